package com.fendetra.fidota.tlv;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One TLV node: a two-byte little-endian tag, a two-byte little-endian length, then the value. The
 * value holds raw bytes or the encoded bytes of child TLVs, and children are also kept in subTlvs.
 */
public class TLVData {
    private final int tag;
    private final ArrayList<Byte> value;
    private int valueLength = 0;
    private final ArrayList<TLVData> subTlvs;

    /**
     * 생성자
     *
     * @param tagID - 설정 할 태그
     */
    public TLVData(int tagID) {
        tag = tagID;
        value = new ArrayList<>();
        subTlvs = new ArrayList<>();
    }

    private byte highByte(int value) {
        return (byte) ((value & 0xFF00) >> 8);
    }

    /**
     * Builds only from subTlvs, taking each length from the children's encoded size.
     */
    private ArrayList<Byte> serialize() {
        ArrayList<Byte> data = new ArrayList<>();
        ArrayList<Byte> subs = new ArrayList<>();

        appendTag(data, tag);

        for (TLVData s : subTlvs) {
            subs.addAll(s.serialize());
        }

        int l = subs.size();
        appendLength(data, l);
        data.addAll(subs);

        return data;
    }

    /**
     * TAG를 TLV Struct에 Append 한다.
     *
     * @param blob TLV Struct
     * @param val  TAG
     */
    private void appendTag(ArrayList<Byte> blob, int val) {
        blob.add(lowByte(val));
        blob.add(highByte(val));
    }

    private void appendBytes(byte[] bytes) {
        if (null == bytes) {
            return;
        }

        for (byte b : bytes) {
            value.add(b);
        }

        // The total value is kept below 0xffff bytes so its length fits the two-byte field;
        // reaching the limit throws KeyPairLoader.
        if (valueLength + bytes.length >= 0xffff)
            throw sneakyThrow(new KeyPairLoader());
        valueLength += bytes.length;
    }

    private byte lowByte(int value) {
        return (byte) (value & 0x00FF);
    }

    /**
     * Append 길이 정보.
     *
     * @param blob  TLV Struct
     * @param value 길이
     */
    private void appendLength(ArrayList<Byte> blob, int value) {
        blob.add(lowByte(value));
        blob.add(highByte(value));
    }

    /**
     * TLV에 Byte Data를 추가한다.
     *
     * @param tag   추가할 TAG
     * @param value Byte Data
     */
    public void addTLV(int tag, byte value) {
        byte[] bytes = new byte[1];
        bytes[0] = value;
        addTLV(tag, bytes);
    }

    /**
     * int Data를 추가한다.
     *
     * @param tag   추가할 TAG
     * @param value int data
     */
    public void addTLV(int tag, int value) {
        // Little-endian: 0x01020304 is stored as {04, 03, 02, 01}.
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value & 0xFF000000) >> 24);
        bytes[2] = (byte) ((value & 0x00FF0000) >> 16);
        bytes[1] = (byte) ((value & 0x0000FF00) >> 8);
        bytes[0] = (byte) (value & 0x000000FF);
        addTLV(tag, bytes);
    }

    /**
     * Short Data를 추가한다.
     *
     * @param tag    TAG
     * @param shtVal Short data
     */
    public void addTLV(int tag, short shtVal) {
        // Masking keeps the low 16 bits without sign extension, so (short) -1 becomes {FF, FF}.
        int value = shtVal & 0xFFFF;

        byte[] bytes = new byte[2];
        byte low = lowByte(value);
        byte high = highByte(value);
        bytes[1] = high;
        bytes[0] = low;
        addTLV(tag, bytes);
    }

    /**
     * TLVData를 추가한다.
     *
     * @param tag   추가할 TAG
     * @param value TLVData Value
     */
    public void addTLV(int tag, byte[] value) {

        // A null value yields a child with length 0.
        TLVData t = new TLVData(tag);
        t.appendBytes(value);
        addTLV(t);
    }

    /**
     * TLVData를 추가한다.
     *
     * @param data TLVData
     */
    public void addTLV(TLVData data) {
        // The child's encoding is copied in now. Later changes to data reach subTlvs but not this
        // node's value or its getTLVData output.
        subTlvs.add(data);

        byte[] indata = data.getTLVData();
        appendBytes(indata);
    }

    /**
     * Byte Data 추가한다.
     *
     * @param _byte Byte data
     */
    public void addValue(byte _byte) {
        byte[] value = new byte[1];
        value[0] = _byte;
        addValue(value);
    }

    /**
     * int Data 추가한다.
     *
     * @param intVal Int data
     */
    public void addValue(int intVal) {
        byte[] value = new byte[4];
        value[3] = (byte) ((intVal & 0xFF000000) >> 24);
        value[2] = (byte) ((intVal & 0x00FF0000) >> 16);
        value[1] = (byte) ((intVal & 0x0000FF00) >> 8);
        value[0] = (byte) (intVal & 0x000000FF);
        addValue(value);
    }

    /**
     * Short Data 추가한다.
     *
     * @param shtVal Short data
     */
    public void addValue(short shtVal) {
        int value = shtVal & 0xFFFF;

        byte[] bytes = new byte[2];
        byte low = lowByte(value);
        byte high = highByte(value);
        bytes[1] = high;
        bytes[0] = low;
        addValue(bytes);
    }

    /**
     * Byte[] Data 추가한다.
     *
     * @param bArray Byte 배열
     */
    public void addValue(byte[] bArray) {
        // Appends raw bytes with no tag or length header, unlike addTLV.
        for (byte b : bArray) {
            this.value.add(b);
        }

        if (valueLength + bArray.length >= 0xffff)
            throw sneakyThrow(new KeyPairLoader());
        valueLength += bArray.length;
    }

    /**
     * 특정 TAG Value를 반환한다.
     *
     * @param tagValue 가져와야 할 TAG Value
     * @return TLVData객체 반환
     */
    public TLVData getDataWithTag(int tagValue) {
        // Depth-first: returns this node if its tag matches, otherwise the first match among
        // children in insertion order, or null.
        TLVData firstData = null;
        if (tag != tagValue) {
            for (TLVData t : subTlvs) {
                firstData = t.getDataWithTag(tagValue);

                if (null != firstData) {
                    return firstData;
                }
            }
        } else {
            firstData = this;
        }

        return firstData;
    }

    /**
     * Value 길이 반환.
     *
     * @return Value 길이
     */
    public int getLength() {
        return valueLength;
    }

    public ArrayList<TLVData> getSubTLVList() {
        return subTlvs;
    }

    /**
     * TLV Data 반환.
     *
     * @return TLV Data
     */
    public byte[] getTLVData() {
        // The length field comes from valueLength, not the byte count, so the two differ after
        // setLength. An empty value gives a four-byte TLV with length 0.
        byte[] value = getValue();

        int l = value != null ? value.length : 0;
        byte[] data = new byte[4 + l];

        // Input TAG
        int wTAG = getTag() & 0xFFFF;
        byte low = lowByte(wTAG);
        byte high = highByte(wTAG);
        data[0] = low;
        data[1] = high;   // hight byte of TAG

        // Input Length
        int wLen = getLength() & 0xFFFF;
        low = lowByte(wLen);
        high = highByte(wLen);

        data[2] = low;
        data[3] = high;

        // Append Value.
        if (l > 0) {
            System.arraycopy(value, 0, data, 4, value.length);
        }

        return data;
    }

    /**
     * 하위 TLV들로부터 TLV Data를 만들어 반환.
     *
     * @param offset 사용되지 않음
     * @return TLV Data[]
     */
    public byte[] getTLVData(short offset) {

        ArrayList<Byte> data = serialize();
        byte[] blob = new byte[data.size()];

        for (int i = 0; i < data.size(); i++) {
            blob[i] = data.get(i);
        }

        return blob;
    }

    /**
     * TAG 반환.
     *
     * @return TAG
     */
    public int getTag() {
        return tag;
    }

    /**
     * Value 반환.
     *
     * @return Value Data[]
     */
    public byte[] getValue() {
        Iterator<Byte> iterator = value.iterator();
        byte[] bArray = new byte[value.size()];

        // An empty value returns null, not an empty array.
        if (value.size() <= 0)
            return null;

        for (int nIdx = 0; nIdx < value.size(); nIdx++) {

            if (iterator.hasNext()) {
                bArray[nIdx] = iterator.next();
            }
        }

        return bArray;
    }

    public int getWholeLen() {
        // Four header bytes plus the value size.
        return 2 + value.size() + 2;
    }

    /**
     * Value Length 설정.
     *
     * @param size Value Length
     */
    public void setLength(int size) {
        // Changes only the emitted length field; the stored bytes stay as they are.
        valueLength = size;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(...), so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}

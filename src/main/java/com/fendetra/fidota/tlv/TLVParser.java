package com.fendetra.fidota.tlv;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads TLVs encoded as a two-byte little-endian tag and a two-byte little-endian length, followed
 * by the value.
 */
public class TLVParser {

    private TLVData tlv = null;
    private byte[] value = null;
    private int length = 0;
    private int tag = 0;

    public static short TLVPARSER_STATUS_ENDDATA = -1;

    /**
     * TLVParser 생성자.
     *
     * @param data - 생성할 데이터
     */
    public TLVParser(byte[] data) {
        // Null data leaves tag and length at 0 and getTLV() null.
        if (data != null) {
            tag = readTag(data, 0);

            length = readLength(data, 0);

            // A declared length larger than the whole buffer throws KeyPairLoader.
            if (length > data.length)
                throw sneakyThrow(new KeyPairLoader());

            value = extractValue(data);

            tlv = new TLVData(tag);

            if (value != null) {
                tlv.addValue(value);
            }
        }
    }

    /**
     * 두 Byte를 Combine 한다.
     *
     * @param hByteBits HIGH BYTE
     * @param byteBits  LOW BYTE
     * @return Shift 작업을 통해 생성된 int
     */
    private static int combineBytes(byte hByteBits, byte byteBits) {
        // Example: high 0x12 and low 0x34 give 0x1234. The masks drop sign extension, so the
        // result always lies in 0..0xFFFF.
        int signedLen = 0;

        signedLen |= hByteBits << 8 & 0xFF00;
        signedLen |= byteBits & 0xFF;

        return signedLen;
    }

    private static int readTag(byte[] data, int offset) {
        int tag = 0;

        offset += 0;
        tag = combineBytes(data[offset + 1], data[offset]);

        return tag;
    }

    /**
     * TLV에서 Value만 추출한다.
     *
     * @param buff TLV
     * @return Value 배열
     */
    private byte[] extractValue(byte[] buff) {
        byte[] value = null;

        if (length >= 0 && buff != null) {
            value = new byte[length];

            if ( 4 < buff.length) {
                System.arraycopy(buff, 4, value, 0, length);
            }
        }

        return value;
    }

    /**
     * TLV에서 길이 부분을 Parsing해 낸다.
     *
     * @param buff TLV
     * @param offset Offset
     * @return 길이값
     */
    private static int readLength(byte[] buff, int offset) {
        int length = 0;

        // A buffer shorter than a four-byte header reads as length 0.
        if (buff.length < 4) {
            return 0;
        }

        offset += 2;
        length = combineBytes(buff[offset + 1], buff[offset]);

        return length;
    }

    /**
     * Parses the outer TLV and iterates over its direct children. Returns null for null input.
     */
    public static Iterator<TLVData> constructIterator(byte[] data) {
        Iterator<TLVData> res = null;

        if(data == null) {
            return res;
        }

        TLVParser p = new TLVParser(data);
        TLVData tlv = p.getTLV();

        if ( tlv == null) {
            return res;
        }

        byte[] value = tlv.getValue();
        if (value != null) {
            ArrayList<TLVData> tlvList = TLVParser.departSameLevelTLVs(value);

            if (tlvList != null) {
                res = tlvList.iterator();
            }
        }

        return res;
    }

    /**
     * Maps each tag to its list index. Returns null for a null or empty list.
     */
    public static SparseIntArray constructTLVTagArray(ArrayList<Short> lookUpTags) {
        if (lookUpTags == null)
            return null;

        int lengthTagID = lookUpTags.size();
        if (lengthTagID <= 0)
            return null;

        SparseIntArray tlvTagIdx = new SparseIntArray(lengthTagID);

        for (int i = 0; i < lengthTagID; ++i) {
            // A duplicate tag keeps the later index.
            tlvTagIdx.put(lookUpTags.get(i), i);
        }

        return tlvTagIdx;
    }

    /**
     * 동일 Level의 TLV데이터를 tlvPath 배열에 담아서 준다.
     *
     * @param tlvData TLV
     * @return TLVData 배열
     */
    public static ArrayList<TLVData> departSameLevelTLVs(byte[] tlvData) {
        // Splits a buffer of back-to-back TLVs, sizing each chunk as 4 plus its declared length. A
        // buffer that is exactly one TLV gives one entry, and one shorter than the first TLV gives
        // an empty list.
        ArrayList<TLVData> tlvPath = new ArrayList<>();
        int tlvTotalLen = 4;

        if (tlvData != null) {
            tlvTotalLen += readLength(tlvData, 0);

            if (tlvData.length == tlvTotalLen) {
                TLVParser sub = new TLVParser(tlvData);
                tlvPath.add(sub.getTLV());
            } else if (tlvData.length >= tlvTotalLen) {
                int nStartIdx = 0;

                while (nStartIdx < tlvData.length) {
                    byte[] tlvDataChunk = new byte[tlvTotalLen];

                    // A chunk running past the buffer end throws KeyPairLoader.
                    if (nStartIdx + tlvTotalLen > tlvData.length) {
                        throw sneakyThrow(new KeyPairLoader());
                    }

                    System.arraycopy(tlvData, nStartIdx, tlvDataChunk, 0, tlvTotalLen);

                    TLVParser nestedTLV = new TLVParser(tlvDataChunk);
                    tlvPath.add(nestedTLV.getTLV());

                    nStartIdx = nStartIdx + tlvTotalLen;

                    // Stops once 4 or fewer bytes remain past the last chunk; those bytes produce
                    // no entry.
                    if ((nStartIdx + 4) >= tlvData.length) {
                        break;
                    }

                    tlvTotalLen = 4 + readLength(tlvData, nStartIdx);

                }
            }
        }

        return tlvPath;
    }

    /**
     * Byte to int
     *
     * @param data   Byte Array
     * @param offset Offset
     * @return Converted <code>int</code> value.
     */
    public static int getInt(byte[] data, int offset) {

        // Little-endian: {78, 56, 34, 12} gives 0x12345678. Needs four bytes starting at offset.
        int intVal = 0;

        int intOff = 0;

        intVal |= (data[offset + intOff++] & 0xFF);
        intVal |= ((data[offset + intOff++] << 8) & 0xFF00);
        intVal |= ((data[offset + intOff++] << 16) & 0xFF0000);
        intVal |= ((data[offset + intOff++] << 24) & 0xFF000000);

        return intVal;
    }

    /**
     * TLV data 에서 가장 상위 TAG 를 가져온다. sub TAG 가 아닌 가장 윗단의 tag 을 가져옴.
     *
     * @param inTLVData TLV
     * @return Main TAG
     */
    public static int getMainTag(byte[] inTLVData) {

        int mainTag = readTag(inTLVData, 0);

        return mainTag;
    }

    /**
     * Byte to Short
     *
     * @param value  Byte Array
     * @param offset Offset
     * @return Converted <code>Short</code> value.
     */
    public static short getShort(byte[] value, int offset) {

        // Little-endian: {34, 12} gives 0x1234.
        short shortVal = 0;

        int intOff = 0;
        shortVal |= (value[offset + intOff++] & 0x00FF);
        shortVal |= ((value[offset + intOff++] << 8) & 0xFF00);

        return shortVal;
    }

    /**
     * 단일 TLV Tag에 해당하는 Value를 전달해 주는 역할. LookUpTable에서 인자값으로 들어온 태그의 Map에서 찾아 존재하는 지 체크하고
     * 있으면 첫 번째 Value를 내보낸다.
     *
     * @param TLVTable  단일 태그에 해당하는 데이터. 키 = (tag) - 값 = value
     * @param reqTagID  해당 데이터를 검색할 태그 아이디
     * @return Value byte[]
     */
    public static byte[] getSingleTLVData(SparseArray<ArrayList<byte[]>> TLVTable, int reqTagID)
    {
        byte[] reqValue = null;

        if (TLVTable != null && TLVTable.get(reqTagID) != null)
        {
            ArrayList<byte[]> foundValue = TLVTable.get(reqTagID);
            // Only the first value is returned when the tag occurs more than once.
            reqValue = foundValue.get(0);
        }

        return reqValue;
    }

    /**
     * TLV Tag에 해당하는 Value를 전달해 주는 역할. LookUpTable에서 인자값으로 들어온 태그의 Map에서 찾아 존재하는 지 체크하고
     * 있으면 Value 목록을 내보낸다.
     *
     * @param TLVs      단일 태그에 해당하는 데이터. 키 = tag 값 = value
     * @param reqTagID  해당 데이터를 검색할 태그 아이디
     * @return Value의 ArrayList
     */
    public static ArrayList<byte[]> getTLVDataArray(SparseArray<ArrayList<byte[]>> TLVs, int reqTagID) {
        ArrayList<byte[]> reqValue = null;

        if (TLVs != null && TLVs.get(reqTagID) != null) {
            reqValue = TLVs.get(reqTagID);
        }
        return reqValue;
    }

    /**
     * 전체 TLV 중 요청한 TAG에 해당하는 TLV Data를 찾아 내보낸다. 여러 개이면 마지막 것을 내보낸다.
     *
     * @param reqTag    요청한 TAG Value
     * @param allTlvs   전체 TLV Data
     * @return TAG에 해당하는 TLV Data
     */
    public static byte[] parseSingleTLVTag(short reqTag, Iterator<TLVData> allTlvs) {
        // Returns the last match as the full encoded TLV, header included, not just the value.
        // Tags are compared as shorts.
        byte[] tagValue = null;

        if (allTlvs != null) {
            while (allTlvs.hasNext()) {
                TLVData data = allTlvs.next();
                if ((short) data.getTag() == reqTag) {
                    TLVData tlvData = data;
                    tagValue = tlvData.getTLVData();
                }
            }
        }
        return tagValue;
    }

    /**
     * Groups values by tag for the tags in the map, keeping repeats in input order. An empty TLV
     * contributes null. Returns null if the map is null or empty, or if tlvs is null.
     */
    public static SparseArray<ArrayList<byte[]>> parseTLVReq(SparseIntArray tlvTagsMap, Iterator<TLVData> tlvs) {
        SparseArray<ArrayList<byte[]>> reqTlvDatas = null;
        if (tlvTagsMap == null || tlvs == null || tlvTagsMap.size() <= 0) {
            return null;
        }

        reqTlvDatas = new SparseArray<>();
        while (tlvs.hasNext()) {
            TLVData data = tlvs.next();
            int dataTag = data.getTag();

            int foundTag = tlvTagsMap.get(dataTag, -1);

            if (foundTag != -1) {
                ArrayList<byte[]> dataSet = reqTlvDatas.get(dataTag);

                if(dataSet != null) {
                    dataSet.add(data.getValue());
                } else {
                    dataSet = new ArrayList<>();
                    dataSet.add(data.getValue());
                }

                reqTlvDatas.put(dataTag, dataSet);
            }
        }

        return reqTlvDatas;
    }

    /**
     * Length 반환.
     *
     * @return Length
     */
    public int getLength() {
        return length;
    }

    /**
     * TLV 반환.
     *
     * @return TLV Data
     */
    public TLVData getTLV() {
        return tlv;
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
     * @return Value
     */
    public byte[] getValue() {
        return value;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(...), so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}

package kr.or.alvivik.mobiletoken_lib.util;

import android.annotation.SuppressLint;

/** DataConverter
 *  주요 클래스의 데이터 변환을 담당하는 클래스
 * File : DataConverter.java
 */
@SuppressLint("DefaultLocale")
public class DataConverter {
    /** 기본 생성자 DataConverter
     * Parameters: 없음
     */
    public DataConverter() {
    }

    /** public int BytesToInt(byte[] dataVal, int nStart, int nSize)
     * 바이트 배열을 int로 변환하는 함수
     * @param dataVal	: 변환할 바이트 배열
     * @param nStart	: 시작 index
     * @param nSize		: 길이
     * @return	: 변환된 int 값
     */
    public int BytesToInt(byte[] dataVal, int nStart, int nSize) {
        // Returns 0 both for rejected input and for a real zero value, so callers cannot tell the
        // two apart.
        int nValue = 0;

        if (dataVal == null || dataVal.length < nSize || nStart > nSize) {
            return 0;
        }

        for(int i = 0; i < nSize; i++) {
            // Masking with 0xff keeps a negative byte from sign-extending, e.g. bytes 01 FF give
            // 0x01FF = 511, not -1.
            int nData = dataVal[i] & 0xff;
            nValue = (nValue << 8) | nData;
        }

        return nValue;
    }


    /** public int BytesToIntByBidEndian(byte[] dataVal, int nStart, int nSize)
     * nStart 위치부터 nSize 바이트를 빅엔디안 int로 변환하는 함수
     */
    public int BytesToIntByBidEndian(byte[] dataVal, int nStart, int nSize) {
        int nValue = 0;

        if (dataVal == null || dataVal.length < nSize || nStart > nSize) {
            return 0;
        }

        // Byte i goes to bit 8*(nSize-i-1), e.g. bytes 01 02 at nSize 2 give 0x0102 = 258.
        for(int i = 0; i < nSize; i++) {
            int nData = (dataVal[nStart+ i] & 0xff) << (8 * (nSize-i-1));
            nValue = nValue | nData;
        }

        return nValue;
    }


    /** public String HexToString(byte[] data,int nStart, int nSize)
     * hex 값을 String 으로 표시하는 함수
     * @param data		: Hex 값
     * @param nStart	: 시작 index
     * @param nSize		: 길이
     * @return	: 변환된 String 값
     */
    public String HexToString(byte[] data,int nStart, int nSize)
    {
        String strTmp;
        StringBuffer strCommand=new StringBuffer();

        if (data == null)
            return "";
        // An nSize of 0 means the whole array.
        if (nSize == 0)
            nSize = data.length;
        if(data.length < nSize)
            return "";
        if(nStart > nSize)
            return "";

        try {
            // Each outer pass covers one 16-byte row as eight byte pairs. nSize 20 gives two
            // passes, and the second emits only bytes 16 to 19.
            for(int i = 0; i <= nSize / 16; i++){

                for(int nCount = 0; nCount < 8; nCount++) {
                    if(i * 16 + nCount * 2 < nSize) {
                        // Prefixing "00" and keeping the last two characters pads to two digits,
                        // e.g. 0x5 becomes "05".
                        strTmp = "00" + Integer.toHexString(data[nStart +  i * 16 + nCount * 2 + 0] & 0xFF);
                        strCommand.append(strTmp.substring(strTmp.length() - 2).toUpperCase());
                    }
                    if(i * 16 + nCount * 2 + 1 < nSize) {
                        strTmp = "00" + Integer.toHexString(data[nStart +  i * 16 + nCount * 2 + 1] & 0xFF);
                        strCommand.append(strTmp.substring(strTmp.length() - 2).toUpperCase());
                    }
                }
            }

        } catch (Exception e) {
            // An index past the end of data lands here, so the result holds only the bytes read
            // before the failure.
            e.printStackTrace();
        }

        strTmp = strCommand.toString();

        return strTmp;
    }

    /** public String HexToStringForDisplay(byte[] data,int nStart, int nSize)
     * hex 값을 display 용 String 으로 표시하는 함수
     * @param data		: Hex 값
     * @param nStart	: 시작 index
     * @param nSize		: 길이
     * @return	: 변환된 String 값
     */
    public String HexToStringForDisplay(byte[] data,int nStart, int nSize)
    {
        String strTmp;
        StringBuffer strCommand=new StringBuffer();

        if (data == null)
            return "";
        if (nSize == 0)
            nSize = data.length;
        if(data.length < nSize)
            return "";
        if(nStart > nSize)
            return "";

        try {

            // The first line is the byte count, then one row per 16 bytes.
            strCommand.append("Len:" + Integer.toString(nSize));

            strCommand.append('\n');

            for(int i = 0; i <= nSize / 16; i++){

                for(int nCount = 0; nCount < 8; nCount++) {
                    if(i * 16 + nCount * 2 < nSize) {
                        strTmp = "00" + Integer.toHexString(data[nStart +  i * 16 + nCount * 2 + 0] & 0xFF);
                        strCommand.append(strTmp.substring(strTmp.length() - 2).toUpperCase());
                    }

                    if(i * 16 + nCount * 2 + 1 < nSize) {
                        strTmp = "00" + Integer.toHexString(data[nStart +  i * 16 + nCount * 2 + 1] & 0xFF);
                        strCommand.append(strTmp.substring(strTmp.length() - 2).toUpperCase());
                    }

                    // A space follows every byte pair, including pairs past nSize, so short rows
                    // still get eight spaces.
                    strCommand.append(' ');
                }

                strCommand.append(' ');
                // When nSize is a multiple of 16, the last pass emits a row of spaces only.
                strCommand.append('\n');
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        strTmp = strCommand.toString();

        return strTmp;
    }
}

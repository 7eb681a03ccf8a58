package com.solnoren.liivbank.base.util.caching;

/**
 * 용도 : 다운로드된 데이터를 보관/노출하는 클래스
 */
public class XDOWNLOAD_DATA {
    public String mStrAppID;
    public byte[] mBytesBody;
    public int mNDataLoc;
    public int mNDataLen;
    public int mDwContentType;

    /**
     * @param strAppID 앱 ID
     * @param total_data 다운로드 된 데이터
     * @param nDataLoc 다운로드 데이터에서 데이터가 시작하는 위치
     * @param nDataLen 다운로드 데이터에서 데이터의 크기
     * @param dwContentType Content Type
     */
    public XDOWNLOAD_DATA(String strAppID, byte[] total_data,
                          int nDataLoc, int nDataLen, int dwContentType) {
        mStrAppID = strAppID;
        mBytesBody = total_data;
        mNDataLoc = nDataLoc;
        mNDataLen = nDataLen;
        mDwContentType = dwContentType;
    }
}

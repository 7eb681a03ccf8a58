package com.fendetra.fidota.operation;

import com.fendetra.fidota.util.Utils;

/**
 * 서명값 바이트 배열, 서명값의 Hex 문자열을 제공한다.
 */
public class OutSignature
{
    private byte [] outSignature;

    /**
     * 서명값을 Hex 문자열로 반환한다.
     * @return Hex 문자열로 변환된 서명값.
     */
    public String getOutHexSignature()
    {
        // Call only after setOutSignature, because the length is read from the stored array and a
        // null one throws.
        return Utils.byteArrayToHex(this.outSignature, this.outSignature.length);
    }

    /**
     * 서명값 반환
     * @return 서명값 바이트 배열
     */
    public byte[] getOutSignature() {
        return this.outSignature;
    }


    public void setOutSignature(byte[] signature) {
        outSignature = signature;
    }

}

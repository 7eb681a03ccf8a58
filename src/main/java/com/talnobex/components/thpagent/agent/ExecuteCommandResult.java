/*
 * Mutable holder for one command outcome: an ASN.1-decoded value, the raw response bytes and a
 * return code, all set at construction and each replaceable through its setter.
 */
package com.talnobex.components.thpagent.agent;

import com.velvefen.pcd.util.asn1.ASN1Encodable;

final class ExecuteCommandResult<T extends ASN1Encodable> {
    private T decodedResult;
    private byte[] rawResult;
    /**
     * Boxed, so the constructor and setter accept null when no code is available.
     */
    private Long returnCode;

    ExecuteCommandResult(T decodedResult, byte[] rawResult, Long returnCode) {
        this.decodedResult = decodedResult;
        this.rawResult = rawResult;
        this.returnCode = returnCode;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    T getDecodedResult() {
        return decodedResult;
    }

    byte[] getRawResult() {
        return rawResult;
    }

    Long getReturnCode() {
        return returnCode;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    void setDecodedResult(T decodedResult) {
        this.decodedResult = decodedResult;
    }

    void setRawResult(byte[] rawResult) {
        this.rawResult = rawResult;
    }

    void setReturnCode(Long returnCode) {
        this.returnCode = returnCode;
    }
}

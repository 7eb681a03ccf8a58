/*
 * Carries the outcome of a FIDO operation: an error code and message, plus an optional auth token
 * and extension bytes. Each constructor also creates an empty SparseArray for further results.
 * FidoResultKey maps message kinds to fixed codes 1 to 6, and toString renders the code, message
 * and token as a JSON-style object.
 */
package com.fendetra.fidota.error;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class FidoResult implements Serializable {

    public enum FidoResultKey {
        REG_REQUEST_MSG(1),
        REG_RESPONSE_MSG(2),
        AUTH_REQUEST_MSG(3),
        AUTH_RESPONSE_MSG(4),
        TC_CONTENT_MSG(5),
        DEREG_REQUEST_MSG(6);


        public final int value;
        private static FidoResultKey[] cachedValues = null;

        FidoResultKey(int value) {
            this.value = value;
        }
        public int value()
        {
            return this.value;
        }

        /**
         * Looks up by zero-based declaration position, not by value. Ordinal 0 gives
         * REG_REQUEST_MSG, whose value is 1, and 5 gives DEREG_REQUEST_MSG; anything outside 0..5
         * throws ArrayIndexOutOfBoundsException. The array from values() is kept so later calls
         * skip building a new copy.
         */
        public static FidoResultKey getDataFromOrdinal(int ordinal)
        {
            if(cachedValues == null) {
                FidoResultKey[] values = FidoResultKey.values();
                cachedValues = values;
                return cachedValues[ordinal];
            }

            return cachedValues[ordinal];
        }
    }

    public int errCode;
    public String errMessage;
    public String authToken;
    public byte[] extension;

    /**
     * Final, so the map itself is never replaced; all three constructors start it empty.
     */
    public final SparseArray resultSparse;

    public FidoResult(int errCode, String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        resultSparse = new SparseArray();
    }

    public FidoResult(int errCode, String errMessage, String authToken) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.authToken = authToken;
        resultSparse = new SparseArray();
    }
    public FidoResult(int errCode, String errMessage, String authToken, byte[] extension) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.authToken = authToken;
        this.extension = extension;
        resultSparse = new SparseArray();
    }

    public String getAuthToken() {
        return authToken;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    @NonNull
    @Override
    public String toString() {
        String str;
        // Every value is wrapped in quotes, errCode too, so code 0 prints as "0" and a null
        // message or token prints as "null"; extension and resultSparse are left out.
        str =  "{\"errCode\":\"" + errCode + "\"" + ", " +
                "\"errMessage\":\"" + errMessage + "\"" + ", " +
                "\"authToken\":\"" + authToken + "\"" + "}";
        return str;
    }


}

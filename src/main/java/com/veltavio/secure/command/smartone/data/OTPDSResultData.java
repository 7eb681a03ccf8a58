/*
 * Splits a signing result into an OTP string, the hex of the first 3 bytes, and a 128-byte
 * signature from bytes 3 to 130, so the input needs at least 131 bytes.
 */
package com.veltavio.secure.command.smartone.data;

import com.veltavio.secure.util.ByteUtils;

import java.io.Serializable;

public class OTPDSResultData implements Serializable {
    private static final long serialVersionUID = 4172151431206904042L;
    private String strOtp;
    private byte[] signature;

    public OTPDSResultData() {
        this.strOtp = null;
        this.signature = new byte[128];
    }

    public OTPDSResultData(byte[] rawData) {
        this.strOtp = null;
        this.signature = new byte[128];
        setResultData(rawData);
    }

    /**
     * A null input leaves strOtp null and the signature as 128 zero bytes.
     */
    private void setResultData(byte[] rawData) {
        if (rawData != null) {
            byte[] byteOtp = new byte[3];
            System.arraycopy(rawData, 0, byteOtp, 0, 3);
            this.strOtp = ByteUtils.BytesToHexString(byteOtp);
            System.arraycopy(rawData, 3, this.signature, 0, 128);
        }
    }

    public String getOtp() {
        return this.strOtp;
    }

    /**
     * Returns the held array itself, not a copy.
     */
    public byte[] getSignedData() {
        return this.signature;
    }

    @Override
    public String toString() {
        // Each length prints as hex and then decimal, so the signature shows 80(128).
        return new StringBuilder(String.valueOf(String.format("otp: %x(%d) : %s", new Object[]{Integer.valueOf(this.strOtp.length()), Integer.valueOf(this.strOtp.length()), this.strOtp}))).append("\n").append(String.format("signature: %x(%d) : %s", new Object[]{Integer.valueOf(this.signature.length), Integer.valueOf(this.signature.length), ByteUtils.BytesToHexString(this.signature)})).toString();
    }
}

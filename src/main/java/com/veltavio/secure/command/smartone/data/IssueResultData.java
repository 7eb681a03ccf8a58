/*
 * Holds an issue result split from a 256-byte card response: the first 128 bytes become eOtpKey
 * and the next 128 bytes the modulus. Both arrays are 128 zero bytes until filled, and the getters
 * return those same arrays.
 */
package com.veltavio.secure.command.smartone.data;

import com.veltavio.secure.util.ByteUtils;

import java.io.Serializable;

public class IssueResultData implements Serializable {
    private static final long serialVersionUID = 4172151431206904042L;
    private byte[] eOtpKey;
    private byte[] modulus;

    public IssueResultData() {
        this.eOtpKey = new byte[128];
        this.modulus = new byte[128];
    }

    public IssueResultData(byte[] rawData) {
        this.eOtpKey = new byte[128];
        this.modulus = new byte[128];
        setCardData(rawData);
    }

    /**
     * A null response leaves both arrays zero-filled; a response shorter than 256 bytes makes
     * System.arraycopy throw IndexOutOfBoundsException.
     */
    private void setCardData(byte[] rawData) {
        if (rawData != null) {
            System.arraycopy(rawData, 0, this.eOtpKey, 0, 128);
            System.arraycopy(rawData, 128, this.modulus, 0, 128);
        }
    }

    public byte[] getEOtpKey() {
        return this.eOtpKey;
    }

    public byte[] getModulus() {
        return this.modulus;
    }

    @Override
    public String toString() {
        // Each length prints as hex and then decimal, so a 128-byte array shows as 80(128).
        return new StringBuilder(String.valueOf(String.format("eOtpKey: %x(%d) : %s", new Object[]{Integer.valueOf(this.eOtpKey.length), Integer.valueOf(this.eOtpKey.length), ByteUtils.BytesToHexString(this.eOtpKey)}))).append("\n").append(String.format("modulus: %x(%d) : %s", new Object[]{Integer.valueOf(this.modulus.length), Integer.valueOf(this.modulus.length), ByteUtils.BytesToHexString(this.modulus)})).toString();
    }
}

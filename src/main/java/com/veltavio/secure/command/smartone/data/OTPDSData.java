/*
 * Decodes the fixed-layout record that SelectFileCommand takes from the BF0C tag of a select
 * response, reading at least 30 bytes at fixed offsets. The text fields are overlapping slices
 * starting at byte 2, each a prefix of the next, decoded with the platform default charset.
 * SelectFileCommand compares getDsKeyEmpty with 0 to decide whether a storage index holds a DS
 * key.
 */
package com.veltavio.secure.command.smartone.data;

import com.veltavio.secure.util.ByteUtils;

import java.io.Serializable;

public class OTPDSData implements Serializable {
    /**
     * For DsKeyEmpty, 0 means a key exists and 1 means none.
     */
    public static final byte TYPE_APPLET_STATE_INITIAL = (byte) 0;
    public static final byte TYPE_APPLET_STATE_USABLE = (byte) 1;
    public static final byte TYPE_STATE_DS_KEY_EMPTY = (byte) 1;
    public static final byte TYPE_STATE_DS_KEY_EXIST = (byte) 0;
    private static final long serialVersionUID = 4172151431206904042L;
    private String appletVersion;
    private byte DsKeyEmpty;
    private String KeyStatus;
    private byte LifeCycle;
    private String orgCode;
    private String otpModuleVersion;
    private String serialNumber;
    private String valid;
    private String venderCode;
    private byte[] RFU = new byte[2];

    public OTPDSData() {
    }

    public OTPDSData(byte[] rawData) {
        setCardData(rawData);
    }

    /**
     * Byte 0 is the applet version and byte 1 the module version, both as hex. Bytes 2-4 are the
     * vender code, 2-7 the org code and 2-16 the serial number; bytes 17-24 are valid. Bytes 25,
     * 26 and 27 hold life cycle, DS-key flag and key status, and bytes 28-29 are RFU. A null input
     * leaves every field at its default, so DsKeyEmpty reads 0.
     */
    private void setCardData(byte[] rawData) {
        if (rawData != null) {
            this.appletVersion = ByteUtils.ByteToHexString(rawData[0]);
            this.otpModuleVersion = ByteUtils.ByteToHexString(rawData[1]);
            this.venderCode = new String(rawData, 2, 3);
            this.orgCode = new String(rawData, 2, 6);
            this.serialNumber = new String(rawData, 2, 15);
            this.valid = new String(rawData, 17, 8);
            this.LifeCycle = rawData[25];
            this.DsKeyEmpty = rawData[26];
            this.KeyStatus =  ByteUtils.ByteToHexString(rawData[27]);
            System.arraycopy(rawData, 28, this.RFU, 0, 2);
        }
    }

    public String getAppletVersion() {
        return this.appletVersion;
    }

    public byte getDsKeyEmpty() {
        return this.DsKeyEmpty;
    }

    public String getKeyStatus() {
        return this.KeyStatus;
    }

    /**
     * Reads the second character of KeyStatus as a decimal digit, so "53" gives 3. Returns -1
     * unless KeyStatus has exactly two characters, and a hex letter in that position makes
     * parseInt throw NumberFormatException.
     */
    public int getKeyStatusCurrIndex() {
        if(this.KeyStatus != null && this.KeyStatus.length() == 2) {
            String idx = this.KeyStatus.substring(1,2);
            return Integer.parseInt(idx);
        }
        return -1;
    }

    /**
     * Reads the first character the same way, so "53" gives 5; returns -1 when KeyStatus is null
     * or shorter than two characters.
     */
    public int getKeyStatusMaxLength() {
        if(this.KeyStatus != null && this.KeyStatus.length() > 1) {
            String idx = this.KeyStatus.substring(0,1);
            return Integer.parseInt(idx);
        }
        return -1;
    }

    public byte getLifeCycle() {
        return this.LifeCycle;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOtpModuleVersion() {
        return this.otpModuleVersion;
    }

    public byte[] getRFU() {
        return this.RFU;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getValid() {
        return this.valid;
    }

    public String getVenderCode() {
        return this.venderCode;
    }

    @Override
    public String toString() {
        return "appletVersion : " + this.appletVersion + "\notpModuleVersion : " + this.otpModuleVersion + "\nvenderCode : " + this.venderCode + "\norgCode : " + this.orgCode + "\nserialNumber : " + this.serialNumber + "\nvalid : " + this.valid + "\nLifeCycle : " + ByteUtils.ByteToHexString(this.LifeCycle) + "\nDsKeyEmpty : " + ByteUtils.ByteToHexString(this.DsKeyEmpty) + "\nKeyStatus : " + this.KeyStatus + "\nRFU : " + ByteUtils.BytesToHexString(this.RFU);
    }
}

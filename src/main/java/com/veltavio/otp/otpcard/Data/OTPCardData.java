/*
 * Turns a fixed-layout card record of 48 bytes into typed fields. The first two bytes become hex
 * strings, three ranges become strings, three single bytes are kept as status codes, and two
 * ranges are copied into preallocated arrays. The byte constructor simply calls setCardData, and
 * calling setCardData again overwrites every field. toString builds a labeled dump of all fields
 * except RFU.
 */
package com.veltavio.otp.otpcard.Data;

import com.veltavio.otp.otpcard.utils.BinaryUtil;
import com.veltavio.otp.otpcard.utils.Util;
import com.cyvinix.const_;

import java.io.Serializable;

public class OTPCardData implements Serializable {

    private static final long serialVersionUID = 4172151431206904042L;

    private String appletVersion;
    private String otpModuleVersion;
    private String venderCode;
    private String serialNumber;
    private String valid;
    private byte LifeCycle;
    private byte stateUserPIN;

    public static final byte TYPE_STATE_USERPIN_NO_REGISTERED = 0x00;
    public static final byte TYPE_STATE_USERPIN_REGISTERED = 0x01;

    private byte statePhone;
    public static final byte TYPE_STATE_PHONE_NO_REGISTERED = 0x00;
    public static final byte TYPE_STATE_PHONE_REGISTERED = 0x01;

    /**
     * Receives bytes 28 to 43 of the record in place. The array is allocated once and reused by
     * every setCardData call.
     */
    private byte[] phoneNumber = new byte[16];

    public static final byte TYPE_APPLET_STATE_INITIAL = 0x00;
    public static final byte TYPE_APPLET_STATE_USABLE = 0x01;
    public static final byte TYPE_APPLET_STATE_USERPIN_LOCKED = 0x0F;
    public static final byte TYPE_APPLET_STATE_OPIN_LOCKED = (byte) 0xF0;

    /**
     * Receives bytes 44 to 47 of the record.
     */
    private byte[] RFU = new byte[4];


    public OTPCardData() {
    }

    public OTPCardData(byte[] data) {
        setCardData(data);
    }

    public String getAppletVersion() {
        return appletVersion;
    }

    public byte getLifeCycle() {
        return LifeCycle;
    }

    public String getOtpModuleVersion() {
        return otpModuleVersion;
    }

    /**
     * Returns the internal array itself, so a caller that writes into it changes this object.
     */
    public byte[] getPhoneID() {
        return phoneNumber;
    }

    public byte[] getRFU() {
        return RFU;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public byte getStatePhone() {
        return statePhone;
    }

    public byte getStateUserPIN() {
        return stateUserPIN;
    }

    public String getValid() {
        return valid;
    }

    public String getVenderCode() {
        return venderCode;
    }

    /**
     * Offsets: 2 to 4 vender code, 5 to 16 serial, 17 to 24 valid, then 25, 26 and 27 status
     * bytes. Input shorter than 28 bytes throws ArrayIndexOutOfBoundsException at the direct index
     * reads. The strings are decoded with the platform default charset.
     */
    public void setCardData(byte[] data) {
        appletVersion = BinaryUtil.toHexString(data[0]);
        otpModuleVersion = BinaryUtil.toHexString(data[1]);
        venderCode = new String(data, 2, 3);
        serialNumber = new String(data, 5, 12);
        valid = new String(data, 17, 8);
        LifeCycle = data[25];
        stateUserPIN = data[26];
        statePhone = data[27];

        Util.BYTENCPY(phoneNumber, 0, data, 28, 16);
        Util.BYTENCPY(RFU, 0, data, 44, 4);
    }

    @Override
    public String toString() {
        String RetData = const_.S1(1140) + appletVersion + const_.S1(1141) + const_.S1(1142) + otpModuleVersion + const_.S1(1143);
        RetData += const_.S1(1144) + venderCode + const_.S1(1145);
        RetData += const_.S1(1146) + serialNumber + const_.S1(1147);
        RetData += const_.S1(1148) + valid + const_.S1(1149);
        RetData += const_.S1(1150) + BinaryUtil.toHexString(LifeCycle) + const_.S1(1151);
        RetData += const_.S1(1152) + BinaryUtil.toHexString(stateUserPIN) + const_.S1(1153);
        RetData += const_.S1(1154) + BinaryUtil.toHexString(statePhone) + const_.S1(1155);
        // phoneNumber is printed in hex because it is raw bytes, not text.
        RetData += const_.S1(1156) + BinaryUtil.toHexString(phoneNumber);
        return RetData;
    }
}

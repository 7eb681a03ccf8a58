package app.bankpay;

public class Strings {

    public static final String KEY_a = DeviceUtils.decodeString("");
    public static final String KEY_L = DeviceUtils.decodeString("");
    public static final String KEY_g = DeviceUtils.decodeString("");
    public static final String KEY_d = DeviceUtils.decodeString("");
    public static final String KEY_f = DeviceUtils.decodeString("");
    public static final String KEY_E = DeviceUtils.decodeString("");
    public static final String KEY_e = DeviceUtils.decodeString("");
    public static final String KEY_D = DeviceUtils.decodeString("");
    public static final String KEY_K = DeviceUtils.decodeString("");

}

package app.bankpay;

public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String ENV_NAME;
    public static final String ENV_SUFFIX = DeviceUtils.decodeString("");
    public static final String API_HOST = DeviceUtils.decodeString("");
    public static final String API_PATH = DeviceUtils.decodeString("");
    public static final int VERSION = 1;

    static {
        ENV_NAME = "";
    }
}

package app.bankpay;

/**
 * Both strings are decoded through CryptoSession.xorDecode once, when the class is first
 * initialised, and stay fixed afterwards.
 */
public class StringConstants {

    public static final String name = CryptoSession.xorDecode("");
    public static final String tag = CryptoSession.xorDecode("");

}

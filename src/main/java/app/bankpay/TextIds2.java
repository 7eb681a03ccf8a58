package app.bankpay;

public final class TextIds2 {
    public static int TEXT2_E = 2132148475;
    public static int TEXT2_K = 2132148480;
    public static int TEXT2_L = 2132148587;
    public static int TEXT2_a = 2132148588;
    public static int TEXT2_e = 2132148482;
    public static int TEXT2_f = 2132148477;
    public static int TEXT2_g = 2132148474;
}

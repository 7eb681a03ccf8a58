package app.bankpay;

public final class RawIds {
    public static int RAW_a = 2131034113;
}

package app.bankpay;

public final class FractionIds {
    public static int FRACTION_L = 2131099709;
    public static int FRACTION_a = 2131099720;
    public static int FRACTION_f = 2131099722;
    public static int FRACTION_g = 2131099708;
}

package app.bankpay;

public final class ThemeIds2 {
    public static int THEME2_a = 2132082721;
}

package app.bankpay;

public final class StyleIds {
    public static int STYLE_a = 2132082721;
}

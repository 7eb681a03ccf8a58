package app.bankpay;

public final class ColorStateIds {
    public static int COLOR_STATE_a = 2132082721;
}

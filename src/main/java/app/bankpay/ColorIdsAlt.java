package app.bankpay;

/**
 * Same values as ColorIds, but L/a and f/g trade their numbers.
 */
public final class ColorIdsAlt {
    public static int colorL = 2131099722;
    public static int colorAlta = 2131099720;
    public static int colorAltf = 2131099709;
    public static int colorAltg = 2131099708;
}

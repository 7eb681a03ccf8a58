package app.bankpay;

/**
 * Four mutable static ints; ColorIdsAlt holds the same four values, pairwise swapped.
 */
public final class ColorIds {
    public static int colorL = 2131099720;
    public static int colora = 2131099722;
    public static int colorf = 2131099708;
    public static int colorg = 2131099709;
}

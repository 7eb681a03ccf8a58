package app.bankpay;

/**
 * Six mutable static ints; each value also appears in one ThemeIds field.
 */
public final class TextIds {
    public static int textK = 2131689501;
    public static int textL = 2131689514;
    public static int texta = 2131689508;
    public static int texte = 2131689509;
    public static int textf = 2131689513;
    public static int textg = 2131689500;

}

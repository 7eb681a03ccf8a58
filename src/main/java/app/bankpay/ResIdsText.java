/*
 * Six mutable static int fields, each starting at the number in its name; ResIdsExtra holds the
 * same six values.
 */
package app.bankpay;

public final class ResIdsText {
    public static int resId2131689509 = 2131689509;
    public static int resId2131689508 = 2131689508;
    public static int resId2131689501 = 2131689501;
    public static int resId2131689514 = 2131689514;
    public static int resId2131689500 = 2131689500;
    public static int resId2131689513 = 2131689513;
}

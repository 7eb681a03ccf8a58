/*
 * Seven mutable static int fields, each starting at the number in its name; ResIdsHalf starts with
 * the same seven values.
 */
package app.bankpay;

public final class ResIdsBlock {
    public static int resId2131099708 = 2131099708;
    public static int resId2131099709 = 2131099709;
    public static int resId2131099721 = 2131099721;
    public static int resId2131099720 = 2131099720;
    public static int resId2131099710 = 2131099710;
    public static int resId2131099715 = 2131099715;
    public static int resId2131099722 = 2131099722;
}

/*
 * Five int fields whose values equal their names' digits. ResIdsExtraB repeats all five, and
 * ResIdsSingleA and ResIdsSingleB repeat the first.
 */
package app.bankpay;

public final class ResIdsExtraA {
    public static int resId2131034113 = 2131034113;
    public static int resId2131034114 = 2131034114;
    public static int resId2131034115 = 2131034115;
    public static int resId2131034116 = 2131034116;
    public static int resId2131034117 = 2131034117;
}

/*
 * Nine mutable static int fields, each starting at the number in its name: 2130968688 and
 * 2130968690 through 2130968697. Because they are not final, they are read at run time and can be
 * reassigned.
 */
package app.bankpay;

public final class ResIdsAttr {
    public static int resId2130968688 = 2130968688;
    public static int resId2130968693 = 2130968693;
    public static int resId2130968697 = 2130968697;
    public static int resId2130968696 = 2130968696;
    public static int resId2130968690 = 2130968690;
    public static int resId2130968695 = 2130968695;
    public static int resId2130968694 = 2130968694;
    public static int resId2130968691 = 2130968691;
    public static int resId2130968692 = 2130968692;
}

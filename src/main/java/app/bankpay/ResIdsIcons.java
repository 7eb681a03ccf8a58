/*
 * Twenty mutable static int fields, each starting at the number in its name. The values form two
 * contiguous runs: 2131230795 through 2131230799, and 2131230809 through 2131230823. Because the
 * fields are not final, they are not compile-time constants, so any class can reassign them and
 * readers see the current value at run time.
 */
package app.bankpay;

public final class ResIdsIcons {
    public static int resId2131230799 = 2131230799;
    public static int resId2131230817 = 2131230817;
    public static int resId2131230798 = 2131230798;
    public static int resId2131230810 = 2131230810;
    public static int resId2131230812 = 2131230812;
    public static int resId2131230820 = 2131230820;
    public static int resId2131230814 = 2131230814;
    public static int resId2131230823 = 2131230823;
    public static int resId2131230809 = 2131230809;
    public static int resId2131230811 = 2131230811;
    public static int resId2131230797 = 2131230797;
    public static int resId2131230813 = 2131230813;
    public static int resId2131230795 = 2131230795;
    public static int resId2131230821 = 2131230821;
    public static int resId2131230822 = 2131230822;
    public static int resId2131230796 = 2131230796;
    public static int resId2131230819 = 2131230819;
    public static int resId2131230816 = 2131230816;
    public static int resId2131230815 = 2131230815;
    public static int resId2131230818 = 2131230818;
}

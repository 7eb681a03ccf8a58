/*
 * Holds twenty-five public static int fields, each set to the number its name spells out. The
 * values rise in declaration order but are not contiguous. Gaps such as 2131492873 to 2131492875,
 * or 2131492926 to 2131492952, mean a value cannot be worked out by adding an offset to a
 * neighbouring field. Each value has to be read from its own field.
 */
package app.bankpay;

public final class ResIdsPrimaryB {
    public static int resId2131492873 = 2131492873;
    public static int resId2131492875 = 2131492875;
    public static int resId2131492876 = 2131492876;
    public static int resId2131492882 = 2131492882;
    public static int resId2131492883 = 2131492883;
    public static int resId2131492887 = 2131492887;
    public static int resId2131492888 = 2131492888;
    public static int resId2131492892 = 2131492892;
    public static int resId2131492902 = 2131492902;
    public static int resId2131492904 = 2131492904;
    public static int resId2131492905 = 2131492905;
    public static int resId2131492907 = 2131492907;
    public static int resId2131492908 = 2131492908;
    public static int resId2131492909 = 2131492909;
    public static int resId2131492910 = 2131492910;
    public static int resId2131492917 = 2131492917;
    public static int resId2131492918 = 2131492918;
    public static int resId2131492919 = 2131492919;
    public static int resId2131492920 = 2131492920;
    public static int resId2131492925 = 2131492925;
    public static int resId2131492926 = 2131492926;
    public static int resId2131492952 = 2131492952;
    public static int resId2131492953 = 2131492953;
    public static int resId2131492956 = 2131492956;
    public static int resId2131492957 = 2131492957;
}

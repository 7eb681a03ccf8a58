/*
 * Twelve mutable static int fields, each starting at the number in its name: 2132148474 through
 * 2132148483, plus 2132148587 and 2132148588. This covers every value of ResIdsDimTwo and five
 * more.
 */
package app.bankpay;

public final class ResIdsDimenGroup {
    public static int resId2132148479 = 2132148479;
    public static int resId2132148587 = 2132148587;
    public static int resId2132148482 = 2132148482;
    public static int resId2132148475 = 2132148475;
    public static int resId2132148476 = 2132148476;
    public static int resId2132148481 = 2132148481;
    public static int resId2132148483 = 2132148483;
    public static int resId2132148480 = 2132148480;
    public static int resId2132148474 = 2132148474;
    public static int resId2132148477 = 2132148477;
    public static int resId2132148478 = 2132148478;
    public static int resId2132148588 = 2132148588;
}

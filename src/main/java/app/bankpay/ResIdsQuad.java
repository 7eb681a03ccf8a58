/*
 * Five mutable static int fields, 2131558401 through 2131558405, each starting at its name's
 * number.
 */
package app.bankpay;

public final class ResIdsQuad {
    public static int resId2131558404 = 2131558404;
    public static int resId2131558402 = 2131558402;
    public static int resId2131558403 = 2131558403;
    public static int resId2131558405 = 2131558405;
    public static int resId2131558401 = 2131558401;
}

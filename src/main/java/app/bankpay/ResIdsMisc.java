/*
 * Two mutable static int fields; both values also appear in ResIdsQuad.
 */
package app.bankpay;

public final class ResIdsMisc {
    public static int resId2131558403 = 2131558403;
    public static int resId2131558405 = 2131558405;
}

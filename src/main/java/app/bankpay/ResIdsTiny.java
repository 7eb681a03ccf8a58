/*
 * One mutable static int field, starting at 2131558405 as named.
 */
package app.bankpay;

public final class ResIdsTiny {
    public static int resId2131558405 = 2131558405;
}

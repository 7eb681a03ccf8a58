/*
 * One mutable static int field starting at 2131034113, as named.
 */
package app.bankpay;

public final class ResIdsSingle {
    public static int resId2131034113 = 2131034113;
}

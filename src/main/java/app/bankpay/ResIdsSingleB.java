/*
 * Declares the same single field and value as ResIdsSingleA, set to its name's digits.
 */
package app.bankpay;

public final class ResIdsSingleB {
    public static int resId2131034113 = 2131034113;
}

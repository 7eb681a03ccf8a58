/*
 * One int field whose value, 2131034113, is also declared in ResIdsExtraA.
 */
package app.bankpay;

public final class ResIdsSingleA {
    public static int resId2131034113 = 2131034113;
}

/*
 * One mutable static int field starting at 2131034113, as its name shows.
 */
package app.bankpay;

public final class ResIdsLoneTwo {
    public static int resId2131034113 = 2131034113;
}

/*
 * One static int field, set to the number in its name.
 */
package app.bankpay;

public final class ResIdsLoneB {
    public static int resId2132082721 = 2132082721;
}

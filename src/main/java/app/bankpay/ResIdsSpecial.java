/*
 * One static int field, set to the number its name spells out.
 */
package app.bankpay;

public final class ResIdsSpecial {
    public static int resId2131820545 = 2131820545;
}

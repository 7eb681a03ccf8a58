/*
 * Holds one integer value in a non-final public static field.
 */
package app.bankpay;

public final class MiscIds {
    public static int MISC_RES_7F050001 = 0x7f050001;
}

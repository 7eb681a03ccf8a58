/*
 * Holds six integer values in non-final public static fields, each named after its own hex value.
 */
package app.bankpay;

public final class StringIds2 {

    public static int RES_7F0F001C = 0x7f0f001c;
    public static int RES_7F0F001D = 0x7f0f001d;
    public static int RES_7F0F0029 = 0x7f0f0029;
    public static int RES_7F0F0025 = 0x7f0f0025;
    public static int RES_7F0F0024 = 0x7f0f0024;
    public static int RES_7F0F002A = 0x7f0f002a;
}

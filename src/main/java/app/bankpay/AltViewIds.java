/*
 * Holds 25 integer values in public static fields that are not final, so any code can reassign
 * them, and readers get the current value at run time rather than one inlined at compile time.
 * Each field name ends with its own value in upper-case hex, and every value here also appears in
 * ViewIds2 under a VIEW_ name.
 */
package app.bankpay;

public final class AltViewIds {

    /**
     * All values within this class are distinct.
     */
    public static int ALT_VIEW_7F0C005C = 0x7f0c005c;
    public static int ALT_VIEW_7F0C0026 = 0x7f0c0026;
    public static int ALT_VIEW_7F0C0018 = 0x7f0c0018;
    public static int ALT_VIEW_7F0C0012 = 0x7f0c0012;
    public static int ALT_VIEW_7F0C0037 = 0x7f0c0037;
    public static int ALT_VIEW_7F0C003E = 0x7f0c003e;
    public static int ALT_VIEW_7F0C002E = 0x7f0c002e;
    public static int ALT_VIEW_7F0C0009 = 0x7f0c0009;
    public static int ALT_VIEW_7F0C0038 = 0x7f0c0038;
    public static int ALT_VIEW_7F0C000B = 0x7f0c000b;
    public static int ALT_VIEW_7F0C005D = 0x7f0c005d;
    public static int ALT_VIEW_7F0C002B = 0x7f0c002b;
    public static int ALT_VIEW_7F0C003D = 0x7f0c003d;
    public static int ALT_VIEW_7F0C0028 = 0x7f0c0028;
    public static int ALT_VIEW_7F0C002C = 0x7f0c002c;
    public static int ALT_VIEW_7F0C002D = 0x7f0c002d;
    public static int ALT_VIEW_7F0C000C = 0x7f0c000c;
    public static int ALT_VIEW_7F0C0059 = 0x7f0c0059;
    public static int ALT_VIEW_7F0C0035 = 0x7f0c0035;
    public static int ALT_VIEW_7F0C001C = 0x7f0c001c;
    public static int ALT_VIEW_7F0C0013 = 0x7f0c0013;
    public static int ALT_VIEW_7F0C0036 = 0x7f0c0036;
    public static int ALT_VIEW_7F0C0029 = 0x7f0c0029;
    public static int ALT_VIEW_7F0C0017 = 0x7f0c0017;
    public static int ALT_VIEW_7F0C0058 = 0x7f0c0058;
}

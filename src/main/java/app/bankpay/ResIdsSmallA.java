/*
 * Twelve public static int fields hold the consecutive numbers 2131296340 through 2131296351, one
 * per field. Each value equals the digits in its name, and because the run has no gaps, any value
 * is the first plus its position.
 */
package app.bankpay;

public final class ResIdsSmallA {
    public static int resId2131296340 = 2131296340;
    public static int resId2131296341 = 2131296341;
    public static int resId2131296342 = 2131296342;
    public static int resId2131296343 = 2131296343;
    public static int resId2131296344 = 2131296344;
    public static int resId2131296345 = 2131296345;
    public static int resId2131296346 = 2131296346;
    public static int resId2131296347 = 2131296347;
    public static int resId2131296348 = 2131296348;
    public static int resId2131296349 = 2131296349;
    public static int resId2131296350 = 2131296350;
    public static int resId2131296351 = 2131296351;
}

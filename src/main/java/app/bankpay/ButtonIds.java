/*
 * Holds twelve static int constants with twelve consecutive values; the fields are not final, so
 * any code can reassign them at runtime.
 */
package app.bankpay;

public final class ButtonIds {
    public static int buttonD = 2131296350;
    public static int buttonE = 2131296340;
    public static int buttonK = 2131296351;
    public static int buttonL = 2131296349;
    public static int buttona = 2131296342;
    public static int buttonb = 2131296345;
    public static int buttonc = 2131296341;
    public static int buttond = 2131296348;
    public static int buttone = 2131296344;
    public static int buttonf = 2131296346;
    public static int buttong = 2131296347;
    public static int buttonl = 2131296343;

}

package app.bankpay;

public final class MenuIds {
    public static int MENU_D = 2131296351;
    public static int MENU_E = 2131296345;
    public static int MENU_K = 2131296343;
    public static int MENU_L = 2131296346;
    public static int MENU_a = 2131296347;
    public static int MENU_b = 2131296340;
    public static int MENU_c = 2131296344;
    public static int MENU_d = 2131296348;
    public static int MENU_e = 2131296350;
    public static int MENU_f = 2131296349;
    public static int MENU_g = 2131296341;
    public static int MENU_l = 2131296342;
}

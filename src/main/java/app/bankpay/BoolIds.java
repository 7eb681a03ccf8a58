package app.bankpay;

public final class BoolIds {
    public static int BOOL_D = 2131296348;
    public static int BOOL_E = 2131296345;
    public static int BOOL_K = 2131296346;
    public static int BOOL_L = 2131296341;
    public static int BOOL_a = 2131296351;
    public static int BOOL_b = 2131296340;
    public static int BOOL_c = 2131296347;
    public static int BOOL_d = 2131296344;
    public static int BOOL_e = 2131296342;
    public static int BOOL_f = 2131296350;
    public static int BOOL_g = 2131296343;
    public static int BOOL_l = 2131296349;
}

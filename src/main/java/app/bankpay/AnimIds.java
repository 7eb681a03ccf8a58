package app.bankpay;

public final class AnimIds {
    public static int ANIM_D = 2131296351;
    public static int ANIM_E = 2131296341;
    public static int ANIM_K = 2131296344;
    public static int ANIM_L = 2131296345;
    public static int ANIM_a = 2131296349;
    public static int ANIM_b = 2131296347;
    public static int ANIM_c = 2131296342;
    public static int ANIM_d = 2131296346;
    public static int ANIM_e = 2131296348;
    public static int ANIM_f = 2131296350;
    public static int ANIM_g = 2131296343;
    public static int ANIM_l = 2131296340;
}

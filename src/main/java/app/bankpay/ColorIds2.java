package app.bankpay;

public final class ColorIds2 {
    public static int COLOR2_A = 2131230810;
    public static int COLOR2_C = 2131230819;
    public static int COLOR2_D = 2131230814;
    public static int COLOR2_E = 2131230812;
    public static int COLOR2_H = 2131230822;
    public static int COLOR2_I = 2131230820;
    public static int COLOR2_J = 2131230799;
    public static int COLOR2_K = 2131230815;
    public static int COLOR2_L = 2131230816;
    public static int COLOR2_a = 2131230797;
    public static int COLOR2_b = 2131230817;
    public static int COLOR2_c = 2131230821;
    public static int COLOR2_d = 2131230811;
    public static int COLOR2_e = 2131230798;
    public static int COLOR2_f = 2131230795;
    public static int COLOR2_g = 2131230818;
    public static int COLOR2_h = 2131230823;
    public static int COLOR2_j = 2131230813;
    public static int COLOR2_k = 2131230796;
    public static int COLOR2_l = 2131230809;
}

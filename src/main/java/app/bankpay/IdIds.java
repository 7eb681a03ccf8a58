package app.bankpay;

public final class IdIds {
    public static int ID_A = 2131230811;
    public static int ID_C = 2131230810;
    public static int ID_D = 2131230814;
    public static int ID_E = 2131230820;
    public static int ID_H = 2131230795;
    public static int ID_I = 2131230797;
    public static int ID_J = 2131230812;
    public static int ID_K = 2131230815;
    public static int ID_L = 2131230823;
    public static int ID_a = 2131230822;
    public static int ID_b = 2131230817;
    public static int ID_c = 2131230809;
    public static int ID_d = 2131230799;
    public static int ID_e = 2131230796;
    public static int ID_f = 2131230821;
    public static int ID_g = 2131230816;
    public static int ID_h = 2131230818;
    public static int ID_j = 2131230813;
    public static int ID_k = 2131230798;
    public static int ID_l = 2131230819;
}

package app.bankpay;

public final class StringIds3 {
    public static int STRING3_A = 2132082704;
    public static int STRING3_B = 2132082706;
    public static int STRING3_C = 2132082699;
    public static int STRING3_D = 2132082698;
    public static int STRING3_E = 2132082720;
    public static int STRING3_F = 2132082695;
    public static int STRING3_G = 2132082711;
    public static int STRING3_H = 2132082708;
    public static int STRING3_I = 2132082692;
    public static int STRING3_J = 2132082696;
    public static int STRING3_K = 2132082702;
    public static int STRING3_L = 2132082690;
    public static int STRING3_M = 2132082721;
    public static int STRING3_N = 2132082712;
    public static int STRING3_R = 2132082703;
    public static int STRING3_S = 2132082701;
    public static int STRING3_T = 2132082693;
    public static int STRING3_Z = 2132082718;
    public static int STRING3_a = 2132082710;
    public static int STRING3_b = 2132082714;
    public static int STRING3_c = 2132082700;
    public static int STRING3_d = 2132082717;
    public static int STRING3_e = 2132082705;
    public static int STRING3_f = 2132082709;
    public static int STRING3_g = 2132082694;
    public static int STRING3_h = 2132082715;
    public static int STRING3_i = 2132082707;
    public static int STRING3_j = 2132082691;
    public static int STRING3_k = 2132082713;
    public static int STRING3_l = 2132082719;
    public static int STRING3_m = 2132082697;
    public static int STRING3_u = 2132082689;
    public static int STRING3_x = 2132082716;
}

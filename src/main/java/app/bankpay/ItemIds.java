package app.bankpay;

public final class ItemIds {
    public static int ITEM_A = 2131492910;
    public static int ITEM_B = 2131492957;
    public static int ITEM_C = 2131492873;
    public static int ITEM_D = 2131492917;
    public static int ITEM_E = 2131492909;
    public static int ITEM_F = 2131492926;
    public static int ITEM_G = 2131492875;
    public static int ITEM_H = 2131492899;
    public static int ITEM_I = 2131492908;
    public static int ITEM_J = 2131492904;
    public static int ITEM_K = 2131492890;
    public static int ITEM_L = 2131492953;
    public static int ITEM_M = 2131492918;
    public static int ITEM_R = 2131492876;
    public static int ITEM_S = 2131492919;
    public static int ITEM_T = 2131492905;
    public static int ITEM_a = 2131492913;
    public static int ITEM_b = 2131492887;
    public static int ITEM_c = 2131492952;
    public static int ITEM_d = 2131492956;
    public static int ITEM_e = 2131492920;
    public static int ITEM_f = 2131492907;
    public static int ITEM_g = 2131492892;
    public static int ITEM_h = 2131492948;
    public static int ITEM_i = 2131492902;
    public static int ITEM_j = 2131492883;
    public static int ITEM_k = 2131492882;
    public static int ITEM_l = 2131492925;
    public static int ITEM_m = 2131492865;
    public static int ITEM_u = 2131492888;
}

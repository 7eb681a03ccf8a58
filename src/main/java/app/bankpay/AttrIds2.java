package app.bankpay;

public final class AttrIds2 {
    public static int ATTR2_D = 2130968691;
    public static int ATTR2_E = 2130968695;
    public static int ATTR2_K = 2130968688;
    public static int ATTR2_L = 2130968692;
    public static int ATTR2_a = 2130968693;
    public static int ATTR2_d = 2130968690;
    public static int ATTR2_e = 2130968694;
    public static int ATTR2_f = 2130968697;
    public static int ATTR2_g = 2130968696;
}

package app.bankpay;

public final class AttrIdsAlt {
    public static int ATTR_ALT_D = 2130968691;
    public static int ATTR_ALT_E = 2130968693;
    public static int ATTR_ALT_K = 2130968690;
    public static int ATTR_ALT_L = 2130968694;
    public static int ATTR_ALT_a = 2130968688;
    public static int ATTR_ALT_d = 2130968697;
    public static int ATTR_ALT_e = 2130968695;
    public static int ATTR_ALT_f = 2130968696;
    public static int ATTR_ALT_g = 2130968692;
}

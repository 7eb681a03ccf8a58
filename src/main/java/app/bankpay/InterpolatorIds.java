package app.bankpay;

public final class InterpolatorIds {
    public static int INTERP_D = 2130771980;
    public static int INTERP_E = 2130771969;
    public static int INTERP_K = 2130771976;
    public static int INTERP_L = 2130771973;
    public static int INTERP_a = 2130771977;
    public static int INTERP_b = 2130771970;
    public static int INTERP_c = 2130771979;
    public static int INTERP_d = 2130771978;
    public static int INTERP_e = 2130771971;
    public static int INTERP_f = 2130771972;
    public static int INTERP_g = 2130771975;
    public static int INTERP_l = 2130771974;
}

package app.bankpay;

public final class StyleableIds2 {
    public static int STYLEABLE2_D = 2130771977;
    public static int STYLEABLE2_E = 2130771980;
    public static int STYLEABLE2_K = 2130771975;
    public static int STYLEABLE2_L = 2130771971;
    public static int STYLEABLE2_a = 2130771972;
    public static int STYLEABLE2_b = 2130771973;
    public static int STYLEABLE2_c = 2130771974;
    public static int STYLEABLE2_d = 2130771976;
    public static int STYLEABLE2_e = 2130771978;
    public static int STYLEABLE2_f = 2130771970;
    public static int STYLEABLE2_g = 2130771969;
    public static int STYLEABLE2_l = 2130771979;
}

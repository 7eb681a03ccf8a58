package app.bankpay;

public final class LayoutIds2 {
    public static int LAYOUT2_K = 2131689501;
    public static int LAYOUT2_L = 2131689509;
    public static int LAYOUT2_a = 2131689513;
    public static int LAYOUT2_e = 2131689500;
    public static int LAYOUT2_f = 2131689508;
    public static int LAYOUT2_g = 2131689514;
}

package app.bankpay;

public final class DimenIds3 {
    public static int DIMEN3_K = 2131689509;
    public static int DIMEN3_L = 2131689513;
    public static int DIMEN3_a = 2131689514;
    public static int DIMEN3_e = 2131689501;
    public static int DIMEN3_f = 2131689500;
    public static int DIMEN3_g = 2131689508;
}

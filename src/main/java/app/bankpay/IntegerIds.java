package app.bankpay;

public final class IntegerIds {
    public static int INT_L = 2131558403;
    public static int INT_a = 2131558404;
    public static int INT_e = 2131558405;
    public static int INT_f = 2131558402;
    public static int INT_g = 2131558401;
}

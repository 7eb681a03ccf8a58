package app.bankpay;

public final class MipmapIds {
    public static int MIPMAP_a = 2131558405;
}

package app.bankpay;

/**
 * Holds twenty-five static int values, each distinct from the others; none is final, so any class
 * in the program can overwrite one.
 */
public final class LayoutIds {
    /**
     * Fields are ordered by name, not by value, so finding the field for a given number means
     * checking every field.
     */
    public static int layoutA = 2131492907;
    public static int layoutC = 2131492957;
    public static int layoutD = 2131492910;
    public static int layoutE = 2131492917;
    public static int layoutF = 2131492920;
    public static int layoutG = 2131492953;
    public static int layoutH = 2131492909;
    public static int layoutI = 2131492902;
    public static int layoutJ = 2131492919;
    public static int layoutK = 2131492925;
    public static int layoutL = 2131492926;
    public static int layoutM = 2131492876;
    public static int layouta = 2131492918;
    public static int layoutb = 2131492956;
    public static int layoutc = 2131492888;
    public static int layoutd = 2131492905;
    public static int layoute = 2131492873;
    public static int layoutf = 2131492875;
    public static int layoutg = 2131492882;
    public static int layouth = 2131492887;
    public static int layouti = 2131492952;
    public static int layoutj = 2131492883;
    public static int layoutk = 2131492908;
    public static int layoutl = 2131492904;
    public static int layoutm = 2131492892;

}

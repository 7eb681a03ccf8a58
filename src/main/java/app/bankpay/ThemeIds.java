package app.bankpay;

/**
 * Fifteen mutable static ints covering every number from 2131689500 to 2131689514 once; six
 * coincide with TextIds values, for example themeL and texte.
 */
public final class ThemeIds {
    public static int themeC = 2131689502;
    public static int themeD = 2131689505;
    public static int themeE = 2131689510;
    public static int themeK = 2131689506;
    public static int themeL = 2131689509;
    public static int themea = 2131689507;
    public static int themeb = 2131689512;
    public static int themec = 2131689511;
    public static int themed = 2131689500;
    public static int themee = 2131689514;
    public static int themef = 2131689504;
    public static int themeg = 2131689513;
    public static int themeh = 2131689501;
    public static int themej = 2131689508;
    public static int themel = 2131689503;

}

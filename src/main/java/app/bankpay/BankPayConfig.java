/*
 * Holds 34 public string constants, each made by passing a literal through CharsetNames.decode
 * while the class initializes. The first 29 are set by field initializers. The last five are blank
 * finals assigned in the static block, where BankPay.REAL picks the decoded literal for CONFIG_31
 * to CONFIG_34, while CONFIG_30 does not depend on it.
 */
package app.bankpay;

import kr.or.alvivik.api.bankpay.BankPay;

/**
 * 설정 문자열을 담는 클래스 입니다.
 *
 */
public class BankPayConfig {

    /**
     * Decode is a method call, so these are not compile-time constants. The first read of any
     * field runs the whole initializer, every decode call included. An exception from decode fails
     * class initialization, and later uses of the class fail too.
     */
    public final static String CONFIG_01 = CharsetNames.decode("");
    public final static String CONFIG_02 = CharsetNames.decode("");
    public final static String CONFIG_03 = CharsetNames.decode("");
    public final static String CONFIG_04 = CharsetNames.decode("");
    public final static String CONFIG_05 = CharsetNames.decode("");
    public final static String CONFIG_06 = CharsetNames.decode("");
    public final static String CONFIG_07 = CharsetNames.decode("");
    public final static String CONFIG_08 = CharsetNames.decode("");
    public final static String CONFIG_09 = CharsetNames.decode("");
    public final static String CONFIG_10 = CharsetNames.decode("");
    public final static String CONFIG_11 = CharsetNames.decode("");
    public final static String CONFIG_12 = CharsetNames.decode("");
    public final static String CONFIG_13 = CharsetNames.decode("");
    public final static String CONFIG_14 = CharsetNames.decode("");
    public final static String CONFIG_15 = CharsetNames.decode("");
    public final static String CONFIG_16 = CharsetNames.decode("");
    public final static String CONFIG_17 = CharsetNames.decode("");
    public final static String CONFIG_18 = CharsetNames.decode("");
    public final static String CONFIG_19 = CharsetNames.decode("");
    public final static String CONFIG_20 = CharsetNames.decode("");
    public final static String CONFIG_21 = CharsetNames.decode("");
    public final static String CONFIG_22 = CharsetNames.decode("");
    public final static String CONFIG_23 = CharsetNames.decode("");
    public final static String CONFIG_24 = CharsetNames.decode("");
    public final static String CONFIG_25 = CharsetNames.decode("");
    public final static String CONFIG_26 = CharsetNames.decode("");
    public final static String CONFIG_27 = CharsetNames.decode("");
    public final static String CONFIG_28 = CharsetNames.decode("");
    public final static String CONFIG_29 = CharsetNames.decode("");
    public final static String CONFIG_30;
    public final static String CONFIG_31;
    public final static String CONFIG_32;
    public final static String CONFIG_33;
    public final static String CONFIG_34;

    // BankPay.REAL 값에 따라 서로 다른 문자열을 사용합니다.
    static {
        boolean isReal = BankPay.REAL;
        CONFIG_30 = CharsetNames.decode("");
        // Each of these three joins two decoded parts: a first part chosen by BankPay.REAL, then a
        // second part taken from one literal in either mode.
        CONFIG_31 = new StringBuilder()
                .append(CharsetNames.decode(BankPay.REAL ? ""
                : ""))
                .append(CharsetNames.decode("")).toString();
        CONFIG_32 = new StringBuilder()
                .append(CharsetNames.decode(BankPay.REAL ? ""
                : ""))
                .append(CharsetNames.decode("")).toString();
        CONFIG_33 = new StringBuilder()
                .append(CharsetNames.decode(BankPay.REAL ? ""
                : ""))
                .append(CharsetNames.decode("")).toString();
        // The mode choice is made during class initialization, so these strings stay fixed
        // afterwards.
        CONFIG_34 = CharsetNames.decode(BankPay.REAL
                ? ""
                : "");
    }
}

/*
 * Holds one static int field set to the number in its own name.
 */
package app.bankpay;

public final class IntegerRes {

  public static int resId2132082721 = 2132082721;
}

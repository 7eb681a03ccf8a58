/*
 * Holds seven static int fields, each set to the number in its own name; ThemeRes holds the same
 * seven values in another order.
 */
package app.bankpay;

public final class StyleRes {

  public static int resId2132148482 = 2132148482;

  public static int resId2132148480 = 2132148480;

  public static int resId2132148587 = 2132148587;

  public static int resId2132148474 = 2132148474;

  public static int resId2132148475 = 2132148475;

  public static int resId2132148477 = 2132148477;

  public static int resId2132148588 = 2132148588;
}

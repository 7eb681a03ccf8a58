/*
 * Holds one integer resource identifier in a public static field that can be reassigned.
 */
package app.bankpay;

public final class DimenIds {

    public static int dimenId1 = 2132082721;

}

/*
 * Declares the same arrays and index fields as StyleableIdsA. Each index field points at the right
 * element only while its array keeps this element order.
 */
package app.bankpay;

public final class StyleableIdsB {
    /**
     * The elements are the AttrIds values from 2130968690 to 2130968695, in ascending order at
     * indexes 0 to 5.
     */
    public static int[] styleableA = {2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695};
    public static int styleableAIndex0 = 0;
    public static int styleableAIndex1 = 1;
    public static int styleableAIndex2 = 2;
    public static int styleableAIndex3 = 3;
    public static int styleableAIndex4 = 4;
    public static int styleableAIndex5 = 5;
    public static int[] styleableB = {2130968688, 2130968696, 2130968697};
    public static int styleableBIndex0 = 0;
    public static int styleableBIndex1 = 1;
    public static int styleableBIndex2 = 2;
}

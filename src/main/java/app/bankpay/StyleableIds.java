/*
 * Two int arrays with fixed index fields into them: indexZero through indexFive address the
 * six-entry attrIdsFirst, and the B-suffixed fields address the three-entry attrIdsSecond.
 * Together the arrays start with the same nine values as ResIdsAttr.
 */
package app.bankpay;

public final class StyleableIds {
    public static int[] attrIdsFirst = {2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695};
    public static int indexZero = 0;
    public static int indexOne = 1;
    public static int indexTwo = 2;
    public static int indexThree = 3;
    public static int indexFour = 4;
    public static int indexFive = 5;

    public static int[] attrIdsSecond = {2130968688, 2130968696, 2130968697};
    public static int indexZeroB = 0;
    public static int indexOneB = 1;
    public static int indexTwoB = 2;
}

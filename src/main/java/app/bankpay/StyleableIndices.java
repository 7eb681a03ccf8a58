package app.bankpay;

/**
 * Pairs two int arrays with named positions into them; the arrays are public and mutable.
 */
public final class StyleableIndices {
    public static int[] primaryIndices = {
            2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695
    };
    /**
     * Each primaryIndexN names slot N of primaryIndices, so reordering the array silently changes
     * what these names reach.
     */
    public static int primaryIndex0 = 0;
    public static int primaryIndex1 = 1;
    public static int primaryIndex2 = 2;
    public static int primaryIndex3 = 3;
    public static int primaryIndex4 = 4;
    public static int primaryIndex5 = 5;
    public static int[] secondaryIndices = {
            2130968688, 2130968696, 2130968697
    };
    /**
     * secondaryIndex0 to 2 index secondaryIndices the same way.
     */
    public static int secondaryIndex0 = 0;
    public static int secondaryIndex1 = 1;
    public static int secondaryIndex2 = 2;

}

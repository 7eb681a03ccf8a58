/*
 * Holds the same two arrays as AttrGroups under other names: GROUP_B_0 to GROUP_B_5 hold 0 to 5,
 * matching positions in GROUP_A_0, and GROUP_A_6 to GROUP_A_8 hold 0 to 2, matching positions in
 * GROUP_B_6.
 */
package app.bankpay;

public final class AttrGroupsAlt {

  public static int[] GROUP_A_0 = {
      2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695
  };

  public static int GROUP_B_0 = 0;

  public static int GROUP_B_1 = 1;

  public static int GROUP_B_2 = 2;

  public static int GROUP_B_3 = 3;

  public static int GROUP_B_4 = 4;

  public static int GROUP_B_5 = 5;

  public static int[] GROUP_B_6 = {
      2130968688, 2130968696, 2130968697
  };

  public static int GROUP_A_6 = 0;

  public static int GROUP_A_7 = 1;

  public static int GROUP_A_8 = 2;
}

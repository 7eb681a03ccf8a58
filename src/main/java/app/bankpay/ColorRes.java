/*
 * Holds eighty-four static int fields, each set to the number in its own name. Names are unique,
 * so the values differ, and spanning 2131099649 to 2131099732 they cover that range exactly once,
 * in no sorted order. StringRes holds the same eighty-four values under the same field names.
 */
package app.bankpay;

/**
 * The fields are static but not final, so their values are read at run time, they cannot be switch
 * case labels, and any code can reassign them.
 */
public final class ColorRes {

  /**
   * The field order is neither sorted nor the same as in StringRes, so a lookup must go by name,
   * not by position.
   */
  public static int resId2131099678 = 2131099678;

  public static int resId2131099673 = 2131099673;

  public static int resId2131099659 = 2131099659;

  public static int resId2131099689 = 2131099689;

  public static int resId2131099723 = 2131099723;

  public static int resId2131099718 = 2131099718;

  public static int resId2131099674 = 2131099674;

  public static int resId2131099694 = 2131099694;

  public static int resId2131099692 = 2131099692;

  public static int resId2131099669 = 2131099669;

  public static int resId2131099731 = 2131099731;

  public static int resId2131099706 = 2131099706;

  public static int resId2131099658 = 2131099658;

  public static int resId2131099668 = 2131099668;

  public static int resId2131099711 = 2131099711;

  public static int resId2131099715 = 2131099715;

  public static int resId2131099705 = 2131099705;

  public static int resId2131099656 = 2131099656;

  public static int resId2131099730 = 2131099730;

  public static int resId2131099728 = 2131099728;

  public static int resId2131099675 = 2131099675;

  public static int resId2131099655 = 2131099655;

  public static int resId2131099698 = 2131099698;

  public static int resId2131099663 = 2131099663;

  public static int resId2131099712 = 2131099712;

  public static int resId2131099693 = 2131099693;

  public static int resId2131099695 = 2131099695;

  public static int resId2131099721 = 2131099721;

  public static int resId2131099683 = 2131099683;

  public static int resId2131099687 = 2131099687;

  public static int resId2131099685 = 2131099685;

  public static int resId2131099703 = 2131099703;

  public static int resId2131099679 = 2131099679;

  public static int resId2131099672 = 2131099672;

  public static int resId2131099696 = 2131099696;

  public static int resId2131099664 = 2131099664;

  public static int resId2131099682 = 2131099682;

  public static int resId2131099690 = 2131099690;

  public static int resId2131099727 = 2131099727;

  public static int resId2131099654 = 2131099654;

  public static int resId2131099665 = 2131099665;

  public static int resId2131099653 = 2131099653;

  public static int resId2131099676 = 2131099676;

  public static int resId2131099717 = 2131099717;

  public static int resId2131099691 = 2131099691;

  public static int resId2131099702 = 2131099702;

  public static int resId2131099680 = 2131099680;

  public static int resId2131099709 = 2131099709;

  public static int resId2131099660 = 2131099660;

  public static int resId2131099701 = 2131099701;

  public static int resId2131099726 = 2131099726;

  /**
   * This is the smallest value in the table, the lower end of the filled range.
   */
  public static int resId2131099649 = 2131099649;

  /**
   * This is the largest value in the table, placed right after the smallest one, the upper end of
   * the filled range.
   */
  public static int resId2131099732 = 2131099732;

  public static int resId2131099707 = 2131099707;

  public static int resId2131099704 = 2131099704;

  public static int resId2131099719 = 2131099719;

  public static int resId2131099686 = 2131099686;

  public static int resId2131099677 = 2131099677;

  public static int resId2131099657 = 2131099657;

  public static int resId2131099661 = 2131099661;

  public static int resId2131099713 = 2131099713;

  public static int resId2131099722 = 2131099722;

  public static int resId2131099652 = 2131099652;

  public static int resId2131099708 = 2131099708;

  public static int resId2131099667 = 2131099667;

  public static int resId2131099671 = 2131099671;

  public static int resId2131099720 = 2131099720;

  public static int resId2131099710 = 2131099710;

  public static int resId2131099670 = 2131099670;

  public static int resId2131099714 = 2131099714;

  public static int resId2131099650 = 2131099650;

  public static int resId2131099724 = 2131099724;

  public static int resId2131099729 = 2131099729;

  public static int resId2131099666 = 2131099666;

  public static int resId2131099684 = 2131099684;

  public static int resId2131099716 = 2131099716;

  public static int resId2131099725 = 2131099725;

  public static int resId2131099700 = 2131099700;

  public static int resId2131099697 = 2131099697;

  public static int resId2131099699 = 2131099699;

  public static int resId2131099651 = 2131099651;

  public static int resId2131099662 = 2131099662;

  public static int resId2131099688 = 2131099688;

  public static int resId2131099681 = 2131099681;
}

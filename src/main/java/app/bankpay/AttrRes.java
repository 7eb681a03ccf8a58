/*
 * Holds a table of 255 static int fields, each set to the number in its own name. Two fields
 * cannot share a name, and each name carries its value, so all 255 values differ. Because they
 * span 2130968577 to 2130968831, they cover every number in that range exactly once, listed in no
 * sorted order. Nine of them are the entries of the AttrGroups arrays, and the same nine make up
 * AttrSubsetRes.
 */
package app.bankpay;

/**
 * The fields are static but not final, so they are not compile-time constants. Their values are
 * read at run time, they cannot serve as switch case labels, and any code can reassign them, which
 * changes what every reader sees.
 */
public final class AttrRes {

  /**
   * This value is GROUP_B[0] in AttrGroups and GROUP_B_6[0] in AttrGroupsAlt.
   */
  public static int resId2130968688 = 2130968688;

  public static int resId2130968780 = 2130968780;

  public static int resId2130968754 = 2130968754;

  public static int resId2130968802 = 2130968802;

  public static int resId2130968603 = 2130968603;

  public static int resId2130968725 = 2130968725;

  public static int resId2130968706 = 2130968706;

  /**
   * This value is GROUP_A[2] in AttrGroups, at the index held by GROUP_A_2.
   */
  public static int resId2130968692 = 2130968692;

  public static int resId2130968779 = 2130968779;

  public static int resId2130968753 = 2130968753;

  public static int resId2130968644 = 2130968644;

  public static int resId2130968761 = 2130968761;

  public static int resId2130968675 = 2130968675;

  public static int resId2130968598 = 2130968598;

  public static int resId2130968709 = 2130968709;

  public static int resId2130968586 = 2130968586;

  public static int resId2130968628 = 2130968628;

  public static int resId2130968609 = 2130968609;

  public static int resId2130968827 = 2130968827;

  public static int resId2130968590 = 2130968590;

  public static int resId2130968816 = 2130968816;

  public static int resId2130968786 = 2130968786;

  public static int resId2130968580 = 2130968580;

  public static int resId2130968727 = 2130968727;

  public static int resId2130968726 = 2130968726;

  public static int resId2130968594 = 2130968594;

  public static int resId2130968581 = 2130968581;

  public static int resId2130968751 = 2130968751;

  public static int resId2130968789 = 2130968789;

  public static int resId2130968669 = 2130968669;

  public static int resId2130968662 = 2130968662;

  public static int resId2130968665 = 2130968665;

  public static int resId2130968732 = 2130968732;

  public static int resId2130968766 = 2130968766;

  public static int resId2130968602 = 2130968602;

  public static int resId2130968737 = 2130968737;

  public static int resId2130968759 = 2130968759;

  public static int resId2130968803 = 2130968803;

  public static int resId2130968614 = 2130968614;

  public static int resId2130968686 = 2130968686;

  public static int resId2130968600 = 2130968600;

  public static int resId2130968619 = 2130968619;

  public static int resId2130968615 = 2130968615;

  public static int resId2130968710 = 2130968710;

  public static int resId2130968713 = 2130968713;

  public static int resId2130968591 = 2130968591;

  public static int resId2130968808 = 2130968808;

  public static int resId2130968794 = 2130968794;

  public static int resId2130968638 = 2130968638;

  public static int resId2130968629 = 2130968629;

  public static int resId2130968770 = 2130968770;

  public static int resId2130968781 = 2130968781;

  public static int resId2130968730 = 2130968730;

  public static int resId2130968736 = 2130968736;

  public static int resId2130968819 = 2130968819;

  public static int resId2130968745 = 2130968745;

  public static int resId2130968784 = 2130968784;

  public static int resId2130968777 = 2130968777;

  public static int resId2130968677 = 2130968677;

  public static int resId2130968804 = 2130968804;

  public static int resId2130968676 = 2130968676;

  public static int resId2130968799 = 2130968799;

  public static int resId2130968630 = 2130968630;

  public static int resId2130968763 = 2130968763;

  public static int resId2130968830 = 2130968830;

  public static int resId2130968755 = 2130968755;

  public static int resId2130968632 = 2130968632;

  public static int resId2130968749 = 2130968749;

  public static int resId2130968583 = 2130968583;

  public static int resId2130968683 = 2130968683;

  public static int resId2130968807 = 2130968807;

  /**
   * This value is GROUP_A[5] in AttrGroups, the last entry of that six-element array.
   */
  public static int resId2130968695 = 2130968695;

  public static int resId2130968811 = 2130968811;

  public static int resId2130968633 = 2130968633;

  public static int resId2130968716 = 2130968716;

  public static int resId2130968643 = 2130968643;

  public static int resId2130968790 = 2130968790;

  public static int resId2130968650 = 2130968650;

  public static int resId2130968684 = 2130968684;

  public static int resId2130968795 = 2130968795;

  public static int resId2130968639 = 2130968639;

  public static int resId2130968646 = 2130968646;

  public static int resId2130968773 = 2130968773;

  public static int resId2130968582 = 2130968582;

  public static int resId2130968796 = 2130968796;

  public static int resId2130968653 = 2130968653;

  public static int resId2130968719 = 2130968719;

  public static int resId2130968714 = 2130968714;

  public static int resId2130968588 = 2130968588;

  public static int resId2130968620 = 2130968620;

  public static int resId2130968738 = 2130968738;

  public static int resId2130968829 = 2130968829;

  public static int resId2130968596 = 2130968596;

  public static int resId2130968668 = 2130968668;

  /**
   * This value is GROUP_A[1] in AttrGroups, at the index held by GROUP_A_1.
   */
  public static int resId2130968691 = 2130968691;

  public static int resId2130968667 = 2130968667;

  public static int resId2130968605 = 2130968605;

  public static int resId2130968708 = 2130968708;

  public static int resId2130968611 = 2130968611;

  public static int resId2130968661 = 2130968661;

  public static int resId2130968579 = 2130968579;

  public static int resId2130968687 = 2130968687;

  public static int resId2130968712 = 2130968712;

  public static int resId2130968656 = 2130968656;

  public static int resId2130968660 = 2130968660;

  public static int resId2130968704 = 2130968704;

  public static int resId2130968608 = 2130968608;

  public static int resId2130968739 = 2130968739;

  public static int resId2130968758 = 2130968758;

  public static int resId2130968578 = 2130968578;

  public static int resId2130968702 = 2130968702;

  public static int resId2130968775 = 2130968775;

  public static int resId2130968782 = 2130968782;

  public static int resId2130968700 = 2130968700;

  public static int resId2130968815 = 2130968815;

  public static int resId2130968616 = 2130968616;

  public static int resId2130968699 = 2130968699;

  public static int resId2130968622 = 2130968622;

  public static int resId2130968734 = 2130968734;

  public static int resId2130968798 = 2130968798;

  public static int resId2130968636 = 2130968636;

  public static int resId2130968654 = 2130968654;

  public static int resId2130968723 = 2130968723;

  public static int resId2130968599 = 2130968599;

  public static int resId2130968821 = 2130968821;

  public static int resId2130968740 = 2130968740;

  public static int resId2130968797 = 2130968797;

  public static int resId2130968621 = 2130968621;

  public static int resId2130968722 = 2130968722;

  public static int resId2130968742 = 2130968742;

  public static int resId2130968680 = 2130968680;

  public static int resId2130968718 = 2130968718;

  public static int resId2130968810 = 2130968810;

  /**
   * This value falls between the GROUP_B and GROUP_A entries but belongs to neither AttrGroups
   * array nor AttrSubsetRes.
   */
  public static int resId2130968689 = 2130968689;

  /**
   * This value is GROUP_B[2] in AttrGroups, the last entry of that three-element array.
   */
  public static int resId2130968697 = 2130968697;

  public static int resId2130968651 = 2130968651;

  public static int resId2130968776 = 2130968776;

  public static int resId2130968750 = 2130968750;

  public static int resId2130968772 = 2130968772;

  public static int resId2130968673 = 2130968673;

  public static int resId2130968647 = 2130968647;

  public static int resId2130968593 = 2130968593;

  public static int resId2130968623 = 2130968623;

  public static int resId2130968715 = 2130968715;

  public static int resId2130968637 = 2130968637;

  public static int resId2130968769 = 2130968769;

  public static int resId2130968601 = 2130968601;

  public static int resId2130968705 = 2130968705;

  public static int resId2130968655 = 2130968655;

  public static int resId2130968733 = 2130968733;

  public static int resId2130968664 = 2130968664;

  public static int resId2130968748 = 2130968748;

  public static int resId2130968681 = 2130968681;

  public static int resId2130968825 = 2130968825;

  public static int resId2130968756 = 2130968756;

  public static int resId2130968711 = 2130968711;

  public static int resId2130968787 = 2130968787;

  public static int resId2130968805 = 2130968805;

  public static int resId2130968642 = 2130968642;

  /**
   * This value is GROUP_A[0] in AttrGroups and GROUP_A_0[0] in AttrGroupsAlt.
   */
  public static int resId2130968690 = 2130968690;

  public static int resId2130968626 = 2130968626;

  public static int resId2130968649 = 2130968649;

  public static int resId2130968607 = 2130968607;

  public static int resId2130968822 = 2130968822;

  public static int resId2130968678 = 2130968678;

  public static int resId2130968597 = 2130968597;

  public static int resId2130968707 = 2130968707;

  public static int resId2130968752 = 2130968752;

  public static int resId2130968635 = 2130968635;

  public static int resId2130968793 = 2130968793;

  public static int resId2130968624 = 2130968624;

  /**
   * This is the smallest value in the table, the lower end of the range it fills.
   */
  public static int resId2130968577 = 2130968577;

  /**
   * This value is GROUP_A[3] in AttrGroups, at the index held by GROUP_A_3.
   */
  public static int resId2130968693 = 2130968693;

  public static int resId2130968765 = 2130968765;

  public static int resId2130968648 = 2130968648;

  public static int resId2130968800 = 2130968800;

  public static int resId2130968813 = 2130968813;

  public static int resId2130968717 = 2130968717;

  public static int resId2130968768 = 2130968768;

  public static int resId2130968592 = 2130968592;

  public static int resId2130968612 = 2130968612;

  public static int resId2130968783 = 2130968783;

  public static int resId2130968767 = 2130968767;

  public static int resId2130968606 = 2130968606;

  public static int resId2130968757 = 2130968757;

  public static int resId2130968724 = 2130968724;

  public static int resId2130968762 = 2130968762;

  public static int resId2130968610 = 2130968610;

  public static int resId2130968682 = 2130968682;

  public static int resId2130968741 = 2130968741;

  public static int resId2130968778 = 2130968778;

  public static int resId2130968645 = 2130968645;

  public static int resId2130968792 = 2130968792;

  public static int resId2130968679 = 2130968679;

  public static int resId2130968747 = 2130968747;

  public static int resId2130968585 = 2130968585;

  public static int resId2130968604 = 2130968604;

  public static int resId2130968674 = 2130968674;

  /**
   * This is the largest value in the table, the upper end of the range it fills.
   */
  public static int resId2130968831 = 2130968831;

  public static int resId2130968788 = 2130968788;

  public static int resId2130968613 = 2130968613;

  public static int resId2130968659 = 2130968659;

  public static int resId2130968652 = 2130968652;

  public static int resId2130968641 = 2130968641;

  public static int resId2130968631 = 2130968631;

  public static int resId2130968720 = 2130968720;

  public static int resId2130968672 = 2130968672;

  public static int resId2130968703 = 2130968703;

  public static int resId2130968618 = 2130968618;

  public static int resId2130968685 = 2130968685;

  public static int resId2130968820 = 2130968820;

  public static int resId2130968663 = 2130968663;

  public static int resId2130968728 = 2130968728;

  public static int resId2130968657 = 2130968657;

  /**
   * This value is GROUP_B[1] in AttrGroups, at the index held by GROUP_B_1.
   */
  public static int resId2130968696 = 2130968696;

  public static int resId2130968771 = 2130968771;

  public static int resId2130968658 = 2130968658;

  public static int resId2130968671 = 2130968671;

  public static int resId2130968698 = 2130968698;

  public static int resId2130968666 = 2130968666;

  public static int resId2130968826 = 2130968826;

  public static int resId2130968774 = 2130968774;

  public static int resId2130968595 = 2130968595;

  public static int resId2130968791 = 2130968791;

  public static int resId2130968818 = 2130968818;

  public static int resId2130968764 = 2130968764;

  public static int resId2130968625 = 2130968625;

  public static int resId2130968640 = 2130968640;

  public static int resId2130968785 = 2130968785;

  public static int resId2130968817 = 2130968817;

  public static int resId2130968812 = 2130968812;

  public static int resId2130968670 = 2130968670;

  public static int resId2130968828 = 2130968828;

  public static int resId2130968824 = 2130968824;

  public static int resId2130968729 = 2130968729;

  public static int resId2130968809 = 2130968809;

  public static int resId2130968823 = 2130968823;

  public static int resId2130968721 = 2130968721;

  public static int resId2130968634 = 2130968634;

  public static int resId2130968743 = 2130968743;

  public static int resId2130968617 = 2130968617;

  public static int resId2130968735 = 2130968735;

  public static int resId2130968587 = 2130968587;

  public static int resId2130968701 = 2130968701;

  public static int resId2130968731 = 2130968731;

  public static int resId2130968806 = 2130968806;

  public static int resId2130968744 = 2130968744;

  public static int resId2130968627 = 2130968627;

  public static int resId2130968584 = 2130968584;

  public static int resId2130968589 = 2130968589;

  public static int resId2130968746 = 2130968746;

  public static int resId2130968760 = 2130968760;

  public static int resId2130968814 = 2130968814;

  public static int resId2130968801 = 2130968801;

  /**
   * This value is GROUP_A[4] in AttrGroups, at the index held by GROUP_A_4.
   */
  public static int resId2130968694 = 2130968694;
}

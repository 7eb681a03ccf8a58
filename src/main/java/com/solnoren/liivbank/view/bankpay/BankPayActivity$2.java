/*
 * Restyles the two pay tabs whenever the ViewPager changes page and remembers the selected tab.
 * The tab layouts and labels are static fields on BankPayActivity, so they are shared across every
 * instance of that activity. onPageSelected ignores its position argument and instead reads the
 * pager's current item through a reflected getter. For item 0 it highlights the first tab, for
 * item 1 the second, and for any other index it returns without saving anything. After either
 * highlight it stores the same current item under SettingsKey.BANK_PAY_TAB.
 */
package com.solnoren.liivbank.view.bankpay;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;

import unnamed.PreferenceStore;
import unnamed.XorStringDecoder;

public class BankPayActivity$2 implements ViewPager.OnPageChangeListener {
    /**
     * The owning activity; its viewPager and preferenceStore are read on every page change.
     */
    final BankPayActivity activity;

    BankPayActivity$2(BankPayActivity activity0) {
        activity = activity0;
    }

    /**
     * Scroll progress needs no handling; only the settled page changes the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            ViewPager presenter = activity.viewPager;
            // The current item is read by reflecting a decoded getter name, unboxed from the
            // Integer that invoke returns; the Class[] and Object[] lengths come from one decoded
            // comparison and are 0 or 1.
            if (((Integer) presenter.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2006214321, new byte[0], 2046964246, 928780607, 1821098349), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-95040692, 264921743, 983650674, new byte[]{(byte) 159}, 495565391)) > 1 ? 1 : 0]).invoke(presenter, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-95040692, 264921743, 983650674, new byte[]{(byte) 159}, 495565391)) > 1 ? 1 : 0])).intValue() == 0) {
                LinearLayout linearLayout = BankPayActivity.secondTabLayout;
                // The second tab's background is btn_pay_tap_nonselect_shape or btn_pay_open,
                // depending on a decoded number compared with a resource-sized constant.
                int secondBackground = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1633095921, 1285283158, -1310361287, 441930066, new byte[0])) > 2131231047 ? R.drawable.btn_pay_tap_nonselect_shape : R.drawable.btn_pay_open;
                String setterName = XorStringDecoder.decryptBytesSeed9(-1730537175, new byte[0], -1053524774, 2010461297, -60889602);
                // The type array is 0 or 1 long from one decoded comparison, and its slot from
                // another; the argument array below uses the same two comparisons so the
                // background int fills the slot typed int.class.
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], -1719859093, 765780321, -1189775468, -637321567)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-95040692, 264921743, 983650674, new byte[]{(byte) 159}, 495565391)) > 1 ? 1 : 0] = int.class;
                Method setter = linearLayout.getClass().getMethod(setterName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], -1719859093, 765780321, -1189775468, -637321567)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-95040692, 264921743, 983650674, new byte[]{(byte) 159}, 495565391)) > 1 ? 1 : 0] = secondBackground;
                setter.invoke(linearLayout, arguments);
                LinearLayout linearLayout2 = BankPayActivity.firstTabLayout;
                // The first tab's background is btn_plus or btn_pay_tap_select_shape, chosen the
                // same way as the second tab's.
                int firstBackground = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], -344257678, -1934074380, 369335036, 655571237)) > 2131231050 ? R.drawable.btn_plus : R.drawable.btn_pay_tap_select_shape;
                String setterName2 = XorStringDecoder.decryptBytesSeed9(-1730537175, new byte[0], -1053524774, 2010461297, -60889602);
                Class[] parameterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], -1719859093, 765780321, -1189775468, -637321567)) > 0 ? 1 : 0];
                parameterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-95040692, 264921743, 983650674, new byte[]{(byte) 159}, 495565391)) > 1 ? 1 : 0] = int.class;
                // invoke is variadic here, so firstBackground is boxed into a one-element argument
                // array.
                linearLayout2.getClass().getMethod(setterName2, parameterTypes2).invoke(linearLayout2, firstBackground);
                TextView textView = BankPayActivity.firstTabText;
                // -16777216 is the ARGB int for opaque black and -1 the ARGB int for opaque white,
                // so the two labels receive opposite colours through the same decoded int setter.
                textView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1419642495, -1389757217, 1082743312, -813224103, new byte[0]), new Class[]{Integer.TYPE}).invoke(textView, new Object[]{-16777216});
                TextView textView2 = BankPayActivity.secondTabText;
                textView2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1419642495, -1389757217, 1082743312, -813224103, new byte[0]), new Class[]{Integer.TYPE}).invoke(textView2, new Object[]{-1});
            } else {
                ViewPager presenter2 = activity.viewPager;
                // Only items 0 and 1 are styled; any other index leaves both tabs as they were and
                // also skips the preference write below.
                if (((Integer) presenter2.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2006214321, new byte[0], 2046964246, 928780607, 1821098349), new Class[0]).invoke(presenter2, new Object[0])).intValue() != 1) {
                    return;
                }
                LinearLayout linearLayout3 = BankPayActivity.firstTabLayout;
                // For item 1 the drawables are fixed constants: the first tab gets the nonselect
                // shape and the second the select shape.
                linearLayout3.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1730537175, new byte[0], -1053524774, 2010461297, -60889602), new Class[]{Integer.TYPE}).invoke(linearLayout3, new Object[]{Integer.valueOf((int) R.drawable.btn_pay_tap_nonselect_shape)});
                LinearLayout linearLayout4 = BankPayActivity.secondTabLayout;
                linearLayout4.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1730537175, new byte[0], -1053524774, 2010461297, -60889602), new Class[]{Integer.TYPE}).invoke(linearLayout4, new Object[]{Integer.valueOf((int) R.drawable.btn_pay_tap_select_shape)});
                TextView textView3 = BankPayActivity.secondTabText;
                // The label colours swap with the first branch: the second label gets black and
                // the first gets white.
                textView3.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1419642495, -1389757217, 1082743312, -813224103, new byte[0]), new Class[]{Integer.TYPE}).invoke(textView3, new Object[]{-16777216});
                TextView textView4 = BankPayActivity.firstTabText;
                textView4.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1419642495, -1389757217, 1082743312, -813224103, new byte[0]), new Class[]{Integer.TYPE}).invoke(textView4, new Object[]{-1});
            }
            PreferenceStore preferenceStore = activity.preferenceStore;
            PreferenceStore.SettingsKey settingsKey = PreferenceStore.SettingsKey.BANK_PAY_TAB;
            ViewPager presenter3 = activity.viewPager;
            // The current item is read a third time and stored as an int, so the saved tab matches
            // the pager at this moment, which is 0 or 1 since other indices return early.
            preferenceStore.putInt(settingsKey, ((Integer) presenter3.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2006214321, new byte[0], 2046964246, 928780607, 1821098349), new Class[0]).invoke(presenter3, new Object[0])).intValue());
        } catch (Throwable throwable) {
            // Reflection and cast failures are rethrown unchanged, so they propagate out of the
            // listener callback.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

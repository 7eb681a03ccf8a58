package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BankStockDialog extends DialogFragment implements ReflectiveInvoker, RecyclerScrollListener {

    private ImageView bankLine;
    private ImageView stockLine;
    private FrameLayout closeButton;

    private LinearLayout bankListLayout;
    private LinearLayout stockListLayout;

    private TextView bankListTab;
    private TextView stockListTab;

    private final int tabBankId = 1001;
    private final int tabStockId = 1002;

    private BaseFragment2 childFragment;
    private ReflectiveInvoker listener;
    private View contentView;

    private AlphaAnimation fadeOutAnimation = null;
    private AlphaAnimation fadeInAnimation  = null;

    int selectedTab = tabBankId;
    private int tabsHidden = 0;
    boolean hiddenViewRevealed;
    int scrollOffset;
    View hiddenView;
    LinearLayout bankStockView;

    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle arguments = getArguments();
        String Key = XorStringDecoder.decryptBytesSeed7(-405231629, 1929774256, 941401896, new byte[]{});
        String st = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1896381893, -1107600123, 1963748566, 1445234143);
        Class<?> argumentsClass = arguments.getClass();
        String argumentsMethodName = XorStringDecoder.decryptBytesSeed2(498640375, new byte[]{}, 1100714343);
        Class<?>[] argumentsTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
        argumentsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = String.class;
        argumentsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = String.class;
        Method argumentsMethod = argumentsClass.getMethod(argumentsMethodName, argumentsTypes);
        Object[] argumentsValues = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 3 ? 3 : 2];
        argumentsValues[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Key;
        argumentsValues[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = st;
        String value = (String) argumentsMethod.invoke(arguments, argumentsValues);
        String expected = XorStringDecoder.decryptBytesSeed7(2024583308, -1061885545, 1713556199, new byte[]{});
        Class<?> valueClass = value.getClass();
        String valueMethodName = XorStringDecoder.decryptBytesSeed5(1288414652, new byte[]{}, -185400563, 1166411394);
        Class<?>[] valueTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
        valueTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Object.class;
        Method valueMethod = valueClass.getMethod(valueMethodName, valueTypes);
        Object[] valueArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = expected;
        boolean inBank = (Boolean) valueMethod.invoke(value, valueArgs);
        if (inBank) {
            View tabHostRoot = this.contentView;
            View tabHost = (View)tabHostRoot.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                    .invoke(tabHostRoot, new Object[]{Integer.valueOf(R.id.ll_bank_list_tab_host)});
            tabHost.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1048191298, -1628928244, -69445833, -40617479), new Class[]{int.class})
                    .invoke(tabHost, new Object[]{Integer.valueOf(8)});
            View tabLineRoot = this.contentView;
            View tabLine = (View)tabLineRoot.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                    .invoke(tabLineRoot, new Object[]{Integer.valueOf(R.id.iv_bank_stock_line)});
            tabLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1048191298, -1628928244, -69445833, -40617479), new Class[]{int.class})
                    .invoke(tabLine, new Object[]{Integer.valueOf(8)});
            this.tabsHidden = 1;
        } else {
            this.tabsHidden = 0;
        }
        View bankLayoutRoot = this.contentView;
        this.bankListLayout = (LinearLayout)bankLayoutRoot.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                .invoke(bankLayoutRoot, new Object[]{Integer.valueOf(R.id.ll_bank_list)});
        View stockLayoutRoot = this.contentView;
        this.stockListLayout = (LinearLayout)stockLayoutRoot.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                .invoke(stockLayoutRoot, new Object[]{Integer.valueOf(R.id.ll_stock_list)});
        View bankTabRoot = this.contentView;
        this.bankListTab = (TextView)bankTabRoot.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                .invoke(bankTabRoot, new Object[]{Integer.valueOf(R.id.tv_bank_list)});
        TextView bankTab = this.bankListTab;
        TextView bankTabSource = this.bankListTab;
        CharSequence bankText = (CharSequence)bankTabSource.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(431964804, 479212437, -277122248, new byte[]{}, 2146263531), new Class[0])
                .invoke(bankTabSource, new Object[0]);
        String bankDescription = formatTabText((String)bankText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736), new Class[0])
                .invoke(bankText, new Object[0]), false);
        bankTab.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1789490471, -2046452723, 1786126725), new Class[]{CharSequence.class})
                .invoke(bankTab, new Object[]{bankDescription});
        View stockTabRoot = this.contentView;
        this.stockListTab = (TextView)stockTabRoot.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                .invoke(stockTabRoot, new Object[]{Integer.valueOf(R.id.tv_stock_list)});
        TextView stockTab = this.stockListTab;
        TextView stockTabSource = this.stockListTab;
        CharSequence stockText = (CharSequence)stockTabSource.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(431964804, 479212437, -277122248, new byte[]{}, 2146263531), new Class[0])
                .invoke(stockTabSource, new Object[0]);
        String stockDescription = formatTabText((String)stockText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736), new Class[0])
                .invoke(stockText, new Object[0]), false);
        stockTab.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1789490471, -2046452723, 1786126725), new Class[]{CharSequence.class})
                .invoke(stockTab, new Object[]{stockDescription});
        View bankLineRoot = this.contentView;
        this.bankLine = (ImageView)bankLineRoot.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                .invoke(bankLineRoot, new Object[]{Integer.valueOf(R.id.iv_bank_line)});
        View stockLineRoot = this.contentView;
        this.stockLine = (ImageView)stockLineRoot.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                .invoke(stockLineRoot, new Object[]{Integer.valueOf(R.id.iv_stock_line)});
        View closeRoot = this.contentView;
        this.closeButton = (FrameLayout)closeRoot.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                .invoke(closeRoot, new Object[]{Integer.valueOf(R.id.close_fl)});
        FrameLayout closeLayout = this.closeButton;
        StringBuilder builder = new StringBuilder();
        String title = getString(R.string.bank_list_title);
        StringBuilder titleBuilder = (StringBuilder)builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542), new Class[]{String.class})
                .invoke(builder, new Object[]{title});
        String infix = XorStringDecoder.decryptBytesSeed9(139183452, new byte[]{}, 1057956858, -1543052875, 1522555626);
        StringBuilder infixBuilder = (StringBuilder)titleBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542), new Class[]{String.class})
                .invoke(titleBuilder, new Object[]{infix});
        String closeText = getString(R.string.close);
        StringBuilder closeBuilder = (StringBuilder)infixBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542), new Class[]{String.class})
                .invoke(infixBuilder, new Object[]{closeText});
        String closeDescription = (String)closeBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736), new Class[0])
                .invoke(closeBuilder, new Object[0]);
        closeLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1789490471, -2046452723, 1786126725), new Class[]{CharSequence.class})
                .invoke(closeLayout, new Object[]{closeDescription});
        FrameLayout fl = this.closeButton;
        fl.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(1637085649, 956308670, -1550486466, -676873392, new byte[]{}), new Class[]{View.OnClickListener.class})
                .invoke(fl, new Object[]{new View.OnClickListener() {

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        try {
                            FragmentActivity activity = BankStockDialog.this.getActivity();
                            Class<?> activityClass = activity.getClass();
                            String managerMethodName = XorStringDecoder.decryptBytesSeed2(-357228105, new byte[]{}, -1869497827);
                            FragmentManager manager = (FragmentManager)activityClass.getMethod(managerMethodName,
                                    new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{20}, -1350928468, -1076099133, 1108764640)) > 1 ? 1 : 0])
                                    .invoke(activity,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{20}, -1350928468, -1076099133, 1108764640)) > 1 ? 1 : 0]);
                            String tag = XorStringDecoder.decryptBytesSeed7(414956574, -1701301153, 782852389, new byte[]{});
                            Class<?> managerClass = manager.getClass();
                            String lookupName = XorStringDecoder.decryptBytesSeed3(-553907302, -1386578082, new byte[]{});
                            Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1845368740, new byte[]{}, 199747126)) > 0 ? 1 : 0];
                            lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{20}, -1350928468, -1076099133, 1108764640)) > 1 ? 1 : 0] = String.class;
                            Method lookupMethod = managerClass.getMethod(lookupName, lookupTypes);
                            Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1845368740, new byte[]{}, 199747126)) > 0 ? 1 : 0];
                            lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{20}, -1350928468, -1076099133, 1108764640)) > 1 ? 1 : 0] = tag;
                            Fragment frg = (Fragment)lookupMethod.invoke(manager, lookupArgs);
                            if (frg != null) {
                                DialogFragment df = (DialogFragment)frg;
                                df.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1878187415, new byte[]{}, 2109714627, -498295898, 1499988435),
                                                new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{20}, -1350928468, -1076099133, 1108764640)) > 1 ? 1 : 0])
                                        .invoke(df,
                                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{20}, -1350928468, -1076099133, 1108764640)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                    }
                }});
        LinearLayout bankLayout = this.bankListLayout;
        bankLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(1637085649, 956308670, -1550486466, -676873392, new byte[]{}), new Class[]{View.OnClickListener.class})
                .invoke(bankLayout, new Object[]{new View.OnClickListener() {

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        BankStockDialog.this.selectedTab = 1001;
                        BankStockDialog.this.selectTab(BankStockDialog.this.selectedTab);
                    }
                }});
        LinearLayout stockLayout = this.stockListLayout;
        stockLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(1637085649, 956308670, -1550486466, -676873392, new byte[]{}), new Class[]{View.OnClickListener.class})
                .invoke(stockLayout, new Object[]{new View.OnClickListener() {

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        BankStockDialog.this.selectedTab = 1002;
                        BankStockDialog.this.selectTab(BankStockDialog.this.selectedTab);
                    }
                }});
    }

    final void selectTab(int tabId) {
        try {
            RecyclerListFragment fragment;
            if (tabId != 1001) {
                if (tabId == 1002) {
                    TextView bankColorTab = this.bankListTab;
                    bankColorTab.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1009768490, 1107585223, -493313106, new byte[]{}), new Class[]{int.class})
                            .invoke(bankColorTab, new Object[]{-9342607});
                    TextView bankStyleTab = this.bankListTab;
                    bankStyleTab.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(1479730782, 1022231641, new byte[]{}, -1172485960), new Class[]{Typeface.class, int.class})
                            .invoke(bankStyleTab, new Object[]{null, 0});
                    TextView stockColorTab = this.stockListTab;
                    stockColorTab.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1009768490, 1107585223, -493313106, new byte[]{}), new Class[]{int.class})
                            .invoke(stockColorTab, new Object[]{-16777216});
                    TextView stockStyleTab = this.stockListTab;
                    stockStyleTab.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(1479730782, 1022231641, new byte[]{}, -1172485960), new Class[]{Typeface.class, int.class})
                            .invoke(stockStyleTab, new Object[]{null, 1});
                    LinearLayout stockLayout = this.stockListLayout;
                    TextView stockTextTab = this.stockListTab;
                    CharSequence stockText = (CharSequence)stockTextTab.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(431964804, 479212437, -277122248, new byte[]{}, 2146263531), new Class[0])
                            .invoke(stockTextTab, new Object[0]);
                    String stockDescription = formatTabText((String)stockText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736), new Class[0])
                            .invoke(stockText, new Object[0]), true);
                    stockLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1789490471, -2046452723, 1786126725), new Class[]{CharSequence.class})
                            .invoke(stockLayout, new Object[]{stockDescription});
                    LinearLayout bankLayout = this.bankListLayout;
                    TextView bankTextTab = this.bankListTab;
                    CharSequence bankText = (CharSequence)bankTextTab.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(431964804, 479212437, -277122248, new byte[]{}, 2146263531), new Class[0])
                            .invoke(bankTextTab, new Object[0]);
                    String bankDescription = formatTabText((String)bankText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736), new Class[0])
                            .invoke(bankText, new Object[0]), false);
                    bankLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1789490471, -2046452723, 1786126725), new Class[]{CharSequence.class})
                            .invoke(bankLayout, new Object[]{bankDescription});
                    ImageView bankLineView = this.bankLine;
                    bankLineView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1048191298, -1628928244, -69445833, -40617479), new Class[]{int.class})
                            .invoke(bankLineView, new Object[]{4});
                    ImageView stockLineView = this.stockLine;
                    stockLineView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1048191298, -1628928244, -69445833, -40617479), new Class[]{int.class})
                            .invoke(stockLineView, new Object[]{0});
                    BankStockListFragment2 stockFragment = new BankStockListFragment2();
                    fragment = stockFragment;
                    stockFragment.setClickListener(this);
                    stockFragment.setScrollCallback(this);
                } else {
                    return;
                }
            } else {
                TextView bankColorTab = this.bankListTab;
                int bankColor = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -287745620, -1941800498, 2069729845, 1517889210)) > -16777217 ? -16777216 : -16777217;
                Class<?> colorClass = bankColorTab.getClass();
                String colorMethodName = XorStringDecoder.decryptBytesSeed7(1009768490, 1107585223, -493313106, new byte[]{});
                Class<?>[] colorTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
                colorTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = int.class;
                Method colorMethod = colorClass.getMethod(colorMethodName, colorTypes);
                Object[] colorArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
                colorArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = bankColor;
                colorMethod.invoke(bankColorTab, colorArgs);
                TextView bankStyleTab = this.bankListTab;
                int bankStyle = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0;
                Class<?> styleClass = bankStyleTab.getClass();
                String styleMethodName = XorStringDecoder.decryptBytesSeed6(1479730782, 1022231641, new byte[]{}, -1172485960);
                Class<?>[] styleTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
                styleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Typeface.class;
                styleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = int.class;
                Method styleMethod = styleClass.getMethod(styleMethodName, styleTypes);
                Object[] styleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
                styleArgs[0] = null;
                styleArgs[1] = bankStyle;
                styleMethod.invoke(bankStyleTab, styleArgs);
                LinearLayout bankLayout = this.bankListLayout;
                TextView bankTextTab = this.bankListTab;
                CharSequence bankText = (CharSequence)bankTextTab.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(431964804, 479212437, -277122248, new byte[]{}, 2146263531), new Class[0])
                        .invoke(bankTextTab, new Object[0]);
                String bankDescription = formatTabText((String)bankText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736), new Class[0])
                        .invoke(bankText, new Object[0]), true);
                bankLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1789490471, -2046452723, 1786126725), new Class[]{CharSequence.class})
                        .invoke(bankLayout, new Object[]{bankDescription});
                LinearLayout stockLayout = this.stockListLayout;
                TextView stockTextTab = this.stockListTab;
                CharSequence stockText = (CharSequence)stockTextTab.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(431964804, 479212437, -277122248, new byte[]{}, 2146263531), new Class[0])
                        .invoke(stockTextTab, new Object[0]);
                String stockDescription = formatTabText((String)stockText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736), new Class[0])
                        .invoke(stockText, new Object[0]), false);
                stockLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1789490471, -2046452723, 1786126725), new Class[]{CharSequence.class})
                        .invoke(stockLayout, new Object[]{stockDescription});
                TextView stockColorTab = this.stockListTab;
                stockColorTab.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1009768490, 1107585223, -493313106, new byte[]{}), new Class[]{int.class})
                        .invoke(stockColorTab, new Object[]{-9342607});
                TextView stockStyleTab = this.stockListTab;
                stockStyleTab.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1479730782, 1022231641, new byte[]{}, -1172485960), new Class[]{Typeface.class, int.class})
                        .invoke(stockStyleTab, new Object[]{null, 0});
                ImageView bankLineView = this.bankLine;
                bankLineView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1048191298, -1628928244, -69445833, -40617479), new Class[]{int.class})
                        .invoke(bankLineView, new Object[]{0});
                ImageView stockLineView = this.stockLine;
                stockLineView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1048191298, -1628928244, -69445833, -40617479), new Class[]{int.class})
                        .invoke(stockLineView, new Object[]{4});
                BankStockListFragment bankFragment = new BankStockListFragment();
                fragment = bankFragment;
                bankFragment.setClickListener(this);
                bankFragment.setScrollCallback(this);
            }
            showChildFragment(fragment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private String formatTabText(String text, boolean isSelected) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder;
        Method appendMethod;
        Object[] appendArgs;
        if (isSelected) {
            StringBuilder start = new StringBuilder();
            Class<?> startClass = start.getClass();
            String textMethodName = XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542);
            Class<?>[] textTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
            textTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = String.class;
            Method textMethod = startClass.getMethod(textMethodName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = text;
            StringBuilder withText = (StringBuilder)textMethod.invoke(start, textArgs);
            Context context = getContext();
            int labelId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(326871415, 1914141141, new byte[]{}, -244505307, 1077047021)) > 2131755039
                    ? R.string.accessibility_tab : R.string.accessibility_button;
            Class<?> contextClass = context.getClass();
            String labelMethodName = XorStringDecoder.decryptBytesSeed2(498640375, new byte[]{}, 1100714343);
            Class<?>[] labelTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = int.class;
            Method labelMethod = contextClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = labelId;
            String label = (String)labelMethod.invoke(context, labelArgs);
            Class<?> withTextClass = withText.getClass();
            String labelAppendName = XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542);
            Class<?>[] labelAppendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
            labelAppendTypes[0] = String.class;
            builder = (StringBuilder)withTextClass.getMethod(labelAppendName, labelAppendTypes).invoke(withText, label);
            String suffix = XorStringDecoder.decryptBytesSeed11(1389872184, -1569329093, -96041179, new byte[]{}, -1347104927);
            appendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542), String.class);
            appendArgs = new Object[]{suffix};
        } else {
            StringBuilder start = new StringBuilder();
            builder = (StringBuilder)start.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542), String.class)
                    .invoke(start, text);
            Context context = getContext();
            String label = (String)context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(498640375, new byte[]{}, 1100714343), int.class)
                    .invoke(context, R.string.accessibility_tab);
            appendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1206896585, new byte[]{}, -882483937, 1984109296, 750685542), String.class);
            appendArgs = new Object[]{label};
        }
        StringBuilder result = (StringBuilder)appendMethod.invoke(builder, appendArgs);
        return (String)result.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295549386, 925631440, -2113182736))
                .invoke(result);
    }

    private void showChildFragment(BaseFragment2 fragment) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (fragment == null || !fragment.equals(this.childFragment)) {
            FragmentManager manager = getChildFragmentManager();
            Class<?> managerClass = manager.getClass();
            String transactionMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1343102233, 1910105299, -1247038095);
            FragmentTransaction transaction = (FragmentTransaction)managerClass.getMethod(transactionMethodName,
                    new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0])
                    .invoke(manager,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0]);
            int containerId = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1444018281, new byte[]{}, -1381656865)) > 2131296602
                    ? R.id.fl_bank_stock_content : R.id.fixed;
            Class<?> transactionClass = transaction.getClass();
            String contentMethodName = XorStringDecoder.decryptBytesSeed10(-245515263, -1987369879, new byte[]{}, 282560816, -971534698);
            Class<?>[] contentTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 3 ? 3 : 2];
            contentTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = int.class;
            contentTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = Fragment.class;
            Method contentMethod = transactionClass.getMethod(contentMethodName, contentTypes);
            Object[] contentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) <= 3 ? 2 : 3];
            contentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = containerId;
            contentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = fragment;
            contentMethod.invoke(transaction, contentArgs);
            fragment.setArguments(getArguments());
            ((Integer)transaction.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1176460411, -190230722, new byte[]{}),
                            new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) <= 1 ? 0 : 1])
                    .invoke(transaction)).intValue();
            this.childFragment = fragment;
        }
    }

    public void setListener(ReflectiveInvoker reflectiveInvoker) {
        this.listener = reflectiveInvoker;
    }

    public void slideInLayout(LinearLayout linearLayout) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FragmentActivity fragmentActivity = getActivity();
        int animationId = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(814621129, 1350245830, 1845527524, 1851571115, new byte[]{})) > 2130771982
                ? R.anim.bottom_to_center_slide_up : R.anim.bottom_img_scale;
        Class<?> factoryClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-748262497, new byte[]{}, -183184774, 219777520, 1665747321));
        String factoryMethodName = XorStringDecoder.decryptBytesSeed11(4521251, 187841642, -1147106023, new byte[]{}, -1674079513);
        Class<?>[] factoryTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
        factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Context.class;
        factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = int.class;
        Method factoryMethod = factoryClass.getMethod(factoryMethodName, factoryTypes);
        Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
        factoryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = fragmentActivity;
        factoryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = animationId;
        Animation slideUpAnimation = (Animation)factoryMethod.invoke(null, factoryArgs);
        Class<?> layoutClass = linearLayout.getClass();
        String animationMethodName = XorStringDecoder.decryptBytesSeed6(1239566468, -780625239, new byte[]{}, 621796013);
        Class<?>[] animationTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
        animationTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Animation.class;
        Method animationMethod = layoutClass.getMethod(animationMethodName, animationTypes);
        Object[] animationArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) <= 0 ? 0 : 1];
        animationArgs[0] = slideUpAnimation;
        animationMethod.invoke(linearLayout, animationArgs);
    }

    public void slideOutLayout(LinearLayout linearLayout) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FragmentActivity fragmentActivity = getActivity();
        int animationId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1743773908, 1964217256, new byte[]{}, 1269063745)) <= 2130771997
                ? R.anim.center_to_top_slide_up : R.anim.design_bottom_sheet_slide_in;
        Class<?> factoryClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-748262497, new byte[]{}, -183184774, 219777520, 1665747321));
        String factoryMethodName = XorStringDecoder.decryptBytesSeed11(4521251, 187841642, -1147106023, new byte[]{}, -1674079513);
        Class<?>[] factoryTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
        factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Context.class;
        factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = int.class;
        Method factoryMethod = factoryClass.getMethod(factoryMethodName, factoryTypes);
        Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 3 ? 3 : 2];
        factoryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = fragmentActivity;
        factoryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = animationId;
        Animation slideDownAnimation = (Animation)factoryMethod.invoke(null, factoryArgs);
        Class<?> layoutClass = linearLayout.getClass();
        String animationMethodName = XorStringDecoder.decryptBytesSeed6(1239566468, -780625239, new byte[]{}, 621796013);
        Class<?>[] animationTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0];
        animationTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Animation.class;
        Method animationMethod = layoutClass.getMethod(animationMethodName, animationTypes);
        Object[] animationArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) <= 0 ? 0 : 1];
        animationArgs[0] = slideDownAnimation;
        animationMethod.invoke(linearLayout, animationArgs);
    }

    @Override
    public void invokeMethod(String marchand, String amount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.listener != null) {
            this.listener.invokeMethod(marchand, amount);
        }
        dismiss();
    }

    public void saveChildState(Bundle bundle) {
        if (this.childFragment != null) {
            this.childFragment.restoreState(bundle);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1838916046, new byte[]{}, -194505915, 894193491)) > 2131492959
                    ? R.layout.fragment_bank_stock_tab : R.layout.fragment_bank_stock_list;
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1;
            Class<?> inflaterClass = inflater.getClass();
            String inflateMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -119390751, 1024987504, 1914759309);
            Class<?>[] inflateTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1231872847, -1104255575, 562404956, -1982991170)) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1] = boolean.class;
            Method inflateMethod = inflaterClass.getMethod(inflateMethodName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1231872847, -1104255575, 562404956, -1982991170)) > 4 ? 4 : 3];
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 3 ? 3 : 2] = attachToRoot;
            this.contentView = (View)inflateMethod.invoke(inflater, inflateArgs);
            View contentView = this.contentView;
            this.hiddenView = (View)contentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                    .invoke(contentView, new Object[]{Integer.valueOf(R.id.hidden_view)});
            View contentView2 = this.contentView;
            this.bankStockView = (LinearLayout)contentView2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(967101965, -26652424, new byte[]{}), new Class[]{int.class})
                    .invoke(contentView2, new Object[]{Integer.valueOf(R.id.bank_stock_view)});
            initViews();
            this.fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            this.fadeInAnimation.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-342999268, -1266835725, new byte[]{}, -443826418), new Class[]{Long.TYPE})
                    .invoke(this.fadeInAnimation, new Object[]{300L});
            this.fadeInAnimation.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1567963150, -532426123, -99953006, -1254274394), new Class[]{Boolean.TYPE})
                    .invoke(this.fadeInAnimation, new Object[]{true});
            this.fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            this.fadeOutAnimation.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-342999268, -1266835725, new byte[]{}, -443826418), new Class[]{Long.TYPE})
                    .invoke(this.fadeOutAnimation, new Object[]{300L});
            this.fadeOutAnimation.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1567963150, -532426123, -99953006, -1254274394), new Class[]{Boolean.TYPE})
                    .invoke(this.fadeOutAnimation, new Object[]{true});
            this.hiddenViewRevealed = false;
            View view2 = this.hiddenView;
            view2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1048191298, -1628928244, -69445833, -40617479), new Class[]{int.class})
                    .invoke(view2, new Object[]{4});
            slideInLayout(this.bankStockView);
            return this.contentView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        if (this.childFragment != null) {
            this.childFragment.onResume();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectTab(this.selectedTab);
    }

    public BankStockDialog() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int y) {
        try {
            this.scrollOffset += y;
            if (this.tabsHidden == 0) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {

                    @Override // java.lang.Runnable
                    public void run() {
                        try {
                            if (!BankStockDialog.this.hiddenViewRevealed && BankStockDialog.this.scrollOffset > 0) {
                                BankStockDialog.this.hiddenViewRevealed = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1401458050, new byte[]{27}, -1623301207, -1366324937, 1433371027)) > 0;
                                View view = BankStockDialog.this.hiddenView;
                                Class<?> viewClass = view.getClass();
                                String methodName = XorStringDecoder.decryptBytesSeed2(1456435288, new byte[]{}, 1148236475);
                                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1401458050, new byte[]{27}, -1623301207, -1366324937, 1433371027)) > 0 ? 1 : 0];
                                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1434268337, 279178972, -285468242, 115245663, new byte[]{32})) > 1 ? 1 : 0] = int.class;
                                Method method = viewClass.getMethod(methodName, paramTypes);
                                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1401458050, new byte[]{27}, -1623301207, -1366324937, 1433371027)) > 0 ? 1 : 0];
                                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1434268337, 279178972, -285468242, 115245663, new byte[]{32})) > 1 ? 1 : 0] = 8;
                                method.invoke(view, args);
                                BankStockDialog.this.slideOutLayout(BankStockDialog.this.bankStockView);
                            }
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                    }
                };
                Class<?> handlerClass = handler.getClass();
                String postMethodName = XorStringDecoder.decryptBytesSeed5(-337235037, new byte[]{}, 1034820898, -763663841);
                Class<?>[] postTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
                postTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = Runnable.class;
                postTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) > 0 ? 1 : 0] = long.class;
                Method postMethod = handlerClass.getMethod(postMethodName, postTypes);
                Object[] postArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-256954164, -2072925087, new byte[]{}, 2144140270)) > 1 ? 2 : 1];
                postArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1413133220, new byte[]{}, -1546010981)) > 1 ? 1 : 0] = runnable;
                postArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1634966137, 1168217229, new byte[]{}, 1926841825, 885829455)) <= 0 ? 0 : 1] = 100L;
                ((Boolean)postMethod.invoke(handler, postArgs)).booleanValue();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.customview.SlidingTabLayout;
import com.solnoren.liivbank.view.customview.SwipeBlockViewPager;
import com.solnoren.liivbank.view.totalmenu.EventBannerView;
import com.solnoren.liivbank.view.totalmenu.TabMenuView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class TotalMenuFragment extends BaseFragment2 {
    private TabMenuView tabMenuView;
    private EventBannerView bannerView;
    private ExpandableListView expandableList;
    private SlidingTabLayout slidingTabs;
    private TwoDepthMenuAdapter menuAdapter;
    private SwipeBlockViewPager blockPager = null;
    private View menuView;
    Context context;
    ArrayList<ItemInfo> menuItems;
    ArrayList<ItemInfo> eventItems;
    ArrayList<ItemInfo> bannerItems;

    static final String logTag = TotalMenuFragment.class.getSimpleName();

    public ItemCallback itemChangeListener = new ItemCallback() {
        @Override
        public void onItemSelected(ItemInfo item) {
            route(item);

        }
    };

    // Views and list calls below are resolved through reflection.
    private void bindMenuViews(View view) {
        try {
            int tabMenuId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-160484286, new byte[]{},
                    -824432142, -946648560)) <= 2131297251 ? R.id.tab_main_menu : R.id.tabcontent;
            Class viewClass = view.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864,
                    1474435420, -455240467);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = tabMenuId;
            this.tabMenuView = (TabMenuView) method.invoke(view, args);
            this.tabMenuView.setMenuFragment(this);
            this.tabMenuView.clearItems();
            this.tabMenuView.setMenus(this.eventItems);
            this.tabMenuView.setSelected(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0);

            int listId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(661039330, -1968187408, 1943164459,
                    new byte[]{}, -1883570943)) > 2131296781
                    ? R.id.listview_2depth_menu : R.id.list_view;
            Class viewClass1 = view.getClass();
            String methodName1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864,
                    1474435420, -455240467);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method1 = viewClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args1[0] = listId;
            this.expandableList = (ExpandableListView) method1.invoke(view, args1);

            LayoutInflater layoutInflater = getCommonActivity().getLayoutInflater();
            View groupExpandableUtilityView = (View) layoutInflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-813361218, -1612288136, new byte[]{}), int.class, ViewGroup.class, boolean.class).invoke(layoutInflater, R.layout.layout_all_menu_footer, this.expandableList, false);

            this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1419565578, -1899305478), View.class).invoke(this.expandableList, groupExpandableUtilityView);

            this.menuAdapter = new TwoDepthMenuAdapter(context, ((ItemInfo) this.eventItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.eventItems, 0)).items);
            this.menuAdapter.setClickListener(itemChangeListener);

            this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-525941399, 840253129, new byte[]{}), ExpandableListAdapter.class).invoke(this.expandableList, this.menuAdapter);


            for (int i = 0; i < this.menuAdapter.getGroupCount(); i++) {
                this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1916587365, new byte[]{}, -1956927138), int.class).invoke(this.expandableList, i);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public void setupTabsAndPager() {
        try {
            int tabsId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1417567557, new byte[]{},
                    -2115570253, 778529516, -2056405990)) <= 2131297248 ? R.id.tabPageIndicator : R.id.tab_host;
            Class viewClass = this.menuView.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864,
                    1474435420, -455240467);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = tabsId;
            this.slidingTabs = (SlidingTabLayout) method.invoke(this.menuView, args);

            int pagerId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(940692074, 810414097, 1723549222,
                    new byte[]{})) > 2131297463 ? R.id.warning_icon
                    : R.id.vp_straight_use;
            Class viewClass1 = this.menuView.getClass();
            String methodName1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864,
                    1474435420, -455240467);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method1 = viewClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = pagerId;
            this.blockPager = (SwipeBlockViewPager) method1.invoke(this.menuView, args1);
            this.blockPager.setOffscreenPageLimit(1);
            this.blockPager.setAdapter(new MenuPagerAdapter());
            this.blockPager.setCurrentItem(0, true);
            this.blockPager.setPagingBlocked(true);
            this.slidingTabs.setDistributeEvenly(true);
            Resources resources = (Resources) this.context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-122711213, -1256864055, 581047436, new byte[]{})).invoke(this.context);
            this.slidingTabs.setBackgroundColor((Integer) resources.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -56234767, -217550391, 2104372002), int.class).invoke(resources, R.color.color_menu_title_f6f6f6));
            int[] indicatorColors = new int[1];
            indicatorColors[0] = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed11(2090208137, -2129006783, -136910447, new byte[]{}, 1644425451)).getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -56234767, -217550391, 2104372002), Context.class, int.class).invoke(null, this.context, R.color.ffe400);
            this.slidingTabs.setSelectedIndicatorColors(indicatorColors);

            this.slidingTabs.setCustomTabView(R.layout.list_item_menu_tab_title_view, R.id.menu_tab_title_text);

            this.slidingTabs.setViewPager(this.blockPager);
            this.slidingTabs.setOnPageChangeListener(pageChangeListener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void showBanner() {
        if (null != this.bannerView) {

            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed10(1768505712, -1804489772, 1235758873, new byte[]{}));

            this.bannerView.startAutoScroll();
        }
    }

    public void hideBanner() {
        if (null != this.bannerView) {

            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(833288849, new byte[]{}, 1793677320, 1646340495));

            this.bannerView.stopAutoScroll();
        }
    }

    public void loadMenus() {
        bannerItems = this.loadCachedItems(XorStringDecoder.decryptBytesSeed12(-1417539034, -149292096, -257521655, 963295697, new byte[]{}));
        menuItems = this.loadCachedItemsCopy(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -566393260, -2046347314));
        eventItems = this.loadCachedItemsLogged(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -566393260, -2046347314));
        this.setupViews();
    }

    public void setupViews() {
        this.setupTabsAndPager();
    }

    public void restoreState2(Bundle savedInstanceState) {
        try {
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed10(-232695660, 122274843, 1353991981, new byte[]{}));
            String key = XorStringDecoder.decryptBytesSeed10(458103446, 954054998, -1018605642, new byte[]{});
            Class bundleClass = savedInstanceState.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(-1651403948, -503771735, new byte[]{}, -262962284);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = key;
            int menuNo = (Integer) method.invoke(savedInstanceState, args);

            // Fall back to the first menu when the saved index is out of range.
            if (((Integer) menuItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0]).invoke(menuItems, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])).intValue() <= menuNo) {
                menuNo = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0;
            }
            Class listClass = menuItems.getClass();
            String getName = XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method1 = listClass.getMethod(getName, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args1[0] = menuNo;
            ItemInfo item = (ItemInfo) method1.invoke(menuItems, args1);
            int childCount = 0;
            while (true) {
                if (childCount >= ((Integer) item.items.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{})).invoke(item.items)).intValue()) {
                    break;
                }
                this.menuAdapter = new TwoDepthMenuAdapter(context, item.items);
                this.menuAdapter.setClickListener(itemChangeListener);

                this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-525941399, 840253129, new byte[]{}), ExpandableListAdapter.class).invoke(this.expandableList, this.menuAdapter);


                int groupCount = this.menuAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1916587365, new byte[]{}, -1956927138), int.class).invoke(this.expandableList, i);
                }
                childCount++;
            }
            this.menuAdapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

package unnamed;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.customview.SlidingTabLayout;
import com.solnoren.liivbank.view.customview.SwipeBlockViewPager;
import com.solnoren.liivbank.view.totalmenu.EventBannerView;
import com.solnoren.liivbank.view.totalmenu.TabMenuView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 전체 메뉴 Fragment.
 */
public class TotalMenuFragment extends BaseFragment2 {

    public interface ItemCallback {
        void onItemSelected(ItemInfo target);
    }

    private static final int PAGE_FIRST = 0;
    private static final int PAGE_SECOND = 1;
    private static final int PAGE_LIMIT = 3;
    static final String logTag;

    private static TotalMenuFragment instance;

    private View menuView;
    String cachedValue;
    private EventBannerView bannerView;
    private TabMenuView tabMenuView;
    private ExpandableListView expandableList;
    private TwoDepthMenuAdapter menuAdapter;
    private SlidingTabLayout slidingTabs;
    private TextView loginOutText;
    private LinearLayout loginOutLayout;
    ArrayList<ItemInfo> bannerItems;
    ArrayList<ItemInfo> menuItems;
    ArrayList<ItemInfo> eventItems;
    private String currentKey;
    Context context;
    private SwipeBlockViewPager blockPager = null;

    ItemInfo defaultItem = null;
    ItemInfo memberItem = null;

    // 페이지 스크롤 변경 리스너
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case PAGE_FIRST:
                    blockPager.setCurrentItem(PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2055209903, -1097159600, new byte[]{}, 1584966309, -1504111660)) > PAGE_SECOND ? PAGE_SECOND : PAGE_FIRST, PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1328394881, new byte[]{}, 510705742, -1708396340)) > PAGE_FIRST);
                    break;
                case PAGE_SECOND:
                    blockPager.setCurrentItem(PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1328394881, new byte[]{}, 510705742, -1708396340)) > PAGE_FIRST ? PAGE_SECOND : PAGE_FIRST, PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1328394881, new byte[]{}, 510705742, -1708396340)) > PAGE_FIRST);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    boolean disabled = false;

    public ItemCallback itemChangeListener = new ItemCallback() {
        @Override
        public void onItemSelected(ItemInfo target) {
            route(target);
        }
    };

    static {
        logTag = "";
    }

    // 목록의 문자열들을 구분 문자열로 이어 붙인다
    private String joinStrings(ArrayList<String> list) {
        try {
            StringBuffer buffer = new StringBuffer();
            Iterator iterator = (Iterator) list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1345728425, new byte[]{}, -2017772170),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0])
                    .invoke(list,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                    : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1018087064, -510335849, -731206948, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                    : 0])) {
                String item = (String) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1194060790, -1990549007, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                        : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1
                        ? 1 : 0]);
                if (((Integer) buffer.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-2094571888, -2125704662, new byte[]{}, -1149005653,
                        -737457787),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                        : 0])
                        .invoke(buffer,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1
                        ? 1 : 0])).intValue() > 0) {
                    String separator = XorStringDecoder.decryptBytesSeed8(1495023917, -1058366679, 627601503, new byte[]{}, 405072222);
                    Class bufferClass = buffer.getClass();
                    String builderMethod = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697))
                            > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
                    bufferClass.getMethod(builderMethod, paramTypes).invoke(buffer, separator);
                }
                buffer.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(buffer, item);
            }
            return (String) buffer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(buffer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 전달된 문자열 뒤에 리소스 문자열을 붙여 반환한다
    private String appendLocalized(String str) {
        try {
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String builderMethod = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(builderMethod, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = str;
            StringBuilder withText = (StringBuilder) method.invoke(builder, args);
            Context context = this.context;
            int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(274907482, new byte[]{},
                    -1257531275, 635671655, 465378936)) > 2131755038 ? R.string.accessibility_button
                    : R.string.access_accept;
            Class contextClass = context.getClass();
            String contextMethod = XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                    new byte[]{});
            Class[] contextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            contextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method resourceMethod = contextClass.getMethod(contextMethod, contextParamTypes);
            Object[] contextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            contextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = resId;
            String label = (String) resourceMethod.invoke(context, contextArgs);
            Class withTextClass = withText.getClass();
            String labelMethod = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] labelParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            labelParamTypes[0] = String.class;
            StringBuilder withLabel = (StringBuilder) withTextClass.getMethod(labelMethod, labelParamTypes).invoke(withText, label);
            return (String) withLabel.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(withLabel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static TotalMenuFragment getInstance(Context context) {
        if (instance == null) {
            instance = new TotalMenuFragment();
            instance.setContext(context);
        }
        return instance;
    }

    private void bindMoreClick(final boolean isLogin) {
        try {
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(-209589326, -1305283794, -539897874, 1299950577,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String builderMethod = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(builderMethod, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
            String cachedValue = this.cachedValue;
            Class withPrefixClass = withPrefix.getClass();
            String stateMethod = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] stateParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            stateParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendState = withPrefixClass.getMethod(stateMethod, stateParamTypes);
            Object[] stateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            stateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = cachedValue;
            StringBuilder withState = (StringBuilder) appendState.invoke(withPrefix, stateArgs);
            String infix = XorStringDecoder.decryptBytesSeed8(1820470626, 305515998, -1424261009,
                    new byte[]{}, -180696432);
            Class withStateClass = withState.getClass();
            String infixMethod = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] infixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            infixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            StringBuilder withInfix = (StringBuilder) withStateClass.getMethod(infixMethod, infixParamTypes).invoke(withState, infix);
            StringBuilder withFlag = (StringBuilder) withInfix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                    new byte[]{}), boolean.class).invoke(withInfix, isLogin);
            AppLog.logDebugTagged(tag,
                    (String) withFlag.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(withFlag));
            LinearLayout loginOutLayout = this.loginOutLayout;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLogin) {
                        LoginProcess.getInstance(getActivity()).doLogout();
                        return;
                    }

                    if (TotalMenuFragment.this.cachedValue.equals(XorStringDecoder.decryptBytesSeed8(800503082, -147445353, 1841877314, new byte[]{}, -1747173645))) {
                        Intent intent = new Intent();
                        intent.putExtra(LoginProcessHandler.PARAM_NEXT_KEY, LoginProcessHandler.NEXT_LOGIN_TOTAL);
                        LoginProcess.getInstance(getActivity()).doLoginFromFragment(intent);
                    } else {
                        LoginProcess.getInstance(getActivity()).doAuthorizeCert(XorStringDecoder.decryptBytesSeed6(2081102746, 1487629204, new byte[]{94, 6, 84}, -599138788), false);
                    }
                }
            };
            loginOutLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(loginOutLayout, listener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 허용되지 않은 항목을 제외하고 배너 항목 목록을 만든다
    private ArrayList<ItemInfo> parseBanners(JSONArray banners) throws JSONException {
        try {
            ArrayList<ItemInfo> res = new ArrayList<>();
            int index;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            int i;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) banners.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-2094571888, -2125704662, new byte[]{}, -1149005653,
                    -737457787),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0])
                    .invoke(banners,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                    : 0])).intValue(); i++) {
                Class arrayClass = banners.getClass();
                String arrayMethod = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -420310372,
                        -1046785667, -1228886274);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = int.class;
                Method method = arrayClass.getMethod(arrayMethod, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = i;
                JSONObject data = (JSONObject) method.invoke(banners, args);
                Context context = this.context;
                String firstKey = XorStringDecoder.decryptBytesSeed9(599122435, new byte[]{}, 477070018, -1300001347,
                        354586332);
                Class dataClass = data.getClass();
                String dataMethod = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417, 1203335125);
                Class[] dataParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697))
                        > 0 ? 1 : 0];
                dataParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
                String firstValue = (String) dataClass.getMethod(dataMethod, dataParamTypes).invoke(data, firstKey);
                String secondKey = XorStringDecoder.decryptBytesSeed5(-534458260, new byte[]{}, 1902068609, 1162737431);
                if (!ImageUtils.isAllowedPackage(context, firstValue,
                        (String) data.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(data, secondKey))) {
                    ItemInfo item = new ItemInfo(getActivity(), index, data);
                    res.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1217490321, -10992568, -1247667437, new byte[]{}),
                            Object.class).invoke(res, item);
                    index++;
                }
            }
            return res;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

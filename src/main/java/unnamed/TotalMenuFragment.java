/*
 * Builds and drives a full-menu screen with two parts: a two-page pager under a sliding tab strip,
 * and a header of controls for home, close, my page, settings, advice, a banner and login or
 * logout. Menu data comes from cached JSON arrays that loadMenus parses into ItemInfo lists.
 * Parsing keeps only the entries for which ImageUtils.isAllowedPackage returns false and numbers
 * the kept ones in order. The expected order of calls is onCreateView (inflates menuView), then
 * onViewCreated (loadMenus, then setupTabsAndPager), then onResume (setupMenu binds the header
 * from fixed positions of bannerItems and sets defaultItem and memberItem, which updateDisplay
 * reuses). MenuPagerAdapter builds the pager pages lazily through populateMenu and bindMenuViews,
 * and both read eventItems. Many platform calls go through reflection, with method names, resource
 * choices and array sizes decoded at run time.
 */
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
import android.os.Handler;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.HandMainActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ExpandableListAdapter;
import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import java.util.Locale;
import androidx.viewpager.widget.PagerAdapter;

// Method names are decoded at runtime and the calls are made through reflection.
/**
 * 전체 메뉴 Fragment.
 */
public class TotalMenuFragment extends BaseFragment2 {

    /**
     * Receives the ItemInfo behind a tapped entry. The fragment's own implementation,
     * itemChangeListener, is handed to each TwoDepthMenuAdapter the fragment creates and forwards
     * the item to route.
     */
    public interface ItemCallback {
        void onItemSelected(ItemInfo target);
    }

    /**
     * Page indexes of the pager set up in setupTabsAndPager. MenuPagerAdapter builds page 0 with
     * populateMenu and page 1 with bindMenuViews, and pageChangeListener compares positions
     * against these values.
     */
    private static final int PAGE_FIRST = 0;
    private static final int PAGE_SECOND = 1;
    private static final int PAGE_LIMIT = 3;
    /**
     * Tag passed to the AppLog calls in this class. The static initializer assigns it once, when
     * the class loads.
     */
    static final String logTag;

    /**
     * Shared fragment returned by getInstance. It keeps the Context from the first call, so later
     * callers that pass another Context still receive this object holding the original one.
     */
    private static TotalMenuFragment instance;

    /**
     * Root view inflated in onCreateView. setupTabsAndPager finds the tab strip and pager inside
     * it, so setupTabsAndPager must not run before onCreateView has set this field.
     */
    private View menuView;
    /**
     * Preference string refreshed at the start of each setupMenu call. bindMoreClick logs it, and
     * its logged-out click handler compares it with a decoded string at click time to choose
     * between a login flow and certificate authorization.
     */
    String cachedValue;
    /**
     * Banner view found in setupMenu. showBanner and hideBanner check it for null, so they do
     * nothing until setupMenu has reached its banner step.
     */
    private EventBannerView bannerView;
    /**
     * Tab row of page 1, found and filled with eventItems in bindMenuViews.
     */
    private TabMenuView tabMenuView;
    /**
     * Expandable list of page 1. bindMenuViews finds it and restoreState2 replaces its adapter, so
     * restoreState2 relies on bindMenuViews having run first.
     */
    private ExpandableListView expandableList;
    /**
     * Current adapter of expandableList, built over the children of one ItemInfo. In both places
     * that create it, it is wired to itemChangeListener before being attached to the list.
     */
    private TwoDepthMenuAdapter menuAdapter;
    private SlidingTabLayout slidingTabs;
    /**
     * Login or logout label and its container, looked up in setupMenu. updateDisplay writes the
     * label and bindMoreClick attaches the click handler to the container, so both need setupMenu
     * to have run.
     */
    private TextView loginOutText;
    private LinearLayout loginOutLayout;
    /**
     * Header entries that setupMenu reads by position (0 to 8). loadCachedItems loads them, and
     * the list is null when the cache entry is absent or cannot be parsed.
     */
    ArrayList<ItemInfo> bannerItems;
    /**
     * Top-level menus that restoreState2 indexes with a saved menu number. loadCachedItemsCopy
     * builds this list from the same decoder arguments as eventItems, so both lists come from one
     * cache name, but this one goes through parseBanners.
     */
    ArrayList<ItemInfo> menuItems;
    /**
     * Menus shown on both pager pages. populateMenu makes one row per entry, and bindMenuViews
     * uses the children of entry 0 for the expandable list. The list is built through parseItems,
     * so its numbering starts at 0.
     */
    ArrayList<ItemInfo> eventItems;
    /**
     * Query string that setStoredValue makes from a one-entry Bundle. getStoredValue returns it,
     * and it stays null until setStoredValue runs.
     */
    private String currentKey;
    /**
     * Context passed to getInstance. Many methods cast it to CommonActivity, so it has to be one,
     * and it must be set before any page or header is built.
     */
    Context context;
    /**
     * Pager found in setupTabsAndPager, which also calls setPagingBlocked(true) on it.
     * pageChangeListener moves it again whenever a page is selected.
     */
    private SwipeBlockViewPager blockPager = null;

    /**
     * Header entry at bannerItems position 2, set in setupMenu. It supplies the login or logout
     * label, image and description while the user is logged out.
     */
    ItemInfo defaultItem = null;
    /**
     * Header entry at bannerItems position 3, used for the same label while the user is logged in.
     * updateDisplay returns early while this field is still null.
     */
    ItemInfo memberItem = null;

    // 페이지 스크롤 변경 리스너
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // On each selection the pager is moved again. Both the target page and the
            // smooth-scroll flag come from comparisons on decoded numbers rather than from
            // position alone, so the decoded strings decide where the pager lands.
            switch (position) {
                case PAGE_FIRST:
                    // For page 0 the target is PAGE_SECOND when 0 plus one decoded number exceeds
                    // 1, and PAGE_FIRST otherwise. Smooth scrolling is used when a second decoded
                    // number is positive.
                    blockPager.setCurrentItem(PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2055209903, -1097159600, new byte[]{}, 1584966309, -1504111660)) > PAGE_SECOND ? PAGE_SECOND : PAGE_FIRST, PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1328394881, new byte[]{}, 510705742, -1708396340)) > PAGE_FIRST);
                    break;
                case PAGE_SECOND:
                    // For page 1 a single decoded number drives both parts. When it is positive
                    // the pager targets PAGE_SECOND with smooth scrolling; otherwise it targets
                    // PAGE_FIRST without.
                    blockPager.setCurrentItem(PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1328394881, new byte[]{}, 510705742, -1708396340)) > PAGE_FIRST ? PAGE_SECOND : PAGE_FIRST, PAGE_FIRST + Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1328394881, new byte[]{}, 510705742, -1708396340)) > PAGE_FIRST);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Set by scheduleDelayed from a comparison on a decoded number, just before that method posts
     * its runnable.
     */
    boolean disabled = false;

    /**
     * Adapter click callback that forwards the tapped item to route.
     */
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
        // Joins the strings of list through reflection. It gets an iterator by a decoded method
        // name and loops while a decoded Boolean method on that iterator returns true. For each
        // element it appends the decoded separator first when a decoded Integer method on the
        // buffer reports a positive value, then appends the element. A decoded String-returning
        // method on the buffer gives the result. An empty list yields whatever that method returns
        // for an untouched StringBuffer. A null list fails at getClass, and the
        // NullPointerException is rethrown.
        try {
            StringBuffer buffer = new StringBuffer();
            // The sizes of the lookup array and the invoke array come from the same decoded
            // number: 1 when it exceeds 1, and 0 otherwise. getMethod only matches a method with
            // exactly that many parameters, so the decoded size and the decoded name must agree.
            Iterator iterator = (Iterator) list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1345728425, new byte[]{}, -2017772170),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0])
                    .invoke(list,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                    : 0]);
            // The loop condition is a fresh reflective lookup and call on each pass, cast to
            // Boolean; a null result would fail the unboxing.
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1018087064, -510335849, -731206948, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                    : 0])) {
                // Each element is fetched through a decoded method on the iterator and cast to
                // String, so a non-String element fails with a ClassCastException that is
                // rethrown.
                String item = (String) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1194060790, -1990549007, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                        : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1
                        ? 1 : 0]);
                // The check runs before the current element is appended, so its result reflects
                // only what earlier passes wrote to the buffer.
                if (((Integer) buffer.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-2094571888, -2125704662, new byte[]{}, -1149005653,
                        -737457787),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                        : 0])
                        .invoke(buffer,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1
                        ? 1 : 0])).intValue() > 0) {
                    // The separator and the builder method name are decoded again for every
                    // element. The parameter array gets one slot when its decoded number is
                    // positive. The String type goes into slot 0 or 1 depending on another decoded
                    // number, so the two must agree or the write throws
                    // ArrayIndexOutOfBoundsException.
                    String separator = XorStringDecoder.decryptBytesSeed8(1495023917, -1058366679, 627601503, new byte[]{}, 405072222);
                    Class bufferClass = buffer.getClass();
                    String builderMethod = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697))
                            > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
                    // The separator is passed as a single argument, so the lookup above must have
                    // found a one-parameter method.
                    bufferClass.getMethod(builderMethod, paramTypes).invoke(buffer, separator);
                }
                // The element is appended through a lookup that names String.class directly, so it
                // does not depend on the decoded sizes used above.
                buffer.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(buffer, item);
            }
            // The final string comes from a no-argument method on the buffer, found by a decoded
            // name and cast to String.
            return (String) buffer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(buffer);
        } catch (Throwable thrown) {
            // Any failure leaves through rethrow unchanged. This includes reflection exceptions
            // and the InvocationTargetException that wraps an exception thrown by an invoked
            // method, so callers see the wrapper, not the underlying cause.
            throw rethrow(thrown);
        }
    }

    // 전달된 문자열 뒤에 리소스 문자열을 붙여 반환한다
    private String appendLocalized(String str) {
        // Returns str followed by a string resource. Both pieces are written into a StringBuilder
        // through a decoded method taking one String. The resource text is read from context
        // through a decoded method taking an int id. setupMenu uses the result as the second text
        // for header views, next to their plain labels. A null context fails with a
        // NullPointerException that is rethrown.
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
            // A decoded number compared with a fixed constant picks which of two string resources
            // is appended. The comparison runs again on every call.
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
            // This slot is written at index 0 directly, unlike the decoded indexes above, so the
            // decoded array size must be at least 1.
            labelParamTypes[0] = String.class;
            // For example, with str "Settings" and resource text T, the builder now holds
            // "Settings" immediately followed by T, with nothing inserted between them.
            StringBuilder withLabel = (StringBuilder) withTextClass.getMethod(labelMethod, labelParamTypes).invoke(withText, label);
            return (String) withLabel.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(withLabel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the fragment lazily on the first call and stores the Context in it. Later calls
     * return that same object and ignore their argument.
     */
    public static TotalMenuFragment getInstance(Context context) {
        if (instance == null) {
            instance = new TotalMenuFragment();
            instance.setContext(context);
        }
        return instance;
    }

    /**
     * Logs the current preference value and the login flag, then installs a click handler on
     * loginOutLayout that captures isLogin as it is now. The captured flag does not follow later
     * login changes, so setupMenu and updateDisplay each call this method again after reading the
     * login state. loginOutLayout must already have been found by setupMenu; otherwise the
     * reflective getClass call fails and the NullPointerException is rethrown.
     */
    private void bindMoreClick(final boolean isLogin) {
        try {
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            // The debug message is built in this order: decoded prefix, cachedValue, decoded
            // infix, then isLogin. Each piece is written through a StringBuilder method found by a
            // decoded name.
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
            // The boolean goes through a lookup with boolean.class, so the decoded name has to
            // resolve to a method taking a primitive boolean.
            StringBuilder withFlag = (StringBuilder) withInfix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                    new byte[]{}), boolean.class).invoke(withInfix, isLogin);
            // The assembled message only goes to AppLog under logTag; nothing else reads it.
            AppLog.logDebugTagged(tag,
                    (String) withFlag.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(withFlag));
            LinearLayout loginOutLayout = this.loginOutLayout;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the user was logged in at bind time, a tap logs out through LoginProcess
                    // and returns.
                    if (isLogin) {
                        LoginProcess.getInstance(getActivity()).doLogout();
                        return;
                    }

                    // If logged out, cachedValue is read at click time, not bind time, and
                    // compared with a decoded string. A match starts the login flow with
                    // NEXT_LOGIN_TOTAL as the next step. A null cachedValue throws here.
                    if (TotalMenuFragment.this.cachedValue.equals(XorStringDecoder.decryptBytesSeed8(800503082, -147445353, 1841877314, new byte[]{}, -1747173645))) {
                        Intent intent = new Intent();
                        intent.putExtra(LoginProcessHandler.PARAM_NEXT_KEY, LoginProcessHandler.NEXT_LOGIN_TOTAL);
                        LoginProcess.getInstance(getActivity()).doLoginFromFragment(intent);
                    } else {
                        // Any other preference value starts certificate authorization with a
                        // decoded argument and false.
                        LoginProcess.getInstance(getActivity()).doAuthorizeCert(XorStringDecoder.decryptBytesSeed6(2081102746, 1487629204, new byte[]{94, 6, 84}, -599138788), false);
                    }
                }
            };
            // The listener is registered through a decoded method that takes a
            // View.OnClickListener.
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
        // Turns a JSON array into ItemInfo entries. An object is kept only when
        // ImageUtils.isAllowedPackage returns false for the two strings read from it under decoded
        // keys. Kept entries are numbered consecutively from a decoded start value s, so skipped
        // objects leave no gaps: with checks false, true, false, the first and third objects
        // become items s and s+1. An empty array gives an empty list. Any failure is rethrown and
        // reaches loadCachedItems or loadCachedItemsCopy, which log it and return null.
        try {
            ArrayList<ItemInfo> res = new ArrayList<>();
            int index;
            // The position counter and the loop index start from the same decoded comparison: 1
            // when the decoded number exceeds 1, and 0 otherwise. A start of 1 skips the array's
            // first object.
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
            // The loop bound is read again through reflection on every pass, from a decoded
            // Integer-returning method on the array.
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
                // The element at index i is fetched by a decoded method taking an int and cast to
                // JSONObject. A non-object element fails with a ClassCastException that is
                // rethrown.
                JSONObject data = (JSONObject) method.invoke(banners, args);
                Context context = this.context;
                String firstKey = XorStringDecoder.decryptBytesSeed9(599122435, new byte[]{}, 477070018, -1300001347,
                        354586332);
                Class dataClass = data.getClass();
                String dataMethod = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417, 1203335125);
                Class[] dataParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{96}, 1990608697))
                        > 0 ? 1 : 0];
                dataParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
                // First of the two strings passed to the package check. It is read with a decoded
                // key through a decoded method taking a String.
                String firstValue = (String) dataClass.getMethod(dataMethod, dataParamTypes).invoke(data, firstKey);
                String secondKey = XorStringDecoder.decryptBytesSeed5(-534458260, new byte[]{}, 1902068609, 1162737431);
                // An entry is added only when this check returns false. The context field is
                // passed to the check, so it has to be set.
                if (!ImageUtils.isAllowedPackage(context, firstValue,
                        (String) data.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(data, secondKey))) {
                    // Built with the host activity from getActivity, while parseItems passes the
                    // stored context instead.
                    ItemInfo item = new ItemInfo(getActivity(), index, data);
                    // Added through a decoded method taking Object. The counter advances only
                    // here, which keeps the numbering dense.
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

    /**
     * Parses a menu array the same way as parseBanners, with two differences: it logs the whole
     * array first, and it logs the package-check result for each object. Positions start at 0 and
     * count only added entries, so an array whose checks give true, false, false yields two items
     * numbered 0 and 1. An empty array gives an empty list; failures are passed to rethrow$.
     */
    private ArrayList<ItemInfo> parseItems(JSONArray array) throws JSONException {
        try {
            ArrayList<ItemInfo> items = new ArrayList<>();
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(1191298317, -850300671, -1482620539, -400879200,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
            Class withPrefixClass = withPrefix.getClass();
            String objectMethodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = withPrefixClass.getMethod(objectMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = array;
            // The whole JSONArray goes into the log message through a decoded builder method
            // taking Object.
            StringBuilder message = (StringBuilder) objectMethod.invoke(withPrefix, objectArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]));
            // position counts only the items that were added
            int position = 0;
            // Unlike parseBanners, iteration here starts at index 0. The bound is read again
            // through reflection on each pass.
            for (int index = 0; index < ((Integer) array.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-2094571888, -2125704662, new byte[]{}, -1149005653,
                    -737457787)).invoke(array)).intValue(); index++) {
                JSONObject jsonObject = (JSONObject) array.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                        -420310372, -1046785667, -1228886274), int.class).invoke(array, index);
                String itemTag = TotalMenuFragment.logTag;
                StringBuilder itemBuilder = new StringBuilder();
                String itemPrefix = XorStringDecoder.decryptBytesSeed6(-1468265106, 1701145102,
                        new byte[]{}, -698558610);
                StringBuilder withItemPrefix = (StringBuilder) itemBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(itemBuilder, itemPrefix);
                Context context = this.context;
                String firstKey = XorStringDecoder.decryptBytesSeed9(599122435, new byte[]{}, 477070018, -1300001347,
                        354586332);
                String firstValue = (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, firstKey);
                String secondKey = XorStringDecoder.decryptBytesSeed5(-534458260, new byte[]{}, 1902068609, 1162737431);
                // This result is used only for the log line below.
                boolean allowed = ImageUtils.isAllowedPackage(context, firstValue,
                        (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, secondKey));
                StringBuilder itemMessage = (StringBuilder) withItemPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), boolean.class).invoke(withItemPrefix, allowed);
                AppLog.logDebugTagged(itemTag,
                        (String) itemMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1634366380, -718781104, -930332644,
                        new byte[]{}, -1726072723)).invoke(itemMessage));
                // The inclusion decision repeats the key lookups and the package check instead of
                // reusing allowed. Both checks read the same object and must give the same answer
                // for the log to match what is kept.
                Context checkContext = this.context;
                String checkFirstKey = XorStringDecoder.decryptBytesSeed9(599122435, new byte[]{}, 477070018, -1300001347,
                        354586332);
                String checkFirstValue = (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, checkFirstKey);
                String checkSecondKey = XorStringDecoder.decryptBytesSeed5(-534458260, new byte[]{}, 1902068609, 1162737431);
                if (!ImageUtils.isAllowedPackage(checkContext, checkFirstValue,
                        (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, checkSecondKey))) {
                    // Items here get the stored context and the running position, which increases
                    // only for added entries.
                    ItemInfo itemInfo = new ItemInfo(this.context, position, jsonObject);
                    ((Boolean) items.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(1217490321, -10992568, -1247667437, new byte[]{}),
                            Object.class).invoke(items, itemInfo)).booleanValue();
                    position++;
                }
            }
            return items;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Opens the page for an item in the current activity. When context is a HandMainActivity, the
     * item's content is opened as it is. Otherwise a URL is built: it starts as a decoded string,
     * and when content is not blank it becomes content, then a decoded separator, then that
     * decoded string, in that order. For example, content C, separator S and base B give C
     * followed by S and then B. Both branches open the page through openPageClearingFlag with the
     * item's title.
     */
    private void openItem(ItemInfo itemInfo) {
        try {
            if (context instanceof HandMainActivity) {
                ((CommonActivity) context).openPageClearingFlag(itemInfo.title, null, itemInfo.content, null);
            } else {
                String url = XorStringDecoder.decryptBytesSeed12(1906550785, -1491230426, 1396956275, 99884417,
                        new byte[]{});
                // Blank or null content keeps the bare decoded string as the target.
                if (!TextUtil.isBlankOrNull(itemInfo.content)) {
                    StringBuilder builder = new StringBuilder();
                    String content = itemInfo.content;
                    Class builderClass = builder.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                            > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{},
                            1990608697)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = content;
                    StringBuilder withContent = (StringBuilder) method.invoke(builder, args);
                    String separator = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1186517424, 1880007749, -33533589);
                    Class withContentClass = withContent.getClass();
                    String separatorMethodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] separatorParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                            > 0 ? 1 : 0];
                    separatorParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                    Method separatorMethod = withContentClass.getMethod(separatorMethodName, separatorParamTypes);
                    Object[] separatorArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{},
                            1990608697)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) separatorMethod.invoke(withContent, separatorArgs);
                    Class withSeparatorClass = withSeparator.getClass();
                    String urlMethodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] urlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                            > 0 ? 1 : 0];
                    urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withUrl = (StringBuilder) withSeparatorClass.getMethod(urlMethodName, urlParamTypes).invoke(withSeparator, url);
                    url = (String) withUrl.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1634366380, -718781104, -930332644,
                            new byte[]{}, -1726072723)).invoke(withUrl);
                }
                // A null context fails the instanceof test above, so it always ends up in this
                // branch, and this check then skips opening.
                if (context != null) {
                    ((CommonActivity) context).openPageClearingFlag(itemInfo.title, null, url, null);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Handles a web-link entry in one of two ways, decided by ImageUtils.isCompatible on the
     * title. If compatible, the title is passed through RequestUtil.trimQueryPrefix and, when the
     * title is not blank, handed to the activity's handleUrl together with the item's url.
     * Otherwise a message is formatted from a string resource, with the item's url as its only
     * argument, and shown in a two-button dialog whose confirm listener receives the item.
     */
    private void handleWebLink(ItemInfo itemInfo) {
        try {
            if (ImageUtils.isCompatible(itemInfo.title)) {
                String url = itemInfo.url;
                String title = itemInfo.title;
                String trimmedUrl = RequestUtil.trimQueryPrefix(title);
                // The blank test checks the untrimmed title, not the trimmed value that is passed
                // on.
                if (!TextUtil.isBlankOrNull(title)) {
                    ((CommonActivity) this.context).handleUrl(trimmedUrl, url);
                }
            } else {
                Context context = this.context;
                // A decoded number compared with a fixed constant picks the message template
                // resource. showConfirmDialog makes the same choice with the same arguments.
                int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1228583312, -2112457690,
                        new byte[]{})) > 2131755407
                        ? R.string.kb_web_link_start : R.string.kakaostory_host;
                Class contextClass = context.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
                Method method = contextClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = resId;
                String template = (String) method.invoke(context, args);
                Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = itemInfo.url;
                // The formatter is a static method on a class whose name is decoded here. invoke
                // with a null target works only for a static method, so the decoded class and
                // method name must resolve to one.
                Class<?> formatClass = Class.forName(XorStringDecoder.decryptBytesSeed6(545714251, 1851116453,
                        new byte[]{},
                        -790501688));
                String formatMethodName = XorStringDecoder.decryptBytesSeed2(2079757532, new byte[]{}, 1810395956);
                // The parameter array gets 3 or 2 slots from a decoded number, but only two types
                // are filled in and invoke passes two arguments. The lookup therefore matches only
                // when the size decodes to 2.
                Class[] formatParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                        -484122657)) > 3 ? 3 : 2];
                formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = Object[].class;
                String dialogMessage = (String) formatClass.getMethod(formatMethodName, formatParamTypes).invoke(null, template, formatArgs);
                CommonActivity activity = (CommonActivity) this.context;
                Context cancelContext = this.context;
                // The cancel and confirm labels are read from the stored context with the same
                // decoded resource-string method used for the template.
                String cancelText = (String) cancelContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                        new byte[]{}), int.class).invoke(cancelContext, R.string.cancel);
                Context confirmContext = this.context;
                // The dialog gets CancelClickListener and ConfirmClickListener, both holding this
                // fragment; the confirm listener also holds the item.
                activity.showTitledTwoButtonDialog(dialogMessage, cancelText,
                        (String) confirmContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                        new byte[]{}), int.class).invoke(confirmContext, R.string.confirm),
                        new CancelClickListener(this), new ConfirmClickListener(this, itemInfo));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Shows the same formatted link dialog as the second branch of handleWebLink, but without the
     * compatibility check. Here the button labels come from the fragment's getString instead of
     * the stored context, and CancelListener and ConfirmListener are used. The stored context must
     * be a CommonActivity, because the cast is the first step.
     */
    private void showConfirmDialog(ItemInfo itemInfo) {
        try {
            CommonActivity activity = (CommonActivity) this.context;
            Context context = this.context;
            int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1228583312, -2112457690,
                    new byte[]{})) > 2131755407 ? R.string.kb_web_link_start
                    : R.string.kakaostory_host;
            Class contextClass = context.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                    new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method = contextClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = resId;
            String template = (String) method.invoke(context, args);
            Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = itemInfo.url;
            Class<?> formatClass = Class.forName(XorStringDecoder.decryptBytesSeed6(545714251, 1851116453,
                    new byte[]{}, -790501688));
            String formatMethodName = XorStringDecoder.decryptBytesSeed2(2079757532, new byte[]{}, 1810395956);
            // The size test is written the other way round from handleWebLink but selects the same
            // way: 2 slots when the decoded number is at most 3, and 3 otherwise.
            Class[] formatParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    <= 3 ? 2 : 3];
            formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = Object[].class;
            activity.showTitledTwoButtonDialog((String) formatClass.getMethod(formatMethodName, formatParamTypes).invoke(null, template, formatArgs),
                    getString(R.string.cancel), getString(R.string.confirm),
                    new CancelListener(this), new ConfirmListener(this, itemInfo));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * First sets disabled from a decoded comparison, then posts a DelayedRunnable for this
     * fragment on a new Handler. new Handler() binds to the calling thread's Looper, so this
     * method has to run on a thread that has one, such as the main thread. The int argument is
     * widened to long and passed on as is, with no unit conversion.
     */
    private void scheduleDelayed(int delayInSeconds) {
        try {
            int secondIndex = 1;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0) {
                disabled = true;
            } else {
                disabled = false;
            }
            Handler handler = new Handler();
            DelayedRunnable runnable = new DelayedRunnable(this);
            long delay = delayInSeconds;
            Class handlerClass = handler.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed3(1956923838, 502599693, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Runnable.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = long.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = runnable;
            // The delay goes to slot 1 (secondIndex) when the decoded number is positive, and to
            // slot 0 otherwise. The runnable's slot comes from a different decoded number, so the
            // two slots must differ for both arguments to survive.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : secondIndex] = delay;
            ((Boolean) method.invoke(handler, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Fills page 0. For each entry of eventItems it inflates one row layout and appends it to the
     * container found in view. A row shows either two title lines or one, depending on whether the
     * entry's imageUrl is blank. It also has up to three submenu slots, filled from
     * collectTopItems applied to the entry's children. Each filled slot gets an image from the
     * joined tagList, a click listener wrapping the child, and a label. eventItems and each
     * entry's items list must be non-null, because both are read through reflection.
     */
    private void populateMenu(View view) {
        try {
            ArrayList<ItemInfo> items = this.eventItems;
            // A decoded number compared with a fixed constant picks which of two view ids serves
            // as the container for the rows.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1611565050, 1278706472, -1614817919,
                    new byte[]{})) > 2131296822 ? R.id.ll_main_menu_item
                    : R.id.ll_main_menu;

            // array sizes and indexes come from decoded constants
            Class viewClass = view.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864,
                    1474435420, -455240467);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = layoutId;
            LinearLayout menu = (LinearLayout) method.invoke(view, args);

            // The row index starts at 1 or 0 from a decoded comparison. A start of 1 leaves the
            // first entry without a row.
            int j;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1) {
                j = 1;
            } else {
                j = 0;
            }
            while (j < ((Integer) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0])).intValue()) {
                Class itemsClass = items.getClass();
                String getName = XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499);
                Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
                ItemInfo items2 = (ItemInfo) itemsClass.getMethod(getName, getTypes).invoke(items, j);
                ArrayList<ItemInfo> items3 = items2.items;

                Context context = this.context;
                // A LayoutInflater is obtained for every row through a static method, taking a
                // Context, on a class whose name is decoded.
                LayoutInflater inflater = (LayoutInflater) Class.forName(XorStringDecoder.decryptBytesSeed9(496422966,
                        new byte[]{}, 1686659631, 1881179584, 430012403))
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -754253586, 839703339, -1917136326), Context.class)
                        .invoke(null, context);

                // The row is inflated with a null parent, so it stays detached until it is added
                // to the container at the end of the iteration.
                LinearLayout itemLayout = (LinearLayout) inflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-813361218, -1612288136, new byte[]{}), int.class, ViewGroup.class).invoke(inflater, R.layout.layout_item_main_menu, null);

                TextView tv1 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.menu_title1);

                TextView tv2 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.menu_title2);

                TextView tv3 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.menu_title3);

                LinearLayout submenuItem1 = (LinearLayout) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.ll_submenu_item1);
                LinearLayout submenuItem2 = (LinearLayout) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.ll_submenu_item2);
                LinearLayout submenuItem3 = (LinearLayout) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.ll_submenu_item3);

                TextView submenuText1 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_text1);
                TextView submenuText2 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_text2);
                TextView submenuText3 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_text3);

                ImageView submenuImage1 = (ImageView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_image1);
                ImageView submenuImage2 = (ImageView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_image2);
                ImageView submenuImage3 = (ImageView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_image3);

                String blankEmpty = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).imageUrl;
                // Blankness is tested through a static method, taking a CharSequence, on a decoded
                // class. Its Boolean result chooses the title layout.
                boolean isImageBlank = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(1774493733, 440479265, new byte[]{}, 1226221013)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -787554020, -81001343), CharSequence.class).invoke(null, blankEmpty);

                // When imageUrl is blank, the first two title views get 8 and the third gets 0
                // through a decoded int method; 8 and 0 are the values of View.GONE and
                // View.VISIBLE. The third title view then shows the entry's url.
                if (isImageBlank) {
                    tv1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv1, 8);
                    tv2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv2, 8);
                    tv3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv3, 0);

                    String url = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).url;

                    tv3.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(tv3, url);

                } else {
                    // Otherwise the first two title views get 0 and show imageUrl and url, and the
                    // third gets 8. The field called imageUrl is used as display text here.
                    tv1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv1, 0);
                    tv2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv2, 0);
                    String title1 = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).imageUrl;

                    tv1.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(tv1, title1);

                    String title2 = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).url;

                    tv2.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(tv2, title2);
                    tv3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv3, 8);
                }


                // The three slot arrays have a fixed length of 3. collectTopItems returns at most
                // three items, which keeps k inside these arrays.
                LinearLayout[] submenuItems = {submenuItem1, submenuItem2, submenuItem3};
                TextView[] submenuTexts = {submenuText1, submenuText2, submenuText3};
                ImageView[] submenuImages = {submenuImage1, submenuImage2, submenuImage3};

                ArrayList<ItemInfo> allItems = collectTopItems(items3);

                // Slots beyond the number of returned items are not touched and keep the state of
                // the inflated layout.
                int k = 0;
                while (k < ((Integer) allItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{})).invoke(allItems)).intValue()) {

                    ItemInfo item = (ItemInfo) allItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(allItems, k);

                    if (item != null) {

                        // The slot image comes from the child's tagList joined by joinStrings, and
                        // DrawableViewUtil applies it to the matching image view.
                        DrawableViewUtil.applyImageFromString(this.context, submenuImages[k], joinStrings(item.tagList));

                        LinearLayout submenuItem = submenuItems[k];
                        submenuItem.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(341504196, 856753904, -867025646, new byte[]{}), View.OnClickListener.class).invoke(submenuItem, new MenuItemClickListener(this, item));

                        // The label defaults to the child's url. It is replaced by groupName when
                        // groupName is non-null and a decoded Integer method on it returns a
                        // positive value.
                        String titleText = item.url;
                        if (item.groupName != null) {
                            String groupName = item.groupName;
                            if ((Integer) groupName.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-2094571888, -2125704662, new byte[]{}, -1149005653, -737457787)).invoke(groupName) > 0) {
                                titleText = item.groupName;
                            }
                        }
                        TextView submenuText = submenuTexts[k];
                        submenuText.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(submenuText, titleText);

                        // The slot's text view then gets 0 through the same decoded int method
                        // used for the titles.
                        submenuTexts[k].getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(submenuTexts[k], 0);

                    }

                    k++;
                }
                // The finished row is added to the container through a decoded method taking a
                // View, only after all its slots are filled.
                menu.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1980189400, new byte[]{}, -745627174, 465033556, 155937314), View.class).invoke(menu, itemLayout);
                j++;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Collects up to three items whose label matches a decoded string. It walks the list in order
     * and checks each entry before its direct children; deeper levels are not visited. The counter
     * starts at 0 or 1 from a decoded comparison and admits items only while it is below 3, so the
     * result holds at most 3 items, or at most 2 when the counter starts at 1. For example, with a
     * start of 0: parent A matches, its children B and C match, and then D matches. The result is
     * A, B, C, and D is dropped.
     */
    private ArrayList<ItemInfo> collectTopItems(ArrayList<ItemInfo> items) {
        try {
            int added;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1) {
                added = 1;
            } else {
                added = 0;
            }
            ArrayList<ItemInfo> allItems = new ArrayList<>();
            int i;
            // The loop index starts at 1 or 0 from the same comparison. At 1, the first entry and
            // its children are never examined.
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0])).intValue(); i++) {
                Class itemsClass = items.getClass();
                String getName = XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499);
                Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                        ? 1 : 0];
                getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
                Method getMethod = itemsClass.getMethod(getName, getTypes);
                Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = i;
                ItemInfo item = (ItemInfo) getMethod.invoke(items, getArgs);
                String matchValue = XorStringDecoder.decryptBytesSeed11(-1037969578, 1814208412, 1281274528, new byte[]{68}, 1076787282);
                String label = item.label;
                Class matchClass = matchValue.getClass();
                String compareName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1963180540, -1959186713, -1790718176,
                        2090729984);
                Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Object.class;
                // The match uses a decoded method taking Object, called on the decoded string with
                // the item's label as the argument. A null label is therefore passed in, not
                // dereferenced.
                if ((Boolean) matchClass.getMethod(compareName, compareTypes).invoke(matchValue, label) && added < 3) {
                    allItems.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(1217490321, -10992568, -1247667437, new byte[]{}),
                            Object.class).invoke(allItems, item);
                    added++;
                }
                //하위 items까지 포함해 3개 까지만.
                if (item.items != null) {
                    ArrayList<ItemInfo> subItems = item.items;
                    for (int j = 0; j < ((Integer) subItems.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{})).invoke(subItems))
                            .intValue(); j++) {
                        // A null child fails when its label is read, and the NullPointerException
                        // is rethrown.
                        ItemInfo subItem = (ItemInfo) subItems.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class)
                                .invoke(subItems, j);
                        String subMatchValue = XorStringDecoder.decryptBytesSeed11(-1037969578, 1814208412, 1281274528, new byte[]{68}, 1076787282);
                        String subLabel = subItem.label;
                        if ((Boolean) subMatchValue.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1963180540, -1959186713,
                                -1790718176, 2090729984), Object.class).invoke(subMatchValue, subLabel) && added < 3) {
                            allItems.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(1217490321, -10992568, -1247667437, new byte[]{}),
                                    Object.class).invoke(allItems, subItem);
                            added++;
                        }
                    }
                }
            }
            return allItems;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Views and list calls below are resolved through reflection.
    private void bindMenuViews(View view) {
        // Fills page 1. It finds the TabMenuView, attaches this fragment, clears the view, loads
        // eventItems into it and selects a decoded index. It then finds the expandable list, adds
        // an inflated footer, builds a TwoDepthMenuAdapter over the children of eventItems entry 0
        // with itemChangeListener, attaches the adapter, and calls a decoded int method on the
        // list for every group index. eventItems must be non-null and non-empty; otherwise the
        // entry-0 lookup throws and the exception is rethrown.
        try {
            // When a decoded number is at most a fixed constant, tab_main_menu is used as the tab
            // row's id; otherwise tabcontent is used.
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
            // The tab selected at first is 1 when the decoded number exceeds 1, and 0 otherwise.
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
            // This slot is written at index 0 directly, so the decoded array size must be at least
            // 1.
            args1[0] = listId;
            this.expandableList = (ExpandableListView) method1.invoke(view, args1);

            LayoutInflater layoutInflater = getCommonActivity().getLayoutInflater();
            // The footer is inflated with the list as parent, which supplies its layout
            // parameters, but with false so it is not attached. The reflective call that follows
            // adds it to the list.
            View groupExpandableUtilityView = (View) layoutInflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-813361218, -1612288136, new byte[]{}), int.class, ViewGroup.class, boolean.class).invoke(layoutInflater, R.layout.layout_all_menu_footer, this.expandableList, false);

            this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1419565578, -1899305478), View.class).invoke(this.expandableList, groupExpandableUtilityView);

            // The adapter is built on the children of eventItems entry 0, fetched by a decoded
            // method taking an int.
            this.menuAdapter = new TwoDepthMenuAdapter(context, ((ItemInfo) this.eventItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.eventItems, 0)).items);
            this.menuAdapter.setClickListener(itemChangeListener);

            this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-525941399, 840253129, new byte[]{}), ExpandableListAdapter.class).invoke(this.expandableList, this.menuAdapter);


            // getGroupCount is read again on each pass. The decoded method is called once for each
            // group index from 0 up to the count minus one.
            for (int i = 0; i < this.menuAdapter.getGroupCount(); i++) {
                this.expandableList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1916587365, new byte[]{}, -1956927138), int.class).invoke(this.expandableList, i);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the context used throughout the fragment. It is called only from getInstance, when
     * the instance is first created.
     */
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Builds the pager area inside menuView. It finds the tab strip and the pager, gives the pager
     * a MenuPagerAdapter with page 0 current and paging blocked, styles the strip, and links the
     * two. menuView and context must already be set, so this runs after onCreateView; loadMenus
     * reaches it through setupViews once the lists are loaded.
     */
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
            // One page is kept alive on each side of the current page, which with two pages keeps
            // both pages built.
            this.blockPager.setOffscreenPageLimit(1);
            // The adapter reads context in its constructor, so context must be non-null here.
            this.blockPager.setAdapter(new MenuPagerAdapter());
            this.blockPager.setCurrentItem(0, true);
            this.blockPager.setPagingBlocked(true);
            this.slidingTabs.setDistributeEvenly(true);
            // The strip's background colour is read from resources, which come from the context
            // through a decoded no-argument method, and is looked up with a decoded int method.
            Resources resources = (Resources) this.context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-122711213, -1256864055, 581047436, new byte[]{})).invoke(this.context);
            this.slidingTabs.setBackgroundColor((Integer) resources.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -56234767, -217550391, 2104372002), int.class).invoke(resources, R.color.color_menu_title_f6f6f6));
            int[] indicatorColors = new int[1];
            // The single indicator colour comes from a static method on a decoded class, taking
            // the context and a colour id.
            indicatorColors[0] = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed11(2090208137, -2129006783, -136910447, new byte[]{}, 1644425451)).getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -56234767, -217550391, 2104372002), Context.class, int.class).invoke(null, this.context, R.color.ffe400);
            this.slidingTabs.setSelectedIndicatorColors(indicatorColors);

            this.slidingTabs.setCustomTabView(R.layout.list_item_menu_tab_title_view, R.id.menu_tab_title_text);

            // The strip is linked to the pager only after the pager has its adapter.
            // pageChangeListener is registered on the strip, not on the pager.
            this.slidingTabs.setViewPager(this.blockPager);
            this.slidingTabs.setOnPageChangeListener(pageChangeListener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs and starts the banner's auto-scroll. It does nothing until setupMenu has found the
     * banner view.
     */
    public void showBanner() {
        if (null != this.bannerView) {

            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed10(1768505712, -1804489772, 1235758873, new byte[]{}));

            this.bannerView.startAutoScroll();
        }
    }

    /**
     * Logs and stops the banner's auto-scroll, under the same null guard as showBanner.
     */
    public void hideBanner() {
        if (null != this.bannerView) {

            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(833288849, new byte[]{}, 1793677320, 1646340495));

            this.bannerView.stopAutoScroll();
        }
    }

    /**
     * Loads the three lists from cache, then builds the pager area. bannerItems uses one decoded
     * cache name. menuItems and eventItems use another, parsed by parseBanners and parseItems
     * respectively. Each list is null when its cache entry is absent or cannot be parsed, and
     * setupViews runs regardless.
     */
    public void loadMenus() {
        bannerItems = this.loadCachedItems(XorStringDecoder.decryptBytesSeed12(-1417539034, -149292096, -257521655, 963295697, new byte[]{}));
        menuItems = this.loadCachedItemsCopy(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -566393260, -2046347314));
        eventItems = this.loadCachedItemsLogged(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -566393260, -2046347314));
        this.setupViews();
    }

    /**
     * Delegates to setupTabsAndPager; loadMenus calls it after the lists are filled.
     */
    public void setupViews() {
        this.setupTabsAndPager();
    }

    /**
     * Restores the expandable list to a saved top-level menu. An int is read from the bundle under
     * a decoded key. If it is not below menuItems' size, it is replaced by a decoded fallback
     * index (0 or 1). The resulting index picks an entry of menuItems, and that entry's children
     * become the list's data. menuItems, expandableList and the bundle must be non-null. A
     * negative saved index passes the range check, fails in the list lookup, and the exception is
     * rethrown.
     */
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
            // The body runs once per child of the chosen entry. Each pass builds a fresh adapter
            // over the same children and calls the decoded group method for every group, so the
            // state after the loop equals that of a single pass. With no children no adapter is
            // built, and notifyDataSetChanged below goes to the adapter already in place.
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
            // Needs menuAdapter to be non-null, which holds after bindMenuViews has run or after
            // at least one pass of the loop above.
            this.menuAdapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * View in which setupMenu finds each header element. setupMenu dereferences it right after the
     * bannerItems check, so it has to be set by then.
     */
    private View fragmentView;


    // The view and builder calls below are made through reflection, with the method names
    // decoded at run time.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setupMenu() {
        // Binds the header from bannerItems. It first refreshes cachedValue from preferences and
        // returns if bannerItems is null. Otherwise it takes the entries at positions 0 to 8 for
        // the home area, close button, logged-out entry, logged-in entry, my page icon, my page
        // row, settings, advice and banner. Each view gets labels, an image from the entry's
        // joined imageList, or a click handler. It finishes with the login or logout area and a
        // call to bindMoreClick. Fewer than nine entries make the position lookups throw, and the
        // exception is rethrown.
        try {
            PreferenceStore pref = PreferenceStore.getInstance(this.context);
            String prefKey = XorStringDecoder.decryptBytesSeed3(-125016137, -1683347629, new byte[]{});
            // This runs before the null check, so cachedValue is refreshed even when there are no
            // header entries.
            this.cachedValue = pref.getString(prefKey);

            if (this.bannerItems == null) {
                return;
            }

            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String itemsPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1142753427, 748060411, -1020601499);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = itemsPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            ArrayList<ItemInfo> items = this.bannerItems;
            // The list's string form is obtained through a decoded no-argument method and logged
            // behind a decoded prefix.
            String itemsText = (String) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                    : 0]);
            Class prefixedClass = prefixedBuilder.getClass();
            String appendName1 = XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixedClass.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = itemsText;
            StringBuilder messageBuilder = (StringBuilder) appendMethod1.invoke(prefixedBuilder, appendArgs1);
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(messageBuilder));

            // Header roles are fixed by position: 0 home, 1 close, 2 logged-out entry
            // (defaultItem), 3 logged-in entry (memberItem), 4 my page icon, 5 my page row, 6
            // settings, 7 advice, 8 banner. parseBanners drops filtered entries and renumbers the
            // rest, so one dropped entry shifts every later role down by one.
            ItemInfo balanceItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 0);
            ItemInfo homeItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 1);
            this.defaultItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 2);
            this.memberItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 3);
            final ItemInfo mypageItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 4);
            final ItemInfo eventItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 5);
            final ItemInfo settingItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 6);
            final ItemInfo adviceItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 7);
            ItemInfo bannerItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 8);

            ImageView menu = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.home_img);
            TextView menuimg = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.home_text);
            // The home image gets url plus the appended resource text from appendLocalized,
            // through a decoded CharSequence method. The home text view gets the plain url below.
            String decryptedString = appendLocalized(balanceItem.url);
            menu.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(menu, decryptedString);
            DrawableViewUtil.setViewBackgroundFromString(this.context, menu, joinStrings(balanceItem.imageList));
            String url_name = balanceItem.url;
            menuimg.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(menuimg, url_name);

            View homeLayout = (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.linearlayout_home_img);
            // The home control and both close controls call goMenuItem with no argument. The my
            // page, settings and advice controls pass their own entry.
            View.OnClickListener homeListener = new View.OnClickListener() {
                public void onClick(View v) {
                    goMenuItem();
                }
            };
            homeLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(homeLayout, homeListener);

            View menu_close = (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.btn_menu_close);
            Context ctx = this.context;
            Resources resources = (Resources) ctx.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(-122711213, -1256864055, 581047436,
                    new byte[]{})).invoke(ctx);
            // The close button first gets a fixed drawable from resources, then a background built
            // from the close entry's joined imageList.
            Drawable closeDrawable = (Drawable) resources.getClass()
                    .getMethod(XorStringDecoder.decryptBytesPair(new byte[]{}, -1263471328,
                    641786273), int.class).invoke(resources, R.drawable.menuclose);
            menu_close.getClass()
                    .getMethod(XorStringDecoder.decryptIntsFirst(805328639, 197401063, 493202383, -1320224032,
                    new byte[]{}), Drawable.class)
                    .invoke(menu_close, closeDrawable);

            DrawableViewUtil.setViewBackgroundFromString(this.context, menu_close, joinStrings(homeItem.imageList));

            url_name = homeItem.url;
            // The close entry's url reaches the button through the same decoded CharSequence
            // method used for the appendLocalized strings, but here without the appended resource
            // text.
            menu_close.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(menu_close, url_name);
            View.OnClickListener closeListener = new View.OnClickListener() {
                public void onClick(View v) {
                    goMenuItem();
                }
            };
            menu_close.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(menu_close, closeListener);

            View menu_close_Layout = (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.linearlayout_menu_close);
            View.OnClickListener closeLayoutListener = new View.OnClickListener() {
                public void onClick(View arg0) {
                    goMenuItem();
                }
            };
            menu_close_Layout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(menu_close_Layout, closeLayoutListener);


            //mypage
            ImageView mypage_top_img = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_icon);
            DrawableViewUtil.setViewBackgroundFromString(this.context, mypage_top_img, joinStrings(mypageItem.imageList));
            View.OnClickListener mypageIconListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(mypageItem);
                }
            };
            mypage_top_img.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(mypage_top_img, mypageIconListener);
            // From here on url_name holds entry 5's url, which is used for the my page row text
            // and for the descriptions below.
            url_name = eventItem.url;

            LinearLayout mypageLayout = (LinearLayout) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_layout);
            ImageView moreimg = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_img);
            TextView moretext = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_text);
            // The my page row image comes from entry 5's joined imageList.
            DrawableViewUtil.setViewBackgroundFromString(this.context, moreimg, joinStrings(eventItem.imageList));
            moretext.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(moretext, url_name);
            String moreDescription = appendLocalized(url_name);
            moretext.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(moretext, moreDescription);
            // The my page icon's description is built from entry 5's url, because url_name was
            // switched to eventItem.url above. Its image and click target come from entry 4.
            String iconDescription = appendLocalized(url_name);
            mypage_top_img.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(mypage_top_img, iconDescription);
            View.OnClickListener mypageLayoutListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(eventItem);
                }
            };
            mypageLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(mypageLayout, mypageLayoutListener);

            //setting
            LinearLayout settingLayout = (LinearLayout) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.setting_layout);
            // The settings row gets the appendLocalized form of entry 6's url as its description,
            // and a click handler that passes entry 6.
            String settingDescription = appendLocalized(settingItem.url);
            settingLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(settingLayout, settingDescription);
            View.OnClickListener settingListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(settingItem);
                }
            };
            settingLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(settingLayout, settingListener);
            TextView setting_text = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.setting_text);
            String settingText = settingItem.url;
            setting_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(setting_text, settingText);

            // The settings text view gets entry 6's url through both decoded CharSequence methods,
            // without the appended resource text.
            String settingTextDescription = settingItem.url;
            setting_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(setting_text, settingTextDescription);
            // On API 16 (Jelly Bean) and above, a decoded int method on the settings text view
            // receives 2. The same call is repeated after the banner is set up.
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                setting_text.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 465957777, -1015998425,
                        1411462583), int.class).invoke(setting_text, 2);
            }

            //advice
            String adviceLabel = adviceItem.url;
            TextView advice_text = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.advice_text);
            // The advice text shows entry 7's url as text and its appendLocalized form as
            // description. Tapping it passes entry 7 to goMenuItem.
            String adviceDescription = appendLocalized(adviceLabel);
            advice_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(advice_text, adviceDescription);
            advice_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(advice_text, adviceLabel);
            View.OnClickListener adviceListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(adviceItem);
                }
            };
            advice_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(advice_text, adviceListener);

            //banner
            this.bannerView = (EventBannerView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.view_banner);
            // The banner view receives only entry 8.
            this.bannerView.setBanners(bannerItem);

            if (android.os.Build.VERSION.SDK_INT >= 16) {
                setting_text.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 465957777, -1015998425,
                        1411462583), int.class).invoke(setting_text, 2);
            }

            // The login state is read once here. It decides both the label shown and the handler
            // that bindMoreClick binds at the end.
            boolean bLogin = ((CommonActivity) this.context).getCommonApplication().isLoggedIn();

            //로그인 아웃
            ImageView login_out_img = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.login_out_img);
            this.loginOutLayout = (LinearLayout) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.login_out_layout);
            this.loginOutText = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.login_out_text);

            // Logged in: the label, description and image all come from memberItem (entry 3), and
            // the label is also logged.
            if (bLogin) {
                String loginLabel = this.memberItem.url;
                String loginTag = TotalMenuFragment.logTag;
                StringBuilder loginBuilder = new StringBuilder();
                String loginPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -715605540,
                        187392560, 798262973);
                StringBuilder loginPrefixed = (StringBuilder) loginBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginBuilder, loginPrefix);
                StringBuilder loginMessage = (StringBuilder) loginPrefixed.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginPrefixed, loginLabel);
                AppLog.logDebugTagged(loginTag,
                        (String) loginMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                        new byte[]{}, -1726072723)).invoke(loginMessage));
                TextView outText = this.loginOutText;
                outText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                        -388313860, 260229502), CharSequence.class).invoke(outText, loginLabel);
                LinearLayout outLayout = this.loginOutLayout;
                String loginDescription = appendLocalized(loginLabel);
                outLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                        new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(outLayout, loginDescription);
                DrawableViewUtil.setViewBackgroundFromString(this.context, login_out_img, joinStrings(this.memberItem.imageList));
            } else {
                // Logged out: the same three values come from defaultItem (entry 2).
                String loginLabel = this.defaultItem.url;
                String loginTag = TotalMenuFragment.logTag;
                StringBuilder loginBuilder = new StringBuilder();
                String loginPrefix = XorStringDecoder.decryptBytesSeed3(-1171264253, 636902762,
                        new byte[]{});
                StringBuilder loginPrefixed = (StringBuilder) loginBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginBuilder, loginPrefix);
                StringBuilder loginMessage = (StringBuilder) loginPrefixed.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginPrefixed, loginLabel);
                AppLog.logDebugTagged(loginTag,
                        (String) loginMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                        new byte[]{}, -1726072723)).invoke(loginMessage));
                DrawableViewUtil.setViewBackgroundFromString(this.context, login_out_img, joinStrings(this.defaultItem.imageList));
                TextView outText = this.loginOutText;
                outText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                        -388313860, 260229502), CharSequence.class).invoke(outText, loginLabel);
                LinearLayout outLayout = this.loginOutLayout;
                String loginDescription = appendLocalized(loginLabel);
                outLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                        new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(outLayout, loginDescription);
            }
            // Must run after loginOutLayout has been found above; it captures bLogin for the click
            // handler.
            bindMoreClick(bLogin);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Refreshes only the login or logout label for the current login state and rebinds the click
     * handler. The image and description set by setupMenu are left as they were. It returns right
     * after logging when memberItem is null, for example before setupMenu has assigned the header
     * entries. The stored context must be a CommonActivity.
     */
    public void updateDisplay() {
        try {
            boolean loginState = ((CommonActivity) context).getCommonApplication().isLoggedIn();
            String tag = TotalMenuFragment.logTag;

            // The debug message is assembled through reflective StringBuilder calls
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesKeyed(1556994758, -671507921,
                    new byte[]{}, -1617964364);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesTail(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, appendArgs);
            Class withPrefixClass = withPrefix.getClass();
            String appendBoolName = XorStringDecoder.decryptBytesTail(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendBoolParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendBoolParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = boolean.class;
            Method appendBoolean = withPrefixClass.getMethod(appendBoolName, appendBoolParamTypes);
            Object[] appendBoolArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendBoolArgs[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = loginState;
            StringBuilder message = (StringBuilder) appendBoolean.invoke(withPrefix, appendBoolArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMixed(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]));

            // The early return also skips bindMoreClick, so no handler is rebound in that case.
            if(memberItem == null)
                return;

            TextView textView;
            Method setTextMethod;
            Object[] setTextArgs;
            // When logged in with a null memberItem url, the label stays unchanged. When logged
            // out, defaultItem is read, so it must be non-null here.
            if(loginState) {
                if (memberItem.url != null) {
                    textView = this.loginOutText;
                    String text = memberItem.url;
                    setTextMethod = textView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesHead(1439886453, new byte[]{}, 1544135086,
                            -388313860, 260229502), CharSequence.class);
                    setTextArgs = new Object[]{text};
                    setTextMethod.invoke(textView, setTextArgs);
                }
            } else if(defaultItem.url != null) {
                textView = this.loginOutText;
                String text = defaultItem.url;
                setTextMethod = textView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesHead(1439886453, new byte[]{}, 1544135086,
                        -388313860, 260229502), CharSequence.class);
                setTextArgs = new Object[]{text};
                setTextMethod.invoke(textView, setTextArgs);
            }

            // Runs whenever memberItem is non-null, even when neither label branch wrote anything.
            bindMoreClick(loginState);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reads the cached bytes stored under cacheName, decodes them with the platform default
     * charset into a JSON array, and parses the array with parseBanners. An absent entry returns
     * null. Any Exception, including one rethrown from parsing, is logged with a decoded message
     * and also yields null; Errors are not caught.
     */
    public ArrayList<ItemInfo> loadCachedItems(String cacheName) {
        try {
            byte bytes[] = CachingUtil.LoadBinaryResource(context, cacheName);
            if (bytes != null) {
                return parseBanners(new JSONArray(new String(bytes)));
            }
        } catch (Exception e) {
            AppLog.logError(logTag, XorStringDecoder.decryptBytesMixed(-1599214262, -3167062, -790775357, new byte[]{}, 1765061867), e);
        }
        return null;
    }

    /**
     * Same as loadCachedItems, except that the raw array is logged and parsed with parseItems,
     * which numbers items from 0.
     */
    public ArrayList<ItemInfo> loadCachedItemsLogged(String cacheName) {
        try {
            byte bytes[] = CachingUtil.LoadBinaryResource(context, cacheName);
            if (bytes != null) {
                JSONArray jsonMenuArray = new JSONArray(new String(bytes));
                AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(1175126494, new byte[]{}, 1762081353, 2063568458) + jsonMenuArray.toString());
                return parseItems(jsonMenuArray);
            }
        } catch (Exception e) {
            AppLog.logError(logTag, XorStringDecoder.decryptBytesMixed(-1599214262, -3167062, -790775357, new byte[]{}, 1765061867), e);
        }
        return null;
    }

    /**
     * Same body as loadCachedItems; loadMenus uses it to fill menuItems.
     */
    public ArrayList<ItemInfo> loadCachedItemsCopy(String cacheName) {
        try {
            byte bytes[] = CachingUtil.LoadBinaryResource(context, cacheName);
            if (bytes != null) {
                return parseBanners(new JSONArray(new String(bytes)));
            }
        } catch (Exception e) {
            AppLog.logError(logTag, XorStringDecoder.decryptBytesMixed(-1599214262, -3167062, -790775357, new byte[]{}, 1765061867), e);
        }
        return null;
    }


    /**
     * Rebinds the header through setupMenu, then asks the activity to dismiss its dialog. If
     * setupMenu throws, dismissDialog is not reached.
     */
    public void refresh() {
        setupMenu();
        if(context != null) {
            ((CommonActivity) context).dismissDialog();
        }
    }

    /**
     * Builds a Bundle and hands it to the activity's logSavedState. The Bundle gets one decoded
     * key and value only when a decoded String-taking method, called on a decoded reference
     * string, returns true for the item's title; otherwise an empty Bundle is passed. The stored
     * context must be a CommonActivity.
     */
    public void navigate(ItemInfo info) {
        try {
            Bundle bundle = new Bundle();
            String reference = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1421183470, -1394484497);
            String title = info.title;
            Class referenceClass = reference.getClass();
            String compareMethodName = XorStringDecoder.decryptBytesSeed9(1748219020,
                    new byte[]{},
                    -452469242, 283374092, -1917576108);
            int valueIndex = 1;
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method compareMethod = referenceClass.getMethod(compareMethodName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = title;
            if ((Boolean) compareMethod.invoke(reference, compareArgs)) {
                String key = XorStringDecoder.decryptBytesSeed10(-316402283, -1905729107,
                        new byte[]{}, 385562246, 410531253);
                String value = XorStringDecoder.decryptBytesSeed3(899651045, 1808314173,
                        new byte[]{});
                Class bundleClass = bundle.getClass();
                String putMethodName = XorStringDecoder.decryptBytesSeed3(1252442663, -2091366183, new byte[]{});
                // The parameter array gets 3 or 2 slots from a decoded number while two String
                // types are filled in. The argument array size uses the inverse test, so the two
                // sizes always agree.
                Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                        -484122657)) > 3 ? 3 : 2];
                putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = String.class;
                Method putMethod = bundleClass.getMethod(putMethodName, putTypes);
                Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                        -484122657)) <= 3 ? 2 : 3];
                putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = key;
                // The value goes to slot 1 (valueIndex) when the decoded number is positive, and
                // to slot 0 otherwise. The key and the value need different slots for the call to
                // receive both.
                putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : valueIndex] = value;
                putMethod.invoke(bundle, putArgs);
            }
            ((CommonActivity) context).logSavedState(bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Stores value in a Bundle under a decoded key and keeps in currentKey the query string that
     * RequestUtil.bundleToQuery makes from it. Each call replaces the previous string.
     */
    public void setStoredValue(String value) {
        try {
            Bundle bundle = new Bundle();
            String rawType = XorStringDecoder.decryptBytes(1378523602, 119030035, -2014815182,
                    new byte[]{}, 1475446679);
            Class bundleClass = bundle.getClass();
            String putMethodName = XorStringDecoder.decryptBytesSeed3(1252442663, -2091366183, new byte[]{});
            // The array gets two parameter slots when the decoded number exceeds 1, and one
            // otherwise; the two type writes and the invoke below need two.
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = String.class;
            Method putString = bundleClass.getMethod(putMethodName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = rawType;
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : 1] = value;
            putString.invoke(bundle, putArgs);
            currentKey = RequestUtil.bundleToQuery(bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the string from the last setStoredValue call, or null before the first call.
     */
    public String getStoredValue() {
        return currentKey;
    }


    /**
     * Logs the bundle's string form behind a decoded prefix, then rebuilds the header with
     * setupMenu. No values from the bundle are stored in fields. A null bundle fails at getClass
     * and the exception is rethrown.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        try {
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed10(1937084405, -113260716,
                    new byte[]{}, 587496255, -99076911);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            int valueIndex = 1;
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String stateText = (String) savedInstanceState.getClass()
                    .getMethod(XorStringDecoder.decryptBytes(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(savedInstanceState,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]);
            Class prefixedClass = prefixed.getClass();
            String appendName1 = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixedClass.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            // This index selects slot 1 (valueIndex) only when the decoded number exceeds 1;
            // otherwise the state text goes to slot 0.
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) <= 1 ? 0 : valueIndex] = stateText;
            StringBuilder message = (StringBuilder) appendMethod1.invoke(prefixed, appendArgs1);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytes(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(message));
            setupMenu();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs the requested language. When lang is not null, it compares lang with a string read from
     * the current configuration's locale. If they differ, a new Configuration holding only new
     * Locale(lang) is applied to the fragment's resources, together with their current display
     * metrics, through a decoded two-argument method. For example, if the string read from the
     * locale is "ko", lang "en" applies new Locale("en"), while lang "ko" changes nothing.
     */
    public void setLocale(String lang) {
        try {
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed10(-1249362219, 1286657742,
                    new byte[]{}, -1880472084, 77970392);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class prefixedClass = prefixed.getClass();
            String appendName1 = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixedClass.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = lang;
            StringBuilder message = (StringBuilder) appendMethod1.invoke(prefixed, appendArgs1);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytes(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]));

            if (lang != null) {
                Resources resources = getResources();
                Locale locale = ((Configuration) resources.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -522822999, -238020736, -54770818, 743261464)).invoke(resources)).locale;
                String currentLanguage = (String) locale.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1605038329, 1507062008,
                        new byte[]{}, 163575918, -632475726))
                        .invoke(locale);
                if (!(Boolean) currentLanguage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1963180540, -1959186713, -1790718176,
                        2090729984), Object.class).invoke(currentLanguage, lang)) {
                    // Only the locale is set on the new Configuration; its other fields keep their
                    // default values.
                    Configuration configuration = new Configuration();
                    configuration.locale = new Locale(lang);
                    Resources targetResources = getResources();
                    Resources metricsResources = getResources();
                    DisplayMetrics metrics = (DisplayMetrics) metricsResources.getClass()
                            .getMethod(XorStringDecoder.decryptBytes(-778813397, 974562197, -502974723,
                            new byte[]{},
                            1507260454)).invoke(metricsResources);
                    targetResources.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -787569814, -990475906, -707725084), Configuration.class,
                            DisplayMetrics.class).invoke(targetResources, configuration, metrics);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates the fragment layout, keeps it in menuView for setupTabsAndPager, and returns it.
     * The layout id and the attach flag come from decoded comparisons. The inflate method is
     * looked up with three parameter types, and the separately decoded argument array size must
     * also be 3 for invoke to accept the call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1962519586,
                    -339431313, -2066401430)) <= 2131493131 ? R.layout.total_menu_fragment
                    : R.layout.total_menu_fragment3;
            // attachToRoot is true only when the decoded number exceeds 1. In that case inflate
            // returns the container instead of the new layout, and menuView would hold the
            // container.
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = XorStringDecoder.decryptBytesSeed3(-813361218, -1612288136, new byte[]{});
            Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1889274461, new byte[]{}, 194681271, -344198506,
                    721090077)) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657)) > 3 ? 3 : 2] = boolean.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1889274461, new byte[]{}, 194681271, -344198506,
                    721090077)) > 4 ? 4 : 3];
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657)) <= 3 ? 2 : 3] = attachToRoot;
            menuView = (View) inflateMethod.invoke(inflater, inflateArgs);
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(1320551167, 864989426, new byte[]{}, -813864555));

            return menuView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Rebuilds the header each time the fragment resumes, which picks up login changes and
     * preference updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupMenu();
    }

    /**
     * Only logs.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytes(1014190788, 900750483, 764573060, new byte[]{}, 167957351));
    }

    /**
     * Loads the lists and builds the pager once the view exists. menuView is already set by then,
     * because onCreateView returned it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(-592049869, 1255593156, new byte[]{}, 906378881));
        loadMenus();
    }

    /**
     * Starts the activity through the stored CommonActivity instead of the fragment. It then hands
     * a runnable that calls the activity's onReady to a new Handler, bound to the calling thread's
     * Looper, with 500 as the long argument. The Handler method is found by a decoded name with
     * Runnable and long parameters, and its Boolean result is discarded.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            ((CommonActivity) context).startActivity(intent);
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((CommonActivity) TotalMenuFragment.this.context).onReady();
                }
            };
            // Notify the activity 500 ms after the new activity was started
            Class handlerClass = handler.getClass();
            String postName = XorStringDecoder.decryptBytesSeed3(1956923838, 502599693, new byte[]{});
            Class[] postTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            postTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Runnable.class;
            postTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = long.class;
            Method postMethod = handlerClass.getMethod(postName, postTypes);
            Object[] postArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            postArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = runnable;
            // Same slot rule as in scheduleDelayed: 500 goes to slot 1 when the decoded number is
            // positive, and to slot 0 otherwise.
            postArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : 1] = 500L;
            ((Boolean) postMethod.invoke(handler, postArgs)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as startActivity but forwards requestCode. Because the activity starts it rather than
     * the fragment, the result is delivered to the activity's onActivityResult, not this
     * fragment's.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            ((CommonActivity) context).startActivityForResult(intent, requestCode);
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((CommonActivity) TotalMenuFragment.this.context).onReady();
                }
            };
            // Schedule the runnable on the handler through a method looked up by name, with a 500 ms argument
            Class handlerClass = handler.getClass();
            String methodName = StringDecoder.decode(1956923838, 502599693, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decrypt(1955329615, 4640578, new byte[]{9}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.unmask(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Runnable.class;
            paramTypes[Integer.parseInt(StringDecoder.unmask(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = long.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(1955329615, 4640578, new byte[]{9}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.unmask(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = runnable;
            args[Integer.parseInt(StringDecoder.unmask(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : 1] = 500L;
            ((Boolean) method.invoke(handler, args)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws thrown as it is. The unchecked cast to T is erased at run time, so checked
        // exceptions pass through without being declared. The RuntimeException return type lets
        // callers write throw rethrow(x), which marks the catch block as ending there, although
        // this method itself never returns. A null argument results in a NullPointerException.
        throw (T) thrown;
    }

    /**
     * Pager adapter for the two menu pages. It reads the outer fragment's context, and
     * instantiateItem fills each freshly inflated page by calling populateMenu or bindMenuViews.
     */
    public class MenuPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater = null;
        /**
         * Titles for positions 0 and 1, read once in the constructor; getPageTitle indexes this
         * array directly.
         */
        private CharSequence[] pageTitles;
        public MenuPagerAdapter() {
            pageTitles = new CharSequence[]{
                    context.getString(R.string.main_menu),
                    context.getString(R.string.all_menu)
            };
            inflater = LayoutInflater.from(context);
        }

        /**
         * Removes the page view from container through a decoded method taking a View. object is
         * the view that instantiateItem returned.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                View view = (View) object;
                Class containerClass = container.getClass();
                String methodName = StringDecoder.reveal(519236348, new byte[]{}, 14675939,
                        1497853065);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = View.class;
                Method method = containerClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) <= 1 ? 0 : 1] = view;
                method.invoke(container, args);
            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        /**
         * Page count: 2 when a decoded number exceeds 1, and 1 otherwise. With a count of 1, this
         * adapter never builds page 1 or calls bindMenuViews.
         */
        @Override
        public int getCount() {
            return Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277, new byte[]{94}, 1368167090)) > 1 ? 2
                    : 1;
        }

        /**
         * Positions other than 0 and 1 throw ArrayIndexOutOfBoundsException.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        /**
         * Inflates the layout for the position without a parent, fills it, adds it to container
         * and returns it as the page key. Position 0 uses one of two layouts chosen by a decoded
         * number, then populateMenu. Position 1 uses one of two other layouts, then bindMenuViews.
         * Any other position yields null, which is still passed to the add call.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            try {
                // maxParamCount is used only to supply the three-slot size in case 1.
                int maxParamCount = 3;
                View view;
                switch (position) {
                    case 0:
                        {
                            LayoutInflater layoutInflater = this.inflater;
                            int layoutId = Integer.parseInt(StringDecoder.unmask(1960189788, -1095154833,
                                    new byte[]{}, 1595599714)) > 2131492993
                                    ? R.layout.layout_main_menu : R.layout.layout_liiv_widget_3;
                            Class inflaterClass = layoutInflater.getClass();
                            String methodName = StringDecoder.reveal(-399486852, new byte[]{}, 1573552172,
                                    -2033568137);
                            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277,
                                    new byte[]{94}, 1368167090)) > 3 ? 3 : 2];
                            paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            paramTypes[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0 ? 1 : 0] = ViewGroup.class;
                            Method method = inflaterClass.getMethod(methodName, paramTypes);
                            Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277,
                                    new byte[]{94}, 1368167090)) <= 3 ? 2 : 3];
                            args[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = layoutId;
                            args[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0 ? 1 : 0] = null;
                            view = (View) method.invoke(layoutInflater, args);
                            TotalMenuFragment.this.populateMenu(view);
                            break;
                        }
                    case 1:
                        {
                            LayoutInflater layoutInflater = this.inflater;
                            int layoutId = Integer.parseInt(StringDecoder.unwrap(168348003,
                                    new byte[]{}, -104912972))
                                    > 2131492974 ? R.layout.layout_all_menu : R.layout.layout_advertise_dialog;
                            Class inflaterClass = layoutInflater.getClass();
                            String methodName = StringDecoder.reveal(-399486852, new byte[]{}, 1573552172,
                                    -2033568137);
                            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277,
                                    new byte[]{94}, 1368167090)) <= 3 ? 2 : maxParamCount];
                            paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            paramTypes[1] = ViewGroup.class;
                            // invoke passes exactly two arguments, so the decoded size above must
                            // give two slots.
                            view = (View) inflaterClass.getMethod(methodName, paramTypes).invoke(layoutInflater, layoutId, null);
                            TotalMenuFragment.this.bindMenuViews(view);
                            break;
                        }
                    default:
                        view = null;
                        break;
                }
                // The view is added through a decoded method taking a View before it is returned,
                // so isViewFromObject later receives the same object as both view and key.
                container.getClass()
                        .getMethod(StringDecoder.unpack(new byte[]{}, 1870030291, -2024792422),
                        View.class).invoke(container, view);
                return view;
            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        /**
         * Compares view with object through a decoded method taking an Object. Because
         * instantiateItem returns the view itself as the key, a match means both refer to the same
         * page.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            try {
                Class viewClass = view.getClass();
                String methodName = StringDecoder.reveal(-1072681763, new byte[]{}, 1925180351, -999188052);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = viewClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = object;
                return (Boolean) method.invoke(view, args);
            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            // Same undeclared rethrow as the outer rethrow, as an instance method of the adapter.
            throw (T) thrown;
        }
    }

    public interface MenuEntryListener {
        void onMenuEntry(MenuEntry entry);
    }
}

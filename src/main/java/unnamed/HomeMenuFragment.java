/*
 * Runs a full-menu screen. After onCreateView inflates the layout, onViewCreated loads two JSON
 * menu lists from cached resources, puts one list into a RecyclerView through MainMenuAdapter, and
 * scans the other for the entries the code keeps as guestMenu, memberMenu, inquiryMenu and local
 * home and close items, which drive the header buttons. Taps on the list rows and on the header
 * views all go to onMenuItemClick, which blocks repeated taps, branches on the item's summary and
 * title, and hands the work to the hosting CommonActivity. Most library calls are made through
 * reflection with method names and values that dhy returns, and most methods rethrow any Throwable
 * unchecked through sneakyThrow. The Context passed to getInstance is the one that the later casts
 * to CommonActivity, HandMainActivity and Activity depend on.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.view.HandMainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 전체보기 메뉴를 보여주는 Fragment
 */
public class HomeMenuFragment extends BaseFragment2 {
    /**
     * The single shared instance. getInstance creates it lazily and never replaces it, so whatever
     * Context the first caller passes stays in use for the life of the process.
     */
    private static HomeMenuFragment sInstance;
    /**
     * The log tag comes from TotalMenuFragment's simple name, not from this class, so this
     * fragment's log lines carry that other class's tag.
     */
    static final String TAG = TotalMenuFragment.class.getSimpleName();

    /**
     * The inflated layout set by onCreateView. setupMenuViews and refreshMenu call view lookups on
     * it, so both must run after onCreateView has stored it.
     */
    private View rootView;
    /**
     * The adapter that setupMenuViews creates from menuItems. It is rebuilt every time
     * setupMenuViews runs.
     */
    private MainMenuAdapter adapter;
    /**
     * Written by refreshMenu from a preference value and read by updateLogoutButton for its log
     * message. It is written before refreshMenu's early return, so it changes even when menuList
     * is null.
     */
    String userId;
    /**
     * The list that refreshMenu scans for header entries. loadMenuData fills it, and it is null
     * when the resource is missing or fails to parse, in which case refreshMenu does nothing
     * beyond reading userId.
     */
    private ArrayList<ItemInfo> menuList;
    /**
     * Set only through setContext, which getInstance calls. It is not taken from the fragment's
     * own attach cycle, and every click handler casts it to an activity type.
     */
    Context context;
    /**
     * Assigned in setupMenuViews. scrollMenuToTop checks it for null, because it stays null if
     * menuItems was null and setup returned early.
     */
    private RecyclerView menuRecyclerView;
    /**
     * The rows shown in the RecyclerView. loadMenuData loads it from a second resource, and
     * setupMenuViews skips all list setup when it is null.
     */
    private ArrayList<ItemInfo> menuItems;
    /**
     * A click gate shared by onMenuItemClick, which returns early while it is true, and the
     * Runnable posted in postDelayedReset, which clears it after the delay.
     */
    boolean throttled = false;
    /**
     * Set by refreshMenu when an item's type matches the guest string. It is never reset there, so
     * a value from an earlier refresh survives if a later list has no such item.
     */
    ItemInfo guestMenu = null;
    /**
     * Like guestMenu but for the member type. refreshLoginState and the logged-in header state
     * need both this and guestMenu to be non-null.
     */
    ItemInfo memberMenu = null;
    /**
     * Set by refreshMenu for the inquiry type. The inquiry view's click listener is attached even
     * when this stays null.
     */
    ItemInfo inquiryMenu = null;
    /**
     * Looked up in refreshMenu. It shows either the user id followed by a string resource (logged
     * in) or the guest item's url (logged out).
     */
    private TextView welcomeNameView = null;
    /**
     * The header button that switches between the member and guest entries. updateLogoutButton
     * returns early while it is null, that is, before refreshMenu has found it.
     */
    private ImageView logoutImageView = null;

    /**
     * 메뉴 아이템 클릭 리스너
     */
    public TotalMenuFragment.ItemChangeListener menuClickListener = new TotalMenuFragment.ItemChangeListener() {
        // Adapts the adapter's callback to this fragment, so a row tap goes through the same
        // throttling and branching as the header buttons.
        @Override
        public void onItemChanged(ItemInfo item) {
            onMenuItemClick(item);
        }
    };

    /**
     * Joins the given strings into one string, separated by the decoded separator.
     */
    private String concatItems(ArrayList<String> list) {
        // Walks the list through the Iterator returned by a no-argument method that is looked up
        // by name. A separator string is added before an item only when a buffer-derived integer
        // is positive. For items A, B, C with that integer being zero only at the start, the
        // result is A, separator, B, separator, C. An empty list returns the result of the final
        // no-argument call on an untouched buffer.
        try {
            StringBuffer buffer = new StringBuffer();
            // The parameter-type and argument arrays here have a length of 1 or 0, depending on
            // how the parsed dhy string compares with 1. The lookup and the invoke use the same
            // expression, so the two lengths agree.
            Iterator iterator = (Iterator) list.getClass()
                    .getMethod(dhy.din(-1566632308, -571146770, new byte[]{}),
                    new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])
                    .invoke(list,
                    new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0]);
            // The Boolean returned by the looked-up method on the iterator controls the loop. Each
            // pass then takes one element from the same iterator.
            while ((Boolean) iterator.getClass()
                    .getMethod(dhy.div(-290088568, -347954305, 1635394139, new byte[]{},
                    976741350),
                    new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])) {
                // Each element is cast to String, so a non-String element in the list fails here
                // with ClassCastException, which sneakyThrow passes on.
                String item = (String) iterator.getClass()
                        .getMethod(dhy.dim(-1198921409, new byte[]{}, 827978575),
                        new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1
                        ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1
                        ? 1 : 0]);
                // The separator is only added when this integer read from the buffer is greater
                // than zero, so no separator comes before the first item.
                if (((Integer) buffer.getClass()
                        .getMethod(dhy.dit(-1291293867, new byte[]{}, -846074175,
                        -1405545590, 850106839),
                        new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1
                        ? 1 : 0])
                        .invoke(buffer,
                        new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1
                        ? 1 : 0])).intValue() > 0) {
                    // The separator text comes from dhy and is looked up again on every pass that
                    // needs it.
                    String separator = dhy.diq(-1730284422, -730268423, new byte[]{}, 941484476);
                    Class bufferClass = buffer.getClass();
                    String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{});
                    // The array length depends on the parsed dhy string being greater than 0. The
                    // slot index written next depends on a different parsed string compared with
                    // 1.
                    Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                            1173120398)) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
                    // The returned buffer is kept in a local but never read again. Later calls
                    // still use the original buffer object.
                    StringBuffer withSeparator = (StringBuffer) bufferClass.getMethod(appendName, appendTypes).invoke(buffer, separator);
                }
                // The item is added after the optional separator. This keeps the order separator,
                // then item, for every element after the first.
                StringBuffer withItem = (StringBuffer) buffer.getClass()
                        .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                        new byte[]{}), String.class).invoke(buffer, item);
            }
            // The result of a no-argument method on the buffer, cast to String, is what callers
            // pass to DrawableViewUtil.setViewBackgroundFromString.
            return (String) buffer.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{})).invoke(buffer);
        } catch (Throwable thrown) {
            // Any reflection failure reaches the caller unchecked, such as NoSuchMethodException,
            // or InvocationTargetException that wraps an exception thrown inside the invoked
            // method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads menu data from the cached resources.
     */
    private void loadMenuData() {
        // menuList feeds refreshMenu's header scan. Either field can end up null, because
        // loadMenuFromAsset returns null when the resource is missing or invalid.
        menuList = loadMenuFromAsset(dhy.div(-401850943, -129569553, 106125557,
                new byte[]{},
                -254959951));
        // menuItems feeds the RecyclerView through setupMenuViews. The two loads are independent,
        // so one list can load while the other is null.
        menuItems = loadMenuFromAsset(dhy.dio(new byte[]{}, 372648987,
                -308524880, -1108253636));
    }

    /**
     * Logs the user id and the given login flag, then points the logout button's click at
     * memberMenu when isLoggedIn is true and at guestMenu otherwise. The flag is captured when
     * this method runs, so the listener does not follow later login changes until this method is
     * called again. refreshMenu and refreshLoginState both call it last, so its listener replaces
     * the one they attached just before.
     */
    private void updateLogoutButton(boolean isLoggedIn) {
        try {
            String tag = HomeMenuFragment.TAG;
            StringBuilder builder = new StringBuilder();
            // The log message is put together in four steps: the prefix, the userId field, a
            // label, and the boolean. Each step looks up a method on the runtime class of the
            // builder that the previous call returned.
            String prefix = dhy.dio(new byte[]{}, 1871882315, -569531747, 90678047);
            Class builderClass = builder.getClass();
            String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String userId = this.userId;
            Class withPrefixClass = withPrefix.getClass();
            String userIdAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] userIdAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            userIdAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method userIdAppendMethod = withPrefixClass.getMethod(userIdAppendName, userIdAppendTypes);
            Object[] userIdAppendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            userIdAppendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = userId;
            StringBuilder withUserId = (StringBuilder) userIdAppendMethod.invoke(withPrefix, userIdAppendArgs);
            String stateLabel = dhy.dil(new byte[]{}, -1420197264,
                    60590322);
            Class withUserIdClass = withUserId.getClass();
            String stateAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] stateAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            stateAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            StringBuilder withStateLabel = (StringBuilder) withUserIdClass.getMethod(stateAppendName, stateAppendTypes).invoke(withUserId, stateLabel);
            // This last call is looked up with a boolean parameter type, unlike the String lookups
            // before it, because the login flag is added as a primitive.
            StringBuilder message = (StringBuilder) withStateLabel.getClass()
                    .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                    new byte[]{}), boolean.class).invoke(withStateLabel, isLoggedIn);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{})).invoke(message));
            // Returns after logging when the button has not been looked up yet, so calling this
            // before refreshMenu leaves the view untouched.
            if (this.logoutImageView == null) {
                return;
            }
            ImageView logoutImageView = this.logoutImageView;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null memberMenu or guestMenu would reach onMenuItemClick as null. The
                    // callers only reach this after checking both for non-null, or while a view
                    // lookup has already run.
                    onMenuItemClick(isLoggedIn ? memberMenu : guestMenu);
                }
            };
            // The listener is attached through a looked-up method that takes View.OnClickListener,
            // which replaces any listener set on the same view earlier.
            logoutImageView.getClass()
                    .getMethod(dhy.dir(-529110230, 1049372305, -763590568,
                    new byte[]{}), View.OnClickListener.class).invoke(logoutImageView, listener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the page of the given menu item.
     * @param item The ItemInfo object to navigate to
     */
    private void navigateToMenu(ItemInfo item) {
        // Two gates decide where the item opens. First, when AppConfig.titleCheckEnabled is set, a
        // static check on the title can stop the navigation with an info dialog. Then the host
        // type picks the target: a HandMainActivity opens item.content directly, and any other
        // context opens a query string built from content and a dhy value. Both paths call
        // openPageClearingFlag with the title as the first argument.
        try {
            if (AppConfig.titleCheckEnabled) {
                String title = item.title;
                // The checking class is loaded by name at run time, and the method is invoked with
                // a null receiver, so it must be static and take one CharSequence.
                Class<?> checkClass = Class.forName(dhy.diq(1805914755, 690099125,
                        new byte[]{}, -2066836677));
                String checkName = dhy.dir(-40615730, -1482174507, 162783432, new byte[]{});
                Class[] checkTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = CharSequence.class;
                Method checkMethod = checkClass.getMethod(checkName, checkTypes);
                Object[] checkArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = title;
                // A true result blocks navigation: an info dialog is shown on getActivity(), not
                // on the stored context, and the method returns without opening anything.
                if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                    ((CommonActivity) getActivity())
                            .showInfoDialog(dhy.dio(new byte[]{},
                            1641396029, -747789670, 308781624));
                    return;
                }
            }
            // A null context fails this instanceof test and goes to the else branch, where the
            // final null check keeps it from being cast.
            if (context instanceof HandMainActivity) {
                ((CommonActivity) context).openPageClearingFlag(item.title, null, item.content, null);
            } else {
                // The query starts as a dhy value and is used alone when item.content is blank.
                String query = dhy.diu(1105497507, -1421625824,
                        new byte[]{}, 1801562277, 622300007);
                // With non-blank content C and starting query Q, the query becomes C, then the
                // separator from dhy, then Q. The builder chain below adds these three parts in
                // that order.
                if (!TextUtil.isBlankOrNull(item.content)) {
                    StringBuilder builder = new StringBuilder();
                    String content = item.content;
                    Class builderClass = builder.getClass();
                    String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{});
                    Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                            1173120398)) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
                    Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                    Object[] appendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970,
                            -1059366019, 1173120398)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = content;
                    StringBuilder withContent = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                    String separator = dhy.diu(1768290506, -878725218, new byte[]{}, -1407096383, 1251210557);
                    Class withContentClass = withContent.getClass();
                    String separatorAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{});
                    Class[] separatorAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970,
                            -1059366019, 1173120398)) > 0 ? 1 : 0];
                    separatorAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSeparator = (StringBuilder) withContentClass.getMethod(separatorAppendName, separatorAppendTypes).invoke(withContent, separator);
                    StringBuilder withQuery = (StringBuilder) withSeparator.getClass()
                            .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{}), String.class).invoke(withSeparator, query);
                    query = (String) withQuery.getClass()
                            .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                            new byte[]{})).invoke(withQuery);
                }
                // Only this branch checks for null. The HandMainActivity branch cannot see null,
                // because instanceof already ruled it out.
                if (context != null) {
                    ((CommonActivity) context).openPageClearingFlag(item.title, null, query, null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the link of the given item, asking the user first where needed.
     * @param item The ItemInfo object to open
     */
    private void handleMenuLink(ItemInfo item) {
        // Opens the item right away when ImageUtils.isCompatible accepts its title. Otherwise it
        // first shows a two-button dialog that contains the formatted item url. Both paths end in
        // handleUrl on the stored context, with the title after RequestUtil.trimQueryPrefix and
        // with item.url.
        try {
            if (ImageUtils.isCompatible(item.title)) {
                String url = item.url;
                String title = item.title;
                String trimmed = RequestUtil.trimQueryPrefix(title);
                // The blank check is made on the raw title, not on the trimmed value, so a title
                // that becomes empty only after trimming still reaches handleUrl.
                if (!TextUtil.isBlankOrNull(title)) {
                    ((CommonActivity) this.context).handleUrl(trimmed, url);
                }
            } else {
                Context context = this.context;
                // Picks one of two string resources by comparing a parsed dhy number with a fixed
                // resource-sized constant. The chosen id is then resolved through a looked-up
                // int-parameter method on the context.
                int messageId = Integer.parseInt(dhy.diw(491471647, -599891543, -1069188151, -1027925384,
                        new byte[]{})) > 2131755407
                        ? R.string.kb_web_link_start : R.string.kakaostory_host;
                Class contextClass = context.getClass();
                String getStringName = dhy.diq(-1310213752, -1980816393, new byte[]{},
                        1496838557);
                Class[] getStringTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                getStringTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = int.class;
                Method getStringMethod = contextClass.getMethod(getStringName, getStringTypes);
                Object[] getStringArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                getStringArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = messageId;
                String messageFormat = (String) getStringMethod.invoke(context, getStringArgs);
                // The url goes into a one-slot Object array that is passed as the varargs part of
                // the format call, so the message template receives item.url as its only argument.
                Object[] formatArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = item.url;
                // The formatting method comes from a class loaded by name and is invoked with a
                // null receiver, so it is static. It takes a String template and an Object array.
                Class<?> formatClass = Class.forName(dhy.dir(-30957672, 153011102, 1365069598,
                        new byte[]{}));
                String formatName = dhy.dit(1276806652, new byte[]{}, -1746101635, 1818772515,
                        673890619);
                Class[] formatTypes = new Class[Integer.parseInt(dhy.dim(651865151, new byte[]{}, -1870724729)) > 3 ? 3 : 2];
                formatTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
                formatTypes[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398)) > 0 ? 1
                        : 0] = Object[].class;
                String message = (String) formatClass.getMethod(formatName, formatTypes).invoke(null, messageFormat, formatArgs);
                CommonActivity activity = (CommonActivity) this.context;
                Context cancelContext = this.context;
                // The cancel and confirm labels come from R.string.cancel and R.string.confirm
                // through the same looked-up int-parameter method used for the message.
                String cancelText = (String) cancelContext.getClass()
                        .getMethod(dhy.diq(-1310213752, -1980816393,
                        new byte[]{}, 1496838557), int.class)
                        .invoke(cancelContext, R.string.cancel);
                Context confirmContext = this.context;
                activity.showTwoButtonDialog(message, cancelText,
                        (String) confirmContext.getClass()
                        .getMethod(dhy.diq(-1310213752, -1980816393,
                        new byte[]{}, 1496838557), int.class)
                        .invoke(confirmContext, R.string.confirm),
                        new View.OnClickListener() {
                            // The first button's listener is empty, so that button does not open
                            // the link here.
                            @Override
                            public void onClick(View v) {
                            }
                        },
                        new View.OnClickListener() {
                            // The confirm button repeats the direct path but reads item.title and
                            // item.url again when tapped, and it does not repeat the blank-title
                            // check.
                            @Override
                            public void onClick(View v) {
                                ((CommonActivity) HomeMenuFragment.this.context)
                                        .handleUrl(RequestUtil.trimQueryPrefix(item.title), item.url);
                            }
                        });
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks for confirmation before opening the given item.
     * @param item The ItemInfo object to open
     */
    private void showLoginConfirm(ItemInfo item) {
        // Shows a two-button dialog built the same way as in handleMenuLink, from a string
        // resource formatted with item.url. The confirm button then calls navigateToMenu, so the
        // title check and the choice of host type are made only after the user confirms.
        try {
            CommonActivity activity = (CommonActivity) this.context;
            Context context = this.context;
            // The resource is chosen by comparing the parsed dhy number with a different constant
            // than the one handleMenuLink uses.
            int messageId = Integer.parseInt(dhy.diw(491471647, -599891543, -1069188151, -1027925384,
                    new byte[]{})) > 2131755409 ? R.string.kb_web_move
                    : R.string.kb_web_link_start;
            Class contextClass = context.getClass();
            String getStringName = dhy.diq(-1310213752, -1980816393, new byte[]{},
                    1496838557);
            Class[] getStringTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            getStringTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = int.class;
            Method getStringMethod = contextClass.getMethod(getStringName, getStringTypes);
            Object[] getStringArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            getStringArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = messageId;
            String messageFormat = (String) getStringMethod.invoke(context, getStringArgs);
            Object[] formatArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = item.url;
            Class<?> formatClass = Class.forName(dhy.dir(-30957672, 153011102, 1365069598,
                    new byte[]{}));
            String formatName = dhy.dit(1276806652, new byte[]{}, -1746101635, 1818772515, 673890619);
            // This array's length is decided by comparing the same parsed value with 1, where
            // handleMenuLink compares it with 3. The two slots written next depend on other
            // comparisons.
            Class[] formatTypes = new Class[Integer.parseInt(dhy.dim(651865151, new byte[]{}, -1870724729)) > 1 ? 2 : 1];
            formatTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            formatTypes[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398)) > 0 ? 1 : 0] = Object[].class;
            String message = (String) formatClass.getMethod(formatName, formatTypes).invoke(null, messageFormat, formatArgs);
            Context cancelContext = this.context;
            String cancelText = (String) cancelContext.getClass()
                    .getMethod(dhy.diq(-1310213752, -1980816393, new byte[]{},
                    1496838557), int.class).invoke(cancelContext, R.string.cancel);
            Context confirmContext = this.context;
            activity.showTwoButtonDialog(message, cancelText,
                    (String) confirmContext.getClass()
                    .getMethod(dhy.diq(-1310213752, -1980816393, new byte[]{},
                    1496838557), int.class).invoke(confirmContext, R.string.confirm),
                    new View.OnClickListener() {
                        // The cancel listener is empty, so cancelling leads to no navigation.
                        @Override
                        public void onClick(View v) {
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // item is captured from the parameter, so the item navigated to is the
                            // one shown when the dialog opened.
                            navigateToMenu(item);
                        }
                    });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Blocks further menu clicks until the given delay has passed.
     */
    private void postDelayedReset(int delay) {
        // Sets throttled from a parsed comparison, then posts a Runnable that clears it after the
        // given delay. onMenuItemClick passes 1000, so while throttled is true, any click within
        // about one second returns early. The Handler comes from the no-argument constructor,
        // which binds to the calling thread's Looper. That means the caller must be on a thread
        // that has one, as click callbacks on the main thread do.
        try {
            int secondIndex = 1;
            throttled = Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398)) > 0;
            Handler handler = new Handler();
            Runnable reset = new Runnable() {
                @Override
                public void run() {
                    throttled = false;
                }
            };
            // The int delay is widened to long because the posting method is looked up with a long
            // parameter type.
            long delayMillis = delay;
            Class handlerClass = handler.getClass();
            String postName = dhy.diu(555498530, 1511759644, new byte[]{}, 978251310,
                    -1698520330);
            // The parameter-type and argument arrays get their lengths from one parsed dhy value.
            // Their two slots are indexed by two other parsed values, and the lookup's Runnable
            // and long types must line up with the argument slots for invoke to succeed.
            Class[] postTypes = new Class[Integer.parseInt(dhy.dim(651865151, new byte[]{}, -1870724729)) > 3 ? 3 : 2];
            postTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = Runnable.class;
            postTypes[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398)) > 0 ? 1 : 0] = long.class;
            Method postMethod = handlerClass.getMethod(postName, postTypes);
            Object[] postArgs = new Object[Integer.parseInt(dhy.dim(651865151, new byte[]{}, -1870724729)) <= 3 ? 2 : 3];
            postArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = reset;
            postArgs[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398)) <= 0 ? 0 : secondIndex] = delayMillis;
            ((Boolean) postMethod.invoke(handler, postArgs)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a preference string under a dhy key. refreshMenu and refreshLoginState show the value
     * as the name in the welcome text.
     */
    private String getUserId() {
        return PreferenceStore.getInstance(context).getString(dhy.din(757553444, -2102697266, new byte[]{}));
    }

    /**
     * HomeMenuFragment 싱글톤 인스턴스를 리턴합니다.
     * @param context Context 인스턴스
     * @return HomeMenuFragment 인스턴스
     */
    public static HomeMenuFragment getInstance(Context context) {
        // Not synchronized: a check and a create on separate threads could make two instances.
        // Later calls ignore their context argument once sInstance exists.
        if (sInstance == null) {
            sInstance = new HomeMenuFragment();
            sInstance.setContext(context);
        }
        return sInstance;
    }

    /**
     * Sets up the menu RecyclerView.
     */
    private void setupMenuViews() {
        // Logs, then wires the RecyclerView: it looks up the list view in rootView, gives it a
        // vertical LinearLayoutManager, and attaches a MainMenuAdapter over menuItems that reports
        // taps through menuClickListener. It returns before touching any view when menuItems is
        // null, which leaves menuRecyclerView null.
        try {
            AppLog.logVerboseTagged(TAG,
                    dhy.dil(new byte[]{}, -382545760,
                    -1683293489));
            if (menuItems == null) {
                return;
            }
            View rootView = this.rootView;
            // The view id is one of two R.id values, chosen by whether a parsed dhy number is at
            // most a fixed constant.
            int listId = Integer.parseInt(dhy.dit(1854502333, new byte[]{},
                    -1769634865, -573704696, -2133639385)) <= 2131297162 ? R.id.rv_menu_box_list
                    : R.id.save_image_matrix;
            Class rootClass = rootView.getClass();
            String findName = dhy.dim(1887093776, new byte[]{}, 716677440);
            Class[] findTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            findTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = int.class;
            Method findMethod = rootClass.getMethod(findName, findTypes);
            Object[] findArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = listId;
            // The looked-up lookup method takes one int. A missing view gives null here, which
            // makes the next lookup fail with NullPointerException, passed on through sneakyThrow.
            this.menuRecyclerView = (RecyclerView) (View) findMethod.invoke(rootView, findArgs);
            // LinearLayoutManager needs a Context, and getActivity() returns null when the
            // fragment is detached, so this must run while the fragment is attached.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            RecyclerView menuRecyclerView = this.menuRecyclerView;
            Class recyclerClass = menuRecyclerView.getClass();
            String layoutManagerName = dhy.dil(new byte[]{},
                    682056212, -1978638197);
            Class[] layoutManagerTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            layoutManagerTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = RecyclerView.LayoutManager.class;
            Method layoutManagerMethod = recyclerClass.getMethod(layoutManagerName, layoutManagerTypes);
            Object[] layoutManagerArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            layoutManagerArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = layoutManager;
            layoutManagerMethod.invoke(menuRecyclerView, layoutManagerArgs);
            this.adapter = new MainMenuAdapter(getActivity(), menuItems);
            // The listener is set before the adapter goes on the view, so rows bound from the
            // start already report taps.
            this.adapter.setClickListener(menuClickListener);
            RecyclerView recyclerView = this.menuRecyclerView;
            MainMenuAdapter adapter = this.adapter;
            Class adapterTargetClass = recyclerView.getClass();
            String adapterName = dhy.diw(713876760, 654630149, 477005932, -2050602114,
                    new byte[]{});
            Class[] adapterTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            // Unlike the other slots, this one is written at a fixed index 0, so the array must
            // have at least one slot or this line throws.
            adapterTypes[0] = RecyclerView.Adapter.class;
            adapterTargetClass.getMethod(adapterName, adapterTypes).invoke(recyclerView, adapter);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses menu items from JSON array.
     * @param jsonArray The JSON array containing menu items
     * @return An ArrayList of ItemInfo objects
     * @throws JSONException If JSON parsing fails
     */
    private ArrayList<ItemInfo> parseMenuItems(JSONArray jsonArray) throws JSONException {
        // Turns each JSON object into an ItemInfo unless ImageUtils.isAllowedPackage returns true
        // for two of its string fields. Those items are left out. index numbers only the kept
        // items. If it starts at 0 and the array has four objects with the second filtered, the
        // kept items get 0, 1 and 2. Both index and position start at 0 or 1, depending on one
        // parsed comparison.
        try {
            ArrayList tempList = new ArrayList<>();
            int index;
            if (Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            int position;
            if (Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            // The bound is read again from the array on every pass through a looked-up no-argument
            // method that returns an Integer.
            for (; position < ((Integer) jsonArray.getClass()
                    .getMethod(dhy.dit(-1291293867, new byte[]{}, -846074175, -1405545590,
                    850106839),
                    new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])
                    .invoke(jsonArray,
                    new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])).intValue(); position++) {
                Class arrayClass = jsonArray.getClass();
                String getObjectName = dhy.diu(1840475884, -1841319762,
                        new byte[]{}, -1272322800, -159913331);
                Class[] getObjectTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                getObjectTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = int.class;
                Method getObjectMethod = arrayClass.getMethod(getObjectName, getObjectTypes);
                Object[] getObjectArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                getObjectArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = position;
                // Each element is cast to JSONObject, so an array entry of another type fails the
                // whole parse. loadMenuFromAsset then catches the exception and returns null.
                JSONObject jsonItem = (JSONObject) getObjectMethod.invoke(jsonArray, getObjectArgs);
                Context context = this.context;
                String firstKey = dhy.dil(new byte[]{}, 1121414800, -2050164758);
                Class itemClass = jsonItem.getClass();
                String getStringName = dhy.dis(new byte[]{}, 1061971133, -341268990, 532529612,
                        1489310428);
                Class[] getStringTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                getStringTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
                // Both fields are read with the same looked-up String-key method. If that method
                // throws for a missing key, that exception also ends the whole parse.
                String firstValue = (String) itemClass.getMethod(getStringName, getStringTypes).invoke(jsonItem, firstKey);
                String secondKey = dhy.dil(new byte[]{}, 717416185, 933255071);
                // Only items for which the check returns false are kept. ItemInfo gets the
                // activity, the running index and the raw JSON object.
                if (!ImageUtils.isAllowedPackage(context, firstValue,
                        (String) jsonItem.getClass()
                        .getMethod(dhy.dis(new byte[]{}, 1061971133, -341268990,
                        532529612, 1489310428), String.class).invoke(jsonItem, secondKey))) {
                    ItemInfo item = new ItemInfo(getActivity(), index, jsonItem);
                    ((Boolean) tempList.getClass()
                            .getMethod(dhy.dio(new byte[]{}, 2076817848, -11174016, 156541361),
                            Object.class).invoke(tempList, item)).booleanValue();
                    // The index only moves for kept items, which keeps the numbering without gaps
                    // across skipped entries.
                    index++;
                }
            }
            // Returns the raw ArrayList as ArrayList<ItemInfo>. Only ItemInfo objects are added
            // above, so the unchecked type holds.
            return tempList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks if the user is currently logged in.
     * @return true if logged in, false otherwise
     */
    final boolean isLoggedIn() {
        // Reads the login state from the CommonActivity's application object each time it is
        // called. The stored context must be a CommonActivity, or the cast throws.
        return ((CommonActivity) context).getCommonApplication().isLoggedIn();
    }

    /**
     * Shows name and text joined into one string on targetView. It then registers a global-layout
     * listener whose only action is to remove itself, so that listener runs at most once per call.
     * Each call adds a new listener.
     */
    private void setWelcomeText(String name, String text, TextView targetView) {
        try {
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = name;
            StringBuilder withName = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class withNameClass = withName.getClass();
            String textAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] textAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            textAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method textAppendMethod = withNameClass.getMethod(textAppendName, textAppendTypes);
            Object[] textAppendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            textAppendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = text;
            StringBuilder withText = (StringBuilder) textAppendMethod.invoke(withName, textAppendArgs);
            String wholeMessage = (String) withText.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{}),
                    new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])
                    .invoke(withText,
                    new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0]);
            // The text is set through a looked-up method that takes CharSequence. A String matches
            // because String implements CharSequence.
            targetView.getClass()
                    .getMethod(dhy.dil(new byte[]{}, 1738708561, 1394703504),
                    CharSequence.class).invoke(targetView, wholeMessage);
            ViewTreeObserver observer = (ViewTreeObserver) targetView.getClass()
                    .getMethod(dhy.dip(1285069401,
                    new byte[]{},
                    1825898784, 1676616897)).invoke(targetView);
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            };
            observer.getClass()
                    .getMethod(dhy.dio(new byte[]{}, 1957325465, 694729039, 163462871),
                    ViewTreeObserver.OnGlobalLayoutListener.class).invoke(observer, layoutListener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only writer of context. getInstance calls it once, when the singleton is created.
     */
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Refreshes the menu based on login state.
     */
    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
    public void refreshMenu() {
        // Rebuilds the header from menuList. It reads userId, logs the list, and scans every item
        // to store the last match for each special type. It then looks up the close, welcome,
        // logout, home and inquiry views in rootView, gives them text, background images and click
        // listeners, and ends with updateLogoutButton. rootView must already be inflated, and each
        // lookup must find its view, because the found views are used without null checks.
        try {
            userId = PreferenceStore.getInstance(this.context)
                    .getString(dhy.div(-1931180012, -768877924, -872780524, new byte[]{},
                    -650323870));
            // userId is read before this check, so the field is updated even when there is no list
            // to scan.
            if (this.menuList == null) {
                return;
            }
            String tag = HomeMenuFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = dhy.din(-595829911, 702675495,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            ArrayList<ItemInfo> menuList = this.menuList;
            String listText = (String) menuList.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{}),
                    new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])
                    .invoke(menuList,
                    new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0]);
            Class withPrefixClass = withPrefix.getClass();
            String listAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] listAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            listAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method listAppendMethod = withPrefixClass.getMethod(listAppendName, listAppendTypes);
            Object[] listAppendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            listAppendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = listText;
            StringBuilder message = (StringBuilder) listAppendMethod.invoke(withPrefix, listAppendArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{})).invoke(message));
            // These six dhy calls use the same arguments as the type strings read inside the loop
            // below, and their results are discarded.
            dhy.dim(748112, new byte[]{}, 1829919605);
            dhy.dip(1533069484, new byte[]{}, 1961210735, 634949787);
            dhy.diw(2128012009, 1488533635, 1208240175, -660608451, new byte[]{});
            dhy.dit(-1030387079, new byte[]{}, 1516302522, 1373098421, 273823212);
            dhy.diu(-1141318161, -710010626, new byte[]{}, 683504034, -1715017135);
            dhy.dip(-1995632442, new byte[]{}, 1315430185, -1992611529);
            // Close and home matches are kept in locals, so they only affect this refresh. Guest,
            // member and inquiry matches go to fields that refreshLoginState and the click
            // handlers read later.
            ItemInfo itemClose = null;
            ItemInfo itemHome = null;
            int i = 0;
            // For each item, the type strings are tried in a fixed order: home, guest, member,
            // contacts, close, inquiry. The first match wins for that item. When two items match
            // the same type, the later one overwrites the earlier one.
            while (true) {
                ArrayList<ItemInfo> sizeList = this.menuList;
                if (i >= ((Integer) sizeList.getClass()
                        .getMethod(dhy.dit(728673444, new byte[]{}, 1512135514, 442661808, 1266864121))
                        .invoke(sizeList)).intValue()) {
                    break;
                }
                String homeType = dhy.dim(748112, new byte[]{}, 1829919605);
                ArrayList<ItemInfo> homeTypeList = this.menuList;
                String typeForHome = ((ItemInfo) homeTypeList.getClass()
                        .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{}, -800861918),
                        int.class).invoke(homeTypeList, i)).type;
                // The equality check is invoked on the dhy string with the item's type as the
                // Object argument, so the dhy string must be non-null. The item's type may be
                // null.
                if ((Boolean) homeType.getClass()
                        .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                        2050798713), Object.class).invoke(homeType, typeForHome)) {
                    ArrayList<ItemInfo> homeList = this.menuList;
                    itemHome = (ItemInfo) homeList.getClass()
                            .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{}, -800861918),
                            int.class).invoke(homeList, i);
                } else {
                    String guestType = dhy.dip(1533069484, new byte[]{}, 1961210735, 634949787);
                    ArrayList<ItemInfo> guestTypeList = this.menuList;
                    String typeForGuest = ((ItemInfo) guestTypeList.getClass()
                            .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{}, -800861918),
                            int.class).invoke(guestTypeList, i)).type;
                    if ((Boolean) guestType.getClass()
                            .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                            2050798713), Object.class).invoke(guestType, typeForGuest)) {
                        ArrayList<ItemInfo> guestList = this.menuList;
                        guestMenu = (ItemInfo) guestList.getClass()
                                .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{},
                                -800861918), int.class).invoke(guestList, i);
                    } else {
                        String memberType = dhy.diw(2128012009, 1488533635, 1208240175, -660608451,
                                new byte[]{});
                        ArrayList<ItemInfo> memberTypeList = this.menuList;
                        String typeForMember = ((ItemInfo) memberTypeList.getClass()
                                .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{},
                                -800861918), int.class).invoke(memberTypeList, i)).type;
                        if ((Boolean) memberType.getClass()
                                .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{},
                                1192673115, 2050798713), Object.class).invoke(memberType, typeForMember)) {
                            ArrayList<ItemInfo> memberList = this.menuList;
                            memberMenu = (ItemInfo) memberList.getClass()
                                    .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{},
                                    -800861918), int.class).invoke(memberList, i);
                        } else {
                            String contactsType = dhy.dit(-1030387079, new byte[]{}, 1516302522,
                                    1373098421, 273823212);
                            ArrayList<ItemInfo> contactsTypeList = this.menuList;
                            String typeForContacts = ((ItemInfo) contactsTypeList.getClass()
                                    .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{},
                                    -800861918), int.class).invoke(contactsTypeList, i)).type;
                            if ((Boolean) contactsType.getClass()
                                    .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{},
                                    1192673115, 2050798713), Object.class).invoke(contactsType, typeForContacts)) {
                                ArrayList<ItemInfo> contactsList = this.menuList;
                                ItemInfo itemContacts = (ItemInfo) contactsList.getClass()
                                        .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{},
                                        -800861918), int.class).invoke(contactsList, i);
                            } else {
                                String closeType = dhy.diu(-1141318161, -710010626, new byte[]{},
                                        683504034, -1715017135);
                                ArrayList<ItemInfo> closeTypeList = this.menuList;
                                String typeForClose = ((ItemInfo) closeTypeList.getClass()
                                        .getMethod(dhy.div(-820329559, -1816307766, 1675253007, new byte[]{},
                                        -800861918), int.class).invoke(closeTypeList, i)).type;
                                if ((Boolean) closeType.getClass()
                                        .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{},
                                        1192673115, 2050798713), Object.class).invoke(closeType, typeForClose)) {
                                    ArrayList<ItemInfo> closeList = this.menuList;
                                    itemClose = (ItemInfo) closeList.getClass()
                                            .getMethod(dhy.div(-820329559, -1816307766, 1675253007,
                                            new byte[]{}, -800861918), int.class).invoke(closeList, i);
                                } else {
                                    String inquiryType = dhy.dip(-1995632442, new byte[]{},
                                            1315430185, -1992611529);
                                    ArrayList<ItemInfo> inquiryTypeList = this.menuList;
                                    String typeForInquiry = ((ItemInfo) inquiryTypeList.getClass()
                                            .getMethod(dhy.div(-820329559, -1816307766, 1675253007,
                                            new byte[]{}, -800861918), int.class).invoke(inquiryTypeList, i)).type;
                                    if ((Boolean) inquiryType.getClass()
                                            .getMethod(dhy.diu(-264255038, 1550409525,
                                            new byte[]{}, 1192673115, 2050798713), Object.class)
                                            .invoke(inquiryType, typeForInquiry)) {
                                        ArrayList<ItemInfo> inquiryList = this.menuList;
                                        inquiryMenu = (ItemInfo) inquiryList.getClass()
                                                .getMethod(dhy.div(-820329559, -1816307766, 1675253007,
                                                new byte[]{}, -800861918), int.class).invoke(inquiryList, i);
                                    }
                                }
                            }
                        }
                    }
                }
                i++;
            }
            // CLOSE
            View closeRoot = this.rootView;
            // The close view is looked up whether or not a close item was found. Without one it
            // keeps its layout defaults and gets no listener.
            ImageView menuClose = (ImageView) (View) closeRoot.getClass()
                    .getMethod(dhy.dim(1887093776, new byte[]{},
                    716677440), int.class).invoke(closeRoot, R.id.menu_img_close);
            if (itemClose != null) {
                String summary = itemClose.url;
                menuClose.getClass()
                        .getMethod(dhy.din(-160719704, 567737450,
                        new byte[]{}), CharSequence.class).invoke(menuClose, summary);
                // The background comes from the item's imageList joined by concatItems. A null
                // imageList would fail inside concatItems when its methods are looked up.
                DrawableViewUtil.setViewBackgroundFromString(this.context, menuClose, concatItems(itemClose.imageList));
                // Tapping close finishes the hosting activity, so the stored context must be an
                // Activity.
                View.OnClickListener closeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity) context).finish();
                    }
                };
                menuClose.getClass()
                        .getMethod(dhy.dir(-529110230, 1049372305, -763590568,
                        new byte[]{}), View.OnClickListener.class).invoke(menuClose, closeListener);
            }
            View welcomeRoot = this.rootView;
            // The welcome view always forwards to memberMenu, whatever the login state. That field
            // may still be null if the list had no member entry.
            this.welcomeNameView = (TextView) (View) welcomeRoot.getClass()
                    .getMethod(dhy.dim(1887093776, new byte[]{},
                    716677440), int.class).invoke(welcomeRoot, R.id.tv_login_welcome_name);
            TextView welcomeNameView = this.welcomeNameView;
            View.OnClickListener welcomeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuItemClick(memberMenu);
                }
            };
            welcomeNameView.getClass()
                    .getMethod(dhy.dir(-529110230, 1049372305, -763590568,
                    new byte[]{}), View.OnClickListener.class).invoke(welcomeNameView, welcomeListener);
            View logoutRoot = this.rootView;
            this.logoutImageView = (ImageView) (View) logoutRoot.getClass()
                    .getMethod(dhy.dim(1887093776, new byte[]{},
                    716677440), int.class).invoke(logoutRoot, R.id.login_out_menu_img);
            // The login state is read once and used for the header and for updateLogoutButton, so
            // both see the same value.
            boolean isLoggedIn = isLoggedIn();
            // The logout button and welcome text only change when both member and guest entries
            // exist. Otherwise they keep whatever state they had before.
            if (memberMenu != null && guestMenu != null) {
                if (isLoggedIn) {
                    ImageView logoutView = this.logoutImageView;
                    String summary = memberMenu.url;
                    logoutView.getClass()
                            .getMethod(dhy.din(-160719704, 567737450,
                            new byte[]{}), CharSequence.class).invoke(logoutView, summary);
                    // The image always comes from the entry that matches the login state:
                    // memberMenu here and guestMenu in the else branch.
                    DrawableViewUtil.setViewBackgroundFromString(this.context, this.logoutImageView, concatItems(memberMenu.imageList));
                    ImageView memberView = this.logoutImageView;
                    View.OnClickListener memberListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onMenuItemClick(memberMenu);
                        }
                    };
                    memberView.getClass()
                            .getMethod(dhy.dir(-529110230, 1049372305, -763590568,
                            new byte[]{}), View.OnClickListener.class).invoke(memberView, memberListener);
                    String name = getUserId();
                    Context context = this.context;
                    // The welcome text is the preference value from getUserId followed by the
                    // R.string.nem string, shown on the welcome view.
                    setWelcomeText(name, (String) context.getClass()
                            .getMethod(dhy.diq(-1310213752, -1980816393,
                            new byte[]{}, 1496838557), int.class)
                            .invoke(context, R.string.nem), this.welcomeNameView);
                } else {
                    ImageView logoutView = this.logoutImageView;
                    String url = guestMenu.url;
                    logoutView.getClass()
                            .getMethod(dhy.din(-160719704, 567737450,
                            new byte[]{}), CharSequence.class).invoke(logoutView, url);
                    DrawableViewUtil.setViewBackgroundFromString(this.context, this.logoutImageView, concatItems(guestMenu.imageList));
                    ImageView guestView = this.logoutImageView;
                    View.OnClickListener guestListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onMenuItemClick(guestMenu);
                        }
                    };
                    guestView.getClass()
                            .getMethod(dhy.dir(-529110230, 1049372305, -763590568,
                            new byte[]{}), View.OnClickListener.class).invoke(guestView, guestListener);
                    TextView guestNameView = this.welcomeNameView;
                    String summary = guestMenu.url;
                    // When logged out, the welcome view shows the guest item's url instead of a
                    // name.
                    guestNameView.getClass()
                            .getMethod(dhy.dil(new byte[]{}, 1738708561, 1394703504),
                            CharSequence.class).invoke(guestNameView, summary);
                }
            }
            // HOME
            View homeRoot = this.rootView;
            ImageView menuHome = (ImageView) (View) homeRoot.getClass()
                    .getMethod(dhy.dim(1887093776, new byte[]{},
                    716677440), int.class).invoke(homeRoot, R.id.menu_img_home);
            // Home gets the same treatment as close: the url goes to the looked-up CharSequence
            // method, the joined imageList becomes the background, and a tap finishes the
            // activity.
            if (itemHome != null) {
                String summary = itemHome.url;
                menuHome.getClass()
                        .getMethod(dhy.din(-160719704, 567737450,
                        new byte[]{}), CharSequence.class).invoke(menuHome, summary);
                DrawableViewUtil.setViewBackgroundFromString(this.context, menuHome, concatItems(itemHome.imageList));
                View.OnClickListener homeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Activity activity = (Activity) context;
                        activity.finish();
                    }
                };
                menuHome.getClass()
                        .getMethod(dhy.dir(-529110230, 1049372305, -763590568,
                        new byte[]{}), View.OnClickListener.class).invoke(menuHome, homeListener);
            }
            // USER INFO INQUERY
            View inquiryRoot = this.rootView;
            ImageView inquiryId = (ImageView) (View) inquiryRoot.getClass()
                    .getMethod(dhy.dim(1887093776, new byte[]{},
                    716677440), int.class).invoke(inquiryRoot, R.id.iv_user_info_inquery);
            // A missing inquiry item sets null through the CharSequence method and skips the
            // background, but the listener below is still attached.
            String inquiryUrl = inquiryMenu != null ? inquiryMenu.url : null;
            inquiryId.getClass()
                    .getMethod(dhy.din(-160719704, 567737450,
                    new byte[]{}), CharSequence.class).invoke(inquiryId, inquiryUrl);
            if (inquiryMenu != null) {
                DrawableViewUtil.setViewBackgroundFromString(this.context, inquiryId, concatItems(inquiryMenu.imageList));
            }
            View.OnClickListener inquiryListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the field at tap time, so a later refreshMenu that finds an inquiry
                    // item changes what this listener opens.
                    onMenuItemClick(inquiryMenu);
                }
            };
            inquiryId.getClass()
                    .getMethod(dhy.dir(-529110230, 1049372305, -763590568,
                    new byte[]{}), View.OnClickListener.class).invoke(inquiryId, inquiryListener);
            // Runs last so its listener on the logout view is the final one. It reads the same
            // isLoggedIn value that the branch above used.
            updateLogoutButton(isLoggedIn);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates the welcome text and logout button for the current login state.
     */
    public void refreshLoginState() {
        // Makes the header match the current login state without scanning menuList again. It does
        // nothing unless an earlier refreshMenu found both the member and guest entries and the
        // logout view. When logged in, it shows the welcome text and the member image. When logged
        // out, it shows the guest url and the guest image. updateLogoutButton then points the
        // button at the matching entry.
        try {
            if (this.memberMenu != null && guestMenu != null && this.logoutImageView != null) {
                boolean isLoggedIn = isLoggedIn();
                String tag = HomeMenuFragment.TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = dhy.dim(1662195672,
                        new byte[]{}, -667612133);
                Class builderClass = builder.getClass();
                String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                        new byte[]{});
                Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                Class withPrefixClass = withPrefix.getClass();
                String stateAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                        new byte[]{});
                Class[] stateAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                // The second part of the message is added through a method looked up with a
                // boolean parameter, which matches the primitive login flag put into the argument
                // slot.
                stateAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = boolean.class;
                Method stateAppendMethod = withPrefixClass.getMethod(stateAppendName, stateAppendTypes);
                Object[] stateAppendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                stateAppendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = isLoggedIn;
                StringBuilder message = (StringBuilder) stateAppendMethod.invoke(withPrefix, stateAppendArgs);
                AppLog.logDebugTagged(tag,
                        (String) message.getClass()
                        .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                        new byte[]{}),
                        new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1
                        ? 1 : 0])
                        .invoke(message,
                        new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1
                        ? 1 : 0]));
                Context targetContext;
                ImageView targetView;
                ItemInfo targetItem;
                // Both branches set the same context and view and differ only in targetItem. This
                // lets the one background call below serve both states.
                if (isLoggedIn) {
                    String name = getUserId();
                    Context context = this.context;
                    setWelcomeText(name, (String) context.getClass()
                            .getMethod(dhy.diq(-1310213752, -1980816393,
                            new byte[]{}, 1496838557), int.class)
                            .invoke(context, R.string.nem), this.welcomeNameView);
                    targetContext = this.context;
                    targetView = this.logoutImageView;
                    targetItem = this.memberMenu;
                } else {
                    TextView welcomeNameView = this.welcomeNameView;
                    String summary = guestMenu.url;
                    welcomeNameView.getClass()
                            .getMethod(dhy.dil(new byte[]{}, 1738708561, 1394703504),
                            CharSequence.class).invoke(welcomeNameView, summary);
                    targetContext = this.context;
                    targetView = this.logoutImageView;
                    targetItem = guestMenu;
                }
                // guestMenu and memberMenu were checked for non-null at the top, so targetItem is
                // non-null here. Its imageList still has to be valid for concatItems.
                DrawableViewUtil.setViewBackgroundFromString(targetContext, targetView, concatItems(targetItem.imageList));
                updateLogoutButton(isLoggedIn);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles menu item click events.
     * @param item The clicked ItemInfo object
     */
    public void onMenuItemClick(ItemInfo item) {
        // Every tap goes through this method. It logs the item, returns while throttled, and then
        // starts a one-second block through postDelayedReset. The item's summary is compared with
        // a web summary and a guest summary. If it equals either one, the method goes to the
        // web-menu path at the end. Otherwise it tries, in order, the link, external and confirm
        // summaries, then the home and logout titles, and falls back to navigateToMenu. Each
        // matching branch returns right away.
        try {
            String tag = HomeMenuFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = dhy.dit(120198215,
                    new byte[]{},
                    -798465062, -744593362, 1128149818);
            Class builderClass = builder.getClass();
            String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class withPrefixClass = withPrefix.getClass();
            String itemAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] itemAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            // The item is added through a method looked up with an Object parameter, so the log
            // shows whatever the item's string form is.
            itemAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = Object.class;
            Method itemAppendMethod = withPrefixClass.getMethod(itemAppendName, itemAppendTypes);
            Object[] itemAppendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            itemAppendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = item;
            StringBuilder clickMessage = (StringBuilder) itemAppendMethod.invoke(withPrefix, itemAppendArgs);
            AppLog.logVerboseTagged(tag,
                    (String) clickMessage.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{}),
                    new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])
                    .invoke(clickMessage,
                    new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0]));
            // Taps arriving while the gate is set are dropped after being logged. They do not
            // queue up or restart the delay.
            if (throttled) {
                return;
            }
            // The block starts before any branch runs, so a tap that fails later still blocks
            // other taps for the same second.
            postDelayedReset(1000);
            String summaryTag = HomeMenuFragment.TAG;
            StringBuilder summaryBuilder = new StringBuilder();
            String summaryPrefix = dhy.dil(new byte[]{}, -307811630, 1678831936);
            StringBuilder withSummaryPrefix = (StringBuilder) summaryBuilder.getClass()
                    .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                    new byte[]{}), String.class).invoke(summaryBuilder, summaryPrefix);
            String summary = item.summary;
            StringBuilder summaryMessage = (StringBuilder) withSummaryPrefix.getClass()
                    .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                    new byte[]{}), String.class).invoke(withSummaryPrefix, summary);
            AppLog.logDebugTagged(summaryTag,
                    (String) summaryMessage.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{})).invoke(summaryMessage));
            String webMenuSummary = dhy.dip(844763593, new byte[]{}, -390056294, 1511969105);
            String webSummary = item.summary;
            // The web and guest checks are nested negations. A summary equal to either of them
            // skips this whole block and goes to the web-menu path after it.
            if (!(Boolean) webMenuSummary.getClass()
                    .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                    2050798713), Object.class).invoke(webMenuSummary, webSummary)) {
                // The same dhy call as the guest type in refreshMenu, so the guest summary and the
                // guest type are compared with the same string.
                String guestSummary = dhy.dip(1533069484, new byte[]{}, 1961210735, 634949787);
                String guestCandidate = item.summary;
                if (!(Boolean) guestSummary.getClass()
                        .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                        2050798713), Object.class).invoke(guestSummary, guestCandidate)) {
                    String linkSummary = dhy.dit(1984090314, new byte[]{}, -406413294, -973705344, 1300284734);
                    String linkCandidate = item.summary;
                    // A link item first makes the HandMainActivity go back, then goes through
                    // handleMenuLink. The stored context must be a HandMainActivity here.
                    if ((Boolean) linkSummary.getClass()
                            .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                            2050798713), Object.class).invoke(linkSummary, linkCandidate)) {
                        ((HandMainActivity) context).goBack();
                        handleMenuLink(item);
                        return;
                    }
                    String externalSummary = dhy.dil(new byte[]{}, 1847716068, -1534458137);
                    String externalCandidate = item.summary;
                    if ((Boolean) externalSummary.getClass()
                            .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                            2050798713), Object.class).invoke(externalSummary, externalCandidate)) {
                        // External items pass their tag, status, url and badge straight to
                        // openExternalMenu, without the title check used by the web paths.
                        String tagValue = item.tag;
                        String status = item.status;
                        String url = item.url;
                        String badge = item.badge;
                        ((CommonActivity) context).openExternalMenu(tagValue, status, url, badge);
                        return;
                    }
                    String confirmSummary = dhy.dip(-979278574, new byte[]{},
                            946008977, -209479939);
                    String confirmCandidate = item.summary;
                    // This branch goes back through getCommonActivity() instead of the stored
                    // context. It then shows the confirm dialog, whose confirm button calls
                    // navigateToMenu.
                    if ((Boolean) confirmSummary.getClass()
                            .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                            2050798713), Object.class).invoke(confirmSummary, confirmCandidate)) {
                        ((HandMainActivity) getCommonActivity()).goBack();
                        showLoginConfirm(item);
                        return;
                    }
                    String homeType = dhy.dim(748112, new byte[]{}, 1829919605);
                    String title = item.title;
                    // Here the home string is compared with item.title, not with summary. This is
                    // the same dhy call that refreshMenu uses as the home type.
                    if ((Boolean) homeType.getClass()
                            .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                            2050798713), Object.class).invoke(homeType, title)) {
                        String currentTitle = ((CommonActivity) context).currentTitle();
                        String baseUrl = ImageUtils.resolveBaseUrl(context);
                        // When the activity's current title differs from the base url that
                        // ImageUtils.resolveBaseUrl gives, onCommonReady is called. When they are
                        // equal, the HandMainActivity goes back instead.
                        if (!(Boolean) currentTitle.getClass()
                                .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{},
                                1192673115, 2050798713), Object.class).invoke(currentTitle, baseUrl)) {
                            ((CommonActivity) context).onCommonReady();
                            return;
                        }
                        ((HandMainActivity) context).goBack();
                        return;
                    }
                    String itemTitle = item.title;
                    String logoutTitle = dhy.dir(846030440, -140597764, -828623924, new byte[]{});
                    // The equality is invoked on item.title, so this branch needs a non-null
                    // title. The earlier checks pass the title only as an argument.
                    if ((Boolean) itemTitle.getClass()
                            .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                            2050798713), Object.class).invoke(itemTitle, logoutTitle)) {
                        // The logout request carries two string pairs, each put through a
                        // looked-up method that takes two Strings. The second value is the same
                        // dhy call that several array lengths above depend on.
                        Bundle bundle = new Bundle();
                        String loginKey = dhy.diu(715788153, 701629228,
                                new byte[]{}, -1485116595, -2070103200);
                        String loginValue = dhy.diw(-1490063025, -533517027, -1444930865, 413248679, new byte[0]);
                        bundle.getClass()
                                .getMethod(dhy.dis(new byte[]{}, -198387055,
                                1012187298, -1362048408, -11674743), String.class, String.class)
                                .invoke(bundle, loginKey, loginValue);
                        String extraKey = dhy.dit(1964341616,
                                new byte[]{},
                                -1947058498, 1360471017, 977614542);
                        String extraValue = dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398);
                        bundle.getClass()
                                .getMethod(dhy.dis(new byte[]{}, -198387055,
                                1012187298, -1362048408, -11674743), String.class, String.class)
                                .invoke(bundle, extraKey, extraValue);
                        ((CommonActivity) context).handleLogout(bundle);
                        return;
                    }
                    String navigateTag = HomeMenuFragment.TAG;
                    StringBuilder navigateBuilder = new StringBuilder();
                    String titleLabel = dhy.dir(-2132738417, 823061144, -66051083,
                            new byte[]{});
                    StringBuilder withTitleLabel = (StringBuilder) navigateBuilder.getClass()
                            .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{}), String.class).invoke(navigateBuilder, titleLabel);
                    String navigateTitle = item.title;
                    StringBuilder withTitle = (StringBuilder) withTitleLabel.getClass()
                            .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{}), String.class).invoke(withTitleLabel, navigateTitle);
                    String urlLabel = dhy.diq(-1695357937, -1203097125,
                            new byte[]{},
                            464700270);
                    StringBuilder withUrlLabel = (StringBuilder) withTitle.getClass()
                            .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{}), String.class).invoke(withTitle, urlLabel);
                    String navigateUrl = item.url;
                    StringBuilder navigateMessage = (StringBuilder) withUrlLabel.getClass()
                            .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                            new byte[]{}), String.class).invoke(withUrlLabel, navigateUrl);
                    AppLog.logDebugTagged(navigateTag,
                            (String) navigateMessage.getClass()
                            .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                            new byte[]{})).invoke(navigateMessage));
                    // Any item that matched none of the branches above is opened by navigateToMenu
                    // after its title and url are logged.
                    navigateToMenu(item);
                    return;
                }
            }
            // From here on, the item's summary matched the web or guest string. The page parameter
            // is chosen from item.url, and the result opens through openWebMenu.
            String title = item.title;
            String menuCode = item.menuCode;
            String menuGroup = item.menuGroup;
            String menuOption = item.menuOption;
            String primaryUrl = dhy.div(-794453590, -831123464, 1716531064, new byte[]{},
                    -217370536);
            String url = item.url;
            String pageParam;
            // item.url is compared with three dhy strings in turn, and the first match picks
            // pageParam. A url that matches none of them gets the fallback value, so pageParam is
            // never left unset.
            if ((Boolean) primaryUrl.getClass()
                    .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                    2050798713), Object.class).invoke(primaryUrl, url)) {
                pageParam = dhy.diq(1224257601, -1335707212, new byte[]{}, 239209223);
            } else {
                String secondaryUrl = dhy.diu(973935135, 1927438439, new byte[]{},
                        220443826, -1431547288);
                String secondaryCandidate = item.url;
                if ((Boolean) secondaryUrl.getClass()
                        .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                        2050798713), Object.class).invoke(secondaryUrl, secondaryCandidate)) {
                    pageParam = dhy.din(567137541, -1756258476, new byte[]{});
                } else {
                    String tertiaryUrl = dhy.dil(new byte[]{},
                            -999412162, 2037891080);
                    String tertiaryCandidate = item.url;
                    if ((Boolean) tertiaryUrl.getClass()
                            .getMethod(dhy.diu(-264255038, 1550409525, new byte[]{}, 1192673115,
                            2050798713), Object.class).invoke(tertiaryUrl, tertiaryCandidate)) {
                        pageParam = dhy.dil(new byte[]{}, -746442524, 1165280988);
                    } else {
                        pageParam = dhy.diw(-1981066621, 1390093403, -896525040, -346647354, new byte[]{});
                    }
                }
            }
            String paramTag = HomeMenuFragment.TAG;
            StringBuilder paramBuilder = new StringBuilder();
            String paramPrefix = dhy.div(398007987, 67934822, -1625006673,
                    new byte[]{}, 96928884);
            StringBuilder withParamPrefix = (StringBuilder) paramBuilder.getClass()
                    .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                    new byte[]{}), String.class).invoke(paramBuilder, paramPrefix);
            StringBuilder withParam = (StringBuilder) withParamPrefix.getClass()
                    .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                    new byte[]{}), String.class).invoke(withParamPrefix, pageParam);
            String paramSuffix = dhy.dio(new byte[]{}, 1894287252, -1386313214, -1877408158);
            StringBuilder paramMessage = (StringBuilder) withParam.getClass()
                    .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                    new byte[]{}), String.class).invoke(withParam, paramSuffix);
            AppLog.logDebugTagged(paramTag,
                    (String) paramMessage.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{})).invoke(paramMessage));
            // The bundle holds the chosen page parameter and one fixed pair.
            // RequestUtil.bundleToQuery then turns it into the query text.
            Bundle bundle = new Bundle();
            String paramKey = dhy.dit(-115447037, new byte[]{}, 811009130, 590652206,
                    -1850011064);
            bundle.getClass()
                    .getMethod(dhy.dis(new byte[]{}, -198387055, 1012187298,
                    -1362048408, -11674743), String.class, String.class).invoke(bundle, paramKey, pageParam);
            String fixedKey = dhy.din(-568702117, 1549985166, new byte[]{});
            String fixedValue = dhy.div(-1079293125, 1800907183, 1057260620, new byte[]{}, -813504433);
            bundle.getClass()
                    .getMethod(dhy.dis(new byte[]{}, -198387055, 1012187298,
                    -1362048408, -11674743), String.class, String.class).invoke(bundle, fixedKey, fixedValue);
            String query = RequestUtil.bundleToQuery(bundle);
            // With non-blank content C and bundle query Q, the query becomes C, then the
            // separator, then Q. This is the same joining that navigateToMenu does for hosts other
            // than HandMainActivity.
            if (!TextUtil.isBlankOrNull(item.content)) {
                StringBuilder queryBuilder = new StringBuilder();
                String content = item.content;
                StringBuilder withContent = (StringBuilder) queryBuilder.getClass()
                        .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                        new byte[]{}), String.class).invoke(queryBuilder, content);
                String separator = dhy.diu(1768290506, -878725218, new byte[]{}, -1407096383, 1251210557);
                StringBuilder withSeparator = (StringBuilder) withContent.getClass()
                        .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                        new byte[]{}), String.class).invoke(withContent, separator);
                StringBuilder withQuery = (StringBuilder) withSeparator.getClass()
                        .getMethod(dhy.diw(1782068077, -311178112, -768227240, 1861502348,
                        new byte[]{}), String.class).invoke(withSeparator, query);
                query = (String) withQuery.getClass()
                        .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                        new byte[]{})).invoke(withQuery);
            }
            // The same static title check as in navigateToMenu. When it is true, an info dialog
            // replaces the web menu. When the check is disabled, the page always opens.
            if (AppConfig.titleCheckEnabled && (Boolean) Class.forName(dhy.diq(1805914755, 690099125,
                    new byte[]{}, -2066836677))
                    .getMethod(dhy.dir(-40615730, -1482174507, 162783432, new byte[]{}),
                    CharSequence.class).invoke(null, title)) {
                ((CommonActivity) getActivity())
                        .showInfoDialog(dhy.dio(new byte[]{},
                        1641396029, -747789670, 308781624));
            } else {
                ((CommonActivity) context).openWebMenu(title, menuCode, menuGroup, query, menuOption, true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void restoreState(Bundle inState) {
        // Logs the state and then rebuilds the header through refreshMenu. inState must be
        // non-null, because a method on its class is looked up without a null check.
        try {
            String tag = HomeMenuFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = dhy.din(1444772960, -1068357500,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            int secondIndex = 1;
            Class[] appendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String stateText = (String) inState.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{}),
                    new Class[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0])
                    .invoke(inState,
                    new Object[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1
                    : 0]);
            Class withPrefixClass = withPrefix.getClass();
            String stateAppendName = dhy.diw(1782068077, -311178112, -768227240, 1861502348, new byte[]{});
            Class[] stateAppendTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            stateAppendTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = String.class;
            Method stateAppendMethod = withPrefixClass.getMethod(stateAppendName, stateAppendTypes);
            Object[] stateAppendArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                    1173120398)) > 0 ? 1 : 0];
            // Here the slot index uses the saved local secondIndex in place of a literal 1. Which
            // slot is written still depends on the parsed comparison.
            stateAppendArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) <= 1 ? 0 : secondIndex] = stateText;
            StringBuilder message = (StringBuilder) stateAppendMethod.invoke(withPrefix, stateAppendArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(dhy.diw(-1835364539, -1628564369, 523017531, 1069654948,
                    new byte[]{})).invoke(message));
            // refreshMenu reads userId again and needs rootView and menuList to be in place.
            // Calling this before onViewCreated returns early only if menuList is still null.
            refreshMenu();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 전체보기 메뉴 목록을 맨 위로 스크롤합니다.
    public void scrollMenuToTop() {
        // Does nothing until setupMenuViews has assigned the RecyclerView, so calling it before
        // the view exists or with an empty list source is harmless.
        try {
            if (this.menuRecyclerView != null) {
                RecyclerView menuRecyclerView = this.menuRecyclerView;
                // The target position is 0 or 1, depending on the same parsed comparison used for
                // many array indexes in this class.
                int position = Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0;
                Class recyclerClass = menuRecyclerView.getClass();
                String scrollName = dhy.diq(1469022350, 1310464396,
                        new byte[]{},
                        -1060955021);
                Class[] scrollTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                scrollTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = int.class;
                Method scrollMethod = recyclerClass.getMethod(scrollName, scrollTypes);
                Object[] scrollArgs = new Object[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019,
                        1173120398)) > 0 ? 1 : 0];
                scrollArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) <= 1 ? 0 : 1] = position;
                scrollMethod.invoke(menuRecyclerView, scrollArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the cached menu resource and parses it.
     * @param s resource name
     * @return parsed items, or null if the resource is missing or invalid
     */
    public ArrayList<ItemInfo> loadMenuFromAsset(String s) {
        // Reads the named resource through CachingUtil and parses the bytes as a JSON array. The
        // String constructor uses the platform default charset, which on Android is UTF-8. A
        // missing resource returns null without logging. Parse failures and any Exception from
        // parseMenuItems are logged and also give null, while an Error passes through uncaught.
        try {
            byte[] binary = CachingUtil.LoadBinaryResource(context, s);
            if (binary != null) {
                // The whole resource must be one JSON array. A top-level object or malformed text
                // throws JSONException here and goes to the catch below.
                JSONArray jsonArray = new JSONArray(new String(binary));
                AppLog.logDebugTagged(TAG,
                        dhy.din(-1586959611, 1168360989,
                        new byte[]{}) + jsonArray.toString());
                // parseMenuItems may drop entries, so the list returned can be shorter than the
                // array or empty.
                return parseMenuItems(jsonArray);
            }
        } catch (Exception e) {
            AppLog.logError(TAG,
                    dhy.dit(-664814428, new byte[]{}, 1500654203, -616926364,
                    -1033259581), e);
        }
        return null;
    }

    /**
     * Inflates the layout for this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates one of two layouts into container, chosen by a parsed dhy number compared with
        // a resource-sized constant. The attach flag also comes from a parsed comparison. The
        // result is stored in rootView before it is returned, because setupMenuViews and
        // refreshMenu look up views in that field.
        try {
            AppLog.logDebugTagged(TAG,
                    dhy.dio(new byte[]{}, 1745379574,
                    -772190437, 1004572448));
            int layoutResId = Integer.parseInt(dhy.din(-376217645, 699862814,
                    new byte[]{})) > 2131493130
                    ? R.layout.total_menu_fragment3 : R.layout.total_menu_fragment;
            boolean attachToRoot = Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = dhy.dim(338089794, new byte[]{}, 1688179056);
            // The three-slot lookup types int, ViewGroup and boolean must match the three argument
            // slots filled below for the looked-up method to accept them.
            Class[] inflateTypes = new Class[Integer.parseInt(dhy.din(1737340584, -1811468558, new byte[]{})) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(dhy.dim(651865151, new byte[]{}, -1870724729)) > 3 ? 3 : 2] = boolean.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(dhy.din(1737340584, -1811468558, new byte[]{})) > 4 ? 4 : 3];
            inflateArgs[Integer.parseInt(dhy.dip(-352187532, new byte[]{}, -168124412, -460350390)) > 1 ? 1 : 0] = layoutResId;
            inflateArgs[Integer.parseInt(dhy.dis(new byte[]{}, 505133266, 1387246970, -1059366019, 1173120398)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(dhy.dim(651865151, new byte[]{}, -1870724729)) <= 3 ? 2 : 3] = attachToRoot;
            rootView = (View) inflateMethod.invoke(inflater, inflateArgs);
            return rootView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        // Only logs after the superclass call. Menu loading and header setup happen in
        // onViewCreated, so resuming does not refresh the header.
        super.onResume();
        AppLog.logDebugTagged(TAG, dhy.diq(-164290125, 55157383, new byte[]{}, 35796080));
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The order matters: loadMenuData fills both lists, setupMenuViews needs menuItems, and
        // refreshMenu needs menuList and the inflated rootView. Each step returns early when the
        // data it needs is null.
        super.onViewCreated(v, savedInstanceState);
        AppLog.logDebugTagged(TAG,
                dhy.dit(200700876, new byte[]{},
                -315528452, -2100285848, -1058446570));
        loadMenuData();
        setupMenuViews();
        refreshMenu();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without being declared. Callers write throw sneakyThrow(...) so the compiler treats that
        // line as never completing normally.
        throw (T) thrown;
    }
}

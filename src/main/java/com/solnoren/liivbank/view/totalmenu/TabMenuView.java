/*
 * Builds a vertical list of tappable menu rows inside a LinearLayout, with one TabMenuItemView for
 * each ItemInfo. setMenus makes a reflective pass over the existing items list, then builds a row
 * for each entry through createMenuView, which adds the row to this layout and returns it;
 * setMenus records the non-null rows in items. setSelected restyles every row in items and
 * highlights the row at the given position. A click is ignored while the input lock is set;
 * otherwise it selects its row and passes a Bundle to the menu fragment, so setMenuFragment has to
 * be called before any row is clicked. Most method names, strings and numbers come from
 * XorStringDecoder and are used through reflection, so reflective checked exceptions reach
 * callers.
 */
package com.solnoren.liivbank.view.totalmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppLog;
import unnamed.ImageUtils;
import unnamed.ItemInfo;
import unnamed.TotalMenuFragment;
import unnamed.XorStringDecoder;

/**
 * The view must be created with a CommonActivity as its context, because every constructor passes
 * the context to initContext, which casts it.
 */
public class TabMenuView extends LinearLayout {
    private static final String TAG = "TabMenuView";
    /**
     * Row views in the order setMenus recorded them; setSelected and the click handler treat a
     * position in this list as the selection index.
     */
    protected ArrayList<TabMenuItemView> items = new ArrayList<>();
    protected Bundle state = null;
    protected CommonActivity activity;
    /**
     * Receives the Bundle built on each row click; until setMenuFragment is called it is null, and
     * a click then fails inside onClick.
     */
    TotalMenuFragment menuFragment;
    /**
     * While true, every row's click listener returns at once, so the highlight does not change and
     * the fragment is not notified.
     */
    boolean inputLocked;
    private Context context;
    private ArrayList<ItemInfo> pendingMenus = null;
    private TabMenuItemView selectedView;
    private View adView;
    /**
     * Set by setMenus to the caller's list itself, not a copy.
     */
    private ArrayList<ItemInfo> menus = null;

    /**
     * Each constructor chains to the matching LinearLayout constructor and then records the
     * context.
     */
    public TabMenuView(Context context) {
        super(context);
        initContext(context);
    }

    public TabMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    @SuppressLint("NewApi")
    public TabMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

    /**
     * The cast throws ClassCastException when the view is inflated under a context that is not a
     * CommonActivity; activity is later used for the dimension lookups in createMenuView.
     */
    private void initContext(Context context) {
        this.activity = (CommonActivity) context;
        this.context = context;
    }

    /**
     * Resets state, calls a reflectively found method on items, then detaches every child view
     * from the layout.
     */
    public void clearItems() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        state = null;
        // The method name and the lengths of the parameter-type and argument arrays all come from
        // decoded values; when no method matches, the lookup throws NoSuchMethodException before
        // removeAllViews runs.
        items.getClass()
                .getMethod(XorStringDecoder.decode(-1694804388, 1249573571, new byte[]{}, 854724060),
                        new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                .invoke(items,
                        new Object[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) <= 1 ? 0 : 1]);
        // Removing the children does not depend on the reflective call, so the layout is empty
        // afterwards even if items still holds references.
        removeAllViews();
    }


    /**
     * Returns null, without touching the layout, when itemInfo is null or ImageUtils rejects its
     * identifier; otherwise it builds, styles and wires a row, appends it to this layout and
     * returns it, so callers have to check for null.
     */
    public TabMenuItemView createMenuView(final ItemInfo itemInfo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (itemInfo == null) {
            return null;
        }

        if (!ImageUtils.isSupported(getContext(), itemInfo.identifier)) {
            return null;
        }

        // Picks one of two dimension resources by comparing a decoded number with a constant; the
        // result becomes the row's bottom margin.
        int margin = ImageUtils.getIntegerResource(activity,
                Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1905154162, 163349696, 212915508, -1071318718)) <= 2131165441 ? R.dimen.dp_1 : R.dimen.dp_1_3);
        ImageUtils.getIntegerResource(activity,
                Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1853876878, -706521982)) > 2131165454 ? R.dimen.dp_12 : R.dimen.dp_119);
        // Row height, chosen the same way between two resources, and used as the fixed height in
        // the row's layout params.
        int height = ImageUtils.getIntegerResource(activity,
                Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -415577205, 274551438, 53765794, -1415020983)) > 2131165577 ? R.dimen.dp_65 : R.dimen.dp_64_67);


        // The row is built on the stored context, which is the same object as activity.
        final TabMenuItemView view = new TabMenuItemView(context);
        StringBuffer sb = new StringBuffer();
        ArrayList imageList = itemInfo.imageList;
        // Walks itemInfo.imageList through an Iterator obtained by a reflective call; a null
        // imageList throws NullPointerException at getClass.
        Iterator iter = (Iterator) imageList.getClass()
                .getMethod(XorStringDecoder.decode(1222052642, -1727387543, -1373309647, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                .invoke(imageList,
                        new Object[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0]);
        // Loop condition is the Boolean returned by a reflective no-argument call on the iterator;
        // each pass then takes a String from a second reflective call.
        while ((Boolean) iter.getClass()
                .getMethod(XorStringDecoder.decode(-266347024, -1685090634, new byte[]{}, -806297067, 1917426897),
                        new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                .invoke(iter,
                        new Object[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])) {
            String string = (String) iter.getClass()
                    .getMethod(XorStringDecoder.decode(-1515710767, new byte[]{}, 1830613576),
                            new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                    .invoke(iter,
                            new Object[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0]);
            // A decoded separator is appended only when the Integer from a reflective call on sb
            // is above zero, so the first string has no separator in front of it: for entries a
            // and b the result is a, separator, b.
            if (((Integer) sb.getClass()
                    .getMethod(XorStringDecoder.decode(-1764956417, 921506913, new byte[]{}, 853779038),
                            new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                    .invoke(sb)).intValue() > 0) {
                String separator = XorStringDecoder.decode(2132710162, new byte[]{}, 156047779);
                sb.getClass()
                        .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                        .invoke(sb, separator);
            }
            sb.getClass()
                    .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                    .invoke(sb, string);
        }

        // The ItemInfo is handed to the row before any title or subtitle text is set on it.
        view.setMenu(itemInfo);

        String imageUrl = itemInfo.imageUrl;
        // The null test comes first so that getClass is never called on a null imageUrl; the
        // reflective Boolean check on a non-null value decides which branch builds the row text.
        if (imageUrl == null || (Boolean) imageUrl.getClass()
                .getMethod(XorStringDecoder.decode(404410737, -2027989280, new byte[]{}, -145957825, 1975135960))
                .invoke(imageUrl)) {
            // Debug log text is a decoded prefix followed by itemInfo.url, each appended through
            // reflection.
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(-164927843, -1555206873, new byte[]{}, -933884303);
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                    .invoke(builder, prefix);
            StringBuilder withUrl = (StringBuilder) withPrefix.getClass()
                    .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                    .invoke(withPrefix, itemInfo.url);
            AppLog.logDebugTagged(TAG, (String) withUrl.getClass()
                    .getMethod(XorStringDecoder.decode(1636413151, 223021909, new byte[]{}))
                    .invoke(withUrl));

            // This branch shows only the subtitle line, in colour 111111 at size 14; the title is
            // left as it was.
            view.setSubTitleVisible(View.VISIBLE);
            Resources res = getResources();
            view.setSubTitleColor((Integer) res.getClass()
                    .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                    .invoke(res, R.color.color_menu_title_111111));
            view.setSubTitleSize(14);

            // A static method on a class named by a decoded string is called with imageUrl as a
            // CharSequence; only when it returns true does the subtitle get the URL text.
            if ((Boolean) Class.forName(XorStringDecoder.decode(new byte[]{}, -1176073970, 1600452556))
                    .getMethod(XorStringDecoder.decode(404410737, -2027989280, new byte[]{}, -145957825, 1975135960), CharSequence.class)
                    .invoke(null, itemInfo.imageUrl)) {
                view.setSubTitle(itemInfo.url);
            }

        } else {

            // With a usable imageUrl, both lines are shown: imageUrl as the title and url as the
            // subtitle.
            view.setTitleVisible(View.VISIBLE);
            view.setSubTitleVisible(View.VISIBLE);
            view.setTitle(itemInfo.imageUrl);
            view.setSubTitle(itemInfo.url);

        }

        view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The lock is checked before anything else, so a locked tap changes neither
                    // the highlight nor the fragment's state.
                    if (inputLocked) {
                        return;
                    }
                    // itemInfo.index is used as a position in items; setSelected falls back to
                    // position 0 when it is at or beyond the count it reads from items.
                    setSelected(itemInfo.index);

                    Bundle b = new Bundle();

                    // Two reflective calls fill the Bundle: the first takes two String parameters
                    // and gets a decoded key and a decoded value; the second takes a String and an
                    // int and gets a decoded key and the item index.
                    String key = XorStringDecoder.decode(-1131590038, -1340255162, -800496581, new byte[]{});
                    String value = XorStringDecoder.decode(510244756, new byte[]{}, 1181289645, 865830511, -931759823);
                    String stringMethodName = XorStringDecoder.decode(-1922125876, 488910391, -944934197, 1405151081, new byte[]{});
                    // Array lengths and the slots that hold each parameter type and argument are
                    // all chosen by comparing decoded numbers, so the lookup only matches when
                    // those numbers line up with the method's signature.
                    Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-70}, -485715617, -239707803, 1978660441,
                            -534775752)) > 3 ? 3 : 2];
                    stringParams[Integer.parseInt(XorStringDecoder.decode(-1894917752, -2023596021, new byte[]{4}, -2082649134)) > 1 ? 1 : 0] = String.class;
                    stringParams[Integer.parseInt(XorStringDecoder.decode(new byte[]{-3}, -1062091783, -574394277, 877270533, 1438405488)) > 0 ? 1 : 0] = String.class;
                    Method stringMethod = b.getClass().getMethod(stringMethodName, stringParams);
                    Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-70}, -485715617, -239707803, 1978660441,
                            -534775752)) > 1 ? 2 : 1];
                    stringArgs[Integer.parseInt(XorStringDecoder.decode(-1894917752, -2023596021, new byte[]{4}, -2082649134)) > 1 ? 1 : 0] = key;
                    stringArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{-3}, -1062091783, -574394277, 877270533, 1438405488)) > 0 ? 1 : 0] = value;
                    stringMethod.invoke(b, stringArgs);

                    String indexKey = XorStringDecoder.decode(-732429050, new byte[]{}, -2095014634, -2125487574);
                    int index = itemInfo.index;
                    String intMethodName = XorStringDecoder.decode(new byte[]{}, -1439612291, 607328754, 1896292858);
                    Class[] intParams = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-70}, -485715617, -239707803, 1978660441,
                            -534775752)) > 3 ? 3 : 2];
                    intParams[Integer.parseInt(XorStringDecoder.decode(-1894917752, -2023596021, new byte[]{4}, -2082649134)) > 1 ? 1 : 0] = String.class;
                    intParams[Integer.parseInt(XorStringDecoder.decode(new byte[]{-3}, -1062091783, -574394277, 877270533, 1438405488)) > 0 ? 1 : 0] = int.class;
                    Method intMethod = b.getClass().getMethod(intMethodName, intParams);
                    Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-70}, -485715617, -239707803, 1978660441,
                            -534775752)) <= 3 ? 2 : 3];
                    // Unlike the first call, the int call's arguments are put directly into slots
                    // 0 and 1.
                    intArgs[0] = indexKey;
                    intArgs[1] = index;
                    intMethod.invoke(b, intArgs);

                    // The fragment receives the filled Bundle only after the row has been restyled
                    // as selected.
                    menuFragment.restoreState2(b);
                } catch (Throwable thr) {
                    // Every Throwable, including reflective checked exceptions, leaves onClick
                    // unchanged and unwrapped.
                    throw rethrow(thr);
                }
            }

            // Rethrows checked exceptions without wrapping them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at runtime, so the original Throwable is
                // thrown as is; the RuntimeException return type only lets the caller write throw
                // rethrow(...).
                throw (T) thrown;
            }

        });

        // The URL serves as the accessibility text until setSelected replaces it with title,
        // subtitle and a decoded suffix.
        view.setContentDescription(itemInfo.url);
        Resources res = getResources();
        // f6f6f6 is also the unselected background in setSelected, so a new row looks unselected
        // until setSelected runs.
        view.setBackgroundColor((Integer) res.getClass()
                .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                .invoke(res, R.color.color_menu_title_f6f6f6));


        // Full width, fixed height from the resource chosen above, and the bottom margin spaces
        // the rows apart.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        lp.bottomMargin = margin;
        view.setLayoutParams(lp);

        // The row joins the layout here whether or not the caller keeps the returned view.
        addView(view);

        return view;
    }


    /**
     * Applies at once to every row's click listener, because each listener reads the field when it
     * runs.
     */
    public void setInputLock(boolean state) {
        inputLocked = state;
    }

    public void setMenuFragment(TotalMenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    /**
     * Rows are appended after any children the layout already has; clearItems is what removes the
     * children.
     */
    public void setMenus(ArrayList<ItemInfo> menus) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.menus = new ArrayList<>();
        this.menus = menus;

        // The start index comes from a decoded number, and the loop bound is an Integer from a
        // reflective no-argument call on items, read again on every pass so it follows any change
        // the per-index call makes to items.
        int i = Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0;
        while (true) {
            if (i >= ((Integer) items.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 634565529, -846002134, 1281829113),
                            new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                    .invoke(items,
                            new Object[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0]))
                    .intValue()) {
                break;
            }
            // Every item after the first is passed to the list method by index.
            if (i != 0) {
                // A method taking one int is looked up on items by a decoded name and called with
                // the current index i.
                String methodName = XorStringDecoder.decode(-801541779, 345992371, 1552479882, new byte[]{});
                Class[] params = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1191532215, -1915339410, 481536331,
                        -514992038)) > 0 ? 1 : 0];
                params[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0] = int.class;
                Method method = items.getClass().getMethod(methodName, params);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1191532215, -1915339410, 481536331,
                        -514992038)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0] = i;
                method.invoke(items, args);
            }
            i++;
        }

        // Iterates the caller's list reflectively, casting each element to ItemInfo; a null list
        // throws NullPointerException at getClass.
        Iterator iter = (Iterator) menus.getClass()
                .getMethod(XorStringDecoder.decode(1222052642, -1727387543, -1373309647, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                .invoke(menus,
                        new Object[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0]);
        while ((Boolean) iter.getClass()
                .getMethod(XorStringDecoder.decode(-266347024, -1685090634, new byte[]{}, -806297067, 1917426897),
                        new Class[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0])
                .invoke(iter)) {
            ItemInfo info = (ItemInfo) iter.getClass()
                    .getMethod(XorStringDecoder.decode(-1515710767, new byte[]{}, 1830613576)).invoke(iter);

            StringBuilder builder = new StringBuilder();
            // Debug log text is a decoded prefix followed by the entry's url.
            String prefix = XorStringDecoder.decode(-471614331, -1418058364, new byte[]{}, 952695867, -1123086444);
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                    .invoke(builder, prefix);
            StringBuilder withUrl = (StringBuilder) withPrefix.getClass()
                    .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                    .invoke(withPrefix, info.url);
            AppLog.logDebugTagged(TAG, (String) withUrl.getClass()
                    .getMethod(XorStringDecoder.decode(1636413151, 223021909, new byte[]{}))
                    .invoke(withUrl));

            // A row is created and added to the layout for every entry that createMenuView
            // accepts; rejected entries give null and add nothing.
            TabMenuItemView view = createMenuView(info);

            // Only non-null rows are handed to a reflective one-Object method on items; the
            // Boolean it returns is not used.
            if (view != null) {
                ((Boolean) items.getClass()
                        .getMethod(XorStringDecoder.decode(-1852078776, new byte[]{}, -814589175, 894392330, 459680497), Object.class)
                        .invoke(items, view)).booleanValue();
            }
        }
    }


    /**
     * Restyles every row in items: the row at index gets the selected look and all others get the
     * unselected look; each row's accessibility text is rebuilt from its title and subtitle.
     */
    public void setSelected(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        // Debug log text is a decoded prefix, the index, a decoded separator and the Integer
        // returned by a reflective call on items.
        String prefix = XorStringDecoder.decode(458725720, -1984028798, -1731780228, new byte[]{}, 795992006);
        String stringMethodName = XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{});
        // Parameter and argument array lengths come from decoded numbers, and the slot in each
        // array does too.
        Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1191532215, -1915339410, 481536331, -514992038))
                > 0 ? 1 : 0];
        stringParams[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0] = String.class;
        Method stringMethod = builder.getClass().getMethod(stringMethodName, stringParams);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1191532215, -1915339410, 481536331,
                -514992038)) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) stringMethod.invoke(builder, stringArgs);

        String intMethodName = XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{});
        Class[] intParams = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1191532215, -1915339410, 481536331,
                -514992038)) > 0 ? 1 : 0];
        intParams[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0] = int.class;
        Method intMethod = withPrefix.getClass().getMethod(intMethodName, intParams);
        Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1191532215, -1915339410, 481536331,
                -514992038)) > 0 ? 1 : 0];
        intArgs[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0] = index;
        StringBuilder withIndex = (StringBuilder) intMethod.invoke(withPrefix, intArgs);

        String separator = XorStringDecoder.decode(-1823600496, new byte[]{}, 890371235);
        String separatorMethodName = XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{});
        Class[] separatorParams = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1191532215, -1915339410, 481536331,
                -514992038)) > 0 ? 1 : 0];
        separatorParams[Integer.parseInt(XorStringDecoder.decode(565100584, -892707988, new byte[]{}, -824091859)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) withIndex.getClass()
                .getMethod(separatorMethodName, separatorParams).invoke(withIndex, separator);

        int count = (Integer) items.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 634565529, -846002134, 1281829113)).invoke(items);
        StringBuilder withCount = (StringBuilder) withSeparator.getClass()
                .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), int.class)
                .invoke(withSeparator, count);
        AppLog.logDebugTagged(TAG, (String) withCount.getClass()
                .getMethod(XorStringDecoder.decode(1636413151, 223021909, new byte[]{}))
                .invoke(withCount));

        // An index at or beyond the count read from items falls back to 0: with 3 rows, index 5
        // highlights row 0. A negative index is not reset, so no row matches it and all rows get
        // the unselected style.
        if (((Integer) items.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 634565529, -846002134, 1281829113)).invoke(items))
                .intValue() <= index) {
            index = 0;
        }

        // The loop bound is read again through reflection on every pass.
        for (int i = 0; i < ((Integer) items.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 634565529, -846002134, 1281829113)).invoke(items))
                .intValue(); i++) {

            // Each element is fetched by position through a reflective call taking an int and cast
            // to TabMenuItemView.
            TabMenuItemView item = (TabMenuItemView) items.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1274328733, 1358287602, 396785631, 827986792), int.class)
                    .invoke(items, i);

            // Selected look: white background, title 12 in d44600, subtitle 16 in 111111.
            if (i == index) {
                Resources res = getResources();
                item.setBackgroundColor((Integer) res.getClass()
                        .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                        .invoke(res, R.color.bg_white));

                item.setTitleSize(12);
                Resources res1 = getResources();
                item.setTitleColor((Integer) res1.getClass()
                        .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                        .invoke(res1, R.color.color_menu_title_d44600));

                item.setSubTitleSize(16);
                Resources res2 = getResources();
                item.setSubTitleColor((Integer) res2.getClass()
                        .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                        .invoke(res2, R.color.color_menu_title_111111));

                // Accessibility text is title, then subtitle, then a decoded suffix that marks the
                // selected state.
                StringBuilder sb = new StringBuilder();
                String title = item.getTitle();
                StringBuilder withTitle = (StringBuilder) sb.getClass()
                        .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                        .invoke(sb, title);
                String subTitle = item.getSubTitle();
                StringBuilder withSubTitle = (StringBuilder) withTitle.getClass()
                        .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                        .invoke(withTitle, subTitle);
                String suffix = XorStringDecoder.decode(-393611156, new byte[]{}, -108742809, 1332824958, 1360009873);
                StringBuilder description = (StringBuilder) withSubTitle.getClass()
                        .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                        .invoke(withSubTitle, suffix);
                item.setContentDescription((String) description.getClass()
                        .getMethod(XorStringDecoder.decode(1636413151, 223021909, new byte[]{}))
                        .invoke(description));

                // Items whose title matches one of the two encoded titles show no subtitle.
                String firstTitle = XorStringDecoder.decode(new byte[]{}, -1942179621, -2062987185);
                // The decoded string is the receiver of the comparison and the row title is the
                // argument.
                boolean matches = (Boolean) firstTitle.getClass()
                        .getMethod(XorStringDecoder.decode(166042057, 1227757437, new byte[]{}), Object.class)
                        .invoke(firstTitle, item.getTitle());
                if (!matches) {
                    String secondTitle = XorStringDecoder.decode(new byte[]{}, -87783023, 649775549);
                    matches = (Boolean) secondTitle.getClass()
                            .getMethod(XorStringDecoder.decode(166042057, 1227757437, new byte[]{}), Object.class)
                            .invoke(secondTitle, item.getTitle());
                }
                // A matching selected row shows only its title, at 16 in 111111, instead of the
                // two-line layout.
                if (matches) {
                    Resources res3 = getResources();
                    item.setTitleColor((Integer) res3.getClass()
                            .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                            .invoke(res3, R.color.color_menu_title_111111));
                    item.setTitleSize(16);
                    item.setSubTitleVisible(View.GONE);
                }
            } else {
                // Unselected look: f6f6f6 background, the same colour createMenuView gives new
                // rows, with title 12 and subtitle 14 both in 717171.
                Resources res = getResources();
                item.setBackgroundColor(((Integer) res.getClass()
                        .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                        .invoke(res, R.color.color_menu_title_f6f6f6)).intValue());

                item.setTitleSize(12);

                Resources res1 = getResources();
                item.setTitleColor((Integer) res1.getClass()
                        .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                        .invoke(res1, R.color.color_menu_title_717171));

                item.setSubTitleSize(14);

                Resources res2 = getResources();
                item.setSubTitleColor(((Integer) res2.getClass()
                        .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                        .invoke(res2, R.color.color_menu_title_717171)).intValue());

                StringBuilder sb2 = new StringBuilder();
                String title2 = item.getTitle();
                StringBuilder withTitle2 = (StringBuilder) sb2.getClass()
                        .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                        .invoke(sb2, title2);
                String subTitle2 = item.getSubTitle();
                StringBuilder withSubTitle2 = (StringBuilder) withTitle2.getClass()
                        .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                        .invoke(withTitle2, subTitle2);
                // A different decoded suffix is used here, so the accessibility text tells
                // selected and unselected rows apart.
                String suffix2 = XorStringDecoder.decode(2096102181, -1457094058, new byte[]{});
                StringBuilder description2 = (StringBuilder) withSubTitle2.getClass()
                        .getMethod(XorStringDecoder.decode(-848619924, 1811403621, -1529363626, new byte[]{}), String.class)
                        .invoke(withSubTitle2, suffix2);
                item.setContentDescription((String) description2.getClass()
                        .getMethod(XorStringDecoder.decode(1636413151, 223021909, new byte[]{}))
                        .invoke(description2));

                // Uses the same two decoded titles as the selected branch, so a given row is
                // treated the same way in both states.
                String firstTitle = XorStringDecoder.decode(new byte[]{}, -1942179621, -2062987185);
                boolean matches = (Boolean) firstTitle.getClass()
                        .getMethod(XorStringDecoder.decode(166042057, 1227757437, new byte[]{}), Object.class)
                        .invoke(firstTitle, item.getTitle());
                if (!matches) {
                    String secondTitle = XorStringDecoder.decode(new byte[]{}, -87783023, 649775549);
                    matches = (Boolean) secondTitle.getClass()
                            .getMethod(XorStringDecoder.decode(166042057, 1227757437, new byte[]{}), Object.class)
                            .invoke(secondTitle, item.getTitle());
                }
                // A matching unselected row hides its subtitle and shows its title at 14 in
                // 717171.
                if (matches) {
                    item.setSubTitleVisible(View.GONE);
                    Resources res3 = getResources();
                    item.setTitleColor((Integer) res3.getClass()
                            .getMethod(XorStringDecoder.decode(1310794914, 1169215039, new byte[]{}, 1916749067), int.class)
                            .invoke(res3, R.color.color_menu_title_717171));
                    item.setTitleSize(14);
                }
            }
        }

    }


}

/*
 * Displays SBContactsItem rows in an AdapterView and tracks which of them are selected. getCount
 * and getItem read allItems, which setItems fills. getView inflates or recycles a row and caches
 * its child views in a Holder, then binds icons, text, enabled state, click listeners and an
 * accessibility description. Selection is read from an external ContactsSelection: updateSelection
 * marks matching rows and onItemClicked removes a match from it. In MODE_SELECTED, more child
 * views are looked up and TransferContactsController binds the favourites and bottom areas. Most
 * framework and collection calls go through java.lang.reflect, using method names from
 * XorStringDecoder. The adapter's entry points pass the checked reflection exceptions on without
 * wrapping them.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 연락처 목록 어댑터
 */
public class ContactListAdapter2 extends BaseAdapter {
    /**
     * Log tag that showToast passes to LogUtil.d. It is the simple class name, so it follows the
     * class if the class is renamed.
     */
    final String tag = ContactListAdapter2.class.getSimpleName();
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_HEADER = 1;

    /**
     * MODE_SELECTED 에서는 즐겨찾기/하단 영역까지 바인딩한다.
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * getView and Holder.bindIcon compare mode with this constant directly when deciding whether
     * to look up the extra row views, call handleItemAction and reset the badge. The layout choice
     * in getView instead compares mode with an integer produced by XorStringDecoder. The inner
     * switch in bindIcon handles mode 0 and mode 1; any other value leaves the avatar without a
     * drawable.
     */
    public static final int MODE_SELECTED = 1;

    /**
     * Used for resources, strings and the dialog. showToast casts it to CommonActivity, so when a
     * limit message is shown this must be a CommonActivity or a ClassCastException is thrown.
     */
    Context context;
    String title;
    String label;
    /**
     * Backs getItems, getDisplayCount, hasMatch and checkLimitReached. No shown method reassigns
     * it. It is separate from allItems, which supplies the rendered rows, so the limit counts and
     * the rendered rows can disagree.
     */
    List<SBContactsItem> displayItems = new ArrayList<>();
    /**
     * Rows come from this list; getCount and getItem read it. setItems runs two reflective calls
     * on this same list object: one with no arguments, then one that takes the caller's
     * Collection. The reference the caller passes in is never kept here.
     */
    private List<SBContactsItem> allItems = new ArrayList<>();
    /**
     * Extra selected entries that canAddMore adds to the selector's count. setSelectedItems
     * replaces the reference, so later changes the caller makes to that list are seen here.
     */
    private List<SBContactsItem> selectedItems = new ArrayList<>();

    /**
     * Supplies the selected list for findItem, hasDuplicate, canAddMore and updateSelection, and
     * none of these check it for null. onItemClicked and getView check it for null before using
     * it, so the adapter can render without a selector.
     */
    ContactsSelection contactSelector;
    /**
     * Stays null until setMode supplies it. handleItemAction calls it first thing, so
     * MODE_SELECTED rows need a handler set through setMode before the first getView.
     */
    TransferContactsController actionHandler = null;
    BaseFragment2 listener;

    private int sizeScale = 0;
    /**
     * Written only by setSizeScale. The converted 56-unit dimension is truncated to int and then
     * multiplied by sizeScale.
     */
    int itemSizePx = 0;
    /**
     * Starts at -1, which means no focused row has been set. It is passed unchanged to
     * TransferContactsController.setItemClickListeners for badge-2 rows in MODE_SELECTED.
     */
    private int focusIndex = -1;
    /**
     * 0 turns off both limit checks, checkLimitReached and canAddMore. Any other value is compared
     * with a count that includes the current selections.
     */
    private int maxCount;
    /**
     * MODE_DEFAULT or MODE_SELECTED. Changing it affects rows created after the change: a recycled
     * row keeps the Holder fields it got when it was first inflated.
     */
    int mode = MODE_DEFAULT;
    /**
     * When true, the row icon's visibility is set for selection and the accessibility text reports
     * the selection state. When false, the accessibility text uses R.string.text_button.
     */
    boolean checkable;
    /**
     * Controls whether handleItemAction may skip repopulating the bottom layout of badge-7 rows.
     * setExcludedItems sets it again, and each populate call replaces it with the negation of
     * populateItemViews' result.
     */
    private boolean pendingFlag = false;

    /**
     * Passed together with excludedItems to TransferContactsController.populateItemViews when the
     * bottom area of a badge-7 row is filled.
     */
    ContactActionListener filterCallback = null;
    private List<SBContactsItem> excludedItems = null;

    /**
     * Stores only the context and title. The lists start as empty ArrayLists, and the selector,
     * handler and callbacks are null until their setters run.
     */
    public ContactListAdapter2(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    /**
     * Attaches a new ItemClickListener, tied to this adapter and the given item, to the whole row
     * view. getView calls this on every bind, recycled views included, so the listener on a reused
     * view refers to the current item and not to the one it showed before. The method name comes
     * from XorStringDecoder and the declared parameter type is View.OnClickListener.
     */
    private void bindItemClick(View view, SBContactsItem item) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ItemClickListener clickListener = new ItemClickListener(this, item);
        Class viewClass = view.getClass();
        // handleItemAction uses this same decoder call when it resolves the method it invokes with
        // null on the favourites layout and the right-side view.
        String methodName = XorStringDecoder.decryptBytesSeed12(-875908199, 2113400609, -388751080, -1745716156,
                new byte[]{});
        // Both the array length (1 or 0) and the slot written next are chosen by ternaries over
        // integers from XorStringDecoder. The type array and the argument array use the same
        // expressions, so the parameter type and the argument stay in matching slots.
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        // The test is written inverted here (<= 1 ? 0 : 1), but for any parsed value it selects
        // the same slot as the > 1 ? 1 : 0 form used for the type array.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) <= 1 ? 0 : 1] = clickListener;
        method.invoke(view, args);
    }

    /**
     * Scans the selector's selected list for an entry whose account id and then subtitle equal the
     * given item's. The loop does not break, so the last match wins: if two selected entries both
     * have account id "1" and subtitle "x", the second one is returned. It returns null when
     * nothing matches. onItemClicked passes that result on without checking it.
     */
    final SBContactsItem findItem(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List selectedList = this.contactSelector.getSelectedItems();
        String accountId = item.getAccountId();
        String subTitle = item.getSubtitle();
        int count;
        // The starting index is 1 or 0, chosen from an integer produced by XorStringDecoder. The
        // same pattern sets the start of every scan loop in this class.
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1) {
            count = 1;
        } else {
            count = 0;
        }
        SBContactsItem result = null;
        // The loop bound is an Integer returned by a method that takes no parameters and is looked
        // up on the list's runtime class. It is looked up and invoked again on every pass.
        for (; count < ((Integer) selectedList.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(selectedList,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])).intValue(); count++) {
            Class listClass = selectedList.getClass();
            String getName = XorStringDecoder.decryptBytesSeed2(-1222554666, new byte[]{}, -491757056);
            Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getName, getTypes);
            Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = count;
            // Each entry is fetched by index through a reflected method whose single parameter is
            // int, and the result is cast to SBContactsItem. An element of any other type throws
            // ClassCastException here.
            SBContactsItem candidate = (SBContactsItem) getMethod.invoke(selectedList, getArgs);
            // The reflected comparison is invoked on the candidate's own account id. A candidate
            // with a null account id throws NullPointerException at the getClass call, before any
            // comparison.
            String checkAccId = candidate.getAccountId();
            Class stringClass = checkAccId.getClass();
            String equalsName = XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639, -1491937640);
            Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod = stringClass.getMethod(equalsName, equalsTypes);
            Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            // Unlike the neighbouring writes, this slot is fixed at index 0, while the array
            // length still comes from a decoded value.
            equalsArgs[0] = accountId;
            if ((Boolean) equalsMethod.invoke(checkAccId, equalsArgs)) {
                String checkSub = candidate.getSubtitle();
                // The subtitle is checked only after the account id matches. It uses the same
                // decoded method name with an Object parameter, now passed as varargs rather than
                // through a prepared array.
                if ((Boolean) checkSub.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639,
                        -1491937640), Object.class).invoke(checkSub, subTitle)) {
                    result = candidate;
                }
            }
        }
        return result;
    }

    /**
     * Reports whether displayItems holds an entry whose subtitle and then account id equal the
     * item's. The starting value of result comes from XorStringDecoder. A match sets it to true
     * and nothing sets it back to false, so later entries cannot undo a match. The scan does not
     * stop early: it always runs to the bound.
     */
    final boolean hasMatch(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean result = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1;
        int count;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1) {
            count = 1;
        } else {
            count = 0;
        }
        // The loop can end only through the return below, which fires once the counter reaches the
        // reflected bound of displayItems.
        while (true) {
            // The field is read again on every pass, so the bound reflects the list as it is at
            // that moment.
            List<SBContactsItem> items = this.displayItems;
            if (count >= ((Integer) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247))
                    > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247))
                    > 1 ? 1 : 0])).intValue()) {
                return result;
            }
            // The same field is read again to fetch the entry. Both reads happen on the same
            // thread between passes, so they refer to the same list object unless the list is
            // replaced in between.
            List<SBContactsItem> items1 = this.displayItems;
            Class listClass = items1.getClass();
            String getName = XorStringDecoder.decryptBytesSeed2(-1222554666, new byte[]{}, -491757056);
            Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getName, getTypes);
            Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = count;
            SBContactsItem candidate = (SBContactsItem) getMethod.invoke(items1, getArgs);
            // The field order is the reverse of findItem's: subtitle first, then account id. The
            // result is the same, because both fields must be equal either way.
            String candidateSubtitle = candidate.getSubtitle();
            String itemSubtitle = item.getSubtitle();
            Class stringClass = candidateSubtitle.getClass();
            String equalsName = XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639, -1491937640);
            Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = Object.class;
            if ((Boolean) stringClass.getMethod(equalsName, equalsTypes).invoke(candidateSubtitle, itemSubtitle)) {
                String candidateAccountId = candidate.getAccountId();
                String itemAccountId = item.getAccountId();
                if ((Boolean) candidateAccountId.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639,
                        -1491937640), Object.class).invoke(candidateAccountId, itemAccountId)) {
                    result = true;
                }
            }
            // Incremented only at the end of the body, after both comparisons, so a match does not
            // skip the next index.
            count++;
        }
    }

    /**
     * Runs the same subtitle-then-account-id test as hasMatch, but over the selector's selected
     * list instead of displayItems. ret starts from a decoded boolean and becomes true on the
     * first match. The scan still visits every remaining entry before returning.
     */
    final boolean hasDuplicate(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean ret = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1;
        // Needs contactSelector to be set; there is no null check before getSelectedItems.
        List list = this.contactSelector.getSelectedItems();
        int count;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1) {
            count = 1;
        } else {
            count = 0;
        }
        for (; count < ((Integer) list.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(list,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])).intValue(); count++) {
            Class listClass = list.getClass();
            String getName = XorStringDecoder.decryptBytesSeed2(-1222554666, new byte[]{}, -491757056);
            Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getName, getTypes);
            Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = count;
            SBContactsItem candidate = (SBContactsItem) getMethod.invoke(list, getArgs);
            String candidateSubtitle = candidate.getSubtitle();
            String itemSubtitle = item.getSubtitle();
            Class stringClass = candidateSubtitle.getClass();
            String equalsName = XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639, -1491937640);
            Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = Object.class;
            if ((Boolean) stringClass.getMethod(equalsName, equalsTypes).invoke(candidateSubtitle, itemSubtitle)) {
                String candidateAccountId = candidate.getAccountId();
                String itemAccountId = item.getAccountId();
                if ((Boolean) candidateAccountId.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639,
                        -1491937640), Object.class).invoke(candidateAccountId, itemAccountId)) {
                    // The flag is never set back to false, so a later mismatch does not undo an
                    // earlier match.
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * MODE_SELECTED 항목의 즐겨찾기/하단 영역 바인딩
     */
    private void handleItemAction(Holder h, SBContactsItem item, int i) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The controller binds the item's views first. The listeners that follow are then cleared
        // by invoking the decoded method with null, and the badge count decides what else is
        // bound: badge 2 gets click listeners from the controller, badge 7 may fill the bottom
        // layout, and any other count gets nothing more.
        this.actionHandler.bindItemViews(mode, h, item);
        LinearLayout favoritesLayout = h.favoritesLayout;
        Class layoutClass = favoritesLayout.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(-875908199, 2113400609, -388751080, -1745716156,
                new byte[]{});
        // This one-element array is the only non-empty byte input passed to the decoder in this
        // method, and its result only sets the length of the type array.
        byte[] bytes = new byte[1];
        int zero = 0;
        bytes[0] = 81;
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, bytes)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = layoutClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        // null is passed in the View.OnClickListener slot, so the favourites layout keeps no
        // listener from an earlier bind of this row.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = null;
        method.invoke(favoritesLayout, args);
        View rightEmptyView = h.rightEmptyView;
        Class viewClass = rightEmptyView.getClass();
        String methodName1 = XorStringDecoder.decryptBytesSeed12(-875908199, 2113400609, -388751080, -1745716156,
                new byte[]{});
        Class[] types1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method1 = viewClass.getMethod(methodName1, types1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = null;
        // The right-side empty view is cleared the same way. For badge-2 rows,
        // setItemClickListeners may then attach new listeners to both views.
        method1.invoke(rightEmptyView, args1);
        int badgeCount = item.getBadgeCount();
        // Only badge counts 2 and 7 do further work; any other count returns after the clearing
        // above.
        if (badgeCount != 2) {
            if (badgeCount == 7) {
                // When pendingFlag is true, the early exit is skipped and the bottom layout is
                // always repopulated. When it is false, the layout is repopulated only if a
                // reflected int from it is 0. For example, pendingFlag false and a value of 3
                // returns without repopulating.
                if (!this.pendingFlag) {
                    LinearLayout bottomLayout = h.bottomLayout;
                    if (((Integer) bottomLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-395537824, 790658773,
                            new byte[]{}, 1718632567),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{},
                            542583247)) > 1 ? 1 : 0])
                            .invoke(bottomLayout,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{},
                            542583247)) > 1 ? 1 : zero])).intValue() != 0) {
                        return;
                    }
                }
                // If populateItemViews returns true, pendingFlag becomes false, and later binds
                // repopulate only when the reflected int is 0. setExcludedItems can set the flag
                // again.
                this.pendingFlag = !this.actionHandler.populateItemViews(context, h.bottomLayout, this.excludedItems, this.filterCallback);
            }
        } else {
            // The controller gets the adapter, allItems (not displayItems), both cleared views,
            // the item, its row position and focusIndex, and attaches listeners from those.
            this.actionHandler.setItemClickListeners(this, context, allItems, h.favoritesLayout, h.rightEmptyView, item, i, this.focusIndex);
        }
    }

    /**
     * Must be called before any selection helper that dereferences the selector without a null
     * check.
     */
    public void setContactSelector(ContactsSelection contactSelector) {
        this.contactSelector = contactSelector;
    }

    /**
     * Removes the selected entry whose account id and subtitle match the clicked item. The entry
     * found by findItem, which may be null, is passed to deselectItem as it is.
     * notifyDataSetChanged then makes the list rebind its rows, and each rebind runs
     * updateSelection again.
     */
    public void onItemClicked(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (contactSelector != null) {
            SBContactsItem selected = findItem(item);
            contactSelector.deselectItem(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns false and shows the max-count message once displayItems already holds maxCount
     * entries. For example, maxCount 3 with 3 displayed entries is rejected, while 2 displayed
     * entries passes. With maxCount 0 no count is taken, and the result depends only on the final
     * decoded check.
     */
    final boolean checkLimitReached() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This local copy is used only in the zero test. The comparison itself reads the field
        // again.
        int maxCount = this.maxCount;
        boolean result = true;

        /* max 가 0 이면 제한 하지 않음 */
        if (maxCount != 0 && getDisplayCount() >= this.maxCount) {
            Context context = this.context;
            // The message resource is chosen by comparing a decoded integer with a fixed bound:
            // contact_max_conunt when it is at or below, contact_not_enough above. canAddMore
            // writes the ternary the other way round but maps the same way.
            int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1245334161, -1727946873,
                    new byte[]{})) <= 2131755273 ? R.string.contact_max_conunt
                    : R.string.contact_not_enough;
            Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            // The single format argument is the decoded prefix followed by maxCount, built through
            // two reflected StringBuilder calls: the first takes a String and the second takes an
            // int.
            int argIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1
                    : 0;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed9(-846597703, new byte[0], -1184422291, -1937647886, -1758288722);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972, 149217649);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            int limit = this.maxCount;
            Class builderClass1 = builder1.getClass();
            String appendName1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972, 149217649);
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = int.class;
            StringBuilder builder2 = (StringBuilder) builderClass1.getMethod(appendName1, appendTypes1).invoke(builder1, limit);
            formatArgs[argIndex] = (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(811031324, -1128207249, new byte[]{},
                    -927037058)).invoke(builder2);
            // The text comes from a method on the context that takes an int resource id and an
            // Object[] of format arguments. showToast then logs it and shows it in a confirm
            // dialog.
            this.showToast((String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1950029138, -596404019),
                    int.class, Object[].class).invoke(context, resId, formatArgs));
            return false;
        }
        // When the limit is not reached, the result is true unless the decoded value is 0 or less,
        // in which case it is false.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) <= 0 ? false : result;
    }

    /**
     * Rejects another selection when the selector's selected count, plus 0 or 1 from a decoded
     * value, plus the count of selectedItems reaches maxCount. For example, with maxCount 5, three
     * selector entries, the decoded 1 and one entry in selectedItems, 3 + 1 + 1 = 5 >= 5, so the
     * limit message is shown and false is returned.
     */
    final boolean canAddMore() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List selectedList = this.contactSelector.getSelectedItems();
        // This local shadows the field of the same name. It is the adapter's own selectedItems
        // list, not the selector's list read just above.
        List<SBContactsItem> selectedItems = this.selectedItems;
        Class listClass = selectedItems.getClass();
        String sizeName = XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169);
        boolean result = true;
        int selectedCount = (Integer) listClass.getMethod(sizeName,
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(selectedItems,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0]);
        // Both counts are Integers from the same reflected no-argument method. When maxCount is 0,
        // the whole test short-circuits and neither count is taken.
        if (this.maxCount != 0 && ((Integer) selectedList.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(selectedList,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])).intValue() + (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0)
                + selectedCount >= this.maxCount) {
            Context context = this.context;
            int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1245334161, -1727946873,
                    new byte[]{})) > 2131755273 ? R.string.contact_not_enough
                    : R.string.contact_max_conunt;
            Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            int argIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1
                    : 0;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed9(-846597703, new byte[0], -1184422291, -1937647886, -1758288722);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972, 149217649);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            // The type slot is fixed at index 0 here, and the prefix is passed as a direct varargs
            // argument on the next line.
            appendTypes[0] = String.class;
            StringBuilder builder1 = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, prefix);
            int limit = this.maxCount;
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972,
                    149217649), int.class).invoke(builder1, limit);
            formatArgs[argIndex] = (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(811031324, -1128207249, new byte[]{},
                    -927037058)).invoke(builder2);
            this.showToast((String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1950029138, -596404019),
                    int.class, Object[].class).invoke(context, resId, formatArgs));
            return false;
        }
        // Reached when there is room or when maxCount is 0. As in checkLimitReached, the final
        // decoded value can still turn the result into false.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) <= 0 ? false : result;
    }

    /**
     * Returns the live displayItems reference, so callers that change it change what
     * getDisplayCount, hasMatch and the limit checks see.
     */
    public List<SBContactsItem> getItems() {
        return this.displayItems;
    }

    /**
     * Keeps the caller's reference. canAddMore counts this list each time it runs.
     */
    public void setSelectedItems(List<SBContactsItem> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * Every position reports id 0, so the ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Replaces the contents of allItems through two reflected calls on it: first with no
     * arguments, then with the caller's Collection. It then notifies observers, so the list asks
     * again for getCount and getView. The boolean result of the second call is unboxed and not
     * used.
     */
    public void setItems(List<SBContactsItem> items) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> list = this.allItems;
        list.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-1954811547, new byte[]{}, -437899060, -1410246251, 491914181),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(list,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0]);
        List<SBContactsItem> list1 = this.allItems;
        Class listClass = list1.getClass();
        String addAllName = XorStringDecoder.decryptBytesSeed2(-15144941, new byte[]{}, 129162007);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        // The declared type is Collection, so any collection can be passed. Its elements are later
        // read through getItem, which casts them to SBContactsItem.
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = Collection.class;
        Method method = listClass.getMethod(addAllName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = items;
        ((Boolean) method.invoke(list1, args)).booleanValue();
        notifyDataSetChanged();
    }

    /**
     * The row count comes from allItems through a reflected no-argument method. BaseAdapter's
     * signature cannot declare checked exceptions, so reflection failures are rethrown through
     * rethrowUnchecked rather than wrapped.
     */
    @Override
    public int getCount() {
        try {
            List<SBContactsItem> list = this.allItems;
            return (Integer) list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247))
                    > 1 ? 1 : 0])
                    .invoke(list,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fetches the entry at position from allItems through the reflected int-parameter method.
     * Failures, including an out-of-range position, leave here through rethrowUnchecked. When the
     * reflected call itself throws, the exception arrives wrapped in InvocationTargetException.
     */
    @Override
    public SBContactsItem getItem(int position) {
        try {
            List<SBContactsItem> list = this.allItems;
            Class listClass = list.getClass();
            String getName = XorStringDecoder.decryptBytesSeed2(-1222554666, new byte[]{}, -491757056);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(getName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) <= 1 ? 0 : 1] = position;
            return (SBContactsItem) method.invoke(list, args);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the item's selected flag when the selector holds an entry with the same account id and
     * subtitle. When the selector's list reports a count of 0 or less, the flag is first set to a
     * decoded boolean. When the list is non-empty and nothing matches, the flag is left as it was.
     * The method ends by notifying observers.
     */
    public void updateSelection(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        List list = this.contactSelector.getSelectedItems();
        String accountId = item.getAccountId();
        String subTitle = item.getSubtitle();
        if (((Integer) list.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(list,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])).intValue() <= 0) {
            // Runs only when the reflected count is 0 or less. The loop below then does no passes,
            // so this is the only write to the flag in that case.
            item.setSelected(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1);
        }
        int count;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1) {
            count = 1;
        } else {
            count = 0;
        }
        for (; count < ((Integer) list.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(list,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])).intValue(); count++) {
            Class listClass = list.getClass();
            String getName = XorStringDecoder.decryptBytesSeed2(-1222554666, new byte[]{}, -491757056);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(getName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = count;
            SBContactsItem candidate = (SBContactsItem) method.invoke(list, args);
            String candidateAccountId = candidate.getAccountId();
            if ((Boolean) candidateAccountId.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639,
                    -1491937640), Object.class).invoke(candidateAccountId, accountId)) {
                String candidateSubtitle = candidate.getSubtitle();
                if ((Boolean) candidateSubtitle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2070986036, new byte[]{}, -102471402, -582402639,
                        -1491937640), Object.class).invoke(candidateSubtitle, subTitle)) {
                    // Only true is ever written inside the loop, so a match cannot be undone by a
                    // later entry.
                    item.setSelected(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The index is stored without a range check and passed to the controller on the next bind of
     * badge-2 rows.
     */
    public void setFocusIndex(int focusIndex) {
        this.focusIndex = focusIndex;
    }

    /**
     * Computes itemSizePx from the display metrics. A static method, looked up by a decoded class
     * and method name with (int, float, DisplayMetrics) parameters, converts 56.0f in a decoded
     * unit. The float result is truncated before it is scaled: a return of 147.9f with sizeScale 2
     * gives 147 * 2 = 294, not 295.
     */
    public void setSizeScale(int sizeScale) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this.sizeScale = sizeScale;
        int unit = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0;
        Context context = this.context;
        Resources resources = (Resources) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(2130662489, 223708752, 772945450,
                new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(context,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0]);
        DisplayMetrics metrics = (DisplayMetrics) resources.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(380878728, -1306853250, -1951473724, -1796716454,
                new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(resources,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0]);
        Class<?> utilClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-562624656,
                new byte[]{}, -678762358, 377439727, 1659862824));
        String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1809410772,
                -126104932, 1218146682);
        // The array length is 3 or 2, and the three slots are written at decoded positions. The
        // argument array below is written at fixed indexes 0, 1 and 2.
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -322893076, -508898080, 1718860953)) > 2 ? 3
                : 2];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = int.class;
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0] = float.class;
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-629925947, new byte[]{}, -1659086060, -930126860)) > 3 ? 3 : 2] = DisplayMetrics.class;
        Method method = utilClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -322893076, -508898080, 1718860953)) <= 2 ? 2
                : 3];
        args[0] = unit;
        args[1] = 56.0F;
        args[2] = metrics;
        // The cast to int drops the fraction before the multiplication on the next line.
        itemSizePx = (int) ((Float) method.invoke(null, args)).floatValue();
        itemSizePx *= this.sizeScale;
    }

    /**
     * Stores the list used when badge-7 rows fill their bottom layout, and sets pendingFlag from a
     * decoded value. Nothing is redrawn until a notify or a scroll rebinds rows.
     */
    public void setExcludedItems(List<SBContactsItem> excludedItems) {
        this.excludedItems = excludedItems;
        pendingFlag = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0;
    }

    /**
     * Sets the mode and its handler together, so that handleItemAction has a controller whenever
     * mode is MODE_SELECTED.
     */
    public void setMode(int mode, TransferContactsController actionHandler) {
        this.mode = mode;
        this.actionHandler = actionHandler;
    }

    public void setFilterCallback(ContactActionListener filterCallback) {
        this.filterCallback = filterCallback;
    }

    /**
     * Builds or reuses the row view. A new row is inflated, its child views are looked up by id
     * into a Holder, and the Holder is stored on the view through a decoded method with an Object
     * parameter. A recycled row gives its Holder back through a decoded no-argument method.
     * Binding then runs in a fixed order: mode actions, icon visibility, selection, enabled state,
     * row listener, favourite state, title text, avatar and accessibility text. Any failure leaves
     * through rethrowUnchecked.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View view = convertView;
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                Object inflated;
                // mode is compared with a decoded 0/1 value here, not with MODE_SELECTED. Only
                // this branch can inflate the alternative layout; the other branch inflates
                // layout_contacts_pop_list_item.
                if (this.mode == (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0)) {
                    // The LayoutInflater is obtained through a static method whose one parameter
                    // is a Context, called with the parent's context. Both branches use the same
                    // decoded names for this.
                    Context parentContext = (Context) parent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-502310042, new byte[]{},
                            1783062831, 972829357),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{},
                            542583247)) > 1 ? 1 : 0])
                            .invoke(parent,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{},
                            542583247)) > 1 ? 1 : 0]);
                    Class<?> inflaterClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-1669437900,
                            new byte[]{}, 1375175574));
                    String fromName = XorStringDecoder.decryptBytesSeed3(1386116605, -816411461, new byte[]{});
                    Class[] fromTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1
                            : 0];
                    fromTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1
                            : 0] = Context.class;
                    Method fromMethod = inflaterClass.getMethod(fromName, fromTypes);
                    Object[] fromArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1
                            : 0];
                    fromArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1
                            : 0] = parentContext;
                    LayoutInflater inflater = (LayoutInflater) fromMethod.invoke(null, fromArgs);
                    // The layout is chosen by comparing a decoded integer with a fixed bound:
                    // layout_contacts_pop_list_item_new above it, layout_contacts_pop_list_item
                    // otherwise.
                    int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1961742316, 1534247054, -102244800,
                            new byte[]{}, 1125976911)) > 2131492984
                            ? R.layout.layout_contacts_pop_list_item_new : R.layout.layout_contacts_pop_list_item;
                    boolean attach = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0;
                    Class inflaterType = inflater.getClass();
                    String inflateName = XorStringDecoder.decryptBytesSeed10(-10488177, -2068725097, new byte[]{}, 1393202872,
                            255388499);
                    Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -322893076, -508898080,
                            1718860953)) > 2 ? 3 : 2];
                    inflateTypes[0] = int.class;
                    inflateTypes[1] = ViewGroup.class;
                    inflateTypes[2] = boolean.class;
                    // The inflate method is resolved with (int, ViewGroup, boolean) parameters and
                    // is passed a null root together with the decoded attach flag.
                    inflated = inflaterType.getMethod(inflateName, inflateTypes).invoke(inflater, layoutId, null, attach);
                } else {
                    Context parentContext = (Context) parent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-502310042, new byte[]{},
                            1783062831, 972829357)).invoke(parent);
                    LayoutInflater inflater = (LayoutInflater) Class.forName(XorStringDecoder.decryptBytesSeed2(-1669437900,
                            new byte[]{}, 1375175574))
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1386116605, -816411461, new byte[]{}), Context.class)
                            .invoke(null, parentContext);
                    inflated = inflater.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-10488177, -2068725097, new byte[]{},
                            1393202872, 255388499), int.class, ViewGroup.class, boolean.class)
                            .invoke(inflater, R.layout.layout_contacts_pop_list_item, null, true);
                }
                // Every child lookup below calls a reflected method with one int parameter on this
                // view and casts the result to the field's widget type. A missing or mismatched id
                // shows up only at the cast or at a later use of the field.
                view = (View) inflated;
                holder.icon = (ImageView) (View) view.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1965569345,
                        -428174406, 72195582, -826053857), int.class).invoke(view, R.id.friend_list_item_image);
                holder.avatar = (ImageView) (View) view.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1965569345,
                        -428174406, 72195582, -826053857), int.class).invoke(view, R.id.friend_list_member_image);
                holder.titleText = (TextView) (View) view.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1965569345,
                        -428174406, 72195582, -826053857), int.class).invoke(view, R.id.friend_list_item_name);
                holder.subText = (TextView) (View) view.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1965569345,
                        -428174406, 72195582, -826053857), int.class).invoke(view, R.id.friend_list_item_number);
                // The lookups for the favourites, bottom, badge, user-account and right-side views
                // happen only in MODE_SELECTED. In other modes those Holder fields stay null, and
                // any code that touches them depends on the mode the row was created in.
                if (this.mode == MODE_SELECTED) {
                    holder.myAccountLayout = (LinearLayout) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_my_account_ll);
                    holder.myAccountText = (TextView) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_my_account);
                    holder.titleLayout = (LinearLayout) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_title_ll);
                    holder.titleLabel = (TextView) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_title);
                    holder.itemLayout = (LinearLayout) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_ll);
                    holder.myAccountImage = (ImageView) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_my_account_image);
                    holder.favoriteImage = (ImageView) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_image_favorites);
                    holder.favoritesLayout = (LinearLayout) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_layout_favorites);
                    holder.bottomBackground = (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class).invoke(view, R.id.llBottomBg);
                    holder.bottomLayout = (LinearLayout) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class).invoke(view, R.id.llBottom);
                    holder.badgeImage = (ImageView) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_member_badge);
                    holder.userAccountLayout = (LinearLayout) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_user_account_ll);
                    holder.userAccountName = (TextView) (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_item_user_account_name);
                    holder.rightEmptyView = (View) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            -1965569345, -428174406, 72195582, -826053857), int.class)
                            .invoke(view, R.id.friend_list_right_empty);
                }
                // bottomLine is looked up in every mode, unlike the MODE_SELECTED-only fields
                // above.
                holder.bottomLine = (View) view.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1965569345,
                        -428174406, 72195582, -826053857), int.class).invoke(view, R.id.vBottomline);
                view.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 197124161, -1288405612),
                        Object.class).invoke(view, holder);
            } else {
                // The stored tag object is cast to Holder, so a recycled view must have been
                // created by the branch above.
                holder = (Holder) convertView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(931412604, 2105583532, new byte[]{}, 937229865))
                        .invoke(convertView);
            }
            // The row's data comes from allItems through getItem, not from displayItems.
            SBContactsItem item = this.getItem(position);
            // A null entry returns the row view without binding, so a recycled view keeps whatever
            // it showed before.
            if (item != null) {
                // handleItemAction runs before the common binding, so it needs the MODE_SELECTED
                // Holder fields looked up when the row was created.
                if (this.mode == MODE_SELECTED) {
                    this.handleItemAction(holder, item, position);
                }
                holder.setIconVisible(this.checkable);
                if (contactSelector != null) {
                    // Runs only when a selector is set. It rewrites the item's selected flag
                    // before the icon state is read for the description below.
                    updateSelection(item);
                }
                ImageView iconView;
                Method enableMethod;
                Object[] enableArgs;
                // Both branches resolve the same decoded boolean method on the icon and differ
                // only in the argument, which equals item.isEnabled().
                if (item.isEnabled()) {
                    iconView = holder.icon;
                    enableMethod = iconView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-976027193, new byte[]{},
                            245741536), boolean.class);
                    enableArgs = new Object[]{true};
                } else {
                    iconView = holder.icon;
                    enableMethod = iconView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-976027193, new byte[]{},
                            245741536), boolean.class);
                    enableArgs = new Object[]{false};
                }
                enableMethod.invoke(iconView, enableArgs);
                // The row listener is rebound on every bind so that it refers to this position's
                // item.
                this.bindItemClick(view, item);
                holder.setIconEnabled(item.isFavorite());
                // The account id goes to userAccountName when the badge count is 0 and to
                // titleText otherwise. bindIcon runs next and may overwrite titleText for badge-1
                // items.
                holder.setSubtitle(item.getBadgeCount(), item.getAccountId());
                String memberId = item.getMemberId();
                // isMember is the negation of a static boolean method, on a class loaded by
                // decoded name, that takes the member id as a CharSequence.
                holder.bindIcon(item,
                        !(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed3(1325960011, 403659547,
                        new byte[]{}))
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-848945225, -2111232049, -108374608, 115591966,
                        new byte[]{}), CharSequence.class).invoke(null, memberId));
                // The decoded result is discarded. checkLimitReached and canAddMore pass the same
                // call's result as the prefix of their format argument.
                XorStringDecoder.decryptBytesSeed9(-846597703, new byte[0], -1184422291, -1937647886, -1758288722);
                // 접근성 설명: 계좌 + 이름 + 선택 상태
                Context stringContext;
                // The state text comes from a method on the context with one int parameter. The
                // resource depends on checkable and on two boolean methods of the icon.
                Method getStringMethod;
                Object[] getStringArgs;
                if (!this.checkable) {
                    stringContext = this.context;
                    getStringMethod = stringContext.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1950029138,
                            -596404019), int.class);
                    getStringArgs = new Object[]{R.string.text_button};
                } else {
                    // When checkable, the first decoded boolean decides between the two states
                    // below and already_select. When it is true, the second decoded boolean picks
                    // selected or dont_select.
                    ImageView icon1 = holder.icon;
                    if ((Boolean) icon1.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1887316977, 310072135, -1688631666,
                            new byte[]{}, -1524310599)).invoke(icon1)) {
                        ImageView icon2 = holder.icon;
                        if ((Boolean) icon2.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(-1245152311, new byte[]{},
                                -799036999, -1124674633)).invoke(icon2)) {
                            stringContext = this.context;
                            getStringMethod = stringContext.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                                    -1950029138, -596404019), int.class);
                            getStringArgs = new Object[]{R.string.selected};
                        } else {
                            stringContext = this.context;
                            getStringMethod = stringContext.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                                    -1950029138, -596404019), int.class);
                            getStringArgs = new Object[]{R.string.dont_select};
                        }
                    } else {
                        stringContext = this.context;
                        getStringMethod = stringContext.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1950029138,
                                -596404019), int.class);
                        getStringArgs = new Object[]{R.string.already_select};
                    }
                }
                String stateText = (String) getStringMethod.invoke(stringContext, getStringArgs);
                // The description joins the account id, the formatted subtitle and the state text
                // with no separators. For example, "A", "B" and "C" give "ABC".
                String subtitle = TextFormatter.format(item.getSubtitle());
                StringBuilder builder = new StringBuilder();
                String accountId = item.getAccountId();
                StringBuilder builder1 = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972,
                        149217649), String.class).invoke(builder, accountId);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972,
                        149217649), String.class).invoke(builder1, subtitle);
                StringBuilder builder3 = (StringBuilder) builder2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972,
                        149217649), String.class).invoke(builder2, stateText);
                String description = (String) builder3.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(811031324, -1128207249, new byte[]{},
                        -927037058)).invoke(builder3);
                // The joined text is set on the row view through a decoded method with a
                // CharSequence parameter.
                view.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 927085494, -1075918108, 904978170, 79304644), CharSequence.class)
                        .invoke(view, description);
            }
            // The recycled view is returned as it is when convertView was given, so the list keeps
            // the same view object.
            return view;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns a boolean from a decoded value, while getItemId returns 0 for every row.
     */
    @Override
    public boolean hasStableIds() {
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1;
    }

    /**
     * Takes effect on the next bind. Nothing is redrawn here.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * Counts displayItems, not allItems, so it can differ from getCount. checkLimitReached
     * compares this value with maxCount.
     */
    public int getDisplayCount() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> list = this.displayItems;
        return (Integer) list.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(460713153, 426684407, -1902149873, new byte[]{}, 957134169),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(list,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) <= 1
                ? 0 : 1]);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setListener(BaseFragment2 listener) {
        this.listener = listener;
    }

    /**
     * 0 turns off both the display-count check and the selection-count check.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Logs the decoded prefix followed by the message under tag, then shows the message in the
     * activity's confirm dialog. The dialog's button text is R.string.confirm and it is tied to a
     * DialogClickListener for this adapter. The context cast means it must be a CommonActivity.
     */
    public void showToast(String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed5(-243984371,
                new byte[]{}, 1070643758, -1808600521);
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972, 149217649);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(appendName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
        Class builderClass1 = builder1.getClass();
        String appendName1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1502711293, -1186927955, -436634972, 149217649);
        Class[] types1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = String.class;
        Method method1 = builderClass1.getMethod(appendName1, types1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1514038834, -444205202, new byte[]{})) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1 ? 1 : 0] = message;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
        LogUtil.d(tag,
                (String) builder2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(811031324, -1128207249, new byte[]{}, -927037058),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0])
                .invoke(builder2,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-608902378, -556368792, 935911290, new byte[]{}, 542583247)) > 1
                ? 1 : 0]));
        CommonActivity c = (CommonActivity) this.context;
        Context context = this.context;
        c.showConfirmDialog(message, (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1950029138, -596404019),
                int.class).invoke(context, R.string.confirm), new DialogClickListener(this));
    }

    /**
     * Throws the given Throwable unchanged, including checked ones: the cast to T is erased at
     * runtime, so the compiler does not ask for checked exceptions to be declared. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...).
     * InvocationTargetException from the reflected calls is passed on as it is, not unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caches the child views of one row. It is an inner class, so its binding methods read the
     * outer adapter's context and mode. getView fills it once per inflated row, and the
     * MODE_SELECTED-only fields stay null in other modes.
     */
    public class Holder {
        public ImageView icon = null;
        public ImageView avatar = null;
        public TextView titleText = null;
        public TextView subText = null;
        public LinearLayout myAccountLayout = null;
        public TextView myAccountText = null;
        public LinearLayout titleLayout = null;
        public TextView titleLabel = null;
        public LinearLayout itemLayout = null;
        public ImageView myAccountImage = null;
        public ImageView favoriteImage = null;
        public LinearLayout favoritesLayout = null;
        public View bottomBackground = null;
        public LinearLayout bottomLayout = null;
        public View bottomLine = null;
        public ImageView badgeImage = null;
        public LinearLayout userAccountLayout = null;
        public TextView userAccountName = null;
        public View rightEmptyView = null;

        Holder() {
        }

        /**
         * Invokes a decoded method with a boolean parameter on the icon. getView passes
         * item.isFavorite().
         */
        public void setIconEnabled(boolean enabled) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ImageView icon = this.icon;
            Class iconClass = icon.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1700913401, 552217353,
                    1293713296, 149157526);
            // The Holder methods size their arrays from different decoder seeds than the outer
            // class, but follow the same 1-or-0 length and slot pattern.
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0 ? 1
                    : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0] = boolean.class;
            Method method = iconClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) <= 1 ? 0 : 1] = enabled;
            method.invoke(icon, args);
        }

        /**
         * One branch passes a decoded 0/1 visibility to a decoded int-parameter method on the
         * icon. The other branch passes the literal 8. Which branch runs depends on whether
         * visible equals a decoded boolean.
         */
        public void setIconVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int one = 1;
            if (visible == Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0) {
                ImageView icon = this.icon;
                int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0; // View.VISIBLE
                Class iconClass = icon.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(-1976070803, 1700137476,
                        new byte[]{}, 1560479022, 996889156);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0
                        ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0] = int.class;
                Method method = iconClass.getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{}))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) <= 1 ? 0 : one] = visibility;
                method.invoke(icon, args);
            } else {
                ImageView icon = this.icon;
                Class iconClass = icon.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(-1976070803, 1700137476,
                        new byte[]{}, 1560479022, 996889156);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0
                        ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0] = int.class;
                Method method = iconClass.getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{}))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) <= 1 ? 0 : one] = 8;
                method.invoke(icon, args);
            }
        }

        /**
         * Sets the avatar drawable and adjusts the title, subtitle and badge according to the
         * item's badge count. The letter avatar size comes from a static conversion of 40.0f,
         * truncated to int. Badge 1 uses the bank icon, badge 2 the bank icon or a letter avatar
         * depending on the alias, and badge 3 depends on the mode. Afterwards, items whose checked
         * flag is set fade in, and the avatar gets a NoOpClickListener.
         */
        public void bindIcon(SBContactsItem item, boolean isMember) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // The formatted subtitle is used only by the badge-3 branch.
            String subtitle = TextFormatter.format(item.getSubtitle());
            Context context = ContactListAdapter2.this.context;
            Resources resources = (Resources) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-45316005, -1312280728, -188424441,
                    new byte[]{}, -1438918127),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0]);
            DisplayMetrics metrics = (DisplayMetrics) resources.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1724511323, 1363161189,
                    new byte[]{},
                    -369577480),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0])
                    .invoke(resources,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0]);
            int unit = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0 ? 1 : 0;
            Class<?> utilClass = Class.forName(XorStringDecoder.decryptBytesSeed2(1020342495,
                    new byte[]{}, 1418387895));
            String methodName = XorStringDecoder.decryptBytesSeed5(337222337, new byte[]{},
                    -3104007, 1967554543);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-152400315, new byte[]{}, -1262902014, -1675896484,
                    1070527206)) > 4 ? 4 : 3];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0] = int.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0 ? 1 : 0] = float.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1839478446, 948989027, -678537257, 148537042)) > 3 ? 3 : 2] = DisplayMetrics.class;
            Method method = utilClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-152400315, new byte[]{}, -1262902014, -1675896484,
                    1070527206)) > 2 ? 3 : 2];
            args[0] = unit;
            args[1] = 40.0F;
            args[2] = metrics;
            int avatarSize = (int) ((Float) method.invoke(null, args)).floatValue();
            // In MODE_SELECTED the badge gets a decoded int method with 0 before the switch, so
            // branches that set no badge leave that state in place.
            if (ContactListAdapter2.this.mode == MODE_SELECTED) {
                ImageView badge = this.badgeImage;
                badge.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-1976070803, 1700137476,
                        new byte[]{}, 1560479022, 996889156),
                        int.class).invoke(badge, 0);
            }
            Drawable icon;
            View target;
            Method setter;
            Object[] setterArgs;
            switch (item.getBadgeCount()) {
                // Loads a drawable by name: a decoded prefix, then the bank code, then a decoded
                // suffix. DrawableViewUtil falls back to liiv_transfer_icon_account when needed.
                // The title becomes account id, separator and balance, replacing the text
                // setSubtitle wrote just before.
                case 1:
                    {
                        Context context1 = ContactListAdapter2.this.context;
                        StringBuilder builder = new StringBuilder();
                        String prefix = XorStringDecoder.decryptBytesSeed3(-330817627, -902988663,
                                new byte[]{});
                        StringBuilder builder1 = (StringBuilder) builder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                1385120117), String.class).invoke(builder, prefix);
                        String bankCode = item.getBankCode();
                        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                1385120117), String.class).invoke(builder1, bankCode);
                        String suffix = XorStringDecoder.decryptBytesSeed11(1582310825, 1342083950, 723655884, new byte[]{});
                        StringBuilder builder3 = (StringBuilder) builder2.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                1385120117), String.class).invoke(builder2, suffix);
                        icon = DrawableViewUtil.loadDrawableOrFallback(context1,
                                (String) builder3.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(473860036, new byte[]{},
                                -1848785086, -1101656806)).invoke(builder3), R.drawable.liiv_transfer_icon_account);
                        target = this.titleText;
                        StringBuilder builder4 = new StringBuilder();
                        String accountId = item.getAccountId();
                        StringBuilder builder5 = (StringBuilder) builder4.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                1385120117), String.class).invoke(builder4, accountId);
                        String separator = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2068922021, -782805123);
                        StringBuilder builder6 = (StringBuilder) builder5.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                1385120117), String.class).invoke(builder5, separator);
                        String balance = item.getBalance();
                        StringBuilder builder7 = (StringBuilder) builder6.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                1385120117), String.class).invoke(builder6, balance);
                        String text = (String) builder7.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(473860036, new byte[]{},
                                -1848785086, -1101656806)).invoke(builder7);
                        setter = target.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-1778511755, -1937796393, new byte[]{},
                                -1906763388, 1396030072), CharSequence.class);
                        setterArgs = new Object[]{text};
                        setter.invoke(target, setterArgs);
                        break;
                    }
                // Three outcomes depend on the alias. If it equals the first decoded value, the
                // row gets the bank icon, an owner/balance subtitle and a null badge bitmap. If it
                // equals the second, the row gets a letter avatar and the liiv badge resource.
                // Otherwise the row gets a letter avatar, a null badge bitmap and the literal 8
                // for the subtitle view.
                case 2:
                    {
                        String alias = item.getAlias();
                        String aliasType = XorStringDecoder.decryptBytesSeed9(-152400315, new byte[]{}, -1262902014, -1675896484, 1070527206);
                        // The comparison is invoked on the alias itself, so a null alias throws at
                        // getClass before any test.
                        if ((Boolean) alias.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-221728278, -558357523, new byte[]{},
                                2022664944, -1840660520), Object.class).invoke(alias, aliasType)) {
                            Context context1 = ContactListAdapter2.this.context;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed3(-330817627, -902988663,
                                    new byte[]{});
                            StringBuilder builder1 = (StringBuilder) builder.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                    1385120117), String.class).invoke(builder, prefix);
                            String bankCode = item.getBankCode();
                            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                    1385120117), String.class).invoke(builder1, bankCode);
                            String suffix = XorStringDecoder.decryptBytesSeed11(1582310825, 1342083950, 723655884, new byte[]{});
                            StringBuilder builder3 = (StringBuilder) builder2.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                    1385120117), String.class).invoke(builder2, suffix);
                            icon = DrawableViewUtil.loadDrawableOrFallback(context1,
                                    (String) builder3.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(473860036, new byte[]{},
                                    -1848785086, -1101656806)).invoke(builder3), R.drawable.liiv_transfer_icon_account);
                            TextView subTextView = this.subText;
                            StringBuilder builder4 = new StringBuilder();
                            String ownerName = item.getOwnerName();
                            StringBuilder builder5 = (StringBuilder) builder4.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                    1385120117), String.class).invoke(builder4, ownerName);
                            String separator = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2068922021, -782805123);
                            StringBuilder builder6 = (StringBuilder) builder5.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                    1385120117), String.class).invoke(builder5, separator);
                            String balance = item.getBalance();
                            StringBuilder builder7 = (StringBuilder) builder6.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 147406349, -1968301793,
                                    1385120117), String.class).invoke(builder6, balance);
                            String text = (String) builder7.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(473860036, new byte[]{},
                                    -1848785086, -1101656806)).invoke(builder7);
                            subTextView.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1778511755, -1937796393,
                                    new byte[]{}, -1906763388, 1396030072),
                                    CharSequence.class).invoke(subTextView, text);
                            // The badge gets a null Bitmap through a decoded method with a Bitmap
                            // parameter, which keeps a recycled row from showing an earlier badge.
                            ImageView badge = this.badgeImage;
                            badge.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed11(2133949334, 1720940859, 2073312006,
                                    new byte[]{}),
                                    Bitmap.class).invoke(badge, new Object[]{null});
                            break;
                        }
                        String memberType = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1839478446, 948989027, -678537257, 148537042);
                        String alias1 = item.getAlias();
                        // The comparison is invoked on the decoded value with the alias as the
                        // argument, so a null alias reaches the comparison without failing at
                        // getClass.
                        if ((Boolean) memberType.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-221728278, -558357523, new byte[]{},
                                2022664944, -1840660520), Object.class).invoke(memberType, alias1)) {
                            String accountId = item.getAccountId();
                            // The letter comes from a decoded method with an int parameter called
                            // at index 0 of the account id. The same integer literal is passed as
                            // the third LetterAvatar argument in every letter-avatar branch.
                            char firstChar = (Character) accountId.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed9(-903042628, new byte[]{}, 1518617320,
                                    -1998262307, -2029970903), int.class).invoke(accountId, 0);
                            LetterAvatar letterAvatar = new LetterAvatar(firstChar, avatarSize, -1250068);
                            Context context1 = ContactListAdapter2.this.context;
                            icon = letterAvatar.toDrawable((Resources) context1.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed7(-45316005, -1312280728, -188424441,
                                    new byte[]{}, -1438918127))
                                    .invoke(context1));
                            target = this.badgeImage;
                            setter = target.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1208546369,
                                    new byte[]{},
                                    1405307760), int.class);
                            // The badge is set from the liiv_transfer_icon_liiv resource through a
                            // decoded int-parameter method.
                            setterArgs = new Object[]{R.drawable.liiv_transfer_icon_liiv};
                            setter.invoke(target, setterArgs);
                            break;
                        }
                        String accountId = item.getAccountId();
                        char firstChar = (Character) accountId.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-903042628, new byte[]{}, 1518617320,
                                -1998262307, -2029970903), int.class).invoke(accountId, 0);
                        LetterAvatar letterAvatar = new LetterAvatar(firstChar, avatarSize, -1250068);
                        Context context1 = ContactListAdapter2.this.context;
                        icon = letterAvatar.toDrawable((Resources) context1.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed7(-45316005, -1312280728, -188424441,
                                new byte[]{}, -1438918127))
                                .invoke(context1));
                        ImageView badge = this.badgeImage;
                        badge.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(2133949334, 1720940859, 2073312006,
                                new byte[]{}),
                                Bitmap.class).invoke(badge, new Object[]{null});
                        target = this.subText;
                        setter = target.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-1976070803, 1700137476,
                                new byte[]{}, 1560479022,
                                996889156), int.class);
                        // This is the only place in badge 2 where the subtitle view gets the
                        // literal 8, through the same decoded int method that setIconVisible uses.
                        setterArgs = new Object[]{8};
                        setter.invoke(target, setterArgs);
                        break;
                    }
                case 3:
                    {
                        // In mode 0, members get the liiv icon bitmap wrapped in a round shader
                        // drawable, and non-members get icon_contact. In mode 1, the letter comes
                        // from the account id after a decoded text replacement, and isMember
                        // decides whether the liiv badge is set or cleared.
                        switch (ContactListAdapter2.this.mode) {
                            case 0:
                                {
                                    if (isMember) {
                                        Context context1 = ContactListAdapter2.this.context;
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed6(1779722587,
                                                -1413433762,
                                                new byte[]{}, -1320125396))
                                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1699948310, -1585870781), Context.class, int.class)
                                                .invoke(null, context1, R.drawable.liiv_transfer_icon_liiv);
                                        // The resource is cast to BitmapDrawable before its bitmap
                                        // is taken, so the cast fails if that drawable resource is
                                        // not a bitmap.
                                        Bitmap bitmap = (Bitmap) bitmapDrawable.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                                                139828590, -615584450, -1677177421, 1563563546)).invoke(bitmapDrawable);
                                        icon = new RoundDrawables.ShaderBitmapDrawable(bitmap);
                                        break;
                                    }
                                    Context context1 = ContactListAdapter2.this.context;
                                    icon = (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed6(1779722587, -1413433762,
                                            new byte[]{}, -1320125396))
                                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1699948310, -1585870781), Context.class, int.class)
                                            .invoke(null, context1, R.drawable.icon_contact);
                                    break;
                                }
                            case 1:
                                {
                                    String accountId = item.getAccountId();
                                    String from = XorStringDecoder.decryptBytesSeed3(-996159719, -530491428, new byte[]{});
                                    String to = XorStringDecoder.decryptBytesSeed3(457024265, 1234612875, new byte[0]);
                                    // The replacement is a reflected method with two CharSequence
                                    // parameters. The first character of its result, not of the
                                    // raw account id, becomes the letter.
                                    String replaced = (String) accountId.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed7(1931902958, -1258548415, 1309840076,
                                            new byte[]{}, -2078710715),
                                            CharSequence.class, CharSequence.class).invoke(accountId, from, to);
                                    char firstChar = (Character) replaced.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(-903042628, new byte[]{},
                                            1518617320, -1998262307, -2029970903), int.class).invoke(replaced, 0);
                                    LetterAvatar letterAvatar = new LetterAvatar(firstChar, avatarSize, -1250068);
                                    Context context1 = ContactListAdapter2.this.context;
                                    icon = letterAvatar.toDrawable((Resources) context1.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed7(-45316005, -1312280728, -188424441,
                                            new byte[]{},
                                            -1438918127)).invoke(context1));
                                    if (isMember) {
                                        ImageView badge = this.badgeImage;
                                        badge.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1208546369,
                                                new byte[]{}, 1405307760), int.class)
                                                .invoke(badge, R.drawable.liiv_transfer_icon_liiv);
                                        break;
                                    }
                                    ImageView badge = this.badgeImage;
                                    badge.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed11(2133949334, 1720940859, 2073312006,
                                            new byte[]{}), Bitmap.class).invoke(badge, new Object[]{null});
                                    break;
                                }
                            default:
                                // Modes other than 0 and 1 leave the icon null, which clears the
                                // avatar below, but the subtitle is still set.
                                icon = null;
                                break;
                        }
                        // Every mode in badge 3 shows the formatted subtitle in subText.
                        target = this.subText;
                        setter = target.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-1778511755, -1937796393, new byte[]{},
                                -1906763388, 1396030072), CharSequence.class);
                        setterArgs = new Object[]{subtitle};
                        setter.invoke(target, setterArgs);
                        break;
                    }
                default:
                    icon = null;
                    break;
            }
            // A null icon, from a default branch, clears any drawable left on a recycled avatar.
            ImageView avatarView = this.avatar;
            avatarView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1511516401,
                    new byte[]{},
                    22723162, 1601769530), Drawable.class).invoke(avatarView, icon);
            // 새로 추가된 항목은 페이드 인 애니메이션
            if (item.isChecked()) {
                // The flag is cleared before the animations start, so rebinding the same item does
                // not replay them. The avatar and title fade from 0.2 to 1.0 alpha-style values
                // over 800 ms through ObjectAnimator methods resolved by decoded names.
                item.setChecked(false);
                ImageView avatar1 = this.avatar;
                String property = XorStringDecoder.decryptBytesSeed5(1938560263, new byte[]{}, -921819089, 1381697628);
                ObjectAnimator animator = (ObjectAnimator) Class.forName(XorStringDecoder.decryptBytesSeed10(1085533150, 1116181558,
                        new byte[]{}, 527059274, 1141988928))
                        .getMethod(XorStringDecoder.decryptBytesSeed7(672712443, -9072477, 1512969887, new byte[]{},
                        678467604), Object.class, String.class, float[].class)
                        .invoke(null, avatar1, property, new float[]{0.2F, 1.0F});
                ObjectAnimator animator1 = (ObjectAnimator) animator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1080967919, 473834670,
                        new byte[]{}, -1550058758), long.class)
                        .invoke(animator, 800L);
                animator1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-355120192, new byte[]{}, -1211143278))
                        .invoke(animator1);
                TextView titleText1 = this.titleText;
                String property1 = XorStringDecoder.decryptBytesSeed5(1938560263, new byte[]{}, -921819089, 1381697628);
                ObjectAnimator animator2 = (ObjectAnimator) Class.forName(XorStringDecoder.decryptBytesSeed10(1085533150, 1116181558,
                        new byte[]{}, 527059274, 1141988928))
                        .getMethod(XorStringDecoder.decryptBytesSeed7(672712443, -9072477, 1512969887, new byte[]{},
                        678467604), Object.class, String.class, float[].class)
                        .invoke(null, titleText1, property1, new float[]{0.2F, 1.0F});
                ObjectAnimator animator3 = (ObjectAnimator) animator2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1080967919, 473834670,
                        new byte[]{}, -1550058758), long.class)
                        .invoke(animator2, 800L);
                animator3.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-355120192, new byte[]{}, -1211143278))
                        .invoke(animator3);
                TextView subText1 = this.subText;
                // subText is animated only when a decoded no-argument int method on it returns 0.
                if (((Integer) subText1.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1091679122, 1733516308, -471667744,
                        new byte[]{})).invoke(subText1))
                        .intValue() == 0) {
                    TextView subText2 = this.subText;
                    String property2 = XorStringDecoder.decryptBytesSeed5(1938560263, new byte[]{}, -921819089, 1381697628);
                    ObjectAnimator animator4 = (ObjectAnimator) Class.forName(XorStringDecoder.decryptBytesSeed10(1085533150, 1116181558,
                            new byte[]{}, 527059274, 1141988928))
                            .getMethod(XorStringDecoder.decryptBytesSeed7(672712443, -9072477, 1512969887,
                            new byte[]{}, 678467604), Object.class, String.class,
                            float[].class).invoke(null, subText2, property2, new float[]{0.2F, 1.0F});
                    ObjectAnimator animator5 = (ObjectAnimator) animator4.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(1080967919, 473834670,
                            new byte[]{}, -1550058758),
                            long.class).invoke(animator4, 800L);
                    animator5.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-355120192, new byte[]{}, -1211143278))
                            .invoke(animator5);
                }
            }
            ImageView avatar2 = this.avatar;
            // Every bind gives the avatar a fresh NoOpClickListener, which replaces any listener a
            // recycled avatar had.
            NoOpClickListener clickListener = new NoOpClickListener(this);
            avatar2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(2107991851, 841755389, -1539137165,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(avatar2, clickListener);
        }

        /**
         * A badge count of 0 writes the text to userAccountName, which is looked up only in
         * MODE_SELECTED; any other count writes it to titleText. getView passes the account id,
         * and bindIcon's badge-1 branch later overwrites titleText.
         */
        public void setSubtitle(int badgeCount, String displayText) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // zero is the fallback of the ternary that picks the argument slot, so the slot is 0
            // unless the decoded value exceeds 1.
            int zero = 0;
            TextView target;
            Method method;
            Object[] args;
            if (badgeCount == 0) {
                target = this.userAccountName;
                Class targetClass = target.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(-1778511755, -1937796393, new byte[]{}, -1906763388,
                        1396030072);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0
                        ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0] = CharSequence.class;
                method = targetClass.getMethod(methodName, types);
                args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : zero] = displayText;
            } else {
                target = titleText;
                Class targetClass = target.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(-1778511755, -1937796393, new byte[]{}, -1906763388,
                        1396030072);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0
                        ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : 0] = CharSequence.class;
                method = targetClass.getMethod(methodName, types);
                args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-630706091, -10548864, 405320791, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2060086768, new byte[]{}, 770970643, 661414251)) > 1 ? 1 : zero] = displayText;
            }
            method.invoke(target, args);
        }
    }
}

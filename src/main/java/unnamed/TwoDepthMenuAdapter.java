/*
 * Serves a two-level menu to an ExpandableListView from a list of ItemInfo groups, where each
 * group's items list holds its children. getGroupCount and getChildrenCount size the list from
 * menuItems and each group's items. getGroupView and getChildView inflate or reuse rows, keep
 * their views in holders stored on the row, fill labels from getGroup and getChild, and set
 * indicator backgrounds from string lists combined by joinStrings. Most library calls go through
 * reflection, with method names and array sizes taken from StringDecoder output, and @SneakyThrows
 * lets the reflective exceptions escape the overrides unchecked. Clicks either report an ItemInfo
 * to the listener from setClickListener or act on the parent list's groups.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import lombok.SneakyThrows;

public class TwoDepthMenuAdapter extends BaseExpandableListAdapter {
    /**
     * Log tag passed to Logger.logDebug when a group without children is clicked; it is assigned
     * once in the static block below.
     */
    private static final String EMPTY;
    /**
     * Receiver of the ItemInfo picked by a click, and null until setClickListener runs. Both click
     * handlers read this field when the click happens rather than when the row is bound, so
     * replacing the listener also affects rows already on screen. The child handler skips the
     * report when the field is null, but the handler for a group without children calls it
     * directly, so a listener must be set before such a group can be clicked.
     */
    private TotalMenuFragment.ItemChangeListener clickListener;
    private ArrayList<ArrayList<ItemInfo>> childLists;
    private ArrayList<ItemInfo> selectedItems;
    private String label;
    /**
     * Context handed to DrawableViewUtil for every indicator background. The constructor also uses
     * it once to create the inflater.
     */
    private Context context;
    /**
     * Created once from the constructor's context and reused for every row inflated in
     * getGroupView and getChildView.
     */
    private LayoutInflater inflater;
    /**
     * Groups shown by the list, kept as the reference the caller passed in and read by position on
     * every call. getGroupCount and getChildrenCount tolerate null here, but getGroupView,
     * getChildView, getGroup and getChild dereference it without a check.
     */
    private ArrayList<ItemInfo> menuItems;

    static {
        EMPTY = "";
    }

    /**
     * The Context must be usable at once, because LayoutInflater.from is called here. The group
     * list is stored as given, so later changes to that list show up on the next adapter call.
     */
    public TwoDepthMenuAdapter(Context context, ArrayList<ItemInfo> menuItems) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.menuItems = menuItems;
    }

    /**
     * Combines a list of strings into one string, in the list's iteration order. It walks the list
     * with an Iterator obtained by reflection. On each pass it first adds a StringDecoder
     * separator when the buffer already holds text, then adds the entry itself. For the entries a,
     * b and c the result is a, separator, b, separator, c. An empty list never enters the loop and
     * gives back the text of a fresh buffer. The list must be non-null, and its elements must be
     * Strings, because each one is cast to String.
     */
    private String joinStrings(ArrayList<String> strings) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringBuffer buf = new StringBuffer();
        // Here and throughout the class, the lengths and slot indices of the parameter-type and
        // argument arrays come from comparing parsed StringDecoder output against small constants.
        // The lengths must match the parameter count of the method being looked up, or getMethod
        // throws NoSuchMethodException, and @SneakyThrows rethrows it from the override.
        Iterator iterator = (Iterator) strings.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(-1171956359, new byte[]{}, -610470388, 649891047),
                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1
                ? 1 : 0])
                .invoke(strings,
                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1
                ? 1 : 0]);
        // Loops while the Boolean-returning call on the iterator yields true. Each pass then takes
        // the next element and casts it to String.
        while ((Boolean) iterator.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(-1327937162, -127516545, new byte[]{}, -262348856, 147062952),
                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1
                ? 1 : 0])
                .invoke(iterator,
                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1
                ? 1 : 0])) {
            String next = (String) iterator.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(-557183341, new byte[]{}, -402777903),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{}))
                    > 1 ? 1 : 0]);
            // separate entries once the buffer is no longer empty
            if (((Integer) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-44536043, 1082360932, 273443322, 379291949, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(buf,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{}))
                    > 1 ? 1 : 0])).intValue() > 0) {
                // The separator is only added before an entry that follows existing text, so it
                // never trails the last entry.
                String separator = StringDecoder.decryptBytesSeed5(-440715321, new byte[]{}, 1815752017, 155328468);
                Class bufClass = buf.getClass();
                String appendName = StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = String.class;
                // buf is reassigned to the StringBuffer the reflective call returns, so the loop
                // always continues on that returned buffer.
                buf = (StringBuffer) bufClass.getMethod(appendName, paramTypes).invoke(buf, separator);
            }
            // The entry goes in after any separator, so the entries in the result keep the list's
            // order.
            buf = (StringBuffer) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                    String.class).invoke(buf, next);
        }
        // The buffer's text is read through a zero-argument String method on the buffer and
        // returned.
        return (String) buf.getClass()
                .getMethod(StringDecoder.decryptBytesSeed7(1622385969, -1364410463, -1626703044,
                new byte[]{}, 571196447)).invoke(buf);
    }

    private String joinFirstGroupTags(ArrayList<ItemInfo> data) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int index = Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0;
        Class listClass = data.getClass();
        String getName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getMethod = listClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1
                : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) <= 1 ? 0 : 1] = index;
        return joinStrings(((ItemInfo) getMethod.invoke(data, args)).imageList);
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one on their next click,
     * because the handlers read the field at click time.
     */
    public void setClickListener(TotalMenuFragment.ItemChangeListener listener) {
        clickListener = listener;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0L;
    }

    /**
     * Binds one child row. It fetches the group at groupPosition and takes its items list as
     * childList. It then builds or reuses the row and its ChildViewHolder, sets the indicator
     * background and two texts, attaches a click listener and sets the group's bottom line.
     * childList is read without a null check, so this relies on the list asking only for children
     * of groups whose getChildrenCount is above zero, and that count requires a non-null items
     * list.
     */
    @SneakyThrows
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ArrayList<ItemInfo> groups = this.menuItems;
        Class listClass = groups.getClass();
        String getName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getMethod = listClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = groupPosition;
        // childList and childPosition are final because the click listener created below captures
        // them.
        final ArrayList<ItemInfo> childList = ((ItemInfo) getMethod.invoke(groups, args)).items;
        ChildViewHolder viewHolder;
        // A null convertView means no row can be reused, so a new row is inflated and its views
        // are looked up once. Otherwise the holder stored on the recycled row is reused.
        if (convertView == null) {
            LayoutInflater inflater = this.inflater;
            // The layout resource is picked by comparing a StringDecoder number with a fixed
            // threshold. Whichever layout is chosen must contain child_name, child_indicator,
            // bottom_line and bottom_line_group, because the views found below are used later
            // without null checks.
            int layoutId = Integer.parseInt(StringDecoder.decryptBytesSeed9(-1684361598,
                    new byte[]{}, -1833287143, 163941121,
                    1406448387)) > 2131493134 ? R.layout.two_depth_menu_group_row
                    : R.layout.two_depth_menu_child_row;
            Class inflaterClass = inflater.getClass();
            String inflateName = StringDecoder.decryptBytesSeed6(844092390, 1562258152, new byte[]{}, 1806739362);
            Class[] inflateTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(508307078, new byte[]{}, 253714431, -1241919429)) > 1
                    ? 2 : 1];
            inflateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1
                    : 0] = int.class;
            inflateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(508307078, new byte[]{}, 253714431, -1241919429))
                    > 3 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1
                    : 0] = layoutId;
            // The argument in slot 1 is null rather than parent, so the row is inflated without a
            // root ViewGroup.
            inflateArgs[1] = null;
            rowView = (View) inflateMethod.invoke(inflater, inflateArgs);
            // The holder keeps the four views, so later binds of this row skip the id searches.
            viewHolder = new ChildViewHolder();
            viewHolder.nameView = (TextView) (View) rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(30742503, new byte[]{},
                    -2113987422), int.class).invoke(rowView, R.id.child_name);
            viewHolder.indicatorView = (ImageView) (View) rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(30742503, new byte[]{},
                    -2113987422), int.class).invoke(rowView, R.id.child_indicator);
            viewHolder.bottomLineView = (ImageView) (View) rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(30742503, new byte[]{},
                    -2113987422), int.class).invoke(rowView, R.id.bottom_line);
            viewHolder.bottomLineGroupView = (ImageView) (View) rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(30742503, new byte[]{},
                    -2113987422), int.class).invoke(rowView, R.id.bottom_line_group);
            // The holder is stored on the row through an Object-taking method and read back on
            // reuse through the zero-argument call in the else branch. Both calls must refer to
            // the same storage on the View, or reuse breaks.
            rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -547596939, -295723796, 1724415925,
                    -1273182147), Object.class).invoke(rowView, viewHolder);
        } else {
            // Reuse assumes convertView was inflated by this method, because the stored object is
            // cast to ChildViewHolder.
            viewHolder = (ChildViewHolder) convertView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 1486209981, 1293272853, -992363321,
                    -388679130)).invoke(convertView);
        }
        // The indicator background comes from the child's imageList, combined by joinStrings and
        // passed to DrawableViewUtil with the adapter's context.
        DrawableViewUtil.setViewBackgroundFromString(context, viewHolder.indicatorView,
                joinStrings(((ItemInfo) childList.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231), int.class)
                .invoke(childList, childPosition)).imageList));
        TextView nameView = viewHolder.nameView;
        // getChild repeats the group lookup and returns the child's url, which becomes the row's
        // first text.
        String child = getChild(groupPosition, childPosition);
        nameView.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1124436462, 1121243964),
                CharSequence.class).invoke(nameView, child);
        // labelView is the same TextView as nameView. It receives a second text through a
        // different CharSequence-taking method; that text is built from the child's url followed
        // by a StringDecoder suffix.
        TextView labelView = viewHolder.nameView;
        StringBuilder builder = new StringBuilder();
        String childUrl = ((ItemInfo) childList.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231), int.class)
                .invoke(childList, childPosition)).url;
        StringBuilder withUrl = (StringBuilder) builder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                String.class).invoke(builder, childUrl);
        String suffix = StringDecoder.decryptBytesSeed8(new byte[]{}, 1872447928,
                575312065, -1862270424, 1258582123);
        StringBuilder withSuffix = (StringBuilder) withUrl.getClass()
                .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                String.class).invoke(withUrl, suffix);
        String labelText = (String) withSuffix.getClass()
                .getMethod(StringDecoder.decryptBytesSeed7(1622385969, -1364410463, -1626703044,
                new byte[]{}, 571196447)).invoke(withSuffix);
        labelView.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -2099718339, 1048955324), CharSequence.class).invoke(labelView, labelText);
        // A new listener is created on every bind, so a recycled row always reports the child it
        // currently shows. At click time it fetches the child at the captured position from the
        // captured childList and passes that ItemInfo to the listener.
        View.OnClickListener childClickListener = new View.OnClickListener() {
            @SneakyThrows
            @Override
            public void onClick(View clickedView) {
                if (TwoDepthMenuAdapter.this.clickListener != null) {
                    TotalMenuFragment.ItemChangeListener listener = TwoDepthMenuAdapter.this.clickListener;
                    ArrayList list = childList;
                    int position = childPosition;
                    Class childListClass = list.getClass();
                    String childGetName = StringDecoder.decryptBytesSeed10(-1178262843, -296940095, new byte[]{}, -362043041,
                            -1277922428);
                    Class[] childParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-789291669, new byte[]{}, -1412311313,
                            274132224, 1081439459)) > 0 ? 1 : 0];
                    childParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{}, -514357787, 1064521839, -755393300)) > 1 ? 1
                            : 0] = int.class;
                    Method childGetMethod = childListClass.getMethod(childGetName, childParamTypes);
                    Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-789291669, new byte[]{},
                            -1412311313, 274132224, 1081439459)) > 0 ? 1 : 0];
                    childArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{}, -514357787, 1064521839, -755393300)) <= 1 ? 0
                            : 1] = position;
                    listener.onItemChanged((ItemInfo) childGetMethod.invoke(list, childArgs));
                }
            }
        };
        // Registering through an OnClickListener-typed method replaces the listener left by an
        // earlier bind of this row.
        rowView.getClass()
                .getMethod(StringDecoder.decryptBytesSeed12(-1272713878, 1834665300, -1681524263, 469676509,
                new byte[]{}),
                View.OnClickListener.class).invoke(rowView, childClickListener);
        // the group's bottom line is shown only under its last child
        if (getChildrenCount(groupPosition) - 1 == childPosition) {
            // 0 and 8 are the values of View.VISIBLE and View.GONE. For a group with three
            // children, only childPosition 2 gets 0, and positions 0 and 1 get 8. Both branches
            // set a value because a recycled row may still carry the setting from another
            // position.
            ImageView bottomLineGroupView = viewHolder.bottomLineGroupView;
            bottomLineGroupView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{},
                    1604683196, -1646284661, -1009484707), int.class).invoke(bottomLineGroupView, 0);
        } else {
            ImageView bottomLineGroupView = viewHolder.bottomLineGroupView;
            bottomLineGroupView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{},
                    1604683196, -1646284661, -1009484707), int.class).invoke(bottomLineGroupView, 8);
        }
        return rowView;
    }

    /**
     * Counts a group's children as the size of its items list, reading the group up to three times
     * by reflection. The size is returned only when menuItems, the group at groupPosition and its
     * items are all non-null. In every other case the method reaches the final return. A group
     * whose items list holds four entries gives 4. getGroupView calls this twice per bind and once
     * more on each click, so the result decides both how a group row looks and how it reacts to a
     * click.
     */
    @SneakyThrows
    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ItemInfo> groups = this.menuItems;
        int count = 0;
        if (groups != null) {
            ArrayList<ItemInfo> groupsToCheck = this.menuItems;
            Class listClass = groupsToCheck.getClass();
            String getName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{}))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = groupPosition;
            // This check and the one below run before items is read. A null group, or a group
            // without an items list, therefore reaches the fallback instead of throwing.
            if ((Object) getMethod.invoke(groupsToCheck, args) != null) {
                ArrayList<ItemInfo> groupsWithItem = this.menuItems;
                Class itemListClass = groupsWithItem.getClass();
                String itemGetName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
                Class[] itemParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{}))
                        > 0 ? 1 : 0];
                itemParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1
                        ? 1 : 0] = int.class;
                Method itemGetMethod = itemListClass.getMethod(itemGetName, itemParamTypes);
                Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971,
                        new byte[]{})) > 0 ? 1 : 0];
                itemArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1
                        ? 1 : 0] = groupPosition;
                if (((ItemInfo) itemGetMethod.invoke(groupsWithItem, itemArgs)).items != null) {
                    ArrayList<ItemInfo> groupsWithChildren = this.menuItems;
                    Class childrenListClass = groupsWithChildren.getClass();
                    String childrenGetName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
                    Class[] childrenParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971,
                            new byte[]{})) > 0 ? 1 : 0];
                    // Unlike the other lookups, the slot index here is fixed at 0, and
                    // groupPosition is passed straight to invoke instead of through an argument
                    // array.
                    childrenParamTypes[0] = int.class;
                    ArrayList<ItemInfo> items = ((ItemInfo) childrenListClass.getMethod(childrenGetName, childrenParamTypes)
                            .invoke(groupsWithChildren, groupPosition)).items;
                    // The count is the Integer from a zero-argument method on items, unboxed on
                    // return.
                    return (Integer) items.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1440356414, 803752279)).invoke(items);
                }
            }
        }
        // Fallback when any of the lists is null. The comparison picks between count, which is
        // still 0 here, and 1.
        return Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1
                : count;
    }

    /**
     * Returns the Integer from a zero-argument method on menuItems, or the fallback below when
     * menuItems is null. The list uses this value as the bound for every groupPosition it passes
     * to the other methods.
     */
    @SneakyThrows
    @Override
    public int getGroupCount() {
        ArrayList<ItemInfo> groups = this.menuItems;
        int count = 0;
        if (groups == null) {
            return Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1
                    : count;
        }
        ArrayList<ItemInfo> groupsToCount = this.menuItems;
        return (Integer) groupsToCount.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1440356414, 803752279),
                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{}))
                > 1 ? 1 : 0])
                .invoke(groupsToCount,
                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{}))
                > 1 ? 1 : count]);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0L;
    }

    /**
     * Binds one group row. It fetches the group's ItemInfo and inflates or reuses the row with a
     * GroupViewHolder. It sets the indicator and label according to whether the group has children
     * and, if it has, whether it is expanded. It then passes getGroup's text to the name view and
     * attaches a click listener. item, groupPosition, isExpanded and parent are final because that
     * listener captures them at bind time.
     */
    @SneakyThrows
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             final ViewGroup parent) {
        View rowView = convertView;
        ArrayList<ItemInfo> groups = this.menuItems;
        Class listClass = groups.getClass();
        String getName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getMethod = listClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = groupPosition;
        final ItemInfo item = (ItemInfo) getMethod.invoke(groups, args);
        GroupViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            LayoutInflater inflater = this.inflater;
            // As in getChildView, the layout comes from comparing a StringDecoder number with a
            // fixed threshold. Whichever layout is chosen must contain group_indicator and
            // group_name.
            int layoutId = Integer.parseInt(StringDecoder.decryptBytesSeed10(-368159731, -27658710,
                    new byte[]{}, -1397105663, -394626599))
                    > 2131493135 ? R.layout.usim_login_viewpager : R.layout.two_depth_menu_group_row;
            // This inflation, unlike the child one, passes parent as the root together with
            // attachToRoot. An AdapterView such as ExpandableListView rejects children added to it
            // directly, so this flag has to come out false.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{}))
                    > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = StringDecoder.decryptBytesSeed6(844092390, 1562258152, new byte[]{}, 1806739362);
            Class[] inflateTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{}, 1683092466, -843110840, -1987987137))
                    > 4 ? 4 : 3];
            inflateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1
                    : 0] = int.class;
            inflateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(508307078, new byte[]{}, 253714431, -1241919429)) > 1 ? 2 : 1] = boolean.class;
            rowView = (View) inflaterClass.getMethod(inflateName, inflateTypes).invoke(inflater, layoutId, parent, attachToRoot);
            viewHolder.indicatorView = (ImageView) (View) rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(30742503, new byte[]{},
                    -2113987422), int.class).invoke(rowView, R.id.group_indicator);
            viewHolder.nameView = (TextView) (View) rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(30742503, new byte[]{},
                    -2113987422), int.class).invoke(rowView, R.id.group_name);
            rowView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -547596939, -295723796, 1724415925,
                    -1273182147), Object.class).invoke(rowView, viewHolder);
        } else {
            // Reuse casts the stored object to GroupViewHolder, so convertView must be a row
            // inflated by this method.
            viewHolder = (GroupViewHolder) convertView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 1486209981, 1293272853, -992363321,
                    -388679130)).invoke(convertView);
        }
        // A group without children shows its imageList as the indicator and a label made of
        // getGroup plus one StringDecoder suffix.
        if (getChildrenCount(groupPosition) == 0) {
            DrawableViewUtil.setViewBackgroundFromString(this.context, viewHolder.indicatorView, joinStrings(item.imageList));
            TextView nameView = viewHolder.nameView;
            StringBuilder builder = new StringBuilder();
            String group = getGroup(groupPosition);
            StringBuilder withGroup = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                    String.class).invoke(builder, group);
            String suffix = StringDecoder.decryptBytesSeed8(new byte[]{}, 1872447928,
                    575312065, -1862270424, 1258582123);
            StringBuilder withSuffix = (StringBuilder) withGroup.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                    String.class).invoke(withGroup, suffix);
            String labelText = (String) withSuffix.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed7(1622385969, -1364410463, -1626703044,
                    new byte[]{}, 571196447)).invoke(withSuffix);
            nameView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -2099718339, 1048955324), CharSequence.class).invoke(nameView, labelText);
        } else if (getChildrenCount(groupPosition) > 0) {
            // A group with children gets a label suffix that depends on isExpanded. Its indicator
            // uses videoList when the group is expanded and imageList when it is collapsed, and
            // the shared call after the branch applies whichever list was picked.
            Context indicatorContext;
            ImageView indicatorView;
            ArrayList<String> indicatorImages;
            if (isExpanded) {
                TextView nameView = viewHolder.nameView;
                StringBuilder builder = new StringBuilder();
                String group = getGroup(groupPosition);
                StringBuilder withGroup = (StringBuilder) builder.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                        String.class).invoke(builder, group);
                String suffix = StringDecoder.decryptBytesSeed7(1694238957, 355084294, 1068682021,
                        new byte[]{}, -581315924);
                StringBuilder withSuffix = (StringBuilder) withGroup.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                        String.class).invoke(withGroup, suffix);
                String labelText = (String) withSuffix.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed7(1622385969, -1364410463, -1626703044,
                        new byte[]{}, 571196447)).invoke(withSuffix);
                nameView.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -2099718339, 1048955324), CharSequence.class).invoke(nameView, labelText);
                indicatorContext = this.context;
                indicatorView = viewHolder.indicatorView;
                indicatorImages = item.videoList;
            } else {
                TextView nameView = viewHolder.nameView;
                StringBuilder builder = new StringBuilder();
                String group = getGroup(groupPosition);
                StringBuilder withGroup = (StringBuilder) builder.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                        String.class).invoke(builder, group);
                String suffix = StringDecoder.decryptBytesSeed6(1835305224, 2094289159,
                        new byte[]{}, 1522025102);
                StringBuilder withSuffix = (StringBuilder) withGroup.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                        String.class).invoke(withGroup, suffix);
                String labelText = (String) withSuffix.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed7(1622385969, -1364410463, -1626703044,
                        new byte[]{}, 571196447)).invoke(withSuffix);
                nameView.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -2099718339, 1048955324), CharSequence.class).invoke(nameView, labelText);
                indicatorContext = this.context;
                indicatorView = viewHolder.indicatorView;
                indicatorImages = item.imageList;
            }
            // Both branches assign indicatorContext, indicatorView and indicatorImages, so all
            // three are set by the time this call runs.
            DrawableViewUtil.setViewBackgroundFromString(indicatorContext, indicatorView, joinStrings(indicatorImages));
        }
        // Runs for every group, after the branch above has set its label. getGroup's text goes
        // through the same CharSequence method that gives a child row its first text.
        TextView nameView = viewHolder.nameView;
        String group = getGroup(groupPosition);
        nameView.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1124436462, 1121243964),
                CharSequence.class).invoke(nameView, group);
        StringBuffer imageBuffer = new StringBuffer();
        StringBuffer videoBuffer = new StringBuffer();
        if (item.items != null) {
            ArrayList imageList = item.imageList;
            Iterator imageIterator = (Iterator) imageList.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(-1171956359, new byte[]{},
                    -610470388, 649891047)).invoke(imageList);
            while ((Boolean) imageIterator.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed10(-1327937162, -127516545, new byte[]{},
                    -262348856, 147062952)).invoke(imageIterator)) {
                String next = (String) imageIterator.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-557183341, new byte[]{}, -402777903)).invoke(imageIterator);
                if (((Integer) imageBuffer.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed12(-44536043, 1082360932, 273443322, 379291949,
                        new byte[]{})).invoke(imageBuffer)).intValue() > 0) {
                    String separator = StringDecoder.decryptBytesSeed5(-440715321, new byte[]{}, 1815752017, 155328468);
                    imageBuffer.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                            String.class).invoke(imageBuffer, separator);
                }
                imageBuffer.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                        String.class).invoke(imageBuffer, next);
            }
            ArrayList videoList = item.videoList;
            Iterator videoIterator = (Iterator) videoList.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(-1171956359, new byte[]{},
                    -610470388, 649891047)).invoke(videoList);
            while ((Boolean) videoIterator.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed10(-1327937162, -127516545, new byte[]{},
                    -262348856, 147062952)).invoke(videoIterator)) {
                String next = (String) videoIterator.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-557183341, new byte[]{}, -402777903)).invoke(videoIterator);
                if (((Integer) videoBuffer.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed12(-44536043, 1082360932, 273443322, 379291949,
                        new byte[]{})).invoke(videoBuffer)).intValue() > 0) {
                    String separator = StringDecoder.decryptBytesSeed5(-440715321, new byte[]{}, 1815752017, 155328468);
                    videoBuffer.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                            String.class).invoke(videoBuffer, separator);
                }
                videoBuffer.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                        String.class).invoke(videoBuffer, next);
            }
        }
        // A new listener is created on each bind, so it acts on the item, position and expansion
        // state captured when the row was last bound.
        View.OnClickListener groupClickListener = new View.OnClickListener() {
            @SneakyThrows
            @Override
            public void onClick(View clickedView) {
                // The child count is read again at click time rather than captured, so it reflects
                // menuItems as it is when the click happens.
                if (TwoDepthMenuAdapter.this.getChildrenCount(groupPosition) == 0) {
                    // a group without children is picked directly and reported to the listener
                    String firstKey = StringDecoder.decryptBytesSeed9(-595113811, new byte[]{}, 959921679,
                            -2063005624, 1731037470);
                    // item.url is compared in turn with up to three StringDecoder keys, each
                    // through a Boolean method called on the key with the url as argument. The
                    // first match picks menuType, and a url that matches none of them gets a
                    // fourth StringDecoder value. menuType is used only in the debug log built
                    // below.
                    String url = item.url;
                    Class firstKeyClass = firstKey.getClass();
                    String equalsName = StringDecoder.decryptBytesSeed12(-1487699579, 1902086850, -394514591, -1445453444,
                            new byte[]{});
                    Class[] equalsTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1821413713, 1477276922))
                            > 0 ? 1 : 0];
                    equalsTypes[Integer.parseInt(StringDecoder.decryptBytesSeed9(-1750568584, new byte[]{}, 416503532, -1193323842,
                            -1057296587)) > 1 ? 1 : 0] = Object.class;
                    Method firstEquals = firstKeyClass.getMethod(equalsName, equalsTypes);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1821413713, 1477276922))
                            > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decryptBytesSeed9(-1750568584, new byte[]{}, 416503532, -1193323842,
                            -1057296587)) > 1 ? 1 : 0] = url;
                    String menuType;
                    if ((Boolean) firstEquals.invoke(firstKey, equalsArgs)) {
                        menuType = StringDecoder.decryptBytesSeed4(new byte[]{}, 99880483, 418864418, -1645833411);
                    } else {
                        String secondKey = StringDecoder.decryptBytesSeed3(163470875, -1698982162, 1192591890,
                                new byte[]{});
                        String secondUrl = item.url;
                        Class secondKeyClass = secondKey.getClass();
                        String secondEqualsName = StringDecoder.decryptBytesSeed12(-1487699579, 1902086850, -394514591, -1445453444,
                                new byte[]{});
                        Class[] secondEqualsTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1821413713, 1477276922))
                                > 0 ? 1 : 0];
                        secondEqualsTypes[Integer.parseInt(StringDecoder.decryptBytesSeed9(-1750568584, new byte[]{}, 416503532, -1193323842,
                                -1057296587)) > 1 ? 1 : 0] = Object.class;
                        Method secondEquals = secondKeyClass.getMethod(secondEqualsName, secondEqualsTypes);
                        Object[] secondEqualsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1821413713,
                                1477276922)) > 0 ? 1 : 0];
                        secondEqualsArgs[Integer.parseInt(StringDecoder.decryptBytesSeed9(-1750568584, new byte[]{}, 416503532, -1193323842,
                                -1057296587)) > 1 ? 1 : 0] = secondUrl;
                        if ((Boolean) secondEquals.invoke(secondKey, secondEqualsArgs)) {
                            menuType = StringDecoder.decryptBytesSeed12(-64738345, -319210703, -1168490424, 404931957,
                                    new byte[]{});
                        } else {
                            String thirdKey = StringDecoder.decryptBytesSeed9(-365317516,
                                    new byte[]{}, -1264424080, 1995478351, 887109446);
                            String thirdUrl = item.url;
                            Class thirdKeyClass = thirdKey.getClass();
                            String thirdEqualsName = StringDecoder.decryptBytesSeed12(-1487699579, 1902086850, -394514591, -1445453444,
                                    new byte[]{});
                            Class[] thirdEqualsTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1821413713,
                                    1477276922)) > 0 ? 1 : 0];
                            thirdEqualsTypes[Integer.parseInt(StringDecoder.decryptBytesSeed9(-1750568584, new byte[]{}, 416503532, -1193323842,
                                    -1057296587)) > 1 ? 1 : 0] = Object.class;
                            menuType = ((Boolean) thirdKeyClass.getMethod(thirdEqualsName, thirdEqualsTypes).invoke(thirdKey, thirdUrl)).booleanValue()
                                    ? StringDecoder.decryptBytesSeed2(279979897, new byte[]{}, 1288166085)
                                    : StringDecoder.decryptBytesSeed5(1412787591, new byte[]{}, 707952211, -231918426);
                        }
                    }
                    // The log line is a StringDecoder prefix, the url, a separator and menuType,
                    // joined through a String-taking builder method and logged under the EMPTY
                    // tag.
                    String tag = TwoDepthMenuAdapter.EMPTY;
                    StringBuilder logBuilder = new StringBuilder();
                    String prefix = StringDecoder.decryptBytesSeed9(431174182,
                            new byte[]{}, 705795540, 332005448, -1963602828);
                    StringBuilder withPrefix = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -1632772129, -473681696),
                            String.class).invoke(logBuilder, prefix);
                    String logUrl = item.url;
                    StringBuilder withUrl = (StringBuilder) withPrefix.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -1632772129, -473681696),
                            String.class).invoke(withPrefix, logUrl);
                    String separator = StringDecoder.decryptBytesSeed6(298061954, 220178627,
                            new byte[]{}, 132892691);
                    StringBuilder withSeparator = (StringBuilder) withUrl.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -1632772129, -473681696),
                            String.class).invoke(withUrl, separator);
                    StringBuilder withType = (StringBuilder) withSeparator.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -1632772129, -473681696),
                            String.class).invoke(withSeparator, menuType);
                    Logger.logDebug(tag,
                            (String) withType.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed10(2090867374, 561424352,
                            new byte[]{}, -806435892, -1462139000))
                            .invoke(withType));
                    // The group's own ItemInfo is reported here, not a child's.
                    TwoDepthMenuAdapter.this.clickListener.onItemChanged(item);
                } else {
                    // a group with children is expanded or collapsed in the list
                    ExpandableListView listView;
                    // parent is cast to ExpandableListView, so the adapter must be attached to one
                    // directly. The isExpanded value captured at bind time chooses between two
                    // int-taking methods named by StringDecoder. Each is called with groupPosition
                    // and expected to return a Boolean, which is then discarded.
                    Method toggleMethod;
                    Object[] toggleArgs;
                    if (isExpanded) {
                        listView = (ExpandableListView) parent;
                        int position = groupPosition;
                        toggleMethod = listView.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, -1848674673, -2139253424, -1062810182), int.class);
                        toggleArgs = new Object[]{position};
                    } else {
                        listView = (ExpandableListView) parent;
                        int position = groupPosition;
                        toggleMethod = listView.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed7(-1794174653, -1671989874, -1805991097,
                                new byte[]{}, 157415815),
                                int.class);
                        toggleArgs = new Object[]{position};
                    }
                    ((Boolean) toggleMethod.invoke(listView, toggleArgs)).booleanValue();
                }
            }
        };
        rowView.getClass()
                .getMethod(StringDecoder.decryptBytesSeed12(-1272713878, 1834665300, -1681524263, 469676509,
                new byte[]{}),
                View.OnClickListener.class).invoke(rowView, groupClickListener);
        return rowView;
    }

    @Override
    public boolean hasStableIds() {
        return Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0;
    }

    /**
     * Builds a group's label from its ItemInfo, reading the group twice by reflection. The url is
     * added to an empty StringBuilder first, then the imageUrl, and the builder's text is
     * returned, so a url "A" with imageUrl "B" gives "AB". No bounds or null checks are made, so i
     * must be a valid position in a non-null menuItems. getGroupView uses this text for every
     * label it sets, so a change here changes all group labels.
     */
    @SneakyThrows
    @Override
    public String getGroup(int i) {
        StringBuilder builder = new StringBuilder();
        ArrayList<ItemInfo> groups = this.menuItems;
        Class listClass = groups.getClass();
        String getName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getMethod = listClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = i;
        String url = ((ItemInfo) getMethod.invoke(groups, args)).url;
        Class builderClass = builder.getClass();
        String appendName = StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522);
        Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        appendTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        appendArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = url;
        StringBuilder withUrl = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        ArrayList<ItemInfo> groupsForImage = this.menuItems;
        Class imageListClass = groupsForImage.getClass();
        String imageGetName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] imageParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        imageParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        // This second lookup passes i straight to invoke instead of through an argument array.
        String imageUrl = ((ItemInfo) imageListClass.getMethod(imageGetName, imageParamTypes).invoke(groupsForImage, i)).imageUrl;
        StringBuilder withImageUrl = (StringBuilder) withUrl.getClass()
                .getMethod(StringDecoder.decryptBytesSeed2(-565211781, new byte[]{}, 311671522),
                String.class).invoke(withUrl, imageUrl);
        return (String) withImageUrl.getClass()
                .getMethod(StringDecoder.decryptBytesSeed7(1622385969, -1364410463, -1626703044,
                new byte[]{}, 571196447)).invoke(withImageUrl);
    }

    /**
     * Returns the url of the child at childPosition within the group at groupPosition. When that
     * group's items list is null it returns a fixed StringDecoder value instead. The group is
     * fetched twice, once for the null check and once to read items, and the child is read without
     * a bounds check. getChildView uses the result as the child row's first text.
     */
    @SneakyThrows
    @Override
    public String getChild(int groupPosition, int childPosition) {
        ArrayList<ItemInfo> groups = this.menuItems;
        Class listClass = groups.getClass();
        String getName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getMethod = listClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = groupPosition;
        if (((ItemInfo) getMethod.invoke(groups, args)).items == null) {
            return StringDecoder.decryptBytesSeed2(955259469, new byte[0], 1663355254);
        }
        ArrayList<ItemInfo> groupsWithChildren = this.menuItems;
        Class groupListClass = groupsWithChildren.getClass();
        String groupGetName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] groupParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        groupParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method groupGetMethod = groupListClass.getMethod(groupGetName, groupParamTypes);
        Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        groupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = groupPosition;
        ArrayList<ItemInfo> childList = ((ItemInfo) groupGetMethod.invoke(groupsWithChildren, groupArgs)).items;
        Class childListClass = childList.getClass();
        String childGetName = StringDecoder.decryptBytesSeed5(1361912633, new byte[]{}, 1293996570, -1612019231);
        Class[] childParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1115951189, -747201441, 807223971, new byte[]{})) > 0
                ? 1 : 0];
        childParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1736214225, 1320665919, 426690869, 1909944560, new byte[]{})) > 1 ? 1 : 0] = int.class;
        return ((ItemInfo) childListClass.getMethod(childGetName, childParamTypes).invoke(childList, childPosition)).url;
    }

    /**
     * Keeps the views of one child row, found once at inflation and stored on the row, so
     * recycling only rebinds data. It is an inner class, so each holder also keeps a reference to
     * its adapter.
     */
    public class ChildViewHolder {
        public TextView nameView;
        public ImageView indicatorView;
        public ImageView bottomLineView;
        public ImageView bottomLineGroupView;

        ChildViewHolder() {}
    }

    /**
     * Keeps a group row's indicator and name views in the same way. getGroupView stores it on the
     * row and casts it back on reuse.
     */
    public class GroupViewHolder {
        public ImageView indicatorView;
        public TextView nameView;

        GroupViewHolder() {}
    }
}

/*
 * Feeds a RecyclerView with menu sections held in a list of ItemInfo, choosing one of five row
 * layouts per section from the section's type string. getItemViewType maps each entry to a type
 * code, onCreateViewHolder builds the matching holder, and onBindViewHolder lets that holder fill
 * its views from the entry at the given position. Grid-style sections hand their child items to a
 * nested ArrayAdapter, while the service section adds one button per child. Every click path
 * reports an ItemInfo to one static listener shared by all instances. Many library calls go
 * through reflection, and failures are rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.customview.ExpandableHeightGridView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

// Method names, array sizes and indices below are taken from decoded strings at run time.
public class MainMenuAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Tag passed to every AppLog call in this class and its inner classes.
     */
    private static final String TAG = "";

    /**
     * View type codes: getItemViewType returns one of these five, and onCreateViewHolder switches
     * on the same values to pick a layout resource and a holder class.
     */
    private final static int TYPE_NO_TITLE_IMAGE = 0;
    /**
     * Fallback code: getItemViewType starts from this value and keeps it when the entry's type
     * matches none of the four decoded type strings.
     */
    private final static int TYPE_IMAGE = 1;
    private final static int TYPE_CUSTOMER_CENTER = 2;
    private final static int TYPE_SERVICE = 3;
    private final static int TYPE_GLOBAL = 4;


    /**
     * Context used to build rows, load resource strings and create nested adapters; inner classes
     * reach it through MainMenuAdapter.this.
     */
    private Context context;
    /**
     * The field holds the caller's list itself, not a copy, so edits made through the caller's
     * reference are seen by later getItemCount, getItemViewType and bind calls.
     */
    private ArrayList<ItemInfo> menuItems;
    /**
     * Static, so one listener is shared by every MainMenuAdapter and every holder; click handlers
     * read it when the click happens, so a listener set after binding still gets clicks, and a
     * null one makes clicks do nothing.
     */
    static TotalMenuFragment.ItemChangeListener clickListener;

    /**
     * Only logs and stores both arguments; no views are built until RecyclerView asks for holders.
     */
    public MainMenuAdapter(Context context, ArrayList<ItemInfo> menuItems) {
        AppLog.logVerboseTagged(TAG, StringDecoder.decodeIntIntBytes(1660694062, 1242309983, new byte[]{}));
        this.context = context;
        this.menuItems = menuItems;
    }

    // Logs the list size, then joins the entries with a separator.
    private String joinItems(ArrayList<String> imageList) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The log message is assembled in two reflective calls on a StringBuilder, one taking the
        // decoded prefix as a String and one taking count as an int; each call's result is cast
        // back to StringBuilder and used for the next step.
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeFourIntsBytes(415384484, 142270914, -888592795, 1158968377,
                new byte[]{});
        Class builderClass = builder.getClass();
        String prefixMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
        // Parameter and argument arrays get one slot when the decoded number parses as positive
        // and none otherwise; the slot index is 1 when the other decoded number exceeds 1 and 0
        // otherwise. For example, 3 and 0 give a one-slot array filled at index 0; any other
        // pairing throws ArrayIndexOutOfBoundsException before getMethod runs, and a non-numeric
        // string throws NumberFormatException.
        Class[] prefixParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0 ? 1
                : 0];
        prefixParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = String.class;
        // getMethod matches on exact parameter types, so the String.class entry must be in place
        // before this lookup; a name with no public match throws NoSuchMethodException.
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParams);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0 ? 1
                : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = prefix;
        StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
        // count comes from a no-argument method on the list's runtime class; the Class and Object
        // arrays are zero-length when the decoded number is at most 1, which getMethod and invoke
        // treat as no arguments. A null list throws NullPointerException at getClass.
        int count = (Integer) imageList.getClass()
                .getMethod(StringDecoder.decodeIntBytesThreeInts(1475118601, new byte[]{}, -1904587150, 2091897776, -1555925209),
                new Class[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1
                ? 1 : 0])
                .invoke(imageList,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627))
                > 1 ? 1 : 0]);
        Class prefixedClass = prefixed.getClass();
        String countMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
        Class[] countParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0 ? 1
                : 0];
        countParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = int.class;
        // This lookup uses int.class, so the boxed count in countArgs is unboxed by invoke when
        // the call is made.
        Method countMethod = prefixedClass.getMethod(countMethodName, countParams);
        Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                ? 1 : 0];
        countArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = count;
        StringBuilder message = (StringBuilder) countMethod.invoke(prefixed, countArgs);
        // The message is turned into a String by a no-argument method and logged before any
        // joining starts, so a failure in the count step stops the method before the loop.
        AppLog.logVerboseTagged(tag,
                (String) message.getClass()
                .getMethod(StringDecoder.decodeThreeIntsBytesInt(-1257529734, -1250141568, -613314124,
                new byte[]{}, -2145191730)).invoke(message));
        // A separate StringBuffer collects the joined result; the log builder above plays no part
        // in it.
        StringBuffer result = new StringBuffer();
        // Iteration goes through an Iterator fetched reflectively from the list; the loop calls
        // one no-argument method whose Boolean result decides whether to go on and another whose
        // result is cast to String.
        Iterator iter = (Iterator) imageList.getClass()
                .getMethod(StringDecoder.decodeIntIntBytesInt(-1536332762, 1784228571, new byte[]{}, -1990859405))
                .invoke(imageList);
        while ((Boolean) iter.getClass()
                .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1350933103, -575638181)).invoke(iter)) {
            String item = (String) iter.getClass()
                    .getMethod(StringDecoder.decodeFourIntsBytes(2139094057, -889652032, 614739765, -1205403946, new byte[]{}))
                    .invoke(iter);
            // The divider is appended only when the Integer from a no-argument method on the
            // buffer is positive. As long as that value reflects what the buffer holds, entries a
            // and b give a, then the divider, then b, with no divider before a.
            if (((Integer) result.getClass()
                    .getMethod(StringDecoder.decodeThreeIntsBytes(1389837698, -692184099, 1347686202, new byte[]{}))
                    .invoke(result)).intValue() > 0) {
                String divider = StringDecoder.decodeBytesIntInt(new byte[]{}, 733592145, -1852051253);
                // Divider and entry go through the same decoded String-taking method, looked up
                // afresh on every pass.
                result.getClass()
                        .getMethod(StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499), String.class)
                        .invoke(result, divider);
            }
            result.getClass()
                    .getMethod(StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499), String.class)
                    .invoke(result, item);
        }
        // An empty list never enters the loop, so the returned String comes from a buffer nothing
        // was added to.
        return (String) result.getClass()
                .getMethod(StringDecoder.decodeThreeIntsBytesInt(-1257529734, -1250141568, -613314124,
                new byte[]{}, -2145191730)).invoke(result);
    }

    /**
     * Starts a StringBuilder from label, loads a resource string through the context's int-taking
     * method, and passes that text to the same decoded String method used for the label, returning
     * the builder's String form. The resource is one of two ids picked by a decoded-number
     * comparison. Callers pass each item's url and hand the result to a CharSequence method on a
     * view. Reflection failures leave as the declared checked exceptions, which every caller
     * catches as Throwable.
     */
    private String buildAccessibilityLabel(String label) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();
        String labelMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
        Class[] labelParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0 ? 1
                : 0];
        labelParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = String.class;
        Method labelMethod = builderClass.getMethod(labelMethodName, labelParams);
        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0 ? 1
                : 0];
        labelArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = label;
        StringBuilder withLabel = (StringBuilder) labelMethod.invoke(builder, labelArgs);
        // A null context would throw NullPointerException at getClass before any resource is read.
        Context context = this.context;
        // accessibility_button is used when the decoded number is at most 2131755040 and
        // accessibility_tab otherwise, so for a given decoded value every label gets the same
        // resource text.
        int suffixId = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-361265278, 1008678966,
                new byte[]{}, 30525346, 438665038)) <= 2131755040
                ? R.string.accessibility_button : R.string.accessibility_tab;
        Class contextClass = context.getClass();
        // The resource is read through a method taking one int, and its result is cast to String,
        // so a method returning another type fails with ClassCastException.
        String resourceMethodName = StringDecoder.decodeIntBytesInt(-1101912293, new byte[]{}, -595652972);
        Class[] resourceParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0 ? 1
                : 0];
        resourceParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = int.class;
        Method resourceMethod = contextClass.getMethod(resourceMethodName, resourceParams);
        Object[] resourceArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                ? 1 : 0];
        resourceArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = suffixId;
        String suffix = (String) resourceMethod.invoke(context, resourceArgs);
        Class withLabelClass = withLabel.getClass();
        String suffixMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
        Class[] suffixParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0 ? 1
                : 0];
        // This slot is written at fixed index 0, unlike the others, so this store needs only the
        // one-slot array length.
        suffixParams[0] = String.class;
        // suffix is passed to invoke directly rather than in a prepared array; Java wraps it into
        // a one-element varargs array, so suffixParams must describe exactly one parameter.
        StringBuilder labelled = (StringBuilder) withLabelClass.getMethod(suffixMethodName, suffixParams).invoke(withLabel, suffix);
        // The result comes from a no-argument method on the builder, cast to String.
        return (String) labelled.getClass()
                .getMethod(StringDecoder.decodeThreeIntsBytesInt(-1257529734, -1250141568, -613314124,
                new byte[]{}, -2145191730)).invoke(labelled);
    }

    /**
     * Logs the requested view type, then builds the row view for that type and wraps it in the
     * matching holder. Each branch gets a LayoutInflater from a static Context-taking method of a
     * class loaded by name, then builds the row from its layout id with the parent and false.
     * TYPE_NO_TITLE_IMAGE passes viewType on to GridMenuViewHolder as its mode, which is therefore
     * always 0. Any failure, including a missing class or method, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntBytesIntInt(932495437,
                    new byte[]{}, 1813554393, -554984571);
            Class builderClass = builder.getClass();
            String prefixMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
            // Same one-slot sizing as in joinItems; the log message is the decoded prefix followed
            // by viewType passed as an int.
            Class[] prefixParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            prefixParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParams);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
            Class prefixedClass = prefixed.getClass();
            String typeMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
            Class[] typeParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            typeParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = int.class;
            Method typeMethod = prefixedClass.getMethod(typeMethodName, typeParams);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248))
                    > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = viewType;
            StringBuilder message = (StringBuilder) typeMethod.invoke(prefixed, typeArgs);
            // The explicit Class and Object arrays here are zero-length when the decoded number is
            // at most 1, giving a plain no-argument call.
            AppLog.logVerboseTagged(tag,
                    (String) message.getClass()
                    .getMethod(StringDecoder.decodeThreeIntsBytesInt(-1257529734, -1250141568, -613314124,
                    new byte[]{}, -2145191730),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627))
                    > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627))
                    > 1 ? 1 : 0]));
            BaseViewHolder vh;
            View layout;
            LayoutInflater inflater;
            // All five cases take the same two steps and differ only in the layout resource and
            // the holder class.
            switch (viewType) {
                case TYPE_NO_TITLE_IMAGE:
                    // invoke with null as the target requires the looked-up method to be static;
                    // its single parameter is the adapter's Context.
                    inflater = (LayoutInflater) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, 328193348, 2019030890))
                            .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1207372798, 453832648, new byte[]{}, 1603421674,
                            1784743433), Context.class).invoke(null, context);
                    // Arguments are the layout id, the RecyclerView parent and false, in that
                    // order, matching the int, ViewGroup and boolean parameter types; the result
                    // is cast to View.
                    layout = (View) inflater.getClass()
                            .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -747239019,
                            1425747391, 1992248964, -2063060635), int.class, ViewGroup.class, boolean.class)
                            .invoke(inflater, R.layout.layout_rv_no_title_image_menu_item, parent, false);
                    // viewType is 0 on this branch, so the grid holder's mode is 0 and its nested
                    // adapter later gives each cell's text view the argument 1.
                    vh = new GridMenuViewHolder(layout, viewType);
                    break;
                case TYPE_IMAGE:
                    inflater = (LayoutInflater) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, 328193348, 2019030890))
                            .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1207372798, 453832648, new byte[]{}, 1603421674,
                            1784743433), Context.class).invoke(null, context);
                    layout = (View) inflater.getClass()
                            .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -747239019,
                            1425747391, 1992248964, -2063060635), int.class, ViewGroup.class, boolean.class)
                            .invoke(inflater, R.layout.layout_rv_image_menu_item, parent, false);
                    // Image sections get a holder without a mode; it later builds its nested
                    // adapter with mode -1.
                    vh = new ImageMenuViewHolder(layout);
                    break;
                case TYPE_CUSTOMER_CENTER:
                    inflater = (LayoutInflater) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, 328193348, 2019030890))
                            .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1207372798, 453832648, new byte[]{}, 1603421674,
                            1784743433), Context.class).invoke(null, context);
                    layout = (View) inflater.getClass()
                            .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -747239019,
                            1425747391, 1992248964, -2063060635), int.class, ViewGroup.class, boolean.class)
                            .invoke(inflater, R.layout.layout_rv_customer_center_menu_item, parent, false);
                    vh = new CustomerCenterViewHolder(layout);
                    break;
                case TYPE_SERVICE:
                    inflater = (LayoutInflater) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, 328193348, 2019030890))
                            .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1207372798, 453832648, new byte[]{}, 1603421674,
                            1784743433), Context.class).invoke(null, context);
                    layout = (View) inflater.getClass()
                            .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -747239019,
                            1425747391, 1992248964, -2063060635), int.class, ViewGroup.class, boolean.class)
                            .invoke(inflater, R.layout.layout_rv_service_menu_item, parent, false);
                    vh = new ServiceMenuViewHolder(layout);
                    break;
                case TYPE_GLOBAL:
                    inflater = (LayoutInflater) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, 328193348, 2019030890))
                            .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1207372798, 453832648, new byte[]{}, 1603421674,
                            1784743433), Context.class).invoke(null, context);
                    layout = (View) inflater.getClass()
                            .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -747239019,
                            1425747391, 1992248964, -2063060635), int.class, ViewGroup.class, boolean.class)
                            .invoke(inflater, R.layout.layout_rv_global_menu_item, parent, false);
                    vh = new GlobalMenuViewHolder(layout);
                    break;
                // Only reached for a code getItemViewType never returns, since that method yields
                // one of the five constants; such a code gets a null holder.
                default:
                    vh = null;
                    break;
            }
            return vh;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }



    /**
     * Logs, then leaves all binding to the holder, which reads its own entry from menuItems by
     * position; the holder's class was fixed by onCreateViewHolder from the view type.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AppLog.logVerboseTagged(TAG, StringDecoder.decodeBytesThreeInts(new byte[]{},
                1243704442, 768109635, 1834502249));
        // A null holder, which only the default branch of onCreateViewHolder produces, would throw
        // NullPointerException here.
        holder.bindItem(position);
    }

    /**
     * Writes the static field, so setting it on any instance replaces the listener for all
     * adapters and holders; passing null makes later clicks do nothing.
     */
    public void setClickListener(TotalMenuFragment.ItemChangeListener clickListener) {
        MainMenuAdapter.clickListener = clickListener;
    }

    /**
     * Logs a message built from a decoded prefix and the count from a no-argument method on
     * menuItems, then returns the result of a second call to that method. The list is read twice,
     * so the logged and returned values can differ only if the list changes between the calls. A
     * null list throws NullPointerException at getClass, rethrown through sneakyThrow.
     */
    @Override
    public int getItemCount() {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntIntBytesIntInt(1704591722, 795953700,
                    new byte[]{}, -1695283886, 1222362230);
            Class builderClass = builder.getClass();
            String prefixMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
            // secondIndex is the slot used when the decoded index number exceeds 1.
            int secondIndex = 1;
            Class[] prefixParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            prefixParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParams);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
            ArrayList<ItemInfo> items = this.menuItems;
            int count = (Integer) items.getClass()
                    .getMethod(StringDecoder.decodeIntBytesThreeInts(1475118601, new byte[]{}, -1904587150, 2091897776, -1555925209),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627))
                    > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627))
                    > 1 ? 1 : 0]);
            Class prefixedClass = prefixed.getClass();
            String countMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
            Class[] countParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            countParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = int.class;
            Method countMethod = prefixedClass.getMethod(countMethodName, countParams);
            Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248))
                    > 0 ? 1 : 0];
            // Reversed form of the usual index check: at most 1 gives slot 0, otherwise
            // secondIndex, which is 1, so it picks the same slot as the other stores.
            countArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) <= 1 ? 0 : secondIndex] = count;
            StringBuilder message = (StringBuilder) countMethod.invoke(prefixed, countArgs);
            AppLog.logVerboseTagged(tag,
                    (String) message.getClass()
                    .getMethod(StringDecoder.decodeThreeIntsBytesInt(-1257529734, -1250141568, -613314124,
                    new byte[]{}, -2145191730)).invoke(message));
            ArrayList<ItemInfo> currentItems = this.menuItems;
            // The return value comes from a fresh lookup with no parameter arrays at all, unboxed
            // from the Integer the method returns.
            return (Integer) currentItems.getClass()
                    .getMethod(StringDecoder.decodeIntBytesThreeInts(1475118601, new byte[]{}, -1904587150, 2091897776, -1555925209))
                    .invoke(currentItems);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Logs the position, fetches the entry through an int-taking method on menuItems, and compares
     * its type string against four decoded strings in order: no-title image, customer center,
     * service, then global. The first match decides, and anything else keeps TYPE_IMAGE.
     * Comparison uses a Boolean method on the type string taking an Object, so a null type throws
     * NullPointerException at getClass instead of falling back.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeFourIntsBytes(-172127843, 1884529348, 241103351, 238258697,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String prefixMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
            // Default kept when none of the four comparisons matches.
            int result = TYPE_IMAGE;
            Class[] prefixParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            prefixParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParams);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
            Class prefixedClass = prefixed.getClass();
            String positionMethodName = StringDecoder.decodeIntBytesInt(558519986, new byte[]{}, -1229978499);
            Class[] positionParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248)) > 0
                    ? 1 : 0];
            positionParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = int.class;
            Method positionMethod = prefixedClass.getMethod(positionMethodName, positionParams);
            Object[] positionArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(2070164603, new byte[]{}, -1506968675, -1600643248))
                    > 0 ? 1 : 0];
            positionArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627)) > 1 ? 1 : 0] = position;
            StringBuilder message = (StringBuilder) positionMethod.invoke(prefixed, positionArgs);
            AppLog.logVerboseTagged(tag,
                    (String) message.getClass()
                    .getMethod(StringDecoder.decodeThreeIntsBytesInt(-1257529734, -1250141568, -613314124,
                    new byte[]{}, -2145191730),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627))
                    > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627))
                    > 1 ? 1 : 0]));
            ArrayList<ItemInfo> items = this.menuItems;
            // The entry is read with a method taking one int; whatever that method throws for the
            // position reaches the caller wrapped in InvocationTargetException.
            ItemInfo info = (ItemInfo) items.getClass()
                    .getMethod(StringDecoder.decodeIntBytesInt(130783991, new byte[]{}, 2136515689), int.class).invoke(items, position);
            String type = info.type;
            String noTitleType = StringDecoder.decodeBytesFourInts(new byte[]{}, 780476544, -799553307, -1194203071, -284807627);
            // The checks nest, so once one matches the rest are skipped; for a type equal to the
            // customer-center string the first test fails, the second sets TYPE_CUSTOMER_CENTER,
            // and the service and global strings are never decoded.
            if ((Boolean) type.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1860175076, 1903188540, new byte[]{}, -703931764,
                    381335221), Object.class).invoke(type, noTitleType)) {
                result = TYPE_NO_TITLE_IMAGE;
            } else {
                // Each branch re-reads info.type into a new local; nothing in between assigns the
                // field, so every read sees the same value.
                String customerCenterCheck = info.type;
                String customerCenterType = StringDecoder.decodeIntBytesInt(-1798167672, new byte[]{}, -1317981719);
                if ((Boolean) customerCenterCheck.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1860175076, 1903188540, new byte[]{}, -703931764,
                        381335221), Object.class).invoke(customerCenterCheck, customerCenterType)) {
                    result = TYPE_CUSTOMER_CENTER;
                } else {
                    String serviceCheck = info.type;
                    String serviceType = StringDecoder.decodeThreeIntsBytesInt(-141953049, 1990056141, -1631662568, new byte[]{}, 1747971957);
                    if ((Boolean) serviceCheck.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1860175076, 1903188540, new byte[]{},
                            -703931764, 381335221), Object.class).invoke(serviceCheck, serviceType)) {
                        result = TYPE_SERVICE;
                    } else {
                        String globalCheck = info.type;
                        String globalType = StringDecoder.decodeThreeIntsBytes(271108184, -1969445807, 1660924825, new byte[]{});
                        if ((Boolean) globalCheck.getClass()
                                .getMethod(StringDecoder.decodeIntIntBytesIntInt(-1860175076, 1903188540, new byte[]{},
                                -703931764, 381335221), Object.class).invoke(globalCheck, globalType)) {
                            result = TYPE_GLOBAL;
                        }
                    }
                }
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it: the unchecked cast to T lets checked exceptions
     * leave methods that declare none. It never returns; the RuntimeException return type only
     * lets callers write throw sneakyThrow(error) so the compiler sees the catch block end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * ArrayAdapter for the child items of one section, set as the adapter of that section's grid.
     * Each getView call reuses or builds a cell, then gives its icon a background from the item's
     * image list, its text and description from the item's url, and a click handler that reports
     * the item to the shared static listener. As a non-static inner class it needs an outer
     * MainMenuAdapter, whose joinItems and buildAccessibilityLabel it calls.
     */
    public class MenuItemAdapter extends ArrayAdapter<ItemInfo> {

        /**
         * These fields shadow the outer adapter's context and list inside this class; code here
         * reads its own fields unless it names MainMenuAdapter.this.
         */
        private Context context;
        private ArrayList<ItemInfo> items;
        /**
         * Mode from the holder that made this adapter: 0 gives each cell's text view the argument
         * 1, any other value gives 2.
         */
        private int viewMode;

        public MenuItemAdapter(Context context, ArrayList<ItemInfo> items, int viewMode) {
            // getView below never calls the superclass version, so the layout passed here does not
            // shape the cells it returns.
            super(context, R.layout.list_item_main_menu, items);
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeIntIntBytesIntInt(1387086639, 600760848,
                    new byte[]{},
                    -2072138023, -1841813389));
            this.context = context;
            this.items = items;
            this.viewMode = viewMode;
        }

        @Nullable
        @Override
        public ItemInfo getItem(int position) {
            // Reads the entry through an int-taking method on this adapter's list; sizing follows
            // the one-slot pattern of the outer class, with its own decoded numbers.
            try {
                ArrayList<ItemInfo> items = this.items;
                Class itemsClass = items.getClass();
                String getMethodName = StringDecoder.decodeIntBytesInt(1284912222, new byte[]{}, 493480745);
                Class[] getParams = new Class[Integer.parseInt(StringDecoder.decodeFourIntsBytes(1736356307, -1911128188, -1396132684, 1921856206,
                        new byte[]{})) > 0 ? 1 : 0];
                getParams[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1765086177, -1476974997, -1265417778, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method getMethod = itemsClass.getMethod(getMethodName, getParams);
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(1736356307, -1911128188, -1396132684, 1921856206,
                        new byte[]{})) > 0 ? 1 : 0];
                // Reversed index check; it picks slot 0 when the number is at most 1, like the
                // forward form.
                getArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1765086177, -1476974997, -1265417778, new byte[]{})) <= 1 ? 0 : 1] = position;
                return (ItemInfo) getMethod.invoke(items, getArgs);
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        @Override
        public int getCount() {
            try {
                ArrayList items = this.items;
                // Returns the Integer from a no-argument method on this adapter's list; the arrays
                // passed are empty when the decoded number is at most 1.
                return (Integer) items.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(942014590, -813578386, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1765086177, -1476974997, -1265417778, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(items,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1765086177, -1476974997, -1265417778, new byte[]{})) <= 1
                        ? 0 : 1]);
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so an item's id changes whenever items before it are added or
            // removed.
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            try {
                // result starts as convertView and is replaced only when a new cell must be built.
                View result = convertView;
                AppLog.logVerboseTagged(TAG, StringDecoder.decodeIntBytesIntInt(1202582826, new byte[]{}, 1099837226, 2012760907));
                // The item is fetched first and held in a final local, so the click handler below
                // reports the item bound at this position during this call.
                final ItemInfo am = getItem(position);
                ViewHolder holder;

                // A null convertView means no recycled cell: build one, configure it once and
                // attach a ViewHolder; otherwise reuse the holder stored on the recycled view.
                if (convertView == null) {
                    Context context = this.context;
                    // list_item_main_menu is used when the decoded number exceeds 2131493012,
                    // list_item_main_event_banner otherwise.
                    int layoutId = Integer.parseInt(StringDecoder.decodeIntIntBytes(2107545150, 1334724474,
                            new byte[]{})) > 2131493012
                            ? R.layout.list_item_main_menu : R.layout.list_item_main_event_banner;
                    // The cell comes from a static method on a class loaded by name; the null
                    // target passed to invoke below requires it to be static.
                    Class<?> viewFactoryClass = Class.forName(StringDecoder.decodeIntIntBytes(-1211526389, 1869051402,
                            new byte[]{}));
                    String factoryMethodName = StringDecoder.decodeThreeIntsBytes(1869307400, -475618236, -1090446408, new byte[]{});
                    // Three parameter slots when the decoded number exceeds 2, else two; Context,
                    // int and ViewGroup go to slots chosen by separate decoded comparisons. Only
                    // Context at 0, int at 1 and ViewGroup at 2 in a three-slot array fills every
                    // slot once; with two slots the ViewGroup store at index 2 throws.
                    Class[] factoryParams = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1879752193, -916939000)) > 2 ? 3
                            : 2];
                    factoryParams[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1765086177, -1476974997, -1265417778, new byte[]{})) > 1 ? 1 : 0] = Context.class;
                    factoryParams[Integer.parseInt(StringDecoder.decodeFourIntsBytes(1736356307, -1911128188, -1396132684, 1921856206, new byte[]{})) > 0
                            ? 1 : 0] = int.class;
                    factoryParams[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -641020662, -1156179794)) > 3 ? 3 : 2] = ViewGroup.class;
                    Method factoryMethod = viewFactoryClass.getMethod(factoryMethodName, factoryParams);
                    // Four argument slots when the same decoded number exceeds 4, else three;
                    // context, layoutId and a null ViewGroup are placed by the same comparisons as
                    // the parameter types, so the two arrays must line up.
                    Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1879752193, -916939000)) > 4 ? 4
                            : 3];
                    factoryArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1765086177, -1476974997, -1265417778, new byte[]{})) > 1 ? 1 : 0] = context;
                    factoryArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(1736356307, -1911128188, -1396132684, 1921856206, new byte[]{})) > 0
                            ? 1 : 0] = layoutId;
                    factoryArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -641020662, -1156179794)) <= 3 ? 2 : 3] = null;
                    result = (View) factoryMethod.invoke(null, factoryArgs);
                    // ll_main_menu_item is used when the decoded number exceeds 2131296821,
                    // ll_main_menu otherwise; the cast requires that id to name a LinearLayout in
                    // the built cell.
                    int wrapperId = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{},
                            952234911, -293749956, -2120720113, -1031594715)) > 2131296821 ? R.id.ll_main_menu_item
                            : R.id.ll_main_menu;
                    LinearLayout wrapper = (LinearLayout) result.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-636815756, -1727725952,
                            new byte[]{}, -361200652), int.class)
                            .invoke(result, wrapperId);
                    // Calls an int-taking method on the wrapper with the literal 17, only for
                    // newly built cells; recycled cells keep whatever this set.
                    wrapper.getClass()
                            .getMethod(StringDecoder.decodeThreeIntsBytes(341364569, 1478389995, -1954902880,
                            new byte[]{}), int.class).invoke(wrapper, 17);
                    ImageView imageView = (ImageView) wrapper.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-636815756, -1727725952,
                            new byte[]{}, -361200652), int.class)
                            .invoke(wrapper, R.id.iv_main_menu_icon);
                    // This lookup is used only for the line setting below; the holder looks the
                    // text view up again from the cell.
                    TextView textView = (TextView) result.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-636815756, -1727725952,
                            new byte[]{}, -361200652), int.class)
                            .invoke(result, R.id.tv_main_menu_text);

                    // Both branches look up the same decoded int method on the text view; only the
                    // argument differs. A grid holder always passes mode 0 and gets 1, while the
                    // image holder passes -1 and gets 2.
                    Method linesMethod;
                    Object[] linesArgs;
                    if (viewMode == 0) {
                        linesMethod = textView.getClass()
                                .getMethod(StringDecoder.decodeThreeIntsBytes(1569299793, 387246887, 453284020,
                                new byte[]{}), int.class);
                        linesArgs = new Object[]{1};
                    } else {
                        linesMethod = textView.getClass()
                                .getMethod(StringDecoder.decodeThreeIntsBytes(1569299793, 387246887, 453284020,
                                new byte[]{}), int.class);
                        linesArgs = new Object[]{2};
                    }
                    linesMethod.invoke(textView, linesArgs);

                    // The holder keeps the two views that change per item, so reused cells skip
                    // these lookups.
                    holder = new ViewHolder();
                    holder.imageView = (ImageView) result.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-636815756, -1727725952,
                            new byte[]{}, -361200652), int.class)
                            .invoke(result, R.id.iv_main_menu_icon);
                    holder.textView = (TextView) result.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-636815756, -1727725952,
                            new byte[]{}, -361200652), int.class)
                            .invoke(result, R.id.tv_main_menu_text);

                    // The holder is attached through a method on the cell taking an Object; the
                    // else branch reads it back with a no-argument method and casts to ViewHolder,
                    // so any convertView handed in must have been built by the branch above.
                    result.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytes(1474044725, 1014688669, new byte[]{}),
                            Object.class).invoke(result, holder);
                } else {
                    holder = (ViewHolder) convertView.getClass()
                            .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -637213856, -2028728,
                            1448622894, 843198016)).invoke(convertView);
                }

                // Runs for new and reused cells alike: the item's image list is joined into one
                // String by joinItems and passed with the context and icon view to
                // DrawableViewUtil. A null imageList throws NullPointerException inside joinItems.
                DrawableViewUtil.setViewBackgroundFromString(this.context, holder.imageView, joinItems(am.imageList));

                TextView label = holder.textView;
                String url = am.url;
                // The item's url goes to a CharSequence method on the cached text view.
                label.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytesIntInt(989310564, -1674348972, new byte[]{},
                        1888825916, 546770437), CharSequence.class).invoke(label, url);
                TextView describedLabel = holder.textView;
                // The same url plus a resource string, built by buildAccessibilityLabel, goes to a
                // second CharSequence method on the same view.
                String description = buildAccessibilityLabel(am.url);
                describedLabel.getClass()
                        .getMethod(StringDecoder.decodeThreeIntsBytesInt(1774748807, -1773571947, 2066198928,
                        new byte[]{}, 1643088939), CharSequence.class).invoke(describedLabel, description);

                // A new handler is made on every call, so a reused cell reports the item it was
                // last bound to; the static listener is read at click time, not here.
                View.OnClickListener clickListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (MainMenuAdapter.clickListener != null) {
                            MainMenuAdapter.clickListener.onItemChanged(am);
                        }
                    }
                };
                // The handler goes on the whole cell, not only its text or icon.
                result.getClass()
                        .getMethod(StringDecoder.decodeIntBytesThreeInts(323526650,
                        new byte[]{},
                        1185739099, -26619925, -1756963068), View.OnClickListener.class).invoke(result, clickListener);

                return result;
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Same rethrow as the outer sneakyThrow, but as an instance method it needs a
         * MenuItemAdapter.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for sections without a title: binding gives the grid a new MenuItemAdapter over the
     * section's child items, passing on the mode it was created with. onCreateViewHolder creates
     * it only for TYPE_NO_TITLE_IMAGE, so that mode is 0.
     */
    public class GridMenuViewHolder extends BaseViewHolder {
        /**
         * Found once per holder; each bind replaces only its adapter.
         */
        private ExpandableHeightGridView gridView;
        private int viewMode;

        public GridMenuViewHolder(View itemView, int viewMode) {
            super(itemView);
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeBytesIntInt(new byte[]{},
                    -971908332, -1254206266));
            gridView = (ExpandableHeightGridView) itemView.findViewById(R.id.gv_menu_item);
            this.viewMode = viewMode;
        }

        /**
         * A fresh adapter is set on every bind, so the grid shows only the children of the section
         * at this position. The section is fetched through an int-taking method on menuItems; any
         * reflection failure is rethrown through this holder's sneakyThrow.
         */
        @Override
        void bindItem(int position) {
            try {
                ExpandableHeightGridView gridView = this.gridView;
                Context context = MainMenuAdapter.this.context;
                ArrayList items = MainMenuAdapter.this.menuItems;
                Class itemsClass = items.getClass();
                String getMethodName = StringDecoder.decodeThreeIntsBytesInt(-240594141, 869783112, 795704743, new byte[]{}, 18062808);
                // Same one-slot sizing pattern, with decoded numbers of its own.
                Class[] getParams = new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1898331895, 1507850396, new byte[]{}, -1121729167,
                        1083469117)) > 0 ? 1 : 0];
                getParams[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-339832255, new byte[]{}, -1832626459, -368879647, 1902565391)) > 1 ? 1
                        : 0] = int.class;
                Method getMethod = itemsClass.getMethod(getMethodName, getParams);
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1898331895, 1507850396, new byte[]{}, -1121729167,
                        1083469117)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-339832255, new byte[]{}, -1832626459, -368879647, 1902565391)) <= 1 ? 0
                        : 1] = position;
                // Only the section's items list is used here; its url and type are not read.
                ArrayList<ItemInfo> children = ((ItemInfo) getMethod.invoke(items, getArgs)).items;
                int viewMode = this.viewMode;
                gridView.setAdapter(new MenuItemAdapter(context, children, viewMode));
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Same rethrow as the outer sneakyThrow, owned by this holder.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for sections with a subtitle above a grid: binding writes the section's url to the
     * subtitle and fills the grid with a MenuItemAdapter over its child items in mode -1, so each
     * cell's text view gets the argument 2.
     */
    public class ImageMenuViewHolder extends BaseViewHolder {
        private TextView subTitle;
        private ExpandableHeightGridView gridView;

        public ImageMenuViewHolder(View itemView) {
            super(itemView);
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeBytesIntInt(new byte[]{},
                    1290802225, -620724510));
            subTitle = (TextView) itemView.findViewById(R.id.main_menu_sub_title);
            gridView = (ExpandableHeightGridView) itemView.findViewById(R.id.gv_menu_item);
            // Set once per holder in the constructor, before any adapter exists; binds do not
            // repeat it.
            gridView.setExpanded(true);
        }

        @Override
        void bindItem(int position) {
            try {
                TextView subTitle = this.subTitle;
                ArrayList items = MainMenuAdapter.this.menuItems;
                Class itemsClass = items.getClass();
                String getMethodName = StringDecoder.decodeThreeIntsBytesInt(-1086756192, -1083215675, -597050614, new byte[]{}, 1729965873);
                Class[] getParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(1907420312, new byte[]{}, 420174064)) > 0 ? 1 : 0];
                getParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1743154262, -112701671, -1160984457, -351878105)) > 1 ? 1
                        : 0] = int.class;
                Method getMethod = itemsClass.getMethod(getMethodName, getParams);
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1907420312, new byte[]{}, 420174064)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1743154262, -112701671, -1160984457, -351878105)) > 1 ? 1
                        : 0] = position;
                // The section is fetched here for the subtitle and again below for the grid, both
                // at the same position.
                String url = ((ItemInfo) getMethod.invoke(items, getArgs)).url;
                Class subTitleClass = subTitle.getClass();
                String textMethodName = StringDecoder.decodeIntIntBytesInt(1773294148, 1804393036, new byte[]{}, -1532206350);
                Class[] textParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(1907420312, new byte[]{}, 420174064)) > 0 ? 1 : 0];
                textParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1743154262, -112701671, -1160984457, -351878105)) > 1 ? 1
                        : 0] = CharSequence.class;
                Method textMethod = subTitleClass.getMethod(textMethodName, textParams);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1907420312, new byte[]{}, 420174064)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1743154262, -112701671, -1160984457, -351878105)) > 1 ? 1
                        : 0] = url;
                textMethod.invoke(subTitle, textArgs);
                ExpandableHeightGridView gridView = this.gridView;
                Context context = MainMenuAdapter.this.context;
                ArrayList currentItems = MainMenuAdapter.this.menuItems;
                Class currentItemsClass = currentItems.getClass();
                String itemMethodName = StringDecoder.decodeThreeIntsBytesInt(-1086756192, -1083215675, -597050614, new byte[]{}, 1729965873);
                Class[] itemParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(1907420312, new byte[]{}, 420174064)) > 0 ? 1 : 0];
                itemParams[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1743154262, -112701671, -1160984457, -351878105)) > 1 ? 1
                        : 0] = int.class;
                // The second fetch passes position straight to invoke, which boxes it into the
                // varargs array; itemParams still follows the sized-array pattern.
                ArrayList<ItemInfo> children = ((ItemInfo) currentItemsClass.getMethod(itemMethodName, itemParams).invoke(currentItems, position)).items;
                // -1 is not 0, so MenuItemAdapter gives every cell's text view the argument 2.
                gridView.setAdapter(new MenuItemAdapter(context, children, -1));
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Same rethrow as the outer sneakyThrow, owned by this holder.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for the customer-center section: binding writes the section's url to the subtitle,
     * gives the subtitle a description from buildAccessibilityLabel, and makes the surrounding
     * layout report the section item to the shared listener when clicked.
     */
    public class CustomerCenterViewHolder extends BaseViewHolder {

        private TextView subTitle;
        private RelativeLayout customerCenterLayout;

        public CustomerCenterViewHolder(View itemView) {
            super(itemView);
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeBytesThreeInts(new byte[]{}, 843023764, 1335329962, 1715894353));
            subTitle = (TextView) itemView.findViewById(R.id.main_menu_sub_title);
            customerCenterLayout = (RelativeLayout) itemView.findViewById(R.id.rl_customer_center);
        }

        @Override
        void bindItem(int position) {
            try {
                ArrayList items = MainMenuAdapter.this.menuItems;
                Class itemsClass = items.getClass();
                String getMethodName = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1752890966, -783601173, -907743370);
                Class[] getParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-202546717, new byte[]{}, 1348118168)) > 0 ? 1 : 0];
                getParams[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(444937758, new byte[]{}, -392068811, 2013152053, 1452736421)) > 1 ? 1 : 0] = int.class;
                Method getMethod = itemsClass.getMethod(getMethodName, getParams);
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-202546717, new byte[]{}, 1348118168)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(444937758, new byte[]{}, -392068811, 2013152053, 1452736421)) > 1 ? 1 : 0] = position;
                // Held final so the click handler reports this exact item, even if menuItems
                // changes later.
                final ItemInfo item = (ItemInfo) getMethod.invoke(items, getArgs);
                TextView subTitle = this.subTitle;
                String url = item.url;
                Class subTitleClass = subTitle.getClass();
                String textMethodName = StringDecoder.decodeThreeIntsBytesInt(1682982325, 1643201284, -916655098, new byte[]{},
                        330776428);
                Class[] textParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-202546717, new byte[]{}, 1348118168)) > 0 ? 1 : 0];
                textParams[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(444937758, new byte[]{}, -392068811, 2013152053, 1452736421)) > 1 ? 1
                        : 0] = CharSequence.class;
                Method textMethod = subTitleClass.getMethod(textMethodName, textParams);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-202546717, new byte[]{}, 1348118168)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(444937758, new byte[]{}, -392068811, 2013152053, 1452736421)) > 1 ? 1
                        : 0] = url;
                textMethod.invoke(subTitle, textArgs);
                TextView describedTitle = this.subTitle;
                // The description is built by the outer buildAccessibilityLabel from the url and a
                // resource string.
                String description = buildAccessibilityLabel(item.url);
                Class describedTitleClass = describedTitle.getClass();
                String descriptionMethodName = StringDecoder.decodeBytesFourInts(new byte[]{}, 1595056794, -760620894, 1494979140, -1547699579);
                Class[] descriptionParams = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-202546717, new byte[]{}, 1348118168)) > 0 ? 1 : 0];
                descriptionParams[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(444937758, new byte[]{}, -392068811, 2013152053, 1452736421)) > 1 ? 1
                        : 0] = CharSequence.class;
                describedTitleClass.getMethod(descriptionMethodName, descriptionParams).invoke(describedTitle, description);

                // The click target is the whole RelativeLayout; the subtitle itself gets no
                // handler.
                RelativeLayout customerCenterLayout = this.customerCenterLayout;
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clickListener resolves to the outer class's static field, read at click
                        // time.
                        if (clickListener != null) {
                            clickListener.onItemChanged(item);
                        }
                    }
                };
                customerCenterLayout.getClass()
                        .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -431390811, -1803974718, 2097847930, 1104677428), View.OnClickListener.class)
                        .invoke(customerCenterLayout, listener);
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Same rethrow as the outer sneakyThrow, owned by this holder.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for the service section: binding writes the section's url to the subtitle, then
     * builds one button per child item inside a FlexboxLayout. Each button shows its child's url
     * and reports that child to the shared listener when clicked. Children are built fresh from
     * list_item_service_plus on every bind.
     */
    public class ServiceMenuViewHolder extends BaseViewHolder {
        private TextView subTitle;
        private FlexboxLayout flexLayout;

        public ServiceMenuViewHolder(View itemView) {
            super(itemView);
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeBytesThreeInts(new byte[]{}, 183029320, 365505667, -1363974976));
            subTitle = (TextView) itemView.findViewById(R.id.main_menu_sub_title_service);
            flexLayout = (FlexboxLayout) itemView.findViewById(R.id.fl_service_menu_text);
        }

        @Override
        void bindItem(int position) {
            try {
                TextView subTitle = this.subTitle;
                ArrayList menu = MainMenuAdapter.this.menuItems;
                Class menuClass = menu.getClass();
                String getMethodName = StringDecoder.decodeIntBytesInt(-486915301, new byte[]{}, -83420736);
                Class[] getParams = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1237326687, 630384712)) > 0 ? 1 : 0];
                getParams[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1069801259, -556934850, new byte[]{}, 1865954537)) > 1 ? 1 : 0] = int.class;
                Method getMethod = menuClass.getMethod(getMethodName, getParams);
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1237326687, 630384712)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1069801259, -556934850, new byte[]{}, 1865954537)) > 1 ? 1 : 0] = position;
                String url = ((ItemInfo) getMethod.invoke(menu, getArgs)).url;
                Class subTitleClass = subTitle.getClass();
                String textMethodName = StringDecoder.decodeBytesThreeInts(new byte[]{}, -894598197, -746623411, 611411580);
                Class[] textParams = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1237326687, 630384712)) > 0 ? 1 : 0];
                textParams[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1069801259, -556934850, new byte[]{}, 1865954537)) > 1 ? 1 : 0] = CharSequence.class;
                Method textMethod = subTitleClass.getMethod(textMethodName, textParams);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1237326687, 630384712)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1069801259, -556934850, new byte[]{}, 1865954537)) > 1 ? 1 : 0] = url;
                textMethod.invoke(subTitle, textArgs);
                AppLog.logVerboseTagged(TAG, StringDecoder.decodeBytesThreeInts(new byte[]{}, 440590461, 1003578322, -69805813));
                FlexboxLayout flexLayout = this.flexLayout;
                // A no-argument method runs on the flex layout once per bind, before the loop adds
                // any child.
                flexLayout.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytesInt(2002227303, -1880935467,
                        new byte[]{}, -1124319859),
                        new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1069801259, -556934850, new byte[]{}, 1865954537)) > 1 ? 1
                        : 0])
                        .invoke(flexLayout,
                        new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1069801259, -556934850, new byte[]{}, 1865954537)) > 1 ? 1
                        : 0]);
                ArrayList currentMenu = MainMenuAdapter.this.menuItems;
                // The section is fetched again to reach its child list, which the loop walks by
                // index.
                ArrayList items = ((ItemInfo) currentMenu.getClass()
                        .getMethod(StringDecoder.decodeIntBytesInt(-486915301, new byte[]{}, -83420736), int.class)
                        .invoke(currentMenu, position)).items;
                // The loop bound is the Integer from a no-argument method on the child list, read
                // once; an empty list adds no buttons.
                int count = (Integer) items.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytesIntInt(1367233257, -316912178, new byte[]{}, -1386392948,
                        1876667003)).invoke(items);
                for (int i = 0; i < count; i++) {
                    Context context = MainMenuAdapter.this.context;
                    // The inflater is fetched again on every pass from a static Context-taking
                    // method of a class loaded by name.
                    LayoutInflater inflater = (LayoutInflater) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, -1588579681, -1664417017))
                            .getMethod(StringDecoder.decodeIntIntBytes(-1618606549, 141810628, new byte[]{}),
                            Context.class).invoke(null, context);
                    // Each child is built from list_item_service_plus with a null ViewGroup
                    // argument; the result is cast to View.
                    View child = (View) inflater.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 809323626, -369074842),
                            int.class, ViewGroup.class).invoke(inflater, R.layout.list_item_service_plus, null);

                    // The Button found by service_menu_button inside the child carries both the
                    // text and the click handler.
                    Button text = (Button) child.getClass()
                            .getMethod(StringDecoder.decodeIntBytesThreeInts(-278223398,
                            new byte[]{}, -1604212345,
                            -754361347, -596765190), int.class).invoke(child, R.id.service_menu_button);

                    // Child i is fetched with the same decoded int method used for sections, and
                    // held final so each button's handler keeps its own item.
                    final ItemInfo item = (ItemInfo) items.getClass()
                            .getMethod(StringDecoder.decodeIntBytesInt(-486915301, new byte[]{}, -83420736), int.class)
                            .invoke(items, i);

                    String tag = TAG;
                    // The log line is the decoded prefix followed by the child's url; here both
                    // builder calls take a String.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeThreeIntsBytesInt(-1019413430, -266385307, 825262944,
                            new byte[]{}, -2029930791);
                    StringBuilder prefixed = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decodeThreeIntsBytesInt(361628835, -920974612, 2108266436,
                            new byte[]{}, -696421212), String.class).invoke(builder, prefix);
                    String itemUrl = item.url;
                    StringBuilder message = (StringBuilder) prefixed.getClass()
                            .getMethod(StringDecoder.decodeThreeIntsBytesInt(361628835, -920974612, 2108266436,
                            new byte[]{}, -696421212), String.class).invoke(prefixed, itemUrl);
                    AppLog.logVerboseTagged(tag,
                            (String) message.getClass()
                            .getMethod(StringDecoder.decodeIntBytesIntInt(1762922221, new byte[]{}, 486883646,
                            -229523271)).invoke(message));

                    String buttonText = item.url;
                    text.getClass()
                            .getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, -894598197, -746623411, 611411580),
                            CharSequence.class).invoke(text, buttonText);
                    FlexboxLayout container = this.flexLayout;
                    // The whole child view goes into the flex layout through a View-taking method,
                    // while the handler is set on the button only.
                    container.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1789125064, -332969101),
                            View.class).invoke(container, child);

                    // Each pass makes its own handler: with three children, clicking the second
                    // button reports the ItemInfo fetched at i = 1.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onItemChanged(item);
                            }
                        }
                    };
                    text.getClass()
                            .getMethod(StringDecoder.decodeIntBytesIntInt(1213732832,
                            new byte[]{}, 339340263, -964676828), View.OnClickListener.class).invoke(text, listener);
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Same rethrow as the outer sneakyThrow, owned by this holder.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for the global section: binding gives the ll_global_menu layout a description built
     * from the section's url, a background from its joined image list, and a click handler that
     * reports the section item to the shared listener.
     */
    public class GlobalMenuViewHolder extends BaseViewHolder {
        private LinearLayout layout;

        public GlobalMenuViewHolder(View itemView) {
            super(itemView);
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeThreeIntsBytes(-242946274, 971211132, 1265749730,
                    new byte[]{}));
            layout = (LinearLayout) itemView.findViewById(R.id.ll_global_menu);
        }

        @Override
        void bindItem(int position) {
            try {
                ArrayList items = MainMenuAdapter.this.menuItems;
                Class itemsClass = items.getClass();
                String getMethodName = StringDecoder.decodeIntBytesThreeInts(1693405128, new byte[]{}, -681496919, 2105735187, -1468704967);
                Class[] getParams = new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1184617989, 1909602718, new byte[]{}, -1846974679))
                        > 0 ? 1 : 0];
                getParams[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1732411227, -1718146013, new byte[]{}, -470301137, -1194931839)) > 1 ? 1
                        : 0] = int.class;
                Method getMethod = itemsClass.getMethod(getMethodName, getParams);
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1184617989, 1909602718, new byte[]{}, -1846974679))
                        > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1732411227, -1718146013, new byte[]{}, -470301137, -1194931839)) > 1 ? 1
                        : 0] = position;
                final ItemInfo item = (ItemInfo) getMethod.invoke(items, getArgs);
                LinearLayout layout = this.layout;
                // The description is built first; a failure in buildAccessibilityLabel stops the
                // bind before the background and handler are set.
                String description = buildAccessibilityLabel(item.url);
                Class layoutClass = layout.getClass();
                String descriptionMethodName = StringDecoder.decodeIntIntBytesIntInt(-470403585, 490734047,
                        new byte[]{}, 1281796805, -2137949761);
                Class[] descriptionParams = new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1184617989, 1909602718, new byte[]{}, -1846974679))
                        > 0 ? 1 : 0];
                descriptionParams[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1732411227, -1718146013, new byte[]{}, -470301137, -1194931839)) > 1 ? 1
                        : 0] = CharSequence.class;
                Method descriptionMethod = layoutClass.getMethod(descriptionMethodName, descriptionParams);
                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1184617989, 1909602718, new byte[]{}, -1846974679))
                        > 0 ? 1 : 0];
                descriptionArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1732411227, -1718146013, new byte[]{}, -470301137, -1194931839)) > 1 ? 1
                        : 0] = description;
                descriptionMethod.invoke(layout, descriptionArgs);
                // context here is the outer adapter's field; joinItems logs the image count before
                // joining, and a null imageList throws inside it.
                DrawableViewUtil.setViewBackgroundFromString(context, this.layout, joinItems(item.imageList));
                LinearLayout clickableLayout = this.layout;
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemChanged(item);
                        }
                    }
                };
                // clickableLayout is the same view that received the description and background,
                // so the whole section area takes the click.
                Class clickableClass = clickableLayout.getClass();
                String listenerMethodName = StringDecoder.decodeIntIntBytes(-918381267, 1981041061,
                        new byte[]{});
                Class[] listenerParams = new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1184617989, 1909602718, new byte[]{}, -1846974679))
                        > 0 ? 1 : 0];
                listenerParams[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1732411227, -1718146013, new byte[]{}, -470301137, -1194931839)) > 1 ? 1
                        : 0] = View.OnClickListener.class;
                clickableClass.getMethod(listenerMethodName, listenerParams).invoke(clickableLayout, listener);
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Same rethrow as the outer sneakyThrow, owned by this holder.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

/*
 * Shows a dialog of one or more NumberPicker wheels built from option lists carried in the
 * fragment arguments, and reports the picked values to a static CountdownCallback. newInstance
 * stores the callback and packs an owner key and a data Bundle into the arguments. onCreate reads
 * them back through readArguments into the parallel options, selections and checkedFlags, then
 * chooses a theme. onCreateView inflates the layout, builds one picker per option list and wires
 * the OK and Cancel buttons. OK hands text built from each picker's displayed value, plus the
 * owner key, to the callback; Cancel and dialog cancellation call onCountdownFinished instead, and
 * most framework calls are made through reflection with method names produced by StringDecoder.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.solnoren.liivbank.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Create instances through newInstance: readArguments calls getClass on getArguments, so a
 * fragment built without arguments fails in onCreate with a NullPointerException.
 */
public class NumberPickerDialog extends DialogFragment {

    /**
     * One String[] of display values per picker, in picker order; its size fixes how many pickers
     * onCreateView builds, and selections and checkedFlags are indexed in parallel with it.
     */
    private final ArrayList<String[]> options = new ArrayList<String[]>();

    /**
     * Public string constant produced by StringDecoder once, when the class is initialized.
     */
    public static final String CONSTANT_KEY = StringDecoder.decode(-2096677293,
            new byte[]{}, 1060135518, -1749132523);

    /**
     * Theme selector read from the arguments in readArguments; onCreate maps 1, 2 and any other
     * value to different Holo dialog themes.
     */
    private int style;
    /**
     * Starting index for each picker, filled by readArguments; onCreateView uses 0 instead when
     * the picker's current value is below it.
     */
    private int[] selections;
    /**
     * Per-picker flag read in readArguments; onCreateView passes it to a boolean-taking method on
     * the matching picker.
     */
    private boolean[] checkedFlags;
    /**
     * Built in onCreateView and read by the OK listener, which walks them in order to assemble the
     * result text.
     */
    NumberPicker[] pickers;
    /**
     * Read from the arguments and handed back unchanged with the result; a non-null value also
     * makes readArguments treat the data bundle as a JSON description of several pickers.
     */
    String ownerKey;
    private ViewGroup pickerContainer;
    private Button okButton;
    private Button cancelButton;
    /**
     * Static, so it is shared by every instance: each newInstance call replaces it, and the OK,
     * Cancel and onCancel paths of any open dialog report to whichever callback was stored last.
     * Each of those paths throws NullPointerException when it is null.
     */
    static CountdownCallback callback;

    /**
     * Stores the callback before the dialog exists, then writes two argument entries through
     * reflective Bundle calls; any failure, including a method that cannot be found, is rethrown
     * unchecked through sneakyThrow.
     */
    public static NumberPickerDialog newInstance(CountdownCallback callback, String key, Bundle bundle) {
        try {
            NumberPickerDialog.callback = callback;
            NumberPickerDialog dialog = new NumberPickerDialog();
            Bundle args = new Bundle();
            // Same decode arguments as the owner-key name read in readArguments; the two must stay
            // identical or the key is not found again.
            String ownerKeyName = StringDecoder.decode(938520151, 1992848846, new byte[]{},
                    224840139);
            Class<?> argsClass = args.getClass();
            String putStringName = StringDecoder.decode(new byte[]{}, 1851417775, -309055767, 269291718);
            // The parameter-type array has two or three slots depending on a decoded number; only
            // the slots chosen below are filled, and getMethod must find a method whose parameter
            // list matches the array exactly.
            Class[] putStringTypes = new Class[Integer.parseInt(StringDecoder.decode(1666790179, new byte[]{}, -1285108340, 771908964)) > 3 ? 3
                    : 2];
            // Each slot index comes from comparing a decoded number with a threshold, so which
            // slot each line writes depends on those values; both lines write String.class.
            putStringTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = String.class;
            putStringTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0] = String.class;
            Method putString = argsClass.getMethod(putStringName, putStringTypes);
            // Built with the same length rule as the type array, so the argument count matches the
            // method that was found.
            Object[] putStringArgs = new Object[Integer.parseInt(StringDecoder.decode(1666790179, new byte[]{}, -1285108340, 771908964)) > 3
                    ? 3 : 2];
            putStringArgs[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = ownerKeyName;
            putStringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0] = key;
            // Stores the caller's key under the decoded owner-key name.
            putString.invoke(args, putStringArgs);
            // Same decode arguments as the bundle-key name read in readArguments.
            String bundleKeyName = StringDecoder.decode(457035363, -551876167, -1682010172,
                    new byte[]{});
            Class<?> argsClass2 = args.getClass();
            String putParcelableName = StringDecoder.decode(-1587857121, -357066160,
                    new byte[]{}, -1138217733, 1800884104);
            Class[] putParcelableTypes = new Class[Integer.parseInt(StringDecoder.decode(1666790179, new byte[]{}, -1285108340, 771908964)) > 3
                    ? 3 : 2];
            putParcelableTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = String.class;
            putParcelableTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0] = Parcelable.class;
            Method putParcelable = argsClass2.getMethod(putParcelableName, putParcelableTypes);
            // The condition is the inverse of the one above with the branches swapped, so it
            // yields the same length: 3 when the decoded number exceeds 3, and 2 otherwise.
            Object[] putParcelableArgs = new Object[Integer.parseInt(StringDecoder.decode(1666790179, new byte[]{}, -1285108340, 771908964)) <= 3
                    ? 2 : 3];
            // Fixed slots here: the key name goes in slot 0 and the caller's bundle, which may be
            // null, in slot 1.
            putParcelableArgs[0] = bundleKeyName;
            putParcelableArgs[1] = bundle;
            putParcelable.invoke(args, putParcelableArgs);
            // Arguments survive fragment recreation, unlike the static callback.
            dialog.setArguments(args);
            return dialog;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Finds the matching declared field of NumberPicker and replaces its value with a ColorDrawable of the given color.
    private void tintPicker(NumberPicker picker, int color) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // NumberPicker.class.getClass() is Class itself, so this finds a method of java.lang.Class
        // by decoded name; its parameter-type array holds zero or one null entry depending on a
        // decoded number.
        Method fieldsGetter = NumberPicker.class.getClass()
                .getMethod(StringDecoder.decode(-562373966,
                        new byte[]{}, -187967464,
                        -1851861332),
                        new Class[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891))
                                > 1 ? 1 : 0]);
        int argCount = Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0;
        // Invoked on NumberPicker.class and cast to Field[], so the call must return that class's
        // fields.
        Field[] array = (Field[]) fieldsGetter.invoke(NumberPicker.class, new Object[argCount]);
        int length = array.length;
        int index;
        // The scan starts at index 0 or 1 depending on a decoded number; with a start of 1, the
        // first field is never examined.
        if (Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        while (index < length) {
            Field field = array[index];
            // Reads a String from each field through a method found by decoded name, then compares
            // it with a decoded expected value through a one-Object method on the String's class
            // that returns Boolean.
            String fieldText = (String) field.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 220141487, -34010462, -1676118149),
                            new Class[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891))
                                    > 1 ? 1 : 0])
                    .invoke(field,
                            new Object[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341,
                                    -1816363891)) > 1 ? 1 : 0]);
            String expected = StringDecoder.decode(789211971,
                    new byte[]{}, -1795492157,
                    1969237607);
            Class<?> textClass = fieldText.getClass();
            String compareName = StringDecoder.decode(-9788700, 1919737289, new byte[]{});
            Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = Object.class;
            Method compare = textClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = expected;
            // Non-matching fields only advance the index; if none match, the loop ends and the
            // picker is left unchanged.
            if (!(Boolean) compare.invoke(fieldText, compareArgs)) {
                index++;
                continue;
            }
            // The matched field is first passed a decoded boolean through a boolean-taking method
            // on Field, before the set call below.
            boolean flag = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0;
            field.getClass()
                    .getMethod(StringDecoder.decode(1918968188, 621777538, 374020209,
                            new byte[]{}, -10155491), boolean.class)
                    .invoke(field, flag);
            try {
                // Replaces the field's value on this particular picker instance only; the other
                // pickers keep their own values.
                field.set(picker, new ColorDrawable(color));
            }
            catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException ex) {
                // These three failures are not rethrown: a no-argument method of the exception is
                // called, and the loop still ends at the break.
                ex.getClass()
                        .getMethod(StringDecoder.decode(1775763091, 1578154341, -760635045,
                                new byte[]{}, 1344155986))
                        .invoke(ex);
            }
            // Stops after the first matching field, so at most one field per picker is changed.
            break;
        }
    }

    /**
     * Fills ownerKey, style, options, selections and checkedFlags from the arguments; onCreate
     * calls it before choosing a theme, and onCreateView depends on the arrays it builds.
     * Exceptions other than those handled inside are rethrown unchecked.
     */
    private void readArguments() {
        try {
            // getArguments returns null when newInstance was not used, and the getClass call below
            // then throws.
            final Bundle arguments = this.getArguments();
            String ownerKeyName = StringDecoder.decode(938520151, 1992848846, new byte[]{},
                    224840139);
            Class<?> argumentsClass = arguments.getClass();
            String stringGetterName = StringDecoder.decode(112255144, new byte[]{}, -554422396, 849115345,
                    1849970086);
            Class[] stringGetterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            stringGetterTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = String.class;
            Method stringGetter = argumentsClass.getMethod(stringGetterName, stringGetterTypes);
            Object[] stringGetterArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            stringGetterArgs[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = ownerKeyName;
            // The decoded key name matches the one written in newInstance.
            this.ownerKey = (String) stringGetter.invoke(arguments, stringGetterArgs);
            String styleKeyName = StringDecoder.decode(1999611539, -958765877, new byte[]{}, 486039377, 920177381);
            Class<?> argumentsClass2 = arguments.getClass();
            String intGetterName = StringDecoder.decode(new byte[]{}, 1216396243, -2036524223);
            Class[] intGetterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            intGetterTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = String.class;
            Method intGetter = argumentsClass2.getMethod(intGetterName, intGetterTypes);
            Object[] intGetterArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            intGetterArgs[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = styleKeyName;
            // The result is unboxed from Integer, so a null result from the getter would throw
            // here.
            this.style = (Integer) intGetter.invoke(arguments, intGetterArgs);
            String bundleKeyName = StringDecoder.decode(457035363, -551876167, -1682010172,
                    new byte[]{});
            Class<?> argumentsClass3 = arguments.getClass();
            String parcelableGetterName = StringDecoder.decode(-651666852, 1931114299, -1177073001,
                    new byte[]{}, 806949144);
            Class[] parcelableGetterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            parcelableGetterTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = String.class;
            // Reads back the caller's bundle, which may be null; the result is cast to Bundle, so
            // any other Parcelable stored under this key fails with ClassCastException.
            final Bundle bundle = (Bundle) (Parcelable) argumentsClass3.getMethod(parcelableGetterName, parcelableGetterTypes).invoke(arguments, bundleKeyName);

            // Two data layouts: with an owner key, the bundle carries a JSON array describing
            // several pickers; without one, it carries a plain list for a single picker. With no
            // bundle, options stays empty and no pickers are built.
            if (this.ownerKey != null && bundle != null) {
                try {
                    // The JSON text is read from the bundle under a decoded key; its element count
                    // sets the length of selections and checkedFlags.
                    final JSONArray jsonArray = new JSONArray(bundle.getString(StringDecoder.decode(1717910123, new byte[]{},
                            1824798978, 985521710)));
                    this.selections = new int[jsonArray.length()];
                    this.checkedFlags = new boolean[jsonArray.length()];
                    for (int i2 = 0; i2 < jsonArray.length(); ++i2) {
                        // Each element must be a JSON object whose decoded-name field holds
                        // another JSON array as text; those values become that picker's display
                        // strings.
                        JSONArray itemArray = new JSONArray(jsonArray.getJSONObject(i2)
                                .getString(StringDecoder.decode(-1828661516, new byte[]{}, -1899042497,
                                        -391658883, 50184772)));
                        // options grows by one entry per element, so options.get(i2) lines up with
                        // i2 only while options started out empty.
                        this.options.add(new String[itemArray.length()]);
                        try {
                            // The starting index is parsed from a string field. If that parse
                            // fails, the catch sets 0 and checkedFlags keeps its default false,
                            // since its assignment comes later; a failure reading the flag field
                            // also resets an index that was already parsed to 0.
                            this.selections[i2] = Integer.valueOf(jsonArray.getJSONObject(i2)
                                    .getString(StringDecoder.decode(2030407135, -1062605776, -413179769,
                                            new byte[]{}, 891892315)));
                            // The flag is true only when the field equals the decoded string,
                            // ignoring case.
                            this.checkedFlags[i2] = StringDecoder.decode(1305173762, -1483743204, new byte[]{})
                                    .equalsIgnoreCase(jsonArray.getJSONObject(i2)
                                            .getString(StringDecoder.decode(-1818329075, -2032864714, 231342014, 1074152170,
                                                    new byte[]{})));
                        }
                        catch (Exception ex) {
                            // A bad entry is logged but does not stop the loop, and its display
                            // values are still copied below.
                            this.selections[i2] = 0;
                            AppLog.logInfoTagged(StringDecoder.decode(1911339466, new byte[]{}, -777349793, -989681588),
                                    StringDecoder.decode(-287158549, new byte[]{},
                                            -1498177644, 42507183) + ex);
                            ex.printStackTrace();
                        }
                        // Copies each value, in order, into the array that was added to options
                        // for this element.
                        for (int i = 0; i < itemArray.length(); ++i) {
                            String item = itemArray.getString(i);
                            this.options.get(i2)[i] = item;
                        }
                    }
                }
                catch (JSONException ex2) {
                    // A JSON failure ends parsing here without rethrowing; entries already added
                    // to options remain, while selections and checkedFlags keep the full length
                    // set above.
                    ex2.getClass()
                            .getMethod(StringDecoder.decode(1775763091, 1578154341, -760635045,
                                    new byte[]{},
                                    1344155986)).invoke(ex2);
                }
            }
            // Without an owner key a single picker is filled from one list in the bundle.
            else if (bundle != null) {
                // A single picker: index 0 and flag false are set explicitly below.
                this.selections = new int[1];
                this.checkedFlags = new boolean[1];
                String listKeyName = StringDecoder.decode(-1828661516, new byte[]{}, -1899042497, -391658883, 50184772);
                // The list is fetched from the bundle under the same decoded key that names each
                // entry's value array in the JSON path; a null result makes the following getClass
                // call throw.
                final ArrayList<String> list = (ArrayList<String>) bundle.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -115288286, 972042869, 1108078375, 92701592),
                                String.class).invoke(bundle, listKeyName);
                ArrayList<String[]> options = this.options;
                // The array is sized by a no-argument Integer method on the list and added to
                // options through a one-Object method; the Boolean that method returns is
                // discarded.
                String[] values = new String[((Integer) list.getClass()
                        .getMethod(StringDecoder.decode(-792426033, new byte[]{}, 1490279327)).invoke(list))
                        .intValue()];
                ((Boolean) options.getClass()
                        .getMethod(StringDecoder.decode(-720196693, new byte[]{}, 1336183087, -195898122, -487637872),
                                Object.class).invoke(options, new Object[]{values})).booleanValue();
                this.selections[0] = 0;
                this.checkedFlags[0] = false;
                // The size method is looked up and called again on every check of the loop
                // condition.
                for (int k = 0; k < ((Integer) list.getClass()
                        .getMethod(StringDecoder.decode(-792426033, new byte[]{}, 1490279327)).invoke(list))
                        .intValue(); ++k) {
                    // Each element is fetched by index and written into options.get(0), which is
                    // the array just added only if options was empty beforehand.
                    String s = (String) list.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -115288286, 972042869, 1108078375, 92701592),
                                    int.class).invoke(list, k);
                    ArrayList<String[]> currentOptions = this.options;
                    ((String[]) currentOptions.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -115288286, 972042869, 1108078375, 92701592),
                                    int.class).invoke(currentOptions, 0))[k] = s;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up two views by id through a one-int method on the root view. Each id is chosen by
     * comparing a decoded number with a constant, so the layout must contain whichever id is
     * picked. A missing view leaves the field null, and bindListeners then throws on it; a view
     * that is not a Button fails the cast.
     */
    private void findButtons(final View view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int okId = Integer.parseInt(StringDecoder.decode(-2069855443, new byte[]{},
                -866072628, -1134856762, -583952976)) <= 2131297083 ? R.id.okButton : R.id.omni_view;
        Class<?> viewClass = view.getClass();
        String finderName = StringDecoder.decode(632762254, 450157444, 75499822, new byte[]{},
                -960734187);
        int n = 1;
        Class[] finderTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        finderTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = int.class;
        Method finder = viewClass.getMethod(finderName, finderTypes);
        Object[] finderArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        finderArgs[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = okId;
        this.okButton = (Button) (View) finder.invoke(view, finderArgs);
        // For the cancel id the test is strictly greater than, while the OK id uses less-or-equal.
        int cancelId = Integer.parseInt(StringDecoder.decode(1816727288, -1717311450,
                new byte[]{}, 1956876890, 342450706)) > 2131296438
                ? R.id.cancelButton : R.id.camera_view;
        Class<?> viewClass2 = view.getClass();
        String finderName2 = StringDecoder.decode(632762254, 450157444, 75499822,
                new byte[]{}, -960734187);
        Class[] finderTypes2 = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        finderTypes2[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = int.class;
        Method finder2 = viewClass2.getMethod(finderName2, finderTypes2);
        Object[] finderArgs2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        // Here the slot is 0 when the decoded number is at most 1 and n, which is 1, otherwise;
        // this is the same choice the other lines make with the condition reversed.
        finderArgs2[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) <= 1 ? 0 : n] = cancelId;
        this.cancelButton = (Button) (View) finder2.invoke(view, finderArgs2);
    }

    /**
     * Must run after findButtons, since it reads okButton and cancelButton. Attaches each listener
     * through a one-parameter method, found by decoded name, that takes View.OnClickListener.
     */
    private void bindListeners() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button okButton = this.okButton;
        final View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    // Checked at click time rather than when binding, because the static callback
                    // can be replaced after the view is built.
                    if (callback == null) {
                        throw new NullPointerException(StringDecoder.decode(1916240462,
                                new byte[]{}, -499892537));
                    }
                    // The result text starts from a decoded value and grows on each pass of the
                    // loop.
                    String prefix = StringDecoder.decode(new byte[0], -1656729693, -1482861643, 819866758);
                    int i;
                    // The loop starts at picker 0 or 1 depending on a decoded number; with 1, the
                    // first picker's value is left out.
                    if (Integer.parseInt(StringDecoder.decode(1652745439, new byte[]{}, -1209141356)) > 1) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    // Each pass runs the current text, and then the picker's displayed value,
                    // through a one-String StringBuilder method found by decoded name, and reads
                    // the text back with a no-argument method.
                    for (; i < pickers.length; i++) {
                        final StringBuilder sb = new StringBuilder();
                        Class<?> sbClass = sb.getClass();
                        String builderMethodName = StringDecoder.decode(1851976505, new byte[]{}, -729996988, 1408449186,
                                -388140167);
                        Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 915870476, 1460466472, -1169981107,
                                -1781225804)) > 0 ? 1 : 0];
                        builderTypes[Integer.parseInt(StringDecoder.decode(1652745439, new byte[]{}, -1209141356)) > 1 ? 1 : 0] = String.class;
                        Method builderMethod = sbClass.getMethod(builderMethodName, builderTypes);
                        Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 915870476, 1460466472, -1169981107,
                                -1781225804)) > 0 ? 1 : 0];
                        builderArgs[Integer.parseInt(StringDecoder.decode(1652745439, new byte[]{}, -1209141356)) > 1 ? 1 : 0] = prefix;
                        final StringBuilder sb4 = (StringBuilder) builderMethod.invoke(sb, builderArgs);
                        NumberPicker picker = pickers[i];
                        // The displayed value is looked up in the picker's String[] by the
                        // picker's current integer value, both read through no-argument getters;
                        // that index must lie within the array.
                        String[] values = (String[]) picker.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, 2130829287, -172960048),
                                        new Class[Integer.parseInt(StringDecoder.decode(1652745439, new byte[]{}, -1209141356)) > 1 ? 1 : 0])
                                .invoke(picker,
                                        new Object[Integer.parseInt(StringDecoder.decode(1652745439, new byte[]{}, -1209141356)) > 1 ? 1 : 0]);
                        NumberPicker currentPicker = pickers[i];
                        final String s3 = values[((Integer) currentPicker.getClass()
                                .getMethod(StringDecoder.decode(1759685092, 1858408760, 1336252090, -1398553944,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(StringDecoder.decode(1652745439, new byte[]{}, -1209141356)) > 1 ? 1 : 0])
                                .invoke(currentPicker,
                                        new Object[Integer.parseInt(StringDecoder.decode(1652745439, new byte[]{}, -1209141356)) > 1 ? 1 : 0]))
                                .intValue()];
                        Class<?> sb4Class = sb4.getClass();
                        String builderMethodName2 = StringDecoder.decode(1851976505, new byte[]{}, -729996988, 1408449186,
                                -388140167);
                        Class[] builderTypes2 = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 915870476, 1460466472, -1169981107,
                                -1781225804)) > 0 ? 1 : 0];
                        // Unlike the surrounding lines, the parameter type goes into slot 0
                        // directly.
                        builderTypes2[0] = String.class;
                        StringBuilder sb3 = (StringBuilder) sb4Class.getMethod(builderMethodName2, builderTypes2).invoke(sb4, s3);
                        prefix = (String) sb3.getClass()
                                .getMethod(StringDecoder.decode(-305774475, new byte[]{}, -1955773049))
                                .invoke(sb3);
                        // Between pickers, but not after the last one, the text is passed through
                        // the same StringBuilder method along with a decoded separator.
                        if (i < pickers.length - 1) {
                            StringBuilder builder = new StringBuilder();
                            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                                    .getMethod(StringDecoder.decode(1851976505, new byte[]{}, -729996988,
                                            1408449186, -388140167), String.class).invoke(builder, prefix);
                            String separator = StringDecoder.decode(new byte[]{}, 451778476, 1843771799);
                            StringBuilder withSeparator = (StringBuilder) withPrefix.getClass()
                                    .getMethod(StringDecoder.decode(1851976505, new byte[]{}, -729996988,
                                            1408449186, -388140167), String.class).invoke(withPrefix, separator);
                            prefix = (String) withSeparator.getClass()
                                    .getMethod(StringDecoder.decode(-305774475, new byte[]{},
                                            -1955773049)).invoke(withSeparator);
                        }
                    }
                    // The callback receives the final text and the owner key, which is null in the
                    // single-list layout. The dialog is dismissed only after the callback returns;
                    // an exception from the callback is rethrown unchecked and leaves the dialog
                    // open.
                    callback.invokeActivityMethod(prefix, NumberPickerDialog.this.ownerKey);
                    NumberPickerDialog.this.dismiss();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        };
        // Same lookup pattern as in findButtons, with View.OnClickListener as the single parameter
        // type.
        Class<?> okClass = okButton.getClass();
        String listenerSetterName = StringDecoder.decode(-280270738, 385397655, 1851029555,
                new byte[]{},
                689326529);
        int n = 1;
        Class[] listenerTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        listenerTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = okClass.getMethod(listenerSetterName, listenerTypes);
        final Object[] array = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        array[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = okListener;
        method.invoke(okButton, array);
        Button cancelButton = this.cancelButton;
        // Cancel reports through onCountdownFinished instead of passing a value, and dismisses
        // without reading the pickers.
        final View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Unlike the OK path, this listener has no try block, so the NullPointerException
                // propagates directly.
                if (callback == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, -314832506, -1870952643,
                            -661996768, 1916613810));
                }
                callback.onCountdownFinished();
                NumberPickerDialog.this.dismiss();
            }
        };
        Class<?> cancelClass = cancelButton.getClass();
        String listenerSetterName2 = StringDecoder.decode(-280270738, 385397655, 1851029555,
                new byte[]{},
                689326529);
        Class[] listenerTypes2 = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        listenerTypes2[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method3 = cancelClass.getMethod(listenerSetterName2, listenerTypes2);
        Object[] array7 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
        // Same slot choice as in findButtons: 0 for a decoded number up to 1, otherwise n.
        array7[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) <= 1 ? 0 : n] = cancelListener;
        method3.invoke(cancelButton, array7);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Runs when the dialog itself is cancelled, for example by the back key, which the buttons do
     * not cover; it reports the same way the Cancel button does.
     */
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // super.onCancel runs first, so a null callback throws only after the framework has
        // handled the cancel.
        if (callback == null) {
            throw new NullPointerException(StringDecoder.decode(-1514499790, 176689327, -1183808011,
                    new byte[]{}));
        }
        callback.onCountdownFinished();
    }

    /**
     * Calls readArguments before choosing the theme, because style comes from the arguments.
     * Retain-instance is set from a decoded boolean; when it is true, onDestroyView below acts on
     * the dialog.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // n becomes the setStyle style: 1, DialogFragment.STYLE_NO_TITLE, unless a decoded number
        // is not positive, in which case each case sets 0, STYLE_NORMAL.
        int n = 1;
        this.setRetainInstance(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0);
        this.readArguments();
        int theme;
        // Each case starts from one Holo dialog theme and may switch to a variant when a decoded
        // number exceeds a case-specific constant. Example: style 2 keeps
        // Theme_Holo_Light_Dialog_NoActionBar_MinWidth when the number is above its constant, and
        // otherwise falls through to Theme_Holo_Light_Dialog_NoActionBar.
        switch (this.style) {
            case 1: {
                if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) <= 0) {
                    n = 0;
                }
                final int int1 = Integer.parseInt(StringDecoder.decode(908297935, -1747584844,
                        new byte[]{}, -883940803, -1811598154));
                theme = android.R.style.Theme_Holo_Dialog_MinWidth;
                if (int1 > 16973936) {
                    theme = android.R.style.Theme_Holo_Dialog_NoActionBar;
                }
                break;
            }
            case 2: {
                if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) <= 0) {
                    n = 0;
                }
                final int int2 = Integer.parseInt(StringDecoder.decode(-2137748632,
                        new byte[]{}, -1608461093, -1852195923, 2046917779));
                theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth;
                if (int2 > 16973942) {
                    break;
                }
                theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
                break;
            }
            // Any style other than 1 or 2, including 0, lands here.
            default: {
                if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) <= 0) {
                    n = 0;
                }
                final int int3 = Integer.parseInt(StringDecoder.decode(-2137748632,
                        new byte[]{}, -1608461093, -1852195923, 2046917779));
                theme = android.R.style.Theme_Holo_Light_Dialog_MinWidth;
                if (int3 > 16973940) {
                    theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
                }
                break;
            }
        }
        this.setStyle(n, theme);
    }

    /**
     * Inflates the layout, builds one picker per options entry into the container view, then finds
     * and wires the buttons. It depends on readArguments having filled selections and checkedFlags
     * with at least as many entries as options.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        try {
            // The layout resource is chosen by comparing a decoded number with a constant; the
            // chosen layout must contain the container and button ids used below.
            final int int1 = Integer.parseInt(StringDecoder.decode(-442139808, new byte[]{},
                    -2018838403, 844130454)) > 2131493023 ? R.layout.native_picker
                    : R.layout.mtrl_layout_snackbar_include;
            Class<?> inflaterClass = layoutInflater.getClass();
            String inflaterMethodName = StringDecoder.decode(-108698381, 478556470, 912024483, 1025852210,
                    new byte[]{});
            // Two or three parameter types depending on a decoded number, with int and ViewGroup
            // placed into the two slots chosen below; the inflating method is then called with the
            // layout id and the parent.
            Class[] inflaterTypes = new Class[Integer.parseInt(StringDecoder.decode(1666790179, new byte[]{}, -1285108340, 771908964)) > 3 ? 3
                    : 2];
            inflaterTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = int.class;
            inflaterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0] = ViewGroup.class;
            Method method = inflaterClass.getMethod(inflaterMethodName, inflaterTypes);
            Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decode(1666790179, new byte[]{}, -1285108340, 771908964)) > 3
                    ? 3 : 2];
            inflaterArgs[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = int1;
            inflaterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0] = viewGroup;
            final View view = (View) method.invoke(layoutInflater, inflaterArgs);
            int int2 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -901057102,
                    -1034266951, -457032082, -132047739)) > 2131297098 ? R.id.picker_layout : R.id.percent;
            Class<?> viewClass = view.getClass();
            String finderName = StringDecoder.decode(632762254, 450157444, 75499822,
                    new byte[]{}, -960734187);
            Class[] finderTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
            finderTypes[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1 : 0] = int.class;
            // Cast to LinearLayout, so the found view must be one; the pickers' layout params are
            // later cast to LinearLayout.LayoutParams on that basis.
            this.pickerContainer = (LinearLayout) (View) viewClass.getMethod(finderName, finderTypes).invoke(view, int2);
            ArrayList<String[]> options = this.options;
            // The picker count equals the number of option arrays, read through a no-argument
            // Integer method on the list.
            this.pickers = new NumberPicker[((Integer) options.getClass()
                    .getMethod(StringDecoder.decode(-792426033, new byte[]{}, 1490279327)).invoke(options)).intValue()];
            // Pickers are built with a Holo Light theme wrapper, regardless of the dialog theme
            // chosen in onCreate.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.getActivity(), android.R.style.Theme_Holo_Light);
            for (int i = 0; i < this.pickers.length; ++i) {
                this.pickers[i] = new NumberPicker(contextThemeWrapper);
                ViewGroup container = this.pickerContainer;
                // The picker is added to the container before its layout params are read, so the
                // params come from the container.
                container.getClass()
                        .getMethod(StringDecoder.decode(-1350485671, -30887752, new byte[]{}),
                                View.class).invoke(container, this.pickers[i]);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (ViewGroup.LayoutParams) this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(-1020336532,
                                new byte[]{}, -358610077,
                                -754419109)).invoke(this.pickers[i]);
                // A width of 100 is in pixels; the weight is 0.5 and the gravity is 17, the value
                // of Gravity.CENTER.
                params.width = 100;
                params.weight = 0.5F;
                params.gravity = 17;
                Resources resources = this.getResources();
                // Both side margins come from the same dimension resource through a one-int method
                // on Resources that returns Integer; they are then passed, with 0 for top and
                // bottom, to a four-int method on the params.
                int startMargin = (Integer) resources.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, 800916067, 241826301, -897964951), int.class)
                        .invoke(resources, R.dimen.dp_7);
                Resources resources2 = this.getResources();
                int endMargin = (Integer) resources2.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, 800916067, 241826301, -897964951), int.class)
                        .invoke(resources2, R.dimen.dp_7);
                params.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -567822592, 1193000572),
                                int.class, int.class, int.class, int.class).invoke(params, startMargin, 0, endMargin, 0);
                // Two one-int methods are called with 0 before the upper bound is set below.
                this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(new byte[]{},
                                328112186, 1426462214, -1233021722), int.class).invoke(this.pickers[i], 0);
                this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(-690148626, 378356766, -1152553052, 947950991,
                                new byte[]{}), int.class).invoke(this.pickers[i], 0);
                ArrayList<String[]> currentOptions = this.options;
                // The last valid index, length minus one, of this picker's option array; an empty
                // array gives -1.
                int lastIndex = ((String[]) currentOptions.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -115288286, 972042869, 1108078375, 92701592),
                                int.class).invoke(currentOptions, i)).length - 1;
                this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(-1646843738, new byte[]{},
                                362545183, 1562903730), int.class).invoke(this.pickers[i], lastIndex);
                ArrayList<String[]> displayOptions = this.options;
                final String[] array18 = (String[]) displayOptions.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -115288286, 972042869, 1108078375, 92701592),
                                int.class).invoke(displayOptions, i);
                // Hands the option array to the picker through a method taking String[]; it is
                // wrapped in Object[] so that invoke does not spread it as varargs.
                this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(978201216, -2012629919, -1685478571,
                                new byte[]{},
                                698354753), String[].class).invoke(this.pickers[i], new Object[]{array18});
                // Falls back to 0 when the picker's current value is below the stored selection.
                int selection = ((Integer) this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -12959573,
                                1471178138)).invoke(this.pickers[i])).intValue() < this.selections[i] ? 0 : this.selections[i];
                // Applies the chosen starting index through a one-int method.
                this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(-337183027, 298628464, new byte[]{},
                                -1163093073, 1231489141), int.class).invoke(this.pickers[i], selection);
                this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -967615488, 165994546, 584577479,
                                1332815258), int.class).invoke(this.pickers[i], 393216);
                // The edited params are passed back through a method that takes
                // ViewGroup.LayoutParams.
                this.pickers[i].getClass()
                        .getMethod(StringDecoder.decode(-979351101, 1592757390, 992967741, 495359632,
                                new byte[]{}),
                                ViewGroup.LayoutParams.class).invoke(this.pickers[i], params);
                // The color comes from a static one-String method on a class named by
                // StringDecoder, applied to a decoded text, and is passed to tintPicker for this
                // picker.
                String colorText = StringDecoder.decode(-108847213, -1912298472, new byte[]{}, -473645259);
                this.tintPicker(this.pickers[i],
                        (Integer) Class.forName(StringDecoder.decode(-164315536,
                                new byte[]{}, 931959329))
                                .getMethod(StringDecoder.decode(152833833, new byte[]{},
                                        -1630773679), String.class).invoke(null, colorText));
                NumberPicker flagTarget;
                Method flagMethod;
                Object[] flagArgs;
                // Both branches call the same boolean method on the picker; only the argument
                // differs, taken from checkedFlags for this index.
                if (this.checkedFlags[i]) {
                    flagTarget = this.pickers[i];
                    flagMethod = flagTarget.getClass()
                            .getMethod(StringDecoder.decode(1535181110, 1718008947,
                                    new byte[]{}, 1669788414, 1902754655), boolean.class);
                    flagArgs = new Object[]{true};
                }
                else {
                    flagTarget = this.pickers[i];
                    flagMethod = flagTarget.getClass()
                            .getMethod(StringDecoder.decode(1535181110, 1718008947,
                                    new byte[]{}, 1669788414, 1902754655), boolean.class);
                    flagArgs = new Object[]{false};
                }
                flagMethod.invoke(flagTarget, flagArgs);
            }
            // Buttons are wired only after all the pickers exist, because the OK listener reads
            // the pickers array.
            this.findButtons(view);
            this.bindListeners();
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Only for retained instances with a live dialog: a method on the dialog that takes a
            // Message is called with null, before the superclass tears down the view.
            if (this.getDialog() != null && this.getRetainInstance()) {
                Dialog dialog = this.getDialog();
                Class<?> dialogClass = dialog.getClass();
                String messageSetterName = StringDecoder.decode(-961653755, -1888307389, 1229715649,
                        new byte[]{},
                        1435925971);
                Class[] array2 = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
                array2[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) > 1 ? 1
                        : 0] = Message.class;
                Method messageSetter = dialogClass.getMethod(messageSetterName, array2);
                Object[] array = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1451485779, -1896524505)) > 0 ? 1 : 0];
                // Slot 0 for a decoded number up to 1, otherwise slot 1.
                array[Integer.parseInt(StringDecoder.decode(-992619247, -1442583256, new byte[]{}, 946263341, -1816363891)) <= 1 ? 0
                        : 1] = null;
                messageSetter.invoke(dialog, array);
            }
            super.onDestroyView();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked by
        // erasure, so the original throwable leaves unchanged; the declared return is never
        // produced and only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}

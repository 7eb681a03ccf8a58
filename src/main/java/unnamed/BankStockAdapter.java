/*
 * Adapts a list of StringPair items into RecyclerView rows, each holding a text view and an image
 * view. Every framework and collection call is made through reflection: method and class names
 * come from XorStringDecoder, and the sizes and slots of the reflective argument arrays come from
 * parsing other decoded strings. onCreateViewHolder inflates a row, and onBindViewHolder fills its
 * text twice, first with the item's value and then with the label from buildLabel. It then shows
 * or hides the icon according to a static check on the item's extra. Any failure is rethrown
 * unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class BankStockAdapter extends RecyclerView.Adapter<BankStockAdapter.BankStockViewHolder> {
    /**
     * Used both to get the inflater in onCreateViewHolder and to resolve the string resource in
     * buildLabel.
     */
    private Context context;
    /**
     * The constructor stores the caller's list reference, so later changes to that list show
     * through getItemCount and onBindViewHolder.
     */
    private ArrayList<StringPair> items;

    public BankStockAdapter(Context context, ArrayList<StringPair> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the two child views once per inflated row, so binding a recycled row does not
     * search the hierarchy again; being non-static, each holder also keeps a reference to the
     * adapter.
     */
    public class BankStockViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;

        public BankStockViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_bank_stock_name);
            iconView = itemView.findViewById(R.id.iv_bank_stock_icon);
        }
    }

    /**
     * Builds the label in three reflective steps on a StringBuilder: a one-String-argument call
     * taking the label, a second call taking text from a string resource, and a no-argument call
     * whose String result is returned. Reflection failures surface as the declared checked
     * exceptions and reach the caller's catch in onBindViewHolder.
     */
    private String buildLabel(String label) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();

        String builderName = XorStringDecoder.decryptBytesSeed9(1093662584, new byte[]{}, -1607899788, -269648431, -223609915);
        // The array length and the slot written on the next line both depend on parsed decoded
        // values; they must agree or the store throws ArrayIndexOutOfBoundsException. A
        // non-numeric decoded string makes Integer.parseInt throw NumberFormatException instead.
        Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
        builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = String.class;
        // getMethod matches only a public method whose parameter types equal the array exactly, so
        // a null slot or a wrong length ends in NoSuchMethodException.
        Method builderMethod = builderClass.getMethod(builderName, builderTypes);
        Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
        builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = label;
        // The reflective call's result replaces builder, and the next steps act on that returned
        // object.
        builder = (StringBuilder) builderMethod.invoke(builder, builderArgs);

        // Chooses one of two string resources by comparing a parsed decoded value against a fixed
        // threshold.
        int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-970448273, 276978939, new byte[]{}, 272097856, 301973079)) > 2131755040 ? R.string.accessibility_tab : R.string.accessibility_button;
        Class contextClass = context.getClass();
        String resourceName = XorStringDecoder.decryptBytesSeed3(1747630727, -1606933132, new byte[]{});
        Class[] resourceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
        resourceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = int.class;
        Method resourceMethod = contextClass.getMethod(resourceName, resourceTypes);
        Object[] resourceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
        resourceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = resId;
        // The int-parameter method is invoked on the Context, and its result must be a String or
        // the cast throws ClassCastException.
        String resourceText = (String) resourceMethod.invoke(context, resourceArgs);

        Class appendedClass = builder.getClass();
        String appendedName = XorStringDecoder.decryptBytesSeed9(1093662584, new byte[]{}, -1607899788, -269648431, -223609915);
        Class[] appendedTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
        // Unlike the computed slots elsewhere, this writes slot 0 directly, so it needs the array
        // computed just above to have length at least one.
        appendedTypes[0] = String.class;
        // resourceText is passed as the sole varargs element, so the method must take exactly one
        // parameter.
        builder = (StringBuilder) appendedClass.getMethod(appendedName, appendedTypes).invoke(builder, resourceText);

        Class resultClass = builder.getClass();
        Method resultMethod = resultClass.getMethod(
                XorStringDecoder.decryptBytesSeed5(-861941485, new byte[]{}, -991184739, -1993045964)
        );
        label = (String) resultMethod.invoke(builder);

        return label;
    }

    @Override
    public BankStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        try {
            // Loads a class by its decoded name; a missing class throws ClassNotFoundException,
            // which the catch rethrows.
            Class<?> factoryClass = Class.forName(XorStringDecoder.decryptBytesSeed3(247751964, 1030698323, new byte[]{}));
            String factoryName = XorStringDecoder.decryptBytesSeed3(-209485899, -915220553, new byte[]{});
            Class[] factoryTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
            factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = Context.class;
            Method factoryMethod = factoryClass.getMethod(factoryName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = context;
            // The receiver is null, so the factory method must be static; its Context-taking
            // result is cast to LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) factoryMethod.invoke(null, factoryArgs);
            // The row layout is chosen between two layouts by comparing a parsed decoded value
            // against a fixed threshold.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1062475622, new byte[]{}, 1937709684)) <= 2131493012 ? R.layout.list_item_bank_stock : R.layout.list_item_main_event_banner;
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1;
            Class inflaterClass = inflater.getClass();
            String viewName = XorStringDecoder.decryptBytesSeed9(2042725512, new byte[]{}, -630902473, 1150117835, 34201014);
            // The array needs three distinct slots for the three stores below and the
            // three-argument invoke; if the length comes out as two while a store targets index 2,
            // that store throws.
            Class[] viewTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1487461755, new byte[]{}, -150767407, 1469489597, 405299573)) > 2 ? 3 : 2];
            viewTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = int.class;
            viewTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0] = ViewGroup.class;
            viewTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1275132188, -1078084477, new byte[]{})) > 3 ? 3 : 2] = boolean.class;
            Method viewMethod = inflaterClass.getMethod(viewName, viewTypes);
            // Arguments are passed in the order int, ViewGroup, boolean, which must match the slot
            // order built above.
            view = (View) viewMethod.invoke(inflater, layoutId, parent, flag);

        } catch (Throwable t) {
            // Reflective failures arrive wrapped in InvocationTargetException and are rethrown as
            // they are, without unwrapping.
            throw rethrow(t);
        }

        return new BankStockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankStockViewHolder holder, int position) {
        try {
            Class listClass = items.getClass();
            String listName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -767657393, -1808397878);
            Class[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
            listTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = int.class;
            Method listMethod = listClass.getMethod(listName, listTypes);
            Object[] listArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = position;
            // Fetches the item for this position through a reflectively resolved int-parameter
            // method on the list's class.
            StringPair item = (StringPair) listMethod.invoke(items, listArgs);

            String value = item.getValue();
            Class nameClass = holder.nameText.getClass();
            String nameMethodName = XorStringDecoder.decryptBytesSeed9(-1897302994, new byte[]{}, -1322479752, -156824551, -1512296924);
            Class[] nameTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
            nameTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = CharSequence.class;
            Method nameMethod = nameClass.getMethod(nameMethodName, nameTypes);
            Object[] nameArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = value;
            nameMethod.invoke(holder.nameText, nameArgs);

            String label = buildLabel(item.getValue());

            Class labelClass = holder.nameText.getClass();
            String labelMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1725330031, -1362107943, -310623477);
            Class[] labelTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2030929785, -1750337537, new byte[]{}, -515916797)) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0] = CharSequence.class;
            labelClass.getMethod(labelMethodName, labelTypes).invoke(holder.nameText, label);

            String extra = item.getExtra();
            Class helperClass = Class.forName(XorStringDecoder.decryptBytesSeed6(501829164, 71738727, new byte[]{}, 1763953585));
            Method checkMethod = helperClass.getMethod(XorStringDecoder.decryptBytesSeed3(414486944, -454353253, new byte[]{}), new Class[] {CharSequence.class});
            // The static helper is called with a null receiver; its boxed result is unboxed, so a
            // null return throws NullPointerException.
            boolean matched = (Boolean) checkMethod.invoke(null, extra);

            // Both branches resolve the same decoded int-parameter method on the icon view and
            // differ only in the argument, 8 when matched and 0 otherwise.
            if (matched) {
                Method iconMethod = holder.iconView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(925569061, -1669895124, 94697517, -1034855462, new byte[]{}), new Class[] {int.class});
                iconMethod.invoke(holder.iconView, 8);
            } else {
                Method iconMethod = holder.iconView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(925569061, -1669895124, 94697517, -1034855462, new byte[]{}), new Class[] {int.class});
                iconMethod.invoke(holder.iconView, 0);
                // Only the unmatched branch hands the extra string to DrawableViewUtil for the
                // icon's background.
                DrawableViewUtil.setViewBackgroundFromString(context, holder.iconView, item.getExtra());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getItemCount() {
        try {
            Class listClass = items.getClass();
            // The parameter-type array must come out empty for a no-argument lookup; a length of
            // one would leave a null type and the lookup fails.
            Method countMethod = listClass.getMethod(
                    XorStringDecoder.decryptBytesSeed5(-1566237354, new byte[]{}, 1308976980, -1177887406),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) > 1 ? 1 : 0]
            );
            // The returned Integer is unboxed into the item count; the argument array must
            // likewise be empty.
            return (Integer) countMethod.invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{110}, 1597186264, -865085925, 1705690395, 296629073)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates. The RuntimeException return type is never produced and only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}

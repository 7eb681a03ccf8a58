/*
 * Binds a list of OptionItem values to the rows of a RecyclerView, making every framework call
 * through Java reflection on method names produced by XorStringDecoder. onCreateViewHolder gets a
 * Context from the parent, obtains a LayoutInflater from a static factory and builds a row whose
 * tvTitle view TitleHolder keeps. onBindViewHolder reads the item at the position and writes its
 * code plus a string resource into that view. getItemCount reads the count from the list. The
 * constructor stores the caller's list and context by reference, so later changes to that list
 * show up in these calls, and any failure is rethrown through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ContactsAdapter  extends RecyclerView.Adapter<ContactsAdapter.TitleHolder>
{
    /**
     * The empty list is replaced by the constructor's argument; if that argument is null, every
     * reflective call on items throws NullPointerException from getClass.
     */
    ArrayList<OptionItem> items = new ArrayList<>();
    Context context;

    public ContactsAdapter(Context context, ArrayList<OptionItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ContactsAdapter.TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Calls a method on the parent with an argument array whose length comes from parsing
            // a XorStringDecoder string; the result must be a Context, or the cast throws
            // ClassCastException.
            Context parentContext = (Context) parent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-415666022, 1632734884, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(parent,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1
                    : 0]);
            // The class is loaded by name, and its method taking one Context is invoked below with
            // a null receiver, which works only if that method is static.
            Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed10(938001372, 1249994084,
                    new byte[]{}, 1059856723, 1358178856));
            String methodName = XorStringDecoder.decryptBytesSeed12(-1700767459, 1161846753, 506312720, 1957525240, new byte[]{});
            // Both the array length and the index written next come from parsed strings; the
            // lookup needs a one-slot array filled at index 0, otherwise
            // ArrayIndexOutOfBoundsException or NoSuchMethodException results.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-105}, 1276758210, 1096845524, 572626270)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = Context.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-105}, 1276758210, 1096845524, 572626270)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = parentContext;
            LayoutInflater inflater = (LayoutInflater) method.invoke(null, args);
            // Parses a string and picks contacts_selected_item when the value is at most
            // 2131492932, else the androidx core custom_dialog layout; for example, a parsed 5
            // selects contacts_selected_item.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1768523084, 1986015992,
                    new byte[]{}, 1532695523, -1672463548))
                    <= 2131492932 ? R.layout.contacts_selected_item : androidx.core.R.layout.custom_dialog;
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = XorStringDecoder.decryptBytesSeed6(588551421, -950796433, new byte[]{}, 1461739728);
            // Slots 1 and 2 are written directly below, so the length must come out as 3 to avoid
            // ArrayIndexOutOfBoundsException, and the selector for slot 0 must resolve to 0.
            Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-231263550, 591362955, 147511855, -1551026277,
                    new byte[]{})) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = int.class;
            inflateTypes[1] = ViewGroup.class;
            inflateTypes[2] = boolean.class;
            // The three arguments must match the int, ViewGroup and boolean parameter types in
            // that order, or invoke throws IllegalArgumentException.
            View view = (View) inflaterClass.getMethod(inflateName, inflateTypes).invoke(inflater, layoutId, parent, attachToRoot);
            return new TitleHolder(view);
        } catch (Throwable thrown) {
            // The caught throwable, including checked reflection exceptions, leaves the method
            // unchanged rather than wrapped in a new exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(ContactsAdapter.TitleHolder holder, int position) {
        try {
            ArrayList<OptionItem> items = this.items;
            Class listClass = items.getClass();
            String getName = XorStringDecoder.decryptBytesSeed9(new byte[]{}, 1844970292, 581796333, 1690604854, -1866719246);
            Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-105}, 1276758210, 1096845524, 572626270)) > 0
                    ? 1 : 0];
            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getName, getTypes);
            Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-105}, 1276758210, 1096845524, 572626270)) > 0
                    ? 1 : 0];
            getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = position;
            // An out-of-range position surfaces as the list's own exception wrapped in
            // InvocationTargetException by invoke; a non-OptionItem element fails the cast.
            OptionItem item = (OptionItem) getMethod.invoke(items, getArgs);
            TextView titleView = holder.titleView;
            String code = item.getCode();
            Class viewClass = titleView.getClass();
            String setTextName = XorStringDecoder.decryptBytesSeed11(-1196869244, new byte[]{}, 1004459686, -1050881546,
                    -1582186457);
            Class[] setTextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-105}, 1276758210, 1096845524, 572626270)) > 0
                    ? 1 : 0];
            setTextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method setTextMethod = viewClass.getMethod(setTextName, setTextTypes);
            Object[] setTextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-105}, 1276758210, 1096845524, 572626270)) > 0
                    ? 1 : 0];
            setTextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = code;
            setTextMethod.invoke(titleView, setTextArgs);
            // labelView is the same view as titleView, so the text set here replaces the code set
            // above; the final text is the item code immediately followed by the select_and_delete
            // string, with no separator.
            TextView labelView = holder.titleView;
            StringBuilder builder = new StringBuilder();
            String labelCode = item.getCode();
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed7(1973534042, 889725809, 239223212, new byte[]{}, 1516384693);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-105}, 1276758210, 1096845524, 572626270)) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1 : 0] = String.class;
            StringBuilder withCode = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, labelCode);
            Context context = this.context;
            // A method looked up on the context by a XorStringDecoder name takes the resource id,
            // and its result is cast to String.
            String selectAndDelete = (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1720637109, new byte[]{}, -1485492839),
                    int.class).invoke(context, R.string.select_and_delete);
            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1973534042, 889725809, 239223212, new byte[]{},
                    1516384693), String.class).invoke(withCode, selectAndDelete);
            // A no-argument method on the builder produces the String that becomes the label.
            String label = (String) withSuffix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1522853893, -617722101, -1583443869,
                    new byte[]{})).invoke(withSuffix);
            labelView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(188939668, -81198637,
                    new byte[]{}), CharSequence.class).invoke(labelView, label);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        try {
            ArrayList<OptionItem> items = this.items;
            // The count is the Integer returned by a method on the list; unboxing it throws
            // NullPointerException if that method returns null.
            return (Integer) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-276713408, -700692108, 873616879, new byte[]{}, -1896655018),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2014220425, -528984691, -1068498528, new byte[]{})) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of generic erasure the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown as is; the method never returns, and its RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }

    /**
     * This is an inner, non-static holder; findViewById yields null when the inflated layout has
     * no tvTitle, and binding then fails on the null view.
     */
    public class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TitleHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tvTitle);
        }
    }
}

package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ContactSelectAdapter extends RecyclerView.Adapter<ContactSelectAdapter.ContactViewHolder> {
    List<SBContactsItem> contacts = new ArrayList<>();
    Context context;

    public ContactSelectAdapter(Context context, List<SBContactsItem> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Context context = (Context) parent.getClass()
                    .getMethod(StringDecoder.decode(new byte[0], 2098645728, -689356242, 1139119234),
                    new Class[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0])
                    .invoke(parent,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0]);
            Class<?> inflaterClass = Class.forName(StringDecoder.decode(-528322167, new byte[0], 1326560763));
            String factoryName = StringDecoder.decode(1200876094, 1563654923, new byte[0]);
            // Array sizes and indices come from decoded constants
            Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decode(-177334342, -994446824, 1460475289,
                    new byte[0])) > 0 ? 1 : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0] =
                    Context.class;
            Method factory = inflaterClass.getMethod(factoryName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-177334342, -994446824, 1460475289,
                    new byte[0])) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0] =
                    context;
            LayoutInflater inflater = (LayoutInflater) factory.invoke(null, factoryArgs);
            int layoutId = Integer.parseInt(StringDecoder.decode(new byte[0], -1990655981, -930270248)) > 2131492930
                    ? R.layout.contacts_selected_item : R.layout.contacts_list;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1;
            Class inflaterType = inflater.getClass();
            String inflateName = StringDecoder.decode(1828565470, new byte[0], 579352735, 1675775361);
            Class[] inflateTypes = new Class[Integer.parseInt(StringDecoder.decode(982202092, 1341436001, new byte[0],
                    665819393, -1914878319)) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0] =
                    int.class;
            inflateTypes[1] = ViewGroup.class;
            inflateTypes[2] = boolean.class;
            View view = (View) inflaterType.getMethod(inflateName, inflateTypes)
                    .invoke(inflater, layoutId, parent, attachToRoot);

            return new ContactViewHolder(view);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        try {
            Class listType = contacts.getClass();
            String itemMethodName = StringDecoder.decode(-1750317238, new byte[0], 616266115, 1867291938, -2082211432);
            Class[] itemTypes = new Class[Integer.parseInt(StringDecoder.decode(-177334342, -994446824, 1460475289,
                    new byte[0])) > 0 ? 1 : 0];
            itemTypes[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0] =
                    int.class;
            Method itemMethod = listType.getMethod(itemMethodName, itemTypes);
            Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decode(-177334342, -994446824, 1460475289,
                    new byte[0])) > 0 ? 1 : 0];
            itemArgs[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0] =
                    position;
            SBContactsItem item = (SBContactsItem) itemMethod.invoke(contacts, itemArgs);
            RelativeLayout container;
            Method drawableMethod;
            Object[] drawableArgs;
            if (item.getCount() == 0) {
                container = holder.selectedContainer;
                int drawableId = Integer.parseInt(StringDecoder.decode(new byte[0], -346969599, 1534534179,
                        -1163784237)) <= 2131230885 ? R.drawable.btn_address : R.drawable.btn_address_add;
                Class containerType = container.getClass();
                String drawableMethodName = StringDecoder.decode(468082972, 84412038, -175867082, new byte[0],
                        1995009004);
                Class[] drawableTypes = new Class[Integer.parseInt(StringDecoder.decode(-177334342, -994446824,
                        1460475289, new byte[0])) > 0 ? 1 : 0];
                drawableTypes[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1
                        : 0] = int.class;
                drawableMethod = containerType.getMethod(drawableMethodName, drawableTypes);
                drawableArgs = new Object[Integer.parseInt(StringDecoder.decode(-177334342, -994446824, 1460475289,
                        new byte[0])) > 0 ? 1 : 0];
                drawableArgs[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1
                        : 0] = drawableId;
            } else {
                container = holder.selectedContainer;
                int drawableId = Integer.parseInt(StringDecoder.decode(new byte[0], 1137123743, 1117764734,
                        -799695363, -1620560991)) > 2131231071 ? R.drawable.btn_search_selected_selector
                        : R.drawable.btn_search_select_bg_pressed;
                drawableMethod = container.getClass()
                        .getMethod(StringDecoder.decode(468082972, 84412038, -175867082, new byte[0], 1995009004),
                        int.class);
                drawableArgs = new Object[]{drawableId};
            }
            drawableMethod.invoke(container, drawableArgs);
            TextView title = holder.title;
            String accountId = item.getAccountId();
            title.getClass()
                    .getMethod(StringDecoder.decode(-1757255341, -396668667, new byte[0], -1403493766, 56550385),
                    CharSequence.class).invoke(title, accountId);
            TextView labelView = holder.title;
            StringBuilder builder = new StringBuilder();
            String name = item.getAccountId();
            StringBuilder withName = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decode(-2097866395, -976807112, new byte[0], 901759702, -1893295506),
                    String.class).invoke(builder, name);
            Context context = this.context;
            String suffix = (String) context.getClass()
                    .getMethod(StringDecoder.decode(18986979, -1713451892, new byte[0]), int.class)
                    .invoke(context, R.string.select_and_delete);
            StringBuilder withSuffix = (StringBuilder) withName.getClass()
                    .getMethod(StringDecoder.decode(-2097866395, -976807112, new byte[0], 901759702, -1893295506),
                    String.class).invoke(withName, suffix);
            String label = (String) withSuffix.getClass()
                    .getMethod(StringDecoder.decode(-1445889453, new byte[0], 2123842399, -689817660))
                    .invoke(withSuffix);
            labelView.getClass()
                    .getMethod(StringDecoder.decode(1474672882, -191061504, new byte[0]), CharSequence.class)
                    .invoke(labelView, label);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getItemCount() {
        try {
            return (Integer) contacts.getClass()
                    .getMethod(StringDecoder.decode(1801773552, 486430738, -1003344029, new byte[0]),
                    new Class[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) > 1 ? 1 : 0])
                    .invoke(contacts,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -1075760673, -858286716)) <= 1 ? 0
                    : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private RelativeLayout selectedContainer;

        public ContactViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            selectedContainer = itemView.findViewById(R.id.rl_selected_container);
        }
    }
}

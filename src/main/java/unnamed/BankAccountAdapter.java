package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ItemViewHolder> {
    static final String LOG_TAG = "";
    private List<AppConfig> items;
    Context context;
    String customerId;
    public BankAccountAdapter(final Context context, String customerId) {
        this.context = context;
        this.customerId = customerId;
    }
    private void attachClickListener(View view, final AppConfig data) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONArray jsonArray = new JSONArray();
                    JSONObject json = new JSONObject();
                    try {
                        json.put(
                            XorStringDecoder.decryptBytesSeed3(1671928751, 1647509215, new byte[]{}),
                            XorStringDecoder.decryptBytesSeed7(-1005438067, 1795699574, -1609547192, new byte[]{})
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed5(1712530822, new byte[]{}, -816865994, -12869983),
                            XorStringDecoder.decryptBytesSeed7(-1005438067, 1795699574, -1609547192, new byte[]{})
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed5(-1663367823, new byte[]{}, 704072044, 1040082417),
                            data.getStatus()
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed7(-1716631644, 25106100, -1415716594, new byte[]{}),
                            XorStringDecoder.decryptBytesSeed7(-1005438067, 1795699574, -1609547192, new byte[]{})
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed12(1864737164, 818990207, -1008449984, -584888188, new byte[]{}),
                            data.getAddress()
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed7(1918110979, -152046044, 1754003300, new byte[]{}),
                            data.getEmail()
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed2(new byte[]{}, 83554930, 1220485843, 287943606, -5735277),
                            data.getName()
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed2(new byte[]{}, 850150723, -318014406, -1533341937, -91772229),
                            data.getPhone()
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed7(-208647512, -1460259361, -1737441738, new byte[]{}),
                            data.getBankCode()
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1265369666, -1373025194, 1426497797),
                            XorStringDecoder.decryptBytesSeed7(-1005438067, 1795699574, -1609547192, new byte[]{})
                        );
                        json.put(
                            XorStringDecoder.decryptBytesSeed5(796213399, new byte[]{}, 1882460411, 914103567),
                            data.getStatus()
                        );
                    } catch (Exception e) {
                        AppLog.logError(
                            LOG_TAG,
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, 719807299, 439893135, -828043346),
                            e
                        );
                    }
                    Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1081265460, -327347595, -1283104182)) > 0 ? 1 : 0];
                    putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1543107582, 780379140, -2144360946, new byte[]{-8}, 1983449152)) > 1 ? 1 : 0] = Object.class;
                    Method putMethod = jsonArray.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1370042515, -1143012018, 1708025251, new byte[]{}), putTypes);
                    Object[] putArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1081265460, -327347595, -1283104182)) > 0 ? 1 : 0];
                    putArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1543107582, 780379140, -2144360946, new byte[]{-8}, 1983449152)) > 1 ? 1 : 0] = json;
                    putMethod.invoke(jsonArray, putArguments);
                    JSONObject res = null;
                    try {
                        res = new JSONObject(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 2037772997, -763844578, -1350276318, -1346662127) + jsonArray + XorStringDecoder.decryptBytesSeed7(716216160, 1229843926, -410454942, new byte[]{}));
                        res.put(XorStringDecoder.decryptBytesSeed12(-1081878875, -206075867, 2064220503, 776204568, new byte[]{}), BankAccountAdapter.this.customerId);
                    } catch (JSONException e) {
                        AppLog.printException(e);
                    }
                    CommonActivity commonActivity = (CommonActivity)BankAccountAdapter.this.context;

                    commonActivity.deliverPendingResultWithExtra(
                        commonActivity.currentTitle(), res, commonActivity.getBackStackName(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1081265460, -327347595, -1283104182)) > 0 ? 1 : 0)
                    );
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };
        Class[] listenerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
        listenerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method setListenerMethod = view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1807090844, 901548993), listenerTypes);
        Object[] listenerArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
        listenerArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) <= 1 ? 0 : 1] = listener;
        setListenerMethod.invoke(view, listenerArguments);
    }

    @Override
    public int getItemCount() {
        try {
            return (this.items != null) ?
                (Integer) this.items.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-2086767256, new byte[]{}, -507237290, 583874464, -719864296), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0]).invoke(this.items, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0]) :
                Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public void setItems(List<AppConfig> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Class<?> inflaterClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-357475468, -1548849772, 1740716588, 893510133, new byte[]{}));
            String fromMethodName = XorStringDecoder.decryptBytesSeed12(-1972666214, 1138278992, -1292381343, -1462598759, new byte[]{});
            Class[] fromTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
            fromTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = Context.class;
            Method fromMethod = inflaterClass.getMethod(fromMethodName, fromTypes);
            Object[] fromArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
            fromArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = this.context;
            LayoutInflater inflater = (LayoutInflater) fromMethod.invoke(null, fromArguments);
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(530568518, 90470733, 462905220, new byte[]{}, -1178643769)) <= 2131493004
                    ? R.layout.layout_send_history_item : R.layout.layout_wing_menu_group_item;
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1;
            String inflateMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1534204389, -2110251875);
            Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1989067876, 1369476196, new byte[]{})) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(32911373, -1150641121, -502023287, new byte[]{}, 1548544485)) > 1 ? 2 : 1] = boolean.class;
            View view = (View) inflater.getClass().getMethod(inflateMethodName, inflateTypes).invoke(inflater, layoutId, parent, attachToRoot);
            return new ItemViewHolder(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = int.class;
            Method getMethod = this.items.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1830281603, 139832844), getTypes);
            Object[] getArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
            getArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = position;
            final AppConfig data = (AppConfig) getMethod.invoke(this.items, getArguments);

            TextView nameView = holder.nameView;
            String address = data.getAddress();
            Class[] setTextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
            setTextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = CharSequence.class;
            Method setTextMethod = nameView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-609809586, -1510926482, -635506314, -1043842214, new byte[]{}), setTextTypes);
            Object[] setTextArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
            setTextArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = address;
            setTextMethod.invoke(nameView, setTextArguments);

            String bankCode = data.getBankCode();
            String bankIconCode = XorStringDecoder.decryptBytesSeed3(1989067876, 1369476196, new byte[]{});
            String equalsMethodName = XorStringDecoder.decryptBytesSeed8(-1811198133, new byte[]{}, -2034636678);
            Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-134476107, -987914578, new byte[]{})) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 655901323, -2102169576, -1586378448)) > 1 ? 1 : 0] = Object.class;
            Drawable icon;
            if ((Boolean) bankCode.getClass().getMethod(equalsMethodName, equalsTypes).invoke(bankCode, bankIconCode)) {
                icon = (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2127678978, 1022565964, 356371290)).getMethod(XorStringDecoder.decryptBytesSeed6(-583388451, 1149715262, new byte[]{}, 2026818185), Context.class, int.class).invoke(null, this.context, R.drawable.bankicon1);
            }
            else {
                String launcherIconCode = XorStringDecoder.decryptBytesSeed11(32911373, -1150641121, -502023287, new byte[]{}, 1548544485);
                if ((Boolean) launcherIconCode.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(-1811198133, new byte[]{}, -2034636678), Object.class).invoke(launcherIconCode, data.getBankCode())) {
                    BitmapDrawable launcherDrawable = (BitmapDrawable) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2127678978, 1022565964, 356371290)).getMethod(XorStringDecoder.decryptBytesSeed6(-583388451, 1149715262, new byte[]{}, 2026818185), Context.class, int.class).invoke(null, this.context, R.drawable.ic_launcher);
                    icon = new IconDrawables.BitmapIconDrawable((Bitmap) launcherDrawable.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2131738836, -317787791, new byte[]{}, -437569647)).invoke(launcherDrawable));
                }
                else {
                    icon = (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2127678978, 1022565964, 356371290)).getMethod(XorStringDecoder.decryptBytesSeed6(-583388451, 1149715262, new byte[]{}, 2026818185), Context.class, int.class).invoke(null, this.context, R.drawable.icon_contact);
                }
            }
            holder.iconView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-441241509, 1727941110, 568842294, new byte[]{}, 1004463190), Drawable.class).invoke(holder.iconView, icon);

            String launcherIconCode = XorStringDecoder.decryptBytesSeed11(32911373, -1150641121, -502023287, new byte[]{}, 1548544485);
            if ((Boolean) launcherIconCode.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(-1811198133, new byte[]{}, -2034636678), Object.class).invoke(launcherIconCode, data.getBankCode())){
                holder.accountLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(116175882, new byte[]{}, -214186021), int.class).invoke(holder.accountLayout, View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nameView.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2040142824, 1706281164, new byte[]{}, -128021723)).invoke(holder.nameView);
                layoutParams.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(1396736290, new byte[]{}, 719636022), int.class, int.class).invoke(layoutParams, RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                holder.nameView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 285078027, 2020222743, 1110293834), ViewGroup.LayoutParams.class).invoke(holder.nameView, layoutParams);
            }
            else {
                if(!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(1117763003, -1212968740, new byte[]{}, 270987147)).getMethod(XorStringDecoder.decryptBytesSeed12(-1621084444, -2119731075, 630460334, 1706002049, new byte[]{}), CharSequence.class).invoke(null, data.getEmail())) {
                    holder.accountLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(116175882, new byte[]{}, -214186021), int.class).invoke(holder.accountLayout, View.VISIBLE);
                    holder.accountNumberView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-609809586, -1510926482, -635506314, -1043842214, new byte[]{}), CharSequence.class).invoke(holder.accountNumberView, data.getEmail());
                    holder.bankNameView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-609809586, -1510926482, -635506314, -1043842214, new byte[]{}), CharSequence.class).invoke(holder.bankNameView, data.getPhone());
                } else {
                    holder.accountLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(116175882, new byte[]{}, -214186021), int.class).invoke(holder.accountLayout, View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nameView.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2040142824, 1706281164, new byte[]{}, -128021723)).invoke(holder.nameView);
                    layoutParams.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(1396736290, new byte[]{}, 719636022), int.class, int.class).invoke(layoutParams, RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    holder.nameView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 285078027, 2020222743, 1110293834), ViewGroup.LayoutParams.class).invoke(holder.nameView, layoutParams);
                }
            }
            String balance = XorStringDecoder.decryptBytesSeed2(new byte[0], 108224065, 682383761, -800671731, 1635766648);
            data.getAccountNo();
            String balanceText = XorStringDecoder.decryptBytesSeed2(new byte[0], 108224065, 682383761, -800671731, 1635766648);
            if(!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(1117763003, -1212968740, new byte[]{}, 270987147)).getMethod(XorStringDecoder.decryptBytesSeed12(-1621084444, -2119731075, 630460334, 1706002049, new byte[]{}), CharSequence.class).invoke(null, balanceText)) {
                int price;
                try {
                    price = Integer.parseInt(balanceText);
                } catch (Exception e) {
                    AppLog.printException(e);
                    price = 0;
                }
                if (price > 0) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder withPrice = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1648904852, -795577624, new byte[]{}, -1803777248, -1228704293), int.class).invoke(builder, price);
                    String suffix = XorStringDecoder.decryptBytesSeed3(197117814, -1781996380, new byte[]{});
                    StringBuilder withSuffix = (StringBuilder) withPrice.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1648904852, -795577624, new byte[]{}, -1803777248, -1228704293), String.class).invoke(withPrice, suffix);
                    balance = (String) withSuffix.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1709941673, 1077099903, new byte[]{}, -803973903, -711000454)).invoke(withSuffix);
                }
            }
            holder.balanceView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-609809586, -1510926482, -635506314, -1043842214, new byte[]{}), CharSequence.class).invoke(holder.balanceView, balance);
            attachClickListener(holder.getRootView(), data);

            // Content description: address, balance and the button label
            StringBuilder descriptionBuilder = new StringBuilder();
            String descriptionAddress = data.getAddress();
            StringBuilder withAddress = (StringBuilder) descriptionBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1648904852, -795577624, new byte[]{}, -1803777248, -1228704293), String.class).invoke(descriptionBuilder, descriptionAddress);
            StringBuilder withBalance = (StringBuilder) withAddress.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1648904852, -795577624, new byte[]{}, -1803777248, -1228704293), String.class).invoke(withAddress, balance);
            String buttonText = (String) this.context.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-742080496, new byte[]{}, 574338394, -682314366, -1776709184), int.class).invoke(this.context, R.string.text_button);
            StringBuilder withButton = (StringBuilder) withBalance.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1648904852, -795577624, new byte[]{}, -1803777248, -1228704293), String.class).invoke(withBalance, buttonText);
            String description = (String) withButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1709941673, 1077099903, new byte[]{}, -803973903, -711000454)).invoke(withButton);
            View rootView = holder.getRootView();
            rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1870956813, 1297104305, -519518994, -1322259854, new byte[]{}), CharSequence.class).invoke(rootView, description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView iconView;
        public TextView nameView;
        public TextView accountNumberView;
        public LinearLayout accountLayout;
        private TextView bankNameView, balanceView;
        private View rootView;
        public ItemViewHolder(View view) {
            super(view);
            rootView = view;
            iconView = view.findViewById(androidx.room.R.id.icon);
            nameView = view.findViewById(R.id.tv_name);
            accountNumberView = view.findViewById(R.id.tv_account_number);
            accountLayout = view.findViewById(R.id.ll_account);
            bankNameView = view.findViewById(R.id.bank_name);
            balanceView = view.findViewById(R.id.tv_account_money);
        }
        public View getRootView(){
            return rootView;
        }

    }

}

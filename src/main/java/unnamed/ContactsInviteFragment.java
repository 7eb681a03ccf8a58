package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsInviteFragment extends BaseFragment2 {
    private View rootView;
    private RecyclerView contactListView;
    private RecyclerView selectedListView;
    EditText searchInput;
    private LinearLayout searchIconContainer;
    LinearLayout selectedContainer;
    private Button searchCancelButton;
    private TextView emptyMessageView;

    ContactAdapter contactsAdapter;
    private int selectionLimit;
    private AlphaAnimation fadeOutAnimation = null;
    private AlphaAnimation fadeInAnimation = null;
    private boolean isInviteMode = false;

    private boolean isInviteEnabled = false;
    private String entryType = null;

    private int startPage = 0;

    private boolean isSearching = false;

    private List<String> phoneNumbers = new ArrayList<String>();

    private List<SBContactsItem> filteredContacts = new ArrayList<SBContactsItem>();
    private List<SBContactsItem> displayedContacts = new ArrayList<SBContactsItem>();

    private final String sharedKey = XorStringDecoder.decrypt(1910390775, 274143402, 1233207058,
            new byte[]{}, -1479200983);
    public ContactSelectAdapter selectedAdapter = null;

    private List<String> savedNames = new ArrayList<String>();
    private List<SBContactsItem> selectedItems = new ArrayList<SBContactsItem>();

    TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                ContactsInviteFragment fragment = ContactsInviteFragment.this;
                EditText input = ContactsInviteFragment.this.searchInput;
                Editable text = (Editable) input.getClass()
                        .getMethod(XorStringDecoder.decrypt(8148877, -1596214388, 450564535, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(input,
                        new Object[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0]);
                fragment.filterContacts((String) text.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1066891953, new byte[]{}, -1144983532,
                        1151670329),
                        new Class[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(text,
                        new Object[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0]));
                EditText currentInput = ContactsInviteFragment.this.searchInput;
                Editable currentText = (Editable) currentInput.getClass()
                        .getMethod(XorStringDecoder.decrypt(8148877, -1596214388, 450564535, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(currentInput,
                        new Object[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0]);
                String value = (String) currentText.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1066891953, new byte[]{}, -1144983532,
                        1151670329),
                        new Class[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(currentText,
                        new Object[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0]);
                Button button;
                Method method;
                Object[] params;
                if (((Integer) value.getClass()
                        .getMethod(XorStringDecoder.decrypt(1010250079, -1447538802, new byte[]{}, -422954918,
                        -1780102114),
                        new Class[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(value,
                        new Object[Integer.parseInt(XorStringDecoder.decrypt(-1454063592, -870057454, new byte[]{})) > 1 ? 1 : 0]))
                        .intValue() > 0) {
                    LinearLayout layout = ContactsInviteFragment.this.searchIconContainer;
                    layout.getClass()
                            .getMethod(XorStringDecoder.decrypt(-1070442211, 984922305,
                            new byte[]{}, 418834775,
                            1070680836), int.class).invoke(layout, 8);
                    button = ContactsInviteFragment.this.searchCancelButton;
                    method = button.getClass()
                            .getMethod(XorStringDecoder.decrypt(-1070442211, 984922305,
                            new byte[]{}, 418834775,
                            1070680836), int.class);
                    params = new Object[]{0};
                } else {
                    LinearLayout layout = ContactsInviteFragment.this.searchIconContainer;
                    layout.getClass()
                            .getMethod(XorStringDecoder.decrypt(-1070442211, 984922305,
                            new byte[]{}, 418834775,
                            1070680836), int.class).invoke(layout, 0);
                    button = ContactsInviteFragment.this.searchCancelButton;
                    method = button.getClass()
                            .getMethod(XorStringDecoder.decrypt(-1070442211, 984922305,
                            new byte[]{}, 418834775,
                            1070680836), int.class);
                    params = new Object[]{8};
                }
                method.invoke(button, params);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}

        // Rethrows a checked exception without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private void loadArguments() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Bundle args = getArguments();
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decrypt(-1362417142,
                new byte[]{}, -876077567);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decrypt(-583763563, -2137713631, -549335311, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = prefix;
        StringBuilder partial = (StringBuilder) method.invoke(builder, params);
        Class partialClass = partial.getClass();
        String partialMethodName = XorStringDecoder.decrypt(-583763563, -2137713631, -549335311, new byte[]{});
        Class[] partialTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        partialTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = Object.class;
        Method partialMethod = partialClass.getMethod(partialMethodName, partialTypes);
        Object[] partialParams = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        partialParams[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = args;
        StringBuilder full = (StringBuilder) partialMethod.invoke(partial, partialParams);
        AppLog.logVerboseTagged(tag,
                (String) full.getClass()
                .getMethod(XorStringDecoder.decrypt(-2147385627, -836695532, 1727522834, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])
                .invoke(full,
                new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0]));
        String limitKey = XorStringDecoder.decrypt(2067991924, 1771501543, -2127403955, new byte[]{});
        String limitValue = (String) args.getClass()
                .getMethod(XorStringDecoder.decrypt(-114191649, new byte[]{}, 2068640105),
                String.class).invoke(args, limitKey);
        if (!(Boolean) Class.forName(XorStringDecoder.decrypt(-485486238, 89111669,
                new byte[]{}, 387783592, 1039651136))
                .getMethod(XorStringDecoder.decrypt(-1418897857, 346831271, new byte[]{}, -476121910),
                CharSequence.class).invoke(null, limitValue)) {
            String sameLimitKey = XorStringDecoder.decrypt(2067991924, 1771501543, -2127403955,
                    new byte[]{});
            String limit = (String) args.getClass()
                    .getMethod(XorStringDecoder.decrypt(-114191649, new byte[]{}, 2068640105),
                    String.class).invoke(args, sameLimitKey);
            selectionLimit = (Integer) Class.forName(XorStringDecoder.decrypt(1212847680, 1967116366, -439285610, 113191626,
                    new byte[]{}))
                    .getMethod(XorStringDecoder.decrypt(943592865, 1284686632, -1405559050,
                    new byte[]{}, -656012225), String.class).invoke(null, limit);
        } else {
            selectionLimit = 0;
        }
        String contactsKey = XorStringDecoder.decrypt(1225309823, -799127540, new byte[]{});
        String contactsString = (String) args.getClass()
                .getMethod(XorStringDecoder.decrypt(-114191649, new byte[]{}, 2068640105),
                String.class).invoke(args, contactsKey);
        List<String> names = this.savedNames;
        names.getClass()
                .getMethod(XorStringDecoder.decrypt(-297139234, 643074495, -918968538, -1544559071, new byte[]{}))
                .invoke(names);
        if (!(Boolean) Class.forName(XorStringDecoder.decrypt(-485486238, 89111669,
                new byte[]{}, 387783592, 1039651136))
                .getMethod(XorStringDecoder.decrypt(-1418897857, 346831271, new byte[]{}, -476121910),
                CharSequence.class).invoke(null, contactsString)) {
            try {
                JSONArray contactsArray = new JSONArray(contactsString);
                for (int i = 0; i < contactsArray.length(); i++) {
                    String name = contactsArray.optJSONObject(i)
                            .optString(XorStringDecoder.decrypt(-1778470641, -79325564, new byte[]{}));
                    this.savedNames.add(name);
                }
            } catch (JSONException e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1770909415, 1931403204, -1319114013,
                        new byte[]{})).invoke(e);
            }
        }
        List<SBContactsItem> selected = this.selectedItems;
        selected.getClass()
                .getMethod(XorStringDecoder.decrypt(-297139234, 643074495, -918968538, -1544559071, new byte[]{}))
                .invoke(selected);
        String selectedKey = XorStringDecoder.decrypt(523483771, new byte[]{},
                920748223);
        String selectedContactsString = (String) args.getClass()
                .getMethod(XorStringDecoder.decrypt(-114191649, new byte[]{}, 2068640105),
                String.class).invoke(args, selectedKey);
        if (!(Boolean) Class.forName(XorStringDecoder.decrypt(-485486238, 89111669,
                new byte[]{}, 387783592, 1039651136))
                .getMethod(XorStringDecoder.decrypt(-1418897857, 346831271, new byte[]{}, -476121910),
                CharSequence.class).invoke(null, selectedContactsString)) {
            try {
                JSONArray selectedContactsArray = new JSONArray(selectedContactsString);
                AppLog.logVerboseTagged(this.tag,
                        XorStringDecoder.decrypt(1221937765, -354751809, 1495040274,
                        new byte[]{}) + selectedContactsArray.length());
                for (int i = 0; i < selectedContactsArray.length(); i++) {
                    JSONObject jsonContact = selectedContactsArray.optJSONObject(i);
                    SBContactsItem contact = new SBContactsItem();
                    if (jsonContact != null) {
                        contact.setAccountId(jsonContact.optString(XorStringDecoder.decrypt(new byte[]{}, -257114462, -1610370472,
                                -1634002711, -2043444805)));
                        contact.setSubtitle(jsonContact.optString(XorStringDecoder.decrypt(2018754932, new byte[]{}, -287129945,
                                518164440, -1145211790)));
                        contact.setDetail(jsonContact.optString(XorStringDecoder.decrypt(582068303, new byte[]{}, -956981758,
                                495414627, 497548174)));
                        contact.setEmail(jsonContact.optString(XorStringDecoder.decrypt(-1358652981, 889345418, 130397669,
                                new byte[]{})));
                        contact.setAccountNumber(jsonContact.optString(XorStringDecoder.decrypt(-1393830003, 672553895,
                                new byte[]{})));
                        contact.setProfileImageUrl(jsonContact.optString(XorStringDecoder.decrypt(new byte[]{}, -487403694, -376558143)));
                        this.selectedItems.add(contact);
                    }
                }
            } catch (JSONException e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1770909415, 1931403204, -1319114013,
                        new byte[]{})).invoke(e);
            }
        }
    }

    private void bindViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        View root = this.rootView;
        int contactListResId = Integer.parseInt(XorStringDecoder.decrypt(-1367397558, 392264641, 827126161, 1221289354,
                new byte[]{})) > 2131297160 ? R.id.rv_history_list
                : R.id.rv_contact_list;
        Class rootClass = root.getClass();
        String methodName = XorStringDecoder.decrypt(-1085013352, new byte[]{}, 137013419,
                -650189596, -440616151);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
        Method method = rootClass.getMethod(methodName, paramTypes);
        Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = contactListResId;
        contactListView = (RecyclerView) (View) method.invoke(root, params);
        View selectedRoot = this.rootView;
        int selectedListResId = Integer.parseInt(XorStringDecoder.decrypt(-58293161, new byte[]{},
                163711012)) > 2131296536 ? R.id.contacts_selected_ll : R.id.contacts_selected_list;
        Class selectedRootClass = selectedRoot.getClass();
        String selectedMethodName = XorStringDecoder.decrypt(-1085013352, new byte[]{},
                137013419, -650189596, -440616151);
        Class[] selectedParamTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        selectedParamTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
        Method selectedMethod = selectedRootClass.getMethod(selectedMethodName, selectedParamTypes);
        Object[] selectedParams = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        selectedParams[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = selectedListResId;
        selectedListView = (RecyclerView) (View) selectedMethod.invoke(selectedRoot, selectedParams);
        View inputRoot = this.rootView;
        this.searchInput = (EditText) (View) inputRoot.getClass()
                .getMethod(XorStringDecoder.decrypt(-1085013352, new byte[]{},
                137013419, -650189596, -440616151), int.class).invoke(inputRoot, R.id.search_keyword);
        View iconRoot = this.rootView;
        searchIconContainer = (LinearLayout) (View) iconRoot.getClass()
                .getMethod(XorStringDecoder.decrypt(-1085013352, new byte[]{},
                137013419, -650189596, -440616151), int.class).invoke(iconRoot, R.id.ll_top_search_icon_container);
        View containerRoot = this.rootView;
        selectedContainer = (LinearLayout) (View) containerRoot.getClass()
                .getMethod(XorStringDecoder.decrypt(-1085013352, new byte[]{},
                137013419, -650189596, -440616151), int.class).invoke(containerRoot, R.id.ll_contacts_selected);
        View cancelRoot = this.rootView;
        this.searchCancelButton = (Button) (View) cancelRoot.getClass()
                .getMethod(XorStringDecoder.decrypt(-1085013352, new byte[]{},
                137013419, -650189596, -440616151), int.class).invoke(cancelRoot, R.id.btn_search_cancel);
        View headerRoot = this.rootView;
        emptyMessageView = (TextView) (View) headerRoot.getClass()
                .getMethod(XorStringDecoder.decrypt(-1085013352, new byte[]{},
                137013419, -650189596, -440616151), int.class).invoke(headerRoot, R.id.contacts_header_divider);
        Button cancelButton = this.searchCancelButton;
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setText("");
            }
        };
        cancelButton.getClass()
                .getMethod(XorStringDecoder.decrypt(1188193158, 732690891,
                new byte[]{},
                247795831), View.OnClickListener.class).invoke(cancelButton, cancelListener);
        View buttonRoot = this.rootView;
        Button button = (Button) (View) buttonRoot.getClass()
                .getMethod(XorStringDecoder.decrypt(-1085013352, new byte[]{},
                137013419, -650189596, -440616151), int.class).invoke(buttonRoot, R.id.btn_selected_contacts);
        View.OnClickListener selectedListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    updateSelectedVisibility();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            }
        };
        button.getClass()
                .getMethod(XorStringDecoder.decrypt(1188193158, 732690891,
                new byte[]{},
                247795831), View.OnClickListener.class).invoke(button, selectedListener);
        EditText searchInput = this.searchInput;
        TextWatcher watcher = this.searchWatcher;
        searchInput.getClass()
                .getMethod(XorStringDecoder.decrypt(69994471, -1823274051, -88498541,
                new byte[]{}, 1584490572), TextWatcher.class).invoke(searchInput, watcher);
    }

    private void setupRecyclerViews() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView contactList = this.contactListView;
        Class listClass = contactList.getClass();
        String methodName = XorStringDecoder.decrypt(-2015160006, -1580778761,
                new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = RecyclerView.LayoutManager.class;
        Method method = listClass.getMethod(methodName, paramTypes);
        Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = layoutManager;
        method.invoke(contactList, params);
        Bundle args = getArguments();
        String typeKey = XorStringDecoder.decrypt(131347044, new byte[]{}, 1913865654, -1089888649);
        Class argsClass = args.getClass();
        String argsMethodName = XorStringDecoder.decrypt(-114191649, new byte[]{}, 2068640105);
        Class[] argsTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        argsTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = String.class;
        Method argsMethod = argsClass.getMethod(argsMethodName, argsTypes);
        Object[] argsValues = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        argsValues[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = typeKey;
        String type = (String) argsMethod.invoke(args, argsValues);
        this.contactsAdapter = new ContactAdapter(getActivity(), type);
        this.contactsAdapter.setEditMode(isInviteMode);
        this.contactsAdapter.setCheckable(isInviteEnabled);
        this.contactsAdapter.setMaxCount(startPage);
        this.contactsAdapter.setFilter(entryType);
        this.contactsAdapter.setFavoriteMaxCount(selectionLimit);
        this.contactsAdapter.setListener(this);
        RecyclerView adapterTarget = this.contactListView;
        ContactAdapter adapter = this.contactsAdapter;
        Class targetClass = adapterTarget.getClass();
        String adapterMethodName = XorStringDecoder.decrypt(new byte[]{}, 1693499203, 480300643);
        Class[] adapterTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        adapterTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = RecyclerView.Adapter.class;
        targetClass.getMethod(adapterMethodName, adapterTypes).invoke(adapterTarget, adapter);
        this.selectedAdapter = new ContactSelectAdapter(getContext(), this.contactsAdapter.getFavoriteItems());
        RecyclerView selectedList = this.selectedListView;
        ContactSelectAdapter selected = this.selectedAdapter;
        selectedList.getClass()
                .getMethod(XorStringDecoder.decrypt(new byte[]{}, 1693499203, 480300643),
                RecyclerView.Adapter.class).invoke(selectedList, selected);
        RecyclerView touchTarget = this.selectedListView;
        FragmentActivity activity;
        GestureTouchListener touchListener = new GestureTouchListener((Context) (activity = getActivity()).getClass()
                .getMethod(XorStringDecoder.decrypt(1123859647, 1272786896, 1032118469, -902765450,
                new byte[]{})).invoke(activity), new GestureTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        selectedAdapter.performClick(position);
                    }
                });
        touchTarget.getClass()
                .getMethod(XorStringDecoder.decrypt(-133744797, 983090822, 249842254,
                new byte[]{}, -1909168535), RecyclerView.OnItemTouchListener.class).invoke(touchTarget, touchListener);
        FragmentActivity managerActivity;
        LinearLayoutManager horizontalManager = new LinearLayoutManager((Context) (managerActivity = getActivity()).getClass()
                .getMethod(XorStringDecoder.decrypt(1123859647, 1272786896, 1032118469, -902765450,
                new byte[]{})).invoke(managerActivity), 0, false);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = (DisplayMetrics) resources.getClass()
                .getMethod(XorStringDecoder.decrypt(959478406,
                new byte[]{},
                1028788409)).invoke(resources);
        int offset = (int) ((Float) Class.forName(XorStringDecoder.decrypt(847915212, 1881209654, -935591273,
                new byte[]{}))
                .getMethod(XorStringDecoder.decrypt(-541868849, 623439398,
                new byte[]{}, -1875971219),
                int.class, float.class, DisplayMetrics.class).invoke(null, 1, 34.0F, displayMetrics)).floatValue();
        RecyclerView decorationTarget = this.selectedListView;
        LeftOffsetDecoration decoration = new LeftOffsetDecoration(offset);
        decorationTarget.getClass()
                .getMethod(XorStringDecoder.decrypt(-1870284482, 1057450203, -1961576016, 386465870,
                new byte[]{}),
                RecyclerView.ItemDecoration.class).invoke(decorationTarget, decoration);
        RecyclerView managerTarget = this.selectedListView;
        managerTarget.getClass()
                .getMethod(XorStringDecoder.decrypt(-2015160006, -1580778761,
                new byte[]{}),
                RecyclerView.LayoutManager.class).invoke(managerTarget, horizontalManager);
    }

    private void loadContacts() {
        try {
            isSearching = Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1;
            Cursor cursor = queryPhoneContacts();
            TextView messageView;
            Method method;
            Object[] params;
            if (((Integer) cursor.getClass()
                    .getMethod(XorStringDecoder.decrypt(639074684, new byte[]{}, 1026385351),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(cursor,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])).intValue() <= 0) {
                RecyclerView contactList = this.contactListView;
                int state = Integer.parseInt(XorStringDecoder.decrypt(-1910299713, new byte[]{}, -835137240, -818692047)) > 3 ? 4 : 3;
                Class listClass = contactList.getClass();
                String listMethodName = XorStringDecoder.decrypt(2113270502, -1334507196,
                        new byte[]{});
                Class[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                        221076243)) > 0 ? 1 : 0];
                listTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
                Method listMethod = listClass.getMethod(listMethodName, listTypes);
                Object[] listParams = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                        221076243)) > 0 ? 1 : 0];
                listParams[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = state;
                listMethod.invoke(contactList, listParams);
                messageView = this.emptyMessageView;
                FragmentActivity activity = getActivity();
                int messageResId = Integer.parseInt(XorStringDecoder.decrypt(-1933848605, 1344448897, 862242433, 2034774296,
                        new byte[]{})) > 2131755275
                        ? R.string.contacts_no_list : R.string.contacts1;
                Class activityClass = activity.getClass();
                String activityMethodName = XorStringDecoder.decrypt(-114191649, new byte[]{}, 2068640105);
                Class[] activityTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                        221076243)) > 0 ? 1 : 0];
                activityTypes[0] = int.class;
                String message = (String) activityClass.getMethod(activityMethodName, activityTypes).invoke(activity, messageResId);
                method = messageView.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1278014832, new byte[]{}, 1197618723,
                        -1639944517), CharSequence.class);
                params = new Object[]{message};
            } else {
                RecyclerView contactList = this.contactListView;
                contactList.getClass()
                        .getMethod(XorStringDecoder.decrypt(2113270502, -1334507196,
                        new byte[]{}), int.class).invoke(contactList, 0);
                messageView = this.emptyMessageView;
                String message = XorStringDecoder.decrypt(1998078464, new byte[0], -1118724073, 826030334, -833496881);
                method = messageView.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1278014832, new byte[]{}, 1197618723,
                        -1639944517), CharSequence.class);
                params = new Object[]{message};
            }
            method.invoke(messageView, params);
            List<String> numbers = this.phoneNumbers;
            numbers.getClass()
                    .getMethod(XorStringDecoder.decrypt(-297139234, 643074495, -918968538, -1544559071,
                    new byte[]{})).invoke(numbers);
            String ownNumber = DeviceInfo.getPhoneNumber(getActivity());
            if ((Boolean) cursor.getClass()
                    .getMethod(XorStringDecoder.decrypt(-838531835, -1351340075,
                    new byte[]{}, 848945542, 788326512)).invoke(cursor)) {
                do {
                    String name = (String) cursor.getClass()
                            .getMethod(XorStringDecoder.decrypt(-114191649, new byte[]{},
                            2068640105), int.class).invoke(cursor, 0);
                    String tag = this.tag;
                    StringBuilder builder = new StringBuilder();
                    String namePrefix = XorStringDecoder.decrypt(932560524, 1853079605, -943559371,
                            new byte[]{}, -1917621765);
                    StringBuilder partial = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311,
                            new byte[]{}), String.class).invoke(builder, namePrefix);
                    StringBuilder full = (StringBuilder) partial.getClass()
                            .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311,
                            new byte[]{}), String.class).invoke(partial, name);
                    AppLog.logVerboseTagged(tag,
                            (String) full.getClass()
                            .getMethod(XorStringDecoder.decrypt(-2147385627, -836695532, 1727522834,
                            new byte[]{})).invoke(full));
                    String rawNumber = (String) cursor.getClass()
                            .getMethod(XorStringDecoder.decrypt(-114191649, new byte[]{},
                            2068640105), int.class).invoke(cursor, 1);
                    String firstArg = XorStringDecoder.decrypt(-648479631, -1977096469, new byte[]{});
                    String secondArg = XorStringDecoder.decrypt(1998078464, new byte[0], -1118724073, 826030334, -833496881);
                    String number = (String) rawNumber.getClass()
                            .getMethod(XorStringDecoder.decrypt(-1554830406, -1917167916, -1213497659, 666289471,
                            new byte[]{}), String.class, String.class)
                            .invoke(rawNumber, firstArg, secondArg);
                    String numberTag = this.tag;
                    StringBuilder numberBuilder = new StringBuilder();
                    String numberPrefix = XorStringDecoder.decrypt(new byte[]{}, 1117522485, 210150574, -932453867);
                    StringBuilder numberPartial = (StringBuilder) numberBuilder.getClass()
                            .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311,
                            new byte[]{}), String.class).invoke(numberBuilder, numberPrefix);
                    StringBuilder numberFull = (StringBuilder) numberPartial.getClass()
                            .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311,
                            new byte[]{}), String.class).invoke(numberPartial, number);
                    AppLog.logVerboseTagged(numberTag,
                            (String) numberFull.getClass()
                            .getMethod(XorStringDecoder.decrypt(-2147385627, -836695532, 1727522834,
                            new byte[]{})).invoke(numberFull));
                    if (!(Boolean) number.getClass()
                            .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{},
                            287263496, -277769705), Object.class).invoke(number, ownNumber)) {
                        List<String> numberList = this.phoneNumbers;
                        ((Boolean) numberList.getClass()
                                .getMethod(XorStringDecoder.decrypt(471362585, 1717868722, -1409521505, new byte[]{}),
                                Object.class).invoke(numberList, number)).booleanValue();
                        SBContactsItem item = new SBContactsItem(name, number, false);
                        ContactStore.getInstance().putPrimary(number, item);
                    }
                } while ((Boolean) cursor.getClass()
                        .getMethod(XorStringDecoder.decrypt(2106040424, -1397905763, -1731614123,
                        new byte[]{}, -956537817)).invoke(cursor));
            }
            shareContactsText();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void shareContactsText() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List names;
        String command;
        if (hasSavedNames()) {
            names = this.savedNames;
            command = XorStringDecoder.decrypt(2012592017, new byte[]{}, 446309318);
        } else {
            names = phoneNumbers;
            command = XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243);
        }
        int requestCount;
        if (Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1) {
            requestCount = 1;
        } else {
            requestCount = 0;
        }
        StringBuilder contactString = new StringBuilder();
        Iterator iterator = (Iterator) names.getClass()
                .getMethod(XorStringDecoder.decrypt(-1529350175, 386053628, new byte[]{}, -996136460),
                new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])
                .invoke(names,
                new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass()
                .getMethod(XorStringDecoder.decrypt(416882620, 1008032499, -2083868632, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])
                .invoke(iterator,
                new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])) {
            String entry = (String) iterator.getClass()
                    .getMethod(XorStringDecoder.decrypt(new byte[]{}, 1507968410, -1143239220),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0]);
            Class builderClass = contactString.getClass();
            String methodName = XorStringDecoder.decrypt(-583763563, -2137713631, -549335311, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            params[0] = entry;
            StringBuilder withEntry = (StringBuilder) method.invoke(contactString, params);
            if (requestCount < ((Integer) names.getClass().getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{}))
                    .invoke(names)).intValue() - 1) {
                String betweenText = XorStringDecoder.decrypt(-1030324659, -64071855, -925646840, new byte[]{});
                StringBuilder withBetween = (StringBuilder) contactString.getClass()
                        .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311,
                        new byte[]{}), String.class).invoke(contactString, betweenText);
            }
            requestCount++;
        }
        new BundleRequestSender()
                .sendRequest(getCommonActivity(),
                (String) contactString.getClass()
                .getMethod(XorStringDecoder.decrypt(-2147385627, -836695532, 1727522834, new byte[]{}))
                .invoke(contactString), command);
    }

    private boolean hasSavedNames() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<String> names = this.savedNames;
        return ((Integer) names.getClass()
                .getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])
                .invoke(names,
                new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0]))
                .intValue() > 0
                ? Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0
                : Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1;
    }

    private void filterContacts(String keyword) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        isSearching = ((Integer) keyword.getClass()
                .getMethod(XorStringDecoder.decrypt(1207520735, new byte[]{}, 1304088459, -883622565,
                -1791612839),
                new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])
                .invoke(keyword,
                new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0]))
                .intValue() > 0
                ? Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0
                : Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1;
        List uid = ContactStore.getInstance().selectList(this.entryType);
        if (isSearching == Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0) {
            List<SBContactsItem> filtered = this.filteredContacts;
            filtered.getClass()
                    .getMethod(XorStringDecoder.decrypt(-297139234, 643074495, -918968538, -1544559071,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(filtered,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0]);
            int i;
            if (Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) uid.getClass()
                    .getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(uid,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])).intValue(); i++) {
                String tag = this.tag;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decrypt(new byte[]{}, -16104967, 1217753788);
                StringBuilder partial = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311,
                        new byte[]{}), String.class).invoke(builder, prefix);
                String subtitle = ((SBContactsItem) uid.getClass()
                        .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                        int.class).invoke(uid, i)).getSubtitle();
                StringBuilder full = (StringBuilder) partial.getClass()
                        .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311,
                        new byte[]{}), String.class).invoke(partial, subtitle);
                AppLog.logVerboseTagged(tag,
                        (String) full.getClass()
                        .getMethod(XorStringDecoder.decrypt(-2147385627, -836695532, 1727522834,
                        new byte[]{})).invoke(full));
                if (StringUtils.matchesKeyword(((SBContactsItem) uid.getClass()
                        .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                        int.class).invoke(uid, i)).getAccountId(), keyword)) {
                    List<SBContactsItem> matches = this.filteredContacts;
                    Object match = (Object) uid.getClass()
                            .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                            int.class).invoke(uid, i);
                    ((Boolean) matches.getClass()
                            .getMethod(XorStringDecoder.decrypt(471362585, 1717868722, -1409521505, new byte[]{}),
                            Object.class).invoke(matches, match)).booleanValue();
                }
                if (((SBContactsItem) uid.getClass()
                        .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                        int.class).invoke(uid, i)).getSubtitle() != null) {
                    String phoneNumber = ((SBContactsItem) uid.getClass()
                            .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                            int.class).invoke(uid, i)).getSubtitle();
                    if ((Boolean) phoneNumber.getClass()
                            .getMethod(XorStringDecoder.decrypt(-478935886, -1939669205, new byte[]{}),
                            CharSequence.class).invoke(phoneNumber, keyword)) {
                        List<SBContactsItem> matches = this.filteredContacts;
                        Object match = (Object) uid.getClass()
                                .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517,
                                new byte[]{}), int.class).invoke(uid, i);
                        ((Boolean) matches.getClass()
                                .getMethod(XorStringDecoder.decrypt(471362585, 1717868722, -1409521505, new byte[]{}),
                                Object.class).invoke(matches, match)).booleanValue();
                    }
                }
            }
            this.displayedContacts = this.filteredContacts;
        } else {
            this.displayedContacts = uid;
        }
        int i = 0;
        while (true) {
            List<SBContactsItem> displayed = this.displayedContacts;
            if (i >= ((Integer) displayed.getClass().getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{}))
                    .invoke(displayed)).intValue()) {
                break;
            }
            List<SBContactsItem> items = this.displayedContacts;
            ((SBContactsItem) items.getClass()
                    .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                    int.class).invoke(items, i)).setChecked(false);
            i++;
        }
        applyDisabledStates();
        String type = this.entryType;
        String firstType = XorStringDecoder.decrypt(new byte[]{}, 1733384289, -291663437, 557383893);
        if (!(Boolean) type.getClass()
                .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{}, 287263496,
                -277769705), Object.class).invoke(type, firstType)) {
            String sameType = this.entryType;
            String secondType = XorStringDecoder.decrypt(new byte[]{}, 138966058, 1223320511, -286367062, -1847177136);
            if ((Boolean) sameType.getClass()
                    .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{}, 287263496,
                    -277769705), Object.class).invoke(sameType, secondType)) {
                deselectAll();
            }
        } else {
            deselectAll();
        }
        List<SBContactsItem> selected = this.selectedItems;
        int numSelectedItems = (Integer) selected.getClass()
                .getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{})).invoke(selected);
        contactsAdapter.setPendingCount(numSelectedItems);
        contactsAdapter.setItems(this.displayedContacts);
    }

    private void applyDisabledStates() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> selected = this.selectedItems;
        int numSelectedItems = (Integer) selected.getClass()
                .getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])
                .invoke(selected,
                new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0]);
        if (numSelectedItems == 0) {
            int i;
            if (Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            while (true) {
                List<SBContactsItem> displayed = this.displayedContacts;
                if (i >= ((Integer) displayed.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1
                        ? 1 : 0])
                        .invoke(displayed,
                        new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1
                        ? 1 : 0])).intValue()) {
                    return;
                }
                List<SBContactsItem> items = this.displayedContacts;
                Class listClass = items.getClass();
                String methodName = XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                        221076243)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
                Method method = listClass.getMethod(methodName, paramTypes);
                Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                        221076243)) > 0 ? 1 : 0];
                params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = i;
                ((SBContactsItem) method.invoke(items, params))
                        .setEnabled(Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                        > 0);
                i++;
            }
        }
        for (int i = 0; i < numSelectedItems; i++) {
            List<SBContactsItem> selectedList = this.selectedItems;
            SBContactsItem selectedContact = (SBContactsItem) selectedList.getClass()
                    .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                    int.class).invoke(selectedList, i);
            int j = 0;
            while (true) {
                List<SBContactsItem> displayed = this.displayedContacts;
                if (j >= ((Integer) displayed.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{})).invoke(displayed))
                        .intValue()) {
                    break;
                }
                List<SBContactsItem> items = this.displayedContacts;
                SBContactsItem contactsItem = (SBContactsItem) items.getClass()
                        .getMethod(XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{}),
                        int.class).invoke(items, j);
                String selectedSubtitle = selectedContact.getSubtitle();
                String subtitle = contactsItem.getSubtitle();
                if (!(Boolean) selectedSubtitle.getClass()
                        .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{}, 287263496,
                        -277769705), Object.class).invoke(selectedSubtitle, subtitle)) {
                    String selectedDetail = selectedContact.getDetail();
                    String detail = contactsItem.getDetail();
                    if ((Boolean) selectedDetail.getClass()
                            .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{},
                            287263496, -277769705), Object.class).invoke(selectedDetail, detail)) {
                        contactsItem.setEnabled(false);
                    }
                } else {
                    contactsItem.setEnabled(false);
                }
                j++;
            }
        }
    }

    private void deselectAll() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i;
        if (Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        while (true) {
            List<SBContactsItem> displayed = this.displayedContacts;
            if (i >= ((Integer) displayed.getClass()
                    .getMethod(XorStringDecoder.decrypt(-1738739718, 1480528311, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(displayed,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])).intValue()) {
                return;
            }
            List<SBContactsItem> items = this.displayedContacts;
            Class listClass = items.getClass();
            String methodName = XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = i;
            SBContactsItem contactsItem = (SBContactsItem) method.invoke(items, params);
            String paramValue = contactsItem.getEmail();
            String expected = XorStringDecoder.decrypt(236747225, 488330528, new byte[]{}, -1940165419, 799416341);
            Class expectedClass = expected.getClass();
            String checkName = XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{}, 287263496, -277769705);
            Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = Object.class;
            Method checkMethod = expectedClass.getMethod(checkName, checkTypes);
            Object[] checkParams = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            checkParams[0] = paramValue;
            if ((Boolean) checkMethod.invoke(expected, checkParams)) {
                contactsItem.setEnabled(false);
            }
            i++;
        }
    }

    final void sendInviteResult() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle arguments = getArguments();
        String typeKey = XorStringDecoder.decrypt(131347044, new byte[]{}, 1913865654, -1089888649);
        Class argsClass = arguments.getClass();
        String methodName = XorStringDecoder.decrypt(-114191649, new byte[]{}, 2068640105);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = String.class;
        Method method = argsClass.getMethod(methodName, paramTypes);
        Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = typeKey;
        String channelType = (String) method.invoke(arguments, params);
        JSONArray contactsArray = new JSONArray();
        for (int i = Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0; i
                < contactsAdapter.getFavoriteCount(); i++) {
            List<SBContactsItem> selectedList = contactsAdapter.getFavoriteItems();
            Class listClass = selectedList.getClass();
            String listMethodName = XorStringDecoder.decrypt(-237832240, 382441709, 2146116379, 152651517, new byte[]{});
            Class[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            listTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
            Method listMethod = listClass.getMethod(listMethodName, listTypes);
            Object[] listParams = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            listParams[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = i;
            SBContactsItem contactsItem = (SBContactsItem) listMethod.invoke(selectedList, listParams);
            JSONObject contactObject = new JSONObject();
            try {
                contactObject.put(XorStringDecoder.decrypt(new byte[]{}, -257114462, -1610370472, -1634002711, -2043444805),
                        contactsItem.getAccountId());
                contactObject.put(XorStringDecoder.decrypt(2018754932, new byte[]{}, -287129945, 518164440, -1145211790),
                        contactsItem.getSubtitle());
                contactObject.put(XorStringDecoder.decrypt(582068303, new byte[]{}, -956981758, 495414627, 497548174),
                        contactsItem.getDetail());
                contactObject.put(XorStringDecoder.decrypt(-1358652981, 889345418, 130397669,
                        new byte[]{}), contactsItem.getEmail());
                contactObject.put(XorStringDecoder.decrypt(-1393830003, 672553895, new byte[]{}), contactsItem.getAccountNumber());
                contactObject.put(XorStringDecoder.decrypt(253858664, new byte[]{}, -1059513412,
                        -935373940, -35025226), contactsItem.getBalance());
                contactObject.put(XorStringDecoder.decrypt(new byte[]{}, 508578336, -43223765), contactsItem.getBankCode());
                contactObject.put(XorStringDecoder.decrypt(-1933176435, -1525595067, 107565033, -1196163582,
                        new byte[]{}), contactsItem.getOwnerName());
                contactObject.put(XorStringDecoder.decrypt(-1337954085, -1965573254, 908472613, -916754775,
                        new byte[]{}),
                        XorStringDecoder.decrypt(1998078464, new byte[0], -1118724073, 826030334, -833496881));
                contactObject.put(XorStringDecoder.decrypt(new byte[]{}, -487403694, -376558143), contactsItem.getProfileImageUrl());
            } catch (Exception e) {
                AppLog.logError(tag,
                        XorStringDecoder.decrypt(-1480410481, 1057540021,
                        new byte[]{}), e);
            }
            Class arrayClass = contactsArray.getClass();
            String arrayMethodName = XorStringDecoder.decrypt(new byte[]{}, 1598133746, -1008269257);
            Class[] arrayTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            arrayTypes[0] = Object.class;
            JSONArray updated = (JSONArray) arrayClass.getMethod(arrayMethodName, arrayTypes).invoke(contactsArray, contactObject);
        }
        JSONObject result = null;
        try {
            result = new JSONObject(XorStringDecoder.decrypt(-5038297, -261364152,
                    new byte[]{}) + contactsArray
                    + XorStringDecoder.decrypt(-1593439880, new byte[]{}, 1628421934));
            result.put(XorStringDecoder.decrypt(131347044, new byte[]{}, 1913865654,
                    -1089888649), channelType);
        } catch (JSONException e) {
            e.getClass()
                    .getMethod(XorStringDecoder.decrypt(-1770909415, 1931403204, -1319114013,
                    new byte[]{})).invoke(e);
        }
        CommonActivity activity = (CommonActivity) getActivity();
        activity.deliverPendingResultWithExtra(activity.currentTitle(), result, activity.getBackStackName(1));
    }

    private Cursor queryPhoneContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[Integer.parseInt(XorStringDecoder.decrypt(236747225, 488330528, new byte[]{}, -1940165419, 799416341))
                > 1 ? 2 : 1];
        projection[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = XorStringDecoder.decrypt(105245031,
                486817807, new byte[]{}, 1992461305);
        projection[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0 ? 1 : 0] = XorStringDecoder.decrypt(-1084990233,
                new byte[]{}, 210948677);
        String nameColumn = XorStringDecoder.decrypt(-934676828,
                new byte[]{}, 146726257, -1116585375,
                -1374445803);
        String selection = XorStringDecoder.decrypt(-1806003320, 1636071661,
                new byte[]{}, 1310752145);
        String[] selectionArgs = new String[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                221076243)) > 0 ? 1 : 0];
        selectionArgs[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = XorStringDecoder.decrypt(282819490,
                981326797, new byte[]{});
        FragmentActivity activity = getActivity();
        ContentResolver contentResolver = (ContentResolver) activity.getClass()
                .getMethod(XorStringDecoder.decrypt(-1712609310, 1316816723,
                new byte[]{},
                2074624658),
                new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0])
                .invoke(activity,
                new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0]);
        Class resolverClass = contentResolver.getClass();
        String methodName = XorStringDecoder.decrypt(2121266347, -1338954581, new byte[]{}, -1427088368, 2073141265);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(1202096091, new byte[]{}, 1290492205, -1081828965,
                -645591521)) > 6 ? 6 : 5];
        paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = Uri.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0 ? 1 : 0] = String[].class;
        paramTypes[2] = String.class;
        paramTypes[3] = String[].class;
        paramTypes[4] = String.class;
        return (Cursor) resolverClass.getMethod(methodName, paramTypes).invoke(contentResolver, uri, projection, selection, selectionArgs, nameColumn);
    }

    private void saveContactsFromJson(JSONArray contactsArray) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ContactStore.getInstance().clearLists();
        int emptyLength = 0;
        try {
            int i;
            if (Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i <= contactsArray.length() - (Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0); i++) {
                JSONObject jsonObject = contactsArray.getJSONObject(i);
                String name = (String) jsonObject.get(XorStringDecoder.decrypt(new byte[]{},
                        1410068731, -822036625, 1910159601));
                String filter = (String) jsonObject.get(XorStringDecoder.decrypt(790303241, 1475664799, -1435426883,
                        new byte[]{}));
                String value = (String) jsonObject.get(XorStringDecoder.decrypt(582068303, new byte[]{},
                        -956981758, 495414627, 497548174));
                String officerName = (String) jsonObject.get(XorStringDecoder.decrypt(new byte[]{}, -487403694, -376558143));
                String userId = (String) jsonObject.get(XorStringDecoder.decrypt(-1358652981, 889345418, 130397669,
                        new byte[]{}));
                ContactStore.getInstance().addContact(filter, name, value, officerName, userId);
            }
            ContactStore.getInstance().sortLists();
        } catch (Exception e) {
            e.getClass()
                    .getMethod(XorStringDecoder.decrypt(-1770909415, 1931403204, -1319114013,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : emptyLength]);
        }
    }

    protected void updateSelectedVisibility() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (contactsAdapter.getFavoriteCount() > 0) {
            LinearLayout container = this.selectedContainer;
            int state = Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0;
            Class containerClass = container.getClass();
            String methodName = XorStringDecoder.decrypt(2113270502, -1334507196,
                    new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
            Method method = containerClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = state;
            method.invoke(container, params);
            RecyclerView selectedList = this.selectedListView;
            LinearLayoutManager layoutManager = (LinearLayoutManager) (RecyclerView.LayoutManager) selectedList.getClass()
                    .getMethod(XorStringDecoder.decrypt(new byte[]{}, -1578305376, 704124209, -1517620673),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(selectedList,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0]);
            int position = contactsAdapter.getFavoriteCount() - (Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0);
            int offset = Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0;
            Class managerClass = layoutManager.getClass();
            String managerMethodName = XorStringDecoder.decrypt(384265844,
                    new byte[]{}, -624686437, 174917617);
            Class[] managerTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(236747225, 488330528, new byte[]{}, -1940165419,
                    799416341)) > 1 ? 2 : 1];
            managerTypes[0] = int.class;
            managerTypes[1] = int.class;
            managerClass.getMethod(managerMethodName, managerTypes).invoke(layoutManager, position, offset);
        } else {
            LinearLayout container = this.selectedContainer;
            container.getClass()
                    .getMethod(XorStringDecoder.decrypt(2113270502, -1334507196,
                    new byte[]{}), int.class).invoke(container, 8);
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        try {
            String tag = this.tag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decrypt(new byte[]{}, -1688170154, -599592929);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decrypt(-583763563, -2137713631, -549335311, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = prefix;
            StringBuilder partial = (StringBuilder) method.invoke(builder, params);
            Class partialClass = partial.getClass();
            String partialMethodName = XorStringDecoder.decrypt(-583763563, -2137713631, -549335311, new byte[]{});
            Class[] partialTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            partialTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = Object.class;
            Method partialMethod = partialClass.getMethod(partialMethodName, partialTypes);
            Object[] partialParams = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            partialParams[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = bundle;
            StringBuilder full = (StringBuilder) partialMethod.invoke(partial, partialParams);
            AppLog.logVerboseTagged(tag,
                    (String) full.getClass()
                    .getMethod(XorStringDecoder.decrypt(-2147385627, -836695532, 1727522834,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(full,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0]));
            String flagTag = this.tag;
            StringBuilder flagBuilder = new StringBuilder();
            String flagPrefix = XorStringDecoder.decrypt(new byte[]{}, 372535684, -1900448507, 330911374);
            StringBuilder flagPartial = (StringBuilder) flagBuilder.getClass()
                    .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311, new byte[]{}),
                    String.class).invoke(flagBuilder, flagPrefix);
            String flagKey = XorStringDecoder.decrypt(-448925601, -350274158, -2070021233, 1802373216,
                    new byte[]{});
            boolean flag = (Boolean) bundle.getClass()
                    .getMethod(XorStringDecoder.decrypt(-424301246, new byte[]{},
                    186925075, -146582981, 966799259), String.class).invoke(bundle, flagKey);
            StringBuilder flagFull = (StringBuilder) flagPartial.getClass()
                    .getMethod(XorStringDecoder.decrypt(-583763563, -2137713631, -549335311, new byte[]{}),
                    boolean.class).invoke(flagPartial, flag);
            AppLog.logVerboseTagged(flagTag,
                    (String) flagFull.getClass()
                    .getMethod(XorStringDecoder.decrypt(-2147385627, -836695532, 1727522834,
                    new byte[]{})).invoke(flagFull));
            try {
                if (bundle.getBoolean(XorStringDecoder.decrypt(-448925601, -350274158, -2070021233, 1802373216,
                        new byte[]{}))) {
                    JSONObject bundleObj = getCommonActivity().getCommonApplication().getConfigJson();
                    JSONObject settings = JsonUtil.getNestedObjectByPath(bundleObj,
                            XorStringDecoder.decrypt(new byte[]{}, 140369217, 2071209775));
                    boolean enabled = XorStringDecoder.decrypt(1038756919, 2051839077, new byte[]{})
                            .equals(settings.getString(XorStringDecoder.decrypt(new byte[]{}, 397203982,
                            1085656875, -529548760, 1328590762)));
                    AppLog.logVerboseTagged(this.tag,
                            XorStringDecoder.decrypt(904270828, 1807436033,
                            new byte[]{}) + enabled
                            + XorStringDecoder.decrypt(-625555947, new byte[]{},
                            1594691006) + bundleObj);
                    if (enabled) {
                        JSONObject feature = JsonUtil.getNestedObjectByPath(bundleObj,
                                XorStringDecoder.decrypt(1662853250, 735470054,
                                new byte[]{},
                                1555910834));
                        JSONArray dataArray = feature.optJSONArray(XorStringDecoder.decrypt(660196123,
                                new byte[]{}, -579347422,
                                590924331));
                        if (dataArray != null) {
                            AppLog.logVerboseTagged(this.tag,
                                    XorStringDecoder.decrypt(707924109, -1069950003,
                                    new byte[]{}) + dataArray.length());
                            AppLog.logVerboseTagged(this.tag,
                                    XorStringDecoder.decrypt(-551795122, -2117397041,
                                    new byte[]{}) + feature);
                            saveContactsFromJson(dataArray);
                        } else {
                            AppLog.logVerboseTagged(this.tag,
                                    XorStringDecoder.decrypt(1868073366, -1700163549,
                                    new byte[]{},
                                    -1493397689));
                            ContactStore.getInstance().clearLists();
                        }
                    }
                }
            } catch (Exception e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1770909415, 1931403204, -1319114013,
                        new byte[]{})).invoke(e);
                ContactStore.getInstance().clearLists();
            }
            filterContacts(XorStringDecoder.decrypt(1998078464, new byte[0], -1118724073, 826030334, -833496881));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadContacts();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutResId = Integer.parseInt(XorStringDecoder.decrypt(-847082936, 1670814582,
                    new byte[]{}, 1901889772)) > 2131492967
                    ? R.layout.fragment_sr_invite_contacts : R.layout.fragment_sb_send_contacts;
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1;
            Class inflaterClass = inflater.getClass();
            String methodName = XorStringDecoder.decrypt(-781643307, new byte[]{}, -1307712396, 1035198395);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(2012592017, new byte[]{}, 446309318)) > 4 ? 4 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(236747225, 488330528, new byte[]{}, -1940165419, 799416341)) > 1 ? 2 : 1] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(2012592017, new byte[]{}, 446309318)) > 4 ? 4 : 3];
            params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = layoutResId;
            params[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0 ? 1 : 0] = container;
            params[Integer.parseInt(XorStringDecoder.decrypt(236747225, 488330528, new byte[]{}, -1940165419, 799416341)) <= 3 ? 2 : 3] = attachToRoot;
            rootView = (View) method.invoke(inflater, params);
            Bundle inviteValue = getArguments();
            try {
                this.entryType = inviteValue.getString(XorStringDecoder.decrypt(new byte[]{}, 405312178, -194830101));
                startPage = Integer.parseInt(inviteValue.getString(XorStringDecoder.decrypt(-1891196988, new byte[]{},
                        748484562, -1509089507, -1194816004)));
            } catch (Exception e) {
                this.entryType = XorStringDecoder.decrypt(new byte[]{}, -1592547739, 1671939147, 525995002, 791468167);
                startPage = 1;
            }
            loadArguments();
            String type = this.entryType;
            String firstType = XorStringDecoder.decrypt(-1532112190, new byte[]{}, -1071570386, -198418801);
            if (!(Boolean) type.getClass()
                    .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{}, 287263496,
                    -277769705), Object.class).invoke(type, firstType)) {
                String secondCheck = this.entryType;
                String secondType = XorStringDecoder.decrypt(1682321467, -1926422036, new byte[]{}, 1949090501, 2097920047);
                if ((Boolean) secondCheck.getClass()
                        .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{}, 287263496,
                        -277769705), Object.class).invoke(secondCheck, secondType)) {
                    isInviteMode = false;
                    isInviteEnabled = false;
                } else {
                    String thirdCheck = this.entryType;
                    String thirdType = XorStringDecoder.decrypt(new byte[]{}, 1733384289, -291663437, 557383893);
                    if (!(Boolean) thirdCheck.getClass()
                            .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{},
                            287263496, -277769705), Object.class).invoke(thirdCheck, thirdType)) {
                        String fourthCheck = this.entryType;
                        String fourthType = XorStringDecoder.decrypt(new byte[]{}, 138966058, 1223320511, -286367062, -1847177136);
                        if ((Boolean) fourthCheck.getClass()
                                .getMethod(XorStringDecoder.decrypt(1505186769, 1090441222, new byte[]{},
                                287263496, -277769705), Object.class).invoke(fourthCheck, fourthType)) {
                            isInviteMode = true;
                            isInviteEnabled = true;
                        }
                    } else {
                        isInviteMode = true;
                        isInviteEnabled = false;
                    }
                }
            } else {
                isInviteMode = true;
                isInviteEnabled = false;
            }
            bindViews();
            setupRecyclerViews();
            this.fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            AlphaAnimation fadeIn = this.fadeInAnimation;
            fadeIn.getClass()
                    .getMethod(XorStringDecoder.decrypt(new byte[]{}, 1519862711,
                    -2034354833), long.class).invoke(fadeIn, 300L);
            AlphaAnimation fadeInTarget = this.fadeInAnimation;
            fadeInTarget.getClass()
                    .getMethod(XorStringDecoder.decrypt(new byte[]{}, 1359777123,
                    1616389954, 882985885), boolean.class).invoke(fadeInTarget, true);
            this.fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
            AlphaAnimation fadeOut = this.fadeOutAnimation;
            fadeOut.getClass()
                    .getMethod(XorStringDecoder.decrypt(new byte[]{}, 1519862711,
                    -2034354833), long.class).invoke(fadeOut, 300L);
            AlphaAnimation fadeOutTarget = this.fadeOutAnimation;
            fadeOutTarget.getClass()
                    .getMethod(XorStringDecoder.decrypt(new byte[]{}, 1359777123,
                    1616389954, 882985885), boolean.class).invoke(fadeOutTarget, true);
            return rootView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            FragmentActivity activity = getActivity();
            getActivity();
            String serviceKey = XorStringDecoder.decrypt(259642613, -1773383405, 2130253761,
                    new byte[]{});
            Class activityClass = activity.getClass();
            String methodName = XorStringDecoder.decrypt(-1980267450, 696817876, -398401090,
                    new byte[]{},
                    -524095735);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = String.class;
            Method method = activityClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376,
                    221076243)) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = serviceKey;
            InputMethodManager inputMethodManager = (InputMethodManager) method.invoke(activity, params);
            EditText input = this.searchInput;
            IBinder token = (IBinder) input.getClass()
                    .getMethod(XorStringDecoder.decrypt(new byte[]{},
                    986990471, -1292823757),
                    new Class[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0])
                    .invoke(input,
                    new Object[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1
                    : 0]);
            int flags = Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0;
            Class managerClass = inputMethodManager.getClass();
            String managerMethodName = XorStringDecoder.decrypt(127037271, 1931982646, 496131790, -760997986,
                    new byte[]{});
            Class[] managerTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(236747225, 488330528, new byte[]{}, -1940165419,
                    799416341)) <= 3 ? 2 : 3];
            managerTypes[Integer.parseInt(XorStringDecoder.decrypt(1669410544, -1135329639, new byte[]{}, -1231069536)) > 1 ? 1 : 0] = IBinder.class;
            managerTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -186058962, 1538951444, -271503376, 221076243)) > 0 ? 1 : 0] = int.class;
            ((Boolean) managerClass.getMethod(managerMethodName, managerTypes).invoke(inputMethodManager, token, flags)).booleanValue();
            super.onDestroyView();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

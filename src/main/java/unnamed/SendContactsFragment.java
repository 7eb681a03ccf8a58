package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class SendContactsFragment extends BaseFragment2 {
    private final String presetText = StringDecoder.decode(new byte[]{}, -908685909, 111625505);

    private View rootView;

    private boolean isSelectMode = false;

    private AlphaAnimation fadeOutAnimation = null;
    private AlphaAnimation fadeInAnimation = null;

    protected ListView contactsListView = null;
    protected TextView headerTextView = null;
    protected EditText searchEditText = null;
    private RelativeLayout searchContainer;
    private Button cancelButton;

    private boolean isSearching = false;
    private String labelText = null;
    private int maxCount = 0;

    private List<SBContactsItem> contactItems = new ArrayList<>();
    private ContactListAdapter2 adapter = null;
    private List<String> phoneNumbers = new ArrayList<>();


    private boolean hasTextChanged = false;
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                EditText editText = searchEditText;
                Editable editable = (Editable) editText.getClass()
                        .getMethod(StringDecoder.decode(-1056124066, 1592309387, new byte[]{}, 13753741),
                                new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0])
                        .invoke(editText,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0]);
                String text = (String) editable.getClass()
                        .getMethod(StringDecoder.decode(1062402179, 716102646, 62062869, new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0])
                        .invoke(editable,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0]);
                String keyword;
                if (((Integer) text.getClass()
                        .getMethod(StringDecoder.decode(-1086510722, -574906695, new byte[]{}, -557861259, -227980139),
                                new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0])
                        .invoke(text,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0]))
                        .intValue() > 0) {
                    RelativeLayout container = searchContainer;
                    Class<?> containerClass = container.getClass();
                    String methodName = StringDecoder.decode(-1584755359, 558651694, new byte[]{}, 1605574348, -437991386);
                    Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1125478159, -788396092, 443146016, new byte[]{}))
                            > 0 ? 1 : 0];
                    types[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0] = int.class;
                    Method method = containerClass.getMethod(methodName, types);
                    Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1125478159, -788396092, 443146016,
                            new byte[]{})) > 0 ? 1 : 0];
                    values[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2113116899, -2017934832)) > 1 ? 1 : 0] = 8;
                    method.invoke(container, values);
                    Button button = cancelButton;
                    button.getClass()
                            .getMethod(StringDecoder.decode(-1584755359, 558651694, new byte[]{}, 1605574348, -437991386),
                                    int.class).invoke(button, 0);
                    EditText input = searchEditText;
                    Editable inputText = (Editable) input.getClass()
                            .getMethod(StringDecoder.decode(-1056124066, 1592309387, new byte[]{}, 13753741)).invoke(input);
                    keyword = (String) inputText.getClass()
                            .getMethod(StringDecoder.decode(1062402179, 716102646, 62062869, new byte[]{})).invoke(inputText);
                    filterContacts(keyword);
                } else {
                    RelativeLayout container = searchContainer;
                    container.getClass()
                            .getMethod(StringDecoder.decode(-1584755359, 558651694, new byte[]{}, 1605574348, -437991386),
                                    int.class).invoke(container, 0);
                    Button button = cancelButton;
                    button.getClass()
                            .getMethod(StringDecoder.decode(-1584755359, 558651694, new byte[]{}, 1605574348, -437991386),
                                    int.class).invoke(button, 8);

                    if (hasTextChanged) {
                        keyword = StringDecoder.decode(-173613393, new byte[0], -824982275, 815723618);
                        filterContacts(keyword);
                    }
                }
                hasTextChanged = true;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        // Rethrows checked exceptions from reflective calls unchanged.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private void bindViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        View root = rootView;
        int listId = Integer.parseInt(StringDecoder.decode(-1885058346, 366596736, -1967578892,
                new byte[]{}, -1088786277)) > 2131296522
                ? R.id.contacts_list_item : R.id.contacts_list;
        Class<?> rootClass = root.getClass();
        String methodName = StringDecoder.decode(-1840051994, -792967206, -1083856049, new byte[]{});
        Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581))
                > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method method = rootClass.getMethod(methodName, types);
        Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                159434581)) > 0 ? 1 : 0];
        values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = listId;
        contactsListView = (ListView) method.invoke(root, values);


        int headerId = Integer.parseInt(StringDecoder.decode(-1907584934, 1289682927,
                new byte[]{})) > 2131296518 ? R.id.contacts_import_view
                : R.id.contacts_header_divider;
        String headerMethodName = StringDecoder.decode(-1840051994, -792967206, -1083856049, new byte[]{});
        Class<?>[] headerTypes = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581))
                > 0 ? 1 : 0];
        headerTypes[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method headerMethod = rootView.getClass().getMethod(headerMethodName, headerTypes);
        Object[] headerValues = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                159434581)) > 0 ? 1 : 0];
        headerValues[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = headerId;
        headerTextView = (TextView) headerMethod.invoke(rootView, headerValues);

        searchEditText = (EditText) rootView.getClass()
                .getMethod(StringDecoder.decode(-1840051994, -792967206, -1083856049, new byte[]{}), int.class)
                .invoke(rootView, R.id.search_keyword);
        headerTextView = (TextView) rootView.getClass()
                .getMethod(StringDecoder.decode(-1840051994, -792967206, -1083856049, new byte[]{}), int.class)
                .invoke(rootView, R.id.contacts_header_divider);

        searchEditText.getClass()
                .getMethod(StringDecoder.decode(-1188215469, -1736590562, new byte[]{}), TextWatcher.class)
                .invoke(searchEditText, searchTextWatcher);
        searchContainer = (RelativeLayout) rootView.getClass()
                .getMethod(StringDecoder.decode(-1840051994, -792967206, -1083856049, new byte[]{}), int.class)
                .invoke(rootView, R.id.rl_search_container);
        cancelButton = (Button) rootView.getClass()
                .getMethod(StringDecoder.decode(-1840051994, -792967206, -1083856049, new byte[]{}), int.class)
                .invoke(rootView, R.id.btn_input_cancel);
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    filterContacts(StringDecoder.decode(new byte[0], 202210344, -16312234, 745636334, -1239565772));
                    EditText editText = searchEditText;
                    String text = StringDecoder.decode(new byte[0], 202210344, -16312234, 745636334, -1239565772);
                    Class<?> editTextClass = editText.getClass();
                    String methodName = StringDecoder.decode(163282654, new byte[]{}, 1571197719, -1542654156);
                    Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1328647116, 70281728, 1465623954, 1374909844,
                            new byte[]{-123})) > 0 ? 1 : 0];
                    types[Integer.parseInt(StringDecoder.decode(new byte[]{-53}, 1826169560, 256441481)) > 1 ? 1 : 0] = CharSequence.class;
                    Method method = editTextClass.getMethod(methodName, types);
                    Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1328647116, 70281728, 1465623954, 1374909844,
                            new byte[]{-123})) > 0 ? 1 : 0];
                    values[Integer.parseInt(StringDecoder.decode(new byte[]{-53}, 1826169560, 256441481)) > 1 ? 1 : 0] = text;
                    method.invoke(editText, values);
                    hideKeyboard();
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            // Rethrows checked exceptions from reflective calls unchanged.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        cancelButton.getClass()
                .getMethod(StringDecoder.decode(-1079488543, new byte[]{}, -273515231, -1450746913, -10760086),
                        View.OnClickListener.class).invoke(cancelButton, cancelListener);
    }

    private void loadContacts() {
        try {
            AppLog.logVerboseTagged(tag, StringDecoder.decode(-1277112807, 2034057503, new byte[]{}));
            isSearching = Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1;

            ContactStore.getInstance().clearPrimary();
            ContactStore.getInstance().clearSecondary();

            Cursor phones = queryPhoneContacts();

            AppLog.logVerboseTagged(tag, StringDecoder.decode(new byte[]{}, -760372375, -1646016655, -563743497));

            if (((Integer) phones.getClass()
                    .getMethod(StringDecoder.decode(1839987931, -1847018274, new byte[]{}, -1063445332, -1802063692),
                            new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(phones,
                            new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]))
                    .intValue() > 0) {
                TextView header = headerTextView;
                FragmentActivity activity = getActivity();
                int stringId = Integer.parseInt(StringDecoder.decode(1305661230, -669089904, -1572953556, 136836204,
                        new byte[]{})) > 2131755278
                        ? R.string.continue_login : R.string.contacts_no_search_list;
                Class<?> activityClass = activity.getClass();
                String methodName = StringDecoder.decode(-2119543205, -172645234, 1579731491, 1417284892, new byte[]{});
                Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                        159434581)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = activityClass.getMethod(methodName, types);
                Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                        159434581)) > 0 ? 1 : 0];
                values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = stringId;
                String headerText = (String) method.invoke(activity, values);
                Class<?> headerClass = header.getClass();
                String textMethodName = StringDecoder.decode(new byte[]{}, -1073520177, -960382112);
                Class<?>[] textTypes = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                        159434581)) > 0 ? 1 : 0];
                textTypes[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                headerClass.getMethod(textMethodName, textTypes).invoke(header, headerText);
                contactsListView.getClass()
                        .getMethod(StringDecoder.decode(-699900965, new byte[]{}, 274305452, -1827495598), int.class)
                        .invoke(contactsListView, 0);
            } else {
                FragmentActivity activity = getActivity();
                String headerText = (String) activity.getClass()
                        .getMethod(StringDecoder.decode(-2119543205, -172645234, 1579731491, 1417284892, new byte[]{}), int.class)
                        .invoke(activity, R.string.contacts_no_list);
                headerTextView.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -1073520177, -960382112), CharSequence.class)
                        .invoke(headerTextView, headerText);
                contactsListView.getClass()
                        .getMethod(StringDecoder.decode(-699900965, new byte[]{}, 274305452, -1827495598), int.class)
                        .invoke(contactsListView, 4);
            }
            phoneNumbers.getClass()
                    .getMethod(StringDecoder.decode(354199227, -1958247152, 1786270143, new byte[]{}))
                    .invoke(phoneNumbers);

            String ownNumber = DeviceInfo.getOwnNumber(getActivity());
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-36827411, -233419963, new byte[]{});
            StringBuilder labelled = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                    .invoke(builder, label);
            StringBuilder complete = (StringBuilder) labelled.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                    .invoke(labelled, ownNumber);
            AppLog.logVerboseTagged(tag, (String) complete.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                    .invoke(complete));

            String phoneNumber;
            String temp;
            if ((Boolean) phones.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 216854852, -525074263, 224642340, 2107141738))
                    .invoke(phones)) {
                do {
                    temp = (String) phones.getClass()
                            .getMethod(StringDecoder.decode(-2119543205, -172645234, 1579731491, 1417284892, new byte[]{}),
                                    int.class).invoke(phones, 0);
                    phoneNumber = (String) phones.getClass()
                            .getMethod(StringDecoder.decode(-2119543205, -172645234, 1579731491, 1417284892, new byte[]{}),
                                    int.class).invoke(phones, 1);

                    String pattern = StringDecoder.decode(new byte[]{}, 1286173358, 479043444);
                    String replacement = StringDecoder.decode(601594664, 339546150, 1377172210, new byte[0], 765720668);
                    phoneNumber = (String) phoneNumber.getClass()
                            .getMethod(StringDecoder.decode(-348767287, 2104106283, new byte[]{}), String.class, String.class)
                            .invoke(phoneNumber, pattern, replacement);
                    if (!(Boolean) phoneNumber.getClass()
                            .getMethod(StringDecoder.decode(1578839252, new byte[]{}, -893610737), Object.class)
                            .invoke(phoneNumber, ownNumber)) {

                        phoneNumbers.getClass()
                                .getMethod(StringDecoder.decode(-384156215, -1498650716, -1934484491, -473033924, new byte[]{}),
                                        Object.class).invoke(phoneNumbers, phoneNumber);
                        SBContactsItem contactsItem = new SBContactsItem(temp, phoneNumber, false, 1);
                        ContactStore.getInstance().putPrimary(phoneNumber, contactsItem);

                        StringBuilder nicknameBuilder = new StringBuilder();
                        StringBuilder withNumber = (StringBuilder) nicknameBuilder.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                                .invoke(nicknameBuilder, phoneNumber);
                        StringBuilder withName = (StringBuilder) withNumber.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                                .invoke(withNumber, temp);
                        String nickname = (String) withName.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                                .invoke(withName);
                        ContactStore.getInstance().putSecondary(nickname, contactsItem);
                    }
                } while ((Boolean) phones.getClass()
                        .getMethod(StringDecoder.decode(603684515, -240825088, new byte[]{}, 733209606, 618604388))
                        .invoke(phones));
            }

            if (ContactStore.getInstance().primarySize() > 0) {
                contactsListView.getClass()
                        .getMethod(StringDecoder.decode(-699900965, new byte[]{}, 274305452, -1827495598), int.class)
                        .invoke(contactsListView, 0);
            } else {
                contactsListView.getClass()
                        .getMethod(StringDecoder.decode(-699900965, new byte[]{}, 274305452, -1827495598), int.class)
                        .invoke(contactsListView, 4);
            }
            AppLog.logVerboseTagged(tag, StringDecoder.decode(new byte[]{}, -1963296382, 194684951, 383197548, -351159543));

            sendSelectedContacts();
            AppLog.logVerboseTagged(tag, StringDecoder.decode(2086786764, new byte[]{}, -1015482878));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    private void sendSelectedContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle args = new Bundle();
        String key = StringDecoder.decode(new byte[]{}, 2138985533, -1855344355, -949970048);
        String value = StringDecoder.decode(-275249571, 1206666553, 2052777244, new byte[]{}, -1745955515);
        Class<?> bundleClass = args.getClass();
        String methodName = StringDecoder.decode(108030429, new byte[]{}, -823322311, -1409529566, 2130773776);
        Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1856064604, -22562392, 997290068, new byte[]{})) > 3 ? 3 : 2];
        types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = String.class;
        types[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0 ? 1 : 0] = String.class;
        Method method = bundleClass.getMethod(methodName, types);
        Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1856064604, -22562392, 997290068, new byte[]{})) <= 3 ? 2
                : 3];
        values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = key;
        values[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0 ? 1 : 0] = value;
        method.invoke(args, values);

        int i;
        if (Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        StringBuilder invitees = new StringBuilder();
        Iterator<?> iterator = (Iterator<?>) phoneNumbers.getClass()
                .getMethod(StringDecoder.decode(-1241037422, new byte[]{}, 1027466915, 586333099, 913562713),
                        new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                .invoke(phoneNumbers,
                        new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, 1378064098, 1770412174),
                        new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                .invoke(iterator)) {
            String contact = (String) iterator.getClass()
                    .getMethod(StringDecoder.decode(-146390139, -722971596, new byte[]{})).invoke(iterator);
            invitees.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                    .invoke(invitees, contact);

            if (i < ((Integer) phoneNumbers.getClass()
                    .getMethod(StringDecoder.decode(-699869774, 1827008642, new byte[]{})).invoke(phoneNumbers))
                    .intValue() - 1) {
                String separator = StringDecoder.decode(1167045239, new byte[]{}, -1159428055);
                invitees.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                        .invoke(invitees, separator);
            }
            i++;
        }

        String head = StringDecoder.decode(685821205, new byte[]{}, -469367163);
        StringBuilder message = new StringBuilder();
        StringBuilder withHead = (StringBuilder) message.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                .invoke(message, head);
        String middle = StringDecoder.decode(new byte[]{}, -1970314394, -1478096802);
        StringBuilder withMiddle = (StringBuilder) withHead.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                .invoke(withHead, middle);
        String inviteeText = (String) invitees.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                .invoke(invitees);
        StringBuilder withInvitees = (StringBuilder) withMiddle.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                .invoke(withMiddle, inviteeText);
        String tail = StringDecoder.decode(new byte[]{}, 480146867, 625833979, 1954552096, -262458020);
        StringBuilder withTail = (StringBuilder) withInvitees.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                .invoke(withInvitees, tail);
        String to = (String) withTail.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                .invoke(withTail);

        Bundle _Bundle = new Bundle();

        String bundleKey = StringDecoder.decode(196082434, new byte[]{}, 1099865888);
        String bundleValue = StringDecoder.decode(new byte[]{}, -908685909, 111625505);
        _Bundle.getClass()
                .getMethod(StringDecoder.decode(108030429, new byte[]{}, -823322311, -1409529566, 2130773776),
                        String.class, String.class).invoke(_Bundle, bundleKey, bundleValue);

        StringBuilder logBuilder = new StringBuilder();
        String label = StringDecoder.decode(1053392478, 1482847672, -1700319297, -1435180723, new byte[]{});
        StringBuilder labelled = (StringBuilder) logBuilder.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                .invoke(logBuilder, label);
        StringBuilder logComplete = (StringBuilder) labelled.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                .invoke(labelled, to);
        AppLog.logVerboseTagged(tag, (String) logComplete.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                .invoke(logComplete));

        getCommonActivity().navigateTo(StringDecoder.decode(473088828, 2089642402, -1687777784, new byte[]{}), to, _Bundle);
    }



    /**
     * 텍스트 필터를 기반으로 연락처 검색
     * (Filter contacts based on text)
     *
     * @param key 검색어
     */
    final void filterContacts(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        isSearching = ((Integer) key.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, 312792191, -500545949),
                        new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                .invoke(key, new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]))
                .intValue() > 0
                ? Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0
                : Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1;

        ContactStore contactStore = ContactStore.getInstance();
        List<SBContactsItem> temp = contactStore.getContacts();
        List<SBContactsItem> contactsList = new ArrayList<>();
        List<SBContactsItem> recentList = contactStore.getRecent();
        List<SBContactsItem> recentListToAdd = new ArrayList<>();

        int i;
        if (Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < ((Integer) temp.getClass()
                .getMethod(StringDecoder.decode(-699869774, 1827008642, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                .invoke(temp,
                        new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]))
                .intValue(); i++) {
            Class<?> listClass = temp.getClass();
            String methodName = StringDecoder.decode(1841248959, -715484600, new byte[]{});
            Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, types);
            Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            values[0] = i;
            ((SBContactsItem) method.invoke(temp, values)).setFavorite(false);
            ((SBContactsItem) temp.getClass()
                    .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class).invoke(temp, i))
                    .setBadgeCount(3);

        }
        for (int j = 0; j < ((Integer) recentList.getClass()
                .getMethod(StringDecoder.decode(-699869774, 1827008642, new byte[]{})).invoke(recentList)).intValue(); j++) {
            ((SBContactsItem) recentList.getClass()
                    .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class).invoke(recentList, j))
                    .setFavorite(false);
            ((SBContactsItem) recentList.getClass()
                    .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class).invoke(recentList, j))
                    .setBadgeCount(3);
        }

        contactsList.getClass()
                .getMethod(StringDecoder.decode(354199227, -1958247152, 1786270143, new byte[]{}))
                .invoke(contactsList);
        if (isSearching) {
            for (int j = 0; j < ((Integer) recentList.getClass()
                    .getMethod(StringDecoder.decode(-699869774, 1827008642, new byte[]{})).invoke(recentList))
                    .intValue(); j++) {
                String subtitle;
                if (StringMatcher.equalsNullSafe(((SBContactsItem) recentList.getClass()
                        .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class)
                        .invoke(recentList, j)).getAccountId(), key)
                        || (Boolean) (subtitle = ((SBContactsItem) recentList.getClass()
                        .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class)
                        .invoke(recentList, j)).getSubtitle()).getClass()
                        .getMethod(StringDecoder.decode(925105904, -765659284, new byte[]{}), CharSequence.class)
                        .invoke(subtitle, key)) {
                    Object item = recentList.getClass()
                            .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class)
                            .invoke(recentList, j);
                    recentListToAdd.getClass()
                            .getMethod(StringDecoder.decode(-384156215, -1498650716, -1934484491, -473033924, new byte[]{}),
                                    Object.class).invoke(recentListToAdd, item);
                }
            }

            for (int j = 0; j < ((Integer) temp.getClass()
                    .getMethod(StringDecoder.decode(-699869774, 1827008642, new byte[]{})).invoke(temp))
                    .intValue(); j++) {
                String subtitle;
                if (StringMatcher.equalsNullSafe(((SBContactsItem) temp.getClass()
                        .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class)
                        .invoke(temp, j)).getAccountId(), key)
                        || (Boolean) (subtitle = ((SBContactsItem) temp.getClass()
                        .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class)
                        .invoke(temp, j)).getSubtitle()).getClass()
                        .getMethod(StringDecoder.decode(925105904, -765659284, new byte[]{}), CharSequence.class)
                        .invoke(subtitle, key)) {
                    Object item = temp.getClass()
                            .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), int.class)
                            .invoke(temp, j);
                    contactsList.getClass()
                            .getMethod(StringDecoder.decode(-384156215, -1498650716, -1934484491, -473033924, new byte[]{}),
                                    Object.class).invoke(contactsList, item);
                }
            }
            temp = contactsList;
            recentList = recentListToAdd;
        }

        StringBuilder builder = new StringBuilder();
        String label = StringDecoder.decode(-1998954084, new byte[]{}, -562844584, -442352521, 70400148);
        StringBuilder labelled = (StringBuilder) builder.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                .invoke(builder, label);
        int recentCount = (Integer) recentList.getClass()
                .getMethod(StringDecoder.decode(-699869774, 1827008642, new byte[]{})).invoke(recentList);
        StringBuilder complete = (StringBuilder) labelled.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), int.class)
                .invoke(labelled, recentCount);
        AppLog.logVerboseTagged(tag, (String) complete.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                .invoke(complete));

        // Contacts first, then recent items.
        contactItems.getClass()
                .getMethod(StringDecoder.decode(354199227, -1958247152, 1786270143, new byte[]{}))
                .invoke(contactItems);
        contactItems.getClass()
                .getMethod(StringDecoder.decode(-162680522, new byte[]{}, 1539934639), Collection.class)
                .invoke(contactItems, temp);
        contactItems.getClass()
                .getMethod(StringDecoder.decode(-162680522, new byte[]{}, 1539934639), Collection.class)
                .invoke(contactItems, recentList);
        // Set the adapter.
        adapter.setItems(contactItems);
        adapter.notifyDataSetChanged();
        contactsListView.getClass()
                .getMethod(StringDecoder.decode(-448235806, new byte[]{}, 983452081, 1390747969), int.class)
                .invoke(contactsListView, android.R.color.transparent);
    }

    private Cursor queryPhoneContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Run query
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[Integer.parseInt(StringDecoder.decode(1856064604, -22562392, 997290068, new byte[]{})) > 1 ? 2
                : 1];
        projection[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] =
                StringDecoder.decode(new byte[]{}, -327923326, -2057509983, -362704549, 901844234);
        projection[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0 ? 1 : 0] =
                StringDecoder.decode(-901670681, -1219648738, 1417965884, new byte[]{}, -2063752114);

        String order = StringDecoder.decode(-1056949430, 549101248, new byte[]{}, -1648121881);
        String selection = StringDecoder.decode(2113655126, new byte[]{}, 1296012307, 919431679, -457571174);
        String[] selectionArgs = new String[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                159434581)) > 0 ? 1 : 0];
        selectionArgs[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] =
                StringDecoder.decode(1745807320, new byte[]{}, -839990803, -1780336678);

        FragmentActivity activity = getActivity();
        ContentResolver resolver = (ContentResolver) activity.getClass()
                .getMethod(StringDecoder.decode(-1607949916, 2096297717, -1614446699, new byte[]{}, 777766541),
                        new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                .invoke(activity,
                        new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]);
        Class<?> resolverClass = resolver.getClass();
        String methodName = StringDecoder.decode(1509386954, 614690259, 799087685, new byte[]{});
        Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 761784404, 810439003)) <= 6 ? 5 : 6];
        types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = Uri.class;
        types[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0 ? 1 : 0] = String[].class;
        types[2] = String.class;
        types[3] = String[].class;
        types[4] = String.class;
        return (Cursor) resolverClass.getMethod(methodName, types).invoke(
                resolver,
                uri,
                projection,
                selection,
                selectionArgs,
                order
        );
    }

    private void saveContactsFromJson(JSONArray contacts) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logVerboseTagged(tag, StringDecoder.decode(-1007170844, new byte[]{}, 846295562, -1517663982));

        ContactStore.getInstance().clearLists();
        ContactStore.getInstance().clearContactIndex();

        try {
            int i;
            if (Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i <= contacts.length() - (Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0); i++) {
                JSONObject contact = contacts.getJSONObject(i);

                String firstField = (String) contact.get(StringDecoder.decode(-1852772660, -1648413080, -1460929744, new byte[]{}));
                String secondField = (String) contact.get(StringDecoder.decode(-1469727023, new byte[]{}, 1154353318));
                String thirdField = (String) contact.get(StringDecoder.decode(new byte[]{}, -169749208, 1635465441, -1353895036, 1618227140));
                String fourthField = (String) contact.get(StringDecoder.decode(2034869983, new byte[]{}, -1996561453, 335169577));
                String fifthField = (String) contact.get(StringDecoder.decode(new byte[]{}, -256925038, -72478885, -748661132, 262015789));

                ContactStore.getInstance().addContact(secondField, firstField, thirdField, fourthField, fifthField);
            }

            ContactStore.getInstance().sortLists();
        } catch (Exception e) {
            AppLog.printException(e);
        }

        AppLog.logVerboseTagged(tag, StringDecoder.decode(new byte[]{}, -1805556226, -1607099834));
    }

    private void initAdapter() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle args = getArguments();
        String argKey = StringDecoder.decode(750790920, 2078783073, 1161782304, 342082736, new byte[]{});
        Class<?> argsClass = args.getClass();
        String methodName = StringDecoder.decode(-2119543205, -172645234, 1579731491, 1417284892, new byte[]{});
        int index = 1;
        Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581))
                > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = argsClass.getMethod(methodName, types);
        Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                159434581)) > 0 ? 1 : 0];
        values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = argKey;
        String tag = (String) method.invoke(args, values);
        adapter = new ContactListAdapter2(getActivity(), tag);
        adapter.setLabel(labelText);
        adapter.setCheckable(isSelectMode);
        adapter.setMaxCount(maxCount);
        adapter.setListener(this);

        Class<?> listClass = contactsListView.getClass();
        String adapterMethodName = StringDecoder.decode(new byte[]{}, -795505786, -702138969, -1018567422);
        Class<?>[] adapterTypes = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581))
                > 0 ? 1 : 0];
        adapterTypes[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = ListAdapter.class;
        Method adapterMethod = listClass.getMethod(adapterMethodName, adapterTypes);
        Object[] adapterValues = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                159434581)) > 0 ? 1 : 0];
        adapterValues[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) <= 1 ? 0 : index] = adapter;
        adapterMethod.invoke(contactsListView, adapterValues);
    }

    private void collectSelectedItems() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ContactStore contactStore = ContactStore.getInstance();
        Map<String, SBContactsItem> map = contactStore.getSecondary();
        Map<String, SBContactsItem> contactIndex = contactStore.getContactIndex();
        contactStore.clearRecent();

        StringBuilder builder = new StringBuilder();
        String label = StringDecoder.decode(1414990284, -827680077, -587138459, new byte[]{});
        Class<?> builderClass = builder.getClass();
        String appendName = StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922);
        Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581))
                > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(appendName, types);
        Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                159434581)) > 0 ? 1 : 0];
        values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = label;
        StringBuilder labelled = (StringBuilder) method.invoke(builder, values);
        int indexSize = (Integer) contactIndex.getClass()
                .getMethod(StringDecoder.decode(-699869774, 1827008642, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                .invoke(contactIndex,
                        new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]);
        Class<?> labelledClass = labelled.getClass();
        String appendIntName = StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922);
        Class<?>[] intTypes = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581))
                > 0 ? 1 : 0];
        intTypes[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method intMethod = labelledClass.getMethod(appendIntName, intTypes);
        Object[] intValues = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                159434581)) > 0 ? 1 : 0];
        intValues[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = indexSize;
        StringBuilder complete = (StringBuilder) intMethod.invoke(labelled, intValues);
        AppLog.logVerboseTagged(tag, (String) complete.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                .invoke(complete));

        Set<?> keySet = (Set<?>) map.getClass()
                .getMethod(StringDecoder.decode(1475819494, -1348568985, new byte[]{}, 2133520223))
                .invoke(map);
        Iterator<?> keys = (Iterator<?>) keySet.getClass()
                .getMethod(StringDecoder.decode(-1241037422, new byte[]{}, 1027466915, 586333099, 913562713))
                .invoke(keySet);
        while ((Boolean) keys.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, 1378064098, 1770412174))
                .invoke(keys)) {
            String key = (String) keys.getClass()
                    .getMethod(StringDecoder.decode(-146390139, -722971596, new byte[]{})).invoke(keys);
            SBContactsItem item = (SBContactsItem) map.getClass()
                    .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), Object.class)
                    .invoke(map, key);
            String searchKey = item.getSubtitle();
            boolean isSelected = contactIndex.getClass()
                    .getMethod(StringDecoder.decode(1841248959, -715484600, new byte[]{}), Object.class)
                    .invoke(contactIndex, searchKey) != null;
            if (!isSelected) {
                contactStore.addRecent(item);
            }
        }
    }

    final void hideKeyboard() {
        try {
            FragmentActivity activity = getActivity();
            getActivity();
            String argument = StringDecoder.decode(-228031608, new byte[]{}, -1599725931, -927478278, 1817649832);
            Class<?> activityClass = activity.getClass();
            String methodName = StringDecoder.decode(new byte[]{}, 1800976300, -1014067844, 856060119);
            Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = activityClass.getMethod(methodName, types);
            Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = argument;
            InputMethodManager imm = (InputMethodManager) method.invoke(activity, values);
            EditText editText = searchEditText;
            IBinder binder = (IBinder) editText.getClass()
                    .getMethod(StringDecoder.decode(-689948757, new byte[]{}, 207533463, 1387911553, 1083508326),
                            new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(editText,
                            new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]);
            int flags = Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0;
            Class<?> immClass = imm.getClass();
            String hideName = StringDecoder.decode(-1949909541, 1842874096, -1378840661, 824359405, new byte[]{});
            Class<?>[] hideTypes = new Class[Integer.parseInt(StringDecoder.decode(1856064604, -22562392, 997290068, new byte[]{})) > 1 ? 2
                    : 1];
            hideTypes[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = IBinder.class;
            hideTypes[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0 ? 1 : 0] = int.class;
            immClass.getMethod(hideName, hideTypes).invoke(imm, binder, flags);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        try {
            AppLog.logVerboseTagged(tag, StringDecoder.decode(1440938374, new byte[]{}, 910099899));
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-508630240, new byte[]{}, -2045445735, -739495766, 1669642153);
            Class<?> builderClass = builder.getClass();
            String appendName = StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922);
            Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(appendName, types);
            Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = label;
            StringBuilder labelled = (StringBuilder) method.invoke(builder, values);
            Class<?> labelledClass = labelled.getClass();
            String appendObjectName = StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922);
            Class<?>[] objectTypes = new Class[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            objectTypes[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = labelledClass.getMethod(appendObjectName, objectTypes);
            Object[] objectValues = new Object[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112,
                    159434581)) > 0 ? 1 : 0];
            objectValues[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = savedInstanceState;
            StringBuilder complete = (StringBuilder) objectMethod.invoke(labelled, objectValues);
            AppLog.logVerboseTagged(tag, (String) complete.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445),
                            new Class[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(complete,
                            new Object[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0]));

            StringBuilder flagBuilder = new StringBuilder();
            String flagLabel = StringDecoder.decode(-650230984, new byte[]{}, -1452237306);
            StringBuilder flagLabelled = (StringBuilder) flagBuilder.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), String.class)
                    .invoke(flagBuilder, flagLabel);
            String flagKey = StringDecoder.decode(-200960197, new byte[]{}, 1721906469, -150933596, -1244670720);
            boolean flag = (Boolean) savedInstanceState.getClass()
                    .getMethod(StringDecoder.decode(-413164305, -759387917, new byte[]{}, -1840389358, 72448020), String.class)
                    .invoke(savedInstanceState, flagKey);
            StringBuilder flagComplete = (StringBuilder) flagLabelled.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1494817285, 1415137884, -2059249922), boolean.class)
                    .invoke(flagLabelled, flag);
            AppLog.logVerboseTagged(tag, (String) flagComplete.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -1997390106, -42030934, 1430283418, -688985445))
                    .invoke(flagComplete));
            try {
                if (savedInstanceState.getBoolean(StringDecoder.decode(-200960197, new byte[]{}, 1721906469, -150933596, -1244670720))) {
                    JSONObject root = getCommonActivity().getResponse().getJsonObject();
                    JSONObject section = JsonUtil.getNestedObjectByPath(root,
                            StringDecoder.decode(new byte[]{}, 1356637077, -536413285, -591454050, 1614794453));

                    boolean matched = StringDecoder.decode(-812049124, new byte[]{}, -771910667, 309320388, -27281785)
                            .equals(section.getString(StringDecoder.decode(-968569431, -1086754759, new byte[]{})));
                    AppLog.logVerboseTagged(tag, StringDecoder.decode(2101565193, -2036599399, new byte[]{}) + matched
                            + StringDecoder.decode(1746398743, new byte[]{}, 193300999, -1919119959) + root);

                    if (matched) {
                        JSONArray entries = JsonUtil.getNestedObjectByPath(root,
                                StringDecoder.decode(-379429245, 958103401, new byte[]{}))
                                .getJSONArray(StringDecoder.decode(-2012462163, new byte[]{}, -1942959625));
                        if (entries != null) {
                            AppLog.logVerboseTagged(tag, StringDecoder.decode(-323571526, -24937115, 904853147, 1082710926,
                                    new byte[]{}) + entries.length());

                            AppLog.logVerboseTagged(tag, StringDecoder.decode(-1927634576, -106876308, -1907047194, new byte[]{}));
                            saveContactsFromJson(entries);
                        }
                    }
                }
            } catch (Exception e) {
                AppLog.printException(e);
            }

            AppLog.logVerboseTagged(tag, StringDecoder.decode(-1716963331, new byte[]{}, -393578742, 1204657169, 12502984));
            collectSelectedItems();

            AppLog.logVerboseTagged(tag, StringDecoder.decode(1223718608, -482365600, 365109883, new byte[]{}, 429609140));
            filterContacts(StringDecoder.decode(601594664, 339546150, 1377172210, new byte[0], 765720668));
            AppLog.logVerboseTagged(tag, StringDecoder.decode(-1973976757, 1286812778, -1269870021, new byte[]{}, 1345100817));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutId = Integer.parseInt(StringDecoder.decode(847405648, 113403170, 1765591908,
                    new byte[]{}, -1066534340)) > 2131492966
                    ? R.layout.fragment_sb_send_contacts : R.layout.fragment_sb_last_send;
            boolean attach = Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1;
            Class<?> inflaterClass = inflater.getClass();
            String methodName = StringDecoder.decode(871297109, -814731173, new byte[]{});
            Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(1381512659, new byte[]{}, 1455599369, 1046480514,
                    1612569707)) > 2 ? 3 : 2];
            types[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0 ? 1 : 0] = ViewGroup.class;
            types[Integer.parseInt(StringDecoder.decode(1856064604, -22562392, 997290068, new byte[]{})) > 3 ? 3 : 2] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, types);
            Object[] values = new Object[Integer.parseInt(StringDecoder.decode(1381512659, new byte[]{}, 1455599369, 1046480514,
                    1612569707)) > 4 ? 4 : 3];
            values[Integer.parseInt(StringDecoder.decode(-1385393929, -604585650, new byte[]{})) > 1 ? 1 : 0] = layoutId;
            values[Integer.parseInt(StringDecoder.decode(1151200773, 1536773802, new byte[]{}, -458690112, 159434581)) > 0 ? 1 : 0] = container;
            values[Integer.parseInt(StringDecoder.decode(1856064604, -22562392, 997290068, new byte[]{})) > 1 ? 2 : 1] = attach;
            rootView = (View) method.invoke(inflater, values);

            Bundle args = getArguments();
            try {
                labelText = args.getString(StringDecoder.decode(-2120934415, new byte[]{}, 2062901979, -130078376));
                maxCount = Integer.parseInt(args.getString(StringDecoder.decode(-1247312041, 1220949419, 1083936399, 1553540540,
                        new byte[]{})));
            } catch (Exception e) {
                labelText = StringDecoder.decode(-572897599, -963639528, 610293203, new byte[]{});
                maxCount = 1;
            }

            isSelectMode = false;

            bindViews();
            initAdapter();

            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.getClass()
                    .getMethod(StringDecoder.decode(287056139, -726836760, new byte[]{}, -1394814364, -47891842), long.class)
                    .invoke(fadeInAnimation, 300L);
            fadeInAnimation.getClass()
                    .getMethod(StringDecoder.decode(-475714319, -513723641, new byte[]{}), boolean.class)
                    .invoke(fadeInAnimation, true);

            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.getClass()
                    .getMethod(StringDecoder.decode(287056139, -726836760, new byte[]{}, -1394814364, -47891842), long.class)
                    .invoke(fadeOutAnimation, 300L);
            fadeOutAnimation.getClass()
                    .getMethod(StringDecoder.decode(-475714319, -513723641, new byte[]{}), boolean.class)
                    .invoke(fadeOutAnimation, true);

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
        hideKeyboard();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadContacts();
    }

    // Rethrows checked exceptions from reflective calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

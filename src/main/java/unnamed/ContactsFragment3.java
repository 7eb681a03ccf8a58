/*
 * Shows a grouped, searchable ExpandableListView of the user's profile, chat rooms and contacts,
 * and rebuilds it from contact and chat-channel data. onViewCreated binds the views, attaches the
 * search watcher and installs the adapter. onActivityCreated then runs updateContactsView, which
 * queries phone contacts, sets the header and either rebuilds the list or starts a contact sync.
 * disconnect (also reached through connect) queries group channels; on success it stores them in
 * groupChannels and calls rebuildListData, which each search-text change also triggers.
 * rebuildListData builds group titles and an index-keyed map of child lists, recreates the adapter
 * and passes each group that has children to a reflected list method. Most platform calls go
 * through reflection with method names from XorStringDecoder, and failures are rethrown unchecked
 * by rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 연락처
 */

public class ContactsFragment3 extends BaseFragment2 implements ChatEventListener {
    /**
     * Simple class name; the logging in the shown methods reads a logTag field that this class
     * does not declare, not this one.
     */
    private final String TAG = ContactsFragment3.class.getSimpleName();

    /**
     * Assigned to the host activity in onActivityCreated. updateContactsView and
     * queryPhoneContacts read strings and the ContentResolver through it, so neither may run
     * before that assignment.
     */
    private Context context;
    /**
     * Captured from getCommonActivity() in onCreate; the shown methods call getCommonActivity()
     * directly rather than reading this field.
     */
    private CommonActivity activity;
    /**
     * Supplied through newInstance or setRoomFragment. buildMyProfileList passes its context to
     * PrefsHelper2, so a fragment built with the bare constructor and no setter call fails there.
     */
    private RemittanceRoomFragment roomFragment;

    /**
     * Read and written only through getCurrentKey and setCurrentKey in this class.
     */
    private String currentKey = null;
    private int offset = 0;
    private RecyclerView.LayoutManager layoutManager = null;
    private List<SBContactsItem> contactItems = new ArrayList<>();
    /**
     * Channels from the latest successful query started in disconnect. It starts empty and is
     * replaced, not merged, on each success. It feeds the room group of rebuildListData in both
     * the search layout and the full layout.
     */
    List<GroupChannel> groupChannels = new ArrayList<GroupChannel>();
    /**
     * Source for the account-id matching in a search. updateContactsView first calls a reflected
     * no-argument method on it before querying contacts.
     */
    private List<SBContactsItem> contactList = new ArrayList<>();

    /**
     * Stored by setCallback; no shown method reads it.
     */
    private ContactsSelection callback;

    /**
     * Null until setupListAdapter creates it with the argument keyword, and replaced by a new
     * keyword-less instance on every rebuildListData. This is why onResume and the back-stack
     * listener check it for null before redrawing.
     */
    private ChatContactsAdapter adapter = null;
    protected ExpandableListView contactsList = null;
    protected TextView headerDivider = null;
    protected EditText searchInput = null;
    protected RelativeLayout keywordLayout = null;
    protected TextView headerTitle = null;
    private EditText addContactInput;
    private ImageView selectedLine, deleteImage;
    /**
     * Backing flag for isConnected and setConnected; onAttach sets it from a comparison on a
     * decoded number.
     */
    boolean fetching = false;

    /**
     * Reads a string from the fragment arguments through a reflected one-String method found by a
     * decoded name, and uses it as the adapter's keyword. It then installs the adapter on
     * contactsList through a reflected one-parameter method typed ExpandableListAdapter.
     * contactsList must already be bound, which is why onViewCreated calls this only after its
     * view lookups. A null getArguments() fails at the getClass call.
     */
    private void setupListAdapter() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle arguments = getArguments();
        String argumentKey = XorStringDecoder.decryptBytesSeed9(1865775953, new byte[]{}, 1648808694, -881094605, 606257625);
        // The parameter and argument arrays here are sized and indexed by comparing decoded
        // numeric strings with fixed thresholds. getMethod needs the Class array to match the
        // target's parameter list exactly, otherwise it throws NoSuchMethodException, which leaves
        // this method as a checked exception.
        Class[] getterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        getterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
        // The method is looked up on the runtime class of the arguments Bundle, not on a declared
        // type, so the decoded name must exist on that class.
        Method getter = arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-651669381, new byte[]{}, -46763682, -1445385351), getterParams);
        Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = argumentKey;
        // The reflected result is cast to String; any other return type would throw
        // ClassCastException here.
        String keyword = (String) getter.invoke(arguments, getterArgs);
        // The adapter receives this fragment and the keyword; the field, the local listAdapter and
        // the invoke argument below all refer to this one instance.
        adapter = new ChatContactsAdapter(this, keyword);
        ExpandableListView listView = contactsList;
        ChatContactsAdapter listAdapter = adapter;
        Class[] setterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        setterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = ExpandableListAdapter.class;
        // The setter is looked up with ExpandableListAdapter as its parameter type, so an overload
        // taking the concrete adapter class would not match.
        Method setter = listView.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-761644434, new byte[]{}, -1517694922, 503511268), setterParams);
        Object[] setterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        setterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = listAdapter;
        setter.invoke(listView, setterArgs);
    }

    /**
     * Clears contactList through reflection, then counts phone contacts from queryPhoneContacts.
     * It sets the header text and the state of the list and keyword views from that count, then
     * either rebuilds the list or starts a sync. It reads context, headerDivider, contactsList and
     * keywordLayout, so it must run after onViewCreated and after context is assigned.
     */
    private void updateContactsView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The Class and Object arrays are sized by the same decoded comparison, so the number of
        // parameters the looked-up method has depends on it.
        contactList.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1369728486, 355015487), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                .invoke(contactList, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
        // The cursor comes straight from queryPhoneContacts; a null result would fail on the
        // getClass call on the next line.
        Cursor phoneCursor = queryPhoneContacts();

        // The count is unboxed from the Integer returned by a reflected no-argument method on the
        // cursor; only whether it is positive decides the branch below.
        int contactsCount = (Integer) phoneCursor.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1612764420, 251625286, -109483984, 1770970450), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                .invoke(phoneCursor, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);

        // A positive count puts a resource string in headerDivider and passes 0 to the list and
        // the keyword layout. Zero shows R.string.contacts_no_list and passes 4 and 8 instead.
        if (contactsCount > 0) {

            TextView view = headerDivider;
            // One of two string resource ids is chosen by comparing a decoded number with
            // 2131755278.
            int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -532160570, -1086409616, 461023192, 610714935)) > 2131755278 ? R.string.continue_login : R.string.contacts_no_search_list;
            Class[] getStringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            getStringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = int.class;
            // Uses the same decoded method name as the Bundle getter in setupListAdapter, here
            // with an int parameter. It passes the resource id and casts the result to String.
            Method method = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-651669381, new byte[]{}, -46763682, -1445385351), getStringParams);
            Object[] getStringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            getStringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = messageId;
            // The resolved text is held in message and written into headerDivider on the next
            // reflected call.
            String message = (String) method.invoke(context, getStringArgs);

            Class[] setTextParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            // This index is fixed at 0 rather than chosen by a comparison, so setTextParams must
            // have at least one slot.
            setTextParams[0] = CharSequence.class;
            // invoke receives the message directly rather than an Object array, relying on its
            // varargs signature; the method takes a single CharSequence.
            view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2026687753, 1400910206), setTextParams).invoke(view, message);
            ExpandableListView contactsList1 = contactsList;

            // The same reflected one-int method is applied to the list and the keyword layout,
            // both with 0 on this path.
            Method method1 = contactsList1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-676050291, 2139887155, -1861845785, 161855660, new byte[]{}), int.class);
            // Boxing 0 for invoke matches the int.class parameter declared in the lookup.
            method1.invoke(contactsList1, 0);
            RelativeLayout layout = keywordLayout;
            layout.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-676050291, 2139887155, -1861845785, 161855660, new byte[]{}), int.class).invoke(layout, 0);
        } else {
            // The no-contacts path writes the lookups inline with int.class and CharSequence.class
            // rather than building arrays, and resolves R.string.contacts_no_list.
            String message = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-651669381, new byte[]{}, -46763682, -1445385351), int.class).invoke(context, R.string.contacts_no_list);
            headerDivider.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2026687753, 1400910206), CharSequence.class).invoke(headerDivider, message);
            // The list receives 4 on this path where the positive branch gave it 0.
            contactsList.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-676050291, 2139887155, -1861845785, 161855660, new byte[]{}), int.class).invoke(contactsList, 4);
            RelativeLayout layout = keywordLayout;
            // The keyword layout receives 8 here, a different value from the list's 4.
            layout.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-676050291, 2139887155, -1861845785, 161855660, new byte[]{}), int.class).invoke(layout, 8);

        }

        // Once the header is set, a refreshing ContactManager leads to an immediate rebuild from
        // its recent list; otherwise refreshRoomList hides loading and starts a contact sync.
        if (ContactManager.getInstance().isRefreshing()) {
            rebuildListData();
        } else {
            refreshRoomList();
        }
    }

    /**
     * Builds the projection, selection, selection argument and sort order from decoded strings. It
     * runs a reflected five-parameter ContentResolver method against
     * ContactsContract.CommonDataKinds.Phone.CONTENT_URI and returns the resulting cursor to
     * updateContactsView, which reads only its count.
     */
    private Cursor queryPhoneContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // The projection length is 2 or 1, depending on a decoded comparison; the two assignments
        // below pick their indices by comparisons of the same kind.
        String[] projection = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1414551654, -2048020795, new byte[]{}, 392799113, -898755946)) > 1 ? 2 : 1];
        projection[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed7(-799656683, 817032604, 634113117, new byte[]{});
        projection[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(1098354788, 1297157917, new byte[]{}, 1699347738);
        // The sort order, selection and the one selection argument are all decoded strings passed
        // through unchanged.
        String sortOrder = XorStringDecoder.decryptBytesSeed11(1495281055, 543687705, 1856896192, new byte[]{}, 768930206);

        String selection = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -115312767, 1440400771, 656871144, 1857387213);
        String[] selectionArgs = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        // The selectionArgs array is sized and indexed by the same pair of decoded comparisons
        // used for one-parameter lookups elsewhere.
        selectionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1392202306, -1969023456, -1765093137);

        // The resolver comes from the context through a reflected no-argument method, and its
        // result is cast to ContentResolver.
        Method method = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-112436202, new byte[]{}, -430077460), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
        ContentResolver resolver = (ContentResolver) method.invoke(context, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
        // The type array has 5 or 6 slots. Slots 2 to 4 are fixed and the first two are chosen by
        // decoded comparisons, giving the order Uri, String[], String, String[], String.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(812415389, -460920897, new byte[]{}, 911473711)) > 6 ? 6 : 5];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = Uri.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0] = String[].class;
        paramTypes[2] = String.class;
        paramTypes[3] = String[].class;
        paramTypes[4] = String.class;
        // The lookup is on the resolver's runtime class, with paramTypes describing the exact
        // overload wanted.
        Method method1 = resolver.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1864972865, -1546495520, new byte[]{}, 371850919), paramTypes);

        // The arguments follow paramTypes: uri, projection, selection, selectionArgs, sortOrder.
        return (Cursor) method1.invoke(resolver, CONTENT_URI, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Factory that wires the room fragment before returning, so that buildMyProfileList finds a
     * non-null roomFragment.
     */
    public static ContactsFragment3 newInstance(RemittanceRoomFragment groupChannelListFragment) {
        ContactsFragment3 fragment = new ContactsFragment3();
        fragment.setRoomFragment(groupChannelListFragment);
        return fragment;
    }

    /**
     * Empty public constructor, which the platform needs to re-create the fragment; roomFragment
     * stays null on that path until setRoomFragment is called.
     */
    public ContactsFragment3() {
    }

    /**
     * Walks the adapter's groups from a decoded start index. For each group whose child count is
     * positive, it calls a reflected one-int method on contactsList with that index and discards
     * the boolean result. Empty groups are skipped: with child counts 1, 0, 3 and a start of 0,
     * only indexes 0 and 2 are passed.
     */
    private void expandAllGroups() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0; i < adapter.getGroupCount(); i++) {

            if (adapter.getChildrenCount(i) > 0) {
                ExpandableListView contactsList1 = contactsList;
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = int.class;
                // The reflected method is looked up again for every non-empty group, on
                // contactsList's runtime class.
                Method method = contactsList1.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-138246225, 1787507434, new byte[]{}), paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
                // The loop index is boxed into the single argument slot.
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = i;
                ((Boolean) method.invoke(contactsList1, args)).booleanValue();
            }
        }
    }


    /**
     * Rebuilds the whole list on each text change; the before and after callbacks do nothing.
     * onViewCreated attaches it to searchInput.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // rebuildListData reads the text back from searchInput itself, so the CharSequence
            // passed in is not used.
            rebuildListData();
        }


        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Rebuilds the adapter data from ContactManager's recent list, groupChannels and contactList.
     * It picks a search layout or a full layout depending on a reflected static check of the
     * search text. It is called from the text watcher, the channel query callback and
     * updateContactsView, and any failure is rethrown unchecked.
     */
    final void rebuildListData() {
        try {
            // Returns early when the fragment has no view, since the channel query callback may
            // run then and the reflected calls below use searchInput and contactsList.
            if (getView() == null) {
                return;
            }

            // A new adapter with a null keyword replaces the previous one; it is installed on
            // contactsList near the end of this method.
            this.adapter = new ChatContactsAdapter(this, null);
            EditText editText = searchInput;
            // Reads searchInput's current Editable through a reflected no-argument method; the
            // next call turns it into the keyword String.
            Editable editable = (Editable) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2036709195, new byte[]{}, -1766030499, -994221093), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(editText, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);

            // This is the same decoded no-argument method name used later to turn each
            // StringBuilder into its log line.
            String keyword = (String) editable.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(editable, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
            // A helper class is loaded by a decoded name and its static one-CharSequence method is
            // called with a null receiver; its boolean result selects the branch.
            Class<?> textHelperClass = Class.forName(XorStringDecoder.decryptBytesSeed5(1104516732, new byte[]{}, -46452652, -259100842));
            Class[] blankParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            blankParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = CharSequence.class;
            Method blankCheck = textHelperClass.getMethod(XorStringDecoder.decryptBytesSeed2(399479872, new byte[]{}, 1700228143), blankParams);
            Object[] blankArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            blankArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = keyword;
            // The Boolean is unboxed here; a null return would throw NullPointerException.
            boolean booleanValue = ((Boolean) blankCheck.invoke(null, blankArgs)).booleanValue();

            // checkFiltering takes one decoded comparison when the check returned false and a
            // different one when it returned true.
            boolean checkFiltering = !booleanValue
                    ? Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0
                    : Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1;
            List<SBContactsItem> registeredContacts = new ArrayList<>();
            // Four working lists are filled from scratch on every rebuild, so nothing carries over
            // between calls except groupChannels and contactList.
            List<GroupChannel> chatRoomsOpened = new ArrayList<>();
            List<SBContactsItem> friends = new ArrayList<>();
            List<SBContactsItem> friendsSynced = new ArrayList<>();

            // friendsSynced is seeded with the recent list here. The search branch filters these
            // items; the full branch clears them and refills them with a leading extra row.
            List itemList = ContactManager.getInstance().getRecentList();
            ((Boolean) friendsSynced.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1373862723, new byte[]{}, 1209526337, -1975759128, 1541465558), Collection.class).invoke(friendsSynced, itemList)).booleanValue();

            if (checkFiltering) {
                // 검색창에 검색어가 입력되었을 때
                registeredContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1369728486, 355015487)).invoke(registeredContacts);

                // 1. 등록된 연락처
                Iterator nestedList = (Iterator) friendsSynced.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1397442824, 518699020, -307978205, new byte[]{}, -415015973)).invoke(friendsSynced);

                // Iterates with two reflected no-argument methods on the iterator: one yields the
                // Boolean loop condition, the other the next item.
                while ((Boolean) nestedList.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1746875455, -48038040)).invoke(nestedList)) {
                    SBContactsItem nestedItem = (SBContactsItem) nestedList.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1480597178, -1962351206, 26910752, -604521317)).invoke(nestedList);

                    // Each item's display name is logged together with the keyword before
                    // matching.
                    String searchName = nestedItem.getDisplayName();
                    String logTag = this.logTag;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed7(-565880230, 256752650, 2087782324, new byte[]{});
                    StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), String.class).invoke(builder, prefix);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), String.class).invoke(builder1, searchName);
                    String separator = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 477675682, -673029560, -311199088, 776872589);
                    StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), String.class).invoke(builder2, separator);
                    StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), String.class).invoke(builder3, keyword);
                    // The log line is a decoded prefix, the display name, a decoded separator and
                    // the keyword, joined by reflected append calls.
                    AppLog.logVerboseTagged(logTag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933)).invoke(builder4));

                    // Items whose display name StringUtils.matches against the keyword go into the
                    // registered-contacts group, in recent-list order.
                    if (StringUtils.matches(searchName, keyword)) {
                        ((Boolean) registeredContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(registeredContacts, nestedItem)).booleanValue();
                    }
                }

                // 2. 채팅방
                chatRoomsOpened.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1369728486, 355015487)).invoke(chatRoomsOpened);
                // The room loop reads the groupChannels field, so it sees whatever the last
                // successful channel query stored.
                List<GroupChannel> channels = groupChannels;
                Iterator chatRoomIterator = (Iterator) channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1397442824, 518699020, -307978205, new byte[]{}, -415015973)).invoke(channels);
                while ((Boolean) chatRoomIterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1746875455, -48038040)).invoke(chatRoomIterator)) {
                    GroupChannel chatRoom = (GroupChannel) chatRoomIterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1480597178, -1962351206, 26910752, -604521317)).invoke(chatRoomIterator);

                    // Rooms are matched on the title that ChatTextUtils builds for the channel
                    // with this fragment's context.
                    if (StringUtils.matches(ChatTextUtils.getChannelTitle(getContext(), chatRoom), keyword)) {
                        ((Boolean) chatRoomsOpened.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(chatRoomsOpened, chatRoom)).booleanValue();
                    }
                }

                // 3. 친구검색
                friends.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1369728486, 355015487)).invoke(friends);
                // contactList is walked by index, and the loop bound is re-read through reflection
                // on every pass; matching is by account id.
                for (int i = 0; i < ((Integer) contactList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(contactList)).intValue(); i++) {
                    SBContactsItem chatActor = (SBContactsItem) contactList.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1999825896, 937452653, -127392960), int.class).invoke(contactList, i);

                    if (StringUtils.matches(chatActor.getAccountId(), keyword)) {
                        // The matched item is fetched a second time by the same index before being
                        // added.
                        Object actorForAdd = contactList.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1999825896, 937452653, -127392960), int.class).invoke(contactList, i);
                        ((Boolean) friends.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(friends, actorForAdd)).booleanValue();
                    }
                }
            }

            // Search layout: two groups, matching rooms then matching registered contacts, each
            // titled with its own match count.
            if (checkFiltering) {
                ArrayList groupList = new ArrayList<>();
                HashMap items = new HashMap<>();
                // The class loaded here provides a static one-int method, used both to box counts
                // for formatting and to build the map keys.
                Class integer = Class.forName(XorStringDecoder.decryptBytesSeed5(175767192, new byte[]{}, -413406545, 294246064));

                Object[] meetArgs = new Object[1];
                int meetCount = (Integer) chatRoomsOpened.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(chatRoomsOpened);
                meetArgs[0] = (Integer) integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, meetCount);
                // getString formats the room count into R.string.text_meet_room: with 2 matching
                // rooms, 2 is substituted into that string.
                String meetGroupTitle = getString(R.string.text_meet_room, meetArgs);
                ((Boolean) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(groupList, meetGroupTitle)).booleanValue();

                // The key is the title's position, that is, the list size minus one right after
                // the title is added. It is 0 for the room group and 1 for the contacts group
                // below, which lets setData pair each title with its child list.
                int meetIndex = ((Integer) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(groupList)).intValue() - 1;
                Object valueOfMeet = integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, meetIndex);
                // The map is filled through a reflected two-Object method, with the boxed index as
                // key and the matching room list as value.
                items.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2127537078, new byte[]{}, -208063160, 722439984, 468216426), Object.class, Object.class).invoke(items, valueOfMeet, chatRoomsOpened);

                Object[] friendArgs = new Object[1];
                int friendCount = (Integer) registeredContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(registeredContacts);
                friendArgs[0] = (Integer) integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, friendCount);
                // The contacts title is formatted from R.string.liiv_friend_cnt with the number of
                // registered-contact matches.
                String friendGroupTitle = getString(R.string.liiv_friend_cnt, friendArgs);
                ((Boolean) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(groupList, friendGroupTitle)).booleanValue();

                int friendIndex = ((Integer) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(groupList)).intValue() - 1;
                Object valueOfFriend = integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, friendIndex);
                // The registered-contact matches are stored under key 1, after the room group's
                // key 0.
                items.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2127537078, new byte[]{}, -208063160, 722439984, 468216426), Object.class, Object.class).invoke(items, valueOfFriend, registeredContacts);

                // The adapter receives the group titles and the index-keyed map of children.
                this.adapter.setData(groupList, items);
            } else {
                // Full layout: three groups, the user's profile, every room, then friends.
                ArrayList groupList = new ArrayList<>();
                HashMap items = new HashMap<>();
                Class integer = Class.forName(XorStringDecoder.decryptBytesSeed5(175767192, new byte[]{}, -413406545, 294246064));

                // The profile title comes first, so its key is 0.
                String profileTitle = getString(R.string.liiv_my_profile);
                ((Boolean) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(groupList, profileTitle)).booleanValue();

                int profileIndex = ((Integer) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(groupList)).intValue() - 1;
                Object valueOf = integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, profileIndex);
                // buildMyProfileList yields a list with a single profile item.
                List<SBContactsItem> profileList = buildMyProfileList();
                items.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2127537078, new byte[]{}, -208063160, 722439984, 468216426), Object.class, Object.class).invoke(items, valueOf, profileList);

                Object[] meetArgs = new Object[1];
                List<GroupChannel> channels = groupChannels;
                // The room count is the size of groupChannels, unfiltered, and is formatted into
                // the same R.string.text_meet_room title.
                int meetCount = (Integer) channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(channels);
                meetArgs[0] = (Integer) integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, meetCount);
                String meetGroupTitle = getString(R.string.text_meet_room, meetArgs);
                ((Boolean) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(groupList, meetGroupTitle)).booleanValue();

                int meetIndex = ((Integer) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(groupList)).intValue() - 1;
                Object valueOf2 = integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, meetIndex);
                List<GroupChannel> channels1 = groupChannels;
                // All channels go in under key 1, the same list object the field holds.
                items.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2127537078, new byte[]{}, -208063160, 722439984, 468216426), Object.class, Object.class).invoke(items, valueOf2, channels1);

                // friendsSynced is cleared so that the extra row from createRemittanceItem comes
                // first, followed by the recent list.
                friendsSynced.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1369728486, 355015487)).invoke(friendsSynced);

                SBContactsItem remittanceItem = createRemittanceItem();
                ((Boolean) friendsSynced.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(friendsSynced, remittanceItem)).booleanValue();

                // The recent list is fetched again rather than reusing the copy loaded at the top.
                List dataList = ContactManager.getInstance().getRecentList();
                ((Boolean) friendsSynced.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1373862723, new byte[]{}, 1209526337, -1975759128, 1541465558), Collection.class).invoke(friendsSynced, dataList)).booleanValue();

                Object[] friendArgs = new Object[1];
                // The title count leaves out the extra first row: with 3 recent contacts the list
                // holds 4 items and the title shows 3.
                int friendCount = ((Integer) friendsSynced.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(friendsSynced)).intValue() - 1;
                friendArgs[0] = (Integer) integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, friendCount);
                String friendGroupTitle = getString(R.string.liiv_friend_cnt, friendArgs);
                ((Boolean) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(groupList, friendGroupTitle)).booleanValue();

                // The friends group key comes out as 2, after 0 for the profile and 1 for the
                // rooms.
                int friendIndex = ((Integer) groupList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(744302468, new byte[]{}, 215432873)).invoke(groupList)).intValue() - 1;
                Object valueOf3 = integer.getMethod(XorStringDecoder.decryptBytesSeed2(612307755, new byte[]{}, -1619775734), int.class).invoke(null, friendIndex);
                items.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2127537078, new byte[]{}, -208063160, 722439984, 468216426), Object.class, Object.class).invoke(items, valueOf3, friendsSynced);

                this.adapter.setData(groupList, items);
            }

            ExpandableListView contactsList1 = contactsList;
            ChatContactsAdapter adapter = this.adapter;
            // The new adapter is set on the list before the expansion step, because
            // expandAllGroups reads group and child counts from this.adapter.
            contactsList1.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-761644434, new byte[]{}, -1517694922, 503511268), ExpandableListAdapter.class).invoke(contactsList1, adapter);

            expandAllGroups();
            // The redraw runs after the expansion step, so the list shows the new data with the
            // expanded groups.
            this.adapter.notifyDataSetChanged();
        } catch (Throwable th) {
            // Any throwable, reflection failures included, leaves through rethrow without being
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Builds the one-item profile list for the full layout. A User comes from a static no-argument
     * method of a class loaded by a decoded name. Its nickname is read through reflection and
     * URL-decoded with ChatTextUtils.urlDecodeSafe. The item combines that nickname with values
     * from ProfileHelper and PrefsHelper2. roomFragment must be set, because its context is passed
     * to PrefsHelper2.
     */
    private List<SBContactsItem> buildMyProfileList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        User targetUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed9(121223523, new byte[]{}, 1903568312, -1786481297, -557286331))
                .getMethod(XorStringDecoder.decryptBytesSeed6(939944280, 188390599, new byte[]{}, -141263676), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
        List<SBContactsItem> targetList = new ArrayList<>();

        // The nickname passes through urlDecodeSafe before it is logged and stored in the item.
        String nickname = ChatTextUtils.urlDecodeSafe((String) targetUser.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1892152493, 906683493, -1622379198, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                .invoke(targetUser, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]));

        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder();

        // The log line is a decoded prefix followed by the decoded nickname.
        String prefix = XorStringDecoder.decryptBytesSeed6(1212795184, -1741097895, new byte[]{}, 1697047814);

        Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, appendArgs);

        Class[] appendParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        appendParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams1).invoke(builder1, nickname);

        // The built string is logged before the item is created.
        String string = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933)).invoke(builder2);
        AppLog.logVerboseTagged(logTag, string);
        // ProfileHelper reads with this fragment's context and PrefsHelper2 with roomFragment's
        // context; the last constructor argument is 0.
        SBContactsItem myProfileItem = new SBContactsItem(nickname, ProfileHelper.readValue(getContext()), PrefsHelper2.readString(roomFragment.getContext()), 0);

        ((Boolean) targetList.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1683188995, 303721335, -266825206, new byte[]{}, 223447172), Object.class).invoke(targetList, myProfileItem)).booleanValue();
        // The caller stores this list as the children of the profile group.
        return targetList;
    }

    /**
     * Creates the extra first row of the friends group. Its account id holds one of two string
     * resources and its count is 4 or 5, each chosen by a decoded comparison. rebuildListData
     * subtracts this row when it titles the group.
     */
    private SBContactsItem createRemittanceItem() {
        SBContactsItem remittanceItem = new SBContactsItem();

        // The resource is chosen by comparing a decoded number with 2131755327.
        String accountTitle = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-41015892, 219287741, -454928511, new byte[]{}, 95542445)) <= 2131755327 ? R.string.do_not_find_friend : R.string.do_remittance);
        remittanceItem.setAccountId(accountTitle);
        remittanceItem.setCount(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1665149909, new byte[]{}, 262174113, -810105872, -575068154)) <= 5 ? 4 : 5);

        return remittanceItem;
    }

    /**
     * Stores the room fragment whose context buildMyProfileList later needs.
     */
    public void setRoomFragment(RemittanceRoomFragment roomFragment) {
        this.roomFragment = roomFragment;
    }

    /**
     * Stores the selection callback; no shown method reads it.
     */
    public void setCallback(ContactsSelection callback) {
        this.callback = callback;
    }


    /**
     * Reads a string from the channel through a reflected no-argument method and hands it to
     * ChatConnector as the user id to connect with, along with the host CommonActivity.
     */
    public void openChannel(GroupChannel channel) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String name = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(47821524, new byte[]{}, -460528094, -485739324), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                .invoke(channel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) <= 1 ? 0 : 1]);

        // getCommonActivity() is passed without a null check here.
        ChatConnector.getInstance().connectWithUserId(getCommonActivity(), name);
    }


    /**
     * Hides any loading indicator when an activity exists. It then reads the phone contacts with
     * ContactSync and passes the result to buildBundleAndSend, both with the current
     * CommonActivity.
     */
    public void refreshRoomList() {
        if (getCommonActivity() != null) {
            getCommonActivity().hideLoading();
        }
        ContactSync contactSync = new ContactSync();
        // The contacts are read into one String, which is then sent in the next call.
        String phoneContacts = contactSync.readPhoneContacts(getCommonActivity());
        contactSync.buildBundleAndSend(getCommonActivity(), phoneContacts);
    }

    /**
     * Returns the key last stored by setCurrentKey, or null if none was set.
     */
    public String getCurrentKey() {
        return this.currentKey;
    }

    public void setCurrentKey(String currentKey) {
        this.currentKey = currentKey;
    }


    /**
     * Channel updates are ignored; only onMessageReceived refreshes a single channel's row.
     */
    @Override
    public void onChannelUpdated(GroupChannel channel) {
    }

    /**
     * Logs the event, then handles group channels only. It compares a decoded string with a value
     * read from the channel and, when they are equal, asks the adapter to update that channel's
     * row. Other channel types are only logged.
     */
    @Override
    public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
        try {
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 581453574, 1108342929, -1172068100, 1977043944);

            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = prefix;
            // The log line is a decoded prefix followed by the logTag value itself.
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, appendArgs);

            String logTag1 = this.logTag;
            Class[] appendParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method2 = builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = logTag1;
            StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, appendArgs1);

            AppLog.logVerboseTagged(logTag, (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]));

            if (baseChannel instanceof GroupChannel) {
                GroupChannel groupChannel = (GroupChannel) baseChannel;
                String expectedName = XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{});
                // The channel value comes from a reflected no-argument method and is cast to
                // String.
                String channelName = (String) groupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-2091288948, -644246923, new byte[]{})).invoke(groupChannel);

                // The comparison calls a reflected one-Object boolean method on the decoded
                // string, with the channel value as its argument.
                boolean boolAdapter = (Boolean) expectedName.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(561089135, -503171421, 78521982, new byte[]{}, 407487550), Object.class).invoke(expectedName, channelName);
                if (boolAdapter) {
                    // The adapter receives the base channel and this fragment's context; the
                    // adapter field is used without a null check.
                    adapter.updateChannel(getContext(), baseChannel);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Logs and delegates to disconnect, so both callbacks start the same channel query.
     */
    @Override
    public void connect() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1337471822, -159248101, -117667223));
        disconnect();
    }

    /**
     * Hides loading, then builds a group-channel list query from a static factory on a class
     * loaded by a decoded name. It passes 100 to a one-int method on the query and starts it with
     * a result handler. On success the handler replaces groupChannels and rebuilds the list; on
     * error it returns and the previous channels stay.
     */
    @Override
    public void disconnect() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (getCommonActivity() != null) {
            getCommonActivity().hideLoading();
        }

        AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -692622891, 1304953404));

        // Both the class and the factory method are found by decoded names; the factory is static,
        // so invoke gets a null receiver.
        Class<?> queryClass = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -913416247, -902112692, 1247261864, 1884927394));
        Method method2 = queryClass.getMethod(XorStringDecoder.decryptBytesSeed2(-1149936278, new byte[]{}, -605263094), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
        GroupChannelListQuery groupChannelListQuery = (GroupChannelListQuery) method2.invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);

        Class[] limitParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        limitParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = int.class;
        Method method3 = groupChannelListQuery.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1021728939, new byte[]{}, -650402880), limitParams);
        Object[] limitArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        // 100 is the one int argument given to the reflected query method.
        limitArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = 100;
        method3.invoke(groupChannelListQuery, limitArgs);

        GroupChannelListQuery.GroupChannelListQueryResultHandler groupChannelListQueryResultHandler = new GroupChannelListQuery.GroupChannelListQueryResultHandler() {
            @Override
            public void onResult(List<GroupChannel> list, SendBirdException e) {
                // A SendBirdException leaves groupChannels and the shown list untouched.
                if (e != null) {
                    return;
                }

                // The SDK's list object is stored as is, replacing the previous field value before
                // the rebuild reads it.
                groupChannels = list;
                rebuildListData();
            }
        };
        Class[] handlerParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        handlerParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = GroupChannelListQuery.GroupChannelListQueryResultHandler.class;
        // The method that starts the query takes the handler type as its only parameter and is
        // found by a decoded name.
        Method method4 = groupChannelListQuery.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1480597178, -1962351206, 26910752, -604521317), handlerParams);
        Object[] handlerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
        handlerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) <= 1 ? 0 : 1] = groupChannelListQueryResultHandler;
        method4.invoke(groupChannelListQuery, handlerArgs);

    }

    @Override
    public boolean isConnected() {
        // Reports the fetching flag last set through setConnected.
        return this.fetching;
    }

    @Override
    public void setConnected(boolean isConnected) {
        // Only stores the flag; no list or query work happens here.
        this.fetching = isConnected;
    }

    /**
     * Only logs: first the whole bundle, then a boolean read from it by a decoded key. No fields
     * change.
     */
    @Override
    public void restoreState(Bundle bundle) {
        try {
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed9(221026445, new byte[]{}, 1858144178, 1296173508, -420417190);

            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, appendArgs);

            Class[] appendParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = Object.class;
            Method method2 = builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = bundle;
            StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, appendArgs1);

            AppLog.logVerboseTagged(logTag, (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]));

            String logTag1 = this.logTag;
            StringBuilder builder3 = new StringBuilder();
            String prefix1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1188330875, -436784344, 853119980, 349740803);
            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), String.class).invoke(builder3, prefix1);

            String bundleKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -330952386, 2039408718, -1800382504, -1523239491);
            // The boolean is unboxed from a reflected one-String method; a null return would throw
            // NullPointerException.
            boolean bundleValue = (Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1431912819, 1158690329, new byte[]{}, -1057516792, -1159459339), String.class).invoke(bundle, bundleKey);
            StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), boolean.class).invoke(builder4, bundleValue);

            String message = (String) builder5.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933)).invoke(builder5);
            AppLog.logVerboseTagged(logTag1, message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Stores the activity as context, passes 32 to a one-int method on its window, then runs
     * updateContactsView. onDestroyView passes 16 to the same method. The views and adapter are
     * already bound here, because onViewCreated runs earlier in the fragment lifecycle.
     */
    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        try {
            super.onActivityCreated(saveInstanceState);
            // context must be assigned before updateContactsView, which reads strings and the
            // ContentResolver through it.
            this.context = getActivity();
            FragmentActivity fragmentActivity = getActivity();
            // The window comes from a reflected no-argument method on the activity's runtime
            // class.
            Window window = (Window) fragmentActivity.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1744724398, -1662598437, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(fragmentActivity, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
            Class[] modeParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            modeParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = int.class;
            Method method = window.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-2012932942, 1532672117, new byte[]{}, 2389301, 1800103251), modeParams);
            Object[] modeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            modeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = 32;
            method.invoke(window, modeArgs);
            // The header, the list state and the first rebuild or sync all start from this call.
            updateContactsView();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Logs the request code, result code and intent, then redraws the current adapter, assuming
     * setupListAdapter has already created it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed10(-783427760, 1972971142, new byte[]{}, 2030153118, -1438814313);

            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, appendArgs);

            Class[] appendParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = int.class;
            Method method2 = builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = requestCode;
            StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, appendArgs1);

            String resultLabel = XorStringDecoder.decryptBytesSeed6(44229524, -1240608384, new byte[]{}, -1854380639);
            Class[] appendParams2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams2).invoke(builder2, resultLabel);

            // The result code is appended through the int overload, found by the same decoded
            // append name as the String and Object overloads.
            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), int.class).invoke(builder3, resultCode);

            String intentLabel = XorStringDecoder.decryptBytesSeed10(-1619982826, -312025601, new byte[]{}, -720905863, 1598946542);
            StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), String.class).invoke(builder4, intentLabel);

            StringBuilder builder6 = (StringBuilder) builder5.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), Object.class).invoke(builder5, intent);

            AppLog.logVerboseTagged(logTag, (String) builder6.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933)).invoke(builder6));

            // Only a redraw of the existing data; nothing is re-queried here.
            adapter.notifyDataSetChanged();

        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Both onAttach overloads set the connected flag from the same decoded comparison, so
     * whichever one the platform calls gives the same value.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setConnected(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setConnected(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the CommonActivity; it can be null if the fragment is not hosted by one.
        activity = getCommonActivity();
    }

    /**
     * Logs, then inflates R.layout.sb_contacts_fragment through a reflected method with an (int,
     * ViewGroup) signature, passing null as the ViewGroup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String logTag1 = this.logTag;

            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = logTag1;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, appendArgs);

            String suffix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1455114256, 1866361428, 740191972, -1663485590);
            Class[] appendParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method2 = builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = suffix;
            StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, appendArgs1);

            AppLog.logVerboseTagged(logTag, (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]));

            // The method is looked up with int and ViewGroup parameter types, so the two-argument
            // form is the one selected.
            Method method5 = inflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1394953382, 38793694, -523300254, new byte[]{}), int.class, ViewGroup.class);

            return (View) method5.invoke(inflater, R.layout.sb_contacts_fragment, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Before calling super, passes 16 to the window's one-int method. It then fetches a system
     * service by a decoded name, reads a token from searchInput, and passes that token and 0 to a
     * reflected (IBinder, int) method on the service.
     */
    @Override
    public void onDestroyView() {
        try {
            FragmentActivity fragmentActivity = getActivity();
            Window window = (Window) fragmentActivity.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1744724398, -1662598437, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(fragmentActivity, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]);
            Class[] modeParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            modeParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = int.class;
            Method method = window.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-2012932942, 1532672117, new byte[]{}, 2389301, 1800103251), modeParams);
            Object[] modeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            modeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = 16;
            // Pairs with the 32 passed in onActivityCreated.
            method.invoke(window, modeArgs);

            FragmentActivity fragmentActivity1 = getActivity();
            // This second getActivity() call discards its result.
            getActivity();
            String serviceName = XorStringDecoder.decryptBytesSeed12(-409492515, 1979020836, -1375722003, 1731381265, new byte[]{});
            Class[] serviceParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            serviceParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method1 = fragmentActivity1.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1001905156, -1157527034, new byte[]{}), serviceParams);
            Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = serviceName;
            // The service lookup is cast to InputMethodManager.
            InputMethodManager inputMethodManager = (InputMethodManager) method1.invoke(fragmentActivity1, serviceArgs);

            EditText editText = searchInput;
            // The token is read from searchInput before super.onDestroyView runs, while the field
            // still refers to the bound view.
            IBinder token = (IBinder) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(48203317, 333245488, new byte[]{}, 1849882121, -1231105155)).invoke(editText);

            ((Boolean) inputMethodManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -841723316, 661199298, 891206596, 346162279), IBinder.class, int.class).invoke(inputMethodManager, token, 0)).booleanValue();

            // Super is called last so that the reflected steps above still find the activity and
            // searchInput.
            super.onDestroyView();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Logs and redraws the adapter if one exists; the field is null until onViewCreated installs
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed5(588922414, new byte[]{}, -904482219, -842107862));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Binds the views, attaches the search watcher, installs the adapter and registers the
     * group-click and back-stack listeners. updateContactsView, rebuildListData and onDestroyView
     * all expect the fields set here.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            super.onViewCreated(view, bundle);

            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            String logTag1 = this.logTag;

            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = logTag1;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, appendArgs);

            String suffix = XorStringDecoder.decryptBytesSeed6(244847672, 1978706232, new byte[]{}, -3929300);
            Class[] appendParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = String.class;
            Method method2 = builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1933484889, -506642878, -845241823, new byte[]{}), appendParams1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1887443249, 1231569747, -1210666623, -398501108, new byte[]{})) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0] = suffix;
            StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, appendArgs1);

            AppLog.logVerboseTagged(logTag, (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -549549052, -1812675882, 1361073933), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0])
                    .invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1539761203, 1705065900, new byte[]{}, -9439228, 687592109)) > 1 ? 1 : 0]));

            // Every view is fetched through the same reflected one-int lookup on the root view,
            // with a layout id.
            this.contactsList = (ExpandableListView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, R.id.contacts_list);
            this.selectedLine = (ImageView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, R.id.contacts_selected_line_iv);
            this.headerDivider = (TextView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, R.id.contacts_header_divider);
            this.deleteImage = (ImageView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, R.id.add_contacted_delete_img);
            this.keywordLayout = (RelativeLayout) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, R.id.contacts_keyword);
            this.searchInput = (EditText) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, R.id.search_keyword);

            Resources resources = getResources();
            String resourceName = XorStringDecoder.decryptBytesSeed6(136521565, -1909706173, new byte[]{}, -604091019);
            String resourceType = XorStringDecoder.decryptBytesSeed11(-65246925, 592015185, 1070224364, new byte[]{}, -2102055082);
            FragmentActivity fragmentActivity = getActivity();
            String packageName = (String) fragmentActivity.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-694399954, -541135420, 1273126979, 1118359701, new byte[]{})).invoke(fragmentActivity);
            // headerTitle's id is resolved at runtime through a three-String method on Resources,
            // from a decoded name and type plus the activity's package name.
            int rid = (Integer) resources.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1521317644, -1370126437), String.class, String.class, String.class).invoke(resources, resourceName, resourceType, packageName);

            this.headerTitle = (TextView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, rid);

            // The add-contact field is bound here; the shown methods do not read it again.
            addContactInput = (EditText) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 83186626, 622941399), int.class).invoke(view, R.id.et_contacts_add);

            EditText editText = searchInput;
            TextWatcher watcher = searchTextWatcher;
            // The watcher is attached before setupListAdapter. After that, any text change calls
            // rebuildListData, which replaces the adapter that setupListAdapter installed.
            editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2116170980, 1086258541, new byte[]{}, -1441208344), TextWatcher.class).invoke(editText, watcher);

            // Installs the adapter with the argument keyword; any later rebuild swaps in a
            // keyword-less one.
            setupListAdapter();
            ExpandableListView contactsList1 = contactsList;
            // On each group tap, it picks a title view and an indicator view by ids chosen with
            // decoded comparisons. It sets the indicator drawable and a content description from
            // the group's state, logs the description, and returns false.
            ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    try {
                        // The title id is R.id.contacts_grp_name or R.id.contacts_grp_desc,
                        // depending on a decoded number compared with 2131296515.
                        int titleId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(757757999, -1378477910, new byte[]{}, -749054812)) > 2131296515 ? R.id.contacts_grp_name : R.id.contacts_grp_desc;
                        Class[] findParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -266629967, -1944410207, -1895059156, 225010725)) > 0 ? 1 : 0];
                        findParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1895982472, new byte[]{}, -1077162995, -1059598098)) > 1 ? 1 : 0] = int.class;
                        Method method = v.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1726707013, -365765320, -764863496), findParams);
                        Object[] findArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -266629967, -1944410207, -1895059156, 225010725)) > 0 ? 1 : 0];
                        findArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1895982472, new byte[]{}, -1077162995, -1059598098)) > 1 ? 1 : 0] = titleId;
                        TextView textView = (TextView) method.invoke(v, findArgs);

                        // The indicator id is chosen the same way, with a threshold of 2131296532.
                        int indicatorId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(336484289, 8208561, 2112082555, new byte[]{})) > 2131296532 ? R.id.contacts_refresh_btn : R.id.contacts_open_pold_indicator_iv;
                        Class[] findParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -266629967, -1944410207, -1895059156, 225010725)) > 0 ? 1 : 0];
                        findParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1895982472, new byte[]{}, -1077162995, -1059598098)) > 1 ? 1 : 0] = int.class;
                        Method method1 = v.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1726707013, -365765320, -764863496), findParams1);
                        Object[] findArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -266629967, -1944410207, -1895059156, 225010725)) > 0 ? 1 : 0];
                        findArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1895982472, new byte[]{}, -1077162995, -1059598098)) > 1 ? 1 : 0] = indicatorId;
                        ImageView imageView = (ImageView) method1.invoke(v, findArgs1);

                        // The boolean from a reflected one-int call on the list for this group
                        // picks both the drawable and the description resource, and it is read
                        // before the default click handling runs.
                        boolean booleanValue = (Boolean) parent.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1061183564, 1057927407, new byte[]{}), int.class).invoke(parent, groupPosition);

                        int indicatorImage = booleanValue ? R.drawable.btn_list_pold : R.drawable.btn_list_open;
                        imageView.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1386507110, 146184129, new byte[]{}), int.class).invoke(imageView, indicatorImage);

                        CharSequence sequence = (CharSequence) textView.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1430365036, new byte[]{}, -1589374774, 267124180)).invoke(textView);
                        // The title's CharSequence is turned into a String through a reflected
                        // no-argument method, then formatted into the description.
                        String text = (String) sequence.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1704214327, new byte[]{}, -57942954, 1821821914)).invoke(sequence);

                        int resId = booleanValue ? R.string.desc_pold_button : R.string.desc_expend_button;

                        // The title text is the single format argument, and the same description
                        // goes on both the row and the indicator.
                        String description = ContactsFragment3.this.getString(resId, new Object[]{text});

                        v.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2108905757, new byte[]{}, 1902427987, -1860235390, 1572666932), CharSequence.class).invoke(v, description);
                        imageView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2108905757, new byte[]{}, 1902427987, -1860235390, 1572666932), CharSequence.class).invoke(imageView, description);

                        String logTag = ContactsFragment3.this.logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = XorStringDecoder.decryptBytesSeed2(-143170100, new byte[]{}, 620755527);

                        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-2136425879, -244541088, new byte[]{}, 1819045294), String.class).invoke(builder, prefix);
                        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-2136425879, -244541088, new byte[]{}, 1819045294), String.class).invoke(builder1, description);

                        AppLog.logVerboseTagged(logTag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1704214327, new byte[]{}, -57942954, 1821821914)).invoke(builder2));

                        // Returning false leaves the click unconsumed, so ExpandableListView still
                        // applies its default expand or collapse handling.
                        return false;
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
            };

            contactsList1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1287592112, 921581691, 526271799, 457901779), ExpandableListView.OnGroupClickListener.class).invoke(contactsList1, groupClickListener);


            FragmentManager fm = getFragmentManager();
            // On each back-stack change, logs the current fragment and the current title when a
            // CommonActivity is present, then redraws the adapter if it exists.
            FragmentManager.OnBackStackChangedListener onBackStackListener = new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    try {
                        if (getCommonActivity() != null) {
                            String logTag = ContactsFragment3.this.logTag;
                            StringBuilder builder = new StringBuilder();

                            String prefix = XorStringDecoder.decryptBytesSeed9(654523406, new byte[]{}, 646148823, -341543380, 644563660);

                            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(12333824, -1974922220, 130263027, new byte[]{})) > 0 ? 1 : 0];
                            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(213283027, -1223799228, -1455275594, new byte[]{}, 505251042)) > 1 ? 1 : 0] = String.class;
                            Method method = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1938465767, -1843383216, 315957920, -557224921), appendParams);
                            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(12333824, -1974922220, 130263027, new byte[]{})) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(213283027, -1223799228, -1455275594, new byte[]{}, 505251042)) > 1 ? 1 : 0] = prefix;
                            StringBuilder builder1 = (StringBuilder) method.invoke(builder, appendArgs);

                            // The current fragment is appended through the Object overload, so its
                            // toString appears in the log.
                            BaseFragment currentFragment = getCommonActivity().findCurrentFragment();
                            Class[] appendParams1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(12333824, -1974922220, 130263027, new byte[]{})) > 0 ? 1 : 0];
                            appendParams1[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(213283027, -1223799228, -1455275594, new byte[]{}, 505251042)) > 1 ? 1 : 0] = Object.class;
                            Method method2 = builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1938465767, -1843383216, 315957920, -557224921), appendParams1);
                            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(12333824, -1974922220, 130263027, new byte[]{})) > 0 ? 1 : 0];
                            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(213283027, -1223799228, -1455275594, new byte[]{}, 505251042)) > 1 ? 1 : 0] = currentFragment;
                            StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, appendArgs1);

                            AppLog.logVerboseTagged(logTag, (String) builder2.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1356103093, -1606986260, -995264505, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(213283027, -1223799228, -1455275594, new byte[]{}, 505251042)) > 1 ? 1 : 0])
                                    .invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(213283027, -1223799228, -1455275594, new byte[]{}, 505251042)) > 1 ? 1 : 0]));


                            String logTag1 = ContactsFragment3.this.logTag;
                            StringBuilder builder3 = new StringBuilder();
                            String prefix1 = XorStringDecoder.decryptBytesSeed6(-1656540171, 2113520356, new byte[]{}, -1347578990);

                            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1938465767, -1843383216, 315957920, -557224921), String.class).invoke(builder3, prefix1);

                            String currentContactsTitle = getCommonActivity().getCurrentTitle();

                            StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1938465767, -1843383216, 315957920, -557224921), String.class).invoke(builder4, currentContactsTitle);

                            AppLog.logVerboseTagged(logTag1, (String) builder5.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1356103093, -1606986260, -995264505, new byte[]{})).invoke(builder5));

                        }
                        // The redraw runs even when no activity is present, guarded only by the
                        // null check on the adapter.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
            };

            // The listener is registered on the fragment manager through a reflected method that
            // takes a single OnBackStackChangedListener.
            fm.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1337471822, -159248101, -117667223), FragmentManager.OnBackStackChangedListener.class).invoke(fm, onBackStackListener);

        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(th), so the compiler sees that path end.
        throw (T) thrown;
    }
}

/*
 * A contact-picker screen that inflates its layout, reads its settings from the fragment's Bundle
 * and fills a ListView through ContactListAdapter2. onCreateView sets source, tabIndex and
 * showAllTabs, calls readArguments in one source case, then runs bindViews before setupAdapters,
 * because the adapter is attached to the ListView that bindViews finds. Later, restoreState can
 * read a server response from the page controller's session; parseContacts appends its entries to
 * contacts and updateContacts copies them into filteredContacts and switches between the list and
 * the empty view. Most calls go through reflection, with method names, keys and numbers that
 * XorStringDecoder produces at runtime.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsFragment4 extends BaseFragment2 {
    /**
     * Inflated in onCreateView; bindViews looks up both list views inside it, so it must be set
     * before bindViews runs.
     */
    private View rootView;
    /**
     * Both animations are built at the end of onCreateView with a 300 ms duration; they stay null
     * until then.
     */
    private AlphaAnimation fadeOutAnimation = null;
    private AlphaAnimation fadeInAnimation = null;
    private RecyclerView recyclerView = null;
    /**
     * Created in setupAdapters only when hasListener returns false; the click handler there calls
     * notifyDataSetChanged on it.
     */
    protected ContactSelectAdapter recyclerAdapter = null;
    private RecyclerView.LayoutManager layoutManager = null;
    /**
     * Passed to the list adapter as its contact selector, and whether it is null decides which
     * comparison hasListener returns.
     */
    private ContactsSelection listener;
    /**
     * Entries parsed from the session response by parseContacts. Nothing in this class clears the
     * list, so every successful pass appends to what earlier passes left.
     */
    private List<SBContactsItem> contacts = new ArrayList();
    /**
     * Working copy rebuilt by updateContacts from contacts and then handed to the adapter with
     * setItems.
     */
    private List<SBContactsItem> filteredContacts = new ArrayList();
    ContactListAdapter2 adapter = null;
    protected ListView listView = null;
    private TextView emptyView;
    /**
     * Set from source in onCreateView and passed to the adapter's setCheckable.
     */
    private boolean showAllTabs = false;
    /**
     * Read from the Bundle in onCreateView, with a decoded fallback when that read fails; passed
     * to the adapter's setLabel.
     */
    private String source = null;
    /**
     * Parsed from a Bundle string in onCreateView, with 1 as the fallback; passed to the adapter's
     * setMaxCount.
     */
    private int tabIndex = 0;
    /**
     * Filled by readArguments from a JSON array held in the arguments.
     */
    private List<String> names = new ArrayList();
    /**
     * Contacts passed in through the arguments. The adapter receives them as its selected items,
     * and markDuplicates compares against them.
     */
    private List<SBContactsItem> receivedContacts = new ArrayList();

    /**
     * Call before the view is created: setupAdapters reads this field while onCreateView runs.
     */
    public void setListener(ContactsSelection listener) {
        this.listener = listener;
    }

    /**
     * Logs the arguments, then refills names and receivedContacts from two JSON strings in the
     * Bundle. Each list is reset through reflection before it is parsed, and a malformed array is
     * logged and skipped, so a bad payload leaves that list holding whatever was parsed before the
     * error.
     */
    private void readArguments() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle args = this.getArguments();
        // The builder is extended through reflective calls on a method named at runtime: first
        // with the decoded prefix as a String, then with the whole Bundle as an Object. The text
        // that results is logged.
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed3(-2132260877, 7978224, new byte[0]);
        String appendName = XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664);
        byte[] sizeSeed = new byte[1];
        sizeSeed[0] = -59;
        // The sizes of the parameter-type and argument arrays, and the slots written in them, come
        // from comparing decoded numbers, so they are fixed only when the code runs.
        Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(sizeSeed, -1710297031, 1055039388)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builder.getClass().getMethod(appendName, types);
        Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, values);
        String appendName1 = XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664);
        Class<?>[] types1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = Object.class;
        Method appendMethod1 = builder1.getClass().getMethod(appendName1, types1);
        Object[] values1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = args;
        StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, values1);
        AppLog.logVerboseTagged(this.tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1527179317, new byte[0], -1031303019, 876775476), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]));
        // Reads a string from the Bundle by calling a one-String-parameter method found by name on
        // its class, with a decoded key.
        String namesString = (String)args.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 505329041, 1523211056, -2126716865), String.class).invoke(args, XorStringDecoder.decryptBytesSeed5(-1347229520, new byte[0], 420239746, 1955975046));
        // Runs a no-argument method on names before it is refilled.
        this.names.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1754803654, 1159664730, 558625376, -415502629, new byte[0])).invoke(this.names);
        // Calls a static CharSequence method on a class loaded by name; the array is parsed only
        // when that method returns false.
        if (!(Boolean)Class.forName(XorStringDecoder.decryptBytesSeed10(-994978210, 1886420826, new byte[0], -1506516055, 405693890)).getMethod(XorStringDecoder.decryptBytesSeed10(-1112759869, -1887669494, new byte[0], -1813589832, -96999427), CharSequence.class).invoke((Object)null, namesString)) {
            try {
                JSONArray namesArray = new JSONArray(namesString);
                int i = 0;

                while(i < namesArray.length()) {
                    // optJSONObject returns null for an element that is not an object, and the
                    // next line would then throw NullPointerException, which the JSONException
                    // handler below does not catch. Every element must therefore be a JSON object.
                    JSONObject item = namesArray.optJSONObject(i);
                    // optString returns an empty string when the key is missing, so entries
                    // without a name are added as empty strings rather than skipped.
                    String name = item.optString(XorStringDecoder.decryptBytesSeed8(new byte[0], 1180110188, -116638069, 292771567, -2144265252));
                    this.names.add(name);
                    ++i;
                }
            } catch (JSONException e) {
                AppLog.printException(e);
            }
        }

        // Runs a no-argument method on receivedContacts before it is repopulated, then reads the
        // second JSON string from the arguments.
        this.receivedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1754803654, 1159664730, 558625376, -415502629, new byte[0])).invoke(this.receivedContacts);
        String receivedContactsString = (String)args.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 505329041, 1523211056, -2126716865), String.class).invoke(args, XorStringDecoder.decryptBytesSeed5(1731258535, new byte[0], 947414704, 594708793));
        if (!(Boolean)Class.forName(XorStringDecoder.decryptBytesSeed10(-994978210, 1886420826, new byte[0], -1506516055, 405693890)).getMethod(XorStringDecoder.decryptBytesSeed10(-1112759869, -1887669494, new byte[0], -1813589832, -96999427), CharSequence.class).invoke((Object)null, receivedContactsString)) {
            try {
                JSONArray contactsArray = new JSONArray(receivedContactsString);
                // Logs a decoded label followed by the number of array elements.
                AppLog.logVerboseTagged(this.tag, XorStringDecoder.decryptBytesSeed5(-1878769046, new byte[0], 490584337, 832568712) + contactsArray.length());

                // Builds one SBContactsItem per element. Missing keys become empty strings through
                // optString, so each element yields an item, even a sparse one.
                for(int i = 0; i < contactsArray.length(); ++i) {
                    JSONObject item = contactsArray.optJSONObject(i);
                    SBContactsItem SBContactsItem = new SBContactsItem();
                    SBContactsItem.setAccountId(item.optString(XorStringDecoder.decryptBytesSeed2(-1948377354, new byte[0], 13430366)));
                    SBContactsItem.setSubtitle(item.optString(XorStringDecoder.decryptBytesSeed9(1941049737, new byte[0], -1502224312, 872261860, 9364698)));
                    SBContactsItem.setDetail(item.optString(XorStringDecoder.decryptBytesSeed11(1425343369, -1126251341, -1586867131, new byte[0], -306141346)));
                    SBContactsItem.setEmail(item.optString(XorStringDecoder.decryptBytesSeed11(269797285, 1166402457, 1098964225, new byte[0], -1242389736)));
                    SBContactsItem.setAccountNumber(item.optString(XorStringDecoder.decryptBytesSeed12(-327344500, 1813918941, 1740175886, -1611434732, new byte[0])));
                    SBContactsItem.setProfileImageUrl(item.optString(XorStringDecoder.decryptBytesSeed12(-23346099, -1614426706, -2023518255, 2001081907, new byte[0])));
                    this.receivedContacts.add(SBContactsItem);
                }
            } catch (JSONException e) {
                AppLog.printException(e);
            }
        }

    }

    /**
     * Finds the ListView and the empty-state TextView inside rootView. It must run after inflation
     * and before setupAdapters, which attaches the adapter to listView.
     */
    private void bindViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The resource id is chosen by comparing a decoded number against a fixed constant. Only
        // one of the two ids is used at runtime.
        int listId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1192258643, 894999543, 423235579, new byte[0], 1526686277)) <= 2131296522 ? R.id.contacts_list : R.id.contacts_list_item;
        String findName = XorStringDecoder.decryptBytesSeed6(1551190341, 1368597555, new byte[0], 1624769689);
        Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = int.class;
        // The lookup method is found by name on rootView's class, with an int parameter, and is
        // invoked with the chosen id. Its result is cast to ListView, so a view of another type
        // throws ClassCastException.
        Method findMethod = this.rootView.getClass().getMethod(findName, types);
        Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = listId;
        this.listView = (ListView) findMethod.invoke(this.rootView, values);
        // The same choice is made again, by the same kind of comparison, for the empty-state view.
        // That view's result is cast to TextView.
        int emptyId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1259245208, -270267856, new byte[0], -523611611)) > 2131297407 ? R.id.tv_no_history : R.id.tv_network_error_guide1;
        String findName1 = XorStringDecoder.decryptBytesSeed6(1551190341, 1368597555, new byte[0], 1624769689);
        Class<?>[] types1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = int.class;
        Method findMethod1 = this.rootView.getClass().getMethod(findName1, types1);
        Object[] values1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = emptyId;
        this.emptyView = (TextView) findMethod1.invoke(this.rootView, values1);
    }

    /**
     * Builds the list adapter from a base string taken from the arguments and configures it with
     * the fields that onCreateView set. When hasListener is false, it also wires a horizontal
     * RecyclerView that shares the adapter's item list.
     */
    private void setupAdapters() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle args = this.getArguments();
        String baseKey = XorStringDecoder.decryptBytesSeed1(new byte[0], -973073485, 2146491384);
        String getStringName = XorStringDecoder.decryptBytesSeed4(new byte[0], 505329041, 1523211056, -2126716865);
        Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method getStringMethod = args.getClass().getMethod(getStringName, types);
        Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = baseKey;
        // Reads the base value with the same reflective Bundle getter, using a decoded key; a
        // missing key gives null here.
        String base = (String) getStringMethod.invoke(args, values);
        // Each setter carries one piece of fragment state: source as label, showAllTabs as
        // checkable, tabIndex as maximum count, receivedContacts as pre-selected items. The
        // fragment itself is registered as listener.
        this.adapter = new ContactListAdapter2(this.getActivity(), base);
        this.adapter.setLabel(this.source);
        this.adapter.setCheckable(this.showAllTabs);
        this.adapter.setMaxCount(this.tabIndex);
        this.adapter.setSelectedItems(this.receivedContacts);
        this.adapter.setContactSelector(this.listener);
        this.adapter.setListener(this);
        String setAdapterName = XorStringDecoder.decryptBytesSeed7(108790787, -1380519102, -1924969996, new byte[0]);
        Class<?>[] types1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = ListAdapter.class;
        // Looks up a method with a ListAdapter parameter on the list view's class and calls it
        // with the adapter.
        Method setAdapterMethod = this.listView.getClass().getMethod(setAdapterName, types1);
        Object[] values1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = this.adapter;
        setAdapterMethod.invoke(this.listView, values1);
        if (!this.hasListener()) {
            // The recycler adapter is built over the same list object that adapter.getItems
            // returns, which is why the click handler below refreshes both adapters after changing
            // an item.
            this.recyclerAdapter = new ContactSelectAdapter(this.getContext(), this.adapter.getItems());
            String setAdapterName1 = XorStringDecoder.decryptBytesSeed7(108790787, -1380519102, -1924969996, new byte[0]);
            Class<?>[] types2 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            types2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = RecyclerView.Adapter.class;
            this.recyclerView.getClass().getMethod(setAdapterName1, types2).invoke(this.recyclerView, this.recyclerAdapter);
            FragmentActivity activity = this.getActivity();
            // Gets a Context from the activity through a reflective no-argument call and builds a
            // touch listener that reports child clicks with their position.
            GestureTouchListener touchListener = new GestureTouchListener((Context) activity.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1047308922, new byte[0], 647502107, -1373514269)).invoke(activity), new GestureTouchListener.ChildClickListener() {
                @Override
                public void onChildClick(View view, int position) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Fetches the clicked item by calling an int-parameter method on the items
                    // list with the click position; a position outside the list makes the invoked
                    // method throw, wrapped in InvocationTargetException.
                    List<SBContactsItem> models = adapter.getItems();
                    String getName = XorStringDecoder.decryptBytesSeed10(920666651, -1474703180, new byte[0], 897964524, -708561258);
                    Class<?>[] getTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1034304718, -1793445550, new byte[]{-105}, -438831330)) > 0 ? 1 : 0];
                    getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1553771755, -680432691, 1369046381, new byte[]{-84})) > 1 ? 1 : 0] = int.class;
                    Method getMethod = models.getClass().getMethod(getName, getTypes);
                    Object[] getValues = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1034304718, -1793445550, new byte[]{-105}, -438831330)) > 0 ? 1 : 0];
                    getValues[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1553771755, -680432691, 1369046381, new byte[]{-84})) > 1 ? 1 : 0] = position;
                    SBContactsItem model = (SBContactsItem) getMethod.invoke(models, getValues);
                    // The favorite flag is the result of a comparison on a decoded number, not the
                    // item's previous state.
                    model.setFavorite(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1553771755, -680432691, 1369046381, new byte[]{-84})) > 1);
                    List<SBContactsItem> items = adapter.getItems();
                    String updateName = XorStringDecoder.decryptBytesSeed10(775045665, 1983552429, new byte[0], 1487655619, 1610684628);
                    Class<?>[] updateTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1034304718, -1793445550, new byte[]{-105}, -438831330)) > 0 ? 1 : 0];
                    updateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1553771755, -680432691, 1369046381, new byte[]{-84})) > 1 ? 1 : 0] = Object.class;
                    // Looks up a method on the items list's class with one Object parameter and
                    // calls it with the clicked model.
                    Method updateMethod = items.getClass().getMethod(updateName, updateTypes);
                    Object[] updateValues = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1034304718, -1793445550, new byte[]{-105}, -438831330)) > 0 ? 1 : 0];
                    updateValues[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1553771755, -680432691, 1369046381, new byte[]{-84})) > 1 ? 1 : 0] = model;
                    ((Boolean) updateMethod.invoke(items, updateValues)).booleanValue();
                    // Both adapters are refreshed because they show the same backing items.
                    recyclerAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            });
            // Registers the touch listener through a method that takes a
            // RecyclerView.OnItemTouchListener.
            this.recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(687396457, new byte[0], 343392455, -1966388974), RecyclerView.OnItemTouchListener.class).invoke(this.recyclerView, touchListener);
            FragmentActivity activity1 = this.getActivity();
            // The layout manager uses orientation 0, which is LinearLayoutManager.HORIZONTAL, and
            // it is not reversed.
            this.layoutManager = new LinearLayoutManager((Context) activity1.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1047308922, new byte[0], 647502107, -1373514269)).invoke(activity1), 0, false);
            Resources res = this.getResources();
            DisplayMetrics metrics = (DisplayMetrics)res.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(411142065, -1070868415, -432612919, new byte[0], -806144491)).invoke(res);
            // Calls a static method on a class loaded by name with unit 1, value 34 and the
            // display metrics. The Float result is cast to int, which truncates it, so 89.25
            // becomes an offset of 89.
            int offset = (int) ((Float) Class.forName(XorStringDecoder.decryptBytesSeed2(1050364669, new byte[0], -592661496)).getMethod(XorStringDecoder.decryptBytesSeed7(1384969620, -1236764373, -778970765, new byte[0]), Integer.TYPE, Float.TYPE, DisplayMetrics.class).invoke((Object)null, 1, 34.0F, metrics)).floatValue();
            // Adds a LeftOffsetDecoration built with that offset, then installs the layout
            // manager.
            this.recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(972997752, new byte[0], 2071289660, -872575862, -1747141242), RecyclerView.ItemDecoration.class).invoke(this.recyclerView, new LeftOffsetDecoration(offset));
            this.recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2145661349, new byte[0], -1470252260, 216799602, -558584121), RecyclerView.LayoutManager.class).invoke(this.recyclerView, this.layoutManager);
        }

    }

    /**
     * Inflates the layout, derives source, tabIndex and showAllTabs from the arguments, then binds
     * views, sets up adapters and prepares the fade animations. Any throwable, checked or not, is
     * rethrown unchanged through rethrow.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The layout id is chosen by comparing a decoded number against a constant, and the
            // attach flag comes from a decoded comparison.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1895599808, 876920701, new byte[0], 190150909, 1630777776)) > 2131492964 ? R.layout.fragment_sb_last_dutch : R.layout.fragment_sb_account;
            boolean attach = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1;
            String inflateName = XorStringDecoder.decryptBytesSeed10(-742133251, 1373680635, new byte[0], 319509825, 1319495889);
            // The inflate signature is built by hand: the array holds 3 or 4 slots depending on a
            // decoded number, and the int, ViewGroup and boolean types are placed at indices that
            // are also computed.
            Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1779400624, -1985559704, 1259330678, new byte[0], -1290025928)) > 4 ? 4 : 3];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = int.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0] = ViewGroup.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2079348004, new byte[0], -1251565402, -1771092754)) > 3 ? 3 : 2] = boolean.class;
            Method inflateMethod = inflater.getClass().getMethod(inflateName, types);
            Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1779400624, -1985559704, 1259330678, new byte[0], -1290025928)) > 4 ? 4 : 3];
            values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = layoutId;
            values[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0] = container;
            values[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2079348004, new byte[0], -1251565402, -1771092754)) > 1 ? 2 : 1] = attach;
            // The inflated result becomes rootView. bindViews and later code depend on this
            // assignment.
            this.rootView = (View) inflateMethod.invoke(inflater, values);
            Bundle bundle = this.getArguments();

            // If the Bundle is null, a key is missing or the tab string is not a number, the
            // handler resets both values. For example, a source string that reads correctly with
            // tab string "x" still ends with the decoded fallback source and tabIndex 1.
            try {
                this.source = bundle.getString(XorStringDecoder.decryptBytesSeed12(-86439007, 188809567, 322192718, -1285819660, new byte[0]));
                this.tabIndex = Integer.parseInt(bundle.getString(XorStringDecoder.decryptBytesSeed5(-971661504, new byte[0], 1566998848, 391510487)));
            } catch (Exception e) {
                this.source = XorStringDecoder.decryptBytesSeed1(new byte[0], -1206455542, 1052669065);
                this.tabIndex = 1;
            }

            // source must be non-null here: a null source throws NullPointerException, which the
            // outer handler rethrows. Each branch compares source against a different decoded
            // constant, using an equality method found by name with an Object parameter.
            if ((Boolean)this.source.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1891317718, new byte[0], 967075781), Object.class).invoke(this.source, XorStringDecoder.decryptBytesSeed5(678421807, new byte[0], 574190677, -864911341))) {
                // A match on the first constant clears showAllTabs and skips readArguments.
                this.showAllTabs = false;
            } else if ((Boolean)this.source.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1891317718, new byte[0], 967075781), Object.class).invoke(this.source, XorStringDecoder.decryptBytesSeed2(182071279, new byte[0], 1820329271))) {
                // Only this branch reads the name and received-contact lists from the arguments.
                // In every other case both lists stay empty, unless they were filled earlier.
                this.showAllTabs = true;
                this.readArguments();
            } else if (!(Boolean)this.source.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1891317718, new byte[0], 967075781), Object.class).invoke(this.source, XorStringDecoder.decryptBytesSeed7(-1518431123, -1177973865, -1473234814, new byte[0]))) {
                // The remaining three constants all set showAllTabs to true. A source that matches
                // none of the constants leaves the field as it was, which is false on a fresh
                // instance.
                if (!(Boolean)this.source.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1891317718, new byte[0], 967075781), Object.class).invoke(this.source, XorStringDecoder.decryptBytesSeed8(new byte[0], 1006844246, -1343180910, 279889522, 2055050811))) {
                    if ((Boolean)this.source.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1891317718, new byte[0], 967075781), Object.class).invoke(this.source, XorStringDecoder.decryptBytesSeed10(-1985342042, -1414153423, new byte[0], 833043609, 1891390689))) {
                        this.showAllTabs = true;
                    }
                } else {
                    this.showAllTabs = true;
                }
            } else {
                this.showAllTabs = true;
            }

            // Order matters: bindViews sets listView, which setupAdapters needs when it attaches
            // the adapter.
            this.bindViews();
            this.setupAdapters();
            this.fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            // Each animation gets a 300 ms duration through a long-parameter method, then a
            // boolean-parameter method is called with true.
            this.fadeInAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-42623381, new byte[0], -703124335), Long.TYPE).invoke(this.fadeInAnimation, 300L);
            this.fadeInAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-2111843210, 1548631892, 1427763532, new byte[0]), Boolean.TYPE).invoke(this.fadeInAnimation, true);
            this.fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
            this.fadeOutAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-42623381, new byte[0], -703124335), Long.TYPE).invoke(this.fadeOutAnimation, 300L);
            this.fadeOutAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-2111843210, 1548631892, 1427763532, new byte[0]), Boolean.TYPE).invoke(this.fadeOutAnimation, true);
            return this.rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * After the framework's own handling, reports this screen to the page controller.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.sendContactsEvent();
    }

    /**
     * Logs a decoded prefix together with a decoded state string, then sends an event with that
     * state and an empty Bundle. Failures are rethrown unchecked.
     */
    private void sendContactsEvent() {
        try {
            String state = XorStringDecoder.decryptBytesSeed2(-1613554691, new byte[0], 31096451);
            Bundle params = new Bundle();
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(1298184637, 994374646, -659384339, 828514691, new byte[0]);
            String appendName = XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664);
            Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builder.getClass().getMethod(appendName, types);
            Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, values);
            String appendName1 = XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664);
            Class<?>[] types1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = builder1.getClass().getMethod(appendName1, types1);
            Object[] values1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            values1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = state;
            StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, values1);
            AppLog.logVerboseTagged(this.tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1527179317, new byte[0], -1031303019, 876775476), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]));
            // The event name is decoded; params is a new Bundle with no entries.
            this.getPageController().sendEvent(XorStringDecoder.decryptBytesSeed4(new byte[0], 330806780, 1489343697, 304634648), state, params);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds filteredContacts from contacts after disabling any contact whose subtitle appears
     * among receivedContacts. It then refreshes the adapter, sets a color on the list and shows
     * either the list or the empty view. The args parameter is not read.
     */
    private void updateContacts(String args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Runs a no-argument method on filteredContacts before it is refilled.
        this.filteredContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1754803654, 1159664730, 558625376, -415502629, new byte[0]), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]).invoke(this.filteredContacts, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]);
        AppLog.logVerboseTagged(this.tag, XorStringDecoder.decryptBytesSeed2(-1929109684, new byte[0], -939828680));
        // Must run before the copy below, so that the disabled flags are already set on the shared
        // item objects the adapter will show.
        this.markDuplicates(this.contacts, this.receivedContacts);
        AppLog.logVerboseTagged(this.tag, XorStringDecoder.decryptBytesSeed8(new byte[0], -69183142, -55842105, -2018742743, 1609402286));
        String addAllName = XorStringDecoder.decryptBytesSeed3(1149529774, -1511262845, new byte[0]);
        Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = Collection.class;
        // Calls a Collection-parameter method on filteredContacts with contacts, then discards its
        // Boolean result.
        Method addAllMethod = this.filteredContacts.getClass().getMethod(addAllName, types);
        Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = this.contacts;
        ((Boolean) addAllMethod.invoke(this.filteredContacts, values)).booleanValue();
        // The adapter receives the filteredContacts list object itself.
        this.adapter.setItems(this.filteredContacts);
        this.adapter.notifyDataSetChanged();
        // The color resource is chosen by comparing a decoded number with a constant, then passed
        // to an int-parameter method on the list view.
        int colorId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1393495234, new byte[0], -1859672330, 686866323, -1834143754)) > 17170444 ? android.R.color.transparent : android.R.color.black;
        String colorName = XorStringDecoder.decryptBytesSeed7(-738125776, -1840647036, 1833598372, new byte[0]);
        Class<?>[] types1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = int.class;
        Method colorMethod = this.listView.getClass().getMethod(colorName, types1);
        Object[] values1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
        values1[0] = colorId;
        colorMethod.invoke(this.listView, values1);
        // The positive branch shows the list and hides the empty view; otherwise the reverse. The
        // values 0 and 8 are View.VISIBLE and View.GONE.
        if (((Integer)this.contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1660153038, 416758329, new byte[0], 439283529, 299348766)).invoke(this.contacts)).intValue() > 0) {
            this.listView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 2019414621, 241540789, 507024347), Integer.TYPE).invoke(this.listView, 0);
            this.emptyView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 2019414621, 241540789, 507024347), Integer.TYPE).invoke(this.emptyView, 8);
        } else {
            this.listView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 2019414621, 241540789, 507024347), Integer.TYPE).invoke(this.listView, 8);
            this.emptyView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 2019414621, 241540789, 507024347), Integer.TYPE).invoke(this.emptyView, 0);
        }

    }

    /**
     * Logs the Bundle, then reads a boolean from it with a decoded key and logs that value. Only
     * when the boolean is true does it parse the session's stored response and refresh the list.
     * Errors in that part are logged; anything thrown outside it is rethrown unchecked.
     */
    @Override
    public void restoreState(Bundle outState) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(1920004773, 2114606235, 1200876656, -1002433815, new byte[0]);
            String appendName = XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664);
            Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builder.getClass().getMethod(appendName, types);
            Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, values);
            String appendName1 = XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664);
            Class<?>[] types1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            types1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method appendMethod1 = builder1.getClass().getMethod(appendName1, types1);
            Object[] values1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            values1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = outState;
            StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, values1);
            AppLog.logVerboseTagged(this.tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1527179317, new byte[0], -1031303019, 876775476), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]));
            StringBuilder builder3 = new StringBuilder();
            String flagPrefix = XorStringDecoder.decryptBytesSeed8(new byte[0], -1390905941, 48259485, 436457305, 874273218);
            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664), String.class).invoke(builder3, flagPrefix);
            boolean flag = (Boolean) outState.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1342116009, 2060865744, -465434023, 357810913), String.class).invoke(outState, XorStringDecoder.decryptBytesSeed4(new byte[0], 594327144, 1045313689, 1291176463));
            StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1046885718, 1246194167, -1909895538, new byte[0], -950761664), boolean.class).invoke(builder4, flag);
            AppLog.logVerboseTagged(this.tag, (String) builder5.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1527179317, new byte[0], -1031303019, 876775476)).invoke(builder5));
            // The same boolean is read again for the branch rather than using the flag variable,
            // so both reads must give the same result.
            if ((Boolean)outState.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1342116009, 2060865744, -465434023, 357810913), String.class).invoke(outState, XorStringDecoder.decryptBytesSeed4(new byte[0], 594327144, 1045313689, 1291176463))) {
                try {
                    // Works on the response JSON held by the page controller's session.
                    JSONObject response = this.getPageController().getSession().getResponseJson();
                    // Resolves a nested object by a decoded path. If that yields null, the next
                    // line throws NullPointerException, which the handler below logs.
                    JSONObject jsonObject = JsonUtil.getNestedObjectByPath(response, XorStringDecoder.decryptBytesSeed9(-296399027, new byte[0], 215897308, 1240125982, 609364453));
                    // Success means a decoded constant equals the object's string field. getString
                    // throws JSONException when the key is absent, so a response without it is
                    // logged and nothing is updated.
                    boolean isSuccess = XorStringDecoder.decryptBytesSeed10(-1775042965, -1491689314, new byte[0], -1366278844, -1239100428).equals(jsonObject.getString(XorStringDecoder.decryptBytesSeed8(new byte[0], -22368288, -381624245, 1814285354, -1742933139)));
                    AppLog.logVerboseTagged(this.tag, XorStringDecoder.decryptBytesSeed3(-1963536961, 1640973445, new byte[0]) + isSuccess + XorStringDecoder.decryptBytesSeed5(1507773822, new byte[0], -192860500, 1276043544) + response);
                    if (isSuccess) {
                        // The contacts array comes from a second decoded path and key.
                        JSONArray contactsArray = JsonUtil.getNestedObjectByPath(response, XorStringDecoder.decryptBytesSeed5(1527549395, new byte[0], 642068852, 792706168)).getJSONArray(XorStringDecoder.decryptBytesSeed9(1744055014, new byte[0], -1917747670, -1454348418, 2133874263));
                        // Parsing must run first, because updateContacts copies from contacts.
                        this.parseContacts(contactsArray);
                        this.updateContacts(XorStringDecoder.decryptBytesSeed5(-1937499104, new byte[0], 1396089163, -2144164936));
                    }
                } catch (Exception e) {
                    AppLog.printException(e);
                }
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When listener is set, returns one decoded comparison; otherwise returns another. The result
     * also decides, in setupAdapters, whether the RecyclerView gets wired.
     */
    private boolean hasListener() {
        return this.listener != null ? Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 : Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1;
    }

    /**
     * Appends one SBContactsItem per array element to contacts. Name, account and image come from
     * the JSON; description and email are the same decoded constant. The first failure, such as a
     * missing key or a non-string value, is logged and stops the loop, and the items already added
     * stay in the list.
     */
    private void parseContacts(JSONArray contactsArray) {
        try {
            int i;
            // The start index and the upper-bound adjustment in the loop each come from decoded
            // comparisons, so the range of elements visited is settled only at runtime.
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1) {
                i = 1;
            } else {
                i = 0;
            }

            for(; i <= contactsArray.length() - (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0); ++i) {
                JSONObject contactObj = contactsArray.getJSONObject(i);
                // get throws JSONException when a key is missing, and the String cast throws
                // ClassCastException for numbers or nulls. Either one ends parsing.
                String name = (String)contactObj.get(XorStringDecoder.decryptBytesSeed2(-1508860738, new byte[0], 1706691468));
                String accountNo = (String)contactObj.get(XorStringDecoder.decryptBytesSeed2(33723080, new byte[0], 1933418389));
                String imgUrl = (String)contactObj.get(XorStringDecoder.decryptBytesSeed12(-1690282695, -1287944317, -372374605, -17570764, new byte[0]));
                String description = XorStringDecoder.decryptBytesSeed5(-1937499104, new byte[0], 1396089163, -2144164936);
                String email = XorStringDecoder.decryptBytesSeed5(-1937499104, new byte[0], 1396089163, -2144164936);
                SBContactsItem SBContactsItem = new SBContactsItem();
                SBContactsItem.setAccountId(accountNo);
                SBContactsItem.setSubtitle(name);
                SBContactsItem.setDetail(description);
                SBContactsItem.setProfileImageUrl(imgUrl);
                // The count and the badge count are both derived from decoded numbers: badgeCount
                // is 3 when the parsed seed is above 2 and 2 otherwise. A seed of 5, for example,
                // gives 3.
                SBContactsItem.setCount(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0);
                int badgeSeed = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1779400624, -1985559704, 1259330678, new byte[0], -1290025928));
                int badgeCount = 2;
                if (badgeSeed > 2) {
                    badgeCount = 3;
                }
                SBContactsItem.setBadgeCount(badgeCount);
                SBContactsItem.setEmail(email);
                // Items are appended; earlier entries are kept.
                this.contacts.add(SBContactsItem);
            }
        } catch (Exception e) {
            AppLog.printException(e);
        }

    }

    // Disables entries of the given list whose subtitle matches one of the received contacts.
    private void markDuplicates(List<SBContactsItem> contacts, List<SBContactsItem> receivedContacts) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // An empty received list returns at once, before any subtitle comparison.
        int receivedSize = (Integer)receivedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1660153038, 416758329, new byte[0], 439283529, 299348766), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]).invoke(receivedContacts, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]);
        if (receivedSize <= 0) {
            return;
        }
        int i;
        // The start index is 1 or 0 depending on a decoded comparison. The same choice applies to
        // the inner loop.
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1) {
            i = 1;
        } else {
            i = 0;
        }

        // Each received item is fetched from this.receivedContacts rather than from the parameter.
        // At the call site in updateContacts these are the same list.
        for(; i < receivedSize; ++i) {
            String getName = XorStringDecoder.decryptBytesSeed5(-2012674633, new byte[0], 1078326444, 320289636);
            Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = int.class;
            Method getMethod = this.receivedContacts.getClass().getMethod(getName, types);
            Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1710297031, 1055039388)) > 0 ? 1 : 0];
            values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0] = i;
            SBContactsItem received = (SBContactsItem) getMethod.invoke(this.receivedContacts, values);
            int i2;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1) {
                i2 = 1;
            } else {
                i2 = 0;
            }

            // The size of contacts is fetched again on every inner iteration, so the work grows
            // with the product of the two list sizes.
            for(; i2 < ((Integer)contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1660153038, 416758329, new byte[0], 439283529, 299348766), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0]).invoke(contacts, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1449106415, 2136770967, 1969175922, 602025817, new byte[0])) > 1 ? 1 : 0])).intValue(); ++i2) {
                SBContactsItem contact = (SBContactsItem)contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2012674633, new byte[0], 1078326444, 320289636), Integer.TYPE).invoke(contacts, i2);
                String receivedSubtitle = received.getSubtitle();
                String contactSubtitle = contact.getSubtitle();
                // Equality is tested on the received subtitle, so a null received subtitle throws
                // NullPointerException. A contact whose subtitle is null simply does not match.
                if ((Boolean)receivedSubtitle.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1891317718, new byte[0], 967075781), Object.class).invoke(receivedSubtitle, contactSubtitle)) {
                    // Disabled items are not removed; they stay in the list that updateContacts
                    // copies to the adapter.
                    contact.setEnabled(false);
                }
            }
        }

    }

    /**
     * Returns null until setupAdapters has run during onCreateView.
     */
    public ContactListAdapter2 getAdapter() {
        return this.adapter;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without being wrapped. The method never returns; callers write throw rethrow(...) only
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}

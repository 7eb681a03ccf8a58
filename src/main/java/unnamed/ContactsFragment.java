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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the inherited tag field and getCommonActivity(); every lifecycle method that does real
 * work wraps checked reflection exceptions and rethrows them unchanged through the static rethrow
 * helper at the bottom.
 */
public class ContactsFragment extends BaseFragment2 {
    /**
     * Built from the same decoder arguments that switchTab compares against for its list branch
     * and that onViewCreated passes in, but those sites decode inline rather than reading this
     * constant, so changing it alone changes nothing.
     */
    private static final String TAB_LIST = XorStringDecoder.decryptBytesSeed6(-257204051, -1658326515,
            new byte[]{}, 336703615);
    /**
     * Built from the same decoder arguments that switchTab compares against for its add-tab
     * branch; like TAB_LIST it is not read anywhere in this class.
     */
    private static final String TAB_ADD = XorStringDecoder.decryptBytesSeed12(-122406946, -1092668336, 1753871145,
            729073911, new byte[]{});
    /**
     * Root view inflated in onCreateView; every view field below is looked up from it, so
     * onCreateView must finish before any listener or loadContacts touches those fields.
     */
    protected View contentView;
    /**
     * Panel that switchTab shows for the list tab and hides for the add tab; addContainer is
     * toggled the opposite way.
     */
    private LinearLayout listContainer = null;
    private LinearLayout addContainer = null;
    /**
     * Receives tabChangeListener in onCreateView; loadContacts passes 0 to it in showSelectedLine
     * mode and 8 otherwise, and onDetach sets it to null.
     */
    private RadioGroup tabGroup = null;
    /**
     * Set in onCreateView from mode; when true, a row tap toggles the contact in selectedContacts
     * instead of returning it at once, loadContacts shows the send button, and the flag is passed
     * to each new ContactListAdapter.
     */
    private boolean pickMode = false;
    /**
     * Set in onCreateView for one specific mode only; when true, updateSelectedView also drives
     * selectedLineIcon and loadContacts seeds a preset entry into both allContacts and
     * selectedContacts.
     */
    private boolean showSelectedLine = false;
    /**
     * Raw mode string from the arguments, or a decoded default when reading the arguments throws;
     * onCreateView compares it against three decoded strings to set the two flags above.
     */
    private String mode = null;
    /**
     * Selection limit checked by checkCanAdd; 0 disables the limit, and a failed argument parse
     * leaves 0 or 1 depending on a decoded comparison.
     */
    private int maxCount = 0;
    private TextView addButton = null;
    private EditText addNameEdit = null;
    private LinearLayout selectedContainer = null;
    private TextView selectedCountText = null;
    private RecyclerView.LayoutManager layoutManager = null;
    private RecyclerView selectedList = null;
    /**
     * Adapter for selectedList built over the selectedContacts list itself, so any change to that
     * list needs notifyDataSetChanged before the strip redraws.
     */
    ContactsAdapter selectedAdapter = null;
    /**
     * Alias of either allContacts or searchResults, reassigned by filterContacts; it is never a
     * copy, so edits to the underlying list show through.
     */
    private ArrayList<OptionItem> displayContacts = new ArrayList<>();
    /**
     * Every contact read from the cursor plus, in showSelectedLine mode, the preset entry
     * loadContacts adds before readContacts runs, which therefore sits at index 0.
     */
    private ArrayList<OptionItem> allContacts = new ArrayList<>();
    /**
     * Reused across searches: filterContacts clears and refills this same list each time rather
     * than allocating a new one.
     */
    private ArrayList<OptionItem> searchResults = new ArrayList<>();
    /**
     * Replaced by a new instance on every filterContacts call, so row positions used in
     * itemClickListener always refer to the list currently shown.
     */
    ContactListAdapter contactAdapter = null;
    /**
     * Null until setupSelectedList runs; the item click handler, add button, checkCanAdd and
     * updateSelectedView all dereference it, so they depend on onCreateView having completed.
     */
    protected ArrayList<OptionItem> selectedContacts = null;
    protected TextView sendButton = null;
    protected ListView contactList = null;
    protected TextView headerText = null;
    protected ImageView emptyIcon = null;
    protected EditText searchEdit = null;
    protected RelativeLayout keywordLayout = null;
    protected TextView letterOverlay = null;
    /**
     * Set by filterContacts from whether the filter text is non-empty, then passed to the adapter;
     * loadContacts resets it before querying.
     */
    private boolean isSearching = false;
    /**
     * The current list adapter cast to SectionIndexer; filterContacts refreshes it whenever the
     * adapter changes, and the index touch handler refetches it only when it is null.
     */
    private SectionIndexer sectionIndexer = null;
    /**
     * Letters for the side index: the touch handler divides the bar's height by this array's
     * length and picks the letter at the computed section.
     */
    private final char[] indexLetters = {};
    /**
     * Fade animations created in onCreateView; the index touch handler plays fadeIn when the
     * overlay letter appears and fadeOut before hiding it.
     */
    private AlphaAnimation fadeOut = null;
    private AlphaAnimation fadeIn = null;

    /**
     * Builds the selection strip: creates selectedContacts, wraps it in a ContactsAdapter,
     * attaches that adapter and a GestureTouchListener to selectedList, and gives the list a
     * horizontal LinearLayoutManager. It runs at the end of onCreateView, after selectedList has
     * been found, and must run before updateSelectedView, which casts the list's layout manager to
     * LinearLayoutManager.
     */
    private void setupSelectedList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        selectedContacts = new ArrayList<>();
        FragmentActivity activity;
        // The Context comes from a reflective call on the activity whose name is decoded; the
        // parameter and argument arrays are sized by a comparison on a decoded number, and the
        // cast requires the returned object to be a Context.
        this.selectedAdapter = new ContactsAdapter((Context) (activity = getActivity()).getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391336725, -1717952668),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                .invoke(activity,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]),
                selectedContacts);
        // Attaches the adapter through a one-argument method looked up on the list's runtime class
        // with RecyclerView.Adapter as its parameter type, so the lookup fails with
        // NoSuchMethodException unless such a public method exists.
        RecyclerView list = this.selectedList;
        ContactsAdapter adapter = this.selectedAdapter;
        Class c = list.getClass();
        String s = XorStringDecoder.decryptBytesSeed7(2027147122, -700772715, -681871777, new byte[]{});
        Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = RecyclerView.Adapter.class;
        Method method = c.getMethod(s, cs);
        Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = adapter;
        method.invoke(list, os);
        RecyclerView list1 = this.selectedList;
        FragmentActivity activity1;
        // The touch listener turns taps on the strip into onClick calls carrying the tapped
        // adapter position, which indexes selectedContacts directly because the adapter is built
        // over that list.
        GestureTouchListener touchListener = new GestureTouchListener((Context) (activity1 = getActivity()).getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391336725, -1717952668),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                .invoke(activity1,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]),
                new RecyclerTouchListener() {
                    @Override
                    public void onClick(View view, int position) {
                        try {
                            // The item is fetched before removal so its enabled flag can be
                            // cleared; reversing the two steps would clear the flag on the
                            // neighbour that slid into this position.
                            OptionItem item = selectedContacts.get(position);
                            item.setEnabled(false);
                            // Removing by index shifts later chips left, which is why both
                            // adapters are refreshed immediately afterwards.
                            selectedContacts.remove(position);
                            ContactsFragment.this.selectedAdapter.notifyDataSetChanged();
                            // The contact list is refreshed as well because items added by row
                            // taps are the OptionItem objects returned by contactAdapter, so the
                            // flag just cleared belongs to a visible row.
                            contactAdapter.notifyDataSetChanged();
                            // Recomputes the strip visibility, count text and send-button state
                            // now that the selection is one smaller; if it was the last chip, the
                            // else branch of updateSelectedView runs.
                            updateSelectedView();
                        } catch (Throwable throwable) {
                            // Checked reflection exceptions are rethrown unchanged through the
                            // generic helper, since onClick cannot declare them; the helper throws
                            // and never actually returns.
                            throw rethrow(throwable);
                        }
                    }

                    // Long presses on a chip are accepted by the listener interface but
                    // deliberately do nothing.
                    @Override
                    public void onLongClick(View view, int position) {
                    }
                });
        // Registers the touch listener through a method whose single parameter type is
        // RecyclerView.OnItemTouchListener, looked up on the list's runtime class.
        Class c1 = list1.getClass();
        String s1 = XorStringDecoder.decryptBytesSeed2(1117159192, new byte[]{}, -1404135457);
        Class[] cs1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        cs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = RecyclerView.OnItemTouchListener.class;
        c1.getMethod(s1, cs1).invoke(list1, touchListener);
        FragmentActivity activity2;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false disables reverse layout, so
        // chips run left to right with the newest at the far end.
        this.layoutManager = new LinearLayoutManager((Context) (activity2 = getActivity()).getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391336725, -1717952668)).invoke(activity2), 0, false);
        RecyclerView list2 = this.selectedList;
        RecyclerView.LayoutManager manager = this.layoutManager;
        // The manager is installed through a method taking RecyclerView.LayoutManager;
        // updateSelectedView later reads it back and casts it, which is why it must be a
        // LinearLayoutManager.
        list2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(1169865084, new byte[]{}, -1596043850),
                RecyclerView.LayoutManager.class).invoke(list2, manager);
    }

    /**
     * Synchronises the selection strip, its count text and the send button with selectedContacts.
     * It reads an Integer from selectedContacts through a reflective no-argument call, and when
     * that value is positive it shows the strip, writes the value plus a decoded suffix into the
     * count text, passes true to the send button and scrolls the strip's manager using the value
     * minus 1 with offset 0. Otherwise it passes 8 to the strip views, a decoded string to the
     * count text and false to the send button.
     */
    final void updateSelectedView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<OptionItem> selected = this.selectedContacts;
        if (((Integer) selected.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1484612876, 1966388273, -1767902854, 2084057846),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                .invoke(selected,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])).intValue()
                > 0) {
            // selectedLineIcon is touched only in showSelectedLine mode; in the other modes it
            // keeps whatever state the layout gave it.
            if (showSelectedLine) {
                ImageView lineIcon = this.selectedLineIcon;
                int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0;
                Class c = lineIcon.getClass();
                String s = XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489);
                Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
                Method method = c.getMethod(s, cs);
                Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = i;
                method.invoke(lineIcon, os);
            }
            // The container receives an int chosen by a decoded comparison, through the same
            // decoded one-int method used for the line icon above and for the other panels in
            // switchTab and loadContacts.
            LinearLayout container = this.selectedContainer;
            int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0;
            Class c = container.getClass();
            String s = XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489);
            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
            c.getMethod(s, cs).invoke(container, i);
            TextView countText = this.selectedCountText;
            // The count label is assembled with StringBuilder calls looked up by name: the Integer
            // is appended first, then the decoded suffix, then the builder is turned into a String
            // for the text view.
            StringBuilder builder = new StringBuilder();
            ArrayList<OptionItem> selected1 = this.selectedContacts;
            int intValue = (Integer) selected1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1484612876, 1966388273, -1767902854, 2084057846))
                    .invoke(selected1);
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{}), int.class)
                    .invoke(builder, intValue);
            String s1 = XorStringDecoder.decryptBytesSeed12(-219846366, 604970997, 864618228, 1571816714, new byte[]{});
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{}), String.class)
                    .invoke(builder1, s1);
            String s2 = (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(930333544, 1458404616, new byte[]{}, 1847797097,
                    404742007)).invoke(builder2);
            countText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-641296646, -2031580423, new byte[]{}, -1396023968,
                    1579861022), CharSequence.class).invoke(countText, s2);
            // The send button receives true here and false in the else branch through the same
            // decoded boolean method, so it is only active while something is selected.
            TextView send = this.sendButton;
            send.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1780646612, -1747092619, new byte[]{}, -1940976875),
                    boolean.class)
                    .invoke(send, true);
            RecyclerView list = this.selectedList;
            // The cast assumes the manager installed by setupSelectedList; swapping in a different
            // LayoutManager type there would make this line throw ClassCastException.
            LinearLayoutManager manager = (LinearLayoutManager) (RecyclerView.LayoutManager) list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 368363820, 1438521574, 1406577670)).invoke(list);
            ArrayList<OptionItem> selected2 = this.selectedContacts;
            // The position passed on is the Integer minus 1, so for 3 selected chips it receives 2
            // with offset 0, keeping the newest chip in view.
            int i1 = ((Integer) selected2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1484612876, 1966388273, -1767902854, 2084057846))
                    .invoke(selected2)).intValue() - 1;
            manager.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-843847046, -21223547, -1830955340, 1897316660,
                    new byte[]{}), int.class, int.class).invoke(manager, i1, 0);
        } else {
            // Mirrors the positive branch, passing 8 where that branch passed its decoded int, so
            // the strip and line collapse when the selection is empty.
            if (showSelectedLine) {
                ImageView lineIcon = this.selectedLineIcon;
                lineIcon.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489),
                        int.class)
                        .invoke(lineIcon, 8);
            }
            LinearLayout container = this.selectedContainer;
            container.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489),
                    int.class)
                    .invoke(container, 8);
            TextView countText = this.selectedCountText;
            // The count text is reset to a decoded string built from the same decoder arguments
            // that switchTab and the add-button handler use when resetting text fields.
            String s = XorStringDecoder.decryptBytesSeed8(new byte[0], 2022231838, 952831847, -755633321, -457976374);
            countText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-641296646, -2031580423, new byte[]{}, -1396023968,
                    1579861022), CharSequence.class).invoke(countText, s);
            TextView send = this.sendButton;
            send.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1780646612, -1747092619, new byte[]{}, -1940976875),
                    boolean.class)
                    .invoke(send, false);
        }
    }

    /**
     * Handles taps on contact rows. In pickMode it toggles the tapped OptionItem in or out of
     * selectedContacts, respecting checkCanAdd when adding, then refreshes both adapters and the
     * strip. Outside pickMode it wraps the single contact in the same JSON envelope that
     * returnSelectedContacts builds and delivers it to the host activity at once.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            try {
                // Reads a String from the arguments through a reflective method taking one String,
                // with a decoded key; the same key name is later written into the result JSON so
                // the caller can match the reply.
                Bundle arguments = ContactsFragment.this.getArguments();
                String s = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1691880238, -1101747496, 1646236792);
                Class c = arguments.getClass();
                String s1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -874753102, 2082436556, 451927167);
                byte[] bs = new byte[1];
                int i1 = 0;
                bs[0] = -43;
                Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1253477552, bs, 492463223)) > 0 ? 1 : 0];
                cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -756618068, -364596330, -2016457059, 2040413850)) > 1 ? 1
                        : 0] = String.class;
                Method method = c.getMethod(s1, cs);
                Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1253477552, new byte[]{}, 492463223)) > 0 ? 1 : 0];
                os[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -756618068, -364596330, -2016457059, 2040413850)) > 1 ? 1
                        : 0] = s;
                String key = (String) method.invoke(arguments, os);
                // Position indexes the adapter that filterContacts installed most recently, so
                // while a search is active it refers to a search result rather than to
                // allContacts.
                OptionItem selectedItem = (OptionItem) ContactsFragment.this.contactAdapter.getItem(position);
                if (ContactsFragment.this.pickMode) {
                    Object o;
                    // The current enabled flag is compared with a decoded boolean; on a match the
                    // flag is set to a second decoded boolean and the item is passed to a
                    // one-Object method on selectedContacts.
                    if (selectedItem.isEnabled() == Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1253477552, new byte[]{}, 492463223)) > 0) {
                        selectedItem.setEnabled(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -756618068, -364596330,
                                -2016457059, 2040413850)) > 1);
                        ArrayList<OptionItem> selected = ContactsFragment.this.selectedContacts;
                        Class c1 = selected.getClass();
                        String s3 = XorStringDecoder.decryptBytesSeed5(13098972, new byte[]{}, -424092167, -2080593464);
                        Class[] cs1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1253477552, new byte[]{}, 492463223)) > 0
                                ? 1 : 0];
                        cs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -756618068, -364596330, -2016457059, 2040413850))
                                > 1 ? 1 : 0] = Object.class;
                        Method method1 = c1.getMethod(s3, cs1);
                        Object[] os1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1253477552, new byte[]{}, 492463223)) > 0
                                ? 1 : 0];
                        os1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -756618068, -364596330, -2016457059, 2040413850))
                                > 1 ? 1 : i1] = selectedItem;
                        o = method1.invoke(selected, os1);
                        ((Boolean) o).booleanValue();
                    } else if (ContactsFragment.this.checkCanAdd()) {
                        // Setting the flag before the list is updated keeps the row and the strip
                        // consistent when both adapters are refreshed below.
                        selectedItem.setEnabled(true);
                        ArrayList<OptionItem> selected = ContactsFragment.this.selectedContacts;
                        o = selected.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -654692735, 472239492, 708370276),
                                Object.class).invoke(selected, selectedItem);
                        ((Boolean) o).booleanValue();
                    }
                    // Both adapters are refreshed because the strip shows selectedContacts while
                    // the list draws each item's enabled flag from the same objects.
                    ContactsFragment.this.selectedAdapter.notifyDataSetChanged();
                    ContactsFragment.this.contactAdapter.notifyDataSetChanged();
                    ContactsFragment.this.updateSelectedView();
                } else {
                    // Single-pick path: the result uses the same envelope as
                    // returnSelectedContacts but holds exactly one entry.
                    JSONArray jarr = new JSONArray();
                    JSONObject jsonItem = new JSONObject();
                    // The code and label are stored under two decoded key names; if a put throws,
                    // the error is logged with the fragment tag and the partly filled object is
                    // still appended.
                    try {
                        jsonItem.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041410274, -1732617994), selectedItem.getCode());
                        jsonItem.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -497016756, 1498522167, -23420788,
                                2132039767), selectedItem.getLabel());
                    } catch (Exception e) {
                        AppLog.logError(ContactsFragment.this.tag,
                                XorStringDecoder.decryptBytesSeed12(491022036, 800130316, -790854880, -686319137,
                                new byte[]{}), e);
                    }
                    // The reflective call's result replaces jarr, so the decoded method has to
                    // return the JSONArray it was called on or the cast fails.
                    jarr = (JSONArray) jarr.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 154124294, 919599588, -1279019590),
                            Object.class).invoke(jarr, jsonItem);
                    JSONObject json = null;
                    try {
                        // The envelope is produced by concatenating a decoded prefix, the array's
                        // JSON text and a decoded suffix, then parsing the whole string; if
                        // parsing or the put throws, json stays null and that null is what gets
                        // delivered.
                        json = new JSONObject(XorStringDecoder.decryptBytesSeed9(-1235403685, new byte[]{},
                                240028481, 449564422, 1976331702) + jarr
                                + XorStringDecoder.decryptBytesSeed10(1787966961, -586048455, new byte[]{}, 276460023, -1590767606));
                        json.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1691880238,
                                -1101747496, 1646236792), key);
                    } catch (JSONException e) {
                        // The caught JSONException only has a no-argument method called on it
                        // reflectively; execution then continues to the delivery below.
                        e.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1441856314, 1847502635, 2019779547)).invoke(e);
                    }
                    // The host must be a CommonActivity or this cast throws; the result goes out
                    // under the activity's current title and back-stack entry 1.
                    CommonActivity commonActivity = (CommonActivity) ContactsFragment.this.getActivity();
                    commonActivity.deliverPendingResultWithExtra(commonActivity.currentTitle(), json, commonActivity.getBackStackName(1));
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Lets checked reflection exceptions escape onItemClick unchanged; the unchecked cast to T
        // means no wrapping happens, and the RuntimeException return type only lets callers write
        // throw rethrow(...).
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Maps the two radio buttons to switchTab with decoded tab names; any other checked id is
     * ignored, and the strings reach switchTab's own equality checks, so they must decode to the
     * values it compares against.
     */
    RadioGroup.OnCheckedChangeListener tabChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.contacts_list_tab:
                    switchTab(XorStringDecoder.decryptBytesSeed7(368797981, 1295679413, -234805141,
                            new byte[]{}));
                    break;
                case R.id.contacts_add_tab:
                    switchTab(XorStringDecoder.decryptBytesSeed10(1855945863, 1950066901,
                            new byte[]{},
                            -1146622107, 1236437876));
                    break;
            }
        }
    };

    // Maps a touch on the index bar to a letter and scrolls the contact list to its section.
    View.OnTouchListener indexTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                // Height per letter is the Integer from a reflective call on the touched view
                // divided, as integers, by the number of index letters; for instance 520 over 26
                // letters gives slots of 20.
                int height = ((Integer) v.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -317336055, -407382761,
                        -778237591),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])
                        .invoke(v,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])).intValue() / ContactsFragment.this.indexLetters.length;
                // The float read from the event is divided by the slot height and truncated toward
                // zero, so 65.0 with 20-pixel slots gives section 3.
                int section = (int) ((Float) event.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(582038472, new byte[]{}, -304363618, -909381457, 1661770985),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])
                        .invoke(event,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])).floatValue() / height;
                // Touches past the last slot are clamped to the array length minus a decoded 1 or
                // 0, keeping the later array access in range when that value is 1.
                if (section >= ContactsFragment.this.indexLetters.length) {
                    section = ContactsFragment.this.indexLetters.length - (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1138727676,
                            new byte[]{}, 1726387542, 1370767830, 1601331702)) > 0 ? 1 : 0);
                } else if (section < 0) {
                    if (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016, -1379548438)) > 1) {
                        section = 1;
                    } else {
                        section = 0;
                    }
                }
                // The handler acts only when the Integer read from the event is 0, 2 or 1; every
                // other value falls through to the final return true, so the touch is still
                // consumed.
                if (((Integer) event.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1730640946, -10962289, -609094809,
                        new byte[]{}, 1341201748),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])
                        .invoke(event,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])).intValue() == 0 || ((Integer) event.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1730640946, -10962289, -609094809,
                        new byte[]{}, 1341201748),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])
                        .invoke(event,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1131818163, -646305066, 1621132016,
                        -1379548438)) > 1 ? 1 : 0])).intValue() == 2 || ((Integer) event.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1730640946, -10962289, -609094809,
                        new byte[]{}, 1341201748)).invoke(event)).intValue() == 1) {
                    TextView overlay;
                    Method method;
                    Object[] os;
                    // On the value 0 the search box is reset if it holds any text, so the index
                    // jumps within the full list, then the letter overlay is shown and faded in.
                    if (((Integer) event.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(-1730640946, -10962289, -609094809,
                            new byte[]{}, 1341201748)).invoke(event)).intValue()
                            == 0) {
                        EditText edit = ContactsFragment.this.searchEdit;
                        Editable editable = (Editable) edit.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 333994211, 979269823,
                                -611224801, 1643441623)).invoke(edit);
                        // The text is read from the search box and measured through reflective
                        // calls; only a positive result triggers the reset, which in turn fires
                        // searchWatcher and rebuilds the list adapter.
                        if (((Integer) editable.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(1786708745, new byte[]{}, 772767331,
                                -2139025631)).invoke(editable)).intValue() > 0) {
                            EditText edit1 = ContactsFragment.this.searchEdit;
                            String s = XorStringDecoder.decryptBytesSeed6(1597352453, 1929795040, new byte[0], -2137750477);
                            edit1.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed9(161995564, new byte[]{},
                                    165353800, -1331600528, -1804258891), CharSequence.class).invoke(edit1, s);
                        }
                        TextView overlay1 = ContactsFragment.this.letterOverlay;
                        overlay1.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(406766898, 1687000366,
                                new byte[]{}, -912741732),
                                int.class).invoke(overlay1, 0);
                        overlay = ContactsFragment.this.letterOverlay;
                        AlphaAnimation animation = ContactsFragment.this.fadeIn;
                        method = overlay.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(1281675860, -1779608351,
                                new byte[]{},
                                -1485609618, 102935151), Animation.class);
                        os = new Object[]{animation};
                        method.invoke(overlay, os);
                    } else if (((Integer) event.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(-1730640946, -10962289, -609094809,
                            new byte[]{}, 1341201748)).invoke(event)).intValue()
                            == 1) {
                        TextView overlay1 = ContactsFragment.this.letterOverlay;
                        AlphaAnimation animation = ContactsFragment.this.fadeOut;
                        overlay1.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(1281675860, -1779608351,
                                new byte[]{},
                                -1485609618, 102935151), Animation.class).invoke(overlay1, animation);
                        overlay = ContactsFragment.this.letterOverlay;
                        method = overlay.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(406766898, 1687000366,
                                new byte[]{}, -912741732),
                                int.class);
                        os = new Object[]{8};
                        method.invoke(overlay, os);
                    }
                    // Lazily recovers the indexer from the list's current adapter in case
                    // filterContacts has not set it yet.
                    if (ContactsFragment.this.sectionIndexer == null) {
                        ContactsFragment fragment = ContactsFragment.this;
                        ListView listView = ContactsFragment.this.contactList;
                        fragment.sectionIndexer = (SectionIndexer) (ListAdapter) listView.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(738336888,
                                new byte[]{}, 6433629, 1149954272,
                                1341819280)).invoke(listView);
                    }
                    ListView listView = ContactsFragment.this.contactList;
                    // The cast assumes the list currently holds a ContactListAdapter, which
                    // filterContacts guarantees whenever it has run.
                    ContactListAdapter list = (ContactListAdapter) (ListAdapter) listView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(738336888, new byte[]{},
                            6433629, 1149954272, 1341819280)).invoke(listView);
                    // The section map is keyed by single-letter strings; a letter absent from the
                    // current list yields null and goes to the fallback below.
                    HashMap<String, Integer> map = list.getSectionMap();
                    char c = ContactsFragment.this.indexLetters[section];
                    // The letter is turned into a String through a static char-taking method on a
                    // class whose name is decoded, and that string is both the map key and the
                    // overlay text.
                    String strIndex = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 783650227, -934665813, 924063726))
                            .getMethod(XorStringDecoder.decryptBytesSeed3(261442016, -2028599826, new byte[]{}),
                            char.class).invoke(null, c);
                    Integer pos = (Integer) map.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1202560407, -1918018862, new byte[]{}), Object.class)
                            .invoke(map, strIndex);
                    TextView overlay1 = ContactsFragment.this.letterOverlay;
                    overlay1.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(161995564, new byte[]{}, 165353800,
                            -1331600528, -1804258891), CharSequence.class).invoke(overlay1, strIndex);
                    // With no entry for the letter, strIndex is compared with decoded strings: a
                    // match on the first jumps to position 0, a match on the second or third jumps
                    // to the adapter's last row (count minus 1), and anything else stops the
                    // handler without scrolling.
                    if (pos == null) {
                        String s1 = XorStringDecoder.decryptBytesSeed2(-1897720723, new byte[]{}, -2124652883);
                        Object o1;
                        if ((Boolean) s1.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(-2094185606, new byte[]{}, -463881167,
                                -376627476), Object.class).invoke(s1, strIndex)) {
                            o1 = Class.forName(XorStringDecoder.decryptBytesSeed2(-1624662925,
                                    new byte[]{}, -1450150746))
                                    .getMethod(XorStringDecoder.decryptBytesSeed3(261442016, -2028599826,
                                    new byte[]{}), int.class).invoke(null, 0);
                        } else {
                            String s2 = XorStringDecoder.decryptBytesSeed7(416047314, 293669645, -742307671, new byte[]{});
                            if (!(Boolean) s2.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(-2094185606, new byte[]{}, -463881167,
                                    -376627476), Object.class).invoke(s2, strIndex)) {
                                String s3 = XorStringDecoder.decryptBytesSeed10(413086829, 94463537, new byte[]{}, 439113287, -1956648157);
                                if (!(Boolean) s3.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed5(-2094185606, new byte[]{},
                                        -463881167, -376627476), Object.class).invoke(s3, strIndex)) {
                                    return true;
                                }
                            }
                            // With 40 rows this gives 39, the last valid position; an empty
                            // adapter would give -1.
                            int i2 = list.getCount() - 1;
                            o1 = Class.forName(XorStringDecoder.decryptBytesSeed2(-1624662925,
                                    new byte[]{}, -1450150746))
                                    .getMethod(XorStringDecoder.decryptBytesSeed3(261442016, -2028599826,
                                    new byte[]{}), int.class).invoke(null, i2);
                        }
                        pos = (Integer) o1;
                    }
                    SectionIndexer indexer = ContactsFragment.this.sectionIndexer;
                    // The boxed position is unwrapped through a reflective call and handed to the
                    // indexer's int-taking method, whose result is the list row to jump to.
                    int intValue = (Integer) pos.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(504152628, new byte[]{}, 1517718129,
                            1839338112)).invoke(pos);
                    int sectionPosition = (Integer) indexer.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(739374868, 1502340080,
                            new byte[]{}), int.class).invoke(indexer, intValue);
                    // A result of -1 is treated as no position to jump to, and the touch is
                    // consumed without scrolling.
                    if (sectionPosition == -1) {
                        return true;
                    }
                    // Scrolls the contact list by passing the indexer's row to a one-int method on
                    // the ListView.
                    ListView listView1 = ContactsFragment.this.contactList;
                    listView1.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(990856847, -1936668928, 2003726742,
                            new byte[]{}, 2044129064),
                            int.class).invoke(listView1, sectionPosition);
                }
                // Consuming every touch keeps the index bar receiving the whole gesture, so later
                // move and release values reach this handler.
                return true;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Drives the search: each text change re-filters the list, and afterTextChanged updates the
     * search box decoration, the clear icon and the add button to match whether the box is empty.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs filterContacts on every keystroke, which rebuilds the adapter from scratch each
            // time; the text is read from the field itself rather than from the s parameter.
            try {
                ContactsFragment fragment = ContactsFragment.this;
                EditText edit = ContactsFragment.this.searchEdit;
                Editable editable = (Editable) edit.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(1698045094, -1317727024, -2100438167, -1940863029,
                        new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(edit,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) > 1 ? 1 : 0]);
                fragment.filterContacts((String) editable.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-1616451759, -778562640, new byte[]{},
                        1365794735),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(editable,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) <= 1 ? 0 : 1]));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void afterTextChanged(Editable e) {
            try {
                String s = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-1616451759, -778562640, new byte[]{},
                        1365794735),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) > 1 ? 1 : 0]);
                TextView view;
                Method method;
                Object[] os;
                // The branch depends on whether the Integer from a reflective call on the current
                // text is positive.
                if (((Integer) s.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-211007386, new byte[]{}, 1174321105, -1347147688),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(s,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254,
                        new byte[]{})) > 1 ? 1 : 0])).intValue() > 0) {
                    // With text present, four ints chosen by decoded comparisons are passed to the
                    // decoded four-int method on the search box; the empty branch passes
                    // R.drawable.icon_address_search and three zeros to that same method.
                    EditText edit = ContactsFragment.this.searchEdit;
                    int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254, new byte[]{}))
                            > 1 ? 1 : 0;
                    int i1 = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254, new byte[]{}))
                            > 1 ? 1 : 0;
                    int i2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254, new byte[]{}))
                            > 1 ? 1 : 0;
                    int i3 = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254, new byte[]{}))
                            > 1 ? 1 : 0;
                    Class c = edit.getClass();
                    String s1 = XorStringDecoder.decryptBytesSeed12(-2058709797, 1263088447, 1008145023, -1550782119,
                            new byte[]{});
                    Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1477604233, 632294145, -1867898218,
                            new byte[]{})) > 3 ? 4 : 3];
                    cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1894750113, -535209234, -1088619938, 912334254, new byte[]{})) > 1
                            ? 1 : 0] = int.class;
                    cs[1] = int.class;
                    cs[2] = int.class;
                    cs[3] = int.class;
                    c.getMethod(s1, cs).invoke(edit, i, i1, i2, i3);
                    // The clear icon receives 0 while there is text and 8 when the box is empty,
                    // so it appears only when there is something to clear.
                    ImageView clearIcon = ContactsFragment.this.searchClearIcon;
                    clearIcon.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 649632462, 642482438), int.class).invoke(clearIcon, 0);
                    // Only the method and arguments for addButton are chosen in each branch; the
                    // single call after the if/else applies them, so both branches have to set all
                    // three locals.
                    view = ContactsFragment.this.addButton;
                    method = view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(335901444, -652134784,
                            new byte[]{}, 661706377, -269716230),
                            boolean.class);
                    os = new Object[]{true};
                } else {
                    EditText edit = ContactsFragment.this.searchEdit;
                    edit.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(-2058709797, 1263088447, 1008145023, -1550782119,
                            new byte[]{}), int.class,
                            int.class, int.class, int.class).invoke(edit, R.drawable.icon_address_search, 0, 0, 0);
                    ImageView clearIcon = ContactsFragment.this.searchClearIcon;
                    clearIcon.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 649632462, 642482438), int.class).invoke(clearIcon, 8);
                    view = ContactsFragment.this.addButton;
                    method = view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(335901444, -652134784,
                            new byte[]{}, 661706377, -269716230),
                            boolean.class);
                    os = new Object[]{false};
                }
                method.invoke(view, os);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Mirrors searchWatcher for the add-name field: a non-empty name passes a decoded int to
     * addClearIcon and a decoded boolean to addButton, while an empty name passes 8 and false.
     * Only afterTextChanged does any work.
     */
    TextWatcher addNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable e) {
            try {
                // The current text of the field is read as a String through a reflective
                // no-argument call on the Editable, and the branch below tests the Integer read
                // from it.
                String s = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-1048471410, 1077135195, new byte[]{},
                        918878936, -1810349351),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348847939, -1082908491, -1327839245, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348847939, -1082908491, -1327839245, new byte[]{})) > 1
                        ? 1 : 0]);
                if (((Integer) s.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1564986879, -78032082, 2018095018, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348847939, -1082908491, -1327839245, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(s,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348847939, -1082908491, -1327839245, new byte[]{})) > 1
                        ? 1 : 0])).intValue() > 0) {
                    // With text present the clear icon receives an int chosen by a decoded
                    // comparison, through the same decoded one-int method the else branch calls
                    // with 8.
                    ImageView view = ContactsFragment.this.addClearIcon;
                    int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348847939, -1082908491, -1327839245, new byte[]{})) > 1 ? 1 : 0;
                    Class c = view.getClass();
                    String s1 = XorStringDecoder.decryptBytesSeed4(new byte[]{},
                            -1744883835, 1944145915, -1632409549);
                    Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1791892178, -1338897510)) > 0 ? 1
                            : 0];
                    cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348847939, -1082908491, -1327839245, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method method = c.getMethod(s1, cs);
                    Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1791892178, -1338897510)) > 0 ? 1
                            : 0];
                    os[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348847939, -1082908491, -1327839245, new byte[]{})) > 1 ? 1 : 0] = i;
                    method.invoke(view, os);
                    TextView view1 = ContactsFragment.this.addButton;
                    // The add button gets the result of a decoded comparison rather than a literal
                    // true, through the same boolean method that receives false below.
                    boolean enabled = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1791892178, -1338897510)) > 0;
                    view1.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-6825760, new byte[]{},
                            -472407895, 1093874478, 677140909), boolean.class).invoke(view1, enabled);
                } else {
                    ImageView view = ContactsFragment.this.addClearIcon;
                    view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                            -1744883835, 1944145915, -1632409549), int.class).invoke(view, 8);
                    TextView view1 = ContactsFragment.this.addButton;
                    view1.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-6825760, new byte[]{},
                            -472407895, 1093874478, 677140909), boolean.class).invoke(view1, false);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Looked up in onCreateView; updateSelectedView touches it only in showSelectedLine mode.
     */
    private ImageView selectedLineIcon;
    private ImageView searchClearIcon;
    private ImageView addClearIcon;

    /**
     * The host activity, stored in onActivityCreated before loadContacts; queryPhoneContacts,
     * loadContacts and filterContacts all use it.
     */
    private Context context;

    /**
     * Fills the contact list and sets up the screen around it: resets isSearching, runs a
     * no-argument call on allContacts, queries the phone contacts and sets the header text, list,
     * keyword bar and send button from the Integer read from the cursor. In showSelectedLine mode
     * it also shows the tabs and seeds a preset item into both lists before reading the cursor, so
     * that item lands first. It then reads every row, sets the list's state from allContacts and
     * finally calls filterContacts to install the adapter.
     */
    private void loadContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        isSearching = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1;
        ArrayList<OptionItem> all = this.allContacts;
        all.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(576008320, new byte[]{}, -973543090),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                .invoke(all,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]);
        Cursor cursor = queryPhoneContacts();
        TextView send;
        Method method;
        Object[] os;
        // The Integer read from the cursor decides which layout to apply: positive gives the
        // populated layout, anything else the no-contacts layout with its own header text.
        if (((Integer) cursor.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-836228461, new byte[]{}, 972434603, 261458967),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                .invoke(cursor,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])).intValue()
                > 0) {
            TextView header = this.headerText;
            Context ctx = this.context;
            // The header string resource is chosen by comparing a decoded number with a fixed
            // integer, then fetched through a one-int method on the context.
            int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-244930461, -1632007520,
                    new byte[]{}, -99421773)) <= 2131755278
                    ? R.string.contacts_no_search_list : R.string.continue_login;
            Class c = ctx.getClass();
            String s = XorStringDecoder.decryptBytesSeed3(1005100392, 1578790011, new byte[]{});
            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
            Method method1 = c.getMethod(s, cs);
            Object[] os1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            os1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = i;
            String s1 = (String) method1.invoke(ctx, os1);
            header.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-641296646, -2031580423, new byte[]{}, -1396023968,
                    1579861022), CharSequence.class).invoke(header, s1);
            ListView list = this.contactList;
            list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(list, 0);
            RelativeLayout keyword = this.keywordLayout;
            keyword.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(keyword, 0);
            // The send button is shown only in pickMode, since single-pick mode returns on the
            // first row tap and has nothing to send.
            if (pickMode) {
                send = this.sendButton;
                method = send.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class);
                os = new Object[]{0};
            } else {
                send = this.sendButton;
                method = send.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class);
                os = new Object[]{8};
            }
        } else {
            // No-contacts path: the header shows R.string.contacts_no_list, the list gets 4 and
            // the keyword bar, empty icon and send button get 8.
            TextView header = this.headerText;
            Context ctx = this.context;
            String s = (String) ctx.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1005100392, 1578790011, new byte[]{}),
                    int.class).invoke(ctx, R.string.contacts_no_list);
            header.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-641296646, -2031580423, new byte[]{}, -1396023968,
                    1579861022), CharSequence.class).invoke(header, s);
            ListView list = this.contactList;
            list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(list, 4);
            RelativeLayout keyword = this.keywordLayout;
            keyword.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(keyword, 8);
            ImageView icon = this.emptyIcon;
            icon.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(icon, 8);
            send = this.sendButton;
            method = send.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class);
            os = new Object[]{8};
        }
        // Applies the send-button method and arguments chosen in whichever branch ran.
        method.invoke(send, os);
        // showSelectedLine mode overrides the send button with 0, shows the tabs and seeds one
        // preset enabled item into both lists, then refreshes the strip so it is visible from the
        // start.
        if (showSelectedLine) {
            TextView send1 = this.sendButton;
            send1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(send1, 0);
            RadioGroup tabs = this.tabGroup;
            tabs.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(tabs, 0);
            // The preset item's code uses the same decoder arguments as the strings used to clear
            // text fields elsewhere, and its label comes from its own decoded string.
            OptionItem item = new OptionItem(XorStringDecoder.decryptBytesSeed2(-861946044, new byte[]{}, -716388166),
                    XorStringDecoder.decryptBytesSeed8(new byte[0], 2022231838, 952831847, -755633321, -457976374), true);
            ArrayList<OptionItem> all1 = this.allContacts;
            ((Boolean) all1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2116066809, -1671498443, 813649250, -809034356),
                    Object.class).invoke(all1, item)).booleanValue();
            ArrayList<OptionItem> selected = this.selectedContacts;
            ((Boolean) selected.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2116066809, -1671498443, 813649250, -809034356),
                    Object.class).invoke(selected, item)).booleanValue();
            updateSelectedView();
        } else {
            RadioGroup tabs = this.tabGroup;
            tabs.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class)
                    .invoke(tabs, 8);
        }
        // Reads every cursor row into allContacts after the optional preset item, so the preset
        // keeps index 0; the cursor is passed on as is.
        readContacts(cursor);
        ArrayList<OptionItem> all1 = this.allContacts;
        ListView list;
        Method method1;
        Object[] os1;
        // After reading, the list gets 0 when allContacts yields a positive Integer and 4
        // otherwise, through the same one-int method used above.
        if (((Integer) all1.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1484612876, 1966388273, -1767902854, 2084057846))
                .invoke(all1)).intValue() > 0) {
            list = this.contactList;
            method1 = list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class);
            os1 = new Object[]{0};
        } else {
            list = this.contactList;
            method1 = list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082, new byte[]{}, -723218489), int.class);
            os1 = new Object[]{4};
        }
        method1.invoke(list, os1);
        // Installs the first adapter, passing the decoded string that other sites use to reset
        // text fields, so the first adapter covers the unfiltered list.
        filterContacts(XorStringDecoder.decryptBytesSeed8(new byte[0], 2022231838, 952831847, -755633321, -457976374));
    }

    /**
     * Chooses which contacts to show and installs a fresh ContactListAdapter for them. Non-empty
     * filter text selects the search path, which clears searchResults and refills it from
     * allContacts with items whose getCode() matches the text through TextSearch.contains;
     * otherwise allContacts itself is shown. The new adapter replaces contactAdapter and
     * sectionIndexer together, so row taps and the index bar always use the list on screen.
     */
    private void filterContacts(String filterText) {
        // A null filterText throws NullPointerException here; the callers pass decoded or editable
        // text.
        int length = filterText.length();
        int i = 0;
        // For empty text, isSearching comes from a different decoded comparison than for non-empty
        // text, and the branch below compares the flag against a third.
        isSearching = length > 0 ? Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1;
        ArrayList<OptionItem> results;
        if (isSearching == Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0) {
            // Passing 8 (View.GONE) hides the empty icon while results are being filtered.
            emptyIcon.setVisibility(8);
            this.searchResults.clear();
            // The scan starts at 1 or 0 depending on a decoded comparison; starting at 1 skips
            // index 0, where loadContacts places the preset item in showSelectedLine mode.
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1) {
                i = 1;
            }
            for (; i < allContacts.size(); i++) {
                // Only getCode() is matched, so the label plays no part in the search; each
                // matching item is added at most once per scan.
                if (TextSearch.contains(allContacts.get(i).getCode(), filterText)) {
                    this.searchResults.add(allContacts.get(i));
                }
            }
            results = this.searchResults;
        } else {
            // The visibility value is 1 or i depending on a decoded comparison, and i is still 0
            // here because the loop above did not run.
            emptyIcon.setVisibility(Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : i);
            results = allContacts;
        }
        displayContacts = results;
        contactAdapter = null;
        // Flags are passed as they stand now, so mode changes after this call show up only on the
        // next filter.
        contactAdapter = new ContactListAdapter(context, displayContacts, pickMode, showSelectedLine, isSearching);
        contactList.setAdapter(contactAdapter);
        // The cast requires ContactListAdapter to implement SectionIndexer; otherwise every filter
        // throws ClassCastException here.
        sectionIndexer = (SectionIndexer) contactList.getAdapter();
    }

    /**
     * Runs when the send button is clicked: turns every entry of selectedContacts into a
     * code-and-label JSON object, wraps the array in the parsed envelope together with the key
     * from the arguments and delivers it to the host activity. An empty selection still delivers
     * an envelope with an empty array, and a parse failure delivers null.
     */
    private void returnSelectedContacts() {
        try {
            // The key is read from the arguments through a one-String method whose decoded name
            // matches the one loadContacts uses on the context, and it is written back under the
            // same decoded field name at the end.
            Bundle arguments = getArguments();
            String s = XorStringDecoder.decryptBytesSeed5(1793853275, new byte[]{}, -363291314,
                    -2139884862);
            Class c = arguments.getClass();
            String s1 = XorStringDecoder.decryptBytesSeed3(1005100392, 1578790011, new byte[]{});
            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = String.class;
            Method method = c.getMethod(s1, cs);
            Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = s;
            String key = (String) method.invoke(arguments, os);
            JSONArray jarr = new JSONArray();
            // The loop start is 1 or 0 depending on a decoded comparison, and the bound is re-read
            // from selectedContacts on every pass.
            int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0;
            while (true) {
                ArrayList<OptionItem> selected = this.selectedContacts;
                if (i >= ((Integer) selected.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1484612876, 1966388273, -1767902854,
                        2084057846),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                        .invoke(selected,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]))
                        .intValue()) {
                    break;
                }
                ArrayList<OptionItem> selected1 = this.selectedContacts;
                Class c1 = selected1.getClass();
                String s3 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 944874201, -964435936, -2044587837);
                Class[] cs1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                cs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
                Method method1 = c1.getMethod(s3, cs1);
                Object[] os1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                // Slot 0 is written directly here, whereas the array length above still depends on
                // a decoded comparison.
                os1[0] = i;
                // Items are fetched by int index through a reflective call and cast to OptionItem,
                // so the list must hold only OptionItem objects.
                OptionItem item = (OptionItem) method1.invoke(selected1, os1);
                JSONObject jsonItem = new JSONObject();
                try {
                    // The two field names here come from decoder arguments other than those used
                    // in itemClickListener.
                    jsonItem.put(XorStringDecoder.decryptBytesSeed7(-1588862369, 730806038, 1943416364, new byte[]{}), item.getCode());
                    jsonItem.put(XorStringDecoder.decryptBytesSeed5(-1635056950, new byte[]{}, 2006819319, 664735272),
                            item.getLabel());
                } catch (Exception e) {
                    // A failing put is logged with the fragment tag and the partly filled object
                    // is still appended, so the array length always equals the number of entries
                    // visited.
                    AppLog.logError(tag,
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1872295805, -380839239, -759896146, 1846858073), e);
                }
                jarr = (JSONArray) jarr.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -859707629, -456653402, 1932149472, -1891109039),
                        Object.class).invoke(jarr, jsonItem);
                i++;
            }
            JSONObject json = null;
            try {
                // The envelope is built by concatenating a decoded prefix, the array's JSON text
                // and a decoded suffix and parsing the result; on JSONException json stays null.
                json = new JSONObject(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1872392073, 1058393730, -1962436976) + jarr
                        + XorStringDecoder.decryptBytesSeed3(33093704, -1787888839, new byte[]{}));
                json.put(XorStringDecoder.decryptBytesSeed5(1793853275, new byte[]{}, -363291314,
                        -2139884862), key);
            } catch (JSONException e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -769239925, 704370541, 1794947887, 1156332535)).invoke(e);
            }
            // Delivery mirrors the single-pick path: current title, the JSON and back-stack entry
            // 1, with the host required to be a CommonActivity.
            CommonActivity commonActivity = (CommonActivity) getActivity();
            commonActivity.deliverPendingResultWithExtra(commonActivity.currentTitle(), json, commonActivity.getBackStackName(1));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the parameters for a phone-contact query against
     * ContactsContract.CommonDataKinds.Phone.CONTENT_URI and runs it through the context's
     * ContentResolver. The five-parameter method is looked up with the types Uri, String[],
     * String, String[] and String and invoked in that order, and its result is cast to Cursor.
     * readContacts reads column 0 as the name and column 1 as the number, so the projection slots
     * must keep that order.
     */
    private Cursor queryPhoneContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // The projection holds 3 or 2 slots depending on a decoded comparison, and the two slots
        // filled below are at index 0 or 1, each chosen by another comparison.
        String[] projection = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(710083539, -1445020126, new byte[]{})) > 3 ? 3 : 2];
        projection[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed9(-425571510,
                new byte[]{}, -1968098892, -1201924962,
                1697886014);
        projection[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed12(-1013869983,
                -1830872813, -2067169006, 750629513, new byte[]{});
        String sortOrder = XorStringDecoder.decryptBytesSeed12(117846094, 365967806, 2010234638, 1905737373,
                new byte[]{});
        // The selection string and its single argument are both decoded; their number of
        // placeholders and arguments have to agree or the query fails.
        String select = XorStringDecoder.decryptBytesSeed3(-1761717010, -1830340969,
                new byte[]{});
        String[] selectArgs = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        selectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed10(758453601,
                -1768476808, new byte[]{}, 763410403, 1580436219);
        Context ctx = this.context;
        // The resolver comes from a reflective no-argument call on the context, and the cast
        // requires it to return a ContentResolver.
        ContentResolver cr = (ContentResolver) ctx.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-131889691, -409077441,
                new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                .invoke(ctx, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]);
        Class c = cr.getClass();
        String s2 = XorStringDecoder.decryptBytesSeed6(-119829966, 659871536, new byte[]{}, 1274605043);
        // Five parameter types are set explicitly at indexes 2 to 4, so the array must be at least
        // five long, which depends on the decoded comparison on this line.
        Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(693654184, -260722739, new byte[]{}, 2062241535)) > 4 ? 5 : 4];
        cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = Uri.class;
        cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0] = String[].class;
        cs[2] = String.class;
        cs[3] = String[].class;
        cs[4] = String.class;
        return (Cursor) c.getMethod(s2, cs).invoke(cr, uri, projection, select, selectArgs, sortOrder);
    }

    /**
     * Shows one of the two tab panels and clears the other panel's input field. A name equal to
     * the list tab's string shows listContainer, gives addContainer 8 and resets addNameEdit; a
     * name equal to the add tab's string hides the list panel, shows the add panel and resets
     * searchEdit. Any other name changes no views. After either branch or neither,
     * hostActivity.refreshContent() runs, so this must not run before onCreate has set
     * hostActivity.
     */
    private void switchTab(String tabItem) {
        try {
            String s1 = XorStringDecoder.decryptBytesSeed6(-257204051, -1658326515,
                    new byte[]{},
                    336703615);
            Class c = tabItem.getClass();
            String s2 = XorStringDecoder.decryptBytesSeed12(497745851, -1961924028, 580044957, 602634379, new byte[]{});
            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = Object.class;
            // Equality is tested through a one-Object method on the tabItem string, looked up by a
            // decoded name that onCreateView also uses for its mode comparisons.
            Method method = c.getMethod(s2, cs);
            Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = s1;
            EditText edit;
            Method method1;
            Object[] os1;
            if ((Boolean) method.invoke(tabItem, os)) {
                LinearLayout list = this.listContainer;
                int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0;
                Class c1 = list.getClass();
                String s3 = XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082,
                        new byte[]{}, -723218489);
                Class[] cs1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                cs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
                Method method2 = c1.getMethod(s3, cs1);
                Object[] os2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                os2[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = i;
                method2.invoke(list, os2);
                LinearLayout add = this.addContainer;
                Class c2 = add.getClass();
                String s4 = XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082,
                        new byte[]{}, -723218489);
                Class[] cs2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                cs2[0] = int.class;
                c2.getMethod(s4, cs2).invoke(add, 8);
                // Clearing the add field when leaving the add tab also fires addNameWatcher, which
                // resets the add clear icon and the add button.
                edit = this.addNameEdit;
                String s5 = XorStringDecoder.decryptBytesSeed8(new byte[0], 2022231838, 952831847, -755633321, -457976374);
                method1 = edit.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-641296646, -2031580423, new byte[]{},
                        -1396023968, 1579861022), CharSequence.class);
                os1 = new Object[]{s5};
                method1.invoke(edit, os1);
            } else {
                String s3 = XorStringDecoder.decryptBytesSeed12(-122406946, -1092668336, 1753871145, 729073911,
                        new byte[]{});
                if ((Boolean) tabItem.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(497745851, -1961924028, 580044957, 602634379,
                        new byte[]{}), Object.class).invoke(tabItem, s3)) {
                    LinearLayout list = this.listContainer;
                    list.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082,
                            new byte[]{}, -723218489),
                            int.class).invoke(list, 8);
                    LinearLayout add = this.addContainer;
                    add.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-2131122385, 1974543082,
                            new byte[]{}, -723218489),
                            int.class).invoke(add, 0);
                    // Clearing the search field fires searchWatcher, which re-filters and restores
                    // the full list before the add panel takes over.
                    edit = searchEdit;
                    String s4 = XorStringDecoder.decryptBytesSeed8(new byte[0], 2022231838, 952831847, -755633321, -457976374);
                    method1 = edit.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-641296646, -2031580423, new byte[]{},
                            -1396023968, 1579861022), CharSequence.class);
                    os1 = new Object[]{s4};
                    method1.invoke(edit, os1);
                }
            }
            // Runs after either branch or neither; hostActivity is set in onCreate, so both
            // onViewCreated and the tab listener reach this with a non-null value.
            hostActivity.refreshContent();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Strips dashes from the number and re-inserts them in 3-3-4 or 3-4-n groups.
    private void readContacts(Cursor cursor) {
        // An empty cursor makes moveToFirst return false and nothing is added; column 1 must be
        // non-null, since replaceAll is called on it directly.
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(0);
                String pnumber = cursor.getString(1).replaceAll("-", "");
                StringBuilder builder;
                int i;
                // A 10-digit number splits 3-3-4, so 0212345678 becomes 021-234-5678.
                if (pnumber.length() == 10) {
                    builder = new StringBuilder();
                    builder.append(pnumber.substring(0, 3));
                    builder.append("-");
                    i = 6;
                    pnumber = builder.append(pnumber.substring(3, i)).append("-").append(pnumber.substring(i)).toString();
                } else if (pnumber.length() > 8) {
                    builder = new StringBuilder();
                    builder.append(pnumber.substring(0, 3));
                    builder.append("-");
                    i = 7;
                    pnumber = builder.append(pnumber.substring(3, i)).append("-").append(pnumber.substring(i)).toString();
                }
                // Each row becomes a new unselected OptionItem with the name first and the number
                // second; duplicate rows are kept as separate entries.
                allContacts.add(new OptionItem(name, pnumber, false));
            } while (cursor.moveToNext());
        }
    }

    /**
     * Returns whether one more contact may be selected. A maxCount of 0 skips the limit;
     * otherwise, once the Integer read from selectedContacts reaches maxCount, it formats a limit
     * message, shows it through showMessageDialog and returns false. Without a limit hit, the
     * result still passes through a final decoded comparison.
     */
    private boolean checkCanAdd() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int maxCount = this.maxCount;
        boolean result = true;
        if (maxCount != 0) {
            ArrayList<OptionItem> selected = this.selectedContacts;
            // With maxCount 5 and five contacts selected, 5 >= 5 blocks the sixth; the test is >=
            // rather than ==, so a list that grew past the limit is blocked too.
            if (((Integer) selected.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1484612876, 1966388273, -1767902854, 2084057846),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                    .invoke(selected,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]))
                    .intValue() >= this.maxCount) {
                // The message resource is chosen by comparing a decoded number with a fixed
                // integer, between R.string.contact_max_conunt and
                // R.string.contact_favorites_max_conunt.
                int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-157917039, -1910604098, -54112255, -508273742,
                        new byte[]{})) > 2131755271
                        ? R.string.contact_max_conunt : R.string.contact_favorites_max_conunt;
                Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                int i1 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0;
                // The format argument is a decoded string followed by the Integer from
                // selectedContacts, assembled with reflective StringBuilder calls and stored in
                // the single-slot argument array.
                StringBuilder builder = new StringBuilder();
                String s = XorStringDecoder.decryptBytesSeed8(new byte[0], 2022231838, 952831847, -755633321, -457976374);
                Class c = builder.getClass();
                String s1 = XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{});
                Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = String.class;
                Method method = c.getMethod(s1, cs);
                Object[] os1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
                os1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = s;
                StringBuilder builder1 = (StringBuilder) method.invoke(builder, os1);
                ArrayList<OptionItem> selected1 = this.selectedContacts;
                int intValue = (Integer) selected1.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1484612876, 1966388273, -1767902854,
                        2084057846)).invoke(selected1);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{}), int.class)
                        .invoke(builder1, intValue);
                os[i1] = (String) builder2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(930333544, 1458404616, new byte[]{},
                        1847797097, 404742007)).invoke(builder2);
                // getString(int, Object...) substitutes that argument into the chosen resource
                // before the dialog shows it.
                showMessageDialog(getString(i, os));
                return false;
            }
        }
        // Reaching this line means no limit was hit; the answer is still false when the decoded
        // number is 0 or less.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) <= 0 ? false : result;
    }

    /**
     * Saved state is ignored; selections and search text are rebuilt from scratch on each
     * creation.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    //Confirm Dialog
    public void showMessageDialog(String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Logs a decoded prefix followed by the message under the fragment tag, then shows a
        // confirm dialog with that message and a button labelled R.string.confirm whose own click
        // listener does nothing.
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        String s1 = XorStringDecoder.decryptBytesSeed3(958275702, -1222633551,
                new byte[]{});
        Class c = builder.getClass();
        String s2 = XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{});
        int i = 1;
        Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = String.class;
        Method method = c.getMethod(s2, cs);
        Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = s1;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, os);
        Class c1 = builder1.getClass();
        String s3 = XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{});
        Class[] cs1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        cs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = String.class;
        Method method1 = c1.getMethod(s3, cs1);
        Object[] os1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
        os1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = message;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, os1);
        AppLog.logDebugTagged(tag,
                (String) builder2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(930333544, 1458404616, new byte[]{}, 1847797097,
                404742007), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                .invoke(builder2,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) <= 1 ? 0 : i]));
        // The button's listener is empty, so pressing it takes no extra action in this class.
        getCommonActivity().showConfirmDialog(message, getCommonActivity().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Stores the activity as context, passes 32 to a decoded one-int method on the activity's
     * window, then loads the contacts. loadContacts needs the views and selectedContacts prepared
     * in onCreateView, which has already run by this point in the fragment lifecycle.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // Must be set before loadContacts, which uses context for the resolver, the header
            // strings and each new adapter.
            context = getActivity();
            FragmentActivity activity = getActivity();
            Window window = (Window) activity.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-320593335, new byte[]{}, 663520669),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                    .invoke(activity,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]);
            Class c = window.getClass();
            String s = XorStringDecoder.decryptBytesSeed7(-1933593956, -1450783577, -2020273044,
                    new byte[]{});
            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
            Method method = c.getMethod(s, cs);
            Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) <= 1 ? 0 : 1] = 32;
            // onDestroyView passes 16 to the same window method, so whatever this call sets lasts
            // only while the view exists.
            method.invoke(window, os);
            loadContacts();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Results from started activities are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Caches the host CommonActivity for switchTab, which first runs from onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getCommonActivity();
    }

    private CommonActivity hostActivity;

    /**
     * Inflates the layout, parses the arguments into mode and maxCount, and derives pickMode and
     * showSelectedLine from mode. It then looks up every view field and attaches all listeners,
     * creates the fade animations and finally builds the selection strip. Checked exceptions from
     * the reflective calls are rethrown unchanged through the static helper.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is chosen by comparing a decoded number with a fixed integer, between
            // R.layout.contacts_item and R.layout.contacts_fragment.
            int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1016096842, 353451526, -51496133,
                    new byte[]{})) > 2131492929 ? R.layout.contacts_item
                    : R.layout.contacts_fragment;
            Class c = inflater.getClass();
            String s = XorStringDecoder.decryptBytesSeed7(1495219094, -1620490708, -533938977, new byte[]{});
            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(710083539, -1445020126, new byte[]{})) > 1 ? 2 : 1];
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0] = ViewGroup.class;
            Method method = c.getMethod(s, cs);
            Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(710083539, -1445020126, new byte[]{})) > 1 ? 2 : 1];
            os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = i;
            os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0] = null;
            // The inflate-style call gets null as its ViewGroup argument, so the root is created
            // without a parent here and the fragment framework attaches it later.
            this.contentView = (View) method.invoke(inflater, os);
            Bundle bundle = getArguments();
            // Any exception while reading the arguments, whether from a missing bundle, a missing
            // key or a non-numeric count, falls back to a decoded default mode and a maxCount of 1
            // or 0.
            try {
                this.mode = bundle.getString(XorStringDecoder.decryptBytesSeed7(-23502365, -1312232736, -1480406918, new byte[]{}));
                this.maxCount = Integer.parseInt(bundle.getString(XorStringDecoder.decryptBytesSeed11(-1636632214, 630690432, 1721282258,
                        new byte[]{}, -300469123)));
            } catch (Exception e) {
                // The default mode uses the same decoder arguments as the first comparison below,
                // so the fallback lands in the non-pick branch.
                this.mode = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1732934733, -1125826414);
                this.maxCount = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0;
            }
            String tag = this.tag;
            StringBuilder builder = new StringBuilder();
            String s1 = XorStringDecoder.decryptBytesSeed1(new byte[]{},
                    -1018464972, 923840299);
            Class c1 = builder.getClass();
            String s2 = XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{});
            Class[] cs1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = String.class;
            StringBuilder builder1 = (StringBuilder) c1.getMethod(s2, cs1).invoke(builder, s1);
            String currentMode = this.mode;
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{}), String.class)
                    .invoke(builder1, currentMode);
            String s3 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 883482548, -1173761475, -1285213084);
            StringBuilder builder3 = (StringBuilder) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{}), String.class)
                    .invoke(builder2, s3);
            int currentMax = this.maxCount;
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(944035260, 1057501410, new byte[]{}), int.class)
                    .invoke(builder3, currentMax);
            // Logs the resolved mode and maxCount under the fragment tag, joined by decoded
            // separators, before the flags are derived.
            AppLog.logDebugTagged(tag,
                    (String) builder4.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(930333544, 1458404616, new byte[]{}, 1847797097,
                    404742007)).invoke(builder4));
            String mode1 = this.mode;
            String s4 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1732934733, -1125826414);
            // The first match keeps both flags false; the second enables picking without the
            // selection line; the third enables both; any other value also leaves both false.
            if (!(Boolean) mode1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(497745851, -1961924028, 580044957, 602634379,
                    new byte[]{}), Object.class).invoke(mode1, s4)) {
                String mode2 = this.mode;
                String s5 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 734872871, -127245651);
                if ((Boolean) mode2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(497745851, -1961924028, 580044957, 602634379,
                        new byte[]{}), Object.class).invoke(mode2, s5)) {
                    pickMode = true;
                    showSelectedLine = false;
                } else {
                    String mode3 = this.mode;
                    String s6 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2111041691, -1506218352, -482071007, -1547210956);
                    if ((Boolean) mode3.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(497745851, -1961924028, 580044957, 602634379,
                            new byte[]{}), Object.class).invoke(mode3, s6)) {
                        pickMode = true;
                        showSelectedLine = true;
                    } else {
                        pickMode = false;
                        showSelectedLine = false;
                    }
                }
            } else {
                pickMode = false;
                showSelectedLine = false;
            }
            View view = this.contentView;
            // Each view is found by id through a one-int method on the root, and the casts require
            // the layout to hold views of these exact types under these ids.
            listContainer = (LinearLayout) (View) view.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view, R.id.contacts_list_ll);
            View view1 = this.contentView;
            this.contactList = (ListView) (View) view1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view1, R.id.contacts_list);
            View view2 = this.contentView;
            selectedContainer = (LinearLayout) (View) view2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view2, R.id.contacts_selected_ll);
            View view3 = this.contentView;
            selectedLineIcon = (ImageView) (View) view3.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view3, R.id.contacts_selected_line_iv);
            View view4 = this.contentView;
            selectedCountText = (TextView) (View) view4.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view4, R.id.contacts_selected_coount_tv);
            View view5 = this.contentView;
            selectedList = (RecyclerView) (View) view5.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view5, R.id.contacts_selected_list);
            View view6 = this.contentView;
            headerText = (TextView) (View) view6.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view6, R.id.contacts_header_divider);
            View view7 = this.contentView;
            this.sendButton = (TextView) (View) view7.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view7, R.id.btn_send);
            View view8 = this.contentView;
            this.tabGroup = (RadioGroup) (View) view8.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view8, R.id.tab_host);
            View view9 = this.contentView;
            addContainer = (LinearLayout) (View) view9.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view9, R.id.contacts_add_ll);
            View view10 = this.contentView;
            this.addNameEdit = (EditText) (View) view10.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view10, R.id.et_contacts_add_item_name);
            View view11 = this.contentView;
            this.addClearIcon = (ImageView) (View) view11.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view11, R.id.add_contacted_delete_img);
            View view12 = this.contentView;
            this.addButton = (TextView) (View) view12.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view12, R.id.iv_contacts_add_item_btn);
            View view13 = this.contentView;
            this.searchClearIcon = (ImageView) (View) view13.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view13, R.id.friend_search_delete_img);
            View view14 = this.contentView;
            keywordLayout = (RelativeLayout) (View) view14.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class)
                    .invoke(view14, R.id.contacts_keyword);
            // The next three views are found by ids resolved at run time through a three-String
            // method on Resources, with the third argument read from the activity; an unresolved
            // id would make the lookup return null and the cast store null.
            View view15 = this.contentView;
            Resources resources = getResources();
            String s5 = XorStringDecoder.decryptBytesSeed11(241889481, -1941121032, 1513243516,
                    new byte[]{}, 596827157);
            String s6 = XorStringDecoder.decryptBytesSeed11(238488598, 2065194133, -1586639295, new byte[]{}, 559745594);
            FragmentActivity activity = getActivity();
            String s7 = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-508608508,
                    new byte[]{}, 117832819, 815029476))
                    .invoke(activity);
            int intValue = (Integer) resources.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -27970536,
                    -179432467), String.class, String.class, String.class).invoke(resources, s5, s6, s7);
            this.searchEdit = (EditText) (View) view15.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class).invoke(view15, intValue);
            View view16 = this.contentView;
            Resources resources1 = getResources();
            String s8 = XorStringDecoder.decryptBytesSeed5(-1912553819,
                    new byte[]{}, -363814409, -1335946071);
            String s9 = XorStringDecoder.decryptBytesSeed11(238488598, 2065194133, -1586639295, new byte[]{}, 559745594);
            FragmentActivity activity1 = getActivity();
            String s10 = (String) activity1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-508608508,
                    new byte[]{}, 117832819, 815029476))
                    .invoke(activity1);
            int intValue1 = (Integer) resources1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -27970536,
                    -179432467), String.class, String.class, String.class).invoke(resources1, s8, s9, s10);
            letterOverlay = (TextView) (View) view16.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class).invoke(view16, intValue1);
            View view17 = this.contentView;
            Resources resources2 = getResources();
            String s11 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1848764842,
                    1876083904, -1624818771);
            String s12 = XorStringDecoder.decryptBytesSeed11(238488598, 2065194133, -1586639295, new byte[]{}, 559745594);
            FragmentActivity activity2 = getActivity();
            String s13 = (String) activity2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-508608508,
                    new byte[]{}, 117832819, 815029476))
                    .invoke(activity2);
            int intValue2 = (Integer) resources2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -27970536,
                    -179432467), String.class, String.class, String.class).invoke(resources2, s11, s12, s13);
            this.emptyIcon = (ImageView) (View) view17.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-675454206, -316601254,
                    new byte[]{}), int.class).invoke(view17, intValue2);
            ListView list = this.contactList;
            AdapterView.OnItemClickListener clickListener = this.itemClickListener;
            list.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-232983922,
                    new byte[]{}, 1733535476, 23903907), AdapterView.OnItemClickListener.class).invoke(list, clickListener);
            RadioGroup tabs = this.tabGroup;
            RadioGroup.OnCheckedChangeListener checkedListener = this.tabChangeListener;
            tabs.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1130796229, 384176657, 319302824, -897893858,
                    new byte[]{}), RadioGroup.OnCheckedChangeListener.class).invoke(tabs, checkedListener);
            // The index touch listener is attached to emptyIcon, so that view's height and touch
            // coordinates drive the section arithmetic in indexTouchListener.
            ImageView indexIcon = this.emptyIcon;
            View.OnTouchListener touchListener = this.indexTouchListener;
            indexIcon.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 417879167, 1025738851, -1335358040, -1071355958),
                    View.OnTouchListener.class)
                    .invoke(indexIcon, touchListener);
            EditText search = this.searchEdit;
            TextWatcher watcher = this.searchWatcher;
            search.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1920438438,
                    new byte[]{}, -1789847594, -590852213), TextWatcher.class).invoke(search, watcher);
            EditText nameEdit = this.addNameEdit;
            TextWatcher watcher1 = this.addNameWatcher;
            nameEdit.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1920438438,
                    new byte[]{}, -1789847594, -590852213), TextWatcher.class).invoke(nameEdit, watcher1);
            TextView send = this.sendButton;
            // The send button hands back the whole current selection; it is only shown in pickMode
            // or showSelectedLine mode.
            View.OnClickListener sendButtonClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactsFragment.this.returnSelectedContacts();
                }
            };
            send.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1910039168, 1892275247,
                    new byte[]{}, 1081872803), View.OnClickListener.class).invoke(send, sendButtonClick);
            TextView add = this.addButton;
            // Adds a typed name as a new selected entry: checkCanAdd runs first, so the limit
            // dialog can appear even when the name is empty, and an entry is added only when the
            // name's Integer is also positive. The name field is then reset to a decoded string
            // whether or not anything was added.
            View.OnClickListener addButtonClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        EditText text = ContactsFragment.this.addNameEdit;
                        Editable editable = (Editable) text.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -294733519, -1978004463),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1400400851, new byte[]{}, -1504544834)) > 1 ? 1
                                : 0])
                                .invoke(text,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1400400851, new byte[]{}, -1504544834)) > 1 ? 1
                                : 0]);
                        String name = (String) editable.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1966119490, new byte[]{},
                                -950476778, 1218857585, 823527180),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1400400851, new byte[]{}, -1504544834)) > 1 ? 1
                                : 0])
                                .invoke(editable,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1400400851, new byte[]{}, -1504544834)) > 1 ? 1
                                : 0]);
                        if (ContactsFragment.this.checkCanAdd() && ((Integer) name.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1075682030, new byte[]{}, 2109333730,
                                471442158, -1759311018),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1400400851, new byte[]{}, -1504544834)) > 1 ? 1
                                : 0])
                                .invoke(name,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1400400851, new byte[]{}, -1504544834)) > 1 ? 1
                                : 0])).intValue() > 0) {
                            // Manual entries take the typed name and a decoded code, with an
                            // enabled flag from a decoded comparison; they go only into
                            // selectedContacts, never into allContacts.
                            OptionItem item = new OptionItem(name,
                                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2066050033, 495272798,
                                    -2072311951),
                                    Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1271820435, -1138823271, -1327168353, new byte[]{}))
                                    > 0);
                            ArrayList<OptionItem> selected = ContactsFragment.this.selectedContacts;
                            Class c = selected.getClass();
                            String s1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1020070080, -505936445, 1421738950);
                            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1271820435, -1138823271, -1327168353,
                                    new byte[]{})) > 0 ? 1 : 0];
                            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1400400851, new byte[]{}, -1504544834)) > 1 ? 1 : 0] = Object.class;
                            Method method = c.getMethod(s1, cs);
                            Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1271820435, -1138823271, -1327168353,
                                    new byte[]{})) > 0 ? 1 : 0];
                            os[0] = item;
                            ((Boolean) method.invoke(selected, os)).booleanValue();
                            // Only the strip adapter is refreshed, because a manually typed entry
                            // has no row in the contact list.
                            ContactsFragment.this.selectedAdapter.notifyDataSetChanged();
                            ContactsFragment.this.updateSelectedView();
                        }
                        // The reset text fires addNameWatcher, which updates the add clear icon
                        // and button to match.
                        EditText text1 = ContactsFragment.this.addNameEdit;
                        String s1 = XorStringDecoder.decryptBytesSeed6(-1649893333, -323199770, new byte[0], -35378642);
                        text1.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-1158140918, 1092813626, new byte[]{},
                                -132588423, -523554140), CharSequence.class).invoke(text1, s1);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            add.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1910039168, 1892275247,
                    new byte[]{}, 1081872803), View.OnClickListener.class).invoke(add, addButtonClick);
            ImageView searchClear = this.searchClearIcon;
            // Tapping the search clear icon writes a decoded string into the search box, which
            // fires searchWatcher and re-filters the list.
            View.OnClickListener searchClearClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        EditText edit = ContactsFragment.this.searchEdit;
                        String s = XorStringDecoder.decryptBytesSeed7(-1815987832, -1059477928, -1179005996, new byte[0]);
                        Class c = edit.getClass();
                        String s1 = XorStringDecoder.decryptBytesSeed2(-837733046, new byte[]{}, 960448755);
                        Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-821343880, new byte[]{}, -1998286557,
                                -307688830)) > 0 ? 1 : 0];
                        cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1732581966, -1268614924, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                        Method method = c.getMethod(s1, cs);
                        Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-821343880, new byte[]{}, -1998286557,
                                -307688830)) > 0 ? 1 : 0];
                        os[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1732581966, -1268614924, new byte[]{})) > 1 ? 1 : 0] = s;
                        method.invoke(edit, os);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            searchClear.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1910039168, 1892275247,
                    new byte[]{}, 1081872803), View.OnClickListener.class).invoke(searchClear, searchClearClick);
            ImageView addClear = this.addClearIcon;
            // Tapping the add clear icon writes a decoded string into the name field through a
            // CharSequence method, which fires addNameWatcher.
            View.OnClickListener addClearClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        EditText text = ContactsFragment.this.addNameEdit;
                        String s = XorStringDecoder.decryptBytesSeed9(-1362770369, new byte[0], 1447981588, 335923617, -399210321);
                        Class c = text.getClass();
                        String s1 = XorStringDecoder.decryptBytesSeed6(-1372033691, -418189411, new byte[]{},
                                -1755391609);
                        Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-864440403, new byte[]{}, -1516747952)) > 0
                                ? 1 : 0];
                        cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1157412807, 897724535, -1328270009, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                        Method method = c.getMethod(s1, cs);
                        Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-864440403, new byte[]{}, -1516747952)) > 0
                                ? 1 : 0];
                        os[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1157412807, 897724535, -1328270009, new byte[]{})) > 1 ? 1 : 0] = s;
                        method.invoke(text, os);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            addClear.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1910039168, 1892275247,
                    new byte[]{}, 1081872803), View.OnClickListener.class).invoke(addClear, addClearClick);
            // Both animations run 0 to 1 and 1 to 0 alpha over 300 ms, and each also receives true
            // through a decoded boolean method.
            this.fadeIn = new AlphaAnimation(0.0F, 1.0F);
            AlphaAnimation in = this.fadeIn;
            in.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2117305361,
                    -1884184521, -1857682308), long.class).invoke(in, 300L);
            AlphaAnimation in1 = this.fadeIn;
            in1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1115857246, -353798412, -820459623, -1046143964,
                    new byte[]{}), boolean.class)
                    .invoke(in1, true);
            this.fadeOut = new AlphaAnimation(1.0F, 0.0F);
            AlphaAnimation out = this.fadeOut;
            out.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2117305361,
                    -1884184521, -1857682308), long.class).invoke(out, 300L);
            AlphaAnimation out1 = this.fadeOut;
            out1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1115857246, -353798412, -820459623, -1046143964,
                    new byte[]{}), boolean.class)
                    .invoke(out1, true);
            // Runs last because it needs selectedList, found above; loadContacts, called later
            // from onActivityCreated, relies on what it creates.
            setupSelectedList();
            return this.contentView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes 16 to the same window method that onActivityCreated gave 32, then obtains a manager
     * from the activity through a String-taking call, casts it to InputMethodManager and passes it
     * a token from the search box with flags 0. super.onDestroyView runs last so the search box is
     * still attached when its token is read.
     */
    @Override
    public void onDestroyView() {
        try {
            FragmentActivity activity = getActivity();
            Window window = (Window) activity.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-320593335, new byte[]{}, 663520669),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0])
                    .invoke(activity,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0]);
            Class c = window.getClass();
            String s = XorStringDecoder.decryptBytesSeed7(-1933593956, -1450783577, -2020273044,
                    new byte[]{});
            Class[] cs = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = int.class;
            Method method = c.getMethod(s, cs);
            Object[] os = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            os[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = 16;
            method.invoke(window, os);
            FragmentActivity activity1 = getActivity();
            getActivity();
            String s1 = XorStringDecoder.decryptBytesSeed3(-323927362, -1825039145,
                    new byte[]{});
            Class c1 = activity1.getClass();
            String s2 = XorStringDecoder.decryptBytesSeed9(-686619310,
                    new byte[]{}, -1790523928,
                    107892432, 157636870);
            Class[] cs1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            cs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = String.class;
            Method method1 = c1.getMethod(s2, cs1);
            Object[] os1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1559188274, new byte[]{}, 55148128)) > 0 ? 1 : 0];
            os1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989346929, new byte[]{}, -2108571091)) > 1 ? 1 : 0] = s1;
            // The cast requires the decoded service lookup to return an InputMethodManager; the
            // boolean result of the call below is discarded.
            InputMethodManager imm = (InputMethodManager) method1.invoke(activity1, os1);
            EditText search = this.searchEdit;
            IBinder binder = (IBinder) search.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-105248006, -520161987,
                    new byte[]{})).invoke(search);
            ((Boolean) imm.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-831168219, 1127833901,
                    new byte[]{}, 74918733), IBinder.class, int.class).invoke(imm, binder, 0)).booleanValue();
            super.onDestroyView();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Drops the RadioGroup reference once the fragment leaves its activity; the other view fields
     * keep theirs.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.tabGroup = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Opens the list tab by default, passing the same decoder arguments as TAB_LIST so switchTab
     * takes its list branch; hostActivity is already set by onCreate.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switchTab(XorStringDecoder.decryptBytesSeed6(-257204051, -1658326515,
                new byte[]{},
                336703615));
    }

    /**
     * Rethrows any Throwable unchanged as if it were unchecked: the cast to T is erased at run
     * time, so checked reflection exceptions pass through methods that cannot declare them. It
     * always throws; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs a contact picker that switches among three child tab fragments and keeps a shared list of
 * chosen contacts, shown as a horizontal strip. onCreateView inflates the layout, reads the
 * starting tab key from the arguments, binds the strip and send button, and sets up the strip's
 * adapter and touch handling; onViewCreated then wires the tab RadioGroup and checks the starting
 * tab. Child tabs receive this fragment as their ContactsSelection callback, and selectItem and
 * deselectItem change selectedContacts and refresh the strip. The send button hides the strip and
 * hands a JSON object of the picks to the host CommonActivity. Many framework calls go through
 * reflection with method names produced by XorStringDecoder, and failures are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ContactsSelection so child tabs can report picks to this fragment and read the shared
 * selectedContacts list. That list is created once with the field and passed to the
 * ContactSelectAdapter constructor, so the strip and the tabs work on the same instance.
 */
public class ContactsFragment2 extends BaseFragment2 implements ContactsSelection {
    /**
     * Starts with the value decoded by the same call and arguments as defaultTabValue.
     * readArguments replaces it only when its argument check allows, and onViewCreated compares it
     * against the three tab values to choose the first tab.
     */
    private String tabType = XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475);
    private RadioGroup tabGroup;
    /**
     * Child fragment last placed by replaceFragment; null until the first tab is shown, so every
     * method that forwards to it checks for null first.
     */
    BaseFragment2 currentTabFragment;
    /**
     * Internal tab codes passed only between tabCheckListener, onViewCreated and showTab. They are
     * not view ids, and showTab's default branch ignores any other number.
     */
    private final int TAB_LIST_ID = 101;
    private final int TAB_BLE_ID = 102;
    private final int TAB_LAST_ID = 103;
    /**
     * defaultTabValue, bleTabValue and lastTabValue are decoded with the same arguments that
     * onViewCreated passes when matching tabType, one value per tab.
     */
    private final String defaultTabValue = XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475);
    private final String bleTabValue = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -955262626, -1543255337);
    private final String lastTabValue = XorStringDecoder.decryptBytesSeed7(-1033021477, 208150640, -1113927043, new byte[] {});
    /**
     * Both animations are built in onCreateView with a 300 ms duration and stay null until then.
     */
    private AlphaAnimation fadeOutAnimation = null;
    private AlphaAnimation fadeInAnimation = null;
    private View rootView;
    private RecyclerView recyclerView;
    private ContactSelectAdapter contactsAdapter;
    /**
     * Shared selection: the strip adapter is built on this list, child tabs can read it through
     * getSelectedItems, and sendSelectedContacts serialises it in list order.
     */
    List<SBContactsItem> selectedContacts = new ArrayList<>();
    /**
     * Container of the selected-contacts strip; it is hidden when the list becomes empty and when
     * the send button is pressed.
     */
    LinearLayout selectedContainer;

    /**
     * Logs the arguments Bundle after a decoded prefix, then reads one string from it and adopts
     * it as tabType only when a static check on that string returns false. It runs in
     * onCreateView, before onViewCreated matches tabType, so this order must be kept.
     * getArguments() is used without a null test, so the fragment needs arguments set before it is
     * shown.
     */
    private void readArguments() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle arguments = getArguments();
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -689616418, -1892173006, 804959800, 1702533657);
        // Each array length and slot index in this pattern comes from comparing a parsed decoded
        // number with a literal, so the reflective signature is fixed by those values. The same
        // pattern recurs through the whole file, and the length and slot must agree or the store
        // fails with an index error.
        Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = String.class;
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = prefix;
        // The StringBuilder method is looked up by its decoded name with one String parameter, and
        // its return value, cast to StringBuilder, is used for the next step.
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), prefixTypes).invoke(builder, prefixArgs);
        Class[] argumentsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        argumentsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = Object.class;
        Object[] argumentsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        argumentsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = arguments;
        // This lookup uses an Object parameter so the Bundle itself can be passed as the argument.
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), argumentsTypes).invoke(builder1, argumentsArgs);
        // The builder's text comes from a no-argument call whose result is cast to String, and it
        // is written to the verbose log under tag.
        AppLog.logVerboseTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1696259210, -2096727585, -737934281, new byte[] {}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(builder2,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]));
        String key = XorStringDecoder.decryptBytesSeed6(-13272617, 1017709336, new byte[] {}, 1386141844);
        // Reads the value for the decoded key through a one-String-argument method on the Bundle;
        // the result is cast to String.
        String string = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 167926204, 1457840289, -873727761), String.class).invoke(arguments, key);
        // The class and the method are both resolved by name at run time. The method is static
        // (invoked on null), takes a CharSequence and returns a Boolean, and tabType changes only
        // when it returns false.
        if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(-288020500, -1220852086, new byte[] {}, -1249156588))
                .getMethod(XorStringDecoder.decryptBytesSeed6(790761508, 723932645, new byte[] {}, 2139743922), CharSequence.class).invoke(null, string)) {
            tabType = string;
        }
    }

    /**
     * Resolves the selected-contacts RecyclerView, its LinearLayout container and the send button
     * from rootView. It must run after rootView is inflated and before setupRecyclerView, which
     * uses recyclerView.
     */
    private void bindViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The list id is chosen by comparing a parsed decoded number with a fixed literal, so
        // either branch yields one of two R.id constants.
        int listId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1925984658, 1189814716, 1295024958, new byte[] {}, -1626724406)) <= 2131296536
                ? R.id.contacts_selected_list : R.id.contacts_selected_ll;
        Class[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        listTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
        Object[] listArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        listArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = listId;
        // Looks up a one-int method on the root view's class by decoded name and casts the result
        // to RecyclerView. A failure here reaches onCreateView's catch and is rethrown unchecked.
        recyclerView = (RecyclerView) rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1733463877, -1843753961, new byte[] {}), listTypes).invoke(rootView, listArgs);
        // The container id is chosen the same way as the list id, from one of two R.id constants.
        int containerId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(880375347, 521373012, new byte[] {}, 1711151594, -371037420)) > 2131296792
                ? R.id.ll_contacts_selected : R.id.ll_contacts_list_container;
        Class[] containerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        containerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
        Object[] containerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        containerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = containerId;
        selectedContainer = (LinearLayout) rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1733463877, -1843753961, new byte[] {}), containerTypes).invoke(rootView, containerArgs);
        // Here the signature is written directly as int.class and the button id is passed without
        // an array.
        Button button = (Button) rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1733463877, -1843753961, new byte[] {}), int.class).invoke(rootView,
                R.id.btn_selected_contacts);
        // On click the container is hidden first and the selection is sent afterwards. Any failure
        // is rethrown unchecked so the handler keeps the plain OnClickListener signature.
        View.OnClickListener sendListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed11(463884590, -805629904, -857594283, new byte[] {}, -1720714464));
                    LinearLayout linearLayout = selectedContainer;
                    // The length and slot here come from decoder arguments that differ from the
                    // rest of the file, and the slot test below is written with <= instead of >.
                    // The two must agree for View.GONE to fill the array's slot.
                    Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(141469246, new byte[] {-5}, -56463856)) > 0 ? 1 : 0];
                    types[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1821922475, 1562171249, -193811319, new byte[] {}, -1872988325)) > 1 ? 1 : 0] = int.class;
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(141469246, new byte[] {-5}, -56463856)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1821922475, 1562171249, -193811319, new byte[] {}, -1872988325)) <= 1 ? 0 : 1] = View.GONE;
                    // Passes View.GONE to the container through a one-int method resolved by
                    // decoded name.
                    linearLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(857934391, -1412042951, 1273125604, new byte[] {}, -219681245), types).invoke(linearLayout, args);
                    sendSelectedContacts();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        };
        // Attaches sendListener through a method resolved by name that takes a
        // View.OnClickListener.
        button.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -160686320, -1838917545), View.OnClickListener.class).invoke(button, sendListener);
    }

    /**
     * Sets the strip's visibility from the list size and, when the list is not empty, makes a
     * two-int call on the layout manager with the last index and 0. For example, with three
     * contacts selected the call receives position 2 and offset 0; with none, the container
     * receives View.GONE. It runs after each selection change and from the strip's item-click
     * handler.
     */
    void updateSelectedView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The size is read through a no-argument reflective call and unboxed from Integer; this
        // branch needs at least one item.
        if ((Integer) selectedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1435345099, new byte[] {}, -656858154, -1445613620),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(selectedContacts,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]) > 0) {
            LinearLayout linearLayout = selectedContainer;
            // The visibility value is a computed 0 or 1, not a named View constant. It goes to the
            // same decoded one-int method that receives View.GONE in the else branch.
            int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0;
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = visibility;
            linearLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(619298115, 892053032, 1772130265, new byte[] {}, 1023683657), types).invoke(linearLayout, args);
            // Fetches the RecyclerView's layout manager through a no-argument call; the cast
            // relies on setupRecyclerView having installed a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 2110246719, 177274849, 976735332),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(recyclerView,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]);
            // Index of the last item: size minus one, which is at least 0 because this branch
            // needs a non-empty list.
            int lastPosition = (Integer) selectedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1435345099, new byte[] {}, -656858154, -1445613620),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(selectedContacts) - 1;
            layoutManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -274561855, -338624303, -2127154250), int.class, int.class).invoke(layoutManager,
                    lastPosition, 0);
        } else {
            LinearLayout linearLayout = selectedContainer;
            linearLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(619298115, 892053032, 1772130265, new byte[] {}, 1023683657), int.class).invoke(linearLayout, View.GONE);
        }
    }

    /**
     * Serialises each selected contact into a JSONArray, wraps it in a JSONObject together with
     * one value read from the arguments, and passes the result to the hosting CommonActivity along
     * with its current title and a back-stack name. The loop reads the list size on every pass, so
     * the list must not change while this runs.
     */
    void sendSelectedContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle arguments = getArguments();
        String key = XorStringDecoder.decryptBytesSeed10(-8098512, -1944678134, new byte[] {}, 1161707387, 2069853137);
        Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        keyTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = String.class;
        Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = key;
        // Reads the argument whose key is decoded with the same arguments that are used later to
        // write it into the result object.
        String string = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 167926204, 1457840289, -873727761), keyTypes).invoke(arguments, keyArgs);
        JSONArray jsonArray = new JSONArray();
        // The loop start uses the same computed expression as the slot indexes elsewhere; each
        // pass fetches the item at i through a one-int reflective method.
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0;
                i < (Integer) selectedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1435345099, new byte[] {}, -656858154, -1445613620),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(selectedContacts,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]); i++) {
            Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
            Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            getArgs[0] = i;
            SBContactsItem contact = (SBContactsItem) selectedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2010048732, -650040197, 2029593190, -1440682221),
                    getTypes).invoke(selectedContacts, getArgs);
            // Ten fields are written for each contact: nine come from SBContactsItem getters and
            // one is a decoded constant that is the same for every contact.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 429233286, -989980720, -1410895429), contact.getAccountId());
                jsonObject.put(XorStringDecoder.decryptBytesSeed12(-476673638, 917552326, 1549326641, 851847201, new byte[] {}), contact.getSubtitle());
                jsonObject.put(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -620853907, 1001285550, -1380151390, 1999269601), contact.getDetail());
                jsonObject.put(XorStringDecoder.decryptBytesSeed3(1972963748, -1048246532, new byte[] {}), contact.getEmail());
                jsonObject.put(XorStringDecoder.decryptBytesSeed7(663069510, -1619118062, -817698724, new byte[] {}), contact.getAccountNumber());
                jsonObject.put(XorStringDecoder.decryptBytesSeed11(-361392826, -454022119, -1846789221, new byte[] {}, 58769955), contact.getBalance());
                jsonObject.put(XorStringDecoder.decryptBytesSeed11(1077753807, -1198456708, 412339213, new byte[] {}, -123736054), contact.getBankCode());
                jsonObject.put(XorStringDecoder.decryptBytesSeed2(-111781583, new byte[] {}, -1842683678), contact.getOwnerName());
                jsonObject.put(XorStringDecoder.decryptBytesSeed5(-734898911, new byte[] {}, 865818916, -1429131800), XorStringDecoder.decryptBytesSeed3(2023227559, 47545331, new byte[0]));
                jsonObject.put(XorStringDecoder.decryptBytesSeed5(956367873, new byte[] {}, 1601662488, -1609627461), contact.getProfileImageUrl());
            } catch (Exception e) {
                AppLog.logError(tag, XorStringDecoder.decryptBytesSeed11(-1013490586, -1059770241, 1842472344, new byte[] {}, 111627160), e);
            }
            // Adds the object to the array through a one-Object reflective method; an empty
            // selection leaves the array empty.
            jsonArray.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1190131478, 502112108, -297789968, -44009863), Object.class).invoke(jsonArray, jsonObject);
        }
        JSONObject jsonObject2 = null;
        try {
            // The outer object is parsed from a decoded prefix, the array's text and a decoded
            // suffix. If that text is not valid JSON, jsonObject2 stays null, the catch only makes
            // a no-argument call on the exception, and null is what gets delivered below.
            jsonObject2 = new JSONObject(XorStringDecoder.decryptBytesSeed9(573549024, new byte[] {}, 1363490921, 2118701690, -2080509612) + jsonArray
                    + XorStringDecoder.decryptBytesSeed9(1136585035, new byte[] {}, 1848866377, 1033369795, -36869366));
            jsonObject2.put(XorStringDecoder.decryptBytesSeed10(-8098512, -1944678134, new byte[] {}, 1161707387, 2069853137), string);
        } catch (JSONException e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1644436371, -730910372, new byte[] {})).invoke(e);
        }
        // The activity is cast to CommonActivity without a check. currentTitle supplies the title
        // and getBackStackName receives 1; the result then goes wherever that activity sends it.
        CommonActivity commonActivity = (CommonActivity) getActivity();
        commonActivity.deliverPendingResultWithExtra(commonActivity.currentTitle(), jsonObject2, commonActivity.getBackStackName(1));
    }

    /**
     * Configures the selected strip: an adapter over selectedContacts, a GestureTouchListener for
     * taps on items, a left offset decoration sized from display metrics, and a horizontal,
     * non-reversed LinearLayoutManager. It needs recyclerView from bindViews.
     */
    private void setupRecyclerView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The adapter is built on the same list instance that selectItem and deselectItem change,
        // which is why those methods only call notifyDataSetChanged afterwards.
        contactsAdapter = new ContactSelectAdapter(getContext(), selectedContacts);
        Class[] adapterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        adapterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = RecyclerView.Adapter.class;
        Object[] adapterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        adapterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = contactsAdapter;
        recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-928119984, 1628362217, new byte[] {}), adapterTypes).invoke(recyclerView, adapterArgs);
        FragmentActivity activity = getActivity();
        // The listener's context comes from a no-argument method on the activity whose result is
        // cast to Context.
        GestureTouchListener touchListener = new GestureTouchListener((Context) activity.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-858739592, -80998141, -1218193719, new byte[] {}, 1415011281),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(activity,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]),
                new GestureTouchListener.ChildClickListener() {
                    // A tap on a strip item logs its account id. When the contact's count is not
                    // 0, it clears the favorite flag and passes the contact to the active tab. The
                    // strip is refreshed in every case.
                    @Override
                    public void onChildClick(View childView, int position) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1283482844, new byte[] {}, -873556533, 1139843416)) > 0 ? 1 : 0];
                        getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-511182346, new byte[] {}, 263379966, -1453688132, -1948162860)) > 1 ? 1 : 0] = int.class;
                        Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1283482844, new byte[] {}, -873556533, 1139843416)) > 0 ? 1 : 0];
                        getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-511182346, new byte[] {}, 263379966, -1453688132, -1948162860)) > 1 ? 1 : 0] = position;
                        // Reads the tapped contact by position from selectedContacts, so the
                        // position must be inside the list.
                        SBContactsItem contact = (SBContactsItem) selectedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-551842942, new byte[] {}, 1713379345, 857686091),
                                getTypes).invoke(selectedContacts, getArgs);
                        StringBuilder builder = new StringBuilder();
                        Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1283482844, new byte[] {}, -873556533, 1139843416)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-511182346, new byte[] {}, 263379966, -1453688132, -1948162860)) > 1 ? 1 : 0] = String.class;
                        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1283482844, new byte[] {}, -873556533, 1139843416)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-511182346, new byte[] {}, 263379966, -1453688132, -1948162860)) > 1 ? 1 : 0] =
                                XorStringDecoder.decryptBytesSeed5(-847841255, new byte[] {}, -1752829358, 868599596);
                        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1294814986, new byte[] {}, 534143631, 796175193, -1269860073),
                                prefixTypes).invoke(builder, prefixArgs);
                        String accountId = contact.getAccountId();
                        Class[] idTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1283482844, new byte[] {}, -873556533, 1139843416)) > 0 ? 1 : 0];
                        idTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-511182346, new byte[] {}, 263379966, -1453688132, -1948162860)) > 1 ? 1 : 0] = String.class;
                        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1294814986, new byte[] {}, 534143631, 796175193, -1269860073),
                                idTypes).invoke(builder1, accountId);
                        AppLog.logVerboseTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1227897677, new byte[] {}, 1181346298)).invoke(builder2));
                        // Only contacts with a non-zero count are handed back to a tab. Each tab
                        // type has its own entry point: ContactSelectFragment and
                        // ContactsFragment4 route the contact through their adapter's
                        // onItemClicked, while TelepathyContactFragment uses deselectContact.
                        if (contact.getCount() != 0) {
                            contact.setFavorite(false);
                            // Nothing is forwarded when no tab has been shown yet or the tab is
                            // some other subtype.
                            if (currentTabFragment != null) {
                                if (currentTabFragment instanceof ContactSelectFragment) {
                                    ((ContactSelectFragment) currentTabFragment).getContactsAdapter().onItemClicked(contact);
                                } else if (currentTabFragment instanceof TelepathyContactFragment) {
                                    ((TelepathyContactFragment) currentTabFragment).deselectContact(contact);
                                } else if (currentTabFragment instanceof ContactsFragment4) {
                                    ((ContactsFragment4) currentTabFragment).getAdapter().onItemClicked(contact);
                                }
                            }
                        }
                        updateSelectedView();
                    }
                });
        Class[] touchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        touchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = RecyclerView.OnItemTouchListener.class;
        Object[] touchArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        touchArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = touchListener;
        // Registers the touch listener through a method taking a RecyclerView.OnItemTouchListener.
        recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -373827167, -747768183, 421038621), touchTypes).invoke(recyclerView, touchArgs);
        FragmentActivity managerActivity = getActivity();
        // HORIZONTAL with reverseLayout false lays items out in list order, so the last pick is
        // the item whose index updateSelectedView passes.
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) managerActivity.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-858739592, -80998141, -1218193719, new byte[] {}, 1415011281))
                .invoke(managerActivity), LinearLayoutManager.HORIZONTAL, false);
        Resources resources = getResources();
        DisplayMetrics metrics = (DisplayMetrics) resources.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1637163079, 1655044518, 394971272)).invoke(resources);
        // Resolves a static method by class and method name that takes an int, a float and
        // DisplayMetrics and returns a float. It receives 1 and 34.0f, and the int cast truncates
        // the result: 102.0 becomes 102 and 101.9 becomes 101.
        final int keyline = (int) ((float) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -740650682, -1273617612, 390955976))
                .getMethod(XorStringDecoder.decryptBytesSeed11(-2121323981, -1607778542, -2101738848, new byte[] {}, -1362172816), int.class, float.class, DisplayMetrics.class)
                .invoke(null, 1, 34.0f, metrics));
        // The truncated value is the offset handed to LeftOffsetDecoration.
        LeftOffsetDecoration offsetDecoration = new LeftOffsetDecoration(keyline);
        recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1833933662, new byte[] {}, -2014456770, -772630411, -1359914906), RecyclerView.ItemDecoration.class).invoke(recyclerView,
                offsetDecoration);
        // The layout manager is attached last, after the adapter, the touch listener and the
        // decoration.
        recyclerView.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1633468188, 2130817205, new byte[] {}, -426527400), RecyclerView.LayoutManager.class).invoke(recyclerView,
                layoutManager);
    }

    /**
     * Walks each child of the RadioGroup and styles the one whose id equals checkedId bold and the
     * rest normal, passing a null Typeface with the style. Each child is fetched twice by the same
     * index, once as RadioButton and once as View, so every child must be a RadioButton.
     */
    private void highlightCheckedTab(RadioGroup group, int checkedId) {
        try {
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0;
                    i < (Integer) group.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1137993841, -1342219360, new byte[] {}, 1858981173, 793642852),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(group,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]); i++) {
                Class[] childTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
                childTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
                Object[] childArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
                childArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = i;
                RadioButton radioButton = (RadioButton) group.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1601923825, new byte[] {}, 582274798, 230578265), childTypes)
                        .invoke(group, childArgs);
                Class[] viewTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
                viewTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
                Object[] viewArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
                viewArgs[0] = i;
                View view = (View) group.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1601923825, new byte[] {}, 582274798, 230578265), viewTypes).invoke(group, viewArgs);
                // The id is read through a no-argument method and cast to Integer. Because
                // checkedId is an int, == unboxes it and compares numbers, not references.
                if ((Integer) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1258832084, -596543718, new byte[] {}, 746341576)).invoke(view) == checkedId) {
                    radioButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1029139083, 1355926208, new byte[] {}, 541777078), Typeface.class, int.class).invoke(radioButton,
                            new Object[] { null, Typeface.BOLD });
                } else {
                    radioButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1029139083, 1355926208, new byte[] {}, 541777078), Typeface.class, int.class).invoke(radioButton,
                            new Object[] { null, Typeface.NORMAL });
                }
            }
        } catch (Throwable thrown) {
            // Reflection failures are rethrown unchecked so the listener callback can keep its
            // signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps the checked radio id to a tab code and shows that tab, then restyles the labels. An id
     * outside the three cases skips showTab but still updates the highlighting.
     */
    RadioGroup.OnCheckedChangeListener tabCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
            case R.id.contacts_list_tab:
                showTab(TAB_LIST_ID);
                break;
            case R.id.contacts_ble_tab:
                showTab(TAB_BLE_ID);
                break;
            case R.id.contacts_last_tab:
                showTab(TAB_LAST_ID);
                break;
            }
            highlightCheckedTab(group, checkedId);
        }
    };

    /**
     * Builds a new child fragment for the tab code on every call, registers this fragment on it
     * through that fragment's own setter, and then swaps it in. Unknown codes return before any
     * transaction is made.
     */
    private void showTab(int i) {
        BaseFragment2 fragment;
        switch (i) {
        case TAB_LIST_ID:
            fragment = new ContactSelectFragment();
            ((ContactSelectFragment) fragment).setFilter(this);
            break;
        case TAB_BLE_ID:
            fragment = new TelepathyContactFragment();
            ((TelepathyContactFragment) fragment).setPresenter(this);
            break;
        case TAB_LAST_ID:
            fragment = new ContactsFragment4();
            ((ContactsFragment4) fragment).setSelector(this);
            break;
        default:
            return;
        }
        // A fresh instance is passed on each call, so this method carries no state over from the
        // previous tab.
        replaceFragment(fragment);
    }

    /**
     * Swaps the child tab through the child fragment manager. A transaction is opened, a
     * two-argument call receives the container id and the fragment, this fragment's arguments are
     * set on the child, and a final no-argument call is made on the transaction.
     * currentTabFragment changes only after all of these steps succeed.
     */
    private void replaceFragment(BaseFragment2 fragment) {
        try {
            if (currentTabFragment == fragment) {
                return;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction tx = (FragmentTransaction) fragmentManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-784283100, new byte[] {}, -841177445, -1714338274),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(fragmentManager,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]);
            // The container id is picked by comparing a parsed decoded number with a literal, as
            // with the other view ids.
            int containerId = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1680657255, 497090794, -1267844039)) > 2131296603
                    ? R.id.fl_content : R.id.fl_bank_stock_content;
            // The array lengths are chosen by computed comparisons between 2 and 3 and between 1
            // and 2. The two slot indexes must land on 0 and 1 for the int and Fragment entries to
            // fit the two-argument lookup.
            Class[] replaceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1033021477, 208150640, -1113927043, new byte[] {})) <= 3 ? 2 : 3];
            replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
            replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0] = Fragment.class;
            Object[] replaceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1033021477, 208150640, -1113927043, new byte[] {})) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = containerId;
            replaceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0] = fragment;
            tx.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1384049157, 1540813956, 707641088, new byte[] {}, -1925076009), replaceTypes).invoke(tx, replaceArgs);
            // Arguments are set after the two-argument call and before the final no-argument call
            // on the transaction.
            fragment.setArguments(getArguments());
            tx.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 471722286, 2045490926, -1869963350),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) <= 1 ? 0 : 1]).invoke(tx);
            // Recorded only on success, so a failed swap leaves the previous tab as the forwarding
            // target.
            currentTabFragment = fragment;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the item to selectedContacts through a one-Object method resolved by name, then
     * refreshes the strip and notifies the adapter built on that list. Child tabs hold this
     * fragment as their ContactsSelection.
     */
    @Override
    public void selectItem(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = Object.class;
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = item;
        selectedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1017114466, 279516175, 1915472126, new byte[] {}, -1527264094), types).invoke(selectedContacts, args);
        updateSelectedView();
        contactsAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as selectItem with a different decoded method name. If the list ends up empty,
     * updateSelectedView hides the strip.
     */
    @Override
    public void deselectItem(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = Object.class;
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = item;
        selectedContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1205633611, 369935181, 1606278739, -562920801, new byte[] {}), types).invoke(selectedContacts, args);
        updateSelectedView();
        contactsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers see later changes to it.
     */
    @Override
    public List<SBContactsItem> getSelectedItems() {
        return selectedContacts;
    }

    /**
     * Logs the incoming state and the current tab, then forwards the state to that tab if one
     * exists. Before the first tab is shown, only the log happens.
     */
    @Override
    public void restoreState(Bundle state) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed5(266415210, new byte[] {}, 1105643791, -1662175257);
            Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = String.class;
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), prefixTypes)
                    .invoke(builder, prefixArgs);
            Class[] stateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            stateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = Object.class;
            Object[] stateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = state;
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), stateTypes)
                    .invoke(builder1, stateArgs);
            // A decoded separator goes between the state and the fragment in the log line.
            String separator = XorStringDecoder.decryptBytesSeed2(-514912804, new byte[] {}, -257954518);
            Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            separatorTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), separatorTypes)
                    .invoke(builder2, separator);
            BaseFragment2 fragment = currentTabFragment;
            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), Object.class)
                    .invoke(builder3, fragment);
            AppLog.logVerboseTagged(tag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1696259210, -2096727585, -737934281, new byte[] {})).invoke(builder4));
            if (currentTabFragment != null) {
                currentTabFragment.restoreState(state);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the message, then asks the hosting CommonActivity to show a confirm dialog with
     * FILENAME and the text of R.string.confirm. The dialog listener makes a no-argument call on
     * the dialog when it is clicked.
     */
    public void showConfirmDialog(String FILENAME) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed5(-1861676852, new byte[] {}, 1355624646, -235864347);
        Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = String.class;
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), prefixTypes)
                .invoke(builder, prefixArgs);
        Class[] messageTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        messageTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = String.class;
        Object[] messageArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
        messageArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = FILENAME;
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(81527331, -1128357834, new byte[] {}, -232605878), messageTypes)
                .invoke(builder1, messageArgs);
        AppLog.logDebugTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1696259210, -2096727585, -737934281, new byte[] {}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]).invoke(builder2,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0]));
        // commonActivity and activity are the same getActivity() result, held as two types.
        CommonActivity commonActivity = (CommonActivity) getActivity();
        FragmentActivity activity = getActivity();
        // The resource text is read through a one-int method on the activity, resolved by decoded
        // name and cast to String.
        commonActivity.showConfirmDialog(FILENAME,
                (String) activity.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 167926204, 1457840289, -873727761), int.class).invoke(activity,
                        R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-152823532, -57111771, -669057963, -396214709, new byte[] {}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {-13}, 1219497906, 1293223648, 247117425, -1714017027)) > 1 ? 1 : 0]).invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {-13}, 1219497906, 1293223648, 247117425, -1714017027)) <= 1 ? 0 : 1]);
                } catch (Throwable thrown) {
                    // Failures in the dialog callback are rethrown unchecked.
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Inflates the layout, then runs readArguments, bindViews and setupRecyclerView in that order:
     * bindViews needs rootView, and setupRecyclerView needs the recyclerView that bindViews finds.
     * Any Throwable, including reflection failures, is rethrown unchecked.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The layout is chosen between two resources by comparing a parsed decoded number with
            // a literal.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 281543591, -476322730, 814337923)) <= 2131492962
                    ? R.layout.fragment_dutch_pay_contacts : R.layout.fragment_liiv_contacts_factory;
            // attachToRoot is a computed boolean. The three-slot arrays place the id, the parent
            // and that flag at positions set by further comparisons, which must form the indexes
            // 0, 1 and 2.
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1;
            Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -955262626, -1543255337)) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1033021477, 208150640, -1113927043, new byte[] {})) > 3 ? 3 : 2] = boolean.class;
            Object[] inflateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -955262626, -1543255337)) <= 2 ? 2 : 3];
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1033021477, 208150640, -1113927043, new byte[] {})) <= 1 ? 1 : 2] = attachToRoot;
            rootView = (View) inflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 481559664, -1566503004), inflateTypes).invoke(inflater, inflateArgs);
            readArguments();
            bindViews();
            setupRecyclerView();
            // Both fades get a 300 ms duration and a boolean method set to true; one runs alpha
            // from 0.0 to 1.0 and the other from 1.0 to 0.0.
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-544510868, 1743126106, 1386918394, new byte[] {}), long.class).invoke(fadeInAnimation, 300L);
            fadeInAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 327422567, -584400637, -245090904), boolean.class).invoke(fadeInAnimation, true);
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-544510868, 1743126106, 1386918394, new byte[] {}), long.class).invoke(fadeOutAnimation, 300L);
            fadeOutAnimation.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 327422567, -584400637, -245090904), boolean.class).invoke(fadeOutAnimation, true);
            return rootView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards permission results to the current tab after the superclass has handled them;
     * nothing is forwarded before a tab exists.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (currentTabFragment != null) {
            currentTabFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * After this fragment resumes, the current tab's onResume is also called directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (currentTabFragment != null) {
            currentTabFragment.onResume();
        }
    }

    /**
     * Finds the tab RadioGroup, attaches tabCheckListener, hides one tab button, and checks the
     * tab that matches tabType, showing it through showTab. tabType must already be set by
     * readArguments in onCreateView. If tabType matches none of the three values, no tab is
     * checked or shown.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The group id is one of two R.id constants, chosen by comparing a parsed decoded
            // number with a literal.
            int groupId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1868775808, -723099993, -1251298874, new byte[] {})) > 2131297247
                    ? R.id.tab_host : R.id.tabPageIndicator;
            Class[] groupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            groupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = int.class;
            Object[] groupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            groupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = groupId;
            tabGroup = (RadioGroup) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1733463877, -1843753961, new byte[] {}), groupTypes).invoke(view, groupArgs);
            Class[] listenerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            listenerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = RadioGroup.OnCheckedChangeListener.class;
            Object[] listenerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1083140141, 660020901, -170464876)) > 1 ? 1 : 0] = tabCheckListener;
            // The listener is attached before any tab is checked, so checking a tab below also
            // reaches tabCheckListener.
            tabGroup.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1691940810, -1068144332, -1304794883, new byte[] {}, 79768527), listenerTypes).invoke(tabGroup, listenerArgs);
            // One of two radio buttons, chosen by a computed comparison, receives View.GONE
            // through the same decoded method used for the strip container.
            int hiddenTabId = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1867516637, -2063510185)) > 2131296512
                    ? R.id.contacts_ble_tab : R.id.contacts_add_tab;
            RadioButton button = (RadioButton) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1733463877, -1843753961, new byte[] {}), int.class).invoke(view, hiddenTabId);
            button.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(619298115, 892053032, 1772130265, new byte[] {}, 1023683657), int.class).invoke(button, View.GONE);
            // Compares tabType through a one-Object boolean method against the value decoded like
            // defaultTabValue. The checks run in the order of defaultTabValue, bleTabValue and
            // lastTabValue, and the first match checks its radio id, shows its tab and returns.
            if ((Boolean) tabType.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(206122085, -1331369671, -1085502889, -150578944, new byte[] {}), Object.class).invoke(tabType,
                    XorStringDecoder.decryptBytesSeed2(1769067423, new byte[] {}, -1477097475))) {
                tabGroup.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1562696669, -1683628996, -1349653427, 1487648771), int.class).invoke(tabGroup,
                        R.id.contacts_list_tab);
                showTab(TAB_LIST_ID);
                return;
            }
            if ((Boolean) tabType.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(206122085, -1331369671, -1085502889, -150578944, new byte[] {}), Object.class).invoke(tabType,
                    XorStringDecoder.decryptBytesSeed1(new byte[] {}, -955262626, -1543255337))) {
                tabGroup.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1562696669, -1683628996, -1349653427, 1487648771), int.class).invoke(tabGroup,
                        R.id.contacts_ble_tab);
                showTab(TAB_BLE_ID);
                return;
            }
            if ((Boolean) tabType.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(206122085, -1331369671, -1085502889, -150578944, new byte[] {}), Object.class).invoke(tabType,
                    XorStringDecoder.decryptBytesSeed7(-1033021477, 208150640, -1113927043, new byte[] {}))) {
                tabGroup.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1562696669, -1683628996, -1349653427, 1487648771), int.class).invoke(tabGroup,
                        R.id.contacts_last_tab);
                showTab(TAB_LAST_ID);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

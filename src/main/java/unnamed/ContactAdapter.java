/*
 * Drives a contact list in a RecyclerView: setItems supplies the rows, onCreateViewHolder inflates
 * each row view, and onBindViewHolder fills it and hands the avatar work to
 * ContactViewHolder.bindItem. The click handler added in attachClickListener behaves in one of two
 * ways, chosen by editMode. In edit mode a tap adds the row to favoriteItems or removes it, after
 * checkFavoriteMaxCount and checkMaxCount allow it. Outside edit mode the tap packs the contact
 * into a JSON result, with channelUrl, and hands it to the hosting CommonActivity. Nearly every
 * framework call goes through Method.invoke, and any checked failure is passed on unchanged
 * through rethrow.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.sendbird.android.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Method names and several values are decoded at runtime and called through reflection.
@SuppressLint("NotifyDataSetChanged")
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    /**
     * Used as the log tag for every AppLog call in this class, including those made from the view
     * holder.
     */
    static final String EMPTY = "";

    /**
     * Rows shown by the adapter, kept by reference. getItemCount tolerates null, but
     * onBindViewHolder reads it without a null check, so it must be set before any row is bound.
     */
    private List<SBContactsItem> items;

    /**
     * The contacts selected in edit mode, added or removed one at a time by the click handler. Its
     * size is what both limit checks compare against, and getFavoriteItems hands out this same
     * list instance.
     */
    List<SBContactsItem> favoriteItems = new ArrayList<>();
    /**
     * Must be a CommonActivity. The click handler, showAlertDialog and the profile-image click all
     * cast it to one, and a plain Context fails there with ClassCastException.
     */
    Context context;
    /**
     * Read both at bind time, where it sets the checkbox visibility, and at click time, where it
     * chooses between toggling a selection and delivering a result.
     */
    boolean editMode;
    private boolean checkable;
    /**
     * Upper bound on selected contacts, checked in checkMaxCount; 0 turns the check off.
     */
    private int maxCount;
    private String filter;
    /**
     * Upper bound checked in checkFavoriteMaxCount against the selected count plus pendingCount; 0
     * turns the check off.
     */
    private int favoriteMaxCount;
    /**
     * Added to the selected count before comparing with favoriteMaxCount, so entries counted
     * elsewhere use up the same budget.
     */
    private int pendingCount;

    /**
     * When this is a ContactsInviteFragment, each selection change also refreshes that fragment's
     * selectedAdapter and its selected-area visibility.
     */
    BaseFragment2 listener;
    /**
     * Copied into the result object that a non-edit-mode tap delivers to the activity.
     */
    String channelUrl;

    /**
     * Only context and channelUrl are taken here; items, filter and the limits come from the
     * setters, and filter must be set before binding.
     */
    public ContactAdapter(Context context, String channelUrl) {
        this.context = context;
        this.channelUrl = channelUrl;
    }


    /**
     * Builds the row's click handler and registers it on the view by calling a view method that
     * takes a View.OnClickListener. Any checked exception thrown inside the handler is passed out
     * through rethrow, because a lambda for OnClickListener cannot declare checked exceptions.
     */
    private void attachClickListener(final View view, final SBContactsItem item) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        View.OnClickListener clickListener = v -> {
            try {
                String tag = EMPTY;
                StringBuilder builder = new StringBuilder();
                // The prefix and editMode are joined through two reflected one-argument
                // StringBuilder methods, each returning a builder, to build a trace line before
                // the tap is handled.
                String prefix = StringDecoder.decodeLeadingFour(new byte[]{}, -293110737,
                        1460368884, 145386380, 805362293);
                String methodName = StringDecoder.decodeSecondFour(-1566104451, new byte[]{}, 1359209037, 1978683780, 947133192);
                // Every reflective type and argument array here has length 1 when the decoded
                // number is positive and 0 otherwise. The slot index is 1 only when a second
                // decoded number exceeds 1, so both values must stay consistent or the store
                // throws ArrayIndexOutOfBoundsException.
                Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeFourthFour(-1353973383, -1419087953, 536372624, new byte[]{},
                        1371489660)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{}, -985814710, -59313722, -1853128720, 1621188015)) > 1 ? 1 : 0] = String.class;
                Method method = builder.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourthFour(-1353973383, -1419087953, 536372624, new byte[]{},
                        1371489660)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{}, -985814710, -59313722, -1853128720, 1621188015)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
                boolean isEditMode = editMode;
                String methodName1 = StringDecoder.decodeSecondFour(-1566104451, new byte[]{}, 1359209037, 1978683780, 947133192);
                Class<?>[] types1 = new Class<?>[Integer.parseInt(StringDecoder.decodeFourthFour(-1353973383, -1419087953, 536372624, new byte[]{},
                        1371489660)) > 0 ? 1 : 0];
                types1[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{}, -985814710, -59313722, -1853128720, 1621188015)) > 1 ? 1 : 0] = boolean.class;
                Method method1 = builder1.getClass().getMethod(methodName1, types1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeFourthFour(-1353973383, -1419087953, 536372624, new byte[]{},
                        1371489660)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{}, -985814710, -59313722, -1853128720, 1621188015)) > 1 ? 1 : 0] = isEditMode;
                StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
                // The final builder is turned into a String by a reflected no-argument method, and
                // that String is logged at verbose level.
                AppLog.logVerboseTagged(tag,
                        (String) builder2.getClass()
                        .getMethod(StringDecoder.decodeTrailingFour(955418188, 1051200759, 1600593970, 1801487171,
                        new byte[]{}),
                        new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{}, -985814710, -59313722, -1853128720, 1621188015))
                        > 1 ? 1 : 0])
                        .invoke(builder2,
                        new Object[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{}, -985814710, -59313722, -1853128720, 1621188015))
                        > 1 ? 1 : 0]));

                if(editMode) {
                    // A disabled contact is only logged in edit mode. favoriteItems stays
                    // unchanged and no refresh is sent.
                    if(item.isEnabled() == false) {
                        AppLog.logVerboseTagged(EMPTY, StringDecoder.decodeLeadingFour(new byte[]{}, 1420171492,
                                438788054, 1509029641, 272231242));
                    } else {
                        // Tapping a row that is already selected clears its flag and removes it
                        // from favoriteItems through a one-argument Object method. No limit check
                        // applies to removal.
                        if(item.isFavorite()) {
                            item.setFavorite(false);
                            List<SBContactsItem> list = favoriteItems;
                            Method listMethod = list.getClass()
                                    .getMethod(StringDecoder.decodeTrailingThree(1842271265, 1757648698, -562178206,
                                    new byte[]{}), Object.class);
                            listMethod.invoke(list, item);
                        } else {
                            // Thanks to &&, checkMaxCount runs only if the favorite limit passed,
                            // so one tap shows at most one limit dialog. For example, with
                            // favoriteMaxCount 5, three selections and two pending, the first
                            // check fails and the second is never evaluated.
                            if(checkFavoriteMaxCount() && checkMaxCount()){
                                item.setFavorite(true);
                                List<SBContactsItem> list = favoriteItems;
                                Method listMethod = list.getClass()
                                        .getMethod(StringDecoder.decodeLeadingThree(new byte[]{}, 726476785, 1530263289, 980481271),
                                        Object.class);
                                listMethod.invoke(list, item);
                            }
                        }
                        // The whole list is refreshed because the tapped row's checkbox depends on
                        // isFavorite, which onBindViewHolder reads again.
                        notifyDataSetChanged();
                        if(listener instanceof  ContactsInviteFragment){
                            ((ContactsInviteFragment) listener).selectedAdapter.notifyDataSetChanged();
                            ((ContactsInviteFragment) listener).updateSelectedVisibility();
                        }

                    }
                } else {
                    // Outside edit mode, the tapped contact becomes a one-element JSON array that
                    // is wrapped into the result object below.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();

                    // Each field of the contact is stored under its own decoded key. One more key
                    // is given a decoded constant value rather than a field of the item.
                    try {
                        jsonObject.put(StringDecoder.decodeThirdFour(-692083106, -445255468, new byte[]{}, -1654231016, -395381293),
                                item.getAccountId());
                        jsonObject.put(StringDecoder.decodeLeadingTwo(new byte[]{}, -265448724, -126516033), item.getSubtitle());
                        jsonObject.put(StringDecoder.decodeFourthFour(2138576349, 40271528, -974463994, new byte[]{},
                                -1772765046), item.getDetail());
                        jsonObject.put(StringDecoder.decodeLeadingThree(new byte[]{}, -1188828227, -1228245497,
                                1644985846), item.getEmail());
                        jsonObject.put(StringDecoder.decodeTrailingFour(-1192655832, -1732831159, -254559957, 1908644506,
                                new byte[]{}), item.getAccountNumber());
                        jsonObject.put(StringDecoder.decodeSecondFour(-1510493426, new byte[]{}, 1958266333,
                                -898002850, -518644371), item.getBalance());
                        jsonObject.put(StringDecoder.decodeLeadingTwo(new byte[]{}, 546523, -649302397), item.getBankCode());
                        jsonObject.put(StringDecoder.decodeThirdThree(-1417140847, 1803120462, new byte[]{}, 921646878),
                                item.getOwnerName());
                        jsonObject.put(StringDecoder.decodeThirdThree(-844854020, -1572887486,
                                new byte[]{}, 2020180547),
                                StringDecoder.decodeLeadingTwo(new byte[0], 1923355559, 339833446));
                        jsonObject.put(StringDecoder.decodeSecondTwo(1540329111, new byte[]{}, 1970951987),
                                item.getProfileImageUrl());
                    } catch(Exception e) {
                        // A failure while filling the object is only logged. The object is still
                        // added to the array with the fields written before the failure.
                        AppLog.logError(EMPTY,
                                StringDecoder.decodeLeadingFour(new byte[]{}, -1577685934, -484399715, 1614337589, -1740160126), e);
                    }

                    // The object is added to the array through a reflected one-argument Object
                    // method of JSONArray.
                    jsonArray.getClass()
                            .getMethod(StringDecoder.decodeTrailingThree(1332652833, -548470194, -1862863502, new byte[]{}), Object.class)
                            .invoke(jsonArray, jsonObject);
                    // It stays null if parsing fails, and that null is what the activity then
                    // receives.
                    JSONObject objectData = null;
                    try {
                        // The result is built by parsing text: a decoded lead-in, then the array's
                        // string form, then a decoded tail, parsed as one JSONObject. channelUrl
                        // is added to it afterwards under its own key.
                        objectData = new JSONObject(StringDecoder.decodeSecondThree(-1602385939,
                                new byte[]{},
                                -1762599048, 7772103) + jsonArray + StringDecoder.decodeLeadingTwo(new byte[]{}, 335578551, -763902813));
                        objectData.put(StringDecoder.decodeSecondThree(-1226572616, new byte[]{}, 37472203,
                                -155840128), channelUrl);
                    } catch (JSONException jsonException) {
                        // On a JSONException a decoded no-argument method is called on the
                        // exception, and execution goes on to deliver the result anyway.
                        jsonException.getClass()
                                .getMethod(StringDecoder.decodeThirdThree(91038773, 1756506599,
                                new byte[]{}, -160436837))
                                .invoke(jsonException);
                    }

                    CommonActivity activity = (CommonActivity) context;
                    // The result goes out under the activity's current title, together with the
                    // back-stack name at index 1 that getBackStackName returns.
                    activity.deliverPendingResultWithExtra(activity.currentTitle(), objectData, activity.getBackStackName(1));
                }
            } catch (Throwable thrown) {
                // Any Throwable from the reflective calls, including InvocationTargetException,
                // leaves the handler unchanged and unchecked.
                throw rethrow(thrown);
            }
        };
        // The listener is registered the same way the handler works: the method is looked up by
        // decoded name and matched by a single View.OnClickListener parameter type.
        String methodName = StringDecoder.decodeLeadingFour(new byte[]{},
                -711712423, 1801731198, -525224943, 1427043807);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0 ? 1
                : 0];
        types[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = view.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0 ? 1
                : 0];
        // This index test is written in reverse (<= 1 ? 0 : 1), but it picks the same slot as the
        // type array above.
        args[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) <= 1 ? 0 : 1] = clickListener;
        method.invoke(view, args);
    }

    /**
     * Returns false and shows a dialog when a limit is set and the selected count already reaches
     * it. For example, maxCount 3 with three selected blocks a fourth, and maxCount 0 never
     * blocks. Unlike the favorite check, pendingCount is not counted here. The passing result is
     * not a constant: it is decoded and compared with 0.
     */
    final boolean checkMaxCount() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(maxCount != 0 && getFavoriteCount()>=maxCount){
            Context context = this.context;
            // The message resource is one of two string ids, chosen by comparing a decoded number
            // against a fixed threshold.
            int messageId = Integer.parseInt(StringDecoder.decodeTrailingThree(282067651, 671357345, 505926126,
                    new byte[]{})) <= 2131755273
                    ? R.string.contact_max_conunt : R.string.contact_not_enough;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            int argIndex = Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0;
            // The single format argument is the decoded prefix followed by the limit number. Both
            // are added through reflected StringBuilder methods, one taking a String and one an
            // int, then converted to a String.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeSecondThree(-1469998550, new byte[0], -335909434, 952662546);
            String methodName = StringDecoder.decodeLeadingFour(new byte[]{}, 1713058600, 2065528204, -660673329, 882597389);
            Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            int maxCount = this.maxCount;
            String methodName1 = StringDecoder.decodeLeadingFour(new byte[]{}, 1713058600, 2065528204, -660673329, 882597389);
            Class<?>[] types1 = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            types1[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = int.class;
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(methodName1, types1).invoke(builder1, maxCount);
            formatArgs[argIndex] = (String) builder2.getClass()
                    .getMethod(StringDecoder.decodeSecondTwo(1551104031, new byte[]{}, -464896759))
                    .invoke(builder2);
            // The dialog text comes from a context method that takes a resource id and an Object
            // array and returns a String, called with the chosen id and the formatted limit.
            showAlertDialog((String) context.getClass()
                    .getMethod(StringDecoder.decodeSecondThree(1134798564, new byte[]{}, -954262933,
                    275967706), int.class, Object[].class).invoke(context, messageId, formatArgs));
            return false;
        }
        return Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0;
    }

    /**
     * Blocks when favoriteMaxCount is set and the selected plus pending count reaches it. For
     * example, a limit of 5 with 3 selected and 2 pending gives 5 ≥ 5, so the dialog shows and
     * false is returned. The message id and the formatting follow the same steps as checkMaxCount,
     * but use this limit.
     */
    final boolean checkFavoriteMaxCount() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(favoriteMaxCount !=0 && (getFavoriteCount()+pendingCount) >=favoriteMaxCount){
            Context context = this.context;
            // The threshold and the alternative resource differ from those in checkMaxCount, so
            // each check can choose its own message.
            int messageId = Integer.parseInt(StringDecoder.decodeTrailingThree(282067651, 671357345, 505926126,
                    new byte[]{})) > 2131755271
                    ? R.string.contact_max_conunt : R.string.contact_favorites_max_conunt;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            int argIndex = Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeSecondThree(-1469998550, new byte[0], -335909434, 952662546);
            String methodName = StringDecoder.decodeLeadingFour(new byte[]{}, 1713058600, 2065528204, -660673329, 882597389);
            Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            int favoriteMaxCount = this.favoriteMaxCount;
            String methodName1 = StringDecoder.decodeLeadingFour(new byte[]{}, 1713058600, 2065528204, -660673329, 882597389);
            Class<?>[] types1 = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            types1[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = int.class;
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(methodName1, types1).invoke(builder1, favoriteMaxCount);
            formatArgs[argIndex] = (String) builder2.getClass()
                    .getMethod(StringDecoder.decodeSecondTwo(1551104031, new byte[]{}, -464896759))
                    .invoke(builder2);
            showAlertDialog((String) context.getClass()
                    .getMethod(StringDecoder.decodeSecondThree(1134798564, new byte[]{}, -954262933,
                    275967706), int.class, Object[].class).invoke(context, messageId, formatArgs));
            return false;
        }
        return Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0;
    }

    /**
     * The size comes from a reflected method on the items list that returns an Integer. The local
     * count does double duty: it first holds the length of the argument array and is then
     * overwritten with the result.
     */
    @Override
    public int getItemCount() {
        try {
            List<SBContactsItem> items = this.items;
            int count = 0;
            if (items != null) {
                Method method = items.getClass()
                        .getMethod(StringDecoder.decodeThirdFour(-316943967, 2046372472, new byte[]{}, -491934945, 516083910),
                        new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0]);
                if (Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1) {
                    count = 1;
                }
                count = (Integer) method.invoke(items, new Object[count]);
            } else if (Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1) {
                count = 1;
            }
            return count;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the caller's list reference and refreshes every row. Later changes the caller makes
     * to that list only appear after another notify call.
     */
    public void setItems(List<SBContactsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Sends no refresh, so already bound rows keep their old checkbox visibility until the caller
     * notifies the adapter.
     */
    public void setEditMode(boolean isEditable) {
        this.editMode = isEditable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * A value of 0 turns the overall selection limit off.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * A value of 0 turns the favorite limit off.
     */
    public void setFavoriteMaxCount(int favoriteMaxCount) {
        this.favoriteMaxCount = favoriteMaxCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setListener(BaseFragment2 listener) {
        this.listener = listener;
    }

    /**
     * The inflater comes from a static method, looked up by a decoded class and method name, that
     * takes a Context and is invoked with a null receiver. The row view then comes from a
     * three-argument inflater method that takes a layout id, a ViewGroup and a boolean.
     */
    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            Context context = this.context;
            Class<?> inflaterClass = Class.forName(StringDecoder.decodeLeadingTwo(new byte[]{}, 32224046, 1356225590));
            String methodName = StringDecoder.decodeSecondThree(1317423313, new byte[]{}, 995438689, 1128408213);
            Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = Context.class;
            Method method = inflaterClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = context;
            LayoutInflater inflater = (LayoutInflater) method.invoke(null, args);
            // Decides which of two layout ids is inflated by comparing a decoded number with a
            // fixed value. ContactViewHolder expects the contact views to be found in the chosen
            // layout.
            int layoutId = Integer.parseInt(StringDecoder.decodeSecondThree(-1779254914, new byte[]{},
                    -618634057, -692671036)) > 2131492994 ? R.layout.layout_rv_contact_list_item
                    : R.layout.layout_main_menu;
            // The attach flag depends on a decoded test. RecyclerView needs a row view that is not
            // already attached to the parent.
            boolean attach = Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1;
            String methodName1 = StringDecoder.decodeThirdFour(-962140355, 36186027, new byte[]{}, -736690993,
                    1942607901);
            // The type array holds 3 or 4 slots. The int, ViewGroup and boolean types go to slots
            // chosen by separate decoded tests, so those tests decide the signature the lookup
            // matches.
            Class<?>[] types1 = new Class<?>[Integer.parseInt(StringDecoder.decodeTrailingTwo(-1924109065, 1061748002, new byte[]{})) <= 4 ? 3 : 4];
            types1[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = int.class;
            types1[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0 ? 1 : 0] = ViewGroup.class;
            types1[Integer.parseInt(StringDecoder.decodeThirdThree(298625204, -195692951, new byte[]{}, 1397775935)) > 3 ? 3 : 2] = boolean.class;
            View view = (View) inflater.getClass().getMethod(methodName1, types1).invoke(inflater, layoutId, parent, attach);
            return new ContactViewHolder(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds in a fixed order: first the checkbox visibility and the name, then the enabled state
     * and click handler, then the favorite check state, the filter-dependent icon, and last the
     * avatar through bindItem.
     */
    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        try {
            List<SBContactsItem> items = this.items;
            String methodName = StringDecoder.decodeLeadingFour(new byte[]{}, -358721610, -2029241784, 1463057718, -1854748882);
            Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = int.class;
            Method method = items.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = position;
            // The row's contact is fetched with a reflected method of the list that takes an int,
            // using the adapter position.
            SBContactsItem item = (SBContactsItem) method.invoke(items, args);

            // 멤버 pick 시, check box 세팅
            holder.setCheckBoxVisible(editMode);

            // The row's label is the contact's account id, set through a method that takes a
            // CharSequence.
            TextView nameText = holder.nameText;
            String accountId = item.getAccountId();
            String methodName1 = StringDecoder.decodeTrailingThree(-192608069, -123099082, 1582892761, new byte[]{});
            Class<?>[] types1 = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                    ? 1 : 0];
            types1[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = CharSequence.class;
            Method method1 = nameText.getClass().getMethod(methodName1, types1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696))
                    > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = accountId;
            method1.invoke(nameText, args1);

            // An enabled contact has its checkbox and row switched on by a decoded boolean method,
            // gets a new click handler, and has its check state set from isFavorite.
            if(item.isEnabled()) {
                ImageView checkBox = holder.checkBox;
                boolean flag = Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0;
                String methodName2 = StringDecoder.decodeThirdFour(-465394838, -1965914266, new byte[]{},
                        2130526482, 2099885164);
                Class<?>[] types2 = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696))
                        > 0 ? 1 : 0];
                // Slot 0 is written directly here, where the other arrays use a computed index.
                types2[0] = boolean.class;
                checkBox.getClass().getMethod(methodName2, types2).invoke(checkBox, flag);

                View rootView = holder.getRootView();
                rootView.getClass()
                        .getMethod(StringDecoder.decodeThirdFour(-465394838, -1965914266,
                        new byte[]{}, 2130526482, 2099885164), boolean.class)
                        .invoke(rootView, true);
                // 클릭 리스너
                attachClickListener(holder.getRootView(), item);
                ImageView checkBox1 = holder.checkBox;
                boolean favorite = item.isFavorite();
                checkBox1.getClass()
                        .getMethod(StringDecoder.decodeTrailingTwo(-2022785291, -1975969315,
                        new byte[]{}), boolean.class).invoke(checkBox1, favorite);
            } else {
                // A disabled contact has the row and the checkbox switched off and its check state
                // cleared, and no click handler is attached in this branch.
                View rootView = holder.getRootView();
                rootView.getClass()
                        .getMethod(StringDecoder.decodeThirdFour(-465394838, -1965914266,
                        new byte[]{}, 2130526482, 2099885164), boolean.class)
                        .invoke(rootView, false);

                ImageView checkBox = holder.checkBox;
                checkBox.getClass()
                        .getMethod(StringDecoder.decodeThirdFour(-465394838, -1965914266,
                        new byte[]{}, 2130526482, 2099885164), boolean.class)
                        .invoke(checkBox, false);
                ImageView checkBox1 = holder.checkBox;
                checkBox1.getClass()
                        .getMethod(StringDecoder.decodeTrailingTwo(-2022785291, -1975969315,
                        new byte[]{}), boolean.class).invoke(checkBox1, false);
            }

            // This runs after both branches and overrides them. A disabled contact that is still a
            // favorite ends up checked, because the false set just above is replaced by true.
            if(item.isFavorite()) {
                ImageView checkBox = holder.checkBox;
                checkBox.getClass()
                        .getMethod(StringDecoder.decodeTrailingTwo(-2022785291, -1975969315,
                        new byte[]{}), boolean.class).invoke(checkBox, true);
            } else {
                ImageView checkBox = holder.checkBox;
                checkBox.getClass()
                        .getMethod(StringDecoder.decodeTrailingTwo(-2022785291, -1975969315,
                        new byte[]{}), boolean.class).invoke(checkBox, false);
            }

            // The filter is compared with two decoded values through a one-argument Object method
            // returning Boolean. A null filter throws here, since its getClass is called.
            String filter = this.filter;
            String firstFilter = StringDecoder.decodeThirdThree(839813444, -1735844241, new byte[]{}, 1196716914);
            if((Boolean) filter.getClass()
                    .getMethod(StringDecoder.decodeSecondTwo(2146841488, new byte[]{}, 252244306), Object.class)
                    .invoke(filter, firstFilter)
                    || (Boolean) filter.getClass()
                    .getMethod(StringDecoder.decodeSecondTwo(2146841488, new byte[]{}, 252244306), Object.class)
                    .invoke(filter, StringDecoder.decodeSecondThree(-1629385377, new byte[]{}, -1044875423, 1420772577))) {
                String expected = StringDecoder.decodeThirdThree(298625204, -195692951, new byte[]{}, 1397775935);
                String email = item.getEmail();
                // When the filter matches, a decoded value compared with the contact's email
                // decides the icon. A match gets 0 for the no-account icon and the disabled
                // checkbox drawable. Otherwise the icon gets 8 and the normal selector drawable.
                if((Boolean) expected.getClass()
                        .getMethod(StringDecoder.decodeSecondTwo(2146841488, new byte[]{}, 252244306), Object.class)
                        .invoke(expected, email)) {
                    ImageView noAccountIcon = holder.noAccountIcon;
                    noAccountIcon.getClass()
                            .getMethod(StringDecoder.decodeLeadingThree(new byte[]{},
                            221143888, 1176184648, 121780023), int.class).invoke(noAccountIcon, 0);
                    ImageView checkBox = holder.checkBox;
                    checkBox.getClass()
                            .getMethod(StringDecoder.decodeLeadingFour(new byte[]{}, 1016896961, 287036526, -1137335394, 1689702152), int.class)
                            .invoke(checkBox, R.drawable.btn_check_disable);
                } else {
                    ImageView noAccountIcon = holder.noAccountIcon;
                    noAccountIcon.getClass()
                            .getMethod(StringDecoder.decodeLeadingThree(new byte[]{},
                            221143888, 1176184648, 121780023), int.class).invoke(noAccountIcon, 8);
                    ImageView checkBox = holder.checkBox;
                    checkBox.getClass()
                            .getMethod(StringDecoder.decodeLeadingFour(new byte[]{}, 1016896961, 287036526, -1137335394, 1689702152), int.class)
                            .invoke(checkBox, R.drawable.btn_contacts_checkbox_selector);
                }
            } else {
                // For any other filter the no-account icon always gets 8, and the checkbox
                // drawable is left as it was.
                ImageView noAccountIcon = holder.noAccountIcon;
                noAccountIcon.getClass()
                        .getMethod(StringDecoder.decodeLeadingThree(new byte[]{}, 221143888, 1176184648, 121780023), int.class)
                        .invoke(noAccountIcon, 8);
            }

            String profileImageUrl = item.getProfileImageUrl();
            // A static CharSequence test from a decoded class is applied to the profile image URL,
            // and its negation becomes bindItem's second argument.
            boolean matched = (Boolean) Class.forName(StringDecoder.decodeTrailingFour(359265789, 1094828065, 638842896, -25215144,
                    new byte[]{}))
                    .getMethod(StringDecoder.decodeLeadingThree(new byte[]{}, -1404207009, -281867304, -1780259470),
                    CharSequence.class).invoke(null, profileImageUrl);

            holder.bindItem(item, !matched);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports the size of favoriteItems through a reflected call returning an Integer. Both limit
     * checks use it, so it counts selections made during this adapter's life.
     */
    public int getFavoriteCount() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> favoriteItems = this.favoriteItems;
        return (Integer) favoriteItems.getClass()
                .getMethod(StringDecoder.decodeThirdFour(-316943967, 2046372472, new byte[]{}, -491934945, 516083910),
                new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0])
                .invoke(favoriteItems,
                new Object[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) <= 1 ? 0 : 1]);
    }

    /**
     * Returns the live selection list, so callers see later toggles, and changes they make affect
     * the limit checks.
     */
    public List<SBContactsItem> getFavoriteItems() {
        return favoriteItems;
    }

    /**
     * Logs the message at debug level, joined after a decoded prefix. It then shows a confirm
     * dialog whose button label is R.string.confirm, resolved through a one-int context method.
     */
    public void showAlertDialog(String message) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String tag = EMPTY;
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeSecondTwo(1614569483,
                new byte[]{}, -1779543806);
        String methodName = StringDecoder.decodeLeadingFour(new byte[]{}, 1713058600, 2065528204, -660673329, 882597389);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0 ? 1
                : 0];
        types[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0 ? 1
                : 0];
        args[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
        String methodName1 = StringDecoder.decodeLeadingFour(new byte[]{}, 1713058600, 2065528204, -660673329, 882597389);
        Class<?>[] types1 = new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0 ? 1
                : 0];
        types1[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = String.class;
        Method method1 = builder1.getClass().getMethod(methodName1, types1);
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeSecondThree(-411483032, new byte[]{}, -1659447160, -1519425696)) > 0
                ? 1 : 0];
        args1[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0] = message;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
        AppLog.logDebugTagged(tag,
                (String) builder2.getClass()
                .getMethod(StringDecoder.decodeSecondTwo(1551104031, new byte[]{}, -464896759),
                new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0])
                .invoke(builder2,
                new Object[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -1834008670, -173335624)) > 1 ? 1 : 0]));
        // The activity cast comes first, then a local context shadows the field with the same
        // reference to resolve the button label.
        CommonActivity activity = (CommonActivity) context;
        Context context = this.context;
        activity.showConfirmDialog(message, (String) context.getClass()
                .getMethod(StringDecoder.decodeSecondThree(1134798564, new byte[]{}, -954262933,
                275967706), int.class).invoke(context, R.string.confirm), (dialog, which) -> {
            // The button handler only calls one decoded no-argument method on the dialog. Any
            // failure goes through rethrow because the listener cannot throw checked exceptions.
            try {
                dialog.getClass()
                        .getMethod(StringDecoder.decodeSecondTwo(-608372990, new byte[]{}, -258496155),
                        new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{-124}, -1190925014, 2074607978, -1616986977,
                        -1928104907)) > 1 ? 1 : 0])
                        .invoke(dialog,
                        new Object[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{-124}, -1190925014, 2074607978, -1616986977,
                        -1928104907)) <= 1 ? 0 : 1]);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type exists only so callers can write throw rethrow(...), and
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * An inner class, not a static one, because bindItem uses the adapter's context for image
     * loading and for the profile page.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView nameText;
        public ImageView checkBox;
        public ImageView noAccountIcon;
        private View rootView;

        /**
         * The four child views are looked up once by id. If an id is missing from the inflated
         * layout, its field is null and the first reflective call on it fails.
         */
        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            profileImage = itemView.findViewById(R.id.iv_contacts_profile);
            nameText = itemView.findViewById(R.id.tv_contacts_name);
            checkBox = itemView.findViewById(R.id.iv_checkbox);
            noAccountIcon = itemView.findViewById(R.id.iv_no_account);
        }

        /**
         * Passes one of two ints to a one-int method of the checkbox found by a decoded name.
         * Showing it passes a value chosen by a decoded test, either 0 or 1, and hiding it passes
         * 8.
         */
        public void setCheckBoxVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            int index = 0;
            if (visible) {
                ImageView checkBox = this.checkBox;
                int value = Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : 0;
                String methodName = StringDecoder.decodeThirdThree(-783523130, -2099905807,
                        new byte[]{}, -1153288045);
                Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -419290366, 1236978609)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : 0] = int.class;
                Method method = checkBox.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -419290366, 1236978609)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : index] = value;
                method.invoke(checkBox, args);
            } else {
                ImageView checkBox = this.checkBox;
                String methodName = StringDecoder.decodeThirdThree(-783523130, -2099905807,
                        new byte[]{}, -1153288045);
                Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -419290366, 1236978609)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : 0] = int.class;
                Method method = checkBox.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -419290366, 1236978609)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : index] = 8;
                method.invoke(checkBox, args);
            }
        }

        public View getRootView() {
            return rootView;
        }

        /**
         * Looks for the avatar source. The keys from ContactManager are walked in order, and each
         * is tested against the contact's detail through a one-argument Object method that returns
         * Boolean. The first matching key whose stored item has a non-null User supplies the
         * value. If no key matches, userValue ends up null.
         */
        public void bindItem(final SBContactsItem item, boolean flag) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String detail = item.getDetail();
            // The raw List and Iterator come from ContactManager. Each element is cast to String
            // when read, so the keys must be Strings.
            List keys = ContactManager.getInstance().getKeys();
            Iterator iterator = (Iterator) keys.getClass()
                    .getMethod(StringDecoder.decodeSecondThree(1957866222, new byte[]{}, 1529915705, -25190755),
                    new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : 0])
                    .invoke(keys,
                    new Object[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : 0]);
            String userValue;
            while(true) {
                if (!(Boolean) iterator.getClass()
                        .getMethod(StringDecoder.decodeLeadingFour(new byte[]{}, 1879621709, 1163790405, -302023734,
                        -181158272),
                        new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1
                        : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1
                        : 0])) {
                    userValue = null;
                    break;
                }
                String next = (String) iterator.getClass()
                        .getMethod(StringDecoder.decodeLeadingThree(new byte[]{}, 708919256, -1678832449, -386557393),
                        new Class<?>[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1
                        : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1
                        : 0]);
                String methodName = StringDecoder.decodeTrailingTwo(-1648202136, -1899816614, new byte[]{});
                Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -419290366, 1236978609)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : 0] = Object.class;
                Method method = detail.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLeadingTwo(new byte[]{}, -419290366, 1236978609)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeSecondThree(732858310, new byte[]{}, -618426603, 1603597988)) > 1 ? 1 : 0] = next;
                // A key that does not match moves on to the next one. A match whose item has no
                // User also goes on searching instead of stopping.
                if(!(Boolean) method.invoke(detail, args)) {
                    continue;
                }
                SBContactsItem sbContactsItem = ContactManager.getInstance().getItem(next);
                if(sbContactsItem.getUser() != null) {
                    User user = sbContactsItem.getUser();
                    // The avatar value is the String returned by a decoded no-argument method of
                    // the matched User.
                    userValue = (String) user.getClass()
                            .getMethod(StringDecoder.decodeTrailingTwo(1799136305, 427273831,
                            new byte[]{})).invoke(user);
                    break;
                }
            }
            // The found value is logged at verbose level after a decoded prefix, even when it is
            // null.
            String tag = EMPTY;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeTrailingThree(-192161135, -171146694, -1040837961,
                    new byte[]{});
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decodeThirdFour(1834621732, -1061513145, new byte[]{}, -556698019,
                    1118107776), String.class).invoke(builder, prefix);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringDecoder.decodeThirdFour(1834621732, -1061513145, new byte[]{}, -556698019,
                    1118107776), String.class).invoke(builder1, userValue);
            AppLog.logVerboseTagged(tag,
                    (String) builder2.getClass()
                    .getMethod(StringDecoder.decodeTrailingTwo(-2108464516, 530387828, new byte[]{}))
                    .invoke(builder2));

            // A static CharSequence test from a decoded class decides the avatar. If it returns
            // false, Glide loads userValue into profileImage. If it returns true, for example for
            // the null left when no key matched, the default rounded profile drawable is set.
            if (!(Boolean) Class.forName(StringDecoder.decodeSecondFour(541123312,
                    new byte[]{}, -563616404, -957737629, 611251912))
                    .getMethod(StringDecoder.decodeFourthFour(-834478882, 1247844946, -1150351213, new byte[]{},
                    -1419976883), CharSequence.class).invoke(null, userValue)) {
                GlideLoader.loadBitmap(context, userValue, profileImage);
            } else {
                // 기본 프로필 이미지
                GlideLoader.setRoundedResource(context, R.drawable.img_profile_popup_default, profileImage);
            }

            ImageView profileImage = this.profileImage;
            // A tap on the avatar opens a decoded page. The page receives a Bundle holding the
            // whole contact as a Parcelable and its getCount value as an int, each under a decoded
            // key.
            View.OnClickListener profileClickListener = v -> {
                try {
                    Bundle params = new Bundle();
                    String itemKey = StringDecoder.decodeSecondTwo(792350058, new byte[]{}, 2132448263);
                    String bundleMethodName = StringDecoder.decodeTrailingTwo(1855755267, 297776104,
                            new byte[]{});
                    // The Parcelable signature has 2 or 1 parameter slots depending on a decoded
                    // test. The String and Parcelable types land in slots chosen by two further
                    // tests.
                    Class<?>[] bundleTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeTrailingFour(-1193462935, -1100008228, -1028649344, 1577589263,
                            new byte[]{46})) > 1 ? 2 : 1];
                    bundleTypes[Integer.parseInt(StringDecoder.decodeTrailingThree(-1370643090, 296682851, 918250955, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    bundleTypes[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{-117}, 1280233027, 58887307, 1515610347, -281258108)) > 0 ? 1 : 0] = Parcelable.class;
                    Method bundleMethod = params.getClass().getMethod(bundleMethodName, bundleTypes);
                    Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decodeTrailingFour(-1193462935, -1100008228, -1028649344, 1577589263,
                            new byte[]{46})) > 1 ? 2 : 1];
                    bundleArgs[Integer.parseInt(StringDecoder.decodeTrailingThree(-1370643090, 296682851, 918250955, new byte[]{})) > 1 ? 1 : 0] = itemKey;
                    bundleArgs[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{-117}, 1280233027, 58887307, 1515610347, -281258108)) > 0 ? 1 : 0] = item;
                    bundleMethod.invoke(params, bundleArgs);
                    String countKey = StringDecoder.decodeFourthFour(-1165889540, -802958141, 1453176549,
                            new byte[]{}, -145120543);
                    int count = item.getCount();
                    String bundleMethodName1 = StringDecoder.decodeTrailingThree(1610872214, 1034661133, 196884793, new byte[]{});
                    Class<?>[] bundleTypes1 = new Class<?>[Integer.parseInt(StringDecoder.decodeTrailingFour(-1193462935, -1100008228, -1028649344, 1577589263,
                            new byte[]{46})) > 3 ? 3 : 2];
                    bundleTypes1[Integer.parseInt(StringDecoder.decodeTrailingThree(-1370643090, 296682851, 918250955, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    bundleTypes1[Integer.parseInt(StringDecoder.decodeLeadingFour(new byte[]{-117}, 1280233027, 58887307, 1515610347, -281258108)) > 0 ? 1 : 0] = int.class;
                    Method bundleMethod1 = params.getClass().getMethod(bundleMethodName1, bundleTypes1);
                    Object[] bundleArgs1 = new Object[Integer.parseInt(StringDecoder.decodeTrailingFour(-1193462935, -1100008228, -1028649344, 1577589263,
                            new byte[]{46})) > 1 ? 2 : 1];
                    // Unlike the other arrays, the key and count go into fixed slots 0 and 1, so
                    // this array needs length 2.
                    bundleArgs1[0] = countKey;
                    bundleArgs1[1] = count;
                    bundleMethod1.invoke(params, bundleArgs1);
                    ((CommonActivity)context).openPageWithParams(
                            StringDecoder.decodeTrailingThree(-1986044412, 1855924357, -1007292197, new byte[]{}),
                            null, null, params);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            };
            // The avatar listener is registered through a decoded one-argument method of the image
            // view typed as View.OnClickListener, separately from the row listener.
            profileImage.getClass()
                    .getMethod(StringDecoder.decodeTrailingTwo(1742919641, -408194603,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(profileImage, profileClickListener);
        }
    }
}

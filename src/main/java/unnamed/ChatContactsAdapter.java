/*
 * Backs an ExpandableListView with a list of group titles and, for each group position, a list of
 * children that are either SBContactsItem contacts or SendBird GroupChannel objects. setData or
 * setChildData fill the shared state first. The list then asks getGroupCount, getChildrenCount,
 * getGroup and getChild, and builds rows through getGroupView and getChildView. Child rows bind
 * click listeners and load avatars through GlideLoader, and loadProfileImage consumes a one-shot
 * selection set by setSelectedPosition. updateChannel moves a channel to the front of one group.
 * Nearly every framework call is made by reflection, with method names and many numbers produced
 * by IntegerStringDecoder at run time, and checked exceptions leave the overridden methods through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two structures must stay in step: groupNames is indexed by group position, and groupChildren is
 * keyed by the boxed Integer of that same position. getChild, getChildrenCount and updateChannel
 * look children up by that key, so a map whose keys are not 0 to n-1 matching the title list makes
 * those lookups return null.
 */
public class ChatContactsAdapter extends BaseExpandableListAdapter {
    /**
     * Simple class name, passed as the tag to every AppLog call in this adapter and in its
     * anonymous listeners.
     */
    final String tag = ChatContactsAdapter.class.getSimpleName();
    private ContactsSelection dataHelper;
    /**
     * Taken from the host fragment once, in the constructor. It is used for GlideLoader calls,
     * resource lookups and string formatting. The click handlers cast it to CommonActivity, so a
     * context of any other type makes those clicks throw ClassCastException.
     */
    Context context = null;
    ContactsFragment3 host ;
    private String userId ;
    /**
     * Caches the three views of a group header. getGroupView stores it on the inflated header, so
     * a recycled header skips the id lookups.
     */
    public class GroupViewHolder {
        public TextView groupTitle;
        public ImageView stateIcon;
        public ImageView refreshButton;

        GroupViewHolder() {}
    }

    /**
     * A new holder is built for every child row inside getChildView, and its view fields are
     * filled right after inflation. Its methods call getClass on those fields, so a field left
     * null because the layout lacks that id throws NullPointerException.
     */
    public class ChildViewHolder {
        public ImageView itemImage = null;
        public ImageView memberImage = null;
        public TextView nameText = null;
        public TextView findFriendText = null;
        public TextView numberText = null;
        public TextView unreadCount = null;
        public TextView inviteText = null;

        /**
         * The positions the row was built for. The holder itself is handed to
         * ContactOpenClickListener, which may read them.
         */
        int groupPosition = 0;
        int childPosition = 0;

        public ChildViewHolder(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        /**
         * URL-decodes the text through ChatTextUtils.urlDecodeSafe and passes it to a decoded
         * one-CharSequence method on nameText. getChildView uses it for account ids, display names
         * and group titles, so group titles get URL-decoded as well.
         */
        public void setName(String accountId) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            accountId = ChatTextUtils.urlDecodeSafe(accountId);
            TextView nameText = this.nameText;
            Class viewClass = nameText.getClass();
            String methodName = IntegerStringDecoder.decode(1549288722, new byte[]{}, 1163701457, 583945210);
            // The size of paramTypes and args is 1 or 0, and the slot written is 0 or 1, both
            // chosen by comparing decoded numbers. Writing a slot only works when the length is 1
            // and the slot is 0; any other result throws ArrayIndexOutOfBoundsException before
            // getMethod runs. The same rule holds for every array built this way below.
            Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(1889914540, new byte[]{},
                    1131588695)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220, 1950882771,
                    632653003)) > 1 ? 1 : 0] = CharSequence.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(1889914540, new byte[]{},
                    1131588695)) > 0 ? 1 : 0];
            args[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220, 1950882771,
                    632653003)) <= 1 ? 0 : 1] = accountId;
            method.invoke(nameText, args);
        }

        /**
         * Same reflective pattern as setName, but on itemImage with a boolean parameter.
         * getChildView passes contact.isFavorite() after its baseline call has given itemImage the
         * value 8.
         */
        public void setOnlineVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            ImageView itemImage = this.itemImage;
            Class viewClass = itemImage.getClass();
            String methodName = IntegerStringDecoder.decode(new byte[]{}, 1207096561, 763472206,
                    793499073, 1919980787);
            Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(1889914540, new byte[]{},
                    1131588695)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220, 1950882771,
                    632653003)) > 1 ? 1 : 0] = boolean.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(1889914540, new byte[]{},
                    1131588695)) > 0 ? 1 : 0];
            args[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220, 1950882771,
                    632653003)) <= 1 ? 0 : 1] = visible;
            method.invoke(itemImage, args);
        }

        /**
         * Fills numberText with a shortened subtitle, and can also load the current user's image
         * and attach an open-contact listener. getChildView calls it only for contacts whose count
         * is not 4, with isOriginal true when the contact's detail fails the decoded
         * emptiness-style test.
         */
        public void bindItem(SBContactsItem item, boolean isOriginal) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // ByteArrayUtils2.shortenText trims the subtitle before display. numberText is set
            // from this shortened value, not from the raw subtitle.
            String subtitle = ByteArrayUtils2.shortenText(item.getSubtitle());
            // The avatar here is loaded only when both conditions hold. A plain contact payload,
            // or isOriginal false, leaves memberImage for getChildView's later branches to fill.
            if (isOriginal && item.getPayload() instanceof GroupChannel) {
                GroupChannel channel = (GroupChannel) item.getPayload();
                // The User comes from a static no-argument method on a class loaded by decoded
                // name; the null receiver passed to invoke marks the call as static. A decoded
                // getter on that user then supplies the string given to GlideLoader.loadBitmap for
                // memberImage.
                User meUser = (User) Class.forName(IntegerStringDecoder.decode(new byte[]{}, -470061765, 1093994584))
                        .getMethod(IntegerStringDecoder.decode(213992063, -1204100700,
                        new byte[]{}, 1011153532, 756341135),
                        new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220,
                        1950882771, 632653003)) > 1 ? 1 : 0])
                        .invoke(null,
                        new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220,
                        1950882771, 632653003)) > 1 ? 1 : 0]);
                GlideLoader.loadBitmap(ChatContactsAdapter.this.context,
                        (String) meUser.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1112762202, -1260291053, new byte[]{}),
                        new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220,
                        1950882771, 632653003)) > 1 ? 1 : 0])
                        .invoke(meUser,
                        new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220,
                        1950882771, 632653003)) > 1 ? 1 : 0]), this.memberImage);
            }

            TextView numberText = this.numberText;
            Class viewClass = numberText.getClass();
            String methodName = IntegerStringDecoder.decode(1549288722, new byte[]{}, 1163701457, 583945210);
            Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(1889914540, new byte[]{},
                    1131588695)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220, 1950882771,
                    632653003)) > 1 ? 1 : 0] = CharSequence.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(1889914540, new byte[]{},
                    1131588695)) > 0 ? 1 : 0];
            // Here the slot index uses the "> 1 ? 1 : 0" form, while setName uses "<= 1 ? 0 : 1".
            // Both give slot 0 for the same decoded value, so the one-element constraint is
            // unchanged.
            args[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 1402943250, 391356220, 1950882771,
                    632653003)) > 1 ? 1 : 0] = subtitle;
            method.invoke(numberText, args);
            // Compares the item count against 4 or 3, picked by a decoded comparison. Only counts
            // different from that number get the open-contact listener on memberImage. For
            // example, a count of 1 always differs, so its avatar becomes clickable.
            if (item.getCount() != (Integer.parseInt(IntegerStringDecoder.decode(-2113186926, -463313377, -597571415,
                    new byte[]{})) > 3 ? 4 : 3)) {
                ImageView memberImage = this.memberImage;
                ContactOpenClickListener clickListener = new ContactOpenClickListener(this, item);
                Class imageClass = memberImage.getClass();
                String listenerMethodName = IntegerStringDecoder.decode(264914206, new byte[]{}, -417468251,
                        -1833339058);
                Class[] listenerTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(1889914540,
                        new byte[]{}, 1131588695)) > 0 ? 1 : 0];
                // Writes slot 0 directly, so listenerTypes must have length at least 1. A decoded
                // size of 0 throws here.
                listenerTypes[0] = View.OnClickListener.class;
                imageClass.getMethod(listenerMethodName, listenerTypes).invoke(memberImage, clickListener);
            }
        }

    }

    /**
     * Returned as is by getContacts and counted by getContactCount. Nothing in this adapter adds
     * to it, so its contents come from whoever holds the returned reference.
     */
    private List<SBContactsItem> contacts = new ArrayList<>();
    private List<String> groupNames = new ArrayList<>();
    /**
     * Children per group, keyed by the Integer group position. Values are lists of SBContactsItem
     * or GroupChannel, which is why the value type is List<?> and getChildView tests each item's
     * type.
     */
    private Map<Integer, List<?>> groupChildren = new HashMap<>();
    /**
     * A value of -1 in both selection fields means no row is selected. setSelectedPosition writes
     * them, and loadProfileImage resets them after using them once.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    /**
     * The context is captured here and never refreshed, so later calls use whatever
     * host.getContext() returned at construction.
     */
    public ChatContactsAdapter(ContactsFragment3 host, String userID) {
        context = host.getContext();
        this.host = host;
        this.userId = userID ;
    }



    /**
     * Puts a user's avatar into imageView. A null user gets a default drawable. Otherwise the
     * method logs the request and picks one of three loads. The selected row always gets a
     * signature load and clears the selection. Text that passes the decoded test gets a default
     * drawable. The rest get a signature load when alternative is true, or a plain load when it is
     * false.
     */
    private void loadProfileImage(int groupPosition, int childPosition,
                                  User user,
                                  ImageView imageView, boolean alternative) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(user == null) {
            // Chooses between two default drawables by comparing a decoded number with a fixed
            // constant. Only the result of the comparison matters here.
            if (Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -666319376,
                    -899653823, 1225958978)) <= 2131231324) {
                GlideLoader.setRoundedResource(context, R.drawable.img_profile_liiv,
                        imageView);
            }else {
                GlideLoader.setRoundedResource(context, R.drawable.img_profile_popup_default,
                        imageView);
            }
            // An early return means a null user never clears the selection, so a pending selection
            // survives until a non-null user is bound at that exact position.
            return ;
        }
        // Builds a verbose log line from decoded text parts, the row position, the current
        // selection and a decoded getter value of the user. Each reflective append returns the
        // builder, and the result is reassigned so the next append acts on that returned instance.
        StringBuilder builder = new StringBuilder();
        String part = IntegerStringDecoder.decode(-1560143900, -1609866699, -1135902900, new byte[]{});
        Class builderClass = builder.getClass();
        String methodName = IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860);
        Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = part;
        builder = (StringBuilder) method.invoke(builder, args);
        builderClass = builder.getClass();
        methodName = IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860);
        paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = int.class;
        method = builderClass.getMethod(methodName, paramTypes);
        args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = groupPosition;
        builder = (StringBuilder) method.invoke(builder, args);
        part = IntegerStringDecoder.decode(-64593773, -1610077523, new byte[]{}, 469896809, 722893544);
        builderClass = builder.getClass();
        methodName = IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860);
        paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        paramTypes[0] = String.class;
        builder = (StringBuilder) builderClass.getMethod(methodName, paramTypes).invoke(builder, part);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                int.class).invoke(builder, childPosition);
        part = IntegerStringDecoder.decode(1512739889, -2090930001, new byte[]{}, -439989472);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                String.class).invoke(builder, part);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                int.class).invoke(builder, selectedGroup);
        part = IntegerStringDecoder.decode(new byte[]{}, -391682230, -1592183076, 1212695982);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                String.class).invoke(builder, part);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                int.class).invoke(builder, selectedChild);
        part = IntegerStringDecoder.decode(new byte[]{}, -1751450861, -2043059405, 1764966510);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                String.class).invoke(builder, part);
        // The same decoded no-argument getter on user is called again below for the selection
        // load, the emptiness test and both normal loads. All of them therefore use the same
        // string.
        String userValue = (String) user.getClass()
                .getMethod(IntegerStringDecoder.decode(688944548, new byte[]{}, 1670952937, -850376503))
                .invoke(user);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                String.class).invoke(builder, userValue);
        AppLog.logVerboseTagged(tag,
                (String) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1403153440, 767964398, new byte[]{}, 1603415302))
                .invoke(builder));
        // The row marked by setSelectedPosition is loaded with GlideLoader.loadBitmapWithSignature
        // whatever alternative says. For example, after setSelectedPosition(1, 2), the next bind
        // of group 1, child 2 takes this path.
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            GlideLoader.loadBitmapWithSignature(context,
                    (String) user.getClass()
                    .getMethod(IntegerStringDecoder.decode(688944548, new byte[]{}, 1670952937, -850376503))
                    .invoke(user), imageView);
            // Clearing both fields makes the selection one-shot. If group 1, child 2 is bound
            // again later, it falls through to the normal path.
            selectedGroup = -1;
            selectedChild = -1;
            return;
        }
        userValue = (String) user.getClass()
                .getMethod(IntegerStringDecoder.decode(688944548, new byte[]{}, 1670952937, -850376503))
                .invoke(user);
        // A static method taking CharSequence and returning Boolean, on a class loaded by decoded
        // name, tests the user string. A true result shows the popup default drawable instead of
        // starting any network load.
        if ((Boolean) Class.forName(IntegerStringDecoder.decode(new byte[]{}, 611654000, 1244113718, 1160430781))
                .getMethod(IntegerStringDecoder.decode(-644478652, 1320466155, new byte[]{}, 1742290532,
                215678371), CharSequence.class).invoke(null, userValue)){
            GlideLoader.setRoundedResource(context, R.drawable.img_profile_popup_default, imageView);
            return;
        }

        // getChildView passes true for the count-0 row, built from the current user, and false for
        // the count-1 row, built from a ContactManager lookup. So only the first of these uses the
        // signature variant.
        if (alternative) {
            GlideLoader.loadBitmapWithSignature(context,
                    (String) user.getClass()
                    .getMethod(IntegerStringDecoder.decode(688944548, new byte[]{}, 1670952937, -850376503))
                    .invoke(user), imageView);
            return;
        }
        GlideLoader.loadBitmap(context,
                (String) user.getClass()
                .getMethod(IntegerStringDecoder.decode(688944548, new byte[]{}, 1670952937, -850376503))
                .invoke(user), imageView);
    }

    /**
     * Creates a GroupChannelHideClickListener holding the channel and its unread-count view, then
     * attaches it to the whole row view. It uses the same decoded one-OnClickListener method that
     * bindContactClick uses.
     */
    private void bindChannelClick(View convertView, final TextView unreadCountView,
                                  final GroupChannel groupChannel) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        View.OnClickListener clickListener = new GroupChannelHideClickListener(
                ChatContactsAdapter.this, unreadCountView, groupChannel);
        Class viewClass = convertView.getClass();
        String methodName = IntegerStringDecoder.decode(814352522, new byte[]{}, -685494386, -497861403,
                1602237002);
        Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = viewClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) <= 1 ? 0 : 1] = clickListener;
        method.invoke(convertView, args);

    }

    /**
     * Marks one row for the signature-based image load. The mark is used and cleared only when
     * loadProfileImage runs for that exact group and child with a non-null user.
     */
    final void setSelectedPosition(int groupPosition, int childPosition) {
        selectedGroup = groupPosition;
        selectedChild = childPosition;
    }

    /**
     * Attaches a StartChatClickListener for the contact to the entire row. It is only called for
     * contact rows whose count is not 4.
     */
    private void bindContactClick(View convertView, final SBContactsItem chatUser) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        View.OnClickListener clickListener = new StartChatClickListener(
                ChatContactsAdapter.this, chatUser);
        Class viewClass = convertView.getClass();
        String methodName = IntegerStringDecoder.decode(814352522, new byte[]{}, -685494386, -497861403,
                1602237002);
        Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = viewClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) <= 1 ? 0 : 1] = clickListener;
        method.invoke(convertView, args);
    }

    /**
     * Replaces both the titles and the children. A decoded no-argument method is invoked on the
     * list and on the map before the new content is added. Then a decoded Collection method adds
     * titles and a decoded Map method copies dataMap into groupChildren. Unlike setChildData, this
     * method does not call notifyDataSetChanged, so the list redraws only when something else
     * notifies it.
     */
    public void setData(List<String> titles, Map<Integer, List<?>> dataMap) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<String> names = this.groupNames;
        names.getClass()
                .getMethod(IntegerStringDecoder.decode(198000329, new byte[]{}, -1654981986),
                new Class[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) > 1 ? 1 : 0])
                .invoke(names,
                new Object[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) > 1 ? 1 : 0]);
        Map children = this.groupChildren;
        children.getClass()
                .getMethod(IntegerStringDecoder.decode(198000329, new byte[]{}, -1654981986),
                new Class[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) > 1 ? 1 : 0])
                .invoke(children,
                new Object[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) > 1 ? 1 : 0]);
        Class listClass = names.getClass();
        String methodName = IntegerStringDecoder.decode(-829877734, 274450785, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = Collection.class;
        Method method = listClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = titles;
        ((Boolean) method.invoke(names, args)).booleanValue();
        Class mapClass = children.getClass();
        String mapMethodName = IntegerStringDecoder.decode(149687711, new byte[]{}, 693661845, 2015778273);
        Class[] mapParamTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        mapParamTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = Map.class;
        // The entries of dataMap are passed to the map's decoded Map method instead of replacing
        // the field, so groupChildren keeps its own HashMap instance.
        mapClass.getMethod(mapMethodName, mapParamTypes).invoke(children, dataMap);
        StringBuilder builder = new StringBuilder();
        String part = IntegerStringDecoder.decode(915971129, -247177179, -428732307, new byte[]{});
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                String.class).invoke(builder, part);
        int namesSize = (Integer) names.getClass()
                .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860, -725470062))
                .invoke(names);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                int.class).invoke(builder, namesSize);
        part = IntegerStringDecoder.decode(-287445914, 208631523, new byte[]{}, -1260179685, -748500557);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                String.class).invoke(builder, part);
        // The key for group 0 comes from a static int method on a class loaded by decoded name;
        // the other lookups build their keys the same way. If dataMap holds no list under that
        // key, firstGroup is null and the size call throws NullPointerException. The titles and
        // children are already replaced by then.
        Integer firstKey = (Integer) Class.forName(IntegerStringDecoder.decode(-1496006025, -646658318,
                new byte[]{}, -669573624))
                .getMethod(IntegerStringDecoder.decode(-1354727555, -1587247400, new byte[]{}, -1402477679,
                -1352387285), int.class).invoke(null, 0);
        List firstGroup = (List) children.getClass()
                .getMethod(IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791,
                new byte[]{}), Object.class).invoke(children, firstKey);
        int firstGroupSize = (Integer) firstGroup.getClass()
                .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860, -725470062))
                .invoke(firstGroup);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                int.class).invoke(builder, firstGroupSize);
        AppLog.logVerboseTagged(tag,
                (String) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1403153440, 767964398, new byte[]{}, 1603415302))
                .invoke(builder));
    }
    /**
     * Replaces only the children map, keeps the group titles, logs both sizes and notifies the
     * list. The new map must still hold keys matching the existing title positions.
     */
    public void setChildData(Map<Integer, List<?>> dataMap) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Map children = this.groupChildren;
        children.getClass()
                .getMethod(IntegerStringDecoder.decode(198000329, new byte[]{}, -1654981986),
                new Class[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) > 1 ? 1 : 0])
                .invoke(children,
                new Object[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) > 1 ? 1 : 0]);
        Class mapClass = children.getClass();
        String methodName = IntegerStringDecoder.decode(149687711, new byte[]{}, 693661845, 2015778273);
        Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = Map.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = dataMap;
        method.invoke(children, args);

        StringBuilder builder = new StringBuilder();
        String part = IntegerStringDecoder.decode(915971129, -247177179, -428732307, new byte[]{});
        Class builderClass = builder.getClass();
        String appendName = IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860);
        Class[] appendTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                -844396562, 943863912)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1 ? 1 : 0] = part;
        builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        List<String> names = this.groupNames;
        int namesSize = (Integer) names.getClass()
                .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860, -725470062))
                .invoke(names);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                int.class).invoke(builder, namesSize);
        part = IntegerStringDecoder.decode(-287445914, 208631523, new byte[]{}, -1260179685, -748500557);
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                String.class).invoke(builder, part);
        Map currentChildren = this.groupChildren;
        int childrenSize = (Integer) currentChildren.getClass()
                .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860, -725470062))
                .invoke(currentChildren);
        // Logs the number of map entries, which can differ from the number of titles when dataMap
        // lacks some groups.
        builder = (StringBuilder) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                int.class).invoke(builder, childrenSize);
        AppLog.logVerboseTagged(tag,
                (String) builder.getClass()
                .getMethod(IntegerStringDecoder.decode(-1403153440, 767964398, new byte[]{}, 1603415302))
                .invoke(builder));
        // Notifying last makes the list re-query counts and views only after the map is fully
        // replaced.
        notifyDataSetChanged();
    }


    /**
     * Returns the field itself, not a copy, so callers and this adapter share one list.
     */
    public List<SBContactsItem> getContacts() {
        return contacts;
    }

    /**
     * Boxes groupPosition into a key, gets that group's list from the map, then reads the element
     * at childPosition. A missing group gives a null list whose getClass call throws
     * NullPointerException. An index out of range throws from the list. Both leave through
     * sneakyThrow as unchecked throwables.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        try {
            Object child;
            if (this.groupChildren != null) {
                Map children = this.groupChildren;
                Class<?> integerClass = Class.forName(IntegerStringDecoder.decode(-1496006025, -646658318,
                        new byte[]{}, -669573624));
                String methodName = IntegerStringDecoder.decode(-1354727555, -1587247400, new byte[]{},
                        -1402477679, -1352387285);
                Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = integerClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = groupPosition;
                Integer key = (Integer) method.invoke(null, args);
                Class mapClass = children.getClass();
                methodName = IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791,
                        new byte[]{});
                paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                method = mapClass.getMethod(methodName, paramTypes);
                args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = key;
                List group = (List) method.invoke(children, args);
                Class listClass = group.getClass();
                methodName = IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791,
                        new byte[]{});
                paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = int.class;
                child = listClass.getMethod(methodName, paramTypes).invoke(group, childPosition);
            } else {
                child = null;
            }
            return child;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every child reports id 0, and getGroupId does the same. Whether the list treats ids as
     * stable depends on the decoded result in hasStableIds.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Counts the contacts field through a decoded no-argument method. The argument array uses "<=
     * 1 ? 0 : 1" while the type array uses "> 1 ? 1 : 0". Both give an empty array for a decoded
     * value of 1 or less, and a one-element array otherwise.
     */
    public int getContactCount() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> contacts = this.contacts;
        return (Integer) contacts.getClass()
                .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860, -725470062),
                new Class[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) > 1 ? 1 : 0])
                .invoke(contacts,
                new Object[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                -48342133, new byte[]{})) <= 1 ? 0 : 1]);
    }

    /**
     * A new row is inflated on every call; convertView is never read. The holder is filled, four
     * views get a baseline value, and then the branch for a contact or for a group channel binds
     * the row. Finally the name is read back to build a formatted description for memberImage.
     * Items of any other type skip both branches and keep the layout's own text.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        try {
            ChildViewHolder holder = new ChildViewHolder(groupPosition, childPosition);
            // The inflater is built from the parent's context, found through a decoded getter. The
            // adapter's stored context is still used for images, resources and strings further
            // down.
            Context parentContext = (Context) parent.getClass()
                    .getMethod(IntegerStringDecoder.decode(-1909899217, new byte[]{}, -2133053511),
                    new Class[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                    -48342133, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(parent,
                    new Object[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                    -48342133, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> inflaterClass = Class.forName(IntegerStringDecoder.decode(-1422567826, 1743745316,
                    new byte[]{}, -150847121));
            String methodName = IntegerStringDecoder.decode(new byte[]{}, -448218648, -542930391, -1405040787);
            Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = Context.class;
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = parentContext;
            LayoutInflater inflater = (LayoutInflater) method.invoke(null, args);
            // Chooses between two row layouts by comparing a decoded number with a fixed constant.
            int resourceId = Integer.parseInt(IntegerStringDecoder.decode(-2065292143, -1347338201, -1982227114,
                    new byte[]{}, -295436582)) > 2131493001
                    ? R.layout.layout_sb_contacts_item : R.layout.layout_sb_contacts_grp_item;
            boolean inflateFlag = Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0;
            Class layoutClass = inflater.getClass();
            methodName = IntegerStringDecoder.decode(-754181340, -977144369, -2003399801, new byte[]{});
            // The array holds 3 or 2 types, chosen by a decoded comparison, yet slots 1 and 2 are
            // written directly. Only a length of 3 works, and the three-argument invoke below
            // needs that.
            paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -2117299737,
                    740174614, -655852575, -612999166)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = int.class;
            paramTypes[1] = ViewGroup.class;
            paramTypes[2] = boolean.class;
            // Inflates with a null root and a boolean from a decoded comparison, so the row is not
            // attached to parent here. The list adds the returned view itself.
            View view = (View) layoutClass.getMethod(methodName, paramTypes).invoke(inflater, resourceId, null,
                    inflateFlag);
            // Views are found by id through a decoded int method. An id missing from the chosen
            // layout leaves a null field, and the first reflective call on that field throws.
            holder.itemImage = (ImageView) view.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                    1304322852), int.class).invoke(view, R.id.friend_list_item_image);
            holder.memberImage = (ImageView) view.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                    1304322852), int.class).invoke(view, R.id.friend_list_member_image);
            holder.nameText = (TextView) view.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                    1304322852), int.class).invoke(view, R.id.friend_list_item_name);
            holder.findFriendText = (TextView) view.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                    1304322852), int.class).invoke(view, R.id.friend_find_friend_textview);
            holder.numberText = (TextView) view.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                    1304322852), int.class).invoke(view, R.id.friend_list_item_number);
            holder.unreadCount = (TextView) view.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                    1304322852), int.class).invoke(view, R.id.friend_list_unread_count);
            holder.inviteText = (TextView) view.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                    1304322852), int.class).invoke(view, R.id.friend_list_invite_member);
            // Every row starts by passing 8 to the same decoded int method on inviteText,
            // unreadCount, itemImage and findFriendText. The branches below pass 0 to restore only
            // the views each kind of row needs.
            holder.inviteText.getClass()
                    .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{}, 1586326611,
                    -1984797094), int.class).invoke(holder.inviteText, 8);
            holder.unreadCount.getClass()
                    .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{}, 1586326611,
                    -1984797094), int.class).invoke(holder.unreadCount, 8);
            holder.itemImage.getClass()
                    .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{}, 1586326611,
                    -1984797094), int.class).invoke(holder.itemImage, 8);
            holder.findFriendText.getClass()
                    .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{}, 1586326611,
                    -1984797094), int.class).invoke(holder.findFriendText, 8);

            // The item is fetched again through getChild, so a missing group or an index out of
            // range fails here and leaves through sneakyThrow.
            Object item = getChild(groupPosition, childPosition);
            if (item instanceof SBContactsItem) {
                SBContactsItem contact = (SBContactsItem) item;
                // A contact with count 4 shows a fixed drawable and switches views around.
                // findFriendText and inviteText get 0, while numberText and nameText get 8. No
                // contact click listener is bound and no name is set.
                if (contact.getCount() == 4) {
                    GlideLoader.setRoundedResource(context, R.drawable.img_profile_liiv, holder.memberImage);
                    holder.findFriendText.getClass()
                            .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                            1586326611, -1984797094), int.class).invoke(holder.findFriendText, 0);
                    holder.inviteText.getClass()
                            .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                            1586326611, -1984797094), int.class).invoke(holder.inviteText, 0);
                    holder.numberText.getClass()
                            .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                            1586326611, -1984797094), int.class).invoke(holder.numberText, 8);
                    holder.nameText.getClass()
                            .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                            1586326611, -1984797094), int.class).invoke(holder.nameText, 8);

                    // Tapping the invite text shows a decoded message through
                    // CommonActivity.showBundleMessage with no bundle. This depends on context
                    // being a CommonActivity.
                    View.OnClickListener inviteClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((CommonActivity) ChatContactsAdapter.this.context).showBundleMessage(
                                    IntegerStringDecoder.decode(new byte[]{}, -612027720, -1622287849,
                                    697504462, 1915734522), null, null, null);
                        }
                    };
                    holder.inviteText.getClass()
                            .getMethod(IntegerStringDecoder.decode(814352522, new byte[]{}, -685494386,
                            -497861403, 1602237002), View.OnClickListener.class)
                            .invoke(holder.inviteText, inviteClickListener);
                } else {
                    // All other contacts get the row click, the favorite flag, the account id as
                    // name and bindItem. The count-specific branches below may then overwrite the
                    // name and the avatar.
                    bindContactClick(view, contact);
                    holder.setOnlineVisible(contact.isFavorite());
                    holder.setName(contact.getAccountId());
                    String subtitle = contact.getDetail();
                    // isOriginal is the negation of the decoded emptiness-style test on the
                    // contact's detail. So bindItem loads the current user's image only for
                    // contacts with a detail that fails that test.
                    holder.bindItem(contact,
                            !(Boolean) Class.forName(IntegerStringDecoder.decode(new byte[]{}, 611654000,
                            1244113718, 1160430781))
                            .getMethod(IntegerStringDecoder.decode(-644478652, 1320466155, new byte[]{},
                            1742290532, 215678371), CharSequence.class).invoke(null, subtitle));

                    // Count 0 is the current user's own row. The name is set again from the
                    // account id, the avatar comes from a static user getter with alternative
                    // true, and numberText gets 8.
                    if (contact.getCount() == 0) {
                        holder.setName(contact.getAccountId());
                        loadProfileImage(groupPosition, childPosition,
                                (User) Class.forName(IntegerStringDecoder.decode(-1631823173, -2103011751,
                                1653455746, 673155290, new byte[]{}))
                                .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1127354120, 663926099,
                                -1366622506)).invoke(null),
                                holder.memberImage, true);
                        holder.numberText.getClass()
                                .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                                1586326611, -1984797094), int.class).invoke(holder.numberText, 8);
                    } else if (contact.getCount() == 1) {
                        // For count 1, the detail holds an id. When the id passes the decoded
                        // test, the default drawable is shown. Otherwise
                        // ContactManager.getInstance().getItem(id) supplies the display name and
                        // user. A null result from that lookup throws NullPointerException at
                        // getDisplayName.
                        String id = contact.getDetail();
                        holder.numberText.getClass()
                                .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                                1586326611, -1984797094), int.class).invoke(holder.numberText, 0);
                        if ((Boolean) Class.forName(IntegerStringDecoder.decode(new byte[]{}, 611654000,
                                1244113718, 1160430781))
                                .getMethod(IntegerStringDecoder.decode(-644478652, 1320466155, new byte[]{},
                                1742290532, 215678371), CharSequence.class).invoke(null, id)) {
                            GlideLoader.setRoundedResource(context,
                                    R.drawable.img_profile_popup_default, holder.memberImage);
                        } else {
                            SBContactsItem user = ContactManager.getInstance().getItem(id);
                            holder.setName(user.getDisplayName());
                            loadProfileImage(groupPosition, childPosition,
                                    user.getUser(), holder.memberImage, false);
                        }
                    } else {
                        // Any count other than 0, 1 or 4 shows the popup default drawable. It
                        // keeps the account-id name and the bindItem subtitle.
                        GlideLoader.setRoundedResource(context,
                                R.drawable.img_profile_popup_default, holder.memberImage);
                    }
                }
                // Logs the position, the URL-decoded account id, the raw subtitle and the count.
                // This happens for every contact row, including the count-4 branch.
                StringBuilder builder = new StringBuilder();
                String part = IntegerStringDecoder.decode(58320158, -388751177, new byte[]{}, 1382932131);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        int.class).invoke(builder, groupPosition);
                part = IntegerStringDecoder.decode(-64593773, -1610077523, new byte[]{}, 469896809, 722893544);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        int.class).invoke(builder, childPosition);
                part = IntegerStringDecoder.decode(1160734517, 1531860422, -1553888690, new byte[]{}, 1549921461);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                String accountText = ChatTextUtils.urlDecodeSafe(contact.getAccountId());
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, accountText);
                part = IntegerStringDecoder.decode(763754466, -1802958866, 1377966389, new byte[]{}, 2100652192);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                String subtitleText = contact.getSubtitle();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, subtitleText);
                part = IntegerStringDecoder.decode(new byte[]{}, 785626907, -1321998254);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                int count = contact.getCount();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        int.class).invoke(builder, count);
                AppLog.logVerboseTagged(tag,
                        (String) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1403153440, 767964398, new byte[]{}, 1603415302))
                        .invoke(builder));
            } else if (item instanceof GroupChannel) {
                // A channel row binds the hide listener to the whole row and sets the channel
                // title as the name. It then fills the avatar, an optional crown, the unread badge
                // and an avatar click that opens the channel.
                final GroupChannel groupChannel = (GroupChannel) item;
                bindChannelClick(view, holder.unreadCount, groupChannel);
                String groupname = ChatTextUtils.getChannelTitle(context, groupChannel);
                String target = IntegerStringDecoder.decode(-719499304, 2067847642, new byte[]{});
                String replacement = IntegerStringDecoder.decode(new byte[]{}, -28835516, -1993616926, -1954448335);
                // The title from ChatTextUtils.getChannelTitle goes through a decoded two-String
                // method with a decoded target and replacement. setName then URL-decodes the
                // result.
                holder.setName((String) groupname.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1907046825, -1008055309, -1205555292,
                        new byte[]{}, -1425127387), String.class, String.class)
                        .invoke(groupname, target, replacement));
                holder.nameText.getClass()
                        .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{}, 1586326611,
                        -1984797094), int.class).invoke(holder.nameText, 0);
                holder.numberText.getClass()
                        .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{}, 1586326611,
                        -1984797094), int.class).invoke(holder.numberText, 8);

                StringBuilder builder = new StringBuilder();
                String part = IntegerStringDecoder.decode(58320158, -388751177, new byte[]{}, 1382932131);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        int.class).invoke(builder, groupPosition);
                part = IntegerStringDecoder.decode(-64593773, -1610077523, new byte[]{}, 469896809, 722893544);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        int.class).invoke(builder, childPosition);
                part = IntegerStringDecoder.decode(new byte[]{}, -1869955635, -1035109636, -1195513322);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                String channelTitle = ChatTextUtils.getChannelTitle(context, groupChannel);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, channelTitle);
                part = IntegerStringDecoder.decode(713970033, -428768694, 1068486398, new byte[]{}, -1999820399);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                String channelDetail = (String) groupChannel.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1744065750, new byte[]{}, 930461162, 1176035240))
                        .invoke(groupChannel);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, channelDetail);
                part = IntegerStringDecoder.decode(454967628, 1970629716, -755563645, new byte[]{}, -1689998030);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, part);
                String channelText = (String) groupChannel.getClass()
                        .getMethod(IntegerStringDecoder.decode(new byte[]{}, 1353875861, -1931999741))
                        .invoke(groupChannel);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                        String.class).invoke(builder, channelText);
                AppLog.logVerboseTagged(tag,
                        (String) builder.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1403153440, 767964398, new byte[]{}, 1603415302))
                        .invoke(builder));

                // The reference text comes from the same decoded call that other lines parse as an
                // integer. It is compared with a decoded channel getter through a decoded
                // Object-to-Boolean method. A match shows the channel image, or the group default
                // when that image fails the emptiness-style test. Any other value shows a
                // different default drawable and no crown.
                String reference = IntegerStringDecoder.decode(new byte[]{}, -792657262, -844396562, 943863912);
                String channelValue = (String) groupChannel.getClass()
                        .getMethod(IntegerStringDecoder.decode(961191728, 532364695, new byte[]{}, 1515207229,
                        1277921304)).invoke(groupChannel);
                if ((Boolean) reference.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1746809138, -1968595367, new byte[]{}, 1797114068,
                        -1274352129), Object.class).invoke(reference, channelValue)) {
                    String imageValue = (String) groupChannel.getClass()
                            .getMethod(IntegerStringDecoder.decode(-1744065750, new byte[]{}, 930461162, 1176035240))
                            .invoke(groupChannel);
                    if ((Boolean) Class.forName(IntegerStringDecoder.decode(new byte[]{}, 611654000, 1244113718,
                            1160430781))
                            .getMethod(IntegerStringDecoder.decode(-644478652, 1320466155, new byte[]{},
                            1742290532, 215678371), CharSequence.class).invoke(null, imageValue)) {
                        GlideLoader.setRoundedResource(context, R.drawable.img_group_popup_default,
                                holder.memberImage);
                    } else {
                        GlideLoader.loadBitmap(context,
                                (String) groupChannel.getClass()
                                .getMethod(IntegerStringDecoder.decode(-1744065750, new byte[]{}, 930461162,
                                1176035240)).invoke(groupChannel), holder.memberImage);
                    }

                    // SBData.findHost gives the host id, which is compared with a decoded getter
                    // of the current user. Only when they match does the name get a crown
                    // drawable. A null hostId makes its getClass call throw.
                    String hostId = new SBData(null, groupChannel).findHost();
                    User currentUser = (User) Class.forName(IntegerStringDecoder.decode(-1631823173, -2103011751,
                            1653455746, 673155290, new byte[]{}))
                            .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1127354120, 663926099,
                            -1366622506)).invoke(null);
                    String currentUserValue = (String) currentUser.getClass()
                            .getMethod(IntegerStringDecoder.decode(1263455933, new byte[]{}, -1422261345,
                            -1600852641)).invoke(currentUser);
                    if ((Boolean) hostId.getClass()
                            .getMethod(IntegerStringDecoder.decode(-1746809138, -1968595367, new byte[]{},
                            1797114068, -1274352129), Object.class).invoke(hostId, currentUserValue)) {

                        Resources resource = (Resources) context.getClass()
                                .getMethod(IntegerStringDecoder.decode(-1437628565, new byte[]{}, -2062967977))
                                .invoke(context);
                        Drawable drawable = (Drawable) resource.getClass()
                                .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1995164642, -1503570009,
                                1477536654), int.class).invoke(resource, R.drawable.img_talk_crown);
                        // The crown's bounds run from (0, 0) to two ints the drawable itself
                        // returns through decoded getters. Setting bounds first is needed because
                        // a compound drawable is drawn at its current bounds.
                        int firstSize = (Integer) drawable.getClass()
                                .getMethod(IntegerStringDecoder.decode(-1932698733, -1648006179, -331639138,
                                new byte[]{}, -394109161)).invoke(drawable);
                        int secondSize = (Integer) drawable.getClass()
                                .getMethod(IntegerStringDecoder.decode(-1599696448, 80191744, 956656499,
                                new byte[]{})).invoke(drawable);
                        drawable.getClass()
                                .getMethod(IntegerStringDecoder.decode(1058069174, -87003683, -661462139,
                                new byte[]{}), int.class, int.class, int.class, int.class)
                                .invoke(drawable, 0, 0, firstSize, secondSize);
                        // ByteArrayUtils2.dipToPx turns 6 dp into device pixels for the current
                        // density. The result goes to a decoded int method on nameText.
                        int pixels = ByteArrayUtils2.dipToPx(context, 6.0);
                        holder.nameText.getClass()
                                .getMethod(IntegerStringDecoder.decode(new byte[]{}, -2133426062, -295898907),
                                int.class).invoke(holder.nameText, pixels);
                        // The crown goes in the third of the four drawable slots, with null in the
                        // other three.
                        holder.nameText.getClass()
                                .getMethod(IntegerStringDecoder.decode(-1027430385, -724832286, 1458153824,
                                new byte[]{}), Drawable.class, Drawable.class, Drawable.class, Drawable.class)
                                .invoke(holder.nameText, null, null, drawable, null);
                    }
                } else {
                    GlideLoader.setRoundedResource(context, R.drawable.img_money_popup_default,
                            holder.memberImage);
                }
                // A zero from the decoded int getter gives the badge 4. Any other value gives it 0
                // and fills its text.
                if (((Integer) groupChannel.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1813966578, 385818188, new byte[]{}, 346438274,
                        -1236440171)).invoke(groupChannel)).intValue() == 0) {
                    holder.unreadCount.getClass()
                            .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                            1586326611, -1984797094), int.class).invoke(holder.unreadCount, 4);
                } else {
                    holder.unreadCount.getClass()
                            .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{},
                            1586326611, -1984797094), int.class).invoke(holder.unreadCount, 0);
                    int channelCount = (Integer) groupChannel.getClass()
                            .getMethod(IntegerStringDecoder.decode(-1813966578, 385818188, new byte[]{}, 346438274,
                            -1236440171)).invoke(groupChannel);
                    // This decode result is discarded; the call has no effect on the badge.
                    IntegerStringDecoder.decode(-1552672026, new byte[0], -76305032);
                    String unreadCount;
                    // Counts of 999 or more show one fixed decoded text, so a count of 1200 gets
                    // that capped label. Smaller counts are fetched again and turned into text by
                    // a static int-to-String method on a class loaded by decoded name, so 42 shows
                    // as that method's text for 42.
                    if (channelCount >= 999) {
                        unreadCount = IntegerStringDecoder.decode(-517174093, -1417431806, 625218086, 408389196,
                                new byte[]{});
                    } else {
                        int currentCount = (Integer) groupChannel.getClass()
                                .getMethod(IntegerStringDecoder.decode(-1813966578, 385818188, new byte[]{},
                                346438274, -1236440171)).invoke(groupChannel);
                        unreadCount = (String) Class.forName(IntegerStringDecoder.decode(new byte[]{}, -303733267,
                                1422989409, 1509597014))
                                .getMethod(IntegerStringDecoder.decode(-1354727555, -1587247400, new byte[]{},
                                -1402477679, -1352387285), int.class).invoke(null, currentCount);
                    }

                    holder.unreadCount.getClass()
                            .getMethod(IntegerStringDecoder.decode(-589183412, 1439494892, new byte[]{},
                            -2035991656), CharSequence.class).invoke(holder.unreadCount, unreadCount);
                }

                // Opens the channel when the avatar is tapped. groupPosition and childPosition are
                // final captures, so the handler always refers to the position this row was built
                // for.
                View.OnClickListener profileClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        try {
                            SBData data = new SBData(null, groupChannel);
                            // getChild runs at click time, so this test sees the data present when
                            // the tap happens. If that slot now holds a contact, the channel URL
                            // and a member value are logged before opening.
                            if (ChatContactsAdapter.this.getChild(groupPosition, childPosition)
                                    instanceof SBContactsItem) {
                                String logTag = ChatContactsAdapter.this.tag;
                                StringBuilder clickBuilder = new StringBuilder();
                                String clickPart = IntegerStringDecoder.decode(-1717917432, new byte[]{},
                                        2052987105, 1876702615);
                                Class builderClass = clickBuilder.getClass();
                                String appendName = IntegerStringDecoder.decode(-675483154, 934995938, 1262509062,
                                        2050682187, new byte[]{});
                                Class[] appendTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(
                                        811818064, new byte[]{}, 72898781, -111152135, -382071734)) > 0 ? 1 : 0];
                                appendTypes[Integer.parseInt(IntegerStringDecoder.decode(991266907, -723791187,
                                        -1475749468, 444289027, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                                Object[] appendArgs = new Object[Integer.parseInt(IntegerStringDecoder.decode(
                                        811818064, new byte[]{}, 72898781, -111152135, -382071734)) > 0 ? 1 : 0];
                                appendArgs[Integer.parseInt(IntegerStringDecoder.decode(991266907, -723791187,
                                        -1475749468, 444289027, new byte[]{})) > 1 ? 1 : 0] = clickPart;
                                clickBuilder = (StringBuilder) appendMethod.invoke(clickBuilder, appendArgs);
                                String channelUrlValue = (String) groupChannel.getClass()
                                        .getMethod(IntegerStringDecoder.decode(-2131859630, -1512494849,
                                        new byte[]{}, -2113054165, 1951268995),
                                        new Class[Integer.parseInt(IntegerStringDecoder.decode(991266907, -723791187,
                                        -1475749468, 444289027, new byte[]{})) > 1 ? 1 : 0])
                                        .invoke(groupChannel,
                                        new Object[Integer.parseInt(IntegerStringDecoder.decode(991266907, -723791187,
                                        -1475749468, 444289027, new byte[]{})) > 1 ? 1 : 0]);
                                builderClass = clickBuilder.getClass();
                                appendName = IntegerStringDecoder.decode(-675483154, 934995938, 1262509062,
                                        2050682187, new byte[]{});
                                appendTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(
                                        811818064, new byte[]{}, 72898781, -111152135, -382071734)) > 0 ? 1 : 0];
                                appendTypes[Integer.parseInt(IntegerStringDecoder.decode(991266907, -723791187,
                                        -1475749468, 444289027, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                appendMethod = builderClass.getMethod(appendName, appendTypes);
                                appendArgs = new Object[Integer.parseInt(IntegerStringDecoder.decode(
                                        811818064, new byte[]{}, 72898781, -111152135, -382071734)) > 0 ? 1 : 0];
                                appendArgs[Integer.parseInt(IntegerStringDecoder.decode(991266907, -723791187,
                                        -1475749468, 444289027, new byte[]{})) > 1 ? 1 : 0] = channelUrlValue;
                                clickBuilder = (StringBuilder) appendMethod.invoke(clickBuilder, appendArgs);
                                clickPart = IntegerStringDecoder.decode(-215879182, -1067622001, -1772204186,
                                        1153104100, new byte[]{});
                                clickBuilder = (StringBuilder) clickBuilder.getClass()
                                        .getMethod(IntegerStringDecoder.decode(-675483154, 934995938, 1262509062,
                                        2050682187, new byte[]{}), String.class).invoke(clickBuilder, clickPart);
                                String memberValue = (String) groupChannel.getClass()
                                        .getMethod(IntegerStringDecoder.decode(-344268869, 1045731654,
                                        new byte[]{}, 1038427910, 1876641732)).invoke(groupChannel);
                                clickBuilder = (StringBuilder) clickBuilder.getClass()
                                        .getMethod(IntegerStringDecoder.decode(-675483154, 934995938, 1262509062,
                                        2050682187, new byte[]{}), String.class).invoke(clickBuilder, memberValue);
                                AppLog.logVerboseTagged(logTag,
                                        (String) clickBuilder.getClass()
                                        .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1308548140,
                                        -427347001, 1345055738)).invoke(clickBuilder));
                            }

                            // The bundle carries the SBData as a Parcelable under one decoded key
                            // and the int 2 under another. It is handed to showBundleMessage with
                            // a decoded message id.
                            Bundle bundle = new Bundle();
                            String itemKey = IntegerStringDecoder.decode(-1492803973, new byte[]{}, -281768630,
                                    -559712356, -657696703);
                            bundle.getClass()
                                    .getMethod(IntegerStringDecoder.decode(-320797994, new byte[]{}, -629182492),
                                    String.class, Parcelable.class).invoke(bundle, itemKey, data);
                            String screenKey = IntegerStringDecoder.decode(1807163793, -1360114983, -502141009,
                                    -999801401, new byte[]{});
                            bundle.getClass()
                                    .getMethod(IntegerStringDecoder.decode(-545430224, 1650562674, 995677845,
                                    76322826, new byte[]{}), String.class, int.class)
                                    .invoke(bundle, screenKey, 2);
                            ((CommonActivity) ChatContactsAdapter.this.context).showBundleMessage(
                                    IntegerStringDecoder.decode(1483010666, -966864153, new byte[]{}), null,
                                    null, bundle);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                };
                holder.memberImage.getClass()
                        .getMethod(IntegerStringDecoder.decode(814352522, new byte[]{}, -685494386, -497861403,
                        1602237002), View.OnClickListener.class).invoke(holder.memberImage, profileClickListener);
            }

            // Runs for every row type. The name currently in nameText, which is layout text for
            // count-4 rows, is formatted into R.string.desc_view_profile. The result goes to
            // memberImage through a decoded CharSequence method. If the text view returns null,
            // the getClass call throws.
            TextView nameText = holder.nameText;
            CharSequence nameSequence = (CharSequence) nameText.getClass()
                    .getMethod(IntegerStringDecoder.decode(126828215, 1972890902, -1984216276, new byte[]{}))
                    .invoke(nameText);
            String name = (String) nameSequence.getClass()
                    .getMethod(IntegerStringDecoder.decode(-1403153440, 767964398, new byte[]{}, 1603415302))
                    .invoke(nameSequence);
            Object[] formatArgs = {name};
            String desc = (String) context.getClass()
                    .getMethod(IntegerStringDecoder.decode(-544593262, new byte[]{}, 82926636, -647929672,
                    -89915275), int.class, Object[].class).invoke(context, R.string.desc_view_profile, formatArgs);
            holder.memberImage.getClass()
                    .getMethod(IntegerStringDecoder.decode(252109729, new byte[]{}, 1064142012),
                    CharSequence.class).invoke(holder.memberImage, desc);

            // Logs the formatted description for each row, then returns the freshly inflated view.
            StringBuilder builder = new StringBuilder();
            String part = IntegerStringDecoder.decode(new byte[]{}, -1160436303, 803198159, 1480793022, 1881821562);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                    String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(IntegerStringDecoder.decode(-1319418114, -331066985, new byte[]{}, 2133446860),
                    String.class).invoke(builder, desc);
            AppLog.logVerboseTagged(tag,
                    (String) builder.getClass()
                    .getMethod(IntegerStringDecoder.decode(-1403153440, 767964398, new byte[]{}, 1603415302))
                    .invoke(builder));
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds or reuses a group header. The holder is stored on the view the first time and read
     * back on reuse. Each call then sets the refresh button, the title and the expanded or
     * collapsed icon.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            GroupViewHolder holder;

            if (convertView == null) {
                holder = new GroupViewHolder();
                Class<?> inflaterClass = Class.forName(IntegerStringDecoder.decode(-1422567826, 1743745316,
                        new byte[]{}, -150847121));
                String methodName = IntegerStringDecoder.decode(new byte[]{}, -448218648, -542930391, -1405040787);
                Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = Context.class;
                Method method = inflaterClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = context;
                LayoutInflater inflater = (LayoutInflater) method.invoke(null, args);
                // Chooses between two header layouts by comparing a decoded number with a fixed
                // constant.
                int layoutId = Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -1068533963,
                        -1781546210, -357756712)) > 2131492979 ? R.layout.layout_chat_contacts_grp_item
                        : R.layout.layout_chat_contact_list;
                boolean inflateFlag = Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                        -844396562, 943863912)) > 0;
                Class layoutClass = inflater.getClass();
                methodName = IntegerStringDecoder.decode(-754181340, -977144369, -2003399801, new byte[]{});
                // The array holds 3 or 4 types, and all three slot indexes come from decoded
                // comparisons. The three-argument invoke below finds the method only if the array
                // is exactly int, ViewGroup, boolean.
                paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -2117299737,
                        740174614, -655852575, -612999166)) <= 4 ? 3 : 4];
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262, -844396562,
                        943863912)) > 0 ? 1 : 0] = ViewGroup.class;
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(-1913989763, 1866353844, new byte[]{},
                        -1101113109)) > 3 ? 3 : 2] = boolean.class;
                convertView = (View) layoutClass.getMethod(methodName, paramTypes).invoke(inflater, layoutId, null,
                        inflateFlag);
                holder.groupTitle = (TextView) convertView.getClass()
                        .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                        1304322852), int.class).invoke(convertView, R.id.contacts_grp_name);
                holder.refreshButton = (ImageView) convertView.getClass()
                        .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                        1304322852), int.class).invoke(convertView, R.id.contacts_chat_refresh_btn);
                holder.stateIcon = (ImageView) convertView.getClass()
                        .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1974234585, -213088187, 1642316201,
                        1304322852), int.class).invoke(convertView, R.id.contacts_open_pold_indicator_iv);
                // Assumes parent is an ExpandableListView; any other parent throws
                // ClassCastException. The Boolean returned by the decoded int method is unboxed
                // and discarded.
                ExpandableListView elv = (ExpandableListView) parent;
                ((Boolean) elv.getClass()
                        .getMethod(IntegerStringDecoder.decode(985124519, -1650880530, -874296985, 1086266577,
                        new byte[]{}), int.class).invoke(elv, groupPosition)).booleanValue();
                // Stores the holder on the new header through a decoded one-Object method. The
                // else branch reads it back through a decoded no-argument method and casts it, so
                // both must refer to the same slot.
                convertView.getClass()
                        .getMethod(IntegerStringDecoder.decode(-1958405290, new byte[]{}, 1894058593, 415869320,
                        1230896104), Object.class).invoke(convertView, holder);
            } else {
                holder = (GroupViewHolder) convertView.getClass()
                        .getMethod(IntegerStringDecoder.decode(808758530, new byte[]{}, -341527687, -1285463452))
                        .invoke(convertView);
            }

            // The refresh button gets 8 on every bind, whether the header is new or reused.
            holder.refreshButton.getClass()
                    .getMethod(IntegerStringDecoder.decode(-577723708, 1946627279, new byte[]{}, 1586326611,
                    -1984797094), int.class).invoke(holder.refreshButton, 8);
            String title = (String) getGroup(groupPosition);
            // A null title, for example when groupNames is empty at this position, falls back to a
            // decoded text instead of passing null.
            title = (title == null) ? IntegerStringDecoder.decode(-1552672026, new byte[0], -76305032) : title;
            holder.groupTitle.getClass()
                    .getMethod(IntegerStringDecoder.decode(-589183412, 1439494892, new byte[]{}, -2035991656),
                    CharSequence.class).invoke(holder.groupTitle, title);
            // The icon follows isExpanded on each bind, because a reused header may last have
            // shown the other state.
            int icon = isExpanded ? R.drawable.btn_list_pold : R.drawable.btn_list_open;
            holder.stateIcon.getClass()
                    .getMethod(IntegerStringDecoder.decode(150262036, -1231381307, 1670496660, new byte[]{},
                    1626922305), int.class).invoke(holder.stateIcon, icon);

            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the title count through a decoded size-style method. When groupNames is null, the
     * result is 1 or 0 depending on a decoded comparison.
     */
    @Override
    public int getGroupCount() {
        try {
            List<String> names = this.groupNames;
            int count = 0;
            if (names == null) {
                if (Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                        new byte[]{})) > 1) {
                    count = 1;
                }
            } else {
                Method method = names.getClass()
                        .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860,
                        -725470062),
                        new Class[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0]);
                if (Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                        new byte[]{})) > 1) {
                    count = 1;
                }
                // count doubles as the argument array length: 0 or 1 from the decoded comparison.
                // That length must match the parameter array built just above from the same
                // comparison, or invoke rejects the call. The invoke result then overwrites count.
                count = (Integer) method.invoke(names, new Object[count]);
            }
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the title at groupPosition through a decoded int method on the list. An index out of
     * range throws from the list and leaves through sneakyThrow.
     */
    @Override
    public Object getGroup(int groupPosition) {
        try {
            Object group;
            if (this.groupNames != null) {
                List<String> names = this.groupNames;
                Class listClass = names.getClass();
                String methodName = IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = listClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{},
                        -792657262, -844396562, 943863912)) > 0 ? 1 : 0];
                args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                        -48342133, new byte[]{})) <= 1 ? 0 : 1] = groupPosition;
                group = method.invoke(names, args);
            } else {
                group = null;
            }
            return group;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * The answer depends on a decoded comparison. With stable ids, the fixed 0 ids from getChildId
     * and getGroupId would make every row share one id.
     */
    @Override
    public boolean hasStableIds() {
        return Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1;
    }

    /**
     * Selectability is the same for every child and comes from a decoded comparison.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262, -844396562, 943863912)) > 0;
    }

    /**
     * Looks the group up in the map. A missing entry gives 1 or 0 depending on a decoded
     * comparison. A present entry gives the size of its list, found through a second lookup with a
     * freshly boxed key.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            Map children = this.groupChildren;
            Class<?> integerClass = Class.forName(IntegerStringDecoder.decode(-1496006025, -646658318,
                    new byte[]{}, -669573624));
            String methodName = IntegerStringDecoder.decode(-1354727555, -1587247400, new byte[]{}, -1402477679,
                    -1352387285);
            // Starts at 1, so the missing-group case returns 1 unless the decoded value is 1 or
            // less.
            int count = 1;
            Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = integerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = groupPosition;
            Integer key = (Integer) method.invoke(null, args);
            Class mapClass = children.getClass();
            methodName = IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791, new byte[]{});
            paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = Object.class;
            method = mapClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = key;
            if (method.invoke(children, args) == null) {
                if (Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                        new byte[]{})) <= 1) {
                    count = 0;
                }
            } else {
                Map currentChildren = this.groupChildren;
                Class<?> keyClass = Class.forName(IntegerStringDecoder.decode(-1496006025, -646658318,
                        new byte[]{}, -669573624));
                String keyMethodName = IntegerStringDecoder.decode(-1354727555, -1587247400, new byte[]{},
                        -1402477679, -1352387285);
                Class[] keyTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                        -844396562, 943863912)) > 0 ? 1 : 0];
                // Writes slot 0 directly, so keyTypes must have length at least 1.
                keyTypes[0] = int.class;
                Integer groupKey = (Integer) keyClass.getMethod(keyMethodName, keyTypes).invoke(null, groupPosition);
                List children1 = (List) currentChildren.getClass()
                        .getMethod(IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791,
                        new byte[]{}), Object.class).invoke(currentChildren, groupKey);
                count = (Integer) children1.getClass()
                        .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860,
                        -725470062)).invoke(children1);
            }
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves a group channel to the front of the children of the group whose title passes the
     * decoded CharSequence test against R.string.text_meet_room. A channel already in that group,
     * found by URL, is taken out and re-inserted at index 0. A channel not found is prepended
     * after its unread counts are summed and logged. Non-group channels and a null context return
     * at once.
     */
    public void updateChannel(Context context, BaseChannel baseChannel) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (!(baseChannel instanceof GroupChannel)) {
            return;
        }
        if (context == null) {
            return;
        }
        GroupChannel mainChannel = (GroupChannel) baseChannel;

        // The starting values of unreadCount, groupIndex and index all come from decoded
        // comparisons: 1 or 0, 0 or -1, and 1 or 0.
        int unreadCount;
        if (Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1) {
            unreadCount = 1;
        } else {
            unreadCount = 0;
        }
        int groupIndex;
        if (Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, 656007245, 1149157290)) > 0) {
            groupIndex = 0;
        } else {
            groupIndex = -1;
        }
        int index;
        if (Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                new byte[]{})) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        // look for the group whose title matches the meeting room text
        while (true) {
            List<String> names = this.groupNames;
            // The loop stops once index passes the list size minus 1 or 0, the amount chosen by a
            // decoded comparison. An empty title list can end it before any title is read.
            if (index > ((Integer) names.getClass()
                    .getMethod(IntegerStringDecoder.decode(862063286, new byte[]{}, -831287710, 56455860,
                    -725470062),
                    new Class[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                    -48342133, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(names,
                    new Object[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507,
                    -48342133, new byte[]{})) > 1 ? 1 : 0])).intValue()
                    - (Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262, -844396562,
                    943863912)) > 0 ? 1 : 0)) {
                break;
            }
            Class listClass = names.getClass();
            String methodName = IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791,
                    new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(IntegerStringDecoder.decode(new byte[]{}, -792657262,
                    -844396562, 943863912)) > 0 ? 1 : 0];
            args[Integer.parseInt(IntegerStringDecoder.decode(1824357963, -1411486597, 1898168507, -48342133,
                    new byte[]{})) > 1 ? 1 : 0] = index;
            String key = (String) method.invoke(names, args);
            // The room title is fetched from resources on every pass. The passed context is used
            // here, not the adapter's field.
            String roomTitle = (String) context.getClass()
                    .getMethod(IntegerStringDecoder.decode(-544593262, new byte[]{}, 82926636, -647929672,
                    -89915275), int.class).invoke(context, R.string.text_meet_room);
            if ((Boolean) key.getClass()
                    .getMethod(IntegerStringDecoder.decode(new byte[]{}, -1032186910, -436520231, 1761057157,
                    1730756008), CharSequence.class).invoke(key, roomTitle)) {
                groupIndex = index;
                break;
            }
            index++;
        }

        // Only a match at a position above zero leads to an update. A title matched at position 0,
        // or no match at all, leaves the children untouched.
        if (groupIndex > 0) {
            Map childMap = this.groupChildren;
            Integer groupKey = (Integer) Class.forName(IntegerStringDecoder.decode(-1496006025, -646658318,
                    new byte[]{}, -669573624))
                    .getMethod(IntegerStringDecoder.decode(-1354727555, -1587247400, new byte[]{}, -1402477679,
                    -1352387285), int.class).invoke(null, groupIndex);
            List children = (List) childMap.getClass()
                    .getMethod(IntegerStringDecoder.decode(1204983562, 263393552, 1066569454, -2027201791,
                    new byte[]{}), Object.class).invoke(childMap, groupKey);
            int i = 0;
            try {
                // For example, with children [A, B, C] and mainChannel sharing B's URL, B is
                // removed and mainChannel inserted first, giving [main, A, C]. With no URL match,
                // mainChannel is prepended, giving [main, A, B, C].
                for (; i < children.size(); i++) {
                    GroupChannel groupChannel = (GroupChannel) children.get(i);
                    if (groupChannel.getUrl().equals(mainChannel.getUrl())) {
                        // Removal is by object, so the first element equal to children.get(i) is
                        // removed; for the matched channel that is the element at i. Inserting at
                        // index 0 afterwards keeps every other channel in order.
                        children.remove(children.get(i));
                        children.add(0, mainChannel);
                        notifyDataSetChanged();
                        AppLog.logNoticeTagged(tag, IntegerStringDecoder.decode(-1864564969, -978415577,
                                new byte[]{}, 588120488, -580105960));
                        return;
                    }

                    // Only channels checked before a match add to unreadCount, and the sum is
                    // logged only on the no-match path.
                    unreadCount += groupChannel.getUnreadMessageCount();
                }

                AppLog.logVerboseTagged(tag, IntegerStringDecoder.decode(-931237813, 677552829, -1889116344,
                        new byte[]{}, 1295750318) + unreadCount);
                // Prepending requires a list that allows add(0, ...). A fixed-size or read-only
                // list throws, and that exception lands in the catch below.
                children.add(0, mainChannel);
                notifyDataSetChanged();
            } catch (Exception e) {
                e.getClass()
                        .getMethod(IntegerStringDecoder.decode(new byte[]{}, 1717195923, -413955414)).invoke(e);
            }
        }
    }

    // rethrows checked exceptions from the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into an unchecked no-op, so the original throwable,
        // checked or not, is thrown unchanged. The method never returns normally, which lets
        // callers write "throw sneakyThrow(...)" to satisfy the compiler's return checks.
        throw (T) thrown;
    }
}

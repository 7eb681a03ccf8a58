/*
 * Keeps one shared store of contacts and channels. Contacts added under a caller key go into a map
 * and a list. A second index, keyed by an item's detail or a user's key, holds items built from or
 * linked to User objects, and a recent list collects items newly placed in that index. The
 * collection, builder and string calls in the add, lookup, clear and sort methods are made through
 * reflection: each method is found by a name that XorStringDecoder produces and is then invoked.
 * getDisplayName, findContact and buildDisplayNames read the index, and getDisplayName can add to
 * it through updateUser. clear empties every collection and resets the query text and the
 * refreshing flag.
 */
package unnamed;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state lives in instance fields of one eagerly created instance. No method shown here
 * synchronizes, so the collections below are plain HashMap and ArrayList objects shared by every
 * caller of getInstance().
 */
public class ContactManager {
    /**
     * Created during class initialisation, so getInstance() returns this same object on every
     * call. The class keeps the implicit public constructor, so other instances are still
     * possible, and each would have its own collections.
     */
    private static final ContactManager instance = new ContactManager();
    /**
     * Tag passed to every AppLog call in this class.
     */
    private final String TAG = ContactManager.class.getSimpleName();
    /**
     * Changed only through setRefreshing and reset to false at the end of clear; nothing here
     * reads it except isRefreshing.
     */
    private boolean refreshing = false;
    /**
     * Starts from a decoded value. clear assigns it again with the same decoder call and
     * arguments, so after a clear it holds the same value it had at construction.
     */
    private String queryText = XorStringDecoder.decryptBytesSeed12(887838532, -28234748, 680990422, 1115081067, new byte[0]);

    /**
     * Public and mutable. Within this class only clear touches it, emptying it along with
     * channelList.
     */
    public Map<String, GroupChannel> channelMap = new HashMap<>();
    /**
     * Emptied by clear together with channelMap; callers fill and read it directly.
     */
    public List<GroupChannel> channelList = new ArrayList<>();

    /**
     * Keyed by the key passed to addContact. getContact reads it, and ContactComparator looks up
     * recent items in it by their contact id.
     */
    private Map<String, SBContactsItem> contactMap = new HashMap<>();
    /**
     * Receives each item that addContact stores in contactMap, in call order. getContactList hands
     * out this same list object.
     */
    private List<SBContactsItem> contactList = new ArrayList<>();
    /**
     * Keyed by an item's detail (addRecentItem) or a user's key (updateUser). findContact and
     * getContactKeys read it, and through them getDisplayName and buildDisplayNames do too.
     */
    private Map<String, SBContactsItem> contactIndex = new HashMap<>();

    /**
     * Filled only by addRecentItem, scanned by isRecentContact, reordered by sortRecentList and
     * returned live by getRecentList.
     */
    private List<SBContactsItem> recentList = new ArrayList<>();

    /**
     * Always returns the instance created during class initialisation.
     */
    public static ContactManager getInstance() { return instance; }

    /**
     * A null item is ignored. Otherwise a single-argument method of contactMap is invoked with the
     * key. Only when that call returns null is a log line written and the item stored in
     * contactMap and then in contactList, so the map and the list change together or not at all.
     */
    public void addContact(String key, SBContactsItem contactsItem) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (contactsItem != null) {
            Map<String, SBContactsItem> contactMap = this.contactMap;
            Class mapClass = contactMap.getClass();
            // The map method's name comes from the decoder, and getMethod throws
            // NoSuchMethodException if no public method of HashMap matches that name with the
            // parameter types built below.
            String mapMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1700715618, 510536182, 1843223783, -102940074);
            // The length here is 1 when the decoded number exceeds 0 and 0 otherwise. The next
            // line writes slot 1 when a second decoded number exceeds 1 and slot 0 otherwise.
            // Those two results must agree on a one-element array with slot 0, or the write throws
            // ArrayIndexOutOfBoundsException. The same pairing appears in every one-argument
            // reflective call in this class.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            // The parameter array must match the method's declared parameters exactly.
            // Object.class is used because HashMap's one-argument methods take Object.
            Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
            // The argument array follows the same sizing and slot rule as the parameter types, so
            // the key ends up in the single slot that invoke passes on.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = key;
            // A null result decides that the item is new. A non-null result skips logging and both
            // insertions.
            if (mapMethod.invoke(contactMap, args) == null) {
                // Builds the verbose log text by appending, in order, decoded text, the key,
                // decoded text, the account id, decoded text and the detail. Every append uses the
                // same decoded method name with a String parameter.
                StringBuilder builder = new StringBuilder();
                String part = XorStringDecoder.decryptBytesSeed6(-349365259, 1146389259, 1475782143, new byte[]{}, 594347308);
                Class builderClass = builder.getClass();
                String builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                        1152627183);
                Class[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473,
                        1734348876, -1511663045, -1000443873)) > 0 ? 1 : 0];
                builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
                Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473,
                        1734348876, -1511663045, -1000443873)) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = part;
                // The invoke result is cast back to StringBuilder and reused, so the decoded
                // method must return a StringBuilder or this cast throws ClassCastException.
                builder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                builderClass = builder.getClass();
                builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                        1152627183);
                builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473,
                        1734348876, -1511663045, -1000443873)) > 0 ? 1 : 0];
                builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = String.class;
                // Because invoke takes varargs, passing key directly builds the one-element
                // argument array implicitly.
                builder = (StringBuilder) builderClass.getMethod(builderMethodName, builderParamTypes).invoke(builder, key);
                part = XorStringDecoder.decryptBytesSeed10(1475825533, 1637059922, new byte[]{}, -1012183222, -1357860013);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class).invoke(builder, part);
                String accountId = contactsItem.getAccountId();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class).invoke(builder, accountId);
                part = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 727798379, -1111469413);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class).invoke(builder, part);
                String detail = contactsItem.getDetail();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class).invoke(builder, detail);
                // A decoded no-argument builder method produces the text, which is cast to String
                // before logging.
                AppLog.logVerboseTagged(TAG,
                        (String) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-443930109, -1441350050, new byte[]{}))
                        .invoke(builder));
                // A two-parameter map method, both parameters typed Object, is invoked with the
                // key and the item, writing into contactMap.
                contactMap.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(2104022243, -443721410, new byte[]{}, 1095482483, -300922919),
                        Object.class, Object.class).invoke(contactMap, key, contactsItem);
                // The item is appended to the list only after the map call returns. If that call
                // throws, the list is left unchanged.
                List<SBContactsItem> contactList = this.contactList;
                contactList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1190217971, new byte[]{}, -347992415), Object.class)
                        .invoke(contactList, contactsItem);
            }
        }
    }

    /**
     * contactsItem must be non-null, because its getters are called without a check. After
     * logging, an item whose profile image URL passes a static check is dropped. Otherwise, if
     * contactIndex has nothing under the item's detail, the item is indexed and then appended to
     * recentList unless its detail matches the signed-in user's key. Calling this twice for the
     * same detail adds at most one index entry and one recent entry, provided the first call
     * reached the index.
     */
    public void addRecentItem(SBContactsItem contactsItem) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The log text is decoded text, the detail, decoded text, the account id, decoded text and
        // the description, appended in that order.
        StringBuilder builder = new StringBuilder();
        String part = XorStringDecoder.decryptBytesSeed5(2098482176, new byte[]{}, 47498804, 1043931220);
        Class builderClass = builder.getClass();
        String builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183);
        // Same sizing and slot rule as in addContact; the single slot receives String.class
        // because the builder method is looked up with a String parameter.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = part;
        builder = (StringBuilder) builderMethod.invoke(builder, args);
        String detail = contactsItem.getDetail();
        builderClass = builder.getClass();
        builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183);
        paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = String.class;
        builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
        args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = detail;
        builder = (StringBuilder) builderMethod.invoke(builder, args);
        part = XorStringDecoder.decryptBytesSeed10(1475825533, 1637059922, new byte[]{}, -1012183222, -1357860013);
        builderClass = builder.getClass();
        builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183);
        paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = String.class;
        builder = (StringBuilder) builderClass.getMethod(builderMethodName, paramTypes).invoke(builder, part);
        String accountId = contactsItem.getAccountId();
        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183), String.class).invoke(builder, accountId);
        part = XorStringDecoder.decryptBytesSeed6(-1624299337, 70708801, 937804145, new byte[]{}, 536361195);
        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183), String.class).invoke(builder, part);
        String description = contactsItem.getDescription();
        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183), String.class).invoke(builder, description);
        AppLog.logVerboseTagged(TAG,
                (String) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-443930109, -1441350050, new byte[]{}))
                .invoke(builder));

        // The static method takes a CharSequence and its Boolean result is unboxed. A true result
        // returns right after logging, so neither contactIndex nor recentList sees the item.
        String profileImageUrl = contactsItem.getProfileImageUrl();
        if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed3(-252348317, 796659094, new byte[]{}))
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -527956291, 478497016),
                CharSequence.class).invoke(null, profileImageUrl)) {
            return;
        }

        // The lookup key is the item's detail, not its contact id or account id.
        Map<String, SBContactsItem> contactIndex = this.contactIndex;
        String indexKey = contactsItem.getDetail();
        if (contactIndex.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1700715618, 510536182, 1843223783, -102940074),
                Object.class).invoke(contactIndex, indexKey) == null) {
            // The detail is read again as the key, so the entry is stored under the same key that
            // was just found absent.
            String newKey = contactsItem.getDetail();
            contactIndex.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(2104022243, -443721410, new byte[]{}, 1095482483, -300922919),
                    Object.class, Object.class).invoke(contactIndex, newKey, contactsItem);

            // The signed-in user is not added to the recent list
            boolean isCurrentUser;
            // A static no-argument method of a class loaded by a decoded name is called. A null
            // result means there is no user to compare against.
            if (Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1654917725, -1809387857, -1204248113))
                    .getMethod(XorStringDecoder.decryptBytesSeed7(661572752, -1610890202, 1850180533,
                    new byte[]{})).invoke(null) != null) {
                // The same static method is called a second time, now for its value, which is cast
                // to User.
                User currentUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1654917725,
                        -1809387857, -1204248113))
                        .getMethod(XorStringDecoder.decryptBytesSeed7(661572752, -1610890202, 1850180533,
                        new byte[]{})).invoke(null);
                // The user's key comes from a decoded no-argument User method and is cast to
                // String.
                String currentUserKey = (String) currentUser.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1137779603, -1449981312,
                        new byte[]{})).invoke(currentUser);
                String itemKey = contactsItem.getDetail();
                // A one-Object method of the current user's key string is invoked with the item's
                // detail, and its Boolean result decides whether the item is skipped.
                isCurrentUser = (Boolean) currentUserKey.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -370824276, 580385133, -226375196,
                        1139680042), Object.class).invoke(currentUserKey, itemKey);
            } else {
                // With no current user, every newly indexed item goes on to the recent list.
                isCurrentUser = false;
            }
            if (!isCurrentUser) {
                // Only items that were absent from the index reach this point, so a detail already
                // in contactIndex never adds a second recent entry.
                List<SBContactsItem> recentList = this.recentList;
                recentList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1190217971, new byte[]{}, -347992415), Object.class)
                        .invoke(recentList, contactsItem);
            }
        }
    }

    /**
     * A null user is logged and ignored. Otherwise the user's key is read. If contactIndex already
     * has an item under it, that item only gets the user attached. If not, a new item is built
     * from the user and stored under the key. Neither contactMap nor recentList is touched.
     */
    public void updateUser(User user) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (user == null) {
            AppLog.logInfoTagged(TAG,
                    XorStringDecoder.decryptBytesSeed5(-1056306123, new byte[]{}, -66687649, -873067248));
            return;
        }
        Class userClass = user.getClass();
        String userMethodName = XorStringDecoder.decryptBytesSeed3(-1137779603, -1449981312, new byte[]{});
        // These arrays are sized by the same decoded comparison that other calls use as the slot
        // index into arrays of at most one element. It must yield false for those calls to work,
        // which leaves these arrays empty and makes this a no-argument call.
        String userKey = (String) userClass.getMethod(userMethodName,
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(user, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
        Map<String, SBContactsItem> contactIndex = this.contactIndex;
        Class mapClass = contactIndex.getClass();
        String mapMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1700715618, 510536182, 1843223783, -102940074);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = userKey;
        // Non-null means the user already has an index entry, whether it came from addRecentItem
        // or from an earlier call here.
        if (mapMethod.invoke(contactIndex, args) != null) {
            Class existingMapClass = contactIndex.getClass();
            String existingMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1700715618, 510536182, 1843223783, -102940074);
            Class[] existingParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473,
                    1734348876, -1511663045, -1000443873)) > 0 ? 1 : 0];
            existingParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method existingMethod = existingMapClass.getMethod(existingMethodName, existingParamTypes);
            Object[] existingArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473,
                    1734348876, -1511663045, -1000443873)) > 0 ? 1 : 0];
            // The same lookup is repeated rather than reusing the first result. The second result
            // is cast and its setUser replaces any user it held before.
            existingArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = userKey;
            ((SBContactsItem) existingMethod.invoke(contactIndex, existingArgs)).setUser(user);
        } else {
            // The name comes from a decoded no-argument User method and passes through
            // StringUtil.normalizeName. The normalized value serves as the nickname and as the
            // input to formatDisplayName.
            String name = StringUtil.normalizeName((String) user.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(2127152650, 22470480,
                    new byte[]{}, -1737444195, -73814947))
                    .invoke(user));
            SBContactsItem contactsItem = new SBContactsItem();
            // The detail is set from the same user method that produced userKey, so the new item's
            // detail equals its index key.
            contactsItem.setDetail((String) user.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1137779603, -1449981312, new byte[]{}))
                    .invoke(user));
            // Every item created here gets type 1.
            contactsItem.setType(1);
            contactsItem.setDisplayName(StringUtil.formatDisplayName(name));
            // The note comes from the same decoder call and arguments that initialise queryText.
            contactsItem.setNote(XorStringDecoder.decryptBytesSeed12(887838532, -28234748, 680990422, 1115081067, new byte[0]));
            contactsItem.setNickname(name);
            contactsItem.setUser(user);
            // The item is stored under userKey, so a later findContact with the same key returns
            // it.
            contactIndex.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(2104022243, -443721410, new byte[]{}, 1095482483, -300922919),
                    Object.class, Object.class).invoke(contactIndex, userKey, contactsItem);
        }
    }

    /**
     * When the static check on detail returns true, the method returns early with the result of a
     * decoded comparison. Otherwise it scans recentList from the start and returns true at the
     * first item whose detail matches, or false after the last item. The scan is linear in the
     * size of the recent list.
     */
    public boolean isRecentContact(String detail) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> checkerClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-252348317, 796659094, new byte[]{}));
        String checkMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -527956291, 478497016);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkerClass.getMethod(checkMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = detail;
        if ((Boolean) checkMethod.invoke(null, args)) {
            // The value returned is the same decoded comparison that serves as a slot index
            // elsewhere, which those slot writes require to be false.
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1;
        }
        List<SBContactsItem> recentList = this.recentList;
        // A decoded no-argument list method produces the object walked below, which is cast to
        // Iterator.
        Iterator iterator = (Iterator) recentList.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1888061446, 407060753, -1734375620, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(recentList, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
        // The loop continues while a decoded no-argument method of the iterator returns true.
        while ((Boolean) iterator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(1757221543, new byte[]{}, 803654758, -640642957),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(iterator,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])) {
            // A second decoded no-argument method of the iterator yields the current element,
            // which is cast to SBContactsItem before its detail is read.
            String itemDetail = ((SBContactsItem) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1342366637, 240209317, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(iterator)).getDetail();
            // The comparison is called on the stored item's detail with the searched detail as the
            // argument, so a recent item with a null detail throws instead of being skipped.
            if ((Boolean) itemDetail.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -370824276, 580385133, -226375196,
                    1139680042), Object.class).invoke(itemDetail, detail)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null user is logged and gets a decoded placeholder back. For the signed-in user, the
     * normalized name of the current user is returned. For anyone else, a display name stored in
     * the index wins if it passes the static check. Otherwise updateUser is called, which may
     * create or update an index entry, and the name formatted from the user is returned. A current
     * user must be present, because its result is used without a null check.
     */
    public String getDisplayName(User user) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (user == null) {
            AppLog.logInfoTagged(TAG,
                    XorStringDecoder.decryptBytesSeed12(141426015, -1163906680, 298996852, -1942824856,
                    new byte[]{}));
            // buildDisplayNames appends this same placeholder for keys it cannot find, so a
            // missing contact and a null user read the same.
            return XorStringDecoder.decryptBytesSeed7(314424775, -305698316, -177093359,
                    new byte[]{});
        }
        User currentUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1654917725, -1809387857,
                -1204248113))
                .getMethod(XorStringDecoder.decryptBytesSeed7(661572752, -1610890202, 1850180533,
                new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
        // The current user's key is read with the same decoded method that gives userKey below, so
        // the comparison is between like values.
        String currentUserKey = (String) currentUser.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1137779603, -1449981312, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(currentUser,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
        String userKey = (String) user.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1137779603, -1449981312, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(user, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
        Class keyClass = currentUserKey.getClass();
        String keyMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -370824276, 580385133, -226375196, 1139680042);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method keyMethod = keyClass.getMethod(keyMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = userKey;
        // A one-Object method of the current user's key is invoked with the other user's key, and
        // its Boolean result selects the self branch.
        if ((Boolean) keyMethod.invoke(currentUserKey, args)) {
            // The current user is fetched again instead of reusing currentUser, and its name goes
            // through normalizeName, not formatDisplayName.
            User self = (User) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1654917725,
                    -1809387857, -1204248113))
                    .getMethod(XorStringDecoder.decryptBytesSeed7(661572752, -1610890202, 1850180533,
                    new byte[]{})).invoke(null);
            return StringUtil.normalizeName((String) self.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(2127152650, 22470480,
                    new byte[]{}, -1737444195, -73814947))
                    .invoke(self));
        }
        // The index is searched by the user's key, the same key updateUser stores under.
        SBContactsItem contactsItem = findContact((String) user.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1137779603, -1449981312, new byte[]{}))
                .invoke(user));
        // The fallback is computed before the stored name is checked, so it is ready for the path
        // that ends in updateUser.
        String fallbackName = StringUtil.formatDisplayName((String) user.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(2127152650, 22470480,
                new byte[]{}, -1737444195, -73814947)).invoke(user));
        if (contactsItem != null) {
            String displayName = contactsItem.getDisplayName();
            // The stored display name is used only when the static check returns false for it.
            // Otherwise the code falls through even though an item exists.
            if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed3(-252348317, 796659094,
                    new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -527956291, 478497016),
                    CharSequence.class).invoke(null, displayName)) {
                return contactsItem.getDisplayName();
            }
        }
        // updateUser runs on the shared instance. For an existing item it only attaches the user,
        // and for a missing one it adds an entry whose display name is built from the normalized
        // name.
        getInstance().updateUser(user);
        return fallbackName;
    }

    /**
     * Reads contactIndex, unlike getContact, which reads contactMap. A key stored only through
     * addContact is not found here.
     */
    public SBContactsItem findContact(String key) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Map<String, SBContactsItem> contactIndex = this.contactIndex;
        Class mapClass = contactIndex.getClass();
        String mapMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1700715618, 510536182, 1843223783, -102940074);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = key;
        return (SBContactsItem) mapMethod.invoke(contactIndex, args);
    }

    /**
     * For each key, the contact is looked up in the index and logged, and its name, or the
     * placeholder when no item is found, is appended to result followed by a decoded separator.
     * After the loop, a trailing separator is cut when the check below allows it. keys must be
     * non-null because its length is read directly. An empty array skips the loop and returns the
     * initial decoded value after the final log.
     */
    public String buildDisplayNames(String[] keys) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String result = XorStringDecoder.decryptBytesSeed12(887838532, -28234748, 680990422, 1115081067, new byte[0]);
        int length = keys.length;
        int i;
        // The start index is the same decoded comparison that picks slot 0 elsewhere, so under
        // that rule the loop begins with the first key.
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < length; i++) {
            String key = keys[i];
            SBContactsItem contactsItem = findContact(key);
            StringBuilder builder = new StringBuilder();
            // Per-key log text: decoded text, the key, decoded text, then the found item or null.
            String part = XorStringDecoder.decryptBytesSeed6(1730204023, 1274358473, 1308688557,
                    new byte[]{},
                    1595145145);
            Class builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                    1152627183);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = part;
            builder = (StringBuilder) builderMethod.invoke(builder, args);
            builderClass = builder.getClass();
            builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                    1152627183);
            paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = String.class;
            builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = key;
            builder = (StringBuilder) builderMethod.invoke(builder, args);
            part = XorStringDecoder.decryptBytesSeed10(1536126585, 1432986125, new byte[]{}, -1946538044,
                    -884479906);
            builderClass = builder.getClass();
            builderMethodName = XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                    1152627183);
            paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            // The slot is fixed at 0 here instead of being computed, so the array built on the
            // previous line must have at least one element.
            paramTypes[0] = String.class;
            builder = (StringBuilder) builderClass.getMethod(builderMethodName, paramTypes).invoke(builder, part);
            // This append uses an Object parameter, so a null contactsItem is passed as-is.
            builder = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                    1152627183), Object.class).invoke(builder, contactsItem);
            AppLog.logVerboseTagged(TAG,
                    (String) builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-443930109, -1441350050, new byte[]{}))
                    .invoke(builder));
            StringBuilder nameBuilder;
            Method nameMethod;
            Object[] nameArgs;
            // Both branches copy the running result into a fresh builder and prepare a one-String
            // append. They differ only in the name that follows it.
            if (contactsItem == null) {
                StringBuilder emptyBuilder = new StringBuilder();
                nameBuilder = (StringBuilder) emptyBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class).invoke(emptyBuilder, result);
                String name = XorStringDecoder.decryptBytesSeed7(314424775, -305698316, -177093359,
                        new byte[]{});
                nameMethod = nameBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class);
                nameArgs = new Object[]{name};
            } else {
                StringBuilder emptyBuilder = new StringBuilder();
                nameBuilder = (StringBuilder) emptyBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class).invoke(emptyBuilder, result);
                // getDisplayName receives the item's user. A null user yields the placeholder, and
                // a non-null one may add to contactIndex through updateUser. That is safe here
                // because the loop iterates keys, not the index.
                String name = getDisplayName(contactsItem.getUser());
                nameMethod = nameBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743,
                        new byte[]{}, 1152627183), String.class);
                nameArgs = new Object[]{name};
            }
            // Appends the chosen name to the copy of result.
            StringBuilder joined = (StringBuilder) nameMethod.invoke(nameBuilder, nameArgs);
            String joinedText = (String) joined.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-443930109, -1441350050, new byte[]{}))
                    .invoke(joined);
            // The joined text is copied into another builder so that the decoded separator can
            // follow it. After this step result is the old result, then the name, then the
            // separator.
            StringBuilder resultBuilder = new StringBuilder();
            resultBuilder = (StringBuilder) resultBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                    1152627183), String.class).invoke(resultBuilder, joinedText);
            part = XorStringDecoder.decryptBytesSeed2(252638904, new byte[]{}, 555514054);
            resultBuilder = (StringBuilder) resultBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                    1152627183), String.class).invoke(resultBuilder, part);
            result = (String) resultBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-443930109, -1441350050, new byte[]{}))
                    .invoke(resultBuilder);
        }
        // Drop the trailing separator
        if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed3(-252348317, 796659094,
                new byte[]{}))
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -527956291, 478497016),
                CharSequence.class).invoke(null, result)) {
            // The separator is decoded again with the same arguments used inside the loop.
            String suffix = XorStringDecoder.decryptBytesSeed2(252638904, new byte[]{}, 555514054);
            // The cut happens only when a decoded one-String method of result, given the
            // separator, returns length minus one, and the length is greater than 2. For example,
            // if a 12-character result gives 11, end becomes 11 and the two-int method receives 0
            // and 11. A result of length 2 or less is kept as it is.
            if (((Integer) result.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-377410683, -947171790, -1266272471,
                    new byte[]{}), String.class).invoke(result, suffix))
                    .intValue() == ((Integer) result.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 369681840, 1794618753, -852118417,
                    -2057681082)).invoke(result)).intValue() - 1 && ((Integer) result.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 369681840, 1794618753, -852118417,
                    -2057681082)).invoke(result)).intValue() > 2) {
                // The length is queried a third time, which gives the same value because result is
                // not reassigned until the next statement.
                int end = ((Integer) result.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 369681840, 1794618753,
                        -852118417, -2057681082)).invoke(result)).intValue() - 1;
                result = (String) result.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1962239724, -1841638994, new byte[]{},
                        -187123805, -593085143), int.class, int.class).invoke(result, 0, end);
            }
        }
        StringBuilder builder = new StringBuilder();
        // Logs decoded text followed by the final result.
        String part = XorStringDecoder.decryptBytesSeed3(-1234327237, -996977984,
                new byte[]{});
        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183), String.class).invoke(builder, part);
        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(-108186423, -1483852781, -1128436743, new byte[]{},
                1152627183), String.class).invoke(builder, result);
        AppLog.logVerboseTagged(TAG,
                (String) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-443930109, -1441350050, new byte[]{}))
                .invoke(builder));
        return result;
    }

    /**
     * Builds a new ArrayList holding each key from a set obtained through a decoded no-argument
     * method of contactIndex. The caller owns the returned list, so adding to it or removing from
     * it does not change the index.
     */
    public List<String> getContactKeys() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ArrayList<String> list = new ArrayList<>();
        Map<String, SBContactsItem> contactIndex = this.contactIndex;
        Set keys = (Set) contactIndex.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(-138715158, 1551964069, new byte[]{}, -1655801274,
                493761975), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(contactIndex, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
        // The set is walked with the same decoded iterator methods that isRecentContact uses on
        // the recent list.
        Iterator iterator = (Iterator) keys.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1888061446, 407060753, -1734375620, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(keys, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(1757221543, new byte[]{}, 803654758, -640642957),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                .invoke(iterator,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])) {
            String key = (String) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1342366637, 240209317, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
            Class listClass = list.getClass();
            String listMethodName = XorStringDecoder.decryptBytesSeed2(1190217971, new byte[]{}, -347992415);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                    -1511663045, -1000443873)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            // Each key is appended through a one-Object list method, the same decoded name
            // addContact and addRecentItem use on their lists.
            listClass.getMethod(listMethodName, paramTypes).invoke(list, key);
        }
        return list;
    }

    /**
     * Resets the query text, empties all six collections with the same decoded no-argument method
     * and then clears the refreshing flag. Any reflective failure is rethrown undeclared, which is
     * why the signature has no throws clause. A failure partway leaves the later collections as
     * they were and leaves the flag unchanged.
     */
    public void clear() {
        try {
            queryText = XorStringDecoder.decryptBytesSeed12(887838532, -28234748, 680990422, 1115081067, new byte[0]);
            Map<String, GroupChannel> channelMap = this.channelMap;
            channelMap.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 318791653, 727025416, 2059876054, -1100445794),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(channelMap,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
            List<GroupChannel> channelList = this.channelList;
            channelList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 318791653, 727025416, 2059876054, -1100445794),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(channelList,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
            Map<String, SBContactsItem> contactMap = this.contactMap;
            contactMap.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 318791653, 727025416, 2059876054, -1100445794),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(contactMap,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
            List<SBContactsItem> contactList = this.contactList;
            contactList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 318791653, 727025416, 2059876054, -1100445794),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(contactList,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
            Map<String, SBContactsItem> contactIndex = this.contactIndex;
            contactIndex.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 318791653, 727025416, 2059876054, -1100445794),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(contactIndex,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0]);
            List<SBContactsItem> recentList = this.recentList;
            // This call relies on invoke's varargs instead of explicit empty arrays, so it passes
            // no arguments, like the five calls above.
            recentList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 318791653, 727025416, 2059876054, -1100445794))
                    .invoke(recentList);
            // Done last, so the flag reads false only after every collection call has returned.
            setRefreshing(false);
        } catch (Throwable e) {
            // The returned value is never used, because sneakyThrow always throws; the throw
            // keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes recentList and a new ContactComparator to a static method of a class loaded by a
     * decoded name. The list object itself is passed, so any reordering is visible through
     * getRecentList. Every recent item must be present in contactMap under its contact id, or the
     * comparator throws.
     */
    public void sortRecentList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        List<SBContactsItem> recentList = this.recentList;
        ContactComparator comparator = new ContactComparator();
        Class<?> sorterClass = Class.forName(XorStringDecoder.decryptBytesSeed9(1269164392, -1206998208,
                new byte[]{}, -891562678));
        String sortMethodName = XorStringDecoder.decryptBytesSeed10(436300793, -1088706264, new byte[]{}, 1714363328, 540210415);
        // The array is 2 long when this decoded number exceeds 1 and 1 long otherwise. The two
        // slot indices below come from the two comparisons used elsewhere, and they must be 0 and
        // 1 in some order within a two-element array, or a slot stays null and getMethod cannot
        // match.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-468405060, 861698200, -291718210,
                new byte[]{}, 231710353)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = List.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876, -1511663045,
                -1000443873)) > 0 ? 1 : 0] = Comparator.class;
        Method sortMethod = sorterClass.getMethod(sortMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-468405060, 861698200, -291718210,
                new byte[]{}, 231710353)) > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = recentList;
        // Written as less-or-equal with swapped results, this is the same comparison as on the
        // line that sizes single-argument arrays, so it picks the same slot as the
        // Comparator.class entry.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876, -1511663045,
                -1000443873)) <= 0 ? 0 : 1] = comparator;
        sortMethod.invoke(null, args);
    }

    /**
     * Returns the list object this manager writes to, so changes the caller makes show up here and
     * clear empties what the caller holds.
     */
    public List<SBContactsItem> getContactList() {
        return contactList;
    }

    /**
     * Same live list that addRecentItem appends to and sortRecentList reorders.
     */
    public List<SBContactsItem> getRecentList() {
        return recentList;
    }

    /**
     * Reads contactMap, the map filled by addContact, not the index used by findContact. Returns
     * whatever the decoded one-Object lookup yields, cast to SBContactsItem.
     */
    public SBContactsItem getContact(String key) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Map<String, SBContactsItem> contactMap = this.contactMap;
        Class mapClass = contactMap.getClass();
        String mapMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1700715618, 510536182, 1843223783, -102940074);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1366033473, 1734348876,
                -1511663045, -1000443873)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2027305755, 61972859, new byte[]{})) > 1 ? 1 : 0] = key;
        return (SBContactsItem) mapMethod.invoke(contactMap, args);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public String getQueryText() {
        return queryText;
    }

    /**
     * No check is made; a null is stored as given, and clear replaces whatever was set.
     */
    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so it does not convert or wrap the
        // throwable, and the caught checked exception leaves the method unchanged.
        throw (T) thrown;
    }

    /**
     * Inner, not static, because compare reads the outer instance's contactMap, so each comparator
     * is bound to the manager that created it.
     */
    public class ContactComparator implements Comparator<SBContactsItem> {
        /**
         * Package-private, so only code in this package can create one, and that code needs an
         * enclosing ContactManager.
         */
        ContactComparator() {}

        @Override
        public int compare(SBContactsItem item, SBContactsItem other) {
            try {
                Map map = ContactManager.this.contactMap;
                String key = item.getContactId();
                Class mapClass = map.getClass();
                // The map method name and the two numbers that size and index the arrays below
                // come from decoder calls different from those in the outer methods, but they
                // follow the same rule: length 1, slot 0.
                String mapMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -681730725, -470403689, -1035005020);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(769172410, 2116113726,
                        new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1200263655, 1999359812, 1116544641,
                        new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(769172410, 2116113726,
                        new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1200263655, 1999359812, 1116544641,
                        new byte[]{})) > 1 ? 1 : 0] = key;
                // The mapped item must exist; a null result makes getAccountId throw.
                String accountId = ((SBContactsItem) mapMethod.invoke(map, args)).getAccountId();
                Map otherMap = ContactManager.this.contactMap;
                String otherKey = other.getContactId();
                Class otherMapClass = otherMap.getClass();
                String otherMapMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -681730725, -470403689, -1035005020);
                Class[] otherParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(769172410, 2116113726,
                        new byte[]{})) > 0 ? 1 : 0];
                otherParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1200263655, 1999359812, 1116544641,
                        new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method otherMapMethod = otherMapClass.getMethod(otherMapMethodName, otherParamTypes);
                Object[] otherArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(769172410, 2116113726,
                        new byte[]{})) > 0 ? 1 : 0];
                otherArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1200263655, 1999359812, 1116544641,
                        new byte[]{})) > 1 ? 1 : 0] = otherKey;
                String otherAccountId = ((SBContactsItem) otherMapMethod.invoke(otherMap, otherArgs)).getAccountId();
                Class accountClass = accountId.getClass();
                // The comparison is called on the first item's account id, so that value must be
                // non-null, and its Integer result decides the relative order of the two items.
                String compareMethodName = XorStringDecoder.decryptBytesSeed3(-1063577866, 560330195, new byte[]{});
                Class[] compareParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(769172410, 2116113726,
                        new byte[]{})) > 0 ? 1 : 0];
                compareParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1200263655, 1999359812, 1116544641,
                        new byte[]{})) > 1 ? 1 : 0] = String.class;
                return (Integer) accountClass.getMethod(compareMethodName, compareParamTypes).invoke(accountId, otherAccountId);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Shadows the outer sneakyThrow inside this class and works the same way, rethrowing
         * without a checked declaration so compare can keep Comparator's signature.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

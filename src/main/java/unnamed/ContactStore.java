/*
 * Holds contact data in one shared instance that is created on first use. It keeps two maps of
 * SBContactsItem (primary and secondary), an index keyed by subtitle, and three lists for
 * contacts, favorites and recents. addContact and addDetailedContact build an item and take its
 * display name from formatDisplayName, which reads primaryContacts and may call maskText. They
 * append the item to contactList, add it to favoriteList when a check passes, index it and set
 * loaded. sortLists then orders both lists with NameComparator, which also reads primaryContacts,
 * so primary entries must be put before contacts are added or sorted. Almost every collection call
 * goes through reflection on class and method names returned at run time by XorStringDecoder, and
 * the array sizes and slot indexes come from parsed decoded numbers.
 */
package unnamed;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers normally use getInstance. No constructor is declared, so the implicit public one also
 * exists, and new ContactStore() gives a separate store that shares no data with the instance.
 */
public class ContactStore {

    /**
     * Assigned on the first getInstance call and never reset anywhere in this class.
     */
    private static ContactStore instance;
    /**
     * Set to true by both add methods after their item is stored. Only setLoaded(false) turns it
     * back, and none of the clear methods touch it.
     */
    private boolean loaded = false;

    /**
     * Keyed by the subtitle strings that formatDisplayName and NameComparator look up.
     * LinkedHashMap keeps insertion order for callers that iterate getPrimary.
     */
    private Map<String, SBContactsItem> primaryContacts = new LinkedHashMap<>();
    /**
     * Written only through putSecondary and read through getSecondary and secondarySize. No other
     * method in this class uses it.
     */
    private Map<String, SBContactsItem> secondaryContacts = new LinkedHashMap<>();
    /**
     * Receives each item built by the add methods, passed with its subtitle as the first argument
     * of a decoded two-argument call. Emptied by clearContactIndex, not by clearLists.
     */
    private Map<String, SBContactsItem> contactIndex = new LinkedHashMap<>();
    /**
     * Each added item is appended here. sortLists reorders it, and selectList returns it when its
     * comparison fails.
     */
    private List<SBContactsItem> contactList = new ArrayList<>();
    /**
     * Gets only the items whose profileImageUrl argument fails the decoded static check. It is
     * sorted alongside contactList and returned by selectList when its comparison passes.
     */
    private List<SBContactsItem> favoriteList = new ArrayList<>();
    /**
     * Appended by addRecent and emptied by clearRecent. clearLists and sortLists leave it alone.
     */
    private List<SBContactsItem> recentList = new ArrayList<>();

    /**
     * Creates the store lazily. Each later call returns the same object, so every caller shares
     * its maps and lists.
     */
    public static ContactStore getInstance() {
        if (instance == null) {
            instance = new ContactStore();
        }
        return instance;
    }

    /**
     * Returns a partly starred form of s. If a decoded static method on a class loaded by name
     * returns true for s, it returns a decoded constant at once; getContacts passes that same
     * constant to selectList. Otherwise a decoded one-String method on s picks one of two masking
     * styles. The stars go into the characters of ChatTextUtils.urlDecodeSafe(s), not of s itself,
     * and s must be non-null once s.getClass() is reached.
     */
    private String maskText(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class is resolved by name on each call, and a ClassNotFoundException goes straight
        // to the caller.
        Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-1511749699, -1282086274, new byte[0]));
        String checkName = XorStringDecoder.decryptBytesSeed11(1614485395, 650206545, -172822439, new byte[0], 756959345);
        // First index to star in the suffix branch. Index 0 is never starred there, so the first
        // character stays readable.
        int start = 1;
        // The parameter array's length and the slot written next both come from comparisons on
        // parsed decoded numbers. The lookup only finds a one-CharSequence method if those
        // comparisons give length one and index zero.
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = s;
        // The Boolean result is unboxed here, so a null return would throw NullPointerException.
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            return XorStringDecoder.decryptBytesSeed12(410050320, 805485541, 2022606199, 83220810, new byte[0]);
        }
        // Passed as the single String argument of the decoded method invoked on s. Its Boolean
        // result chooses the masking style below.
        String suffix = XorStringDecoder.decryptBytesSeed5(-536835389, new byte[0], 1358069635, -627823592);
        Class<?> textClass = s.getClass();
        String matchName = XorStringDecoder.decryptBytesSeed11(196145128, 200495043, -1609177514, new byte[0], 979043839);
        Class[] matchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        matchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = String.class;
        Method matchMethod = textClass.getMethod(matchName, matchTypes);
        Object[] matchArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        matchArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = suffix;
        // Worked out on s itself before urlDecodeSafe runs, so the branch is chosen from the raw
        // input while the stars go into the value returned below.
        boolean matchesSuffix = (Boolean) matchMethod.invoke(s, matchArgs);
        String cleanValue = ChatTextUtils.urlDecodeSafe(s);
        // chars comes from a decoded no-argument method on cleanValue. Starring its elements only
        // changes the string built at the end.
        char[] chars = (char[]) cleanValue.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(1939732066, new byte[0], 2048907791),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0])
                .invoke(cleanValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]);
        if (matchesSuffix) {
            // Mask everything except the first character and, for longer values, the last one
            int length = chars.length;
            // Worked example: length 5 gives endIndex 3, so indexes 1 to 3 are starred and "abcde"
            // becomes "a***e". Length 2 gives endIndex 1 and "ab" becomes "a*". Lengths 0 and 1
            // give a negative endIndex, so nothing is starred.
            int endIndex = length == 2 ? length - 1 : length - 2;
            for (; start <= endIndex; start++) {
                chars[start] = '*';
            }
        } else {
            // n here is the Integer returned by a decoded no-argument method on cleanValue. When n
            // is 3 or less, cleanValue is returned with no stars.
            if (((Integer) cleanValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1107568847, -1227084543, -1987028379)).invoke(cleanValue)).intValue() <= 3) {
                return cleanValue;
            }
            // Mask the two (even length) or three (odd length) middle characters
            if (((Integer) cleanValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1107568847, -1227084543, -1987028379)).invoke(cleanValue)).intValue() % 2 == 0) {
                // With n = 6 and a six-element chars, start2 = (6 - 2) / 2 = 2, so indexes 2 and 3
                // are starred and "abcdef" becomes "ab**ef". These indexes go into chars, so n
                // must not exceed its length.
                int start2 = (((Integer) cleanValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1107568847, -1227084543, -1987028379)).invoke(cleanValue)).intValue() - 2) / 2;
                chars[start2 + 1] = '*';
                chars[start2] = '*';
            } else {
                // With n = 7 and a seven-element chars, start3 = (7 - 3) / 2 = 2, so indexes 2, 3
                // and 4 are starred and "abcdefg" becomes "ab***fg".
                int start3 = (((Integer) cleanValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1107568847, -1227084543, -1987028379)).invoke(cleanValue)).intValue() - 3) / 2;
                chars[start3 + 2] = '*';
                chars[start3 + 1] = '*';
                chars[start3] = '*';
            }
        }
        // A new String is built from the changed array. The early returns above skip this step.
        return new String(chars);
    }

    /**
     * Stores item under str in primaryContacts through a decoded two-Object method found on the
     * map's runtime class. The slot for each argument is picked by the same parsed comparisons
     * used to fill putTypes. formatDisplayName and NameComparator read these entries, so keys must
     * be present before contacts that use them are added or sorted.
     */
    public void putPrimary(String str, SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Map<String, SBContactsItem> map = this.primaryContacts;
        Class<?> mapClass = map.getClass();
        String putName = XorStringDecoder.decryptBytesSeed6(1989631311, 1024715961, new byte[0], -233907335);
        // The same comparison sizes putTypes here and putArgs below, so both arrays have the same
        // length, which invoke needs to match the method's parameters.
        Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = Object.class;
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0] = Object.class;
        Method putMethod = mapClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = str;
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0] = item;
        putMethod.invoke(map, putArgs);
    }

    /**
     * Empties contactList and favoriteList through a decoded no-argument method, the same name
     * every clear method here uses. recentList, contactIndex and both maps need their own clear
     * calls, and loaded keeps its value.
     */
    public void clearLists() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object list = contactList;
        list.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1823063593, 1778303894, -955728504, new byte[0], 1533022101), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]);
        Object list2 = favoriteList;
        list2.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1823063593, 1778303894, -955728504, new byte[0], 1533022101), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(list2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]);
    }

    /**
     * Passes contactList and then favoriteList, each with a fresh NameComparator, to a static
     * (List, Comparator) method of a class loaded by decoded name. The list fields are never
     * reassigned, so any reordering happens on the existing list objects. If the comparator
     * throws, for an item whose subtitle has no primary entry, the error reaches the caller
     * wrapped in InvocationTargetException.
     */
    public void sortLists() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> list = this.contactList;
        NameComparator comparator = new NameComparator();
        Class<?> sorterClass = Class.forName(XorStringDecoder.decryptBytesSeed7(-1506480172, 1502465403, -1357526097, new byte[0]));
        String sortName = XorStringDecoder.decryptBytesSeed12(-1066505276, -1579781334, -1496707896, -401406576, new byte[0]);
        Class[] sortTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) > 3 ? 3 : 2];
        sortTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = List.class;
        sortTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0] = Comparator.class;
        Method sortMethod = sorterClass.getMethod(sortName, sortTypes);
        Object[] sortArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) > 3 ? 3 : 2];
        sortArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = list;
        sortArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0] = comparator;
        // The static method is invoked with a null receiver, and its return value is ignored.
        sortMethod.invoke(null, sortArgs);
        List<SBContactsItem> list2 = this.favoriteList;
        NameComparator comparator2 = new NameComparator();
        Class<?> sorterClass2 = Class.forName(XorStringDecoder.decryptBytesSeed7(-1506480172, 1502465403, -1357526097, new byte[0]));
        String sortName2 = XorStringDecoder.decryptBytesSeed12(-1066505276, -1579781334, -1496707896, -401406576, new byte[0]);
        Class[] sortTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) > 3 ? 3 : 2];
        sortTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = List.class;
        sortTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0] = Comparator.class;
        Method sortMethod2 = sorterClass2.getMethod(sortName2, sortTypes2);
        // This inverted comparison gives the same size as sortArgs above. Unlike the first call,
        // the two slots are filled by the fixed indexes 0 and 1 rather than by parsed comparisons.
        Object[] sortArgs2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) <= 3 ? 2 : 3];
        sortArgs2[0] = list2;
        sortArgs2[1] = comparator2;
        sortMethod2.invoke(null, sortArgs2);
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Both add methods also call this with true. Passing false does not empty any collection.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Hands selectList the same decoded constant that maskText returns when its static check
     * passes. Which list comes back depends on how that constant compares with selectList's
     * decoded selector.
     */
    public List<SBContactsItem> getContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return selectList(XorStringDecoder.decryptBytesSeed12(410050320, 805485541, 2022606199, 83220810, new byte[0]));
    }

    /**
     * Returns favoriteList when a decoded one-Object method, invoked on a decoded selector string
     * with str, returns true, and contactList otherwise. Both are the field objects themselves, so
     * a caller's changes alter the store.
     */
    public List<SBContactsItem> selectList(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String selector = XorStringDecoder.decryptBytesSeed11(176641531, -2094483312, -556149984, new byte[0], -2088867555);
        Class<?> selectorClass = selector.getClass();
        String compareName = XorStringDecoder.decryptBytesSeed7(-409314772, 145879318, -275745597, new byte[0]);
        Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = selectorClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = str;
        // Unboxing the result means a null return from the decoded method would throw here rather
        // than choose a list.
        if ((Boolean) compareMethod.invoke(selector, compareArgs)) {
            return favoriteList;
        }
        return contactList;
    }

    /**
     * Returns the live map, so changes made through it change the store.
     */
    public Map<String, SBContactsItem> getContactIndex() {
        return contactIndex;
    }

    /**
     * Affects only contactIndex. The lists and the other maps keep their contents.
     */
    public void clearContactIndex() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object map = contactIndex;
        map.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1823063593, 1778303894, -955728504, new byte[0], 1533022101), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(map, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]);
    }

    /**
     * If this leaves primaryContacts without an item's subtitle, formatDisplayName returns the raw
     * accountId for that key and NameComparator throws for that item.
     */
    public void clearPrimary() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object map = primaryContacts;
        map.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1823063593, 1778303894, -955728504, new byte[0], 1533022101), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(map, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]);
    }

    /**
     * Unboxes the Integer returned by a decoded no-argument method on primaryContacts. A null
     * result would throw NullPointerException.
     */
    public int primarySize() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ((Integer) primaryContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1874701354, 1214362321, 690875491, 416586181, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(primaryContacts, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0])).intValue();
    }

    /**
     * Returns the live map, so entries put through it also affect formatDisplayName and sorting.
     */
    public Map<String, SBContactsItem> getPrimary() {
        return primaryContacts;
    }

    /**
     * Same steps as putPrimary, but on secondaryContacts. Here putArgs is sized by a different
     * comparison from putTypes, and invoke needs both lengths to equal the method's parameter
     * count.
     */
    public void putSecondary(String str, SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Map<String, SBContactsItem> map = this.secondaryContacts;
        Class<?> mapClass = map.getClass();
        String putName = XorStringDecoder.decryptBytesSeed6(1989631311, 1024715961, new byte[0], -233907335);
        Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = Object.class;
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0] = Object.class;
        Method putMethod = mapClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1197549479, -831534766, -1640370265, new byte[0])) <= 3 ? 2 : 3];
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = str;
        // The inverted comparison picks the same slot as the matching line in putPrimary.
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) <= 0 ? 0 : 1] = item;
        putMethod.invoke(map, putArgs);
    }

    /**
     * Affects only secondaryContacts. The data used for display names and sorting is left
     * unchanged.
     */
    public void clearSecondary() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object map = secondaryContacts;
        map.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1823063593, 1778303894, -955728504, new byte[0], 1533022101), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(map, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, SBContactsItem> getSecondary() {
        return secondaryContacts;
    }

    /**
     * Same lookup as primarySize, but on secondaryContacts, with the same unboxing rule.
     */
    public int secondarySize() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ((Integer) secondaryContacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1874701354, 1214362321, 690875491, 416586181, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(secondaryContacts, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0])).intValue();
    }

    /**
     * Appends item to recentList through a decoded one-Object method. The Boolean it returns is
     * unboxed and then dropped, so a null return would throw, but true and false are treated
     * alike.
     */
    public void addRecent(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> list = this.recentList;
        Class<?> listClass = list.getClass();
        String addName = XorStringDecoder.decryptBytesSeed1(new byte[0], -554356870, 263131609);
        Class[] addTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        addTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = Object.class;
        Method addMethod = listClass.getMethod(addName, addTypes);
        Object[] addArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = item;
        ((Boolean) addMethod.invoke(list, addArgs)).booleanValue();
    }

    /**
     * Returns the live list, which is changed only by addRecent, clearRecent or callers holding
     * this reference.
     */
    public List<SBContactsItem> getRecent() {
        return recentList;
    }

    /**
     * Empties recentList only. The other lists and maps keep their contents.
     */
    public void clearRecent() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object list = recentList;
        list.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1823063593, 1778303894, -955728504, new byte[0], 1533022101), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0]);
    }

    /**
     * Builds an item, appends it to contactList, adds it to favoriteList when profileImageUrl
     * fails the decoded static check, indexes it by subtitle and sets loaded. Arguments go to
     * setters named differently from the parameters: profileImageUrl goes to setDetail, email to
     * setProfileImageUrl, memo to setEmail and accountId to setAccountNumber. setAccountId and
     * setDisplayName both receive the formatted name.
     */
    public void addContact(String accountId, String subtitle, String profileImageUrl, String email, String memo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Runs first because the name depends on primaryContacts under subtitle. memo is passed as
        // the third argument, which formatDisplayName never reads.
        String displayName = formatDisplayName(accountId, subtitle, memo);
        SBContactsItem item = new SBContactsItem();
        item.setAccountId(displayName);
        item.setSubtitle(subtitle);
        item.setDetail(profileImageUrl);
        item.setProfileImageUrl(email);
        // The count is 1 or 0, depending on the parsed comparison.
        item.setCount(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0);
        item.setDisplayName(displayName);
        item.setEmail(memo);
        item.setAccountNumber(accountId);
        List<SBContactsItem> list = this.contactList;
        Class<?> listClass = list.getClass();
        String addName = XorStringDecoder.decryptBytesSeed1(new byte[0], -554356870, 263131609);
        Class[] addTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        addTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = Object.class;
        Method addMethod = listClass.getMethod(addName, addTypes);
        Object[] addArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = item;
        ((Boolean) addMethod.invoke(list, addArgs)).booleanValue();
        // The same static check maskText applies to its input, applied here to profileImageUrl.
        Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-1511749699, -1282086274, new byte[0]));
        String checkName = XorStringDecoder.decryptBytesSeed11(1614485395, 650206545, -172822439, new byte[0], 756959345);
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = profileImageUrl;
        // Only a false result adds the item to favoriteList. The add there uses the same decoded
        // method name as the contactList add.
        if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
            Class[] favoriteTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
            favoriteTypes[0] = Object.class;
            ((Boolean) favoriteList.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -554356870, 263131609), favoriteTypes).invoke(favoriteList, item)).booleanValue();
        }
        // Indexed by subtitle, through the same decoded two-Object method name that putPrimary
        // uses.
        contactIndex.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1989631311, 1024715961, new byte[0], -233907335), Object.class, Object.class).invoke(contactIndex, subtitle, item);
        // Set only after all three collections are updated. An exception earlier leaves loaded
        // unchanged, though the item may already be in contactList.
        setLoaded(true);
    }

    /**
     * Follows the same steps and setter mapping as addContact, and also calls setMemo with the
     * sixth argument. setAccountNumber still receives accountId, not the parameter named
     * accountNumber.
     */
    public void addDetailedContact(String accountId, String subtitle, String profileImageUrl, String email, String memo, String accountNumber) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String displayName = formatDisplayName(accountId, subtitle, memo);
        SBContactsItem item = new SBContactsItem();
        item.setAccountId(displayName);
        item.setSubtitle(subtitle);
        item.setDetail(profileImageUrl);
        item.setProfileImageUrl(email);
        item.setCount(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0);
        item.setDisplayName(displayName);
        item.setEmail(memo);
        item.setAccountNumber(accountId);
        item.setMemo(accountNumber);
        List<SBContactsItem> list = this.contactList;
        Class<?> listClass = list.getClass();
        String addName = XorStringDecoder.decryptBytesSeed1(new byte[0], -554356870, 263131609);
        Class[] addTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        addTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = Object.class;
        Method addMethod = listClass.getMethod(addName, addTypes);
        Object[] addArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = item;
        ((Boolean) addMethod.invoke(list, addArgs)).booleanValue();
        Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-1511749699, -1282086274, new byte[0]));
        String checkName = XorStringDecoder.decryptBytesSeed11(1614485395, 650206545, -172822439, new byte[0], 756959345);
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = profileImageUrl;
        if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
            Class[] favoriteTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
            favoriteTypes[0] = Object.class;
            ((Boolean) favoriteList.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -554356870, 263131609), favoriteTypes).invoke(favoriteList, item)).booleanValue();
        }
        // Uses the same subtitle key as addContact, so both add methods write into one shared
        // index.
        contactIndex.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1989631311, 1024715961, new byte[0], -233907335), Object.class, Object.class).invoke(contactIndex, subtitle, item);
        setLoaded(true);
    }

    /**
     * Looks subtitle up in primaryContacts and returns accountId unchanged when no item comes
     * back. With an item, it starts from that item's account id. If a decoded one-CharSequence
     * method on that name returns false for accountId, it appends a decoded separator,
     * maskText(accountId) and a decoded closing string. The third parameter is never read.
     */
    public String formatDisplayName(String accountId, String subtitle, String nickname) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Map<String, SBContactsItem> map = this.primaryContacts;
        Class<?> mapClass = map.getClass();
        String getName = XorStringDecoder.decryptBytesSeed11(-1495988570, -1497122716, -892856239, new byte[0], -1384579899);
        Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = Object.class;
        Method getMethod = mapClass.getMethod(getName, getTypes);
        Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = subtitle;
        SBContactsItem item = (SBContactsItem) getMethod.invoke(map, getArgs);
        String displayName;
        if (item != null) {
            // The stored item's account id must be non-null, because getClass is called on it
            // next.
            displayName = item.getAccountId();
            Class<?> nameClass = displayName.getClass();
            String compareName = XorStringDecoder.decryptBytesSeed3(-1292448309, -1593973391, new byte[0]);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = CharSequence.class;
            Method compareMethod = nameClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = accountId;
            // Worked example: for stored name N and an accountId A that fails the check, the
            // result is N, then the separator, then maskText(A), then the closing string. A
            // passing check returns N alone.
            if (!(Boolean) compareMethod.invoke(displayName, compareArgs)) {
                String maskedText = maskText(accountId);
                StringBuilder sb = new StringBuilder();
                Class<?> builderClass = sb.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed3(589509249, 328769468, new byte[0]);
                Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1118941159, -137000409, -2118563856, new byte[0])) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -932341234, 2064244513)) > 1 ? 1 : 0] = String.class;
                // Each append is invoked on the builder returned by the previous call. This keeps
                // the order name, separator, masked text, closing.
                StringBuilder afterName = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(sb, displayName);
                String separator = XorStringDecoder.decryptBytesSeed2(1777375444, new byte[0], -981548793);
                StringBuilder afterSeparator = (StringBuilder) afterName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(589509249, 328769468, new byte[0]), String.class)
                        .invoke(afterName, separator);
                StringBuilder afterMasked = (StringBuilder) afterSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(589509249, 328769468, new byte[0]), String.class)
                        .invoke(afterSeparator, maskedText);
                String closing = XorStringDecoder.decryptBytesSeed11(-1045913877, -1726044082, 1730670514, new byte[0], -1312174285);
                StringBuilder afterClosing = (StringBuilder) afterMasked.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(589509249, 328769468, new byte[0]), String.class)
                        .invoke(afterMasked, closing);
                // The final String comes from a decoded no-argument method on the last builder.
                displayName = (String) afterClosing.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 932502504, -1299289728, -837954445))
                        .invoke(afterClosing);
            }
        } else {
            displayName = accountId;
        }
        return displayName;
    }

    /**
     * Orders items by the account id stored in primaryContacts under each item's subtitle, not by
     * the items' own fields. A change to primary entries therefore changes the sort order. As an
     * inner class it reads the enclosing store's map, and its constructor is package-private, so
     * only code in this package can create one.
     */
    public class NameComparator implements Comparator<SBContactsItem> {
        NameComparator() {
        }

        @Override
        public int compare(SBContactsItem a, SBContactsItem b) {
            try {
                Map<String, SBContactsItem> map = ContactStore.this.primaryContacts;
                String key = a.getSubtitle();
                Class<?> mapClass = map.getClass();
                String getName = XorStringDecoder.decryptBytesSeed5(299679650, new byte[0], 68112064, 866189422);
                // These lookups size and index their arrays with decoder calls different from the
                // outer class's, so their values cannot be assumed to equal the outer ones.
                Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{101}, -1417364501, 2091217354, 783703117, -169089708)) > 0 ? 1 : 0];
                getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-128429803, new byte[0], -1592511117, 623390105)) > 1 ? 1 : 0] = Object.class;
                Method getMethod = mapClass.getMethod(getName, getTypes);
                Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{101}, -1417364501, 2091217354, 783703117, -169089708)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-128429803, new byte[0], -1592511117, 623390105)) > 1 ? 1 : 0] = key;
                // If a's subtitle has no primary entry, the cast gives null and getAccountId
                // throws NullPointerException, which the catch below rethrows.
                String l = ((SBContactsItem) getMethod.invoke(map, getArgs)).getAccountId();
                Map<String, SBContactsItem> map2 = ContactStore.this.primaryContacts;
                String key2 = b.getSubtitle();
                Class<?> mapClass2 = map2.getClass();
                String getName2 = XorStringDecoder.decryptBytesSeed5(299679650, new byte[0], 68112064, 866189422);
                Class[] getTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{101}, -1417364501, 2091217354, 783703117, -169089708)) > 0 ? 1 : 0];
                getTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-128429803, new byte[0], -1592511117, 623390105)) > 1 ? 1 : 0] = Object.class;
                Method getMethod2 = mapClass2.getMethod(getName2, getTypes2);
                Object[] getArgs2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{101}, -1417364501, 2091217354, 783703117, -169089708)) > 0 ? 1 : 0];
                getArgs2[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-128429803, new byte[0], -1592511117, 623390105)) > 1 ? 1 : 0] = key2;
                // The same rule applies to b: its subtitle must be a key in primaryContacts.
                String r = ((SBContactsItem) getMethod2.invoke(map2, getArgs2)).getAccountId();
                Class<?> textClass = l.getClass();
                String compareName = XorStringDecoder.decryptBytesSeed6(843272236, 81124684, new byte[0], 348821096);
                Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{101}, -1417364501, 2091217354, 783703117, -169089708)) > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-128429803, new byte[0], -1592511117, 623390105)) > 1 ? 1 : 0] = String.class;
                // The result is the Integer from a decoded one-String method invoked on l with r.
                // l must be non-null for getClass to work.
                return (Integer) textClass.getMethod(compareName, compareTypes).invoke(l, r);
            } catch (Throwable thrown) {
                // Every throwable, including checked reflective exceptions, leaves compare
                // unchanged. compare cannot declare checked exceptions itself.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
            // The RuntimeException return type only lets callers write throw rethrow(...); the
            // method never returns normally.
            throw (T) thrown;
        }
    }
}

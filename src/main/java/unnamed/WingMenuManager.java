/*
 * Keeps four lists of WingMenuData that start empty and are filled either from JSON (load, which
 * passes each array element to addMenu) or from ready-made items (addMenuData), and are emptied by
 * clearAll. addMenu copies string fields from a menu object and its nested object into a new
 * WingMenuData, then sends it to one list by comparing four constants from XorStringDecoder with
 * the value it stored as the icon URL. A preferBefore flag picks between inserting at index 0 and
 * appending. Most string, list and JSON calls are made by reflection, with method names returned
 * by XorStringDecoder. Any throwable leaves through sneakyThrow with its own type, so callers see
 * no checked exceptions declared.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.view.totalmenu.WingMenuData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four lists are the only state that calls change; each list method here works on them in
 * place, and nothing in this class synchronizes access, so calls are expected to come from one
 * thread at a time.
 */
public class WingMenuManager {

    /**
     * Tag passed as the first argument to every AppLog.logDebugTagged call in this class.
     */
    private static final String logTag = "";

    /**
     * Set by load from its argument and null until load runs.
     */
    private Context context = null;

    /**
     * Holds items whose icon URL matches the first constant compared in addMenu and addMenuData.
     */
    private List<WingMenuData> mainMenus;
    /**
     * Holds items whose icon URL matches the second constant; addMenu may take items out of this
     * list when it inserts with preferBefore.
     */
    private List<WingMenuData> subMenus;
    /**
     * Holds items whose icon URL matches the third constant.
     */
    private List<WingMenuData> otherMenus;
    /**
     * Holds items whose icon URL matches the fourth constant; an item matching none of the four
     * constants goes into no list.
     */
    private List<WingMenuData> extraMenus;

    /**
     * Writes a fixed opening line, then one line per list (a prefix, the integer count from that
     * list, and a suffix), then a closing line, in the order main, sub, other, extra. Called at
     * the end of load so the log shows what was parsed.
     */
    private void logListSizes() {
        // Every reflective step below can throw, including InvocationTargetException from the
        // invoked method; all of them are caught together and rethrown unchanged.
        try {
            // The opening log line, built from bytes and seeds by XorStringDecoder.
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 916097065, -210839223));

            // Each list line is built as a fresh StringBuilder so the four lines do not share
            // text.
            StringBuilder mainBuilder = new StringBuilder();
            // Text placed before the main list count.
            String mainPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -468286569, -1996812031, 760828024, 773447656);
            // Method name used for each append-style call on the StringBuilder below; the same
            // decoder arguments give the same name at every such call in this class.
            String appendName = XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{});
            // Length is 1 when the number parsed from the decoder result is above 0, otherwise 0;
            // the single slot must exist for the assignment on the next line to succeed.
            Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // Index is 1 when the parsed number is above 1, otherwise 0; with a length-1 array
            // only index 0 fits, and any other outcome throws ArrayIndexOutOfBoundsException,
            // which the catch rethrows.
            prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = String.class;
            // Looks up a public StringBuilder method that takes one String parameter, using the
            // name and type array built above.
            Method appendString = mainBuilder.getClass().getMethod(appendName, prefixTypes);
            // Argument array sized by the same test as the type array, so the two stay the same
            // length for invoke.
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // Filled at the same index as the parameter type, so the prefix lines up with its
            // String parameter.
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = mainPrefix;
            // The invoked method's return value is cast to StringBuilder and used as the builder
            // for the next steps.
            StringBuilder mainLine = (StringBuilder) appendString.invoke(mainBuilder, prefixArgs);
            // Calls a method found by name on mainMenus, using type and argument arrays of length
            // 1 or 0 (1 when the parsed number is above 1), and casts the result to Integer;
            // unboxing into an int throws if the call returns null.
            int mainCount = (Integer) mainMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 174821074, 2091060983, -1701372326), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]).invoke(mainMenus, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]);
            // Same method name as the prefix append; only the parameter type differs.
            String appendIntName = XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{});
            // One-slot type array, set on the next line to int so the lookup finds the overload
            // that takes a primitive int.
            Class[] countTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // Declaring int.class here rather than Integer.class selects the primitive overload;
            // the boxed count in countArgs is unboxed by invoke.
            countTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = int.class;
            // The lookup is made on mainLine's runtime class, which is StringBuilder as long as
            // the earlier call returned one.
            Method appendInt = mainLine.getClass().getMethod(appendIntName, countTypes);
            Object[] countArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // The autoboxed count is placed at the same index as its parameter type.
            countArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = mainCount;
            // mainLine now holds the prefix followed by the count.
            mainLine = (StringBuilder) appendInt.invoke(mainLine, countArgs);
            // Suffix built from a one-byte array; the same call closes every value that is logged
            // in this class.
            String mainSuffix = XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49});
            // Appends the suffix through a String-parameter lookup; invoke's varargs form saves
            // building the arrays by hand.
            mainLine = (StringBuilder) mainLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(mainLine, mainSuffix);
            // Calls a no-argument method on the builder and casts its result to String before
            // logging; a non-String result throws ClassCastException.
            AppLog.logDebugTagged(logTag, (String) mainLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-524212310, -983882826, 1730016109, new byte[]{}, -86596401)).invoke(mainLine));

            // Same three appends as the main line, with subMenus and its own prefix; the varargs
            // getMethod and invoke overloads replace the explicit arrays.
            StringBuilder subBuilder = new StringBuilder();
            // Text placed before the sub list count.
            String subPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -219289154, -1544987289);
            // Result of the append becomes subLine; the steps below rely on it being a
            // StringBuilder.
            StringBuilder subLine = (StringBuilder) subBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(subBuilder, subPrefix);
            // Count of subMenus, taken with the no-argument method name used for mainMenus.
            int subCount = (Integer) subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 174821074, 2091060983, -1701372326)).invoke(subMenus);
            // Appends the count through the int-parameter overload.
            subLine = (StringBuilder) subLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), int.class).invoke(subLine, subCount);
            // Same suffix as every other logged value.
            String subSuffix = XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49});
            // Closes the sub line with the suffix.
            subLine = (StringBuilder) subLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(subLine, subSuffix);
            // Logs the finished sub line under logTag.
            AppLog.logDebugTagged(logTag, (String) subLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-524212310, -983882826, 1730016109, new byte[]{}, -86596401)).invoke(subLine));

            // Line for otherMenus, built the same way as the sub line.
            StringBuilder otherBuilder = new StringBuilder();
            // Text placed before the other list count.
            String otherPrefix = XorStringDecoder.decryptBytesSeed11(1186147935, -500076568, 57185937, new byte[]{}, 1256108881);
            // Prefix appended into a fresh builder.
            StringBuilder otherLine = (StringBuilder) otherBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(otherBuilder, otherPrefix);
            // Count of otherMenus from the same no-argument method.
            int otherCount = (Integer) otherMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 174821074, 2091060983, -1701372326)).invoke(otherMenus);
            // Count appended through the int-parameter overload.
            otherLine = (StringBuilder) otherLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), int.class).invoke(otherLine, otherCount);
            // Same suffix as every other logged value.
            String otherSuffix = XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49});
            // Closes the other line.
            otherLine = (StringBuilder) otherLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(otherLine, otherSuffix);
            // Logs the other line.
            AppLog.logDebugTagged(logTag, (String) otherLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-524212310, -983882826, 1730016109, new byte[]{}, -86596401)).invoke(otherLine));

            // Line for extraMenus, built the same way as the sub line.
            StringBuilder extraBuilder = new StringBuilder();
            // Text placed before the extra list count.
            String extraPrefix = XorStringDecoder.decryptBytesSeed5(-379286482, -648217583, new byte[]{}, -528230426, 503322383);
            // Prefix appended into a fresh builder.
            StringBuilder extraLine = (StringBuilder) extraBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(extraBuilder, extraPrefix);
            // Count of extraMenus from the same no-argument method.
            int extraCount = (Integer) extraMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 174821074, 2091060983, -1701372326)).invoke(extraMenus);
            // Count appended through the int-parameter overload.
            extraLine = (StringBuilder) extraLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), int.class).invoke(extraLine, extraCount);
            // Same suffix as every other logged value.
            String extraSuffix = XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49});
            // Closes the extra line.
            extraLine = (StringBuilder) extraLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(extraLine, extraSuffix);
            // Logs the extra line.
            AppLog.logDebugTagged(logTag, (String) extraLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-524212310, -983882826, 1730016109, new byte[]{}, -86596401)).invoke(extraLine));

            // Closing log line, written only if the four lines above succeeded.
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed9(-565041507, new byte[]{}, -916759324));
        } catch (Throwable thrown) {
            // Rethrows with the original type; the throw keyword only tells the compiler that this
            // path never returns normally.
            throw sneakyThrow(thrown);
        }
    }

	/**
	 * All four lists start empty, so the getters never return null on a new manager and load or
	 * clearAll can call list methods on them at once.
	 */
	public WingMenuManager() {
        mainMenus = new ArrayList<>();
        subMenus = new ArrayList<>();
        otherMenus = new ArrayList<>();
        extraMenus = new ArrayList<>();
	}

    /**
     * Returns the live list rather than a copy, so callers that change it change the manager's
     * state.
     */
    public List<WingMenuData> getMainMenus() {
        return mainMenus;
    }

    /**
     * Returns the live list; addMenu may later remove items from it when inserting with
     * preferBefore.
     */
    public List<WingMenuData> getSubMenus() {
        return subMenus;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<WingMenuData> getOtherMenus() {
        return otherMenus;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<WingMenuData> getExtraMenus() {
        return extraMenus;
    }

    /**
     * Reads a string field from menusData, parses it as a JSONArray and passes each element to
     * addMenu, then logs the list sizes. Items are added to whatever the lists already hold; call
     * clearAll first to rebuild from scratch.
     */
    public void load(Context context, JSONObject menusData) {
        try {
            // Stored before parsing, so it is set even when the JSON turns out to be invalid.
            this.context = context;

            // Declared outside the inner try so it stays null if parsing fails.
            JSONArray menuInfos = null;
            try {
                // optString returns an empty string when the key is missing, which makes the
                // JSONArray constructor below throw JSONException instead of letting a null reach
                // it.
                String menuInfosStr = menusData.optString(XorStringDecoder.decryptBytesSeed5(-1765281474, 1794291381, new byte[]{}, 124700621, 765086406));
                // Logs the raw array text between a decoded prefix and the shared suffix before it
                // is parsed.
                AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1789350167, 2012637990, 1465610756) + menuInfosStr + XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49}));
                // Throws JSONException when the text is not a JSON array; the catch below then
                // skips the whole loop.
                menuInfos = new JSONArray(menuInfosStr);
                // Start index is 1 when the parsed number is above 1, otherwise 0, the same test
                // used for array indices elsewhere in the class.
                for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0; i < menuInfos.length(); i++) {
                    // One log line per element, written before that element is added.
                    AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(-1031137114, -1456879099, new byte[]{}, 643360437));
                    // getJSONObject throws JSONException for an element that is not an object,
                    // which ends the loop early; the preferBefore flag is true only when the
                    // parsed number is above 1. Items added before a failure stay in the lists.
                    addMenu(menuInfos.getJSONObject(i), Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1);
                }
            } catch (JSONException e) {
                // Calls a no-argument method on the exception, found by name, with a zero- or
                // one-slot array chosen by the same parsed-number test. A failure inside addMenu's
                // reflective calls arrives as InvocationTargetException rather than JSONException
                // and is not caught here.
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(1260326044, new byte[]{}, 1106265264, 186184791), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]);
            }

            // Runs after both success and a caught JSONException, so the log shows how many items
            // were added before any failure.
            logListSizes();
        } catch (Throwable thrown) {
            // Any throwable other than the JSONException caught above, including one from
            // logListSizes, leaves load here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a WingMenuData from menu and its nested object, then adds it to the list chosen by
     * the value it stores as the icon URL. preferBefore true puts it at index 0, false appends it:
     * with [A, B] and new item C the list becomes [C, A, B] or [A, B, C]. For the sub list,
     * preferBefore first removes items whose badge starts with the same character.
     */
    public void addMenu(JSONObject menu, boolean preferBefore) throws JSONException {
        // Failures of reflective calls, casts and null receivers are all caught here and rethrown
        // unchanged.
        try {
            // First the whole menu object is logged as one line.
            StringBuilder menuBuilder = new StringBuilder();
            // Text placed before the logged menu.
            String menuPrefix = XorStringDecoder.decryptBytesSeed11(-1118154033, -711594107, -1157665994, new byte[]{}, 1046033244);
            // Append method name, the same one used for every builder in the class.
            String appendName = XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{});
            // One-slot type array, filled with String.class on the next line.
            Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // Same index test as in logListSizes; only index 0 fits a one-slot array.
            prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = String.class;
            // Looks up the String-parameter overload for the prefix.
            Method appendString = menuBuilder.getClass().getMethod(appendName, prefixTypes);
            // Argument array sized to match prefixTypes.
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // Prefix placed at the same index as its parameter type.
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = menuPrefix;
            // The invoked method's return value is used as the builder from here on.
            StringBuilder menuLine = (StringBuilder) appendString.invoke(menuBuilder, prefixArgs);
            // Same append name again, looked up this time with an Object parameter.
            String appendObjectName = XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{});
            // One-slot type array, set to Object.class on the next line.
            Class[] menuTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // Object.class selects the overload that takes any object, so menu is appended through
            // its own string form.
            menuTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = Object.class;
            // Lookup made on the runtime class of menuLine.
            Method appendObject = menuLine.getClass().getMethod(appendObjectName, menuTypes);
            // Argument array sized to match menuTypes.
            Object[] menuArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // The JSON object itself is the argument, not a copy of its text.
            menuArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = menu;
            // menuLine now holds prefix and menu.
            menuLine = (StringBuilder) appendObject.invoke(menuLine, menuArgs);
            // Same suffix as every other logged value.
            String menuSuffix = XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49});
            // Same append name, looked up with a String parameter for the suffix.
            String appendSuffixName = XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{});
            // One-slot type array for the suffix lookup.
            Class[] suffixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // String.class so the suffix goes through the String overload.
            suffixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = String.class;
            // Closes the menu line with the suffix.
            menuLine = (StringBuilder) menuLine.getClass().getMethod(appendSuffixName, suffixTypes).invoke(menuLine, menuSuffix);
            // Logs the finished line; a non-String result from the no-argument call throws
            // ClassCastException.
            AppLog.logDebugTagged(logTag, (String) menuLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-524212310, -983882826, 1730016109, new byte[]{}, -86596401)).invoke(menuLine));

            // Reads a value from the outer menu object by a one-String-parameter method and casts
            // it to String; it becomes the item's id.
            String tabId = (String) menu.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menu, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1017757859, -219268762));

            // The id is logged as its own line before the nested object is read.
            StringBuilder tabIdBuilder = new StringBuilder();
            String tabIdPrefix = XorStringDecoder.decryptBytesSeed4(877046731, new byte[]{}, -886538200, 595823489);
            // Prefix appended into a fresh builder.
            StringBuilder tabIdLine = (StringBuilder) tabIdBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(tabIdBuilder, tabIdPrefix);
            // The id is appended as a String; a null id goes in through the String overload.
            tabIdLine = (StringBuilder) tabIdLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(tabIdLine, tabId);
            // Same suffix as every other logged value.
            String tabIdSuffix = XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49});
            // Closes the id line.
            tabIdLine = (StringBuilder) tabIdLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(tabIdLine, tabIdSuffix);
            // Logs the id line.
            AppLog.logDebugTagged(logTag, (String) tabIdLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-524212310, -983882826, 1730016109, new byte[]{}, -86596401)).invoke(tabIdLine));

            // Reads the nested object from menu by another one-String-parameter method, cast to
            // JSONObject; every later field except the icon name is read from it.
            JSONObject menuInfo = (JSONObject) menu.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1245197115, new byte[]{}, -1959644004, -1102200268, -215585907), String.class).invoke(menu, XorStringDecoder.decryptBytesSeed7(1696666624, -1108287599, 878065294, new byte[]{}));
            // A null nested object ends the call with no item built and no list changed.
            if(menuInfo == null)
                return;
            // A new item is created only once the nested object is known to exist.
            WingMenuData menuData = new WingMenuData();
            // The id comes from the outer object, not the nested one.
            menuData.setId(tabId);

            // Each field below is read from the nested object with the same String-returning
            // method and a different key, and handed to one setter.
            String tabName = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed9(-2003404903, new byte[]{}, -1791041715));
            // Title from the nested object.
            menuData.setTitle(tabName);

            // Subtitle from the nested object.
            String msgText = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 484370269, -1773929615));
            // Stored as the item's subtitle.
            menuData.setSubtitle(msgText);

            // Read from the nested object and stored as the link URL.
            String card = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed6(-1973458638, 1096365911, new byte[]{}, -226142963));
            // Stored as the item's link URL.
            menuData.setLinkUrl(card);

            // Read from the nested object and stored through setExtra.
            String icon = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1898505891, -1305373607));
            // Stored through setExtra.
            menuData.setExtra(icon);

            // Read from the nested object and stored through setUrl.
            String imgKey = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed10(1956177989, new byte[]{}, -1119589690, -821527048, -1669761214));
            // Stored through setUrl.
            menuData.setUrl(imgKey);

            // Read from the nested object and stored as the summary.
            String iconText = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed9(617605441, new byte[]{}, 521208501));
            // Stored as the summary.
            menuData.setSummary(iconText);

            // Read from the nested object and stored as the color.
            String rollOverImgUrl = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 999772774, 1209911802, -663618703, 692889585));
            // Stored as the color.
            menuData.setColor(rollOverImgUrl);

            // This value, stored as the icon URL, is what the constant comparisons below use to
            // pick the list.
            String imgUrl = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed4(1025098865, new byte[]{}, 381356575, -1393164646));
            // addMenuData reads the icon URL back to route a ready-made item the same way.
            menuData.setIconUrl(imgUrl);

            // Stored as the badge; its first character is the key used when preferBefore clears
            // part of the sub list.
            String imgCot = (String) menuInfo.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menuInfo, XorStringDecoder.decryptBytesSeed2(new byte[]{}, -1749485626, 1444827067, 1591206837));
            // Stored as the badge.
            menuData.setBadge(imgCot);

            // Unlike the fields above, this one is read from the outer menu object.
            String imgImg = (String) menu.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(963911314, -673915620, 1474789255, -996815608, new byte[]{}), String.class).invoke(menu, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -123838410, -1095037574, -1947746803, 633022393));
            // Stored as the icon name.
            menuData.setIconName(imgImg);

            // The icon name is logged on its own line with a prefix and the shared suffix.
            StringBuilder imgImgBuilder = new StringBuilder();
            String imgImgPrefix = XorStringDecoder.decryptBytesSeed7(-1219189438, -43429234, -1182419794, new byte[]{});
            // Prefix appended into a fresh builder.
            StringBuilder imgImgLine = (StringBuilder) imgImgBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(imgImgBuilder, imgImgPrefix);
            // Icon name appended as a String.
            imgImgLine = (StringBuilder) imgImgLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(imgImgLine, imgImg);
            // Same suffix as every other logged value.
            String imgImgSuffix = XorStringDecoder.decryptBytesSeed3(-1335572955, 1228351476, new byte[]{-49});
            // Closes the icon-name line.
            imgImgLine = (StringBuilder) imgImgLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1049380239, 1692601483, -1543364967, new byte[]{}), String.class).invoke(imgImgLine, imgImgSuffix);
            // Logs the icon-name line.
            AppLog.logDebugTagged(logTag, (String) imgImgLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-524212310, -983882826, 1730016109, new byte[]{}, -86596401)).invoke(imgImgLine));

            // The first of four constants checked in turn; the first match decides the list and
            // later constants are not checked.
            String mainKind = XorStringDecoder.decryptBytesSeed3(-1936413349, -810229789, new byte[]{-126, 20});
            // The constant is the receiver and imgUrl the argument, so a null imgUrl is passed in
            // rather than used as a receiver.
            if ((Boolean) mainKind.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860), Object.class).invoke(mainKind, imgUrl)) {
                // The two-parameter (int, Object) method with index 0 puts the item at the front;
                // the one-parameter form adds it at the end.
                if (preferBefore)
                    mainMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), int.class, Object.class).invoke(mainMenus, 0, menuData);
                else
                    ((Boolean) mainMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), Object.class).invoke(mainMenus, menuData)).booleanValue();
            } else {
                // Second constant, checked only when the first did not match.
                String subKind = XorStringDecoder.decryptBytesSeed2(new byte[]{}, -465238667, -309234524, 1572950810);
                // A match routes the item to subMenus.
                if ((Boolean) subKind.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860), Object.class).invoke(subKind, imgUrl)) {
                    // Before inserting at the front, removes existing sub items whose badge begins
                    // with the same character as the new item's badge.
                    if (preferBefore) {

                        // Calls a (int, int) method on the new badge with 0 and 1; a null badge
                        // makes getClass throw NullPointerException, which leaves through
                        // sneakyThrow.
                        String refString = (String) imgCot.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(78709109, new byte[]{}, 566567376), int.class, int.class).invoke(imgCot, 0, 1);
                        // Matches are collected here first, so the index scan over subMenus
                        // finishes before subMenus is changed.
                        List<WingMenuData> tmpMenuList = new ArrayList<>();
                        // The bound is read through the no-argument method on every pass.
                        for (int i = 0; i < ((Integer) subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 174821074, 2091060983, -1701372326)).invoke(subMenus)).intValue(); i++) {
                            // Fetches the item at index i through a one-int-parameter method.
                            WingMenuData curSubMenuData = (WingMenuData) subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -618233830, 1462845865, -1042452544, -639501046), int.class).invoke(subMenus, i);
                            // Every existing sub item must have a non-null badge, or the next line
                            // throws.
                            String curSubMenuBadge = curSubMenuData.getBadge();
                            // Same (0, 1) call on the existing badge, giving the key to compare.
                            String curSubMenuRefString = (String) curSubMenuBadge.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(78709109, new byte[]{}, 566567376), int.class, int.class).invoke(curSubMenuBadge, 0, 1);
                            // Items whose key equals the new item's key are collected for removal.
                            if ((Boolean) curSubMenuRefString.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860), Object.class).invoke(curSubMenuRefString, refString)) {
                                ((Boolean) tmpMenuList.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), Object.class).invoke(tmpMenuList, curSubMenuData)).booleanValue();
                            }
                        }
                        // Second pass over the collected items only.
                        for (int i = 0; i < ((Integer) tmpMenuList.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 174821074, 2091060983, -1701372326)).invoke(tmpMenuList)).intValue(); i++) {
                            // Kept as Object because it is passed straight back to a method that
                            // takes Object.
                            Object curSubMenuData = tmpMenuList.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -618233830, 1462845865, -1042452544, -639501046), int.class).invoke(tmpMenuList, i);
                            ((Boolean) subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-490031241, 1517184385, -131550752, new byte[]{}), Object.class).invoke(subMenus, curSubMenuData)).booleanValue();
                        }
                        // The new item goes to index 0 after the matching items have been handled,
                        // so it ends up first in the list.
                        subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), int.class, Object.class).invoke(subMenus, 0, menuData);
                    } else {
                        ((Boolean) subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), Object.class).invoke(subMenus, menuData)).booleanValue();
                    }
                } else {
                    // Third constant, checked only when the first two did not match.
                    String otherKind = XorStringDecoder.decryptBytesSeed5(1678267952, 949137393, new byte[]{}, -758303606, -1472080112);
                    // A match routes the item to otherMenus.
                    if ((Boolean) otherKind.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860), Object.class).invoke(otherKind, imgUrl)) {
                        // Front insert or append, as for the main list.
                        if (preferBefore)
                            otherMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), int.class, Object.class).invoke(otherMenus, 0, menuData);
                        else
                            ((Boolean) otherMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), Object.class).invoke(otherMenus, menuData)).booleanValue();
                    } else {
                        // Fourth constant; with no match and no else branch, the built item is
                        // dropped.
                        String extraKind = XorStringDecoder.decryptBytesSeed10(1350668365, new byte[]{}, -1986421758, 736708481, -198697311);
                        // A match routes the item to extraMenus.
                        if ((Boolean) extraKind.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860), Object.class).invoke(extraKind, imgUrl)) {
                            // Front insert or append, as for the main list.
                            if (preferBefore)
                                extraMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), int.class, Object.class).invoke(extraMenus, 0, menuData);
                            else
                                ((Boolean) extraMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 706890383, 249177634, 1314605512, 1931447772), Object.class).invoke(extraMenus, menuData)).booleanValue();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The declared JSONException can only come from here, since the rethrow keeps the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls the same no-argument method on each of the four lists, in the order main, sub, other,
     * extra.
     */
    public void clearAll() {
        // A throw on one list leaves the lists after it unchanged.
        try {
            // Type and argument arrays have length 1 or 0, chosen by the parsed-number test used
            // throughout the class.
            mainMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1388230357, 1194189649, 1162130853), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]).invoke(mainMenus, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]);
            // Same call on subMenus.
            subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1388230357, 1194189649, 1162130853), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]).invoke(subMenus, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]);
            // Same call on otherMenus.
            otherMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1388230357, 1194189649, 1162130853), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]).invoke(otherMenus, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]);
            // Same call on extraMenus.
            extraMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1388230357, 1194189649, 1162130853), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]).invoke(extraMenus, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Routes an item that is already built by its icon URL, using the same four constants and
     * order as addMenu. It always adds at the end through a one-Object-parameter method and never
     * clears part of the sub list. An item matching no constant is ignored.
     */
    public void addMenuData(WingMenuData menuData) {
        try {
            // Named imgCot here, but the value read is the icon URL, the field addMenu routes on.
            String imgCot = menuData.getIconUrl();
            // First constant, the same one addMenu compares first.
            String mainKind = XorStringDecoder.decryptBytesSeed3(-1936413349, -810229789, new byte[]{-126, 20});
            // Name of the one-Object-parameter comparison method used for all four checks.
            String equalsName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860);
            // One-slot type array for the comparison lookup.
            Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // Set to Object.class so the comparison accepts any argument, including null.
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = Object.class;
            // Looked up on the constant's class, which is the receiver.
            Method equalsMethod = mainKind.getClass().getMethod(equalsName, equalsTypes);
            // Argument array sized to match equalsTypes.
            Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
            // The item's icon URL is the only argument.
            equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = imgCot;
            // Holds whichever list call ran, so one statement after the branches can unbox it.
            Object result;
            // A match sends the item to mainMenus.
            if ((Boolean) equalsMethod.invoke(mainKind, equalsArgs)) {
                // The one-Object-parameter method name used on the list for every kind here.
                String mainMethodName = XorStringDecoder.decryptBytesSeed7(-490031241, 1517184385, -131550752, new byte[]{});
                // One-slot type array for the list lookup.
                Class[] mainTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
                // Object.class matches the list's erased element type.
                mainTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = Object.class;
                // Looked up on mainMenus' runtime class.
                Method mainMethod = mainMenus.getClass().getMethod(mainMethodName, mainTypes);
                // Argument array sized to match mainTypes.
                Object[] mainArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
                // The item itself is the argument.
                mainArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = menuData;
                // Result kept for the shared unboxing after the branches.
                result = mainMethod.invoke(mainMenus, mainArgs);
            } else {
                // Second constant, checked only when the first did not match.
                String subKind = XorStringDecoder.decryptBytesSeed2(new byte[]{}, -465238667, -309234524, 1572950810);
                // Same comparison method name.
                String subEqualsName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860);
                // One-slot type array for the comparison.
                Class[] subEqualsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-149608177, -1906639757, 1494360988, new byte[]{}, 1519343308)) > 0 ? 1 : 0];
                // Object.class, as for the first check.
                subEqualsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2122360002, 755348774, -1095272798, 460034673)) > 1 ? 1 : 0] = Object.class;
                // A match sends the item to subMenus.
                if ((Boolean) subKind.getClass().getMethod(subEqualsName, subEqualsTypes).invoke(subKind, imgCot)) {
                    // Uses the same one-Object-parameter list method as the main branch.
                    result = subMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-490031241, 1517184385, -131550752, new byte[]{}), Object.class).invoke(subMenus, menuData);
                } else {
                    // Third constant.
                    String otherKind = XorStringDecoder.decryptBytesSeed5(1678267952, 949137393, new byte[]{}, -758303606, -1472080112);
                    // A match sends the item to otherMenus.
                    if ((Boolean) otherKind.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860), Object.class).invoke(otherKind, imgCot)) {
                        // Same list call on otherMenus.
                        result = otherMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-490031241, 1517184385, -131550752, new byte[]{}), Object.class).invoke(otherMenus, menuData);
                    } else {
                        // Fourth and last constant.
                        String extraKind = XorStringDecoder.decryptBytesSeed10(1350668365, new byte[]{}, -1986421758, 736708481, -198697311);
                        // With no match the method returns before the shared unboxing, since
                        // result was never assigned.
                        if (!(Boolean) extraKind.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 753984086, 548277095, 902877280, -461820860), Object.class).invoke(extraKind, imgCot)) {
                            // No list changes for an unmatched icon URL.
                            return;
                        }
                        // Same list call on extraMenus.
                        result = extraMenus.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-490031241, 1517184385, -131550752, new byte[]{}), Object.class).invoke(extraMenus, menuData);
                    }
                }
            }
            ((Boolean) result).booleanValue();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and does nothing at run time, so the original
        // throwable is thrown as is; the declared RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}

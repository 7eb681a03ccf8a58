/*
 * Builds a query from a Bundle of key/value strings and hands it to a CommonActivity for
 * navigation, and separately parses a JSON response into twenty-four string fields plus a list of
 * seven-field items. buildAndNavigate fills a Bundle through reflective calls whose method names,
 * keys and values come from StringDecoder. It turns the Bundle into a query with BundleFormatter,
 * logs it, and passes it to openPageWithTarget. parseResponse reads a nested object from the given
 * JSON, copies values into the public fields, and appends one ListItem per array element to items.
 * The two methods share only the log tag, not any parsed state.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parsed results live in public mutable fields that callers read after parseResponse has run;
 * nothing here resets them between calls.
 */
public class ResponseParser {

	/**
	 * Simple class name, used as the tag for every log call and as the first piece of the query
	 * log line.
	 */
	private final String tag = ResponseParser.class.getSimpleName();
	
	/**
	 * Inner, non-static class, so each instance keeps a reference to the enclosing parser;
	 * parseResponse creates one per element of the response array.
	 */
	public class ListItem {
		public String itemValue1;
		public String itemValue2;
		public String itemValue3;
		public String itemValue4;
		public String itemValue5;
		public String itemValue6;
		public String itemValue7;
	}

	/**
	 * Each stays null until parseResponse assigns it whatever ChannelTextUtil.getStringSafe
	 * returns for that field's key.
	 */
	public String responseValue1;
	public String responseValue2;
	public String responseValue3;
	public String responseValue4;
	public String responseValue5;
	public String responseValue6;
	public String responseValue7;
	public String responseValue8;
	public String responseValue9;
	public String responseValue10;
	public String responseValue11;
	public String responseValue12;
	public String responseValue13;
	public String responseValue14;
	public String responseValue15;
	public String responseValue16;
	public String responseValue17;
	public String responseValue18;
	public String responseValue19;
	public String responseValue20;
	public String responseValue21;
	public String responseValue22;
	public String responseValue23;
	public String responseValue24;

	/**
	 * Only ever appended to, so a second parseResponse call adds its entries after those of the
	 * first.
	 */
	public List<ListItem> items = new ArrayList<ListItem>();

	/**
	 * Returns the same query it passes to openPageWithTarget; reflection failures and
	 * NumberFormatException from Integer.parseInt propagate to the caller.
	 */
	public String buildAndNavigate(CommonActivity activity, String queryString) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		Logger2.logDebugTagged(tag, StringDecoder.decryptBytesSeed4(new byte[]{}, -172698471, 175092176, 1594239344));
		// params is the only source of the query and receives two entries before it is converted.
		Bundle params = new Bundle();
		String key = StringDecoder.decryptBytesSeed3(1780583005, -1146470278, -1162027357, new byte[]{});
		String value = StringDecoder.decryptBytesSeed3(2062862233, -1144050797, -2097114489, new byte[]{});

		// The method is resolved at runtime by a decoded name rather than called directly, so the
		// compiler cannot check that it exists.
		Class<?> clazz = params.getClass();
		String putStringStr = StringDecoder.decryptBytesSeed10(90105329, -418202854, new byte[]{}, -675683358, -386474178);
		// The type array has length 3 or 2, depending on whether a number parsed from decoded text
		// exceeds 3; the next two lines put String at index 0 or 1 through similar comparisons.
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{}, -1918540332, 393902431, 649900178, 1770271621)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 215224041, -864487331)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-232323860, -1786608581, new byte[]{}, -579800972, 514743784)) > 0 ? 1 : 0] = String.class;
		// getMethod throws NoSuchMethodException unless a public method with exactly these
		// parameter types exists on the Bundle class.
		Method putString1 = clazz.getMethod(putStringStr, paramTypes);
		// The index choices repeat the decoder calls used for the type array, so key and value
		// land in the positions the looked-up method expects.
		Object[] values = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{}, -1918540332, 393902431, 649900178, 1770271621)) > 1 ? 2 : 1];
		values[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 215224041, -864487331)) > 1 ? 1 : 0] = key;
		values[Integer.parseInt(StringDecoder.decryptBytesSeed10(-232323860, -1786608581, new byte[]{}, -579800972, 514743784)) > 0 ? 1 : 0] = value;
		putString1.invoke(params, values);

		// The second entry pairs a decoded key with the caller's queryString, so the caller's text
		// ends up inside the query.
		String key2 = StringDecoder.decryptBytesSeed4(new byte[]{}, -1525694281, 1515752329, -1912781445);
		Class<?> clazz2 = params.getClass();
		String putStringStr2 = StringDecoder.decryptBytesSeed10(90105329, -418202854, new byte[]{}, -675683358, -386474178);
		Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{}, -1918540332, 393902431, 649900178, 1770271621)) > 3 ? 3 : 2];
		paramTypes2[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 215224041, -864487331)) > 1 ? 1 : 0] = String.class;
		paramTypes2[Integer.parseInt(StringDecoder.decryptBytesSeed10(-232323860, -1786608581, new byte[]{}, -579800972, 514743784)) > 0 ? 1 : 0] = String.class;
		Method putString2 = clazz2.getMethod(putStringStr2, paramTypes2);
		Object[] values2 = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{}, -1918540332, 393902431, 649900178, 1770271621)) > 1 ? 2 : 1];
		// Key first and queryString second, matching the order of the two String parameters.
		values2[0] = key2;
		values2[1] = queryString;
		putString2.invoke(params, values2);

		// Called only after both entries are stored, so the query includes both.
		String query = BundleFormatter.bundleToQuery(params);

        // The log line is assembled by three reflective calls of one decoded method with a String
        // argument. Each result is cast back to StringBuilder, so that method must return a
        // StringBuilder or the cast throws ClassCastException.
        StringBuilder logSb = new StringBuilder();
        logSb = (StringBuilder)logSb.getClass().getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, -139362185, 376618671, -341106915), String.class).invoke(logSb, tag);
        logSb = (StringBuilder)logSb.getClass().getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, -139362185, 376618671, -341106915), String.class).invoke(logSb, StringDecoder.decryptBytesSeed10(-846307678, -659661027, new byte[]{}, 1600952121, 1445658098));
        // The query is URL-decoded only for logging; the returned and navigated query stays as
        // BundleFormatter produced it.
        logSb = (StringBuilder)logSb.getClass().getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, -139362185, 376618671, -341106915), String.class).invoke(logSb, ChannelTextUtil.urlDecodeSafe(query));
        // A fourth, argument-free reflective call produces the String that is logged at verbose
        // level.
        Logger2.logVerboseTagged(tag, (String)logSb.getClass().getMethod(StringDecoder.decryptBytesSeed9(2123143217, new byte[]{}, -1152896294, -798947794, -1425864497)).invoke(logSb));

		// A separate Bundle passed with the query; its value uses the same decoder arguments as
		// value above, so both Bundles carry the same text.
		Bundle data = new Bundle();
		String dataKey = StringDecoder.decryptBytesSeed1(new byte[]{}, 1592225446, 473076997);
		String dataVal = StringDecoder.decryptBytesSeed3(2062862233, -1144050797, -2097114489, new byte[]{});
		data.getClass().getMethod(StringDecoder.decryptBytesSeed10(90105329, -418202854, new byte[]{}, -675683358, -386474178), String.class, String.class).invoke(data, dataKey, dataVal);

		// Navigation uses the activity's current title, the query and data, and it happens before
		// returning, so callers get the query only after the page has been opened.
		activity.openPageWithTarget(activity.currentTitle(), query, data);
		return query;
	}

	/**
	 * The body sits inside a catch of Exception, so a failure partway through stops the copying.
	 * Fields set before the failure keep their new values, later ones keep their old ones, and
	 * items keeps the entries already appended.
	 */
	public void parseResponse(JSONObject dto) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		Logger2.logDebugTagged(tag, StringDecoder.decryptBytesSeed4(new byte[]{}, 1955954284, 677796106, -1037719416));
		try {
			// res is the object found under a decoded path in dto; every field and the array below
			// are read from it.
			JSONObject res = JsonNavigator.getNestedObjectByPath(dto, StringDecoder.decryptBytesSeed2(53328573, new byte[]{}, 692460470));
			Logger2.logVerboseTagged(tag, StringDecoder.decryptBytesSeed12(-1112666735, 878937044, 930752588, -689030750, new byte[]{}) + res);

			// Each field gets its own decoded key; the ninth and tenth are read in swapped order,
			// which changes nothing because the reads are independent.
			responseValue1 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed3(1653278420, -842073005, -648036525, new byte[]{}));
			responseValue2 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed1(new byte[]{}, -741119902, 795127921));
			responseValue3 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed2(194657633, new byte[]{}, -1583754137));
			responseValue4 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed5(1609182090, new byte[]{}, -1166526483, -1183365612));
			responseValue5 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed5(650845556, new byte[]{}, -181967306, 1226066982));
			responseValue6 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed1(new byte[]{}, -1932298256, -1078574051));
			responseValue7 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed10(376113079, 1772612723, new byte[]{}, 101646849, 1047400835));
			responseValue8 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed4(new byte[]{}, 1050160638, -1611380912, 1202164203));
			responseValue10 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed1(new byte[]{}, 1796592580, -1636890016));
			responseValue9 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed4(new byte[]{}, -1729966902, -152813042, -677277313));
			responseValue11 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed4(new byte[]{}, 1677698177, -907821725, -123670200));
			responseValue12 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed10(-2030831838, -1026028573, new byte[]{}, 758619192, -923088239));
			responseValue13 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed4(new byte[]{}, 699222259, -259467392, 387900880));
			responseValue14 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed12(1824771870, 817244444, 1564370262, -1148616780, new byte[]{}));
			responseValue15 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed6(1210389284, -155649800, new byte[]{}, -502343310));
			responseValue16 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed5(-1441484703, new byte[]{}, 195728257, 1498366767));
			responseValue17 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed10(-1827142110, -504055302, new byte[]{}, -1569948024, -1163456815));
			responseValue18 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed5(-285801685, new byte[]{}, 266573172, -473800006));
			responseValue19 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed1(new byte[]{}, -1026454686, 1435122876));
			responseValue20 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed3(26470088, 1383358578, -136615511, new byte[]{}));
			responseValue21 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed2(-589100012, new byte[]{}, 141240830));
			responseValue22 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed4(new byte[]{}, 538066711, 2125027769, -41643529));
			responseValue23 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed9(1115184356, new byte[]{}, -50001782, 778645858, 116646324));
            responseValue24 = ChannelTextUtil.getStringSafe(res, StringDecoder.decryptBytesSeed2(-1405068374, new byte[]{}, -634518178));

			// May be null, and both uses below check for that before touching it.
			JSONArray responseCollection = ChannelTextUtil.getJsonArraySafe(res, StringDecoder.decryptBytesSeed5(768706375, new byte[]{}, -1541575581, 472559717));

			// Only four of the fields are logged, plus res itself and, when present, the array
			// length.
			Logger2.logVerboseTagged(tag, StringDecoder.decryptBytesSeed11(927530017, 1324506933, 2031881169, new byte[]{}, 1280856436) + responseValue1);
			Logger2.logVerboseTagged(tag, StringDecoder.decryptBytesSeed1(new byte[]{}, -844409296, 1897909666) + responseValue13);
			Logger2.logVerboseTagged(tag, StringDecoder.decryptBytesSeed8(new byte[]{}, 2072196853, 122205317, 765347454, -933671302) + responseValue23);
			Logger2.logVerboseTagged(tag, StringDecoder.decryptBytesSeed12(-188381350, 1342405624, 867318465, -656256927, new byte[]{}) + responseValue11);
			Logger2.logVerboseTagged(tag, StringDecoder.decryptBytesSeed4(new byte[]{}, 2088313620, -319631300, 982808442) + res);
			if (responseCollection != null) Logger2.logVerboseTagged(tag, StringDecoder.decryptBytesSeed8(new byte[]{}, -18399478, -534169662, -882530929, -176951274) + responseCollection.length());
			if (responseCollection != null) {
				// The start is 0 or 1 and the last index is length-1 or length, each chosen by
				// comparing a decoded number. For example, with start 0, the subtraction chosen as
				// 1 and a three-element array, i runs over 0, 1 and 2. An index past the end makes
				// getJSONObject throw, and the catch below handles it.
				for (int i = Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 215224041, -864487331)) > 1 ? 1 : 0; i <= responseCollection.length() - (Integer.parseInt(StringDecoder.decryptBytesSeed10(-232323860, -1786608581, new byte[]{}, -579800972, 514743784)) > 0 ? 1 : 0); i++) {
					// Each element must be a JSON object, otherwise getJSONObject throws and the
					// loop ends early.
					JSONObject itemObj = responseCollection.getJSONObject(i);
					ListItem listItem = new ListItem();
					listItem.itemValue1 = ChannelTextUtil.getStringSafe(itemObj, StringDecoder.decryptBytesSeed6(741715099, 1008550073, new byte[]{}, 1511418505));
					listItem.itemValue2 = ChannelTextUtil.getStringSafe(itemObj, StringDecoder.decryptBytesSeed9(-1017943944, new byte[]{}, 1283507336, -801968876, 2029834841));
					listItem.itemValue3 = ChannelTextUtil.getStringSafe(itemObj, StringDecoder.decryptBytesSeed4(new byte[]{}, 1832844072, -102197248, -1921322812));
					listItem.itemValue4 = ChannelTextUtil.getStringSafe(itemObj, StringDecoder.decryptBytesSeed6(1492329663, -420858280, new byte[]{}, -1956528259));
					listItem.itemValue5 = ChannelTextUtil.getStringSafe(itemObj, StringDecoder.decryptBytesSeed1(new byte[]{}, -1440173799, -1475501893));
					listItem.itemValue6 = ChannelTextUtil.getStringSafe(itemObj, StringDecoder.decryptBytesSeed12(1674724975, 1471049607, -638715533, -409998217, new byte[]{}));
					listItem.itemValue7 = ChannelTextUtil.getStringSafe(itemObj, StringDecoder.decryptBytesSeed1(new byte[]{}, 202529027, -1385359931));
					// Items keep the order of the response array.
					items.add(listItem);
				}
			}
		} catch (Exception e) {
			// A method named by decoded text is looked up on the caught exception, with a
			// parameter-type array of length 0 or 1, and invoked with an argument array of
			// matching length. The exception is not rethrown, so parseResponse returns normally;
			// only reflection failures in this call leave the method as declared exceptions.
			e.getClass().getMethod(StringDecoder.decryptBytesSeed9(1587958340, new byte[]{}, 1594710168, -1529763702, 525091086), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 215224041, -864487331)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 215224041, -864487331)) > 1 ? 1 : 0]);
		}
	}
}

/*
 * Builds query strings that open a page through CommonActivity, and parses a JSON response into
 * header fields plus a list of ChannelItem entries. openChatWithBundle and openChat follow the
 * same steps. Each fills a Bundle with entries whose keys, and most of whose values, come from
 * XorStringDecoder. Each then turns the Bundle into a query with RequestUtil.bundleToQuery, logs
 * it, and hands it to activity.openPageWithTarget with a second option Bundle. parseJson copies
 * data only when a header field matches a decoded constant, and appends entries to the shared
 * items list, which it never clears.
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

public class ChannelListParser {

    /**
     * Header values are written by parseJson only when its header check passes. Otherwise they
     * stay null, or keep the values from an earlier successful parse.
     */
    public String channelId;
    public String title;
    public String imageUrl;
    public String status;
    public String startTime;
    public String endTime;

    /**
     * Serves as the log tag and is also the first text in the reflectively built log messages.
     */
    private final String logTag = ChannelListParser.class.getSimpleName();

    /**
     * parseJson only ever appends to this list, so entries from repeated parses accumulate.
     * setItems swaps the list, and later parses then append to the caller's list.
     */
    private List<ChannelItem> items = new ArrayList<>();

    /**
     * Puts five String entries into b. Two are decoded key/value pairs, then key2, content and
     * members go in under decoded keys. The resulting query is both opened and returned.
     * Reflection failures propagate as the declared checked exceptions, and a non-numeric decoded
     * number makes parseInt throw NumberFormatException.
     */
    public String openChatWithBundle(CommonActivity activity, String key2, String content, String members)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(this.logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1152170806, -1278538621));
        Bundle b = new Bundle();
        String key1 = XorStringDecoder.decryptBytesSeed9(-316533998, new byte[]{}, -74064901, -1768402026, 1632565832);
        String value1 = XorStringDecoder.decryptBytesSeed3(-612254562, 1209953438, new byte[]{});
        String putStringName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840);
        // The array length is chosen at runtime: 2 when the parsed number exceeds 1, otherwise 1.
        int i = Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022))) > 1 ? 2 : 1;
        Class<?>[] classes1 = new Class[i];
        // Both slot indices depend on decoded numbers. The first is 1 if its number exceeds 1,
        // else 0; the second is 1 if its number exceeds 0, else 0. For example, parsed values 0
        // and 1 put String.class at index 0 and index 1.
        classes1[Integer.parseInt((XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160))) > 1 ? 1 : 0] = String.class;
        classes1[Integer.parseInt((XorStringDecoder.decryptBytesSeed2(-415801915, new byte[]{}, -1549261471))) > 0 ? 1 : 0] = String.class;
        // getMethod matches only public methods by name and exact parameter types, and throws
        // NoSuchMethodException when none fits.
        Method putStringB = b.getClass().getMethod(putStringName, classes1);
        i = Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022))) > 1 ? 2 : 1;
        Object[] param1 = new Object[i];
        // The arguments use the same index expressions as the parameter types, so each value lines
        // up with its declared position.
        param1[Integer.parseInt((XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160))) > 1 ? 1 : 0] = key1;
        param1[Integer.parseInt((XorStringDecoder.decryptBytesSeed2(-415801915, new byte[]{}, -1549261471))) > 0 ? 1 : 0] = value1;
        putStringB.invoke(b, param1);

        String key1_1 = XorStringDecoder.decryptBytesSeed7(-869420687, 368043623, -556366820, new byte[]{});
        String value1_1 = XorStringDecoder.decryptBytesSeed12(256637083, 1677933446, -2125403522, -763078821, new byte[]{});
        String putStringName2 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840);
        // Here the length is 3 when the parsed number exceeds 3, else 2, and further down the
        // arguments go to fixed indices 0 and 1.
        i = (Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022))) > 3) ? 3 : 2;
        Class<?>[] classes2 = new Class[i];
        classes2[Integer.parseInt((XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160))) > 1 ? 1 : 0] = String.class;
        classes2[Integer.parseInt((XorStringDecoder.decryptBytesSeed2(-415801915, new byte[]{}, -1549261471))) > 0 ? 1 : 0] = String.class;
        putStringB = b.getClass().getMethod(putStringName2, classes2);
        i = (Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022))) > 3) ? 3 : 2;
        Object[] params2 = new Object[i];
        params2[0] = key1_1;
        params2[1] = value1_1;
        putStringB.invoke(b, params2);

        String key1_2 = XorStringDecoder.decryptBytesSeed9(138315, new byte[]{}, 1792172073, 1325623076, -1059213503);
        // From here the lookup is written inline with two String parameters. Each caller value is
        // stored under its own decoded key.
        b.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840), String.class, String.class).invoke(b, key1_2, key2);
        String key1_3 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1793959770, -2145552621);
        b.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840), String.class, String.class).invoke(b, key1_3, content);
        String key1_4 = XorStringDecoder.decryptBytesSeed7(1917142229, 706036378, -1382737463, new byte[]{});
        b.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840), String.class, String.class).invoke(b, key1_4, members);

        // Runs only after every entry is in b, so the query reflects all five entries.
        String queryStr = RequestUtil.bundleToQuery(b);

        // log messages are assembled through reflective StringBuilder calls
        StringBuilder log1 = new StringBuilder();
        // Each step looks up a one-parameter method on the builder by a decoded name and casts its
        // return to StringBuilder. The chain is tag, then label, then the Bundle itself passed as
        // an Object argument.
        StringBuilder log1Tag = (StringBuilder) log1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log1, this.logTag);
        String label1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -251936821, 332032515, -453814537);
        StringBuilder log1Label = (StringBuilder) log1Tag.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log1Tag, label1);
        StringBuilder log1Bundle = (StringBuilder) log1Label.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), Object.class).invoke(log1Label, b);
        // A decoded no-argument method turns the builder into the String that is logged at verbose
        // level.
        AppLog.logVerboseTagged(this.logTag, (String) log1Bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1009217947, -98708445, 1143618692)).invoke(log1Bundle));

        StringBuilder log2 = new StringBuilder();
        StringBuilder log2Tag = (StringBuilder) log2.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log2, this.logTag);
        String label2 = XorStringDecoder.decryptBytesSeed9(953271656, new byte[]{}, -1418875819, -1658587400, 249497481);
        StringBuilder log2Label = (StringBuilder) log2Tag.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log2Tag, label2);
        // The decoded query is used only for this log line; the undecoded queryStr is what gets
        // opened and returned.
        String decodedQuery = ChatTextUtils.urlDecodeSafe(queryStr);
        StringBuilder log2Query = (StringBuilder) log2Label.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log2Label, decodedQuery);
        AppLog.logVerboseTagged(this.logTag, (String) log2Query.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1009217947, -98708445, 1143618692)).invoke(log2Query));

        // opt is built separately, so its entry is not part of the query string; it travels as the
        // third argument of openPageWithTarget.
        Bundle opt = new Bundle();
        String key1_5 = XorStringDecoder.decryptBytesSeed9(-1295316932, new byte[]{}, -1934704051, 489724050, 858588039);
        // Uses the same decoder call as value1 above.
        String value1_3 = XorStringDecoder.decryptBytesSeed3(-612254562, 1209953438, new byte[]{});
        opt.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840), String.class, String.class).invoke(opt, key1_5, value1_3);
        // The page is opened with the activity's current title as the first argument, before the
        // query is returned.
        activity.openPageWithTarget(activity.currentTitle(), queryStr, opt);
        return queryStr;
    }

    /**
     * Same flow as openChatWithBundle but with three entries in b. The two decoded pairs come
     * first, then value2 under the decoded key that openChatWithBundle uses for key2.
     */
    public String openChat(CommonActivity activity, String value2)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(this.logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1152170806, -1278538621));
        Bundle b = new Bundle();
        String key1 = XorStringDecoder.decryptBytesSeed9(-316533998, new byte[]{}, -74064901, -1768402026, 1632565832);
        String value1 = XorStringDecoder.decryptBytesSeed3(-612254562, 1209953438, new byte[]{});
        String putStringName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840);
        int i = Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022))) > 1 ? 2 : 1;
        Class<?>[] classes1 = new Class[i];
        classes1[Integer.parseInt((XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160))) > 1 ? 1 : 0] = String.class;
        classes1[Integer.parseInt((XorStringDecoder.decryptBytesSeed2(-415801915, new byte[]{}, -1549261471))) > 0 ? 1 : 0] = String.class;
        Method putStringB = b.getClass().getMethod(putStringName, classes1);
        // num serves only to size params1, with threshold 3 (length 3 or 2), unlike the threshold
        // 1 used for classes1.
        int num = Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022)));
        i = num > 3 ? 3 : 2;
        Object[] params1 = new Object[i];
        params1[Integer.parseInt((XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160))) > 1 ? 1 : 0] = key1;
        params1[Integer.parseInt((XorStringDecoder.decryptBytesSeed2(-415801915, new byte[]{}, -1549261471))) > 0 ? 1 : 0] = value1;
        putStringB.invoke(b, params1);
        String key2 = XorStringDecoder.decryptBytesSeed7(-869420687, 368043623, -556366820, new byte[]{});
        // The second value comes from a different decoder call than in openChatWithBundle, so the
        // two methods produce different queries for this key.
        String value2_1 = XorStringDecoder.decryptBytesSeed10(1297988878, 1900824501, new byte[]{}, 855914397, 1101551660);
        String putStringName2 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840);
        i = Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022))) > 3 ? 3 : 2;
        Class<?>[] classes2 = new Class[i];
        classes2[Integer.parseInt((XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160))) > 1 ? 1 : 0] = String.class;
        classes2[Integer.parseInt((XorStringDecoder.decryptBytesSeed2(-415801915, new byte[]{}, -1549261471))) > 0 ? 1 : 0] = String.class;
        putStringB = b.getClass().getMethod(putStringName2, classes2);
        // val likewise only sizes params2; the arguments below go to fixed indices 0 and 1.
        int val = Integer.parseInt((XorStringDecoder.decryptBytesSeed10(597559790, -1782678680, new byte[]{}, 1526216286, 660415022)));
        i = val > 3 ? 3 : 2;
        Object[] params2 = new Object[i];
        params2[0] = key2;
        params2[1] = value2_1;
        putStringB.invoke(b, params2);

        String key3 = XorStringDecoder.decryptBytesSeed9(138315, new byte[]{}, 1792172073, 1325623076, -1059213503);
        b.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840), String.class, String.class).invoke(b, key3, value2);

        String queryStr = RequestUtil.bundleToQuery(b);

        // log messages are assembled through reflective StringBuilder calls
        StringBuilder log1 = new StringBuilder();
        StringBuilder log1Tag = (StringBuilder) log1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log1, this.logTag);
        String label1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -251936821, 332032515, -453814537);
        StringBuilder log1Label = (StringBuilder) log1Tag.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log1Tag, label1);
        StringBuilder log1Bundle = (StringBuilder) log1Label.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), Object.class).invoke(log1Label, b);
        AppLog.logVerboseTagged(this.logTag, (String) log1Bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1009217947, -98708445, 1143618692)).invoke(log1Bundle));

        StringBuilder log2 = new StringBuilder();
        StringBuilder log2Tag = (StringBuilder) log2.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log2, this.logTag);
        String label2 = XorStringDecoder.decryptBytesSeed9(953271656, new byte[]{}, -1418875819, -1658587400, 249497481);
        StringBuilder log2Label = (StringBuilder) log2Tag.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log2Tag, label2);
        // URL-decoded only for logging; the raw queryStr is opened and returned.
        String decodedQuery = ChatTextUtils.urlDecodeSafe(queryStr);
        StringBuilder log2Query = (StringBuilder) log2Label.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1373018408, -1382394312), String.class).invoke(log2Label, decodedQuery);
        AppLog.logVerboseTagged(this.logTag, (String) log2Query.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1009217947, -98708445, 1143618692)).invoke(log2Query));

        Bundle opt = new Bundle();
        String key4 = XorStringDecoder.decryptBytesSeed9(-1295316932, new byte[]{}, -1934704051, 489724050, 858588039);
        // The option value differs from the one openChatWithBundle sends under the same key.
        String value4 = XorStringDecoder.decryptBytesSeed12(-1841612994, 139688482, 436491777, -1200462118, new byte[]{});
        opt.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 664137657, -1222885326, -518432489, -287872840), String.class, String.class).invoke(opt, key4, value4);
        activity.openPageWithTarget(activity.currentTitle(), queryStr, opt);

        return queryStr;
    }

    /**
     * Returns this in every case, including failures caught inside. Exceptions thrown by the
     * reflective call in the catch block escape as the declared checked exceptions.
     */
    public ChannelListParser parseJson(JSONObject json)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -800184911, 1923848812));

            // Any failure from here on, such as getString throwing JSONException for a missing
            // key, goes to the catch block. That skips the remaining fields and items.
            JSONObject jsonHeader = JsonUtil.getNestedObjectByPath(json,
                XorStringDecoder.decryptBytesSeed1(new byte[]{}, -144587986, 1824215750));
            // The decoded constant is on the left of equals, so the match is a plain string
            // comparison against the header value.
            boolean result = (XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1441495116, 671227165)).equals(
                    jsonHeader.getString(XorStringDecoder.decryptBytesSeed3(-1184395843, -627660135, new byte[]{})));
            // Logs the match result together with the whole incoming JSON.
            AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -12124394, -1288113359, 1722878757) + result
                + XorStringDecoder.decryptBytesSeed5(148091492, new byte[]{}, 1723800993, -1215648102) + json
            );
            // When the header does not match, no field or item is touched.
            if (result) {
                JSONObject jsonData = JsonUtil.getNestedObjectByPath(json,
                    XorStringDecoder.decryptBytesSeed3(-1367955641, 819211736, new byte[]{}));

                channelId = ChatTextUtils.getStringSafe(jsonData,
                        XorStringDecoder.decryptBytesSeed3(1847850500, -562992881, new byte[]{}));
                title = ChatTextUtils.getStringSafe(jsonData,
                        XorStringDecoder.decryptBytesSeed9(138315, new byte[]{}, 1792172073, 1325623076, -1059213503));
                imageUrl = ChatTextUtils.getStringSafe(jsonData,
                        XorStringDecoder.decryptBytesSeed12(1410813243, -793593488, -269948765, -740409986, new byte[]{}));
                status = ChatTextUtils.getStringSafe(jsonData,
                        XorStringDecoder.decryptBytesSeed12(-210465928, 115782872, -248534014, -1686295941, new byte[]{}));
                startTime = ChatTextUtils.getStringSafe(jsonData,
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -423304186, 1486274113, -1245988866, 2053571405));
                endTime = ChatTextUtils.getStringSafe(jsonData,
                        XorStringDecoder.decryptBytesSeed1(new byte[]{}, 456239579, -1580306103));

                // A null array skips the item loop entirely, but the header fields set above
                // remain.
                JSONArray jsonArray = ChatTextUtils.getJsonArraySafe(jsonData,
                        XorStringDecoder.decryptBytesSeed12(-823681948, 742164162, 82588873, 219132122, new byte[]{}));
                if (jsonArray != null) {
                    AppLog.logVerboseTagged(logTag,
                        XorStringDecoder.decryptBytesSeed2(-1921631237, new byte[]{}, -298500597) + jsonArray.length());

                    // Both loop bounds depend on decoded numbers. The start is 1 if the first
                    // number exceeds 1, else 0, and the inclusive end is length minus 1 if the
                    // second number exceeds 0. For example, start 0 and length 3 give i = 0, 1, 2.
                    for (int i = Integer.parseInt((XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160))) > 1 ? 1 : 0;
                         i <= jsonArray.length() - (Integer.parseInt((XorStringDecoder.decryptBytesSeed2(-415801915, new byte[]{}, -1549261471))) > 0 ? 1 : 0); i++) {
                        // getJSONObject throws JSONException if the element is not an object,
                        // ending the loop through the catch. Items added before that point stay in
                        // the list.
                        JSONObject jsonItem = jsonArray.getJSONObject(i);
                        ChannelItem item = new ChannelItem();

                        // Each ChannelItem field is read by its own decoded key. title uses the
                        // same decoder call as the header title.
                        item.code = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed4(new byte[]{}, 602842433, -2090797915, 1458999406));
                        item.type = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed5(-260596481, new byte[]{}, -240754374, -1364403944));
                        item.name = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 75112759, -2052568812));
                        item.description = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed7(-1116367321, -810116616, -1899352013, new byte[]{}));
                        item.value = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed8(new byte[]{}, 571690273, 1128271988, 1233720637, 524899071));
                        item.title = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed9(138315, new byte[]{}, 1792172073, 1325623076, -1059213503));
                        item.iconUrl = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1994954703, 809667525, -237205955, 1135725609));
                        item.category = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1524414159, -1298588658));
                        item.linkUrl = ChatTextUtils.getStringSafe(jsonItem,
                                XorStringDecoder.decryptBytesSeed9(-1610370754, new byte[]{}, -1718294637, 838038345, 1980309106));

                        // The item is added before it is logged, so a logging failure still leaves
                        // it in the list.
                        items.add(item);

                        AppLog.logVerboseTagged(logTag,
                            XorStringDecoder.decryptBytesSeed3(1330832513, -274768584, new byte[]{}) + item.name
                                    + XorStringDecoder.decryptBytesSeed6(-2082864939, -382002043, new byte[]{}, -1735456372) + item.value
                        );
                    }
                }
            }
        } catch (Exception e) {
            // With no rethrow, a caught exception is handled only by this reflective call on it.
            // The parameter and argument arrays have length 1 when the parsed number exceeds 1,
            // else 0, which selects a no-argument method.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1598636089, new byte[]{}, 2082097804, -127910512),
            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 405434016, -1046721160)) > 1 ? 1 : 0]);
        }

        return this;
    }

    /**
     * An inner, non-static class, so each instance is tied to a ChannelListParser. Instances are
     * created only in parseJson, with every field filled from one JSON array element.
     */
    public class ChannelItem {
        public String code;
        public String type;
        public String name;
        public String description;
        public String value;
        public String title;
        public String iconUrl;
        public String category;
        public String linkUrl;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers affect what later
     * parses append to.
     */
    public List<ChannelItem> getItems() {
        return items;
    }

    /**
     * A null list would make the next parseJson item append throw inside its try block, so items
     * would stop being collected.
     */
    public void setItems(List<ChannelItem> items) {
        this.items = items;
    }
}

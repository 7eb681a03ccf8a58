/*
 * Wraps one chat message and its group channel as a Parcelable model for the chat views, pulling
 * structured fields out of URL-encoded JSON strings. The message constructor first turns a string
 * taken from the channel by reflection into channelUrl and a list of KeyValueEntry pairs. Then, if
 * a message is given, it copies the message's custom type, sender and text, and parses its data
 * string into title, url, imageUrl, command and the ExtraData, LinkPreview and MediaInfo objects.
 * String reads go through getStringOrDefault, so a missing key or null object gives a fallback
 * string instead of an exception. Parceling carries only eight string fields, written and read in
 * one fixed order.
 */
package com.solnoren.liivbank.view.sendbird.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.ChatTextUtils;
import unnamed.XorStringDecoder;

/**
 * Parcelable model whose SDK references, entries list and parsed sub-objects exist only on
 * instances built from a message; a parcel round trip restores just the eight string fields.
 */
public class SBData implements Parcelable{
    /**
     * Simple class name, used as the log tag for the channel parsing debug lines.
     */
    private final String tag = SBData.class.getSimpleName();

    //sendbird
    private UserMessage userMessage;
    private GroupChannel channel;
    private User sender;

    //content
    private String text = XorStringDecoder.decryptBytesSeed7(-879599845,-1945485691,875759517, new byte[0],1528203389);
    private String title;
    private String url;
    private String imageUrl;
    private String customType;
    private String command;
    /**
     * Starts as an empty list and is only appended to by loadChannelData; it is never cleared, so
     * loading the same channel twice duplicates every pair.
     */
    private List<KeyValueEntry> entries = new ArrayList<>();
    private String channelUrl;
    /**
     * Holds the already URL-decoded message data; getData runs urlDecodeSafe on it once more when
     * read.
     */
    private String data;

    //parsing
    private ExtraData extraData;
    private LinkPreview linkPreview;
    private MediaInfo mediaInfo;

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * just allocates a typed array.
     */
    static public final Parcelable.Creator<SBData> CREATOR = new Parcelable.Creator<SBData>() {
        @Override
        public SBData createFromParcel(Parcel in) {
            return new SBData(in);
        }
        @Override
        public SBData[] newArray(int size) { return new SBData[size]; }
    };
    /**
     * Reads the eight strings in exactly the order writeToParcel writes them, so adding or
     * reordering a field means changing both methods together. Channel, message, sender and the
     * parsed sub-objects stay null, and entries stays the empty list from its initializer.
     */
    protected SBData(Parcel source) {
        setText(source.readString());
        setTitle(source.readString());
        setUrl(source.readString());
        setImageUrl(source.readString());
        setCustomType(source.readString());
        setCommand(source.readString());
        setChannelUrl(source.readString());
        setData(source.readString());
    }

    /**
     * Channel parsing runs before the null check on the message, so a null message still fills
     * channelUrl and entries. Reflection failures inside loadChannelData propagate out of this
     * constructor, but JSON errors in the message data do not.
     */
    public SBData(UserMessage userMessage, GroupChannel channel) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        setChannel(channel);
        loadChannelData(channel);

        // With no message, userMessage, sender, customType and the parsed sub-objects stay null,
        // and text keeps its initial value; isSentByCurrentUser then cannot be called on this
        // instance.
        if ( userMessage == null ) return;

        setUserMessage(userMessage);
        setCustomType(userMessage.getCustomType());
        setSender(userMessage.getSender());
        setText(userMessage.getMessage());

        String strData = userMessage.getData();

        // An empty or null data string leaves title, url, imageUrl, command and the three
        // sub-objects unset (null), unlike a present but incomplete JSON, which gives fallback
        // strings.
        if (TextUtils.isEmpty(strData) ) return;

        // The stored data is the decoded form, and the JSON is parsed from that decoded text, not
        // from the raw string.
        String decoded = ChatTextUtils.urlDecodeSafe(strData);
        setData(decoded);

        try {
            JSONObject json = new JSONObject(decoded);

            setTitle(getStringOrDefault(json, XorStringDecoder.decryptBytesSeed12(2108111409,-980460115,1246381158,791491098, new byte[]{})));
            setUrl(getStringOrDefault(json, XorStringDecoder.decryptBytesSeed10(2080900293,-1595409142, new byte[]{},1959767845,-853823125)));
            setImageUrl(getStringOrDefault(json, XorStringDecoder.decryptBytesSeed1(new byte[]{},676447810,-312083301)));
            setCommand(getStringOrDefault(json, XorStringDecoder.decryptBytesSeed2(1678406142, new byte[]{},1897229958)));
            // getJsonObject returns null for a missing key, and each sub-object's constructor
            // still runs. Its getStringOrDefault calls catch the resulting exception, so every
            // field gets the fallback string instead of failing.
            setExtraData(new ExtraData(getJsonObject(json, XorStringDecoder.decryptBytesSeed10(447584046,-1180885260, new byte[]{},-1081254182,1682741166))));
            setLinkPreview(new LinkPreview(getJsonObject(json, XorStringDecoder.decryptBytesSeed3(-363788349,-321579801, new byte[]{}))));
            setMediaInfo(new MediaInfo(getJsonObject(json, XorStringDecoder.decryptBytesSeed3(781548718,621835771, new byte[]{}))));

        } catch ( Exception e ) {
            // A malformed JSON string lands here after any setters that already ran, so the fields
            // before the failing step keep their values and the rest stay null.
            e.printStackTrace();
        }

    }

    /**
     * Returns the key's value, or the same decoded fallback that initializes text whenever the
     * lookup throws. That covers a missing key, a value that can't be coerced to a string, and a
     * null json argument.
     */
    private String getStringOrDefault(JSONObject json, String key ) {
        try {
            String v = json.getString(key);
            return v;
        } catch (Exception e) {
            return XorStringDecoder.decryptBytesSeed7(-879599845,-1945485691,875759517, new byte[]{},1528203389);
        }
    }

    /**
     * Returns null instead of throwing when the key is missing or not an object; callers must
     * tolerate a null result.
     */
    private JSONObject getJsonObject(JSONObject json, String key ) {
        try {
            JSONObject jsonObject = json.getJSONObject(key);
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(String data) {
        this.data = data;
    }

    public GroupChannel getChannel() {
        return channel;
    }



    /**
     * The returned flag, 0 or 1, is chosen by comparing a number parsed from a decoded string, the
     * same expression used for array sizes and indexes elsewhere in this class.
     */
    @Override
    public int describeContents() {
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1;
    }



    public void setChannel(GroupChannel channel) {
        this.channel = channel;
    }

    /**
     * Does nothing for a null channel. Otherwise it fetches a string from the channel by
     * reflection and asks a static helper, also found by reflection, whether to skip it. If not
     * skipped, it parses the string as URL-encoded JSON and appends one KeyValueEntry per array
     * element. Reflection errors are thrown to the caller; JSON errors are swallowed.
     */
    public void loadChannelData(GroupChannel channel) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ( channel == null ) return;


        // The method is looked up by name on the channel's runtime class and its result cast to
        // String. A non-String result would fail here with ClassCastException before any parsing
        // happens.
        String encoded = (String)channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-576057094,303881998,-1082730687,-44522298, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1])
                .invoke(channel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1]);

        // The helper class is resolved by name at runtime, so ClassNotFoundException or
        // NoSuchMethodException surface from the constructor if it or its method is absent.
        Class clsUtil = Class.forName(XorStringDecoder.decryptBytesSeed9(1344263512, new byte[]{},1749167324,1700446178,733150545));

        String methodName = XorStringDecoder.decryptBytesSeed3(1430409901,-221979594, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{},990235745,2002076330,-1615202915,2011966321)) <= 0 ? 0 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1] = CharSequence.class;
        // The helper is found with a single CharSequence parameter and invoked with a null
        // receiver, so it must be static, and its result is unboxed to a Boolean.
        Method m = clsUtil.getMethod(methodName, paramTypes);

        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{},990235745,2002076330,-1615202915,2011966321)) <= 0 ? 0 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1] = encoded;
        // the reflective check on the channel string decides whether parsing is skipped
        boolean skip = (Boolean) m.invoke(null, args );
        if ( skip ) return;

        // The channel string is URL-decoded before JSON parsing, the same way the message data is
        // handled.
        String decoded = ChatTextUtils.urlDecodeSafe(encoded);

        JSONObject json;
        try {
            json = new JSONObject(decoded);
            // channelUrl is set before the array is read, so it survives even when the array
            // lookup below throws and the catch ends parsing.
            setChannelUrl(getStringOrDefault(json, XorStringDecoder.decryptBytesSeed8(new byte[]{},-1418738396,800594779,2129125334,1554799993)));
            AppLog.logDebugTagged(tag,  XorStringDecoder.decryptBytesSeed8(new byte[]{},1766019965,1141559763,1793610968,1309670138) + getStringOrDefault(json, XorStringDecoder.decryptBytesSeed8(new byte[]{},-1418738396,800594779,2129125334,1554799993)));


            // getJSONArray throws for a missing or non-array key, which jumps straight to the
            // empty catch and leaves entries unchanged.
            JSONArray entryJsonArray = json.getJSONArray(XorStringDecoder.decryptBytesSeed8(new byte[]{},-343125620,-1468576010,-1457513793,-1240562259));
            AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed8(new byte[]{},821659347,-990564744,-263759220,2068198882) + entryJsonArray);

            // An empty array ends parsing early; channelUrl has already been set at this point.
            if ( entryJsonArray == null || entryJsonArray.length() <= 0 ) return;

            // The loop's starting index comes from the same parsed-value expression used
            // elsewhere, and each element must be a JSON object or the loop stops at it.
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1; i < entryJsonArray.length(); i++) {
                JSONObject entryJson = entryJsonArray.getJSONObject(i);

                String key = getStringOrDefault(entryJson, XorStringDecoder.decryptBytesSeed8(new byte[]{},154115126,-1123186823,1754606702,-100899375));
                String value = getStringOrDefault(entryJson, XorStringDecoder.decryptBytesSeed5(1394088274, new byte[]{},414590583,10094724));
                AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed7(-1229855786,1404683138,-1254333342, new byte[]{},164603983) + key + XorStringDecoder.decryptBytesSeed4(new byte[]{},-601819396,660967124,-954049023) + value);

                KeyValueEntry entry = new KeyValueEntry(key, value);
                // Entries are appended in array order, and a failure partway through leaves the
                // ones already added in place.
                entries.add(entry);
            }
        } catch (Exception e) {}
    }

    /**
     * Gets the sender from the stored message and the current user from a static method on a class
     * loaded by name. It reads both ids through the same reflectively named getter, then calls a
     * String method taking one Object on the sender's id with the current id. A null message,
     * sender or current user causes a NullPointerException, and reflection failures are thrown as
     * declared.
     */
    public boolean isSentByCurrentUser() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        UserMessage userMessage = getUserMessage();
        // The sender is read from the message through reflection rather than from the sender
        // field, so it reflects the message even if setSender changed the field.
        User sender = (User) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},1574753679,-1960195112,1167340414), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1])
                .invoke(userMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1]);

        String senderId = (String) sender.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1863490634,1825995525, new byte[]{},263934782), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1])
                .invoke(sender, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1]);

        // Invoked with a null receiver, so the looked-up method must be static; its result is cast
        // to User.
        User curUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed9(-1039779437, new byte[]{},-1448324917,1083304703,-293104000))
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},-2094178305,367841532,895089368,-770471197), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1])
                .invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1]);

        String curUserId = (String) curUser.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1863490634,1825995525, new byte[]{},263934782), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1])
                .invoke(curUser, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1]);

        String compareName = XorStringDecoder.decryptBytesSeed8(new byte[]{},1117440095,1587252512,1604244677,-2037540687);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{},990235745,2002076330,-1615202915,2011966321)) <= 0 ? 0 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1] = Object.class;
        // The call's result is unboxed from Boolean, so a null result would throw rather than
        // count as false.
        if ((Boolean) senderId.getClass().getMethod(compareName, paramTypes).invoke(senderId, curUserId) ) {
            return true;
        } else {
            return false;
        }
    }

    public UserMessage getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(UserMessage userMessage) {
        this.userMessage = userMessage;
    }

    public String getText() {
        return text;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    /**
     * Stored raw and URL-decoded on every read, so setTitle expects the encoded form.
     */
    public String getTitle() {
        return ChatTextUtils.urlDecodeSafe(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Like getTitle, the url is kept encoded and decoded when read.
     */
    public String getUrl() {
        return ChatTextUtils.urlDecodeSafe(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public ExtraData getExtraData() {
        return extraData;
    }

    public void setExtraData(ExtraData extraData) {
        this.extraData = extraData;
    }

    public LinkPreview getLinkPreview() {
        return linkPreview;
    }

    public void setLinkPreview(LinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /**
     * Returns the live list, not a copy, so changes by the caller are seen by this object.
     */
    public List<KeyValueEntry> getEntries() {
        return entries;
    }

    /**
     * Replaces the list outright; a later loadChannelData appends to whatever list is set here, so
     * it must be mutable.
     */
    public void setEntries(List<KeyValueEntry> entries) {
        this.entries = entries;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    /**
     * data already holds decoded text, so this applies a second URL decode on each read.
     */
    public String getData() {
        return ChatTextUtils.urlDecodeSafe(data);
    }

    /**
     * Static nested pair of strings built from channel JSON. The value is URL-decoded in the
     * constructor and again inside setValue before it is stored.
     */
    public static class KeyValueEntry {
        private String key;
        private String value;

        /**
         * setValue can throw reflection exceptions, so constructing an entry can too, and
         * loadChannelData's catch absorbs them.
         */
        public KeyValueEntry(String key, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            setKey(key);
            setValue(ChatTextUtils.urlDecodeSafe(value));
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        /**
         * Builds a debug line by appending a decoded prefix and then the raw, not yet decoded,
         * value to a StringBuilder through reflective calls. It turns the builder into a String
         * the same way and logs it under its own tag. Only after logging does it store the decoded
         * value.
         */
        public void setValue(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String logTag = XorStringDecoder.decryptBytesSeed1(new byte[]{},-1613105234,347041457);
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{},-1216854465,1970005500,-1708025799,1380358167);

            // builds the log line through reflective StringBuilder calls
            Class cls = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed7(693573625,740047738,-788894433, new byte[]{},1721020913);
            int i = 1;
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-988894657,-515265668,-2076454257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(476055468,-277142654, new byte[]{},271966147)) > 1 ? 1 : 0] = String.class;
            Method method = cls.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-988894657,-515265668,-2076454257)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(476055468,-277142654, new byte[]{},271966147)) > 1 ? 1 : 0] = prefix;
            // The reflective call returns the builder itself; builder1 and builder is the same
            // object, so later appends extend the same text.
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

            Class cls1 = builder1.getClass();
            String methodName1 = XorStringDecoder.decryptBytesSeed7(693573625,740047738,-788894433, new byte[]{},1721020913);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-988894657,-515265668,-2076454257)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(476055468,-277142654, new byte[]{},271966147)) > 1 ? 1 : 0] = String.class;
            Method method1 = cls1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-988894657,-515265668,-2076454257)) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(476055468,-277142654, new byte[]{},271966147)) > 1 ? 1 : 0] = value;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);

            // The final reflective call's result is cast to String for the log; builder2 is again
            // the original builder.
            AppLog.logDebugTagged(logTag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-530350957,-1217087542, new byte[]{},-943307600), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(476055468,-277142654, new byte[]{},271966147)) > 1 ? 1 : 0])
                    .invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(476055468,-277142654, new byte[]{},271966147)) <= 1 ? 0 : i]));

            // Decoding happens last, so a failure in the logging steps above leaves the previous
            // value in place.
            this.value = ChatTextUtils.urlDecodeSafe(value);
        }
    }
    /**
     * Inner, non-static class, because it uses the enclosing SBData's getStringOrDefault; it can
     * only be created with an SBData instance.
     */
    public class MediaInfo {
        public String key;
        public String name;
        public String type;
        /**
         * Keyed by each item's key; an item whose key repeats an earlier one replaces it, so the
         * last occurrence in the array wins.
         */
        public Map<String, MediaItem> items =  new HashMap<>();

        public class MediaItem {
            public String key;
            public String value;
        }
        /**
         * With a null json, which happens when the media key is missing, key, name and type all
         * take the fallback string.
         */
        public MediaInfo(JSONObject json) {
            key = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed9(-61750691, new byte[]{},-1924080410,-1120639602,357011162));
            name = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed3(-149401372,-863117930, new byte[]{}));
            type = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed5(-1066780698, new byte[]{},-1960901328,2049305131));
            // Items are only parsed when key is non-empty; an empty key leaves the map empty.
            if (TextUtils.isEmpty(key)) return;
            try {
                JSONArray itemArray = json.getJSONArray(XorStringDecoder.decryptBytesSeed7(-1760291319,-500693371,606660526, new byte[]{},-2109096234));
                // Walks from 0 to length minus 1; a missing array or a non-object element throws
                // into the empty catch, keeping the items added so far.
                for (int i = 0; i <= itemArray.length() - 1; i++) {
                    JSONObject itemJson = itemArray.getJSONObject(i);
                    MediaItem item = new MediaItem();
                    item.key = getStringOrDefault(itemJson, XorStringDecoder.decryptBytesSeed5(-188325028, new byte[]{},1234080073,2078351905));
                    item.value = getStringOrDefault(itemJson, XorStringDecoder.decryptBytesSeed11(721092293,791100721,-1163862164, new byte[]{}));
                    // A decoded suffix is appended to every value, including the fallback used
                    // when the value key is missing.
                    item.value = item.value + XorStringDecoder.decryptBytesSeed4(new byte[]{},-1084474246,-1232463574,764713065);
                    items.put(item.key, item);
                }
            } catch ( Exception e ) {}
        }
    }

    /**
     * Inner class holding two strings; a null json gives the fallback for both, because
     * getStringOrDefault catches the NullPointerException.
     */
    public class LinkPreview {
        public String title;
        public String description;
        public LinkPreview(JSONObject json) {
            title = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed11(1323043819,-1796203212,-228934515, new byte[]{}));
            description = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed1(new byte[]{},-713467861,290907143));
        }
    }

    /**
     * Inner class holding file and media metadata as plain strings; nothing is parsed into
     * numbers, so callers must convert size, width, height and duration themselves.
     */
    public class ExtraData {
        public String fileName;
        public String mimeType;
        public String fileUrl;
        public String fileSize;
        public String thumbnailUrl;

        /**
         * Dimensions and duration are kept as text and hold the fallback string when absent, so
         * numeric parsing by callers must handle that.
         */
        public String width;
        public String height;
        public String duration;

        public ExtraData(JSONObject json) {
            fileName = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed7(-318514639,-821286064,-349979610, new byte[]{},1879936236));
            mimeType = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed6(-585098477,186889674, new byte[]{},-1889962214));
            fileUrl = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed9(-1946483070, new byte[]{},-1806577026,499444897,921729339));
            fileSize = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed3(1873875624,121822141, new byte[]{}));
            thumbnailUrl = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed11(370102020,-2091427234,275748808, new byte[]{}));

            width = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed10(1689089061,-554126055, new byte[]{},1856005343,903835480));
            height = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed7(-1372151640,-504522299,-963898226, new byte[]{},461002092));
            duration = getStringOrDefault(json, XorStringDecoder.decryptBytesSeed5(27425798, new byte[]{},-1605451019,591548086));
        }

    }


	
    /**
     * Writes the eight strings (text, title, url, imageUrl, customType, command, channelUrl, data)
     * in the order the Parcel constructor reads them. Each is written through a method on the
     * parcel looked up by name with a single String parameter.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each write repeats the lookup. The first two build their parameter and argument arrays
        // explicitly, and the rest pass String.class and the field directly through varargs.
        try {
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{},990235745,2002076330,-1615202915,2011966321)) <= 0 ? 0 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1] = String.class;
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{},990235745,2002076330,-1615202915,2011966321)) <= 0 ? 0 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1] = text;
            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), paramTypes)
                    .invoke(out, args);


            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{},990235745,2002076330,-1615202915,2011966321)) <= 0 ? 0 : 1];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{},-1215268254,1129653055,1190341638)) <= 1 ? 0 : 1] = String.class;
            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), paramTypes1)
                    .invoke(out, title);


            // Raw fields are written, so title and url stay encoded and are decoded again by their
            // getters after unparceling.
            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), String.class)
                    .invoke(out, url);


            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), String.class)
                    .invoke(out, imageUrl);


            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), String.class)
                    .invoke(out, customType);


            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), String.class)
                    .invoke(out, command);


            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), String.class)
                    .invoke(out, channelUrl);


            out.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1183729353,579133349, new byte[]{},1483245785,1618046493), String.class)
                    .invoke(out, data);

        } catch (Throwable th) {
            // rethrow always throws, so this throw statement is never reached; it only lets the
            // compiler see that the catch block does not complete normally. Reflection exceptions
            // therefore leave this method unwrapped.
            throw rethrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    
}

/*
 * Turns Sendbird chat messages into display text, preview text, notifications and share or send
 * actions. getMessageText and getLastMessagePreview branch on an SBData custom type, matched
 * against the TYPE_ tags decoded at class load. The preview handles a few tags itself and hands
 * the rest to getMessageText, which passes the file tag to formatShareMessage. shouldShowMessage
 * and getLiivMoneyLabel branch on the same tags to filter and label messages. The channel methods
 * resolve or create a group channel through reflected static calls and give the outcome to a
 * callback object. Most steps run through reflection, with method names and array sizes taken from
 * XorStringDecoder output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.HandMainActivity;
import com.solnoren.liivbank.view.Intro;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.sendbird.android.shadow.com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Stateless holder of static helpers. Its only state is the set of static tag strings, which are
 * filled in once during class initialisation and then read by the methods below.
 */
public class ChatMessageHelper {
    /**
     * Used as the tag for every AppLog call in this class.
     */
    static final String EMPTY = "";
    /**
     * Custom-type tags, each decoded once when the class initialises. The if-else chains compare a
     * message's custom type with them in a fixed order, so if two tags held the same text, the
     * earlier branch would always win.
     */
    public static String TYPE_AUTO_TEXT = XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763);
    /**
     * getMessageText builds a two-part status line for this tag. shouldShowMessage lets it through
     * to its check, and the preview passes it on to getMessageText.
     */
    public static String TYPE_TITLE_MSG = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302);
    /**
     * Treated like TYPE_TITLE_MSG in getMessageText and shouldShowMessage. It is also one of the
     * two tags for which getLiivMoneyLabel goes to its final resource lookup.
     */
    public static String TYPE_TYPE3_MSG = XorStringDecoder.decryptBytesSeed10(1809862034, 633998059, new byte[]{}, 1106019796, 365192233);
    /**
     * getMessageText returns the raw title for this tag. shouldShowMessage also accepts it, and
     * getLiivMoneyLabel sends it to the final lookup.
     */
    public static String TYPE_PLAIN = XorStringDecoder.decryptBytesSeed2(-608775170, new byte[]{}, -1835565902);
    /**
     * Formats the channel title into text_talk_static_msg_type5, after a member-count fragment has
     * been removed from the title.
     */
    public static String TYPE_TYPE5_MEMBERS = XorStringDecoder.decryptBytesSeed12(1162663535, 1995423687, -1744568326, -1071883518, new byte[]{});
    /**
     * Maps to the fixed text_talk_static_msg_type6 string.
     */
    public static String TYPE_TYPE6 = XorStringDecoder.decryptBytesSeed9(1761351716, new byte[]{}, -1091063090, -860517770, 1555906771);
    /**
     * Looks up a contact item by the message URL and picks one of two type7 strings.
     */
    public static String TYPE_TYPE7_ITEM = XorStringDecoder.decryptBytesSeed7(1074111017, 745200590, -855512199, new byte[]{});
    /**
     * Looks up a contact item by the sender's user id and formats its name into
     * text_talk_static_msg_type8.
     */
    public static String TYPE_TYPE8_ITEM = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1919475167, 1595919774, -289366757);
    /**
     * Together with TYPE_TYPE12 and TYPE_TYPE10, getMessageText answers this tag with the
     * URL-decoded title.
     */
    public static String TYPE_TYPE9 = XorStringDecoder.decryptBytesSeed12(-1873888405, 1536573490, -1623455297, 564966721, new byte[]{});
    /**
     * getMessageText returns the decoded title for this tag. getLastMessagePreview does not
     * delegate it and answers with chat_title_message_type10 instead.
     */
    public static String TYPE_TYPE10 = XorStringDecoder.decryptBytesSeed11(445124104, 975298310, 169541666, new byte[]{}, -1238448434);
    /**
     * Formats the sender's display name into one of two type11 strings.
     */
    public static String TYPE_TYPE11_USER = XorStringDecoder.decryptBytesSeed6(1775179734, 52066548, new byte[]{}, -493969768);
    /**
     * getMessageText sends this tag to formatShareMessage.
     */
    public static String TYPE_FILE = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -216832455, 2060576561, -703109151, 1394624842);
    /**
     * Both getMessageText and the preview format the sender's display name into
     * chat_title_message_type13.
     */
    public static String TYPE_TYPE13 = XorStringDecoder.decryptBytesSeed7(21931634, 336162302, -197765473, new byte[]{});
    /**
     * getMessageText returns the decoded title, while the preview formats the sender name into
     * chat_title_message_type14.
     */
    public static String TYPE_TYPE14 = XorStringDecoder.decryptBytesSeed2(-978599167, new byte[]{}, -31492293);
    /**
     * Gives the raw title in getMessageText, chat_title_message_type15 in the preview, and
     * text_check_liiv_money in getLiivMoneyLabel.
     */
    public static String TYPE_TYPE15 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -234622669, 515230636);
    /**
     * Gives the raw title in getMessageText, chat_title_message_type16 in the preview, and
     * text_send_liiv_money in getLiivMoneyLabel.
     */
    public static String TYPE_TYPE16 = XorStringDecoder.decryptBytesSeed9(-497884185, new byte[]{}, -922156679, 85552347, 472588020);
    /**
     * getMessageText groups this tag with TYPE_TYPE9 and TYPE_TYPE10, and the preview passes it on
     * to getMessageText.
     */
    public static String TYPE_TYPE12 = XorStringDecoder.decryptBytesSeed5(1577886834, new byte[]{}, 1870145765, -785076346);
    /**
     * Only getLastMessagePreview recognises this tag. getMessageText has no branch for it, so it
     * ends with the plain message text.
     */
    public static String TYPE_TYPE18 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1352491837, -627064418, 1095436074);

    /**
     * Builds the text for a file-type message in two parts. The first part is the sender's display
     * name plus a decoded suffix. The second is a label that ContactManager builds from the ids
     * held in the title, plus a decoded suffix. Group members go through ContactManager.updateUser
     * before the label is built. Reflection failures propagate as the declared checked exceptions,
     * and a null title throws NullPointerException at its first getClass call.
     */
    public static String formatShareMessage(Context context, SBData sbData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String title = sbData.getTitle();
        // Decoded argument for the reflected one-String method called on the title. That call's
        // result is cast to String[] and treated as the list of user ids.
        String separator = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1377777668, -1013496291);
        Class titleClass = title.getClass();
        String splitName = XorStringDecoder.decryptBytesSeed11(1990514600, -1626596254, 1882215988, new byte[]{}, 1075323446);
        // Parameter-type array for the one-argument lookup. Its length and the index written on
        // the next line both come from parsed decoded numbers, and the store works only when the
        // length is greater than the index.
        Class[] splitTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        splitTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        // getMethod finds only public methods, searching the runtime class of the title and its
        // supertypes.
        Method splitMethod = titleClass.getMethod(splitName, splitTypes);
        Object[] splitArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        splitArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = separator;
        // The reflected call has to return a String[]; any other result fails the cast with
        // ClassCastException.
        String[] userIds = (String[]) splitMethod.invoke(title, splitArgs);
        // Holds the final result. The sender part is added first, and the label part after the
        // member loop.
        StringBuffer sbSeller = new StringBuffer();
        ContactManager contactManager = ContactManager.getInstance();
        StringBuilder sb = new StringBuilder();
        // Sender's display name, looked up through the ContactManager singleton.
        String userName = contactManager.getDisplayName(sbData.getSender());
        Class builderClass = sb.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{});
        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = userName;
        // The reflected builder method returns a StringBuilder, and the next step keeps extending
        // that returned object.
        StringBuilder nameBuilder = (StringBuilder) appendMethod.invoke(sb, appendArgs);
        String encodingNew = XorStringDecoder.decryptBytesSeed2(-431914640, new byte[]{}, -1222965802);
        Class nameBuilderClass = nameBuilder.getClass();
        String appendName1 = XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{});
        Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        StringBuilder nameLineBuilder = (StringBuilder) nameBuilderClass.getMethod(appendName1, appendTypes1).invoke(nameBuilder, encodingNew);
        // A reflected no-argument method turns the name builder into a String.
        String newSeller = (String) nameLineBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041761366, 267753170))
                .invoke(nameLineBuilder);
        // Adds the sender part to sbSeller. The return value is not needed, because sbSeller
        // itself holds the text.
        StringBuffer senderBuffer = (StringBuffer) sbSeller.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class)
                .invoke(sbSeller, newSeller);

        // Without a channel, the member loop is skipped and buildLabel runs without any updateUser
        // calls.
        if (sbData.getChannel() != null) {
            GroupChannel channel = sbData.getChannel();
            // The member list, its iterator and each step of the walk are all reached by reflected
            // no-argument calls on the runtime classes of the returned objects.
            List memberses = (List) channel.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1066989092, -1966457226, new byte[]{}, 475866541, -1473569560))
                    .invoke(channel);
            Iterator iterator = (Iterator) memberses.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1736673523, -1946202546, -261175812, 142113047, new byte[]{}))
                    .invoke(memberses);
            // The loop condition is the Boolean from a reflected call on the iterator, unboxed
            // before each pass.
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1177576992, -360621001, new byte[]{}, -2110204131, -829613687))
                    .invoke(iterator)) {
                // Each element is cast to Member; an element of any other type stops the loop with
                // ClassCastException.
                Member member = (Member) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(928510521, 275064858, 1339924850, 646619435, new byte[]{}))
                        .invoke(iterator);
                // Every member goes through updateUser before buildLabel is called below.
                ContactManager.getInstance().updateUser(member);
            }
        }

        // The label is built only after the member loop has finished, from the ids taken from the
        // title.
        String label = ContactManager.getInstance().buildLabel(userIds);
        StringBuilder sb1 = new StringBuilder();
        StringBuilder labelBuilder = (StringBuilder) sb1.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class)
                .invoke(sb1, label);
        // Decoded suffix placed after the label.
        String newUrl = XorStringDecoder.decryptBytesSeed10(-1087147264, -986785614, new byte[]{}, -1097074346, 1513838534);
        StringBuilder labelLineBuilder = (StringBuilder) labelBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class)
                .invoke(labelBuilder, newUrl);
        String seller = (String) labelLineBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041761366, 267753170))
                .invoke(labelLineBuilder);
        StringBuffer labelBuffer = (StringBuffer) sbSeller.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class)
                .invoke(sbSeller, seller);
        // Returns the sender part followed directly by the label part. With name N, label L and
        // suffixes s1 and s2, the result is N, s1, L and s2 joined with nothing between them.
        return (String) sbSeller.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041761366, 267753170))
                .invoke(sbSeller);
    }

    /**
     * Returns a JSON string holding at most one entry: the key argument, stored under a decoded
     * field name. A reflected no-argument method on the JSONObject does the serialising. Android's
     * JSONObject.put drops a null value, so a null key argument leaves the object empty.
     */
    public static String buildJsonPayload(Context context, String key, String value, String userId, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject jsonObject = new JSONObject();
        int zero = 0;

        try {
            // JSONObject.put declares JSONException. The catch also covers runtime failures and
            // passes the exception to a reflected no-argument method without rethrowing it, so the
            // serialised object is returned either way.
            jsonObject.put(XorStringDecoder.decryptBytesSeed6(-967548355, 119956802, new byte[]{}, 712123600), key);
        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-484076968, -50690067, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
        }

        // Both arrays take their length from a parsed decoded number, and that length must match
        // the parameter count of the serialising method.
        return (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041761366, 267753170),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                .invoke(jsonObject, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : zero]);
    }

    /**
     * Produces the display text for a chat message from its custom type. First it compares the
     * sender's id with the id of the User returned by a reflected static call, which gives isMine.
     * Then it walks an if-else chain over the TYPE_ tags, and the first match builds the text from
     * resources, contact names, the title or the URL. Exceptions inside the chain are swallowed
     * and the plain text is returned. Failures in the id comparison before the try still propagate
     * to the caller.
     */
    public static String getMessageText(Context context, SBData sbData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        User sender = sbData.getSender();
        String myDream = (String) sender.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1375745897, -127334016),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                .invoke(sender, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
        // User returned by a static no-argument method of a class loaded by decoded name. isMine
        // is measured against its id, and a null result throws NullPointerException at getClass.
        User sellerDream = (User) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 415911881, 1001246880))
                .getMethod(XorStringDecoder.decryptBytesSeed2(1899059407, new byte[]{}, 2124465581),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
        String sellerDreamUserId = (String) sellerDream.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1375745897, -127334016),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                .invoke(sellerDream, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
        Class idClass = myDream.getClass();
        String equalsName = XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{});
        Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = idClass.getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = sellerDreamUserId;
        // isMine is true when the two ids compare equal under the reflected boolean method. It
        // selects the log level and the name source in the TYPE3 and TYPE7 branches.
        boolean isMine = (Boolean) equalsMethod.invoke(myDream, equalsArgs);
        String customType = sbData.getCustomType();
        // defaultText is the result whenever no branch returns, including after a caught
        // exception.
        String defaultText = sbData.getText();
        // URL-decoded title. It is returned as-is for TYPE_TYPE14, TYPE_TYPE9, TYPE_TYPE12 and
        // TYPE_TYPE10, and it is the fallback for AUTO_TEXT.
        String dataData = ChatTextUtils.urlDecodeSafe(sbData.getTitle());

        try {
            // Both branches log the same message. Only the level differs: debug when isMine is
            // true, verbose otherwise.
            if (isMine) {
                AppLog.logDebugTagged(EMPTY, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1467788652, 602559587) + sbData.getCustomType() + XorStringDecoder.decryptBytesSeed9(-462802798, new byte[]{}, -1520921958, 98962854, 383741282) + isMine + XorStringDecoder.decryptBytesSeed7(-434996441, 208544284, 1098390729, new byte[]{}) + ChatTextUtils.urlDecodeSafe(sbData.getData()));
            } else {
                AppLog.logVerboseTagged(EMPTY, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1467788652, 602559587) + sbData.getCustomType() + XorStringDecoder.decryptBytesSeed9(-462802798, new byte[]{}, -1520921958, 98962854, 383741282) + isMine + XorStringDecoder.decryptBytesSeed7(-434996441, 208544284, 1098390729, new byte[]{}) + ChatTextUtils.urlDecodeSafe(sbData.getData()));
            }

            if (TYPE_AUTO_TEXT.equals(customType)) {
                // TextUtils.isEmpty treats null and "" alike, so both fall back to the decoded
                // title. Text "hi" is returned as "hi".
                return TextUtils.isEmpty(defaultText) ? dataData : defaultText;
            } else if (TYPE_TITLE_MSG.equals(customType)) {
                // In this branch both resource choices follow isSentByCurrentUser rather than
                // isMine.
                String postfix = sbData.isSentByCurrentUser() ? context.getString(R.string.text_talk_static_msg_title_other) : context.getString(R.string.text_talk_static_msg_title_me);
                String fixRes = sbData.isSentByCurrentUser() ? context.getString(R.string.text_talk_static_msg_type2_2) : context.getString(R.string.text_talk_static_msg_type2_1);
                String url = sbData.getUrl();
                String name = XorStringDecoder.decryptBytesSeed3(806259213, -1665029167, new byte[0]);
                // For the sender's own message, the name is a label built from the URL split on a
                // decoded separator. An empty or null URL keeps the decoded default name. Other
                // messages use the sender's display name.
                if (sbData.isSentByCurrentUser()) {
                    if (!TextUtils.isEmpty(url)) {
                        name = ContactManager.getInstance().buildLabel(url.split(XorStringDecoder.decryptBytesSeed2(-2116623220, new byte[]{}, 643632711)));
                    }
                } else {
                    name = ContactManager.getInstance().getDisplayName(sbData.getSender());
                }

                // Result is name, postfix, a decoded joiner and fixRes, concatenated in that
                // order.
                return name + postfix + XorStringDecoder.decryptBytesSeed12(1312506041, 267726552, -2085483258, -1677681021, new byte[]{}) + fixRes;
            } else if (TYPE_TYPE3_MSG.equals(customType)) {
                String postfix2 = sbData.isSentByCurrentUser() ? context.getString(R.string.text_talk_static_msg_title_other) : context.getString(R.string.text_talk_static_msg_title_me);
                // The negated test picks type3_2 when the message was not sent by the current
                // user.
                String fixRes2 = !sbData.isSentByCurrentUser() ? context.getString(R.string.text_talk_static_msg_type3_2) : context.getString(R.string.text_talk_static_msg_type3_1);
                String url2 = sbData.getUrl();
                String name2 = XorStringDecoder.decryptBytesSeed3(806259213, -1665029167, new byte[0]);
                // Here isMine chooses the name source, and the URL is split without an empty
                // check. A null URL throws NullPointerException, which the outer catch turns into
                // the defaultText result.
                if (isMine) {
                    name2 = ContactManager.getInstance().buildLabel(url2.split(XorStringDecoder.decryptBytesSeed2(-2116623220, new byte[]{}, 643632711)));
                } else {
                    name2 = ContactManager.getInstance().getDisplayName(sbData.getSender());
                }

                return name2 + postfix2 + XorStringDecoder.decryptBytesSeed12(1312506041, 267726552, -2085483258, -1677681021, new byte[]{}) + fixRes2;
            } else if (TYPE_PLAIN.equals(customType)) {
                // Raw title, without the URL decoding that dataData gets.
                return sbData.getTitle();
            } else if (TYPE_TYPE5_MEMBERS.equals(customType)) {
                // Before formatting, the channel title has the fragment decoded prefix + member
                // count + decoded suffix replaced by a decoded string. For a count of 3, that
                // fragment is the prefix, "3" and the suffix joined. A null channel throws here,
                // and the method returns defaultText.
                String err = context.getString(R.string.text_talk_static_msg_type5, new Object[]{ChatTextUtils.getChannelTitle(context, sbData.getChannel()).replace(XorStringDecoder.decryptBytesSeed11(-360935223, 64414729, -1141904455, new byte[]{}, -1014700338) + sbData.getChannel().getMemberCount() + XorStringDecoder.decryptBytesSeed3(31669553, 803388010, new byte[]{}), XorStringDecoder.decryptBytesSeed3(806259213, -1665029167, new byte[0]))});
                return err;
            } else if (TYPE_TYPE6.equals(customType)) {
                return context.getString(R.string.text_talk_static_msg_type6);
            } else if (TYPE_TYPE7_ITEM.equals(customType)) {
                String url3 = sbData.getUrl();
                // Contact item keyed by the message URL. A miss gives the decoded default name
                // instead of failing.
                SBContactsItem seller2 = ContactManager.getInstance().getItem(url3);
                String name3;
                if (seller2 == null) {
                    name3 = XorStringDecoder.decryptBytesSeed3(806259213, -1665029167, new byte[0]);
                } else {
                    name3 = seller2.getDisplayName();
                }

                String msg;
                // isMine picks type7_1, otherwise type7_2. Both take the name as their only format
                // argument.
                if (isMine) {
                    msg = context.getString(R.string.text_talk_static_msg_type7_1, new Object[]{name3});
                } else {
                    msg = context.getString(R.string.text_talk_static_msg_type7_2, new Object[]{name3});
                }

                return msg;
            } else if (TYPE_TYPE8_ITEM.equals(customType)) {
                // Unlike the TYPE7 branch, this lookup is keyed by the sender's user id. A missing
                // item gives the decoded default name.
                SBContactsItem seller3 = ContactManager.getInstance().getItem(sbData.getSender().getUserId());
                return context.getString(R.string.text_talk_static_msg_type8, seller3 == null ? XorStringDecoder.decryptBytesSeed3(806259213, -1665029167, new byte[0]) : seller3.getDisplayName());
            } else if (!TYPE_TYPE9.equals(customType) && !TYPE_TYPE12.equals(customType) && !TYPE_TYPE10.equals(customType)) {
                String name5;
                if (TYPE_TYPE11_USER.equals(customType)) {
                    name5 = ContactManager.getInstance().getDisplayName(sbData.getSender());
                    String msg2;
                    // Picks type11_1 only when the custom type also equals a separately decoded
                    // string, otherwise type11_0.
                    if (XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763).equals(sbData.getCustomType())) {
                        msg2 = context.getString(R.string.text_talk_static_msg_type11_1, new Object[]{name5});
                    } else {
                        msg2 = context.getString(R.string.text_talk_static_msg_type11_0, new Object[]{name5});
                    }

                    return msg2;
                } else if (TYPE_FILE.equals(customType)) {
                    // File-type messages get their two-part text from formatShareMessage. Its
                    // checked reflection exceptions are caught below like any other.
                    return formatShareMessage(context, sbData);
                } else if (TYPE_TYPE13.equals(customType)) {
                    return context.getString(R.string.chat_title_message_type13, new Object[]{ContactManager.getInstance().getDisplayName(sbData.getSender())});
                } else if (TYPE_TYPE14.equals(customType)) {
                    return dataData;
                } else if (TYPE_TYPE15.equals(customType)) {
                    return sbData.getTitle();
                } else if (TYPE_TYPE16.equals(customType)) {
                    // A tag that matches none of the nested checks, TYPE_TYPE18 included, leaves
                    // this block without returning and ends with defaultText.
                    return sbData.getTitle();
                }
            } else {
                return dataData;
            }
        } catch (Exception e) {
            // The exception is passed to a reflected no-argument method and swallowed. If that
            // reflected call itself fails, the failure escapes as a checked exception.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-484076968, -50690067, new byte[]{})).invoke(e);
        }

        // Reached when no branch returned a value or when an exception was caught.
        return defaultText;
    }

    /**
     * Decides whether a message passes a filter. The starting answer is a boolean parsed from a
     * decoded number. That value is returned unchanged for anything that is not a UserMessage, for
     * user messages whose custom type matches none of TYPE_TITLE_MSG, TYPE_TYPE3_MSG and
     * TYPE_PLAIN, and for matching messages sent by the current user. Only a matching message from
     * someone else is evaluated again, by containsText on the id of the reflected User and the
     * message URL.
     */
    public static boolean shouldShowMessage(BaseMessage message, GroupChannel channel) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Starting answer: true only when the parsed decoded number is positive.
        boolean ok = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0;
        if (message instanceof UserMessage) {
            UserMessage userMessage = (UserMessage) message;
            String titleType = TYPE_TITLE_MSG;
            // The custom type is read through a reflected no-argument method, once before each of
            // the three comparisons.
            String customType = (String) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1920690573, -975624364, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                    .invoke(userMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
            Class typeClass = titleType.getClass();
            String equalsName = XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{});
            Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod = typeClass.getMethod(equalsName, equalsTypes);
            Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = customType;
            // Each comparison calls the reflected boolean method on the constant tag, with the
            // message's type as the argument. A null custom type therefore goes in as the
            // argument, never as the receiver.
            if (!(Boolean) equalsMethod.invoke(titleType, equalsArgs)) {
                String type3 = TYPE_TYPE3_MSG;
                String customType2 = (String) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1920690573, -975624364, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                        .invoke(userMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
                Class typeClass1 = type3.getClass();
                String equalsName1 = XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{});
                Class[] equalsTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
                // Index 0 is fixed here, so the decoded length above must be at least 1.
                equalsTypes1[0] = Object.class;
                if (!(Boolean) typeClass1.getMethod(equalsName1, equalsTypes1).invoke(type3, customType2)) {
                    String plainType = TYPE_PLAIN;
                    String customType3 = (String) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1920690573, -975624364, new byte[]{})).invoke(userMessage);
                    if (!(Boolean) plainType.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(plainType, customType3)) {
                        // None of the three tags matched, so the starting value is returned
                        // without building an SBData.
                        return ok;
                    }
                }
            }

            SBData sbData = new SBData(userMessage, channel);
            // A message that SBData reports as sent by the current user skips the check and keeps
            // the starting value.
            if (!sbData.isSentByCurrentUser()) {
                User currentUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 415911881, 1001246880))
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1899059407, new byte[]{}, 2124465581))
                        .invoke(null);
                // The result is the containsText test of the URL against the reflected User's id.
                // A null URL throws NullPointerException out of this method.
                ok = containsText((String) currentUser.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1375745897, -127334016)).invoke(currentUser), sbData.getUrl());
                String tag = EMPTY;
                StringBuilder logBuilder = new StringBuilder();
                // Logs decoded text, custom type, decoded text, result, decoded text, title,
                // decoded text and URL, in that order. The log has no effect on the return value.
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed9(1408283720, new byte[]{}, -91714876, 1772709968, -174092105));
                String typeText = (String) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1920690573, -975624364, new byte[]{})).invoke(userMessage);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class).invoke(logBuilder, typeText);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed7(256994801, 274881635, -1239179921, new byte[]{}));
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), boolean.class).invoke(logBuilder, ok);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed11(-1744572687, 1671231162, 864549792, new byte[]{}, 1470361835));
                String title = sbData.getTitle();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class).invoke(logBuilder, title);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1080080199, -224018394, -628724174, 1267026183));
                String url = sbData.getUrl();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class).invoke(logBuilder, url);
                AppLog.logVerboseTagged(tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041761366, 267753170)).invoke(logBuilder));
            }
        }

        return ok;
    }

    /**
     * Tests sellerDream against myDream through a reflected method on sellerDream that takes a
     * CharSequence. It logs both inputs and the outcome at verbose level, then calls the same
     * method again with the same receiver and argument and returns that second result. A null
     * sellerDream throws NullPointerException at its getClass call.
     */
    private static boolean containsText(String myDream, String sellerDream) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = EMPTY;
        StringBuilder sb = new StringBuilder();
        // The log line is assembled from a decoded prefix, myDream, a decoded separator,
        // sellerDream, a decoded label and then the boolean outcome.
        String sellerRate = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1172522275, -736231123, -708564553, 2105590371);
        Class builderClass = sb.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{});
        // As elsewhere, the one-slot arrays are sized and indexed from parsed decoded numbers, and
        // the store succeeds only if the length exceeds the index.
        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = sellerRate;
        StringBuilder prefixBuilder = (StringBuilder) appendMethod.invoke(sb, appendArgs);
        Class prefixBuilderClass = prefixBuilder.getClass();
        String appendName1 = XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{});
        Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        Method appendMethod1 = prefixBuilderClass.getMethod(appendName1, appendTypes1);
        Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = myDream;
        StringBuilder idBuilder = (StringBuilder) appendMethod1.invoke(prefixBuilder, appendArgs1);
        String separator = XorStringDecoder.decryptBytesSeed12(-1278150553, 822278134, -1510724955, 296493100, new byte[]{});
        Class idBuilderClass = idBuilder.getClass();
        String appendName2 = XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{});
        Class[] appendTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        StringBuilder separatorBuilder = (StringBuilder) idBuilderClass.getMethod(appendName2, appendTypes2).invoke(idBuilder, separator);
        StringBuilder textBuilder = (StringBuilder) separatorBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class)
                .invoke(separatorBuilder, sellerDream);
        String resultLabel = XorStringDecoder.decryptBytesSeed9(1331615230, new byte[]{}, -273001234, -1578486622, 657738380);
        StringBuilder labelBuilder = (StringBuilder) textBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), String.class)
                .invoke(textBuilder, resultLabel);
        // First evaluation, used only for the log line.
        boolean contained = (Boolean) sellerDream.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-370546634, new byte[]{}, -1203188786, 190373229), CharSequence.class)
                .invoke(sellerDream, myDream);
        StringBuilder resultBuilder = (StringBuilder) labelBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{}), boolean.class)
                .invoke(labelBuilder, contained);
        AppLog.logVerboseTagged(tag, (String) resultBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041761366, 267753170)).invoke(resultBuilder));
        // Second evaluation, with the same receiver and argument; this is the value returned.
        return (Boolean) sellerDream.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-370546634, new byte[]{}, -1203188786, 190373229), CharSequence.class)
                .invoke(sellerDream, myDream);
    }

    /**
     * Maps a custom-type string to a label resource. TYPE_TYPE3_MSG and TYPE_PLAIN both reach the
     * final lookup. TYPE_TYPE15 gives text_check_liiv_money and TYPE_TYPE16 gives
     * text_send_liiv_money. Any other value returns null.
     */
    public static String getLiivMoneyLabel(Context context, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String type3 = TYPE_TYPE3_MSG;
        Class typeClass = type3.getClass();
        String equalsName = XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{});
        Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = typeClass.getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = message;
        Method getStringMethod;
        Object[] getStringArgs;
        // The first two comparisons only decide whether to skip ahead to the final lookup, so
        // their order does not change the result.
        if (!(Boolean) equalsMethod.invoke(type3, equalsArgs)) {
            String plainType = TYPE_PLAIN;
            Class plainClass = plainType.getClass();
            String equalsName1 = XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{});
            Class[] equalsTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
            equalsTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod1 = plainClass.getMethod(equalsName1, equalsTypes1);
            Object[] equalsArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
            equalsArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = message;
            if (!(Boolean) equalsMethod1.invoke(plainType, equalsArgs1)) {
                String type15 = TYPE_TYPE15;
                if ((Boolean) type15.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type15, message)) {
                    // Strings are read through a reflected int-argument method on the context's
                    // runtime class.
                    getStringMethod = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class);
                    getStringArgs = new Object[]{R.string.text_check_liiv_money};
                    return (String) getStringMethod.invoke(context, getStringArgs);
                }
                String type16 = TYPE_TYPE16;
                if ((Boolean) type16.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type16, message)) {
                    getStringMethod = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class);
                    getStringArgs = new Object[]{R.string.text_send_liiv_money};
                    return (String) getStringMethod.invoke(context, getStringArgs);
                }
                // Tags outside the four handled ones return null, so callers must deal with a
                // missing label.
                return null;
            }
        }
        // The resource is chosen by comparing a parsed decoded number with a fixed threshold:
        // above it gives text_send_to_liiv_talk, otherwise text_send_liiv_money.
        int liivId = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1410718068, new byte[]{}, 39645705)) > 2131755670 ? R.string.text_send_to_liiv_talk : R.string.text_send_liiv_money;
        Class contextClass = context.getClass();
        String getStringName = XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{});
        Class[] getStringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        // Index 0 is fixed while the length comes from a parsed decoded number, so that length
        // must be at least 1.
        getStringTypes[0] = int.class;
        getStringMethod = contextClass.getMethod(getStringName, getStringTypes);
        getStringArgs = new Object[]{liivId};
        return (String) getStringMethod.invoke(context, getStringArgs);
    }

    /**
     * Returns the short preview text for a message. Twelve tags are passed to getMessageText:
     * AUTO_TEXT, TITLE, TYPE3, PLAIN, TYPE5 to TYPE9, TYPE12, TYPE11 and FILE. TYPE10, TYPE13,
     * TYPE14, TYPE15, TYPE16 and TYPE18 are answered here from chat_title_ resources. Anything
     * else returns a decoded default string.
     */
    public static String getLastMessagePreview(Context context, SBData sbData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        sbData.getText();
        String customType = sbData.getCustomType();
        if ((User) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 415911881, 1001246880))
                .getMethod(XorStringDecoder.decryptBytesSeed2(1899059407, new byte[]{}, 2124465581),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]) != null) {
            User sender = sbData.getSender();
            String senderId = (String) sender.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1375745897, -127334016),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                    .invoke(sender, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
            User myDream = (User) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 415911881, 1001246880))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1899059407, new byte[]{}, 2124465581),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
            String myDreamUserId = (String) myDream.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1375745897, -127334016),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                    .invoke(myDream, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
            Class idClass = senderId.getClass();
            String equalsName = XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{});
            Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = Object.class;
            ((Boolean) idClass.getMethod(equalsName, equalsTypes).invoke(senderId, myDreamUserId)).booleanValue();
        }

        // Sender display name, used as the format argument for the TYPE13 and TYPE14 strings.
        String sellerDream = ContactManager.getInstance().getDisplayName(sbData.getSender());
        String autoText = TYPE_AUTO_TEXT;
        // Each nested test is negated, so a match on any of the twelve delegated tags leaves the
        // nesting and reaches the getMessageText call at the end.
        if (!(Boolean) autoText.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(autoText, customType)) {
            String titleMsg = TYPE_TITLE_MSG;
            if (!(Boolean) titleMsg.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(titleMsg, customType)) {
                String type3 = TYPE_TYPE3_MSG;
                if (!(Boolean) type3.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type3, customType)) {
                    String plain = TYPE_PLAIN;
                    if (!(Boolean) plain.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(plain, customType)) {
                        String type5 = TYPE_TYPE5_MEMBERS;
                        if (!(Boolean) type5.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type5, customType)) {
                            String type6 = TYPE_TYPE6;
                            if (!(Boolean) type6.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type6, customType)) {
                                String type7 = TYPE_TYPE7_ITEM;
                                if (!(Boolean) type7.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type7, customType)) {
                                    String type8 = TYPE_TYPE8_ITEM;
                                    if (!(Boolean) type8.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type8, customType)) {
                                        String type9 = TYPE_TYPE9;
                                        if (!(Boolean) type9.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type9, customType)) {
                                            String type12 = TYPE_TYPE12;
                                            if (!(Boolean) type12.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type12, customType)) {
                                                String type11 = TYPE_TYPE11_USER;
                                                if (!(Boolean) type11.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type11, customType)) {
                                                    String fileType = TYPE_FILE;
                                                    if (!(Boolean) fileType.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(fileType, customType)) {
                                                        String type10 = TYPE_TYPE10;
                                                        // From here the checks are positive and each one
                                                        // returns directly.
                                                        if ((Boolean) type10.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type10, customType)) {
                                                            return (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class)
                                                                    .invoke(context, R.string.chat_title_message_type10);
                                                        }
                                                        String type13 = TYPE_TYPE13;
                                                        if ((Boolean) type13.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type13, customType)) {
                                                            Object[] formatArgs = {sellerDream};
                                                            // Uses the reflected two-parameter (int, Object[])
                                                            // method on the context, with the sender name as the
                                                            // format argument.
                                                            return (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class, Object[].class)
                                                                    .invoke(context, R.string.chat_title_message_type13, formatArgs);
                                                        }
                                                        String type14 = TYPE_TYPE14;
                                                        if ((Boolean) type14.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type14, customType)) {
                                                            Object[] formatArgs = {sellerDream};
                                                            // Formats the same sender name into the type14
                                                            // string. getMessageText would instead return the
                                                            // decoded title for this tag.
                                                            return (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class, Object[].class)
                                                                    .invoke(context, R.string.chat_title_message_type14, formatArgs);
                                                        }
                                                        String type15 = TYPE_TYPE15;
                                                        if ((Boolean) type15.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type15, customType)) {
                                                            return (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class)
                                                                    .invoke(context, R.string.chat_title_message_type15);
                                                        }
                                                        String type16 = TYPE_TYPE16;
                                                        if ((Boolean) type16.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type16, customType)) {
                                                            return (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class)
                                                                    .invoke(context, R.string.chat_title_message_type16);
                                                        }
                                                        String type18 = TYPE_TYPE18;
                                                        if ((Boolean) type18.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1457268469, 246583954, 1101475675, 1738925046, new byte[]{}), Object.class).invoke(type18, customType)) {
                                                            return (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class)
                                                                    .invoke(context, R.string.chat_title_message_type18);
                                                        }
                                                        // Fallback for tags that none of the checks
                                                        // recognise.
                                                        return XorStringDecoder.decryptBytesSeed3(806259213, -1665029167, new byte[0]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the twelve delegated tags matched.
        return getMessageText(context, sbData);
    }

    /**
     * Shows a notification whose tap opens Intro when installIntent is true, or HandMainActivity
     * otherwise. The icon resource id comes from a reflected static one-String method applied to
     * the ConfigHolder value. That step runs before the try, so its failures propagate. The intent
     * carries a JSON payload with two decoded fields, the second ending with the message, plus one
     * more decoded extra. NotificationHelper receives the intent together with the title and icon.
     */
    public static void showNotification(Context context, boolean installIntent, String title, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String CHANNEL_ID = ConfigHolder.getConfigValue();
        Class<?> parserClass = Class.forName(XorStringDecoder.decryptBytesSeed3(1099696549, 1633936469, new byte[]{}));
        String parseName = XorStringDecoder.decryptBytesSeed3(-698002262, 1417139860, new byte[]{});
        Class[] parseTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        parseTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        Method parseMethod = parserClass.getMethod(parseName, parseTypes);
        Object[] parseArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        parseArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = CHANNEL_ID;
        // The reflected result is cast to Integer and unboxed, so a null return throws
        // NullPointerException.
        int icon_res = (Integer) parseMethod.invoke(null, parseArgs);
        String tag = EMPTY;
        StringBuilder sb = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed10(-1361978719, 79737482, new byte[]{}, -426359972, 182524485);
        Class builderClass = sb.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{});
        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = prefix;
        StringBuilder prefixBuilder = (StringBuilder) appendMethod.invoke(sb, appendArgs);
        Class prefixBuilderClass = prefixBuilder.getClass();
        String appendName1 = XorStringDecoder.decryptBytesSeed7(1155067530, -541468122, 1966513056, new byte[]{});
        Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = int.class;
        StringBuilder iconBuilder = (StringBuilder) prefixBuilderClass.getMethod(appendName1, appendTypes1).invoke(prefixBuilder, icon_res);
        // Debug log of a decoded prefix followed by the icon id.
        AppLog.logDebugTagged(tag, (String) iconBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2041761366, 267753170)).invoke(iconBuilder));

        try {
            JSONObject payload = new JSONObject();
            payload.put(XorStringDecoder.decryptBytesSeed12(1175598601, 476660632, 14319575, -445872278, new byte[]{}), XorStringDecoder.decryptBytesSeed5(184385443, new byte[]{}, -1275042102, 1801061704));
            // The second field's value is a decoded prefix followed by the message; string
            // concatenation turns a null message into the text "null".
            payload.put(XorStringDecoder.decryptBytesSeed10(1456256641, -1708659661, new byte[]{}, 997062321, -860881049), XorStringDecoder.decryptBytesSeed4(new byte[]{}, -707427646, 1316817970, -1728029110) + message);
            AppLog.logVerboseTagged(EMPTY, XorStringDecoder.decryptBytesSeed5(-1581340841, new byte[]{}, 1414302925, -120865767) + installIntent + XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1809435354, -321036988) + payload.toString());
            Intent intent;
            // installIntent selects only the target activity; both intents get the same extras.
            if (installIntent) {
                intent = new Intent(context, Intro.class);
            } else {
                intent = new Intent(context, HandMainActivity.class);
            }

            // The payload is attached as its JSON string form, not as a JSONObject.
            intent.putExtra(XorStringDecoder.decryptBytesSeed5(1496660488, new byte[]{}, 1168278859, 701085590), payload.toString());
            intent.putExtra(XorStringDecoder.decryptBytesSeed2(366076098, new byte[]{}, -1157274089), XorStringDecoder.decryptBytesSeed5(882369628, new byte[]{}, 361899362, 1959261614));
            // NotificationHelper is obtained on each call through getInstance(context).
            NotificationHelper.getInstance(context).showNotification(XorStringDecoder.decryptBytesSeed3(806259213, -1665029167, new byte[0]), title, intent, icon_res, XorStringDecoder.decryptBytesSeed6(-248574591, -1070993559, new byte[]{}, -1418281903));
        } catch (Exception e) {
            // Failures while building the payload, intent or notification are passed to a
            // reflected no-argument method on the exception and are not rethrown.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-484076968, -50690067, new byte[]{})).invoke(e);
        }

    }

    /**
     * Opens a four-item list dialog for a file message. It fills a Bundle with two decoded
     * key/value pairs and, under a decoded key, the message serialised by Gson.
     * RequestUtil.bundleToQuery turns the bundle into a query string. The query and the message's
     * media URL go to a SaveDialogListener that receives the user's choice. Any Throwable,
     * including checked reflection exceptions, is rethrown through sneakyThrow without being
     * declared.
     */
    public static void showShareDialog(Context context, FileMessage message) {
        try {
            Bundle deepLinkBundle = new Bundle();
            String firstKey = XorStringDecoder.decryptBytesSeed10(-903984205, -277623525, new byte[]{}, -701734352, -1690645206);
            String firstValue = XorStringDecoder.decryptBytesSeed9(-74321497, new byte[]{}, -98419533, -226845648, -197693708);
            Class bundleClass = deepLinkBundle.getClass();
            String putName = XorStringDecoder.decryptBytesSeed2(-299115241, new byte[]{}, 51880890);
            // Parameter-type and argument arrays for the two-String store method. Their lengths
            // and slots come from parsed decoded numbers and have to line up with that method's
            // two parameters.
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 3 ? 3 : 2];
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0] = String.class;
            Method putMethod = bundleClass.getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 1 ? 2 : 1];
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = firstKey;
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0] = firstValue;
            // First store: a decoded key with a decoded value.
            putMethod.invoke(deepLinkBundle, putArgs);
            String secondKey = XorStringDecoder.decryptBytesSeed2(-563208258, new byte[]{}, -1070166140);
            String secondValue = XorStringDecoder.decryptBytesSeed12(1450977518, -1819249598, 853277965, -1304904697, new byte[]{});
            Class bundleClass1 = deepLinkBundle.getClass();
            String putName1 = XorStringDecoder.decryptBytesSeed2(-299115241, new byte[]{}, 51880890);
            Class[] putTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 1 ? 2 : 1];
            putTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
            putTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0] = String.class;
            Method putMethod1 = bundleClass1.getMethod(putName1, putTypes1);
            Object[] putArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 1 ? 2 : 1];
            // The second store uses fixed slots: key at 0, value at 1.
            putArgs1[0] = secondKey;
            putArgs1[1] = secondValue;
            putMethod1.invoke(deepLinkBundle, putArgs1);
            String messageKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1643849454, 1545079158, 48125750, -1846270631);
            Gson gson = new Gson();
            // The whole FileMessage is serialised with the Gson copy shipped inside the Sendbird
            // SDK and stored as a string value.
            String json = (String) gson.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(49722376, 277810663, new byte[]{}, -1942800152), Object.class).invoke(gson, message);
            deepLinkBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-299115241, new byte[]{}, 51880890), String.class, String.class).invoke(deepLinkBundle, messageKey, json);
            // Runs after all three entries are in the bundle.
            String deepLinkQuery = RequestUtil.bundleToQuery(deepLinkBundle);
            // Media URL read through a reflected no-argument method on the message.
            String media_url = (String) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(478973695, new byte[]{}, -1346089975)).invoke(message);
            ListDialog listDialog = new ListDialog(context);
            // Items in order are share_chatting_room, share_friends, share_external_app and
            // cancel. SaveDialogListener gets the query and media URL for handling the chosen
            // item.
            listDialog.showWithItems(new SaveDialogListener(context, deepLinkQuery, media_url),
                    (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class).invoke(context, R.string.share_chatting_room),
                    (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class).invoke(context, R.string.share_friends),
                    (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class).invoke(context, R.string.share_external_app),
                    (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1576522258, 659179056, 472611079, new byte[]{}), int.class).invoke(context, R.string.cancel));
            listDialog.show();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is there only for the
            // compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up a group channel through a reflected static method of a class loaded by decoded
     * name. The method takes the channel URL and a GroupChannel.GroupChannelGetHandler. The
     * handler is a FileSendCallback holding the context, message, send handler and isFirst flag,
     * so any work after the lookup is up to that callback. Nothing is returned, and reflection
     * failures propagate as the declared checked exceptions.
     */
    public static void requestGroupChannel(Context context, String channelUrl, FileMessage fileMessage, BaseChannel.SendFileMessageHandler handler, boolean isFirst) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FileSendCallback callback = new FileSendCallback(context, fileMessage, handler, isFirst);
        // The static method is called later with a null receiver.
        Class<?> channelClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-66109519, -1978526132, new byte[]{}, -2048593717));
        String getChannelName = XorStringDecoder.decryptBytesSeed9(614940249, new byte[]{}, -476631402, 729807693, 1342167419);
        Class[] getChannelTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 1 ? 2 : 1];
        getChannelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        getChannelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0] = GroupChannel.GroupChannelGetHandler.class;
        Method getChannelMethod = channelClass.getMethod(getChannelName, getChannelTypes);
        Object[] getChannelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 1 ? 2 : 1];
        getChannelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = channelUrl;
        // Handler slot: 1 when the parsed decoded number is positive, 0 otherwise. It must differ
        // from the URL slot set just above.
        getChannelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) <= 0 ? 0 : 1] = callback;
        getChannelMethod.invoke(null, getChannelArgs);
    }

    /**
     * Same reflected lookup as requestGroupChannel, with two differences. The channel URL is read
     * from the file message instead of being passed in. The handler is a FileCopyCallback that
     * also holds the given channel and the isSaveMyDevice flag.
     */
    public static void requestChannelForSend(Context context, GroupChannel channel, FileMessage fileMessage, BaseChannel.SendFileMessageHandler handler, boolean isSaveMyDevice) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Channel URL taken from the message through a reflected no-argument method.
        String channelUrl = (String) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 985731202, -1824993638, 1785692355, -1972160883),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0])
                .invoke(fileMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0]);
        FileCopyCallback callback = new FileCopyCallback(channel, fileMessage, handler, isSaveMyDevice, context);
        Class<?> channelClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-66109519, -1978526132, new byte[]{}, -2048593717));
        String getChannelName = XorStringDecoder.decryptBytesSeed9(614940249, new byte[]{}, -476631402, 729807693, 1342167419);
        Class[] getChannelTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) <= 3 ? 2 : 3];
        getChannelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = String.class;
        getChannelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0] = GroupChannel.GroupChannelGetHandler.class;
        Method getChannelMethod = channelClass.getMethod(getChannelName, getChannelTypes);
        Object[] getChannelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 1 ? 2 : 1];
        getChannelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = channelUrl;
        getChannelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) <= 0 ? 0 : 1] = callback;
        getChannelMethod.invoke(null, getChannelArgs);
    }

    /**
     * Creates a group channel through a reflected seven-parameter static method. A
     * SendFileAfterChannelCreate is passed as the create handler; it holds the user ids, context,
     * message, send handler and isSaveMyDevice flag. The file message is serialised to JSON by
     * Gson and passed as the fifth argument, with a decoded name as the sixth.
     */
    public static void createGroupChannel(Context context, List<String> userIds, FileMessage fileMessage, BaseChannel.SendFileMessageHandler handler, boolean isSaveMyDevice) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // isDistinct comes from comparing a parsed decoded number with 1, and it fills the boolean
        // parameter.
        boolean isDistinct = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1;
        Gson gson = new Gson();
        Class gsonClass = gson.getClass();
        String toJsonName = XorStringDecoder.decryptBytesSeed6(49722376, 277810663, new byte[]{}, -1942800152);
        Class[] toJsonTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        toJsonTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = Object.class;
        Method toJsonMethod = gsonClass.getMethod(toJsonName, toJsonTypes);
        Object[] toJsonArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0];
        toJsonArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = fileMessage;
        String json = (String) toJsonMethod.invoke(gson, toJsonArgs);
        String name = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338);
        SendFileAfterChannelCreate callback = new SendFileAfterChannelCreate(userIds, context, fileMessage, handler, isSaveMyDevice);
        Class<?> channelClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-66109519, -1978526132, new byte[]{}, -2048593717));
        String createName = XorStringDecoder.decryptBytesSeed10(-1499512618, -140351765, new byte[]{}, 1240753965, 469209364);
        // Slots 5 and 6 are fixed as String and GroupChannelCreateHandler. The first five slots
        // are placed by parsed decoded numbers, and together they must match the seven arguments
        // passed below, of which the third and fourth are null.
        Class[] createTypes = new Class[7];
        createTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1779922141, 525984283, 214099059, -2097751338)) > 1 ? 1 : 0] = List.class;
        createTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1022601190, -1393513981, new byte[]{}, 244743763)) > 0 ? 1 : 0] = boolean.class;
        createTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -117939916, -45845443, -1827986949, 194453302)) > 1 ? 2 : 1] = String.class;
        createTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1809862034, 633998059, new byte[]{}, 1106019796, 365192233)) > 4 ? 4 : 3] = Object.class;
        createTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-608775170, new byte[]{}, -1835565902)) > 3 ? 4 : 3] = String.class;
        createTypes[5] = String.class;
        createTypes[6] = GroupChannel.GroupChannelCreateHandler.class;
        // Arguments in order: user ids, isDistinct, two nulls, the message JSON, the decoded name
        // and the callback.
        channelClass.getMethod(createName, createTypes).invoke(null, userIds, isDistinct, null, null, json, name, callback);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // treats the call as ending that path.
        throw (T) thrown;
    }
}

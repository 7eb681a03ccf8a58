/*
 * Connects calls from a web page to chat features. execute turns the request's JSON into a Bundle,
 * picks one of three handlers by the hash of the callback id, and each handler reports back by
 * loading a script string into the WebView: a decoded prefix plus a WebinterfaceResult callback
 * string tagged with the caller's sequence token. Member listing reads channel and contact data
 * cached in the ContactManager singleton, or starts a contact sync in the host activity. File
 * sending rebuilds a FileMessage from JSON and hands it to ChatMessageHelper, which confirms each
 * send asynchronously with a toast. Checked exceptions from the many reflective calls are rethrown
 * unchanged through sneakyThrow.
 */
package com.solnoren.liivbank.webinterface;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.shadow.com.google.gson.Gson;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContactManager;
import unnamed.ContactSync;
import unnamed.GlideLoader;
import unnamed.AppLog;
import unnamed.ChatMessageHelper;
import unnamed.ChatTextUtils;
import unnamed.PermissionRequester;
import unnamed.XorStringDecoder;

public class LiivSendBird extends WebinterfaceBase {

    /**
     * Log tag passed to every AppLog call in this class.
     */
    public final static String TAG = "LiivSendBird";

    private String mCallbackId = XorStringDecoder.decode(1997906689, new byte[0], -982929033);
    private Bundle mBundle;

    /**
     * execute compares each constant with String.hashCode() of the incoming callback id, so each
     * value must equal the hash of the id the page sends. Changing an id on the page means
     * recomputing the matching constant here. Two ids with the same hash would reach the same
     * case.
     */
    public static final class $ActionCode {
        public static final int SEND_FILE_MESSAGE = 88347203;
        public static final int DELETE_IMAGE_CACHE = 1304903410;
        public static final int GET_USER_CHANNEL_LIST = 1725249856;
    }

    /**
     * Order of work: read one encoded field from the JSON, URL-decode it, turn it into a Bundle,
     * then dispatch on callbackId.hashCode(). There is no default case, so an unknown id does
     * nothing and the page gets no callback. Any other Exception, including a NullPointerException
     * from a null callbackId, turns into an error callback. NoServiceFoundException is passed on
     * to the caller.
     */
    @Override
    public void execute(String callbackId, JSONObject jsonObject, String sequence) throws NoServiceFoundException {
        try {
            try {
                // getString throws JSONException when the key is missing, which lands in the catch
                // below and produces an error callback.
                String enc = jsonObject.getString(XorStringDecoder.decode(-443742561, new byte[]{}, 195420303, 1269602115));
                // The charset name passed to URLDecoder is itself a decoded string, so an
                // unsupported name fails here and goes to the error path.
                String dec = URLDecoder.decode(enc, XorStringDecoder.decode(1024218852, 2135037390, new byte[]{}, 1554587166, -349736064));
                AppLog.debug(TAG, XorStringDecoder.decode(929050096, new byte[]{}, -1361216327, -442277343, -413899411) + dec);

                // This Bundle is the only source of parameters for every handler.
                // reqLiivMemberList also writes into it.
                Bundle bundle = CachingUtil.decodeUrl(dec);
                // The action is the String hash of the callback id, matched against the
                // $ActionCode values.
                int action = callbackId.hashCode();
                AppLog.debug(TAG, XorStringDecoder.decode(1134786518, new byte[]{}, 899006552, -2054277985) + action);

                switch (action) {
                    case $ActionCode.SEND_FILE_MESSAGE:
                        sendFileMessage(bundle, sequence);
                        break;
                    case $ActionCode.DELETE_IMAGE_CACHE:
                        deleteImageCache(bundle, sequence);
                        break;
                    case $ActionCode.GET_USER_CHANNEL_LIST: {
                        // Builds the permission list handed to PermissionRequester. Both the array
                        // length and the slot written are picked by testing parsed decoded
                        // numbers, and the stored entry is a decoded string.
                        String[] permissions = new String[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{},
                                -298958469, 530275978)) > 0 ? 1 : 0];
                        permissions[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                -106089850)) > 1 ? 1 : 0] = XorStringDecoder.decode(-1437606522, 1024197411, new byte[]{});
                        // When canProceed returns false, this case stops here and no callback is
                        // sent from this method. canProceed receives the class name, callback id,
                        // JSON and sequence together.
                        if (new PermissionRequester(mHostActivity, permissions).canProceed(this.getClass().getSimpleName(), callbackId, jsonObject, sequence)) {
                            // If ContactManager reports isRefreshing() as true, the cached data is
                            // returned at once. Otherwise a contact sync is started instead of
                            // answering directly.
                            if (ContactManager.getInstance().isRefreshing()) {
                                AppLog.debug(TAG, XorStringDecoder.decode(-282228662, 1559643979, new byte[]{}, 1486199442, -2123550689));
                                getUserChannelList(bundle, sequence, mWebView);
                            } else {
                                AppLog.debug(TAG, XorStringDecoder.decode(259920040, -80957474, 1830563506, new byte[]{}, -258399174));
                                reqLiivMemberList(bundle, sequence);
                            }
                        }
                        break;
                    }
                }

            } catch (Exception e) {
                // NoServiceFoundException is rethrown as declared. Every other exception is logged
                // and answered with an error callback.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // The log message comes from a method of the exception looked up by a decoded
                // name, whose result is cast to String.
                AppLog.error(TAG, (String) e.getClass()
                        .getMethod(XorStringDecoder.decode(1813864381, -895863222, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                        -106089850)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                -106089850)) > 1 ? 1 : 0]), e);

                // Builds prefix plus the error callback string through StringBuilder methods found
                // by decoded names, then loads the result so the page's error handler runs for
                // this sequence.
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(671193011, new byte[]{}, -1730675383);
                String appendName = XorStringDecoder.decode(-482610483, -1121357960, -1705071609, new byte[]{}, -646299550);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                        530275978)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1
                        : 0] = String.class;
                Method appendMethod = builder.getClass().getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                        530275978)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1
                        : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, args);
                String result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(sequence);
                String nextAppendName = XorStringDecoder.decode(-482610483, -1121357960, -1705071609, new byte[]{}, -646299550);
                Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                        530275978)) > 0 ? 1 : 0];
                nextParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1
                        : 0] = String.class;
                StringBuilder completed = (StringBuilder) prefixed.getClass().getMethod(nextAppendName, nextParamTypes).invoke(prefixed, result);
                String script = (String) completed.getClass()
                        .getMethod(XorStringDecoder.decode(1022615406, new byte[]{}, -1838934491, -1653578629)).invoke(completed);
                mWebView.loadUrl(script);
            }
        } catch (Throwable t) {
            // Failures that escape the inner catch are passed on without wrapping. These include
            // reflection errors raised while building the error script, and the rethrown
            // NoServiceFoundException. Callers therefore see the original exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * The answer comes from parsing a decoded string as an integer and testing whether it is
     * greater than 1. A non-numeric result would throw NumberFormatException here.
     */
    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1;
    }


    /**
     * Returns the member list for one chat target. An empty talk id lists ContactManager's recent
     * contacts, and a non-empty one lists the members of the cached group channel with that id.
     * Each member becomes a five-field JSON object, and the current user is left out. The personal
     * branch loads its script into the webView argument, while both group branches load into
     * mWebView.
     */
    public void getUserChannelList(Bundle bundle, String sequence, WebView webView) {
        try {
            String talkIdKey = XorStringDecoder.decode(new byte[]{}, 806097679, -1347894526);
            String getterName = XorStringDecoder.decode(1749845159, 979765748, new byte[]{}, 1442370036, 780746123);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
            Method getter = bundle.getClass().getMethod(getterName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = talkIdKey;
            // The talk id comes from a Bundle getter found by decoded name. It may be null, which
            // TextUtils.isEmpty treats the same as an empty string.
            String talkId = (String) getter.invoke(bundle, args);

            try {
                AppLog.debug(TAG, XorStringDecoder.decode(-1538673561, 604249412, new byte[]{}, 58140986) + bundle);
                AppLog.debug(TAG, XorStringDecoder.decode(new byte[]{}, 1226491190, 1818691965, 5547036) + talkId);

                if (TextUtils.isEmpty(talkId)) { // 개인
                    // The recent contact list is read as it is at call time. It is not refreshed
                    // here.
                    List<SBContactsItem> contactList = ContactManager.getInstance().getRecentList();
                    JSONArray memberList = new JSONArray();
                    for (SBContactsItem contactsItem : contactList) {
                        User sUser = contactsItem.getUser();

                        // Contacts with no User object are skipped entirely, not sent with blank
                        // fields.
                        if (sUser != null) {
                            String sUserId = sUser.getUserId();
                            // Only this branch URL-decodes the nickname. The group branch sends
                            // member.getNickname() as it is.
                            String sNickName = ChatTextUtils.urlDecodeSafe(sUser.getNickname());
                            String sSpUserName = ContactManager.getInstance().getDisplayName(sUser);
                            String sProfileUrl = sUser.getProfileUrl();
                            // Every personal entry gets the same fixed user type. getUserType
                            // computes a per-member value only in the group branch.
                            String sUserType = XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850);

                            JSONObject userList = new JSONObject();
                            userList.put(XorStringDecoder.decode(new byte[]{}, 904613066, -1076198170), sUserId);
                            userList.put(XorStringDecoder.decode(913367269, new byte[]{}, -1942720137, 820378444), sNickName);
                            userList.put(XorStringDecoder.decode(-150444758, new byte[]{}, -688793324), sSpUserName);
                            userList.put(XorStringDecoder.decode(-1319385495, -663574514, new byte[]{}), sProfileUrl);
                            userList.put(XorStringDecoder.decode(new byte[]{}, 677953583, -1163353944, -407911716, -1997293511), sUserType);

                            // 현재 로그인한 사용자는 목록에서 제외한다.
                            User currUser = SendBird.getCurrentUser();
                            // When SendBird.getCurrentUser() returns null, every entry is dropped
                            // and the page receives an empty array with an OK status.
                            if (currUser != null && !currUser.getUserId().equals(sUserId)) {
                                memberList.put(userList);
                            }
                        }
                    }
                    JSONObject jobj = new JSONObject();
                    // The whole list goes under one key of a wrapper object, which becomes the OK
                    // payload.
                    jobj.put(XorStringDecoder.decode(-80285485, 1851268173, 2094117031, -1384263750, new byte[]{}), memberList);

                    AppLog.debug(TAG, XorStringDecoder.decode(new byte[]{}, -1294029594, -1332258371) + sequence);
                    AppLog.debug(TAG, XorStringDecoder.decode(new byte[]{}, 2014473974, -1853315681, 809253442, -1846897468) + jobj.toString());

                    // The script is the shared decoded prefix followed by the success callback
                    // string for this sequence.
                    String script = XorStringDecoder.decode(671193011, new byte[]{}, -1730675383)
                            + new WebinterfaceResult(WebinterfaceResult.$Status.OK, jobj).toSuccessCallbackString(sequence);

                    AppLog.debug(TAG, XorStringDecoder.decode(1810259141, -1018872774, new byte[]{}) + script);
                    webView.loadUrl(script);

                } else { // 그룹
                    // This is a plain map lookup, so only channels ContactManager already holds in
                    // channelMap can be found. No fetch happens here.
                    GroupChannel groupChannel = ContactManager.getInstance().channelMap.get(talkId);
                    if (groupChannel != null) {
                        JSONArray memberList = new JSONArray();
                        for (Member member : groupChannel.getMembers()) {
                            String sUserId = member.getUserId();
                            String sNickName = member.getNickname();
                            String sSpUserName = ContactManager.getInstance().getDisplayName(member);
                            String sProfileUrl = member.getProfileUrl();
                            // The type depends on how this member's id compares with the current
                            // user's id and with the channel URL.
                            String sUserType = getUserType(groupChannel, member);

                            JSONObject userList = new JSONObject();
                            userList.put(XorStringDecoder.decode(new byte[]{}, 904613066, -1076198170), sUserId);
                            userList.put(XorStringDecoder.decode(913367269, new byte[]{}, -1942720137, 820378444), sNickName);
                            userList.put(XorStringDecoder.decode(-150444758, new byte[]{}, -688793324), sSpUserName);
                            userList.put(XorStringDecoder.decode(-1319385495, -663574514, new byte[]{}), sProfileUrl);
                            userList.put(XorStringDecoder.decode(new byte[]{}, 677953583, -1163353944, -407911716, -1997293511), sUserType);

                            User currUser = SendBird.getCurrentUser();
                            // The same current-user rule as the personal branch applies: a null
                            // current user empties the list.
                            if (currUser != null && !currUser.getUserId().equals(sUserId)) {
                                memberList.put(userList);
                            }
                        }
                        JSONObject jobj = new JSONObject();
                        jobj.put(XorStringDecoder.decode(-80285485, 1851268173, 2094117031, -1384263750, new byte[]{}), memberList);

                        AppLog.debug(TAG, XorStringDecoder.decode(new byte[]{}, -1294029594, -1332258371) + sequence);
                        AppLog.debug(TAG, XorStringDecoder.decode(-489148907, new byte[]{}, -1561090784, -2012995789) + jobj.toString());

                        String script = XorStringDecoder.decode(671193011, new byte[]{}, -1730675383)
                                + new WebinterfaceResult(WebinterfaceResult.$Status.OK, jobj).toSuccessCallbackString(sequence);
                        mWebView.loadUrl(script);

                    } else {
                        // If the talk id has no cached channel, the page gets an ERROR callback
                        // with no member data.
                        String script = XorStringDecoder.decode(671193011, new byte[]{}, -1730675383)
                                + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(sequence);
                        mWebView.loadUrl(script);
                    }
                }
            } catch (Exception e) {
                // A JSONException from put lands here. After a method of the exception, found by
                // decoded name, is invoked, the method returns without sending any callback for
                // this sequence.
                e.getClass()
                        .getMethod(XorStringDecoder.decode(335851241, new byte[]{}, 1774449496, -2136261666, 2079090219),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                        -106089850)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                -106089850)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Produces one of four decoded strings from two flags. isMember compares the current user's id
     * with the given user's id. isGroup compares the given user's id with the channel URL. Both
     * comparisons use a String method looked up by decoded name that takes an Object and returns
     * Boolean.
     */
    private String getUserType(GroupChannel groupChannel, User user) {
        try {
            // SBData is built with a null first argument, and only its channel URL is used below.
            SBData sbData = new SBData(null, groupChannel);
            String channelUrl = sbData.getChannelUrl();

            // The class and method are found by decoded names and invoked with a null receiver, so
            // the method must be static. If it returns null, currentUser.getClass() throws
            // NullPointerException, which sneakyThrow passes on.
            User currentUser = (User) Class.forName(XorStringDecoder.decode(new byte[]{}, -1912539756, -1331598112, -1114794491, 99326231))
                    .getMethod(XorStringDecoder.decode(-1024773910, 735202809, new byte[]{}, -1256065197, 1541471199),
                            new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                    -106089850)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                            -106089850)) > 1 ? 1 : 0]);
            String userId = (String) currentUser.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 1976205502, 653034034, -1660313585, -1316037068),
                            new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                    -106089850)) > 1 ? 1 : 0])
                    .invoke(currentUser, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855,
                            -1775521154, -106089850)) > 1 ? 1 : 0]);
            // The other user's id is read through the same getter name as the current user's.
            String opUsrId = (String) user.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 1976205502, 653034034, -1660313585, -1316037068),
                            new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154,
                                    -106089850)) > 1 ? 1 : 0])
                    .invoke(user, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855,
                            -1775521154, -106089850)) > 1 ? 1 : 0]);

            String compareName = XorStringDecoder.decode(new byte[]{}, 30377597, -845265011, -1503879883);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = userId.getClass().getMethod(compareName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = opUsrId;
            // The comparison method is called on the current user's id with the other id as its
            // argument.
            boolean isMember = (Boolean) compareMethod.invoke(userId, args);

            String targetUserId = (String) user.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 1976205502, 653034034, -1660313585, -1316037068)).invoke(user);
            // The same decoded method name compares the other user's id with the channel URL. Here
            // it is looked up with an explicit Object.class parameter instead of an array.
            boolean isGroup = (Boolean) targetUserId.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 30377597, -845265011, -1503879883), Object.class)
                    .invoke(targetUserId, channelUrl);

            // Four outcomes from two booleans. When both flags are false, the value returned is
            // the same decoded string the personal branch in getUserChannelList uses as its fixed
            // type.
            if (isGroup) {
                if (isMember) {
                    return XorStringDecoder.decode(-1637226652, new byte[]{}, 303864168);
                } else {
                    return XorStringDecoder.decode(new byte[]{}, -1115889845, -1620191820, -577584309, 913052495);
                }

            } else {
                if (isMember) {
                    return XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978);
                } else {
                    return XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Starts the contact sync path used when ContactManager is not refreshing. It reads the
     * phone's contacts, fills a local Bundle with three string pairs, writes a mode value and the
     * caller's sequence into the incoming bundle, and calls launchTarget. This method sends no
     * callback itself.
     */
    public void reqLiivMemberList(Bundle bundle, String sequence) {
        try {
            ContactSync contactSync = new ContactSync();
            // The string read from the phone contacts is stored under a decoded key and also
            // passed to launchTarget.
            String phoneNumber = contactSync.readPhoneContacts(mHostActivity);

            Bundle args = new Bundle();
            String firstKey = XorStringDecoder.decode(new byte[]{}, -32422327, 316547294, -698562372, 528571206);
            String firstValue = XorStringDecoder.decode(-1155369620, new byte[]{}, -1457277427, 1440693999, 1028077425);
            String putName = XorStringDecoder.decode(466084618, 118192888, -582097508, new byte[]{}, -1914843035);
            // The put method is found by decoded name with two String parameters. The later
            // lookups give String.class twice explicitly, so the method takes exactly two Strings.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1115889845, -1620191820, -577584309,
                    913052495)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978)) > 0 ? 1 : 0] = String.class;
            Method putMethod = args.getClass().getMethod(putName, paramTypes);
            Object[] values = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1115889845, -1620191820, -577584309,
                    913052495)) > 3 ? 3 : 2];
            values[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = firstKey;
            values[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978)) > 0 ? 1 : 0] = firstValue;
            putMethod.invoke(args, values);

            String secondKey = XorStringDecoder.decode(-171037367, -1693689631, new byte[]{}, -1667565099, -58360652);
            String secondValue = XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978);
            String nextPutName = XorStringDecoder.decode(466084618, 118192888, -582097508, new byte[]{}, -1914843035);
            Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1115889845, -1620191820, -577584309,
                    913052495)) > 3 ? 3 : 2];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
            nextParamTypes[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978)) > 0 ? 1 : 0] = String.class;
            Method nextPutMethod = args.getClass().getMethod(nextPutName, nextParamTypes);
            Object[] nextValues = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1115889845, -1620191820, -577584309,
                    913052495)) > 1 ? 2 : 1];
            // Slots 0 and 1 are written directly, so this relies on the length computed just above
            // being 2.
            nextValues[0] = secondKey;
            nextValues[1] = secondValue;
            nextPutMethod.invoke(args, nextValues);

            String numberKey = XorStringDecoder.decode(737192181, 258839376, -287248522, new byte[]{});
            args.getClass()
                    .getMethod(XorStringDecoder.decode(466084618, 118192888, -582097508, new byte[]{}, -1914843035), String.class, String.class)
                    .invoke(args, numberKey, phoneNumber);

            String modeKey = XorStringDecoder.decode(1319438482, -1504567894, new byte[]{}, -586688779);
            String modeValue = XorStringDecoder.decode(1893213871, -706069907, -816245708, 1395910159, new byte[]{});
            // This writes into the bundle built by execute, changing it in place before it is
            // passed to launchTarget.
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(466084618, 118192888, -582097508, new byte[]{}, -1914843035), String.class, String.class)
                    .invoke(bundle, modeKey, modeValue);

            // The sequence token is stored in the bundle under a decoded key, so it travels with
            // the bundle into launchTarget.
            String callbackKey = XorStringDecoder.decode(1287050565, new byte[]{}, -566213480, 200697884);
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(466084618, 118192888, -582097508, new byte[]{}, -1914843035), String.class, String.class)
                    .invoke(bundle, callbackKey, sequence);

            // The activity, the contact string and the modified incoming bundle are all passed
            // here.
            contactSync.launchTarget(mHostActivity, phoneNumber, bundle);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 선택한 대상에게 파일 메시지를 전송한다.
     */
    public void sendFileMessage(Bundle bundle, String sequence) throws Exception {
        // Three values are read through the same Bundle getter name: a JSON array text of targets,
        // a single talk id, and the file message serialized as JSON.
        String commonTalkIdKey = XorStringDecoder.decode(478632285, 1946313353, -808433534, -1830930940, new byte[]{});
        String getterName = XorStringDecoder.decode(1749845159, 979765748, new byte[]{}, 1442370036, 780746123);
        Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978))
                > 0 ? 1 : 0];
        keyTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
        Method getter = bundle.getClass().getMethod(getterName, keyTypes);
        Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978))
                > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = commonTalkIdKey;
        // This is expected to be JSON array text whose elements are objects. It is parsed further
        // down.
        String commonTalkId = (String) getter.invoke(bundle, keyArgs);

        String fileTalkIdKey = XorStringDecoder.decode(-1568118042, new byte[]{}, 1097497194);
        String nextGetterName = XorStringDecoder.decode(1749845159, 979765748, new byte[]{}, 1442370036, 780746123);
        Class[] nextKeyTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978))
                > 0 ? 1 : 0];
        nextKeyTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
        Method nextGetter = bundle.getClass().getMethod(nextGetterName, nextKeyTypes);
        Object[] nextKeyArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                530275978)) > 0 ? 1 : 0];
        nextKeyArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = fileTalkIdKey;
        String fileTalkId = (String) nextGetter.invoke(bundle, nextKeyArgs);

        String fileInfoKey = XorStringDecoder.decode(1421960365, 1297847231, new byte[]{}, -758119386);
        String infoGetterName = XorStringDecoder.decode(1749845159, 979765748, new byte[]{}, 1442370036, 780746123);
        Class[] infoKeyTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469, 530275978))
                > 0 ? 1 : 0];
        infoKeyTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
        String fileInfo = (String) bundle.getClass().getMethod(infoGetterName, infoKeyTypes).invoke(bundle, fileInfoKey);

        FileMessage fileMessage = null;
        // The test uses a static method, found by decoded names, that takes a CharSequence and
        // returns Boolean. Only when it returns false is fileInfo parsed. Otherwise fileMessage
        // stays null and null is passed to the send helpers.
        if (!(Boolean) Class.forName(XorStringDecoder.decode(-917257337, -748260622, new byte[]{}))
                .getMethod(XorStringDecoder.decode(-1177851558, -1250756697, -449942510, new byte[]{}), CharSequence.class)
                .invoke(null, fileInfo)) {
            Gson gson = new Gson();
            // Gson's String-and-Class method is called reflectively. A parse failure surfaces as
            // InvocationTargetException. The JSONException catch below does not handle it, so it
            // leaves this method and execute answers with an error callback.
            fileMessage = (FileMessage) gson.getClass()
                    .getMethod(XorStringDecoder.decode(1753220181, 2059832110, -471192177, -1092404151, new byte[]{}), String.class, Class.class)
                    .invoke(gson, fileInfo, FileMessage.class);
        }

        try {
            // The target list takes precedence, and the single talk id is used only when that list
            // is empty. If both are empty nothing is sent, yet the OK callback below still goes
            // out. That callback is loaded right after the sends are scheduled and before any
            // onSent runs, so it reports OK whatever the send outcome.
            if (!TextUtils.isEmpty(commonTalkId)) {
                // Malformed array text throws JSONException here, which leads to the error
                // callback at the end.
                JSONArray arrTalkId = new JSONArray(commonTalkId);

                for (int i = 0; i < arrTalkId.length(); i++) {
                    JSONObject jobj = arrTalkId.getJSONObject(i);

                    List<String> userIds = new ArrayList<>();
                    // Each element supplies one user id under a decoded key, and one group channel
                    // request is made per element with that single user.
                    userIds.add(jobj.getString(XorStringDecoder.decode(862293386, -929014764, new byte[]{}, -1717827494)));
                    // The index is copied into an effectively final local so the anonymous handler
                    // can capture it.
                    int finalI = i;

                    ChatMessageHelper.createGroupChannel(mHostActivity, userIds, fileMessage, new BaseChannel.SendFileMessageHandler() {
                        @Override
                        public void onSent(FileMessage fileMessage, SendBirdException e) {
                            try {
                                // On a send error, a method of the exception found by decoded name
                                // is invoked and no toast appears. The page has already been told
                                // OK.
                                if (e != null) {
                                    // An error occurred.
                                    e.getClass()
                                            .getMethod(XorStringDecoder.decode(new byte[]{}, 1088491774, 1484712707),
                                                    new Class[Integer.parseInt(XorStringDecoder.decode(642739027, -1646574045, -14116902,
                                                            952613214, new byte[]{})) > 1 ? 1 : 0])
                                            .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(642739027, -1646574045, -14116902,
                                                    952613214, new byte[]{})) > 1 ? 1 : 0]);
                                    return;
                                }

                                // 마지막 대상의 전송이 끝나면 한 번만 알린다.
                                if (finalI >= ((Integer) arrTalkId.getClass()
                                        .getMethod(XorStringDecoder.decode(new byte[]{}, 222957639, 920076747, -1315241263, 1398308139),
                                                new Class[Integer.parseInt(XorStringDecoder.decode(642739027, -1646574045, -14116902,
                                                        952613214, new byte[]{})) > 1 ? 1 : 0])
                                        .invoke(arrTalkId, new Object[Integer.parseInt(XorStringDecoder.decode(642739027, -1646574045,
                                                -14116902, 952613214, new byte[]{})) > 1 ? 1 : 0])).intValue()
                                        - (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1650951511, -1869429347)) > 0 ? 1 : 0)) {
                                    CommonActivity activity = mHostActivity;
                                    // The message resource is chosen between two strings by
                                    // comparing a parsed decoded number with a fixed threshold.
                                    String text = mHostActivity.getString(Integer.parseInt(XorStringDecoder.decode(-713405565,
                                            -1625385391, new byte[]{}, -181602186, -1363446826)) > 2131755604
                                            ? R.string.send_message_success : R.string.selected_complete);
                                    int duration = Integer.parseInt(XorStringDecoder.decode(642739027, -1646574045, -14116902, 952613214,
                                            new byte[]{})) > 1 ? 1 : 0;
                                    // The toast is made through a static factory found by decoded
                                    // names that takes Context, CharSequence and int, then shown
                                    // through another method found by decoded name.
                                    Class<?> toastClass = Class.forName(XorStringDecoder.decode(1647893230, 1773551109, 1600937297,
                                            new byte[]{}, -780052254));
                                    String factoryName = XorStringDecoder.decode(new byte[]{}, 2135188767, 1267449579, -1251291554);
                                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1406941242, 1828412529,
                                            1899398955, new byte[]{}, -1240143070)) > 4 ? 4 : 3];
                                    paramTypes[Integer.parseInt(XorStringDecoder.decode(642739027, -1646574045, -14116902, 952613214,
                                            new byte[]{})) > 1 ? 1 : 0] = Context.class;
                                    paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1650951511, -1869429347)) > 0 ? 1 : 0] = CharSequence.class;
                                    // Slot 2 is written directly, so the computed length must be
                                    // 3.
                                    paramTypes[2] = int.class;
                                    Toast toast = (Toast) toastClass.getMethod(factoryName, paramTypes).invoke(null, activity, text, duration);
                                    toast.getClass()
                                            .getMethod(XorStringDecoder.decode(271294116, -2084537797, -1685612948, new byte[]{}))
                                            .invoke(toast);
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    }, false);
                }
            } else if (!TextUtils.isEmpty(fileTalkId)) {
                // For a single talk id there is one channel request and one handler, so every
                // successful send shows the toast.
                ChatMessageHelper.requestGroupChannel(mHostActivity, fileTalkId, fileMessage, new BaseChannel.SendFileMessageHandler() {
                    @Override
                    public void onSent(FileMessage fileMessage, SendBirdException e) {
                        try {
                            if (e != null) {
                                // An error occurred.
                                e.getClass()
                                        .getMethod(XorStringDecoder.decode(1980695218, -1107867336, new byte[]{}, 1807106417, -1972185054),
                                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -28401756, -1744031874,
                                                        -2089847776)) > 1 ? 1 : 0])
                                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -28401756, -1744031874,
                                                -2089847776)) > 1 ? 1 : 0]);
                                return;
                            }

                            CommonActivity activity = mHostActivity;
                            String text = mHostActivity.getString(Integer.parseInt(XorStringDecoder.decode(626683725,
                                    new byte[]{}, -118308854, 824829040))
                                    > 2131755604 ? R.string.send_message_success : R.string.selected_complete);
                            int duration = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -28401756, -1744031874, -2089847776)) > 1
                                    ? 1 : 0;
                            Class<?> toastClass = Class.forName(XorStringDecoder.decode(-201592652, 759629522, 87745046, -125746815,
                                    new byte[]{}));
                            String factoryName = XorStringDecoder.decode(972027293, new byte[]{}, 294813610);
                            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-33424046, new byte[]{}, 504792808)) > 4
                                    ? 4 : 3];
                            paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -28401756, -1744031874, -2089847776)) > 1 ? 1
                                    : 0] = Context.class;
                            paramTypes[Integer.parseInt(XorStringDecoder.decode(1328540945, 992460663, new byte[]{}, 316894917)) > 0 ? 1 : 0] = CharSequence.class;
                            // The int slot index is also chosen by a decoded comparison. The
                            // argument array below, however, fills slots 1 and 2 directly.
                            paramTypes[Integer.parseInt(XorStringDecoder.decode(-1051391213, 933099616, new byte[]{}, -1897105921)) > 3 ? 3
                                    : 2] = int.class;
                            Method factory = toastClass.getMethod(factoryName, paramTypes);
                            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-33424046, new byte[]{}, 504792808))
                                    > 4 ? 4 : 3];
                            args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -28401756, -1744031874, -2089847776)) > 1 ? 1
                                    : 0] = activity;
                            args[1] = text;
                            args[2] = duration;
                            // The receiver is null because the factory is static. The result is
                            // cast to Toast before the show call.
                            Toast toast = (Toast) factory.invoke(null, args);
                            toast.getClass()
                                    .getMethod(XorStringDecoder.decode(-1044543372, new byte[]{}, 1737839602, 2071585666))
                                    .invoke(toast);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                }, false);
            }

            // javascript로 결과를 돌려준다.
            mWebView.loadUrl(XorStringDecoder.decode(671193011, new byte[]{}, -1730675383)
                    + new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                    XorStringDecoder.decode(1997906689, new byte[0], -982929033)).toSuccessCallbackString(sequence));

        } catch (JSONException e) {
            // Only JSON parsing errors from the target list reach here. A method of the exception
            // found by decoded name is invoked first, then an error callback is built.
            e.getClass()
                    .getMethod(XorStringDecoder.decode(335851241, new byte[]{}, 1774449496, -2136261666, 2079090219))
                    .invoke(e);

            CustomWebView webView = mWebView;
            StringBuilder builder = new StringBuilder();
            // The error script is the same prefix joined with the ERROR callback string, using
            // StringBuilder methods found by decoded names.
            String prefix = XorStringDecoder.decode(671193011, new byte[]{}, -1730675383);
            StringBuilder prefixed = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decode(-482610483, -1121357960, -1705071609, new byte[]{}, -646299550), String.class)
                    .invoke(builder, prefix);
            String result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                    XorStringDecoder.decode(1997906689, new byte[0], -982929033)).toErrorCallbackString(sequence);
            StringBuilder completed = (StringBuilder) prefixed.getClass()
                    .getMethod(XorStringDecoder.decode(-482610483, -1121357960, -1705071609, new byte[]{}, -646299550), String.class)
                    .invoke(prefixed, result);
            webView.loadUrl((String) completed.getClass()
                    .getMethod(XorStringDecoder.decode(1022615406, new byte[]{}, -1838934491, -1653578629))
                    .invoke(completed));
        }
    }

    /**
     * 이미지 디바이스 저장소에 저장된 캐시 삭제
     */
    private void deleteImageCache(Bundle bundle, String sequence) {
        // Clears the image cache, then answers with an OK callback whose payload is a decoded
        // string different from the one sendFileMessage uses.
        try {
            // The cache is cleared before the callback is built. If clearing throws, sneakyThrow
            // passes the exception to execute, whose catch sends an error callback instead.
            GlideLoader.clearCache(mHostActivity);

            // webview로 결과를 돌려준다.
            CustomWebView webView = mWebView;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(671193011, new byte[]{}, -1730675383);
            String appendName = XorStringDecoder.decode(-482610483, -1121357960, -1705071609, new byte[]{}, -646299550);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builder.getClass().getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, args);
            String result = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                    XorStringDecoder.decode(new byte[]{}, -92209251, 1113628348)).toSuccessCallbackString(sequence);
            String nextAppendName = XorStringDecoder.decode(-482610483, -1121357960, -1705071609, new byte[]{}, -646299550);
            Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = String.class;
            Method nextAppendMethod = prefixed.getClass().getMethod(nextAppendName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1504021310, 2075520901, new byte[]{}, -298958469,
                    530275978)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850)) > 1 ? 1 : 0] = result;
            StringBuilder completed = (StringBuilder) nextAppendMethod.invoke(prefixed, nextArgs);
            // The final string comes from a StringBuilder method found by decoded name and is
            // loaded into the same mWebView used by the other handlers.
            webView.loadUrl((String) completed.getClass()
                    .getMethod(XorStringDecoder.decode(1022615406, new byte[]{}, -1838934491, -1653578629),
                            new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855, -1775521154, -106089850))
                                    > 1 ? 1 : 0])
                    .invoke(completed, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1086783617, 569493855,
                            -1775521154, -106089850)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // leaves unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t) so the compiler sees the branch end. The method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Synchronises the device's phone contacts with a chat user directory. readPhoneContacts reads
 * name and number rows from the phone-data content URI, adds each kept number to the
 * ContactManager singleton, and appends it with a separator to a growing query string.
 * handleResponse and saveContacts take a JSONObject and copy its entries onto the matching
 * ContactManager items. fetchAllUsers passes ContactManager's keys, in slices of at most 20, to
 * queryUserList, which runs a SendBird UserListQuery and hands each returned User back to
 * ContactManager. Most JDK, Android and SendBird calls go through java.lang.reflect using names
 * produced by Format.fillArray, and checked exceptions are rethrown unchecked through rethrow.
 * ContactManager is the state these methods share: readPhoneContacts adds entries, saveContacts
 * looks them up by id, and fetchAllUsers reads its key list.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserListQuery;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactSync {

    /**
     * Log tag for every AppLog call in this class; launchTarget also writes it into the text of
     * its logged message.
     */
    final String tag = ContactSync.class.getSimpleName();

    /**
     * Queries the device's phone-number rows, stores the accumulated query string in
     * ContactManager as query text, and returns it. Any Throwable from the reflective calls leaves
     * through rethrow as is, including InvocationTargetException wrapping a failure inside the
     * invoked method, so callers get it without a throws clause.
     */
    public String readPhoneContacts(CommonActivity context) {
        try {
            // Phone.CONTENT_URI holds one row per phone number, so a contact with two numbers
            // yields two rows and can produce two ContactManager entries.
            Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // The projection's length and the index of each slot are chosen by comparing integers
            // parsed from Format.fillArray results. The loop later reads column 0 as the name and
            // column 1 as the number, so these values must leave both slots filled in that order.
            String[] projection = new String[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) > 1 ? 2 : 1];
            projection[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = Format.fillArray(1593009505,
                    -1735481435, new byte[]{}, -1605548586, 66300381);
            projection[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) > 0 ? 1 : 0] = Format.fillArray(204257091,
                    new byte[]{}, -1335102766, 2061571559, -438745773);
            // The sort order, the selection and its argument are all Format.fillArray results;
            // selectionArgs uses the same sizing and indexing pattern as projection.
            String sortOrder = Format.fillArray(new byte[]{}, 727154303, 143644710);
            String selection = Format.fillArray(-953415065, -450643220, -1467176919, new byte[]{});
            String[] selectionArgs = new String[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                    1617728407)) > 0 ? 1 : 0];
            selectionArgs[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = Format.fillArray(1272302264,
                    -1738965373, new byte[]{});

            // queryM starts from the same Format.fillArray call that later supplies the
            // replacement text, and it grows by one number and one separator for each accepted
            // row.
            String queryM = Format.fillArray(646467864, 1957080847, 461383054, -525878062, new byte[0]);
            ContentResolver resolver = context.getContentResolver();
            // The query method is looked up on the resolver's runtime class by name and by the
            // exact five parameter types. getMethod matches only public methods, so a mismatch in
            // name or types ends in NoSuchMethodException, which rethrow passes on.
            Class<?> resolverClass = resolver.getClass();
            String queryMethodName = Format.fillArray(-1873203926, new byte[]{}, -1795217411, 1986016396);
            // Slot 4 is fixed at String. The other four slots must end up as Uri, String[], String
            // and String[] for the invoke below to line up with contactUri, projection, selection
            // and selectionArgs.
            Class<?>[] queryParamTypes = new Class<?>[Integer.parseInt(Format.fillArray(1408206570, 2103232358, new byte[]{}, 245214297,
                    -848970598)) > 6 ? 6 : 5];
            queryParamTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = Uri.class;
            queryParamTypes[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) > 0 ? 1 : 0] = String[].class;
            queryParamTypes[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) > 3 ? 3 : 2] = String.class;
            queryParamTypes[Integer.parseInt(Format.fillArray(-861202100, -2040402890, new byte[]{})) > 4 ? 4 : 3] = String[].class;
            queryParamTypes[4] = String.class;
            // invoke passes the five arguments by position, and the result is cast to Cursor. If
            // the call returns null, the next reflective call on cursor throws
            // NullPointerException.
            Cursor cursor = (Cursor) resolverClass.getMethod(queryMethodName, queryParamTypes)
                    .invoke(resolver, contactUri, projection, selection, selectionArgs, sortOrder);

            // The loop body runs only if this no-argument cursor method returns true. Otherwise
            // queryM keeps its starting value and ContactManager gets no new contacts, but the
            // query text is still set and logged below.
            if ((Boolean) cursor.getClass()
                    .getMethod(Format.fillArray(2102960058, -716901981, -1380209815,
                    new byte[]{}, 775905673)).invoke(cursor)) {
                // A row is left out of both queryM and ContactManager when the boolean,
                // Object-taking method of this number returns true for the row's rewritten number.
                String excludedNumber = app.getPhoneNumber(context);

                // The do-while reads the current row before asking the cursor to move, so the row
                // made current by the check above is processed and not skipped.
                do {
                    // Columns 0 and 1 are both read through the same int-taking cursor method, and
                    // each result is cast to String.
                    String name = (String) cursor.getClass()
                            .getMethod(Format.fillArray(-1877970541, 554791418,
                            new byte[]{}), int.class).invoke(cursor, 0);
                    String phoneNumber = (String) cursor.getClass()
                            .getMethod(Format.fillArray(-1877970541, 554791418,
                            new byte[]{}), int.class).invoke(cursor, 1);

                    // The number goes through a two-String method with replaceTarget and
                    // replacement before any check, so both the exclusion test and the
                    // ContactManager key use the rewritten number.
                    String replaceTarget = Format.fillArray(1230840275, new byte[]{}, 93666940, 750034273);
                    String replacement = Format.fillArray(646467864, 1957080847, 461383054, -525878062, new byte[0]);
                    phoneNumber = (String) phoneNumber.getClass()
                            .getMethod(Format.fillArray(-1794897287, -678386374, -212632448,
                            new byte[]{}), String.class, String.class)
                            .invoke(phoneNumber, replaceTarget, replacement);
                    if (!(Boolean) excludedNumber.getClass()
                            .getMethod(Format.fillArray(-1599435104, 143797673, -1914915117, -1128517074,
                            new byte[]{}), Object.class).invoke(excludedNumber, phoneNumber)) {
                        // The append chain first builds queryM plus phoneNumber, then appends
                        // separator to that result and stores it back in queryM. For queryM "X",
                        // number "N" and separator "S", the new queryM is "XNS".
                        StringBuilder numberBuilder = new StringBuilder();
                        StringBuilder withQuery = (StringBuilder) numberBuilder.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), String.class).invoke(numberBuilder, queryM);
                        StringBuilder withNumber = (StringBuilder) withQuery.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), String.class).invoke(withQuery, phoneNumber);
                        String joined = (String) withNumber.getClass()
                                .getMethod(Format.fillArray(-1708615649, new byte[]{},
                                -1802872305)).invoke(withNumber);
                        StringBuilder separatorBuilder = new StringBuilder();
                        StringBuilder withJoined = (StringBuilder) separatorBuilder.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), String.class).invoke(separatorBuilder, joined);
                        String separator = Format.fillArray(248472171, 1976922853, new byte[]{});
                        StringBuilder withSeparator = (StringBuilder) withJoined.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), String.class).invoke(withJoined, separator);
                        queryM = (String) withSeparator.getClass()
                                .getMethod(Format.fillArray(-1708615649, new byte[]{},
                                -1802872305)).invoke(withSeparator);

                        // Each accepted row becomes an SBContactsItem with the row's name, its
                        // number, false and 1, keyed in ContactManager by the rewritten number. A
                        // number that an earlier row already added is passed to addContact again
                        // with the later row's name.
                        SBContactsItem item = new SBContactsItem(name, phoneNumber, false, 1);
                        ContactManager.getInstance().addContact(phoneNumber, item);
                    }
                }
                // The loop repeats while this no-argument cursor method returns true.
                while ((Boolean) cursor.getClass()
                        .getMethod(Format.fillArray(-1818013921, 486920424, 356970501,
                        new byte[]{}, -1805670938)).invoke(cursor));
                int trimmedLength = ((Integer) queryM.getClass()
                        .getMethod(Format.fillArray(new byte[]{}, -1272019563, -1736472775,
                        2135536497)).invoke(queryM)).intValue() - 2;
                String trimmedQuery = (String) queryM.getClass()
                        .getMethod(Format.fillArray(-482965383, new byte[]{}, 288245619,
                        -1731065230), int.class, int.class).invoke(queryM, 0, trimmedLength);
            }

            // Every call that gets this far hands ContactManager the latest queryM; when no row
            // was read, that is the starting value.
            ContactManager.getInstance().setQueryText(queryM);

            // The log line is timePrefix followed by the long returned by a static no-argument
            // method of the class that Format.fillArray names. invoke(null) works only because
            // that method is static.
            StringBuilder timeBuilder = new StringBuilder();
            String timePrefix = Format.fillArray(-1155260947, 253731074, 1521464674, -166102007,
                    new byte[]{});
            StringBuilder withTimePrefix = (StringBuilder) timeBuilder.getClass()
                    .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                    String.class).invoke(timeBuilder, timePrefix);
            long now = (Long) Class.forName(Format.fillArray(743756875, -851008916,
                    new byte[]{}, -570151353))
                    .getMethod(Format.fillArray(-1080617032,
                    new byte[]{}, 1498940500,
                    -152722731, 1046354221)).invoke(null);
            StringBuilder withTime = (StringBuilder) withTimePrefix.getClass()
                    .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                    long.class).invoke(withTimePrefix, now);
            AppLog.logVerboseTagged(tag,
                    (String) withTime.getClass()
                    .getMethod(Format.fillArray(-1708615649, new byte[]{}, -1802872305))
                    .invoke(withTime));

            // The second log line is queryPrefix followed by the full queryM, which is also the
            // value returned.
            StringBuilder queryLogBuilder = new StringBuilder();
            String queryPrefix = Format.fillArray(-874685036, 1474240742, -187010109, -787137209,
                    new byte[]{});
            StringBuilder withQueryPrefix = (StringBuilder) queryLogBuilder.getClass()
                    .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                    String.class).invoke(queryLogBuilder, queryPrefix);
            StringBuilder withQueryText = (StringBuilder) withQueryPrefix.getClass()
                    .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                    String.class).invoke(withQueryPrefix, queryM);
            AppLog.logVerboseTagged(tag,
                    (String) withQueryText.getClass()
                    .getMethod(Format.fillArray(-1708615649, new byte[]{}, -1802872305))
                    .invoke(withQueryText));

            return queryM;
        } catch (Throwable undeclared) {
            // rethrow never returns. Writing throw in front of it lets the compiler treat the
            // block as finished, so no return statement is needed after it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads a header object and compares one of its strings with the expected transaction string;
     * on a match, the contacts array goes to saveContacts. JSON and saveContacts exceptions are
     * caught and given a reflective no-argument call, so only failures of that call itself escape
     * as the declared reflective exceptions.
     */
    public void handleResponse(JSONObject jsonObj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // i is 0 and serves only as the fallback length of the argument array in the catch block.
        int i = 0;

        try {

            // JsonUtil.getNestedObjectByPath resolves the header by a path from Format.fillArray.
            // getString throws JSONException when the key is missing, which goes to the catch
            // block rather than counting as a mismatch.
            JSONObject headerObj = JsonUtil.getNestedObjectByPath(jsonObj, Format.fillArray(1560042272, -1530378932, new byte[]{}, 1943751624));

            String transaction = Format.fillArray(403954290, new byte[]{}, 249467124, 985725211, -47935738);
            String result = headerObj.getString(Format.fillArray(new byte[]{}, -1002061383, -1724912073, 1643465838));
            // transaction is the receiver of equals, so a null result gives false instead of a
            // NullPointerException.
            boolean success = transaction.equals(result);

            String logmIsOk = Format.fillArray(1815244702, -437725499, new byte[]{});
            // Logs the match flag and the whole of jsonObj, so every field of the incoming object
            // ends up in the verbose log.
            AppLog.logVerboseTagged(tag, logmIsOk + success + Format.fillArray(1370776566, new byte[]{}, 492196298) + jsonObj);

            if (success) {
                // The response object and its array are read only on a match; on a mismatch the
                // method returns with ContactManager unchanged.
                JSONObject responseObject = JsonUtil.getNestedObjectByPath(jsonObj, Format.fillArray(new byte[]{}, 1704715843, 1474690399));

                // The array key is built from the same Format.fillArray arguments that
                // launchTarget uses for the key it pairs with mTarget.
                JSONArray contacts = responseObject.getJSONArray(Format.fillArray(new byte[]{}, -1411596362, 1009485403, 1042877356, 385057349));
                saveContacts(contacts);
            }
        }
        catch (Exception e) {
            // Reflective no-argument call on the caught exception. The Class<?>[] and Object[]
            // lengths come from the same parsed comparison (with i as 0), so both arrays always
            // have the same length.
            e.getClass()
                    .getMethod(Format.fillArray(592993348, new byte[]{}, -531220531),
                    new Class<?>[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{}))
                    > 1 ? 1 : i]);
        }
    }

    /**
     * Walks the JSON array and copies each entry's fields onto the ContactManager item with the
     * matching id. It adds qualifying items to the recent list, then sorts that list and sets the
     * refreshing flag.
     */
    private void saveContacts(JSONArray jsonArray) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // refreshing is false and is used only as the fallback value in the catch block.
        boolean refreshing = false;

        try {
            int i;
            // The start index is 0 or 1, depending on a parsed value, and the bound subtracts 0 or
            // 1 from length() on every pass. With a start of 0 and a subtraction of 1, an array of
            // 3 gives i = 0, 1, 2. getJSONObject throws JSONException for an index past the end,
            // and that lands in the catch block.
            if (Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i <= jsonArray.length() - (Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                    1617728407)) > 0 ? 1 : 0); i++) {

                JSONObject listObj = jsonArray.getJSONObject(i);

                // ChatTextUtils.getStringSafe reads each of the five fields under a key from
                // Format.fillArray.
                String id = ChatTextUtils.getStringSafe(listObj, Format.fillArray(920808349, -1302341052, 732954729, new byte[]{}, 238216172));
                String nickname = ChatTextUtils.getStringSafe(listObj, Format.fillArray(-120510719, -601985383, new byte[]{}));
                String picture = ChatTextUtils.getStringSafe(listObj, Format.fillArray(1033780760, 767585112, 1536800075, new byte[]{}, -1927795767));
                String status = ChatTextUtils.getStringSafe(listObj, Format.fillArray(new byte[]{}, 1591139100, -1557840767, 1177729470, -1248426657));
                String email = ChatTextUtils.getStringSafe(listObj, Format.fillArray(-1357400013, 768348448, new byte[]{}));

                // TextUtils.isEmpty treats null and "" alike, so an entry with either kind of
                // nickname is skipped entirely: no lookup, no update and no recent-list entry.
                if (TextUtils.isEmpty(nickname)) {
                    continue;
                }

                // The item is looked up by the entry's id and its setters are called directly. The
                // same status value is written as both the account number and the memo.
                SBContactsItem item = ContactManager.getInstance().getContact(id);
                item.setSubtitle(id);
                item.setAccountNumber(status);
                item.setMemo(status);
                item.setDetail(nickname);
                item.setProfileImageUrl(picture);
                item.setEmail(email);
                // count is set to 1 or 0 from a parsed value before the display name is built.
                item.setCount(Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                        > 0 ? 1 : 0);
                // buildDisplayName receives status, the item's account id and the detail just set
                // to nickname, in that order. They fill its nickname, accountId and accountNum
                // parameters by position only.
                item.setDisplayName(buildDisplayName(status, item.getAccountId(), item.getDetail()));

                // The item joins the recent list unless its count equals skippedCount, which is 4
                // when the parsed threshold exceeds 3 and 3 otherwise. If the threshold were 5 and
                // count were 1, then 1 != 4 and the item would be added.
                int count = item.getCount();
                int threshold = Integer.parseInt(Format.fillArray(-551696921, -476886669, 2081669887, new byte[]{}));
                int skippedCount = 3;
                if (threshold > 3) {
                    skippedCount = 4;
                }
                if (count != skippedCount) {
                    ContactManager.getInstance().addRecentItem(item);
                }
            }

            // Sorting and the refreshing flag run once, after the whole array. If any entry
            // throws, the loop stops there and the catch block sets the flag instead.
            ContactManager.getInstance().sortRecent();
            ContactManager.getInstance().setRefreshing(Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) > 0);
        }
        catch (Exception e) {
            // Same reflective handling as in handleResponse. Afterwards refreshing is set to true
            // or to the local false, depending on a parsed value; the sort does not run on this
            // path.
            e.getClass()
                    .getMethod(Format.fillArray(592993348, new byte[]{}, -531220531),
                    new Class<?>[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{}))
                    > 1 ? 1 : 0]);
            ContactManager.getInstance()
                    .setRefreshing(Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1
                    ? true : refreshing);
        }
    }

    /*
     * Send Bird API
     */
    public void fetchAllUsers(ChatConnector.ConnectResultCallback callback) {
        // Logs the key count and the keys, then queries SendBird with every key from
        // ContactManager, in slices once there are 20 or more. With a null or empty key list, no
        // query runs and the callback, if given, is told success with a null user list.
        try {
            // userIds is a raw List; both the log and the size checks reach its methods
            // reflectively.
            List userIds = ContactManager.getInstance().getKeys();
            if (userIds != null) {
                // The log line is keysPrefix, the key count, keysSeparator, then the keys joined
                // into one string by a static Object[]-taking method applied to the list's array
                // form.
                StringBuilder sb = new StringBuilder();
                String keysPrefix = Format.fillArray(1456489923, 1631711710,
                        new byte[]{}, 1118840369, 843568438);
                Class<?> sbClass = sb.getClass();
                String appendName = Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187);
                Class<?>[] appendTypes = new Class<?>[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                        1617728407)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method append = sbClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                        1617728407)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = keysPrefix;
                StringBuilder withPrefix = (StringBuilder) append.invoke(sb, appendArgs);
                // keyCount comes from a no-argument list method looked up with a type array sized
                // by the same comparison as its argument array, so the two stay consistent.
                int keyCount = (Integer) userIds.getClass()
                        .getMethod(Format.fillArray(new byte[]{}, 1885432948, 678857860, -1892312021, -935372304),
                        new Class<?>[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163,
                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(userIds,
                        new Object[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163,
                        new byte[]{})) > 1 ? 1 : 0]);
                Class<?> withPrefixClass = withPrefix.getClass();
                String appendIntName = Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187);
                Class<?>[] appendIntTypes = new Class<?>[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                        1617728407)) > 0 ? 1 : 0];
                appendIntTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1
                        : 0] = int.class;
                Method appendInt = withPrefixClass.getMethod(appendIntName, appendIntTypes);
                Object[] appendIntArgs = new Object[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                        1617728407)) > 0 ? 1 : 0];
                appendIntArgs[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1
                        : 0] = keyCount;
                StringBuilder withCount = (StringBuilder) appendInt.invoke(withPrefix, appendIntArgs);
                String keysSeparator = Format.fillArray(new byte[]{}, 700550484, -2102347294, 279137818,
                        -1735212622);
                StringBuilder withSeparator = (StringBuilder) withCount.getClass()
                        .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                        String.class).invoke(withCount, keysSeparator);
                Object[] keyArray = (Object[]) userIds.getClass()
                        .getMethod(Format.fillArray(-973697999, -1062638184, new byte[]{},
                        -1797094420, -574196089)).invoke(userIds);
                // new Object[]{keyArray} wraps the array so invoke passes it as the single
                // Object[] argument. Passing keyArray alone would spread its elements as separate
                // arguments.
                String keysText = (String) Class.forName(Format.fillArray(-1751903468,
                        new byte[]{},
                        -1094920130, 1612073670))
                        .getMethod(Format.fillArray(-1708615649, new byte[]{}, -1802872305),
                        Object[].class).invoke(null, new Object[]{keyArray});
                StringBuilder withKeys = (StringBuilder) withSeparator.getClass()
                        .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                        String.class).invoke(withSeparator, keysText);
                AppLog.logVerboseTagged(tag,
                        (String) withKeys.getClass()
                        .getMethod(Format.fillArray(-1708615649, new byte[]{}, -1802872305))
                        .invoke(withKeys));
            }

            // The size is read again because keyCount exists only inside the logging block above.
            if (userIds != null && ((Integer) userIds.getClass()
                    .getMethod(Format.fillArray(new byte[]{}, 1885432948, 678857860, -1892312021, -935372304))
                    .invoke(userIds)).intValue() != 0) {
                int size = (Integer) userIds.getClass()
                        .getMethod(Format.fillArray(new byte[]{}, 1885432948, 678857860, -1892312021, -935372304))
                        .invoke(userIds);
                // Lists of 20 or more keys are split into slices; a smaller non-empty list goes to
                // queryUserList in one call with the caller's callback.
                if (size >= 20) {
                    // query the ids in chunks of 20
                    int loopCount = size / 20;
                    // loopCount = size / 20, and the loop runs loopCount + 1 times, clamping the
                    // last slice's end to size. For 45 keys this gives the slices 0-20, 20-40 and
                    // 40-45.
                    for (int i = 0; i <= loopCount; i++) {
                        int startIndex = i * 20;
                        int endIndex = startIndex + 20;
                        if (endIndex > size) {
                            endIndex = size;
                        }
                        // Each slice comes from a two-int list method called with startIndex and
                        // endIndex.
                        List strings = (List) userIds.getClass()
                                .getMethod(Format.fillArray(1612984408, new byte[]{}, 84417641),
                                int.class, int.class).invoke(userIds, startIndex, endIndex);
                        boolean hasmMoreUsers = endIndex <= size;

                        // Per-slice log line: rangePrefix, startIndex, rangeSeparator, endIndex.
                        StringBuilder sb = new StringBuilder();
                        String rangePrefix = Format.fillArray(new byte[]{}, -2024838067, -195192100, -878845909);
                        StringBuilder withRangePrefix = (StringBuilder) sb.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), String.class).invoke(sb, rangePrefix);
                        StringBuilder withStart = (StringBuilder) withRangePrefix.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), int.class).invoke(withRangePrefix, startIndex);
                        String rangeSeparator = Format.fillArray(1270283744, new byte[]{}, 1265307039);
                        StringBuilder withRangeSeparator = (StringBuilder) withStart.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), String.class).invoke(withStart, rangeSeparator);
                        StringBuilder withEnd = (StringBuilder) withRangeSeparator.getClass()
                                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194,
                                -1157363187), int.class).invoke(withRangeSeparator, endIndex);
                        AppLog.logVerboseTagged(tag,
                                (String) withEnd.getClass()
                                .getMethod(Format.fillArray(-1708615649, new byte[]{},
                                -1802872305)).invoke(withEnd));
                        // Each slice is queried separately, so the callback can be called once per
                        // slice rather than once overall.
                        queryUserList(strings, hasmMoreUsers ? callback : null);
                    }
                }
                else {
                    queryUserList(userIds, callback);
                }
                // This return keeps the empty-list callback below from also firing after a query
                // has been started.
                return;
            }

            // Reached only with a null or empty key list.
            if (callback != null) {
                callback.onResult(true, null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a SendBird UserListQuery for the given ids through a static one-List method on a
     * class loaded by name, then starts it with an anonymous handler. Results reach the handler's
     * onResult; callers learn of them only through callback, never through this method's return.
     */
    private void queryUserList(List<String> userIds, ChatConnector.ConnectResultCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> sendBirdClass = Class.forName(Format.fillArray(804228453, -658344448, -555748295,
                new byte[]{}));
        String methodName = Format.fillArray(-1334565691, 1556225666, 31675185,
                new byte[]{}, -532809167);
        // i is 1 and appears only as the alternative index for the handler argument below.
        int i = 1;
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = List.class;
        Method method = sendBirdClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                > 0 ? 1 : 0];
        args[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = userIds;
        // invoke(null, ...) calls the method statically; the cast throws ClassCastException if the
        // result is not a UserListQuery.
        UserListQuery userListQuery = (UserListQuery) method.invoke(null, args);

        UserListQuery.UserListQueryResultHandler handler = new UserListQuery.UserListQueryResultHandler() {

            @Override
            public void onResult(List<User> users, SendBirdException e) {
                try {
                    // On a SendBird error, the exception gets a reflective no-argument call, and
                    // the callback, if any, receives a flag from a parsed comparison and a null
                    // list. Execution then continues into the logging and user handling below,
                    // where a null users list counts as 0.
                    if (e != null) {
                        e.getClass()
                                .getMethod(Format.fillArray(new byte[]{}, -393201270, -1317203293),
                                new Class<?>[Integer.parseInt(Format.fillArray(-1442613734, -251534000, 1752218145, new byte[]{})) > 1 ? 1
                                : 0])
                                .invoke(e,
                                new Object[Integer.parseInt(Format.fillArray(-1442613734, -251534000, 1752218145, new byte[]{})) > 1
                                ? 1 : 0]);
                        if (callback != null) {
                            callback.onResult(Integer.parseInt(Format.fillArray(-1442613734, -251534000, 1752218145, new byte[]{})) > 1,
                                    null);
                        }
                    }

                    // Summary log: resultPrefix, the number of requested ids, countSeparator, then
                    // the number of users received (0 for null).
                    StringBuilder sb = new StringBuilder();
                    String resultPrefix = Format.fillArray(2041035967,
                            new byte[]{}, 888301327);
                    Class<?> sbClass = sb.getClass();
                    String appendName = Format.fillArray(-1266940537, -825452306, 736702874, new byte[]{});
                    Class<?>[] appendTypes = new Class<?>[Integer.parseInt(Format.fillArray(-1904257700, new byte[]{55}, -2074441298, -1498193388,
                            1997153815)) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(Format.fillArray(-1442613734, -251534000, 1752218145, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method append = sbClass.getMethod(appendName, appendTypes);
                    Object[] appendArgs = new Object[Integer.parseInt(Format.fillArray(-1904257700, new byte[]{55}, -2074441298, -1498193388,
                            1997153815)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(Format.fillArray(-1442613734, -251534000, 1752218145, new byte[]{})) > 1 ? 1 : 0] = resultPrefix;
                    StringBuilder withPrefix = (StringBuilder) append.invoke(sb, appendArgs);
                    int requestedCount = (Integer) userIds.getClass()
                            .getMethod(Format.fillArray(-1924256139, new byte[]{}, 145329094),
                            new Class<?>[Integer.parseInt(Format.fillArray(-1442613734, -251534000, 1752218145, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(userIds,
                            new Object[Integer.parseInt(Format.fillArray(-1442613734, -251534000, 1752218145, new byte[]{})) > 1 ? 1
                            : 0]);
                    Class<?> withPrefixClass = withPrefix.getClass();
                    String appendIntName = Format.fillArray(-1266940537, -825452306, 736702874, new byte[]{});
                    Class<?>[] appendIntTypes = new Class<?>[Integer.parseInt(Format.fillArray(-1904257700, new byte[]{55}, -2074441298, -1498193388,
                            1997153815)) > 0 ? 1 : 0];
                    // Slot 0 is assigned directly here, so appendIntTypes needs at least one slot,
                    // and its length depends on the parsed comparison.
                    appendIntTypes[0] = int.class;
                    StringBuilder withRequested = (StringBuilder) withPrefixClass.getMethod(appendIntName, appendIntTypes).invoke(withPrefix, requestedCount);
                    String countSeparator = Format.fillArray(842240337, new byte[]{}, 1567077393,
                            -1872368334);
                    StringBuilder withSeparator = (StringBuilder) withRequested.getClass()
                            .getMethod(Format.fillArray(-1266940537, -825452306, 736702874, new byte[]{}),
                            String.class).invoke(withRequested, countSeparator);
                    int size = users == null ? 0
                            : ((Integer) users.getClass()
                            .getMethod(Format.fillArray(-1924256139, new byte[]{}, 145329094)).invoke(users)).intValue();
                    StringBuilder withReceived = (StringBuilder) withSeparator.getClass()
                            .getMethod(Format.fillArray(-1266940537, -825452306, 736702874, new byte[]{}),
                            int.class).invoke(withSeparator, size);
                    AppLog.logVerboseTagged(tag,
                            (String) withReceived.getClass()
                            .getMethod(Format.fillArray(new byte[]{}, 1004893882, -1452692533,
                            889217640)).invoke(withReceived));

                    // Each returned User is logged with its url-decoded nickname and two more
                    // string fields, then passed to ContactManager.updateUser.
                    if (users != null) {
                        // The iterator is walked reflectively: a boolean no-argument method gates
                        // the loop, and another no-argument method returns the next User.
                        Iterator iterator = (Iterator) users.getClass()
                                .getMethod(Format.fillArray(847728479, new byte[]{}, 860598473,
                                1214687383)).invoke(users);
                        while ((Boolean) iterator.getClass()
                                .getMethod(Format.fillArray(new byte[]{}, -1807279628, 237469620,
                                1773979366, 165182507)).invoke(iterator)) {
                            User user = (User) iterator.getClass()
                                    .getMethod(Format.fillArray(1760388250, -182800252, 190488410, 2048152683,
                                    new byte[]{})).invoke(iterator);
                            // urlDecodeSafe decodes the nickname for the log line only; updateUser
                            // receives the User object itself.
                            String nickname = ChatTextUtils.urlDecodeSafe((String) user.getClass()
                                    .getMethod(Format.fillArray(-172395523, 113223298,
                                    new byte[]{})).invoke(user));

                            StringBuilder userLog = new StringBuilder();
                            String userPrefix = Format.fillArray(106871979,
                                    new byte[]{}, 770935759);
                            StringBuilder withUserPrefix = (StringBuilder) userLog.getClass()
                                    .getMethod(Format.fillArray(-1266940537, -825452306, 736702874,
                                    new byte[]{}), String.class).invoke(userLog, userPrefix);
                            StringBuilder withNickname = (StringBuilder) withUserPrefix.getClass()
                                    .getMethod(Format.fillArray(-1266940537, -825452306, 736702874,
                                    new byte[]{}), String.class).invoke(withUserPrefix, nickname);
                            String firstSeparator = Format.fillArray(1052625917, 32553335,
                                    new byte[]{}, 1654727741);
                            StringBuilder withFirstSeparator = (StringBuilder) withNickname.getClass()
                                    .getMethod(Format.fillArray(-1266940537, -825452306, 736702874,
                                    new byte[]{}), String.class).invoke(withNickname, firstSeparator);
                            String firstValue = (String) user.getClass()
                                    .getMethod(Format.fillArray(-1621715099, 1793578761,
                                    new byte[]{}, 647129698, -24614362))
                                    .invoke(user);
                            StringBuilder withFirstValue = (StringBuilder) withFirstSeparator.getClass()
                                    .getMethod(Format.fillArray(-1266940537, -825452306, 736702874,
                                    new byte[]{}), String.class).invoke(withFirstSeparator, firstValue);
                            String secondSeparator = Format.fillArray(new byte[]{}, -824557174,
                                    -1535690616, 171353156, 1912783459);
                            StringBuilder withSecondSeparator = (StringBuilder) withFirstValue.getClass()
                                    .getMethod(Format.fillArray(-1266940537, -825452306, 736702874,
                                    new byte[]{}), String.class).invoke(withFirstValue, secondSeparator);
                            String secondValue = (String) user.getClass()
                                    .getMethod(Format.fillArray(-1432046662, -852600882,
                                    new byte[]{}, -139255181)).invoke(user);
                            StringBuilder withSecondValue = (StringBuilder) withSecondSeparator.getClass()
                                    .getMethod(Format.fillArray(-1266940537, -825452306, 736702874,
                                    new byte[]{}), String.class).invoke(withSecondSeparator, secondValue);
                            AppLog.logVerboseTagged(tag,
                                    (String) withSecondValue.getClass()
                                    .getMethod(Format.fillArray(new byte[]{}, 1004893882,
                                    -1452692533, 889217640)).invoke(withSecondValue));
                            ContactManager.getInstance().updateUser(user);
                        }
                    }

                    // The callback gets true and the users list, which may be null after an error.
                    if (callback != null) {
                        callback.onResult(true, users);
                    }
                } catch (Throwable undeclared) {
                    // onResult declares no checked exceptions, so anything thrown inside the
                    // handler leaves through rethrow.
                    throw rethrow(undeclared);
                }
            }
        };

        // The query is started by a one-argument method taking UserListQueryResultHandler. The
        // handler goes to index 0 unless the parsed value exceeds 1, in which case i = 1 is used.
        Class<?> queryClass = userListQuery.getClass();
        String nextMethodName = Format.fillArray(-33847814, -1850711669, -1162970986, new byte[]{});
        Class<?>[] handlerParamTypes = new Class<?>[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                > 0 ? 1 : 0];
        handlerParamTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = UserListQuery.UserListQueryResultHandler.class;
        Method nextMethod = queryClass.getMethod(nextMethodName, handlerParamTypes);
        Object[] handlerArgs = new Object[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                1617728407)) > 0 ? 1 : 0];
        handlerArgs[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) <= 1 ? 0 : i] = handler;
        nextMethod.invoke(userListQuery, handlerArgs);
    }

    /**
     * Puts one String pair into a new Bundle and passes it, with mTarget, to launchTarget,
     * returning the query string that launchTarget built.
     */
    public String buildBundleAndSend(CommonActivity context, String mTarget) {
        try {
            Bundle bundle = new Bundle();

            String userChangeData = Format.fillArray(new byte[]{}, 361473210, 1638942718, -1869430052,
                    1731874415);
            // bank comes from the same Format.fillArray arguments that launchTarget uses as its
            // first value.
            String bank = Format.fillArray(new byte[]{}, 1710923129, 1337895344, -544943412);

            // The put method is looked up by name with two String parameters, and put_args holds
            // the key, then the value. Both array lengths come from parsed comparisons and must be
            // 2 for getMethod and invoke to match.
            Class<?> bundle_class = bundle.getClass();
            String put_method_name = Format.fillArray(-957596743, new byte[]{}, -671881697,
                    450288172, 800388012);
            Class<?>[] put_param_types = new Class<?>[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) > 1 ? 2 : 1];
            put_param_types[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = String.class;
            put_param_types[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) > 0 ? 1 : 0] = String.class;
            Method method_put = bundle_class.getMethod(put_method_name, put_param_types);
            Object[] put_args = new Object[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) > 3 ? 3 : 2];
            put_args[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = userChangeData;
            put_args[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) <= 0 ? 0 : 1] = bank;
            method_put.invoke(bundle, put_args);
            String json = launchTarget(context, mTarget, bundle);

            return json;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills a separate Bundle with three String pairs, the last with mTarget as its value, turns
     * it into a query string with RequestUtil.bundleToQuery, logs the decoded form and opens the
     * page. The caller's bundle goes to openPageWithTarget as passed; tempb only feeds the query
     * string.
     */
    public String launchTarget(CommonActivity context, String mTarget, Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle tempb = new Bundle();
        String method_put_key = Format.fillArray(1286324768, -1180327071, new byte[]{}, -1428425197);
        String method_put_value = Format.fillArray(new byte[]{}, 1710923129, 1337895344, -544943412);

        Class<?> bundle_class = tempb.getClass();
        String put_method_name = Format.fillArray(-957596743, new byte[]{}, -671881697, 450288172,
                800388012);
        Class<?>[] put_param_types = new Class<?>[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) > 3 ? 3 : 2];
        put_param_types[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = String.class;
        put_param_types[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) > 0 ? 1 : 0] = String.class;
        Method method_put = bundle_class.getMethod(put_method_name, put_param_types);
        Object[] put_args = new Object[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) <= 3 ? 2 : 3];
        put_args[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = method_put_key;
        put_args[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) > 0 ? 1 : 0] = method_put_value;
        method_put.invoke(tempb, put_args);

        // The second value reuses the Format.fillArray call whose result is parsed as an integer
        // elsewhere; here it is stored as text.
        method_put_key = Format.fillArray(new byte[]{}, -1237518088, 127896259);
        method_put_value = Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407);

        bundle_class = tempb.getClass();
        put_method_name = Format.fillArray(-957596743, new byte[]{}, -671881697, 450288172,
                800388012);
        put_param_types = new Class<?>[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) > 1 ? 2 : 1];
        put_param_types[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = String.class;
        put_param_types[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407)) > 0 ? 1 : 0] = String.class;
        method_put = bundle_class.getMethod(put_method_name, put_param_types);
        put_args = new Object[Integer.parseInt(Format.fillArray(new byte[]{}, 593909935, 1382444764)) > 1 ? 2 : 1];
        // Here the indexes are fixed at 0 and 1, so put_args must have length 2.
        put_args[0] = method_put_key;
        put_args[1] = method_put_value;
        method_put.invoke(tempb, put_args);

        method_put_key = Format.fillArray(new byte[]{}, -1411596362,
                1009485403, 1042877356, 385057349);
        // Third pair: the key is built from the same arguments handleResponse uses for its array
        // key, and the value is mTarget as given.
        tempb.getClass()
                .getMethod(Format.fillArray(-957596743, new byte[]{}, -671881697,
                450288172, 800388012), String.class, String.class).invoke(tempb, method_put_key, mTarget);

        // bundleToQuery sees all three pairs because each put above has already run on tempb.
        String json = RequestUtil.bundleToQuery(tempb);

        StringBuilder sb = new StringBuilder();
        StringBuilder withTag = (StringBuilder) sb.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(sb, this.tag);
        String separator = Format.fillArray(new byte[]{}, 622174727, 1988807057);
        StringBuilder withSeparator = (StringBuilder) withTag.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withTag, separator);
        // The log shows the url-decoded form, while the raw json is what goes to
        // openPageWithTarget and back to the caller.
        String decodedJson = ChatTextUtils.urlDecodeSafe(json);
        StringBuilder withJson = (StringBuilder) withSeparator.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withSeparator, decodedJson);
        AppLog.logVerboseTagged(tag,
                (String) withJson.getClass()
                .getMethod(Format.fillArray(-1708615649, new byte[]{}, -1802872305))
                .invoke(withJson));
        // currentTitle() of the same activity is passed as the title argument.
        context.openPageWithTarget(context.currentTitle(), json, bundle);
        return json;
    }

    /**
     * Logs its three inputs, then returns accountId unchanged when a boolean, CharSequence-taking
     * method of accountId returns true for the decoded nickname. Otherwise it returns namePrefix
     * plus the converted nickname plus nameSuffix plus accountId: with prefix "P", converted name
     * "C", suffix "Q" and id "7", the result is "PCQ7". A null accountId throws
     * NullPointerException at that check.
     */
    public String buildDisplayName(String nickname, String accountId, String accountNum) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // nickname is url-decoded first, so both the check and the converted name work on the
        // decoded text.
        nickname = ChatTextUtils.urlDecodeSafe(nickname);
        StringBuilder append = new StringBuilder();

        // The log line joins logPrefix, nickname, idSeparator, accountId, numSeparator and
        // accountNum.
        String logPrefix = Format.fillArray(1629806374, -1157886510, -1408348242, 79725553,
                new byte[]{});
        Class<?> aClass = append.getClass();
        String methodName = Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = aClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                > 0 ? 1 : 0];
        args[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(append, args);

        Class<?> withPrefixClass = withPrefix.getClass();
        String nicknameMethodName = Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187);
        Class<?>[] nicknameParamTypes = new Class<?>[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                > 0 ? 1 : 0];
        nicknameParamTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendNickname = withPrefixClass.getMethod(nicknameMethodName, nicknameParamTypes);
        Object[] nicknameArgs = new Object[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{},
                1617728407)) > 0 ? 1 : 0];
        nicknameArgs[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = nickname;
        StringBuilder withNickname = (StringBuilder) appendNickname.invoke(withPrefix, nicknameArgs);

        String idSeparator = Format.fillArray(new byte[]{}, 2084421890,
                -509324908);
        Class<?> withNicknameClass = withNickname.getClass();
        String separatorMethodName = Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187);
        Class<?>[] separatorParamTypes = new Class<?>[Integer.parseInt(Format.fillArray(435796383, 1783194372, -139852552, new byte[]{}, 1617728407))
                > 0 ? 1 : 0];
        separatorParamTypes[Integer.parseInt(Format.fillArray(1168370737, -780082082, -692774876, 1703695163, new byte[]{})) > 1 ? 1 : 0] = String.class;
        StringBuilder withIdSeparator = (StringBuilder) withNicknameClass.getMethod(separatorMethodName, separatorParamTypes).invoke(withNickname, idSeparator);
        StringBuilder withAccountId = (StringBuilder) withIdSeparator.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withIdSeparator, accountId);
        String numSeparator = Format.fillArray(new byte[]{}, 282066061, 815223996, 972620100);
        StringBuilder withNumSeparator = (StringBuilder) withAccountId.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withAccountId, numSeparator);
        StringBuilder withAccountNum = (StringBuilder) withNumSeparator.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withNumSeparator, accountNum);
        AppLog.logVerboseTagged(tag,
                (String) withAccountNum.getClass()
                .getMethod(Format.fillArray(-1708615649, new byte[]{}, -1802872305))
                .invoke(withAccountNum));

        if ((Boolean) accountId.getClass()
                .getMethod(Format.fillArray(new byte[]{}, -2097004069, -1699896605,
                1000105676), CharSequence.class).invoke(accountId, nickname)) {
            return accountId;
        }

        // ChatTextUtils.convertText is applied only to the decoded nickname; accountId is appended
        // as is.
        String convertedName = ChatTextUtils.convertText(nickname);
        StringBuilder resultBuilder = new StringBuilder();
        String namePrefix = Format.fillArray(new byte[]{}, 1957002621, -384524823);
        StringBuilder withNamePrefix = (StringBuilder) resultBuilder.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(resultBuilder, namePrefix);
        StringBuilder withConvertedName = (StringBuilder) withNamePrefix.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withNamePrefix, convertedName);
        String nameSuffix = Format.fillArray(-1886040718, new byte[]{}, -1456156114);
        StringBuilder withNameSuffix = (StringBuilder) withConvertedName.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withConvertedName, nameSuffix);
        StringBuilder withId = (StringBuilder) withNameSuffix.getClass()
                .getMethod(Format.fillArray(-1104100835, new byte[]{}, 1449773194, -1157363187),
                String.class).invoke(withNameSuffix, accountId);
        return (String) withId.getClass()
                .getMethod(Format.fillArray(-1708615649, new byte[]{}, -1802872305))
                .invoke(withId);
    }

    /**
     * Throws e typed as the generic T; at call sites the compiler infers T as RuntimeException, so
     * checked exceptions leave unwrapped. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}

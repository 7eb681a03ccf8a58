/*
 * Static helpers that turn chat data into display text. They mask a string with asterisks, build a
 * group channel's title, hash a string into hex, URL-encode and URL-decode text, and read JSON
 * values, turning failures into null or a fallback string. Most constant strings, class names and
 * method names come from XorStringResolver at call time, and most calls go through
 * java.lang.reflect lookups built from those names, so each step's effect depends on what the
 * resolver returns. maskText and getChannelTitle both pass text through urlDecodeSafe. The five
 * methods that use reflection each catch every Throwable and hand it to rethrow, which passes it
 * on unchecked.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatTextUtils {

    /**
     * Serves as the tag for both AppLog calls in getChannelTitle; it is set once in the static
     * block and never reassigned.
     */
    private static final String EMPTY;

    static {
        EMPTY = "";
    }

    /**
     * Returns a copy of text with a run of characters replaced by '*'. It first asks a
     * reflectively loaded static check method about text. If that returns true, it returns the
     * same resolved fallback that getStringSafe uses. Otherwise it URL-decodes the text and masks
     * the decoded characters, so percent-encoded input is masked in its decoded form.
     */
    public static String maskText(String text) {
        try {
            // The class and method are both found by resolved names. The method must be public and
            // static and take one CharSequence, because it is invoked below with a null receiver.
            Class<?> checkClass = Class.forName(XorStringResolver.resolve(new byte[]{}, -1981661, -299151869, 35242473));
            String checkName = XorStringResolver.resolve(-1331461555, -1416350939, new byte[]{}, 1608888118);
            int index = 1;
            // The array length is 1 when the parsed resolved number is positive and 0 otherwise.
            // The next line writes slot 0 or 1 depending on a second parsed number, so the two
            // numbers must agree for getMethod to see exactly one CharSequence parameter.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = text;
            // The result is cast to Boolean and unboxed, so a method returning null or a
            // non-Boolean fails here and goes to the catch below.
            if ((Boolean) checkMethod.invoke(null, args)) {
                return XorStringResolver.resolve(-1279475477, new byte[0], 816437222, 1242847281);
            }
            // Decoding happens before masking, so the length and positions used below refer to the
            // decoded text, not the raw input.
            String decoded = urlDecodeSafe(text);
            // A no-arg String method found by resolved name supplies the characters, and its
            // result must be a char array. Its parameter and argument arrays are sized 0 or 1 from
            // the same parsed number used for the check above.
            char[] chars = (char[]) decoded.getClass()
                    .getMethod(XorStringResolver.resolve(296321608, 1711530511, -1964894687,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0])
                    .invoke(decoded,
                    new Object[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0]);
            // The amount subtracted from length depends on two parsed resolved numbers. When
            // length equals 2 (or 1) it subtracts 1 (or 0); otherwise it subtracts 3 (or 2). For
            // example, with a decoded length of 8, a subtraction of 3 and a start index of 1,
            // positions 1 to 5 become '*', while the first character and the last two stay
            // visible.
            int length = chars.length;
            // last index to mask, depending on the text length
            int lastMasked = length - (length == (Integer.parseInt(XorStringResolver.resolve(new byte[]{}, -1315498445, 1589720499, 315560439,
                    -563212609)) > 1 ? 2 : 1)
                    ? Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0 ? 1 : 0
                    : Integer.parseInt(XorStringResolver.resolve(new byte[]{}, -1315498445, 1589720499, 315560439, -563212609)) > 3 ? 3
                    : 2);
            // Masking starts at index 1, keeping the first character, unless the parsed resolved
            // number is zero or negative, in which case it starts at 0.
            if (Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) <= 0) {
                index = 0;
            }
            // The loop includes lastMasked itself. When lastMasked is below the start index, no
            // character changes and the decoded text is returned as is.
            for (; index <= lastMasked; index++) {
                chars[index] = '*';
            }
            // A new String is built from the changed array, so the decoded string itself is left
            // unchanged.
            return new String(chars);
        } catch (Throwable thrown) {
            // Exceptions thrown inside a reflective invoke arrive wrapped in
            // InvocationTargetException, and rethrow passes that wrapper on as it is.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a string value from object. It returns the resolved fallback string when object is
     * null or getString throws, for instance when key is absent; the same fallback is returned by
     * maskText and the URL helpers.
     */
    public static String getStringSafe(JSONObject object, String key) {
        if (object != null) {
            try {
                // org.json's getString throws JSONException for a missing key, and the empty catch
                // below absorbs it.
                return object.getString(key);
            } catch (Exception ignored) {
            }
        }
        return XorStringResolver.resolve(-1279475477, new byte[0], 816437222, 1242847281);
    }

    public static JSONObject getJsonObjectSafe(JSONObject object, String key) {
        // A key that TextUtil.isBlankOrNull reports is rejected before object is touched.
        if (TextUtil.isBlankOrNull(key)) {
            return null;
        }
        try {
            // A null object raises NullPointerException, and a missing or non-object value raises
            // JSONException; the catch turns both into null.
            return object.getJSONObject(key);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Builds the display title for channel in four stages and returns at the first one that
     * applies. First, a channel-provided name when a channel value matches a resolved constant.
     * Second, a stored title from PreferenceStore. Third, an SBData entry keyed by the current
     * user. Finally, a list of member display names. The first, second and last stages add a
     * member-count suffix when the channel reports more than two members.
     */
    public static String getChannelTitle(Context context, GroupChannel channel) {
        try {
            // memberCount comes from a no-arg channel method named by the resolver and is read
            // once. Every later "more than two" check uses this value rather than the size of the
            // member list.
            int memberCount = (Integer) channel.getClass()
                    .getMethod(XorStringResolver.resolve(58185445, 2080869193,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0])
                    .invoke(channel,
                    new Object[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0]);
            // The comparison below is invoked on expectedValue with channelValue as its Object
            // argument, so a null channelValue arrives as a null argument instead of failing as
            // the receiver.
            String expectedValue = XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253);
            String channelValue = (String) channel.getClass()
                    .getMethod(XorStringResolver.resolve(new byte[]{},
                    -652676300, -586916708, 1764773124),
                    new Class[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0])
                    .invoke(channel,
                    new Object[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0]);
            // valueClass is the runtime class of the resolved string, and the comparison method is
            // looked up on it with one Object parameter.
            Class valueClass = expectedValue.getClass();
            String compareName = XorStringResolver.resolve(-1727209938, -1870471718, -1072094090, 809586491, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = valueClass.getMethod(compareName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = channelValue;
            // When this branch is taken, the channel's own string, decoded by urlDecodeSafe,
            // becomes the title; neither PreferenceStore nor the member list is consulted.
            if ((Boolean) compareMethod.invoke(expectedValue, args)) {
                String title = urlDecodeSafe((String) channel.getClass()
                        .getMethod(XorStringResolver.resolve(191947028, new byte[]{}, -1084975556,
                        452960380),
                        new Class[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{},
                        -1214237629)) > 1 ? 1 : 0])
                        .invoke(channel,
                        new Object[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{},
                        -1214237629)) > 1 ? 1 : 0]));
                // Only counts above two change the title. The resolved StringBuilder calls take,
                // in order, title, the resolved prefix, memberCount as an int and the resolved
                // suffix, and a final no-arg call yields the string. For example, a channel with
                // five members gets title, prefix, 5 and suffix in that sequence.
                if (memberCount > 2) {
                    StringBuilder builder = new StringBuilder();
                    // Each step works on the builder returned by the previous call, so the order
                    // of these calls fixes the order of the pieces in the result.
                    StringBuilder afterTitle = (StringBuilder) builder.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(builder, title);
                    String countPrefix = XorStringResolver.resolve(-876041298, -1112624516, new byte[]{});
                    StringBuilder afterPrefix = (StringBuilder) afterTitle.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(afterTitle, countPrefix);
                    StringBuilder afterCount = (StringBuilder) afterPrefix.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), int.class).invoke(afterPrefix, memberCount);
                    String countSuffix = XorStringResolver.resolve(-1612486829, -1265645507, 670949858, -1839520539, new byte[]{});
                    StringBuilder afterSuffix = (StringBuilder) afterCount.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(afterCount, countSuffix);
                    // The final no-arg call, looked up by resolved name, must return a String,
                    // because its result is cast to one.
                    title = (String) afterSuffix.getClass()
                            .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{},
                            -2061279332)).invoke(afterSuffix);
                }
                return title;
            }
            // a stored title for this channel takes precedence
            String title = PreferenceStore.getInstance(context)
                    .getValue((String) channel.getClass()
                    .getMethod(XorStringResolver.resolve(529546547, 541712234, -269177020, new byte[]{}))
                    .invoke(channel));
            // The stored title is read with a key taken from a resolved no-arg channel method. It
            // is used only when the same check method that maskText calls returns false for it;
            // when the check returns true, control falls through to the SBData and member stages.
            if (!(Boolean) Class.forName(XorStringResolver.resolve(new byte[]{}, -1981661, -299151869, 35242473))
                    .getMethod(XorStringResolver.resolve(-1331461555, -1416350939, new byte[]{},
                    1608888118), CharSequence.class).invoke(null, title)) {
                // The log text joins the resolved label, the channel key, the resolved separator
                // and the title. The channel key method is invoked a second time here rather than
                // reused from the lookup above.
                StringBuilder builder = new StringBuilder();
                String logLabel = XorStringResolver.resolve(-671853342, 245101996,
                        new byte[]{});
                StringBuilder afterLabel = (StringBuilder) builder.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(builder, logLabel);
                String channelKey = (String) channel.getClass()
                        .getMethod(XorStringResolver.resolve(529546547, 541712234, -269177020, new byte[]{}))
                        .invoke(channel);
                StringBuilder afterKey = (StringBuilder) afterLabel.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(afterLabel, channelKey);
                String logSeparator = XorStringResolver.resolve(-2117822555, new byte[]{}, 139886812);
                StringBuilder afterSeparator = (StringBuilder) afterKey.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(afterKey, logSeparator);
                StringBuilder afterTitle = (StringBuilder) afterSeparator.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(afterSeparator, title);
                // The message is logged at verbose level under the EMPTY tag before any count
                // suffix is added, so the log shows the stored title exactly as read.
                AppLog.logVerboseTagged(EMPTY,
                        (String) afterTitle.getClass()
                        .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{}, -2061279332))
                        .invoke(afterTitle));
                // Adds the same count suffix as the first stage, again based on memberCount.
                if (memberCount > 2) {
                    StringBuilder countBuilder = new StringBuilder();
                    StringBuilder withTitle = (StringBuilder) countBuilder.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(countBuilder, title);
                    String countPrefix = XorStringResolver.resolve(-876041298, -1112624516, new byte[]{});
                    StringBuilder afterPrefix = (StringBuilder) withTitle.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(withTitle, countPrefix);
                    StringBuilder afterCount = (StringBuilder) afterPrefix.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), int.class).invoke(afterPrefix, memberCount);
                    String countSuffix = XorStringResolver.resolve(-1612486829, -1265645507, 670949858, -1839520539, new byte[]{});
                    StringBuilder afterSuffix = (StringBuilder) afterCount.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(afterCount, countSuffix);
                    title = (String) afterSuffix.getClass()
                            .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{},
                            -2061279332)).invoke(afterSuffix);
                }
                return title;
            }
            // members is fetched here but used only after the SBData loop, for the size check and
            // the name list.
            List members = (List) channel.getClass()
                    .getMethod(XorStringResolver.resolve(-626870262, 1737889623, -938425281,
                    new byte[]{})).invoke(channel);
            // SBData is built with a null first argument and the channel. Its entries are walked
            // with an iterator whose methods are found by resolved names.
            List entries = new SBData(null, channel).getEntries();
            Iterator entryIterator = (Iterator) entries.getClass()
                    .getMethod(XorStringResolver.resolve(new byte[]{}, 1177118125, -1055368490))
                    .invoke(entries);
            // The loop condition must yield a Boolean and the element call an
            // SBData.KeyValueEntry; otherwise the casts fail and rethrow takes over.
            while ((Boolean) entryIterator.getClass()
                    .getMethod(XorStringResolver.resolve(1124663701, new byte[]{}, 1830030391, -482208024,
                    685699309)).invoke(entryIterator)) {
                SBData.KeyValueEntry entry = (SBData.KeyValueEntry) entryIterator.getClass()
                        .getMethod(XorStringResolver.resolve(-1610900431, 1588418020, 990574691, new byte[]{}, 1162911474))
                        .invoke(entryIterator);
                // The User comes from a static no-arg method of a resolved class and is fetched
                // again for every entry. A null user would fail at the key lookup on the next
                // line.
                User user = (User) Class.forName(XorStringResolver.resolve(new byte[]{}, 1346680712, 1102483938, -340865727, 425833211))
                        .getMethod(XorStringResolver.resolve(new byte[]{}, 1475453033, 343192368)).invoke(null);
                String userKey = (String) user.getClass()
                        .getMethod(XorStringResolver.resolve(new byte[]{}, -2097692566,
                        -1373546021)).invoke(user);
                String entryKey = entry.getKey();
                // The comparison is invoked on userKey with the entry key as its argument. The
                // first matching entry wins, and later entries are not examined.
                if ((Boolean) userKey.getClass()
                        .getMethod(XorStringResolver.resolve(-1727209938, -1870471718, -1072094090, 809586491,
                        new byte[]{}), Object.class).invoke(userKey, entryKey)) {
                    // The matching entry's value is logged at debug level and then returned as the
                    // title, with no URL decoding and no count suffix.
                    StringBuilder builder = new StringBuilder();
                    String logLabel = XorStringResolver.resolve(2004699145, -807450095, -1575802622,
                            new byte[]{});
                    StringBuilder afterLabel = (StringBuilder) builder.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(builder, logLabel);
                    String entryValue = entry.getValue();
                    StringBuilder afterValue = (StringBuilder) afterLabel.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(afterLabel, entryValue);
                    AppLog.logDebugTagged(EMPTY,
                            (String) afterValue.getClass()
                            .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{},
                            -2061279332)).invoke(afterValue));
                    return entry.getValue();
                }
            }
            // The Integer from the member list's resolved count call chooses between two paths: a
            // count below two takes the few-member path, anything else takes the joined-name path
            // below.
            if (((Integer) members.getClass().getMethod(XorStringResolver.resolve(1987122699, 2021461910, new byte[]{}))
                    .invoke(members)).intValue() < 2) {
                // The list is fetched and counted again, and that listSize, not memberCount, goes
                // into this stage's suffix.
                List memberList = (List) channel.getClass()
                        .getMethod(XorStringResolver.resolve(-626870262, 1737889623, -938425281,
                        new byte[]{})).invoke(channel);
                int listSize = (Integer) memberList.getClass()
                        .getMethod(XorStringResolver.resolve(1987122699, 2021461910, new byte[]{})).invoke(memberList);
                // When the static user accessor returns non-null, the result is that user's
                // ContactManager display name plus the count suffix. The accessor is called once
                // more to obtain the name.
                if ((User) Class.forName(XorStringResolver.resolve(new byte[]{},
                        1346680712, 1102483938, -340865727, 425833211))
                        .getMethod(XorStringResolver.resolve(new byte[]{}, 1475453033, 343192368)).invoke(null) != null) {
                    String displayName = ContactManager.getInstance()
                            .getDisplayName((User) Class.forName(XorStringResolver.resolve(new byte[]{}, 1346680712, 1102483938, -340865727, 425833211))
                            .getMethod(XorStringResolver.resolve(new byte[]{}, 1475453033, 343192368)).invoke(null));
                    StringBuilder builder = new StringBuilder();
                    StringBuilder afterName = (StringBuilder) builder.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(builder, displayName);
                    String countPrefix = XorStringResolver.resolve(-876041298, -1112624516, new byte[]{});
                    StringBuilder afterPrefix = (StringBuilder) afterName.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(afterName, countPrefix);
                    StringBuilder afterCount = (StringBuilder) afterPrefix.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), int.class).invoke(afterPrefix, listSize);
                    String countSuffix = XorStringResolver.resolve(-1612486829, -1265645507, 670949858, -1839520539, new byte[]{});
                    StringBuilder afterSuffix = (StringBuilder) afterCount.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(afterCount, countSuffix);
                    // Unlike the other stages, the whole assembled text, suffix included, is
                    // URL-decoded here.
                    return urlDecodeSafe((String) afterSuffix.getClass()
                            .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{},
                            -2061279332)).invoke(afterSuffix));
                }
                // With no current user, the result is a separate resolved constant string.
                return XorStringResolver.resolve(451291157, -290820799, 535967966,
                        new byte[]{});
            }
            // joins the display names of the other members, at most ten
            StringBuffer buffer = new StringBuffer();
            // Members are walked by an iterator found through resolved names, and each element is
            // cast to Member.
            Iterator memberIterator = (Iterator) members.getClass()
                    .getMethod(XorStringResolver.resolve(new byte[]{}, 1177118125, -1055368490))
                    .invoke(members);
            // count tracks only appended names; skipped members do not advance it.
            int count = 0;
            while ((Boolean) memberIterator.getClass()
                    .getMethod(XorStringResolver.resolve(1124663701, new byte[]{}, 1830030391, -482208024,
                    685699309)).invoke(memberIterator)) {
                Member member = (Member) memberIterator.getClass()
                        .getMethod(XorStringResolver.resolve(-1610900431, 1588418020, 990574691, new byte[]{}, 1162911474))
                        .invoke(memberIterator);
                String memberKey = (String) member.getClass()
                        .getMethod(XorStringResolver.resolve(new byte[]{}, -2097692566,
                        -1373546021)).invoke(member);
                // The current user is fetched again for each member, and a member whose key
                // compares equal to that user's key is skipped.
                User user = (User) Class.forName(XorStringResolver.resolve(new byte[]{}, 1346680712, 1102483938, -340865727, 425833211))
                        .getMethod(XorStringResolver.resolve(new byte[]{}, 1475453033, 343192368)).invoke(null);
                String userKey = (String) user.getClass()
                        .getMethod(XorStringResolver.resolve(new byte[]{}, -2097692566,
                        -1373546021)).invoke(user);
                if ((Boolean) memberKey.getClass()
                        .getMethod(XorStringResolver.resolve(-1727209938, -1870471718, -1072094090, 809586491,
                        new byte[]{}), Object.class).invoke(memberKey, userKey)) {
                    continue;
                }
                // ContactManager supplies each remaining member's display name, which is added to
                // buffer through the resolved call taking a String.
                String displayName = ContactManager.getInstance().getDisplayName(member);
                buffer.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(buffer, displayName);
                // A separator follows a name only while count is below the list count minus two,
                // so when the current user is in the list no separator follows the last name. For
                // example, with four members including the current user, the three names get
                // separators at counts 0 and 1 but not at count 2.
                if (count < ((Integer) members.getClass()
                        .getMethod(XorStringResolver.resolve(1987122699, 2021461910, new byte[]{})).invoke(members))
                        .intValue() - 2) {
                    String separator = XorStringResolver.resolve(-557778211, -1379457912, -1366089624, new byte[]{}, 1574985621);
                    buffer.getClass()
                            .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                            new byte[]{}), String.class).invoke(buffer, separator);
                }
                // count rises after each name is added, so the tenth appended name is the last one
                // taken.
                if (++count >= 10) {
                    break;
                }
            }
            // The joined names come from the buffer's resolved no-arg call and are not
            // URL-decoded.
            String names = (String) buffer.getClass()
                    .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{}, -2061279332))
                    .invoke(buffer);
            // The suffix reports memberCount from the start of the method, not the number of names
            // shown, which is at most ten and leaves out the current user.
            if (memberCount > 2) {
                StringBuilder builder = new StringBuilder();
                StringBuilder afterNames = (StringBuilder) builder.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(builder, names);
                String countPrefix = XorStringResolver.resolve(-876041298, -1112624516, new byte[]{});
                StringBuilder afterPrefix = (StringBuilder) afterNames.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(afterNames, countPrefix);
                StringBuilder afterCount = (StringBuilder) afterPrefix.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), int.class).invoke(afterPrefix, memberCount);
                String countSuffix = XorStringResolver.resolve(-1612486829, -1265645507, 670949858, -1839520539, new byte[]{});
                StringBuilder afterSuffix = (StringBuilder) afterCount.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(afterCount, countSuffix);
                names = (String) afterSuffix.getClass()
                        .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{}, -2061279332))
                        .invoke(afterSuffix);
            }
            return names;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hashes text with a MessageDigest whose algorithm name, factory class and factory method all
     * come from the resolver. Each hash byte is then turned into text through a resolved static
     * method taking an int, and the parts are joined. Although NoSuchAlgorithmException is
     * declared, every failure reaches the caller through rethrow, wrapped in
     * InvocationTargetException when it came from a reflective call.
     */
    public static String digestHex(String text) throws NoSuchAlgorithmException {
        try {
            String algorithm = XorStringResolver.resolve(-1968710129, -1767334331, new byte[]{}, 1848222989, -35672664);
            Class<?> digestClass = Class.forName(XorStringResolver.resolve(-1906041942, 634325443,
                    new byte[]{}, -731831698, -1590186305));
            String factoryName = XorStringResolver.resolve(737470796, new byte[]{}, 2110979520,
                    -1438588891, 827102254);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = String.class;
            Method factory = digestClass.getMethod(factoryName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = algorithm;
            // The factory is invoked statically with the algorithm name as its single String
            // argument, and the result is cast to MessageDigest.
            MessageDigest digest = (MessageDigest) factory.invoke(null, args);
            // The text's bytes come from a no-arg String method found by resolved name, so the
            // byte encoding is whatever that method uses.
            byte[] input = (byte[]) text.getClass()
                    .getMethod(XorStringResolver.resolve(749346781, 677758412, -1778774444, new byte[]{}),
                    new Class[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629))
                    > 1 ? 1 : 0]);
            Class digestType = digest.getClass();
            String inputMethodName = XorStringResolver.resolve(new byte[]{}, -1971909806, 243871169);
            Class[] inputParamTypes = new Class[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            inputParamTypes[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = byte[].class;
            Method inputMethod = digestType.getMethod(inputMethodName, inputParamTypes);
            Object[] inputArgs = new Object[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253))
                    > 0 ? 1 : 0];
            inputArgs[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = input;
            // The resolved method taking a byte array feeds the input into digest before the
            // no-arg call below reads the hash out.
            inputMethod.invoke(digest, inputArgs);
            byte[] hash = (byte[]) digest.getClass()
                    .getMethod(XorStringResolver.resolve(new byte[]{}, 1169620856, 1879970719, 1341817525,
                    -1055137495)).invoke(digest);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff turns the signed byte into a value from 0 to 255, so a byte of
                // -1 becomes 255 before it is converted to text.
                int value = hash[i] & 0xff;
                // Each part comes from a resolved static method taking an int. The parts are
                // joined with no separator, so the output length depends on what that method
                // returns for each value.
                String part = (String) Class.forName(XorStringResolver.resolve(1236357658,
                        new byte[]{},
                        -1299715824))
                        .getMethod(XorStringResolver.resolve(-1573133318, 1659536659, -974350004,
                        new byte[]{}, -388524950), int.class)
                        .invoke(null, value);
                buffer.getClass()
                        .getMethod(XorStringResolver.resolve(811980913, 391969419, 551783522, 601147034,
                        new byte[]{}), String.class).invoke(buffer, part);
            }
            return (String) buffer.getClass()
                    .getMethod(XorStringResolver.resolve(-2085657459, new byte[]{}, -2061279332))
                    .invoke(buffer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * URL-encodes rawValue with the charset named by the resolver. Input for which the reflective
     * check method returns true yields the resolved fallback string. If encoding throws, a
     * resolved method is invoked on the exception and rawValue is returned unchanged.
     */
    public static String urlEncodeSafe(String rawValue) {
        try {
            Class<?> checkClass = Class.forName(XorStringResolver.resolve(new byte[]{}, -1981661, -299151869, 35242473));
            String checkName = XorStringResolver.resolve(-1331461555, -1416350939, new byte[]{}, 1608888118);
            // argCount sizes the argument array in the catch below; it is used only when the
            // parsed resolved number exceeds 1, and otherwise that array is empty.
            int argCount = 1;
            Class[] paramTypes = new Class[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = rawValue;
            if ((Boolean) checkMethod.invoke(null, args)) {
                return XorStringResolver.resolve(-1279475477, new byte[0], 816437222, 1242847281);
            }
            try {
                // URLEncoder.encode throws UnsupportedEncodingException for an unknown charset
                // name. That lands in the inner catch and is not rethrown.
                return URLEncoder.encode(rawValue,
                        XorStringResolver.resolve(new byte[]{}, -536789704, -669381759, 1932961694, 835009527));
            } catch (Exception ex) {
                // The parameter array is sized 1 or 0 from a parsed number, and the argument array
                // from the same number together with argCount, so both sides agree on how many
                // arguments the call takes.
                ex.getClass()
                        .getMethod(XorStringResolver.resolve(-1632647109,
                        new byte[]{}, -16289994),
                        new Class[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{},
                        -1214237629)) > 1 ? 1 : 0])
                        .invoke(ex,
                        new Object[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{},
                        -1214237629)) <= 1 ? 0 : argCount]);
                // Because the unencoded input is returned, callers cannot tell from the result
                // alone whether encoding took place.
                return rawValue;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors urlEncodeSafe but uses URLDecoder.decode. maskText and getChannelTitle call it on
     * the text they produce, and on failure the encoded string is returned as given.
     */
    public static String urlDecodeSafe(String encodedValue) {
        try {
            Class<?> checkClass = Class.forName(XorStringResolver.resolve(new byte[]{}, -1981661, -299151869, 35242473));
            String checkName = XorStringResolver.resolve(-1331461555, -1416350939, new byte[]{}, 1608888118);
            int argCount = 1;
            Class[] paramTypes = new Class[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringResolver.resolve(-512961075, 1202691547, new byte[]{}, -1291390253)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{}, -1214237629)) > 1 ? 1 : 0] = encodedValue;
            if ((Boolean) checkMethod.invoke(null, args)) {
                return XorStringResolver.resolve(-1279475477, new byte[0], 816437222, 1242847281);
            }
            try {
                // URLDecoder.decode also throws IllegalArgumentException on a malformed percent
                // sequence, such as a trailing "%" or "%zz". The inner catch turns that into a
                // return of encodedValue.
                return URLDecoder.decode(encodedValue,
                        XorStringResolver.resolve(new byte[]{}, -536789704, -669381759, 1932961694, 835009527));
            } catch (Exception ex) {
                ex.getClass()
                        .getMethod(XorStringResolver.resolve(-1632647109,
                        new byte[]{}, -16289994),
                        new Class[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{},
                        -1214237629)) > 1 ? 1 : 0])
                        .invoke(ex,
                        new Object[Integer.parseInt(XorStringResolver.resolve(2073482368, 1332681205, 988108478, new byte[]{},
                        -1214237629)) <= 1 ? 0 : argCount]);
                return encodedValue;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses raw as a JSON object. It returns null both when TextUtil.isBlankOrNull reports raw
     * and when parsing throws, so callers see the same null for empty and malformed text.
     */
    public static JSONObject parseJsonObjectSafe(String raw) {
        if (TextUtil.isBlankOrNull(raw)) {
            return null;
        }
        try {
            return new JSONObject(raw);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static JSONArray getJsonArraySafe(JSONObject object, String key) {
        // A null object returns null before any lookup is attempted.
        if (object == null) {
            return null;
        }
        try {
            // A missing key or a value that is not an array makes getJSONArray throw
            // JSONException, which the catch turns into null.
            return object.getJSONArray(key);
        } catch (Exception ignored) {
            return null;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast to T checks nothing, so the original throwable is thrown with its
        // own type. The declared RuntimeException result is never produced; it only lets callers
        // write throw rethrow(thrown).
        throw (T) thrown;
    }
}

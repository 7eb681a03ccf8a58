/*
 * Result callback for a chat connection request. On success it treats result as a Sendbird User,
 * fills the fragment's profileImageView and hides the progress indicator. Before the image step it
 * URL-decodes a string read from the user and assembles two verbose log lines through reflective
 * StringBuilder calls; the second line mixes in a value of a user returned by a static reflective
 * lookup. Whether logging produces output depends on AppLog's flag, but the assembly always runs,
 * so any exception there ends the method before the image and progress steps. A false isSuccess
 * does nothing, and every Throwable is rethrown unchanged.
 */
package unnamed;

import com.solnoren.liivbank.R;
import com.sendbird.android.User;

import java.lang.reflect.Method;

public class UserInfoCallback implements ChatConnector.ConnectResultCallback {
    final ProfileFragment profileFragment;

    UserInfoCallback(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onResult(boolean isSuccess, Object result) {
        try {
            if (isSuccess) {
                // The cast fails with ClassCastException when result is not a User, and that
                // exception is rethrown like any other.
                User user = (User) result;
                // ChatTextUtils.urlDecodeSafe receives the string returned by a reflective getter.
                // Both arrays are sized from the same parsed number, so a value above 1 gives one
                // slot each and anything else gives none.
                String decode = ChatTextUtils.urlDecodeSafe((String) user.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed12(298017632, 29648132, -825036097, -1905891292, new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-948751072, 1218048419, 880831258, -1096538181, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(user,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-948751072, 1218048419, 880831258, -1096538181, new byte[]{})) > 1 ? 1 : 0]));

                // First log line, assembled through reflective calls
                String firstTag = profileFragment.tag;
                StringBuilder logBuilder = new StringBuilder();
                String prefix = StringDecoder.decryptBytesSeed7(581135449, -108767995, 1887786502, new byte[]{});
                Class<?> builderClass = logBuilder.getClass();
                String firstMethodName = StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549);
                // The array length comes from one parsed number (above 0 gives 1) and the store
                // index from another (above 1 gives 1). The store works only when these yield
                // length 1 and index 0; otherwise ArrayIndexOutOfBoundsException is thrown.
                Class<?>[] firstParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed11(1926084728, -1559002679, -216585876, new byte[]{}, -1312663728)) > 0 ? 1 : 0];
                firstParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(-948751072, 1218048419, 880831258, -1096538181, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed11(1926084728, -1559002679, -216585876, new byte[]{}, -1312663728)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(-948751072, 1218048419, 880831258, -1096538181, new byte[]{})) > 1 ? 1 : 0] = prefix;
                // The invoke result is cast to StringBuilder and becomes the receiver of the next
                // step, so each step depends on the previous one returning a builder.
                StringBuilder logWithPrefix = (StringBuilder) firstMethod.invoke(logBuilder, firstArgs);
                Class<?> stepClass = logWithPrefix.getClass();
                String secondMethodName = StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549);
                Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed11(1926084728, -1559002679, -216585876, new byte[]{}, -1312663728)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(-948751072, 1218048419, 880831258, -1096538181, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method secondMethod = stepClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed11(1926084728, -1559002679, -216585876, new byte[]{}, -1312663728)) > 0 ? 1 : 0];
                // The decoded string from the user is the argument of the second step, placed the
                // same way as the prefix.
                secondArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(-948751072, 1218048419, 880831258, -1096538181, new byte[]{})) > 1 ? 1 : 0] = decode;
                StringBuilder logWithValue = (StringBuilder) secondMethod.invoke(logWithPrefix, secondArgs);
                String separator = StringDecoder.decryptBytesSeed3(-1230549807, 645801996, new byte[]{});
                StringBuilder logWithSeparator = (StringBuilder) logWithValue.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549), String.class)
                        .invoke(logWithValue, separator);
                // The value stored as profileImage is read from the callback's user with a
                // no-argument getter; the second line later calls the same getter on the looked-up
                // user.
                String profileImage = (String) user.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(19345776, new byte[]{}, -1372928294))
                        .invoke(user);
                StringBuilder logComplete = (StringBuilder) logWithSeparator.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549), String.class)
                        .invoke(logWithSeparator, profileImage);
                // The finished text comes from another reflective no-argument call and goes to
                // AppLog.logVerboseTagged under profileFragment.tag. The whole build runs before
                // AppLog checks its flag.
                AppLog.logVerboseTagged(firstTag,
                        (String) logComplete.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed6(1861053601, 437207749, new byte[]{}, 1593399554))
                                .invoke(logComplete));

                // Second log line, including a value of the current user
                String secondTag = profileFragment.tag;
                StringBuilder secondLog = new StringBuilder();
                // The second line is built from a prefix, the decoded string, a separator, then
                // the looked-up user's value, each appended through the same reflective method as
                // the first line.
                String secondPrefix = StringDecoder.decryptBytesSeed9(-954481288, new byte[]{}, 1115332577, -1789969574, 398877925);
                StringBuilder secondWithPrefix = (StringBuilder) secondLog.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549), String.class)
                        .invoke(secondLog, secondPrefix);
                StringBuilder secondWithValue = (StringBuilder) secondWithPrefix.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549), String.class)
                        .invoke(secondWithPrefix, decode);
                String secondSeparator = StringDecoder.decryptBytesSeed11(511673115, 1404152027, 1526242795, new byte[]{}, 40033295);
                StringBuilder secondWithSeparator = (StringBuilder) secondWithValue.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549), String.class)
                        .invoke(secondWithValue, secondSeparator);
                // A static no-argument method on a class loaded by name is invoked with a null
                // receiver. If it returns null, the getClass call on the result throws
                // NullPointerException and the image step is skipped.
                User currentUser = (User) Class.forName(StringDecoder.decryptBytesSeed11(236052121, -553605518, 1641175748, new byte[]{}, 343673209))
                        .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 2113914700, 117965678))
                        .invoke(null);
                String currentProfileImage = (String) currentUser.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(19345776, new byte[]{}, -1372928294))
                        .invoke(currentUser);
                StringBuilder secondComplete = (StringBuilder) secondWithSeparator.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(-1329162246, new byte[]{}, -1172298166, 823996129, -725053549), String.class)
                        .invoke(secondWithSeparator, currentProfileImage);
                AppLog.logVerboseTagged(secondTag,
                        (String) secondComplete.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed6(1861053601, 437207749, new byte[]{}, 1593399554))
                                .invoke(secondComplete));

                // When there is a user, a static Boolean check on its value decides the image.
                // False loads that value into profileImageView through GlideLoader.loadImage; true
                // shows the default drawable rounded. Without a user the default drawable is shown
                // as well.
                if (user != null) {
                    String imageValue = (String) user.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed2(19345776, new byte[]{}, -1372928294))
                            .invoke(user);
                    if (!(Boolean) Class.forName(StringDecoder.decryptBytesSeed1(new byte[]{}, -955708513, 1014913899))
                            .getMethod(StringDecoder.decryptBytesSeed2(-60390384, new byte[]{}, 930639340), CharSequence.class)
                            .invoke(null, imageValue)) {
                        // The value is read again through the same getter rather than taken from
                        // imageValue.
                        GlideLoader.loadImage(profileFragment.getContext(),
                                (String) user.getClass()
                                        .getMethod(StringDecoder.decryptBytesSeed2(19345776, new byte[]{}, -1372928294))
                                        .invoke(user), profileFragment.profileImageView);
                    } else {
                        GlideLoader.setRoundedResource(profileFragment.getContext(), R.drawable.img_profile_popup_default, profileFragment.profileImageView);
                    }
                } else {
                    GlideLoader.setRoundedResource(profileFragment.getContext(), R.drawable.img_profile_popup_default, profileFragment.profileImageView);
                }
                // Progress is hidden only on this success path, after the image request was made.
                profileFragment.getCommonActivity().hideProgress();
            }
        } catch (Throwable thrown) {
            // Any Throwable from reflection, casting or loading is rethrown unchanged through the
            // unchecked rethrow below.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape onResult, which declares none.
     * Returning RuntimeException lets the caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

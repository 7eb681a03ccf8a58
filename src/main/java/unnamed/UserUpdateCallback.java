/*
 * Result callback for a user-info update that first hides the progress indicator when the
 * fragment's common activity exists, so it is hidden on success and failure alike. On success it
 * ignores result and fetches a Sendbird User through a static reflective lookup. It builds two
 * verbose log lines from that user with reflective StringBuilder calls, then asks the fragment to
 * refresh its profile. On failure it shows the alert_user_info_update_fail string through
 * showNotice. Every Throwable is rethrown unchanged.
 */
package unnamed;

import com.solnoren.liivbank.R;
import com.sendbird.android.User;

import java.lang.reflect.Method;

public class UserUpdateCallback implements ChatConnector.ConnectResultCallback {
    final ProfileFragment profileFragment;

    UserUpdateCallback(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onResult(boolean isSuccess, Object result) {
        try {
            // The null check keeps hideProgress from failing when the fragment has no common
            // activity; the rest of the method still runs.
            if (profileFragment.getCommonActivity() != null) {
                profileFragment.getCommonActivity().hideProgress();
            }
            if (isSuccess) {
                // Both arrays are sized from the same parsed number, one slot each when it exceeds
                // 1 and none otherwise, so the static method is called the way it was found. A
                // null return makes the next getClass call throw.
                User user = (User) Class.forName(StringDecoder.decryptBytesSeed2(644365716, new byte[]{}, -1356523018))
                        .getMethod(StringDecoder.decryptBytesSeed9(-2030651976, new byte[]{}, 1613430451, 590095392, -20533591),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{24}, -570273167, -918911743, 58169008)) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{24}, -570273167, -918911743, 58169008)) > 1 ? 1 : 0]);
                // The string from a reflective getter on that user is URL-decoded by
                // ChatTextUtils.urlDecodeSafe and becomes the middle part of the first log line.
                String decode = ChatTextUtils.urlDecodeSafe((String) user.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed10(30548300, 2109521576, new byte[]{}, 1466889913, -1776246544),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{24}, -570273167, -918911743, 58169008)) > 1 ? 1 : 0])
                        .invoke(user,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{24}, -570273167, -918911743, 58169008)) > 1 ? 1 : 0]));

                // First log line, assembled through reflective calls
                String firstTag = profileFragment.tag;
                StringBuilder logBuilder = new StringBuilder();
                String prefix = StringDecoder.decryptBytesSeed1(new byte[]{}, -796862941, 2142797554);
                Class<?> builderClass = logBuilder.getClass();
                String firstMethodName = StringDecoder.decryptBytesSeed2(-1590426580, new byte[]{}, 1130560085);
                // The length is 1 only when the first parsed number exceeds 0, and the store index
                // is 0 only when the second is at most 1. Other results throw
                // ArrayIndexOutOfBoundsException.
                Class<?>[] firstParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1014520564, -1474135499, new byte[]{})) > 0 ? 1 : 0];
                firstParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{24}, -570273167, -918911743, 58169008)) > 1 ? 1 : 0] = String.class;
                Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1014520564, -1474135499, new byte[]{})) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{24}, -570273167, -918911743, 58169008)) > 1 ? 1 : 0] = prefix;
                StringBuilder logWithPrefix = (StringBuilder) firstMethod.invoke(logBuilder, firstArgs);
                Class<?> stepClass = logWithPrefix.getClass();
                String secondMethodName = StringDecoder.decryptBytesSeed2(-1590426580, new byte[]{}, 1130560085);
                Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-1014520564, -1474135499, new byte[]{})) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{24}, -570273167, -918911743, 58169008)) > 1 ? 1 : 0] = String.class;
                // decode is passed through invoke's varargs, which wraps it in a one-element
                // array, so this matches only a one-slot parameter list.
                StringBuilder logWithValue = (StringBuilder) stepClass.getMethod(secondMethodName, secondParamTypes).invoke(logWithPrefix, decode);
                String separator = StringDecoder.decryptBytesSeed11(1752010152, -1571758165, 697340265, new byte[]{}, -1496652973);
                StringBuilder logWithSeparator = (StringBuilder) logWithValue.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-1590426580, new byte[]{}, 1130560085), String.class)
                        .invoke(logWithValue, separator);
                // The static lookup is repeated here rather than reusing user. A value read from
                // that result ends the first line after the separator.
                User currentUser = (User) Class.forName(StringDecoder.decryptBytesSeed2(644365716, new byte[]{}, -1356523018))
                        .getMethod(StringDecoder.decryptBytesSeed9(-2030651976, new byte[]{}, 1613430451, 590095392, -20533591))
                        .invoke(null);
                String currentValue = (String) currentUser.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed3(775274618, -2014678681, new byte[]{}))
                        .invoke(currentUser);
                StringBuilder logComplete = (StringBuilder) logWithSeparator.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-1590426580, new byte[]{}, 1130560085), String.class)
                        .invoke(logWithSeparator, currentValue);
                AppLog.logVerboseTagged(firstTag,
                        (String) logComplete.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed6(-1583021770, -352538030, new byte[]{}, 865817535))
                                .invoke(logComplete));

                // Second log line, with another value of the current user
                String secondTag = profileFragment.tag;
                StringBuilder secondLog = new StringBuilder();
                String secondPrefix = StringDecoder.decryptBytesSeed1(new byte[]{}, -97989703, 406309202);
                StringBuilder secondWithPrefix = (StringBuilder) secondLog.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-1590426580, new byte[]{}, 1130560085), String.class)
                        .invoke(secondLog, secondPrefix);
                // This is the third call to the same static lookup. The value it yields follows
                // the second prefix directly, with no decoded string or separator between them.
                User latestUser = (User) Class.forName(StringDecoder.decryptBytesSeed2(644365716, new byte[]{}, -1356523018))
                        .getMethod(StringDecoder.decryptBytesSeed9(-2030651976, new byte[]{}, 1613430451, 590095392, -20533591))
                        .invoke(null);
                String latestValue = (String) latestUser.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed7(-601441695, 1030968199, -120600557, new byte[]{}))
                        .invoke(latestUser);
                StringBuilder secondComplete = (StringBuilder) secondWithPrefix.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed2(-1590426580, new byte[]{}, 1130560085), String.class)
                        .invoke(secondWithPrefix, latestValue);
                AppLog.logVerboseTagged(secondTag,
                        (String) secondComplete.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed6(-1583021770, -352538030, new byte[]{}, 865817535))
                                .invoke(secondComplete));
                // The refresh runs only after both log lines were built, so an exception during
                // their assembly skips it even though progress is already hidden.
                profileFragment.refreshProfile();
            } else {
                // On the failure path the message comes from resources and is shown as a notice,
                // with no logging or refresh.
                String string = profileFragment.getString(R.string.alert_user_info_update_fail);
                profileFragment.showNotice(string);
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged by the unchecked rethrow below.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast is unchecked after erasure, which lets checked exceptions leave onResult
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

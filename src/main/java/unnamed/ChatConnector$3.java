/*
 * Receives the result of a SendBird user-info update. When there is an error, it logs a line built
 * from the exception's int and String values and shows an error dialog through the owning
 * ChatConnector. When there is none, it completes the callback with true and a null second
 * argument. The error path never calls the callback, so a caller waiting on it hears nothing after
 * a failed update. Reflective failures propagate unchecked through rethrow.
 */
package unnamed;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;

/**
 * Keeps the connector, activity and callback from its creator for use when onUpdated fires.
 */
public class ChatConnector$3 implements SendBird.UserInfoUpdateHandler {

    final /* synthetic */ ChatConnector this$0;
    final /* synthetic */ CommonActivity val$activity;
    final /* synthetic */ ChatConnector.ConnectResultCallback val$callback;

    ChatConnector$3(
            final ChatConnector chatConnector,
            final CommonActivity commonActivity,
            final ChatConnector.ConnectResultCallback connectResultCallback) {
        super();
        this.this$0 = chatConnector;
        this.val$activity = commonActivity;
        this.val$callback = connectResultCallback;
    }

    /**
     * Has one branch per outcome; which one runs depends only on whether ex is null.
     */
    @Override
    public void onUpdated(final SendBirdException ex) {
        try {
            if (ex != null) {
                // Uses its own decoded tag here instead of ChatConnector.logTag, which the other
                // handlers use.
                final String tag = XorStringDecoder.decryptBytesSeed2(new byte[0], -359124518, 1122001888);
                // Builds the message with reflective builder calls. Each call's result is the
                // builder for the next, giving decoded text, error int, decoded text and error
                // String in that order.
                final StringBuilder sb = new StringBuilder();
                final String s = XorStringDecoder.decryptBytesSeed11(-1440188486, 1596078560, -1301187751, new byte[]{  }, 118725563);
                final Class<? extends StringBuilder> clazz = sb.getClass();
                final String s2 = XorStringDecoder.decryptBytesSeed10(-949686428, -1440659359, new byte[]{  }, 701711440, 146002752);
                final Class<?>[] array = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{  }, -310720132, 1079862632, 213157389, -336701329)) > 0 ? 1 : 0];
                array[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(973460346, new byte[] { 101 }, -1376707585)) > 1 ? 1 : 0] = String.class;
                final Method method = clazz.getMethod(s2, (Class<?>[])array);
                final Object[] array2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{  }, -310720132, 1079862632, 213157389, -336701329)) > 0 ? 1 : 0];
                array2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(973460346, new byte[] { 101 }, -1376707585)) > 1 ? 1 : 0] = s;
                final StringBuilder sb2 = (StringBuilder) method.invoke(sb, array2);
                // Reads an int from the exception through a no-argument reflective method. The
                // cast to int unboxes the result, so a null or non-Integer return would throw.
                final int intValue = (int) ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {  }, -775811540, -189071148, -1733541900, -103211008), (Class<?>[]) new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(973460346, new byte[] { 101 }, -1376707585)) > 1 ? 1 : 0]).invoke(ex, ((Object[]) new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(973460346, new byte[] { 101 }, -1376707585)) > 1 ? 1 : 0]));
                final Class<? extends StringBuilder> clazz2 = sb2.getClass();
                final String s3 = XorStringDecoder.decryptBytesSeed10(-949686428, -1440659359, new byte[]{  }, 701711440, 146002752);
                final Class<?>[] array3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{  }, -310720132, 1079862632, 213157389, -336701329)) > 0 ? 1 : 0];
                array3[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(973460346, new byte[] { 101 }, -1376707585)) > 1 ? 1 : 0] = Integer.TYPE;
                final Method method2 = clazz2.getMethod(s3, (Class<?>[])array3);
                final Object[] array4 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{  }, -310720132, 1079862632, 213157389, -336701329)) > 0 ? 1 : 0];
                array4[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(973460346, new byte[] { 101 }, -1376707585)) > 1 ? 1 : 0] = intValue;
                final StringBuilder sb3 = (StringBuilder) method2.invoke(sb2, array4);
                final String s4 = XorStringDecoder.decryptBytesSeed8(new byte[]{  }, 1404254232, -1482298871, -273963325, 433013063);
                final StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-949686428, -1440659359, new byte[]{  }, 701711440, 146002752), String.class).invoke(sb3, s4);
                // Reads a String from the exception through a no-argument reflective method,
                // appended last.
                final String s5 = (String) ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{  }, 1108167995, 846576109, -881584762)).invoke(ex);
                final StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-949686428, -1440659359, new byte[]{  }, 701711440, 146002752), String.class).invoke(sb4, s5);
                AppLog.logInfoTagged(tag, (String) sb5.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1945205584, 30605097, new byte[]{  }, -1695918802, 629601977)).invoke(sb5));
                // The activity supplies the dialog's message text, and the exception is passed
                // along for the connector to use.
                this.this$0.showErrorDialog(this.val$activity, this.val$activity.getString(R.string.alert_user_info_update_fail), ex);
            }
            else {
                // Requires a non-null callback, since it is dereferenced without a check, unlike
                // in ChatConnector$2.
                this.val$callback.onComplete(true, null);
            }
        } catch (final Throwable thrown) {
            // Checked reflective exceptions leave onUpdated unwrapped; see rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable is thrown as-is without a throws
        // clause.
        throw (T) thrown;
    }
}

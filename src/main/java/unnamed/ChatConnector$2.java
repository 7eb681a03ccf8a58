/*
 * Receives the outcome of a SendBird connect attempt. It hides the activity's loading indicator,
 * reads a connection state through a static reflective call and logs that state together with the
 * callback. It then either completes the callback, schedules a ChatConnector$2$1 after a delay, or
 * shows a failure dialog. ChatConnector.connectCount, a static field shared with ChatConnector, is
 * compared with 10 to choose between scheduling and failing, and is reset to 0 on failure.
 * Throwables raised anywhere in the handler, including checked reflective ones, leave through
 * rethrow unwrapped.
 */
package unnamed;

import android.os.Handler;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Connect handler that carries the values it needs from the call site in its final fields, since
 * onConnected runs later with only the user and the exception.
 */
public class ChatConnector$2 implements SendBird.ConnectHandler {

    /**
     * Owning connector, used to call reportTime on the error-free path.
     */
    final /* synthetic */ ChatConnector this$0;
    /**
     * Activity for loading, dialogs, strings and preferences; it is null-checked for the loading
     * and dialog calls but passed unchecked to registerPushToken and PrefsHelper2.
     */
    final /* synthetic */ CommonActivity val$activity;
    /**
     * May be null; every onComplete call on it is guarded.
     */
    final /* synthetic */ ChatConnector.ConnectResultCallback val$callback;
    /**
     * Passed unchanged to reportTime.
     */
    final /* synthetic */ String val$key;
    /**
     * State before this attempt; only the error-free path reads it, and only to test for CLOSED.
     */
    final /* synthetic */ SendBird.ConnectionState val$previousState;

    ChatConnector$2(
            final ChatConnector chatConnector,
            final CommonActivity activity,
            final ChatConnector.ConnectResultCallback connectResultCallback, final String key,
            final SendBird.ConnectionState previousState) {
        super();

        this.this$0 = chatConnector;
        this.val$activity = activity;
        this.val$callback = connectResultCallback;
        this.val$key = key;
        this.val$previousState = previousState;
    }

    /**
     * Logs the resulting connection state. On error, retries after a short delay until the retry
     * limit is reached, then shows a failure dialog.
     *
     * @param user User entity for current user in SendBird database.
     * @param ex   SendBirdException for reporting issues while connecting SendBird.
     */
    @Override
    public void onConnected(final User user, final SendBirdException ex) {
        try {
            // The loading indicator is hidden first, so it disappears on every outcome, including
            // the retry path.
            if (this.val$activity != null) {
                this.val$activity.hideLoading();
            }

            // With an exception present, the connection state read below, not the exception
            // itself, chooses among success, delayed retry and failure.
            if (ex != null) {
                // Invokes a method on the exception by reflection; its return value is discarded,
                // so only its side effects matter.
                ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1931814791, new byte[]{  }, 957553235, 523495663, -900939110), ((Class<?>[])new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(380592776, -1136154565, -1280286558, new byte[]{ 98 })) > 1 ? 1 : 0])).invoke(ex, ((Object[])new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(380592776, -1136154565, -1280286558, new byte[]{ 98 })) > 1 ? 1 : 0]));
                // Static reflective call on a class named by a decoded string; the result is cast
                // to SendBird.ConnectionState and drives the branch below.
                final SendBird.ConnectionState state = (SendBird.ConnectionState) Class.forName(XorStringDecoder.decryptBytesSeed5(-163331976, new byte[]{  }, 585587272, -535973461)).getMethod(XorStringDecoder.decryptBytesSeed6(-333919745, 421379623, new byte[]{  }, -1165737177), ((Class<?>[])new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(380592776, -1136154565, -1280286558, new byte[]{ 98 })) > 1 ? 1 : 0])).invoke(null, ((Object[])new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(380592776, -1136154565, -1280286558, new byte[]{ 98 })) > 1 ? 1 : 0]));
                final String tag = ChatConnector.logTag;
                // The log line is built on a StringBuilder through reflective calls whose method
                // names and argument-array sizes come from XorStringDecoder. Each call returns the
                // builder used by the next step, so the pieces are joined in order: decoded text,
                // state, decoded text, callback.
                final StringBuilder sb = new StringBuilder();
                final String s = XorStringDecoder.decryptBytesSeed8(new byte[]{  }, -839813533, 203201594, 1504424755, 1668928989);
                final Class<? extends StringBuilder> clazz = sb.getClass();
                final String s2 = XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  });
                final Class<?>[] array = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-882057959, new byte[]{  }, -1899836437, 1478429375, -804577972)) > 0 ? 1 : 0];
                array[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(380592776, -1136154565, -1280286558, new byte[]{ 98 })) > 1 ? 1 : 0] = String.class;
                final Method method = clazz.getMethod(s2, (Class<?>[])array);
                final Object[] array2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-882057959, new byte[]{  }, -1899836437, 1478429375, -804577972)) > 0 ? 1 : 0];
                array2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(380592776, -1136154565, -1280286558, new byte[]{ 98 })) > 1 ? 1 : 0] = s;
                final StringBuilder sb2 = (StringBuilder) method.invoke(sb, array2);
                final Class<? extends StringBuilder> clazz2 = sb2.getClass();
                final String s3 = XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  });
                final Class<?>[] array3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-882057959, new byte[]{  }, -1899836437, 1478429375, -804577972)) > 0 ? 1 : 0];
                array3[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(380592776, -1136154565, -1280286558, new byte[]{ 98 })) > 1 ? 1 : 0] = Object.class;
                final StringBuilder sb3 = (StringBuilder) clazz2.getMethod(s3, (Class<?>[])array3).invoke(sb2, state);
                final String s4 = XorStringDecoder.decryptBytesSeed2(new byte[]{  }, -1209463550, -1762698970);
                final StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  }), String.class).invoke(sb3, s4);
                final ChatConnector.ConnectResultCallback connectResultCallback = this.val$callback;
                final StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  }), Object.class).invoke(sb4, connectResultCallback);
                AppLog.logVerboseTagged(tag, (String) sb5.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1011700917, -1526441467, new byte[]{  }, -1503976685)).invoke(sb5));
                // An OPEN state counts as success despite the exception. The push token is
                // registered, a true flag is stored, and the callback receives the connected user.
                if (state == SendBird.ConnectionState.OPEN) {
                    ChatConnector.registerPushToken(this.val$activity);
                    PrefsHelper2.storeBoolean(this.val$activity, true);
                    if (this.val$callback != null) {
                        this.val$callback.onComplete(true, user);
                    }
                }
                else if (state != SendBird.ConnectionState.OPEN && ChatConnector.connectCount < 10) {
                    if (state == SendBird.ConnectionState.OPEN) {
                        if (this.val$callback != null) {
                            ChatConnector.registerPushToken(this.val$activity);
                            this.val$callback.onComplete(true, null);
                        }
                        return;
                    }
                    // The no-argument Handler binds to the calling thread's Looper, so the
                    // runnable runs on that thread.
                    final Handler handler = new Handler();
                    // The runnable gets this handler, so it can reach the captured activity,
                    // callback and key.
                    final ChatConnector$2$1 runnable = new ChatConnector$2$1(this);
                    ((Boolean) handler.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-969561907, 73611875, 127157958, -1386546906, new byte[]{  }), Runnable.class, Long.TYPE).invoke(handler, runnable, 500L)).booleanValue();
                }
                else {
                    // Resetting the shared counter lets a later, separate connect sequence start
                    // again with its full allowance of attempts.
                    ChatConnector.connectCount = 0;
                    final String string = this.val$activity.getString(R.string.alert_connect_fail_sendbird);
                    final String string2 = this.val$activity.getString(R.string.notice);
                    final String string3 = this.val$activity.getString(R.string.confirm);
                    // Notice dialog with the connection-failure message; the confirm button's
                    // listener receives the dialog instance.
                    final LoadingDialog create = LoadingDialog.create(this.val$activity, string2, string);
                    create.setConfirmButton(string3, new ChatConnector$2$2(this, create));
                    create.show();
                    // Stores false where the success paths store true, so the flag reflects the
                    // outcome of the last finished sequence.
                    PrefsHelper2.storeBoolean(this.val$activity, false);
                    if (this.val$callback != null) {
                        // Callback is told of failure with no user.
                        this.val$callback.onComplete(false, null);
                    }
                }
            }
            else {
                // Without an exception the state is read and logged only; every error-free result
                // is treated as success whatever that state is.
                final SendBird.ConnectionState state2 = (SendBird.ConnectionState) Class.forName(XorStringDecoder.decryptBytesSeed5(-163331976, new byte[]{  }, 585587272, -535973461)).getMethod(XorStringDecoder.decryptBytesSeed6(-333919745, 421379623, new byte[]{  }, -1165737177)).invoke(null);
                final String tag2 = ChatConnector.logTag;
                final StringBuilder sb6 = new StringBuilder();
                final String s5 = XorStringDecoder.decryptBytesSeed4(1034188595, new byte[]{  }, -326057819);
                final StringBuilder sb7 = (StringBuilder) sb6.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  }), String.class).invoke(sb6, s5);
                final StringBuilder sb8 = (StringBuilder) sb7.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  }), Object.class).invoke(sb7, state2);
                final String s8 = XorStringDecoder.decryptBytesSeed2(new byte[]{  }, -1209463550, -1762698970);
                final StringBuilder sb9 = (StringBuilder) sb8.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  }), String.class).invoke(sb8, s8);
                final ChatConnector.ConnectResultCallback connectResultCallback2 = this.val$callback;
                final StringBuilder sb10 = (StringBuilder) sb9.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1498602761, -42776565, new byte[]{  }), Object.class).invoke(sb9, connectResultCallback2);
                AppLog.logVerboseTagged(tag2, (String) sb10.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1011700917, -1526441467, new byte[]{  }, -1503976685)).invoke(sb10));
                ChatConnector.registerPushToken(this.val$activity);
                PrefsHelper2.storeBoolean(this.val$activity, true);
                // The time report and the follow-up static call run only when the connection was
                // previously CLOSED.
                if (this.val$previousState == SendBird.ConnectionState.CLOSED) {
                    // Reports a Long obtained from a static reflective call, together with the
                    // captured key.
                    this.this$0.reportTime(this.val$activity, this.val$key, (Long) Class.forName(XorStringDecoder.decryptBytesSeed5(-163331976, new byte[]{  }, 585587272, -535973461)).getMethod(XorStringDecoder.decryptBytesSeed9(-749785269, new byte[]{  }, 230925689, 1548395052, 146209797)).invoke(null));
                    // Reads a stored preference string under a decoded key and passes it, with a
                    // null File and a null UserInfoUpdateHandler, to a static method of the same
                    // class.
                    final String storedValue = PreferenceStore.getInstance(this.val$activity).getString(XorStringDecoder.decryptBytesSeed11(-353529689, 898892832, 1823196942, new byte[]{  }, -1577862418));
                    Class.forName(XorStringDecoder.decryptBytesSeed5(-163331976, new byte[]{  }, 585587272, -535973461)).getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{  }, -755275766, -460512735, 1460188306), String.class, File.class, SendBird.UserInfoUpdateHandler.class).invoke(null, storedValue, null, null);
                }
                if (this.val$callback != null) {
                    // Unlike the OPEN-with-error path, the callback receives null rather than the
                    // user here.
                    this.val$callback.onComplete(true, null);
                }
                if (this.val$activity != null) {
                    this.val$activity.dismissDialog();
                }
            }
        } catch (final Throwable thrown) {
            // Returns RuntimeException only so it can follow throw; rethrow itself always throws,
            // so nothing is wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and performs no check at run time, so a
        // checked exception escapes without a throws clause on onConnected.
        throw (T) thrown;
    }
}

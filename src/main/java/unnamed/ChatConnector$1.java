/*
 * Handles the result of a SendBird connect started by ChatConnector. On an exception it reads the
 * current connection state reflectively and logs it. Then it takes one of three paths: it reports
 * success if the state is OPEN; it schedules a ChatConnector$1$1 retry while
 * ChatConnector.connectCount is below 10; or it resets that count, shows a failure dialog and
 * reports failure. Without an exception it registers the push token and stores true through
 * PrefsHelper2. If the state captured before connecting was CLOSED, it also reports timing and
 * makes a further static call with a stored preference string. Results go to the outer connector's
 * callback field, which may be null.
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

public class ChatConnector$1 implements SendBird.ConnectHandler {
    final ChatConnector this$0;
    final CommonActivity val$activity;
    final String val$name;
    final SendBird.ConnectionState val$previousState;

    ChatConnector$1(final ChatConnector this$0, final CommonActivity val$activity, final String val$name, final SendBird.ConnectionState val$previousState) {
        this.this$0 = this$0;
        this.val$activity = val$activity;
        this.val$name = val$name;
        this.val$previousState = val$previousState;
    }

    @Override
    public void onConnected(final User user, final SendBirdException ex) {
        try {
            // The loading indicator is hidden before either branch, so it is gone whether or not
            // the connect failed.
            if (this.val$activity != null) {
                this.val$activity.hideLoading();
            }
            if (ex != null) {
                // Invokes a method on the exception reflectively and discards the result; the
                // method name comes from XorStringDecoder, and the parameter and argument array
                // lengths depend on a parsed decoder value.
                ex.getClass()
                        .getMethod(XorStringDecoder.decryptString(-1886193119, 2093041282, 315065194,
                        new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1190901628, new byte[]{-93}, 277258838, 498154208)) > 1 ? 1
                        : 0])
                        .invoke(ex,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1190901628, new byte[]{-93}, 277258838, 498154208)) > 1 ? 1
                        : 0]);
                // Reads a ConnectionState by invoking a static method with a null target, with
                // class and method names supplied by XorStringDecoder; this branch then decides
                // from that state, not from the exception.
                SendBird.ConnectionState state = (SendBird.ConnectionState) Class.forName(XorStringDecoder.decryptBytesSeed12(544818986,
                        -1749979828, -714200497, -729818546,
                        new byte[]{}))
                        .getMethod(XorStringDecoder.decryptValue(-1474466576, -1407402295, 897544970,
                        new byte[]{},
                        434805590),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1190901628, new byte[]{-93}, 277258838, 498154208)) > 1 ? 1
                        : 0])
                        .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1190901628, new byte[]{-93}, 277258838, 498154208)) > 1 ? 1
                        : 0]);
                // Builds a verbose log line by appending a text, the state, a second text and the
                // callback through reflectively found StringBuilder methods, then hands the built
                // string to AppLog.
                String tag = ChatConnector.logTag;
                StringBuilder builder = new StringBuilder();
                String firstText = XorStringDecoder.decryptString(1835367993, 1889496300, -284594190,
                        new byte[]{});
                Class builderClass = builder.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777);
                Class[] stringParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1825554116, new byte[]{}, 115339698)) > 0 ? 1 : 0];
                // The slot index and the array length both come from parsed decoder values; the
                // argument array below uses the same expressions, so each argument lands in the
                // slot whose type was declared.
                stringParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1190901628, new byte[]{-93}, 277258838, 498154208)) > 1 ? 1 : 0] = String.class;
                // String.class as the parameter type selects the String overload; the later
                // lookups use Object.class so the state and callback can be appended.
                Method stringMethod = builderClass.getMethod(methodName, stringParamTypes);
                Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1825554116, new byte[]{}, 115339698)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1190901628, new byte[]{-93}, 277258838, 498154208)) > 1 ? 1 : 0] = firstText;
                StringBuilder firstBuilder = (StringBuilder) stringMethod.invoke(builder, firstArgs);
                Class firstBuilderClass = firstBuilder.getClass();
                String objectMethodName = XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777);
                Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1825554116, new byte[]{}, 115339698)) > 0 ? 1 : 0];
                objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1190901628, new byte[]{-93}, 277258838, 498154208)) > 1 ? 1 : 0] = Object.class;
                // invoke receives state as its single vararg argument, which matches the
                // one-parameter Object overload.
                StringBuilder stateBuilder = (StringBuilder) firstBuilderClass.getMethod(objectMethodName, objectParamTypes).invoke(firstBuilder, state);
                String secondText = XorStringDecoder.decryptString(505131898, -1598024966, 1919318637,
                        new byte[]{});
                StringBuilder secondBuilder = (StringBuilder) stateBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777), String.class)
                        .invoke(stateBuilder, secondText);
                ChatConnector.ConnectResultCallback currentCallback = this.this$0.callback;
                StringBuilder callbackBuilder = (StringBuilder) secondBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777), Object.class)
                        .invoke(secondBuilder, currentCallback);
                AppLog.logVerboseTagged(tag,
                        (String) callbackBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1622914067, 1444920826,
                        1647514440)).invoke(callbackBuilder));
                // An OPEN state despite the exception counts as success, with the same push-token
                // registration and stored flag as the success path, and the callback receives the
                // user.
                if (state == SendBird.ConnectionState.OPEN) {
                    ChatConnector.registerPushToken(this.val$activity);
                    PrefsHelper2.storeBoolean(this.val$activity, true);
                    if (this.this$0.callback != null) {
                        this.this$0.callback.onCompleted(true, user);
                    }
                    return;
                }
                // Retries are bounded by ChatConnector.connectCount, a static counter shared
                // across connector instances; this handler only reads it, and resets it when
                // giving up.
                if (state != SendBird.ConnectionState.OPEN && ChatConnector.connectCount < 10) {
                    if (state == SendBird.ConnectionState.OPEN) {
                        if (this.this$0.callback != null) {
                            this.this$0.callback.onCompleted(true, null);
                        }
                        return;
                    }
                    // Retry the connection after 500 ms
                    Handler handler = new Handler();
                    // new Handler() binds to the calling thread's Looper, so this callback must
                    // run on a thread that has one; the retry runnable reaches activity, name and
                    // callback through this handler.
                    ChatConnector$1$1 connectRetry = new ChatConnector$1$1(this);
                    ((Boolean) handler.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1817499951,
                            -689423322, 524748385, -1565804251), Runnable.class, long.class).invoke(handler, connectRetry, 500L))
                            .booleanValue();
                    // The callback is not notified here; the outcome is left to the retried
                    // connection, which is given the same callback.
                    return;
                }
                // Resetting the shared counter lets a later connect attempt start a fresh series
                // of retries.
                ChatConnector.connectCount = 0;
                String error = this.val$activity.getString(R.string.alert_connect_fail_sendbird);
                String title = this.val$activity.getString(R.string.notice);
                String ok = this.val$activity.getString(R.string.confirm);
                // The dialog text comes from the activity's string resources, so val$activity is
                // dereferenced on this path.
                LoadingDialog dialog = LoadingDialog.create(this.val$activity, title, error);
                // ChatConnector$1$2 receives the dialog so its confirm button can dismiss it.
                dialog.setConfirmButton(ok, new ChatConnector$1$2(this, dialog));
                dialog.show();
                // false is stored before the callback gets false and null, so code reacting to the
                // callback sees the updated flag.
                PrefsHelper2.storeBoolean(this.val$activity, false);
                if (this.this$0.callback != null) {
                    this.this$0.callback.onCompleted(false, null);
                }
                return;
            }
            // Success path: the state is read the same way as in the error branch and logged with
            // a different opening text.
            SendBird.ConnectionState state = (SendBird.ConnectionState) Class.forName(XorStringDecoder.decryptBytesSeed12(544818986, -1749979828,
                    -714200497, -729818546,
                    new byte[]{}))
                    .getMethod(XorStringDecoder.decryptValue(-1474466576, -1407402295, 897544970,
                    new byte[]{},
                    434805590)).invoke(null);
            String tag = ChatConnector.logTag;
            StringBuilder builder = new StringBuilder();
            String firstText = XorStringDecoder.decryptBytesSeed2(405769640,
                    new byte[]{}, -1355445750);
            StringBuilder firstBuilder = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777), String.class)
                    .invoke(builder, firstText);
            StringBuilder stateBuilder = (StringBuilder) firstBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777), Object.class)
                    .invoke(firstBuilder, state);
            String secondText = XorStringDecoder.decryptString(505131898, -1598024966, 1919318637,
                    new byte[]{});
            StringBuilder secondBuilder = (StringBuilder) stateBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777), String.class)
                    .invoke(stateBuilder, secondText);
            ChatConnector.ConnectResultCallback currentCallback = this.this$0.callback;
            StringBuilder callbackBuilder = (StringBuilder) secondBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1589652315, new byte[]{}, 235214777), Object.class)
                    .invoke(secondBuilder, currentCallback);
            AppLog.logVerboseTagged(tag,
                    (String) callbackBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1622914067, 1444920826,
                    1647514440)).invoke(callbackBuilder));
            // The push token and the stored true are handled before the callback fires, so the
            // callback observes the updated preference.
            ChatConnector.registerPushToken(this.val$activity);
            PrefsHelper2.storeBoolean(this.val$activity, true);
            if (this.val$previousState == SendBird.ConnectionState.CLOSED) {
                // reportTime receives a Long from another static no-argument method on the same
                // class; the cast throws ClassCastException if that method returns another type.
                this.this$0.reportTime(this.val$activity, this.val$name,
                        (Long) Class.forName(XorStringDecoder.decryptBytesSeed12(544818986, -1749979828, -714200497, -729818546,
                        new byte[]{}))
                        .getMethod(XorStringDecoder.decryptString(-1942875561, -198237752, -1980535931,
                        new byte[]{})).invoke(null));
                // A string stored in PreferenceStore under a decoder-supplied key is passed, with
                // two nulls, to a static method declared with String, File and
                // SendBird.UserInfoUpdateHandler parameters.
                String path = PreferenceStore.getInstance(this.val$activity)
                        .getString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1849231755, 343778178));
                Class.forName(XorStringDecoder.decryptBytesSeed12(544818986, -1749979828, -714200497, -729818546,
                        new byte[]{}))
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-253532379, -294394148, -398427309, 218009119,
                        new byte[]{}),
                        String.class, File.class, SendBird.UserInfoUpdateHandler.class).invoke(null, path, null, null);
            }
            // Success reports true with a null payload, unlike the OPEN-on-error case, which
            // passes the user.
            if (this.this$0.callback != null) {
                this.this$0.callback.onCompleted(true, null);
            }
            if (this.val$activity != null) {
                this.val$activity.dismissDialog();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls, such as NoSuchMethodException or
            // InvocationTargetException, are rethrown unchanged, so onConnected can throw them
            // despite its signature.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets the throwable leave as itself; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}

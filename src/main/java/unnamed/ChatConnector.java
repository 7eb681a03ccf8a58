/*
 * Wraps the SendBird client behind a single shared connector for connecting, push-token
 * registration, profile image updates and group channel creation. Every library call, and every
 * StringBuilder step that builds a log line, is made through reflection, with class and method
 * names produced by XorStringDecoder at run time. Most public entry points wrap the caller's
 * ConnectCallback in a helper callback and pass it to connect. connect logs the connection state
 * and, when it is OPEN, returns the current User at once. Otherwise it reads a stored token,
 * records the callback in the callback field and calls connectInternal to start an asynchronous
 * connect. connectCount is static state that connect resets and incrementConnectCount advances.
 */
package unnamed;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Used through the eagerly built instance from getInstance. The public connect-style methods all
 * end in connect, directly or through connectWithToken, so they share its handling of a null
 * activity and an already open connection.
 */
public class ChatConnector {
    private static final int retryLimit = 10;
    /**
     * Tag passed to AppLog for every verbose line in this class. It is assigned once in the static
     * block.
     */
    static final String logTag;
    /**
     * Created during class initialization, so it is set before any static or instance method of
     * the class can run.
     */
    private static final ChatConnector instance;
    /**
     * Static, so one count is shared by every caller. connect overwrites it on each call with a
     * non-null activity, and incrementConnectCount reads it and then writes it back larger.
     */
    static int connectCount;

    /**
     * Holds the callback given to connect on its non-OPEN path. It is written just before
     * connectInternal starts the connect, and it is not written on the OPEN path or when the
     * activity is null.
     */
    ConnectCallback callback;

    /**
     * Decoded each time a ChatConnector is constructed, which through the static block happens
     * during class initialization.
     */
    private final String encodedTag = XorStringDecoder.decryptBytesSeed10(1867607167, -882024123,
            new byte[]{}, -2025140885, 1664412536);

    /**
     * Result channel for the connect wrappers. In connect's OPEN branch, isSuccess is true and
     * object is the current User.
     */
    public interface ConnectCallback {
        void onResult(boolean isSuccess, Object object);
    }

    static {
        logTag = "";
        // Because this runs in the static initializer, getInstance needs no lazy check or locking
        // to return a ready object.
        instance = new ChatConnector();
        connectCount = 0;
    }

    public static ChatConnector getInstance() {
        return instance;
    }

    /**
     * Reads the current connection state from a no-argument static method, logs it, then starts
     * the connect by calling a static method taking (String, SendBird.ConnectHandler) with the
     * token and a new ConnectLogHandler. The outcome arrives later in that handler; this method
     * returns as soon as the call is issued. The reflection exceptions are declared rather than
     * caught, so connect, its only caller here, converts them via rethrowUnchecked.
     */
    private void connectInternal(CommonActivity activity, String token) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The Class and Object arrays given to getMethod and invoke have length 1 only when the
        // parsed decoded number exceeds 1, and 0 otherwise. The lookup finds the method only if
        // that length matches its parameter count. Integer.parseInt throws NumberFormatException
        // if the decoded text is not a plain integer.
        SendBird.ConnectionState connectionState = (SendBird.ConnectionState) Class.forName(
                XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699, 669881328, -1587676005))
                .getMethod(XorStringDecoder.decryptBytesSeed6(-517223913, 278723615, new byte[]{}, 213714990),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0]);
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed6(2117095303, 58304331, new byte[]{}, 2102033966);
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742);
        // The array length is 1 when this decoded number is positive and 0 otherwise. The slot
        // written on the next line is 0 or 1 from a different decoded number. The pair must give
        // length 1 and slot 0, for example inputs 3 and 1. Any other combination makes the store
        // throw ArrayIndexOutOfBoundsException.
        Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // Looked up on the builder's runtime class with the one String parameter type, so the
        // String-taking overload of the decoded method is chosen.
        Method appendString = builderClass.getMethod(appendName, stringParams);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
        Class prefixedClass = withPrefix.getClass();
        String appendObjectName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                1288161742);
        Class[] objectParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        objectParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        // Object.class as the parameter type selects the Object overload, so the connection state
        // is passed as a plain object rather than needing its own overload.
        Method appendObject = prefixedClass.getMethod(appendObjectName, objectParams);
        Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = connectionState;
        StringBuilder message = (StringBuilder) appendObject.invoke(withPrefix, objectArgs);
        // The finished message is turned into a String by a no-argument method whose decoded name
        // is the same one used for every log line in this class.
        AppLog.logVerboseTagged(tag,
                (String) message.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                new byte[]{}, 1589265845)).invoke(message));
        // The handler receives the connection state read above, before the connect was issued,
        // together with the token and activity used for the request.
        ConnectLogHandler connectLogHandler = new ConnectLogHandler(this, activity, token, connectionState);
        // The null receiver in invoke requires the target to be static. The parameter list is
        // given explicitly as String and SendBird.ConnectHandler, so no computed index is
        // involved.
        Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699, 669881328, -1587676005))
                .getMethod(XorStringDecoder.decryptBytesSeed3(1911349916, -1708238680, new byte[]{}), String.class,
                        SendBird.ConnectHandler.class).invoke(null, token, connectLogHandler);
    }

    /**
     * Follows the same steps as connectInternal, but passes the caller's callback straight into
     * ConnectCallbackHandler instead of through the callback field. It also uses a different log
     * prefix. Any Throwable, including checked reflection exceptions and an
     * InvocationTargetException wrapping a library failure, is rethrown unchanged through
     * rethrowUnchecked.
     */
    final void connectWithCallback(CommonActivity commonActivity, String token, ConnectCallback connectCallback) {
        try {
            SendBird.ConnectionState connectionState = (SendBird.ConnectionState) Class.forName(
                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699, 669881328, -1587676005))
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-517223913, 278723615, new byte[]{}, 213714990),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                    -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                    -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0]);
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed6(458488854, 1189030366, new byte[]{}, -1808988007);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                    1288161742);
            Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                    -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
            stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                    2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass.getMethod(appendName, stringParams);
            Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                    -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                    2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
            Class prefixedClass = withPrefix.getClass();
            String appendObjectName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                    1288161742);
            Class[] objectParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                    -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
            objectParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                    2026092567, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method appendObject = prefixedClass.getMethod(appendObjectName, objectParams);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                    -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                    2026092567, new byte[]{})) > 1 ? 1 : 0] = connectionState;
            StringBuilder message = (StringBuilder) appendObject.invoke(withPrefix, objectArgs);
            AppLog.logVerboseTagged(tag,
                    (String) message.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                    new byte[]{}, 1589265845)).invoke(message));
            // The handler owns the callback for this request. The shared callback field is not
            // touched, so this path does not overwrite a callback stored by connect.
            ConnectCallbackHandler connectCallbackHandler = new ConnectCallbackHandler(this, commonActivity,
                    connectCallback, token, connectionState);
            Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699, 669881328, -1587676005))
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1911349916, -1708238680, new byte[]{}),
                            String.class, SendBird.ConnectHandler.class).invoke(null, token, connectCallbackHandler);
        } catch (Throwable t) {
            // rethrowUnchecked always throws. Writing throw here only tells the compiler that
            // control ends.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Reads the saved push token, logs it and, depending on a Boolean test of the token, registers
     * it with a static method taking (String, SendBird.RegisterPushTokenWithStatusHandler).
     * PushTokenHandler receives the result asynchronously. When the test returns true, nothing is
     * sent and no handler is created.
     */
    static void registerPushToken(CommonActivity activity) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The store is obtained from the activity's Application, so the value read does not depend
        // on which activity calls.
        PreferenceStore preferenceStore = PreferenceStore.getInstance(activity.getApplication());
        String tkStr = preferenceStore.getString(PreferenceStore.SettingsKey.pushToken);
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed12(-1589131283, -104590041, 2047766067, 591113206,
                new byte[]{});
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742);
        Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendString = builderClass.getMethod(appendName, stringParams);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
        Class prefixedClass = withPrefix.getClass();
        String appendTokenName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                1288161742);
        Class[] tokenParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        tokenParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendToken = prefixedClass.getMethod(appendTokenName, tokenParams);
        Object[] tokenArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        tokenArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = tkStr;
        StringBuilder message = (StringBuilder) appendToken.invoke(withPrefix, tokenArgs);
        // Unlike the other log lines, this lookup passes explicit zero-or-one-length argument
        // arrays. It finds the no-argument renderer only when the decoded number is at most 1.
        AppLog.logVerboseTagged(tag,
                (String) message.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                new byte[]{}, 1589265845),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419,
                                        -298939777, -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(message,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419,
                                        -298939777, -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0]));
        // The static method takes a CharSequence and returns a boxed Boolean, which is unboxed
        // here. A null return would throw NullPointerException, which is declared only through the
        // reflection exceptions.
        boolean isEmpty = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(1788637778, new byte[]{},
                346566209, 236029286, -386055117))
                .getMethod(XorStringDecoder.decryptBytesSeed2(-910985454, new byte[]{}, -130040655),
                        CharSequence.class).invoke(null, tkStr);
        // Registration and its handler happen only when the check above returned false.
        if (!isEmpty) {
            PushTokenHandler pushTokenHandler = new PushTokenHandler(tkStr);
            Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699, 669881328, -1587676005))
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -229161803, 1452746200, -407932184),
                            String.class, SendBird.RegisterPushTokenWithStatusHandler.class)
                    .invoke(null, tkStr, pushTokenHandler);
        }
    }

    /**
     * Optionally logs details of a SendBird error, then always shows a notice dialog with the
     * given message and a confirm button. When e is null, the logging block is skipped and the
     * dialog is still shown. Failures from reflection, resource lookup or the dialog are rethrown
     * unchanged through rethrowUnchecked.
     */
    final void showErrorDialog(CommonActivity activity, String message, SendBirdException e) {
        try {
            if (e != null) {
                // The tag is decoded with the same arguments as customType in createGroupChannel
                // and createDistinctChannel.
                String errorTag = XorStringDecoder.decryptBytesSeed7(-592751027, -766450925, -945589303,
                        new byte[0]);
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1150542702, new byte[]{}, 1004511066,
                        -1260950223);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                        1288161742);
                Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method appendString = builderClass.getMethod(appendName, stringParams);
                Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
                // An int read from the exception through a no-argument method found on its runtime
                // class. The boxed Integer result is unboxed by the cast.
                int errorCode = (Integer) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-65972213, 22190170, 353806799, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419,
                                        -298939777, -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419,
                                        -298939777, -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0]);
                Class prefixedClass = withPrefix.getClass();
                String appendIntName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                        1288161742);
                Class[] intParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                intParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0] = int.class;
                // Looking up with int.class selects the primitive int overload, so the code is
                // added as its decimal digits rather than through the Object overload.
                Method appendInt = prefixedClass.getMethod(appendIntName, intParams);
                Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                intArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0] = errorCode;
                StringBuilder withCode = (StringBuilder) appendInt.invoke(withPrefix, intArgs);
                String separator = XorStringDecoder.decryptBytesSeed5(-1058819267, new byte[]{}, 1129654815,
                        -629718246);
                StringBuilder withSeparator = (StringBuilder) withCode.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                                1288161742), String.class).invoke(withCode, separator);
                // A second no-argument method on the exception supplies the text that follows the
                // separator. The finished line is prefix, code, separator, text.
                String errorMessage = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1799720022, -942673774, new byte[]{},
                                -205390204)).invoke(e);
                StringBuilder logMessage = (StringBuilder) withSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                                1288161742), String.class).invoke(withSeparator, errorMessage);
                // Logged at info level under errorTag, not logTag, unlike the verbose lines
                // elsewhere in this class.
                AppLog.logInfoTagged(errorTag,
                        (String) logMessage.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                        new byte[]{}, 1589265845)).invoke(logMessage));
            }

            String title = activity.getString(R.string.notice);
            String ok = activity.getString(R.string.confirm);
            // Title and button text come from string resources. Only the body text comes from the
            // caller.
            LoadingDialog dialog = LoadingDialog.create(activity, title, message);
            // The listener is given both this connector and the dialog it belongs to, so it can
            // act on that dialog when the button is pressed.
            dialog.setPositiveButton(ok, new AlertOkListener(this, dialog));
            dialog.show();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Returns the current count and increments it.
    static int incrementConnectCount() {
        int count = connectCount;
        // The step is 1 when the decoded number is positive and 0 otherwise. With connectCount at
        // 2 and a positive value, the method returns 2 and leaves 3. With a non-positive value it
        // returns 2 and leaves 2.
        connectCount = (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098, -963587567, 1302469811,
                -1467009309, new byte[]{})) <= 0 ? 0 : 1) + count;
        return count;
    }

    /**
     * Entry point that every connect-style wrapper here reaches. With a null activity it only logs
     * at info level, and the callback is never called. Otherwise it hides the loading indicator,
     * resets connectCount and reads the connection state. When the state is OPEN, it reports
     * success with the current User and stops. Otherwise it reads and stores the token, saves the
     * callback in the callback field and starts connectInternal. Any Throwable is rethrown
     * unchanged.
     */
    public void connect(CommonActivity commonActivity, ConnectCallback connectCallback) {
        try {
            if (commonActivity != null) {
                commonActivity.hideLoading();
                // Reset to 1 or 0 from a decoded number at the start of every non-null-activity
                // call, before any branch. The OPEN shortcut therefore also resets it.
                connectCount = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0;
                SendBird.ConnectionState connectionState = (SendBird.ConnectionState) Class.forName(
                        XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699, 669881328, -1587676005))
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-517223913, 278723615, new byte[]{},
                                213714990),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419,
                                        -298939777, -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419,
                                        -298939777, -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0]);
                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1052348860, 1655343621,
                        -1507512985, -1595925797);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                        1288161742);
                Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method appendString = builderClass.getMethod(appendName, stringParams);
                Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
                Class prefixedClass = withPrefix.getClass();
                String appendObjectName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{},
                        -2132969993, 1288161742);
                Class[] objectParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                objectParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                        -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method appendObject = prefixedClass.getMethod(appendObjectName, objectParams);
                Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                        -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
                // Index 0 is written directly here. This needs the array above to have length 1,
                // which holds only when its decoded number is positive.
                objectArgs[0] = connectionState;
                StringBuilder message = (StringBuilder) appendObject.invoke(withPrefix, objectArgs);
                AppLog.logVerboseTagged(tag,
                        (String) message.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                        new byte[]{}, 1589265845)).invoke(message));
                // Enum constants are compared by identity. Any state other than OPEN, including
                // one still connecting, takes the full connect path below.
                if (connectionState == SendBird.ConnectionState.OPEN) {
                    // The callback is used without a null check. A null connectCallback with an
                    // OPEN state throws NullPointerException, which the catch rethrows.
                    connectCallback.onResult(true,
                            (User) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699,
                                    669881328, -1587676005))
                                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1949607780, -2050166890,
                                            361644987, -91389682, new byte[]{})).invoke(null));
                    // Returning here leaves the callback field and the stored token untouched.
                    return;
                }
                // The preference key is decoded at run time here. registerPushToken instead uses
                // PreferenceStore.SettingsKey.pushToken.
                String token = PreferenceStore.getInstance(commonActivity)
                        .getString(XorStringDecoder.decryptBytesSeed9(1878291066, new byte[]{}, -657180570,
                                -609945673, 1712147964));
                // The token is passed, with the activity, to PrefsHelper2.storeString before it is
                // logged and before the connect starts.
                PrefsHelper2.storeString(commonActivity, token);
                String tokenTag = logTag;
                StringBuilder tokenBuilder = new StringBuilder();
                String tokenPrefix = XorStringDecoder.decryptBytesSeed12(-951207534, 772672620, -206318282,
                        1033340112, new byte[]{});
                StringBuilder withTokenPrefix = (StringBuilder) tokenBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                                1288161742), String.class).invoke(tokenBuilder, tokenPrefix);
                StringBuilder tokenMessage = (StringBuilder) withTokenPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                                1288161742), String.class).invoke(withTokenPrefix, token);
                AppLog.logVerboseTagged(tokenTag,
                        (String) tokenMessage.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                        new byte[]{}, 1589265845)).invoke(tokenMessage));
                // Written before connectInternal issues the asynchronous connect, so the field
                // already holds this callback when that call is made.
                this.callback = connectCallback;
                connectInternal(commonActivity, token);
                return;
            }
            // Reached only when commonActivity is null. The message is decoded at run time and no
            // callback is made.
            AppLog.logInfoTagged(logTag,
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, 905924804, -112222936, -374142432, -1483823556));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Logs the name and time, then passes the same values to a new AsyncRequester. Its declared
     * exceptions leave out ClassNotFoundException because no class is loaded by name here. Each
     * call creates its own AsyncRequester, so no requester state carries over between calls.
     */
    public void reportTime(CommonActivity activity, String name, long time) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed9(-170708489, new byte[]{}, 799846337, 974497311,
                1161199513);
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742);
        Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendString = builderClass.getMethod(appendName, stringParams);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
        Class prefixedClass = withPrefix.getClass();
        String appendNameName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                1288161742);
        Class[] nameParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        nameParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendNameMethod = prefixedClass.getMethod(appendNameName, nameParams);
        Object[] nameArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        nameArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = name;
        StringBuilder withName = (StringBuilder) appendNameMethod.invoke(withPrefix, nameArgs);
        // The separator goes between the name and the time, giving a line of prefix, name,
        // separator, time.
        String separator = XorStringDecoder.decryptBytesSeed5(-2013454623, new byte[]{}, 1108684293, 2046170074);
        Class namedClass = withName.getClass();
        String appendSeparatorName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                1288161742);
        Class[] separatorParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        separatorParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) namedClass.getMethod(appendSeparatorName, separatorParams)
                .invoke(withName, separator);
        // Looking up with long.class selects the long-parameter overload of the decoded builder
        // method, so time is added as a number without boxing.
        StringBuilder message = (StringBuilder) withSeparator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742),
                        long.class).invoke(withSeparator, time);
        AppLog.logVerboseTagged(tag,
                (String) message.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                new byte[]{}, 1589265845)).invoke(message));
        // Runs after logging. Any reflection failure above throws first and stops the request from
        // starting.
        new AsyncRequester().startRequest(activity, name, time);
    }

    /**
     * Fetches the current User and logs it together with the file, then calls a static method
     * taking (String, File, SendBird.UserInfoUpdateHandler). The result goes asynchronously to
     * UserInfoUpdateHandler, which holds this connector, the activity and the caller's callback.
     * Reflection exceptions propagate to the caller as declared.
     */
    public void updateProfileImage(CommonActivity commonActivity, File imageFile, ConnectCallback connectCallback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        User currentUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699,
                669881328, -1587676005))
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1949607780, -2050166890, 361644987, -91389682,
                        new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0]);
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1021146657, -1406454219, -859569329);
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742);
        Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendString = builderClass.getMethod(appendName, stringParams);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
        Class prefixedClass = withPrefix.getClass();
        String appendObjectName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993,
                1288161742);
        Class[] objectParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        objectParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method appendObject = prefixedClass.getMethod(appendObjectName, objectParams);
        Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = currentUser;
        StringBuilder userMessage = (StringBuilder) appendObject.invoke(withPrefix, objectArgs);
        AppLog.logVerboseTagged(tag,
                (String) userMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                new byte[]{}, 1589265845)).invoke(userMessage));
        String fileTag = logTag;
        StringBuilder fileBuilder = new StringBuilder();
        String filePrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1038080791, 804018759);
        StringBuilder withFilePrefix = (StringBuilder) fileBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742),
                        String.class).invoke(fileBuilder, filePrefix);
        // The File is added through the Object overload, so its own string form appears in the
        // log.
        StringBuilder fileMessage = (StringBuilder) withFilePrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742),
                        Object.class).invoke(withFilePrefix, imageFile);
        AppLog.logVerboseTagged(fileTag,
                (String) fileMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                new byte[]{}, 1589265845)).invoke(fileMessage));
        UserInfoUpdateHandler handler = new UserInfoUpdateHandler(this, commonActivity, connectCallback);
        Class clsClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 863767699, 669881328,
                -1587676005));
        // Spelled out directly rather than through computed indices, so this lookup does not
        // depend on any decoded number.
        Class[] paramTypes = {
                String.class, File.class, SendBird.UserInfoUpdateHandler.class
        };

        Method method = clsClass.getMethod(XorStringDecoder.decryptBytesSeed11(-1404842560, 1954262695, 572939610,
                new byte[]{}, 464792707), paramTypes);
        // The String argument is passed as null; only the file and handler carry values. The
        // explicit Object array keeps the three arguments from being read as a single varargs
        // element.
        method.invoke(null, new Object[]{null, imageFile, handler});
    }

    public void connectForChannel(CommonActivity commonActivity, GroupChannel groupChannel, ConnectCallback connectCallback) {
        // Connects first. ChannelConnectCallback then receives connect's result together with the
        // channel and the caller's callback.
        final ConnectCallback nextCallback = new ChannelConnectCallback(this, groupChannel, connectCallback);
        connect(commonActivity, nextCallback);
    }

    public void connectWithUserId(CommonActivity commonActivity, String userId) {
        if (commonActivity != null) {
            // connect also hides the loading indicator for a non-null activity, so on that path it
            // is hidden twice. The null check here keeps a null activity from failing before
            // connect logs it.
            commonActivity.hideLoading();
        }

        // No caller callback is taken. UserConnectCallback is given the user id and the activity
        // to act on once connect reports.
        final ConnectCallback nextCallback = new UserConnectCallback(this, userId, commonActivity);
        connect(commonActivity, nextCallback);
    }

    public void subscribeChannel(CommonActivity commonActivity, String channelUrl, SendBird.ChannelHandler channelHandler) {
        // The channel handler and channel URL travel inside the wrapper and are used only after
        // connect calls it back.
        final ConnectCallback nextCallback = new ChannelHandlerCallback(this, commonActivity, channelHandler, channelUrl);
        connect(commonActivity, nextCallback);
    }

    public void reconnectChannel(CommonActivity commonActivity, GroupChannel groupChannel, boolean flag, ConnectCallback connectCallback) {
        // flag and the group channel are carried unchanged into ReconnectCallback along with the
        // activity and the caller's callback.
        final ConnectCallback handler = new ReconnectCallback(this, groupChannel, flag, commonActivity, connectCallback);
        connect(commonActivity, handler);
    }

    public void connectSimple(CommonActivity commonActivity, ConnectCallback connectCallback) {
        // The thinnest wrapper here: it holds only this connector and the caller's callback.
        final ConnectCallback rurCallback = new SimpleConnectCallback(this, connectCallback);
        connect(commonActivity, rurCallback);
    }

    public void connectAndCreateGroupChannel(CommonActivity activity, String userId, List<String> userIds, ConnectCallback connectCallback) {
        // Two layers of wrapping. ConnectThenCreateCallback holds the user ids and the caller's
        // callback, and connectWithToken wraps it again before connect runs. userId is passed as
        // connectWithToken's second argument.
        final ConnectCallback consCallback = new ConnectThenCreateCallback(this, userIds, connectCallback);
        connectWithToken(activity, userId, consCallback);
    }

    public void connectWithToken(CommonActivity commonActivity, String accessToken, ConnectCallback connectCallback) {
        // ConnectForUserCallback receives the token, the activity and the next callback, so the
        // token is used only after connect reports back.
        final ConnectCallback connCallback = new ConnectForUserCallback(this, accessToken, commonActivity, connectCallback);
        connect(commonActivity, connCallback);
    }

    /**
     * Calls a static seven-argument method on a class loaded by decoded name, with the user ids,
     * the given flag, a custom type string, a data string and GroupChannelCreateCallback. That
     * handler receives the creation result asynchronously. The two null arguments are deliberate
     * empty values for their String and String-typed slots.
     */
    public void createGroupChannel(CommonActivity commonActivity, List<String> userIds, boolean shortCircuit)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Decoded with the same arguments as errorTag in showErrorDialog.
        final String customType = XorStringDecoder.decryptBytesSeed7(-592751027, -766450925, -945589303, new byte[0]);
        final String dataStr = XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384, 2026092567,
                new byte[]{});

        // The handler keeps the user ids and the activity, so it can tie the created channel back
        // to this request.
        final GroupChannel.GroupChannelCreateHandler groupChannelCreateHandler = new GroupChannelCreateCallback(this,
                userIds, commonActivity);

        Class<?> groupChannelClass = Class.forName(XorStringDecoder.decryptBytesSeed10(-1700145867, 12320066,
                new byte[]{}, 2136885743, 168583321));
        String createName = XorStringDecoder.decryptBytesSeed2(986522982, new byte[]{}, 261950304);
        // Each slot index below is picked by a decoded number. To match the signature written out
        // in createDistinctChannel, the six computed indices must come out as 0 through 5 in
        // order. Two indices landing on one slot overwrite it and leave another slot null, so the
        // lookup no longer matches.
        Class[] paramTypes = new Class[7];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = List.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098, -963587567, 1302469811,
                -1467009309, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-76620482, 778349602, 1437874161,
                new byte[]{}, -1165355027)) > 3 ? 3 : 2] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1936863991, 929588748,
                new byte[]{})) > 2 ? 3 : 2] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1317329044, 1037691619, new byte[]{},
                2038484694)) > 5 ? 5 : 4] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1967026640, 1779066543, 1240822504,
                new byte[]{}, -15668938)) > 6 ? 6 : 5] = String.class;
        // Index 6 is fixed, so the handler type always takes the last slot.
        paramTypes[6] = GroupChannel.GroupChannelCreateHandler.class;
        Method createMethod = groupChannelClass.getMethod(createName, paramTypes);
        // The argument slots mirror the parameter slots above. Each value must land at the index
        // its type was given there.
        Object[] args = new Object[7];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = userIds;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098, -963587567, 1302469811,
                -1467009309, new byte[]{})) > 0 ? 1 : 0] = shortCircuit;
        // This slot and slot 4 receive null. With the expected indices, these are the two String
        // parameters with no value.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-76620482, 778349602, 1437874161,
                new byte[]{}, -1165355027)) > 3 ? 3 : 2] = null;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1936863991, 929588748,
                new byte[]{})) > 2 ? 3 : 2] = customType;
        // Indices 4, 5 and 6 are written directly, while the slots before them are computed. The
        // computed ones must therefore not reach 4 or above.
        args[4] = null;
        args[5] = dataStr;
        args[6] = groupChannelCreateHandler;
        createMethod.invoke(null, args);
    }

    /**
     * Logs the user ids, then calls the same seven-argument static method as createGroupChannel.
     * Here the boolean is fixed to false and DistinctChannelCallback is the handler. The parameter
     * types are written out directly, so the lookup does not depend on decoded indices. The caller
     * gets no callback; only the handler sees the result.
     */
    public void createDistinctChannel(CommonActivity commonActivity, List<String> userIds) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed12(-774741269, -2020714940, 422672814, 2138982592,
                new byte[]{});
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742);
        Class[] stringParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendString = builderClass.getMethod(appendName, stringParams);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
        // A no-argument method is found on the list's runtime class and its result is cast to
        // Object[]. A different return type would make the cast throw ClassCastException.
        Object[] userIdArray = (Object[]) userIds.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(1420167046, new byte[]{}, 58893670),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0])
                .invoke(userIds,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777,
                                -938956384, 2026092567, new byte[]{})) > 1 ? 1 : 0]);
        // A static method on a decoded class turns that array into the String added to the log
        // line.
        Class<?> formatterClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-539453595, new byte[]{},
                1865475673, 1370235544));
        // Same decoder arguments as the renderer used for every log message, applied here to the
        // class loaded above.
        String formatName = XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567, new byte[]{},
                1589265845);
        Class[] arrayParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        arrayParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = Object[].class;
        Method formatMethod = formatterClass.getMethod(formatName, arrayParams);
        Object[] arrayArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1200061098,
                -963587567, 1302469811, -1467009309, new byte[]{})) > 0 ? 1 : 0];
        arrayArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384,
                2026092567, new byte[]{})) > 1 ? 1 : 0] = userIdArray;
        String userIdText = (String) formatMethod.invoke(null, arrayArgs);
        StringBuilder message = (StringBuilder) withPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-2115775082, new byte[]{}, -2132969993, 1288161742),
                        String.class).invoke(withPrefix, userIdText);
        AppLog.logVerboseTagged(tag,
                (String) message.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1032346118, 114286098, 1588737567,
                                new byte[]{}, 1589265845)).invoke(message));
        // Decoded with the same arguments as customType and dataStr in createGroupChannel, so both
        // creation paths send what those calls return.
        String customType = XorStringDecoder.decryptBytesSeed7(-592751027, -766450925, -945589303, new byte[0]);
        String dataStr = XorStringDecoder.decryptBytesSeed12(1104869419, -298939777, -938956384, 2026092567,
                new byte[]{});
        final DistinctChannelCallback distinctChannelCallback = new DistinctChannelCallback(this, userIds, commonActivity);
        Class.forName(XorStringDecoder.decryptBytesSeed10(-1700145867, 12320066, new byte[]{}, 2136885743,
                168583321))
                .getMethod(XorStringDecoder.decryptBytesSeed2(986522982, new byte[]{}, 261950304), List.class,
                        boolean.class, String.class, Object.class, String.class, String.class,
                        GroupChannel.GroupChannelCreateHandler.class)
                .invoke(null, userIds, false, null, customType, null, dataStr, distinctChannelCallback);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is unchecked and
        // erased, so the original Throwable, checked or not, is thrown unchanged without being
        // wrapped. The RuntimeException return type lets callers write throw rethrowUnchecked(t),
        // so the compiler sees that the path ends there.
        throw (T) t;
    }
}

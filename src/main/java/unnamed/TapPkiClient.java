/*
 * Singleton that connects a CommonActivity to a TAPAgent and an ATSPKI instance. Most entry points
 * store the caller's Handler, post a status message and schedule a task that calls the agent with
 * this client as its callback. signWithKey is different: it calls the agent directly.
 * onCommandResult logs each result, wraps it in a Message and forwards it to the stored Handler.
 * For code 4000 it first runs signResponse, which fills an Intent with values from the result and
 * a PKCS#7 signature made from the stored certificate, a seed from the result and the pending
 * input. resultHandler and pendingInput are shared fields overwritten by each call, so overlapping
 * requests report to the most recent Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.veltavio.pki.ATSPKI;
import com.veltavio.tapagent.TAPAgent;
import com.veltavio.tapagent.a2a.data.A2AData;
import com.veltavio.tapagent.callback.TAPResultCallback;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CipherUtil;

import java.lang.reflect.Method;

public class TapPkiClient implements TAPResultCallback {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static TapPkiClient instance = null;
    /**
     * The fully qualified class name is used as the log tag everywhere in this client and its
     * tasks.
     */
    protected final String tag = TapPkiClient.class.getName();
    CommonActivity activity = null;
    TAPAgent agent = null;
    private ATSPKI pki;
    /**
     * The last Handler given to any entry method wins. While it is null, onCommandResult logs and
     * then drops the result.
     */
    private Handler resultHandler = null;
    /**
     * Set by signWithKey and consumed as the PIN in signResponse. The 4000 branch clears it after
     * each use.
     */
    private String pendingInput = null;

    /**
     * Calling initComponents here means agent and pki exist before getInstance returns.
     */
    private TapPkiClient(CommonActivity activity) {
        this.activity = activity;
        initComponents();
    }

    /**
     * Only the first call creates the client. Later calls ignore their activity argument and
     * return the client bound to the first activity. There is no locking, so concurrent first
     * calls could each build an instance.
     */
    public static TapPkiClient getInstance(CommonActivity activity) {
        if (instance == null) instance = new TapPkiClient(activity);
        return instance;
    }

    /**
     * Returns the result code sent back in Message.arg1. It starts at 1 or 0, depending on a
     * decoded number, and becomes Activity.RESULT_OK (-1) only when a signature was produced and
     * added to the intent. For example, if the decoded comparison is false, the code is 0, and any
     * signing failure keeps it at 0.
     */
    private int signResponse(Intent intent, A2AData result, String pin) {
        try {
            int rv = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0;

            // Two strings are read from the A2AData through reflective getters with decoded names.
            // Their results are cast to String, so a non-String return throws ClassCastException.
            String signedMsg = (String) result.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1633555821, new byte[]{}, 2000093510),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(result,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0]);

            String nonce = (String) result.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-965684682, new byte[]{}, -1081453382, -537868451),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(result,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0]);

            String signedMsgKey = XorStringDecoder.decryptBytesSeed3(-716169063, 880993568, new byte[]{});
            Class intentClass = intent.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(-1901963629, new byte[]{}, 563820207);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0] = String.class;
            Method method = intentClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = signedMsgKey;
            // This index is fixed at 1, while the first argument's index is computed. The array
            // length must therefore be 2, or this store throws ArrayIndexOutOfBoundsException.
            args[1] = signedMsg;
            method.invoke(intent, args);

            String nonceKey = XorStringDecoder.decryptBytesSeed7(868356682, -850737782, -458133834, new byte[]{});
            // The same decoded method name is looked up directly with two String parameters to
            // store the nonce under its own key.
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1901963629, new byte[]{}, 563820207), String.class, String.class)
                    .invoke(intent, nonceKey, nonce);

            // The signed message is checked against a decoded constant through a one-Object method
            // on String that returns Boolean. A signature is attempted only when the result is
            // true. Otherwise the intent carries just the two extras added above.
            String expected = XorStringDecoder.decryptBytesSeed11(-1629461606, -379872594, -608363721, new byte[]{}, -1387478911);
            if ((Boolean) expected.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-108859108, new byte[]{}, -1251846261, 216879366, -767910180), Object.class)
                    .invoke(expected, signedMsg)) {
                try {
                    // This block has its own catch, so a failure while signing is logged and
                    // signResponse still returns its unchanged initial code.
                    Bundle bundle = result.getData();
                    String sessionId = bundle.getString(XorStringDecoder.decryptBytesSeed11(1819008160, 240864601, 647062234, new byte[]{}, -1799443954));
                    byte[] randomSeed = bundle.getByteArray(XorStringDecoder.decryptBytesSeed7(1791671586, 746979225, 299020176, new byte[]{}));

                    AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed2(1057377871, new byte[]{}, -1836440815) + sessionId + XorStringDecoder.decryptBytesSeed3(225046232, -375413214, new byte[]{}));
                    // The seed is dumped under a decoded label before it is used for signing.
                    ByteArrayUtils2.dump(XorStringDecoder.decryptBytesSeed3(1517899892, -1618138548, new byte[]{}), randomSeed);

                    PreferenceStore preferenceStore = PreferenceStore.getInstance(activity);
                    // The certificate comes from app preferences as Base64 text, not from the
                    // agent's result.
                    String base64Certificate = preferenceStore.getString(PreferenceStore.settingsKey.CERTIFICATE);

                    AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed5(745563562, new byte[]{}, 1134810681, 1369205360) + base64Certificate + XorStringDecoder.decryptBytesSeed3(225046232, -375413214, new byte[]{}));
                    byte[] certificate = BytesCodec.base64Decode(base64Certificate);
                    ByteArrayUtils2.dump(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 239869202, 1831908703, -2030641222), certificate);

                    // The signature is built from the certificate, the seed taken from the
                    // result's bundle, and the pending input's bytes in a decoded charset. If
                    // pendingInput is null, the call throws NullPointerException, which the inner
                    // catch absorbs.
                    byte[] signedData = pki.getPKCS7(certificate, randomSeed, pin.getBytes(XorStringDecoder.decryptBytesSeed7(-889697757, -928894366, 2016747964, new byte[]{})));
                    ByteArrayUtils2.dump(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -301834221, 886327214, 1469257942), signedData);

                    // A null signature adds no extra and leaves the result code at its initial
                    // value.
                    if (signedData != null) {
                        String base64Signed = BytesCodec.base64Encode(signedData);
                        AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed9(-44833290, new byte[]{}, 1361521762, -1546684505, -1538861534) + base64Signed);

                        // The Base64 signature is stored with the regular putExtra under a decoded
                        // key.
                        intent.putExtra(XorStringDecoder.decryptBytesSeed6(-1861942442, 1661261761, new byte[]{}, -428295078), base64Signed);

                        rv = Activity.RESULT_OK;
                    }
                } catch (Exception e1) {
                    // Only Exception is caught here. An Error from this block falls through to the
                    // outer catch and is rethrown.
                    AppLog.printException(e1);
                }
            }
            return rv;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * First posts a status message through postFailure, which toggles the loading indicator off
     * with that text. It then stores the handler and schedules InitTask. new Handler() binds to
     * the calling thread's Looper, so this must be called from a thread that has one, or the
     * constructor throws.
     */
    public void initAndPost(Handler handler) {
        try {
            postFailure(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -975961350, -783089083));

            this.resultHandler = handler;
            Handler mainHandler = new Handler();
            InitTask task = new InitTask(this);
            Class handlerClass = mainHandler.getClass();
            // Decoded name of a Handler method that takes a Runnable and a long, used here to
            // delay InitTask by 100 ms.
            String methodName = XorStringDecoder.decryptBytesSeed11(1379048700, 1538081864, 1423138306, new byte[]{}, 709939530);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0] = long.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = task;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) <= 0 ? 0 : 1] = 100L;
            ((Boolean) method.invoke(mainHandler, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs no, referenceNo and checkSum, each framed by a decoded label and a decoded suffix. It
     * then schedules a SignTask 100 ms later on a Handler tied to the calling thread. The agent's
     * reply reaches onCommandResult, which forwards it to the given handler.
     */
    public void scheduleSign(String no, String referenceNo, String checkSum, Handler handler) {
        try {
            postFailure(XorStringDecoder.decryptBytesSeed3(-1599962244, -1640169220, new byte[]{}));

            this.resultHandler = handler;

            // Each of the three log lines is built in four reflective builder steps: the label,
            // the value, the suffix, then conversion to String.
            StringBuilder noBuilder = new StringBuilder();
            String noLabel = XorStringDecoder.decryptBytesSeed12(-1749890705, -174207269, 1559379935, -165584289, new byte[]{});
            Class builderClass = noBuilder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = noLabel;
            StringBuilder noLabeled = (StringBuilder) method.invoke(noBuilder, args);

            Class labeledClass = noLabeled.getClass();
            String methodName1 = XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{});
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method1 = labeledClass.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = no;
            StringBuilder noAppended = (StringBuilder) method1.invoke(noLabeled, args1);

            String noSuffix = XorStringDecoder.decryptBytesSeed3(225046232, -375413214, new byte[]{});
            Class appendedClass = noAppended.getClass();
            String methodName2 = XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{});
            Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = String.class;
            // The suffix call passes its argument directly to invoke instead of through an Object
            // array.
            StringBuilder noLine = (StringBuilder) appendedClass.getMethod(methodName2, paramTypes2).invoke(noAppended, noSuffix);
            AppLog.logDebugTagged(tag,
                    (String) noLine.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1663084064, -1057077109, -1515551339))
                            .invoke(noLine));

            StringBuilder refBuilder = new StringBuilder();
            String refLabel = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1482424067, -907822403, 2028753744);
            StringBuilder refLabeled = (StringBuilder) refBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{}), String.class)
                    .invoke(refBuilder, refLabel);
            StringBuilder refAppended = (StringBuilder) refLabeled.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{}), String.class)
                    .invoke(refLabeled, referenceNo);
            String refSuffix = XorStringDecoder.decryptBytesSeed3(225046232, -375413214, new byte[]{});
            StringBuilder refLine = (StringBuilder) refAppended.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{}), String.class)
                    .invoke(refAppended, refSuffix);
            AppLog.logDebugTagged(tag,
                    (String) refLine.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1663084064, -1057077109, -1515551339))
                            .invoke(refLine));

            StringBuilder sumBuilder = new StringBuilder();
            String sumLabel = XorStringDecoder.decryptBytesSeed9(1237406470, new byte[]{}, 1731351418, -81684980, -1600818313);
            StringBuilder sumLabeled = (StringBuilder) sumBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{}), String.class)
                    .invoke(sumBuilder, sumLabel);
            StringBuilder sumAppended = (StringBuilder) sumLabeled.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{}), String.class)
                    .invoke(sumLabeled, checkSum);
            String sumSuffix = XorStringDecoder.decryptBytesSeed3(225046232, -375413214, new byte[]{});
            StringBuilder sumLine = (StringBuilder) sumAppended.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{}), String.class)
                    .invoke(sumAppended, sumSuffix);
            AppLog.logDebugTagged(tag,
                    (String) sumLine.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1663084064, -1057077109, -1515551339))
                            .invoke(sumLine));

            Handler mainHandler = new Handler();
            // SignTask uses no as its data, referenceNo as its key id, and checkSum as its Base64
            // challenge.
            SignTask task = new SignTask(this, no, referenceNo, checkSum);
            ((Boolean) mainHandler.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1379048700, 1538081864, 1423138306, new byte[]{}, 709939530), Runnable.class, long.class)
                    .invoke(mainHandler, task, 100L)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow as initAndPost, but the body is passed to a RequestTask, which sends it to the
     * agent with this client as callback.
     */
    public void scheduleRequest(String body, Handler handler) {
        try {
            postFailure(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1927159179, 1531618764));

            this.resultHandler = handler;
            Handler mainHandler = new Handler();
            RequestTask task = new RequestTask(this, body);
            Class handlerClass = mainHandler.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed11(1379048700, 1538081864, 1423138306, new byte[]{}, 709939530);
            // The length test uses threshold 3 here and the args array below negates it, so both
            // arrays get the same length.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0] = long.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) <= 3 ? 2 : 3];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = task;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) <= 0 ? 0 : 1] = 100L;
            ((Boolean) method.invoke(mainHandler, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the scheduling methods, this calls the agent at once on the caller's thread and lets
     * exceptions propagate as declared. The raw input is kept in pendingInput, and signResponse
     * later uses it as the PIN.
     */
    public void signWithKey(String refNo, String input, Handler handler) throws Exception {
        this.resultHandler = handler;
        this.pendingInput = input;

        // The agent receives only the SHA-256 hash of input, never the input itself.
        byte[] data = CipherUtil.sha256Hash(input);

        TAPAgent agent = this.agent;
        Class agentClass = agent.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed11(-271076875, 1345701162, -1008079056, new byte[]{}, -773957700);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 370594118, -1131243510)) > 4 ? 4 : 3];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0] = byte[].class;
        // The callback slot uses the same decoded threshold as its args counterpart below, with
        // opposite tests that resolve to one index.
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) > 3 ? 3 : 2] = TAPResultCallback.class;
        Method method = agentClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 370594118, -1131243510)) <= 4 ? 3 : 4];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = refNo;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0] = data;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-972973701, new byte[]{}, 645061117)) <= 3 ? 2 : 3] = this;
        method.invoke(agent, args);
    }

    /**
     * Shares its decoded message with notifySuccess.
     */
    public void notifyFailure() {
        postFailure(XorStringDecoder.decryptBytesSeed3(342160991, 933981595, new byte[]{}));
    }

    /**
     * Posts a FailureTask without delay to a new Handler on the calling thread's Looper. The task
     * logs msg and toggles loading off with it.
     */
    public void postFailure(String msg) {
        try {
            Handler mainHandler = new Handler();
            FailureTask task = new FailureTask(this, msg);
            Class handlerClass = mainHandler.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(2023560446, -78757423, new byte[]{}, -1049786421);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) <= 1 ? 0 : 1] = task;
            ((Boolean) method.invoke(mainHandler, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Posts the same decoded message as notifyFailure, but through SuccessTask, which dismisses
     * the dialog.
     */
    public void notifySuccess() {
        postSuccess(XorStringDecoder.decryptBytesSeed3(342160991, 933981595, new byte[]{}));
    }

    /**
     * Posts a SuccessTask without delay to a new Handler on the calling thread's Looper.
     */
    public void postSuccess(String msg) {
        try {
            Handler mainHandler = new Handler();
            SuccessTask task = new SuccessTask(this, msg);
            Class handlerClass = mainHandler.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(2023560446, -78757423, new byte[]{}, -1049786421);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) <= 1 ? 0 : 1] = task;
            ((Boolean) method.invoke(mainHandler, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs for every agent reply to the calls above. The reply code is always logged, even when no
     * handler is set.
     */
    @Override
    public void onCommandResult(int what, A2AData result) {
        try {
            StringBuilder builder = new StringBuilder();
            String label = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 850376000, -377359292, -278377100);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = label;
            StringBuilder labeled = (StringBuilder) method.invoke(builder, args);

            Class labeledClass = labeled.getClass();
            String methodName1 = XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{});
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            // This second lookup uses int.class, so the decoded method must have an int overload
            // that can take the reply code.
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method1 = labeledClass.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = what;
            StringBuilder withWhat = (StringBuilder) method1.invoke(labeled, args1);

            String suffix = XorStringDecoder.decryptBytesSeed3(225046232, -375413214, new byte[]{});
            Class withWhatClass = withWhat.getClass();
            String methodName2 = XorStringDecoder.decryptBytesSeed12(1475300218, 1732726616, -1733457551, -1688813902, new byte[]{});
            Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(951681748, new byte[]{}, 2144902203)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1871205436, -258070316, -1114142756, new byte[]{})) > 1 ? 1 : 0] = String.class;
            StringBuilder line = (StringBuilder) withWhatClass.getMethod(methodName2, paramTypes2).invoke(withWhat, suffix);
            AppLog.logDebugTagged(tag,
                    (String) line.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1663084064, -1057077109, -1515551339))
                            .invoke(line));

            // With no stored handler, the reply is dropped after logging, and pendingInput is left
            // as it was.
            if (resultHandler == null) return;

            Message msg = new Message();
            // Other codes pass the raw A2AData on to the handler unchanged in obj.
            msg.what = what;
            msg.obj = result;

            Intent intent = new Intent();

            switch (what) {
                // Code 4000 triggers the signature step. For example, a reply with what=4000
                // reaches the handler with arg1 set to the code from signResponse and obj replaced
                // by the filled Intent.
                case 4000:
                    int resultCode = signResponse(intent, result, pendingInput);
                    // Cleared even when signing failed, so a retry needs a new signWithKey call.
                    pendingInput = null;

                    msg.arg1 = resultCode;
                    msg.obj = intent;
                    break;
                default:
                    break;
            }

            // The decoded method takes one Message and returns Boolean, which is unboxed and
            // discarded.
            Handler handler = resultHandler;
            ((Boolean) handler.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1895832271, -728078693, 622161916, new byte[]{}), Message.class)
                    .invoke(handler, msg)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lazy setup that can be called more than once. agent and pki are created only while they are
     * still null, so repeated calls keep the existing instances.
     */
    public void initComponents() {
        AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1378834151, -930601171, -1940273131));

        if (agent == null) agent = new TAPAgent(activity);
        if (pki == null) pki = new ATSPKI();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast means the original throwable, checked or not, leaves the method
        // unchanged.
        throw (T) thrown;
    }
}

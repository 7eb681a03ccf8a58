/*
 * Runs FIDO fingerprint registration, authentication and transaction confirmation for a hosted
 * page, and reports the outcome either through an OperationCallback or by opening a native page
 * with a query string. handleSuccess, handleFailure and handleError each store the callback, call
 * checkPermissionsAndInit, pass canProceed and an enrollment check, set operationType and then go
 * on to a Fido request. FingerActivity results come back through onActivityResult, and
 * restoreState feeds a saved message to Fido's parsing calls with registerHandler or authHandler.
 * All of these share the singleton's fido, fidoUtil, operationType and callback, plus pinCode,
 * parameters and token from the supertypes. Many calls go through java.lang.reflect with method
 * names produced by StringCipher, and rethrow lets their checked exceptions escape undeclared.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.common.InterfaceAct;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.google.gson.Gson;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.fido.activity.FingerActivity;
import com.solnoren.liivbank.fido.model.PinData;
import com.solnoren.liivbank.webinterface.FidoManager;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is one shared instance, handed out by getInstance, so every field below outlives a single
 * operation and is overwritten by the next entry point rather than reset. activity, listener,
 * pinCode, parameters, token, stateCode, webView, authStage and screenMode are used here without
 * being declared, so they come from the supertypes. Because the class implements InterfaceAct,
 * initialize can pass this instance to the Fido library as its callback target.
 */
public class FidoAuthHandler extends BaseAuthFlow implements InterfaceAct {
    /**
     * Assigned once in the static initializer below and used as the tag for every AppLog call,
     * including the calls inside the two anonymous handlers.
     */
    public static final String TAG;
    /**
     * Created lazily by getInstance and never cleared, so the handler, its Fido objects and its
     * last callback stay reachable for as long as the class is loaded.
     */
    private static FidoAuthHandler instance;
    /**
     * Set only in initialize, from a static factory on a class loaded by name. Until initialize
     * has run, handleRegisterResponse, handleAuthResponse, handleAuthWithData and restoreState
     * would dereference null.
     */
    private Fido fido;
    /**
     * Created in initialize for the current activity and used for the enrollment, support, state
     * and certificate calls. checkPermissionsAndInit replaces it only when the permission check
     * passes, so a failed check leaves whatever an earlier initialize created.
     */
    private FidoUtil fidoUtil;
    /**
     * Chosen by the entry point: handleSuccess sets REQ_REGISTRATION, handleFailure
     * REQ_AUTHENTICATION and handleError REQ_TRANSACTION_CONFIRMATION. It is later handed to Fido
     * in handleRegisterResponse and restoreState. It also decides which message registerHandler
     * builds and which request code authHandler passes on.
     */
    Constants.OperationType operationType;
    /**
     * Filled only by handleFailure, from the KEY_MESSAGE_ALT parameter after URL decoding.
     * handleAuthWithData reads it as the third argument of its Fido request.
     */
    private String requestData;
    /**
     * Refreshed by refreshFidoSupport at the start of every canProceed call, so it reflects the
     * device as of the most recent gate check.
     */
    public boolean fidoSupported = false;
    /**
     * Produced by the same StringCipher call, with the same arguments, that buildKeyString uses
     * for its lastKeyPart piece. The field and the last piece of the key therefore come from
     * identical inputs.
     */
    public final String lastKey = StringCipher.decryptBytesSeed12(1446094347, -912384051, 578540354, 610679544,
            new byte[]{});
    /**
     * Overwritten in onActivityResult with a boolean from the FingerActivity result bundle. When
     * the key is absent, a default derived from a parsed flag is used.
     */
    public boolean biometricFlag = false;
    /**
     * Supplied through setCallbackId. handleSuccess uses it only to address the error callback
     * script it loads into webView when certificate signature verification fails.
     */
    private String callbackId = null;
    /**
     * Replaced at the start of each handle method. The handlers and result methods report through
     * onOperation on success and onResult on failure, so the callback must be set before any Fido
     * result arrives.
     */
    OperationCallback callback = null;

    // Handles the result of parsing a response message
    private Handler registerHandler = new Handler() {
        // Receives the FidoResult that Fido posts after restoreState passes it a saved response
        // message; msg.obj must be a FidoResult or the cast fails. The code comparison below
        // separates success, which hands an Intent to callback.onOperation, from failure, which
        // hands a code string and a second result string to callback.onResult.
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                AppLog.logDebugTagged(FidoAuthHandler.TAG,
                        StringCipher.decryptBytesSeed2(1605623946, new byte[]{}, 411388995));
                StringCipher.decryptBytesSeed8(new byte[0], 669429466, -145585455, 886788203, 356790068);
                FidoResult result = (FidoResult) msg.obj;
                // An int read from the result through a reflective call whose name comes from
                // StringCipher. The failure branch below uses the same name again to fill the code
                // it reports.
                int nRet = (Integer) result.getClass()
                        .getMethod(StringCipher.decryptBytesSeed5(-474394724, new byte[]{}, 2074232822, 195982995),
                                new Class[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0])
                        .invoke(result,
                                new Object[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0]);
                FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
                // Success means equality with the int that the NO_ERROR enum constant yields from
                // a reflective call. Any other value, positive or negative, goes to the else
                // branch.
                if (nRet == ((Integer) noError.getClass()
                        .getMethod(StringCipher.decryptBytesSeed7(1665125458, 1078402504, 322622451, new byte[]{}, 2051205368),
                                new Class[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0])
                        .invoke(noError,
                                new Object[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0])).intValue()) {
                    String operationTypeString;
                    // Registration, deregistration and any other type get the message from
                    // buildMessage(1). Only authentication and transaction confirmation build
                    // theirs from two strings read out of fidoUtil, so these two types need
                    // fidoUtil to have been set by initialize.
                    if (FidoAuthHandler.this.operationType != Constants.OperationType.REQ_TRANSACTION_CONFIRMATION
                            && FidoAuthHandler.this.operationType != Constants.OperationType.REQ_AUTHENTICATION) {
                        operationTypeString = FidoAuthHandler.this.buildMessage(1);
                    } else {
                        StringCipher.decryptBytesSeed8(new byte[0], 669429466, -145585455, 886788203, 356790068);
                        StringCipher.decryptBytesSeed8(new byte[0], 669429466, -145585455, 886788203, 356790068);
                        FidoUtil util = FidoAuthHandler.this.fidoUtil;
                        // The two fidoUtil strings are read with two different reflective names,
                        // in this order, and buildAuthMessage receives them in the same order
                        // after a parsed int flag.
                        String firstPart = (String) util.getClass()
                                .getMethod(StringCipher.decryptBytesSeed9(1149933915, new byte[]{}, 2111319889, -758338418, 1802216707),
                                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0])
                                .invoke(util,
                                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0]);
                        FidoUtil util1 = FidoAuthHandler.this.fidoUtil;
                        String secondPart = (String) util1.getClass()
                                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -1602611196, 368718833),
                                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0])
                                .invoke(util1,
                                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed6(155832906, -1517023231, new byte[]{}, 1287888684)) > 1 ? 1 : 0]);
                        operationTypeString = FidoAuthHandler.this.buildAuthMessage(
                                Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -463139011, -1901787070)) > 0 ? 1 : 0,
                                firstPart, secondPart);
                        // On this two-string path the built message is also logged after a prefix;
                        // the single-argument path builds its message without logging it.
                        String tag = FidoAuthHandler.TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytesSeed1(new byte[]{}, 705343433, 983942559);
                        Class builderClass = builder.getClass();
                        String appendName = StringCipher.decryptBytesSeed7(-1357526211, 1540005461, -1012535779,
                                new byte[]{}, 346504258);
                        // Slot 0 is written directly, so the append lookup here only proceeds when
                        // the parsed array length is 1.
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -463139011, -1901787070)) > 0
                                ? 1 : 0];
                        paramTypes[0] = String.class;
                        StringBuilder builder1 = (StringBuilder) builderClass.getMethod(appendName, paramTypes).invoke(builder, prefix);
                        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                                .getMethod(StringCipher.decryptBytesSeed7(-1357526211, 1540005461, -1012535779,
                                        new byte[]{}, 346504258), String.class).invoke(builder1, operationTypeString);
                        AppLog.logDebugTagged(tag,
                                (String) builder2.getClass()
                                        .getMethod(StringCipher.decryptBytesSeed11(694943493, 1639934258, 1959081370,
                                                new byte[]{})).invoke(builder2));
                    }
                    // The Intent carries only the built message, under one extra name.
                    // callback.onOperation receives it together with operationType, so the
                    // receiver tells registration from authentication by the type, not by the
                    // Intent.
                    Intent returnIntent = new Intent();
                    String extraName = StringCipher.decryptBytesSeed12(-1806370737, -1494085978, -1195124811, -320256195,
                            new byte[]{});
                    returnIntent.getClass()
                            .getMethod(StringCipher.decryptBytesSeed10(-1581838593, -2074048500, new byte[]{},
                                    1260372072, -1098592379), String.class, String.class)
                            .invoke(returnIntent, extraName, operationTypeString);
                    FidoAuthHandler.this.callback.onOperation(FidoAuthHandler.this.operationType, returnIntent);
                } else {
                    // Failure is reported as a string made of a StringCipher prefix followed by
                    // the result's int, plus a second string read from the result. Nothing is
                    // navigated and no Intent is built on this path.
                    OperationCallback operationCallback = FidoAuthHandler.this.callback;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytesSeed8(new byte[0], 669429466, -145585455, 886788203, 356790068);
                    StringBuilder builder1 = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decryptBytesSeed7(-1357526211, 1540005461, -1012535779,
                                    new byte[]{}, 346504258), String.class).invoke(builder, prefix);
                    int errorCode = (Integer) result.getClass()
                            .getMethod(StringCipher.decryptBytesSeed5(-474394724, new byte[]{},
                                    2074232822, 195982995)).invoke(result);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass()
                            .getMethod(StringCipher.decryptBytesSeed7(-1357526211, 1540005461, -1012535779,
                                    new byte[]{}, 346504258), int.class).invoke(builder1, errorCode);
                    operationCallback.onResult((String) builder2.getClass()
                                    .getMethod(StringCipher.decryptBytesSeed11(694943493, 1639934258, 1959081370,
                                            new byte[]{})).invoke(builder2),
                            (String) result.getClass()
                                    .getMethod(StringCipher.decryptBytesSeed12(-1143504473, -296474478, -310997843, -965226066,
                                            new byte[]{})).invoke(result));
                }
            } catch (Throwable thrown) {
                // Every exception from the reflective calls, including an
                // InvocationTargetException left unwrapped, leaves handleMessage unchecked through
                // rethrow and propagates out of the looper callback.
                throw rethrow(thrown);
            }
        }
    };

    // Handles the result of parsing a request message
    private Handler authHandler = new Handler() {
        // Receives the FidoResult that Fido posts after restoreState passes it a saved request
        // message. Codes -1023 and -1000 each end in a confirm dialog. Every other code asks
        // fidoUtil for an int tied to pinCode. For 2 it starts FingerActivity, and for 8 it calls
        // onRequestDone; both use the request code of the current operationType.
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                AppLog.logDebugTagged(FidoAuthHandler.TAG,
                        StringCipher.decryptBytesSeed4(new byte[]{}, -14530695, -1595323067, 839469729));
                FidoResult result = (FidoResult) msg.obj;
                // An int and a string are read from the result through two reflectively named
                // calls. They are logged as prefix, int, separator and string, and only the int
                // steers the branches below.
                int errorCode = (Integer) result.getClass()
                        .getMethod(StringCipher.decryptBytesSeed6(-450033418, 944781099, new byte[]{}, -88442915),
                                new Class[Integer.parseInt(StringCipher.decryptBytesSeed2(1216275168, new byte[]{}, -1510221117)) > 1 ? 1 : 0])
                        .invoke(result,
                                new Object[Integer.parseInt(StringCipher.decryptBytesSeed2(1216275168, new byte[]{}, -1510221117)) > 1 ? 1 : 0]);
                String errorMessageString = (String) result.getClass()
                        .getMethod(StringCipher.decryptBytesSeed10(-290337601, -270574211, new byte[]{}, 940136226, -1837458150),
                                new Class[Integer.parseInt(StringCipher.decryptBytesSeed2(1216275168, new byte[]{}, -1510221117)) > 1 ? 1 : 0])
                        .invoke(result,
                                new Object[Integer.parseInt(StringCipher.decryptBytesSeed2(1216275168, new byte[]{}, -1510221117)) > 1 ? 1 : 0]);
                String tag = FidoAuthHandler.TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytesSeed9(-620948458, new byte[]{}, 1895786674, -1874279172, 446001388);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytesSeed1(new byte[]{}, 1946518069, -2136725772);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed10(1841731066, -813370872, new byte[]{}, -190152130,
                        1271112062)) > 0 ? 1 : 0];
                // This index comes from one parsed flag and the array length above from another.
                // The string and int append lookups rely on both pointing at a one-element array.
                paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed2(1216275168, new byte[]{}, -1510221117)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed10(1841731066, -813370872, new byte[]{}, -190152130,
                        1271112062)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytesSeed2(1216275168, new byte[]{}, -1510221117)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
                Class builderClass1 = builder1.getClass();
                String appendName1 = StringCipher.decryptBytesSeed1(new byte[]{}, 1946518069, -2136725772);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed10(1841731066, -813370872, new byte[]{}, -190152130,
                        1271112062)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed2(1216275168, new byte[]{}, -1510221117)) > 1 ? 1 : 0] = int.class;
                StringBuilder builder2 = (StringBuilder) builderClass1.getMethod(appendName1, paramTypes1).invoke(builder1, errorCode);
                String separator = StringCipher.decryptBytesSeed2(-1033857108, new byte[]{}, -623224241);
                StringBuilder builder3 = (StringBuilder) builder2.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 1946518069, -2136725772), String.class)
                        .invoke(builder2, separator);
                StringBuilder builder4 = (StringBuilder) builder3.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 1946518069, -2136725772), String.class)
                        .invoke(builder3, errorMessageString);
                AppLog.logDebugTagged(tag,
                        (String) builder4.getClass()
                                .getMethod(StringCipher.decryptBytesSeed7(1862239169, 263449986, 1121990478,
                                        new byte[]{}, 867917942)).invoke(builder4));
                // -1023 shows the no-authenticator text. Exactly -1000 falls to the last branch
                // and shows a different fixed text. Neither case reaches fidoUtil or the callback,
                // so the caller hears nothing about these two outcomes.
                if (errorCode == -1023) {
                    FidoAuthHandler.this.showConfirmDialog(
                            FidoAuthHandler.this.activity.getString(R.string.fido_no_authenticator_error));
                } else if (errorCode != -1000) {
                    FidoUtil util = FidoAuthHandler.this.fidoUtil;
                    String pinCode = FidoAuthHandler.this.pinCode;
                    // The int that fidoUtil returns for pinCode picks the next step. 2 restarts
                    // the fingerprint screen, 8 goes to onRequestDone, and any other value ends
                    // the handler without action. The same query is made again in the else branch,
                    // so both calls must stay equivalent if one is changed.
                    if (((Integer) util.getClass()
                            .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1127060779, -1995245118, 2139118520), String.class)
                            .invoke(util, pinCode)).intValue() == 2) {
                        Constants.OperationType nextType;
                        // The switch passes the current type through unchanged, and any type
                        // outside the three, such as REQ_DEREGISTRATION, returns without starting
                        // anything. Example: with operationType REQ_AUTHENTICATION and a result of
                        // 2, startFingerActivity receives REQ_AUTHENTICATION.value, which becomes
                        // both the activity request code and two int extras.
                        switch (FidoAuthHandler.this.operationType) {
                            case REQ_REGISTRATION:
                                nextType = Constants.OperationType.REQ_REGISTRATION;
                                break;
                            case REQ_TRANSACTION_CONFIRMATION:
                                nextType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
                                break;
                            case REQ_AUTHENTICATION:
                                nextType = Constants.OperationType.REQ_AUTHENTICATION;
                                break;
                            default:
                                return;
                        }
                        FidoAuthHandler.this.startFingerActivity(nextType.value);
                    } else {
                        FidoUtil util1 = FidoAuthHandler.this.fidoUtil;
                        String pinCode1 = FidoAuthHandler.this.pinCode;
                        if (((Integer) util1.getClass()
                                .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1127060779, -1995245118, 2139118520),
                                        String.class).invoke(util1, pinCode1)).intValue() == 8) {
                            Constants.OperationType nextType;
                            // Same mapping as the branch for 2, but the request code goes to
                            // onRequestDone instead of launching FingerActivity.
                            switch (FidoAuthHandler.this.operationType) {
                                case REQ_REGISTRATION:
                                    nextType = Constants.OperationType.REQ_REGISTRATION;
                                    break;
                                case REQ_TRANSACTION_CONFIRMATION:
                                    nextType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
                                    break;
                                case REQ_AUTHENTICATION:
                                    nextType = Constants.OperationType.REQ_AUTHENTICATION;
                                    break;
                                default:
                                    return;
                            }
                            FidoAuthHandler.this.onRequestDone(nextType.value);
                        }
                    }
                } else {
                    FidoAuthHandler.this.showConfirmDialog(
                            FidoAuthHandler.this.activity.getString(R.string.fido_authenticator_error_1800));
                }
            } catch (Throwable thrown) {
                // As in registerHandler, any failure leaves the looper callback unchecked through
                // rethrow.
                throw rethrow(thrown);
            }
        }
    };

    static {
        // Runs once when the class loads; TAG is final, so this is its only value.
        TAG = "";
    }

    /**
     * Creates the single instance on first use, with no synchronization around the null check.
     * Every call also rebinds the instance to the given activity, so later dialogs, intents and
     * preference reads all use the activity of the most recent caller.
     */
    public static FidoAuthHandler getInstance(CommonActivity activity) {
        if (instance == null) {
            instance = new FidoAuthHandler();
        }
        instance.setActivity(activity);
        return instance;
    }

    /**
     * Does nothing when no listener is set. Otherwise it reflectively calls a method on this that
     * returns a Class, calls a second method on that Class object, and hands the resulting Integer
     * to listener.setErrorCode. startFingerActivity calls it just before launching FingerActivity.
     */
    private void notifyStart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.listener != null) {
            Class ownClass = (Class) getClass()
                    .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1391621309, 980585654, -514170058),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(this,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
            this.listener.setErrorCode((Integer) ownClass.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-1531450244, -1168799346, 1592577369,
                                    new byte[]{}, -295514852),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(ownClass,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) <= 1 ? 0
                                    : 1]));
        }
    }

    /**
     * Mirrors notifyStart with the same two reflective calls but reports the Integer through
     * setRetryCount. The three request methods call it before navigating, and so do the 1, 20 and
     * 30 branches of handleRegisterResult.
     */
    private void notifyEnd() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.listener != null) {
            Class ownClass = (Class) getClass()
                    .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1391621309, 980585654, -514170058),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(this,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
            this.listener.setRetryCount((Integer) ownClass.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-1531450244, -1168799346, 1592577369,
                                    new byte[]{}, -295514852),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(ownClass,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) <= 1 ? 0
                                    : 1]));
        }
    }

    /**
     * Gate used by canProceed. If stateCode matches neither STATE_REG nor STATE_AUTH, it returns a
     * parsed flag without touching stored data. If it matches either, pinCode must equal the value
     * of the PinData stored as JSON in preferences. A missing record or a mismatch shows a confirm
     * dialog and returns false. stateCode and pinCode must be non-null, because methods are looked
     * up on their classes.
     */
    private boolean verifyStoredPin() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String state = this.stateCode;
        String stateReg = FidoKeys.STATE_REG;
        Class stateClass = state.getClass();
        String equalsName = StringCipher.decryptBytesSeed7(-221059244, -1261321928, -1436161830,
                new byte[]{}, -247045326);
        boolean accepted = true;
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        Method equalsMethod = stateClass.getMethod(equalsName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = stateReg;
        // STATE_REG is tried first and STATE_AUTH only when that fails. Both use a reflectively
        // named method taking one String argument, with stateCode as the receiver.
        if (!(Boolean) equalsMethod.invoke(state, args)) {
            String state1 = this.stateCode;
            String stateAuth = FidoKeys.STATE_AUTH;
            Class stateClass1 = state1.getClass();
            String equalsName1 = StringCipher.decryptBytesSeed7(-221059244, -1261321928, -1436161830,
                    new byte[]{},
                    -247045326);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
            Method equalsMethod1 = stateClass1.getMethod(equalsName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = stateAuth;
            if (!(Boolean) equalsMethod1.invoke(state1, args1)) {
                return Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) <= 0 ? false : accepted;
            }
        }
        new PinData();
        StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
        PreferenceStore preferenceStore;
        PreferenceStore.SettingsKey settingsKey;
        // A static int on a class loaded by name picks the preference key: 1 reads the record
        // under FIDO_ENABLED, and any other value reads it under PIN_ENABLED. initialize passes an
        // int to a static method on the same class, so what initialize found can affect which
        // record is checked here.
        if (((Integer) Class.forName(StringCipher.decryptBytesSeed8(new byte[]{}, 1059137787, -505243035, 713768093, -821448371))
                .getMethod(StringCipher.decryptBytesSeed2(842159171, new byte[]{},
                                158931349),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(null)).intValue() == 1) {
            preferenceStore = PreferenceStore.getInstance(this.activity);
            settingsKey = PreferenceStore.SettingsKey.FIDO_ENABLED;
        } else {
            preferenceStore = PreferenceStore.getInstance(this.activity);
            settingsKey = PreferenceStore.SettingsKey.PIN_ENABLED;
        }
        String storedPin = preferenceStore.getString(settingsKey);
        Gson gson = new Gson();
        // The stored string is parsed into PinData through a reflectively named Gson method. A
        // null result skips the PIN comparison and chooses between the two not-registered messages
        // below.
        PinData pinData = (PinData) gson.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1071398260, 1169781865, 476579603, 1584429473,
                        new byte[]{}), String.class, Class.class)
                .invoke(gson, storedPin, PinData.class);
        if (pinData != null) {
            String pinCode = this.pinCode;
            String value = pinData.getValue();
            // A match returns true at once, with no dialog. A record whose value differs falls
            // through to the no-authenticator text rather than a not-registered one.
            if ((Boolean) pinCode.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-221059244, -1261321928, -1436161830,
                            new byte[]{},
                            -247045326), String.class).invoke(pinCode, value)) {
                return true;
            }
        }
        String errorMessage;
        // With no stored record, the wording depends on isRegisteredUser, which reads
        // KEY_REGISTERED from parameters and throws if that value is missing. Example: a record
        // exists but pinCode differs, so this branch is skipped and fido_no_authenticator_error is
        // shown.
        if (pinData == null) {
            if (isRegisteredUser()) {
                errorMessage = this.activity.getString(R.string.fido_not_registered2);
            } else {
                errorMessage = this.activity.getString(R.string.fido_not_registered);
            }
        } else {
            errorMessage = this.activity.getString(R.string.fido_no_authenticator_error);
        }
        showConfirmDialog(errorMessage);
        return false;
    }

    /**
     * Shown by checkFingerprintEnrolled when no fingerprint is enrolled. The message, the two
     * button labels and the dialog shape come from comparisons of parsed StringCipher numbers
     * against fixed thresholds, with a separate threshold for each value of quickPassAvailable.
     * true gives a two-button dialog whose dismiss and click listeners hold this handler; false
     * gives a single confirm button with DialogCancelListener.
     */
    private void showFingerprintDialog(boolean quickPassAvailable) {
        int resId = (quickPassAvailable
                ? Integer.parseInt(StringCipher.decryptBytesSeed8(new byte[]{}, -1655134913,
                1756478605, -1963469487, -2074237027)) > 2131755493
                : Integer.parseInt(StringCipher.decryptBytesSeed8(new byte[]{}, -297836278,
                963031241, 1178653288, 1691154954)) > 2131755492) ? R.string.no_fp_use_quick_pass
                : R.string.no_fp_register_fp;
        String message = this.activity.getString(resId);
        String positiveText = this.activity.getString(Integer.parseInt(StringCipher.decryptBytesSeed5(1275659736,
                new byte[]{}, -2136033072, -173181250)) <= 2131755267
                ? R.string.confirm : R.string.confirm3);
        String negativeText = this.activity.getString(Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -1589600711, -1980786210)) > 2131755158 ? R.string.cancel
                : R.string.can_not_complete_please_retry);
        if (quickPassAvailable) {
            this.activity.showTitledTwoButtonDialog(message, negativeText, positiveText, new FidoAuthDismissListener(this),
                    new ActivityResultClickListener(this));
        } else {
            this.activity.showConfirmDialog(message, positiveText, new DialogCancelListener(this));
        }
    }

    /**
     * Used by onActivityResult, which returns early when the result is false. A requestCode equal
     * to the value of any of the four operation types yields one parsed flag, and every other code
     * yields notFido, another parsed flag.
     */
    private static boolean isFidoOperation(int requestCode) {
        boolean notFido = Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1;
        return requestCode == Constants.OperationType.REQ_REGISTRATION.value
                || requestCode == Constants.OperationType.REQ_AUTHENTICATION.value
                || requestCode == Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value
                || requestCode == Constants.OperationType.REQ_DEREGISTRATION.value
                ? Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 : notFido;
    }

    /**
     * Handles a RESULT_OK return from FingerActivity. A HashMap is read from the result's bundle
     * under a key, and each key and value is copied as strings into a fresh Bundle.
     * buildPaymentBundle then adds its fixed fields, and RequestUtil turns the bundle into a query
     * string. The request code picks the native page callback: 1 also saves the fingerprint list,
     * 20 and 30 share a second callback, and any other code only logs.
     */
    private void handleRegisterResult(int requestCode, Intent data) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed12(-951141240, -745677087, -647621442, 10218631,
                        new byte[]{}));
        // The result Intent must carry a Bundle. handleErrorResult and onActivityResult read that
        // bundle with the same reflective name.
        Bundle responseBundle = (Bundle) data.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(1554588259, 1788904777, -120490537, -1994046489,
                                new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(data,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        String paramKey = StringCipher.decryptBytesSeed8(new byte[]{}, 1105245904, -1936027787, 1562023624,
                -532072826);
        Class bundleClass = responseBundle.getClass();
        String getName = StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        Method getParamMethod = bundleClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = paramKey;
        // The value stored under paramKey must be a HashMap or null; anything else fails the cast
        // and reaches onActivityResult's rethrow.
        HashMap responseParams = (HashMap) getParamMethod.invoke(responseBundle, args);
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytesSeed5(633712057,
                new byte[]{}, -188932407, -1917229754);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133, new byte[]{});
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args1);
        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), Object.class).invoke(builder1, responseParams);
        AppLog.logDebugTagged(tag,
                (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596, 1759962034,
                                -1471172048)).invoke(builder2));
        Bundle queryBundle = new Bundle();
        // A null map still yields a query containing only the fields buildPaymentBundle adds. Each
        // value is cast to String, so a non-String value throws ClassCastException, which
        // onActivityResult rethrows.
        if (responseParams != null) {
            Set keysSet = (Set) responseParams.getClass()
                    .getMethod(StringCipher.decryptBytesSeed2(-1941737625, new byte[]{}, 98887058)).invoke(responseParams);
            Iterator iter = (Iterator) keysSet.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-138036223, 1725002923, -1806772836,
                            new byte[]{}, -2119609801)).invoke(keysSet);
            while ((Boolean) iter.getClass()
                    .getMethod(StringCipher.decryptBytesSeed6(-981200262, 194667893, new byte[]{}, -1821229299))
                    .invoke(iter)) {
                String key = (String) iter.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -115559613, 1059727972)).invoke(iter);
                String value = (String) responseParams.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class)
                        .invoke(responseParams, key);
                queryBundle.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438,
                                216139809), String.class, String.class).invoke(queryBundle, key, value);
            }
        }
        // isRegisteredUser is evaluated now, from parameters, so parameters must still hold
        // KEY_REGISTERED when the activity result arrives.
        String rawQuery = RequestUtil.bundleToQuery(buildPaymentBundle(queryBundle, isRegisteredUser()));
        String queryTag = StringCipher.decryptBytesSeed10(56201289, 30884998, new byte[]{}, 293642618, 296803681);
        StringBuilder builder3 = new StringBuilder();
        String queryPrefix = StringCipher.decryptBytesSeed1(new byte[]{}, -1902336870, 602482672);
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), String.class).invoke(builder3, queryPrefix);
        StringBuilder builder5 = (StringBuilder) builder4.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), String.class).invoke(builder4, rawQuery);
        AppLog.logDebugTagged(queryTag,
                (String) builder5.getClass()
                        .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596, 1759962034,
                                -1471172048)).invoke(builder5));
        CommonActivity commonActivity;
        String page;
        String type;
        String callbackName;
        // requestCode is compared with the literals 1, 20 and 30. A code equal to none of them
        // skips notifyEnd and navigation, so only the two log calls happen.
        if (1 == requestCode) {
            // The current fingerprint list is stored under FINGER_LIST before notifyEnd and
            // navigation, so preferences hold the enrollment present when this result arrived.
            List<String> fingerprintList = FingerprintHelper.getInstance(this.activity).getFingerprintList();
            PreferenceStore.getInstance(this.activity).putList(PreferenceStore.SettingsKey.FINGER_LIST, fingerprintList);
            notifyEnd();
            commonActivity = this.activity;
            page = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
            type = StringCipher.decryptBytesSeed5(-355610708, new byte[]{},
                    842513901, -1811009029);
            callbackName = StringCipher.decryptBytesSeed5(-2015410806,
                    new byte[]{},
                    -923232890, 1805279267);
            commonActivity.navigateToNativePage(page, type, rawQuery, buildCallback(callbackName));
        } else if (30 == requestCode || 20 == requestCode) {
            notifyEnd();
            commonActivity = this.activity;
            page = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
            type = StringCipher.decryptBytesSeed8(new byte[]{}, 965771396,
                    75134373, 1230114430, -559925313);
            callbackName = StringCipher.decryptBytesSeed9(-54032720,
                    new byte[]{}, -1631528540, 1888146740, 541681170);
            commonActivity.navigateToNativePage(page, type, rawQuery, buildCallback(callbackName));
        }
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed6(801176725, -995607270, new byte[]{},
                        -1695192803));
    }

    /**
     * Handles any result code other than -1 (Activity.RESULT_OK), including a cancelled
     * FingerActivity. An int and a string are read from the result bundle under two keys.
     * callback.onResult receives the prefix followed by the int, with the string as the second
     * argument, and nothing is navigated.
     */
    private void handleErrorResult(int requestCode, Intent data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed2(-444585766, new byte[]{},
                        2090036526));
        Bundle responseBundle = (Bundle) data.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(1554588259, 1788904777, -120490537, -1994046489,
                                new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(data,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        String codeKey = StringCipher.decryptBytesSeed1(new byte[]{}, 448400409, -2143863575);
        Class bundleClass = responseBundle.getClass();
        String getIntName = StringCipher.decryptBytesSeed9(-359159880, new byte[]{}, 1942481533, -370104031, 1052183097);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        Method getParamMethod = bundleClass.getMethod(getIntName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = codeKey;
        int errorCode = (Integer) getParamMethod.invoke(responseBundle, args);
        String messageKey = StringCipher.decryptBytesSeed8(new byte[]{}, 150709765,
                694393630, 1715240141, -43745955);
        Class bundleClass1 = responseBundle.getClass();
        String getStringName = StringCipher.decryptBytesSeed8(new byte[]{}, 1475906098, 527315206, -475585482,
                61921313);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod = bundleClass1.getMethod(getStringName, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = messageKey;
        String errorMessage = (String) getStringMethod.invoke(responseBundle, args1);
        // callback must have been set by an earlier handle method; a null callback throws here and
        // reaches onActivityResult's rethrow.
        OperationCallback operationCallback = this.callback;
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), String.class).invoke(builder, prefix);
        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), int.class).invoke(builder1, errorCode);
        operationCallback.onResult((String) builder2.getClass()
                .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596, 1759962034,
                        -1471172048)).invoke(builder2), errorMessage);
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed2(1668140973, new byte[]{},
                        1293843492));
    }

    /**
     * Static check that needs no singleton. It builds a new FidoUtil for the context, walks the
     * list it returns, and answers true on the first element whose reflective short value is 2. A
     * null list, an empty list or no match gives false. Each element is cast to Short, so a list
     * of another type throws ClassCastException.
     */
    public static boolean hasFidoAuthenticator(Context context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        FidoUtil util = new FidoUtil(context);
        List authenticators = (List) util.getClass()
                .getMethod(StringCipher.decryptBytesSeed5(911427122,
                                new byte[]{}, 289817150, 1300535724),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(util,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        if (authenticators != null) {
            Iterator iter = (Iterator) authenticators.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-138036223, 1725002923, -1806772836,
                                    new byte[]{}, -2119609801),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(authenticators,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
            while ((Boolean) iter.getClass()
                    .getMethod(StringCipher.decryptBytesSeed6(-981200262, 194667893, new byte[]{}, -1821229299),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(iter,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])) {
                Short authenticatorType = (Short) iter.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -115559613, 1059727972),
                                new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1
                                        : 0])
                        .invoke(iter,
                                new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1
                                        : 0]);
                // Example: elements yielding 1, 2 and 4 return true at the second element, and the
                // third is never inspected.
                if (((Short) authenticatorType.getClass()
                        .getMethod(StringCipher.decryptBytesSeed9(733167257, new byte[]{},
                                        967730591, 185886123, 542262543),
                                new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1
                                        : 0])
                        .invoke(authenticatorType,
                                new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1
                                        : 0])).shortValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls one two-argument fidoUtil method with the given string and an int chosen from the
     * KEY_MESSAGE parameter. A message matching REGISTER_PATTERN sends 3 or 2, chosen by a parsed
     * flag; one matching AUTH_PATTERN sends 8; anything else returns without a call. The Boolean
     * result is unboxed and discarded. restoreState passes pinCode here, while the three Fido
     * request methods pass a fresh buildKeyString.
     */
    private void applyAuthState(String pinCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String, String> params = this.parameters;
        String messageKey = FidoKeys.KEY_MESSAGE;
        Class paramsClass = params.getClass();
        String getName = StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = Object.class;
        Method getMethod = paramsClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = messageKey;
        String message = (String) getMethod.invoke(params, args);
        String registerPattern = FidoKeys.PATTERNS.REGISTER_PATTERN.toString();
        Class patternClass = registerPattern.getClass();
        String equalsName = StringCipher.decryptBytesSeed12(1913435018, -838724644, -1363916704, -1778217681, new byte[]{});
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = patternClass.getMethod(equalsName, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = message;
        FidoUtil util;
        Method stateMethod;
        Object[] stateArgs;
        if ((Boolean) equalsMethod.invoke(registerPattern, args1)) {
            util = this.fidoUtil;
            int state = Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3 : 2;
            Class utilClass = util.getClass();
            String stateName = StringCipher.decryptBytesSeed4(new byte[]{}, -565557575, -137516217, 2078088649);
            // The array length is chosen by the same parsed flag as the state value, but slots 0
            // and 1 are filled with literal indices, so the lookup relies on a two-slot array.
            Class[] stateTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) <= 3
                    ? 2 : 3];
            stateTypes[0] = String.class;
            stateTypes[1] = int.class;
            stateMethod = utilClass.getMethod(stateName, stateTypes);
            stateArgs = new Object[]{pinCode, state};
        } else {
            String authPattern = FidoKeys.PATTERNS.AUTH_PATTERN.toString();
            if (!(Boolean) authPattern.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(1913435018, -838724644, -1363916704, -1778217681,
                            new byte[]{}), Object.class).invoke(authPattern, message)) {
                return;
            }
            util = this.fidoUtil;
            stateMethod = util.getClass()
                    .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -565557575, -137516217, 2078088649), String.class, int.class);
            stateArgs = new Object[]{pinCode, 8};
        }
        ((Boolean) stateMethod.invoke(util, stateArgs)).booleanValue();
    }

    /**
     * Launches FingerActivity for a result and uses requestCode as the activity request code and
     * under two extra names. The extras carry an int from the CCFido instance and the key string
     * from buildKeyString. On API 28 and later they also carry a false flag plus the biometric
     * title, description and cancel texts. notifyStart runs just before the launch.
     */
    private void startFingerActivity(int requestCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed4(new byte[]{}, 2097408472, -662141872, -1350152276));
        Intent intent = new Intent(this.activity, FingerActivity.class);
        String keyModeExtra = StringCipher.decryptBytesSeed2(-422439685, new byte[]{},
                -368491910);
        // CCFido comes from a static method on a class loaded by name; the int it returns becomes
        // the first extra.
        CCFido ccFido = (CCFido) Class.forName(StringCipher.decryptBytesSeed2(-824718607,
                        new byte[]{}, -244994519))
                .getMethod(StringCipher.decryptBytesSeed3(1032859733, -1445420840,
                                new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        int keyMode = (Integer) ccFido.getClass()
                .getMethod(StringCipher.decryptBytesSeed10(-245947860, -1888338875,
                                new byte[]{}, 1782752311, -1745281960),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(ccFido,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        Class intentClass = intent.getClass();
        String putExtraName = StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528, -1436330901);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = int.class;
        Method putExtraMethod = intentClass.getMethod(putExtraName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) <= 3 ? 2
                : 3];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = keyModeExtra;
        args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = keyMode;
        putExtraMethod.invoke(intent, args);
        String keyStringExtra = StringCipher.decryptBytesSeed11(-1433872534, 2124464586, -275109838, new byte[]{});
        // buildKeyString reads pinCode and the KEY_MESSAGE parameter at launch time, so both must
        // hold their current values before FingerActivity starts.
        String keyString = buildKeyString();
        intent.getClass()
                .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528,
                        -1436330901), String.class, String.class).invoke(intent, keyStringExtra, keyString);
        String operationExtra = StringCipher.decryptBytesSeed7(-1469372825, 761677867, -1477160111, new byte[]{}, 432062110);
        intent.getClass()
                .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528,
                        -1436330901), String.class, int.class).invoke(intent, operationExtra, requestCode);
        String operationExtraAlt = StringCipher.decryptBytesSeed9(699511379, new byte[]{}, -2112588427, -1386261241,
                -852696297);
        intent.getClass()
                .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528,
                        -1436330901), String.class, int.class).invoke(intent, operationExtraAlt, requestCode);
        // Below API 28 these four extras are left out entirely, and FingerActivity receives only
        // the key mode, key string and the two request-code extras.
        if (Build.VERSION.SDK_INT >= 28) {
            String flagExtra = StringCipher.decryptBytesSeed6(748696070, -210786584,
                    new byte[]{}, 1751576918);
            intent.getClass()
                    .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528,
                            -1436330901), String.class, boolean.class).invoke(intent, flagExtra, false);
            String titleExtra = StringCipher.decryptBytesSeed8(new byte[]{}, -470282286, -292603080, 815648634, 706227736);
            String title = this.activity.getString(R.string.biometric_title);
            intent.getClass()
                    .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528,
                            -1436330901), String.class, String.class).invoke(intent, titleExtra, title);
            String descriptionExtra = StringCipher.decryptBytesSeed11(-709322868, -1038770196, -755083637,
                    new byte[]{});
            String description = this.activity.getString(R.string.biometric_description);
            intent.getClass()
                    .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528,
                            -1436330901), String.class, String.class).invoke(intent, descriptionExtra, description);
            String cancelExtra = StringCipher.decryptBytesSeed11(-949947306, -53735925, 357246403,
                    new byte[]{});
            String cancel = this.activity.getString(R.string.biometric_cancel);
            intent.getClass()
                    .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, -1259417621, -764712528,
                            -1436330901), String.class, String.class).invoke(intent, cancelExtra, cancel);
        }
        notifyStart();
        // When the activity forwards the result, onActivityResult sees this same code, and
        // isFidoOperation decides whether it is handled.
        this.activity.startActivityForResult(intent, requestCode);
    }

    private void onRequestDone(int requestCode) {}

    @Override
    public void callAction(int operation, FidoResult result) {}

    /**
     * Registration entry point. After the common gate, it calls one of two fidoUtil methods with
     * the key string and an int, chosen by comparing the static mode with a parsed flag, and
     * ignores their Boolean. When the static mode is 1 it also loads a certificate: it decodes and
     * decrypts a password from parameters, verifies it for the certificate with id KEY_ID, and on
     * success hands certificate, private key and password bytes to fidoUtil. Finally,
     * handleRegisterResponse runs if a fingerprint is enrolled.
     */
    @Override
    public void handleSuccess(OperationCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed10(394936594, -1836294292, new byte[]{},
                        1948316221, 1219013033));
        this.callback = callback;
        // Initialization is repeated on every entry, so fido and fidoUtil are rebuilt for the
        // current activity whenever the permission check passes.
        checkPermissionsAndInit();
        // canProceed runs before the enrollment check, so access and PIN failures show their own
        // dialogs, and the fingerprint dialog appears only after both pass.
        if (canProceed() && checkFingerprintEnrolled(Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0)) {
            this.operationType = Constants.OperationType.REQ_REGISTRATION;
            Object registered;
            if (((Integer) Class.forName(StringCipher.decryptBytesSeed8(new byte[]{}, 1059137787, -505243035, 713768093, -821448371))
                    .getMethod(StringCipher.decryptBytesSeed2(842159171, new byte[]{},
                                    158931349),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]))
                    .intValue() == (Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0)) {
                FidoUtil util = this.fidoUtil;
                String keyString = buildKeyString();
                int mode = Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0;
                Class utilClass = util.getClass();
                String registerName = StringCipher.decryptBytesSeed7(-1141474395, -1341420514, 80357258,
                        new byte[]{}, 1624230827);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3
                        ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = int.class;
                Method registerMethod = utilClass.getMethod(registerName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868))
                        <= 3 ? 2 : 3];
                args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = keyString;
                args[1] = mode;
                registered = registerMethod.invoke(util, args);
            } else {
                FidoUtil util = this.fidoUtil;
                String keyString = buildKeyString();
                registered = util.getClass()
                        .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 74459483, -232548804, -851538872,
                                318891537), String.class, int.class).invoke(util, keyString, 0);
            }
            ((Boolean) registered).booleanValue();
            // This test compares the static mode with the literal 1, unlike the branch above, so
            // whether the certificate step runs depends only on the mode value.
            if (((Integer) Class.forName(StringCipher.decryptBytesSeed8(new byte[]{}, 1059137787, -505243035, 713768093, -821448371))
                    .getMethod(StringCipher.decryptBytesSeed2(842159171, new byte[]{},
                            158931349)).invoke(null)).intValue() == 1) {
                try {
                    CertManager2 certManager = CertManager2.getInstance(this.activity);
                    // A non-numeric KEY_ID throws NumberFormatException, which the catch below
                    // logs. The method then continues to the enrollment check without a
                    // certificate.
                    int certId = Integer.parseInt(this.parameters.get(FidoKeys.KEY_ID));
                    // The encrypted password parameter is URL-decoded with a charset name from
                    // StringCipher, then decrypted through NFilterUtils into a new String.
                    String encrypted = URLDecoder.decode(this.parameters.get(StringCipher.decryptBytesSeed8(new byte[]{}, 1134396918,
                                    767618007, -1217903016, 1884938308)),
                            StringCipher.decryptBytesSeed11(195685013, 2023823990, 257838781, new byte[]{}));
                    WeakReference<String> reference = new WeakReference<>(new String(NFilterUtils.getInstance().decrypt(encrypted)));
                    String certPassword = reference.get();
                    AppLog.logDebugTagged(TAG,
                            StringCipher.decryptBytesSeed1(new byte[]{}, -1159505952, -685619134)
                                    + StringCipher.decryptBytesSeed7(577360937, 1367522300, -368607168,
                                    new byte[]{}, 1350702520) + certId);
                    boolean verified = certManager.verifySignature(certId, certPassword,
                            StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342));
                    // After verification, the weak reference is cleared and a garbage collection
                    // is requested; the local certPassword is still used below for the certificate
                    // bundle and setCertificate.
                    reference.clear();
                    System.gc();
                    // A failed verification builds an error JSON object, wraps it in a
                    // WebinterfaceResult error callback for callbackId, loads the script into
                    // webView and returns. Neither the certificate load nor handleRegisterResponse
                    // is reached, and callback is not invoked.
                    if (!verified) {
                        try {
                            JSONObject data = new JSONObject();
                            data.put(FidoKeys.KEY_ERROR_CODE, StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772));
                            data.put(StringCipher.decryptBytesSeed8(new byte[]{}, -1524852205, 1552216411,
                                            -1180866542, -224700225),
                                    StringCipher.decryptBytesSeed8(new byte[]{}, 1134396918, 767618007, -1217903016,
                                            1884938308));
                            String script = StringCipher.decryptBytesSeed7(1646592977, 1698133429, 1144582873,
                                    new byte[]{}, -1695609534)
                                    + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, data)
                                    .toErrorCallbackString(this.callbackId);
                            this.webView.loadUrl(script);
                        } catch (JSONException e) {
                            AppLog.printException(e);
                        }
                        return;
                    }
                    // The certificate bundle yields two byte arrays under two keys. setCertificate
                    // receives them with the password's bytes in the platform default charset,
                    // since getBytes takes no argument.
                    Bundle certBundle = certManager.getCertBundle(certId, certPassword);
                    byte[] certificate = certBundle.getByteArray(StringCipher.decryptBytesSeed12(-1008770849, -1264993677, -440351524, 1796096252,
                            new byte[]{}));
                    byte[] privateKey = certBundle.getByteArray(StringCipher.decryptBytesSeed7(-328288481, 346679616, 1095246585,
                            new byte[]{}, -476128696));
                    this.fidoUtil.setCertificate(certificate, privateKey, certPassword.getBytes());
                } catch (Exception e) {
                    AppLog.printException(e);
                }
            }
            // ensureFingerprintEnrolled asks fidoUtil again; with no fingerprint enrolled it shows
            // the registration prompt instead of calling Fido.
            if (ensureFingerprintEnrolled()) {
                handleRegisterResponse();
            }
        }
    }

    /**
     * Authentication entry point. The gate and the fidoUtil call with the key string match
     * handleSuccess, but there is no certificate step. When parameters report KEY_MESSAGE_ALT, its
     * value is URL-decoded into requestData and sent through handleAuthWithData; otherwise
     * handleAuthFlowFailure from the supertype runs.
     */
    @Override
    public void handleFailure(OperationCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed7(-909153505, 860847498, -1105782088,
                        new byte[]{}, -1223230431));
        this.callback = callback;
        checkPermissionsAndInit();
        if (canProceed() && checkFingerprintEnrolled(Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1)) {
            this.operationType = Constants.OperationType.REQ_AUTHENTICATION;
            Object authenticated;
            if (((Integer) Class.forName(StringCipher.decryptBytesSeed8(new byte[]{}, 1059137787, -505243035, 713768093, -821448371))
                    .getMethod(StringCipher.decryptBytesSeed2(842159171, new byte[]{},
                                    158931349),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]))
                    .intValue() == (Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0)) {
                FidoUtil util = this.fidoUtil;
                String keyString = buildKeyString();
                int mode = Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0;
                Class utilClass = util.getClass();
                String registerName = StringCipher.decryptBytesSeed7(-1141474395, -1341420514, 80357258,
                        new byte[]{}, 1624230827);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3
                        ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = int.class;
                Method registerMethod = utilClass.getMethod(registerName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868))
                        > 3 ? 3 : 2];
                args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = keyString;
                args[1] = mode;
                authenticated = registerMethod.invoke(util, args);
            } else {
                FidoUtil util = this.fidoUtil;
                String keyString = buildKeyString();
                authenticated = util.getClass()
                        .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 74459483, -232548804, -851538872,
                                318891537), String.class, int.class).invoke(util, keyString, 0);
            }
            ((Boolean) authenticated).booleanValue();
            HashMap params = this.parameters;
            String messageAltKey = FidoKeys.KEY_MESSAGE_ALT;
            // The presence test is a reflectively named Boolean call on parameters with
            // KEY_MESSAGE_ALT as argument. The value is read and decoded only when the test
            // passes.
            if ((Boolean) params.getClass()
                    .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 920125872,
                            -1035825894), Object.class).invoke(params, messageAltKey)) {
                HashMap<String, String> params1 = this.parameters;
                String messageAltKey1 = FidoKeys.KEY_MESSAGE_ALT;
                this.requestData = (String) params1.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class)
                        .invoke(params1, messageAltKey1);
                // If the charset is rejected, the exception is logged and requestData keeps the
                // undecoded value, which handleAuthWithData still sends.
                try {
                    this.requestData = new String(URLDecoder.decode(this.requestData,
                            StringCipher.decryptBytesSeed11(195685013, 2023823990, 257838781, new byte[]{})));
                } catch (UnsupportedEncodingException e) {
                    AppLog.printException(e);
                }
                handleAuthWithData();
            } else {
                handleAuthFlowFailure();
            }
        }
    }

    /**
     * Transaction-confirmation entry point. After the common gate, it URL-decodes token. When the
     * KEY_TOKEN parameter matches an expected cipher string, it cuts token down with an index and
     * a replacement before handleAuthResponse sends it. The whole body sits in one try, so any
     * failure, including a null token, leaves through rethrow.
     */
    @Override
    public void handleError(OperationCallback callback) {
        try {
            AppLog.logDebugTagged(TAG,
                    StringCipher.decryptBytesSeed11(170529638, -2116409408, 1026722856,
                            new byte[]{}));
            this.callback = callback;
            checkPermissionsAndInit();
            if (canProceed() && checkFingerprintEnrolled(Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1)) {
                this.operationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
                try {
                    // A rejected charset leaves token undecoded, because the catch only logs. The
                    // decoded token is logged between two cipher strings.
                    this.token = new String(URLDecoder.decode(this.token,
                            StringCipher.decryptBytesSeed11(195685013, 2023823990, 257838781, new byte[]{})));
                    AppLog.logDebugTagged(TAG,
                            StringCipher.decryptBytesSeed7(1104619840, 1294509911, -620423543,
                                    new byte[]{}, -748657290) + this.token
                                    + StringCipher.decryptBytesSeed4(new byte[]{}, -289344169, 731855905, -384199365));
                } catch (UnsupportedEncodingException e) {
                    AppLog.printException(e);
                }
                String expectedType = StringCipher.decryptBytesSeed4(new byte[]{}, -527302030, -769128766, -1703136392);
                HashMap<String, String> params = this.parameters;
                String tokenKey = FidoKeys.KEY_TOKEN;
                Class paramsClass = params.getClass();
                String getName = StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = Object.class;
                Method getMethod = paramsClass.getMethod(getName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = tokenKey;
                String tokenType = (String) getMethod.invoke(params, args);
                Class typeClass = expectedType.getClass();
                String equalsName = StringCipher.decryptBytesSeed7(-221059244, -1261321928, -1436161830,
                        new byte[]{},
                        -247045326);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
                Method equalsMethod = typeClass.getMethod(equalsName, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = tokenType;
                // The expected cipher string is the receiver and the KEY_TOKEN value is the
                // argument, so the trimming runs only when that reflective Boolean comparison
                // succeeds.
                if ((Boolean) equalsMethod.invoke(expectedType, args1)) {
                    // token is trimmed in two steps. An int is found for a marker string inside
                    // it, and a method taking that int produces the new token. A two-CharSequence
                    // call then swaps the marker for a second cipher string. Both references to
                    // the old token are taken before the first reassignment, so the original value
                    // feeds the index and the first call.
                    String original = this.token;
                    String current = this.token;
                    String marker = StringCipher.decryptBytesSeed10(-1112881475, -1238236120, new byte[]{}, 371478118,
                            1136794892);
                    Class tokenClass = current.getClass();
                    String indexName = StringCipher.decryptBytesSeed10(-1844333510, 1730204308, new byte[]{}, 1328410122,
                            -2067382187);
                    Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
                    indexTypes[0] = String.class;
                    int index = (Integer) tokenClass.getMethod(indexName, indexTypes).invoke(current, marker);
                    this.token = (String) original.getClass()
                            .getMethod(StringCipher.decryptBytesSeed4(new byte[]{}, 1650643230,
                                    53280287, -956321691), int.class).invoke(original, index);
                    String trimmed = this.token;
                    String target = StringCipher.decryptBytesSeed10(-1112881475, -1238236120, new byte[]{}, 371478118,
                            1136794892);
                    String replacement = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
                    this.token = (String) trimmed.getClass()
                            .getMethod(StringCipher.decryptBytesSeed6(-216107745, 1420450759, new byte[]{},
                                    -55880428), CharSequence.class, CharSequence.class).invoke(trimmed, target, replacement);
                }
                // handleAuthResponse runs whether or not token was trimmed, and sends whatever
                // token holds at this point.
                handleAuthResponse();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cancellation entry point. It stores callback and, when verifyAccess passes, posts a
     * ResultIntentRunnable holding this handler to a new Handler with a delay of 1000 ms; the
     * returned Boolean is discarded. Handler's no-argument constructor binds to the calling
     * thread's Looper, so this must be called on a thread that has one, such as the main thread.
     */
    @Override
    public void handleCancel(OperationCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed10(1145134179, 1716713297,
                        new byte[]{}, 1495036104, -1147138764));
        this.callback = callback;
        if (!verifyAccess()) {
            return;
        }
        Handler handler = new Handler();
        ResultIntentRunnable runnable = new ResultIntentRunnable(this);
        Class handlerClass = handler.getClass();
        String postDelayedName = StringCipher.decryptBytesSeed9(-1553742401, new byte[]{}, -55114493,
                1934830418, 2063684711);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = Runnable.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = long.class;
        Method postDelayedMethod = handlerClass.getMethod(postDelayedName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2
                : 1];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = runnable;
        args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) <= 0 ? 0 : 1] = 1000L;
        ((Boolean) postDelayedMethod.invoke(handler, args)).booleanValue();
    }

    /**
     * Replays a saved message to Fido when a boolean flag in savedInstanceState is set. The
     * message comes from the application's extras JSON and the type string from the saved state.
     * Types equal to the strings handleRegisterResponse, handleAuthResponse or handleAuthWithData
     * pass to buildCallback go to requestMessageResultParsing with authHandler, followed by
     * applyAuthState(pinCode). Types equal to handleRegisterResult's two callback names, or one
     * further name, go to responseMessageResultParsing with registerHandler. Other types do
     * nothing.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed9(1375543984, new byte[]{},
                        -970502263, 735787543, 601007104));
        String flagKey = StringCipher.decryptBytesSeed9(-1219283611, new byte[]{}, 939341073,
                2061342447, 395418101);
        Class bundleClass = savedInstanceState.getClass();
        String getBooleanName = StringCipher.decryptBytesSeed1(new byte[]{}, -226032085, -2078840599);
        int secondIndex = 1;
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        Method getBooleanMethod = bundleClass.getMethod(getBooleanName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = flagKey;
        if ((Boolean) getBooleanMethod.invoke(savedInstanceState, args)) {
            // The application context must be a CommonApplication or the cast fails. The message
            // sits two levels deep along a two-key path and is read as a string under one more
            // key.
            JSONObject extras = ((CommonApplication) this.activity.getApplicationContext()).getExtras();
            try {
                String[] path = new String[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868))
                        > 3 ? 3 : 2];
                path[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = StringCipher.decryptBytesSeed5(-1405838095,
                        new byte[]{}, -29027200, 1670455037);
                path[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) <= 0 ? 0 : secondIndex] = StringCipher.decryptBytesSeed2(814240891,
                        new byte[]{}, 2107164515);
                String message = JsonUtil.getNestedObject(extras, path)
                        .getString(StringCipher.decryptBytesSeed6(917414701, -593131243,
                                new byte[]{}, -577752171));
                // The type is read under the same key expression startFingerActivity uses for its
                // second request-code extra. A missing value is null, and the first equals call
                // then throws NullPointerException, which the multi-catch logs.
                String type = savedInstanceState.getString(StringCipher.decryptBytesSeed9(699511379,
                        new byte[]{}, -2112588427, -1386261241, -852696297));
                if (!type.equals(StringCipher.decryptBytesSeed7(-499363193, 539566018, 798142214,
                        new byte[]{}, 503705709)) && !type.equals(StringCipher.decryptBytesSeed5(-1628181189,
                        new byte[]{}, 607480825,
                        -2119886466)) && !type.equals(StringCipher.decryptBytesSeed8(new byte[]{},
                        1735772708, -242862194, 483932095, 1822839265))) {
                    if (type.equals(StringCipher.decryptBytesSeed5(-2015410806,
                            new byte[]{}, -923232890, 1805279267)) || type.equals(StringCipher.decryptBytesSeed9(-54032720,
                            new byte[]{}, -1631528540, 1888146740, 541681170))
                            || type.equals(StringCipher.decryptBytesSeed8(new byte[]{}, 1357519770, -127662979, 1688505122, 528343932))) {
                        this.fido.responseMessageResultParsing(message, this.operationType, this.registerHandler);
                    }
                } else {
                    this.fido.requestMessageResultParsing(message, this.operationType, this.authHandler, null);
                    applyAuthState(this.pinCode);
                }
            } catch (JSONException | NullPointerException e) {
                // A missing JSON path or a null type is only logged, so the saved message is not
                // replayed and no callback fires.
                AppLog.printException(e);
            }
        }
    }

    /**
     * Entry for activity results forwarded to this handler. Request codes that fail
     * isFidoOperation, and null data, return at once. Otherwise it copies a biometric flag from
     * the result bundle into a field, plus the stage and screen mode when they are non-zero. It
     * then sends RESULT_OK (-1) to handleRegisterResult and every other code to handleErrorResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            AppLog.logDebugTagged(TAG,
                    StringCipher.decryptBytesSeed11(979223947, -442691940, 1758615232,
                            new byte[]{}));
            if (!isFidoOperation(requestCode)) {
                return;
            }
            if (data == null) {
                return;
            }
            Bundle resultBundle = (Bundle) data.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(1554588259, 1788904777, -120490537, -1994046489,
                                    new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(data,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
            String flagKey = StringCipher.decryptBytesSeed11(961742415, -74438723, 1712123040, new byte[]{});
            boolean defaultFlag = Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1;
            Class bundleClass = resultBundle.getClass();
            String getBooleanName = StringCipher.decryptBytesSeed1(new byte[]{}, -226032085, -2078840599);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2
                    : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = boolean.class;
            Method getBooleanMethod = bundleClass.getMethod(getBooleanName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1
                    ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = flagKey;
            args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = defaultFlag;
            this.biometricFlag = (Boolean) getBooleanMethod.invoke(resultBundle, args);
            String stageKey = StringCipher.decryptBytesSeed12(730514887, -204881417, -470266219, 915141805,
                    new byte[]{});
            Class bundleClass1 = resultBundle.getClass();
            String getIntName = StringCipher.decryptBytesSeed9(-359159880, new byte[]{}, 1942481533, -370104031, 1052183097);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
            paramTypes1[0] = String.class;
            // A zero value leaves authStage unchanged. A non-zero value is read again through a
            // two-argument call with default 0 and stored, so the stored value is the one just
            // tested.
            if (((Integer) bundleClass1.getMethod(getIntName, paramTypes1).invoke(resultBundle, stageKey)).intValue() != 0) {
                String stageKey1 = StringCipher.decryptBytesSeed12(730514887, -204881417, -470266219, 915141805,
                        new byte[]{});
                this.authStage = (Integer) resultBundle.getClass()
                        .getMethod(StringCipher.decryptBytesSeed9(-359159880, new byte[]{}, 1942481533, -370104031,
                                1052183097), String.class, int.class).invoke(resultBundle, stageKey1, 0);
            }
            String modeKey = StringCipher.decryptBytesSeed3(512698086, -163411114,
                    new byte[]{});
            // screenMode follows the same rule: only a non-zero value replaces the current one.
            if (((Integer) resultBundle.getClass()
                    .getMethod(StringCipher.decryptBytesSeed9(-359159880, new byte[]{}, 1942481533, -370104031,
                            1052183097), String.class).invoke(resultBundle, modeKey)).intValue() != 0) {
                String modeKey1 = StringCipher.decryptBytesSeed3(512698086, -163411114,
                        new byte[]{});
                this.screenMode = (Integer) resultBundle.getClass()
                        .getMethod(StringCipher.decryptBytesSeed9(-359159880, new byte[]{}, 1942481533, -370104031,
                                1052183097), String.class, int.class).invoke(resultBundle, modeKey1, 0);
            }
            // -1 is Activity.RESULT_OK; RESULT_CANCELED (0) and any custom result code take the
            // error path.
            if (resultCode != -1) {
                handleErrorResult(requestCode, data);
            } else {
                handleRegisterResult(requestCode, data);
            }
        } catch (Throwable thrown) {
            // Every failure in this method, including a ClassCastException from the result
            // handlers, leaves through rethrow.
            throw rethrow(thrown);
        }
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * Builds an array of permission entries from cipher strings and hands it to PermissionHelper;
     * only a true result from checkPermissions runs initialize. On false nothing is rebuilt, and
     * the calling handle method still goes on to canProceed with the Fido objects from any earlier
     * initialize.
     */
    public void checkPermissionsAndInit() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        CommonActivity activity = this.activity;
        String[] entries = new String[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 4 ? 4 : 3];
        entries[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = StringCipher.decryptBytesSeed2(1524025257,
                new byte[]{}, -557005054);
        entries[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = StringCipher.decryptBytesSeed4(new byte[]{}, 459700727, 1764518024,
                -1905904464);
        entries[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) <= 3 ? 2 : 3] = StringCipher.decryptBytesSeed3(-1498635366,
                209262081,
                new byte[]{});
        if (new PermissionHelper(activity, entries)
                .checkPermissions(null, StringCipher.decryptBytesSeed11(-1125806759, 724395809, -1942376626, new byte[]{}),
                        null, null)) {
            initialize();
        }
    }

    /**
     * refreshFidoSupport runs first so fidoSupported is current. verifyAccess and verifyStoredPin
     * are joined with &&, so the PIN check and any dialog it shows happen only after access
     * passes. The method then returns one of two parsed flags rather than the combined boolean
     * itself.
     */
    public boolean canProceed() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        refreshFidoSupport();
        return verifyAccess() && verifyStoredPin() ? Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0
                : Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1;
    }

    /**
     * Writes four string pairs into an outgoing Bundle: pinCode under one key, a registered
     * marker, the KEY_MESSAGE parameter, and a fixed final pair. handleRegisterResponse,
     * handleAuthResponse and handleAuthWithData call it after copying the Fido fields and before
     * turning the bundle into a query string.
     */
    public void putAuthParams(Bundle bundle, boolean registeredUser) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String pinKey = StringCipher.decryptBytesSeed11(1227271754, 917976632, 520541813,
                new byte[]{});
        String pinCode = this.pinCode;
        Class bundleClass = bundle.getClass();
        String putStringName = StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
        Method putStringMethod = bundleClass.getMethod(putStringName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3
                : 2];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = pinKey;
        args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = pinCode;
        putStringMethod.invoke(bundle, args);
        String registeredKey = StringCipher.decryptBytesSeed2(-317489963, new byte[]{}, 341338113);
        // The registered marker is one of the two cipher strings that the class elsewhere parses
        // as its numeric flags, chosen by registeredUser.
        String registeredValue = registeredUser ? StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)
                : StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772);
        Class bundleClass1 = bundle.getClass();
        String putStringName1 = StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2
                : 1];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
        Method putStringMethod1 = bundleClass1.getMethod(putStringName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3
                : 2];
        args1[0] = registeredKey;
        args1[1] = registeredValue;
        putStringMethod1.invoke(bundle, args1);
        String messageKey = StringCipher.decryptBytesSeed6(1615813768, 607777546,
                new byte[]{},
                -132986603);
        HashMap<String, String> params = this.parameters;
        String messageParam = FidoKeys.KEY_MESSAGE;
        String message = (String) params.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class).invoke(params, messageParam);
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, messageKey, message);
        String lastKeyName = StringCipher.decryptBytesSeed6(-1184284066, -695255229,
                new byte[]{}, 1331244420);
        String lastKeyValue = StringCipher.decryptBytesSeed11(669660527, -1110411703, -95018335, new byte[]{});
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, lastKeyName, lastKeyValue);
    }

    /**
     * Writes the same first three pairs as putAuthParams, then a secure setting from AppInfo, a
     * fixed pair, the FIDO_REGION preference, a device setting from AppInfo, another fixed pair
     * and the same final pair. The given bundle is changed in place and returned, so
     * handleRegisterResult can pass the call straight to RequestUtil.bundleToQuery.
     */
    public Bundle buildPaymentBundle(Bundle bundle, boolean registeredUser) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String pinKey = StringCipher.decryptBytesSeed11(1227271754, 917976632, 520541813,
                new byte[]{});
        String pinCode = this.pinCode;
        Class bundleClass = bundle.getClass();
        String putStringName = StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
        Method putStringMethod = bundleClass.getMethod(putStringName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2
                : 1];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = pinKey;
        args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = pinCode;
        putStringMethod.invoke(bundle, args);
        String registeredKey = StringCipher.decryptBytesSeed2(-317489963, new byte[]{}, 341338113);
        String registeredValue = registeredUser ? StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)
                : StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772);
        Class bundleClass1 = bundle.getClass();
        String putStringName1 = StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3
                : 2];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
        Method putStringMethod1 = bundleClass1.getMethod(putStringName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3
                : 2];
        args1[0] = registeredKey;
        args1[1] = registeredValue;
        putStringMethod1.invoke(bundle, args1);
        String messageKey = StringCipher.decryptBytesSeed6(1615813768, 607777546,
                new byte[]{},
                -132986603);
        HashMap<String, String> params = this.parameters;
        String messageParam = FidoKeys.KEY_MESSAGE;
        String message = (String) params.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class).invoke(params, messageParam);
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, messageKey, message);
        String secureSettingKey = StringCipher.decryptBytesSeed8(new byte[]{}, -1033412862, -781147502, -1437845120, 1363897293);
        String secureSetting = AppInfo.readSecureSetting(this.activity);
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, secureSettingKey, secureSetting);
        String fixedKey = StringCipher.decryptBytesSeed8(new byte[]{}, 2119885412, 1818987095, 2131742536, 1834479581);
        String fixedValue = StringCipher.decryptBytesSeed11(152562397, -1402805254, -161864713, new byte[]{});
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, fixedKey, fixedValue);
        String regionKey = StringCipher.decryptBytesSeed1(new byte[]{}, 1366211868, 295532902);
        // The region is read from preferences at call time, so a region saved later is picked up
        // by the next bundle built.
        String region = PreferenceStore.getInstance(this.activity).getString(PreferenceStore.SettingsKey.FIDO_REGION);
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, regionKey, region);
        String deviceSettingKey = StringCipher.decryptBytesSeed12(1431182863, 89806731, -1904607396, 685686112,
                new byte[]{});
        String deviceSetting = AppInfo.readDeviceSetting(this.activity);
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, deviceSettingKey, deviceSetting);
        String fixedKey1 = StringCipher.decryptBytesSeed4(new byte[]{}, 2112576091, -164146492,
                316266346);
        String fixedValue1 = StringCipher.decryptBytesSeed6(-631142895, 1435832985, new byte[]{}, -1028054341);
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, fixedKey1, fixedValue1);
        String lastKeyName = StringCipher.decryptBytesSeed6(-1184284066, -695255229,
                new byte[]{}, 1331244420);
        String lastKeyValue = StringCipher.decryptBytesSeed11(669660527, -1110411703, -95018335, new byte[]{});
        bundle.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438, 216139809),
                        String.class, String.class).invoke(bundle, lastKeyName, lastKeyValue);
        return bundle;
    }

    /**
     * Asks fidoUtil through a reflectively named Boolean call. true returns a flag-derived value
     * at once; false first calls showFingerprintDialog with quickPassAvailable and then returns
     * the other flag-derived value. handleSuccess passes a flag from one cipher expression, and
     * handleFailure and handleError pass one from another, so the dialog shape can differ by entry
     * point.
     */
    public boolean checkFingerprintEnrolled(boolean quickPassAvailable) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FidoUtil util = this.fidoUtil;
        Class utilClass = util.getClass();
        String enrolledName = StringCipher.decryptBytesSeed9(-1506036397,
                new byte[]{}, -1910738687, 286217475, -749732925);
        boolean enrolled = true;
        if ((Boolean) utilClass.getMethod(enrolledName,
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(util,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])) {
            return Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) <= 0 ? false : enrolled;
        }
        showFingerprintDialog(quickPassAvailable);
        return Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) <= 1 ? false : enrolled;
    }

    /**
     * Starts the registration request. Fido receives the key string, a cipher string and
     * operationType. applyAuthState then runs with a fresh key string before the result is
     * checked, so the fidoUtil call happens even when the request fails. A failing code goes to
     * callback.onResult. On success the REG_REQUEST_MSG map from resultSparse is copied into a
     * Bundle, putAuthParams is added, and the native page opens with a callback name that
     * restoreState recognises.
     */
    public void handleRegisterResponse() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed3(-1647502574, -1951108168,
                        new byte[]{}));
        Fido fido = this.fido;
        String keyString = buildKeyString();
        String emptyValue = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
        Constants.OperationType type = this.operationType;
        Class fidoClass = fido.getClass();
        String requestName = StringCipher.decryptBytesSeed6(-1270643970, -1431582953,
                new byte[]{}, -833533704);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 4 ? 4 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3 : 2] = Constants.OperationType.class;
        Method requestMethod = fidoClass.getMethod(requestName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 2 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = keyString;
        args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = emptyValue;
        args[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2 : 1] = type;
        // The parameter array has three slots whose indices come from parsed flags; keyString, the
        // cipher string and operationType must land in the String, String, OperationType order the
        // lookup used.
        FidoResult result = (FidoResult) requestMethod.invoke(fido, args);
        applyAuthState(buildKeyString());
        int errorCode = (Integer) result.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367, -2045005629),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(result,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
        // The code is read twice from the same result, once for this test and once inside the
        // failure branch, through the same reflective name.
        if (errorCode != ((Integer) noError.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(noError)).intValue()) {
            OperationCallback operationCallback = this.callback;
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder, prefix);
            int errorCode1 = (Integer) result.getClass()
                    .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367,
                            -2045005629)).invoke(result);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), int.class).invoke(builder1, errorCode1);
            operationCallback.onResult((String) builder2.getClass()
                            .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596,
                                    1759962034, -1471172048)).invoke(builder2),
                    (String) result.getClass()
                            .getMethod(StringCipher.decryptBytesSeed5(389621165, new byte[]{},
                                    -853582622, 1738181638)).invoke(result));
            return;
        }
        // resultSparse is read as a public field of FidoResult, and the REG_REQUEST_MSG key is
        // turned into its int through a reflective call before the lookup.
        SparseArray resultSparse = result.resultSparse;
        FidoResult.FidoResultKey resultKey = FidoResult.FidoResultKey.REG_REQUEST_MSG;
        int keyValue = (Integer) resultKey.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(resultKey);
        // A missing REG_REQUEST_MSG entry gives null, which still navigates, with a query built
        // only from putAuthParams.
        HashMap paramValue = (HashMap) resultSparse.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), int.class)
                .invoke(resultSparse, keyValue);
        String queryTag = StringCipher.decryptBytesSeed10(56201289, 30884998, new byte[]{}, 293642618, 296803681);
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytesSeed5(779621549, new byte[]{}, 630196356,
                -123218202);
        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), String.class).invoke(builder, prefix);
        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), Object.class).invoke(builder1, paramValue);
        AppLog.logDebugTagged(queryTag,
                (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596, 1759962034,
                                -1471172048)).invoke(builder2));
        Bundle responseBundle = new Bundle();
        if (paramValue != null) {
            Set keysSet = (Set) paramValue.getClass()
                    .getMethod(StringCipher.decryptBytesSeed2(-1941737625, new byte[]{}, 98887058)).invoke(paramValue);
            Iterator iter = (Iterator) keysSet.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-138036223, 1725002923, -1806772836,
                            new byte[]{}, -2119609801)).invoke(keysSet);
            while ((Boolean) iter.getClass()
                    .getMethod(StringCipher.decryptBytesSeed6(-981200262, 194667893, new byte[]{}, -1821229299))
                    .invoke(iter)) {
                String key = (String) iter.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -115559613, 1059727972)).invoke(iter);
                String value = (String) paramValue.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class)
                        .invoke(paramValue, key);
                responseBundle.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438,
                                216139809), String.class, String.class).invoke(responseBundle, key, value);
            }
        }
        // isRegisteredUser needs KEY_REGISTERED in parameters; if the value is missing it throws
        // before notifyEnd and navigation.
        putAuthParams(responseBundle, isRegisteredUser());
        String params = RequestUtil.bundleToQuery(responseBundle);
        notifyEnd();
        this.activity.navigateToNativePage(StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342),
                StringCipher.decryptBytesSeed5(-1556916311, new byte[]{},
                        60026505, -1448062989), params,
                buildCallback(StringCipher.decryptBytesSeed7(-499363193, 539566018, 798142214,
                        new byte[]{}, 503705709)));
    }

    /**
     * Sends the transaction-confirmation request with the key string, a cipher string and token,
     * then runs applyAuthState with a fresh key string. LT_BIO_INFO_HAS_BEEN_CHANGED is tested
     * before NO_ERROR and only shows a dialog, without calling callback. Any other code except
     * NO_ERROR goes to callback.onResult. Success copies the AUTH_REQUEST_MSG map into the query
     * and navigates with its own callback name.
     */
    public void handleAuthResponse() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed4(new byte[]{},
                        -2137389182, 1871757870, -2097088205));
        Fido fido = this.fido;
        String keyString = buildKeyString();
        String emptyValue = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
        String token = this.token;
        Class fidoClass = fido.getClass();
        String requestName = StringCipher.decryptBytesSeed6(-254747944, -1109128385,
                new byte[]{}, -673719224);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 4 ? 4 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3 : 2] = String.class;
        Method requestMethod = fidoClass.getMethod(requestName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 2 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = keyString;
        args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = emptyValue;
        args[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2 : 1] = token;
        FidoResult result = (FidoResult) requestMethod.invoke(fido, args);
        applyAuthState(buildKeyString());
        int errorCode = (Integer) result.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367, -2045005629),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(result,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        FidoErrorDefine.ErrorCode bioChanged = FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED;
        // Example: a result whose code equals the changed-biometric constant logs at info level
        // and shows fido_changed_fingerprint_info, and callback never receives that outcome.
        if (errorCode == ((Integer) bioChanged.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(bioChanged)).intValue()) {
            AppLog.logInfoTagged(TAG,
                    StringCipher.decryptBytesSeed10(1851352312, 411614751,
                            new byte[]{}, -551654438, -1483281579));
            showConfirmDialog(this.activity.getString(R.string.fido_changed_fingerprint_info));
            return;
        }
        int errorCode1 = (Integer) result.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367, -2045005629))
                .invoke(result);
        FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
        if (errorCode1 != ((Integer) noError.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(noError)).intValue()) {
            OperationCallback operationCallback = this.callback;
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder, prefix);
            int errorCode2 = (Integer) result.getClass()
                    .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367,
                            -2045005629)).invoke(result);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), int.class).invoke(builder1, errorCode2);
            operationCallback.onResult((String) builder2.getClass()
                            .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596,
                                    1759962034, -1471172048)).invoke(builder2),
                    (String) result.getClass()
                            .getMethod(StringCipher.decryptBytesSeed5(389621165, new byte[]{},
                                    -853582622, 1738181638)).invoke(result));
            return;
        }
        SparseArray resultSparse = result.resultSparse;
        FidoResult.FidoResultKey resultKey = FidoResult.FidoResultKey.AUTH_REQUEST_MSG;
        int keyValue = (Integer) resultKey.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(resultKey);
        HashMap paramValue = (HashMap) resultSparse.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), int.class)
                .invoke(resultSparse, keyValue);
        Bundle responseBundle = new Bundle();
        if (paramValue != null) {
            Set keysSet = (Set) paramValue.getClass()
                    .getMethod(StringCipher.decryptBytesSeed2(-1941737625, new byte[]{}, 98887058)).invoke(paramValue);
            Iterator iter = (Iterator) keysSet.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-138036223, 1725002923, -1806772836,
                            new byte[]{}, -2119609801)).invoke(keysSet);
            while ((Boolean) iter.getClass()
                    .getMethod(StringCipher.decryptBytesSeed6(-981200262, 194667893, new byte[]{}, -1821229299))
                    .invoke(iter)) {
                String key = (String) iter.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -115559613, 1059727972)).invoke(iter);
                String value = (String) paramValue.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class)
                        .invoke(paramValue, key);
                responseBundle.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438,
                                216139809), String.class, String.class).invoke(responseBundle, key, value);
            }
        }
        putAuthParams(responseBundle, isRegisteredUser());
        String params = RequestUtil.bundleToQuery(responseBundle);
        notifyEnd();
        this.activity.navigateToNativePage(StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342),
                StringCipher.decryptBytesSeed10(1072022752, -167241435,
                        new byte[]{}, 1277924817, 849896096), params,
                buildCallback(StringCipher.decryptBytesSeed5(-1628181189,
                        new byte[]{}, 607480825, -2119886466)));
    }

    /**
     * Uses the same request method and steps as handleAuthResponse, with requestData from
     * handleFailure in place of token. A changed-biometric code shows the dialog. Any other
     * failure returns without a dialog, a callback or navigation. Success logs and copies the
     * AUTH_REQUEST_MSG map, then navigates with a third callback name.
     */
    public void handleAuthWithData() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringCipher.decryptBytesSeed1(new byte[]{}, -2085041657, -698446329));
        Fido fido = this.fido;
        String keyString = buildKeyString();
        String emptyValue = StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
        // requestData must have been set by handleFailure; no other method in this class assigns
        // it.
        String requestData = this.requestData;
        Class fidoClass = fido.getClass();
        String requestName = StringCipher.decryptBytesSeed6(-254747944, -1109128385,
                new byte[]{}, -673719224);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 4 ? 4 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 3 ? 3 : 2] = String.class;
        Method requestMethod = fidoClass.getMethod(requestName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 2 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = keyString;
        args[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = emptyValue;
        args[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2 : 1] = requestData;
        FidoResult result = (FidoResult) requestMethod.invoke(fido, args);
        applyAuthState(buildKeyString());
        int errorCode = (Integer) result.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367, -2045005629),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(result,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
        FidoErrorDefine.ErrorCode bioChanged = FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED;
        if (errorCode == ((Integer) bioChanged.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(bioChanged)).intValue()) {
            AppLog.logInfoTagged(TAG,
                    StringCipher.decryptBytesSeed10(1851352312, 411614751,
                            new byte[]{}, -551654438, -1483281579));
            showConfirmDialog(this.activity.getString(R.string.fido_changed_fingerprint_info));
            return;
        }
        int errorCode1 = (Integer) result.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367, -2045005629))
                .invoke(result);
        FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
        if (errorCode1 != ((Integer) noError.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(noError)).intValue()) {
            return;
        }
        SparseArray resultSparse = result.resultSparse;
        FidoResult.FidoResultKey resultKey = FidoResult.FidoResultKey.AUTH_REQUEST_MSG;
        int keyValue = (Integer) resultKey.getClass()
                .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854, 105308268))
                .invoke(resultKey);
        HashMap paramValue = (HashMap) resultSparse.getClass()
                .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), int.class)
                .invoke(resultSparse, keyValue);
        String queryTag = StringCipher.decryptBytesSeed10(56201289, 30884998, new byte[]{}, 293642618, 296803681);
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytesSeed5(779621549, new byte[]{}, 630196356,
                -123218202);
        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), String.class).invoke(builder, prefix);
        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                        new byte[]{}), Object.class).invoke(builder1, paramValue);
        AppLog.logDebugTagged(queryTag,
                (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596, 1759962034,
                                -1471172048)).invoke(builder2));
        Bundle responseBundle = new Bundle();
        if (paramValue != null) {
            Set keysSet = (Set) paramValue.getClass()
                    .getMethod(StringCipher.decryptBytesSeed2(-1941737625, new byte[]{}, 98887058)).invoke(paramValue);
            Iterator iter = (Iterator) keysSet.getClass()
                    .getMethod(StringCipher.decryptBytesSeed7(-138036223, 1725002923, -1806772836,
                            new byte[]{}, -2119609801)).invoke(keysSet);
            while ((Boolean) iter.getClass()
                    .getMethod(StringCipher.decryptBytesSeed6(-981200262, 194667893, new byte[]{}, -1821229299))
                    .invoke(iter)) {
                String key = (String) iter.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -115559613, 1059727972)).invoke(iter);
                String value = (String) paramValue.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class)
                        .invoke(paramValue, key);
                responseBundle.getClass()
                        .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, -348203438,
                                216139809), String.class, String.class).invoke(responseBundle, key, value);
            }
        }
        putAuthParams(responseBundle, isRegisteredUser());
        String params = RequestUtil.bundleToQuery(responseBundle);
        notifyEnd();
        this.activity.navigateToNativePage(StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342),
                StringCipher.decryptBytesSeed5(-1556916311, new byte[]{},
                        60026505, -1448062989), params,
                buildCallback(StringCipher.decryptBytesSeed8(new byte[]{}, 1735772708, -242862194, 483932095, 1822839265)));
    }

    /**
     * Builds the key that fidoUtil, FingerActivity and the Fido requests receive. It joins
     * pinCode, a separator, the KEY_MESSAGE parameter, a suffix and lastKeyPart, and adds one more
     * tail piece when the static mode equals a parsed flag. Example with pinCode P, message M,
     * separator S, suffix X, last part L and tail T: the mode branch yields PSMXLT and the other
     * branch PSMXL. Each call reads the fields afresh, so two calls agree only if pinCode and
     * parameters are unchanged.
     */
    public String buildKeyString() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringCipher.decryptBytesSeed8(new byte[0], -1684851237, 1195708490, -704663070, -1751370342);
        StringBuilder builder;
        Method appendMethod;
        Object[] appendArgs;
        if (((Integer) Class.forName(StringCipher.decryptBytesSeed8(new byte[]{}, 1059137787, -505243035, 713768093, -821448371))
                .getMethod(StringCipher.decryptBytesSeed2(842159171, new byte[]{},
                                158931349),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]))
                .intValue() == (Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0)) {
            StringBuilder builder1 = new StringBuilder();
            String pinCode = this.pinCode;
            Class builderClass = builder1.getClass();
            String appendName = StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = builderClass.getMethod(appendName, paramTypes);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = pinCode;
            StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, args1);
            String separator = StringCipher.decryptBytesSeed9(1655587192, new byte[]{}, 2063772064, -905960170, -1691655989);
            Class builderClass1 = builder2.getClass();
            String appendName1 = StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133, new byte[]{});
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
            Method appendMethod2 = builderClass1.getMethod(appendName1, paramTypes1);
            Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
            args2[0] = separator;
            StringBuilder builder3 = (StringBuilder) appendMethod2.invoke(builder2, args2);
            HashMap<String, String> params = this.parameters;
            String messageKey = FidoKeys.KEY_MESSAGE;
            String message = (String) params.getClass()
                    .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class).invoke(params, messageKey);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder3, message);
            String suffix = StringCipher.decryptBytesSeed12(-569511594, -56777852, 1916887063, -1255412219, new byte[]{});
            StringBuilder builder5 = (StringBuilder) builder4.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder4, suffix);
            String lastKeyPart = StringCipher.decryptBytesSeed12(1446094347, -912384051, 578540354, 610679544,
                    new byte[]{});
            builder = (StringBuilder) builder5.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder5, lastKeyPart);
            String tail = StringCipher.decryptBytesSeed6(-1625687421, -1434604722, new byte[]{}, 131528507);
            appendMethod = builder.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class);
            appendArgs = new Object[]{tail};
        } else {
            StringBuilder builder1 = new StringBuilder();
            String pinCode = this.pinCode;
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder1, pinCode);
            String separator = StringCipher.decryptBytesSeed9(1655587192, new byte[]{}, 2063772064, -905960170, -1691655989);
            StringBuilder builder3 = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder2, separator);
            HashMap<String, String> params = this.parameters;
            String messageKey = FidoKeys.KEY_MESSAGE;
            String message = (String) params.getClass()
                    .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079), Object.class).invoke(params, messageKey);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder3, message);
            String suffix = StringCipher.decryptBytesSeed12(-569511594, -56777852, 1916887063, -1255412219, new byte[]{});
            builder = (StringBuilder) builder4.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class).invoke(builder4, suffix);
            String lastKeyPart = StringCipher.decryptBytesSeed12(1446094347, -912384051, 578540354, 610679544,
                    new byte[]{});
            appendMethod = builder.getClass()
                    .getMethod(StringCipher.decryptBytesSeed12(-1080024562, 773164806, -154784981, 422840133,
                            new byte[]{}), String.class);
            appendArgs = new Object[]{lastKeyPart};
        }
        // Both branches leave one piece still to append, lastKeyPart in one and the tail in the
        // other, so this single call finishes whichever chain was built.
        StringBuilder keyBuilder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        return (String) keyBuilder.getClass()
                .getMethod(StringCipher.decryptBytesSeed9(-1009778287, new byte[]{}, 1882901596, 1759962034,
                        -1471172048)).invoke(keyBuilder);
    }

    /**
     * Shows a single-button confirm dialog whose message and label come from threshold comparisons
     * of parsed cipher numbers. The click listener receives the Boolean from a reflective call on
     * FidoManager.LOGIN with FidoManager.AUTH_TYPE as its argument.
     */
    public void showAuthFailureDialog(boolean isDeregistration) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String login = FidoManager.LOGIN;
        String authType = FidoManager.AUTH_TYPE;
        Class loginClass = login.getClass();
        String equalsName = StringCipher.decryptBytesSeed12(1913435018, -838724644, -1363916704, -1778217681, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = loginClass.getMethod(equalsName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) <= 1 ? 0 : 1] = authType;
        boolean next = (Boolean) equalsMethod.invoke(login, args);
        String error = this.activity.getString(Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -1049057460, 809413818)) <= 2131755358 ? R.string.fido_finger_fail_too_much
                : R.string.fido_info_text8_no);
        String buttonLabel = this.activity.getString(Integer.parseInt(StringCipher.decryptBytesSeed5(1275659736,
                new byte[]{}, -2136033072, -173181250)) <= 2131755267
                ? R.string.confirm : R.string.confirm3);
        FingerprintRetryClickListener clickListener = new FingerprintRetryClickListener(this, next);
        this.activity.showConfirmDialog(error, buttonLabel, clickListener);
    }

    /**
     * Shows the text in the activity's info dialog, with no listener attached from here.
     */
    public void showMessage(String message) {
        this.activity.showInfoDialog(message);
    }

    /**
     * Replaces fidoSupported with the Boolean returned by a reflectively named fidoUtil call.
     * canProceed calls it first so the field is current before the gate; fidoUtil must already
     * exist.
     */
    public void refreshFidoSupport() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FidoUtil util = this.fidoUtil;
        this.fidoSupported = (Boolean) util.getClass()
                .getMethod(StringCipher.decryptBytesSeed12(-1899365481, 1282665541, 442950714, -2010602947,
                                new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(util,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) <= 1 ? 0 : 1]);
    }

    /**
     * Reads KEY_REGISTERED from parameters and tests it against a cipher string. The Boolean from
     * that test selects which parsed flag is compared; the method returns false when that
     * comparison holds and true otherwise. A missing value throws, because a method is looked up
     * on its class. putAuthParams, buildPaymentBundle, handleRegisterResult and verifyStoredPin
     * depend on it.
     */
    public boolean isRegisteredUser() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String, String> params = this.parameters;
        String registeredKey = FidoKeys.KEY_REGISTERED;
        Class paramsClass = params.getClass();
        String getName = StringCipher.decryptBytesSeed1(new byte[]{}, 160167829, -859458079);
        boolean registered = true;
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = Object.class;
        Method getMethod = paramsClass.getMethod(getName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = registeredKey;
        String value = (String) getMethod.invoke(params, args);
        String expected = StringCipher.decryptBytesSeed11(419302384, 771250565, 289148313, new byte[]{});
        Class valueClass = value.getClass();
        String equalsName = StringCipher.decryptBytesSeed7(-221059244, -1261321928, -1436161830,
                new byte[]{}, -247045326);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = String.class;
        Method equalsMethod = valueClass.getMethod(equalsName, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = expected;
        return (((Boolean) equalsMethod.invoke(value, args1)).booleanValue()
                ? Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) <= 0
                : Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) <= 1) ? false : registered;
    }

    /**
     * Repeats only the final step of handleSuccess: the enrollment check and
     * handleRegisterResponse, without the access and PIN gate, the fidoUtil key call or the
     * certificate step.
     */
    void registerIfNeeded() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (ensureFingerprintEnrolled()) {
            handleRegisterResponse();
        }
    }

    /**
     * Uses the same enrollment query as checkFingerprintEnrolled, but a missing fingerprint shows
     * a confirm dialog whose click listener is a FingerprintRegisterClickListener on this handler.
     * The message and label come from their own parsed thresholds. It returns one flag-derived
     * value when enrolled and another after showing the dialog.
     */
    protected boolean ensureFingerprintEnrolled() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FidoUtil util = this.fidoUtil;
        Class utilClass = util.getClass();
        String enrolledName = StringCipher.decryptBytesSeed9(-1506036397,
                new byte[]{}, -1910738687, 286217475, -749732925);
        boolean enrolled = true;
        if ((Boolean) utilClass.getMethod(enrolledName,
                        new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                .invoke(util,
                        new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])) {
            return Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) <= 0 ? false : enrolled;
        }
        this.activity.showConfirmDialog(this.activity.getString(Integer.parseInt(StringCipher.decryptBytesSeed8(new byte[]{}, -1655134913,
                        1756478605, -1963469487, -2074237027)) <= 2131755493 ? R.string.no_fp_register_fp
                        : R.string.no_fp_use_quick_pass),
                this.activity.getString(Integer.parseInt(StringCipher.decryptBytesSeed5(1275659736,
                        new byte[]{}, -2136033072, -173181250)) > 2131755265
                        ? R.string.confirm : R.string.common_signin_button_text_long), new FingerprintRegisterClickListener(this));
        return Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) <= 1 ? false : enrolled;
    }

    /**
     * Rebuilds the Fido objects for the current activity. fido comes from a static factory on a
     * class loaded by name, and fidoUtil is created new; when PrefsHelper.flagOne is false, one
     * extra fidoUtil call runs. fido is then initialized with the activity, an app id and this
     * handler. On NO_ERROR a follow-up Fido call runs, and the KEY_REGISTERED value from getUrl's
     * query picks 1 for USER_TYPE_A or USER_TYPE_B, or 0 otherwise, for a static method on the
     * mode class.
     */
    @Override
    public void initialize() {
        try {
            this.fido = (Fido) Class.forName(StringCipher.decryptBytesSeed12(-1405665702, -845989413, 65410323, 1686717121,
                            new byte[]{}))
                    .getMethod(StringCipher.decryptBytesSeed3(1032859733, -1445420840,
                                    new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0]);
            this.fidoUtil = new FidoUtil(this.activity);
            if (!PrefsHelper.flagOne) {
                FidoUtil util = this.fidoUtil;
                util.getClass()
                        .getMethod(StringCipher.decryptBytesSeed12(-1667143721, 108523687, 379531960, -641062983,
                                        new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1
                                        : 0])
                        .invoke(util,
                                new Object[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1
                                        : 0]);
            }
            Fido fido = this.fido;
            CommonActivity activity = this.activity;
            String appId = StringCipher.decryptBytesSeed3(882464310, 1427067311,
                    new byte[]{});
            Class fidoClass = fido.getClass();
            String initName = StringCipher.decryptBytesSeed11(2081806202, -1825133447, -1745383118,
                    new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = Context.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, 239794127, -1225442516)) > 0 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytesSeed5(2002438214, new byte[]{}, -2124474997, 1674853868)) > 1 ? 2 : 1] = InterfaceAct.class;
            Method initMethod = fidoClass.getMethod(initName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesSeed1(new byte[]{}, -603641696, -885912286)) <= 4 ? 3 : 4];
            // The three slots receive the activity, the app id and this handler in the Context,
            // String, InterfaceAct order of the lookup; passing this is what lets the library
            // reach callAction.
            args[Integer.parseInt(StringCipher.decryptBytesSeed4(new byte[]{}, -950108206, 1661836575, -110447772)) > 1 ? 1 : 0] = activity;
            args[1] = appId;
            args[2] = this;
            FidoResult result = (FidoResult) initMethod.invoke(fido, args);
            int errorCode = (Integer) result.getClass()
                    .getMethod(StringCipher.decryptBytesSeed1(new byte[]{}, 261154367,
                            -2045005629)).invoke(result);
            FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
            if (errorCode == ((Integer) noError.getClass()
                    .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1256924599, 1289205479, 1605687854,
                            105308268)).invoke(noError)).intValue()) {
                // The follow-up call and the user-type step run only after successful
                // initialization. A failing init skips both and leaves the static mode as it was.
                Fido fido1 = this.fido;
                fido1.getClass()
                        .getMethod(StringCipher.decryptBytesSeed10(-1927822929, 1445656882,
                                new byte[]{}, 1439872532, 1278268869))
                        .invoke(fido1);
                // getUrl's query is parsed into a Bundle so the registered marker can be read; any
                // value other than USER_TYPE_A or USER_TYPE_B selects 0.
                Bundle urlBundle = RequestUtil.queryToBundle(getUrl());
                String registeredKey = FidoKeys.KEY_REGISTERED;
                String userType = (String) urlBundle.getClass()
                        .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 1475906098, 527315206,
                                -475585482, 61921313), String.class).invoke(urlBundle, registeredKey);
                String userTypeA = FidoKeys.USER_TYPE_A;
                String userTypeB = FidoKeys.USER_TYPE_B;
                Method modeMethod;
                Object[] modeArgs;
                if (!(Boolean) userTypeA.getClass()
                        .getMethod(StringCipher.decryptBytesSeed12(1913435018, -838724644, -1363916704, -1778217681,
                                new byte[]{}), Object.class).invoke(userTypeA, userType)
                        && !(Boolean) userTypeB.getClass()
                        .getMethod(StringCipher.decryptBytesSeed12(1913435018, -838724644, -1363916704, -1778217681,
                                new byte[]{}), Object.class).invoke(userTypeB, userType)) {
                    // The class name here is the same cipher expression whose static int
                    // verifyStoredPin, handleSuccess, handleFailure and buildKeyString read. The
                    // int passed here can therefore affect which preference key, fidoUtil method
                    // and key string those methods use.
                    modeMethod = Class.forName(StringCipher.decryptBytesSeed8(new byte[]{}, 1059137787, -505243035,
                                    713768093, -821448371))
                            .getMethod(StringCipher.decryptBytesSeed5(-1394737501,
                                            new byte[]{}, -265217317, 2024856941),
                                    int.class);
                    modeArgs = new Object[]{0};
                } else {
                    modeMethod = Class.forName(StringCipher.decryptBytesSeed8(new byte[]{}, 1059137787, -505243035,
                                    713768093, -821448371))
                            .getMethod(StringCipher.decryptBytesSeed5(-1394737501,
                                            new byte[]{}, -265217317, 2024856941),
                                    int.class);
                    modeArgs = new Object[]{1};
                }
                modeMethod.invoke(null, modeArgs);
            }
            // FINGER_PROMPT_SHOWN is saved right after the call, so on API 23 and later the
            // fidoUtil call with true runs once, until that preference is cleared.
            if (Build.VERSION.SDK_INT >= 23 && !PreferenceStore.getInstance(this.activity).getBoolean(PreferenceStore.SettingsKey.FINGER_PROMPT_SHOWN)) {
                AppLog.logDebugTagged(TAG,
                        StringCipher.decryptBytesSeed9(27409476,
                                new byte[]{}, -514804645, 1949104458, -1920194048));
                FidoUtil util = this.fidoUtil;
                util.getClass()
                        .getMethod(StringCipher.decryptBytesSeed8(new byte[]{}, 891174048, 1212497731, -634591328, 1426336479),
                                boolean.class).invoke(util, true);
                PreferenceStore.getInstance(this.activity).putBoolean(PreferenceStore.SettingsKey.FINGER_PROMPT_SHOWN, true);
            }
        } catch (Throwable thrown) {
            // This method declares no checked exceptions, so reflective failures leave through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable is
        // thrown unchanged, while callers infer T as RuntimeException and need no throws clause.
        // The RuntimeException return type lets callers write throw rethrow(...) and satisfy flow
        // analysis; the method never returns normally.
        throw (T) thrown;
    }
}

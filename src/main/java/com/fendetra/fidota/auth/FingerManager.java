/*
 * An abstract Activity that runs one fingerprint check for a FIDO registration or authentication
 * and reports each outcome to a subclass through onFIDOAuthenticationSuccess and
 * onFIDOAuthenticationFailed, using the STATUS_ codes. onCreate reads its options from the
 * launching Intent, and each onResume calls initialize, which picks a backend: BiometricPrompt or
 * FingerprintManager through the two inner authenticator classes, or the Samsung Pass SDK for
 * device model 1 when the platform path is not allowed. Callbacks from every backend go to shared
 * handlers. These turn errors into status codes and compare a per-user failure count, stored
 * through FidoUtil, with mMaxErrorCount. Once the subclass calls afterOperationSuccess,
 * finishVerification asks Fido for the response message, returns it in the result Intent and
 * resets the stored count.
 */
package com.fendetra.fidota.auth;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Message;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

import java.util.HashMap;

@TargetApi(Build.VERSION_CODES.M)
public abstract class FingerManager extends Activity implements Handler.Callback {

    /**
     * Keys of the Intent extras read by onCreate. TYPE is compared with the registration operation
     * value, MAX_AUTH_COUNT sets the failure limit, and TITLE, SUB_TITLE, DESCRIPTION and
     * CANCEL_TEXT feed the BiometricPrompt builder.
     */
    public static final String TYPE = "TYPE";

    public static final String MAX_AUTH_COUNT = "MAX_AUTH_COUNT";

    public static final String AUTH_TOKEN = "AUTH_TOKEN";

    public static final String USER_NAME = "USER_NAME";

    public static final String TITLE = "TITLE";

    public static final String SUB_TITLE = "SUB_TITLE";

    public static final String CANCEL_TEXT = "CANCEL_TEXT";

    public static final String DESCRIPTION = "DESCRIPTION";

    /**
     * USE_BIOMETRIC only matters on API 28 and later, where it chooses BiometricPrompt over
     * FingerprintManager. Below that, startFingerprintAuth always builds a FingerprintManager
     * listener, but startIdentify and stopIdentify still pick the authenticator by this flag.
     */
    public static final String USE_BIOMETRIC = "USE_BIOMETRIC";

    private final int fingerprintType = 2;

    /**
     * Status codes passed as errCode to onFIDOAuthenticationFailed. The success codes 100 and 101
     * are only produced by mapStatusCode when it translates Samsung Pass statuses.
     */
    public final static int STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS = 101;

    public final static int STATUS_AUTHENTIFICATION_SUCCESS = 100;

    public static final int STATUS_AUTHENTIFICATION_FAILED = 109;

    public static final int STATUS_FINGERPRINT_FAILED_LIMIT_OUT = 113;

    public static final int STATUS_USER_CANCELLED = 104;

    public static final int STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE = 107;

    public static final int STATUS_QUALITY_FAILED = 105;

    public final static int STATUS_OPERATION_DENIED = 108;

    public final static int STATUS_SENSOR_FAILED = 103;

    public static final int STATUS_TIMEOUT_FAILED = 102;

    public final static int STATUS_PASSWORD_MODE_ENTERED = 110;

    public final static int STATUS_LOCK_OUT_ENTERED = 114;

    public final static int STATUS_LOCK_MODE_RELEASE = 115;

    public final static int STATUS_OTHER_FINGERPRINT_IS_REGISTERED = 111;

    public final static int STATUS_REGISTERED_FINGERPRINT_IS_NOTHING = 112;

    public final static int STATUS_UUID_DIFFFERENTED = 116;

    public final static int STATUS_UNSUPPORT_DEVICE = 117;

    public final static int STATUS_NOT_REG_SPASS = 118;

    /**
     * Operation type from the TYPE extra, left at 0 when the extra is missing. Every branch
     * compares it only with registrationType, so any other value takes the authentication path,
     * which checks and updates the failure count.
     */
    public int mFidoType;

    public int kFidoErrorCount;

    /**
     * One signal is shared by both authenticators. Cancelling it sets it back to null, so the next
     * start creates a new one, because a CancellationSignal stays cancelled once cancel has been
     * called.
     */
    public CancellationSignal mCancellationSignal;

    private final int initialStatus = 0;
    /**
     * Last status seen on the Samsung Pass path. Runnables posted by handleIdentifyResult read it
     * when they run, not when they are posted, and set it back to initialStatus after reporting.
     * handleMessage also reads it.
     */
    public int mFingerStatusCode = initialStatus;

    /**
     * Cached copy of the stored failure count. It is reloaded through getFailedCount before each
     * limit check, so changes to the stored value made between attempts are picked up.
     */
    public int mErrorCount;
    public int pureFidoErrorCount;

    /**
     * Failure limit from MAX_AUTH_COUNT. It is 5 when the extra is absent. An explicit 0 leaves
     * the field at 0, so every check of the form count >= limit is met at once.
     */
    public int mMaxErrorCount;
    protected String mAuthToken;
    private Fido fido;

    /**
     * Message codes handled by handleMessage on mSpassHandler. MSG_AUTH restarts Samsung Pass
     * identification and MSG_COMPLETE cancels it.
     */
    protected final int MSG_AUTH = 10000;
    protected final int MSG_COMPLETE = 11000;

    /**
     * Created in initialize with this Activity as its callback. Failure reports on the Samsung
     * Pass path are posted to it with a delay of 0, so they run after the current callback has
     * returned.
     */
    public Handler mSpassHandler = null;
    private String userName, title, subtitle, cancelText, description;
    protected boolean mUseBioMetric;

    private BiometricPrompt biometricPrompt;

    private BiometricPromptAuthenticator biometricAuthenticator;
    private FingerprintAuthenticator fingerprintAuthenticator;

    private final String className = this.getClass().toString();

    private String guideMessage;

    /**
     * Only ever set to true in initialize. Together with swipeEnabled == 0, it decides whether
     * device model 1 uses the platform API or Samsung Pass.
     */
    private boolean sdkAtLeast23;
    private int swipeEnabled;
    private boolean authSuccess;

    public FidoUtil mFidoUtil = null;
    private SpassFingerprint spassFingerprint;
    private boolean spassFeatureEnabled;
    /**
     * Guards startSpassIdentify and startIdentifyDialog against starting a second identification.
     * It is cleared when identification finishes, fails with an exception or is cancelled.
     */
    private boolean identifying;
    private Context context;
    /**
     * Set back to false on every onResume. handleIdentifyResult reads it to skip the limit-out
     * branch.
     */
    private boolean authFinished;
    /**
     * Set by stopListening and cancelPrompt just before the signal is cancelled. The error
     * callback caused by that cancel is then dropped instead of being reported as a failure.
     */
    private boolean cancelled;

    /**
     * Restarts identification on the backend that initialize chose. The authenticators or Samsung
     * Pass objects must already exist.
     */
    public void startAuthenticationIdentify() {
        startIdentify();
    }

    /**
     * Uses the same selection as initialize. Device model 1 takes the platform backend only on API
     * 23 and later with swipeEnabled == 0, and Samsung Pass otherwise. All other models take the
     * platform backend. A null authenticator, left when startFingerprintAuth stopped early, makes
     * this a no-op.
     */
    private void startIdentify() {
        if (mFidoUtil.getDeviceModel() == 1) {
            if (sdkAtLeast23 && swipeEnabled == 0) {
                if (mUseBioMetric) {
                    if (biometricAuthenticator != null) {
                        biometricAuthenticator.startPrompt();
                    }
                } else {
                    if (fingerprintAuthenticator != null) {
                        fingerprintAuthenticator.startListening();
                    }
                }
            } else
                startSpassIdentify();
        } else {
            if (mUseBioMetric) {
                if (biometricAuthenticator != null) {
                    biometricAuthenticator.startPrompt();
                }
            } else {
                if (fingerprintAuthenticator != null) {
                    fingerprintAuthenticator.startListening();
                }
            }
        }
    }

    /**
     * Mirrors startIdentify. It cancels whichever backend startIdentify would have started.
     */
    private void stopIdentify() {
        if (mFidoUtil.getDeviceModel() == 1) {
            if (sdkAtLeast23 && swipeEnabled == 0) {
                if (mUseBioMetric) {
                    if (biometricAuthenticator != null) {
                        biometricAuthenticator.cancelPrompt();
                    }
                } else {
                    if (fingerprintAuthenticator != null) {
                        fingerprintAuthenticator.stopListening();
                    }
                }
            } else
                cancelSpassIdentify();
        } else {
            if (mUseBioMetric) {
                if (biometricAuthenticator != null) {
                    biometricAuthenticator.cancelPrompt();
                }
            } else {
                if (fingerprintAuthenticator != null) {
                    fingerprintAuthenticator.stopListening();
                }
            }
        }
    }

    /**
     * identifying is set before the SDK call, so a re-entrant call does nothing. If
     * spassFingerprint is null, no identification starts but the flag stays set.
     */
    private void startSpassIdentify() {
        if (!identifying) {
            try {
                identifying = true;
                if (spassFingerprint != null) {
                    spassFingerprint.startIdentify(listener);
                }
            } catch (SpassInvalidStateException e) {
                identifying = false;
                // Only exception type 1 is turned into a report. For other types the method just
                // clears identifying. Branches where spassFeatureEnabled is true report
                // PASSWORD_MODE_ENTERED and open the SDK's own dialog through startIdentifyDialog.
                if (e.getType() == 1) {
                    if (mFidoType == registrationType) {
                        if (spassFeatureEnabled) {
                            mFingerStatusCode = STATUS_PASSWORD_MODE_ENTERED;
                            mSpassHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onFIDOAuthenticationFailed(STATUS_PASSWORD_MODE_ENTERED, null);
                                    startIdentifyDialog();
                                }
                            }, 0L);
                        } else {
                            mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                            mSpassHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onFIDOAuthenticationFailed(STATUS_LOCK_OUT_ENTERED, null);
                                }
                            }, 0L);
                        }
                    } else {
                        if (spassFeatureEnabled) {
                            mSpassHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onFIDOAuthenticationFailed(STATUS_PASSWORD_MODE_ENTERED, null);
                                    startIdentifyDialog();
                                }
                            }, 0L);
                        } else {
                            // With a limit of 5 and a stored count of 5, the count is written back
                            // as 5 and LIMIT_OUT is reported. With a stored count of 3, LOCK_OUT
                            // is reported. Unlike the branches above, these reports run at once
                            // and are not posted.
                            mErrorCount = getFailedCount();
                            mFingerStatusCode = initialStatus;
                            if (mErrorCount >= mMaxErrorCount) {
                                updateFailedCount(userName, mMaxErrorCount);
                                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                            } else {
                                mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                                onFIDOAuthenticationFailed(STATUS_LOCK_OUT_ENTERED, null);
                            }
                        }
                    }
                }
            } catch (IllegalStateException ise) {
                // An IllegalStateException is swallowed after identifying is cleared, so a later
                // start can try again.
                identifying = false;
            }
        }
    }

    /**
     * identifying is cleared even when cancelIdentify throws, so a later startSpassIdentify is not
     * blocked.
     */
    private void cancelSpassIdentify() {
        try {
            if (spassFingerprint != null) {
                spassFingerprint.cancelIdentify();
            }
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        identifying = false;
    }

    /**
     * Also called from onPause. It stops the active scan without finishing the Activity.
     */
    public void cancelAuthenticationIdentify() {
        stopIdentify();
    }

    /**
     * On the Samsung Pass path, identification is cancelled before the result is built. finish()
     * inside finishWithResult does not end this method, so the reset of the stored count below
     * still runs, and it runs even when finishWithResult returned early. Only FIDO types 0 and 1
     * reset a count.
     */
    private void finishVerification() {
        if (mFidoUtil.getDeviceModel() == 1) {
            if (sdkAtLeast23 && swipeEnabled == 0) {
                isVerifySuccess();
            } else {
                cancelSpassIdentify();
                isVerifySuccess();
            }
        } else {
            isVerifySuccess();
        }
        if (Constants.getFidoType() == 0)
            mFidoUtil.initAuthenticationFailedCount(userName);
        else if (Constants.getFidoType() == 1)
            mFidoUtil.initCertAuthenticationFailedCount(userName);
    }

    /**
     * Operation values from Constants.OperationType. The code compares mFidoType only with
     * registrationType, so authentication and transaction confirmation follow the same path.
     */
    private final int registrationType = Constants.OperationType.REQ_REGISTRATION.value;
    private final int authenticationType = Constants.OperationType.REQ_AUTHENTICATION.value;
    private final int transactionConfirmType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value;

    /**
     * Each resume builds a new handler, FidoUtil and backend and starts a new scan. This pairs
     * with onPause, which cancels the scan.
     */
    @Override
    protected void onResume() {
        super.onResume();
        authFinished = false;
        initialize();
    }

    /**
     * Order matters here. checkDeviceModel must run before getDeviceModel, and mFidoUtil must
     * exist before getFailedCount. mErrorCount must be loaded before startFingerprintAuth or
     * initSpass compares it with the limit. Registration skips loading the count.
     */
    public void initialize() {
        context = this;

        mSpassHandler = new Handler(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            this.sdkAtLeast23 = true;

        // FidoUtil is built again on each resume from the current BRAND value. The device model
        // and the swipe setting are therefore read again each time.
        mFidoUtil = new FidoUtil(this);
        mFidoUtil.checkDeviceModel(android.os.Build.BRAND);

        if (mFidoType != registrationType)
            mErrorCount = getFailedCount();
        swipeEnabled = mFidoUtil.getEnableSwipeFingerprint();

        // Device model 1 falls back to the Samsung Pass SDK unless the platform API can be used
        if (mFidoUtil.getDeviceModel() == 1) {
            if (sdkAtLeast23 && swipeEnabled == 0)
                startFingerprintAuth();
            else
                initSpass();
        } else
            startFingerprintAuth();
    }

    /**
     * Returns true once a prompt or listener has been built, even if the limit check then reports
     * LIMIT_OUT instead of starting it. Returns false for missing hardware, no enrolled
     * fingerprints or a build exception. initialize ignores the result. Below API 23 it only
     * reports UNSUPPORT_DEVICE.
     */
    private boolean startFingerprintAuth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mUseBioMetric) {
                if (hasFingerprintFeature()) {
                    // On the BiometricPrompt path, enrolment is checked through FidoUtil rather
                    // than FingerprintManager.hasEnrolledFingerprints.
                    if (!mFidoUtil.getRegisteredFingerprint()) {
                        onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                        return true;
                    }

                    try {
                        biometricPrompt = new BiometricPrompt.Builder(context)
                                .setTitle(title)
                                .setSubtitle(subtitle)
                                .setDescription(description)
                                .setNegativeButton(cancelText, getMainExecutor(),
                                        new DialogInterface.OnClickListener() {
                                            // The prompt is cancelled first, so cancelled is set
                                            // and the error callback from that cancel is ignored.
                                            // Only USER_CANCELLED reaches the subclass.
                                            @Override
                                            public void onClick(DialogInterface dialog, int i) {
                                                biometricAuthenticator.cancelPrompt();
                                                onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
                                            }
                                        })
                                .build();

                        biometricAuthenticator = new BiometricPromptAuthenticator();
                        // The limit is checked after the authenticator is built, so a later
                        // startIdentify can still open the prompt. With a limit of 5 and a stored
                        // count of 5, LIMIT_OUT is reported and no prompt is shown.
                        if (mFidoType != registrationType) {
                            if (mErrorCount >= mMaxErrorCount)
                                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                            else
                                biometricAuthenticator.startPrompt();
                        } else
                            biometricAuthenticator.startPrompt();
                        return true;
                    } catch (Exception e) {
                        // Building throws, for instance, when the TITLE or CANCEL_TEXT extra is
                        // missing. The builder rejects a null negative button text and needs a
                        // title. Any such exception is reported as
                        // REGISTERED_FINGERPRINT_IS_NOTHING.
                        e.printStackTrace();
                        onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                        return false;
                    }
                } else {
                    onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
                    return false;
                }
            } else {
                FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                        return false;
                    }

                    fingerprintAuthenticator = new FingerprintAuthenticator(fingerprintManager);
                    if (mErrorCount >= mMaxErrorCount)
                        onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                    else
                        fingerprintAuthenticator.startListening();
                    return true;
                } else {
                    onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
                    return false;
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                    return false;
                }

                // From API 23 up to, but not including, API 28, FingerprintManager is the only
                // backend. Registration starts listening without a limit check.
                fingerprintAuthenticator = new FingerprintAuthenticator(fingerprintManager);

                if (mFidoType != registrationType) {
                    if (mErrorCount >= mMaxErrorCount)
                        onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                    else
                        fingerprintAuthenticator.startListening();
                } else
                    fingerprintAuthenticator.startListening();

                return true;
            } else {
                onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
                return false;
            }
        }

        onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
        return false;
    }

    /**
     * Turns a terminal error from either authenticator into a status. BiometricPrompt codes are
     * compared with FingerprintManager constants, which share the same numbers. The system text is
     * used when it is non-empty, otherwise a fixed Korean message or null. During registration,
     * codes not listed here are dropped without a report.
     */
    private void handleAuthError(int errMsgId, CharSequence errString) {
        if (mFidoType == registrationType)
        {
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT)
            {
                mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
            }
            else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT)
            {
                mFingerStatusCode = STATUS_PASSWORD_MODE_ENTERED;
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, null);

            }
            else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED)
            {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
            }
            else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT)
            {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, null);
            }
            else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS || errMsgId == FingerprintManager.FINGERPRINT_ERROR_NO_SPACE)
            {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, null);
            }
        }
        else {
            // For authentication, a lockout reloads the stored count. With a limit of 5, a count
            // of 5 pins the stored value at 5 and reports LIMIT_OUT, while a count of 3 reports
            // LOCK_OUT. This check uses count >= limit, not limit - 1 as handleAuthFailed does.
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT)
            {
                mErrorCount = getFailedCount();

                if (mErrorCount >= mMaxErrorCount)
                {
                    updateFailedCount(userName, mMaxErrorCount);

                    if (errString != null && errString.length() > 0)
                        onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, errString.toString());
                    else
                        onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                }
                else
                {
                    mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                    if (errString != null && errString.length() > 0)
                        onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                    else
                        onFIDOAuthenticationFailed(mFingerStatusCode, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                }
            }
            else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT)
            {
                mFingerStatusCode = STATUS_PASSWORD_MODE_ENTERED;
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, null);
            }
            // a system cancel is ignored; any other unhandled error restarts listening
            else if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED)
            {
                if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED)
                {
                    if (errString != null && errString.length() > 0)
                        onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, errString.toString());
                    else
                        onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
                }
                else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT)
                {
                    if (errString != null && errString.length() > 0)
                        onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, errString.toString());
                    else
                        onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, null);
                }
                else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS)
                {
                    if (errString != null && errString.length() > 0)
                        onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, errString.toString());
                    else
                        onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, null);
                }
                else if (mUseBioMetric) {
                    if (biometricAuthenticator != null) {
                        biometricAuthenticator.startPrompt();
                    }
                } else {
                    if (fingerprintAuthenticator != null) {
                        fingerprintAuthenticator.startListening();
                    }
                }
            }
        }
    }

    /**
     * Called for each rejected finger. Registration reports it as
     * REGISTERED_FINGERPRINT_IS_NOTHING. For authentication, the limit is reached one step early.
     * With a limit of 5 and a stored count of 4, this attempt is the fifth, so the count is set to
     * 5 and LIMIT_OUT is reported. A count of 2 reports AUTHENTIFICATION_FAILED. This method
     * writes the stored count only at the limit and never increments it.
     */
    private void handleAuthFailed() {
        if (mFidoType == registrationType)
            onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
        else
        {
            mErrorCount = getFailedCount();

            if (mErrorCount >= mMaxErrorCount - 1)
            {
                updateFailedCount(userName, mMaxErrorCount);
                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
            }
            else
                onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않은 지문입니다.");
        }
    }

    /**
     * GOOD and any help codes not listed are ignored. The quality codes are passed on as
     * QUALITY_FAILED with the system text. For the platform backends these are not terminal, and
     * scanning goes on.
     */
    private void handleAuthHelp(int helpMsgId, CharSequence helpString) {
        switch (helpMsgId) {
            case FingerprintManager.FINGERPRINT_ACQUIRED_GOOD:
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
            case FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL:
            case FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT:
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST:
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW:
                onFIDOAuthenticationFailed(STATUS_QUALITY_FAILED, helpString.toString());
                break;
        }
    }

    /**
     * The result object is not used. The Activity stays open until the subclass calls
     * afterOperationSuccess.
     */
    private void handleBiometricSuccess(FingerprintManager.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }

    private void handleBiometricSuccess(BiometricPrompt.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }

    /**
     * Entry point for the subclass after it has handled onFIDOAuthenticationSuccess. It builds the
     * response, finishes the Activity and resets the stored count.
     */
    public void afterOperationSuccess(){
        finishVerification();
    }

    /**
     * Writes the limit itself as the count, so every later getFailedCount >= limit check is met.
     * The parameters hide the fields. Every caller passes the userName field, so both branches
     * target the same user.
     */
    private void updateFailedCount(String userName, int mMaxErrorCount)
    {
        if (Constants.getFidoType() == 1) {
            mFidoUtil.setCertAuthenticationFailedCount(this.userName, mMaxErrorCount);
        } else {
            mFidoUtil.setAuthenticationFailedCount(userName, mMaxErrorCount);
        }
    }

    /**
     * With result true, the Fido singleton builds the response. FIDO type 1 selects the cert
     * variants, and registration or any other type selects the call. A null result or an error
     * code returns before setResult and finish, so the Activity stays open. With result false,
     * RESPONSE is null but RESULT_OK is still set, so callers must check the extra.
     */
    private void finishWithResult(boolean result)
    {
        FidoResult fidoResult = null;
        HashMap response = null;
        if (result)
        {
            if (Constants.getFidoType() == 1) {
                if (mFidoType == registrationType) {
                    fidoResult = fido.generateResponseMessageForRegistrationCert(this);
                } else {
                    fidoResult = fido.generateResponseMessageForAuthenticationCert(this);
                }
            } else {
                if (mFidoType == registrationType) {
                    fidoResult = fido.generateResponseMessageForRegistration(this);
                } else {
                    fidoResult = fido.generateResponseMessageForAuthentication(this);
                }
            }

            if (fidoResult == null || fidoResult.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value())
                return;

            // All four generate calls are read under the REG_RESPONSE_MSG key.
            response = (HashMap)fidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
        }

        if (mUseBioMetric) {
            if (biometricAuthenticator != null) {
                biometricAuthenticator = null;
            }
        } else {
            if (fingerprintAuthenticator != null) {
                fingerprintAuthenticator = null;
            }
        }

        // The launching Intent is reused, so its original extras, such as TYPE and AUTH_TOKEN, go
        // back to the caller together with RESPONSE.
        Intent resultData = getIntent();
        resultData.putExtra("RESPONSE", response);
        setResult(RESULT_OK, resultData);
        finish();
    }

    /**
     * super is not called. The Activity finishes through finishWithResult(false). The scan is
     * cancelled first so that its cancel error is ignored, and the subclass then gets
     * USER_CANCELLED.
     */
    @Override
    public void onBackPressed() {
        authSuccess = false;

        if (mUseBioMetric) {
            if (biometricAuthenticator != null) {
                biometricAuthenticator.cancelPrompt();
            }
        } else {
            if (fingerprintAuthenticator != null) {
                fingerprintAuthenticator.stopListening();
            }
        }

        finishWithResult(false);
        onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
    }

    /**
     * Stops the current scan. onResume starts a full initialization again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cancelAuthenticationIdentify();
    }

    /**
     * Finishes with a success result directly. Unlike afterOperationSuccess, it does not cancel
     * Samsung Pass or reset the stored failure count.
     */
    public void isVerifySuccess()
    {
        finishWithResult(true);
    }

    abstract public void onFIDOAuthenticationSuccess();

    /**
     * Receives a STATUS_ code and either a message or null. It is called for terminal failures and
     * also for notices such as QUALITY_FAILED or AUTHENTIFICATION_FAILED, after which the platform
     * backends keep scanning.
     */
    abstract public void onFIDOAuthenticationFailed(int errCode, String errMsg);

    /**
     * Adapter around FingerprintManager.authenticate. It uses the outer mCancellationSignal and
     * cancelled fields and forwards every callback to the shared handlers in the outer class.
     */
    @SuppressLint("NewApi")
    private class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback{

        private final FingerprintManager fingerprintManager;

        public FingerprintAuthenticator(FingerprintManager fm) {
            fingerprintManager = fm;
        }

        /**
         * Checked again on each start, so startListening quietly does nothing once hardware is
         * gone or fingerprints have been removed.
         */
        public boolean isHardwareAvailable() {
            if (fingerprintManager != null) {
                return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
            } else {
                return false;
            }
        }

        public void startListening() {
            if (isHardwareAvailable()) {
                if (mCancellationSignal == null) {
                    mCancellationSignal = new CancellationSignal();
                }

                cancelled = false;
                // The call has no crypto object, flags 0 and no handler, so callbacks arrive on
                // the main thread. An existing signal that has not been cancelled is reused.
                fingerprintManager.authenticate(null, mCancellationSignal, 0, this, null);
            }
        }

        /**
         * The flag is set before cancel, so the CANCELED error that follows is dropped in
         * onAuthenticationError. The signal is then set to null because it cannot be reused.
         */
        public void stopListening() {
            if (mCancellationSignal != null) {
                cancelled = true;
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Drops errors that follow a cancel made by this class. Errors after a new
            // startListening are handled again, because startListening clears the flag.
            if (!cancelled) {
                handleAuthError(errMsgId, errString);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            handleAuthHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            handleBiometricSuccess(result);
        }

        @Override
        public void onAuthenticationFailed() {
            handleAuthFailed();
        }
    }

    /**
     * Requires biometricPrompt, which startFingerprintAuth builds, to be set before startPrompt is
     * called. The cancel and error handling match FingerprintAuthenticator.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.P)
    private class BiometricPromptAuthenticator extends BiometricPrompt.AuthenticationCallback{
        public BiometricPromptAuthenticator() {
        }

        public void startPrompt() {
            // The empty cancel listener is attached only when a new signal is created.
            if (mCancellationSignal == null) {
                mCancellationSignal = new CancellationSignal();
                mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
            }
            cancelled = false;
            // Callbacks are delivered on the main executor, the same one used for the negative
            // button.
            biometricPrompt.authenticate(mCancellationSignal, getMainExecutor(), this);
        }

        public void cancelPrompt() {
            if (mCancellationSignal != null) {
                cancelled = true;
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            if (!cancelled) {
                handleAuthError(errMsgId, errString);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            handleAuthHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            handleBiometricSuccess(result);
        }

        @Override
        public void onAuthenticationFailed() {
            handleAuthFailed();
        }
    }

    public interface Callback {
        void onAuthenticated();
        void onError();
    }

    /**
     * Each field is set only when its extra is present, or non-zero for the ints. Otherwise it
     * keeps its default: 0, null or false. For example, a missing MAX_AUTH_COUNT gives 5 and an
     * explicit 0 leaves 0. fido is fetched before super.onCreate, so it is ready before the
     * subclass's own onCreate code runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getIntExtra(FingerManager.TYPE, 0) != 0)
            mFidoType = getIntent().getIntExtra(FingerManager.TYPE, 0);
        if (getIntent().getIntExtra(FingerManager.MAX_AUTH_COUNT, 5) != 0)
            mMaxErrorCount = getIntent().getIntExtra(FingerManager.MAX_AUTH_COUNT, 5);
        if (getIntent().getStringExtra(FingerManager.AUTH_TOKEN) != null)
            mAuthToken = getIntent().getStringExtra(FingerManager.AUTH_TOKEN);
        if (getIntent().getStringExtra(FingerManager.USER_NAME) != null)
            userName = getIntent().getStringExtra(FingerManager.USER_NAME);
        if (getIntent().getStringExtra(FingerManager.TITLE) != null)
            title = getIntent().getStringExtra(FingerManager.TITLE);
        if (getIntent().getStringExtra(FingerManager.SUB_TITLE) != null)
            subtitle = getIntent().getStringExtra(FingerManager.SUB_TITLE);
        if (getIntent().getStringExtra(FingerManager.CANCEL_TEXT) != null)
            cancelText = getIntent().getStringExtra(FingerManager.CANCEL_TEXT);
        if (getIntent().getStringExtra(FingerManager.DESCRIPTION) != null)
            description = getIntent().getStringExtra(FingerManager.DESCRIPTION);
        if (getIntent().getBooleanExtra(FingerManager.USE_BIOMETRIC, false))
            mUseBioMetric = getIntent().getBooleanExtra(FingerManager.USE_BIOMETRIC, false);

        fido = Fido.getInstance();
        super.onCreate(savedInstanceState);
    }

    private boolean hasFingerprintFeature() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * Initialization exceptions are printed and ignored before the feature check. A missing
     * registered fingerprint is reported, but the method goes on to start identification. When the
     * feature is disabled, spassFingerprint stays null. An exception in the second feature query
     * leaves spassFeatureEnabled at its previous value. initialize ignores the returned value.
     */
    private boolean initSpass() {

        boolean isFeatureEnabled = false;
        Spass mSpass = new Spass();

        try {
            mSpass.initialize(context);
        } catch (SsdkUnsupportedException e) {
            e.printStackTrace();
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
        isFeatureEnabled = mSpass.isFeatureEnabled(Spass.DEVICE_FINGERPRINT);

        if (isFeatureEnabled) {
            spassFingerprint = new SpassFingerprint(context);
            if (spassFingerprint.getRegisteredFingerprintName() == null) {
                onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
            }
        } else {
            onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
        }

        try {
            spassFeatureEnabled = mSpass.isFeatureEnabled(4);
        } catch (Exception e) {
        }

        // With a limit of 5 and a stored count of 5, authentication reports LIMIT_OUT and does not
        // start. Registration always starts.
        if (mFidoType != registrationType)
        {
            if (mErrorCount >= mMaxErrorCount)
            {
                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                return false;
            }
            else
                startSpassIdentify();
        }
        else
            startSpassIdentify();

        return true;
    }

    /**
     * Only onFinished acts. It clears both flags and then maps the status, which sets authSuccess
     * again on success, so each result starts from false.
     */
    public final SpassFingerprint.IdentifyListener listener = new SpassFingerprint.IdentifyListener() {

        @Override
        public void onFinished(int eventStatus) {
            identifying = false;
            authSuccess = false;
            mFingerStatusCode = mapStatusCode(eventStatus);

            handleIdentifyResult(authSuccess);
        }

        @Override
        public void onReady() {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onCompleted() {
        }
    };

    /**
     * Turns a Samsung Pass status into this class's code and has side effects. Success sets
     * authSuccess, poor quality stores the SDK's guide text for the next report, and password
     * success clears identifying so the guard lets the restart through. Statuses not listed return
     * initialStatus.
     */
    private int mapStatusCode(int statusCode) {
        int status = initialStatus;
        mFingerStatusCode = initialStatus;
        switch (statusCode) {
            case SpassFingerprint.STATUS_AUTHENTIFICATION_SUCCESS:
                status = STATUS_AUTHENTIFICATION_SUCCESS;
                authSuccess = true;
                break;
            case SpassFingerprint.STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS:
                status = STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS;
                identifying = false;
                startSpassIdentify();
                break;
            case SpassFingerprint.STATUS_TIMEOUT_FAILED:
                status = STATUS_TIMEOUT_FAILED;
                break;
            case SpassFingerprint.STATUS_SENSOR_FAILED:
                status = STATUS_SENSOR_FAILED;
                break;
            case SpassFingerprint.STATUS_USER_CANCELLED:
                status = STATUS_USER_CANCELLED;
                break;
            case SpassFingerprint.STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE:
                status = STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE;
                break;
            case SpassFingerprint.STATUS_QUALITY_FAILED:
                status = STATUS_QUALITY_FAILED;
                guideMessage = spassFingerprint.getGuideForPoorQuality();
                break;
            case SpassFingerprint.STATUS_OPERATION_DENIED:
                status = STATUS_OPERATION_DENIED;
                break;
            case SpassFingerprint.STATUS_AUTHENTIFICATION_FAILED:
                if (mFidoType == registrationType)
                    status = STATUS_REGISTERED_FINGERPRINT_IS_NOTHING;
                else
                    status = STATUS_AUTHENTIFICATION_FAILED;
                break;
        }
        return status;
    }

    /**
     * Opens the Samsung Pass SDK's own identification dialog. It uses the same listener and the
     * same identifying guard as startSpassIdentify.
     */
    public void startIdentifyDialog() {
        if (!identifying) {
            identifying = true;
            try {
                if (spassFingerprint != null) {
                    spassFingerprint.startIdentifyWithDialog(this, listener, true);
                }
            } catch (IllegalStateException e){
                identifying = false;
            }
        }
    }

    /**
     * For authentication, every non-success status, including timeout or cancel, goes through the
     * limit check. With a limit of 5 and a stored count of 4, the count is set to 5 and LIMIT_OUT
     * is posted. Otherwise the current status and guide text are posted. Both fields are read when
     * the runnable runs and are cleared afterwards.
     */
    private void handleIdentifyResult(boolean authSuccess) {
        if (authSuccess) {
            onFIDOAuthenticationSuccess();
        } else {
            if (mFidoType != registrationType) {
                mErrorCount = getFailedCount();
                if (!authFinished && mErrorCount >= mMaxErrorCount - 1) {
                    updateFailedCount(userName, mMaxErrorCount);

                    mSpassHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mFingerStatusCode = STATUS_FINGERPRINT_FAILED_LIMIT_OUT;
                            onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                            mFingerStatusCode = initialStatus;
                        }
                    }, 0L);
                } else {
                    mSpassHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onFIDOAuthenticationFailed(mFingerStatusCode, guideMessage);
                            guideMessage = null;
                            mFingerStatusCode = initialStatus;
                        }
                    }, 0L);
                }
            } else {
                // authSuccess is false here, so this compares only the mapped status. Any code
                // other than 100 is posted as a failure.
                if (mFingerStatusCode != STATUS_AUTHENTIFICATION_SUCCESS) {
                    mSpassHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onFIDOAuthenticationFailed(mFingerStatusCode, guideMessage);
                            guideMessage = null;
                            mFingerStatusCode = initialStatus;
                        }
                    }, 0L);
                } else
                    onFIDOAuthenticationSuccess();
            }
        }
        // Cleared after each result, including after a restart that mapStatusCode made for
        // password success.
        identifying = false;
    }

    /**
     * Always returns true, so the message counts as handled. A USER_CANCELLED status stops the
     * restart and is reset, so a later MSG_AUTH starts again.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH:
                if (mFingerStatusCode != STATUS_USER_CANCELLED) {
                    startSpassIdentify();
                } else {
                    mFingerStatusCode = initialStatus;
                    cancelSpassIdentify();
                }
                break;
            case MSG_COMPLETE:
                cancelSpassIdentify();
                break;
        }
        return true;
    }

    /**
     * FIDO type 1 reads the cert count, and every other type reads the regular count.
     * updateFailedCount writes the same pair, while finishVerification resets only types 0 and 1.
     */
    private int getFailedCount() {
        if (Constants.getFidoType() == 1)
            return mFidoUtil.getCertAuthenticationFailedCount(userName);
        else
            return mFidoUtil.getAuthenticationFailedCount(userName);
    }
}

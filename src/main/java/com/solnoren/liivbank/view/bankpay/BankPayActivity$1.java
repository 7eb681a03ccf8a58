/*
 * Receives the outcome of a payment operation for BankPayActivity. On success it logs, moves the
 * activity to the AUTHENTICATED step and continues the payment. On an error or an API result it
 * shows an alert whose button is wired to one of two dialog handlers, and that handler finishes
 * the activity with a result Intent.
 */
package com.solnoren.liivbank.view.bankpay;

import android.content.Intent;

import com.fendetra.fidota.common.Constants;
import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppLog;
import unnamed.OperationCallback;
import unnamed.XorStringDecoder;

public class BankPayActivity$1 implements OperationCallback {
    /**
     * The owning activity, used for its step machine, alerts, string resources and the dialog
     * handlers built here.
     */
    final BankPayActivity activity;

    BankPayActivity$1(BankPayActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onOperation(Constants.OperationType opType, Intent resultIntent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logVerboseTagged(BankPayActivity.TAG, XorStringDecoder.decryptBytesSeed2(308550503, new byte[0], -335170566));
        // The step is set before continuePayment, so the step is already AUTHENTICATED when
        // payment resumes.
        activity.changeStep(BankPayActivity.Step.AUTHENTICATED);
        activity.continuePayment();
    }

    @Override
    public void onError(Exception e) {
        AppLog.logVerboseTagged(BankPayActivity.TAG, XorStringDecoder.decryptBytesSeed12(744319195, -2147406562, 1842721796, -850590864, new byte[0]));
        // The button label is R.string.confirm or R.string.confirm3, chosen by comparing a decoded
        // number with a resource-sized constant; the $1$2 handler receives this callback so it can
        // reach the activity.
        activity.showAlert(XorStringDecoder.decryptBytesSeed2(490842989, new byte[0], 778294241), activity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(700030893, 1515936078, -874238859, new byte[0], -712610600)) <= 2131755267 ? R.string.confirm : R.string.confirm3), new BankPayActivity$1$2(this));
    }

    @Override
    public void onResult(String apiCode, String message) {
        AppLog.logVerboseTagged(BankPayActivity.TAG, XorStringDecoder.decryptBytesSeed12(744319195, -2147406562, 1842721796, -850590864, new byte[0]));
        // Same title and log text as onError, but the label falls back to a different string and
        // the button uses the $1$1 handler, which stores different values and returns a different
        // result.
        activity.showAlert(XorStringDecoder.decryptBytesSeed2(490842989, new byte[0], 778294241), activity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(700030893, 1515936078, -874238859, new byte[0], -712610600)) > 2131755265 ? R.string.confirm : R.string.common_signin_button_text_long), new BankPayActivity$1$1(this));
    }
}

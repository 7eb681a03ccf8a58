/*
 * Handles a button press on the alert that BankPayActivity$1.onError shows, following the same
 * steps as the onResult handler. It calls a reflected method on the dialog, stores one decoded
 * string preference and resets the payment manager. It then writes two decoded strings into a new
 * Intent through a reflected method, sets it as the result and finishes the activity. Its decoded
 * keys, values and names differ from the onResult handler's, and so does its range of result
 * codes.
 */
package com.solnoren.liivbank.view.bankpay;

import android.content.DialogInterface;
import android.content.Intent;

import java.lang.reflect.Method;

import unnamed.PreferenceStore;
import unnamed.XorStringDecoder;

public class BankPayActivity$1$2 implements DialogInterface.OnClickListener {
    /**
     * Kept so the handler can reach callback.activity for its context, payment manager, setResult
     * and finish.
     */
    final BankPayActivity$1 callback;

    BankPayActivity$1$2(BankPayActivity$1 callback0) {
        callback = callback0;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        try {
            // The dialog method is looked up and invoked in one expression; both array lengths are
            // 0 or 1 from decoded comparisons, so the lookup and the call use the same arity as
            // long as those comparisons agree.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1372525988, -1764476167, -312044321, -1305243133), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) -109}, 926610911, -551132708, -2007804298, -226125054)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], 926610911, -551132708, -2007804298, -226125054)) > 1 ? 1 : 0]);
            PreferenceStore.getInstance(callback.activity.context).putString(XorStringDecoder.decryptBytesSeed8(new byte[0], -1650439760, -357713231, -1146452273, -1795819226), XorStringDecoder.decryptBytesSeed5(1767298614, new byte[0], -1517942669, -2107298608));
            // The payment manager is cleared before the result is built, so its state is already
            // reset when the caller resumes.
            callback.activity.getPaymentManager().reset();
            Intent resultIntent = new Intent();
            String firstArgument = XorStringDecoder.decryptBytesSeed1(new byte[0], -402330092, -4670230);
            String secondArgument = XorStringDecoder.decryptBytesSeed4(new byte[0], -1686097909, 1143060605, 51727325);
            String methodName = XorStringDecoder.decryptBytesSeed3(-606265534, 762561941, new byte[0]);
            // The type array is 2 or 3 long, while the argument array below is 1 or 2 long; both
            // sizes come from one decoded number compared against different thresholds.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2127952257, 930004037, -139124340, 2055359218, new byte[]{(byte) 85})) <= 3 ? 2 : 3];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], 926610911, -551132708, -2007804298, -226125054)) > 1 ? 1 : 0] = String.class;
            // A second String.class goes into slot 0 or 1, chosen by another decoded comparison;
            // the argument slots below use the same comparisons so each value matches its type.
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1840150445, -1825995794, new byte[0])) > 0 ? 1 : 0] = String.class;
            Method method = resultIntent.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2127952257, 930004037, -139124340, 2055359218, new byte[]{(byte) 85})) > 1 ? 2 : 1];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], 926610911, -551132708, -2007804298, -226125054)) > 1 ? 1 : 0] = firstArgument;
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1840150445, -1825995794, new byte[0])) <= 0 ? 0 : 1] = secondArgument;
            // After this call resultIntent carries the two decoded strings that the caller reads
            // from the result.
            method.invoke(resultIntent, arguments);
            // The result code is -1 or 0, picked by a decoded number; these match
            // Activity.RESULT_OK and RESULT_CANCELED.
            callback.activity.setResult(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], 115325829, -595341311, -124280775, -1692711834)) <= 0 ? -1 : 0, resultIntent);
            callback.activity.finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased unchecked cast: the throwable leaves unchanged even when it is checked, and the
        // declared return type exists only so callers can write throw.
        throw (T) thrown;
    }
}

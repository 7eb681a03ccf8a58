/*
 * Handles a button press on the alert that BankPayActivity$1.onResult shows. It calls a reflected
 * method on the dialog, writes one string preference, resets the activity's payment manager, and
 * fills a fresh Intent through a reflected two-String method. It then sets that Intent as the
 * activity result and finishes the activity. Every method name, key and value is produced by
 * XorStringDecoder at call time, and any failure is rethrown unchanged through sneakyThrow.
 */
package com.solnoren.liivbank.view.bankpay;

import android.content.DialogInterface;
import android.content.Intent;

import java.lang.reflect.Method;

import unnamed.PreferenceStore;
import unnamed.XorStringDecoder;

public class BankPayActivity$1$1 implements DialogInterface.OnClickListener {
    /**
     * The outer callback; the handler reaches the activity's context, payment manager, setResult
     * and finish through callback.activity.
     */
    final BankPayActivity$1 callback;

    BankPayActivity$1$1(BankPayActivity$1 callback0) {
        callback = callback0;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        try {
            // The Class[] and Object[] lengths here come from the same decoded comparison, so
            // getMethod and invoke are given the same arity; a name that does not resolve raises
            // NoSuchMethodException, which goes to sneakyThrow.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(587438682, new byte[0], 2133748655, 928517155, 843669250), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840461421, new byte[0], 100035698, 1929155100)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840461421, new byte[0], 100035698, 1929155100)) > 1 ? 1 : 0]);
            PreferenceStore.getInstance(callback.activity.context).putString(XorStringDecoder.decryptBytesSeed12(218916285, -1448289019, 334256786, -1013870707, new byte[0]), XorStringDecoder.decryptBytesSeed8(new byte[0], 1350670676, 540439683, -297437994, 2054551501));
            // The reset runs after the preference write and before the result Intent exists, so it
            // happens even if building the Intent later throws.
            callback.activity.getPaymentManager().reset();
            Intent resultIntent = new Intent();
            String firstArgument = XorStringDecoder.decryptBytesSeed7(882291397, 1380174883, 110870904, new byte[0], -475332659);
            String secondArgument = XorStringDecoder.decryptBytesSeed5(-726098578, new byte[0], -60454163, 1251190645);
            String methodName = XorStringDecoder.decryptBytesSeed9(762106562, new byte[0], -133981691, -877330527, 369153934);
            // The length is 1 or 2 depending on a decoded number; the two String.class entries go
            // to indices picked by further decoded comparisons, and the argument array below uses
            // the same comparisons so each value sits at the index of its type.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 18}, 1433338364, -145731666)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840461421, new byte[0], 100035698, 1929155100)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(388727302, -816444280, 486998042, new byte[]{(byte) 12})) > 0 ? 1 : 0] = String.class;
            Method method = resultIntent.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 18}, 1433338364, -145731666)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840461421, new byte[0], 100035698, 1929155100)) > 1 ? 1 : 0] = firstArgument;
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(388727302, -816444280, 486998042, new byte[]{(byte) 12})) <= 0 ? 0 : 1] = secondArgument;
            // The two decoded strings are written into resultIntent here, so they travel back with
            // the result.
            method.invoke(resultIntent, arguments);
            // The result code is -1 or -2, picked by a decoded number; -1 is the value of
            // Activity.RESULT_OK.
            callback.activity.setResult(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-2038842027, 591241261, new byte[0], 1567794249, 337909158)) > -2 ? -1 : -2, resultIntent);
            // finish comes after setResult so the calling activity receives this Intent.
            callback.activity.finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

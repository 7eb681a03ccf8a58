/*
 * Handles a dialog button by first calling a reflected method on the dialog, then branching on the
 * handler's fidoSupported flag. When the flag is false, it starts an activity for a result from
 * the handler's activity. When true, it builds a SpassFingerprint for that activity and
 * reflectively calls one of its methods, passing the activity and a new
 * FingerprintRegisterCallback. Method names, the intent action and the numbers that size arrays
 * and pick indices all come from XorStringDecoder.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.lang.reflect.Method;

public class FingerprintRegisterClickListener implements android.content.DialogInterface.OnClickListener {
    final FidoAuthHandler handler;

    FingerprintRegisterClickListener(FidoAuthHandler fidoAuthHandler) {
        this.handler = fidoAuthHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Runs before the branch, so the dialog call happens on both paths.
            dialog.getClass().getMethod(XorStringDecoder.decryptStringSeed10(-2108215764, 1026575130, "", -881633235, -1879619277), new Class[Integer.parseInt(XorStringDecoder.decryptStringSeed11(-472033617, -143065086, 230883920, "", -805223386)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptStringSeed11(-472033617, -143065086, 230883920, "", -805223386)) > 1 ? 1 : 0]);
            if (!this.handler.fidoSupported) {
                Intent intent = new Intent(XorStringDecoder.decryptStringSeed3(2047177319, -1456467546, ""));
                this.handler.activity.startActivityForResult(intent, Integer.parseInt(XorStringDecoder.decryptStringSeed6(1750030217, 121078380, "", -1868326583)) <= 0 ? 0 : 1);
                // Leaving here skips the SpassFingerprint path entirely.
                return;
            }
            SpassFingerprint spassFingerprint = new SpassFingerprint(this.handler.activity);
            CommonActivity commonActivity = this.handler.activity;
            FingerprintRegisterCallback fingerprintRegisterCallback = new FingerprintRegisterCallback(this);
            Class<?> cls = spassFingerprint.getClass();
            String methodName = XorStringDecoder.decryptStringSeed8("", -2084179973, -695070091, -285321063, -1126967153);
            // Length is 2 when the parsed number exceeds 1, otherwise 1. Each slot index below is
            // 0 or 1, chosen by its own parsed value.
            Class<?>[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptStringSeed8("", 1628001329, 139774854, 620638196, -921639962)) > 1 ? 2 : 1];
            clsArr[Integer.parseInt(XorStringDecoder.decryptStringSeed11(-472033617, -143065086, 230883920, "", -805223386)) > 1 ? 1 : 0] = Context.class;
            clsArr[Integer.parseInt(XorStringDecoder.decryptStringSeed6(1750030217, 121078380, "", -1868326583)) > 0 ? 1 : 0] = SpassFingerprint.RegisterListener.class;
            // getMethod finds only public methods, and throws NoSuchMethodException when no method
            // has this name and these parameter types.
            Method method = cls.getMethod(methodName, clsArr);
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptStringSeed8("", 1628001329, 139774854, 620638196, -921639962)) > 1 ? 2 : 1];
            // Each argument uses the same index expression as its type above. The activity
            // therefore lines up with Context.class and the callback with the RegisterListener
            // type.
            objArr[Integer.parseInt(XorStringDecoder.decryptStringSeed11(-472033617, -143065086, 230883920, "", -805223386)) > 1 ? 1 : 0] = commonActivity;
            objArr[Integer.parseInt(XorStringDecoder.decryptStringSeed6(1750030217, 121078380, "", -1868326583)) > 0 ? 1 : 0] = fingerprintRegisterCallback;
            // The callback passed here is the FingerprintRegisterCallback whose onFinished does
            // nothing.
            method.invoke(spassFingerprint, objArr);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

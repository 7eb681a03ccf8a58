/*
 * Dialog button listener that starts a transfer with the activity, JSON data, name and phone
 * captured at construction. It then uses reflection to call a method, named by XorStringDecoder,
 * on the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.solnoren.liivbank.base.activity.CommonActivity;

import org.json.JSONObject;

public class TransferContactsController$4 implements DialogInterface.OnClickListener {

    final TransferContactsController controller;

    final CommonActivity commonActivity;

    final JSONObject jSONObject;

    final String name;

    final String phone;

    TransferContactsController$4(TransferContactsController transferContactsController, CommonActivity commonActivity, JSONObject jSONObject, String str, String str2) {
        this.controller = transferContactsController;
        this.commonActivity = commonActivity;
        this.jSONObject = jSONObject;
        this.name = str;
        this.phone = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The transfer is submitted first. If submitTransfer throws, the dialog call below is
            // skipped and the throwable is rethrown unchecked.
            this.controller.submitTransfer(this.commonActivity, this.jSONObject, this.name, this.phone);
            // Both arrays use the same condition, so the lookup and the call agree: length 1 when
            // the parsed text is above 1, otherwise 0.
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(978640439, -383979950, -1755924041, new byte[0], 985419149), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{48}, -2029061344, -757407711, -1013308163)) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{48}, -2029061344, -757407711, -1013308163)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Handles a button of the dialog opened by MeetingMenuClickListener. It calls a method, named by a
 * decoded string, on the dialog, and then shows a bundle message with decoded text through the
 * parent listener's context, which must be a CommonActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.solnoren.liivbank.base.activity.CommonActivity;

public class MeetingMenuDismissListener implements DialogInterface.OnClickListener {
    final MeetingMenuClickListener parent;

    MeetingMenuDismissListener(MeetingMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The parameter-type array and the argument array are sized from the same parsed value
            // with opposite tests, so they always have equal length: both 1 when the value exceeds
            // 1, otherwise both 0.
            dialogInterface.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(825573059, new byte[]{}, -1989027901,
                    -1956877812),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{61}, 1363206851, -785940210, 1073854401, 81919614))
                    > 1 ? 1 : 0])
                    .invoke(dialogInterface,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{61}, 1363206851, -785940210, 1073854401, 81919614))
                    <= 1 ? 0 : 1]);
            ((CommonActivity) parent.context)
                    .showBundleMessage(XorStringDecoder.decryptBytesSeed9(1600572494, new byte[]{}, -2085029010, -649716098,
                    771213115), null, null, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape without wrapping.
        throw (T) thrown;
    }
}

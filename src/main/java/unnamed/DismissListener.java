/*
 * A dialog button handler that calls a no-argument method, found by name on the dialog's runtime
 * class, on the dialog it was attached to. The stored LinkClickListener is not read here, and
 * errors pass out unwrapped through rethrow.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Kept for the reference only; onClick uses just the dialog argument.
     */
    final LinkClickListener linkListener;

    DismissListener(LinkClickListener linkClickListener) {
        this.linkListener = linkClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The parameter and argument arrays are sized from the same parsed number, so the
            // signature that is looked up and the arguments that are supplied agree.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2121694278, 467674490), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 473692163, 438001156)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 473692163, 438001156)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unchecked cast through an erased type variable, so checked reflection exceptions escape
     * onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

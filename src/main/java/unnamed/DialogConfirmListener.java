/*
 * On a dialog click, makes a reflected call on the dialog, signals the activity that it is ready,
 * then shows a decoded string through showBundleMessage. The button pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.solnoren.liivbank.base.activity.CommonActivity;

public class DialogConfirmListener implements DialogInterface.OnClickListener {
    final ChannelMenuHandler handler;

    DialogConfirmListener(ChannelMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1383953424, 694481629, -1641244763, -1768241053), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 1340306437, -863070316)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 1340306437, -863070316)) > 1 ? 1 : 0]);
            ((CommonActivity) handler.getContext()).onReady();
            // The decoded string goes in as the first argument, with the other three set to null.
            handler.getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed1(new byte[0], 433938992, -1621183996), null, null, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

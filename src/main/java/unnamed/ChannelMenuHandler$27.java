/*
 * Dialog button listener built with a loading dialog and a message. It dismisses the dialog, then
 * acts on the message. A UserMessage has three strings read from it passed to downloadFile; a
 * FileMessage has its adapter Uri opened. In every case it then deletes the message from the
 * adapter, passing the clicked button's value n.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

public class ChannelMenuHandler$27
implements DialogInterface.OnClickListener {
    final ChannelMenuHandler this$0;
    /**
     * Captured when the listener is created, so each click acts on the dialog and message that
     * existed then.
     */
    final LoadingDialog val$dialog;
    final BaseMessage val$message;

    ChannelMenuHandler$27(ChannelMenuHandler channelMenuHandler, LoadingDialog loadingDialog, BaseMessage baseMessage) {
        this.this$0 = channelMenuHandler;
        this.val$dialog = loadingDialog;
        this.val$message = baseMessage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        try {
            this.val$dialog.dismiss();
            // A message of any other type skips both branches but is still deleted below.
            if (this.val$message instanceof UserMessage) {
                UserMessage userMessage = (UserMessage) this.val$message;
                // Each string comes from a no-argument method looked up by decoded name. The
                // fourth downloadFile argument is always null here.
                this.this$0.downloadFile(
                        (String) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1283500093, new byte[0], 978226635), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(833541212, -1880542513, new byte[0])) > 1 ? 1 : 0]).invoke(userMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(833541212, -1880542513, new byte[0])) > 1 ? 1 : 0]),
                        (String) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1818609318, 913493214, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(833541212, -1880542513, new byte[0])) > 1 ? 1 : 0]).invoke(userMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(833541212, -1880542513, new byte[0])) > 1 ? 1 : 0]),
                        (String) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-815889195, 1094283155, new byte[0], 1558554160), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(833541212, -1880542513, new byte[0])) > 1 ? 1 : 0]).invoke(userMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(833541212, -1880542513, new byte[0])) <= 1 ? 0 : 1]),
                        null);
            } else if (this.val$message instanceof FileMessage) {
                Uri uri = this.this$0.chatAdapter.getFileUri(this.val$message);
                this.this$0.openFile(uri);
            }
            // Runs after either branch, so the message leaves the list even after being downloaded
            // or opened. n is the which value of the click.
            this.this$0.chatAdapter.deleteMessage(n, this.val$message);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

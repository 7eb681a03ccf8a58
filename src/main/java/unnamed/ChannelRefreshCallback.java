/*
 * Handles the result of refreshing a ChannelMenuHandler's group channel. It first dismisses the
 * host activity's dialog. On success it loads 50 messages into the owner's message list, which
 * MessageLoadCallback then refreshes, and reports to the optional ConnectResultCallback.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import unnamed.ChatManager.ConnectResultCallback;

public class ChannelRefreshCallback
implements GroupChannel.GroupChannelRefreshHandler {
    final ChannelMenuHandler owner;
    final ConnectResultCallback callback;

    ChannelRefreshCallback(ChannelMenuHandler owner, ConnectResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(SendBirdException sendBirdException) {
        try {
            // The host activity may be null; the dismissal is skipped then, but the result is
            // still handled.
            if (this.owner.getHostActivity() != null) {
                this.owner.getHostActivity().dismissDialog();
            }
            if (sendBirdException != null) {
                // On failure a method named by a decoded string is called on the exception, and
                // the callback is not notified.
                sendBirdException.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(209373167, new byte[]{}, 275632899, 334498308), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -1693682221, 1350573470, 1835347301, 733137452)) > 1 ? 1 : 0]).invoke(sendBirdException, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -1693682221, 1350573470, 1835347301, 733137452)) > 1 ? 1 : 0]);
                return;
            }
            // When the load returns, MessageLoadCallback refreshes the list whether or not it
            // failed.
            this.owner.messageList.loadMessages(50, new MessageLoadCallback(this));
            if (this.callback != null) {
                // The success flag comes from a parsed decoded value compared with 0; the result
                // argument is always null here.
                boolean success = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-54}, 1188635461, -851369670, 1791707080)) > 0;
                this.callback.onResult(success, null);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

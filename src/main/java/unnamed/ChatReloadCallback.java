/*
 * Adapts ConnectResultCallback so that every result, success or failure, makes the owning
 * ChannelMenuHandler reload its chat; both arguments are ignored.
 */
package unnamed;

import unnamed.ChatManager.ConnectResultCallback;

public class ChatReloadCallback
implements ConnectResultCallback {
    final ChannelMenuHandler this$0;

    ChatReloadCallback(ChannelMenuHandler owner) {
        this.this$0 = owner;
    }

    @Override
    public void onResult(boolean success, Object result) {
        this.this$0.reloadChat();
    }
}

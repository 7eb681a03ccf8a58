/*
 * Watches the SendBird connection. Only a successful reconnect does work: it asks the outer
 * handler to refresh, then redraw its list through ChannelMenuHandler$22$1.
 */
package unnamed;

import com.sendbird.android.SendBird;

public class ChannelMenuHandler$22
implements SendBird.ConnectionHandler {
    final ChannelMenuHandler this$0;

    ChannelMenuHandler$22(ChannelMenuHandler channelMenuHandler) {
        this.this$0 = channelMenuHandler;
    }

    @Override
    public void onReconnectFailed() {
    }

    @Override
    public void onReconnectStarted() {
    }

    @Override
    public void onReconnectSucceeded() {
        ChannelMenuHandler channelMenuHandler = this.this$0;
        ChannelMenuHandler$22$1 channelMenuHandler$22$1 = new ChannelMenuHandler$22$1(this);
        // The callback carries this instance so it can reach the handler's chatAdapter once the
        // refresh finishes.
        channelMenuHandler.refreshAfterConnect(channelMenuHandler$22$1);
    }
}

/*
 * Result callback for a reconnect refresh; whatever the flag and object, it redraws the outer
 * handler's chat adapter.
 */
package unnamed;

public class ChannelMenuHandler$22$1
implements ChatConnector.ConnectResultCallback {
    final ChannelMenuHandler$22 this$1;

    ChannelMenuHandler$22$1(ChannelMenuHandler$22 channelMenuHandler$22) {
        this.this$1 = channelMenuHandler$22;
    }

    @Override
    public void onResult(boolean bl, Object object) {
        this.this$1.this$0.chatAdapter.notifyDataSetChanged();
    }
}

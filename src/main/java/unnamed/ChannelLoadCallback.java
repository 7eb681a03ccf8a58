/*
 * Links a connection result to a message load: once a group channel is delivered, it is stored on
 * the shared adapter and a load starts with the timestamp, count and handler fixed at
 * construction.
 */
package unnamed;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;

/** ConnectResultCallback that stores a received GroupChannel in the adapter and loads its messages. */
public class ChannelLoadCallback implements ChatConnector.ConnectResultCallback {

    final ChatAdapter adapter;
    final long timestamp;
    final int messageCount;
    final BaseChannel.GetMessagesHandler callback;

    ChannelLoadCallback(ChatAdapter adapter, long timestamp, int messageCount,
                        BaseChannel.GetMessagesHandler callback) {
        this.adapter = adapter;
        this.timestamp = timestamp;
        this.messageCount = messageCount;
        this.callback = callback;
    }

    @Override
    public void onChannelReady(boolean connected, Object channel) {
        // Any other channel object, including null, is ignored, and the connected flag is not
        // read.
        if (channel instanceof GroupChannel) {
            adapter.channel = (GroupChannel) channel;
            adapter.loadMessages(timestamp, messageCount, callback);
        }
    }
}

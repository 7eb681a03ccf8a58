/*
 * Completion handler for the 50-message load that ChannelRefreshCallback starts; it ignores both
 * the list and any error and always refreshes the owner's message list.
 */
package unnamed;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

public class MessageLoadCallback
implements BaseChannel.GetMessagesHandler {
    final ChannelRefreshCallback parent;

    MessageLoadCallback(ChannelRefreshCallback channelRefreshCallback) {
        this.parent = channelRefreshCallback;
    }

    @Override
    public void onResult(List<BaseMessage> list, SendBirdException sendBirdException) {
        // Reaches the list through the refresh callback's owner field.
        this.parent.owner.messageList.refresh();
    }
}

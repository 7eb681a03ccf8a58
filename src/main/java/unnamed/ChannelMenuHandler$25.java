/*
 * Action listener whose three long-click callbacks are empty, so long-pressing admin, file or user
 * messages does nothing through it.
 */
package unnamed;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

public class ChannelMenuHandler$25
implements ChatAdapter.ChatActionListener {
    final ChannelMenuHandler this$0;

    ChannelMenuHandler$25(ChannelMenuHandler channelMenuHandler) {
        this.this$0 = channelMenuHandler;
    }

    @Override
    public void onAdminMessageLongClicked(AdminMessage adminMessage) {
    }

    @Override
    public void onFileMessageLongClicked(FileMessage fileMessage) {
    }

    @Override
    public void onUserMessageLongClicked(UserMessage userMessage) {
    }
}

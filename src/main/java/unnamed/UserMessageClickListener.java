/*
 * Forwards a click to FileMessageActions.onMessageClicked, passing the UserMessage captured at
 * construction; messageList is stored but not read here.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.UserMessage;

public class UserMessageClickListener implements View.OnClickListener {
    final GroupMessageList messageList;
    final ChatAdapter.FileMessageActions actions;
    final UserMessage userMessage;

    UserMessageClickListener(GroupMessageList messageList, ChatAdapter.FileMessageActions actions, UserMessage userMessage) {
        this.messageList = messageList;
        this.actions = actions;
        this.userMessage = userMessage;
    }

    @Override
    public void onClick(View view) {
        actions.onMessageClicked(userMessage);
    }
}

/*
 * Dialog button listener that dismisses the captured loading dialog and deletes the captured
 * message from the adapter, passing the button value n, without opening or downloading anything.
 */
package unnamed;

import android.content.DialogInterface;

import com.sendbird.android.BaseMessage;

public class ChannelMenuHandler$28
implements DialogInterface.OnClickListener {
    final ChannelMenuHandler this$0;
    final LoadingDialog val$dialog;
    final BaseMessage val$message;

    ChannelMenuHandler$28(ChannelMenuHandler channelMenuHandler, LoadingDialog loadingDialog, BaseMessage baseMessage) {
        this.this$0 = channelMenuHandler;
        this.val$dialog = loadingDialog;
        this.val$message = baseMessage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.val$dialog.dismiss();
        this.this$0.chatAdapter.deleteMessage(n, this.val$message);
    }
}

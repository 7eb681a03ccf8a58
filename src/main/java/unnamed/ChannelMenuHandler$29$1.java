/*
 * Dialog button listener that only dismisses the loading dialog captured at creation; neither the
 * button value n nor this$1 is used in onClick.
 */
package unnamed;

import android.content.DialogInterface;

public class ChannelMenuHandler$29$1
implements DialogInterface.OnClickListener {
    final ChannelMenuHandler$29 this$1;
    final LoadingDialog val$dialog;

    ChannelMenuHandler$29$1(ChannelMenuHandler$29 channelMenuHandler$29, LoadingDialog loadingDialog) {
        this.this$1 = channelMenuHandler$29;
        this.val$dialog = loadingDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.val$dialog.dismiss();
    }
}

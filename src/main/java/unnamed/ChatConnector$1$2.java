/*
 * Confirm-button listener for the failure dialog built in ChatConnector$1 once retries stop.
 * Clicking it only dismisses the captured dialog and changes no other state.
 */
package unnamed;

import android.content.DialogInterface;

public class ChatConnector$1$2 implements DialogInterface.OnClickListener {
    final ChatConnector$1 this$1;
    final LoadingDialog val$dialog;

    ChatConnector$1$2(final ChatConnector$1 this$1, final LoadingDialog val$dialog) {
        this.this$1 = this$1;
        this.val$dialog = val$dialog;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.val$dialog.dismiss();
    }
}

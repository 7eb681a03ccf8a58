/*
 * Click listener that only dismisses the LoadingDialog it was built with; it also keeps a
 * reference to the outer ChatConnector, which onClick does not use.
 */
package unnamed;

import android.content.DialogInterface;

public class ChatConnector$10 implements DialogInterface.OnClickListener {
    final ChatConnector this$0;
    final LoadingDialog val$dialog;

    ChatConnector$10(final ChatConnector this$0, final LoadingDialog val$dialog) {
        this.this$0 = this$0;
        this.val$dialog = val$dialog;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.val$dialog.dismiss();
    }
}

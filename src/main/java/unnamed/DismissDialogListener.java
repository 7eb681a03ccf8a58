/*
 * Dialog button handler that dismisses the LoadingDialog captured at construction, whichever
 * button was pressed, and leaves the DialogInterface passed to onClick untouched.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    final ProfileFragment profileFragment;
    final LoadingDialog loadingDialog;

    DismissDialogListener(ProfileFragment profileFragment, LoadingDialog loadingDialog) {
        this.profileFragment = profileFragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.loadingDialog.dismiss();
    }
}

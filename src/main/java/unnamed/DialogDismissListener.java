/*
 * Click listener that dismisses the stored LoadingDialog for any button, ignoring the dialog and
 * which arguments.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener
{
    /**
     * Kept from construction; onClick reads only loadingDialog.
     */
    final ChatConnectHandler owner;
    final LoadingDialog loadingDialog;

    DialogDismissListener(ChatConnectHandler _owner, LoadingDialog _loadingDialog)
    {
        this.owner = _owner;
        this.loadingDialog = _loadingDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.loadingDialog.dismiss();
    }
}

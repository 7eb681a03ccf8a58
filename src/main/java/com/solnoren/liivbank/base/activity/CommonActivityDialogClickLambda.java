/*
 * Forwards a dialog button click, with its dialog and button index, to the static
 * lambda$showServerRuleConfirmDialog$3 in CommonActivity, passing the activity captured at
 * construction.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

public final class CommonActivityDialogClickLambda implements DialogInterface.OnClickListener {
    private final CommonActivity activity;

    public CommonActivityDialogClickLambda(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommonActivity.lambda$showServerRuleConfirmDialog$3(this.activity, dialogInterface, i);
    }
}

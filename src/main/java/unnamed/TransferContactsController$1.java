/*
 * Click listener that keeps a controller, an activity and an IntentHandler from construction, and
 * on each click passes that activity and handler to the controller's openActivityWithCallback.
 */
package unnamed;

import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;

public class TransferContactsController$1 implements View.OnClickListener {

    final TransferContactsController controller;

    final CommonActivity commonActivity;

    final IntentHandler intentHandler;

    TransferContactsController$1(TransferContactsController transferContactsController, CommonActivity commonActivity, IntentHandler intentHandler) {
        this.controller = transferContactsController;
        this.commonActivity = commonActivity;
        this.intentHandler = intentHandler;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The clicked view is ignored, so every click does the same thing whichever view fired it.
        this.controller.openActivityWithCallback(this.commonActivity, this.intentHandler);
    }
}

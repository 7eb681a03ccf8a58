/*
 * Handles the positive button of the service-off dialog by calling exitApp on the runnable's
 * client context, cast to CommonActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.solnoren.liivbank.base.activity.CommonActivity;

public class AlertPositiveListener implements DialogInterface.OnClickListener {
   final ServiceOffDialogRunnable runnable;

   AlertPositiveListener(ServiceOffDialogRunnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      ((CommonActivity) runnable.client.context).exitApp();
   }
}

/*
 * Dialog click handler that reflectively invokes a decoded-name method on the dialog and resets
 * the activity's dialogShowing flag from a parsed decoded value. It then releases the web call and
 * finishes the activity with a cancelled result and no bundle.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.content.DialogInterface;

import unnamed.AuthFlow;
import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$11 implements DialogInterface.OnClickListener {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$11(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1913141494, -1111395436, -817745362, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1857498252, new byte[]{53}, 165077409, -280843880, -1122155161)) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1857498252, new byte[]{53}, 165077409, -280843880, -1122155161)) > 1?1:0]);
         this.this$0.dialogShowing = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1857498252, new byte[]{53}, 165077409, -280843880, -1122155161)) > 1?true:false;
         // Release happens before the result is sent; if releaseWebCall throws, finishWithResult
         // is never reached and the error propagates through rethrow.
         this.this$0.releaseWebCall();
         this.this$0.finishWithResult(null, AuthFlow.resultCode.cancelled);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets checked exceptions escape without a throws clause; nothing is
      // wrapped.
      throw (T) thrown;
   }
}

/*
 * Dialog click handler that reflectively invokes a decoded-name method on the dialog, then
 * finishes the activity with a cancelled result code and no bundle. It matches the $2 handler but
 * uses its own decoded strings.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.content.DialogInterface;

import unnamed.AuthFlow;
import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$4 implements DialogInterface.OnClickListener {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$4(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-788004243, new byte[0], 1926225599), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(209334960, -615164198, new byte[]{31}, 881163091)) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(209334960, -615164198, new byte[]{31}, 881163091)) > 1?1:0]);
         this.this$0.finishWithResult(null, AuthFlow.resultCode.cancelled);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The original throwable is rethrown as is, with no wrapping.
      throw (T) thrown;
   }
}

/*
 * Dialog click handler that reflectively invokes a decoded-name method on the dialog, then
 * finishes the owning activity with a cancelled result code and a null bundle. Unlike the $10 and
 * $11 handlers, it leaves dialogShowing unchanged.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.content.DialogInterface;

import unnamed.AuthFlow;
import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$2 implements DialogInterface.OnClickListener {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$2(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1779064730, -385934176, -635315352, 1244072600, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{104}, -1385167840, -1872359562)) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{104}, -1385167840, -1872359562)) > 1?1:0]);
         this.this$0.finishWithResult(null, AuthFlow.resultCode.cancelled);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the exact throwable, so reflection errors reach the caller as
      // they were thrown.
      throw (T) thrown;
   }
}

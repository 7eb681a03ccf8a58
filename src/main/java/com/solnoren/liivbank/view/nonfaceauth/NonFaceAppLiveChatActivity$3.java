/*
 * Dialog click handler that reflectively invokes a decoded-name method on the dialog and then
 * calls the activity's openMarketPage. It does not finish the activity or touch dialogShowing, so
 * whether the activity stays open depends on openMarketPage.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$3 implements DialogInterface.OnClickListener {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$3(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -147290031, -1845578509, -1154965593, 1200588144), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-2}, -2126788053, -815947190, 1832227086)) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-2}, -2126788053, -815947190, 1832227086)) > 1?1:0]);
         this.this$0.openMarketPage();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The throwable passes through the erased cast unchanged, checked or not.
      throw (T) thrown;
   }
}

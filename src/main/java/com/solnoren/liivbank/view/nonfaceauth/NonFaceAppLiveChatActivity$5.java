/*
 * Dialog click handler that reflectively invokes a decoded-name method on the dialog and then
 * calls openMarketPage on the activity. The activity is not finished here, and dialogShowing is
 * left as it was.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$5 implements DialogInterface.OnClickListener {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$5(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1539536636, 277408500, -531518615, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-93}, -1200703948, 2066184621)) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-93}, -1200703948, 2066184621)) > 1?1:0]);
         this.this$0.openMarketPage();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast leaves the throwable's type and stack unchanged.
      throw (T) thrown;
   }
}

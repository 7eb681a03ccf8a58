/*
 * Dialog click handler that, on any button, reflectively invokes a method on the dialog whose name
 * comes from a decoded string. It then sets the owning activity's dialogShowing flag from whether
 * a parsed decoded value exceeds 1.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$10 implements DialogInterface.OnClickListener {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$10(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         // The lengths of the Class and Object arrays come from comparing a parsed decoded value
         // with 1, so the looked-up signature is settled at run time.
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-539044478, -1025557900, -1488288269, -719454941, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(707766312, -194825361, new byte[]{-17})) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(707766312, -194825361, new byte[]{-17})) > 1?1:0]);
         this.this$0.dialogShowing = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(707766312, -194825361, new byte[]{-17})) > 1?true:false;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable passes up unchanged,
      // checked or not; the return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}

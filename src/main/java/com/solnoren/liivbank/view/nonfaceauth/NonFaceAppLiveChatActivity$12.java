/*
 * On click, reflectively invokes a decoded-name method on the dialog, then finishes the activity.
 * If relayStarted is set, it builds a Bundle holding one decoded key and value, stored through a
 * reflectively found method taking two Strings, and returns it with a success code. Otherwise it
 * returns a cancelled code with no bundle. Afterwards it calls a static method on a class loaded
 * by a decoded name, and any failure propagates unchanged through rethrow.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.AuthFlow;
import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$12 implements DialogInterface.OnClickListener {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$12(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1508084090, 271386679, new byte[0], 1684919408, -1707968770), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1863349441, 390081734, -1030226498, new byte[]{55})) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1863349441, 390081734, -1030226498, new byte[]{55})) > 1?1:0]);
         if(this.this$0.relayStarted) {
            Bundle bundle = new Bundle();
            String key = XorStringDecoder.decryptBytesSeed1(new byte[0], -732648439, -1505043213);
            String value = XorStringDecoder.decryptBytesSeed5(-683069227, new byte[0], 822225880, -1531781445);
            // Array lengths come from comparing one parsed value with 3 and with 1. The slot
            // indexes come from two other comparisons, so key and value positions match the String
            // parameter slots only at run time.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1746481272, -1237797050, new byte[]{-13})) <= 3?2:3];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1863349441, 390081734, -1030226498, new byte[]{55})) > 1?1:0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-725185473, new byte[]{-88}, 1675604958)) > 0?1:0] = String.class;
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1746481272, -1237797050, new byte[]{-13})) > 1?2:1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1863349441, 390081734, -1030226498, new byte[]{55})) > 1?1:0] = key;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-725185473, new byte[]{-88}, 1675604958)) > 0?1:0] = value;
            // The bundle entry is stored here, before finishWithResult reads the bundle.
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 160977236, -2033117784, 1784552921, -417744651), paramTypes).invoke(bundle, args);
            this.this$0.finishWithResult(bundle, AuthFlow.resultCode.success);
         } else {
            this.this$0.finishWithResult(null, AuthFlow.resultCode.cancelled);
         }

         // This runs after either branch, whether the result was success or cancelled. The null
         // receiver passed to invoke works only if the target method is static.
         Class.forName(XorStringDecoder.decryptBytesSeed6(-274845992, 1384005885, new byte[0], -2071056286)).getMethod(XorStringDecoder.decryptBytesSeed6(-520859118, -741688206, new byte[0], -1799411448), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1863349441, 390081734, -1030226498, new byte[]{55})) > 1?1:0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1863349441, 390081734, -1030226498, new byte[]{55})) > 1?1:0]);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

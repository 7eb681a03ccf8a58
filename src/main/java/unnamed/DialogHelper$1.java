/*
 * Dialog button listener that calls a method, looked up by decoded name, on the clicked dialog. It
 * then starts an activity for an Intent whose action is a decoded string. The which argument is
 * not read, so every button takes the same path.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.solnoren.liivbank.base.activity.CommonActivity;

public final class DialogHelper$1 implements DialogInterface.OnClickListener {
   final CommonActivity activity;

   DialogHelper$1(CommonActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         // The parameter and argument arrays are empty unless the parsed decoded value exceeds 1.
         dialog.getClass()
                 .getMethod(XorStringDecoder.decryptBytesSeed6(1234933334, -612812596, new byte[]{}, -890772738),
                 new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1342783127, -130678009, 183988691, new byte[]{-27})) > 1 ? 1 : 0])
                 .invoke(dialog,
                 new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1342783127, -130678009, 183988691, new byte[]{-27})) <= 1 ? 0 : 1]);
         Intent intent = new Intent(XorStringDecoder.decryptBytesSeed5(-1983266118, new byte[]{}, 705881935, 1012440199));
         // The result returns to the activity's onActivityResult with requestCode 1002, so that
         // handler must check for this same value.
         this.activity.startActivityForResult(intent, 1002);
      } catch (Throwable exception) {
         throw rethrow(exception);
      }
   }

   /**
    * Rethrows the Throwable unwrapped; the generic T lets checked exceptions leave onClick without
    * a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      throw (T) exception;
   }
}

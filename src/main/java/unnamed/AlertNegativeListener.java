/*
 * Handles the negative button of the dialog that ServiceOffDialogRunnable builds. When the
 * runnable's client context is a CommonActivity, it reflectively calls a method on that activity's
 * V3MobilePlusCtl, passing an int option and the shared ApiReflectionClient.configValue string. It
 * then unboxes and discards the Integer result, passes a boolean to logDebugState and dismisses
 * the activity's dialog. After that branch it reflectively invokes a method on the clicked dialog
 * itself. Any throwable is passed on unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

public class AlertNegativeListener implements DialogInterface.OnClickListener {
   /**
    * The runnable that built this listener; its client supplies the context that is read on each
    * click.
    */
   final ServiceOffDialogRunnable runnable;

   AlertNegativeListener(ServiceOffDialogRunnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         Context context = runnable.client.context;
         // The V3 call, the debug log and dismissDialog all run only when the context is a
         // CommonActivity.
         if (context != null && runnable.client.context instanceof CommonActivity) {
            V3MobilePlusCtl v3Ctl = ((CommonActivity) runnable.client.context).mV3Ctl;
            // The option is 1 or 0, depending on how a parsed decoded string compares with 0. It
            // becomes the int argument of the reflected call.
            int option = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1814363315, new byte[]{-42}, 817790572)) > 0 ? 1 : 0;
            String config = ApiReflectionClient.configValue;
            Class ctlClass = v3Ctl.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(-658790541, 1477667099, 478483930, 944708718, new byte[]{});
            // The array lengths and slots come from comparing parsed decoded strings. The same
            // comparisons fill args at 33 to 35, so each parameter type stays in the same slot as
            // its argument.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2063065910, new byte[]{-17}, 1045769073)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1217669922, -938317466, -589115373, new byte[]{80}, -2140758124)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1814363315, new byte[]{-42}, 817790572)) > 0 ? 1 : 0] = String.class;
            // getMethod finds only public methods. A missing method throws NoSuchMethodException,
            // which reaches the catch below.
            Method method = ctlClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2063065910, new byte[]{-17}, 1045769073)) <= 3 ? 2 : 3];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1217669922, -938317466, -589115373, new byte[]{80}, -2140758124)) > 1 ? 1 : 0] = option;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1814363315, new byte[]{-42}, 817790572)) > 0 ? 1 : 0] = config;
            ((Integer) method.invoke(v3Ctl, args)).intValue();
            ((CommonActivity) runnable.client.context).getCommonApplication()
                  .logDebugState(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1217669922, -938317466, -589115373, new byte[]{80}, -2140758124)) > 1);
            ((CommonActivity) runnable.client.context).dismissDialog();
         }

         // Runs whether or not the activity branch ran. The parameter and argument arrays are
         // sized by the same comparison, so they match.
         dialog.getClass()
               .getMethod(XorStringDecoder.decryptBytesSeed5(-472385674, new byte[]{}, -329702493, 1081965201),
                     new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1217669922, -938317466, -589115373, new byte[]{80}, -2140758124)) > 1 ? 1 : 0])
               .invoke(dialog,
                     new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1217669922, -938317466, -589115373, new byte[]{80}, -2140758124)) > 1 ? 1 : 0]);
      } catch (Throwable e) {
         // Method.invoke wraps exceptions from the target in InvocationTargetException, and that
         // wrapper is what escapes here.
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions from the reflective calls unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so a checked throwable compiles
      // without a throws clause. The method never returns normally.
      throw (T) thrown;
   }
}

/*
 * Shows a two-button dialog built from the client context. The message and the "no" label are
 * chosen by comparing parsed decoded strings with constants, while the "yes" label always uses
 * R.string.yes. All three resource ids are resolved to text through the same reflective int-taking
 * method on the context. The dialog is wired to AlertPositiveListener, which exits the app, and to
 * AlertNegativeListener, which runs the V3 call and closes the dialog. Both listeners get this
 * runnable, and through it the same client.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

public class ServiceOffDialogRunnable implements Runnable {
   /**
    * The client's context must be a CommonActivity; run casts it before doing anything else.
    */
   final CookieHttpClient client;

   ServiceOffDialogRunnable(CookieHttpClient client) {
      this.client = client;
   }

   @Override
   public void run() {
      try {
         CommonActivity activity = (CommonActivity) client.context;
         Context context = client.context;
         // Chooses the message resource id by comparing a parsed decoded number with 2131755733.
         int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1967778138, new byte[]{}, 1315937987, 1177970848)) > 2131755733
               ? R.string.v3_alert : R.string.usim_service_off_message;
         Class contextClass = context.getClass();
         String methodName = XorStringDecoder.decryptBytesSeed10(133308063, 2075847596, new byte[]{}, 1367940135, -1467299322);
         // The parameter and argument arrays are sized and indexed by the same comparisons, so the
         // int type and the resource id share a slot.
         Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(481618676, 1784056407, new byte[]{}, -1368014639)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{66}, 975652443, 465249275, -1585866207, -1728767995)) > 1 ? 1 : 0] = int.class;
         Method method = contextClass.getMethod(methodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(481618676, 1784056407, new byte[]{}, -1368014639)) > 0 ? 1 : 0];
         args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{66}, 975652443, 465249275, -1585866207, -1728767995)) > 1 ? 1 : 0] = messageId;
         String message = (String) method.invoke(context, args);
         Context noContext = client.context;
         // Chooses the "no" label resource id by comparing a parsed decoded number with
         // 2131755488.
         int noLabelId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2011044663, 1508739402, new byte[]{}, -2004266720)) > 2131755488
               ? R.string.no : R.string.nfilter_lable;
         Class noContextClass = noContext.getClass();
         String noMethodName = XorStringDecoder.decryptBytesSeed10(133308063, 2075847596, new byte[]{}, 1367940135, -1467299322);
         Class[] noParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(481618676, 1784056407, new byte[]{}, -1368014639)) > 0 ? 1 : 0];
         noParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{66}, 975652443, 465249275, -1585866207, -1728767995)) > 1 ? 1 : 0] = int.class;
         Method noMethod = noContextClass.getMethod(noMethodName, noParamTypes);
         Object[] noArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(481618676, 1784056407, new byte[]{}, -1368014639)) > 0 ? 1 : 0];
         noArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{66}, 975652443, 465249275, -1585866207, -1728767995)) > 1 ? 1 : 0] = noLabelId;
         String noLabel = (String) noMethod.invoke(noContext, noArgs);
         Context yesContext = client.context;
         // Arguments go in this order: message, "no" label, "yes" label, positive listener,
         // negative listener. The "yes" label uses a direct two-argument getMethod with the same
         // method name.
         activity.showTitledTwoButtonDialog(message, noLabel,
               (String) yesContext.getClass()
                     .getMethod(XorStringDecoder.decryptBytesSeed10(133308063, 2075847596, new byte[]{}, 1367940135, -1467299322), int.class)
                     .invoke(yesContext, R.string.yes),
               new AlertPositiveListener(this), new AlertNegativeListener(this));
      } catch (Throwable e) {
         // Exceptions from the invoked methods reach here wrapped in InvocationTargetException and
         // leave unchanged.
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions from the reflective calls unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Shows the logout-timer confirmation dialog. It chooses a message resource id and a button-label
 * resource id, each by comparing a parsed decoded string with a constant. It resolves both ids to
 * text through a reflective int-taking method on the client context. It then calls
 * showConfirmDialog with a LogoutConfirmListener bound to this runnable, so the button handler
 * reaches the same client. The client context must be a CommonActivity, because the cast at the
 * start throws otherwise.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

public class LogoutTimerRunnable implements Runnable {
   /**
    * The client whose context is used both to look up strings and to show the dialog.
    */
   final CookieHttpClient client;

   LogoutTimerRunnable(CookieHttpClient client) {
      this.client = client;
   }

   @Override
   public void run() {
      try {
         CommonActivity activity = (CommonActivity) client.context;
         Context context = client.context;
         // Chooses between two string resource ids, depending on how a parsed decoded number
         // compares with 2131755440.
         int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-25913379, -645200923, 5593444, new byte[]{})) <= 2131755440
               ? R.string.logout_timer_dialog_message_1 : R.string.logout_timer_dialog_title;
         Class contextClass = context.getClass();
         String methodName = XorStringDecoder.decryptBytesSeed6(-1504486146, 899955154, new byte[]{}, 1145269559);
         // The lengths and slots of both arrays come from the same comparisons, so the int
         // parameter type and the resource id share a slot.
         Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-839076924, -671381120, new byte[]{-82})) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-287881485, new byte[]{27}, -945705089, 1491563627, -255820433)) > 1 ? 1 : 0] = int.class;
         Method method = contextClass.getMethod(methodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-839076924, -671381120, new byte[]{-82})) > 0 ? 1 : 0];
         args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-287881485, new byte[]{27}, -945705089, 1491563627, -255820433)) > 1 ? 1 : 0] = messageId;
         // The reflected method's result is cast to String, which throws ClassCastException if it
         // returns any other type.
         String message = (String) method.invoke(context, args);
         Context buttonContext = client.context;
         // Chooses the button label resource id by comparing a parsed decoded number with
         // 2131755267.
         int buttonId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1662312708, -1239230490, 1768518342, new byte[]{})) > 2131755267
               ? R.string.confirm3 : R.string.confirm;
         Class buttonContextClass = buttonContext.getClass();
         String buttonMethodName = XorStringDecoder.decryptBytesSeed6(-1504486146, 899955154, new byte[]{}, 1145269559);
         Class[] buttonParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-839076924, -671381120, new byte[]{-82})) > 0 ? 1 : 0];
         buttonParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-287881485, new byte[]{27}, -945705089, 1491563627, -255820433)) > 1 ? 1 : 0] = int.class;
         Method buttonMethod = buttonContextClass.getMethod(buttonMethodName, buttonParamTypes);
         Object[] buttonArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-839076924, -671381120, new byte[]{-82})) > 0 ? 1 : 0];
         // The test "<= 1 ? 0 : 1" gives the same index as "> 1 ? 1 : 0" at 227, so the argument
         // matches its parameter type.
         buttonArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-287881485, new byte[]{27}, -945705089, 1491563627, -255820433)) <= 1 ? 0 : 1] = buttonId;
         // Passing this to the listener gives the confirm handler the same client and context.
         activity.showConfirmDialog(message, (String) buttonMethod.invoke(buttonContext, buttonArgs), new LogoutConfirmListener(this));
      } catch (Throwable e) {
         // Checked reflection exceptions leave run unchanged through rethrow.
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions from the reflective calls unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

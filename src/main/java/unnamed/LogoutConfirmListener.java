/*
 * Handles the confirm button of the logout-timer dialog. It logs a debug flag, dismisses the
 * activity's dialog, and then reflectively fetches a CommonApplication from the client context. If
 * that application reports it is authenticated, it builds a Bundle holding a string pair and a
 * boolean flag and hands it to CommonActivity.handleLogout. Last, it calls a no-argument method on
 * the clicked dialog. Any throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;

import java.lang.reflect.Method;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {
   /**
    * The runnable that built this listener; its client's context is cast to CommonActivity at each
    * use.
    */
   final LogoutTimerRunnable runnable;

   LogoutConfirmListener(LogoutTimerRunnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         ((CommonActivity) runnable.client.context).getCommonApplication()
               .logDebugState(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1260279750, 1503481601, -1978116487, 137707790)) > 1);
         ((CommonActivity) runnable.client.context).dismissDialog();
         // The reflected method on the context returns the CommonApplication, whose
         // isAuthenticated result gates the logout.
         Context context = runnable.client.context;
         if (((CommonApplication) context.getClass()
               .getMethod(XorStringDecoder.decryptBytesSeed11(-1863328504, 244852200, -1646726782, new byte[]{}, -1978147060),
                     new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1260279750, 1503481601, -1978116487, 137707790)) > 1 ? 1 : 0])
               .invoke(context,
                     new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1260279750, 1503481601, -1978116487, 137707790)) > 1 ? 1 : 0])).isAuthenticated()
               && runnable.client.context != null && runnable.client.context instanceof CommonActivity) {
            // Logs an info line under the CookieHttpClient tag before the logout parameters are
            // built.
            AppLog.logInfoTagged(CookieHttpClient.TAG, XorStringDecoder.decryptBytesSeed12(1231006651, 2058824155, -505292672, -686110820, new byte[]{}));
            // The Bundle collects the parameters that handleLogout receives.
            Bundle params = new Bundle();
            String key = XorStringDecoder.decryptBytesSeed7(-1596927448, -1855727092, 1369187446, new byte[]{});
            String value = XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1260279750, 1503481601, -1978116487, 137707790);
            Class bundleClass = params.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1127473395, 53683703, -1479272525);
            // The array length and slot indexes come from comparisons on decoded strings. The args
            // array at 166 to 168 uses the same comparisons, so key and value land in the matching
            // slots.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-677324018, -1546604847, 1039615851, new byte[]{})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1260279750, 1503481601, -1978116487, 137707790)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1172930573, -1580364636, 1239812781)) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-677324018, -1546604847, 1039615851, new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1260279750, 1503481601, -1978116487, 137707790)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1172930573, -1580364636, 1239812781)) > 0 ? 1 : 0] = value;
            method.invoke(params, args);
            String flagKey = XorStringDecoder.decryptBytesSeed10(1668146449, -2002448023, new byte[]{}, 592926439, 484578869);
            // The flag is true or false depending on how a parsed decoded string compares with 0.
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1172930573, -1580364636, 1239812781)) > 0;
            // Reflectively invokes a public (String, boolean) method on the Bundle with the flag
            // key and value.
            params.getClass()
                  .getMethod(XorStringDecoder.decryptBytesSeed5(-423677762, new byte[]{}, -839213174, 1229679586), String.class, boolean.class)
                  .invoke(params, flagKey, flag);
            ((CommonActivity) runnable.client.context).handleLogout(params);
         }

         // Runs on every click, even when the user is not authenticated.
         dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1224397100, 1675987950, 1008104583)).invoke(dialog);
      } catch (Throwable e) {
         // Reflection failures and exceptions from the invoked methods escape unchecked. The
         // latter arrive wrapped in InvocationTargetException.
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions from the reflective calls unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

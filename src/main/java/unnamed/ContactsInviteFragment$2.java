/*
 * Click handler that first asks the outer fragment to send its invite result. It then calls, by
 * reflection, a method with a decoded name taking one int on the fragment's selectedContainer
 * layout, passing 8.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

public class ContactsInviteFragment$2 implements View.OnClickListener {
   final ContactsInviteFragment outer;

   ContactsInviteFragment$2(ContactsInviteFragment fragment) {
      outer = fragment;
   }

   @Override
   public void onClick(View view) {
      try {
         ContactsInviteFragment fragment = outer;
         // Runs before the layout call, so if it throws the layout is left untouched and the
         // exception leaves through rethrow.
         fragment.sendInviteResult();
         LinearLayout layout = outer.selectedContainer;
         Class cls = layout.getClass();
         String name = XorStringDecoder.decryptBytesSeed2(-2082117641, new byte[]{}, 1157979486);
         boolean condition = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-10997075, new byte[]{}, -1391641823)) > 0;
         Class[] types = new Class[condition ? 1 : 0];
         // The slot index is 0 unless the parsed decoded value exceeds 1; the argument slot below
         // computes the same index with the test written inverted.
         types[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1248367156, new byte[]{}, 1133577907)) > 1 ? 1 : 0] = int.class;
         Method m = cls.getMethod(name, types);
         boolean condition2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-10997075, new byte[]{}, -1391641823)) > 0;
         Object[] args = new Object[condition2 ? 1 : 0];
         args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1248367156, new byte[]{}, 1133577907)) <= 1 ? 0 : 1] = Integer.valueOf(8);
         m.invoke(layout, args);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Rethrows any Throwable unwrapped; the generic T lets checked exceptions escape onClick, which
    * declares none.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}

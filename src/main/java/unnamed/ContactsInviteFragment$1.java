/*
 * Click handler that writes a decoded string into the fragment's searchInput field. It looks up a
 * one-argument method by a decoded name on the EditText's class and invokes it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;

public class ContactsInviteFragment$1 implements View.OnClickListener {
    final ContactsInviteFragment outer;

    ContactsInviteFragment$1(ContactsInviteFragment fragment) {
        outer = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // Read when the click happens, so a null searchInput makes getClass throw.
            EditText edittext = outer.searchInput;
            String value = XorStringDecoder.decryptBytesSeed2(-2101374875, new byte[]{}, 1304032998);
            Class cls = edittext.getClass();
            String name = XorStringDecoder.decryptBytesSeed2(575099908, new byte[]{}, -981852372);
            boolean condition = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1735030121, new byte[]{113}, 2011383712, 1307005024)) > 0;
            // The parameter and argument arrays take their length and slot from parsed decoded
            // numbers. There is one slot when the first parsed value is positive, and it is
            // written at index 0 unless the second parsed value exceeds 1.
            Class[] types = new Class[condition ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1991891634, 1112587063, 1246151264, -60047014, new byte[]{-102})) > 1 ? 1 : 0] = CharSequence.class;
            Method m = cls.getMethod(name, types);
            boolean condition2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1735030121, new byte[]{113}, 2011383712, 1307005024)) > 0;
            Object[] args = new Object[condition2 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1991891634, 1112587063, 1246151264, -60047014, new byte[]{-102})) > 1 ? 1 : 0] = value;
            m.invoke(edittext, args);
        } catch (Throwable t) {
            // Any failure is rethrown as-is by rethrow; an exception raised inside the invoked
            // method arrives wrapped in InvocationTargetException.
            throw rethrow(t);
        }
    }

    /**
     * Throws the given Throwable unchanged. Because T is inferred as RuntimeException at the call
     * site, checked exceptions pass the compiler with no throws clause or wrapping, and the
     * declared return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

public class ContactSelectFragment$1 implements View.OnClickListener {
    final ContactSelectFragment fragment;

    ContactSelectFragment$1(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            ContactSelectFragment fragment = this.fragment;
            fragment.filterContacts(XorStringDecoder.decryptBytesSeed9(857032534, new byte[]{}, 1767884228, 1887006741, 373912818));
            EditText searchEditText = this.fragment.searchEditText;
            String argument = XorStringDecoder.decryptBytesSeed9(857032534, new byte[]{}, 1767884228, 1887006741, 373912818);
            Class editTextClass = searchEditText.getClass();
            String editTextMethodName = XorStringDecoder.decryptBytesSeed3(-1788580254, -689770100, new byte[]{});
            Class[] editTextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-395271665, new byte[]{-91}, -1184876332, 161075251)) > 0
                    ? 1 : 0];
            editTextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1495460511, new byte[]{83}, 426201012)) > 1 ? 1 : 0] = CharSequence.class;
            Method editTextMethod = editTextClass.getMethod(editTextMethodName, editTextTypes);
            Object[] editTextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-395271665, new byte[]{-91}, -1184876332, 161075251)) > 0
                    ? 1 : 0];
            editTextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1495460511, new byte[]{83}, 426201012)) > 1 ? 1 : 0] = argument;
            editTextMethod.invoke(searchEditText, editTextArgs);
            fragment.hideKeyboard();
            RelativeLayout keywordLayout = this.fragment.keywordLayout;
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1495460511, new byte[]{83}, 426201012)) > 1;
            Class layoutClass = keywordLayout.getClass();
            String layoutMethodName = XorStringDecoder.decryptBytesSeed11(1062456797, -90415139, 1360513104, new byte[]{});
            Class[] layoutTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-395271665, new byte[]{-91}, -1184876332, 161075251)) > 0
                    ? 1 : 0];
            layoutTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1495460511, new byte[]{83}, 426201012)) > 1 ? 1 : 0] = boolean.class;
            Method layoutMethod = layoutClass.getMethod(layoutMethodName, layoutTypes);
            Object[] layoutArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-395271665, new byte[]{-91}, -1184876332, 161075251)) > 0
                    ? 1 : 0];
            layoutArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1495460511, new byte[]{83}, 426201012)) > 1 ? 1 : 0] = flag;
            layoutMethod.invoke(keywordLayout, layoutArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Method;

public class ItemLinkClickListener implements DialogInterface.OnClickListener {

    final TotalMenuFragment fragment;
    final ItemInfo item;

    ItemLinkClickListener(final TotalMenuFragment fragment, final ItemInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            String title = item.title;
            String action = XorStringDecoder.decryptBytesSeed12(1630825128, 1527410910, 2088616591, 671043118, new byte[]{});
            Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-1129088267, new byte[]{}, 170643528, -605779633));
            String factoryName = XorStringDecoder.decryptBytesSeed11(-824708631, 652383420, 842524614, new byte[]{});
            // Builds a one-element String signature; sizes and indexes come from encoded numbers
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1193796132, 320121816, new byte[]{(byte) 65}, 749741034)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840866378, new byte[]{}, 1920154073, 567306358)) > 1 ? 1 : 0] = String.class;
            Method factory = uriClass.getMethod(factoryName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1193796132, 320121816, new byte[]{(byte) 65}, 749741034)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840866378, new byte[]{}, 1920154073, 567306358)) > 1 ? 1 : 0] = title;
            Uri uri = (Uri) factory.invoke(null, arguments);
            Intent intent = new Intent(action, uri);
            String intentArgument = XorStringDecoder.decryptBytesSeed2(51211422, new byte[]{}, -898491686);
            String intentMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859969111, 1539744420, -265881682, 1770676223);
            Class[] intentParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1193796132, 320121816, new byte[]{(byte) 65}, 749741034)) > 0 ? 1 : 0];
            intentParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840866378, new byte[]{}, 1920154073, 567306358)) > 1 ? 1 : 0] = String.class;
            Method intentMethod = intent.getClass().getMethod(intentMethodName, intentParameterTypes);
            Object[] intentArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1193796132, 320121816, new byte[]{(byte) 65}, 749741034)) > 0 ? 1 : 0];
            intentArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840866378, new byte[]{}, 1920154073, 567306358)) > 1 ? 1 : 0] = intentArgument;
            intentMethod.invoke(intent, intentArguments);
            fragment.startActivity(intent);
            String dialogMethodName = XorStringDecoder.decryptBytesSeed11(-611219704, 1027888111, 1826534859, new byte[]{});
            Class[] dialogParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840866378, new byte[]{}, 1920154073, 567306358)) > 1 ? 1 : 0];
            dialog.getClass().getMethod(dialogMethodName, dialogParameterTypes).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(840866378, new byte[]{}, 1920154073, 567306358)) > 1 ? 1 : 0]);
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Method;

public class ItemIntentClickListener implements DialogInterface.OnClickListener {
    final TotalMenuFragment fragment;
    final ItemInfo item;

    ItemIntentClickListener(final TotalMenuFragment fragment, final ItemInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            String title = item.title;
            String action = XorStringDecoder.decryptBytesSeed10(-1553469300, new byte[]{}, -563245317, 1666353774, 2077154163);
            Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-2113864789, -2087857571, new byte[]{}));
            String factoryName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1589105918, 1988590750);
            // Builds a one-element String signature; sizes and indexes come from encoded numbers
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1750416860, 1453651623, new byte[]{(byte) 68}, 816491555)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1704637932, 1383255911, -648489349, new byte[]{(byte) -75})) > 1 ? 1 : 0] = String.class;
            Method factory = uriClass.getMethod(factoryName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1750416860, 1453651623, new byte[]{(byte) 68}, 816491555)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1704637932, 1383255911, -648489349, new byte[]{(byte) -75})) > 1 ? 1 : 0] = title;
            Uri uri = (Uri) factory.invoke(null, arguments);
            Intent intent = new Intent(action, uri);
            String intentArgument = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1536218293, 292855682, 2024299983);
            String intentMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 28819998, 1617080509, -889656988);
            Class[] intentParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1750416860, 1453651623, new byte[]{(byte) 68}, 816491555)) > 0 ? 1 : 0];
            intentParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1704637932, 1383255911, -648489349, new byte[]{(byte) -75})) > 1 ? 1 : 0] = String.class;
            Method intentMethod = intent.getClass().getMethod(intentMethodName, intentParameterTypes);
            Object[] intentArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1750416860, 1453651623, new byte[]{(byte) 68}, 816491555)) > 0 ? 1 : 0];
            intentArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1704637932, 1383255911, -648489349, new byte[]{(byte) -75})) > 1 ? 1 : 0] = intentArgument;
            intentMethod.invoke(intent, intentArguments);
            fragment.startActivity(intent);
            String dialogMethodName = XorStringDecoder.decryptBytesSeed5(-534326388, new byte[]{}, 1845265953, 26989580);
            Class[] dialogParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1704637932, 1383255911, -648489349, new byte[]{(byte) -75})) > 1 ? 1 : 0];
            dialog.getClass().getMethod(dialogMethodName, dialogParameterTypes).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1704637932, 1383255911, -648489349, new byte[]{(byte) -75})) > 1 ? 1 : 0]);
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

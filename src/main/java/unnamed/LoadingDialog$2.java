/*
 * Forwards a view click to a second dialog listener captured at construction, passing the
 * LoadingDialog's current dialog and a computed int code. With no listener, it calls a method on
 * the dialog itself instead. Method names, array sizes and slot positions all come from decoded
 * strings, and the calls are made through reflection. Any Throwable raised along the way
 * propagates unchanged through rethrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.lang.reflect.Method;

public class LoadingDialog$2 implements View.OnClickListener {

    /**
     * Null is allowed and selects the dialog-only branch below.
     */
    final DialogInterface.OnClickListener val$originalListener2;
    final LoadingDialog this$0;

    LoadingDialog$2(LoadingDialog loadingDialog, DialogInterface.OnClickListener onclicklistener) {
        super();
        this$0 = loadingDialog;
        val$originalListener2 = onclicklistener;
    }

    @Override
    public void onClick(View view) {
        try {
            // Fetched when the click happens, so it reflects whatever dialog the LoadingDialog
            // holds at that moment.
            Dialog dialog = this$0.dialog;
            DialogInterface.OnClickListener onclicklistener = val$originalListener2;
            int i = 0;
            if (onclicklistener != null) {
                // The code is -1 when the decoded number is above -2, and -2 otherwise. For
                // example, a parsed 0 gives -1 and a parsed -5 gives -2. A non-numeric string
                // throws NumberFormatException before anything is invoked.
                int code = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-98, -56}, -2111261458,
                        -1001530068)) > -2 ? -1 : -2;
                Class<?> listenerClass = onclicklistener.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed4(-262904031, -732243519, -2000911834,
                        new byte[]{}, -446452393);
                // Array sizes and slots are chosen from decoded strings at run time
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1820801659,
                        -991964329, new byte[]{-118})) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-108}, 547787278,
                        -132821454)) > 1 ? 1 : 0] = DialogInterface.class;
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesTrailingSeeds(new byte[]{40}, -2003242461,
                        -583542881, 241305883, 1334903347)) > 0 ? 1 : 0] = int.class;
                Method method = listenerClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1820801659, -991964329,
                        new byte[]{-118})) <= 3 ? 2 : 3];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-108}, 547787278,
                        -132821454)) > 1 ? 1 : 0] = dialog;
                // i is 0, so this is the same index rule as the parameter slot above.
                args[Integer.parseInt(XorStringDecoder.decryptBytesTrailingSeeds(new byte[]{40}, -2003242461,
                        -583542881, 241305883, 1334903347)) > 0 ? 1 : i] = code;
                // If the listener itself throws, the exception reaches the catch wrapped in
                // InvocationTargetException.
                method.invoke(onclicklistener, args);
            } else {
                // A method named by a decoded string is called on the dialog with no real
                // arguments, only an array of length 0 or 1.
                dialog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(950063581, new byte[]{}, -2113404882),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-108},
                                        547787278, -132821454)) > 1 ? 1 : 0])
                        .invoke(dialog,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-108},
                                        547787278, -132821454)) > 1 ? 1 : i]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the original Throwable unwrapped via an unchecked generic cast. The return type
     * exists only so the call site can use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

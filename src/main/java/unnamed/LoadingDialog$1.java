/*
 * Forwards a view click to a dialog click listener supplied at construction, or acts on the owning
 * LoadingDialog's dialog when no listener was supplied. The dialog is read from the LoadingDialog
 * on each click, not captured once. Every call goes through reflection, with method names, array
 * lengths and slot indices computed from XorStringDecoder results. Any failure, including a parse
 * or lookup error, leaves through rethrow unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.lang.reflect.Method;

public class LoadingDialog$1 implements View.OnClickListener {

    /**
     * May be null; null sends the click down the branch that calls a method on the dialog itself.
     */
    final DialogInterface.OnClickListener val$originalListener;
    final LoadingDialog this$0;

    LoadingDialog$1(LoadingDialog loadingDialog, DialogInterface.OnClickListener onclicklistener) {
        super();
        this$0 = loadingDialog;
        val$originalListener = onclicklistener;
    }

    @Override
    public void onClick(View view) {
        try {
            // Read at click time, so if the LoadingDialog's dialog field was replaced after
            // construction, the current dialog is used.
            Dialog dialog = this$0.dialog;
            DialogInterface.OnClickListener onclicklistener = val$originalListener;
            int i = 0;
            if (onclicklistener != null) {
                Class<?> listenerClass = onclicklistener.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 600064712, 460029133);
                // Array sizes and slots are chosen from decoded strings at run time
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(461421106,
                        988999170, 517059923, new byte[]{17}, 1575165583)) > 3 ? 3 : 2];
                // Each array length and slot index is picked by parsing a decoded string with
                // Integer.parseInt and comparing it. A non-numeric string throws
                // NumberFormatException, which the catch passes on as is.
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2042352178, 949290062, 407361597,
                        new byte[]{63})) > 1 ? 1 : 0] = DialogInterface.class;
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesTrailingSeeds(new byte[]{}, 315759752,
                        510981633, -1555697594, -995209467)) > 0 ? 1 : 0] = int.class;
                // getMethod searches the listener's runtime class and its supertypes for a public
                // method with this name and parameter list.
                Method method = listenerClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(461421106, 988999170,
                        517059923, new byte[]{17}, 1575165583)) <= 3 ? 2 : 3];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2042352178, 949290062, 407361597,
                        new byte[]{63})) > 1 ? 1 : 0] = dialog;
                // The int argument is always -2 here. Because i is 0, the false branch of the
                // comparison writes slot 0.
                args[Integer.parseInt(XorStringDecoder.decryptBytesTrailingSeeds(new byte[]{}, 315759752, 510981633,
                        -1555697594, -995209467)) > 0 ? 1 : i] = -2;
                // An exception thrown inside the listener arrives wrapped in
                // InvocationTargetException, and that wrapper is what propagates.
                method.invoke(onclicklistener, args);
            } else {
                // No listener, so a method named by another decoded string is called on the
                // dialog, with parameter and argument arrays of length 0 or 1.
                dialog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesTrailingSeeds(new byte[]{}, 1278616077, -1642616461,
                                1585119339, 1839094620),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2042352178, 949290062,
                                        407361597, new byte[]{63})) > 1 ? 1 : 0])
                        .invoke(dialog,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2042352178, 949290062,
                                        407361597, new byte[]{63})) > 1 ? 1 : i]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable without wrapping; the cast to T lets a checked exception escape
     * undeclared. It never returns, and the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

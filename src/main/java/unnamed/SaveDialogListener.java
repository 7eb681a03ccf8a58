/*
 * Reacts to a choice in a ListDialog for one file, given its url and display name. Choice 0 shows
 * a bundle message with the url, and choice 1 opens a page with the url; both require the context
 * to be a CommonActivity. Choice 2 builds a parameter array and starts a SaveFileTask, which keeps
 * this listener to reach the context later. Any other index just dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SaveDialogListener implements ListDialog.DialogClickListener {
    final Context context;
    final String url;
    final String displayName;

    SaveDialogListener(Context context, String url, String displayName) {
        this.context = context;
        this.url = url;
        this.displayName = displayName;
    }

    @Override
    public void onClick(ListDialog dialog, ListDialog.DialogView view, int which) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (which) {
            case 0: {
                ((CommonActivity) context).showBundleMessage(XorStringDecoder.decryptBytesSeed5(968513983, new byte[]{}, 365406786, -1542779270), null, url, null);
                return;
            }
            case 1: {
                ((CommonActivity) context).openPageWithParams(XorStringDecoder.decryptBytesSeed6(1700291330, 1591438900, new byte[]{}, -2012892119), null, url, null);
                return;
            }
            // The parameter array holds the display name, a path from a directory object, and a
            // decoder string, each at a slot chosen by a parsed value.
            case 2: {
                SaveFileTask saveFileTask = new SaveFileTask(this, context);
                // Length 3 when the parsed value exceeds 2, otherwise 2.
                String[] params = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1519186616, 849440259, new byte[]{-107})) > 2 ? 3 : 2];
                params[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(81032459, 261787612, new byte[]{92}, -1914404812, 2136895680)) > 1 ? 1 : 0] = displayName;
                // The slot for the directory path: 1 if the parsed value exceeds 0, else 0.
                int pathIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(121199649, new byte[]{}, -250072587)) > 0 ? 1 : 0;
                // The standard Environment type for the pictures directory, passed as the only
                // argument of the context method below.
                String type = Environment.DIRECTORY_PICTURES;
                Class contextClass = context.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed5(1057783276, new byte[]{}, 1413546497, 1846091174);
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(121199649, new byte[]{}, -250072587)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(81032459, 261787612, new byte[]{92}, -1914404812, 2136895680)) > 1 ? 1 : 0] = String.class;
                // Looked up on the context's runtime class with a single String parameter, and
                // expected to return a File.
                Method method = contextClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(121199649, new byte[]{}, -250072587)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(81032459, 261787612, new byte[]{92}, -1914404812, 2136895680)) > 1 ? 1 : 0] = type;
                File directory = (File) method.invoke(context, args);
                // Calls a method on the returned directory and stores its String result in the
                // path slot; a null directory would throw here.
                params[pathIndex] = (String) directory.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -61992586, 515567637, 995992986, -1686967699),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(81032459, 261787612, new byte[]{92}, -1914404812, 2136895680)) > 1 ? 1 : 0])
                        .invoke(directory,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(81032459, 261787612, new byte[]{92}, -1914404812, 2136895680)) > 1 ? 1 : 0]);
                params[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(2089579943, 2065766174, -1088492589, new byte[]{-121})) > 3 ? 3 : 2] = XorStringDecoder.decryptBytesSeed2(-1429367675, new byte[]{}, -324044359);
                // Runs asynchronously, so this method returns before the file is handled.
                saveFileTask.execute(params);
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}

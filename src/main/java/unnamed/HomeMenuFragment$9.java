/*
 * Handles a dialog button click for one menu item. The item's title is turned into a Uri by a
 * static factory found through reflection, and that Uri and a decoded action build an Intent. The
 * Intent gets one more String setting and is started from the captured fragment, and then a
 * decoded method is called on the dialog. Class names, member names and string values all come
 * from XorStringDecoder where they are used. Any failure, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Method;

public class HomeMenuFragment$9 implements DialogInterface.OnClickListener {
    /**
     * The fragment that starts the activity; fixed at construction.
     */
    final HomeMenuFragment homeMenuFragment;
    /**
     * Supplies the title that becomes the Uri's input; the title is read when the click happens,
     * not when the listener is built.
     */
    final ItemInfo item;

    HomeMenuFragment$9(HomeMenuFragment homeMenuFragment, ItemInfo itemInfo) {
        this.homeMenuFragment = homeMenuFragment;
        this.item = itemInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            String str = this.item.title;
            String action = XorStringDecoder.decryptBytesSeed4(new byte[0], -1610616876, 733448784, 1929932447);
            // The Uri is built through a static factory looked up by its decoded name.
            Class<?> cls = Class.forName(XorStringDecoder.decryptBytesSeed3(1049720862, 1692467740, -1989674368, new byte[0]));
            String factoryName = XorStringDecoder.decryptBytesSeed12(-682284551, 83707997, 2143728288, 1289357614, new byte[0]);
            int one = 1;
            // The array length and the slot written next both depend on integers parsed from
            // decoded strings. Integer.parseInt throws NumberFormatException on non-numeric text,
            // and the catch below rethrows it.
            Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1445514318, new byte[]{47}, -1001165028, -1097873221)) > 0
                    ? 1 : 0];
            clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 751005586, 1549363189)) > 1 ? 1 : 0] = String.class;
            Method method = cls.getMethod(factoryName, clsArr);
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1445514318, new byte[]{47}, -1001165028, -1097873221)) > 0
                    ? 1 : 0];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 751005586, 1549363189)) > 1 ? 1 : 0] = str;
            // A null receiver works only because the looked-up method is static; a non-static
            // match would make invoke throw NullPointerException.
            Uri uri = (Uri) method.invoke(null, objArr);
            Intent intent = new Intent(action, uri);
            String argument = XorStringDecoder.decryptBytesSeed1(new byte[0], 283940986, 1925667960);
            Class cls2 = intent.getClass();
            String intentMethodName = XorStringDecoder.decryptBytesSeed6(1194116909, -527844326, new byte[0]);
            Class[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1445514318, new byte[]{47}, -1001165028, -1097873221)) > 0
                    ? 1 : 0];
            clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 751005586, 1549363189)) > 1 ? 1 : 0] = String.class;
            Method intentMethod = cls2.getMethod(intentMethodName, clsArr2);
            Object[] objArr2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1445514318, new byte[]{47}, -1001165028, -1097873221))
                    > 0 ? 1 : 0];
            objArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 751005586, 1549363189)) > 1 ? 1 : 0] = argument;
            // Applies one String setting to the Intent through reflection before it is started.
            Intent configured = (Intent) intentMethod.invoke(intent, objArr2);
            // The Intent started here is the local object that the reflective call above acted on.
            this.homeMenuFragment.startActivity(intent);
            // Both arrays are sized by the same comparison, with the condition written in inverse
            // form. When the parsed value exceeds 1 both hold one slot, and otherwise both are
            // empty, so for a given value the parameter count and the argument count agree.
            dialogInterface.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1877441323, 788740532, 1625989192),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 751005586, 1549363189)) > 1 ? 1 : 0])
                    .invoke(dialogInterface,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 751005586, 1549363189)) <= 1 ? 0 : one]);
        } catch (Throwable th) {
            // Reflection wraps failures of the invoked method in InvocationTargetException, and
            // that wrapper propagates from here, not its cause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is wrapped or created. T is inferred as
        // RuntimeException at the call site, so callers need no throws clause.
        throw (T) thrown;
    }
}

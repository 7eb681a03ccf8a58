/*
 * Acts on the text in a link preview's description when it is clicked. It builds an Intent from a
 * decoded string and turns the description into a Uri through a static factory found by
 * reflection. It then passes that Uri to a reflected Intent method that takes a Uri, and hands the
 * Intent to a reflected method on the stored Context. Every class and method name is produced at
 * run time by XorStringDecoder. Any failure, checked or not, leaves onClick unchanged through
 * rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solnoren.liivbank.view.sendbird.data.SBData;

import java.lang.reflect.Method;

/**
 * Captures the row holder, the preview and the Context when the listener is built; onClick reads
 * only linkPreview and context.
 */
public class LinkOpenClickListener implements View.OnClickListener {
    final GroupMessageList.GroupMessageHolder holder;
    final SBData.LinkPreview linkPreview;
    final Context context;

    LinkOpenClickListener(GroupMessageList.GroupMessageHolder holder, SBData.LinkPreview linkPreview, Context context) {
        this.holder = holder;
        this.linkPreview = linkPreview;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            // The Intent's constructor argument is decoded at run time rather than held as a
            // literal.
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed2(-483093469,
                    new byte[]{}, 1285205611));
            // The link text comes from the preview's description field; this is the sole input to
            // the factory below.
            String link = linkPreview.description;
            Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-747104707,
                    new byte[]{}, 2116776597));
            String factoryName = XorStringDecoder.decryptBytesSeed6(140772598, -1416906718, new byte[]{}, 527739703);
            // Array length is 1 when the decoded number is positive, otherwise 0; every reflected
            // call below sizes its type and argument arrays the same way.
            Class[] factoryTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-48}, 1397843881, 549868815, 1807333835)) > 0 ? 1
                    : 0];
            // Slot index is 1 when the decoded number exceeds 1, otherwise 0, so with a
            // one-element array the single parameter type sits in slot 0.
            factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-40}, 604821674, 1248582450)) > 1 ? 1 : 0] = String.class;
            Method factoryMethod = uriClass.getMethod(factoryName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-48}, 1397843881, 549868815, 1807333835)) > 0
                    ? 1 : 0];
            factoryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-40}, 604821674, 1248582450)) > 1 ? 1 : 0] = link;
            // The receiver is null because the factory is static; its result is cast to Uri.
            Uri uri = (Uri) factoryMethod.invoke(null, factoryArgs);
            Class intentClass = intent.getClass();
            String setterName = XorStringDecoder.decryptBytesSeed10(2088086272, 183006533, new byte[]{}, 833886501, -913847016);
            Class[] setterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-48}, 1397843881, 549868815, 1807333835)) > 0
                    ? 1 : 0];
            setterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-40}, 604821674, 1248582450)) > 1 ? 1 : 0] = Uri.class;
            Method setterMethod = intentClass.getMethod(setterName, setterTypes);
            Object[] setterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-48}, 1397843881, 549868815, 1807333835)) > 0
                    ? 1 : 0];
            setterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-40}, 604821674, 1248582450)) > 1 ? 1 : 0] = uri;
            // The setter is resolved on the Intent's runtime class and given the Uri; its Intent
            // result is kept in updatedIntent.
            Intent updatedIntent = (Intent) setterMethod.invoke(intent, setterArgs);
            Context activityContext = context;
            // getMethod searches public methods of the Context's runtime class, including
            // inherited ones, for the decoded name with a single Intent parameter.
            Class contextClass = activityContext.getClass();
            String launchName = XorStringDecoder.decryptBytesSeed11(1407624092, -1635806879, 255333189,
                    new byte[]{}, -162548596);
            Class[] launchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-48}, 1397843881, 549868815, 1807333835)) > 0
                    ? 1 : 0];
            launchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-40}, 604821674, 1248582450)) > 1 ? 1 : 0] = Intent.class;
            contextClass.getMethod(launchName, launchTypes).invoke(activityContext, intent);
        } catch (Throwable throwable) {
            // Reflection reports errors from inside the called method as
            // InvocationTargetException; rethrow lets those checked exceptions escape onClick,
            // which declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // as it is; the RuntimeException return type only allows callers to write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;

public class CertPinFragment$1 implements View.OnClickListener{
    final CertPinFragment fragment;

    CertPinFragment$1(CertPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            ImageUtils.setDrawingCacheDelayed(view, 1000);
            Resources resources = this.fragment.getResources();
            int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-361723699, 1180920074, new byte[]{}, 10584524, 1880593408)) > 2131755409
                    ? R.string.keypad_desc_login : R.string.kb_web_move;
            Class resourcesClass = resources.getClass();
            String resourcesMethodName = XorStringDecoder.decryptBytesSeed10(-1904718254, 236610519, new byte[]{}, 800248287, -1819699972);
            Class[] resourcesTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{61}, -1919441439, -1792835310)) > 0 ? 1 : 0];
            resourcesTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-343860278, 643635656, 1787206012, -899843632, new byte[]{51})) > 1 ? 1 : 0] = int.class;
            Method resourcesMethod = resourcesClass.getMethod(resourcesMethodName, resourcesTypes);
            Object[] resourcesArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{61}, -1919441439, -1792835310)) > 0 ? 1 : 0];
            resourcesArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-343860278, 643635656, 1787206012, -899843632, new byte[]{51})) <= 1 ? 0 : 1] = resId;
            String string = (String) resourcesMethod.invoke(resources, resourcesArgs);
            this.fragment.getCommonActivity().showKeypad(this.fragment.rootView, string, 128, 6868156910171058480L, this.fragment.requestCode);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChannelInfoFragment extends BaseFragment2 {
    static final String TAG = ChannelInfoFragment.class.getSimpleName();
    ChannelMenuHandler presenter;
    Context context;
    private List<View> itemViews;

    private boolean enabled2;

    public void setEnabled2(boolean enabled) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = ChannelInfoFragment.TAG;
        // The log message is assembled through reflective calls on a StringBuilder
        StringBuilder builder = new StringBuilder();
        String text = XorStringDecoder.decryptBytesSeed11(-680367470, -702663207, 2027461769,
                new byte[]{}, -1679735670);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        int i = 1;
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = text;
        StringBuilder partial = (StringBuilder) builderMethod.invoke(builder, args);
        Class partialClass = partial.getClass();
        String nextMethodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = boolean.class;
        Method nextMethod = partialClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = enabled;
        StringBuilder message = (StringBuilder) nextMethod.invoke(partial, nextArgs);
        AppLog.logDebugTagged(tag,
                (String) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                1048245195), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                .invoke(message,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) <= 1 ? 0 : i]));
        this.enabled2 = enabled;
    }

    public boolean isEnabled() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = ChannelInfoFragment.TAG;
        StringBuilder builder = new StringBuilder();
        String text = XorStringDecoder.decryptBytesSeed11(658565615, -1581642706, -1518079748,
                new byte[]{}, 2011057459);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        int i = 1;
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = text;
        StringBuilder partial = (StringBuilder) builderMethod.invoke(builder, args);
        boolean enabled = this.enabled2;
        Class partialClass = partial.getClass();
        String nextMethodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = boolean.class;
        Method nextMethod = partialClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = enabled;
        StringBuilder message = (StringBuilder) nextMethod.invoke(partial, nextArgs);
        AppLog.logDebugTagged(tag,
                (String) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                1048245195), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                .invoke(message,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) <= 1 ? 0 : i]));
        return this.enabled2;
    }

    public void postDelayedTask() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Handler handler = new Handler();
        DelayedRunnable task = new DelayedRunnable(this);
        Class handlerClass = handler.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed15(-1102389268, 306724512, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) > 1 ? 2
                : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Runnable.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0] = long.class;
        Method handlerMethod = handlerClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) > 1 ? 2
                : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = task;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) <= 0 ? 0 : 1] = 200L;
        ((Boolean) handlerMethod.invoke(handler, args)).booleanValue();
    }

    @Override
    public void handleBundle(Bundle bundle) {
        try {
            if (bundle == null) {
                return;
            }
            String tag = ChannelInfoFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String text = XorStringDecoder.decryptBytesSeed17(-681510066, -332032075,
                    new byte[]{}, 330249661,
                    -1884379204);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = text;
            StringBuilder partial = (StringBuilder) builderMethod.invoke(builder, args);
            Class partialClass = partial.getClass();
            String nextMethodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
            Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
            Method nextMethod = partialClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = bundle;
            StringBuilder message = (StringBuilder) nextMethod.invoke(partial, nextArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                    1048245195),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]));
            String secondTag = ChannelInfoFragment.TAG;
            StringBuilder secondBuilder = new StringBuilder();
            String secondText = XorStringDecoder.decryptBytesSeed11(1265512646, -913170496, 1650537027,
                    new byte[]{}, 164550271);
            StringBuilder secondPartial = (StringBuilder) secondBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874), String.class)
                    .invoke(secondBuilder, secondText);
            String flagKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1418813954,
                    -2068277390, -544202175);
            boolean booleanValue = (Boolean) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed18(1494368545, 1418472047,
                    new byte[]{}, 98447814), String.class)
                    .invoke(bundle, flagKey);
            StringBuilder secondMessage = (StringBuilder) secondPartial.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874), boolean.class)
                    .invoke(secondPartial, booleanValue);
            AppLog.logDebugTagged(secondTag,
                    (String) secondMessage.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                    1048245195)).invoke(secondMessage));
            updateHeaderVisibility();
            refreshChannelInfo();
            try {
                if (bundle.getBoolean(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                        -1418813954, -2068277390, -544202175))) {
                    JSONObject object = JsonUtils.getJsonObject(((CommonActivity) context).getDataManager().getData(),
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, 440944364, 383479421, 2107802767));
                    boolean equals = XorStringDecoder.decryptBytesSeed12(-1386182477, new byte[]{}, -1938958755)
                            .equals(object.getString(XorStringDecoder.decryptBytesSeed14(-9939039, new byte[]{},
                            -124625651, 2040829426)));
                    String string = bundle.getString(XorStringDecoder.decryptBytesSeed20(-1162124561, -96509753, -865768925, -1128856674,
                            new byte[]{}));
                    AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                            XorStringDecoder.decryptBytesSeed14(2078628635,
                            new byte[]{}, -1743815932, -193209972) + string + XorStringDecoder.decryptBytesSeed18(483242273, 1255783480,
                            new byte[]{}, -367527577) + equals);
                    if (!equals) {
                        return;
                    }
                    // Dispatch on the value passed in the bundle
                    if (XorStringDecoder.decryptBytesSeed17(-411296636, 1275883408, new byte[]{}, -305741915, 1459812914)
                            .equals(string)) {
                        AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                                XorStringDecoder.decryptBytesSeed14(-2055361033,
                                new byte[]{}, 694753972, 1877083031));
                        updateView();
                    } else if (XorStringDecoder.decryptBytesSeed16(1054022290, 1604397392, 1385617644, new byte[]{})
                            .equals(string)) {
                        AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                                XorStringDecoder.decryptBytesSeed15(-1802951645, 517532179,
                                new byte[]{}));
                        updateDetails();
                    } else if (XorStringDecoder.decryptBytesSeed16(418732459, -907904850, -1723084718, new byte[]{})
                            .equals(string)) {
                        AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                                XorStringDecoder.decryptBytesSeed19(new byte[]{}, -1403070515, -1310159010, -1403760090, 766474954));
                        refreshView();
                    }
                }
            } catch (Exception e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1966052184,
                        new byte[]{}, -608451641,
                        -1884961845, 102790014)).invoke(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            AppLog.logDebugTagged(TAG,
                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1581971332,
                    -724786243, -46593805));
            context = getContext();
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(762429814, new byte[]{},
                    -405423345, 824594611, -1221874776)) <= 2131493128 ? R.layout.simple_pay_menu_layout
                    : R.layout.spring_dot_layout;
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1;
            Class inflaterClass = inflater.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed9(-402556766, new byte[]{}, 1280699428, 280171514,
                    -887030568);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -844932079, 1039345915)) <= 4 ? 3 : 4];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) > 1 ? 2 : 1] = boolean.class;
            Method inflaterMethod = inflaterClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -844932079, 1039345915)) > 2 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) <= 3 ? 2 : 3] = flag;
            View view = (View) inflaterMethod.invoke(inflater, args);
            itemViews = new ArrayList<>();
            return view;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1658590241, 1558996494));
        if ((presenter != null || getCommonActivity() != null) && getCommonActivity() != null
                && getCommonActivity().findCurrentFragment() instanceof ChannelMenuHandler) {
            refreshChannelInfo();
            refreshView();
            updateDetails();
            updateView();
            updateHeaderVisibility();
        }
    }

}

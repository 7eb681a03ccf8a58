package com.solnoren.liivbank.view;

import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import unnamed.DrawableViewUtil;
import unnamed.XorStringDecoder;

public class HandMainActivity$15 implements Runnable {
    final HandMainActivity activity;

    HandMainActivity$15(HandMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            RelativeLayout layout = activity.backgroundLayout;
            Class<?> layoutClass = layout.getClass();
            String methodName = XorStringDecoder.decode(435677188, 813704371, -74069320, 145787258, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-1299045997, -440632089, new byte[]{117})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decode(1703991891, -1274205436, 821407729, new byte[]{84}, -1220550258)) > 1 ? 1 : 0] = int.class;
            Method method = layoutClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decode(-1299045997, -440632089, new byte[]{117})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decode(1703991891, -1274205436, 821407729, new byte[]{84}, -1220550258)) <= 1 ? 0 : 1] = 8;
            method.invoke(layout, arguments);
            DrawableViewUtil.applyBackgroundDrawable(activity.context, activity.backgroundLayout, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

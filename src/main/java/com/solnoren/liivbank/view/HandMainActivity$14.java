package com.solnoren.liivbank.view;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import unnamed.DrawableViewUtil;
import unnamed.ImageUtils;
import unnamed.XorStringDecoder;

public class HandMainActivity$14 implements Runnable {
    final HandMainActivity activity;

    HandMainActivity$14(HandMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Drawable drawable = ImageUtils.captureViewAsDrawable(activity.context, activity.sourceView);
            DrawableViewUtil.applyBackgroundDrawable(activity.context, activity.backgroundLayout, drawable);
            RelativeLayout layout = activity.backgroundLayout;
            int value = Integer.parseInt(XorStringDecoder.decode(1425429198, -1598388914, new byte[]{-20}, 261180133, -809799692)) > 1 ? 1
                    : 0;
            Class<?> layoutClass = layout.getClass();
            String methodName = XorStringDecoder.decode(939760491, 1013001926, new byte[]{}, 446619003);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(2083039534, new byte[]{-65}, 543383752, 1652161376,
                    -533660803)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decode(1425429198, -1598388914, new byte[]{-20}, 261180133, -809799692)) > 1 ? 1 : 0] = int.class;
            Method method = layoutClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decode(2083039534, new byte[]{-65}, 543383752, 1652161376,
                    -533660803)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decode(1425429198, -1598388914, new byte[]{-20}, 261180133, -809799692)) <= 1 ? 0 : 1] = value;
            method.invoke(layout, arguments);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

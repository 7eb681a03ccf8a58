package com.solnoren.liivbank.view;

import android.view.View;

import com.solnoren.liivbank.fab.FloatingActionMenu;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class HandMainActivity$13 implements View.OnClickListener {
    final HandMainActivity activity;
    final String first;
    final String second;
    final FloatingActionMenu menu;

    HandMainActivity$13(HandMainActivity activity, String s, String s2, FloatingActionMenu menu) {
        this.activity = activity;
        this.first = s;
        this.second = s2;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.handleSelection(first, second);
            boolean flag = Integer.parseInt(XorStringDecoder.decode(-661667074, -1237864514, new byte[]{-78}, -1204472296, 1587006925)) > 1;
            Class<?> menuClass = menu.getClass();
            String methodName = XorStringDecoder.decode(819049545, 230133158, -1969719482, new byte[]{}, 2091468463);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(1408594059, 1478081767, new byte[]{69}, 174814597,
                    -1130649681)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decode(-661667074, -1237864514, new byte[]{-78}, -1204472296, 1587006925)) > 1 ? 1 : 0] = boolean.class;
            Method method = menuClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decode(1408594059, 1478081767, new byte[]{69}, 174814597,
                    -1130649681)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decode(-661667074, -1237864514, new byte[]{-78}, -1204472296, 1587006925)) <= 1 ? 0 : 1] = flag;
            method.invoke(menu, arguments);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

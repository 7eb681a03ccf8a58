package com.solnoren.liivbank.view;

import android.view.View;

import com.solnoren.liivbank.fab.FloatingActionMenu;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class HandMainActivity$12 implements View.OnClickListener {
    final HandMainActivity activity;
    final String first;
    final String second;
    final FloatingActionMenu menu;

    HandMainActivity$12(HandMainActivity activity, String s, String s2, FloatingActionMenu fab) {
        this.activity = activity;
        this.first = s;
        this.second = s2;
        this.menu = fab;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.handleSelection(first, second);
            boolean flag = Integer.parseInt(XorStringDecoder.decode(566179150, new byte[]{87}, -877123427, 608187336)) > 1;
            Class<?> menuClass = menu.getClass();
            String methodName = XorStringDecoder.decode(1034245723, -1576129887, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-1789909107, new byte[]{-123}, -454105502, -961702926)) > 0
                    ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decode(566179150, new byte[]{87}, -877123427, 608187336)) > 1 ? 1 : 0] = boolean.class;
            Method method = menuClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decode(-1789909107, new byte[]{-123}, -454105502, -961702926))
                    > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decode(566179150, new byte[]{87}, -877123427, 608187336)) <= 1 ? 0 : 1] = flag;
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

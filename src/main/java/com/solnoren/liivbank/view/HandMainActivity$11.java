package com.solnoren.liivbank.view;

import android.view.View;

import com.solnoren.liivbank.fab.FloatingActionMenu;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class HandMainActivity$11 implements View.OnClickListener {
    final HandMainActivity activity;
    final FloatingActionMenu menu;
    final String label;
    final String text;

    HandMainActivity$11(HandMainActivity activity, FloatingActionMenu menu, String s, String s2) {
        this.activity = activity;
        this.menu = menu;
        this.label = s;
        this.text = s2;
    }

    @Override
    public void onClick(View view) {
        try {
            FloatingActionMenu target;
            Method method;
            Object[] arguments;
            if ((Boolean) menu.getClass()
                    .getMethod(XorStringDecoder.decode(78844219, 353175550, 969979901, 1338352304, new byte[]{}),
                    new Class<?>[Integer.parseInt(XorStringDecoder.decode(1446729807, 209308309, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(menu,
                    new Object[Integer.parseInt(XorStringDecoder.decode(1446729807, 209308309, new byte[]{})) > 1 ? 1 : 0])) {
                boolean flag = Integer.parseInt(XorStringDecoder.decode(1446729807, 209308309, new byte[]{})) > 1;
                Class<?> menuClass = menu.getClass();
                String methodName = XorStringDecoder.decode(881356742, 749457097, new byte[]{}, -1610001828, 235683806);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(898014410, -2020419804, new byte[]{84}, 2031275419)) > 0
                        ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decode(1446729807, 209308309, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
                Method flagMethod = menuClass.getMethod(methodName, parameterTypes);
                Object[] flagArguments = new Object[Integer.parseInt(XorStringDecoder.decode(898014410, -2020419804, new byte[]{84}, 2031275419))
                        > 0 ? 1 : 0];
                flagArguments[Integer.parseInt(XorStringDecoder.decode(1446729807, 209308309, new byte[]{})) > 1 ? 1 : 0] = flag;
                flagMethod.invoke(menu, flagArguments);

                String labelValue = label;
                menuClass = menu.getClass();
                methodName = XorStringDecoder.decode(-1565904012, 2087010103, new byte[]{});
                parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(898014410, -2020419804, new byte[]{84}, 2031275419))
                        > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decode(1446729807, 209308309, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method labelMethod = menuClass.getMethod(methodName, parameterTypes);
                Object[] labelArguments = new Object[Integer.parseInt(XorStringDecoder.decode(898014410, -2020419804, new byte[]{84}, 2031275419))
                        > 0 ? 1 : 0];
                labelArguments[0] = labelValue;
                labelMethod.invoke(menu, labelArguments);

                target = menu;
                method = target.getClass()
                        .getMethod(XorStringDecoder.decode(-1929925112, new byte[]{}, -1906281788), boolean.class);
                arguments = new Object[]{false};
            } else {
                menu.getClass()
                        .getMethod(XorStringDecoder.decode(1366413417, 1090508634, new byte[]{}, 709834211, 1486713912),
                        boolean.class).invoke(menu, true);
                String textValue = text;
                menu.getClass()
                        .getMethod(XorStringDecoder.decode(-1565904012, 2087010103, new byte[]{}), String.class)
                        .invoke(menu, textValue);
                menu.getClass()
                        .getMethod(XorStringDecoder.decode(653643881, 1274335420, new byte[]{}, -29290737, 1809473060))
                        .invoke(menu);
                target = menu;
                method = target.getClass()
                        .getMethod(XorStringDecoder.decode(-1929925112, new byte[]{}, -1906281788), boolean.class);
                arguments = new Object[]{true};
            }
            method.invoke(target, arguments);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

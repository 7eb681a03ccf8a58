package com.solnoren.liivbank.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.solnoren.liivbank.fab.FloatingActionMenu;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class IconSwapListener extends AnimatorListenerAdapter {
    final HandMainActivity activity;
    final FloatingActionMenu fabMenu;
    final Drawable trueDrawable;
    final Drawable falseDrawable;

    IconSwapListener(HandMainActivity activity, FloatingActionMenu fabMenu, Drawable trueDrawable, Drawable falseDrawable) {
        this.activity = activity;
        this.fabMenu = fabMenu;
        this.trueDrawable = trueDrawable;
        this.falseDrawable = falseDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            FloatingActionMenu menu = fabMenu;
            ImageView iconView = (ImageView) menu.getClass()
                    .getMethod(XorStringDecoder.decode(-782277598, new byte[]{}, 373403586, -2140925912),
                    new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-100}, 2082820762, 1079020579)) > 1 ? 1 : 0])
                    .invoke(menu,
                    new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-100}, 2082820762, 1079020579)) > 1 ? 1 : 0]);
            FloatingActionMenu menu1 = fabMenu;
            Drawable selectedDrawable = ((Boolean) menu1.getClass()
                    .getMethod(XorStringDecoder.decode(55433899, 1880200002, new byte[]{}, 1662320232, 1527189292),
                    new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-100}, 2082820762, 1079020579)) > 1 ? 1 : 0])
                    .invoke(menu1,
                    new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-100}, 2082820762, 1079020579)) > 1 ? 1 : 0]))
                    .booleanValue() ? trueDrawable : falseDrawable;

            // Array sizes and indexes below are computed from decoded numeric strings
            Class viewClass = iconView.getClass();
            String setterName = XorStringDecoder.decode(648195367, new byte[]{}, 972747328, 1118344730, 736390551);
            Class[] setterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-69}, 771056739, 1906652541, -1122034957,
                    -880508461)) > 0 ? 1 : 0];
            setterTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{-100}, 2082820762, 1079020579)) > 1 ? 1 : 0] = Drawable.class;
            Method setterMethod = viewClass.getMethod(setterName, setterTypes);
            Object[] setterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-69}, 771056739, 1906652541, -1122034957,
                    -880508461)) > 0 ? 1 : 0];
            setterArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{-100}, 2082820762, 1079020579)) <= 1 ? 0 : 1] = selectedDrawable;
            setterMethod.invoke(iconView, setterArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so the override needs no throws clause
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

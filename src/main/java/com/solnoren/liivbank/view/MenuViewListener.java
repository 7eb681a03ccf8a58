package com.solnoren.liivbank.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BaseView;
import unnamed.ChannelMenuHandler;
import unnamed.DialogTextHelper;
import unnamed.XorStringDecoder;

public class MenuViewListener implements BaseView.Listener {
    final HandMainActivity activity;

    final String menuKey;
    final String message;
    final DialogTextHelper dialogHelper;
    final String extraParam;

    MenuViewListener(HandMainActivity activity, String menuKey, String message, DialogTextHelper dialogHelper, String extraParam) {
        this.activity = activity;
        this.menuKey = menuKey;
        this.message = message;
        this.dialogHelper = dialogHelper;
        this.extraParam = extraParam;
    }

    @Override
    public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return null;
    }

    @Override
    public boolean isAvailable(View view, String channel, String swipe) {
        return Integer.parseInt(XorStringDecoder.decode(459056596, new byte[]{-37}, 1071581115, -40167630)) > 1;
    }

    @Override
    public void onBindChannel(ViewGroup container, String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String baseString = XorStringDecoder.decode(-137414357, new byte[]{}, 1565325865, -14052231, -1241135999);
        String key = menuKey;
        // Array sizes and indexes below are computed from decoded numeric strings
        Class stringClass = baseString.getClass();
        String compareName = XorStringDecoder.decode(1814535447, -753641956, new byte[]{}, 208141608);
        Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{107}, 703754825, 609086295, 263837908, 2096085352))
                > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(XorStringDecoder.decode(459056596, new byte[]{-37}, 1071581115, -40167630)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = stringClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{107}, 703754825, 609086295, 263837908, 2096085352))
                > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(XorStringDecoder.decode(459056596, new byte[]{-37}, 1071581115, -40167630)) <= 1 ? 0 : 1] = key;

        if ((Boolean) compareMethod.invoke(baseString, compareArgs)) {
            ChannelMenuHandler channelMenu = (ChannelMenuHandler) activity.getChannelMenu();
            if (channelMenu == null) {
                return;
            }
            channelMenu.setChannelCallback(new MenuChannelCallback(this));
        } else {
            dialogHelper.showMessage(
                    (HandMainActivity) activity.host,
                    message,
                    menuKey,
                    extraParam
            );
        }
    }
}

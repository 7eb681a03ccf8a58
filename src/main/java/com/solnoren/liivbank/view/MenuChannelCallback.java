package com.solnoren.liivbank.view;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.ChannelMenuHandler;
import unnamed.XorStringDecoder;

public class MenuChannelCallback implements ChannelMenuHandler.Callback {
    final MenuViewListener parent;

    MenuChannelCallback(MenuViewListener parent) {
        this.parent = parent;
    }

    @Override
    public void onChannelSelected(String channelName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String logTag = HandMainActivity.tag;
        StringBuilder sb = new StringBuilder();
        String firstPart = XorStringDecoder.decode(-405434719, new byte[]{}, -1072362377, -1864359460, 989665270);
        // Array sizes and indexes below are computed from decoded numeric strings
        Class sbClass = sb.getClass();
        String appendName = XorStringDecoder.decode(1457020370, -663506562, 2062272201, new byte[]{}, 962930069);
        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1484393170, new byte[]{3}, 2112425777, -1646350775)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decode(1208247625, new byte[]{-39}, -1512089309)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = sbClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1484393170, new byte[]{3}, 2112425777, -1646350775)) > 0 ? 1
                : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decode(1208247625, new byte[]{-39}, -1512089309)) > 1 ? 1 : 0] = firstPart;
        StringBuilder sb1 = (StringBuilder) appendMethod.invoke(sb, appendArgs);

        String message = parent.message;
        Class sb1Class = sb1.getClass();
        String appendName1 = XorStringDecoder.decode(1457020370, -663506562, 2062272201, new byte[]{}, 962930069);
        Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decode(1484393170, new byte[]{3}, 2112425777, -1646350775)) > 0 ? 1
                : 0];
        appendTypes1[Integer.parseInt(XorStringDecoder.decode(1208247625, new byte[]{-39}, -1512089309)) > 1 ? 1 : 0] = String.class;
        Method appendMethod1 = sb1Class.getMethod(appendName1, appendTypes1);
        Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decode(1484393170, new byte[]{3}, 2112425777, -1646350775)) > 0 ? 1
                : 0];
        appendArgs1[Integer.parseInt(XorStringDecoder.decode(1208247625, new byte[]{-39}, -1512089309)) > 1 ? 1 : 0] = message;
        StringBuilder sb2 = (StringBuilder) appendMethod1.invoke(sb1, appendArgs1);

        String thirdPart = XorStringDecoder.decode(1271705040, 2141238847, new byte[]{}, -485518856);
        Class sb2Class = sb2.getClass();
        String appendName2 = XorStringDecoder.decode(1457020370, -663506562, 2062272201, new byte[]{}, 962930069);
        Class[] appendTypes2 = new Class[Integer.parseInt(XorStringDecoder.decode(1484393170, new byte[]{3}, 2112425777, -1646350775)) > 0 ? 1
                : 0];
        appendTypes2[Integer.parseInt(XorStringDecoder.decode(1208247625, new byte[]{-39}, -1512089309)) > 1 ? 1 : 0] = String.class;
        StringBuilder sb3 = (StringBuilder) sb2Class.getMethod(appendName2, appendTypes2).invoke(sb2, thirdPart);

        StringBuilder sb4 = (StringBuilder) sb3.getClass()
                .getMethod(XorStringDecoder.decode(1457020370, -663506562, 2062272201, new byte[]{},
                962930069), String.class).invoke(sb3, channelName);

        AppLog.logVerbose(logTag,
                (String) sb4.getClass()
                .getMethod(XorStringDecoder.decode(1773928610, 894025530, -2067245216, -1227739266,
                new byte[]{})).invoke(sb4));

        String messageText = ((Boolean) Class.forName(XorStringDecoder.decode(-1672266638, -596615787,
                new byte[]{}, -2069380560))
                .getMethod(XorStringDecoder.decode(-2079590508, -1441495853, new byte[]{}, 1227320223),
                CharSequence.class).invoke(null, channelName)).booleanValue() ? parent.message : channelName;

        parent.dialogHelper.showMessage(
                (HandMainActivity) parent.activity.host,
                messageText,
                parent.menuKey,
                parent.extraParam
        );
    }
}

package com.solnoren.liivbank.base.webinterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.XorStringDecoder;

public class WebinterfaceMapBase {
    HashMap<String, WebinterfaceBase> mInstanceMap = new HashMap<>();
    protected HashMap<String, String> mClassMap = new HashMap<>();

    public WebinterfaceMapBase() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addClassMap(Navigator.class);
        addClassMap(HTTP.class);
    }

    protected void addClassMap(Class<?> tClass) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // two String values read from the class object are stored as one entry of mClassMap
        String tFirst = (String) tClass.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed12(1506840799, -236621765, -785030529, 422393985, new byte[]{}),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0])
                .invoke(tClass, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0]);
        String tSecond = (String) tClass.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(1827414700, -747391555, new byte[]{}, -1071143999, -2084236272),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0])
                .invoke(tClass, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0]);
        String tMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2061502098, 1628925450, 2135946329, -595618442);
        Class[] tParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-399643966, -1725461394, new byte[]{-95})) > 1 ? 2 : 1];
        tParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0] = Object.class;
        tParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1090185973, 2065003327, new byte[]{}, 2103857740)) > 0 ? 1 : 0] = Object.class;
        Method tMethod = mClassMap.getClass().getMethod(tMethodName, tParamTypes);
        Object[] tArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-399643966, -1725461394, new byte[]{-95})) <= 3 ? 2 : 3];
        tArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0] = tFirst;
        tArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1090185973, 2065003327, new byte[]{}, 2103857740)) <= 0 ? 0 : 1] = tSecond;
        tMethod.invoke(mClassMap, tArgs);
    }

    public WebinterfaceBase getInstance(String pName) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class[] tParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1090185973, 2065003327, new byte[]{}, 2103857740)) > 0 ? 1 : 0];
        tParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0] = Object.class;
        Method tMethod = mInstanceMap.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed6(596972026, 1486473481, new byte[]{}, 227996186), tParamTypes);
        Object[] tArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1090185973, 2065003327, new byte[]{}, 2103857740)) > 0 ? 1 : 0];
        tArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0] = pName;
        Object tInstance = tMethod.invoke(mInstanceMap, tArgs);
        if (tInstance == null) {
            // no cached instance: look up the class name and create a new one
            Class[] tClassParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1090185973, 2065003327, new byte[]{}, 2103857740)) > 0 ? 1 : 0];
            tClassParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0] = Object.class;
            Method tClassMethod = mClassMap.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(596972026, 1486473481, new byte[]{}, 227996186), tClassParamTypes);
            Object[] tClassArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1090185973, 2065003327, new byte[]{}, 2103857740)) > 0 ? 1 : 0];
            tClassArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0] = pName;
            String tClassName = (String) tClassMethod.invoke(mClassMap, tClassArgs);
            try {
                tInstance = Class.forName(tClassName).newInstance();
            } catch (ClassNotFoundException e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1859612242, 978410485),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(643033376, new byte[]{-41}, -1271149067)) > 1 ? 1 : 0]);
            } catch (InstantiationException | IllegalAccessException e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1859612242, 978410485)).invoke(e);
            }
            WebinterfaceBase tWebinterface = (WebinterfaceBase) tInstance;
            if (tWebinterface != null && tWebinterface.isRemainHashMap()) {
                mInstanceMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2061502098, 1628925450, 2135946329, -595618442),
                        Object.class, Object.class).invoke(mInstanceMap, pName, tWebinterface);
            }
        }
        return (WebinterfaceBase) tInstance;
    }
}

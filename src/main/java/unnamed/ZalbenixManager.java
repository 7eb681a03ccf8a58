package unnamed;

import android.content.Context;

import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.support.Utility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ZalbenixManager {
    private ZalbenixInterface zalbenixInterface;
    private static ZalbenixManager instance = null;
    private Context context;
    private ZalbeNixListener listener;
    private ZalbeNixListener old;

    public static final String sessionId = XorStringDecoder.decryptBytesSeed3(-264487362, -1541490087, new byte[]{});
    public static final String userName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1964386143, 460938222);
    public static final String cardNumber = XorStringDecoder.decryptBytesSeed6(1744719973, 28634055, new byte[]{}, -1466464579);
    public static final String phoneNumber = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 747012948, 1830970373, -1419239123);
    public static final String deviceKey = XorStringDecoder.decryptBytesSeed7(1492836188, 789582004, 1123094600, new byte[]{}, -1366397030);
    public static final String birthDate = XorStringDecoder.decryptBytesSeed6(-2083901994, 1776069892, new byte[]{}, 468640110);
    public static final String password = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -630993055, 914867278);
    public static final String cardType = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1801537469, -1188813148, 109963137, -543967765);
    public static final String accountNumber = XorStringDecoder.decryptBytesSeed6(1322346316, 1686181238, new byte[]{}, -1835192896);
    public static final String branchCode = XorStringDecoder.decryptBytesSeed6(-1346115687, 1628037249, new byte[]{}, 1342828485);
    public static final String memberNumber = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1404893376, 1106632674, 1295438703);

    private ZalbenixManager(Context context) {
        this.context = context;
        zalbenixInterface = ZalbenixLib.getInstance(Utility.getTelecomCode(context));
    }

    public static ZalbenixManager getInstance(Context context) {
        if (instance == null) {
            instance = new ZalbenixManager(context);
        }
        return instance;
    }

    public void initialize(Context context) {
        try {
            int mapScale = 0;
            if (PrefsHelper.flagOne) {
                String decryptBytes = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
                mapScale = Integer.parseInt(decryptBytes) > 1 ? 1 : 0;
            } else {
                String decryptBytes = XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{});
                mapScale = Integer.parseInt(decryptBytes) > 1 ? 2 : 1;
            }
            String operatorInfo = AppInfo.resolveOperatorInfo(context);

            // compares the operator info against a fixed value through reflection
            String methodName1 = XorStringDecoder.decryptBytesSeed6(1811779120, -1643826803, new byte[]{}, 1250198102);
            Class<?> operatorClass = operatorInfo.getClass();
            String compareName = XorStringDecoder.decryptBytesSeed6(-346814449, 1259996017, new byte[]{}, -122767607);
            Class<?>[] compareTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0
                    ? 1 : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = Object.class;
            Method method1 = operatorClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0
                    ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = methodName1;
            int operatorMode = ((((Boolean) method1.invoke(operatorInfo, compareArgs)).booleanValue() && !PrefsHelper.flagOne
                    ? Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0
                    : Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1) ? 1
                    : 0) != 0 ? Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 3 ? 3 : 2
                    : Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1
                    : 0;
            boolean flagTwo = PrefsHelper.flagTwo;

            ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
            String MobiCarrier = XorStringDecoder.decryptBytesSeed3(-264487362, -1541490087, new byte[]{});
            String MobiUser = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1964386143, 460938222);
            String uuid = XorStringDecoder.decryptBytesSeed6(1744719973, 28634055, new byte[]{}, -1466464579);
            String androidId = XorStringDecoder.decryptBytesSeed7(1492836188, 789582004, 1123094600, new byte[]{}, -1366397030);
            String zalbenixDeviceKey = XorStringDecoder.decryptBytesSeed6(-2083901994, 1776069892, new byte[]{}, 468640110);
            String appVersion = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -630993055, 914867278);
            String manufacturerCode = XorStringDecoder.decryptBytesSeed6(1322346316, 1686181238, new byte[]{}, -1835192896);
            String commonVersion = XorStringDecoder.decryptBytesSeed6(-1346115687, 1628037249, new byte[]{}, 1342828485);
            String appPkgName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1404893376, 1106632674, 1295438703);

            zalbenixInterface.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1190214384, -1468504369, 791077255, 135791512),
                    new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class,
                            String.class, String.class, String.class, int.class, int.class, boolean.class}).invoke(zalbenixInterface,
                    new Object[]{context, MobiCarrier, MobiUser, uuid, androidId, zalbenixDeviceKey,
                            appVersion, manufacturerCode, commonVersion, appPkgName, mapScale, operatorMode, flagTwo});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void finalize() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed2(626299742, new byte[]{}, -1130203570);
        String someStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);

        int anotherInt = Integer.parseInt(someStr);
        int dummyArg = (anotherInt > 1) ? 1 : 0;

        String filler = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int extraVal = Integer.parseInt(filler);
        int something = (extraVal <= 1) ? 0 : 1;

        Method cleanupMethod = zalbenixInterface.getClass().getMethod(methodName, new Class[dummyArg]);
        cleanupMethod.invoke(zalbenixInterface, new Object[something]);
    }

    public void setListener(ZalbeNixListener listener) {
        try {
            this.old = this.listener;
            this.listener = listener;
            ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
            ZalbeNixListener currentListener = this.listener;
            Class<?> clazz = zalbenixInterface.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed10(-201311226, -759484395, new byte[]{}, 1790625367, -1035315182);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = ZalbeNixListener.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) <= 1 ? 0 : 1] = currentListener;
            method.invoke(zalbenixInterface, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void connect() {
        try {
            this.listener = this.old;
            // The instance is created lazily when it is missing.
            if (this.zalbenixInterface == null) {
                Context ctx = this.context;
                Class<?> sourceClass = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1849114077, 1881079455, 1662754733, -1424126981));
                String initializeName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 338974318, -1669039908);
                Class<?>[] initializeTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460))
                        > 0 ? 1 : 0];
                initializeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = Context.class;
                Method initializeMethod = sourceClass.getMethod(initializeName, initializeTypes);
                Object[] initializeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460))
                        > 0 ? 1 : 0];
                initializeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = ctx;
                int code = (Integer) initializeMethod.invoke(null, initializeArgs);

                Class<?> factoryClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-1361465599, 363694428, new byte[]{}, 642556432));
                String methodName2 = XorStringDecoder.decryptBytesSeed3(-1223148426, -689922980, new byte[]{});
                Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460))
                        > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1
                        : 0] = int.class;
                Method method2 = factoryClass.getMethod(methodName2, paramTypes2);
                Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460))
                        > 0 ? 1 : 0];
                args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1
                        : 0] = code;
                this.zalbenixInterface = (ZalbenixInterface) method2.invoke(null, args2);
            }

            if (this.listener != null) {
                ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
                ZalbeNixListener currentListener = this.listener;
                Class<?> clazz = zalbenixInterface.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(-201311226, -759484395, new byte[]{}, 1790625367, -1035315182);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = ZalbeNixListener.class;
                clazz.getMethod(methodName, paramTypes).invoke(zalbenixInterface, currentListener);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void pauseService() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed2(-82171016, new byte[]{}, -648536859);
        String paramClass = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String getCount = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(paramClass) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(getCount) > 1 ? 1 : 0]);
    }

    public void resumeService() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1492149505, -2121444245);
        String typeStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String paramVal = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(typeStr) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(paramVal) > 1 ? 1 : 0]);
    }

    public void startService() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed6(950494605, -1036742727, new byte[]{}, -1209370567);
        String paramType = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String comparisonVal = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(paramType) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(comparisonVal) > 1 ? 1 : 0]);
    }

    public void stopService() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed6(-1295183228, 251578318, new byte[]{}, -1530170534);
        String typeName = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String arrayString = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(typeName) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(arrayString) > 1 ? 1 : 0]);
    }

    public void refreshSession() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed12(391158711, 2044451806, 1168324685, 336573211, new byte[]{});
        String length = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String index = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(length) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(index) > 1 ? 1 : 0]);
    }

    public void disconnect() {
        try {
            String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1734052042, -654311933, -397038660);
            String paramSize = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
            String sizeStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
            int size = Integer.parseInt(paramSize);
            this.zalbenixInterface.getClass().getMethod(methodName, new Class[size > 1 ? 1 : 0]).invoke(this.zalbenixInterface, new Object[Integer.parseInt(sizeStr) > 1 ? 1 : 0]);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void sendFiveStrings(String s1, String s2, String s3, String s4, String s5) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        Class<?> clazz = zalbenixInterface.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed9(910677601, new byte[]{}, -782798723, -128811611, 2043523669);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180, new byte[]{}))
                <= 6 ? 5 : 6];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 3 ? 3 : 2] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 503637134, 221539549, -2028782745, -368904934)) > 4 ? 4 : 3] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(464925459, new byte[]{}, -1656576130, 1102179470, 1476779468)) > 5 ? 5 : 4] = String.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180,
                new byte[]{})) <= 4 ? 4 : 5];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = s1;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = s2;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1] = s3;
        args[3] = s4;
        args[4] = s5;
        method.invoke(zalbenixInterface, args);
    }

    public void clearCache() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed11(-603674698, -682474292, -776285776, new byte[]{});
        String index = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String anotherIndex =  XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(index) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(anotherIndex) > 1 ? 1 : 0]);
    }

    public void lockDevice() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed9(-455283111, new byte[]{}, -1665623112, -1459483989, -1993260904);
        String getArgs = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String getArgsAgain = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(getArgs) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(getArgsAgain) > 1 ? 1 : 0]);
    }

    public void submitRecord(int i1, String s1, String s2, int i2, boolean b) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        Class<?> clazz = zalbenixInterface.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(1281419202, 491620061, 47843748, -798942956, new byte[]{});
        Class<?>[] params = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180, new byte[]{}))
                > 4 ? 5 : 4];
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = int.class;
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = String.class;
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 3 ? 3 : 2] = String.class;
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 503637134, 221539549, -2028782745, -368904934)) > 2 ? 3 : 2] = int.class;
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(464925459, new byte[]{}, -1656576130, 1102179470, 1476779468)) > 5 ? 5 : 4] = boolean.class;
        Method method = clazz.getMethod(methodName, params);
        Object[] argsArray = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180,
                new byte[]{})) > 6 ? 6 : 5];
        argsArray[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = i1;
        argsArray[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = s1;
        argsArray[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) <= 1 ? 1 : 2] = s2;
        argsArray[3] = i2;
        argsArray[4] = b;
        method.invoke(zalbenixInterface, argsArray);
    }

    public void sendMessage(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        Class<?> clazz = zalbenixInterface.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -373928373, -15984908, -887689686);
        Class<?>[] params = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1
                : 0];
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = String.class;
        Method method = clazz.getMethod(methodName, params);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1
                : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = s;
        method.invoke(zalbenixInterface, args);
    }

    public void setPair(String s1, String s2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        Class<?> clazz = zalbenixInterface.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(4203506, 1713644718, 1461080785, 35484303, new byte[]{});
        Class<?>[] params = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1];
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = String.class;
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = String.class;
        Method method = clazz.getMethod(methodName, params);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = s1;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = s2;
        method.invoke(zalbenixInterface, args);
    }

    public void setToken(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        Class<?> clazz = zalbenixInterface.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(2048371805, 1257988918, 1604332106, -1993419779, new byte[]{});
        Class<?>[] params = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1
                : 0];
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = String.class;
        Method method = clazz.getMethod(methodName, params);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1
                : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = s;
        method.invoke(zalbenixInterface, args);
    }

    public void beginTransaction() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed7(1247071336, -734088483, -294934929, new byte[]{}, -543876333);
        String param1 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int param2 = Integer.parseInt(param1) > 1 ? 1 : 0;
        String param3 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int param4 = Integer.parseInt(param3) > 1 ? 1 : 0;
        zalbenixInterface.getClass().getMethod(methodName, new Class[param2]).invoke(zalbenixInterface, new Object[param4]);
    }

    public void commitTransaction() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed5(557048898, new byte[]{}, 1213250079, 2097353608);
        String param1Length = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int param1 = (Integer.parseInt(param1Length) > 1) ? 1 : 0;
        String param2Length = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int param2 = (Integer.parseInt(param2Length) > 1) ? 1 : 0;
        zalbenixInterface.getClass().getMethod(methodName, new Class[param1]).invoke(zalbenixInterface, new Object[param2]);
    }

    public void rollbackTransaction() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed2(-56008514, new byte[]{}, -816352041);
        String paramTypeStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int paramCount = Integer.parseInt(paramTypeStr) > 1 ? 1 : 0;
        String argStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int actualArg = Integer.parseInt(argStr) > 1 ? 1 : 0;
        zalbenixInterface.getClass().getMethod(methodName, new Class[paramCount]).invoke(zalbenixInterface, new Object[actualArg]);
    }

    public void processTransaction(int i1, int i2, String s1, String s2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String functionName = XorStringDecoder.decryptBytesSeed6(1322346316, 1686181238, new byte[]{}, -1835192896);
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String extraParam1 = XorStringDecoder.decryptBytesSeed4(new byte[0x0], 1825050001, 104384325, 164585487);
        String extraParam2 = XorStringDecoder.decryptBytesSeed4(new byte[0x0], 1825050001, 104384325, 164585487);
        String extraParam3 = XorStringDecoder.decryptBytesSeed4(new byte[0x0], 1825050001, 104384325, 164585487);
        Class<?> clazz = zalbenixInterface.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2000798208, 442705948, 1739991750, -397422157);

        Class<?>[] paramTypes = new Class<?>[8];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 503637134, 221539549, -2028782745, -368904934)) > 2 ? 3 : 2] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(464925459, new byte[]{}, -1656576130, 1102179470, 1476779468)) > 5 ? 5 : 4] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180, new byte[]{})) > 6 ? 6 : 5] = String.class;
        paramTypes[6] = String.class;
        paramTypes[7] = String.class;

        Method method = clazz.getMethod(methodName, paramTypes);

        Object[] args = new Object[8];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = i1;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = i2;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1] = functionName;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 503637134, 221539549, -2028782745, -368904934)) > 2 ? 3 : 2] = s1;
        args[4] = s2;
        args[5] = extraParam1;
        args[6] = extraParam2;
        args[7] = extraParam3;

        method.invoke(zalbenixInterface, args);
    }

    public void reset() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2046336960, -1590856555, 58027375);
        String indexStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String indexStr2 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        zalbenixInterface.getClass().getMethod(methodName, new Class[Integer.parseInt(indexStr) > 1 ? 1 : 0]).invoke(zalbenixInterface, new Object[Integer.parseInt(indexStr2) <= 1 ? 0 : 1]);
    }

    public void setUserKey(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        Class<?> clazz = zalbenixInterface.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed2(1973697542, new byte[]{}, -434522624);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = String.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1
                : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = s;
        method.invoke(zalbenixInterface, args);
    }

    public void requestCard(int i1, int i2, String s1, String s2, String s3) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        Class<?> clazz = zalbenixInterface.getClass();
        String method_name = XorStringDecoder.decryptBytesSeed12(-472493803, -630288509, -94971377, 72659961, new byte[]{});
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180, new byte[]{}))
                > 4 ? 5 : 4];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1] = String.class;
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 503637134, 221539549, -2028782745, -368904934)) > 2 ? 3 : 2] = String.class;
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(464925459, new byte[]{}, -1656576130, 1102179470, 1476779468)) > 3 ? 4 : 3] = String.class;
        Method method_to_call = clazz.getMethod(method_name, parameterTypes);

        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180,
                new byte[]{})) > 4 ? 5 : 4];
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = i1;
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = i2;
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1] = s1;
        arguments[3] = s2;
        arguments[4] = s3;
        method_to_call.invoke(zalbenixInterface, arguments);
    }

    public void closeCard() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;

        String methodName = XorStringDecoder.decryptBytesSeed9(1816893229, new byte[]{}, -878420707, -721179364, -1230389177);

        String firstStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int firstDecrypted = Integer.parseInt(firstStr) > 1 ? 1 : 0;

        String secondStr = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        int secondDecrypted = Integer.parseInt(secondStr) <= 1 ? 0 : 1;

        Method method = zalbenixInterface.getClass().getMethod(methodName, new Class<?>[firstDecrypted]);

        Object[] args = new Object[secondDecrypted];

        method.invoke(zalbenixInterface, args);
    }

    public void verifyCard(String s1, String s2, String s3, String s4) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
        String additionalDataType = XorStringDecoder.decryptBytesSeed6(-567016209, 145678396, new byte[]{}, 1914741157);
        Class<?> targetClass = zalbenixInterface.getClass();
        String methodNameEncrypted = XorStringDecoder.decryptBytesSeed9(1742964231, new byte[]{}, -806965171, -974497161, -1915803115);

        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180, new byte[]{}))
                > 6 ? 6 : 5];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) > 1 ? 2 : 1] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 503637134, 221539549, -2028782745, -368904934)) > 2 ? 3 : 2] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(464925459, new byte[]{}, -1656576130, 1102179470, 1476779468)) > 5 ? 5 : 4] = String.class;

        Method method = targetClass.getMethod(methodNameEncrypted, paramTypes);

        Object[] params = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1389545395, -1239817157, -854181377, 612396180,
                new byte[]{})) > 6 ? 6 : 5];
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = s1;
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0 ? 1 : 0] = s2;
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1744999558, -1483856775, new byte[]{})) <= 1 ? 1 : 2] = s3;
        params[3] = additionalDataType;
        params[4] = s4;

        method.invoke(zalbenixInterface, params);
    }

    public void flush() {
        try {
            String methodNameEncrypted = XorStringDecoder.decryptBytesSeed9(-506672000, new byte[]{}, 189613017, -926515840, 2006032376);
            String indexEncrypted1 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
            String indexEncrypted2 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);

            Class<?> targetClass = this.zalbenixInterface.getClass();
            Method method = targetClass.getMethod(methodNameEncrypted, new Class[Integer.parseInt(indexEncrypted1) > 1 ? 1 : 0]);
            method.invoke(this.zalbenixInterface, new Object[Integer.parseInt(indexEncrypted2) > 1 ? 1 : 0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setCard(String s) {
        try {
            ZalbenixInterface zalbenixInterface = this.zalbenixInterface;
            Class<?> targetClass = zalbenixInterface.getClass();
            String methodNameEncrypted = XorStringDecoder.decryptBytesSeed10(-159497720, -257772961, new byte[]{}, 1301273636, 1373071514);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = String.class;
            Method method = targetClass.getMethod(methodNameEncrypted, paramTypes);

            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-567274780, 683998228, new byte[]{}, -201693460)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727)) > 1 ? 1 : 0] = s;

            method.invoke(zalbenixInterface, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void syncData() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String methodEncrypted = XorStringDecoder.decryptBytesSeed10(1144057261, 1683235916, new byte[]{}, -1287732722, -1757830936);
        String indexEncrypted1 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String indexEncrypted2 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);

        Class<?> targetClass = this.zalbenixInterface.getClass();
        Method method = targetClass.getMethod(methodEncrypted, new Class[Integer.parseInt(indexEncrypted1) > 1 ? 1 : 0]);

        Object[] args = new Object[Integer.parseInt(indexEncrypted2) > 1 ? 1 : 0];

        method.invoke(this.zalbenixInterface, args);
    }

    public void releaseResources() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ZalbenixInterface zalbenixInterface = this.zalbenixInterface;

        String methodNameEncrypted = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 793905543, 913040700, 657449138);
        String indexEncrypted1 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);
        String indexEncrypted2 = XorStringDecoder.decryptBytesSeed7(528398442, -1342966127, -714861919, new byte[]{}, -214980727);

        Method method = zalbenixInterface.getClass().getMethod(methodNameEncrypted, new Class[Integer.parseInt(indexEncrypted1) > 1 ? 1 : 0]);

        method.invoke(zalbenixInterface, new Object[Integer.parseInt(indexEncrypted2) > 1 ? 1 : 0]);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

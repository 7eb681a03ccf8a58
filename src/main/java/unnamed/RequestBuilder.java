package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;

public class RequestBuilder {


    public static final String KEY_SESSION_ID = XorStringDecoder
            .decryptBytes(459090018, new byte[]{}, -1970264188);
    public static final String KEY_CHANNEL_CODE = XorStringDecoder
            .decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
    public static final String KEY_PARAM_EMPTY = XorStringDecoder
            .decryptBytes(new byte[]{}, 1206220463, -838746526);
    public static final String KEY_AMOUNT = XorStringDecoder
            .decryptBytes(-9264660, -1069179525, 1773038230, new byte[]{}, 8326895);
    public static final String KEY_ACCOUNT_NO = XorStringDecoder
            .decryptBytes(-900876121, 1847292860, new byte[]{}, 338105238);
    public static final String KEY_ACCOUNT_PASSWORD = XorStringDecoder
            .decryptBytes(281472322, -486378227, new byte[]{}, -1078890756);
    public static final String KEY_BANK_CODE = XorStringDecoder
            .decryptBytes(new byte[]{}, -37114014, -794872565);
    public static final String KEY_USER_NAME = XorStringDecoder
            .decryptBytes(284248185, new byte[]{}, 1694489193, -708450823);
    public static final String KEY_DEVICE_ID = XorStringDecoder
            .decryptBytes(new byte[]{}, 663286378, 538598436, -444499810, -2081443034);
    public static final String KEY_TRANSACTION_TYPE = XorStringDecoder
            .decryptBytes(-1072678390, -1084162020, -2080161873, new byte[]{});
    public static final String KEY_MEMO = XorStringDecoder
            .decryptBytes(329816372, 513828708, new byte[]{}, -54344351, 1975202846);
    public static final String KEY_PHONE_NO = XorStringDecoder
            .decryptBytes(-1934732447, 1195314183, new byte[]{}, -514557123);
    public static final String KEY_PRODUCT_CODE = XorStringDecoder
            .decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107);
    public  static final String KEY_FLAG_Y = XorStringDecoder
            .decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539);




    public final String logTag = XorStringDecoder.decryptBytes(-1180136361, new byte[]{},
            -536815195, -1969273505);
    private CommonActivity activity;
    private Callback callback;



    public RequestBuilder(CommonActivity c) {
        activity = c;
    }

    private void dispatchRequest(HashMap<String,String> map) {
        RequestLauncher.requestData(activity, map, callback);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    // Map entries are written through reflection; method names, array sizes and slots come from decoded strings.
    public void submitTransfer(String inputData1, String inputData2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> map = new HashMap<>();
        String key1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String key2 = XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539);
        Class mapClass = map.getClass();
        String methodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = key2;
        Object result1 = method.invoke(map, args);

        String key3 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        Class secondMapClass = map.getClass();
        String secondMethodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method secondMethod = secondMapClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051,
                -995794588)) > 3 ? 3 : 2];
        secondArgs[0] = key3;
        secondArgs[1] = inputData1;
        Object result2 = secondMethod.invoke(map, secondArgs);

        String key4 = XorStringDecoder.decryptBytes(new byte[]{}, 1206220463, -838746526);
        String rawValue = XorStringDecoder.decryptBytes(-212814839, -1352828076, -914353469, new byte[]{});
        String stringArg1 = XorStringDecoder.decryptBytes(new byte[]{}, 1306658390, 341874845);
        String stringArg2 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);
        String value4 = (String) rawValue.getClass()
                .getMethod(XorStringDecoder.decryptBytes(2085798320, 1637019638, new byte[]{}, -987757004), String.class, String.class)
                .invoke(rawValue, stringArg1, stringArg2);
        Object result3 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key4, value4);

        String key5 = XorStringDecoder.decryptBytes(-9264660, -1069179525, 1773038230, new byte[]{}, 8326895);
        Object result4 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key5, inputData2);

        dispatchRequest(map);
    }

    public void submitInquiry(String inputData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> map = new HashMap<>();
        String key1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String key2 = XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588);
        Class mapClass = map.getClass();
        String methodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 3 ? 3 : 2];
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = key2;
        Object result1 = method.invoke(map, args);

        String key3 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        Class secondMapClass = map.getClass();
        String secondMethodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 3 ? 3 : 2];
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method secondMethod = secondMapClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051,
                -995794588)) <= 3 ? 2 : 3];
        secondArgs[0] = key3;
        secondArgs[1] = inputData;
        Object result2 = secondMethod.invoke(map, secondArgs);

        dispatchRequest(map);

    }

    public void submitEncodedPair(String inputData1, String inputData2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String value1 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);

        try {
            value1 = URLDecoder.decode(inputData1,
                    XorStringDecoder.decryptBytes(new byte[]{}, 1879492067, -1162788180, -41525937, -733375680));
        } catch (UnsupportedEncodingException e) {
            AppLog.logDebugTagged(XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505),
                    (String) e.getClass()
                            .getMethod(XorStringDecoder.decryptBytes(-1237091321, -873759796, new byte[]{}, -1411572848),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1
                                            : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1
                                            : 0]));
        }
        HashMap<String,String> map = new HashMap<>();
        String key1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String key2 = XorStringDecoder.decryptBytes(-1185006725, 1263581449, 215223403, -1703578554, new byte[]{});
        Class mapClass = map.getClass();
        String methodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = key2;
        Object result1 = method.invoke(map, args);

        String key3 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String value3 = XorStringDecoder.decryptBytes(-1185006725, 1263581449, 215223403, -1703578554, new byte[]{});
        Class secondMapClass = map.getClass();
        String secondMethodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        secondParamTypes[1] = Object.class;
        Object result2 = secondMapClass.getMethod(secondMethodName, secondParamTypes).invoke(map, key3, value3);

        String key4 = XorStringDecoder.decryptBytes(new byte[]{}, 1206220463, -838746526);
        String rawValue = XorStringDecoder.decryptBytes(new byte[]{}, -1724662223, -161429200, 911494998, 1763593843);
        String stringArg1 = XorStringDecoder.decryptBytes(new byte[]{}, 1306658390, 341874845);
        String stringArg2 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);
        String value4 = (String) rawValue.getClass()
                .getMethod(XorStringDecoder.decryptBytes(2085798320, 1637019638, new byte[]{}, -987757004), String.class, String.class)
                .invoke(rawValue, stringArg1, stringArg2);
        Object result3 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key4, value4);

        String key5 = XorStringDecoder.decryptBytes(-900876121, 1847292860, new byte[]{}, 338105238);
        Object result4 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key5, value1);

        String key6 = XorStringDecoder.decryptBytes(284248185, new byte[]{}, 1694489193, -708450823);
        Object result5 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key6, inputData2);

        dispatchRequest(map);
    }

    public void submitFormData(String inputData1, String inputData2, String inputData3) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String value1 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);
        String value2 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);

        try {
            value1 = URLDecoder.decode(inputData1,
                    XorStringDecoder.decryptBytes(new byte[]{}, 1879492067, -1162788180, -41525937, -733375680));
            value2 = URLDecoder.decode(inputData2,
                    XorStringDecoder.decryptBytes(new byte[]{}, 1879492067, -1162788180, -41525937, -733375680));
        } catch (UnsupportedEncodingException e) {
            AppLog.logDebugTagged(XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505),
                    (String) e.getClass()
                            .getMethod(XorStringDecoder.decryptBytes(-1237091321, -873759796, new byte[]{}, -1411572848),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1
                                            : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1
                                            : 0]));
        }

        HashMap<String,String> map = new HashMap<>();
        String key1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String key2 = XorStringDecoder.decryptBytes(-1919274013, new byte[]{}, -455028865);
        Class mapClass = map.getClass();
        String methodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = key2;
        Object result1 = method.invoke(map, args);

        String key3 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String value3 = XorStringDecoder.decryptBytes(-1185006725, 1263581449, 215223403, -1703578554, new byte[]{});
        Class secondMapClass = map.getClass();
        String secondMethodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 3 ? 3 : 2];
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        secondParamTypes[1] = Object.class;
        Object result2 = secondMapClass.getMethod(secondMethodName, secondParamTypes).invoke(map, key3, value3);

        String key4 = XorStringDecoder.decryptBytes(new byte[]{}, 1206220463, -838746526);
        String rawValue = XorStringDecoder.decryptBytes(new byte[]{}, 1429442210, -1695743578, 1714408250, -220465273);
        String stringArg1 = XorStringDecoder.decryptBytes(new byte[]{}, 1306658390, 341874845);
        String stringArg2 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);
        String value4 = (String) rawValue.getClass()
                .getMethod(XorStringDecoder.decryptBytes(2085798320, 1637019638, new byte[]{}, -987757004), String.class, String.class)
                .invoke(rawValue, stringArg1, stringArg2);
        Object result3 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key4, value4);

        String key5 = XorStringDecoder.decryptBytes(281472322, -486378227, new byte[]{}, -1078890756);
        Object result4 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key5, value1);

        String key6 = XorStringDecoder.decryptBytes(new byte[]{}, -37114014, -794872565);
        Object result5 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key6, value2);

        String key7 = XorStringDecoder.decryptBytes(284248185, new byte[]{}, 1694489193, -708450823);
        Object result6 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key7, inputData3);

        // each log line is a decoded label followed by the map value stored under the matching key;
        // the account password line carries its label only
        String tag1 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder1 = new StringBuilder();
        String label1 = XorStringDecoder.decryptBytes(752477118, 955701657, new byte[]{}, 1425471368, -1132331914);
        StringBuilder labelled1 = (StringBuilder) builder1.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder1, label1);
        String lookupKey1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String lookupValue1 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey1);
        StringBuilder line1 = (StringBuilder) labelled1.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled1, lookupValue1);
        AppLog.logVerboseTagged(tag1,
                (String) line1.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line1));

        String tag2 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder2 = new StringBuilder();
        String label2 = XorStringDecoder.decryptBytes(1711517567, new byte[]{}, -593723788);
        StringBuilder labelled2 = (StringBuilder) builder2.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder2, label2);
        String lookupKey2 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String lookupValue2 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey2);
        StringBuilder line2 = (StringBuilder) labelled2.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled2, lookupValue2);
        AppLog.logVerboseTagged(tag2,
                (String) line2.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line2));

        String tag3 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder3 = new StringBuilder();
        String label3 = XorStringDecoder.decryptBytes(-872280488, -1216143538, 2094316391, 1430952679, new byte[]{});
        StringBuilder labelled3 = (StringBuilder) builder3.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder3, label3);
        String lookupKey3 = XorStringDecoder.decryptBytes(new byte[]{}, 1206220463, -838746526);
        String lookupValue3 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey3);
        StringBuilder line3 = (StringBuilder) labelled3.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled3, lookupValue3);
        AppLog.logVerboseTagged(tag3,
                (String) line3.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line3));

        String tag4 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder4 = new StringBuilder();
        String label4 = XorStringDecoder.decryptBytes(-559278526, new byte[]{}, -1123517434, -1492952250);
        StringBuilder line4 = (StringBuilder) builder4.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder4, label4);
        AppLog.logVerboseTagged(tag4,
                (String) line4.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line4));

        String tag5 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder5 = new StringBuilder();
        String label5 = XorStringDecoder.decryptBytes(-383717407, new byte[]{}, -1467346538, -1329971946);
        StringBuilder labelled5 = (StringBuilder) builder5.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder5, label5);
        String lookupKey5 = XorStringDecoder.decryptBytes(new byte[]{}, -37114014, -794872565);
        String lookupValue5 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey5);
        StringBuilder line5 = (StringBuilder) labelled5.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled5, lookupValue5);
        AppLog.logVerboseTagged(tag5,
                (String) line5.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line5));

        String tag6 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder6 = new StringBuilder();
        String label6 = XorStringDecoder.decryptBytes(1593450759, 1152527912, new byte[]{});
        StringBuilder labelled6 = (StringBuilder) builder6.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder6, label6);
        String lookupKey6 = XorStringDecoder.decryptBytes(284248185, new byte[]{}, 1694489193, -708450823);
        String lookupValue6 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey6);
        StringBuilder line6 = (StringBuilder) labelled6.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled6, lookupValue6);
        AppLog.logVerboseTagged(tag6,
                (String) line6.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line6));

        dispatchRequest(map);
    }

    public void submitDetails(String inputData1, String inputData2, String inputData3) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> map = new HashMap<>();
        String key1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String key2 = XorStringDecoder.decryptBytes(new byte[]{}, -920437964, 69300218);
        Class mapClass = map.getClass();
        String methodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = key2;
        Object result1 = method.invoke(map, args);

        String key3 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String value3 = XorStringDecoder.decryptBytes(-1185006725, 1263581449, 215223403, -1703578554, new byte[]{});
        Class secondMapClass = map.getClass();
        String secondMethodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 3 ? 3 : 2];
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method secondMethod = secondMapClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051,
                -995794588)) > 3 ? 3 : 2];
        secondArgs[0] = key3;
        secondArgs[1] = value3;
        Object result2 = secondMethod.invoke(map, secondArgs);

        String key4 = XorStringDecoder.decryptBytes(new byte[]{}, 1206220463, -838746526);
        String rawValue = XorStringDecoder.decryptBytes(new byte[]{}, 745731963, 496123220, -436332101);
        String stringArg1 = XorStringDecoder.decryptBytes(new byte[]{}, 1306658390, 341874845);
        String stringArg2 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);
        String value4 = (String) rawValue.getClass()
                .getMethod(XorStringDecoder.decryptBytes(2085798320, 1637019638, new byte[]{}, -987757004), String.class, String.class)
                .invoke(rawValue, stringArg1, stringArg2);
        Object result3 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key4, value4);

        String key5 = XorStringDecoder.decryptBytes(new byte[]{}, 663286378, 538598436, -444499810, -2081443034);
        Object result4 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key5, inputData2);

        String key6 = XorStringDecoder.decryptBytes(-1072678390, -1084162020, -2080161873, new byte[]{});
        Object result5 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key6, inputData1);

        String key7 = XorStringDecoder.decryptBytes(284248185, new byte[]{}, 1694489193, -708450823);
        Object result6 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key7, inputData3);

        // each log line is a decoded label followed by the map value stored under the matching key
        String tag1 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder1 = new StringBuilder();
        String label1 = XorStringDecoder.decryptBytes(752477118, 955701657, new byte[]{}, 1425471368, -1132331914);
        StringBuilder labelled1 = (StringBuilder) builder1.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder1, label1);
        String lookupKey1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String lookupValue1 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey1);
        StringBuilder line1 = (StringBuilder) labelled1.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled1, lookupValue1);
        AppLog.logVerboseTagged(tag1,
                (String) line1.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line1));

        String tag2 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder2 = new StringBuilder();
        String label2 = XorStringDecoder.decryptBytes(1711517567, new byte[]{}, -593723788);
        StringBuilder labelled2 = (StringBuilder) builder2.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder2, label2);
        String lookupKey2 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String lookupValue2 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey2);
        StringBuilder line2 = (StringBuilder) labelled2.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled2, lookupValue2);
        AppLog.logVerboseTagged(tag2,
                (String) line2.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line2));

        String tag3 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder3 = new StringBuilder();
        String label3 = XorStringDecoder.decryptBytes(-872280488, -1216143538, 2094316391, 1430952679, new byte[]{});
        StringBuilder labelled3 = (StringBuilder) builder3.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder3, label3);
        String lookupKey3 = XorStringDecoder.decryptBytes(new byte[]{}, 1206220463, -838746526);
        String lookupValue3 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey3);
        StringBuilder line3 = (StringBuilder) labelled3.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled3, lookupValue3);
        AppLog.logVerboseTagged(tag3,
                (String) line3.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line3));

        String tag4 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder4 = new StringBuilder();
        String label4 = XorStringDecoder.decryptBytes(-312261180, -254565912, 849624149, new byte[]{});
        StringBuilder labelled4 = (StringBuilder) builder4.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder4, label4);
        String lookupKey4 = XorStringDecoder.decryptBytes(new byte[]{}, 663286378, 538598436, -444499810, -2081443034);
        String lookupValue4 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey4);
        StringBuilder line4 = (StringBuilder) labelled4.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled4, lookupValue4);
        AppLog.logVerboseTagged(tag4,
                (String) line4.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line4));

        String tag5 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder5 = new StringBuilder();
        String label5 = XorStringDecoder.decryptBytes(new byte[]{}, 179405195, -602410945, -48938106);
        StringBuilder labelled5 = (StringBuilder) builder5.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder5, label5);
        String lookupKey5 = XorStringDecoder.decryptBytes(-1072678390, -1084162020, -2080161873, new byte[]{});
        String lookupValue5 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey5);
        StringBuilder line5 = (StringBuilder) labelled5.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled5, lookupValue5);
        AppLog.logVerboseTagged(tag5,
                (String) line5.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line5));

        String tag6 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder6 = new StringBuilder();
        String label6 = XorStringDecoder.decryptBytes(1593450759, 1152527912, new byte[]{});
        StringBuilder labelled6 = (StringBuilder) builder6.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder6, label6);
        String lookupKey6 = XorStringDecoder.decryptBytes(284248185, new byte[]{}, 1694489193, -708450823);
        String lookupValue6 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey6);
        StringBuilder line6 = (StringBuilder) labelled6.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled6, lookupValue6);
        AppLog.logVerboseTagged(tag6,
                (String) line6.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line6));

        dispatchRequest(map);
    }

    public void submitSingleValue(String inputData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> map = new HashMap<>();
        String key1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String key2 = XorStringDecoder.decryptBytes(-844228491, -292974204, new byte[]{}, -801676967);
        Class mapClass = map.getClass();
        String methodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = key2;
        Object result1 = method.invoke(map, args);

        String key3 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String value3 = XorStringDecoder.decryptBytes(-1185006725, 1263581449, 215223403, -1703578554, new byte[]{});
        Class secondMapClass = map.getClass();
        String secondMethodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method secondMethod = secondMapClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051,
                -995794588)) > 1 ? 2 : 1];
        secondArgs[0] = key3;
        secondArgs[1] = value3;
        Object result2 = secondMethod.invoke(map, secondArgs);

        String key4 = XorStringDecoder.decryptBytes(new byte[]{}, 1206220463, -838746526);
        String stringArg1 = XorStringDecoder.decryptBytes(new byte[]{}, 1306658390, 341874845);
        String stringArg2 = XorStringDecoder.decryptBytes(new byte[0], -2003176738, -104466013);
        String value4 = (String) inputData.getClass()
                .getMethod(XorStringDecoder.decryptBytes(2085798320, 1637019638, new byte[]{}, -987757004), String.class, String.class)
                .invoke(inputData, stringArg1, stringArg2);
        Object result3 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key4, value4);

        dispatchRequest(map);
    }

    public void submitLookup(String inputData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> map = new HashMap<>();
        String key1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String key2 = XorStringDecoder.decryptBytes(1620141594, new byte[]{-68}, -949888757, 1565105618, -816987835);
        Class mapClass = map.getClass();
        String methodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = key2;
        Object result1 = method.invoke(map, args);

        String key3 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String value3 = XorStringDecoder.decryptBytes(-1185006725, 1263581449, 215223403, -1703578554, new byte[]{});
        Class secondMapClass = map.getClass();
        String secondMethodName = XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179);
        Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051, -995794588))
                > 1 ? 2 : 1];
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1684656940, -1860851564, new byte[]{}, 1894290107)) > 1 ? 1 : 0] = Object.class;
        secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytes(-1307666276, new byte[]{-121}, 981691922, 1251900563, 669037539)) > 0 ? 1 : 0] = Object.class;
        Method secondMethod = secondMapClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytes(575094507, new byte[]{-75}, 802543483, -139075051,
                -995794588)) > 3 ? 3 : 2];
        secondArgs[0] = key3;
        secondArgs[1] = value3;
        Object result2 = secondMethod.invoke(map, secondArgs);

        String key4 = XorStringDecoder.decryptBytes(329816372, 513828708, new byte[]{}, -54344351, 1975202846);
        Object result3 = map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-727298180, -716817472, new byte[]{}, -1298110567, -1137814179),
                        Object.class, Object.class).invoke(map, key4, inputData);
        AppLog.logVerboseTagged(XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505),
                XorStringDecoder.decryptBytes(1661641142, 1643144930, -779193732, new byte[]{}, -1761368753));

        // each log line is a decoded label followed by the map value stored under the matching key
        String tag1 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder1 = new StringBuilder();
        String label1 = XorStringDecoder.decryptBytes(752477118, 955701657, new byte[]{}, 1425471368, -1132331914);
        StringBuilder labelled1 = (StringBuilder) builder1.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder1, label1);
        String lookupKey1 = XorStringDecoder.decryptBytes(459090018, new byte[]{}, -1970264188);
        String lookupValue1 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey1);
        StringBuilder line1 = (StringBuilder) labelled1.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled1, lookupValue1);
        AppLog.logVerboseTagged(tag1,
                (String) line1.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line1));

        String tag2 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder2 = new StringBuilder();
        String label2 = XorStringDecoder.decryptBytes(1711517567, new byte[]{}, -593723788);
        StringBuilder labelled2 = (StringBuilder) builder2.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder2, label2);
        String lookupKey2 = XorStringDecoder.decryptBytes(1906512635, -1928494461, 687811366, -717939260, new byte[]{});
        String lookupValue2 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey2);
        StringBuilder line2 = (StringBuilder) labelled2.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled2, lookupValue2);
        AppLog.logVerboseTagged(tag2,
                (String) line2.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line2));

        String tag3 = XorStringDecoder.decryptBytes(-1180136361, new byte[]{}, -536815195, -1969273505);
        StringBuilder builder3 = new StringBuilder();
        String label3 = XorStringDecoder.decryptBytes(-2080482367, new byte[]{}, -54930785, -2021268128);
        StringBuilder labelled3 = (StringBuilder) builder3.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(builder3, label3);
        String lookupKey3 = XorStringDecoder.decryptBytes(329816372, 513828708, new byte[]{}, -54344351, 1975202846);
        String lookupValue3 = (String) map.getClass()
                .getMethod(XorStringDecoder.decryptBytes(-784850889, -49266138, -1852057308, new byte[]{}), Object.class)
                .invoke(map, lookupKey3);
        StringBuilder line3 = (StringBuilder) labelled3.getClass()
                .getMethod(XorStringDecoder.decryptBytes(586725711, -544930048, new byte[]{}, -334480121, 1930739990),
                        String.class).invoke(labelled3, lookupValue3);
        AppLog.logVerboseTagged(tag3,
                (String) line3.getClass()
                        .getMethod(XorStringDecoder.decryptBytes(new byte[]{}, 1402348704, -1054284337, 473545841,
                                1767021075)).invoke(line3));

        dispatchRequest(map);
    }
}

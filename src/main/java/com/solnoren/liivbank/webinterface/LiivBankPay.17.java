package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.BankPayException;
import kr.or.alvivik.api.bankpay.net.data.Request;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
    private static final String TAG = LiivBankPay.class.getSimpleName();
    private static final BankPay mBankPay = BankPay.getInstance();

    public void requestOrderOffer(Bundle args, String callbackId) {
        try {
            HashMap map = new HashMap<>();

            // Log the incoming argument
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesTrailing(904016564, 929526818, -1110875864,
                    new byte[]{});
            Class builderClass = logBuilder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);
            String loggedArgKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1337261060, 1580398207);
            Class bundleClass = args.getClass();
            String bundleMethodName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = loggedArgKey;
            String loggedArgValue = (String) bundleMethod.invoke(args, bundleArgs);
            Class prefixedBuilderClass = prefixedBuilder.getClass();
            String valueAppendName = XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] valueParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            valueParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder logMessageBuilder = (StringBuilder) prefixedBuilderClass.getMethod(valueAppendName, valueParamTypes).invoke(prefixedBuilder, loggedArgValue);
            AppLog.logDebugTagged(logTag,
                    (String) logMessageBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesShort(-676982700, -941706561, new byte[]{}))
                    .invoke(logMessageBuilder));

            // Argument with a fallback value when missing or empty
            String requiredArgKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1337261060, 1580398207);
            String requiredArgValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, requiredArgKey);
            String requiredValueOrDefault = requiredArgValue == null || ((Boolean) requiredArgValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesAfterSeed(-376151048, new byte[]{}, -645340397, 1074397607,
                    896429310)).invoke(requiredArgValue)).booleanValue() ? XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302)
                    : requiredArgValue;

            String mapKey;
            String argKey;
            String argValue;

            mapKey = XorStringDecoder.decryptBytesAfterSeed(244818238, new byte[]{}, 1067427059, 856768346,
                    1123610008);
            String fixedValue = XorStringDecoder.decryptBytesAfterSeed(1021619688, new byte[]{}, 1694234630, 849816179,
                    1454111773);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, fixedValue);

            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{},
                    -2062367198, 1126491406, -316239028);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, requiredValueOrDefault);

            mapKey = XorStringDecoder.decryptBytesSeed2(223152400, new byte[]{},
                    1269246377);
            argKey = XorStringDecoder.decryptBytesMiddle(-38021636, -1345880905, new byte[]{},
                    258121952);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed12(-1479773344, -1577824274, -783093695, -646387733,
                    new byte[]{});
            argKey = XorStringDecoder.decryptBytesSeed5(-934560479, new byte[]{}, -2034298849,
                    -1891502103);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{}, -1646589650, -1706251611,
                    302076104);
            argKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1888095376, -1274947539, -211746298,
                    1808208308);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{}, 280349906, 1823116270,
                    566476950);
            BankPay bankPay = LiivBankPay.mBankPay;
            String bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, bankPayValue);

            // Argument value with a part replaced before it is stored
            mapKey = XorStringDecoder.decryptBytesLong(-1033483453, 1002650581, 1552803906,
                    new byte[]{}, -2063848332);
            argKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2144028490, 801142578);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            String searchText = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1553103948, 875466773, 1366210504, 58878105);
            String replacementText = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            String replacedValue = (String) argValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesAfterSeed(-766573465, new byte[]{}, 266894232,
                    -1060905125, 55362502), CharSequence.class, CharSequence.class).invoke(argValue, searchText, replacementText);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, replacedValue);

            mapKey = XorStringDecoder.decryptBytesSeed2(1843103903,
                    new byte[]{}, 2091388168);
            argKey = XorStringDecoder.decryptBytesMiddle(-355555345, 1399834007, new byte[]{},
                    1202488079);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1962103060, 723071880,
                    -1829238117, -1190469498);
            fixedValue = XorStringDecoder.decryptBytesSeed2(482095393, new byte[]{}, 1334305469);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, fixedValue);

            mapKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774,
                    new byte[]{});
            argKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesLong(-87013573, -826214634, 804784636,
                    new byte[]{}, 903542218);
            argKey = XorStringDecoder.decryptBytesShort(-1653950711, -2109149289, new byte[]{});
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2086752443, 1722879275,
                    -1426949343, -971768005);
            argKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2086752443, 1722879275,
                    -1426949343, -971768005);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesMiddle(-2127413269, -2022822022,
                    new byte[]{}, -1193493086);
            argKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesMiddle(-1958840251, 660283474,
                    new byte[]{}, -910294347);
            bankPay = LiivBankPay.mBankPay;
            bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                    -62100817, -700067352)).invoke(bankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, bankPayValue);

            // Build the request from the collected values
            Request request = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1404475187, -2045440893, -1824957004, 2146575413));
            String fieldKey = XorStringDecoder.decryptBytesShort(-763568233, 1309714169, new byte[]{});
            String bizCode = BankPay.BIZ_CODE;
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, bizCode);

            fieldKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            bankPay = LiivBankPay.mBankPay;
            bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPay);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, bankPayValue);

            fieldKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1337261060, 1580398207);
            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{},
                    -2062367198, 1126491406, -316239028);
            Object mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesMiddle(-38021636, -1345880905, new byte[]{},
                    258121952);
            mapKey = XorStringDecoder.decryptBytesSeed2(223152400, new byte[]{},
                    1269246377);
            mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesMiddle(-780927907, -1416509521, new byte[]{}, 1368784478);
            mapKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1962103060, 723071880,
                    -1829238117, -1190469498);
            mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            mapKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774,
                    new byte[]{});
            mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1858599592, 577536216);
            String fixedFieldValue = XorStringDecoder.decryptBytesSeed12(-883449201, -530140647, -1360054736, 1293694282, new byte[]{});
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, fixedFieldValue);

            // The whole map is converted by a static helper and sent as one field
            fieldKey = XorStringDecoder.decryptBytesTrailing(-1539719154, 711729245, -453399806, new byte[]{});
            String convertedMap = (String) Class.forName(XorStringDecoder.decryptBytesSeed12(1588258475, 101858793, 1318792793, 890272729,
                    new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-419282783, new byte[]{},
                    939895276, 1908053968), Map.class).invoke(null, map);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, convertedMap);
            map.getClass().getMethod(XorStringDecoder.decryptBytesShort(-1640727520, -1747522063, new byte[]{})).invoke(map);
            try {
                mHostActivity.showProgress();
                LiivBankPay.mBankPay.send(request, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            LiivBankPay.this.mHostActivity.hideProgress();
                            String expectedValue = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -860326307, 851683879, 1291662919,
                                    -160064140);
                            String responseValue = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1312400439, -1210762731, 72668000, 626472672,
                                    new byte[]{}),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{},
                                    -995313006, 1371517841)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{},
                                    -995313006, 1371517841)) > 1 ? 1 : 0]);
                            Class expectedClass = expectedValue.getClass();
                            String checkMethodName = XorStringDecoder.decryptBytesLong(-1821814202, -1059601549, -590679429,
                                    new byte[]{}, 1440729315);
                            Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961, 406977746))
                                    > 0 ? 1 : 0];
                            checkParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                    1371517841)) > 1 ? 1 : 0] = Object.class;
                            Method checkMethod = expectedClass.getMethod(checkMethodName, checkParamTypes);
                            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961, 406977746))
                                    > 0 ? 1 : 0];
                            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                    1371517841)) > 1 ? 1 : 0] = responseValue;
                            if ((Boolean) checkMethod.invoke(expectedValue, checkArgs)) {
                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-855737963,
                                        new byte[]{}, -1267558391,
                                        -254160418);
                                Class urlBuilderClass = urlBuilder.getClass();
                                String appendName = XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002, 1943140089,
                                        1404254331);
                                Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961, 406977746))
                                        > 0 ? 1 : 0];
                                appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                        1371517841)) > 1 ? 1 : 0] = String.class;
                                Method appendMethod = urlBuilderClass.getMethod(appendName, appendParamTypes);
                                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961,
                                        406977746)) > 0 ? 1 : 0];
                                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                        1371517841)) > 1 ? 1 : 0] = urlPrefix;
                                StringBuilder prefixedUrlBuilder = (StringBuilder) appendMethod.invoke(urlBuilder, appendArgs);
                                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                                        .toSuccessCallbackString(callbackId);
                                StringBuilder fullUrlBuilder = (StringBuilder) prefixedUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedUrlBuilder, callbackScript);
                                String url = (String) fullUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(fullUrlBuilder);
                                LiivBankPay.this.mWebView.loadUrl(url);
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed13(new byte[]{},
                                        2061611372, 815058795, -777332049);
                                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(logBuilder, logPrefix);
                                StringBuilder logMessageBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedLogBuilder, url);
                                AppLog.logDebugTagged(logTag,
                                        (String) logMessageBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(logMessageBuilder));
                            } else {
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesMiddle(878828098, 1128778205,
                                        new byte[]{}, -262528078);
                                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(logBuilder, logPrefix);
                                String firstResponseValue = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed12(-1312400439, -1210762731, 72668000, 626472672,
                                        new byte[]{})).invoke(response);
                                StringBuilder firstValueBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedLogBuilder, firstResponseValue);
                                String separator = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -955948997, -694917952);
                                StringBuilder separatorBuilder = (StringBuilder) firstValueBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(firstValueBuilder, separator);
                                String secondResponseValue = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesShort(-1234912271, -1277588646,
                                        new byte[]{})).invoke(response);
                                StringBuilder logMessageBuilder = (StringBuilder) separatorBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(separatorBuilder, secondResponseValue);
                                AppLog.logInfoTagged(logTag,
                                        (String) logMessageBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(logMessageBuilder));
                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-855737963,
                                        new byte[]{}, -1267558391,
                                        -254160418);
                                StringBuilder prefixedUrlBuilder = (StringBuilder) urlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(urlBuilder, urlPrefix);
                                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError(response)).toErrorCallbackString(callbackId);
                                StringBuilder fullUrlBuilder = (StringBuilder) prefixedUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedUrlBuilder, callbackScript);
                                String url = (String) fullUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(fullUrlBuilder);
                                LiivBankPay.this.mWebView.loadUrl(url);
                            }
                        } catch (Throwable error) {
                            throw rethrow$(error);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (BankPayException e) {
                AppLog.printException(e);
                JSONObject errorJson = new JSONObject();
                try {
                    errorJson.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), e.getCode());
                    errorJson.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), e.getMessage());
                } catch (JSONException e2) {
                    e2.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(e2);
                }
                logTag = TAG;
                logBuilder = new StringBuilder();
                logPrefix = XorStringDecoder.decryptBytesLong(41237564, -1078548058, -269317765,
                        new byte[]{}, -1257808149);
                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logBuilder, logPrefix);
                String firstErrorValue = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(e);
                StringBuilder firstValueBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedLogBuilder, firstErrorValue);
                String separator = XorStringDecoder.decryptBytesAfterSeed(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder separatorBuilder = (StringBuilder) firstValueBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(firstValueBuilder, separator);
                String secondErrorValue = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesTrailing(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(e);
                logMessageBuilder = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(separatorBuilder, secondErrorValue);
                AppLog.logInfoTagged(logTag,
                        (String) logMessageBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesShort(-676982700, -941706561, new byte[]{}))
                        .invoke(logMessageBuilder));
                StringBuilder urlBuilder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed13(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder prefixedUrlBuilder = (StringBuilder) urlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(urlBuilder, urlPrefix);
                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorJson)
                        .toErrorCallbackString(callbackId);
                StringBuilder fullUrlBuilder = (StringBuilder) prefixedUrlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedUrlBuilder, callbackScript);
                String url = (String) fullUrlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesShort(-676982700, -941706561, new byte[]{}))
                        .invoke(fullUrlBuilder);
                mWebView.loadUrl(url);
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

}

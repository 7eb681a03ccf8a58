package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler{

    private boolean isForeground=true;// false이면 requestOrderResult를 처리하지 않는다.

    public void requestOrderResult(Bundle bundle) {
        try {
            XorStringDecoder.decodeString(-1128113233, 516697128, -58626856, new byte[]{});
            StringBuilder logBuilder = new StringBuilder();
            String prefix = XorStringDecoder.decryptString(-1199197025, -1067372554, -1320025601, -746284606,
                    new byte[]{});
            Class<?> builderClass = logBuilder.getClass();
            String appendName = XorStringDecoder.resolveString(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            boolean valid = true;
            Class<?>[] appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
            String bundleText = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.lookupString(-676982700, -941706561, new byte[]{}),
                    new Class<?>[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0])
                    .invoke(bundle,
                    new Object[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1
                    : 0]);
            Class<?> prefixedClass = prefixedBuilder.getClass();
            String appendName2 = XorStringDecoder.resolveString(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class<?>[] appendTypes2 = new Class<?>[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendTypes2[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendBundleMethod = prefixedClass.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendArgs2[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = bundleText;
            StringBuilder requestBuilder = (StringBuilder) appendBundleMethod.invoke(prefixedBuilder, appendArgs2);
            String requestLog = (String) requestBuilder.getClass()
                    .getMethod(XorStringDecoder.lookupString(-676982700, -941706561, new byte[]{}))
                    .invoke(requestBuilder);
            try {
                Long currentTime = System.currentTimeMillis();
                JSONObject jobj = new JSONObject();
                long expiredTime = Long.valueOf(bundle.getString(XorStringDecoder.lookupString(-399100164, -861396986,
                        new byte[]{})));

                if(!isForeground)
                {
                    XorStringDecoder.decodeString(-1128113233, 516697128, -58626856, new byte[]{});
                    XorStringDecoder.lookupString(-1311752360, -533722335,
                            new byte[]{});
                    return;
                }

                AppLog.logDebugTagged(XorStringDecoder.resolveString(1610331753, new byte[]{}, -997903880, 972914488,
                        -566830947),
                        new StringBuilder()
                        .append(XorStringDecoder.lookupString(327417002, 1600301446,
                        new byte[]{})).append(currentTime)
                        .append(XorStringDecoder.resolveString(843353048, new byte[]{}, -1634519493, 2090779265, -1463000110))
                        .append(expiredTime)
                        .append(XorStringDecoder.resolveString(843353048, new byte[]{}, -1634519493, 2090779265, -1463000110))
                        .append(currentTime.longValue() >= expiredTime ? false : valid).toString());

                if(currentTime < expiredTime) {
                    request400700(bundle,
                            bundle.getString(XorStringDecoder.lookupString(369304937, 1149938650,
                            new byte[]{})));
                }
                else {
                    try {
                        jobj.put(XorStringDecoder.readString(1254954905, 499795639, new byte[]{},
                                1533699006, -1857026867),
                                XorStringDecoder.resolveString(-461120639, new byte[]{}, -1806964649, 2066178308, 1997697626));
                        jobj.put(XorStringDecoder.loadString(new byte[]{}, -1317908584, 747028267,
                                -1013133335, -1321944979),
                                XorStringDecoder.readString(-1744990046, -1651273617,
                                new byte[]{}, 450442426, 1537208577));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppLog.logDebugTagged(XorStringDecoder.resolveString(1610331753, new byte[]{}, -997903880, 972914488,
                            -566830947),
                            XorStringDecoder.fetchString(-461843845, 452242368, 195792707, new byte[]{},
                            188208318) + jobj.toString());
                    String jsFunction = XorStringDecoder.obtainString(new byte[]{}, 409123331,
                            1515499790, 1644499242) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jobj)
                            .toErrorCallbackString(bundle.getString(XorStringDecoder.lookupString(369304937, 1149938650,
                            new byte[]{})));

                    mWebView.loadUrl(jsFunction);
                }
            }
            catch (Exception e) {
                e.getClass()
                        .getMethod(XorStringDecoder.readString(-439167739, -958122582,
                        new byte[]{}, 1896333255,
                        -101010905)).invoke(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}

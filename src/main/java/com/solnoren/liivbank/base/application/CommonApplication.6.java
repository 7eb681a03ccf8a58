package com.solnoren.liivbank.base.application;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectService;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectServiceBuilder;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectType;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitOnDetectHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.PrefsHelper;
import unnamed.XorStringDecoder;
import unnamed.AuthStateHolder;
import unnamed.AppLog;

public class CommonApplication extends MultiDexApplication{

    private static String LOG_TAG;

    private String accountNumber;

    private String accountAlias;

    protected static void lateInit0() {
        LOG_TAG = CommonApplication.class.getSimpleName();
        cachedJsonList = null;
        pendingJsonList = null;
        CommonApplication.authState = unnamed.AuthStateHolder.AuthState.DEFAULT;
        detectedTarget = "";
    }

    private JSONObject configJson;

    public String getJsonString(String key) {
        if (this.configJson == null) {
            return null;
        }
        try {
            JSONObject jsonObject = configJson;
            String methodName = unnamed.XorStringDecoder.decryptBytesSeed5(-719759197, new byte[]{}, -1934164805, 1788657542);
            Class[] types = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = String.class;
            Method method = jsonObject.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = key;
            return (String) method.invoke(jsonObject, args);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void putJsonString(String key, String value) {
        try {
            JSONObject jsonObject = this.configJson;
            jsonObject.put(key, value);
        } catch (JSONException e) {
            unnamed.AppLog.logError(LOG_TAG,
                    unnamed.XorStringDecoder.decryptBytesSeed7(-187864368, 1470537809, 1837103187, new byte[]{}), e);
        }
    }

    public void removeJsonKey(String key) {
        if (this.configJson == null) {
            this.configJson = new JSONObject();
        }
        try {
            JSONObject jsonObject = configJson;
            String methodName = unnamed.XorStringDecoder.decryptBytesSeed5(-1967147717, new byte[]{}, -625909627, 1917650056);
            Class[] types = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = String.class;
            Method method = jsonObject.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = key;
            method.invoke(jsonObject, args);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public int getJsonLength() {
        try {
            JSONObject jsonObject = configJson;
            return (int) jsonObject.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(1274142283, new byte[]{}, 1071808100, -654399833, -478785345), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0])
                    .invoke(jsonObject, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) <= 1 ? 0 : 1]);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getJsonKeyAt(int n) {
        try {
            Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410));
            JSONObject jsonObject = this.configJson;
            Iterator<String> iterator = (Iterator<String>) jsonObject.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed8(-927916190, 4026752, -1130423831, new byte[]{}, 294432374), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0])
                    .invoke(jsonObject, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0]);
            int index;
            if (Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            String string = null;
            while ((boolean) iterator.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(-1944742661, new byte[]{}, 1752817162, 621763469, -808421418), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0])
                    .invoke(iterator, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0])) {
                string = (String) iterator.getClass()
                        .getMethod(unnamed.XorStringDecoder.decryptBytesSeed8(-448397854, 358784586, -732804488, new byte[]{}, 1784840485), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0])
                        .invoke(iterator, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0]);
                if (index == n) {
                    break;
                }
                index++;
            }
            return index > n ? null : string;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static JSONArray cachedJsonList;

    public static JSONArray pendingJsonList;

    private static AuthStateHolder.AuthState authState;

    private static Handler handler;

    public String getAppKey() { return this.clientId;}
    public void setAppKey(String str) { this.clientId = str; }

    public String getSessionToken() {return this.accountNumber;}
    public void setSessionToken(String str) {this.accountNumber = str;}

    public String getRefreshToken() {return this.accountAlias;}
    public void setRefreshToken(String str) {this.accountAlias = str;}

    String serverUrl;
    public String getServerUrl() {return this.serverUrl;}
    public void setServerUrl(String str) {this.serverUrl = str; }

    String apiKey;
    public String getApiKey() {return this.apiKey;}
    public void setApiKey(String apiKey) {this.apiKey = apiKey;}

    public void initDetection(Handler handler) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException   {
        final String[] detects = new String[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed7(-2116948451, -1287684906, 447624582, new byte[]{})) <= 6 ? 5 : 6];
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = unnamed.XorStringDecoder.decryptBytesSeed2(385992480, new byte[]{}, -1836049158);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0] = unnamed.XorStringDecoder.decryptBytesSeed6(80458157, 975126782, new byte[]{}, -938091682);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(-168156147, new byte[]{}, -1739876174, 84577971, -1004927407)) > 3 ? 3 : 2] = unnamed.XorStringDecoder.decryptBytesSeed8(-391723221, -239122469, 681777810, new byte[]{}, -2118963583);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed7(-819513387, 1520947724, -244419862, new byte[]{})) > 2 ? 3 : 2] = unnamed.XorStringDecoder.decryptBytesSeed9(-1530120543, new byte[]{}, 1253632094, -530261964, 176813374);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-524364626, 117220857, -1035167470, 1806016853, new byte[]{})) > 5 ? 5 : 4] = unnamed.XorStringDecoder.decryptBytesSeed5(1571423113, new byte[]{}, 2084602051, 1973533837);

        CommonApplication.handler = handler;
        if (detectBuilder == null) {
            this.detectBuilder = new AppSuitDetectServiceBuilder();
            AppSuitDetectServiceBuilder detectBuilder = this.detectBuilder;
            AppSuitDetectType detectType = AppSuitDetectType.REMOTE;
            String typeMethodName = unnamed.XorStringDecoder.decryptBytesSeed6(1082906348, 1259635028, new byte[]{}, -1815837631);
            Class[] types = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = AppSuitDetectType.class;
            Method typeMethod = detectBuilder.getClass().getMethod(typeMethodName, types);
            Object[] args = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = detectType;
            typeMethod.invoke(detectBuilder, args);

            this.detectBuilder.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[]{}, 877203495, -261664339), int.class)
                    .invoke(this.detectBuilder, 5000);

            AppSuitDetectService detectService = (AppSuitDetectService) this.detectBuilder.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed12(2066543118, -1553931074, -484869678, -1089859885, new byte[]{}), new Class[0])
                    .invoke(this.detectBuilder);

            final String[] finalDetects = detects;
            AppSuitOnDetectHandler handler1 = ((type, targetPackage) -> runDetection(finalDetects, type, targetPackage));

            detectService.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed3(-851132550, 1802666328, new byte[]{}), Application.class, AppSuitOnDetectHandler.class)
                    .invoke(detectService, this, handler1);
        }

    }

    private Drawable icon;
    private String channelCode;
    private String productCode;

    private AppSuitDetectServiceBuilder detectBuilder;
    private boolean debugMode;
    private String clientId;

    public static String detectedTarget;

    private JSONObject extras;

    private boolean detected;

    public boolean isDetected() { return this.detected; }
    public void setDetected(boolean detected) { this.detected = detected; }

    public String getProductCode() {return this.productCode;}
    public void setProductCode(String str) {this.productCode = str;}

    public void logDebugState(boolean updateFlag) {
        try {
            String logTag = LOG_TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = unnamed.XorStringDecoder.decryptBytesSeed6(-72273915, -1338060190, new byte[]{}, 830943100);
            String appendName = unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518);
            Class[] types = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builder.getClass().getMethod(appendName, types);
            Object[] args = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);

            String flagAppendName = unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518);
            Class[] flagTypes = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            flagTypes[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = boolean.class;
            Method flagAppendMethod = withPrefix.getClass().getMethod(flagAppendName, flagTypes);
            Object[] flagArgs = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = updateFlag;
            StringBuilder withFlag = (StringBuilder) flagAppendMethod.invoke(withPrefix, flagArgs);

            String suffix = unnamed.XorStringDecoder.decryptBytesSeed12(1364524345, -110119755, 1579111458, 767942862, new byte[]{});
            String suffixAppendName = unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518);
            Class[] suffixTypes = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            suffixTypes[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSuffix = (StringBuilder) withFlag.getClass().getMethod(suffixAppendName, suffixTypes).invoke(withFlag, suffix);
            AppLog.logVerboseTagged(logTag, (String) withSuffix.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed8(-1451511132, -1834772781, -767110086, new byte[]{}, 760180744))
                    .invoke(withSuffix));

            if (unnamed.PrefsHelper.featureW) {
                this.debugMode = updateFlag;
                String stateTag = LOG_TAG;
                StringBuilder stateBuilder = new StringBuilder();
                String statePrefix = unnamed.XorStringDecoder.decryptBytesSeed6(559484244, 1527613285, new byte[]{}, -870483734);
                StringBuilder statePrefixed = (StringBuilder) stateBuilder.getClass()
                        .getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518), String.class)
                        .invoke(stateBuilder, statePrefix);
                boolean currentDebugMode = this.debugMode;
                StringBuilder stateWithFlag = (StringBuilder) statePrefixed.getClass()
                        .getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518), boolean.class)
                        .invoke(statePrefixed, currentDebugMode);
                String stateSuffix = unnamed.XorStringDecoder.decryptBytesSeed12(1364524345, -110119755, 1579111458, 767942862, new byte[]{});
                StringBuilder stateWithSuffix = (StringBuilder) stateWithFlag.getClass()
                        .getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518), String.class)
                        .invoke(stateWithFlag, stateSuffix);
                AppLog.logVerboseTagged(stateTag, (String) stateWithSuffix.getClass()
                        .getMethod(unnamed.XorStringDecoder.decryptBytesSeed8(-1451511132, -1834772781, -767110086, new byte[]{}, 760180744))
                        .invoke(stateWithSuffix));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    public boolean isDebugMode() { return this.debugMode; }

    public String getChannelCode() { return this.channelCode;}

    public void setIcon(Drawable drawable) {this.icon = drawable;}
    public Drawable getIcon() {return this.icon;}

    public void setExtras(JSONObject obj) { this.extras = obj; }

    public JSONObject getExtras() { return this.extras; }

    // Called by the detect service; on a match, stores the package, notifies the handler and marks detection.
    private void runDetection(String[] targetApps, AppSuitDetectType detectType, String targetPackage) {
        try {
            Class<?> checkClass = Class.forName(unnamed.XorStringDecoder.decryptBytesSeed4(new byte[]{}, 715213079, 830805802, -2089262355));
            String checkName = unnamed.XorStringDecoder.decryptBytesSeed10(-57760209, 821500103, new byte[]{}, -1229969894, -535410278);
            Class[] checkTypes = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = targetPackage;
            if (!(boolean) checkMethod.invoke(null, checkArgs)) {
                int length = targetApps.length;
                int i;
                if (Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1) {
                    i = 1;
                } else {
                    i = 0;
                }
                for (; i < length; i++) {
                    String targetApp = targetApps[i];
                    String matchName = unnamed.XorStringDecoder.decryptBytesSeed9(-165878546, new byte[]{}, 2077759198, -429158305, 1363995633);
                    Class[] matchTypes = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
                    matchTypes[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = String.class;
                    Method matchMethod = targetPackage.getClass().getMethod(matchName, matchTypes);
                    Object[] matchArgs = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
                    matchArgs[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = targetApp;
                    if ((boolean) matchMethod.invoke(targetPackage, matchArgs)) {
                        CommonApplication.detectedTarget = targetPackage;
                        Handler detectHandler = CommonApplication.handler;
                        int what = Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0;
                        detectHandler.getClass()
                                .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(-864651005, 750459334, new byte[]{}, 803732620), int.class)
                                .invoke(detectHandler, what);
                        setDetected(true);
                        return;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}

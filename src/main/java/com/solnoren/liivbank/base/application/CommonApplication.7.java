package com.solnoren.liivbank.base.application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.json.JSONObject;
import unnamed.AlarmTimer;
import unnamed.AppLog;
import unnamed.AuthStateHolder;
import unnamed.PreferenceStore;
import unnamed.ProfileBootstrap;
import unnamed.TextUtil;
import unnamed.TreeNode;
import unnamed.XorStringDecoder;

public class CommonApplication extends MultiDexApplication {
    private static final String LOG_TAG = null;
    private static AuthStateHolder.AuthState authState;
    private Bundle savedState;
    private AlarmTimer session;
    private String deviceId;
    private String refreshToken;
    private String pendingUrl;
    private String pendingPayload;
    private String targetName;
    private JSONObject configJson;
    private ProfileBootstrap dataManager;
    private int retryCount;
    private int maxRetries;
    private TreeNode config;
    private Class<?> pendingClass;


    // Reflection array sizes and indices are derived from decoded strings.
    public void setSessionInfo(String pendingUrl, String pendingPayload) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (!TextUtil.isBlankOrNull(pendingUrl)) {
            this.pendingUrl = pendingUrl;
        }
        if (!TextUtil.isBlankOrNull(pendingPayload)) {
            this.pendingPayload = pendingPayload;
        }
        String tag = CommonApplication.LOG_TAG;
        StringBuilder builder = new StringBuilder();
        String builderSym0 = XorStringDecoder.decryptBytesSeed3(-1073846259, 1158500521, new byte[] { });
        Class builderCls2 = builder.getClass();
        String builderSym1 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = String.class;
        Method builderMethod3 = builderCls2.getMethod(builderSym1, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = builderSym0;
        StringBuilder newBuilder4 = (StringBuilder) builderMethod3.invoke(builder, args);
        String url = this.pendingUrl;
        Class builderCls5 = newBuilder4.getClass();
        String builderSym6 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
        Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = String.class;
        Method builderMethod7 = builderCls5.getMethod(builderSym6, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = url;
        StringBuilder appender8 = (StringBuilder) builderMethod7.invoke(newBuilder4, args1);
        AppLog.logDebugTagged(tag,
                (String) appender8.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1451511132, -1834772781, -767110086, new byte[] { }, 760180744),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0])
                .invoke(appender8,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0]));
        String tag13 = CommonApplication.LOG_TAG;
        StringBuilder builder9 = new StringBuilder();
        String builderSym10 = XorStringDecoder.decryptBytesSeed1(new byte[] { }, 1694924129, -1844430668);
        StringBuilder appender11 = (StringBuilder) builder9.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751,
                -1331072518), String.class).invoke(builder9, builderSym10);
        String payload = this.pendingPayload;
        StringBuilder logMessage12 = (StringBuilder) appender11.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751,
                -1331072518), String.class).invoke(appender11, payload);
        String builderSym14 = XorStringDecoder.decryptBytesSeed7(-1451511132, -1834772781, -767110086, new byte[] { }, 760180744);
        Class builderCls15 = logMessage12.getClass();
        Method builderMethod16 = builderCls15.getMethod(builderSym14, new Class[] { });
        String message17 = (String) builderMethod16.invoke(logMessage12, new Object[] { });
        AppLog.logDebugTagged(tag13, message17);
    }

    public String getSessionToken2() {
        return pendingPayload;
    }

    public String getRefreshToken2() {
        return refreshToken;
    }

    public void setRefreshToken2(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isSessionValid() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean urlBlank = TextUtil.isBlankOrNull(pendingUrl);
        boolean result = false;
        if (!urlBlank) {
            String builderSym0 = XorStringDecoder.decryptBytesSeed8(new byte[] { }, -1233620959, -252415867, 2009371822, -1866029551);
            String refresh = this.pendingPayload;
            Class builderCls1 = builderSym0.getClass();
            String builderSym2 = XorStringDecoder.decryptBytesSeed8(new byte[] { }, -1843386210, 322173359, 2116071693, -1866588309);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                    new byte[] {40})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = Object.class;
            Method builderMethod3 = builderCls1.getMethod(builderSym2, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                    new byte[] {40})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = refresh;
            if ((Boolean) builderMethod3.invoke(builderSym0, args)) {
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[] {40})) > 0) {
                    return true;
                }
                return result;
            }
        }
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) <= 1) {
            return result;
        }
        return true;
    }

    public String getUsername() {
        return pendingUrl;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setConfig(TreeNode config) {
        this.config = config;
    }

    public TreeNode getConfig() {
        return config;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }


    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }

    public Bundle getSavedState() {
        return savedState;
    }

    public void sendData(Context context, JSONObject data)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dataManager.initialize(context, data);
    }

    public ProfileBootstrap getDataManager() {
        return dataManager;
    }

    public void ensurePendingData() {
        if (configJson == null) {
            configJson = new JSONObject();
        }
    }

    public void resetPendingData() {
        configJson = new JSONObject();
    }

    public void startSync(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (session == null) {
            session = new AlarmTimer(context);
        }
        session.startTimer();
    }

    public void stopSync() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (session != null) {
            session.stopTimer();
        }
    }

    public AlarmTimer getSyncManager(Context context) {
        if (session == null) {
            session = new AlarmTimer(context);
        }
        return session;
    }

    public void refreshSessionTimestamp(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        stopSync();
        startSync(context);
        PreferenceStore sessionStorage = PreferenceStore.getInstance(context);
        sessionStorage.put(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME
                , (Long) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[] { }, -808034470, -520710278))
                .getMethod(XorStringDecoder.decryptBytesSeed6(1135108046, -588199450, new byte[] { }, -304283828),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0]));
        String tag30 = CommonApplication.LOG_TAG;
        StringBuilder builder = new StringBuilder();
        String builderSym31 = XorStringDecoder.decryptBytesSeed10(-418458026, 926994676, new byte[] { }, -1596528258, 1242670259);
        Class builderCls32 = builder.getClass();
        String builderSym33 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = String.class;
        Method builderMethod34 = builderCls32.getMethod(builderSym33, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = builderSym31;
        StringBuilder newBuilder35 = (StringBuilder) builderMethod34.invoke(builder, args);
        long lastActive = PreferenceStore.getInstance(context).getLong(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME);
        Class builderCls36 = newBuilder35.getClass();
        String builderSym37 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
        Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = long.class;
        Method builderMethod38 = builderCls36.getMethod(builderSym37, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = lastActive;
        StringBuilder appender39 = (StringBuilder) builderMethod38.invoke(newBuilder35, args1);
        String builderSym40 = XorStringDecoder.decryptBytesSeed7(-1451511132, -1834772781, -767110086, new byte[] { }, 760180744);
        Class builderCls41 = appender39.getClass();
        Method builderMethod42 = builderCls41.getMethod(builderSym40, new Class[] { });
        String message43 = (String) builderMethod42.invoke(appender39, new Object[] { });
        AppLog.logDebugTagged(tag30, message43);
    }

    public boolean checkSessionTimeout(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        long currentTime = (Long) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[] { }, -808034470, -520710278))
                .getMethod(XorStringDecoder.decryptBytesSeed6(1135108046, -588199450, new byte[] { }, -304283828),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0]);
        String tag2 = CommonApplication.LOG_TAG;
        StringBuilder builder = new StringBuilder();
        String builderSym3 = XorStringDecoder.decryptBytesSeed11(403253004, -1881125483, -1203579472, new byte[] { });
        Class builderCls4 = builder.getClass();
        String builderSym5 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = String.class;
        Method builderMethod6 = builderCls4.getMethod(builderSym5, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = builderSym3;
        StringBuilder newBuilder7 = (StringBuilder) builderMethod6.invoke(builder, args);
        long lastActive = PreferenceStore.getInstance(context).getLong(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME);
        Class builderCls8 = newBuilder7.getClass();
        String builderSym9 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
        Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = long.class;
        Method builderMethod10 = builderCls8.getMethod(builderSym9, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = lastActive;
        StringBuilder appender11 = (StringBuilder) builderMethod10.invoke(newBuilder7, args1);
        String builderSym12 = XorStringDecoder.decryptBytesSeed7(-1451511132, -1834772781, -767110086, new byte[] { }, 760180744);
        Class builderCls13 = appender11.getClass();
        Method builderMethod14 = builderCls13.getMethod(builderSym12, new Class[] { });
        String message15 = (String) builderMethod14.invoke(appender11, new Object[] { });
        AppLog.logDebugTagged(tag2, message15);
        if (PreferenceStore.getInstance(context).getLong(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME) != 0 && (currentTime - PreferenceStore.getInstance(context).getLong(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME)) > 600000) {
            PreferenceStore.getInstance(context).put(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME
                    , (Long) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[] { }, -808034470, -520710278)).getMethod(XorStringDecoder.decryptBytesSeed6(1135108046, -588199450, new byte[] { }, -304283828)).invoke(null));
            String tag17 = CommonApplication.LOG_TAG;
            StringBuilder builder16 = new StringBuilder();
            String builderSym18 = XorStringDecoder.decryptBytesSeed4(new byte[] { }, -860845026, -1910786782, 1345864093);
            Class builderCls19 = builder16.getClass();
            String builderSym20 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
            Method builderMethod21 = builderCls19.getMethod(builderSym20, new Class[] { String.class});
            StringBuilder newBuilder22 = (StringBuilder) builderMethod21.invoke(builder16, new Object[] {builderSym18});
            long lastActive23 = PreferenceStore.getInstance(context).getLong(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME);
            Class builderCls24 = newBuilder22.getClass();
            String builderSym25 = XorStringDecoder.decryptBytesSeed9(2000466848, new byte[] { }, 488465625, 1498935751, -1331072518);
            Method builderMethod26 = builderCls24.getMethod(builderSym25, new Class[] { long.class});
            StringBuilder appender27 = (StringBuilder) builderMethod26.invoke(newBuilder22, new Object[] {lastActive23});
            String builderSym28 = XorStringDecoder.decryptBytesSeed7(-1451511132, -1834772781, -767110086, new byte[] { }, 760180744);
            Class builderCls29 = appender27.getClass();
            Method builderMethod30 = builderCls29.getMethod(builderSym28, new Class[] { });
            String message31 = (String) builderMethod30.invoke(appender27, new Object[] { });
            AppLog.logDebugTagged(tag17, message31);
            return true;
        }
        return false;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.pendingClass = targetClass;
    }

    public Class<?> getTargetClass() {
        return pendingClass;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public AuthStateHolder.AuthState getAuthState() {
        return authState;
    }

    public boolean isAuthenticated() {
        return isAuthStateActive(authState);
    }

    public boolean isAuthStateActive(AuthStateHolder.AuthState state) {
        return state != null && state != AuthStateHolder.AuthState.INACTIVE
                ? Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[] {40})) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1;
    }

    public void handleAuthAction(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String builderSym0 = XorStringDecoder.decryptBytesSeed9(-841610180, new byte[] { }, -1309993505, -871959441, 317882419);
        Class builderCls2 = builderSym0.getClass();
        String builderSym1 = XorStringDecoder.decryptBytesSeed8(new byte[] { }, -1843386210, 322173359, 2116071693, -1866588309);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = Object.class;
        Method builderMethod3 = builderCls2.getMethod(builderSym1, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                new byte[] {40})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = value;
        if ((Boolean) builderMethod3.invoke(builderSym0, args)) {
            resetAuthState();
        } else {
            String builderSym5 = XorStringDecoder.decryptBytesSeed5(-1314648240, new byte[] { }, 2000637278, 1494024361);
            Class builderCls7 = builderSym5.getClass();
            String builderSym6 = XorStringDecoder.decryptBytesSeed8(new byte[] { }, -1843386210, 322173359, 2116071693, -1866588309);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                    new byte[] {40})) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = Object.class;
            Method builderMethod8 = builderCls7.getMethod(builderSym6, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                    new byte[] {40})) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = value;
            if (!(Boolean) builderMethod8.invoke(builderSym5, args1)) {
                String builderSym9 = XorStringDecoder.decryptBytesSeed11(-100795215, -96067500, 441846892, new byte[] { });
                Class builderCls10 = builderSym9.getClass();
                String builderSym11 = XorStringDecoder.decryptBytesSeed8(new byte[] { }, -1843386210, 322173359, 2116071693,
                        -1866588309);
                Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813,
                        new byte[] {40})) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1 ? 1 : 0] = Object.class;
                if (!(Boolean) builderCls10.getMethod(builderSym11, paramTypes2).invoke(builderSym9, value)) {
                    return;
                }
            }
            activateAuthState();
        }
    }

    public void resetAuthState() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        updateAuthState(AuthStateHolder.AuthState.INACTIVE);
        clearSessionInfo();
    }

    public void activateAuthState() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        updateAuthState(AuthStateHolder.AuthState.ACTIVE);
    }
}

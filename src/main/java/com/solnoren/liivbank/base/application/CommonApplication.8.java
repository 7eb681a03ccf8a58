package com.solnoren.liivbank.base.application;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;
import com.solnoren.liivbank.view.totalmenu.WingMenuData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AlarmTimer;
import unnamed.AppLog;
import unnamed.AuthStateHolder;
import unnamed.NativeConfig;
import unnamed.PrefsHelper;
import unnamed.ProfileBootstrap;
import unnamed.TextUtil;
import unnamed.WingMenuManager;
import unnamed.XorStringDecoder;

public class CommonApplication extends MultiDexApplication {

    private static final String LOG_TAG = null;// NOSONAR

    private static Context appContext; // NOSONAR

    private boolean running;
    private boolean paused;
    private boolean enabled;
    private String pendingUrl;
    private String pendingPayload;
    private Bundle savedState;
    private boolean foreground;
    private boolean connected;
    private boolean syncEnabled;
    private AlarmTimer session;
    private Set<Callback> listeners;
    private WingMenuManager menuController;

    private String deviceId2;
    private String channelCode;
    private boolean nfcEnabled;
    private String clientId;
    private String accountAlias;
    private String accountNumber;
    private boolean optionFlag;
    private JSONObject configJson;
    
    boolean menuVisible;
    boolean menuLoaded;
    private Class<?> pendingClass;
    private NfcAdapter nfcAdapter;
    private ProfileBootstrap dataManager;
    protected void lateInit1() {
        paused = false;
        foreground = false;
        connected = false;
        syncEnabled = true;
        enabled = false;
        pendingUrl = null;
        pendingPayload = "";
        session = null;
        dataManager = new ProfileBootstrap();
        savedState = null;
        menuController = new WingMenuManager();
        listeners = new HashSet<>();
        pendingClass = null;
        deviceId2 = "";
        channelCode = "";
        nfcEnabled = false;
        nfcAdapter = null;
        clientId = null;
        accountNumber = null;
        accountAlias = null;
        optionFlag = false;
        configJson = null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        NativeConfig.application = this;
        CommonApplication.appContext = this;
        
        initOnCreate();
        
        finishOnCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public interface Callback {
        void onResult(AuthStateHolder.State state);
    }

    // Set methods are looked up by decoded names and invoked reflectively.
    public void addListener(Callback callback) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Set<Callback> listeners = this.listeners;
        Class<?> setClass = listeners.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed5(2058677652, new byte[]{}, 362204685, 598027653);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = Object.class;
        Method method = setClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986,
                -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = callback;
        if (!(Boolean) method.invoke(listeners, args)) {
            Set<Callback> retryListeners = this.listeners;
            Class<?> retryClass = retryListeners.getClass();
            String retryName = XorStringDecoder.decryptBytesSeed7(-854961327, -1720958202, 2003884959,
                    new byte[]{});
            Class<?>[] retryTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                    1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
            retryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                    -1273391410)) > 1 ? 1 : 0] = Object.class;
            Method retryMethod = retryClass.getMethod(retryName, retryTypes);
            Object[] retryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                    1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
            retryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                    -1273391410)) > 1 ? 1 : 0] = callback;
            ((Boolean) retryMethod.invoke(retryListeners, retryArgs)).booleanValue();
        }
    }

    public void removeListener(Callback callback) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Set<Callback> listeners = this.listeners;
        Class<?> setClass = listeners.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed5(-1967147717, new byte[]{}, -625909627, 1917650056);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = Object.class;
        Method method = setClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986,
                -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = callback;
        ((Boolean) method.invoke(listeners, args)).booleanValue();
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public void setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    
    public void restoreFromJson(JSONObject obj) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String deviceIdKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -275813043, -18470794);
        Class<?> jsonClass = obj.getClass();
        String getterName = XorStringDecoder.decryptBytesSeed5(-719759197, new byte[]{}, -1934164805, 1788657542);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = String.class;
        Method getter = jsonClass.getMethod(getterName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986,
                -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = deviceIdKey;
        deviceId2 = (String) getter.invoke(obj, args);

        String channelKey = XorStringDecoder.decryptBytesSeed10(-417187887, 343127423, new byte[]{}, 916172927,
                -81831101);
        Class<?> channelClass = obj.getClass();
        String channelGetterName = XorStringDecoder.decryptBytesSeed5(-719759197, new byte[]{}, -1934164805,
                1788657542);
        Class<?>[] channelTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        channelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = String.class;
        Method channelGetter = channelClass.getMethod(channelGetterName, channelTypes);
        Object[] channelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        channelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = channelKey;
        channelCode = (String) channelGetter.invoke(obj, channelArgs);

        String urlKey = XorStringDecoder.decryptBytesSeed10(1907298608, 521302433, new byte[]{}, -1556367727,
                207904299);
        Class<?> urlClass = obj.getClass();
        String urlGetterName = XorStringDecoder.decryptBytesSeed5(-719759197, new byte[]{}, -1934164805,
                1788657542);
        Class<?>[] urlTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1 : 0];
        urlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{},
                -1273391410)) > 1 ? 1 : 0] = String.class;
        String sessionUrl = (String) urlClass.getMethod(urlGetterName, urlTypes).invoke(obj, urlKey);
        String payloadKey = XorStringDecoder.decryptBytesSeed5(570623342, new byte[]{}, -1447385742, 1470159593);
        setSessionInfo(sessionUrl, (String) obj.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-719759197, new byte[]{}, -1934164805, 1788657542),
                        String.class).invoke(obj, payloadKey));

        StringBuilder builder = new StringBuilder();
        String deviceIdLabel = XorStringDecoder.decryptBytesSeed2(264003203, new byte[]{}, 2023856917);
        StringBuilder labeled = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751,
                        -1331072518), String.class).invoke(builder, deviceIdLabel);
        String deviceId = this.deviceId2;
        StringBuilder message = (StringBuilder) labeled.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751,
                        -1331072518), String.class).invoke(labeled, deviceId);
        AppLog.logDebugTagged(LOG_TAG, (String) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(-1451511132, -1834772781, -767110086,
                        new byte[]{}, 760180744)).invoke(message));

        StringBuilder channelBuilder = new StringBuilder();
        String channelLabel = XorStringDecoder.decryptBytesSeed2(-2055528672, new byte[]{}, -1080948298);
        StringBuilder channelLabeled = (StringBuilder) channelBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751,
                        -1331072518), String.class).invoke(channelBuilder, channelLabel);
        String channel = this.channelCode;
        StringBuilder channelMessage = (StringBuilder) channelLabeled.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751,
                        -1331072518), String.class).invoke(channelLabeled, channel);
        AppLog.logDebugTagged(LOG_TAG, (String) channelMessage.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(-1451511132, -1834772781, -767110086,
                        new byte[]{}, 760180744)).invoke(channelMessage));
    }

    public String getDeviceId2() {
        if (TextUtil.isEmpty(deviceId2)) {
            return PrefsHelper.DEFAULT_VALUE;
        }
        return deviceId2;
    }

    public boolean isNfcEnabled() {
        return nfcEnabled;
    }

    public void setNfcEnabled(boolean nfcEnabled) {
        this.nfcEnabled = nfcEnabled;
    }
    
    public void setNfcAdapter(NfcAdapter adapter) {
        this.nfcAdapter = adapter;
    }
    
    public NfcAdapter getNfcAdapter() {
        return nfcAdapter;
    }

    
    public void initMenu(Context context, JSONObject param) {
        menuController.load(context, param);
    }

    public void applyMenuSettings(Context context, JSONObject param) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        try {
            menuController.addMenu(param, Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805,
                    1234140986, -1969629898, -1631439813, new byte[]{40})) > 0);
        } catch (JSONException e) {
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(1077459275, new byte[]{}, 1038092559, 38850188),
                            new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501,
                                    new byte[]{}, -1273391410)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501,
                            new byte[]{}, -1273391410)) > 1 ? 1 : 0]);
        }
    }
    
    public WingMenuManager getMenuController() {
        return menuController;
    }
    
    public void showMenu(WingMenuData data) {
        menuController.addMenuData(data);
    }
    
    public void refreshMenu() {
        menuController.clearAll();
    }
    
    public void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
    }
    
    public boolean isMenuVisible() {
        return menuVisible;
    }
    
    public void setMenuLoaded(boolean loaded) {
        this.menuLoaded = loaded;
    }
    
    public boolean isMenuLoaded() {
        return menuLoaded;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

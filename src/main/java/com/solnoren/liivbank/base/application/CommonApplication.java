/*
 * Acts as the app's Application subclass and holds state shared across the process. Fields are set
 * up in a fixed order: the static block runs lateInit0 when the class loads, then onCreate
 * publishes the instance, resets instance fields in lateInit1, registers an activity lifecycle
 * listener, runs a reflective bootstrap call, and finally starts a TaskDispatcher. Static fields
 * hold the auth state, the detection handler, the detected package and the application context,
 * and other code reads them through this class. Instance fields hold the session URL and payload,
 * a JSONObject key store, an AlarmTimer, menu and NFC objects, and many flags. Many JDK and
 * library calls go through java.lang.reflect. Their method names, keys, log text, and even array
 * sizes and slot indices come from XorStringDecoder or StringDecoder at run time. Checked
 * reflection failures are rethrown unchanged through rethrow$.
 */
package com.solnoren.liivbank.base.application;

import android.app.Application;
import androidx.multidex.MultiDexApplication;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectService;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectServiceBuilder;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectType;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitOnDetectHandler;
import com.solnoren.liivbank.view.totalmenu.WingMenuData;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AlarmTimer;
import unnamed.AppLog;
import unnamed.AuthStateHolder;
import unnamed.AuthStateListener;
import unnamed.IntentHandler;
import unnamed.NativeConfig;
import unnamed.PreferenceStore;
import unnamed.PrefsHelper;
import unnamed.ProfileBootstrap;
import unnamed.StringDecoder;
import unnamed.TaskDispatcher;
import unnamed.TextUtil;
import unnamed.TreeNode;
import unnamed.UsageTracker;
import unnamed.WingMenuManager;
import unnamed.XorStringDecoder;

public class CommonApplication extends MultiDexApplication {


    /**
     * Starts as null and is set to the class's simple name by lateInit0. The static block that
     * calls lateInit0 comes after the field initializers in the source, so this null assignment
     * runs first and is then overwritten.
     */
    private static String LOG_TAG = null;

    public static CountDownTimer countDownTimer;

    public static IntentHandler sessionInfo;

    public static JSONArray pendingJsonList;

    public static JSONArray cachedJsonList;

    /**
     * Shared by every instance and by callers of getAuthState. It starts as DEFAULT from lateInit0
     * and is replaced only inside notifyAuthState.
     */
    private static AuthStateHolder.AuthState authState;

    /**
     * Handler most recently passed to initDetection. runDetection posts to it when a detected
     * package matches a target, so it must be set before the detect service reports anything.
     */
    private static Handler handler;

    /**
     * Empty string until runDetection finds a match. After that it holds the package name reported
     * by the detect service.
     */
    public static String detectedTarget;

    /**
     * Null until onCreate runs. getAppContext returns this instance from then on.
     */
    private static Context appContext;

    private String cachedText;

    private String pendingText;

    private CommonApplication application;

    private Callback callback;


    private boolean launched;

    private JSONObject extraJson;

    private String actionName;

    private String actionParam;

    private int requestCode;

    private int resultCode;

    private String targetUrl;

    private String referrer;

    private Bundle pendingExtras;

    private UsageTracker usageTracker;

    private TaskDispatcher taskDispatcher;

    private Set<AuthStateListener> authStateListeners;

    private Class<?> launchClass;


    private boolean inForeground;

    private boolean loggedIn;

    private boolean sessionExpired;

    private boolean pushReceived;

    private boolean linkHandled;

    private String pendingMenuId;

    private String pendingScreenId;

    private String pendingParam;

    private boolean restored;


    private String bannerText;

    private Drawable bannerImage;

    private String bannerLink;

    boolean updateChecked;

    boolean noticeShown;

    String noticeTitle;

    String noticeBody;

    private AppSuitDetectServiceBuilder appSuitDetectServiceBuilder;

    private boolean nfcChecked;

    private boolean nfcEnabled;

    private JSONObject cardInfo;

    private NfcAdapter nfcAdapter;


    /**
     * Backing value for getSessionToken and setSessionToken. lateInit1 resets it to null.
     */
    private String accountNumber;


    /**
     * Backing value for getRefreshToken and setRefreshToken. lateInit1 resets it to null.
     */
    private String accountAlias;


    /**
     * Key store used by the getJson, putJson and removeJson methods. lateInit1 leaves it null.
     * ensurePendingData, resetPendingData or removeJsonKey must create it before putJsonString,
     * getJsonLength or getJsonKeyAt are used.
     */
    private JSONObject configJson;


    String serverUrl;


    String apiKey;


    private Drawable icon;

    private String channelCode;

    private String productCode;


    /**
     * Non-null once initDetection has built and registered the detect service. A later
     * initDetection call only swaps the static handler and skips the setup.
     */
    private AppSuitDetectServiceBuilder detectBuilder;

    private boolean debugMode;

    /**
     * Backing value for getAppKey and setAppKey. lateInit1 clears it to null.
     */
    private String clientId;


    private JSONObject extras;


    /**
     * Set to true by runDetection on the first matching package. Nothing in this class sets it
     * back to false except setDetected.
     */
    private boolean detected;

    private Bundle savedState;

    /**
     * Created lazily by startSync or getSyncManager with the context of the first call.
     * clearSessionInfo and lateInit1 drop it, so the next start creates a new timer.
     */
    private AlarmTimer session;

    private String deviceId;

    private String refreshToken;

    /**
     * Set only by setSessionInfo and only when the new value is not blank. getUsername returns it,
     * and isSessionValid tests it.
     */
    private String pendingUrl;

    /**
     * Starts as an empty string, not null, and is reset to an empty string by clearSessionInfo.
     * getSessionToken2 therefore returns "" rather than null after a reset.
     */
    private String pendingPayload;

    private String targetName;

    /**
     * Created in lateInit1. sendData forwards to it, so sendData needs onCreate to have run first.
     */
    private ProfileBootstrap dataManager;

    private int retryCount;

    private int maxRetries;

    private TreeNode config;

    private Class<?> pendingClass;
    // NOSONAR

    private boolean running;

    private boolean paused;

    private boolean enabled;

    private boolean foreground;

    private boolean connected;

    private boolean syncEnabled;

    /**
     * Callback set managed by addListener and removeListener. It is a separate set from
     * authStateListeners, which is the set that notifyAuthState walks.
     */
    private Set<Callback> listeners;

    private WingMenuManager menuController;


    /**
     * Filled by restoreFromJson. getDeviceId2 substitutes PrefsHelper.DEFAULT_VALUE while it is
     * blank.
     */
    private String deviceId2;

    private boolean optionFlag;

    
    boolean menuVisible;

    boolean menuLoaded;

    // Encoded string constants, decoded when the class is initialized
    private static final String encryptedFieldA = XorStringDecoder.decryptBytes(503375797, -1732581268, 902172947,
            new byte[]{}
, -390241251);

    /**
     * Decoded once during class initialization, in source order with the other static fields and
     * before the static block calls lateInit0.
     */
    private static final String encryptedFieldB = XorStringDecoder.decryptBytesSeed4(new byte[]{}
,
            -486534126, 1016774590, -1689490522);

    public static final String encryptedFieldC = XorStringDecoder.decryptBytesSeed6(1280695815, 351647758, new byte[]{}
,
            70527167);


    /**
     * Returns null if called before onCreate has stored the instance.
     */
    public static Context getAppContext() { return appContext; }


    // 난독화된 클래스/메서드 이름을 복호화하여 정적 메서드를 리플렉션으로 호출한다.
    private void invokeBootstrap() {
        // PrefsHelper.flagOne decides which decoder produces the string argument. The target class
        // and method name are decoded the same way in both branches. The Boolean returned by the
        // invoked static method is unboxed and discarded. Any failure, including a missing class
        // or method, is rethrown from onCreate and stops application startup.
        try {
            boolean flag = PrefsHelper.flagOne;
            int i = 0;
            Method m;
            Object[] args;
            // Both branches load the same class and method name. Only the decoder used for the
            // data string and the sizing of the arrays differ between them.
            if (flag) {
                String data = StringDecoder.decode(503375797, -1732581268, 902172947,
                        new byte[]{}, -390241251);
                Context applicationContext = getApplicationContext();
                Class<?> cls = Class.forName(StringDecoder.decipher(new byte[]{}, -445306575,
                        -841155564));
                String method = StringDecoder.unscramble(2106734352, new byte[]{}, -1246301834, -1053727790);
                // The length of the parameter-type array and the slots for String and Context come
                // from parsing decoded numbers. The args array is sized and filled from the same
                // decoded values so that each argument lines up with its declared type.
                Class[] types = new Class[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) > 3 ? 3 : 2];
                types[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringDecoder.restore(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1
                        : 0] = Context.class;
                // getMethod only finds public methods. Invoking with a null receiver further down
                // requires the method to be static.
                m = cls.getMethod(method, types);
                args = new Object[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0] = data;
                args[Integer.parseInt(StringDecoder.restore(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1
                        : i] = applicationContext;
            } else {
                String data = StringDecoder.reveal(new byte[]{}, -486534126, 1016774590, -1689490522);
                Context applicationContext = getApplicationContext();
                Class<?> cls = Class.forName(StringDecoder.decipher(new byte[]{}, -445306575,
                        -841155564));
                String method = StringDecoder.unscramble(2106734352, new byte[]{}, -1246301834, -1053727790);
                Class[] types = new Class[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) > 1 ? 2 : 1];
                types[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringDecoder.restore(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1
                        : 0] = Context.class;
                m = cls.getMethod(method, types);
                args = new Object[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) > 1 ? 2 : 1];
                args[0] = data;
                args[1] = applicationContext;
            }
            ((Boolean) m.invoke(null, args)).booleanValue();
        } catch (Throwable ex) {
            // The original Throwable is thrown unchanged, so callers of onCreate see the real
            // exception type rather than a wrapper.
            throw rethrow$(ex);
        }
    }


    /**
     * Runs last in onCreate, after lateInit1 has reset the fields. The tracker is created before
     * the dispatcher starts. loadModules is called after the dispatcher so it can rely on a
     * running dispatcher.
     */
    private void initComponents() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        usageTracker = new UsageTracker();
        // getTaskDispatcher creates the dispatcher on first use. A dispatcher already assigned
        // would be started again here instead of being replaced.
        getTaskDispatcher(this).start();
        loadModules();
    }


    // 인증 상태를 저장하고 등록된 리스너에 리플렉션으로 알린다.
    private void notifyAuthState(AuthStateHolder.AuthState authState) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The static value is written before any listener runs, so a listener that calls
        // getAuthState or isAuthenticated from onAuthStateChanged sees the new state.
        CommonApplication.authState = authState;
        // authStateListeners is created in lateInit1, so this method needs onCreate to have run.
        // Because the set is a HashSet, listeners are called in no fixed order.
        Set<AuthStateListener> listeners = this.authStateListeners;
        // The set's iterator-producing method is found by a decoded name. Argument arrays are
        // sized from a decoded number, and the result is cast to Iterator.
        Iterator iterator = (Iterator) listeners.getClass()
                .getMethod(StringDecoder.unmask(-280062557, new byte[]{}, -188495089, -332238190,
                158496475), new Class[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])
                .invoke(listeners,
                new Object[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0]);
        // Loops while a decoded boolean method on the iterator returns true. Each pass casts the
        // result of another decoded method to AuthStateListener and passes it the new state.
        while ((Boolean) iterator.getClass()
                .getMethod(StringDecoder.unmask(-1944742661, new byte[]{}, 1752817162, 621763469,
                -808421418),
                new Class[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])
                .invoke(iterator,
                new Object[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])) {
            ((AuthStateListener) iterator.getClass()
                    .getMethod(StringDecoder.decode(-448397854, 358784586, -732804488, new byte[]{}, 1784840485),
                    new Class[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0]))
                    .onAuthStateChanged(authState);
        }
    }


    static {
        // Runs lateInit0 exactly once per class load, so the static fields are reset when the
        // process starts and not on each onCreate.
        lateInit0();
    }


    /**
     * lateInit1 must run first so the listener sets, the menu manager and ProfileBootstrap exist
     * before lifecycle callbacks or the bootstrap call can reach them.
     */
    private void initOnCreate() {
        lateInit1();
        registerLifecycle();
        invokeBootstrap();
    }


    /**
     * Turns the checked reflection exceptions declared by initComponents into an unchecked throw,
     * because onCreate cannot declare them.
     */
    private void finishOnCreate() {
        try {
            initComponents();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Lazily creates the dispatcher on the given instance and returns that same object on every
     * later call.
     */
    private static TaskDispatcher getTaskDispatcher(CommonApplication application) {
        if (application.taskDispatcher == null) {
            application.taskDispatcher = new TaskDispatcher();
        }
        return application.taskDispatcher;
    }


    // No list of modules to load is in the tree.
    private void loadModules() {
    }


    /**
     * Restores the session values lateInit1 gives: a null URL, an empty payload and no timer. The
     * dropped AlarmTimer is not stopped here, and the next startSync or getSyncManager builds a
     * fresh one.
     */
    private void clearSessionInfo() {
        pendingUrl = null;
        pendingPayload = "";
        session = null;
    }


    /**
     * The listener receives this instance, so it can read and write the state held here while
     * activities start and stop.
     */
    private void registerLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }


    /**
     * Resets the shared static state: the log tag, both JSON lists cleared to null, auth state
     * DEFAULT and an empty detected package.
     */
    protected static void lateInit0() {
        LOG_TAG = CommonApplication.class.getSimpleName();
        cachedJsonList = null;
        pendingJsonList = null;
        // DEFAULT is neither ACTIVE nor INACTIVE, so isAuthStateActive treats it through the
        // non-INACTIVE branch.
        CommonApplication.authState = unnamed.AuthStateHolder.AuthState.DEFAULT;
        detectedTarget = "";
    }


    /**
     * Returns null while no key store exists. Otherwise it calls a one-String-argument method,
     * found by a decoded name, on the store with the key and casts the result to String. An
     * exception thrown by that method escapes as the InvocationTargetException that wraps it.
     */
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


    /**
     * Writes straight to the store without reflection. A JSONException is logged with a decoded
     * message and swallowed, so the caller gets no failure signal. A null store raises
     * NullPointerException, which this handler does not catch.
     */
    public void putJsonString(String key, String value) {
        try {
            JSONObject jsonObject = this.configJson;
            jsonObject.put(key, value);
        } catch (JSONException e) {
            unnamed.AppLog.logError(LOG_TAG,
                    unnamed.XorStringDecoder.decryptBytesSeed7(-187864368, 1470537809, 1837103187, new byte[]{}), e);
        }
    }


    /**
     * Unlike getJsonString, this creates an empty store when none exists, so it never fails for
     * lack of one. It then passes the key to a one-String-argument method found by a decoded name.
     */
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


    /**
     * Reads no null check, so the store must already exist. The count comes from a no-argument
     * method found by a decoded name and is unboxed to int.
     */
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


    /**
     * Walks the store's key iterator, counting from a start index of 0 or 1 chosen by a decoded
     * number. It stops when the count equals n. For example, with keys a, b, c in iteration order,
     * a start of 0 and n = 1, the loop reads a, then b, breaks with index 1 and returns b. A
     * negative n never matches, so index ends above n and null is returned.
     */
    public String getJsonKeyAt(int n) {
        try {
            Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410));
            JSONObject jsonObject = this.configJson;
            Iterator<String> iterator = (Iterator<String>) jsonObject.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed8(-927916190, 4026752, -1130423831, new byte[]{}, 294432374), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0])
                    .invoke(jsonObject, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0]);
            // The start index chosen here must match the counting convention callers use for n.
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
            // A null string is possible for an empty store even when the index test passes, so
            // callers must handle null in both cases.
            return index > n ? null : string;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Returns clientId, which lateInit1 resets to null.
     */
    public String getAppKey() { return this.clientId;}

    public void setAppKey(String str) { this.clientId = str; }


    public String getSessionToken() {return this.accountNumber;}

    public void setSessionToken(String str) {this.accountNumber = str;}


    public String getRefreshToken() {return this.accountAlias;}

    public void setRefreshToken(String str) {this.accountAlias = str;}

    public String getServerUrl() {return this.serverUrl;}

    public void setServerUrl(String str) {this.serverUrl = str; }

    public String getApiKey() {return this.apiKey;}

    public void setApiKey(String apiKey) {this.apiKey = apiKey;}


    /**
     * Fills a target list of 5 or 6 decoded strings. It then stores the handler statically on
     * every call. On the first call only, it configures an AppSuitDetectService builder with the
     * REMOTE detect type and the int 5000, builds the service, and registers this Application with
     * a handler that forwards reports to runDetection.
     */
    public void initDetection(Handler handler) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException   {
        // The array length and each slot index below come from comparing decoded numbers. Slots
        // that none of the five writes reaches stay null and are compared like any other entry in
        // runDetection.
        final String[] detects = new String[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed7(-2116948451, -1287684906, 447624582, new byte[]{})) <= 6 ? 5 : 6];
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = unnamed.XorStringDecoder.decryptBytesSeed2(385992480, new byte[]{}, -1836049158);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0] = unnamed.XorStringDecoder.decryptBytesSeed6(80458157, 975126782, new byte[]{}, -938091682);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(-168156147, new byte[]{}, -1739876174, 84577971, -1004927407)) > 3 ? 3 : 2] = unnamed.XorStringDecoder.decryptBytesSeed8(-391723221, -239122469, 681777810, new byte[]{}, -2118963583);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed7(-819513387, 1520947724, -244419862, new byte[]{})) > 2 ? 3 : 2] = unnamed.XorStringDecoder.decryptBytesSeed9(-1530120543, new byte[]{}, 1253632094, -530261964, 176813374);
        detects[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-524364626, 117220857, -1035167470, 1806016853, new byte[]{})) > 5 ? 5 : 4] = unnamed.XorStringDecoder.decryptBytesSeed5(1571423113, new byte[]{}, 2084602051, 1973533837);

        // Replaced even when detection is already set up, so later matches post to the handler
        // from the most recent call.
        CommonApplication.handler = handler;
        // Guards the one-time setup. A second call does not create a second service or register a
        // second detect handler.
        if (detectBuilder == null) {
            this.detectBuilder = new AppSuitDetectServiceBuilder();
            AppSuitDetectServiceBuilder detectBuilder = this.detectBuilder;
            AppSuitDetectType detectType = AppSuitDetectType.REMOTE;
            String typeMethodName = unnamed.XorStringDecoder.decryptBytesSeed6(1082906348, 1259635028, new byte[]{}, -1815837631);
            Class[] types = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = AppSuitDetectType.class;
            // The setter takes AppSuitDetectType, so it is resolved with that exact parameter type
            // through getMethod.
            Method typeMethod = detectBuilder.getClass().getMethod(typeMethodName, types);
            Object[] args = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = detectType;
            typeMethod.invoke(detectBuilder, args);

            // The lookup uses the primitive int.class, so only a setter declared with an int
            // parameter matches.
            this.detectBuilder.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[]{}, 877203495, -261664339), int.class)
                    .invoke(this.detectBuilder, 5000);

            // The no-argument builder method returns the service that the detect handler is
            // attached to.
            AppSuitDetectService detectService = (AppSuitDetectService) this.detectBuilder.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed12(2066543118, -1553931074, -484869678, -1089859885, new byte[]{}), new Class[0])
                    .invoke(this.detectBuilder);

            // The lambda captures this array. Each report from the service is matched against the
            // targets built in this call.
            final String[] finalDetects = detects;
            AppSuitOnDetectHandler handler1 = ((type, targetPackage) -> runDetection(finalDetects, type, targetPackage));

            // The registration method is resolved by a decoded name with Application and
            // AppSuitOnDetectHandler parameters, and is given this instance and the forwarding
            // lambda.
            detectService.getClass()
                    .getMethod(unnamed.XorStringDecoder.decryptBytesSeed3(-851132550, 1802666328, new byte[]{}), Application.class, AppSuitOnDetectHandler.class)
                    .invoke(detectService, this, handler1);
        }

    }


    /**
     * Becomes true after runDetection reports a match. It stays as set until setDetected changes
     * it.
     */
    public boolean isDetected() { return this.detected; }

    public void setDetected(boolean detected) { this.detected = detected; }


    public String getProductCode() {return this.productCode;}

    public void setProductCode(String str) {this.productCode = str;}


    /**
     * Logs a verbose line made of a decoded prefix, the flag and a decoded suffix, built through
     * reflective StringBuilder appends and a final no-argument string call. Only when
     * PrefsHelper.featureW is set does it store the flag into debugMode and log the stored value
     * in the same format.
     */
    public void logDebugState(boolean updateFlag) {
        try {
            String logTag = LOG_TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = unnamed.XorStringDecoder.decryptBytesSeed6(-72273915, -1338060190, new byte[]{}, 830943100);
            String appendName = unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518);
            Class[] types = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = String.class;
            // The same decoded name serves for appending a String and, below, a boolean. Which
            // overload is picked depends only on the parameter type given to getMethod.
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

            // Without this feature flag debugMode is never written, so isDebugMode keeps returning
            // its default of false.
            if (unnamed.PrefsHelper.featureW) {
                this.debugMode = updateFlag;
                String stateTag = LOG_TAG;
                StringBuilder stateBuilder = new StringBuilder();
                String statePrefix = unnamed.XorStringDecoder.decryptBytesSeed6(559484244, 1527613285, new byte[]{}, -870483734);
                StringBuilder statePrefixed = (StringBuilder) stateBuilder.getClass()
                        .getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(2000466848, new byte[]{}, 488465625, 1498935751, -1331072518), String.class)
                        .invoke(stateBuilder, statePrefix);
                // Reads the field back after assignment, so the second log line shows the stored
                // value rather than the argument.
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

    /**
     * Returns false until logDebugState runs with PrefsHelper.featureW enabled.
     */
    public boolean isDebugMode() { return this.debugMode; }


    /**
     * Returns "" after lateInit1 until restoreFromJson assigns a value read from JSON.
     */
    public String getChannelCode() { return this.channelCode;}


    public void setIcon(Drawable drawable) {this.icon = drawable;}

    public Drawable getIcon() {return this.icon;}


    public void setExtras(JSONObject obj) { this.extras = obj; }


    /**
     * Returns the same JSONObject reference that setExtras received.
     */
    public JSONObject getExtras() { return this.extras; }


    // Called by the detect service; on a match, stores the package, notifies the handler and marks detection.
    private void runDetection(String[] targetApps, AppSuitDetectType detectType, String targetPackage) {
        // A static check on a decoded class, taking a CharSequence, is applied to the reported
        // package first. Target matching runs only when that check returns false.
        try {
            Class<?> checkClass = Class.forName(unnamed.XorStringDecoder.decryptBytesSeed4(new byte[]{}, 715213079, 830805802, -2089262355));
            String checkName = unnamed.XorStringDecoder.decryptBytesSeed10(-57760209, 821500103, new byte[]{}, -1229969894, -535410278);
            Class[] checkTypes = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = targetPackage;
            if (!(boolean) checkMethod.invoke(null, checkArgs)) {
                // Scanning starts at slot 0 or 1, chosen by a decoded number, and runs to the end
                // of the target array.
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
                    // Each target is tested with a one-String-argument method on the reported
                    // package, found by a decoded name. The first target that returns true ends
                    // the scan.
                    Method matchMethod = targetPackage.getClass().getMethod(matchName, matchTypes);
                    Object[] matchArgs = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{})) > 0 ? 1 : 0];
                    matchArgs[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0] = targetApp;
                    // A report with no matching target leaves detected and detectedTarget as they
                    // were, and nothing is posted.
                    if ((boolean) matchMethod.invoke(targetPackage, matchArgs)) {
                        CommonApplication.detectedTarget = targetPackage;
                        Handler detectHandler = CommonApplication.handler;
                        // The int passed to the handler's decoded method is 0 or 1, depending on a
                        // decoded number.
                        int what = Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[]{}, -1273391410)) > 1 ? 1 : 0;
                        detectHandler.getClass()
                                .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(-864651005, 750459334, new byte[]{}, 803732620), int.class)
                                .invoke(detectHandler, what);
                        // detectedTarget is stored before the handler is posted and before
                        // detected is set, so code that reads detectedTarget in response to the
                        // message sees the new package.
                        setDetected(true);
                        return;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }



    // Reflection array sizes and indices are derived from decoded strings.
    public void setSessionInfo(String pendingUrl, String pendingPayload) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A blank or null argument keeps the earlier value. For example, setSessionInfo("", "abc")
        // keeps the stored URL and sets the payload to "abc".
        if (!TextUtil.isBlankOrNull(pendingUrl)) {
            this.pendingUrl = pendingUrl;
        }
        if (!TextUtil.isBlankOrNull(pendingPayload)) {
            this.pendingPayload = pendingPayload;
        }
        // Both debug lines are built from the fields after the update, so they log the stored
        // values rather than the raw arguments.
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
        // Logs the payload separately with its own decoded label, using the same reflective append
        // and to-string steps as the URL line.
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


    /**
     * Returns the session payload, which is "" rather than null after lateInit1 or a reset.
     */
    public String getSessionToken2() {
        return pendingPayload;
    }


    /**
     * Returns the value from setRefreshToken2. It is separate from getRefreshToken, which reads
     * accountAlias.
     */
    public String getRefreshToken2() {
        return refreshToken;
    }


    public void setRefreshToken2(String refreshToken) {
        this.refreshToken = refreshToken;
    }


    /**
     * Every return value here is chosen by comparing a decoded number. With a non-blank URL and a
     * payload that passes the decoded string's Object check, the result follows the Seed12
     * comparison. Every other path, including a blank URL, returns the result of the Seed2
     * comparison.
     */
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
            // The payload is passed to a one-Object-argument method on a decoded string, with the
            // payload as the argument and the decoded string as the receiver.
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


    /**
     * Returns the session URL, which is null until setSessionInfo receives a non-blank one.
     */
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


    public String getStoredDeviceId() {
        return deviceId;
    }



    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }


    public Bundle getSavedState() {
        return savedState;
    }


    /**
     * Delegates to the ProfileBootstrap created in lateInit1, so this needs onCreate to have run.
     */
    public void sendData(Context context, JSONObject data)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dataManager.initialize(context, data);
    }


    public ProfileBootstrap getDataManager() {
        return dataManager;
    }


    /**
     * Creates the store only when absent, so calling it again keeps existing keys.
     */
    public void ensurePendingData() {
        if (configJson == null) {
            configJson = new JSONObject();
        }
    }


    /**
     * Replaces the store with an empty one and drops every key, even when a store already existed.
     */
    public void resetPendingData() {
        configJson = new JSONObject();
    }


    /**
     * The timer is built with the context of the first call, and later calls reuse it even when
     * given a different context.
     */
    public void startSync(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (session == null) {
            session = new AlarmTimer(context);
        }
        session.startTimer();
    }


    /**
     * Does nothing when no timer has been created, so it can be called before startSync.
     */
    public void stopSync() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (session != null) {
            session.stopTimer();
        }
    }


    /**
     * Creates the timer the same way as startSync but does not start it.
     */
    public AlarmTimer getSyncManager(Context context) {
        if (session == null) {
            session = new AlarmTimer(context);
        }
        return session;
    }


    /**
     * Restarts the timer by stopping it and then starting it. It then stores in LAST_ACTIVE_TIME
     * the Long returned by a no-argument static method on a decoded class. Finally it logs the
     * value read back from the store, so the log shows what was actually saved.
     */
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
        // Reads the value back rather than reusing the one just written, so the log reflects the
        // store's contents.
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


    /**
     * Reads a current value from the same decoded static method that refreshSessionTimestamp
     * stores and logs the stored value. It returns true only when the stored value is non-zero and
     * the current value exceeds it by more than 600000. On that path the stored value is
     * rewritten.
     */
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
        // A stored value of 0 means nothing was ever recorded, so the check returns false. For
        // example, stored 1000000 and current 1700001 give 700001, which exceeds 600000, so the
        // method returns true. Current 1500000 gives 500000, so it returns false.
        if (PreferenceStore.getInstance(context).getLong(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME) != 0 && (currentTime - PreferenceStore.getInstance(context).getLong(PreferenceStore.SettingsKey.LAST_ACTIVE_TIME)) > 600000) {
            // The new stored value comes from a fresh call, not from currentTime read at the start
            // of the method.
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


    /**
     * Stored in pendingClass, which lateInit1 resets to null.
     */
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


    /**
     * Reads the shared static value, so every instance returns the same state.
     */
    public AuthStateHolder.AuthState getAuthState() {
        return authState;
    }


    public boolean isAuthenticated() {
        return isAuthStateActive(authState);
    }


    /**
     * A null or INACTIVE state takes the second comparison. ACTIVE, DEFAULT and any other state
     * take the first. Both results come from decoded numbers, so null input is handled without
     * throwing.
     */
    public boolean isAuthStateActive(AuthStateHolder.AuthState state) {
        return state != null && state != AuthStateHolder.AuthState.INACTIVE
                ? Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1248747805, 1234140986, -1969629898, -1631439813, new byte[] {40})) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1928311501, new byte[] {119}, -1273391410)) > 1;
    }


    /**
     * Tests the value against up to three decoded strings with an Object-taking method found by a
     * decoded name. A match on the first string resets the auth state. A match on the second or
     * third activates it. No match returns without any change, and the first string takes
     * priority.
     */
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
            // The third string is checked only when the second does not match, so a value matching
            // the second skips this lookup.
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


    /**
     * Listeners are told about INACTIVE before the session URL, payload and timer are cleared, so
     * during the callback they can still read the old session values.
     */
    public void resetAuthState() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        notifyAuthState(AuthStateHolder.AuthState.INACTIVE);
        clearSessionInfo();
    }


    /**
     * Only the state changes. Session data set earlier is kept.
     */
    public void activateAuthState() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        notifyAuthState(AuthStateHolder.AuthState.ACTIVE);
    }

    /**
     * Gives every listed field its starting value on each onCreate. syncEnabled is the only flag
     * here that starts true. The listener sets, the menu manager and ProfileBootstrap are created
     * here, so methods using them need this to have run.
     */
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
        authStateListeners = new HashSet<>();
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



    /**
     * NativeConfig.application and appContext are assigned before initOnCreate, so both are
     * already set when invokeBootstrap runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        NativeConfig.application = this;
        CommonApplication.appContext = this;
        
        initOnCreate();
        
        finishOnCreate();
    }


    /**
     * Only calls the superclass. No timer is stopped and no state is cleared here.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    /**
     * Instances are held in listeners through addListener. notifyAuthState walks
     * authStateListeners instead, so a Callback added here is not reached by that method.
     */
    public interface Callback {
        void onResult(AuthStateHolder.AuthState state);
    }


    // Set methods are looked up by decoded names and invoked reflectively.
    public void addListener(Callback callback) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Calls a one-Object-argument method, found by a decoded name, on the set with the
        // callback. When that returns false, a second decoded method is called with the same
        // callback and its Boolean result is discarded.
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


    /**
     * Passes the callback to a single one-Object-argument method on the set, found by a decoded
     * name. Its Boolean result is discarded.
     */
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


    /**
     * lateInit1 sets paused, foreground, connected and enabled to false and syncEnabled to true.
     * running is not set there and keeps the Java default of false.
     */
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


    
    /**
     * Reads four strings from the given object, each through the same decoded getter name with a
     * decoded key. The first two are assigned directly to deviceId2 and channelCode. The last two
     * go through setSessionInfo, so blank values keep the previous URL and payload. It then logs
     * deviceId2 and channelCode.
     */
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
        // Assigned without a blank check, so an empty value here makes getDeviceId2 fall back to
        // the default.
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
        // The URL is read first and passed to setSessionInfo together with the payload read on the
        // next call.
        String sessionUrl = (String) urlClass.getMethod(urlGetterName, urlTypes).invoke(obj, urlKey);
        String payloadKey = XorStringDecoder.decryptBytesSeed5(570623342, new byte[]{}, -1447385742, 1470159593);
        setSessionInfo(sessionUrl, (String) obj.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-719759197, new byte[]{}, -1934164805, 1788657542),
                        String.class).invoke(obj, payloadKey));

        // Logs the stored fields after assignment rather than the raw JSON values.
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


    /**
     * For example, when restoreFromJson stores "" this returns PrefsHelper.DEFAULT_VALUE rather
     * than the empty string.
     */
    public String getDeviceId2() {
        if (TextUtil.isBlankOrNull(deviceId2)) {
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

    
    /**
     * Stored as given. lateInit1 resets it to null, so callers must handle null before a setter
     * runs.
     */
    public void setNfcAdapter(NfcAdapter adapter) {
        this.nfcAdapter = adapter;
    }

    
    public NfcAdapter getNfcAdapter() {
        return nfcAdapter;
    }


    
    /**
     * Forwards to the WingMenuManager created in lateInit1.
     */
    public void initMenu(Context context, JSONObject param) {
        menuController.load(context, param);
    }


    /**
     * Adds the menu with a boolean taken from a decoded comparison. A JSONException is handled by
     * calling a decoded no-argument method on it and is not rethrown.
     */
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

    
    /**
     * Adds the data to the manager's menu list without clearing existing entries.
     */
    public void showMenu(WingMenuData data) {
        menuController.addMenuData(data);
    }

    
    /**
     * Clears every entry held by the manager.
     */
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


    /**
     * The type parameter is inferred as an unchecked exception at each call site, and the
     * unchecked cast is erased, so the original Throwable is thrown as is. Declaring a
     * RuntimeException return lets call sites write throw rethrow$(ex) so the method needs no
     * return statement after it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

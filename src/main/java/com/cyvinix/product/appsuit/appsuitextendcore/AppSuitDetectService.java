/*
 * Runs a background polling loop that reports to an AppSuitOnDetectHandler the first package name,
 * or "displayService", that native checks flag under the REMOTE detection type. Callers set
 * detection types as bit flags and a sleep interval, then call execute. execute checks the host
 * package with LicenseManager, calls native init_, and starts an AsyncTask. Each pass of that task
 * runs the enabled checks and sleeps, and the task ends on the first report or on any throwable,
 * calling release_ in the throwable case. detectRemote reads a system service's entry list by
 * reflection, using names built from native getOffset bytes. The static isRunning and task are
 * shared by every instance.
 */
package com.cyvinix.product.appsuit.appsuitextendcore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppSuitDetectService {
    static {
        try {
            System.loadLibrary("appsuit-extend");
        } catch (Error e) {
        }
    }

    /**
     * Decodes in place: each byte is XORed with getXorKey of its index, then turned into a String
     * with the platform default charset, so the caller's array is changed and must not be reused.
     */
    static public String decodeString(byte[] enceryptedData) {
        for (int i=0; i<enceryptedData.length; i++) {
            enceryptedData[i] ^= getXorKey(i);
        }
        return new String(enceryptedData);
    }

    /**
     * The key for index 0 is 0xFF and for index 3 is 0xFC; only the low 8 bits reach the byte, so
     * index 256 gives 0x1FF, which acts like 0xFF again.
     */
    static public int getXorKey(int pos) {
        return pos ^ 0xFF;
    }

    /**
     * Instances come from AppSuitDetectServiceBuilder in the same package.
     */
    protected AppSuitDetectService() { }

    /**
     * A latch set by the entry loop in detectRemote, so an entry match is reported once until
     * resetStatus clears it.
     */
    private boolean detected = false;
    /**
     * Milliseconds slept between polling passes.
     */
    private int interval = 1000;
    /**
     * A bit mask of AppSuitDetectType values collected by addDetectType.
     */
    private int detect_flags = 0;
    private static boolean isRunning = false;
    /**
     * Holds the last task created by execute; cancel acts on this reference only.
     */
    private static AsyncTask<Void, Void, Boolean> task;

    private native byte[] getOffset(int id);

    private boolean hasDetectType(AppSuitDetectType type) {
        // True when any bit of the type's value is set in the mask.
        return (detect_flags & type.getValue()) != 0;
    }

    public void addDetectType(AppSuitDetectType type) {
        // OR-ing makes adding the same type twice harmless.
        detect_flags |= type.getValue();
    }

    public void cancel() throws Exception {
        if (!isRunning)
            throw new Exception("Service is not running!");

        // cancel(true) interrupts the worker thread, which makes Thread.sleep throw; the loop's
        // catch then calls release_ and ends the task.
        task.cancel(true);
        isRunning = false;
    }

    public native int checkIsRunningUid(int uid);

    public native int detect(Context context, int mode, Object optArg);

    public void execute(Application context, AppSuitOnDetectHandler handler) {
        // Each call gets a new single-thread executor; isRunning is set only after the license
        // check passed and the task was queued.
        execute((Context)context, Executors.newSingleThreadExecutor(), handler);
        isRunning = true;
    }

    public void execute(final Context context, Executor e, final AppSuitOnDetectHandler handler) {
        // The license check comes first, so an unregistered package throws before any native call
        // or task is made.
        if (!LicenseManager.isAllowedLicense(context.getPackageName())) {
            throw new RuntimeException(context.getPackageName() + " is not registered package!");
        }

        // On API 17 and below it returns with no task started.
        if(Build.VERSION.SDK_INT <= 17) {
            return;
        }

        task = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void ... args) {
                try {
                    // An Error here, such as a missing native library, is ignored so the loop
                    // still runs.
                    init_(context);
                } catch(Error ignored) { }

                while (true) {
                    boolean isDetected = false;

                    try {
                        // REMOTE is checked before REMOTE_NOTIFICATION, and returning true ends
                        // the task.
                        if (hasDetectType(AppSuitDetectType.REMOTE)) {
                            isDetected = detectRemote(context, handler);
                        }

                        if (isDetected) {
                            return true;
                        }

                        if (hasDetectType(AppSuitDetectType.REMOTE_NOTIFICATION)) {
                            isDetected = detectRemoteNotification(context, handler);
                        }

                        if (isDetected) {
                            return true;
                        }

                        Thread.sleep(interval);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        try {
                            release_(context);
                        } catch(Error ignored) { }
                        return true;
                    }
                }
            }
        };

        // Runs on the given executor rather than AsyncTask's default one.
        task.executeOnExecutor(e);
    }

    public native boolean isNeedCheckPackage(String pname);

    /**
     * True only when this app's own package is among the enabled notification listener packages.
     */
    public boolean isNotiPermissionAllowed(Context context) {
        boolean ret = false;

        Set<String> pkgs = NotificationManagerCompat.getEnabledListenerPackages(context);
        final String pkgName = context.getPackageName();
        for (String pkg : pkgs) {
            if (pkgName != null && pkgName.equals(pkg)) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    public native void release_(Object ctx);

    public void resetStatus() {
        // Re-enables entry-based reports in detectRemote; the installed-package pass does not read
        // this flag.
        detected = false;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void startNotificationSettingActivity(Context context) {
        startNotificationSettingActivity(context, false);
    }

    public void startNotificationSettingActivity(Context context, boolean force) {
        // Opens the notification listener settings screen unless access is already granted; force
        // opens it regardless.
        if (force || !isNotiPermissionAllowed(context)) {
            context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }

    private boolean detectRemote(Context context, AppSuitOnDetectHandler handler) {
        try {
            // Class, method and field names are resolved at runtime from the native library
            Class<?> serviceClass = Class.forName(decodeString(getOffset(125425)));
            Method serviceGetter = serviceClass.getDeclaredMethod(decodeString(getOffset(3652362)), String.class);
            Object service = serviceGetter.invoke(context, (String) Class.forName(decodeString(getOffset(125425))).getDeclaredField(decodeString(getOffset(34265))).get(null));
            Method listGetter = Class.forName(decodeString(getOffset(456456))).getDeclaredMethod(decodeString(getOffset(3737346)));
            Method packageNameGetter = Class.forName(decodeString(getOffset(256235))).getDeclaredMethod(decodeString(getOffset(572235)));

            Object[] entries = (Object[])listGetter.invoke(service);

            // First pass: for each installed package that native isNeedCheckPackage selects, a
            // positive checkIsRunningUid on its uid reports REMOTE with that package name.
            List<PackageInfo> apks = context.getPackageManager().getInstalledPackages(0);
            for (PackageInfo apk : apks) {
                if (isNeedCheckPackage(apk.packageName)) {
                    // If a package is removed between listing and lookup, NameNotFoundException
                    // lands in the Exception catch and the method returns false.
                    ApplicationInfo ai = context.getPackageManager().getApplicationInfo(apk.packageName, PackageManager.GET_META_DATA);
                    if (ai != null) {
                        if (checkIsRunningUid(ai.uid) > 0) {
                            handler.onDetect(AppSuitDetectType.REMOTE, apk.packageName);
                            return true;
                        }
                    }
                }
            }

            ///< displayService
            for (Object entry : entries) {
                // Second pass: native detect gets each entry; a result of 1 reports
                // "displayService", otherwise the entry's package name goes through
                // isNeedCheckPackage.
                int ret = 0;
                try { ret = detect(context, AppSuitDetectType.REMOTE.getValue(), entry); } catch(Error ignored) { }

                if (!detected && ret == 1) {
                    detected = true;
                    handler.onDetect(AppSuitDetectType.REMOTE, "displayService");
                    return true;
                }

                String packageName = (String)packageNameGetter.invoke(entry);
                if (packageName != null) {
                    if (isNeedCheckPackage(packageName) && !detected) {
                        detected = true;
                        handler.onDetect(AppSuitDetectType.REMOTE, packageName);
                        return true;
                    }
                }
            }
        } catch(IllegalArgumentException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        } catch (Error e) {
        } catch(Throwable throwable) {
        }

        // Reached when nothing was reported or anything was thrown and caught.
        return false;
    }

    private boolean detectRemoteNotification(Context context, AppSuitOnDetectHandler handler) {
        return false;
    }

    public native void init_(Object ctx);
}

package com.solnoren.liivbank.webinterface;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.BleScanner;
import unnamed.PermissionRequester;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {
    public static final String TAG;

    // Method names are resolved at runtime from encoded strings and invoked reflectively.
    public void deleteTempFiles(String path) {
        try {
            if (path == null) {
                return;
            }
            File file = new File(path);
            File[] filelist = (File[]) file.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1427777994, -1935571027,
                    1613049695),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(file,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            if (filelist != null) {
                int length = filelist.length;
                int index;
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1) {
                    index = 1;
                } else {
                    index = 0;
                }
                for (; index < length; index++) {
                    File f = filelist[index];
                    ((Boolean) f.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-919587776, -1841010344, new byte[]{},
                            -1873188619),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                            -1958306605)) > 1 ? 1 : 0])
                            .invoke(f,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                            -1958306605)) > 1 ? 1 : 0])).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void execute(String serviceName, JSONObject callbackContextObject,
                        String mCallbackId)
            throws NoServiceFoundException {
        try {
            try {
                String urlStr = URLDecoder.decode(callbackContextObject.getString(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                        1350645399, 1344714627, 1906343405)),
                        XorStringDecoder.decryptBytesSeed2(-2143963222, -1837212632, -1599900302, new byte[]{}));
                AppLog.logVerboseTagged(TAG,
                        XorStringDecoder.decryptBytesSeed8(new byte[]{},
                        -1052361848, -1798222062, 892788144, -1879886721) + urlStr);
                Bundle mBundle = CachingUtil.decodeUrl(urlStr);
                int hashCode = serviceName.hashCode();
                AppLog.logVerboseTagged(TAG,
                        XorStringDecoder.decryptBytesSeed7(1279665515, 935119543, 2140408002,
                        new byte[]{},
                        -1235402290) + hashCode);
                switch (hashCode) {
                    case -2018084921:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            String[] addressBookPermissionList = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640,
                                    -276131927, new byte[]{})) > 0 ? 1 : 0];
                            addressBookPermissionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                    -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(2140853561, 517397948,
                                    new byte[]{}, 1729867320);
                            if (new PermissionRequester(mHostActivity, addressBookPermissionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                getAddressBook(serviceName, mBundle, mCallbackId);
                            }
                            break;
                        }
                    case -1836073419:
                        shareTextMsg(mBundle, mCallbackId);
                        break;
                    case -1463478677:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            String[] exportPermisionList = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1089068131, 1553391990, -734126795,
                                    new byte[]{})) > 1 ? 2 : 1];
                            exportPermisionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                    -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed12(686731725, 1118011462, 2032074687, -53761216,
                                    new byte[]{});
                            exportPermisionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{}))
                                    > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1643632833, 964627336);
                            if (new PermissionRequester(mHostActivity, exportPermisionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                exportSchedule(mBundle, mCallbackId);
                            }
                            break;
                        }
                    case -1390387353:
                        moveToDeviceNfcSeeting(mBundle, mCallbackId);
                        break;
                    case -1350947233:
                        setScreenBrightness(mBundle);
                        break;
                    case -886619478:
                        getClipboardData(mBundle, mCallbackId);
                        break;
                    case -788388728:
                        showNotification(mBundle, mCallbackId);
                        break;
                    case -581030794:
                        {
                            // The bundle selects which photo operation to run
                            String photoAction = mBundle.getString(XorStringDecoder.decryptBytesSeed9(876889540, new byte[]{}, -831263835,
                                    -137286929, 2137333173));
                            if (XorStringDecoder.decryptBytesSeed9(-939586036,
                                    new byte[]{},
                                    -1022487673, -457935725, 1347092273).equals(photoAction)) {
                                CommonActivity mHostActivity = this.mHostActivity;
                                String[] libraryPermissionList = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640,
                                        -276131927, new byte[]{})) > 0 ? 1 : 0];
                                libraryPermissionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                        -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(1339482396, 438984728, -1104551616,
                                        new byte[]{});
                                if (new PermissionRequester(mHostActivity, libraryPermissionList)
                                        .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                    chooseLibrary(mBundle, mCallbackId);
                                }
                                break;
                            }
                            if (XorStringDecoder.decryptBytesSeed5(300532036, new byte[]{},
                                    -731410653, 1524669077).equals(photoAction)) {
                                CommonActivity mHostActivity = this.mHostActivity;
                                String[] _isVersionRequest = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1089068131, 1553391990, -734126795,
                                        new byte[]{})) > 3 ? 3 : 2];
                                _isVersionRequest[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                        -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed10(1405627709, 1647323581,
                                        new byte[]{}, 514617737, 1818032248);
                                _isVersionRequest[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                                        new byte[]{})) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(1339482396, 438984728, -1104551616,
                                        new byte[]{});
                                if (new PermissionRequester(mHostActivity, _isVersionRequest)
                                        .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                    takePhoto(mBundle, mCallbackId);
                                }
                                break;
                            }
                            if (XorStringDecoder.decryptBytesSeed2(1670810575, 671084881, -743060785,
                                    new byte[]{}).equals(photoAction)) {
                                photoCheck(mBundle, mCallbackId);
                                break;
                            }
                            if (XorStringDecoder.decryptBytesSeed10(893909811, 738901463,
                                    new byte[]{}, 878797413,
                                    1579688882).equals(photoAction)) {
                                photoDelete(mBundle, mCallbackId);
                                break;
                            }
                            if (!XorStringDecoder.decryptBytesSeed7(-2009799321, -775968475, 1488803324,
                                    new byte[]{}, 63248216).equals(photoAction)) {
                                throw new NoServiceFoundException(serviceName);
                            }
                            photoRename(mBundle, mCallbackId);
                            break;
                        }
                    case -574791194:
                        usimCheck(mCallbackId);
                        break;
                    case -555221437:
                        if (BleScanner.getInstance(this.mHostActivity).isAdvertisingSupported()) {
                            showAdvertizingDialog(mBundle);
                            break;
                        }
                        showBleAlert();
                        break;
                    case -500216940:
                        scanAppVersionCheck(mCallbackId);
                        break;
                    case -258280100:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            String[] importPermisionList = {};
                            if (new PermissionRequester(mHostActivity, importPermisionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                importSchedule(mBundle, mCallbackId);
                            }
                            break;
                        }
                    case 134366823:
                        shareCapture(mBundle, mCallbackId);
                        break;
                    case 231163435:
                        clipboardCopy(mBundle, mCallbackId);
                        break;
                    case 566799047:
                        getNFCSettings(mBundle, mCallbackId);
                        break;
                    case 922170146:
                        showNativePicker(mBundle, mCallbackId);
                        break;
                    case 1934200122:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            String[] captureablePermisionList = {};
                            if (new PermissionRequester(mHostActivity, captureablePermisionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                requestScreenCapture(mBundle, mCallbackId);
                            }
                            break;
                        }
                    case 2065991159:
                        showToastMsg(mBundle, mCallbackId);
                        break;
                    default:
                        throw new NoServiceFoundException(serviceName);
                }
            } catch (Exception e) {
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                AppLog.logError(TAG,
                        (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                        -1663083650, 995508235, -353196248, 424929562)).invoke(e), e);
                StringBuilder returnMsg = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) returnMsg.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443), String.class).invoke(returnMsg, prefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(mCallbackId);
                StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443), String.class).invoke(withPrefix, errorCallback);
                String script = (String) withCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withCallback);
                mWebView.loadUrl(script);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getOneScanVersion() {
        try {
            PackageManager packageManager = mHostActivity.getPackageManager();
            int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                    : 0;
            Class packageManagerClass = packageManager.getClass();
            String listMethodName = XorStringDecoder.decryptBytesSeed5(-837732362,
                    new byte[]{}, -1543109728, -1306143389);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = int.class;
            Method listMethod = packageManagerClass.getMethod(listMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = flags;
            List installedPackages = (List) listMethod.invoke(packageManager, arguments);
            Iterator iterator = (Iterator) installedPackages.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(501044707, new byte[]{}, 926766155,
                    -947938868, 1605779185),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(installedPackages,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(2147310093, 737717181, -1560224010, -2131220061,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0])) {
                PackageInfo packageInfo = (PackageInfo) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-532206351, new byte[]{}, 1183627269, -1315597842,
                        472360625),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0]).invoke(iterator);
                String packageName = packageInfo.packageName;
                String candidateName = (String) packageName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(1368598483, 988722862, -169092609, 813844055,
                        new byte[]{})).invoke(packageName);
                String searchName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1000143394, -800985535, 694773455);
                if ((Boolean) candidateName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1546676379, -105260890,
                        new byte[]{}, -137449286, 981008184), String.class)
                        .invoke(candidateName, searchName)) {
                    return packageInfo.versionName;
                }
            }
            return XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1;
    }
}

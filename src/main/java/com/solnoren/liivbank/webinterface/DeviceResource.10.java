package com.solnoren.liivbank.webinterface;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.util.ble.AdvertiserService;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.Logger;
import unnamed.SimUtil;
import unnamed.StringDecoder;

public class DeviceResource extends WebinterfaceBase {
    public static final String TAG;

    // Reads a value from the bundle and shows it as a centered toast
    private void showToastMsg(Bundle bundle, String msg) {
        try {
            String key = StringDecoder.decryptBytesSeed3(-396118669, -625236047, new byte[]{});
            Class bundleClass = bundle.getClass();
            String getterName = StringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = key;
            String message = (String) getter.invoke(bundle, getterArgs);

            CommonActivity hostActivity = mHybridFragment.getCommonActivity();
            int duration = Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                    : 0;
            Class<?> loadedClass = Class.forName(StringDecoder.decryptBytesSeed3(-1136178292, -837061655,
                    new byte[]{}));
            String factoryName = StringDecoder.decryptBytesSeed8(new byte[]{}, -1365816083, 54627232,
                    -394956053, 1178616203);
            Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-862266129, 1304313847, new byte[]{})) > 2 ? 3 : 2];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = Context.class;
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(1089068131, 1553391990, -734126795, new byte[]{})) > 1 ? 2 : 1] = int.class;
            Method factoryMethod = loadedClass.getMethod(factoryName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-862266129, 1304313847, new byte[]{})) > 4 ? 4 : 3];
            factoryArgs[0] = hostActivity;
            factoryArgs[1] = message;
            factoryArgs[2] = duration;
            Toast toast = (Toast) factoryMethod.invoke(null, factoryArgs);

            View v = (View) toast.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(1269901597, 104053709, new byte[]{},
                    -207715931)).invoke(toast);
            TextView textView = (TextView) (View) v.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-916357454, 1572081652,
                    new byte[]{}), int.class)
                    .invoke(v, android.R.id.message);
            textView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(1078838255, 1353755243, new byte[]{},
                    -1783974028), int.class).invoke(textView, Gravity.CENTER);
            toast.getClass().getMethod(StringDecoder.decryptBytesSeed4(1664016687, 644443232, 791039208, new byte[]{}))
                    .invoke(toast);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Hands the value from the bundle to AdvertiserService and starts it
    private void startAdvertise(Bundle bundle) {
        try {
            String key = StringDecoder.decryptBytesSeed2(-48454923, new byte[]{}, 1875804478);
            Class bundleClass = bundle.getClass();
            String getterName = StringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = key;
            String serverMessage = (String) getter.invoke(bundle, getterArgs);

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesSeed9(769375406,
                    new byte[]{}, 1707845902, 481377682, 1972271019);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String nextMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            StringBuilder messageBuilder = (StringBuilder) prefixBuilderClass.getMethod(nextMethodName, nextTypes).invoke(prefixBuilder, serverMessage);
            Logger.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(messageBuilder));

            AdvertiserService.advertiseMessage = serverMessage;
            Intent serviceIntent = new Intent(mHostActivity, AdvertiserService.class);
            try {
                mHostActivity.startService(serviceIntent);
            } catch (IllegalStateException e) {
                Logger.logInfoTagged(StringDecoder.decryptBytesSeed11(-1804455279, 1480621582, 1562726487,
                        new byte[]{}, 1417788921),
                        (String) e.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{},
                        -1663083650, 995508235, -353196248, 424929562)).invoke(e));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Prepares the cache directory and output uri, then starts the camera activity
    private void takePhoto(Bundle bundle, String currentUrl) {
        try {
            Intent takePictureIntent = new Intent(StringDecoder.decryptBytesSeed2(-468393170,
                    new byte[]{}, 2133637211));
            StringBuilder builder = new StringBuilder();
            File externalCacheDir = this.mHostActivity.getExternalCacheDir();
            String dirPath = (String) externalCacheDir.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1259960338, 1928783912,
                    -413112065, 2060757861),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(externalCacheDir,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = dirPath;
            StringBuilder dirBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            String subPath = StringDecoder.decryptBytesSeed5(1624799258, new byte[]{}, -1905181941, -1790990937);
            Class dirBuilderClass = dirBuilder.getClass();
            String nextMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method nextMethod = dirBuilderClass.getMethod(nextMethodName, nextTypes);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = subPath;
            StringBuilder photoDirBuilder = (StringBuilder) nextMethod.invoke(dirBuilder, nextArgs);
            String photoDirPath = (String) photoDirBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(photoDirBuilder);

            File photoDir = new File(photoDirPath);
            if (!(Boolean) photoDir.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1908596659, new byte[]{}, -1926159137, 946696103))
                    .invoke(photoDir)) {
                ((Boolean) photoDir.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(1035546028, new byte[]{}, -149192180, -606886114,
                        -296487653)).invoke(photoDir)).booleanValue();
            }

            String key = StringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[]{}, 801695835);
            String navigationUrl = (String) bundle.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-484377611, 2088527654,
                    new byte[]{}), String.class).invoke(bundle, key);
            this.mHybridFragment.setNavigationUrl(navigationUrl);

            key = StringDecoder.decryptBytesSeed1(new byte[]{}, 1434363679, 1603435214);
            String referrer = (String) bundle.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-484377611, 2088527654,
                    new byte[]{}), String.class).invoke(bundle, key);
            this.mHybridFragment.setReferrer(referrer);

            Uri targetUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Context applicationContext = this.mHostActivity.getApplicationContext();
                String authority = StringDecoder.decryptBytesSeed8(new byte[]{}, 1531763297, 1085793551, -1351270323, -880480868);
                File photoFile = new File(photoDirPath,
                        StringDecoder.decryptBytesSeed9(-1989922398,
                        new byte[]{}, -691127163, 446325309, 463705599));
                targetUri = (Uri) Class.forName(StringDecoder.decryptBytesSeed8(new byte[]{},
                        -1947176263, 610963036, 1454948905, -703067788))
                        .getMethod(StringDecoder.decryptBytesSeed4(-1001087052, 2106325794, 1515594918,
                        new byte[]{}), Context.class,
                        String.class, File.class).invoke(null, applicationContext, authority, photoFile);
            } else {
                File photoFile = new File(photoDirPath,
                        StringDecoder.decryptBytesSeed9(-1989922398,
                        new byte[]{}, -691127163, 446325309, 463705599));
                targetUri = (Uri) Class.forName(StringDecoder.decryptBytesSeed5(-1657737156,
                        new byte[]{},
                        -1155616396, -131777080))
                        .getMethod(StringDecoder.decryptBytesSeed12(1832699545, -65040437, 1862616384, 875439211,
                        new byte[]{}), File.class).invoke(null, photoFile);
            }

            this.mHybridFragment.setTargetUri(targetUri);
            this.mHybridFragment.setCurrentUrl(currentUrl);

            String extraName = StringDecoder.decryptBytesSeed10(524441234, -557845338, new byte[]{}, 465822220, -628179893);
            takePictureIntent = (Intent) takePictureIntent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1133978847, 1846411985, 776196588,
                    new byte[]{}, -1494388343), String.class, Parcelable.class)
                    .invoke(takePictureIntent, extraName, targetUri);
            takePictureIntent = (Intent) takePictureIntent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed10(636876758, -690932320, new byte[]{},
                    1192803233, 2090351865), int.class).invoke(takePictureIntent, 1);

            mHostActivity.startActivityForResult(takePictureIntent, 600);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Reports to the web page whether a SIM is present
    private void usimCheck(String webviewPageId) {
        try {
            boolean result = SimUtil.hasSim(mHostActivity);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            String callback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                    result ? StringDecoder.decryptBytesSeed8(new byte[]{}, -1908320740, -2082159313, 82287887, -1258637562)
                    : StringDecoder.decryptBytesSeed6(1819113324, 891350280, new byte[]{}, -20680526)).toSuccessCallbackString(webviewPageId);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String nextMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method nextMethod = prefixBuilderClass.getMethod(nextMethodName, nextTypes);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = callback;
            StringBuilder urlBuilder = (StringBuilder) nextMethod.invoke(prefixBuilder, nextArgs);
            String str = (String) urlBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(urlBuilder,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) <= 1 ? 0 : 1]);
            mWebView.loadUrl(str);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}

package com.solnoren.liivbank.view.mobileweb;

import android.content.pm.PackageManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BaseFragment2;
import unnamed.XorStringDecoder;

public class MobileWebFragment extends BaseFragment2 {

    // Configures the WebView's settings; every setter is looked up by an encoded name and called through reflection.
    public WebView initWebSetting(WebView webView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        WebSettings settings = (WebSettings) webView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1765988729, -137773614, -1530531564, -1392514155, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0]);
        boolean booleanValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0;
        Class<?> cls = settings.getClass();
        String firstSetterName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2105201547, 670916601);
        Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = boolean.class;
        Method method = cls.getMethod(firstSetterName, clsArr);
        Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = Boolean.valueOf(booleanValue);
        method.invoke(settings, objArr);
        boolean booleanValue2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0;
        Class<?> cls2 = settings.getClass();
        String secondSetterName = XorStringDecoder.decryptBytesSeed6(-941167902, -662701446, new byte[]{}, 1721475199);
        Class[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
        clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = boolean.class;
        cls2.getMethod(secondSetterName, clsArr2).invoke(settings, Boolean.valueOf(booleanValue2));
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-103497693, new byte[]{}, -1345357986), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-200987389, 1243735531, -28534076, new byte[]{}, 745719504), boolean.class).invoke(settings, true);
        String versionName = XorStringDecoder.decryptBytesSeed12(56549875, 1757562849, -841155330, 1617201271, new byte[0]);
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1034540525, -1414931135, -147638987, new byte[]{}, 776017313)).invoke(exception);
        }
        StringBuilder builder = new StringBuilder();
        String currentValue = (String) settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1355631219, new byte[]{}, -1677919433, -780964088)).invoke(settings);
        StringBuilder withValue = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(builder, currentValue);
        String middlePart = XorStringDecoder.decryptBytesSeed12(-1057939368, -138239810, -1366710456, -1716135341, new byte[]{});
        StringBuilder withMiddle = (StringBuilder) withValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(withValue, middlePart);
        StringBuilder withVersion = (StringBuilder) withMiddle.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(withMiddle, versionName);
        String combinedValue = (String) withVersion.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752)).invoke(withVersion);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1157636631, -1499883621, new byte[]{}), String.class).invoke(settings, combinedValue);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-843353421, new byte[]{}, -1164149162, 743048866, 1997515239), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(755217568, new byte[]{}, -1317417064, 103986503, 748625078), boolean.class).invoke(settings, false);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-539637558, new byte[]{}, 537981059, 576717078, -1198975208), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1994008940, 951546777, 1396952741, 1242762706), boolean.class).invoke(settings, true);
        StringBuilder cacheStringPathBuilder = new StringBuilder();
        StringBuilder cacheStringPathBuFirst = (StringBuilder) cacheStringPathBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheStringPathBuilder, XorStringDecoder.decryptBytesSeed11(881279223, 932686739, 777800992, new byte[]{}, 281605606));
        FragmentActivity activity = getActivity();
        String packageNamePath = (String) activity.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-124667650, -329422017, 1627093130, -63550544, new byte[]{})).invoke(activity);
        StringBuilder cacheStringPathBuSecond = (StringBuilder) cacheStringPathBuFirst.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheStringPathBuFirst, packageNamePath);
        StringBuilder cacheStringPathBuThird = (StringBuilder) cacheStringPathBuSecond.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheStringPathBuSecond, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2139423827, 462539734, 737063935, 387128747));
        String cachePath = (String) cacheStringPathBuThird.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752)).invoke(cacheStringPathBuThird);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(585891658, new byte[]{}, 727111163, 2108303146), String.class).invoke(settings, cachePath);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(2088468003, new byte[]{}, -390425961), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1019068518, 178645179, 1098683942, 963388380, new byte[]{}), boolean.class).invoke(settings, false);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -323903441, 1383277876, 880105265), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-511907774, -24878446, -1218419011, 696172775, new byte[]{}), int.class).invoke(settings, 0);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(880304818, new byte[]{}, 337666508, 1853365778, -1258361434), long.class).invoke(settings, 104857600L);
        StringBuilder sb1 = new StringBuilder();
        StringBuilder cacheObjectPathBuFirst = (StringBuilder) sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb1, XorStringDecoder.decryptBytesSeed11(881279223, 932686739, 777800992, new byte[]{}, 281605606));
        FragmentActivity activity1 = getActivity();
        String packageNamePath1 = (String) activity1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-124667650, -329422017, 1627093130, -63550544, new byte[]{})).invoke(activity1);
        StringBuilder cacheObjectPathBuSecond = (StringBuilder) cacheObjectPathBuFirst.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheObjectPathBuFirst, packageNamePath1);
        StringBuilder cacheObjectPathBuThird = (StringBuilder) cacheObjectPathBuSecond.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheObjectPathBuSecond, XorStringDecoder.decryptBytesSeed3(-1280828894, -697434395, new byte[]{}));
        String cacheObjectPath = (String) cacheObjectPathBuThird.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752)).invoke(cacheObjectPathBuThird);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1989780930, new byte[]{}, -2122585280, 2082948628, 1613876628), String.class).invoke(settings, cacheObjectPath);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 84029925, 92280881), boolean.class).invoke(settings, true);
        return webView;
    }
}

package com.solnoren.liivbank.view.mobileweb;

import android.content.DialogInterface;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.BaseFragment2;
import unnamed.PrefsHelper;
import unnamed.XorStringDecoder;

public class MobileWebFragment extends BaseFragment2 {
    public static final String TAG = MobileWebFragment.class.getSimpleName();

    /**
     * WebChromeClient 클래스의 재정의
     */
    public class KbWebChromeClient extends WebChromeClient {
        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceId) {
            try {
                if (PrefsHelper.debugEnabled) {
                    String tag = MobileWebFragment.TAG;
                    StringBuilder builder = new StringBuilder();
                    String firstPiece = XorStringDecoder.decode(-1072687062, 1147264621,
                            new byte[]{}, -1120944);
                    Class builderClass = builder.getClass();
                    String firstMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892);
                    Class[] firstParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1 : 0];
                    firstParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                    Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
                    Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    firstArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = firstPiece;
                    StringBuilder withFirstPiece = (StringBuilder) firstMethod.invoke(builder, firstArgs);
                    Class withFirstPieceClass = withFirstPiece.getClass();
                    String secondMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892);
                    Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    secondParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                    Method secondMethod = withFirstPieceClass.getMethod(secondMethodName, secondParamTypes);
                    Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    secondArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = sourceId;
                    StringBuilder withSource = (StringBuilder) secondMethod.invoke(withFirstPiece, secondArgs);
                    String secondPiece = XorStringDecoder.decode(-1229084263, new byte[]{}, 162636338,
                            1886674841);
                    Class withSourceClass = withSource.getClass();
                    String thirdMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892);
                    Class[] thirdParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    thirdParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSecondPiece = (StringBuilder) withSourceClass.getMethod(thirdMethodName, thirdParamTypes).invoke(withSource, secondPiece);
                    String lineText = (String) Class.forName(XorStringDecoder.decode(1981450352, -1852345371,
                            new byte[]{}, -246156591, 199466567))
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083),
                            int.class).invoke(null, lineNumber);
                    StringBuilder withLine = (StringBuilder) withSecondPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withSecondPiece, lineText);
                    String thirdPiece = XorStringDecoder.decode(-999329813,
                            new byte[]{}, -44563981,
                            2088740156, 1233555753);
                    StringBuilder withThirdPiece = (StringBuilder) withLine.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withLine, thirdPiece);
                    StringBuilder withMessage = (StringBuilder) withThirdPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withThirdPiece, message);
                    AppLog.logDebugTagged(tag,
                            (String) withMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083))
                            .invoke(withMessage));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            try {
                if (PrefsHelper.debugEnabled) {
                    if ((String) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-1573030898, new byte[]{},
                            -364564885, -1733973474),
                            new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0])
                            .invoke(consoleMessage,
                            new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0])
                            == null) {
                        String tag = MobileWebFragment.TAG;
                        StringBuilder builder = new StringBuilder();
                        String firstPiece = XorStringDecoder.decode(1267521166, 2101784939,
                                new byte[]{});
                        Class builderClass = builder.getClass();
                        String firstMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                                984853892);
                        Class[] firstParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                                : 0];
                        firstParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                        Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
                        Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0
                                ? 1 : 0];
                        firstArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = firstPiece;
                        StringBuilder withFirstPiece = (StringBuilder) firstMethod.invoke(builder, firstArgs);
                        int number = (Integer) consoleMessage.getClass()
                                .getMethod(XorStringDecoder.decode(-774660387, new byte[]{},
                                2013586266),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0])
                                .invoke(consoleMessage,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0]);
                        Class<?> converterClass = Class.forName(XorStringDecoder.decode(1981450352, -1852345371,
                                new byte[]{}, -246156591, 199466567));
                        String converterMethodName = XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083);
                        Class[] converterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0
                                ? 1 : 0];
                        converterParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = int.class;
                        String numberText = (String) converterClass.getMethod(converterMethodName, converterParamTypes).invoke(null, number);
                        StringBuilder withNumber = (StringBuilder) withFirstPiece.getClass()
                                .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555,
                                173561706, 984853892), String.class).invoke(withFirstPiece, numberText);
                        String secondPiece = XorStringDecoder.decode(-999329813,
                                new byte[]{},
                                -44563981, 2088740156, 1233555753);
                        StringBuilder withSecondPiece = (StringBuilder) withNumber.getClass()
                                .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555,
                                173561706, 984853892), String.class).invoke(withNumber, secondPiece);
                        String otherText = (String) consoleMessage.getClass()
                                .getMethod(XorStringDecoder.decode(136281666, 2049378353, new byte[]{},
                                967341320, -2014354521)).invoke(consoleMessage);
                        StringBuilder withOtherText = (StringBuilder) withSecondPiece.getClass()
                                .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555,
                                173561706, 984853892), String.class).invoke(withSecondPiece, otherText);
                        AppLog.logDebugTagged(tag,
                                (String) withOtherText.getClass()
                                .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{},
                                -1372949083)).invoke(withOtherText));
                        return true;
                    }
                    String tag = MobileWebFragment.TAG;
                    StringBuilder builder = new StringBuilder();
                    String firstPiece = XorStringDecoder.decode(156050915, -30606938,
                            new byte[]{}, -381250790);
                    StringBuilder withFirstPiece = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(builder, firstPiece);
                    String checkedText = (String) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-1573030898, new byte[]{},
                            -364564885, -1733973474)).invoke(consoleMessage);
                    StringBuilder withCheckedText = (StringBuilder) withFirstPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withFirstPiece, checkedText);
                    String secondPiece = XorStringDecoder.decode(-1229084263, new byte[]{}, 162636338,
                            1886674841);
                    StringBuilder withSecondPiece = (StringBuilder) withCheckedText.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withCheckedText, secondPiece);
                    int number = (Integer) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-774660387, new byte[]{},
                            2013586266)).invoke(consoleMessage);
                    String numberText = (String) Class.forName(XorStringDecoder.decode(1981450352, -1852345371,
                            new byte[]{}, -246156591, 199466567))
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083),
                            int.class).invoke(null, number);
                    StringBuilder withNumber = (StringBuilder) withSecondPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withSecondPiece, numberText);
                    String thirdPiece = XorStringDecoder.decode(-999329813,
                            new byte[]{}, -44563981,
                            2088740156, 1233555753);
                    StringBuilder withThirdPiece = (StringBuilder) withNumber.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withNumber, thirdPiece);
                    String otherText = (String) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(136281666, 2049378353, new byte[]{},
                            967341320, -2014354521)).invoke(consoleMessage);
                    StringBuilder withOtherText = (StringBuilder) withThirdPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withThirdPiece, otherText);
                    AppLog.logDebugTagged(tag,
                            (String) withOtherText.getClass()
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083))
                            .invoke(withOtherText));
                }
                return true;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            ((CommonActivity) getActivity()).showTwoButtonDialog(getString(Integer.parseInt(XorStringDecoder.decode(1425502292, -1332294217, -1022031120,
                    new byte[]{}, -2128571353)) > 2131755059 ? R.string.alert_title : R.string.alert_sendbird_req_push_alram),
                    message, getString(Integer.parseInt(XorStringDecoder.decode(2064761724, 1260371360,
                    new byte[]{}, 1367496032)) <= 17039371 ? android.R.string.ok : android.R.string.paste),
                    null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                result.getClass()
                                        .getMethod(XorStringDecoder.decode(new byte[]{}, -1343193653, -702185774,
                                        957325836),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556, -838060381,
                                        -15626203)) > 1 ? 1 : 0])
                                        .invoke(result,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556,
                                        -838060381, -15626203)) > 1 ? 1 : 0]);
                                dialog.getClass()
                                        .getMethod(XorStringDecoder.decode(new byte[]{}, 1964342523, -2137482376,
                                        -441206765),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556, -838060381,
                                        -15626203)) > 1 ? 1 : 0])
                                        .invoke(dialog,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556,
                                        -838060381, -15626203)) <= 1 ? 0 : 1]);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }, null);
            return Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
            getCommonActivity().showTwoButtonDialog(getString(Integer.parseInt(XorStringDecoder.decode(-600548748, 788142968, 583815931,
                    -1950780425, new byte[]{})) > 2131755504 ? R.string.notice : R.string.not_valid_path_check_proxy), message, getString(
                    Integer.parseInt(XorStringDecoder.decode(-32420582, 378473237, -1354213560,
                    new byte[]{})) > 17039359 ? android.R.string.cancel : 17039359),
                    getString(Integer.parseInt(XorStringDecoder.decode(2064761724, 1260371360,
                    new byte[]{}, 1367496032)) > 17039369 ? android.R.string.ok : android.R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                result.getClass()
                                        .getMethod(XorStringDecoder.decode(918475799, 1934781199, 2001616292, -149306743,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005)) > 1
                                        ? 1 : 0])
                                        .invoke(result,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005)) > 1
                                        ? 1 : 0]);
                                dialog.getClass()
                                        .getMethod(XorStringDecoder.decode(-316453253, new byte[]{},
                                        262777399, 69312271),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005)) > 1
                                        ? 1 : 0])
                                        .invoke(dialog,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005))
                                        <= 1 ? 0 : 1]);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                result.getClass()
                                        .getMethod(XorStringDecoder.decode(321231848, 484344154, -1225943926,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) > 1 ? 1 : 0])
                                        .invoke(result,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) > 1 ? 1
                                        : 0]);
                                dialog.getClass()
                                        .getMethod(XorStringDecoder.decode(-255649468, -1573183009, -75648491, 712516415,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) > 1 ? 1 : 0])
                                        .invoke(dialog,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) <= 1 ? 0
                                        : 1]);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
            return Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0;
        }

        @Override
        public void onReachedMaxAppCacheSize(long j, long j2, WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        }

        // Rethrows any throwable, checked or not, without wrapping it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

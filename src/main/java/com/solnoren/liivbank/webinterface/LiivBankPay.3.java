package com.solnoren.liivbank.webinterface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.KeepAliveTimer;
import unnamed.NotificationHelper;
import unnamed.TextUtil;
import unnamed.XorStringDecoder;

/**
 * Web interface handling bank pay requests from the web view.
 */
public class LiivBankPay extends WebinterfaceBase implements ResultHandler
{
    private static final String TAG = LiivBankPay.class.getSimpleName();

    /** Logs the reported barcode state. */
    private KeepAliveTimer.StateListener onBarcodeListener = new KeepAliveTimer.StateListener() {
        @Override
        public void onStateChanged(int deviceStatus)
        {
            if((Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1364507391, -2018296453, -47821601, -853834400, new byte[]{})) > 1 ? 1 : 0) == deviceStatus)
            {
                AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 216841261, -1194999413, -1017303609, -1827002370));
            }
            else if((Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1606234237, -1896075101, -1764637612, -1671980276)) > 0 ? 1 : 0) == deviceStatus)
            {
                AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed6(1656392203, 796228735, new byte[]{}, 246520800));
            }
            else if((Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -571365856, -1392291596, -1467150150, -426212320)) > 1 ? 2 : 1) == deviceStatus)
            {
                AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed10(-460397415, -308475822, new byte[]{}, 2026603840, -1642340446));
            }
        }
    };

    /**
     * Builds a JSONObject holding the code and message of the given response.
     * @param response response to read, may be null
     * @return the error object
     */
    private JSONObject getJsonError(Response response)
    {
        try
        {
            String code;
            String msg;

            if(response == null)
            {
                code = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
                msg = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            }
            else
            {
                code = (String)response.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1035182731, -302264831, -1169514616, 1341499718), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
                msg = (String)response.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            }

            JSONObject jsonError = new JSONObject();
            try {
                jsonError.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{}, 1533699006, -1857026867), code);
                jsonError.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1317908584, 747028267, -1013133335, -1321944979), msg);
            } catch (JSONException e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582, new byte[]{}, 1896333255, -101010905), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            }
            return jsonError;
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Hides the host activity's progress bar on the UI thread.
     */
    private void hideProgressBar()
    {
        mHostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                mHostActivity.stopProgress(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 42144576, -1947775803, -2007535346));
                mHostActivity.hideProgress();
            }
        });
    }

    /**
     * Shows or cancels the menu bar notification depending on a value from the extras.
     */
    private void notificationMenuBar(Bundle extras)
    {
        try
        {
            String key = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2109772624, 664635920, 483152434, 772072063);
            Class extrasClass = extras.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{}, -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getter = extrasClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = key;
            String extraValue = (String) getter.invoke(extras, getterArgs);
            String channelId = XorStringDecoder.decryptBytesSeed5(98726203, new byte[]{}, -333127923, -1477905427);

            // Compares the extra value with the expected one
            Class<?> compareClass = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1688667395, 1889357798, 379444329, -256066945));
            String compareName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1250571363, 1915872931);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 3 ? 3 : 2];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = CharSequence.class;
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method compare = compareClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) <= 3 ? 2 : 3];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = extraValue;
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) <= 0 ? 0 : 1] = channelId;
            boolean needToProcess = (Boolean) compare.invoke(null, compareArgs);

            if(needToProcess)
            {
                NotificationHelper.getInstance(mHostActivity).showMenubarNotification();
            }
            else
            {
                NotificationHelper.getInstance(mHostActivity).cancelNotification();
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads the QR code values from the intent and passes the result to the web view callback.
     * @param intent result intent, ignored when null
     * @param callfuncNumber callback number of the web view
     */
    private void requestQrCode(Intent intent, String callfuncNumber)
    {
        try
        {
            if(intent != null)
            {
                String retCodeKey = XorStringDecoder.decryptBytesSeed12(-223566112, 1696162407, -66701395, 505181334, new byte[]{});
                Class retCodeClass = intent.getClass();
                String retCodeGetter = XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{});
                Class[] retCodeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                retCodeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                Method retCodeMethod = retCodeClass.getMethod(retCodeGetter, retCodeTypes);
                Object[] retCodeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                retCodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = retCodeKey;
                String retCode = (String) retCodeMethod.invoke(intent, retCodeArgs);

                String codeKey = XorStringDecoder.decryptBytesSeed2(1135790649, new byte[]{}, 1813059363);
                Class codeClass = intent.getClass();
                String codeGetter = XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{});
                Class[] codeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                Method codeMethod = codeClass.getMethod(codeGetter, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = codeKey;
                String code = (String) codeMethod.invoke(intent, codeArgs);

                String bpUrlKey = XorStringDecoder.decryptBytesSeed11(1100088420, 279778617, -351275851, new byte[]{}, -349280335);
                Class bpUrlClass = intent.getClass();
                String bpUrlGetter = XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{});
                Class[] bpUrlTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                bpUrlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                String bpUrl = (String) bpUrlClass.getMethod(bpUrlGetter, bpUrlTypes).invoke(intent, bpUrlKey);

                String callbackUrlKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -433165323, 435723968, 1772665855, 719634409);
                String callbackUrl = (String)intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{}), String.class).invoke(intent, callbackUrlKey);

                if(!TextUtil.isBlankOrNull(callbackUrl) && !TextUtil.isBlankOrNull(code) && !TextUtil.isBlankOrNull(bpUrl))
                {
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 409123331, 1515499790, 1644499242);
                    StringBuilder firstResult = (StringBuilder)builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(builder, prefix);
                    String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302)).toErrorCallbackString(callfuncNumber);
                    StringBuilder secondResult = (StringBuilder)firstResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(firstResult, errorCallback);
                    mWebView.loadUrl((String)secondResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{})).invoke(secondResult));

                    Context applicationContext = mHostActivity.getApplicationContext();
                    String toastText = XorStringDecoder.decryptBytesSeed5(1836646104, new byte[]{}, -1180648471, 648943008);
                    Toast toast = (Toast)Class.forName(XorStringDecoder.decryptBytesSeed7(-1976292175, -1097693954, -206757463, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed10(-93423391, 32597849, new byte[]{}, -885661427, -1220699267), Context.class, CharSequence.class, int.class).invoke(null, applicationContext, toastText, Toast.LENGTH_SHORT);
                    toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-2127966091, 1027251079, 278025840, new byte[]{})).invoke(toast);
                }
                else
                {
                    JSONObject data = new JSONObject();
                    try
                    {
                        data.put(XorStringDecoder.decryptBytesSeed3(-373980113, -1032019252, new byte[]{}), retCode);
                        data.put(XorStringDecoder.decryptBytesSeed6(-1182505583, 1891884931, new byte[]{}, -1139301998), callbackUrl);
                        data.put(XorStringDecoder.decryptBytesSeed2(1135790649, new byte[]{}, 1813059363), code);
                        data.put(XorStringDecoder.decryptBytesSeed11(1100088420, 279778617, -351275851, new byte[]{}, -349280335), bpUrl);
                        String webComm = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 409123331, 1515499790, 1644499242) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, data).toSuccessCallbackString(callfuncNumber);

                        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1204552275, 685057838) + webComm);
                        mWebView.loadUrl(webComm);
                    }
                    catch (JSONException e)
                    {
                        AppLog.printException(e);
                    }
                }
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }
}

package unnamed;
import android.content.Context;
import android.os.Handler;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.HandMainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TotalMenuFragment extends BaseFragment2 {
    static final String logTag;
    Context context;
    boolean disabled = false;

    private ArrayList<ItemInfo> parseItems(JSONArray array) throws JSONException {
        try {
            ArrayList<ItemInfo> items = new ArrayList<>();
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(1191298317, -850300671, -1482620539, -400879200,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
            Class withPrefixClass = withPrefix.getClass();
            String objectMethodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = withPrefixClass.getMethod(objectMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = array;
            StringBuilder message = (StringBuilder) objectMethod.invoke(withPrefix, objectArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]));
            // position counts only the items that were added
            int position = 0;
            for (int index = 0; index < ((Integer) array.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-2094571888, -2125704662, new byte[]{}, -1149005653,
                    -737457787)).invoke(array)).intValue(); index++) {
                JSONObject jsonObject = (JSONObject) array.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                        -420310372, -1046785667, -1228886274), int.class).invoke(array, index);
                String itemTag = TotalMenuFragment.logTag;
                StringBuilder itemBuilder = new StringBuilder();
                String itemPrefix = XorStringDecoder.decryptBytesSeed6(-1468265106, 1701145102,
                        new byte[]{}, -698558610);
                StringBuilder withItemPrefix = (StringBuilder) itemBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(itemBuilder, itemPrefix);
                Context context = this.context;
                String firstKey = XorStringDecoder.decryptBytesSeed9(599122435, new byte[]{}, 477070018, -1300001347,
                        354586332);
                String firstValue = (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, firstKey);
                String secondKey = XorStringDecoder.decryptBytesSeed5(-534458260, new byte[]{}, 1902068609, 1162737431);
                boolean allowed = ImageUtils.isAllowedPackage(context, firstValue,
                        (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, secondKey));
                StringBuilder itemMessage = (StringBuilder) withItemPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), boolean.class).invoke(withItemPrefix, allowed);
                AppLog.logDebugTagged(itemTag,
                        (String) itemMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1634366380, -718781104, -930332644,
                        new byte[]{}, -1726072723)).invoke(itemMessage));
                Context checkContext = this.context;
                String checkFirstKey = XorStringDecoder.decryptBytesSeed9(599122435, new byte[]{}, 477070018, -1300001347,
                        354586332);
                String checkFirstValue = (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, checkFirstKey);
                String checkSecondKey = XorStringDecoder.decryptBytesSeed5(-534458260, new byte[]{}, 1902068609, 1162737431);
                if (!ImageUtils.isAllowedPackage(checkContext, checkFirstValue,
                        (String) jsonObject.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 123502417,
                        1203335125), String.class).invoke(jsonObject, checkSecondKey))) {
                    ItemInfo itemInfo = new ItemInfo(this.context, position, jsonObject);
                    ((Boolean) items.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(1217490321, -10992568, -1247667437, new byte[]{}),
                            Object.class).invoke(items, itemInfo)).booleanValue();
                    position++;
                }
            }
            return items;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void openItem(ItemInfo itemInfo) {
        try {
            if (context instanceof HandMainActivity) {
                ((CommonActivity) context).openPageClearingFlag(itemInfo.title, null, itemInfo.content, null);
            } else {
                String url = XorStringDecoder.decryptBytesSeed12(1906550785, -1491230426, 1396956275, 99884417,
                        new byte[]{});
                if (!TextUtil.isBlankOrNull(itemInfo.content)) {
                    StringBuilder builder = new StringBuilder();
                    String content = itemInfo.content;
                    Class builderClass = builder.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                            > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{},
                            1990608697)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = content;
                    StringBuilder withContent = (StringBuilder) method.invoke(builder, args);
                    String separator = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1186517424, 1880007749, -33533589);
                    Class withContentClass = withContent.getClass();
                    String separatorMethodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] separatorParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                            > 0 ? 1 : 0];
                    separatorParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                    Method separatorMethod = withContentClass.getMethod(separatorMethodName, separatorParamTypes);
                    Object[] separatorArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{},
                            1990608697)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) separatorMethod.invoke(withContent, separatorArgs);
                    Class withSeparatorClass = withSeparator.getClass();
                    String urlMethodName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178,
                            new byte[]{});
                    Class[] urlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                            > 0 ? 1 : 0];
                    urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withUrl = (StringBuilder) withSeparatorClass.getMethod(urlMethodName, urlParamTypes).invoke(withSeparator, url);
                    url = (String) withUrl.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1634366380, -718781104, -930332644,
                            new byte[]{}, -1726072723)).invoke(withUrl);
                }
                if (context != null) {
                    ((CommonActivity) context).openPageClearingFlag(itemInfo.title, null, url, null);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void handleWebLink(ItemInfo itemInfo) {
        try {
            if (ImageUtils.isCompatible(itemInfo.title)) {
                String url = itemInfo.url;
                String title = itemInfo.title;
                String trimmedUrl = RequestUtil.trimQueryPrefix(title);
                if (!TextUtil.isBlankOrNull(title)) {
                    ((CommonActivity) this.context).handleUrl(trimmedUrl, url);
                }
            } else {
                Context context = this.context;
                int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1228583312, -2112457690,
                        new byte[]{})) > 2131755407
                        ? R.string.kb_web_link_start : R.string.kakaostory_host;
                Class contextClass = context.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
                Method method = contextClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = resId;
                String template = (String) method.invoke(context, args);
                Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = itemInfo.url;
                Class<?> formatClass = Class.forName(XorStringDecoder.decryptBytesSeed6(545714251, 1851116453,
                        new byte[]{},
                        -790501688));
                String formatMethodName = XorStringDecoder.decryptBytesSeed2(2079757532, new byte[]{}, 1810395956);
                Class[] formatParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                        -484122657)) > 3 ? 3 : 2];
                formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = Object[].class;
                String dialogMessage = (String) formatClass.getMethod(formatMethodName, formatParamTypes).invoke(null, template, formatArgs);
                CommonActivity activity = (CommonActivity) this.context;
                Context cancelContext = this.context;
                String cancelText = (String) cancelContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                        new byte[]{}), int.class).invoke(cancelContext, R.string.cancel);
                Context confirmContext = this.context;
                activity.showTitledTwoButtonDialog(dialogMessage, cancelText,
                        (String) confirmContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                        new byte[]{}), int.class).invoke(confirmContext, R.string.confirm),
                        new CancelClickListener(this), new ConfirmClickListener(this, itemInfo));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void showConfirmDialog(ItemInfo itemInfo) {
        try {
            CommonActivity activity = (CommonActivity) this.context;
            Context context = this.context;
            int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1228583312, -2112457690,
                    new byte[]{})) > 2131755407 ? R.string.kb_web_link_start
                    : R.string.kakaostory_host;
            Class contextClass = context.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(-257656939, -577526758, 1544427437, 339307827,
                    new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method = contextClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = resId;
            String template = (String) method.invoke(context, args);
            Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = itemInfo.url;
            Class<?> formatClass = Class.forName(XorStringDecoder.decryptBytesSeed6(545714251, 1851116453,
                    new byte[]{}, -790501688));
            String formatMethodName = XorStringDecoder.decryptBytesSeed2(2079757532, new byte[]{}, 1810395956);
            Class[] formatParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    <= 3 ? 2 : 3];
            formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = Object[].class;
            activity.showTitledTwoButtonDialog((String) formatClass.getMethod(formatMethodName, formatParamTypes).invoke(null, template, formatArgs),
                    getString(R.string.cancel), getString(R.string.confirm),
                    new CancelListener(this), new ConfirmListener(this, itemInfo));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void scheduleDelayed(int delayInSeconds) {
        try {
            int secondIndex = 1;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0) {
                disabled = true;
            } else {
                disabled = false;
            }
            Handler handler = new Handler();
            DelayedRunnable runnable = new DelayedRunnable(this);
            long delay = delayInSeconds;
            Class handlerClass = handler.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed3(1956923838, 502599693, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Runnable.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = long.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = runnable;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : secondIndex] = delay;
            ((Boolean) method.invoke(handler, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}

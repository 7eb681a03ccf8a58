package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Builds and starts picker, share, view and settings intents. Every framework call goes through
 * reflection, with method and class names and array sizes taken from {@link StringDecoder}.
 */
public class IntentHelper {

    public static final String[] EMPTY_STRINGS = {};

    public static void startChooser(Activity activity, int requestCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        doStartChooser(activity, requestCode);
    }

    private static void doStartChooser(Activity activity, int requestCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent;

        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(StringDecoder.decryptBytesSeed9(-702159933, new byte[]{}, 1355717192, 374367089, -1089186431));
        } else {
            intent = new Intent(StringDecoder.decryptBytesSeed9(-497191941, new byte[]{}, -541353994, -2085064602, 1014921099));

            String extraName = StringDecoder.decryptBytesSeed5(1960973706, new byte[]{}, 356825447, 975219164);
            Class intentClass = intent.getClass();
            String setMethodName = StringDecoder.decryptBytesSeed12(1432581100, -463567451, 222582214, -1830425671, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
            Method setMethod = intentClass.getMethod(setMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = extraName;
            intent = (Intent) setMethod.invoke(intent, arguments);
        }
        String titleName = StringDecoder.decryptBytesSeed6(-1578159193, -837084540, new byte[]{}, -2123774240);
        Class intentClass = intent.getClass();
        String titleMethodName = StringDecoder.decryptBytesSeed10(1363821534, 1136193317, new byte[]{}, 1496321987, -2098578760);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
        Method titleMethod = intentClass.getMethod(titleMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = titleName;
        intent = (Intent) titleMethod.invoke(intent, arguments);
        // The intent is started directly first, then once more wrapped in a chooser
        Class activityClass = activity.getClass();
        String startMethodName = StringDecoder.decryptBytesSeed3(-1651551080, 839263382, new byte[]{});
        Class[] startParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{}, 407884147))
                > 1 ? 2 : 1];
        startParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = Intent.class;
        startParameterTypes[1] = int.class;
        activityClass.getMethod(startMethodName, startParameterTypes).invoke(activity, intent, requestCode);
        String chooserTitle = StringDecoder.decryptBytesSeed4(new byte[]{}, 1783305277, -548348843, -820346505);
        Intent chooser = (Intent) Class.forName(StringDecoder.decryptBytesSeed3(-519483058, 488026064, new byte[]{}))
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1016690043, 1936574681), Intent.class, CharSequence.class)
                .invoke(null, intent, chooserTitle);
        activity.getClass()
                .getMethod(StringDecoder.decryptBytesSeed3(-1651551080, 839263382, new byte[]{}), Intent.class, int.class)
                .invoke(activity, chooser, requestCode);
    }

    public static void startAltChooser(Activity activity, int requestCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        doStartAltChooser(activity, requestCode);
    }

    private static void doStartAltChooser(Activity activity, int requestCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent;

        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(StringDecoder.decryptBytesSeed9(-702159933, new byte[]{}, 1355717192, 374367089, -1089186431));
        } else {
            intent = new Intent(StringDecoder.decryptBytesSeed9(-497191941, new byte[]{}, -541353994, -2085064602, 1014921099));

            String extraName = StringDecoder.decryptBytesSeed5(1960973706, new byte[]{}, 356825447, 975219164);
            Class intentClass = intent.getClass();
            String setMethodName = StringDecoder.decryptBytesSeed12(1432581100, -463567451, 222582214, -1830425671, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
            Method setMethod = intentClass.getMethod(setMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = extraName;
            intent = (Intent) setMethod.invoke(intent, arguments);
        }
        String titleName = StringDecoder.decryptBytesSeed6(-1578159193, -837084540, new byte[]{}, -2123774240);
        Class intentClass = intent.getClass();
        String titleMethodName = StringDecoder.decryptBytesSeed10(1363821534, 1136193317, new byte[]{}, 1496321987, -2098578760);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
        Method titleMethod = intentClass.getMethod(titleMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = titleName;
        intent = (Intent) titleMethod.invoke(intent, arguments);
        String chooserTitle = StringDecoder.decryptBytesSeed10(1761656554, 1599522326, new byte[]{}, 248149248, -1223666831);
        Class<?> chooserClass = Class.forName(StringDecoder.decryptBytesSeed3(-519483058, 488026064, new byte[]{}));
        String chooserMethodName = StringDecoder.decryptBytesSeed1(new byte[]{}, 1016690043, 1936574681);
        Class[] chooserParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{}, 407884147))
                <= 3 ? 2 : 3];
        chooserParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = Intent.class;
        chooserParameterTypes[1] = CharSequence.class;
        Intent chooser = (Intent) chooserClass.getMethod(chooserMethodName, chooserParameterTypes).invoke(null, intent, chooserTitle);
        activity.getClass()
                .getMethod(StringDecoder.decryptBytesSeed3(-1651551080, 839263382, new byte[]{}), Intent.class, int.class)
                .invoke(activity, chooser, requestCode);
    }

    public static boolean canResolve(Context context, Intent intent)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PackageManager packageManager = (PackageManager) context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(-53256841, new byte[]{}, -1706750748, 173709701),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1
                                ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1
                                ? 1 : 0]);
        Class intentClass = intent.getClass();
        String resolveMethodName = StringDecoder.decryptBytesSeed1(new byte[]{}, -1629650126, 1053446895);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = PackageManager.class;
        Method resolveMethod = intentClass.getMethod(resolveMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = packageManager;
        return (ComponentName) resolveMethod.invoke(intent, arguments) != null
                ? Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0
                : Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1;
    }

    public static void shareUris(Context context, ArrayList<Uri> uris)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        sendShare(context, null, null, uris);
    }

    public static void shareUrisWithText(Context context, String text, ArrayList<Uri> uris)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        sendShare(context, null, text, uris);
    }

    public static void shareText(Context context, String subject, String text)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        sendShare(context, subject, text, null);
    }

    public static void sendShare(Context context, String subject, String text, ArrayList<Uri> uris)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> emptyCheckClass = Class.forName(StringDecoder.decryptBytesSeed9(1730701287, new byte[]{}, 787095930, -88640403, -1488063988));
        String isEmptyMethodName = StringDecoder.decryptBytesSeed8(new byte[]{}, 164276419, -2080289183, -207636142, -1122088561);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = emptyCheckClass.getMethod(isEmptyMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = subject;
        String shareSubject;
        if ((Boolean) isEmptyMethod.invoke(null, arguments)) {
            int titleRes = Integer.parseInt(StringDecoder.decryptBytesSeed5(1070246806, new byte[]{}, 1390097353, 763406738)) > 2131755071
                    ? R.string.app_name : R.string.app_move;
            Class contextClass = context.getClass();
            String getStringMethodName = StringDecoder.decryptBytesSeed1(new byte[]{}, 1809305588, 496596692);
            Class[] getStringParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            getStringParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = int.class;
            Method getStringMethod = contextClass.getMethod(getStringMethodName, getStringParameterTypes);
            Object[] getStringArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            getStringArguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = titleRes;
            shareSubject = (String) getStringMethod.invoke(context, getStringArguments);
        } else {
            shareSubject = subject;
        }
        Intent intent = new Intent();
        String actionName = StringDecoder.decryptBytesSeed6(-713854325, -1101077228, new byte[]{}, -29973552);
        Class intentClass = intent.getClass();
        String setActionMethodName = StringDecoder.decryptBytesSeed1(new byte[]{}, -1961005823, -795206635);
        Class[] setActionParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        setActionParameterTypes[0] = String.class;
        intent = (Intent) intentClass.getMethod(setActionMethodName, setActionParameterTypes).invoke(intent, actionName);
        String extraSubjectName = StringDecoder.decryptBytesSeed3(1661065516, 30504334, new byte[]{});
        intent = (Intent) intent.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(1391651003, new byte[]{}, -56231974, -928611162), String.class, String.class)
                .invoke(intent, extraSubjectName, shareSubject);
        if (!(Boolean) Class.forName(StringDecoder.decryptBytesSeed9(1730701287, new byte[]{}, 787095930, -88640403, -1488063988))
                .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 164276419, -2080289183, -207636142, -1122088561), CharSequence.class)
                .invoke(null, text)) {
            String extraTextName = StringDecoder.decryptBytesSeed5(1647381983, new byte[]{}, -2003525720, -1855905408);
            intent = (Intent) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1391651003, new byte[]{}, -56231974, -928611162), String.class, String.class)
                    .invoke(intent, extraTextName, text);
        }
        if (uris != null) {
            String actionSendMultipleName = StringDecoder.decryptBytesSeed1(new byte[]{}, 1903310630, -2077922000);
            intent = (Intent) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed10(1363821534, 1136193317, new byte[]{}, 1496321987, -2098578760), String.class)
                    .invoke(intent, actionSendMultipleName);
            String extraStreamName = StringDecoder.decryptBytesSeed5(1709549544, new byte[]{}, 1753061313, -712368250);
            intent = (Intent) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-1295102514, -1230991822, 1736048741, -268401161, new byte[]{}), String.class, ArrayList.class)
                    .invoke(intent, extraStreamName, uris);
        }
        context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{}), Intent.class)
                .invoke(context, intent);
    }

    public static void shareViaChooser(Context context, String subject, String text)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> emptyCheckClass = Class.forName(StringDecoder.decryptBytesSeed9(1730701287, new byte[]{}, 787095930, -88640403, -1488063988));
        String isEmptyMethodName = StringDecoder.decryptBytesSeed8(new byte[]{}, 164276419, -2080289183, -207636142, -1122088561);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = emptyCheckClass.getMethod(isEmptyMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = subject;
        String shareSubject;
        if ((Boolean) isEmptyMethod.invoke(null, arguments)) {
            int titleRes = Integer.parseInt(StringDecoder.decryptBytesSeed5(1070246806, new byte[]{}, 1390097353, 763406738)) > 2131755073
                    ? R.string.appbar_scrolling_view_behavior : R.string.app_name;
            Class contextClass = context.getClass();
            String getStringMethodName = StringDecoder.decryptBytesSeed1(new byte[]{}, 1809305588, 496596692);
            Class[] getStringParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            getStringParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = int.class;
            Method getStringMethod = contextClass.getMethod(getStringMethodName, getStringParameterTypes);
            Object[] getStringArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            getStringArguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = titleRes;
            shareSubject = (String) getStringMethod.invoke(context, getStringArguments);
        } else {
            shareSubject = subject;
        }
        Intent intent = new Intent(StringDecoder.decryptBytesSeed5(587793414, new byte[]{}, 331020807, 903210994));
        String extraSubjectName = StringDecoder.decryptBytesSeed3(1661065516, 30504334, new byte[]{});
        Class intentClass = intent.getClass();
        String putExtraMethodName = StringDecoder.decryptBytesSeed5(1391651003, new byte[]{}, -56231974, -928611162);
        Class[] putExtraParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{}, 407884147))
                > 1 ? 2 : 1];
        putExtraParameterTypes[0] = String.class;
        putExtraParameterTypes[1] = String.class;
        intent = (Intent) intentClass.getMethod(putExtraMethodName, putExtraParameterTypes).invoke(intent, extraSubjectName, shareSubject);
        String extraTextName = StringDecoder.decryptBytesSeed5(1647381983, new byte[]{}, -2003525720, -1855905408);
        intent = (Intent) intent.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(1391651003, new byte[]{}, -56231974, -928611162), String.class, String.class)
                .invoke(intent, extraTextName, text);
        String actionSendName = StringDecoder.decryptBytesSeed5(2105239840, new byte[]{}, 534762224, 1769042547);
        intent = (Intent) intent.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(1363821534, 1136193317, new byte[]{}, 1496321987, -2098578760), String.class)
                .invoke(intent, actionSendName);
        String chooserTitle = (String) context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1809305588, 496596692), int.class)
                .invoke(context, R.string.share);
        Intent chooser = (Intent) Class.forName(StringDecoder.decryptBytesSeed3(-519483058, 488026064, new byte[]{}))
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1016690043, 1936574681), Intent.class, CharSequence.class)
                .invoke(null, intent, chooserTitle);
        context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{}), Intent.class)
                .invoke(context, chooser);
    }

    public static void openUri(Context context, String uriString)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(StringDecoder.decryptBytesSeed12(1838686793, 553019864, 461971266, 1783570780, new byte[]{}));
        Class<?> uriClass = Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, 54004385, 354270102, -168957552));
        String parseMethodName = StringDecoder.decryptBytesSeed2(222779727, new byte[]{}, 1429817127);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
        Method parseMethod = uriClass.getMethod(parseMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = uriString;
        Uri uri = (Uri) parseMethod.invoke(null, arguments);
        Class intentClass = intent.getClass();
        String setDataMethodName = StringDecoder.decryptBytesSeed5(255340092, new byte[]{}, -414586625, -714903019);
        Class[] setDataParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        setDataParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = Uri.class;
        Method setDataMethod = intentClass.getMethod(setDataMethodName, setDataParameterTypes);
        Object[] setDataArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        setDataArguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = uri;
        intent = (Intent) setDataMethod.invoke(intent, setDataArguments);
        Class contextClass = context.getClass();
        String startMethodName = StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{});
        Class[] startParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        startParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = Intent.class;
        contextClass.getMethod(startMethodName, startParameterTypes).invoke(context, intent);
    }

    public static void openInBrowser(Context context, String text)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> emptyCheckClass = Class.forName(StringDecoder.decryptBytesSeed9(1730701287, new byte[]{}, 787095930, -88640403, -1488063988));
        String isEmptyMethodName = StringDecoder.decryptBytesSeed8(new byte[]{}, 164276419, -2080289183, -207636142, -1122088561);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = emptyCheckClass.getMethod(isEmptyMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = text;
        if ((Boolean) isEmptyMethod.invoke(null, arguments)) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decryptBytesSeed4(new byte[]{}, 1071471449, -259011048, 1866831113));
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decryptBytesSeed10(657871560, 1810210751, new byte[]{}, 1473480601, -1351065379);
        Class builderClass = builder.getClass();
        String appendMethodName = StringDecoder.decryptBytesSeed6(192978064, -910100239, new byte[]{}, -874624799);
        Class[] appendParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        appendParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendMethodName, appendParameterTypes);
        Object[] appendArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        appendArguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = prefix;
        StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(builder, appendArguments);
        Class<?> uriClass = Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, 54004385, 354270102, -168957552));
        String encodeMethodName = StringDecoder.decryptBytesSeed7(-667162998, 1533095598, -1710936023, new byte[]{}, -31311879);
        Class[] encodeParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        encodeParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
        String encodedString = (String) uriClass.getMethod(encodeMethodName, encodeParameterTypes).invoke(null, text);
        StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(192978064, -910100239, new byte[]{}, -874624799), String.class)
                .invoke(prefixedBuilder, encodedString);
        String builderString = (String) fullBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(-2054599155, 2096192719, new byte[]{}, -1324465310))
                .invoke(fullBuilder);
        Uri uri = (Uri) Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, 54004385, 354270102, -168957552))
                .getMethod(StringDecoder.decryptBytesSeed2(222779727, new byte[]{}, 1429817127), String.class)
                .invoke(null, builderString);
        intent = (Intent) intent.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(255340092, new byte[]{}, -414586625, -714903019), Uri.class)
                .invoke(intent, uri);
        intent = (Intent) intent.getClass()
                .getMethod(StringDecoder.decryptBytesSeed2(-538209468, new byte[]{}, -1940566867), int.class)
                .invoke(intent, 268435456);
        context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{}), Intent.class)
                .invoke(context, intent);
    }

    public static void openNotificationSettings(Context context)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 21) {
            Intent intent = new Intent();
            String actionName = StringDecoder.decryptBytesSeed5(-1828175732, new byte[]{}, -35382481, -1340282828);
            Class intentClass = intent.getClass();
            String setActionMethodName = StringDecoder.decryptBytesSeed1(new byte[]{}, -1961005823, -795206635);
            Class[] setActionParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            setActionParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
            Method setActionMethod = intentClass.getMethod(setActionMethodName, setActionParameterTypes);
            Object[] setActionArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
            setActionArguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = actionName;
            intent = (Intent) setActionMethod.invoke(intent, setActionArguments);
            String extraAppIdName = StringDecoder.decryptBytesSeed2(-1281871964, new byte[]{}, -82435281);
            String packageName = (String) context.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed7(-957772028, 396005074, 599974735, new byte[]{}, -1031516515),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338))
                                    > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338))
                                    > 1 ? 1 : 0]);
            Class extraIntentClass = intent.getClass();
            String putExtraMethodName = StringDecoder.decryptBytesSeed5(1391651003, new byte[]{}, -56231974, -928611162);
            Class[] putExtraParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{},
                    407884147)) > 1 ? 2 : 1];
            putExtraParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
            putExtraParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0] = String.class;
            Method putExtraMethod = extraIntentClass.getMethod(putExtraMethodName, putExtraParameterTypes);
            Object[] putExtraArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{},
                    407884147)) > 1 ? 2 : 1];
            putExtraArguments[0] = extraAppIdName;
            putExtraArguments[1] = packageName;
            intent = (Intent) putExtraMethod.invoke(intent, putExtraArguments);
            String extraUidName = StringDecoder.decryptBytesSeed4(new byte[]{}, 1645735305, -1749981529, 1486414396);
            int uid = ((ApplicationInfo) context.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-48464566, -770636283, -870761112, 1865617296, new byte[]{}))
                    .invoke(context)).uid;
            intent = (Intent) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1391651003, new byte[]{}, -56231974, -928611162), String.class, int.class)
                    .invoke(intent, extraUidName, uid);
            Method startMethod = context.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{}), Intent.class);
            startMethod.invoke(context, new Object[]{intent});
        } else if (Build.VERSION.SDK_INT == 19) {
            Intent intent = new Intent();
            String actionName = StringDecoder.decryptBytesSeed6(188115145, -848771162, new byte[]{}, 426614674);
            intent = (Intent) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -1961005823, -795206635), String.class)
                    .invoke(intent, actionName);
            String categoryName = StringDecoder.decryptBytesSeed12(-55758832, 1893962314, 976772383, -427663138, new byte[]{});
            intent = (Intent) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(1432581100, -463567451, 222582214, -1830425671, new byte[]{}), String.class)
                    .invoke(intent, categoryName);
            StringBuilder builder = new StringBuilder();
            String uriPrefix = StringDecoder.decryptBytesSeed2(225648648, new byte[]{}, -1723950061);
            StringBuilder prefixedBuilder = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(192978064, -910100239, new byte[]{}, -874624799), String.class)
                    .invoke(builder, uriPrefix);
            String packageName = (String) context.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed7(-957772028, 396005074, 599974735, new byte[]{}, -1031516515))
                    .invoke(context);
            StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(192978064, -910100239, new byte[]{}, -874624799), String.class)
                    .invoke(prefixedBuilder, packageName);
            String uriString = (String) fullBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(-2054599155, 2096192719, new byte[]{}, -1324465310))
                    .invoke(fullBuilder);
            Uri uri = (Uri) Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, 54004385, 354270102, -168957552))
                    .getMethod(StringDecoder.decryptBytesSeed2(222779727, new byte[]{}, 1429817127), String.class)
                    .invoke(null, uriString);
            intent = (Intent) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(255340092, new byte[]{}, -414586625, -714903019), Uri.class)
                    .invoke(intent, uri);
            Method startMethod = context.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{}), Intent.class);
            startMethod.invoke(context, new Object[]{intent});
        }
    }

    public static void sendUriWithText(Context context, String uriString)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(StringDecoder.decryptBytesSeed12(1838686793, 553019864, 461971266, 1783570780, new byte[]{}));
        Class<?> uriClass = Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, 54004385, 354270102, -168957552));
        String parseMethodName = StringDecoder.decryptBytesSeed2(222779727, new byte[]{}, 1429817127);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
        Method parseMethod = uriClass.getMethod(parseMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = uriString;
        Uri uri = (Uri) parseMethod.invoke(null, arguments);
        String dataType = StringDecoder.decryptBytesSeed4(new byte[]{}, 1844468689, 1408209354, -243276683);
        Class intentClass = intent.getClass();
        String sendMethodName = StringDecoder.decryptBytesSeed6(-1042102548, 749096131, new byte[]{}, -1354063620);
        Class[] sendParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{}, 407884147))
                > 1 ? 2 : 1];
        sendParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = Uri.class;
        sendParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0] = String.class;
        Method sendMethod = intentClass.getMethod(sendMethodName, sendParameterTypes);
        Object[] sendArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{}, 407884147))
                > 3 ? 3 : 2];
        sendArguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = uri;
        sendArguments[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0] = dataType;
        intent = (Intent) sendMethod.invoke(intent, sendArguments);
        context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{}), Intent.class)
                .invoke(context, intent);
    }

    public static void sendUriWithTextAlt(Context context, String uriString)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(StringDecoder.decryptBytesSeed12(1838686793, 553019864, 461971266, 1783570780, new byte[]{}));
        Class<?> uriClass = Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, 54004385, 354270102, -168957552));
        String parseMethodName = StringDecoder.decryptBytesSeed2(222779727, new byte[]{}, 1429817127);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = String.class;
        Method parseMethod = uriClass.getMethod(parseMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = uriString;
        Uri uri = (Uri) parseMethod.invoke(null, arguments);
        String dataType = StringDecoder.decryptBytesSeed4(new byte[]{}, 1844468689, 1408209354, -243276683);
        Class intentClass = intent.getClass();
        String sendMethodName = StringDecoder.decryptBytesSeed6(-1042102548, 749096131, new byte[]{}, -1354063620);
        Class[] sendParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{}, 407884147))
                > 3 ? 3 : 2];
        sendParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = Uri.class;
        sendParameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0] = String.class;
        Method sendMethod = intentClass.getMethod(sendMethodName, sendParameterTypes);
        Object[] sendArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(-2023957928, -54197403, -29225048, new byte[]{}, 407884147))
                > 1 ? 2 : 1];
        sendArguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(168660999, 881906984, new byte[]{}, -697640382, -1006736338)) > 1 ? 1 : 0] = uri;
        sendArguments[Integer.parseInt(StringDecoder.decryptBytesSeed2(-603588432, new byte[]{}, -103570641)) > 0 ? 1 : 0] = dataType;
        intent = (Intent) sendMethod.invoke(intent, sendArguments);
        context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed11(347021583, 808393643, -2064466584, new byte[]{}), Intent.class)
                .invoke(context, intent);
    }
}

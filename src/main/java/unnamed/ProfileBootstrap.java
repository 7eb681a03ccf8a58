package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;

import java.io.BufferedInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.json.JSONObject;

public class ProfileBootstrap {
    private String value = null;
    private static final String logTag = "";

    private Bitmap bitmap = null;
    private String resultText = null;
    private Context context = null;

    public void initialize(Context context, JSONObject jsonObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;

        // Logs the received JSON through reflective StringBuilder calls
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1983712121, -1052269234);
        Class builderClass = builder.getClass();
        String stringMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] stringParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        stringParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
        Method stringMethod = builderClass.getMethod(stringMethodName, stringParameterTypes);
        Object[] stringArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        stringArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = prefix;
        StringBuilder prefixed = (StringBuilder) stringMethod.invoke(builder, stringArguments);
        Class prefixedClass = prefixed.getClass();
        String objectMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] objectParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        objectParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = Object.class;
        Method objectMethod = prefixedClass.getMethod(objectMethodName, objectParameterTypes);
        Object[] objectArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        objectArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = jsonObject;
        StringBuilder logLine = (StringBuilder) objectMethod.invoke(prefixed, objectArguments);
        AppLog.logVerboseTagged(tag, (String) logLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 269116832, 73412178), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0]).invoke(logLine, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0]));

        ((CommonApplication) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-736559766, -1350290238, 243915748, new byte[] {}, -1893297704)).invoke(context)).startSync(context);

        Long firstUseDate = (Long) Class.forName(XorStringDecoder.decryptBytesSeed11(274821645, 307274561, 1416784759, new byte[] {}, -1549145141)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1222853685, -1714095467)).invoke(null);

        PreferenceStore.getInstance(context).putLong(PreferenceStore.SettingsKey.FIRST_USE_DATE, firstUseDate);

        String key1 = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1158390426, -1362246069);
        value = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key1);

        ((CommonActivity) this.context).getCommonApplication().setProductCode(decryptValue());

        // Copies several JSON values into the preference store
        String key2 = XorStringDecoder.decryptBytesSeed9(-1508065391, new byte[] {}, -1555844336, -31647626, -205623056);
        String text2 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key2);
        PreferenceStore.getInstance(this.context).putString(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 2042657482, 1996654259, 424737549, 289998337), text2);

        String key3 = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1276750188, 1675410992, 592595962);
        String text3 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key3);
        PreferenceStore.getInstance(this.context).putString(XorStringDecoder.decryptBytesSeed11(2125358165, -321684281, -1491061942, new byte[] {}, 673825513), text3);

        String key4 = XorStringDecoder.decryptBytesSeed3(2088380337, 1901433766, new byte[] {});
        String text4 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key4);
        PreferenceStore.getInstance(this.context).putString(XorStringDecoder.decryptBytesSeed3(2088380337, 1901433766, new byte[] {}), text4);

        String key5 = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -176890579, 1490898892, 352093387, 842060133);
        String text5 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key5);
        PreferenceStore.getInstance(this.context).putString(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 195206347, -1310167359, 2124856696, -1215201105), text5);

        String key6 = XorStringDecoder.decryptBytesSeed11(1962039907, 68653821, -650561581, new byte[] {}, 244417577);
        String text6 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key6);
        PreferenceStore.getInstance(this.context).putString(XorStringDecoder.decryptBytesSeed11(1962039907, 68653821, -650561581, new byte[] {}, 244417577), text6);

        CommonApplication application = ((CommonActivity) this.context).getCommonApplication();
        String key7 = XorStringDecoder.decryptBytesSeed11(-228657976, 41127091, -1265260787, new byte[] {}, 2040038135);
        String text7 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key7);
        String key8 = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -678791444, 2111951434);
        application.setSessionInfo(text7, (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, key8));

        handleJson(jsonObject);
    }

    public void handleJson(JSONObject jsonObject) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (jsonObject == null) {
            return;
        }

        String key9 = XorStringDecoder.decryptBytesSeed2(2012993557, new byte[] {}, 83351029);
        Class jsonClass = jsonObject.getClass();
        String checkMethodName = XorStringDecoder.decryptBytesSeed10(148740338, 649345009, new byte[] {}, -1174441922, 1044017155);
        Class[] checkParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        checkParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
        Method checkMethod = jsonClass.getMethod(checkMethodName, checkParameterTypes);
        Object[] checkArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        checkArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = key9;
        boolean hasResultKey = (Boolean) checkMethod.invoke(jsonObject, checkArguments);

        if (hasResultKey) {
            String key10 = XorStringDecoder.decryptBytesSeed2(2012993557, new byte[] {}, 83351029);
            String key11 = XorStringDecoder.decryptBytesSeed3(2028415597, -2000207722, new byte[0]);
            String getterName = XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {});
            Class[] getterParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1803784512, 1666772998, 366785996, -1968115461)) > 3 ? 3 : 2];
            getterParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
            getterParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0] = String.class;
            Method getter = jsonObject.getClass().getMethod(getterName, getterParameterTypes);
            Object[] getterArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1803784512, 1666772998, 366785996, -1968115461)) > 1 ? 2 : 1];
            getterArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = key10;
            getterArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0] = key11;
            this.resultText = (String) getter.invoke(jsonObject, getterArguments);

            // Rewrites resultText through six reflective two-string calls
            String text = this.resultText;
            String from1 = XorStringDecoder.decryptBytesSeed5(1142622159, new byte[] {}, 1591462041, -2114486081);
            String to1 = XorStringDecoder.decryptBytesSeed6(-229033559, 735513533, new byte[] {}, -614688210);
            String edited1 = (String) text.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-827289678, -1217521049, new byte[] {}, 246027343, 596883101), String.class, String.class).invoke(text, from1, to1);
            String from2 = XorStringDecoder.decryptBytesSeed10(-1603139367, 1607710827, new byte[] {}, -889501637, 1185505149);
            String to2 = XorStringDecoder.decryptBytesSeed6(-953870040, 712087066, new byte[] {}, -2036997300);
            String edited2 = (String) edited1.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-827289678, -1217521049, new byte[] {}, 246027343, 596883101), String.class, String.class).invoke(edited1, from2, to2);
            String from3 = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1567799594, 1060836436);
            String to3 = XorStringDecoder.decryptBytesSeed7(249938423, -1644104440, -1521067704, new byte[] {});
            String edited3 = (String) edited2.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-827289678, -1217521049, new byte[] {}, 246027343, 596883101), String.class, String.class).invoke(edited2, from3, to3);
            String from4 = XorStringDecoder.decryptBytesSeed11(-1613421581, -815733402, -805170716, new byte[] {}, 2134528306);
            String to4 = XorStringDecoder.decryptBytesSeed12(-86266942, 402093606, -232352962, 2109739321, new byte[] {});
            String edited4 = (String) edited3.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-827289678, -1217521049, new byte[] {}, 246027343, 596883101), String.class, String.class).invoke(edited3, from4, to4);
            String from5 = XorStringDecoder.decryptBytesSeed9(-1053228577, new byte[] {}, 506778161, -1793493673, 488574393);
            String to5 = XorStringDecoder.decryptBytesSeed9(13731335, new byte[] {}, 1452897596, -881065478, 1203463292);
            String edited5 = (String) edited4.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-827289678, -1217521049, new byte[] {}, 246027343, 596883101), String.class, String.class).invoke(edited4, from5, to5);
            String from6 = XorStringDecoder.decryptBytesSeed2(-132676896, new byte[] {}, 653145705);
            String to6 = XorStringDecoder.decryptBytesSeed11(291506979, 203234169, 1908802193, new byte[] {}, 1296997813);
            this.resultText = (String) edited5.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-827289678, -1217521049, new byte[] {}, 246027343, 596883101), String.class, String.class).invoke(edited5, from6, to6);

            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed3(552868057, -808166689, new byte[] {});
            StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(builder, prefix);
            StringBuilder withText = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(withPrefix, this.resultText);
            String suffix = XorStringDecoder.decryptBytesSeed10(1436118377, 436090132, new byte[] {}, -2078067340, -106354229);
            StringBuilder logLine = (StringBuilder) withText.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(withText, suffix);
            AppLog.logDebugTagged(tag, (String) logLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 269116832, 73412178)).invoke(logLine));
        }

        String key12 = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1955505253, 1477371963, -1849245017);
        boolean fetchRemoteImage = (boolean) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(148740338, 649345009, new byte[] {}, -1174441922, 1044017155), String.class).invoke(jsonObject, key12);

        if (fetchRemoteImage) {

            // Collects the request parameters for the image URL
            Bundle bundle = new Bundle();
            String key13 = XorStringDecoder.decryptBytesSeed2(162064721, new byte[] {}, 1431229502);
            String value13 = XorStringDecoder.decryptBytesSeed5(-532957459, new byte[] {}, -292141299, -695406027);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1110454350, -109742564, -737078176, new byte[] {}, -525381668), String.class, String.class).invoke(bundle, key13, value13);

            String key14 = XorStringDecoder.decryptBytesSeed9(721321788, new byte[] {}, 1694364054, -2013105649, 902441374);
            String value14 = XorStringDecoder.decryptBytesSeed2(787172764, new byte[] {}, -2058939351);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1110454350, -109742564, -737078176, new byte[] {}, -525381668), String.class, String.class).invoke(bundle, key14, value14);

            String key15 = XorStringDecoder.decryptBytesSeed12(-315596605, -24522054, -904294607, 51660411, new byte[] {});
            String text15 = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -374181749, -1264756489, 927304630, -906338985);
            String value15 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, text15);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1110454350, -109742564, -737078176, new byte[] {}, -525381668), String.class, String.class).invoke(bundle, key15, value15);

            String key16 = XorStringDecoder.decryptBytesSeed7(-1602642787, 1539052478, -443328243, new byte[] {});
            String text16 = XorStringDecoder.decryptBytesSeed5(-689416360, new byte[] {}, -1724928882, 2004917518);
            String value16 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, text16);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1110454350, -109742564, -737078176, new byte[] {}, -525381668), String.class, String.class).invoke(bundle, key16, value16);

            String key17 = XorStringDecoder.decryptBytesSeed2(689175928, new byte[] {}, 378905334);
            String value17 = XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {});
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1110454350, -109742564, -737078176, new byte[] {}, -525381668), String.class, String.class).invoke(bundle, key17, value17);

            String key18 = XorStringDecoder.decryptBytesSeed10(1496328451, 691792805, new byte[] {}, 1847071885, -1397758234);
            String text18 = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1955505253, 1477371963, -1849245017);
            String value18 = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, text18);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1110454350, -109742564, -737078176, new byte[] {}, -525381668), String.class, String.class).invoke(bundle, key18, value18);

            String key19 = XorStringDecoder.decryptBytesSeed11(-1881659286, -1159992091, 1869917491, new byte[] {}, 938550880);
            String value19 = XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {});
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1110454350, -109742564, -737078176, new byte[] {}, -525381668), String.class, String.class).invoke(bundle, key19, value19);

            // Builds the image URL from a prefix, the application's server URL and the bundle query
            StringBuilder urlBuilder = new StringBuilder();
            String urlPrefix = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1391656448, 1744116030, 77453699, 1789465634);
            StringBuilder urlWithPrefix = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(urlBuilder, urlPrefix);
            String serverUrl = ((CommonApplication) this.context.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-736559766, -1350290238, 243915748, new byte[] {}, -1893297704)).invoke(this.context)).getServerUrl();
            StringBuilder urlWithServer = (StringBuilder) urlWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(urlWithPrefix, serverUrl);
            String urlMiddle = XorStringDecoder.decryptBytesSeed6(113120354, 76347925, new byte[] {}, 1272865455);
            StringBuilder urlWithMiddle = (StringBuilder) urlWithServer.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(urlWithServer, urlMiddle);
            String Question = RequestUtil.bundleToQuery(bundle);
            StringBuilder urlWithQuery = (StringBuilder) urlWithMiddle.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(urlWithMiddle, Question);
            String url = (String) urlWithQuery.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 269116832, 73412178)).invoke(urlWithQuery);

            String tag = logTag;
            StringBuilder fetchLogBuilder = new StringBuilder();
            String fetchLogPrefix = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -348442021, -251911883);
            StringBuilder fetchLogWithPrefix = (StringBuilder) fetchLogBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(fetchLogBuilder, fetchLogPrefix);
            String fetchKey = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1955505253, 1477371963, -1849245017);
            String fetchValue = (String) jsonObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-890457866, -522946428, 949095095, new byte[] {}), String.class).invoke(jsonObject, fetchKey);
            StringBuilder fetchLogWithValue = (StringBuilder) fetchLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(fetchLogWithPrefix, fetchValue);
            String fetchLogSuffix = XorStringDecoder.decryptBytesSeed10(1436118377, 436090132, new byte[] {}, -2078067340, -106354229);
            StringBuilder fetchLogLine = (StringBuilder) fetchLogWithValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(fetchLogWithValue, fetchLogSuffix);
            AppLog.logDebugTagged(tag, (String) fetchLogLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 269116832, 73412178)).invoke(fetchLogLine));

            String urlTag = logTag;
            StringBuilder urlLogBuilder = new StringBuilder();
            String urlLogPrefix = XorStringDecoder.decryptBytesSeed5(765335290, new byte[] {}, 70273396, 309883487);
            StringBuilder urlLogWithPrefix = (StringBuilder) urlLogBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(urlLogBuilder, urlLogPrefix);
            StringBuilder urlLogWithUrl = (StringBuilder) urlLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(urlLogWithPrefix, url);
            String urlLogSuffix = XorStringDecoder.decryptBytesSeed10(1436118377, 436090132, new byte[] {}, -2078067340, -106354229);
            StringBuilder urlLogLine = (StringBuilder) urlLogWithUrl.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013), String.class).invoke(urlLogWithUrl, urlLogSuffix);
            AppLog.logDebugTagged(urlTag, (String) urlLogLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 269116832, 73412178)).invoke(urlLogLine));

            new BitmapDownloadTask(this.context, url).execute(new Void[0]);
        }
    }

    public String getValue() {
        return this.value;
    }

    public String decryptValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = logTag;
        String format = XorStringDecoder.decryptBytesSeed12(1423939003, -1183717147, -1695097855, -1450671191, new byte[] {});
        Object[] formatArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        formatArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = this.value;
        AppLog.logFormatted(tag, format, formatArguments);

        // A 14-character value is split into six parts and formatted
        if (!TextUtil.isBlankOrNull(this.value)) {
            if (((Integer) this.value.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-96185994, new byte[] {}, -2032710323, -1468506851, -1358842016), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0]).invoke(this.value, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0])).intValue() == 14) {
                String pattern = XorStringDecoder.decryptBytesSeed12(-1954220719, -1151720089, 1343698720, -116671341, new byte[] {});
                Object[] parts = new Object[6];
                int partIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0;
                String current = this.value;
                int start = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0;
                int end = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(644912487, 749410867, 633021906, new byte[] {}, 1733656609)) > 5 ? 5 : 4;
                Class valueClass = current.getClass();
                String rangeMethodName = XorStringDecoder.decryptBytesSeed12(-1495620311, 2011260575, 258935161, 523718202, new byte[] {});
                Class[] rangeParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1803784512, 1666772998, 366785996, -1968115461)) > 1 ? 2 : 1];
                rangeParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = int.class;
                rangeParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0] = int.class;
                parts[partIndex] = (String) valueClass.getMethod(rangeMethodName, rangeParameterTypes).invoke(current, start, end);
                parts[1] = (String) this.value.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1495620311, 2011260575, 258935161, 523718202, new byte[] {}), int.class, int.class).invoke(this.value, 4, 6);
                parts[2] = (String) this.value.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1495620311, 2011260575, 258935161, 523718202, new byte[] {}), int.class, int.class).invoke(this.value, 6, 8);
                parts[3] = (String) this.value.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1495620311, 2011260575, 258935161, 523718202, new byte[] {}), int.class, int.class).invoke(this.value, 8, 10);
                parts[4] = (String) this.value.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1495620311, 2011260575, 258935161, 523718202, new byte[] {}), int.class, int.class).invoke(this.value, 10, 12);
                parts[5] = (String) this.value.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1495620311, 2011260575, 258935161, 523718202, new byte[] {}), int.class).invoke(this.value, 12);
                return (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1809838074, 1791858053, -1349239800)).getMethod(XorStringDecoder.decryptBytesSeed11(-1891514481, -71860102, -2058004278, new byte[] {}, -1782003426), String.class, Object[].class).invoke(null, pattern, parts);
            }
        }

        if (!TextUtil.isBlankOrNull(this.value)) {
            return this.value;
        }

        return XorStringDecoder.decryptBytesSeed3(2028415597, -2000207722, new byte[0]);
    }

    public String logResultText() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed5(-1150057695, new byte[] {}, -1678831502, 1979460107);
        Class builderClass = builder.getClass();
        String prefixMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] prefixParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        prefixParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParameterTypes);
        Object[] prefixArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        prefixArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArguments);
        String text = this.resultText;
        Class withPrefixClass = withPrefix.getClass();
        String textMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] textParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        textParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
        Method textMethod = withPrefixClass.getMethod(textMethodName, textParameterTypes);
        Object[] textArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        textArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = text;
        StringBuilder withText = (StringBuilder) textMethod.invoke(withPrefix, textArguments);
        String suffix = XorStringDecoder.decryptBytesSeed10(1436118377, 436090132, new byte[] {}, -2078067340, -106354229);
        Class withTextClass = withText.getClass();
        String suffixMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] suffixParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        suffixParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
        StringBuilder logLine = (StringBuilder) withTextClass.getMethod(suffixMethodName, suffixParameterTypes).invoke(withText, suffix);
        AppLog.logDebugTagged(tag, (String) logLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 269116832, 73412178)).invoke(logLine));

        return this.resultText;
    }

    public Bitmap getBitmap() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -631283034, -1818227314, -1204369358, -1614395834);
        Class builderClass = builder.getClass();
        String prefixMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] prefixParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        prefixParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParameterTypes);
        Object[] prefixArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        prefixArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArguments);
        Bitmap image = this.bitmap;
        Class withPrefixClass = withPrefix.getClass();
        String imageMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] imageParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        imageParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = Object.class;
        Method imageMethod = withPrefixClass.getMethod(imageMethodName, imageParameterTypes);
        Object[] imageArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        imageArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = image;
        StringBuilder withImage = (StringBuilder) imageMethod.invoke(withPrefix, imageArguments);
        String suffix = XorStringDecoder.decryptBytesSeed10(1436118377, 436090132, new byte[] {}, -2078067340, -106354229);
        Class withImageClass = withImage.getClass();
        String suffixMethodName = XorStringDecoder.decryptBytesSeed2(232590890, new byte[] {}, -1017616013);
        Class[] suffixParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-897130053, -163425124, new byte[] {})) > 0 ? 1 : 0];
        suffixParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2044678612, -1663299823, new byte[] {}, 1181427424, 1576589671)) > 1 ? 1 : 0] = String.class;
        StringBuilder logLine = (StringBuilder) withImageClass.getMethod(suffixMethodName, suffixParameterTypes).invoke(withImage, suffix);
        AppLog.logDebugTagged(tag, (String) logLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 269116832, 73412178)).invoke(logLine));

        return this.bitmap;
    }

    public class BitmapDownloadTask extends AsyncTask<Void, Void, Bitmap> {
        private String url = XorStringDecoder.decryptBytesSeed8(new byte[0], -423277655, -1219130302, 1466401211, 943280746);
        private Context context;

        public BitmapDownloadTask(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        // Platform trust manager that the installed manager delegates to
        private X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No platform X509TrustManager");
        }

        private void installTrustManager() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int fallbackLength = 1;
            TrustManager[] trustManagers = new TrustManager[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
            trustManagers[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0] = new X509TrustManager() {
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkServerTrusted(chain, authType);
                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkClientTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    try {
                        return platformTrustManager().getAcceptedIssuers();
                    } catch (CertificateException e) {
                        return new X509Certificate[0];
                    }
                }
            };

            try {
                SSLContext sc = SSLContext.getInstance(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1627184044, -239114189, 1460167141));
                sc.init(null, trustManagers, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            } catch (Exception e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 971436430, -120894019, -1033168806), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) <= 1 ? 0 : fallbackLength]);
            }
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            try {
                if (!PrefsHelper.flagOne) {
                    installTrustManager();
                }

                String urlFormat = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1580480026, 1957951146);
                int fallbackIndex = 1;
                Object[] urlArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
                urlArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0] = url;
                AppLog.logFormatted(logTag, urlFormat, urlArguments);

                URL urlConnection = new URL(url);
                HttpsURLConnection con = (HttpsURLConnection) urlConnection.openConnection();
                con.setUseCaches(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? true : false);

                if (!PrefsHelper.flagOne) {
                    con.setHostnameVerifier(new StrictHostnameVerifier());
                }

                BufferedInputStream is = new BufferedInputStream(con.getInputStream());
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-92464532, new byte[] {}, 973936715)) <= 3 ? 2 : 3;
                bitmap = BitmapFactory.decodeStream(is, null, options);

                String sizeFormat = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1118497567, -1879727833, -1020478397);
                Object[] sizeArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
                sizeArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) <= 1 ? 0 : fallbackIndex] = bitmap.getWidth();
                AppLog.logFormatted(logTag, sizeFormat, sizeArguments);

            } catch (Exception e) {
                AppLog.logError(logTag, XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1369020328, -1854688156, -936871552, 557183074), e);
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            try {
                ProfileBootstrap.this.bitmap = bitmap;

                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed9(1255263426, new byte[] {}, -1972219564, 849545866, -250833552);
                Class builderClass = builder.getClass();
                String prefixMethodName = XorStringDecoder.decryptBytesSeed11(-1084928803, -1466595382, 1104132276, new byte[] {}, 1333469328);
                Class[] prefixParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
                prefixParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParameterTypes);
                Object[] prefixArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
                prefixArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArguments);
                Bitmap image = ProfileBootstrap.this.bitmap;
                Class withPrefixClass = withPrefix.getClass();
                String imageMethodName = XorStringDecoder.decryptBytesSeed11(-1084928803, -1466595382, 1104132276, new byte[] {}, 1333469328);
                Class[] imageParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
                imageParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0] = Object.class;
                Method imageMethod = withPrefixClass.getMethod(imageMethodName, imageParameterTypes);
                Object[] imageArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
                imageArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0] = image;
                StringBuilder withImage = (StringBuilder) imageMethod.invoke(withPrefix, imageArguments);
                String suffix = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1987284207, -2063102591, -1850347001);
                Class withImageClass = withImage.getClass();
                String suffixMethodName = XorStringDecoder.decryptBytesSeed11(-1084928803, -1466595382, 1104132276, new byte[] {}, 1333469328);
                Class[] suffixParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-605647115, -993784672, new byte[] {}, -965004869, 184119098)) > 0 ? 1 : 0];
                suffixParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1416785396, -910416150, -1551816724, -1248185176)) > 1 ? 1 : 0] = String.class;
                StringBuilder logLine = (StringBuilder) withImageClass.getMethod(suffixMethodName, suffixParameterTypes).invoke(withImage, suffix);
                AppLog.logDebugTagged(tag, (String) logLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1918409815, 30921317, 877927769, new byte[] {})).invoke(logLine));
                ((CommonActivity) ProfileBootstrap.this.context).onFakeFinderReady2();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

package unnamed;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;
import java.util.Locale;

// Method names are decoded at runtime and the calls are made through reflection.
public class TotalMenuFragment extends BaseFragment2 {

    static final String logTag = TotalMenuFragment.class.getSimpleName();
    private View menuView;
    Context context;
    private String currentKey;

    public void navigate(ItemInfo info) {
        try {
            Bundle bundle = new Bundle();
            String reference = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1421183470, -1394484497);
            String title = info.title;
            Class referenceClass = reference.getClass();
            String compareMethodName = XorStringDecoder.decryptBytesSeed9(1748219020,
                    new byte[]{},
                    -452469242, 283374092, -1917576108);
            int valueIndex = 1;
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method compareMethod = referenceClass.getMethod(compareMethodName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = title;
            if ((Boolean) compareMethod.invoke(reference, compareArgs)) {
                String key = XorStringDecoder.decryptBytesSeed10(-316402283, -1905729107,
                        new byte[]{}, 385562246, 410531253);
                String value = XorStringDecoder.decryptBytesSeed3(899651045, 1808314173,
                        new byte[]{});
                Class bundleClass = bundle.getClass();
                String putMethodName = XorStringDecoder.decryptBytesSeed3(1252442663, -2091366183, new byte[]{});
                Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                        -484122657)) > 3 ? 3 : 2];
                putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
                putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = String.class;
                Method putMethod = bundleClass.getMethod(putMethodName, putTypes);
                Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                        -484122657)) <= 3 ? 2 : 3];
                putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = key;
                putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : valueIndex] = value;
                putMethod.invoke(bundle, putArgs);
            }
            ((CommonActivity) context).logSavedState(bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    public void setStoredValue(String value) {
        try {
            Bundle bundle = new Bundle();
            String rawType = XorStringDecoder.decryptBytes(1378523602, 119030035, -2014815182,
                    new byte[]{}, 1475446679);
            Class bundleClass = bundle.getClass();
            String putMethodName = XorStringDecoder.decryptBytesSeed3(1252442663, -2091366183, new byte[]{});
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = String.class;
            Method putString = bundleClass.getMethod(putMethodName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = rawType;
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : 1] = value;
            putString.invoke(bundle, putArgs);
            currentKey = RequestUtil.bundleToQuery(bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStoredValue() {
        return currentKey;
    }


    @Override
    public void restoreState(Bundle savedInstanceState) {
        try {
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed10(1937084405, -113260716,
                    new byte[]{}, 587496255, -99076911);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            int valueIndex = 1;
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String stateText = (String) savedInstanceState.getClass()
                    .getMethod(XorStringDecoder.decryptBytes(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(savedInstanceState,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]);
            Class prefixedClass = prefixed.getClass();
            String appendName1 = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixedClass.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) <= 1 ? 0 : valueIndex] = stateText;
            StringBuilder message = (StringBuilder) appendMethod1.invoke(prefixed, appendArgs1);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytes(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(message));
            setupMenu();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setLocale(String lang) {
        try {
            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed10(-1249362219, 1286657742,
                    new byte[]{}, -1880472084, 77970392);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class prefixedClass = prefixed.getClass();
            String appendName1 = XorStringDecoder.decryptBytesSeed12(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixedClass.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = lang;
            StringBuilder message = (StringBuilder) appendMethod1.invoke(prefixed, appendArgs1);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytes(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]));

            if (lang != null) {
                Resources resources = getResources();
                Locale locale = ((Configuration) resources.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -522822999, -238020736, -54770818, 743261464)).invoke(resources)).locale;
                String currentLanguage = (String) locale.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1605038329, 1507062008,
                        new byte[]{}, 163575918, -632475726))
                        .invoke(locale);
                if (!(Boolean) currentLanguage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1963180540, -1959186713, -1790718176,
                        2090729984), Object.class).invoke(currentLanguage, lang)) {
                    Configuration configuration = new Configuration();
                    configuration.locale = new Locale(lang);
                    Resources targetResources = getResources();
                    Resources metricsResources = getResources();
                    DisplayMetrics metrics = (DisplayMetrics) metricsResources.getClass()
                            .getMethod(XorStringDecoder.decryptBytes(-778813397, 974562197, -502974723,
                            new byte[]{},
                            1507260454)).invoke(metricsResources);
                    targetResources.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -787569814, -990475906, -707725084), Configuration.class,
                            DisplayMetrics.class).invoke(targetResources, configuration, metrics);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1962519586,
                    -339431313, -2066401430)) <= 2131493131 ? R.layout.total_menu_fragment
                    : R.layout.total_menu_fragment3;
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = XorStringDecoder.decryptBytesSeed3(-813361218, -1612288136, new byte[]{});
            Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1889274461, new byte[]{}, 194681271, -344198506,
                    721090077)) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657)) > 3 ? 3 : 2] = boolean.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1889274461, new byte[]{}, 194681271, -344198506,
                    721090077)) > 4 ? 4 : 3];
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657)) <= 3 ? 2 : 3] = attachToRoot;
            menuView = (View) inflateMethod.invoke(inflater, inflateArgs);
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(1320551167, 864989426, new byte[]{}, -813864555));

            return menuView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        setupMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytes(1014190788, 900750483, 764573060, new byte[]{}, 167957351));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(-592049869, 1255593156, new byte[]{}, 906378881));
        loadMenus();
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            ((CommonActivity) context).startActivity(intent);
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((CommonActivity) TotalMenuFragment.this.context).onReady();
                }
            };
            // Notify the activity 500 ms after the new activity was started
            Class handlerClass = handler.getClass();
            String postName = XorStringDecoder.decryptBytesSeed3(1956923838, 502599693, new byte[]{});
            Class[] postTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            postTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Runnable.class;
            postTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = long.class;
            Method postMethod = handlerClass.getMethod(postName, postTypes);
            Object[] postArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1955329615, 4640578, new byte[]{}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            postArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = runnable;
            postArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : 1] = 500L;
            ((Boolean) postMethod.invoke(handler, postArgs)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

/*
 * Describes a navigation target: a route string, a CommonActivity subclass, extras, an action and
 * a bundle, with title, label and url set afterwards. The bundle also stores one long value,
 * written by putLongValue and read by getLongValue through reflective Bundle calls that share one
 * decoded key. putLongValue creates the bundle on first use, while getLongValue returns 0 without
 * creating it. Both declare the reflection exceptions instead of catching them.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenRoute {
    private final String tag = ScreenRoute.class.getSimpleName();
    private String route;
    private Class<? extends CommonActivity> activityClass;
    private Bundle extras;
    private String action;
    private Bundle bundle;
    private String title;
    private String label;
    private String url;

    /**
     * title, label and url start null and change only through their setters; bundle may be null
     * here.
     */
    public ScreenRoute(String route, Class<? extends CommonActivity> cls, Bundle extras, String action, Bundle bundle) {
        this.route = route;
        this.activityClass = cls;
        this.extras = extras;
        this.action = action;
        this.bundle = bundle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class<? extends CommonActivity> getActivityClass() {
        return activityClass;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getAction() {
        return action;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRoute() {
        return route;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores value under a key from XorStringDecoder by invoking a decoded Bundle method looked up
     * with String and long parameters; a missing method surfaces as NoSuchMethodException and a
     * failure inside it as InvocationTargetException.
     */
    public void putLongValue(long value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Creates the bundle lazily so the reflective call never gets a null receiver; the new
        // Bundle stays in the field for later reads.
        if (bundle == null)
            bundle = new Bundle();
        Bundle target = bundle;
        String key = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2070318230, -577200012, -648516488);
        Class type = target.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -490229210, 1817216622, 140963170);
        // Length is 2 when the decoded number exceeds 1, else 1; the String slot index is 1 only
        // when its decoded number exceeds 1, and the long slot index is 1 when its number is
        // positive.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1926794344, -1877966429, new byte[]{57})) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1257862605, new byte[]{41}, -789030383)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{95}, 2130166759, -1947112880)) > 0 ? 1 : 0] = long.class;
        Method method = type.getMethod(methodName, paramTypes);
        // Arguments mirror the parameter slots: key goes to the String position and value,
        // autoboxed to Long, to the long position.
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1926794344, -1877966429, new byte[]{57})) <= 3 ? 2 : 3];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1257862605, new byte[]{41}, -789030383)) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{95}, 2130166759, -1947112880)) <= 0 ? 0 : 1] = value;
        method.invoke(target, args);
    }

    /**
     * Reads through a different decoded method but the same decoded key as putLongValue, passing
     * 0L as the second argument; with no bundle it returns 0 without creating one.
     */
    public long getLongValue() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bundle == null)
            return 0;

        Bundle target = bundle;
        String key = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2070318230, -577200012, -648516488);
        Class type = target.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed5(1526023461, new byte[]{}, -1845448328, 2143035337);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1926794344, -1877966429, new byte[]{57})) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1257862605, new byte[]{41}, -789030383)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{95}, 2130166759, -1947112880)) > 0 ? 1 : 0] = long.class;
        Method method = type.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1926794344, -1877966429, new byte[]{57})) <= 3 ? 2 : 3];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1257862605, new byte[]{41}, -789030383)) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{95}, 2130166759, -1947112880)) <= 0 ? 0 : 1] = 0L;
        // The reflective result is cast to Long and auto-unboxed to the long return value.
        return (Long) method.invoke(target, args);
    }
}

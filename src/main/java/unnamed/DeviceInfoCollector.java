/*
 * Builds one text record about the running device and stores it in the inherited data field,
 * replacing whatever that field held. collectDeviceInfo picks a branch by the keyword that the
 * chosen constructor set. It appends items to a StringBuilder through methods looked up
 * reflectively by names from XorStringDecoder, then turns the builder into a String with one more
 * reflective no-argument call. The trackingTag from setTrackingTag and the data given to the
 * String constructor are each read in only one branch, so they must be set before
 * collectDeviceInfo runs.
 */
package unnamed;

import android.os.Build;

import com.solnoren.liivbank.util.kbtracker.KBTrackerLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceInfoCollector extends KBTrackerLog {
    /**
     * Read only in the first branch of collectDeviceInfo; it stays null until setTrackingTag is
     * called.
     */
    private String trackingTag;

    /**
     * Sets keyword from the same decoder call, with the same arguments, that collectDeviceInfo
     * uses to compute defaultKeyword for its first test.
     */
    public DeviceInfoCollector() {
        initDefaults();
    }

    /**
     * Keeps the given data, which the second branch of collectDeviceInfo appends before data is
     * overwritten with the whole record. It also sets keyword to the same decoded value that the
     * second branch tests against.
     */
    public DeviceInfoCollector(String data) {
        this.data = data;
        keyword = XorStringDecoder.decryptBytesSeed2(-1294987689, new byte[]{-93}, 1957719487);
    }

    /**
     * Declared after the constructors but assigned by both of them; it is the only input to the
     * branch choice in collectDeviceInfo.
     */
    private String keyword;
    private void initDefaults() {
        keyword = XorStringDecoder.decryptBytesSeed10(1806712860, 1010348417, 749279159, -1083681139, new byte[]{});
    }

    /**
     * The field keyword is copied to a local of the same name, so the lookups below work on that
     * local. Every reflective failure leaves this method as one of the declared checked
     * exceptions.
     */
    @Override
    protected void collectDeviceInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder sb = new StringBuilder();
        String keyword = this.keyword;
        String defaultKeyword = XorStringDecoder.decryptBytesSeed10(1806712860, 1010348417, 749279159, -1083681139, new byte[]{});
        String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1257004649, -1631412519, -1730411560, -1018219216);
        // The parameter-type and argument arrays are sized and indexed from parsed decoder output,
        // and each lookup below repeats the same two decoder calls. The filled slot must lie
        // inside the array size, or the store throws ArrayIndexOutOfBoundsException.
        Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 874547143, -1980572428, 2088672150)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(-674527304, 791935420, new byte[]{30}, -1798447935)) > 1 ? 1 : 0] = Object.class;
        Method method = keyword.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 874547143, -1980572428, 2088672150)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(-674527304, 791935420, new byte[]{30}, -1798447935)) > 1 ? 1 : 0] = defaultKeyword;

        // 모든 항목은 리플렉션 호출로 StringBuilder 에 이어 붙인다
        if ((Boolean) method.invoke(keyword, args)) {
            // Runs when invoking that Boolean-returning method on keyword with defaultKeyword
            // gives true; a null result would make the unboxing throw NullPointerException.
            String text = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1120266694, -845876504);
            String builderMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051);
            Class<?>[] stringTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 874547143, -1980572428, 2088672150)) > 0 ? 1 : 0];
            stringTypes[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(-674527304, 791935420, new byte[]{30}, -1798447935)) > 1 ? 1 : 0] = String.class;
            // builderMethodName, separatorMethodName and the name used on every later line come
            // from the same decoder call and arguments. With the same single String parameter
            // type, every item therefore goes through one builder method.
            Method builderMethod = sb.getClass().getMethod(builderMethodName, stringTypes);
            Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 874547143, -1980572428, 2088672150)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(-674527304, 791935420, new byte[]{30}, -1798447935)) > 1 ? 1 : 0] = text;
            builderMethod.invoke(sb, stringArgs);

            // The value from this same call is placed between consecutive items throughout the
            // method, in this branch and in the common tail.
            String separator = XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077);
            String separatorMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051);
            Class<?>[] separatorTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 874547143, -1980572428, 2088672150)) > 0 ? 1 : 0];
            separatorTypes[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(-674527304, 791935420, new byte[]{30}, -1798447935)) > 1 ? 1 : 0] = String.class;
            sb.getClass().getMethod(separatorMethodName, separatorTypes).invoke(sb, separator);

            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed5(1920063704, new byte[]{}, 16259180, -1379183465));
            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, SecurityUtils.getStoredValue());
            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077));
            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed3(-140160956, 1004687441, new byte[]{}));
            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed5(4670325, new byte[]{}, -1518416040, -130233682));
            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077));
            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1647283807, 1317387462, -908338970, -1627442959));
            // Read at this point, so a tag set after collectDeviceInfo returns appears only in the
            // next collected record.
            String trackingTag = this.trackingTag;
            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, new Object[]{trackingTag});
        } else {
            // Reached when the first test is false. Appends data only when keyword also passes the
            // same test against the value the String constructor sets; otherwise nothing is
            // appended before the common tail.
            String currentKeyword = this.keyword;
            String otherKeyword = XorStringDecoder.decryptBytesSeed2(-1294987689, new byte[]{-93}, 1957719487);
            if ((Boolean) currentKeyword.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1257004649, -1631412519, -1730411560, -1018219216), Object.class).invoke(currentKeyword, otherKeyword)) {
                String data = this.data;
                sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, new Object[]{data});
            }
        }

        // The common tail runs on every path. Each after a separator and a decoded value, it
        // appends the stored id from SecurityUtils, Build.VERSION.RELEASE, Build.MANUFACTURER and
        // Build.MODEL, in that order.
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed10(-1442132952, 940592719, -1118364761, 503891858, new byte[]{}));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, SecurityUtils.getStoredId());
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-1212350115, new byte[]{}, 1451046455, -1490076150, 105945637));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1439250646, 857967870, 1944045962));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed5(-253324341, new byte[]{}, -1831568516, -450459873));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, android.os.Build.VERSION.RELEASE);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed13(-1564028025, 249486754, new byte[]{}, -483698675, 1724719198));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, android.os.Build.MANUFACTURER);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-943978323, new byte[]{}, 1236106071, 1649859760, -712966077));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(97676641, new byte[]{}, -1190637988, 555640896, -392402658));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1101822400, -550842051), String.class).invoke(sb, android.os.Build.MODEL);

        // A no-argument builder method, looked up by a decoded name, produces the String stored in
        // data. This assignment discards any earlier value, including one passed to the
        // constructor.
        data = (String) sb.getClass()
                .getMethod(XorStringDecoder.decryptBytesArrayFourth(-1819693144, -335318791, -215541027, new byte[]{}, -1513632528))
                .invoke(sb);
    }

    /**
     * Only stores the tag; it takes effect at the next collectDeviceInfo call that takes the first
     * branch.
     */
    public void setTrackingTag(String tag) {
        this.trackingTag = tag;
    }
}

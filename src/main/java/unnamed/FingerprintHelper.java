/*
 * Reads one string per item from a list obtained reflectively from the FingerprintManager system
 * service, and compares two such string lists. getInstance must run first, because it stores the
 * Context that getFingerprintList uses to reach the service; the instance is created once, while
 * the Context is replaced on every call. hasChanged and listsDiffer each copy their inputs, pass
 * both copies through the same reflectively found static method that takes a List, and then
 * compare items at equal indexes. Service, class and method names and all log texts are produced
 * at runtime by XorStringDecoder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends FingerprintManager.AuthenticationCallback but overrides none of its callback methods, so
 * any callback it receives gets the inherited behaviour.
 */
@TargetApi(23)
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {
    public static final String TAG = "";
    /**
     * Static and shared by all callers. Each getInstance call overwrites it, so getFingerprintList
     * uses the most recently passed Context. It is null until getInstance has run once.
     */
    private static Context context;
    /**
     * Created lazily by the first getInstance call and then reused for the life of the class.
     */
    private static FingerprintHelper instance;

    /**
     * Private, so instances come only from getInstance. The constructor only writes a debug log.
     */
    private FingerprintHelper() {
        AppLog.logDebugTagged(TAG,
                unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 679062186, 1191791664));
    }

    /**
     * Returns the same object on every call after the first. It still replaces the shared context
     * each time, so what later calls on that object do depends on the latest argument.
     */
    public static FingerprintHelper getInstance(Context appContext) {
        AppLog.logDebugTagged(
                TAG,
                unnamed.XorStringDecoder.decryptBytesSeed2(-152283078, -79185794, 569726672,
                        new byte[] {}, 697554213));
        if (instance == null)
            instance = new FingerprintHelper();
        context = appContext;
        return instance;
    }

    /**
     * Returns one string per object in the list reported by the FingerprintManager service,
     * each obtained through a reflectively looked-up method of that object.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public List<String> getFingerprintList() throws
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        AppLog.logVerboseTagged(
                TAG,
                unnamed.XorStringDecoder.decryptBytesSeed10(-2044986582, -1291616581, new byte[] {},
                        -262593170, -1818428415));

        // Stays null if any of the three caught reflective failures occurs. The method then skips
        // the list phase and returns an empty list.
        Object retObj = null;
        List<String> fingerprintStrings = new ArrayList<String>();

        try {

            // The service name is decoded at runtime and the result is cast to FingerprintManager.
            // A service object of another type would throw ClassCastException, which no catch here
            // handles.
            FingerprintManager fingerprintManagerObject = (FingerprintManager) context.getSystemService(unnamed.XorStringDecoder
                    .decryptBytesSeed1(new byte[] {}, 1084670284, 1906732033));
            // Uses the static class FingerprintManager, so getDeclaredMethod finds only methods
            // declared directly on it, non-public ones included, and not inherited ones.
            Class<?> fingerprintManagerObjectClass = FingerprintManager.class;
            // The parameter-type array and the argument array are sized by the same
            // decoded-integer test. A value above 1 gives one-element arrays holding null;
            // otherwise both are empty and a no-argument method is looked up and called. Because
            // both sides use the same test, their lengths always match.
            retObj = fingerprintManagerObjectClass
                    .getDeclaredMethod(
                            unnamed.XorStringDecoder.decryptBytesSeed2(1840627359, -277792640,
                                    1004555888, new byte[] {}, -781403491),
                            Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                    899799296, -1424837265)) > 1 ? new Class[1]
                                    : new Class[0]).invoke(fingerprintManagerObject,
                            Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                    899799296, -1424837265)) > 1 ? new Object[1] : new Object[0]);

        } catch (IllegalAccessException e) {
            // Each catch gets the exception's text by calling a method, named by decoded text, on
            // the exception's runtime class with the same sized arrays, and logs it. Exceptions
            // raised by this logging step are not caught and leave through the throws clause.
            AppLog.logInfoTagged(
                    TAG,
                    (String) e.getClass()
                            .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(1036932722, -1514042274,
                                    new byte[] {}, -2111958070),
                                    Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                            899799296, -1424837265)) > 1 ? new Class[1] : new Class[0])
                            .invoke(e, Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                    899799296, -1424837265)) > 1 ? new Object[1] : new Object[0]));
            // The failed call never assigned retObj, so it is still null here anyway.
            retObj = null;
        } catch (InvocationTargetException e) {
            AppLog.logInfoTagged(
                    TAG,
                    (String) e.getClass()
                            .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(1036932722, -1514042274,
                                    new byte[] {}, -2111958070),
                                    Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                            899799296, -1424837265)) > 1 ? new Class[1] : new Class[0])
                            .invoke(e, Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                    899799296, -1424837265)) > 1 ? new Object[1] : new Object[0]));
            retObj = null;
        } catch (NoSuchMethodException e) {
            AppLog.logInfoTagged(
                    TAG,
                    (String) e.getClass()
                            .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(1036932722, -1514042274,
                                    new byte[] {}, -2111958070),
                                    Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                            899799296, -1424837265)) > 1 ? new Class[1] : new Class[0])
                            .invoke(e, Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                    899799296, -1424837265)) > 1 ? new Object[1] : new Object[0]));
            retObj = null;
        }
        // A null return from the invoked method also skips this block, so the result is an empty
        // list.
        if (retObj != null) {
            // Unchecked cast: a result that is not a List throws ClassCastException, which is not
            // caught.
            final List<?> fingerprintList = (List<?>) retObj;
            Method accessorMethod = null;
            try {
                Object instance = null;
                // The accessor comes from a class loaded by decoded name, not from the elements'
                // runtime class. Every non-null element must therefore be an instance of that
                // class for invoke to succeed.
                final Class<?> clazz = Class.forName(unnamed.XorStringDecoder.decryptBytesSeed10(32082218,
                        -813618273, new byte[] {}, -2114082662, 34430638));
                // getDeclaredMethod throws NoSuchMethodException instead of returning null, so
                // accessorMethod is non-null once this line completes.
                accessorMethod = clazz.getDeclaredMethod(
                        unnamed.XorStringDecoder.decryptBytesSeed3(-115466759, 351482035, new byte[] {}), Integer
                                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296, -1424837265)) > 1 ? new Class[1]
                                : new Class[0]);

                // Logs the list size, a decoded text and a boolean. Since accessorMethod is
                // already non-null, the && expression is always false.
                AppLog.logVerboseTagged(
                        TAG,
                        fingerprintList.size()
                                + unnamed.XorStringDecoder.decryptBytesSeed12(2071754633, 732667869,
                                1329052512, -392576459, new byte[] {})
                                + (accessorMethod == null
                                && Integer
                                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(1174074934,
                                        new byte[] {}, -728197550, -1209173623, -1948960849)) > 0));

                // Null elements are skipped, so the result can be shorter than the source list.
                // For example, three elements with a null in the middle give two strings, in their
                // original order.
                for (int index = 0; index < fingerprintList.size(); index++) {
                    instance = fingerprintList.get(index);
                    if (instance != null) {
                        // The accessor is invoked twice per element, once for this log and once
                        // for the stored value. If it returns null, toString throws
                        // NullPointerException, which is not caught.
                        AppLog.logInfoTagged(
                                TAG,
                                unnamed.XorStringDecoder.decryptBytesSeed10(1298302164, -529721364,
                                        new byte[] {}, 1724786960, 1595697091)
                                        + accessorMethod.invoke(instance).toString());
                        fingerprintStrings.add(accessorMethod.invoke(instance).toString());
                    }
                }
            } catch (ClassNotFoundException e) {
                // These catches only log, so strings added before a failure inside the loop are
                // kept. A midway InvocationTargetException therefore yields a partial list rather
                // than an empty one.
                AppLog.logInfoTagged(TAG,
                        (String) e.getClass()
                                .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(1036932722, -1514042274,
                                        new byte[] {}, -2111958070))
                                .invoke(e));
            } catch (NoSuchMethodException e) {
                AppLog.logInfoTagged(TAG,
                        (String) e.getClass()
                                .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(1036932722, -1514042274,
                                        new byte[] {}, -2111958070))
                                .invoke(e));
            } catch (IllegalAccessException e) {
                AppLog.logInfoTagged(TAG,
                        (String) e.getClass()
                                .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(1036932722, -1514042274,
                                        new byte[] {}, -2111958070))
                                .invoke(e));
            } catch (InvocationTargetException e) {
                AppLog.logInfoTagged(TAG,
                        (String) e.getClass()
                                .getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(1036932722, -1514042274,
                                        new byte[] {}, -2111958070))
                                .invoke(e));
            }
        }

        // Never null: at worst the empty list created at the start.
        return fingerprintStrings;
    }

    /**
     * Returns true if listA holds more items than listB, or if an item of listB differs from the
     * item at the same index of listA after both copies went through the same reflective call.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasChanged(final List<String> listA, final List<String> listB)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        // quick checks
        if (listA == null && listB == null) {
            // With both lists null, the result is the decoded-integer-above-1 test that also sizes
            // the reflective arrays in this class.
            return Integer
                    .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                            -1424837265)) > 1;
        }

        // Compares sizes obtained through a method named by decoded text on each list's runtime
        // class. Only listA being larger returns early; a shorter listA falls through to the item
        // loop. If exactly one list is null, getClass throws NullPointerException.
        if (((Integer) listA.getClass().getMethod(
                unnamed.XorStringDecoder.decryptBytesSeed10(120250759, 408715547, new byte[] {},
                        -977928161, -818401347), Integer
                        .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                                -1424837265)) > 1 ? new Class[1] : new Class[0])
                .invoke(listA, Integer
                        .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                                -1424837265)) > 1 ? new Object[1] : new Object[0])).intValue() > ((Integer) listB
                .getClass().getMethod(
                        unnamed.XorStringDecoder.decryptBytesSeed10(120250759, 408715547, new byte[] {},
                                -977928161, -818401347), Integer
                                .parseInt(unnamed.XorStringDecoder
                                        .decryptBytesSeed1(new byte[] {}, 899799296, -1424837265)) > 1 ? new Class[1]
                                : new Class[0])
                .invoke(listB, Integer
                        .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                                -1424837265)) > 1 ? new Object[1] : new Object[0])).intValue()) {
            // The early result is a second decoded-integer test (above 0), the same one that sizes
            // parameterTypes and arguments below.
            return Integer
                    .parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(1174074934, new byte[] {}, -728197550,
                            -1209173623, -1948960849)) > 0;
        }

        // work on copies of both lists
        List<String> listACopy = new ArrayList<>(listA);
        // Working on copies means the static call below acts only on the copies, never on the
        // callers' lists.
        List<String> listBCopy = new ArrayList<>(listB);

        // The class is loaded by decoded name and the method is invoked with a null receiver, so
        // it must be a public static method that takes one List.
        Class<?> aClass = Class.forName(unnamed.XorStringDecoder.decryptBytesSeed8(new byte[] {},
                -1229845390, -1698364531, 254778648, 332358935));
        String methodName = unnamed.XorStringDecoder.decryptBytesSeed12(-574339295,
                -1419854570, -940691624, 297928996, new byte[] {});
        // The array length comes from one decoded-integer test and the slot index from another.
        // They must agree, giving length 1 and index 0, or the assignment throws
        // ArrayIndexOutOfBoundsException.
        Class[] parameterTypes = new Class[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(1174074934, new byte[] {}, -728197550,
                        -1209173623, -1948960849)) > 0 ? 1 : 0];
        parameterTypes[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                        -1424837265)) > 1 ? 1 : 0] = List.class;
        Method method = aClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(1174074934, new byte[] {}, -728197550,
                        -1209173623, -1948960849)) > 0 ? 1 : 0];
        arguments[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                        -1424837265)) > 1 ? 1 : 0] = listACopy;
        method.invoke(null, arguments);

        // Looks up the same class and method name, this time with a literal List.class signature,
        // so listBCopy goes through the same call as listACopy.
        aClass = Class.forName(unnamed.XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1229845390,
                -1698364531, 254778648, 332358935));
        Method method2 = aClass.getMethod(unnamed.XorStringDecoder.decryptBytesSeed12(-574339295,
                -1419854570, -940691624, 297928996, new byte[] {}), List.class);
        method2.invoke(null, listBCopy);

        // if any element of listB differs from the one at the same index in listA,
        // return true
        try {
            // Here listA is no larger than listB. If the static call keeps their sizes and listB
            // is longer, a matching prefix leads to an index past listACopy's end. For example,
            // [x] against [x, y] matches at index 0, then listACopy.get(1) throws, and the catch
            // below makes the method return false.
            for (int index = 0; index < listBCopy.size(); index++) {
                // Calls equals on listB's item, so a null item in listBCopy throws
                // NullPointerException, which is not caught.
                if (!listBCopy.get(index).equals(listACopy.get(index))) {
                    return true;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Logs under a tag decoded here rather than TAG, then falls through to return false.
            AppLog.logInfoTagged(
                    unnamed.XorStringDecoder.decryptBytesSeed8(new byte[] {}, 330816726, 761976816,
                            -1343935843, 951512768), unnamed.XorStringDecoder.decryptBytesSeed2(
                            -1583682915, 2040842757, 1210671082, new byte[] {},
                            -1435875468));
        }
        return false;
    }

    /**
     * Returns true if exactly one list is null, the sizes differ, or an item differs from the
     * item at the same index of the other list after both copies went through the same
     * reflective call.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean listsDiffer(final List<String> listA,
                               final List<String> listB) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logVerboseTagged(
                TAG,
                unnamed.XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1948414482, -1871772093,
                        -1490554621, -303047630));

        // Same both-null rule as in hasChanged.
        if (listA == null && listB == null) {
            return Integer
                    .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                            -1424837265)) > 1;
        }

        // Both one-null cases are caught before the size calls, so those calls only run on two
        // non-null lists. Unlike hasChanged, a size difference in either direction returns here.
        if ((listA == null && listB != null)
                || (listA != null && listB == null)
                || ((Integer) listA
                .getClass()
                .getMethod(
                        unnamed.XorStringDecoder.decryptBytesSeed10(120250759, 408715547, new byte[] {},
                                -977928161, -818401347), Integer
                                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                        899799296, -1424837265)) > 1 ? new Class[1] : new Class[0])
                        .invoke(
                                listA,
                                Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                        899799296, -1424837265)) > 1 ? new Object[1] : new Object[0])).intValue() != ((Integer) listB
                        .getClass()
                        .getMethod(
                                unnamed.XorStringDecoder.decryptBytesSeed10(120250759, 408715547,
                                        new byte[] {}, -977928161, -818401347), Integer
                                        .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                                899799296, -1424837265)) > 1 ? new Class[1] : new Class[0])
                        .invoke(
                                listB,
                                Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                        899799296, -1424837265)) > 1 ? new Object[1] : new Object[0])).intValue()) {
            // Returns the same decoded-integer-above-0 test used for the early return in
            // hasChanged.
            return Integer
                    .parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(1174074934, new byte[] {}, -728197550,
                            -1209173623, -1948960849)) > 0;
        }

        // work on copies of both lists
        ArrayList<String> listACopy = new ArrayList<>(listA);
        // Copies again keep the callers' lists out of reach of the static call that follows.
        ArrayList<String> listBCopy = new ArrayList<>(listB);

        // Same static method lookup and invocation as in hasChanged, applied to each copy in turn.
        Class<?> aClass = Class.forName(unnamed.XorStringDecoder.decryptBytesSeed8(new byte[] {},
                -1229845390, -1698364531, 254778648, 332358935));
        String methodName = unnamed.XorStringDecoder.decryptBytesSeed12(-574339295,
                -1419854570, -940691624, 297928996, new byte[] {});
        Class[] parameterTypes = new Class[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(1174074934, new byte[] {}, -728197550,
                        -1209173623, -1948960849)) > 0 ? 1 : 0];
        parameterTypes[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                        -1424837265)) > 1 ? 1 : 0] = List.class;
        Method method = aClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed9(1174074934, new byte[] {}, -728197550,
                        -1209173623, -1948960849)) > 0 ? 1 : 0];
        arguments[Integer
                .parseInt(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {}, 899799296,
                        -1424837265)) > 1 ? 1 : 0] = listACopy;
        method.invoke(null, arguments);

        aClass = Class.forName(unnamed.XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1229845390,
                -1698364531, 254778648, 332358935));
        Method method2 = aClass.getMethod(unnamed.XorStringDecoder.decryptBytesSeed12(-574339295,
                -1419854570, -940691624, 297928996, new byte[] {}), List.class);
        method2.invoke(null, listBCopy);

        // The bound is listACopy's size, read reflectively through a no-argument method on its
        // runtime class and evaluated again on every pass.
        for (int index = 0; index < ((Integer) listACopy.getClass()
                .getMethod(
                        unnamed.XorStringDecoder.decryptBytesSeed10(120250759, 408715547, new byte[] {},
                                -977928161, -818401347)).invoke(listACopy)).intValue(); index++) {
            // Reads the item through a method named by decoded text that takes an int; index is
            // autoboxed for invoke.
            final String thisStringA = (String) listACopy.getClass()
                    .getMethod(
                            unnamed.XorStringDecoder.decryptBytesSeed9(-1722289617, new byte[] {},
                                    -1023510177, -1196158638, 493903499), int.class)
                    .invoke(listACopy, index);
            // listBCopy is read at the same index. If the static call left it shorter, the failure
            // arrives wrapped in InvocationTargetException and leaves the method.
            final Object otherFingerprintObject = listBCopy.getClass()
                    .getMethod(
                            unnamed.XorStringDecoder.decryptBytesSeed9(-1722289617, new byte[] {},
                                    -1023510177, -1196158638, 493903499), int.class)
                    .invoke(listBCopy, index);

            // Equality is tested through a method, taking one Object, on thisStringA's runtime
            // class, and the result is unboxed from Boolean. A null thisStringA throws
            // NullPointerException at getClass; a null item from listBCopy is passed on as the
            // argument.
            if (!(Boolean) thisStringA.getClass()
                    .getMethod(
                            unnamed.XorStringDecoder.decryptBytesSeed9(-1882423535, new byte[] {},
                                    -1809423877, -1513399307, 570927895), Object.class)
                    .invoke(thisStringA, otherFingerprintObject)) {
                // The first mismatching index logs and returns true without checking later items.
                AppLog.logDebugTagged(TAG, unnamed.XorStringDecoder.decryptBytesSeed1(new byte[] {},
                        -44027969, -1286273302));
                return true;
            }
        }

        // Reached only when every index of listACopy matched listBCopy. For example, ["a", "b"]
        // against ["a", "b"] returns false if the static call treated both copies alike.
        AppLog.logVerboseTagged(TAG, unnamed.XorStringDecoder.decryptBytesSeed9(-1151405182, new byte[] {},
                125937661, -1634234776, -1723214236));
        return false;
    }
}

/*
 * Static helpers that report permission state and keep one shared map of name-keyed maps. Nearly
 * every call goes through reflection, on classes and methods whose names come from
 * XorStringDecoder at run time. checkPermissions, hasPermission, shouldShowRationale and
 * checkAppPermission each look up a static method by a decoded name, pass it a Context or Activity
 * plus one permission string, and turn its Integer or Boolean result into a boolean answer.
 * getCache, putCache and removeCache each create the one static cache map if it is still null,
 * then call a decoded method on it. Array sizes, slot indices, loop starts and many of the
 * returned booleans come from comparing numbers parsed from decoded strings against fixed
 * thresholds, so the behaviour depends on what those decoders return.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 權限設定輔助類
 */
public class PermissionHelper {


    /**
     * Shared by getCache, putCache and removeCache; it stays null until one of them runs, and each
     * of them creates it when it finds it null.
     */
    private static HashMap<String, HashMap<String, Object>> cache;
    /**
     * 檢查權限
     */
    public static HashMap<String, Boolean> checkPermissions(Context context,
                                                            String[] permissions) throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The result maps each permission to a Boolean, plus one extra entry under a decoded key
        // for the combined answer; below Android M the loop and that extra entry are skipped, so
        // the map comes back empty.
        HashMap<String, Boolean> result = new HashMap<>();
        // permissionGranted starts as the outcome of comparing a decoded number with 0, and can
        // later only be lowered to false, when a single permission's check returns a nonzero code.
        boolean permissionGranted;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0) {
            permissionGranted = true;
        } else {
            permissionGranted = false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The start index is 1 if the decoded number exceeds 1, otherwise 0; the loop then
            // runs to the array length, so on Android M and later a null array throws
            // NullPointerException here.
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0, size = permissions.length; i < size; i++) {
                String permission = permissions[i];
                // The class and method name are decoded again for every permission, so a lookup
                // failure throws a checked exception out of this method partway through the loop,
                // and no map is returned.
                Class<?> helperClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-353301608, -887030448, new byte[]{}));
                String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 917852015, -393576140);
                // The type array gets 3 or 2 slots by the decoded comparison, and the two
                // assignments below place Context and String by computed index; getMethod matches
                // the whole array, so the slot count and both indices together decide which
                // signature is looked up.
                Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Context.class;
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = String.class;
                Method method = helperClass.getMethod(methodName, parameterTypes);
                // Arguments mirror the type array slot for slot, and the method is invoked with a
                // null receiver, so it has to be static.
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 3 ? 3 : 2];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = context;
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = permission;
                Method mapMethod;
                Object[] mapArgs;
                // A returned Integer of 0 takes this branch; any other code goes to the else
                // branch, which also clears the overall flag.
                if (((Integer) method.invoke(null, args)).intValue() == 0) {
                    boolean granted = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0;
                    // The flag is boxed by a decoded static method that takes one boolean, and the
                    // entry is later stored through a decoded HashMap method that takes two
                    // Objects, with the permission first and the Boolean second.
                    Class<?> wrapperClass = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 827549735, -1155214950, -287407215, -1402264796));
                    String wrapMethodName = XorStringDecoder.decryptBytesSeed3(1456061078, -1231159830, new byte[]{});
                    Class<?>[] wrapTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0];
                    wrapTypes[0] = boolean.class;
                    Boolean value = (Boolean) wrapperClass.getMethod(wrapMethodName, wrapTypes).invoke(null, granted);
                    mapMethod = result.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(635262427, new byte[]{}, 996365970, -498996099), Object.class, Object.class);
                    mapArgs = new Object[]{permission, value};
                } else {
                    // Nonzero code: the overall flag becomes false and stays false for the rest of
                    // the loop, and this permission's entry is built from false.
                    permissionGranted = false;
                    Boolean value = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 827549735, -1155214950, -287407215, -1402264796))
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1456061078, -1231159830, new byte[]{}), boolean.class)
                            .invoke(null, false);
                    mapMethod = result.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(635262427, new byte[]{}, 996365970, -498996099), Object.class, Object.class);
                    mapArgs = new Object[]{permission, value};
                }
                // One map call per permission, made after either branch has chosen the method and
                // arguments.
                mapMethod.invoke(result, mapArgs);
            }
            // overall result under its own key
            String allKey = XorStringDecoder.decryptBytesSeed12(-768594584, -1428744172, -1518910586, -755092458, new byte[]{});
            // Boxed and stored the same way as the per-permission values, after the loop, so it
            // reflects every permission visited.
            Boolean allGranted = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 827549735, -1155214950, -287407215, -1402264796))
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1456061078, -1231159830, new byte[]{}), boolean.class)
                    .invoke(null, permissionGranted);
            result.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(635262427, new byte[]{}, 996365970, -498996099), Object.class, Object.class)
                    .invoke(result, allKey, allGranted);
        }
        return result;
    }

    /**
     * 檢查權限
     */
    public static boolean hasPermission(Context context, String permission) throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Below Android M no reflective call is made, and the answer rests only on the decoded
        // comparison in the final else-if branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same decoded class, method name and type slots as in checkPermissions, so both
            // methods resolve the same static method.
            Class<?> helperClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-353301608, -887030448, new byte[]{}));
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 917852015, -393576140);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Context.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = String.class;
            Method method = helperClass.getMethod(methodName, parameterTypes);
            // Its length comes from the same decoded number as the type array, but with a
            // threshold of 1, giving 2 or 1 slots.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = context;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = permission;
            // Code 0 returns true unless the first decoded number is at most 0; any other code
            // returns true unless the second decoded number is at most 1.
            if (((Integer) method.invoke(null, args)).intValue() == 0) {
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) <= 0) {
                    return false;
                }
            } else if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) <= 1) {
                return false;
            }
            return true;
        } else if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) <= 0) {
            return false;
        } else {
            return true;
        }
    }

    public static HashMap<String, Object> getCache(String name) {
        // Any exception from the reflection or the cast goes to sneakyThrow, which rethrows the
        // same object unchecked, so callers see the original exception even though the signature
        // declares none.
        try {
            if (cache == null) {
                cache = new HashMap<>();
            }
            HashMap<String, HashMap<String, Object>> hashMap = cache;
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Object.class;
            // Found by a decoded name with one Object parameter and called with name as its
            // argument; the result is cast to HashMap, so a stored value of another type throws
            // ClassCastException, which the catch rethrows.
            Method method = hashMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1520019051, new byte[]{}, 488567733, 1709550309), parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = name;
            return (HashMap<String, Object>) method.invoke(hashMap, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void putCache(String name, HashMap<String, Object> data) throws
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Unlike getCache, reflection failures here propagate as the declared checked exceptions
        // rather than through sneakyThrow.
        if (cache == null) {
            cache = new HashMap<>();
        }
        HashMap<String, HashMap<String, Object>> hashMap = cache;
        // Two Object slots for the decoded two-argument map method; name and data go at indices
        // chosen by two separate decoded comparisons, so those comparisons together decide which
        // slot holds the key.
        Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = Object.class;
        Method method = hashMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(635262427, new byte[]{}, 996365970, -498996099), parameterTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = name;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = data;
        method.invoke(hashMap, args);
    }

    public static void removeCache(String name) throws
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // When no cache exists yet, an empty one is created and nothing else happens, so removing
        // before any put leaves an empty map behind.
        if (cache == null) {
            cache = new HashMap<>();
        } else {
            HashMap<String, HashMap<String, Object>> hashMap = cache;
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Object.class;
            // The decoded name here differs from the ones used by getCache and putCache; the
            // method takes one Object, the name.
            Method method = hashMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1777011142, -1065553304, new byte[]{}, 499401376), parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = name;
            method.invoke(hashMap, args);
        }
    }

    public static boolean containsNonZero(int[] values) {
        // Scans from index 0 or 1, chosen by a decoded comparison, and stops at the first nonzero
        // element; for example {0, 5} stops at index 1 and returns whether the second decoded
        // number exceeds 1. An empty array skips the loop and goes to the final comparison.
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0; i < values.length; i++) {
            if (values[i] != 0) {
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) <= 1) {
                    return false;
                }
                return true;
            }
        }
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) <= 0) {
            return false;
        }
        return true;
    }

    public static boolean shouldShowRationale(CommonActivity activity, String[] permissions) throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each permission is checked in order against a static method that takes an Activity and a
        // String; the first Boolean true ends the loop early.
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0; i < permissions.length; i++) {
            String permission = permissions[i];
            // Decoded with different arguments from the class lookup in checkPermissions and
            // hasPermission; checkAppPermission uses this same lookup.
            Class<?> helperClass = Class.forName(XorStringDecoder.decryptBytesSeed4(-46602696, -296546021, -995562113, new byte[]{}, -1615563066));
            String methodName = XorStringDecoder.decryptBytesSeed5(898455582, new byte[]{}, -1877163736, 1250037223);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Activity.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = String.class;
            Method method = helperClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 3 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = activity;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = permission;
            // True from the call returns true unless the first decoded number is at most 0; if no
            // permission returns true, including for an empty array, the answer is true unless the
            // second decoded number is at most 1.
            if (((Boolean) method.invoke(null, args)).booleanValue()) {
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) <= 0) {
                    return false;
                }
                return true;
            }
        }
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) <= 1) {
            return false;
        }
        return true;
    }

    public static boolean checkAppPermission(Context context, String permission) throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // on newer releases some permissions are checked under another name
            String compared = XorStringDecoder.decryptBytesSeed12(1632426121, 525308826, -1892421832, 124126366, new byte[]{});
            Class<?>[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Object.class;
            // Looked up by a decoded name with one Object parameter on the decoded string's own
            // class, and invoked on that string with the permission as argument; a true result
            // swaps in the second decoded string as the permission.
            Method compareMethod = compared.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(-579403188, 1292977978, -937287988, new byte[]{}, -2033187764), compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = permission;
            if (((Boolean) compareMethod.invoke(compared, compareArgs)).booleanValue()) {
                permission = XorStringDecoder.decryptBytesSeed3(-1287275891, -1902937551, new byte[]{});
            }
        }
        // Uses the decoded class shared with shouldShowRationale, but the method name shared with
        // checkPermissions and hasPermission, with Context and String parameters.
        Class<?> helperClass = Class.forName(XorStringDecoder.decryptBytesSeed4(-46602696, -296546021, -995562113, new byte[]{}, -1615563066));
        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 917852015, -393576140);
        Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = Context.class;
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = String.class;
        Method method = helperClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1697043407, -1305559819, -1860237918, -1412114246, new byte[]{})) > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1158960695, new byte[]{-91}, -508431321)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2006741791, new byte[]{-31}, -1951513417, 846215912, -1711433747)) > 0 ? 1 : 0] = permission;
        // An Integer result of 0 means true here, with no decoded comparison applied, unlike
        // hasPermission.
        return ((Integer) method.invoke(null, args)).intValue() == 0;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is
        // without wrapping; the RuntimeException return type lets getCache write throw sneakyThrow
        // and need no return after its catch.
        throw (T) thrown;
    }
}

/*
 * Keeps one lazily created instance holding a UUID string. refreshUuid loads a class by name,
 * calls a static method on it for a UUID, then calls a method on that UUID and stores the String
 * it returns. getInstance passes a flag from a parsed number to getOrRefresh, which refreshes an
 * existing instance only when that flag is true.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

public class UuidHolder {

    private static final String EMPTY_STRING = "";

    /**
     * Null until the first getOrRefresh call; shared by every caller afterward.
     */
    private static UuidHolder instance;

    private String uuid;

    public static UuidHolder getInstance() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return getOrRefresh(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{
                -35}, 931710529, 1876871746)) > 1);
    }
    
    public static UuidHolder getOrRefresh(boolean forceRefresh) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // An existing instance keeps its uuid unless forceRefresh is true.
        if (instance != null) {
            if (forceRefresh) {
                instance.refreshUuid();
            }
            return instance;
        }
        // Assigned before refreshUuid runs, so if that call throws, later calls return this
        // instance with uuid still null.
        instance = new UuidHolder();
        instance.refreshUuid();
        return instance;
    }

    private void refreshUuid() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> uuidClass = Class.forName(XorStringDecoder.decryptBytesSeed7(1639156567, 1448292672, 297326925, new byte[]{
        }, -1768345260));
        // A null invoke target means the method is static; the parameter and argument arrays get
        // their lengths from the same parsed number, and their lengths must match the method's
        // signature.
        UUID inst = (UUID) uuidClass.getMethod(XorStringDecoder.decryptBytesSeed7(671955504, 1988143583, -893623553, new byte[]{
        }, 1962284046), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{
                -35}, 931710529, 1876871746)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{
                -35}, 931710529, 1876871746)) > 1 ? 1 : 0]);
        this.uuid = (String) inst.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1479180161, -1255155946, -173185874, new byte[]{
        }, -409441291), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(
                new byte[]{
                        -35}, 931710529, 1876871746)) > 1 ? 1 : 0]).invoke(inst, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(
                new byte[]{
                        -35}, 931710529, 1876871746)) <= 1 ? 0 : 1]);
    }

    /**
     * Holds the last value refreshUuid stored; refreshing replaces it.
     */
    public String getUuid() {
        return uuid;
    }

}

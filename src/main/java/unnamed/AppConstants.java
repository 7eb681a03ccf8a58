/*
 * Holds app-wide flags and preference and endpoint strings. The string values come from
 * XorStringDecoder calls when the class initializes, while the boolean and int literals are
 * compile-time constants copied into any code that reads them, so changing them needs those
 * readers recompiled.
 */
package unnamed;

public final class AppConstants {
    public static final boolean showLogs = false;
    public static final boolean debugEnabled = true;
    public static final boolean testMode = false;
    public static final String prefKeyUser = XorStringDecoder.decryptBytesSeed3(-113291071, 105425532, new byte[]{});
    public static final String prefKeyToken = XorStringDecoder.decryptBytesSeed6(197644510, -1959527815, new byte[]{}, 1416682104);
    public static final String prefKeySession = XorStringDecoder.decryptBytesSeed5(228063002, new byte[]{}, 1448485826, 1260443163);
    public static final String apiPath = XorStringDecoder.decryptBytesSeed2(-1152434698, new byte[]{}, 243227802);
    public static final int maxRetryCount = 48;
    public static final String endpointName = XorStringDecoder.decryptBytesSeed3(1356317592, 1920456431, new byte[]{});
}

/*
 * Holds shared chat constants: a debug switch, a sentinel for numbers that have no valid value,
 * and four string keys whose text XorStringDecoder produces when the class is initialised.
 */
package unnamed;

public final class ChatConstants {

    public static final boolean DEBUG_MODE = false;

    /**
     * Sentinel for a number that has no valid value.
     */
    public static final int INVALID_VALUE = -1;

    public static final String KEY_CHANNEL_ID = XorStringDecoder.decryptBytesSeed1(new byte[]{},595240908,-1530591991);
    public static final String KEY_CONTACT_ID = XorStringDecoder.decryptBytesSeed5(-97573584,new byte[]{},-344124408,-2073828149);
    public static final String KEY_USER_ID = XorStringDecoder.decryptBytesSeed12(-334180713,-1759877453,-9150708,-1365106704,new byte[0]);
    public static final String KEY_USER_NAME = XorStringDecoder.decryptBytesSeed12(-334180713,-1759877453,-9150708,-1365106704,new byte[0]);
}

/*
 * Lazily created single instance whose constructor loads the native card-reader library. The
 * library loads on the first getInstance call, and later calls return the same object.
 */
package etri.kyekyung.cardreader;

public class DYNLIBfuns {
    /**
     * Stays null until the first getInstance call.
     */
    private static DYNLIBfuns instance = null;

    private DYNLIBfuns(){

        System.loadLibrary("");
    }

    public static DYNLIBfuns getInstance() {
        if (instance == null) {
            instance = new DYNLIBfuns();
        }
        return instance;
    }

    public native boolean DYNLIBInit();
    public native void DYNLIBRelease();
    /**
     * Java arrays reach native code as references, so anything the native side writes into these
     * arrays is visible to the caller after the call returns.
     */
    public native boolean DYNLIBCardReader ( byte [] COM,
                                             byte [] SerialNum,
                                             int [] SerialLen,
                                             byte [] EncCRLIST,
                                             byte [] EncCurTime,
                                             byte [] EncSerial,
                                             byte [] EncPass,
                                             byte [] EncSE
    );
}

package unnamed;

/**
 * The app's build switches (all off in this build) and the value used when no device id is stored.
 */
public class PrefsHelper {
    public static boolean flagOne;
    public static boolean flagTwo;
    public static boolean featureW;
    public static final String DEFAULT_VALUE = "";
}

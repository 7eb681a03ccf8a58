package unnamed;

/**
 * Login state of the app: CommonApplication keeps one AuthState and tells its listeners when it changes.
 */
public class AuthStateHolder {

    public enum AuthState {
        DEFAULT,
        ACTIVE,
        INACTIVE
    }

    public enum LoginMode {
        DEFAULT,
        ONE_STEP,
        TWO_STEP,
        THREE_STEP
    }
}

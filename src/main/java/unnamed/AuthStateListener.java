package unnamed;

/**
 * Told by CommonApplication when the login state changes.
 */
public interface AuthStateListener {
    void onAuthStateChanged(AuthStateHolder.AuthState authState);
}

/*
 * Declares access to a stored user id and password, each of which may throw AuthException, plus a
 * login flag and a version name.
 */
package unnamed;

public interface AccountStore {
    public static class AuthException extends Exception {
        AuthException(String message) {
            super(message);
        }
    }

    String getUserId() throws AuthException;

    void setUserId(String userId) throws AuthException;

    String getPassword() throws AuthException;

    void setPassword(String password) throws AuthException;

    boolean isLoggedIn();

    String getVersionName();
}

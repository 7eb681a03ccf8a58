/*
 * Lazily built singleton: the nested holder class creates the only instance when getInstance first
 * loads it.
 */
package unnamed;

public class SharedInstance {

    private SharedInstance() {
    }

    public static SharedInstance getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        private static final SharedInstance INSTANCE = new SharedInstance();

        private InstanceHolder() {
        }
    }
}

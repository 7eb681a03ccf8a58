package unnamed;

import android.app.Application;

/**
 * The running Application, set by CommonApplication.onCreate for code that has no Context at hand.
 */
public class NativeConfig {
    public static Application application;
}

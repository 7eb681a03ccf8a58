/*
 * Keeps one process-wide SharedPreferences wrapper, made on the first getInstance call and reused
 * after. String settings are read and written under any key, and long settings under the name of a
 * SettingsKey constant.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept in one SharedPreferences file.
 */
public class PreferenceStore {

    public enum SettingsKey {
        LAST_ACTIVE_TIME
    }

    private static PreferenceStore instance;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        // The application context keeps the singleton from holding on to an Activity; the file is
        // named after this class.
        preferences = context.getApplicationContext().getSharedPreferences(PreferenceStore.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public String getString(String key) {
        // A key that was never stored reads as an empty string.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(SettingsKey key) {
        // A key that was never stored reads as 0.
        return preferences.getLong(key.name(), 0);
    }

    public void put(SettingsKey key, long value) {
        preferences.edit().putLong(key.name(), value).apply();
    }
}

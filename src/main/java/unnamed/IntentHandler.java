/*
 * Callback for receiving an Intent; implementations may throw reflection exceptions.
 */
package unnamed;

import android.content.Intent;

import java.lang.reflect.InvocationTargetException;

public interface IntentHandler {
	void handleIntent(Intent intent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}

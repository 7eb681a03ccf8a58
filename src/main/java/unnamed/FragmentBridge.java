/*
 * Contract for a named component that reports readiness, runs scripts or calls them with JSON,
 * sends events with a callback name, places itself through a FragmentManager and restores saved
 * state; the script and dispatch methods declare reflection exceptions that callers must handle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface FragmentBridge {
    String getName();

    boolean isReady();

    void evaluateScript(String script) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void callScript(String script, JSONObject json) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void sendEvent(String event, JSONObject json, String callback);

    boolean dispatchFragment(FragmentManager fm) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void restoreState(Bundle savedInstanceState);
}

/*
 * Abstract callback for a countdown: subclasses must handle each tick's remaining seconds and a
 * named activity-method call, while the finish hook defaults to doing nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class CountdownCallback {

    public abstract void invokeActivityMethod(String methodName, String extra) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    public void onCountdownFinished() {
    }

    public abstract void onCountdownTick(int remainingSeconds);
}

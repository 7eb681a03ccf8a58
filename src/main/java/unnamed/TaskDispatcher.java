package unnamed;

import android.os.HandlerThread;

/**
 * The app's background worker thread, started by CommonApplication when it starts.
 */
public class TaskDispatcher extends HandlerThread {

    public TaskDispatcher() {
        super(TaskDispatcher.class.getSimpleName());
    }
}

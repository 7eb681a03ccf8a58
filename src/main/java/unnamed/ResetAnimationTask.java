/*
 * Timer task that BankPayFragment.startResetAnimation schedules one second after it animates a
 * reset-button child. When it runs, it hands that view a Runnable that invokes a decoded
 * no-argument method on the view, and then invokes a decoded no-argument method on the timer it
 * was scheduled on. Errors from either reflective call leave unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class ResetAnimationTask extends TimerTask {
    final BankPayFragment bankPayFragment;
    /**
     * The child view the fragment animated; the Runnable handed over in run acts on it.
     */
    final View view;
    /**
     * The Timer this task was scheduled on, passed in so run can call a method on it after handing
     * off the view work.
     */
    final Timer timer;

    ResetAnimationTask(BankPayFragment thisObject, View target, Timer timer) {
        this.bankPayFragment = thisObject;
        this.view = target;
        this.timer = timer;
    }

    /**
     * Called only from the Runnable built in run, not directly on the timer thread.
     */
    private static void clickView(View target) {
        try {
            target
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(774041450, 927756539, new byte[]{}, 2146640602, -1779320003),
                            new Class[Integer.parseInt(StringDecoder.decode(1842744918, new byte[]{75}, 1538102692)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            target,
                            new Object[Integer.parseInt(StringDecoder.decode(1842744918, new byte[]{75}, 1538102692)) <= 1 ? 0 : 1]
                    );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's own background thread, so the view work is handed
        // to the view as a Runnable through a decoded method instead of being done here.
        try {
            View view = this.view;
            View postedView = this.view;
            Runnable runnable = () -> clickView(postedView);
            Class viewClass = view.getClass();
            String postName = StringDecoder.decode(-535865381, 1348690425, new byte[]{}, -284873775);
            Class[] postTypes = new Class[Integer.parseInt(StringDecoder.decode(388597258, new byte[]{-92}, -2136105687, -2146791271)) > 0
                    ? 1 : 0];
            postTypes[Integer.parseInt(StringDecoder.decode(1842744918, new byte[]{75}, 1538102692)) > 1 ? 1 : 0] = Runnable.class;
            Method postMethod = viewClass.getMethod(postName, postTypes);
            Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(388597258, new byte[]{-92}, -2136105687, -2146791271)) > 0
                    ? 1 : 0];
            postArgs[Integer.parseInt(StringDecoder.decode(1842744918, new byte[]{75}, 1538102692)) > 1 ? 1 : 0] = runnable;
            ((Boolean) postMethod.invoke(view, postArgs)).booleanValue();
            // The timer call comes after the Runnable has been handed over and does not wait for
            // it to run.
            Timer timer = this.timer;
            timer
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(new byte[]{}, -1645415656, -1715559048),
                            new Class[Integer.parseInt(StringDecoder.decode(1842744918, new byte[]{75}, 1538102692)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            timer,
                            new Object[Integer.parseInt(StringDecoder.decode(1842744918, new byte[]{75}, 1538102692)) <= 1 ? 0 : 1]
                    );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in BankPayFragment: the throwable propagates with its original
        // type, and the method never returns.
        throw (T) thrown;
    }
}

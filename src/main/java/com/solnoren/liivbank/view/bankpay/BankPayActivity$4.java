/*
 * Drives one animation run as a TimerTask on the activity's animationTimer. Each run steps a
 * counter between 1 and 100 and passes animationStart + counter * animationStep to
 * updateAnimation. When the counter reaches its end, the task calls a decoded method on the timer,
 * and a reverse run also pushes -1.0f to the activity.
 */
package com.solnoren.liivbank.view.bankpay;

import java.util.TimerTask;

import unnamed.XorStringDecoder;

public class BankPayActivity$4 extends TimerTask {
    final BankPayActivity activity;
    final boolean forward;
    /**
     * Current position in the 1 to 100 range, changed once per run before the value is computed.
     */
    int tickCount;
    int tickStep;
    int tickTarget;

    BankPayActivity$4(BankPayActivity activity0, boolean forward2) {
        activity = activity0;
        forward = forward2;
        // A forward run starts at 1 and counts up to 100 by +1; a reverse run starts at 100 and
        // counts down to 1 by -1.
        tickCount = forward ? 1 : 100;
        tickTarget = !forward ? 1 : 100;
        tickStep = !forward ? -1 : 1;
    }

    @Override
    public void run() {
        try {
            // Incrementing first means the starting value is never drawn: a forward run's first
            // frame uses 2, so 99 runs reach 100.
            this.tickCount += this.tickStep;
            // The frame value is linear in the counter; with animationStart 0 and animationStep
            // 0.01, a forward run sends 0.02 first and 1.0 last.
            activity.updateAnimation(activity.animationStart + (((float) this.tickCount) * activity.animationStep));
            // Equality is the only end test, and it holds because the counter moves by exactly 1
            // from the opposite end of the range.
            if (this.tickCount == this.tickTarget) {
                activity.animationTimer.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-2122410315, -1190842250, new byte[0], 566497354), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 30}, 81703341, 1294323740, 899755959, -2144940356)) > 1 ? 1 : 0]).invoke(activity.animationTimer, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 30}, 81703341, 1294323740, 899755959, -2144940356)) <= 1 ? 0 : 1]);
                if (!this.forward) {
                    // Sent after the end frame, only when running in reverse.
                    activity.updateAnimation(-1.0f);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

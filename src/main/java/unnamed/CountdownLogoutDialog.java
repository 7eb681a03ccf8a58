/*
 * Shows a countdown dialog and then calls into the owning activity depending on how the dialog
 * closes. show() resets remainingSeconds to 60 and dismissedByUser, writes the timer text and
 * starts an AsyncTask. Its background loop sleeps one second per step, adds that second to the
 * application's session timer, publishes the remaining seconds for the UI thread to render and
 * then decrements them. The two buttons and the timeout each set or test dismissedByUser, call
 * CommonActivity methods and dismiss the dialog. Most member calls go through reflection, with
 * method names, array sizes, indices and flags taken from XorStringDecoder results, and any
 * Throwable is rethrown unchecked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.customview.DotNotificationView;
import com.solnoren.liivbank.view.mobileweb.MobileWebActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CountdownLogoutDialog extends Dialog {
    /**
     * Title view found in onCreate and filled by updateTitle; it is null until onCreate has run.
     */
    private DotNotificationView messageView;
    /**
     * Countdown label written three times over the dialog's life: by onCreate, by show with the
     * starting value, and by onProgressUpdate on every step.
     */
    private TextView timerText;
    /**
     * Written by show on the UI thread, then read and decremented by the background loop and read
     * again by onPostExecute.
     */
    private int remainingSeconds;
    /**
     * Owning context; the button, timeout and loop paths cast it to CommonActivity, and one branch
     * casts it to MobileWebActivity.
     */
    private Context context;
    /**
     * Loop guard for the background task: the loop runs only while this is false, so the button
     * handlers set it before dismissing.
     */
    private boolean dismissedByUser = true;
    private AsyncTask<Void, Integer, Void> countdownTask;
    /**
     * Starting value for each show; with a step of one per second, the loop publishes 60, 59, … 1
     * and stops once the value reaches 0.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 60;
    /**
     * Static, so every instance of the dialog shares it; it is set by show and dismiss and read
     * through isLogoutRequested.
     */
    private static boolean logoutRequested = false;

    public CountdownLogoutDialog(Context context) {
        super(context);
        attachContext(context);
    }

    public CountdownLogoutDialog(Context context, int theme) {
        super(context, theme);
        attachContext(context);
    }

    /**
     * Keeps the context for the later activity calls; the base Dialog constructor has already
     * received the same context.
     */
    private void attachContext(Context context) {
        this.context = context;
    }

    /**
     * Picks one of two string resources, resolves it to text through a single-int-parameter method
     * of the context looked up by name, and puts that text in messageView.
     */
    private void updateTitle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context context = this.context;
        // The resource is chosen by comparing a number parsed from a XorStringDecoder result
        // against a fixed resource-id constant; a result that does not parse as an int throws
        // NumberFormatException.
        int messageRes = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-2090030425, 855740022,
                new byte[]{}, -312148178)) > 2131755437
                ? R.string.logout_timer_dialog_message : R.string.logout_timer_dialog_btn_right;
        Class contextClass = context.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(-850961663, 1394387520, 1381403353, 1657087505,
                new byte[]{});
        // Parameter and argument arrays get their length as (a > 0 ? 1 : 0) and their slot as (b >
        // 1 ? 1 : 0) from separate decoder values; the slot must be below the length, or the store
        // throws ArrayIndexOutOfBoundsException.
        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                1100812141)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = int.class;
        // getMethod searches only public methods, including inherited ones, so the named method
        // must be public on the context's runtime class.
        Method method = contextClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                1100812141)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) <= 1 ? 0 : 1] = messageRes;
        // The cast requires the invoked method to return a String; any exception it throws arrives
        // wrapped in InvocationTargetException.
        String title = (String) method.invoke(context, args);
        messageView.setTitleText(title);
    }

    private void setLogoutRequested(boolean requested) {
        logoutRequested = requested;
    }

    /**
     * Returns whatever value show or dismiss last stored, from any dialog instance.
     */
    public static boolean isLogoutRequested() {
        return logoutRequested;
    }

    /**
     * Does nothing unless the context is a CommonActivity; true calls requestLogout, and false
     * calls requestLoginState with a null first argument and a flag taken from a decoder value.
     */
    private void notifyActivityLogout(boolean skipWebLogout) {
        if (context instanceof CommonActivity) {
            if (skipWebLogout) {
                ((CommonActivity) context).requestLogout();
            } else {
                ((CommonActivity) context).requestLoginState(null,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618, 1100812141)) > 0);
            }
        }
    }

    /**
     * Right-button action. It logs a message, reads the current activity class from the
     * application and takes a string from that class. If that string matches a decoded search
     * text, it resets the mobile-web timer, and then it opens a native page. The context must be a
     * CommonActivity, or the cast throws a ClassCastException, which is rethrown.
     */
    private void logoutAndResetTimer() {
        try {
            AppLog.logInfo(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2003125667, 604234548, -537573288));
            Class activityClass = ((CommonActivity) context).getCommonApplication().getCurrentActivityClass();
            // activityClass.getClass() is java.lang.Class itself, so the no-argument method looked
            // up here belongs to Class and is invoked on the activity's Class object, yielding a
            // String.
            String className = (String) activityClass.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -931727111,
                            -1477518603, 1058668821, -2112121257),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381))
                                    > 1 ? 1 : 0])
                    .invoke(activityClass,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381))
                                    > 1 ? 1 : 0]);
            String searchText = XorStringDecoder.decryptBytesSeed6(961233056, -2063027464,
                    new byte[]{}, 1539339733);
            // className is a String, so this is String.class, and the lookup finds a String method
            // taking one CharSequence.
            Class stringClass = className.getClass();
            String matchMethodName = XorStringDecoder.decryptBytesSeed2(-1626660875, new byte[]{}, -1479974717);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = CharSequence.class;
            Method matchMethod = stringClass.getMethod(matchMethodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) <= 1 ? 0 : 1] = searchText;
            // A true result casts the context to MobileWebActivity, so the current activity class
            // must match the dialog's own context for the cast to succeed.
            if ((Boolean) matchMethod.invoke(className, args)) {
                ((MobileWebActivity) context).mobileWebResetTimer();
            }
            ((CommonActivity) context).openNativePage(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1570670259, -1947404255), null, null, null);
        } catch (Throwable thrown) {
            // Reflective failures keep their InvocationTargetException wrapper; they are not
            // unwrapped to the underlying cause.
            throw sneakyThrow(thrown);
        }
    }

    // Returns the current value and then lowers the remaining seconds by one.
    static int decrementRemainingSeconds(CountdownLogoutDialog dialog) {
        int remaining = dialog.remainingSeconds;
        // The step is 1 when the decoder value is positive and 0 otherwise; for example, with a
        // step of 1, 60 becomes 59 and the call returns 60.
        dialog.remainingSeconds = remaining - (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618, 1100812141))
                <= 0 ? 0 : 1);
        return remaining;
    }

    /**
     * Every close path ends here: both buttons call it, and so does onPostExecute. The shared flag
     * is updated before the base dismissal.
     */
    @Override
    public void dismiss() {
        setLogoutRequested(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1);
        super.dismiss();
    }

    /**
     * Builds the dialog's window and views, then wires the two buttons. On first display this runs
     * inside super.show(), before show() has reset the countdown state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The feature id is 1 or 0, chosen from a decoder value; requestWindowFeature must
            // come before setContentView.
            requestWindowFeature(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0);
            // The layout is chosen by comparing a fixed resource-id constant with a decoder value.
            int layoutId = 2131493018 < Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1095125060, -565871748, 1224716590, -579129646))
                    ? R.layout.logout_timer_dialog
                    : R.layout.listview_item_idreader;
            setContentView(layoutId);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = getWindow();
            // Takes the window's current attributes through a reflected no-argument method, then
            // copies them into the fresh params through a method that takes a LayoutParams and
            // returns an Integer, whose value is discarded.
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
                    .getMethod(
                            XorStringDecoder.decryptBytesSeed1(new byte[]{}, 662554286, 602782339),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0])
                    .invoke(
                            window,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0]);
            Class paramsClass = params.getClass();
            String copyMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1690155309, 591987687);
            Class[] copyTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            copyTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method copyMethod = paramsClass.getMethod(copyMethodName, copyTypes);
            Object[] copyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            copyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = lp;
            ((Integer) copyMethod.invoke(params, copyArgs)).intValue();
            // One decoder value n drives both sizes: -1 - n < 1 holds for any n above -2, so n = 0
            // gives a width of MATCH_PARENT; a height of 0 is used only when n > 0.
            params.width = -0x00000001 - Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -985243474, 1120189955, -168869551, -209292170)) < 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -985243474, 1120189955, -168869551, -209292170)) > 0 ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;

            // Writes the adjusted params back to the window, so the size overrides take effect
            // only after this call.
            window.getClass()
                    .getMethod(
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1729322453, 133233579, 1123378067),
                            WindowManager.LayoutParams.class)
                    .invoke(
                            window,
                            params);
            // These lookups must follow setContentView; the fields stay null until this point, and
            // show() uses timerText only after super.show() has run this method.
            messageView = (DotNotificationView) findViewById(R.id.text_dialog_msg);
            timerText = (TextView) findViewById(R.id.text_timer);
            // The timer text is a prefix followed by remainingSeconds. On a new dialog that value
            // is still 0 here, and show() soon rewrites the text with 60.
            StringBuilder sb = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed6(-948723350, 1992496038, new byte[0], -1786828141);
            StringBuilder withPrefix = (StringBuilder) sb.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(769661402, new byte[]{}, 1345005395, -1811034450),
                            String.class).invoke(sb, prefix);
            int seconds = remainingSeconds;
            StringBuilder withSeconds = (StringBuilder) withPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(769661402, new byte[]{}, 1345005395, -1811034450),
                            int.class).invoke(withPrefix, seconds);
            String timeText = (String) withSeconds.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-698439271, new byte[]{}, 548454614,
                            -1384831793)).invoke(withSeconds);
            timerText.getClass()
                    .getMethod(
                            XorStringDecoder.decryptBytesSeed3(-2083497549, 476462168, -2021264775, new byte[]{}),
                            CharSequence.class)
                    .invoke(
                            timerText,
                            timeText);
            // Runs after messageView is found, because updateTitle writes into it.
            updateTitle();
            // The listener is registered through a reflected method that takes a
            // View.OnClickListener.
            View btnLeft = findViewById(R.id.btn_dialog_left);
            btnLeft.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(1167245144, 1401264450, 1035450600, -2090767136, new byte[]{}),
                            View.OnClickListener.class)
                    .invoke(
                            btnLeft,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The flag is set before the activity call and the dismissal,
                                    // so the background loop sees it on its next check and skips
                                    // further ticks.
                                    dismissedByUser = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-288695035, new byte[]{}, -470887116)) > 0;
                                    notifyActivityLogout(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-218221574, -267021524, 924378927, new byte[]{}, 97668742)) > 1);
                                    dismiss();
                                }
                            });
            // Right button: sets the flag, runs logoutAndResetTimer, then dismisses; if
            // logoutAndResetTimer throws, the dismissal is skipped.
            View btnRight = findViewById(R.id.btn_dialog_right);
            btnRight.getClass()
                    .getMethod(
                            XorStringDecoder.decryptBytesSeed12(1167245144, 1401264450, 1035450600, -2090767136, new byte[]{}),
                            View.OnClickListener.class)
                    .invoke(
                            btnRight,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissedByUser = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1149050024, -598062025, -724878313, 1783467117, new byte[]{})) > 0;
                                    logoutAndResetTimer();
                                    dismiss();
                                }
                            });
        } catch (Throwable thrown) {
            // Any checked exception from the reflective calls leaves onCreate unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void show() {
        try {
            // super.show() comes first because on first display it runs onCreate, which assigns
            // timerText before this method writes to it.
            super.show();
            setLogoutRequested(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618, 1100812141)) > 0);
            // Every show restarts the countdown from 60, whatever value a previous countdown left
            // behind.
            remainingSeconds = DEFAULT_TIMEOUT_SECONDS;
            // Reset before the task starts, because a true value would end the loop at once
            // without a tick and go straight to onPostExecute.
            dismissedByUser = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1;
            // Writes the starting text, the prefix followed by 60, before the first one-second
            // step.
            StringBuilder sb = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed6(-948723350, 1992496038, new byte[0], -1786828141);
            Class sbClass = sb.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed5(769661402, new byte[]{}, 1345005395, -1811034450);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = String.class;
            Method appendString = sbClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(sb, appendArgs);
            int seconds = remainingSeconds;
            Class withPrefixClass = withPrefix.getClass();
            String appendIntName = XorStringDecoder.decryptBytesSeed5(769661402, new byte[]{}, 1345005395, -1811034450);
            Class[] appendIntTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            appendIntTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = int.class;
            Method appendInt = withPrefixClass.getMethod(appendIntName, appendIntTypes);
            Object[] appendIntArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -955718780, -2059731974, 537072618,
                    1100812141)) > 0 ? 1 : 0];
            appendIntArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1511823973, -1516057057, -169888601, 559356381)) > 1 ? 1 : 0] = seconds;
            StringBuilder withSeconds = (StringBuilder) appendInt.invoke(withPrefix, appendIntArgs);
            String timeText = (String) withSeconds.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-698439271, new byte[]{}, 548454614,
                            -1384831793)).invoke(withSeconds);
            timerText.getClass()
                    .getMethod(
                            XorStringDecoder.decryptBytesSeed3(-2083497549, 476462168, -2021264775, new byte[]{}),
                            CharSequence.class)
                    .invoke(
                            timerText,
                            timeText);
            // Counts down once per second until a button is pressed or the time runs out.
            countdownTask = new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        // Worked trace: it starts at 60, publishes 60 and drops to 59, and so on
                        // down to publishing 1 and dropping to 0, which ends the loop. The first
                        // published value therefore repeats the 60 written by show.
                        while (!dismissedByUser && remainingSeconds > 0) {
                            try {
                                // Failures from the sleep or the session-timer update, including
                                // an interrupt or a context that is not a CommonActivity, are
                                // swallowed, so the step still publishes and decrements.
                                Thread.sleep(1000L);
                                ((CommonActivity) context).getCommonApplication().getSessionTimer(context).addElapsedTime(1000L);
                            } catch (Exception e) {
                            }
                            // The argument slot starts at 1 and drops to 0 when the decoder value
                            // is at most 1, following the same pattern as the other slot
                            // calculations.
                            int argIndex = 1;
                            Integer[] progress = new Integer[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561,
                                    1671236183, 858763038)) > 0 ? 1 : 0];
                            int progressIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) > 1 ? 1 : 0;
                            int seconds = remainingSeconds;
                            // Converts the int to an Integer through a static method, found on a
                            // class loaded by name, that takes one int.
                            Class<?> boxClass = Class.forName(XorStringDecoder.decryptBytesSeed3(1664699442, 790839888, 211982938,
                                    new byte[]{}));
                            String boxMethodName = XorStringDecoder.decryptBytesSeed7(-489807983, 767651271, 1945451743,
                                    new byte[]{}, -1184371993);
                            Class[] boxTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561, 1671236183,
                                    858763038)) > 0 ? 1 : 0];
                            boxTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) > 1 ? 1 : 0] = int.class;
                            Method boxMethod = boxClass.getMethod(boxMethodName, boxTypes);
                            Object[] boxArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561, 1671236183,
                                    858763038)) > 0 ? 1 : 0];
                            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) <= 1) {
                                argIndex = 0;
                            }
                            boxArgs[argIndex] = seconds;
                            // invoke with a null receiver works only because the looked-up method
                            // is static.
                            progress[progressIndex] = (Integer) boxMethod.invoke(null, boxArgs);
                            publishProgress(progress);
                            // The decrement follows publishProgress, so each published value is
                            // the count before that step's decrement.
                            decrementRemainingSeconds(CountdownLogoutDialog.this);
                        }
                        return null;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Runs on the UI thread with the value published by the loop, converts it back to
                // an int through a reflected no-argument method, and rewrites timerText as a
                // prefix followed by that number.
                @Override
                protected void onProgressUpdate(Integer... values) {
                    try {
                        Integer value = values[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441))
                                > 1 ? 1 : 0];
                        int remaining = (Integer) value.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(811006527, -759975107, new byte[]{},
                                        1037463673),
                                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) > 1 ? 1 : 0])
                                .invoke(value,
                                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) > 1 ? 1
                                                : 0]);
                        TextView view = timerText;
                        StringBuilder sb = new StringBuilder();
                        String prefix = XorStringDecoder.decryptBytesSeed9(399314283, new byte[0], 1988202565, 1034507662, 166796445);
                        Class sbClass = sb.getClass();
                        String appendName = XorStringDecoder.decryptBytesSeed10(-1237191009, 623259874, new byte[]{},
                                -2065757323, -1703197300);
                        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561, 1671236183,
                                858763038)) > 0 ? 1 : 0];
                        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) > 1 ? 1 : 0] = String.class;
                        Method appendString = sbClass.getMethod(appendName, appendTypes);
                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561, 1671236183,
                                858763038)) > 0 ? 1 : 0];
                        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendString.invoke(sb, appendArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendIntName = XorStringDecoder.decryptBytesSeed10(-1237191009, 623259874, new byte[]{},
                                -2065757323, -1703197300);
                        Class[] appendIntTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561, 1671236183,
                                858763038)) > 0 ? 1 : 0];
                        appendIntTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1512315504, 403285441)) > 1 ? 1 : 0] = int.class;
                        Method appendInt = withPrefixClass.getMethod(appendIntName, appendIntTypes);
                        Object[] appendIntArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561, 1671236183,
                                858763038)) > 0 ? 1 : 0];
                        // The slot here is fixed at 0, so the array length computed above must be
                        // at least 1.
                        appendIntArgs[0] = remaining;
                        StringBuilder withRemaining = (StringBuilder) appendInt.invoke(withPrefix, appendIntArgs);
                        String timeText = (String) withRemaining.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 200707961,
                                        -337308655, 399611028, 2028805527)).invoke(withRemaining);
                        view.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1167962024, 1515977791,
                                        1681351372, 1690159761), CharSequence.class).invoke(view, timeText);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Runs on the UI thread after the loop ends. The activity is notified only when
                // time ran out with no button press, and the dialog is dismissed in every case.
                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    if (!dismissedByUser && remainingSeconds <= 0) {
                        notifyActivityLogout(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -745566561, 1671236183, 858763038)) > 0);
                    }
                    dismiss();
                }
            };
            // Wrapping taskParams in a new Object[] passes it as the single varargs argument; a
            // bare Void[] would itself be taken as the argument list, with zero elements.
            Void[] taskParams = new Void[0];
            countdownTask.getClass()
                    .getMethod(
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1441891849, -1829162826, 1671620419),
                            Object[].class)
                    .invoke(
                            countdownTask,
                            new Object[]{taskParams});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The method never returns; callers write throw sneakyThrow(...) only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}

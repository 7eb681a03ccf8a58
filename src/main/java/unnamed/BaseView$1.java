/*
 * Handles a click on a view owned by BaseView. It first schedules a drawing-cache call and
 * consults the owner's click guard, then compares the listener's text against several decoded
 * codes. Depending on which code matches, it shows a message through the activity or opens one of
 * three targets. Each comparison looks up a one-argument method taking Object on the decoded
 * code's String class by a decoded name, invokes it with the text and casts the result to Boolean.
 * The first two checks lead to the message, and only when both fail are the primary, secondary and
 * tertiary checks tried, in that order, with the first match winning.
 */
package unnamed;

import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

public class BaseView$1 implements View.OnClickListener {
    /**
     * Owner whose clickGuard, context and three open methods this listener calls.
     */
    final BaseView baseView;

    /**
     * Only ever used as the argument passed to the reflective comparisons and to the click guard.
     */
    final String text;

    /**
     * Handed to the click guard and to whichever open call or message the comparisons select.
     */
    final String target;

    /**
     * Shown only when the first or the second comparison succeeds.
     */
    final String message;

    /**
     * All four values are captured once at construction and never change, so every click on the
     * same listener follows the same rules.
     */
    BaseView$1(BaseView baseView, String text, String target, String message) {
        this.baseView = baseView;
        this.text = text;
        this.target = target;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        try {
            // Runs before the guard, so it happens even for clicks the guard ends up swallowing.
            ImageUtils.setDrawingCacheDelayed(view, 1000);
            // A true return means the guard has taken care of this click, and none of the
            // comparisons, open calls or messages below run.
            if (this.baseView.clickGuard.handleClick(view, this.text, this.target))
                return;
            // The codes and the comparison method name are decoded at runtime and invoked by reflection
            String messageCode = StringDecoder.decode(new byte[]{}, -197646366, -333691703, 71000985);
            String messageCandidate = this.text;
            Class messageCodeClass = messageCode.getClass();
            String compareMethodName = StringDecoder.decode(-1155990134, new byte[]{}, -1689783450, -529394725,
                    -1473470333);
            // The array length here is 1 or 0, and the index on the next line is 0 or 1, both
            // taken from parsed decoded strings. They must work out to length 1 and index 0 for
            // the one-parameter lookup, or an ArrayIndexOutOfBoundsException leaves through
            // sneakyThrow.
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-878047110, 1986063675, new byte[]{17})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(365075061, 483230923, -1934982248, new byte[]{}, 640717193)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = messageCodeClass.getMethod(compareMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-878047110, 1986063675, new byte[]{17})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decode(365075061, 483230923, -1934982248, new byte[]{}, 640717193)) > 1 ? 1 : 0] = messageCandidate;
            // A true result skips every later check and falls straight through to showMessage
            // below. A false result moves on to the second code.
            if (!(Boolean) compareMethod.invoke(messageCode, arguments)) {
                String altMessageCode = StringDecoder.decode(406485541, 1850639572, -790770240,
                        new byte[]{},
                        -988779892);
                String altMessageCandidate = this.text;
                Class altMessageCodeClass = altMessageCode.getClass();
                String altCompareMethodName = StringDecoder.decode(-1155990134, new byte[]{}, -1689783450, -529394725,
                        -1473470333);
                Class[] altParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-878047110, 1986063675, new byte[]{17})) > 0 ? 1 : 0];
                altParameterTypes[Integer.parseInt(StringDecoder.decode(365075061, 483230923, -1934982248, new byte[]{}, 640717193)) > 1 ? 1 : 0] = Object.class;
                Method altCompareMethod = altMessageCodeClass.getMethod(altCompareMethodName, altParameterTypes);
                Object[] altArguments = new Object[Integer.parseInt(StringDecoder.decode(-878047110, 1986063675, new byte[]{17})) > 0 ? 1 : 0];
                altArguments[Integer.parseInt(StringDecoder.decode(365075061, 483230923, -1934982248, new byte[]{}, 640717193)) > 1 ? 1 : 0] = altMessageCandidate;
                // Reached only when the first code did not match. A match here also falls through
                // to showMessage, so both of the first two codes share the message path.
                if (!(Boolean) altCompareMethod.invoke(altMessageCode, altArguments)) {
                    String primaryCode = StringDecoder.decode(-1822605871, -849628420, -1161495232, new byte[]{});
                    String primaryCandidate = this.text;
                    Class primaryCodeClass = primaryCode.getClass();
                    String primaryCompareMethodName = StringDecoder.decode(-1155990134, new byte[]{}, -1689783450, -529394725,
                            -1473470333);
                    Class[] primaryParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-878047110, 1986063675, new byte[]{17})) > 0 ? 1
                            : 0];
                    primaryParameterTypes[Integer.parseInt(StringDecoder.decode(365075061, 483230923, -1934982248, new byte[]{}, 640717193)) > 1 ? 1
                            : 0] = Object.class;
                    // The candidate is passed directly as the varargs argument, which is
                    // equivalent to the one-element arrays built in the earlier checks.
                    if ((Boolean) primaryCodeClass.getMethod(primaryCompareMethodName, primaryParameterTypes).invoke(primaryCode, primaryCandidate)) {
                        // Returning right after opening keeps the later checks and the message
                        // from also running.
                        this.baseView.openPrimaryTarget(view, this.target);
                        return;
                    }
                    // Tried only after the primary code failed to match.
                    String secondaryCode = StringDecoder.decode(-1497537321, -73229288,
                            new byte[]{}, -1482622988);
                    String secondaryCandidate = this.text;
                    if ((Boolean) secondaryCode.getClass()
                            .getMethod(StringDecoder.decode(-1155990134, new byte[]{}, -1689783450,
                            -529394725, -1473470333), Object.class).invoke(secondaryCode, secondaryCandidate)) {
                        this.baseView.openSecondaryTarget(view, this.target);
                        return;
                    }
                    // Last check. Whether it matches or not, the method returns without showing
                    // the message.
                    String tertiaryCode = StringDecoder.decode(-1005538783, 1204459203, -1486087622,
                            new byte[]{}, 1603338767);
                    String tertiaryCandidate = this.text;
                    if ((Boolean) tertiaryCode.getClass()
                            .getMethod(StringDecoder.decode(-1155990134, new byte[]{}, -1689783450,
                            -529394725, -1473470333), Object.class).invoke(tertiaryCode, tertiaryCandidate)) {
                        this.baseView.openTertiaryTarget(view, this.target);
                    }
                    return;
                }
            }
            ((CommonActivity) this.baseView.context)
                    .showMessage(this.target, this.message, StringDecoder.decode(2020707785, 157874397, new byte[0], 469226955, 1334171180));
        } catch (Throwable thr$) {
            // Reflection failures such as NoSuchMethodException or InvocationTargetException are
            // rethrown as they are, not unwrapped or wrapped again, so callers see the original
            // exception object.
            throw sneakyThrow(thr$);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is unchecked and erased, so no
     * checked-exception rule applies, and the RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

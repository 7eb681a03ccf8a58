/*
 * Fills the fragment's banner from the result of a message load. When the load succeeds with a
 * UserMessage, it gets a DateFormat from a decoded static factory and wraps the message and the
 * presenter's channel in SBData. It looks up the sender's display name through ContactManager,
 * passes a 0-or-1 value to the banner, writes the title, formatted time and sender into three text
 * views, and logs a verbose line built from the same values. When the load fails or yields
 * anything else, it logs a debug line and passes 8 to the same decoded int method on the banner.
 * Every view call goes through reflection on the runtime class.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;
import java.text.DateFormat;

public class ChannelInfoFragment$5 implements MessageLoader.ResultCallback {
    final ChannelInfoFragment this$0;

    ChannelInfoFragment$5(ChannelInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onResult(boolean success, Object result) {
        try {
            if (success) {
                AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decode(52060995, new byte[0], -1852030624));
                // A successful result that is not a UserMessage, including null, goes to the else
                // branch, since instanceof is false for null.
                if (result instanceof UserMessage) {
                    UserMessage message = (UserMessage) result;
                    // The factory method is static, so invoke receives null as its target; its
                    // argument array is sized 0 or 1 by the decoded comparison, and size 0 matches
                    // a no-argument method.
                    DateFormat format = (DateFormat) Class.forName(XorStringDecoder.decode(new byte[0], -2012184766, -323986274, 398204638)).getMethod(
                            XorStringDecoder.decode(-417450026, 1504501301, -2032620329, new byte[0], 2138917495), new Class[Integer.parseInt(XorStringDecoder.decode(1440787086,
                                    new byte[0], 1921754200, 940100926)) > 1 ? 1:0]).invoke(null, new Object[
                            Integer.parseInt(XorStringDecoder.decode(1440787086, new byte[0], 1921754200, 940100926)) > 1 ? 1:0]);
                    // SBData supplies the title that is shown in the view and repeated in the log
                    // line.
                    SBData data = new SBData(message, this.this$0.presenter.getChannel());
                    // A decoded no-argument getter on the message yields the User whose display
                    // name ContactManager resolves.
                    User user = (User) message.getClass().getMethod(XorStringDecoder.decode(new byte[0], 1085267452, 1838244436, 587491336, 1365763114), new Class[
                            Integer.parseInt(XorStringDecoder.decode(1440787086, new byte[0], 1921754200, 940100926)) > 1 ? 1:0]).invoke(message, new Object[
                            Integer.parseInt(XorStringDecoder.decode(1440787086, new byte[0], 1921754200, 940100926)) > 1 ? 1:0]);
                    String sender = ContactManager.getInstance().getDisplayName(user);

                    LinearLayout bannerLayout = this.this$0.bannerLayout;
                    // value is 0 or 1 depending on the decoded comparison and is autoboxed into
                    // the argument array for the int-parameter method below; the failure branches
                    // pass 8 to the same method name.
                    int value = Integer.parseInt(XorStringDecoder.decode(1440787086, new byte[0], 1921754200, 940100926)) > 1 ? 1:0;
                    String layoutMethodName = XorStringDecoder.decode(-608183897, -568789076, -577477409, new byte[0]);
                    Class[] layoutTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-68411048, 2019328347, new byte[]{-126}, -1467835040, -707233546)) > 0 ? 1:0];
                    layoutTypes[Integer.parseInt(XorStringDecoder.decode(1440787086, new byte[0], 1921754200, 940100926)) > 1 ? 1:0] = int.class;
                    Method layoutMethod = bannerLayout.getClass().getMethod(layoutMethodName, layoutTypes);
                    Object[] layoutArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-68411048, 2019328347, new byte[]{-126}, -1467835040, -707233546)) > 0 ? 1:0];
                    layoutArgs[Integer.parseInt(XorStringDecoder.decode(1440787086, new byte[0], 1921754200, 940100926)) > 1 ? 1:0] = value;
                    layoutMethod.invoke(bannerLayout, layoutArgs);

                    TextView countText = this.this$0.countText;
                    String title = data.getTitle();
                    String textMethodName = XorStringDecoder.decode(1222383824, 237638940, 1187695490, -1057608155, new byte[0]);
                    Class[] textTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-68411048, 2019328347, new byte[]{-126}, -1467835040, -707233546)) > 0 ? 1:0];
                    // This slot is fixed at 0, so the length chosen above must be at least 1 or
                    // the store throws.
                    textTypes[0] = CharSequence.class;
                    // The field names do not match what they receive: countText gets the SBData
                    // title, nameText the formatted time, and dateText the sender's display name.
                    countText.getClass().getMethod(textMethodName, textTypes).invoke(countText, title);

                    TextView nameTextView = this.this$0.nameText;
                    // The message's long value is read reflectively, boxed by a static long-taking
                    // method on a decoded class, then passed to the DateFormat's Object-taking
                    // method to get display text.
                    long longValue = (Long) message.getClass().getMethod(XorStringDecoder.decode(330988204, 2003360454, 165179921, new byte[0])).invoke(message);
                    Long boxed = (Long) Class.forName(XorStringDecoder.decode(-849657728, new byte[0], 848826570, -111237565)).getMethod(XorStringDecoder.decode(new byte[0], 1664475066, 363163823, -787717798),
                            long.class).invoke(null, longValue);
                    String formatted = (String) format.getClass().getMethod(XorStringDecoder.decode(-1322850983, new byte[0], -173635840, 1819731196, -1445578380),
                            Object.class).invoke(format, boxed);
                    nameTextView.getClass().getMethod(XorStringDecoder.decode(1222383824, 237638940, 1187695490, -1057608155, new byte[0]),
                            CharSequence.class).invoke(nameTextView, formatted);
                    TextView dateTextView = this.this$0.dateText;
                    dateTextView.getClass().getMethod(XorStringDecoder.decode(1222383824, 237638940, 1187695490, -1057608155, new byte[0]),
                            CharSequence.class).invoke(dateTextView, sender);

                    // the log line is assembled piece by piece through decoded builder methods
                    String tag = ChannelInfoFragment.TAG;
                    // Six appends build the log text in order: decoded prefix, title, separator,
                    // formatted time, second separator, sender.
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decode(-293041331, -1890491947, new byte[0], 202336501);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1846049030, new byte[0], 774567903), String.class).invoke(builder, prefix);
                    String logTitle = data.getTitle();
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1846049030, new byte[0], 774567903), String.class).invoke(builder, logTitle);
                    String separator = XorStringDecoder.decode(-1051817153, 76584276, new byte[0]);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1846049030, new byte[0], 774567903), String.class).invoke(builder, separator);
                    // The time is read and formatted again here instead of reusing formatted; both
                    // come from the same message and the same format, so the log matches the view.
                    long logLongValue = (Long) message.getClass().getMethod(XorStringDecoder.decode(330988204, 2003360454, 165179921, new byte[0])).invoke(message);
                    Long logBoxed = (Long) Class.forName(XorStringDecoder.decode(-849657728, new byte[0], 848826570, -111237565)).getMethod(XorStringDecoder.decode(new byte[0], 1664475066, 363163823, -787717798),
                            long.class).invoke(null, logLongValue);
                    String logFormatted = (String) format.getClass().getMethod(XorStringDecoder.decode(-1322850983, new byte[0], -173635840, 1819731196, -1445578380),
                            Object.class).invoke(format, logBoxed);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1846049030, new byte[0], 774567903), String.class).invoke(builder, logFormatted);
                    String secondSeparator = XorStringDecoder.decode(-1952907926, -1197272231, -479227676, new byte[0]);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1846049030, new byte[0], 774567903), String.class).invoke(builder, secondSeparator);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1846049030, new byte[0], 774567903), String.class).invoke(builder, sender);
                    String logText = (String) builder.getClass().getMethod(XorStringDecoder.decode(-45637176, new byte[0], -1913307645, -329661944, -887356693)).invoke(builder);
                    AppLog.logVerboseTagged(tag, logText);
                } else {
                    AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decode(new byte[0], -922805937, -859020610, -1366853962));
                    LinearLayout bannerLayout = this.this$0.bannerLayout;
                    // 8 goes in as an int through a boxed Object array; this path skips all text
                    // updates, so the three text views are left unchanged.
                    bannerLayout.getClass().getMethod(XorStringDecoder.decode(-608183897, -568789076, -577477409, new byte[0]), int.class).invoke(bannerLayout, new Object[]{8});
                }
            } else {
                // Reached when the load reports failure, and the result is not read.
                AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decode(-1270902239, 2035223491, 1862018005, new byte[0]));
                LinearLayout bannerLayout = this.this$0.bannerLayout;
                bannerLayout.getClass().getMethod(XorStringDecoder.decode(-608183897, -568789076, -577477409, new byte[0]), int.class).invoke(bannerLayout, new Object[]{8});
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

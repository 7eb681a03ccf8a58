/*
 * Handles the result of creating a group channel when the follow-up connection is made by user id.
 * It logs a verbose line built from a decoded prefix and the formatted member list, with the same
 * reflective StringBuilder, list and formatter calls as the connect variant. On failure it calls a
 * no-argument method on the exception and, if an activity is present, shows an info dialog and
 * dismisses the current dialog. On success it reads a string from the channel and passes it, with
 * the activity, to ChatConnector.connectWithUserId. Any Throwable is rethrown unchanged.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;
import java.util.List;

public class CreateChannelUserIdHandler implements GroupChannel.GroupChannelCreateHandler
{
    /**
     * Captured at construction and read only inside onResult.
     */
    final ChatConnector chatConnector;
    final List members;
    final CommonActivity activity;

    CreateChannelUserIdHandler(ChatConnector connector, List _members, CommonActivity
            _activity)
    {
        this.chatConnector = connector;
        this.members = _members;
        this.activity = _activity;
    }

    @Override
    public void onResult(GroupChannel channel, SendBirdException e)
    {
        try
        {
            String tag = ChatConnector.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1009018016, -2139599729, -2007043644, 778257548);
            Class builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1231922061, 299524987, 96829910);
            // Length is 1 only when the decoded number parses above zero; non-numeric text throws
            // NumberFormatException.
            Class[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -367755095, -1649119991,
                    600883740, -1592960333)) > 0 ? 1 : 0];
            // Index is 1 when the parsed value exceeds 1, otherwise 0; a one-element array accepts
            // only index 0.
            builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1221181863, 1051301173, new byte[]{}, 1105879564,
                    1983155753)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -367755095, -1649119991,
                    600883740, -1592960333)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1221181863, 1051301173, new byte[]{}, 1105879564,
                    1983155753)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, builderArgs);

            List members = this.members;
            // The zero-length Class and Object arrays pick a no-argument method, whose result must
            // be castable to Object[].
            Object[] memberArray = (Object[]) members.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1602470668, 1746293858, -1481109149, 1829118734),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1221181863, 1051301173, new byte[]{},
                                    1105879564, 1983155753)) > 1 ? 1 : 0])
                    .invoke(members,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1221181863, 1051301173, new byte[]{},
                                    1105879564, 1983155753)) > 1 ? 1 : 0]);

            // Loaded by decoded class name; its method is invoked with a null receiver, so it must
            // be static.
            Class<?> formatterClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-501277749,
                    new byte[]{}, 1962963643));
            String formatterMethodName = XorStringDecoder.decryptBytesSeed9(1246857610, new byte[]{}, -2119908641, 1067878533,
                    -227255304);
            Class[] formatterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -367755095,
                    -1649119991, 600883740, -1592960333)) > 0 ? 1 : 0];
            formatterParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1221181863, 1051301173, new byte[]{}, 1105879564,
                    1983155753)) > 1 ? 1 : 0] = Object[].class;
            Method formatterMethod = formatterClass.getMethod(formatterMethodName, formatterParamTypes);
            Object[] formatterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -367755095, -1649119991,
                    600883740, -1592960333)) > 0 ? 1 : 0];
            // Putting memberArray inside formatterArgs passes the array as one argument rather
            // than as separate arguments.
            formatterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1221181863, 1051301173, new byte[]{}, 1105879564,
                    1983155753)) > 1 ? 1 : 0] = memberArray;
            String memberStr = (String) formatterMethod.invoke(null, formatterArgs);

            // Same decoded method name as the first builder call, looked up here with an explicit
            // String parameter.
            StringBuilder logBuilder = (StringBuilder) prefixed.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1231922061, 299524987, 96829910),
                            String.class).invoke(prefixed, memberStr);

            // The text passed to AppLog comes from a no-argument method on the builder whose
            // result must be a String.
            AppLog.logVerboseTagged(tag,
                    (String) logBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(1246857610, new byte[]{}, -2119908641,
                                    1067878533, -227255304)).invoke(logBuilder));

            // A non-null exception marks a failed creation; the method returns before any
            // connection is attempted.
            if (e != null)
            {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-391196002, -1834559455,
                        new byte[]{}, 1068665729, 1613879433)).invoke(e);

                // The null check keeps the error path from failing when no activity was supplied;
                // the exception call above still runs.
                if (this.activity != null)
                {
                    // The info dialog is shown before dismissDialog is called on the same
                    // activity.
                    this.activity.showInfoDialog(XorStringDecoder.decryptBytesSeed5(-655887028,
                            new byte[]{}, 80032827, -113572379));
                    this.activity.dismissDialog();
                }
                return;
            }

            // The string passed on comes from a no-argument method on the channel; a non-String
            // result fails the cast.
            this.chatConnector.connectWithUserId(this.activity,
                    (String) channel.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -940113230, -1102545659, -597194416,
                                    1285204608)).invoke(channel));
        }
        catch (Throwable thrown)
        {
            // Checked reflection exceptions and exceptions from invoked methods pass up unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown without wrapping.
        throw (T) thrown;
    }
}

/*
 * Handles the result of creating a group channel. It first logs a verbose line made from a decoded
 * prefix and the formatted member list, then either reports the failure or starts a chat
 * connection. Calls on the StringBuilder, the member list, the formatter class, the exception and
 * the toast go through reflection, with names decoded by XorStringDecoder at call time. A wrong
 * name surfaces as a reflection exception. On success the channel goes to ChatConnector.connect
 * inside an OpenChatPageCallback, and every Throwable is passed up unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;
import java.util.List;

public class CreateChannelConnectHandler implements GroupChannel.GroupChannelCreateHandler
{
    /**
     * Set once in the constructor and read in onResult; OpenChatPageCallback also reads activity
     * through its handler reference.
     */
    final ChatConnector chatConnector;
    final List members;
    final CommonActivity activity;

    CreateChannelConnectHandler(ChatConnector connector, List _members, CommonActivity _activity)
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
            // The prefix is decoded again on every callback, not cached.
            String prefix = XorStringDecoder.decryptBytesSeed5(-1059366800,
                    new byte[]{}, -201273755, -1002241198);
            Class builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed5(71429433, new byte[]{}, 1843871112, -878893689);
            // Array length is 1 only if the decoded text parses above zero; Integer.parseInt
            // throws NumberFormatException on non-numeric text, and rethrow passes it up.
            Class[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1460200109,
                    -1092567883, -267896845)) > 0 ? 1 : 0];
            // The slot is 1 when the parsed value exceeds 1, else 0; in a one-element array only
            // slot 0 is valid, so slot 1 would throw ArrayIndexOutOfBoundsException.
            builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1122293943, 1068847658, -1117096520,
                    new byte[]{83})) > 1 ? 1 : 0] = String.class;
            // getMethod sees only public methods, inherited ones included; an unknown name or
            // signature throws NoSuchMethodException.
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1460200109,
                    -1092567883, -267896845)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1122293943, 1068847658, -1117096520,
                    new byte[]{83})) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, builderArgs);

            List members = this.members;
            // The parameter and argument arrays here select a method with no arguments when their
            // length works out to 0, and its result must be an Object[] or the cast fails.
            Object[] memberArray = (Object[]) members.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-465504932, 518815656, 895235602, new byte[]{},
                                    -2114668776),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1122293943, 1068847658, -1117096520,
                                    new byte[]{83})) > 1 ? 1 : 0])
                    .invoke(members,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1122293943, 1068847658, -1117096520,
                                    new byte[]{83})) > 1 ? 1 : 0]);

            // The class is loaded by decoded name; its method is called with a null receiver
            // below, so it has to be static.
            Class<?> formatterClass = Class.forName(XorStringDecoder.decryptBytesSeed3(-1516557394, 776531828,
                    new byte[]{}));
            String formatterMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1882726791, 1938450922);
            Class[] formatterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1460200109,
                    -1092567883, -267896845)) > 0 ? 1 : 0];
            formatterParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1122293943, 1068847658, -1117096520,
                    new byte[]{83})) > 1 ? 1 : 0] = Object[].class;
            Method formatterMethod = formatterClass.getMethod(formatterMethodName, formatterParamTypes);
            Object[] formatterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1460200109,
                    -1092567883, -267896845)) > 0 ? 1 : 0];
            // Wrapping memberArray in formatterArgs makes the whole array one argument to invoke
            // instead of spreading it as separate arguments.
            formatterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1122293943, 1068847658, -1117096520,
                    new byte[]{83})) > 1 ? 1 : 0] = memberArray;
            String memberStr = (String) formatterMethod.invoke(null, formatterArgs);

            // Reuses the decoded name from the first builder lookup, this time with the String
            // parameter type given directly.
            StringBuilder logBuilder = (StringBuilder) prefixed.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(71429433, new byte[]{}, 1843871112, -878893689),
                            String.class).invoke(prefixed, memberStr);

            // Logged under ChatConnector.logTag; the no-argument method's result must be a String.
            AppLog.logVerboseTagged(tag,
                    (String) logBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1882726791, 1938450922))
                            .invoke(logBuilder));

            // A non-null exception means creation failed; the channel is not used on this path and
            // nothing connects.
            if (e != null)
            {
                // The return value of this no-argument call on the exception is discarded.
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 707305650, -215316371)).invoke(e);
                // The toast is skipped when PrefsHelper.flagOne is true, but the method still
                // returns early.
                if (!PrefsHelper.flagOne)
                {
                    CommonActivity activityLocal = this.activity;
                    String message = XorStringDecoder.decryptBytesSeed11(-284992035, 640097856, 335955009,
                            new byte[]{}, -1063814372);

                    // The static factory takes Context, CharSequence and int; the int 0 matches
                    // Toast.LENGTH_SHORT.
                    Toast toast = (Toast) Class.forName(XorStringDecoder.decryptBytesSeed3(312591172, 1571693124,
                                    new byte[]{}))
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1807139385,
                                    559882503, -1279628871), Context.class, CharSequence.class, int.class)
                            .invoke(null, activityLocal, message, 0);

                    toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(439303650, new byte[]{}, 66266242))
                            .invoke(toast);
                }
                return;
            }
            // On success the activity goes to connect together with a callback holding this
            // handler and the new channel, which it uses after connecting.
            this.chatConnector.connect(this.activity, new OpenChatPageCallback(this, channel));
        }
        catch (Throwable thrown)
        {
            // Reflection's checked exceptions and anything thrown inside invoked methods leave
            // onResult unchanged in type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

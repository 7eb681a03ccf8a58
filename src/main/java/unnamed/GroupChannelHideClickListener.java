/*
 * Handles a tap that hides a chat channel. It builds a message from a decoded prefix and the
 * host's log text using reflective StringBuilder calls, logs it at verbose level under the
 * adapter's tag, calls a decoded int-taking method on the TextView with 8, and then asks the
 * adapter's host to hide the channel. Because these steps run in order, a reflection failure at
 * any step stops the channel from being hidden, and the failure is rethrown unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sendbird.android.GroupChannel;

import java.lang.reflect.Method;

public class GroupChannelHideClickListener implements View.OnClickListener {
    /**
     * Text view that is updated reflectively before the channel is hidden.
     */
    final TextView textView;
    final GroupChannel channel;
    final ChatContactsAdapter adapter;

    GroupChannelHideClickListener(ChatContactsAdapter adapter, TextView textView, GroupChannel channel) {
        this.adapter = adapter;
        this.textView = textView;
        this.channel = channel;
    }

    @Override
    public void onClick(View view) {
        try {
            String tag = adapter.tag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -320740302,
                    1743543619);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 497045794, -285890714, 2123955872);
            // The array sizes and slot indexes here come from decoded integers. If a size works
            // out to zero, the slot store that follows throws ArrayIndexOutOfBoundsException.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{126}, 94063433, 1697136319, -1850435599,
                    -509644852)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1050152104, -470033198, 634678879, 336505456, new byte[]{35})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{126}, 94063433, 1697136319, -1850435599,
                    -509644852)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1050152104, -470033198, 634678879, 336505456, new byte[]{35})) > 1 ? 1 : 0] = prefix;
            // The invoke result is cast to StringBuilder, so the decoded name must belong to a
            // method that returns one; otherwise the cast throws ClassCastException.
            StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, args);
            String hostText = adapter.host.getLogText();
            Class<?> prefixedClass = prefixed.getClass();
            // The same decoded method name is looked up again on the returned builder, and is then
            // applied with the host's log text.
            String secondMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 497045794, -285890714, 2123955872);
            Class<?>[] secondParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{126}, 94063433, 1697136319, -1850435599,
                    -509644852)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1050152104, -470033198, 634678879, 336505456, new byte[]{35})) > 1 ? 1 : 0] = String.class;
            Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{126}, 94063433, 1697136319, -1850435599,
                    -509644852)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1050152104, -470033198, 634678879, 336505456, new byte[]{35})) > 1 ? 1 : 0] = hostText;
            StringBuilder message = (StringBuilder) secondMethod.invoke(prefixed, secondArgs);
            // The text to log comes from a decoded method whose parameter and argument array
            // lengths both depend on one decoded integer; its result is cast to String.
            AppLog.logVerboseTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptWithFourKeys(-426164187, 1600367926, 1305328059,
                    new byte[]{}, -64731069),
                    new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1050152104, -470033198, 634678879, 336505456, new byte[]{35}))
                    > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1050152104, -470033198, 634678879, 336505456, new byte[]{35}))
                    > 1 ? 1 : 0]));
            // The TextView is changed before hideChannel runs, so if this lookup fails the channel
            // is not hidden.
            TextView target = textView;
            target.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1574744211, -538785863,
                    new byte[]{}, 373919709, -29483181), int.class)
                    .invoke(target, 8);
            // Hiding is delegated to the adapter's host. This listener keeps no state beyond its
            // three fields.
            adapter.host.hideChannel(channel);
        } catch (Throwable thrown) {
            // Reflection exceptions, including InvocationTargetException, leave onClick as they
            // are, even though onClick declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown without any wrapping.
        throw (T) thrown;
    }
}

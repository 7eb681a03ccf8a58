/*
 * Starts a chat with a contact when the contact is tapped. It first works out a status flag from
 * the contact's count and from decoded integers, and does nothing when the flag is true. Otherwise
 * it logs the contact's detail at verbose level and looks that detail up in ContactManager. If no
 * item is found, it logs an info message and stops. If an item is found, it puts the detail into a
 * one-element list and asks ChatConnector to create a group channel using the adapter's context.
 * Failures are rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class StartChatClickListener implements View.OnClickListener {
    /**
     * Contact whose detail string identifies the user a channel is created with.
     */
    final SBContactsItem contact;
    final ChatContactsAdapter adapter;

    StartChatClickListener(ChatContactsAdapter adapter, SBContactsItem contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        try {
            // The contact's count decides which comparison sets the flag. A zero count compares
            // one decoded integer against 0, and any other count compares a different decoded
            // integer against 1.
            boolean status = contact.getCount() == 0 ? Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2117118158, -1750022081, new byte[]{103})) > 0
                    : Integer.parseInt(XorStringDecoder.decryptWithFourKeys(-1881604205, 1388817702, 883348537, new byte[]{}, 2096838672)) > 1;
            // A chat is started only when the flag is false; when it is true the tap ends with no
            // log and no channel.
            if (contact != null && !status) {
                String tag = adapter.tag;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptWithFourKeys(-1369582737, -1954335131, -2068360273,
                        new byte[]{}, -1695983365);
                Class<?> builderClass = builder.getClass();
                String builderMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1864520987, 933036329);
                // The lengths and slots of these arrays are chosen from the same two decoded
                // integers that set the flag.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2117118158, -1750022081, new byte[]{103})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptWithFourKeys(-1881604205, 1388817702, 883348537, new byte[]{}, 2096838672)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2117118158, -1750022081, new byte[]{103})) > 0 ? 1
                        : 0];
                args[Integer.parseInt(XorStringDecoder.decryptWithFourKeys(-1881604205, 1388817702, 883348537, new byte[]{}, 2096838672)) > 1 ? 1 : 0] = prefix;
                // The result is cast to StringBuilder, so the decoded method must return one;
                // otherwise ClassCastException is thrown.
                StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, args);
                String detail = contact.getDetail();
                Class<?> prefixedClass = prefixed.getClass();
                String secondMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1864520987, 933036329);
                Class<?>[] secondParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2117118158, -1750022081, new byte[]{103})) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(XorStringDecoder.decryptWithFourKeys(-1881604205, 1388817702, 883348537, new byte[]{}, 2096838672)) > 1 ? 1
                        : 0] = String.class;
                Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2117118158, -1750022081, new byte[]{103})) > 0 ? 1
                        : 0];
                secondArgs[Integer.parseInt(XorStringDecoder.decryptWithFourKeys(-1881604205, 1388817702, 883348537, new byte[]{}, 2096838672)) > 1 ? 1
                        : 0] = detail;
                StringBuilder message = (StringBuilder) secondMethod.invoke(prefixed, secondArgs);
                // The builder is turned into text through a decoded method that is looked up and
                // invoked with no arguments.
                AppLog.logVerboseTagged(tag,
                        (String) message.getClass()
                        .getMethod(XorStringDecoder.decryptWithThreeKeys(1868888482, 827511195, 1186688506,
                        new byte[]{})).invoke(message));
                // The contact's detail is the lookup key. If ContactManager has no item for it,
                // the flow stops after an info log and no channel is created.
                if (ContactManager.getInstance().getItem(contact.getDetail()) == null) {
                    String infoTag = adapter.tag;
                    StringBuilder infoBuilder = new StringBuilder();
                    String infoPrefix = XorStringDecoder.decryptBytesSeed2(1476502029,
                            new byte[]{}, -1325038715);
                    // These three calls pass String.class directly instead of arrays sized from
                    // decoded integers, and they reuse the decoded method name of the earlier
                    // builder calls.
                    StringBuilder withPrefix = (StringBuilder) infoBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1864520987, 933036329),
                            String.class).invoke(infoBuilder, infoPrefix);
                    String missingDetail = contact.getDetail();
                    StringBuilder withDetail = (StringBuilder) withPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1864520987, 933036329),
                            String.class).invoke(withPrefix, missingDetail);
                    // A decoded suffix is applied after the detail, so the info message is the
                    // prefix, then the detail, then the suffix.
                    String infoSuffix = XorStringDecoder.decryptBytesSeed2(1094739257, new byte[]{}, -702491246);
                    StringBuilder infoMessage = (StringBuilder) withDetail.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1864520987, 933036329),
                            String.class).invoke(withDetail, infoSuffix);
                    AppLog.logInfoTagged(infoTag,
                            (String) infoMessage.getClass()
                            .getMethod(XorStringDecoder.decryptWithThreeKeys(1868888482, 827511195, 1186688506,
                            new byte[]{})).invoke(infoMessage));
                    // Returning here skips building the list and creating the channel.
                    return;
                }
                // The list holds only the contact's detail. It is filled through a decoded method
                // taking Object, whose boolean result is unboxed and discarded.
                ArrayList<String> users = new ArrayList<>();
                String userDetail = contact.getDetail();
                ((Boolean) users.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1683605624, 2132240760, -790631152), Object.class)
                        .invoke(users, userDetail)).booleanValue();
                // The adapter's context must be a CommonActivity, or the cast throws
                // ClassCastException before createGroupChannel is called with the list and true.
                ChatConnector.getInstance().createGroupChannel((CommonActivity) adapter.context, users, true);
            }
        } catch (Throwable thrown) {
            // Exceptions from the lookup, the reflection and channel creation all leave onClick
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}

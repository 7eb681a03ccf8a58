/*
 * Forwards SendBird channel events to a listener held by a shared ChannelHandlerSetup, and on
 * incoming messages decides whether to post a notification and then starts an unread-count
 * refresh. Every override except onMessageReceived first calls the superclass hook. Each then,
 * when outer.listener is non-null, finds a public method on the listener's runtime class by a name
 * produced by StringDecoder, using parameter types that match the callback, and invokes it with
 * the same arguments. onMessageReceived also compares a key read from the channel with
 * outer.expected, checks whether the app process is running, logs both, and for user or file
 * messages may build notification text for ChatMessageHelper. Any throwable, including reflection
 * failures, leaves through rethrow unchecked.
 */
package unnamed;

import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;

/**
 * SendBird channel handler whose callbacks read listener, expected and context from the
 * ChannelHandlerSetup given at construction; it keeps no state of its own beyond that reference.
 */
public class ReflectiveChannelHandler extends SendBird.ChannelHandler {
    /**
     * Shared setup object: the listener, expected and context fields are read on every callback,
     * so changes made to them after construction are seen by later events.
     */
    final ChannelHandlerSetup outer;

    /**
     * Stores the setup reference as given; nothing is read from it until the first callback.
     */
    ReflectiveChannelHandler(ChannelHandlerSetup outer) {
        this.outer = outer;
    }

    @Override
    public void onChannelChanged(BaseChannel channel) {
        try {
            // The base hook runs before the listener, so it has already run even if the reflective
            // lookup or the listener throws.
            super.onChannelChanged(channel);
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                // The array length is derived by parsing a StringDecoder result as an int and
                // comparing it with a threshold; parseInt throws NumberFormatException if the
                // decoded text is not an integer, and that propagates through rethrow.
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0];
                // The slot index is derived the same way from a different decoded value; an index
                // at or past the array length throws ArrayIndexOutOfBoundsException.
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = BaseChannel.class;
                // getMethod sees only public methods, inherited ones included, and throws
                // NoSuchMethodException if the listener's class has none with this decoded name
                // and parameter types.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed6(-1962425379, 1697409848, new byte[]{}, 1810091850), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channel;
                // Method.invoke requires the argument array length to equal the method's parameter
                // count, otherwise it throws IllegalArgumentException; an exception thrown by the
                // listener arrives wrapped in InvocationTargetException.
                method.invoke(handler, arguments);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement compile.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onChannelDeleted(String channelKey, BaseChannel.ChannelType channelType) {
        try {
            // Base behaviour runs first, as in the other forwarding callbacks.
            super.onChannelDeleted(channelKey, channelType);
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                // Two parameter slots are needed here, and the length comes from comparing a
                // decoded integer against 1 (giving 2 or 1).
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = String.class;
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = BaseChannel.ChannelType.class;
                // Looked up with a String and a ChannelType parameter, so the listener's method
                // must declare exactly those types.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed3(-234163127, -1735160091, new byte[]{}), parameterTypes);
                // The argument array length comes from the same decoded value but with a threshold
                // of 3 (giving 3 or 2); invoke succeeds only when this length equals the parameter
                // count found above.
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 3 ? 3 : 2];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channelKey;
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = channelType;
                method.invoke(handler, arguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        try {
            // Unlike the other callbacks, the superclass hook is not called here; only the
            // listener is forwarded to before the notification logic.
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = BaseChannel.class;
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = BaseMessage.class;
                // The lookup uses BaseChannel and BaseMessage parameter types, matching this
                // callback's own signature.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed2(-2069894757, new byte[]{}, 1225752870), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 1 ? 2 : 1];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channel;
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = message;
                method.invoke(handler, arguments);
            }

            // Reads a String key from the channel through a no-argument method named by a decoded
            // string; a non-String result throws ClassCastException.
            String channelKey = (String) channel.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed10(-1161254198, -1892330610, new byte[]{}, -506138048, 779718660),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0])
                    .invoke(channel,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0]);
            String expected = this.outer.expected;
            // A null key makes getClass throw NullPointerException, which leaves through rethrow
            // before any notification or unread refresh.
            Class keyClass = channelKey.getClass();
            Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = Object.class;
            // Calls a decoded method on the key that takes one Object, passing outer.expected, and
            // unboxes the Boolean result into matchesChannel.
            boolean matchesChannel = (Boolean) keyClass.getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, -350209374, -1232490320, 1366442807), compareTypes).invoke(channelKey, expected);
            // Uses the context's own package name, so this asks whether this app's process is
            // running.
            boolean processRunning = ImageUtils.isProcessRunning(this.outer.context, this.outer.context.getPackageName());
            String tag = ChatConnector.logTag;
            // Builds the log line by chaining reflective calls on StringBuilder: a String overload
            // takes the decoded label, a boolean overload takes processRunning, and a no-argument
            // method turns the result into the String passed to AppLog.
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decryptBytesSeed2(-1772861330, new byte[]{}, -1588275150);
            StringBuilder withLabel = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(builder, label);
            StringBuilder withFlag = (StringBuilder) withLabel.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), boolean.class).invoke(withLabel, processRunning);
            AppLog.logVerboseTagged(tag,
                    (String) withFlag.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed12(1202726204, -1936157751, 107823293, 1701943064, new byte[]{})).invoke(withFlag));

            // Notify unless the message is for the expected channel while the app process is running.
            if (!matchesChannel || !processRunning) {
                // Labelled block: break notify skips the notification but still reaches the
                // unread-count refresh below it, while the return inside skips both.
                notify:
                {
                    Object text;
                    // Text messages get a sender-name-and-preview text; file messages are handled
                    // in the else branch.
                    if (message instanceof UserMessage) {
                        UserMessage userMessage = (UserMessage) message;
                        // Casting the channel to GroupChannel throws ClassCastException if a
                        // UserMessage arrives on an OpenChannel.
                        SBData data = new SBData(userMessage, (GroupChannel) channel);
                        // A message sent by the current user is only logged: the method returns
                        // early, so there is no notification and no unread-count refresh.
                        if (data.isSentByCurrentUser()) {
                            String sentTag = ChatConnector.logTag;
                            StringBuilder sentBuilder = new StringBuilder();
                            String sentLabel = StringDecoder.decryptBytesSeed1(-37394857, 88137941, -1834417038, new byte[]{});
                            StringBuilder withSentLabel = (StringBuilder) sentBuilder.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(sentBuilder, sentLabel);
                            boolean sentByCurrentUser = data.isSentByCurrentUser();
                            StringBuilder withSentFlag = (StringBuilder) withSentLabel.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), boolean.class).invoke(withSentLabel, sentByCurrentUser);
                            String senderLabel = StringDecoder.decryptBytesSeed4(new byte[]{}, 2138324852, 1608879926, 2025916063);
                            StringBuilder withSenderLabel = (StringBuilder) withSentFlag.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(withSentFlag, senderLabel);
                            // The sender is read from the message through a decoded no-argument
                            // method, and its key through another decoded method on User.
                            User sender = (User) userMessage.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed5(402551370, new byte[]{}, -459066271, -622205821))
                                    .invoke(userMessage);
                            String senderKey = (String) sender.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed6(46106505, -217309057, new byte[]{}, -945088620)).invoke(sender);
                            StringBuilder withSender = (StringBuilder) withSenderLabel.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(withSenderLabel, senderKey);
                            String currentLabel = StringDecoder.decryptBytesSeed3(753428365, 1794266293, new byte[]{});
                            StringBuilder withCurrentLabel = (StringBuilder) withSender.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(withSender, currentLabel);
                            // The current user comes from a static no-argument method on a class
                            // loaded by name; invoke with a null target works only because the
                            // method is static.
                            User currentUser = (User) Class.forName(StringDecoder.decryptBytesSeed1(1733935776, -698842433, 928484796, new byte[]{}))
                                    .getMethod(StringDecoder.decryptBytesSeed1(-305254329, 1127652410, 968549296, new byte[]{}))
                                    .invoke(null);
                            String currentKey = (String) currentUser.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed6(46106505, -217309057, new byte[]{}, -945088620)).invoke(currentUser);
                            StringBuilder withCurrent = (StringBuilder) withCurrentLabel.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(withCurrentLabel, currentKey);
                            // The log line holds the sent-by flag, the sender's key and the
                            // current user's key, each after its own decoded label.
                            AppLog.logVerboseTagged(sentTag,
                                    (String) withCurrent.getClass()
                                            .getMethod(StringDecoder.decryptBytesSeed12(1202726204, -1936157751, 107823293, 1701943064, new byte[]{})).invoke(withCurrent));
                            return;
                        }

                        // The display name comes from ContactManager for the message's sender,
                        // fetched again reflectively rather than reused from the earlier branch.
                        String displayName = ContactManager.getInstance()
                                .getDisplayName((User) userMessage.getClass()
                                        .getMethod(StringDecoder.decryptBytesSeed5(402551370, new byte[]{}, -459066271, -622205821)).invoke(userMessage));
                        // The preview is built from the SBData wrapper made above, with the
                        // handler's context.
                        String preview = ChatMessageHelper.getLastMessagePreview(this.outer.context, data);
                        StringBuilder textBuilder = new StringBuilder();
                        StringBuilder withName = (StringBuilder) textBuilder.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(textBuilder, displayName);
                        // A decoded separator is placed between the display name and the preview.
                        String separator = StringDecoder.decryptBytesSeed1(-1862092978, 1249450674, -1124068569, new byte[]{});
                        StringBuilder withSeparator = (StringBuilder) withName.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(withName, separator);
                        // The preview is passed through urlDecodeSafe before it is appended, so
                        // the notification shows the decoded form.
                        String decodedPreview = ChatTextUtils.urlDecodeSafe(preview);
                        StringBuilder withPreview = (StringBuilder) withSeparator.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed9(981455167, new byte[]{}, 1631294748, -1516103104, 47518212), String.class).invoke(withSeparator, decodedPreview);
                        // The finished text is kept as Object and cast to String after both
                        // branches join.
                        text = withPreview.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed12(1202726204, -1936157751, 107823293, 1701943064, new byte[]{})).invoke(withPreview);
                    } else {
                        // Any message that is neither a UserMessage nor a FileMessage skips the
                        // notification but still triggers the unread-count refresh.
                        if (!(message instanceof FileMessage)) {
                            break notify;
                        }
                        FileMessage fileMessage = (FileMessage) message;
                        User sender = (User) fileMessage.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed5(402551370, new byte[]{}, -459066271, -622205821)).invoke(fileMessage);
                        // Sender and current-user keys are read the same way as in the UserMessage
                        // branch, for comparison below.
                        String senderKey = (String) sender.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed6(46106505, -217309057, new byte[]{}, -945088620)).invoke(sender);
                        User currentUser = (User) Class.forName(StringDecoder.decryptBytesSeed1(1733935776, -698842433, 928484796, new byte[]{}))
                                .getMethod(StringDecoder.decryptBytesSeed1(-305254329, 1127652410, 968549296, new byte[]{}))
                                .invoke(null);
                        String currentKey = (String) currentUser.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed6(46106505, -217309057, new byte[]{}, -945088620)).invoke(currentUser);
                        // When the decoded comparison method on the sender key returns true
                        // against the current user's key, no notification is shown; the unread
                        // refresh still runs.
                        if ((Boolean) senderKey.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, -350209374, -1232490320, 1366442807), Object.class).invoke(senderKey, currentKey)) {
                            break notify;
                        }
                        // The file-message text comes from a static method, taking a String and an
                        // Object[], on a class loaded by name; it is called with a decoded first
                        // argument and an empty argument array.
                        String format = StringDecoder.decryptBytesSeed6(-1407906294, 1177027473, new byte[]{}, -967195771);
                        Object[] formatArguments = new Object[0];
                        text = Class.forName(StringDecoder.decryptBytesSeed10(2007317889, 1780548706, new byte[]{}, -2023661939, 1400250579))
                                .getMethod(StringDecoder.decryptBytesSeed11(1606954610, -1541649093, 940404760, new byte[]{}, 1255220634), String.class, Object[].class)
                                .invoke(null, format, formatArguments);
                    }
                    // Both branches leave text set here, since the other paths leave through break
                    // or return.
                    String notificationText = (String) text;
                    // The channel key is read again rather than reused from channelKey; the
                    // boolean argument is always true on this path.
                    ChatMessageHelper.showNotification(this.outer.context, true, notificationText,
                            (String) channel.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed10(-1161254198, -1892330610, new byte[]{}, -506138048, 779718660)).invoke(channel));
                }
                // The count handler gets this handler instance, and is created whether or not a
                // notification was shown.
                UnreadCountHandler countHandler = new UnreadCountHandler(this);
                // Passes the handler to a static method on a class loaded by name, found by its
                // GroupChannelTotalUnreadMessageCountHandler parameter type, so the refresh
                // completes asynchronously through that handler.
                Class.forName(StringDecoder.decryptBytesSeed1(-883446318, -1043821345, 235255624, new byte[]{}))
                        .getMethod(StringDecoder.decryptBytesSeed3(1958795056, -450334684, new byte[]{}), GroupChannel.GroupChannelTotalUnreadMessageCountHandler.class).invoke(null, countHandler);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReadReceiptUpdated(GroupChannel channel) {
        try {
            // Base behaviour runs before forwarding read-receipt updates to the listener.
            super.onReadReceiptUpdated(channel);
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = GroupChannel.class;
                // Looked up with a single GroupChannel parameter; a listener declaring BaseChannel
                // here would not match.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 842947823, 934428008, 2055520347), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channel;
                method.invoke(handler, arguments);
            }
        } catch (Throwable thrown) {
            // Reflection errors and listener exceptions leave unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onUserEntered(OpenChannel channel, User user) {
        try {
            // Base behaviour runs before forwarding to the listener.
            super.onUserEntered(channel, user);
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                // The parameter count uses the greater-than-1 threshold, while the argument array
                // below uses greater-than-3; invoke needs both lengths to be equal.
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = OpenChannel.class;
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = User.class;
                // The lookup takes OpenChannel and User parameters, so only a listener method with
                // exactly that signature is found.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed11(-1852226362, 525454145, -686487844, new byte[]{}, -615702368), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 3 ? 3 : 2];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channel;
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = user;
                method.invoke(handler, arguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onUserExited(OpenChannel channel, User user) {
        try {
            // Base behaviour runs before forwarding to the listener.
            super.onUserExited(channel, user);
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                // Here the parameter array uses the greater-than-3 threshold and the argument
                // array below uses greater-than-1, the reverse of onUserEntered; invoke still
                // needs the two lengths to be equal.
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = OpenChannel.class;
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = User.class;
                // A listener without a public method of this decoded name taking OpenChannel and
                // User makes getMethod throw NoSuchMethodException.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed9(1327250641, new byte[]{}, -1483564571, -1791219126, -535788061), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 1 ? 2 : 1];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channel;
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = user;
                method.invoke(handler, arguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onUserJoined(GroupChannel channel, User user) {
        try {
            // Base behaviour runs before forwarding to the listener.
            super.onUserJoined(channel, user);
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = GroupChannel.class;
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = User.class;
                // The lookup takes GroupChannel and User parameters, matching this callback's
                // signature.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed3(1152850322, -1391359086, new byte[]{}), parameterTypes);
                // The argument array length must equal the parameter count derived above for
                // invoke to succeed.
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 3 ? 3 : 2];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channel;
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = user;
                method.invoke(handler, arguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onUserLeft(GroupChannel channel, User user) {
        try {
            // Base behaviour runs before forwarding to the listener.
            super.onUserLeft(channel, user);
            if (this.outer.listener != null) {
                SendBird.ChannelHandler handler = this.outer.listener;
                Class handlerClass = handler.getClass();
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = GroupChannel.class;
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = User.class;
                // The lookup uses a decoded name with GroupChannel and User parameters; the same
                // index values place channel and user as in the other two-argument callbacks.
                Method method = handlerClass.getMethod(StringDecoder.decryptBytesSeed2(1192659421, new byte[]{}, -86460292), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-255969558, new byte[]{}, 1363342335, 296815542, 935959286)) > 1 ? 2 : 1];
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed10(177289622, 1863453805, new byte[]{}, 998952197, 1454737011)) > 1 ? 1 : 0] = channel;
                arguments[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{-59}, 1860126813, 1973247909, -977429637, -1497151493)) > 0 ? 1 : 0] = user;
                method.invoke(handler, arguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so reflective failures propagate unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged and unwrapped; this method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Receives a page of messages for a ChannelMenuHandler's channel. On error it tells the optional
 * callback and calls a method on the exception. On success it walks the list through reflectively
 * called iterator methods. Each UserMessage is wrapped in SBData with the owner's channel, logged
 * as a line of prefix, title, separator and formatted timestamp, and then passed to the callback.
 * Any other message gives a callback with a null result. The callback therefore fires once per
 * message, not once per page.
 */
package unnamed;

import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import java.text.DateFormat;
import java.util.Iterator;
import java.util.List;

import unnamed.ChatManager.ConnectResultCallback;

public class MessageListHandler
implements BaseChannel.GetMessagesHandler {
    /**
     * Owning menu handler; it supplies the channel and the log tag.
     */
    final ChannelMenuHandler this$0;
    /**
     * Optional; when it is null, all notifications are skipped.
     */
    final ConnectResultCallback callback;

    MessageListHandler(ChannelMenuHandler owner, ConnectResultCallback callback) {
        this.this$0 = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(List<BaseMessage> list, SendBirdException sendBirdException) {
        try {
            if (sendBirdException != null) {
                if (this.callback != null) {
                    // The failure flag comes from a parsed decoded string compared with 1; the
                    // same expression sizes the reflective parameter and argument arrays below.
                    boolean success = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1;
                    this.callback.onResult(success, null);
                }
                sendBirdException.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1593009408, -1150838848, new byte[]{}, -662457071, 1913882767), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]).invoke(sendBirdException, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]);
                return;
            }
            // The iterator is obtained by a method name from XorStringDecoder; an empty list
            // produces no callback at all on success.
            Iterator iterator = (Iterator) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1898539752, 1580524981), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]);
            // The loop test and the element fetch each look up and call a method on the iterator
            // by decoded name, on every pass.
            while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(4344613, 306707478, 294919897, new byte[]{}, -680505159), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0])) {
                BaseMessage baseMessage = (BaseMessage) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1234495643, new byte[]{}, -132013843, 460941913), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]);
                if (baseMessage instanceof UserMessage) {
                    UserMessage userMessage = (UserMessage) baseMessage;
                    // Invoking with a null receiver requires the method, found by decoded name on
                    // a class loaded by decoded name, to be static; its result is used as a
                    // DateFormat.
                    DateFormat format = (DateFormat) Class.forName(XorStringDecoder.decryptBytesSeed9(1490123188, new byte[]{}, -1742631425, -1362908156, 1230836654)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1728159784, -903680605), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-43}, 85339960, 1700437470, -357943581)) > 1 ? 1 : 0]).invoke(null);
                    // SBData pairs the message with the owner's channel and supplies the title for
                    // the log line.
                    SBData data = new SBData(userMessage, this.this$0.channel);
                    String tag = this.this$0.tag;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed6(-125661993, 616518473, new byte[]{}, -1087049023);
                    StringBuilder afterPrefix = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1530625578, -1373997577, 521427566, 139282283), String.class).invoke(builder, prefix);
                    String title = data.getTitle();
                    StringBuilder afterTitle = (StringBuilder) afterPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1530625578, -1373997577, 521427566, 139282283), String.class).invoke(afterPrefix, title);
                    String separator = XorStringDecoder.decryptBytesSeed5(195777971, new byte[]{}, -361748121, -98875410);
                    StringBuilder afterSeparator = (StringBuilder) afterTitle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1530625578, -1373997577, 521427566, 139282283), String.class).invoke(afterTitle, separator);
                    // The timestamp is read as a long and boxed again through a static method that
                    // takes long, because the format method is looked up with an Object parameter.
                    long timestamp = (Long) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1907554910, -108047757, 1561073967, new byte[]{}, -1112749641)).invoke(userMessage);
                    Long boxedTimestamp = (Long) Class.forName(XorStringDecoder.decryptBytesSeed10(559538447, 1416684588, new byte[]{}, -1925485129, -148699818)).getMethod(XorStringDecoder.decryptBytesSeed3(-2065456038, 1731905154, new byte[]{}), long.class).invoke(null, timestamp);
                    String formattedTime = (String) format.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1708218376, 2022067709, new byte[]{}), Object.class).invoke(format, boxedTimestamp);
                    StringBuilder afterTime = (StringBuilder) afterSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1530625578, -1373997577, 521427566, 139282283), String.class).invoke(afterSeparator, formattedTime);
                    // Logged under the owner's tag as prefix + title + separator + formatted time.
                    AppLog.logVerboseTagged(tag, (String) afterTime.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1613756747, -659987972, new byte[]{})).invoke(afterTime));
                    if (this.callback != null) {
                        this.callback.onResult(true, userMessage);
                    }
                    // Skips the null-result notification below, so each UserMessage gives exactly
                    // one callback.
                    continue;
                }
                // Any message that is not a UserMessage still notifies, with success true and no
                // message.
                if (this.callback != null) {
                    this.callback.onResult(true, null);
                }
            }
        } catch (Throwable throwable) {
            // Checked reflection exceptions escape the handler unwrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

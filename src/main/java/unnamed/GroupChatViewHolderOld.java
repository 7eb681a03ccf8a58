/*
 * Binds one chat UserMessage into a row using its own time, read-receipt and nickname views. bind
 * wraps the message in SBData and formats the time. When a channel is given, it asks the channel
 * for a member count and either shows that count or sets the receipt view to 4. It then runs
 * bindTime, bindProfile and bindReadReceipt, binds text only for the auto-text and type-6, 7 and 8
 * messages, applies the adapter's notice, and installs click and long-click listeners when they
 * are given. Method names for the view, String and channel calls come from XorStringDecoder and
 * are resolved by reflection.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GroupChatViewHolder extends MessageViewHolderBase{
    private static final String TAG = "";
    public TextView nicknameText;
    public TextView timeText;
    public TextView readReceiptText;
    public TextView dateText;
    /**
     * Holds the message text and resend views; bindText writes through the outer holder's setText.
     */
    private MessageContentViews contentViews;
    private ImageView profileImage;
    /**
     * Its timestamp field gates updateTimestamp for type-6 and type-7 messages, and it is passed
     * to bindReadReceipt.
     */
    private ChannelMenuHandler menuHandler;
    /**
     * Supplies the notice text and is passed to bindReadReceipt.
     */
    private ChatAdapter adapter;

    public GroupChatViewHolder(View itemView, ChannelMenuHandler menuHandler, ChatAdapter adapter) {
        super(itemView);
        this.menuHandler = menuHandler;
        this.adapter = adapter;
        contentViews = new MessageContentViews(itemView);
        profileImage = itemView.findViewById(R.id.image_group_chat_profile);
        nicknameText = itemView.findViewById(R.id.text_group_chat_nickname);
        timeText = itemView.findViewById(R.id.text_group_chat_time);
        readReceiptText = itemView.findViewById(R.id.text_group_chat_read_receipt);
        dateText = itemView.findViewById(R.id.text_chat_date);

    }


    /**
     * showTime goes to bindTime, showProfile to bindProfile, and showReadReceipt and position to
     * bindReadReceipt. message and fileMessageActions are captured by the anonymous listeners
     * below, so they must stay effectively final.
     */
    public void bind(Context context, UserMessage message, GroupChannel channel,
                     boolean showProfile, boolean showTime,
                     boolean showReadReceipt, boolean position,
                     ChatAdapter.FileMessageActions fileMessageActions, ChatAdapter.ChatActionListener chatActionListener)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        final SBData data = new SBData(message, channel);

        TextView timeText = this.timeText;

        // TimeFormatUtils.formatTime receives the Long from a no-argument reflective call on the
        // message.
        String formatted = TimeFormatUtils.formatTime((Long) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1655513707,1125780745,new byte[]{},-1858462195), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1358876802, 170505627, new byte[]{})) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1358876802, 170505627, new byte[]{})) > 1 ? 1 : 0]));

        Class clz = timeText.getClass();
        String sString = XorStringDecoder.decryptBytesSeed10(-575285597, -1366231629, new byte[]{}, -875947250, -1670957208);
        // The same 1-or-0 sizing pattern as elsewhere: the parsed values must give a one-element
        // array written at index 0, or the write throws.
        Class[] arrsParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1557463020, -1760984637, 1032337900, new byte[]{})) > 0 ? 1 : 0];
        arrsParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1358876802, 170505627, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        Method method = clz.getMethod(sString, arrsParams);
        Object[] arrsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1557463020, -1760984637, 1032337900, new byte[]{})) > 0 ? 1 : 0];
        arrsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1358876802, 170505627, new byte[]{})) > 1 ? 1 : 0] = formatted;
        method.invoke(timeText, arrsArgs);
        // Without a channel the receipt block is skipped, and readReceiptText keeps whatever the
        // previous bind on this row left.
        if (channel != null) {
            Class channelClass = channel.getClass();
            String channelMethodName = XorStringDecoder.decryptBytesSeed9(1803072494, new byte[]{}, -2127760097, -327126130, 1807264536);
            Class[] channelParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1557463020, -1760984637, 1032337900, new byte[]{})) > 0 ? 1 : 0];
            channelParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1358876802, 170505627, new byte[]{})) > 1 ? 1 : 0] = BaseMessage.class;
            Method channelMethod = channelClass.getMethod(channelMethodName, channelParams);
            Object[] channelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1557463020, -1760984637, 1032337900, new byte[]{})) > 0 ? 1 : 0];
            channelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1358876802, 170505627, new byte[]{})) > 1 ? 1 : 0] = message;
            // The count comes from a reflective call on the channel with the message as its single
            // BaseMessage argument.
            int unreadMembers = (Integer) channelMethod.invoke(channel, channelArgs);

            if (unreadMembers > 0) {
                // Read receipt
                TextView textViews = this.readReceiptText;
                // 0 is View.VISIBLE's value. The text is the String returned by a static
                // int-argument call on a class loaded by name, given the count.
                textViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1265781646,new byte[]{},-918433198,1227654916), int.class).invoke(textViews, 0);
                TextView textView = this.readReceiptText;
                String text = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{},-249567542,542315826,1455698833)).getMethod(XorStringDecoder.decryptBytesSeed7(-1768311716,115842129,-1390084786,new byte[]{}), int.class).invoke(null, unreadMembers);
                textView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-575285597, -1366231629, new byte[]{}, -875947250, -1670957208), CharSequence.class).invoke(textView, text);
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                // Logs a prefix followed by the count under TAG.
                String prefix = XorStringDecoder.decryptBytesSeed7(-1482214814,-2086172554,84428825,new byte[]{});
                StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1014072173,-610935369,1314262464,new byte[]{}), String.class)
                        .invoke(builder, prefix);
                StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1014072173,-610935369,1314262464,new byte[]{}), int.class)
                        .invoke(builder1, unreadMembers);
                AppLog.logVerboseTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1922783872,-1222009484,new byte[]{}))
                        .invoke(builder2));
            } else {
                TextView textView = this.readReceiptText;
                // A zero or negative count sets the view to 4, the value of View.INVISIBLE.
                textView.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1265781646,new byte[]{},-918433198,1227654916), int.class).invoke(textView, 4);
            }
        }

        bindTime(context, showTime, (Long) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1655513707,1125780745,new byte[]{},-1858462195)).invoke(message));
        bindProfile(context, data, showProfile, profileImage, nicknameText);
        // Runs after the receipt block above and receives readReceiptText as well.
        bindReadReceipt(message, channel, menuHandler, adapter, position, showReadReceipt, data, readReceiptText);

        String string = ChatMessageHelper.TYPE_AUTO_TEXT;
        String string2 = data.getCustomType();
        // Auto-text messages take their text from ChatMessageHelper.getMessageText.
        if ((Boolean) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1349545026, 1177804828, new byte[]{}, -880145529, -147429832), Object.class).invoke(string, string2)) {
            String string4 = ChatMessageHelper.getMessageText(context, data);
            contentViews.bindText(string4);
        } else {
            // True for type 6, 7-item or 8-item messages. Any other type gets no text binding
            // here, so its message view keeps the previous text unless the notice below replaces
            // it.
            boolean bl = (Boolean) ChatMessageHelper.TYPE_TYPE6.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1349545026, 1177804828, new byte[]{}, -880145529, -147429832), Object.class).invoke(ChatMessageHelper.TYPE_TYPE6, data.getCustomType())
                    || (Boolean) ChatMessageHelper.TYPE_TYPE7_ITEM.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1349545026, 1177804828, new byte[]{}, -880145529, -147429832), Object.class).invoke(ChatMessageHelper.TYPE_TYPE7_ITEM, data.getCustomType())
                    || (Boolean) ChatMessageHelper.TYPE_TYPE8_ITEM.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1349545026, 1177804828, new byte[]{}, -880145529, -147429832), Object.class).invoke(ChatMessageHelper.TYPE_TYPE8_ITEM, data.getCustomType());

            if (bl) {
                String messageText = ChatMessageHelper.getMessageText(context, data);
                contentViews.bindText(messageText);

                // Only type 6 and 7-item report a timestamp; 8-item gets text only.
                boolean handleTimestamp = (Boolean) ChatMessageHelper.TYPE_TYPE6.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1349545026, 1177804828, new byte[]{}, -880145529, -147429832), Object.class).invoke(ChatMessageHelper.TYPE_TYPE6, data.getCustomType())
                        || (Boolean) ChatMessageHelper.TYPE_TYPE7_ITEM.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1349545026, 1177804828, new byte[]{}, -880145529, -147429832), Object.class).invoke(ChatMessageHelper.TYPE_TYPE7_ITEM, data.getCustomType());

                // A zero timestamp on the handler means no report. Otherwise the message's Long
                // goes through a static long-argument call on a class loaded by name and then to
                // updateTimestamp.
                if (handleTimestamp && menuHandler.timestamp != 0L) {
                    UserMessage userMessage = data.getUserMessage();
                    long createdAt = (Long) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1655513707, 1125780745, new byte[]{}, -1858462195)).invoke(userMessage);
                    menuHandler.updateTimestamp((Long) Class.forName(XorStringDecoder.decryptBytesSeed9(-1315160706, new byte[]{}, -2043833671, -245219930, 1700338187)).getMethod(XorStringDecoder.decryptBytesSeed7(-1768311716, 115842129, -1390084786, new byte[]{}), long.class).invoke(null, createdAt));
                }
            }
        }

        // notice header
        String configuredNotice = adapter.getNotice();
        // bindNotice runs only when the static check on the notice returns false, and it writes
        // into the same message view as bindText, after it.
        if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed3(-1726088073,-1911945673,new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed12(2105072635,-618926139,2088720849,-1340221569,new byte[]{}), CharSequence.class)
                .invoke(null, configuredNotice)) {
            bindNotice(context, configuredNotice, contentViews.messageText);
        }

        if (fileMessageActions != null) {
            // A new listener is installed on each bind so a recycled row always reports its
            // current message.
            View.OnClickListener onClickListenerViews = new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    fileMessageActions.onMessageClick(message);
                }
            };

            View itemView = this.itemView;
            itemView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1811485839,-1124774043,706606546,new byte[]{},-1836905638), View.OnClickListener.class).invoke(itemView, onClickListenerViews);
        }

        if (chatActionListener != null) {
            View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View view) {
                    chatActionListener.onMessageLongClick(message);
                    // The return value is the parsed comparison; a true return tells Android the
                    // long press was handled, so no click follows it.
                    return Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{19}, -1860303312, -1061314350, 1503315079, -1586589361)) > 0;
                }
            };

            View itemView = this.itemView;
            itemView.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1568807250,-438646610,-1519412998,new byte[]{}), View.OnLongClickListener.class).invoke(itemView, onLongClick);
        }
    }


    /**
     * Inner class, so bindText can reach the outer holder's setText; the four views are looked up
     * once per row.
     */
    public class MessageContentViews {

        public TextView messageText;
        public LinearLayout resendLayout;
        public Button resendButton;
        public Button deleteButton;

        public MessageContentViews(View itemView) {
            this.messageText = itemView.findViewById(R.id.text_group_chat_message);
            this.resendLayout = itemView.findViewById(R.id.chat_resend_layout);

            this.resendButton = itemView.findViewById(R.id.chat_resend_btn);
            this.deleteButton = itemView.findViewById(R.id.chat_delete_btn);
        }
        public void bindText(String stringz)     throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            GroupChatViewHolder.this.setText(this.messageText, stringz);
        }


    }

}

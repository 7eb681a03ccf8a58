/*
 * Binds one group-chat message row. bindMessage wraps the message and channel in an SBData, writes
 * the formatted time, passes the date to showDate, and sends the row through bindChatData,
 * bindSender and bindReadReceipt. bindChatData logs the message, keeps only three custom types and
 * hands those to bindNoticeView, which fills or hides the notice panel held by NoticeViews. Nearly
 * every view, string and builder call goes through reflection, with method and class names
 * produced by XorStringDecoder at call time, so a failed lookup or invocation reaches the caller
 * as one of the checked reflection exceptions declared on bindMessage. The ChannelMenuHandler is
 * shared state: bindChatData may overwrite its messageTime, and bindReadReceipt also receives it.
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
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Row holder for group chat; newDayLayout, nicknameText, timeText, readReceiptText and
 * chatDateText are inherited fields that the constructor assigns.
 */
public class GroupChatMessageViewHolder extends MessageViewHolderBase {

    /**
     * Tag under which bindChatData writes its debug line.
     */
    private final String tag = GroupChatMessageViewHolder.class.getSimpleName();
    /**
     * Shared handler; for notice-type messages bindChatData reads and may replace its messageTime,
     * and bindMessage hands it to bindReadReceipt.
     */
    private ChannelMenuHandler channelTracker;
    /**
     * Adapter passed to bindReadReceipt on each bind.
     */
    private ChatAdapter listener;
    /**
     * Built once per holder; bindNoticeView refills these widgets on every bind of a notice-type
     * message.
     */
    private NoticeViews noticeViews;
    /**
     * Sender avatar handed to bindSender.
     */
    private ImageView profileImage;

    /**
     * Resolves every child view once, so each bind only rewrites content. The row layout must
     * contain all the ids used here and in NoticeViews, because findViewById returns null for a
     * missing id and the later reflective calls on that field would fail.
     */
    public GroupChatMessageViewHolder(View itemView, ChannelMenuHandler channelTracker, ChatAdapter listener) {
        super(itemView);

        this.listener = listener;
        this.channelTracker = channelTracker;
        this.noticeViews = new NoticeViews(itemView);
        this.profileImage = itemView.findViewById(R.id.image_group_chat_profile);

        newDayLayout = itemView.findViewById(R.id.chat_new_day_layout);

        nicknameText = itemView.findViewById(R.id.text_group_chat_nickname);
        timeText = itemView.findViewById(R.id.text_group_chat_time);
        readReceiptText = itemView.findViewById(R.id.text_group_chat_read_receipt);

        chatDateText = itemView.findViewById(R.id.text_chat_date);
    }

    /**
     * Widgets of the notice panel. setLayoutVisible drives the panel's visibility and
     * bindNoticeView fills the texts; the resend and delete controls are public and are not set up
     * in this class.
     */
    public class NoticeViews {
        private LinearLayout noticeLayout;
        private TextView titleText;
        private TextView messageText;
        private TextView dateText;
        public LinearLayout resendLayout;
        public Button resendButton;
        public Button deleteButton;
        private TextView contentText;

        /**
         * Looks up all eight widgets under the given row view; any id absent from the layout
         * leaves its field null.
         */
        public NoticeViews(View rootView) {
            this.noticeLayout = rootView.findViewById(R.id.chat_notice_layout);
            this.titleText = rootView.findViewById(R.id.chat_notice_title_textview);
            this.messageText = rootView.findViewById(R.id.chat_notice_message_textview);
            this.dateText = rootView.findViewById(R.id.chat_notice_date_textview);
            this.contentText = rootView.findViewById(R.id.chat_notice_content_textview);
            this.resendLayout = rootView.findViewById(R.id.chat_resend_layout);
            this.resendButton = rootView.findViewById(R.id.chat_resend_btn);
            this.deleteButton = rootView.findViewById(R.id.chat_delete_btn);
        }

        /**
         * Invokes, through reflection, a public one-int method on noticeLayout whose name comes
         * from the decoded string assigned to methodName. false always passes View.GONE; true
         * passes 1 or 0, depending on whether a parsed decoded value exceeds 1.
         */
        public void setLayoutVisible(boolean isVisible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The visible value and the parameter slots are derived from encoded strings
            int visibility = isVisible
                    ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1080919905, 118760180, new byte[]{}, -155778077, 1889904346)) > 1 ? 1 : 0)
                    : View.GONE;
            String methodName = XorStringDecoder.decryptBytesSeed5(-1656409999, new byte[]{}, 2140566739, 1860644367);
            // The parameter and argument arrays take length 1 or 0 from one parsed decoded value,
            // and their slot index 0 or 1 from another. The index store throws
            // ArrayIndexOutOfBoundsException unless the length is 1 and the index is 0.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2140982728, -1471719881, 1162647248, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1080919905, 118760180, new byte[]{}, -155778077, 1889904346)) > 1 ? 1 : 0] = int.class;
            // getMethod sees only public methods, inherited ones included, so the decoded name
            // must resolve on the layout's class or a superclass; otherwise NoSuchMethodException
            // propagates to bindMessage.
            Method method = noticeLayout.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2140982728, -1471719881, 1162647248, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1080919905, 118760180, new byte[]{}, -155778077, 1889904346)) > 1 ? 1 : 0] = visibility;
            method.invoke(noticeLayout, args);
        }
    }

    /**
     * Fills or hides the notice panel by comparing the message's custom type with TYPE_TYPE9, then
     * TYPE_TYPE12, then TYPE_TYPE10. A TYPE_TYPE10 match gets the schedule form: schedule title,
     * plan icon, message text, and the url in both the date and content views. A TYPE_TYPE9 or
     * TYPE_TYPE12 match drops to the notice form at the end, with the notice icon and a hidden
     * date. Any other type only hides the panel.
     */
    private static void bindNoticeView(Context context, SBData messageData, NoticeViews noticeViewHolder,
                                       boolean isSentByCurrentUser) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String title;
        String message;
        String date;
        String content;
        int dateVisibility;
        // Each comparison calls a public method on the type constant that takes one Object and
        // returns a Boolean, passing the custom type. The method name is decoded from the same
        // arguments for all three constants here and in bindChatData.
        String noticeType = ChatMessageHelper.TYPE_TYPE9;
        String customType = messageData.getCustomType();
        String equalsName = XorStringDecoder.decryptBytesSeed2(1829222037, new byte[]{}, -1329350692);
        Class[] equalsParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
        equalsParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = noticeType.getClass().getMethod(equalsName, equalsParams);
        Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = customType;
        // A true result skips both nested blocks and lands on the notice form at the end of the
        // method.
        if (!(Boolean) equalsMethod.invoke(noticeType, equalsArgs)) {
            String altNoticeType = ChatMessageHelper.TYPE_TYPE12;
            String altCustomType = messageData.getCustomType();
            String altEqualsName = XorStringDecoder.decryptBytesSeed2(1829222037, new byte[]{}, -1329350692);
            Class[] altEqualsParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            altEqualsParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = Object.class;
            Method altEqualsMethod = altNoticeType.getClass().getMethod(altEqualsName, altEqualsParams);
            Object[] altEqualsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            altEqualsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = altCustomType;
            // Same test against TYPE_TYPE12; the schedule check runs only when both earlier tests
            // return false.
            if (!(Boolean) altEqualsMethod.invoke(altNoticeType, altEqualsArgs)) {
                String scheduleType = ChatMessageHelper.TYPE_TYPE10;
                // This lookup passes Object.class directly instead of a computed parameter array,
                // so it does not depend on the parsed length and index values.
                if ((Boolean) scheduleType.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1829222037, new byte[]{}, -1329350692), Object.class).invoke(scheduleType, messageData.getCustomType())) {
                    noticeViewHolder.setLayoutVisible(true);
                    // The title comes from a context method, named by a decoded string, that takes
                    // a resource id; its result is cast to String, so any other return type throws
                    // ClassCastException.
                    title = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2023408068, 2029629276, 226057970, -1058762558, new byte[]{}), int.class)
                            .invoke(context, R.string.text_schedule);
                    // Every text view in this method is written through the same decoded
                    // one-CharSequence method.
                    noticeViewHolder.titleText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -803089470, 1604560451, 281798864, -1399002720), CharSequence.class)
                            .invoke(noticeViewHolder.titleText, title);
                    // A decoded four-int method on the title view receives the plan icon id
                    // followed by three zeros; the notice form makes the same call with the notice
                    // icon.
                    noticeViewHolder.titleText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1683405371, -1062638846, 807969375), int.class, int.class, int.class, int.class)
                            .invoke(noticeViewHolder.titleText,
                                    R.drawable.img_chat_plan_icon,
                                    0, 0, 0);
                    // Both forms take the body text from ChatMessageHelper.getMessageText.
                    message = ChatMessageHelper.getMessageText(context, messageData);

                    noticeViewHolder.messageText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -803089470, 1604560451, 281798864, -1399002720), CharSequence.class)
                            .invoke(noticeViewHolder.messageText, message);
                    // getUrl feeds both the date text here and the content text below.
                    date = messageData.getUrl();
                    noticeViewHolder.dateText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -803089470, 1604560451, 281798864, -1399002720), CharSequence.class)
                            .invoke(noticeViewHolder.dateText, date);
                    // A public static method that takes a CharSequence, on a class found by
                    // decoded name, is applied to the url; true hides the date with GONE and false
                    // shows it with VISIBLE. The null receiver works only because the method is
                    // static.
                    dateVisibility =
                            ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(-1838216231, 164474220, new byte[]{}, -1106206112))
                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-398240954, 1300604047, new byte[]{}, 1715526952), CharSequence.class)
                                    .invoke(null, messageData.getUrl())).booleanValue()
                                    ? View.GONE
                                    : View.VISIBLE;
                    // Both outcomes set the date visibility, so a GONE left on a reused row by an
                    // earlier notice bind is cleared when the url check returns false.
                    noticeViewHolder.dateText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(405010044, -565520284, 507411542, new byte[]{}), int.class)
                            .invoke(noticeViewHolder.dateText, dateVisibility);
                    content = messageData.getUrl();
                    noticeViewHolder.contentText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -803089470, 1604560451, 281798864, -1399002720), CharSequence.class)
                            .invoke(noticeViewHolder.contentText, content);
                    // Returning here keeps the notice form below from overwriting the schedule
                    // content.
                    return;
                }
                // A type matching none of the three hides the panel without clearing its texts.
                noticeViewHolder.setLayoutVisible(false);
                return;
            }
        }
        // Reached only for TYPE_TYPE9 or TYPE_TYPE12; the flag itself comes from a parsed decoded
        // value compared with zero.
        noticeViewHolder.setLayoutVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0);
        // The resource is text_notice or text_monday, depending on whether a parsed decoded value
        // exceeds the fixed threshold; the chosen string becomes the title.
        title = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2023408068, 2029629276, 226057970, -1058762558, new byte[]{}), int.class)
                .invoke(context, Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1886392819, new byte[]{}, 1801200032, 1610368066)) > 2131755659 ? R.string.text_notice : R.string.text_monday);
        noticeViewHolder.titleText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -803089470, 1604560451, 281798864, -1399002720), CharSequence.class)
                .invoke(noticeViewHolder.titleText, title);
        noticeViewHolder.titleText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1683405371, -1062638846, 807969375), int.class, int.class, int.class, int.class)
                .invoke(noticeViewHolder.titleText,
                        R.drawable.img_chat_notice_icon,
                        0, 0, 0);
        // Unlike the schedule form, contentText is not written here and keeps whatever an earlier
        // bind put in it.
        message = ChatMessageHelper.getMessageText(context, messageData);
        noticeViewHolder.messageText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -803089470, 1604560451, 281798864, -1399002720), CharSequence.class)
                .invoke(noticeViewHolder.messageText, message);
        // The notice form always hides the date view.
        noticeViewHolder.dateText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(405010044, -565520284, 507411542, new byte[]{}), int.class)
                .invoke(noticeViewHolder.dateText, View.GONE);
    }

    /**
     * Logs a debug line for the message, then returns early unless the custom type is TYPE_TYPE9,
     * TYPE_TYPE12 or TYPE_TYPE10. For those three types it binds the notice panel and, when
     * channelTracker already holds a nonzero messageTime, replaces that time with a value derived
     * from the message. A failed reflective step aborts the rest of the bind.
     */
    private void bindChatData(Context context, SBData messageData, NoticeViews noticeViewHolder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String message;
        // bindMessage always passes a freshly built SBData, so the debug line is built on every
        // bind that comes from there.
        if (messageData != null) {
            String tag = this.tag;
            // The debug text is a decoded prefix, the custom type, a decoded separator, the
            // sent-by-current-user flag, a second decoded separator and the URL-decoded data. Each
            // part is appended by a reflective one-argument call whose StringBuilder result feeds
            // the next call.
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed10(-655476534, -1732648340, new byte[]{}, -1626320390, 840058673);
            String appendName = XorStringDecoder.decryptBytesSeed1(401311760, -293281351, new byte[]{});
            // Same length and index scheme as setLayoutVisible, taken from two parsed decoded
            // values.
            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builder.getClass().getMethod(appendName, appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String customType = messageData.getCustomType();
            String typeAppendName = XorStringDecoder.decryptBytesSeed1(401311760, -293281351, new byte[]{});
            Class[] typeAppendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            typeAppendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = String.class;
            Method typeAppendMethod = withPrefix.getClass().getMethod(typeAppendName, typeAppendParams);
            Object[] typeAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            typeAppendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = customType;
            StringBuilder withType = (StringBuilder) typeAppendMethod.invoke(withPrefix, typeAppendArgs);
            String separator = XorStringDecoder.decryptBytesSeed5(1736959386, new byte[]{}, 24946037, 51446550);
            String separatorAppendName = XorStringDecoder.decryptBytesSeed1(401311760, -293281351, new byte[]{});
            Class[] separatorAppendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            separatorAppendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSeparator = (StringBuilder) withType.getClass().getMethod(separatorAppendName, separatorAppendParams).invoke(withType, separator);
            boolean sentByCurrentUser = messageData.isSentByCurrentUser();
            // The flag is appended through an overload found with boolean.class passed directly.
            StringBuilder withFlag = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(401311760, -293281351, new byte[]{}), boolean.class)
                    .invoke(withSeparator, sentByCurrentUser);
            String secondSeparator = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1920116784, 729108556, 2141359102);
            StringBuilder withSecondSeparator = (StringBuilder) withFlag.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(401311760, -293281351, new byte[]{}), String.class)
                    .invoke(withFlag, secondSeparator);
            // The payload goes through ChatTextUtils.urlDecodeSafe before it is appended.
            String decodedData = ChatTextUtils.urlDecodeSafe(messageData.getData());
            StringBuilder fullMessage = (StringBuilder) withSecondSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(401311760, -293281351, new byte[]{}), String.class)
                    .invoke(withSecondSeparator, decodedData);
            // A decoded no-argument method turns the builder into the String that LogUtil.d writes
            // under this holder's tag.
            LogUtil.d(tag,
                    (String) fullMessage.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(820276701, 649913084, -1857020332, new byte[]{}))
                            .invoke(fullMessage));
        }
        // Text is computed for every message, before the type filter.
        message = ChatMessageHelper.getMessageText(context, messageData);
        // The same three-way type filter as bindNoticeView. A type outside it returns here without
        // touching the notice panel, so the panel keeps the state a previous bind left on this
        // row.
        String noticeType = ChatMessageHelper.TYPE_TYPE9;
        if (!(Boolean) noticeType.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1829222037, new byte[]{}, -1329350692), Object.class).invoke(noticeType, messageData.getCustomType())) {
            String altNoticeType = ChatMessageHelper.TYPE_TYPE12;
            if (!(Boolean) altNoticeType.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1829222037, new byte[]{}, -1329350692), Object.class).invoke(altNoticeType, messageData.getCustomType())) {
                String scheduleType = ChatMessageHelper.TYPE_TYPE10;
                if (!(Boolean) scheduleType.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1829222037, new byte[]{}, -1329350692), Object.class).invoke(scheduleType, messageData.getCustomType())) {
                    return;
                }
            }
        }
        bindNoticeView(context, messageData, noticeViewHolder, messageData.isSentByCurrentUser());
        // The time is replaced only when it is already nonzero, so a messageTime of 0 stays 0
        // however many notice messages bind.
        if (this.channelTracker.messageTime != 0L) {
            ChannelMenuHandler channelTracker = this.channelTracker;
            UserMessage userMessage = messageData.getUserMessage();
            // The long comes from a no-argument method on the UserMessage whose decoded name
            // matches the one bindMessage uses for the row time.
            long createdAt = (Long) userMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1686911583, new byte[]{}, -637998033))
                    .invoke(userMessage);
            // That long passes through a public static one-long method on a class found by decoded
            // name, and the Long it returns becomes the new messageTime.
            channelTracker.setMessageTime((Long) Class.forName(XorStringDecoder.decryptBytesSeed6(-1722032549, -50747415, new byte[]{}, -1776014368))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(949595710, new byte[]{}, -659983111), long.class)
                    .invoke(null, createdAt));
        }
        if (message != null) {
            // A non-null message is rewritten by a two-String method, with both the method name
            // and its arguments decoded.
            message = (String) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(691029025, new byte[]{}, -1178834259), String.class, String.class).invoke(message, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1048690037, -507890393, 1730804563, 796830138), XorStringDecoder.decryptBytesSeed1(1206555386, 1116721001, new byte[]{}));
        }
    }

    /**
     * Entry point for each row. It builds SBData from the message and channel, writes the
     * formatted time, passes the date to showDate, then binds the notice panel, the sender and the
     * read receipt in that order. When messageActions is non-null it finally attaches a click
     * handler. The message's time value is fetched by reflection twice, once for the time text and
     * once for showDate.
     */
    public void bindMessage(Context context, final UserMessage message, GroupChannel channel,
                            boolean applyChatGroup,
                            boolean isSameDate,
                            boolean isContinuousChat,
                            boolean startTopChat,
                            final ChatAdapter.FileMessageActions messageActions,
                            final ChatAdapter.ChatActionListener chatActionListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SBData messageData = new SBData(message, channel);
        TextView textView = this.timeText;
        // The time accessor is looked up with a parameter array of length 0 or 1, set by a parsed
        // decoded value, and invoked with an argument array of the same length; length 0 means a
        // no-argument method.
        String messageFormattedTime = DateUtils.formatTime((Long) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1686911583, new byte[]{}, -637998033), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0])
                .invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0]));
        // The decoded setter name matches the one bindNoticeView uses on its text views; here it
        // writes the formatted time into timeText.
        String setTextName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -803089470, 1604560451, 281798864, -1399002720);
        Class[] setTextParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
        setTextParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = CharSequence.class;
        Method setTextMethod = textView.getClass().getMethod(setTextName, setTextParams);
        Object[] setTextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
        setTextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = messageFormattedTime;
        setTextMethod.invoke(textView, setTextArgs);

        // showDate receives isSameDate and the same time value fetched again.
        showDate(context, isSameDate, (Long) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1686911583, new byte[]{}, -637998033), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0])
                .invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0]));

        // bindChatData runs before bindReadReceipt, so any messageTime change it makes is already
        // on channelTracker when bindReadReceipt receives it.
        bindChatData(context, messageData, noticeViews);
        bindSender(context, messageData, applyChatGroup, profileImage, nicknameText);
        bindReadReceipt(message, channel, channelTracker, listener, startTopChat, isContinuousChat, messageData, readReceiptText);

        if (messageActions != null) {
            View itemView = this.itemView;
            // The handler captures the final message parameter, so a click reports the message
            // from this bind to onMessageClicked.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    messageActions.onMessageClicked(message);
                }
            };
            // The setter is a public method on the item view, named by a decoded string, that
            // takes one View.OnClickListener.
            String listenerSetterName = XorStringDecoder.decryptBytesSeed5(-429551600, new byte[]{}, -1055151549, -1890075650);
            Class[] listenerParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -694664144, 1777371429, 1245704844, -1474539113)) > 0 ? 1 : 0];
            listenerParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539237523, 575908189, 808419811)) > 1 ? 1 : 0] = View.OnClickListener.class;
            itemView.getClass()
                    .getMethod(listenerSetterName, listenerParams)
                    .invoke(itemView, clickListener);
        }
    }
}

/*
 * Binds one chat UserMessage into a RecyclerView row. bind wraps the message and channel in
 * SBData, sets the time text and timestamp, then calls bindMessageBody, bindProfile and
 * bindInteractions, and finally attaches a click listener. bindMessageBody resets every body and
 * header view, then picks a layout branch from the message's custom type and fills views through
 * the two helper holders: ChatHeaderHolder for the title area and GroupMessageHolder for the body.
 * searchKeyword is shared row state that linkifySearchText uses to highlight the first match in
 * the message text. Almost every view, String and StringBuilder call goes through Java reflection
 * with a method name from XorStringDecoder, so a name that resolves to no public method fails at
 * runtime with NoSuchMethodException rather than at compile time.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GroupChatViewHolder extends MessageViewHolderBase {

    /**
     * Tag for the verbose and info log lines written by this holder and by its inner
     * GroupMessageHolder, which reaches it through GroupChatViewHolder.this.
     */
    final String logTag = GroupChatViewHolder.class.getSimpleName();
    /**
     * Built once in the constructor from itemView and reused on every bind of this recycled row.
     */
    private ChatHeaderHolder headerHolder;
    private GroupMessageHolder messageHolder;

    /**
     * Starts as the string from XorStringDecoder and is replaced through setSearchKeyword;
     * linkifySearchText tests the message text against it.
     */
    private String searchKeyword = XorStringDecoder.decryptBytesSeed7(1723669072, 323296496, 1977424522, new byte[]{});

    /**
     * Used by setSearchKeyword to refresh every row and passed on to bindInteractions.
     */
    private ChatAdapter adapter;
    /**
     * Its selectedMessageId decides whether a title message calls selectMessage, and it is passed
     * on to bindInteractions.
     */
    private ChannelMenuHandler eventHandler;

    /**
     * profileImage is an inherited field, so it is assigned here without a declaration in this
     * class; the holders look up their views once so each bind only updates them.
     */
    public GroupChatViewHolder(View itemView, ChannelMenuHandler handler, ChatAdapter chatAdapter) {
        super(itemView);
        adapter = chatAdapter;
        this.eventHandler = handler;

        messageHolder = new GroupMessageHolder(itemView);
        headerHolder = new ChatHeaderHolder(itemView);
        profileImage = (ImageView) itemView.findViewById(R.id.image_group_chat_profile);
    }

    /**
     * notifyDataSetChanged rebinds every row, and each bind runs linkifySearchText against the new
     * keyword. Without this call, rows already on screen would keep the highlight for the old
     * keyword. This refreshes the whole adapter, not only this row.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts bold followed by text into targetView with only the bold part styled. Two reflective
     * one-String calls on a StringBuilder join the parts, a no-argument call turns the result into
     * a String, and a SpannableStringBuilder receives a StyleSpan over 0 to prefixLength. For
     * example, if the call on bold returns 3, the span covers characters 0 to 3, so only the first
     * three characters are bold. bindChatHeader uses this for the sender name in the type-3
     * header.
     */
    private void setBoldPrefixText(TextView targetView, String bold, String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{});
        // The array length is 1 or 0 depending on the number parsed from XorStringDecoder output,
        // and the next line writes at index 1 or 0 from a second parsed value. The pair must give
        // length 1 and index 0, or the write throws ArrayIndexOutOfBoundsException. A non-numeric
        // string makes Integer.parseInt throw an unchecked NumberFormatException. The same sizing
        // pattern repeats throughout this file.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // getMethod finds only public methods, here one on StringBuilder that takes a single
        // String; its StringBuilder result is chained into the next call.
        Method appendMethod = builderClass.getMethod(appendName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = bold;
        StringBuilder withBold = (StringBuilder) appendMethod.invoke(builder, args);
        Class withBoldClass = withBold.getClass();
        // The same name and parameter shape as the first call, so the second part is appended to
        // the builder the first call returned.
        String appendName2 = XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{});
        Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod2 = withBoldClass.getMethod(appendName2, paramTypes2);
        Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = text;
        StringBuilder withText = (StringBuilder) appendMethod2.invoke(withBold, args2);
        // When the parsed comparison sizes these arrays to 0, the lookup selects a no-argument
        // method; its result is cast to String and becomes the full spanned text.
        String data = (String) withText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-318012358, new byte[]{}, -1380159717),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0])
                .invoke(withText, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0]);
        SpannableStringBuilder spannable = new SpannableStringBuilder(data);
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold

        // The Integer from a no-argument reflective call on bold ends the bold span, so bold must
        // be non-null here.
        int prefixLength = (Integer) bold.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(1144164960, 1838236077, -752708607, new byte[]{}, -818896900))
                .invoke(bold);
        // Attaches bss from index 0 to prefixLength through a method with an (Object, int, int,
        // int) shape, with 33 as the last argument.
        spannable.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-1746472726, new byte[]{}, -1946162318, 449631739), Object.class, int.class, int.class, int.class)
                .invoke(spannable, bss, 0, prefixLength, 33);

        // Hands the finished spannable to targetView through a one-CharSequence reflective call.
        targetView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                .invoke(targetView, spannable);
    }

    /**
     * Fills the header views for title, type-3 and type-13 messages. It first resets titleLayout
     * and three of the texts, then lets the matching branch set texts and visibilities.
     * titleNameText is not reset here, so for a type outside the three branches it keeps what the
     * row's previous bind left. It is called from the type-3 and type-13 branches of
     * bindMessageBody.
     */
    private void bindChatHeader(Context context, SBData sbData, ChatHeaderHolder holder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String msgType = sbData.getCustomType();

        LinearLayout titleLayout = holder.titleLayout;
        // The visibility int is 1 or 0 depending on the parsed comparison; it is applied to
        // titleLayout through a one-int call.
        int layoutVisibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0;
        Class layoutClass = titleLayout.getClass();
        String layoutSetVisibility = XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{});
        Class[] layoutTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        layoutTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method layoutMethod = layoutClass.getMethod(layoutSetVisibility, layoutTypes);
        Object[] layoutArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        layoutArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = layoutVisibility;
        layoutMethod.invoke(titleLayout, layoutArgs);

        TextView name2View = holder.titleName2;
        Class name2Class = name2View.getClass();
        String name2SetVisibility = XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{});
        Class[] name2Types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        name2Types[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method name2Method = name2Class.getMethod(name2SetVisibility, name2Types);
        Object[] name2Args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        // 8 is the value of View.GONE, so titleName2 starts hidden and each branch shows it again
        // only when it needs it.
        name2Args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = 8;
        name2Method.invoke(name2View, name2Args);

        TextView contentView = holder.titleContentText;
        Class contentClass = contentView.getClass();
        String contentSetVisibility = XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{});
        Class[] contentTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        // This index-0 write needs contentTypes to come out with length 1.
        contentTypes[0] = int.class;
        // 8 is passed directly and autoboxed through invoke's varargs, not through a prepared
        // Object[].
        contentClass.getMethod(contentSetVisibility, contentTypes).invoke(contentView, 8);

        holder.titleContentText2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                .invoke(holder.titleContentText2, 8);

        // msgType is tested against TYPE_TITLE_MSG through a reflective call with one Object
        // argument. Its Boolean result picks the branch, and the other branches use the same test
        // against their own constants.
        if ((Boolean) ChatMessageHelper.TYPE_TITLE_MSG.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TITLE_MSG, msgType)) {
            // When the current user sent the message, the _title_other string is chosen, and
            // _title_me otherwise; each string comes from a reflective int-argument call on
            // context whose result is cast to String.
            String myCardString = sbData.isSentByCurrentUser() ? (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_title_other) : (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_title_me);
            // Sent-by-me messages take text_talk_static_msg_type2_2 and others type2_1.
            String myCardDateString = sbData.isSentByCurrentUser() ? (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_type2_2) : (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_type2_1);

            // The title shows sbData.getTitle(), titleName2 shows the sender-dependent label and
            // titleContentText shows the second string.
            holder.titleNameText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(holder.titleNameText, sbData.getTitle());
            holder.titleName2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(holder.titleName2, myCardString);
            holder.titleContentText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(holder.titleContentText, myCardDateString);

            // Shows titleName2 and titleContentText and hides titleContentText2; titleNameText
            // keeps its visibility from before this call.
            holder.titleName2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleName2, View.VISIBLE);
            holder.titleContentText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleContentText, View.VISIBLE);
            holder.titleContentText2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleContentText2, View.GONE);
        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE3_MSG.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE3_MSG, msgType)) {
            // Assigned on both sides of the sender test below and then used as the bold prefix.
            String sendName;
            String myCardString = sbData.isSentByCurrentUser() ? (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_title_other) : (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_title_me);
            // Sent-by-me messages take the type3_2 string and others type3_1.
            String myCardDateString = sbData.isSentByCurrentUser() ? (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_type3_2) : (String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_type3_1);
            if (sbData.isSentByCurrentUser()) {
                // getUrl must be non-null, because getClass is called on it on the next line.
                String inivteUser = sbData.getUrl();
                // The String[] comes from a one-String reflective call on the URL with an argument
                // from XorStringDecoder, and ContactManager.buildLabel turns it into the display
                // name.
                String[] user = (String[]) inivteUser.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(525965495, 147961596, 1416886897, 833757894, new byte[]{}), String.class)
                        .invoke(inivteUser, XorStringDecoder.decryptBytesSeed12(-1516169263, -1128738160, -1881602572, 1280010294, new byte[]{}));
                sendName = ContactManager.getInstance()
                        .buildLabel(user);
            } else {
                User senderData = sbData.getSender();
                // For messages from others, the nickname comes from a no-argument reflective call
                // on the sender User and is URL-decoded by urlDecodeSafe.
                String encodedNickname = (String) senderData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-669651374, -1989760692, new byte[]{}, -1845901649))
                        .invoke(senderData);
                sendName = ChatTextUtils.urlDecodeSafe(encodedNickname);
            }

            // titleName2 shows sendName in bold followed by myCardString, for example the name
            // then the label, with the span covering only the name.
            setBoldPrefixText(holder.titleName2, sendName, myCardString);

            holder.titleContentText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(holder.titleContentText, myCardDateString);

            // This layout drops titleNameText and shows the bold sender line and the content line;
            // titleContentText2 stays hidden.
            holder.titleNameText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleNameText, View.GONE);
            holder.titleName2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleName2, View.VISIBLE);
            holder.titleContentText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleContentText, View.VISIBLE);
            holder.titleContentText2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleContentText2, View.GONE);
        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE13.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE13, msgType)) {
            // Type-13 headers use three fixed resource strings, one per text view, and do not
            // depend on the sender.
            holder.titleNameText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(holder.titleNameText, context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                            .invoke(context, R.string.chat_title_message_type13_1));
            holder.titleContentText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(holder.titleContentText, context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                            .invoke(context, R.string.chat_title_message_type13_2));
            holder.titleContentText2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(holder.titleContentText2, context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                            .invoke(context, R.string.chat_title_message_4));
            // All three text views are shown here, while titleName2 stays hidden from the reset at
            // the top.
            holder.titleNameText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleNameText, View.VISIBLE);
            holder.titleContentText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleContentText, View.VISIBLE);
            holder.titleContentText2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.titleContentText2, View.VISIBLE);
        }

        StringBuilder builder = new StringBuilder();
        // Builds a verbose log line from a prefix string from XorStringDecoder and
        // sbData.getCommand(), logged under logTag.
        String commandPrefix = XorStringDecoder.decryptBytesSeed11(256808827, -1943529574, -1163253486, new byte[]{}, 954065922);
        StringBuilder withPrefix = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                .invoke(builder, commandPrefix);
        String command = sbData.getCommand();
        StringBuilder logText = (StringBuilder) withPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                .invoke(withPrefix, command);
        AppLog.logVerboseTagged(logTag, (String) logText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-318012358, new byte[]{}, -1380159717))
                .invoke(logText));
        String reportCommand = sbData.getCommand();

        if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(-401644811, new byte[]{}, 1858250992, 430077456, 312792888))
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1413474501, 1291607186, -1251174042, 1324249703), CharSequence.class)
                .invoke(null, reportCommand)) {
        }
    }

    /**
     * Static so that GroupMessageHolder.bindImageMessage can call it too. sbData.getCommand() is
     * both the value tested and the image source. When the static CharSequence check on it returns
     * false, the image view is given the parsed 1/0 visibility and GlideLoader loads the command
     * value into it. When the check returns true, the view gets 8, the value of View.GONE.
     */
    private static void bindMessageImage(Context context, SBData sbData, GroupMessageHolder holder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String messageImage = sbData.getCommand();
        // The class is loaded by a name from XorStringDecoder, and its static one-CharSequence
        // method is invoked with null as the receiver.
        Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-401644811, new byte[]{}, 1858250992, 430077456, 312792888));
        String isEmptyName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1413474501, 1291607186, -1251174042, 1324249703);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = messageImage;
        if (!(Boolean) isEmptyMethod.invoke(null, args)) {
            ImageView imageView = holder.messageImage;
            int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0;
            Class imageClass = imageView.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{});
            Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = imageClass.getMethod(setVisibilityName, visibilityTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = visibility;
            setVisibility.invoke(imageView, visibilityArgs);
            // 이미지 메시지 표시
            GlideLoader.loadDrawable(context, sbData.getCommand(), holder.messageImage);
        } else {
            ImageView imageView = holder.messageImage;
            Class imageClass = imageView.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{});
            Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
            // This index-0 write needs visibilityTypes to have length 1.
            visibilityTypes[0] = int.class;
            imageClass.getMethod(setVisibilityName, visibilityTypes).invoke(imageView, 8);
        }
    }

    /**
     * Resets the body of the recycled row, logs the message, then takes one branch per custom
     * type: title, type 3, plain, 13, 14, 15, 16, 18, or a fallback. Each branch shows only the
     * views its layout needs. linkifySearchText then runs on whatever text the message view ends
     * up holding. Every path that does not throw returns true, and bind ignores the result.
     */
    private boolean bindMessageBody(Context context, SBData sbData, GroupMessageHolder holder, ChatHeaderHolder headerHolder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String messageText = null;

        // 기본값으로 설정
        holder.setMessageContainerVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1);
        // Each reset takes its boolean from a parsed comparison, so the state a branch starts from
        // does not depend on the row's previous message.
        holder.setLocationLayoutVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1);
        holder.setDescLayoutVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1);
        headerHolder.setHeaderVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1);
        holder.setActionButtonVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1);
        // The card uses a >0 comparison, unlike the >1 comparisons above, so its starting state
        // can differ from the others'.
        holder.setMessageCardVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0);

        if (sbData != null) {
            // The log line joins a prefix, the custom type, a second prefix, the sent-by-me flag,
            // a third prefix and the URL-decoded data.
            StringBuilder builder = new StringBuilder();
            String typePrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -647588746, -1680114787, -1095663559);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = typePrefix;
            StringBuilder withTypePrefix = (StringBuilder) appendMethod.invoke(builder, args);
            String customType = sbData.getCustomType();
            StringBuilder withType = (StringBuilder) withTypePrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                    .invoke(withTypePrefix, customType);
            String senderPrefix = XorStringDecoder.decryptBytesSeed11(694791212, 316702305, -501575244, new byte[]{}, 1024790841);
            StringBuilder withSenderPrefix = (StringBuilder) withType.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                    .invoke(withType, senderPrefix);
            boolean sentByMe = sbData.isSentByCurrentUser();
            // This lookup asks for the boolean-parameter overload, so sentByMe is appended
            // directly and not as a String.
            StringBuilder withSender = (StringBuilder) withSenderPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), boolean.class)
                    .invoke(withSenderPrefix, sentByMe);
            String dataPrefix = XorStringDecoder.decryptBytesSeed11(1817205821, -334694908, -1309948699, new byte[]{}, -950781886);
            StringBuilder withDataPrefix = (StringBuilder) withSender.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                    .invoke(withSender, dataPrefix);
            // urlDecodeSafe is applied to getData only for the log, and the decoded value is not
            // shown in any view.
            String decodedData = ChatTextUtils.urlDecodeSafe(sbData.getData());
            StringBuilder logText = (StringBuilder) withDataPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                    .invoke(withDataPrefix, decodedData);
            AppLog.logVerboseTagged(logTag, (String) logText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-318012358, new byte[]{}, -1380159717))
                    .invoke(logText));
        }

        String msgType = sbData.getCustomType();
        // Computed once before the branches; several branches recompute it or replace it with the
        // title.
        messageText = ChatMessageHelper.getMessageText(context, sbData);

        if ((Boolean) ChatMessageHelper.TYPE_TITLE_MSG.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TITLE_MSG, msgType)) {
            // Title messages never show the attachment image, so it is hidden first.
            holder.messageImage.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), Integer.TYPE)
                    .invoke(holder.messageImage, View.GONE);

            messageText = ChatMessageHelper.getMessageText(context, sbData);
            holder.setMessageText(messageText);

            // A non-zero selectedMessageId on the handler makes this row report its message time.
            // The Long comes from a no-argument call on the user message and is passed through a
            // static long-argument call on a class loaded by name before selectMessage receives
            // it.
            if (eventHandler.selectedMessageId != 0L) {
                UserMessage userMessage = sbData.getUserMessage();
                long createdAt = (Long) userMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(1386940696, 1331257840, 1209435477, 2144394214, new byte[]{}))
                        .invoke(userMessage);
                eventHandler.selectMessage((Long) Class.forName(XorStringDecoder.decryptBytesSeed12(-1173204647, 506109655, 1214381859, 1222341213, new byte[]{}))
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -385046057, 1786844062), Long.TYPE)
                        .invoke(null, createdAt));
            }
        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE3_MSG.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE3_MSG, msgType)) {

            messageText = ChatMessageHelper.getMessageText(context, sbData);
            // The type-3 header is filled by bindChatHeader, and the card and container are then
            // forced visible whatever the resets chose.
            bindChatHeader(context, sbData, headerHolder);

            holder.setMessageCardVisible(true);
            holder.setMessageContainerVisible(true);

            // The sender sees neither the action button nor the data layout. Others get the action
            // button, a message text set to null and the data layout shown. setMessageText also
            // re-applies the container visibility.
            if (sbData.isSentByCurrentUser()) {
                holder.setActionButtonVisible(false);
                holder.setDataLayoutVisible(false);
            } else {
                holder.bindActionButton(context, sbData);
                holder.setMessageText(null);
                holder.setDataLayoutVisible(true);
            }

        } else if ((Boolean) ChatMessageHelper.TYPE_PLAIN.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_PLAIN, msgType)) {

            // Only the first header title is set, and the other three are null, so whether the
            // header shows depends on the check setHeaderTitles runs on that one string.
            headerHolder.setHeaderTitles((String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                    .invoke(context, R.string.text_talk_static_msg_type4), null, null, null);

            // The title is written first and then replaced on the next lines by getMessageText, so
            // the view ends with the helper's text.
            holder.setMessageText(sbData.getTitle());
            messageText = ChatMessageHelper.getMessageText(context, sbData);
            holder.setMessageText(messageText);

            // Only messages from others get an action button; for the sender it stays as the reset
            // left it.
            if (!sbData.isSentByCurrentUser()) {
                holder.bindActionButton(context, sbData);
            }

        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE13.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE13, msgType)) {

            // Type 13 shows the card and container and then lets each helper fill its own area.
            // Each helper touches different views, so their order does not change the result.
            holder.setMessageCardVisible(true);
            holder.setMessageContainerVisible(true);

            messageText = sbData.getTitle();
            holder.setMessageText(messageText);

            holder.bindGroupChatInfo(context, sbData);
            bindMessageImage(context, sbData, holder);
            bindChatHeader(context, sbData, headerHolder);

            holder.bindActionButton(context, sbData);
            holder.bindLinkInfo(context, sbData);

        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE14.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE14, msgType)) {
            // Location is hidden before bindGroupChatInfo so it stays hidden unless that call
            // finds extra data and shows it again.
            messageText = ChatMessageHelper.getMessageText(context, sbData);
            holder.setMessageCardVisible(true);
            holder.setLocationLayoutVisible(false);
            holder.bindImageMessage(context, sbData);
            holder.setMessageText(messageText);
            holder.bindGroupChatInfo(context, sbData);
            holder.bindLinkInfo(context, sbData);
        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE15.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE15, msgType)) {
            // When the command check returns false, the message has an image to bind. Otherwise
            // the header shows the type15_1 title and the two shared message_3 and message_4
            // strings, with the second title left null.
            holder.setMessageText(sbData.getTitle());
            holder.bindActionButton(context, sbData);
            if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(-401644811, new byte[]{}, 1858250992, 430077456, 312792888))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1413474501, 1291607186, -1251174042, 1324249703), CharSequence.class)
                    .invoke(null, sbData.getCommand())) {
                holder.bindImageMessage(context, sbData);
            } else {
                headerHolder.setHeaderTitles((String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_type15_1),
                        null, (String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_3), (String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_4));
            }
        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE16.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE16, msgType)) {
            // Same pattern as type 15, but the container is forced visible first and the header
            // uses the type16_1 string.
            holder.setMessageContainerVisible(true);
            holder.setMessageText(sbData.getTitle());
            holder.bindActionButton(context, sbData);
            if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(-401644811, new byte[]{}, 1858250992, 430077456, 312792888))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1413474501, 1291607186, -1251174042, 1324249703), CharSequence.class)
                    .invoke(null, sbData.getCommand())) {
                holder.bindImageMessage(context, sbData);
            } else {
                headerHolder.setHeaderTitles((String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_type16_1),
                        null, (String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE).invoke(context, R.string.chat_title_message_3),
                        (String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_4));
            }
        } else if ((Boolean) ChatMessageHelper.TYPE_TYPE18.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-776487224, 870172671, 1886087285, 818281464, new byte[]{}), Object.class)
                .invoke(ChatMessageHelper.TYPE_TYPE18, msgType)) {
            // Same pattern as type 16, with the type18_1 header string.
            holder.setMessageContainerVisible(true);
            holder.setMessageText(sbData.getTitle());
            holder.bindActionButton(context, sbData);
            if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(-401644811, new byte[]{}, 1858250992, 430077456, 312792888))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1413474501, 1291607186, -1251174042, 1324249703), CharSequence.class)
                    .invoke(null, sbData.getCommand())) {
                holder.bindImageMessage(context, sbData);
            } else {
                headerHolder.setHeaderTitles((String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_type18_1),
                        null, (String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_3),
                        (String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1944053486, new byte[]{}, -1125372696, 1784332832, 1800013559), Integer.TYPE)
                                .invoke(context, R.string.chat_title_message_4));
            }
        } else {
            // Unknown types only get the container visibility set to 0, the value of View.VISIBLE,
            // and keep every other view as the resets left it.
            holder.messageContainer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1731597761, -943847463, -1685250734, 516893891, new byte[]{}), int.class)
                    .invoke(holder.messageContainer, 0);
        }

        if (messageText != null) {
            messageText = (String) messageText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(818570790, -713493782, -12681695, new byte[]{}), String.class, String.class)
                    .invoke(messageText, XorStringDecoder.decryptBytesSeed11(851125887, -2127150571, 225511042, new byte[]{}, 750062768), XorStringDecoder.decryptBytesSeed10(768744778, -1517634054, new byte[]{}, -619503249, 1229769051));
        }

        // linkifySearchText reads the text back from holder.messageText, so the highlight applies
        // to what the chosen branch put there, not to the local messageText.
        linkifySearchText(context, holder.messageText);

        return true;
    }

    /**
     * Binds the whole row: it hides the header and action button, wraps the message and channel in
     * SBData, and sets the time text. It then runs bindTimestamp, bindMessageBody, bindProfile and
     * bindInteractions in that order. isNewDay drives the date header, isOnlyMessage the profile,
     * and isContinuous and isEdit go to bindInteractions.
     */
    public void bind(Context context, UserMessage message, GroupChannel groupChannel, boolean isOnlyMessage, boolean isNewDay, boolean isContinuous, boolean isEdit, final ChatAdapter.FileMessageActions listener, final ChatAdapter.ChatActionListener chatActionListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        headerHolder.setHeaderVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1);
        messageHolder.setActionButtonVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1);

        SBData sbData = new SBData(message, groupChannel);
        TextView timeView = this.timeText;
        // timeText is an inherited field. The Long from a no-argument reflective call on the
        // message is formatted by DateUtils.formatTime.
        String timeString = DateUtils.formatTime((Long) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(1386940696, 1331257840, 1209435477, 2144394214, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0])
                .invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0]));
        Class timeViewClass = timeView.getClass();
        String setTextName = XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        Method setTextMethod = timeViewClass.getMethod(setTextName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = timeString;
        setTextMethod.invoke(timeView, args);

        // The same Long is read again for bindTimestamp, which gets isNewDay to decide on the date
        // header.
        bindTimestamp(context, isNewDay, (Long) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(1386940696, 1331257840, 1209435477, 2144394214, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0])
                .invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0]));

        // The body is bound before the profile and the interactions, which receive the same
        // SBData.
        bindMessageBody(context, sbData, messageHolder, headerHolder);
        bindProfile(context, sbData, isOnlyMessage, profileImage, nameText);

        bindInteractions(message, groupChannel, eventHandler, adapter, isEdit, isContinuous, sbData, contentContainer);

        // A click handler is installed only when a FileMessageActions listener is given. It is a
        // UserMessageClickListener built from this holder, the listener and the message, and it is
        // attached through a one-OnClickListener reflective call on itemView.
        if (listener != null) {
            View rootView = this.itemView;
            UserMessageClickListener clickListener = new UserMessageClickListener(this, listener, message);
            rootView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-597742690, new byte[]{}, 867799181, 1725395135), View.OnClickListener.class)
                    .invoke(rootView, clickListener);
        }
    }

    /**
     * Highlights the first match of searchKeyword in targetView's current text. The text is read
     * back from the view and turned into a String, a log line records whether it matches, and the
     * view is rewritten. A match gets an R.color.ffca0e background span over the keyword. No match
     * gets a new SpannableString with an R.color.transparent span over 0..0. When the static check
     * on the text returns true, the method returns before changing the view.
     */
    public void linkifySearchText(Context context, TextView targetView) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        CharSequence messageText = (CharSequence) targetView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 141154460, -1395774561, -1369356330, -1816036603),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0])
                .invoke(targetView, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0]);
        // findString is cast to String, so it carries no spans; each rewrite below therefore drops
        // any highlight from an earlier keyword.
        String findString = (String) messageText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-318012358, new byte[]{}, -1380159717),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0])
                .invoke(messageText, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0]);

        StringBuilder builder = new StringBuilder();
        // The log line is the prefix string, the match flag, a separator string and the full text.
        String logPrefix = XorStringDecoder.decryptBytesSeed6(335244047, -1572025876, new byte[]{}, -1837627243);
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
        String keyword = this.searchKeyword;
        Class findStringClass = findString.getClass();
        String containsName = XorStringDecoder.decryptBytesSeed9(-253853379, new byte[]{}, 1603558173, -1327241219, -589640054);
        Class[] containsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-470022434, -136340900, new byte[]{}, 1587801569, -2044381810)) > 0 ? 1 : 0];
        containsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(352100406, 8588324, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        // The match flag comes from a one-CharSequence reflective call on findString with the
        // keyword; the branch below repeats the same call.
        boolean containsKeyword = (Boolean) findStringClass.getMethod(containsName, containsTypes).invoke(findString, keyword);
        StringBuilder withFlag = (StringBuilder) withPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), boolean.class)
                .invoke(withPrefix, containsKeyword);
        String separator = XorStringDecoder.decryptBytesSeed7(1561427809, 1440367153, 1870314028, new byte[]{});
        StringBuilder withSeparator = (StringBuilder) withFlag.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                .invoke(withFlag, separator);
        StringBuilder logText = (StringBuilder) withSeparator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1610654084, -485307553, 732546859, new byte[]{}), String.class)
                .invoke(withSeparator, findString);
        AppLog.logVerboseTagged(logTag, (String) logText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-318012358, new byte[]{}, -1380159717))
                .invoke(logText));

        // Returns early when the static check on findString returns true, leaving the view exactly
        // as the body branch set it.
        if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(-401644811, new byte[]{}, 1858250992, 430077456, 312792888))
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1413474501, 1291607186, -1251174042, 1324249703), CharSequence.class)
                .invoke(null, findString)) return;

        if (!(Boolean) findString.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-253853379, new byte[]{}, 1603558173, -1327241219, -589640054), CharSequence.class)
                .invoke(findString, searchKeyword)) {

            // 검색어가 없다.
            // 배경설정.
            int bgColor = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed7(1616636675, 179203058, -980053793, new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1392301384, new byte[]{}, -1372557743, -964518990, 381421835), Context.class, Integer.TYPE)
                    .invoke(null, context, R.color.transparent);
            // The span runs from 0 to 0, so the view gets the plain text back with no visible
            // background.
            final SpannableString timeLocationString = new SpannableString(findString);
            BackgroundColorSpan bgColorPanel2 = new BackgroundColorSpan(bgColor);
            timeLocationString.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1746472726, new byte[]{}, -1946162318, 449631739), Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    .invoke(timeLocationString, bgColorPanel2, 0, 0, 33);

            // 심어놓은 것을 보여주면 된다.
            targetView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(targetView, timeLocationString);

        } else {
            final SpannableString timeLocationString = new SpannableString(findString);
            // findIdx is the Integer from a one-String reflective call with the keyword, and
            // endIdx adds the Integer from a no-argument call on the keyword. For example, if
            // those return 6 and 5 for a message of eleven characters, the span covers 6 to 11.
            int findIdx = (Integer) findString.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(518853494, new byte[]{}, -1600484656), String.class)
                    .invoke(findString, searchKeyword);
            int startIdx = findIdx;
            int endIdx = (Integer) searchKeyword.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1144164960, 1838236077, -752708607, new byte[]{}, -818896900))
                    .invoke(searchKeyword) + findIdx;

            // Highlights the first occurrence of the search keyword.
            int bgColor = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed7(1616636675, 179203058, -980053793, new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1392301384, new byte[]{}, -1372557743, -964518990, 381421835), Context.class, Integer.TYPE)
                    .invoke(null, context, R.color.ffca0e);
            BackgroundColorSpan bgColorPanel2 = new BackgroundColorSpan(bgColor);
            // Only this one span is added, so later occurrences of the keyword are not
            // highlighted.
            timeLocationString.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1746472726, new byte[]{}, -1946162318, 449631739), Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    .invoke(timeLocationString, bgColorPanel2, startIdx, endIdx, 33);

            // 심어놓은 것을 보여주면 된다.
            targetView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1099251341, 675224244, new byte[]{}), CharSequence.class)
                    .invoke(targetView, timeLocationString);
        }
    }

    /**
     * Static holder for the five header views, looked up once from the row root. bindChatHeader
     * and bindMessageBody show, hide and fill them through the three methods below.
     */
    public static class ChatHeaderHolder {
        public LinearLayout titleLayout;
        public TextView titleNameText;
        public TextView titleName2;
        public TextView titleContentText;
        public TextView titleContentText2;

        public ChatHeaderHolder(View root) {
            titleLayout = root.findViewById(R.id.chat_header_title_layout);
            titleNameText = root.findViewById(R.id.chat_header_title_name_textview);
            titleName2 = root.findViewById(R.id.chat_header_title_name_textview2);
            titleContentText = root.findViewById(R.id.chat_header_title_content_textview1);
            titleContentText2 = root.findViewById(R.id.chat_header_title_content_textview2);
        }

        public void setHeaderVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // true maps to the parsed 1/0 value and false to View.GONE.
            int visibility = visible ? Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0 : View.GONE;
            Class layoutClass = titleLayout.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed6(-749903316, 1986409258, new byte[]{}, -2050835612);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = layoutClass.getMethod(setVisibilityName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = visibility;
            setVisibility.invoke(titleLayout, args);
        }

        /**
         * Shows or hides the header layout from the four strings and then writes each string into
         * its own view. For example, the plain-message branch passes a resource string and three
         * nulls, so the layout state follows the check on that string, and the three null texts
         * each go through setHeaderText.
         */
        public void setHeaderTitles(String title1, String title2, String content1, String content2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-59375809, 596860470, 1454134700, -1632097704, new byte[]{}));
            String isEmptyName = XorStringDecoder.decryptBytesSeed6(-414435508, -1766575688, new byte[]{}, -1235989761);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = title1;
            // The header is hidden only when all four texts are empty.
            setLayoutVisibility:
            {
                if ((Boolean) isEmptyMethod.invoke(null, args)) {
                    Class<?> textUtilsClass2 = Class.forName(XorStringDecoder.decryptBytesSeed12(-59375809, 596860470, 1454134700, -1632097704, new byte[]{}));
                    String isEmptyName2 = XorStringDecoder.decryptBytesSeed6(-414435508, -1766575688, new byte[]{}, -1235989761);
                    Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
                    paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                    Method isEmptyMethod2 = textUtilsClass2.getMethod(isEmptyName2, paramTypes2);
                    Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
                    args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = title2;
                    if ((Boolean) isEmptyMethod2.invoke(null, args2)) {
                        Class<?> textUtilsClass3 = Class.forName(XorStringDecoder.decryptBytesSeed12(-59375809, 596860470, 1454134700, -1632097704, new byte[]{}));
                        String isEmptyName3 = XorStringDecoder.decryptBytesSeed6(-414435508, -1766575688, new byte[]{}, -1235989761);
                        Class[] paramTypes3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
                        paramTypes3[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                        if ((Boolean) textUtilsClass3.getMethod(isEmptyName3, paramTypes3).invoke(null, content1)
                                && (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed12(-59375809, 596860470, 1454134700, -1632097704, new byte[]{}))
                                .getMethod(XorStringDecoder.decryptBytesSeed6(-414435508, -1766575688, new byte[]{}, -1235989761), CharSequence.class)
                                .invoke(null, content2)) {
                            titleLayout.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-749903316, 1986409258, new byte[]{}, -2050835612), Integer.TYPE)
                                    .invoke(titleLayout, View.GONE);
                            // Leaving the labelled block skips the call below, so the View.GONE
                            // just set stays.
                            break setLayoutVisibility;
                        }
                    }
                }
                // Reached whenever one of the four checks returns false. 0 is the value of
                // View.VISIBLE.
                titleLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-749903316, 1986409258, new byte[]{}, -2050835612), Integer.TYPE)
                        .invoke(titleLayout, 0);
            }

            setHeaderText(titleNameText, title1);
            setHeaderText(titleName2, title2);
            setHeaderText(titleContentText, content1);
            setHeaderText(titleContentText2, content2);
        }

        /**
         * Hides targetView with View.GONE when the static check on message returns true, and
         * otherwise gives it the parsed 1/0 value. The text is then written whether or not the
         * view is shown, so a hidden view still holds the latest string.
         */
        private void setHeaderText(TextView targetView, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-59375809, 596860470, 1454134700, -1632097704, new byte[]{}));
            String isEmptyName = XorStringDecoder.decryptBytesSeed6(-414435508, -1766575688, new byte[]{}, -1235989761);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = message;
            int visibility = ((Boolean) isEmptyMethod.invoke(null, args)) ? View.GONE
                    : Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0;
            Class targetClass = targetView.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed6(-749903316, 1986409258, new byte[]{}, -2050835612);
            Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = targetClass.getMethod(setVisibilityName, visibilityTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1081191445, -776430639, 1868163464, new byte[]{})) > 1 ? 1 : 0] = visibility;
            setVisibility.invoke(targetView, visibilityArgs);
            Class textClass = targetView.getClass();
            String setTextName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -624773182, -26840461, 2006836353);
            Class[] textTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1518929706, -1643019811, -1047045356, new byte[]{}, -609231321)) > 0 ? 1 : 0];
            // This index-0 write needs textTypes to have length 1.
            textTypes[0] = CharSequence.class;
            textClass.getMethod(setTextName, textTypes).invoke(targetView, message);
        }
    }

    /**
     * Inner, not static, so its methods can read the outer logTag and call the outer class's
     * inherited text and image helpers. It holds the body views of one row and the setters that
     * show or hide each area.
     */
    public class GroupMessageHolder {
        public CardView messageCard;
        public LinearLayout messageContainer;
        public LinearLayout locationLayout;
        public TextView groupTitleText;
        public TextView groupContentText;
        public TextView groupDateText;
        public TextView messageText;

        public ImageView messageImage;
        public TextView descMapLinkText;
        public TextView urlMapLinkText;
        public TextView descLinkText;
        public TextView urlLinkText;
        public LinearLayout descLayout;
        public View dividerLine;

        public LinearLayout resendLayout;
        public Button resendButton;
        public Button deleteButton;

        public LinearLayout dataLayout;
        public Button actionButton;

        public GroupMessageHolder(View root) {
            messageCard = root.findViewById(R.id.card_group_chat_message);
            messageContainer = root.findViewById(R.id.group_chat_message_container);
            dataLayout = root.findViewById(R.id.chat_data_message_layout);
            messageText = root.findViewById(R.id.text_group_chat_message);
            messageImage = (ImageView) root.findViewById(R.id.chat_message_imageview);
            locationLayout = root.findViewById(R.id.group_chat_message_location_layout);
            groupTitleText = root.findViewById(R.id.text_group_chat_title);
            groupContentText = root.findViewById(R.id.text_group_chat_contents);
            groupDateText = root.findViewById(R.id.text_group_chat_date);
            descMapLinkText = root.findViewById(R.id.text_desc_map_link);
            urlMapLinkText = root.findViewById(R.id.text_url_map_link);
            actionButton = root.findViewById(R.id.chat_action_btn);
            descLayout = root.findViewById(R.id.group_chat_message_desc_layout);
            descLinkText = root.findViewById(R.id.text_desc_link);
            urlLinkText = root.findViewById(R.id.text_url_link);
            dividerLine = root.findViewById(R.id.group_chat_message_line);

            resendLayout = root.findViewById(R.id.chat_resend_layout);
            resendButton = root.findViewById(R.id.chat_resend_btn);
            deleteButton = root.findViewById(R.id.chat_delete_btn);

            // urlMapLinkText is not changed anywhere else in this class, so it stays hidden;
            // urlLinkText is shown again by bindLinkInfo when a link preview has a description.
            urlLinkText.setVisibility(View.GONE); // 안보이게
            urlMapLinkText.setVisibility(View.GONE); // 안보이게
        }

        /**
         * Every call also re-applies the container visibility from a parsed >0 comparison, so a
         * caller that hid the container just before this call has that choice overridden.
         */
        public void setMessageText(String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            setTextSafely(messageText, text);
            setMessageContainerVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0);
        }

        /**
         * Binds the attachment image unless the getData check returns false while the check on
         * getCommand returns true; only that combination returns without touching the image.
         * bindMessageImage then decides visibility and loads the image from the command value.
         */
        public void bindImageMessage(Context context, SBData data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String url = data.getData();
            Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095));
            String isEmptyName = XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = url;
            if (!(Boolean) isEmptyMethod.invoke(null, args)) {
                String command = data.getCommand();
                Class<?> textUtilsClass2 = Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095));
                String isEmptyName2 = XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657);
                Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                Method isEmptyMethod2 = textUtilsClass2.getMethod(isEmptyName2, paramTypes2);
                Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = command;
                if ((Boolean) isEmptyMethod2.invoke(null, args2)) {
                    return;
                }
            }
            GroupChatViewHolder.bindMessageImage(context, data, this);
        }

        /**
         * Shows the attachment details from the message's extra data.
         */
        public void bindGroupChatInfo(Context context, SBData data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

            // Two gates must both pass before any detail is shown. The check on getData must
            // return false, and so must the check on the string from a no-argument reflective call
            // on the user message. Otherwise execution falls through to the final line, which
            // hides the location layout.
            String url = data.getData();
            Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095));
            String isEmptyName = XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = url;
            if (!(Boolean) isEmptyMethod.invoke(null, args)) {
                UserMessage userMessage = data.getUserMessage();
                url = (String) userMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1688173666, 1513892465, 1968967600),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(userMessage,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0]);
                Class<?> textUtilsClass2 = Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095));
                String isEmptyName2 = XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657);
                Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                Method isEmptyMethod2 = textUtilsClass2.getMethod(isEmptyName2, paramTypes2);
                Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = url;
                if (!(Boolean) isEmptyMethod2.invoke(null, args2)) {
                    SBData.ExtraData extraData = data.getExtraData();

                    // Without extra data there is nothing to show, so the location layout is
                    // hidden and the method returns.
                    if (extraData == null) {
                        setLocationLayoutVisible(false);
                        return;
                    }
                    setLocationLayoutVisible(true);

                    // Each detail view gets 8 (View.GONE's value) when the check on its field
                    // returns true and 0 otherwise, and its text is then set even when hidden.
                    int titleVisibility = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                            .invoke(null, extraData.fileName)) ? 8 : 0;
                    groupTitleText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                            .invoke(groupTitleText, titleVisibility);
                    groupTitleText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                            .invoke(groupTitleText, extraData.fileName);

                    int contentVisibility = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                            .invoke(null, extraData.mimeType)) ? 8 : 0;
                    groupContentText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                            .invoke(groupContentText, contentVisibility);
                    groupContentText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                            .invoke(groupContentText, extraData.mimeType);

                    String fileUrl = extraData.fileUrl;
                    String fileSize = extraData.fileSize;
                    String byteSize;
                    // When the check on fileSize returns true, byteSize is the string from
                    // XorStringDecoder. Otherwise it is fileUrl, a separator string and fileSize
                    // joined, for example fileUrl, separator, then "12".
                    if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                            .invoke(null, fileSize)) {
                        byteSize = XorStringDecoder.decryptBytesSeed5(-101705616, new byte[]{}, -420192819, 453300517);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder withUrl = (StringBuilder) builder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 91820647, 1094256484), String.class)
                                .invoke(builder, fileUrl);
                        String separator = XorStringDecoder.decryptBytesSeed2(2099562085, new byte[]{}, 1438217258);
                        StringBuilder withSeparator = (StringBuilder) withUrl.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 91820647, 1094256484), String.class)
                                .invoke(withUrl, separator);
                        StringBuilder sizeString = (StringBuilder) withSeparator.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 91820647, 1094256484), String.class)
                                .invoke(withSeparator, extraData.fileSize);
                        byteSize = (String) sizeString.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-2104859788, new byte[]{}, 903748194, -59881776, -964255381))
                                .invoke(sizeString);
                    }

                    int dateVisibility = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                            .invoke(null, byteSize)) ? 8 : 0;
                    groupDateText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                            .invoke(groupDateText, dateVisibility);
                    // byteSize is passed as the single format argument of
                    // chat_title_message_type13_location_time through an (int, Object[])
                    // reflective call on context, and the Object it returns is set as the date
                    // text.
                    Object typeName = context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(781909469, 1882294643, -783341378, new byte[]{}, -429653275), Integer.TYPE, Object[].class)
                            .invoke(context, R.string.chat_title_message_type13_location_time, new Object[]{byteSize});
                    groupDateText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                            .invoke(groupDateText, typeName);

                    int descVisibility = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                            .invoke(null, extraData.thumbnailUrl)) ? 8 : 0;
                    descLinkText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                            .invoke(descLinkText, descVisibility);
                    descLinkText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                            .invoke(descLinkText, extraData.thumbnailUrl);

                    // This repeats the thumbnailUrl check used for descLinkText, so the
                    // description and the map line are shown or hidden together.
                    int mapVisibility = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                            .invoke(null, extraData.thumbnailUrl)) ? 8 : 0;
                    descMapLinkText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                            .invoke(descMapLinkText, mapVisibility);
                    Object mapText = context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(781909469, 1882294643, -783341378, new byte[]{}, -429653275), Integer.TYPE, Object[].class)
                            .invoke(context, R.string.chat_title_message_type13_location, new Object[]{extraData.thumbnailUrl});
                    descMapLinkText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                            .invoke(descMapLinkText, mapText);
                    // Returning here skips the hide at the end, which runs only when one of the
                    // two gates fails.
                    return;
                }
            }
            setLocationLayoutVisible(false);
        }

        /**
         * Fills the link-preview area. Null data, data whose check returns true, or a missing
         * LinkPreview each log a line, hide the divider and leave early. Otherwise the title and
         * description views are set from the preview, and the description is made clickable. The
         * desc layout is then hidden only when both views read back non-zero.
         */
        public void bindLinkInfo(Context context, SBData data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Stays 1 unless both link views read back non-zero at the end, which sets it to 0 and
            // hides the desc layout.
            int descVisible = 1;
            if (data == null) {
                AppLog.logInfoTagged(GroupChatViewHolder.this.logTag, XorStringDecoder.decryptBytesSeed3(-1195269761, -1727502293, new byte[]{}));
                View line = this.dividerLine;
                Class lineClass = line.getClass();
                String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method setVisibility = lineClass.getMethod(setVisibilityName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = 8;
                setVisibility.invoke(line, args);
                return;
            }

            String url = data.getData();
            Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095));
            String isEmptyName = XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = url;
            if ((Boolean) isEmptyMethod.invoke(null, args)) {
                AppLog.logInfoTagged(GroupChatViewHolder.this.logTag, XorStringDecoder.decryptBytesSeed10(-1131437431, -904328404, new byte[]{}, 74621128, -75245295));
                // In this case the desc layout takes the parsed >1 boolean instead of a fixed
                // false.
                setDescLayoutVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1);
                View line = this.dividerLine;
                Class lineClass = line.getClass();
                String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
                Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                visibilityTypes[0] = int.class;
                lineClass.getMethod(setVisibilityName, visibilityTypes).invoke(line, 8);
                return;
            }

            SBData.LinkPreview linkPreview = data.getLinkPreview();
            if (linkPreview == null) {
                AppLog.logInfoTagged(GroupChatViewHolder.this.logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 238161480, -2058751159));
                dividerLine.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                        .invoke(dividerLine, View.GONE);
                setDescLayoutVisible(false);
                return;
            }

            // Each view gets 8 when the check on its field returns true and 0 otherwise;
            // urlVisibility writes the same rule with a negated test.
            int titleVisibility = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                    .invoke(null, linkPreview.title)) ? 8 : 0;
            descLinkText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                    .invoke(descLinkText, titleVisibility);
            descLinkText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                    .invoke(descLinkText, linkPreview.title);

            int urlVisibility = !((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                    .invoke(null, linkPreview.description)) ? 0 : 8;
            urlLinkText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                    .invoke(urlLinkText, urlVisibility);
            urlLinkText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                    .invoke(urlLinkText, linkPreview.description);
            // The listener gets the holder, the preview and the context. It is attached on every
            // bind, so a recycled view always points at the current preview.
            LinkOpenClickListener linkListener = new LinkOpenClickListener(this, linkPreview, context);
            urlLinkText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(510416175, new byte[]{}, 1489664825, 1981772469), View.OnClickListener.class)
                    .invoke(urlLinkText, linkListener);

            // Reads an int back from each view through a no-argument reflective call. If both
            // return the 8 set above, descVisible becomes 0 and the layout is hidden. On this path
            // the divider is not touched and keeps its earlier state.
            if ((Integer) descLinkText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 851256947, 322417730)).invoke(descLinkText) != 0) {
                if ((Integer) urlLinkText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 851256947, 322417730)).invoke(urlLinkText) != 0) {
                    descVisible = 0;
                }
            }
            setDescLayoutVisible(descVisible != 0);
        }

        public void setMessageCardVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // true maps to the parsed 1/0 value and false to View.GONE; the four setters below
            // follow the same rule for their own layout.
            int left_visibility = visible ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0) : View.GONE;
            Class cardClass = messageCard.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = cardClass.getMethod(setVisibilityName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = left_visibility;
            setVisibility.invoke(messageCard, args);
        }

        public void setMessageContainerVisible(boolean isVisible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int left_visibility = isVisible ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0) : View.GONE;
            Class containerClass = messageContainer.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = containerClass.getMethod(setVisibilityName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = left_visibility;
            setVisibility.invoke(messageContainer, args);
        }

        /**
         * Called only from the type-3 branch of bindMessageBody, so other types leave the data
         * layout as the previous bind set it.
         */
        public void setDataLayoutVisible(boolean isVisible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int left_visibility = isVisible ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0) : View.GONE;
            Class dataLayoutClass = dataLayout.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = dataLayoutClass.getMethod(setVisibilityName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = left_visibility;
            setVisibility.invoke(dataLayout, args);
        }

        /**
         * bindGroupChatInfo turns this on only when extra data exists, and the type-14 branch
         * turns it off before that call.
         */
        public void setLocationLayoutVisible(boolean isVisible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int locationVisibility = isVisible ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0) : View.GONE;
            Class locationClass = locationLayout.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = locationClass.getMethod(setVisibilityName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = locationVisibility;
            setVisibility.invoke(locationLayout, args);
        }

        public void setDescLayoutVisible(boolean isVisible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int descVisibility = isVisible ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0) : View.GONE;
            Class descClass = descLayout.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = descClass.getMethod(setVisibilityName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = descVisibility;
            setVisibility.invoke(descLayout, args);
        }


        /**
         * Decides whether the action button shows and what it does. A type-3 message sent by the
         * current user takes the parsed boolean and returns. A message with a MediaInfo whose key
         * passes the check shows the button labelled with the key and wired to a
         * MeetingMenuClickListener. Any other message gets the button hidden. Null context or data
         * skips all of this and takes the parsed boolean at the end.
         */
        public void bindActionButton(Context context, SBData fileLinkInfo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            if (!(context == null || fileLinkInfo == null)) {

                String typeKey = ChatMessageHelper.TYPE_TYPE3_MSG;
                String msgType = fileLinkInfo.getCustomType();
                Class typeClass = typeKey.getClass();
                String equalsName = XorStringDecoder.decryptBytesSeed11(335603093, -828789337, 144410373, new byte[]{}, 1732667143);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = typeClass.getMethod(equalsName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = msgType;
                // typeKey is the receiver, so a null msgType only reaches the call as an argument.
                if ((Boolean) equalsMethod.invoke(typeKey, args) && fileLinkInfo.isSentByCurrentUser()) {
                    setActionButtonVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? true : false);
                    return;
                }

                SBData.MediaInfo mediaInfo = fileLinkInfo.getMediaInfo();
                if (mediaInfo != null) {
                    String label = mediaInfo.key;
                    Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095));
                    String isEmptyName = XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657);
                    Class[] isEmptyTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                    isEmptyTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                    Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, isEmptyTypes);
                    Object[] isEmptyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
                    isEmptyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = label;
                    if (!(Boolean) isEmptyMethod.invoke(null, isEmptyArgs)) {
                        if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                                .invoke(null, mediaInfo.key)) {
                            actionButton.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                                    .invoke(actionButton, 0);
                            // The label is mediaInfo.key when the check returns false;
                            // getActionLabel is used only when it returns true.
                            String key = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-69400946, new byte[]{}, 659323095))
                                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1469028554, new byte[]{}, 1296353358, -1660432231, 298704657), CharSequence.class)
                                    .invoke(null, mediaInfo.key)) ? ChatMessageHelper.getActionLabel(context, fileLinkInfo.getCustomType()) : mediaInfo.key;
                            actionButton.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1721778378, new byte[]{}, -1377100828, -1174520378), CharSequence.class)
                                    .invoke(actionButton, key);
                            // A new listener is attached on every bind, so a recycled button
                            // always acts on the current message and its MediaInfo.
                            MeetingMenuClickListener clickListener = new MeetingMenuClickListener(this, context, fileLinkInfo, mediaInfo);
                            actionButton.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(510416175, new byte[]{}, 1489664825, 1981772469), View.OnClickListener.class)
                                    .invoke(actionButton, clickListener);
                        } else {
                            actionButton.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304), Integer.TYPE)
                                    .invoke(actionButton, 8);
                        }
                        return;
                    }
                }
                setActionButtonVisible(false);
                return;
            }
            // Reached only when context or fileLinkInfo is null.
            setActionButtonVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1);
        }

        public void setActionButtonVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int right_visibility = visible ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0) : View.GONE;
            Class buttonClass = actionButton.getClass();
            String setVisibilityName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -566933410, -220576281, -1229956124, -897789304);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setVisibility = buttonClass.getMethod(setVisibilityName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1841777152, 1912930814, -1959022253)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274743658, 2109681960, -307686858, 1445134556, new byte[]{})) > 1 ? 1 : 0] = right_visibility;
            setVisibility.invoke(actionButton, args);
        }
    }
}

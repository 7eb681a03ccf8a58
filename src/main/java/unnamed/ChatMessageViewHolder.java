/*
 * Binds a Sendbird UserMessage to a chat row that shows a date header and a leave/invite notice
 * panel, calling most Android and Sendbird methods by reflection with names from XorStringDecoder.
 * bindMessage first sets the panel's visibility from a decoded comparison. For received messages
 * it reads a String from the message and tests it, through a String method taking an Object,
 * against ChatMessageHelper.TYPE_TYPE11_USER and then TYPE_FILE; a true result hides the panel and
 * ends binding early. Otherwise it refreshes the date header from a Long read off the message and
 * writes the URL-decoded message text into the panel's TextView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ChatMessageViewHolder extends MessageViewHolderBase
{
    private static final String emptyText = "";

    private ChannelMenuHandler listener;
    /**
     * Holds the panel views, looked up from the same root view passed to the constructor.
     */
    private LeaveInviteView inviteView;

    public ChatMessageViewHolder(View view, ChannelMenuHandler listener)
    {
        super(view);
        this.listener = listener;
        this.inviteView = new LeaveInviteView(view);
        // dt is not declared in this class, so it is inherited from MessageViewHolderBase; it
        // receives the date header view here.
        dt = (TextView) view.findViewById(R.id.text_chat_date);
    }

    /**
     * isNewDate and isMine are not read here. Reflection failures surface as the declared checked
     * exceptions, so a caller must handle them per bound row.
     */
    public void bindMessage(
            final Context context,
            final UserMessage message,
            final GroupChannel channel,
            boolean isNewDate,
            boolean isNewMessage,
            boolean isMine,
            boolean isReceiveMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Runs before the type checks so that every path starts from the same panel visibility.
        inviteView.setVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(161546595, new byte[]{37}, 1423020054, -1208977184, -1653484823)) > 0);

        SBData sbData = new SBData(message, channel);
        if(isReceiveMessage)
        {
            String typeName = ChatMessageHelper.TYPE_TYPE11_USER;
            // Reads a String from the message through a method looked up by decoded name with an
            // empty or one-slot null parameter array.
            String targetObj = (String) message.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed8(-58178016, 823837969, -1985425086, new byte[]{}, 1570053572),
                    new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{}, 1107441386, -159663882)) > 1)? 1 : 0]
            ).invoke(message,
                    new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{}, 1107441386, -159663882)) > 1)? 1 : 0]);

            Class clzOwn = typeName.getClass();
            Class[] paramTypes = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(161546595, new byte[]{37}, 1423020054, -1208977184,
                    -1653484823)) > 0)? 1 : 0];
            paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{}, 1107441386, -159663882)) > 1)? 1 : 0] = Object.class;
            Method m = clzOwn.getMethod(
                XorStringDecoder.decryptBytesSeed10(new byte[]{}, 1453905627, -161712915, -179671, 721457916),
                paramTypes
            );

            Object[] args = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(161546595, new byte[]{37}, 1423020054, -1208977184,
                    -1653484823)) > 0)? 1 : 0];
            args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{}, 1107441386, -159663882)) > 1)? 1 : 0] = targetObj;
            // The constant string is the receiver and the message's value is the argument, so a
            // null value does not fail on the receiver side.
            boolean result = (Boolean) m.invoke(typeName, args);
            if(result == true)
            {
                // Hiding and returning skips the date update and the text write below.
                inviteView.setVisible(false);
                return ;
            }
            else
            {
                String fileType = ChatMessageHelper.TYPE_FILE;
                String fileTargetObj = (String) message.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(-58178016, 823837969, -1985425086, new byte[]{}, 1570053572),
                        new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{}, 1107441386, -159663882)) > 1)? 1 : 0]
                ).invoke(message,
                        new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{}, 1107441386, -159663882)) > 1)? 1 : 0]);

                Class clzFile = fileType.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(new byte[]{}, 1453905627, -161712915, -179671, 721457916);
                Class[] paramTypes1 = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(161546595, new byte[]{37}, 1423020054, -1208977184,
                        -1653484823)) > 0)? 1 : 0];
                // This slot is fixed at 0, while the first check computes its index.
                paramTypes1[0] = Object.class;
                // invoke wraps the single String in varargs; a true Boolean hides the panel and
                // stops binding.
                if((Boolean) clzFile.getMethod(methodName, paramTypes1).invoke(fileType, fileTargetObj))
                {
                    inviteView.setVisible(false);
                    return ;
                }
            }
        }

        // The message method takes no parameters; its result is cast to Long before reaching
        // updateDate.
        updateDate(context, isNewMessage,
                (Long) message.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(-1630063125, -536727386, 2099405962,
                                new byte[]{}, 936925904)
                ).invoke(message));

        // The text comes from ChatMessageHelper using an SBData that wraps the message and
        // channel, and it passes through urlDecodeSafe before display.
        String s = ChatTextUtils.urlDecodeSafe(ChatMessageHelper.getMessageText(context, sbData));

        // The method is looked up with a CharSequence parameter, so the String argument matches
        // it.
        inviteView.messageView.getClass().getMethod(
            XorStringDecoder.decryptBytesSeed11(new byte[]{}, 684039003, 1305278117),
            CharSequence.class
        ).invoke(inviteView.messageView, s);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing holder.
     */
    public class LeaveInviteView
    {
        public LinearLayout inviteLayout;
        public TextView messageView;

        public LeaveInviteView(View view)
        {
            inviteLayout = (LinearLayout)view.findViewById(R.id.chat_leave_invite_layout);
            messageView = (TextView) view.findViewById(R.id.chat_leave_invite_message_textview);
        }

        /**
         * true maps to 0 or 1 depending on a decoded comparison, false maps to View.GONE; the
         * value goes to an int method on inviteLayout found by decoded name.
         */
        public void setVisible(boolean isVisible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
        {
            int visibility = (isVisible?
                   (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2009612169, new byte[]{-53}, -1862665073,
                           20537158)) > 1)? 1 : 0 : View.GONE);

            Class clz = inviteLayout.getClass();
            Class[] paramTypes = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(229181034, new byte[]{-113}, 1332460174, 513845919,
                    -77215657)) > 0)? 1 : 0];
            paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2009612169, new byte[]{-53}, -1862665073, 20537158)) > 1)? 1 : 0] = int.class;
            Method m = clz.getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -625553455, 446377429,
                    -1779044150), paramTypes);

            Object[] args = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(229181034, new byte[]{-113}, 1332460174, 513845919,
                    -77215657)) > 0)? 1 : 0];
            args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2009612169, new byte[]{-53}, -1862665073, 20537158)) > 1)? 1 : 0] = visibility;
            m.invoke(inviteLayout, args);
        }
    }
}

/*
 * Receives the result of leaving a group channel, holding the text chosen by the enclosing send
 * handler. On failure it invokes a decoded no-argument method on the exception, builds a message
 * from that text plus a decoded suffix through reflective builder calls, and shows it in an info
 * dialog on the fragment's activity. On success it hands control to the common activity's
 * back-press handling. Any throwable, including an InvocationTargetException from a reflective
 * call, leaves through rethrow$.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;

public class ChannelInfoFragment$4$1 implements GroupChannel.GroupChannelLeaveHandler {
    /**
     * Holds the text that ChannelInfoFragment$4 picked from its comparison, not the raw sent
     * message.
     */
    final String val$text;
    final ChannelInfoFragment$4 this$1;

    ChannelInfoFragment$4$1(ChannelInfoFragment$4 handler, String text) {
        this.this$1 = handler;
        this.val$text = text;
    }

    @Override
    public void onResult(SendBirdException e) {
        try {
            if (e != null) {
                e.getClass().getMethod(XorStringDecoder.decode(-1848241157, new byte[0], 144112522), new Class[Integer.parseInt(XorStringDecoder.decode(-47913034, new byte[0], -1000613482)) > 1 ? 1:0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(-47913034, new byte[0], -1000613482)) > 1 ? 1:0]);
                CommonActivity activity = (CommonActivity) this.this$1.this$0.activity;
                StringBuilder builder = new StringBuilder();
                String text = this.val$text;
                // the text is added to the builder through a decoded one-argument method
                String methodName = XorStringDecoder.decode(new byte[0], -796437627, -452865331, 519915891, -862722669);
                // Both the array length and the slot index below come from parsed decoded strings,
                // and the index must fall within the length, e.g. length 1 with index 0, or the
                // store throws ArrayIndexOutOfBoundsException.
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1158309525, new byte[0], 1390272469)) > 0 ? 1:0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(-47913034, new byte[0], -1000613482)) > 1 ? 1:0] = String.class;
                Method method = builder.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1158309525, new byte[0], 1390272469)) > 0 ? 1:0];
                args[Integer.parseInt(XorStringDecoder.decode(-47913034, new byte[0], -1000613482)) > 1 ? 1:0] = text;
                // Each reflective append returns a builder, and reassigning it keeps the chain on
                // the returned object.
                builder = (StringBuilder) method.invoke(builder, args);
                String suffix = XorStringDecoder.decode(-862910079, new byte[0], -507957110, -409432586);
                String suffixMethodName = XorStringDecoder.decode(new byte[0], -796437627, -452865331, 519915891, -862722669);
                Class[] suffixTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1158309525, new byte[0], 1390272469)) > 0 ? 1:0];
                suffixTypes[Integer.parseInt(XorStringDecoder.decode(-47913034, new byte[0], -1000613482)) > 1 ? 1:0] = String.class;
                Method suffixMethod = builder.getClass().getMethod(suffixMethodName, suffixTypes);
                Object[] suffixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1158309525, new byte[0], 1390272469)) > 0 ? 1:0];
                // The index here is written with <= and reversed branches, but it is the same
                // comparison as the other stores, so it lands in the same slot.
                suffixArgs[Integer.parseInt(XorStringDecoder.decode(-47913034, new byte[0], -1000613482)) <= 1 ? 0:1] = suffix;
                builder = (StringBuilder) suffixMethod.invoke(builder, suffixArgs);
                // A decoded no-argument method turns the builder into the final dialog text.
                String message = (String) builder.getClass().getMethod(XorStringDecoder.decode(205713331, -269415180, new byte[0], -1067595204)).invoke(builder);
                activity.showInfoDialog(message);
            } else {
                // A null exception means the leave succeeded, so no dialog is shown.
                this.this$1.this$0.getCommonActivity().handleBackPress();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

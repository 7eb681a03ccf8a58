/*
 * Handles a long press on a message body by offering a list dialog with a single entry; choosing
 * it runs CopyTextListener, which copies this listener's text. The entry label is read from the
 * holder's context through a method taking one int. The value returned to Android, which says
 * whether the long press was consumed, comes from a comparison on a parsed number rather than a
 * literal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;

public class LinkLongClickListener implements View.OnLongClickListener {
    final MessageViewHolderBase holder;

    /**
     * The whole message body: bindLinks passes originString here rather than the extracted URL, so
     * the full text is what gets copied.
     */
    final String text;

    LinkLongClickListener(MessageViewHolderBase messageViewHolderBase, String string) {
        this.holder = messageViewHolderBase;
        this.text = string;
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            ListDialog listDialog = new ListDialog(this.holder.context);
            CopyTextListener listener = new CopyTextListener(this);
            // The length of items and the index transId come from parsed numbers; the store into
            // items[transId] throws ArrayIndexOutOfBoundsException unless the index is below the
            // length.
            String[] items = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -670482138, 432303024, 1845732674, -1748064917)) > 0 ? 1 : 0];
            int transId = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1664753804, new byte[]{-70}, -118238645)) > 1 ? 1 : 0;
            Context context = holder.context;
            // copyStrId chooses between two string resources by comparison with a fixed bound.
            int copyStrId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1162209610, new byte[]{}, 150004539, -1609934409, -32998046)) <= 2131755281 ? R.string.copy:R.string.cs;
            Class[] type = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -670482138, 432303024, 1845732674, -1748064917)) > 0 ? 1 : 0];
            type[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1664753804, new byte[]{-70}, -118238645)) > 1 ? 1 : 0] = Integer.TYPE;
            Method method = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -872082294, -499920799, 2007012351, -1215705090), type);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -670482138, 432303024, 1845732674, -1748064917)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1664753804, new byte[]{-70}, -118238645)) > 1 ? 1 : 0] = copyStrId;
            String copyStr = (String)method.invoke(context, args);
            items[transId] = copyStr;
            // The listener and items are handed to the dialog before show() is called.
            listDialog.showWithItems(listener, items);
            listDialog.show();
            // A true result tells the view that the long press was handled; this uses the same
            // parsed comparison as the index above.
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1664753804, new byte[]{-70}, -118238645)) > 1 ? true : false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Puts the text of the message that was long-pressed onto the clipboard when an entry in the list
 * dialog from LinkLongClickListener is tapped. onItemClick reaches the context through the
 * long-click listener's holder. It uses reflective calls on that context to get a ClipboardManager
 * and a label string. It then builds a ClipData through a static two-CharSequence factory on a
 * class loaded by name, and hands the clip to the clipboard through another reflective call. The
 * position argument is never read, so every entry copies the same text. Reflection failures leave
 * the method as the checked exceptions it declares.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CopyTextListener implements ListDialog.DialogClickListener {
    /**
     * The long-click listener that created this one; its holder supplies the context and its text
     * field is the content that gets copied.
     */
    final LinkLongClickListener linkListener;

    CopyTextListener(LinkLongClickListener linkLongClickListener) {
        this.linkListener = linkLongClickListener;
    }

    @Override
    public void onItemClick(ListDialog dialog, ListDialog.DialogView view, int position) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The service comes from a method found on the context's runtime class that takes one
        // String, and the result is cast to ClipboardManager, so any other return type fails with
        // a ClassCastException.
        Context context = linkListener.holder.context;
        String serviceName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1513110912, -1707882397, 621778417);
        // The parameter-type and argument arrays take their length and slot from comparisons on
        // numbers parsed from XorStringDecoder strings; getMethod only finds the method when this
        // array matches a one-String signature.
        Class[] stringParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-371890247, new byte[]{}, -476451917, 678356760, 1934905750)) > 0 ? 1 : 0];
        stringParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-960346816, -376764082, 1659644491, new byte[]{124}, -1554261207)) > 1 ? 1 : 0] = String.class;
        Method serviceMethod = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(351906134, new byte[]{}, -1993596915), stringParam);
        Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-371890247, new byte[]{}, -476451917, 678356760, 1934905750)) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-960346816, -376764082, 1659644491, new byte[]{124}, -1554261207)) > 1 ? 1 : 0] = serviceName;
        ClipboardManager clipboard = (ClipboardManager)serviceMethod.invoke(context, serviceArgs);

        Context labelContext = linkListener.holder.context;
        // Picks one of two string resources by comparing a parsed number with a fixed bound; the
        // chosen text becomes the clip's label.
        int labelId = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-212283099, -1466621086, 519452483, -1671147181, new byte[]{})) > 2131755071 ? R.string.app_name:R.string.app_move;
        Class[] intParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-371890247, new byte[]{}, -476451917, 678356760, 1934905750)) > 0 ? 1 : 0];
        intParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-960346816, -376764082, 1659644491, new byte[]{124}, -1554261207)) > 1 ? 1 : 0] = int.class;
        Method labelMethod = labelContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-773717419, new byte[]{}, 1206906974, -1739416789), intParam);
        Object[] labelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-371890247, new byte[]{}, -476451917, 678356760, 1934905750)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-960346816, -376764082, 1659644491, new byte[]{124}, -1554261207)) > 1 ? 1 : 0] = labelId;
        // The label is read through a method taking one int on the context's class, with the
        // resource id boxed as the single argument.
        String hint = (String)labelMethod.invoke(labelContext, labelArgs);

        String link = linkListener.text;
        Class<?> clipClass = Class.forName(XorStringDecoder.decryptBytesSeed3(366101841, -1935097943, new byte[]{}));
        // The array has two or three slots depending on a parsed number, and only slots 0 and 1
        // are filled, matching the two values (label first, then link text) passed to invoke
        // below.
        Class[] clipParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-683313512, new byte[]{}, -1482895308)) <= 3 ? 2 : 3];
        clipParams[0] = CharSequence.class;
        clipParams[1] = CharSequence.class;
        // invoke gets a null receiver, so the factory must be static; the label is the first
        // argument and the copied text the second.
        ClipData clip = (ClipData)clipClass.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1818748739, 364327725, 1581781254, -1046939025), clipParams).invoke(null, hint, link);

        // The clipboard only changes at this last call, which takes one ClipData; a failure in any
        // earlier step leaves it as it was.
        clipboard.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1138311370, new byte[]{}, -1052198766, -1119198161, -1987551655), ClipData.class).invoke(clipboard, clip);
    }
}

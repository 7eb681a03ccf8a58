/*
 * Handles a dialog button click by finding, on the dialog's runtime class, a method whose name is
 * decoded at each click and invoking it on that same dialog; the stored fragment reference is not
 * read.
 */
package unnamed;

import android.content.DialogInterface;

public class ChannelInfoFragment$2 implements DialogInterface.OnClickListener {
    final ChannelInfoFragment this$0;

    ChannelInfoFragment$2(ChannelInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // the method name is decoded at runtime and called without arguments
            dialog.getClass().getMethod(XorStringDecoder.decode(-2103489507, -962565684, new byte[0], -1925292205, 1905368228), new Class[Integer.parseInt(XorStringDecoder.decode(-332118283, -1196853115, new byte[]{-104},
                    -1817077426)) > 1 ? 1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decode(-332118283, -1196853115, new byte[]{-104}, -1817077426)) <= 1 ? 0:1]);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any throwable as-is without declaring it, because the cast to T is erased; the
     * RuntimeException return type lets callers write throw rethrow$(...) so the catch block ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Handles a dialog button click in three steps: it invokes a decoded no-argument method on the
 * dialog through reflection, tells the owning fragment's activity it is ready, then asks the
 * fragment's common activity to show a bundle message built from two decoded strings, with null in
 * the other two slots.
 */
package unnamed;

import android.content.DialogInterface;

import com.solnoren.liivbank.base.activity.CommonActivity;

public class ChannelInfoFragment$3 implements DialogInterface.OnClickListener {
    final ChannelInfoFragment this$0;

    ChannelInfoFragment$3(ChannelInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // the method name is decoded at runtime and called without arguments
            dialog.getClass().getMethod(XorStringDecoder.decode(new byte[0], -564991075, 2059465876, -1983300998, -1603046118), new Class[
                    Integer.parseInt(XorStringDecoder.decode(1348308903, new byte[]{-67}, 1797978587)) > 1 ? 1:0]).invoke(dialog, new Object[
                    Integer.parseInt(XorStringDecoder.decode(1348308903, new byte[]{-67}, 1797978587)) <= 1 ? 0:1]);
            ((CommonActivity) this.this$0.activity).onReady();
            this.this$0.getCommonActivity().showBundleMessage(XorStringDecoder.decode(-346699159, new byte[0], 1630478290, -6756234, 116960157),
                    null, XorStringDecoder.decode(-2076079286, 1175098897, new byte[0], -594898072, -1866819545), null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Responds to any dialog button by invoking, through reflection, a no-argument dialog method named
 * by XorStringDecoder.
 */
package unnamed;

import android.content.DialogInterface;

// 다이얼로그 클릭 리스너
public class DialogClickListener implements DialogInterface.OnClickListener {
    final ContactListAdapter2 adapter;
    
    DialogClickListener(ContactListAdapter2 adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 리플렉션으로 다이얼로그 메서드 호출
        try {
            // The which argument is ignored, and reflection failures escape as the original
            // exception through rethrowUnchecked.
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(707762037, new byte[]{}, 1422870379, 769496817, -519979729))
                    .invoke(dialog);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Dialog button handler that invokes a reflectively looked-up method on the clicked dialog, then
 * closes the current page through the fragment's common activity. Failures are rethrown unchanged.
 */
package unnamed;

import android.content.DialogInterface;

public class ProfileDismissListener implements DialogInterface.OnClickListener {
    final ProfileFragment profileFragment;

    ProfileDismissListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        try {
            // The parameter and argument arrays are sized from one parsed number, one slot each
            // when it exceeds 1 and none otherwise, so the lookup and the call match.
            dialog.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1164942093, -131210486, 1026257591, -649769043),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{117}, 1524124763, -190833135, -253533437)) > 1 ? 1 : 0])
                    .invoke(dialog,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[]{117}, 1524124763, -190833135, -253533437)) <= 1 ? 0 : 1]);
            // Reached only when the reflective call returned normally.
            profileFragment.getCommonActivity().closePage();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same unchecked rethrow as in the other listeners: the original Throwable propagates as it
     * is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

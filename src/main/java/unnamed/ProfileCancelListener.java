/*
 * Dialog button handler that first invokes a reflectively looked-up method on the clicked dialog,
 * then asks the fragment's common activity to move to another page. Any failure is rethrown
 * unchanged.
 */
package unnamed;

import android.content.DialogInterface;

public class ProfileCancelListener implements DialogInterface.OnClickListener {
    final ProfileFragment profileFragment;

    ProfileCancelListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        try {
            // Both array sizes come from the same parsed number, so the lookup and the call always
            // agree: a value above 1 gives one slot in each, and anything else gives none. A
            // non-numeric string makes parseInt throw.
            dialog.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(440058420, -1347215374, -1588411727, -408727594, new byte[]{}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(956102755, new byte[]{111}, -464433530, -1333814043)) > 1 ? 1 : 0])
                    .invoke(dialog,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(956102755, new byte[]{111}, -464433530, -1333814043)) <= 1 ? 0 : 1]);
            // This runs only after the reflective call returned, so a failure there leaves the
            // page unchanged.
            profileFragment.getCommonActivity().movePage(StringDecoder.decryptBytesSeed1(new byte[]{}, 782091748, -709343979), null, null, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast is unchecked after erasure, which lets a checked Throwable leave onClick
     * even though onClick declares none. The RuntimeException return type lets callers write throw
     * rethrow(...), so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

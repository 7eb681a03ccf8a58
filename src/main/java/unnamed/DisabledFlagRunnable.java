package unnamed;

public class DisabledFlagRunnable implements Runnable {
    final TotalMenuFragment fragment;

    DisabledFlagRunnable(final TotalMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.disabled = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-672475567, new byte[]{(byte) 32}, 1793276316)) > 1;
    }
}

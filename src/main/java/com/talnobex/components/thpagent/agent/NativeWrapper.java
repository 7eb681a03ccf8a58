/*
 * Loads the Tee, TeeJni and otainit native libraries in that order when the class is first
 * initialized, and exposes two JNI entry points. A failure to load Tee is rethrown with a hint
 * about the TeeClient dependency, keeping the original message.
 */
package com.talnobex.components.thpagent.agent;

import android.content.Context;

final class NativeWrapper {
    static {
        try {
            System.loadLibrary("Tee");
        } catch (UnsatisfiedLinkError ule) {
            throw new UnsatisfiedLinkError("Missing libTeeClient library. Did you add TeeClient.aar to your app dependencies?\n" +
                    "Original error:" + ule.getMessage());
        }
        System.loadLibrary("TeeJni");
        System.loadLibrary("otainit");
        // The shared context starts as null until it is assigned.
        NativeWrapper.context = null;
    }

    public static Context context;

    protected NativeWrapper() {
    }

    static native void registerPlatformContext(Object o);

    static native InitializationResult otainit(int mode, String identifier, String host, byte[] firstBuffer, byte[] secondBuffer, byte[] thirdBuffer);
}

// Stand-in for the V3 Mobile Plus anti-malware engine's result callback (see V3MobilePlusCtl).
package com.ahnlab.v3mobileplus.interfaces;

public interface V3MobilePlusResultListener {
    void OnInstallCompleted();

    void OnPatchState(boolean patched);

    void OnV3MobilePlusStarted();
}

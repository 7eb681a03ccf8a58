// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.otaclient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands each reply from the KT agent to the callback of the request it answers (matched by arg2). */
final class ReplyHandler extends Handler {
    private final UFinClientBase owner;

    ReplyHandler(UFinClientBase owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        EncryptTask callback = (EncryptTask) owner.pendingRequests.remove(msg.arg2);
        if (callback != null) {
            callback.onResult(msg);
        }
    }
}

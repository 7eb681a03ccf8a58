// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.otaclient;

import android.os.Handler;
import android.os.Message;

/** Passes the agent's answers on to the Handler of UsimLib's latest caller: the reply as is, an error as CLIENT_FAIL. */
final class OtaCallback implements EncryptTask {
    private final UsimLib owner;

    OtaCallback(UsimLib owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Message reply) {
        Handler handler = owner.handler;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, reply.what, reply.arg1, reply.arg2, reply.obj));
        }
    }

    @Override
    public void onError(String errorCode) {
        Handler handler = owner.handler;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, UsimLib.CLIENT_FAIL, errorCode));
        }
    }
}

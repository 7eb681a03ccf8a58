// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.otaclient;

import android.os.IBinder;
import android.os.Messenger;

import com.kt.ollehusimmanager.aidl.KeyPairLoader;
import com.kt.ollehusimmanager.aidl.VerifyConnectionStub;

/** The agent's answer to verify: on success it hands over its USIM service and its message channel. */
final class VerifyCallbackImpl extends VerifyConnectionStub {
    private final UFinClientBase owner;

    VerifyCallbackImpl(UFinClientBase owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected(IBinder otaService, IBinder messenger) {
        owner.otaService = otaService == null ? null : (KeyPairLoader) otaService.queryLocalInterface(KeyPairLoader.DESCRIPTOR);
        owner.serviceMessenger = messenger == null ? null : new Messenger(messenger);
        if (owner.connection != null) {
            owner.connection.onServiceConnected();
        }
    }

    @Override
    public void onDisconnected(String reason) {
        owner.otaService = null;
        owner.serviceMessenger = null;
        if (owner.connection != null) {
            owner.connection.onServiceConnectFail(reason);
        }
    }

    @Override
    public void onConnectedWithName(IBinder otaService, IBinder messenger, String name) {
        onConnected(otaService, messenger);
    }
}

// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface VerifyConnection extends IInterface {
    void onConnected(IBinder otaService, IBinder messenger) throws RemoteException;

    void onDisconnected(String reason) throws RemoteException;

    void onConnectedWithName(IBinder otaService, IBinder messenger, String name) throws RemoteException;
}

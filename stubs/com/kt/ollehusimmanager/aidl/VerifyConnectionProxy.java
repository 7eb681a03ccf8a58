// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class VerifyConnectionProxy implements VerifyConnection {
    private static final String DESCRIPTOR = "com.kt.ollehusimmanager.aidl.IVerifyConnection";
    private final IBinder remote;

    VerifyConnectionProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public void onConnected(IBinder otaService, IBinder messenger) throws RemoteException {
        Parcel data = start();
        data.writeStrongBinder(otaService);
        data.writeStrongBinder(messenger);
        call(1, data);
    }

    @Override
    public void onDisconnected(String reason) throws RemoteException {
        Parcel data = start();
        data.writeString(reason);
        call(2, data);
    }

    @Override
    public void onConnectedWithName(IBinder otaService, IBinder messenger, String name) throws RemoteException {
        Parcel data = start();
        data.writeStrongBinder(otaService);
        data.writeStrongBinder(messenger);
        data.writeString(name);
        call(3, data);
    }
}

// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class VerifyProxy implements Verify {
    private static final String DESCRIPTOR = "com.kt.ollehusimmanager.aidl.IVerify";
    private final IBinder remote;

    VerifyProxy(IBinder remote) {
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
    public void verify(String packageName, String cardId, boolean useSecureChannel, VerifyConnection callback) throws RemoteException {
        Parcel data = start();
        data.writeString(packageName);
        data.writeString(cardId);
        data.writeInt(useSecureChannel ? 1 : 0);
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        call(1, data);
    }

    @Override
    public void verifyCard(String packageName, String cardId, String cardCo, int type, VerifyConnection callback) throws RemoteException {
        Parcel data = start();
        data.writeString(packageName);
        data.writeString(cardId);
        data.writeString(cardCo);
        data.writeInt(type);
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        call(2, data);
    }

    @Override
    public void register(VerifyConnection callback) throws RemoteException {
        Parcel data = start();
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        call(3, data);
    }
}

/*
 * Receives the service's connection callbacks over Binder and passes them to the abstract callback
 * methods a subclass implements. The constructor registers this object under the descriptor
 * string, so asInterface on a binder from the same process returns the object itself instead of a
 * proxy. Before reading arguments, onTransact checks each incoming parcel against the same
 * descriptor, and reads the arguments in the order the sender wrote them. The descriptor-query
 * code is answered with the descriptor string.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VerifyConnectionStub extends Binder implements VerifyConnection {
   @Override
   public IBinder asBinder() {
      return this;
   }

   public VerifyConnectionStub() {
      this.attachInterface(this, "com.kt.ollehusimmanager.aidl.IVerifyConnection");
   }

   public static VerifyConnection asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
         // A VerifyConnectionProxy is built when the binder lives in another process or its local
         // interface is not a VerifyConnection.
         return (VerifyConnection)(localInterface != null && localInterface instanceof VerifyConnection ? (VerifyConnection)localInterface : new VerifyConnectionProxy(binder));
      }
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
         this.onConnected(data.readStrongBinder(), data.readStrongBinder());
         reply.writeNoException();
         return true;
      case 2:
         data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
         this.onDisconnected(data.readString());
         reply.writeNoException();
         return true;
      case 3:
         data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
         this.onConnectedWithName(data.readStrongBinder(), data.readStrongBinder(), data.readString());
         reply.writeNoException();
         return true;
      case 1598968902:
         reply.writeString("com.kt.ollehusimmanager.aidl.IVerifyConnection");
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}

/*
 * Routes incoming Binder calls for the verify interface to the abstract verify, verifyCard and
 * register methods. Each call's callback binder is wrapped through
 * VerifyConnectionStub.asInterface, so a null binder arrives as a null callback and a same-process
 * one as the callback object itself. Unlike VerifyConnectionStub, this constructor attaches no
 * interface itself.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VerifyStub extends Binder implements Verify {
   public VerifyStub() {
   }

   public static Verify asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.kt.ollehusimmanager.aidl.IVerify");
         return (Verify)(localInterface != null && localInterface instanceof Verify ? (Verify)localInterface : new VerifyProxy(binder));
      }
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerify");
         // The int is read as a boolean, and any non-zero value counts as true; the four reads
         // must stay in the sender's order.
         this.verify(data.readString(), data.readString(), data.readInt() != 0, VerifyConnectionStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         return true;
      case 2:
         data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerify");
         this.verifyCard(data.readString(), data.readString(), data.readString(), data.readInt(), VerifyConnectionStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         return true;
      case 3:
         data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerify");
         this.register(VerifyConnectionStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         return true;
      case 1598968902:
         reply.writeString("com.kt.ollehusimmanager.aidl.IVerify");
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}

/*
 * Handles binding events for UFinClientBase. On connect it wraps the binder as the verify
 * interface and at once asks the service to verify this app, passing the owner's card id,
 * secure-channel flag and verifyCallback. On disconnect or a dead binding it clears the owner's
 * otaService and serviceMessenger, and leaves verifyService and the bound flag unchanged.
 */
package com.kt.ollehusimmanager.otaclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.kt.ollehusimmanager.aidl.VerifyStub;

final class UFinServiceConnection implements ServiceConnection {
   private UFinClientBase owner;

   UFinServiceConnection(UFinClientBase owner) {
      this.owner = owner;
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      this.owner.otaService = null;
      this.owner.serviceMessenger = null;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      try {
         this.owner.verifyService = VerifyStub.asInterface(binder);
         String packageName = this.owner.context.getPackageName();
         // One specific package name is replaced by a fixed shorter name before the length limit
         // is applied.
         if ("com.google.android.apps.walletnfcrel".equals(packageName)) {
            packageName = "android.apps.walletnfcrel";
         }

         // only the last 32 characters of the package name are sent
         if (packageName.length() > 32) {
            // For example, a 40-character name keeps its characters 8 to 39.
            packageName = packageName.substring(packageName.length() - 32, packageName.length());
         }

         this.owner.verifyService.verify(packageName, this.owner.cardId, this.owner.useSecureChannel, this.owner.verifyCallback);
      } catch (RemoteException e) {
         Log.e("UFinIFCard", "", e);
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      this.owner.otaService = null;
      this.owner.serviceMessenger = null;
   }
}

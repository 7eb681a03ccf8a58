/*
 * Runs the client side of the link to the USIM manager service: it starts the service if needed,
 * binds to it, and sends Messenger requests whose replies come back to replyHandler.
 * UFIN_Initialize stores the context, card id, secure-channel flag and listener before it calls
 * bindService, because UFinServiceConnection reads them when the binding completes. sendRequest
 * numbers each asynchronous request and keeps its callback in pendingRequests under that number.
 * UFIN_Finalize unbinds and clears the messaging references.
 */
package com.kt.ollehusimmanager.otaclient;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.kt.ollehusimmanager.aidl.KeyPairLoader;
import com.kt.ollehusimmanager.aidl.Verify;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class UFinClientBase {
   protected String appName = null;
   private boolean bound;
   protected String cardId;
   protected Context context;
   protected KeyPairLoader otaService;
   /**
    * Maps a request id, the boxed arg2 of the outgoing message, to the EncryptTask waiting for
    * that reply.
    */
   protected Map pendingRequests = new HashMap();
   private boolean ready;
   private int requestCounter;
   private ServiceConnection serviceConnection = new UFinServiceConnection(this);
   protected Messenger serviceMessenger;
   private ReplyHandler replyHandler = new ReplyHandler(this);
   /**
    * Set as replyTo on every outgoing message, so the service answers into replyHandler.
    */
   private Messenger replyMessenger = new Messenger(this.replyHandler);
   com.kt.ollehusimmanager.aidl.VerifyConnection verifyCallback = new VerifyCallbackImpl(this);
   protected Verify verifyService;
   protected boolean useSecureChannel;
   protected UFinConnection connection;

   public UFinClientBase() {
   }

   /**
    * Looks for any running service in the manager package. Any exception counts as not running,
    * which makes UFIN_Initialize try to start the service.
    */
   private boolean isServiceRunning() {
      try {
         List runningServices = ((ActivityManager)this.context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE);
         if (runningServices != null && runningServices.size() > 0) {
            Iterator iterator = runningServices.iterator();
            while (iterator.hasNext()) {
               ActivityManager.RunningServiceInfo serviceInfo = (ActivityManager.RunningServiceInfo)iterator.next();
               if ("com.kt.ollehusimmanager".equals(serviceInfo.service.getPackageName())) {
                  return true;
               }
            }
         }
      } catch (Exception e) {
         // treated as not running
      }

      return false;
   }

   public void UFIN_Finalize() {
      // The messaging references are cleared only when verifyService is set, and verifyService
      // itself is kept.
      if (this.verifyService != null) {
         this.otaService = null;
         this.serviceMessenger = null;
      }

      if (this.bound) {
         this.context.unbindService(this.serviceConnection);
      }

      this.bound = false;
   }

   public void UFIN_Initialize(Context context, String cardId, boolean useSecureChannel, UFinConnection connection) {
      this.ready = false;
      this.context = context;
      this.cardId = cardId;
      this.useSecureChannel = useSecureChannel;
      this.connection = connection;
      // The service is started before binding only when it isn't already running.
      if (!this.isServiceRunning()) {
         Intent startIntent = new Intent();
         startIntent.setClassName("com.kt.ollehusimmanager", "com.kt.ollehusimmanager.KTClientService");

         int versionCode;
         try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.kt.ollehusimmanager", 0);
            if (packageInfo != null) {
               versionCode = packageInfo.versionCode;
            } else {
               versionCode = 0;
            }
         } catch (Exception e) {
            Log.e("UFinIFCard", "", e);
            versionCode = 0;
         }

         // A foreground start is used only when the installed manager's versionCode is above 20 on
         // API 26 or later. For example, versionCode 21 on API 26 takes startForegroundService,
         // while 20, or 0 after a failed lookup, takes startService.
         if (versionCode > 20 && Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(startIntent);
         } else {
            context.startService(startIntent);
         }
      }

      if (!this.bound) {
         Intent bindIntent = new Intent();
         bindIntent.setClassName("com.kt.ollehusimmanager", "com.kt.ollehusimmanager.KTClientService");
         // Flag 1 is Context.BIND_AUTO_CREATE. bound records whether the bind was accepted, and
         // UFIN_Finalize unbinds only when it is true.
         this.bound = context.bindService(bindIntent, this.serviceConnection, 1);
         // A refused bind still unbinds the connection before the listener is told of the failure
         // with code 7000.
         if (!this.bound) {
            context.unbindService(this.serviceConnection);
            connection.onServiceConnectFail("7000");
         }
      }

   }

   // Sends a request to the service; the callback is kept under the request id carried in arg2.
   protected final synchronized void sendRequest(int what, Bundle data, EncryptTask callback) {
      try {
         if (this.serviceMessenger == null) {
            callback.onError("7007");
            return;
         }

         Message message = Message.obtain((Handler)null, what, data);
         message.replyTo = this.replyMessenger;
         // The counter is raised under this method's lock, so concurrent callers get distinct ids
         // 1, 2, 3 and so on.
         int requestId = this.requestCounter + 1;
         this.requestCounter = requestId;
         message.arg2 = requestId;
         this.serviceMessenger.send(message);
         // The callback is stored only after send returns. A send that throws reports 7005 and
         // leaves nothing pending.
         this.pendingRequests.put(message.arg2, callback);
      } catch (RemoteException e) {
         Log.e("UFinIFCard", "", e);
         callback.onError("7005");
      }

   }
}

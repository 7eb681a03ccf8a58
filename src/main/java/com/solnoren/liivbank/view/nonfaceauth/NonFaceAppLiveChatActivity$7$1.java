/*
 * Runnable run on the UI thread for a WebView permission request. On API 21 and later it reads a
 * String array from the request through a decoded-name method and passes that same array back into
 * another decoded-name method on the request that takes a String[]. Below API 21 it does nothing.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.PermissionRequest;

import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$7$1 implements Runnable {
   final NonFaceAppLiveChatActivity$7 this$1;
   final PermissionRequest val$request;

   NonFaceAppLiveChatActivity$7$1(NonFaceAppLiveChatActivity$7 chromeClient, PermissionRequest request) {
      this.this$1 = chromeClient;
      this.val$request = request;
   }

   @Override
   @TargetApi(21)
   public void run() {
      try {
         // PermissionRequest exists only from API 21, which also matches the @TargetApi
         // annotation. The guard keeps older devices from touching it.
         if(Build.VERSION.SDK_INT >= 21) {
            PermissionRequest request = this.val$request;
            PermissionRequest source = this.val$request;
            // request and source are the same object, and the array read here is forwarded
            // unchanged, with no entry removed.
            String[] resources = (String[])source.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 1604082657, -2120301653), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1485252466, 1471703825)) > 1?1:0]).invoke(source, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1485252466, 1471703825)) > 1?1:0]);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(952349804, new byte[]{-66}, 1806163602, -1882141817, 853595362)) > 0?1:0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1485252466, 1471703825)) > 1?1:0] = String[].class;
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(952349804, new byte[]{-66}, 1806163602, -1882141817, 853595362)) > 0?1:0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -1485252466, 1471703825)) > 1?1:0] = resources;
            // The array sits inside an Object[] slot, so invoke hands it over as one String[]
            // argument instead of spreading its strings.
            request.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(187443048, new byte[0], -1267686081), paramTypes).invoke(request, args);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

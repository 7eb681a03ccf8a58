/*
 * WebViewClient that drives the live-chat call from page-load events. onPageFinished logs the URL
 * and sets logo and counselor visibility from bundleValue10. It then picks a buffer size, starts
 * the call, switches on the speaker UI and schedules a pageVisible update. onPageStarted sets
 * unusedFlag, and SSL errors get the default WebViewClient handling. Errors inside call setup are
 * logged; anything else is rethrown.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$8 extends WebViewClient {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$8(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      try {
         // The log line is built through StringBuilder methods found by decoded name: a decoded
         // prefix, then the URL, then a decoded-name method yields the String passed to
         // AppLog.logDebug.
         StringBuilder builder = new StringBuilder();
         String prefix = XorStringDecoder.decryptBytesSeed11(-1324461745, 323811978, -1368104508, new byte[0], -626929247);
         String appendName = XorStringDecoder.decryptBytesSeed11(-1437933764, 128663097, -911063624, new byte[0], -386137738);
         Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-2053534807, -53370596, 979281597, new byte[0], -1811357199)) > 0?1:0];
         paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1131894208, new byte[0], -1668025515)) > 1?1:0] = String.class;
         Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-2053534807, -53370596, 979281597, new byte[0], -1811357199)) > 0?1:0];
         args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1131894208, new byte[0], -1668025515)) > 1?1:0] = prefix;
         StringBuilder withPrefix = (StringBuilder)builder.getClass().getMethod(appendName, paramTypes).invoke(builder, args);
         String appendUrlName = XorStringDecoder.decryptBytesSeed11(-1437933764, 128663097, -911063624, new byte[0], -386137738);
         Class[] urlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-2053534807, -53370596, 979281597, new byte[0], -1811357199)) > 0?1:0];
         urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1131894208, new byte[0], -1668025515)) > 1?1:0] = String.class;
         Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-2053534807, -53370596, 979281597, new byte[0], -1811357199)) > 0?1:0];
         urlArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1131894208, new byte[0], -1668025515)) > 1?1:0] = url;
         StringBuilder message = (StringBuilder)withPrefix.getClass().getMethod(appendUrlName, urlParamTypes).invoke(withPrefix, urlArgs);
         AppLog.logDebug((String)message.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1688559868, new byte[0], -1752528275), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1131894208, new byte[0], -1668025515)) > 1?1:0]).invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1131894208, new byte[0], -1668025515)) > 1?1:0]));
         // unusedFlag is cleared here after onPageStarted set it at load start.
         this.this$0.unusedFlag = false;

         try {
            // bundleValue10 is compared with three decoded strings (8 is View.GONE, 0 is
            // View.VISIBLE). Only the third match shows the counselor, and the fallback matches
            // the second case. A null bundleValue10 throws here and lands in the inner catch, so
            // the call is never started.
            if(this.this$0.bundleValue10.equals(XorStringDecoder.decryptBytesSeed2(1131894208, new byte[0], -1668025515))) {
               this.this$0.logoImage.setVisibility(8);
               this.this$0.webCall.setInvisibleCounselor(true);
            } else if(this.this$0.bundleValue10.equals(XorStringDecoder.decryptBytesSeed11(-2053534807, -53370596, 979281597, new byte[0], -1811357199))) {
               this.this$0.logoImage.setVisibility(0);
               this.this$0.webCall.setInvisibleCounselor(true);
            } else if(this.this$0.bundleValue10.equals(XorStringDecoder.decryptBytesSeed1(new byte[0], -1060744774, -1091901183))) {
               this.this$0.logoImage.setVisibility(8);
               this.this$0.webCall.setInvisibleCounselor(false);
            } else {
               this.this$0.logoImage.setVisibility(0);
               this.this$0.webCall.setInvisibleCounselor(true);
            }

            // Example: if selectBufferSize returns N and bundleValue11 is "4096", the call uses
            // 4096 and a toast shows it. If bundleValue11 is "abc", parseInt throws, the labeled
            // block breaks and N is kept. A null or empty value also keeps N.
            int bufferSize = this.this$0.selectBufferSize(this.this$0);

            // A configured value, if present and numeric, replaces the selected size and is shown.
            configuredSize: {
               try {
                  if(this.this$0.bundleValue11 == null || this.this$0.bundleValue11.length() <= 0) {
                     break configuredSize;
                  }
                  bufferSize = Integer.parseInt(this.this$0.bundleValue11);
               } catch (Exception parseError) {
                  break configuredSize;
               }

               try {
                  // Any toast failure is swallowed, so it cannot stop startCall.
                  Toast.makeText(this.this$0, XorStringDecoder.decryptBytesSeed8(new byte[0], -289588552, 864865997, 2111900907, -502686911) + bufferSize, 0).show();
               } catch (Exception toastError) {
                  // the toast is only informative
               }
            }

            // The literal arguments 64, 2 and 1 are passed as they stand, and their meaning lies
            // in startCall.
            this.this$0.webCall.startCall(this.this$0.chatTitle, this.this$0.relayName, bufferSize, 64, this.this$0.bundleValue2, this.this$0.bundleValue3, 2, 1, this.this$0.customerInfo);
            if(this.this$0.webCall != null) {
               this.this$0.webCall.setSpeakerphone(true);
               this.this$0.speakerButton.setVisibility(0);
               this.this$0.speakerButton.setSelected(true);
               // The speaker handler gets empty message 0 two seconds later. Without a handler,
               // the speakerphone and button state are still set.
               if(this.this$0.speakerHandler != null) {
                  this.this$0.speakerHandler.sendEmptyMessageDelayed(0, 2000L);
               }
            }

            (new Handler()).postDelayed(new NonFaceAppLiveChatActivity$8$1(this), 5000L);
         } catch (Exception e) {
            // Any exception from the setup block, startCall included, ends here. A String taken
            // from it through a decoded-name method is logged after a decoded prefix, and
            // onPageFinished then returns normally.
            StringBuilder errorBuilder = new StringBuilder();
            String errorPrefix = XorStringDecoder.decryptBytesSeed1(new byte[0], -1191437960, 840449969);
            StringBuilder withErrorPrefix = (StringBuilder)errorBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1437933764, 128663097, -911063624, new byte[0], -386137738), new Class[]{String.class}).invoke(errorBuilder, errorPrefix);
            String errorText = (String)e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1688559868, new byte[0], -1752528275), new Class[0]).invoke(e, new Object[0]);
            StringBuilder errorMessage = (StringBuilder)withErrorPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1437933764, 128663097, -911063624, new byte[0], -386137738), new Class[]{String.class}).invoke(withErrorPrefix, errorText);
            AppLog.logDebug((String)errorMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1688559868, new byte[0], -1752528275), new Class[0]).invoke(errorMessage, new Object[0]));
         }

      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      // unusedFlag is set from whether a parsed decoded value is positive. The same decoded value
      // sizes the arrays in onPageFinished.
      this.this$0.unusedFlag = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-2053534807, -53370596, 979281597, new byte[0], -1811357199)) > 0;
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // The SSL error is left entirely to WebViewClient's default behaviour, with no decision made
      // here.
      super.onReceivedSslError(view, handler, error);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets reflection's checked exceptions leave onPageFinished without a throws
      // clause.
      throw (T) thrown;
   }
}

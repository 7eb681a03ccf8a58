/*
 * Runnable that sets the activity's pageVisible flag to whether a parsed decoded value is
 * positive. onPageFinished posts it five seconds after starting the call.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import unnamed.XorStringDecoder;

public class NonFaceAppLiveChatActivity$8$1 implements Runnable {
   final NonFaceAppLiveChatActivity$8 this$1;

   NonFaceAppLiveChatActivity$8$1(NonFaceAppLiveChatActivity$8 webViewClient) {
      this.this$1 = webViewClient;
   }

   @Override
   public void run() {
      NonFaceAppLiveChatActivity$8 outer = this.this$1;
      boolean visible;
      if(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1062411499, -1413711219, new byte[]{117})) > 0) {
         visible = true;
      } else {
         visible = false;
      }

      outer.this$0.pageVisible = visible;
   }
}

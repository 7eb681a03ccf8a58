/*
 * WebChromeClient that answers WebView permission requests by wrapping each one in a
 * NonFaceAppLiveChatActivity$7$1 and posting it to the activity's UI thread.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public class NonFaceAppLiveChatActivity$7 extends WebChromeClient {
   final NonFaceAppLiveChatActivity this$0;

   NonFaceAppLiveChatActivity$7(NonFaceAppLiveChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onPermissionRequest(PermissionRequest request) {
      this.this$0.runOnUiThread(new NonFaceAppLiveChatActivity$7$1(this, request));
   }
}

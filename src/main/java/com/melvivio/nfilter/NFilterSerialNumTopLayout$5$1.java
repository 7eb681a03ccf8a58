/*
 * Hides the soft keyboard for one view. run() takes the layout's activity from the
 * NFilterSerialNumTopLayout$5 object it was built with, builds a twelve-byte service name from
 * keyBytes and has the InputMethodManager hide input for the view's window.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class NFilterSerialNumTopLayout$5$1
  implements Runnable
{
  private static final byte[] keyBytes = { 96, 114, -116, 99, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8 };
  private NFilterSerialNumTopLayout$5 touchListener;
  private final View view;

  NFilterSerialNumTopLayout$5$1(NFilterSerialNumTopLayout$5 nfilterserialnumtoplayout$5, View view)
  {
    this.touchListener = nfilterserialnumtoplayout$5;
    this.view = view;
  }

  @Override
  public final void run() 
  {
    Activity activity = touchListener.outer.activity;
    // Decodes the system service name from keyBytes
    byte[] serviceName = new byte[12];
    int value = 105;
    int next = 3;
    // i is advanced before the stop test, so exactly twelve bytes are stored. keyBytes[4] through
    // keyBytes[14] are each added in turn, minus 3.
    int i = 0;
    while (true)
    {
      serviceName[i] = (byte) value;
      next++;
      if (++i == 12)
        break;
      value = value + keyBytes[next] - 3;
    }

    InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(new String(serviceName, 0).intern());
    // Flag 2 is HIDE_NOT_ALWAYS.
    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
  }
}

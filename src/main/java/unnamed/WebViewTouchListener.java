/*
 * Inspects each touch on a view through reflection. It reads an int from the event, and when that
 * value is 1 and a boolean read from the view is false, it calls another boolean method on the
 * view and discards the result. Whether the touch counts as consumed depends on a decoded number
 * rather than on the event, and reflective failures are rethrown unchecked.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class WebViewTouchListener
  implements View.OnTouchListener
{
  final WebPageFragment fragment;

  WebViewTouchListener(WebPageFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    try
    {
      // All three method names are decoded at run time. Each lookup uses parameter and argument
      // arrays sized 0 or 1 by the same decoded number, and the view is queried only when the
      // event value equals 1.
      if (((Integer)event.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1461707540, -256425974, new byte[0], 745760311, -864989859), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-702634715, -2103326108, new byte[] { 91 })) > 1?1:0]).invoke(event, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-702634715, -2103326108, new byte[] { 91 })) > 1?1:0])).intValue() == 1
          && !((Boolean)view.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-332617261, 1961274488, new byte[0], -716414986), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-702634715, -2103326108, new byte[] { 91 })) > 1?1:0]).invoke(view, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-702634715, -2103326108, new byte[] { 91 })) > 1?1:0])).booleanValue())
      {
        ((Boolean)view.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 630518724, 2031440834, 1043814096, -1896261035), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-702634715, -2103326108, new byte[] { 91 })) > 1?1:0]).invoke(view, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-702634715, -2103326108, new byte[] { 91 })) > 1?1:0])).booleanValue();
      }
      // A true return tells Android this listener consumed the touch, which skips the view's own
      // handling. The value is the same for every event.
      return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-702634715, -2103326108, new byte[] { 91 })) > 1;
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}

/*
 * Handles a dialog button click by calling two methods looked up by name at run time, first on the
 * clicked dialog and then on the JsResult stored at construction. Which button was pressed is
 * ignored, and any failure, including a missing method, is rethrown unchecked from onClick.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsResultClickListener
  implements DialogInterface.OnClickListener
{
  final JsResult jsResult;
  final WebPageFragment.JsDialogBridge bridge;

  JsResultClickListener(WebPageFragment.JsDialogBridge bridge, JsResult jsResult)
  {
    this.bridge = bridge;
    this.jsResult = jsResult;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    try
    {
      // The parameter-type and argument arrays are each sized 0 or 1 by a decoded number. The
      // dialog call runs first, so if it fails the JsResult call is never reached.
      dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1464484328, 1098601484, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-59290783, new byte[] { -103 }, 21115490)) > 1?1:0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-59290783, new byte[] { -103 }, 21115490)) > 1?1:0]);
      this.jsResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1491616974, -1667869734, 953602183), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-59290783, new byte[] { -103 }, 21115490)) > 1?1:0]).invoke(this.jsResult, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-59290783, new byte[] { -103 }, 21115490)) > 1?1:0]);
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

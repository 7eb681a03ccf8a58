package unnamed;

import android.view.View;

import java.util.List;

public class ClearListListener implements View.OnClickListener {
  final TelepathyContactFragment outer;

  ClearListListener(TelepathyContactFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View v) {
    try {
      List list = outer.selectedNames;
      list.getClass()
          .getMethod(StringDecoder.decode(new byte[0], 1316940118, -1884143460, -1916220444),
          new Class[Integer.parseInt(StringDecoder.decode(-673770462, 1879891021, new byte[]{-100}, -1972561390)) > 1
          ? 1 : 0])
          .invoke(list,
          new Object[Integer.parseInt(StringDecoder.decode(-673770462, 1879891021, new byte[]{-100}, -1972561390)) <= 1
          ? 0 : 1]);

      outer.buildRadarViews();
      outer.startScan();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

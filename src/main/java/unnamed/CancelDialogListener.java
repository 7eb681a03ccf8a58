package unnamed;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
  final TelepathyContactFragment outer;

  CancelDialogListener(TelepathyContactFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.getClass()
          .getMethod(StringDecoder.decode(-534215337, -1228422001, new byte[0]),
          new Class[Integer.parseInt(StringDecoder.decode(new byte[]{57}, 1214219114, -1224135191)) > 1 ? 1 : 0])
          .invoke(dialog,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{57}, 1214219114, -1224135191)) <= 1 ? 0 : 1]);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

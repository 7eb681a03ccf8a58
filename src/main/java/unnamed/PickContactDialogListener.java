package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public class PickContactDialogListener implements DialogInterface.OnClickListener {
  final TelepathyContactFragment outer;

  PickContactDialogListener(TelepathyContactFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.getClass()
          .getMethod(StringDecoder.decode(-650710574, new byte[0], -376624268, -998041070),
          new Class[Integer.parseInt(StringDecoder.decode(new byte[]{117}, 1694164150, -2122716154, 218393607)) > 1
          ? 1 : 0])
          .invoke(dialog,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{117}, 1694164150, -2122716154, 218393607)) <= 1
          ? 0 : 1]);
      Intent intent = new Intent(StringDecoder.decode(-768832994, new byte[0], 861704991, -279030456, -737767446));
      outer.startActivityForResult(intent, outer.requestCode);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

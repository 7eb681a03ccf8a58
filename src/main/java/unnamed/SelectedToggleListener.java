package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

public class SelectedToggleListener implements View.OnClickListener {
  final TelepathyContactFragment outer;

  SelectedToggleListener(TelepathyContactFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View v) {
    try {
      RelativeLayout container = outer.helpContainer;
      Class containerType = container.getClass();
      String visibilityGetter = StringDecoder.decode(-1284674185, -110253660, 855350933, new byte[0], -933832933);
      int visibility = (Integer) containerType.getMethod(visibilityGetter,
          new Class[Integer.parseInt(StringDecoder.decode(-1522940878, 1804061127, new byte[]{-93})) > 1 ? 1 : 0])
          .invoke(container,
          new Object[Integer.parseInt(StringDecoder.decode(-1522940878, 1804061127, new byte[]{-93})) > 1 ? 1 : 0]);
      boolean hide = visibility == View.VISIBLE
          ? Integer.parseInt(StringDecoder.decode(new byte[]{28}, -800134543, -163600282, -405751048, 1348759374)) > 0
          : Integer.parseInt(StringDecoder.decode(-1522940878, 1804061127, new byte[]{-93})) > 1;
      if (hide) {
        RelativeLayout target = outer.helpContainer;
        Class targetType = target.getClass();
        String visibilitySetter = StringDecoder.decode(new byte[0], -1096725596, -725257901, 1774755593);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -800134543, -163600282,
            -405751048, 1348759374)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decode(-1522940878, 1804061127, new byte[]{-93})) > 1 ? 1 : 0] = int.class;
        Method setter = targetType.getMethod(visibilitySetter, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -800134543, -163600282,
            -405751048, 1348759374)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(-1522940878, 1804061127, new byte[]{-93})) <= 1 ? 0 : 1] = View.GONE;
        setter.invoke(target, args);
      } else {
        RelativeLayout target = outer.helpContainer;
        int shown = Integer.parseInt(StringDecoder.decode(-1522940878, 1804061127, new byte[]{-93})) > 1 ? 1 : 0;
        Class targetType = target.getClass();
        String visibilitySetter = StringDecoder.decode(new byte[0], -1096725596, -725257901, 1774755593);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -800134543, -163600282,
            -405751048, 1348759374)) > 0 ? 1 : 0];
        types[0] = int.class;
        targetType.getMethod(visibilitySetter, types).invoke(target, shown);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

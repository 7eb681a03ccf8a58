/*
 * Changes the background of a child of the owner's container as the view is pressed and released.
 * On each touch it fetches the child by index and reads an action value from the event, both by
 * reflection; the values 0 and 1 select press and release handling. Depending on the owner's mode,
 * it applies either a cached drawable looked up by name or a ColorDrawable built from a color name
 * parsed by a reflected static method. Press uses drawableName or colorName, and release uses
 * altDrawableName or altColorName. Every path returns false, so the touch is never consumed and
 * other handlers on the view still receive it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

public class BaseView$2 implements View.OnTouchListener {
    /**
     * Supplies the container, context, mode and the four drawable and color names read on every
     * touch.
     */
    final BaseView baseView;

    BaseView$2(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            ViewGroup container = this.baseView.container;
            // The index is 0 or 1, depending on a parsed decoded number. The same expression is
            // reused below for array indices.
            int childIndex = Integer.parseInt(StringDecoder.decode(new byte[]{100}, -37706593, 1848665073)) > 1 ? 1 : 0;
            Class containerClass = container.getClass();
            String childMethodName = StringDecoder.decode(1489618700, -1296125511, new byte[]{},
                    1299421158);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-573158203, 704841459, new byte[]{}, -853635634)) > 0 ? 1
                    : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{100}, -37706593, 1848665073)) > 1 ? 1 : 0] = int.class;
            Method childMethod = containerClass.getMethod(childMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-573158203, 704841459, new byte[]{}, -853635634)) > 0
                    ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{100}, -37706593, 1848665073)) > 1 ? 1 : 0] = childIndex;
            // Background changes go to this child of the container, not to the touched view
            // itself.
            View return_view = (View) childMethod.invoke(container, arguments);
            // Declared outside the switch so the two color branches can break out and share the
            // apply call at the end. Only those branches assign colorContext and return_drawable,
            // and every other path returns before that call.
            Context drawableContext;
            Context cacheContext;
            String drawableName;
            Context colorContext;
            ColorDrawable return_drawable;
            // The touch action is read by reflection through a decoded method name
            switch ((Integer) event.getClass()
                    .getMethod(StringDecoder.decode(-1648774739, 1280126359, 1614771456,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decode(new byte[]{100}, -37706593, 1848665073)) > 1 ? 1 : 0])
                    .invoke(event,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{100}, -37706593, 1848665073)) > 1 ? 1 : 0])) {
                // 0 and 1 are MotionEvent's ACTION_DOWN and ACTION_UP values. Move, cancel and any
                // other value fall to default and change nothing.
                case 0:
                    // Compares mode with 1 or 0, chosen from a parsed decoded number, whereas the
                    // release branch compares with the literals 1 and 2.
                    if (this.baseView.mode == (Integer.parseInt(StringDecoder.decode(-573158203, 704841459, new byte[]{}, -853635634)) > 0
                            ? 1 : 0)) {
                        drawableContext = this.baseView.context;
                        cacheContext = this.baseView.context;
                        drawableName = this.baseView.drawableName;
                        // Drawable branches apply their background at once and return, unlike the
                        // color branches, which break to the shared call.
                        DrawableViewUtil.applyBackgroundDrawable(drawableContext, return_view, CachingUtil.getDrawable(cacheContext, drawableName));
                        return false;
                    }
                    // Here mode is compared with 3 or 2, again chosen from a parsed decoded
                    // number.
                    if (this.baseView.mode == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1097575189, -903072842, -200904839,
                            -1083373187)) > 3 ? 3 : 2)) {
                        colorContext = this.baseView.context;
                        String colorName = this.baseView.colorName;
                        Class<?> colorClass = Class.forName(StringDecoder.decode(-276140778, 177336759, -1289227418, 1828542164,
                                new byte[]{}));
                        String parseMethodName = StringDecoder.decode(new byte[]{}, -783893272,
                                1100696721, 764965214, 1685151160);
                        Class[] parseParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-573158203, 704841459, new byte[]{},
                                -853635634)) > 0 ? 1 : 0];
                        parseParameterTypes[0] = String.class;
                        // Invoked with a null receiver, so the decoded method must be static. It
                        // takes the color name and returns a boxed int that becomes the
                        // ColorDrawable's color.
                        int colorValue = (Integer) colorClass.getMethod(parseMethodName, parseParameterTypes).invoke(null, colorName);
                        return_drawable = new ColorDrawable(colorValue);
                        break;
                    }
                    return false;
                case 1:
                    if (this.baseView.mode == 1) {
                        drawableContext = this.baseView.context;
                        cacheContext = this.baseView.context;
                        // Release reads the alternate names, so pressed and released states can
                        // show different backgrounds.
                        drawableName = this.baseView.altDrawableName;
                        DrawableViewUtil.applyBackgroundDrawable(drawableContext, return_view, CachingUtil.getDrawable(cacheContext, drawableName));
                        return false;
                    }
                    if (this.baseView.mode == 2) {
                        colorContext = this.baseView.context;
                        String colorName = this.baseView.altColorName;
                        int colorValue = (Integer) Class.forName(StringDecoder.decode(-276140778, 177336759, -1289227418, 1828542164,
                                new byte[]{}))
                                .getMethod(StringDecoder.decode(new byte[]{},
                                -783893272, 1100696721, 764965214, 1685151160), String.class).invoke(null, colorName);
                        return_drawable = new ColorDrawable(colorValue);
                        break;
                    }
                    return false;
                default:
                    return false;
            }
            // Reached only through the break in either color branch, which guarantees both
            // variables are assigned.
            DrawableViewUtil.applyBackgroundDrawable(colorContext, return_view, return_drawable);
            // Not consuming the event lets click listeners on the same view still fire after
            // release.
            return false;
        } catch (Throwable thr$) {
            throw sneakyThrow(thr$);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Animates one integer property of an Android View by linear interpolation between a start and end
 * value, writing each frame's value through reflection. configure stores the target, start, delta
 * and mode, applies the start value and then invokes a further reflectively looked-up method on
 * the target. applyTransformation repeats that pair of steps on every frame. Instances come from
 * the public constructor, which configures at once, or from the shared getInstance object, which
 * must be configured before the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveViewAnimation extends Animation {

	/**
	 * Mode values select the branch in applyValue. Any other number falls to the default branch,
	 * which looks up the same method name with an int parameter as MODE_INT_METHOD does.
	 */
	public static final int MODE_INT_METHOD = 0x000F4241; //1,000,001
	public static final int MODE_LAYOUT_WIDTH = 0x000F4242; //1,000,002
	public static final int MODE_LAYOUT_HEIGHT = 0x000F4243; //1,000,003
	public static final int MODE_TEXT_VIEW_METHOD = 0x000F4244; //1,000,004
	public static final int MODE_FLOAT_METHOD = 0x000F4245; //1,000,005
	public static final int MODE_ALT_FLOAT_METHOD = 0x000F4246; //1,000,006
	/**
	 * Lazily created shared instance. Its fields stay at their defaults, with target null, until
	 * configure is called on it.
	 */
	private static ReflectiveViewAnimation sInstance;
	private int startValue;
	/**
	 * Stored as endValue minus startValue so each frame needs one multiply. For 100 to 300 it is
	 * 200.
	 */
	private int delta;
	private View target;

	private int mode;

	private ReflectiveViewAnimation() {

	}

	public ReflectiveViewAnimation(View target, int startValue, int endValue, int method)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		configure(target, startValue, endValue, method);
	}

	/**
	 * Checks again inside the class lock so two racing callers do not both create an instance.
	 */
	public static ReflectiveViewAnimation getInstance() {
		if (sInstance == null) {
			synchronized (ReflectiveViewAnimation.class) {
				if (sInstance == null) {
					sInstance = new ReflectiveViewAnimation();
				}
				return sInstance;
			}
		} else {
			return sInstance;
		}
	}

	/**
	 * Writes value to target according to mode. Lookups are redone on every call, so a target
	 * lacking the method raises NoSuchMethodException.
	 */
	private void applyValue(int value, int mode)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		switch (mode) {
		case MODE_INT_METHOD: {
			String methodName = StringDecoder.decryptBytesSeed4(new byte[0x0], 1672181089, 930352292, 796643656);
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(946303976, new byte[]{ -111 }, -494279296, -95807745, 82107648)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0] = int.class;
			Method intMethod = target.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(946303976, new byte[]{ -111 }, -494279296, -95807745, 82107648)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0] = value;
			intMethod.invoke(target, args);
			break;
		}
		// Gets the target's layout params through a reflective call and sets their width in place.
		// The params object is not handed back to the view here.
		case MODE_LAYOUT_WIDTH:
			((ViewGroup.LayoutParams) target.getClass().getMethod(StringDecoder.decryptBytesSeed3(1410268647, 1724239570, new byte[0x0]), new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0]).invoke(target, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0])).width = value;
			break;
		case MODE_LAYOUT_HEIGHT:
			((ViewGroup.LayoutParams) target.getClass().getMethod(StringDecoder.decryptBytesSeed3(1410268647, 1724239570, new byte[0x0]), new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0]).invoke(target, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0])).height = value;
			break;
		case MODE_TEXT_VIEW_METHOD: {
			// The cast fails with ClassCastException if this mode is used on a view that is not a
			// TextView.
			TextView v = ((TextView) target);
			int flag = Integer.parseInt(StringDecoder.decryptBytesSeed9(946303976, new byte[] { -111 }, -494279296, -95807745, 82107648)) > 0 ? 1 : 0;
			float floatValue = value;
			String methodName = StringDecoder.decryptBytesSeed3(1207933673, 1102263230, new byte[0x0]);
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed8(-851624449, -1001357693, -1941820987, new byte[] { -121 }, 1034737781)) > 1 ? 2 : 1];
			// The looked-up signature is int then float, matching the flag and floatValue passed
			// to invoke.
			paramTypes[0] = int.class;
			paramTypes[1] = float.class;
			v.getClass().getMethod(methodName, paramTypes).invoke(v, flag, floatValue);
			break;
		}
		case MODE_FLOAT_METHOD:
			target.getClass().getMethod(StringDecoder.decryptBytesSeed10(1838159305, -1076104692, new byte[0x0], -670722144, 525866183), float.class).invoke(target, new Object[]{(float) value});
			break;
		case MODE_ALT_FLOAT_METHOD:
			target.getClass().getMethod(StringDecoder.decryptBytesSeed12(-689345627, -1203303260, -1075027368, -592980328, new byte[0x0]), float.class).invoke(target, new Object[]{(float) value});
			break;
		default:
			target.getClass().getMethod(StringDecoder.decryptBytesSeed4(new byte[0x0], 1672181089, 930352292, 796643656), int.class).invoke(target, value);
			break;
		}
	}
	

	@Override 
	public void applyTransformation(float interpolatedTime, Transformation t) {
		try {
			super.applyTransformation(interpolatedTime, t);
			// Below 1 the value is startValue plus the truncated share of delta: 100 to 300 at
			// 0.25 gives 150. At 1 the exact end is used, since truncating 200 times 0.999 would
			// stop at 299.
			if (interpolatedTime < 1.f) {
				applyValue(startValue + (int)(delta * interpolatedTime), mode);
			} else {
				applyValue(startValue + delta, mode);
			}
			// After each value is written, a further reflectively named method is invoked on
			// target, as configure also does.
			target.getClass().getMethod(StringDecoder.decryptBytesSeed12(-36305832, -479704192, -1629734019, -565378486, new byte[0x0]), new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0]).invoke(target, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			// Reflection exceptions are checked, but this override cannot declare them, so they
			// leave through rethrow unchanged.
			throw rethrow(e);
		}
	}

	public void configure(View target, int startValue, int endValue, int method)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.startValue = startValue;
		this.delta = endValue - startValue;
		this.target = target;
		this.mode = method;
		// Applies the start value right away so the view shows it before the first frame.
		applyValue(startValue, mode);
		target.getClass().getMethod(StringDecoder.decryptBytesSeed12(-36305832, -479704192, -1629734019, -565378486, new byte[0x0]), new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) > 1 ? 1 : 0]).invoke(target, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(-139582998, new byte[]{ 68 }, -135696132, 30650134, 918097839)) <= 1 ? 0 : 1]);
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T is erased, so the original throwable propagates as is. The
		// RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) t;
	}

}

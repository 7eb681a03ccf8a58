/*
 * Hides or restores a bottom menu bar and a quick menu when the height given to this layout
 * changes, for example when a keypad shrinks the window. setMenuView records the display height
 * and sets menuHeight, the threshold that each onMeasure compares the measured height against.
 * Until setMenuView is called, the defaults 640 and 520 apply. Below the threshold both menus are
 * hidden. Otherwise, on screens that are not large, their visibility is changed, and
 * setIgnoreVisibility can switch off the menu-bar part. Each pass also refreshes the flag that
 * getLandscape returns.
 */
package com.solnoren.liivbank.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.XorStringDecoder;
import unnamed.app;

public class KBRelativeLayout extends RelativeLayout {
	private final String tag = getClass().getName();
		
	public KBRelativeLayout(Context context) {
		super(context);
		this.context = context;
	}

	public KBRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	private View menuView = null;
	private View quickMenuView = null;
	/**
	 * Default used until setMenuView overwrites it with the display height in pixels.
	 */
	private int screenHeight = 640;
	/**
	 * Threshold height for onMeasure. It keeps this default until setMenuView derives it from the
	 * screen height.
	 */
	private int menuHeight = 520;
	private Context context = null;
	/**
	 * When true, the non-shrunk branch leaves the bottom layout alone, but hiding in the shrunk
	 * branch still happens.
	 */
	private boolean ignoreVisibility = false;
	
	public boolean getLandscape() {
		 return landscape;
	}
	
	private boolean landscape = false;
	
	// 측정된 높이에 따라 메뉴바를 보이거나 사라지게 하는 소스
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 여기서는 width 보다 height 가 더 중요하다.
		try {
			// Read before the branch, but only the non-shrunk branch uses it.
			boolean largeScreen = app.isLargeScreen(this.context);
			// The height the parent offers this layout, which drops when the window is resized.
			int height = MeasureSpec.getSize(heightMeasureSpec);
			AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed6(881203764, -1859305096, new byte[] {}, 1277133813) + menuHeight + XorStringDecoder.decryptBytesSeed8(new byte[] {(byte) 199}, 232699112, -918140871, 937483303, 609818458) + height);
			if(menuHeight > height) {
				// 키패드 등이 올라왔을 때
				landscape = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(217474869, 2105964855, -2029621254, new byte[] {})) > 0;
				if(menuView != null && menuView.getVisibility() != View.GONE) {
					AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed10(1835848130, -598549316, new byte[] {}, -206477815, 492518775));
					// The context must be an Activity. A wrong type, or an id not found below,
					// raises an exception that the catch block handles.
					Activity activity = (Activity)context;
					// Chooses between bottom_layout and bottom_line by comparing a parsed integer
					// with a fixed resource-id value.
					int id01 = (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1094128877, -730091180, -999764676)) <= 2131296352) ? R.id.bottom_layout : R.id.bottom_line;
					LinearLayout lo = (LinearLayout) activity.findViewById(id01);
					lo.setVisibility(View.GONE);
				}
				
				if(quickMenuView != null && quickMenuView.getVisibility() != View.GONE) {
					quickMenuView.setVisibility(View.GONE);
				}
			} else {
				landscape = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1;
				if(!largeScreen) {
					// The test reads menuView, while the update below targets the LinearLayout
					// found by id in the activity.
					if(!ignoreVisibility && menuView != null && menuView.getVisibility() != View.VISIBLE) {
						AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed3(-1062224143, -653042142, new byte[] {}));
						Activity activity = (Activity)context;
						int id01 = (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1094128877, -730091180, -999764676)) <= 2131296352) ? R.id.bottom_layout : R.id.bottom_line;
						LinearLayout lo = (LinearLayout) activity.findViewById(id01);
						// The value passed is 1 or 0, chosen by a parsed comparison; 0 is
						// View.VISIBLE.
						lo.setVisibility(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0);
					}
					if(quickMenuView != null && quickMenuView.getVisibility() != View.VISIBLE) {
						quickMenuView.setVisibility(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0);
					}
				}
			}
		} catch(Exception e) {
			// Looks up a method by name on the exception's own class and invokes it on the
			// exception. If that lookup or call fails, the failure is rethrown unchecked.
			try {
				Class clazz = e.getClass();
				Method m = clazz.getMethod(XorStringDecoder.decryptBytesSeed7(-1258588962, 551123702, 122427353, new byte[] {}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0]);
				m.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0]);
			} catch (Exception exception) {
				throw sneakyThrow(exception);
			}
		}
		// Always reached unless the catch rethrows. Android requires the measured dimension to be
		// set in each onMeasure.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void setIgnoreVisibility(boolean set) {
		this.ignoreVisibility = set;
	}
	
	// 메뉴바를 설정
	public void setMenuView(View menuView) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException  {
		this.menuView = menuView;
		Resources resources = this.getResources();

		Class clazz = resources.getClass();
		// Fetches the Resources display metrics through a reflective lookup, so failures surface
		// as the checked reflection exceptions this method declares.
		Method getDisplayMetrics = clazz.getMethod(XorStringDecoder.decryptBytesSeed9(806859946, new byte[] {}, 514423839, 1365574761, -253581317), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0]);
		DisplayMetrics dm = (DisplayMetrics)getDisplayMetrics.invoke(resources, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0]);
		// heightPixels is the full display height, so the threshold does not depend on the current
		// window size.
		this.screenHeight = dm.heightPixels;

		int unit = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(217474869, 2105964855, -2029621254, new byte[] {})) > 0 ? 1 : 0;

		Resources resources1 = this.getResources();
		DisplayMetrics metrics = (DisplayMetrics)resources1.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(806859946, new byte[] {}, 514423839, 1365574761, -253581317), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0]).invoke(resources1, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0]);

		// Loads a class by name and finds a static method taking int, float and DisplayMetrics,
		// matching args below.
		Class convertUtil = Class.forName(XorStringDecoder.decryptBytesSeed12(-465084029, -1435358045, 90094815, -1909671736, new byte[] {}));
		String convertMethodName = XorStringDecoder.decryptBytesSeed12(-2037355435, 919621393, -1045659535, 1480241836, new byte[] {});
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1917887790, -1539919999, 1589082279, 1684851714, new byte[] {})) > 4 ? 4 : 3];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-784990621, -428540966, new byte[] {})) > 1 ? 1 : 0] = int.class;
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(217474869, 2105964855, -2029621254, new byte[] {})) > 0 ? 1 : 0] = float.class;
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-660593573, new byte[] {}, -1427952972, -1224982255, 934155228)) > 1 ? 2 : 1] = DisplayMetrics.class;
		Method convertFromDPtoPX = convertUtil.getMethod(convertMethodName, parameterTypes);

		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1917887790, -1539919999, 1589082279, 1684851714, new byte[] {})) > 2 ? 3 : 2];
		args[0] = unit;
		args[1] = 1.0F;
		args[2] = metrics;
		// A null receiver works only because the method is static. A missing class or method
		// throws before menuHeight changes, but menuView and screenHeight are already set.
		float pixels = (Float)convertFromDPtoPX.invoke(null, args);
		// For example, a result of 2.0 with a screen height of 1920 gives 1920 - (int)368.0 =
		// 1552.
		this.menuHeight = this.screenHeight - (int)(pixels * 184f);
	}
	
	public void setQuickMenuView(View quickMenuView) {
		this.quickMenuView = quickMenuView;
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so no throws clause is needed. The
		// method never returns normally, and the return type only lets callers write throw.
		throw (T) thrown;
	}
}

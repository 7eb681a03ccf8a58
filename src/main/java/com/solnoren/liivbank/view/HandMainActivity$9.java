package com.solnoren.liivbank.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.BaseView;
import unnamed.SuffixedTextActivity;
import unnamed.XorStringDecoder;

public class HandMainActivity$9 implements BaseView.ItemListener
{

   @Override
   public LinearLayout.LayoutParams createLayoutParams(int p1, int p2)
   {
	  return new LinearLayout.LayoutParams(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]
		  {
		  }, -1001662956, -227349189, 51647859, 680418881)) > -2 ?-1:-2,
										   Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]
																							   {
																							   }, -1001662956, -227349189, 51647859, 680418881)) > 0 ?0:-1, 1.0F);
   }

   final SuffixedTextActivity textActivity;
   final String text;
   final HandMainActivity activity;

   HandMainActivity$9(HandMainActivity p1, SuffixedTextActivity p2, String p3)
   {
	  activity = p1;
	  textActivity = p2;
	  text = p3;
   }

   @Override
   public void onGroupClick(ViewGroup p1, String p2)
   {
	  AppLog.logDebugTagged(HandMainActivity.TAG, XorStringDecoder.decryptBytesFourKeys(1085597326, -849895123, 755609700, new byte[]
								{
								}, -1910102500));
	  textActivity.handleText(text);
   }

   @Override
   public boolean onItemLongClick(View view_1, String str3, String intentAction) throws IllegalAccessException,
           NoSuchMethodException, InvocationTargetException {
       StringBuilder build;
       Class<? extends StringBuilder> clazz;
       Method m;
       String str;
       String name;
       Class<?>[] types;
       Object[] args;
       // The log message is assembled through reflective StringBuilder calls
       str = XorStringDecoder.decryptBytesSeed9(536831674, new byte[]
               {}, 1929760675, 1111294939, 73537063);
       clazz = (build = new StringBuilder()).getClass();
       name = XorStringDecoder.decryptBytesSeed3(-1168574469, -870079055, new byte[] {});
       types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]
               {72}, -206596757, 1582887520, -425712565, 592674061)) > 0 ? 1 : 0];
       types[Integer.parseInt(XorStringDecoder.decryptBytesTwoKeys(new byte[]
               {54}, -159486828, 1983886455)) > 1 ? 1 : 0] = String.class;
       m = clazz.getMethod(name, types);
       args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]
               {72}, -206596757, 1582887520, -425712565, 592674061)) > 0 ? 1 : 0];
       args[Integer.parseInt(XorStringDecoder.decryptBytesTwoKeys(new byte[]
               {54}, -159486828, 1983886455)) > 1 ? 1 : 0] = str;
       build = (StringBuilder) m.invoke(build, args);
       clazz = build.getClass();
       name = XorStringDecoder.decryptBytesSeed3(-1168574469, -870079055, new byte[] {});
       types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]
               {72}, -206596757, 1582887520, -425712565, 592674061)) > 0 ? 1 : 0];
       types[Integer.parseInt(XorStringDecoder.decryptBytesTwoKeys(new byte[]
               {54}, -159486828, 1983886455)) > 1 ? 1 : 0] = String.class;
       m = clazz.getMethod(name, types);
       args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]
               {72}, -206596757, 1582887520, -425712565, 592674061)) > 0 ? 1 : 0];
       args[Integer.parseInt(XorStringDecoder.decryptBytesTwoKeys(new byte[]
               {54}, -159486828, 1983886455)) > 1 ? 1 : 0] = str3;
       build = (StringBuilder) m.invoke(build, args);
       str = XorStringDecoder.decryptBytesSeed10(1824637006, -246958150, new byte[]
               {}, 1375310976, 1042489893);
       clazz = build.getClass();
       name = XorStringDecoder.decryptBytesSeed3(-1168574469, -870079055, new byte[] {});
       types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]
               {72}, -206596757, 1582887520, -425712565, 592674061)) > 0 ? 1 : 0];
       types[Integer.parseInt(XorStringDecoder.decryptBytesTwoKeys(new byte[]
               {54}, -159486828, 1983886455)) > 1 ? 1 : 0] = String.class;
       m = clazz.getMethod(name, types);
       build = (StringBuilder) m.invoke(build, str);
       clazz = build.getClass();
       m = clazz.getMethod(XorStringDecoder.decryptBytesSeed3(-1168574469,
               -870079055, new byte[]
                       {}), String.class);
       build = (StringBuilder)m.invoke(build, intentAction);
       str = XorStringDecoder.decryptBytesThreeKeys(-1367427559, 1866686624, 1024124236, new byte[]
               {44});
       clazz = build.getClass();
       m = clazz.getMethod(XorStringDecoder.decryptBytesSeed3(-1168574469,
               -870079055, new byte[]
                       {}), String.class);
       build = (StringBuilder)m.invoke(build, str);
       clazz = build.getClass();
       m = clazz.getMethod(XorStringDecoder.decryptBytesSeed10(717840672, -894321998, new byte[]
               {}, -734716303, 1394543879));
       intentAction = (String) m.invoke(build);
       AppLog.logDebugTagged(HandMainActivity.TAG, intentAction);
       return false;
   }

}

/*
 * Maps names onto paths under one shared static base, m_strBase, and runs file operations on them.
 * exists, isDirectory, list, mkdir and remove share one sequence: they read a char from the name
 * and compare it with '/', and on a match they replace the name with a String derived from it.
 * They then pass m_strBase and that name through a StringBuilder to get a path, build a File on
 * it, and call one File method by reflection. available passes a String taken from a File on
 * m_strBase to android.os.StatFs and multiplies two Integer values read from it. init replaces
 * m_strBase and may extend it, and every Throwable leaves through classJoin unchanged.
 */
package com.solnoren.liivbank.base.util.caching;

import android.os.StatFs;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Vector;

import unnamed.XorStringDecoder;

/**
 * Static-only helper with no instance state; every path method reads the single static base field
 * at the moment it runs.
 */
public class FileSystem {
	/**
	 * Public and non-final, so init or any other class may reassign it; calls made before init see
	 * the value from this initializer.
	 */
	public static String m_strBase = XorStringDecoder.decryptBytesSeed12(923028926, -1067547670, 1693016531, -98188864, new byte[0]);
	public static final int PRIVATE_ACCESS = 1;
	public static final int SHARED_ACCESS  = 2;
	public static final int SYSTEM_ACCESS  = 3;
	
	/**
	 * Returns the product of two Integer values read from a StatFs opened on a String that a
	 * reflective call on a File built from m_strBase produces.
	 */
	public static long available() {
		try {
			File fBase = new File (m_strBase);
			// The Class and Object array sizes come from a decoded number compared with 1, so each
			// is 0 or 1 long; the invoked method must return a String or the cast throws
			// ClassCastException before StatFs is built.
			StatFs fs = new StatFs((String) fBase.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1446013113, -42550114, -1912751725, -2130567299),
					new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0])
					.invoke(fBase,
					new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0]));
			// lFactor is a long, so the multiplication on the return statement runs in 64-bit
			// arithmetic: 4096 times 1,000,000 gives 4,096,000,000, which would overflow an int
			// but fits here.
			long lFactor = ((Integer) fs.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(792866784, -1653522810, new byte[] {}),
					new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0])
					.invoke(fs,
					new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0]))
					.intValue();
			// The second array size uses "<= 1 ? 0 : 1", which gives the same 0 or 1 as the "> 1 ?
			// 1 : 0" form used elsewhere, so both arrays agree in length.
			return ((Integer) fs.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed12(-1102057363, -1942508890, 364263985, 1509195281, new byte[] {}),
					new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0])
					.invoke(fs,
					new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) <= 1 ? 0 : 1]))
					.intValue() * lFactor;
		} catch (Throwable e) {
			// classJoin throws e itself, so callers get the original exception type, checked ones
			// included, although available declares none; the throw keyword only tells the
			// compiler this branch ends.
			throw classJoin(e);
		}
	}
	/**
	 * Answers with the Boolean from a no-argument File method applied to the path built from
	 * m_strBase and the possibly adjusted name.
	 */
	public static boolean exists(String strName, int iDir) throws IOException {
		try {
			String strSubvar = strName;
			// iFirst, the index passed to the first reflective String call, is 0 or 1 depending on
			// a decoded number.
			int iFirst = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0;
			Class cName = strName.getClass();
			String strMethodName = XorStringDecoder.decryptBytesSeed4(-1311558248, new byte[] {}, 48062360, 1330375438, -1954527794);
			// Array length is 0 or 1 and the index on the next line is 0 or 1; only length 1 with
			// index 0 avoids ArrayIndexOutOfBoundsException, which would reach the caller
			// unchanged through classJoin.
			Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
			Method method = cName.getMethod(strMethodName, params);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iFirst;
			// A null strName has already failed at getClass with NullPointerException; here the
			// invoked method must return a Character, or the cast throws ClassCastException.
			if(((Character) method.invoke(strName, args)).charValue()=='/') {
				int iOffset = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0;
				Class cSub = strName.getClass();
				String strSubMethod = XorStringDecoder.decryptBytesSeed5(634372094, new byte[] {}, 53357839, -209492817);
				Class[] subParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
				Method subMethod = cSub.getMethod(strSubMethod, subParams);
				Object[] subArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iOffset;
				// On a '/' match, strSubvar becomes the String the second method returns for
				// iOffset; otherwise the name is used exactly as passed in.
				strSubvar = (String) subMethod.invoke(strName, subArgs);
			}
			// The builder receives strBasePath, the returned builder receives strSubvar, and a
			// no-argument String method on the result yields strPath, so the path depends on
			// m_strBase's value at this moment.
			StringBuilder sb = new StringBuilder();
			String strBasePath = m_strBase;
			StringBuilder sbBase = (StringBuilder) sb.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sb, strBasePath);
			StringBuilder sbFull = (StringBuilder) sbBase.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sbBase, strSubvar);
			String strPath = (String) sbFull.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-673556606, new byte[] {}, 408785392))
					.invoke(sbFull);
			File fx = new File(strPath);
			// Cast and unboxing both need the reflective call to return a non-null Boolean; a null
			// would throw NullPointerException, rethrown below.
			return (Boolean) fx.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(1474767432, 2002231186, -680881558, new byte[] {}))
					.invoke(fx);
		} catch (Throwable e) {
			throw classJoin(e);
		}
	}
	/**
	 * Stores strBase, then tests it with a String method taking one String argument, strSuffix;
	 * when that test returns false, m_strBase is rebuilt from the stored base and strTail through
	 * a StringBuilder.
	 */
	public static void init(String strBase) {
		try {
			// Assigned before any reflective step, so a later failure leaves the raw strBase in
			// place; a null strBase is stored and then fails at getClass with
			// NullPointerException, leaving m_strBase null for later calls.
			m_strBase = strBase;
			String strCurrent = m_strBase;
			String strSuffix = XorStringDecoder.decryptBytesSeed6(-32911937, 551431305, new byte[] {-54}, 1150349188);
			Class cBase = strCurrent.getClass();
			String strMethodName = XorStringDecoder.decryptBytesSeed7(new byte[] {}, -1958371451, -1327611414, 498809195);
			// Same 0-or-1 length and index pattern as the path methods; only length 1 with index 0
			// lets the next line store String.class without throwing.
			Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = String.class;
			Method method = cBase.getMethod(strMethodName, params);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = strSuffix;
			// The negated Boolean must be non-null to unbox; only a false result leads to the
			// rebuild below.
			if(!(Boolean) method.invoke(strCurrent, args)) {
				StringBuilder sb = new StringBuilder();
				String strBasePath = m_strBase;
				Class cBuilder = sb.getClass();
				String strAppend = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891);
				Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = cBuilder.getMethod(strAppend, appendParams);
				Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = strBasePath;
				// sbBase is the builder returned after strBasePath is passed in, and it is the one
				// that receives strTail next.
				StringBuilder sbBase = (StringBuilder) appendMethod.invoke(sb, appendArgs);
				// strTail comes from the same decoder call with the same arguments as strSuffix.
				String strTail = XorStringDecoder.decryptBytesSeed6(-32911937, 551431305, new byte[] {-54}, 1150349188);
				Class cBaseBuilder = sbBase.getClass();
				String strTailAppend = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891);
				Class[] tailParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				tailParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = String.class;
				StringBuilder sbFull = (StringBuilder) cBaseBuilder.getMethod(strTailAppend, tailParams).invoke(sbBase, strTail);
				// Second assignment happens only on the false branch; when the test returns true,
				// m_strBase keeps exactly the strBase given by the caller.
				m_strBase = (String) sbFull.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed2(-673556606, new byte[] {}, 408785392))
						.invoke(sbFull);
			}
		} catch (Throwable e) {
			throw classJoin(e);
		}

	}
	/**
	 * Uses the same name check and path building as exists, without the int parameter, and returns
	 * the Boolean from its own no-argument File method.
	 */
	public static boolean isDirectory(String strName) {
		try {
			String strSubvar = strName;
			int iFirst = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0;
			Class cName = strName.getClass();
			String strMethodName = XorStringDecoder.decryptBytesSeed4(-1311558248, new byte[] {}, 48062360, 1330375438, -1954527794);
			Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
			Method method = cName.getMethod(strMethodName, params);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iFirst;
			// The result must be a Character for the cast; only a '/' match triggers the second
			// reflective call below.
			if(((Character) method.invoke(strName, args)).charValue()=='/') {
				int iOffset = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0;
				Class cSub = strName.getClass();
				String strSubMethod = XorStringDecoder.decryptBytesSeed5(634372094, new byte[] {}, 53357839, -209492817);
				Class[] subParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
				Method subMethod = cSub.getMethod(strSubMethod, subParams);
				Object[] subArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iOffset;
				strSubvar = (String) subMethod.invoke(strName, subArgs);
			}
			// Path depends on m_strBase at call time, so a concurrent init can change which base a
			// given call uses.
			StringBuilder sb = new StringBuilder();
			String strBasePath = m_strBase;
			StringBuilder sbBase = (StringBuilder) sb.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sb, strBasePath);
			StringBuilder sbFull = (StringBuilder) sbBase.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sbBase, strSubvar);
			String strPath = (String) sbFull.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-673556606, new byte[] {}, 408785392))
					.invoke(sbFull);
			File fx = new File(strPath);
			// The Boolean cast and the unboxing on return both require a non-null Boolean from the
			// reflective call.
			return (Boolean) fx.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1577783800, 1541968791)).invoke(fx);
		} catch (Throwable e) {
			throw classJoin(e);
		}
	}
	/**
	 * Collects the names returned by a no-argument File method into a Vector of Strings, adding
	 * each element through a reflective method taking Object.
	 */
	public static Vector list(String strName, int iDir) {
		try {
			String strSubvar = strName;
			Vector<String> vx = new Vector<String>();
			int iFirst = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0;
			Class cName = strName.getClass();
			String strMethodName = XorStringDecoder.decryptBytesSeed4(-1311558248, new byte[] {}, 48062360, 1330375438, -1954527794);
			Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
			Method method = cName.getMethod(strMethodName, params);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iFirst;
			// Null names fail at getClass above; a '/' match replaces the name exactly as in
			// exists before the path is built.
			if(((Character) method.invoke(strName, args)).charValue()=='/') {
				int iOffset = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0;
				Class cSub = strName.getClass();
				String strSubMethod = XorStringDecoder.decryptBytesSeed5(634372094, new byte[] {}, 53357839, -209492817);
				Class[] subParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
				Method subMethod = cSub.getMethod(strSubMethod, subParams);
				Object[] subArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iOffset;
				strSubvar = (String) subMethod.invoke(strName, subArgs);
			}
			StringBuilder sb = new StringBuilder();
			String strBasePath = m_strBase;
			StringBuilder sbBase = (StringBuilder) sb.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sb, strBasePath);
			StringBuilder sbFull = (StringBuilder) sbBase.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sbBase, strSubvar);
			String strPath = (String) sbFull.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-673556606, new byte[] {}, 408785392))
					.invoke(sbFull);
			// The File is built on the combined base and name; the next call must return a String
			// array or the cast throws ClassCastException.
			File fx = new File(strPath);
			String[] strList = (String[]) fx.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed5(1022173497, new byte[] {}, -149207847, 1340079816)).invoke(fx);
			// A null array and a zero-length array both return null rather than an empty Vector,
			// so callers must null-check before iterating.
			if(strList==null || strList.length<=0)
				return null;
			// One element is added per iteration in the array's own order, so the Vector's order
			// matches the array's.
			for (int i=0; i<strList.length; i++) {
				vx.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-1294480212, -1824635816, 194476504, new byte[] {}), Object.class)
						.invoke(vx, strList[i]);
			}

			return vx;
		} catch (Throwable e) {
			throw classJoin(e);
		}
	}
	/**
	 * Runs a no-argument File method on the built path; its Boolean is unboxed and dropped, so the
	 * method returns normally whether that call gave true or false, and only a thrown exception
	 * reaches the caller.
	 */
	public static void mkdir(String strName, int iDir) throws IOException {
		try {
			String strSubvar = strName;
			int iFirst = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0;
			Class cName = strName.getClass();
			String strMethodName = XorStringDecoder.decryptBytesSeed4(-1311558248, new byte[] {}, 48062360, 1330375438, -1954527794);
			Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
			Method method = cName.getMethod(strMethodName, params);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iFirst;
			if(((Character) method.invoke(strName, args)).charValue()=='/') {
				int iOffset = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0;
				Class cSub = strName.getClass();
				String strSubMethod = XorStringDecoder.decryptBytesSeed5(634372094, new byte[] {}, 53357839, -209492817);
				Class[] subParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
				Method subMethod = cSub.getMethod(strSubMethod, subParams);
				Object[] subArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iOffset;
				strSubvar = (String) subMethod.invoke(strName, subArgs);
			}
			StringBuilder sb = new StringBuilder();
			String strBasePath = m_strBase;
			StringBuilder sbBase = (StringBuilder) sb.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sb, strBasePath);
			StringBuilder sbFull = (StringBuilder) sbBase.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sbBase, strSubvar);
			String strPath = (String) sbFull.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-673556606, new byte[] {}, 408785392))
					.invoke(sbFull);
			// File is built from the same base-plus-name path as the other methods, so the same
			// name resolves to the same location in each.
			File fx = new File(strPath);
			((Boolean) fx.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(266798790, -441812518, new byte[] {}, -1655162221, 1397642693)).invoke(fx)).booleanValue();

		} catch (Throwable e) {
			throw classJoin(e);
		}
	}
	/**
	 * Passes the name to the one-argument overload and drops its boolean result.
	 */
	public static void remove(String strName, int iDir) throws IOException {
		remove(strName);
	}
	/**
	 * Same name handling and path building as exists; returns the Boolean from a different
	 * no-argument File method.
	 */
	public static boolean remove(String vs) {
		try {
			String strSubvar = vs;
			int iFirst = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0;
			Class cName = vs.getClass();
			String strMethodName = XorStringDecoder.decryptBytesSeed4(-1311558248, new byte[] {}, 48062360, 1330375438, -1954527794);
			Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
			Method method = cName.getMethod(strMethodName, params);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iFirst;
			// A null vs fails at getClass above with NullPointerException, rethrown through
			// classJoin like every other error here.
			if(((Character) method.invoke(vs, args)).charValue()=='/') {
				int iOffset = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0;
				Class cSub = vs.getClass();
				String strSubMethod = XorStringDecoder.decryptBytesSeed5(634372094, new byte[] {}, 53357839, -209492817);
				Class[] subParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = int.class;
				Method subMethod = cSub.getMethod(strSubMethod, subParams);
				Object[] subArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(984885834, 1094881846, 782931858, new byte[] {})) > 0 ? 1 : 0];
				subArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431)) > 1 ? 1 : 0] = iOffset;
				strSubvar = (String) subMethod.invoke(vs, subArgs);
			}
			StringBuilder sb = new StringBuilder();
			String strBasePath = m_strBase;
			StringBuilder sbBase = (StringBuilder) sb.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sb, strBasePath);
			StringBuilder sbFull = (StringBuilder) sbBase.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1682262475, -421242891), String.class)
					.invoke(sbBase, strSubvar);
			String strPath = (String) sbFull.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-673556606, new byte[] {}, 408785392))
					.invoke(sbFull);
			File fx = new File(strPath);
			// Cast and unboxing require a non-null Boolean from the reflective call.
			return (Boolean) fx.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed7(new byte[] {}, -55154010, 322384780, 626543140))
					.invoke(fx);
		} catch (Throwable e) {
			throw classJoin(e);
		}
	}
	/**
	 * Returns 0 or 1 from the same decoded-number comparison the other methods use for array sizes
	 * and indexes, without touching m_strBase or any file.
	 */
	public static int totalSpace() {
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-342982221, 1970453, new byte[] {10}, 1948782431))<=1?0:1;
	}

	/**
	 * Generic rethrow: the cast to T is erased, so e is thrown as-is, checked or not, without
	 * wrapping; this method never returns, and the RuntimeException return type lets callers write
	 * throw classJoin(e) to end a branch.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException classJoin(Throwable e) throws T { throw (T)e; }
}

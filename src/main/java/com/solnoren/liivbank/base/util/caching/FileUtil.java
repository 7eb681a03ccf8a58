/*
 * Static helpers that work out where a file lives on the device and read or write its whole
 * contents, plus two string helpers: one turns a URL string into a name, one compares two files.
 * makeFilePath is the hub. readFile and writeFile both reach it through the two-argument overload,
 * which fixes TYPE_DIRECTORY_EXTERNAL and no subpath, so they always agree on the folder. setFile
 * and getFile skip it and use the application context's private files area by bare file name. Most
 * steps look methods up by decoded names and call them through reflection.
 */
package com.solnoren.liivbank.base.util.caching;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteArrayUtils2;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

/**
 * Holds no instance state; the only shared data are the static folder-name constants and TAG, set
 * once when the class initialises.
 */
public class FileUtil {

    /**
     * Decoded once at class load; makeFilePath uses it as a folder segment under the data
     * directory in both data-directory layouts.
     */
    public static final String DIR_NAME_DATA = XorStringDecoder.decryptBytesSeed6(-473999346, 1291427053, new byte[] {}, -804035808);
    /**
     * Folder segment appended only when makeFilePath takes the storage-directory layout.
     */
    public final static String DIR_NAME_PROJECT = XorStringDecoder.decryptBytesSeed12(439792749, 372804072, -326737673, -933784944, new byte[] {});
    /**
     * Last folder segment of the data-directory layout, after the string taken from the context.
     */
    public final static String DIR_NAME_LOCALDATA = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -662039171, -262188909, -363921, -2115763646);
	/**
	 * makeFilePath only tests for this exact byte; any other value, this one's sibling included,
	 * takes the non-local branch.
	 */
	public static final byte TYPE_DIRECTORY_LOCAL = 48;
	public static final byte TYPE_DIRECTORY_EXTERNAL = 49;
	
	/**
	 * Resolves to the class's simple name and tags every debug log line written here.
	 */
	private final static String TAG = (FileUtil.class).getSimpleName();
	
	/**
	 * Callback that is handed a single local path string.
	 */
	public interface $DownLoadListener {
		public void onDownLoadFinish(String localPath);
	}

	// Method names used below are decoded at runtime and invoked by reflection.
	public static String createFileName(String url)  throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Used only on the path that keeps the second part of the split URL.
        final String replacementText = XorStringDecoder.decryptBytesSeed9(367692420, new byte[0], -717142337, -1303972612, 314778777);
        String result;

        String positionKey = XorStringDecoder.decryptBytesSeed12(-664180688, 1172256455, -520423694, 1020740943, new byte[] {});
        // The array has length 1 only when the parsed number is positive, and the store on the
        // next line uses index 0 only when the other parsed number is at most 1; both must hold or
        // the store throws ArrayIndexOutOfBoundsException.
        Class[] positionTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
        positionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = String.class;
        // A null url fails here with NullPointerException from getClass; a decoded name with no
        // one-String overload throws NoSuchMethodException, which the signature passes on to the
        // caller.
        Method positionMethod = url.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1631485711, 852178257, 1634574533), positionTypes);
        Object[] positionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
        positionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = positionKey;

        // The Integer result is compared with 0 when the parsed number is positive, otherwise with
        // -1; any other value takes the splitting branch, and an equal value falls through to the
        // fixed name.
        if (((Integer) positionMethod.invoke(url, positionArgs)).intValue() != (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(140077810, 1040893627, -806140768, new byte[] {})) > 0 ? 0 : -1)) {
            String partsDelimiter = XorStringDecoder.decryptBytesSeed2(411290501, new byte[] {}, 1131553458);

            Class[] partsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
            partsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = String.class;
            Method partsMethod = url.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2004597706, 1785104596, new byte[] {}, -1376611860), partsTypes);
            Object[] partsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
            partsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = partsDelimiter;
            // The decoded method must return String[], or the cast throws ClassCastException.
            String[] parts = (String[]) partsMethod.invoke(url, partsArgs);
            // With the usual threshold of 1, a split giving zero or one part returns a decoded
            // fallback name, because parts[1] on the next step needs at least two entries.
            if (parts.length <= (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0)) {
                result = XorStringDecoder.decryptBytesSeed2(294661122, new byte[] {}, 859975974);
                return result;
            }

            // Only the second part is kept; anything from the third part on is dropped.
            result = parts[1];
            String targetText = XorStringDecoder.decryptBytesSeed3(1219242157, -1618810678, new byte[] {});
            // Calls a two-String method on the kept part, passing targetText then replacementText,
            // and keeps the String it returns.
            result = (String) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-699826699, -1061764698, 1159801144, new byte[] {}, -1801638788), String.class, String.class).invoke(result, targetText, replacementText);
            // The int found here becomes the exclusive end for the next call, which starts at 0.
            int endIndex = (Integer) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1631485711, 852178257, 1634574533), String.class).invoke(result, XorStringDecoder.decryptBytesSeed7(620886066, 137555939, -1189060574, new byte[] {}));
            result = (String) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-753356263, -794576459, -142748585, -1073738012, new byte[] {}), int.class, int.class).invoke(result, 0, endIndex);
            // Passes one more decoded string to a one-String method and keeps the String it
            // returns as the final name.
            result = (String) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(982469604, 703225418, 1193312070, new byte[] {}), String.class).invoke(result, XorStringDecoder.decryptBytesSeed5(478594565, new byte[] {}, -694919091, 955125602));
        } else {
            // Fixed decoded name used when the first test matches its expected value.
            result = XorStringDecoder.decryptBytesSeed7(-28954442, -1224384341, -1877288914, new byte[] {});
        }
		return result;
	}
	
	public static byte[] readFile(Context context,  String fileName) {
		// Always resolves through the default overload, so the file is placed by the type and
		// layout rules in makeFilePath.
		File file = makeFilePath(context, fileName);
		byte[] buf = null;

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);

			// The buffer is sized by what available() reports just after opening, and one read
			// call fills it.
			buf = new byte[fis.available()];
			fis.read(buf);
			
			ByteArrayUtils2.dump(XorStringDecoder.decryptBytesSeed7(-1380319833, -284658001, 1414427306, new byte[] {}), buf);
		} catch (Exception e) {
			// Every failure is logged, not thrown. buf is still null if the failure came before
			// allocation (a missing file throws from the FileInputStream constructor), so the
			// caller gets null. A later failure returns the allocated array.
			AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed12(-1593305495, 1732245006, 355742658, -984408408, new byte[] {}) + e + XorStringDecoder.decryptBytesSeed5(-878052306, new byte[] {}, -532108483, -1275474837));
		} finally {
			// Closing happens in finally so the stream is released on both paths; an error while
			// closing is swallowed.
			if (fis != null) {
				try { fis.close(); } catch (IOException e) {}
			}
		}

		return buf;
	}

	/**
	 * Defaults to TYPE_DIRECTORY_EXTERNAL with no subpath; readFile and writeFile both use this
	 * form.
	 */
	public static File makeFilePath(Context context, String fileName) {
		return makeFilePath(context, fileName, TYPE_DIRECTORY_EXTERNAL, null);
	}
	/**
	 * Keeps the caller's type but adds no subfolder below the chosen base folder.
	 */
	public static File makeFilePath(Context context, String fileName, byte filePathType) {
		return makeFilePath(context, fileName, filePathType, null);
	}
	// Builds the target folder, creates it when missing, and returns the file inside it.
	public static File makeFilePath(Context context, String fileName, byte filePathType, String path) {
		try {
	        String folder;
	        StringBuilder builder;

		    // Local layout: dataDir + sep + DIR_NAME_DATA + sep + the context string + sep +
		    // DIR_NAME_LOCALDATA. With dataDir D, segments A and L and context string p this gives
		    // D/A/p/L.
		    if(filePathType == TYPE_DIRECTORY_LOCAL) {
		    	builder = new StringBuilder();
		    	// A static method on the class named by the decoded string, looked up and invoked
		    	// with no arguments because both arrays have length 0 when the parsed number is at
		    	// most 1; the result must be a File.
		    	File dataDirectory = (File) Class.forName(XorStringDecoder.decryptBytesSeed5(222645853, new byte[] {}, -105059188, 901947173))
		    			.getMethod(XorStringDecoder.decryptBytesSeed5(-1715438220, new byte[] {}, 1953294969, -1750271156),
		    					new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0])
		    			.invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0]);
		    	Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
		    	objectTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = Object.class;
		    	// The decoded method takes an Object and its result is cast to StringBuilder, so
		    	// its String form of the File is what ends up in the builder.
		    	Method objectAppend = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), objectTypes);
		    	Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
		    	objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = dataDirectory;
		    	builder = (StringBuilder) objectAppend.invoke(builder, objectArgs);
		    	Class[] stringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
		    	stringTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = String.class;
		    	Method stringAppend = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), stringTypes);
		    	Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
		    	stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = File.separator;
		    	builder = (StringBuilder) stringAppend.invoke(builder, stringArgs);
		    	builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, DIR_NAME_DATA);
		    	builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, File.separator);
		    	// A no-argument method on the context supplies this segment, so two contexts
		    	// returning different strings resolve to different folders.
		    	String packageName = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(284346297, new byte[] {}, -1524398254, 377717542, -1560081524)).invoke(context);
		    	builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, packageName);
		    	builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, File.separator);
		    	builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, DIR_NAME_LOCALDATA);
		    }
		    else {
		    	// Non-local types first ask the same class for a state value through a no-argument
		    	// static method and turn it into a string.
		    	String storageState = (String) Class.forName(XorStringDecoder.decryptBytesSeed5(222645853, new byte[] {}, -105059188, 901947173))
		    			.getMethod(XorStringDecoder.decryptBytesSeed6(-312254087, 167718700, new byte[] {}, 1172434818)).invoke(null);
		    	String stateText = (String) storageState.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 912733472, 538418273, -729950317, 753239008)).invoke(storageState);
		    	String expectedState = XorStringDecoder.decryptBytesSeed6(-1898565450, 1377718600, new byte[] {}, -1052361949);
		    	// Passes expectedState to a one-Object method of stateText and reads the Boolean
		    	// result; true selects the storage layout storageDir + sep + DIR_NAME_PROJECT, for
		    	// example S/P.
		    	if ((Boolean) stateText.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1597791110, 2000041854, new byte[] {}, 1060411337), Object.class).invoke(stateText, expectedState)) {
		    		builder = new StringBuilder();
		    		File storageDirectory = (File) Class.forName(XorStringDecoder.decryptBytesSeed5(222645853, new byte[] {}, -105059188, 901947173))
		    				.getMethod(XorStringDecoder.decryptBytesSeed10(729926523, 1890200624, 748944346, new byte[] {}, -61442226)).invoke(null);
		    		String storagePath = (String) storageDirectory.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 250019551, 1725122596)).invoke(storageDirectory);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, storagePath);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, File.separator);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, DIR_NAME_PROJECT);
		    	} else {
		    		builder = new StringBuilder();
		    		// Same decoded static method as the local branch, called here with no argument
		    		// arrays; both forms look up a no-parameter method.
		    		File dataDirectory = (File) Class.forName(XorStringDecoder.decryptBytesSeed5(222645853, new byte[] {}, -105059188, 901947173))
		    				.getMethod(XorStringDecoder.decryptBytesSeed5(-1715438220, new byte[] {}, 1953294969, -1750271156)).invoke(null);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), Object.class).invoke(builder, dataDirectory);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, File.separator);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, DIR_NAME_DATA);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, File.separator);
		    		String packageName = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(284346297, new byte[] {}, -1524398254, 377717542, -1560081524)).invoke(context);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, packageName);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, File.separator);
		    		builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(builder, DIR_NAME_LOCALDATA);
		    	}
		    }
		    // Turns the builder into the base folder string by calling a no-argument method on it.
		    folder = (String) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 912733472, 538418273, -729950317, 753239008)).invoke(builder);
		    
		    // A non-null path adds one more level, so base D/A/p/L with path x becomes D/A/p/L/x.
		    // A null path keeps the base.
		    if (path != null) {
		    	StringBuilder pathBuilder = new StringBuilder();
		    	pathBuilder = (StringBuilder) pathBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(pathBuilder, folder);
		    	pathBuilder = (StringBuilder) pathBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(pathBuilder, File.separator);
		    	pathBuilder = (StringBuilder) pathBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(pathBuilder, path);
		    	folder = (String) pathBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 912733472, 538418273, -729950317, 753239008)).invoke(pathBuilder);
		    }
		    
		    // f first stands for the folder, so the existence check and creation attempt below act
		    // on the directory, not on the file.
		    File f = new File(folder);
		    StringBuilder message = new StringBuilder();
		    message = (StringBuilder) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(message, XorStringDecoder.decryptBytesSeed10(1086581399, 356931607, -379236934, new byte[] {}, -716559683));
		    message = (StringBuilder) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), Object.class).invoke(message, f);
		    message = (StringBuilder) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(message, XorStringDecoder.decryptBytesSeed5(-878052306, new byte[] {}, -532108483, -1275474837));
		    AppLog.logDebugTagged(TAG, (String) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 912733472, 538418273, -729950317, 753239008)).invoke(message));
		    // If a no-argument boolean method on the folder returns false, a second no-argument
		    // boolean method is called on it and only its result is logged. Neither result stops
		    // the method, so the file path is returned even when that call reports false.
		    if (!(Boolean) f.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2073868375, -1366463916, -606158329, -2040947629)).invoke(f)) {
		    	boolean b = (Boolean) f.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-2067429864, -1081171509, 489458526, new byte[] {})).invoke(f);
		    	StringBuilder resultMessage = new StringBuilder();
		    	resultMessage = (StringBuilder) resultMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(resultMessage, XorStringDecoder.decryptBytesSeed5(-2046833557, new byte[] {}, 2069558708, -1731089897));
		    	resultMessage = (StringBuilder) resultMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), boolean.class).invoke(resultMessage, b);
		    	resultMessage = (StringBuilder) resultMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(resultMessage, XorStringDecoder.decryptBytesSeed5(-878052306, new byte[] {}, -532108483, -1275474837));
		    	AppLog.logDebugTagged(TAG, (String) resultMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 912733472, 538418273, -729950317, 753239008)).invoke(resultMessage));
		    }
		    

		    // Final path is folder + sep + fileName; with folder D/A/p/L and name n the returned
		    // File is D/A/p/L/n.
		    StringBuilder fileBuilder = new StringBuilder();
		    fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(fileBuilder, folder);
		    fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(fileBuilder, File.separator);
		    fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(fileBuilder, fileName);
		    f = new File((String) fileBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 912733472, 538418273, -729950317, 753239008)).invoke(fileBuilder));
		    StringBuilder fileMessage = new StringBuilder();
		    fileMessage = (StringBuilder) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(fileMessage, XorStringDecoder.decryptBytesSeed1(new byte[] {}, 160643371, -64676756));
		    fileMessage = (StringBuilder) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), Object.class).invoke(fileMessage, f);
		    fileMessage = (StringBuilder) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1652681788, 37226435, -1716998511), String.class).invoke(fileMessage, XorStringDecoder.decryptBytesSeed5(-878052306, new byte[] {}, -532108483, -1275474837));
		    AppLog.logDebugTagged(TAG, (String) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 912733472, 538418273, -729950317, 753239008)).invoke(fileMessage));
			return f;
		} catch (Throwable thrown) {
			// rethrow always throws, so this throw statement only lets the method end without a
			// return; checked reflection exceptions reach callers unchanged and undeclared.
			throw rethrow(thrown);
		}
	}

	public static void writeFile(Context context, String fileName, byte[] data) {
		// The append flag is true only when the parsed number exceeds 1, otherwise the file is
		// overwritten.
		writeFile(context, fileName, data, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1);
	}

	public static void writeFile(Context context, String fileName, byte[] data, boolean isAppend) {
	    // Null data returns before any path is resolved, so no folder is touched and no file is
	    // opened or truncated.
	    if (data == null) {
	        return;
        }

		File file = makeFilePath(context, fileName);
		FileOutputStream fos = null;

		try {
			// isAppend false truncates an existing file on open; true adds after its current end.
			fos = new FileOutputStream(file, isAppend);
			// With the offset at 0, which holds when the parsed number is at most 1, all
			// data.length bytes are written in one call.
			fos.write(data, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0, data.length);
		} catch (Exception e) {
			// Failures are logged and swallowed, so callers cannot tell whether the bytes reached
			// disk.
			AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed12(-1593305495, 1732245006, 355742658, -984408408, new byte[] {}) + e + XorStringDecoder.decryptBytesSeed5(-878052306, new byte[] {}, -532108483, -1275474837));
		} finally {
			if (fos != null) {
				try { fos.close(); } catch (IOException e) {}
			}
		}
	}

	public static void setFile(Context context, String fileName, String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			// Opens the name in the app's private files area; the mode is 0, Context.MODE_PRIVATE,
			// when the parsed number is at most 1, which replaces any earlier content.
			FileOutputStream fos = context.getApplicationContext().openFileOutput(fileName, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0);
			// String.valueOf turns a null data into the text "null", so a null still writes four
			// bytes; getBytes uses the platform default charset.
			fos.write(String.valueOf(data).getBytes());
			fos.close();
		} catch (FileNotFoundException e) {
			// Must stay before the IOException handler because FileNotFoundException is a subclass
			// of it; in the reverse order the code does not compile. On failure a no-argument
			// method named by a decoded string is called on the exception, and the method returns
			// normally.
			e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-741600252, new byte[] {}, -1256606933), new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]).invoke(e, new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]);
		} catch (IOException e) {
			e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-741600252, new byte[] {}, -1256606933), new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]).invoke(e, new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]);
		}
	}

	public static String getFile(Context context, String fileName)  throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String data = null;
		try {
			// Rebuilds the private-area path from getFilesDir, a decoded joiner and the name, only
			// to check the file before opening it by bare name.
			String filepath = context.getApplicationContext().getFilesDir() + XorStringDecoder.decryptBytesSeed2(398744615, new byte[] {}, -1500527471) + fileName;
			// A missing path, or one that is a directory, skips reading, so the method returns
			// null rather than throwing.
			if (new File(filepath).isFile()) {
				FileInputStream fis = context.getApplicationContext().openFileInput(fileName);
			      if (fis != null) {
			            // Reads into a buffer sized by available() in one read call, then decodes
			            // it with the platform default charset, matching how setFile encodes.
			            byte[] readBytes = new byte[fis.available()];
			            fis.read(readBytes);
			            fis.close();
			            data = new String(readBytes);
			      }
			}
		} catch (FileNotFoundException e) {
			e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-741600252, new byte[] {}, -1256606933), new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]).invoke(e, new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]);
		} catch (IOException e) {
			e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-741600252, new byte[] {}, -1256606933), new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]).invoke(e, new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]);
		}

		// null means the file was absent or an I/O failure was handled; otherwise it holds the
		// decoded text.
		return data;
	}
	
	/**
	 * A null argument fails with NullPointerException at getClass; the checked reflection
	 * exceptions are declared, not caught.
	 */
	public static boolean isSameFile(File file1, File file2)  throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Both files go through the same no-argument String-returning method, so the comparison
		// below is only as strict as that string.
		String path1 = (String) ((file1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1805468531, -2120177264, -72218794, new byte[] {}), new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0])).invoke(file1, new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]));
		String path2 = (String) ((file2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1805468531, -2120177264, -72218794, new byte[] {}), new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0])).invoke(file2, new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1) ? 1:0]));
		Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
		compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) > 1 ? 1 : 0] = Object.class;
		// The decoded method takes an Object and returns a Boolean; it is invoked on path1 with
		// path2 as its only argument.
		Method compareMethod = path1.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1597791110, 2000041854, new byte[] {}, 1060411337), compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-289344831, 414767127, -1172253251, new byte[] {})) > 0 ? 1 : 0];
		// Written as <= 1 ? 0 : 1, this picks the same index as the > 1 ? 1 : 0 form used
		// elsewhere.
		compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -14081468, 1528445933, -689208808, 1375610436)) <= 1 ? 0 : 1] = path2;
		return (Boolean) compareMethod.invoke(path1, compareArgs);
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and does nothing at runtime, so the original Throwable is
		// thrown as it is. At the call site T is inferred as an unchecked type, so callers need no
		// throws clause, and the declared RuntimeException return is never produced.
		throw (T) thrown;
	}
}

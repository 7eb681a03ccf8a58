/*
 * Gives file access under FileSystem.m_strBase. Each instance pairs a buffered input stream,
 * opened in every mode, with a buffered output stream opened in every mode except READ_ONLY. The
 * read and write methods look up the stream methods by decoded name and invoke them by reflection,
 * rethrowing any failure undeclared. Callers construct, then read or write, then close; output is
 * buffered, and close is the call here that pushes it out to the file.
 */
package com.solnoren.liivbank.base.util.caching;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class File {
	/**
	 * Open modes used by the constructor: READ_ONLY skips the output stream, WRITE_TRUNC opens it
	 * truncating, and any other value opens it appending.
	 */
	public static final int READ_ONLY = 1;
	public static final int WRITE = 2;
	public static final int WRITE_TRUNC = 3;
	public static final int READ_WRITE = 4;
	int m_off;
	java.io.File m_file;
	java.io.BufferedInputStream m_inStream;
	java.io.BufferedOutputStream m_outStream;
	int m_mode;
	int m_flag;
	/**
	 * Exceptions while creating or opening the file are printed and swallowed, which leaves the
	 * affected stream fields null.
	 */
	public File(String i_strFilePath, int i_nOpenMode, int i_nOpenFlag) {
		// A leading slash is dropped so the path joins onto the base: "/a.dat" becomes base +
		// "a.dat". An empty path throws StringIndexOutOfBoundsException from charAt, outside the
		// try block.
		if(i_strFilePath.charAt(0) == '/') {
			i_strFilePath = i_strFilePath.substring(1);
		}
		
		try {
			m_file = new java.io.File(FileSystem.m_strBase + i_strFilePath);
			// Creating a missing file first lets the FileInputStream below open without a
			// FileNotFoundException.
			if(!m_file.exists()) { 
				m_file.createNewFile();
			}
			
			java.io.FileInputStream fis = new java.io.FileInputStream(m_file);
			m_inStream = new java.io.BufferedInputStream(fis);
			
			if(i_nOpenMode != READ_ONLY) {
				FileOutputStream fos;
				
				// Passing false truncates the existing content when the stream opens; passing true
				// makes every write land at the end of the file.
				if(i_nOpenMode == WRITE_TRUNC) {
					fos = new FileOutputStream(m_file, false);					
				} else {
					fos = new FileOutputStream(m_file, true);
				}
				m_outStream = new BufferedOutputStream(fos);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Mode and flag are recorded even when opening failed.
		m_mode= i_nOpenMode;
		m_flag = i_nOpenFlag;
	}
	
	/**
	 * Closes the input stream, then the output stream only if one was opened. An IOException is
	 * not propagated; it is passed to a no-argument method on the exception, named at run time.
	 */
	public void close() {
		try {
			try {
				m_inStream.close();
				if(m_outStream != null) {
					m_outStream.close();
				}
			} catch (IOException e) {
				e.getClass()
						.getMethod(StringDecoder.decode(-1090243097, 2039507151,
						new byte[]{}, 199418903,
						-703444041),
						new Class[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) > 1
						? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) <= 1
						? 0 : 1]);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Asks the input stream for up to i_nNumOfByte bytes, placed into o_Buf from i_nOff. The count
	 * returned by the invoked method is dropped, not passed back to the caller.
	 */
	public void read(byte[] o_Buf, int i_nOff, int i_nNumOfByte) throws IOException {
		try {
			// the stream method is resolved by name at runtime
			Class<?> streamClass = m_inStream.getClass();
			String strMethod = StringDecoder.decode(-488505627, new byte[]{}, 750079226);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, 389021468, 896758531, -1869536256)) > 2 ? 3
					: 2];
			paramTypes[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) > 1 ? 1 : 0] = byte[].class;
			paramTypes[Integer.parseInt(StringDecoder.decode(1071153158, new byte[]{}, 1979628512)) > 0 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringDecoder.decode(new byte[]{103}, -1873622090, 572418555, -735807376, 1967705014)) > 3 ? 3 : 2] = int.class;
			Method method = streamClass.getMethod(strMethod, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, 389021468, 896758531, -1869536256)) > 4
					? 4 : 3];
			args[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) > 1 ? 1 : 0] = o_Buf;
			args[Integer.parseInt(StringDecoder.decode(1071153158, new byte[]{}, 1979628512)) > 0 ? 1 : 0] = i_nOff;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{103}, -1873622090, 572418555, -735807376, 1967705014)) > 1 ? 2 : 1] = i_nNumOfByte;
			((Integer) method.invoke(m_inStream, args)).intValue();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public void seek(int i_nOff) {

	}
	
	/**
	 * Reports the input stream's available() count, the bytes still readable from the current
	 * position, so the value shrinks as read consumes data. On IOException, the decoded starting
	 * value is returned instead.
	 */
	public int sizeOf() {
		try {
			int nSize = Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) > 1 ? 1 : 0;
			try {
				nSize = m_inStream.available();			
			} catch (IOException e) {
				e.getClass()
						.getMethod(StringDecoder.decode(-1090243097, 2039507151,
						new byte[]{}, 199418903,
						-703444041),
						new Class[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) > 1
						? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) <= 1
						? 0 : 1]);
			}
			return nSize;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Passes buffer, offset and count to a method on the buffered output stream named at run time;
	 * bytes may stay in the buffer until close. Throws NullPointerException when the file was
	 * opened READ_ONLY, because m_outStream is then null.
	 */
	public void write(byte[] i_byaBuf, int i_nOff, int i_nNumOfByte) throws IOException {		
		try {
			// the stream method is resolved by name at runtime
			Class<?> streamClass = m_outStream.getClass();
			String strMethod = StringDecoder.decode(1622006420, -273540803, 832527251, 1011961406, new byte[]{});
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, 389021468, 896758531, -1869536256)) > 4 ? 4
					: 3];
			paramTypes[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) > 1 ? 1 : 0] = byte[].class;
			paramTypes[Integer.parseInt(StringDecoder.decode(1071153158, new byte[]{}, 1979628512)) > 0 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringDecoder.decode(new byte[]{103}, -1873622090, 572418555, -735807376, 1967705014)) > 1 ? 2 : 1] = int.class;
			Method method = streamClass.getMethod(strMethod, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, 389021468, 896758531, -1869536256)) <= 4
					? 3 : 4];
			args[Integer.parseInt(StringDecoder.decode(1624349526, -170660120, -1162777322, new byte[]{-127})) > 1 ? 1 : 0] = i_byaBuf;
			args[Integer.parseInt(StringDecoder.decode(1071153158, new byte[]{}, 1979628512)) > 0 ? 1 : 0] = i_nOff;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{103}, -1873622090, 572418555, -735807376, 1967705014)) > 1 ? 2 : 1] = i_nNumOfByte;
			method.invoke(m_outStream, args);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The RuntimeException return type lets callers write throw rethrow(t), which ends their
		// catch blocks.
		throw (T) thrown;
	}
}

package com.fendetra.fidota.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class Utils {

	public static String byteArrayToHex(byte[] src) {
		StringBuilder builder = new StringBuilder();
		if( src == null )
			return null;

		for( byte b : src ) {
			builder.append( String.format( "%02x", b & 0xff ) );
		}

		return builder.toString();
	}

	public static String byteArrayToHex(byte[] src, int length) {
		StringBuilder builder = new StringBuilder();
		for( int i=0; i<length; i++) {
			builder.append(String.format("%02x", src[i] & 0xff));
		}

		return builder.toString();
	}


	public static boolean checkFileAvailability( String path ) {

		if( path==null ) return false;

		// Read files from Dir.
		String output = Utils.executeProcess(null,"ls","-l",path);
		if( output==null ) return false;

		try {
			// File Name
			String fileName = path.substring( path.lastIndexOf("/")+1 );

			return output.contains(fileName);
		}catch( Exception e ) {
			return false;
		}
	}

	public static String executeProcess( String path, String... cmd ) {

		StringBuilder output = new StringBuilder();
		ProcessBuilder builder;
		String line = null;

		if( path != null ) {
			// Execute Command with Dir.
			builder = new ProcessBuilder( cmd ).directory( new File(path) );
		}else {
			builder = new ProcessBuilder( cmd );
		}

		try{
			Process p = builder.start();

			PrintWriter stdin = new PrintWriter( new OutputStreamWriter( p.getOutputStream() ) );
			BufferedReader stdout = new BufferedReader( new InputStreamReader( p.getInputStream() ) );

			stdin.flush();

			do{
				line = stdout.readLine();
				if( line != null ) {
					output.append( line );
				}

			}while( line != null );
		}catch( Exception e ) {
			return null;
		}

		return output.toString();
	}


	/**
	* Byte array 를 int 타입으로 변경한다.
	* @param b 바이트 배열
	* @param offset 오프셋
	* @return int
	*/
	public static int getInt(byte[] b, int offset) {
		return (((int)b[offset+0] & 0x000000FF)+
			   (((int)b[offset+1] << 8) & 0x0000FF00)+
			   (((int)b[offset+2] << 16) & 0x00FF0000)+
			   (((int)b[offset+3] << 24) & 0xFF000000));
	}

	/**
	 * Byte array 를 short 타입으로 변경한다.
	 * @param b 바이트 배열
	 * @param offset 오프셋
	 * @return short
	 */
	public static short getShort(byte[] b, int offset) {
	    return (short)(((short)b[offset+0] & 0x000000FF)+
		   (((short)b[offset+1] << 8) & 0x0000FF00));
    }

	/**
	 * int 타입을 byte array 로 변경한다.
	 * @param value
	 * @return byte[]
	 */
	public static byte[] getBytes(int value) {
		 byte[] b = new byte[4];
		 b[3] = (byte) ((value  & 0XFF000000) >> 24);
		 b[2] = (byte) ((value & 0x00FF0000) >> 16);
		 b[1] = (byte) ((value & 0x0000FF00) >> 8);
		 b[0] = (byte) (value & 0x000000FF);
		 return b;
	}

	/**
	 * short 타입을 byte array 로 변경한다.
	 * @param value
	 * @return byte[]
	 */
	public static byte[] getBytes(short value) {
		byte[] b = new byte[2];
		b[1] = (byte) ((value & 0xFF00) >> 8);
		b[0] = (byte) (value & 0xFF);
		return b;
	}

	/**
	 * 16진수 스트링을 Byte array 로 변환한다.
	 * @param hexStr
	 * @return byte[]
	 */
	public static byte[] hexStringToByteArray(String hexStr) {
		byte[] data = new byte[hexStr.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
		}
		return data;
	}

}

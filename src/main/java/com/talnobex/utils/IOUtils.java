/*
 * Drains an InputStream into a byte array, reading fixed-size chunks until end of stream. The
 * stream is left open for the caller to close.
 */
package com.talnobex.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils
{
	private static final int BUFSIZE = 8192;

	public static byte[] inputStreamToByteArray(InputStream inputStream) throws IOException {
		return inputStreamToByteArray(inputStream, BUFSIZE);
	}

	public static byte[] inputStreamToByteArray(InputStream inputStream, int chunkSize) throws IOException {

		int nRead;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		byte[] data = new byte[chunkSize];

		while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
			// Only the nRead bytes actually filled are copied, as a read may return fewer than
			// chunkSize.
			os.write(data, 0, nRead);
		}

		return os.toByteArray();
	}
}

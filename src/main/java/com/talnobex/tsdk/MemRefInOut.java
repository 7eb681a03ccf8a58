/*
 * Sets the inherited buffer, offset and length fields to describe a byte range: a fresh zeroed
 * array, a whole array, or a given slice.
 */
package com.talnobex.tsdk;

public class MemRefInOut extends MemRef
{
	public MemRefInOut(int size) {
		buffer = new byte[size];
		offset = 0;
		length = size;
	}
	
	public MemRefInOut(byte[] buffer) {
		this.buffer = buffer;
		this.offset = 0;
		this.length = buffer.length;
	}

	public MemRefInOut(byte[] buffer, int offset, int length) {
		this.buffer = buffer;
		this.offset = offset;
		this.length = length;
	}
}

package com.talnobex.teec4java;

/** Class representing shared memory structures. */
public final class MemoryReference extends Parameter
{	
	/** The Size. */
	public int size;	

    /**
     * Constructor that registers a shared memory block.
     * @param direction whether data is read or written to the memory reference.
     * @param size the size of the memory reference in bytes.
     */
    public MemoryReference(Direction direction, int size)
	{
    	this.direction = direction;
		this.size =  size;
		// A negative size throws NegativeArraySizeException; the new buffer starts zero-filled.
		this.buffer = new byte[size];	
	}

	/**
	 * Constructor that registers a byte array as a shared memory block.
	 * @param direction whether data is read or written to the memory reference.
	 * @param buffer the buffer to register.
	 */
	public MemoryReference(Direction direction, byte[] buffer)
	{
		if(buffer == null)
			throw new IllegalArgumentException("buffer must not be null");
		this.direction = direction;
		// The caller's array is kept, not copied, so the caller and this reference share its
		// contents.
		this.buffer = buffer;
		// size matches the buffer length at construction, e.g. a 16-byte array gives size 16.
		this.size =  buffer.length;
	}

    /**
     * Field buffer.
     */
    // contents
    public final byte[] buffer;
}

package com.talnobex.teec4java;

/** Well-defined memory data transfer directions. */
public enum Direction
{
	/** Data is copied into this structure */
	IN,
	/** Data is copied from this structure */
	OUT, 
	/** Structure is passed to the TEE by reference and its data is filled */
    INOUT
}

/*
 * Integer codes for write modes and access modes, with no behavior of their own.
 */
package com.solnoren.liivbank.base.util.caching;

public class CApplet {
	public static final int WRITE_TRUNC = -2;
	public static final int WRITE_APPEND = -1;
	public static final int PRIVATE_ACCESS = 0;
	public static final int SHARED_ACCESS = 1;
}

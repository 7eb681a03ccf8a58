/*
 * Shared constants: a -1 sentinel and a new empty String instance, distinct from the interned
 * literal.
 */
package com.solnoren.liivbank.base.util.caching;

public interface CommonDef {
	public static final int NONE = -1;
	public static final String constStrBlank = new String();
}

/*
 * Builds a set of string constants once, when the interface is first initialized. Each constant is
 * made by passing a byte array and several integer arguments to a XorStringDecoder method, then
 * wrapping the returned bytes in a new String.
 */
package com.solnoren.liivbank.base.util.caching;

import unnamed.XorStringDecoder;

public interface IXULDef {
	/**
	 * Interface fields are implicitly public, static and final, so each constant is shared by
	 * every implementer and computed a single time. new String(byte[]) uses the platform default
	 * charset, so for non-ASCII bytes the resulting text depends on that setting.
	 */
	static String STR_ZERO = new String(XorStringDecoder.decryptBytesSeed9(1466431609, new byte[] {}, -523678068, 332786539, 2073152210));
	static String STR_SLASH_CHAR = new String(XorStringDecoder.decryptBytesSeed6(695944442, 471359020, new byte[] {}, 491143645));
	static String STR_SLASH_MANIFEST_XML = new String(XorStringDecoder.decryptBytesSeed7(-1545423962, 880193262, -1124399186, new byte[] {}));
	static String STR_SLASH_REGISTRY_XML = new String(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 572751521,431908288));
	static String STR_KEY = new String(XorStringDecoder.decryptBytesSeed6(-946428918, 1839266577, new byte[] {}, -595369523));
	static String STR_VALUE = new String(XorStringDecoder.decryptBytesSeed9(-68770924, new byte[] {}, -551123917, -134683627, 1045863121));
	/**
	 * The URI_ constants are produced the same way, so their text exists only after decoding at
	 * runtime.
	 */
	static String URI_SRC = new String(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 26598562, -465301153));
	static String URI_RESOURCE = new String(XorStringDecoder.decryptBytesSeed9(1462812338, new byte[] {}, 1766055896, 773857134, -955067232));
	static String URI_FILE = new String(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1169180661, -428105358, -871014123, 785306302));
	static String URI_SHARED = new String(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 2067376065, -289872951, 316452976));
	static String URI_HTTP = new String(XorStringDecoder.decryptBytesSeed5(-440883514, new byte[] {}, -303375382, 1506240762));
	static String NEW_CONTENT = new String(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -278111943, -1917955535));
}

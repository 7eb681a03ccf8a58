/*
 * Exposes one constant build identifier string through an interface.
 */
package com.talnobex.components.thpagent;

public interface BuildTag {
	static final String BUILD_TAG = "TAP_HYBRID_SDK-v1.4.1-20180518_134146_2180_78668";
}

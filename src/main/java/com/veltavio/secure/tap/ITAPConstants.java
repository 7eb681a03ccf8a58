/*
 * Supplies, besides the shared secure constants, the UUID of the trustlet to open.
 */
package com.veltavio.secure.tap;

import com.veltavio.secure.constant.ISecureConstants;

public interface ITAPConstants extends ISecureConstants {

	public String GetUUID();

}

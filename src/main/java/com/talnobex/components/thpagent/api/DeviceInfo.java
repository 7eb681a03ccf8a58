/*
 * Getter-only contract for device and TEE properties; GetDeviceInfoOutcome carries an
 * implementation of it.
 */
package com.talnobex.components.thpagent.api;

public interface DeviceInfo {
	
	public String getDeviceId();
	public String getTMFImplementationVersion();
	public int getTMFImplementationVersionNumber();
	public boolean isTUISupported();
	public int getTrustedOSAPILevel();
	
}

/*
 * Outcome of a device-info request, carrying the DeviceInfo on success or the exception on
 * failure.
 */
package com.talnobex.components.thpagent.event;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.api.DeviceInfo;

/**
 * The TEE client is always TALNOBEX_TEE, whether the call failed or succeeded.
 */
public class GetDeviceInfoOutcome extends Outcome {
	
	private DeviceInfo deviceInfo;
	
	public GetDeviceInfoOutcome(Exception exception){
		super(exception, TEEClients.TALNOBEX_TEE);
		// On failure getDeviceInfo returns null, so callers check getEventType or getException
		// before reading it.
		this.deviceInfo=null;
	}
	
	public GetDeviceInfoOutcome(DeviceInfo deviceInfo){
		// The TA version is null and the human-readable version unset, because no TA is involved
		// here.
		super(TEEClients.TALNOBEX_TEE, Outcome.TA_VERSION_UNKNOWN,null);
		this.deviceInfo=deviceInfo;
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

}

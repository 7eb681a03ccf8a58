/*
 * Builds the device information exposed through DeviceInfo from a decoded Tee. It takes the device
 * id as hex and scans the implementation properties by name for TUI support, the implementation
 * version and two API levels. The two levels are combined through KinibiApiLevel. Properties that
 * are missing leave false, 0 or null in place; when a name appears more than once, the last
 * occurrence wins.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.asn1types.gp.Property;
import com.talnobex.asn1types.gp.Tee;
import com.talnobex.components.thpagent.api.DeviceInfo;

class DefaultDeviceInfo implements DeviceInfo {
	private static final String PREFIX = "com.talnobex.tee.";
	private static final String SDTA_VERSION_PROPERTY_NAME = PREFIX + "sdta.version";
	private static final String API_LEVEL_PROPERTY_NAME = PREFIX + "trustedos.api.level";
	private static final String TUI_PROPERTY_NAME = PREFIX + "tui.present";
	private static final String TLAPI_VERSION_PROPERTY_NAME = PREFIX + "tlapi.version";
	private final String suid;
	private final int trustedOsAPILevel;
	private boolean TUISupported;
	private int tmfImplementationVersionNumber;
	private String tmfImplementationVersion;

	public DefaultDeviceInfo(Tee tee) {
		suid = tee.getDevice().getId().getValueOctetsAsHexString();
		int strApiLevel = 0;
		int TLAPILevel = 0;
		for (Property property : tee.getTeeImplementationProperties().getProperties()) {
			if (TUI_PROPERTY_NAME.equals(property.getName().toString())) {
				TUISupported = property.getBooleanValue();
			} else if (SDTA_VERSION_PROPERTY_NAME.equals(property.getName().toString())) {
				tmfImplementationVersionNumber = property.getIntegerValue();
				// The version string is the value shifted right by 16, then ".", then its low 8
				// bits; for example, 0x00020005 gives "2.5".
				tmfImplementationVersion = (tmfImplementationVersionNumber >>> 16) + "." + (tmfImplementationVersionNumber & 0xFF);
			} else if (API_LEVEL_PROPERTY_NAME.equals(property.getName().toString())) {
				strApiLevel = property.getIntegerValue();
			} else if (TLAPI_VERSION_PROPERTY_NAME.equals(property.getName().toString())) {
				TLAPILevel = property.getIntegerValue();
			}
		}
		// If neither level property is present, both arguments are 0.
		trustedOsAPILevel = KinibiApiLevel.getAPILevelFromVersionString(strApiLevel, TLAPILevel);
	}

	public String getDeviceId() {
		return suid;
	}

	public String getTMFImplementationVersion() {
		return tmfImplementationVersion;
	}

	public int getTMFImplementationVersionNumber() {
		return tmfImplementationVersionNumber;
	}

	public int getTrustedOSAPILevel() {
		return trustedOsAPILevel;
	}

	public boolean isTUISupported() {
		return TUISupported;
	}
}

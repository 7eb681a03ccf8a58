/*
 * Holds process-wide settings for the provisioning code: fixed error codes, XML namespace and
 * attribute names, UUID and SUID byte lengths, endpoint URLs and a fixed SPID. The public
 * non-final statics (DEBUG_MODE, LOG_LEVEL, ROOT_PA_LOG_LEVEL, TA_ENCRYPT, CONNECT_LEVEL) act as
 * shared mutable state. SetDebug, SetTest and RequestTAEncrypt write that state, and Debug and the
 * three URL selectors read it. A URL selector therefore returns the set chosen by the most recent
 * SetTest call, or the CONNECT_LEVEL default of 1 if SetTest was never called.
 */
package com.veltavio.skt.trustzone.sppa;

public class TrustZoneConstants {
	/**
	 * Public and writable, so assigning it directly changes only the flag, while SetDebug also
	 * moves both log levels.
	 */
	public static boolean DEBUG_MODE = false;

	/**
	 * NOT_INITIALIZED and ERROR_NOT_DEFINED share the value -1, so a bare -1 means something only
	 * alongside the call that returned it.
	 */
	public static final int NOT_INITIALIZED = -1;
	public static final int CONNECTED = 1;
	public static final int WAIT_CONNECTION = 0;
	public static final int ERROR_NOT_DEFINED = -1;
	public static final int ERROR_COMMANDS_XML_FAILED = 0xF0010302;
	public static final int ERROR_COMMANDS_IOEXCEPTION = 0xF0010301;
	public static final int ERROR_RESHEADER_XML_FAILED = 0xF0010602;
	public static final int ERROR_RESHEADER_IOEXCEPTION = 0xF0010601;
	public static final int ERROR_RESHEADER_FAILED = 0xF0010600;
	public static final int ERROR_TRUSTLET_XML_FAILED = 0xF0010702;
	public static final int ERROR_TRUSTLET_IOEXCEPTION = 0xF0010701;
	public static final int ERROR_TRUSTLET_FAILED = 0xF0010700;
	public static final int ERROR_RESPONSE_XML_FAILED = 0xF0010502;
	public static final int ERROR_RESPONSE_IOEXCEPTION = 0xF0010501;
	public static final int ERROR_RESPONSE_FAILED = 0xF0010500;
	public static final int ERROR_RESPONSE_NO_JOB = 0xF0010503;
	public static final int ERROR_PERSODATA_XML_FAILED = 0xF0010402;
	public static final int ERROR_PERSODATA_IOEXCEPTION = 0xF0010401;
	public static final int ERROR_PERSODATA_FAILED = 0xF0010400;
	public static final int ERROR_PERSODATA_UUID_FAILED = 0xF0010403;
	public static final int ERROR_PERSODATA_PID_FAILED = 0xF0010404;
	public static final int ERROR_CMPCOMMAND = 0xF0010200;
	public static final int ERROR_PROVISIONIG_FAILED = 0xF0010410;
	public static final int ERROR_SPPA_FAILED = 0xF0010000;
	public static final int ERROR_ATTRIBUTE_NS = 0xF0010101;
	public static final int ERROR_ATTRIBUTE_VERSION = 0xF0010102;
	public static final int UUID_LENGTH = 16;
	public static final int SUID_LENGTH = 16;
	public static final String XMLNS = "xmlns";
	public static final String NS_VALUE = "http://www.mcore.gi-de.com/2012/02/schema/PA/Provisioning";
	public static final String VERSION = "Version";
	public static final String version = "version";
	public static final String VERSION_VALUE = "1";
	public static final String UUID = "UUID";
	public static final String REDSWAN_URL = "https://se.cgbe-test.talnobex.com:443/service-enabler/enrollment/";
	public static final String SWANLAKE_URL = "https://se.cgbe.talnobex.com:443/service-enabler/enrollment/";
	public static final String SM_CHECKDEVICE_URL = "https://sm-host.example:443/service-manager/secure/pullv1/checkdevice";
	public static final String SM_CHECKDEVICE_URL_TEST = "https://sm-host.example:8443/service-manager/secure/pullv1/checkdevice";

	public static final String SM_URL = "https://sm-host.example:443/service-manager/secure/pullv1/request";
	public static final String SM_URL_TEST = "https://sm-host.example:8443/service-manager/secure/pullv1/request";

	/**
	 * These defaults match the values SetDebug(false) assigns, so turning debug off returns both
	 * levels to their starting state.
	 */
	public static int LOG_LEVEL = 6;
	public static int ROOT_PA_LOG_LEVEL = 7;
	public static boolean TA_ENCRYPT = false;
	/**
	 * Any value other than 1 selects the URL constants ending in _TEST and REDSWAN_URL, not just
	 * the 0 that SetTest(true) writes.
	 */
	public static int CONNECT_LEVEL = 1;

	private static final boolean TEST_MODE = false;
	public static final boolean USING_TLS = false;

	public static boolean Debug() {
		return DEBUG_MODE;
	}
	
	public static void RequestTAEncrypt(boolean enable){
		TA_ENCRYPT = enable;
	}

	/**
	 * The two log levels and DEBUG_MODE are set together: enabling gives 0 and 2, and disabling
	 * restores 6 and 7.
	 */
	public static void SetDebug(boolean enable) {
		if (enable) {
			ROOT_PA_LOG_LEVEL = 2;
			LOG_LEVEL = 0;
		} else {
			ROOT_PA_LOG_LEVEL = 7;
			LOG_LEVEL = 6;
		}
		DEBUG_MODE = enable;
	}
	
	public static void SetTest(boolean enable) {
		if (!enable) {
			CONNECT_LEVEL = 1;
		} else {
			CONNECT_LEVEL = 0;
		}
	}

	/**
	 * CONNECT_LEVEL is read on every call and the result is not cached, so a later SetTest changes
	 * what the next call returns.
	 */
	public static String SE_URL() {
		if (CONNECT_LEVEL != 1) {
			return REDSWAN_URL;
		} else {
			return SWANLAKE_URL;
		}
	}
	
	public static String SM_URL() {
		if (CONNECT_LEVEL != 1) {
			return SM_URL_TEST;
		} else {
			return SM_URL;
		}
	}
	
	public static String CHECKDEVICE_URL() {
		if (CONNECT_LEVEL != 1) {
			return SM_CHECKDEVICE_URL_TEST;
		} else {
			return SM_CHECKDEVICE_URL;
		}
	}

	private static final int SPID = 118943;
	
	/**
	 * Returns a compile-time constant, unaffected by SetTest or SetDebug.
	 */
	public static int SPID() {
		return SPID;
	}

}

package com.talnobex.components.thpagent.agent;

/**
 * Helper class to ease manipulation of activation keys
 */
class ActivationHelper {
	private String firstActivationKey;
	private String lastActivationKey;
	private String suidKey;
	private TEEClients teeUsed;
	private String taUUID;

	ActivationHelper(TEEClients teeClient, String uuid) {
		teeUsed = teeClient;
		taUUID = uuid;
	}

	/**
	 * Creates a key for <code>android.content.SharedPreferences</code>.
	 * The keys include the TEE client's internal name and the TA UUID.
	 * 
	 * @param intro
	 *            The keyword describing the data
	 * @return The shared preference key composed of all relevant parts
	 */
	private String getKey(String intro) {
		// Name and UUID keep entries of different TEE clients and TAs apart, e.g. "iSUID_" +
		// internal name + "_" + TA UUID.
		return intro + "_" + teeUsed.getInternalName() + "_" + taUUID;
	}

	/**
	 * Label combining the TEE client's internal name and the action
	 */
	String getActionLabel(ActivationAction action) {
		// No separator between the internal name and the action.
		return teeUsed.getInternalName() + action.getAction();
	}

	/**
	 * Key for the first activation entry in <code>android.content.SharedPreferences</code>
	 */
	String getFirstActivationKey() {
		// Built once; teeUsed and taUUID are never reassigned in this class, so the cached key
		// stays valid.
		if (firstActivationKey == null) {
			firstActivationKey = getKey("firstActivation");
		}
		return firstActivationKey;
	}

	/**
	 * Key for the last activation entry in <code>android.content.SharedPreferences</code>
	 */
	String getLastActivationKey() {
		if (lastActivationKey == null) {
			lastActivationKey = getKey("lastActivation");
		}
		return lastActivationKey;
	}

	/**
	 * Key for the SUID entry in <code>android.content.SharedPreferences</code>
	 */
	String getSUIDKey() {
		if (suidKey == null) {
			suidKey = getKey("iSUID");
		}
		return suidKey;
	}
}

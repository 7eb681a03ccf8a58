/*
 * Builds the web-interface class map by passing each manager class to the inherited addClassMap,
 * one call per class, in the order written. ConfigManager is passed both first and fifth.
 */
package com.solnoren.liivbank.webinterface;

import com.solnoren.liivbank.base.webinterface.WebinterfaceMapBase;

import java.lang.reflect.InvocationTargetException;

public class WebinterfaceMapApp extends WebinterfaceMapBase {

	/**
	 * Any checked reflection exception from addClassMap is declared here and propagates to whoever
	 * constructs the map, leaving it only partly filled.
	 */
	public WebinterfaceMapApp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    addClassMap(ConfigManager.class);
		addClassMap(AppInfoManager.class);
		addClassMap(AppManager.class);
    addClassMap(CertManager.class);
    addClassMap(ConfigManager.class);
		addClassMap(SecureKeypad.class);
    addClassMap(SNSManager.class);
    addClassMap(SystemInfoManager.class);
    addClassMap(UIControls.class);
    addClassMap(UserPreference.class);
    addClassMap(GeoLocation.class);
    addClassMap(ContactsManager.class);
    addClassMap(DeviceResource.class);
    addClassMap(ShareSNS.class);
    addClassMap(ZalbeNix.class);
    addClassMap(ETCManager.class);
    addClassMap(LiivNavigate.class);
    addClassMap(Secure.class);
    addClassMap(FidoManager.class);
    addClassMap(FidoManagerInApp.class);
    addClassMap(LiivBankPay.class);
    addClassMap(LiivSendBird.class);
    addClassMap(SpinManager.class);
    addClassMap(TrackerManager.class);
    addClassMap(Keypad.class);
    addClassMap(UsimManager.class);
    addClassMap(EncManager.class);
	}
}

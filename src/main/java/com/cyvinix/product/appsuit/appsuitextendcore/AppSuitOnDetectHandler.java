package com.cyvinix.product.appsuit.appsuitextendcore;

/**
 * Told by AppSuitDetectService what it found: the type and the package (or service) name.
 */
public interface AppSuitOnDetectHandler {
    void onDetect(AppSuitDetectType type, String target);
}

package com.cyvinix.product.appsuit.appsuitextendcore;

/**
 * What AppSuitDetectService looks for; each type is one bit of the service's detect flags.
 */
public enum AppSuitDetectType {
    REMOTE(1),
    REMOTE_NOTIFICATION(2);

    private final int value;

    AppSuitDetectType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.talnobex.components.thpagent.agent;

/**
 * List of available SDK use cases, each mapped to the name of its lifecycle operation.
 */
public enum UseCases {
    INSTALL_TA("installOrUpdateTA"),
    UNINSTALL_TA("uninstallTA"),
    PERSONALIZE_TA("personalizeTA"),
    GET_DEVICE_INFO("getDeviceInfo"),
    /**
     * Shares the "installOrUpdateTA" name with INSTALL_TA, so the operation name alone does not
     * identify the use case.
     */
    INSTALL_ENCRYPTED_TA("installOrUpdateTA");
    private String lifecycleOperation;

    UseCases(String lifecycleOperation) {
        this.lifecycleOperation = lifecycleOperation;
    }

    public String getLifecycleOperation() {
        return lifecycleOperation;
    }
}

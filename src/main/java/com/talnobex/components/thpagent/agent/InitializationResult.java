/*
 * Result type of NativeWrapper.otainit, holding a TEE-used value and a return code, both zero by
 * default.
 */
package com.talnobex.components.thpagent.agent;

public
class InitializationResult {
    int teeUsed = 0;
    int returnCode = 0;

    int getReturnCode() {
        return returnCode;
    }

    int getTeeUsed() {
        return teeUsed;
    }
}

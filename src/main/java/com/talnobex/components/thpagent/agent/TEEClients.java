/*
 * Lists the TEE client kinds, each with an integer code and, for two of them, an internal name.
 */
package com.talnobex.components.thpagent.agent;

public enum TEEClients
{
    NO_TEE_CLIENT_USED(0),
    TALNOBEX_TEE(1, "TEE"),
    WHITEBOX(2, "SWP");

    private int value;
    private String internalName;
    
    private static final String ILLEGAL_TEEC_INT_VALUE = "Unknown or illegal TEE Client type";

    TEEClients(int value)
    {
        this.value = value;
    }

    TEEClients(int value, String internalName)
    {
        this.value = value;
        this.internalName = internalName;
    }

    /**
     * Codes 0, 1 and 2 map to the constants with matching value; any other code throws
     * AssertionError.
     */
    public static TEEClients getTEEClientFromCode(int code)
    {
        switch(code)
        {
            case 0:
                return NO_TEE_CLIENT_USED;
            case 1:
                return TALNOBEX_TEE;
            case 2:
                return WHITEBOX;
            default:
                throw new AssertionError(ILLEGAL_TEEC_INT_VALUE);
        }
    }

    /**
     * Null for NO_TEE_CLIENT_USED, which uses the one-argument constructor.
     */
    String getInternalName() {
        return internalName;
    }

    public int getValue()
    {
        return this.value;
    }
}

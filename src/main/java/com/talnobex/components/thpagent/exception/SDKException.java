package com.talnobex.components.thpagent.exception;

import com.velvefen.pcd.util.asn1.BERDecodingException;

/**
 * The SDKException class
 */
public class SDKException extends Exception {

    /** The ASN 1 parsing error */
    private static final String ASN1_PARSING_ERROR = "Error while parsing ASN.1 structure";

    /**
     * Constructor for SDKException
     * @param message the message.
     */
    public SDKException(final String message)
    {
        // Plain message with no cause; use the two-argument form to keep an underlying exception.
        super(message);
    }

    /**
     * Constructor for SDKException
     * @param message the message
     * @param t The throwable exception.
     */
    public SDKException(final String message, final Throwable t)
    {
        super(message, t);
    }

    public SDKException(final BERDecodingException e) {
        // All BER decoding failures share this fixed message; the decoder's details survive only
        // in the cause.
        super(ASN1_PARSING_ERROR, e);
    }
}

/*
 * An exception whose message is the caller's text followed by a fixed decoded suffix.
 */
package com.solnoren.liivbank.base.webinterface;

import unnamed.XorStringDecoder;

public class NoServiceFoundException extends Exception{
    public NoServiceFoundException(String paramString) {
        super(paramString + XorStringDecoder.decryptBytesSeed7(-513426056, 1510431383, 1854751413, new byte[]{}, -1833484686));
    }
}

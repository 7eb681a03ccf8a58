package com.talnobex.teec4java;

import com.talnobex.components.thpagent.exception.TEEUnavailableException;

/** General-purpose TEE session interface. A session should be closed once it is no longer needed,
 * otherwise the native TEE resources stay allocated.
 */
public interface Session
{
	/**
	 * Method isOpen.
	 * @return boolean
	 */
	public boolean isOpen();
	/**
	 * Method close.
	 */
	public void close();
	
	/**
	 * When true, the Context the session was opened on is closed as well, so other sessions on it
	 * can no longer use it.
	 */
	public void close(boolean closeTaContext);
	
	/**
	 * Method invoke.
	 */
	public void invoke(int commandId) throws  TEEUnavailableException;

	/**
	 * Method invoke.
	 */
	public void invoke(int commandId, MemoryReference memoryRef1) throws TEEUnavailableException;
    
	
	/**
	 * Method invoke.
	 */
	public void invoke(int commandId, MemoryReference memoryRef1, MemoryReference memoryRef2) throws TEEUnavailableException;
}

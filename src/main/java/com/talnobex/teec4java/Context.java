package com.talnobex.teec4java;

import com.talnobex.components.thpagent.exception.TEEUnavailableException;

/** General-purpose TEE context class. It should be closed once it is no longer needed,
 * otherwise the native TEE resources stay allocated until finalization.
 */
public final class Context
{
	/**
	 * The native context handle.
	 */
	// interacts with the native part
	protected long context = 0;

	/**
	 * Constructor for Context
	 * @throws TEEUnavailableException
	 */
	public Context()throws TEEUnavailableException 
	{
		this(null);
	}
	
	/**
	 * Constructor for Context
	 * @param name the name.
	 * @throws TEEUnavailableException
	 */
	public Context(String name) throws TEEUnavailableException
	{        
		// Zero from the native side means no context was created; it is also the closed marker
		// used by close() and finalize().
		this.context = Teec.initializeContext(name);
		if(this.context == 0)
			throw new TEEUnavailableException("Unable to create TEE context");
    }
	
	/**
	 * Method close.
	 */
	public void close()
	{		
		// Resetting to zero afterwards stops finalize() from releasing the same native context a
		// second time.
		Teec.finalizeContext(this.context);
		this.context = 0;
	}

	/**
	 * Method finalize.
	 * @throws Throwable
	 */
	@Override
	protected void finalize() throws Throwable
	{
		// check if the native context was already closed...
		if(this.context != 0)
		{
		// .... if it was not - close it (otherwise the object will be released, but the
		// memory associated with it in native land will not).
			Teec.finalizeContext(this.context);
		} 
		// Runs after the native release so the native context is freed even if superclass
		// finalization throws.
		super.finalize();
	}
}

package com.talnobex.teec4java;

import android.util.Base64;

import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.utils.HexUtils;

/**
 * The TalnobexSession class
 */
public final class TalnobexSession implements Session {
    /** The TA UUID. */
    private byte [] uuid;
    
    /** The context . */
    private Context context;
    
    /** The native session handle. */
    private long session;
    
    /** Flag indicating whether the session is open. */
    private boolean open = false;

    private Logger log; 
    
    /**
     * Constructor for TalnobexSession
     * @param context the context.
     * @param uuid the TA UUID.
     * @param log the logger whose settings are reused.
     * @throws TEEUnavailableException
     */
    public TalnobexSession(Context context, byte [] uuid, Logger log) throws TEEUnavailableException {
        this.uuid = uuid;
        this.context = context;
        // Keeps the caller's level and use case but logs under the TEEC4JAVA tag.
        this.log = new Logger(log.getLevel(),"TEEC4JAVA", log.getUseCase());
        
        NativeReturn nr = new NativeReturn();
        log.debug("opening session to "+HexUtils.toHexString(uuid));
        // Status and origin come back through nr, not the returned handle, so they must be checked
        // before the handle is trusted.
        this.session = Teec.openSession(this.context.context, uuid, nr);
        try {
            Teec.errorToException(nr.getStatus(), nr.getOrigin(), "TEEC_openSession");
        } catch (Exception e) {
            // Both TaException and TeeException are rethrown as TEEUnavailableException, keeping
            // the message and the cause.
            throw new TEEUnavailableException(e.getMessage(),e);
        }
        // The session counts as open only when a nonzero handle came back with a success status.
        if (session != 0)
            this.open = true;
    }
   
    @Override

	public void close() {
		// Leaves the Context open so it can serve other sessions.
		this.close(false);

	}
    
    /**
     * Closes the native session and, if requested, the associated context as well.
     **/
    @Override
	public void close(boolean closeTaContext) {
        this.log.debug("closing session to %s ", HexUtils.toHexString(this.uuid));
        Teec.closeSession(this.session);
        // Zeroing the handle stops finalize() from closing the same native session again.
        this.session = 0;
        this.open = false;
        this.log.debug("closed session to %s ", HexUtils.toHexString(this.uuid));
        
        if(closeTaContext)
        {
        	this.log.trace("clearing context");
            // Closed only after the session itself, since the session was opened within this
            // context.
            this.context.close();
            this.log.trace("context cleared");
        }
	}

    @Override
    protected void finalize() throws Throwable {
        // check if the native session was already closed...
        if(this.session != 0)
        {
            // .... if it was not - close it (otherwise the object will be released, but the
            // memory associated with it in native land will not).
            Teec.closeSession(this.session);
        }
        // The native session is released before superclass finalization runs.
        super.finalize();
        this.open = false;
    }

    @Override
	public void invoke(int commandId) throws TEEUnavailableException {
	    this.invoke(commandId,null,null);
	}
	
	@Override
	public void invoke(int commandId, MemoryReference memoryRef1) throws TEEUnavailableException {
        this.invoke(commandId, memoryRef1,null);
	}
	
	@Override
	public void invoke(int commandId, MemoryReference memoryRef1, MemoryReference memoryRef2) throws TEEUnavailableException {
	
			NativeReturn nr = new NativeReturn();
			if (memoryRef1 != null) {
				// Only the first parameter is logged, and before the call, so OUT data is shown as
				// it was before the TA filled it.
				this.log.trace("InvokeCommand parameter 1 buffer (base64):"+ Base64.encodeToString(memoryRef1.buffer, Base64.NO_WRAP));
				this.log.trace("InvokeCommand parameter 1 buffer (hex):"+HexUtils.toHexString(memoryRef1.buffer));
			}
			this.log.debug(String.format("InvokeCommand with command id 0x%X started",commandId));
			// The native call takes four parameter slots; only the first two are used, and the
			// last two are always null.
			Teec.invokeCommand(this.session, commandId, memoryRef1, memoryRef2, null, null, nr);

            this.log.debug(String.format("InvokeCommand result: 0x%08X",nr.getStatus()));
            try {
                Teec.errorToException(nr.getStatus(), nr.getOrigin(), "TEEC_invokeCommand");
            } catch (Exception e) {
                // The int status widens with its sign, e.g. 0xFFFF0006 is stored as -65530L in the
                // exception.
                throw new TEEUnavailableException(e.getMessage(),e,new Long(nr.getStatus()));
            }
	}

	@Override
    public boolean isOpen() {
        return this.open;
    }
}

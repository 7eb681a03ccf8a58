/*
 * Adapts the Open Mobile API to the SEInterface calls. The constructor starts binding an
 * SEService, and serviceConnected stores it, so every call returns ERROR_BINDING until that
 * callback runs. assignChannel then opens a Session on a SIM/UICC or eSE reader, selectApplet
 * opens a logical Channel on that session for the given AID, and transmit sends APDUs over that
 * channel. Non-negative results are byte counts, and negative ones are error codes read from the
 * owning SecureElementInterface.
 */
package com.zalbenix.chipmanager;

import android.content.Context;

import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

public class SELibrary implements SEInterface, SEService.CallBack {
	private SEService mSEService;
	private Session mSession = null;
	private Channel channel = null;
	private byte[] mAid = null;
	private SecureElementInterface mSeInterface;

	/**
	 * A null context or aid throws before any binding starts, and the bind itself completes later
	 * in serviceConnected.
	 */
	public SELibrary(Context context, SecureElementInterface pSeInterface, byte[] aid) throws Exception {
		if( context == null || aid == null ) throw new Exception("Error: -2" );
		
		this.mSeInterface = pSeInterface;

		new SEService(context,this);
        mAid = new byte[aid.length];
        if (mAid != null) 
            System.arraycopy(aid, 0, mAid, 0, aid.length);
	}
	
	public long assignChannel() {
		// The result narrows as checks pass: ERROR_BINDING without a connected service,
		// ERROR_CHANNEL once connected, ERROR_SUCCESS (0) only with an open session, and ERROR_IO
		// if reader access throws. Success yields 0, not a channel number.
		long result = mSeInterface.ERROR_BINDING;
		
		if (mSEService != null && mSEService.isConnected()) {
			result = mSeInterface.ERROR_CHANNEL;

	    	try{
	    		Reader[] readers = mSEService.getReaders();
		    	
		    	if (readers.length > 0) {
			    	// Readers are tried in the order the service returns them, and the first name
			    	// that holds both SIM and UICC, or eSE, wins. If none matches, mSession keeps
			    	// whatever it held before.
			    	for (int i=0; i<readers.length; i++) {
			    		if (readers[i].getName().contains("SIM") && readers[i].getName().contains("UICC")) {
		    				CLog.d("JEH", "reader name : " + readers[i].getName());
		    				mSession = readers[i].openSession();
		    				break;
		    			} else if (readers[i].getName().contains("eSE")) {
		    				CLog.d("JEH", "reader name : " + readers[i].getName());
		    				mSession = readers[i].openSession();
		    				break;
		    			}		    		
			    	}
		    	}
		    	
		    	if (mSession != null && !mSession.isClosed()) {
		    		result = mSeInterface.ERROR_SUCCESS;
		    	}    	
	    	} catch(Exception e) {
	    		result = mSeInterface.ERROR_IO;
	    	}
		}
		return result;
	}

	public void close() {
		// Releases in dependency order: the channel, then its session, then the service.
		if (channel != null)
			channel.close();
		
		if (mSession != null && !mSession.isClosed()) {
			mSession.close();
			mSession = null;
		}

		if (mSEService != null) {
			mSEService.shutdown();
			mSEService = null;
		}
		mAid = null;
	}	
	public long closeChannel() {
		long result = mSeInterface.ERROR_BINDING;
		if (mSEService != null && mSEService.isConnected()) {
			result = mSeInterface.ERROR_CHANNEL;

			// Any existing session is closed and dropped, which gives ERROR_SUCCESS, so the next
			// assignChannel opens a fresh one.
			if (mSession != null) {
				mSession.close();
				mSession = null;
				result = mSeInterface.ERROR_SUCCESS;
			}
			 
			if (mSession != null && !mSession.isClosed()) {
				mSession.close();
				mSession = null;
			}
		}
		return result;
	}
	@Override
	protected void finalize() {
		if (mSEService != null) {
	        if(mSession!=null && !mSession.isClosed()) {
	        	mSession.close();
	        	mSession = null;
	        }
	        mSEService.shutdown();
	        mSEService = null;
		}		
        mAid = null;
	}
	public boolean isClosed() {
		// Returns false when no session exists, and true only for a session that reports itself
		// closed.
		return (mSession != null && mSession.isClosed()) ? true : false;
	}
	public long selectApplet(byte[] aid, String pin, byte[] buffer) {
		long result = mSeInterface.ERROR_BINDING;
		
		if (mSEService != null && mSEService.isConnected()) {
			if (mSession != null && !mSession.isClosed()) {
				result = mSeInterface.ERROR_PARAM;
				
				if (aid != null) {
					result = mSeInterface.ERROR_CHANNEL;
					
					try{
						// The applet is selected while the logical channel opens, so the reply
						// comes from getSelectResponse rather than from a separate command.
						channel = mSession.openLogicalChannel(aid);
						if (channel != null) {
							result = mSeInterface.ERROR_IO;
							
							byte[] rpdu = channel.getSelectResponse();
							if (rpdu != null) {
	                        	// buffer must hold rpdu.length bytes. A shorter one makes
	                        	// arraycopy throw, and the catch turns that into ERROR_IO.
	                        	// Otherwise the result is the reply length.
	                        	System.arraycopy(rpdu, 0, buffer, 0, rpdu.length);
	                        	if (Common.IS_LOG) {
	    	                		byte[] tmp = new byte[rpdu.length];
	    	                    	System.arraycopy(buffer, 0, tmp, 0, rpdu.length);
	                        		CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(tmp));
	    	                	}
	                        	
								
								result = rpdu.length;					
							}
						}
					} catch (Exception e) {
						result = mSeInterface.ERROR_IO;
					}
				}
			}
		}
		return result;
	}

	public void serviceConnected(SEService arg0) {
		mSEService = arg0;
	}

	public long transmit(byte[] apdu, byte[] rpdu) {
		long result = mSeInterface.ERROR_BINDING;
		
		if (mSEService != null && mSEService.isConnected()) {
			result = mSeInterface.ERROR_PARAM;
			
			if (apdu != null && rpdu != null) {
				result = mSeInterface.ERROR_CHANNEL;
			
				if (channel != null) {
					try {
	                	if (Common.IS_LOG) {
	    	                CLog.d("apdu : " + SEUtil.ByteArrayToHexString(apdu));
	    	            }
	                	
	                    byte[] spdu = channel.transmit(apdu);
	                    
	                    // A null reply, or one longer than rpdu, gives ERROR_MEMORY. For example,
	                    // a 258-byte reply into a 256-byte rpdu is rejected without being copied.
	                    if (spdu != null && rpdu.length >= spdu.length) {
	                    	System.arraycopy(spdu, 0, rpdu, 0, spdu.length);
	                    	if (Common.IS_LOG) {
	    	                	byte[] tmp = new byte[spdu.length];
	    	                	System.arraycopy(rpdu, 0, tmp, 0, spdu.length);
	                        	CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(tmp));
	    	                }
	                    	result = spdu.length;
	                    } else {
	                    	result = mSeInterface.ERROR_MEMORY;
	                    }
	                } catch (Exception e) {
	                	result = mSeInterface.ERROR_IO;
	                }
				}
			}
		}
		return result;
	}
}

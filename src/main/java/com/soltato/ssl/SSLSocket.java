/*
 * Runs an encrypted session over a plain TCP socket, with the SSL object doing the protocol work
 * and this class moving bytes. A caller opens the socket, sets up certificates, runs
 * startHandshake, then exchanges data with writeEncrypt and readDecrypt; release ends both the
 * socket and the SSL state. Incoming data is read as whole records: a five-byte header whose
 * length the SSL object parses, then the body. mTotLen adds up bytes moved in both directions for
 * debug logging.
 */
package com.soltato.ssl;

import android.content.Context;
import android.util.Log;

import com.cyvinix.const_;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SSLSocket 
{
	/**
	 * Size of the buffer handed to each handshake step; a received handshake record larger than
	 * this makes recvHandShakeMessage throw.
	 */
	private  final int HANDSHAKE_MAX_LENGTH =  8192;
	
	private final int HANDSHAKE_SUCCESS     =  0;
	private final int HANDSHAKE_SEND        = 	 1;
	private final int HANDSHAKE_SEND_RECV	=	 2;
	private final int HANDSHAKE_RECV        =	 3;
	private final int HANDSHAKE_CONTINUE    =	 4;
	

	private final int RECORD_HEADER_LEN     =    5;
	
	private SSL ssl = null;
	private Socket sslsoc;
	private InputStream in;
	private OutputStream out;
	
	private int connectTimeout = 0;
	private int readTimeout = 0;
	
	private boolean  bInvalidServerCert  =	false;
	
	public boolean DEBUG = false;
	private int mTotLen = 0;

	public SSLSocket(Context context) throws Exception {
		
		ssl = new SSL();
		ssl.init(context);
		
	}
	private void Trace(String head, byte [] data, int len) {
		if (DEBUG) {
			StringBuffer sb = new StringBuffer();
		      Log.d(const_.S1(2869), const_.S1(2870));
		    StringBuffer sb2 = sb.append(const_.S1(2871) + head + const_.S1(2872) + len + const_.S1(2873));
		    Log.d(const_.S1(2874), const_.S1(2875) + sb2);
		    		      
		    Log.d(const_.S1(2876), const_.S1(2877));

		      Log.d(const_.S1(2878), const_.S1(2879) + Thread.currentThread() + const_.S1(2880) + head + const_.S1(2881));
		}
	}
	
	private void writeLog(String data) {
		if (DEBUG) {
			Log.d(const_.S1(2882), data);
		}
	}
	public int addTrustCert(byte[] cert) {
		int ret = ssl.addTrustedCert(cert);
		if (ret != 0) {			
			return ret;
		}				
		return 0;
	}
	/**
	 * Each resource is closed in its own try, so a failure closing one still lets the others
	 * close; the exceptions are discarded.
	 */
	public void close() 
	{	
		try {
			if (in != null)
				in.close();
			in = null;
		} catch (Exception e) {}
		
		try {
			if (out != null)
				out.close();
			out = null;
		} catch (Exception e) {}
	
		try {
			if (sslsoc != null)
				sslsoc.close();
			sslsoc = null;
		} catch (Exception e) {}
	}
	
	public Socket getSocket() 
	{
		return sslsoc;
	}
	public  boolean isInvalidServerCert()
	{
		return bInvalidServerCert;
	}
	
	/**
	 * A previous connection is closed first. With a positive connect timeout the connect waits at
	 * most that many milliseconds; otherwise the Socket constructor connects with no timeout of
	 * its own.
	 */
	public void open(String host, int port) throws Exception
	{
		if (sslsoc != null) {
			close();
		}
		
		if(connectTimeout > 0) {
			InetSocketAddress sa = new InetSocketAddress(host, port); 

			sslsoc = new Socket();
			sslsoc.connect(sa, connectTimeout);
		} else {
			sslsoc = new Socket(host, port);
		}
		
		in = sslsoc.getInputStream();
		out = sslsoc.getOutputStream();
	}
	
	/**
	 * Blocks until b is filled from off to its end, looping over partial reads; end of stream or
	 * an IOException becomes a plain Exception. For a 305-byte buffer and off 5 it reads exactly
	 * 300 bytes.
	 */
	public int read(byte[] b, int off) throws Exception
	{
		int result = 0;
		int len = b.length- off;
		int rLen = 0;
		
		if(readTimeout > 0) {
			sslsoc.setSoTimeout(readTimeout);
		}
		
		while (result < len) {		
			try {
				rLen = in.read(b, off + result, len - result);	
				if(rLen == -1) throw new Exception(const_.S1(2883) + rLen + const_.S1(2884));				
				
			} catch(IOException e) {
				e.printStackTrace();
				throw new Exception(const_.S1(2885) +  e.getMessage() + const_.S1(2886));
			}		
			result += rLen;			
		}
		
		return result;
	}

	public byte[] readDecrypt() throws Exception
	{
		byte[] recv = null;
		byte[] decrypt = null;
		
		try {
			recv = this.readRecord();
		
			mTotLen += recv.length;
			writeLog("[Total : " +  mTotLen +"] Application Send : " + recv.length);
				
			decrypt = ssl.decrypt(recv);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
		if(decrypt != null)
			 Trace(const_.S1(2887), decrypt, decrypt.length);		
		else
			 Trace(const_.S1(2889), decrypt, 0);
		
		// A negative ssl.result from decrypt is raised as an exception only after the trace has
		// run.
		if(ssl.result < 0) {
			throw new Exception(const_.S1(2888) + ssl.result);
		}
		return decrypt;
	}
	public byte[] readRecord() throws Exception
	{
		byte[] recv = null, buf = null;
		
		recv = new byte[this.RECORD_HEADER_LEN];
				
		this.read(recv, 0);
		
		
		int recordLen = ssl.getRecordLength(recv);
		// Rejects a negative length and one so large that adding the header would overflow int.
		// For a parsed length of 300 the buffer is 305 bytes, with the header copied to 0..4 and
		// the body read into 5..304.
		if (recordLen < 0 || recordLen > Integer.MAX_VALUE - this.RECORD_HEADER_LEN) {
			throw new Exception("Invalid record length : " + recordLen);
		}
		
		buf = new byte[ this.RECORD_HEADER_LEN + recordLen ];
		
		System.arraycopy(recv, 0, buf, 0, this.RECORD_HEADER_LEN);
		this.read(buf,  this.RECORD_HEADER_LEN);
			
		return buf;
	}
	
	public int recvHandShakeMessage(byte[] out) throws Exception
	{
		byte[] recv = readRecord();
		
		// The whole record, header included, must fit in out, whose length the caller fixes; its
		// length becomes the next handshake input length.
		if (out == null || recv.length > out.length) {
			throw new Exception("Handshake record too long : " + recv.length);
		}
		
		System.arraycopy(recv, 0, out, 0, recv.length);
	
		
		Trace(const_.S1(2890), out, out.length + this.RECORD_HEADER_LEN);
		
		return recv.length;
	}
	
	public void release()
	{
		close();
		try {
			if (ssl != null)
				ssl.close();
			ssl = null;
		}catch (Exception e) {}
	}
	
	public int setCertVerifyConf(byte[] certs, int bVerifyCert) 
	{
		// Resets the certificate environment before adding the trusted certificates; the first
		// nonzero code from either step is returned.
		int ret = ssl.certEnvInit(const_.S1(2891).getBytes(), const_.S1(2892).getBytes(), "".getBytes(), bVerifyCert);
		if (ret != 0) {			
			return ret;
		}
		
		ret = ssl.addTrustedCert(certs);
		if (ret != 0) {			
			return ret;
		}				
	
		return 0;
	}
	
	public void setConnectTimeout(int timeout)
	{
		connectTimeout = timeout;
	}
	
	public void setReadTimeout(int timeout)
	{
		readTimeout = timeout;
	}
	
	// 핸드쉐이크 함수 
	public void startHandshake() throws Exception
	{
		int len = HANDSHAKE_MAX_LENGTH;
		byte mShakeBuff[] = null;
		byte mHandShake[] = null;
		
		mShakeBuff = new byte[ this.HANDSHAKE_MAX_LENGTH ];
		
		bInvalidServerCert = false;
		
		// Each pass feeds mShakeBuff and len to ssl.handshake and acts on ssl.result, until it
		// reports success or an unlisted code ends the loop with an exception.
		while(true)
		{
			mHandShake = ssl.handshake(mShakeBuff, len);
			
			int resultCode = ssl.result;
			
			switch(resultCode)
			{
	      		case HANDSHAKE_SEND:
					
					this.writeHandShakeMessage(mHandShake, mHandShake.length);
					
					mTotLen += mHandShake.length;
					writeLog(const_.S1(2894) +  mTotLen + const_.S1(2895) + mHandShake.length);
						
					// After a send with nothing received, the next step gets a fresh buffer and
					// zero input length.
					mShakeBuff = new byte[ this.HANDSHAKE_MAX_LENGTH ];
					len = 0;
		        
					break;
		         
	            case HANDSHAKE_SEND_RECV:
	            	//Send and Recv
					this.writeHandShakeMessage(mHandShake, mHandShake.length);
					
					mTotLen += mHandShake.length;
					writeLog(const_.S1(2896) +  mTotLen + const_.S1(2897) + mHandShake.length);
						
		            len = this.recvHandShakeMessage(mShakeBuff);
		            
		            mTotLen += len;
					writeLog(const_.S1(2898) +  mTotLen + const_.S1(2899) + len);
		            
		            break;
		         
	            case HANDSHAKE_RECV:
	            	len = this.recvHandShakeMessage(mShakeBuff);
	            	
	            	mTotLen += len;
					writeLog(const_.S1(2900) +  mTotLen + const_.S1(2901) + len);

	            	break;
		            
	            case HANDSHAKE_CONTINUE:
	            	// Continue feeds the bytes this step returned back in as the next input, or no
	            	// input when it returned none.
	            	if ( mHandShake == null || mHandShake.length == 0 ) {
	            		mShakeBuff = new byte[this.HANDSHAKE_MAX_LENGTH];
	            		len = 0;
	            	} else {
	            		mShakeBuff = mHandShake.clone();
	            		len = mShakeBuff.length;
	            	}
	            	break;
	            case HANDSHAKE_SUCCESS:
	            	return;
	            case -117:
	            case -119:
	            	// These two codes only set the invalid-certificate flag; the loop then calls
	            	// handshake again with the same buffer and length.
	            	bInvalidServerCert = true;
	            	break;
		                
	            default:
					throw new Exception(const_.S1(2893) + ssl.result);
				
			}
		}
	}
	
	

	public void write(byte[] buffer, int len) throws Exception
	{
		 Trace(const_.S1(2902), buffer, len);		

		
		out.write(buffer, 0, len);
		out.flush();
	}


	
	 public void writeEncrypt(byte[] msg) throws Exception
	 {
		 // A null message or one longer than 64512 bytes is refused before anything is encrypted
		 // or sent.
		 if(msg == null) {
			 throw new Exception (const_.S1(2903));
		 }
		 if(msg.length > 64512) {
			 throw new Exception (const_.S1(2904));
		 }
		 
		 Trace(const_.S1(2905), msg, msg.length);		
		 
		 byte[] encrypt = ssl.encrypt(msg);
		 
		// Unlike readDecrypt, a zero result counts as failure here, so encrypt must report a
		// positive result.
		if(ssl.result <= 0) {
			throw new Exception(const_.S1(2908) + ssl.result);
		}
	    		 
		this.write(encrypt, encrypt.length);
		
		mTotLen += encrypt.length;
		writeLog(const_.S1(2906) +  mTotLen + const_.S1(2907) + encrypt.length);

	 }
	 
	 public void writeHandShakeMessage(byte[] buffer, int len) throws Exception
	 {		
			this.write(buffer, len);

	 }	
	
			
	
}

/*
 * Every certificate accessor here is native, so values come from the JNI library rather than Java
 * fields; finalize calls nativeFin, then the superclass finalizer.
 */
package kr.bralerex.pki;

import java.math.BigInteger;
import java.util.Date;

public class Certificate {
	/**
	 * Both start at zero and no Java code in this class writes them.
	 */
	private int unsafePointer_i = 0;
	private long unsafePointer_l = 0;
	public String errors = "";
	
	public native int getVersion();
	public native BigInteger getSerialNumber();
	public native String getRealName();
	public native String getSubjectDN();
	public native String getIssuerDN();
	
	public native byte[] getSubjectDER();
	public native byte[] getIssuerDER();
	public native byte[] getSubjectKeyIdentifier();
	
	public native Date getNotAfter();
	public native Date getNotBefore();
	public native String getSigAlgName();
	
	public native String getPolicyOID();
	
    private native void nativeFin();
    @Override
    protected void finalize() throws Throwable {
        try {
            nativeFin();
        }
        catch (Throwable t) {
            throw t;
        }
        finally {
            // Runs even if nativeFin throws; the catch rethrows unchanged.
            super.finalize();
        }
    }
}

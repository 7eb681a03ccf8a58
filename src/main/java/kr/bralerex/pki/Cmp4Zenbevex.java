/*
 * Declares native certificate issue and renew calls that take a CmpInterface and may throw
 * SmartCardException; setErrors decodes error bytes into the public errors string.
 */
package kr.bralerex.pki;

import java.io.UnsupportedEncodingException;

import kr.co.veltavio.smartcard.cmp.CmpInterface;
import kr.co.veltavio.smartcard.control.SmartCardException;

public class Cmp4Zenbevex {
	private String inifilePath;
	public String errors = "";
	
	public Cmp4Zenbevex(String p) {
		inifilePath = p;
	}
	
	public native byte[] issueCert(CmpInterface cmp, int keyLevel, String authNum, String id, String refno) throws SmartCardException;
	public native byte[] renewCert(CmpInterface cmp, int keyLevel, int serialNum, String passwd) throws SmartCardException;
	
	public void setErrors(byte[] err) {
		String s = null;
		try {
			// Malformed bytes become replacement characters rather than failing, so s stays null
			// only when EUC-KR is unsupported.
			s = new String(err, "euc-kr");
		} catch (UnsupportedEncodingException e1) {}
		
		if (s == null)
			try {
				s = new String(err, "utf-8");
			} catch (UnsupportedEncodingException e1) {}
		
		// If neither charset is supported, errors keeps its old value.
		if (s != null)
			errors = s;
	}
	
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
            super.finalize();
        }
    }
}

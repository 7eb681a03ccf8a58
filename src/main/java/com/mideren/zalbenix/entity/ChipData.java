/*
 * Holds pre-sized public buffers that card-reading code fills in place, and exposes them as
 * strings. Most getters turn a byte array straight into a String using the platform default
 * charset. getCvs trims the code and cuts it, getNt_Ep left-pads the counter, and getStatusWord
 * packs two bytes into hex.
 */
package com.mideren.zalbenix.entity;

import com.mideren.zalbenix.support.IWUtil;
import com.cyvinix.const_;

public class ChipData
{
	/**
	 * Only index 0 is read, by getIntOfArrayBalance. It holds -1 until a reader writes a value.
	 */
	public int[] arrbalance = {-1, 0};
	public byte[] id_center = new byte[2];
	public byte[] id_ep = new byte[16];
	/**
	 * A one-element array lets a callee write the counter back through the shared reference;
	 * getNt_Ep reads index 0.
	 */
	public int[] nt_ep = new int[1];
	public byte[] usercode = new byte[2];
	public byte[] sign1 = new byte[8];
	public byte[] alg_ep = new byte[2];
	public byte[] r_ep = new byte[16];
	public byte[] bal_ep = new byte[8];
	public byte[] vk_ep = new byte[2];
	public byte[] statusword = new byte[2];
	public byte[] sign3 = new byte[8];
	
	public byte[] membercard = new byte[16]; //카드번호
	public byte[] validdate = new byte[4]; //유효기간
	public byte[] cvs = new byte[6]; //CVC
	public byte[] memberstype = new byte[2]; //회원구분
	public byte[] issue = new byte[2]; //발급사코드
	
	public String getAlg_Ep()
	{
		return( new String(alg_ep) );
	}

	public String getBal_Ep()
	{
		return( new String(bal_ep) );
	}

	public String getCvs()
	{
		String cvsa = new String(cvs).trim();
		String cvsb = "";
		// A trimmed value of exactly 6 characters drops its first two, so "123456" gives "3456".
		// Any other length returns the raw untrimmed bytes.
		if(cvsa.length() == 6) {
			
			cvsb = cvsa.substring(2, 6);
		}else {
			cvsb = new String(cvs);
		}
		
		return cvsb;
	}
	
	public String getId_Center()
	{
		return( new String(id_center) );
	}

	public String getId_Ep()
	{
		return( new String(id_ep) );
	}

	public int getIntOfArrayBalance()
	{
		return arrbalance[0];
	}

	public String getIssue()
	{
		return( new String(issue) );
	}

	public String getMemberCard()
	{
		return( new String(membercard) );
	}
	
	public String getNt_Ep()
	{
		// The decimal counter is left-padded to width 10 through IWUtil.lpad, using the
		// const_.S1(2935) string as the pad.
		return IWUtil.lpad(String.valueOf(nt_ep[0]), 10, const_.S1(2935));
	}
	
	public String getR_Ep()
	{
		return( new String(r_ep) );
	}

	public String getSign1()
	{
		return( new String(sign1) );
	}

	public String getSign3()
	{
		return( new String(sign3) );
	}

	public String getStatusWord()
	{
		// Each byte is masked to stop sign extension, and the two are joined big-endian. Bytes
		// 0x90,0x00 give "9000", but leading zeros are lost, so 0x00,0x01 gives "1".
		return( Integer.toHexString((statusword[0] << 8) & 0x0000FF00 | (statusword[1]) & 0x000000FF) );
	}

	public String getUsercode()
	{
		return( new String(usercode) );
	}

	public String getValidDate()
	{
		return( new String(validdate) );
	}

	public String getVk_Ep()
	{
		return( new String(vk_ep) );
	}
}

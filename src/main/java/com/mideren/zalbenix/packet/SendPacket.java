/*
 * Base class for outgoing messages. It writes every subclass's 64-byte header, and each subclass
 * supplies its own body through putBody. Packet calls putHeader and then putBody, and it fills
 * header bytes 0–3 itself with the total length.
 */
package com.mideren.zalbenix.packet;

import com.mideren.zalbenix.support.IWUtil;

/**
 * @brief 전문 생성 클래스
 */
public abstract class SendPacket {
	/**
	 * @brief 헤더 생성
	 */
	public byte[] putHeader(String trans_gubun,
							String ref_no, 
							String ent_gubun,
							String term_gubun,
							String app_gubun,
							String term_id,
							String hpno,
							String service_code,
							int msg_code,
							String msg_sno) {
		// Bytes 0–3 are never written here and stay zero until Packet puts the total length over
		// them.
		byte[] dest = new byte[64];

		// Each field goes at a fixed offset with a fixed width, and the offsets follow on from one
		// another up to byte 63. getDataArray must return at least the width requested, or
		// arraycopy throws.
		System.arraycopy(IWUtil.getDataArray(trans_gubun, 1), 0, dest, 4, 1);
		System.arraycopy(IWUtil.getDataArray(ref_no, 4), 0, dest, 5, 4);
		System.arraycopy(IWUtil.getDataArray(ent_gubun, 1), 0, dest, 9, 1);
		System.arraycopy(IWUtil.getDataArray(term_gubun, 1), 0, dest, 10, 1);
		System.arraycopy(IWUtil.getDataArray(app_gubun, 1), 0, dest, 11, 1);
		System.arraycopy(IWUtil.getDataArray(term_id, 12), 0, dest, 12, 12);
		System.arraycopy(IWUtil.getDataArray(hpno, 19), 0, dest, 24, 19);
		System.arraycopy(IWUtil.getDataArray(service_code, 2), 0, dest, 43, 2);
		// msg_code is turned into decimal text before it is copied. Codes from 1000 to 9999, as
		// Packet passes them, fill all four bytes.
		System.arraycopy(IWUtil.getDataArray(String.valueOf(msg_code), 4), 0, dest, 45, 4);
		// This 13-byte field is built from an empty string and takes no caller value.
		System.arraycopy(IWUtil.getDataArray("", 13), 0, dest, 49, 13);
		System.arraycopy(IWUtil.getDataArray(msg_sno, 2), 0, dest, 62, 2);

		return dest;
	}

	/**
	 * @brief body 생성
	 */
	public abstract byte[] putBody(String... str_body);
}

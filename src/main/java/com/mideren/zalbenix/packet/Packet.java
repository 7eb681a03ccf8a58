/*
 * Builds one complete outgoing message from a service code, a message code and the field values.
 * The two codes pick a SendPacket subclass to instantiate: the service code is compared with the
 * strings returned by const_.S2, and msg_code then picks the class within that group. The chosen
 * object writes the 64-byte header first and then the body. The two parts are joined, and the
 * total length is written as four ASCII digits over the first four bytes of the result. If no
 * class matches, or either part comes back null, the method returns null instead of a message.
 */
package com.mideren.zalbenix.packet;

import com.mideren.zalbenix.protocol.AA1000;
import com.mideren.zalbenix.protocol.AA1100;
import com.mideren.zalbenix.protocol.AF3000;
import com.mideren.zalbenix.protocol.AF4000;
import com.mideren.zalbenix.protocol.AF5000;
import com.mideren.zalbenix.protocol.AF5100;
import com.mideren.zalbenix.protocol.AF6000;
import com.mideren.zalbenix.protocol.AF6100;
import com.mideren.zalbenix.protocol.AF6200;
import com.mideren.zalbenix.protocol.BB1000;
import com.mideren.zalbenix.protocol.BB2000;
import com.mideren.zalbenix.protocol.BB2010;
import com.mideren.zalbenix.protocol.BB2020;
import com.mideren.zalbenix.protocol.BB2030;
import com.mideren.zalbenix.protocol.BB2100;
import com.mideren.zalbenix.protocol.BB3000;
import com.mideren.zalbenix.protocol.BB3100;
import com.mideren.zalbenix.protocol.BB4000;
import com.mideren.zalbenix.protocol.BB5000;
import com.mideren.zalbenix.protocol.BB9000;
import com.mideren.zalbenix.protocol.BB9100;
import com.mideren.zalbenix.protocol.BB9200;
import com.mideren.zalbenix.protocol.BB9300;
import com.mideren.zalbenix.protocol.CC1000;
import com.mideren.zalbenix.protocol.CC1100;
import com.mideren.zalbenix.protocol.CC2000;
import com.mideren.zalbenix.protocol.CC3000;
import com.mideren.zalbenix.protocol.CC3100;
import com.mideren.zalbenix.protocol.CC4000;
import com.mideren.zalbenix.protocol.DD1000;
import com.mideren.zalbenix.protocol.DD1100;
import com.mideren.zalbenix.protocol.DD2000;
import com.mideren.zalbenix.protocol.DD2100;
import com.mideren.zalbenix.protocol.DD2200;
import com.mideren.zalbenix.protocol.DD3000;
import com.mideren.zalbenix.protocol.DD3100;
import com.mideren.zalbenix.protocol.DD4000;
import com.mideren.zalbenix.protocol.DD4100;
import com.mideren.zalbenix.protocol.DD5000;
import com.mideren.zalbenix.protocol.DD5100;
import com.mideren.zalbenix.protocol.GG1000;
import com.mideren.zalbenix.protocol.GG1200;
import com.mideren.zalbenix.protocol.GG1210;
import com.mideren.zalbenix.protocol.GG1910;
import com.mideren.zalbenix.protocol.GG1920;
import com.mideren.zalbenix.protocol.GG2000;
import com.mideren.zalbenix.protocol.GG3000;
import com.mideren.zalbenix.protocol.GG4000;
import com.mideren.zalbenix.protocol.GG4100;
import com.mideren.zalbenix.protocol.GG4110;
import com.mideren.zalbenix.protocol.GG4200;
import com.mideren.zalbenix.protocol.GG4300;
import com.mideren.zalbenix.protocol.GG9990;
import com.mideren.zalbenix.protocol.HH1000;
import com.mideren.zalbenix.protocol.HH2000;
import com.mideren.zalbenix.protocol.HH2100;
import com.mideren.zalbenix.protocol.JJ1000;
import com.mideren.zalbenix.protocol.JJ2000;
import com.mideren.zalbenix.protocol.KK1000;
import com.mideren.zalbenix.protocol.KK1100;
import com.mideren.zalbenix.protocol.LL1100;
import com.mideren.zalbenix.protocol.LL1200;
import com.mideren.zalbenix.protocol.NGG1100;
import com.mideren.zalbenix.protocol.OO1010;
import com.mideren.zalbenix.protocol.OO1020;
import com.mideren.zalbenix.protocol.OO1030;
import com.mideren.zalbenix.protocol.OO1040;
import com.mideren.zalbenix.protocol.OO2100;
import com.mideren.zalbenix.protocol.OO2110;
import com.mideren.zalbenix.protocol.SS1000;
import com.mideren.zalbenix.protocol.SS1100;
import com.mideren.zalbenix.protocol.SS1200;
import com.mideren.zalbenix.support.CLog;
import com.cyvinix.const_;

/**
 * @brief 서비스별로 정의된 전송전문
 */
public class Packet {
	/**
	 * @brief 문자열의 길이가 4자리를 넘지 않도록 길이가 짧을 경우 0으로 채움
	 * @param num
	 *            4자리내 자연수
	 */
	private static byte[] toFixedWidthDigits(int num, int length) {
		// The result is always four bytes, whatever length is passed in.
		byte[] ret = new byte[4];

		// Digits are filled from the rightmost byte leftward, so short numbers get leading '0'
		// bytes. For example, 137 becomes '0','1','3','7'. Only the lowest four decimal digits of
		// a larger number survive: 12345 becomes '2','3','4','5'.
		for (int i = 3; i >= 0; i--) {
			// Adding num % 10 to 0x30 turns each decimal digit into its ASCII character.
			ret[i] = (byte) ((byte) 0x30 + (num % 10));
			num /= 10;
		}
		return ret;
	}

	/**
	 * @brief 몸체전체를 구성
	 */
	public byte[] createPacket(String gubun, String ref_no, String ent_gubun,
			String term_gubun, String app_gubun, String term_id, String hpno,
			String service_code, int msg_code, String msg_sno,
			String... str_body) {
		// These stay null unless every step below succeeds; null is also the failure result
		// returned to the caller.
		byte[] header = null;
		byte[] body = null;
		byte[] send = null;

		// This stays null when no service-code and message-code pair below matches, and that sends
		// the method to the final null return.
		SendPacket destPacket = null;

		// Logs the requested service code and message code before the packet class is chosen.
		CLog.d(const_.S2(3041) + service_code + msg_code + const_.S2(3042));
		
		/**
		 * <li>전문 클래스 동적 생성
		 */
		if (service_code.equals(const_.S2(3043))) {
			// Within each service-code group, a message code with no case leaves destPacket null;
			// nothing is thrown.
			switch (msg_code) {
			case 1000:
				destPacket = new AA1000();
				break;
			case 1100:
				destPacket = new AA1100();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3044))) {
			// A service code that equals none of the compared strings skips every branch, with the
			// same null result.
			switch (msg_code) {
			case 1000:
				destPacket = new BB1000();
				break;
			case 2000:
				destPacket = new BB2000();
				break;
			case 2010:
				destPacket = new BB2010();
				break;
			case 2020:
				destPacket = new BB2020();
				break;
			case 2030:
				destPacket = new BB2030();
				break;
			case 2100:
				destPacket = new BB2100();
				break;
			case 3000:
				destPacket = new BB3000();
				break;
			case 3100:
				destPacket = new BB3100();
				break;
			case 4000:
				destPacket = new BB4000();
				break;
			case 5000:
				destPacket = new BB5000();
				break;
			case 9000:
				destPacket = new BB9000();
				break;
			case 9100:
				destPacket = new BB9100();
				break;
			case 9200:
				destPacket = new BB9200();
				break;
			case 9300:
				destPacket = new BB9300();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3045))) {
			switch (msg_code) {
			case 1000:
				destPacket = new CC1000();
				break;
			case 1100:
				destPacket = new CC1100();
				break;
			case 2000:
				destPacket = new CC2000();
				break;
			case 3000:
				destPacket = new CC3000();
				break;
			case 3100:
				destPacket = new CC3100();
				break;
			case 4000:
				destPacket = new CC4000();
				break;
		
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3046))) {
			switch (msg_code) {
			case 1000:
				destPacket = new DD1000();
				break;
			case 1100:
				destPacket = new DD1100();
				break;
			case 2000:
				destPacket = new DD2000();
				break;
			case 2100:
				destPacket = new DD2100();
				break;
			case 2200:
				destPacket = new DD2200();
				break;
			case 3000:
				destPacket = new DD3000();
				break;
			case 3100:
				destPacket = new DD3100();
				break;
			case 4000:
				destPacket = new DD4000();
				break;
			case 4100:
				destPacket = new DD4100();
				break;
			case 5000:
				destPacket = new DD5000();
				break;
			case 5100:
				destPacket = new DD5100();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3047))) {
			switch (msg_code) {
			case 1010:
				destPacket = new OO1010();
				break;
			case 1020:
				destPacket = new OO1020();
				break;
			case 1030:
				destPacket = new OO1030();
				break;
			case 1040:
				destPacket = new OO1040();
				break;
			case 2100:
				destPacket = new OO2100();
				break;
			case 2110:
				destPacket = new OO2110();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3048))) {
			switch (msg_code) {
			case 1000:
				destPacket = new HH1000();
				break;
			case 2000:
				destPacket = new HH2000();
				break;
			case 2100:
				destPacket = new HH2100();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3049))) {
			switch (msg_code) {
			case 1000:
				destPacket = new GG1000();
				break;
			case 1100:
				// In this group, message code 1100 maps to NGG1100, not to a class with the
				// group's usual prefix.
				destPacket = new NGG1100();
				break;
			case 1200:
				destPacket = new GG1200();
				break;
			case 1210:
				destPacket = new GG1210();
				break;
			case 1910:
				destPacket = new GG1910();
				break;
			case 1920:
				destPacket = new GG1920();
				break;
			case 2000:
				destPacket = new GG2000();
				break;
			case 3000:
				destPacket = new GG3000();
				break;
			case 4000:
				destPacket = new GG4000();
				break;
			case 4100:
				destPacket = new GG4100();
				break;
			case 4110:
				destPacket = new GG4110();
				break;
			case 4200:
				destPacket = new GG4200();
				break;
			case 4300:
				destPacket = new GG4300();
				break;
			case 9990:
				destPacket = new GG9990();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3050))) {
			// This group handles only two message codes, so it is tested with if/else instead of a
			// switch.
			if (msg_code == 2000) {
				destPacket = new JJ2000();
			} else if (msg_code == 1000) {
				destPacket = new JJ1000();
			}
		} else if (service_code.equals(const_.S2(3051))) {
			switch (msg_code) {
			case 1000:
				destPacket = new KK1000();
				break;
			case 1100:
				destPacket = new KK1100();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3052))) {
			switch (msg_code) {
			case 1000:
				destPacket = new SS1000();
				break;
			case 1100:
				destPacket = new SS1100();
				break;
			case 1200:
				destPacket = new SS1200();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3053))) {
			switch (msg_code) {
			case 1100:
				destPacket = new LL1100();
				break;
			case 1200:
				destPacket = new LL1200();
				break;
			default:
				break;
			}
		} else if (service_code.equals(const_.S2(3054))) {
			// Message codes 5200 and 5300 in this group reuse BB3000 and BB3100, the same classes
			// chosen for codes 3000 and 3100 in an earlier group.
			switch (msg_code) {
			case 3000:
				destPacket = new AF3000();
				break;
			case 4000:
				destPacket = new AF4000();
				break;
			case 5000:
				destPacket = new AF5000();
				break;
			case 5100:
				destPacket = new AF5100();
				break;
			case 5200:
				destPacket = new BB3000();
				break;
			case 5300:
				destPacket = new BB3100();
				break;
			case 6000:
				destPacket = new AF6000();
				break;
			case 6100:
				destPacket = new AF6100();
				break;
			case 6200:
				destPacket = new AF6200();
				break;
			default:
				break;
			}
		}

		// 전문 생성
		if (destPacket != null) {
			/** <li>헤더 생성 */
			header = destPacket.putHeader(gubun, ref_no, ent_gubun, term_gubun,
					app_gubun, term_id, hpno, service_code, msg_code, msg_sno);

			/** <li>바디 생성 */
			body = destPacket.putBody(str_body);

			// Both parts must exist. A null from either putHeader or putBody makes the whole
			// message null, not a partial array.
			if (header != null && body != null) {
				/** <li>전문 합치기 */
				send = new byte[header.length + body.length];
				// The header goes at offset 0 and the body right after it. The first four bytes,
				// which putHeader leaves unset, are then overwritten with the total length. That
				// length counts those four digits too: a 64-byte header plus a 36-byte body gives
				// 100, written as "0100".
				System.arraycopy(header, 0, send, 0, header.length);
				System.arraycopy(body, 0, send, header.length, body.length);

				/** <li>전문 총길이 */
				System.arraycopy(toFixedWidthDigits(header.length
						+ body.length, 4), 0, send, 0, 4);
				// The array holds the length field, the rest of the header and the body, in that
				// order.
				return send;
			} else
				return null;
		} else {
			// Reached when the codes matched no packet class.
			return null;
		}
	}
}

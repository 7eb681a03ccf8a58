/*
 * Sends one request and reply about the device's SIM to a server, then reduces the reply to a
 * yes/no answer or throws. The constructor copies header values from Common and reads the phone
 * number and UICC id once. Each public method builds a six-field body, resets retryCount and
 * passes the body to transact. transact packs the body with those header values, picks a port from
 * carrierCode, runs the socket exchange and parses the reply into an RAA1101. transact and its
 * retry share the response and retryCount fields, and the packet helpers are reused, so one
 * instance serves one call at a time.
 */
package com.mideren.zalbenix.processor;

import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.protocol.RAA1101;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.Utility;
import com.cyvinix.const_;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class UsimCheckTransactor {
	
	private Context							context = null;
	
	private String 							separator = null;
	
	private String 							zalbenixVersion = null;
	
	private String 							platform = null;
	
	private String 							market = null;
	
	private String 							carrierCode = null;
	
	private String 							phoneNumber = null;
	
	private String 							uiccId = null;
	
	private String 							headerType = null;
	
	private PacketTransactor packetTransactor = new PacketTransactor();
	
	private Packet packet = new Packet();
	
	private RAA1101							response = null;
	
	/**
	 * Attempts left for one public call. Starting from 2, the first failure recurses and the
	 * second failure throws ZalbenixException, so at most two attempts are made.
	 */
	private int retryCount = 2;
	
	/**
	 * Formats the send time that opens both request bodies; this one formatter is reused for every
	 * call.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3229), Locale.KOREAN); 
	
	/**
	 * Header values and device identifiers are captured here once, so later changes to Common or
	 * to the SIM are not seen by this instance; carrierCode also picks the port in transact.
	 */
	public UsimCheckTransactor(Context context, String carrierCode) {
		super();
		this.context = context;
		this.separator = Common.APP_SEPERATE;
		this.zalbenixVersion = Common.APP_ZALBENIX_VERSION;
		this.platform = Common.APP_PLATFORM;
		this.market = Common.APP_MARKET;
		this.carrierCode = carrierCode;
		this.headerType = Common.APP_HEADER_TYPE;
		this.phoneNumber = Utility.getPhoneNumber(this.context);
		this.uiccId = Utility.getUiccId(this.context);
	}
	
	private RAA1101 transact(String[] body) throws Exception {
		response = null;
		try {
			// Every request uses the fixed values "AA" and 1100; only the body, and within it the
			// transaction type, differs between the two public methods.
			byte[] sendMessage = packet.createPacket(separator, zalbenixVersion, platform, market, carrierCode, phoneNumber, uiccId, "AA", 1100, headerType, body);
			int port;
			// Carrier code "1" uses REAL_PORT_SK (31001), "6" uses REAL_PORT_KT (32001), and any
			// other value uses REAL_PORT_LG (33001); a null code throws here and counts as a
			// failed attempt.
			if(carrierCode.equals("1")) port = Common.REAL_PORT_SK;
			else if(carrierCode.equals("6")) port = Common.REAL_PORT_KT;
			else port = Common.REAL_PORT_LG;
			packetTransactor.openSocket(context, Common.REAL_SERVER, port);
			byte[] receivedMessage = packetTransactor.transactPacket(sendMessage);
			response = new RAA1101();
			response.setRecvBody(receivedMessage);
			packetTransactor.releaseSocket();
		} catch (Exception e) {
			// The socket is released before retrying so the next attempt opens its own.
			packetTransactor.releaseSocket();
			retryCount--;
			if (retryCount <= 0) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			// the retry stores its result in the response field
			transact(body);
		}	
		return response;
	}
 
	/**
	 * Returns 1 only for an OK reply whose zalbenix status matches one value. It returns 0 for any
	 * other status or for five listed result codes, and throws with the server's code and message
	 * otherwise.
	 */
	public int getOtaPossible() throws Exception {
		int result = 0;
		String transactionType = const_.S2(3230);
		String body[] = {
				dateFormat.format(System.currentTimeMillis()),
				carrierCode,
				uiccId,
				phoneNumber,
				transactionType,
				Constant.PADDING
		};
		// The count is a field, so without this reset a call made after an exhausted retry would
		// start at 0 and throw on its first failure.
		retryCount = 2;
		response = transact(body);
		if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			if (!response.getZalbenixStatus().equals(const_.S2(3231))) {
				result = 0;
			} else {
				result = 1;
			}
		} else if (response.getResCode().equals(const_.S2(3232)) || response.getResCode().equals(const_.S2(3233)) || response.getResCode().equals(const_.S2(3234))
				|| response.getResCode().equals(const_.S2(3235)) || response.getResCode().equals(const_.S2(3236))) {
			result = 0;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
		}
		return result;
	}
	
	/**
	 * Sends the same request as getOtaPossible with its own transaction type, but reports the
	 * three outcomes as strings from the const_ table instead of 1 and 0; result codes outside its
	 * five listed ones still throw.
	 */
	public String getOtaPossibleOld() throws Exception {
		String result = null;
		String transactionType = const_.S2(3237);
		String body[] = {
				dateFormat.format(System.currentTimeMillis()),
				carrierCode,
				uiccId,
				phoneNumber,
				transactionType,
				Constant.PADDING
		};
		retryCount = 2;
		response = transact(body);
		if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			if (!response.getZalbenixStatus().equals(const_.S2(3238))) {
				result = const_.S2(3240);
			} else {
				result = const_.S2(3239);
			}
		} else if (response.getResCode().equals(const_.S2(3241)) || response.getResCode().equals(const_.S2(3242)) || response.getResCode().equals(const_.S2(3243))
				|| response.getResCode().equals(const_.S2(3244)) || response.getResCode().equals(const_.S2(3245))) {
			result = const_.S2(3246);
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
		}
		return result;
	}

}

package com.mideren.zalbenix.processor;
import android.content.Context;
import android.os.AsyncTask;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.TransportationData;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RCC1101;
import com.mideren.zalbenix.protocol.RCC2001;
import com.mideren.zalbenix.protocol.RDD1001;
import com.mideren.zalbenix.protocol.RGG1921;
import com.mideren.zalbenix.protocol.RJJ1001;
import com.mideren.zalbenix.protocol.RKK1001;
import com.mideren.zalbenix.protocol.RLL1101;
import com.mideren.zalbenix.protocol.RLL1201;
import com.mideren.zalbenix.protocol.ROO2101;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.Utility;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 카드를 관리하는 네트워크 송수신 프로토콜 처리 클래스
 */
public class ZalbenixTransactor {
	private Context context = null;
	private String terminalId = null;				//단말구분자
	private String appVersion = null;				//앱버전,단말 SDK버전
	private String appPlatform = null;			//단말기종
	private String sessionKey = null;				//세션키
	private String phoneNumber = null;			//폰번호
	private String channelCode = null;			//채널구분코드
	private String branchCode = null;				//지로점코드

	private String deviceKey = null;

	private String appletId;
	private ZalbenixAppletInterface appletInterface = null;

	// CardInfo
	private ChipData chipData = new ChipData();

	// Packet
	private PacketTransactor packetTransactor = new PacketTransactor();
	private RecvPacket recvPacket = null;
	private byte[] recvBody = null;
	
	private RDD1001 rdd1001Response = null;
	private RKK1001 rkk1001Response = null;
	
	private RGG1921 rgg1921Recv = null;
	private RJJ1001 deviceRegPacket = null;
	private RLL1101 authManageResponse = null;
	private RLL1201 rll1201Response = null;
	
	private RCC2001 rcc2001Response = null;

	
	private int retryCount = 2;

	/**
	 * This one formatter is shared by every request. SimpleDateFormat is not thread-safe, so one
	 * instance of this class should not format on two threads at once.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			const_.S2(3057), Locale.KOREAN);
	private RCC1101 rcc1101Response = null;
	private Object appletContext;

	public int requestRegisterStampService() throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		retryCount = 2;

		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		String[] packetParams = { chipData.getId_Ep(), const_.S2(3204),
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };

		// The reply is read from recvBody after the send. Any code other than OK throws a server
		// error.
		sendPacketSs(1000, packetParams);
		recvPacket = new RecvPacket();
		recvPacket.setRecvBody(recvBody);

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
		return 1;
	}
	
	/**
	 * Returns the chip ID and the auth management code from the server reply.
	 */
	public String[] requestRegisterSupplementaryUsim(String prodcut_cd, int amount, String product_name, String product_ent_cd, 
			String open_yn, String open_day, String open_yyyymm, String open_type, 
			String pnt_share_yn) throws Exception {
		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		int sp_balance = getZalbenixBalanceByUsim();
		// The amount must equal the balance read from the chip, or the request is refused before
		// anything is sent.
		if(amount != sp_balance) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10016, Constant.ERROR_CE_10016_MSG);
		}
		
		retryCount = 2;
		
		String[] params = new String[12];
		params[0] = chipData.getId_Ep();
		params[1] = product_name;
		params[2] = product_ent_cd;
		params[3] = String.valueOf(amount);
		params[4] = prodcut_cd;
		params[5] = dateFormat.format(System.currentTimeMillis());
		params[6] = open_yn;
		params[7] = open_day;
		params[8] = open_yyyymm;
		params[9] = open_type;
		params[10] = pnt_share_yn;
		params[11] = Constant.PADDING;
	
		requestAuthManage(params);
		if (!authManageResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					authManageResponse.getResCode(), authManageResponse.getErrMsg());
		}

		return new String[] { chipData.getId_Ep(), authManageResponse.getAuthManageCode() };
	}
	
	public int requestRejectGift(String ss_uid) throws Exception {
		
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		retryCount = 2;

		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		String[] packetParams = { chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				ss_uid,
				Constant.PADDING };

		// The reply packet is returned directly and not stored in the recvPacket field.
		RecvPacket _recvPacket = transactDd2200(packetParams);
		if (!_recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					_recvPacket.getResCode(), _recvPacket.getErrMsg());
		}
		return 1;		
	}
	
	/**
	 * Resends a prebuilt packet as is and succeeds only when the reply code is OK.
	 */
	public boolean requestResendTranslateData(byte[] packet) throws Exception {
		recvPacket = null;
		try {
			packetTransactor.openSocket(context);
			byte[] response = packetTransactor.transactPacket(packet);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(response);
			// The socket is released before the result check, so the ZalbenixException from that
			// check is passed on without a second release.
			packetTransactor.releaseSocket();

			if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						recvPacket.getResCode(), recvPacket.getErrMsg());
			}

			return true;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			packetTransactor.releaseSocket();
			throw e;
		}
	}
	
	public int requestResigteredOwnerShip(boolean isRegister) throws Exception {
		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// The last code sent depends on whether this registers or releases ownership.
		String[] ss = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				Common.AFFILIATES_KEY,
				isRegister ? const_.S2(3205) : const_.S2(3206), 
				Constant.PADDING };
		
		// Each request resets retryCount to 2, so a value left by an earlier call, such as the 3
		// set in requestSignup, is not reused.
		retryCount = 2;

		requestGg4000(ss);
		// Two server codes are returned as -40004 and -40005 instead of thrown. Any other non-OK
		// code throws.
		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else if (recvPacket.getResCode().equals(const_.S2(3207))) {	
			return -40004;
		} else if (recvPacket.getResCode().equals(const_.S2(3208))) {	
			return -40005;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
	}

	/**
	 * Returns the six flags and codes from the reply in this fixed order.
	 */
	public String[] requestResigteredUserInfo() throws Exception {
		String[] ss = new String[] {
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };
		retryCount = 2;
		
		requestRgg1921(ss);
		if (rgg1921Recv == null
				|| !rgg1921Recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rgg1921Recv.getResCode(), rgg1921Recv.getErrMsg());
		}
		return new String[] {
				rgg1921Recv.getUserYn(), rgg1921Recv.getTempUserYn(),
				rgg1921Recv.getTypeSelectedMembers(),
				rgg1921Recv.getTypePament(),
				rgg1921Recv.getIsRegisterCreditcardByAF(),
				rgg1921Recv.getRegUserCode() };
	}
	
	/**
	 * Returns the trimmed response body, or "" on a non-200 status, an empty body or any
	 * exception. No exception from the HTTP call reaches the caller.
	 */
	public String requestSerialNumber(String apiServerURL, String userId, String phoneNumber, String cardNumber,
			String customerName, String customerTel, String productName)
			throws Exception {
		
		HttpPost httppost = new HttpPost( apiServerURL );
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>( 1 );
		paramsList.add(new BasicNameValuePair(const_.S2(3209), phoneNumber));
		paramsList.add(new BasicNameValuePair(const_.S2(3210), branchCode));
		paramsList.add(new BasicNameValuePair(const_.S2(3211), userId));
		paramsList.add(new BasicNameValuePair(const_.S2(3212), channelCode));
		paramsList.add(new BasicNameValuePair(const_.S2(3213), customerName));
		paramsList.add(new BasicNameValuePair(const_.S2(3214), cardNumber));
		paramsList.add(new BasicNameValuePair(const_.S2(3215), customerTel));
		paramsList.add(new BasicNameValuePair(const_.S2(3216), productName));
		// This is the field phoneNumber, not the phoneNumber argument sent above.
		paramsList.add(new BasicNameValuePair(const_.S2(3217), this.phoneNumber));
		httppost.setEntity(new UrlEncodedFormEntity(paramsList, const_.S2(3218)));

		BasicHttpParams httpParameters = new BasicHttpParams();
		// Allows 60 seconds for connecting and for each read.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);

		HttpConnectionParams.setSoTimeout(httpParameters, 60000);

		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		((AbstractHttpClient) httpClient)
				.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(
						0,
						false));

		String respText = "";
		try {
			HttpResponse responses = httpClient.execute(httppost);

			if (responses.getStatusLine().getStatusCode() == 200) {

				HttpEntity entity = responses.getEntity();
				if (entity != null) {
					respText = EntityUtils.toString(entity);
					respText = respText.trim();
				}
				entity.consumeContent();
			}

			// The connection manager is shut down on both the success path and the failure path.
			httpClient.getConnectionManager().shutdown();
		} catch (Exception ex) {
			httpClient.getConnectionManager().shutdown();
		}

		return respText;
	}

	/**
	 * Behaves like requestSerialNumber: it returns "" on any failure and never throws from the
	 * HTTP call.
	 */
	public String requestServiceLostAuthentication(String apiServerURL, String cardNumber, String reason,
			String customerName, String customerTel) 
			throws Exception {
		
		HttpPost httppost = new HttpPost( apiServerURL );
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>( 1 );
		paramsList.add(new BasicNameValuePair(const_.S2(3219), reason));
		paramsList.add(new BasicNameValuePair(const_.S2(3220), cardNumber));
		paramsList.add(new BasicNameValuePair(const_.S2(3221), customerName));
		paramsList.add(new BasicNameValuePair(const_.S2(3222), customerTel));
		httppost.setEntity(new UrlEncodedFormEntity(paramsList, const_.S2(3223)));

		BasicHttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);

		HttpConnectionParams.setSoTimeout(httpParameters, 60000);

		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		((AbstractHttpClient) httpClient)
				.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(
						0,
						false));

		String respText = "";
		try {
			HttpResponse responses = httpClient.execute(httppost);

			if (responses.getStatusLine().getStatusCode() == 200) {

				HttpEntity entity = responses.getEntity();
				if (entity != null) {
					respText = EntityUtils.toString(entity);
					respText = respText.trim();
				}
				entity.consumeContent();
			}

			httpClient.getConnectionManager().shutdown();
		} catch (Exception ex) {
			httpClient.getConnectionManager().shutdown();
		}

		return respText;
	}

	/**
	 * 회원 가입하는 함수
	 * 
	 * @param id
	 * @param passwd
	 * @param email
	 */
	public int requestSignup(String id, String passwd, String email)
			throws Exception {
		// The result is 1 on success and -1 when the server refuses.
		int result = 1;
		retryCount = 2;

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// The record update is set up before the server call, so writeRecord can run if the server
		// refuses.
		if (!initRecordUpdate())
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// The order of the fields is fixed by position, and empty strings keep the unused slots.
		ROO2101 roo2101 = requestOo2100(new String[] { chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), channelCode, id,
				chipData.getUsercode(), "", "", "", passwd, "", "", "", "", "",
				"", chipData.getR_Ep(), "", email, Constant.PADDING });

		// A server refusal writes the record and returns -1 instead of throwing.
		if (!roo2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			writeRecord();
			result = -1;
		} else {
			// The user code and MAC from the reply must pass SAM verification before the result is
			// passed on. A failed check throws.
			if (verifySam(roo2101.getUserCode(), roo2101.getSamMac())) {
				retryCount = 3;
				
				notifyRoo2101(roo2101);
			} else {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			}
		}
		return result;
	}

	/**
	 * 스탬프 쿠폰 적립하는 함수
	 */
	public int requestStampCoupon(String cpnNum) throws Exception {

		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		retryCount = 2;

		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		String[] packetParams = { chipData.getId_Ep(), cpnNum,
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };

		// The reply is read from recvBody after the send and must carry the OK code.
		sendPacketSs(1200, packetParams);
		recvPacket = new RecvPacket();
		recvPacket.setRecvBody(recvBody);

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
		
		return 1;
	}

	/**
	 * 교통 이용 기록을 조회한다.
	 */
	public ArrayList<TransportationData> requestTransportationData() throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int[] pCount = new int[1];
		byte[] pSpBalanceCmd = new byte[2080];
		byte[] pSP = new byte[2];
		ArrayList<TransportationData> records = new ArrayList<TransportationData>();

		// The chip fills pSpBalanceCmd with up to 2080 bytes of raw records and pCount[0] with
		// their number; both are passed whole to buildPacket, which receives the start and end
		// record indexes separately.
		try {
			appletInterface.getTransRecords(pSpBalanceCmd, pCount, pSP);
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// Records go to the server in two requests at most: the first holds up to 10, the second
		// the rest. For example, pCount[0] = 23 gives a first packet for records 0 to 10 and a
		// second for 10 to 23 with remainCount 13.
		if (pCount[0] > 0) {
			// 한 번에 최대 10건씩 요청한다.
			int localCount = 0;
			if (pCount[0] > 10) {
				localCount = 10;
			} else {
				localCount = pCount[0];
			}
			int remainCount = pCount[0] - localCount;

			String[] ss = new String[] { chipData.getId_Ep(), chipData.getId_Center(),
					dateFormat.format(System.currentTimeMillis()), String.valueOf(localCount),	};
			byte[] packet = buildPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode, branchCode, const_.S2(3224), 1000, deviceKey, ss, 0, localCount, localCount, pSpBalanceCmd);
			byte[] packet2 = null;
			try {
				requestRjj1001(packet);
				if (deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
					deviceRegPacket.getTranslateTransportationData(records);

					if (remainCount > 0) {
						packet2 = buildPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode, branchCode, "JJ", 1000, deviceKey, ss, localCount, pCount[0], remainCount, pSpBalanceCmd);
						requestRjj1001(packet2);
						if (deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
							deviceRegPacket.getTranslateTransportationData(records);
						}
					}
				}
			} catch (Exception e) {
			}
		}
		return records;
	}
	
	/**
	 * appletInterface is not rebuilt here, so this relies on the instance left by an earlier call.
	 */
	public JSONObject requestTransportationJson() throws Exception {
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int[] pCount = new int[1];
		byte[] pSpBalanceCmd = new byte[2080];
		byte[] pSP = new byte[2];
		JSONObject jObj = null;

		try {
			appletInterface.getTransRecords(pSpBalanceCmd, pCount, pSP);
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// The split is the same as in requestTransportationData: at most 10 records first, then
		// the rest in one more request.
		if (pCount[0] > 0) {
			// 한 번에 최대 10건씩 요청한다.
			int localCount = 0;
			if (pCount[0] > 10) {
				localCount = 10;
			} else {
				localCount = pCount[0];
			}
			int remainCount = pCount[0] - localCount;

			String[] ss = new String[] { chipData.getId_Ep(), chipData.getId_Center(),
					dateFormat.format(System.currentTimeMillis()), String.valueOf(localCount),	};
			byte[] packet = buildPacket(terminalId, appVersion, appPlatform, 
					sessionKey, phoneNumber, channelCode, branchCode, const_.S2(3225), 
					1000, deviceKey, ss, 0, localCount, localCount, pSpBalanceCmd);
			byte[] packet2 = null;
			try {
				requestRjj1001(packet);
				// If the first reply is not OK, jObj stays null and null is returned.
				if (deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
					JSONObject jReceiptIsgYes = deviceRegPacket.getTranslateTransportationJson();

					if (remainCount > 0) {
						// ss[3] is overwritten so the second packet carries the count of the
						// records it holds.
						ss[3] = String.valueOf(remainCount);
						packet2 = buildPacket(terminalId, appVersion, appPlatform, 
								sessionKey, phoneNumber, channelCode, branchCode, "JJ", 
								1000, deviceKey, ss, localCount, pCount[0], remainCount, pSpBalanceCmd);
						requestRjj1001(packet2);
						// This stays null when the second reply is not OK, and the merge then
						// receives null for it.
						JSONObject jReceiptIsgNo = null;
						if(deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
							jReceiptIsgNo = deviceRegPacket.getTranslateTransportationJson();
						}
						jObj = Utility.jsonObjetMerge(jReceiptIsgYes, jReceiptIsgNo);
						jObj.put("교통개수", String.valueOf(pCount[0]));
					} else {
						jObj = jReceiptIsgYes;
						jObj.put("교통개수", String.valueOf(pCount[0]));
					}
				}
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10075, Constant.ERROR_CE_10075_MSG);
			}
		} else { // 0 개는 예외처리를 하지 않는다.
			jObj = new JSONObject();
			jObj.put(const_.S2(3226), "");
			jObj.put(const_.S2(3227), const_.S2(3228));
		}
		return jObj;
	}

	public String requestUserNameByOcb(String ocbNo, String userNo) throws Exception {
		retryCount = 2;
		
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String[] params = new String[5];
		params[0] = ocbNo;
		params[1] = chipData.getId_Ep();
		params[2] = dateFormat.format(System.currentTimeMillis());
		params[3] = userNo;
		params[4] = Constant.PADDING;
		// Reads the reply from rcc1101Response, which is set by the transaction.
		transactCc1100(params);

		if (rcc1101Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return rcc1101Response.getUserName();
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc1101Response.getResCode(), rcc1101Response.getErrMsg());
		}
	}

	public int setAutoChargeRelease() throws Exception {
		
		// This calls initAppletInterface instead of building a new ZalbenixAppletInterface directly
		// as the other requests do.
		initAppletInterface();
		retryCount = 2;
		
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String[] ss = new String[] { chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };

		RecvPacket rp = requestBb5000(ss);
		if (!rp.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER, rp.getResCode(), rp.getErrMsg());
		}
		return 1;
	}

	public boolean setPostpaidCardChange() throws Exception {
		try {
			// Returns true only when the forced deduction returns 1. A ZalbenixException passes
			// through unchanged.
			int result = requestDeductBalanceByForce("02", "");
			if(result == 1) {
				return true;
			} else {
				return false;
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public boolean setPostpaidRelease() throws Exception {
		try {
			// Same as setPostpaidCardChange, but with a different mode code.
			int result = requestDeductBalanceByForce("00", "");
			if(result == 1) {
				return true;
			} else {
				return false;
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Runs a prepared request with 5-second timeouts. It always returns 0L, so a caller cannot
	 * tell success from failure, and the body is read and then dropped.
	 */
	private class HttpPostAsyncTask extends AsyncTask<HttpRequestBase, Object, Long> {

		@Override
		protected Long doInBackground(HttpRequestBase... command) {
			// A null request returns at once without a network call.
			if (command[0] == null)
				return 0L;

			try {

				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);

				HttpConnectionParams.setSoTimeout(httpParameters, 5000);

				HttpClient httpClient = new DefaultHttpClient(httpParameters);
				HttpResponse responses = httpClient.execute(command[0]);

				if (responses.getStatusLine().getStatusCode() == 200) {

					HttpEntity entity = responses.getEntity();
					String respText = "";
					if (entity != null) {
						respText = EntityUtils.toString(entity);
						respText = respText.trim();
					}
					entity.consumeContent();
				}
				httpClient.getConnectionManager().shutdown();
			} catch (Exception e) {
				return 0L;
			}
			return 0L;
		}
	}
}

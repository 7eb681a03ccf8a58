package com.mideren.zalbenix30.processor;
import android.content.Context;
import android.util.Log;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the state of one card transaction at a time. The chip lookups fill purseInfoData and
 * purchaseData, and the request builders read them, so calls on one instance must not overlap.
 */
public class ZalbenixTransactor {
    String mAppletVer;

    Context mContext = null;
    public ChipManager mChipManager = null;
    ZalbeNixListener mZalbeNixListener = null;

    // 실제 거래와 관련된 데이타들
    int		arrBalance[] = new int[3];		// 카드잔액

    PurseInfoData purseInfoData = new PurseInfoData();

    PurchaseData purchaseData		= new PurchaseData();

    /**
     * SimpleDateFormat is not thread-safe. This shared instance gives 14-digit year-to-second
     * stamps and must not be used by two threads at once.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Only read into error messages here, as the first half of "(result:statusWord)".
     */
    long mResultZalbenixAppletInterface = 0;

    protected NetworkManager mNetworkManager;

    /**
	 * 선물하기가능금액 조회요청
	 * @return 응답 데이터(JSON 문자열)
	 * @throws ZalbenixException
	 * @throws NetworkException
	 */
	public String requestGiftPossibleAmt() throws Exception {

		// Reads the purse and its recent records from the chip, then asks the server for the
		// giftable amount. Every exception is rethrown unchanged, so callers see JSONException or
		// NumberFormatException as they are.
		JSONObject json = null;
		String giftPossibleAmount = "";
		try {

			// 선불전자지급수단 홀더(이용자) 조회(단건)
			if(!getIntegratedInfo())
			{
				throw new ZalbenixException( Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG +"(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() +")");
			}

			// On applet 3, mAppletVer must be a decimal integer string, or Integer.parseInt throws
			// before any record is read.
			json = new JSONObject();

			// 최근내역 조회
			if(this.isApplet3())
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), json);
			else
				mChipManager.getPurseRecordList(json);


			// 최근내역개수
			int nCount = Integer.parseInt(json.getString("\ucd5c\uadfc\ub0b4\uc5ed\uac1c\uc218"));

			// 전문 전송용 JSON객체
			JSONObject reqObj = new JSONObject();
			// With no records, an empty array is still sent, with rcdCnt "0".
			JSONArray rcntTrIzDtl = new JSONArray();

			// 최근 내역이 있을 경우
			if(nCount > 0)
			{

				// The record array must hold at least nCount entries. If it holds fewer,
				// getJSONObject throws JSONException and the whole request fails.
				JSONArray jsonRecord = new JSONArray(json.getString("\ucd5c\uadfc\ub0b4\uc5ed"));
				for(int i = 0; i < nCount; i++)
				{
					JSONObject jobj = jsonRecord.getJSONObject(i);

					// 최근내역전문 세부구성
					JSONObject obj = new JSONObject();
					obj.put("trfTrTypCd", jobj.getString("trfTrTypCd"));
					// Chip fields arrive as hex strings. trSeq "0000001A" becomes "26" and is sent
					// as a string, while trAmt and balEp become ints, e.g. "00002710" is 10000.
					obj.put("trseq", String.valueOf(Long.parseLong(jobj.getString("trSeq"), 16)));
					obj.put("trAmt", Integer.parseInt(jobj.getString("trAmt"), 16));

					// Applet 3 records carry a transaction time. Older records carry the SAM id
					// and sequence instead.
					if (isApplet3())
						obj.put("trDtti", jobj.getString("trDtti"));
					else {
						obj.put("samSeq", jobj.getString("samSeq"));
						obj.put("samId", jobj.getString("samId"));
					}

					obj.put("ppmtpBam", Integer.parseInt(jobj.getString("balEp"), 16));

					rcntTrIzDtl.put(obj);
				}
			}


			// 선불전자지급수단번호(이용자)
			reqObj.put("cshbCrdno", purseInfoData.getIdEp());
			reqObj.put("rcdCnt", String.valueOf(nCount));
			reqObj.put("rcntTrIzDtl", rcntTrIzDtl);
			// Only the first slot of arrBalance is sent, and this method does not update it.
			reqObj.put("tcrdBam", arrBalance[0]);


			String respMsg = mNetworkManager.postMessage("inf-mb-03-0205", reqObj);

			ZalbenixResponse rsp = new ZalbenixResponse(respMsg);
			// Only the exact ten-zero code counts as success. Anything else becomes ERROR_SERVER
			// with the server's own code and message.
			if(!rsp.getResponseCode().equals("0000000000"))
				throw new ZalbenixException(Constant.ERROR_SERVER, rsp.getResponseCode(), rsp.getResponseMsg());

			// Parsing and re-serializing throws JSONException when the response data is not a JSON
			// object.
			giftPossibleAmount = (new JSONObject(rsp.getResponseData())).toString();

			return giftPossibleAmount;

		}
		catch(NetworkException e) {
			throw e;
		}
		catch(ZalbenixException e) {
			throw e;
		}
		catch(Exception e) {
			throw e;
		}

	}

	/**
	 * 선물요청
	 * @param giftReqAmount		선물하기요청금액
	 * @param rcvCelno			수신자휴대폰번호
	 * @param rcvCshbCrdno		선불카드선불전자지급수단번호
	 * @param reqMsg			선물요청 메시지
	 * @return 응답 데이터, 네트워크 오류 시 null
	 * @throws ZalbenixException
	 */
	public JSONObject requestGiftReq(int giftReqAmount, String rcvCelno, String rcvCshbCrdno, String reqMsg) throws Exception {

		// Network failures are not thrown here. They go to the listener and null is returned, so
		// callers must check for null. Other non-Zalbenix exceptions become ERROR_CBAPP_02010.
		JSONObject rspJsonObj = null;

		try
		{

            initChipManager();


			// 선불전자지급수단 단순조회
			if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

			// 선물하기요청일시
			String giftRqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> parmMap = new Hashtable<String, String>();

			parmMap.put("cshbCrdno", purseInfoData.getIdEp());						// 선불전자지급수단번호
			parmMap.put("giftRqstDtti", giftRqstDtti);								// 선물요청일시
			parmMap.put("giftRqstAmt", String.valueOf(giftReqAmount));				// 선물요청금액
			parmMap.put("rcvCelno", rcvCelno);										// 수신자 전화번호
			parmMap.put("trsmCelno", Utility.getPhoneNumber(mContext));				// 송신자 전화번호
	        parmMap.put("giftRqstMsg", reqMsg);										// 선물요청 메시지
			parmMap.put("rcvCshbCrdno", rcvCshbCrdno);								// 수신자 선불카드번호

	        String respString = mNetworkManager.postMessage("inf-mb-02-0303", parmMap);


			ZalbenixResponse rsp = new ZalbenixResponse(respString);

			if(!rsp.getResponseCode().equals("0000000000"))
				throw new ZalbenixException( Constant.ERROR_SERVER, rsp.getResponseCode(), rsp.getResponseMsg());


			rspJsonObj = new JSONObject(rsp.getResponseData());

			return rspJsonObj;

		}
		catch (NetworkException e) {
			// mZalbeNixListener must be set before this call. If it is null, the
			// NullPointerException from this catch escapes instead of the null return.
			mZalbeNixListener.onResult(1300, -1, e.getJson());
			return null;
		}
		catch (ZalbenixException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ZalbenixException( Constant.ERROR_SERVER, Constant.ERROR_CBAPP_02010, Constant.ERROR_CBAPP_02010_MSG);
		}
	}


	/**
	 * 선물요청
	 * @param giftReqAmount		선물하기요청금액
	 * @param rcvCelno			수신자휴대폰번호
	 * @param reqMsg			선물요청 메시지
	 * @param rcvCshbCrdno		선불카드선불전자지급수단번호
	 * @return 응답 데이터(JSON 문자열)
	 * @throws ZalbenixException
	 * @throws NetworkException
	 */
	public String requestGiftReqInZalbenix(int giftReqAmount, String rcvCelno, String reqMsg, String rcvCshbCrdno) throws Exception {

		// Same request as requestGiftReq, but network errors are thrown and the response comes
		// back as a string. The parameter order puts reqMsg before rcvCshbCrdno.
		JSONObject rspJsonObj = null;

		try
		{
			initChipManager();

			// 선불전자지급수단 단순조회
			if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

			// 선물하기요청일시
			String giftRqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> parmMap = new Hashtable<String, String>();

			parmMap.put("cshbCrdno", purseInfoData.getIdEp());						// 선불전자지급수단번호
			parmMap.put("giftRqstDtti", giftRqstDtti);								// 선물요청일시
			parmMap.put("giftRqstAmt", String.valueOf(giftReqAmount));				// 선물요청금액
			parmMap.put("rcvCelno", rcvCelno);										// 수신자 전화번호
			parmMap.put("trsmCelno", Utility.getPhoneNumber(mContext));				// 송신자 전화번호
	        parmMap.put("giftRqstMsg", reqMsg);										// 선물요청 메시지
			parmMap.put("rcvCshbCrdno", rcvCshbCrdno);								// 수신자카드번호

	        String respString = mNetworkManager.postMessage("inf-mb-02-0303", parmMap);


			ZalbenixResponse rsp = new ZalbenixResponse(respString);

			if(!rsp.getResponseCode().equals("0000000000"))
				throw new ZalbenixException( Constant.ERROR_SERVER, rsp.getResponseCode(), rsp.getResponseMsg());


			rspJsonObj = new JSONObject(rsp.getResponseData());

			return rspJsonObj.toString();

		}
		catch(NetworkException e) {
			throw e;
		}
		catch (ZalbenixException e) {
			throw e;
		}
		catch(Exception e) {
			throw e;
		}
	}


	/**
	 * 선물하기
	 * @return 선물하기 2단계 응답 데이터
	 * @throws ZalbenixException
	 */
	public JSONObject requestGiftSend(int trNumbReqAmt, int trsmGiftFeeAmt, int totGiftAmt, String rcvCelno,
							String trsmGiftMsg, String rcvCshbCrdno, String giftMngNo)
			throws Exception
	{

		// Gift in two server steps around a chip purchase: card lookup, purchase init, step 1,
		// chip purchase with the step-1 values, then step 2. Once step 1 is about to be sent, any
		// failure is stored as an incomplete gift, and step2Started tells which step it stopped
		// in.
		JSONObject 	rspObj = null;
		JSONObject 	rspObjStep2 = null;
		String		giftMobTrNo = "";
		int 		nFailSize;
		boolean		saveIncomplete = false;		// 실패 시 미완료 선물하기로 저장할지 여부
		boolean		step2Started = false;		// 선물하기 2단계 전송 시작 여부

		try {

            initChipManager();


			// 선불전자지급수단 홀더(이용자) 조회(단건)
			if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

			// 구매(카드잔액내역조회)
			if (!initPurchase(totGiftAmt)) {
                // The chip session is released on these early exits. The catch blocks below do not
                // release it.
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
            }

			// 현재일시
			String currTime = mSdf.format(System.currentTimeMillis());

			// 카드잔액
			int balance = Integer.parseInt(purchaseData.getBalEp(), 16);

			// 이후 실패하면 미완료 선물하기로 저장
			saveIncomplete = true;

			// 선물하기1단계 전문 전송
			String respMsg = requestGiftSendStep1(currTime, balance, trNumbReqAmt, trsmGiftFeeAmt, totGiftAmt, rcvCelno, trsmGiftMsg, rcvCshbCrdno, giftMngNo);

			ZalbenixResponse rsp = new ZalbenixResponse(respMsg);

			if (!rsp.getResponseCode().equals("0000000000")) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, rsp.getResponseCode(), rsp.getResponseMsg());
            }

			rspObj = new JSONObject(rsp.getResponseData());

			// The step-1 response supplies the SAM values and approval code that the chip purchase
			// needs. A missing key throws JSONException, which ends as ERROR_CBAPP_02004 and is
			// saved as incomplete.
			String samId 			= rspObj.getString("samId2");
			String cntrPsamCrdSeq 	= rspObj.getString("cntrPsamCrdSeq2");
			String samStsCd 		= rspObj.getString("samStsCd2");
			String trApvlStgCd 		= rspObj.getString("trApvlStgCd2");
			String trsmCmptDtti 	= rspObj.getString("trsmCmptDtti");		// 거래완료일시

	        giftMobTrNo 			= rspObj.getString("giftMobTrNo");			// 선물모바일거래일련번호

	        CLog.d("[DEV] \uc9c0\ubd88(\uc120\ubb3c) trDtti (\uac70\ub798 \uc644\ub8cc\uc77c\uc2dc) : " + trsmCmptDtti);


			Boolean ret = purchase(samId, cntrPsamCrdSeq, samStsCd, trApvlStgCd, trsmCmptDtti, false);

			if(!ret) {

                releaseChipSession();

				// 선물하기1단계 거래실패
				nFailSize = 1;
				// Reports the failed step 1 with the unchanged balance as both the before and
				// after amounts.
				requestSendGiftFail(trNumbReqAmt, trsmGiftFeeAmt, totGiftAmt, String.valueOf(nFailSize), balance, balance, rspObj.getString("giftMobTrNo"), rspObj.getString("payMobTrNo"), false, String.valueOf(totGiftAmt));

				// 실패 통보를 마쳤으므로 미완료로 저장하지 않는다
				saveIncomplete = false;
			}

			// 선물하기 2단계 전송시 사용할 카드 최종잔액
			int afterBalance = balance - totGiftAmt;
			// afterBalance is the hex chip balance minus the gift total, e.g. "00C350" is 50000,
			// and a 10000 gift leaves 40000.
			int USIMZalbenixBalance = -1;

			USIMZalbenixBalance = getZalbenixBalanceByUsim();

			// A negative USIM reading falls back to afterBalance. A non-negative reading that
			// differs is kept and sent to step 2, and the mismatch is logged.
			if(USIMZalbenixBalance >= 0 && afterBalance != USIMZalbenixBalance) {

				// 잔액이 다르면 USIM 잔액을 사용하고 로그를 보낸다
				sendAppLog("ERR_D2_BAL", "\uae08\uc561\uc774\uc0c1", "inf-mb-02-0301",
						String.valueOf(balance), String.valueOf(afterBalance),
					    "DD", "D2",             samId, "", cntrPsamCrdSeq, trApvlStgCd, giftMobTrNo);

			}
			else {
				USIMZalbenixBalance = afterBalance;
			}

			// Set just before step 2, so failures from here on are saved as step-2 incomplete
			// gifts.
			step2Started = true;

			// 선물하기 2단계 전문 전송
            String step2TrDtti = mSdf.format(System.currentTimeMillis());
			// Step 2 takes a fresh timestamp rather than currTime, and both gift numbers from the
			// step-1 response.
			respMsg = requestGiftSendStep2(step2TrDtti, balance, trNumbReqAmt, trsmGiftFeeAmt, totGiftAmt, USIMZalbenixBalance,
					rcvCelno, samId, cntrPsamCrdSeq, samStsCd, trApvlStgCd, rspObj.getString("giftMobTrNo"), rspObj.getString("payMobTrNo"), giftMngNo);

			rsp = new ZalbenixResponse(respMsg);

			if (!rsp.getResponseCode().equals("0000000000"))
				throw new ZalbenixException(Constant.ERROR_SERVER, rsp.getResponseCode(), rsp.getResponseMsg());

			rspObjStep2 = new JSONObject(rsp.getResponseData());

			return rspObjStep2;

		}
		catch (NetworkException e) {
			if (saveIncomplete)
				saveIncompleteGiftSend(step2Started, giftMobTrNo, String.valueOf(totGiftAmt));
			throw e;
		}
		catch (ZalbenixException e) {
			if (saveIncomplete)
				saveIncompleteGiftSend(step2Started, giftMobTrNo, String.valueOf(totGiftAmt));
			throw e;
		}
		catch (Exception e) {
			if (saveIncomplete)
				saveIncompleteGiftSend(step2Started, giftMobTrNo, String.valueOf(totGiftAmt));
			// Unexpected exceptions are wrapped as ERROR_CBAPP_02004. requestGiftSendInZalbenix
			// rethrows them as they are.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
		}
	}

	/**
	 * 선물하기
	 * @return 선물하기 2단계 응답 데이터(JSON 문자열)
	 * @throws ZalbenixException
	 */
	public String requestGiftSendInZalbenix(int trNumbReqAmt, int trsmGiftFeeAmt, int totGiftAmt, String rcvCelno,
						String trsmGiftMsg, String rcvCshbCrdno, String giftMngNo)
			throws Exception
	{

		// Unlike requestGiftSend, this neither initializes the chip manager nor looks up the card.
		// Step 1 reads purseInfoData, so it must already hold this card's info.
		JSONObject 	rspObj = null;
		JSONObject 	rspObjStep2 = null;
		String		giftMobTrNo = "";
		int 		nFailSize;
		boolean		saveIncomplete = false;		// 실패 시 미완료 선물하기로 저장할지 여부
		boolean		step2Started = false;		// 선물하기 2단계 전송 시작 여부

		try {

			// 구매(카드잔액내역조회)
			if (!initPurchase(totGiftAmt)) {
				releaseChipSession();
				throw new ZalbenixException( Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord()  +")");
			}

			// 현재일시
			String currTime = mSdf.format(System.currentTimeMillis());

			// 카드잔액
			int balance = Integer.parseInt(purchaseData.getBalEp(), 16);

			// 이후 실패하면 미완료 선물하기로 저장
			saveIncomplete = true;

			// 선물하기1단계 전문 전송
			String respMsg = requestGiftSendStep1(currTime, balance, trNumbReqAmt, trsmGiftFeeAmt, totGiftAmt, rcvCelno, trsmGiftMsg, rcvCshbCrdno, giftMngNo);

			ZalbenixResponse rsp = new ZalbenixResponse(respMsg);

			if (!rsp.getResponseCode().equals("0000000000")) {
				releaseChipSession();
				throw new ZalbenixException( Constant.ERROR_SERVER, rsp.getResponseCode(), rsp.getResponseMsg());
			}

			rspObj = new JSONObject(rsp.getResponseData());

			String samId 			= rspObj.getString("samId2");
			String cntrPsamCrdSeq 	= rspObj.getString("cntrPsamCrdSeq2");
			String samStsCd 		= rspObj.getString("samStsCd2");
			String trApvlStgCd 		= rspObj.getString("trApvlStgCd2");
			String trBfAmt 			= rspObj.getString("trBfAmt");				// 거래전잔액
			String trAfAmt 			= rspObj.getString("trAfAmt");				// 거래후잔액
			String trsmCmptDtti 	= rspObj.getString("trsmCmptDtti");		// 거래완료일시

	        giftMobTrNo 			= rspObj.getString("giftMobTrNo");			// 선물모바일거래일련번호

	        CLog.d("[DEV] \uc9c0\ubd88(\uc120\ubb3c) trDtti (\uac70\ub798 \uc644\ub8cc\uc77c\uc2dc) : " + trsmCmptDtti);


			Boolean ret = purchase(samId, cntrPsamCrdSeq, samStsCd, trApvlStgCd, trsmCmptDtti, false);

			if(!ret) {

				releaseChipSession();

				// 선물하기1단계 거래실패
				nFailSize = 1;
				// saveIncomplete stays true after this report, so a later failure also saves an
				// incomplete gift.
				requestSendGiftFail(trNumbReqAmt, trsmGiftFeeAmt, totGiftAmt, String.valueOf(nFailSize), balance, balance, rspObj.getString("giftMobTrNo"), rspObj.getString("payMobTrNo"), false, String.valueOf(totGiftAmt));
			}

			// 선물하기 2단계 전송시 사용할 카드 최종잔액
			int afterBalance = balance - totGiftAmt;

			int USIMZalbenixBalance = -1;

			USIMZalbenixBalance = getZalbenixBalanceByUsim();

			if(USIMZalbenixBalance >= 0 && afterBalance != USIMZalbenixBalance) {

				// 잔액이 다르면 USIM 잔액을 사용하고 로그를 보낸다
				sendAppLog("ERR_D2_BAL", "\uae08\uc561\uc774\uc0c1", "inf-mb-02-0301",
						String.valueOf(balance), String.valueOf(afterBalance),
						"AF", "F2",             samId, "", cntrPsamCrdSeq, trApvlStgCd, giftMobTrNo);

			}
			else {
				USIMZalbenixBalance = afterBalance;
			}

			step2Started = true;

			// 선물하기 2단계 전문 전송
            String step2TrDtti = mSdf.format(System.currentTimeMillis());
			respMsg = requestGiftSendStep2(step2TrDtti, balance, trNumbReqAmt, trsmGiftFeeAmt, totGiftAmt, USIMZalbenixBalance,
					rcvCelno, samId, cntrPsamCrdSeq, samStsCd, trApvlStgCd, rspObj.getString("giftMobTrNo"), rspObj.getString("payMobTrNo"), giftMngNo);

			rsp = new ZalbenixResponse(respMsg);

			if (!rsp.getResponseCode().equals("0000000000"))
				throw new ZalbenixException( Constant.ERROR_SERVER, rsp.getResponseCode(), rsp.getResponseMsg());


			rspObjStep2 = new JSONObject(rsp.getResponseData());

			return rspObjStep2.toString();

		}
		catch (NetworkException e) {
			if (saveIncomplete)
				saveIncompleteGiftSend(step2Started, giftMobTrNo, String.valueOf(totGiftAmt));
			throw e;
		}
		catch (ZalbenixException e) {
			if (saveIncomplete)
				saveIncompleteGiftSend(step2Started, giftMobTrNo, String.valueOf(totGiftAmt));
			throw e;
		}
		catch (Exception e) {
			if (saveIncomplete)
				saveIncompleteGiftSend(step2Started, giftMobTrNo, String.valueOf(totGiftAmt));
			throw e;
		}
	}

    /**
     * 선물발송 요청 (1단계)
     * @return 서버 응답 문자열
     * @throws Exception
     */
    protected String requestGiftSendStep1(String trsmRqstDtti, int trBfAmt, int trNumbReqAmt, int trsmGiftFeeAmt, int totGiftAmt, String rcvCelno, String trsmGiftMsg, String rcvCshbCrdno, String giftMngNo)
            throws Exception
    {
		// Builds the step-1 body from purseInfoData and purchaseData, so getCardInfo and
		// initPurchase must have filled both first. Network and Zalbenix exceptions pass through,
		// and any other becomes ERROR_CBAPP_02004.
		try
		{
			Hashtable hashParm = new Hashtable();

			hashParm.put("cshbCrdno", purseInfoData.getIdEp());							// 선불전자지급수단번호
			hashParm.put("trsmRqstDtti", trsmRqstDtti);									// 송신요청일시
		    hashParm.put("trsmTrRqstAmt", String.valueOf(trNumbReqAmt));				// 송신거래요청금액
		    hashParm.put("trsmGiftFeeAmt", String.valueOf(trsmGiftFeeAmt));				// 송신선물하기수수료금액
		    hashParm.put("trsmTrAmt", String.valueOf(totGiftAmt));						// 송신거래금액
		    hashParm.put("trBfAmt", String.valueOf(trBfAmt));							// 거래전잔액
		    // Same arithmetic as the step-2 after-balance: 50000 before with a 10000 total gives
		    // 40000.
		    hashParm.put("trAfAmt", String.valueOf(trBfAmt - totGiftAmt));				// 거래후잔액
		    hashParm.put("algId", purchaseData.getAlgEp());								// ALGId
		    hashParm.put("crdVerCd", purchaseData.getVkEp());							// VK,KV번호
		    hashParm.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16))); // 16진수 거래일련번호를 10진수로 변환

		    hashParm.put("tcrdUsrDvCd", purseInfoData.getUserCode()); 					// 선불카드사용자구분코드

		    hashParm.put("trApvlStgCd1", purchaseData.getSign1());						// Sign1
		    hashParm.put("rcvCelno", rcvCelno);											// 수신자 전화번호
		    hashParm.put("trsmGiftMsg", trsmGiftMsg);									// 선물하기 메시지
		    hashParm.put("rcvCshbCrdno", rcvCshbCrdno);									// 수신자 선불카드번호
		    hashParm.put("giftRqstMngNo", giftMngNo);									// 선물요청관리번호

			Log.d("zalbenix3","requestGiftSendStep1 : " + hashParm.toString());


			String responseJSON = mNetworkManager.postMessage("inf-mb-02-0301", hashParm);

			return responseJSON;

		}
		catch(NetworkException e) {
			CLog.i(e.toString());
			throw e;
		}
		catch(ZalbenixException e) {
			throw e;
		}
		catch(Exception e) {
			CLog.i(e.toString());
			throw new ZalbenixException( Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
		}
	}

}

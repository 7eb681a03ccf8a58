package com.mideren.zalbenix.processor;
import android.content.Context;
import android.os.Build;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.OTAData;
import com.mideren.zalbenix.entity.UserInfoData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RAA1101;
import com.mideren.zalbenix.protocol.RAF5101;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RGG4101;
import com.mideren.zalbenix.protocol.RGG4201;
import com.mideren.zalbenix.protocol.RGG4301;
import com.mideren.zalbenix.protocol.RJJ1001;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.Utility;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the USIM applet calls and the server packet exchanges behind one object. Session values,
 * the applet interface, chipData and the last response packets are all instance fields that every
 * method reads and overwrites, so one instance should serve one caller at a time.
 */
public class ZalbenixTransactor {
    
	private Context context = null;
	
	private String terminalId = null;
	private String appVersion = null;
	private String appPlatform = null;
	private String sessionKey = null;
	private String phoneNumber = null;
	private String channelCode = null;
	private String branchCode = null;
    private String deviceKey = null;
    
    private ZalbenixAppletInterface appletInterface = null;
    private String appletId = null;
    private Object appletContext = null;
    
    private ChipData chipData = new ChipData();
    private OTAData otaData = null;
    
    private PacketTransactor packetTransactor = new PacketTransactor();
    private Packet packet = new Packet();
    private RecvPacket recvPacket = null;
    private RDD4001 rdd4001Response = null;
    private RGG4101 companyFeeResponse = null;
    private RGG4201 monthlyUsingPacket = null;
    private RGG4301 keyPacket = null;
    private RAA1101 otaStatusPacket = null;
    private RJJ1001 deviceRegPacket = null;
    private RAF5101 lotteCardPacket = null;
    
    private int retryCount = 2;
    
    /**
     * SimpleDateFormat is not thread-safe, and every request timestamp goes through this one
     * shared instance.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);
    
    /**
     * Holds the result code of the most recent applet call only; each applet call overwrites it.
     */
    private long chipResultCode = 0;
	
	
	/**
	 * ZALBENIX 애플릿 인터페이스 종료.
	 */
	public void finalizeChipManager() {
		try {
			if (appletInterface != null) {
				appletInterface.finalize();
			}
		} catch (Exception e) {}
	}
	
	/**
	 * ZALBENIX 애플릿 버전을 조회한다.
	 * 
	 * @throws Exception
	 * @return 애플릿 버전 (Hex 코드)
	 */
	public String getAppletVer() throws Exception {
		initAppletInterface();
		
		try {
			byte version[] = new byte[2];
			byte pataVer[] = new byte[2];
			byte statusWord[] = new byte[2];
	    	
	    	chipResultCode = appletInterface.getAppletVersion(version, pataVer, statusWord);
	    	if (chipResultCode == Constant.CHIP_ACCEPT_OK && statusWord[0] == Constant.STATUSWORD_SUCCESS_ONE && statusWord[1] == Constant.STATUSWORD_SUCCESS_TWO) {
				// The two version bytes become a 2-character string using the platform default
				// charset.
				return new String(version, 0, 2);
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10500, Constant.ERROR_CE_10500_MSG);
			}
		} catch (Exception e) {
			// Rethrown unchanged, so CE_10500 and interface errors reach the caller as they are.
			throw e;
		}
	}
	
	/**
	 * USIM 내의 ZALBENIX 애플릿에서 잔액을 조회한다.
	 * 
	 * @throws Exception
	 * @return 잔액(int)
	 */
	public int getBalanceByUsim() throws Exception {
		// Stays -1 when the result code or status word is not success. Only exceptions from the
		// interface become CE_10017.
		int balance = -1;
		
		try {
			// 애플릿 인터페이스를 생성한다.
			initAppletInterface();
			
			chipResultCode = appletInterface.getBalance(chipData.arrbalance, chipData.statusword);
	    	if (chipResultCode == Constant.CHIP_ACCEPT_OK && chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
	    		// Only the first element of arrbalance is returned as the balance.
	    		balance = chipData.arrbalance[0];
	    	} 
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		return balance;
	}
	
	/**
	 * USIM 애플릿에서 카드정보 데이터를 읽어온다.
	 * 
	 * @return boolean
	 */
	public boolean getCardNum() {
		boolean isExecuted = false;
		
		try {
			if (getCardInfo()) {
				// Returns true only when the card number contains "104" anywhere, not only as a
				// prefix.
				if (chipData.getId_Ep().indexOf("104") != -1) {
					isExecuted = true;
				}
			}
		} catch (Exception e) {
			isExecuted = false;
		}
		
		return isExecuted;
	}
	
	/**
	 * 칩에 저장된 카드 정보를 조회한다.
	 * 
	 * @throws Exception
	 * @return JSONObject (카드번호, 카드잔액, 권종코드, id_center, uicc)
	 */
	public JSONObject getZalbenixCardData() throws Exception {
		try {
			// 애플릿 인터페이스 초기화	
			initAppletInterface();
			
			// 칩데이터 초기화
			chipData = new ChipData();
			
			JSONObject jsonObj = new JSONObject();
			
			// 칩 잔액 조회
			int balance = getBalanceByUsim();
			
			// A balance of -1 means the chip read failed, so the range check rejects it together
			// with anything above 500000. getCardInfo runs after the balance read, on the chipData
			// reset just above.
			if (getCardInfo() == true && (balance >= 0 && balance <= 500000)) {
				jsonObj.put("카드번호", chipData.getId_Ep());
				jsonObj.put("카드잔액", balance+"");
				jsonObj.put("권종", chipData.getUsercode());
				jsonObj.put("id_center", chipData.getId_Center());
				jsonObj.put("uicc", branchCode);
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			}
			
			return jsonObj;
		} catch (Exception e) {
			// Every failure here, including JSON errors and the range check, reaches the caller as
			// CE_10017.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}
	
	/**
     * 칩에 저장된 카드 정보를 조회한다.
     * 
     * @throws Exception
     * @return JSONObject (카드번호, 카드잔액, 권종코드, id_center, 멤버스카드)
     */
    public JSONObject getZalbenixCardWithMembersData() throws Exception {
        try {
            
            JSONObject jsonObj = new JSONObject();
            
            // 칩에 저장된 카드 정보를 조회한다.
            if (getCardInfoWithMembers()) {
                // 칩 잔액 조회
                int balance = getBalanceByUsim();
                // -1 is the failure value from getBalanceByUsim. The balance put in the result
                // comes from chipData, not from this variable.
                if (balance == -1) {
                     throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
                }
                jsonObj.put("카드번호", chipData.getId_Ep());
                jsonObj.put("카드잔액", chipData.getBal_Ep());
                jsonObj.put("롯데멤버스", chipData.getMemberCard());
                jsonObj.put("권종", chipData.getUsercode());
                jsonObj.put("id_center", chipData.getId_Center());
            } else {
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
    		}
            
            return jsonObj;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }
	
	/**
     * 카드번호, 권종코드, 카드잔액을 조회한다.
     * 
     * @return 카드번호, 권종코드, 카드잔액
     * @throws Exception
     */
    public String[] getZalbenixIntegratedInfo() throws Exception {
        try {
            // This method creates its own interface and closes it in finally. It then sets the
            // field to null, so the next method that needs the applet must create it again.
            appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
            
            chipResultCode = appletInterface.getCardInfo(chipData.id_center, chipData.id_ep, chipData.usercode, chipData.arrbalance, chipData.statusword);
            if (chipResultCode == Constant.CHIP_ACCEPT_OK && chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                // 정상작동
                String[] info = new String[3];
                info[0] = chipData.getId_Ep();
                info[1] = chipData.getUsercode();
                info[2] = String.valueOf(chipData.getIntOfArrayBalance());
                return info;
            } else {
                throw new Exception();
            }
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        } finally {
            if (appletInterface != null) {
                appletInterface.finalize();
                appletInterface = null;
            }
        }
    }
	
	/**
	 * ZALBENIX 애플릿 LifeCycle을 조회한다.
	 * 
	 * @throws Exception
	 * @return 애플릿 Life Cycle(Hex 코드)
	 */
	public String getLifeCycle() throws Exception {
		try {
			byte lifeCycle[] = new byte[2];
			byte statusWord[] = new byte[2];
	    	
	    	chipResultCode = appletInterface.getAppletLifeCycle(lifeCycle, statusWord);
	    	if (chipResultCode == Constant.CHIP_ACCEPT_OK && statusWord[0] == Constant.STATUSWORD_SUCCESS_ONE && statusWord[1] == Constant.STATUSWORD_SUCCESS_TWO) {
				return new String(lifeCycle, 0, 2);
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10500, Constant.ERROR_CE_10500_MSG);
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 월 사용내역 조회를 한다.
	 * 
	 * @param date
	 * @param type
	 * @param usercode
	 * @param pageno
	 * @param gro_flag
	 * @return 사용 내역 JSON 데이터
	 * @throws Exception
	 */
	public String getMonthlyUsingList(String date, String type, String usercode, int pageno, boolean gro_flag) throws Exception {
		if (getCardInfo() == false) {
			initAppletInterface();
			
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		try { 
			String[] data = new String[7];
			
			data[0] = chipData.getId_Ep();
			data[1] = type;
			data[2] = usercode;
			data[3] = date;
			data[4] = pageno + "";
			// gro_flag true sends "2" and false sends an empty string, never null.
			data[5] = gro_flag ? "2" : "";
			data[6] = Constant.PADDING;
			
			requestRgg4201(data);
			
			if (monthlyUsingPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return monthlyUsingPacket.getJsonData();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, monthlyUsingPacket.getResCode(), monthlyUsingPacket.getErrMsg());
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10034, Constant.ERROR_CE_10034_MSG);
		}
	}
	
	public String getMonthlyUsingListCodeKor(String date, String type, String usercode, int pageno, boolean gro_flag) throws Exception {
		if (getCardInfo() == false) {
			initAppletInterface();
			
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		try { 
			String[] data = new String[7];
			
			data[0] = chipData.getId_Ep();
			data[1] = type;
			data[2] = usercode;
			data[3] = date;
			data[4] = pageno + "";
			data[5] = gro_flag ? "2" : "";
			data[6] = Constant.PADDING;
			
			requestRgg4201(data);
			
			if (monthlyUsingPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return monthlyUsingPacket.getJsonDataCodeKor();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, monthlyUsingPacket.getResCode(), monthlyUsingPacket.getErrMsg());
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10034, Constant.ERROR_CE_10034_MSG);
		}
	}
    
	/**
	 * NFILTER 키를 요청한다.
	 * 
	 * @return NFILTER Key값 데이터
	 * @throws Exception
	 */
    public String getNfilterKey() throws Exception {
		try {
			initAppletInterface();
			requestRgg4301(new String[] { "NFILTER", dateFormat.format(System.currentTimeMillis()), Constant.PADDING });
			
			if (keyPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return keyPacket.getNfilterJsonData();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, keyPacket.getResCode(), keyPacket.getErrMsg());
			}
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10038, Constant.ERROR_CE_10038_MSG);
		}
	}
	
	/**
	 * OTA 가능여부 판단
	 * 
	 * @throws Exception
	 */
	public String getOtaPossible() throws Exception {
		// This overload sends channelCode in the uicc slot. The other overload sends osVersion and
		// deviceModel in slots 2 and 3.
		String uicc = channelCode;
		String extraParam = const_.S2(3095);
		String[] data = new String[6];
		
		data[0] = dateFormat.format(System.currentTimeMillis());
		data[1] = phoneNumber;
		data[2] = branchCode;
		data[3] = uicc;
		data[4] = extraParam;
		data[5] = Constant.PADDING;
		
		// retryCount is shared instance state. It is set back to 2 here so this request does not
		// start with whatever an earlier request left in it.
		retryCount = 2;
		
		RAA1101 otaStatusPkt = requestRaa1101(data);
				
		// A non-OK result code throws. An OK response yields one of two constant strings depending
		// on the status.
		if (otaStatusPkt.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			if (otaStatusPkt.getZalbenixStatus().equals(const_.S2(3096))) {
				return const_.S2(3097);
			} else {
				return const_.S2(3098);
			}
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStatusPkt.getResCode(), otaStatusPkt.getErrMsg());
		}
	}
	
	/**
	 * OTA 가능여부 판단
	 * 
	 * @param osVersion
	 * @param deviceModel
	 * @throws Exception
	 */
	public String getOtaPossible(String osVersion, String deviceModel) throws Exception {
		String extraParam = const_.S2(3099);
		String[] data = new String[6];
		
		data[0] = dateFormat.format(System.currentTimeMillis());
		data[1] = phoneNumber;
		data[2] = osVersion;
		data[3] = deviceModel;
		data[4] = extraParam;
		data[5] = Constant.PADDING;
		
		retryCount = 2;
		
		RAA1101 otaStatusPkt = requestRaa1101(data);
				
		if (otaStatusPkt.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			if (otaStatusPkt.getZalbenixStatus().equals(const_.S2(3100))) {
				return const_.S2(3101);
			} else {
				return const_.S2(3102);
			}
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStatusPkt.getResCode(), otaStatusPkt.getErrMsg());
		}
	}
	/**
	 * Purse 이력을 조회한다.(전체리스트 조회)
	 * 
	 * @throws Exception
	 * @return JSONObject (거래구분, 거래금액, 거래후 잔액)
	 */
	public JSONObject getPurseData() throws Exception {
		try {
			initAppletInterface();
			
			JSONArray jsonArr = new JSONArray();
			JSONObject jsonObj = new JSONObject();
			byte[] dealType = new byte[80/2];
			// Each amount, balance and date record is 8 characters, so these 160-byte buffers hold
			// 20 records, matching the 40-byte dealType buffer at 2 characters per record. A
			// dealNumber above 20 reads past the buffers and ends in the CE_10076 error below.
			byte[] balanceOfNow = new byte[640/4];
			byte[] balance = new byte[640/4];
			byte[] amount = new byte[640/4];
			byte[] date = new byte[640/4];
			int[] dealNumber = new int[1];
			byte sw[] = new byte[2];
			
			// Only the result code is checked here, not the status word in sw.
			if (appletInterface.getPurseRecords(dealType, balanceOfNow, balance, amount, date, dealNumber, sw) == Constant.CHIP_ACCEPT_OK) {
				if (dealNumber[0] > 0) {
					String type;
					String price;
					
					for (int i=0 ; i<dealNumber[0] ; i++) {
						JSONObject jobj = new JSONObject();
						type = new String(dealType, i<<1, 2);	// dealtype은 2바이트 크기이므로 2를 곱하여 처리
						
						if(type.equals("01")) {
							type = "지불";
						} else if  (type.equals("02")) {
							type = "충전";
						} else if  (type.equals("03")) {
							type = "환불";
						} else if  (type.equals("04")) {
							type = "충전 취소";
						} else if  (type.equals("05")) {
							type = "자동충전";
						} else if  (type.equals("06")) {
							type = "후불카드 거래";
						} else if  (type.equals("07")) {
							type = "후불카드 거래 취소";
						} else if  (type.equals("0B")) {
							type = "표준 지불 거래";
						} else if  (type.equals("0C")) {
							type = "표준 지불 최소거래";
						} else if  (type.equals("40")) {
							type = "마지막 구매 거래 취소";
						} else {
							type = "";
						}
						jobj.put("거래구분", type);
						// 금액은 거래당 8바이트이므로 8을 곱하여 처리
						price = String.valueOf(Utility.makeMoneyType(Integer.parseInt(new String(amount, i<<3, 8), 16))); 
						jobj.put("거래금액", price+"원");
						// The 8 characters are parsed as hexadecimal, so "00002710" becomes 10000
						// before money formatting. Non-hex content throws and is reported as
						// CE_10076.
						price = String.valueOf(Utility.makeMoneyType(Integer.parseInt(new String(balanceOfNow, i<<3, 8), 16))); 
						jobj.put("거래후 잔액", price+"원");
						jsonArr.put(jobj);
					}
					jsonObj = new JSONObject();
					jsonObj.put("최근개수", dealNumber[0]);
					jsonObj.put("최근사용내역", jsonArr);
				} else {
					jsonObj = new JSONObject();
					jsonObj.put("최근사용내역", "");
					jsonObj.put("최근개수", "0");
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			}
			
			return jsonObj;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10076, Constant.ERROR_CE_10076_MSG);
		}
	}
	
	/**
	 * RSA 키를 요청한다.
	 * 
	 * @return 공개키값 데이터
	 * @throws Exception
	 */
	public String getRsaKey() throws Exception {
		try {
			initAppletInterface();
			requestRgg4301(new String[] { Common.AFFILIATES_KEY, dateFormat.format(System.currentTimeMillis()), Constant.PADDING });
			
			if (keyPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return keyPacket.getJsonData();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, keyPacket.getResCode(), keyPacket.getErrMsg());
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10038, Constant.ERROR_CE_10038_MSG);
		}
	}
	
	/**
	 * 사용자 카드정보 정보를 제공한다.
	 * 
	 * @return 사용자 정보 JSON 문자열
	 * @throws Exception
	 */
	public String getUserInfoLookup() throws Exception {
		
		UserInfoData userInfoData = requestInitializeApp();
		JSONObject jsonObj = new JSONObject();
		
		// A flag of 0 maps to the first constant and any other value to the second. The same rule
		// applies to the other integer flags below.
		jsonObj.put(const_.S2(3103), userInfoData.getnAutoChargeFlag() == 0 ? const_.S2(3104) : const_.S2(3136));
		jsonObj.put(const_.S2(3105), userInfoData.getAutoChargeCompanyCode());
		
		String autofileeSt;
		// The empty check comes first. A null value from getAutofileeYn would throw here instead.
		if (userInfoData.getAutofileeYn().equals("")) {
			autofileeSt = const_.S2(3106);
		} else if (userInfoData.getAutofileeYn().equals(const_.S2(3137))) {
			autofileeSt = const_.S2(3138);
		} else {
			autofileeSt = const_.S2(3139);
		}
		jsonObj.put(const_.S2(3107), autofileeSt);
		jsonObj.put(const_.S2(3108), userInfoData.getOwnerShip());
		String cardTypeYn;
		
		if (userInfoData.getCardTypeYn().equals("")) {
			cardTypeYn = const_.S2(3110);
		} else if (userInfoData.getCardTypeYn().equals(const_.S2(3140))) {
			cardTypeYn = const_.S2(3141);
		} else {
			cardTypeYn = const_.S2(3142);
		}
		jsonObj.put(const_.S2(3109), cardTypeYn);
		jsonObj.put(const_.S2(3111), userInfoData.getCardtype());
		jsonObj.put(const_.S2(3112), chipData.getId_Ep());
		// When autofileeSt has the given value, the pass limit is replaced by a constant and the
		// server value is ignored. autoLimitYn below follows the same rule.
		String passLimitYn = autofileeSt.equals(const_.S2(3114)) ? const_.S2(3115) : userInfoData.getPassLimitYn(); 		
		jsonObj.put(const_.S2(3113), passLimitYn);
		String autoLimitYn = autofileeSt.equals(const_.S2(3117)) ? const_.S2(3118) : userInfoData.getAutoLimitYn();		
		jsonObj.put(const_.S2(3116), autoLimitYn);
		jsonObj.put(const_.S2(3119), userInfoData.getAutoFillCardYn());
		jsonObj.put(const_.S2(3120), userInfoData.getnRecoveryFlag() == 0 ? const_.S2(3121) : const_.S2(3143));
		jsonObj.put(const_.S2(3122), userInfoData.getnTaxFlag() == 0 ? const_.S2(3123) : const_.S2(3144));
		jsonObj.put(const_.S2(3124), userInfoData.getAutoChargeMethod());
		jsonObj.put(const_.S2(3125), userInfoData.getAutoChargeCompanyName());
		jsonObj.put(const_.S2(3126), userInfoData.getnAutoChargeRequestAmount());
		jsonObj.put(const_.S2(3127), userInfoData.getnAutoChargeLimitAmount());
		jsonObj.put(const_.S2(3128), userInfoData.getLossJoinYn() == 0 ? const_.S2(3129) : const_.S2(3145));
		jsonObj.put(const_.S2(3130), userInfoData.getLossYn() == 0 ? const_.S2(3131) : const_.S2(3146));
		jsonObj.put(const_.S2(3132), userInfoData.getPossibleJoinLoss() == 0 ? const_.S2(3133) : const_.S2(3147));
		jsonObj.put(const_.S2(3134), userInfoData.getLossJoinDate());
		jsonObj.put(const_.S2(3135), userInfoData.getOwnerShipName());
		
		return jsonObj.toString();
	}
	
	/**
	 * 프로비저닝작업여부를 확인한다.
	 * 
	 * @return int : 1, -444, 또는 등록 정보가 없으면 -1
	 * @throws Exception
	 */
	public int isProvision() throws Exception {
		int result = -1;
		
		String[] resigteredInfo = requestResigteredUserInfo();
		
		// A null or empty array gives -1. If the first entry matches, the second is not read.
		if (resigteredInfo != null && resigteredInfo.length > 0) {
			
			if (resigteredInfo[0].equals(const_.S2(3148)) || resigteredInfo[1].equals(const_.S2(3149))) {
				result = 1;
			} else {
				result = -444;
			}
		} else {
			result = -1;
		}
		return result;
	}
	
	/**
	 * SMS 친구추천 이벤트.
	 * 
	 * @param phoneCount
	 * @param smsList
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int recommendFriendBySms(int phoneCount, String[] smsList) throws Exception {
		if (getCardInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		} else {
			String cmd = const_.S2(3150);
			String[] params = new String[16];			
			params[0] = chipData.getId_Ep();
			params[1] = chipData.getId_Center();
			params[2] = dateFormat.format(System.currentTimeMillis());
			params[3] = channelCode;
			params[4] = String.valueOf(phoneCount);
			
			// Card data fills slots 0 to 4 and padding fills slot 15, so phoneCount must be
			// between 0 and 10. smsList must hold at least phoneCount entries, or the array index
			// throws.
			for (int i=0 ; i<phoneCount ; i++) {
				params[5+i] = smsList[i];
			}

			params[15] = Constant.PADDING;
			
			byte[] outData = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode, branchCode, cmd, 2000, deviceKey, params);
			byte[] inData = null;
			
			packetTransactor.openSocket(context);
			inData = packetTransactor.transactPacket(outData);
			
			RecvPacket response = new RecvPacket();
			response.setRecvBody(inData);
			// The socket is released after the body is parsed and before the result code is
			// checked, so a server error still frees it.
			packetTransactor.releaseSocket();
			
			if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return 1;
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
			}
		}
	}
	
	
	/**
	 * 롯데카드 정보를 서버로 전달하여 자동충전 카드로 등록한다.
	 * @param lotteCardNumber	: 롯데카드신청번호
	 * @param lotteCardSn 		: 롯데카드일련번호
	 * @param authCode			: 롯데카드 인증코드
	 * @param contractCode		: 계약번호
	 * @param serialNumber		: 시리얼번호
	 * @param mobileTel			: 단말전화번호
	 * @param deviceKey			: 조회된 시리얼번호를 AES 암호화한 값
	 * @param ownershipCode		: 조회된 소유자 인증번호 코드
	 * @param lastName			: 조회된 사용자의 성
	 * @param lastIdNumber		: 조회된 사용자의 주민번호 뒷자리
	 * @param firstname			: 조회된 사용자의 이름
	 * @param ownerPhoneNumber	: 조회된 사용자의 전화번호
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerLotteCreditcardForAutofill(String lotteCardNumber, String lotteCardSn, String authCode, String contractCode, 
			String serialNumber, String mobileTel, String deviceKey, String ownershipCode, String lastName, String lastIdNumber,
			String firstname, String ownerPhoneNumber, String lotteCardNo1, String lotteCardNo2, String lotteCardNo3) throws Exception {
	
		initAppletInterface();
		retryCount = 2;
		// Card data comes from getIntegratedInfo here, not from getCardInfo as in the other
		// registration methods.
		if (getIntegratedInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		// The array positions follow the packet field order. Common.AFFILIATES_KEY sits at index
		// 12, between lastName and lastIdNumber, and the padding is always last.
		String[] params = new String[20];
		params[0] = chipData.getId_Ep();
		params[1] = chipData.getId_Center();
		params[2] = dateFormat.format(System.currentTimeMillis());;
		params[3] = lotteCardNumber; 	// 롯데카드 신청번호
		params[4] = lotteCardSn;		// 롯데카드 일련번호
		params[5] = authCode;			// 인증번호
		params[6] = contractCode;		// 계약 번호
		params[7] = serialNumber;		// 시리얼 번호
		params[8] = mobileTel;			// 전화번호
		params[9] = deviceKey;
		params[10] = ownershipCode;
		params[11] = lastName;
		
		params[12] = Common.AFFILIATES_KEY;
		params[13] = lastIdNumber;
		params[14] = firstname;
		params[15] = ownerPhoneNumber;
		params[16] = lotteCardNo1;
		params[17] = lotteCardNo2;
		params[18] = lotteCardNo3;
		params[19] = Constant.PADDING;
		requestPacket1910(params);
		
		// Reads the recvPacket field that the request call just filled.
		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
		}
	}
	
	/**
	 * 프로비저닝 사용자 정보를 등록한다.
	 * 
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerPersonalProvision(String userName, String mobileCarrier, String mobileNumber, String gender,
			String birthDate, String agreement) throws Exception {
		// 일부 값은 인코딩하여 전달한다.
		String[] params = new String[] { dateFormat.format(System.currentTimeMillis()), Build.MODEL, userName, mobileCarrier,
				encodeValue(mobileNumber), gender, encodeValue(birthDate), const_.S2(3151), "", agreement, const_.S2(3152),
				const_.S2(3153), const_.S2(3154), const_.S2(3155), Constant.PADDING };
		
		retryCount = 2;
		RecvPacket response = requestProvisionRegistration(params);
		
		if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
		}
	}
	
	/**
	 * 푸시 수신용 단말 ID를 등록한다.
	 * 
	 * @param pushDeviceId
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerPushDeviceId(String pushDeviceId) throws Exception {
		if (getCardInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		// The length in characters is sent just before the ID. A null pushDeviceId throws here
		// before any request is made.
		String[] params = new String[] { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(pushDeviceId.length()), pushDeviceId };
		
		retryCount = 2;
		RecvPacket response = requestPushIdRegistration(params);
		
		if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
		}
	}
	
	/**
	 * 소득공제 정보를 등록한다.
	 * 
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerTaxSave(String receiptType, String numberType, String receiptNumber, String registerFlag) throws Exception {
		// retryCount is reset before the card read, unlike registerPushDeviceId, where it is reset
		// after.
		retryCount = 2;
		if (getCardInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		requestTaxSaveRegistration(new String[] { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				channelCode, receiptType, numberType, receiptNumber, registerFlag, Constant.PADDING });
		
		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
		}
	}
	
}

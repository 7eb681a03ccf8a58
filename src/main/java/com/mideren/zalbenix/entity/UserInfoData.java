/*
 * Serializable snapshot of a user's card and service status, built once by a 32-argument
 * constructor. Only ownerShipName has a setter, so every other field is fixed after construction.
 * Most int flags are returned raw. Three getters instead translate an int into one of two
 * const_.S1 strings, where zero picks the first and any other value the second. Strings such as
 * company names, codes and dates pass through unchanged.
 */
package com.mideren.zalbenix.entity;

import com.cyvinix.const_;

import java.io.Serializable;

public class UserInfoData implements Serializable
{
	/**
	 * These int flags start at 0 and are replaced by the constructor. Their getters return the
	 * number as given, with no range check.
	 */
	private int nAuthTelecomFlag = 0; // 타사인증보유여부
	private int nTrInternetFlag = 0; // 교통인터넷 가능한 카드보유여부
	private int nGiftReqFlag = 0; // 선불재한도구매가능여부(기프트카드획득가능여부)
	private int nGiftFlag = 0; // 선불재한도 결제가능여부(기프트카드보유여부)
	private int nTaxFlag = 0; // 소득공제 가능여부
	private int nLtmsReqFlag = 0; // LTMS연계 가능한 카드보유여부
	private int nRecoveryFlag = 0; // 충전금복구 가능한 카드보유여부
	private int nAutoChargeFlag = 0; //자동충전 유무

	private String autoChargeMethod = null; // 자동충전방법
	private String autoChargeCompanyCode = null; // 결제수단기관코드
	private int nAutoChargeLimitAmount = 0; // 자동충전한도금액
	private int nAutoChargeRequestAmount = 0; // 자동충전요청금액
	private String autoChargeCompanyName = null; // 결제수단기관명
	private String nDmFlag1 = null; // 카드사명
	private String nDmFlag2 = null; // 타사인증여부
	private String nDmFlag3 = null; // 교통카드이용내역
	private int lossJoinYn = 0; // LTMS가입여부
	private int lossYn = 0; // 분실신고여부
	private String lossManageCode = null; // 분실신고관리번호
	private String rwdEventFlag = null; // 이벤트 구분자
	private String rwdEventTitle = null; // 안내문구
	private int refundYn = 0; //환불가능여부
	private String lossJoinDate = null; // 가입일
	private int possibleJoinLoss = 0; // 가입가능여부
	private int ownerShip = 0; //소유자실명여부
	private String cardTypeYn = null; // 카드타입 ex)IT카드
	private String cardtype = null; // 카드소유형태
	private int passLimitYn = 0; //이용한도미달구간여부
	private int autoLimitYn = 0; //자동충전한도구간여부
	private String autofileeYn = null;
	private String autoFillCardYn = null;
	private String ownerShipName = null; //소유자명

	/**
	 * Arguments are positional and many share a type, so swapping two neighbours still compiles.
	 * lossJoinYn comes before lossYn in the parameter list, while the assignments below set them
	 * in the other order.
	 */
	public UserInfoData(int nAuthTelecomFlag, int nTrInternetFlag, int nGiftReqFlag, int nGiftFlag, int nTaxFlag, int nLtmsReqFlag, int nRecoveryFlag, int nAutoChargeFlag, String autoChargeMethod, String autoChargeCompanyCode, int nAutoChargeLimitAmount, int nAutoChargeRequestAmount, String autoChargeCompanyName, String nDmFlag1, String nDmFlag2, String nDmFlag3, int lossJoinYn, int lossYn, String lossManageCode, String rwdEventFlag, String rwdEventTitle, int refundYn, String lossJoinDate, int possibleJoinLoss, int ownerShip, String cardTypeYn, String cardtype, int passLimitYn, int autoLimitYn, String autofileeYn, String autoFillCardYn, String ownerShipName)
	{
		this.nAuthTelecomFlag = nAuthTelecomFlag;
		this.nTrInternetFlag = nTrInternetFlag;
		this.nGiftReqFlag = nGiftReqFlag;
		this.nGiftFlag = nGiftFlag;
		this.nTaxFlag = nTaxFlag;
		this.nLtmsReqFlag = nLtmsReqFlag;
		this.nRecoveryFlag = nRecoveryFlag;
        this.nAutoChargeFlag = nAutoChargeFlag;
		this.autoChargeMethod = autoChargeMethod;
		this.autoChargeCompanyCode = autoChargeCompanyCode;
		this.nAutoChargeLimitAmount = nAutoChargeLimitAmount;
		this.nAutoChargeRequestAmount = nAutoChargeRequestAmount;
		this.autoChargeCompanyName = autoChargeCompanyName;
		this.nDmFlag1 = nDmFlag1;
		this.nDmFlag2 = nDmFlag2;
		this.nDmFlag3 = nDmFlag3;
		this.lossYn = lossYn;
		this.lossJoinYn = lossJoinYn;
		this.lossManageCode = lossManageCode;
		this.rwdEventFlag = rwdEventFlag;
		this.rwdEventTitle = rwdEventTitle;
		this.refundYn = refundYn;
		this.lossJoinDate = lossJoinDate;
		this.possibleJoinLoss = possibleJoinLoss;
		this.ownerShip = ownerShip;
		this.cardTypeYn = cardTypeYn;
		this.cardtype = cardtype;
		this.passLimitYn = passLimitYn;
		this.autoLimitYn = autoLimitYn;
		this.autofileeYn = autofileeYn;
		this.autoFillCardYn = autoFillCardYn;
		this.ownerShipName = ownerShipName;
	}

	/**
	 * String getters return the stored reference unchanged, and null when the constructor was
	 * given null.
	 */
	public String getAutoChargeCompanyCode() {
		return autoChargeCompanyCode;
	}

	public String getAutoChargeCompanyName() {
		return autoChargeCompanyName;
	}

	public String getAutoChargeMethod() {
		return autoChargeMethod;
	}

	public String getAutoFillCardYn() {
		return autoFillCardYn;
	}

	/**
	 * Any non-zero value, not just 1, selects const_.S1(2938), so 2 gives the same string as 1.
	 */
	public String getAutoLimitYn() {
		String result = "";
		if(autoLimitYn == 0) {
			result = const_.S1(2937);
		}else {
			result = const_.S1(2938);
		}
		return result;
	}

	public String getAutofileeYn() {
		return autofileeYn;
	}

	public String getCardTypeYn() {
		return cardTypeYn;
	}
	
	public String getCardtype() {
		return cardtype;
	}
	
	public String getLossJoinDate() {
		return lossJoinDate;
	}

	/**
	 * Returns the raw int, unlike getOwnerShip and getPassLimitYn, so callers compare numbers here
	 * rather than strings.
	 */
	public int getLossJoinYn() {
		return lossJoinYn;
	}

	public String getLossManageCode() {
		return lossManageCode;
	}

	public int getLossYn() {
		return lossYn;
	}

	public String getOwnerShip() {
		// 0:실명, 1: 비실명
		String result = const_.S1(2939);
		// Zero maps to const_.S1(2939) and any other value to const_.S1(2940). An unexpected code
		// such as -1 therefore reads as the second case.
		if(ownerShip == 0) {
			result = const_.S1(2939);
		}else {
			result = const_.S1(2940);
		}
		return result;
	}
	
	public String getOwnerShipName() {
		return ownerShipName;
	}

	public String getPassLimitYn() {
		// 0:미만, 1: 초과
		String result = const_.S1(2941);
		// Zero maps to const_.S1(2941). Every non-zero value, negatives included, maps to
		// const_.S1(2942).
		if(passLimitYn == 0) {
			result = const_.S1(2941);
		}else {
			result = const_.S1(2942);
		}
		return result;
	}
	
	public int getPossibleJoinLoss() {
		return possibleJoinLoss;
	}

	public int getRefundYn() {
		return refundYn;
	}

	public String getRwdEventFlag() {
		return rwdEventFlag;
	}
	
	public String getRwdEventTitle() {
		return rwdEventTitle;
	}
	
	public int getnAuthTelecomFlag() {
		return nAuthTelecomFlag;
	}
	
	public int getnAutoChargeFlag() {
		return nAutoChargeFlag;
	}

	public int getnAutoChargeLimitAmount() {
		return nAutoChargeLimitAmount;
	}

	public int getnAutoChargeRequestAmount() {
		return nAutoChargeRequestAmount;
	}

	public String getnDmFlag1() {
		return nDmFlag1;
	}

	public String getnDmFlag2() {
		return nDmFlag2;
	}

	public String getnDmFlag3() {
		return nDmFlag3;
	}

	public int getnGiftFlag() {
		return nGiftFlag;
	}

	public int getnGiftReqFlag() {
		return nGiftReqFlag;
	}

	public int getnLtmsReqFlag() {
		return nLtmsReqFlag;
	}

	public int getnRecoveryFlag() {
		return nRecoveryFlag;
	}

	public int getnTaxFlag() {
		return nTaxFlag;
	}

	public int getnTrInternetFlag() {
		return nTrInternetFlag;
	}
	
	/**
	 * The only mutator in the class, so it lets a caller fill in the owner name after the object
	 * is built. No other field can change after construction.
	 */
	public void setOwnerShipName(String ownerShipName) {
		this.ownerShipName = ownerShipName;
	}
}

package com.mideren.zalbenix30.processor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.UpdateData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.SqliteQuery;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Runs the card's server calls for the wallet. It reads the chip through mChipManager, posts
 * messages through mNetworkManager and reports asynchronous outcomes to mZalbeNixListener. A server
 * reply counts as successful only with response code "0000000000".
 */
public class ZalbenixTransactor {

	private static final String TAG = "zalbenix3";
	String mAppletVer;
	JSONObject mSavedPurseData;

    Context mContext = null;
    String mAppGubun = null;        //어플리케이션 구분코드
    String mAppVersion = null;         //어플리케이션 버전코드
    String mAppPlatform = null;        //어플리케이션 데이터분류코드
    String mAppMarket = null;       //어플리케이션 마켓 구분코드
    String mAppTelecom = null;    //어플리케이션 통신사 구분값
    String mMdn = null;    //MDN
    String mUiccid = null;    //UICCID 
    String mHeadertype = null;
    public ChipManager mChipManager = null;

    Object mApplet;
    String mAppletId;
    String mAppletKey;
    ZalbeNixListener mZalbeNixListener = null;

    int[] arrBalance = new int[3];

    ManageData manageData = new ManageData();
    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    PurchaseData purchaseData = new PurchaseData();
    UpdateData updateData = new UpdateData();

    int nRetryCount = 2;
    /**
     * Produces 14-digit request timestamps. SimpleDateFormat is not thread-safe, so this shared
     * instance must not be used from several threads at once.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    protected NetworkManager mNetworkManager;

    long mResultZalbenixAppletInterface = 0;
    boolean isNeedInitReconnect = false;
    ZalbenixInterface  mZalbenixManager = null;


	private JSONObject stpl = null;
	private String changeStlpCd = "";
	private String newAgreeYn = "";

	/**
	 * The header values come from Common constants and are fixed at construction. The phone number
	 * is read once, here.
	 */
	public ZalbenixTransactor(Context context, Object zalbenixApplet, String appletId,
			String appletKey, ZalbeNixListener listener, ChipManager mChipManager, String uiccid) {

		mContext = context;
		mApplet = zalbenixApplet;
		mAppletId = appletId;
		mAppletKey = appletKey;
		mZalbeNixListener = listener;
		this.mChipManager = mChipManager;

        mAppGubun = Common.APP_SEPERATE;
        mAppVersion = Common.APP_ZALBENIX_VERSION;
        mAppPlatform = Common.APP_PLATFORM;

        mAppMarket= Common.APP_MARKET;
        mAppTelecom = Common.APP_TELECOM;
        mHeadertype = Common.APP_HEADER_TYPE;
        mMdn = Utility.getPhoneNumber(mContext);
        mUiccid = uiccid;

		mNetworkManager = NetworkManager.getInstance(mContext);
		mNetworkManager.setUicc(mUiccid);

	}


    /**
     * Always reports success; no incomplete charge is replayed here.
     */
    private boolean loadChargeIncomplete(int cmdId, boolean isBg){
        return true;
    }

    /**
     * 선물 미완료 거래 조회 후 정상거래 처리
     */
    private boolean loadGiftIncomplete(int cmdId, boolean isBg){

        // Replays each saved incomplete gift row to the server in order and deletes the row once
        // the server accepts it. A null or empty list returns true. The first failure stops the
        // loop and returns false; rows handled before it stay deleted. Failures reach the listener
        // only when isBg is true.
        SqliteQuery db = new SqliteQuery(mContext, "zalbenix.db");
            ArrayList<HashMap<String,String>> arr = db.IncompleteGiftSelect();
        if(arr != null && arr.size() > 0){

            for(int j =0; j<arr.size(); j++){

                try {
                    // Hashtable refuses null values, so a row missing any of these keys throws
                    // NullPointerException, which lands in the generic handler below.
                    Hashtable<String, String> param = new Hashtable<String, String>();
                    param.put("cshbCrdno", arr.get(j).get("cshbCrdno"));
                    param.put("recyTrDvCd", arr.get(j).get("recyTrDvCd"));
                    param.put("chpAmtIncYn", arr.get(j).get("chpAmtIncYn"));
                    param.put("mobTrNo", arr.get(j).get("mobTrNo"));
                    param.put("sttAmt", arr.get(j).get("sttAmt"));
                    param.put("mobSttMeanCd", arr.get(j).get("mobSttMeanCd"));
                    param.put("mchtNo", arr.get(j).get("mchtNo"));

                    String response = mNetworkManager.postMessage("inf-mb-99-0802", param);

                    ZalbenixResponse zalbenixData = new ZalbenixResponse(response);
                    if(zalbenixData.getResponseCode().equals("0000000000") && zalbenixData.getResponseData()!= null){

                        JSONObject jsonData = new JSONObject(zalbenixData.getResponseData());
                        db.IncompleteChargeDelete(arr.get(j).get("mobTrNo"));
                    }else {
                        // This throw is caught by the ZalbenixException handler below, so in
                        // background mode the server error reaches the listener under cmdId.
                        if(isBg){
                            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
                        }
                        return false;
                    }

                } catch (NetworkException e) {
                    if(isBg){
                        // Network failures are always reported under 1300, whatever cmdId is.
                        this.mZalbeNixListener.onResult(1300, -1, e.getJson());
                    }
                    return false;
                } catch (ZalbenixException e) {
                    if(isBg){
                        this.mZalbeNixListener.onResult(cmdId, -1, e.getJson());
                    }
                    return false;
                } catch (Exception e) {
                    if(isBg){
                        ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01069, Constant.ERROR_CBAPP_01069_MSG);
                        this.mZalbeNixListener.onResult(cmdId, -1, ce.getJson());
                    }
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 이용약관 신규 변경체크
     * @return true : 이용약관 변경됨  false : 변경 없음
     */
   private boolean needStplVersionup(){

		// stpl must be set before this call. Both values are comma-separated entries of
		// colon-separated fields; field 0 is the terms code and field 2 its version. A new code
		// counts as changed when it is absent from the agreed list, or when the agreed version is
		// empty or lower. Versions must parse as int, else NumberFormatException is thrown.
		String sz_usStplAgYnVl = stpl.optString("usStplAgYnVl");
		String sz_newStpl = stpl.optString("newStpl");

		String[] stlpCdVlArray = sz_usStplAgYnVl.split(",");
		String[] stlpCdArray = sz_newStpl.split(",");

		String[][] results1 = new String[stlpCdArray.length][];
        for(int i = 0; i < stlpCdArray.length; i++) {
            results1[i] = stlpCdArray[i].split(":");
        }

		ArrayList<String> addUpdateStlp = new ArrayList<String>();

		boolean  addNewStlv = false;

		for(String[] cdArr: results1){//new
			addNewStlv = true;  //기존 동의 내역에 없으면 신규
			for(int i = 0 ; i < stlpCdVlArray.length; i++){//old
				String[] cdVlArr= stlpCdVlArray[i].split(":");
				if (cdArr[0].equals(cdVlArr[0])) {  //stlpCode 비교
					// New "A:x:3" against agreed "A:x:2" adds A; against "A:x:3" it does not.
					if(TextUtils.isEmpty(cdVlArr[2]) || Integer.parseInt(cdArr[2]) > Integer.parseInt(cdVlArr[2])){//version 비교
                        addUpdateStlp.add(cdArr[0]);
                    }
                    addNewStlv = false;
                }
			}

			// Still true only if no agreed entry carried the same code.
			if(addNewStlv)
			    addUpdateStlp.add(cdArr[0]);//항목추가된 것  new

		}

		CLog.d("JEH", "addUpdateStlp size : " + addUpdateStlp.size());

		// changeStlpCd is appended to, not reset; codes A and C give "A,C" when it starts empty.
		if(addUpdateStlp.size() > 0) {
			for (String aStlv : addUpdateStlp) {
				changeStlpCd += aStlv + ",";
			}

			changeStlpCd = changeStlpCd.substring(0, changeStlpCd.length() - 1);  //콤마 없앰

			return true;
		}

		return false;
	}

    /**
     * 신규 약관 중 4번째 항목이 "Y"인 약관코드 설정
     */
   private void setStplCd(){

		// Collects the codes whose field 3 is "Y" into changeStlpCd, comma-joined. Every entry
		// needs at least four fields, or the indexing throws. With no match, changeStlpCd is left
		// as it was.
		String[] stlpCdArray = stpl.optString("newStpl").split(",");

		String[][] results1 = new String[stlpCdArray.length][];
        for(int i = 0; i < stlpCdArray.length; i++) {
            results1[i] = stlpCdArray[i].split(":");
        }

		ArrayList<String> addUpdateStlp = new ArrayList<String>();

		for(String[] cdArr: results1){
			if ("Y".equals(cdArr[3])) {
				addUpdateStlp.add(cdArr[0]);
			}
		}

		if(addUpdateStlp.size() > 0) {
			for (String aStlv : addUpdateStlp) {
				changeStlpCd += aStlv + ",";
			}

			changeStlpCd = changeStlpCd.substring(0, changeStlpCd.length() - 1);  //콤마 없앰
		}
	}

   /**
    * 사용자 변경정보 업데이트
    */
    public int UpdataUserChangeInfo(String cshbCrdno, String uptCelno, String uptWaTelno, String uptRqstCd) throws Exception {

        // Returns -1 without any network call when not ready.
        if(!isReady()) return -1;

    	try {


            // getCardInfo fills purseInfoData; the card number sent below is the one it read from
            // the chip.
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            // DateFormat.format(Object) takes the Long as epoch milliseconds.
            String getDateTime = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<String, String>();
            param.put("rqstDtti", getDateTime);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            // A null for any of these throws NullPointerException from Hashtable.
            param.put("uptCelno", uptCelno);
            param.put("uptWaTelno", uptWaTelno);
            param.put("uptRqstCd", uptRqstCd);

            String response = mNetworkManager.postMessage("inf-mb-05-0120", param);

            ZalbenixResponse zalbenixData = new ZalbenixResponse(response);

            if(zalbenixData.getResponseCode().equals("0000000000")){
                //update 완료
                return 0;
            } else {
                throw new  ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw  e;
        } catch (ZalbenixException e) {
            throw  e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 캐시비 카드번호 조회
     */

    public  String checkZalbenixCardNumber(String rcvCelno) throws Exception {

        // Unlike checkZalbenixCardNumberApi, there is no isReady check and every exception
        // propagates unchanged.
        try {

            Hashtable<String, String> param = new Hashtable<String, String>();
            param.put("rcvCelno", rcvCelno);

            String response = mNetworkManager.postMessage("inf-mb-02-0311", param);

            ZalbenixResponse zalbenixData = new ZalbenixResponse(response);
            if( zalbenixData.getResponseCode().equals("0000000000")){
                // Reparsing requires the data to be a JSON object; anything else throws
                // JSONException.
                return  new JSONObject(zalbenixData.getResponseData()).toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch  (Exception e) {
            throw e;
        }

    }
    /**
     * Returns "" when not ready. Unexpected exceptions become ERROR_CBAPP_02025, while network and
     * server errors keep their own type.
     */
    public  String checkZalbenixCardNumberApi(String rcvCelno) throws Exception {

        if(!isReady()) return "";

        try {

            Hashtable<String, String> param = new Hashtable<String, String>();
            param.put("rcvCelno", rcvCelno);

            String response = mNetworkManager.postMessage("inf-mb-02-0311", param);

            ZalbenixResponse zalbenixData = new ZalbenixResponse(response);
            if( zalbenixData.getResponseCode().equals("0000000000")){
                return  new JSONObject(zalbenixData.getResponseData()).toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch  (Exception e) {
            e.printStackTrace();
            throw new  ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02025, Constant.ERROR_CBAPP_02025_MSG);
        }

    }
/**
     * 발급/초기화 가능 여부 확인
     */
    public  String checkIssuePossible() throws Exception {

        String getDateTime = mSdf.format(System.currentTimeMillis());

        Hashtable<String, String> param = new Hashtable<String, String>();

        param.put("rqstDtti", getDateTime);
        param.put("procCd", "00");

        String response = mNetworkManager.postMessage("inf-mb-04-0105", param);

        ZalbenixResponse zalbenixData = new ZalbenixResponse(response);
        if( zalbenixData.getResponseCode().equals("0000000000")){

            // getString throws when rprcsRspCd is absent; only "00" maps to "Y".
            String isPossile = new JSONObject(zalbenixData.getResponseData()).getString("rprcsRspCd");
            return isPossile.equals("00") ? "Y" : "N";

        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
        }
    }






    /**
     * 2차 발급대상인지 여부 확인
     */
    protected boolean checkSecondIssue() throws Exception {

        CLog.e("checkSecondIssue()");

        boolean isSecond = false;

        try {

            CLog.e("purseInfoData : " + purseInfoData);
            CLog.e("if statement is true");
            // Substitutes an empty PurseInfoData so getAppletVersion has an object to fill.
            if (purseInfoData == null) {
                CLog.e("purseInfoData is null");
                purseInfoData = new PurseInfoData();
            }

            mResultZalbenixAppletInterface = mChipManager.getAppletVersion(purseInfoData);

            // Any other chip result or status word leaves isSecond false.
            if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && purseInfoData.getStatusWord().equals("9000")) {
                CLog.e("getAppletVersion is SUCCESS");
                // Needs an rfuApplet of at least two characters. A shorter or null value throws
                // and is reported as ERROR_CBAPP_98004.
                String issueCode = purseInfoData.getrfuApplet().substring(0, 2);
                CLog.e("issueCode : " + issueCode);


                if (issueCode.equals("E0") || issueCode.equals("E1")) {
                    CLog.e("isSecond is true");
                    isSecond = true;
                }
            }
            CLog.e("isSecond : " + isSecond);
            return isSecond;

        } catch (Exception e) {
            CLog.e("catch Exception...");
            throw new ZalbenixException(Constant.ERROR_API+ Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    /**
     * 1자리, 2자리 Number을 3자리 String으로 변환
     */
    protected String checkString(String n) {

        // Left-pads to three digits: "7" gives "007", "42" gives "042", "123" is kept and anything
        // longer gives "". An empty string is returned as is; null throws.
        if ((n).length() == 1)
            return "00" + n;
        else if ((n).length() == 2)
            return "0" + n;
        else if ((n).length() > 3)
            return "";
        else
            return n;
    }

    private String getBuildModel() {
        return Build.MODEL;
    }

/**
 * 버전업 정보 조회
 */
   public String getAppVersion(String operatorVersionMobCode) throws  Exception {
	   try {

		   // Falls back first to the installed app's code, then to
		   // Common.APP_VER_MOB_CD_TELECOM_ALL.
		   if (TextUtils.isEmpty(operatorVersionMobCode)){
			   operatorVersionMobCode =  Utility.getApplicationVersionMobileCode(mContext);
			   if(TextUtils.isEmpty(operatorVersionMobCode))
			   		operatorVersionMobCode =  Common.APP_VER_MOB_CD_TELECOM_ALL;
		   }

		   String getDateTime = mSdf.format(System.currentTimeMillis());
		   Hashtable<String, String> param = new Hashtable<String, String>();

		   param.put("rqstDtti", getDateTime);
		   param.put("dvcTyMobCd", "01");//*운영체제구분(01:Android)
		   param.put("aplcVerDvMobCd", operatorVersionMobCode);//*어플리케이션구분

		   String response = mNetworkManager.postMessage("inf-mb-04-0100", param);
		   ZalbenixResponse zalbenixData = new ZalbenixResponse(response);

		   if (!zalbenixData.getResponseCode().equals("0000000000")){
			   throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
		   }

		   JSONObject jsonData = new JSONObject(zalbenixData.getResponseData());
		   // Defaults to 20 and is stored as is. It is multiplied by 1000 for the network manager,
		   // so 20 becomes 20000. A non-numeric value throws NumberFormatException.
		   int timeOut = Integer.parseInt(jsonData.optString("toHrVl", "20"));
		   Utility.setTimeOut(mContext,"toHrVl", timeOut);    //공통 timout 값 임시 저장
		   mNetworkManager.setTimeOut(timeOut * 1000);

		   // Returns the raw response, not just its data part.
		   return response;

	   }  catch (NetworkException e) {
		   throw e;
	   }  catch (Exception e) {
		   // Everything but NetworkException lands here, including the server error thrown above.
		   // It is rethrown as ERROR_CBAPP_00030 with the text after the first colon:
		   // "java.lang.NumberFormatException: For input string" gives "For input string". Without
		   // a colon, indexOf gives -1 and the whole text is kept.
		   CLog.i(e.toString());
		   String errMsg = e.toString();
		   throw new ZalbenixException(Constant.ERROR_API+ Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00030, errMsg.substring(errMsg.indexOf(":")+1).trim());
	   }
   }








    private static final String TA_PARTNER = "Partner";
    private static final String TA_PKG = "Package";
    /**
     * Sent as a byte extra, so receivers must read it with getByteExtra.
     */
    private static final byte TA_SET_DEFAULT = 0x10;
    private static final String TA_PART = "TA_part";
    private static final String TRAFFIC_ACTION = "cbhcelib.action.TRAFFIC_SETTING";

    /**
     * Delivers one explicit copy per matching receiver. Setting the component lets
     * manifest-declared receivers get it on Android versions that restrict implicit broadcasts.
     * When no receiver matches, nothing is sent.
     */
    private void sendBroadcastOwnershipChanged()
    {
        String BROADCAST_OWN_CHANGED = "com.mideren.cbm.action.OWN_CHANGED";
        String EXTRA_AFFILIATES = "affiliates";

        Intent broadcastIntent1 = new Intent(BROADCAST_OWN_CHANGED);
        broadcastIntent1.putExtra(EXTRA_AFFILIATES, Common.AFFILIATES_KEY);

        Intent intent = new Intent(BROADCAST_OWN_CHANGED);
        PackageManager pm = mContext.getPackageManager();
        // Lookup uses a plain intent; extras do not affect matching.
        List<ResolveInfo> recvList = pm.queryBroadcastReceivers(intent, 0);
        String pkgName;
        String clsName;

        for (ResolveInfo info : recvList) {
            pkgName = info.activityInfo.applicationInfo.packageName;
            clsName = info.activityInfo.name;

            ComponentName comp = new ComponentName(pkgName, clsName);
            // A fresh copy per receiver, so each intent carries its own component.
            Intent intent33 = new Intent(broadcastIntent1);
            intent33.setComponent(comp);
            mContext.sendBroadcast(intent33);
        }
    }

    /**
     * HCE 트래픽 설정 broadcast 전송
     */

    private void sendHceBroadCast() {

        {

            // Same explicit per-receiver delivery as sendBroadcastOwnershipChanged, carrying this
            // app's package name.
            Intent intFilter3 = new Intent(TRAFFIC_ACTION);
            intFilter3.putExtra(TA_PART, TA_SET_DEFAULT);
            intFilter3.putExtra(TA_PKG, mContext.getPackageName());

            PackageManager pm3 = mContext.getPackageManager();

            List<ResolveInfo> recvList3 = pm3.queryBroadcastReceivers(new Intent(TRAFFIC_ACTION), 0);
            String pkgName3;
            String clsName3;

            for (ResolveInfo info3 : recvList3) {
                pkgName3 = info3.activityInfo.applicationInfo.packageName;
                clsName3 = info3.activityInfo.name;

                ComponentName comp3 = new ComponentName(pkgName3, clsName3);
                Intent intent54444 = new Intent(intFilter3);
                intent54444.setComponent(comp3);
                mContext.sendBroadcast(intent54444);
            }
        }
    }

    public void dropTableIncompleteCharge(){
    }

    private void saveIncompletePay(boolean resPurchase, String cardNo, String mchtNo, String amount, String trNo){
    }

    private void saveIncompleteRefund(boolean resRefund, String cardNo, String trNo){
    }


    private void saveIncompleteCharge(boolean isCharge, String cardNo, String mchtNo, String amount, String trNo){
    }

    private void saveIncompleteGiftSend(boolean resRefund, String cardNo, String trNo){
    }

    private void saveIncompleteGiftRecv(boolean resRefund, String cardNo, String trNo){
    }

    public void finalizeChipManager(){

        // Errors from release are ignored.
        try {
           if(mChipManager != null)
            mChipManager.release();

        } catch (Exception e) {

        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public JSONObject getAmountLimit() throws Exception{

        JSONObject jsonData = null;

        // The card is read first; the failure message ends with "(chipResult:statusWord)". There
        // is no isReady check here.
        if(!getCardInfo()){
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
        }

        try {

            Hashtable<String, String> param = new Hashtable<String, String>();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            String response = mNetworkManager.postMessage("inf-mb-01-0605", param);
            ZalbenixResponse zalbenixData = new ZalbenixResponse(response);
            if (zalbenixData.getResponseCode().equals("0000000000")) {
                jsonData = new JSONObject(zalbenixData.getResponseData());

            } else {
                throw  new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
            }

            return jsonData;

        } catch (Exception e){
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * 즉시 충전 요청
     */
    public void ImmediatelyChargeRequest(String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
												String mobSttMeanCd, String rwdMngNo, String mchtNo, String mobChargTrKndCd, String lscrRwdDvCd  ){

        // Returns nothing; failures reach the listener, under 1300 for network errors and 3051 for
        // the rest.
        String trRqstDtti = "";


        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The chip balance before the charge goes to the server as trBfBam.
            int trBfBam = getBalanceByUsim();
            trRqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<String, String>();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("emcoId", purseInfoData.getIdCenter());
            param.put("trRqstDtti", trRqstDtti);
            param.put("chargRqstAmt", String.valueOf(chargRqstAmt));
            param.put("chargFeeAmt", String.valueOf(chargFeeAmt));
            param.put("chargSttAmt", String.valueOf(chargSttAmt));
            param.put("trBfBam", String.valueOf(trBfBam));
            // String.valueOf turns a null amount above into "null". A null here instead throws
            // NullPointerException from Hashtable, which is reported as ERROR_CBAPP_02021.
            param.put("mobSttMeanCd", mobSttMeanCd);  //*모바일결제수단
            param.put("mobChargTrKndCd", mobChargTrKndCd);
            param.put("etrChnlMchtNo", Common.MCHT_NUM.MOB_ZALBENIX);
            param.put("rwdMngNo", rwdMngNo);
            param.put("mchtNo", mchtNo);     //가맹점번호
            param.put("lscrRwdDvCd", lscrRwdDvCd);


            String response = mNetworkManager.postMessage("inf-mb-01-0219", param);
            ZalbenixResponse zalbenixData = new ZalbenixResponse(response);
            if (!zalbenixData.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());
            }

            JSONObject jsonData = new JSONObject(zalbenixData.getResponseData());
            // Completion uses the amounts the server returns, not the arguments. Payment method
            // and merchant number fall back to the arguments when absent. Non-integer amounts end
            // in ERROR_CBAPP_02021.
            String sztrRqstAmt = jsonData.getString("chargRqstAmt");
            String sztrFeeAmt = jsonData.getString("chargFeeAmt");
            String sztrSrcAmt = jsonData.getString("chargSttAmt");
            String sztrSttSlsMeanCd = jsonData.optString("mobSttMeanCd", mobSttMeanCd);
            String mchtNoStr = jsonData.optString("mchtNo", mchtNo);
            String sztrCmpltMobTrNo = jsonData.getString("chargMobTrNo");

            setBankTransferAuthAndComplete(Integer.parseInt(sztrRqstAmt), Integer.parseInt(sztrFeeAmt), Integer.parseInt(sztrSrcAmt), sztrSttSlsMeanCd, mchtNoStr, Common.MCHT_NUM.MOB_ZALBENIX, sztrCmpltMobTrNo, "", 3051);

        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            this.mZalbeNixListener.onResult(3051, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02021, Constant.ERROR_CBAPP_02021_MSG);
            this.mZalbeNixListener.onResult(3051, -1, ce.getJson());
        }

    }

    public JSONObject confirmRegisterLTMS() throws Exception {
        try {

            String response = getRegisterLTMS("00");

            ZalbenixResponse zalbenixData = new ZalbenixResponse(response);

            if (zalbenixData.getResponseCode().equals("0000000000")) {
                JSONObject jsonData = new JSONObject(zalbenixData.getResponseData());
                String street = purseInfoData.getCvc();
                // Keeps characters 2 to 5 of the CVC, so it needs at least six: "12345678" gives
                // "3456".
                street = street.substring(2, 6);
                jsonData.put("ltmbsNo", purseInfoData.getMemberCardNum());
                jsonData.put("ltmbsCvs", street);
                jsonData.put("ltmbsExpy", purseInfoData.getExpirationDate());
                return jsonData;
            }
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixData.getResponseCode(), zalbenixData.getResponseMsg());

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw  e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Not the inverse of convertUserCodeToDiscountType. "1" and "2" both give "04", "3" and "4"
     * both give "02", and "03" is never produced, so the round trip from "3" gives "4". Unknown
     * values give "01"; null throws NullPointerException in the switch.
     */
    public String convertDiscountTypeToUserCode(String discountType){

        String  useCode = "01";

        switch (discountType) {

            case "0" :
                useCode = "01";
                break;
            case "3" :
                useCode = "02";
                break;
            case "1" :
                useCode = "04";
                break;
            case "2" :
                useCode = "04";
                break;
            case "4" :
                useCode = "02";
                break;
            default :   //기본값 세팅
                useCode = "01";
                break;
        }

        return useCode;
    }

    /**
     * Unknown codes give "0"; null throws NullPointerException.
     */
    public String convertUserCodeToDiscountType(String dbVal){

        String  dcCode = "0";

        switch (dbVal) {

            case "01" :
                dcCode = "0";
                break;
            case "02" :
                dcCode = "4";
                break;
            case "03" :
                dcCode = "1";
                break;
            case "04" :
                dcCode = "2";
                break;

            default :   //기본값 세팅
                dcCode = "0";
                break;
        }

        return dcCode;
    }

    /**
     * Same mapping as the String overload, applied to the card's user code.
     */
    public String convertUserCodeToDiscountType(PurseInfoData purseInfoData){

        String  dcCode = "0";

        switch (purseInfoData.getUserCode()) {

            case "01" :
                dcCode = "0";
                break;
            case "02" :
                dcCode = "4";
                break;
            case "03" :
                dcCode = "1";
                break;
            case "04" :
                dcCode = "2";
                break;

            default :   //기본값 세팅
                dcCode = "0";
                break;
        }

        return dcCode;
    }
}

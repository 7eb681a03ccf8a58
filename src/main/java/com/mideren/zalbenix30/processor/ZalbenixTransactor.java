package com.mideren.zalbenix30.processor;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.entity.ChargeInfo;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.IWUtil;
import com.mideren.zalbenix30.support.MideRenDESUtil;
import com.mideren.zalbenix30.support.SqliteQuery;
import com.mideren.zalbenix30.support.Utility;
import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.UpdateData;
import com.zalbenix.chipmanager.support.SEUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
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

	// =========================================================================
	// Public methods (Interface)
	// =========================================================================

	public String getAppletVer() throws Exception {
		// Runs outside the try block, so a failure here reaches the caller unwrapped.
		initChipManager();
		try {
			CLog.e("afc432 getAppletVer()");
			mResultZalbenixAppletInterface = mChipManager.getAppletVersion(purseInfoData);
			// retry once with a fresh chip manager
			if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK){
				// Only one retry. If the second attempt also fails, the status check below throws
				// ERROR_CBAPP_00002.
				CLog.e("retry getAppletVersion");
				if (mChipManager != null){
					// Release the old manager and drop the reference before re-initialising, so
					// the retry does not reuse the instance that just failed.
					mChipManager.release();
				}
				mChipManager = null;
				initChipManager();
				mResultZalbenixAppletInterface = mChipManager.getAppletVersion(purseInfoData);
			}

			// Success needs both the chip accept code and status word "9000". Either one alone is
			// treated as failure.
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && purseInfoData.getStatusWord().equals("9000")){
				return purseInfoData.getMajorVersion();
			}
			else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00002, Constant.ERROR_CBAPP_00002_MSG);
			}
		}
		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Requires getCardInfo to succeed first. Only NetworkException leaves this method unchanged.
	 */
	public JSONObject getBalanceAfterTrade(String sCshbCrdno, String sTrRqstDtti, int iFareTr) throws Exception {
		try {
			if(!getCardInfo()){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}
			// The request time is the device clock at the moment of the call.
			String date = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", sCshbCrdno);
			params.put("trRqstDtti", date); // 거래요청일시
			params.put("chargMobTrNo", sTrRqstDtti); // 모바일충전거래번호
			params.put("trAfBam", String.valueOf(iFareTr)); // 거래 후 잔액

			String jsonGetBalanceAfterTradeVO = mNetworkManager.postMessage("inf-mb-01-0603", params);
			ZalbenixResponse res = new ZalbenixResponse(jsonGetBalanceAfterTradeVO);
			// Only a response code of ten zeros counts as success.
			if (!res.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}
			JSONObject objBalanceAfterTradeVO = new JSONObject(res.getResponseData());
			return objBalanceAfterTradeVO;
		}
		catch (NetworkException ne) {
			throw ne;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01056, Constant.ERROR_CBAPP_01056_MSG);
		}
	}
	
	/**
	 * Only applet version 3 reads the chip. Any other version returns all zeros. Slots are 0 for
	 * 잔액, 1 for 선불잔액 and 2 for 후불잔액.
	 */
	public int[] getBalanceAllByUsim() throws Exception {
		int[] balances = new int[3];
		int appletVer = Integer.parseInt(mAppletVer);

		if(appletVer == 3){

			try {
				initChipManager();
				JSONObject jsonObjectResponse = new JSONObject();

				mResultZalbenixAppletInterface = mChipManager.getBalanceAll(appletVer, jsonObjectResponse);
				String resCMD = jsonObjectResponse.optString("상태코드");
				CLog.e("mResultZalbenixAppletInterface : "+mResultZalbenixAppletInterface);
				CLog.e("SEUtil.toHexString(balanceStatus) : "+resCMD);

				// A status code other than "9000", or a missing one, yields zeros rather than an
				// exception.
				if ("9000".equals(resCMD)) {
					balances[0] = jsonObjectResponse.optInt("잔액");
					balances[1] = jsonObjectResponse.optInt("선불잔액");
					balances[2] = jsonObjectResponse.optInt("후불잔액");
					CLog.e("잔액(선+후) : "+arrBalance[0]);
					CLog.e("선불잔액 : "+arrBalance[1]);
					CLog.e("후불잔액 : "+arrBalance[2]);
				}
				else {
					balances[0] = 0;
					balances[1] = 0;
					balances[2] = 0;
					arrBalance = balances;
				}
			}
			catch (Exception e) {
				CLog.e("Exception : " + e);
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}
		}

		return balances;
	}

	/**
	 * Returns the balance on success. Chip codes -100 and -10 are passed through as the return
	 * value, and any other failure gives -1. Callers must treat negative values as status, not as
	 * money. Exceptions become ERROR_CBAPP_98004.
	 */
	public int getBalanceByUsim() throws Exception {
		try {
			int balance = -1;
			initChipManager();

			// Receives the two-byte status word, which is compared against hex "9000".
			byte[] getSW = new byte[2];

			mResultZalbenixAppletInterface = mChipManager.getBalance(arrBalance, getSW);
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(getSW).equals("9000")) {
				balance = arrBalance[0];
			}
			else if(mResultZalbenixAppletInterface == -100L){
				CLog.e("Zalbenix_is_not_Maincard : " + mResultZalbenixAppletInterface);
				balance = -100;
			}
			else if(mResultZalbenixAppletInterface == -10L){
				CLog.e("Zalbenix_select_fail : " + mResultZalbenixAppletInterface);
				balance = -10;
			}
			return balance;
		}
		catch (Exception e) {
			CLog.e("Exception : " + e);
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
	}

	/**
	 * Results go to the listener, not the return value. If isReady is false, the method returns
	 * with no callback at all. Success reports (1400, 0, JSON array text), a network failure
	 * reports 1300 with -1, and any other failure reports 1400 with -1.
	 */
	public void getCardFee(int fee, String voucherID) {
		if (!isReady())
			return;

		try {
			String jsonGetFeeInfo = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
			// One ChargeInfo is reused for every entry. Every branch below sets feeRate and
			// feeType, and the reference fields are set on each pass, so no value carries over
			// from the previous entry.
			ChargeInfo chargeInfo = new ChargeInfo();
			JSONArray feeList = new JSONArray();

			ZalbenixResponse res = new ZalbenixResponse(jsonGetFeeInfo);
			if (!res.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}

			JSONArray objFeeInfo = new JSONArray(res.getResponseData());
			Log.d("수수료 :: objFeeInfo ", String.valueOf(objFeeInfo.length()));
			for (int i = 0; i < objFeeInfo.length(); i++) {
				JSONObject fee_list = new JSONObject();
				// getString throws when a field is missing. One incomplete entry therefore aborts
				// the whole list and reports ERROR_CBAPP_99026.
				JSONObject objFeeInfoVO = new JSONObject(String.valueOf(objFeeInfo.get(i)));

				fee_list.put("결제금액", fee);
				// Payment methods are checked in a fixed order: genl, dpm, auto, then chcrd. The
				// first one flagged "Y" decides the rate and type, and the rest are ignored for
				// this entry.
				if(objFeeInfoVO.getString("genlSttUseYn").equals("Y")){
					//연계가맹점의 주결제수단 = 선불
					if(objFeeInfoVO.getString("genlFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else {
						chargeInfo.feeRate = objFeeInfoVO.getString("genlFeeInf");
					}
					if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					// The listed rate is the raw server string. It can be empty even though the
					// calculation used "0".
					fee_list.put("수수료율", objFeeInfoVO.getString("genlFeeInf"));
				}
				else if(objFeeInfoVO.getString("dpmSttUseYn").equals("Y")){
					//연계가맹점의 주결제수단 = 후불
					if(objFeeInfoVO.getString("dpmFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else{
						chargeInfo.feeRate = objFeeInfoVO.getString("dpmFeeInf");
					}
					if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					fee_list.put("수수료율", objFeeInfoVO.getString("dpmFeeInf"));
				}
				else if(objFeeInfoVO.getString("autoSttUseYn").equals("Y")){
					//연계가맹점의 주결제수단 = 자동충전
					if(objFeeInfoVO.getString("autoFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else{
						chargeInfo.feeRate = objFeeInfoVO.getString("autoFeeInf");
					}
					if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					fee_list.put("수수료율", objFeeInfoVO.getString("autoFeeInf"));
				}
				else if (objFeeInfoVO.getString("chcrdSttUseYn").equals("Y")){
					if(objFeeInfoVO.getString("chcrdFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else {
						chargeInfo.feeRate = objFeeInfoVO.getString("chcrdFeeInf");
					}
					if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					fee_list.put("수수료율", objFeeInfoVO.getString("chcrdFeeInf"));
				}
				else{
					//주결제수단 없음.
					chargeInfo.feeRate = "0";
					// With no method flagged, the fee is computed at rate "0" with type "1", and
					// the listed rate is empty.
					chargeInfo.feeType = "1";

					fee_list.put("수수료율", "");
				}

                // Empty reference values become "0" before the fee calculation. Only the
                // calculation sees the defaults.
                if(objFeeInfoVO.getString("refFeeAmt").equals("")){
                    chargeInfo.refFeeAmount = "0";
                }
                else {
                    chargeInfo.refFeeAmount = objFeeInfoVO.getString("refFeeAmt");
                }
                if(objFeeInfoVO.getString("refOverFeeAmt").equals("")){
                    chargeInfo.refOverFeeAmount = "0";
                }
                else {
                    chargeInfo.refOverFeeAmount = objFeeInfoVO.getString("refOverFeeAmt");
                }
                if(objFeeInfoVO.getString("refOverFeeRate").equals("")){
                    chargeInfo.refOverFeeRate = "0";
                }
                else {
                    chargeInfo.refOverFeeRate = objFeeInfoVO.getString("refOverFeeRate");
                }
                // The fee is computed per entry from the caller's amount and this entry's
                // ChargeInfo.
                fee_list.put("수수료", Utility.getFeeAmount(fee, chargeInfo));

				fee_list.put("가맹점", objFeeInfoVO.getString("mchtNm"));
				fee_list.put("선불지원여부", objFeeInfoVO.getString("genlSttUseYn"));
				fee_list.put("후불지원여부", objFeeInfoVO.getString("dpmSttUseYn"));
				fee_list.put("후불한도금액", objFeeInfoVO.getString("dpmLimitAmt"));

				// A blank or whitespace-only file number produces an empty image field instead of
				// a URL.
				if(!objFeeInfoVO.getString("imgApnFileMngNo").equals("") && !objFeeInfoVO.getString("imgApnFileMngNo").trim().equals("")){
					fee_list.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfoVO.getString("imgApnFileMngNo"));
				}
				else {
					fee_list.put("이미지", "");
				}


				fee_list.put("후불가맹점코드", objFeeInfoVO.getString("dpmMchtNo"));

				feeList.put(fee_list);

				Log.d("head", "[수수료정보][" + i + "]");
				Log.d("결제금액 : ", String.valueOf(fee_list.getString("결제금액")));
				Log.d("수수료 : ", String.valueOf(fee_list.getString("수수료")));
				Log.d("가맹점 : ", String.valueOf(fee_list.getString("가맹점")));
				Log.d("수수료율 : ", String.valueOf(fee_list.getString("수수료율")));
				Log.d("선불지원여부 : ", String.valueOf(fee_list.getString("선불지원여부")));
				Log.d("후불지원여부 : ", String.valueOf(fee_list.getString("후불지원여부")));
				Log.d("이미지 : ", String.valueOf(fee_list.getString("이미지")));
				Log.d("후불가맹점코드 : ", String.valueOf(fee_list.getString("후불가맹점코드")));
			}

			// mZalbeNixListener must be set before either getCardFee is called.
			mZalbeNixListener.onResult(1400, 0, feeList.toString());
		}
        catch (NetworkException ne) {
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            mZalbeNixListener.onResult(1400, -1, ce.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());
        }
	}

	/**
	 * Same fee list without any calculation. 수수료 is always empty, and reference values are passed
	 * through raw, including empty strings.
	 */
	public void getCardFee(String fee) {
		if (!isReady())
			return;

		try {
			String jsonGetFeeInfo = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
			ChargeInfo chargeInfo = new ChargeInfo();
			JSONArray feeList = new JSONArray();

			ZalbenixResponse res = new ZalbenixResponse(jsonGetFeeInfo);
			if (!res.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}

			JSONArray objFeeInfo = new JSONArray(res.getResponseData());
			Log.d("수수료 :: objFeeInfo ", String.valueOf(objFeeInfo.length()));
			for (int i = 0; i < objFeeInfo.length(); i++) {
				JSONObject fee_list = new JSONObject();
				JSONObject objFeeInfoVO = new JSONObject(String.valueOf(objFeeInfo.get(i)));
				fee_list.put("수수료", "");
				if(objFeeInfoVO.getString("genlSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("genlFeeInf"));
					// Calc codes "A" and "C" both map to "01", "E" maps to "00", and anything else
					// maps to "".
					if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}

					// The merchant code comes from the selected method's own merchant number
					// field.
					fee_list.put("가맹점코드", objFeeInfoVO.getString("genlSttMchtNo"));
				}
				else if(objFeeInfoVO.getString("dpmSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("dpmFeeInf"));
					if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}
					fee_list.put("가맹점코드", objFeeInfoVO.getString("dpmMchtNo"));
				}
				else if(objFeeInfoVO.getString("autoSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("autoFeeInf"));
					if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}
					fee_list.put("가맹점코드", objFeeInfoVO.getString("autoMchtNo"));
				}
				else if(objFeeInfoVO.getString("chcrdSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("chcrdFeeInf"));
					if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}
					fee_list.put("가맹점코드", objFeeInfoVO.getString("chcrdMchtNo"));
				}
				else{
					fee_list.put("수수료율", "");
					fee_list.put("수수료타입", "");
					fee_list.put("가맹점코드", "");
				}
				fee_list.put("지불방법", objFeeInfoVO.getString("mobSttMeanCd"));
				fee_list.put("참고수수료", objFeeInfoVO.getString("refFeeAmt"));
				fee_list.put("참고초과수수료", objFeeInfoVO.getString("refOverFeeAmt"));
				fee_list.put("참고초과수수료율", objFeeInfoVO.getString("refOverFeeRate"));

				fee_list.put("가맹점", objFeeInfoVO.getString("mchtNm"));
				fee_list.put("선불지원여부", objFeeInfoVO.getString("genlSttUseYn"));
				fee_list.put("후불지원여부", objFeeInfoVO.getString("dpmSttUseYn"));
				fee_list.put("후불한도금액", objFeeInfoVO.getString("dpmLimitAmt"));

				// A blank or whitespace-only file number produces an empty image field instead of
				// a URL.
				if(!objFeeInfoVO.getString("imgApnFileMngNo").equals("") && !objFeeInfoVO.getString("imgApnFileMngNo").trim().equals("")){
					fee_list.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfoVO.getString("imgApnFileMngNo"));
				}
				else {
					fee_list.put("이미지", "");
				}
				fee_list.put("후불가맹점코드", objFeeInfoVO.getString("dpmMchtNo"));

				feeList.put(fee_list);

				Log.d("head", "[수수료정보][" + i + "]");
				Log.d("수수료 : ", String.valueOf(fee_list.getString("수수료")));
				Log.d("수수료율 : ", String.valueOf(fee_list.getString("수수료율")));
				Log.d("참고수수료 : ", String.valueOf(fee_list.getString("참고수수료")));
				Log.d("수수료타입 : ", String.valueOf(fee_list.getString("수수료타입")));
				Log.d("지불방법 : ", String.valueOf(fee_list.getString("지불방법")));
				Log.d("가맹점코드 : ", String.valueOf(fee_list.getString("가맹점코드")));
				Log.d("참고초과수수료 : ", String.valueOf(fee_list.getString("참고초과수수료")));
				Log.d("참고초과수수료율 : ", String.valueOf(fee_list.getString("참고초과수수료율")));
				Log.d("가맹점 : ", String.valueOf(fee_list.getString("가맹점")));
				Log.d("선불지원여부 : ", String.valueOf(fee_list.getString("선불지원여부")));
				Log.d("후불지원여부 : ", String.valueOf(fee_list.getString("후불지원여부")));
				Log.d("후불한도금액 : ", String.valueOf(fee_list.getString("후불한도금액")));
				Log.d("이미지 : ", String.valueOf(fee_list.getString("이미지")));
				Log.d("후불가맹점코드 : ", String.valueOf(fee_list.getString("후불가맹점코드")));
			}

			mZalbeNixListener.onResult(1400, 0, feeList.toString());
		}
		catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(1400, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());
		}
	}

    /**
     * Reports through mZalbeNixListener, which must be set: code 3014 with 0 and the server data on
     * success, or 3014 with -1 on failure. Network failures are reported under 1300 instead. Does
     * nothing when isReady() fails.
     */
    public void getCardPartnersList() {
        Hashtable<String, String> h = null;
        if( !isReady() ) return;

        try {
            // The error text carries the last chip result and status word, so a false read can be
            // told apart from a chip error.
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            // The timestamp is formatted as yyyyMMddHHmmss, e.g. 2:03:09 PM on the 5th of January
            // of any year gives "<year>0105140309".
            String strDate = mSdf.format(Long.valueOf(System.currentTimeMillis()));

            h = new Hashtable<String, String>();
            h.put("rqstDtti", strDate);
            h.put("cshbCrdno", purseInfoData.getIdEp());
            h.put("emcoId", purseInfoData.getIdCenter());

            String response = mNetworkManager.postMessage("inf-mb-01-0101", h);

            ZalbenixResponse zalbenixResponse = null;
            zalbenixResponse = new ZalbenixResponse(response);
            // Only the exact code "0000000000" counts as success. Any other code is reported with
            // the server's own code and message.
            if(!zalbenixResponse.getResponseCode().equals("0000000000")) //0000000000 여부 확인
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            JSONObject objResponseData = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(3014, 0, objResponseData.toString());
        }catch (NetworkException ex) {
            mZalbeNixListener.onResult(1300, -1, ex.getJson());
        }catch (ZalbenixException ex) {
            mZalbeNixListener.onResult(3014, -1, ex.getJson());
        }catch (Exception ex) {
            // Unexpected exceptions, JSON parse errors included, are reported as 01024 rather than
            // rethrown.
            mZalbeNixListener.onResult(3014, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01024, Constant.ERROR_CBAPP_01024_MSG).getJson());
            ex.printStackTrace();
        }//end catch
    }

    /**
     * Builds a JSON array of fee entries, one per merchant returned by the server, with the fee
     * computed for paymentAmount. Returns "" when isReady() fails. A server code other than
     * "0000000000" throws ERROR_SERVER. A missing JSON key or any other unexpected error becomes
     * 99026, while Network and Zalbenix exceptions pass through unchanged.
     */
    public String getCardFeeApi(int paymentAmount, String orderNumber) throws Exception {

        // 가맹점 체크 반드시 호출
        if( !isReady() ) {
            return "";
        }

        try{
            String response = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
            ChargeInfo info = new ChargeInfo();
            JSONObject objMobileFeesEntity = null;
            JSONArray objFeeInfo = null;
            JSONArray jsonArrayResponseData = null;
            ZalbenixResponse zalbenixResponse = null;

            zalbenixResponse = new ZalbenixResponse(response);
            if(zalbenixResponse.getResponseCode().equals("0000000000")) {
                jsonArrayResponseData = new JSONArray(zalbenixResponse.getResponseData());
                Log.d("수수료 :: objFeeInfo ", String.valueOf(jsonArrayResponseData.length()));

                objFeeInfo = new JSONArray();
                int i = 0;
                JSONObject json = null;
                for( i=0; i<jsonArrayResponseData.length(); i++ ){
                    // json 에서 저장값
                    json = new JSONObject();

                    objMobileFeesEntity = new JSONObject(String.valueOf(jsonArrayResponseData.get(i)));

                    json.put("결제금액", paymentAmount);
                    // Channels are checked in fixed order: general, then dpm, then auto, then
                    // chcrd. The first one whose UseYn is "Y" supplies the rate and type. With
                    // none enabled, the rate is "0", the type is "1" and the shown rate is empty.
                    if( objMobileFeesEntity.getString("genlSttUseYn").equals("Y") ) {
                        if(objMobileFeesEntity.getString("genlFeeInf").equals("")) {
                            // An empty rate becomes "0" for the calculation, but "수수료율" still gets
                            // the raw string, which may be empty.
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("genlFeeInf");
                        }
                        // Calculation type "E" maps to feeType "2" and every other code maps to
                        // "1". This differs from the "00"/"01" mapping in the overload without an
                        // amount.
                        if(objMobileFeesEntity.getString("genlFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("genlFeeInf"));
                    } else if( objMobileFeesEntity.getString("dpmSttUseYn").equals("Y") ) {
                        if(objMobileFeesEntity.getString("dpmFeeInf").equals("")) {
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("dpmFeeInf");
                        }
                        if(objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("dpmFeeInf"));
                    } else if( objMobileFeesEntity.getString("autoSttUseYn").equals("Y") ) {
                        if( objMobileFeesEntity.getString("autoFeeInf").equals("") ) {
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("autoFeeInf");
                        }
                        if(objMobileFeesEntity.getString("autoFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("autoFeeInf"));
                    } else if( objMobileFeesEntity.getString("chcrdSttUseYn").equals("Y") ) {
                        if( objMobileFeesEntity.getString("chcrdFeeInf").equals("") ) {
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("chcrdFeeInf");
                        }
                        if(objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("chcrdFeeInf"));
                    } else {
                        info.feeRate 			= "0";
                        info.feeType 			= "1";
                        json.put("수수료율", "");
                    }

                    // One ChargeInfo is reused across entries. Every field it holds is overwritten
                    // on each pass, so no value carries over from the previous merchant.
                    if( objMobileFeesEntity.getString("refFeeAmt").equals("") ) {
                        info.refFeeAmount 			= "0";
                    } else {
                        info.refFeeAmount 			= objMobileFeesEntity.getString("refFeeAmt");
                    }

                    if( objMobileFeesEntity.getString("refOverFeeAmt").equals("") ) {
                        info.refOverFeeAmount 			= "0";
                    } else {
                        info.refOverFeeAmount 			= objMobileFeesEntity.getString("refOverFeeAmt");
                    }

                    if( objMobileFeesEntity.getString("refOverFeeRate").equals("") ) {
                        info.refOverFeeRate 			= "0";
                    } else {
                        info.refOverFeeRate 			= objMobileFeesEntity.getString("refOverFeeRate");
                    }

                    // The fee uses the ChargeInfo values just set, after empty strings have become
                    // "0".
                    json.put("수수료", Utility.getFeeAmount(paymentAmount, info));
                    json.put("가맹점", objMobileFeesEntity.getString("mchtNm"));
                    json.put("선불지원여부", objMobileFeesEntity.getString("genlSttUseYn"));
                    json.put("후불지원여부", objMobileFeesEntity.getString("dpmSttUseYn"));
                    json.put("후불한도금액", objMobileFeesEntity.getString("dpmLimitAmt"));
                    // The image URL is built only when the file number is non-blank. Otherwise the
                    // key is present with "".
                    if(!objMobileFeesEntity.getString("imgApnFileMngNo").equals("") && !objMobileFeesEntity.getString("imgApnFileMngNo").trim().equals("")) {
                        json.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objMobileFeesEntity.getString("imgApnFileMngNo"));
                    } else {
                        json.put("이미지", "");
                    }
                    json.put("후불가맹점코드", objMobileFeesEntity.getString("dpmMchtNo"));

                    objFeeInfo.put(json);
                    Log.d("head", "[수수료정보][" + i + "]");
                    Log.d("결제금액 : ", String.valueOf(json.getString("결제금액")));
                    Log.d("수수료 : ", String.valueOf(json.getString("수수료")));
                    Log.d("가맹점 : ", String.valueOf(json.getString("가맹점")));
                    Log.d("수수료율 : ", String.valueOf(json.getString("수수료율")));
                    Log.d("선불지원여부 : ", String.valueOf(json.getString("선불지원여부")));
                    Log.d("후불지원여부 : ", String.valueOf(json.getString("후불지원여부")));
                    Log.d("이미지 : ", String.valueOf(json.getString("이미지")));
                    Log.d("후불가맹점코드 : ", String.valueOf(json.getString("후불가맹점코드")));

                }
                return objFeeInfo.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

        }catch (NetworkException ex) {
            throw ex;
        }catch (ZalbenixException ex) {
            throw ex;
        }catch (Exception ex) {
            ex.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }//end exception
    }

    /**
     * Same listing without an amount, so "수수료" is always "". It adds the fee type, the merchant
     * code of the chosen channel, the payment method and the reference fees. The reference fees
     * are passed through raw, without the "0" defaulting.
     */
    public String getCardFeeApi(String orderNumber) throws Exception {

        // 가맹점 체크 반드시 호출
        if( !isReady() ) {
            return "";
        }

        try{
            String response = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
            new ChargeInfo();
            JSONObject objMobileFeesEntity = null;
            JSONArray objFeeInfo = null;
            JSONArray jsonArrayResponseData = null;
            ZalbenixResponse zalbenixResponse = null;

            zalbenixResponse = new ZalbenixResponse(response);
            if(zalbenixResponse.getResponseCode().equals("0000000000")) {
                jsonArrayResponseData = new JSONArray(zalbenixResponse.getResponseData());
                Log.d("수수료 :: objFeeInfo ", String.valueOf(jsonArrayResponseData.length()));

                objFeeInfo = new JSONArray();
                int i = 0;
                JSONObject json = null;
                for( i=0; i<jsonArrayResponseData.length(); i++ ){
                    // json 에서 저장값
                    json = new JSONObject();

                    objMobileFeesEntity = new JSONObject(String.valueOf(jsonArrayResponseData.get(i)));
                    json.put("수수료", "");

                    // Same channel priority as the overload with an amount: general, dpm, auto,
                    // chcrd. Here the merchant code also comes from the chosen channel.
                    if( objMobileFeesEntity.getString("genlSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("genlFeeInf"));
                        // "A" and "C" both map to "01", "E" maps to "00", and any other code maps
                        // to "".
                        if( objMobileFeesEntity.getString("genlFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("genlFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("genlFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("genlSttMchtNo"));
                    } else if( objMobileFeesEntity.getString("dpmSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("dpmFeeInf"));
                        if( objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("dpmMchtNo"));
                    } else if( objMobileFeesEntity.getString("autoSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("autoFeeInf"));
                        if( objMobileFeesEntity.getString("autoFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("autoFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("autoFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("autoMchtNo"));
                    } else if( objMobileFeesEntity.getString("chcrdSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("chcrdFeeInf"));
                        if( objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("chcrdMchtNo"));
                    } else {
                        json.put("수수료율", "");
                        json.put("수수료타입", "");
                        json.put("가맹점코드", "");
                    }

                    json.put("지불방법", objMobileFeesEntity.getString("mobSttMeanCd"));
                    json.put("참고수수료", objMobileFeesEntity.getString("refFeeAmt"));
                    json.put("참고초과수수료", objMobileFeesEntity.getString("refOverFeeAmt"));
                    json.put("참고초과수수료율", objMobileFeesEntity.getString("refOverFeeRate"));
                    json.put("가맹점", objMobileFeesEntity.getString("mchtNm"));
                    json.put("선불지원여부", objMobileFeesEntity.getString("genlSttUseYn"));
                    json.put("후불지원여부", objMobileFeesEntity.getString("dpmSttUseYn"));
                    json.put("후불한도금액", objMobileFeesEntity.getString("dpmLimitAmt"));
                    if(!objMobileFeesEntity.getString("imgApnFileMngNo").equals("") && !objMobileFeesEntity.getString("imgApnFileMngNo").trim().equals("")) {
                        json.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objMobileFeesEntity.getString("imgApnFileMngNo"));
                    } else {
                        json.put("이미지", "");
                    }
                    json.put("후불가맹점코드", objMobileFeesEntity.getString("dpmMchtNo"));

                    objFeeInfo.put(json);
                    Log.d("head", "[수수료정보][" + i + "]");
                    Log.d("수수료 : ", String.valueOf(json.getString("수수료")));
                    Log.d("수수료율 : ", String.valueOf(json.getString("수수료율")));
                    Log.d("참고수수료 : ", String.valueOf(json.getString("참고수수료")));
                    Log.d("수수료타입 : ", String.valueOf(json.getString("수수료타입")));
                    Log.d("지불방법 : ", String.valueOf(json.getString("지불방법")));
                    Log.d("가맹점코드 : ", String.valueOf(json.getString("가맹점코드")));
                    Log.d("참고초과수수료 : ", String.valueOf(json.getString("참고초과수수료")));
                    Log.d("참고초과수수료율 : ", String.valueOf(json.getString("참고초과수수료율")));

                    Log.d("가맹점 : ", String.valueOf(json.getString("가맹점")));
                    Log.d("선불지원여부 : ", String.valueOf(json.getString("선불지원여부")));
                    Log.d("후불지원여부 : ", String.valueOf(json.getString("후불지원여부")));
                    Log.d("후불한도금액 : ", String.valueOf(json.getString("후불한도금액")));
                    Log.d("이미지 : ", String.valueOf(json.getString("이미지")));
                    Log.d("후불가맹점코드 : ", String.valueOf(json.getString("후불가맹점코드")));

                }
                return objFeeInfo.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

        }catch (NetworkException ex) {
            throw ex;
        }catch (ZalbenixException ex) {
            throw ex;
        }catch (Exception ex) {
            ex.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }//end exception
    }

    /**************************************************************************
     * public boolean getCardInfo()
     * <p/>
     * 설명   : 카드 정보를 얻는다.
     * 인력   : N/A
     * 리턴값 : 성공 = true, 실패 = false
     **************************************************************************/
    public boolean getCardInfo() throws Exception {
        // Common.IS_NFC_ONLY forces a fresh chip read. Otherwise a cached card number may be used.
        if(Common.IS_NFC_ONLY) {
            return getCardInfo(true);
        }
        return getCardInfo(false);
    }

    /**
     * Reads the purse info into purseInfoData and sets the applet version header. Returns true
     * only when the chip result is CHIP_ACCEPT_OK and the status word is "9000". Chip results from
     * -1 to -9 throw 98018. Any other unexpected exception is rethrown as 98004.
     */
    protected boolean getCardInfo(boolean isNFC) throws Exception {
        try{
            initChipManager();
            // Outside NFC mode, a card number from an earlier read that starts with "104" is
            // trusted without touching the chip. On this path mAppletVer and the network header
            // keep whatever the last real read set.
            if(! isNFC) {
                if(!TextUtils.isEmpty( purseInfoData.getIdEp()) && purseInfoData.getIdEp().startsWith("104") ) {
                    return true;
                }
            }

            //카드정보 읽기
            mResultZalbenixAppletInterface = mChipManager.getPurseInfo( purseInfoData );

            // The chip is read at most twice. On the first non-OK result the ChipManager is
            // released and rebuilt, so the retry runs on a fresh instance.
            if( mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK ) { //오류 발생
                // 칩 관련 객체를 리셋한 후 다시 시도한다.
                CLog.d("retry getPurseInfo");
                if(mChipManager != null) mChipManager.release();
                mChipManager = null;
                initChipManager();

                //카드정보 읽기 재시도
                mResultZalbenixAppletInterface = mChipManager.getPurseInfo( purseInfoData );
            }

            // Only results from -1 to -9 count as hard chip errors. Other non-OK values fall
            // through and end in a false return.
            if( mResultZalbenixAppletInterface < 0 && mResultZalbenixAppletInterface > -10 ) { //오류 발생
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018, Constant.ERROR_CBAPP_98018_MSG + "(" + mResultZalbenixAppletInterface + ")");
            }

            // "02" maps to applet version 2 and any other non-empty value maps to 3. A missing or
            // empty major version defaults to 2.
            if (purseInfoData.getMajorVersion() != null && !purseInfoData.getMajorVersion().equals("")) {
                if ("02".equals(purseInfoData.getMajorVersion())) {
                    mAppletVer = "2";
                } else {
                    mAppletVer = "3";
                }
            } else {
                mAppletVer = "2";
            }
            // The header is set before the success check, so it is updated even when the read then
            // returns false.
            mNetworkManager.setHeaderApptVer(mAppletVer);

            if( mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK &&
                    "9000".equals(purseInfoData.getStatusWord()) ) {
                return true;
            }

            return false;
        }catch(ZalbenixException ex){
            throw ex;
        }catch(Exception ex){
            // The cause is logged into the category field. The response code stays 98004.
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(ex), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }//end catch
    }

    /**
     * Always reads the chip (NFC path), bypassing the cached card number. Returns true only for a
     * successful read whose card number starts with "104". Only 98018 propagates; every other
     * failure yields false.
     */
    public boolean getCardNum() throws Exception {
        String tempResponseRefCardNumStatusWord = "";
        try {
            if(!getCardInfo(true)) {
                return false;
            } else {
                tempResponseRefCardNumStatusWord = purseInfoData.getIdEp();
                return tempResponseRefCardNumStatusWord.startsWith("104");
            }
        } catch(ZalbenixException ex) {
            if(Constant.ERROR_CBAPP_98018.equals(ex.getResponseCode())) {
                throw ex;
            }
            return false;
        } catch(Exception ex) {
            return false;
        }
    }

    public void getCardPartnersListDetail(String cardChargeMethodCode) {
        // When isReady() is false, this returns without calling the listener, so the caller gets
        // no result at all.
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                // The message ends with "(applet result:status word)" from the last card read, to
                // tell an applet failure from a chip status failure.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("emcoId", purseInfoData.getIdCenter());
            map.put("ccrdCcoId", cardChargeMethodCode);

            String content = mNetworkManager.postMessage("inf-mb-01-0102", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            // Only the exact code "0000000000" counts as success. Any other code becomes an
            // ERROR_SERVER exception carrying the server's own code and message.
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(3015, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            // NetworkException is routed to 1300 rather than 3015, so listeners must handle 1300
            // separately from this request's code.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3015, -1, e.getJson());
        } catch (Exception e) {
            // Anything else, including malformed response JSON, is reported as 01025 under 3015.
            mZalbeNixListener.onResult(3015, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01025, Constant.ERROR_CBAPP_01025_MSG).getJson());
            e.printStackTrace();
        }
    }

    /**
     * No readiness check or card read happens here. The card number is passed in already encoded.
     * Network and Zalbenix exceptions propagate, and anything else becomes 99013.
     */
    public JSONObject getCardPartnershipFee(String cardNumber64, String offlineMerchantCode, String mobSttMeanCd, String autoSttDvCd) throws Exception {
        try {

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno64Enc", cardNumber64);
            map.put("mchtNo", offlineMerchantCode);
            map.put("mobSttMeanCd", mobSttMeanCd);
            map.put("autoSttDvCd", autoSttDvCd);

            String content = mNetworkManager.postMessage("inf-mb-99-0310", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG);
        }

    }

    protected int getZalbenixBalanceByUsim() {
        CLog.e("afc432 getZalbenixBalanceByUsim()");
        // The fallback is the balance from before this call, not what getBalance may write into
        // arrBalance. A read rejected by the applet or the status word returns the previous value
        // unchanged. Before any successful read, that value is 0.
        int balance = arrBalance[0];
        try {

            initChipManager();
            byte[] response = new byte[2];
            mResultZalbenixAppletInterface = mChipManager.getBalance(arrBalance, response);
            // Both checks must pass: the applet result must equal CHIP_ACCEPT_OK and the two
            // status bytes must be exactly 9000. Either failure keeps the earlier balance rather
            // than reporting an error.
            if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(response).equals("9000")) {
                balance = arrBalance[0];
            }

            return balance;
        } catch (Exception e) {
            // Any exception releases and clears the chip manager, and the caller still gets the
            // last known balance. A failed read looks the same to the caller as an unchanged
            // balance.
            if (mChipManager != null) {
                mChipManager.release();
                mChipManager = null;
            }
            return balance;
        }
    }

    /**
     * Returns the card number, balance, discount type, center ID and UICC ID under mixed Korean
     * and English keys. The applet version is added only when it is non-empty.
     */
    public JSONObject getZalbenixCardData() throws Exception {
        try {
            initChipManager();
            JSONObject obj = new JSONObject();
            if (!getCardInfo(true)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The balance is read after the card info, so a failed card read never reaches the
            // balance range check.
            int balance = getBalanceByUsim();
            // The accepted range is 0 to 500000 inclusive. For example, 500001 is rejected with
            // "(500001)" appended to the message.
            if (balance < 0 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018, Constant.ERROR_CBAPP_98018_MSG + "(" + balance + ")");
            }
            obj.put("카드번호", purseInfoData.getIdEp());
            obj.put("카드잔액", "" + balance);
            // This keeps only the second character of the user code and prefixes "0", so "12"
            // becomes "02". A user code shorter than two characters throws, and the catch below
            // reports the generic 98004 without any status detail.
            obj.put("권종", convertUserCodeToDiscountType("0" + purseInfoData.getUserCode().substring(1, 2)));
            obj.put("id_center", purseInfoData.getIdCenter());
            obj.put("uicc", mUiccid);
            if (!TextUtils.isEmpty(mAppletVer)) {
                obj.put("애플릿버전", mAppletVer);
            }

            return obj;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Any non-Zalbenix failure here, including JSON errors, is reported as 98004 without
            // the applet result and status word.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    /**
     * 지인클비카드 조회
     */
    public String getZalbenixCardNumber(String cel_number) throws Exception {
        // Returns "" both when not ready (with no callback) and after any failure (after a -1
        // callback).
        if (!isReady())
            return "";
        try {
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rcvCelno", cel_number); // 수신자 휴대폰번호
            String content = mNetworkManager.postMessage("inf-mb-02-0311", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                // Success is reported twice: to the listener and as the return value.
                mZalbeNixListener.onResult(4012, 0, oResultData.toString());
                return oResultData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4012, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4012, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02017, Constant.ERROR_CBAPP_02017_MSG).getJson());
        }
        return "";
    }

    public void getChargeMethodList(String emchPolicyId) {
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("mobPdpmCd", emchPolicyId);
            String content = mNetworkManager.postMessage("inf-mb-99-0140", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(7003, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7003, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7003, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99011, Constant.ERROR_CBAPP_99011_MSG).getJson());
        }
    }

    public void getChargePreviousPaymentInfo(String emchPolicyId, String cardNo, String cardChargeMethodCode) {
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The timestamp is taken after the card read, so it reflects when the request is sent.
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("rqstDtti", rqstDtti);
            map.put("mobSttMeanCd", emchPolicyId);
            map.put("mchtNo", cardNo);
            map.put("stcoKeyVl", cardChargeMethodCode);

            String content = mNetworkManager.postMessage("inf-mb-01-0103", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(3034, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3034, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3034, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01026, Constant.ERROR_CBAPP_01026_MSG).getJson());
        }
    }

    public void getCheckUserCode() {
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("crdDscTypCd", convertUserCodeToDiscountType(purseInfoData));
            String content = mNetworkManager.postMessage("inf-mb-04-0230", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                // The card number from the chip is added to the server result before it goes to
                // the listener.
                oResultData.put("cshbCrdno", purseInfoData.getIdEp());
                mZalbeNixListener.onResult(6016, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(6016, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(6016, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG).getJson());
        }
    }

    /**
     * There is no readiness check and no separate network branch. Every failure, including a
     * failed integrated read, is reported as 98003 under 2003.
     */
    public void getChipData() {
        try {
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            JSONObject oResultData = new JSONObject();
            oResultData.put("tcrdBam", arrBalance[0]);
            oResultData.put("cshbCrdno", purseInfoData.getIdEp());
            oResultData.put("uicc", purseInfoData.getIdCenter());
            oResultData.put("memberCardNum", purseInfoData.getMemberCardNum());

            mZalbeNixListener.onResult(2003, 0, oResultData.toString());

        } catch (Exception e) {
            mZalbeNixListener.onResult(2003, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG).getJson());
        }
    }

    public void getCustomerCenterMenu(String centerNo) {
        if (!isReady())
            return;
        try {
            // Unlike the other listener methods, this one initializes the chip manager before
            // reading the card.
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            String content = mNetworkManager.postMessage("inf-mb-99-0160", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(7012, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7012, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7012, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG).getJson());
        }
    }

    /**
     * The server result is returned with the chip's card number added. Failures are thrown, not
     * sent to the listener.
     */
    public JSONObject getDeductionIsReg() throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("rqstDtti", rqstDtti);

            String content = mNetworkManager.postMessage("inf-mb-04-0320", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                oResultData.put("cshbCrdno", purseInfoData.getIdEp());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG);
        }
    }

    /**
     * mCnt is sent as its decimal string, so 3 becomes "3".
     */
    public JSONObject getDemandList(int mCnt) throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("mCnt", String.valueOf(mCnt));
            String content = mNetworkManager.postMessage("inf-mb-01-0602", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01055, Constant.ERROR_CBAPP_01055_MSG);
        }
    }

    public String getDemandListInZalbenix(String inqM) throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("trRqstDtti", rqstDtti);
            map.put("inqM", inqM);

            // This is the same endpoint as getDemandList, but this call sends trRqstDtti and inqM
            // instead of rqstDtti and mCnt.
            String content = mNetworkManager.postMessage("inf-mb-01-0602", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Unlike getDemandList, other exceptions are rethrown as they are, not wrapped in a
            // ZalbenixException.
            throw e;
        }
    }

    public JSONObject getDemandPriceOfMonth(String inqM) throws Exception {
        try {

            if (!getCardInfo()) {
                // This 98004 message omits the applet result and status word that the other
                // card-read failures append.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("inqM", inqM);
            String content = mNetworkManager.postMessage("inf-mb-01-0601", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01054, Constant.ERROR_CBAPP_01054_MSG);
        }
    }

    public String getDemandPriceOfMonthInZalbeNix(String inqM) throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("trRqstDtti", rqstDtti);
            map.put("inqM", inqM);

            // This is the same endpoint as getDemandPriceOfMonth. This variant sends trRqstDtti
            // and returns only three fields, renamed to Korean keys.
            String content = mNetworkManager.postMessage("inf-mb-01-0601", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                JSONObject ReturnData = new JSONObject();
                // getInt throws if PCHSAMT or bemVsDfram is missing or not numeric. The catch
                // below rethrows that exception unchanged instead of wrapping it.
                ReturnData.put("매입금액", oResultData.getInt("PCHSAMT"));
                ReturnData.put("매입일자", oResultData.get("PCHSDT"));
                ReturnData.put("전월대비차액", oResultData.getInt("bemVsDfram"));
                return ReturnData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public String getEasyPaymentCardList() throws Exception {
        // The timestamp is taken before the card is read, so it marks the start of the call.
        String trRqstDtti = mSdf.format(System.currentTimeMillis());

        try {

            if (!getCardInfo()) {
                // The applet result and status word are appended so a card-read failure can be
                // traced.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            Hashtable<String, String> outputData = new Hashtable<String, String>();
            outputData.put("cshbCrdno", purseInfoData.getIdEp());         // 캐시비카드번호
            outputData.put("trRqstDtti", trRqstDtti);         // 거래요청일시

            String output = mNetworkManager.postMessage("inf-mb-01-0607", outputData);

            ZalbenixResponse response = new ZalbenixResponse(output);
            // Any code other than ten zeros is raised as a server error carrying the server's own
            // code and message.
            if (!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            JSONArray data = new JSONArray(response.getResponseData());

            return data.toString();

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void getEasyPaymentCardRemove(String etrChnlMchtNo, String mchtNo, String cdcoKeyVl, String allDeleteYn) throws Exception {
        String trRqstDtti = mSdf.format(System.currentTimeMillis());

        try {
            // Unlike getEasyPaymentCardList, removal initialises the chip manager and reads the
            // integrated info rather than only the card info.
            initChipManager();
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            Hashtable<String, String> outputData = new Hashtable<String, String>();
            outputData.put("cshbCrdno", purseInfoData.getIdEp());         // 캐시비카드번호
            outputData.put("trRqstDtti", trRqstDtti);         // 거래요청일시
            outputData.put("etrChnlMchtNo", etrChnlMchtNo);
            outputData.put("mchtNo", mchtNo);
            outputData.put("stcoKeyVl", cdcoKeyVl);
            outputData.put("allDeleteYn", allDeleteYn);
            // Sends whatever arrBalance[0] holds at this point. The field starts as 0.
            outputData.put("tcrdBam", String.valueOf(arrBalance[0]));

            String output = mNetworkManager.postMessage("inf-mb-01-0110", outputData);
            ZalbenixResponse response = new ZalbenixResponse(output);
            String responseCode = response.getResponseCode();
            // "CBMBB32004" 응답도 정상으로 처리
            if ("CBMBB32004".equals(responseCode)|| "0000000000".equals(responseCode)) {

            }else{
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            return;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * limitAmt is the base for percentage fees and for the payment amounts. Only fee entries with
     * code "4102" are returned, as an array of objects with Korean keys.
     */
    public String getFeeInfo(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String strLimitAmt, int limitAmt) throws Exception {
        try {
            String output = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);


            JSONArray jsonArrayFeeInfo = new JSONArray();

            ZalbenixResponse response = new ZalbenixResponse(output);
            if (!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            JSONArray data = new JSONArray(response.getResponseData());

            for (int i = 0; i < data.length(); i++) {

                JSONObject jsonOut = new JSONObject();
                // Each element is re-parsed from its string form into its own JSONObject.
                JSONObject feeObj = new JSONObject(String.valueOf(data.get(i)));
                String strPayBack;
                // getString throws when a key is missing, so one incomplete entry aborts the whole
                // call instead of being skipped. This applies to every field read below.
                String feeOcDvCd = feeObj.getString("feeOcDvCd");

                // Only entries whose feeOcDvCd is "4102" reach the output. Any other entry is
                // dropped by the continue below.
                if ("4102".equals(feeOcDvCd)) {

                    int calFee;

                    // 가맹점 명
                    jsonOut.put("가맹점명", feeObj.getString("mchtNm"));

                    // 가맹점 코드
                    jsonOut.put("가맹점코드", feeObj.getString("mchtNo"));
                    // 체크 가맹점 코드
                    jsonOut.put("체크가맹점코드", feeObj.getString("chcrdMchtNo"));


                    // 후불형 가맹점 코드
                    jsonOut.put("후불형가맹점코드", feeObj.getString("dpmMchtNo"));

                    // 카드사키값
                    jsonOut.put("카드사키값", feeObj.getString("cdcoKeyVl"));

                    // 결제수단코드
                    jsonOut.put("결제수단코드", feeObj.getString("mobSttMeanCd"));

                    // 선불지원여부
                    jsonOut.put("선불지원여부", feeObj.getString("genlSttUseYn"));

                    // 선불형수수료
                    jsonOut.put("선불형수수료", feeObj.getString("genlFeeInf"));

                    // "A" 또는 "C" 이면 정율(%), 그 외에는 정액
                    strPayBack = feeObj.getString("genlFeeInf");

                    if ("A".equals(feeObj.getString("genlFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("genlFeeCalTypCd"))) {

                        jsonOut.put("선불형수수료타입", "1");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            // Percentage fee, truncated toward zero by the int cast. For example,
                            // limitAmt 10000 and rate "1.5" give 150, so the payment amount is
                            // 10150. limitAmt 10001 gives 150.015, which is also stored as 150.
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("선불형수수료금액", String.valueOf(calFee));
                            jsonOut.put("선불형결제금액", "" + (calFee + limitAmt));
                        }
                    } else {

                        jsonOut.put("선불형수수료타입", "0");

                        if (!TextUtils.isEmpty(strPayBack)) {

                            jsonOut.put("선불형수수료금액", strPayBack);
                            jsonOut.put("선불형결제금액", limitAmt + strPayBack);
                        }
                    }

                    // 선불형체크수수료
                    jsonOut.put("선불형체크수수료", feeObj.getString("chcrdFeeInf"));

                    // strPayBack is reused for each fee group, so it must be reassigned before
                    // each type check.
                    strPayBack = feeObj.getString("chcrdFeeInf");

                    if ("A".equals(feeObj.getString("chcrdFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("chcrdFeeCalTypCd"))) {

                        jsonOut.put("선불형체크수수료타입", "1");
                        if (!TextUtils.isEmpty(strPayBack)) {
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("선불형체크수수료금액", String.valueOf(calFee));
                            jsonOut.put("선불형체크결제금액", "" + (calFee + limitAmt));
                        }
                    } else {

                        jsonOut.put("선불형체크수수료타입", "0");
                        if (!TextUtils.isEmpty(strPayBack)) {
                            jsonOut.put("선불형체크수수료금액", strPayBack);
                            jsonOut.put("선불형체크결제금액", limitAmt + strPayBack);
                        }
                    }


                    // 자동충전지원여부
                    jsonOut.put("자동충전지원여부", feeObj.getString("autoSttUseYn"));

                    // 자동충전가맹점코드
                    jsonOut.put("자동충전가맹점코드", feeObj.getString("autoMchtNo"));

                    // 자동충전수수료
                    jsonOut.put("자동충전수수료", feeObj.getString("autoFeeInf"));

                    strPayBack = feeObj.getString("autoFeeInf");
                    if ("A".equals(feeObj.getString("autoFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("autoFeeCalTypCd"))) {

                        jsonOut.put("자동충전수수료타입", "1");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("자동충전수수료금액", String.valueOf(calFee));
                            jsonOut.put("자동충전결제금액", "" + (calFee + limitAmt));
                        }
                    } else {

                        jsonOut.put("자동충전수수료타입", "0");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            jsonOut.put("자동충전수수료금액", strPayBack);
                            jsonOut.put("자동충전결제금액", limitAmt + strPayBack);
                        }
                    }

                    // 후불형지원여부
                    jsonOut.put("후불형지원여부", feeObj.getString("dpmSttUseYn"));

                    // 후불형수수료
                    jsonOut.put("후불형수수료", feeObj.getString("dpmFeeInf"));

                    strPayBack = feeObj.getString("dpmFeeInf");
                    if ("A".equals(feeObj.getString("dpmFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("dpmFeeCalTypCd"))) {

                        jsonOut.put("후불형수수료타입", "1");

                        // The postpaid group writes only a fee amount. It has no payment-amount
                        // key, unlike the three groups above.
                        if (!TextUtils.isEmpty(strPayBack)) {
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("후불수수료금액", String.valueOf(calFee));
                        }
                    } else {

                        jsonOut.put("후불형수수료타입", "0");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            jsonOut.put("후불수수료금액", strPayBack);
                        }

                    }

                    // 후불형한도금액
                    jsonOut.put("후불형한도금액", feeObj.getString("dpmLimitAmt"));

                    // 이미지 URL
                    if (!TextUtils.isEmpty(feeObj.getString("imgApnFileMngNo"))) {
                        jsonOut.put("이미지", "https://api.cardservice.example" + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + feeObj.getString("imgApnFileMngNo"));
                    }
                } else {
                    continue;
                }

                jsonArrayFeeInfo.put(jsonOut);
            }
            // If no entry has code "4102", this returns an empty array string.
            return jsonArrayFeeInfo.toString();

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void getFeeInfo(String etrChnlMchtNo) {
        // mobSttMeanCd and feeInfVer are sent as empty strings.
        getFeeInfo(etrChnlMchtNo, "", "");
    }

    /**
     * The result goes only to mZalbeNixListener, which must be set before this is called.
     */
    public void getFeeInfo(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer) {
        // If the transactor is not ready, this returns without calling the listener at all.
        if (!isReady()) return;
        // The success code is 7025 for the MOB_ZALBENIX affiliate and 1400 otherwise. Network
        // failures are reported as 1300 on both paths, and failures carry -1.
        if (Common.AFFILIATES_KEY == Common.MCHT_NUM.MOB_ZALBENIX) {

            try {
                String output = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);


                ZalbenixResponse response = new ZalbenixResponse(output);
                if (!response.getResponseCode().equals("0000000000"))
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                JSONArray data = new JSONArray(response.getResponseData());

                mZalbeNixListener.onResult(7025, 0, data.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());


            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7025, -1, e.getJson());


            } catch (Exception e) {
                // Unexpected exceptions are reported as 99026, with the exception log appended to
                // the error type.
                mZalbeNixListener.onResult(7025, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());


            }
        } else {

            try {
                String output = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);

                ZalbenixResponse response = new ZalbenixResponse(output);
                if (!response.getResponseCode().equals("0000000000"))
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                JSONArray data = new JSONArray(response.getResponseData());

                mZalbeNixListener.onResult(1400, 0, data.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());


            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(1400, -1, e.getJson());


            } catch (Exception e) {
                mZalbeNixListener.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());


            }
        }

    }


    /**
     * Returns the fee data array. In NFC-only mode it returns the whole response body instead.
     */
    public String getFeeInfoApi(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer) throws Exception {

        try {
            // In NFC-only mode the card is not read and a fixed card number is sent instead.
            if (!Common.IS_NFC_ONLY && !getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            String trRqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> outputData = new Hashtable<String, String>();

            if (!Common.IS_NFC_ONLY) {
                outputData.put("cshbCrdno", purseInfoData.getIdEp());         // 캐시비카드번호
            }else{
                outputData.put("cshbCrdno", "1040000012345678"); // 캐시비카드번호
            }
            outputData.put("rqstDtti", trRqstDtti);             // 거래요청일시
            outputData.put("etrChnlMchtNo", etrChnlMchtNo);
            outputData.put("mobSttMeanCd", mobSttMeanCd);
            outputData.put("feeInfVer", feeInfVer);

            String output = mNetworkManager.postMessage("inf-mb-99-0300", outputData);

            ZalbenixResponse response = new ZalbenixResponse(output);
            if (!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            JSONArray data = new JSONArray(response.getResponseData());


            // In NFC-only mode the raw response body is returned instead of the data array. The
            // data is still parsed above, so data that is not an array ends in error 99026.
            if (!Common.IS_NFC_ONLY) {
                return data.toString();
            }else{
                return output;
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Unexpected exceptions become error 99026 here, while the other methods pass them
            // through unchanged.
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }
    }
	
	public String getFeeInfoBC(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String cdcoKeyVl, int payAmt) throws Exception  {
		try {
			String responseText = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);
			JSONArray feeArray = new JSONArray();
			ZalbenixResponse res = new ZalbenixResponse(responseText);
			if(res.getResponseCode().equals("0000000000")) {
				JSONArray cardList = new JSONArray(res.getResponseData());
				for (int i = 0; i < cardList.length(); i++) {
					JSONObject card = new JSONObject();
					JSONObject jObject = new JSONObject(String.valueOf(cardList.get(i)));
					// Only entries whose feeOcDvCd is "4102" and whose mchtNo is "1022109387" are
					// kept. If none match, the method returns "[]". Every key read below must be
					// present, or org.json throws a JSONException.
					if ("4102".equals(jObject.getString("feeOcDvCd")) && "1022109387".equals(jObject.getString("mchtNo"))) {
						card.put("가맹점명", jObject.getString("mchtNm"));
						card.put("가맹점코드", jObject.getString("mchtNo"));
						card.put("체크가맹점코드", jObject.getString("chcrdMchtNo"));
						card.put("후불형가맹점코드", jObject.getString("dpmMchtNo"));
						card.put("카드사키값", jObject.getString("cdcoKeyVl"));
						card.put("결제수단코드", jObject.getString("mobSttMeanCd"));

						// 선불 수수료
						card.put("선불지원여부", jObject.getString("genlSttUseYn")); // 선불지원여부
						card.put("선불형수수료", jObject.getString("genlFeeInf")); // 선불형수수료%

						String fee = jObject.getString("genlFeeInf");

						// Types "A" and "C" treat the fee as a percent of payAmt. For fee "1.5"
						// and payAmt 10000: 10000 * 0.015 = 150, so the total is 10150. The int
						// cast truncates, so 1.5% of 999 gives 14, not 15.
						if ("A".equals(jObject.getString("genlFeeCalTypCd")) || "C".equals(jObject.getString("genlFeeCalTypCd"))) { // %
							card.put("선불형수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100); // 수수료 %
								int dPayAmt = payAmt; // 결제 금액
								int dFee = (int) (dPayAmt * dFeeCalc); // 수수료 금액

								card.put("선불형수수료금액", String.valueOf(dFee));
								card.put("선불형결제금액", dFee + dPayAmt + "");
							}
						} else {
							// Any other type treats the fee as a fixed amount. Integer.valueOf
							// then requires a whole-number string, so "500" works but "1.5"
							// throws.
							card.put("선불형수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("선불형수수료금액", fee);
								card.put("선불형결제금액", (payAmt + (+Integer.valueOf(fee))) + ""); // 수수료 금액 정수로 파싱
							}
						}

						// 선불형 체크카드 수수료
						card.put("선불형체크수수료", jObject.getString("chcrdFeeInf")); // 선불형체크수수료
						fee = jObject.getString("chcrdFeeInf");
						if ("A".equals(jObject.getString("chcrdFeeCalTypCd")) || "C".equals(jObject.getString("chcrdFeeCalTypCd"))) { // %
							card.put("선불형체크수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100);
								int dPayAmt = payAmt;
								int dFee = (int) (dPayAmt * dFeeCalc);

								card.put("선불형체크수수료금액", String.valueOf(dFee));
								card.put("선불형체크결제금액", dFee + dPayAmt + "");
							}
						} else {
							card.put("선불형체크수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("선불형체크수수료금액", fee);
								card.put("선불형체크결제금액", (payAmt + (+Integer.valueOf(fee))) + "");
							}
						}

						// 자동 충전 수수료
						card.put("자동충전지원여부", jObject.getString("autoSttUseYn")); // 자동충전지원여부
						card.put("자동충전가맹점코드", jObject.getString("autoMchtNo")); // 자동충전가맹점코드
						card.put("자동충전수수료", jObject.getString("autoFeeInf")); // 자동충전수수료%
						fee = jObject.getString("autoFeeInf");
						if ("A".equals(jObject.getString("autoFeeCalTypCd")) || "C".equals(jObject.getString("autoFeeCalTypCd"))) { // %
							card.put("자동충전수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100);
								int dPayAmt = payAmt; 
								int dFee = (int) (dPayAmt * dFeeCalc);

								card.put("자동충전수수료금액", String.valueOf(dFee));
								card.put("자동충전결제금액", dFee + dPayAmt + "");
							}
						} else {
							card.put("자동충전수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("자동충전수수료금액", fee);
								card.put("자동충전결제금액", (payAmt + (+Integer.valueOf(fee))) + "");
							}
						}

						// 후불형
						card.put("후불형지원여부", jObject.getString("dpmSttUseYn")); // 후불형지원여부
						card.put("후불형수수료", jObject.getString("dpmFeeInf")); // 후불형수수료%
						fee = jObject.getString("dpmFeeInf");
						if ("A".equals(jObject.getString("dpmFeeCalTypCd")) || "C".equals(jObject.getString("dpmFeeCalTypCd"))) { // %
							card.put("후불형수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100);
								int dPayAmt = payAmt; // 결제 금액
								int dFee = (int) (dPayAmt * dFeeCalc);

								// Postpaid stores only the fee amount. There is no total, and the
								// limit is passed through as-is.
								card.put("후불수수료금액", String.valueOf(dFee));
							}
						} else {
							card.put("후불형수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("후불수수료금액", fee);
							}
						}
						card.put("후불형한도금액", jObject.getString("dpmLimitAmt")); // 후불한도금액

						if (!TextUtils.isEmpty(jObject.getString("imgApnFileMngNo"))) {
							card.put("이미지", "https://mobile.service.example" + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + jObject.getString("imgApnFileMngNo"));
						}

						// A cdcoKeyVl outside these six values leaves the entry without a BC회원사코드
						// key.
						switch (jObject.getString("cdcoKeyVl")) {
							case "10221093871": card.put("BC회원사코드", "03");
							break;
							case "10221093876": card.put("BC회원사코드", "50");
							break;
							case "10221093872": card.put("BC회원사코드", "23");
							break;
							case "10221093873": card.put("BC회원사코드", "31");
							break;
							case "10221093874": card.put("BC회원사코드", "39");
							break;
							case "10221093875": card.put("BC회원사코드", "32");
							break;
						}
						feeArray.put(card);
					}
				}
			} else {
				// Any response code other than "0000000000" becomes a server-error
				// ZalbenixException carrying the server's code and message.
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}
			return feeArray.toString();
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	
	/**
	 * 수수료 조회 : inf-mb-99-0300
	 */
	public String getFeeInfoInApp(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer) throws Exception {
		try {
			String mCardNo = "";
			// Any failure reading the card is caught here, including the 98004 raised just below.
			// The request still goes out, with an empty card number.
			if (!Common.IS_NFC_ONLY) {
				try {
					if (getCardInfo()) {
						mCardNo = purseInfoData.getIdEp();
					} else{
						throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "");
					}
				} catch (Exception e) {}
			}
			
			// mSdf is one SimpleDateFormat shared by the instance and is not thread-safe, so calls
			// on one transactor must not overlap. It yields 14 digits in yyyyMMddHHmmss form.
			String mDatetime = mSdf.format(System.currentTimeMillis());			
			Hashtable<String, String> pairs = new Hashtable<String, String>();
			
			// In NFC-only mode the card is never read, and this fixed card number is sent instead.
			if (!Common.IS_NFC_ONLY)
				pairs.put("cshbCrdno", mCardNo); 
			else
				pairs.put("cshbCrdno", "1040000012345678");

			pairs.put("rqstDtti", mDatetime); 
			pairs.put("etrChnlMchtNo", etrChnlMchtNo);
			pairs.put("mobSttMeanCd", mobSttMeanCd); 
			pairs.put("feeInfVer", feeInfVer);
			
			String responseText = mNetworkManager.postMessage("inf-mb-99-0300", pairs);
			return responseText;
			
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			// Any other failure is reported as 99026. Network and Zalbenix exceptions pass through
			// unchanged.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
		}
	}
	
	/**
	 * 가맹점 조회 : inf-mb-99-0321
	 */
	public void getFranchiseeList(String zoneCd, String radi, String gpsLogi, String gpsLati) {
		// When not ready, this returns without calling the listener at all.
		if (!isReady())
			return;
		
		try {

			Hashtable<String, String> pairs = new Hashtable<String, String>();

			pairs.put("zoneCd", zoneCd);
			pairs.put("radi", String.valueOf(radi));
			pairs.put("gpsLogi", String.valueOf(gpsLogi));
			pairs.put("gpsLati", String.valueOf(gpsLati));
			
			String responseText = mNetworkManager.postMessage("inf-mb-99-0321", pairs);
			ZalbenixResponse response = new ZalbenixResponse(responseText);		
			if(response.getResponseCode().equals("0000000000")) {

				JSONArray jsonObject = new JSONArray(response.getResponseData());
				
				// Success reports 7029 with status 0. Failures report -1: network errors under
				// 1300, everything else under 7029. Nothing is thrown to the caller.
				mZalbeNixListener.onResult(7029, 0, jsonObject.toString());
							
				return;	
			}
			else {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(7029, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7029, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99030, Constant.ERROR_CBAPP_99030_MSG).getJson());
		}
	}
	
	// Copies 18 bytes from offset 74 of the JSON text into a 50-byte buffer, so bytes 18 to 49
	// stay zero. Text shorter than 92 bytes makes arraycopy throw.
	protected Hashtable<String, byte[]> getGmac(JSONObject data) {
		Hashtable<String, byte[]> mData = new Hashtable<String, byte[]>();
		byte[] payMessage =	new byte[50];				
		System.arraycopy(data.toString().getBytes(), 74, payMessage, 0, 18);
		mData.put("gMac", payMessage);
		return mData;
	}

	/**
	 * 불완전거래정보 회신
	 * @param recyTrDvCd 회신코드
	 * @param chpAmtIncYn 잔액 포함여부
	 * @param mobTrNo 거래일련번호
	 * @param sttAmt 거래금액
	 * @param mobSttMeanCd 결제수단
	 * @param mchtNo 가맹점
	 * @throws Exception
	 */
	public void getImperfectTransaction(String recyTrDvCd, String chpAmtIncYn, String mobTrNo, String sttAmt, String mobSttMeanCd, String mchtNo) throws Exception {
		// Despite the throws clause, every failure goes to the listener: 1300 for network errors,
		// 3067 otherwise. Success produces no callback.
		try {
			
			Hashtable<String, String> pairs = new Hashtable<String, String>();

			// This sends whatever card number purseInfoData holds when called. Nothing in this
			// method reads the card first.
			pairs.put("cshbCrdno", purseInfoData.getIdEp()); // 고객카드번호
			pairs.put("recyTrDvCd", recyTrDvCd); // 회송거래구분코드
			pairs.put("chpAmtIncYn", chpAmtIncYn); // 잔액포함여부
			pairs.put("mobTrNo", mobTrNo); // 거래일련번호
			pairs.put("sttAmt", sttAmt); // 결제금액
			pairs.put("mobSttMeanCd", mobSttMeanCd); // 결제수단코드
			pairs.put("mchtNo", mchtNo); // 가맹점번호

			String responseText = mNetworkManager.postMessage("inf-mb-99-0802", pairs);
			ZalbenixResponse response = new ZalbenixResponse(responseText);
			if (response.getResponseCode().equals("0000000000")) {
				return;
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(3067, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3067, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01068, Constant.ERROR_CBAPP_01068_MSG).getJson());
		}	
	}
	
	protected boolean getIntegratedInfo() throws Exception {
		try {
			if (getCardInfo()) {
				byte[] cardInfo = new byte[2];
				long nResult = mChipManager.getBalance(arrBalance, cardInfo);
				// Results -1 through -9 are errors. True requires both CHIP_ACCEPT_OK and status
				// word 9000, and any other result falls through to false.
				if(nResult < 0 && nResult > -10)
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018, Constant.ERROR_CBAPP_98018_MSG + "(" + nResult + ")");
				else if(nResult == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(cardInfo).equals("9000"))
					return true;
			} else {
				// The message carries the applet result and the purse status word, to trace why
				// the card read failed.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			// Unexpected exceptions are all reported as 98004 without detail.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
		return false;
	}

	// Always 0, whatever the card state.
	public int getIssueStatus() {
		return 0;
	}
	
	protected String getKorCode(String modeKey) {
		// Unknown mode keys give an empty string.
		switch (modeKey) {
		case "07":
			return "환불";
		case "06":
			return "선물지불";
		case "05":
			return "온라인지불";
		case "04":
			return "택시";
		case "03":
			return "충전";
		case "02":
			return "유통사용";
		case "01":
			return "버스";
		case "00":
			return "지하철";
		default:
			return "";
		}
	}
	
	/**
	 * L.POINT 약관 조회 : inf-mb-99-0700
	 * @throws Exception 
	 */
	public void getLPointStipulation() throws Exception {
		try {
			Hashtable<String, String> pairs = new Hashtable<String, String>();
			
			// The request is sent with no parameters.
			String responseText = mNetworkManager.postMessage("inf-mb-99-0700", pairs);
			ZalbenixResponse response = new ZalbenixResponse(responseText);	
			if(response.getResponseCode().equals("0000000000")) {
				// On success the data must parse as a JSON object, not an array as in the
				// franchisee query.
				JSONObject jObject = new JSONObject(response.getResponseData());
				mZalbeNixListener.onResult(7031, 0, jObject.toString());	
			} else {				
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(7031, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7031, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00034, Constant.ERROR_CBAPP_00034_MSG).getJson());
		}
	}

    public int getMainCardSetting()
    {
        return 0;
    }

    /** 이벤트 조회
     * @param chat 채널 가맹점 번호
     * @param phoneMeansCode 모바일 상품 코드
     * @param eventPageSize 이벤트조회 페이지 사이즈
     * @param eventPage 이벤트조회 페이지 번호
     * @param eventSortCode 이벤트조회 정렬 코드
     * @param eventMainDiv 이벤트구분 정보(JSONArray)
     */
    public void getMainEventInfo(String chat, String phoneMeansCode, String eventPageSize, String eventPage, String eventSortCode, JSONArray eventMainDiv)
    {
        // When not ready, no request is sent and the listener receives no callback at all.
        if (!isReady())
            return;

        try
        {
            JSONObject object = new JSONObject();

            object.put("etrChnlMchtNo", chat);
            object.put("mobPdpmCd", phoneMeansCode);
            // The card number is whatever the last card read left in purseInfoData; this method
            // does not read the card itself.
            object.put("cshbCrdno", purseInfoData.getIdEp());
            object.put("pagSz", eventPageSize);
            object.put("inqPag", eventPage);
            object.put("srtDvCd", eventSortCode);
            object.put("evntMainDivInf", eventMainDiv);

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0210", object);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            // Only the exact ten-zero code counts as success. Any other code becomes a
            // ZalbenixException carrying the server's own code and message.
            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            object = new JSONObject(zalbenixResponse.getResponseData());

            // Results go to the listener under 7018: 0 with the response data re-serialized on
            // success, -1 with error JSON on failure.
            mZalbeNixListener.onResult(7018, 0, object.toString());
        }
        catch (NetworkException e)
        {
            // Transport failures are reported under 1300 instead of the request's own code.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7018, -1, e.getJson());
        }
        catch (Exception e)
        {
            // Anything else, including response data that is not a JSON object, is wrapped as
            // 99019 with the exception details appended.
            mZalbeNixListener.onResult(7018, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99019, Constant.ERROR_CBAPP_99019_MSG).getJson());
        }
    }

    /**
     * 로컬 코드 목록 조회 결과를 리스너로 전달
     */
    public void getLocalCodeList() throws Exception
    {
        if (!isReady())
            return;

        try
        {
            Hashtable<String, String> reqMsg = new Hashtable<String, String>();

            // The request is sent with an empty parameter map.
            String strCshb = mNetworkManager.postMessage("inf-mb-99-0320", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7028, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7028, -1, e.getJson());
        }
        catch (Exception e)
        {
            // Unlike the sibling methods, the exception details are not added to the message here;
            // they are only printed.
            mZalbeNixListener.onResult(7028, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99029, Constant.ERROR_CBAPP_99029_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void getLockScreenInfo()
    {
        if (!isReady())
            return;

        // The card is read first so the card number sent is current; a failed read stops the
        // request with 98004.
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0220", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7019, 0, object.toString());
        }
        catch (NetworkException e)
        {
            // For a network failure this callback passes 7019 as the second argument rather than
            // -1.
            mZalbeNixListener.onResult(1300, 7019, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7019, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7019, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99020, Constant.ERROR_CBAPP_99020_MSG).getJson());
        }
    }

    /**
     * Reinitializes the chip manager and reads the card before querying. All failures propagate to
     * the caller unchanged instead of going to the listener.
     */
    public JSONObject getLotteMembersPoint() throws Exception
    {
        try
        {
            initChipManager();

            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-05-0450", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            return new JSONObject(zalbenixResponse.getResponseData());
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /*
     * 멤버스 포인트 조회 (캐시비 카드 번호로 조회) 결과를 리스너로 전달
     */
    public void getLotteMembersPointInZalbenix() throws Exception
    {
        try
        {
            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-05-0450", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7007, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7007, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7007, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99006, Constant.ERROR_CBAPP_99006_MSG).getJson());
        }
    }

    /**
     * 월별 사용내역 조회
     *
     * @param startDate    거래 시작일
     * @param endDate      거래 종료일
     * @param pageIndex    페이지 인덱스
     * @param pageSize     페이지 사이즈
     * @return
     * @throws Exception
     */

    public String getMonthlyUseListInZalbenix(String bizNo, String startDate, String endDate, String pageIndex, String pageSize, String trDvCd, String mnyTrDvCd, boolean isPrecedence) throws Exception
    {
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());
            reqMsg.put("trStrtDt", startDate);
            reqMsg.put("trEndDt", endDate);
            reqMsg.put("inqPag", pageIndex);
            reqMsg.put("pagSz", pageSize);
            String inqDvCd;

            // Query type "2" when isPrecedence is true, otherwise "1".
            if (isPrecedence)
                inqDvCd = "2";
            else
                inqDvCd = "1";
            reqMsg.put("inqDvCd", inqDvCd);

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0137", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            // 사용목록 파라미터 변환 처리
            JSONObject jsnMoimResData = new JSONObject(zalbenixResponse.getResponseData());
            JSONObject jsnMoimUseList = new JSONObject();
            JSONObject jsonInfo = new JSONObject();

            // 정보
            jsonInfo.put("전체건수", jsnMoimResData.getString("tcnt"));
            jsonInfo.put("전체페이지", jsnMoimResData.getString("allPag"));
            jsonInfo.put("현재건수", jsnMoimResData.getString("psntCnt"));
            jsonInfo.put("현재페이지", jsnMoimResData.getString("psntPag"));
            jsnMoimUseList.put("정보", jsonInfo);

            // 목록
            JSONObject jsonObject = null;
            JSONArray jsonArrayList = new JSONArray();
            JSONArray jsnStrList = new JSONArray(jsnMoimResData.getString("trInf"));
            // The loop bound comes from psntCnt, not from the trInf array length. If psntCnt
            // exceeds the array, get() throws and the exception reaches the caller. If it is
            // smaller, the extra entries are dropped.
            int listCnt = Integer.parseInt(jsnMoimResData.getString("psntCnt"));

            for (int ii = 0; ii < listCnt; ii++)
            {
                jsonObject = new JSONObject();
                JSONObject jsnStr = new JSONObject(jsnStrList.get(ii).toString());
                jsonObject.put("사용금액", jsnStr.getString("trAmt"));
                jsonObject.put("사용일시", jsnStr.getString("trDtti"));

                // The use-type code is translated by getKorCode only when the affiliate key equals
                // N_PAY; otherwise the raw code is passed through.
                if (Common.MCHT_NUM.N_PAY.equals(Common.AFFILIATES_KEY))
                    jsonObject.put("구분", getKorCode(jsnStr.getString("useTrDvCd")));
                else
                    jsonObject.put("구분", jsnStr.getString("useTrDvCd"));

                jsonObject.put("사용처1", jsnStr.getString("useTrInfNm1"));
                jsonObject.put("사용처2", jsnStr.getString("useTrInfNm2"));
                jsonArrayList.put(jsonObject);
            }
            jsnMoimUseList.put("목록", jsonArrayList);

            return jsnMoimUseList.toString();
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Same endpoint as getMonthlyUseListInZalbenix, but it reads the response fields named here.
     * Non-network, non-Zalbenix failures are converted to 99002.
     */
    public String getMonthlyUsingListCodeKor(String strUseDvCode, String strUseStartDate, String strUseEndDate, int IpageSize, boolean isRecode) throws Exception
    {
        // On a failed card read the chip manager is reinitialized before throwing.
        if (!getCardInfo())
        {
            initChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
        }
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());
            reqMsg.put("trStrtDt", strUseStartDate);
            reqMsg.put("trEndDt", strUseEndDate);
            reqMsg.put("inqPag", strUseDvCode);
            // The page size is sent as its decimal string, for example 20 becomes "20".
            reqMsg.put("pagSz", String.valueOf(IpageSize));
            String inqDvCd;

            if (isRecode)
                inqDvCd = "2";
            else
                inqDvCd = "1";
            reqMsg.put("inqDvCd", inqDvCd);

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0137", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            // 사용목록 파라미터 변환 처리
            JSONObject jsnMoimResData = new JSONObject(zalbenixResponse.getResponseData());

            JSONObject jsnMoimUseList = new JSONObject();
            JSONObject jsonInfo = new JSONObject();

            // 정보
            jsonInfo.put("전체건수", jsnMoimResData.getString("totalCnt"));
            jsonInfo.put("전체페이지", jsnMoimResData.getString("totalPage"));
            jsonInfo.put("현재건수", jsnMoimResData.getString("curCnt"));
            jsonInfo.put("현재페이지", jsnMoimResData.getString("curPage"));
            jsnMoimUseList.put("정보", jsonInfo);

            // 목록
            JSONObject jsonObject = null;
            JSONArray jsonArrayList = new JSONArray();

            int listCnt = Integer.parseInt(jsnMoimResData.getString("recordCnt"));


            for (int ii = 0; ii < listCnt; ii++)
            {
                jsonObject = new JSONObject();

                jsonObject.put("사용금액", jsnMoimResData.getString("trAmt"));
                jsonObject.put("사용일시", jsnMoimResData.getString("trDtti"));
                jsonObject.put("구분", getKorCode(jsnMoimResData.getString("trTypeCode")));
                jsonObject.put("사용처1", jsnMoimResData.getString("useInfo1"));
                jsonObject.put("사용처2", jsnMoimResData.getString("useInfo2"));
                jsonArrayList.put(jsonObject);
            }

            jsnMoimUseList.put("목록", jsonArrayList);

            return jsnMoimUseList.toString();
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
        }
    }

    /**
     * Fills purseInfoData, mSavedPurseData and arrBalance from the chip, retrying once with a
     * fresh chip manager. It never calls the listener. Errors are only logged, and the outcome is
     * left in mResultZalbenixAppletInterface.
     */
    public void getMainInfo()
    {
        initChipManager();
        CLog.e("afc432 getMainInfo()");

        try {
            // A new object is used for each attempt so a retry does not inherit fields from the
            // failed one.
            mSavedPurseData = new JSONObject();
            mResultZalbenixAppletInterface = mChipManager.getMainInfo(purseInfoData, mSavedPurseData, arrBalance);
            // 실패 시 칩 매니저를 다시 초기화하고 한 번 더 시도
            if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK) {
                CLog.e("retry getMainInfo");
                // The old instance is released before it is replaced.
                if (mChipManager != null)
                    mChipManager.release();
                mChipManager = null;
                initChipManager();

                mSavedPurseData = new JSONObject();
                mResultZalbenixAppletInterface = mChipManager.getMainInfo(purseInfoData, mSavedPurseData, arrBalance);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.e("catch Exception\n " + e);
        }
    }

    /**
     * Reinitializes the chip manager and reads the card, then reports under 7020.
     */
    public void getMainPopupInfo()
    {
        if (!isReady())
            return;

        try
        {
            // 카드 정보 조회
            initChipManager();
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0230", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7020, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7020, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7020, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99021, Constant.ERROR_CBAPP_99021_MSG).getJson());
        }
    }

    /**
     * Reports under 7024. The response data must be a JSON array; anything else falls to the
     * generic catch as 01053.
     */
    public void getNonChargeHistory()
    {
        if (!isReady())
            return;

        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0120", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONArray object = new JSONArray(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7024, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7024, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7024, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG).getJson());
        }
    }

    /**
     * Requests a key with fixed type "01" and issuer "NFILTER". Unexpected exceptions are replaced
     * by 99013 and their cause is not kept.
     */
    public JSONObject getNfilterKey() throws Exception
    {
        try
        {
            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("OptpKeyDvCd", "01");
            reqMsg.put("OptpIsuId", "NFILTER");
            String strCshb = mNetworkManager.postMessage("inf-mb-99-0400", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());
            return object;
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG);
        }
    }

    public String getNewAgreeYn()
    {
        return newAgreeYn;
    }

    /**
     * Mapping to request fields: cardCode goes as ctfctPswd, branchCode as mobSttMeanCd, phoneNum
     * as mchtNo and orderNo as trCtfctId. Unexpected exceptions become 01034.
     */
    public JSONObject getOCBPoint(String cardCode, String branchCode, String phoneNum, String orderNo) throws Exception
    {
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            // The request time is taken when this method runs, as a 14-digit string.
            String strrfRqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());
            reqMsg.put("trRqstDtti", strrfRqstDtti);
            reqMsg.put("mobSttMeanCd", branchCode);
            reqMsg.put("mchtNo", phoneNum);
            reqMsg.put("trCtfctId", orderNo);
            reqMsg.put("ctfctPswd", cardCode);

            String strCshb = mNetworkManager.postMessage("inf-mb-01-0216", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());
            return object;
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG);
        }
    }

    /**
     * Resolves the applet version once and caches it in mAppletVer: "02" maps to "2", any other
     * value to "3", and a failed lookup to "2". It needs mChipManager to be set already, because
     * this method does not initialize it.
     */
    public String getLifeCycle() throws Exception {
        try {
            if (TextUtils.isEmpty(mAppletVer)) {
                try {
                    mAppletVer = getAppletVer().equals("02") ? "2" : "3";
                } catch (Exception e) {
                    mAppletVer = "2";
                }
            }

            // mAppletVer is only ever "2" or "3" here, so parseInt receives a valid number.
            mResultZalbenixAppletInterface = mChipManager.getAppletLifeCycle(Integer.parseInt(mAppletVer), purseInfoData);

            // Success needs both an accepted chip result and status word "9000", the ISO 7816
            // success status. Either failing throws 98024 with both values appended.
            if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK ||
                !purseInfoData.getStatusWord().equals("9000")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98024,
                        Constant.ERROR_CBAPP_98024_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            return purseInfoData.getAppletLifeCycle();
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Other exceptions are printed, then rethrown unchanged.
            e.printStackTrace();
            throw e;
        }
    }

	/**
	 * Reports through the listener instead of throwing, despite the throws clause. Network
	 * failures are sent under 1300, not 3045. Everything else is sent under 3045.
	 */
	public void getOCBPointInZalbenix(String ctfctPswd, String mobSttMeanCd, String mchtNo, String trCtfctId) throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno",      purseInfoData.getIdEp());
            params.put("trRqstDtti",      trRqstDtti);
            params.put("mobSttMeanCd",    mobSttMeanCd);
            params.put("mchtNo",          mchtNo);
            params.put("trCtfctId",       trCtfctId);
            params.put("ctfctPswd",       ctfctPswd);

            
            String respStr = mNetworkManager.postMessage("inf-mb-01-0216", params);
            
           
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            // Only the exact ten-zero code counts as success. Any other code is passed on with the
            // server's own code and message.
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            // onResult runs inside the try. If the listener throws here, the generic catch calls
            // it again with -1.
            mZalbeNixListener.onResult(3045, 0, joStepData.toString());
            
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3045, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3045, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG)).getJson());
        }
    }
	
	/**
	 * Both arguments are ignored; the answer depends only on checkIssuePossible().
	 */
	public String getOtaPossible(String mTempID, String cardNum) throws Exception {
        return checkIssuePossible();
    }

	/**
	 * Reads no card itself. Card number, algorithm, version, sequence and signature all come from
	 * purseInfoData and purchaseData as an earlier card read left them. The raw response is
	 * returned without checking its response code.
	 */
	public String getPaymentRegist(int payRqstAmt, int payFeeAmt, int paySttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt, String cmprgGdsCd, String cmprgGdsNm, String mobPayTrKndCd) throws ZalbenixException, NetworkException {
        try {
            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("emcoId", purseInfoData.getIdCenter());
            params.put("trStrtDtti", trStrtDtti);
            params.put("payRqstAmt", String.valueOf(payRqstAmt));
            params.put("payFeeAmt", String.valueOf(payFeeAmt));
            params.put("paySttAmt", String.valueOf(paySttAmt));
            params.put("mobSttMeanCd", mobSttMeanCd);
            params.put("etrChnlMchtNo", etrChnlMchtNo);
            params.put("mchtNo", mchtNo);
            params.put("trBfAmt", String.valueOf(trBfAmt));
            params.put("trAfAmt", String.valueOf(trAfAmt));
            params.put("algId", purchaseData.getAlgEp());
            params.put("crdVerCd", purchaseData.getVkEp());
            // The card sequence is read as hex, for example "1A" becomes 26, and then formatted by
            // SEUtil.transLong10d. A null or non-hex value becomes ERROR_CBAPP_01039.
            params.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));
            params.put("tcrdUsrDvCd", purseInfoData.getUserCode());
            params.put("trApvlStgCd1", purchaseData.getSign1());
            params.put("cmprgGdsCd", cmprgGdsCd);
            params.put("cmprgGdsNm", cmprgGdsNm);
            params.put("mobPayTrKndCd", mobPayTrKndCd);
            return mNetworkManager.postMessage("inf-mb-02-0100", params);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01039, Constant.ERROR_CBAPP_01039_MSG);
        }
    }
	
	/**
	 * Same request as the overload above, but with every card field passed in by the caller.
	 * Anything other than a NetworkException is reported as ERROR_CBAPP_01039.
	 */
	public String getPaymentRegist(String cshbCrdno, int payRqstAmt, int payFeeAmt, int paySttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt, String algId, String crdVerCd, String crdTrseq, String tcrdUsrDvCd, String trApvlStgCd1, String cmprgGdsCd, String cmprgGdsNm, String mobPayTrKndCd) throws ZalbenixException, NetworkException {
        try {
            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", cshbCrdno);
            params.put("trStrtDtti", trStrtDtti);
            params.put("payRqstAmt", String.valueOf(payRqstAmt));
            params.put("payFeeAmt", String.valueOf(payFeeAmt));
            params.put("paySttAmt", String.valueOf(paySttAmt));
            params.put("mobSttMeanCd", mobSttMeanCd);
            params.put("etrChnlMchtNo", etrChnlMchtNo);
            params.put("mchtNo", mchtNo);
            params.put("trBfAmt", String.valueOf(trBfAmt));
            params.put("trAfAmt", String.valueOf(trAfAmt));
            params.put("algId", algId);
            params.put("crdVerCd", crdVerCd);
            // card transaction sequence arrives as hex and is sent as decimal
            params.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));
            params.put("tcrdUsrDvCd", tcrdUsrDvCd);
            params.put("trApvlStgCd1", trApvlStgCd1);
            params.put("cmprgGdsCd", cmprgGdsCd);
            params.put("cmprgGdsNm", cmprgGdsNm);
            params.put("mobPayTrKndCd", mobPayTrKndCd);
            String respStr = mNetworkManager.postMessage("inf-mb-02-0100", params);
            
            return respStr;
        } catch (NetworkException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01039, Constant.ERROR_CBAPP_01039_MSG);
        }
    }

    public void getPostPaidLostStolenStatus() {
        // When not ready, this returns without calling the listener at all.
        if(!isReady()) return; 
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("rqstDtti", rqstDtti);
            params.put("cshbCrdno", purseInfoData.getIdEp());
            String respStr = mNetworkManager.postMessage("inf-mb-01-0104", params);
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3016, 0, joStepData.toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3016, -1, e.getJson());
        }catch (Exception e) {
            // Only this failure path appends Utility.addExcetionLog(e) to the error type.
            mZalbeNixListener.onResult(3016, -1, (new ZalbenixException(Constant.ERROR_API+Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01027, Constant.ERROR_CBAPP_01027_MSG)).getJson());
        }
    }
    /**
     * Needs no card read. All nine response fields are required, because getString throws when a
     * key is absent, and that surfaces as ERROR_CBAPP_04008.
     */
    public String getProvisionStatus(String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws Exception {
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
            params.put("pdpmDvCd", pdpmDvCd);
            params.put("mchtNo", mchtNo);
            params.put("cshbDvMobCd", cshbDvMobCd);
            String respStr = mNetworkManager.postMessage("inf-mb-05-0100", params);
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            JSONObject joResultData = new JSONObject();
            // 응답패킷 담기.
            joResultData.put("약관동의여부",                   joStepData.getString("usStplAgYnVl"));
            joResultData.put("필수약관동의여부",                joStepData.getString("mndtStplAgYn"));
            joResultData.put("신규약관",                     joStepData.getString("newStpl"));
            joResultData.put("전체약관동의여부",                joStepData.getString("allStplAgYn"));
            joResultData.put("캐시비서비스약관변경일시",         joStepData.getString("cshbSvcStplUptDtti"));
            joResultData.put("개인정보약관변경일시",            joStepData.getString("psnlInfStplUptDtti"));
            joResultData.put("전자금융약관변경일시",            joStepData.getString("elcFnStplUptDtti"));
            joResultData.put("위치약관변경일시",               joStepData.getString("lctStplUptDtti"));
            joResultData.put("TMSMS약관변경일시",             joStepData.getString("tmSmsStplUptDtti"));
            
            return joResultData.toString();
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            // A server-side code is re-raised as ERROR_API, keeping the server's code and message.
            throw new ZalbenixException(Constant.ERROR_API, e.getResponseCode(), e.getMessage());
        } catch (Exception e) {
            throw (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG));
        }
    }

    /**
     * Returns an empty object when the card holds no recent records. Otherwise it holds a count
     * and an array of formatted entries. Every exception passes to the caller unchanged.
     */
    public JSONObject getPurseData() throws Exception {
        try {
            initChipManager();
                JSONObject pursedate = new JSONObject();
                JSONObject lastRecord = new JSONObject();
                // With an applet-3 card, mAppletVer must be a decimal integer string, or parseInt
                // throws.
                if(isApplet3()) mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), pursedate);
                else            mChipManager.getPurseRecordList(pursedate);
                // The count comes from the record data as a string. The loop below reads that many
                // entries, so the array must hold at least inCount items.
                int inCount =  Integer.parseInt(pursedate.getString("최근내역개수"));
                if(inCount > 0) {
                    String irecordVO = pursedate.getString("최근내역");
                    JSONArray ivo =new JSONArray(irecordVO);
                    JSONArray jsonArray = new JSONArray();
                    for(int i = 0; i < inCount; i++) {
                        JSONObject ivoJson = ivo.getJSONObject(i);
                        JSONObject indexRecordVO = new JSONObject();
                        indexRecordVO.put("거래구분",   getTrt(ivoJson.getString("trfTrTypCd")));
                        // Amounts and balances are hex on the card: "3E8" is 1000 before
                        // makeMoneyType formats it. Values above 7FFFFFFF make parseInt throw.
                        indexRecordVO.put("거래금액",   (Utility.makeMoneyType(Integer.parseInt(ivoJson.getString("trAmt"),16))+"원"));
                        String balEp = (Utility.makeMoneyType(Integer.parseInt(ivoJson.getString("balEp"),16))+"원");
                        // Which balance key is used, with or without the space, depends on whether
                        // the affiliate key equals the N_PAY merchant number. Readers of this
                        // object must accept both spellings.
                        if(Common.MCHT_NUM.N_PAY.equals(Common.AFFILIATES_KEY))  
                            indexRecordVO.put("거래후 잔액", balEp);
                        else                     
                            indexRecordVO.put("거래후잔액",  balEp);
                        jsonArray.put(indexRecordVO);
                    }
                    lastRecord = new JSONObject();
                    lastRecord.put("최근개수", inCount);
                    lastRecord.put("최근사용내역", jsonArray);
                }
                return lastRecord;
        }  catch (Exception e) {
            throw e;
        }
    }

    public PurseInfoData getPurseInfoData() {
        return purseInfoData;
    }

    /**
     * Result is fr followed directly by to, with no separator.
     */
    protected String getRMac(String fr, String to){
        return fr+to;
    }

    /**
     * Reports through the listener: network failures are sent under 1300, and all other failures
     * under 3042.
     */
    public void getRecoveryDetail(String chargMobTrNo) throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");            
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("rqstDtti", rqstDtti);
            params.put("chargMobTrNo", chargMobTrNo);

            String respStr = mNetworkManager.postMessage("inf-mb-01-0414", params);

            
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3042, 0, joStepData.toString());
            
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3042, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3042, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG)).getJson());
        }
    }

    /**
     * Unlike the listener-based methods, every failure here is thrown to the caller. The response
     * data must be a JSON array.
     */
    public JSONArray getRecoveryList() throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("trRqstDtti", trRqstDtti);
            params.put("cshbCrdno", purseInfoData.getIdEp());

            String respStr = mNetworkManager.postMessage("inf-mb-99-0120", params);
            
            
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONArray joStepData = new JSONArray(response.getResponseData());
            return joStepData;

        } catch (NetworkException e) {
           throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * Each entry in "list" is applied through setRecoveryChargeInZalbenix in order, before the
     * listener is told. If a later entry fails, the earlier ones stay applied and the listener
     * gets 3041 with -1.
     */
    public void getRecoveryListInCsahbeeApp() throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");

            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", trRqstDtti);

            String respStr = mNetworkManager.postMessage("inf-mb-99-0120", params);

            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            JSONArray recoveryList = joStepData.getJSONArray("list");
            for (int i = 0; i < recoveryList.length(); i++) {
                JSONObject index = recoveryList.getJSONObject(i);
                setRecoveryChargeInZalbenix(index.getString("recyTrDvCd"), index.getString("mobTrMngNo"), index.getString("trAmt"));
            }
            mZalbeNixListener.onResult(3041, 0, joStepData.toString());
            
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3041, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3041, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01021, Constant.ERROR_CBAPP_01021_MSG)).getJson());
        }
    }
    
    /**
     * Uses the card number from the last card read; no card is read here.
     */
    public String getRegistPaymentCardList() throws Exception{
        try {
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", rqstDtti);
            String respStr = mNetworkManager.postMessage("inf-mb-01-0608", params);
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONArray jsonArray = new JSONArray(response.getResponseData());

            return jsonArray.toString();
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG);
        }
    }
	/**
	 * Reads the card first, then posts the member card number and part of the CVC. The raw
	 * response is returned unchecked, and every exception passes through unchanged.
	 */
	protected String getRegisterLTMS(String recyTrMngNo) throws Exception{
        try{
            initChipManager();
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            // Keeps CVC characters 2 to 5. A CVC shorter than 6 characters throws
            // StringIndexOutOfBoundsException.
            String ltmbsCvcVl   = purseInfoData.getCvc().substring(2, 6);
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
            params.put("ltmbsCvcVl", ltmbsCvcVl);
            String respStr = mNetworkManager.postMessage("inf-mb-05-0420", params);

            
            return respStr;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e; 
        } catch (Exception e) {
            throw e;
        }
	}

	public long getResultZalbenixAppletInterface() {
        return mResultZalbenixAppletInterface;
    }

	/**
	 * Cuts four byte sections out of the object's serialized text. Their lengths come from errMsg
	 * and they lie end to end from offset 86. A missing errMsg becomes ERROR_CBAPP_98004. A
	 * non-numeric length or text too short throws an unchecked exception, which is not converted.
	 */
	protected Hashtable<String, byte[]> getParseEFInfo(JSONObject jsonObj) throws ZalbenixException {
        Hashtable<String, byte[]> htDFInfo = new Hashtable<String, byte[]>();
            String errMsg;
            try {
                errMsg = jsonObj.getString("errMsg");
            } catch (JSONException e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            // section sizes are encoded as 3-digit numbers in errMsg
            int sizeMcr      = Integer.parseInt(new String(errMsg.getBytes(), 0 , 3));
            // Lengths are 3-character decimal fields at offsets 0, 4, 7 and 10 of errMsg's bytes;
            // byte 3 is not read. With lengths 16, 8, 2 and 4, the sections span bytes 86–101,
            // 102–109, 110–111 and 112–115.
            int sizeMcrUnit  = Integer.parseInt(new String(errMsg.getBytes(), 4 , 3));
            int sizeatm      = Integer.parseInt(new String(errMsg.getBytes(), 7, 3));
            int sizeCtrl     = Integer.parseInt(new String(errMsg.getBytes(), 10, 3));
            
            // purse data starts at offset 86 of the serialized object
            int isP = 86;
            byte[] baMCR = new byte[sizeMcr];
            // Offsets count bytes of jsonObj.toString() in the platform default charset. Any
            // change to key order, spacing or non-ASCII content in the serialized object shifts
            // every section.
            System.arraycopy(jsonObj.toString().getBytes(), isP, baMCR, 0, baMCR.length);
            htDFInfo.put("purseData"      , baMCR);
            isP += sizeMcr;
            
            byte[] baMCRUnit = new byte[sizeMcrUnit];
            System.arraycopy(jsonObj.toString().getBytes(), isP, baMCRUnit, 0, baMCRUnit.length);
            htDFInfo.put("autoloadData"     , baMCRUnit);
            isP += sizeMcrUnit;
            
            byte[] baATM = new byte[sizeatm];
            System.arraycopy(jsonObj.toString().getBytes(), isP, baATM, 0, baATM.length);
            htDFInfo.put("membersData"      , baATM);
            isP += sizeatm;
            
            byte[] baCTRL = new byte[sizeCtrl];
            System.arraycopy(jsonObj.toString().getBytes(), isP, baCTRL, 0, baCTRL.length);
            htDFInfo.put("endissueData"     , baCTRL);
        
        return htDFInfo;
    }
	/**
	 * Seven 50-byte blocks are taken back to back from offset 92 of the serialized text, covering
	 * bytes 92–441. The text must be at least 442 bytes, or arraycopy throws. No exception is
	 * converted here.
	 */
	protected Hashtable<String, byte[]> getParseIssueKey(JSONObject jsonObj) {
	    Hashtable<String, byte[]> htDFInfo = new Hashtable<String, byte[]>();
	        // keys are 50-byte blocks starting at offset 92 of the serialized object
	        int isP = 92;
	        int size = 50;
	        //PreMasterKey
	        byte[] baPreMasterKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baPreMasterKey, 0, baPreMasterKey.length);
	        htDFInfo.put("preMasterKey"        , baPreMasterKey);
	        isP += size;
	        
	        //MasterKey
	        byte[] baMasterKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baMasterKey, 0, baMasterKey.length);
	        htDFInfo.put("masterKey"        , baMasterKey);
	        isP += size;
	        
	        //TRANSKey
	        byte[] baTransKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baTransKey, 0, baTransKey.length);
	        htDFInfo.put("transKey"         , baTransKey);
	        isP += size;
	        
	        //PurseKey
	        byte[] baPurseKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baPurseKey, 0, baPurseKey.length);
	        htDFInfo.put("purseKey"         , baPurseKey);
	        isP += size;
	        
	        //ChargeKey
	        byte[] baChargeKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baChargeKey, 0, baChargeKey.length);
	        // Stored under "chargeey". Lookups must use exactly this key.
	        htDFInfo.put("chargeey"         , baChargeKey);
	        isP += size;
	        
	        //RefreshKey
	        byte[] baRefreshKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baRefreshKey, 0, baRefreshKey.length);
	        htDFInfo.put("refreshKey"       , baRefreshKey);
	        isP += size;
	        
	        //AutoloadKey
	        byte[] baAutoloadKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baAutoloadKey, 0, baAutoloadKey.length);
	        htDFInfo.put("autoloadKey"      , baAutoloadKey);
	        isP += size;
	    return htDFInfo;
	}

    /**
     * Throws only NetworkException or ZalbenixException. Any other failure, such as a response body
     * that is not a JSON object, becomes ERROR_CBAPP_99013.
     */
    public JSONObject getRsaKey(String optpKeyDvCd, String optpIsuId) throws Exception {
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("OptpKeyDvCd", optpKeyDvCd);
            params.put("OptpIsuId", optpIsuId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0400", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            // The server reports success only as the ten-character code "0000000000". Any other
            // code is passed to the caller with the server's own message.
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            return new JSONObject(response.getResponseData());
        } catch(NetworkException e) {
            throw e;
        } catch(ZalbenixException e) {
            throw e;
        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG);
        }
    }

    /**
     * Unlike getRsaKey, every exception leaves this method unchanged. Parsing and re-serializing
     * checks that the data is a JSON object before it is returned as text.
     */
    public String getRsaKeyInZalbenix(String optpKeyDvCd, String optpIsuId) throws Exception {
        CLog.d("getRsaKeyInZalbenix");
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("OptpKeyDvCd", optpKeyDvCd);
            params.put("OptpIsuId", optpIsuId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0400", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            return new JSONObject(response.getResponseData()).toString();
        } catch(NetworkException e) {
            throw e;
        } catch(ZalbenixException e) {
            throw e;
        } catch(Exception e) {
            throw e;
        }
    }

    /**
     * Same request as getRsaKeyInZalbenix, but returns the parsed object, and every exception
     * leaves unchanged.
     */
    public JSONObject getRsaKeyInZalbenix2(String optpKeyDvCd, String optpIsuId) throws Exception {
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("OptpKeyDvCd", optpKeyDvCd);
            params.put("OptpIsuId", optpIsuId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0400", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            return new JSONObject(response.getResponseData());
        } catch(NetworkException e) {
            throw e;
        } catch(ZalbenixException e) {
            throw e;
        } catch(Exception e) {
            throw e;
        }
    }

    public void getServiceReqChangeMenu() {
        // When not ready, the method returns without any listener callback, so callers get no
        // result at all.
        if(!isReady()) return;
        try {
            // Unlike the stamp calls, this one does not call initChipManager before reading the
            // card.
            if (!this.getCardInfo()) {
                // The applet result and status word are appended to the message so a card read
                // failure can be told apart in the log.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0150", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject responseData = new JSONObject(response.getResponseData());
            // Success and server errors are reported under 7008, but network failures are reported
            // under the shared code 1300.
            mZalbeNixListener.onResult(7008, 0, responseData.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7008, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7008, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99012, Constant.ERROR_CBAPP_99012_MSG)).getJson());
        }
    }

    public void getStampServiceCouponInfo(String evntId, String gdsId) {
        if(!isReady()) return;
        try {
            // The chip manager is initialized before the card read, so purseInfoData holds this
            // card's identifier for the request.
            initChipManager();
            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("evntId", evntId);
            params.put("gdsId", gdsId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0193", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject json = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(7016, 0, json.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7016, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7016, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99017, Constant.ERROR_CBAPP_99017_MSG)).getJson());
        }
    }

    public void getStampServiceIsReg() {

        if(!isReady()) return;

        try {
            initChipManager();

            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0190", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject json = new JSONObject(response.getResponseData());

            mZalbeNixListener.onResult(7013, 0, json.toString());

        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7013, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7013, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99014, Constant.ERROR_CBAPP_99014_MSG)).getJson());
        }
    }

    public void getStampServiceUserCouponBox(String evntId, String gdsId) {
        if(!isReady()) return;
        try {
            initChipManager();
            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            // Each request carries its own timestamp from the shared formatter.
            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("rqstDtti", rqstDtti);
            params.put("evntId", evntId);
            params.put("gdsId", gdsId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0194", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject json = new JSONObject(response.getResponseData());

            mZalbeNixListener.onResult(7017, 0, json.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7017, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7017, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99018, Constant.ERROR_CBAPP_99018_MSG)).getJson());
        }
    }

    public void getUserCheckIsReg() {

    }

    public String getStlpCd() {
        return changeStlpCd;
    }

    public JSONObject getStpl() {
        return stpl;
    }

    ////////////////////////////////////////
    // 거래상태조회 API
    ////////////////////////////////////////
    public void getTradeStatus(String trDvCd, String mobTrMngNo) throws Exception {
        // The declared Exception is not thrown from the body itself: every failure inside the try
        // is turned into a 3028 or 1300 callback.
        if(!isReady()) return;
        try {
            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", trRqstDtti);
            params.put("trDvCd", trDvCd);
            params.put("mobTrMngNo", mobTrMngNo);

            String responseStr = mNetworkManager.postMessage("inf-mb-01-0413", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject responseData = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3028, 0, responseData.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3028, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3028, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01047, Constant.ERROR_CBAPP_01047_MSG)).getJson());
        }

    }

    /**
     * Maps a two-character transaction type code to its Korean label. The match is case-sensitive
     * ("0b" is not "0B"), an unknown code gives "", and a null code throws NullPointerException.
     */
    protected String getTrt(String trtCd) {

        String trtStr = "";

        if (trtCd.equals("01")) {
            trtStr = "지불";
        } else if (trtCd.equals("02")) {
            trtStr = "충전";
        } else if (trtCd.equals("03")) {
            trtStr = "환불";
        } else if (trtCd.equals("04")) {
            trtStr = "충전 취소";
        } else if (trtCd.equals("05")) {
            trtStr = "자동충전";
        } else if (trtCd.equals("06")) {
            trtStr = "후불카드 거래";
        } else if (trtCd.equals("07")) {
            trtStr = "후불카드 거래 취소";
        } else if (trtCd.equals("0B")) {
            trtStr = "표준 지불 거래";
        } else if (trtCd.equals("0C")) {
            trtStr = "표준 지불 최소거래";
        } else if (trtCd.equals("40")) {
            trtStr = "마지막 구매 거래 취소";
        }

        return trtStr;
    }

    /**
     * type 0 builds the charge URL, and any other value builds the cancel URL. Every field read
     * here is required: a missing key throws JSONException before anything is built.
     */
    protected String getUrlWithParamsForEtcCredit(JSONObject responseData, int type) throws Exception {

        String zalbenixRspDtti = responseData.getString("rspDtti");

        JSONObject data = responseData.getJSONObject("data");

        String cshbCrdno = data.getString("cshbCrdno");
        String chargRqstAmt = data.getString("chargRqstAmt");
        String chargFeeAmt = data.getString("chargFeeAmt");
        String chargSttAmt = data.getString("chargSttAmt");
        String mobSttMeanCd = data.getString("mobSttMeanCd");
        String mchtNo = data.getString("mchtNo");
        String mobChargTrKndCd = data.getString("mobChargTrKndCd");
        String chargMobTrNo = data.getString("chargMobTrNo");

        String url = null;
        // Values are appended to the query string exactly as received. For example, card A, trade
        // number N, response time D and settled amount 500 give
        // ...?CBM_IDEP=A&MxIssueNO=N&MxIssueDate=D&Amount=500.
        if (type == 0) {
            url = Common.URL_CHARGE_ETC_CREDIT + "?CBM_IDEP=" + cshbCrdno + "&MxIssueNO=" + chargMobTrNo + "&MxIssueDate=" + zalbenixRspDtti + "&Amount=" + chargSttAmt;
        } else {
            url = Common.URL_CHARGE_ETC_CREDIT_CANCEL + "?CBM_IDEP=" + cshbCrdno + "&MxIssueNO=" + chargMobTrNo + "&MxIssueDate=" + zalbenixRspDtti + "&Amount=" + chargSttAmt;
        }

        // The result has a fixed layout: element 0 is {"url": ...} and element 1 holds the charge
        // fields. Readers depend on that order.
        JSONArray jsonArray = new JSONArray();

        try {
            // url 정의
            JSONObject JsonObject = new JSONObject();
            JsonObject.put("url", url);
            jsonArray.put(JsonObject);

            // params 정의
            JSONObject param = new JSONObject();
            param.put("cshbCrdno", cshbCrdno);
            param.put("chargRqstAmt", chargRqstAmt);
            param.put("chargFeeAmt", chargFeeAmt);
            param.put("chargSttAmt", chargSttAmt);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("mchtNo", mchtNo);
            param.put("mobChargTrKndCd", mobChargTrKndCd);
            param.put("chargMobTrNo", chargMobTrNo);

            jsonArray.put(param);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return jsonArray.toString();
    };

    /**
     * Builds the mobile-payment charge request in the same two-element layout. mAppTelecom, mMdn
     * and mUiccid must be set first, and a null mAppTelecom throws NullPointerException.
     */
    protected String getUrlWithParamsForMobiliance(JSONObject responseData, String authPayFlag) throws Exception {

        String zalbenixRspDtti = responseData.getString("rspDtti");
        JSONObject data = responseData.getJSONObject("data");

        String cshbCrdno = data.getString("cshbCrdno");
        String chargRqstAmt = data.getString("chargRqstAmt");
        String chargFeeAmt = data.getString("chargFeeAmt");
        String chargSttAmt = data.getString("chargSttAmt");
        String chargMobTrNo = data.getString("chargMobTrNo");
        String pgMchtId1 = data.getString("pgMchtId1");
        String pgMchtId2 = data.getString("pgMchtId2");
        String sttGdsNm = data.getString("sttGdsNm");

        String finalUrl;
        // PAY_METHOD_CODE "08" selects a fixed URL, and every other code uses
        // Common.URL_MOBILE_PAYMENT.
        if (Common.PAY_METHOD_CODE.equals("08")) {
            finalUrl = "https://dev-mob.prepaid.example:60009/inetcharg/sspayMcWebM2.do";
        } else {
            finalUrl = Common.URL_MOBILE_PAYMENT;
        }

        // Carrier code "01" maps to SKT and "06" to KT; every other value, including unknown ones,
        // maps to LGT. MSTR joins eight values with '^' in a fixed order: card, MDN, trade number,
        // autopay flag, UICCID, settled, requested and fee amounts. For example:
        // A^M^N^Y^U^500^500^0.
        finalUrl += "?Recordkey=prepaid.example&Mrchid=" + pgMchtId1 +
                "&Svcid=" + pgMchtId2 +
                "&Tradeid=" + chargMobTrNo +
                "&Prdtnm=" + sttGdsNm +
                "&Prdtprice=" + chargSttAmt +
                "&MC_FIXCOMMID=" + (mAppTelecom.equals("01") ? "SKT" : mAppTelecom.equals("06") ? "KT" : "LGT") +
                "&MC_AUTOPAY=" + authPayFlag +
                "&MC_FIXNO=Y" +
                "&MC_NO=" + mMdn +
                "&MSTR=" + cshbCrdno + "^" + mMdn + "^" + chargMobTrNo + "^" + authPayFlag + "^" +
                mUiccid + "^" + chargSttAmt + "^" + chargRqstAmt + "^" + chargFeeAmt;

        JSONArray jsonArray = new JSONArray();

        try {
            // url 정의
            JSONObject JsonObject = new JSONObject();
            JsonObject.put("url", finalUrl);
            jsonArray.put(JsonObject);

            // params 정의
            JSONObject param = new JSONObject();
            param.put("cshbCrdno", data.getString("cshbCrdno"));
            param.put("rspDtti", zalbenixRspDtti);
            param.put("chargRqstAmt", chargRqstAmt);
            param.put("chargFeeAmt", chargFeeAmt);
            param.put("chargSttAmt", chargSttAmt);
            param.put("mobSttMeanCd", data.getString("mobSttMeanCd"));
            // The trade number is sent as chargTrMngNo here, under a different name than the
            // chargMobTrNo key it was read from.
            param.put("chargTrMngNo", chargMobTrNo);
            param.put("pgMchtId1", pgMchtId1);
            param.put("pgMchtId2", pgMchtId2);
            // pgMchtId3 and gdsCdVl are read only at this point, so a missing key fails after the
            // URL is already built. It is rethrown unchanged.
            param.put("pgMchtId3", data.getString("pgMchtId3"));
            param.put("gdsCdVl", data.getString("gdsCdVl"));
            param.put("sttGdsNm", sttGdsNm);

            jsonArray.put(param);
        } catch (Exception e) {
            throw e;
        }

        return jsonArray.toString();
    };

    public String getUserInfoLookup(String pdpmDvCd, String mchtNo, String cshbDvMobCd, String userCode) throws Exception {
        try {
            String jsonStr = sendUserInfo(pdpmDvCd, mchtNo, cshbDvMobCd, userCode);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            // Only the exact code "0000000000" counts as success. Any other code is raised with
            // the server's own code and message.
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            } else {
                // getString throws if any listed field is missing from the response, so one absent
                // key fails the whole lookup.
                JSONObject jObj = new JSONObject(response.getResponseData());
                JSONObject jObjApi = new JSONObject();
                jObjApi.put("선후불구분코드", jObj.getString("pdpmDvCd"));
                jObjApi.put("오너쉽", jObj.getString("ospYn"));
                jObjApi.put("오너쉽가맹점상호명", jObj.getString("ospMchtFrnmNm"));
                jObjApi.put("자동충전설정여부", jObj.getString("autoChargStgupYn"));
                jObjApi.put("후불카드등록여부", jObj.getString("dpmCrdRegYn"));
                jObjApi.put("간편결제사용여부", jObj.getString("smpSttUseYn"));
                jObjApi.put("할인유형코드", jObj.getString("dscTypCd"));
                jObjApi.put("자동충전가맹점상호명", jObj.getString("autoChargMchtFrnmNm"));
                jObjApi.put("자동충전가맹점번호", jObj.getString("autoChargMchtNo"));
                jObjApi.put("자동충전카드사키값", jObj.getString("autoChargCdcoKeyVl"));
                jObjApi.put("자동충전금액", jObj.getString("autoChargAmt"));
                jObjApi.put("자동충전하한금액", jObj.getString("autoChargDlmAmt"));
                jObjApi.put("자동충전수수료구분코드", jObj.getString("autoChargFeeCalTypCd"));
                jObjApi.put("자동충전카드사수수료율", jObj.getString("autoChargFeeInf"));
                jObjApi.put("후불등록가맹점상호명", jObj.getString("dpmMchtFrnmNm"));
                jObjApi.put("후불등록가맹점코드", jObj.getString("dpmMchtNo"));
                jObjApi.put("후불등록가맹점키값", jObj.getString("dpmCdcoKeyVl"));
                jObjApi.put("환불처리여부", jObj.getString("rpmProssYn"));
                jObjApi.put("할인유형변경신청가능여부", jObj.getString("dscTypUptReqPsbYn"));
                jObjApi.put("롯데멤버스등록여부", jObj.getString("ltmbsRegYn"));
                jObjApi.put("자동충전수단", jObj.getString("autoChargMean"));
                jObjApi.put("소득공제신청상태코드", jObj.getString("indctReqStsCd"));
                jObjApi.put("모바일단말기소유구분코드", jObj.getString("mobTrmlOwnDvCd"));
                jObjApi.put("이벤트이름", jObj.getString("evntNm"));
                jObjApi.put("수동한도복원가능여부", jObj.getString("mnlLimitRstnPsbYn"));
                jObjApi.put("자동한도복원가능여부", jObj.getString("autoLimitRstnPsbYn"));
                jObjApi.put("선물수신여부", jObj.getString("giftRcvYn"));
                jObjApi.put("선물요청수신여부", jObj.getString("giftRqstRcvYn"));
                jObjApi.put("약관동의여부", jObj.getString("stplAgYn"));
                jObjApi.put("분실도난서비스신청여부", jObj.getString("lsRobSrvcYn"));
                jObjApi.put("분실도난가입가능여부", jObj.getString("lsRobSrvcNtryPsbYn"));
                jObjApi.put("분실도난신고여부", jObj.getString("lsRobRprtYn"));
                jObjApi.put("분실도난서비스가입신청완료날짜", jObj.getString("lsRobSrvcNtryReqCmptDt"));
                jObjApi.put("미완료거래존재여부", jObj.getString("ncmptTrExscYn"));
                jObjApi.put("이벤트리워드발송여부", jObj.getString("evntRwdSndYn"));
                jObjApi.put("인터넷지불거래진행여부", jObj.getString("inetPayTrPrgYn"));
                jObjApi.put("인증관리번호", jObj.getString("ctfctMngNo"));
                // The card number comes from purseInfoData as it stands on this instance, not from
                // the server response.
                jObjApi.put("캐시비카드번호", purseInfoData.getIdEp());
                jObjApi.put("후불한도금액", jObj.getString("dpmLimitAmt"));

                return jObjApi.toString();
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void getUserNameByOCBMember(String mchtNo) {
        if(!isReady()) return;
        try {
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            // Timestamps use the 14-digit yyyyMMddHHmmss form. mSdf is shared by every method, and
            // SimpleDateFormat is not thread-safe, so one instance must not format concurrently.
            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("trStrtDtti", trStrtDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("tcrdUsrDvCd", purseInfoData.getUserCode());
            param.put("mchtNo", mchtNo);

            String jsonStr = mNetworkManager.postMessage("inf-mb-02-0201", param);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject jObj = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(4007, 0, jObj.toString());
        } catch (NetworkException e) {
            // Network failures are reported under 1300, while other failures use this request's
            // own code 4007.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4007, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4007, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG).getJson());
        }
    }

    public void getWebPaymentInfo(String payMobTrNo) {
        if (!isReady()) return;
        try {
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("trStrtDtti", trStrtDtti);
            // Sends whatever arrBalance[0] holds after getIntegratedInfo as the pre-transaction
            // amount.
            param.put("trBfAmt", String.valueOf(arrBalance[0]));
            param.put("payMobTrNo", payMobTrNo);

            String jsonStr = mNetworkManager.postMessage("inf-mb-02-0101", param);

            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject jObj = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(4005, 0, jObj.toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4005, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02006, Constant.ERROR_CBAPP_02006_MSG).getJson());
        }
    }

    public void getWidgetInfo() {
        try {
            // The readiness check sits inside try, but it throws nothing, so a failed check simply
            // returns with nothing reported.
            if (!isReady()) return;
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("rqstDtti", rqstDtti);

            String jsonStr = mNetworkManager.postMessage("inf-mb-99-0250", param);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject jObj = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(7021, 0, jObj.toString());
        } catch (NetworkException e) {
            // In this method the second argument for a network failure is 7021, not -1.
            mZalbeNixListener.onResult(1300, 7021, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7021, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7021, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99022, Constant.ERROR_CBAPP_99022_MSG).getJson());
        }

    }

    /**
     * Creates the manager only when none exists, so later calls keep the same chip session.
     */
    protected void initChipManager() {
        if (mChipManager == null) {
            mChipManager = new ChipManager(mContext, mApplet, mAppletId, mAppletKey);
        }
    }

    /**
     * isProd is not read. The current manager is dropped, and a new one is always built.
     */
    public void initChipManager(boolean isProd) {
        if (mChipManager != null) {
            mChipManager = null;
        }
        initChipManager();
    }

    /**
     * Needs mChipManager to exist; if it is null, the call throws and is reported as 98004. Every
     * exception is rethrown as ZalbenixException 98004.
     */
    protected boolean initGetChallenge() throws Exception {
        CLog.e("afc432 [initGetChallenge() start]");
        try {
            mResultZalbenixAppletInterface = mChipManager.initGetChallenge(manageData);
            CLog.e("initGetChallenge mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
            if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK) {

                CLog.e("retry initGetChallenge");
                if(mChipManager != null )
                mChipManager.release();
                mChipManager = null;
                initChipManager();
                mResultZalbenixAppletInterface = mChipManager.initGetChallenge(manageData);
                CLog.e("initGetChallenge mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
            }
            CLog.e("[initGetChallenge() end]");
            // Success needs both the interface result CHIP_ACCEPT_OK and status word "9000" from
            // the data object.
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && manageData.getStatusWord().equals("9000");
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    protected boolean initLoad(int ad) throws Exception {
        try {
            // Unlike initGetChallenge, exceptions here are logged and turned into false, so
            // callers cannot tell a thrown error from a rejection.
            mResultZalbenixAppletInterface = mChipManager.initLoad(ad, loadUnloadData);

            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && loadUnloadData.getStatusWord().equals("9000");
        } catch (Exception e) {

            CLog.e("initLoad Exception : " + e.getMessage());
            return false;
        }
    }

    protected boolean initOTA() throws Exception {
        CLog.e("afc432 [initOTA() start]");
        try {
            mResultZalbenixAppletInterface = mChipManager.initSecondIssue(manageData);
            CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);

            if(mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK)
            {
                CLog.e("retry initSecondIssue");
                if(mChipManager != null )
                    mChipManager.release();
                mChipManager = null;
                initChipManager();
                mResultZalbenixAppletInterface = mChipManager.initSecondIssue(manageData);
                CLog.e("initSecondIssue mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
            }

            CLog.e("[initOTA() end]");
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && manageData.getStatusWord().equals("9000");
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    protected boolean initPurchase(int ad) throws Exception {
        try {
            // The first argument is always 0 here.
            mResultZalbenixAppletInterface = mChipManager.initPurchase(0, ad, purchaseData);
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && purchaseData.getStatusWord().equals("9000");
        } catch (Exception e) {
            return false;
        }
    }

    protected boolean initUnload() throws Exception {
        try {
            CLog.e("initUnload : " + loadUnloadData);
            mResultZalbenixAppletInterface = mChipManager.initUnload(loadUnloadData);
            CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);

            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && loadUnloadData.getStatusWord().equals("9000");
        } catch (Exception e) {
            CLog.e("initUnload_exception : " + e);
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    protected boolean initUpdate() throws Exception {
        try {
            // mAppletVer must already be a numeric string such as "2" or "3". Null or non-numeric
            // values throw and are reported as 98004.
            mResultZalbenixAppletInterface = mChipManager.initUpdate(Integer.parseInt(mAppletVer), updateData);
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && updateData.getStatusWord().equals("9000");
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    /**
     * Resolves the applet version only once: "02" maps to "2", any other value to "3", and a
     * failed read falls back to "2". The network header is set only when the version is resolved.
     * Later calls reuse the cached value, and mNetworkManager must be non-null on the first call.
     */
    public boolean isApplet3() throws Exception {
        CLog.d("JEH", "isApplet3 call() : " + mAppletVer);
        if (mAppletVer == null || mAppletVer.equals("")) {
            try {
                mAppletVer = getAppletVer().equals("02") ? "2" : "3";
            } catch (Exception e) {
                mAppletVer = "2";
            }
            mNetworkManager.setHeaderApptVer(mAppletVer);
            CLog.d("JEH", "setAppletVer : " + mAppletVer);

        }
        return mAppletVer.equals("3");
    }

    public boolean isAppletLifeCycleRead() {
        return false;
    }

    /**
     * Returns -3 when agreement is needed and -4 when the user has agreed to everything.
     * newAgreeYn is "Y" for a fresh agreement and "N" for a version-up of an existing one.
     */
    public int isProvision(String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws Exception {
        try {
            String reqDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("rqstDtti", reqDtti);
            param.put("pdpmDvCd", pdpmDvCd);
            param.put("mchtNo", mchtNo);
            param.put("cshbDvMobCd", cshbDvMobCd);
            String jsonStr = mNetworkManager.postMessage("inf-mb-05-0100", param);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            stpl = new JSONObject(response.getResponseData());
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }

        // Cleared before every evaluation so that a code from an earlier call is not reused.
        changeStlpCd = "";
        String allStplAgYn = stpl.optString("allStplAgYn");
        // An empty allStplAgYn counts the same as "N", meaning not subscribed.
        if (!TextUtils.isEmpty(allStplAgYn) && !allStplAgYn.equals("N")) {
            // A missing mandatory agreement forces a fresh agreement even when allStplAgYn is set.
            if ("N".equals(stpl.optString("mndtStplAgYn"))) {
                newAgreeYn = "Y";
                setStplCd();
                return -3; // 미가입 신규동의필요
            }
            if (needStplVersionup()) {
                newAgreeYn = "N";
                return -3; //기존 동의 버전업 필요
            } else
                return -4; //가입완료
        } else {
            newAgreeYn = "Y";
            setStplCd();
            return -3; //미가입 신규동의 필요
        }
    }

    /**
     * With no listener the call returns silently, because there is nowhere to report. A missing
     * network manager is reported as 1000/-2.
     */
    protected boolean isReady() {
        if (mZalbeNixListener == null) {
            // no listener to report to
            CLog.e("ZalbeNixListener null");
            return false;
        }
        if (mNetworkManager == null) {
            mZalbeNixListener.onResult(1000, -2, "networkmanager null");
            return false;
        }
        return true;
    }

    /**
     * Writes ad as ASCII decimal digits into a fixed-width array, filling from the right. Unused
     * leading places become '0' and digits beyond aminLength are dropped. For example, itoa(125,
     * 5) gives "00125" and itoa(12345, 3) gives "345".
     */
    protected byte[] itoa(int ad, int aminLength) {
        byte[] retd = new byte[aminLength];

        for (int i = retd.length - 1; i >= 0; i--) {
            int a = ad % 10;
            retd[i] = (byte) (a + 48);
            ad /= 10;
        }
        return retd;
    }

    protected boolean load(String ntLsam, String idLsam, String sign2, String resultData) throws Exception {
        try {
            // The decimal counter string becomes uppercase hex, left-padded with "0" to 8
            // characters; for example, "255" becomes "FF" and then "000000FF". Non-numeric input
            // throws here and ends in the catch below.
            ntLsam = Utility.lpad(String.valueOf(Integer.toHexString(Integer.parseInt(ntLsam)).toUpperCase()), 8, "0");
            loadUnloadData.setIdLsam(idLsam);
            loadUnloadData.setNtLsam(ntLsam);
            loadUnloadData.setSign2(sign2);
            mResultZalbenixAppletInterface = mChipManager.load(loadUnloadData);
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && loadUnloadData.getStatusWord().equals("9000");
        } catch (Exception e) {
            // Any failure, including a bad ntLsam, releases the chip session and returns false
            // instead of throwing.
            releaseChipSession();
        }
        return false;
    }

    protected boolean otaSecondIssue() throws Exception {

        CLog.e("otaSecondIssue()");

        try {

            mResultZalbenixAppletInterface = mChipManager.secondIssue(purseInfoData, manageData);

            CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);

            // Accepts any non-negative interface result, not only CHIP_ACCEPT_OK, as long as the
            // status word is "9000".
            if (mResultZalbenixAppletInterface >= 0L && manageData.getStatusWord().equals("9000")) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            CLog.e("catch Exception... e");
            // The OTA chip is released before the exception is rethrown.
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

	protected boolean otaSecondIssueCard() throws Exception {
		CLog.e("otaSecondIssueCard()");
		boolean result = false;

		try {
			mResultZalbenixAppletInterface = mChipManager.secondIssueCard(purseInfoData, manageData);
			CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
			CLog.e("purseInfoData : " + purseInfoData);
			
			// Success needs both a non-negative chip result and status word "9000". Anything else
			// returns false without throwing.
			if (mResultZalbenixAppletInterface >= 0L && manageData.getStatusWord().equals("9000")) {
				result = true;
			}
		} catch (Exception e) {
			CLog.e("catch exception.");

			// The chip is released before the failure is rethrown, so every exception from the
			// issue step leaves no open session and surfaces as 98004.
			releaseOTAChip();
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}

		return result;
	}

	@SuppressLint("DefaultLocale")
	protected boolean purchase(String idSam, String ntSam, String scSam, String sign2, String balEpHex, boolean isLastData) {
		boolean result = false;
		try {
			// ntSam arrives as a decimal string and is sent as 8 uppercase hex digits, left-padded
			// with zeros, e.g. "255" becomes "FF" and then "000000FF". A non-decimal value throws,
			// and the catch below turns that into a false result after releasing the chip session.
			ntSam = Integer.toHexString(Integer.parseInt(ntSam)).toUpperCase();
			ntSam = IWUtil.lpad(ntSam, 8, "0");
			purchaseData.setIdSam(idSam);
			purchaseData.setNtSam(ntSam);
			purchaseData.setScSam(scSam);
			purchaseData.setSign2(sign2);
			mResultZalbenixAppletInterface = mChipManager.purchase(purchaseData);
			// Both the chip return code CHIP_ACCEPT_OK and status word "9000" are required.
			// Failures never throw from here; they only return false.
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && purchaseData.getStatusWord().equals("9000"))
				result = true;
		} catch (Exception e) {
			releaseChipSession();
		}
		return result;
	}
	
	public void recentHistorySave() {
		CLog.e("afc432 recentHistorySave()");
		try {
			JSONObject trInfDtl = new JSONObject();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
			boolean isApplet3 = isApplet3();
			CLog.e("isApplet3 : " + isApplet3);
			if (isApplet3) {
				// mAppletVer must be a decimal string here. Otherwise parseInt throws and the
				// generic 99024 handler reports it.
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), trInfDtl);
			} else {
				mChipManager.getPurseRecordList(trInfDtl);
			}

			// 최근내역개수값 추출
			int cntraw = Integer.parseInt(trInfDtl.getString("최근내역개수"));

			// JSON_DATA 전송
			JSONObject postJson = new JSONObject();
			postJson.put("cshbCrdno", purseInfoData.getIdEp());
			postJson.put("emcoId", purseInfoData.getIdCenter());
			// dscTypCd is the second character of the user code. A user code shorter than two
			// characters throws and is reported as 99024.
			postJson.put("dscTypCd", purseInfoData.getUserCode().substring(1, 2));
			postJson.put("rcdCnt", String.valueOf(cntraw));

			JSONArray rcntTrInfDtl = new JSONArray();
			// When the count is zero, rcntTrInfDtl is left out of the request entirely rather than
			// sent as an empty array.
			if (cntraw > 0) {
				String trinf = trInfDtl.getString("최근내역");
				JSONArray trInfDtlArr = new JSONArray(trinf);
				
				if (isApplet3) {
					// applet 3.0 최근내역 개수값 만큼 끝까지 넘겨준다.
					for (int i = 0; i < cntraw; i++) {
						JSONObject obj = trInfDtlArr.getJSONObject(i);
						JSONObject rcntTrInf = new JSONObject();
						rcntTrInf.put("trfTrTypCd", obj.getString("trfTrTypCd")); // 거래유형
						// Record fields arrive as hex strings, e.g. "000003E8" becomes 1000. trSeq
						// is parsed as a long, so it can exceed 7FFFFFFF. The amount fields are
						// parsed as int and throw above that, which ends in the 99024 result.
						rcntTrInf.put("trSeq", Long.parseLong(obj.getString("trSeq"), 16)); // 거래순번
						rcntTrInf.put("trAmt", Integer.parseInt(obj.getString("trAmt"), 16)); // 거래금액
						// Applet 3 records carry no SAM data, so empty strings fill these two
						// keys.
						rcntTrInf.put("samSeq", ""); // SAM순번
						rcntTrInf.put("samId", ""); // SAM ID
						rcntTrInf.put("mobPdpmCd", Integer.parseInt(obj.getString("mobPdpmCd"), 16)); // 이동결제수단대분류
						rcntTrInf.put("ppmtpBam", Integer.parseInt(obj.getString("ppmtpBam"), 16)); // 선불금액
						rcntTrInf.put("dpmtpBam", Integer.parseInt(obj.getString("dpmtpBam"), 16)); // 후불금액
						rcntTrInf.put("trDtti", obj.getString("trDtti")); // 거래일자

						CLog.e("3.0 애플릿 : " + rcntTrInf.getString("trfTrTypCd") + " / "
								+ rcntTrInf.getString("trSeq") + " / "
								+ rcntTrInf.getString("trAmt") + " / "
								+ rcntTrInf.getString("ppmtpBam") + " / "
								+ rcntTrInf.getString("dpmtpBam") + " / "
								+ rcntTrInf.getString("mobPdpmCd") + " / "
								+ rcntTrInf.getString("samSeq") + " / "
								+ rcntTrInf.getString("samId") + " / "
								+ rcntTrInf.getString("trDtti"));
						rcntTrInfDtl.put(rcntTrInf);
					}
				} else {
					// applet 3.0 이외 최근내역 개수값 만큼 끝까지 넘겨준다.
					for (int i = 0; i < cntraw; i++) {
						JSONObject obj = trInfDtlArr.getJSONObject(i);
						JSONObject rcntTrInf = new JSONObject();
						rcntTrInf.put("trfTrTypCd", obj.getString("trfTrTypCd")); // 거래유형
						rcntTrInf.put("trSeq", Long.parseLong(obj.getString("trSeq"), 16)); // 거래순번
						rcntTrInf.put("trAmt", Integer.parseInt(obj.getString("trAmt"), 16)); // 거래금액
						rcntTrInf.put("samSeq", obj.getString("samSeq")); // SAM순번
						rcntTrInf.put("samId", obj.getString("samId")); // SAM ID
						// This branch sends only the balance under ppmtpBam. mobPdpmCd, dpmtpBam
						// and trDtti are absent here.
						rcntTrInf.put("ppmtpBam", Integer.parseInt(obj.getString("balEp"), 16)); // 선불금액(잔액)
						rcntTrInfDtl.put(rcntTrInf);
					}
				}
				postJson.put("rcntTrInfDtl", rcntTrInfDtl);
			}

			// 서버로 전송
			String responseBody = mNetworkManager.postMessage("inf-mb-99-0139", postJson);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(responseBody);
			// Only "0000000000" counts as success. Any other code becomes a server
			// ZalbenixException carrying the server's own code and message.
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}
			// The listener receives 7004 with 0 on success and -1 on failure. Network failures are
			// reported under 1300 instead.
			mZalbeNixListener.onResult(7004, 0, "");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7004, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7004, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99024, Constant.ERROR_CBAPP_99024_MSG).getJson());
		}
	}

	/**
	 * 소득공제 등록
	 */
	public int registerTaxSave(String userName, String rgsnoEnc, String ciNo, String kypdEncYn) throws Exception {
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> ext = new Hashtable<String, String>();
			ext.put("cshbCrdno", purseInfoData.getIdEp());
			ext.put("rqstDtti", rqstDtti);
			ext.put("usrNm", userName);
			ext.put("ciNo", ciNo);
			ext.put("rgsnoEnc", rgsnoEnc);
			ext.put("indctReqStsCd", "1"); // 신청상태코드 1:등록
			ext.put("kypdEncYn", kypdEncYn);

			String response = mNetworkManager.postMessage("inf-mb-04-0310", ext);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			return 0;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);
		}
	}
	
	/**
	 * Same request as above, but the status code comes from the caller and the server's response
	 * data is returned parsed as JSON.
	 */
	public JSONObject registerTaxSave(String userName, String rgsnoEnc, String ciNo, String kypdEncYn, String indctReqStsCd) throws Exception {
		JSONObject resultJsonObject = null;

		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> ext = new Hashtable<String, String>();
			ext.put("cshbCrdno", purseInfoData.getIdEp());
			ext.put("rqstDtti", rqstDtti);
			ext.put("usrNm", userName);
			ext.put("ciNo", ciNo);
			ext.put("rgsnoEnc", rgsnoEnc);
			ext.put("indctReqStsCd", indctReqStsCd); // 신청상태코드
			ext.put("kypdEncYn", kypdEncYn);

			String response = mNetworkManager.postMessage("inf-mb-04-0310", ext);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);
		}

		return resultJsonObject;
	}

	/**
	 * Reports through the listener under 6017 instead of throwing; all exceptions are caught here.
	 * kypdEncYn is always "Y".
	 */
	public void registerTaxSaveInZalbenix(String userName, String ciNo, String rgsnoEnc, String indctReqStsCd) throws Exception {

		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> ext = new Hashtable<String, String>();
			ext.put("cshbCrdno", purseInfoData.getIdEp());
			ext.put("rqstDtti", rqstDtti);					//신청일시
			ext.put("usrNm", userName);						//사용자명
			ext.put("ciNo", ciNo);							//연계번호
			ext.put("rgsnoEnc", rgsnoEnc);					//주민등록번호
			ext.put("indctReqStsCd", indctReqStsCd); 		//신청상태코드
			ext.put("kypdEncYn", "Y");

			String response = mNetworkManager.postMessage("inf-mb-04-0310", ext);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(6017, 0, resultJsonObject.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6017, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6017, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
		}
	}

	/**
	 * Does nothing when no chip manager has been set.
	 */
	protected void releaseChipSession() {
		if (mChipManager != null) mChipManager.release();
	}

	protected void releaseOTAChip() {
		if (mChipManager != null) mChipManager.release();
	}

	/**
	 * 충전 결과 전송
	 */
	public void reqUpdateChargeState(String chargMobTrNo, String mobTrStsCd, int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String ctfctTyp, String ctfctNoEnc, String ortrId) throws Exception {
		// When not ready, this returns without any listener callback.
		if (!isReady()) {
			return;
		}

		try {
			// 카드정보리딩
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}

			String trRqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> extCharge = new Hashtable<String, String>();
			extCharge.put("cshbCrdno", purseInfoData.getIdEp());
			extCharge.put("trRqstDtti", trRqstDtti);
			extCharge.put("chargMobTrNo", chargMobTrNo);
			extCharge.put("mobTrStsCd", mobTrStsCd);
			extCharge.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			extCharge.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			extCharge.put("chargSttAmt", String.valueOf(chargSttAmt));
			extCharge.put("ctfctTyp", ctfctTyp);
			extCharge.put("ctfctNoEnc", ctfctNoEnc);
			extCharge.put("ortrId", ortrId);

			String response = mNetworkManager.postMessage("inf-mb-01-0221", extCharge);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(3054, 0, resultJsonObject.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3054, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3054, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG).getJson());
		}
	}

	/**
	 * No card read happens here. The card number sent is whatever purseInfoData holds from the
	 * most recent read.
	 */
	public void requestAffiliateImg() throws Exception {
		try {
			Hashtable<String, String> extCharge = new Hashtable<String, String>();
			extCharge.put("cshbCrdno", purseInfoData.getIdEp());

			String response = mNetworkManager.postMessage("inf-mb-03-0205", extCharge);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(5005, 0, resultJsonObject.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5005, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(5005, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG).getJson());
		}
	}

	public int requestChargeByAFLotte(String respData, String ppmtpBam, String samSeq) throws Exception {
		// 충전 결과 잔액(16진수 문자열을 정수로 변환)
		int balEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);

		return balEp;
	}

	/**
	 * 정액권 충전(결제사업)
	 *
	 * @param json 충전정보
	 * @return 충전 후 잔액
	 */
	public int requestChargeByBilling(String json) throws Exception {

		int sttAmt = 0;
		String sttMeanCd = "";
		String mchtNum = "";
		String trMngNo = "";
		String rsltRcvDtti2 = "";
		String affiliatesKey = "";
		int nBalBef = 0, nBalAfter = 0;
		int retVal = 0;
		// 잔액 검증 통과 여부
		boolean sts1 = false;

		try {
			int chargeRqstAmt = 0;
			int chargeFeeAmt = 0;
			int chargeSttAmt = 0;

			JSONObject jObj = new JSONObject(json);
			// The amounts arrive as JSON strings, and parseInt throws NumberFormatException on
			// anything non-numeric.
			chargeRqstAmt = Integer.parseInt(jObj
					.getString("chargRqstAmt"));
			chargeFeeAmt = Integer.parseInt(jObj.getString("chargFeeAmt"));
			chargeSttAmt = Integer.parseInt(jObj.getString("chargSttAmt"));
			sttAmt = chargeSttAmt;
			sttMeanCd = jObj.getString("mobSttMeanCd");
			// The merchant number is fixed here and is not read from the JSON.
			mchtNum = Common.MCHT_NUM.MOBILIANS;

			trMngNo = jObj.getString("chargTrMngNo");
			// These values are not used, but getString throws JSONException when a key is missing,
			// so the request must carry all five keys.
			jObj.getString("pgMchtId1");
			jObj.getString("pgMchtId2");
			jObj.getString("pgMchtId3");
			jObj.getString("gdsCdVl");
			jObj.getString("sttGdsNm");

			affiliatesKey = Common.AFFILIATES_KEY;

			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG
								+ "("
								+ mResultZalbenixAppletInterface
								+ ":"
								+ purseInfoData.getStatusWord()
								+ ")");
			}

			if (!initLoad(chargeRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG
								+ "("
								+ mResultZalbenixAppletInterface
								+ ":"
								+ loadUnloadData.getStatusWord()
								+ ")");
			}

			// The chip reports the balance as hex, so "2710" parses to 10000. The expected balance
			// adds only the requested amount and leaves out the fee: 10000 + 5000 = 15000.
			nBalBef = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			nBalAfter = nBalBef + chargeRqstAmt;

			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			String payResult = setChargePrePostPaidAuth(chargeRqstAmt,
					chargeFeeAmt, chargeSttAmt, sttMeanCd, mchtNum,
					nBalBef, nBalAfter, trMngNo, "", mobPdpmCd);
			ZalbenixResponse oZalbenixResponseLsamRbrAreaAuth = new ZalbenixResponse(
					payResult);
			String responseCode = oZalbenixResponseLsamRbrAreaAuth
					.getResponseCode();
			// Ten zeros is the only success code. On any other code the chip session is released
			// before the payment is cancelled.
			if (!responseCode.equals("0000000000")) {

				releaseChipSession();
				setChargePrepaidCancel(sttAmt, sttMeanCd, mchtNum, trMngNo);
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
						oZalbenixResponseLsamRbrAreaAuth.getResponseMsg());

			} else {
				JSONObject jobj_Pay = new JSONObject(
						oZalbenixResponseLsamRbrAreaAuth.getResponseData());
				String samId2 = jobj_Pay.getString("samId2");
				String cntrLsamCrdSeq2 = jobj_Pay
						.getString("cntrLsamCrdSeq2");
				String trApvlStgCd2 = jobj_Pay.getString("trApvlStgCd2");
				String samSeq2 = jobj_Pay.getString("samSeq2");
				rsltRcvDtti2 = jobj_Pay.getString("rsltRcvDtti2");
				String trApvlStgCd = jobj_Pay.getString("trApvlStgCd2");

				CLog.d("[CHG] 충전(requestChargeByBilling) trDtti (거래일시) : "
						+ rsltRcvDtti2);
				// The load is written to the chip only after server auth succeeds. If it fails,
				// the payment taken in the auth step is cancelled.
				if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2,
						rsltRcvDtti2)) {
					releaseChipSession();
					setChargePrepaidCancel(sttAmt, sttMeanCd, mchtNum,
							trMngNo);
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
							oZalbenixResponseLsamRbrAreaAuth.getResponseMsg()
							+ "("
									+ mResultZalbenixAppletInterface
									+ ":"
									+ loadUnloadData.getStatusWord()
									+ ")");
				}

				int nBalTemp = Integer.parseInt(loadUnloadData.getBalEp(),
						16);

				// If the chip's post-load balance differs from the expected one, the USIM balance
				// is checked. sts1 is set only when one of them equals nBalAfter, and then the
				// USIM value is the one reported.
				if (nBalTemp != nBalAfter) {
					int balUsim = getZalbenixBalanceByUsim();
					// A negative USIM result counts as a mismatch. Only the log is sent, and
					// nBalTemp keeps the chip value.
					if (balUsim < 0 || (balUsim != nBalAfter)) {
						// 잔액 불일치 -> ERR_B1_BAL 로그 전송함
						sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
								String.valueOf(nBalBef),
								String.valueOf(nBalTemp), "BB", "B1",
								samId2, cntrLsamCrdSeq2, "", trApvlStgCd,
								trMngNo);
					}else{
						sts1 = true;
						nBalTemp = balUsim;
					}
				} else {
					sts1 = true;
				}

				// ================================================//
				// 완료전문호출
				// ================================================//
				nRetryCount = 2;
				// The counter is an instance field, so it is reset before every completion call
				// rather than left at the value from an earlier request.
				String compPayResult = setChargePrePostpaidAuthComplete(chargeRqstAmt, chargeFeeAmt, sttAmt, sttMeanCd, mchtNum,
						affiliatesKey, nBalBef, nBalTemp, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2,
						"", trMngNo);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(
						compPayResult);
				// 잔액 검증을 통과한 경우 완료 응답 오류는 무시한다
				if (!zalbenixResponse.getResponseCode().equals(
						"0000000000") && !sts1) {
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							zalbenixResponse.getResponseCode(),
							zalbenixResponse.getResponseMsg());
				}
				// The result is discarded. Parsing only makes malformed response data throw
				// JSONException, which the catch below handles.
				new JSONObject(zalbenixResponse.getResponseData());

				// The value returned may be the USIM balance, not the chip's, when the two
				// disagreed.
				retVal = nBalTemp;

				// This runs even after a success or ignored completion code, and it records
				// whether the balance was verified.
				if (zalbenixResponse.hasFailCode()) {
					saveIncompleteCharge(sts1, trMngNo,
							String.valueOf(sttAmt), sttMeanCd, mchtNum);
				}
			}

			return retVal;
		} catch (Exception e) {
			// The incomplete charge is saved with the current sts1 and then the original exception
			// is rethrown. If the failure comes before the transaction number is read, trMngNo is
			// still empty.
			saveIncompleteCharge(sts1, trMngNo, String.valueOf(sttAmt), sttMeanCd, mchtNum);
			throw e;
		}
	}	
	
	/**
	 * 신용카드로 정액권 충전
	 * 
	 * @param chargeRqstAmt 충전요청금액
	 * @param chargeFeeAmt 충전수수료
	 * @param chargeSttAmt 충전결제금액
	 * @param mobSttMeanCd 모바일결제수단코드
	 * @param etrChnlMchtNo 외부채널가맹점번호
	 * @param mchtNo 가맹점번호
	 * @param mobChargTrKndCd 모바일충전거래종류코드
	 * @param stcoKeyVl 배치키
	 * @param autoChargAmt 자동충전금액
	 * @param autoChargStgupAmt 자동충전설정금액
	 * @param crdKnd 신용카드종류
	 * @param rgsno 주민번호(법인의 경우 사업자번호)
	 * @param sttCrdPswd 결제카드비밀번호
	 * @param sttCrdVldPrid 결제카드유효기간
	 * @param crdtCrdno 신용카드번호
	 * @param cavvRsltVl ISP결과값
	 * @param xidVl ISP결과값
	 * @param cvc2Vl ISP결과값
	 * @param otcNo ISP결과값
	 * @param comSeq ISP결과값
	 * @param kypdEncYn 자판암호화여부(Y/N)
	 * @param stcoNm 배치키명
	 * @param authData SAM 인증전문 string값
	 * @return 충전 후 잔액
	 * @throws Exception 에러객체
	 */
	public int requestChargeByCredit(int chargeRqstAmt, int chargeFeeAmt, int chargeSttAmt, String mobSttMeanCd,
			String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String stcoKeyVl,
			int autoChargAmt, int autoChargStgupAmt, String crdKnd, String rgsno, String sttCrdPswd,
			String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl,
			String otcNo, String comSeq, String kypdEncYn, String stcoNm, String authData) throws Exception {

		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(
						Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG	+ "("					
								+ mResultZalbenixAppletInterface
								+ ":"
								+ purseInfoData.getStatusWord()
								+ ")");
			}

			// This is the cached balance used for trBfBam. It is replaced below by the balance
			// that initLoad reports.
			int nBalBef = arrBalance[0];
			
			// DateFormat.format(Object) accepts a Number as epoch milliseconds, which gives the
			// 14-digit yyyyMMddHHmmss request time.
			String trRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			
			Hashtable<String, String> params = new Hashtable<String, String>();

			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti); // 현재 시간을 입력해도 됨
			
			params.put("chargRqstAmt", String.valueOf(chargeRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargeSttAmt));
			params.put("trBfBam", String.valueOf(nBalBef));
			params.put("mobSttMeanCd", mobSttMeanCd);

			params.put("etrChnlMchtNo", etrChnlMchtNo);
			params.put("mchtNo", mchtNo); 
			params.put("mobChargTrKndCd", mobChargTrKndCd);
			params.put("stcoKeyVl", stcoKeyVl); 
			params.put("autoChargAmt", String.valueOf(autoChargAmt));
			params.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt));
			params.put("crdKnd", crdKnd);
			params.put("rgsno", rgsno);
			params.put("sttCrdPswd", sttCrdPswd);
			params.put("sttCrdVldPrid", sttCrdVldPrid);
			params.put("crdtCrdno", crdtCrdno);
			params.put("cavvRsltVl", cavvRsltVl); 
			params.put("xidVl", xidVl);
			params.put("cvc2Vl", cvc2Vl);
			params.put("otcNo", otcNo); 
			params.put("comSeq", comSeq); 
			params.put("kypdEncYn", kypdEncYn); 
			params.put("stcoNm", stcoNm); 
			
			// The server registers the charge before any chip step. Its chargMobTrNo then
			// identifies the auth, cancel and completion calls.
			String receiveData = mNetworkManager.postMessage(
					"inf-mb-01-0202", params);

			ZalbenixResponse oZalbenixResponsePreInterface = new ZalbenixResponse(
					receiveData);
			String responseCode = oZalbenixResponsePreInterface.getResponseCode();
			if (!responseCode.equals("0000000000")) {
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						responseCode,
						oZalbenixResponsePreInterface.getResponseMsg());
			}
			
			JSONObject responseDataObj = new JSONObject(oZalbenixResponsePreInterface.getResponseData());
			String chargMobTrNo = responseDataObj.getString("chargMobTrNo");

			// A failure here releases the chip session and throws without calling
			// setChargePrepaidCancel.
			if (!initLoad(chargeRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponsePreInterface.getResponseCode(),
						oZalbenixResponsePreInterface.getResponseMsg()
								+ ("("
										+ mResultZalbenixAppletInterface + ":"
										+ loadUnloadData.getStatusWord() + ")"));
			}

			// Expected balance example: a chip balance of "2710" (10000) plus a request of 5000
			// gives 15000.
			nBalBef = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nBalAfter = nBalBef + chargeRqstAmt;

			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			// ================================================//
			// SAM2차인증
			// ================================================//
		
			String payResult = setChargePrePostPaidAuth(chargeRqstAmt,
					chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, nBalBef,
					nBalAfter, chargMobTrNo, authData, mobPdpmCd);
			

			
			ZalbenixResponse oZalbenixResponseLsamRbrAreaAuth = new ZalbenixResponse(
					payResult);
			responseCode = oZalbenixResponseLsamRbrAreaAuth.getResponseCode();
			// A failed second auth cancels using the transaction number from the registration
			// step.
			if (!responseCode.equals("0000000000")) {
				releaseChipSession();
				setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo,
						chargMobTrNo);
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
						oZalbenixResponseLsamRbrAreaAuth.getResponseMsg());
			} else {
				JSONObject jobj_Pay = new JSONObject(
						oZalbenixResponseLsamRbrAreaAuth.getResponseData());
				String samId2 = jobj_Pay.getString("samId2");
				String cntrLsamCrdSeq2 = jobj_Pay
						.getString("cntrLsamCrdSeq2");
				String trApvlStgCd2 = jobj_Pay.getString("trApvlStgCd2");
				String samSeq2 = jobj_Pay.getString("samSeq2");
				String rsltRcvDtti2 = jobj_Pay.getString("rsltRcvDtti2");
				String trApvlStgCd = jobj_Pay.getString("trApvlStgCd2");

				CLog.d("[CHG] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (거래일시) : "
						+ rsltRcvDtti2);
				// A failed chip load cancels the payment before throwing.
				if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2)) {
					releaseChipSession();
					setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo,
							chargMobTrNo);
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
							(oZalbenixResponseLsamRbrAreaAuth.getResponseMsg()
								+ ("("+ mResultZalbenixAppletInterface
										+ ":"
										+ loadUnloadData.getStatusWord() 
									+ ")")));
				}

				int nBalTemp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
				boolean sts1 = false;					
				if (nBalTemp != nBalAfter) {
					int balUsim = getZalbenixBalanceByUsim();
					if (balUsim < 0 || (balUsim != nBalAfter)) {
						// 잔액 불일치 -> ERR_B1_BAL 로그 전송함
						sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
								String.valueOf(nBalBef),
								String.valueOf(nBalTemp), "BB", "B1",
								samId2, cntrLsamCrdSeq2, "", trApvlStgCd,
								chargMobTrNo);
					}else{
						sts1 = true;
						nBalTemp = balUsim;
					}
				} else {
					sts1 = true;
				}

				// ================================================//
				// SAM 완료전송
				// ================================================//
				nRetryCount = 2;

				String compPayResult = setChargePrePostpaidAuthComplete(
						chargeRqstAmt, chargeFeeAmt, chargeSttAmt,
						mobSttMeanCd, mchtNo, etrChnlMchtNo, nBalBef,
						nBalTemp, samId2, cntrLsamCrdSeq2, trApvlStgCd2,
						samSeq2, authData, chargMobTrNo);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(
						compPayResult);
				responseCode = zalbenixResponse.getResponseCode();

				// 잔액 검증을 통과한 경우 완료 응답 오류는 무시한다
				if (!responseCode.equals("0000000000") && !sts1) {
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							zalbenixResponse.getResponseCode(),
							zalbenixResponse.getResponseMsg());
				}
				new JSONObject(zalbenixResponse.getResponseData());
				return nBalTemp;
			}

		} catch (NetworkException networkException) {
			throw networkException;

		} catch (ZalbenixException zalbenixException) {
			throw zalbenixException;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_01029,
					Constant.ERROR_CBAPP_01029_MSG);
		}
	}
	/**
	 * 신용카드 간편결제로 정액권 충전
	 * 
	 * @param chargeRqstAmt 충전요청금액
	 * @param chargeFeeAmt 충전수수료
	 * @param chargeSttAmt 충전결제금액
	 * @param mobChargTrKndCd 모바일충전거래종류코드
	 * @param mobSttMeanCd 모바일결제수단코드
	 * @param mchtNo 가맹점번호
	 * @param stcoKeyVl 배치키
	 * @param chargePswd 충전비밀번호
	 * @param mobCtfctMeanDvCd 모바일인증수단구분코드
	 * @param etrChnlMchtNo 외부채널가맹점번호
	 * @param stcoNm 배치키명
	 * @param authData SAM 인증전문 string값
	 * @return 충전 후 잔액
	 * @throws Exception 에러객체
	 */
	public int requestChargeByCreditCardRsa(
			int chargeRqstAmt, int chargeFeeAmt, int chargeSttAmt, String mobChargTrKndCd,
			String mobSttMeanCd, String mchtNo, String stcoKeyVl, String chargePswd,
			String mobCtfctMeanDvCd, String etrChnlMchtNo, String stcoNm, String authData) throws Exception {

		CLog.d("TXN", "[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");
		// 미완료 충전 건 처리
		if( !loadChargeIncomplete(3018,false)){
			CLog.d("TXN", "loadChargeIncomplete() 오류");
		}

		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				// Unlike the other charge paths, this message carries no applet result or status
				// word.
				throw new ZalbenixException(
						Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG
					);
			}

			String trRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			
			Hashtable<String, String> params = new Hashtable<String, String>();

			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti); // 현재 시간을 입력해도 됨
			params.put("chargRqstAmt", String.valueOf(chargeRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargeSttAmt));
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			
			params.put("mobChargTrKndCd", mobChargTrKndCd);
			params.put("mobSttMeanCd", mobSttMeanCd);
			params.put("mchtNo", mchtNo);
			params.put("stcoKeyVl", stcoKeyVl);
			params.put("chargPswd", chargePswd);
			params.put("mobCtfctMeanDvCd", mobCtfctMeanDvCd);

			params.put("etrChnlMchtNo", etrChnlMchtNo);
			// Keypad encryption is always sent as "Y" on this path.
			params.put("kypdEncYn", "Y");
			params.put("stcoNm", stcoNm);
			
			String receiveData = mNetworkManager.postMessage("inf-mb-01-0201", params);

			ZalbenixResponse oZalbenixResponsePreInterface = new ZalbenixResponse(receiveData);
			String responseCode = oZalbenixResponsePreInterface.getResponseCode();
			if (!responseCode.equals("0000000000")) {
				// 응답코드가 비정상이면 Zalbenix Exception.
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						responseCode,
						oZalbenixResponsePreInterface.getResponseMsg(),
						oZalbenixResponsePreInterface);
			}

			JSONObject responseDataObj = new JSONObject(oZalbenixResponsePreInterface.getResponseData());
			String chargMobTrNo = responseDataObj.getString("chargMobTrNo");
			
			if (!initLoad(chargeRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(
						Constant.ERROR_API,
						Constant.ERROR_CBAPP_01029,
						Constant.ERROR_CBAPP_01029_MSG
					);
			}

			int nBalBef = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nBalAfter = nBalBef + chargeRqstAmt;

			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			String payResult = setChargePrePostPaidAuth(chargeRqstAmt,
					chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, nBalBef,
					nBalAfter, chargMobTrNo, authData, mobPdpmCd);
			
			ZalbenixResponse oZalbenixResponseLsamRbrAreaAuth = new ZalbenixResponse(payResult);

			responseCode = oZalbenixResponseLsamRbrAreaAuth.getResponseCode();
			if (!responseCode.equals("0000000000")) {
				releaseChipSession();
				setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
						oZalbenixResponseLsamRbrAreaAuth.getResponseMsg(),
						oZalbenixResponseLsamRbrAreaAuth);
			} 
			
			// SUCCESS
			JSONObject jobj_Pay = new JSONObject(oZalbenixResponseLsamRbrAreaAuth.getResponseData());
			String samId2 = jobj_Pay.getString("samId2");
			String cntrLsamCrdSeq2 = jobj_Pay.getString("cntrLsamCrdSeq2");
			String trApvlStgCd2 = jobj_Pay.getString("trApvlStgCd2");
			String samSeq2 = jobj_Pay.getString("samSeq2");
			String rsltRcvDtti2 = jobj_Pay.getString("rsltRcvDtti2");
			String trApvlStgCd = jobj_Pay.getString("trApvlStgCd2");

			CLog.d("[CHG] 카드충전(간편) trDtti (거래일시) : "
					+ rsltRcvDtti2);
			if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2,
					rsltRcvDtti2)) {
				releaseChipSession();
				// After a failed load, the payment is cancelled only when the USIM balance is
				// below the expected one. For example, with 10000 + 5000 expected as 15000, a USIM
				// reading of 15000 skips the cancel and the charge continues as if loaded.
				int balUsim = getBalanceByUsim();
				if (balUsim < nBalAfter) {
					setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo,
							chargMobTrNo);
					throw new ZalbenixException(
							Constant.ERROR_API,
							Constant.ERROR_CBAPP_01029,
							Constant.ERROR_CBAPP_01029_MSG
						);
				}
			}

			// This still reads the chip balance after a failed load, so the USIM check below
			// decides whether the result is verified.
			int nBalTemp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			boolean sts1 = false;

			if (nBalTemp != (nBalAfter)) {
				int balUsim = getZalbenixBalanceByUsim();
				if (balUsim < 0 || (balUsim != nBalAfter)) {
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
							String.valueOf(nBalBef),
							String.valueOf(nBalTemp), "BB", "B1",
							samId2, cntrLsamCrdSeq2, "", trApvlStgCd,
							chargMobTrNo);

				} else {
					nBalTemp = balUsim;
					sts1 = true;
				}
			} else {
				sts1 = true;
			}

			nRetryCount = 2;
			String compPayResult = setChargePrePostpaidAuthComplete(chargeRqstAmt, chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo,
					etrChnlMchtNo, nBalBef, nBalTemp, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, authData, chargMobTrNo);

			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(compPayResult);
			responseCode = zalbenixResponse.getResponseCode();

			// 잔액 검증을 통과한 경우 완료 응답 오류는 무시한다
			if (!responseCode.equals("0000000000") && !sts1) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg(),
						zalbenixResponse);				
			}
			new JSONObject(zalbenixResponse.getResponseData());
			
			// This runs even after a success or ignored completion code, and it records whether
			// the balance was verified.
			if (zalbenixResponse.hasFailCode()) {
				saveIncompleteCharge(sts1, chargMobTrNo, String.valueOf(chargeSttAmt), mobSttMeanCd, mchtNo);
			}

			return nBalTemp;

		} catch (NetworkException networkException) {
			throw networkException;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API,
					Constant.ERROR_CBAPP_01029,
					Constant.ERROR_CBAPP_01029_MSG
				);
		}
	}
       /**
        * This flow charges from signed JSON data. It loads the chip, signs it with the first-step
        * server data, checks the new balance, and then completes the charge on the server. It
        * returns the balance after the charge.
        */
       public int requestChargeByETCMobilians(String strSignedData ) throws Exception {
    	   String mobSttMeanCd1 = "";
    	   String mchtNo1 = "";
    	   String chargRqstAmt1 = "0";
    	   String chargSttAmt1 = "0";
    	   int nChargSttAmt = 0;
    	   String strChargMobTrNo = "";
    	   boolean trSuccessChk = false;
    	   int ret = 0;
    	   try {
			JSONObject jsonObject = new JSONObject(strSignedData);
			chargRqstAmt1 = jsonObject.getString("chargRqstAmt");//요청금액
			int nChargRqstAmt =  Integer.parseInt(chargRqstAmt1);
			String chargFeeAmt1 = jsonObject.getString("chargFeeAmt");//수수료
			int nChargFeeAmt = Integer.parseInt(chargFeeAmt1);
		
			chargSttAmt1 = jsonObject.getString("chargSttAmt");//충전금액 
			nChargSttAmt = Integer.parseInt(chargSttAmt1);
			mobSttMeanCd1 = jsonObject.getString("mobSttMeanCd");//구매수단
			mchtNo1 = jsonObject.getString("mchtNo");//가맹점번호
			// The value is unused, but the field must be present, or getString throws and the
			// charge is recorded as incomplete.
			jsonObject.getString("mobChargTrKndCd");//충전거래종류코드
			strChargMobTrNo = jsonObject.getString("chargMobTrNo");// 일련번호
			String ctfctMngNo = jsonObject.getString("ctfctMngNo");
			String strBrcmphChrgMchtNo = jsonObject.getString("etrChnlMchtNo");//카드충전단말기번호 
		
			initChipManager();
			int nTrBfBam = 0;//거래전 잔액
			int nTrAtBam = 0;//거래후 잔액
			String mobPdpmCd = "";
			//############ 인증이 성공후 IC Open  ##############//
			if (getIntegratedInfo()) {
				// 1.   load -- 충전요청금액만큼 B1앱에 송신
				if (initLoad(nChargRqstAmt)) {
					// The chip reports the balance in hex, so "3A98" parses to 15000.
					nTrBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
					mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;//선수구분
					// The expected balance adds the requested amount, not the settled amount. For
					// example, 10000 + 5000 gives 15000, whatever the fee is.
					nTrAtBam = nTrBfBam + nChargRqstAmt;//거래후 잔액 계산
							
				} else {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

	    	
				// 2. 카드충전 1단계 요청
				String strAuthData = setChargePrePostPaidAuth(nChargRqstAmt, nChargFeeAmt, nChargSttAmt, mobSttMeanCd1, mchtNo1, nTrBfBam, nTrAtBam, strChargMobTrNo, ctfctMngNo, mobPdpmCd);
				
				ZalbenixResponse authResponse = new ZalbenixResponse(strAuthData);
				// Every server step counts as successful only on this exact ten-zero response
				// code.
				if(!authResponse.getResponseCode().equals("0000000000"))
				{
					// The chip session is released before the cancel request and before throwing,
					// so it is never left open on this path.
					releaseChipSession();
					//CAS취소 
					setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd1, mchtNo1, strChargMobTrNo);
					
					throw new ZalbenixException(Constant.ERROR_SERVER,authResponse.getResponseCode(),authResponse.getResponseMsg());
					
				}
				JSONObject authDataObject = new JSONObject(authResponse.getResponseData());
				String strSamId = authDataObject.getString("samId2");//samid 
				String strCntrLsamCrdSeq = authDataObject.getString("cntrLsamCrdSeq2");//cntrLsamCrdSeq 
				String strTrApvlStgCd = authDataObject.getString("trApvlStgCd2");//전자서명용 거래승인단계코드 
				String strSamSeq = authDataObject.getString("samSeq2");//거래순번
				String strTrDtti = authDataObject.getString("rsltRcvDtti2"); // 거래일시
				String strLogTrApvlStgCd = authDataObject.getString("trApvlStgCd2");//거래승인단계코드 - 오류로그용

				CLog.d("[DEV] 카드충전(선후불) trDtti (거래일시) : " + strTrDtti);
				
				// 3. 거래전문 전자서명
				if (!load(strCntrLsamCrdSeq, strSamId, strTrApvlStgCd, strTrDtti)) {
					// 전자서명 요청 실패일 경우 충전취소 처리
					releaseChipSession();
					
					setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd1, mchtNo1, strChargMobTrNo);
					
					throw new ZalbenixException(Constant.ERROR_SERVER,authResponse.getResponseCode(),authResponse.getResponseMsg()+"(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
					
				}
				
				//######### 카드충전 2단계 요청 ############//
				nTrAtBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
				
				// TR 성공여부 체크
				if (nTrAtBam == nTrBfBam + nChargRqstAmt){//성공
					trSuccessChk = true;
				}else{
					// The chip's reported balance did not match, so the balance is re-read over
					// the USIM. A negative result counts as a failed read, and the load is treated
					// as unconfirmed.
					int balance = getZalbenixBalanceByUsim();				//USIM겟 명령어
					if((balance < 0) || (balance != nTrBfBam + nChargRqstAmt)) {
						trSuccessChk = false;
						sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nTrBfBam), String.valueOf(nTrAtBam), "BB", "B1", strSamId, strCntrLsamCrdSeq, "", strLogTrApvlStgCd, strChargMobTrNo);
					}else {
						nTrAtBam = balance;
						trSuccessChk = true; 
					}
				}
				
				
				// 4. 카드충전 2단계 API 요청
				nRetryCount = 2;
				
				String strResultData = setChargePrePostpaidAuthComplete(nChargRqstAmt, nChargFeeAmt, nChargSttAmt, mobSttMeanCd1, mchtNo1
						, strBrcmphChrgMchtNo, nTrBfBam, nTrAtBam, strSamId, strCntrLsamCrdSeq, strTrApvlStgCd, strSamSeq, ctfctMngNo, strChargMobTrNo);
				
				ZalbenixResponse secondStepResponse = new ZalbenixResponse(strResultData);
				// Only a failure on both sides aborts here. If the chip already holds the loaded
				// amount, a failed second step is tolerated, and the balance is still returned
				// below.
				if(!secondStepResponse.getResponseCode().equals("0000000000") && !trSuccessChk)
				{
					throw new ZalbenixException(Constant.ERROR_SERVER,secondStepResponse.getResponseCode(),secondStepResponse.getResponseMsg());
					
				}
				
				//성공시 
				new JSONObject(secondStepResponse.getResponseData());
				
				//FAIL_CODE반환시 실패처리
				if(secondStepResponse.hasFailCode()){
					// A fail code in an otherwise accepted response still records the charge as
					// incomplete, but the balance is returned normally.
					saveIncompleteCharge(trSuccessChk, strChargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd1, mchtNo1);//실패시 저장
					
				}
				

				// This may be the USIM balance rather than the value read from the load response.
				ret = nTrAtBam;//잔액저장
				
				return ret;
				
		} catch (Exception e) {
			// Every failure in this method, including JSON or parse errors before the chip was
			// touched, records an incomplete charge with the current trSuccessChk and then
			// rethrows. If parsing failed early, the transaction number is still empty.
			saveIncompleteCharge(trSuccessChk, strChargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd1, mchtNo1);//실패시 저장
			throw e;
		}
		
       }
       
       
   	/**
   	 * 카드충전요청 전자서명없이  API
   	 * 
   	 */
   	 public String requestChargeByInApp(String cshbCrdno, String trRqstDtti, int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String mchtNo,
   			 String etrChnlMchtNo, String cmprgGdsCd, String cmprgGdsNm, String otcNo, String cmprgOrdrNo,
   			 String rgsno, String cmprgRqstDtti, String sttRfrVl1, String stcoKeyVl, String chargPswd, String mobCtfctMeanDvCd, String payProcSectGb, String kypdEncYn)
   			throws Exception {

		// This check sits outside the try block, so its ZalbenixException is not remapped to 01039.
		if (!getIntegratedInfo()) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
		}

		try {
			
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", cshbCrdno);
			params.put("trRqstDtti", trRqstDtti);
			params.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargSttAmt));
			// The pre-transaction balance comes from arrBalance[0], not from a new chip read.
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			params.put("mobSttMeanCd", mobSttMeanCd);
			params.put("mchtNo", mchtNo);
			params.put("etrChnlMchtNo", etrChnlMchtNo);
			params.put("cmprgGdsCd", cmprgGdsCd);
			params.put("cmprgGdsNm", cmprgGdsNm);
			params.put("otcNo",otcNo);
			params.put("cmprgOrdrNo",cmprgOrdrNo);
			params.put("cmprgRqstDtti",cmprgRqstDtti);
			params.put("rgsno",rgsno);
			params.put("sttRfrVl1",sttRfrVl1);

			return mNetworkManager.postMessage("inf-mb-01-0213", params);

		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			// Any other exception becomes error 01039, and its cause is dropped.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01039, Constant.ERROR_CBAPP_01039_MSG);
		}
   	 }
   	
   	
   	/**
   	 * NFC시 카드충전 요청 API
   	 * 
   	 */
   	 public JSONObject requestChargeByNFC2Zalbenix(int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String mobChargTrKndCd, String mchtNo,
   			 String etrChnlMchtNo, String stcoKeyVl, String chargPswd, String mobCtfctMeanDvCd, String stcoNm)
   			throws Exception {
		String strResult = null;
		try {
			
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			// 충전후 잔액 50만원 초과 여부
			if (arrBalance[0] + chargRqstAmt > 500000) {
				// The balance after charging may not exceed 500000. For example, 480000 + 30000 =
				// 510000 is rejected, while exactly 500000 passes.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
			}
			
			//거래시각생성 (yyyyMMddHHmmss)
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			// trRqstDtti has 14 digits, running from year to second.
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti);
			params.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargSttAmt));
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			params.put("mobChargTrKndCd", mobChargTrKndCd);
			params.put("mobSttMeanCd", mobSttMeanCd);
			params.put("mchtNo", mchtNo);
			params.put("stcoKeyVl", stcoKeyVl);
			params.put("chargPswd", chargPswd);
			params.put("mobCtfctMeanDvCd", mobCtfctMeanDvCd);
			params.put("etrChnlMchtNo", etrChnlMchtNo);
			params.put("kypdEncYn", "Y");
			
			/**
			 * STCO PAY
			 */
			params.put("stcoNm", stcoNm);	//카드사명

			strResult = mNetworkManager.postMessage("inf-mb-01-0201", params);

			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResult);
			if(!zalbenixResponse.getResponseCode().equals("0000000000"))
			{
				// The full response is attached, so the caller can inspect the server's reply.
				throw new ZalbenixException(Constant.ERROR_SERVER,zalbenixResponse.getResponseCode(),zalbenixResponse.getResponseMsg(),zalbenixResponse);
			}
			
			JSONObject requestChargeResultJson = new JSONObject(zalbenixResponse.getResponseData());//포맷을 JSON객체로 변환 


			return requestChargeResultJson;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			throw ex;
		}
   	 }
   	 
   	 
   /**
	 * NFC시 카드충전 요청 API - 전자서명
	 * 
	 */
	 public JSONObject requestChargeByNFC2ZalbenixAuthAndComplete(int chargRqstAmt, int chargFeeAmt, int chargSttAmt
			 , String mobSttMeanCd, String mobChargTrKndCd
			 , String stcoKeyVl, String chargPswd, String mobCtfctMeanDvCd) throws Exception {
		
		boolean trSuccessChk = false;
		boolean needCancel = true;

		// This uses arrBalance[0] and purseInfoData as left by an earlier call. This method does
		// not read the chip again before checking the cap.
		int nTrBfBam = arrBalance[0];
		int nTrAtBam = nTrBfBam + chargRqstAmt;

		if (nTrAtBam > 500000) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
		}

		//############ 인증이 성공후 IC Open  ##############//
		if (!initLoad(chargRqstAmt)) {
			// This runs before the try block, so a failed initLoad records no incomplete charge.
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
		}

		// 충전 1단계 요청 이후 실패시 미완료 충전 저장
		try {
			
				//2. 카드충전 1단계 요청
			    String strAuthData = setChargePrePostPaidAuthInApp(purseInfoData.getIdEp(), chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd
			    		, mobChargTrKndCd, nTrBfBam, nTrAtBam, loadUnloadData.getAlgEp(), loadUnloadData.getNtEp(), loadUnloadData.getrEp(), loadUnloadData.getSign1(), purseInfoData.getUserCode(), mobCtfctMeanDvCd, chargPswd, "N");
			    ZalbenixResponse authResponse = new ZalbenixResponse(strAuthData);
				// A rejected first step sends no cancel here. The catch block still records an
				// incomplete charge with trSuccessChk false.
				if(!authResponse.getResponseCode().equals("0000000000"))
				{
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER,authResponse.getResponseCode(),authResponse.getResponseMsg());
					
				}
				JSONObject authDataObject = new JSONObject(authResponse.getResponseData());
				String strSamId = authDataObject.getString("samId2");//samid 
				String strCntrLsamCrdSeq = authDataObject.getString("cntrLsamCrdSeq2");//cntrLsamCrdSeq 
				String strSamSeq = authDataObject.getString("samSeq2");//거래순번
                String strTrApvlStgCd = authDataObject.getString("trApvlStgCd2");//전자서명용 거래승인단계코드 
				    	
				
				//3. 거래전문 전자서명
				if (!load(strCntrLsamCrdSeq, strSamId, strTrApvlStgCd, authDataObject.getString("rsltRcvDtti2"))) {
					//2-3. 전자서명 요청 실패일 경우 충전취소 처리
					releaseChipSession();
					JSONObject resultJsonObj = setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mobChargTrKndCd, mobCtfctMeanDvCd);
					// 충전취소 확인
					if (resultJsonObj != null) {
						needCancel = false;
					}

					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01044, Constant.ERROR_CBAPP_01044_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");

				}

			
				
					//######### 카드충전 2단계 요청 ############//
					int	balanceAfter = Integer.parseInt(loadUnloadData.getBalEp(), 16);
					
						//카드충전 성공 여부 확인 
						if (balanceAfter == nTrAtBam){ 
							trSuccessChk = true;
						}else{ // 잔액확인
							int currentBalance = getZalbenixBalanceByUsim(); //현재의 잔액(최신의 잔액)
							if(currentBalance < 0 || (currentBalance != nTrAtBam)){
									trSuccessChk = false;
									sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nTrBfBam), String.valueOf(balanceAfter), "BB", "B1", strSamId, strCntrLsamCrdSeq, "", strTrApvlStgCd, mobCtfctMeanDvCd);
							}else
								trSuccessChk = true;
								
						}

					// 4. 카드충전 2단계 API 요청
					            nRetryCount = 2;
			String strResultData = setChargePrePostpaidAuthCompleteInApp(purseInfoData.getIdEp(), chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd
					, mobChargTrKndCd, stcoKeyVl, nTrBfBam, nTrAtBam, loadUnloadData.getAlgEp(), loadUnloadData.getNtEp(),
					loadUnloadData.getrEp(), loadUnloadData.getSign1(), purseInfoData.getUserCode(), loadUnloadData.getSign3(), strSamId, strCntrLsamCrdSeq, strTrApvlStgCd, strSamSeq, chargPswd, mobCtfctMeanDvCd);

			ZalbenixResponse secondStepResponse = new ZalbenixResponse(strResultData);
				
			// Unlike the signed-data flow, a failed second step always throws, even when the chip
			// confirmed the load.
			if(!secondStepResponse.getResponseCode().equals("0000000000"))
								{
									throw new ZalbenixException(Constant.ERROR_SERVER,secondStepResponse.getResponseCode(),secondStepResponse.getResponseMsg());
									
								}
								
								//성공시 
								JSONObject chargeCompleteJson = new JSONObject(secondStepResponse.getResponseData());
								
								return chargeCompleteJson;
								
			} catch (Exception ex) {
				// When the cancel request returned a result, the charge counts as settled, and no
				// incomplete charge is recorded.
				if(needCancel)
					saveIncompleteCharge(trSuccessChk, mobCtfctMeanDvCd, String.valueOf(chargSttAmt), mobSttMeanCd, mobChargTrKndCd);//실패시 저장
				throw ex;
			}
			
   	
   	 }

    /**
     * @brief    NFC 카드 충전
     * @details  충전요청 후 카드에 적재하고 승인완료를 요청한다.
     * @return   승인완료 응답 데이터
     * @throws   ZalbenixException 또는 Exception
     */
    public JSONObject requestChargeByNFC2ZalbenixKonaI(int chargeRqstAmt, int chargeFeeAmt, int chargeSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String txData) throws Exception {

        try {
            // 1. 칩 초기화
            initChipManager();

            // 2. 카드 통합정보 조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")"
                );
            }

            // The limit check uses the balance read before any server request, so an over-limit
            // charge never reaches the server. For example, 480000 + 30000 = 510000 is rejected,
            // while 470000 + 30000 = 500000 is allowed.
            int befBalEp = arrBalance[0];
            // 충전 후 잔액이 한도(500000)를 넘으면 충전 불가
            if (befBalEp + chargeRqstAmt > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // 3. 충전요청 / 요청API 서버
            String chargeReqrTrDtti = mSdf.format(System.currentTimeMillis());

            // Hashtable rejects null values, so every string argument, mMdn and the card id must
            // be non-null. Otherwise put throws NullPointerException before anything is sent.
            Hashtable<String, String> htInput = new Hashtable<>();

            htInput.put("cshbCrdno", purseInfoData.getIdEp());
            htInput.put("trRqstDtti", chargeReqrTrDtti);
            htInput.put("chargRqstAmt", String.valueOf(chargeRqstAmt));
            htInput.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
            htInput.put("chargSttAmt", String.valueOf(chargeSttAmt));
            htInput.put("trBfBam", String.valueOf(befBalEp));
            htInput.put("mobSttMeanCd", mobSttMeanCd);
            htInput.put("etrChnlMchtNo", etrChnlMchtNo);
            htInput.put("mchtNo", mchtNo);
            htInput.put("mobChargTrKndCd", mobChargTrKndCd);
            htInput.put("trCtfctId", mMdn);
            htInput.put("txData", txData);

            String strResponse = mNetworkManager.postMessage("inf-mb-01-0226", htInput);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResponse);

            // Only the ten-zero code counts as success. Any other code is thrown as a server error
            // carrying the server's own code and message.
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject returnJson = new JSONObject(zalbenixResponse.getResponseData());

            // optString yields an empty string for an absent field, so a missing id is passed on
            // as empty rather than failing here.
            String ctfctMngNo = returnJson.optString("ctfctMngNo");
            String chargeMobTrNo = returnJson.optString("chargMobTrNo");

            // 4. 적재 초기화
            if (!initLoad(chargeRqstAmt)) {
                // 4.1 충전실패시
                // 강제반납
                releaseChipSession();

                // 4.2 APP S2S API 반납
                setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo);

                // The server has already accepted the charge request, so the chip session is
                // released and the request cancelled before throwing.
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_01029,
                        Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
                );
            }

            // 5. 충전내역 등록 / SAM VAN 요청전문 생성 API(요청API 서버)
            int nBefBalEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            String prepostpaidSe = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

            int nAfBalEp = nBefBalEp + chargeRqstAmt;

            strResponse = setChargePrePostPaidAuth(chargeRqstAmt, chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, nBefBalEp, nAfBalEp, chargeMobTrNo, ctfctMngNo, prepostpaidSe);

            zalbenixResponse = new ZalbenixResponse(strResponse);

            if (zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 6. SAM VAN 요청
                JSONObject j = new JSONObject(zalbenixResponse.getResponseData());

                // getString throws JSONException for a missing key. apvlStgCd and apvlStgCd2 both
                // read trApvlStgCd2, so they always hold the same value.
                String samId = j.getString("samId2");
                String cntrLsamCrdSeq = j.getString("cntrLsamCrdSeq2");
                String apvlStgCd = j.getString("trApvlStgCd2");
                String samHdrSeq = j.getString("samSeq2");
                String trDtti = j.getString("rsltRcvDtti2");
                String apvlStgCd2 = j.getString("trApvlStgCd2");

                if (!load(cntrLsamCrdSeq, samId, apvlStgCd, trDtti)) {
                    // 6.1 충전실패시
                    releaseChipSession();

                    // When the applet result is -103, no cancel is sent. Every other load failure
                    // also cancels on the server.
                    if(mResultZalbenixAppletInterface != - 103)
                    {
                        // 6.2 APP S2S API 반납
                        setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo);
                    }

                    throw new ZalbenixException(
                            Constant.ERROR_API,
                            Constant.ERROR_CBAPP_01029,
                            Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
                    );
                }

                // 7. 적재 후 잔액 확인
                int nAfBalEp2 = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // The completion request uses the card-reported balance unless a fresh read
                // confirms the expected one. A negative read counts as a failed read.
                int nCompleteBal = nAfBalEp2;

                // 적재 후 잔액이 예상 잔액과 다르면 카드 잔액을 다시 조회하고, 그래도 다르면 로그를 보낸다
                if (nAfBalEp2 != nAfBalEp) {
                    nCompleteBal = getZalbenixBalanceByUsim();
                    if (nCompleteBal < 0 || nCompleteBal != nAfBalEp) {
                        nCompleteBal = nAfBalEp2;
                        sendAppLog(
                                "ERR_B1_BAL",
                                "\uae08\uc561\uc774\uc0c1\uc99d\ub300",
                                "inf-mb-01-0401",
                                String.valueOf(nBefBalEp),
                                String.valueOf(nAfBalEp2),
                                "BB",
                                "B1",
                                samId,
                                cntrLsamCrdSeq,
                                "",
                                apvlStgCd2,
                                chargeMobTrNo
                        );
                    }
                }

                // Set back to 2 right before each completion request.
                nRetryCount = 2;

                strResponse = setChargePrePostpaidAuthComplete(chargeRqstAmt, chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, etrChnlMchtNo, nBefBalEp, nCompleteBal, samId, cntrLsamCrdSeq, apvlStgCd, samHdrSeq, ctfctMngNo, chargeMobTrNo);

                zalbenixResponse = new ZalbenixResponse(strResponse);

                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                JSONObject chargeResultJson = new JSONObject(zalbenixResponse.getResponseData());
                return chargeResultJson;
            } else {
                // 6.10 충전내역 등록 실패시 충전을 취소한다.
                releaseChipSession();

                // Registration was rejected after the chip was prepared, so the session is
                // released and the charge request cancelled. The error carries the registration
                // response code.
                setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo);

                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }
        }
        catch (NetworkException e) {
            // These catches rethrow unchanged. All cleanup happens at each failure point before
            // its throw, not here.
            throw e;
        }
        catch (ZalbenixException e) {
            throw e;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * @brief    N-PAY 충전
     * @details  N-PAY로 충전한다.
     * @return   충전 후 잔액
     * @param    trNo    : 충전 거래번호
     * @param    totalAmt: 충전 합계금액
     * @param    depositAmt: 합계금액 중 카드에 적재하지 않는 금액
     * @param    otfcNo  : 승인완료 요청에 전달하는 번호
     * @throws   ZalbenixException 또는 Exception
     */
    public int requestChargeByNpay(String trNo, int totalAmt, int depositAmt, String otfcNo) throws Exception {

        try {
            String buyMchtNo = Common.PAY_METHOD_CODE;
            String payMchtNo = Common.MCHT_NUM.N_PAY;
            String sttTypeCd = Common.MOB_STT_MEAN_CD.N_PAY;
            // Only the part not kept as deposit is loaded. For example, 50000 - 10000 = 40000.
            int chargeAmt = totalAmt - depositAmt;

            // 칩초기화
            initChipManager();

            // 2. 통합정보 조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG
                );
            }

            // 충전하기
            if (!initLoad(chargeAmt)) {
                // 강제반납
                releaseChipSession();
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG
                );
            }

            // 적재 전 잔액 + 충전금액 = 적재 후 예상 잔액
            int nBefBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            int nAftBal = nBefBal + chargeAmt;

            // 충전 적재 전 충전내역 등록
            String chargeTrNo = trNo;
            String prepostpaidSe = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

            // The fee slot gets depositAmt and the settlement slot gets totalAmt. No certificate
            // number is sent.
            String strResponse = setChargePrePostPaidAuth(chargeAmt, depositAmt, totalAmt, sttTypeCd,
                    payMchtNo, nBefBal, nAftBal, chargeTrNo, "", prepostpaidSe);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 강제반납
                releaseChipSession();
                // 10. APP S2S API 반납
                setChargePrepaidCancel(totalAmt, sttTypeCd, payMchtNo, chargeTrNo);
                throw new ZalbenixException(
                        Constant.ERROR_SERVER,
                        zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg()
                );
            }

            JSONObject jsonResponse = new JSONObject(zalbenixResponse.getResponseData());

            String samId = jsonResponse.getString("samId2");
            String cntrLsamCrdSeq = jsonResponse.getString("cntrLsamCrdSeq2");
            String apvlStgCd = jsonResponse.getString("trApvlStgCd2");
            String samHdrSeq = jsonResponse.getString("samSeq2");
            String trDtti = jsonResponse.getString("rsltRcvDtti2");
            String apvlStgCd2 = jsonResponse.getString("trApvlStgCd2");

            CLog.d("[SDH] 카드충전(선후불) trDtti (거래일시) : " + trDtti);

            // SAM VAN 충전하기
            if (!load(cntrLsamCrdSeq, samId, apvlStgCd, trDtti)) {
                // 충전실패시 강제반납
                releaseChipSession();
                // APP S2S API 반납
                setChargePrepaidCancel(totalAmt, sttTypeCd, payMchtNo, chargeTrNo);
                throw new ZalbenixException(
                        Constant.ERROR_SERVER,
                        zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
                );
            }

            // tag후 잔액
            nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            // True only when the loaded balance matches the expected one, either directly from the
            // load result or after a fresh card read.
            boolean isDupBalLoadCheck = false;

            // Tag후 잔액이 예상 잔액과 다를시 다시 카드 잔액 조회하기
            if (nAftBal != nBefBal + chargeAmt) {
                // 카드잔액조회
                int i = getZalbenixBalanceByUsim();

                // 카드에서 조회한 잔액이 예상 잔액인지 비교
                if ((i < 0 || i != nBefBal + chargeAmt)) {
                    // 잔액 이상 로그 전송
                    sendAppLog("ERR_B1_BAL",
                            "\uae08\uc561\uc774\uc0c1\uc99d\ub300", "inf-mb-01-0401",
                            String.valueOf(nBefBal), String.valueOf(nAftBal),
                            "BB",
                            "B1", samId,
                            cntrLsamCrdSeq, "", apvlStgCd2, chargeTrNo);
                }
                else {
                    // 카드 잔액이 예상 잔액과 같으면 그 잔액으로 승인완료를 요청한다
                    nAftBal = i;
                    isDupBalLoadCheck = true;
                }
            }
            else {
                // 적재 후 잔액이 예상 잔액과 같음
                isDupBalLoadCheck = true;
            }

            nRetryCount = 2;

            // APP S2S API
            strResponse = setChargePrePostpaidAuthComplete(chargeAmt, depositAmt, totalAmt, sttTypeCd, payMchtNo, otfcNo, nBefBal, nAftBal, samId,
                    cntrLsamCrdSeq, apvlStgCd, samHdrSeq, "", chargeTrNo);

            zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // A rejected completion is ignored when the balance was confirmed. In that case
                // the method still returns the new balance.
                if (isDupBalLoadCheck == false) {
                    // 카드잔액이 예상 잔액과 다르면 Exception 발생
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }
            }

            // The balance after the charge. For example, a 20000 balance plus a 40000 load returns
            // 60000.
            return nAftBal;
        }
        catch (NetworkException e) {
            throw e;
        }
        catch (ZalbenixException e) {
            throw e;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * @brief    선물하기 충전
     * @details  카드에 적재한 뒤 선물하기 승인완료를 요청한다.
     *           적재 요청 이후에 실패하면 미완료 선물수신 정보를 저장한다.
     * @return   선물하기 결과
     * @throws   ZalbenixException 또는 Exception
     */
    public JSONObject requestChargeGift(int totalAmt, int depositAmt, int chargeAmt, String payMchtNo, String sendMobNo) throws Exception {

        // 1. 칩 초기화
        initChipManager();

        // 2. 카드정보 조회
        if (!getCardInfo()) {
            throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")"
            );
        }

        // 3. 적재 초기화
        if (!initLoad(totalAmt)) {
            // 충전실패시 강제반납
            releaseChipSession();
            throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
            );
        }

        // Here the before-balance comes from the load initialisation. That is why the limit check
        // follows initLoad and must release the session itself.
        int nBefBalB = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        int nAftBalB = nBefBalB + totalAmt;

        // Example: 490000 + 20000 = 510000 exceeds the limit.
        if (nAftBalB > 500000) {
            // 잔액이 최대치 초과시
            // 강제반납
            releaseChipSession();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
        }

        // Timestamp for the first request. Completion gets its own timestamp later.
        String chargeReqrTrDtti = mSdf.format(System.currentTimeMillis());

        // 실패 시 미완료 선물수신 정보를 저장할지 여부
        boolean isGiftPurseCharge = true;
        // 승인완료 요청 단계까지 진행했는지 여부
        boolean isCompleteRequested = false;

        // Failures before this point throw without saving incomplete gift information.
        try {
            String strResponse = requestChargeGiftStep1(chargeReqrTrDtti, totalAmt, depositAmt, chargeAmt, payMchtNo, nBefBalB, nAftBalB, sendMobNo);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 강제반납
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject jsonResponse = new JSONObject(zalbenixResponse.getResponseData());

            String samId = jsonResponse.getString("samId2");
            String cntrLsamCrdSeq = jsonResponse.getString("cntrLsamCrdSeq2");
            String samHdrSeq = jsonResponse.getString("samSeq2");
            String apvlStgCd = jsonResponse.getString("trApvlStgCd2");
            String chargeMobTrNo = jsonResponse.getString("chargMobTrNo");
            // Unlike the other flows, the transaction time comes from the response date rather
            // than from the data.
            String trDtti = zalbenixResponse.getResponseDate();

            CLog.d("[SDH] 충전(선물아이템) trDtti (거래일시) : " + trDtti);

            // A load failure does not throw here. Execution continues to the balance check and the
            // completion request. Clearing isGiftPurseCharge keeps any later exception from also
            // saving incomplete gift information.
            if (!load(cntrLsamCrdSeq, samId, apvlStgCd, trDtti)) {
                // 충전실패시 선물실패 API 를 호출한다.
                releaseChipSession();

                String chargeAmtString = String.valueOf(chargeAmt);

                // Nothing was loaded, so both the before and after balances are nBefBalB.
                requestSendGiftFail(totalAmt, depositAmt, chargeAmt, "2", nBefBalB, nBefBalB, sendMobNo, chargeMobTrNo, false, chargeAmtString);

                // 선물실패 처리 후에는 미완료 선물수신 정보를 저장하지 않는다
                isGiftPurseCharge = false;
            }

            // 적재 후 잔액 확인
            int nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            if (nAftBal != nAftBalB) {
                int usimBal = getZalbenixBalanceByUsim();
                if (usimBal >= 0 && usimBal == nAftBalB) {
                    nAftBal = usimBal;
                }
                else {
                    sendAppLog("ERR_D1_BAL", "\uae08\uc561\uc774\uc0c1\uc99d\ub300",
                            "inf-mb-02-0308", String.valueOf(nBefBalB),
                            String.valueOf(nAftBal), "DD",
                            "D1", samId, cntrLsamCrdSeq, "",
                            apvlStgCd, chargeMobTrNo);
                }
            }

            // Set just before the completion request, so saved incomplete information records
            // whether completion was reached.
            isCompleteRequested = true;

            String chargeCompleteReqTime = mSdf.format(System.currentTimeMillis());

            nRetryCount = 2;
            strResponse = requestChargeGiftStep2(chargeCompleteReqTime, totalAmt, depositAmt, chargeAmt, payMchtNo, nBefBalB, nAftBal, samId,
                    cntrLsamCrdSeq, apvlStgCd, samHdrSeq, sendMobNo, chargeMobTrNo);

            zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject resultJson = new JSONObject(zalbenixResponse.getResponseData());

            return resultJson;
        }
        catch (Exception e) {
            // Also runs when the step 1 response is rejected, after the session was released. The
            // original exception is always rethrown.
            if (isGiftPurseCharge) {
                saveIncompleteGiftRecv(isCompleteRequested, sendMobNo, String.valueOf(chargeAmt));
            }
            throw e;
        }
    }

    /**
     * 선물 받기 충전
     * 충전이후 캐시비 충전잔액이 변경된다.
     * 충전 후 잔액이 50만원을 넘으면 충전 불가
     * @param giftAmount int Type 선물 금액
     * @param charAmount int Type 수수료 금액
     * @param trAmount 전송 금액
     * @param prossDvCd String Type 처리구분코드
     * @param giftMobTrNo String Type 선물전문고유번호
     * @throws Exception
     */
    public void requestChargeGiftInZalbenix(int giftAmount, int charAmount, int trAmount, String prossDvCd, String giftMobTrNo)
            throws Exception {
        int nZalbeNixBalance = 0;
        int nCalcBalance = 0;
        // 서버 요청 이후 오류 발생 시 TRUE (미완료 선물 받기 저장)
        boolean isRecovery = false;
        // 2차 요청 단계에서 오류 발생 시 TRUE
        boolean isStep2 = false;
        try {
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
                        + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            if (!initLoad(giftAmount)) {
                // The catch blocks never release the chip session, so it is released here before
                // throwing.
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
                        + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // The chip returns the balance in hex, e.g. "0000C350" gives 50000. With giftAmount
            // 460000 the total is 510000, which is over the 500000 limit and is rejected.
            nZalbeNixBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            // 충전 후 잔액이 50만원을 넘으면 충전 불가
            if ((nZalbeNixBalance + giftAmount) > 500000) {
                // The balance limit is checked before the server is contacted, so there is nothing
                // to recover.
                isRecovery = false;
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // The timestamp has 14 digits in the form yyyyMMddHHmmss. Step 2 takes a new one.
            String today = mSdf.format(System.currentTimeMillis());
            // step1(0308) Send Server : 선물 받기1
            isRecovery = true;
            // The after-amount sent is the expected balance, not one read from the chip.
            String resultString = requestChargeGiftStep1(today, giftAmount, charAmount, trAmount, prossDvCd, nZalbeNixBalance, (nZalbeNixBalance + giftAmount), giftMobTrNo);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
            // Only "0000000000" counts as success. Any other code is raised as a server error.
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 서버 응답오류 유무
                releaseChipSession();
                isRecovery = true;
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg());
            }

            JSONObject json = new JSONObject(zalbenixResponse.getResponseData());
            String samId2 = json.getString("samId2");
            String cntrLsamCrdSeq2 = json.getString("cntrLsamCrdSeq2");
            String samSeq2 = json.getString("samSeq2");
            String trApvlStgCd2 = json.getString("trApvlStgCd2");
            String chargMobTrNo = json.getString("chargMobTrNo");

            String trDtti = json.getString("trCmptDtti"); //거래일시
            CLog.d("[SDH] 충전(선물아이템) trDtti (거래일시) : " + trDtti);
            isRecovery = true;

            boolean isChargFlag = load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, trDtti);
            if (!isChargFlag) {
                // 금액이 충전되지 않은 경우
                isRecovery = true;
                releaseChipSession();
                String dtCalcReq = String.valueOf(trAmount);
                requestSendGiftFail(giftAmount, charAmount, trAmount, "2", nZalbeNixBalance, nZalbeNixBalance, giftMobTrNo, chargMobTrNo, false, dtCalcReq);
                // Once the failure has been reported to the server, a later exception no longer
                // saves an incomplete record.
                isRecovery = false;
            }

            // 서버동기화
            nCalcBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            // If the chip already shows the expected balance, that value is used. Otherwise the
            // balance is read through the USIM, where a negative result means it could not be
            // checked.
            int nAfterServerSyncAmount = (nCalcBalance == (nZalbeNixBalance + giftAmount)) ? nCalcBalance:getZalbenixBalanceByUsim();

            // 증액이 실패한 상태라면 (유심으로 확인 불가 시 포함)
            if (nCalcBalance != (nZalbeNixBalance + giftAmount)
                    && (nAfterServerSyncAmount < 0 || nAfterServerSyncAmount != (nZalbeNixBalance + giftAmount))) {
                sendAppLog("ERR_D1_BAL", "금액이상증대", "inf-mb-02-0308", String.valueOf(nZalbeNixBalance),
                        String.valueOf(nCalcBalance), "DD", "D1", samId2, cntrLsamCrdSeq2, "", trApvlStgCd2, chargMobTrNo);
                // Falls back to the balance the chip reports, so step 2 sends the real
                // after-amount, not the expected one.
                nAfterServerSyncAmount = nCalcBalance;
            }

            // Marks a later failure as a step-2 failure in the saved incomplete record.
            isStep2 = true;
            today = mSdf.format(System.currentTimeMillis());
            // Reset before step 2 because a retry in an earlier call may have left nRetryCount at
            // 0 or below, which would allow no retry at all.
            nRetryCount = 2; //2차요청 제한횟수 입력
            resultString = requestChargeGiftStep2(today, giftAmount, charAmount, trAmount, prossDvCd, nZalbeNixBalance,
                    nAfterServerSyncAmount, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, giftMobTrNo, chargMobTrNo);

            zalbenixResponse = new ZalbenixResponse(resultString);
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // ERROR end
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg());
            }

            json = new JSONObject(zalbenixResponse.getResponseData());
            mZalbeNixListener.onResult(4008, 0, json.toString());

        }catch (NetworkException e) {
            if (isRecovery) {
                saveIncompleteGiftRecv(isStep2, giftMobTrNo, String.valueOf(trAmount));
            }
            // Network failures are reported with code 1300. All other failures use 4008.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            if (isRecovery) {
                saveIncompleteGiftRecv(isStep2, giftMobTrNo, String.valueOf(trAmount));
            }
            mZalbeNixListener.onResult(4008, -1, e.getJson());
        } catch (Exception e) {
            if (isRecovery) {
                saveIncompleteGiftRecv(isStep2, giftMobTrNo, String.valueOf(trAmount));
            }
            // Unexpected exceptions are reported as 02003 so the listener always gets a JSON
            // result.
            mZalbeNixListener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
        }
    }

    /**
     * 선물 받기 요청
     * @param startDtti
     * @param giftAmount
     * @param charAmount
     * @param trAmount
     * @param prossDvCd
     * @param beforeAmount
     * @param afterAmount
     * @param giftMobTrNo
     * @return
     * @throws Exception
     */
    protected String requestChargeGiftStep1(String startDtti, int giftAmount, int charAmount, int trAmount,String prossDvCd,
                                            int beforeAmount, int afterAmount, String giftMobTrNo) throws Exception {
        try {
            Hashtable <String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno",purseInfoData.getIdEp()); //캐시비카드번호
            params.put("trStrtDtti",startDtti); //거래시작일시
            params.put("trsmTrRqstAmt",String.valueOf(giftAmount)); //전송거래요청금액 (선물금액)
            params.put("trsmGiftFeeAmt",String.valueOf(charAmount)); //전송선물수수료금액
            params.put("trsmTrAmt",String.valueOf(trAmount)); //전송거래금액
            params.put("prossDvCd",prossDvCd); //처리구분코드
            params.put("trBfAmt",String.valueOf(beforeAmount)); //거래전금액
            params.put("trAfAmt",String.valueOf(afterAmount)); //거래후금액
            params.put("algId",loadUnloadData.getAlgEp()); //암호화 알고리즘
            // The card transaction sequence comes from the chip as hex and is parsed as a long
            // before conversion.
            params.put("crdTrseq",SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //카드거래일련번호
            params.put("crdRnno",loadUnloadData.getrEp()); //카드난수번호
            params.put("trApvlStgCd1",loadUnloadData.getSign1()); //거래승인단계코드1
            params.put("tcrdUsrDvCd",purseInfoData.getUserCode()); //교통카드사용자구분코드
            params.put("giftMobTrNo",giftMobTrNo); //선물 전문 번호

            String result = mNetworkManager.postMessage("inf-mb-02-0308", params);
            return result;
        }catch (NetworkException e){
            // Step 1 rethrows network and Zalbenix errors unchanged so the caller can tell them
            // apart. Step 1 never retries.
            throw e;

        }catch (ZalbenixException e){
            throw e;

        }catch (Exception e) {
            // Any other failure, such as a parse error, becomes 02003.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG);
        }
    }

    /**
     * 선물하기 충전 요청
     * @param startDtti
     * @param giftAmount
     * @param charAmount
     * @param trAmount
     * @param prossDvCd
     * @param beforeAmount
     * @param afterAmount
     * @param samId2
     * @param cntrLsamCrdSeq2
     * @param trApvlStgCd2
     * @param samSeq2
     * @param giftMobTrNo
     * @param chargMobTrNo
     * @return
     * @throws Exception
     */
    protected String requestChargeGiftStep2(String startDtti, int giftAmount, int charAmount, int trAmount, String prossDvCd,
                                            int beforeAmount, int afterAmount, String samId2, String cntrLsamCrdSeq2, String trApvlStgCd2,String samSeq2, String giftMobTrNo,String chargMobTrNo) throws Exception {
        try {
            Hashtable <String, String> params = new Hashtable<String, String>();
            params.put("trStrtDtti",startDtti); //거래시작일시
            params.put("cshbCrdno",purseInfoData.getIdEp()); //캐시비카드번호
            params.put("emcoId",purseInfoData.getIdCenter()); //센터 ID
            params.put("trsmTrRqstAmt",String.valueOf(giftAmount)); //전송거래요청금액 (선물금액)
            params.put("trsmGiftFeeAmt",String.valueOf(charAmount)); //전송선물수수료금액
            params.put("trsmTrAmt",String.valueOf(trAmount)); //전송거래금액
            params.put("prossDvCd",prossDvCd); //처리구분코드
            params.put("trBfAmt",String.valueOf(beforeAmount)); //거래전금액
            params.put("trAfAmt",String.valueOf(afterAmount)); //거래후금액
            params.put("algId",loadUnloadData.getAlgEp()); //암호화 알고리즘
            params.put("crdTrseq",SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //카드거래일련번호
            params.put("crdRnno",loadUnloadData.getrEp()); //카드난수번호
            params.put("trApvlStgCd1",loadUnloadData.getSign1()); //거래승인단계코드1
            params.put("tcrdUsrDvCd",purseInfoData.getUserCode()); //교통카드사용자구분코드
            params.put("samId2",samId2); //SAM ID2
            params.put("cntrLsamCrdSeq2",cntrLsamCrdSeq2); //센터로부터받은SAM카드순번2
            params.put("trApvlStgCd2",trApvlStgCd2); //거래승인단계코드2
            params.put("samSeq2",samSeq2); //SAM2의 트랜잭션일련번호
            params.put("trApvlStgCd3",loadUnloadData.getSign3()); //거래승인단계코드3
            params.put("giftMobTrNo",giftMobTrNo); //선물 전문 번호
            params.put("chargMobTrNo",chargMobTrNo); //충전 전문 번호

            String result = mNetworkManager.postMessage("inf-mb-02-0309", params);
            return result;
        }catch (Exception e) {
            // nRetryCount is a shared field, so each failed call uses up one attempt. Starting
            // from 2, the first failure leaves 1 and retries once; the second leaves 0 and stops.
            // The retry reuses the same startDtti and chip data.
            if (--nRetryCount > 0) {
                //재요청
                return requestChargeGiftStep2(startDtti, giftAmount, charAmount, trAmount, prossDvCd, beforeAmount, afterAmount, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, giftMobTrNo, chargMobTrNo);
            } else {
                // Once retries run out, this returns a failure JSON string instead of throwing, so
                // the caller reads it through ZalbenixResponse.
                return new ZalbenixException(purseInfoData.getIdEp(), e.getMessage()).getFailJson();
            }
        }
    }
	
	/**
	 * 선불 충전회수 기능
	 * @param reqAmt 충전청구액
	 * @param trSrvFee 거래 수수료
	 * @param usrCi 이용자 연계식별자
	 * @param usrDi 이용자 중복식별자
	 * @return 충전 후 잔액
	 */
	public int requestChargeRecovery(String reqAmt, String trSrvFee, String cardNo, String usrCi, String usrDi, String mobEmdlNm) throws Exception {
		String strRsltMsgCd = "";
		try{
			initChipManager();
			if(!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_98004
										, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}
			final int nCurrentBalance 	= arrBalance[0];
			mSdf.format(System.currentTimeMillis());
			
			// Non-numeric amounts throw NumberFormatException, which the final catch passes on
			// unchanged.
			int nLoadAmt = Integer.parseInt(reqAmt);
	    	int nLoadSrvFee = Integer.parseInt(trSrvFee);
	    	if(!initLoad(nLoadAmt)){
	    		// Each failure from initLoad onward releases the chip session before throwing.
	    		releaseChipSession();
	    		throw new ZalbenixException(Constant.ERROR_API
	    								, Constant.ERROR_CBAPP_01022
	    								, Constant.ERROR_CBAPP_01022_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
	    	}
	    	/* 충전이전 IC잔액 */
			final int nLoadIcBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			// For example, reqAmt "10000" and trSrvFee "500" give nLoadAfAmt 10500. A card balance
			// field of "00002710" (hex) is 10000, so nLoadBfAmt is 20000.
			final int nLoadAfAmt = nLoadAmt + nLoadSrvFee; /* 충전금액 + 수수료 합계 */
			final int nLoadBfAmt = nLoadIcBalance + nLoadAmt; /* 충전후 예상 IC 잔액 */
	    	
			final String payData2 = setChargePrePostPaidAuth(nLoadAmt, nLoadSrvFee, nLoadAfAmt,
					usrCi, usrDi, nLoadIcBalance, nLoadBfAmt, mobEmdlNm, "", Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
			ZalbenixResponse chargeAuth = new ZalbenixResponse(payData2);
			// "0000000000" is the only response code that counts as success, here and in every
			// request below.
			if(!chargeAuth.getResponseCode().equals("0000000000")) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_SERVER
										, chargeAuth.getResponseCode()
										, chargeAuth.getResponseMsg());
			}
			String listChargeMapStr = chargeAuth.getResponseData();
			String cpSamId 		= "";
			String rsltRcvDtti 	= "";
			String cntrLsamCrdSeq	= "";
			String trApvlStgCd		= "";
			String samSeq2 = "";
			String trApvlStgCd2 = "";
			JSONObject listChargeMap;
			// getString throws if any of these keys is missing, so the load step never runs with a
			// partial response.
			listChargeMap = new JSONObject(listChargeMapStr);
			cpSamId 		= listChargeMap.getString("samId2");
			cntrLsamCrdSeq	= listChargeMap.getString("cntrLsamCrdSeq2");
			trApvlStgCd		= listChargeMap.getString("trApvlStgCd2");
			samSeq2 		= listChargeMap.getString("samSeq2");
			rsltRcvDtti 	= listChargeMap.getString("rsltRcvDtti2");
			trApvlStgCd2 	= listChargeMap.getString("trApvlStgCd2");
			CLog.d("[SDH] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (거래일시) : " + rsltRcvDtti);
			
	    	// The chip load uses the SAM id, sequence and approval stage returned by the
	    	// authorization step, so it must come after that step.
	    	boolean loadIssueResult = load(cntrLsamCrdSeq, cpSamId, trApvlStgCd, rsltRcvDtti);
	    	if(!loadIssueResult) {
	    		releaseChipSession();
	    		throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_01022
										, Constant.ERROR_CBAPP_01022_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
	    	}
	    	
	    	int nLoadAfAmtIcBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
	    	boolean bLoadIcAmtConfirmResult = true;
	    	// The balance read back after load() must equal the expected balance. If it does not,
	    	// the balance is read again from the USIM. A negative read counts as a mismatch; it
	    	// keeps the chip-reported value and logs the difference under ERR_B1_BAL.
	    	if(nLoadAfAmtIcBalance != nLoadBfAmt) {
	    		/* 충전 후 IC 잔액이 예상과 다르면 USIM 잔액을 다시 확인하고, 그래도 다르면 앱 로그를 전송 */
	    		int nCurrentChangingBalance = getZalbenixBalanceByUsim();
	    		if(nCurrentChangingBalance < 0 || nCurrentChangingBalance != nLoadBfAmt) {
	    			bLoadIcAmtConfirmResult = false;
	    			String strAfLoadIcBal = String.valueOf(nLoadIcBalance);
	    			String strIcAdjAmt = String.valueOf(nLoadAfAmtIcBalance);
	    			sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", strAfLoadIcBal, strIcAdjAmt, "BB", "B1", cpSamId, cntrLsamCrdSeq, "", trApvlStgCd2, mobEmdlNm);
	    		} else {
	    			// Only a USIM read that matches the expected balance replaces the
	    			// chip-reported value.
	    			nLoadAfAmtIcBalance = nCurrentChangingBalance;
	    		}
	    	}
	    	
	    	/* 서비스 운영 서버 전송 (최종확인) */
        	nRetryCount = 2;
			String setPayComplete2 = setChargePrePostpaidAuthComplete(nLoadAmt, nLoadSrvFee, nLoadAfAmt,
					usrCi, usrDi, Common.AFFILIATES_KEY, nLoadIcBalance, nLoadAfAmtIcBalance,
					cpSamId, cntrLsamCrdSeq, trApvlStgCd, samSeq2, strRsltMsgCd, mobEmdlNm);
			ZalbenixResponse response3 =  new ZalbenixResponse(setPayComplete2);        
			if (!response3.getResponseCode().equals("0000000000") && !bLoadIcAmtConfirmResult) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response3.getResponseCode()
										, response3.getResponseMsg());
			}
			// Returns the balance after loading: either the chip value or the matching USIM value.
			return nLoadAfAmtIcBalance;
		}catch(NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 계좌 유효성 확인
	 * @param bnkCd 은행코드
	 * @param acno 계좌번호
	 * @param dpow 예금주명
	 */
	public void requestCheckAccountInvalid(String bnkCd, String acno, String dpow) throws Exception {
		// When not ready, this returns without calling the listener.
		if(!isReady()) return;
		try {
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("trStrtDtti", trStrtDtti);
			param.put("bnkCd", bnkCd);
			param.put("acno", acno);
			param.put("dpow", dpow);
			final String data = mNetworkManager.postMessage("inf-mb-03-0403", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());			
			// Listener results use code 5002 for this request, and 1300 for network errors; 0
			// means success and -1 failure.
			mZalbeNixListener.onResult(5002, 0, responseData.toString());			
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5002, -1, e.getJson());
		} catch (Exception e) {
			// Any other exception is reported as ERROR_CBAPP_02017 rather than passed on.
			mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API
					, Constant.ERROR_CBAPP_02017
					, Constant.ERROR_CBAPP_02017_MSG).getJson());
		}
	}
	
	/**
	 * 2차발행 가능여부 조회
	 */
	public String requestCheckSecondIssue() throws Exception {
		String rprcsRspCd;
		try{
			initChipManager();
			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("rqstDtti", rqstDtti);
			// Code "01" asks for second issue; the whitelist check posts to the same endpoint with
			// "03".
			param.put("procCd", "01");
			final String data = mNetworkManager.postMessage("inf-mb-04-0105", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			// A missing rprcsRspCd key throws instead of returning null.
			rprcsRspCd = responseData.getString("rprcsRspCd");
		}catch(NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
		return rprcsRspCd;
	}
	
	/**
	 * 단말기 모델 화이트리스트 확인
	 */
	public void requestCheckWhitelist(String rspInfo) throws Exception {
		try{
			initChipManager();
			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("rqstDtti", rqstDtti);
			param.put("procCd", "03");
			param.put("trmlMdlNm", rspInfo);
			final String data = mNetworkManager.postMessage("inf-mb-04-0105", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			// Any non-success code throws; a normal return means the model passed the check.
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
		}catch(NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 명의변경 확인
	 */
	public void requestConfirmChangingUsim(String ctfctTrDvCd, String userCi, String userDi) throws Exception {
		if(!isReady()) return;
		try {
			// getCardInfo runs first so that purseInfoData holds the card number sent in the
			// confirmation.
			if(!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_98004
										, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}
			// The name-change check sends no prior balance, unlike the lost-device report.
			String responseStr = requestConfirmSupplementaryUsim(mSdf.format(System.currentTimeMillis()), userCi, userDi, "", ctfctTrDvCd);
			ZalbenixResponse response =  new ZalbenixResponse(responseStr);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(5002, 0, responseData.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5002, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API
					, Constant.ERROR_CBAPP_03004
					, Constant.ERROR_CBAPP_03004_MSG).getJson());
		}
	}

	/**
	 * 단말기분실신고 서비스
	 * 현재 충전잔액을 함께 전송
	 */
	public void requestConfirmLostService(String ctfctTrDvCd, String userCi, String userDi) throws Exception {
		if(!isReady()) return;
		try {
			// Balance is needed here, so the integrated read is used instead of getCardInfo.
			if(!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API
				, Constant.ERROR_CBAPP_98004
				, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}
			// Sends the current balance as trBfAmt with the lost-device report.
			String responseStr = requestConfirmSupplementaryUsim(mSdf.format(System.currentTimeMillis()), userCi, userDi, String.valueOf(arrBalance[0]), ctfctTrDvCd);
			ZalbenixResponse response =  new ZalbenixResponse(responseStr);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
												, response.getResponseCode()
						, response.getResponseMsg());
						}
						JSONObject responseData = new JSONObject(response.getResponseData());
	    	mZalbeNixListener.onResult(5002, 0, responseData.toString());
	    } catch (NetworkException e) {
	    	mZalbeNixListener.onResult(1300, -1, e.getJson());
	    } catch (ZalbenixException e) {
	    	mZalbeNixListener.onResult(5002, -1, e.getJson());
	    } catch (Exception e) {
	    	mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API
	    			, Constant.ERROR_CBAPP_03004
	    			, Constant.ERROR_CBAPP_03004_MSG).getJson());
	    }
	}
	
	
	/**
	 * 부가 USIM 확인 요청 후 응답 데이터를 반환
	 */
	public String requestConfirmSupplementaryUsim(String trStrtDtti, String userCi, String userDi, String bfAmt, String ctftTrDvCd) throws Exception {
		try {
			Hashtable<String,String> param = new Hashtable<>();
			param.put("trStrtDtti", trStrtDtti);
			// The card number comes from purseInfoData, so card info must already have been read;
			// the callers above read it first.
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put("usrCi", userCi);
			param.put("usrDi", userDi);
			param.put("trBfAmt", bfAmt);
			param.put("ctfctTrDvCd", ctftTrDvCd);
			final String data = mNetworkManager.postMessage("inf-mb-03-0402", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			return responseData.toString();
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			// Unlike the other methods, unexpected exceptions are wrapped as ERROR_CBAPP_03004
			// rather than rethrown.
			throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_03004
										, Constant.ERROR_CBAPP_03004_MSG);
		}
	}
	
	
	/**
	 * 부가 USIM 확인 요청 후 결과를 리스너로 전달
	 */
	public void requestConfirmSupplementaryUsimInZalbenix(String userCi, String userDi, String bfAmt, String ctftTrDvCd) throws Exception {
		// This variant checks neither isReady nor the chip, and reports through the listener with
		// code 5000.
		try {
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("trStrtDtti", trStrtDtti);
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put("usrCi", userCi);
			param.put("usrDi", userDi);
			param.put("trBfAmt", bfAmt);
			param.put("ctfctTrDvCd", ctftTrDvCd);
			final String data = mNetworkManager.postMessage("inf-mb-03-0402", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(5000, 0, responseData.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5000, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(5000, -1, new ZalbenixException(Constant.ERROR_API
					, Constant.ERROR_CBAPP_03004
					, Constant.ERROR_CBAPP_03004_MSG).getJson());
		}
	}


    /**
     * request Postpaid Servier Release
     */
    public int requestDeductBalanceByForce(String custNo, String cardNo, String cardSeqNo, String svcNo) throws Exception {

        boolean needSavePayInfo = false;
        boolean isJudgement = false;
        String trDtti = "";
        int sttAmt = 0;
        String sttMeanCd = "";
        String payMobTrNo = null;

        try {

            initChipManager();

            boolean result = getIntegratedInfo();
                if (!result)
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

                // A 14-digit local time stamp in yyyyMMddHHmmss form, used only for the step 1
                // request.
                trDtti = mSdf.format(System.currentTimeMillis());
                String btrAmt = String.valueOf(arrBalance[0]);
                sttMeanCd = Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE;
                //단말 잔액조회

                // from here on a failure is recorded as an incomplete payment
                needSavePayInfo = true;

                String result1 = requestPostpaidServiceReleaseStep1(trDtti, "00", sttMeanCd, btrAmt, custNo, cardNo, cardSeqNo, svcNo);

                ZalbenixResponse response1 = new ZalbenixResponse(result1);

                // Only the exact code "0000000000" counts as success. Any other code, with the
                // server's message, is rethrown and recorded as incomplete.
                if (!response1.getResponseCode().equals("0000000000")) {

                    throw new ZalbenixException(Constant.ERROR_SERVER, response1.getResponseCode(), response1.getResponseMsg());
                }

                JSONObject jsonObject = new JSONObject(response1.getResponseData());


                String prgstYn = jsonObject.getString("prgstYn"); //진행여부

                // Returning here skips the catch blocks, so nothing is recorded as incomplete even
                // though needSavePayInfo is already true.
                if ("N".equalsIgnoreCase(prgstYn)) //진행여부가 N이면
                {

                    return 0;
                }

                int chipSubtAmt = Integer.parseInt(jsonObject.getString("chipSubtAmt")); //카드감여차감금액


                if (!initPurchase(chipSubtAmt)) {

                    // Each failure between initPurchase and a finished purchase releases the chip
                    // session before throwing. A step 3 failure does not release it.
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
                }


                //사용자 남은잔액
                int BalEp = Integer.parseInt(purchaseData.getBalEp(), 16);

                //IC Balance
                int tbEp = BalEp - chipSubtAmt;

                //사후 서비스 해지 2단계 인증
                String dpmtpCnctrMngNo = jsonObject.getString("dpmtpCnctrMngNo"); //입금연계관리번호
                String trCmptDtti = jsonObject.getString("trCmptDtti"); //거래완료일시

                // The chip reports its balance as hex, so "2710" is 10000. With chipSubtAmt 3000,
                // step 2 gets BalEp 10000 and the expected balance after the debit, tbEp 7000.
                String result2 = requestPostpaidServiceReleaseStep2(trCmptDtti, chipSubtAmt, 0, custNo, cardNo, BalEp, tbEp, "00", dpmtpCnctrMngNo, svcNo);

                ZalbenixResponse response2 = new ZalbenixResponse(result2);

                if (!response2.getResponseCode().equals("0000000000")) {

                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
                }

                JSONObject jsonObject2 = new JSONObject(response2.getResponseData());

                String psamId = jsonObject2.getString("samId2");
                String psamSq = jsonObject2.getString("cntrPsamCrdSeq2");
                String trSn = jsonObject2.getString("cntrPsamCrdSeq2");
                String trApvlStcd = jsonObject2.getString("trApvlStgCd2");
                payMobTrNo = jsonObject2.getString("payMobTrNo");


                dpmtpCnctrMngNo = jsonObject2.getString("dpmtpCnctrMngNo");
                // Amounts arrive as decimal strings. A non-numeric value ends in the generic 02004
                // error.
                int payRqstAmt = Integer.parseInt(jsonObject2.getString("payRqstAmt"));
                int payFeeAmt = Integer.parseInt(jsonObject2.getString("payFeeAmt"));
                sttAmt = Integer.parseInt(jsonObject2.getString("paySttAmt"));

                // The chip purchase and step 3 use the server's completion time, not the local
                // trDtti taken before step 1.
                String trDtti2 = jsonObject2.getString("trCmptDtti");//거래일시(거래완료일시)
                CLog.d("[SDH] 지불(후불해지) trDtti (거래 완료일시) : " + trDtti2);

                if (!purchase(psamId, psamSq, trSn, trApvlStcd, trDtti2, isJudgement)) {

                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
                }

                int balanceCheck = getZalbenixBalanceByUsim();

                // A negative reading or one equal to tbEp sends tbEp to step 3. Any other reading
                // is logged as a balance mismatch, and the measured balance is sent in its place.
                if (balanceCheck < 0 || tbEp == balanceCheck) {
                    balanceCheck = tbEp;
                } else {
                    sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-01-0224", String.valueOf(BalEp), String.valueOf(tbEp), "AF", "F2", psamId, "", psamSq, trApvlStcd, payMobTrNo);
                }

                // Set only after the chip debit has succeeded, so purchase() above always receives
                // false. A failure in step 3 records the incomplete payment with isJudgement true.
                isJudgement = true;

                String result3 = requestPostpaidServiceReleaseStep3(trDtti2, payRqstAmt, payFeeAmt, sttAmt, custNo, cardNo, BalEp, balanceCheck, psamId, psamSq, trSn, trApvlStcd, payMobTrNo, "00", dpmtpCnctrMngNo, svcNo);

                ZalbenixResponse response3 = new ZalbenixResponse(result3);

                if (!response3.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response3.getResponseCode(), response3.getResponseMsg());
                }

                JSONObject jsonObject3 = new JSONObject(response3.getResponseData());
        } catch (NetworkException e) {
            if (needSavePayInfo) {
                // payMobTrNo is null and sttAmt is 0 if the failure comes before the step 2
                // response is read. This overload keys the record by custNo.
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, custNo);
            }
            throw e;
        } catch (ZalbenixException e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, custNo);
            }
            throw e;
        } catch (Exception e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, custNo);
            }
            // Errors other than the two above, such as a missing JSON key or a non-numeric amount,
            // are replaced by ERROR_CBAPP_02004 and the original cause is dropped.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
        }

        return 0;
    }

    /**
     * request Postpaid Servier Release (해지)
     */
    public int requestDeductBalanceByForce(String custNo, String cardNo, String cardSeqNo, String svcNo, String ctrNo) throws Exception {

        // Unlike the other overload, this one starts recording incomplete payments only after the
        // server confirms the release will go ahead. Its chip error messages omit the status word.
        boolean needSavePayInfo = false;
        boolean isJudgement = false;
        String trDtti = "";
        int sttAmt = 0;
        String sttMeanCd = "";
        String payMobTrNo = null;

        try {

            initChipManager();

            boolean result = getIntegratedInfo();
            if (!result)
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            trDtti = mSdf.format(System.currentTimeMillis());
            String btrAmt = String.valueOf(arrBalance[0]);
            sttMeanCd = Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE;
            //단말 잔액조회

            String result1 = requestPostpaidServiceReleaseStep1(trDtti, custNo, sttMeanCd, btrAmt, cardNo, cardSeqNo, svcNo, ctrNo);

            ZalbenixResponse response1 = new ZalbenixResponse(result1);

            if (!response1.getResponseCode().equals("0000000000")) {

                throw new ZalbenixException(Constant.ERROR_SERVER, response1.getResponseCode(), response1.getResponseMsg());
            }

            JSONObject jsonObject = new JSONObject(response1.getResponseData());

            String prgstYn = jsonObject.getString("prgstYn"); //진행여부

            if ("N".equalsIgnoreCase(prgstYn)) //진행여부가 N이면
            {
                // Only for this affiliate key is the step 1 data handed to the listener with code
                // 4004 before returning.
                if (Common.AFFILIATES_KEY == Common.MCHT_NUM.MOB_ZALBENIX) {
                    mZalbeNixListener.onResult(4004, 0, jsonObject.toString());
                }
                return 0;
            }

            // from here on a failure is recorded as an incomplete payment
            needSavePayInfo = true;

            int chipSubtAmt = Integer.parseInt(jsonObject.getString("chipSubtAmt")); //카드감여차감금액


            if (!initPurchase(chipSubtAmt)) {

                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }


            //사용자 남은잔액
            int BalEp = Integer.parseInt(purchaseData.getBalEp(), 16);

            //IC Balance
            int tbEp = BalEp - chipSubtAmt;

            //사후 서비스 해지 2단계 인증
            String dpmtpCnctrMngNo = jsonObject.getString("dpmtpCnctrMngNo"); //입금연계관리번호
            String trCmptDtti = jsonObject.getString("trCmptDtti"); //거래완료일시

            // Step 2 and step 3 take their customer, card and contract values in a different order
            // from the other overload.
            String result2 = requestPostpaidServiceReleaseStep2(trCmptDtti, chipSubtAmt, 0, cardNo, cardSeqNo, BalEp, tbEp, custNo, dpmtpCnctrMngNo, ctrNo);

            ZalbenixResponse response2 = new ZalbenixResponse(result2);

            if (!response2.getResponseCode().equals("0000000000")) {

                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
            }

            JSONObject jsonObject2 = new JSONObject(response2.getResponseData());

            String psamId = jsonObject2.getString("samId2");
            String psamSq = jsonObject2.getString("cntrPsamCrdSeq2");
            // This overload takes trSn from psamStsCd2.
            String trSn = jsonObject2.getString("psamStsCd2");
            String trApvlStcd = jsonObject2.getString("trApvlStgCd2");
            payMobTrNo = jsonObject2.getString("payMobTrNo");


            dpmtpCnctrMngNo = jsonObject2.getString("dpmtpCnctrMngNo");
            int payRqstAmt = Integer.parseInt(jsonObject2.getString("payRqstAmt"));
            int payFeeAmt = Integer.parseInt(jsonObject2.getString("payFeeAmt"));
            sttAmt = Integer.parseInt(jsonObject2.getString("paySttAmt"));

            String trDtti2 = jsonObject2.getString("trCmptDtti");//거래일시(거래완료일시)
            CLog.d("[SDH] 지불(해지) trDtti (거래 완료일시) : " + trDtti2);

            if (!purchase(psamId, psamSq, trSn, trApvlStcd, trDtti2, isJudgement)) {

                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG);
            }

            int balanceCheck = getZalbenixBalanceByUsim();

            if (balanceCheck < 0 || tbEp == balanceCheck) {
                balanceCheck = tbEp;
            } else {
                sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-01-0224", String.valueOf(BalEp), String.valueOf(tbEp), "AF", "F2", psamId, "", psamSq, trApvlStcd, payMobTrNo);
            }

            isJudgement = true;

            String result3 = requestPostpaidServiceReleaseStep3(trDtti2, payRqstAmt, payFeeAmt, sttAmt, cardNo, cardSeqNo, BalEp, balanceCheck, psamId, psamSq, trSn, trApvlStcd, payMobTrNo, custNo, dpmtpCnctrMngNo, ctrNo);

            ZalbenixResponse response3 = new ZalbenixResponse(result3);

            if (!response3.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response3.getResponseCode(), response3.getResponseMsg());
            }

            JSONObject jsonObject3 = new JSONObject(response3.getResponseData());
        } catch (NetworkException e) {
            if (needSavePayInfo) {
                // This overload keys the incomplete payment record by cardNo instead of custNo.
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, cardNo);
            }
            throw e;
        } catch (ZalbenixException e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, cardNo);
            }
            throw e;
        } catch (Exception e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, cardNo);
            }
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
        }

        return 0;
    }

    public void requestDeductBalanceByForceInZalbenix(String mobTrNo, String chipProSrlNo, String pssCardStsCode, String appvlStngCode, String dpmtNo) throws Exception {
        try {
            initChipManager();

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            // Index 0 of arrBalance is sent to step 1 as the expiration balance and is read only
            // after getIntegratedInfo succeeds.
            String expirationBalance = String.valueOf(arrBalance[0]);

            String resultStr = requestPostpaidServiceReleaseStep1(rqstDtti, mobTrNo, Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE, expirationBalance, chipProSrlNo, pssCardStsCode, appvlStngCode, dpmtNo);
            ZalbenixResponse response = new ZalbenixResponse(resultStr);
            // Only the exact ten-zero code counts as success, and any other code is raised with
            // the server's own message.
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            String responseData = response.getResponseData();
            JSONObject jsonObject = new JSONObject(responseData);

            String prgstYn = jsonObject.getString("prgstYn");
            // "N" in any case ends the call before the chip is touched, so nothing is deducted and
            // step 2 and step 3 are never sent.
            if ("N".equalsIgnoreCase(prgstYn)) {
                return;
            }
            // The amount arrives as a decimal string. A non-numeric value throws
            // NumberFormatException, which ends in the generic catch.
            int chipSubtAmt = Integer.parseInt(jsonObject.getString("chipSubtAmt"));
            boolean isPurchaseSuccess = initPurchase(chipSubtAmt);
            if (!isPurchaseSuccess) {
                // From initPurchase on, each failure releases the chip session before throwing.
                // Failures before this point leave no purchase open on the chip.
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
            }

            // getBalEp is parsed as hexadecimal, so "00002710" gives 10000; with chipSubtAmt 3000
            // the expected balance after the deduction is 7000.
            int step2expirationBalance = Integer.parseInt(purchaseData.getBalEp(), 16); //유효기간잔액금액
            int step2serviceBalance = step2expirationBalance - chipSubtAmt; //서비스후 결제잔액

            String dpmtpCnctrMngNo = jsonObject.getString("dpmtpCnctrMngNo");
            // Step 2 reuses step 1's trCmptDtti and dpmtpCnctrMngNo, and sends a fee of 0.
            String step2Result = requestPostpaidServiceReleaseStep2(jsonObject.getString("trCmptDtti"), chipSubtAmt, 0, chipProSrlNo, pssCardStsCode, step2expirationBalance, step2serviceBalance, mobTrNo, dpmtpCnctrMngNo, dpmtNo);
            ZalbenixResponse response2 = new ZalbenixResponse(step2Result);
            if (!response2.getResponseCode().equals("0000000000")) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
            }
            String responseData2 = response2.getResponseData();
            JSONObject jsonObject2 = new JSONObject(responseData2);

            String samId2 = jsonObject2.getString("samId2"); //SAM 아이디
            String cntrPsamCrdSeq2 = jsonObject2.getString("cntrPsamCrdSeq2"); //계약PSAM카드일련번호
            String psamStsCd2 = jsonObject2.getString("psamStsCd2"); //PSAM상태코드
            String trApvlStgCd2 = jsonObject2.getString("trApvlStgCd2"); //결제승인단계코드
            String payMobTrNo = jsonObject2.getString("payMobTrNo");    // 결제모바일거래 번호
            String dpmtCnctrMngNo = jsonObject2.getString("dpmtpCnctrMngNo");    // 예치금접촉관리번호
            int payRqstAmt = Integer.parseInt(jsonObject2.getString("payRqstAmt"));  //결제요청금액
            int payFeeAmt = Integer.parseInt(jsonObject2.getString("payFeeAmt"));    //결재수수료금액
            int paySttAmt = Integer.parseInt(jsonObject2.getString("paySttAmt"));    //결재결제잔액금액
            String trCmptDtti = jsonObject2.getString("trCmptDtti");

            CLog.d("[SDH] 지불(해지) trDtti (거래 완료일시) : " + trCmptDtti);
            // The SAM and approval values come from the step 2 response, and trCmptDtti is passed
            // to the chip as the transaction time.
            boolean isStep2Success = purchase(samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, trCmptDtti, false);
            if (isStep2Success) {
                int step3RemainBalance = getZalbenixBalanceByUsim();
                // A negative read, or one that matches the computed 7000, sends the computed value
                // to step 3. A different value is logged as ERR_D2_BAL but is still sent as the
                // remaining balance.
                if (step3RemainBalance < 0 || step2serviceBalance == step3RemainBalance) {
                    step3RemainBalance = step2serviceBalance;
                } else {
                    sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-01-0224", String.valueOf(step2expirationBalance), String.valueOf(step2serviceBalance), "AF", "F2", samId2, "", cntrPsamCrdSeq2, trApvlStgCd2, payMobTrNo);
                }
                String step3Result = requestPostpaidServiceReleaseStep3(jsonObject2.getString("trCmptDtti"), payRqstAmt, payFeeAmt, paySttAmt, chipProSrlNo, pssCardStsCode, step2expirationBalance, step3RemainBalance, samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, payMobTrNo, mobTrNo, dpmtCnctrMngNo, dpmtNo);
                ZalbenixResponse response3 = new ZalbenixResponse(step3Result);

                if (!response3.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response3.getResponseCode(), response3.getResponseMsg());
                }
                String responseData3 = response3.getResponseData();
                // The parse only checks that step 3 returned valid JSON. A parse failure reaches
                // the generic catch and becomes ERROR_CBAPP_02005.
                new JSONObject(responseData3);
            } else {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }

    public JSONObject requestDeleteGiftReq(String giftRqstTrStsCd, String giftRqstMngNo) throws Exception {
        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            // The card number comes from purseInfoData, so getCardInfo must succeed before this
            // point.
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("giftRqstDtti", rqstDtti);
            param.put("giftRqstTrStsCd", giftRqstTrStsCd);
            param.put("giftRqstMngNo", giftRqstMngNo);

            String response = mNetworkManager.postMessage("inf-mb-02-0304", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same request as requestDeleteGiftReq, but every outcome goes to the listener instead of
     * being returned or thrown.
     */
    public void requestDeleteGiftReqInZalbenix(String giftRqstTrStsCd, String giftRqstMngNo) throws Exception {

        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("giftRqstDtti", rqstDtti);
            param.put("giftRqstTrStsCd", giftRqstTrStsCd);
            param.put("giftRqstMngNo", giftRqstMngNo);

            String response = mNetworkManager.postMessage("inf-mb-02-0304", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject jsonObject = new JSONObject(zalbenixResponse.getResponseData());
            // 4010 with 0 reports success. Failures use 4010 with -1, except network failures,
            // which use 1300.
            mZalbeNixListener.onResult(4010, 0, jsonObject.toString());

        } catch (NetworkException ne) {
            CLog.i(ne.toString());
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            CLog.i(ce.toString());
            mZalbeNixListener.onResult(4010, -1, ce.getJson());
        } catch (Exception ex) {
            CLog.i(ex.toString());
            // Errors other than network or Zalbenix errors reach the listener as ERROR_CBAPP_02016,
            // and the original exception is only logged.
            mZalbeNixListener.onResult(4010, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG).getJson());
        }
    }

    /**
     * 선물이력 상세조회
     */
    public JSONObject requestDetailGiftBox(String giftBoxDvCd, String giftListDvCd, String giftMobTrNo, String giftChpStsCd, String giftTrKndCd) throws Exception {
        try {
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("trsmRqstDtti", rqstDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("emcoId", purseInfoData.getIdCenter());
            param.put("giftBoxDvCd", giftBoxDvCd);
            param.put("giftListDvCd", giftListDvCd);
            param.put("giftMobTrNo", giftMobTrNo);
            param.put("chpStsCd", giftChpStsCd);
            param.put("mobGiftTrKndCd", giftTrKndCd);

            String response = mNetworkManager.postMessage("inf-mb-02-0307", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02002, Constant.ERROR_CBAPP_02002_MSG);
        }
    }

    /**
     * No initChipManager call is made here, so getCardInfo runs on whatever chip manager state
     * already exists. The error message also carries no status word.
     */
    public JSONObject requestDetailRecoveryData(String chargMobTrNo) throws Exception {
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("rqstDtti", rqstDtti);
            param.put("chargMobTrNo", chargMobTrNo);

            String response = mNetworkManager.postMessage("inf-mb-01-0414", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public String requestEtcCreditPaymentUrl(int settleDivisionCode, int amount, int fee, String cardNumber, String installment, String transactionNo, String transactionDate) throws Exception {
        String url;
        // Exceptions from initChipManager are thrown before the try and propagate as they are.
        initChipManager();

        try {

            JSONObject param = setChargePaymentMobiliansETC(settleDivisionCode, amount, fee, cardNumber, installment, transactionNo, transactionDate);
            url = getUrlWithParamsForEtcCredit(param, 0);

            return url;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }


    public JSONObject requestGiftBoxByType(String giftBoxSortType, String giftBoxSearStrtDt, String giftBoxSearEndDt, String giftBoxSearCnt) throws Exception {
        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The result is ignored, so a failed load of incomplete gifts does not stop the gift
            // box query.
            loadGiftIncomplete(4000, false);

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("trRqstDtti", rqstDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("emcoId", purseInfoData.getIdCenter());
            param.put("giftBoxDvCd", giftBoxSortType);
            param.put("seaCnt", giftBoxSearCnt);
            param.put("seaStrtDt", giftBoxSearStrtDt);
            param.put("seaEndDt", giftBoxSearEndDt);

            String response = mNetworkManager.postMessage("inf-mb-02-0306", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw e;
        }

    }

    public void requestGiftBoxByTypeInZalbenix(String giftBoxSortType, String giftBoxSearStrtDt, String giftBoxSearEndDt, String giftBoxSearCnt) throws Exception {
        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // A failure is only logged, and the gift box query still goes ahead.
            boolean giftComplete = loadGiftIncomplete(4000, false);
            if (!giftComplete) {
                Log.d("zalbenix3", "loadGiftIncomplete() 오류");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("trRqstDtti", rqstDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("emcoId", purseInfoData.getIdCenter());
            param.put("giftBoxDvCd", giftBoxSortType);

            // Type "A" sends only a count, and any other type sends only the date range. A null
            // type throws here and is reported to the listener as ERROR_CBAPP_98004.
            if (giftBoxSortType.equals("A")) {
                param.put("seaCnt", giftBoxSearCnt);
            } else {
                param.put("seaStrtDt", giftBoxSearStrtDt);
                param.put("seaEndDt", giftBoxSearEndDt);
            }
            String response = mNetworkManager.postMessage("inf-mb-02-0306", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject jsonObject = new JSONObject(zalbenixResponse.getResponseData());
            // 4000 with 0 reports success. Failures use 4000 with -1, except network failures,
            // which use 1300.
            mZalbeNixListener.onResult(4000, 0, jsonObject.toString());

        } catch (NetworkException ne) {
            CLog.i(ne.toString());
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            CLog.i(ce.toString());
            mZalbeNixListener.onResult(4000, -1, ce.getJson());
        } catch (Exception ex) {
            CLog.i(ex.toString());
            mZalbeNixListener.onResult(4000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG).getJson());
        }
    }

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
	
	/**
	 * 현금화 선물하기 Step 2.
	 * 
	 * @param trsmRqstDtti 요청일시(yyyymmddhh24miss)
	 * @param trBfAmt 지불전금액
	 * @param trsmTrRqstAmt 지불금액
	 * @param trsmGiftFeeAmt 선물지불수수료금액
	 * @param trsmTrAmt 거래금액
	 * @param trAfAmt 지불후금액
	 * @param rcvCelno 수신번호
	 * @param samId2 SAM ID2
	 * @param cntrPsamCrdSeq2 PSAM 카드일련번호2
	 * @param samStsCd2 SAM 상태코드2
	 * @param trApvlStgCd2 거래승인단계코드2
	 * @param giftMobTrNo 선물 거래번호
	 * @param payMobTrNo 지불 모빌리언스 거래번호
	 * @param giftRqstMngNo 선물요청관리번호
	 * 
	 * @return 서버 응답 문자열
	 * @throws NetworkException
	 * @throws Exception
	 */
	protected String requestGiftSendStep2(String trsmRqstDtti        , int    trBfAmt           , 
										  int    trsmTrRqstAmt       , int    trsmGiftFeeAmt    , 
										  int    trsmTrAmt           , 
										  int    trAfAmt           , 
										  String rcvCelno          , 
										  String samId2            , 
										  String cntrPsamCrdSeq2   , 
										  String samStsCd2         , 
										  String trApvlStgCd2      ,
										  String giftMobTrNo       ,
										  String payMobTrNo        , 
										  String giftRqstMngNo      ) throws Exception 
	{
		try
		{
			Hashtable msg = new Hashtable();
			
			msg.put("cshbCrdno"         , purseInfoData.getIdEp());
			msg.put("trsmRqstDtti"      , trsmRqstDtti);
			msg.put("trsmTrRqstAmt"     , String.valueOf(trsmTrRqstAmt));
			msg.put("trsmGiftFeeAmt"    , String.valueOf(trsmGiftFeeAmt));
			msg.put("trsmTrAmt"         , String.valueOf(trsmTrAmt));
			msg.put("trBfAmt"           , String.valueOf( trBfAmt));
			msg.put("trAfAmt"           , String.valueOf(trAfAmt));
			msg.put("algId"             , purchaseData.getAlgEp());
			msg.put("crdVerCd"          , purchaseData.getVkEp());
			msg.put("crdTrseq"          , SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(),16)));
			msg.put("tcrdUsrDvCd"       , purseInfoData.getUserCode());
			msg.put("trApvlStgCd1"      , purchaseData.getSign1());
			msg.put("rcvCelno"          , rcvCelno);
			msg.put("samId2"            , samId2);
			msg.put("cntrPsamCrdSeq2"   , cntrPsamCrdSeq2);
			msg.put("samStsCd2"         , samStsCd2);
			msg.put("trApvlStgCd2"      , trApvlStgCd2);
			msg.put("trApvlStgCd3"      , purchaseData.getSign3());
			msg.put("giftMobTrNo"       , giftMobTrNo);
			msg.put("payMobTrNo"        , payMobTrNo);
			msg.put("giftRqstMngNo"     , giftRqstMngNo);
			
			Log.d("zalbenix3", "requestGiftSendStep2");
			String responseJson = mNetworkManager.postMessage("inf-mb-02-0302", msg);
			
			return responseJson;
		}      // 네크워크 에러
		catch (NetworkException e)
		{
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e;
		} 
		catch (Exception e)
		{
			CLog.i(e.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
		}
	}
	
	/** 
	 * 인앱 미완료 거래 조회
	 * 
	 * @param inRequestDataJson 요청 json
	 * @return org.json.JSONObject 서버 응답 데이터 json
	 * @throws Exception
	 * @throws NetworkException
	 * @throws ZalbenixException
	 */
	public JSONObject requestInappIncompleteTrade(JSONObject inRequestDataJson) throws Exception {
		JSONObject 		 resultJson  = null;
		
		try
		{	
			if(!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String responseJson = mNetworkManager.postMessage("inf-mb-01-0604", inRequestDataJson);
			ZalbenixResponse response = new ZalbenixResponse(responseJson);
			
			if(!response.getResponseCode().equals("0000000000"))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			
			resultJson = new JSONObject(response.getResponseData());		  	
		}
		catch(NetworkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01057, Constant.ERROR_CBAPP_01057_MSG);		  	  
		}
		
		return resultJson;
	}
	
	/** 
	 * 인앱 결제.
	 * 칩 지불 초기화 후 지불 1단계 요청, 칩 서명, 지불 2단계 요청을 진행하고 결과를 리스너로 전달한다.
	 * 단계별 실패 시 결제 취소를 요청한다.
	 * 
	 * @throws Exception
	*/
	public void requestInappPaymentInZalbenix(String mchtPricTxno      ,   
											 String trAmt             ,   
											 String pricAmt           ,   
											 String tax               ,
											 String inappUsrIphnNo    ,  // 사용자휴대폰번호
											 String inappUseCd        ,
											 String inappUid          ,  // UID
											 String inappItemName     ,  // 상품명         
											 String inappMchtNum      ,  // 가맹점 번호        
											 String inappAcctNo       ,  // 계좌번호         
											 String inappMobOs        ,  // 모바일운영체제코드   
											 String inappEmail        ,  // 이메일     
											 String inappBizNo        ,  // 사업자번호  
											 String inappUsrUidCdVl   ,                   
											 String inappMchtAcctNo   ,   
											 String inappMchtFee      ,   
											 String inappTaxNo        ,             
											 String inappFeeNo        ,             
											 String inappTaxFreeNo    )
	throws Exception
	{
		int payment = this.getBalanceByUsim();
		boolean ret = this.initPurchase(payment);
		if (!ret) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, "", Constant.ERROR_ZALBENIX_BALNANCE_NO_CHECK + "(" + mResultZalbenixAppletInterface + ":" + this.purchaseData.getStatusWord() + ")");
		}
		
		//////////////////////////////////////
		// *** request payment step 1 start ***
		//////////////////////////////////////	
		int beforepayment = payment;
		int mchtPricTrAmt = Integer.parseInt(trAmt);
		int mchtPricAmt = Integer.parseInt(pricAmt);
		// 세금 금액 형식 검증
		Integer.parseInt(tax);
		
		String resultPaymentStep1Str = null;
		String mchtAcctNo = Common.MCHT_NUM.MOB_ZALBENIX;
		String payMobTrNo = null;
		boolean isStep1Success = false;
		JSONObject responseDate = null;
		try
		{
			// 지불 1단계 호출.
			resultPaymentStep1Str = this.requestPaymentInappStep1(purseInfoData.getIdEp(), "", mchtPricTxno, mchtPricTrAmt, mchtPricAmt, mchtPricTrAmt, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), inappItemName,inappMchtNum,inappAcctNo,inappMobOs,inappEmail,inappBizNo,inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo);	
			
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultPaymentStep1Str);
			responseDate = new JSONObject(zalbenixResponse.getResponseData());
			payMobTrNo = responseDate.getString("payMobTrNo");
			
			if (zalbenixResponse.getResponseCode().equals("0000000000"))
			{
				isStep1Success = true;
			}			
			else
			{
				releaseChipSession();
				try
				{
					String resultCancelStr = this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "0");
					
					ZalbenixResponse zalbenixResponseRollback = new ZalbenixResponse(resultCancelStr);
					JSONObject responseDate1 = new JSONObject(zalbenixResponseRollback.getResponseDate());
					mZalbeNixListener.onResult(4013, 0, responseDate1.toString());
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98014, Constant.ERROR_CBAPP_98014_MSG);
				}
				catch (Exception e1)
				{

				}
			}
		}
		catch (Exception e) {

		}
		
		if (!isStep1Success)
		{
			// 1단계 실패 - Rollback
			releaseChipSession();
			String resultCancelStr = this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "0");
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultCancelStr);
			JSONObject cancelResponseDate = new JSONObject(zalbenixResponse.getResponseDate());
			mZalbeNixListener.onResult(4013, 0, cancelResponseDate.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98015, Constant.ERROR_CBAPP_98015_MSG);
		}
		
		String samId2          = null;
		String cntrPsamCrdSeq2 = null;
		String samStsCd2       = null;
		String trApvlStgCd2    = null;
		
		// 지불 1단계 성공 - 원장거래일시
		String trCmptDtti  = "";
		String chargMobTrNo = "";
		
		//////////////////////////////////////
		// *** request payment step 1 end ***
		//////////////////////////////////////
		
		boolean isResultSuccessful = true;
		// 칩 서명(purchase)이 끝나 지불 2단계 요청 단계에 들어섰는지 여부
		boolean purchaseCompleted = false;
		try
		{
			samId2          = responseDate.getString("samId2"); 
			cntrPsamCrdSeq2 = responseDate.getString("cntrPsamCrdSeq2"); 
			samStsCd2       = responseDate.getString("psamStsCd2"); 
			trApvlStgCd2    = responseDate.getString("trApvlStgCd2"); 
			trCmptDtti      = responseDate.getString("trCmptDtti"); 
			chargMobTrNo	= responseDate.getString("chargMobTrNo"); 
			
			CLog.d("[DEV] 지불(inApp) trDtti (거래 완료일시) : " + trCmptDtti);
			
			// *** #6: 지불 3단계 서명, Sam Cert 요청 ***
			
			if(!this.purchase(samId2, cntrPsamCrdSeq2, samStsCd2, trApvlStgCd2, trCmptDtti,true)) {
				
				releaseChipSession();
				// 3단계 실패 - Rollback
				this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, Common.MCHT_NUM.MOB_ZALBENIX, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "0");
				isResultSuccessful = false;
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "("+ mResultZalbenixAppletInterface + ":" + this.purchaseData.getStatusWord()+")");
			}
			
			
			// *** #6.1 잔액 대사 ***
			
			int mobPayAfBal = getZalbenixBalanceByUsim();
			if(mobPayAfBal >= 0)
			{
				if( beforepayment - mchtPricTrAmt != mobPayAfBal )
				{
					sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601",String.valueOf(beforepayment),String.valueOf(mobPayAfBal),"AF", "F2", samId2, "", cntrPsamCrdSeq2,trApvlStgCd2,chargMobTrNo);
				}
			}
			
			purchaseCompleted = true;
			
			//////////////////////////////////////
			// *** request payment step 3 start ***
			//////////////////////////////////////
			// *** #7: 지불 3단계(현금비차감) ***
			String resultPaymentStep3IStr = this.requestPaymentInappStep2InZalbenix(
					purseInfoData.getIdEp(), "", "",	
					mchtPricTrAmt , mchtPricAmt, mchtPricTrAmt,	
					inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt,	
					purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(),	
					purseInfoData.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(),	
					samId2, cntrPsamCrdSeq2, samStsCd2, trApvlStgCd2,	
					payMobTrNo, "", "", "", "", "", "", "", "", "", "", "", "");
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultPaymentStep3IStr);
			if (zalbenixResponse.getResponseCode().equals("0000000000"))
			{
				// 지불 1단계~3단계
				JSONObject resultResponseDate = new JSONObject(zalbenixResponse.getResponseData());
				mZalbeNixListener.onResult(2005, 0, resultResponseDate.toString());
			}			
			else
			{
				String resultCancelStr = this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "1");
				
				ZalbenixResponse zalbenixResponseRollback = new ZalbenixResponse(resultCancelStr);
				JSONObject responseDate1 = new JSONObject(zalbenixResponseRollback.getResponseDate());
				mZalbeNixListener.onResult(4013, 0, responseDate1.toString());
				isResultSuccessful = false;

				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016,Constant.ERROR_CBAPP_98016_MSG);
			}
			
			//////////////////////////////////////
			// *** request payment step 3 end ***
			//////////////////////////////////////
		}
	    // 네크워크 에러
		catch (NetworkException e)
		{
			if(isResultSuccessful)
				saveIncompletePay(purchaseCompleted, payMobTrNo, tax, inappUsrIphnNo, inappUid);

			mZalbeNixListener.onResult(1300, -1, e.getJson());
		}
		catch (ZalbenixException e)
		{
	    	if(isResultSuccessful)
	    		saveIncompletePay(purchaseCompleted, payMobTrNo, tax, inappUsrIphnNo, inappUid);
	    		
	    	mZalbeNixListener.onResult(2005, -1, e.getJson());				
		} 
		catch (Exception e)
		{
			if(isResultSuccessful)
				saveIncompletePay(purchaseCompleted, payMobTrNo, tax, inappUsrIphnNo, inappUid);
			
			mZalbeNixListener.onResult(2005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}
	
	
	/**
	 * 현금비 앱 초기화.
	 *  
	 * @throws Exception 
	 */
	protected JSONObject requestInitializeApp() throws Exception {
		JSONObject resultJson = null;
		
		try {
			String responseJson = sendUserInfo("", "", "",	Common.AFFILIATES_KEY);
			
			ZalbenixResponse response = new ZalbenixResponse(responseJson);
			if (!response.getResponseCode().equals("0000000000"))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			} else {
				resultJson = new JSONObject(response.getResponseData());
				return resultJson;
			}
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7001, -1, e.getJson());
			return null;
		} catch (Exception e) {							
			mZalbeNixListener.onResult(7001 , -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
			return null;
		}
	}
	
	// 발급 초기화 요청
	public void requestIssuedInit() throws Exception {
		try
        {
        	JSONObject jsonObject = new JSONObject();
        	String responseJson = mNetworkManager.postMessage("inf-mb-05-9999", jsonObject);
	        	
        	ZalbenixResponse response = new ZalbenixResponse(responseJson);
        	if (!response.getResponseCode().equals("0000000000"))
        	{
        		throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        	}
        }      // 네크워크 에러
        catch (NetworkException e)
        {
        	throw e;
        }
        catch (ZalbenixException e)
        {
        	throw e;
        }
        catch(Exception e)
        {
        	throw e;
        }
	}
		
	/**
	 * 모빌리언스 PurseKey URL을 전달.
	 * 
	 * @param chrgAmt 충전금액(카드 잔액)
	 * @param chrgInfoDvChrgAmt 충전금액+환승마일리지
	 * @param emndBssfCashCapcAmt 추가혜택비카드충전금액
	 * @param mrchFromZalbenixNo 충전 캐시비카드번호
	 * @param txDate 거래일자(yyyymmddhhmmss)
	 * @param mchtNo 가맹점번호(앱구분에따라 구분값)
	 * @param prodCode 상품코드
	 * @param spendPontn 자사사용포인트
	 * @param savePointAmt 적립요청포인트
	 * @param prodDesc 상품등록 설명
	 * @param chgCstmName 고객이름(마스킹)
	 * @param chgHntngPrfrCd 휴대전화 선호업체
	 * @param mrchUrl 가맹점 사용자 return Url
	 * @param urlCd URL 코드
	 * @param linkMethod 연결 방식
	 * @return 모빌리언트 Charge URL
	 * @throws Exception
	 */		
	public String requestMobiliansPaymentUrl(int chrgAmt, int chrgInfoDvChrgAmt, int emndBssfCashCapcAmt, String mrchFromZalbenixNo, String txDate, String mchtNo
			, String prodCode, int spendPontn, int savePointAmt, String prodDesc, String chgCstmName, String chgHntngPrfrCd, String mrchUrl, String urlCd, String linkMethod ) throws Exception 
	{		
		this.initChipManager();
		
		try
		{  

			JSONObject payStepOneResult = setChargePaymentPhonebillStep(  chrgAmt                
																		, chrgInfoDvChrgAmt          
																		, emndBssfCashCapcAmt        
																		, mrchFromZalbenixNo     
																		, txDate             
																		, mchtNo             
																		, prodCode               
																		, spendPontn             
																		, savePointAmt           
																		, prodDesc            
																		, chgCstmName            
																		, chgHntngPrfrCd         
																		, mrchUrl   
																		, urlCd        
																		, linkMethod);
				
			return getUrlWithParamsForMobiliance(payStepOneResult, chgHntngPrfrCd);

		}   // 네크워크 에러
		catch (NetworkException e)
		{
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}

	
	/**
	 * 모빌리언스 비후불 사용내역 조회.
	 * 
	 * 성공시 5004, 0, 응답 데이터 json 을 리스너로 전달한다.
	 * 
	 * @throws Exception
	 */	 
	public void requestNonRefundableHistory() throws Exception
	{
	    try
	    {                 				
            Hashtable msg = new Hashtable();
            msg.put("cshbCrdno",     		purseInfoData.getIdEp());      
       	    
            String responseJson = mNetworkManager.postMessage("inf-mb-03-0204", msg);

            ZalbenixResponse response = new ZalbenixResponse(responseJson);
            if(!response.getResponseCode().equals("0000000000"))
            {
                throw new ZalbenixException(Constant.ERROR_SERVER,response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject resultJson = new JSONObject(response.getResponseData());
                        
            mZalbeNixListener.onResult(5004, 0, resultJson.toString());
        }            
	    catch (NetworkException e)
        {    
	    	mZalbeNixListener.onResult(1300, -1, e.getJson());
        }     
	    catch (ZalbenixException e)
	    {
	    	mZalbeNixListener.onResult(5004, -1, e.getJson());				
	    } 
	    catch (Exception e)
	    {
	    	mZalbeNixListener.onResult(5004, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03008, Constant.ERROR_CBAPP_03008_MSG).getJson());
	    }

	}
	

	/**
	 * Npay URL 요청 메소드
	 * @throws Exception
	 */
	
	public String requestNpayUrl() throws Exception 
	{ 
		try
		{
			String name = null;
			this.initChipManager();
			
			boolean ret = getIntegratedInfo();
			if (!ret) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+ mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord()+")");
			}
			
			name = purseInfoData.getIdEp() +";"+mMdn+";"+arrBalance[0];
	 		MideRenDESUtil miderenDESUtil = new MideRenDESUtil();
	 		name = miderenDESUtil.encrypt(name, "DES_KEY_PLACEHOLDER_1", "DES_KEY_PLACEHOLDER_2");
	 				 		
	 		String requestUrl  = Common.URL_NPAY + name;
			return requestUrl;
		}
		catch( ZalbenixException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	

	
	/**
	 * 2차발급 서비스.
	 * 
	 * @param userTel
	 * @param sdn
	 * @throws Exception
	 */
	public int requestOTA(String userTel, String sdn) throws Exception
	{
		
		int secIssueRet = 0;

		String requestCheckSecondIssue = requestCheckSecondIssue();

		if(requestCheckSecondIssue.equals("10"))
		{
			secIssueRet = 0;
		}
		else
		{
			if(isApplet3())
				secIssueRet =requestOTABy3(userTel,sdn);
			else
				secIssueRet =requestOTABy2(userTel,sdn);
		}
		
		CLog.e("secIssueRet : ["+secIssueRet+"]");
		return secIssueRet;
	}



    /**
     * 2차 발급 OTA
     *
     * @param uiccId
     * @param mobMmbrsDvCd
     * @throws Exception
     */
    protected int requestOTABy2(String uiccId, String mobMmbrsDvCd) throws Exception {

        // Runs the issuance in four steps (keys, external auth, file data, completion) against
        // endpoints 0110 to 0140. It returns 0 when the server reports endSts "Y" and -1 for any
        // other endSts; every other failure throws.
        CLog.e("[requestOTABy2]. uiccId : " + uiccId + ", membersType : " + mobMmbrsDvCd);
        String rqstDtti = null;

        String originCrn = null;
        String originCsn = null;

        initChipManager();

        // A fresh ManageData ensures that no keys or RMACs from an earlier run reach this run's
        // chip writes.
        manageData = new ManageData();


        if (initOTA()) {
        } else {
            CLog.e("initOTA is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        String resultJson;
        CLog.e("====================== STEP 1 =============================");

        originCrn = manageData.getCrn();
        originCsn = manageData.getCsn();

        rqstDtti = mSdf.format(System.currentTimeMillis());

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);

        CLog.e("start STEP1 transfer");
        Hashtable<String, String> nameValue = new Hashtable<String, String>();

        nameValue.put("rqstDtti", rqstDtti);
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", originCrn);
        nameValue.put("mobMmbrsDvCd", mobMmbrsDvCd);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0110", nameValue);

        ZalbenixResponse resultObject = new ZalbenixResponse(resultJson);

        // Step 1 response; its cntrId and cshbCrdno are reused by the later steps
        JSONObject jsonObject;

        // Only the exact 10-digit zero code counts as success, and any other code aborts the
        // issuance.
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP1 postMessage is SUCCESS");
            jsonObject = new JSONObject(resultObject.getResponseData());

            // -- 발급 키 시작 --

            if (jsonObject.has("issuekey")) {

                CLog.e("issuekey has");
                // The issuekey is cut into seven consecutive 50-character parts: premaster is
                // [0,50), master [50,100), and so on up to autoload at [300,350). A key shorter
                // than 350 characters makes substring throw StringIndexOutOfBoundsException, not
                // ZalbenixException.
                manageData.setPUTKEY_PREMASTER(jsonObject.getString("issuekey").substring(0, 50));
                manageData.setPUTKEY_MASTER(jsonObject.getString("issuekey").substring(50, 100));
                manageData.setPUTKEY_TRANS(jsonObject.getString("issuekey").substring(100, 150));
                manageData.setPUTKEY_PURCHASE(jsonObject.getString("issuekey").substring(150, 200));
                manageData.setPUTKEY_LOAD(jsonObject.getString("issuekey").substring(200, 250));
                manageData.setPUTKEY_UPDATE(jsonObject.getString("issuekey").substring(250, 300));
                manageData.setPUTKEY_AUTOLOAD(jsonObject.getString("issuekey").substring(300, 350));

            } else {
                CLog.e("issuekey not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            // -- 발급 키 끝 --

            manageData.setStep(Integer.toHexString(1));


            CLog.e("premaster received");
            CLog.e("master received");
            CLog.e("trans received");
            CLog.e("purchase received");
            CLog.e("load received");
            CLog.e("update received");
            CLog.e("autoload received");

            // The chip write uses the step just set, "1"; Integer.toHexString gives "1" to "3" for
            // steps 1 to 3.
            if (otaSecondIssue()) {


            } else {
                CLog.e("issue step1 chip write fail");
                releaseOTAChip();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ")");
            }


        } else {
            CLog.e("STEP1 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
        CLog.e("start second issue...");

        String rmac = null;
        // The original CRN is followed by the six RMACs left by the step-1 write, always in the
        // order master, trans, purchase, load, update, autoload. This must be built before
        // manageData is replaced below, because that replacement discards them. A null part is
        // added as the text "null".
        rmac = originCrn + manageData.getRMAC_MASTER() + manageData.getRMAC_TRANS() + manageData.getRMAC_PURCHASE()
                + manageData.getRMAC_LOAD() + manageData.getRMAC_UPDATE() + manageData.getRMAC_AUTOLOAD();

        CLog.e("originCrn : " + originCrn);
        CLog.e("rMacMaster : " + manageData.getRMAC_MASTER());
        CLog.e("rMacTrans : " + manageData.getRMAC_TRANS());
        CLog.e("rMacPurchase : " + manageData.getRMAC_PURCHASE());
        CLog.e("rMacLoad : " + manageData.getRMAC_LOAD());
        CLog.e("rMacUpdate : " + manageData.getRMAC_UPDATE());
        CLog.e("rMacAutoload : " + manageData.getRMAC_AUTOLOAD());


        // The new ManageData drops the step-1 keys and RMACs, and initOTA then reloads CRN and CSN
        // from the chip. Step 2 therefore sends the CRN and CSN read here, while rmac still
        // carries the CRN read before step 1.
        manageData = new ManageData();


        if (initOTA()) {
        } else {
            CLog.e("initOTA() is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }


        CLog.e("====================== STEP 2 =============================");
        originCrn = manageData.getCrn();
        originCsn = manageData.getCsn();

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);

        nameValue = new Hashtable<>();

        CLog.e("start STEP2 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("rmac", rmac);
        // jsonObject is always the step-1 response here, because the failure branch above throws.
        // A missing cntrId or cshbCrdno makes getString throw JSONException.
        nameValue.put("cntrId", jsonObject.getString("cntrId"));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", originCrn);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0120", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {

            CLog.e("STEP2 postMessage is SUCCESS");
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());

            if (responseObject.has("gmac")) {
                CLog.e("gmac has");
                manageData.setStep(Integer.toHexString(2));
                manageData.setISSUE_EXTERAUTH(responseObject.getString("gmac"));
            } else {
                CLog.e("gmac not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            if (otaSecondIssue()) {

            } else {
                CLog.e("issue step2 chip write fail");
                releaseOTAChip();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            // This is cleared so that the step-3 write on the same manageData does not carry the
            // step-2 external-auth value.
            manageData.setISSUE_EXTERAUTH(null);

        } else {
            CLog.e("STEP2 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
        CLog.e("====================== STEP 3 =============================");
        // Without the clear, the step-2 fields would be sent along with step 3's two fields.
        nameValue.clear();


        CLog.e("start STEP3 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));

        resultJson = mNetworkManager.postMessage("inf-mb-04-0130", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP3 postMessage is SUCCESS");
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());

            // Each of these four fields is optional; an absent one is skipped without error and
            // its setter is not called.
            if (responseObject.has("efPrsInf")) {
                CLog.e("efPrsInf has");
                manageData.setUPDATE_RECORD_PURSE_INFO(responseObject.getString("efPrsInf"));
            }

            if (responseObject.has("efAlInf")) {
                CLog.e("efAlInf has");
                manageData.setUPDATE_BINARY_INFO(responseObject.getString("efAlInf"));
            }

            if (responseObject.has("efMrbInf")) {
                CLog.e("efMrbInf has");
                manageData.setUPDATE_BINARY_MEMBERS(responseObject.getString("efMrbInf"));
            }

            if (responseObject.has("endIssInf")) {
                CLog.e("endIssInf has");
                manageData.setSET_LIFE_CYCLE(responseObject.getString("endIssInf"));
            }

            manageData.setStep(Integer.toHexString(3));

            CLog.e("efPrsInf : " + manageData.getUPDATE_RECORD_PURSE_INFO());
            CLog.e("efAlInf : " + manageData.getUPDATE_BINARY_INFO());
            CLog.e("efMrbInf : " + manageData.getUPDATE_BINARY_MEMBERS());
            CLog.e("endIssInf : " + manageData.getSET_LIFE_CYCLE());

            if (otaSecondIssue()) {

            } else {
                CLog.e("issue step3 chip write fail :");
                releaseOTAChip();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            if (checkSecondIssue()) {
            } else {
                CLog.e("issue check second error");
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

        } else {
            CLog.e("STEP3 postMessage is FAIL");
            releaseOTAChip();

            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }


        // This reads the card state after issuance, and on failure the purse status word is added
        // to the error text.
        if (getCardInfo()) {

        } else {
            CLog.e("issue step3 fail");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":"
                            + purseInfoData.getStatusWord() + ")");
        }


        CLog.e("====================== STEP 4 =============================");
        nameValue.clear();


        CLog.e("start STEP4 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));

        resultJson = mNetworkManager.postMessage("inf-mb-04-0140", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP4 postMessage is SUCCESS");

            int secIssueRet = 0;
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());
            String endSts = responseObject.getString("endSts");
            CLog.e("endSts : " + endSts);
            try {
                // Only the exact string "Y" yields 0. Any other value returns -1 without throwing
                // and without releasing the chip. A missing endSts throws JSONException from
                // getString above, outside this try.
                if (endSts.equals("Y")) {
                    CLog.e("endSts is Y");
                    secIssueRet = 0;
                } else {
                    CLog.e("endSts is N");
                    secIssueRet = -1;
                }
            } catch (Exception e) {
                CLog.e("catch Exception!!");

                throw new ZalbenixException(Constant.ERROR_SERVER + Utility.addExcetionLog(e),
                        resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            CLog.e("second issue END!!");
            CLog.e("secIssueRet : " + secIssueRet);
            return secIssueRet;

        } else {
            CLog.e("STEP4 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
    }

    /**
     * This is the variant in which keys arrive as separate fields and are written with
     * otaSecondIssueCard. It has no step 3: after step 2 the chip's life cycle must read "07", and
     * the flow then goes straight to completion (0140). The return value has the same meaning as
     * in requestOTABy2.
     */
    protected int requestOTABy3(String uiccId, String mobMmbrsDvCd) throws Exception {
        CLog.e("[requestOTABy3]... uiccId : " + uiccId + ", membersType : " + mobMmbrsDvCd);
        String originCrn;
        String originCsn;
        String rqstDtti;


        initChipManager();

        manageData = new ManageData();

        if (initOTA()) {
        } else {
            CLog.e("initOTA is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
        String resultJson;

        CLog.e("====================== STEP 1 =============================");

        originCrn = manageData.getCrn();
        originCsn = manageData.getCsn();
        rqstDtti = mSdf.format(System.currentTimeMillis());

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);

        CLog.e("start STEP1 transfer");
        Hashtable<String, String> nameValue = new Hashtable<>();

        nameValue.put("rqstDtti", rqstDtti);
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", originCrn);
        nameValue.put("mobMmbrsDvCd", mobMmbrsDvCd);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0110", nameValue);

        ZalbenixResponse resultObject = new ZalbenixResponse(resultJson);

        // Step 1 response; its cntrId and cshbCrdno are reused by the later steps
        JSONObject jsonObject;

        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP1 postMessage is SUCCESS");
            jsonObject = new JSONObject(resultObject.getResponseData());
            // -- 발급 키 시작 --
            if (jsonObject.has("divPreMasterKey")) {
                CLog.e("divPreMasterKey received");
                manageData.setPUTKEY_PREMASTER(jsonObject.getString("divPreMasterKey"));
            } else {
                CLog.e("divPreMasterKey not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            if (jsonObject.has("masterKey")) {

                CLog.e("masterKey received");
                manageData.setPUTKEY_MASTER(jsonObject.getString("masterKey"));
            } else {
                CLog.e("masterKey not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            if (jsonObject.has("keySet")) {

                CLog.e("keySet received");
                manageData.setISSUE_PUTKEY(jsonObject.getString("keySet"));
            } else {
                CLog.e("keySet not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }


            manageData.setStep(Integer.toHexString(1));

            // The chip write runs only when all three key fields are set; otherwise it is skipped
            // and the flow continues to step 2.
            if (manageData.getPUTKEY_PREMASTER() == null || manageData.getPUTKEY_MASTER() == null
                    || manageData.getISSUE_PUTKEY() == null) {
            } else {
                CLog.e("step1 data is not null");
                if (otaSecondIssueCard()) {

                } else {
                    CLog.e("issue step1 chip write fail");
                    releaseOTAChip();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                            Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ")");
                }
            }
        } else {
            CLog.e("STEP1 postMessage is FAIL");
            releaseOTAChip();

            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }

        // The RMACs must be read before the key fields are cleared and initGetChallenge runs.
        String rMacPreMaster = manageData.getRMAC_PREMASTER();
        String rMacMaster = manageData.getRMAC_MASTER();
        String rMacIssueKey = manageData.getRMAC_ISSUE_KEY();

        CLog.e("rMacPreMaster : " + rMacPreMaster);
        CLog.e("rMacMaster : " + rMacMaster);
        CLog.e("rMacIssueKey : " + rMacIssueKey);

        // manageData is kept in this flow, so the keys are cleared to keep them out of the step-2
        // write.
        manageData.setPUTKEY_PREMASTER(null);
        manageData.setPUTKEY_MASTER(null);
        manageData.setISSUE_PUTKEY(null);

        if (initGetChallenge()) {
        } else {
            CLog.e("initGetChallenge() is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        CLog.e("====================== STEP 2 =============================");

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);
        CLog.e("new Crn : " + manageData.getCrn());
        CLog.e("new Csn : " + manageData.getCsn());

        nameValue = new Hashtable<>();

        CLog.e("start STEP2 transfer");

        // This step sends the CRN read after step 1 as chprndNo and the CRN from before step 1 as
        // rmacCrn, while crdSrlNo stays the original CSN.
        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cntrId", jsonObject.getString("cntrId"));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", manageData.getCrn());
        nameValue.put("rmacCrn", originCrn);
        nameValue.put("preMasterRmac", rMacPreMaster);
        nameValue.put("masterRmac", rMacMaster);
        nameValue.put("isuCrdRmac", rMacIssueKey);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0120", nameValue);
        resultObject = new ZalbenixResponse(resultJson);

        if (resultObject.getResponseCode().equals("0000000000")) {

            CLog.e("STEP2 postMessage is SUCCESS");
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());

            if (responseObject.has("externalAuthentication")) {
                CLog.e("externalAuthentication : " + responseObject.getString("externalAuthentication"));
                manageData.setISSUE_EXTERAUTH(responseObject.getString("externalAuthentication"));
            }

            if (responseObject.has("efPurseInfo")) {
                CLog.e("efPurseInfo : " + responseObject.getString("efPurseInfo"));
                manageData.setISSUE_PURSE(responseObject.getString("efPurseInfo"));
            }

            if (responseObject.has("efMembersInfo")) {
                CLog.e("efMembersInfo : " + responseObject.getString("efMembersInfo"));
                manageData.setISSUE_MEMBER(responseObject.getString("efMembersInfo"));
            }

            if (responseObject.has("efInfo")) {
                CLog.e("efInfo : " + responseObject.getString("efInfo"));
                manageData.setISSUE_INFO(responseObject.getString("efInfo"));
            }

            if (responseObject.has("endIssInf")) {
                CLog.e("endIssInf : " + responseObject.getString("endIssInf"));
                manageData.setSET_LIFE_CYCLE(responseObject.getString("endIssInf"));
            }

            manageData.setStep(Integer.toHexString(2));

            // The write needs all four values; endIssInf is not part of this check. If any value
            // is missing, the write is skipped and the life-cycle check below decides the outcome.
            if (manageData.getISSUE_EXTERAUTH() == null || manageData.getISSUE_PURSE() == null
                    || manageData.getISSUE_MEMBER() == null || manageData.getISSUE_INFO() == null) {
            } else {
                CLog.e("step2 data is not null");
                if (otaSecondIssueCard()) {
                } else {
                    CLog.e("issue step2 chip write fail");
                    releaseOTAChip();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
                }
            }
        } else {
            CLog.e("STEP2 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }

        String lifeCycle = getLifeCycle();
        CLog.e("getLifeCycle() is " + lifeCycle);

        // Any life cycle other than "07" fails the issuance here, and this path does not call
        // releaseOTAChip.
        if (lifeCycle.equals("07")) {
        } else {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        if (getCardInfo()) {
        } else {
            CLog.e("getCardInfo() is false");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":"
                            + purseInfoData.getStatusWord() + ")");
        }
        CLog.e("====================== STEP 4 =============================");
        // Clearing the map keeps the step-2 RMAC and CRN fields out of the completion request.
        nameValue.clear();


        CLog.e("start STEP4 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));

        resultJson = mNetworkManager.postMessage("inf-mb-04-0140", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP4 postMessage is SUCCESS");

            int secIssueRet = 0;
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());
            String endSts = responseObject.getString("endSts");
            CLog.e("endSts : " + endSts);
            try {
                if (endSts.equals("Y")) {
                    CLog.e("endSts is Y");
                    secIssueRet = 0;
                } else {
                    CLog.e("endSts is N");
                    secIssueRet = -1;
                }
            } catch (Exception e) {
                CLog.e("catch Exception!!");

                throw new ZalbenixException(Constant.ERROR_SERVER + Utility.addExcetionLog(e),
                        resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            CLog.e("second issue END!!");
            CLog.e("secIssueRet : " + secIssueRet);
            return secIssueRet;

        } else {
            CLog.e("STEP4 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
    }


    /**
     * OCB 인증 전화번호 요청
     */
    public void requestOcbCertPhoneNumber(String mchtNo, String mchtOrdrNo, String trDtti, String ordrNo) throws Exception {

        // Outcomes go to the listener, not to the caller: 3056 with 0 and the response data on
        // success, 1300 with -1 on a NetworkException, and 3056 with -1 on a server or other
        // error. Errors that are not ZalbenixException or NetworkException are reported as
        // ERROR_CBAPP_01061.
        try {
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> nameValue = new Hashtable<String, String>();

            // The card number comes from purseInfoData, so it is whatever this object last loaded
            // there. It starts out as the value of a freshly constructed PurseInfoData.
            nameValue.put("cshbCrdno", purseInfoData.getIdEp());
            nameValue.put("trRqstDtti", rqstDtti);
            nameValue.put("mchtNo", mchtNo);
            nameValue.put("mchtOrdrNo", mchtOrdrNo);
            nameValue.put("trDtti", trDtti);
            nameValue.put("ordrNo", ordrNo);
            String resultJson = mNetworkManager.postMessage("inf-mb-01-0222", nameValue);
            ZalbenixResponse resultObject = new ZalbenixResponse(resultJson);
            // Unlike the OTA steps, this request also accepts the 6-digit zero code as success.
            if (resultObject.getResponseCode().equals("0000000000")
                    || resultObject.getResponseCode().equals("000000")) {
                JSONObject jsonObject = new JSONObject(resultObject.getResponseData());
                mZalbeNixListener.onResult(3056, 0, jsonObject.toString());
            } else {
                // This is caught just below and reported as 3056 with -1 and the server code and
                // message.
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3056, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener
                    .onResult(3056, -1,
                            new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG)
                                    .getJson());
        }
    }

    // 결제사 수수료 정보를 조회해 수수료를 더한 결제금액을 반환
    public int requestOnePayCompanyFee (int nPayAmount, String strPayMethod, String strPayCompanyID) throws Exception {
        String strRetValue;
        ZalbenixResponse cbResponse;
        ChargeInfo cInfo;
        try{
            strRetValue = getFeeInfoInApp(Common.AFFILIATES_KEY, "", "");
            JSONArray arrayFeeInfo_onePay = null;
            cbResponse = new ZalbenixResponse(strRetValue);

            cInfo = new ChargeInfo();

            // Only the ten-zero code means success. Any other code is raised as a server error
            // carrying the server's code and message.
            if (!cbResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            arrayFeeInfo_onePay = new JSONArray(cbResponse.getResponseData());
            Log.d("수수료 :: objFeeInfo ", String.valueOf(arrayFeeInfo_onePay.length()));

            for (int i = 0; i < arrayFeeInfo_onePay.length(); i++) {
                JSONObject objFeeInfo = new JSONObject();
                objFeeInfo = new JSONObject(String.valueOf(arrayFeeInfo_onePay.get(i)));


                if (objFeeInfo.getString("mchtNo").equals(strPayCompanyID)
                        || objFeeInfo.getString("dpmMchtNo").equals(strPayCompanyID)) {
                    cInfo.PayCompanyID = objFeeInfo.getString("mchtNo");
                    if (objFeeInfo.getString("genlFeeInf").equals("")) cInfo.feeRate = "0";
                    else cInfo.feeRate = objFeeInfo.getString("genlFeeInf");

                    cInfo.payMethod = "";
                    // A and C map to feeType "1" and E to "2". Any other code also defaults to
                    // "1".
                    if (objFeeInfo.getString("genlFeeCalTypCd").equals("A")) cInfo.feeType = "1";
                    else if (objFeeInfo.getString("genlFeeCalTypCd").equals("C")) cInfo.feeType = "1";
                    else if (objFeeInfo.getString("genlFeeCalTypCd").equals("E")) cInfo.feeType = "2";
                    else cInfo.feeType = "1";
                    cInfo.feeAmount = objFeeInfo.getString("genlFeeInf");
                    if (objFeeInfo.getString("refFeeAmt").equals("")) cInfo.refFeeAmount = "0";
                    else cInfo.refFeeAmount = objFeeInfo.getString("refFeeAmt");
                    if (objFeeInfo.getString("refOverFeeAmt").equals("")) cInfo.refOverFeeAmount = "0";
                    else cInfo.refOverFeeAmount = objFeeInfo.getString("refOverFeeAmt");
                    if (objFeeInfo.getString("refOverFeeRate").equals("")) cInfo.refOverFeeRate = "0";
                    else cInfo.refOverFeeRate = objFeeInfo.getString("refOverFeeRate");
                    cInfo.CbEnable = objFeeInfo.getString("genlSttUseYn");
                    cInfo.AfEnable = objFeeInfo.getString("dpmSttUseYn");
                    cInfo.AfLimitAmt = objFeeInfo.getString("dpmLimitAmt");
                    // The trim check also treats a whitespace-only file number as "no image".
                    // Otherwise the image is fetched from the same server on port 60010.
                    if (objFeeInfo.getString("imgApnFileMngNo").equals("") || objFeeInfo.getString("imgApnFileMngNo").trim().equals(""))
                        cInfo.imgUrl = "";
                    else
                        cInfo.imgUrl = Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfo.getString("imgApnFileMngNo");
                    cInfo.PayCompanyIdAf = objFeeInfo.getString("dpmMchtNo");
                }


            }

            // The returned value is the fee plus the original amount, not the fee alone.
            return Utility.getFeeAmount(nPayAmount, cInfo) + nPayAmount;
        }catch(NetworkException ne) {
            // Every exception propagates unchanged here. Unlike the list methods, parse errors are
            // not rewrapped as ERROR_CBAPP_99026.
            throw ne;
        }catch(ZalbenixException ce) {
            throw ce;
        }catch(Exception e) {
            throw e;
        }
    }

    // 전체 수수료 리스트를 조회해 회원사별 수수료 정보를 JSON 배열 문자열로 반환
    public String requestPayCompanyFeeBC (int nPayAmount) throws Exception {
        String strRetValue;
        ZalbenixResponse cbResponse;
        ChargeInfo cInfo;

        JSONArray arrayFeeInfo = new JSONArray();
        try{
            // 1. 수수료 조회 : 전체수수료 리스트 조회
            strRetValue = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
            cInfo = new ChargeInfo();
            JSONArray arrayFeeInfo_BC = null;
            cbResponse = new ZalbenixResponse(strRetValue);

            if (!cbResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            arrayFeeInfo_BC = new JSONArray(cbResponse.getResponseData());
            Log.d("수수료 :: objFeeInfo ", String.valueOf(arrayFeeInfo_BC.length()));

            for (int i = 0; i < arrayFeeInfo_BC.length(); i++) {
                JSONObject objReturn = new JSONObject();
                JSONObject objFeeInfo = new JSONObject(String.valueOf(arrayFeeInfo_BC.get(i)));

                // 가맹점 id
                objReturn.put("BC회원사코드", objFeeInfo.getString("genlSttMchtNo"));

                // 결과
                String resultBC = "";
                // 이 가맹점은 수수료를 결제금액에서 차감
                Boolean bSpecial = objFeeInfo.getString("genlSttMchtNo").equals("0000000099") ? true : false;
                objReturn.put("BC회원사명", objFeeInfo.getString("mchtNm"));

                // 선불_ 지원 여부
                objReturn.put("선불지원여부", objFeeInfo.getString("genlSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("genlFeeCalTypCd").equals("A")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("C")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("E")){
                    objReturn.put("선불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("선불형수수료타입", "");
                    // An unknown calculation code stores an empty type label but is still computed
                    // as a flat amount.
                    resultBC = "0";
                }
                // 선불 수수료
                objReturn.put("선불형수수료", objFeeInfo.getString("genlFeeInf"));

                // Float.parseFloat throws on an empty genlFeeInf, which the last catch turns into
                // ERROR_CBAPP_99026 for the whole list. requestPayCompanyFeeNew maps an empty
                // value to "0" instead.
                float fFeeInf_BC = Float.parseFloat(objFeeInfo.getString("genlFeeInf"));
                // resultBC "0" means the fee value is a flat amount and "1" means a percent. With
                // nPayAmount 10000, type A and fee 1.5 this gives 150.0 and a pay amount of
                // 10150.0. With type E and fee 500 it gives 500.0 and 10500.0. Values are floats,
                // so the JSON holds decimals.
                objReturn.put("선불수수료금액", (resultBC.equals("0")) ? fFeeInf_BC : nPayAmount*(fFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("선불형결제금액", (resultBC.equals("0")) ? nPayAmount+fFeeInf_BC : nPayAmount+((fFeeInf_BC / 100)*nPayAmount));
                }else{
                    // For the special member the raw fee value is subtracted whatever the fee
                    // type. With 10000 and fee 500 this gives 9500.0.
                    objReturn.put("선불형결제금액", nPayAmount-fFeeInf_BC);
                }

                // 자동충전 지원여부
                objReturn.put("자동충전지원여부", objFeeInfo.getString("autoSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("autoFeeCalTypCd").equals("A")){
                    objReturn.put("자동충전수수료타입", "1");
                    // resultBC is reused by the prepaid, auto-charge and deferred sections. Every
                    // branch sets it before it is read, so no value carries over from the previous
                    // section.
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("C")){
                    objReturn.put("자동충전수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("E")){
                    objReturn.put("자동충전수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("자동충전수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("자동충전수수료", objFeeInfo.getString("autoFeeInf"));
                // As with genlFeeInf, an empty autoFeeInf throws here and fails the whole list.
                // Only dpmFeeInf is defaulted to "0" in this method.
                float fAutoFeeInf_BC = Float.parseFloat(objFeeInfo.getString("autoFeeInf"));
                objReturn.put("자동충전수수료금액", (resultBC.equals("0")) ? fAutoFeeInf_BC : nPayAmount*(fAutoFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("자동충전결제금액", (resultBC.equals("0")) ? nPayAmount+fAutoFeeInf_BC : nPayAmount+((fAutoFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("자동충전결제금액", nPayAmount-fAutoFeeInf_BC);
                }

                // 후불형 지원여부
                objReturn.put("후불형지원여부", objFeeInfo.getString("dpmSttUseYn"));
                // 가맹점코드
                objReturn.put("후불형가맹점코드", objFeeInfo.getString("dpmMchtNo"));

                // 수수료 타입
                if (objFeeInfo.getString("dpmFeeCalTypCd").equals("A")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("C")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("E")){
                    objReturn.put("후불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("후불형수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("후불형수수료", (objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                // An empty dpmFeeInf becomes "0" both in the stored string and in the parsed
                // value, so the two always agree.
                float fDpmFeeInf_BC = Float.parseFloat((objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                objReturn.put("후불수수료금액", (resultBC.equals("0")) ? fDpmFeeInf_BC : nPayAmount*(fDpmFeeInf_BC/100));
                // 한도액
                objReturn.put("후불형한도금액", objFeeInfo.getString("dpmLimitAmt"));
                if(bSpecial==false) {
                    objReturn.put("후불형결제금액", (resultBC.equals("0")) ? nPayAmount+fDpmFeeInf_BC : nPayAmount+((fDpmFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("후불형결제금액", nPayAmount-fDpmFeeInf_BC);
                }

                if (objFeeInfo.getString("imgApnFileMngNo").equals("") || objFeeInfo.getString("imgApnFileMngNo").trim().equals("")) {
                    objReturn.put("이미지", "");
                } else
                    objReturn.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfo.getString("imgApnFileMngNo"));

                // Output keeps the server's order, one object per fee entry.
                arrayFeeInfo.put(objReturn);
                // getString(i) reads back the entry just added. This holds only while exactly one
                // object is appended per loop pass.
                Log.d("array Index" + i + " : ", arrayFeeInfo.getString(i));

            }


            return arrayFeeInfo.toString();
        }catch(NetworkException ne) {
            throw ne;
        }catch(ZalbenixException ce) {
            throw ce;
        }catch(Exception e) {
            // Any other failure is wrapped as ERROR_CBAPP_99026. This includes a missing key
            // (org.json getString throws JSONException), a bad number, or a non-array response
            // body.
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }
    }

    // 가맹점별 수수료 정보를 조회해 JSON 배열 문자열로 반환
    public String requestPayCompanyFeeNew (int nPayAmount, String strPayCompanyID) throws Exception {
        String strRetValue;
        ZalbenixResponse cbResponse;
        ChargeInfo cInfo;

        JSONArray arrayFeeInfo = new JSONArray();
        try{
            // 1. 수수료 조회
            strRetValue = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, strPayCompanyID);
            cInfo = new ChargeInfo();
            JSONArray arrayFeeInfo_BC = null;
            cbResponse = new ZalbenixResponse(strRetValue);

            if (!cbResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            arrayFeeInfo_BC = new JSONArray(cbResponse.getResponseData());
            Log.d("수수료 :: objFeeInfo ", String.valueOf(arrayFeeInfo_BC.length()));

            for (int i = 0; i < arrayFeeInfo_BC.length(); i++) {
                JSONObject objReturn = new JSONObject();
                JSONObject objFeeInfo = new JSONObject(String.valueOf(arrayFeeInfo_BC.get(i)));

                // 가맹점 id
                objReturn.put("가맹점코드", objFeeInfo.getString("genlSttMchtNo"));

                // 결과
                String resultBC = "";
                // 이 가맹점은 수수료를 결제금액에서 차감
                Boolean bSpecial = objFeeInfo.getString("genlSttMchtNo").equals("0000000099") ? true : false;
                objReturn.put("가맹점", objFeeInfo.getString("mchtNm"));

                // 선불_ 지원 여부
                objReturn.put("선불지원여부", objFeeInfo.getString("genlSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("genlFeeCalTypCd").equals("A")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("C")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("E")){
                    objReturn.put("선불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("선불형수수료타입", "");
                    resultBC = "0";
                }
                // 선불 수수료
                objReturn.put("선불형수수료", objFeeInfo.getString("genlFeeInf"));

                // An empty genlFeeInf is parsed as 0 here, so a missing fee gives a fee amount of
                // 0.0 instead of an error.
                float fFeeInf_BC = Float.parseFloat(objFeeInfo.getString("genlFeeInf").equals("") ? "0" : objFeeInfo.getString("genlFeeInf"));
                objReturn.put("선불수수료금액", (resultBC.equals("0")) ? fFeeInf_BC : nPayAmount*(fFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("선불형결제금액", (resultBC.equals("0")) ? nPayAmount+fFeeInf_BC : nPayAmount+((fFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("선불형결제금액", nPayAmount-fFeeInf_BC);
                }

                // 자동충전 지원여부
                objReturn.put("자동충전지원여부", objFeeInfo.getString("autoSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("autoFeeCalTypCd").equals("A")){
                    objReturn.put("자동충전수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("C")){
                    objReturn.put("자동충전수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("E")){
                    objReturn.put("자동충전수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("자동충전수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("자동충전수수료", objFeeInfo.getString("autoFeeInf"));
                // An empty autoFeeInf is parsed as 0, as with the prepaid fee above.
                float fAutoFeeInf_BC = Float.parseFloat(objFeeInfo.getString("autoFeeInf").equals("") ? "0" : objFeeInfo.getString("autoFeeInf"));
                objReturn.put("자동충전수수료금액", (resultBC.equals("0")) ? fAutoFeeInf_BC : nPayAmount*(fAutoFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("자동충전결제금액", (resultBC.equals("0")) ? nPayAmount+fAutoFeeInf_BC : nPayAmount+((fAutoFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("자동충전결제금액", nPayAmount-fAutoFeeInf_BC);
                }

                // 후불형 지원여부
                objReturn.put("후불형지원여부", objFeeInfo.getString("dpmSttUseYn"));
                // 가맹점코드
                objReturn.put("후불형가맹점코드", objFeeInfo.getString("dpmMchtNo"));

                // 수수료 타입
                if (objFeeInfo.getString("dpmFeeCalTypCd").equals("A")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("C")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("E")){
                    objReturn.put("후불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("후불형수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("후불형수수료", (objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                float fDpmFeeInf_BC = Float.parseFloat((objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                objReturn.put("후불수수료금액", (resultBC.equals("0")) ? fDpmFeeInf_BC : nPayAmount*(fDpmFeeInf_BC/100));
                // 한도액
                objReturn.put("후불형한도금액", objFeeInfo.getString("dpmLimitAmt"));
                if(bSpecial==false) {
                    objReturn.put("후불형결제금액", (resultBC.equals("0")) ? nPayAmount+fDpmFeeInf_BC : nPayAmount+((fDpmFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("후불형결제금액", nPayAmount-fDpmFeeInf_BC);
                }

                if (objFeeInfo.getString("imgApnFileMngNo").equals("") || objFeeInfo.getString("imgApnFileMngNo").trim().equals("")) {
                    objReturn.put("이미지", "");
                } else
                    objReturn.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfo.getString("imgApnFileMngNo"));

                arrayFeeInfo.put(objReturn);
                Log.d("array Index" + i + " : ", arrayFeeInfo.getString(i));

            }
            return arrayFeeInfo.toString();
        }catch(NetworkException ne) {
            throw ne;
        }catch(ZalbenixException ce) {
            throw ce;
        }catch(Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }
    }

    public String requestPaymentInappCancel(String cshbCrdno, String flstCshbCrdno
            , int payRqstAmt        // 전체출금 요청금액
            , int payFeeAmt         // 캐시비 수수료
            , int paySttAmt         // 가맹점 정산금액
            , String mobSttMeanCd   // 결제수단코드
            , String etrChnlMchtNo  // 등록채널가맹점번호
            , String mchtNo         // 가맹점번호
            , int trBfAmt           // 결제 전 금액(before)
            , int trAfAmt           // 결제 후 금액(after)
            , String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6 //결제 참조 값
            , String payMobTrNo, String chipSubtYn) throws Exception {
        try {
            // The request time is taken when the cancel is built, not when it is sent.
            String cmprgRqstDtti = mSdf.format(System.currentTimeMillis());

            // Hashtable throws NullPointerException on a null value, so a null String argument
            // fails here and is reported as ERROR_CBAPP_02014 by the last catch, not sent as an
            // empty field.
            Hashtable<String, String> table = new Hashtable<String, String>();
            table.put("cshbCrdno", cshbCrdno);
            table.put("flstCshbCrdno", flstCshbCrdno);
            table.put("cmprgRqstDtti", cmprgRqstDtti);
            table.put("payRqstAmt", String.valueOf(payRqstAmt));
            table.put("payFeeAmt", String.valueOf(payFeeAmt));	//수수료
            table.put("paySttAmt", String.valueOf(paySttAmt));
            table.put("mobSttMeanCd", mobSttMeanCd);
            table.put("etrChnlMchtNo", etrChnlMchtNo);
            table.put("mchtNo", mchtNo);
            table.put("trBfAmt", String.valueOf(trBfAmt));
            table.put("trAfAmt", String.valueOf(trAfAmt));
            table.put("sttRfrVl1", sttRfrVl1); //결제 참조값1
            table.put("sttRfrVl2", sttRfrVl2); //결제 참조값2
            table.put("sttRfrVl3", sttRfrVl3); //결제 참조값3
            table.put("sttRfrVl4", sttRfrVl4); //결제 참조값4
            table.put("sttRfrVl5", sttRfrVl5); //결제 참조값5
            table.put("sttRfrVl6", sttRfrVl6); //결제 참조값6
            table.put("payMobTrNo", payMobTrNo);
            // This method always sends giftMobTrNo as an empty string.
            table.put("giftMobTrNo", "");
            table.put("chipSubtYn", chipSubtYn);

            CLog.e("Tester / InApp_취소 : payMobTrNO : " + payMobTrNo );

            String strUrlCode = "inf-mb-02-0603";

            // The raw response string is returned unparsed, and its result code is not checked
            // here.
            return mNetworkManager.postMessage(strUrlCode, table);
        } catch (NetworkException ne) {
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        }  catch (Exception e) {
            // Failures other than network and Zalbenix errors, including null arguments, are
            // reported as ERROR_CBAPP_02014.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02014, Constant.ERROR_CBAPP_02014_MSG);
        }
    }

    // --------------------------------------------------------------------------
    // 앱투앱
    // --------------------------------------------------------------------------
    // 앱투앱 거래 취소 요청
    public void requestPaymentInappCancelInZalbenix(
            String flstCshbCrdno,
            int payRqstAmt,
            int payFeeAmt,
            int paySttAmt,
            String mobSttMeanCd,
            String etrChnlMchtNo,
            String mchtId,
            int trBfAmt,
            int trAfAmt,
            String sttRfrVl1,
            String sttRfrVl2,
            String sttRfrVl3,
            String sttRfrVl4,
            String sttRfrVl5,
            String sttRfrVl6,
            String payMobTrNo,
            String chipSubtYn)
        throws Exception
    {
        // This method reports every outcome through mZalbeNixListener with code 4013: 0 with the
        // response data on success, -1 with an error JSON otherwise. The listener must be set
        // before the call.
        try {
            CLog.e("취소 전문 들어옴");

            // The cancel stamps cmprgRqstDtti with the current time, while
            // requestPaymentInappStep1 takes that field from the caller.
            String requestDateTime = mSdf.format(System.currentTimeMillis());

            JSONObject json = new JSONObject();

            // Hashtable rejects null values with NullPointerException. Any null argument, or a
            // null card number from purseInfoData, ends in the generic catch and reaches the
            // listener as ERROR_CBAPP_02013.
            Hashtable<String, String> param = new Hashtable<String, String>();

            param.put("cshbCrdno", purseInfoData.getIdEp());        // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);       // 캐시비 카드 최초 번호
            param.put("cmprgRqstDtti", requestDateTime);    // 제휴 사 결제 요청 일시
            param.put("payRqstAmt", String.valueOf(payRqstAmt));      // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));        // 결제 수수료 금액
            param.put("paySttAmt", String.valueOf(paySttAmt));        // 결제 결제 금액
            param.put("mobSttMeanCd", mobSttMeanCd);       // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);       // 진입 채널_가맹점 번호
            param.put("mchtId", mchtId);              // 가맹점아이디
            param.put("trBfAmt", String.valueOf(trBfAmt));          // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));          // 거래후금액
            param.put("sttRfrVl1", sttRfrVl1);           // 결제참조값1
            param.put("sttRfrVl2", sttRfrVl2);           // 결제참조값2
            param.put("sttRfrVl3", sttRfrVl3);           // 결제참조값3
            param.put("sttRfrVl4", sttRfrVl4);           // 결제참조값4
            param.put("sttRfrVl5", sttRfrVl5);          // 결제참조값5
            param.put("sttRfrVl6", sttRfrVl6);          // 결제참조값6
            param.put("payMobTrNo", payMobTrNo);          // 결제 모바일 거래 번호
            // The gift transaction number is always sent empty in a cancel.
            param.put("giftMobTrNo", "");          // 상품권 모바일 거래번호
            param.put("chipSubtYn", chipSubtYn);         // 칩 대체 거래 여부

            String responseData = mNetworkManager.postMessage("inf-mb-02-0603", param);
            ZalbenixResponse response = new ZalbenixResponse(responseData);

            // Only the exact ten-zero code counts as success. Any other code becomes an
            // ERROR_SERVER exception carrying the server's code and message, and the catch below
            // passes it to the listener.
            if (response.getResponseCode().equals("0000000000")) {
                JSONObject tmp = new JSONObject(response.getResponseData());
                // 콜백 호출
                mZalbeNixListener.onResult(4013, 0, tmp.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(4013, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4013, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4013, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Constant.ERROR_CBAPP_02013_MSG).getJson());
        }
    }

    /**
     * Posts an incomplete-trade report and returns the parsed data only on the success code. Any
     * other code is thrown as ERROR_SERVER.
     */
    public JSONObject requestPaymentInappIncompleteTrade(
        String zalbeNixCardNo, int payRqstAmt, int payFeeAmt, int paySttAmt,
        String mobSttMeanCd, String etrChnlMchtNo, String mchtId,
        int trBfAmt, int trAfAmt, String crtgAlgCd, String crdKeyVerVl,
        String crdTrseq, String tcrdUsrDvCd, String trApvlStgCd1,
        String trApvlStgCd3, String samId2, String cntrPsamCrdSeq2, String psamStsCd2,
        String trApvlStgCd2, String payMobTrNo, String chargTrMngNo)
        throws Exception
    {
        try {
            String trRequestDateTime = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<String, String>();

            param.put("trRqstDtti", trRequestDateTime);         // 거래 요청 일시
            param.put("cshbCrdno", zalbeNixCardNo);              // 캐시비 카드 번호
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            param.put("paySttAmt", String.valueOf(paySttAmt));            // 결제 결제 금액
            param.put("mobSttMeanCd", mobSttMeanCd);            // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);          // 진입 채널 가맹점 번호
            param.put("mchtId", mchtId);                          // 가맹점아이디
            param.put("trBfAmt", String.valueOf(trBfAmt));              // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));              // 거래후금액
            param.put("crtgAlgCd", crtgAlgCd);                  // 인증 알고리즘 코드
            param.put("crdKeyVerVl", crdKeyVerVl);              // 카드_키_버전_값
            // The card's transaction sequence arrives as hex and is parsed to a long before SEUtil
            // formats it, so "1A" becomes 26. Non-hex, null or over-long input throws
            // NumberFormatException, which the generic catch turns into ERROR_CBAPP_02015.
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));      // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);              // 교통카드 사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);            // 거래 승인 단계 코드1
            param.put("samId2", samId2);                          // SAM_ID2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);      // 센터용PSAM_카드_일련 번호2
            param.put("psamStsCd2", psamStsCd2);                  // PSAM 상태 코드2
            param.put("trApvlStgCd2", trApvlStgCd2);            // 거래 승인 단계 코드2
            param.put("trApvlStgCd3", trApvlStgCd3);            // 거래 승인 단계 코드3
            param.put("payMobTrNo", payMobTrNo);                  // 결제 모바일 거래번호
            param.put("chargTrMngNo", chargTrMngNo);              // 충전 거래 관리번호

            String responseData = mNetworkManager.postMessage("inf-mb-02-0604", param);
            ZalbenixResponse response = new ZalbenixResponse(responseData);

            if (response.getResponseCode().equals("0000000000")) {
                JSONObject result = new JSONObject(response.getResponseData());
                return result;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            // Network and server errors pass through unchanged so the caller keeps the server's
            // code. Anything else, such as a parse or null failure, is replaced by
            // ERROR_CBAPP_02015.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02015, Constant.ERROR_CBAPP_02015_MSG);
        }
    }

    /**
     * 제휴사 결제 요청 1
     */
    public String requestPaymentInappStep1(
        String zalbeNixCardNo, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt,
        int cmprgRqstAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt,
        int trAfAmt, String algId, String crdCertVrsVl, String crdTrseq, String tcrdUsrDvCd,
        String trApvlStgCd1, String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo, String cmprgRqstDtti,
        String cmprgTrAprno, String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3,
        String sttRfrVl4, String sttRfrVl5, String sttRfrVl6)
        throws Exception
    {
        // Declared outside the try so the generic catch can put the posted fields into the
        // exception via Utility.getPostData. The other requests in this class report only a fixed
        // message.
        Hashtable<String, String> param = new Hashtable<String, String>();
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis());

            param.put("cshbCrdno", zalbeNixCardNo);                    // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);              // 캐시비 카드 최초 번호
            param.put("trStrtDtti", trStartDtti);                     // 거래 시작 일시
            param.put("mobPayTrKndCd", mobPayTrKndCd);              // 모바일 결제_거래 종류 코드
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            // Settled amount here is the request amount alone, without the fee: request 1000 and
            // fee 50 send paySttAmt 1000. Step 2 sends 1050 for the same inputs.
            param.put("paySttAmt", String.valueOf(payRqstAmt));           // 결제 결제 금액
            param.put("cmprgRqstAmt", String.valueOf(cmprgRqstAmt));      // 제휴 사 요청 금액
            param.put("mobSttMeanCd", mobSttMeanCd);                  // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);              // 진입 채널 가맹점 번호
            param.put("mchtNo", mchtNo);                              // 가맹점 번호
            param.put("trBfAmt", String.valueOf(trBfAmt));                // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));                // 거래후금액
            param.put("algId", algId);                                // 알고리즘 아이디
            param.put("crdVerCd", crdCertVrsVl);                    // 카드_인증 버전 값(인증버전값)
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));                // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);                  // 거래 승인 단계 코드1
            param.put("cmprgGdsNm", cmprgGdsNm);                    // 제휴 사_상품_명
            param.put("cmprgGdsCd", cmprgGdsCd);                    // 제휴 사_상품 코드
            param.put("cmprgOrdrNo", cmprgOrdrNo);                  // 제휴 사 주문 번호
            param.put("cmprgRqstDtti", cmprgRqstDtti);                // 제휴 사 결제 요청 일시
            param.put("cmprgTrAprno", cmprgTrAprno);                  // 제휴 사 거래 승인 번호
            param.put("mobFeeTyCd", mobFeeTyCd);                    // 모바일 수수료 유형 코드
            param.put("sttRfrVl1", sttRfrVl1);                        // 결제 참조 값 1
            param.put("sttRfrVl2", sttRfrVl2);                        // 결제 참조 값 2
            param.put("sttRfrVl3", sttRfrVl3);                        // 결제 참조 값 3
            param.put("sttRfrVl4", sttRfrVl4);                        // 결제 참조 값 4
            param.put("sttRfrVl5", sttRfrVl5);                        // 결제 참조 값 5
            param.put("sttRfrVl6", sttRfrVl6);                        // 결제 참조 값 6

            String responseData = mNetworkManager.postMessage("inf-mb-02-0601", param);
            // The raw response is returned without checking its code. The caller has to parse it
            // and test for the success code itself.
            return responseData;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Utility.getPostData(param));
        }
    }

    // 제휴사 결제 요청 step2
    public String requestPaymentInappStep2(
        String zalbeNixCardNo, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt,
        int cmprgRqstAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt,
        int trAfAmt, String algId, String crdCertVrsVl, String crdTrseq, String tcrdUsrDvCd,
        String trApvlStgCd1, String trApvlStgCd3, String samId2, String cntrPsamCrdSeq2, String psamStsCd2,
        String trApvlStgCd2, String payMobTrNo, String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo,
        String cmprgRqstDtti, String cmprgTrAprno, String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2,
        String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6)
        throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trStartDtti = mSdf.format(System.currentTimeMillis());
            param.put("cshbCrdno", zalbeNixCardNo);                    // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);              // 캐시비 카드 최초 번호
            param.put("trStrtDtti", trStartDtti);                     // 거래 시작 일시
            param.put("mobPayTrKndCd", mobPayTrKndCd);              // 모바일 결제_거래 종류 코드
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            // Settled amount is request plus fee, so 1000 and 50 send 1050. The sum is plain int
            // arithmetic and wraps negative past Integer.MAX_VALUE.
            param.put("paySttAmt", String.valueOf(payRqstAmt + payFeeAmt)); //결제 결제 금액
            param.put("cmprgRqstAmt", String.valueOf(cmprgRqstAmt));      // 제휴 사 요청 금액
            param.put("mobSttMeanCd", mobSttMeanCd);                  // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);              // 진입 채널_가맹점 번호
            param.put("mchtNo", mchtNo);                              // 가맹점 번호
            param.put("trBfAmt", String.valueOf(trBfAmt));                // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));                // 거래후금액
            param.put("algId", algId);                                // 알고리즘 아이디
            param.put("crdVerCd", crdCertVrsVl);                      // 카드_인증 버전 코드값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));                // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);                  // 거래 승인 단계 코드1
            param.put("samId2", samId2);                              // samId2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);        // PSAM카드 일련번호2
            param.put("psamStsCd2", psamStsCd2);                      // PSAM상태코드2
            param.put("trApvlStgCd2", trApvlStgCd2);                  // 거래 승인 단계 코드 2
            param.put("trApvlStgCd3", trApvlStgCd3);                  // 거래 승인 단계 코드 3
            param.put("payMobTrNo", payMobTrNo);                        // 결제 모바일 거래번호
            param.put("cmprgGdsNm", cmprgGdsNm);                    // 제휴 사상품 명
            param.put("cmprgGdsCd", cmprgGdsCd);                    // 제휴 사상품 코드
            param.put("cmprgOrdrNo", cmprgOrdrNo);                  // 제휴 사 주문 번호
            param.put("cmprgRqstDtti", cmprgRqstDtti);                // 제휴 사 결제 요청 일시
            param.put("cmprgTrAprno", cmprgTrAprno);                  // 제휴 사 거래 승인 번호
            param.put("mobFeeTyCd", mobFeeTyCd);                    // 모바일 수수료 유형 코드
            param.put("sttRfrVl1", sttRfrVl1);                        // 결제 참조 값1
            param.put("sttRfrVl2", sttRfrVl2);                        // 결제 참조 값2
            param.put("sttRfrVl3", sttRfrVl3);                        // 결제 참조 값3
            param.put("sttRfrVl4", sttRfrVl4);                        // 결제 참조 값4
            param.put("sttRfrVl5", sttRfrVl5);                        // 결제 참조 값5
            param.put("sttRfrVl6", sttRfrVl6);                        // 결제 참조 값6

            String responseData = mNetworkManager.postMessage("inf-mb-02-0602", param);
            return responseData;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Constant.ERROR_CBAPP_02013_MSG);
        }
    }

    public String requestPaymentInappStep2InZalbenix(
        String zalbeNixCardNo, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt,
        int cmprgRqstAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt,
        int trAfAmt, String algId, String crdCertVrsVl, String crdTrseq, String tcrdUsrDvCd,
        String trApvlStgCd1, String trApvlStgCd3, String samId2, String cntrPsamCrdSeq2, String psamStsCd2,
        String trApvlStgCd2, String payMobTrNo, String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo,
        String cmprgRqstDtti, String cmprgTrAprno, String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2,
        String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6)
            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trStartDtti = mSdf.format(System.currentTimeMillis());

            param.put("cshbCrdno", zalbeNixCardNo);                    // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);              // 캐시비 카드 최초 번호
            param.put("trStrtDtti", trStartDtti);                     // 거래 시작 일시
            param.put("mobPayTrKndCd", mobPayTrKndCd);              // 모바일 결제_거래 종류 코드
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            // Unlike requestPaymentInappStep2, this variant leaves the fee out of paySttAmt. Both
            // post to the same inf-mb-02-0602 message.
            param.put("paySttAmt", String.valueOf(payRqstAmt));           // 결제 결제 금액
            param.put("cmprgRqstAmt", String.valueOf(cmprgRqstAmt));      // 제휴 사 요청 금액
            param.put("mobSttMeanCd", mobSttMeanCd);                  // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);              // 진입 채널_가맹점 번호
            param.put("mchtNo", mchtNo);                              // 가맹점 번호
            param.put("trBfAmt", String.valueOf(trBfAmt));                // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));                // 거래후금액
            param.put("algId", algId);                                // 알고리즘 아이디
            param.put("crdVerCd", crdCertVrsVl);                      // 카드_인증 버전 코드값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));                // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);                  // 거래 승인 단계 코드1
            param.put("samId2", samId2);                              // samId2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);        // PSAM카드 일련번호2
            param.put("psamStsCd2", psamStsCd2);                      // PSAM상태코드2
            param.put("trApvlStgCd2", trApvlStgCd2);                  // 거래 승인 단계 코드 2
            param.put("trApvlStgCd3", trApvlStgCd3);                  // 거래 승인 단계 코드 3
            param.put("payMobTrNo", payMobTrNo);                        // 결제 모바일 거래번호
            param.put("cmprgGdsNm", cmprgGdsNm);                    // 제휴 사상품 명
            param.put("cmprgGdsCd", cmprgGdsCd);                    // 제휴 사상품 코드
            param.put("cmprgOrdrNo", cmprgOrdrNo);                  // 제휴 사 주문 번호
            param.put("cmprgRqstDtti", cmprgRqstDtti);                // 제휴 사 결제 요청 일시
            param.put("cmprgTrAprno", cmprgTrAprno);                  // 제휴 사 거래 승인 번호
            param.put("mobFeeTyCd", mobFeeTyCd);                    // 모바일 수수료 유형 코드
            param.put("sttRfrVl1", sttRfrVl1);                        // 결제 참조 값1
            param.put("sttRfrVl2", sttRfrVl2);                        // 결제 참조 값2
            param.put("sttRfrVl3", sttRfrVl3);                        // 결제 참조 값3
            param.put("sttRfrVl4", sttRfrVl4);                        // 결제 참조 값4
            param.put("sttRfrVl5", sttRfrVl5);                        // 결제 참조 값5
            param.put("sttRfrVl6", sttRfrVl6);                        // 결제 참조 값6

            String responseData = mNetworkManager.postMessage("inf-mb-02-0602", param);
            return responseData;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Constant.ERROR_CBAPP_02013_MSG);
        }
    }

    public JSONObject requestPossibleAmt() throws Exception {
        JSONObject appletid30json;
        int recordCnt;
        JSONArray trrcntIzList;
        String recentTrInfo;

        JSONArray RecntTrIzList;

        try {
            // 통합 정보 조회 실패 시
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            appletid30json = new JSONObject();

            // Applet 3 reads the mobile record list and needs mAppletVer to be a decimal number.
            // Other applets use the plain record list.
            if(isApplet3()) {
                mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), appletid30json);
            } else {
                mChipManager.getPurseRecordList(appletid30json);
            }

            // The count comes from the chip reader's JSON as a decimal string. The loop below
            // trusts it over the array length, so a count larger than the list throws
            // JSONException, which becomes ERROR_CBAPP_03009.
            recordCnt = Integer.parseInt(appletid30json.getString("최근내역개수"));

            JSONObject dataObject = new JSONObject();
            trrcntIzList = new JSONArray();

            if (recordCnt > 0) {
                recentTrInfo = appletid30json.getString("최근내역");
                RecntTrIzList = new JSONArray(recentTrInfo);
                for (int i = 0 ; i < recordCnt ; i++) {
                    JSONObject row = RecntTrIzList.getJSONObject(i);
                    JSONObject tempobject = new JSONObject();

                    tempobject.put("trfTrTypCd", row.getString("trfTrTypCd"));
                    // Sequence, amount and balance are stored on the chip as hex and are sent as
                    // decimal. For example, trAmt "03E8" becomes 1000.
                    tempobject.put("trseq", String.valueOf(Long.parseLong(row.getString("trSeq"), 16)));
                    tempobject.put("trAmt", Integer.parseInt(row.getString("trAmt"), 16));

                    // Applet 3 rows carry a transaction time. Older rows carry the SAM sequence
                    // and id instead, so the server receives one field set or the other.
                    if (isApplet3()) {
                        tempobject.put("trDtti", row.getString("trDtti"));
                    } else {
                        tempobject.put("samSeq", row.getString("samSeq"));
                        tempobject.put("samId", row.getString("samId"));
                    }

                    tempobject.put("ppmtpBam", Integer.parseInt(row.getString("balEp"), 16));
                    trrcntIzList.put(tempobject);
                }
            }
            // 카드번호
            dataObject.put("cshbCrdno", purseInfoData.getIdEp());
            dataObject.put("rcdCnt", String.valueOf(recordCnt));
            dataObject.put("rcntTrIzDtl", trrcntIzList);
            // Only slot 0 of arrBalance is sent, as a number, while rcdCnt goes as a string.
            dataObject.put("tcrdBam", arrBalance[0]);

            // This request posts a JSONObject rather than the Hashtable form the other requests
            // use.
            String responseData = mNetworkManager.postMessage("inf-mb-03-0205", dataObject);
            ZalbenixResponse response = new ZalbenixResponse(responseData);

            if (response.getResponseCode().equals("0000000000")) {
                JSONObject result = new JSONObject(response.getResponseData());
                return result;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG);
        }
    }

    /**
     * Posts the first postpaid-release message, with card number and issuer id taken from
     * purseInfoData.
     */
    protected String requestPostpaidServiceReleaseStep1(
            String cebxRequestDateTime,
            String connectQueSpreCode,
            String mobPostType,
            String totalBalance,
            String spreMchtCode,
            String stcoKeyVl,       // 후불 서비스 해제 STCO KEY 값
            String ctfctKeyVl,      // 후불 서비스 해제 인증 KEY 값
            String pchsTypCd)

            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            // The request time comes from the caller, not from mSdf, so the steps of one release
            // can carry the same value.
            String trRequestDateTime = cebxRequestDateTime;

            param.put("cshbCrdno", purseInfoData.getIdEp());    // 캐시비카드번호
            param.put("trRqstDtti", trRequestDateTime);                // 거래요청일시
            param.put("emcoId", purseInfoData.getIdCenter());   // 발행자ID_설명
            param.put("cnctrQueDvCd", connectQueSpreCode);                     // 센터연결선행구분코드
            param.put("mobSttMeanCd", mobPostType);           // 모바일 결제 수단_구분코드
            param.put("tcrdBam", totalBalance);                            // 교통카드잔액
            param.put("mchtNo", spreMchtCode);                             // 가맹점 번호
            param.put("stcoKeyVl", stcoKeyVl);                                 // 후불 서비스 해제 STCO KEY 값
            param.put("ctfctKeyVl", ctfctKeyVl);                                 // 후불 서비스 해제 인증 KEY 값
            param.put("pchsTypCd", pchsTypCd);                                 // 구매유형코드
            // The entry-channel merchant number is always Common.AFFILIATES_KEY in every release
            // step.
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                                 // 진입 채널_가맹점 번호

            String responseData = mNetworkManager.postMessage("inf-mb-01-0223", param);

            // Returned unparsed; checking the response code is left to the caller.
            return responseData;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }

    /**
     * Posts the second postpaid-release message, adding the card's purchase signature fields.
     */
    protected String requestPostpaidServiceReleaseStep2(
            String cebxRequestDateTime,
            int frPayRequestAmount,
            int frPayPoteAmount,
            String spreMchtCode,
            String stcoKeyVl,
            int trAfStrBax,
            int trAfEndBax,
            String connectQueSpreCode,
            String dpmtpCnctrMngNo,
            String pchsTypCd)

            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trRequestDateTime = cebxRequestDateTime;

            param.put("cshbCrdno", purseInfoData.getIdEp());    // 캐시비카드번호
            param.put("trRqstDtti", trRequestDateTime);                // 거래요청일시
            param.put("emcoId", purseInfoData.getIdCenter());   // 발행자ID_설명
            param.put("payRqstAmt", String.valueOf(frPayRequestAmount));           // 결제요청금액
            param.put("payFeeAmt", String.valueOf(frPayPoteAmount));               // 결제수수료금액
            // Settled amount is request plus fee in int arithmetic. Step 3 instead sends the
            // caller's own paySttAmt value.
            param.put("paySttAmt", String.valueOf(frPayRequestAmount + frPayPoteAmount));               // 결제결제금액
            // Step 1 takes the payment-means code from the caller, but steps 2 and 3 always send
            // the postpaid-release constant.
            param.put("mobSttMeanCd", Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE);           // 모바일 결제 수단_구분코드
            param.put("mchtNo", spreMchtCode);                             // 가맹점 번호
            param.put("stcoKeyVl", stcoKeyVl);                                 // 후불 서비스 해제 STCO KEY 값
            // The before and after balances go under trBfBam/trAfBam, not the trBfAmt/trAfAmt keys
            // used by the in-app requests.
            param.put("trBfBam", String.valueOf(trAfStrBax));                             // 거래전금액
            param.put("trAfBam", String.valueOf(trAfEndBax));                             // 거래후금액
            // Algorithm, key version, sequence and stage-1 code come from purchaseData, so it must
            // hold the purchase result before this step. A null or non-hex NtEp ends as
            // ERROR_CBAPP_02005.
            param.put("algId", purchaseData.getAlgEp());                                        // 알고리즘 아이디
            param.put("crdVerCd", purchaseData.getVkEp());                                      // 카드_ 인증 버전 값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));    // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", purseInfoData.getUserCode()); // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", purchaseData.getSign1());                                 // 거래 승인 단계 코드1
            param.put("cnctrQueDvCd", connectQueSpreCode);                                     // 센터연결선행구분코드
            param.put("dpmtpCnctrMngNo", dpmtpCnctrMngNo);
            param.put("pchsTypCd", pchsTypCd);                                 // 구매유형코드
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                                 // 진입 채널_가맹점 번호

            String responseData = mNetworkManager.postMessage("inf-mb-01-0224", param);

            return responseData;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }

    /**
     * Posts the third postpaid-release message, with the SAM results and the caller-computed
     * settled amount.
     */
    protected String requestPostpaidServiceReleaseStep3(
            String cebxRequestDateTime,
            int frPayRequestAmount,
            int frPayPoteAmount,
            int frPaySttAmount,
            String spreMchtCode,
            String stcoKeyVl,
            int trAfStrBax,
            int trAfEndBax,
            String samId2,
            String cntrPsamCrdSeq2,
            String psamStsCd2,
            String trApvlStgCd2,
            String payMobTrNo,
            String connectQueSpreCode,
            String dpmtpCnctrMngNo,
            String pchsTypCd)
            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trRequestDateTime = cebxRequestDateTime;

            param.put("cshbCrdno", purseInfoData.getIdEp());    // 캐시비카드번호
            param.put("trRqstDtti", trRequestDateTime);                // 거래요청일시
            param.put("emcoId", purseInfoData.getIdCenter());   // 발행자ID_설명
            param.put("payRqstAmt", String.valueOf(frPayRequestAmount));           // 결제요청금액
            param.put("payFeeAmt", String.valueOf(frPayPoteAmount));               // 결제수수료금액
            param.put("paySttAmt", String.valueOf(frPaySttAmount));               // 결제결제금액
            param.put("mobSttMeanCd", Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE);           // 모바일 결제 수단_구분코드
            param.put("mchtNo", spreMchtCode);                             // 가맹점 번호
            param.put("stcoKeyVl", stcoKeyVl);                                 // 후불 서비스 해제 STCO KEY 값
            param.put("trBfBam", String.valueOf(trAfStrBax));                             // 거래전금액
            param.put("trAfBam", String.valueOf(trAfEndBax));                             // 거래후금액
            param.put("algId", purchaseData.getAlgEp());                                        // 알고리즘 아이디
            param.put("crdVerCd", purchaseData.getVkEp());                                      // 카드_인증 버전 값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));    // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", purseInfoData.getUserCode()); // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", purchaseData.getSign1());                   // 거래 승인 단계 코드1
            param.put("samId2", samId2);                                          // samId2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);                        // PSAM카드 일련번호2
            param.put("psamStsCd2", psamStsCd2);                                  // PSAM상태코드2
            param.put("trApvlStgCd2", trApvlStgCd2);                              // 거래 승인 단계 코드 2
            // Stage-3 code comes from purchaseData, while the stage-2 code and SAM fields come
            // from the caller.
            param.put("trApvlStgCd3", purchaseData.getSign3());                           // 거래 승인 단계 코드 3
            param.put("payMobTrNo", payMobTrNo);                                  // 결제 모바일 거래번호
            param.put("cnctrQueDvCd", connectQueSpreCode);                        // 센터연결선행구분코드
            param.put("dpmtpCnctrMngNo", dpmtpCnctrMngNo);
            param.put("pchsTypCd", pchsTypCd);                                      // 구매유형코드
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                   // 진입 채널_가맹점 번호

            String responseData = mNetworkManager.postMessage("inf-mb-01-0225", param);

            return responseData;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }
    
    // 충전 복구: 서버에서 충전요청 정보를 받아 카드에 충전하고 거래완료를 요청한다.
    public JSONObject requestRecoveryCharge(String comSeq, String cshbCrdNo, String recvSeq, String cshbCardNo, String sTime, String requestId, String mTansId) throws Exception {
    	String strResAppPay = requestRefundInappCheckRecovery(cshbCrdNo, recvSeq, sTime, mTansId);
    		    	
    	final ZalbenixResponse resAppPay = new ZalbenixResponse(strResAppPay);
    	
		// Only "0000000000" counts as success. Any other code is thrown with the server's own code
		// and message.
		if(!resAppPay.getResponseCode().equals("0000000000")){
			//통신실패
			throw new ZalbenixException(Constant.ERROR_SERVER, resAppPay.getResponseCode(), resAppPay.getResponseMsg());	
		}
		
		final JSONObject objAppPay = new JSONObject(resAppPay.getResponseData());
		
		int amt	= 0;
    	int nChargeAmount = 0;
    	int nBufPrice = 0;
    	String userCode	= "";
    	
    	// A non-numeric amount throws NumberFormatException. Zero or negative amounts are
    	// rejected.
    	amt = Integer.parseInt(objAppPay.getString("chargRqstAmt"));
    	
		if(amt <= 0){
			//선불금액 0원!!
			throw new ZalbenixException(Constant.ERROR_SERVER, Constant.ERROR_CBAPP_01083, Constant.ERROR_CBAPP_01083_MSG);		    		
    	}
		
		nChargeAmount = amt;
		
		String sModifyPayWay = objAppPay.getString("mobSttMeanCd");
    	String sMchtID = objAppPay.getString("mchtId");		
    	String chargMobTrNo = objAppPay.getString("chargMobTrNo");	//충전전용 모바일 거래번호
    	String mFeeAmount = objAppPay.getString("chargFeeAmt");	//충전수수료금액
    	String mSettleAmount = objAppPay.getString("chargSttAmt");	//충전결제금액
    	
    	int nFeeAmount = Integer.parseInt(mFeeAmount);
    	int nSettleAmount = Integer.parseInt(mSettleAmount);
		
    	//충전처리
		if(!initLoad(nChargeAmount)){
			mChipManager.release();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
    	}
		
		// The card's purse ID must match comSeq, so a recovery is never applied to a different
		// card.
		if(!loadUnloadData.getIdEp().equals(comSeq)){
			mChipManager.release();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98008, Constant.ERROR_CBAPP_98008_MSG);
		}
		
    	// The purse balance is hexadecimal. For example, "0000C350" is 50000, and charging 10000
    	// makes nBufPrice 60000.
    	int nBalBufFirst = Integer.parseInt(loadUnloadData.getBalEp(), 16);
    	
    	nBufPrice = nBalBufFirst + nChargeAmount;
    	// The balance after charging may not exceed 500000. For example, 495000 plus 10000 is
    	// refused here, before any server authorization is requested.
    	if(nBufPrice>500000){
			mChipManager.release();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
    	}
    	
		String sAlgID = loadUnloadData.getAlgEp(); 		// 알고리즘 ID
		String sCRDTrSeq = loadUnloadData.getNtEp(); 	// 카드 거래 일련번호
		String sCRDRN_VL =loadUnloadData.getrEp(); 		// 랜덤넘버
		String sTrApvlStageCode = loadUnloadData.getSign1(); // 카드 승인 단계 코드
		userCode = purseInfoData.getUserCode();
		
    	// Server authorization uses the card values returned by initLoad: algorithm ID,
    	// transaction sequence, random number and first signature.
    	String strResSetChargePrePostPaidAuth = setChargePrePostPaidAuthInApp(comSeq, nChargeAmount, nFeeAmount, nSettleAmount, sModifyPayWay,
    			sMchtID, nBalBufFirst, nBufPrice, sAlgID, sCRDTrSeq, sCRDRN_VL, sTrApvlStageCode,
    			userCode, chargMobTrNo, requestId, "N");
    	
		final ZalbenixResponse resSetChargePrePostPaidAuth = new ZalbenixResponse(strResSetChargePrePostPaidAuth);
			
		// If authorization fails, the chip is released and the prepaid charge is cancelled before
		// throwing.
		if(!resSetChargePrePostPaidAuth.getResponseCode().equals("0000000000")){
			mChipManager.release();				
			setChargePrepaidCancel(nSettleAmount, sModifyPayWay, sMchtID, chargMobTrNo);					
			throw new ZalbenixException(Constant.ERROR_SERVER, resSetChargePrePostPaidAuth.getResponseCode(), resSetChargePrePostPaidAuth.getResponseMsg());
		}
			
		final JSONObject objSetChargePay = new JSONObject(resSetChargePrePostPaidAuth.getResponseData());

		objSetChargePay.getString("chargTrMngNo");	
		String samId = objSetChargePay.getString("samId2");
		String cntrLsamCrdSeq = objSetChargePay.getString("cntrLsamCrdSeq2");
		String trApvlStgCd = objSetChargePay.getString("trApvlStgCd2");
		String sam_seq = objSetChargePay.getString("samSeq2");
		String trDtti = objSetChargePay.getString("rsltRcvDtti2");
		String staticTrApvlStg = objSetChargePay.getString("trApvlStgCd2");	
		
		boolean bIsConfirm	= false;
		int card_cash = -1;
		// If the load fails, the USIM balance decides the outcome. A balance equal to the expected
		// total means the charge reached the card, so the flow goes on to completion. card_cash
		// stays -1 when the lookup throws, and -1 can never equal nBufPrice, which is always
		// positive here.
		if(!load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)){
        	mChipManager.release();
        	// 로드 실패 시 USIM 잔액으로 충전 여부를 확인한다
			try {
				card_cash = getBalanceByUsim();
			} catch (Exception e) {
				// 조회 실패는 아래 잔액 불일치로 처리
			}
			
			if(card_cash != nBufPrice){
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG + "("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
    		}
			bIsConfirm	= true;
		}
		
		// With a normal load, the balance comes from loadUnloadData after load(). After a
		// USIM-confirmed load it is the USIM value.
		int nReal = !bIsConfirm ? Integer.parseInt(loadUnloadData.getBalEp(), 16) : card_cash;
		// A final balance that differs from the expected one is checked again through the USIM. A
		// negative result means that lookup failed. If it still differs, an app log is sent and
		// the card-reported balance is kept, so completion reports what the card holds.
		if(nReal != nBufPrice){
			// 예상 잔액과 다르면 USIM 잔액을 다시 확인하고, 그래도 다르면 앱 로그를 전송한다
			int zalbenixBalance = getZalbenixBalanceByUsim();
			if(zalbenixBalance < 0 || zalbenixBalance != nBufPrice){
				sendAppLog("ERR_B1_BAL", "\uae08\uc561\uc774\uc0c1\uc99d\ub300", "inf-mb-01-0401", 
						String.valueOf(nBalBufFirst), String.valueOf(nReal),
						"BB", "B1", samId, cntrLsamCrdSeq, "", staticTrApvlStg, chargMobTrNo);
				zalbenixBalance = nReal;
			}
			nReal = zalbenixBalance;
		}
		
		// The retry count is reset to 2 before the completion request.
		nRetryCount = 2;
		
		//최종거래 완료요청
		String resSetTransFin = setChargePrePostpaidAuthCompleteInApp(comSeq, nChargeAmount, nFeeAmount, nSettleAmount, sModifyPayWay,
				sMchtID, cshbCardNo, nBalBufFirst, nReal, loadUnloadData.getAlgEp(), loadUnloadData.getNtEp(), loadUnloadData.getrEp(), loadUnloadData.getSign1(),
				purseInfoData.getUserCode(), loadUnloadData.getSign3(), samId, cntrLsamCrdSeq, trApvlStgCd, sam_seq, requestId, chargMobTrNo
		);
	    
	 	final ZalbenixResponse resTranFinPay = new ZalbenixResponse(resSetTransFin);

		if(!resTranFinPay.getResponseCode().equals("0000000000")){
			throw new ZalbenixException(Constant.ERROR_SERVER, resTranFinPay.getResponseCode(), resTranFinPay.getResponseMsg());
		}
		
		final JSONObject objTranFinPay = new JSONObject(resTranFinPay.getResponseData());
		resTranFinPay.hasFailCode();
		return objTranFinPay;
    }
    
    public void requestRefundBalanceInZalbenix(String strCompany, String companyCode, String manageNumber
    		, String refundAmount, String associatedTransactionNumber, String comSeq
    		, String cardNumber, String AmountListErrorCount, String remainderStr, String pwd) throws Exception {
    	// If the transactor is not ready, this returns without doing anything or throwing.
    	if (!isReady()) return;
    	
		initChipManager();
		
    	//카드내정보를 가져온다
    	if(getIntegratedInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
    	}
		
    	int nCardStatusCode = arrBalance[0];
		//카드에 Unload : 에러시 -거래시작실패처리
		if(initUnload() == false){
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00029, Constant.ERROR_CBAPP_00029_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
		}
		
		// A balance that cannot be parsed still releases the chip session before the exception is
		// passed on.
		int unloadBalanceZero;
		try {
			unloadBalanceZero = Integer.parseInt(loadUnloadData.getBalEp(), 16);
		} catch (Exception e) {
			releaseChipSession();
			throw e;
		}
		
		// 환불요청금액이 카드 잔액보다 크면 실패
		if (Integer.parseInt(refundAmount) > unloadBalanceZero)
		{
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98005, Constant.ERROR_CBAPP_98005_MSG);
		}
		
		String trDtti2 = mSdf.format(System.currentTimeMillis());
		String sBalance = String.valueOf(unloadBalanceZero);
		String sAfterBalance = "" + (Integer.parseInt(sBalance) + Integer.parseInt(comSeq));
		
		String unloadRes = requestRefundBalanceStep1InZalbenix(trDtti2, strCompany, companyCode, manageNumber, refundAmount,
				associatedTransactionNumber, comSeq, sBalance, "0", cardNumber, AmountListErrorCount, remainderStr, pwd);
		ZalbenixResponse resUnload = new ZalbenixResponse(unloadRes);
		if(!resUnload.getResponseCode().equals("0000000000")) {
			//통신실패
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_SERVER, resUnload.getResponseCode(), resUnload.getResponseMsg());	
		}
		
		final JSONObject objRefund = new JSONObject(resUnload.getResponseData());
		
		String samId = objRefund.getString("samId2");
		String cntrLsamCrdSeq = objRefund.getString("cntrLsamCrdSeq2");	//LSAM
		String trApvlStgCd = objRefund.getString("trApvlStgCd2");	//Stage코드
		String rpmMobTrNo = objRefund.getString("rpmMobTrNo");
		String algId = objRefund.getString("algId");
		String trCmptDtti = objRefund.getString("trCmptDtti");
		CLog.d("[SDH] \ud658\ubd88 trDtti (\uac70\ub798 \uc644\ub8cc\uc77c\uc2dc) : " + trCmptDtti);
		
		// The unload needs the SAM values from the step 1 response, so it can only run after that
		// request succeeds.
		boolean bUnload = unload(samId, cntrLsamCrdSeq, trApvlStgCd, trCmptDtti);		
		
		String strResRefund;
		if(bUnload){
			// Step 2 gets a new timestamp taken after the unload, not the step 1 start time.
			strResRefund = requestRefundBalanceStep2(mSdf.format(System.currentTimeMillis()), strCompany, companyCode, manageNumber, refundAmount,
					associatedTransactionNumber, comSeq, sBalance, "0", samId, cntrLsamCrdSeq, trApvlStgCd, rpmMobTrNo,
					AmountListErrorCount, algId, remainderStr, pwd);
		}else{
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
		}
			
		final ZalbenixResponse resRefund = new ZalbenixResponse(strResRefund);
		if(!resRefund.getResponseCode().equals("0000000000")){
			//통신실패
			throw new ZalbenixException(Constant.ERROR_SERVER, resRefund.getResponseCode(), resRefund.getResponseMsg());	
		}
		new JSONObject(resRefund.getResponseData());
    }
    
    /**
     * Every failure releases the chip session. NetworkException is passed on unchanged, and any
     * other exception becomes ERROR_CBAPP_03005.
     */
    protected String requestRefundBalanceStep1(String trStrtDtti, String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt
    		, String actlRpmAmt, String trBfAmt, String trAfAmt, String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn) throws Exception {
    	try{
    		Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("cshbCrdno", purseInfoData.getIdEp()); //KEY [카드번호 8byte(hex') = CSHBCRD_NO]	            		
    		data.put("trStrtDtti", trStrtDtti); //거래개시일시
    		data.put("bnkCd", bnkCd); //은행코드
    		data.put("acno", acno); //계좌번호
    		data.put("dpow", dpow); //예금주
    		data.put("rpmRqstAmt", rpmRqstAmt); //반송요청금액
    		data.put("rpmFeeAmt", String.valueOf(rpmFeeAmt)); //반송수수료금액
    		data.put("actlRpmAmt", String.valueOf(actlRpmAmt)); //실제반송금액
    		data.put("trBfAmt", String.valueOf(trBfAmt)); //거래전금액
    		data.put("trAfAmt", String.valueOf(trAfAmt)); //거래후금액
    		data.put("algId", loadUnloadData.getAlgEp()); //알고리즘ID
    		// NT is read as hexadecimal and converted by SEUtil.transLong10d before sending.
    		data.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //NT
    		data.put("crdnoCrtRnnoVl", loadUnloadData.getrEp()); //R
    		data.put("trApvlStgCd1", loadUnloadData.getSign1()); //1'st SIGNATURE
    		data.put("tcrdUsrDvCd", purseInfoData.getUserCode()); //사용자구분코드
    		data.put("mobRpmRsonCd", mobRpmRsonCd); //모바일반송사유코드
    		data.put("ctfctMngNo", ctfctMngNo);
    		data.put("kypdEncYn", kypdEncYn); //비밀번호암호화여부
			    		
    		return mNetworkManager.postMessage("inf-mb-03-0201", data);
    	}catch(NetworkException e){
    		releaseChipSession();
	    	throw e;
    	}catch(Exception e){
    		//통신 실패할 경우에 releaseChipSession 해줘야함
    		releaseChipSession();
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
    	}
    }
    
    /**
     * This sends the same fields to the same endpoint as requestRefundBalanceStep1, plus emcoId,
     * comSeq and the fixed payment method code.
     */
    protected String requestRefundBalanceStep1InZalbenix(String trStrtDtti, String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt
    		, String actlRpmAmt, String trBfAmt, String trAfAmt, String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn, String comSeq) throws Exception {
    	try{
    		Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("cshbCrdno", purseInfoData.getIdEp()); //KEY [카드번호 8byte(hex') = CSHBCRD_NO]	
			
    		data.put("emcoId", purseInfoData.getIdCenter());
			
    		data.put("trStrtDtti", trStrtDtti); //거래개시일시
    		data.put("bnkCd", bnkCd); //은행코드
    		data.put("acno", acno); //계좌번호
    		data.put("dpow", dpow); //예금주
    		data.put("rpmRqstAmt", rpmRqstAmt); //반송요청금액
    		data.put("rpmFeeAmt", String.valueOf(rpmFeeAmt)); //반송수수료금액
    		data.put("actlRpmAmt", String.valueOf(actlRpmAmt)); //실제반송금액
    		data.put("trBfAmt", String.valueOf(trBfAmt)); //거래전금액
    		data.put("trAfAmt", String.valueOf(trAfAmt)); //거래후금액
    		data.put("algId", loadUnloadData.getAlgEp()); //알고리즘ID
    		data.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //NT
    		data.put("crdnoCrtRnnoVl", loadUnloadData.getrEp()); //R
    		data.put("trApvlStgCd1", loadUnloadData.getSign1()); //1'st SIGNATURE
    		data.put("tcrdUsrDvCd", purseInfoData.getUserCode()); //사용자구분코드
    		data.put("mobRpmRsonCd", mobRpmRsonCd); //모바일반송사유코드
    		data.put("ctfctMngNo", ctfctMngNo);
    		data.put("kypdEncYn", kypdEncYn); //비밀번호암호화여부
    		
    		data.put("comSeq", comSeq);
    		data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
			    		
    		return mNetworkManager.postMessage("inf-mb-03-0201", data);
    	}catch(NetworkException e){
    		releaseChipSession();
	    	throw e;
    	}catch(Exception e){
    		//통신 실패할 경우에 releaseChipSession 해줘야함
    		releaseChipSession();
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
    	}
    }
	
    /**
     * 자원반납 2단계.
     *
     * @param trStartDtti                   거래시작일시
     * @param bnkCd                         은행코드
     * @param acno                          계좌번호
     * @param dpow                          예금주명
     * @param rpmRqstAmt                    자원반납요청금액
     * @param rpmFeeAmt                     자원반납수수료
     * @param actlRpmAmt                    실자원반납금액
     * @param trBfAmt                       거래전금액
     * @param trAfAmt                       거래후금액
     * @param samId                         sam카드번호
     * @param cntrLsamCrdSeq                대사lsam카드순번
     * @param trApvlStgCd2                  거래승인단계2
     * @param rpmMobTrNo                    자원반납 이동통신 고유식별번호
     * @param ctfctMngNo                    인증서관리번호
     * @param algorithmId                   암호화방식
     * @param keypadEncYn                   비밀번호암호화 여부
     * @param comSeq                        발행처시퀀스
     * @return
     * @throws Exception
     */
    protected String requestRefundBalanceStep2(String trStartDtti, String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt
            , String actlRpmAmt, String trBfAmt, String trAfAmt, String samId, String cntrLsamCrdSeq, String trApvlStgCd2, String rpmMobTrNo
            , String ctfctMngNo, String algorithmId, String keypadEncYn, String comSeq) throws Exception {
        try {
            // Hashtable rejects null values, so any null argument or null card field makes put
            // throw NullPointerException, which the catch-all below turns into ERROR_CBAPP_03005.
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());                     //캐쉬비카드번호
            body.put("trStrtDtti", trStartDtti);                                //거래시작일시
            body.put("bnkCd", bnkCd);                                           //은행코드
            body.put("acno", acno);                                             //계좌번호
            body.put("dpow", dpow);                                             //예금주명
            body.put("rpmRqstAmt", rpmRqstAmt);                                 //자원반납요청금액
            body.put("rpmFeeAmt", rpmFeeAmt);                                   //자원반납수수료
            body.put("actlRpmAmt", actlRpmAmt);                                 //실자원반납금액
            body.put("trBfAmt", trBfAmt);                                       //거래전금액
            body.put("trAfAmt", trAfAmt);                                       //거래후금액
            body.put("algId", algorithmId);                                     //암호화방식
            body.put("crtgAlgCd", loadUnloadData.getAlgEp());                   //적립금생성알고리즘코드
            body.put("crdKeyVerVl", purseInfoData.getVk());                     //카드키버전값
            // The card sequence is held as hex text and parsed base 16 before SEUtil.transLong10d,
            // so "0000000A" parses to 10. A null or non-hex value throws and ends as
            // ERROR_CBAPP_03005.
            body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));      //카드거래순번
            body.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());                //카드번호생성난수값
            body.put("trApvlStgCd1", loadUnloadData.getSign1());                //거래승인단계1
            body.put("samId2", samId);                                          //sam카드번호
            body.put("cntrLsamCrdSeq2", cntrLsamCrdSeq);                        //대사lsam카드순번
            body.put("trApvlStgCd2", trApvlStgCd2);                             //거래승인단계2
            body.put("trApvlStgCd3", loadUnloadData.getSign3());                //거래승인단계3
            body.put("rpmMobTrNo", rpmMobTrNo);                                 //자원반납 이동통신 고유식별번호
            body.put("ctfctMngNo", ctfctMngNo);                                 //인증서관리번호
            body.put("kypdEncYn", keypadEncYn);                                  //비밀번호 암호화여부
            body.put("comSeq", comSeq);                                         //발행처 시퀀스
            // The payment method is fixed to Common.PAY_METHOD_CODE here, while
            // requestRefundInappCheckRecovery takes it from its caller.
            body.put("mobSttMeanCd", Common.PAY_METHOD_CODE);  //휴대폰결제


            return mNetworkManager.postMessage("inf-mb-03-0202", body);
        } catch (NetworkException e) {
            // Only NetworkException passes through unchanged. Every other failure, including a
            // parse or null error above, is reported as ERROR_CBAPP_03005.
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
        }
    }
    
	/**
     * 자원반납 인앱결제 취소
     *
     * @param cshbCrdNo             캐쉬비카드번호
     * @param rpmMobTrNo            자원반납 이동통신 고유식별번호
     * @param ctfctMngNo            인증서관리번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappCancel(String cshbCrdNo, String rpmMobTrNo, String ctfctMngNo) throws Exception {
        try {
            // The start time is taken at call time, whereas requestRefundBalanceStep2 takes it
            // from its caller.
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("trStrtDtti", trStartDtti);     //거래시작일시
            body.put("cshbCrdno", cshbCrdNo);        //캐시비카드번호
            body.put("rpmMobTrNo", rpmMobTrNo);      //자원반납 이동통신 고유식별번호
            body.put("ctfctMngNo", ctfctMngNo);      //인증서 관리 번호
            return mNetworkManager.postMessage("inf-mb-03-0304", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02014, Constant.ERROR_CBAPP_02014_MSG);
        }
    }

    /**
     * 자원반납 인앱결제 복구 확인
     *
     * @param mobSttMeanCd          휴대폰결제수단코드
     * @param mchtId                가맹점ID
     * @param rcvDncTrDvCd          복구거부거래구분코드
     * @param chargMobTrNo          충전 이동통신 고유식별번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappCheckRecovery(String mobSttMeanCd, String mchtId, String rcvDncTrDvCd, String chargMobTrNo) throws Exception {
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());     //캐시비카드번호
            body.put("trStrtDtti", trStartDtti);                //거래시작일시
            body.put("mobSttMeanCd", mobSttMeanCd);             //휴대폰결제수단코드
            body.put("mchtId", mchtId);                         //가맹점ID
            // The server key is recyTrDvCd, filled from the rcvDncTrDvCd argument.
            body.put("recyTrDvCd", rcvDncTrDvCd);               //복구거부거래구분코드
            body.put("chargMobTrNo", chargMobTrNo);             //충전이동통신고유식별번호
            return mNetworkManager.postMessage("inf-mb-03-0305", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02014, Constant.ERROR_CBAPP_02014_MSG);
        }
    }

    /**
     * 자원반납 SAM인증시작.
     *
     * @param cshbCrdno                 캐쉬비카드번호
     * @param bnkCd                     은행코드
     * @param rpmRqstAmt                자원반납요청금액
     * @param rpmFeeAmt                 자원반납수수료
     * @param actlRpmAmt                실자원반납금액
     * @param trBfAmt                   거래전금액
     * @param trAfAmt                   거래후금액
     * @param crdnoCrtRnnoVl            카드번호생성난수값
     * @param tcrdUsrDvCd               교통카드사용자구분코드
     * @param ctfctMngNo                인증서관리번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappStep1(String cshbCrdno, String bnkCd, String acno, String dpow
            , int rpmRqstAmt, int rpmFeeAmt, int actlRpmAmt, int trBfAmt, int trAfAmt
            , String crtgAlgCd, String crdTrseq, String crdnoCrtRnnoVl
            , String trApvlStgCd1, String tcrdUsrDvCd, String rpmRsonCd, String mchtId, String ctfctMngNo) throws Exception {
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();


            body.put("trStrtDtti", trStartDtti);                             //거래시작일시
            body.put("cshbCrdno", cshbCrdno);                                //캐시비카드번호
            body.put("bnkCd", bnkCd);                                        //은행코드
            body.put("acno", acno);                                          //계좌번호
            body.put("dpow", dpow);                                          //예금주명
            // Amounts are sent as plain decimal text without checks. Nothing here requires
            // actlRpmAmt to equal rpmRqstAmt minus rpmFeeAmt, or trAfAmt to follow from trBfAmt.
            body.put("rpmRqstAmt", String.valueOf(rpmRqstAmt));          //자원반납요청금액
            body.put("rpmFeeAmt", String.valueOf(rpmFeeAmt));            //자원반납수수료
            body.put("actlRpmAmt", String.valueOf(actlRpmAmt));          //실자원반납금액
            body.put("trBfAmt", String.valueOf(trBfAmt));                   //거래전금액
            body.put("trAfAmt", String.valueOf(trAfAmt));                   //거래후금액
            body.put("crtgAlgCd", crtgAlgCd);           //적립금생성알고리즘코드
            // crdTrseq must be hex text. It is parsed base 16, so "1F" becomes 31 before
            // SEUtil.transLong10d, and any other value fails as ERROR_CBAPP_03003.
            body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));      //카드거래순번
            body.put("crdnoCrtRnnoVl", crdnoCrtRnnoVl);                 //카드번호생성난수값
            body.put("trApvlStgCd1", trApvlStgCd1);                     //거래승인단계1
            body.put("tcrdUsrDvCd", tcrdUsrDvCd);                   //교통카드사용자구분코드
            body.put("rpmRsonCd", rpmRsonCd);                           //자원반납사유코드
            body.put("mchtId", mchtId);                                 //가맹점ID
            body.put("ctfctMngNo", ctfctMngNo);                           //인증서관리번호
            return mNetworkManager.postMessage("inf-mb-03-0302", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03003, Constant.ERROR_CBAPP_03003_MSG);
        }
    }

    /**
     * 자원반납 2단계.
     *
     * @param cshbCrdno                 캐쉬비카드번호
     * @param bnkCd                     은행코드
     * @param acno                      계좌번호
     * @param dpow                      예금주명
     * @param rpmRqstAmt                자원반납요청금액
     * @param rpmFeeAmt                 자원반납수수료
     * @param actlRpmAmt                실자원반납금액
     * @param trBfAmt                   거래전금액
     * @param trAfAmt                   거래후금액
     * @param crtgAlgCd                 적립금생성알고리즘코드
     * @param crdTrseq                  카드거래순번
     * @param crdnoCrtRnnoVl            카드번호생성난수값
     * @param trApvlStgCd1              거래승인단계1
     * @param trApvlStgCd3              거래승인단계3
     * @param samId                     sam카드번호
     * @param cntrLsamCrdSeq            대사lsam카드순번
     * @param trApvlStgCd2              거래승인단계2
     * @param rpmMobTrNo                자원반납 이동통신 고유식별번호
     * @param ctfctMngNo                인증서관리번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappStep2(String cshbCrdno, String bnkCd, String acno, String dpow
            , int rpmRqstAmt, int rpmFeeAmt, int actlRpmAmt, int trBfAmt, int trAfAmt
            , String crtgAlgCd, String crdTrseq, String crdnoCrtRnnoVl
            , String trApvlStgCd1, String trApvlStgCd3, String samId, String cntrLsamCrdSeq, String trApvlStgCd2, String rpmMobTrNo
            , String ctfctMngNo) throws Exception {
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("trStrtDtti", trStartDtti);                        //거래시작일시
            body.put("cshbCrdno", cshbCrdno);                           //캐시비카드번호
            body.put("bnkCd", bnkCd);                                 //은행코드
            body.put("acno", acno);                                   //계좌번호
            body.put("dpow", dpow);                                   //예금주명
            body.put("rpmRqstAmt", String.valueOf(rpmRqstAmt));     //자원반납요청금액
            body.put("rpmFeeAmt", String.valueOf(rpmFeeAmt));        //자원반납수수료
            body.put("actlRpmAmt", String.valueOf(actlRpmAmt));    //실자원반납금액
            body.put("trBfAmt", String.valueOf(trBfAmt));           //거래전금액
            body.put("trAfAmt", String.valueOf(trAfAmt));           //거래후금액
            body.put("crtgAlgCd", crtgAlgCd);       //적립금생성알고리즘코드
            // crdVerCd is always sent, and always empty. The step 1 request does not include it.
            body.put("crdVerCd", "");                //카드검증코드
            // This uses the same hex parse as step 1, so "1F" becomes 31, and a bad value is
            // reported as ERROR_CBAPP_03003.
            body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));      //카드거래순번
            body.put("crdnoCrtRnnoVl", crdnoCrtRnnoVl);             //카드번호생성난수값
            body.put("trApvlStgCd1", trApvlStgCd1);                 //거래승인단계1
            body.put("samId2", samId);                              //sam카드번호
            body.put("cntrLsamCrdSeq2", cntrLsamCrdSeq);               //대사lsam카드순번
            body.put("trApvlStgCd2", trApvlStgCd2);                 //거래승인단계2
            body.put("trApvlStgCd3", trApvlStgCd3);       //거래승인단계3
            body.put("rpmMobTrNo", rpmMobTrNo);                  //자원반납 이동통신 고유식별번호
            body.put("ctfctMngNo", ctfctMngNo);                 //인증서관리번호

            return mNetworkManager.postMessage("inf-mb-03-0303", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03003, Constant.ERROR_CBAPP_03003_MSG);
        }
    }

    /**
     * 자원반납 INAPP 정보 조회
     *
     * @param cardNo                    카드번호
     * @param trmlMdlNm                 단말기모델명
     * @param trBfAmt                   거래전금액
     * @param mchtId                    가맹점ID
     * @param sessionId                 세션ID
     * @param token                     토큰
     * @return
     * @throws Exception
     */
    public String requestRefundInfoInapp(String cardNo, String trmlMdlNm, int trBfAmt
            , String mchtId, String sessionId, String token) throws Exception {
        try {
            // initChipManager runs before getIntegratedInfo. A false result stops the request with
            // ERROR_CBAPP_98004, carrying mResultZalbenixAppletInterface and the purse status word.
            initChipManager();
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            // Despite its name, this map is posted through postMessage the same way as the body
            // maps of the other requests.
            Hashtable<String, String> header = new Hashtable<String, String>();

            // The card number sent is the cardNo argument, not the one held in purseInfoData.
            header.put("cshbCrdno", cardNo);           //카드번호
            header.put("trStrtDtti", trStartDtti);        //거래시작일시
            header.put("trmlMdlNm", trmlMdlNm);            //단말기모델명
            header.put("trBfAmt", String.valueOf(trBfAmt));           //거래전금액
            header.put("mchtId", mchtId);                  //가맹점ID
            header.put("sessionId", sessionId);            //세션ID
            header.put("token", token);                //토큰
            return mNetworkManager.postMessage("inf-mb-03-0301", header);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03003, Constant.ERROR_CBAPP_03003_MSG);
        }
    }

    /**
     * 자원반납 가능금액 확인. 결과는 mZalbeNixListener로 전달한다.
     *
     * @throws Exception
     */
    public void requestRefundableAmt() throws Exception {
        // mZalbeNixListener must be set before this runs. A null listener throws
        // NullPointerException inside the catch blocks, and that exception escapes to the caller.
        try {

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());                //캐쉬비카드번호

            String result = mNetworkManager.postMessage("inf-mb-03-0205", body);

            ZalbenixResponse response = new ZalbenixResponse(result);
            // Only the exact code "0000000000" counts as success. Any other code becomes a server
            // ZalbenixException carrying the server's code and message, and is reported as 5005
            // with -1.
            if (response.getResponseCode().equals("0000000000")) {
                JSONObject resultCSCB0205 = new JSONObject(response.getResponseData());
                mZalbeNixListener.onResult(5005, 0, resultCSCB0205.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            // Nothing but a listener failure leaves this method. Success and every failure go to
            // mZalbeNixListener: network failures with 1300 and -1, all others with 5005 and -1.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(5005, -1, e.getJson());
        } catch (Exception e) {
            // Failures that are neither network nor Zalbenix errors, such as unparseable response
            // data, are reported as ERROR_CBAPP_03009.
            mZalbeNixListener.onResult(5005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG).getJson());
        }
    }

    /**
     * 자원반납 내역 조회.
     *
     * @return
     * @throws Exception
     */
    public JSONObject requestRefundableHistory() throws Exception {
        try {

            // This lookup calls getCardInfo, not getIntegratedInfo. A false result stops it with
            // ERROR_CBAPP_98004, the applet result and the status word.
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());                    //캐쉬비카드번호

            String result = mNetworkManager.postMessage("inf-mb-03-0203", body);
            ZalbenixResponse response = new ZalbenixResponse(result);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            // Unlike the other requests, every exception here reaches the caller unchanged,
            // including JSON parse failures, which are not wrapped into a ZalbenixException.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

	/*
	 * 부가NFC등록 등록
	 */
	public void requestRegisterSupplementaryNFC(String UsimApplicationPanSuffix, String mMid, String mMbrsNm, String mPyoodNo, String mPyoodNm, String mPpayNo, String mAmt,
												String mTaxcd, String mOilAmt, String mRealAmt, String mVatAmt, String mFreeinstcnt, String mEmail, String mAddress, String mRequestUrl, String mResultUrl, String mCustomData1, String mCustomData2, String mCustomData3) throws Exception {
		int nAmt = 0;
		boolean isNeedSave = false;
		boolean isPurchased = false;
		boolean isCancelRequested = false;
		String sTransKey = "";
		NetworkException networkException = null;
		ZalbenixException zalbenixException = null;
		boolean isServerException = false;
		boolean isZalbenixException = false;
		ZalbenixResponse zalbenixResponse;

		// 부가 NFC 등록
		try {
			if (UsimApplicationPanSuffix != null) {
				if (getCardInfo()) {
					// The last four characters of the purse ID must match the suffix. An ID
					// shorter than four characters throws here and ends up as 98001.
					if (purseInfoData.getIdEp().substring(purseInfoData.getIdEp().length() - 4, purseInfoData.getIdEp().length()).equals(UsimApplicationPanSuffix)) {
						nAmt = getBalanceByUsim();
						// A negative balance means the read failed (98010); a zero balance leaves
						// nothing to charge (98011).
						if (nAmt >= 0) {
							if (nAmt != 0) {
								if (initPurchase(nAmt)) {
									if (purchaseData.getSign1() != null) {
										// 부가 등록결제 진행
										int nOilAmt = 0;
										int nFreeinstcnt = 0;

										// 이후 발생한 오류는 미완료 결제로 저장
										isNeedSave = true;
										// The full balance is charged, with no oil amount and no
										// instalments; with a balance of 5000, every amount
										// argument here is 5000.
										String registerAppCardMake = requestPaymentInappStep1(mMid, mMbrsNm, mPyoodNo, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), mTaxcd, mOilAmt, mRealAmt, mVatAmt, mFreeinstcnt, mEmail, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3);
										zalbenixResponse = new ZalbenixResponse(registerAppCardMake);
										if (zalbenixResponse.getResponseCode().equals("0000000000")) {
											// 부가NFC 등록 결제 CREATE
											JSONObject jsonAppCardMake = new JSONObject(zalbenixResponse.getResponseData());
											sTransKey = jsonAppCardMake.getString("payMobTrNo");
											String samId = jsonAppCardMake.getString("samId2");
											String cntrPsamCrdSeq = jsonAppCardMake.getString("cntrPsamCrdSeq2");
											String psamStsCd = jsonAppCardMake.getString("psamStsCd2");
											String trApvlStgCd = jsonAppCardMake.getString("trApvlStgCd2");
											String trCmptDtti = jsonAppCardMake.getString("trCmptDtti");
											String trDtti = trCmptDtti;

											CLog.d("[DEV] 지불(inApp) trDtti (거래 완료일시) : " + trDtti);

											if (purchase(samId, cntrPsamCrdSeq, psamStsCd, trApvlStgCd, trDtti, true)) {
												isPurchased = true;

												// 전액 결제 후 남은 잔액 확인
												int nBalance = getBalanceByUsim();
												if (nBalance >= 0) {
													// The whole balance was charged, so the remaining
													// balance must be zero; any other value is only
													// logged and the commit still goes ahead.
													if (nAmt - nAmt != nBalance) {
														sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601", String.valueOf(nAmt), String.valueOf(nBalance), "AF", "F2", samId, "", cntrPsamCrdSeq, trApvlStgCd, sTransKey);
													}
												}

												// 부가 NFC 등록 결제 COMMIT
												String registerAppCardComplete = requestPaymentInappStep2InZalbenix(mMid, mMbrsNm, mPyoodNo, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(), samId, cntrPsamCrdSeq, psamStsCd, trApvlStgCd, sTransKey, mTaxcd, mOilAmt, mRealAmt, mVatAmt, mFreeinstcnt, mEmail, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3);
												zalbenixResponse = new ZalbenixResponse(registerAppCardComplete);
												if (zalbenixResponse.getResponseCode().equals("0000000000")) {
													// 최종결과 반환
													JSONObject jsonAppCardComplete = new JSONObject(zalbenixResponse.getResponseData());
													// Returning here skips the incomplete-payment save
													// below even though isNeedSave is still true; only
													// this path reports 2005 with result 0.
													mZalbeNixListener.onResult(2005, 0, jsonAppCardComplete.toString());
													return;
												}
												isCancelRequested = true;
												// "1" is passed because the chip purchase already
												// succeeded; the chip-failure and server-failure
												// cancels pass "0".
												requestPaymentInappCancel(mMid, mMbrsNm, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3, sTransKey, "1");
												isNeedSave = false;
												throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016, Constant.ERROR_CBAPP_98016_MSG);
											} else {
												releaseChipSession();
												isCancelRequested = true;
												requestPaymentInappCancel(mMid, mMbrsNm, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3, sTransKey, "0");
												isNeedSave = false;
												throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
											}
										} else {
											// 부가NFC 취소 진행 (PAYMOB 결제 실패)
											releaseChipSession();
											isCancelRequested = true;
											// Step 1 failed, so no payMobTrNo exists yet and the
											// transaction key is sent empty.
											requestPaymentInappCancel(mMid, mMbrsNm, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3, "", "0");
											isNeedSave = false;
											throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
										}
									} else {
										releaseChipSession();
										throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG);
									}
								} else {
									releaseChipSession();
									throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
								}
							} else {
								throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98011, Constant.ERROR_CBAPP_98011_MSG);
							}
						} else {
							throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98010, Constant.ERROR_CBAPP_98010_MSG);
						}
					} else {
						throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98009, Constant.ERROR_CBAPP_98009_MSG);
					}
				} else {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98008, Constant.ERROR_CBAPP_98008_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98007, Constant.ERROR_CBAPP_98007_MSG);
			}
		} catch (NetworkException e) {
			isServerException = true;
			networkException = e;
		} catch (ZalbenixException e) {
			isZalbenixException = true;
			zalbenixException = e;
		} catch (Exception e) {
			// 그 외 오류는 98001로 결과 전달
		}

		// The incomplete payment is saved before the listener is notified, and isPurchased records
		// whether the chip was already debited.
		if (isNeedSave) {
			saveIncompletePay(isPurchased, sTransKey, String.valueOf(nAmt), mPyoodNm, mAmt);
		}

		// A network error reports 2005 only once a cancel was requested; an error before that
		// reports 1300.
		if (isServerException) {
			// 취소 요청 중 발생한 네트워크 오류는 등록 결과로 전달
			if (isCancelRequested) {
				mZalbeNixListener.onResult(2005, -1, networkException.getJson());
			} else {
				mZalbeNixListener.onResult(1300, -1, networkException.getJson());
			}
		} else if (isZalbenixException) {
			mZalbeNixListener.onResult(2005, -1, zalbenixException.getJson());
		} else {
			// Any other exception, such as a JSON parse failure or a missing response key, is
			// reported as 98001.
			mZalbeNixListener.onResult(2005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	} 
	/**
	 * 유심 기반 캐쉬비 계좌 등록 요청
	 * @param usrCi : 사용자 CI 정보
	 * @param usrDi : 사용자 DI 정보
	 * @param trBfAmt : 거래전금액
	 * @param ctfctTrDvCd : 인증거래구분코드
	 * @param usrEml : 사용자 이메일
	 * @param lsPswd : 임의번호
	 * @param bnkCd : 은행코드
	 * @param acno : 계좌번호
	 * @param dpow : 예금주명
	 * @throws Exception
	 */
	public void requestRegisterSupplementaryUsim(String usrCi, String usrDi,int trBfAmt, String ctfctTrDvCd, String usrEml, String lsPswd,String bnkCd,String acno,String dpow) throws Exception {
		
		// When not ready, this returns without calling the listener, so the caller gets no result
		// at all.
		if(!isReady())
			return;
		
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
		
			// 05가 아닌 경우 칩 잔액과 거래전금액 비교 (04는 비교 생략)
			if(!"05".equals(ctfctTrDvCd))
			{
				// Code 05 skips reading the chip balance. Code 04 reads it, and that read can
				// still fail, but does not compare it with trBfAmt.
				int chipCByetery = getZalbenixBalanceByUsim();
				if(!"04".equals(ctfctTrDvCd))
					if(trBfAmt != chipCByetery ) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98005, Constant.ERROR_CBAPP_98005_MSG);
			}			
			
			// Code 01 blanks the account number and forces encryption off. Code 03 turns it on,
			// and code 04 only blanks the account number.
			boolean kypdEncYn = false;
			
			if("04".equals(ctfctTrDvCd)) 	{
				acno="";
			}
			
			if("03".equals(ctfctTrDvCd)) 	{
				kypdEncYn = true;
			}
		
			if("01".equals(ctfctTrDvCd)) 	{
				acno="";
				kypdEncYn = false;
			}
			
			
			String trStrtDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();

			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()  ); 					// 캐쉬비카드번호
			requestObj.put( "trStrtDtti"    , trStrtDtti     );                             // 거래시작일시
			requestObj.put( "ctfctTrDvCd"     , ctfctTrDvCd     ); 							// 인증거래구분코드
			
			requestObj.put( "usrCi"       , usrCi    );                             			// 사용자CI정보
			requestObj.put( "usrDi"       , usrDi    ); 										// 사용자DI정보
			requestObj.put( "trBfAmt"     , String.valueOf(trBfAmt)    ); 						// 거래전금액
			requestObj.put( "usrEml"     , usrEml    );                               		// 사용자이메일
			requestObj.put( "lsPswd"       , lsPswd    );                             			// 임의번호
			requestObj.put( "bnkCd"     , bnkCd   ); 										// 은행코드
			requestObj.put( "acno"       , acno    ); 										// 계좌번호
			requestObj.put( "dpow"     , dpow   );                                			// 예금주명
			requestObj.put( "kypdEncYn"    , (kypdEncYn)?"Y":"N"); 								// 임의번호 키패드 암호화여부
			
			  
			String response = mNetworkManager.postMessage( "inf-mb-03-0401", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			// Only the all-zero code counts as success. Any other code is raised with the server's
			// own code and message.
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			JSONObject responseJson =new JSONObject (zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(5002, 0, responseJson.toString());
		} catch (NetworkException ne) {
			// Network failures are reported under 1300, not 5002, so listeners must handle both
			// codes for this request.
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(5002, -1, ce.getJson());
		} catch (Exception ex) {
			// Any other exception, including a JSON parse failure, is reported as 02016 and the
			// original cause is dropped.
			mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG).getJson());
		}
	}
	
	
	/**
	 * 선물 거절
	 * @param ServerGiftNo : 선물 거래 번호
	 * @param ProssDvCd : 처리구분코드
	 * @throws Exception
	 */
	public JSONObject requestRejectGift(String ServerGiftNo , String ProssDvCd ) throws Exception {
		
		// Unlike the listener-based requests, this one skips isReady. It initialises the chip
		// manager itself and hands every exception back to the caller unchanged.
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			initChipManager();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
			
			String trsmRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();
			requestObj.put( "trsmRqstDtti"    , trsmRqstDtti     );                             // 전송요청일시
			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()); 					// 캐쉬비카드번호
			requestObj.put( "emcoId"     , purseInfoData.getIdCenter()); 					// 센터ID
			requestObj.put( "giftMobTrNo"     , ServerGiftNo); 					// 선물 모바일거래번호
			requestObj.put( "prossDvCd"       , ProssDvCd    );                   	            // 처리구분코드
			
			
			String response = mNetworkManager.postMessage( "inf-mb-02-0305", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			JSONObject responseJson =new JSONObject (zalbenixResponse.getResponseData());
			return responseJson;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * Posts to the same endpoint as requestRejectGift, but reports through the listener under
	 * 4009, or 1300 for network failures, instead of returning or throwing.
	 */
	public void requestRejectGiftInZalbenix(String ServerGiftNo , String ProssDvCd ) throws Exception {
		
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			initChipManager();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
			
			String trsmRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();
			requestObj.put( "trsmRqstDtti"    , trsmRqstDtti     );                             // 전송요청일시
			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()); 					// 캐쉬비카드번호
			requestObj.put( "emcoId"     , purseInfoData.getIdCenter()); 					// 센터ID
			requestObj.put( "giftMobTrNo"     , ServerGiftNo); 					// 선물 모바일거래번호
			requestObj.put( "prossDvCd"       , ProssDvCd    );                   	            // 처리구분코드
			
			
			String response = mNetworkManager.postMessage( "inf-mb-02-0305", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			JSONObject responseJson =new JSONObject (zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(4009, 0, responseJson.toString());
		} catch (NetworkException ne) {
			CLog.i(ne.toString());
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			
			CLog.i(ce.toString());
			mZalbeNixListener.onResult(4009, -1, ce.getJson());
		} catch (Exception ex) {
			CLog.i(ex.toString());
			mZalbeNixListener.onResult(4009, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG).getJson());
		}
	}
	
	
	
	/**
	 * 캐쉬비 임의번호 재설정 및 변경
	 * @param lsDvCd : 임의번호구분
	 * @param usrCi : 사용자CI
	 * @param lsPswd : 임의번호 (lsDvCd 가 "2" 인 경우 전송)
	 * @param usrEml : 사용자이메일 (lsDvCd 가 "2" 인 경우 전송)
	 * 
	 * @throws Exception
	 */
	public void requestResetPassword(String lsDvCd, String usrCi, String lsPswd, String usrEml) throws Exception {
		// lsDvCd must not be null. The catch handlers call equals on it too, so a null would leave
		// this method as a NullPointerException instead of reaching the listener.
		if(!isReady())
			return ;
		
		int retCode = 5008 ;
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
			
			String trRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();
			requestObj.put( "trRqstDtti"    , trRqstDtti     );                             // 거래요청일시
			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()); 					// 캐쉬비카드번호
			requestObj.put( "usrCi"     , usrCi); 						// 사용자CI
			requestObj.put( "lsDvCd"       , lsDvCd    );                              	   // 임의번호구분
			
			// 임의번호 변경인 경우 임의번호와 이메일 함께 전송
			if (lsDvCd.equals("2")) {
				requestObj.put( "lsPswd"       , lsPswd    );                             // 임의번호
				requestObj.put( "usrEml"       , usrEml    );                             // 사용자이메일
			}
			
			
			String response = mNetworkManager.postMessage( "inf-mb-03-0404", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			// Value "2" reports under 5007 and every other value under 5008. The response data is
			// passed on as a string without parsing it.
			mZalbeNixListener.onResult(lsDvCd.equals("2") ? 5007 : 5008, 0, zalbenixResponse.getResponseData().toString());
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(lsDvCd.equals("2") ? 5007 : retCode, -1, ce.getJson());
		} catch (Exception ex) {
			if (lsDvCd.equals("2")) {
				mZalbeNixListener.onResult(5007, -1,new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03010, Constant.ERROR_CBAPP_03010_MSG).getJson());
			} else {
				mZalbeNixListener.onResult(retCode, -1,new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03011, Constant.ERROR_CBAPP_03011_MSG).getJson());
			}
		}
	}
	
	
	/**
	 * 선물하기 실패후 선물결제IC 정보 등록요청
	 * @param GiftReqAmt : 선물금액
	 * @param GiftFeeAmt : 선물수수료
	 * @param PayAmt : 결제금액
	 * @param GiftProcess : 처리구분 ( 1: 선물발신, 그 외: 선물수신 )
	 * @param BeforeChargeAmt : 거래전금액
	 * @param AfterChargeAmt : 거래후금액
	 * @param ServerGiftNo : 선물 모바일거래번호
	 * @param MobContractNo : 모바일거래번호
	 * @param isTestMode : 미완료 거래 저장 시 전달
	 * @param cardId : 미완료 거래 저장 시 전달
	 *                           
	 * @throws Exception
	 */	
	public void requestSendGiftFail(int GiftReqAmt, int GiftFeeAmt, int PayAmt, String GiftProcess, int BeforeChargeAmt, int AfterChargeAmt, String ServerGiftNo, String MobContractNo, boolean isTestMode, String cardId) throws Exception {
		
		// This method never returns normally. Whatever the server answers, the caller receives a
		// ZalbenixException or a NetworkException.
		try {		
			String trStrtDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();

			requestObj.put( "trStrtDtti"    		, trStrtDtti   );
			// Card number and center ID come from purseInfoData as an earlier getCardInfo call
			// left them. This method does not refresh them.
			requestObj.put( "cshbCrdno"     		, purseInfoData.getIdEp()); 
			requestObj.put( "emcoId"     			, purseInfoData.getIdCenter());
          
			requestObj.put( "giftRqstAmt"     		, String.valueOf(GiftReqAmt));
			requestObj.put( "giftFeeAmt"     		, String.valueOf(GiftFeeAmt));
			requestObj.put( "giftPayAmt"     		, String.valueOf(PayAmt));
			
			requestObj.put( "prossDvCd"     		, GiftProcess); // 처리구분 1:선물발신 그 외:선물수신
			requestObj.put( "trBfAmt"     			, String.valueOf(BeforeChargeAmt));
			requestObj.put( "trAfAmt"     			, String.valueOf(AfterChargeAmt));
			
			requestObj.put( "giftMobTrNo"     		, ServerGiftNo);
			requestObj.put( "mobTrNo"     			, MobContractNo);

			
			
			String response = mNetworkManager.postMessage( "inf-mb-02-0310", requestObj );			
			
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			
			// When the server accepts the registration, nothing is stored locally. The matching
			// gift error is raised anyway so the caller still treats the gift as failed.
			if( zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				JSONObject responseJson = new JSONObject (zalbenixResponse.getResponseData());
				if(GiftProcess.equals("1")) //선물하기 결제
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "("+ mResultZalbenixAppletInterface +":"+purchaseData.getStatusWord()+")");
				else // 선물하기 결제취소
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "("+ mResultZalbenixAppletInterface +":"+loadUnloadData.getStatusWord()+")");					
			} else {
				if(GiftProcess.equals("1")) {//선물하기 결제
					// Only when the server rejects the registration is the gift saved as
					// incomplete, send or receive depending on GiftProcess. String.valueOf turns a
					// null cardId into the text "null".
					saveIncompleteGiftSend(isTestMode, ServerGiftNo, String.valueOf(cardId));
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "("+ mResultZalbenixAppletInterface +":"+purchaseData.getStatusWord()+")");					
				}else { // 선물하기 결제취소
					saveIncompleteGiftRecv(isTestMode, ServerGiftNo, String.valueOf(cardId));
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "("+ mResultZalbenixAppletInterface +":"+loadUnloadData.getStatusWord()+")");		
				}	
			}
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			// Unexpected exceptions, such as a JSON parse failure or a null GiftProcess, surface
			// as 02004 without their cause.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
		} 
	}


    /**
     * Returns 0 only after the server approved, the card record was updated and the card is a
     * transport card; otherwise it returns -1. Failures are reported through mZalbeNixListener
     * rather than thrown, with 1300 for network errors and 6015 for the rest.
     */
    public int requestSignup(String discountType, String inputNumber, String addplaceInformation, String requestCheck) throws Exception {
        CLog.d("권종변경");

        String errorCode = "";
        String errorMsg = "";

        // 권종 적용 직전까지는 실패(-1)로 본다
        int result = -1;

        try {
            // 애플릿 버전에 따라 트랜잭션을 구분
            boolean isASH = isApplet3();

            // Both branches run the same steps: read the card, init the update, request parameters
            // (0210), write the card, then report the result (0220). The else branch sends the CRN
            // as rEp and expects samMac instead of updateParameterData.
            if (isASH) {
                // 카드 정보 조회
                if (false == getCardInfo()) {
                    // Unlike every later failure, no chip session is released here. The applet
                    // result and status word are appended to the message for diagnosis.
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
                }

                // 업데이트 초기화
                if (false == initUpdate()) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
                }
                
                String schDvCd = "";
                String gradDvCd = "";

                // When a discount is requested, addplaceInformation needs at least two characters.
                // For example, "32" gives schDvCd "3" and gradDvCd "2". A single character throws
                // and ends as 04004.
                if (!discountType.equals("0") && !"".equals(addplaceInformation)) {
                    // 학교 구분
                    schDvCd = addplaceInformation.substring(0, 1);

                    // 학년 속성
                    gradDvCd = addplaceInformation.substring(1, 2);
                }

                String bfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData); // 이전 카드 할인구분 코드
                // This gives 14 digits in yyyyMMddHHmmss, in the device's default time zone.
                String rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시

                Hashtable<String, String> paramValues = new Hashtable<String, String>();
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("idCenter", purseInfoData.getIdCenter()); // ID CENTER
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                paramValues.put("rEp", updateData.getrEp());
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                if (isApplet3()) {
                    paramValues.put("algEp", updateData.getAlgEp()); // 알고리즘 ID
                    paramValues.put("vkEp", updateData.getVkEp()); // VK
                    // Balance and NT are read as hexadecimal text and sent to the server in
                    // decimal, so "000003E8" parses to 1000. Non-hex text throws
                    // NumberFormatException, which is reported as 04004.
                    paramValues.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16))); // 잔액(10진수)
                    paramValues.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16))); // NT(10진수)
                    paramValues.put("sign1", updateData.getSign1()); // SIGN1
                    paramValues.put("pmt", "03"); // PMT
                    paramValues.put("pmtValue", convertDiscountTypeToUserCode(discountType)); // PMT값
                }
				
                paramValues.put("type", "00"); // 요청 타입
                paramValues.put("chkNeedYn", requestCheck); // 카드 번호, 입력번호 검증 필요 여부

                // 서버 전송
                String resMessage = mNetworkManager.postMessage("inf-mb-04-0210", paramValues);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resMessage);

                // Any code other than ten zeros aborts before the card is written.
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                String updateParameterData = (new JSONObject(zalbenixResponse.getResponseData()))
                        .optString("updateParameterData");

                CLog.d("updateParameterData ::: " + updateParameterData);

                boolean isUpdatedSuccess = false;

                if (!TextUtils.isEmpty(updateParameterData)) {
                    // The parameter string is split at fixed offsets into 16, 8, 16, 8, 14 and 2
                    // characters, 64 in all. A shorter non-empty string throws
                    // StringIndexOutOfBoundsException, which ends as the generic 04004 error.
                    // Characters past 64 are ignored.
                    updateData.setIdSam(updateParameterData.substring(0, 16));
                    updateData.setNtSam(updateParameterData.substring(16, 24));
                    updateData.setEv(updateParameterData.substring(24, 40));
                    updateData.setSign2(updateParameterData.substring(40, 48));
                    updateData.setDatetime(updateParameterData.substring(48, 62));
                    updateData.setType(updateParameterData.substring(62, 64));
                    // 카드 레코드 갱신
                    isUpdatedSuccess = updateRecord();

                    // On success the chip session is released now. On failure it stays open until
                    // the release just before the deferred throw.
                    if (!isUpdatedSuccess) {
                        errorCode = Constant.ERROR_CBAPP_04003;
                        errorMsg = Constant.ERROR_CBAPP_04003_MSG;
                    } else {
                        releaseChipSession();
                    }

                } else {
                    errorCode = Constant.ERROR_CBAPP_04017;
                    errorMsg = Constant.ERROR_CBAPP_04017_MSG;
                } // end if 업데이트 파라미터 없음

                //실적업로드 요청 파라미터
                paramValues.clear();
                // A fresh timestamp is taken for the upload instead of reusing the one from the
                // first request.
                rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                // This is "Y" only when updateRecord returned true. The upload is sent on both
                // outcomes, so the server also learns of failed card writes.
                paramValues.put("appUptYn", isUpdatedSuccess ? "Y" : "N");
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                // 실적업로드 서버 전송
                resMessage = mNetworkManager.postMessage("inf-mb-04-0220", paramValues);
                zalbenixResponse = new ZalbenixResponse(resMessage);
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                boolean isTransportCard = true; // 교통카드 유무
                JSONObject jsonResData = new JSONObject(zalbenixResponse.getResponseData());
                String bzptTrmsYn = jsonResData.getString("bzptTrmsYn"); // 교통카드유무

                // A failed card update is reported only after the upload succeeds, so the server
                // always receives appUptYn "N" first. A failing upload, or a missing bzptTrmsYn,
                // replaces errorCode with its own error.
                if (true != isUpdatedSuccess) {
                    releaseChipSession();
                    // 오류나면 일단 처리
                    throw new ZalbenixException(Constant.ERROR_API, errorCode, errorMsg);
                }

                if (!bzptTrmsYn.equals("Y")) {
                    isTransportCard = false;
                }

                // Anything but exactly "Y" returns -1 with no listener call. By this point the
                // card record has already been rewritten, and purseInfoData keeps the old user
                // code.
                if (!isTransportCard) {
                    releaseChipSession();
                    return -1;
                }
            } else {
                // 카드 정보 조회
                if (false == getCardInfo()) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
                }

                // 업데이트 초기화
                if (false == initUpdate()) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
                }

                String schDvCd = "";
                String gradDvCd = "";

                if (!discountType.equals("0") && !"".equals(addplaceInformation)) {
                    // 학교 구분
                    schDvCd = addplaceInformation.substring(0, 1);

                    // 학년 속성
                    gradDvCd = addplaceInformation.substring(1, 2);
                }

                String bfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData); // 이전 카드 할인구분 코드
                String rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시

                Hashtable<String, String> paramValues = new Hashtable<String, String>();
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("idCenter", purseInfoData.getIdCenter()); // ID CENTER
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                paramValues.put("rEp", updateData.getCrn()); // CRN
                Log.e("ZalbenixDebug", "updateData.getCrn() : " + updateData.getCrn());
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                if (isApplet3()) {
                    paramValues.put("algEp", updateData.getAlgEp()); // 알고리즘 ID
                    paramValues.put("vkEp", updateData.getVkEp()); // VK
                    paramValues.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16))); // 잔액(10진수)
                    paramValues.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16))); // NT(10진수)
                    paramValues.put("sign1", updateData.getSign1()); // SIGN1
                    paramValues.put("pmt", "03"); // PMT
                    paramValues.put("pmtValue", convertDiscountTypeToUserCode(discountType)); // PMT값
                }

                paramValues.put("type", "00"); // 요청 타입
                paramValues.put("chkNeedYn", requestCheck); // 카드 번호, 입력번호 검증 필요 여부
                // 서버 전송
                String resMessage = mNetworkManager.postMessage("inf-mb-04-0210", paramValues);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resMessage);
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                String samMac = (new JSONObject(zalbenixResponse.getResponseData()))
                        .optString("samMac");

                CLog.d("samMac ::: " + samMac);

                boolean isUpdatedSuccess = false;
                if (!TextUtils.isEmpty(samMac)) {
                    updateData.setMAC_EXTERAUTH(samMac);
                    // 사용자 구분코드 설정
                    updateData.setUserCode(convertDiscountTypeToUserCode(discountType));
                    // 카드 레코드 갱신
                    isUpdatedSuccess = updateRecord();

                    if (!isUpdatedSuccess) {
                        errorCode = Constant.ERROR_CBAPP_04003;
                        errorMsg = Constant.ERROR_CBAPP_04003_MSG;
                    } else {
                        releaseChipSession();
                    }

                } else {
                    errorCode = Constant.ERROR_CBAPP_04018;
                    errorMsg = Constant.ERROR_CBAPP_04018_MSG;
                } // end if samMac 없음

                //실적업로드 요청 파라미터
                paramValues.clear();
                rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                paramValues.put("appUptYn", isUpdatedSuccess ? "Y" : "N");
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                // 실적업로드 서버 전송
                resMessage = mNetworkManager.postMessage("inf-mb-04-0220", paramValues);
                zalbenixResponse = new ZalbenixResponse(resMessage);
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                boolean isTransportCard = true; // 교통카드 유무
                JSONObject jsonResData = new JSONObject(zalbenixResponse.getResponseData());
                String bzptTrmsYn = jsonResData.getString("bzptTrmsYn"); // 교통카드유무

                if (true != isUpdatedSuccess) {
                    releaseChipSession();
                    // 오류나면 일단 처리
                    throw new ZalbenixException(Constant.ERROR_API, errorCode, errorMsg);
                }

                if (!bzptTrmsYn.equals("Y")) {
                    isTransportCard = false;
                }

                if (!isTransportCard) {
                    releaseChipSession();
                    return -1;
                }
            }

            // 권종 변경
            result = 0;
            // The cached user code changes only after the card write and both server calls
            // succeeded, so purseInfoData matches the card.
            purseInfoData.setUserCode(convertDiscountTypeToUserCode(discountType));

        } catch (NetworkException ne) {
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
            return result;
        } catch (ZalbenixException ce) {
            mZalbeNixListener.onResult(6015, -1, ce.getJson());
            return result;
        } catch (Exception e) {
            // Parse, index and JSON errors all land here as 04004, with the exception log appended
            // to the error type.
            String errorException = Utility.addExcetionLog(e);
            mZalbeNixListener.onResult(6015, -1, (new ZalbenixException(Constant.ERROR_API + errorException, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG)).getJson());
            return result;
        }

        return result;
    }

	/**
	 * 1.카드 정보 조회
	 * 2.개인화 초기화
	 * 3.개인화 요청(inf-mb-04-0210) 및 카드 기록
	 * 4.개인화 확인(inf-mb-04-0220)
	 */
	public void requestSignupInZalbenix(String strCrdDscTypCd, String pZalbenixBrthMd, String szSchDvCd, String strChkNeedYn) throws Exception {
		// Decides the appUptYn flag sent in the confirmation. It also decides whether the method
		// ends by throwing the held error code.
		boolean result_update_record = false;
		String strErrorCode = "";
		String strErrorMessage = "";

		try {
			if(isApplet3()) {
				//Applet 정보 조회
				if(!getCardInfo(true)) {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
							+ "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
				}

				//개인화 초기화 요청
				if (!initUpdate()) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
				}

				String szToReqNewSchDvCd = "";
				String szToReqNewGradDvCd = "";

				// szSchDvCd must be empty or at least two characters long: "32" gives school code
				// "3" and grade code "2". A single character throws
				// StringIndexOutOfBoundsException, and null throws NullPointerException.
				if (!"".equals(szSchDvCd)) {
					szToReqNewSchDvCd = szSchDvCd.substring(0, 1);
					szToReqNewGradDvCd = szSchDvCd.substring(1, 2);
				}

				// Taken from the purse info read before the update, so it is the card's discount
				// type before personalisation.
				String strBfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData);
				String szSysNowDate = mSdf.format(Long.valueOf(System.currentTimeMillis()));

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0210
				Hashtable<String, String> params2 = new Hashtable<String, String>();
				params2.put("cshbCrdno",    purseInfoData.getIdEp());
		        params2.put("idCenter",     purseInfoData.getIdCenter());
				params2.put("rqstDtti",     szSysNowDate);
				params2.put("crdDscTypCd",  strCrdDscTypCd);
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd);
				params2.put("brthMd",       pZalbenixBrthMd);
				params2.put("rEp",          updateData.getrEp());
				params2.put("schDvCd",      szToReqNewSchDvCd);
				params2.put("gradDvCd",     szToReqNewGradDvCd);
				if(isApplet3()) {
					params2.put("algEp", updateData.getAlgEp());
					params2.put("vkEp", updateData.getVkEp());
					// Balance and counter come from the chip as hexadecimal text: "000003E8"
					// parses to 1000 before SEUtil.transLong10d is applied. Non-hex text throws
					// NumberFormatException.
					params2.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16)));
					params2.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16)));
					params2.put("sign1", updateData.getSign1());
					params2.put("pmt", "03");
					params2.put("pmtValue", convertDiscountTypeToUserCode(strCrdDscTypCd));
					params2.put("type", "00");
				}
				params2.put("chkNeedYn", strChkNeedYn);

				String jsonResult = mNetworkManager.postMessage("inf-mb-04-0210", params2);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(jsonResult);
				// "0000000000" is the only success code. Any other code is raised as a server
				// error carrying the server's message.
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// The data is read at fixed offsets and must hold at least 64 characters: 16 for
				// idSam, 8 for ntSam, 16 for ev, 8 for sign2, 14 for datetime and 2 for type
				// (offsets 0, 16, 24, 40, 48, 62, 64). A shorter value throws
				// StringIndexOutOfBoundsException, and then no confirmation is sent.
				String updateParameterData = new JSONObject(zalbenixResponse.getResponseData()).optString("updateParameterData");
				CLog.d("updateParameterData ::: " + updateParameterData);
				if(!TextUtils.isEmpty(updateParameterData)) {
					updateData.setIdSam(updateParameterData.substring(0, 16));
					updateData.setNtSam(updateParameterData.substring(16, 24));
					updateData.setEv(updateParameterData.substring(24, 40));
					updateData.setSign2(updateParameterData.substring(40, 48));
					updateData.setDatetime(updateParameterData.substring(48, 62));
					updateData.setType(updateParameterData.substring(62, 64));

					// A failed chip write is recorded but not thrown yet. The 0220 confirmation
					// below therefore still reports appUptYn "N" to the server before the error is
					// raised.
					result_update_record = updateRecord();
					if (!result_update_record) {
						strErrorCode = Constant.ERROR_CBAPP_04003;
						strErrorMessage = Constant.ERROR_CBAPP_04003_MSG;
					} else {
						releaseChipSession();
					}
				} else {
					strErrorCode = Constant.ERROR_CBAPP_04017;
					strErrorMessage = Constant.ERROR_CBAPP_04017_MSG;
				}

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0220
				params2.clear();
				params2.put("rqstDtti",     mSdf.format(Long.valueOf(System.currentTimeMillis())));
				params2.put("cshbCrdno",    purseInfoData.getIdEp()); 
				params2.put("crdDscTypCd",  strCrdDscTypCd); 
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd); 	               
				params2.put("brthMd",       pZalbenixBrthMd);
				params2.put("appUptYn",     (result_update_record ? "Y" : "N"));
				params2.put("schDvCd",      szToReqNewSchDvCd); 	               
				params2.put("gradDvCd",     szToReqNewGradDvCd); 	
				
				jsonResult = mNetworkManager.postMessage("inf-mb-04-0220", params2);
				zalbenixResponse = new ZalbenixResponse(jsonResult);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// Throws JSONException if the confirmation data is not a JSON object, so the
				// stored user code is not changed in that case.
				new JSONObject(zalbenixResponse.getResponseData());

				if (!result_update_record) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, strErrorCode, strErrorMessage);
				}

				// The local user code changes only after three steps succeed: the server approved,
				// the chip was written and the confirmation was accepted.
				purseInfoData.setUserCode(convertDiscountTypeToUserCode(strCrdDscTypCd));
			} else {
				//Applet 정보 조회
				if(!getCardInfo(true)) {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
							+ "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
				}

				//개인화 초기화 요청
				if (!initUpdate()) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
				}

				String szToReqNewSchDvCd = "";
				String szToReqNewGradDvCd = "";

				if (!"".equals(szSchDvCd)) {
					szToReqNewSchDvCd = szSchDvCd.substring(0, 1);
					szToReqNewGradDvCd = szSchDvCd.substring(1, 2);
				}

				String strBfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData);
				String szSysNowDate = mSdf.format(Long.valueOf(System.currentTimeMillis()));

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0210
				Hashtable<String, String> params2 = new Hashtable<String, String>();
				params2.put("rqstDtti",     szSysNowDate);
		        params2.put("idCenter",     purseInfoData.getIdCenter());
		        params2.put("cshbCrdno",    purseInfoData.getIdEp());		        
				params2.put("crdDscTypCd",  strCrdDscTypCd); 
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd); 	               
				params2.put("brthMd",       pZalbenixBrthMd);
				// This branch sends updateData.getCrn() under the same "rEp" key that the applet-3
				// branch fills from getrEp().
				params2.put("rEp",          updateData.getCrn());
				Log.e("devtrace", "----updateData.getCrn() : " + updateData.getCrn());
				params2.put("schDvCd",      szToReqNewSchDvCd); 	               
				params2.put("gradDvCd",     szToReqNewGradDvCd); 

				if(isApplet3()) {
					params2.put("algEp", updateData.getAlgEp());
					params2.put("vkEp", updateData.getVkEp());
					params2.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16)));
					params2.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16)));
					params2.put("sign1", updateData.getSign1());
					params2.put("pmt", "03");
					params2.put("pmtValue", convertDiscountTypeToUserCode(strCrdDscTypCd));
					params2.put("type", "00");
				}
				params2.put("chkNeedYn", strChkNeedYn);

				String jsonResult = mNetworkManager.postMessage("inf-mb-04-0210", params2);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(jsonResult);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// Here the server returns samMac instead of update parameters. It is stored as the
				// external-authentication MAC before the chip write.
				String samMac = new JSONObject(zalbenixResponse.getResponseData()).optString("samMac");
				CLog.d("samMac ::: " + samMac);
				if(TextUtils.isEmpty(samMac)) {
					strErrorCode = Constant.ERROR_CBAPP_04018;
					strErrorMessage = Constant.ERROR_CBAPP_04018_MSG;
				} else {
					updateData.setMAC_EXTERAUTH(samMac);
					updateData.setUserCode(convertDiscountTypeToUserCode(strCrdDscTypCd));

					result_update_record = updateRecord();
					if (!result_update_record) {
						strErrorCode = Constant.ERROR_CBAPP_04003;
						strErrorMessage = Constant.ERROR_CBAPP_04003_MSG;
					} else {
						releaseChipSession();
					}
				}

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0220
				params2.clear();
				params2.put("rqstDtti",     mSdf.format(Long.valueOf(System.currentTimeMillis())));
				params2.put("cshbCrdno",    purseInfoData.getIdEp()); 
				params2.put("crdDscTypCd",  strCrdDscTypCd); 
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd); 	               
				params2.put("brthMd",       pZalbenixBrthMd);
				params2.put("appUptYn",     (result_update_record ? "Y" : "N"));
				params2.put("schDvCd",      szToReqNewSchDvCd); 	               
				params2.put("gradDvCd",     szToReqNewGradDvCd); 	
				
				jsonResult = mNetworkManager.postMessage("inf-mb-04-0220", params2);
				zalbenixResponse = new ZalbenixResponse(jsonResult);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				new JSONObject(zalbenixResponse.getResponseData());

				if (!result_update_record) {
					throw new ZalbenixException(Constant.ERROR_API, strErrorCode, strErrorMessage);
				}

				purseInfoData.setUserCode(convertDiscountTypeToUserCode(strCrdDscTypCd));
			}//else

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs on every exit. On paths that already released the chip session it runs a second
			// time, so releaseChipSession must tolerate being called again.
			releaseChipSession();
		}
	}

	/**
	 * Posts request inf-mb-02-0202 for the current card number and returns the raw response text;
	 * the response code is not checked here. Network errors pass through unchanged, and any other
	 * failure becomes ERROR_CBAPP_02009.
	 */
	protected String requestTranslatePoint(String szStartTime, int pPayRequestAmount, int pPayFeeAmount, int pPaySttAmount,
			String szMobSttMeanCd, String szEtrChnlMchtNo, String szMchtNo, String szSttRfrVl1, String szSttRfrVl2,
			String szSttRfrVl3, String szSttRfrVl4, String szSttRfrVl5, String szSttRfrVl6, String szPayMobTrNo) throws Exception {

		String returnValue = "";

		try {
			Hashtable<String, String> params2 = new Hashtable<String, String>();
			params2.put("trStrtDtti", szStartTime);
			params2.put("cshbCrdno", purseInfoData.getIdEp());
			params2.put("payRqstAmt", String.valueOf(pPayRequestAmount));
			params2.put("payFeeAmt", String.valueOf(pPayFeeAmount));
			params2.put("paySttAmt", String.valueOf(pPaySttAmount));
			params2.put("mobSttMeanCd", szMobSttMeanCd);
			params2.put("etrChnlMchtNo", szEtrChnlMchtNo);
			params2.put("mchtNo", szMchtNo);
			params2.put("prossRqstCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP);
			params2.put("sttRfrVl1", szSttRfrVl1);
			params2.put("sttRfrVl2", szSttRfrVl2);
			params2.put("sttRfrVl3", szSttRfrVl3);
			params2.put("sttRfrVl4", szSttRfrVl4);
			params2.put("sttRfrVl5", szSttRfrVl5);
			params2.put("sttRfrVl6", szSttRfrVl6);
			params2.put("payMobTrNo", szPayMobTrNo);

			returnValue = mNetworkManager.postMessage("inf-mb-02-0202", params2);

		} catch(NetworkException e) {
			CLog.i(e.toString());
			throw e;
		} catch(ZalbenixException e) {
			Integer.parseInt(purchaseData.getBalEp(), 16);
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG);
		} catch(Exception e) {
			CLog.i(e.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG);
		}
		return returnValue;
	}

	/**
	 * Reads the transport records from the chip, sends them to inf-mb-99-0130 and returns the
	 * server's entries under Korean keys, together with their count. With no records the server is
	 * not called, and the result holds a count of "0" and an empty list.
	 */
	public String requestTransportationJson() throws Exception {
		try {
			JSONArray jsonArrayBluetooth = null;
			JSONObject json = new JSONObject();
			initChipManager();
			mChipManager.getTransRecordList(json);
			if(json.has("교통내역"))
				jsonArrayBluetooth = json.getJSONArray("교통내역");
			JSONArray jsonArrayTransportation = new JSONArray();
			int nTranslationCount = 0;
			if(jsonArrayBluetooth != null  && jsonArrayBluetooth.length() > 0) {
				// A JSONException while mapping ends the loop silently, keeping only the records
				// mapped so far. For example, a record with "inOut" but missing any of the 18
				// fields joined below stops the loop at that record.
				try {	
					JSONObject tmpJson=null,tmpJson2 = null; 

					for(int i=0, j=jsonArrayBluetooth.length();i<j;i++) {
						tmpJson = jsonArrayBluetooth.getJSONObject(i);

						tmpJson2 = new JSONObject();
						if(tmpJson.has("station"))
							tmpJson2.put("sttnCd", tmpJson.getString("station"));  // 정류장 코드
						if(tmpJson.has("inOut"))
							tmpJson2.put("gonfcDvCd", tmpJson.getString("inOut")); // 승하차 구분 코드
						if(tmpJson.has("datetime"))
							tmpJson2.put("usTi", tmpJson.getString("datetime"));//사용 시각
						if(tmpJson.has("amount"))
							tmpJson2.put("usAmt", tmpJson.getString("amount"));//사용 금액
						if(tmpJson.has("accFare"))
							tmpJson2.put("tuseAmt", tmpJson.getString("accFare"));//총사용 금액
						if(tmpJson.has("accInOut"))
							tmpJson2.put("trscrAcuCnt", tmpJson.getString("accInOut"));//승하차 누적수
						if(tmpJson.has("vehicle"))
							tmpJson2.put("trcoId", tmpJson.getString("vehicle"));//운송자ID
						// gramCtt joins the 18 raw fields in this fixed order with no separators.
						// Once "inOut" is present, every one of those fields is required.
						if(tmpJson.has("inOut")) {
							StringBuilder str = new StringBuilder();
							str.append(tmpJson.getString("inOut"));
							str.append(tmpJson.getString("transCount"));
							str.append(tmpJson.getString("transId"));
							str.append(tmpJson.getString("station"));
							str.append(tmpJson.getString("vehicle"));
							str.append(tmpJson.getString("datetime"));
							str.append(tmpJson.getString("distance"));
							str.append(tmpJson.getString("amount"));
							str.append(tmpJson.getString("termId"));
							str.append(tmpJson.getString("multiPass"));
							str.append(tmpJson.getString("accInOut"));
							str.append(tmpJson.getString("accFare"));
							str.append(tmpJson.getString("maxBaseFare1"));
							str.append(tmpJson.getString("maxBaseFare2"));
							str.append(tmpJson.getString("maxBaseFare3"));
							str.append(tmpJson.getString("transFare"));
							str.append(tmpJson.getString("penalFare"));
							str.append(tmpJson.getString("postPayFare"));
							tmpJson2.put("gramCtt", str.toString());//데이터 값
						}
						jsonArrayTransportation.put(tmpJson2);
					}
				} catch(JSONException e) {
				}
			}
			String translationList = jsonArrayTransportation.toString();

			JSONArray jsonArrayResult = new JSONArray();

			if(jsonArrayTransportation.length() > 0) {
				String result = mNetworkManager.postMessage("inf-mb-99-0130", jsonArrayTransportation);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				JSONArray jsonArray = new JSONArray(zalbenixResponse.getResponseData());

				for (int i=0, j=jsonArray.length(); i<j; i++) {
					try {
						JSONObject tmpJson = jsonArray.getJSONObject(i);
						JSONObject tmpJson2 = new JSONObject();
						tmpJson2.put("정류장코드", tmpJson.getString("sttnCd"));
						tmpJson2.put("정류장이름", tmpJson.getString("sttnNm")) ;
						tmpJson2.put("승하차구분코드", tmpJson.getString("gonfcDvCd"));
						tmpJson2.put("승하차이름", tmpJson.getString("gonfcNm"));
						tmpJson2.put("이용시각", tmpJson.getString("usTi"));
						tmpJson2.put("이용금액", tmpJson.getString("usAmt"));
						tmpJson2.put("교통수단코드", tmpJson.getString("trfMeanCd"));
						tmpJson2.put("교통수단명", tmpJson.getString("trfMeanNm"));
						jsonArrayResult.put(tmpJson2);
					} catch (Exception e) {
						// One entry missing any of these keys fails the whole call instead of
						// being skipped.
						throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
					}
				}

				// The count is the number of entries the server returned, not the number of
				// records read from the chip.
				nTranslationCount = jsonArray.length();
			}

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("교통개수", "" + nTranslationCount);
			jsonObject.put("교통내역", jsonArrayResult);
			return jsonObject.toString();
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		} 
	}

	/**
	 * Same reading and mapping as requestTransportationJson, but the result goes to
	 * mZalbeNixListener instead of being returned, and mChipManager must already be initialised.
	 * Results use code 7000 with 0 on success and -1 on failure; network failures use 1300.
	 */
	public void requestTransportationJsonInZalbenix() throws Exception {
		CLog.e("afc432 requestTransportationJsonInZalbenix()");
		try {
			JSONArray jsonArrayBluetooth = null;
			JSONObject json = new JSONObject();

			mChipManager.getTransRecordList(json);
			if(json.has("교통내역"))
				jsonArrayBluetooth = json.getJSONArray("교통내역");
			JSONArray jsonArrayTransportation = new JSONArray();
			if(jsonArrayBluetooth != null  && jsonArrayBluetooth.length() > 0) {
				try {   
					JSONObject tmpJson=null, tmpJson2 = null;
					for(int i=0, j=jsonArrayBluetooth.length();i<j;i++) {
						tmpJson = jsonArrayBluetooth.getJSONObject(i);

						tmpJson2 = new JSONObject();
						if(tmpJson.has("station"))
							tmpJson2.put("sttnCd", tmpJson.getString("station"));  // 정류장 코드
						if(tmpJson.has("inOut"))
							tmpJson2.put("gonfcDvCd", tmpJson.getString("inOut")); // 승하차 구분 코드
						if(tmpJson.has("datetime"))
							tmpJson2.put("usTi", tmpJson.getString("datetime"));//사용 시각
						if(tmpJson.has("amount"))
							tmpJson2.put("usAmt", tmpJson.getString("amount"));//사용 금액
						if(tmpJson.has("accFare"))
							tmpJson2.put("tuseAmt", tmpJson.getString("accFare"));//총사용 금액
						if(tmpJson.has("accInOut"))
							tmpJson2.put("trscrAcuCnt", tmpJson.getString("accInOut"));//승하차 누적수
						if(tmpJson.has("vehicle"))
							tmpJson2.put("trcoId", tmpJson.getString("vehicle"));//운송자ID
						if(tmpJson.has("inOut")) {
							StringBuilder str = new StringBuilder();
							str.append(tmpJson.getString("inOut"));
							str.append(tmpJson.getString("transCount"));
							str.append(tmpJson.getString("transId"));
							str.append(tmpJson.getString("station"));
							str.append(tmpJson.getString("vehicle"));
							str.append(tmpJson.getString("datetime"));
							str.append(tmpJson.getString("distance"));
							str.append(tmpJson.getString("amount"));
							str.append(tmpJson.getString("termId"));
							str.append(tmpJson.getString("multiPass"));
							str.append(tmpJson.getString("accInOut"));
							str.append(tmpJson.getString("accFare"));
							str.append(tmpJson.getString("maxBaseFare1"));
							str.append(tmpJson.getString("maxBaseFare2"));
							str.append(tmpJson.getString("maxBaseFare3"));
							str.append(tmpJson.getString("transFare"));
							str.append(tmpJson.getString("penalFare"));
							str.append(tmpJson.getString("postPayFare"));
							tmpJson2.put("gramCtt", str.toString());//데이터 값
						}
						jsonArrayTransportation.put(tmpJson2);
					}
				} catch(JSONException e) {
				}
			}
			String translationList = jsonArrayTransportation.toString();

			// With no records the list is "[]", and it is reported as a successful empty result.
			if(jsonArrayTransportation.length() == 0) {
				//교통 내역이 없는 경우
				mZalbeNixListener.onResult(7000, 0, translationList);
			} else {
				String result = mNetworkManager.postMessage("inf-mb-99-0130", jsonArrayTransportation);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				JSONArray jsonObject = new JSONArray(zalbenixResponse.getResponseData());

				// The server's array is passed on unchanged, keeping its own keys rather than the
				// Korean keys that requestTransportationJson builds.
				mZalbeNixListener.onResult(7000, 0, jsonObject.toString());
			}
		
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7000, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7000, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
		} 
	};


	public void sendAppLog(String errCode, String errMsg, String waWaClsfCd, String btDamt,
                           String afDamt,	String pyCnclYn,	String hCardOcclDvCd,	String samId2,
                           String taId,	String cntrPsamCrdSeq2,	String trApvlStgCd,	String payMobTrNo) throws Exception {
	}

	public void requestWebPaymentFail(int trRqstAmt, int giftFeeAmt, int chipSubtAmt, String mobSttMeanCd,
									  String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt,
									  String sttRfrVl1, String sttRfrVl2, String sttRfrVl3,
									  String sttRfrVl4, String sttRfrVl5, String sttRfrVl6,
									  String payMobTrNo, String hostOccuTrStusCd, boolean bIncomplete) throws Exception
	{
		// Network and Zalbenix errors are rethrown unchanged so callers can tell them apart.
		try {
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("trStrtDtti", trStrtDtti);
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("giftRqstAmt", String.valueOf(trRqstAmt));
			body.put("giftFeeAmt", String.valueOf(giftFeeAmt));
			body.put("giftPayAmt", String.valueOf(chipSubtAmt));
			body.put("mobSttMeanCd", mobSttMeanCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("trBfAmt", String.valueOf(trBfAmt));
			body.put("trAfAmt", String.valueOf(trAfAmt));
			body.put("sttRfrVl1", sttRfrVl1);
			body.put("sttRfrVl2", sttRfrVl2);
			body.put("sttRfrVl3", sttRfrVl3);
			body.put("sttRfrVl4", sttRfrVl4);
			body.put("sttRfrVl5", sttRfrVl5);
			body.put("sttRfrVl6", sttRfrVl6);
			body.put("payMobTrNo", payMobTrNo);
			body.put("chipSubtAmt", hostOccuTrStusCd);

			String response = mNetworkManager.postMessage("inf-mb-02-0104",body);
			ZalbenixResponse result = new ZalbenixResponse(response);
			// The incomplete payment is saved before throwing, so the record exists even though
			// the error propagates.
			if(!result.getResponseCode().equals("0000000000"))
			{
				saveIncompletePay(bIncomplete, payMobTrNo,String.valueOf(chipSubtAmt),mobSttMeanCd,mchtNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());
			return;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw e;
		}

	}
	/**
	 * Step 1 sends only the card's first sign. Step 2 also carries the SAM response values and the
	 * third sign.
	 */
	protected String requestWebPaymentStep1(String trStrtDtti, int trBfAmt, int trRqstAmt, int giftFeeAmt,int trSettleAmt, String mobSttMeanCd,String etrChnlMchtNo,
											String mchtNo,String payMobTrNo) throws Exception
	{
		try {
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("trStrtDtti", trStrtDtti);
			body.put("payRqstAmt", String.valueOf(trRqstAmt));
			body.put("payFeeAmt", String.valueOf(giftFeeAmt));
			body.put("paySttAmt", String.valueOf(trSettleAmt));
			body.put("mobSttMeanCd", mobSttMeanCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("trBfAmt", String.valueOf(trBfAmt));
			// The after-amount is derived here. Before 10000 and settle 3000 give 7000. Step 2
			// instead sends observerBfAmt as the after-amount.
			body.put("trAfAmt", String.valueOf(trBfAmt - trSettleAmt));
			body.put("algId", purchaseData.getAlgEp());
			body.put("crdVerCd", purchaseData.getVkEp());
			// getNtEp is a hex string that is parsed base 16 before conversion. "1A" becomes 26. A
			// null, non-hex or longer-than-16-digit value throws NumberFormatException, which ends
			// up as ERROR_CBAPP_02007.
			body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(),16)) );//10진값으로 변환
			body.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			body.put("trApvlStgCd1", purchaseData.getSign1());
			body.put("payMobTrNo", payMobTrNo);

			return mNetworkManager.postMessage("inf-mb-02-0102", body);

		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			// Step 1 appends the exception log to the error code. Step 2 does not.
			throw new ZalbenixException(
					Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_02007,
					Constant.ERROR_CBAPP_02007_MSG);
		}
	}


	protected String requestWebPaymentStep2(String trStrtDtti, int trBfAmt, int trRqstAmt, int giftFeeAmt,int trSettleAmt, int observerBfAmt,String mobSttMeanCd,String etrChnlMchtNo,
											String mchtNo,String samId2, String cntrPsamCrdSeq2,String psamStsCd2,String trApvlStgCd2,String payMobTrNo) throws Exception
	{
		try {
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("trStrtDtti", trStrtDtti);
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("payRqstAmt", String.valueOf(trRqstAmt));
			body.put("payFeeAmt", String.valueOf(giftFeeAmt));
			body.put("paySttAmt", String.valueOf(trSettleAmt));
			body.put("mobSttMeanCd", mobSttMeanCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("trBfAmt", String.valueOf(trBfAmt));//결제전금액
			body.put("trAfAmt", String.valueOf(observerBfAmt));//결제후 금액
			body.put("algId", purchaseData.getAlgEp());
			body.put("crdVerCd", purchaseData.getVkEp());
			body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(),16)) );//10진값으로 변환
			body.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			body.put("trApvlStgCd1", purchaseData.getSign1());

			// SAM 응답값
			body.put("samId2", samId2);
			body.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);
			body.put("psamStsCd2", psamStsCd2);
			body.put("trApvlStgCd2", trApvlStgCd2);
			body.put("trApvlStgCd3", purchaseData.getSign3());
			body.put("payMobTrNo", payMobTrNo);
			return mNetworkManager.postMessage("inf-mb-02-0103", body);
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API,
					Constant.ERROR_CBAPP_02007,
					Constant.ERROR_CBAPP_02007_MSG);
		}
	}

	public void requestWithdrawTotalBalanceByNFC2(String samId2, String cntrPsamCrdSeq2, String trRqstDtti,	String mobChargTrKndCd,	String etrChnlMchtNo,	String mchtNo,
                                                  String hCardOcclTrStusCd, String trApvlStgCd2, String samRsltCd, String logMsrnInsrYn, String stcoKeyVl, String trApvlStgCd3,
                                                  String cardStstNo,	String samStlAmt,	String usimAbncPsblYn,	String psamId,	String appItfVerVl,	String samOpopVerVl)throws Exception
	{
		// Delegates with the same arguments in the same order.
		requestWithdrawTotalBalanceByNFC2Zalbenix(samId2,  cntrPsamCrdSeq2,  trRqstDtti,  mobChargTrKndCd,  etrChnlMchtNo,  mchtNo,  hCardOcclTrStusCd,  trApvlStgCd2,  samRsltCd,  logMsrnInsrYn,  stcoKeyVl,  trApvlStgCd3,  cardStstNo,  samStlAmt,  usimAbncPsblYn,  psamId,  appItfVerVl,  samOpopVerVl);
	}

	/**
	 * Withdraws the whole purse balance in order: read the balance, init the purchase on the chip,
	 * get server approval (step 1), debit the chip with the SAM values the server returns, recheck
	 * the balance, then report (step 2). Before the debit, failures cancel with flag "0". After
	 * step 2 fails, they cancel with flag "1".
	 */
	public void requestWithdrawTotalBalanceByNFC2Zalbenix(String samId2, String cntrPsamCrdSeq2, String trRqstDtti,	String mobChargTrKndCd,	String etrChnlMchtNo,	String mchtNo,
                                                         String hCardOcclTrStusCd, String trApvlStgCd2, String samRsltCd, String logMsrnInsrYn, String stcoKeyVl, String trApvlStgCd3,
                                                         String cardStstNo,	String samStlAmt,	String usimAbncPsblYn,	String psamId,	String appItfVerVl,	String samOpopVerVl)throws Exception
	{
		int myCardAmounts = getBalanceByUsim();

		// The chip session is released before every throw so that a failed purchase never leaves
		// it open.
		if (!initPurchase(myCardAmounts)) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API,"",Constant.ERROR_ZALBENIX_BALNANCE_NO_CHECK+ "("+mResultZalbenixAppletInterface+":"+purchaseData.getStatusWord()+")");
		}

		if (purchaseData.getSign1() == null) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API,"",Constant.ERROR_ZALBENIX_BALNANCE_NO_CHECK);
		}

		int Amount = 0;
		// The whole first balance entry is withdrawn. Request, settle and before-amount all equal
		// Amount, with a fee of 0. With 5000 in arrBalance[0], 5000 is requested and 5000 is
		// settled.
		Amount = arrBalance[0];
		String newEtrChnlMchtNo = Common.MCHT_NUM.MOB_ZALBENIX;
		String payMobTrNo = null;

		String Response = null;
		JSONObject json;
		boolean inAppPaymentStep2 = false;

		try
		{
			Response = requestPaymentInappStep1(samId2, cntrPsamCrdSeq2, trRqstDtti, Amount, 0, Amount, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(),
					purchaseData.getSign1(), hCardOcclTrStusCd, trApvlStgCd2, samRsltCd, logMsrnInsrYn, stcoKeyVl, trApvlStgCd3, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl);
			ZalbenixResponse result = new ZalbenixResponse(Response);
			json = new JSONObject(result.getResponseData());
			// payMobTrNo is read before the response code is checked, so the cancel requests below
			// can refer to the transaction. If the key is missing, the catch below cancels with a
			// null payMobTrNo.
			payMobTrNo = json.getString("payMobTrNo");

			if(!result.getResponseCode().equals("0000000000")) {
				releaseChipSession();

				String cancelResponse = requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "0");
				ZalbenixResponse cancelRes = new ZalbenixResponse(cancelResponse);
				JSONObject trStateJson = new JSONObject(cancelRes.getResponseDate());

				mZalbeNixListener.onResult(4013, 0, trStateJson.toString());
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98014,Constant.ERROR_CBAPP_98014_MSG);
			}
		}
		catch(Exception e)
		{
			// Errors up to here propagate to the caller as ZalbenixException. From the next try
			// onward, errors go to the listener and the method returns normally.
			releaseChipSession();

			String cancelResponse = requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "0");
			ZalbenixResponse cancelRes = new ZalbenixResponse(cancelResponse);
			JSONObject trStateJson = new JSONObject(cancelRes.getResponseDate());

			mZalbeNixListener.onResult(4013, 0, trStateJson.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98015,Constant.ERROR_CBAPP_98015_MSG);
		}

		// 취소 처리가 끝난 경우에는 미완료 결제를 저장하지 않음
		boolean bSaveIncomplete = true;
		try
		{
			String respSamId2 = json.getString("samId2");
			String respCntrPsamCrdSeq2 = json.getString("cntrPsamCrdSeq2");
			String respPsamStsCd2 = json.getString("psamStsCd2");
			String respTrApvlStgCd2 = json.getString("trApvlStgCd2");
			String trCmptDtti = json.getString("trCmptDtti");
			CLog.d("[SDH] 지불(inApp) trDtti (거래 완료일시) : " + trCmptDtti);

			// The chip debit uses the SAM values and completion time from the step 1 response. If
			// it fails, nothing was debited, so the cancel uses flag "0" and no incomplete payment
			// is saved.
			if(purchase(respSamId2, respCntrPsamCrdSeq2, respPsamStsCd2, respTrApvlStgCd2, trCmptDtti, true)==false)
			{
				releaseChipSession();
				requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "0");
				bSaveIncomplete = false;
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018,Constant.ERROR_CBAPP_01018_MSG+ "("+mResultZalbenixAppletInterface+":"+purchaseData.getStatusWord()+")");
			}

			// From here on the chip has been debited, so any incomplete payment saved later is
			// marked as past step 2.
			inAppPaymentStep2 = true;
			int nAfterBalance = getBalanceByUsim(); //결제직후 USIM 잔액 확인
			// A negative read is treated as a failed read, and the check is skipped. A mismatch is
			// only logged and the flow continues. Starting from 5000 and withdrawing 5000, 0 is
			// expected.
			if(nAfterBalance>=0 && myCardAmounts - Amount != nAfterBalance)
			{
				String taId = "";
				sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601", String.valueOf(myCardAmounts), String.valueOf(nAfterBalance), "AF", "F2", respSamId2, taId, respCntrPsamCrdSeq2, respTrApvlStgCd2, payMobTrNo);
			}

			String response = requestPaymentInappStep2InZalbenix(samId2, cntrPsamCrdSeq2, "", Amount, 0, Amount, mobChargTrKndCd, newEtrChnlMchtNo,
					mchtNo, Amount, 0, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(), respSamId2, respCntrPsamCrdSeq2,
					respPsamStsCd2, respTrApvlStgCd2, payMobTrNo, "", "", "", "", "", "", "", "", "", "", "", "");
			ZalbenixResponse re = new ZalbenixResponse(response);
			if (re.getResponseCode().equals("0000000000")) { //결과보고를 해줍니다.
				JSONObject _response = new JSONObject(re.getResponseData());
				mZalbeNixListener.onResult(2005, 0, _response.toString());
				return;
			}

			// The step 2 report failed after the chip was debited, so the cancel uses flag "1".
			// The incomplete save is turned off because the cancel has been handled.
			String cancelResponse = requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "1");
			ZalbenixResponse cancelRes = new ZalbenixResponse(cancelResponse);
			JSONObject trStateJson = new JSONObject(cancelRes.getResponseDate());
			mZalbeNixListener.onResult(4013, 0, trStateJson.toString());
			bSaveIncomplete = false;
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016, Constant.ERROR_CBAPP_98016_MSG);
		}
		catch(NetworkException ne)
		{
			if (bSaveIncomplete) {
				saveIncompletePay(inAppPaymentStep2, payMobTrNo,String.valueOf(Amount),mobChargTrKndCd,mchtNo);
			}
			mZalbeNixListener.onResult(1300,-1,ne.getJson());
			return;
		}
		catch(ZalbenixException ce)
		{
			if (bSaveIncomplete) {
				saveIncompletePay(inAppPaymentStep2, payMobTrNo,String.valueOf(Amount),mobChargTrKndCd,mchtNo);
			}
			mZalbeNixListener.onResult(2005,-1,ce.getJson());
			return;
		}
		catch(Exception e)
		{
			if (bSaveIncomplete) {
				saveIncompletePay(inAppPaymentStep2, payMobTrNo,String.valueOf(Amount),mobChargTrKndCd,mchtNo);
			}
			ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001,Constant.ERROR_CBAPP_98001_MSG);
			mZalbeNixListener.onResult(2005,-1,ce.getJson());
			return;

		}
	}

	public JSONObject retryRegisterLTMS() throws Exception {
		try {

			String response = sendRegisterLTMS("01");
			ZalbenixResponse result = new ZalbenixResponse(response);
			if(!result.getResponseCode().equals("0000000000")){
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(),result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());
			return json;
		} catch (Exception e) {
			// Every failure, including a non-success response code from the server, is rethrown as
			// ERROR_CBAPP_99008, and the server's own code is lost.
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99008,Constant.ERROR_CBAPP_99008_MSG);
		}
	}

	/**
	 * On failure this reports through the listener and returns null instead of throwing. Callers
	 * must handle a null response.
	 */
	protected String sendRegisterLTMS(String requestType)
	{
		try {
			// This method initialises the chip manager itself before reading card info. The other
			// methods here only call getCardInfo.
			initChipManager();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004,Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}

			// Takes the four characters at indexes 2 to 5, so "ABCDEFGH" gives "CDEF". A value
			// shorter than 6 characters throws, and the failure is reported as 7006 with
			// ERROR_CBAPP_99008.
			String ltmbsCvcVl = purseInfoData.getCvc().substring(2, 6);
			mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
			body.put("ltmbsCvcVl", ltmbsCvcVl);
			body.put("ltmbsExpy", purseInfoData.getExpirationDate());
			return mNetworkManager.postMessage("inf-mb-05-0430", body);
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(7006, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7006, -1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99008,Constant.ERROR_CBAPP_99008_MSG).getJson());
		}
		return null;
	}

	public String sendUserInfo(String sessionId, String token, String wearTelno, String etrChnlMchtNo) throws Exception
	{
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004,Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}

			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("sessionId", sessionId);
			body.put("token", token);
			body.put("wearTelno", wearTelno);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("trmlMdlNm", getBuildModel());
			body.put("infChkYn", "Y");
			// The OS version is sent as the numeric API level, for example "30".
			body.put("osVer", Integer.toString(Build.VERSION.SDK_INT));
			return mNetworkManager.postMessage("inf-mb-99-0101", body);
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99001,Constant.ERROR_CBAPP_99001_MSG);
		}
	}

	public void setAppletLifeCycleRead(boolean bInstalled)
	{

	}

	/**
	 * This variant always sends charge kind "01", sends no emcoId, and returns the response data.
	 * setAutoChargeReleaseInZalbenix takes the kind as a parameter and returns nothing.
	 */
	public JSONObject setAutoChargeRelease(String mchtNo, String etrChnlMchtNo, String stcoKeyVl, String cnctrYn) throws Exception
	{
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004,Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}

			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("trRqstDtti", trRqstDtti);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mobChargTrKndCd", "01");
			body.put("mchtNo", mchtNo);
			body.put("stcoKeyVl", stcoKeyVl);
			body.put("cnctrYn", cnctrYn);
			String response = mNetworkManager.postMessage("inf-mb-01-0107",body);
			ZalbenixResponse result = new ZalbenixResponse(response);

			if(!result.getResponseCode().equals("0000000000")){
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(),result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());
			return json;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01001,Constant.ERROR_CBAPP_01001_MSG);
		}
	}

	public void setAutoChargeReleaseInZalbenix(String mobChargTrKndCd, String etrChnlMchtNo, String mchtNo, String stcoKeyVl, String cnctrYn) throws Exception {
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("trRqstDtti", trRqstDtti);
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("mobChargTrKndCd", mobChargTrKndCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("stcoKeyVl", stcoKeyVl);
			body.put("cnctrYn", cnctrYn);

			String response = mNetworkManager.postMessage("inf-mb-01-0107", body);
			ZalbenixResponse result = new ZalbenixResponse(response);

			if (!result.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());

		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG);
		}
	}

	/**
	 * 캐시비 자동충전 카드 등록 처리(inf-mb-01-0106) <br/>
	 * <br/>
	 * <b>Notice</b>
	 * <p>
	 * 캐시비 자동충전 카드를 등록한다. 결제수단은 신용카드로 전송한다.
	 * 
	 * @param sttCrdPswd
	 *            결제카드비밀번호
	 * @param sttCrdVldPrid
	 *            결제카드유효기간
	 * @param crdtCrdno
	 *            신용카드번호
	 * @param usrCiNo
	 *            이용자CI번호
	 * @param cvc2Vl
	 *            CVC2값
	 * @param mchtNo
	 *            가맹점번호
	 * @param stcoKeyVl
	 *            가맹점키값
	 * @param c_etrChnlMchtNo
	 *            입력채널가맹점번호
	 * @param otcNo
	 *            OTC번호
	 * @param comSeq
	 *            모바일기기아이디
	 * @param kypdEncYn
	 *            Keypad암호화여부
	 * @param ctfctKeyVl
	 *            인증서키값
	 * @param rgsno
	 *            등록번호
	 * 
	 * @throws Exception
	 *             The Exception class
	 * @return 정상 처리 시 0
	 */
	public int setAutoFillCardRegister(
			String sttCrdPswd, // 결제카드비밀번호
			String sttCrdVldPrid, // 결제카드유효기간
			String crdtCrdno, // 신용카드번호
			String usrCiNo, // 이용자CI번호
			String cvc2Vl, // CVC2값
			String mchtNo,
			String stcoKeyVl,
			String c_etrChnlMchtNo, // 입력채널가맹점번호
			String otcNo,
			String comSeq,
			String kypdEncYn,
			String ctfctKeyVl, // 인증서키값
			String rgsno
			) throws Exception {
		try {
			initChipManager();
			// purseInfoData must be filled before getIdEp() is read below; on failure the applet
			// result and status word go into the error text.
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
		
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> params = new Hashtable<String, String>();
			
			params.put("trRqstDtti", trRqstDtti);
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("sttCrdPswd", sttCrdPswd); // 결제카드비밀번호
			params.put("sttCrdVldPrid", sttCrdVldPrid); // 결제카드유효기간
			params.put("crdtCrdno", crdtCrdno); // 신용카드번호
			params.put("usrCiNo", usrCiNo); // 이용자CI번호
			params.put("cvc2Vl", cvc2Vl); // CVC2값
			
			params.put("mobSttMeanCd", Common.MOB_STT_MEAN_CD.CREDIT_CARD); // 모바일결제수단구분코드
			params.put("mchtNo", mchtNo); // 가맹점번호
			params.put("stcoKeyVl", stcoKeyVl); // 가맹점키값
			
			params.put("otcNo", otcNo);
			params.put("comSeq", comSeq);
			params.put("etrChnlMchtNo", c_etrChnlMchtNo); // 입력채널가맹점번호
			params.put("kypdEncYn",kypdEncYn); // Keypad암호화여부 
			params.put("ctfctKeyVl", ctfctKeyVl); // 인증서키값
			params.put("rgsno", rgsno); // 등록번호
			String exchangeData = mNetworkManager.postMessage("inf-mb-01-0106", params);
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			// Success is the ten-zero code only; any other code is thrown with the server's own
			// code and message.
			if (!data.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
		} catch (NetworkException e) {
			// Network and Zalbenix errors pass through unchanged; any other exception is wrapped as
			// 01012 with its log appended to the error type.
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API+Utility.addExcetionLog(e), 
					Constant.ERROR_CBAPP_01012,
					Constant.ERROR_CBAPP_01012_MSG);
		}
		
		// Always 0 on return; every failure throws instead.
		return 0;
	}
	
	/**
	 * 캐시비 자동충전 카드 등록 처리(inf-mb-01-0106) <br/>
	 * <br/>
	 * <b>Notice</b>
	 * <p>
	 * 캐시비 자동충전 카드를 등록한다.
	 * 
	 * @param sttCrdPswd
	 *            결제카드비밀번호
	 * @param sttCrdVldPrid
	 *            결제카드유효기간
	 * @param crdtCrdno
	 *            신용카드번호
	 * @param usrCiNo
	 *            이용자CI번호
	 * @param cvc2Vl
	 *            CVC2값
	 * @param mchtNo
	 *            가맹점번호
	 * @param stcoKeyVl
	 *            가맹점키값
	 * @param c_etrChnlMchtNo
	 *            입력채널가맹점번호
	 * @param otcNo
	 *            OTC번호
	 * @param comSeq
	 *            모바일기기아이디
	 * @param kypdEncYn
	 *            Keypad암호화여부
	 * @param ctfctKeyVl
	 *            인증서키값
	 * @param rgsno
	 *            등록번호
	 * 
	 * @throws Exception
	 *             The Exception class
	 */
	@SuppressWarnings("unused")
	public void setAutoFillCardRegisterInZalbenix(
			String sttCrdPswd, // 결제카드비밀번호
			String sttCrdVldPrid, // 결제카드유효기간
			String crdtCrdno, // 신용카드번호
			String usrCiNo, // 이용자CI번호
			String cvc2Vl, // CVC2값
			String mchtNo,
			String stcoKeyVl,
			String c_etrChnlMchtNo, // 입력채널가맹점번호
			String otcNo,
			String comSeq,
			String kypdEncYn,
			String ctfctKeyVl, // 인증서키값
			String rgsno
			) throws Exception {
		try {
			initChipManager();
			// Unlike setAutoFillCardRegister, this reads the card with getCardInfo and sends
			// Common.PAY_METHOD_CODE as the payment means.
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> params = new Hashtable<String, String>();
			
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti);
			
			params.put("sttCrdPswd", sttCrdPswd); // 결제카드비밀번호
			params.put("sttCrdVldPrid", sttCrdVldPrid); // 결제카드유효기간
			params.put("crdtCrdno", crdtCrdno); // 신용카드번호
			params.put("usrCiNo", usrCiNo); // 이용자CI번호
			params.put("cvc2Vl", cvc2Vl); // CVC2값
			
			params.put("mobSttMeanCd", Common.PAY_METHOD_CODE); // 모바일결제수단구분코드
			params.put("mchtNo", mchtNo); // 가맹점번호
			params.put("stcoKeyVl", stcoKeyVl); // 가맹점키값
			
			params.put("otcNo", otcNo);
			params.put("comSeq", comSeq);
			
			params.put("etrChnlMchtNo", c_etrChnlMchtNo); // 입력채널가맹점번호
			params.put("kypdEncYn",kypdEncYn); // Keypad암호화여부 
			params.put("ctfctKeyVl", ctfctKeyVl); // 인증서키값
			params.put("rgsno", rgsno); // 등록번호
			String exchangeData = mNetworkManager.postMessage("inf-mb-01-0106", params);
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			if (!data.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			// Rethrown unchanged, so callers may get exceptions other than ZalbenixException here.
			throw e;
		}
	}
	
	/**
	 * 캐시비(Zalbenix) 계좌에서 뱅킹 거래를 통해 금액을 충전한다. <br/>
	 * <br/>
	 * 
	 * <b>Notice</b>
	 * <p>
	 * 거래승인 + 카드 충전(Applet Transaction) + 거래완료 순으로 처리하고 결과를 리스너로 전달한다.
	 * 
	 * @param rcgAmt
	 *            카드에 충전할 금액
	 * @param etrChnlMchtNo
	 *            입력채널가맹점번호
	 * @param reqAmt
	 *            요청금액
	 * @param c_bnkNo
	 *            은행번호
	 * @param c_accNo
	 *            계좌번호
	 * @param c_IfFlag
	 *            IF FLAG
	 * @param customerCi
	 *            customer CI
	 * @param c_authPwdVl
	 *            인증비밀번호값
	 * @param apiCode
	 *            결과 전달 시 사용할 코드
	 * 
	 * @return none
	 * 
	 * @throws Exception
	 *             The Exception class
	 */
	public void setBankTransferAuthAndComplete(
			int rcgAmt, // 충전금액
			int etrChnlMchtNo, // 입력채널가맹점번호
			int reqAmt, // 요청금액
			String c_bnkNo, // 은행번호 
			String c_accNo, //계좌번호 
			String c_IfFlag, // IF FLAG 
			String customerCi, // customer CI
			String c_authPwdVl, // 인증비밀번호값
			int apiCode
			) throws Exception {
		
		// A failure here is only logged; the new charge still goes ahead.
		if (!loadChargeIncomplete(3050, false)) {
			// Do Nothing
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		}
		
		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			
			// Nothing has been approved yet, so a failure only frees the chip session and reports;
			// no cancel and no incomplete record.
			if (!initLoad(rcgAmt)) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_01033,
						Constant.ERROR_CBAPP_01033_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ loadUnloadData.getStatusWord() + ")");
			}
		} catch (NetworkException e) {
			// Network errors are reported with code 1300, not apiCode.
			mZalbeNixListener.onResult(1300, -1, e.getJson());
			return;
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(apiCode, -1, e.getJson());
			return;
		} catch (Exception e) {
			mZalbeNixListener.onResult(apiCode, -1,
					new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
			return;
		}
		
		// 승인 이후 실패 시, 승인 취소가 되지 않았으면 미처리 충전 건으로 저장한다.
		boolean bSaveIncomplete = true;
		// 카드 잔액이 기대 잔액과 일치하면 충전 성공으로 본다.
		boolean bChargeOk = false;
		
		try {
			// The chip gives the balance as hex, e.g. "2710" is 10000; with rcgAmt 5000 the
			// expected balance after loading is 15000.
			int nBeforeBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			int aftrBlnc = nBeforeBalance + rcgAmt;
			
			// ------------------------------------------------
			// ### 1- 거래승인
			// ------------------------------------------------
			String exchangeData = setChargePrePostPaidAuth(
					rcgAmt,
					etrChnlMchtNo,
					reqAmt,
					c_bnkNo,
					c_accNo,
					nBeforeBalance,
					aftrBlnc,
					customerCi,
					c_authPwdVl,
					mobPdpmCd
					);
			
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			// An incomplete record is kept only when the cancel call returns null.
			if (!data.getResponseCode().equals("0000000000")) {
				releaseChipSession();
				bSaveIncomplete = setChargePrepaidCancel(reqAmt, c_bnkNo, c_accNo, customerCi) == null;
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
			
			// ------------------------------------------------
			// ### 2- Applet Transaction
			// ------------------------------------------------
			JSONObject json = new JSONObject(data.getResponseData());
			// The approval fields carry a "2" suffix; a missing key throws JSONException, which
			// lands in the generic catch and saves an incomplete charge with bChargeOk false.
			String samId = json.getString("samId2");
			String cntrLsamCrdSeq = json.getString("cntrLsamCrdSeq2");
			String trApvlStgCd = json.getString("trApvlStgCd2");
			String samSeq = json.getString("samSeq2");
			String rsltRcvDtti = json.getString("rsltRcvDtti2");
			// Same key as trApvlStgCd, kept separately for the balance error log.
			String logTrApvlStgCd = json.getString("trApvlStgCd2");
			CLog.d("[DEV] 충전(계좌) trDtti (거래일시) : " + rsltRcvDtti);
			
			// The approval already exists, so a failed load tries to cancel it before throwing.
			if (!load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti)) {
				releaseChipSession();
				bSaveIncomplete = setChargePrepaidCancel(reqAmt, c_bnkNo, c_accNo, customerCi) == null;
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_01033,
						Constant.ERROR_CBAPP_01033_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ loadUnloadData.getStatusWord() + ")");
			}
			
			// ------------------------------------------------
			// ### 3- 충전 후 잔액 확인
			// ------------------------------------------------
			int nCardBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nZalbenixServerBalance;
			
			// If the card does not show the expected balance, the server balance is checked; a
			// negative result counts as unavailable. A matching server balance still counts as
			// success.
			if (nCardBalance != aftrBlnc) {
				nZalbenixServerBalance = getZalbenixBalanceByUsim();
				if (nZalbenixServerBalance >= 0 && nZalbenixServerBalance == aftrBlnc) {
					bChargeOk = true;
				} else {
					// The card balance is reported as is and logged as ERR_B1_BAL; bChargeOk stays
					// false.
					nZalbenixServerBalance = nCardBalance;
					sendAppLog("ERR_B1_BAL",
							"금액이상증대",
							"inf-mb-01-0401",
							String.valueOf(nBeforeBalance),
							String.valueOf(nCardBalance),
							"BB",
							"B1",
							samId,
							cntrLsamCrdSeq,
							"",
							logTrApvlStgCd,
							customerCi);
				}
			} else {
				nZalbenixServerBalance = nCardBalance;
				bChargeOk = true;
			}
			
			// ------------------------------------------------
			// ### 4- 거래완료
			// ------------------------------------------------
			nRetryCount = 2;
			// Sends either the card balance or a server balance equal to aftrBlnc as the
			// post-charge balance.
			exchangeData = setChargePrePostpaidAuthComplete(
					rcgAmt,
					etrChnlMchtNo,
					reqAmt,
					c_bnkNo,
					c_accNo,
					c_IfFlag,
					nBeforeBalance,
					nZalbenixServerBalance,
					samId,
					cntrLsamCrdSeq,
					trApvlStgCd,
					samSeq,
					c_authPwdVl,
					customerCi
					);
			
			data = new ZalbenixResponse(exchangeData);
			// A confirmed balance counts as success even when the completion call returns an error
			// code.
			if (data.getResponseCode().equals("0000000000") || bChargeOk) {
				// ------------------------------------------------
				// ### 5- 거래결과 전송
				// ------------------------------------------------
				JSONObject result = new JSONObject(data.getResponseData());
				mZalbeNixListener.onResult(apiCode, 0, result.toString());
				return;
			}
			
			// Reached only when completion failed and the balance was not confirmed; the catch
			// below then saves the charge as incomplete.
			throw new ZalbenixException(Constant.ERROR_SERVER,
					data.getResponseCode(),
					data.getResponseMsg());
		} catch (NetworkException e) {
			// bChargeOk goes with the saved record, so it shows whether the card balance had been
			// confirmed.
			if (bSaveIncomplete) {
				saveIncompleteCharge(bChargeOk, customerCi, String.valueOf(reqAmt), c_bnkNo, c_accNo);
			}
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			if (bSaveIncomplete) {
				saveIncompleteCharge(bChargeOk, customerCi, String.valueOf(reqAmt), c_bnkNo, c_accNo);
			}
			mZalbeNixListener.onResult(apiCode, -1, e.getJson());
		} catch (Exception e) {
			if (bSaveIncomplete) {
				saveIncompleteCharge(bChargeOk, customerCi, String.valueOf(reqAmt), c_bnkNo, c_accNo);
			}
			mZalbeNixListener.onResult(apiCode, -1,
					new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
		}
	}
	
	/**
	 * 캐시비(Zalbenix) 대표(메인) 카드를 변경한다. <br/>
	 * <br/>
	 * 
	 * <b>Notice</b>
	 * <p>
	 * 대표(메인) 카드를 변경한다. 
	 * inf-mb-01-0111
	 * 
	 * @return none
	 */
	public void setChangeMainCard(
			String c_etrChnlMchtNo, // 입력채널가맹점번호 
			String mobPdpmCd, // 모바일입금수단코드
			String mchtNo, // 가맹점번호 
			String stcoKeyVl, // 가맹점키값 
			int c_autoChargAmt, // 자동충전금액
			int c_autoChargStgupAmt	// 자동충전단위금액
			) {
		// The request time is taken before the chip is read.
		String trRqstDtti = mSdf.format(System.currentTimeMillis());
		
		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti);
			params.put("etrChnlMchtNo", c_etrChnlMchtNo);
			params.put("mobPdpmCd", mobPdpmCd);
			params.put("mchtNo", mchtNo);									
			params.put("stcoKeyVl", stcoKeyVl);
			// tcrdBam is taken from arrBalance[0] held in this object, not from purseInfoData.
			params.put("tcrdBam", String.valueOf(arrBalance[0]));
			params.put("autoChargAmt", String.valueOf(c_autoChargAmt));
			params.put("autoChargStgupAmt", String.valueOf(c_autoChargStgupAmt));
			
			String exchangeData = mNetworkManager.postMessage("inf-mb-01-0111", params);
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			if (!data.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
			JSONObject json = new JSONObject(data.getResponseData());
			// Success and failure are both reported as 3061, except network errors, which use
			// 1300.
			mZalbeNixListener.onResult(3061, 0, json.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3061, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3061, 
					-1,
					new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01063,
							Constant.ERROR_CBAPP_01063_MSG).getJson()
					);
			e.printStackTrace();
		}
	}

    public String setChargeByAutoManaulFill(
            String channelMchtNo,
            String sttMeanCd,
            String mchtNo,
            String trKindCd,
            String ctfctMeanCd,
            String ctfctMeanDvCd,
            String chargePswd,
            String pchsTypCd,
            boolean autoFillYN) throws Exception {

        // This stays "" until the server assigns a transaction number, and saveIncompleteCharge
        // may receive that empty value.
        String chargMobTrNo = "";
        int chargeBalance = 0;
        boolean bSaveExceptionTr = false;
        // true once the card balance after loading is confirmed to match the expected amount
        boolean bBalanceOk = false;

        try {
            initChipManager();
            boolean bIsOK = getIntegratedInfo();
            if (!bIsOK) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // A negative balance means the read failed. Below the maximum, the charge fills the
            // card exactly up to AF_CHARGE_MAX_BALANCE. At or above it, kind "21" ends with "" and
            // no charge, a non-auto-fill request is rejected, and auto-fill continues with a
            // charge of 0.
            if (arrBalance[0] < 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            } else if (arrBalance[0] < Constant.AF_CHARGE_MAX_BALANCE) {
                chargeBalance = Constant.AF_CHARGE_MAX_BALANCE - arrBalance[0];
            } else {
                if ("21".equals(trKindCd)) {
                    return "";
                }
                if (autoFillYN == false) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01084, Constant.ERROR_CBAPP_01084_MSG);
                }
            }

            String trDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", trDtti);
            params.put("chargRqstAmt", String.valueOf(chargeBalance));
            params.put("chargFeeAmt", String.valueOf(0));
            params.put("chargSttAmt", String.valueOf(chargeBalance));
            params.put("tcrdBam", String.valueOf(arrBalance[0]));
            params.put("etrChnlMchtNo", channelMchtNo);
            params.put("mobSttMeanCd", sttMeanCd);
            params.put("mchtNo", mchtNo);
            params.put("chargPswd", chargePswd);

            params.put("mobCtfctMeanDvCd", ctfctMeanDvCd);
            params.put("mobChargTrKndCd", trKindCd);
            params.put("pchsTypCd", pchsTypCd);

            String ret = mNetworkManager.postMessage("inf-mb-01-0214", params);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(ret);

            if (zalbenixResponse.getResponseCode().equals("0000000000")) {

                JSONObject jobNetj = new JSONObject(zalbenixResponse.getResponseData());
                String chargPrgYn = jobNetj.getString("chargPrgYn");
                chargMobTrNo = jobNetj.getString("chargMobTrNo");

                // This is thrown before initLoad, so the chip is untouched and nothing is saved as
                // incomplete.
                if (chargPrgYn.equals("N")) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.SUCCESS_CODE_ONLY_CREDITCARD_CHANGE, "");
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            bIsOK = initLoad(chargeBalance);

            if (bIsOK) {
                // From here on the chip load has been initialised, so any exception records the
                // charge through saveIncompleteCharge. Before this point a failure saves nothing.
                bSaveExceptionTr = true;

                // The chip reports its balance as hex, e.g. "0001D4C0" parses to 120000.
                int balBeforeEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                String strMobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_POST_PAID;
                int balEp = 0;
                // This is the expected balance after loading, e.g. 120000 before plus 30000
                // charged gives 150000.
                int tcrdBam = balBeforeEp + chargeBalance;

                boolean bIsOK_0306 = false;
                String resultString = "";
                ZalbenixResponse zalbenixResponse_0306;
                resultString = setChargePrePostPaidAuth(chargeBalance, balEp, chargeBalance, sttMeanCd, mchtNo, balBeforeEp, tcrdBam, chargMobTrNo, ctfctMeanCd, strMobPdpmCd);
                zalbenixResponse_0306 = new ZalbenixResponse(resultString);
                bIsOK_0306 = zalbenixResponse_0306.getResponseCode().equals("0000000000");

                String samId2 = "";
                String samSeq2 = "";
                String rsltRcvDtti2 = "";
                String trApvlStgCd2 = "";
                String cntrLsamCrdSeq2 = "";

                if (bIsOK_0306) {
                    JSONObject jobNetj2 = new JSONObject(zalbenixResponse_0306.getResponseData());
                    samId2 = jobNetj2.getString("samId2");
                    cntrLsamCrdSeq2 = jobNetj2.getString("cntrLsamCrdSeq2");
                    trApvlStgCd2 = jobNetj2.getString("trApvlStgCd2");
                    samSeq2 = jobNetj2.getString("samSeq2");
                    rsltRcvDtti2 = jobNetj2.getString("rsltRcvDtti2");
                    trApvlStgCd2 = jobNetj2.getString("trApvlStgCd2");

                    // Per the log text, "01" is a manual restore and any other kind is automatic.
                    if (!"01".equals(trKindCd)) {
                        CLog.d("[SDH] 충전(후불형 자동 한도복원)" + " trDtti (거래일시) : " + rsltRcvDtti2);
                    } else {
                        CLog.d("[SDH] 충전(후불형 수동 한도복원)" + " trDtti (거래일시) : " + rsltRcvDtti2);
                    }

                    boolean bLoadOk = load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2);

                    if (bLoadOk) {

                        int balAfterEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                        // A mismatch is re-checked with a second balance read, where a negative
                        // value means the read failed. If it still differs, the mismatch is
                        // logged, and completion is still reported with bBalanceOk left false.
                        if (balAfterEp != tcrdBam) {
                            int tempBalEp = getZalbenixBalanceByUsim();

                            if ((tempBalEp >= 0) && (tempBalEp == tcrdBam)) {
                                balAfterEp = tempBalEp;
                                bBalanceOk = true;
                            } else {
                                sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(balBeforeEp), String.valueOf(balAfterEp), "BB", "B1", samId2, cntrLsamCrdSeq2, "", trApvlStgCd2, chargMobTrNo);
                            }
                        } else {
                            bBalanceOk = true;
                        }

                        nRetryCount = 2;
                        String ZalbenixResponse_String_0306_Second = setChargePrePostpaidAuthCompleteInZalbenix(chargeBalance, 0, chargeBalance, sttMeanCd, mchtNo, balBeforeEp, balAfterEp, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, ctfctMeanCd, chargMobTrNo, Common.MOB_PDPM_CD.MOB_PDPM_CD_POST_PAID);
                        ZalbenixResponse zalbenixResponse_0306_Second = new ZalbenixResponse(ZalbenixResponse_String_0306_Second);

                        if (!zalbenixResponse_0306_Second.getResponseCode().equals("0000000000")) {
                            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse_0306_Second.getResponseCode(), zalbenixResponse_0306_Second.getResponseMsg());
                        }
                        // The parsed object is discarded, but the parse still runs. Completion
                        // data that is not valid JSON throws here, and the incomplete charge is
                        // saved because bSaveExceptionTr is already true.
                        new JSONObject(zalbenixResponse_0306_Second.getResponseData());
                        // This returns the first (inf-mb-01-0214) response, not the completion
                        // response.
                        return zalbenixResponse.toString();
                    } else {
                        // The chip session is released before the server cancel is requested.
                        releaseChipSession();

                        JSONObject cancel_response1 = setChargePrepaidCancel(chargeBalance, sttMeanCd, mchtNo, chargMobTrNo);
                        // The flag is cleared only when the cancel call returns non-null. A null
                        // cancel leaves the charge recorded as incomplete by the catch below.
                        if (cancel_response1 != null) {
                            bSaveExceptionTr = false;
                        }
                        throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse_0306.getResponseCode(), zalbenixResponse_0306.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                } else {
                    releaseChipSession();

                    JSONObject cancel_response = setChargePrepaidCancel(chargeBalance, sttMeanCd, mchtNo, chargMobTrNo);
                    if (cancel_response != null) {
                        bSaveExceptionTr = false;
                    }
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse_0306.getResponseCode(), zalbenixResponse_0306.getResponseMsg());
                }
            } else {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException ne) {
            if (bSaveExceptionTr) {
                saveIncompleteCharge(bBalanceOk, chargMobTrNo, String.valueOf(chargeBalance), sttMeanCd, mchtNo);
            }
            throw ne;
        }
        catch (ZalbenixException ce) {
            if (bSaveExceptionTr) {
                saveIncompleteCharge(bBalanceOk, chargMobTrNo, String.valueOf(chargeBalance), sttMeanCd, mchtNo);
            }
            throw ce;
        }
        catch (Exception e) {
            if (bSaveExceptionTr) {
                saveIncompleteCharge(bBalanceOk, chargMobTrNo, String.valueOf(chargeBalance), sttMeanCd, mchtNo);
            }
            throw e;
        }
    }
	
	/**
     * 신용카드 간편결제 충전요청
     */
    public int setChargeEasyPaymentCreditCard( 
	         int  chargeAmount                   //충전요청금액
	    	,int  chargeFee		                //충전수수료금액
	    	,int  chargeSettleAmount	 			//충전정산금액
	       	,String  settleMeanCode	  				//모바일정산수단코드
	       	,String  etrChannelMerchantNo	          	//외부채널가맹점번호
	       	,String  merchantNo	  	  			//가맹점번호
	       	,String  mobChargeTrKindCode	  			//모바일충전거래종류코드
	       	,String  stcoKeyValue	  			//카드사키값
	       	,int  autoChargeAmount		  			//자동충전금액
	       	,int  autoChargeStepUpAmount	  			//자동충전단계업금액
	       	,String  cardKind	   			//카드종류
	       	,String  regNo		  			//주민등록번호
	       	,String  cardPassword		  			//카드비밀번호
	       	,String  cardValidPeriod		  			//카드유효기간
	       	,String  creditCardNo		  			//신용카드번호
	       	,String  cavvResultValue				//CAVV결과값
	       	,String  xidValue				//XID값
	       	,String  cvc2Value				//CVC2값
	       	,String  otcNo				//OTC번호
	       	,String  comSeq				//복합인증시퀀스
	       	,String  kypdEncYn				//키패드암호화여부
	       	,String  unionpayIssuCmpnCode				//은련발급사명
	       	,String  mobileAuthNo				//모바일인증번호
    		) throws Exception {
    	Log.d("zalbenix3", "[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");

		// Any earlier incomplete charge is handled first. A failure is only logged and the new
		// charge still goes ahead.
		if(!loadChargeIncomplete(3018,false)){
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		}		
		
    	long curTime = System.currentTimeMillis();    	                     
      	String sDtti = "";
    	String sChargMobTrNo = "";
    	
        try {
        	initChipManager();       	
	       	//잔액조회
	   		if (!getIntegratedInfo()){
	   			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
	                    		+ "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");	   			
	   		}				
	   		//잔액
			int nBalance = arrBalance[0];
			// The request time is taken from curTime, which is captured before the chip is read,
			// in yyyyMMddHHmmss form.
			sDtti = mSdf.format(curTime);
			
    		Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("cshbCrdno", purseInfoData.getIdEp());  //캐시비카드번호
			data.put("trRqstDtti", sDtti); //거래요청일시
			data.put("chargRqstAmt", String.valueOf(chargeAmount)); // 충전요청금액
			data.put("chargFeeAmt", String.valueOf(chargeFee)); // 충전수수료금액
			data.put("chargSttAmt", String.valueOf(chargeSettleAmount)); //충전정산금액
			data.put("trBfBam", String.valueOf(nBalance)); //거래전잔액
			data.put("mobSttMeanCd", settleMeanCode); //정산수단코드
			data.put("etrChnlMchtNo", etrChannelMerchantNo); //외부채널가맹점번호
			data.put("mchtNo", merchantNo); //가맹점번호
			data.put("mobChargTrKndCd", mobChargeTrKindCode); //모바일충전거래종류코드
			data.put("stcoKeyVl", stcoKeyValue);//카드사키값

			data.put("autoChargAmt", String.valueOf(autoChargeAmount)); // 자동충전금액
			data.put("autoChargStgupAmt", String.valueOf(autoChargeStepUpAmount));  // 자동충전단계업금액
			data.put("crdKnd", cardKind); // 카드종류
			data.put("rgsno", regNo); //주민등록번호
			data.put("sttCrdPswd", cardPassword); //카드비밀번호
			data.put("sttCrdVldPrid", cardValidPeriod); // 카드유효기간
			data.put("crdtCrdno", creditCardNo); // 신용카드번호
			data.put("cavvRsltVl", cavvResultValue); // CAVV결과값
			data.put("xidVl", xidValue); //XID값
			data.put("cvc2Vl", cvc2Value); //CVC2
			data.put("otcNo", otcNo); // OTC번호
			data.put("comSeq", comSeq); //복합인증시퀀스
			data.put("kypdEncYn", kypdEncYn); //키패드암호화여부
			data.put("stcoNm", unionpayIssuCmpnCode); //은련발급사명 

	        String response = mNetworkManager.postMessage("inf-mb-01-0202",data);
			ZalbenixResponse res = new ZalbenixResponse(response);
			// Only "0000000000" counts as success. Any other code is raised as a server error.
			if (!res.getResponseCode().equals("0000000000"))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}
			
            // 정상처리		
            JSONObject rdata = new JSONObject(res.getResponseData());

            //충전모바일거래번호
            sChargMobTrNo = rdata.getString("chargMobTrNo");
                        
    	    //칩 충전 준비
			if (!initLoad(chargeAmount)) 
			{
				// The server has already issued sChargMobTrNo here, but no cancel is sent on this
				// path.
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
	                   		+ "("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");	   			
	    	}

			// The chip reports its balance as a hex string, e.g. "00002710" is 10000, so a 5000
			// charge expects nTrAfBam = 15000.
			int nBalEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nTrBfBam  = nBalEp;
			int nTrAfBam  = nBalEp + chargeAmount;		
            
	        //선불카드 충전요청(가승인) API 호출
	        String cc = setChargePrePostPaidAuth(
	         chargeAmount             //충전요청금액
			,chargeFee		      //충전수수료금액
			,chargeSettleAmount	 //충전정산금액
			,settleMeanCode	  	//모바일정산수단코드
			,merchantNo   	//가맹점번호
			,nTrBfBam	  //거래전잔액
			,nTrAfBam            //거래후잔액
			,sChargMobTrNo        //충전모바일거래번호
			,mobileAuthNo	      //모바일인증번호
			,Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID	    //모바일발급상품코드
			);
	        
			//응답 결과 분석
	        ZalbenixResponse res2 = new ZalbenixResponse(cc);
			if (!res2.getResponseCode().equals("0000000000"))
			{
				// The chip session is released before the provisional approval for sChargMobTrNo
				// is cancelled.
				releaseChipSession();							
				setChargePrepaidCancel(
					chargeSettleAmount,       
				  	settleMeanCode,
				 	merchantNo,
				 	sChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, res2.getResponseCode(), res2.getResponseMsg(), res2);	
			}
			
            // 정상처리		
            JSONObject rdata2 = new JSONObject(res2.getResponseData());	    	

			String samId2            = rdata2.getString("samId2");            //SAM ID
			String cntrLsamCrdSeq2   = rdata2.getString("cntrLsamCrdSeq2");   //계약서LSAM카드일련번호
			String trApvlStgCd2      = rdata2.getString("trApvlStgCd2");      //거래승인단계코드
			String samSeq2	         = rdata2.getString("samSeq2");           //SAM일련번호
			String trDtti2	         = rdata2.getString("rsltRcvDtti2");      //결과수신일시
			// Reads the same key as trApvlStgCd2, kept separately for the balance log.
			String trApvlStgCdLog    = rdata2.getString("trApvlStgCd2");      //로그용 거래승인단계코드

			CLog.d("[SDH] 카드충전(간편) trDtti (거래일시) : "+trDtti2);
			if (!load(cntrLsamCrdSeq2, samId2,trApvlStgCd2 , trDtti2)) {								//카드충전
				// The chip load failed after provisional approval, so the approval is cancelled
				// the same way as a failed approval.
				releaseChipSession();
				setChargePrepaidCancel(
					chargeSettleAmount,       
				  	settleMeanCode,
				 	merchantNo,
				 	sChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
	                   		+ "("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");	   			
			}

			int nBalEp3 = Integer.parseInt(loadUnloadData.getBalEp(), 16);	

			//충전 후 잔액 확인, 불일치 시 관제로 로그 등록
			int bRet = 0;
			boolean bLoadAll = true;
			// If the chip balance after loading differs from the expected total, the USIM balance
			// is read as a second source. When it matches, bLoadAll stays true and the USIM value
			// is returned.
			if (nBalEp3 != nTrAfBam) {        
	    		bRet = getZalbenixBalanceByUsim();	
	    		if(bRet >= 0 && bRet == nTrAfBam){
	    			//USIM 잔액이 충전 후 금액과 일치하면 로그 불필요
	    		} else {
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
							String.valueOf(nTrBfBam), String.valueOf(nBalEp3), "BB",  "B1", samId2,
							cntrLsamCrdSeq2, "", trApvlStgCdLog, sChargMobTrNo);          
	    			// The USIM balance was negative or also wrong, so the chip balance is reported
	    			// and the charge counts as not fully loaded.
	    			bRet = nBalEp3;
	    			bLoadAll = false;
	    		}    
			} else {
				bRet = nBalEp3;
	        	if(nBalEp3 == nTrAfBam){
	            	//충전 금액 정상 반영
        		} else{
	        		bLoadAll = false;        		
				}         		         	    	
			}

			// Resets the shared retry count to 2 before the completion call.
			nRetryCount = 2;
	        //선불카드 충전 완료 API 호출
	        String cc2 = setChargePrePostpaidAuthComplete(
			         chargeAmount             //충전요청금액
					,chargeFee		      //충전수수료금액
					,chargeSettleAmount	 //충전정산금액
					,settleMeanCode	  	//모바일정산수단코드
					,merchantNo   	//가맹점번호
					,etrChannelMerchantNo	  	//외부채널가맹점번호
					,nTrBfBam	  //거래전잔액
					,bRet            //거래후잔액
					,samId2 //SAM ID
					,cntrLsamCrdSeq2   //계약서LSAM카드일련번호
					,trApvlStgCd2        //거래승인단계코드
					,samSeq2	  //SAM일련번호               
					,mobileAuthNo
					,sChargMobTrNo
					);
			
			//응답 결과 분석
	        ZalbenixResponse res5 = new ZalbenixResponse(cc2);
			// Throws only when the chip was not fully loaded and the completion call also failed.
			// After a full load, a failed completion is kept and handled through hasFailCode
			// below.
			if (!(bLoadAll || res5.getResponseCode().equals("0000000000"))){			
				throw new ZalbenixException(Constant.ERROR_SERVER, res5.getResponseCode(), res5.getResponseMsg(), res5);	
			}
			
            JSONObject rdata5 = new JSONObject(res5.getResponseData());	    
            // The charge is recorded as incomplete, with bLoadAll, whenever the completion
            // response carries a fail code.
            if(res5.hasFailCode()){
				saveIncompleteCharge(bLoadAll, sChargMobTrNo, String.valueOf(chargeSettleAmount), settleMeanCode, merchantNo);	  
            }			
			return bRet;                        
        } catch (NetworkException e)  {
        	throw e;
        }		    	
        catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
                   		);	   			
		}
    }

	public String setChargeEasyPaymentCreditCard(int chargeAmount, int chargeFee, int settleAmount, String mobChargeTrKndCd, String mobTrApvlMeanCd, String mobTrStlmNo, String cardNo, String cardTrPswd, String mobCtrCd, String etrChnlMchtNo, String cardName, String authInfo, String keypadEncYn) throws Exception {

		CLog.d("JEH","[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");

		// Earlier unfinished charges are recovered first; a failure there is only logged and the
		// new charge still goes ahead.
		if (!loadChargeIncomplete(3018, false)) {
			CLog.d("JEH", "loadChargeIncomplete() 오류");
		}

		String chargeMobTrNo = "";

		boolean bCharged = false;
		// true while a charge may be pending on the chip and has to be kept for later recovery
		boolean bSendLog = false;

		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String trDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trDtti);
			params.put("chargRqstAmt", String.valueOf(chargeAmount));
			params.put("chargFeeAmt", String.valueOf(chargeFee));
			params.put("chargSttAmt", String.valueOf(settleAmount));
			// arrBalance[0] is sent as the pre-charge balance, so getIntegratedInfo must run
			// before building the request.
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			params.put("mobChargTrKndCd", mobChargeTrKndCd);
			params.put("mobSttMeanCd",mobTrApvlMeanCd);
			params.put("mchtNo", mobTrStlmNo);
			params.put("stcoKeyVl", cardNo);
			params.put("chargPswd", cardTrPswd);
			params.put("mobCtfctMeanDvCd", mobCtrCd);
			params.put("etrChnlMchtNo", etrChnlMchtNo);

			params.put("kypdEncYn", keypadEncYn);
			params.put("stcoNm", cardName);

			String strResult = mNetworkManager.postMessage("inf-mb-01-0201", params);

			ZalbenixResponse response = new ZalbenixResponse(strResult);

			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg(), response);
			}

			chargeMobTrNo = new JSONObject(response.getResponseData()).getString("chargMobTrNo");

			if (!initLoad(chargeAmount)) {
				releaseChipSession();

				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}

			// From here the chip may hold a pending load, so any later exception saves an
			// incomplete charge record; failures above this line leave nothing to recover.
			bSendLog = true;

			// The purse balance comes as hex, e.g. "0003E8" is 1000, and charging 5000 then
			// expects 6000.
			int currentBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int expectedBalance = currentBalance + chargeAmount;

			strResult = setChargePrePostPaidAuth(
					chargeAmount,
					chargeFee,
					settleAmount,
					mobTrApvlMeanCd,
					mobTrStlmNo,
					currentBalance,
					expectedBalance,
					chargeMobTrNo,
					authInfo,
					Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID
			);

			response = new ZalbenixResponse(strResult);
			if (!response.getResponseCode().equals("0000000000")) {
				releaseChipSession();

				// The server rejected the authorisation after initLoad, so the prepaid settlement
				// is cancelled before throwing.
				JSONObject json = setChargePrepaidCancel(settleAmount, mobTrApvlMeanCd, mobTrStlmNo, chargeMobTrNo);

				// the charge stays pending only when the cancel could not be confirmed
				bSendLog = (json == null);

				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg(), response);
			}

			JSONObject json = new JSONObject(response.getResponseData());

			String samId = json.getString("samId2");
			String cntrLsamCrdSeq = json.getString("cntrLsamCrdSeq2");
			String strStgCd = json.getString("trApvlStgCd2");
			String samSeq = json.getString("samSeq2");
			String rsltRcvDtti = json.getString("rsltRcvDtti2");

			CLog.d("[SDH] 카드충전(간편) trDtti (거래일시) : "+ rsltRcvDtti);

			if (!load(cntrLsamCrdSeq, samId, strStgCd, rsltRcvDtti)) {
				releaseChipSession();

				json = setChargePrepaidCancel(settleAmount, mobTrApvlMeanCd, mobTrStlmNo, chargeMobTrNo);

				bSendLog = (json == null);

				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}

			int loadedBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int finalBalance = loadedBalance;

			// A mismatch is checked once more through the USIM; a negative reading is never taken
			// as a match, so bCharged stays false unless the USIM balance equals the expected one.
			if (loadedBalance != expectedBalance) {
				// the chip balance does not match; check it again through the USIM
				int balByUsim = getZalbenixBalanceByUsim();
				if (balByUsim >= 0 && balByUsim == expectedBalance) {
					bCharged = true;
					finalBalance = balByUsim;
				} else {
					// The mismatch is reported but bCharged stays false, so a failed completion
					// will throw and the record is saved as not charged.
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(currentBalance), String.valueOf(loadedBalance), "BB", "B1", samId, cntrLsamCrdSeq, "", strStgCd, chargeMobTrNo);
				}
			} else {
				bCharged = true;
			}

			nRetryCount = 2;

			strResult = setChargePrePostpaidAuthComplete(
					chargeAmount,
					chargeFee,
					settleAmount,
					mobTrApvlMeanCd,
					mobTrStlmNo,
					etrChnlMchtNo,
					currentBalance,
					finalBalance,
					samId,
					cntrLsamCrdSeq,
					strStgCd,
					samSeq,
					authInfo,
					chargeMobTrNo
			);

			response = new ZalbenixResponse(strResult);

			// Once the chip is known to hold the new balance, a failed completion reply is ignored
			// and the balance is still returned; only an unconfirmed charge turns it into an
			// error.
			if (!response.getResponseCode().equals("0000000000") && !bCharged) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg(), response);
			}

			json = new JSONObject();
			json.put("잔액", String.valueOf(finalBalance));
			return json.toString();

		} catch (NetworkException ex) {
			// All three catch paths save the same incomplete-charge record and rethrow the
			// original exception.
			if (bSendLog) {
				saveIncompleteCharge(bCharged, chargeMobTrNo, String.valueOf(settleAmount), mobTrApvlMeanCd, mobTrStlmNo);
			}

			throw ex;

		} catch (ZalbenixException ex) {
			if (bSendLog) {
				saveIncompleteCharge(bCharged, chargeMobTrNo, String.valueOf(settleAmount), mobTrApvlMeanCd, mobTrStlmNo);
			}

			throw ex;

		} catch (Exception ex) {
			ex.printStackTrace();

			if (bSendLog) {
				saveIncompleteCharge(bCharged, chargeMobTrNo, String.valueOf(settleAmount), mobTrApvlMeanCd, mobTrStlmNo);
			}

			throw ex;
		}
	}

    public void setChargeEasyPaymentLPoint(int nAmount, int nFeeAmount, int nSettleAmount, String pwdString, String cntrEtrChnlMchtNo, String ctfctMngNo) throws Exception {
        // A failure here is only logged. The charge still goes ahead.
        if(!loadChargeIncomplete(3032, false)) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }
        // Returns without calling the listener, so the caller gets no result for this request.
        if(!isReady()) return;
        String chargeTrNo = "";
        String chargeMean = "";
        String mchtNo = "";

        // Set to true only after the card or USIM balance matches the expected one. Every catch
        // passes it to saveIncompleteCharge, so the saved record shows whether the load was
        // confirmed.
        boolean captureFlag = false;
        try {
            initChipManager();

            if(getIntegratedInfo()) {
                String trDtti = mSdf.format(System.currentTimeMillis());
                Hashtable<String, String> params = new Hashtable<String, String>();
                params.put("trRqstDtti", trDtti);
                params.put("cshbCrdno", purseInfoData.getIdEp());
                params.put("emcoId", purseInfoData.getIdCenter());
                params.put("chargRqstAmt", String.valueOf(nAmount));
                params.put("chargFeeAmt", String.valueOf(nFeeAmount));
                params.put("chargSttAmt", String.valueOf(nSettleAmount));
                params.put("pswd", pwdString);
                params.put("etrChnlMchtNo", cntrEtrChnlMchtNo);

                String strResp = mNetworkManager.postMessage("inf-mb-01-0215", params);
                ZalbenixResponse resp = new ZalbenixResponse(strResp);
                // "0000000000" is the only success code. Any other code throws, and the catch
                // saves an incomplete charge with chargeTrNo still empty.
                if(resp.getResponseCode().equals("0000000000")) {
                    JSONObject json = new JSONObject(resp.getResponseData());
                    chargeTrNo = json.getString("chargMobTrNo");
                    chargeMean = json.getString("mobSttMeanCd");
                    mchtNo = json.getString("mchtNo");
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
                }

                if(initLoad(nAmount)) {
                    // The purse balance arrives as hex. For example, "00002710" is 10000, and with
                    // nAmount 5000 the expected after-balance is 15000. The fee and settle amounts
                    // are not part of this sum.
                    int caldBefBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                    int caldAfBal = caldBefBal + nAmount;
                    String paySign = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
                    ZalbenixResponse resp2 = new ZalbenixResponse(setChargePrePostPaidAuth(nAmount, nFeeAmount, nSettleAmount, chargeMean, mchtNo, caldBefBal, caldAfBal, chargeTrNo, ctfctMngNo, paySign));
                    if (resp2.getResponseCode().equals("0000000000")) {
                        JSONObject json1 = new JSONObject(resp2.getResponseData());
                        String samId2 = json1.getString("samId2");
                        String cntrLsamCrdSeq2  = json1.getString("cntrLsamCrdSeq2");
                        String apprStage2    = json1.getString("trApvlStgCd2");
                        String samSeq2 = json1.getString("samSeq2");
                        String buyDate = json1.getString("rsltRcvDtti2");
                        String apprStage    = json1.getString("trApvlStgCd2");
                        CLog.d("[SDH] 충전(L POINT 간편충전) trDtti (거래일시) : " + buyDate);


                        if(load(cntrLsamCrdSeq2,samId2,apprStage2,buyDate)) {
                            //prepaid, postpaid, creidtcard 따라 잔액 같지 않을 경우 처리
                            // capture only when the card balance, or else the USIM balance, equals the expected one
                            int cardBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                            int usimBalance;
                            if(cardBalance != caldAfBal) {
                                usimBalance = getZalbenixBalanceByUsim(); //USIM 잔액 --> Balance
                                // A negative USIM reading counts as a failed read. The reported
                                // balance falls back to the card value, the mismatch is logged,
                                // and captureFlag stays false.
                                if (usimBalance < 0 || usimBalance != caldAfBal) {
                                    usimBalance = cardBalance;
                                    sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(caldBefBal),String.valueOf(cardBalance), "BB", "B1", samId2, cntrLsamCrdSeq2, "", apprStage, chargeTrNo);
                                } else {
                                    captureFlag = true;
                                }
                            } else {
                                usimBalance = cardBalance;
                                captureFlag = true;
                            }

                            nRetryCount = 2;
                            // The after-balance sent here is the balance actually read (card or
                            // USIM), not the computed caldAfBal.
                            ZalbenixResponse resp3 = new ZalbenixResponse(setChargePrePostpaidAuthComplete(nAmount, nFeeAmount, nSettleAmount, chargeMean, mchtNo, cntrEtrChnlMchtNo, caldBefBal, usimBalance, samId2, cntrLsamCrdSeq2, apprStage2, samSeq2, ctfctMngNo, chargeTrNo));
                            // Once the balance was confirmed, the charge is reported as a success
                            // even if this response code is not the success code. A fail code in
                            // the body is only recorded as an incomplete charge.
                            if (resp3.getResponseCode().equals("0000000000") || captureFlag) {
                                JSONObject json6 = new JSONObject(resp3.getResponseData());
                                if (resp3.hasFailCode()) {
                                    saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
                                }
                                mZalbeNixListener.onResult(3032, 0, json6.toString());
                                return;
                            } else {
                                throw new ZalbenixException(Constant.ERROR_SERVER, resp3.getResponseCode(), resp3.getResponseMsg());
                            }
                        } else {
                            // The chip session is released before the server cancel is sent. The
                            // throw then also records the charge as incomplete.
                            releaseChipSession();
                            setChargePrepaidCancel(nSettleAmount, chargeMean, mchtNo, chargeTrNo);
                            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01051, Constant.ERROR_CBAPP_01051_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                        }
                    } else {
                        releaseChipSession();
                        setChargePrepaidCancel(nSettleAmount, chargeMean, mchtNo, chargeTrNo);
                        throw new ZalbenixException(Constant.ERROR_SERVER, resp2.getResponseCode(), resp2.getResponseMsg());
                    }
                } else {
                    // No cancel request is sent on this path, even though a charge number was
                    // already issued. Only the catch below records it.
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01051, Constant.ERROR_CBAPP_01051_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException e) {
            saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
            mZalbeNixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
            mZalbeNixListener.onResult(3032, -1, e.getJson());
            return;
        } catch (Exception e) {
            saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
            mZalbeNixListener.onResult(3032, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01051, Constant.ERROR_CBAPP_01051_MSG).getJson());
            return;
        }
    }

    /**
     * Builds the in-app charge authorisation request (inf-mb-01-0407) from the card purse data and
     * loadUnloadData. It reads those fields as left by the last card step, so the load must
     * already be initialised. Network and Zalbenix exceptions pass through unchanged.
     */
    public String setChargeInappAuth(int nAmount, int nFeeAmount, int nSettleAmount, String mobSttMeanCd, String mchtNo, int nCaldBefBal, int nCaldAfBal, String chargeMobTrNo, String ctfctMngNo, String mobPdpmCd, String cshbCrdDvCd) throws Exception {
        try {
            if(getCardInfo()) {
                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> params = new Hashtable<String, String>();
                params.put("cshbCrdno", purseInfoData.getIdEp());
                params.put("trRqstDtti", trDtti);
                params.put("chargRqstAmt", String.valueOf(nAmount));
                params.put("chargFeeAmt", String.valueOf(nFeeAmount));
                params.put("chargSttAmt", String.valueOf(nSettleAmount));
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("mchtNo", mchtNo);
                params.put("trBfBam", String.valueOf(nCaldBefBal));
                params.put("trAfBam", String.valueOf(nCaldAfBal));
                params.put("samAlgId", loadUnloadData.getAlgEp());
                // The transaction counter is parsed from hex into a long before it is handed to
                // SEUtil.transLong10d.
                params.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                params.put("elmnyRnnoVl", loadUnloadData.getrEp());
                params.put("emcoCrtSign", loadUnloadData.getSign1());
                // Sends the second character of the user code. A code shorter than two characters
                // throws and ends up as ERROR_CBAPP_01045.
                params.put("dscTypCd", purseInfoData.getUserCode().substring(1,2));
                params.put("chargMobTrNo", chargeMobTrNo);
                params.put("ctfctMngNo", ctfctMngNo);
                params.put("mobPdpmCd", mobPdpmCd);
                params.put("cshbCrdDvCd", cshbCrdDvCd);

                return mNetworkManager.postMessage("inf-mb-01-0407", params);
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure, such as JSON, number parsing or substring errors, is mapped to
            // ERROR_CBAPP_01045.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01045, Constant.ERROR_CBAPP_01045_MSG);
        }

    }
    /**
     * Completion request (inf-mb-01-0408). Unlike the auth request, samId1 carries sign1 and
     * emcoCrtSign carries sign3, and both SAM identifiers returned by the auth step are sent back.
     */
    public String setChargeInappAuthComplete(int nAmount, int nFeeAmount, int nSettleAmount,
                                             String mobSttMeanCd, String mchtNo, int nCaldBefBal, int nCaldAfBal,
                                             String cntrSamId, String cntrLsamCrdSeq2, String samId2,
                                             String samSeq2, String chargeMobTrNo, String ctfctMngNo
    ) throws Exception {
        try {
            if(getCardInfo()) {

                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> params = new Hashtable<String, String>();
                params.put("cshbCrdno", purseInfoData.getIdEp());
                params.put("trRqstDtti", trDtti);
                params.put("chargRqstAmt", String.valueOf(nAmount));
                params.put("chargFeeAmt", String.valueOf(nFeeAmount));
                params.put("chargSttAmt", String.valueOf(nSettleAmount));
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("mchtNo", mchtNo);
                params.put("trBfBam", String.valueOf(nCaldBefBal));
                params.put("trAfBam", String.valueOf(nCaldAfBal));
                params.put("samAlgId", loadUnloadData.getAlgEp());
                params.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                params.put("elmnyRnnoVl", loadUnloadData.getrEp());
                params.put("samId1", loadUnloadData.getSign1());
                params.put("dscTypCd", purseInfoData.getUserCode().substring(1, 2));
                params.put("cntrSamId", cntrSamId);
                params.put("cntrLsamCrdSeq2" , cntrLsamCrdSeq2);
                params.put("samId2", samId2);
                params.put("samSeq2", samSeq2);
                params.put("emcoCrtSign", loadUnloadData.getSign3());
                params.put("ctfctMngNo", ctfctMngNo);
                params.put("chargMobTrNo", chargeMobTrNo);

                return mNetworkManager.postMessage("inf-mb-01-0408", params);
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01045, Constant.ERROR_CBAPP_01045_MSG);
        }

    }

    /**
     * Does not read the card. It uses the card number from the last purseInfoData fill. The mchtNo
     * argument is sent under the key mobSttMeanCd.
     */
    @Deprecated
    public void setChargeEasyPaymentRelease(String mchtNo) {
        try {

            String trDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("trRqstDtti", trDtti);
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("mobSttMeanCd", mchtNo);
            String strResp = mNetworkManager.postMessage("inf-mb-01-0107", params);
            ZalbenixResponse resp = new ZalbenixResponse(strResp);
            if(resp.getResponseCode().equals("0000000000")) {
                JSONObject json = new JSONObject(resp.getResponseData());
                mZalbeNixListener.onResult(3052, 0, json.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
            }
        } catch (NetworkException e) {
            // Network failures use 1300, and all other failures use 3052, the same as the success
            // result.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }  catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3052, -1, e.getJson());
        }  catch (Exception e) {
            mZalbeNixListener.onResult(3052, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01059, Constant.ERROR_CBAPP_01059_MSG).getJson());
        }

    }

    /**
     * inf-mb-01-0409
     */
    public String setChargeInappCancel(int requestAmount, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String chargMobTrNo) throws Exception {
        try {
            if ( !getCardInfo() ) {
                // The message carries the applet interface result and the chip status word.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String token = mSdf.format(Long.valueOf(System.currentTimeMillis()));
            Hashtable<String, String> reqPacket = new Hashtable<String, String>();

            reqPacket.put("cshbCrdno", purseInfoData.getIdEp());
            reqPacket.put("trRqstDtti", token);
            reqPacket.put("chargRqstAmt", String.valueOf(requestAmount));
            reqPacket.put("chargFeeAmt", String.valueOf(chargFeeAmt));
            reqPacket.put("chargSttAmt", String.valueOf(chargSttAmt));
            reqPacket.put("mobSttMeanCd", mobSttMeanCd);
            reqPacket.put("mchtNo", mchtNo);
            reqPacket.put("trBfBam", String.valueOf(trBfBam));
            reqPacket.put("trAfBam", String.valueOf(trAfBam));
            reqPacket.put("chargMobTrNo", chargMobTrNo);

            // Returns the raw response string. The caller checks the response code.
            return mNetworkManager.postMessage("inf-mb-01-0409", reqPacket);
        } catch (NetworkException ne) {
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01046, Constant.ERROR_CBAPP_01046_MSG);
        }
    }


    /**
     * inf-mb-01-0209
     */

    public void setChargePaymentBalanceTransfer(int requestAmount, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String ctfctMngNo, String mchtNo, String etrChnlMchtNo) throws Exception
    {

        String chargMobTrNo = "";
        String trApvlStgCd = "";
        String samSeq = "";
        String rsltRcvDtti = "";
        String samId = "";
        String cntrLsamCrdSeq= "";
        int trBfBam = 0;
        int trAfBam = 0;

        boolean doAdvAuth = false;
        boolean isIncomplete = false;



        // 미승인 거래 처리
        if ( !loadChargeIncomplete(3024, false) ) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }
        // Returns without calling the listener, so the caller gets no result.
        if ( !isReady() ) {
            return;
        }

        try {

            if ( getCardInfo() ) {
                trBfBam = getBalanceByUsim();

                String token = mSdf.format(Long.valueOf(System.currentTimeMillis()));
                Hashtable<String, String> reqPacket = new Hashtable<String, String>();

                reqPacket.put("cshbCrdno", purseInfoData.getIdEp());
                reqPacket.put("trRqstDtti", token);
                reqPacket.put("chargRqstAmt", String.valueOf(requestAmount));
                reqPacket.put("chargFeeAmt", String.valueOf(chargFeeAmt));
                reqPacket.put("chargSttAmt", String.valueOf(chargSttAmt));
                reqPacket.put("trBfBam", String.valueOf(trBfBam));
                reqPacket.put("mobSttMeanCd", mobSttMeanCd);
                reqPacket.put("etrChnlMchtNo", etrChnlMchtNo);
                reqPacket.put("mchtNo", mchtNo);
                reqPacket.put("mobChargTrKndCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_BALANCE_TRANSFER);
                reqPacket.put("ctfctMngNo", ctfctMngNo);

	                String response = mNetworkManager.postMessage("inf-mb-01-0209", reqPacket);
	                ZalbenixResponse rcvPacket2 = new ZalbenixResponse(response);

                JSONObject jo = null;

                // "0000000000" is the only response code treated as success.
                if (rcvPacket2.getResponseCode().equals("0000000000"))
                {
                    jo = new JSONObject(rcvPacket2.getResponseData());
	                    // The amount loaded onto the chip is the one returned by the server, not
	                    // the requestAmount passed in.
	                    int chargRqstAmt = Integer.parseInt(jo.getString("chargRqstAmt"));

                    chargMobTrNo = jo.getString("chargMobTrNo");

                    // 승인 요청 구간
                    boolean bSetCharge = initLoad(chargRqstAmt);

	                if ( bSetCharge ) {
                        // From here on, the chip session holds an open load. Any exception
                        // reaching the catch blocks saves the charge as incomplete, unless a later
                        // step clears this flag.
                        isIncomplete = true;

                        // After initLoad the chip's own balance replaces the USIM reading as the
                        // pre-charge balance. It is parsed as hex, so "0000C350" gives 50000; with
                        // a server-approved 10000, trAfBam becomes 60000.
                        trBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                        // The payment type is always sent as prepaid.
                        String hpayMobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID; // 무조건 선불로
                        trAfBam = trBfBam + chargRqstAmt;
                        ZalbenixResponse rcvPacket1 = new ZalbenixResponse( setChargePrePostPaidAuth( requestAmount,  chargFeeAmt,  chargSttAmt,  mobSttMeanCd,  mchtNo,  trBfBam,  trAfBam,  chargMobTrNo,  ctfctMngNo, hpayMobPdpmCd ) );


                        if ( rcvPacket1.getResponseCode().equals("0000000000") ) {

                            JSONObject jo1 = new JSONObject(rcvPacket1.getResponseData());
							samId = jo1.getString("samId2");
							cntrLsamCrdSeq = jo1.getString("cntrLsamCrdSeq2");
							trApvlStgCd = jo1.getString("trApvlStgCd2");
							samSeq = jo1.getString("samSeq2");
							rsltRcvDtti = jo1.getString("rsltRcvDtti2");
							String stageCd = jo1.getString("trApvlStgCd2");
							CLog.d("[SDH] 충전(잔액이전) trDtti (거래일시) : " + rsltRcvDtti);


							boolean bLoad = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);

							if (bLoad) {

								// 잔액이 같은지 확인한다
								int trAfBamLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
								boolean doCbAuthCancel = false;
								// If the chip balance is not the expected one, the balance read
								// through getZalbenixBalanceByUsim gets a second check. A match
								// there still counts as a good load. A negative or different value
								// is logged, and the chip's actual balance is reported as trAfBam.
								if( trAfBamLoad != trAfBam ) {

									int trAfBamCb = getZalbenixBalanceByUsim();
									if( trAfBamCb >= 0 && trAfBamCb == trAfBam ) {
										doCbAuthCancel = true;
									}
									else {
										String cbBal = String.valueOf(trBfBam);
										String usimBal = String.valueOf(trAfBamLoad);
										sendAppLog("ERR_B1_BAL" ,"금액이상증대" ,"inf-mb-01-0401", cbBal, usimBal ,"BB" ,"B1" ,samId ,cntrLsamCrdSeq,"",stageCd,chargMobTrNo);
										trAfBam = trAfBamLoad;
									}
								}
								else if( trAfBamLoad == trAfBam ) {
									doCbAuthCancel = true;
								}

								// This is stored so that, if the completion call throws,
								// saveIncompleteCharge records whether the balance matched.
								doAdvAuth = doCbAuthCancel;
								// Resets the shared retry counter before the completion request.
								nRetryCount = 2;
								ZalbenixResponse rcvPacketComplete = new ZalbenixResponse(setChargePrePostpaidAuthComplete(requestAmount, chargFeeAmt, chargSttAmt, mobSttMeanCd,
										mchtNo, etrChnlMchtNo, trBfBam, trAfBam, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, ctfctMngNo, chargMobTrNo));

								// A matching balance reports success to the listener even when the
								// completion response code is not "0000000000".
								if (rcvPacketComplete.getResponseCode().equals("0000000000") || doCbAuthCancel) {

									JSONObject jo3 = new JSONObject(rcvPacketComplete.getResponseData());

									mZalbeNixListener.onResult(3024, 0, jo3.toString());

									// 최종 시퀀스 이상없이 마무리 되었으므로 예외발생에 대한 재충전 내역 저장을 하지 않는다.
									isIncomplete = false;
								} else {
									throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacketComplete.getResponseCode(), rcvPacketComplete.getResponseMsg());
								}
							} else {
								// The chip session is released before the server-side cancel. A
								// non-null cancel result means the cancel went through, so nothing
								// is saved as incomplete.
								releaseChipSession();
								JSONObject reSetCharge = setChargePrepaidCancel( chargSttAmt,  mobSttMeanCd,  mchtNo,  chargMobTrNo );
								// 취소에 성공하면 미완료 충전으로 저장하지 않는다
								if (reSetCharge != null) {
									isIncomplete = false;
								}
								throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket1.getResponseCode(), rcvPacket1.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
							}
						} else {
							releaseChipSession();
							JSONObject reSetCharge = setChargePrepaidCancel( chargSttAmt,  mobSttMeanCd,  mchtNo,  chargMobTrNo );
							// 취소에 성공하면 미완료 충전으로 저장하지 않는다
							if (reSetCharge != null) {
								isIncomplete = false;
							}
							throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket1.getResponseCode(), rcvPacket1.getResponseMsg());
						}
                    } else {
						// initLoad failed, so isIncomplete is still false and no cancel request is
						// sent.
						releaseChipSession();
						throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket2.getResponseCode(), rcvPacket2.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                }
                else
                {
                    throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket2.getResponseCode(), rcvPacket2.getResponseMsg());
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException ne) {
            if (isIncomplete) {
                saveIncompleteCharge(doAdvAuth, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
            // Network failures are reported under 1300, not under the operation code 3024.
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            if (isIncomplete) {
                saveIncompleteCharge(doAdvAuth, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
            mZalbeNixListener.onResult(3024, -1, ce.getJson());
        } catch (Exception e) {
            if (isIncomplete) {
                saveIncompleteCharge(doAdvAuth, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
            // Any other exception is reported as ERROR_CBAPP_01036. Its cause is not passed on.
            mZalbeNixListener.onResult(3024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01036, Constant.ERROR_CBAPP_01036_MSG).getJson());
        }
    }

    /**
     * inf-mb-01-0204
     */
    public void setChargePaymentBankTransfer(int requestAmount, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo) throws Exception
    {


        // Only the request to inf-mb-01-0204 is made here. No chip load happens, so there is no
        // incomplete-charge handling.
        if ( !isReady() ) {
            return;
        }
        try {
            if ( getCardInfo() ) {
                int trBfBam = getBalanceByUsim();

                String token = mSdf.format(Long.valueOf(System.currentTimeMillis()));

                Hashtable<String, String> reqPacket = new Hashtable<String, String>();
                reqPacket.put("cshbCrdno", purseInfoData.getIdEp());
                reqPacket.put("trRqstDtti", token);
                reqPacket.put("chargRqstAmt", String.valueOf(requestAmount));
                reqPacket.put("chargFeeAmt", String.valueOf(chargFeeAmt));
                reqPacket.put("chargSttAmt", String.valueOf(chargSttAmt));
                reqPacket.put("trBfBam", String.valueOf(trBfBam));
                reqPacket.put("mobSttMeanCd", mobSttMeanCd);
                reqPacket.put("etrChnlMchtNo", etrChnlMchtNo);
                reqPacket.put("mchtNo", mchtNo);
                reqPacket.put("mobChargTrKndCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP);

                String response = mNetworkManager.postMessage("inf-mb-01-0204", reqPacket);

                ZalbenixResponse rcvPacket = new ZalbenixResponse(response);
                if (rcvPacket.getResponseCode().equals("0000000000")) {

                    JSONObject jo = new JSONObject(rcvPacket.getResponseData());
                    mZalbeNixListener.onResult(3021, 0, jo.toString());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket.getResponseCode(), rcvPacket.getResponseMsg());
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException ne) {
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            mZalbeNixListener.onResult(3021, -1, ce.getJson());
        } catch (Exception e) {
            // Unexpected exceptions are reported under 3021 as ERROR_CBAPP_01033.
            mZalbeNixListener.onResult(3021, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
        }
    }

	/**
	 * 쿠폰 충전
	 */
	public void setChargePaymentCoupon(String chargMobSttMeanCd, String etrChnlMchtNo, String chargMchtNo, String chargCponId, String cponTrseq, String aesMobAuthInfo) throws Exception {
		// incomplete charge flags
		String incompleteChargMobTrNo = "";
		int incompleteChargSttAmt = 0;
		boolean isBalSynced = false;
		boolean isIncomplete = false;
		// 이전 incomplete 처리 후에 새로운 충전 거래를 진행한다.

		if (!loadChargeIncomplete(3025, false)) {
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		}

		// When not ready, this returns without calling the listener, so the caller gets no result.
		if (!isReady()) {
			return;
		}

		try {
			if (getCardInfo()) {

				// A 14-digit local timestamp, pattern yyyyMMddHHmmss.
				String trDtti = mSdf.format(System.currentTimeMillis());
				Hashtable<String, String> injectionData = new Hashtable<String, String>();
				injectionData.put("cshbCrdno", purseInfoData.getIdEp());
				injectionData.put("trRqstDtti", trDtti);
				injectionData.put("mobSttMeanCd", chargMobSttMeanCd);
				injectionData.put("etrChnlMchtNo", etrChnlMchtNo);
				injectionData.put("mchtNo", chargMchtNo);
				injectionData.put("mobChargTrKndCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_COUPON);
				injectionData.put("chargCponId", chargCponId);
				injectionData.put("cponTrseq", cponTrseq);

				String resultMessage = mNetworkManager.postMessage("inf-mb-01-0211", injectionData);
				CLog.e("coupon charge result : " + resultMessage);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultMessage);

				if (zalbenixResponse.getResponseCode().equals("0000000000")) {

					JSONObject jsonData = new JSONObject(zalbenixResponse.getResponseData());
					int chargRqstAmt = Integer.parseInt(jsonData.getString("chargRqstAmt"));
					int chargFeeAmt = Integer.parseInt(jsonData.getString("chargFeeAmt"));
					int chargSttAmt = Integer.parseInt(jsonData.getString("chargSttAmt"));
					String chargMobTrNo = jsonData.getString("chargMobTrNo");

					// A failure here comes before isIncomplete is set, so nothing is saved as
					// incomplete.
					if(initLoad(chargRqstAmt) == false) {
						releaseChipSession();
						throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
					}
					CLog.e("chargMobTrNo : " + chargMobTrNo);

					// 이 시점부터 실패하면 incomplete 충전으로 저장한다.
					incompleteChargMobTrNo = chargMobTrNo;
					incompleteChargSttAmt = chargSttAmt;
					isIncomplete = true;

					// The chip reports its balance in hex, e.g. "2710" is 10000.
					int balBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
					CLog.e("balance : " + balBefore);

					String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
					// The expected balance adds only the requested amount, not the fee. E.g. 10000
					// + 5000 = 15000.
					int aftBalance = balBefore + chargRqstAmt;

					String resultMessage2 = setChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, chargMobSttMeanCd, chargMchtNo, balBefore, aftBalance, chargMobTrNo, aesMobAuthInfo, mobPdpmCd);
					CLog.e("auth result : " + resultMessage2);
					ZalbenixResponse zalbenixResponse2 = new ZalbenixResponse(resultMessage2);

					if (zalbenixResponse2.getResponseCode().equals("0000000000")) {

						JSONObject jsonData2 = new JSONObject(zalbenixResponse2.getResponseData());
						String cntrSamId = jsonData2.getString("samId2");
						String cntrLsamCrdSeq = jsonData2.getString("cntrLsamCrdSeq2");
						String cntrSamCrtSign = jsonData2.getString("trApvlStgCd2");
						String samSeq = jsonData2.getString("samSeq2");
						String trDtti2 = jsonData2.getString("rsltRcvDtti2");
						String trApvlStgCd = jsonData2.getString("trApvlStgCd2");
						CLog.d("[DEV] 충전(쿠폰) trDtti (거래일시) : " + trDtti2); // 충전(쿠폰) 거래일시 확인

						CLog.e("cntrSamId : " + cntrSamId);
						CLog.e("cntrLsamCrdSeq : " + cntrLsamCrdSeq);
						CLog.e("cntrSamCrtSign : " + cntrSamCrtSign);
						CLog.e("samSeq : " + cntrSamId);
						CLog.e("writing chip... : ");

						// If the chip write fails, a cancel is sent, but isIncomplete stays true.
						// The charge is saved as incomplete whatever the cancel returns.
						if (load(cntrLsamCrdSeq, cntrSamId, cntrSamCrtSign, trDtti2) == false) {
							releaseChipSession();
							setChargePrepaidCancel(incompleteChargSttAmt, chargMobSttMeanCd, chargMchtNo, chargMobTrNo);
							throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
						}

						String messageNumber2 = "inf-mb-01-0401";
						int aftBalance2 = Integer.parseInt(loadUnloadData.getBalEp(), 16);
						CLog.e("aftBalance : " + aftBalance2);

						int checkBal = aftBalance2;
						// On a mismatch, the balance is read again through the USIM applet. A
						// negative value counts as a failed read. If the read fails or still
						// disagrees, an app log is sent and the chip's own balance is reported.
						if (aftBalance2 != aftBalance) { // balance not matched

							// get zalbenix applet balance
							checkBal = getZalbenixBalanceByUsim();
							if(checkBal >= 0 && checkBal == aftBalance) {
								isBalSynced = true;	//충전 정상완료
							} else {
								String messageId2 = "ERR_B1_BAL";
								String errMsg2 = "금액이상증대";
								String balBeforeCharge = String.valueOf(balBefore);
								String balAfterCharge = String.valueOf(aftBalance2);
								String txTypCd = "BB";
								String extrnCompCd = "B1";
								checkBal = aftBalance2;
								sendAppLog(messageId2, errMsg2, messageNumber2, balBeforeCharge, balAfterCharge, txTypCd, extrnCompCd, cntrSamId, cntrLsamCrdSeq, "", trApvlStgCd, chargMobTrNo);
								isBalSynced = false;
							}

						} else {
							isBalSynced = true;
						}

						CLog.e("isBalanceSaved : " + isBalSynced);
						// The retry budget is reset before the completion request.
						nRetryCount = 2;
						String resultMessage4 = setChargePrePostpaidAuthComplete(chargRqstAmt, chargFeeAmt, chargSttAmt, chargMobSttMeanCd, chargMchtNo, etrChnlMchtNo, balBefore, checkBal, cntrSamId, cntrLsamCrdSeq, cntrSamCrtSign, samSeq, aesMobAuthInfo, chargMobTrNo);
						CLog.e("AuthComplete result : " + resultMessage4);
						ZalbenixResponse zalbenixResponse4 = new ZalbenixResponse(resultMessage4);

						// A failed completion only raises an error when the balance did not match.
						// With a synced balance the charge is reported as a success anyway.
						if (!zalbenixResponse4.getResponseCode().equals("0000000000") && isBalSynced == false) {
							throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse4.getResponseCode(), zalbenixResponse4.getResponseMsg());
						}
						JSONObject jsonData3 = new JSONObject(zalbenixResponse.getResponseData());
						mZalbeNixListener.onResult(3025, 0, jsonData3.toString());

					} else {
						releaseChipSession();
						// 취소가 성공하면 incomplete로 저장하지 않는다.
						isIncomplete = setChargePrepaidCancel(incompleteChargSttAmt, chargMobSttMeanCd, chargMchtNo, chargMobTrNo) == null;
						throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse2.getResponseCode(), zalbenixResponse2.getResponseMsg());
					}

				} else {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
		} catch (NetworkException e) {
			// Network failures are reported under code 1300 rather than 3025, but an incomplete
			// charge is still saved first.
			if(isIncomplete) {
				saveIncompleteCharge(isBalSynced, incompleteChargMobTrNo, String.valueOf(incompleteChargSttAmt), chargMobSttMeanCd, chargMchtNo);
			}
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			if(isIncomplete) {
				saveIncompleteCharge(isBalSynced, incompleteChargMobTrNo, String.valueOf(incompleteChargSttAmt), chargMobSttMeanCd, chargMchtNo);
			}
			mZalbeNixListener.onResult(3025, -1, e.getJson());
		} catch (Exception e) {
			// Any other exception, including a non-numeric amount in the response, is reported as
			// ERROR_CBAPP_01037.
			if(isIncomplete) {
				saveIncompleteCharge(isBalSynced, incompleteChargMobTrNo, String.valueOf(incompleteChargSttAmt), chargMobSttMeanCd, chargMchtNo);
			}
			mZalbeNixListener.onResult(3025, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG).getJson());
		}

	}

    public String setChargePaymentCreditCardPG(
            int chargeRequestAmount
            , int chargeFeeAmount
            , int chargeSettlementAmount
            , String mobileSettlementMethodCode
            , String electronicChannelMerchantNumber
            , String merchantNumber
            , String idepKeyValue
            , String mobileChargeTransactionKindCode
            , int autoChargeAmount
            , int autoChargeStandUpAmount
            , String creditCardKind
            , String birthdayMond
            , String creditCardNumber
            , String settleCardPassword
            , String settleCardValidPeriod
            , String checkDivisionCode
            , String keypadEncryptFlag
            , String settleCardName
            , String authRefNo
            , String comSeq
    ) throws Exception {
        // This stays empty until step 1 succeeds. It is the key passed to the cancel and to the
        // saved incomplete charge.
        String chargeMobileTransactionNumber = "";
        boolean bErrorBalanceIndex = false;
        int nDisPlayBalance = 0;
        // true while no incomplete charge has to be kept for a later retry
        boolean _bIsComplete = true;

        // A failure to load a previous incomplete charge is only logged; the new charge still
        // proceeds.
        if (loadChargeIncomplete(3019, false) == false) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }

        try {
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // This is read only after getIntegratedInfo succeeds, and it is sent to the server as
            // the balance before the charge.
            int beforeBalance = arrBalance[0];
            // The request time is formatted as 14 digits, year to seconds, for example
            // 20240101093000.
            String _trDTTC = mSdf.format((System.currentTimeMillis()));
            // 1. 신용카드충전

            Hashtable<String, String> hashData = new Hashtable<>();
            hashData.put("cshbCrdno", purseInfoData.getIdEp());
            hashData.put("trRqstDtti", _trDTTC);
            hashData.put("chargRqstAmt", String.valueOf(chargeRequestAmount));
            hashData.put("chargFeeAmt", String.valueOf(chargeFeeAmount));
            hashData.put("chargSttAmt", String.valueOf(chargeSettlementAmount));
            hashData.put("trBfBam", String.valueOf(beforeBalance));
            hashData.put("mobSttMeanCd", mobileSettlementMethodCode);
            hashData.put("etrChnlMchtNo", electronicChannelMerchantNumber);
            hashData.put("mchtNo", merchantNumber);
            hashData.put("stcoKeyVl", idepKeyValue);
            hashData.put("mobChargTrKndCd", mobileChargeTransactionKindCode);
            hashData.put("autoChargAmt", String.valueOf(autoChargeAmount));
            hashData.put("autoChargStgupAmt", String.valueOf(autoChargeStandUpAmount));
            hashData.put("crdKnd", creditCardKind);
            hashData.put("brthMd", birthdayMond);
            hashData.put("crdtCrdno", creditCardNumber);
            hashData.put("sttCrdPswd", settleCardPassword);
            hashData.put("sttCrdVldPrid", settleCardValidPeriod);
            hashData.put("crdtChkDvCd", checkDivisionCode);
            hashData.put("kypdEncYn", keypadEncryptFlag);
            hashData.put("stcoNm", settleCardName);
            hashData.put("comSeq", comSeq);

            String strJSON = mNetworkManager.postMessage("inf-mb-01-0217", hashData);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strJSON);

            // "0000000000" is the success code. Any other code becomes a server exception carrying
            // the server's own code and message.
            if (zalbenixResponse.getResponseCode().equals("0000000000")) {
                JSONObject _jsonData = new JSONObject(zalbenixResponse.getResponseData());
                // A missing transaction number throws here. Nothing is saved for it because the
                // flag is still true.
                chargeMobileTransactionNumber = _jsonData.getString("chargMobTrNo");
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            // 2. 충전 - initLoad()
            if (!initLoad(chargeRequestAmount)) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }
            // From here on the purse may already hold the charge, so any exception below makes the
            // catch block save an incomplete charge for a later retry. The only exception is when
            // the payment cancel at a failed step returned a non-null result.
            _bIsComplete = false;

            // 3. 인증
            int chargeButenBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            // The expected balance after loading is the chip balance read by initLoad plus the
            // requested amount. For example, getBalEp "1388" (5000) plus 10000 gives 15000.
            int chargeTrBfBam = chargeButenBam + chargeRequestAmount;
            String strMobileServiceCode = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

            String strAuth = setChargePrePostPaidAuth(chargeRequestAmount, chargeFeeAmount, chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, chargeButenBam, chargeTrBfBam, chargeMobileTransactionNumber, authRefNo, strMobileServiceCode);
            ZalbenixResponse zalbenixResponseSetChargePrePostPaidAuth = new ZalbenixResponse(strAuth);
            String trDTTC = "";
            String samId = "";
            String totCntrSeq = "";
            String trApvlStgCd = "";
            String apprNo = "";
            if (zalbenixResponseSetChargePrePostPaidAuth.getResponseCode().equals("0000000000")) {
                JSONObject _jsonData = new JSONObject(zalbenixResponseSetChargePrePostPaidAuth.getResponseData());
                samId = _jsonData.getString("samId2");
                totCntrSeq = _jsonData.getString("cntrLsamCrdSeq2");
                trApvlStgCd = _jsonData.getString("trApvlStgCd2");
                apprNo = _jsonData.getString("samSeq2");
                trDTTC = _jsonData.getString("rsltRcvDtti2");

                CLog.d("[SDH] 카드충전(PG) trDtti (거래일시) : " + trDTTC);
            } else {
                // The chip session is released before the network cancel is attempted.
                releaseChipSession();
                // The card payment from step 1 is cancelled when authorisation fails. A null
                // result means the cancel was not confirmed, so the incomplete charge is kept.
                JSONObject zalbenixResponseSetChargePrepaidCancel = setChargePrepaidCancel(chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, chargeMobileTransactionNumber);
                if (zalbenixResponseSetChargePrepaidCancel != null) {
                    _bIsComplete = true;
                } else {
                    _bIsComplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponseSetChargePrePostPaidAuth.getResponseCode(), zalbenixResponseSetChargePrePostPaidAuth.getResponseMsg());
            }

            // 4. 충전 - load()
            if (load(totCntrSeq, samId, trApvlStgCd, trDTTC)) {
                int load_balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // If the balance after loading differs from the expected total, it is read again
                // through the USIM. A negative re-read counts as a failed read, and the mismatch
                // is logged. The chip-reported balance is then shown, and the balance is not
                // treated as confirmed.
                if (load_balance != chargeTrBfBam) {
                    int nReBalance = getZalbenixBalanceByUsim();
                    if (nReBalance < 0 || nReBalance != chargeTrBfBam) {
                        nDisPlayBalance = load_balance;
                        sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(chargeButenBam), String.valueOf(load_balance), "BB", "B1", samId, totCntrSeq, "", trApvlStgCd, chargeMobileTransactionNumber);
                    } else {
                        nDisPlayBalance = nReBalance;
                        bErrorBalanceIndex = true;
                    }
                } else {
                    nDisPlayBalance = load_balance;
                    if (nDisPlayBalance == chargeTrBfBam) {
                        bErrorBalanceIndex = true;
                    }
                }

                // The retry counter goes back to its initial value of 2 once a load succeeds.
                nRetryCount = 2;
            } else {
                // The chip session is released before cancelling, as on the authorisation failure
                // path.
                releaseChipSession();
                // The card payment is cancelled when the load fails. The cancel result decides
                // whether an incomplete charge is saved, in the same way as after a failed
                // authorisation.
                JSONObject zalbenixResponseSetChargePrepaidCancel = setChargePrepaidCancel(chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, chargeMobileTransactionNumber);
                if (zalbenixResponseSetChargePrepaidCancel != null) {
                    _bIsComplete = true;
                } else {
                    _bIsComplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // 5. 인증완료
            String strSetChargePrepaidAuthComplete = setChargePrePostpaidAuthComplete(chargeRequestAmount, chargeFeeAmount, chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, electronicChannelMerchantNumber, chargeButenBam, nDisPlayBalance, samId, totCntrSeq, trApvlStgCd, apprNo, authRefNo, chargeMobileTransactionNumber);
            ZalbenixResponse zalbenixResponse2 = new ZalbenixResponse(strSetChargePrepaidAuthComplete);
            // If the chip balance was confirmed to equal the expected total, the charge counts as
            // done and the balance is returned, even when the completion call returned an error
            // code.
            if ((zalbenixResponse2.getResponseCode().equals("0000000000")) || (bErrorBalanceIndex == true)) {
                JSONObject _jsonData = new JSONObject();
                _jsonData.put("잔액", String.valueOf(nDisPlayBalance));
                return _jsonData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse2.getResponseCode(), zalbenixResponse2.getResponseMsg());
            }

        } catch (Exception e) {
            // If no incomplete charge is pending, failures are only rethrown. This covers failures
            // in steps 1–2 and steps where the cancel returned non-null. The saved record carries
            // whether the balance was confirmed.
            if (!_bIsComplete) {
                saveIncompleteCharge(bErrorBalanceIndex, chargeMobileTransactionNumber, String.valueOf(chargeSettlementAmount)
                        , mobileSettlementMethodCode
                        , merchantNumber);
            }
            throw e;
        }
    }

    // 신용카드 충전 결제
    // 충전금액, 충전수수료금액, 충전결제금액, 이체방식코드, 제휴채널가맹점번호, 가맹점번호, 거래종류코드
    // 결제관련 파라미터(stcoKeyVl, autoChargAmt, autoChargStgupAmt, cardKind, sttCrdPswd, sttCrdVldPrid, crdtCrdno 등)
    public String setChargePaymentCreditCardPartners(int chargAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
                                                     String stcoKeyVl, int autoChargAmt, int autoChargStgupAmt, String cardKind, String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno,
                                                     String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq, String kypdEncYn, String stcoNm, String paymentParam) throws Exception {

        // 칩 충전 준비 이후 실패하면 미완료 거래로 저장 (승인 취소가 성공한 경우 제외)
        boolean isIncomplete = false;
        // This stays empty until the preparation response arrives. Failures before initLoad leave
        // isIncomplete false, so an empty number is never saved.
        String mobChargTrNo = "";
        boolean bBalCompare = false;

        // 미완료 충전 거래 확인
        if (loadChargeIncomplete(3017, false) == false) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }

        // The request time is taken once, before the chip is touched, and formatted as
        // yyyyMMddHHmmss.
        long currentTime = System.currentTimeMillis();

        try {

            initChipManager();

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String trRqstDtti;

            // Index 0 of arrBalance is read as the balance before the transaction, once
            // getIntegratedInfo has succeeded.
            int trBfBam = arrBalance[0];
            trRqstDtti = mSdf.format(currentTime);

            // Network에 전달할 파라미터
            Hashtable<String, String> ht = new Hashtable<String, String>();

            ht.put("cshbCrdno", purseInfoData.getIdEp()); // 플랫폼회원카드번호

            ht.put("trRqstDtti", trRqstDtti); // 거래요청일시
            ht.put("chargRqstAmt", String.valueOf(chargAmt)); // 충전요청금액
            ht.put("chargFeeAmt", String.valueOf(chargFeeAmt)); // 충전수수료금액
            ht.put("chargSttAmt", String.valueOf(chargSttAmt)); // 충전결제금액
            ht.put("trBfBam", String.valueOf(trBfBam)); // 거래전잔액
            ht.put("mobSttMeanCd", mobSttMeanCd); // 이체방식코드
            ht.put("etrChnlMchtNo", etrChnlMchtNo); // 제휴채널가맹점번호
            ht.put("mchtNo", mchtNo); // 가맹점번호
            ht.put("mobChargTrKndCd", mobChargTrKndCd); // 거래종류코드
            ht.put("stcoKeyVl", stcoKeyVl);

            ht.put("autoChargAmt", String.valueOf(autoChargAmt)); // 자동충전금액
            ht.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt)); // 자동충전설정금액
            ht.put("crdKnd", cardKind);
            ht.put("rgsno", rgsno);
            ht.put("sttCrdPswd", sttCrdPswd);
            ht.put("sttCrdVldPrid", sttCrdVldPrid);
            ht.put("crdtCrdno", crdtCrdno);
            ht.put("cavvRsltVl", cavvRsltVl);
            ht.put("xidVl", xidVl);
            ht.put("cvc2Vl", cvc2Vl);
            ht.put("otcNo", otcNo);
            ht.put("comSeq", comSeq);
            ht.put("kypdEncYn", kypdEncYn); 	// 비밀번호 암호화 구분
            ht.put("stcoNm", stcoNm);
            // 신용카드결제/충전요청 서버전송
            String resPostMessage = mNetworkManager.postMessage("inf-mb-01-0202", ht);	// 충전준비 명령을 서버에 전달


            ZalbenixResponse cbRes = new ZalbenixResponse(resPostMessage);
            // Only an all-zero ten-digit code counts as success. Any other code becomes a server
            // error that carries the server's code and message.
            if (cbRes.getResponseCode().equals("0000000000") == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cbRes.getResponseCode(),
                        cbRes.getResponseMsg());
            }

            JSONObject jData = new JSONObject(cbRes.getResponseData());
            mobChargTrNo = jData.getString("chargMobTrNo");

            // If the chip refuses to start the load, the session is released. The server-side
            // preparation is not cancelled here, and no incomplete record is written because the
            // flag is still false.
            if (initLoad(chargAmt) == false) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_01029,
                        Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // From here on the chip has been prepared for the load, so any exception or early exit
            // leaves this flag set, and the finally block records the charge as incomplete. Only a
            // successful authorization cancel or reaching the end clears it.
            isIncomplete = true;

            String samId2 = "";
            String rsltRcvDtti2 = "";
            String trApvlStgCd2 = "";
            String cntrLsamCrdSeq2 = "";

            ZalbenixResponse cb2Res;
            // The chip returns the balance as a hexadecimal string. For example, "00002710" parses
            // to 10000, and with chargAmt 5000 the expected balance after the load is 15000.
            int nTmpTrBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            int nTmpTrAflBam = nTmpTrBfBam + chargAmt;

            // Before and after balances are sent with the authorization request. The after balance
            // here is only the expected value; the chip's real figure is read once the load has
            // run.
            String resPostMessage2 = setChargePrePostPaidAuth(chargAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, nTmpTrBfBam, nTmpTrAflBam, mobChargTrNo, paymentParam, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
            cb2Res = new ZalbenixResponse(resPostMessage2);

            if (cb2Res.getResponseCode().equals("0000000000") == false) {
                releaseChipSession();
                JSONObject authCancel = setChargePrepaidCancel(chargSttAmt,
                        mobSttMeanCd,
                        mchtNo,
                        mobChargTrNo);
                // A null cancel result keeps the flag set, so the finally block still stores this
                // charge for later recovery.
                if (authCancel != null) {
                    isIncomplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cb2Res.getResponseCode(),
                        cb2Res.getResponseMsg());
            }

            JSONObject jData2 = new JSONObject(cb2Res.getResponseData());
            samId2 = jData2.getString("samId2");
            cntrLsamCrdSeq2 = jData2.getString("cntrLsamCrdSeq2");
            trApvlStgCd2 = jData2.getString("trApvlStgCd2");
            String samSeq = jData2.getString("samSeq2");
            rsltRcvDtti2 = jData2.getString("rsltRcvDtti2");		// 단말 거래일시(TR_DTTI)
            trApvlStgCd2 = jData2.getString("trApvlStgCd2");
            CLog.d("[SDH] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (응답/거래일시) : " + rsltRcvDtti2);
            // The load uses the SAM values returned by the authorization. If it fails, the chip
            // session is released and the prepaid authorization is cancelled.
            if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2)) {
                releaseChipSession();
                JSONObject authCancel = setChargePrepaidCancel(chargSttAmt,
                        mobSttMeanCd,
                        mchtNo,
                        mobChargTrNo);
                if (authCancel != null) {
                    isIncomplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_01029,
                        Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            nTmpTrAflBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            // If the chip's reported balance is not before plus the charge, the balance read
            // through the USIM decides. A negative USIM value counts as unreadable and is treated
            // like a mismatch, which is logged and leaves bBalCompare false.
            if (nTmpTrAflBam != nTmpTrBfBam + chargAmt) {
                int usimAmt = getZalbenixBalanceByUsim();
                if (usimAmt < 0 || usimAmt != nTmpTrBfBam + chargAmt) {
                    sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
                            String.valueOf(nTmpTrBfBam),
                            String.valueOf(nTmpTrAflBam),		//거래후잔액
                            "BB", "B1",
                            samId2,
                            cntrLsamCrdSeq2,
                            "",
                            trApvlStgCd2, mobChargTrNo
                    );
                    bBalCompare = false;
                } else {
                    // The USIM value equals the expected balance here, so it replaces the chip's
                    // reported figure in the completion request and in the result.
                    nTmpTrAflBam = usimAmt;
                    bBalCompare = true;
                }
            } else if (nTmpTrAflBam == nTmpTrBfBam + chargAmt) {
                bBalCompare = true;
            }

            // The field persists on this instance, so it is reset to 2 before each completion
            // request.
            nRetryCount = 2;
            String resPostMessage3 = setChargePrePostpaidAuthComplete(chargAmt,
                    chargFeeAmt,
                    chargSttAmt,
                    mobSttMeanCd,
                    mchtNo,
                    etrChnlMchtNo,
                    nTmpTrBfBam,
                    nTmpTrAflBam,
                    samId2,
                    cntrLsamCrdSeq2,
                    trApvlStgCd2,
                    samSeq,
                    paymentParam,
                    mobChargTrNo);
            ZalbenixResponse cb3Res = new ZalbenixResponse(resPostMessage3);

            // A failed completion response is ignored when the balance was confirmed. The charge
            // is then reported as done with the confirmed balance, and no incomplete record is
            // saved.
            if (cb3Res.getResponseCode().equals("0000000000") == false && bBalCompare == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cb3Res.getResponseCode(),
                        cb3Res.getResponseMsg());
            }

            // The only field in the result is the balance after the charge, as a decimal string.
            JSONObject jData_Result = new JSONObject();
            jData_Result.put("잔액", String.valueOf(nTmpTrAflBam));

            isIncomplete = false;
            return jData_Result.toString();
        } finally {
            // 충전 미완료 거래 저장처리
            if (isIncomplete) {
                // The saved record carries bBalCompare so a later recovery knows whether the chip
                // balance was confirmed to have risen by the charge amount.
                saveIncompleteCharge(bBalCompare, mobChargTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
        }

    }

    // 모비리언스 충전 결제
    // 충전금액, 충전수수료금액, 충전결제금액, 이체방식코드, 제휴채널가맹점번호, 가맹점번호, 거래종류코드
    protected JSONObject setChargePaymentMobiliansETC(int chargAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd) throws Exception {

        // This method only sends the preparation request and never touches the chip. It returns
        // the response data together with the server's response date.
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String trRqstDtti;

            trRqstDtti = mSdf.format(System.currentTimeMillis());

            // Network에 전달할 파라미터
            Hashtable<String, String> ht = new Hashtable<String, String>();
            ht.put("cshbCrdno", purseInfoData.getIdEp()); // 플랫폼회원카드번호
            ht.put("trRqstDtti", trRqstDtti); // 거래요청일시
            ht.put("chargRqstAmt", String.valueOf(chargAmt)); // 충전요청금액
            ht.put("chargFeeAmt", String.valueOf(chargFeeAmt)); // 충전수수료금액
            ht.put("chargSttAmt", String.valueOf(chargSttAmt)); // 충전결제금액
            ht.put("mobSttMeanCd", mobSttMeanCd); // 이체방식코드
            ht.put("etrChnlMchtNo", etrChnlMchtNo); // 제휴채널가맹점번호
            ht.put("mchtNo", mchtNo); // 가맹점번호
            ht.put("mobChargTrKndCd", mobChargTrKndCd); // 거래종류코드

            String resPostMessage = mNetworkManager.postMessage("inf-mb-01-0218", ht);	// 충전준비 명령을 서버에 전달

            ZalbenixResponse cbRes = new ZalbenixResponse(resPostMessage);
            if (cbRes.getResponseCode().equals("0000000000") == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cbRes.getResponseCode(),
                        cbRes.getResponseMsg());
            }

            JSONObject jData = new JSONObject(cbRes.getResponseData());

            JSONObject jData2 = new JSONObject();
            jData2.put("data", jData);
            jData2.put("rspDtti", cbRes.getResponseDate());
            return jData2;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_01029,
                    Constant.ERROR_CBAPP_01029_MSG);
        }
    }

    // NICE VAN 카드 충전 결제
    // 충전금액, 충전수수료금액, 충전결제금액, 이체방식코드, 제휴채널가맹점번호, 가맹점번호, 거래종류코드
    // 결제관련 파라미터(autoChargAmt, autoChargStgupAmt, sttCrdPswd, sttCrdVldPrid, crdtCrdno, stcoKeyVl, cardKind 등)
    public String setChargePaymentNiceVAN(int chargAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd
        , String reservedParam, int autoChargAmt, int autoChargStgupAmt, String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno
        , String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq, String crdtCrdnoEnc
        , String paymentParam, String stcoKeyVl, String kypdEncYn, String cardKind
    ) throws Exception {

        // This path calls neither initChipManager nor the incomplete-charge check, and it keeps no
        // incomplete flag. Failures after initLoad rely only on the session release and the cancel
        // request, whose result is not checked.
        if (!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
        }

        int trBfBam = arrBalance[0];

        String trRqstDtti = mSdf.format(System.currentTimeMillis());

        // Network에 전달할 파라미터
        Hashtable<String, String> ht = new Hashtable<String, String>();

        ht.put("cshbCrdno", purseInfoData.getIdEp()); // 플랫폼회원카드번호
        ht.put("trRqstDtti", trRqstDtti); // 거래요청일시
        ht.put("chargRqstAmt", String.valueOf(chargAmt)); // 충전요청금액
        ht.put("chargFeeAmt", String.valueOf(chargFeeAmt)); // 충전수수료금액
        ht.put("chargSttAmt", String.valueOf(chargSttAmt)); // 충전결제금액

        ht.put("trBfBam", String.valueOf(trBfBam)); // 거래전잔액
        ht.put("mobSttMeanCd", mobSttMeanCd); // 이체방식코드
        ht.put("etrChnlMchtNo", etrChnlMchtNo); // 제휴채널가맹점번호
        ht.put("mchtNo", mchtNo); // 가맹점번호
        ht.put("mobChargTrKndCd", mobChargTrKndCd); // 거래종류코드

        ht.put("autoChargAmt", String.valueOf(autoChargAmt)); // 자동충전금액
        ht.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt)); // 자동충전설정금액
        ht.put("rgsno", rgsno);
        ht.put("sttCrdPswd", sttCrdPswd);
        ht.put("sttCrdVldPrid", sttCrdVldPrid);
        ht.put("crdtCrdno", crdtCrdno);
        ht.put("cavvRsltVl", cavvRsltVl);
        ht.put("xidVl", xidVl);
        ht.put("cvc2Vl", cvc2Vl);
        ht.put("otcNo", otcNo);
        ht.put("comSeq", comSeq);
        ht.put("crdtCrdnoEnc", crdtCrdnoEnc);
        ht.put("stcoKeyVl", stcoKeyVl);
        ht.put("kypdEncYn", kypdEncYn);
        ht.put("crdKnd", cardKind);

        String resPostMessage = mNetworkManager.postMessage("inf-mb-01-0203", ht);	// 충전준비 명령을 서버에 전달

        ZalbenixResponse cbRes = new ZalbenixResponse(resPostMessage);
        if (cbRes.getResponseCode().equals("0000000000") == false) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cbRes.getResponseCode(),
                    cbRes.getResponseMsg());
        }

        JSONObject jData = new JSONObject(cbRes.getResponseData());

        String mobChargTrNo = jData.getString("chargMobTrNo");
        if (initLoad(chargAmt) == false) {
            releaseChipSession();
            // The chip failure is reported with the preparation response's code and message, with
            // the applet result and status word appended.
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cbRes.getResponseCode(),
                    cbRes.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
        }

        String samId2 = "";
        String cntrLsamCrdSeq2 = "";
        String trApvlStgCd2 = "";
        String samSeq = "";
        String rsltRcvDtti2 = "";
        String trApvlStgCdRead = "";	// 캐시비 에러로그용

        ZalbenixResponse cb2Res;
        int nTmpTrBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        int nTmpTrAflBam = nTmpTrBfBam + chargAmt;

        String resPostMessage2 = setChargePrePostPaidAuth(chargAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, nTmpTrBfBam, nTmpTrAflBam, mobChargTrNo, paymentParam, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
        cb2Res = new ZalbenixResponse(resPostMessage2);

        if (cb2Res.getResponseCode().equals("0000000000") == false) {
            releaseChipSession();
            setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, mobChargTrNo);
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cb2Res.getResponseCode(), cb2Res.getResponseMsg());
        }

        JSONObject jData2 = new JSONObject(cb2Res.getResponseData());
        samId2 = jData2.getString("samId2");
        cntrLsamCrdSeq2 = jData2.getString("cntrLsamCrdSeq2");
        trApvlStgCd2 = jData2.getString("trApvlStgCd2");
        samSeq = jData2.getString("samSeq2");
        rsltRcvDtti2 = jData2.getString("rsltRcvDtti2");		// 단말 거래일시(TR_DTTI)
        // This is a second read of trApvlStgCd2, used only for the balance-anomaly log.
        trApvlStgCdRead = jData2.getString("trApvlStgCd2");
        CLog.d("[SDH] 카드충전(nice van) trDtti (거래일시) : " + rsltRcvDtti2);
        if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2)) {
            releaseChipSession();
            setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, mobChargTrNo);
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cb2Res.getResponseCode(), cb2Res.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
        }

        boolean bBalCompare = false;

        nTmpTrAflBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);

        if (nTmpTrAflBam != nTmpTrBfBam + chargAmt) {
            int usimAmt = getZalbenixBalanceByUsim();
            if (usimAmt < 0 || usimAmt != nTmpTrBfBam + chargAmt) {
                sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
                        String.valueOf(nTmpTrBfBam),
                        String.valueOf(nTmpTrAflBam),		//거래후잔액
                        "BB", "B1",
                        samId2,
                        cntrLsamCrdSeq2,
                        "",
                        trApvlStgCdRead,
                        mobChargTrNo
                );
            } else {
                nTmpTrAflBam = usimAmt;
                bBalCompare = true;
            }
        } else if (nTmpTrAflBam == nTmpTrBfBam + chargAmt) {
            bBalCompare = true;
        }

        nRetryCount = 2;
        String resPostMessage3 = setChargePrePostpaidAuthComplete(chargAmt,
                chargFeeAmt,
                chargSttAmt,
                mobSttMeanCd,
                mchtNo,
                etrChnlMchtNo,
                nTmpTrBfBam,
                nTmpTrAflBam,
                samId2,
                cntrLsamCrdSeq2,
                trApvlStgCd2,
                samSeq,
                paymentParam, mobChargTrNo);

        ZalbenixResponse cb3Res = new ZalbenixResponse(resPostMessage3);
        // As in the credit card path, a failed completion response only throws when the balance
        // was not confirmed.
        if (cb3Res.getResponseCode().equals("0000000000") == false && bBalCompare == false) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cb3Res.getResponseCode(),
                    cb3Res.getResponseMsg());
        }

        JSONObject jData_Result = new JSONObject();
        jData_Result.put("잔액", String.valueOf(nTmpTrAflBam));

        return jData_Result.toString();
    }
    
	/**
	 * <pre>
	 * 충전 결제 요청
	 *  - PG결제 요청
	 * return 		: 충전 후 카드 잔액
	 * </pre>
	 */
	public int setChargePaymentPG(int chargRqstAmt 		, int chargFeeAmt 		, int chargSttAmt 		, String mobSttMeanCd , 
								   String etrChnlMchtNo 	, String mchtNo 		    , String mobChargTrKndCd , String etcValue , 
								   int autoChargAmt 		, int autoChargStgupAmt	, String brthMd 		    , String crdtCrdno , String sttCrdKnd 	, 
								   String sttCrdPswd	 	, String sttCrdVldPrid	, String chargPswd 		, String sMoblPhonNo , String chargTypeCd , 
								   String stcoKeyVl	 	, String crdtChkDvCd , String kypdEncYn , String stcoNm) throws Exception{

		String      responseCode = "";
		String      responseMsg  = "";
		
		int bBalance = 0;
		int aBalance = 0;
		boolean bBalanceSyncComplete = false;	// 잔액 동기화 체크 : true:동기화 처리 완료 , false:동기화 처리 미 완료
		
		String      trDtti =  "";

		
		String chargMobTrNo 	= "";
		
		int                  loadBalance = 0;		// 로드 초기화 시 카드 잔액
		int                  expectedBalance = 0;	// 충전 후 예상 잔액
		int                  aBam = 0;
		JSONObject            jsonData = null;
		ZalbenixResponse 	resZalbenixResponse = null;
		String                 respData = "";

		String samId 		= "";
		String cntrLsamCrdSeq = "";
		String trApvlStgCd 	= "";
		String mntrCd 		= "";
		String rsltRcvDtti              = "";
		String trApvlStgCd2            = ""	;
		boolean loadResult = false;

		try {
			// 카드정보 조회
			if (getCardInfo() == false ){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface + ":"+ purseInfoData.getStatusWord() +")");
			}
			bBalance = this.getBalanceByUsim();
			trDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno"   ,purseInfoData.getIdEp()); 		// 카드번호(화폐이용번호)
			params.put("trRqstDtti"  ,trDtti); 							// 거래요청일시
			params.put("chargRqstAmt",String.valueOf(chargRqstAmt)); 	// 충전요청금액
			params.put("chargFeeAmt" ,String.valueOf(chargFeeAmt)); 	// 충전수수료금액
			params.put("chargSttAmt" ,String.valueOf(chargSttAmt)); 	// 충전결제금액
			params.put("trBfBam"     ,String.valueOf(bBalance)); 		// 거래전금액
			params.put("mobSttMeanCd",mobSttMeanCd); 					// 모바일결제수단코드
			params.put("etrChnlMchtNo",etrChnlMchtNo); 					// 외부채널가맹점번호
			params.put("mchtNo"      ,mchtNo); 							// 가맹점번호
			params.put("stcoKeyVl"   ,stcoKeyVl); 						// 저장키값
			params.put("mobChargTrKndCd",mobChargTrKndCd); 				// 모바일충전거래종류코드
			params.put("autoChargAmt",String.valueOf(autoChargAmt)); 	// 자동충전금액
			params.put("autoChargStgupAmt",String.valueOf(autoChargStgupAmt)); // 자동충전단계상향금액
			params.put("brthMd"      ,brthMd); 							// 생년월일
			params.put("crdtCrdno"   ,crdtCrdno); 						// 신용카드번호
			params.put("crdKnd"      ,sttCrdKnd); 						// 카드종류
			params.put("sttCrdPswd"  ,sttCrdPswd); 						// 결제카드비밀번호
			params.put("sttCrdVldPrid",sttCrdVldPrid); 					// 결제카드유효기간
			params.put("crdtChkDvCd" ,crdtChkDvCd); 					// 신용체크구분코드
			params.put("kypdEncYn"   ,kypdEncYn); 						// 키패드암호화여부
			params.put("stcoNm"      ,stcoNm); 							// 저장명

			ZalbenixResponse ZalbenixResponse = null;
			JSONObject      JsonRespData ;
			
			String              	  reqData =   mNetworkManager.postMessage("inf-mb-01-0217",params);

			ZalbenixResponse = new ZalbenixResponse(reqData);
			responseCode = ZalbenixResponse.getResponseCode();
			responseMsg  = ZalbenixResponse.getResponseMsg();
			
			// Only the code "0000000000" counts as success. Anything else is thrown with the
			// server's code and message.
			if (responseCode.equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseMsg);
			}
			
			JsonRespData = new JSONObject(ZalbenixResponse.getResponseData());
			// chargMobTrNo identifies this charge in the later cancel, completion and
			// incomplete-charge calls.
			chargMobTrNo = JsonRespData.getString("chargMobTrNo");

			// 카드 로드 초기화
			if (initLoad(chargRqstAmt) == false) {
				this.releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseMsg + "("+ mResultZalbenixAppletInterface + ":"+ loadUnloadData.getStatusWord() +")");
			}
			loadBalance = Integer.parseInt(loadUnloadData.getBalEp(),16);
			// Worked example: a BalEp of "00002710" parses as hex to 10000. Charging 5000 then
			// expects 15000 on the card after load.
			expectedBalance = loadBalance + chargRqstAmt;

			respData        = setChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, loadBalance, expectedBalance, chargMobTrNo, chargTypeCd, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
			resZalbenixResponse = new ZalbenixResponse(respData);
			// Auth is refused after initLoad has opened a load. The chip session is released
			// first, then the server-side charge chargMobTrNo is cancelled.
			if (resZalbenixResponse.getResponseCode().equals("0000000000") == false) {
				// 로드승인 실패 시 충전 취소
				this.releaseChipSession();
				setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo,chargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, resZalbenixResponse.getResponseCode(), resZalbenixResponse.getResponseMsg());
			}
			
			jsonData = new JSONObject(resZalbenixResponse.getResponseData());

			samId = jsonData.getString("samId2");
			cntrLsamCrdSeq = jsonData.getString("cntrLsamCrdSeq2");
			trApvlStgCd = jsonData.getString("trApvlStgCd2");
			mntrCd = jsonData.getString("samSeq2");
			rsltRcvDtti = jsonData.getString("rsltRcvDtti2");
			trApvlStgCd2 = jsonData.getString("trApvlStgCd2");
			CLog.d("[DEV] 카드충전(PG) trDtti (거래일시) : " + rsltRcvDtti);
			
			// The load uses the SAM values returned by the auth step. On success loadUnloadData
			// holds the new card balance.
			loadResult = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);
			if (loadResult) {
				aBam = Integer.parseInt(loadUnloadData.getBalEp(),16);

				// The balance read after the load must equal loadBalance plus chargRqstAmt before
				// the charge counts as synchronised.
				if(aBam == expectedBalance){
					bBalanceSyncComplete = true;		// 카드 잔액이 예상 잔액과 일치한다
					aBalance = aBam;
				}else{	
					// A mismatch or a negative value from the second read means no sync. The flow
					// still continues with the balance from the load step and only notifies the
					// system log.
					aBalance = this.getZalbenixBalanceByUsim();
					if(aBalance >= 0 && aBalance == expectedBalance) {
						bBalanceSyncComplete = true;		// 다시 조회한 카드 잔액이 예상 잔액과 일치한다
					}else{
						// 잔액 불일치
						String                G_GOODS_NM = "금액이상증대";
						String                  bAmt0 = String.valueOf(loadBalance);
						String                  aAmt0 = String.valueOf(aBam);
						aBalance = aBam;
						// ERR_B1_BAL	- 시스템 잔액 불일치 (관리자 노티)
						sendAppLog("ERR_B1_BAL",G_GOODS_NM,"inf-mb-01-0401",bAmt0,aAmt0,"BB", "B1" ,samId,cntrLsamCrdSeq,"",trApvlStgCd2,chargMobTrNo);
					}
				}
			
				// Reset to its starting value of 2 before the completion call.
				nRetryCount = 2;
				respData        = setChargePrePostpaidAuthComplete(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, etrChnlMchtNo, 
        				loadBalance, aBalance, samId, cntrLsamCrdSeq, trApvlStgCd, mntrCd, chargTypeCd, chargMobTrNo);
				resZalbenixResponse = new ZalbenixResponse(respData);
				// Once the card balance is confirmed, a failed completion does not throw. The card
				// already holds the money, so the balance is returned and the failure is left to
				// the fail-code check below.
				if( resZalbenixResponse.getResponseCode().equals("0000000000") == false && bBalanceSyncComplete == false  ){
					throw new ZalbenixException(Constant.ERROR_SERVER,resZalbenixResponse.getResponseCode(),resZalbenixResponse.getResponseMsg());	
				}
				
				jsonData = new JSONObject(resZalbenixResponse.getResponseData());

				// A fail code is recorded as an incomplete charge, using whether the card balance
				// was synchronised.
				if (resZalbenixResponse.hasFailCode()) {
					saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
				}
				
				return aBalance;
			}else{
				// 카드 로드 실패 시 충전 취소
				this.releaseChipSession();
				setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo,chargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, resZalbenixResponse.getResponseCode(), resZalbenixResponse.getResponseMsg() + "("+ mResultZalbenixAppletInterface + ":"+ loadUnloadData.getStatusWord() +")");
		
			}
			
		} catch (NetworkException e) {
			// Every failure path records the charge as incomplete before leaving, so that it can
			// be followed up later.
			saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
			throw e;		
		} catch (ZalbenixException e) {
			saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
			throw e;			
			
		} catch(Exception e) {
			// 그 외 오류는 아래에서 미완료 충전으로 기록한다
		}
		
		saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
		
		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG);
	}		
	
	/**
	 * <pre>
	 * 휴대폰내역 충전 결제 요청
	 *  - PG결제 요청
	 * return 		: 결제 페이지 URL
	 * </pre>
	 */
	public String setChargePaymentPhonebill(int chargeRequestAmount, int feeAmount, int settlementAmount, String salesMeanCode, 
								   String channelMerchantNo, String merchantNo, String chargeTrKindCode,
								   int autoChargeAmount, int autoChargeStepUpAmount, String keypadEncryptYn, String mobCertifyMeanCode, 
								   String smpSttUseYn, String chargePassword, String autoChargeUpdateTry, String stcoKeyValue,
								   String trsmTccMobDvCd, String cardNo) throws Exception{

		try {
			initChipManager();
			// 카드정보 조회
			if (getIntegratedInfo() == false ){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface + ":"+ purseInfoData.getStatusWord() +")");
			}
			// Only the first balance slot is sent as the pre-transaction balance.
			int balance = arrBalance[0];
			String requestDate = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			// Only an exactly empty cardNo falls back to the card's own purse ID. Any other value,
			// including null, is sent as given.
			params.put("cshbCrdno", "".equals(cardNo) ?  purseInfoData.getIdEp() : cardNo);
			params.put("trRqstDtti", requestDate);
			params.put("chargRqstAmt", String.valueOf(chargeRequestAmount));
			params.put("chargFeeAmt", String.valueOf(feeAmount));
			params.put("chargSttAmt", String.valueOf(settlementAmount));
			params.put("trBfBam", String.valueOf(balance));
			params.put("mobSttMeanCd", salesMeanCode);
			params.put("etrChnlMchtNo", channelMerchantNo);
			params.put("mchtNo", merchantNo);
			params.put("mobChargTrKndCd", chargeTrKindCode);
			params.put("autoChargAmt", String.valueOf(autoChargeAmount));
			params.put("autoChargStgupAmt", String.valueOf(autoChargeStepUpAmount));
			params.put("kypdEncYn", keypadEncryptYn);
			params.put("mobCtfctMeanDvCd", mobCertifyMeanCode);
			params.put("smpSttUseYn", smpSttUseYn);
			params.put("chargPswd", chargePassword);
			params.put("autoChargUpdTry", autoChargeUpdateTry);
			params.put("stcoKeyVl", stcoKeyValue);

			params.put("trsmTccMobDvCd", trsmTccMobDvCd); // 전송 통신사 구분 코드

			String                 respData =   mNetworkManager.postMessage("inf-mb-01-0205",params);;
			ZalbenixResponse ZalbenixResponse = new ZalbenixResponse(respData);

			if (ZalbenixResponse.getResponseCode().equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, ZalbenixResponse.getResponseCode(), ZalbenixResponse.getResponseMsg());
			}

			JSONObject jsonData = new JSONObject(ZalbenixResponse.getResponseData());

			String url, Url;

			// 운영 서버 여부에 따라 결제 페이지 주소 선택
			Url = Common.SERVER_IP.equals("https://mob.payment.example")
					? "https://mob.payment.example:60009/inetcharg/initialMobilians.do?"
					: "https://dev-mob.payment.example:60009/inetcharg/initialMobilians.do?";

			// The charge transaction number from the response is passed to the payment page as
			// chargTrMngNo. The phone number and carrier name come from the device.
			url = Url +"pgMchtId2="        +jsonData.getString("pgMchtId2")
				  +"&chargSttAmt="    +jsonData.getString("chargSttAmt")
				  +"&sttGdsNm="       +jsonData.getString("sttGdsNm")
			      +"&chargTrMngNo="   +jsonData.getString("chargMobTrNo")
			      +"&autoPay="        +autoChargeUpdateTry
			      +"&cshbCrdNo="+jsonData.getString("cshbCrdno")
			      +"&MC_No="       +Utility.getPhoneNumber(mContext)
			      +"&MC_FIXCOMMID=" + Utility.getTelecomName(Utility.getTelecomCode(mContext))	// 이통사 정보
			      +"&mobSttMeanCd="+ Common.PAY_METHOD_CODE
			      ;
			return url;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch(Exception e) {
			// Logged, then rethrown unchanged, unlike the step variant, which wraps such errors.
			CLog.d("DBG", e.getMessage());
			throw e;
		}
	}	

	/**
	 * <pre>
	 * 휴대폰내역 충전 결제 요청
	 *  - 충전결제 요청단계의 응답 데이터와 응답일시를 반환
	 * </pre>
	 */
	protected JSONObject setChargePaymentPhonebillStep(int chargeRequestAmount, int feeAmount, int settlementAmount, String salesMeanCode, 
			   String channelMerchantNo, String merchantNo, String chargeTrKindCode,
			   int autoChargeAmount, int autoChargeStepUpAmount, String keypadEncryptYn, String mobCertifyMeanCode, 
			   String smpSttUseYn, String chargePassword, String autoChargeUpdateTry, String stcoKeyValue)  throws  Exception {
		// Same request as the phone-bill charge, but read from getCardInfo and the USIM balance,
		// and it also sends emcoId. It returns the raw response data and time instead of a page
		// URL.
		JSONObject retJsonData = null;
		
		try {
			// 카드정보 조회
			if (getCardInfo() == false ){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface+ ":"+ purseInfoData.getStatusWord() +")");
			}
			int bBalance = this.getBalanceByUsim();
			String requestDate = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("trRqstDtti", requestDate);
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("emcoId", purseInfoData.getIdCenter());
			params.put("chargRqstAmt", String.valueOf(chargeRequestAmount));
			params.put("chargFeeAmt", String.valueOf(feeAmount));
			params.put("chargSttAmt", String.valueOf(settlementAmount));
			params.put("trBfBam", String.valueOf(bBalance));
			params.put("mobSttMeanCd", salesMeanCode);
			params.put("etrChnlMchtNo", channelMerchantNo);
			params.put("mchtNo", merchantNo);
			params.put("mobChargTrKndCd", chargeTrKindCode);
			params.put("autoChargAmt", String.valueOf(autoChargeAmount));
			params.put("autoChargStgupAmt", String.valueOf(autoChargeStepUpAmount));
			params.put("kypdEncYn", keypadEncryptYn);
			params.put("mobCtfctMeanDvCd", mobCertifyMeanCode);
			params.put("smpSttUseYn", smpSttUseYn);
			params.put("chargPswd", chargePassword);
			params.put("autoChargUpdTry", autoChargeUpdateTry);
			params.put("stcoKeyVl", stcoKeyValue);

			String                 respData =   mNetworkManager.postMessage("inf-mb-01-0205",params);
			ZalbenixResponse ZalbenixResponse = new ZalbenixResponse(respData);

			if (ZalbenixResponse.getResponseCode().equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, ZalbenixResponse.getResponseCode(), ZalbenixResponse.getResponseMsg());
			}
			JSONObject retData = new JSONObject(ZalbenixResponse.getResponseData());
			retJsonData = new JSONObject();
			// The caller gets {"data": response data, "rspDtti": response time}.
			retJsonData.put("data", retData);
			retJsonData.put("rspDtti", ZalbenixResponse.getResponseDate());
			
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch(Exception e) {
			// Anything other than network or Zalbenix errors, including a JSON parse failure,
			// becomes ERROR_CBAPP_01034.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG);
		}
		
		return retJsonData;
	}
	/**
	 * Pays for a prepaid charge, authorises it, loads the card and reports completion. Returns the
	 * balance after the charge. Once the server has issued the transaction number, the payment is
	 * cancelled if authorisation or loading fails.
	 */
	public int setChargePaymentSSG(
			int p_nRequestAmount,
			int p_nChargeAmount,
			int p_nSttAmount,
			String p_szMobSttMeanCd,
			String p_szEtrChnlMchtNo,
			String p_szMchtNo,
			String p_szMobChargTrKndCd,
			String p_szSmonyPinNo,
			String p_szSmonyItgSttBrcd,
			String p_szSerialData) throws Exception
	{
		// 결제 성공시에만 충전시도, 실패시 결제 취소를 하기 위해 거래번호 보관
		String szChargMobTrNo = "";
		// Set only once the card balance is confirmed to have risen by the requested amount. Every
		// exit reports it to saveIncompleteCharge, so the two cases can be told apart.
		boolean bIsSuccess = false;

		try
		{
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

			// 충전요청거래 INF-MB-01-0208
			String szRequestTime = mSdf.format(System.currentTimeMillis());

	        Hashtable<String, String> param = new Hashtable<String, String>();
	        param.put("cshbCrdno", purseInfoData.getIdEp()); 						// 캐시비카드번호 [V]
	        param.put("trRqstDtti", szRequestTime); 					// 거래요청일시 [V]
	        param.put("emcoId", purseInfoData.getIdCenter()); 							// manufacturer id(제조사ID) [V]
	        param.put("chargRqstAmt", String.valueOf(p_nRequestAmount)); 								// 충전요청금액 [V]
	        param.put("chargFeeAmt", String.valueOf(p_nChargeAmount)); 								// 충전수수료금액 [V]
	        param.put("chargSttAmt", String.valueOf(p_nSttAmount)); 								// 충전정산금액 [V]
	        param.put("mobSttMeanCd", p_szMobSttMeanCd); 					// 모바일정산수단코드 [V]
	        param.put("etrChnlMchtNo", p_szEtrChnlMchtNo); 					// 입점채널가맹점번호 [V]
	        param.put("mchtNo", p_szMchtNo); 								// 가맹점번호
	        param.put("mobChargTrKndCd", p_szMobChargTrKndCd); 				// 모바일충전거래종류코드
	        param.put("smonyPinNo", p_szSmonyPinNo); 					// 머니PIN번호
	        param.put("smonyItgSttBrcd", p_szSmonyItgSttBrcd); 				// 머니통합정산바코드
	        
	        String szResponse = mNetworkManager.postMessage("inf-mb-01-0208", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			// Only "0000000000" counts as success; any other code aborts before the chip is
			// touched.
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}

	        JSONObject json = new JSONObject(cbtResponse.getResponseData()); 
			// The amount confirmed by the server, not the caller's p_nRequestAmount, drives
			// initLoad and the expected balance.
			int nRequestAmount = Integer.parseInt(json.getString("chargRqstAmt"));
			String szMobTrNo = json.getString("chargMobTrNo");

			// Kept before any chip step so later failures can cancel the payment with it. It stays
			// "" if the 0208 request fails, and that empty value is what the catch blocks record.
			szChargMobTrNo = szMobTrNo;
			
			// 충전 초기화 실패 시 칩 세션을 해제하고 오류 처리
			if (!initLoad(nRequestAmount))
			{
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}

			// 충전 전 잔액
			int nBalanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			// 충전 후 잔액
			int nBalanceAfter = nBalanceBefore + nRequestAmount;
			// 프리페이드 또는 포스트페이드 구분, 이곳에서는 선불 충전만 수행.
			String szPrepostpaidCode = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			
			// 선불/후불 인증 및 충전거래요청
			String szResponse403 = setChargePrePostPaidAuth(
					p_nRequestAmount,
					p_nChargeAmount,
					p_nSttAmount,
					p_szMobSttMeanCd,
					p_szMchtNo,
					nBalanceBefore,
					nBalanceAfter,
					szChargMobTrNo,
					p_szSerialData,
					szPrepostpaidCode);
			
			ZalbenixResponse cbtResponse403 = new ZalbenixResponse(szResponse403);
			if (!cbtResponse403.getResponseCode().equals("0000000000")) {
				// 인증에 실패한 경우 결제를 취소
				releaseChipSession();
				// Order matters: the chip session is released, then the payment is cancelled with
				// the kept transaction number, then the error is raised.
				setChargePrepaidCancel(p_nSttAmount, p_szMobSttMeanCd, p_szMchtNo, szChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse403.getResponseCode(), cbtResponse403.getResponseMsg());
			}
			
			JSONObject json403 = new JSONObject(cbtResponse403.getResponseData());

			String szSamId = json403.getString("samId2");
			String szCntrLsamCrdSeq2 = json403.getString("cntrLsamCrdSeq2");
			String szTrApvlStgCd2 = json403.getString("trApvlStgCd2");
			String szSamSeq2 = json403.getString("samSeq2");
			String szRsltRcvDtti = json403.getString("rsltRcvDtti2");
	        String szTrApvlStgCd = json403.getString("trApvlStgCd2");

	        CLog.d(String.format("[SDH] 충전(SSG 머니) trDtti (거래일시) : %s", szRsltRcvDtti));

			// 충전수행
			if (load(szCntrLsamCrdSeq2, szSamId, szTrApvlStgCd2, szRsltRcvDtti))
			{
				// 충전 성공
			} else
			{
				// Release the chip before cancelling, as in the authorisation failure path.
				releaseChipSession();

				// 충전에 실패한 경우 결제를 취소
				setChargePrepaidCancel(p_nSttAmount, p_szMobSttMeanCd, p_szMchtNo, szChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse403.getResponseCode(), cbtResponse403.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}
			

			// 성공 및 실패에 따른 성공 메시지 전송
			nBalanceAfter = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			
	        int nBalanceEp = nBalanceAfter;
			
			// Example: before 10000 plus requested 5000 must read back exactly 15000. Otherwise
			// the balance is read again through the USIM before the charge is judged failed.
			if(nBalanceEp == (nBalanceBefore + nRequestAmount)) {
				bIsSuccess = true;
			}else
			{
	        	// Second source for the balance when the value from the load does not match.
	        	nBalanceEp = getZalbenixBalanceByUsim();
	        	// A negative value from the USIM read counts as no reading. The charge then stays
	        	// unconfirmed and a balance-anomaly log is sent.
	        	if(nBalanceEp >= 0 && (nBalanceBefore + nRequestAmount == nBalanceEp)) // 성공
				{
					bIsSuccess = true;
					nBalanceAfter = nBalanceEp;
				}else  // 실패
				{
					// 잔액 이상 로그 전송
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalanceBefore), String.valueOf(nBalanceAfter),
							"BB", "B1", szSamId, szCntrLsamCrdSeq2,"", szTrApvlStgCd2, szChargMobTrNo);
				}
			}
			

	        // Resets the retry field to its initial value before the completion request.
	        nRetryCount = 2;

			String szResponse408 = setChargePrePostpaidAuthComplete(
					p_nRequestAmount,
					p_nChargeAmount,
					p_nSttAmount,
					p_szMobSttMeanCd,
					p_szMchtNo,
					p_szEtrChnlMchtNo,
					nBalanceBefore,
					nBalanceAfter,
					szSamId,
					szCntrLsamCrdSeq2,
					szTrApvlStgCd,
					szSamSeq2,
					p_szSerialData,
					szChargMobTrNo);

			ZalbenixResponse cbtResponse408 = new ZalbenixResponse(szResponse408);
			// A failed 0208 completion only throws when the credit was not confirmed. Once the
			// card holds the money, the flow continues and any fail code is recorded below
			// instead.
			if (!cbtResponse408.getResponseCode().equals("0000000000") && bIsSuccess == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse408.getResponseCode(), cbtResponse408.getResponseMsg());
			}

			JSONObject json408 = new JSONObject(cbtResponse408.getResponseData());

			// Reached both on success and on an unconfirmed-but-continued charge; a fail code in
			// the 0208 completion reply is recorded as an incomplete charge.
			if (cbtResponse408.hasFailCode()) {
				saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			}
			
			// The balance read from the chip after the load, or the USIM value when that one
			// matched.
			return nBalanceAfter;
		}
		catch(NetworkException ne)
		{
			// Network failures are recorded as incomplete and rethrown unchanged, so callers still
			// see NetworkException.
			saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			throw ne;
		}
		catch(ZalbenixException ce)
		{
			// Server or chip errors raised above are recorded the same way and rethrown unchanged.
			saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			throw ce;
		}
		catch(Exception e)
		{
			// Any other failure, such as JSON parsing or a hex balance that is not a number, is
			// replaced by ERROR_CBAPP_01023. The cause is not kept.
			saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01023, Constant.ERROR_CBAPP_01023_MSG);
		}
	}
	
	/**
	 * Function      : setChargePaymentTmonet
	 * Description   : 티머니 머니 정산금액 차감 INF-MB-01-0503
	 * @param        : p_nRequestAmount - 차감 요청 금액 = 정산 금액
	 * @param        : p_nChargeAmount  - 차감 수수액 금액
	 * @param        : p_nSttAmount     - 정산 금액
	 * @param        : p_szMobSttMeanCd - 모바일 정산수단 코드
	 * @param        : p_nBeforeAmount  - 차감 전 금액
	 * @param        : p_nAfterAmount   - 차감 후 금액
	 * @param        : p_szPayTrMngNo   - 결제거래관리번호
	 * @param        : p_szSttCoCd      - 정산사 코드
	 * @param        : p_szCrdPsprsDvCd - 승인상태구분코드
	 * @return       : JSONObject
	 */
	public JSONObject setChargePaymentTmonet(
			int p_nRequestAmount,
			int p_nChargeAmount,
			int p_nSttAmount,
			String p_szMobSttMeanCd,
			int p_nBeforeAmount,
			int p_nAfterAmount,
			String p_szPayTrMngNo,
			String p_szSttCoCd,
			String p_szCrdPsprsDvCd) throws Exception
	 {
		// Card info is read again on every call, so purseInfoData reflects the current card.
		try {
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String szRequestTime = mSdf.format(System.currentTimeMillis());
			
			Hashtable<String, String> param = new Hashtable<String, String>();
			param.put("cshbCrdno", purseInfoData.getIdEp()); 								// 캐시비 카드번호 [V]
			param.put("emcoId", purseInfoData.getIdCenter());		 									// 발급사코드 [V]
			param.put("trRqstDtti", szRequestTime);		 								// 거래요청일시 [V]
			param.put("chargRqstAmt", String.valueOf(p_nRequestAmount));					 				// 차감 요청 금액 [V]
			param.put("chargFeeAmt", String.valueOf(p_nChargeAmount));							 				// 수수료 금액 [V]
			param.put("chargSttAmt", String.valueOf(p_nSttAmount)); 								// 정산 금액 [V]
			param.put("mobSttMeanCd", p_szMobSttMeanCd); 	// 모바일정산수단코드 [V]
			param.put("sttCoCd", p_szSttCoCd);					 								// 정산사코드 [V]
			param.put("trBfBam", String.valueOf(p_nBeforeAmount));									 				// 거래전 잔액 [V]
			param.put("trAfBam", String.valueOf(p_nAfterAmount));									 				// 거래후 잔액 [V]
			// Algorithm id, sequence, random value and signature are read from loadUnloadData as
			// held by this object when the request is built.
			param.put("samAlgId", loadUnloadData.getAlgEp());							 			// 알고리즘ID [V]
			// The SE transaction sequence is hex, e.g. "0000000A" is parsed as 10 before
			// conversion.
			param.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); 									// 거래일련번호(SE) [V]
			param.put("elmnyRnnoVl", loadUnloadData.getrEp());									 				// 난수값(SE) [V]
			param.put("crdPsprsDvCd", p_szCrdPsprsDvCd);									 				// 승인상태구분코드 [V]
			param.put("emcoSignVl", loadUnloadData.getSign1());									 			// 전자서명값(SE) [V]
			param.put("payTrMngNo", p_szPayTrMngNo);									 				// 결제거래관리번호 [V]

	       String szResponse = mNetworkManager.postMessage("inf-mb-01-0503", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}
			
			return new JSONObject(cbtResponse.getResponseData());
		}
		catch(NetworkException ne)
		{
			// A NetworkException passes through. Every other exception becomes ERROR_CBAPP_01048,
			// including the server-code ZalbenixException thrown above, so the server code and
			// message are lost.
			throw ne;
		}
		catch(Exception e)
		{
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01048, Constant.ERROR_CBAPP_01048_MSG);
		}
	}
	

	/**
	 * Function      : setChargePaymentTmonetCancel
	 * Description   : 티머니 머니 정산금액 차감 취소 INF-MB-01-0505
	 * @param        : p_nRequestAmount - 차감 요청 금액 = 정산 금액
	 * @param        : p_szSttCoCd      - 정산사 코드
	 * @param        : p_szChargMobTrNo - 정산거래번호
	 * @param        : p_szCshbChargSts    - 충전상태
	 * @return       : JSONObject
	 */
	public JSONObject setChargePaymentTmonetCancel(
			int p_nRequestAmount,
			String p_szSttCoCd,
			String p_szChargMobTrNo,
			String p_szCshbChargSts) throws Exception
	 {
		try {
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String szRequestTime = mSdf.format(System.currentTimeMillis());
			
			Hashtable<String, String> param = new Hashtable<String, String>();
			// The cancel sends no emcoId or SE values, only the card number, amount, settlement
			// company, transaction number and charge state.
			param.put("trRqstDtti", szRequestTime);		 								// 거래요청일시 [V]
			param.put("cshbCrdno", purseInfoData.getIdEp()); 								// 캐시비 카드번호 [V]
			param.put("chargRqstAmt", String.valueOf(p_nRequestAmount));					 				// 차감 요청 금액 [V]
			param.put("sttCoCd", p_szSttCoCd); 								// 정산사코드 [V]
			param.put("chargMobTrNo", p_szChargMobTrNo);									 				// 정산거래번호 [V]
			param.put("cshbChargSts", p_szCshbChargSts);									 				// 충전상태 [V]

	       String szResponse = mNetworkManager.postMessage("inf-mb-01-0505", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}
			
			return new JSONObject(cbtResponse.getResponseData());
		}
		catch(NetworkException ne)
		{
			// Same pattern as the deduction request: network errors pass through. Everything else,
			// including a non-zero server code, becomes ERROR_CBAPP_01050.
			throw ne;
		}
		catch(Exception e)
		{
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01050, Constant.ERROR_CBAPP_01050_MSG);
		}
	}
	

	/**
	 * Function      : setChargePaymentTmonetComplete
	 * Description   : 티머니 머니 정산금액 차감 승인(SE를 사용) INF-MB-01-0504
	 * @param        : p_nRequestAmount - 차감 요청 금액 = 정산 금액
	 * @param        : p_nChargeAmount  - 차감 수수액 금액
	 * @param        : p_nSttAmount     - 정산 금액
	 * @param        : p_szMobSttMeanCd - 모바일 정산수단 코드
	 * @param        : p_szMchtNo       - 가맹점 번호
	 * @param        : p_nBeforeAmount  - 차감 전 금액
	 * @param        : p_nAfterAmount   - 차감 후 금액
	 * @param        : p_szCntrSamId    - 상대카드SAMID
	 * @param        : p_szCntrLsamCrdSeq2 - 상대카드거래일련번호2
	 * @param        : p_szCntrSign     - 상대서명값
	 * @param        : p_szSamSeq2      - 카드거래일련번호2
	 * @param        : p_szPayTrMngNo   - 결제거래관리번호
	 * @param        : p_szChargMobTrNo - 정산거래번호
	 * @param        : p_szSttCoCd      - 정산사 코드
	 * @param        : p_szCrdPsprsDvCd - 승인상태구분코드
	 * @return       : JSONObject
	 */
	public JSONObject setChargePaymentTmonetComplete(
			int p_nRequestAmount,
			int p_nChargeAmount,
			int p_nSttAmount,
			String p_szMobSttMeanCd,
			String p_szMchtNo,
			int p_nBeforeAmount,
			int p_nAfterAmount,
		    String p_szCntrSamId,
		    String p_szCntrLsamCrdSeq2,
		    String p_szCntrSign,
		    String p_szSamSeq2,
			String p_szPayTrMngNo,
			String p_szChargMobTrNo,
			String p_szSttCoCd,
			String p_szCrdPsprsDvCd) throws Exception
	 {
		try {
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String szRequestTime = mSdf.format(System.currentTimeMillis());
			
			Hashtable<String, String> param = new Hashtable<String, String>();
			param.put("cshbCrdno", purseInfoData.getIdEp()); 								// 캐시비 카드번호 [V]
			param.put("emcoId", purseInfoData.getIdCenter());		 									// 발급사코드 [V]
			param.put("trRqstDtti", szRequestTime);		 								// 거래요청일시 [V]
			param.put("chargRqstAmt", String.valueOf(p_nRequestAmount));					 				// 차감 요청 금액 [V]
			param.put("chargFeeAmt", String.valueOf(p_nChargeAmount));							 				// 수수료 금액 [V]
			param.put("chargSttAmt", String.valueOf(p_nSttAmount)); 								// 정산 금액 [V]
			param.put("mobSttMeanCd", p_szMobSttMeanCd); 	// 모바일정산수단코드 [V]
			param.put("mchtNo", p_szMchtNo); 								// 가맹점번호 [V]
			param.put("sttCoCd", p_szSttCoCd); 								// 정산사코드 [V]
			param.put("trBfBam", String.valueOf(p_nBeforeAmount));									 				// 거래전 잔액 [V]
			param.put("trAfBam", String.valueOf(p_nAfterAmount));									 				// 거래후 잔액 [V]
			param.put("samAlgId", loadUnloadData.getAlgEp());							 			// 알고리즘ID [V]
			// Same hex-to-long conversion of the SE sequence as in the deduction request.
			param.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); 									// 거래일련번호(SE) [V]
			param.put("elmnyRnnoVl", loadUnloadData.getrEp());									 				// 난수값(SE) [V]
			param.put("emcoSignVl", loadUnloadData.getSign1());									 			// 전자서명값(SE) [V]
			param.put("crdPsprsDvCd", p_szCrdPsprsDvCd);									 				// 승인상태구분코드 [V]
			param.put("cntrSamId", p_szCntrSamId);									 				// 상대카드SAMID [V]
			param.put("cntrLsamCrdSeq2", p_szCntrLsamCrdSeq2);									 				// 상대카드거래일련번호2 [V]
			param.put("cntrSign", p_szCntrSign);									 				// 상대서명값 [V]
			param.put("samSeq2", p_szSamSeq2);									 				// 카드거래일련번호2 [V] 
			param.put("payTrMngNo", p_szPayTrMngNo);									 				// 결제거래관리번호 [V]
			param.put("chargMobTrNo", p_szChargMobTrNo);									 				// 정산거래번호 [V]

	       String szResponse = mNetworkManager.postMessage("inf-mb-01-0504", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}

			return new JSONObject(cbtResponse.getResponseData());
		}
		catch(NetworkException ne)
		{
			// Network errors pass through. Everything else, including a non-zero server code,
			// becomes ERROR_CBAPP_01049.
			throw ne;
		}
		catch(Exception e)
		{
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01049, Constant.ERROR_CBAPP_01049_MSG);
		}
	}

    /**
     * 금융결제사업자 결제실행결과 등록
     *
     * @param chargeRequestAmount  충전요청금액
     * @param chargeFeeAmount      충전수수료금액
     * @param paymentAmount        충전결제금액
     * @param paymentMeansCode     결제수단코드
     * @param channelMerchantNo    개별채널가맹점번호
     * @param paymentMerchantNo    결제사업자가맹점번호
     * @param chargeTrKindCode     충전거래종류코드
     * @param sttRfrVl1            결제참조값1
     * @param sttRfrVl2            결제참조값2
     * @param sttRfrVl3            결제참조값3
     * @param sttRfrVl4            결제참조값4
     * @param sttRfrVl5            결제참조값5
     * @throws Exception
     */
    public int setChargePaymentWithBanking(int chargeRequestAmount, int chargeFeeAmount, int paymentAmount, String paymentMeansCode, String channelMerchantNo, String paymentMerchantNo, String chargeTrKindCode, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5) throws Exception {

        String mobChargeTrNo = "";
        int nAfterBalanceAmount = -1;
        // Stays at -1 until a load succeeds. Every path that does not load the chip throws, so -1
        // is never returned.
        int nZalbenixBalanceByUsim = -1;

        try {
            // Nothing is sent to the server until the card has been read. Its IdEp is used as
            // cshbCrdno.
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // Zalbenix 잔액 LSAM 조회
            int nBalanceBeforeByUSim = getBalanceByUsim();

            // 거래시간
            String reqTime = mSdf.format(System.currentTimeMillis());

            // Hashtable throws NullPointerException on a null value. A null card number or null
            // reference value therefore fails here, before any server call.
            Hashtable<String, String> requestData = new Hashtable<String, String>();
            requestData.put("cshbCrdno", purseInfoData.getIdEp());                      // 캐시비카드번호(*)
            requestData.put("trRqstDtti", reqTime);                                     // 거래요청일시(*)
            requestData.put("chargRqstAmt", String.valueOf(chargeRequestAmount));   // 충전요청금액(*)
            requestData.put("chargFeeAmt", String.valueOf(chargeFeeAmount));        // 충전수수료금액(*)
            requestData.put("chargSttAmt", String.valueOf(paymentAmount));          // 충전결제금액(*)
            requestData.put("trBfBam", String.valueOf(nBalanceBeforeByUSim));       // 거래전잔액(*)

            requestData.put("mobSttMeanCd", paymentMeansCode);                          // 모바일결제방법코드(*)
            requestData.put("etrChnlMchtNo", channelMerchantNo);                        // 개별채널가맹점번호(*)
            requestData.put("mchtNo", paymentMerchantNo);                               // 가맹점번호(*)
            requestData.put("mobChargTrKndCd", chargeTrKindCode);                       // 모바일충전거래종류코드(*)

            requestData.put("sttRfrVl1", sttRfrVl1);                                    // 결제참조값1
            requestData.put("sttRfrVl2", sttRfrVl2);                                    // 결제참조값2
            requestData.put("sttRfrVl3", sttRfrVl3);                                    // 결제참조값3
            requestData.put("sttRfrVl4", sttRfrVl4);                                    // 결제참조값4
            requestData.put("sttRfrVl5", sttRfrVl5);                                    // 결제참조값5

            // Registers the payment. The amount loaded below comes from the server's chargRqstAmt,
            // not from chargeRequestAmount.
            String rcvMessage = mNetworkManager.postMessage("inf-mb-01-0212", requestData);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(rcvMessage);
            // Only "0000000000" counts as success. The chip has not been touched yet, so no
            // release or cancel is needed.
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            // 응답데이터 분리
            JSONObject jObject = new JSONObject(zalbenixResponse.getResponseData());

            // A missing key or a non-numeric value throws here. In this method that becomes an
            // ERROR_CBAPP_01076 error.
            int nLoadAmount = Integer.parseInt(jObject.getString("chargRqstAmt"));                 // 충전요청금액
            mobChargeTrNo = jObject.getString("chargMobTrNo");                                      // 모바일충전거래번호

            // initLoad also fills loadUnloadData. BalEp is hex, so "00002710" parses to 10000. A
            // load of 5000 then gives an expected after-balance of 15000.
            if (initLoad(nLoadAmount)) {
                // 기초잔액
                int nBalanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // 거래후잔액
                nAfterBalanceAmount = nBalanceBefore + nLoadAmount;

                // (전자상거래결제_동기)결제승인 요청
                rcvMessage = setChargePrePostPaidAuth(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, nBalanceBefore, nAfterBalanceAmount, mobChargeTrNo, sttRfrVl1, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                // The approval was rejected after initLoad. The chip session is released before
                // the prepaid cancel is sent, and then the server's code is thrown.
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                // 응답데이터 분리
                jObject = new JSONObject(zalbenixResponse.getResponseData());
                String samId = "";                                                                  // SAM ID
                // getString throws JSONException if a key is absent. That happens before load, so
                // the chip is not loaded and no cancel is sent.
                samId = jObject.getString("samId2");
                String cntrLsamCrdSeq = "";                                                         // 계정LSAM카드순번
                cntrLsamCrdSeq = jObject.getString("cntrLsamCrdSeq2");
                String trApvlStgCd = "";                                                            // 거래단계구분코드
                trApvlStgCd = jObject.getString("trApvlStgCd2");
                String samSeq = "";                                                                 // SAM 거래일련번호
                samSeq = jObject.getString("samSeq2");
                String trDtti = "";                                                                 // 거래일시
                trDtti = jObject.getString("rsltRcvDtti2");
                String ordrNo = "";                                                                 // 주문번호
                ordrNo = jObject.getString("trApvlStgCd2");

                CLog.d("[DEV] 충전(계좌이체) trDtti (거래일시) : " + trDtti);

                // 계좌이체 충전실행
                if (load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)) {
                    // 로드 후 카드 잔액
                    int nBalanceAfterLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                    // By default the balance the chip reports after the load is returned.
                    nZalbenixBalanceByUsim = nBalanceAfterLoad;

                    // 로드후 잔액 예외처리
                    if (nBalanceAfterLoad != nAfterBalanceAmount) {
                        // USIM에서 로드 후 잔액을 재조회한다.
                        nZalbenixBalanceByUsim = getZalbenixBalanceByUsim();
                        // USIM 잔액과 nFC 잔액이 다르면 서버에 로그 보내기(Type: B1/SubType: BB)
                        if (nZalbenixBalanceByUsim < 0 || nZalbenixBalanceByUsim != nAfterBalanceAmount) {
                            // A negative USIM read or a second mismatch is logged as ERR_B1_BAL.
                            // The chip's own balance is still returned.
                            nZalbenixBalanceByUsim = nBalanceAfterLoad;
                            sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalanceBefore), String.valueOf(nBalanceAfterLoad), "BB", "B1", samId, cntrLsamCrdSeq, "", ordrNo, mobChargeTrNo);
                        }
                    }
                } else {
                    // The load failed after approval. The chip session is released and the prepaid
                    // payment is cancelled before the throw.
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }

                // (전자상거래결제_동기)결제결과통보 요청
                rcvMessage = "";
                nRetryCount = 2;
                // Carries the balance that was finally settled, which may differ from
                // nAfterBalanceAmount.
                rcvMessage = setChargePrePostpaidAuthComplete(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, channelMerchantNo, nBalanceBefore, nZalbenixBalanceByUsim, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, sttRfrVl1, mobChargeTrNo);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                // The card is already loaded at this point, so a failed completion throws without
                // sending a prepaid cancel.
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } else {
                // initLoad failed. The chip session is released, but no prepaid cancel is sent on
                // this path.
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            // Network and Zalbenix errors are rethrown unchanged, so callers keep the original type
            // and code.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // 그 밖의 오류는 API 오류로 바꾸어 던진다
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01076, Constant.ERROR_CBAPP_01076_MSG);
        }

        // This is the card balance after a successful charge.
        return nZalbenixBalanceByUsim;
    }

    /**
     * 결제포인트 결제실행결과 등록
     *
     * @param chargeRequestAmount  충전요청금액
     * @param chargeFeeAmount      충전수수료금액
     * @param paymentAmount        충전결제금액
     * @param paymentMeansCode     결제수단코드
     * @param channelMerchantNo    개별채널가맹점번호
     * @param paymentMerchantNo    결제사업자가맹점번호
     * @param chargeTrKindCode     충전거래종류코드
     * @param ctfctId              인증서ID
     * @param ctfctKeyVl           인증서키값
     * @param mchtOrdrNo           가맹점주문번호
     * @param sttRfrVl1            결제참조값1
     * @param sttRfrVl2            결제참조값2
     * @param sttRfrVl3            결제참조값3
     * @param sttRfrVl4            결제참조값4
     * @throws Exception
     */
    public int setChargePaymentWithPoint(int chargeRequestAmount, int chargeFeeAmount, int paymentAmount, String paymentMeansCode, String channelMerchantNo, String paymentMerchantNo, String chargeTrKindCode, String ctfctId, String ctfctKeyVl, String mchtOrdrNo, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4) throws Exception {
        String mobChargeTrNo = "";
        int nAfterBalanceAmount = -1;
        int nZalbenixBalanceByUsim = -1;

        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // Zalbenix 잔액 LSAM 조회
            int nBalanceBeforeByUSim = getBalanceByUsim();

            // 거래시간
            String reqTime = mSdf.format(System.currentTimeMillis());

            // As in the banking charge, any null value put into this Hashtable throws
            // NullPointerException.
            Hashtable<String, String> requestData = new Hashtable<String, String>();
            requestData.put("cshbCrdno", purseInfoData.getIdEp());                      // 캐시비카드번호(*)
            requestData.put("trRqstDtti", reqTime);                                     // 거래요청일시(*)
            requestData.put("chargRqstAmt", String.valueOf(chargeRequestAmount));   // 충전요청금액(*)
            requestData.put("chargFeeAmt", String.valueOf(chargeFeeAmount));        // 충전수수료금액(*)
            requestData.put("chargSttAmt", String.valueOf(paymentAmount));          // 충전결제금액(*)
            requestData.put("trBfBam", String.valueOf(nBalanceBeforeByUSim));       // 거래전잔액(*)

            requestData.put("mobSttMeanCd", paymentMeansCode);                          // 모바일결제방법코드(*)
            requestData.put("etrChnlMchtNo", channelMerchantNo);                        // 개별채널가맹점번호(*)
            requestData.put("mchtNo", paymentMerchantNo);                               // 가맹점번호(*)
            requestData.put("mobChargTrKndCd", chargeTrKindCode);                       // 모바일충전거래종류코드(*)

            // The card is read and the pre-transaction balance taken the same way as in the
            // banking charge. The parameters are then mapped to fields depending on
            // AFFILIATES_KEY.
            if ("1022153838".equals(Common.AFFILIATES_KEY)) {
                requestData.put("trCtfctId", ctfctId);                                      // 거래인증서ID(*)
                requestData.put("ctfctKeyVl", ctfctKeyVl);                                  // 인증서키값(*)
                requestData.put("mchtOrdrNo", mchtOrdrNo);                                  // 가맹점주문번호(*)

                // TextUtils.isEmpty is true for null or "". In that case sttRfrVl1 goes out as
                // cdata and sttRfrVl2 as sttRfrVl4. Otherwise the four values keep their own
                // names.
                if (TextUtils.isEmpty(sttRfrVl3)) {
                    requestData.put("cdata", sttRfrVl1);                                        // 결제참조값1
                    requestData.put("sttRfrVl4", sttRfrVl2);                                    // 결제참조값2
                } else {
                    requestData.put("sttRfrVl1", sttRfrVl1);                                        // 결제참조값1
                    requestData.put("sttRfrVl2", sttRfrVl2);                                        // 결제참조값2
                    requestData.put("sttRfrVl3", sttRfrVl3);                                        // 결제참조값3
                    requestData.put("sttRfrVl4", sttRfrVl4);                                        // 결제참조값4
                }
            } else {
                requestData.put("trCtfctId", ctfctId);                                      // 거래인증서ID(*)
                requestData.put("ctfctKeyVl", ctfctKeyVl);                                  // 인증서키값(*)
                requestData.put("mchtOrdrNo", mchtOrdrNo);                                  // 가맹점주문번호(*)
                // On this branch sttRfrVl1 to sttRfrVl3 go out as cdata, trDtti and ordrNo, and
                // sttRfrVl4 is not sent.
                requestData.put("cdata", sttRfrVl1);                                  // cdata
                requestData.put("trDtti", sttRfrVl2);                                  // 거래일시
                requestData.put("ordrNo", sttRfrVl3);                                  // 주문번호
            }


            // From here on the flow matches the banking charge, except for the service ID and the
            // use of ctfctId in the approval and completion calls.
            String rcvMessage = mNetworkManager.postMessage("inf-mb-01-0207", requestData);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(rcvMessage);
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            // 응답데이터 분리
            JSONObject jObject = new JSONObject(zalbenixResponse.getResponseData());
            // A missing key or a non-numeric value throws here. In this method the exception
            // reaches the caller unchanged.
            int nLoadAmount = Integer.parseInt(jObject.getString("chargRqstAmt"));                 // 충전요청금액
            mobChargeTrNo = jObject.getString("chargMobTrNo");                                      // 모바일충전거래번호

            // 결제포인트 ( 전자상거래결제_동기 )와 연산
            if (initLoad(nLoadAmount)) {
                // 기초잔액
                int nBalanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // 거래후잔액
                nAfterBalanceAmount = nBalanceBefore + nLoadAmount;

                // (전자상거래결제_동기)결제승인 요청
                rcvMessage = setChargePrePostPaidAuth(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, nBalanceBefore, nAfterBalanceAmount, mobChargeTrNo, ctfctId, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                //응답데이터 분리
                jObject = new JSONObject(zalbenixResponse.getResponseData());
                String samId = "";                                                                  // SAM ID
                samId = jObject.getString("samId2");
                String cntrLsamCrdSeq = "";                                                         // 계약LSAM카드순번
                cntrLsamCrdSeq = jObject.getString("cntrLsamCrdSeq2");
                String trApvlStgCd = "";                                                            // 거래승인단계코드
                trApvlStgCd = jObject.getString("trApvlStgCd2");
                String samSeq = "";                                                                 // SAM 거래일련번호
                samSeq = jObject.getString("samSeq2");
                String trDtti = "";                                                                 // 거래일시
                trDtti = jObject.getString("rsltRcvDtti2");
                String ordrNo = "";                                                                 // 주문번호
                ordrNo = jObject.getString("trApvlStgCd2");

                // LSAM Load (전자상거래결제_결제실행결과등록)
                // 충전금액 ( 전자상거래결제_동기 )
                if (load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)) {
                    // 로드 후 카드 잔액
                    int nBalanceAfterLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                    nZalbenixBalanceByUsim = nBalanceAfterLoad;

                    // 로드후 잔액 예외처리
                    if (nBalanceAfterLoad != nAfterBalanceAmount) {
                        // USIM에서 로드 후 잔액을 재조회한다.
                        nZalbenixBalanceByUsim = getZalbenixBalanceByUsim();
                        // USIM 잔액과 nFC 잔액이 다르면 서버에 로그 보내기(Type: B1/SubType: BB)
                        if (nZalbenixBalanceByUsim < 0 || nZalbenixBalanceByUsim != nAfterBalanceAmount) {
                            sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalanceBefore), String.valueOf(nBalanceAfterLoad), "BB", "B1", samId, cntrLsamCrdSeq, "", ordrNo, mobChargeTrNo);
                            // The mismatch is logged before the chip balance is taken as the
                            // result. The log uses nBalanceAfterLoad in either order.
                            nZalbenixBalanceByUsim = nBalanceAfterLoad;
                        }
                    }

                } else {
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }

                // (전자상거래결제_동기)결제결과통보 요청
                rcvMessage = "";
                nRetryCount = 2;
                // ctfctId fills the slot where the banking charge passes sttRfrVl1.
                rcvMessage = setChargePrePostpaidAuthComplete(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, channelMerchantNo, nBalanceBefore, nZalbenixBalanceByUsim, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, ctfctId, mobChargeTrNo);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } else {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Unlike the banking charge, other exceptions are rethrown as they are, for example
            // JSONException or NumberFormatException.
            throw e;
        }

        return nZalbenixBalanceByUsim;
    }


    /**
     * Charges from a KB account and returns the balance after the charge. kbTrIdntfCd carries
     * szKkoAccNo, and szCompAccNo goes to the authorization and completion calls.
     */
    public int setChargePaymentWithdrawalKB(int nChargeReqAmt,
			    	int nBefChrg,
			    	int nChrg,
			    	String szSttlMeanSctnCd,
			    	String szChnlMchtNo,
			    	String szMchtNo,
			    	String szTrTpId,
			    	String szKkoAccNo,
			    	String szCompAccNo ) throws Exception{
    	boolean isDuplicated = false;

    	int nPrevBalance = 0;
    	int nAftBal = 0;
    	int nExpBal = 0;

    	String szTrNo = "";
    	String szSamId = "";
    	String szCntrLsamCrdSeq = "";
    	String szApvlStgCd = "";
    	String szSamSeq = "";
    	String szRsltRcvDtti = "";
    	String szPurposeCd = "";

    	try{
    		// 카드정보 재확인
    		if(getCardInfo() == false){
    			// The message carries the applet result code and the purse status word for
    			// diagnosis.
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
    		}

    		// USIM 잔액읽기
    		nPrevBalance = getBalanceByUsim();

    		// 서버통신
    		String szNow = mSdf.format(System.currentTimeMillis());
    		Hashtable<String, String> map0212 = new Hashtable<String, String>();

    		map0212.put("cshbCrdno", purseInfoData.getIdEp());
    		map0212.put("trRqstDtti", szNow);
    		map0212.put("chargRqstAmt", String.valueOf(nChargeReqAmt));
    		map0212.put("chargFeeAmt", String.valueOf(nBefChrg));
    		map0212.put("chargSttAmt", String.valueOf(nChrg));
    		map0212.put("trBfBam", String.valueOf(nPrevBalance));
    		map0212.put("mobSttMeanCd", szSttlMeanSctnCd);
    		map0212.put("etrChnlMchtNo", szChnlMchtNo);
    		map0212.put("mchtNo", szMchtNo);
    		map0212.put("mobChargTrKndCd", szTrTpId);
    		map0212.put("kbTrIdntfCd", szKkoAccNo);

    		String szRxMsg1 = mNetworkManager.postMessage("inf-mb-01-0212", map0212);
    		ZalbenixResponse httpResponse1 = new ZalbenixResponse(szRxMsg1);
    		// Only the exact ten-zero code counts as success; anything else stops before the chip
    		// is touched.
    		if(!httpResponse1.getResponseCode().equals("0000000000")){
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse1.getResponseCode(), httpResponse1.getResponseMsg());
    		}
    		JSONObject jsonPacket1 = new JSONObject(httpResponse1.getResponseData());
    		// The amount actually loaded is the one the server returns here, not the caller's
    		// request, so the chip load, the expected balance and both later server calls all use
    		// the server's figure.
    		nChargeReqAmt = Integer.parseInt(jsonPacket1.getString("chargRqstAmt"));
    		// 충전거래번호
            szTrNo = jsonPacket1.getString("chargMobTrNo");

        	boolean result = initLoad(nChargeReqAmt);

    		if (result == true) {
                // 거래전 잔액 16진변환
                nPrevBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                // The expected balance comes from the chip's hex balance read during initLoad, not
                // the USIM read. For example, balEp "2710" is 10000, and a 5000 charge expects
                // 15000.
                nExpBal = nPrevBalance + nChargeReqAmt;
        		// KB충전의 목적구분정보는 선불로만 한다.
                szPurposeCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            }else{
    			// The chip session opened by initLoad is released before throwing, so it is not
    			// left open.
    			releaseChipSession();
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord()+ ")");
            }

    		// 충전, 지불-인가
            String szRxMsg2 = setChargePrePostPaidAuth(nChargeReqAmt,
	                    nBefChrg,
	                    nChrg,
	                    szSttlMeanSctnCd,
	                    szMchtNo,
	                    nPrevBalance,
	                    nExpBal,
	                    szTrNo,
	                    szCompAccNo,
	                    szPurposeCd
                );

            ZalbenixResponse httpResponse2 = new ZalbenixResponse(szRxMsg2);

            // 정상이 아니면 처리하지 말것
            if(!httpResponse2.getResponseCode().equals("0000000000")){
    			releaseChipSession();
    			// The server authorized the charge but the chip was not loaded, so the session is
    			// released and the authorization cancelled before throwing. The cancel uses nChrg,
    			// not the server-adjusted request amount.
    			setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse2.getResponseCode(), httpResponse2.getResponseMsg());
    		}

            // 충전
            JSONObject jsonPacket2 = new JSONObject(httpResponse2.getResponseData());

            szSamId = jsonPacket2.getString("samId2");
        	szCntrLsamCrdSeq = jsonPacket2.getString("cntrLsamCrdSeq2");
        	szApvlStgCd = jsonPacket2.getString("trApvlStgCd2");
        	// 지불 이력번호
        	szSamSeq = jsonPacket2.getString("samSeq2");

        	szRsltRcvDtti = jsonPacket2.getString("rsltRcvDtti2");
	    	CLog.d("[HGD] 충전(국민은행계좌) trDtti (거래일시) : " + szRsltRcvDtti);

        	if(load(szCntrLsamCrdSeq, szSamId, szApvlStgCd, szRsltRcvDtti)){
        		// 정상인 경우
	    	}
        	else{
        		// 미정상인 경우
        		releaseChipSession();
        		setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
	    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord()+ ")");
        	}

        	// 거래 후 잔액 확인
        	nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        	// If the chip-reported balance misses the expected value, a second balance read
        	// decides. A negative result counts as a failed read, and a failed or mismatching read
        	// is only logged. The completion then carries the chip figure with isDuplicated false,
        	// so a completion failure throws.
        	if(nAftBal != nExpBal){
	        	int nAftBalUsim = getZalbenixBalanceByUsim();
	        	if(nAftBalUsim < 0 || nAftBalUsim != nExpBal){
	        		sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nPrevBalance), String.valueOf(nAftBal), "BB", "B1", szSamId, szCntrLsamCrdSeq, "", szApvlStgCd, szTrNo);
	        	}
	        	else{
	        		nAftBal = nAftBalUsim;
	        		isDuplicated = true;
	        	}
        	}
        	else if(nAftBal == nExpBal){
        		isDuplicated = true;
        	}

        	// The retry counter is set back to 2 before the completion call.
        	nRetryCount = 2;
        	// 충전, 결제내역 Completion
        	String szRxMsg3 = setChargePrePostpaidAuthComplete(nChargeReqAmt,
					nBefChrg,
					nChrg,
					szSttlMeanSctnCd,
                    szMchtNo,
                	szChnlMchtNo,
    				nPrevBalance,
    				nAftBal,
    				szSamId,
    				szCntrLsamCrdSeq,
    				szApvlStgCd,
    				szSamSeq,
    				szCompAccNo,
    				szTrNo);

            ZalbenixResponse httpResponse3 = new ZalbenixResponse(szRxMsg3);
            // 정상이 아니면 처리하지 말것
            if(!(httpResponse3.getResponseCode().equals("0000000000") || isDuplicated)){
            	throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse3.getResponseCode(), httpResponse3.getResponseMsg());
		    }
            // The parsed object is discarded, but malformed data still throws JSONException, which
            // the generic catch turns into error 01038.
            new JSONObject(httpResponse3.getResponseData());
            // A fail code is recorded as an incomplete charge even though the balance is still
            // returned to the caller.
            if(httpResponse3.hasFailCode()){
        		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
        	}
            return nAftBal;
    	} catch(NetworkException e){
    		// Every failure path records an incomplete charge. If the failure came before the 0212
    		// response, szTrNo is still an empty string.
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw e;
    	} catch(ZalbenixException e){
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw e;
    	} catch(Exception e){
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01038, Constant.ERROR_CBAPP_01038_MSG);
    	}
    }

    /**
     * Same flow as the KB charge, but both account values go to the 0212 request as sttRfrVl1 and
     * sttRfrVl2. The later server calls get an empty account value, and error messages omit the
     * applet result and status word.
     */
    public int setChargePaymentWithdrawalKBByNH(int nChargeReqAmt,
    																int nBefChrg,
    																int nChrg,
    																String szSttlMeanSctnCd,
    																String szChnlMchtNo,
    																String szMchtNo,
    																String szTrTpId,
    																String szKkoAccNo,
    																String szCompAccNo ) throws Exception{
    	boolean isDuplicated = false;
    	int nPrevBalance = 0;
    	int nAftBal = 0;
    	int nExpBal = 0;

    	String szTrNo = "";
    	String szSamId = "";
    	String szCntrLsamCrdSeq = "";
    	String szApvlStgCd = "";
    	String szSamSeq = "";
    	String szRsltRcvDtti = "";
    	String szPurposeCd = "";

    	try{
    		// 카드정보 재확인
    		if(getCardInfo() == false){
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
    		}

    		// USIM 잔액읽기
    		nPrevBalance = getBalanceByUsim();

    		// 서버통신
    		String szNow = mSdf.format(System.currentTimeMillis());
    		Hashtable<String, String> map0212 = new Hashtable<String, String>();

    		map0212.put("cshbCrdno", purseInfoData.getIdEp());
    		map0212.put("trRqstDtti", szNow);
    		map0212.put("chargRqstAmt", String.valueOf(nChargeReqAmt));
    		map0212.put("chargFeeAmt", String.valueOf(nBefChrg));
    		map0212.put("chargSttAmt", String.valueOf(nChrg));
    		map0212.put("trBfBam", String.valueOf(nPrevBalance));
    		map0212.put("mobSttMeanCd", szSttlMeanSctnCd);
    		map0212.put("etrChnlMchtNo", szChnlMchtNo);
    		map0212.put("mchtNo", szMchtNo);
    		map0212.put("mobChargTrKndCd", szTrTpId);
    		map0212.put("sttRfrVl1", szKkoAccNo);
    		map0212.put("sttRfrVl2", szCompAccNo);

    		String szRxMsg1 = mNetworkManager.postMessage("inf-mb-01-0212", map0212);
    		ZalbenixResponse httpResponse1 = new ZalbenixResponse(szRxMsg1);
    		if(!httpResponse1.getResponseCode().equals("0000000000")){
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse1.getResponseCode(), httpResponse1.getResponseMsg());
    		}
    		JSONObject jsonPacket1 = new JSONObject(httpResponse1.getResponseData());
    		// As in the KB flow, the server's amount replaces the caller's from here on.
    		nChargeReqAmt = Integer.parseInt(jsonPacket1.getString("chargRqstAmt"));
    		// 충전KEY 값
            szTrNo = jsonPacket1.getString("chargMobTrNo");

        	boolean result = initLoad(nChargeReqAmt);

    		if (result == true) {
          // 거래전 잔액 16진변환
          nPrevBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
          // For example, a chip balance of 0x1388 (5000) plus a 3000 charge expects 8000.
          nExpBal = nPrevBalance + nChargeReqAmt;
          // KB충전의 목적구분정보는 선불로만 한다.
          szPurposeCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
          }else{
          	releaseChipSession();
      			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
          }

    		// 충전, 지불-인가
          String szRxMsg2 = setChargePrePostPaidAuth(nChargeReqAmt,
	                    nBefChrg,
	                    nChrg,
	                    szSttlMeanSctnCd,
	                    szMchtNo,
	                    nPrevBalance,
	                    nExpBal,
	                    szTrNo,
	                    "",
	                    szPurposeCd
                );

          ZalbenixResponse httpResponse2 = new ZalbenixResponse(szRxMsg2);

            // 정상이 아니면 처리하지 말것
            if(!httpResponse2.getResponseCode().equals("0000000000")){
            	releaseChipSession();
    			setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse2.getResponseCode(), httpResponse2.getResponseMsg());
    		}

            // 충전
            JSONObject jsonPacket2 = new JSONObject(httpResponse2.getResponseData());

            szSamId = jsonPacket2.getString("samId2");
        	szCntrLsamCrdSeq = jsonPacket2.getString("cntrLsamCrdSeq2");
        	szApvlStgCd = jsonPacket2.getString("trApvlStgCd2");
        	// 지불 이력번호
        	szSamSeq = jsonPacket2.getString("samSeq2");

        	szRsltRcvDtti = jsonPacket2.getString("rsltRcvDtti2");
	    	CLog.d("[HGD] 충전(국민은행계좌) trDtti (거래일시) : " + szRsltRcvDtti);

        	if(load(szCntrLsamCrdSeq, szSamId, szApvlStgCd, szRsltRcvDtti)){
        		// 정상인 경우
            }else{
            	// Here a failed load is not final. If the USIM balance already reached the
            	// expected amount, the flow continues to completion as if the load applied. Only a
            	// lower balance cancels and throws.
            	releaseChipSession();

        		nAftBal = getBalanceByUsim();
    			if(nAftBal < nExpBal){
    				setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
    				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
    			}
            }

            // 거래 후 잔액 확인
        	nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        	if(nAftBal != nExpBal){
	        	int nAftBalUsim = getZalbenixBalanceByUsim();
	        	if(nAftBalUsim < 0 || nAftBalUsim != nExpBal){
	        		sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nPrevBalance), String.valueOf(nAftBal), "BB", "B1", szSamId, szCntrLsamCrdSeq, "", szApvlStgCd, szTrNo);
	        	}
	        	else{
	        		nAftBal = nAftBalUsim;
	        		isDuplicated = true;
	        	}
        	}
        	else if(nAftBal == nExpBal){
        		isDuplicated = true;
        	}

        	nRetryCount = 2;
          // 충전, 결제내역 Completion
          String szRxMsg3 = setChargePrePostpaidAuthComplete(nChargeReqAmt,
					nBefChrg,
					nChrg,
					szSttlMeanSctnCd,
	                szMchtNo,
	                szChnlMchtNo,
    				nPrevBalance,
    				nAftBal,
    				szSamId,
    				szCntrLsamCrdSeq,
    				szApvlStgCd,
    				szSamSeq,
    				"",
    				szTrNo
    				);

          ZalbenixResponse httpResponse3 = new ZalbenixResponse(szRxMsg3);
          // 정상이 아니면 처리하지 말것
          if(!(httpResponse3.getResponseCode().equals("0000000000") || isDuplicated)){
        	  throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse3.getResponseCode(), httpResponse3.getResponseMsg());
		    }
          new JSONObject(httpResponse3.getResponseData());
          if(httpResponse3.hasFailCode()){
          	saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
          }
          return nAftBal;
    	} catch(NetworkException e){
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw e;
    	} catch(Exception e){
    		// 네트워크 오류 외에는 모두 01038 오류로 전달
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01038, Constant.ERROR_CBAPP_01038_MSG);
    	}
    }

    // Charges ZalbeNix from L.POINT: requests the charge, authorises and loads the chip, then
    // completes the authorisation. A failed load is cancelled; a charge that could not be
    // cancelled or completed is saved as incomplete.
    public void setChargePointPaymentLpointToCB(int point, int addPointQrcTrde,
                                                int qrdAmt, String sttMeanCd, String crcpMchtNo,
                                                String mchtNo, String trkndCd, String addPointQrcTrno,
                                                String addUseYn, String addpUserToken,
                                                String athnNo, String addPointMchtNo) throws Exception {
        // Set when the chip or USIM balance equals the expected post-load balance; passed on when
        // an incomplete charge is saved.
        boolean isBalanceMatch = false;
        // true while the chip may hold a charge that the server has not settled
        boolean isChargeIncomplete = false;

        // Stays empty if the charge request fails, which can only happen before isChargeIncomplete
        // is set.
        String chargMobTrNo = "";

        // Runs before a new charge starts; a failure is only logged and the charge proceeds.
        if (!loadChargeIncomplete(3023, false)) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }
        // 칩리더기 사용준비 단계
        if (!isReady()) return;

        try {
            initChipManager();

            //종합정보 조회
            if (getIntegratedInfo()) {
                Hashtable<String, String> message = new Hashtable<String, String>();
                // arrBalance[0] is taken as the balance before the charge and sent as trBfBam.
                int nBeforeBalance = arrBalance[0];
                String tTime = mSdf.format(System.currentTimeMillis());

                message.put("cshbCrdno", purseInfoData.getIdEp());  // 카드번호
                message.put("trRqstDtti", tTime);  // 거래요청일시
                message.put("chargRqstAmt", String.valueOf(point));  // 청구요청금액
                message.put("chargFeeAmt", String.valueOf(addPointQrcTrde));  // 청구수수료금액
                message.put("chargSttAmt", String.valueOf(qrdAmt));  // 청구결제금액
                message.put("trBfBam", String.valueOf(nBeforeBalance));  // 거래전잔액
                message.put("mobSttMeanCd", sttMeanCd);  // 모바일결제수단코드
                message.put("etrChnlMchtNo", crcpMchtNo);  // 전자화폐채널가맹점번호
                message.put("mchtNo", mchtNo);  // 가맹점번호
                message.put("mobChargTrKndCd", trkndCd);  // 모바일충전거래종류코드
                message.put("lpontCrdno", addPointQrcTrno);  // L POINT 카드번호
                message.put("chargPswd", addUseYn);  // 충전비밀번호
                message.put("stcoKeyVl", addPointMchtNo);  // 스토어키값

                String responseString = mNetworkManager.postMessage("inf-mb-01-0206", message);
                ZalbenixResponse responsePacket = new ZalbenixResponse(responseString);

                // Only this exact code counts as success; any other code becomes a server error.
                if (responsePacket.getResponseCode().equals("0000000000")) {
                    JSONObject jobj = new JSONObject(responsePacket.getResponseData());
                    chargMobTrNo = jobj.getString("chargMobTrNo");  // 청구모바일거래번호

                    if (initLoad(point)) {
                        // From here the chip may be loaded before the server settles, so any
                        // exception thrown below saves the charge as incomplete.
                        isChargeIncomplete = true;

                        // The chip reports its balance as a hex string, so "0000C350" parses to
                        // 50000.
                        int nCurrentBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                        String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

                        // The balance the chip should show after loading, e.g. 50000 + 10000 =
                        // 60000.
                        int nAfterBalance = nCurrentBalance + point;

                        String retailPacket = setChargePrePostPaidAuth(point,
                                addPointQrcTrde,
                                qrdAmt,
                                sttMeanCd,
                                mchtNo,
                                nCurrentBalance,
                                nAfterBalance,
                                chargMobTrNo,
                                athnNo,
                                mobPdpmCd);

                        ZalbenixResponse retailPacketRes = new ZalbenixResponse(retailPacket);
                        if (retailPacketRes.getResponseCode().equals("0000000000")) {
                            JSONObject retailData = new JSONObject(retailPacketRes.getResponseData());

                            // 송수신에 공통으로 쓰이는 SAMID.
                            String samId = retailData.getString("samId2");

                            // 송수신에 공통으로 쓰이는 전자카드 거래일련번호.
                            String cntrLsamCrdSeq = retailData.getString("cntrLsamCrdSeq2");

                            // 송수신에 공통으로 쓰이는 거래승인단계코드.
                            String trApvlStgCd = retailData.getString("trApvlStgCd2");

                            // Used only by the completion request.
                            String samSeq = retailData.getString("samSeq2");

                            // 송수신에 공통으로 쓰이는 거래일시
                            String rsltRcvDtti = retailData.getString("rsltRcvDtti2");

                            // Reads the same key as trApvlStgCd and is used only in the balance
                            // error log.
                            String trApvlStgCd2 = retailData.getString("trApvlStgCd2");

                            CLog.d("[SDH] 충전(L POINT) trDtti (거래일시) : " + rsltRcvDtti);

                            // 1. 실물카드 승인
                            if (load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti)) {
                                int nZalbenixCurrentBalance2 = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                                // The chip's own balance is checked first; on a mismatch the USIM
                                // reading may still confirm the load.
                                if (nZalbenixCurrentBalance2 != nAfterBalance) {
                                    int nUsimBalance = getZalbenixBalanceByUsim();

                                    // A negative USIM reading is never taken as a balance; any
                                    // value other than the expected one is logged and the charge
                                    // still goes on to completion.
                                    if (nUsimBalance >= 0 && nUsimBalance == nAfterBalance) {
                                        nZalbenixCurrentBalance2 = nUsimBalance;
                                        isBalanceMatch = true;
                                    } else {
                                        String strBeforeMoney = String.valueOf(nCurrentBalance);
                                        String strAfterMoney = String.valueOf(nZalbenixCurrentBalance2);
                                        sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", strBeforeMoney, strAfterMoney,
                                                "BB", "B1", samId, cntrLsamCrdSeq,
                                                "", trApvlStgCd2, chargMobTrNo);
                                    }
                                } else {
                                    isBalanceMatch = true;
                                }

                                // Resets nRetryCount to its starting value of 2 before the
                                // completion request.
                                nRetryCount = 2;
                                // 2. 실물카드 승인완료
                                String addPointQrePacket = setChargePrePostpaidAuthComplete(point,
                                        addPointQrcTrde,
                                        qrdAmt,
                                        sttMeanCd,
                                        mchtNo,
                                        crcpMchtNo,
                                        nCurrentBalance,
                                        nZalbenixCurrentBalance2,
                                        samId,
                                        cntrLsamCrdSeq,
                                        trApvlStgCd,
                                        samSeq,
                                        athnNo,
                                        chargMobTrNo);

                                ZalbenixResponse addPointQrePacketRes = new ZalbenixResponse(addPointQrePacket);
                                // A confirmed balance counts as success even when the completion
                                // call returns an error code, since the chip already holds the
                                // money; the response data is still parsed for the result.
                                if (addPointQrePacketRes.getResponseCode().equals("0000000000") || isBalanceMatch) {

                                    JSONObject jObject = new JSONObject(addPointQrePacketRes.getResponseData());
                                    // isChargeIncomplete stays true here, but this path throws
                                    // nothing, so nothing is saved.
                                    mZalbeNixListener.onResult(3023, 0, jObject.toString());
                                    return;

                                } else {
                                    // Reached only when the balance was not confirmed, so the
                                    // incomplete charge is saved with isBalanceMatch false.
                                    throw new ZalbenixException(Constant.ERROR_SERVER, addPointQrePacketRes.getResponseCode(), addPointQrePacketRes.getResponseMsg());
                                }

                            } else {
                                // The chip session is released before the server cancel is sent.
                                releaseChipSession();
                                JSONObject cj = setChargePrepaidCancel(qrdAmt, sttMeanCd, mchtNo, chargMobTrNo);
                                // A null result means the cancel did not go through; the charge
                                // then stays marked incomplete and the catch block saves it.
                                isChargeIncomplete = (cj == null);
                                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01036, Constant.ERROR_CBAPP_01036_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                            }

                        } else {
                            releaseChipSession();

                            // As above, a null cancel result leaves the charge marked incomplete
                            // for the catch block.
                            JSONObject cj = setChargePrepaidCancel(qrdAmt, sttMeanCd, mchtNo, chargMobTrNo);
                            isChargeIncomplete = (cj == null);
                            throw new ZalbenixException(Constant.ERROR_SERVER, retailPacketRes.getResponseCode(), retailPacketRes.getResponseMsg());

                        }
                    } else {
                        // The chip was not prepared for loading, so isChargeIncomplete is still
                        // false and nothing is saved.
                        releaseChipSession();

                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01036, Constant.ERROR_CBAPP_01036_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, responsePacket.getResponseCode(), responsePacket.getResponseMsg());
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            if (isChargeIncomplete) {
                saveIncompleteCharge(isBalanceMatch, chargMobTrNo, String.valueOf(qrdAmt), sttMeanCd, mchtNo);
            }
            // Network failures are reported under 1300, not 3023, with the exception's own JSON.
            mZalbeNixListener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            if (isChargeIncomplete) {
                saveIncompleteCharge(isBalanceMatch, chargMobTrNo, String.valueOf(qrdAmt), sttMeanCd, mchtNo);
            }
            mZalbeNixListener.onResult(3023, -1, e.getJson());

        } catch (Exception e) {
            if (isChargeIncomplete) {
                saveIncompleteCharge(isBalanceMatch, chargMobTrNo, String.valueOf(qrdAmt), sttMeanCd, mchtNo);
            }
            // Any other failure is reported as ERROR_CBAPP_01035, dropping the original
            // exception's detail.
            mZalbeNixListener.onResult(3023, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01035, Constant.ERROR_CBAPP_01035_MSG).getJson());
        }
    }	// Result code from 'ZalbenixAppletInterface'

	/**
	 * Charges the card through an OCB point payment: reads the card, requests the charge on the
	 * server, loads the chip, then sends completion. Returns the post-charge balance.
	 */
	public int setChargePointPaymentOCBToCB(int nChargRqstAmt, int nChargFeeAmt, int nChargSttAmt, String mobSttMeanCd, String etrChnlMchtNo,
	                                        String mchtNo, String mobChargTrKndCd, String plcSctsIssCd, String ovsSfstTrId, String pltfmMgrNo,
	                                        String reSrchDtti, String trBaseKey, String encrArtlNm, String encrArtlVl) throws Exception
	{
		// Stays empty until the server returns a charge number, so failures before that save an
		// incomplete charge with an empty number.
		String chargMobTrNo = "";
		// Becomes true only once the loaded balance is verified; every catch passes it to
		// saveIncompleteCharge.
		boolean isCharged = false;
		try
		{
			if (getCardInfo())	// Get Zalbenix Card Information
			{
				int nTrBfBam = getBalanceByUsim();	// Get Zalbenix Balance
				String trRqstDtti = mSdf.format(System.currentTimeMillis());

				Hashtable<String, String> sendMsg = new Hashtable<>();
				sendMsg.put("cshbCrdno", purseInfoData.getIdEp());
				sendMsg.put("trRqstDtti", trRqstDtti);
				sendMsg.put("chargRqstAmt", String.valueOf(nChargRqstAmt));
				sendMsg.put("chargFeeAmt", String.valueOf(nChargFeeAmt));
				sendMsg.put("chargSttAmt", String.valueOf(nChargSttAmt));
				sendMsg.put("trBfBam", String.valueOf(nTrBfBam));
				sendMsg.put("mobSttMeanCd", mobSttMeanCd);
				sendMsg.put("etrChnlMchtNo", etrChnlMchtNo);
				sendMsg.put("mchtNo", mchtNo);
				sendMsg.put("mobChargTrKndCd", mobChargTrKndCd);
				sendMsg.put("trCtfctId", ovsSfstTrId);
				sendMsg.put("ctfctKeyVl", plcSctsIssCd);
				sendMsg.put("mchtOrdrNo", pltfmMgrNo);
				sendMsg.put("trDtti", trBaseKey);
				sendMsg.put("ordrNo", encrArtlNm);

				String zalbenixResponse = mNetworkManager.postMessage("inf-mb-01-0207", sendMsg);

				ZalbenixResponse response = new ZalbenixResponse(zalbenixResponse);
				if (response.getResponseCode().equals("0000000000"))	// Success
				{
					JSONObject respData = new JSONObject(response.getResponseData());

					// ------------------------------------ OCB에서 충전에 성공하고 나용 -----------------------------------

					int nResultChargRqstAmt = Integer.parseInt(respData.getString("chargRqstAmt"));
					chargMobTrNo = respData.getString("chargMobTrNo");

					// ----------------------------------------- 칩충전 준비 후 충전 시작 ------------------------------------

					if (initLoad(nResultChargRqstAmt))	// Initialize Loading
					{
						// The purse balance is hex, so "00002710" is 10000; charging 5000 then
						// expects 15000.
						int nBalBfEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
						int nBalAfEp = nBalBfEp + nResultChargRqstAmt;

						String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

						zalbenixResponse = setChargePrePostPaidAuth(nChargRqstAmt, nChargFeeAmt, nChargSttAmt
								, mobSttMeanCd, mchtNo, nBalBfEp, nBalAfEp, chargMobTrNo, encrArtlVl, mobPdpmCd);

						ZalbenixResponse response2 = new ZalbenixResponse(zalbenixResponse);
						String samId2, cntrLsamCrdSeq2, samSeq2, trApvlStgCd2;
						if(response2.getResponseCode().equals("0000000000"))
						{
							// 충전 전 승인 요청 성공 시점
							JSONObject respData2 = new JSONObject(response2.getResponseData());

							samId2 = respData2.getString("samId2");
							cntrLsamCrdSeq2 = respData2.getString("cntrLsamCrdSeq2");
							trApvlStgCd2 = respData2.getString("trApvlStgCd2");
							samSeq2 = respData2.getString("samSeq2");
							String trRqstDtti2 = respData2.getString("rsltRcvDtti2");
							String KindOfTransaction = respData2.getString("trApvlStgCd2");
							CLog.d("[SDH] 충전(OCB 결제) trDtti (거래일시) : "+trRqstDtti2);

							boolean bLoadSuccess = load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, trRqstDtti2);
							if (bLoadSuccess)
							{
								int nBalAfLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
								// Balance reported to the server after charging
								int nBalAfCharge = nBalAfLoad;
								boolean bCheckBal = false;
								// The chip balance after load should equal the pre-load balance
								// plus the charged amount. If it differs, the balance is read
								// again before deciding.
								if (nBalAfLoad != nBalAfEp)
								{
									int nBalFromSAM = getZalbenixBalanceByUsim();
									// A negative value means the re-read failed. Either way the
									// mismatch is logged and isCharged stays false, while the
									// chip's own post-load balance is still reported.
									if (nBalFromSAM < 0 || nBalFromSAM != nBalAfEp)
									{
										sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalBfEp), String.valueOf(nBalAfLoad)
												, "BB", "B1", samId2, cntrLsamCrdSeq2, "", KindOfTransaction, chargMobTrNo);
									} else {
										nBalAfCharge = nBalFromSAM;
										bCheckBal = true;
									}
								} else {
									bCheckBal = true;
								}

								isCharged = bCheckBal;
								// Restores the default retry count before the completion request.
								nRetryCount = 2;
								zalbenixResponse = setChargePrePostpaidAuthComplete(nChargRqstAmt, nChargFeeAmt, nChargSttAmt, mobSttMeanCd, mchtNo,
										etrChnlMchtNo, nBalBfEp, nBalAfCharge, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, encrArtlVl, chargMobTrNo);

								ZalbenixResponse response4 = new ZalbenixResponse(zalbenixResponse);
								// A verified chip balance counts as success even if the completion
								// request failed, because the money is already on the chip. A
								// failure code then goes to saveIncompleteCharge for later
								// handling.
								if (response4.getResponseCode().equals("0000000000") || bCheckBal == true)
								{
									JSONObject respData4 = new JSONObject(response4.getResponseData());
									if(response4.hasFailCode() == true)
									{
										// 완료전문이 정상 수행되지 않았을 경우 처리 로직 구현
										saveIncompleteCharge(bCheckBal, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
									}
									return nBalAfCharge;
								} else {
									throw new ZalbenixException(Constant.ERROR_SERVER, response4.getResponseCode(), response4.getResponseMsg());
								}
							} else {
								// The server charge already succeeded but the chip load did not,
								// so the chip session is released and the server charge is
								// cancelled before throwing.
								releaseChipSession();
								setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);

								throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
							}
						} else {
							// The pre-charge approval was refused, so the server charge is
							// cancelled the same way.
							releaseChipSession();
							setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);

							throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
						}
					} else {
						releaseChipSession();

						throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
					}
				} else {
					throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
		}
		catch (NetworkException ne)
		{
			saveIncompleteCharge(isCharged, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
			throw ne;
		}
		catch (ZalbenixException ce)
		{
			saveIncompleteCharge(isCharged, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
			throw ce;
		}
		catch (Exception e)
		{
			saveIncompleteCharge(isCharged, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
		}

		// Reached only after a non-Zalbenix, non-network exception was caught and the incomplete
		// charge was saved; every other path returns or throws earlier.
		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG);
	}



    /**
     * OCB를 이용해 C&B app을 구동하고, OCB 결제 및 C&B 충전을 순차적으로 진행한다.
     *
     * @param requestAmount : 충전요청금액
     * @param feeAmount : 충전 수수료 금액
     * @param settleAmount : 충전결제 금액
     * @param settlementMeanCode : 결제수단코드
     * @param externalMerchantNo : 외부채널 가맹점번호
     * @param merchantNo : 가맹점번호
     * @param chargeTrKindCode : C&B 충전거래 종류코드
     * @param certificateKeyValue : 인증서키값
     * @param merchantOrderNo : 가맹점주문번호
     * @param certificateManageNo : 인증 관리 번호
     * @param certificatePassword : 인증서 비밀번호
     * @param transactionDateTime : 충전요청 거래일시
     * @param orderNo : OCB 결제주문번호
     * @throws Exception
     */
    public void setChargePointPaymentOCBToCBInZalbenix(
            int requestAmount,
            int feeAmount,
            int settleAmount,
            String settlementMeanCode,
            String externalMerchantNo,
            String merchantNo,
            String chargeTrKindCode,
            String certificateKeyValue,
            String merchantOrderNo,
            String certificateManageNo,
            String certificatePassword,
            String transactionDateTime,
            String orderNo)
            throws Exception {

        // This runs a prepaid charge in order: pre-approval, card initLoad, server auth, card
        // load, balance check, then completion. A failure after initLoad ends in a cancel or a
        // stored incomplete charge.
        String chargeMobTrNo = "";
        ZalbenixException cbEx = null;
        NetworkException networkEx = null;
        ZalbenixResponse zalbenixResponse = null;
        boolean isFail = false;
        boolean isBalanceCheckOK = false;


        //loadChargeIncomplete의 응답은 무시한다.
        if (!this.loadChargeIncomplete(3039, false)) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }


        // On this path no listener callback fires.
        if (!isReady()) {
            return;
        }

        try {

            initChipManager();

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // 잔액
            int balance = arrBalance[0];

            // The request time is a 14-digit local timestamp, year through seconds.
            String trRqstDtti = mSdf.format(System.currentTimeMillis());

            //C&B 서버와 사전 승인 요청통신
            Hashtable<String, String> hashData = new Hashtable<String, String>();
            hashData.put("cshbCrdno", purseInfoData.getIdEp()); // 교통카드 번호 (이하 카드 번호)
            hashData.put("trRqstDtti", trRqstDtti); // 거래 요청 일시
            hashData.put("chargRqstAmt", String.valueOf(requestAmount)); // 충전 요청 금액
            hashData.put("chargFeeAmt", String.valueOf(feeAmount)); // 충전 수수료 금액
            hashData.put("chargSttAmt", String.valueOf(settleAmount)); // 충전 합산 금액
            hashData.put("trBfBam", String.valueOf(balance)); // 거래 전 잔액
            hashData.put("mobSttMeanCd", settlementMeanCode); // 간편 결제 수단 코드.
            hashData.put("etrChnlMchtNo", externalMerchantNo); // 외부 채널 가맹점 번호
            hashData.put("mchtNo", merchantNo); // 가맹점 번호
            hashData.put("mobChargTrKndCd", chargeTrKindCode); // 모바일 충전 거래 종류 코드
            hashData.put("trCtfctId", mMdn); // 거래 증명서 ID
            hashData.put("ctfctKeyVl", certificateKeyValue); // 인증서키값
            hashData.put("ctfctPswd", certificatePassword); // 인증서 비밀번호
            hashData.put("mchtOrdrNo", merchantOrderNo); // 가맹점주문번호
            hashData.put("trDtti", transactionDateTime); // 거래일시
            hashData.put("ordrNo", orderNo); // 주문번호

            String strPayload = mNetworkManager.postMessage("inf-mb-01-0207", hashData);
            zalbenixResponse = new ZalbenixResponse(strPayload);

            // Ten zeros is the only response code treated as success.
            if (zalbenixResponse.getResponseCode().equals("0000000000")) {
                JSONObject responseData = new JSONObject(zalbenixResponse.getResponseData());
                // This number links the auth, cancel and completion requests and the incomplete
                // record. It stays "" if pre-approval fails.
                chargeMobTrNo = responseData.getString("chargMobTrNo");
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            if (initLoad(requestAmount)) // 초기 로드하기
            {
                // 이후 실패 시 미완료 충전으로 저장
                isFail = true;

                int nSign2Balance = 0;                                    //trApvlStgCd2 이전 잔액

                // The card reports its balance in hex, so "0000C350" parses to 50000. With a
                // request of 10000, expectedBalance becomes 60000.
                nSign2Balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

                // 충전 후 예상 잔액
                int expectedBalance = nSign2Balance + requestAmount;

                String strAuthData = setChargePrePostPaidAuth(requestAmount, feeAmount, settleAmount, settlementMeanCode, merchantNo, nSign2Balance, expectedBalance, chargeMobTrNo, certificateManageNo, mobPdpmCd);

                zalbenixResponse = new ZalbenixResponse(strAuthData);

                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {

                    // The chip session is released before the server cancel. A non-null cancel
                    // result clears isFail, so nothing is stored as incomplete.
                    releaseChipSession();

                    JSONObject result = setChargePrepaidCancel(settleAmount, settlementMeanCode, merchantNo, chargeMobTrNo);
                    if (result != null)
                        isFail = false;
                    else
                        isFail = true;
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                JSONObject responseData = new JSONObject(zalbenixResponse.getResponseData());
                String samId2 = responseData.getString("samId2");
                String cntrLsamCrdSeq2 = responseData.getString("cntrLsamCrdSeq2");
                String trApvlStgCd2 = responseData.getString("trApvlStgCd2");
                String samSeq2 = responseData.getString("samSeq2");
                String rsltRcvDtti2 = responseData.getString("rsltRcvDtti2");
                String trApvlStgCd3 = responseData.getString("trApvlStgCd2");

                CLog.d("[SDH] 충전(OCB 결제) trDtti (거래일시) : " + rsltRcvDtti2);

                if (load(cntrLsamCrdSeq2, samId2, trApvlStgCd3, rsltRcvDtti2)) {
                    int nSign3Balance = 0;                                 //trApvlStgCd3로 잔액

                    nSign3Balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                    boolean balanceValidateIs = false;
                    int validBalance = nSign3Balance;
                    // A mismatch after load is checked once more against a fresh card read. Only a
                    // non-negative read equal to expectedBalance counts as verified. Otherwise the
                    // load result stands and an app log is sent.
                    if (nSign3Balance != expectedBalance) {
                        // nSign3Balance 와 충전 후 예상 잔액이 같지 않을때 교통카드 잔액 검증
                        int nValidateZalbeNixBalance = getZalbenixBalanceByUsim();

                        if (nValidateZalbeNixBalance >= 0 && nValidateZalbeNixBalance == expectedBalance) {
                            // 조회한 잔액과 예상 잔액 일치시 검증 : 성공 -> 결제 진행
                            validBalance = nValidateZalbeNixBalance;
                            balanceValidateIs = true;
                        } else {
                            // 잔액 조회 실패 또는 예상 잔액과 불일치시 검증 : 실패
                            validBalance = nSign3Balance;
                            balanceValidateIs = false;
                            sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nSign2Balance), String.valueOf(validBalance),
                                    "BB", "B1", samId2, cntrLsamCrdSeq2, "", trApvlStgCd3, chargeMobTrNo);
                        }
                    } else {
                        // nSign3Balance 와 충전 후 예상 잔액이 같을때 교통카드 잔액 검증 생략
                        balanceValidateIs = true;
                    }
                    // This flag is handed to saveIncompleteCharge, so a stored incomplete charge
                    // records whether the card balance was verified.
                    isBalanceCheckOK = balanceValidateIs;

                    // 서버 거래 종료
                    nRetryCount = 2;
                    // validBalance goes to the server as the after-balance. It is either the
                    // verified balance or the raw post-load balance.
                    String strData = setChargePrePostpaidAuthComplete(requestAmount, feeAmount, settleAmount, settlementMeanCode, merchantNo, externalMerchantNo, nSign2Balance, validBalance, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, certificateManageNo, chargeMobTrNo);

                    zalbenixResponse = new ZalbenixResponse(strData);

                    // Success is reported when the server returns "0000000000" or when the card
                    // balance was verified, whatever the completion response code.
                    if (zalbenixResponse.getResponseCode().equals("0000000000") || balanceValidateIs) {
                        JSONObject authCompleteResultData = new JSONObject(zalbenixResponse.getResponseData());
                        mZalbeNixListener.onResult(3039, 0, authCompleteResultData.toString()); // UI에 성공시 전달
                        return;
                    } else {
                        isFail = true;
                        throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                    }
                } else {
                    // The card load failed after server approval, so the pre-approval is
                    // cancelled. As above, a cancel result means nothing is stored as incomplete.
                    releaseChipSession();

                    JSONObject result = setChargePrepaidCancel(settleAmount, settlementMeanCode, merchantNo, chargeMobTrNo);
                    if (result != null)
                        isFail = false;
                    else
                        isFail = true;
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } else {
                // initLoad failed before any approval was requested, so there is nothing to store
                // as incomplete.
                isFail = false;

                releaseChipSession();

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            networkEx = e;
        } catch (ZalbenixException e) {
            cbEx = e;
        } catch (Exception e) {
            // Any other exception is reported as 01020 and the original message is dropped.
            cbEx = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG);
        }


        // isFail is true only once initLoad has succeeded and the server cancel did not return a
        // result, or completion failed. An exception from JSON parsing after that point also
        // leaves it true, so the charge is saved as incomplete.
        if (isFail) {
            saveIncompleteCharge(isBalanceCheckOK, chargeMobTrNo, String.valueOf(settleAmount), settlementMeanCode, merchantNo);
        }

        //예외발생시 콜백 발생
        if (networkEx != null) {
            // Network failures use callback id 1300. All other failures use 3039.
            mZalbeNixListener.onResult(1300, -1, networkEx.getJson());
        } else {
            // Every path that reaches here has thrown, so cbEx is set whenever networkEx is null.
            mZalbeNixListener.onResult(3039, -1, cbEx.getJson()); // UI에 실패시 전달
        }
    }


    /**
     * 충전 사전 승인
     *
     * @param requestAmount 충전 요청 금액
     * @param feeAmount 충전 수수료 금액
     * @param settleAmount 충전 결제 금액
     * @param settlementMeanCode 결제 수단 코드
     * @param merchantNo 가맹점 번호
     * @param balance 거래 전 잔액
     * @param nSign2Balance 거래 후 잔액
     * @param chargeMobTrNo 모바일 충전 거래 번호
     * @param certificateManageNo 인증 관리 번호
     * @param mobPdpmCd 모바일 상품 구분 코드
     * @return 충전 요청 서버 리스폰스 메세지
     */
    public String setChargePrePostPaidAuth(int requestAmount, int feeAmount, int settleAmount, String settlementMeanCode, String merchantNo, int balance, int nSign2Balance, String chargeMobTrNo, String certificateManageNo, String mobPdpmCd) throws Exception {
        // This sends the load data from initLoad to the server for the second approval step. The
        // server response is returned as a raw string.
        String nRespCode = null;
        String msg = null;

        try {
            // Only the code "N" selects inf-mb-01-0401 with error 01040. Any other code uses
            // inf-mb-01-0404 with error 01042.
            if (mobPdpmCd.equals("N"))
            {
                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> hashData = new Hashtable<String, String>();
                hashData.put("cshbCrdno", purseInfoData.getIdEp()); // 교통카드 번호 (이하 카드 번호)
                hashData.put("trRqstDtti", trDtti); // 거래 요청 일시
                hashData.put("chargRqstAmt", String.valueOf(requestAmount)); // 충전 요청 금액
                hashData.put("chargFeeAmt", String.valueOf(feeAmount)); // 충전 수수료 금액
                hashData.put("chargSttAmt", String.valueOf(settleAmount)); // 충전 합산 금액

                hashData.put("mobSttMeanCd", settlementMeanCode); // 결제 수단 코드
                hashData.put("mchtNo", merchantNo);

                hashData.put("trBfBam", String.valueOf(balance)); // 거래 전 잔액
                hashData.put("trAfBam", String.valueOf(nSign2Balance));
                hashData.put("algId", loadUnloadData.getAlgEp());
                // The card transaction counter is hex, so "0000001A" is parsed to 26 before being
                // passed to transLong10d.
                hashData.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                hashData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
                hashData.put("trApvlStgCd1", loadUnloadData.getSign1());
                hashData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
                hashData.put("chargMobTrNo", chargeMobTrNo);
                hashData.put("ctfctMngNo", certificateManageNo);
                hashData.put("mobPdpmCd", mobPdpmCd);

                // The error code and message are chosen per endpoint. They label any non-network,
                // non-Zalbenix failure of the post below.
                nRespCode = Constant.ERROR_CBAPP_01040;
                msg = Constant.ERROR_CBAPP_01040_MSG;

                return mNetworkManager.postMessage("inf-mb-01-0401", hashData);

            } else {
                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> hashData = new Hashtable<String, String>();
                hashData.put("cshbCrdno", purseInfoData.getIdEp()); // 교통카드 번호 (이하 카드 번호)
                hashData.put("trRqstDtti", trDtti); // 거래 요청 일시
                hashData.put("chargRqstAmt", String.valueOf(requestAmount)); // 충전 요청 금액
                hashData.put("chargFeeAmt", String.valueOf(feeAmount)); // 충전 수수료 금액
                hashData.put("chargSttAmt", String.valueOf(settleAmount)); // 충전 합산 금액

                hashData.put("mobSttMeanCd", settlementMeanCode); // 결제 수단 코드
                hashData.put("mchtNo", merchantNo);

                hashData.put("trBfBam", String.valueOf(balance)); // 거래 전 잔액
                hashData.put("trAfBam", String.valueOf(nSign2Balance));
                hashData.put("algId", loadUnloadData.getAlgEp());
                hashData.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                hashData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
                hashData.put("trApvlStgCd1", loadUnloadData.getSign1());
                hashData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
                hashData.put("chargMobTrNo", chargeMobTrNo);
                hashData.put("ctfctMngNo", certificateManageNo);
                hashData.put("mobPdpmCd", mobPdpmCd);

                nRespCode = Constant.ERROR_CBAPP_01042;
                msg = Constant.ERROR_CBAPP_01042_MSG;

                return mNetworkManager.postMessage("inf-mb-01-0404", hashData);
            }
        } catch (NetworkException e) {
            // Network and Zalbenix exceptions are rethrown unchanged, so the caller can still tell
            // a network failure from a server error.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, nRespCode, msg);
        }
    }

	/**
	 * 충전 선후불 인증요청
	 * 
	 * @param cshbCrdno
	 *            캐쉬비카드번호
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결재금액
	 * @param mobSttMeanCd
	 *            모바일결재수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            업무처리후
	 * @param algId
	 *            잔액인증알고리즘
	 * @param nTrseq
	 *            카드거래일련번호
	 * @param rEp2
	 *            인증값
	 * @param sign1
	 *            서명값
	 * @param tcrdUsrDvCd
	 *            카드사용자구분코드
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @param ctfctMngNo
	 *            인증관리번호
	 * @param mobPdpmCd
	 *            대금결재수단코드
	 * @throws Exception
	 */
	public String setChargePrePostPaidAuthInApp(String cshbCrdno, int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String algId, String nTrseq, String rEp2,
			String sign1, String tcrdUsrDvCd, String chargMobTrNo, String ctfctMngNo, String mobPdpmCd)
			throws Exception {
		String errCode = null;
		String errMsg = null;
		
		// Any exception other than NetworkException or ZalbenixException is swallowed and ends at
		// the final throw, carrying whichever error code the branch reached had set.
		try {
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", cshbCrdno);
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", algId);
			// The card sequence arrives as hex and is parsed base 16 before transLong10d, so "1A"
			// parses to 26. A null or non-hex value throws NumberFormatException before errCode is
			// set, so the final ZalbenixException carries a null code and message.
			String tmp = SEUtil.transLong10d(Long.parseLong(nTrseq, 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", rEp2);
			// The auth request sends the first signature under trApvlStgCd1. The complete requests
			// send it under sign1 and put the third signature in trApvlStgCd2.
			postData.put("trApvlStgCd1", sign1);
			postData.put("tcrdUsrDvCd", tcrdUsrDvCd);
			postData.put("chargMobTrNo", chargMobTrNo);
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("mobPdpmCd", mobPdpmCd);
			
			// "N" selects endpoint 0401 and any other value selects 0404. A null code throws
			// NullPointerException here, before errCode is set.
			if (mobPdpmCd.equals("N"))
			{
				// The error code and message are set before posting, so a failure inside
				// postMessage reports the code of the endpoint that was being called.
				errCode = Constant.ERROR_CBAPP_01040;
				errMsg = Constant.ERROR_CBAPP_01040_MSG;
				// Returns the raw response string unparsed; the caller must check the response
				// code itself.
				return mNetworkManager.postMessage("inf-mb-01-0401", postData);
			} else {
				errCode = Constant.ERROR_CBAPP_01042;
				errMsg = Constant.ERROR_CBAPP_01042_MSG;
				return mNetworkManager.postMessage("inf-mb-01-0404", postData);
			}
			
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} 
		catch (Exception e)
		{
		}
		// Reached only after a swallowed exception, because both branches return.
		throw new ZalbenixException(Constant.ERROR_API, errCode, errMsg);
	}

	/**
	 * 충전 선후불 인증요청
	 * 
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결재금액
	 * @param mobSttMeanCd
	 *            모바일결재수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            업무처리후
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @param ctfctMngNo
	 *            인증관리번호
	 * @param mobPdpmCd
	 *            대금결재수단코드
	 * @throws Exception
	 */
	public void setChargePrePostPaidAuthInZalbenix(int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String chargMobTrNo, String ctfctMngNo, String mobPdpmCd) throws Exception
	{
		// Unlike the InApp variant, this method returns nothing and reports every outcome through
		// mZalbeNixListener.
		String resultCode = null;
	
		String errCode = null;
		String errMsg = null;
		
		try {
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", loadUnloadData.getAlgEp());
			String tmp = SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
			postData.put("trApvlStgCd1", loadUnloadData.getSign1());
			postData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			postData.put("chargMobTrNo", chargMobTrNo);
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("mobPdpmCd", mobPdpmCd);
			
			if (mobPdpmCd.equals("N"))
			{
				errCode = Constant.ERROR_CBAPP_01040;
				errMsg = Constant.ERROR_CBAPP_01040_MSG;
				resultCode = mNetworkManager.postMessage("inf-mb-01-0401", postData);
			} else {
				errCode = Constant.ERROR_CBAPP_01042;
				errMsg = Constant.ERROR_CBAPP_01042_MSG;
				resultCode = mNetworkManager.postMessage("inf-mb-01-0404", postData);
			}
			ZalbenixResponse zalbenixResp = new ZalbenixResponse(resultCode);
			// Only the ten-zero response code counts as success; any other code is rethrown as
			// ERROR_SERVER and reported as 3036 with result -1.
			if (zalbenixResp.getResponseCode().equals("0000000000")) {
				JSONObject resp = new JSONObject(zalbenixResp.getResponseData());
				mZalbeNixListener.onResult(3036, 0, resp.toString());
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResp.getResponseCode(),
						zalbenixResp.getResponseMsg());
			}
		} catch (NetworkException e) {
			// Network failures are reported under 1300, not under this request's 3036.
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3036, -1, e.getJson());
		} 
		catch (Exception e)
		{
			// Any other failure, including JSON parsing of the response data, is wrapped using the
			// endpoint's error code, which is null if the failure came before the branch.
			mZalbeNixListener.onResult(3036, -1, (new ZalbenixException(Constant.ERROR_API, errCode, errMsg)).getJson());
		}
	}
	/**
	 * 충전 선후불 완료요청
	 * 
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param etrChnlMchtNo
	 *            제휴사 가맹점 번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            거래후잔액
	 * @param cntrSamId
	 *            금융사업자 SAM ID
	 * @param cntrLsamCrdSeq2
	 *            금융사업자 결제SAM거래일련번호
	 * @param samId2
	 *            단말기사업자 SAM ID
	 * @param samSeq2
	 *            단말기사업자 SAM Seq
	 * @param ctfctMngNo
	 *            매출전표번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public String setChargePrePostpaidAuthComplete(int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, int trBfBam, int trAfBam, String cntrSamId,
			String cntrLsamCrdSeq2, String samId2, String samSeq2, String ctfctMngNo, String chargMobTrNo)
	throws Exception
	{
		String strTrRqstDtti = null;
		Hashtable<String, String> postData = null;
		String errCode = null;
		String errMsg = null;
		
		try {
			// The timestamp is taken fresh on each retry, so a retried request carries a later
			// trRqstDtti.
			strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("etrChnlMchtNo", etrChnlMchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", loadUnloadData.getAlgEp());
			String tmp = SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
			postData.put("sign1", loadUnloadData.getSign1());
			postData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			postData.put("cntrSamId", cntrSamId);
			postData.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
			postData.put("samId2", samId2);
			postData.put("samSeq2", samSeq2);
			postData.put("trApvlStgCd2", loadUnloadData.getSign3());
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			errCode = Constant.ERROR_CBAPP_01058;
			errMsg = Constant.ERROR_CBAPP_01058_MSG;
			// A returned string ends the method even if the server reported an error inside it;
			// only an exception leads to the retry below.
			return mNetworkManager.postMessage("inf-mb-01-0402", postData);
		} catch (Exception e) {}
		// nRetryCount is a shared field that these methods only decrement. Starting from 2, the
		// first failure leaves 1 and retries once; the next failure leaves 0 and returns the fail
		// JSON. Later calls on the same instance start from whatever count remains.
		if (--nRetryCount > 0)
		{
			return setChargePrePostpaidAuthComplete(
				chargRqstAmt, chargFeeAmt, chargSttAmt,
				mobSttMeanCd, mchtNo, etrChnlMchtNo,
				trBfBam, trAfBam,
				cntrSamId, cntrLsamCrdSeq2,
				samId2, samSeq2, ctfctMngNo, chargMobTrNo);
		} else {
			// The fail JSON is built from the card number in purseInfoData and errMsg, which is
			// null if the failure came before errMsg was set.
			return (new ZalbenixException(purseInfoData.getIdEp(), errMsg)).getFailJson();
		}
	}

	/**
	 * 충전 선후불 완료요청
	 * 
	 * @param cshbCrdno 
	 *            캐쉬비카드번호
	 * @param chargRqstAmt
	 * 			      충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param etrChnlMchtNo
	 *            제휴사 가맹점 번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            거래후잔액
	 * @param algId2
	 *            SignData1
	 * @param crdTrseq
	 *            SignData2
	 * @param crdnoCrtRnnoVl
	 *            SignData3
	 * @param sign1
	 *            서명값1
	 * @param tcrdUsrDvCd
	 *            카드사용자구분코드
	 * @param sign3
	 *            서명값2
	 * @param cntrSamId
	 *            금융사업자 SAM ID
	 * @param cntrLsamCrdSeq2
	 *            금융사업자 결제SAM거래일련번호
	 * @param samId2
	 *            단말기사업자 SAM ID
	 * @param samSeq2
	 *            단말기사업자 SAM Seq
	 * @param ctfctMngNo
	 *            매출전표번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public String setChargePrePostpaidAuthCompleteInApp(String cshbCrdno, int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, int trBfBam, int trAfBam,
			String algId2, String crdTrseq, String crdnoCrtRnnoVl, String sign1, String tcrdUsrDvCd, String sign3,
			String cntrSamId, String cntrLsamCrdSeq2, String samId2, String samSeq2, String ctfctMngNo, String chargMobTrNo)
	throws Exception
	{
		String strTrRqstDtti = null;
		Hashtable<String, String> postData = null;
		String errCode = null;
		String errMsg = null;
		
		try {
			strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			postData = new Hashtable<String, String>();
			// Everything here comes from parameters, except that the fail JSON below still reads
			// the card number from purseInfoData.
			postData.put("cshbCrdno", cshbCrdno);
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("etrChnlMchtNo", etrChnlMchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", algId2);
			// crdTrseq is hex text and is converted the same way as in the auth request.
			String tmp = SEUtil.transLong10d(Long.parseLong(crdTrseq, 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", crdnoCrtRnnoVl);
			postData.put("sign1", sign1);
			postData.put("tcrdUsrDvCd", tcrdUsrDvCd);
			postData.put("cntrSamId", cntrSamId);
			postData.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
			postData.put("samId2", samId2);
			postData.put("samSeq2", samSeq2);
			postData.put("trApvlStgCd2", sign3);
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			errCode = Constant.ERROR_CBAPP_01058;
			errMsg = Constant.ERROR_CBAPP_01058_MSG;
			return mNetworkManager.postMessage("inf-mb-01-0402", postData);
		} catch (Exception e) {}
		if (--nRetryCount > 0)
		{
			return setChargePrePostpaidAuthCompleteInApp(
				cshbCrdno, chargRqstAmt, chargFeeAmt, chargSttAmt,
				mobSttMeanCd, mchtNo, etrChnlMchtNo,
				trBfBam, trAfBam,
				algId2, crdTrseq, crdnoCrtRnnoVl, sign1, tcrdUsrDvCd, sign3,
				cntrSamId, cntrLsamCrdSeq2,
				samId2, samSeq2, ctfctMngNo, chargMobTrNo);
		} else {
			return (new ZalbenixException(purseInfoData.getIdEp(), errMsg)).getFailJson();
		}
	}

	/**
	 * 충전 선후불 완료요청
	 * 
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결재금액
	 * @param mobSttMeanCd
	 *            모바일결재수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            업무처리후
	 * @param cntrSamId
	 *            금융사업자 SAM ID
	 * @param cntrLsamCrdSeq2
	 *            금융사업자 결제SAM거래일련번호
	 * @param samId2
	 *            단말기사업자 SAM Id
	 * @param samSeq2
	 *            단말기사업자 SAM SEQ
	 * @param ctfctMngNo
	 *            인증관리번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @param pdpmCd
	 *            대금결재수단코드
	 * @throws Exception
	 */
	public String setChargePrePostpaidAuthCompleteInZalbenix(int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String cntrSamId, String cntrLsamCrdSeq2,
			String samId2, String samSeq2, String ctfctMngNo, String chargMobTrNo, String pdpmCd)
	throws Exception
	{
		String strTrRqstDtti = null;
		Hashtable<String, String> postData = null;
		String errCode = null;
		String errMsg = null;
		
		try {
			strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			// The affiliate merchant number is taken from Common.AFFILIATES_KEY rather than from a
			// parameter.
			postData.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", loadUnloadData.getAlgEp());
			String tmp = SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
			postData.put("sign1", loadUnloadData.getSign1());
			postData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			postData.put("cntrSamId", cntrSamId);
			postData.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
			postData.put("samId2", samId2);
			postData.put("samSeq2", samSeq2);
			postData.put("trApvlStgCd2", loadUnloadData.getSign3());
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			String resultStr = null;
			// "N" posts to 0402 with 01041, and any other value posts to 0405 with 01043. A null
			// pdpmCd throws before either code is set.
			if (pdpmCd.equals("N"))
			{
				errCode = Constant.ERROR_CBAPP_01041;
				errMsg = Constant.ERROR_CBAPP_01041_MSG;
				resultStr = mNetworkManager.postMessage("inf-mb-01-0402", postData);
			} else {
				errCode = Constant.ERROR_CBAPP_01043;
				errMsg = Constant.ERROR_CBAPP_01043_MSG;
				resultStr = mNetworkManager.postMessage("inf-mb-01-0405", postData);
			}
			return resultStr;
		} catch (Exception e) {
			// Unlike the other complete methods, the retry runs inside the catch; when retries are
			// used up, control falls through to the fail JSON.
			if (--nRetryCount > 0)
			{
				return setChargePrePostpaidAuthCompleteInZalbenix(
					chargRqstAmt, chargFeeAmt, chargSttAmt,
					mobSttMeanCd, mchtNo,
					trBfBam, trAfBam,
					cntrSamId, cntrLsamCrdSeq2,
					samId2, samSeq2, ctfctMngNo, chargMobTrNo, pdpmCd);
			}
		}
		return (new ZalbenixException(purseInfoData.getIdEp(), errMsg)).getFailJson();
	}

	/**
	 * 충전 선불 취소요청
	 * 
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public JSONObject setChargePrepaidCancel(int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws Exception {
		// Uses the card number read from purseInfoData.
		return setChargePrepaidCancel(purseInfoData.getIdEp(), chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
	}

	/**
	 * 충전 선불 취소요청
	 * 
	 * @param cshbCrdno
	 *            캐쉬비카드번호
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public JSONObject setChargePrepaidCancel(String cshbCrdno, int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws Exception {
		try {
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", cshbCrdno);
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			// recyChargYn is always "N" for this cancel.
			postData.put("recyChargYn", "N");
			String resultStr = mNetworkManager.postMessage("inf-mb-01-0403", postData);
			ZalbenixResponse zalbenixResp = new ZalbenixResponse(resultStr);
			if (zalbenixResp.getResponseCode().equals("0000000000")) {
				JSONObject resp = new JSONObject(zalbenixResp.getResponseData());
				return resp;
			} else {
				// The server message is suffixed with mResultZalbenixAppletInterface and the status
				// word in loadUnloadData, e.g. "msg(0:9000)".
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResp.getResponseCode(), zalbenixResp.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":"
						+ loadUnloadData.getStatusWord() + ")");
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 충전 선불 취소요청
	 * 
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public void setChargePrepaidCancelInZalbenix(int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo)
			throws Exception {
		try {
			// The card read must succeed before any post; on false the error message carries the
			// status word from purseInfoData.
			if (this.getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			postData.put("recyChargYn", "N");
			String resultStr = mNetworkManager.postMessage("inf-mb-01-0403", postData);
			ZalbenixResponse zalbenixResp = new ZalbenixResponse(resultStr);
			if (zalbenixResp.getResponseCode().equals("0000000000")) {
				JSONObject resp = new JSONObject(zalbenixResp.getResponseData());
				// Success and failure are reported under 3038; network failures use 1300.
				mZalbeNixListener.onResult(3038, 0, resp.toString());
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResp.getResponseCode(),
						zalbenixResp.getResponseMsg());
			}
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3038, -1, e.getJson());
		} catch (Exception e) {
			// Other exceptions are reported with the fixed cancel error 01044.
			mZalbeNixListener.onResult(3038, -1,
					(new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01044, Constant.ERROR_CBAPP_01044_MSG)).getJson());
		}
	}

	public void setEasyPaymentCardRegist(String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String stcoKeyVl, String smpSttUseYn, String autoChargUseYn
			, String dpmtpChargUseYn, String autoChargAmt, String autoChargStgupAmt, String rgsno, String sttCrdPswd, String crdKnd
			, String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq, String kypdEncYn
			, String chargPswd, String ocrYn, String usrCiNo) throws Exception {

		String rqstDtti = mSdf.format (System.currentTimeMillis());

		try {
			// Hashtable rejects null values, so every argument put here must be non-null.
			// Otherwise the request fails with NullPointerException before anything is sent.
			Hashtable<String, String> param = new Hashtable<String, String>();

			// The card number comes from purseInfoData as last read; this method does not refresh
			// the card info itself.
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put("trRqstDtti", rqstDtti);
			param.put("mobSttMeanCd", mobSttMeanCd);
			param.put("etrChnlMchtNo", etrChnlMchtNo);
			param.put("mchtNo", mchtNo);
			param.put("stcoKeyVl", stcoKeyVl);
			param.put("smpSttUseYn", smpSttUseYn);
			param.put("autoChargUseYn", autoChargUseYn);
			param.put("dpmtpChargUseYn", dpmtpChargUseYn);
			param.put("autoChargAmt", autoChargAmt);
			param.put("autoChargStgupAmt", autoChargStgupAmt);
			param.put("rgsno", rgsno);
			param.put("sttCrdPswd", sttCrdPswd);
			param.put("crdKnd", crdKnd);
			param.put("sttCrdVldPrid", sttCrdVldPrid);
			param.put("crdtCrdno", crdtCrdno);
			param.put("cavvRsltVl", cavvRsltVl);
			param.put("xidVl", xidVl);
			param.put("cvc2Vl", cvc2Vl);
			param.put("otcNo", otcNo);
			param.put("comSeq", comSeq);
			param.put("kypdEncYn", kypdEncYn);
			param.put("chargPswd", chargPswd);
			param.put("ocrYn", ocrYn);
			param.put("usrCiNo", usrCiNo);

			String json = mNetworkManager.postMessage("inf-mb-01-0109", param);
			ZalbenixResponse resp = new ZalbenixResponse(json);
			if (!resp.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}

			JSONObject jsonData = new JSONObject(resp.getResponseData());
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}


	public boolean setLifeCycle() throws Exception {
		CLog.e("setLifeCycle()");
		try {
			mResultZalbenixAppletInterface = mChipManager.setAppletLifeCycle( purseInfoData, manageData);
			CLog.e("setAppletLifeCycle mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface );
			CLog.e("purseInfoData : " +  purseInfoData);
			CLog.e("manageData : " + manageData);

			// Success needs both a non-negative applet result and status word 9000.
			if(mResultZalbenixAppletInterface>=0 && manageData.getStatusWord().equals( "9000" )) {
				return true;
			} else {
				return false;
			}
		}catch(Exception e){
			CLog.e("catch Exception");

			releaseOTAChip();
			// mResultZalbenixAppletInterface is not updated when setAppletLifeCycle throws, so this
			// check sees the previous call's result. An exception raised after a successful call
			// still returns true.
			if(mResultZalbenixAppletInterface<0 || !manageData.getStatusWord().equals( "9000" )) {
				return false;
			} else {
				return true;
			}
		}
	}

	public void setLostStolenProcess(String blApyYn, String rsonDetail, String crdLsStsCd, String dscVldDt) {
		// Returns with no listener callback when not ready.
		if(!isReady()) return;

		JSONObject json = null;

		try {
			String rqstDtti = null;
			String cshbCrdno = null;

			String coCd = "1";
			String rowType = "C";
			String plSttpStsCd = "";
			String IsRsonCd = "1";
			String rson = "모바일" + rsonDetail;
			String IsRcpChnlCd = "03";
			String IsRgprsDvCd = "1";
			String lgnId = "mobile";
			String crdDscTypCd;

			if ( !getCardInfo() ) {
				// The message carries the applet result and status word in parentheses for
				// diagnosis.
				throw new ZalbenixException( Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} else {
				rqstDtti = mSdf.format(System.currentTimeMillis());
				cshbCrdno = purseInfoData.getIdEp();
			}

			Hashtable<String, String> header = new Hashtable<String, String>();
			header.put( "rqstDtti", rqstDtti );
			header.put( "coCd", coCd);
			header.put( "cshbCrdno", cshbCrdno );
			header.put( "rowType", rowType );
			header.put( "plSttpStsCd", plSttpStsCd );
			header.put( "blApyYn", blApyYn );
			header.put( "ngtvUseRegRson", rson );
			header.put( "IsRsonCd", IsRsonCd );
			header.put( "crdLsStsCd", crdLsStsCd );
			// Takes the second character of the user code. A code shorter than two characters
			// throws and is reported as error 04007.
			crdDscTypCd = purseInfoData.getUserCode().substring(1,2);
			header.put( "crdDscTypCd", crdDscTypCd );
			header.put( "dscVldDt", dscVldDt );
			header.put( "IsRgprsDvCd", IsRgprsDvCd);
			header.put( "IsRcpChnlCd", IsRcpChnlCd );
			header.put( "lgnId", lgnId );

			String jsonData = mNetworkManager.postMessage("inf-mb-04-0410", header);

			ZalbenixResponse resp = new ZalbenixResponse(jsonData);

			if (!resp.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}
			json = new JSONObject(resp.getResponseData());

			// Outcomes go to the listener, not the caller: 6006 with 0 on success or -1 on
			// failure, and 1300 for network errors.
			mZalbeNixListener.onResult(6006, 0, json.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		}catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6006, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6006, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04007, Constant.ERROR_CBAPP_04007_MSG).getJson());
		}
	}


	
	public void setLpointJoin(String mbrNm, String mbrCi, String membrBrthMd, String membrGndr, String custNatforDvCd, String cltUseAgEsYn, String cltUseDtEsYn, String cltUseAgOpYn, String cltUseDtOpYn, String offrAgEsYn, String offrDtEsYn, String offrAgOpYn, String offrDtOpYn, String tmRcvYn, String smsRcvYn, String lgrpCstNm, String lgrpCstCi, String pubSeq, String enUserCi ) throws Exception {

		try {

			initChipManager();

			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> param;
			param = new Hashtable<String, String>();

			param.put("rqstDtti", rqstDtti);
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put( "emcoId", purseInfoData.getIdCenter() );
			param.put("mbrNm",mbrNm );
			param.put("mbrCi",mbrCi );
			param.put("mbrBrthMd",membrBrthMd );
			param.put("mbrGndr", membrGndr );
			param.put("custNatforDvCd",custNatforDvCd );
			// Hashtable rejects null values, so a null mMdn (its initial value) makes this put
			// throw NullPointerException.
			param.put("celno", mMdn );
			param.put("ltmbsCrdno", purseInfoData.getMemberCardNum() );
			// Takes the four characters at index 2 to 5 of the CVC. A value shorter than six
			// characters throws StringIndexOutOfBoundsException.
			param.put("ltmbsCvcVl", purseInfoData.getCvc().substring(2,6) );
			param.put("ltmbsVldPrid", purseInfoData.getExpirationDate() );
			param.put("cltUseAgEsYn",cltUseAgEsYn );
			param.put("cltUseDtEsYn",cltUseDtEsYn );
			param.put("cltUseAgOpYn",cltUseAgOpYn );
			param.put("cltUseDtOpYn",cltUseDtOpYn );
			param.put("offrAgEsYn", offrAgEsYn );
			param.put("offrDtEsYn",offrDtEsYn );
			param.put("offrAgOpYn",offrAgOpYn );
			param.put("offrDtOpYn",offrDtOpYn );
			param.put("tmRcvYn",tmRcvYn );
			param.put("smsRcvYn",smsRcvYn );
			param.put("lgrpCstNm", lgrpCstNm );
			param.put("lgrpCstCi",lgrpCstCi );
			param.put("pubSeq",pubSeq );
			param.put("enUserCi",enUserCi );

			String json = mNetworkManager.postMessage("inf-mb-05-0440", param);
			ZalbenixResponse resp = new ZalbenixResponse(json);

			if (!resp.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}


	public int setMainCardSetting() {
		return 0;
	}

	 public void setMobiliancePhoneBillDbUpdate(int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String cmprgMchtId,
												String cmprgSrvcId, String cmprgRspCd, String cmprgRspMsg, String cmprgOrdrNo, String cmprgTrAprno, String autoSttCtfctKeyVl,
												String mchtNo, String stcoKeyVl, String mobChargTrKndCd, int autoChargAmt, int autoChargStgupAmt,
												String smpSttUseYn, String mobSttMeanCd, String etrChnlMchtNo, String chargPswd, String nZalbeNixCardNo) throws Exception {

		try {

			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> param;
			param = new Hashtable<String, String>();

			// An empty nZalbeNixCardNo falls back to the card's own number. Null is not accepted by
			// the Hashtable.
			param.put("cshbCrdno"        , "".equals(nZalbeNixCardNo) ? purseInfoData.getIdEp() : nZalbeNixCardNo	);
			param.put("trRqstDtti"       , rqstDtti										);
			// The order number is sent both as chargMobTrNo and as cmprgOrdrNo.
			param.put("chargMobTrNo"     , cmprgOrdrNo									);
			param.put("chargRqstAmt"     , String.valueOf(chargRqstAmt)					);
			param.put("chargFeeAmt"      , String.valueOf(chargFeeAmt)					);
			param.put("chargSttAmt"      , String.valueOf(chargSttAmt)					);
			param.put("cmprgMchtId"      , cmprgMchtId									);
			param.put("cmprgSrvcId"      , cmprgSrvcId                  				);
			param.put("cmprgRspCd"       , cmprgRspCd                   				);
			param.put("cmprgRspMsg"      , cmprgRspMsg                  				);
			param.put("cmprgOrdrNo"      , cmprgOrdrNo									);
			param.put("cmprgTrAprno"     , cmprgTrAprno									);
			param.put("autoSttCtfctKeyVl", autoSttCtfctKeyVl                           	);
			param.put("mchtNo"           , mchtNo                           			);
			param.put("stcoKeyVl"        , stcoKeyVl                           			);
			param.put("mobChargTrKndCd"  , mobChargTrKndCd                          	);
			param.put("autoChargAmt"     , String.valueOf(autoChargAmt) 				);
			param.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt)			);
			param.put("smpSttUseYn"      , smpSttUseYn                          		);
			param.put("mobSttMeanCd"     , mobSttMeanCd                         		);
			param.put("etrChnlMchtNo"    , etrChnlMchtNo           						);
			param.put("chargPswd"		  , chargPswd									);

			String json = mNetworkManager.postMessage("inf-mb-01-0208", param);

			ZalbenixResponse resp = new ZalbenixResponse(json);

			// Both the ten-digit and the six-digit zero code count as success here.
			if (!resp.getResponseCode().equals("0000000000") &&
					!resp.getResponseCode().equals("000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}
			JSONObject jsonData = new JSONObject(resp.getResponseData());


		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}

	}


	public void setOtcChargeEasyPaymentCreditCard( int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
			String stcoKeyVl, int autoChargAmt, int autoChargStgupAmt, String crdKnd, String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl,
			String otcNo, String comSeq, String kypdEncYn, String stcoNm, String chargPswd) throws Exception {
		Log.d("zalbenix3", "[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");
		boolean isNeedPrepaidCancel = false;

		// Pending incomplete charges are handled before a new one. A failure here is only logged,
		// and the new charge still proceeds.
		if (!loadChargeIncomplete(3018, false )){
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		};

		// When not ready, the method returns without any listener callback.
		if (!isReady()) return;

		String chargeMobTrNo = "";
		String errMsg = null;
		int errReqType = 3018;
		int cashBalance = -1;
		int currCashBalance = -1;
		boolean isAutoRechrgSucc = false;
		long currentTimeMillis = System.currentTimeMillis();

		try{
			initChipManager();

			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG );
			}

			int trBfBam = arrBalance[0];

			String trRqstDtti = mSdf.format(currentTimeMillis);

			Hashtable<String, String> headers = new Hashtable<String, String>();
			headers.put("cshbCrdno", purseInfoData.getIdEp());
			headers.put("trRqstDtti", trRqstDtti);
			headers.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			headers.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			headers.put("chargSttAmt", String.valueOf(chargSttAmt));
			headers.put("trBfBam", String.valueOf(trBfBam));
			headers.put("mobSttMeanCd", mobSttMeanCd);
			headers.put("etrChnlMchtNo", etrChnlMchtNo);
			headers.put("mchtNo", mchtNo);
			headers.put("mobChargTrKndCd", mobChargTrKndCd);
			headers.put("stcoKeyVl", stcoKeyVl);
			headers.put("autoChargAmt", String.valueOf(autoChargAmt));
			headers.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt));
			headers.put("crdKnd", crdKnd);
			headers.put("rgsno", rgsno);
			headers.put("sttCrdPswd", sttCrdPswd);
			headers.put("sttCrdVldPrid", sttCrdVldPrid);
			headers.put("crdtCrdno", crdtCrdno);
			headers.put("cavvRsltVl", cavvRsltVl);
			headers.put("xidVl", xidVl);
			headers.put("cvc2Vl", cvc2Vl);
			headers.put("otcNo", otcNo);
			headers.put("comSeq", comSeq);
			headers.put("kypdEncYn", kypdEncYn);
			headers.put("stcoNm", stcoNm);


			String json = mNetworkManager.postMessage("inf-mb-01-0202", headers);
			ZalbenixResponse resp = new ZalbenixResponse(json);
			if (!resp.getResponseCode().equals("0000000000") ) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}
			JSONObject jsonData = new JSONObject(resp.getResponseData());

			chargeMobTrNo = jsonData.getString("chargMobTrNo");

			// Failing here leaves isNeedPrepaidCancel false, so no incomplete charge is saved.
			if (!initLoad(chargRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG);
			}

			// From here on a failure is saved as an incomplete charge, unless the prepaid cancel succeeds
			isNeedPrepaidCancel = true;

			// The purse balance is hex, so "00001388" parses to 5000.
			currCashBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			cashBalance = currCashBalance + chargRqstAmt;

			json = setChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, currCashBalance, cashBalance, chargeMobTrNo, chargPswd, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
			resp = new ZalbenixResponse(json);

			if (!resp.getResponseCode().equals("0000000000")) {
				releaseChipSession();
				// A non-null cancel result clears the incomplete flag. A null result leaves it
				// set, so the failure path saves the charge as incomplete.
				if (setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo) != null ) {
					isNeedPrepaidCancel = false;
				}
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg(), resp);
			}

			JSONObject prepaidJson = new JSONObject(resp.getResponseData());

			String samId = prepaidJson.getString("samId2");
			String cntrLsamCrdSeq = prepaidJson.getString("cntrLsamCrdSeq2");
			String trApvlStgCd = prepaidJson.getString("trApvlStgCd2");
			String samSeq = prepaidJson.getString("samSeq2");
			String rsltRcvDtti = prepaidJson.getString("rsltRcvDtti2");
			String trApvlStgCdPrepaid = prepaidJson.getString("trApvlStgCd2");

			CLog.d( "[SDH] 카드충전(간편) trDtti (거래일시) : " + rsltRcvDtti );

			if( !load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti)) {
				releaseChipSession();
				// A failed load only counts as a failure when the balance is still below the
				// expected total. If the balance reached it, the load is taken as done and the
				// flow goes on to completion.
				if (getBalanceByUsim() < cashBalance) {
					if (setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo) != null ) {
						isNeedPrepaidCancel = false;
					}
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG);
				}
			}

			int loadedCashBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			// The expected total is the pre-load balance plus the requested amount, so a purse of
			// 1000 charged 5000 should read 6000. If the loaded value differs, a second read
			// decides. A match counts as success; otherwise the mismatch is logged and the loaded
			// value is reported.
			if (loadedCashBalance != cashBalance) {
				int usimCashBalance = getZalbenixBalanceByUsim();
				if (usimCashBalance > -1 && usimCashBalance == cashBalance) {
					isAutoRechrgSucc = true;
				} else {
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(currCashBalance), String.valueOf(loadedCashBalance), "BB", "B1", samId, cntrLsamCrdSeq, "", trApvlStgCdPrepaid, chargeMobTrNo);
					usimCashBalance = loadedCashBalance;
					isAutoRechrgSucc = false;
				}
				loadedCashBalance = usimCashBalance;
			} else {
				if (loadedCashBalance == cashBalance) {
					isAutoRechrgSucc = true;
				} else {
					isAutoRechrgSucc = false;
				}
			}

			// Restored to its starting value of 2 before the completion request.
			nRetryCount = 2;
			json = setChargePrePostpaidAuthComplete( chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, etrChnlMchtNo, currCashBalance, loadedCashBalance,
					samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, chargPswd, chargeMobTrNo );
			resp = new ZalbenixResponse(json);
			// A failed completion response only raises an error when the balance check did not
			// confirm the charge. A confirmed charge goes on, and it is saved as incomplete if the
			// response has a fail code.
			if (!resp.getResponseCode().equals("0000000000") && !isAutoRechrgSucc) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg(), resp);
			}
			JSONObject completeJson = new JSONObject(resp.getResponseData());
			if (resp.hasFailCode()) {
				saveIncompleteCharge(isAutoRechrgSucc, chargeMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
			}

			mZalbeNixListener.onResult(3018, 0, completeJson.toString());
			return;
		}catch (NetworkException e) {
			errReqType = 1300;
			errMsg = e.getJson();
		}catch (ZalbenixException e) {
			errMsg = e.getJson();
		} catch (Exception e) {
			String json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG).getJson();
			errMsg = json;
		}
		// Only failures after initLoad succeeded are saved as incomplete. Network errors report
		// request type 1300; all others report 3018.
		if (isNeedPrepaidCancel) {
			saveIncompleteCharge(isAutoRechrgSucc, chargeMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
		}
		mZalbeNixListener.onResult(errReqType, -1, errMsg);

	}

    /**
     * Ownership 관련 논리 작업 진행 (SW Key)
     *
     * @param deviceType 단말기 구분 값
     * @param phoneNumber 전화번호
     * @throws Exception
     */
    public void setOwnership(String deviceType, String phoneNumber)
            throws Exception {
        // Every exception is rethrown unchanged. The caller learns of failure only by exception;
        // success returns nothing.
        try {

            String errorCode = Constant.ERROR_CBAPP_00004;
            String errorMsg = Constant.ERROR_CBAPP_00004_MSG;

            /**
             * <pre>
             * 1. 사용자정보확인 T/R
             *   사용자 정보를 조회하여 등록된 결제/자동충전 정보를 확인한다.
             * </pre>
             */
            String _response = sendUserInfo("", "", "", Common.AFFILIATES_KEY);
            ZalbenixResponse response = new ZalbenixResponse(_response);

            // Only the ten-zero code counts as success. Any other code is thrown with the server's
            // own code and message.
            if (!response.getResponseCode().equals(
                    "0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        response.getResponseCode(), response.getResponseMsg());
            }
            // JO.getString throws JSONException when a key is absent, which aborts the whole flow
            // before ownership is registered.
            JSONObject JO = new JSONObject(response.getResponseData());

            /**
             * <pre>
             * 2. pdpmDvCd 값에 따라 등록해지 전에 필요한 처리를 진행한 후
             *    간편결제 카드를 삭제하고 Ownership 을 등록한다.
             * </pre>
             */
            if ("Y".equals(JO.getString("pdpmDvCd"))) {
                // The forced deduction runs only when this flag is "Y". With any other value the
                // flow goes straight to card removal.
                if ("Y".equals(JO.getString("dpmCrdRegYn"))) {
                    requestDeductBalanceByForceInZalbenix(
                            "A6",
                            JO.getString("dpmMchtNo"),
                            JO.getString("dpmCdcoKeyVl"),
                            "",
                            "00"
                    );
                }

                // A failed card removal is swallowed so that ownership registration still runs.
                try {
                    getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");
                } catch (Exception e) {
                    // 카드 삭제 실패는 무시
                }

                setRegistOwnership(deviceType, phoneNumber);
            } else {
                // Auto-charge is released only when it is set up. A failure here propagates and
                // stops registration.
                if ("Y".equals(JO.getString("autoChargStgupYn"))) {
                    String autoChargMchtNo	 = JO.getString("autoChargMchtNo");
                    String autoChargCdcoKeyVl	 = JO.getString("autoChargCdcoKeyVl");
                    setAutoChargeReleaseInZalbenix(
                            "01",
                            Common.AFFILIATES_KEY,
                            autoChargMchtNo,
                            autoChargCdcoKeyVl,
                            "Y"
                    );
                }

                try {
                    getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");
                } catch (Exception e) {
                    // 카드 삭제 실패는 무시
                }

                setRegistOwnership(deviceType, phoneNumber);
            }


            // Ownership 등록 성공. 브로드캐스트 발송
            boolean bFlag = "1".equals(deviceType);
            // Broadcast errors are swallowed because ownership is already registered at this
            // point.
            try {
                if (bFlag) {
                    if (mContext != null) {
                        sendBroadcastOwnershipChanged();
                        sendHceBroadCast();
                    }
                }
            } catch (Exception e) {

            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 비밀번호 변경 설명
     *
     * @param etrChnlMchtNo 채널가맹정번호
     * @param bfChargPswd 현재 비밀번호
     * @param afChargPswd 변경 비밀번호
     * @param chargPswdInitYn 비밀번호 초기화 여부
     * @param kypdEncYn 키패드암호화여부
     */
    public void setPasswordChange(String etrChnlMchtNo, String bfChargPswd, String afChargPswd, String chargPswdInitYn, String kypdEncYn) {

        // When not ready, this returns without any listener callback.
        if (!isReady()) {
            return;
        }

        try {

            // 카드 정보 조회
            if (!getCardInfo()) {
                // The message carries the interface result and status word, for example "(0:9000)"
                // style, to trace the chip failure.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> data = new Hashtable<String, String>();

            data.put("cshbCrdno", purseInfoData.getIdEp());
            data.put("trRqstDtti", trRqstDtti);
            data.put("etrChnlMchtNo", etrChnlMchtNo);
            data.put("bfChargPswd", bfChargPswd);
            data.put("afChargPswd", afChargPswd);
            data.put("chargPswdInitYn", chargPswdInitYn);
            data.put("kypdEncYn", kypdEncYn);

            String _response = mNetworkManager.postMessage("inf-mb-01-0112", data);
            ZalbenixResponse response = new ZalbenixResponse(_response);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject JO = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3064, 0, JO.toString());
        } catch (NetworkException e) {

            // Network failures report event 1300, not 3064. Callers must handle both.
            mZalbeNixListener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3064, -1, e.getJson());
        } catch (Exception e) {
            // Unexpected exceptions are mapped to ERROR_CBAPP_01065 under event 3064.
            mZalbeNixListener.onResult(3064, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01065, Constant.ERROR_CBAPP_01065_MSG).getJson());
            e.printStackTrace();
        }

    }


    /**
     * 휴대폰 포인트 결제 설명
     *
     * @param otCashAmt			현금결제금액
     * @param otAddPointUseAmt	추가포인트사용금액
     * @param chargAmt			충전 및 결제금액
     * @param logoCd			로고코드
     * @param paySvcMchtNo		결제서비스 가맹점번호
     * @param payMobStlgMeanCd	결제 휴대폰 승인 수단 코드
     * @param trDttm			거래일시
     * @param paySvcMchtTrNo	결제 서비스 가맹점거래번호
     *
     * @return 잔액
     */
    public String setPhonebillPaymentAuth(int otCashAmt, int otAddPointUseAmt, int chargAmt, String logoCd, String paySvcMchtNo, String payMobStlgMeanCd, String trDttm, String paySvcMchtTrNo) throws Exception
    {
        try {
            // The chip manager is initialised before any card read in this flow.
            initChipManager();

            // 카드정보조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The chip load is prepared for otCashAmt, not chargAmt.
            boolean bReady = initLoad(otCashAmt);	// initLoad - 충전요청

            if (!bReady) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // The chip reports its balance as hex, for example "00002710" is 10000. With otCashAmt
            // 5000 the expected balance is 15000. A value above 7FFFFFFF throws
            // NumberFormatException.
            int nBeforeBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);           // 충전 전 잔액
            int nAfterBal = nBeforeBal + otCashAmt;                                     // 충전 후 잔액
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;  //선불

            String _response = setChargePrePostPaidAuth(
                    otCashAmt,
                    otAddPointUseAmt,
                    chargAmt,
                    logoCd,
                    paySvcMchtNo,
                    nBeforeBal,
                    nAfterBal,
                    paySvcMchtTrNo,
                    trDttm,
                    mobPdpmCd
            );
            ZalbenixResponse response = new ZalbenixResponse(_response);
            // The chip session is released and the prepayment cancelled by chargAmt before
            // throwing, so no charge is left pending.
            if (!response.getResponseCode().equals("0000000000")) {
                releaseChipSession();
                setChargePrepaidCancel(chargAmt, logoCd, paySvcMchtNo, paySvcMchtTrNo);
                // 선결제 취소
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject JO = new JSONObject(response.getResponseData());//json으로 변환

            String samId = JO.getString("samId2");
            String csamPrprSeq = JO.getString("cntrLsamCrdSeq2");
            String trDivCd = JO.getString("trApvlStgCd2");//거래승인단계코드
            String samSeq = JO.getString("samSeq2");
            String trDtti = JO.getString("rsltRcvDtti2");  //결과수신일시
            JO.getString("trApvlStgCd2");  //거래승인단계코드
            CLog.d("[SDH] 충전(휴대폰모빌리언스) trDtti (거래일시) : " + trDtti);
            // The chip load uses the SAM values from the authorisation response. The keys with
            // suffix 2 must be present.
            boolean bLoadResult = load(csamPrprSeq, samId, trDivCd, trDtti);          //충전 진행

            // A failed chip load also cancels the prepayment, for the same reason as the
            // authorisation failure.
            if (!bLoadResult) {
                releaseChipSession();
                setChargePrepaidCancel(chargAmt, logoCd, paySvcMchtNo, paySvcMchtTrNo);    // 충전 장애의 경우의 선결제 취소
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            boolean bLoadResult2 = false;
            int nBalAfNew = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            // A balance matching the expected value confirms the load. Otherwise it is reread over
            // USIM, where a negative result means the read failed.
            if (nBalAfNew == nAfterBal) {      // 충전 후 잔액이 예상 잔액과 같은지 확인
                bLoadResult2 = true;
            } else {
                int nRealBal = getZalbenixBalanceByUsim();
                if (nRealBal >= 0 && nRealBal == nAfterBal) {
                    bLoadResult2 = true;
                    nBalAfNew = nRealBal;
                } else {
                    bLoadResult2 = false;
                }
            }

            // The retry count is restored to its initial 2 before the completion request.
            nRetryCount = 2;

            // Completion reports the verified balance nBalAfNew, which can differ from nAfterBal
            // when verification failed.
            _response = setChargePrePostpaidAuthComplete(
                    otCashAmt,
                    otAddPointUseAmt,
                    chargAmt,
                    logoCd,
                    paySvcMchtNo,
                    payMobStlgMeanCd,
                    nBeforeBal,
                    nBalAfNew,
                    samId,
                    csamPrprSeq,
                    trDivCd,
                    samSeq,
                    trDttm,
                    paySvcMchtTrNo
            );

            response = new ZalbenixResponse(_response);
            if (!response.getResponseCode().equals("0000000000")) {
                // A completion error is thrown only when the balance was not verified. A verified
                // load already sits on the chip, so its balance is returned.
                if (!bLoadResult2) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }
            JO = new JSONObject(response.getResponseData());
            // The balance is returned in decimal, for example "15000".
            return String.valueOf(nBalAfNew);
        }catch (NetworkException e) {
            throw e;
        }catch (ZalbenixException e) {
            throw e;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 포인트 결제 설명
     *
     * @param otCashAmt
     *            OT 현금금액
     * @param otAddPointUseAmt
     *            OT 추가포인트 사용 금액
     * @param chargAmt
     *            거래금액
     * @param logoCd
     *            로고코드
     * @param paySvcMchtNo
     *            결제서비스 가맹점번호
     * @param paySvcMchtTrNo
     *            결제 서비스 가맹점 거래번호
     * @param translateCd
     *            포인트 전환 요청 값
     * @param mobRchMethCd
     *            모바일 리치 방법 코드
     * @param trDttm
     *            거래일시
     * @param goodsNm
     *            상품명
     */
    public void setPointPaymentTranslate(int otCashAmt, int otAddPointUseAmt, int chargAmt, String logoCd, String paySvcMchtNo, String paySvcMchtTrNo,
                                         String translateCd, String mobRchMethCd, String trDttm, String goodsNm) {
        // When not ready, this returns without any listener callback.
        if (!isReady()) {
            return;
        }
        boolean bSaveIncomplete = false; // 미완료 결제 저장 여부
        boolean bTrIdFlag = false;       // 웹제휴 결제 2단계 진행 여부
        String webTrId = "";

        try {
            // 카드정보조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            // 결제 초기화
            boolean bReady = initPurchase(chargAmt);
            // Chip purchase is initialised for chargAmt.
            if (!bReady) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02022, Constant.ERROR_CBAPP_02022_MSG); // 결제에 실패. 잠시 후 다시 시도해주시기 바랍니다.
            }

            // 이후 실패 시 미완료 결제로 저장
            bSaveIncomplete = true;

            int nBal_Bef = Integer.parseInt(purchaseData.getBalEp(), 16); // 카드 잔액

            // 결제 정보 등록
            String trDtti = mSdf.format(System.currentTimeMillis()); // 거래 일시
            String _response = getPaymentRegist(otCashAmt, otAddPointUseAmt, chargAmt, logoCd, paySvcMchtNo, paySvcMchtTrNo, nBal_Bef, chargAmt, mobRchMethCd, trDttm, goodsNm);
            ZalbenixResponse response = new ZalbenixResponse(_response);

            if (!response.getResponseCode().equals("0000000000")) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject JO = new JSONObject(response.getResponseData());
            CLog.d("[SDH] 지불정보 등록");
            // The registration's transaction number identifies the web payment in step 1 and in
            // the cancels.
            webTrId = JO.getString("payMobTrNo");

            // 웹제휴 PSAM API 거래
            _response = requestWebPaymentStep1(trDtti, nBal_Bef, otCashAmt, otAddPointUseAmt, chargAmt,
                    logoCd,          // 로고 코드
                    paySvcMchtNo,    // 가맹점번호
                    paySvcMchtTrNo,  // 가맹점 거래번호
                    webTrId);        // 휴대폰 결제 거래 번호

            response = new ZalbenixResponse(_response);
            // Only a successful step 1 leads to the chip purchase. Otherwise the session is
            // released and the error still saves an incomplete payment.
            if (response.getResponseCode().equals("0000000000")) {

                JSONObject JO_PSAM = new JSONObject(response.getResponseData());
                String psamId = JO_PSAM.getString("samId2");
                String psamCntrSeq = JO_PSAM.getString("cntrPsamCrdSeq2");
                String psamStsCd = JO_PSAM.getString("psamStsCd2");
                String psamTrDiv = JO_PSAM.getString("trApvlStgCd2");
                String psamTrDttm = JO_PSAM.getString("trCmptDtti");
                CLog.d("[SDH] 지불(WEB) trDtti (거래 완료일시) : " + psamTrDttm);
                boolean bRet = purchase(psamId, psamCntrSeq, psamStsCd, psamTrDiv, psamTrDttm, false); // 결제요청(교통카드)

                // A chip failure is cancelled as an applet error ("0", stage false).
                // bSaveIncomplete stays true, so the catch also saves the payment.
                if (!bRet) { // 결제에 실패했을 경우
                    releaseChipSession();

                    // 웹제휴 결제 거래 취소(취소 API 호출)
                    requestWebPaymentFail(
                        otCashAmt,     // OT 현금결제금액
                        otAddPointUseAmt,     // OT 추가포인트사용금액
                        chargAmt,      // 거래금액
                        logoCd,                // 로고코드
                        paySvcMchtNo,          // 결제서비스 가맹점번호
                        paySvcMchtTrNo,        // 결제서비스가맹점 거래번호
                        nBal_Bef,    // 거래 전 잔액
                        nBal_Bef,       // 결제 요청 전 잔액
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        webTrId,
                        "0",       // 에러구분 0: Applet 실패, 1: Web 실패
                        false                   // 결제 처리 진행 단계 구분
                    );
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02022, Constant.ERROR_CBAPP_02022_MSG);
                }

                // Expected chip balance is nBal_Bef - otCashAmt, for example 10000 - 3000 = 7000.
                // A mismatch is only logged and the flow continues. A negative read skips the
                // check.
                int nBal_Au = getBalanceByUsim(); // 후속 작업 (금액체크)

                if (nBal_Au >= 0) {
                    int cal_Bal_Au = nBal_Bef - otCashAmt;
                    if (cal_Bal_Au != nBal_Au) {
                        sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0102", String.valueOf(nBal_Bef), String.valueOf(nBal_Au), "AF", "F2", psamId, "", psamCntrSeq, psamTrDiv, webTrId);
                    }
                }
                // 웹제휴 결제 2단계
                int nBal_Au_API = nBal_Bef - chargAmt;

                // Set before step 2, so every later incomplete save marks the second stage as
                // reached.
                bTrIdFlag = true;
                _response = requestWebPaymentStep2(trDtti, nBal_Bef, otCashAmt,
                        otAddPointUseAmt, chargAmt, nBal_Au_API, logoCd, paySvcMchtNo,
                        paySvcMchtTrNo, psamId, psamCntrSeq, psamStsCd, psamTrDiv,
                        JO.getString("payMobTrNo"));

                response = new ZalbenixResponse(_response);
                // A step 2 failure is cancelled as a web error ("1", stage true). The flag is
                // cleared so the catch does not also save an incomplete payment.
                if (!response.getResponseCode().equals("0000000000")) {
                    requestWebPaymentFail(
                        otCashAmt,     // OT 현금결제금액
                        otAddPointUseAmt,     // OT 추가포인트사용금액
                        chargAmt,             // 거래금액
                        logoCd,               // 로고코드
                        paySvcMchtNo,         // 결제서비스 가맹점번호
                        paySvcMchtTrNo,       // 결제서비스가맹점 거래번호
                        nBal_Bef, // 거래 전 잔액
                        nBal_Bef, // 결제 요청 전 잔액
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        webTrId,
                        "1", // 에러구분 0: Applet 실패, 1: Web 실패
                        true           // 결제 처리 진행 단계 구분
                    );
                    bSaveIncomplete = false;
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONObject JO_Step2 = new JSONObject(response.getResponseData());
                String cshbCrdno = "";
                // Only this exact merchant transaction number gets cshbCrdno "31". It is passed to
                // the translation and to its cancel.
                if ("1000104047".equals(paySvcMchtTrNo)) {	// 특정 가맹점 거래번호의 추가항목
                    cshbCrdno = "31";
                }
                // From here, webTrId is step 2's number, so later cancels and incomplete saves use
                // it.
                webTrId = JO_Step2.getString("payMobTrNo");

                // 포인트 전환
                _response = requestTranslatePoint(
                      trDtti     //전문전송 일시
                    , otCashAmt      //OT현금결제금액
                    , otAddPointUseAmt      //OT추가포인트사용금액
                    , chargAmt       //거래금액
                    , logoCd              //로고코드
                    , paySvcMchtNo        //결제서비스 가맹점번호
                    , paySvcMchtTrNo      //결제서비스가맹점 거래번호
                    , translateCd
                    , ""
                    , ""
                    , cshbCrdno
                    , ""
                    , ""
                    , webTrId
                );

                response = new ZalbenixResponse(_response);
                // The success path reports event 4015 and returns. A failure is cancelled as a web
                // error and, as in step 2, not saved as incomplete.
                if (response.getResponseCode().equals("0000000000")) {
                    JSONObject JO_Chg = new JSONObject(response.getResponseData());//값을 뽑아서 JO로 바꿈
                    mZalbeNixListener.onResult(4015, 0, JO_Chg.toString());
                    return;
                } else {
                    // 웹제휴 결제 거래 취소(취소 API 호출)
                    requestWebPaymentFail(
                        otCashAmt, // OT 현금결제금액
                        otAddPointUseAmt, // OT 추가포인트사용금액
                        chargAmt,      // 거래금액
                        logoCd,                // 로고코드
                        paySvcMchtNo,          // 결제서비스 가맹점번호
                        paySvcMchtTrNo,        // 결제서비스가맹점 거래번호
                        nBal_Bef,    // 거래 전 잔액
                        nBal_Bef,       // 결제 요청 전 잔액
                        "",
                        "",
                        "",
                        cshbCrdno,
                        "",
                        "",
                        webTrId,
                        "1",       // 에러구분 0: Applet 실패, 1: Web 실패
                        true                   // 결제 처리 진행 단계 구분
                    );
                    bSaveIncomplete = false;
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }else {
                // 웹제휴 PSAM 거래 정보를 얻어 오지 못한 경우
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            // Network failures report event 1300. The other failures below report 4015.
            if (bSaveIncomplete) {
                saveIncompletePay(bTrIdFlag, webTrId, String.valueOf(chargAmt), logoCd, paySvcMchtTrNo);
            }

            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            if (bSaveIncomplete) {
                saveIncompletePay(bTrIdFlag, webTrId, String.valueOf(chargAmt), logoCd, paySvcMchtTrNo);
            }

            mZalbeNixListener.onResult(4015, -1, e.getJson());
        } catch (Exception e) {
            if (bSaveIncomplete) {
                saveIncompletePay(bTrIdFlag, webTrId, String.valueOf(chargAmt), logoCd, paySvcMchtTrNo);
            }

            // Unexpected exceptions are mapped to ERROR_CBAPP_02024.
            mZalbeNixListener.onResult(4015, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02024, Constant.ERROR_CBAPP_02024_MSG).getJson());
        }
    }

    /**
     * 후불카드 장착
     *
     * @param cardNo		카드번호
     * @param authNo		승인번호
     * @param tranDate		거래일자
     * @param amount		거래금액
     * @return 성공, 실패(true/false)
     * @throws Exception
     */
    public boolean setPostpaidCardChange(String cardNo, String authNo, String tranDate, String amount)
            throws Exception {
        try {
            // Success only when the call returns exactly 1. Any other value gives false.
            return requestDeductBalanceByForce(cardNo, authNo, tranDate, amount) == 1;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 후불카드 장착 해제
     *
     * @param cardNo		카드번호
     * @param authNo		승인번호
     * @param tranDate		거래일자
     * @param amount		거래금액
     * @return 성공, 실패(true/false)
     * @throws Exception
     */
    public boolean setPostpaidRelease(String cardNo, String authNo, String tranDate, String amount)
            throws Exception {
        try {
            // Same rule as the card change: true only for a return of exactly 1.
            return requestDeductBalanceByForce(cardNo, authNo, tranDate, amount) == 1;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

	/**
	 * Incomplete Transaction Recovery
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param trSeq Transaction Sequence Number
	 * @return server response data
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	public JSONObject setRecoveryCharge(String recyTrDvCd, String mobTrMngNo, int trSeq) throws Exception {
		if (isReady() == false) {
			return null;
		}
		
		try {
			JSONObject objResponse = new JSONObject();
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			String cshbCrdno = purseInfoData.getIdEp();
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			
			if (isApplet3()) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {
				mChipManager.getPurseRecordList(objResponse);
			}

			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));
			JSONArray rcntTrIzDtl = new JSONArray();

			if (rcdCnt > 0) {
				JSONArray rcntTrIzDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3()) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);

						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd", ""));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", "");
						rcntTrIzDtlObj.put("samId", "");
						rcntTrIzDtlObj.put("mobPdpmCd", Integer.parseInt(data.optString("mobPdpmCd", "0"), 16));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("ppmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("dpmtpBam", Integer.parseInt(data.optString("dpmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("trDtti", data.optString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrIzDtlObj.optString("trfTrTypCd")
		                        +" / " +rcntTrIzDtlObj.optString("trseq")
		                         +" / " +rcntTrIzDtlObj.optString("trAmt")
		                         +" / " +rcntTrIzDtlObj.optString("ppmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("dpmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("mobPdpmCd")
		                         +" / " +rcntTrIzDtlObj.optString("samSeq")
		                         +" / " +rcntTrIzDtlObj.optString("samId")
		                         +" / " +rcntTrIzDtlObj.optString("trDtti"));

						
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", data.optString("samSeq"));
						rcntTrIzDtlObj.put("samId", data.optString("samId"));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("balEp", "0"), 16));	
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				}
				
			}
			
			JSONObject jsonEx = new JSONObject();
			jsonEx.put("cshbCrdno", cshbCrdno);
			jsonEx.put("flstCshbCrdno", "");
			jsonEx.put("trStrtDtti", trStrtDtti);
			jsonEx.put("recyTrDvCd", recyTrDvCd);
			jsonEx.put("mobTrMngNo", mobTrMngNo);
			jsonEx.put("trSeq", trSeq);
			jsonEx.put("rcdCnt", String.valueOf(rcdCnt));
			jsonEx.put("rcntTrIzDtl", rcntTrIzDtl);		
			
			String responseData = mNetworkManager.postMessage("inf-mb-99-0801", jsonEx);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result = new JSONObject(response.getResponseData());
			return result;

		} catch (NetworkException e) {
			throw e;			
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG);
		}

	}	

	////////////////////////////////////////////////////////////////////////////////
	// 카드거래에러 복구
	////////////////////////////////////////////////////////////////////////////////	
	

	/**
	 * Recovery card transaction history (Incomplete Charge)
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param chargePrice amount
	 * @throws Exception
	 */
	@Deprecated
	public void setRecoveryChargeInZalbenix(String recyTrDvCd, String mobTrMngNo, String chargePrice) throws Exception {
		
		try {
			JSONObject objResponse = new JSONObject();
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			
			boolean isApplet3 = isApplet3();
			CLog.e("isApplet3 : "+isApplet3);
			if (isApplet3) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {
				mChipManager.getPurseRecordList(objResponse);
			}
			
			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));

			JSONObject jsonRequest = new JSONObject();
			jsonRequest.put("rcdCnt", String.valueOf(rcdCnt));

			JSONArray rcntTrInfDtl = new JSONArray();

			if (rcdCnt > 0) {
				JSONArray rcntTrInfDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrInfDtlSrc.getJSONObject(i);

						JSONObject rcntTrInfDtlObj = new JSONObject();
						rcntTrInfDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrInfDtlObj.put("trSeq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrInfDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrInfDtlObj.put("samSeq", "");
						rcntTrInfDtlObj.put("samId", "");
						rcntTrInfDtlObj.put("mobPdpmCd", Integer.parseInt(data.getString("mobPdpmCd"), 16));
						rcntTrInfDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("ppmtpBam"), 16));
						rcntTrInfDtlObj.put("dpmtpBam", Integer.parseInt(data.getString("dpmtpBam"), 16));
						rcntTrInfDtlObj.put("trDtti", data.getString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrInfDtlObj.getString("trfTrTypCd")
		                        +" / " +rcntTrInfDtlObj.getString("trSeq")
		                         +" / " +rcntTrInfDtlObj.getString("trAmt")
		                         +" / " +rcntTrInfDtlObj.getString("ppmtpBam")
		                         +" / " +rcntTrInfDtlObj.getString("dpmtpBam")
		                         +" / " +rcntTrInfDtlObj.getString("mobPdpmCd")
		                         +" / " +rcntTrInfDtlObj.getString("samSeq")
		                         +" / " +rcntTrInfDtlObj.getString("samId")
		                         +" / " +rcntTrInfDtlObj.getString("trDtti"));

						
						rcntTrInfDtl.put(rcntTrInfDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrInfDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrInfDtlObj = new JSONObject();
						rcntTrInfDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrInfDtlObj.put("trSeq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrInfDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrInfDtlObj.put("samSeq", data.getString("samSeq"));
						rcntTrInfDtlObj.put("samId", data.getString("samId"));
						rcntTrInfDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("balEp"), 16));	
						rcntTrInfDtl.put(rcntTrInfDtlObj);
					}
				}
				
				jsonRequest.put("rcntTrInfDtl", rcntTrInfDtl);
			}

			int nRechargePrice = Integer.parseInt(chargePrice);
			boolean result = initLoad(nRechargePrice);
			if (!result) {
				releaseChipSession();
				// recharge fail
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			} 
			
			String balEp = loadUnloadData.getBalEp().replaceAll("\\u0000", "");
			int beforeBalance = 0;

			if (!TextUtils.isEmpty(balEp)) {
				beforeBalance = Integer.parseInt(balEp, 16);
			}
			
			if (beforeBalance + nRechargePrice > 500000 ) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG );
			}
			
			jsonRequest.put("cshbCrdno", purseInfoData.getIdEp());
			jsonRequest.put("trRqstDtti", trRqstDtti);
			jsonRequest.put("recyTrDvCd", recyTrDvCd);
			jsonRequest.put("mobTrMngNo", mobTrMngNo);
			jsonRequest.put("rcdCnt", rcntTrInfDtl.length());
			jsonRequest.put("rcntTrInfDtl", rcntTrInfDtl);

			String service = "inf-mb-99-0120"; 

			String responseData = mNetworkManager.postMessage(service, jsonRequest);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result2 = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(3040, 0, result2.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());			
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3040, -1, e.getJson());
		} catch (Exception e) {			
			mZalbeNixListener.onResult(3040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
		}		
	}

	
	/**
	 * Incomplete payment recovery to Zalbenix remote server
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param inscd not used
	 * @param chargePrice amount
	 * @throws Exception
	 */
	@Deprecated
	public void setRecoveryIncompletePaymentInZalbenix(String recyTrDvCd, String mobTrMngNo, String inscd, String chargePrice) throws Exception {
		try {
			JSONObject objResponse = new JSONObject();
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			
			boolean isApplet3 = isApplet3();
			CLog.e("isApplet3 : "+isApplet3);
			if (isApplet3) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {				
				mChipManager.getPurseRecordList(objResponse);
			}
		
			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));

			JSONObject jsonRequest = new JSONObject();
			JSONArray rcntTrIzDtl = new JSONArray();

			if (rcdCnt > 0) {
				JSONArray rcntTrIzDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);

						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrIzDtlObj.put("samSeq", "");
						rcntTrIzDtlObj.put("samId", "");
						rcntTrIzDtlObj.put("mobPdpmCd", Integer.parseInt(data.getString("mobPdpmCd"), 16));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("ppmtpBam"), 16));
						rcntTrIzDtlObj.put("dpmtpBam", Integer.parseInt(data.getString("dpmtpBam"), 16));
						rcntTrIzDtlObj.put("trDtti", data.getString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrIzDtlObj.getString("trfTrTypCd")
		                        +" / " +rcntTrIzDtlObj.getString("trseq")
		                         +" / " +rcntTrIzDtlObj.getString("trAmt")
		                         +" / " +rcntTrIzDtlObj.getString("ppmtpBam")
		                         +" / " +rcntTrIzDtlObj.getString("dpmtpBam")
		                         +" / " +rcntTrIzDtlObj.getString("mobPdpmCd")
		                         +" / " +rcntTrIzDtlObj.getString("samSeq")
		                         +" / " +rcntTrIzDtlObj.getString("samId")
		                         +" / " +rcntTrIzDtlObj.getString("trDtti"));
						
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrIzDtlObj.put("samSeq", data.getString("samSeq"));
						rcntTrIzDtlObj.put("samId", data.getString("samId"));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("balEp"), 16));
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				}
				
			}
			jsonRequest.put("rcdCnt", String.valueOf(rcdCnt));
			jsonRequest.put("rcntTrIzDtl", rcntTrIzDtl);	

			int nRechargePrice = Integer.parseInt(chargePrice);
			boolean result = initLoad(nRechargePrice);
			if (!result) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			} 
						
			int balance = getBalanceByUsim();			
			if (balance + nRechargePrice > 500000 ) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
			}
			
			jsonRequest.put("cshbCrdno", purseInfoData.getIdEp());
			jsonRequest.put("trStrtDtti", trStrtDtti);
			jsonRequest.put("recyTrDvCd", recyTrDvCd);
			jsonRequest.put("mobTrMngNo", mobTrMngNo);

			String service = "inf-mb-02-0801";

			String responseData = mNetworkManager.postMessage(service, jsonRequest);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result2 = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(3057, 0, result2.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());			
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3057, -1, e.getJson());
		} catch (Exception e) {			
			mZalbeNixListener.onResult(3040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
		}		
	}

	
	/**
	 * Incomplete trade recovery to Zalbenix remote server
	 * @param cardNo 카드번호
	 * @param flstCardNo 교통카드번호
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param trSeq Transaction Sequence Number
	 * @throws Exception
	 */
	public void setRecoveryIncompleteTradeInZalbenix(String cardNo, String flstCardNo, String recyTrDvCd, String mobTrMngNo, int trSeq) throws Exception {
		if (isReady() == false) {
			return;
		}
		
		try {
			JSONObject objResponse = new JSONObject();
			String cshbCrdno = TextUtils.isEmpty(cardNo) ? purseInfoData.getIdEp() : cardNo;
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
						
			if (isApplet3()) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {				
				mChipManager.getPurseRecordList(objResponse);
			}
		
			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));

			JSONArray rcntTrIzDtl = new JSONArray();			
			if (rcdCnt > 0) {
				JSONArray rcntTrIzDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3()) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);

						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd", ""));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", "");
						rcntTrIzDtlObj.put("samId", "");
						rcntTrIzDtlObj.put("mobPdpmCd", Integer.parseInt(data.optString("mobPdpmCd", "0"), 16));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("ppmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("dpmtpBam", Integer.parseInt(data.optString("dpmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("trDtti", data.optString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrIzDtlObj.optString("trfTrTypCd")
		                        +" / " +rcntTrIzDtlObj.optString("trseq")
		                         +" / " +rcntTrIzDtlObj.optString("trAmt")
		                         +" / " +rcntTrIzDtlObj.optString("ppmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("dpmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("mobPdpmCd")
		                         +" / " +rcntTrIzDtlObj.optString("samSeq")
		                         +" / " +rcntTrIzDtlObj.optString("samId")
		                         +" / " +rcntTrIzDtlObj.optString("trDtti"));
						
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", data.optString("samSeq"));
						rcntTrIzDtlObj.put("samId", data.optString("samId"));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("balEp", "0"), 16));
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				}				
			}
			
			JSONObject jsonParam = new JSONObject();
			jsonParam.put("cshbCrdno", cshbCrdno);
			jsonParam.put("flstCshbCrdno", flstCardNo);
			jsonParam.put("trStrtDtti", trStrtDtti);
			jsonParam.put("recyTrDvCd", recyTrDvCd);
			jsonParam.put("mobTrMngNo", mobTrMngNo);
			jsonParam.put("trSeq", trSeq);
			jsonParam.put("rcdCnt", String.valueOf(rcdCnt));
			jsonParam.put("rcntTrIzDtl", rcntTrIzDtl);

			String responseData = mNetworkManager.postMessage("inf-mb-99-0801", jsonParam);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			// validates the response data
			new JSONObject(response.getResponseData());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());			
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3040, -1, e.getJson());
		} catch (Exception e) {			
			mZalbeNixListener.onResult(3040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
		}		

	}

	
	
	////////////////////////////////////////////////////////////////////////////////
	// 소유자 등록
	////////////////////////////////////////////////////////////////////////////////
	/**
	 * register card ownership on remote server
	 * @param stgupYn 가맹점 등록 여부
	 * @param channelMchtNo entry channel merchant number
	 * @return JSONObject
	 * @throws Exception
	 */
	public JSONObject setRegistOwnership(String stgupYn, String channelMchtNo) throws Exception {
		try {
			
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			Hashtable<String, String> jsonRequest = new Hashtable<String, String>();
			jsonRequest.put("cshbCrdno", purseInfoData.getIdEp());
			jsonRequest.put("mchtNoStgupYn", stgupYn);
			jsonRequest.put("etrChnlMchtNo", channelMchtNo);			
			String responseData = mNetworkManager.postMessage("inf-mb-99-0601", jsonRequest);

			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result2 = new JSONObject(response.getResponseData());
			return result2;

		} catch (NetworkException e) {
			throw e;			
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;			
		}		
	}

	/**
	 * Reads the card first, because the request needs its number. Returns 0 on success and throws
	 * on any failure. Network and Zalbenix exceptions pass through unchanged; anything else is
	 * wrapped as ERROR_CBAPP_01011.
	 */
	public int setRegisterPaymentType(String pdpmCd) throws Exception {
		try {
			initChipManager();
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
			h.put("mobPdpmCd", pdpmCd); // 즉시결제구분코드
			
			String resJson = mNetworkManager.postMessage("inf-mb-05-0140", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			// Only the exact ten-character code "0000000000" counts as success. Every other code
			// becomes a server-side ZalbenixException.
			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_01011, Constant.ERROR_CBAPP_01011_MSG);
		}
		return 0;
	}
	
	/**
	 * Brings the server-side payment type to pdpmCd. It first undoes whatever the current setup
	 * requires, then registers. It does not read the card, so purseInfoData must already hold the
	 * card number from an earlier read. Every exception is rethrown unwrapped.
	 */
	public void setRegisterPaymentTypeInZalbenix(String pdpmCd, String mchtNo, String mchtNm) throws Exception {
		try {
			String resultJsonStr = sendUserInfo("", "", "", Common.AFFILIATES_KEY);

			ZalbenixResponse mResponse = new ZalbenixResponse(resultJsonStr);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(mResponse.getResponseData());

			// getString throws if the field is absent, so a reply without pdpmDvCd aborts the
			// whole call.
			String pdpmDvCd = detailinfoJson.getString("pdpmDvCd");	// 즉시결제구분코드
			
			// When the requested type is already set, nothing is sent.
			if (pdpmDvCd.equals(pdpmCd)) {
				// 이미등록되어 있으면,
				return;
			}
			
			if ("Y".equals(pdpmDvCd)) {	// 즉시결제카드 등록여부
				if ("Y".equals(detailinfoJson.getString("dpmCrdRegYn"))) {	// 예납잔금권 등록여부
					// In this branch the 0140 registration is sent only when no card is
					// registered. With one registered, the forced deduction is the only request.
					requestDeductBalanceByForceInZalbenix(mchtNm, detailinfoJson.getString("dpmMchtNo"), detailinfoJson.getString("dpmCdcoKeyVl"), "", "00");
				} else {
					String rqstDtti = mSdf.format(System.currentTimeMillis());

					Hashtable<String, String> h = new Hashtable<String, String>();
					h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
					h.put("mobPdpmCd", pdpmCd); // 즉시결제구분코드
					h.put("mchtNo", mchtNo); // 가맹점번호
					h.put("cnctrQueDvCd", mchtNm); // 접촉순서구분코드
					String resJson = mNetworkManager.postMessage("inf-mb-05-0140", h);

					ZalbenixResponse mResponse2 = new ZalbenixResponse(resJson);

					if (!mResponse2.getResponseCode().equals("0000000000")) {
						throw new ZalbenixException(Constant.ERROR_SERVER,
								mResponse2.getResponseCode(), mResponse2.getResponseMsg());
					}
					
				}
			} else {
				// 자동충전이 설정되어 있으면 먼저 해제
				if ("Y".equals(detailinfoJson.getString("autoChargStgupYn"))) {	// 자동충전 설정여부
					String autoChargMchtNo = detailinfoJson.getString("autoChargMchtNo");
					String autoChargCdcoKeyVl = detailinfoJson.getString("autoChargCdcoKeyVl");
					// If the release throws, the new registration below is never sent.
					setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoChargMchtNo, autoChargCdcoKeyVl, "Y");
				}

				String rqstDtti = mSdf.format(System.currentTimeMillis());

				Hashtable<String, String> h = new Hashtable<String, String>();
				h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
				h.put("mobPdpmCd", pdpmCd); // 즉시결제구분코드
				h.put("mchtNo", mchtNo); // 가맹점번호
				h.put("cnctrQueDvCd", mchtNm); // 접촉순서구분코드
				String resJson = mNetworkManager.postMessage("inf-mb-05-0140", h);

				ZalbenixResponse mResponse2 = new ZalbenixResponse(resJson);

				if (!mResponse2.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							mResponse2.getResponseCode(), mResponse2.getResponseMsg());
				}
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Returns the response data, or "" when the data is null or empty. Unexpected errors are
	 * wrapped as ERROR_CBAPP_04010.
	 */
	public String setTermsAgreeRegSelection(String usStplAgYn) throws Exception {
		String result = "";
		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("usStplAgYnVl", usStplAgYn);

			String resJson = mNetworkManager.postMessage("inf-mb-05-0111", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			String respData = mResponse.getResponseData();
			if (!TextUtils.isEmpty(respData)) {
				result = respData;
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG);
		}

		return result;
	}
	
	/**
	 * Nothing is thrown from here; every outcome goes to the listener. Network errors report under
	 * 1300, all others under 6019. Unlike the methods below, there is no isReady() check.
	 */
	public void simpleLogin (String mobMbrAgeDvCd,
			String mbrId,
			String ntryChnlDvCd,
			String gndrCd,
			String brthMd,
			String allStplAgYn) throws Exception {
		try {
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}

			Hashtable<String, String> h = new Hashtable<String, String>();

			h.put("mbrId", mbrId);	// 아이디
			h.put("ntryChnlDvCd", ntryChnlDvCd);	// 등록매체구분코드
			h.put("mbrEml", mbrId);	// 회원이메일
			h.put("gndrCd", gndrCd);	// 성별코드
			h.put("mobMbrAgeDvCd", mobMbrAgeDvCd);	// 연령구분코드
			h.put("brthMd", brthMd);	// 생년월일
			h.put("cshbCrdno", purseInfoData.getIdEp());	// 카드번호
			h.put("allStplAgYn", allStplAgYn);	// 전체약관동의여부

			JSONObject detailinfoJson;
			String resJson = mNetworkManager.postMessage("inf-mb-05-0220", h);
			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (mResponse.getResponseCode().equals("0000000000")) {
				detailinfoJson = new JSONObject(mResponse.getResponseData());
			} else {
				// CBMUU00111 is the only failure that leads to sign-up. Any other code is reported
				// at once.
				if (!"CBMUU00111".equals(mResponse.getResponseCode())) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							mResponse.getResponseCode(), mResponse.getResponseMsg());
				}

				// 미가입 회원이면 가입 후 다시 요청
				String regJson = mNetworkManager.postMessage("inf-mb-05-0210", h);
				ZalbenixResponse regResponse = new ZalbenixResponse(regJson);

				if (!regResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							regResponse.getResponseCode(), regResponse.getResponseMsg());
				}

				String retryJson = mNetworkManager.postMessage("inf-mb-05-0220", h);
				ZalbenixResponse retryResponse = new ZalbenixResponse(retryJson);

				if (!retryResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							retryResponse.getResponseCode(), retryResponse.getResponseMsg());
				}

				detailinfoJson = new JSONObject(retryResponse.getResponseData());
			}

			mZalbeNixListener.onResult(6019, 0, detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300,
					-1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6019,
					-1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(
					6019,
					-1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG).getJson());
		}
	}
	
	/**
	 * When isReady() is false it returns with no listener call, so the caller gets no result at
	 * all. Unexpected errors are reported as ERROR_CBAPP_04012 under 6010.
	 */
	public void setUserReg(String mbrId, String pswdEnc, String ciNo) {
		if (!isReady()) {
			return;
		}

		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("mbrId", mbrId); // 아이디 
			h.put("pswdEnc", pswdEnc); // 암호화 비밀번호
			h.put("ciNo", ciNo); // 연계정보

			String resJson = mNetworkManager.postMessage("inf-mb-05-0210", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(6010, 0,
					detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6010, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							6010,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG)
									.getJson());
		}
	}
	
	/**
	 * Same pattern as setUserReg, but it reads the card first. Results use 6013, and unexpected
	 * errors become ERROR_CBAPP_04015.
	 */
	public void setUserLogin(String mbrId, String pswdEnc) {
		if (!isReady()) {
			return;
		}
		try {
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
			h.put("mbrId", mbrId); // 아이디
			h.put("pswdEnc", pswdEnc); // 암호화 비밀번호

			String resJson = mNetworkManager.postMessage("inf-mb-05-0230", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(6013, 0,
					detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6013, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							6013,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG)
									.getJson());
		}
	}
	
	/**
	 * Same pattern as setUserReg. Results use 6011, and unexpected errors become
	 * ERROR_CBAPP_04013.
	 */
	public void setUserUnreg(String mbrId, String reaveRson) {
		if (!isReady()) {
			return;
		}

		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("mbrId", mbrId); // 아이디
			h.put("reaveRson", reaveRson); // 탈퇴사유

			String resJson = mNetworkManager.postMessage("inf-mb-05-0220", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(6011, 0,
					detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6011, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							6011,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_04013, Constant.ERROR_CBAPP_04013_MSG)
									.getJson());
		}
	}
	
	public void setUserChangePw(String mbrId, String mbrEml, String chgPswd) {
	}
	
	/**
	 * Throws only if the card read or the change request fails. Everything after a successful
	 * change is best effort.
	 */
	public void setUserChangeInfo(String ciNo, String uptCelno,
			String uptWaTelno, String uptRqstCd) throws Exception {
		try {
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
			h.put("ciNo", ciNo); // 연계정보
			h.put("uptCelno", uptCelno); // 변경휴대폰번호
			h.put("uptWaTelno", uptWaTelno); // 변경사무실전화번호
			h.put("uptRqstCd", uptRqstCd); // 변경요청코드

			String resJson = mNetworkManager.postMessage("inf-mb-05-0120", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			// 후속 정리 작업의 실패는 무시한다
			try {
				String resultJsonStr = sendUserInfo("", "", "", Common.AFFILIATES_KEY);

				ZalbenixResponse response = new ZalbenixResponse(resultJsonStr);

				if (!response.getResponseCode().equals("0000000000")) {
					// A failed user-info lookup ends the method quietly, and the caller still sees
					// the change as successful.
					return;
				}

				JSONObject detailinfoJson = new JSONObject(
						response.getResponseData());

				// Both branches end with the card removal request. The deduction, or the
				// auto-charge release, has to come first.
				if ("Y".equals(detailinfoJson.getString("pdpmDvCd"))) {
					if ("Y".equals(detailinfoJson.getString("dpmCrdRegYn"))) {
						requestDeductBalanceByForceInZalbenix("7",
								detailinfoJson.getString("dpmMchtNo"), 
								detailinfoJson.getString("dpmCdcoKeyVl"), "", "00");
					}
					getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");	// 기본등록 스탬프 카드 삭제요청
				} else {
					// 자동충전이 설정되어 있으면 먼저 해제
					if ("Y".equals(detailinfoJson.getString("autoChargStgupYn"))) {
						String autoChargMchtNo = detailinfoJson.getString("autoChargMchtNo");
						String autoChargCdcoKeyVl = detailinfoJson.getString("autoChargCdcoKeyVl");
						setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoChargMchtNo, autoChargCdcoKeyVl, "Y");
					}
					getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");	// 기본등록 스탬프 카드 삭제요청
				}
			} catch (Exception ignored) {
			}

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Returns the response data parsed as a JSON object. Unexpected errors, including a parse
	 * failure, are wrapped as ERROR_CBAPP_04009.
	 */
	public JSONObject setTermsAgreeRegEssential(String mrktgInfCdVl1, String mrktgInfCdVl3,
			String mrktgInfCdVl4, String mrktgInfCdVl5, String usStplAgYnVl,
			String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws Exception {
		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("trmlMdlNm", getBuildModel());   // 단말이 갖고 있음
			h.put("mrktgInfCdVl1", mrktgInfCdVl1);	// 마케팅정보코드값1
			h.put("mrktgInfCdVl3", mrktgInfCdVl3);	// 마케팅정보코드값3
			h.put("mrktgInfCdVl4", mrktgInfCdVl4);
			h.put("mrktgInfCdVl5", mrktgInfCdVl5);
			h.put("usStplAgYnVl", usStplAgYnVl);
			h.put("pdpmDvCd", pdpmDvCd);	// 즉시결제구분코드
			h.put("mchtNo", mchtNo);
			h.put("cshbDvMobCd", cshbDvMobCd);

			String resJson = mNetworkManager.postMessage("inf-mb-05-0110", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			return new JSONObject(
					mResponse.getResponseData());
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
		}
	}
	
	/**
	 * Posts to the same endpoint as setTermsAgreeRegEssential, adding stplChngTyp and birthDay.
	 * Nothing is returned.
	 */
	public void setTermsAgreeRegEssentialInZalbenix(String mrktgInfCdVl1, String mrktgInfCdVl3,
			String mrktgInfCdVl4, String mrktgInfCdVl5, String usStplAgYnVl,
			String pdpmDvCd, String mchtNo, String cshbDvMobCd, String stplChngTyp, String birthDay)
					throws Exception {
		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("trmlMdlNm", getBuildModel());
			h.put("mrktgInfCdVl1", mrktgInfCdVl1);	// 마케팅정보코드값1
			h.put("mrktgInfCdVl3", mrktgInfCdVl3);	// 마케팅정보코드값3
			h.put("mrktgInfCdVl4", mrktgInfCdVl4);
			h.put("mrktgInfCdVl5", mrktgInfCdVl5);
			h.put("stplChngTyp", stplChngTyp);	// 약관변경유형
			h.put("usStplAgYnVl", usStplAgYnVl);
			h.put("pdpmDvCd", pdpmDvCd);	// 즉시결제구분코드
			h.put("mchtNo", mchtNo);
			h.put("cshbDvMobCd", cshbDvMobCd);

			h.put("birthDay", birthDay); // 생년월일

			String resJson = mNetworkManager.postMessage("inf-mb-05-0110", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			// Parsing throws a JSONException when the data is not a JSON object. That exception
			// reaches the caller unwrapped.
			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Reports through the listener under 7014, and network errors under 1300. When isReady() is
	 * false it returns with no callback.
	 */
	public void setStampServiceReg() {

		if (!isReady()) {
			return;
		}

		try {
			initChipManager();
			if (getCardInfo() == false) {
				// Unlike the other card-read failures, this message carries no applet result or
				// status word.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG);
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호

			String resJson = mNetworkManager.postMessage("inf-mb-99-0191", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(7014, 0,
					detailinfoJson.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7014, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							7014,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_99015, Constant.ERROR_CBAPP_99015_MSG)
									.getJson());
		}
	}
	
	/**
	 * Same flow as setStampServiceReg on endpoint 0192, reporting under 7015. Unexpected errors
	 * become ERROR_CBAPP_99016.
	 */
	public void setStampServiceCouponIssue(String mobFrchCd,
			String evntId, String gdsId) {
		if (!isReady()) {
			return;
		}

		try {
			initChipManager();
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG);
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 캐쉬비카드번호
			h.put("mobFrchCd", mobFrchCd); // 모바일가맹점코드
			h.put("evntId", evntId); // 이벤트ID
			h.put("gdsId", gdsId); // 상품ID
			h.put("rqstDtti", rqstDtti); // 요청일시

			String resJson = mNetworkManager.postMessage("inf-mb-99-0192", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(7015,
											0,
											detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7015, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(
					7015,
					-1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_99016, Constant.ERROR_CBAPP_99016_MSG).getJson());
		}
	}

	/**
	 * 간편가입 호출 
	 * @param memberId 사용자 아이디
	 * @param entryChannelCode 가입제휴사구분코드
	 * @param eMail E-mail
	 * @param sexCode 성별코드
	 * @param mobileMemberAgeCode 연령구분코드
	 * @param birthDay 생년월일
	 * @param allAgreeYn 전약관 동의 여부
	 */
	public void simpleUserInfoReg(String memberId, String entryChannelCode, String eMail, String sexCode, String mobileMemberAgeCode, String birthDay, String allAgreeYn) throws Exception{
		String packet = "";

		try {
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("mbrId", memberId);
			params.put("ntryChnlDvCd", entryChannelCode);
			params.put("mbrEml", eMail);
			params.put("gndrCd", sexCode);
			params.put("mobMbrAgeDvCd", mobileMemberAgeCode);			
			params.put("brthMd", birthDay);
			params.put("allStplAgYn", allAgreeYn);
			
			packet = mNetworkManager.postMessage("inf-mb-05-0210", params);
			ZalbenixResponse response = new ZalbenixResponse(packet);
			
			// Any code other than ten zeros is a server error carrying the server's own code and
			// message.
			if(!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			// The data is parsed only to check that it is JSON. Bad data maps to 04012.
			new JSONObject(response.getResponseData());
		} catch (NetworkException nwe) {
			throw nwe;
		} catch (ZalbenixException cbe) {
			throw cbe;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG);
		}
	}

	/**
	 * 칩 언로드
	 * 
	 * @param idLsam		// 단말번호
	 * @param ntLsam		// 거래일련번호
	 * @param sign2			// 이니셜, 교통사업자코드
	 * @param pubKey		// 인증용 공개키
	 * @throws Exception
	 */ 
	@SuppressLint("DefaultLocale")
	protected boolean unload(String idLsam, String ntLsam, String sign2, String pubKey) throws Exception {
		try {
			
			// ntLsam is read as a decimal int and sent as 8 uppercase hex digits, e.g. "255" gives
			// "FF", then "000000FF". A non-numeric value throws and ends in the 98004 error below.
			String ntLsamHex = Integer.toHexString(Integer.parseInt(ntLsam)).toUpperCase();
			ntLsamHex = IWUtil.lpad(ntLsamHex, 8, "0");
			loadUnloadData.setIdLsam(idLsam);
			loadUnloadData.setNtLsam(ntLsamHex);							//<-- 4byte 16진수 형태로 전송해야 함.
			loadUnloadData.setSign2(sign2);
			
			mResultZalbenixAppletInterface = mChipManager.unload(loadUnloadData);
			CLog.d("unload() : mResultZalbenixAppletInterface = "+mResultZalbenixAppletInterface);
			// Success needs both the accept result and status word "9000". Any other outcome
			// returns false without releasing the chip session.
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK) {
				if (loadUnloadData.getStatusWord().equals("9000")) {
					return true;
				}
				return false;
			}
			else
				return false;
		} catch (Exception e) {
			// Only a thrown exception releases the session, and the cause is replaced by the fixed
			// 98004 error.
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
	}
	

	/**
	 * 칩 거래내역 업데이트
	 * 
	 * @throws Exception
	 */
	protected boolean updateRecord() throws Exception {
		try {
			// mAppletVer must hold a decimal number. A null or non-numeric value throws and is
			// reported as 98004.
			mResultZalbenixAppletInterface = mChipManager.update(Integer.parseInt(mAppletVer), updateData);
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK) {
				if (updateData.getStatusWord().equals("9000")) {
					return true;
				}
				return false;
			}
			else
				return false;
		} catch (Exception e) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
	}
	

	/**
	 * 회원기본정보 수정 조회
	 * @param memberId 사용자 아이디
	 * @param entryChannelCode 가입제휴사구분코드
	 */
	public void userInfoUpdate(String memberId, String entryChannelCode) throws Exception {
		String packet = "";
		JSONObject jsonObj = null;
		
		try {
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("mbrId", memberId);
			params.put("ntryChnlDvCd", entryChannelCode);
			
			packet = mNetworkManager.postMessage("inf-mb-05-0230", params);

			ZalbenixResponse response = new ZalbenixResponse(packet);
			
			if(!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			} 
			
			jsonObj = new JSONObject(response.getResponseData());
			
			// 정상인 경우는 Exception 없음.
			mZalbeNixListener.onResult(6020, 0, jsonObj.toString());
		} catch (NetworkException nwe) {
			// Network failures report under 1300, and all other failures report under 6020 with
			// -1.
			mZalbeNixListener.onResult(1300, -1, nwe.getJson());			
		} catch (ZalbenixException cbe) {
			mZalbeNixListener.onResult(6020, -1, cbe.getJson());			
		} catch (Exception e) {
			mZalbeNixListener.onResult(6020, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG).getJson());	
		}
	}
}

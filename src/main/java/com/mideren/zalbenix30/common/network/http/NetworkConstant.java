/*
 * Holds a flat set of public static final String constants, grouped only by blank lines, that pair
 * a Java identifier with an exact piece of text, for example NET_CONST_AC_NO with "acno", so
 * callers spell each key in one place. A few constants hold values to compare against rather than
 * keys: the success codes near the top and the two-digit codes of the CTFCT_TR_DV_CD group. There
 * are no methods, no mutable state and no required call order. Several constants under different
 * identifiers hold identical text and therefore name the same key.
 */
package com.mideren.zalbenix30.common.network.http;

/**
 * Every member is a compile-time constant, so the Java compiler copies each literal into the
 * classes that read it. After a value changes, every separately compiled module that uses it must
 * be rebuilt, or it keeps the old text. Both modifier orders used below, final static and static
 * final, mean the same thing.
 */
public class NetworkConstant {

    public final static String NET_CONST = "";

    /**
     * Success codes are kept as strings so their leading zeros survive. This one is ten characters
     * long, so a received code of "0" or "000000" does not equal it under String.equals. Compare
     * with equals against the received text, because the match is exact.
     */
    public final static String NET_CONST_RSP_CD_SUCCESS = "0000000000";
    /**
     * A separate six-character value. A whole-string comparison is used, so "0000000000" does not
     * equal this constant even though it begins with the same six characters.
     */
    public final static String NET_CONST_OCB_RSP_CD_SUCCESS = "000000";
    /**
     * These two codes are fixed ten-character texts compared as whole strings. A single letter in
     * the wrong case or a single wrong digit makes the comparison fail.
     */
    public final static String NET_CONST_OWNERSHIP_CD_SUCCESS = "CBMBB20099";
    public final static String NET_CONST_REMOVE_CARD_CD_SUCCESS = "CBMBB32004";

    /**
     * The constants from here down to the USIM chip entry carry HEADER in their identifiers. Their
     * values are ordinary camelCase text like every other key, and nothing in this class ties them
     * to any particular place.
     */
    public final static String NET_CONST_HEADER_CLIENT_DV = "clientDv"; // 단말구분
    public final static String NET_CONST_HEADER_TCC_MOB_DV_CD = "tccMobDvCd";
    public final static String NET_CONST_HEADER_BZ_DV_CD = "bzDvCd";
    public final static String NET_CONST_HEADER_GRAM_ID = "gramId";
    public final static String NET_CONST_HEADER_IMEI = "imei";	// 단말기 IMEI 값
    /**
     * As everywhere in this class, the identifier is only a handle and any match is made on the
     * string value. Values must be reproduced exactly as written, even where their spelling looks
     * unusual.
     */
    public final static String NET_CONST_HEADER_FLATFORM_DV = "flatformDv";
    public final static String NET_CONST_HEADER_USIM_CHIP_ID = "mobUsrUiccNo";

    /**
     * "apptVer" here is not the same text as "appVer" in NET_CONST_APPVER further down, so the two
     * constants cannot stand in for each other.
     */
    public final static String NET_CONST_HEADER_APP_VER = "apptVer";			// 단말기 App 버전
    public final static String NET_CONST_HEADER_CSHB_VER_VL = "cshbVerVl";		// 서버 Zalbenix 버전

    public final static String NET_CONST_ERR_GRAM_ID = "errGramId";
    public final static String NET_CONST_ERR_MSG = "errMsg";

    /**
     * These three values begin with a capital I, unlike the lower-camel keys around them. String
     * keys are case-sensitive, so "isRgprsDvCd" would be a different key.
     */
    public final static String NET_CONST_IS_RGPRS_DV_CD = "IsRgprsDvCd";	// 대리점구분코드
    public final static String NET_CONST_IS_RCP_CHNL_CD = "IsRcpChnlCd";	// 접수채널코드
    public final static String NET_CONST_IS_RSON_CD = "IsRsonCd";			// 발급사유코드

    /**
     * "elmnyTrseq" keeps a lowercase s, while keys such as "cntrTrSeq" use a capital S. Each value
     * has to be copied letter for letter.
     */
    public final static String NET_CONST_ELMNY_TR_SEQ = "elmnyTrseq";
    public final static String NET_CONST_MOB_TR_NO = "mobTrNo";
    public final static String NET_CONST_DP_OW = "dpow";

    /**
     * "usrDi" and "usrCi" are distinct keys. "usrCiNo" in NET_CONST_USR_CI_NO, "ciNo" in
     * NET_CONST_CI_NO, "mbrCi" in NET_CONST_MBR_CI and "enUserCi" in NET_CONST_EN_USER_CI are
     * further separate texts, and no two of them are equal.
     */
    public final static String NET_CONST_USR_DI = "usrDi";
    public final static String NET_CONST_USR_CI = "usrCi";
    public final static String NET_CONST_USR_EML = "usrEml";

    public final static String NET_CONST_GIFT_BOX_DV_CD = "giftBoxDvCd";
    public final static String NET_CONST_USE_TR_DV_CD = "useTrDvCd";

    public final static String NET_CONST_RSP_MSG = "rspMsg";
    /**
     * The identifiers that follow mix ANMTT and AN_MTT spellings, but every value uses the same
     * "AnMtt" casing. NET_CONST_MOB_ANMTT_CTT and NET_CONST_ANMTT_CTT further down hold the
     * identical text "mobAnMttCtt", so either identifier gives the same key.
     */
    public static final String NET_CONST_AN_MTT_INF_LIST = "anMttInfList";
    public static final String NET_CONST_ANMTT_TIT = "anMttTit";
    public static final String NET_CONST_MOB_ANMTT_MNG_NO = "mobAnMttMngNo";
    public static final String NET_CONST_MOB_ANMTT_IMG_NO = "mobAnMttImgNo";
    public static final String NET_CONST_IMG_APN_FILE_MNG_NO = "imgApnFileMngNo";
    public static final String NET_CONST_MOB_LINK_URL_MNG_NO = "mobLinkUrlMngNo";
    /**
     * The identifier splits this value as UN_CF, but the text itself is all lower case in
     * "uncfTrOcDtti". Go by the string.
     */
    public static final String NET_CONST_UN_CF_TR_OC_DTTI = "uncfTrOcDtti";
    public static final String NET_CONST_CNTR_TR_SEQ = "cntrTrSeq";
    public static final String NET_CONST_MOB_ANMTT_CTT = "mobAnMttCtt";
    public static final String NET_CONST_NOML_TR_YN = "nomlTrYn";
    /**
     * "pagSz", "curPage", and the nearby "totalPage", "curCnt" and "totalCnt" are five distinct
     * strings. "psntPag", "allPag" and "inqPag" further down are separate keys again, and none of
     * them equals any of these five.
     */
    public static final String NET_CONST_PAG_SZ = "pagSz";
    public static final String NET_CONST_CUR_PAGE = "curPage";
    /**
     * The value "acno" is entirely lower case, so a key spelled "acNo" would not be the same key.
     */
    public static final String NET_CONST_AC_NO = "acno";
    public static final String NET_CONST_GRAD_DV_CD = "gradDvCd";
    /**
     * Same text as NET_CONST_INQDVCD further down, so both identifiers give "inqDvCd".
     */
    public static final String NET_CONST_INQ_DV_CD = "inqDvCd";
    public static final String NET_CONST_FLST_CSHB_CRD_NO = "flstCshbCrdno";
    public static final String NET_CONST_CSHB_DV_MOB_CD = "cshbDvMobCd";
    public static final String NET_CONST_DVC_TY_MOB_CD = "dvcTyMobCd";
    public static final String NET_CONST_DVC_ID = "dvcId";
    public static final String NET_CONST_BRTH_MD = "brthMd";
    public static final String NET_CONST_CUST_NAT_FOR_DV_CD = "custNatforDvCd";
    public static final String NET_CONST_GNDR_CD = "gndrCd";
    /**
     * The identifier reads CUST_TEL_NO, but the value is "celno". That is identical to
     * NET_CONST_CEL_NO, so the two constants name one key.
     */
    public static final String NET_CONST_CUST_TEL_NO = "celno";
    public static final String NET_CONST_BL_APY_YN = "blApyYn";
    public static final String NET_CONST_US_AMT = "usAmt";
    public final static String NET_CONST_USR_CI_NO = "usrCiNo";
    public static final String NET_CONST_DP_MTP_BAM = "dpmtpBam";
    public static final String NET_CONST_CNTR_PSAM_CRD_SEQ = "cntrPsamCrdSeq";
    public static final String NET_CONST_TOTAL_CNT = "totalCnt";
    public static final String NET_CONST_ROW_TYPE = "rowType";
    public static final String NET_CONST_TOTAL_PAGE = "totalPage";
    public static final String NET_CONST_CUR_CNT = "curCnt";
    /**
     * The DEDUCTION prefix appears only in the identifiers. Values such as "usrNm" and "rgsno"
     * carry no such prefix, and NET_CONST_DEDUCTION_RGS_NO holds exactly the same text as
     * NET_CONST_RGS_NO.
     */
    public static final String NET_CONST_DEDUCTION_USR_NM = "usrNm";
    public static final String NET_CONST_DEDUCTION_INDC_TGT_USR_PN = "indctTgtUsrPn";
    public static final String NET_CONST_DEDUCTION_EN_USR_JUMIN = "enUsrJumin";
    public static final String NET_CONST_DEDUCTION_STS_UPT_DTTI = "stsUptDtti";
    public static final String NET_CONST_DEDUCTION_INDCT_REQ_STS_CD = "indctReqStsCd";
    public static final String NET_CONST_DEDUCTION_RQST_DV = "rqstDv";
    public static final String NET_CONST_DEDUCTION_EN_USE_YN = "enUseYn";
    public static final String NET_CONST_DEDUCTION_RGS_NO = "rgsno";

    public static final String NET_CONST_DPMT_MCHT_NO = "dpmtMchtNo";
    public static final String NET_CONST_GIFT_TR_TEL_NO = "giftTrTelno";
    public static final String NET_CONST_RQST_DTTI = "rqstDtti";
    public static final String NET_CONST_TR_CMPT_DTTI = "trCmptDtti";
    public static final String NET_CONST_TRRV_DV_CD = "trrvDvCd";
    public static final String NET_CONST_DPMTP_CNCTR_MNG_NO = "dpmtpCnctrMngNo";
    public static final String NET_CONST_GIFT_TR_AMT = "giftTrAmt";
    public static final String NET_CONST_GIFT_TR_FEE = "giftTrFee";
    public static final String NET_CONST_TR_STRT_DT = "trStrtDt";
    public static final String NET_CONST_TR_END_DT = "trEndDt";
    public static final String NET_CONST_FEE_INF_VER = "feeInfVer";
    /**
     * The digit is part of the text, so "pgMchtId1" through "pgMchtId3" are three separate keys.
     * Nothing in this class builds them from an index.
     */
    public static final String NET_CONST_PG_MCHT_ID1 = "pgMchtId1";
    public static final String NET_CONST_PG_MCHT_ID2 = "pgMchtId2";
    public static final String NET_CONST_PG_MCHT_ID3 = "pgMchtId3";
    public static final String NET_CONST_CMPRG_SRVC_ID = "cmprgSrvcId";
    public static final String NET_CONST_CMPRG_MCHT_ID = "cmprgMchtId";
    public static final String NET_CONST_CMPRG_ORDR_NO = "cmprgOrdrNo";
    public static final String NET_CONST_CMPRG_TR_APRNO = "cmprgTrAprno";
    public static final String NET_CONST_CMPRG_GDS_NM = "cmprgGdsNm";
    public static final String NET_CONST_CMPRG_RQST_AMT = "cmprgRqstAmt";
    /**
     * This constant's identifier says RGST, but its value is "cmprgRqstDtti". That is the same
     * text as NET_CONST_CMPRG_RQST_DTTI further down, so both identifiers resolve to one key.
     */
    public static final String NET_CONST_CMPRG_RGST_DTTI = "cmprgRqstDtti";
    public static final String NET_CONST_CMPRG_RSP_CD = "cmprgRspCd";
    public static final String NET_CONST_CMPRG_RSP_MSG = "cmprgRspMsg";
    /**
     * "chargMobTrNo", "mainMobTrNo" and the plain "mobTrNo" of NET_CONST_MOB_TR_NO are three
     * distinct keys, because the prefix is part of each string.
     */
    public static final String NET_CONST_CHARG_MOB_TR_NO = "chargMobTrNo";
    public static final String NET_CONST_MAIN_MOB_TR_NO = "mainMobTrNo";
    public static final String NET_CONST_DPMTP_CHARG_USE_YN = "dpmtpChargUseYn";
    public static final String NET_CONST_MAIN_SCRN_TY_MOB_CD = "mainScrnTyMobCd";
    public static final String NET_CONST_MAIN_EXPSR_ODR_VL = "mainExpsrOdrVl";
    public static final String NET_CONST_LINK_DV_MOB_CD = "linkDvMobCd";
    /**
     * Same text as NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_4 further down. The underscore in one
     * identifier does not change the value.
     */
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO4 = "mobMainImgFileMngNo4";
    public final static String NET_CONST_MEMBER_CARD_NUM = "memberCardNum";
    public static final String NET_CONST_TRSM_TR_RQST_AMT = "trsmTrRqstAmt";
    public static final String NET_CONST_TRSM_TR_AMT = "trsmTrAmt";
    /**
     * These two look alike but are different: "srvcDvCd" and "svrcdvCd" differ in both letter
     * order and case. Swapping the constants changes which key is used.
     */
    public static final String NET_CONST_SRVCDVCD = "srvcDvCd";
    public static final String NET_CONST_SVR_CD_VCD = "svrcdvCd";
    /**
     * Identical text to NET_CONST_GIFT_RQST_AMT_2 further down. The _2 exists only in that
     * identifier.
     */
    public static final String NET_CONST_GIFT_RQST_AMT = "giftRqstAmt";
    public static final String NET_CONST_TRSM_GIFT_FEE_AMT = "trsmGiftFeeAmt";
    public static final String NET_CONST_TRSM_GIFT_MSG = "trsmGiftMsg";
    public static final String NET_CONST_BIRTHDAY = "birthDay";
    public static final String NET_CONST_MBR_ID = "mbrId";
    public static final String NET_CONST_MCHT_TEL_NO = "mchtTelno";
    /**
     * These four keys share a stem but end differently, so "autoChargYn" and "autoChargUseYn" are
     * distinct. NET_CONST_AUTO_CHARG_AMT, NET_CONST_AUTO_CHARGE_UPDATE_TRY and
     * NET_CONST_AUTO_CHARG_MNLLNPT_YN further down add three more distinct texts: "autoChargAmt",
     * "autoChargUpdTry" and "autoChargMnlInptYn".
     */
    public static final String NET_CONST_AUTO_CHARG_REG_YN = "autoChargRegYn";
    public static final String NET_CONST_AUTO_CHARG_STGUP_AMT = "autoChargStgupAmt";
    public static final String NET_CONST_AUTO_CHARG_YN = "autoChargYn";
    public static final String NET_CONST_AUTO_CHARG_USE_YN = "autoChargUseYn";
    public static final String NET_CONST_DPMTP_REG_YN = "dpmtpRegYn";
    public static final String NET_CONST_CCO_OSP_CD = "ccoOspCd";


    public static final String NET_CONST_BZPT_TRMS_YN = "bzptTrmsYn";
    public static final String NET_CONST_APP_UPT_YN = "appUptYn";
    /**
     * The unnumbered "stplAgYn" is neither "usStplAgYn" from NET_CONST_US_STPL_AG_YN near the end
     * nor any of the numbered keys "usStplAgYn1" to "usStplAgYn5" that follow. Each string stands
     * on its own.
     */
    public static final String NET_CONST_STPL_AG_YN = "stplAgYn";
    /**
     * The agreement keys and version keys run in parallel sets of five, and the suffix digit from
     * 1 to 5 appears in both the identifier and the value. A further entry needs its own declared
     * constant, since no name here is built from a number.
     */
    public static final String NET_CONST_STPL_AG_YN_1 = "usStplAgYn1";
    public static final String NET_CONST_STPL_AG_YN_2 = "usStplAgYn2";
    public static final String NET_CONST_STPL_AG_YN_3 = "usStplAgYn3";
    public static final String NET_CONST_STPL_AG_YN_4 = "usStplAgYn4";
    public static final String NET_CONST_STPL_AG_YN_5 = "usStplAgYn5";
    /**
     * The unsuffixed "usStplVerVl" is a sixth key, separate from the five numbered ones around it.
     */
    public static final String NET_CONST_US_STPL_VER_VL = "usStplVerVl";
    public static final String NET_CONST_US_STPL_VER_VL_1 = "usStplVerVl1";
    public static final String NET_CONST_US_STPL_VER_VL_2 = "usStplVerVl2";
    public static final String NET_CONST_US_STPL_VER_VL_3 = "usStplVerVl3";
    public static final String NET_CONST_US_STPL_VER_VL_4 = "usStplVerVl4";
    public static final String NET_CONST_US_STPL_VER_VL_5 = "usStplVerVl5";
    public static final String NET_CONST_MBR_NM = "mbrNm";
    /**
     * The identifier ends in _CD, but the value is "mbrGndr" with no such suffix. Matching uses
     * the value.
     */
    public static final String NET_CONST_MBR_GNDR_CD = "mbrGndr";
    public static final String NET_CONST_MBR_BRTHMD = "mbrBrthMd";
    public static final String NET_CONST_MBR_EML = "mbrEml";
    public static final String NET_CONST_PSNT_PAG = "psntPag";
    /**
     * The identifier reads MNTH_USE_CD, but the text is "mnthUseDvCd". The DvCd part exists only
     * in the string.
     */
    public static final String NET_CONST_MNTH_USE_CD = "mnthUseDvCd";
    public static final String NET_CONST_SEA_STRT_DT = "seaStrtDt";
    public static final String NET_CONST_SEA_END_DT = "seaEndDt";
    public static final String NET_CONST_CSHB_CRD_DV_CD = "cshbCrdDvCd";
    public static final String NET_CONST_END_STS = "endSts";
    public static final String NET_CONST_MOB_ERR_CD = "mobErrCd";
    public static final String NET_CONST_ALL_PAG = "allPag";
    public static final String NET_CONST_RCNT_TR_INF_DTL = "rcntTrInfDtl";
    public static final String NET_CONST_WDGT_STRT_YN = "wdgtStrtYn";
    public static final String NET_CONST_WDGT_STRT_DTTI = "wdgtStrtDtti";
    public static final String NET_CONST_WDGT_END_DTTI = "wdgtEndDtti";
    public static final String NET_CONST_TOKEN = "token";
    /**
     * Unlike the camelCase keys around it, "force_read" uses an underscore. It must be written
     * that way wherever it is matched.
     */
    public static final String NET_CONST_FORCE_READ = "force_read";
    /**
     * Card-number keys come in several forms. "cshbCrdno", "cshbCrdnoEnc", "cshbCrdno64Enc",
     * "flstCshbCrdno" and "rcvCshbCrdno" are five separate strings, and all of them write Crdno
     * with a lowercase n.
     */
    public static final String NET_CONST_CSHB_CRD_NO = "cshbCrdno";
    public static final String NET_CONST_CTFCT_TYP = "ctfctTyp";
    public static final String NET_CONST_LGN_ID = "lgnId";
    public static final String NET_CONST_CTFCT_PSWD = "ctfctPswd";
    /**
     * "rcntTrIzDtl" and "rcntTrInfDtl" from NET_CONST_RCNT_TR_INF_DTL above differ in the middle,
     * so they are different keys.
     */
    public static final String NET_CONST_RCNT_TR_IZ_DTL = "rcntTrIzDtl";
    public static final String NET_CONST_CSHB_CHARG_STS = "cshbChargSts";
    public static final String NET_CONST_BALANCE = "balance";
    public static final String NET_CONST_BNK_CD = "bnkCd";
    public static final String NET_CONST_CD_CO_KEY_VL = "cdcoKeyVl";
    public static final String NET_CONST_US_TI = "usTi";
    public static final String NET_CONST_BAL_EP = "balEp";
    /**
     * The value "rEp" bears little resemblance to its identifier. Callers see only the identifier,
     * but matching uses the string, so keep the pair exactly as declared.
     */
    public static final String NET_CONST_EL_MNY_RNNOVL = "rEp";
    public static final String NET_CONST_RM_PNT = "rmPnt";
    /**
     * These six numbered keys are declared with 3 last. Constant String fields with literal
     * initializers do not depend on one another, so their declaration order has no effect and can
     * be rearranged.
     */
    public static final String NET_CONST_STT_RFR_VL1 = "sttRfrVl1";
    public static final String NET_CONST_STT_RFR_VL2 = "sttRfrVl2";
    public static final String NET_CONST_STT_RFR_VL4 = "sttRfrVl4";
    public static final String NET_CONST_STT_RFR_VL5 = "sttRfrVl5";
    public static final String NET_CONST_STT_RFR_VL6 = "sttRfrVl6";
    public static final String NET_CONST_STT_RFR_VL3 = "sttRfrVl3";
    public static final String NET_CONST_KYPD_ENC_YN = "kypdEncYn";
    public static final String NET_CONST_CRDT_CRD_NO_ENC = "crdtCrdnoEnc";
    public static final String NET_CONST_PSWD_ENC = "pswdEnc";
    /**
     * NET_CONST_MONTH_CNT maps to the short text "mCnt". That is unrelated to "psntCnt" below and
     * to "tcnt" in NET_CONST_TCNT.
     */
    public static final String NET_CONST_MONTH_CNT = "mCnt";
    public static final String NET_CONST_PSNT_CNT = "psntCnt";
    public static final String NET_CONST_MOB_CHARG_TR_KND_CD = "mobChargTrKndCd";
    public static final String NET_CONST_CHARG_RQST_AMT = "chargRqstAmt";
    public static final String NET_CONST_CHARG_STT_AMT = "chargSttAmt";
    public static final String NET_CONST_MCHT_FRNM_NM = "mchtFrnmNm";
    public static final String NET_CONST_TCNT = "tcnt";
    public static final String NET_CONST_TRF_MEAN_CD = "trfMeanCd";
    public static final String NET_CONST_TRF_MEAN_NM = "trfMeanNm";
    public static final String NET_CONST_TRSCR_ACU_CNT = "trscrAcuCnt";
    public static final String NET_CONST_PNT_USE_RV_YN = "pntUseRvYn";
    /**
     * Same value, "mchtNm", as NET_CONST_MCHT_NM further down, so the two identifiers can be used
     * interchangeably.
     */
    public static final String NET_CONST_MCHTNM = "mchtNm";
    public static final String NET_CONST_TR_AMT = "trAmt";
    public static final String NET_CONST_CHARG_PSWD = "chargPswd";
    public static final String NET_CONST_PAY_FEE_AMT = "payFeeAmt";
    public static final String NET_CONST_SNDR = "sndr";
    public static final String NET_CONST_PAY_MOB_TR_NO = "payMobTrNo";
    public static final String NET_CONST_CSHB_CRD_NO_64ENC = "cshbCrdno64Enc";
    public static final String NET_CONST_STATUS = "status";
    public static final String NET_CONST_MOB_FRCH_CD = "mobFrchCd";
    public static final String NET_CONST_MOB_PDPM_CD = "mobPdpmCd";
    public static final String NET_CONST_MOB_CSHBZONEYN = "cshbZoneUseYn";

    public static final String NET_CONST_MOB_RPM_RSON_CD = "mobRpmRsonCd";
    /**
     * The text is spelled "balnceDtti". A key spelled "balanceDtti" would not equal it, so the
     * string has to stay as written.
     */
    public static final String NET_CONST_DTTI = "balnceDtti";
    public static final String NET_CONST_RWD_PAMT_PTM_MOB_CD = "rwdPamtPtmMobCd";
    public static final String NET_CONST_RWD_PAMT_YN = "rwdPamtYn";
    public final static String NET_CONST_MOLIT_MILEAGE = "mileageAmt";
    /**
     * The D1, B1M and DFR1 prefixes appear in lower case inside the values, as in
     * "d1ChargLimitAmt" and "b1mChargLimitAmt". Amt and Bam endings make different texts, so
     * NET_CONST_D1_LT_CHARG_LIMIT_AMT and NET_CONST_D1_LT_CHARG_LIMIT_BAM name two keys.
     */
    public static final String NET_CONST_D1_CHARG_LIMIT_AMT = "d1ChargLimitAmt";
    public static final String NET_CONST_B1M_CHARG_LIMIT_AMT = "b1mChargLimitAmt";
    public static final String NET_CONST_B1M_TOT_CHARG_LIMIT_BAM = "b1mTotChargLimitBam";
    public static final String NET_CONST_D1_TOT_CHARG_LIMIT_BAM = "d1TotChargLimitBam";
    public static final String NET_CONST_D1_LT_CHARG_LIMIT_BAM = "d1LtChargLimitBam";
    public static final String NET_CONST_B1M_MLS_CHARG_LIMIT_AMT = "b1mMlsChargLimitAmt";
    public static final String NET_CONST_B1M_MLS_CEL_CHARG_LIMIT_BAM = "b1mMlsCelChargLimitBam";
    public static final String NET_CONST_B1M_MLS_CCRD_CHARG_LIMIT_BAM = "b1mMlsCcrdChargLimitBam";
    public static final String NET_CONST_D1_LT_CHARG_LIMIT_AMT = "d1LtChargLimitAmt";
    public static final String NET_CONST_DFR1_CHARG_LIMIT_AMT = "dfr1ChargLimitAmt";
    public static final String NET_CONST_CSHB_CRD_NO_ENC = "cshbCrdnoEnc";
    public static final String NET_CONST_RCV_CSHB_CRD_NO = "rcvCshbCrdno";
    public static final String NET_CONST_LT_MBS_CRD_NO = "ltmbsCrdno";
    public static final String NET_CONST_BAS_ADDR = "basaddr";
    public static final String NET_CONST_DT_ADDR = "dtaddr";
    public static final String NET_CONST_ZONECD = "zoneCd";
    /**
     * "chargFeeAmt" here and "chargeFeeAmt" in NET_CONST_CHARGE_FEE_AMT further down differ by one
     * letter and are separate keys.
     */
    public static final String NET_CONST_CHARG_FEE_AMT = "chargFeeAmt";
    public static final String NET_CONST_SMONY_ITG_STT_BRCD = "smonyItgSttBrcd";
    public static final String NET_CONST_CHIP_SUBT_AMT = "chipSubtAmt";
    public static final String NET_CONST_SMP_STT_USE_YN = "smpSttUseYn";
    public static final String NET_CONST_SMP_CHARG_REG_YN = "smpChargRegYn";
    public static final String NET_CONST_SMP_CHARG_YN = "smpChargYn";
    public static final String NET_CONST_SMP_STT_YN = "smpSttYn";
    public static final String NET_CONST_EASY_STT_USE_YN = "easySttUseYn";
    public static final String NET_CONST_EASY_STT_YN = "easySttYn";
    public static final String NET_CONST_TRSM_TCC_MOB_DV_CD = "trsmTccMobDvCd";
    /**
     * These are short generic keys: "type", "length", "data", "failData" and "sessionId". The
     * identifiers for "data" and "failData" contain RSP, but the values carry no prefix.
     */
    public static final String NET_CONST_TYPE = "type";
    public static final String NET_CONST_LENGTH = "length";
    public static final String NET_CONST_RSP_DATA = "data";
    public static final String NET_CONST_RSP_FAIL_DATA = "failData";
    public static final String NET_CONST_SESSION_ID = "sessionId";
    public static final String NET_CONST_MBR_CI = "mbrCi";
    public static final String NET_CONST_USE_INFO1 = "useInfo1";
    public static final String NET_CONST_USE_INFO2 = "useInfo2";
    public static final String NET_CONST_SMONY_PIN_NO = "smonyPinNo";
    public static final String NET_CONST_NTRY_CHNL_MCHT_CD = "ntryChnlMchtCd";
    public static final String NET_CONST_MCHT_ID = "mchtId";
    public static final String NET_CONST_TM_SMS_STPL_UPT_DTTI = "tmSmsStplUptDtti";
    public static final String NET_CONST_IDX_NO = "idxNo";
    public static final String NET_CONST_MNDT_STPL_AG_YN = "mndtStplAgYn";
    public static final String NET_CONST_BY_US_STPL_AG_DTTI = "byUsStplAgDtti";
    /**
     * These four end in Bam, while NET_CONST_TR_BF_AMT and NET_CONST_TR_AF_AMT further down hold
     * "trBfAmt" and "trAfAmt". All six are separate keys.
     */
    public static final String NET_CONST_TR_BF_BAM = "trBfBam";
    public static final String NET_CONST_TR_BF_CRD_BAM = "trBfCrdBam";
    public static final String NET_CONST_TR_AF_BAM = "trAfBam";
    public static final String NET_CONST_TR_AF_CRD_BAM = "trAfCrdBam";
    public static final String NET_CONST_CTFCT_TR_MNG_NO = "ctfctTrMngNo";
    public static final String NET_CONST_TR_CO_ID = "trcoId";
    public static final String NET_CONST_CPON_TR_SEQ = "cponTrseq";
    public static final String NET_CONST_APP_CTFCT_YN = "appCtfctYn";
    public static final String NET_CONST_EVNT_EEXPSR_MOB_CD = "evntEexpsrMobCd";
    public static final String NET_CONST_MOB_BZ_DV_DTL_CD = "mobBzDvDtlCd";
    public static final String NET_CONST_ZONECD_NM = "zoneCdNm";
    public static final String NET_CONST_PROSS_DV_CD = "prossDvCd";
    public static final String NET_CONST_PROSS_RQST_CD = "prossRqstCd";
    public static final String NET_CONST_LG_RP_CST_CI = "lgrpCstCi";
    public static final String NET_CONST_LG_RP_CST_NM = "lgrpCstNm";
    public static final String NET_CONST_ST_CO_KEY_VL = "stcoKeyVl";
    public static final String NET_CONST_KB_TR_IDNTF_CD = "kbTrIdntfCd";
    public static final String NET_CONST_MOB_TR_MNG_NO = "mobTrMngNo";
    public static final String NET_CONST_MOB_TR_STS_CD = "mobTrStsCd";
    public static final String NET_CONST_CHARG_PRG_YN = "chargPrgYn";
    /**
     * This value is lower-case "trseq", while NET_CONST_TR_SEQ_RECENT holds "trSeq" with a capital
     * S. String keys are case-sensitive, so the two do not name the same key.
     */
    public static final String NET_CONST_TR_SEQ = "trseq";
    public static final String NET_CONST_TR_RQST_DTTI = "trRqstDtti";
    public static final String NET_CONST_TR_DTTI = "trDtti";
    public static final String NET_CONST_CHARG_RTRY_YN = "chargRtryYn";
    public static final String NET_CONST_CHP_CHARG_STS_CD = "chpChargStsCd";
    /**
     * "chpAmtIncYn" here and "chpAmIncYn" in NET_CONST_CHP_AM_INC_YN further down differ by the
     * letter t. Each is a distinct key.
     */
    public static final String NET_CONST_CHP_AMT_INC_YN = "chpAmtIncYn";
    public final static String NET_CONST_ADV_ID = "advId";
    public final static String NET_CONST_ORDR_NO = "ordrNo";

    /**
     * Identical text to NET_CONST_INQ_DV_CD above.
     */
    public final static String NET_CONST_INQDVCD = "inqDvCd";
    public final static String NET_CONST_INQ_PAG = "inqPag";
    public final static String NET_CONST_INQ_M = "inqM";
    public final static String NET_CONST_RCD_CNT = "rcdCnt";

    public final static String NET_CONST_PRGST_YN = "prgstYn";
    public final static String NET_CONST_NEW_STPL = "newStpl";


    public static final String NET_CONST_CTFCT_KEY_VL = "ctfctKeyVl";
    public static final String NET_CONST_TR_CTFCT_ID = "trCtfctId";
    public static final String NET_CONST_TR_NO = "trNo";
    public final static String NET_CONST_MCHT_ORDR_NO = "mchtOrdrNo";

    /**
     * Both values begin with a capital O, like the three I-prefixed keys near the top. The first
     * value reads "OptpIsuId", which does not follow the split IS_UID in its identifier.
     */
    public static final String NET_CONST_OPTP_IS_UID = "OptpIsuId";
    public static final String NET_CONST_OPTP_KEY_DV_CD = "OptpKeyDvCd";

    public static final String NET_CONST_CHARGE_FEE_AMT = "chargeFeeAmt";
    public static final String NET_CONST_ACTL_RPM_AMT = "actlRpmAmt";
    public static final String NET_CONST_CHIP_SUBT_YN = "chipSubtYn";

    /**
     * The identifier reads RPM_PS_AMT, but the value "rpmPsbAmt" includes a b. The sibling
     * NET_CONST_RPM_PS_YN likewise holds "rpmPsbYn".
     */
    public static final String NET_CONST_RPM_PS_AMT = "rpmPsbAmt";

    public static final String NET_CONST_CDATA = "cdata";
    /**
     * Same text as NET_CONST_CMPRG_RGST_DTTI above.
     */
    public static final String NET_CONST_CMPRG_RQST_DTTI = "cmprgRqstDtti";
    public static final String NET_CONST_CPON_TR_NO = "cponTrNo";


    /**
     * Unlike the keys above, these four constants are values: the two-digit codes "01" to "04".
     * They are kept as strings so the leading zero stays, since "1" does not equal "01" under
     * String.equals. A key with the same stem, "ctfctTrDvCd", is held by NET_CONST_CTFCT_TR_DV_CD
     * further down.
     */
    public static final String CTFCT_TR_DV_CD_CHANGE_USIM = "01";
    public static final String CTFCT_TR_DV_CD_TOTAL_SERVICE = "02";
    public static final String CTFCT_TR_DV_CD_BUNSIL_SERVICE = "03";
    public static final String CTFCT_TR_DV_CD_BUNSIL_SERVICE_DISMISS = "04";

    /**
     * Same text, "trmlMdlNm", as NET_CONST_TRML_MDL_NM further down.
     */
    public static final String NET_CONST_TERM_MODEL_NAME = "trmlMdlNm";
    public static final String NET_CONST_CRTG_ALG_CD = "crtgAlgCd";
    /**
     * "rmac", "rmacCrn", "isuCrdRmac", and further down "masterRmac" and "preMasterRmac" share one
     * stem with different capitalisation. They are five distinct keys.
     */
    public static final String NET_CONST_RMAC = "rmac";
    public static final String NET_CONST_RMAC_CRN = "rmacCrn";
    public static final String NET_CONST_OCR_YN = "ocrYn";
    public static final String NET_CONST_CNCTR_YN = "cnctrYn";
    public static final String NET_CONST_EM_CO_CRT_SIGN = "emcoCrtSign";
    public static final String NET_CONST_CNTR_SIGN = "cntrSign";
    public static final String NET_CONST_SAM_ALG_ID = "samAlgId";
    public static final String NET_CONST_SAM_MAC = "samMac";
    public static final String NET_CONST_ISU_CRD_RMAC = "isuCrdRmac";

    public static final String NET_CONST_USER_EML = "userEml";
    public static final String NET_CONST_USER_CO_INFO = "userCoInfo";


    public static final String NET_CONST_STPL_CHNG_TYP = "stplChngTyp";
    /**
     * NET_CONST_GO_NFC_DV_CD and NET_CONST_GONFC_DV_CD below both hold "gonfcDvCd". "gonfcNm" in
     * NET_CONST_GO_NFC_NM is a different key.
     */
    public static final String NET_CONST_GO_NFC_DV_CD = "gonfcDvCd";
    public static final String NET_CONST_GO_NFC_NM = "gonfcNm";

    public static final String NET_CONST_GONFC_DV_CD = "gonfcDvCd";

    public static final String NET_CONST_ALG_EP = "algEp";
    public static final String NET_CONST_MODULUS = "modulus";

    public static final String NET_CONST_XID_VL = "xidVl";
    public static final String NET_CONST_EM_CO_ID = "emcoId";
    public static final String NET_CONST_COM_SEQ = "comSeq";
    public static final String NET_CONST_PUB_SEQ = "pubSeq";
    public static final String NET_CONST_SAM_SEQ = "samSeq";
    public static final String NET_CONST_SAM_ID = "samId";
    /**
     * Same value, "sign1", as NET_CONST_SIGN1 further down.
     */
    public static final String NET_CONST_SIGN_1 = "sign1";
    public static final String NET_CONST_SIGN_3 = "sign3";

    public static final String NET_CONST_REQ_DSTR = "reqDstr";

    public static final String NET_CONST_ALG_ID = "algId";
    public static final String NET_CONST_CRD_KND = "crdKnd";
    public static final String NET_CONST_PL_STTP_STS_CD = "plSttpStsCd";
    public static final String NET_CONST_STTN_CD = "sttnCd";

    public static final String NET_CONST_CNTR_SAM_CRT_SIGN = "cntrSamCrtSign";

    public static final String NET_CONST_CRD_NO_CRT_RNNO_VL = "crdnoCrtRnnoVl";
    public static final String NET_CONST_CRD_KEY_VER_VL = "crdKeyVerVl";

    public static final String NET_CONST_PROC_CD = "procCd";

    /**
     * The remaining constants are ordered by identifier rather than by topic, so several repeat a
     * value declared earlier under another name. Two constants with the same text stay
     * independent, and editing one does not change the other.
     */
    public static final String NET_CONST_AF_CHARG_PSWD = "afChargPswd";
    public static final String NET_CONST_ALL_DELETE_YN = "allDeleteYn";
    public static final String NET_CONST_ALL_STPL_AG_YN = "allStplAgYn";
    /**
     * Same text as NET_CONST_MOB_ANMTT_CTT above.
     */
    public static final String NET_CONST_ANMTT_CTT = "mobAnMttCtt";
    public static final String NET_CONST_APLC_MENU_ID = "aplcMenuId";
    public static final String NET_CONST_APLC_MENU_NM = "aplcMenuNm";
    public static final String NET_CONST_APLC_MENU_ODR_VL = "aplcMenuOdrVl";
    public static final String NET_CONST_APLC_VER_DV_MOB_CD = "aplcVerDvMobCd";
    /**
     * "appVer" is not "apptVer", the value of NET_CONST_HEADER_APP_VER.
     */
    public static final String NET_CONST_APPVER = "appVer";
    public static final String NET_CONST_APP_CTFCT_RSLT_CD = "appCtfctRsltCd";
    public static final String NET_CONST_AUTO_CHARGE_UPDATE_TRY = "autoChargUpdTry";
    public static final String NET_CONST_AUTO_CHARG_AMT = "autoChargAmt";
    public static final String NET_CONST_AUTO_CHARG_MNLLNPT_YN = "autoChargMnlInptYn";
    public static final String NET_CONST_AUTO_STT_CTFCT_KEY_VL = "autoSttCtfctKeyVl";
    public static final String NET_CONST_AUTO_STT_DV_CD = "autoSttDvCd";
    public static final String NET_CONST_BF_CHARG_AMT = "bfChargAmt";
    public static final String NET_CONST_BF_CHARG_PSWD = "bfChargPswd";
    public static final String NET_CONST_BF_DSC_TYP_CD = "bfCrdDscTypCd";
    public static final String NET_CONST_CAVV_RSLT_VL = "cavvRsltVl";
    public static final String NET_CONST_CCRD_CCO_ID = "ccrdCcoId";
    public static final String NET_CONST_CCRD_CHCRD_DV_CD = "ccrdChcrdDvcd";
    /**
     * Same "celno" as NET_CONST_CUST_TEL_NO.
     */
    public static final String NET_CONST_CEL_NO = "celno";
    /**
     * The identifier reads CEL_NO_ENC, but the value is "uptCelnoEnc", which adds Enc to the
     * "uptCelno" of NET_CONST_UPT_CEL_NO. NET_CONST_WA_TEL_NO_ENC relates to "uptWaTelno" in the
     * same way.
     */
    public static final String NET_CONST_CEL_NO_ENC = "uptCelnoEnc";
    /**
     * The identifier reads CENTER_ID, while the value reverses the parts as "idCenter".
     */
    public static final String NET_CONST_CENTER_ID = "idCenter";
    public static final String NET_CONST_CHARGE_MEAN_INF = "chargeMeanInf";
    public static final String NET_CONST_CHARGE_MENU_MRKTG_TIT = "chargmenuMrktgTit";
    public static final String NET_CONST_CHARG_CPON_ID = "chargCponId";
    public static final String NET_CONST_CHARG_PSWD_INIT_YN = "chargPswdInitYn";
    public static final String NET_CONST_CHARG_RECY_TR_EXSC_YN = "chargRecyTrExscYn";
    public static final String NET_CONST_CHARG_TR_MNG_NO = "chargTrMngNo";
    public static final String NET_CONST_CHIP_TRF_INFO = "chipTrfInfo";
    public static final String NET_CONST_CHK_NEED_YN = "chkNeedYn";
    public static final String NET_CONST_CHP_AM_INC_YN = "chpAmIncYn";
    public static final String NET_CONST_CHP_RND_NO = "chprndNo";
    public static final String NET_CONST_CHP_STS_CD = "chpStsCd";
    public static final String NET_CONST_CI_NO = "ciNo";
    /**
     * These four keys pair Ag/Dt with Es/Op endings. The offr keys further down follow the same
     * endings without the Use part, as in "offrAgEsYn".
     */
    public static final String NET_CONST_CLT_USE_AG_ES_YN = "cltUseAgEsYn";
    public static final String NET_CONST_CLT_USE_AG_OP_YN = "cltUseAgOpYn";
    public static final String NET_CONST_CLT_USE_DT_ES_YN = "cltUseDtEsYn";
    public static final String NET_CONST_CLT_USE_DT_OP_YN = "cltUseDtOpYn";
    public static final String NET_CONST_CMPRG_GDS_CD = "cmprgGdsCd";
    public static final String NET_CONST_CNCTR_QUE_DV_CD = "cnctrQueDvCd";
    public static final String NET_CONST_CNTR_ID = "cntrId";
    /**
     * The sequence keys come in plain and 2 forms: "cntrLsamCrdSeq", "cntrLsamCrdSeq2",
     * "cntrPsamCrdSeq" declared far above, and "cntrPsamCrdSeq2". All four are distinct.
     */
    public static final String NET_CONST_CNTR_LSAM_CRD_SEQ = "cntrLsamCrdSeq";
    public static final String NET_CONST_CNTR_LSAM_CRD_SEQ2 = "cntrLsamCrdSeq2";
    public static final String NET_CONST_CNTR_PSAM_CRD_SEQ2 = "cntrPsamCrdSeq2";
    public static final String NET_CONST_CNTR_SAM_ID = "cntrSamId";
    public static final String NET_CONST_CO_CD = "coCd";
    public static final String NET_CONST_CRDT_CHK_DV_CD = "crdtChkDvCd";
    public static final String NET_CONST_CRDT_CRD_NO = "crdtCrdno";
    public static final String NET_CONST_CRD_DSC_TYP_CD = "crdDscTypCd";
    public static final String NET_CONST_CRD_GPRTP_CD = "crdGprtpCd";
    public static final String NET_CONST_CRD_LS_STS_CD = "crdLsStsCd";
    public static final String NET_CONST_CRD_PSPRS_DV_CD = "crdPsprsDvCd";
    public static final String NET_CONST_CRD_RNNO = "crdRnno";
    public static final String NET_CONST_CRD_SRL_NO = "crdSrlNo";
    public static final String NET_CONST_CRD_TR_SEQ = "crdTrseq";
    public static final String NET_CONST_CRD_VER_CD = "crdVerCd";
    public static final String NET_CONST_CSHB_SVC_STPL_UPT_DTTI = "cshbSvcStplUptDtti";
    public static final String NET_CONST_CTFCT_MNG_NO = "ctfctMngNo";
    public static final String NET_CONST_CTFCT_NO_ENC = "ctfctNoEnc";
    public static final String NET_CONST_CTFCT_TR_DV_CD = "ctfctTrDvCd";
    public static final String NET_CONST_CVC2_VL = "cvc2Vl";
    /**
     * "rgsnoEnc" adds Enc to "rgsno", the text shared by NET_CONST_DEDUCTION_RGS_NO and
     * NET_CONST_RGS_NO.
     */
    public static final String NET_CONST_DEDUCTION_RGS_NO_ENC = "rgsnoEnc";
    public static final String NET_CONST_DPMTP_MCRD_YN = "dpmtpMcrdYn";
    public static final String NET_CONST_DPMTP_MNLLNPT_YN = "dpmtpMnlInptYn";
    public static final String NET_CONST_DPMTP_USE_YN = "dpmtpUseYn";
    public static final String NET_CONST_DSC_TYP_CD = "dscTypCd";
    public static final String NET_CONST_DSC_VLD_DT = "dscVldDt";
    public static final String NET_CONST_DVC_ID_LEN = "dvcIdLen";
    public static final String NET_CONST_EASY_STT_PSWD = "easySttPswd";
    public static final String NET_CONST_ELC_FN_STPL_UPT_DTTI = "elcFnStplUptDtti";
    public static final String NET_CONST_ELMNY_RNNO_VL = "elmnyRnnoVl";
    public static final String NET_CONST_EM_CO_SIGN_VL = "emcoSignVl";
    public static final String NET_CONST_EN_USER_CI = "enUserCi";
    public static final String NET_CONST_ETR_CHNL_MCHT_NO = "etrChnlMchtNo";
    public static final String NET_CONST_EVENT_MAIN_DIV_INF = "evntMainDivInf";
    public static final String NET_CONST_EVENT_MAIN_PRMN_INF_VO = "evntMainPrmnInfVo";
    public static final String NET_CONST_EVNT_ID = "evntId";
    public static final String NET_CONST_EVNT_TYP_MOBCD = "evntTypMobCd";
    public static final String NET_CONST_GDS_CD_VL = "gdsCdVl";
    public static final String NET_CONST_GDS_ID = "gdsId";
    public static final String NET_CONST_GENL_FEE_CAL_TYP_CD = "genlFeeCalTypCd";
    public static final String NET_CONST_GENL_FEE_FEE_INF = "genlFeeInf";
    public static final String NET_CONST_GENL_FEE_RDDN_STD_CD = "genlFeeRddnStdCd";
    public static final String NET_CONST_GIFT_FEE_AMT = "giftFeeAmt";
    public static final String NET_CONST_GIFT_LIST_DV_CD = "giftListDvCd";
    public static final String NET_CONST_GIFT_MOB_TR_NO = "giftMobTrNo";
    public static final String NET_CONST_GIFT_PAY_AMT = "giftPayAmt";
    /**
     * Same text as NET_CONST_GIFT_RQST_AMT above.
     */
    public static final String NET_CONST_GIFT_RQST_AMT_2 = "giftRqstAmt";
    public static final String NET_CONST_GIFT_RQST_DTTI = "giftRqstDtti";
    public static final String NET_CONST_GIFT_RQST_MNG_NO = "giftRqstMngNo";
    public static final String NET_CONST_GIFT_RQST_MSG = "giftRqstMsg";
    public static final String NET_CONST_GIFT_RQST_TR_STS_CD = "giftRqstTrStsCd";
    public static final String NET_CONST_GIFT_TR_DTTI = "giftTrDtti";
    public static final String NET_CONST_GIFT_TR_STS_CD = "giftTrStsCd";
    public static final String NET_CONST_GPS_LATI = "gpsLati";
    public static final String NET_CONST_GPS_LOGI = "gpsLogi";
    public static final String NET_CONST_GRAM_CTT = "gramCtt";
    public static final String NET_CONST_INF_CHK_YN = "infChkYn";
    public static final String NET_CONST_JOIN_CHANNEL = "joinChannel";
    public static final String NET_CONST_LCT_STPL_UPT_DTTI = "lctStplUptDtti";
    public static final String NET_CONST_LINK_OFFR_URL = "linkOffrUrl";
    public static final String NET_CONST_LSCR_RWD_DV_CD = "lscrRwdDvCd";
    public static final String NET_CONST_LS_DV_CD = "lsDvCd";
    public static final String NET_CONST_LS_PSWD = "lsPswd";
    public static final String NET_CONST_LT_MBS_CVC_VL = "ltmbsCvcVl";
    public static final String NET_CONST_LT_MBS_CVS = "ltmbsCvs";
    public static final String NET_CONST_LT_MBS_DV_VI = "ltmbsDvVi";
    public static final String NET_CONST_LT_MBS_EXPY = "ltmbsExpy";
    public static final String NET_CONST_LT_MBS_NO = "ltmbsNo";
    public static final String NET_CONST_LT_MBS_REG_STS = "ltmbsRegSts";
    public static final String NET_CONST_LT_MBS_RV_PNT = "ltmbsRvPnt";
    public static final String NET_CONST_LT_MBS_VLD_PRID = "ltmbsVldPrid";
    public static final String NET_CONST_L_POINT_CRD_NO = "lpontCrdno";
    public static final String NET_CONST_MAIN_SCRN_DIV_MOB_CD = "mainScrnDivMobCd";
    public static final String NET_CONST_MASTER_RMAC = "masterRmac";
    /**
     * Same text as NET_CONST_MCHTNM above.
     */
    public static final String NET_CONST_MCHT_NM = "mchtNm";
    public static final String NET_CONST_MCHT_NO = "mchtNo";
    public static final String NET_CONST_MCHT_NO_STGUP_YN = "mchtNoStgupYn";
    public static final String NET_CONST_MOB_CTFCT_MEAN_DV_CD = "mobCtfctMeanDvCd";
    public static final String NET_CONST_MOB_FEE_TY_CD = "mobFeeTyCd";
    public static final String NET_CONST_MOB_GIFT_TR_KND_CD = "mobGiftTrKndCd";
    /**
     * These are image-number keys 1 to 5. This identifier has no underscore before the 3, while
     * its siblings have one. NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_4 repeats the value of
     * NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO4 declared above.
     */
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO3 = "mobMainImgFileMngNo3";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_1 = "mobMainImgFileMngNo1";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_2 = "mobMainImgFileMngNo2";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_4 = "mobMainImgFileMngNo4";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_5 = "mobMainImgFileMngNo5";
    public static final String NET_CONST_MOB_MBR_AGE_DV_CD = "mobMbrAgeDvCd";
    public static final String NET_CONST_MOB_MMBRS_DVCD = "mobMmbrsDvCd";
    public static final String NET_CONST_MOB_PAY_TR_KND_CD = "mobPayTrKndCd";
    public static final String NET_CONST_MOB_SRTDVCD = "srtDvCd";
    public static final String NET_CONST_MOB_SRVC_APLC_DV_CD = "mobSrvcAplcDvCd";
    public static final String NET_CONST_MOB_STAFREGYN = "stafRegYn";
    public static final String NET_CONST_MOB_STT_MEAN_CD = "mobSttMeanCd";
    public static final String NET_CONST_MOB_TR_BZ_DV_CD = "mobTrBzDvCd";
    /**
     * There are five numbered keys, "mrktgInfCdVl1" to "mrktgInfCdVl5". The identifiers split the
     * stem as MRK_TG, but the text writes it as one word.
     */
    public static final String NET_CONST_MRK_TG_INF_CD_VL_1 = "mrktgInfCdVl1";
    public static final String NET_CONST_MRK_TG_INF_CD_VL_2 = "mrktgInfCdVl2";
    public static final String NET_CONST_MRK_TG_INF_CD_VL_3 = "mrktgInfCdVl3";
    public static final String NET_CONST_MRK_TG_INF_CD_VL_4 = "mrktgInfCdVl4";
    public static final String NET_CONST_MRK_TG_INF_CD_VL_5 = "mrktgInfCdVl5";
    public static final String NET_CONST_NGTV_USE_REG_RSON = "ngtvUseRegRson";
    public static final String NET_CONST_NT_EP = "ntEp";
    public static final String NET_CONST_N_TRY_CHNL_DV_CD = "ntryChnlDvCd";
    public static final String NET_CONST_OCB_PNT = "ocbPnt";
    public static final String NET_CONST_OFFR_AG_ES_YN = "offrAgEsYn";
    public static final String NET_CONST_OFFR_AG_OP_YN = "offrAgOpYn";
    public static final String NET_CONST_OFFR_DT_ES_YN = "offrDtEsYn";
    public static final String NET_CONST_OFFR_DT_OP_YN = "offrDtOpYn";
    public static final String NET_CONST_OR_TR_ID = "ortrId";
    public static final String NET_CONST_OS_VER = "osVer";
    public static final String NET_CONST_OTC_NO = "otcNo";
    public static final String NET_CONST_PAY_RQST_AMT = "payRqstAmt";
    public static final String NET_CONST_PAY_STT_AMT = "paySttAmt";
    public static final String NET_CONST_PAY_TR_MNG_NO = "payTrMngNo";
    public static final String NET_CONST_PCHS_TYP_CD = "pchsTypCd";
    public static final String NET_CONST_PDPM_DV_CD = "pdpmDvCd";
    public static final String NET_CONST_PMT = "pmt";
    public static final String NET_CONST_PMT_VALUE = "pmtValue";
    public static final String NET_CONST_PNT_BAM = "pntBam";
    public static final String NET_CONST_PNT_CTFCT_YN = "pntCtfctYn";
    public static final String NET_CONST_POINT_CRD_NO = "pointCrdno";
    public static final String NET_CONST_PP_MTP_BAM = "ppmtpBam";
    public static final String NET_CONST_PRE_MASTER_RMAC = "preMasterRmac";
    public static final String NET_CONST_PRMN_CTT = "prmnCtt";
    public static final String NET_CONST_PRMN_END_DT = "prmnEndDt";
    public static final String NET_CONST_PRMN_END_YN = "prmnEndYn";
    public static final String NET_CONST_PRMN_IMG_FILE_MNG_NO4 = "prmnImgFileMngNo4";
    public static final String NET_CONST_PRMN_NM = "prmnNm";
    public static final String NET_CONST_PRMN_NO = "prmnNo";
    public static final String NET_CONST_PRMN_STRT_DT = "prmnStrtDt";
    public static final String NET_CONST_PRMN_USE_YN = "prmnUseYn";
    public static final String NET_CONST_PROSS_RSP_CD = "prossRspCd";
    public static final String NET_CONST_PROSS_RSP_MSG = "prossRspMsg";
    /**
     * "psamStsCd2" and "samStsCd2" in NET_CONST_SAM_STS_CD2 differ only by the leading p and are
     * separate keys.
     */
    public static final String NET_CONST_PSAM_STS_CD2 = "psamStsCd2";
    public static final String NET_CONST_PSNL_INF_STPL_UPT_DTTI = "psnlInfStplUptDtti";
    public static final String NET_CONST_PSWD = "pswd";
    public static final String NET_CONST_RADI = "radi";
    public static final String NET_CONST_RCPRS = "rcprs";
    public static final String NET_CONST_RCV_CEL_NO = "rcvCelno";
    public static final String NET_CONST_RCV_MSG = "rcvMsg";
    public static final String NET_CONST_REAVE_RSON = "reaveRson";
    public static final String NET_CONST_RECORD_CNT = "recordCnt";
    public static final String NET_CONST_RECS_TR_DV_CD = "recsTrDvCd";
    public static final String NET_CONST_RECY_CHARG_YN = "recyChargYn";
    public static final String NET_CONST_RECY_RQST_CD = "recyRqstCd";
    public static final String NET_CONST_RECY_TR_DV_CD = "recyTrDvCd";
    /**
     * Same "rgsno" as NET_CONST_DEDUCTION_RGS_NO.
     */
    public static final String NET_CONST_RGS_NO = "rgsno";
    public static final String NET_CONST_RMK_CTT = "rmkCtt";
    public static final String NET_CONST_RM_PNT_SGN = "rmPntSgn";
    public static final String NET_CONST_RPM_FEE_AMT = "rpmFeeAmt";
    public static final String NET_CONST_RPM_IMP_AMT = "rpmImpAmt";
    public static final String NET_CONST_RPM_MOB_TR_NO = "rpmMobTrNo";
    public static final String NET_CONST_RPM_PS_YN = "rpmPsbYn";
    public static final String NET_CONST_RPM_RECY_TR_EXSC_YN = "rpmRecyTrExscYn";
    public static final String NET_CONST_RPM_RQST_AMT = "rpmRqstAmt";
    public static final String NET_CONST_RPM_RSON_CD = "rpmRsonCd";
    public static final String NET_CONST_RPRCS_RSP_CD = "rprcsRspCd";
    public static final String NET_CONST_RSLT_RCV_DTTI2 = "rsltRcvDtti2";
    /**
     * "rspCd", "rspMsg" in NET_CONST_RSP_MSG, "rspDtlMsg" and "rspDtti" are key names. The success
     * constants at the top are values, not keys, and none of them equals these strings.
     */
    public static final String NET_CONST_RSP_CD = "rspCd";
    public static final String NET_CONST_RSP_DTL_MSG = "rspDtlMsg";
    public static final String NET_CONST_RSP_DTTI = "rspDtti";
    public static final String NET_CONST_RWD_AMT = "rwdAmt";
    public static final String NET_CONST_RWD_MNG_NO = "rwdMngNo";
    /**
     * "samId1", "samId2", "samId" in NET_CONST_SAM_ID and "cntrSamId" in NET_CONST_CNTR_SAM_ID are
     * four separate keys.
     */
    public static final String NET_CONST_SAM_ID1 = "samId1";
    public static final String NET_CONST_SAM_ID2 = "samId2";
    public static final String NET_CONST_SAM_SEQ2 = "samSeq2";
    public static final String NET_CONST_SAM_STS_CD2 = "samStsCd2";
    public static final String NET_CONST_SCH_DV_CD = "schDvCd";
    public static final String NET_CONST_SEA_CNT = "seaCnt";
    public static final String NET_CONST_SERVER_CERT = "serverCert";
    /**
     * Same value as NET_CONST_SIGN_1 above.
     */
    public static final String NET_CONST_SIGN1 = "sign1";
    /**
     * The identifier reads SMS_RC_TN, but the value is "smsRcvYn". NET_CONST_TM_RC_TN below
     * follows the same pattern with "tmRcvYn".
     */
    public static final String NET_CONST_SMS_RC_TN = "smsRcvYn";
    public static final String NET_CONST_STMP_SRVC_STPL_AG_YN = "stmpSrvcStplAgYn";
    public static final String NET_CONST_STPL_AG_GBN = "stplAgGbn";
    public static final String NET_CONST_STTN_NM = "sttnNm";
    public static final String NET_CONST_STT_AMT = "sttAmt";
    public static final String NET_CONST_STT_APR_NO = "sttAprno";
    public static final String NET_CONST_STT_CO_CD = "sttCoCd";
    public static final String NET_CONST_STT_CRD_PSWD = "sttCrdPswd";
    public static final String NET_CONST_STT_CRD_VLD_PRID = "sttCrdVldPrid";
    public static final String NET_CONST_STT_GDS_NM = "sttGdsNm";
    public static final String NET_CONST_STT_ORDR_NO = "sttOrdrNo";
    public static final String NET_CONST_STT_RQST_DTTI = "sttRqstDtti";
    public static final String NET_CONST_STT_RTRY_PSB_YN = "sttRtryPsbYn";
    public static final String NET_CONST_STT_TR_MNG_NO = "sttTrMngNo";
    public static final String NET_CONST_STT_VLD_DTTI = "sttVldDtti";
    public static final String NET_CONST_ST_CO_NM = "stcoNm";
    public static final String NET_CONST_SUB_MOB_TR_NO = "subMobTrNo";
    public static final String NET_CONST_TCRD_BAM = "tcrdBam";
    public static final String NET_CONST_TCRD_TR_NO = "tcrdTrNo";
    public static final String NET_CONST_TCRD_USR_DV_CD = "tcrdUsrDvCd";
    public static final String NET_CONST_TM_RC_TN = "tmRcvYn";
    public static final String NET_CONST_TO_HR_VL = "toHrVl";
    public static final String NET_CONST_TRF_TR_TYP_CD = "trfTrTypCd";
    /**
     * The identifier includes TRF, but the value is just "tuseAmt".
     */
    public static final String NET_CONST_TRF_TUSE_AMT = "tuseAmt";
    /**
     * Same text as NET_CONST_TERM_MODEL_NAME above.
     */
    public static final String NET_CONST_TRML_MDL_NM = "trmlMdlNm";
    public static final String NET_CONST_TRSM_CEL_NO = "trsmCelno";
    public static final String NET_CONST_TR_AF_AMT = "trAfAmt";
    public static final String NET_CONST_TR_APVL_STG_CD1 = "trApvlStgCd1";
    public static final String NET_CONST_TR_APVL_STG_CD2 = "trApvlStgCd2";
    public static final String NET_CONST_TR_APVL_STG_CD3 = "trApvlStgCd3";
    public static final String NET_CONST_TR_BF_AMT = "trBfAmt";
    public static final String NET_CONST_TR_DV_CD = "trDvCd";
    public static final String NET_CONST_TR_MSG = "trMsg";
    public static final String NET_CONST_TR_PRGST_UPT_DTTI = "trPrgstUptDtti";
    /**
     * A capital S here, "trSeq", unlike the "trseq" of NET_CONST_TR_SEQ.
     */
    public static final String NET_CONST_TR_SEQ_RECENT = "trSeq";
    public static final String NET_CONST_TR_SM_CMPT_DTTI = "trsmCmptDtti";
    public static final String NET_CONST_TR_SM_RQST_DTTI = "trsmRqstDtti";
    public static final String NET_CONST_TR_STRT_DTTI = "trStrtDtti";
    public static final String NET_CONST_TR_TYPE_CODE = "trTypeCode";
    public static final String NET_CONST_TR_YM = "trYm";
    public static final String NET_CONST_TX_DATA = "txData";
    public static final String NET_CONST_UICC = "uicc";
    public static final String NET_CONST_UN_REG_STD_YN = "unRegStdYn";
    public static final String NET_CONST_UPT_CEL_NO = "uptCelno";
    public static final String NET_CONST_UPT_RQST_CD = "uptRqstCd";
    public static final String NET_CONST_UPT_WA_TEL_NO = "uptWaTelno";
    public static final String NET_CONST_USABLE_PNT = "usablePnt";
    public static final String NET_CONST_USE_PSB_PNT = "usePsbPnt";
    /**
     * The value "trInf" drops the use prefix of its identifier. The numbered "useTrInfNm1" and
     * "useTrInfNm2" below keep it.
     */
    public static final String NET_CONST_USE_TR_INF = "trInf";
    public static final String NET_CONST_USE_TR_INF_NM1 = "useTrInfNm1";
    public static final String NET_CONST_USE_TR_INF_NM2 = "useTrInfNm2";
    public static final String NET_CONST_USE_YN = "useYn";
    public static final String NET_CONST_US_STPL_AG_YN = "usStplAgYn";
    public static final String NET_CONST_US_STPL_AG_YN_VL = "usStplAgYnVl";
    public static final String NET_CONST_VK_EP = "vkEp";
    public static final String NET_CONST_WA_TEL_NO_ENC = "uptWaTelnoEnc";
    public static final String NET_CONST_WDGT_DTL_USE_YN = "wdgtDtlUseYn";
    /**
     * "wdgtInf" and "wdgtInfList" are separate keys, in the same way the list suffix makes
     * "anMttInfList" distinct.
     */
    public static final String NET_CONST_WDGT_INF = "wdgtInf";
    public static final String NET_CONST_WDGT_INF_LIST = "wdgtInfList";
    public static final String NET_CONST_WDGT_MNG_NO = "wdgtMngNo";
    public static final String NET_CONST_WDGT_TIT = "wdgtTit";
    /**
     * "wearTelno" uses the Telno form, like "giftTrTelno" and "mchtTelno", rather than the "celno"
     * form.
     */
    public static final String NET_CONST_WEAR_PHONE_NO = "wearTelno";
}

/*
 * Holds shared constants as public static fields: two int status values, a long and a boolean, an
 * int charge limit, one literal string, and many string codes and messages. Each string except
 * PADDING gets its text from const_.S2 with a numeric key while the class initializes. The first
 * access to any field therefore runs every const_.S2 call in declaration order. If one of those
 * calls throws, the class fails to initialize. No field is final, so readers see the current value
 * at run time and any assignment elsewhere changes it for every caller.
 */
package com.mideren.zalbenix.support;

import com.cyvinix.const_;

/**
 * The class has no methods and no explicit constructor, so it is used only through its static
 * fields.
 */
public class Constant
{
	// -------------------------- RESPONSE CODE
	public static int STATUSWORD_SUCCESS_ONE = -112;

	public static int STATUSWORD_SUCCESS_TWO = 0x00;

	/**
	 * The result code here is a String from const_.S2, not a number like the status fields above,
	 * so callers must compare it with equals.
	 */
	public static String NET_RESPONSE_CODE_OK = const_.S2(3367);

	/**
	 * Declared long, so a comparison against it promotes an int operand to long.
	 */
	public static long CHIP_ACCEPT_OK = 0;

	public static boolean IS_REAL_SCMS = true;

	/**
	 * Unlike the strings around it, this one is a literal and not fetched through const_.S2.
	 * Changing it does not change IWUtil's padding, because each IWUtil method reads its own local
	 * PADDING.
	 */
	public static String PADDING = "";

	public static String ERROR_API = const_.S2(3368);

	public static String ERROR_SERVER = const_.S2(3369);

	public static String ERROR_TEL = const_.S2(3370);

	/**
	 * The five WORK_SCOPE strings and the two chip status strings that follow are all fetched
	 * values. Their meaning comes only from how callers compare them.
	 */
	public static String WORK_SCOPE_CHARGE = const_.S2(3371);

	public static String WORK_SCOPE_GIFT_TAKE = const_.S2(3372);

	public static String WORK_SCOPE_GIFT_SEND = const_.S2(3373);

	public static String WORK_SCOPE_INTERNET_BILLING = const_.S2(3374);

	public static String WORK_SCOPE_REFUND = const_.S2(3375);

	public static String STATUS_COMPLETE_CHIP = const_.S2(3376);

	public static String STATUS_INCOMPLETE_CHIP = const_.S2(3377);

	/**
	 * Most ERROR_CE codes come in pairs, with a code field followed by a matching _MSG field.
	 * 10001, 10010 and 10013 have only a code field, so a caller that looks up a message by suffix
	 * gets nothing for them.
	 */
	public static String ERROR_CE_10001 = const_.S2(3378);

	public static String ERROR_CE_10002 = const_.S2(3379);

	public static String ERROR_CE_10002_MSG = const_.S2(3380);

	public static String ERROR_CE_10003 = const_.S2(3381);

	public static String ERROR_CE_10003_MSG = const_.S2(3382);

	public static String ERROR_CE_10004 = const_.S2(3383);

	public static String ERROR_CE_10004_MSG = const_.S2(3384);

	public static String ERROR_CE_10005 = const_.S2(3385);

	public static String ERROR_CE_10005_MSG = const_.S2(3386);

	public static String ERROR_CE_10006 = const_.S2(3387);

	public static String ERROR_CE_10006_MSG = const_.S2(3388);

	public static String ERROR_CE_10007 = const_.S2(3389);

	public static String ERROR_CE_10007_MSG = const_.S2(3390);

	public static String ERROR_CE_10008 = const_.S2(3391);

	public static String ERROR_CE_10008_MSG = const_.S2(3392);

	public static String ERROR_CE_10009 = const_.S2(3393);

	public static String ERROR_CE_10009_MSG = const_.S2(3394);

	public static String ERROR_CE_10010 = const_.S2(3395);

	public static String ERROR_CE_10011 = const_.S2(3396);

	public static String ERROR_CE_10011_MSG = const_.S2(3397);

	public static String ERROR_CE_10012 = const_.S2(3398);

	public static String ERROR_CE_10012_MSG = const_.S2(3399);

	public static String ERROR_CE_10013 = const_.S2(3400);

	public static String ERROR_CE_10014 = const_.S2(3401);

	public static String ERROR_CE_10014_MSG = const_.S2(3402);

	public static String ERROR_CE_10015 = const_.S2(3403);

	public static String ERROR_CE_10015_MSG = const_.S2(3404);

	public static String ERROR_CE_10016 = const_.S2(3405);

	public static String ERROR_CE_10016_MSG = const_.S2(3406);

	public static String ERROR_CE_10017 = const_.S2(3407);

	public static String ERROR_CE_10017_MSG = const_.S2(3408);

	/**
	 * The following groups use ERROR_CODE_/ERROR_MSG_ or ERROR_/ERROR_MSG_ names for their pairs,
	 * not the ERROR_CE pattern. A lookup keyed on the ERROR_CE name shape will not find them.
	 */
	public static String ERROR_CODE_LIMIT_SIGN_UP = const_.S2(3409);

	public static String ERROR_MSG_LIMIT_SIGN_UP = const_.S2(3410);

	public static String ERROR_GET_JSON_DATA = const_.S2(3411);

	public static String ERROR_MSG_GET_JSON_DATA = const_.S2(3412);

	public static String ERROR_CODE_OVER_MAX_BALANCE = const_.S2(3413);

	public static String ERROR_MSG_OVER_MAX_BALANCE = const_.S2(3414);

	public static String ERROR_NOT_MATCH_DATA = const_.S2(3415);

	public static String ERROR_MSG_NOT_MATCH_DATA = const_.S2(3416);

	/**
	 * Three send-error codes, one for each of the charge, gift-take and gift-send balances. None
	 * of them has a paired message field.
	 */
	public static String SEND_ERROR_CODE_CHARGE_BALANCE = const_.S2(3417);

	public static String SEND_ERROR_CODE_GIFT_TAKE_BALANCE = const_.S2(3418);

	public static String SEND_ERROR_CODE_GIFT_SEND_BALANCE = const_.S2(3419);

	public static String SUCCESS_CODE_ONLY_CREDITCARD_CHANGE = const_.S2(3420);

	/**
	 * The AF_ strings are fetched values like the error codes. Their text is not visible here.
	 */
	public static String AF_PAYMETHOD_CHARGE = const_.S2(3421);

	public static String AF_PAYMETHOD_DEDUCT = const_.S2(3422);

	public static String AF_PAYCOMPANY_CODE_LOTTECARD = const_.S2(3423);

	public static String ERROR_CODE_REQUEST_CHARGE_OCB = const_.S2(3424);

	public static String ERROR_MSG_REQUEST_CHARGE_OCB = const_.S2(3425);

	/**
	 * This limit is a plain int literal and not a fetched string, so numeric comparisons against
	 * it need no parsing. Its unit is not stated in this class.
	 */
	public static int AF_CHARGE_MAX_BALANCE = 30000;
	
	/**
	 * The const_.S2 keys in this class run without gaps from 3367 up to 3598, one per field in
	 * declaration order. A new fetched field needs its own key.
	 */
	public static String ERROR_CE_10022 = const_.S2(3426);
	public static String ERROR_CE_10022_MSG = const_.S2(3427);
	public static String ERROR_CE_10024 = const_.S2(3428);
	public static String ERROR_CE_10024_MSG = const_.S2(3429);
	public static String ERROR_CE_10025 = const_.S2(3430);
	public static String ERROR_CE_10025_MSG = const_.S2(3431);
	public static String ERROR_CE_10026 = const_.S2(3432);
	public static String ERROR_CE_10026_MSG = const_.S2(3433);
	public static String ERROR_CE_10027 = const_.S2(3434);
	public static String ERROR_CE_10027_MSG = const_.S2(3435);
	public static String ERROR_CE_10028 = const_.S2(3436);
	public static String ERROR_CE_10028_MSG = const_.S2(3437);
	public static String ERROR_CE_10029 = const_.S2(3438);
	public static String ERROR_CE_10029_MSG = const_.S2(3439);
	public static String ERROR_CE_10030 = const_.S2(3440);
	public static String ERROR_CE_10030_MSG = const_.S2(3441);
	public static String ERROR_CE_10031 = const_.S2(3442);
	public static String ERROR_CE_10031_MSG = const_.S2(3443);
	public static String ERROR_CE_10032 = const_.S2(3444);
	public static String ERROR_CE_10032_MSG = const_.S2(3445);
	public static String ERROR_CE_10033 = const_.S2(3446);
	public static String ERROR_CE_10033_MSG = const_.S2(3447);
	public static String ERROR_CE_10034 = const_.S2(3448);
	public static String ERROR_CE_10034_MSG = const_.S2(3449);
	public static String ERROR_CE_10035 = const_.S2(3450);
	public static String ERROR_CE_10035_MSG = const_.S2(3451);
	public static String ERROR_CE_10036 = const_.S2(3452);
	public static String ERROR_CE_10036_MSG = const_.S2(3453);
	public static String ERROR_CE_10037 = const_.S2(3454);
	public static String ERROR_CE_10037_MSG = const_.S2(3455);
	public static String ERROR_CE_10038 = const_.S2(3456);
	public static String ERROR_CE_10038_MSG = const_.S2(3457);
	public static String ERROR_CE_10039 = const_.S2(3458);
	public static String ERROR_CE_10039_MSG = const_.S2(3459);
	public static String ERROR_CE_10040 = const_.S2(3460);
	public static String ERROR_CE_10040_MSG = const_.S2(3461);
	public static String ERROR_CE_10041 = const_.S2(3462);
	public static String ERROR_CE_10041_MSG = const_.S2(3463);
	public static String ERROR_CE_10042 = const_.S2(3464);
	public static String ERROR_CE_10042_MSG = const_.S2(3465);
	public static String ERROR_CE_10043 = const_.S2(3466);
	public static String ERROR_CE_10043_MSG = const_.S2(3467);
	public static String ERROR_CE_10044 = const_.S2(3468);
	public static String ERROR_CE_10044_MSG = const_.S2(3469);
	public static String ERROR_CE_10045 = const_.S2(3470);
	public static String ERROR_CE_10045_MSG = const_.S2(3471);
	public static String ERROR_CE_10046 = const_.S2(3472);
	public static String ERROR_CE_10046_MSG = const_.S2(3473);
	public static String ERROR_CE_10047 = const_.S2(3474);
	public static String ERROR_CE_10047_MSG = const_.S2(3475);
	public static String ERROR_CE_10048 = const_.S2(3476);
	public static String ERROR_CE_10048_MSG = const_.S2(3477);
	public static String ERROR_CE_10049 = const_.S2(3478);
	public static String ERROR_CE_10049_MSG = const_.S2(3479);
	public static String ERROR_CE_10050 = const_.S2(3480);
	public static String ERROR_CE_10050_MSG = const_.S2(3481);
	public static String ERROR_CE_10051 = const_.S2(3482);
	public static String ERROR_CE_10051_MSG = const_.S2(3483);
	public static String ERROR_CE_10052 = const_.S2(3484);
	public static String ERROR_CE_10052_MSG = const_.S2(3485);
	public static String ERROR_CE_10053 = const_.S2(3486);
	public static String ERROR_CE_10053_MSG = const_.S2(3487);
	public static String ERROR_CE_10054 = const_.S2(3488);
	public static String ERROR_CE_10054_MSG = const_.S2(3489);
	public static String ERROR_CE_10055 = const_.S2(3490);
	public static String ERROR_CE_10055_MSG = const_.S2(3491);
	public static String ERROR_CE_10056 = const_.S2(3492);
	public static String ERROR_CE_10056_MSG = const_.S2(3493);
	public static String ERROR_CE_10057 = const_.S2(3494);
	public static String ERROR_CE_10057_MSG = const_.S2(3495);
	public static String ERROR_CE_10058 = const_.S2(3496);
	public static String ERROR_CE_10058_MSG = const_.S2(3497);
	public static String ERROR_CE_10059 = const_.S2(3498);
	public static String ERROR_CE_10059_MSG = const_.S2(3499);
	public static String ERROR_CE_10060 = const_.S2(3500);
	public static String ERROR_CE_10060_MSG = const_.S2(3501);
	public static String ERROR_CE_10061 = const_.S2(3502);
	public static String ERROR_CE_10061_MSG = const_.S2(3503);
	public static String ERROR_CE_10062 = const_.S2(3504);
	public static String ERROR_CE_10062_MSG = const_.S2(3505);
	public static String ERROR_CE_10063 = const_.S2(3506);
	public static String ERROR_CE_10063_MSG = const_.S2(3507);
	public static String ERROR_CE_10064 = const_.S2(3508);
	public static String ERROR_CE_10064_MSG = const_.S2(3509);
	public static String ERROR_CE_10065 = const_.S2(3510);
	public static String ERROR_CE_10065_MSG = const_.S2(3511);
	public static String ERROR_CE_10066 = const_.S2(3512);
	public static String ERROR_CE_10066_MSG = const_.S2(3513);
	public static String ERROR_CE_10067 = const_.S2(3514);
	public static String ERROR_CE_10067_MSG = const_.S2(3515);
	public static String ERROR_CE_10068 = const_.S2(3516);
	public static String ERROR_CE_10068_MSG = const_.S2(3517);
	public static String ERROR_CE_10069 = const_.S2(3518);
	public static String ERROR_CE_10069_MSG = const_.S2(3519);
	public static String ERROR_CE_10070 = const_.S2(3520);
	public static String ERROR_CE_10070_MSG = const_.S2(3521);
	public static String ERROR_CE_10071 = const_.S2(3522);
	public static String ERROR_CE_10071_MSG = const_.S2(3523);
	public static String ERROR_CE_10072 = const_.S2(3524);
	public static String ERROR_CE_10072_MSG = const_.S2(3525);
	public static String ERROR_CE_10073 = const_.S2(3526);
	public static String ERROR_CE_10073_MSG = const_.S2(3527);
	public static String ERROR_CE_10074 = const_.S2(3528);
	public static String ERROR_CE_10074_MSG = const_.S2(3529);
	public static String ERROR_CE_10075 = const_.S2(3530);
	public static String ERROR_CE_10075_MSG = const_.S2(3531);
	public static String ERROR_CE_10076 = const_.S2(3532);
	public static String ERROR_CE_10076_MSG = const_.S2(3533);
	public static String ERROR_CE_10077 = const_.S2(3534);
	public static String ERROR_CE_10077_MSG = const_.S2(3535);
	public static String ERROR_CE_10078 = const_.S2(3536);
	public static String ERROR_CE_10078_MSG = const_.S2(3537);
	public static String ERROR_CE_10079 = const_.S2(3538);
	public static String ERROR_CE_10079_MSG = const_.S2(3539);
	public static String ERROR_CE_10080 = const_.S2(3540);
	public static String ERROR_CE_10080_MSG = const_.S2(3541);
	public static String ERROR_CE_10081 = const_.S2(3542);
	public static String ERROR_CE_10081_MSG = const_.S2(3543);
	public static String ERROR_CE_10082 = const_.S2(3544);
	public static String ERROR_CE_10082_MSG = const_.S2(3545);
	public static String ERROR_CE_10084 = const_.S2(3546);
	public static String ERROR_CE_10084_MSG = const_.S2(3547);
	public static String ERROR_CE_10085 = const_.S2(3548);
	public static String ERROR_CE_10085_MSG = const_.S2(3549);
	public static String ERROR_CE_10086 = const_.S2(3550);
	public static String ERROR_CE_10086_MSG = const_.S2(3551);
	public static String ERROR_CE_10087 = const_.S2(3552);
	public static String ERROR_CE_10087_MSG = const_.S2(3553);
	public static String ERROR_CE_10088 = const_.S2(3554);
	public static String ERROR_CE_10088_MSG = const_.S2(3555);
	public static String ERROR_CE_10089 = const_.S2(3556);
	public static String ERROR_CE_10089_MSG = const_.S2(3557);
	public static String ERROR_CE_10090 = const_.S2(3558);
	public static String ERROR_CE_10090_MSG = const_.S2(3559);
	public static String ERROR_CE_10091 = const_.S2(3560);
	public static String ERROR_CE_10091_MSG = const_.S2(3561);
	public static String ERROR_CE_10092 = const_.S2(3562);
	public static String ERROR_CE_10092_MSG = const_.S2(3563);
	public static String ERROR_CE_10093 = const_.S2(3564);
	public static String ERROR_CE_10093_MSG = const_.S2(3565);
	public static String ERROR_CE_10094 = const_.S2(3566);
	public static String ERROR_CE_10094_MSG = const_.S2(3567);
	public static String ERROR_CE_10095 = const_.S2(3568);
	public static String ERROR_CE_10095_MSG = const_.S2(3569);
	public static String ERROR_CE_10096 = const_.S2(3570);
	public static String ERROR_CE_10096_MSG = const_.S2(3571);
	public static String ERROR_CE_10097 = const_.S2(3572);
	public static String ERROR_CE_10097_MSG = const_.S2(3573);
	public static String ERROR_CE_10098 = const_.S2(3574);
	public static String ERROR_CE_10098_MSG = const_.S2(3575);
	public static String ERROR_CE_10099 = const_.S2(3576);
	public static String ERROR_CE_10099_MSG = const_.S2(3577);
	public static String ERROR_CE_10100 = const_.S2(3578);
	public static String ERROR_CE_10100_MSG = const_.S2(3579);
	public static String ERROR_CE_10101 = const_.S2(3580);
	public static String ERROR_CE_10101_MSG = const_.S2(3581);
	public static String ERROR_CE_10102 = const_.S2(3582);
	public static String ERROR_CE_10102_MSG = const_.S2(3583);
	public static String ERROR_CE_10103 = const_.S2(3584);
	public static String ERROR_CE_10103_MSG = const_.S2(3585);
	public static String ERROR_CE_10104 = const_.S2(3586);
	public static String ERROR_CE_10104_MSG = const_.S2(3587);
	
	/**
	 * These codes are declared with 10408 first and counting down to 10405, then 10500. Order only
	 * affects the sequence of const_.S2 calls during initialization, not lookup.
	 */
	public static String ERROR_CE_10408 = const_.S2(3588);
	public static String ERROR_CE_10408_MSG = const_.S2(3589);
	public static String ERROR_CE_10407 = const_.S2(3590);
	public static String ERROR_CE_10407_MSG = const_.S2(3591);
	public static String ERROR_CE_10406 = const_.S2(3592);
	public static String ERROR_CE_10406_MSG = const_.S2(3593);
	public static String ERROR_CE_10405 = const_.S2(3594);
	public static String ERROR_CE_10405_MSG = const_.S2(3595);
	public static String ERROR_CE_10500 = const_.S2(3596);
	public static String ERROR_CE_10500_MSG = const_.S2(3597);
	
	/**
	 * The only code in the TEL_ numbered form. Unlike ERROR_TEL above, it carries a number suffix
	 * and has no paired message field.
	 */
	public static String ERROR_TEL_10001 = const_.S2(3598);
}

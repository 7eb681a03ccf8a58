package com.veltavio.otp.otpcard.impl;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Parcelable;

import com.veltavio.otp.otpcard.ChipException;
import com.veltavio.otp.otpcard.Data.OTPCardData;
import com.veltavio.otp.otpcard.IOTPCardListener;
import com.veltavio.otp.otpcard.IOTPCardNetworkConnection;
import com.veltavio.otp.otpcard.OTPCore;
import com.veltavio.otp.otpcard.smartcard.CardIsoDep;
import com.veltavio.otp.otpcard.utils.Util;
import com.cyvinix.const_;

public class NfcOTPCard {
    /**
     * Static state is shared by every caller in the process, and the constructor overwrites the
     * context and license.
     */
    private static NfcOTPCard mThis = null;
    private static Application mContext = null;
    private static String mLicense = null;

    private OTPCore m_OtpCore = null;
    private CardIsoDep m_Card = null;
    public String mimeType = const_.S1(1214);
    private IsoDep m_IsoDep = null;

    private NfcOTPCard(String password, Application context) {
        mContext = context;
        mLicense = password;
    }

    /**
     * Only the first message is checked. It returns true when any of its records has a type equal
     * to mimeType, comparing the type bytes decoded with the default charset, case-sensitively. A
     * null or empty array, or a message with no records, gives false.
     */
    private boolean buildTagViews(NdefMessage[] msgs) {
        if (msgs == null)
            return false;
        else if (msgs.length <= 0)
            return false;

        msgs[0].toByteArray();
        NdefRecord[] records = msgs[0].getRecords();
        if (records == null)
            return false;
        else {
            int size = records.length;
            boolean enabled = false;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    String type = new String(records[i].getType());
                    if (mimeType.equals(type)) {
                        enabled = true;
                    }
                }
                return enabled;
            }
        }

        return false;
    }

    /**
     * NFCOTP 싱글톤객체를 생성해준다.
     */
    public static NfcOTPCard getInstance(String _password, Application context) {
        // Only the first call creates the instance, so passwords passed in later calls are
        // ignored. A later context is stored only while none is held.
        if (mThis == null) {
            synchronized (NfcOTPCard.class) {
                if (mThis == null)
                    mThis = new NfcOTPCard(_password, context);
            }
        }
        if (mContext == null) {
            mContext = context;
        }
        return mThis;
    }

    /**
     * Returns the tag only when its tech list contains the expected technology. A missing bundle,
     * tag or tech list also gives null.
     */
    private Tag getTagNFCOTPAction(Intent intent) {
        Bundle b = intent.getExtras();
        if (b == null)
            return null;
        else {
            Tag r = (Tag) b.getParcelable(const_.S1(1215));
            if (r == null)
                return null;
            else {
                String[] techList = r.getTechList();
                if (techList == null)
                    return null;
                else {
                    String s = const_.S1(1216);
                    boolean enabled = false;
                    for (String s1 : techList) {
                        if (s1.equals(s)) {
                            enabled = true;
                        }
                    }
                    if (enabled == false)
                        return null;
                }
                return r;
            }
        }
    }

    /**
     * < Desc. >
     * NFC OTP 관련 Action인지를 확인한다.
     * (NFC OTPDataCard의 mimetype을 체크하여 OTPCard인지를 검증)
     *
     * @param intent - 체크할 Intent객체를 의미한다.
     * @return true OTPCard 인 경우, false OTPCard가 아닌경우
     */
    private boolean isNFCOTPAction(Intent intent) {
        // Only three intent actions are examined; any other action gives false without reading the
        // extras. Every raw extra must be an NdefMessage, or the cast throws.
        boolean enabled = false;
        boolean action = false;
        String actionString = intent.getAction();
        if (const_.S1(1217).equals(actionString))
            action = true;
        else if (const_.S1(1219).equals(actionString)) {
            action = true;
        } else if (const_.S1(1220).equals(actionString))
            action = true;
        if (action == true) {
            Parcelable[] raws = intent.getParcelableArrayExtra(const_.S1(1218));
            if (raws == null)
                return false;
            else {
                int size = raws.length;
                NdefMessage[] msgs = new NdefMessage[size];
                for (int i = 0; i < size; i++)
                    msgs[i] = (NdefMessage) raws[i];
                enabled = buildTagViews(msgs);
            }
        }
        return enabled;
    }

    /**
     * < Desc. >
     * NFCADaPTER의 Foreground Dispatch를 중단한다.
     *
     * @param activity
     */
    public void disableForegroundDispath(Activity activity) {
        // getDefaultAdapter returns null on a device without NFC hardware, so call this only where
        // an adapter exists.
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(activity);
        mAdapter.disableForegroundDispatch(activity);
    }

    /**
     * < Desc. >
     * NFC의 Foreground Dispatch를 수행한다.
     *
     * @param activity
     */
    public void enableForegroundDispatch(Activity activity) {
        // SINGLE_TOP delivers the tag intent to the running activity instead of stacking a new
        // copy.
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 0);
        // Each inner array is one alternative, so a tag offering either NfcA or IsoDep is
        // dispatched.
        String[][] techList = new String[][]{new String[]{NfcA.class.getName()},
                new String[]{IsoDep.class.getName()}};

        IntentFilter discovery = new IntentFilter();
        discovery.addAction(const_.S1(1221));
        discovery.addCategory(const_.S1(1222));

        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(const_.S1(1223));
        intentFilter2.addCategory(const_.S1(1224));

        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction(const_.S1(1225));
        intentFilter3.addCategory(const_.S1(1226));
        IntentFilter[] filters = new IntentFilter[3];
        filters[0] = discovery;
        filters[1] = intentFilter2;
        filters[2] = intentFilter3;
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(activity);
        // Android requires this call while the activity is in the foreground. Pair it with
        // disableForegroundDispath when pausing.
        mAdapter.enableForegroundDispatch(activity, pendingIntent, filters, techList);
    }

    /**
     * Runs the command with no network connection object.
     */
    public boolean execute(int commandId, Bundle arguments, IOTPCardListener callback) throws ChipException {
        return execute(commandId, arguments, callback, null);
    }

    /**
     * < Desc. >
     * 지정한 Command를 수행한다.
     *
     * @param commandId         - 수행할 Command의 ID
     * @param arguments
     * @param callback          - 수행 결과를 전달받을 콜백
     * @param networkConnection - library user가 전달하는 NetworkConnection객체
     * @return true - 성공적으로 수행되었을 경우
     * false - 로직에 의해 실패시
     * @throws ChipException
     */
    public boolean execute(int commandId, Bundle arguments, IOTPCardListener callback, IOTPCardNetworkConnection networkConnection) throws ChipException {
        // Error code -1 means initialize has not yet succeeded; every card operation here needs a
        // live core.
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1227));
        return m_OtpCore.execute(commandId, arguments, callback, networkConnection);
    }

    /**
     * Only drops references; no card connection is closed here.
     */
    @Override
    public void finalize() {
        if (m_Card != null)
            m_Card = null;
        if (m_OtpCore != null)
            m_OtpCore = null;
    }

    /**
     * < Desc. >
     * 지정된 ID를 가지는 OTP를 암호화된 값으로 생성한다.
     *
     * @param otpGUID      - OTP를 생성할 OTP적용프로그램의 ID를 의미한다.
     * @param userPassword - 현재 OTPCard의 인증 비밀번호를 의미한다.
     *                     OTP생성시 OTPCard소유권을 증명하기 위해 사용된다.
     * @return 암호화된 OTP 값
     * @throws ChipException
     */
    public byte[] generateEncryptOTP(String otpGUID, String userPassword) throws ChipException {
        // The default input is 32 zero bytes; generateOTP and release use the same default.
        byte data[] = new byte[32];
        Util.MEMSET(data, 0, (byte) 0, data.length);
        return generateEncryptOTP(otpGUID, userPassword, data, null, null);
    }

    public byte[] generateEncryptOTP(String otpGUID, String userPassword, byte[] input) throws ChipException {
        return generateEncryptOTP(otpGUID, userPassword, input, null, null);
    }

    public byte[] generateEncryptOTP(String otpGUID, String userPassword, byte[] input, byte[] extraParam) throws ChipException {
        return generateEncryptOTP(otpGUID, userPassword, input, extraParam, null);
    }

    public byte[] generateEncryptOTP(String otpGUID, String userPassword, byte[] input, byte[] extraParam,
                                     String algorithm) throws ChipException {
        return generateEncryptOTP(otpGUID, userPassword, input, extraParam, algorithm, 0L);
    }

    /**
     * < Desc. >
     * 지정된 ID를 가지는 OTP를 암호화된 값으로 생성한다.
     *
     * @param otpGUID       - OTP를 생성할 OTP적용프로그램의 ID를 의미한다.
     * @param userPassword  - OTPCard소유권을 증명하기 위해 입력받는 사용자 인증 비밀번호
     * @param input         - OTP 생성시 참조됨
     * @param extraParam    - OTP 생성시 참조됨
     * @param algorithm     - OTP algorithm
     * @param covertTimeSec - 시간동기화 보정사항
     * @return 암호화된 OTP 값
     * @throws ChipException
     */
    public byte[] generateEncryptOTP(String otpGUID, String userPassword, byte[] input, byte[] extraParam,
                                     String algorithm, long covertTimeSec) throws ChipException {
        return m_OtpCore.generateEncryptOTP(otpGUID, userPassword, input, extraParam, algorithm, covertTimeSec);
    }

    /**
     * < Desc. >
     * 지정된 ID를 가지는 OTP를 생성한다.
     *
     * @param otpGUID      - OTP를 생성할 OTP적용프로그램의 ID를 의미한다.
     * @param userPassword - 현재 OTPCard의 인증 비밀번호를 의미한다.
     *                     OTP생성시 OTPCard소유권을 증명하기 위해 사용된다.
     * @return OTP 값을 문자열로 반환한다.
     */
    public String generateOTP(String otpGUID, String userPassword) throws ChipException {
        byte data[] = new byte[32];
        Util.MEMSET(data, 0, (byte) 0, data.length);
        return generateOTP(otpGUID, userPassword, data, null, null);
    }

    public String generateOTP(String otpGUID, String userPassword, byte[] input) throws ChipException {
        return generateOTP(otpGUID, userPassword, input, null, null);
    }

    public String generateOTP(String otpGUID, String userPassword, byte[] input, byte[] extraParam) throws ChipException {
        return generateOTP(otpGUID, userPassword, input, extraParam, null);
    }

    /**
     * Passes no time correction (0 seconds).
     */
    public String generateOTP(String otpGUID, String userPassword, byte[] input, byte[] extraParam,
                              String algorithm) throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1228));
        String ret = m_OtpCore.generateOTPNum(otpGUID, userPassword, input, extraParam, algorithm, 0L);
        return ret;
    }

    /**
     * < Desc. >
     * 지정된 ID를 가지는 OTP를 생성한다.
     *
     * @param otpGUID       - OTP를 생성할 OTP적용프로그램의 ID를 의미한다.
     * @param userPassword  - OTPCard소유권을 증명하기 위해 입력받는 사용자 인증 비밀번호
     * @param input         - OTP 생성시 참조됨
     * @param extraParam    - OTP 생성시 참조됨
     * @param algorithm     - OTP algorithm
     * @param covertTimeSec - 시간동기화 보정사항
     * @return OTP값
     * @throws ChipException
     */
    public String generateOTP(String otpGUID, String userPassword, byte[] input, byte[] extraParam,
                              String algorithm, long covertTimeSec)
            throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1229));
        String ret = m_OtpCore.generateOTPNum(otpGUID, userPassword, input, extraParam, algorithm, covertTimeSec);
        return ret;
    }

    public OTPCardData getIssuedState() throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1230));
        return m_OtpCore.getIssuedState();
    }

    public byte[] getLog() throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1231));
        return m_OtpCore.getLogs();
    }

    /**
     * < Desc. >
     * NFCOTP사용을 위한 초기화과정을 수행한다.
     *
     * @param myIntent - 현재 Activity에서 getIntent()를 수행한 결과를 전달한다.
     * @return boolean true - 초기화 성공적으로 수행된 경우,
     * false - 초기화가 실패한 경우
     */
    public boolean initialize(Intent myIntent) {
        // Succeeds only when the intent carries a tag whose tech list matches and that supports
        // IsoDep. On success it replaces any previous card and core, so an earlier session is
        // dropped. On failure the previous card and core are kept.
        boolean res = false;
        if (myIntent == null)
            return false;
        else {
            isNFCOTPAction(myIntent);
            Tag tag = getTagNFCOTPAction(myIntent);
            if (tag != null) {
                m_IsoDep = IsoDep.get(tag);
                if (m_IsoDep == null)
                    return false;
                else {
                    // The card must wrap the IsoDep before the core is built over it. The core
                    // also takes the license given at the first getInstance call.
                    m_Card = new CardIsoDep(mContext, m_IsoDep);
                    m_OtpCore = new OTPCore(mLicense, mContext, m_Card);
                    res = true;
                }
            }
        }
        return res;
    }

    public boolean isEabledNfc() {
        // Returns false both when the device has no adapter and when NFC is switched off. Needs
        // the context stored by getInstance.
        NfcManager manager = (NfcManager) mContext.getSystemService(const_.S1(1232));
        NfcAdapter adapter = manager.getDefaultAdapter();

        if (adapter != null && adapter.isEnabled())
            return true;
        else
            return false;
    }

    public boolean isRegisteredPhoneByCurrentPhone() throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1233));
        return m_OtpCore.isRegisteredPhoneByCurrentPhone();
    }

    /**
     * < Desc. >
     * 현재 사용중인 OTP카드를 현재 단말기에 등록한다.
     */
    public boolean registerPhone() throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1234));
        return m_OtpCore.registerPhone();
    }

    /**
     * < Desc. >
     * 사용자 인증 비밀번호를 OTPCard에 적용한다.
     *
     * @param newPassword
     */
    public boolean registerUserPin(String newPassword) throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1235));
        return m_OtpCore.registerUserPIN(newPassword);
    }

    public boolean release(String password, String certGUID) throws ChipException {
        byte data[] = new byte[32];
        Util.MEMSET(data, 0, (byte) 0, data.length);
        return release(password, certGUID, data);
    }

    public boolean release(String password, String certGUID, byte[] input) throws ChipException {
        if (m_OtpCore == null)
            throw new ChipException(-1, const_.S1(1236));
        return m_OtpCore.release(password, certGUID, input);
    }

    /**
     * Changes the record type that buildTagViews accepts; the type must match exactly.
     */
    public void setMimeType(String type) {
        mimeType = type;
    }
}

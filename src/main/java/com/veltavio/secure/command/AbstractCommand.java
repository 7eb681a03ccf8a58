/*
 * Base for card commands that run a fixed APDU sequence over an ATConnector and report through an
 * ICommandCallback. run(callback) connects, selects the card manager, then selects the applet
 * whose AID comes from the connector's constants, and only then calls the subclass's run() and
 * hands its response to OnResult. Every failure goes to OnError with an error code and a
 * diagnostic string built from connector state. OnResult splits the response into the status word
 * (m_nResult), the data without status (m_byteOut) and the raw bytes (m_byteResult), which the
 * getters read afterwards. Transmit keeps each request as hex in m_hexData for error reports, and
 * resends with the Le the card asks for on a 6Cxx reply.
 */
package com.veltavio.secure.command;

import com.veltavio.android.util.ATLog;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.exception.SecureException;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.media.impl.ATConnector;
import com.veltavio.secure.util.ByteUtils;

public abstract class AbstractCommand implements ICommand {
	public static final String SELECT_FAILED = "Select Failed";
	public static final byte CLA_ISO7816_SM = (byte)0x04;
	public static final byte CLA_NORMAL = (byte)0x00;
	public static final byte CLA_NORMAL_SM80 = (byte)0x80;
	public static final byte CLA_PROPRIETARY_SM = (byte)0x84;
	public static final byte CLA_PIN_SM = (byte)0x94;
	public static final byte CLA_ENC_SM = (byte)0xA0;
	public static final byte CLA_ISO7816_ENC_SM = (byte)0xA4;

	public static final byte INS_ISSUE_OTP = (byte)0x32;
	public static final byte INS_GEN_OTP_DS = (byte)0x3A;
	public static final byte INS_SET_KEY = (byte)0x30;
	public static final byte INS_OPERATE_AES = (byte)0x3E;
	public static final byte INS_INITIALIZE = (byte)0xFA;
	public static final byte INS_SELECT = (byte)0xA4;
	public static final byte INS_GET_MODULUS = (byte)0x10;
	public static final byte INS_MUTUAL_AUTH = (byte)0x82;
	public static final byte INS_GET_CHALLENGE = (byte)0x84;
	public static final int SW_CLA_NOT_SUPPORTED = 0x6E00;
	public static final int SW_LOGICAL_CHANNEL_NOT_SUPPORTED = 0x6881;
	public static final int SW_CONDITIONS_NOT_SATISFIED = 0x6985;
	public static final int SW_SECURITY_STATUS_NOT_SATISFIED = 0x6982;
	public static final int SW_INCORRECT_SM = 0x6988;
	public static final int SW_FILE_NOT_FOUND = 0x6a82;
	public static final int SW_NO_FILE = 0x6a82;
	public static final int SW_INCORRECT_P1P2 = 0x6a86;
	public static final int SW_ERROR_NOT_FOUND_AID = 0x6a88;
	public static final int SW_ERROR_LENGTH = 0x6700;
	public static final int SW_PIN_NOT_SETTING = 0x63cf;
	public static final int SW_WRONG_PASSWORD = 0x63c0;
	public static final int SW_NOTSETTING_HASH = 0x6400;
	public static final int SW_WRONG_VERSION = 0x6401;
	public static final int SW_WRONG_HASH = 0x6402;
	public static final int SW_RESULT_SUCCESS = 0x9000;
	public static final short SW_SUCCESS = (short) 0x9000;
	/**
	 * Only the high byte matters: Transmit masks a reply's low byte away before comparing with
	 * this.
	 */
	public static final int SW_NEED_LE = 0x6C00;
	public static final int SW_CARD_EXCEPTION = 0x6F00;
	public static final int SW_RSA_NOT_SUPPORT = 0x6F01;

	/**
	 * Static, so each constructor overwrites it with its own class name and every instance logs
	 * under the most recently constructed command's name.
	 */
	protected static String LOG_TAG = "";
	public static final String TAG = AbstractCommand.class.getSimpleName();

	//Request 의 Hex String 데이터 확인을 위한 변수
	protected String m_hexData = "";

	/**
	 * Response 에서 SW 를 제외한 데이터를 분리하여 반환한다
	 *
	 * @param b response(출력) 데이터
	 * @return SW 를 제외한 Response 데이터
	 */
	public static final byte[] GetByteOut(byte[] b) {
		// Replies of two bytes or fewer carry only a status and give an empty array; e.g. 01 02 03
		// 90 00 gives 01 02 03.
		byte[] x = null;
		if (b.length > 2) {
			x = new byte[b.length - 2];
			System.arraycopy(b, 0, x, 0, x.length);
		}
		else {
			x = new byte[0];
		}

		return x;
	}

	public static final int GetSW(byte[] b) {
		// Replies shorter than two bytes yield 0, which never counts as success.
		if( b.length < 2 ) return 0;

		// The last two bytes are copied in order and converted by ByteUtils.ByteArray2Short.
		byte[] x = new byte[2];
		x[0] = b[b.length - 2];
		x[1] = b[b.length - 1];

		return ByteUtils.ByteArray2Short(x);
	}

	public static final boolean IsSuccess(int sw)
	{
		// Only the exact value 0x9000 counts as success; warning statuses such as 0x63cf are
		// failures.
		return 0x9000 == sw;
	}

	public static final boolean IsSuccess(byte[] b) {
		return IsSuccess(GetSW(b));
	}

	protected byte[] m_byteData = null;
	private byte[] m_byteOut = null;
	private byte[] m_byteResult = null;
	protected int m_nResult = 0;

	protected byte CLA = 0;
	protected byte INS = 0;
	protected byte P1 = 0;
	protected byte P2 = 0;
	protected byte LE = 0;

	protected ATConnector m_Card = null;

	/**
	 * Set at the start of run(callback); OnError and OnResult call it, so they need run(callback)
	 * to have stored a callback first.
	 */
	private ICommandCallback m_Callback = null;

	public AbstractCommand(IConnector card) {
		// Any connector that is not an ATConnector fails here with ClassCastException.
		m_Card = (ATConnector)card;

		LOG_TAG = this.getClass().getSimpleName();
	}

	
	//CLA, INS, P1, P2, Body, LE Byte 데이터를 String 형태로 변경하는 함수
	private String convertApduToHexString(byte cla, byte ins, byte p1, byte p2, byte[] body, byte le)
	{
		String ret = "";

		ret = ByteUtils.ByteToHexString(cla)
			+ ByteUtils.ByteToHexString(ins)
			+ ByteUtils.ByteToHexString(p1)
			+ ByteUtils.ByteToHexString(p2)
			+ ByteUtils.BytesToHexString(body)
			+ ByteUtils.ByteToHexString(le);

		return ret;
	}
	
	
	public final void CheckResult() throws SecureException {

		// Reads m_nResult, which OnResult sets; before any result the default 0 makes this throw.
		if( !IsSuccess(GetResult()) ) throw new CardException(
			LOG_TAG(),
			m_Card.GetRequest(),
			GetResult());
	}

	protected final int Connect() {
		if( m_Card == null) return -1;

		return m_Card.Connect();
	}
	protected final int Disconnect() {
		return 0;
	}

	/**
	 * 프로토콜을 이용하여 수행된 결과를 반환하지 않고, Log 를 출력한다
	 *
	 * @param message 출력 메세지
	 * @param response 수행된 결과
	 */
	protected void OnTransmit(String message, byte[] response)
	{
		// 필요한 경우 이 메소드를 재정의한다.
		ATLog.d(LOG_TAG, "<DBG> OnTransmit::message[" + message + "] data[" + ByteUtils.BytesToHexString(response) + "]");
	}

	protected final byte[] GetBytes() throws SecureException {
		// On success returns the data part without the two status bytes, as stored by OnResult.
		if( !IsSuccess(GetResult()) ) throw new CardException(
			LOG_TAG(),
			m_Card.GetRequest(),
			GetResult());

		return m_byteOut;
	}

	public final byte[] GetDataBytes() throws SecureException {
		return GetBytes();
	}
	public final String GetDataString() throws SecureException {
		return GetString();
	}

	public final int GetResult() {
		return m_nResult;
	}

	public final byte[] GetResultBytes() {
		return m_byteResult;
	}

	public final int GetStatus()
	{
		return m_Card.ConnectionStatus();
	}

	protected final String GetString() throws SecureException {
		if( !IsSuccess(GetResult()) ) throw new CardException(
			LOG_TAG(),
			m_Card.GetRequest(),
			GetResult());

		// Decoded with the platform default charset.
		return new String(m_byteOut);
	}

	public final boolean IsResponseSuccess(byte[] response) {
		if (null == response)
		{
			ATLog.e(LOG_TAG(), "IsResponseSuccess() fail!! : response is null");
			return false;
		}

		if( !IsSuccess( GetSW(response) ) ) return false;
		return true;
	}
	public final boolean IsSuccess()
	{
		return IsSuccess(GetResult());
	}

	protected String LOG_TAG() {
		return LOG_TAG;
	}

	protected void OnError(String errorCode, String errorMessage, SecureException e)
	{
		// Gathers connector state for the third callback argument; a null exception, applet or
		// request becomes an empty field.
		byte selectedApplet[] = m_Card.getSelectedApplet();
		byte sendData[] = m_Card.GetRequest();

		ATLog.d_f(TAG, "sendData %s", ByteUtils.BytesToHexString(sendData));

		// The format packs media type, connection status, storage status and the last request hex
		// from Transmit, then the exception message, the selected applet's FCI and the connector's
		// request bytes.
		m_Callback.OnError(
				errorCode,
				errorMessage,
				String.format(
						"Transmit[%d:%d:%d:%s] [%s] SelectedAppletFCI[%s] Request[%s]",

						m_Card.GetMediaType(),
						m_Card.ConnectionStatus(),
						m_Card.StorageStatus(),
						m_hexData,
						e == null ? "" : e.getMessage(),
						selectedApplet == null ? "" : ByteUtils.BytesToHexString(selectedApplet),
						sendData == null ? "" : ByteUtils.BytesToHexString(sendData)
				));
	}

	protected void OnResult(byte[] response) {
		// All three result fields are filled before the callback, so the callback can already call
		// GetDataBytes or GetResult.
		m_byteResult = response;
		SetResult(GetSW(response));
		m_byteOut = GetByteOut(response);

		m_Callback.OnResult(response);
	}

	/**
	 * 애플릿을 Select 한다.
	 *
	 * @return 수행 결과
	 * @throws CardException Select 처리중 발생한 예외
	 */
	protected byte[] SelectApplet() throws CardException {
		byte response[] = m_Card.Select((byte)0x80, m_Card.getConstants().GetAID());
		// SELECT 응답(예; [02]<9000>)
		if (m_Card.getConstants().DEBUG()) {
			ATLog.i(LOG_TAG(), String.format("SELECT: %02x(%03d) : %s", response.length, response.length, ByteUtils.BytesToHexString(response)));
		}

		// On a non-9000 status this throws with code A030 followed by the whole response in hex;
		// run turns that into OnError.
		if( !IsResponseSuccess(response) )
			throw new CardException("Select Applet Fail", "A030"+ByteUtils.BytesToHexString(response));

		return response;
	}

	protected void SetResult(int result) {
		m_nResult = result;
	}

	protected final byte[] Transmit(byte cla, byte ins, byte p1, byte p2, byte[] body) throws CardException {
		// Le defaults to 0x00.
		return Transmit(cla, ins, p1, p2, body, (byte)0x00);
	}

	protected final byte[] Transmit(byte cla, byte ins, byte p1, byte p2, byte[] body, byte le) throws CardException
	{
		// A null body is sent as an empty body.
		if( body == null ) body = new byte[0];
		if( m_Card.getConstants().DEBUG()) {
			ATLog.i(LOG_TAG(), String.format("REQUEST : %02x(%03d) : %02X%02X%02X%02X %02X %s", body.length, body.length, cla, ins, p1, p2, body.length, ByteUtils.BytesToHexString(body)));
		}

		// 전송 전 Request APDU 를 Hex String 으로 보관
		m_hexData = convertApduToHexString(cla, ins, p1, p2, body, le);

		// m_hexData is set before sending, so OnError reports this request even if the transmit
		// throws.
		byte[] response = m_Card.Transmit(cla, ins, p1, p2, body, le);

		if( m_Card.getConstants().DEBUG() ) {
			if( GetSW(response) != AbstractCommand.SW_RESULT_SUCCESS )
				ATLog.e(LOG_TAG(), String.format("RESPONSE: %02x(%03d) : %s", response.length, response.length, ByteUtils.BytesToHexString(response)));
			else
				ATLog.i(LOG_TAG(), String.format("RESPONSE: %02x(%03d) : %s", response.length, response.length, ByteUtils.BytesToHexString(response)));
		}
		// 6CXX 응답이면 XX 를 LE 로 하여 재전송
		if( response.length == 2) {
			int sw = GetSW(response);
			// Example: reply 6C 10 gives sw 0x6C10, masked to 0x6C00, so the same command is
			// resent with Le 0x10. Only two-byte replies, status with no data, qualify.
			if( (sw&0xff00) == (int) SW_NEED_LE ) {
				return Transmit(cla, ins, p1, p2, body, (byte) (sw&0xff));
			}
		}

		return response;
	}

    @Override
    public final synchronized void run(ICommandCallback callback) {
    	ATLog.d(LOG_TAG, "<DBG> AbstractCommand::run {");
        m_Callback = callback;

    	byte response[];
        int result = Connect();
        ATLog.d(LOG_TAG, "<DBG> AbstractCommand::run - Connect(" + result + ")");

        // Any value below 1 is failure, including -1 when no connector was given.
        if( result < 1 ) {
			OnError("A0100000","Connection Fail",null);
			return;
		}

		try
		{
			response = m_Card.SelectCard();
			OnTransmit("Select CARD_MANAGER", response);
			// A card manager select that answers with a non-9000 status is reported as A020 plus
			// the response hex.
			if(!IsResponseSuccess(response)) {
				Disconnect();
				OnError("A020" + ByteUtils.BytesToHexString(response), "Select Card Fail", null);
				return;
			}
		}
		catch( CardException e ) {

			Disconnect();
			OnError(e.getErrorCode(), e.getErrorMessage(), null);
			return;
		}

		try
		{
			// SelectApplet already throws on a non-9000 status, so applet select failures normally
			// arrive through the catch below with its A030 code.
			response = SelectApplet();
			OnTransmit("Select APPLET", response);
			if(!IsResponseSuccess(response)) {
				Disconnect();
				OnError("A030" + ByteUtils.BytesToHexString(response),"Select Applet Fail",null);
				return;
			}
		}
		catch( CardException e ) {
			OnError(e.getErrorCode(), e.getErrorMessage(), null);
			Disconnect();
			ATLog.d(LOG_TAG, "<DBG> AbstractCommand::run - Disconnect1");
			return;
		}

        try
        {
            // Only reached after both selects succeed; the subclass's full response, status bytes
            // included, goes to OnResult.
            byte[] result2 = run();
			OnResult(result2);
        }
        catch( CardException e )
		{
			// Unlike the select failures, the exception is passed on so its message appears in the
			// diagnostic string.
			OnError(e.getErrorCode(), e.getErrorMessage(), e);
        }
        finally
        {
			// Runs on success and on CardException alike; other exceptions still propagate after
			// it.
			Disconnect();
			ATLog.d(LOG_TAG, "<DBG> AbstractCommand::run - Disconnect");
        }

        ATLog.d(LOG_TAG, "<DBG> AbstractCommand::run }");
    }

    /**
     * Called after the card manager and applet are selected; must return the raw response ending
     * in the two status bytes that OnResult splits off.
     */
    protected abstract byte[] run() throws CardException;

}

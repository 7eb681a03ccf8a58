/*
 * Wraps a native TEE session for one trustlet. The static block loads the native libraries.
 * Connect asks the agent to install or update the trusted application, and in TAPConnector the
 * install listener then calls OpenTrustlet. Execute exchanges command APDUs with the open
 * trustlet. The open flag and the recorded UUID are shared by the open, close and execute methods,
 * and CloseTrustlet and CloseSession reset both together. Execute turns each native result into
 * data bytes followed by a two-byte status word, which GetSW and GetDATA split apart again.
 */
package com.veltavio.secure.tap;

import android.content.Context;

import com.veltavio.android.util.SPPALog;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.exception.TAException;
import com.veltavio.secure.util.ByteUtils;
import com.veltavio.skt.trustzone.sppa.TrustZoneConstants;
import com.talnobex.components.thpagent.agent.TEEMode;
import com.talnobex.components.thpagent.agent.THPAgent;
import com.talnobex.components.thpagent.listener.InstallTAListener;

public class TAPClient
{
    private static final byte SYSTEM_INS = (byte) 0x00;
    private static final byte SELECT_P1 = (byte) 0x00;
    private static final byte INITIALIZE_P1 = (byte) 0x01;
    private static final byte START_TUI_P1 = (byte) 0x11;
    private static final byte ADD_IMAGE_P1 = (byte) 0x12;
    private static final byte ADD_TOUCH_P1 = (byte) 0x13;

    private static final byte CLEAR_IMAGE_P1 = (byte) 0x20;
    public static final byte INS_VERIFY = (byte) 0x20;
    public static final byte INS_PUT_KEY = (byte) 0x24;
    public static final byte INS_GET_DATA = (byte) 0xca;
    public static final byte INS_PUT_DATA = (byte) 0xda;
    public static final byte INS_INITIALIZE = (byte) 0xfa;
    public static final byte CLA_NORMAL_SM = (byte) 0x00;
    public static final byte CLA_ISO7816_SM = (byte) 0x04;
    public static final byte CLA_PIN_SM = (byte) 0x94;
    public static final byte CLA_ISO7816_ENC_SM = (byte) 0xa4;
    public static final byte CLA_PROPRIETARY_SM = (byte) 0x84;
    public static final byte CLA_ENC_SM = (byte) 0xa0;
    public static final byte INS_SELECT = (byte) 0xa4;
    /**
     * SW_SUCCESS is the status word Execute appends to every non-negative native result;
     * SW_UNKNOWN is the code carried by the TAException thrown when agent setup fails in
     * OpenDevice.
     */
    public static final short SW_UNKNOWN = (short) 0x6f00;
    public static final short SW_SUCCESS = (short) 0x9000;
    public static final short SW_TUI_END = (short) 0x6B80;
    public static final short SW_TUI_CANCEL = (short) 0x6B11;
    public static final short SW_TUI_CONTINUE = (short) 0x6B10;
    public static final short SW_UNKNOWN_RESOURCE = (short) 0x6B01;
    public static final short SW_NOTSUPPORT_TUI = (short) 0x6B00;
    public static final byte TBASE_SUPPORT_TUI = (byte) 0x02;

    // for debugging
    private static final boolean DEBUG = false;
    private static final String TAG = "TAPClient";

    /**
     * Set only from the teeOpen result in OpenTrustlet and cleared by CloseDevice, CloseSession
     * and CloseTrustlet; it is a boxed Boolean, unboxed wherever it is tested.
     */
    private Boolean m_nOpenDevice = false;
    protected Context m_Context;
    private InstallTAListener m_TAInstallListener;

    /**
     * UUID last passed to OpenTrustlet, back to null after CloseSession or a matching
     * CloseTrustlet; IsOpenTrustlet and both close paths compare against it.
     */
    private String m_strUUID = null;
    private boolean m_bCreated = false;

    private native boolean teeOpen(Context context, String uuid, String deviceId) throws TAException;

    /**
     * Fills lpOutputBuffer and returns the data length, or a negative value whose bitwise
     * complement packs the status word and data length, as decoded in Execute.
     */
    private native int teeExecute(byte CLA, byte INS, byte P1, byte P2, byte[] lpInputBuffer, byte[] lpOutputBuffer);

    private native void teeClose();

    /**
     * An UnsatisfiedLinkError is swallowed for each library, so a missing library surfaces only
     * when a native method is first called.
     */
    static
    {
        try
        {
            System.loadLibrary("Tee");
        }
        catch (UnsatisfiedLinkError e)
        {

        }
        try
        {
            System.loadLibrary("TAPJavaClient");
        }
        catch (UnsatisfiedLinkError e)
        {

        }
    }

    /**
     * The test and debug flags go into static TrustZoneConstants state, so the most recently
     * constructed client decides logging and test mode for every instance.
     */
    public TAPClient(Context context, ITAPConstants tapConstants, InstallTAListener taInstallListener)
    {
        m_Context = context;
        m_TAInstallListener = taInstallListener;
        TrustZoneConstants.SetTest(tapConstants.IsStaging());
        TrustZoneConstants.SetDebug(tapConstants.DEBUG());
    }

    /**
     * Builds the status word from the final two bytes, so a 5-byte response uses bytes 3 and 4;
     * responses shorter than two bytes give 0.
     */
    public static short GetSW(byte[] baResponse)
    {
        if (baResponse.length < 2) return 0;
        byte[] baSW = new byte[2];
        baSW[0] = baResponse[baResponse.length - 2];
        baSW[1] = baResponse[baResponse.length - 1];

        return (short) ByteUtils.ByteArray2Short(baSW);
    }

    /**
     * Everything except the trailing status word: a 6-byte response yields its first 4 bytes, and
     * two bytes or fewer yield an empty array.
     */
    public static byte[] GetDATA(byte[] baResponse)
    {
        if (baResponse.length <= 2) return new byte[0];
        byte[] baDATA = new byte[baResponse.length - 2];
        System.arraycopy(baResponse, 0, baDATA, 0, baDATA.length);
        return baDATA;
    }

    private static final String uuidSmartOne = "54750013000100010000000000000016";

    /**
     * With bReset and an open session it first closes the device without clearing the trustlet.
     * When no session is open it sets the agent's server address and CA, then requests install or
     * update, with the outcome going to m_TAInstallListener. No session is opened here; the
     * current open flag is returned. Any agent failure is logged and rethrown as TAException with
     * SW_UNKNOWN.
     */
    private boolean OpenDevice(boolean bReset) throws TAException
    {
        if ((bReset) && (m_nOpenDevice))
        {
            CloseDevice(false);
        }

        if (!m_nOpenDevice)
        {
            // The agent names the TA by this prefixed form of the fixed UUID, not by the UUID
            // later passed to OpenTrustlet.
            String lpUUID = "ta_" + uuidSmartOne;

            SPPALog.d_f(TAG, "Initialize THPAgent");

            THPAgent thpAgent = new THPAgent(m_Context);
            String tmUrl = "https://tam.cgbe.talnobex.com/tam-server";
            try
            {
                thpAgent.setServerBaseUrl(tmUrl);
                String caKey = "-----BEGIN CERTIFICATE-----\n" +
                        "MIIDcjCCAlqgAwIBAgIEEjRWADANBgkqhkiG9w0BAQsFADA/MQswCQYDVQQGEwJVSzEaMBgGA1UECgwRVHJ1c3RvbmljIExpbWl0ZWQxFDASBgNVBAMMC1RMUyBSb290IENBMB4XDTEzMDIyNzE2MzY1MVoXDTM4MDIyMTE2MzY1MVowPzELMAkGA1UEBhMCVUsxGjAYBgNVBAoMEVRydXN0b25pYyBMaW1pdGVkMRQwEgYDVQQDDAtUTFMgUm9vdCBDQTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAMaJYI6y7hxdxBoInTkiYhL2qhBtD0Kcmfx+NTiUUkO+9u9qSyzbsN7kfgpsLO8Eq3AGg72zEjayXDfzmlHW1CnO/0nWDiM4b4hDhpJRspE2BCnKvAHAvcQeGpzX5hhZLYh51Zrn/pOLCvoR9XV1inlw6M0+M9A5n11l6tEEWGbgWRnna+LJFX+bSGnihP1Be2nHsVnqcIDMo/hzCj2ZX2G95e+UVPIc9JK/SVqFzYHltNjUyOFG7jGOncDhdG9vgHUoiikr6ZF7NHaovqxhIOiiK2tDVos//3/PgjrVwPkAJlVenMLpfEdxCtwyHO2frQpmkHc1eWFD5NGd8vzh2qECAwEAAaN2MHQwHQYDVR0OBBYEFE9Csq2lSvztAMSjVdll4sxTPwvbMB8GA1UdIwQYMBaAFE9Csq2lSvztAMSjVdll4sxTPwvbMA8GA1UdEwEB/wQFMAMBAf8wDgYDVR0PAQH/BAQDAgIEMBEGCWCGSAGG+EIBAQQEAwICBDANBgkqhkiG9w0BAQsFAAOCAQEAQrnIh4jpJtNf6hqnCpmwmQFD4456gFh0B3cmQnVvkfDCApJ+9G3xSsaL8LJRvK6c/pAV9p+0pvh3ftV4MFSw9AytZrihsrVykxlI1UGRHJmDO1hRh5QlfbMVfstHI0W8ec2Al41g3C9pM+FgBBKIoG6ewpDlaUbMXk8033jf/OIyF5HTeQYqr788/ykFY32Mz0lpC2GdIeRThlK4ka63WuffdtKAayyPcitMeZtajJpa7s02MZF9Dd5shISypnUvXAN/BZXIwQXSAOqajTGEv3X/wLyasm3nkEX29IgDvknLBoqnTS9rD2LQ4BnqNQubr5XROBOlwdkrHTveN4Y9pA==\n" +
                        "-----END CERTIFICATE-----";
                thpAgent.setServerCA(caKey);

                thpAgent.installOrUpdateTA(lpUUID, m_TAInstallListener, TEEMode.SWP, true);
            }
            catch (Exception ex)
            {
                SPPALog.e(ex);
                throw new TAException(ex.getMessage(), SW_UNKNOWN);
            }
        }
        return m_nOpenDevice;
    }

    /**
     * When clearing with a recorded UUID, CloseTrustlet runs first, already calls teeClose and
     * clears the flag, so the second branch then skips a repeat teeClose. The flag ends false in
     * every case.
     */
    public void CloseDevice(boolean bClearContainer)
    {
        if ((bClearContainer) && (m_strUUID != null))
        {
            CloseTrustlet(m_strUUID);
        }

        if (m_nOpenDevice)
        {
            teeClose();

            if (TrustZoneConstants.Debug())
                SPPALog.d(TAG, "CloseDevice");
        }

        m_nOpenDevice = false;
    }

    /**
     * Closes whichever trustlet is recorded, but returns without calling teeClose when none is.
     */
    public final void CloseSession()
    {
        if (TrustZoneConstants.Debug())
            SPPALog.d(TAG, "CloseSession");

        if (m_strUUID == null) return;

        teeClose();

        m_nOpenDevice = false;
        m_strUUID = null;
    }

    /**
     * Acts only when lpUUID matches the recorded UUID; lpUUID must be non-null because equals is
     * called on it.
     */
    public final void CloseTrustlet(String lpUUID)
    {
        if (TrustZoneConstants.Debug())
            SPPALog.d(TAG, "CloseTrustlet, UUID:" + lpUUID);

        if (!lpUUID.equals(m_strUUID)) return;

        teeClose();

        m_nOpenDevice = false;
        m_strUUID = null;
    }

    /**
     * CloseDevice(true) also closes the recorded trustlet before the device.
     */
    public void Disconnect()
    {
        CloseDevice(true);
    }

    /**
     * Passes no reset, so an already open session is kept as it is.
     */
    public boolean Connect() throws TAException
    {
        return OpenDevice(false);
    }

    public boolean IsValid()
    {
        return m_nOpenDevice;
    }

    public final void ThrowTAException(String strMessage, int nErrorCode) throws TAException
    {
        throw new TAException(strMessage, nErrorCode);
    }

    /**
     * Appends the retry value in hex to the message, e.g. "PIN" with 3 becomes "PIN 0x3".
     */
    public final void ThrowTAException(String strMessage, int nErrorCode, int nRetry) throws TAException
    {
        throw new TAException(String.format("%s 0x%x", strMessage, nRetry), nErrorCode);
    }

    /**
     * The UUID is recorded before opening, so it stays recorded after a failed open. A thrown
     * TAException is only printed and leaves the open flag at its previous value, which is then
     * returned.
     */
    public boolean OpenTrustlet(String lpUUID, String deviceId)
    {
        if (TrustZoneConstants.Debug())
            SPPALog.d(TAG, "OpenTrustlet, UUID:" + lpUUID);

        this.m_strUUID = lpUUID;
        try
        {
            m_nOpenDevice = teeOpen(m_Context, this.m_strUUID, deviceId);
        }
        catch (TAException e)
        {
            e.printStackTrace();
        }

        return m_nOpenDevice;
    }

    /**
     * Checks only the recorded UUID, not the open flag.
     */
    public final boolean IsOpenTrustlet(String lpUUID)
    {
        if (m_strUUID == null) return false;

        return m_strUUID.equals(lpUUID);
    }

    /**
     * Uses a fixed 4096-byte response buffer, the same bound Execute enforces on positive results.
     */
    @Deprecated
    public synchronized final byte[] Execute(byte CLA, byte INS, byte P1, byte P2, byte[] arrInput) throws CardException
    {
        return Execute(CLA, INS, P1, P2, arrInput, 4096);
    }

    /**
     * Synchronized so that exchanges through one client do not interleave in the native layer.
     * Both branches return a fresh array of data bytes plus two status bytes; only a positive
     * length above 4096 throws.
     */
    public synchronized final byte[] Execute(
            byte CLA, byte INS, byte P1, byte P2, byte[] arrInput, int nResponseLength) throws CardException
    {
        byte[] arrBuffer;

        int nRet;
        // The native call always receives a non-empty input, so null or empty input becomes a
        // single zero byte.
        if (arrInput == null)
            arrInput = new byte[1];
        else if (arrInput.length == 0)
            arrInput = new byte[1];

        // A non-positive requested length still gets a one-byte output buffer.
        if (nResponseLength <= 0) nResponseLength = 1;
        arrBuffer = new byte[nResponseLength];
        if (TrustZoneConstants.Debug())
            SPPALog.i_f(TAG, "Execute() REQUEST : %s %02X, %02X, %02X, %02X INPUT   [%d] %s [%d]", m_strUUID, CLA, INS, P1, P2, arrInput.length, ByteUtils.BytesToHexString(arrInput), nResponseLength);
        nRet = teeExecute(CLA, INS, P1, P2, arrInput, arrBuffer);
        if (nRet < 0)
        {
            // negative result: complement holds the status word (low 16 bits) and the data length (high 16 bits)
            nRet = ~nRet;

            short sw = (short) nRet;
            short swl = (short) (nRet >> 16);
            byte[] response = new byte[swl + 2];

            if (TrustZoneConstants.Debug())
                SPPALog.d_f(TAG, "Execute() RESPONSE UUID : %s", m_strUUID);
            if (TrustZoneConstants.Debug())
                SPPALog.d_f(TAG, "Execute() RESPONSE OUTPUT  [%d] %s", response.length, ByteUtils.BytesToHexString(response));
            SPPALog.e(TAG, "Execute() RESPONSE Error : " + String.format("0x%08x", sw));
            // With a zero length only the two status bytes are written.
            if (swl != 0) System.arraycopy(arrBuffer, 0, response, 0, swl);
            System.arraycopy(ByteUtils.ByteArray(sw), 0, response, swl, 2);
            if (TrustZoneConstants.Debug())
                SPPALog.i_f(TAG, "Execute() RESPONSE OUTPUT w/SW  [%d] %s", response.length, ByteUtils.BytesToHexString(response));
            return response;
        }

        // The exception message asks the user to repeat the mobile OTP task; A6010000 is its error
        // code.
        if (nRet > 4096)
        {
            throw new CardException("일시적인 오류가 발생하였습니다. 모바일OTP 업무를 다시 진행해 주시기 바랍니다.", "A6010000");
        }
        // Example: nRet 4 gives a 6-byte response, the 4 buffer bytes followed by SW_SUCCESS.
        byte[] response = new byte[nRet + 2];
        if (TrustZoneConstants.Debug())
            SPPALog.d_f(TAG, "Execute() RESPONSE : %s", m_strUUID);
        if (TrustZoneConstants.Debug())
            SPPALog.d_f(TAG, "Execute() OUTPUT  [%d] %s", nRet, ByteUtils.BytesToHexString(arrBuffer));
        System.arraycopy(arrBuffer, 0, response, 0, nRet);
        System.arraycopy(ByteUtils.ByteArray(SW_SUCCESS), 0, response, nRet, 2);
        if (TrustZoneConstants.Debug())
            SPPALog.i_f(TAG, "Execute() RESPONSE OUTPUT w/SW [%d] %s", response.length, ByteUtils.BytesToHexString(response));
        return response;
    }
}

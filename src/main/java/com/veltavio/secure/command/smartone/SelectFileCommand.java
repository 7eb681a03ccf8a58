/*
 * Selects a file on a card with one select command sent through the inherited mutual-auth command,
 * running mutual authentication first unless it was switched off. Callers choose the mode before
 * calling run. setOrgCode with type TYPE_CMD_SF_KEY_OC selects by a six-byte organisation code,
 * and setStorageIndex pins one storage index. With neither set, indices 0 to 4 are scanned for one
 * whose response reports a DS key present. To check the key, analysisOTPFCI pulls the BF0C body
 * out of the response and OTPDSData decodes it.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.secure.command.smartone.data.OTPDSData;
import com.veltavio.secure.command.smartone.data.TagInfo;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.util.ByteUtils;

public class SelectFileCommand extends MutualAuthCommand {
    public static final int MAX_INDEX_COUNT = 5;
    public static final byte TYPE_CMD_SF_KEY_DF = (byte) 4;
    public static final byte TYPE_CMD_SF_KEY_INDEX = (byte) 6;
    public static final byte TYPE_CMD_SF_KEY_OC = (byte) 5;
    /**
     * Holds the first six bytes of the string given to setOrgCode; it stays null until a string of
     * at least six characters is set, and while null the organisation-code path is skipped.
     */
    private byte[] orgCode = null;
    /**
     * Sent as P1 only on the organisation-code path; every index select overwrites P1 with 6.
     */
    private byte mQueryType = TYPE_CMD_SF_KEY_INDEX;
    /**
     * Storage indices tried in this order when no fixed index is set; the scan reads exactly five
     * entries.
     */
    private byte[] mArStorageIndex = new byte[]{(byte) 0, (byte) 1, (byte) 2, (byte) 3, (byte) 4};
    private boolean mbSkipMutualAuth = false;
    /**
     * -1 means no fixed index, so run scans mArStorageIndex; any other value is sent as P2 in a
     * single select.
     */
    private byte mnStorageIndex = (byte) -1;

    public SelectFileCommand(IConnector connector, Context context) {
        super(connector, context);
    }

    /**
     * Walks the response tag by tag with TagInfo, ignoring the trailing two status bytes, and
     * returns the body of the last BF0C tag met, or null if there is none. Tags 84, 6F and A5,
     * like any other recognised tag, only move the cursor forward.
     */
    protected byte[] analysisOTPFCI(byte[] rawData) {
        byte[] result = null;
        int idx = 0;
        int maxLen = rawData.length - 2;
        while (true) {
            // Stops once three or fewer bytes remain before the status word; for a 40-byte
            // response maxLen is 38, so tags are read only while idx is below 35.
            if (maxLen - idx <= 3) {
                break;
            }
            TagInfo info = TagInfo.getTagInfo(rawData, idx);
            String tag = info.getTagStr();
            if (tag == null) {
                // unknown tag: step past this byte
                idx++;
            } else {
                if (tag.equals("84") || tag.equals("6F") || tag.equals("A5")) {
                } else if (tag.equals("BF0C")) {
                    result = info.getBody();
                }
                // With getHasTag set, the cursor moves getTagGbn()+1 bytes; otherwise getLen()
                // more bytes are skipped too, and getSkipLen adds one more.
                if (info.getHasTag()) {
                    idx += info.getTagGbn() + 1;
                } else {
                    idx += (info.getTagGbn() + info.getLen()) + 1;
                }
                if (info.getSkipLen()) {
                    idx++;
                }
            }
        }
        return result;
    }

    @Override
    protected byte[] run() throws CardException {
        // Mutual authentication from the superclass runs first unless setSkipMutualAuth was
        // called; its return value is not used here.
        if (!this.mbSkipMutualAuth) {
            super.run();
        }
        ATLog.d(LOG_TAG, "<JYH> SelectCommand::run { orgCode[" + ByteUtils.BytesToHexString(this.orgCode) + "]");
        // CLA, INS and LE stay the same for every select below; only P1 and P2 change.
        CLA = (byte) -128;
        INS = (byte) -92;
        P1 = this.mQueryType;
        P2 = (byte) 0;
        LE = (byte) 55;
        // Returns the response on success or on status 27270; any other status throws with code
        // A210 followed by the response hex. A null orgCode falls through to index selection.
        if (this.mQueryType == TYPE_CMD_SF_KEY_OC && this.orgCode != null) {
            byte[] byteResult = Transmit(CLA, INS, P1, P2, this.orgCode, LE);
            OnTransmit("Select File OC", byteResult);
            if (GetSW(byteResult) == 27270) {
                ATLog.e(LOG_TAG, "<JYH> SelectCommand::run } m_byteResult[" + ByteUtils.BytesToHexString(byteResult) + "]");
                return byteResult;
            } else if (IsResponseSuccess(byteResult)) {
                return byteResult;
            } else {
                throw new CardException("Select File By OC Fail", "A210" + ByteUtils.BytesToHexString(byteResult));
            }
        }
        // Index selection always uses P1 6, whatever mQueryType holds.
        this.P1 = (byte) 6;
        byte[] byteResult = null;
        // Each index gets one select, and the scan stops at the first response whose DS key is
        // present.
        if (this.mnStorageIndex == (byte) -1) {
            int j = 0;
            while (true) {
                if (j >= 5) {
                    break;
                }
                this.P2 = this.mArStorageIndex[j];
                byteResult = Transmit(this.CLA, this.INS, this.P1, this.P2, null, this.LE);
                OnTransmit("Select File INDEX", byteResult);
                // Status 27270 ends the scan at once and hands that response back unparsed.
                if (GetSW(byteResult) == 27270) {
                    ATLog.e(LOG_TAG, "<JYH> SelectCommand::run } m_byteResult[" + ByteUtils.BytesToHexString(byteResult) + "]");
                    return byteResult;
                }
                // Status 27266 moves on to the next index without parsing; any other non-success
                // status throws A211 plus the response hex.
                if (GetSW(byteResult) != 27266) {
                    if (!IsResponseSuccess(byteResult)) {
                        throw new CardException("Select File By Index Fail", "A211" + ByteUtils.BytesToHexString(byteResult));
                    }
                    // A response without a BF0C tag gives null here, which leaves OTPDSData's
                    // DsKeyEmpty at 0, so that response counts as key present and is returned.
                    byte[] byteS84 = analysisOTPFCI(byteResult);
                    OTPDSData tmpOtpDsData = new OTPDSData(byteS84);
                    ATLog.d(LOG_TAG, "ParseData : " + tmpOtpDsData.toString());
                    if (tmpOtpDsData.getDsKeyEmpty() == (byte) 0) {
                        ATLog.d(LOG_TAG, "TYPE_STATE_DS_KEY_EXIST");
                        return byteResult;
                    }
                    // If the fifth index also has an empty DS key, index 0 is selected again and
                    // its response is returned without OnTransmit or a status check. If the fifth
                    // index answered 27266 instead, the loop ends and the last response reaches
                    // the final return.
                    if (j == 4) {
                        ATLog.d(LOG_TAG, "MAX_INDEX_COUNT-1");
                        byteResult = Transmit(this.CLA, this.INS, this.P1, this.mArStorageIndex[0], null, this.LE);
                        ATLog.d(LOG_TAG, "byteResult [" + ByteUtils.BytesToHexString(byteResult) + "]");
                        return byteResult;
                    }
                }
                j++;
            }
        } else {
            // A fixed index gets one select with no parsing, and success falls through to the
            // shared return.
            this.P2 = this.mnStorageIndex;
            byteResult = Transmit(this.CLA, this.INS, this.P1, this.P2, null, this.LE);
            OnTransmit("Select File INDEX", byteResult);
            if (GetSW(byteResult) == 27270) {
                ATLog.e(LOG_TAG, "<JYH> SelectCommand::run } m_byteResult[" + ByteUtils.BytesToHexString(byteResult) + "]");
                return byteResult;
            } else if (IsResponseSuccess(byteResult)) {
                ATLog.d(LOG_TAG, "<JYH> SelectCommand::run }");
            } else {
                throw new CardException("Select File By Index Fail", "A211" + ByteUtils.BytesToHexString(byteResult));
            }
        }
        ATLog.d(LOG_TAG, "byteResult [" + ByteUtils.BytesToHexString(byteResult) + "]");
        return byteResult;
    }

    /**
     * Keeps the first six bytes of strOC's default-charset encoding and only then records type as
     * the query mode; a shorter string changes nothing. Must be called before run to take effect.
     */
    protected void setOrgCode(String strOC, byte type) {
        ATLog.d(LOG_TAG, "<JYH> SelectCommand::setOrgCode { strOC[" + strOC + "]");
        if (strOC.length() >= 6) {
            this.orgCode = new byte[6];
            System.arraycopy(strOC.getBytes(), 0, this.orgCode, 0, 6);
            this.mQueryType = type;
        }
    }

    protected void setSkipMutualAuth() {
        this.mbSkipMutualAuth = true;
    }

    /**
     * Pins P2 for the next run; passing -1 restores scanning.
     */
    protected void setStorageIndex(byte index) {
        this.mnStorageIndex = index;
    }
}

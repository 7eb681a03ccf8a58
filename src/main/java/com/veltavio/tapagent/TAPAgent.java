/*
 * Runs four asynchronous OTP operations on a secure connector: reading info, issuing, dissuing,
 * and signing with a time-based counter. Each public method packs its arguments into a Bundle
 * inside A2AData and calls executeCommand. executeCommand stores the API code, Bundle and result
 * callback in fields, and startMainTask then creates and initializes a connector. When the
 * connector reports OnLoadStorage, mStorageCallback dispatches on mApiCode to the matching api
 * method. That method runs a command, finalizes the connector and reports through
 * onCallBackCommandResult. The request fields live on the instance, and a new call replaces them,
 * so the fields describe only the latest request.
 */
package com.veltavio.tapagent;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.veltavio.android.util.ATLog;
import com.veltavio.secure.callback.ISecureStorageCallback;
import com.veltavio.secure.command.ICommandCallback;
import com.veltavio.secure.command.smartone.DissueOTPCommand;
import com.veltavio.secure.command.smartone.GenerateOTPDSCommand;
import com.veltavio.secure.command.smartone.GetInfoCommand;
import com.veltavio.secure.command.smartone.IssueOTPCommand;
import com.veltavio.secure.command.smartone.data.IssueResultData;
import com.veltavio.secure.command.smartone.data.OTPDSData;
import com.veltavio.secure.command.smartone.data.OTPDSResultData;
import com.veltavio.secure.media.ConnectManager;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.util.ByteUtils;
import com.veltavio.tapagent.a2a.data.A2AData;
import com.veltavio.tapagent.callback.TAPResultCallback;
import com.veltavio.tapagent.constants.TAPConstants;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TAPAgent {
    private static final String TAG = "TAPAgent";
    /**
     * Appended as the last character of the org code in apiGetInfo, and the only media code
     * initSecureConnector accepts.
     */
    private static final String MEDIA_TYPE_CODE_TAP_A = "8";

    /**
     * Gives the zone for the base-time calendar fields in getBaseTime, which sets where the OTP
     * time counter starts.
     */
    private static String TIME_ZONE_SEOUL = "Asia/Seoul";

    private IConnector mConnector = null;
    private Context mContext = null;

    /**
     * Stays -1 until the first call and is passed back to the caller with every result, including
     * error results.
     */
    private int mApiCode = -1;
    private Bundle mExecuteData = null;
    private TAPResultCallback mCallback = null;

    public TAPAgent(Context context) {
        mContext = context;
        ATLog.UpdateLog(2);
    }

    /**
     * The site code is later expanded in apiGetInfo to "612" + siteCode + "8", so site "01"
     * becomes org code "612018".
     */
    public void getInfo(String siteCode, TAPResultCallback callback) {
        Bundle extras = new Bundle();
        extras.putString("extra_site_code", siteCode);

        A2AData data = new A2AData(null, null, extras);
        executeCommand(2000, data, callback);
    }

    /**
     * The Bundle keys do not match the parameter names: orgCode is stored under
     * extra_serial_number, serialNum under extra_issue_date and adminTime under
     * extra_one_time_modulus. apiIssueOtp reads by key, so argument order decides what each key
     * holds.
     */
    public void issue(String orgCode, String serialNum, byte[] adminTime, TAPResultCallback callback) {
        Bundle extras = new Bundle();
        extras.putString("extra_serial_number", orgCode);
        extras.putString("extra_issue_date", serialNum);
        extras.putByteArray("extra_one_time_modulus", adminTime);

        A2AData data = new A2AData(null, null, extras);
        executeCommand(3000, data, callback);
    }

    /**
     * The given value is read back in OnLoadStorage as extra_serial_number and passed to
     * DissueOTPCommand.
     */
    public void dissue(String orgCode, TAPResultCallback callback) {
        Bundle extras = new Bundle();
        extras.putString("extra_serial_number", orgCode);

        A2AData data = new A2AData(null, null, extras);
        executeCommand(3001, data, callback);
    }

    /**
     * The stored serial number and para are combined with a 30-second time counter only after the
     * connector has loaded.
     */
    public void sign(String serialNum, byte[] para, TAPResultCallback callback) {
        Bundle extras = new Bundle();
        extras.putString("extra_serial_number", serialNum);
        extras.putByteArray("extra_para", para);

        A2AData data = new A2AData(null, null, extras);
        executeCommand(4000, data, callback);
    }

    /**
     * On devices below API level 16, this reports A7000000 and returns without storing the new
     * request or creating a connector.
     */
    private void executeCommand(int apiCode, A2AData data, TAPResultCallback callback) {
        if(Build.VERSION.SDK_INT < 16) {
            onCallBackCommandResult("A7000000", "Not Support", null);
            return;
        }

        mApiCode = apiCode;
        // The public methods always pass non-null data, so the Bundle read later in OnLoadStorage
        // is the one built for this call.
        if(data != null)
            mExecuteData = data.getData();
        mCallback = callback;
        startMainTask();
    }

    private void startMainTask() {
        ATLog.d(TAG, "startMainTask { mApiCode[" + mApiCode +"]");

        // These are the four codes the public methods use. Any other value reports A7010000 and no
        // connector is created.
        switch(mApiCode) {
            case 2000:
            case 3000:
            case 3001:
            case 4000:
                initSecureConnector(MEDIA_TYPE_CODE_TAP_A);
                break;
            default:
                onCallBackCommandResult("A7010000", "Invalid API Code ", null);
                break;
        }

        ATLog.d(TAG, "startMainTask }");
    }

    private void initSecureConnector(String mediaCode) {
        if(MEDIA_TYPE_CODE_TAP_A.equals(mediaCode)) {
            ATLog.d(TAG, "initSecureConnector::MEDIA_TYPE_CODE_TAP");
            // A new connector is created for each request. No command runs until Initialize calls
            // back OnLoadStorage on mStorageCallback.
            mConnector = ConnectManager.CreateConnector(mContext, new TAPConstants());
            mConnector.Initialize(mStorageCallback);
        } else {
            ATLog.d(TAG, "initSecureConnector::NOT_AVAILABLE_MEDIA");
            onCallBackCommandResult("A7020000", "Invalid Media Code", null);
        }
    }

    /**
     * Receives connector lifecycle events, and its OnLoadStorage is the point where the stored
     * request actually starts.
     */
    private ISecureStorageCallback mStorageCallback = new ISecureStorageCallback() {
        @Override
        public void OnProgress(int nStorageId, int current, int nMax) {
            ATLog.d_f(TAG, "mStorageCallback::OnProgress(%d:%d)", current, nMax);
        }

        @Override
        public void OnLoadStorage(int storageType, boolean bSuccess) {
            ATLog.d_f(TAG, "mStorageCallback::OnLoadStorage(%d, %s, %s)", storageType, bSuccess, mApiCode);

            // Dispatch runs whatever bSuccess says; load failures are expected to arrive through
            // OnError instead.
            switch (mApiCode) {
                case 2000:
                    apiGetInfo(MEDIA_TYPE_CODE_TAP_A);
                    break;
                case 3000:
                    apiIssueOtp(mExecuteData);
                    break;
                case 3001:
                    String serialNum = mExecuteData.getString("extra_serial_number");
                    apiDissueOtp(serialNum);
                    break;
                case 4000:
                    serialNum = mExecuteData.getString("extra_serial_number");
                    byte[] para = mExecuteData.getByteArray("extra_para");

                    // The counter is the number of whole 30-second steps since the base time. For
                    // example, 95 seconds gives 95 / 30 = 3, written as bytes 00 00 00 03.
                    int nNowOTPTime = getOTPTime();
                    int nTime = nNowOTPTime / 30;

                    byte[] timeCounter = new byte[4];
                    IntToBytesByBidEndian(timeCounter, 0, 4, nTime);

                    apiGenerateOtpDs(serialNum, timeCounter, para);
                    break;
                default:
                    ATLog.d(TAG, "Not Available API Code");
                    onCallBackCommandResult("A701", "Invalid API Code ", null);
                    break;
            }
        }

        @Override
        public void OnError(int storageType, int errorCode, String resultMessage) {
            ATLog.d_f(TAG, "mStorageCallback::OnError(%x, %s)", errorCode, resultMessage);

            // This one error code maps to A6000000. Every other code is reported as 9014, with the
            // code appended to the message, so message "fail" and code 5 give "fail[5]".
            if(-1048573 == errorCode) {
                onCallBackCommandResult("A6000000", "TA Install Or Update Fail", null);
            } else {
                resultMessage += "["+errorCode+"]";
                onCallBackCommandResult("9014", resultMessage, null);
            }
        }

        @Override
        public void OnDestroy(int nStorageId) {

        }
    };

    /**
     * Builds the org code as "612" + site code + media code, so site "01" with media "8" gives
     * "612018".
     */
    private void apiGetInfo(String mediaCode) {
        ATLog.d(TAG, "GetInfo { mediaCode : " + mediaCode);

        String siteCode = mExecuteData.getString("extra_site_code");
        String orgCode = "612" + siteCode + mediaCode;
        ATLog.d_f(TAG, "GetInfo - inquryCode : %s -> %s", siteCode, orgCode);

        GetInfoCommand command = new GetInfoCommand(mConnector, orgCode, mContext);
        command.run(new ICommandCallback() {
            @Override
            public void OnResult(byte[] data) {
                // The connector is finalized on both the success and error paths before the result
                // is reported.
                mConnector.Finalize();

                ATLog.d_f(TAG, "GetInfo::OnResult(%s)", ByteUtils.BytesToHexString(data));
                OTPDSData response = new OTPDSData(data);

                Bundle extras = new Bundle();
                extras.putString("extra_serial_number", response.getSerialNumber());
                extras.putString("extra_issue_date", response.getValid());

                // The success result carries the serial number and validity parsed by OTPDSData
                // from the raw response.
                onCallBackCommandResult("0000", "성공", extras);
            }

            @Override
            public void OnError(String errCode, String errMsg, String errMsg_detail) {
                ATLog.d_f(TAG, "GetInfo::OnError(%s, %s)", errCode, errMsg);
                mConnector.Finalize();
                onCallBackCommandResult(errCode, errMsg, null);
            }
        });
    }

    /**
     * If any of the three values is missing, the method logs and returns, and no result reaches
     * the callback.
     */
    private void apiIssueOtp(Bundle extra) {
        final String serialNumber = extra.getString("extra_serial_number");
        final String issueDate = extra.getString("extra_issue_date");
        final byte[] modulus = extra.getByteArray("extra_one_time_modulus");

        ATLog.d_f(TAG, "apiIssueOtp::(%s, %s)", serialNumber, issueDate);

        if(serialNumber == null || issueDate == null || modulus == null) {
            ATLog.d(TAG, "apiIssueOtp::Parameter Error");
            return;
        }

        // Continues in the private getInfo overload, which decides whether an existing OTP must be
        // dissued before issuing.
        getInfo(serialNumber, issueDate, modulus);
    }

    /**
     * Used for the standalone dissue request. Unlike dissueOtp, it finalizes on success and
     * reports 0000 with no extras.
     */
    private void apiDissueOtp(final String serialNumber) {
        DissueOTPCommand command = new DissueOTPCommand(mConnector, serialNumber, mContext);
        command.run(new ICommandCallback() {
            @Override
            public void OnResult(byte[] data) {
                ATLog.d_f(TAG, "DissueOtp::OnResult(%s)", ByteUtils.BytesToHexString(data));
                mConnector.Finalize();

                onCallBackCommandResult("0000", "성공", null);
            }

            @Override
            public void OnError(String errCode, String errMsg, String errMsg_detail) {
                ATLog.d_f(TAG, "DissueOtp::OnError(%s, %s, %s)", errCode, errMsg, errMsg_detail);
                mConnector.Finalize();
                onCallBackCommandResult(errCode, errMsg, null);
            }
        });
    }

    /**
     * The counter is the 4-byte big-endian step count built in OnLoadStorage. The result holds the
     * OTP string and the signed data.
     */
    private void apiGenerateOtpDs(String serialNum, byte[] counter, byte[] para) {
        GenerateOTPDSCommand command = new GenerateOTPDSCommand(mConnector, serialNum, counter, para, mContext);
        command.run(new ICommandCallback() {
            @Override
            public void OnResult(byte[] data) {
                mConnector.Finalize();

                OTPDSResultData response = new OTPDSResultData(data);

                Bundle extras = new Bundle();
                extras.putString("extra_otp", response.getOtp());
                extras.putByteArray("extra_signature", response.getSignedData());

                onCallBackCommandResult("0000", "성공", extras);
            }

            @Override
            public void OnError(String errCode, String errMsg, String errMsg_detail) {
                mConnector.Finalize();
                onCallBackCommandResult(errCode, errMsg, null);
            }
        });
    }

    /**
     * The org code is the first six characters of the serial, so "612018…" gives "612018". A
     * serial shorter than six characters makes substring throw.
     */
    private void getInfo(final String serialNumber, final String issueDate, final byte[] modulus) {
        String orgCode = serialNumber.substring(0, 6);
        ATLog.d_f(TAG, "getInfo::orgCode(%s)", orgCode);

        GetInfoCommand command = new GetInfoCommand(mConnector, orgCode, mContext);
        command.run(new ICommandCallback() {
            @Override
            public void OnResult(byte[] data) {
                ATLog.d_f(TAG, "GetInfo::OnResult(%s)", ByteUtils.BytesToHexString(data));
                OTPDSData response = new OTPDSData(data);

                String orgCode = serialNumber.substring(0, 6);
                String curSerial = response.getSerialNumber();
                String curOrg = curSerial.substring(0, 6);

                ATLog.d_f(TAG, "getInfo::OnResult(serialNum[%s], orgCode[%s])", serialNumber, orgCode);
                ATLog.d_f(TAG, "getInfo::OnResult(curSerial[%s], curOrg[%s])", curSerial, curOrg);

                if(curOrg.equals(orgCode)) {
                    dissueOtp(serialNumber, issueDate, modulus);
                } else {
                    issueOtp(serialNumber, issueDate, modulus);
                }
            }

            @Override
            public void OnError(String errCode, String errMsg, String errMsg_detail) {
                ATLog.d_f(TAG, "GetInfo::OnError(%s, %s, %s)", errCode, errMsg, errMsg_detail);
                issueOtp(serialNumber, issueDate, modulus);
            }
        });
    }

    /**
     * On success, the connector is deliberately left open because issueOtp goes on to use it. Only
     * the error path finalizes and reports.
     */
    private void dissueOtp(final String serialNumber, final String issueDate, final byte[] modulus) {
        ATLog.d_f(TAG, "dissueOtp::(%s, %s)", serialNumber, issueDate);

        DissueOTPCommand command = new DissueOTPCommand(mConnector, serialNumber, mContext);
        command.run(new ICommandCallback() {
            @Override
            public void OnResult(byte[] data) {
                issueOtp(serialNumber, issueDate, modulus);
            }

            @Override
            public void OnError(String errCode, String errMsg, String errMsg_detail) {
                ATLog.d_f(TAG, "DissueOtp::OnError(%s, %s)", errCode, errMsg);
                mConnector.Finalize();
                onCallBackCommandResult(errCode, errMsg, null);
            }
        });
    }

    /**
     * This is the last step of the issue chain, and both of its branches finalize the connector.
     */
    private void issueOtp(final String serialNumber, final String issueDate, final byte[] modulus) {
        ATLog.d_f(TAG, "issueOtp::(%s, %s)", serialNumber, issueDate);

        IssueOTPCommand command = new IssueOTPCommand(mConnector, serialNumber, issueDate, modulus, mContext);
        command.run(new ICommandCallback() {
            @Override
            public void OnResult(byte[] data) {
                mConnector.Finalize();
                ATLog.d_f(TAG, "IssueOtp::OnResult(%s)", ByteUtils.BytesToHexString(data));
                IssueResultData response = new IssueResultData(data);

                // The media type is the sixth character of the serial, so "612018…" yields "8".
                String mediaType = serialNumber.substring(5, 6);

                Bundle extras = new Bundle();
                extras.putByteArray("extra_otp_key", response.getEOtpKey());
                extras.putByteArray("extra_modulus", response.getModulus());
                extras.putString("extra_media_type", mediaType);

                onCallBackCommandResult("0000", "성공", extras);
            }

            @Override
            public void OnError(String errCode, String errMsg, String errMsg_detail) {
                ATLog.d_f(TAG, "IssueOtp::OnError(%s, %s)", errCode, errMsg);
                mConnector.Finalize();
                onCallBackCommandResult(errCode, errMsg, null);
            }
        });
    }

    /**
     * Returns epoch seconds. The time zone does not change this instant, only how calendar fields
     * are read.
     */
    private long getCurTime() {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_SEOUL));
        Date date = now.getTime();
        return date.getTime()/1000;
    }

    /**
     * The zone matters here because the date fields are set in Seoul local time. set() keeps the
     * current milliseconds, but dividing by 1000 drops them.
     */
    private long getBaseTime() {
        Calendar baseTime = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_SEOUL));
        baseTime.set(2015, 0, 1, 0, 0, 0);
        Date date = baseTime.getTime();
        return (date.getTime()/1000);
    }

    /**
     * Both values are cut to int before subtracting, giving whole seconds elapsed since the base
     * time.
     */
    private int getOTPTime() {
        int nBaseTime = (int)getBaseTime();
        int nCurTime = (int)getCurTime();
        int nOTPTime = nCurTime - nBaseTime;

        return nOTPTime;
    }

    /**
     * Writes length bytes with the most significant byte first. Multiplication binds tighter than
     * >>>, so with length 4 and value 0x01020304 the shifts are 24, 16, 8 and 0, giving 01 02 03
     * 04.
     */
    private byte[] IntToBytesByBidEndian(byte[] dst, int index, int length, int value) {
        for (int i = 0; i < length; i++) {
            dst[index + i] = (byte) (value >>> (length - i - 1) * 8);
        }
        return dst;
    }

    /**
     * If no callback is stored, the result is only logged. Otherwise it is wrapped in A2AData and
     * tagged with the current mApiCode.
     */
    private void onCallBackCommandResult(String resultCode, String resultMsg, Bundle extras) {
        ATLog.d(TAG, "onCallBackCommandResult {");
        ATLog.d(TAG, "onCallBackCommandResult - resultCode[" + resultCode + "] resultMsg[" + resultMsg + "]");
        ATLog.d(TAG, "onCallBackCommandResult - data[" + extras + "]");

        if (mCallback != null) {
            A2AData data = new A2AData(resultCode, resultMsg, extras);
            mCallback.onCommandResult(mApiCode, data);
        }
        ATLog.d_f(TAG, "onCallBackCommandResult }");
    }
}

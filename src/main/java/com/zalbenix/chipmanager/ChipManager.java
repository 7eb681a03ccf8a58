/*
 * Drives a purse applet on a secure element: each method that sends commands selects the applet,
 * sends command strings through mSecureElement, cuts fixed-width fields out of the hex reply text
 * into entity objects or JSON, and returns 0 or a negative code. Two-step transactions are split
 * into an init method and a completion method. The init method leaves the applet selected and
 * stores the expected next step in mSelected, and the completion method runs only when mSelected
 * holds that value and usually clears it to 0 on success. Each such method is bracketed by
 * startQueueSeq and endQueueSeq, which hand out numbered turns on the ChipManagerQueue object so
 * calls run one at a time in ticket order. Failed steps generally return a code specific to that
 * step, while a transport result of -103 is kept as is.
 */
package com.zalbenix.chipmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.zalbenix.chipmanager.entity.BlockUnblockData;
import com.zalbenix.chipmanager.entity.CancelLoadData;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.LogData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.PurseMobileData;
import com.zalbenix.chipmanager.entity.RepurCancelData;
import com.zalbenix.chipmanager.entity.TransData;
import com.zalbenix.chipmanager.entity.UpdateData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {
    private final String TAG = "zalbenix3";
    /**
     * Every card command goes through this wrapped interface. The NFC overrides further down call
     * super instead, so they act on the state this class inherits from SecureElementInterface and
     * not on this object.
     */
    private SecureElementInterface mSecureElement;
    /**
     * Passed to every select call together with mAppletKey, and also given to the wrapped
     * interface's constructor. The key is used only for select.
     */
    private String mAppletId;
    private String mAppletKey;

    /**
     * Step marker shared by the two-step transactions. The init methods store these values: load
     * 1, online load 2, unload 3, cancel load 4, online cancel load 5, purchase 6, update 7,
     * challenge or second issue 8, repurchase 9 and cancel purchase 10. Each completion method
     * proceeds only on its own value. The start value of -1 matches no completion step, so none
     * can run before an init succeeds. A failed completion leaves the value as it was.
     */
    private byte mSelected = -1;

    /**
     * Written only by initOnlineLoad from the select reply and read only by onlineload. Until
     * initOnlineLoad has run, the default true selects the prepaid mode.
     */
    private boolean isPrepay = true; // onlineload 명령의 P1 결정에 사용
    /**
     * Set to System.currentTimeMillis() after a successful load, online load, unload, cancel load,
     * online cancel load, purchase, repurchase or cancel purchase. It is not set on failure or
     * after update.
     */
    private long lastgetBalanceTime = 0;
    /**
     * Only update uses this field, clearing its template after a successful update. Methods that
     * take a PurseInfoData parameter with the same name fill the caller's object instead, because
     * the parameter hides the field inside those methods.
     */
    private PurseInfoData purseInfoData = new PurseInfoData();
    /**
     * Holds the last balance parsed by getBalance. getBalanceAll reads the same balance but does
     * not store it here.
     */
    private int mBalance;
    /**
     * Source of the ticket counters queueLastSeq and queueCurSeq used by startQueueSeq and
     * endQueueSeq. Ordering holds only among callers that work through this same queue object.
     */
    private ChipManagerQueue mChipManagerQueue;

    /**
     * The no-argument super call sets up the inherited state used by the NFC overrides. The
     * command interface is then built separately from the context, reader and applet id.
     */
    public ChipManager(Context context, Object reader, String appletId, String appletKey) {
        super();

        mSecureElement = new SecureElementInterface(context, reader, appletId);
        mAppletId = appletId;
        mAppletKey = appletKey;

        // The instance is fetched once here and kept, so every later call orders itself against
        // the object returned at construction time.
        mChipManagerQueue = ChipManagerQueue.getInstance();
    }

    /**
     * Releases the turn by moving queueCurSeq to the next ticket modulo 10, for example from 9 to
     * 0, which lets the caller holding that ticket leave its wait loop. Every exit from a method
     * that called startQueueSeq must call this exactly once. A missed call leaves later callers
     * waiting forever, and an extra call skips a waiter's turn. The argument appears only in the
     * log.
     */
    private void endQueueSeq(String fuc) {
        CLog.i("zalbenix3", "ChipManager " + fuc + " [END] ");
        CLog.i("zalbenix3", "ChipManager " + fuc + " queueCurSeq : " + mChipManagerQueue.queueCurSeq);
        // Pre-increment then modulo, so the stored value stays within 0 to 9 and matches the
        // ticket range startQueueSeq hands out.
        mChipManagerQueue.queueCurSeq = ++mChipManagerQueue.queueCurSeq % 10;
    }

    /**
     * Takes a ticket: the current queueLastSeq modulo 10 becomes this call's number, and the
     * counter is advanced and wrapped, so tickets run 0 to 9 and repeat. For example, with
     * queueLastSeq at 9 the caller gets ticket 9 and the counter becomes 0. The thread then polls
     * queueCurSeq until it equals its ticket. Every public card method calls this before touching
     * mSecureElement and pairs it with endQueueSeq.
     */
    private void startQueueSeq(String fuc) {
        // The post-increment hands out the old value as the ticket. The next line wraps the
        // counter so it never grows past 9.
        int mySeq = (mChipManagerQueue.queueLastSeq++) % 10;
        mChipManagerQueue.queueLastSeq = mChipManagerQueue.queueLastSeq % 10;
        // 자기 순번이 올 때까지 대기
        while(mySeq != mChipManagerQueue.queueCurSeq) {
            // Polls every 10 ms. An interrupt or any other exception from sleep is swallowed and
            // the wait continues, so only the matching turn ends the loop.
            try {
                Thread.sleep(10);
            } catch(Exception e) {}
        }

        // Logged only after the turn is granted, so in the log a START line marks when the method
        // actually began working on the card.
        CLog.d("ChipTrace", "ChipManager " + fuc + " [START] ");
    }

    /**
     *@desc 블럭/블럭해제 (미지원)
     *@params 
     *		isBlock: 블럭/블럭해제여부(true:Block, false:unBlock)
     *		dataType: 요청 데이터
     *@return	항상 -255
     **/
    public long block(boolean isBlock, BlockUnblockData dataType) {
        // Returns before taking a queue turn, so it neither waits for nor delays other card calls,
        // and it sends nothing to the card.
        return -255;
    }

    /**
     * Second step of the offline cancel load. It runs only after initCancelLoad has set mSelected
     * to 4 and left the applet selected. It sends the caller's LSAM id, LSAM counter and sign2
     * values, and on a 9000 reply stores BalEp and Sign3 and clears mSelected. Every path
     * deselects and releases the turn. The result is 0, -25 for a card or transport failure, -72
     * for the wrong state, or -103.
     */
    public long cancelLoad(CancelLoadData dataType) {
        startQueueSeq("cancelLoad");
        CLog.d("zalbenix3", "[cancelLoad]");

        long result;
        // The interface writes the reply here as ASCII hex text, two characters per byte, with the
        // status word as the last four characters. The fields below are cut from that text by
        // character offset.
        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Cancel Load
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mSelected == 4) {
            // Both datetime and type must be non-null to use the longer command form. If either is
            // missing, neither is sent and the short form is used.
            if (dataType.getDatetime() != null && dataType.getType() != null) {
                strTrans = "903800" + "0010";
                strTrans = strTrans + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2() + dataType.getDatetime() + dataType.getType() + "08";
            } else {
                strTrans = "903800" + "0118";
                strTrans = strTrans + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2() + "08";
            }

            CLog.i("zalbenix3", "cancelload");
            // getBytes sends the hex command as text. The interface takes the command in the same
            // hex-string form that it uses for replies.
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "cancelload result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                // The code treats transmit's return as the number of reply characters written, so
                // the status word is the last four of them. For example, a return of 20 gives
                // characters 16 to 20, which leaves 0 to 8 for BalEp and 8 to 16 for Sign3. A
                // return below 4 would make substring throw.
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "cancelload sw == 9000");

                    // 정상처리
                    int i = 0;
                    // The running index i only feeds these log lines. The setters below use fixed
                    // offsets, so a layout change has to be made in both places or the logs and
                    // stored values will disagree.
                    CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                    CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));

                    // BalEp and Sign3 are each 8 hex characters, that is 4 bytes. The reply must
                    // carry at least 16 characters before its status word for both cuts to
                    // succeed.
                    dataType.setBalEp(strData.substring(0, 8));
                    dataType.setSign3(strData.substring(8, 16));

                    // 모든 커맨드 수행 끝나서 성공이면 mSelect 초기화
                    mSelected = 0;

                    // mSelected has just been set to 0, so a second cancelLoad without a new
                    // initCancelLoad is refused with -72.
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "cancelload sw != 9000");

                    // 카드 오류
                    result = -25;
                }
            } else {
                // -103 is kept so the caller can tell this transport result apart from a card
                // refusal. Any other negative transmit result becomes -25, the same code as a
                // non-9000 status.
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    // 기타 에러
                    result = -25;
                }
            }
        } else {
            // Reached when initCancelLoad did not succeed or another init has since replaced the
            // marker. No command is sent, but the deselect below still runs.
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            // CANCEL LOAD 초기화 전에는 이 명령 쓰지 마세요
            result = -72;
        }

        // Only a completed cancel takes the timestamp. The state-check failure and the card
        // failures leave the previous time in place.
        if (result == 0) {
            lastgetBalanceTime = System.currentTimeMillis();
        }

        // Runs on every path, ending the session that initCancelLoad kept open whether or not the
        // cancel succeeded. A retry therefore needs a fresh initCancelLoad.
        mSecureElement.deselect();
        CLog.d("zalbenix3", "[cancelLoad] result : " + result);
        endQueueSeq("cancelLoad");
        return result;
    }

    /**
     * Completes the pair that initCancelPurchase starts with mSelected 10. It sends the SAM id,
     * SAM counter, scSam and sign2, adding datetime and type when both are set. It stores no reply
     * fields apart from the status word. Both the success and the wrong-state branch deselect and
     * release the turn themselves. The result is 0, -35, -75 or -103.
     */
    public long cancelPurchase(RepurCancelData dataType) {
        startQueueSeq("cancelPurchase");
        CLog.d("zalbenix3", "[cancelPurchase]");

        long result;
        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Cancel Purchase
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mSelected == 10) {
            // The same both-or-neither rule for datetime and type as in the other completion
            // methods decides between the long and the short form.
            if (dataType.getDatetime() != null && dataType.getType() != null) {
                // The long form sets P2 to 01 and raises the length byte from 12 to 1A hex, 8
                // bytes more. That matches a 14-character datetime plus a 2-character type, the
                // widths the record readers below use for those fields.
                strTrans = "9050" + "0001" + "1A";
                strTrans += dataType.getIdSam() + dataType.getNtSam() + dataType.getScSam() + dataType.getSign2() + dataType.getDatetime() + dataType.getType();
            } else {
                strTrans = "9050" + "0000" + "12";
                strTrans += dataType.getIdSam() + dataType.getNtSam() + dataType.getScSam() + dataType.getSign2();
            }

            CLog.i("zalbenix3", "cancel purchase");
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "cancel purchase result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "cancel purchase sw == 9000");

                    // 정상처리
                    // 모든 커맨드 수행 끝나서 성공이면 mSelect 초기화
                    mSelected = 0;

                    // mSelected was reset just above, so the pairing with initCancelPurchase is
                    // used up even though the reply carried no data.
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "cancel purchase sw != 9000");

                    // 카드 오류
                    result = -35;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    // 기타 에러
                    result = -35;
                }
            }

            // The timestamp is set only after a card-confirmed cancel. The -35 and -103 outcomes
            // leave it unchanged.
            if (result == 0) {
                lastgetBalanceTime = System.currentTimeMillis();
            }

            mSecureElement.deselect();
            CLog.d("zalbenix3", "[cancelPurchase] result : " + result);
            endQueueSeq("cancelPurchase");
            return result;
        } else {
            // The state check fails when initCancelPurchase has not succeeded since the last
            // completed step. Nothing is sent, but the applet is still deselected and the turn is
            // released before -75 is returned.
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            mSecureElement.deselect();
            CLog.d("zalbenix3", "[cancelPurchase] fail result : " + -75);
            endQueueSeq("cancelPurchase");
            return -75;
        }
    }

    /**
     * Closes only the wrapped command interface, with a null guard. The inherited state used by
     * the NFC overrides is left alone.
     */
    @Override
    public void closeSE() {
        if(mSecureElement != null)
            mSecureElement.closeSE();
    }

    /**
     * The four NFC overrides here, together with onNewIntent and onTagDiscovered, only forward to
     * the superclass. Reader mode and foreground dispatch are therefore configured on this
     * object's inherited state, not on mSecureElement.
     */
    @Override
    public void disableForegroundDispatch(Activity activity) {
        super.disableForegroundDispatch(activity);
    }

    @Override
    public void disableReaderMode(Activity activity) {
        super.disableReaderMode(activity);
    }

    @Override
    public void enableForegroundDispatch(Activity activity) {
        super.enableForegroundDispatch(activity);
    }

    @Override
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
        super.enableReaderMode(activity, callback);
    }

    /**
     * Selects the applet and reads one byte with get data, storing its two hex characters as the
     * applet life cycle in the caller's PurseInfoData. The version argument is only logged. The
     * result is 0, -10 for a failed select, -11 for a failed read, or -103, and the applet is
     * always deselected afterwards.
     */
    @Override
    public long getAppletLifeCycle(int mAppletVer, PurseInfoData purseInfoData) {
        startQueueSeq("getAppletLifeCycle");
        CLog.d("zalbenix3", "[getAppletLifeCycle]");

        CLog.i("zalbenix3", "appletVersion : " + mAppletVer);
        long result;
        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get AppletLifeCycle information
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        // select reports its length in bytes, unlike transmit, which the checks below allow for by
        // doubling it.
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            // The select length is doubled to a character count before the status word is taken.
            // For example, 30 bytes gives characters 56 to 60. Every select check in this class
            // uses the same doubling.
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // get data
                SEUtil.clearBuffer(bytesResponse);
                // The reply buffer was cleared just above so characters left from the select reply
                // cannot appear in this shorter reply.
                strTrans = "00CA010401";
                CLog.i("zalbenix3", "get data");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "get data result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    // The card's status word is recorded before it is judged, so callers see the
                    // real reply even when the method returns -11.
                    purseInfoData.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "get data sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AppLifeCycle : "  + strData.substring(i, i+=2));

                        // Only the first two characters are kept. Anything longer in the reply is
                        // ignored.
                        purseInfoData.setAppletLifeCycle(strData.substring(0, 2));

                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "get data sw != 9000");
                        result = -11;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result =-11;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result =-10;
            }
        }

        // The deselect runs after every outcome, including a failed select, because no second step
        // follows this read.
        mSecureElement.deselect();
        CLog.d("zalbenix3", "[getAppletLifeCycle] result : " + result);
        endQueueSeq("getAppletLifeCycle");
        return result;
    }

    /**
     * Fills the caller's PurseInfoData with the COS type, major and minor version and an RFU field
     * read by get data. A read answered with any status other than 9000 stores the fixed version
     * 2.0 values, overwrites the status word with 9000 and still returns 0. Only a failed transmit
     * of the read gives -11 or -103. A select status of 6999 gives -100, and other select failures
     * give -10 or -103.
     */
    @Override
    public long getAppletVersion(PurseInfoData purseInfoData) {
        startQueueSeq("getAppletVersion");
        CLog.d("zalbenix3", "[getAppletVersion]");

        // Starts at 0 because the branches that succeed or fall back to version 2.0 never assign
        // it. Only the failure paths change it.
        long result = 0;
        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get applet version
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            // Kept in a variable, unlike most select checks here, because the 6999 case further
            // down is tested against the same value.
            String statusWord = strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2));
            if (statusWord.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // get data
                SEUtil.clearBuffer(bytesResponse);
                // This is the same version read that getPurseInfo performs inside its own session.
                strTrans = "00CA010008";
                CLog.i("zalbenix3", "get data");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "get data result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    // This status word may be replaced with 9000 by the fallback branches below,
                    // so callers cannot use it to tell a real version reply from a fallback.
                    purseInfoData.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "get data sw == 9000");

                        // Response 저장
                        int i = 0;
                        // The version reply uses 16 characters: 2 for COS type, 2 for major, 2 for
                        // minor and 10 for the RFU field.
                        CLog.i("zalbenix3", "CosType      : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "MajorVersion : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "MinorVersion : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "RFU          : " + strData.substring(i, i+=10));

                        // The stored fields repeat the offsets logged above: 0 to 2, 2 to 4, 4 to
                        // 6 and 6 to 16.
                        purseInfoData.setCosType(strData.substring(0, 2));
                        purseInfoData.setMajorVersion(strData.substring(2, 4));
                        purseInfoData.setMinorVersion(strData.substring(4, 6));
                        purseInfoData.setrfuApplet(strData.substring(6, 16));
                    } else if (statusWord.equalsIgnoreCase("6A86") ||
                            statusWord.equalsIgnoreCase("6C4C")) {
                        // 6A86/6C4C 응답이면 ver2.0 값으로 설정
                        CLog.i("zalbenix3", "get data sw 6A86/6C4C : ver2.0 setting");
                        // Fallback values used when the card answers 6A86 or 6C4C. getPurseInfo
                        // uses the same four values for its own fallback.
                        purseInfoData.setCosType("4F");
                        purseInfoData.setMajorVersion("02");
                        purseInfoData.setMinorVersion("20");
                        purseInfoData.setrfuApplet("E100000000");
                        purseInfoData.setStatusWord("9000");
                    } else {
                        // Any other non-9000 status takes the same fallback, so this branch
                        // differs from the 6A86/6C4C one only in its log lines.
                        CLog.i("zalbenix3", "get data sw != 9000");
                        CLog.i("zalbenix3", "get data fail : ver2.0 setting");

                        purseInfoData.setCosType("4F");
                        purseInfoData.setMajorVersion("02");
                        purseInfoData.setMinorVersion("20");
                        purseInfoData.setrfuApplet("E100000000");
                        purseInfoData.setStatusWord("9000");
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -11;
                    }
                }
            } else if (statusWord.equalsIgnoreCase("6999")) {
                CLog.i("zalbenix3", "applet select sw == 6999");
                result = -100;
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            // A negative select result other than -103 is mapped to -10, the same code as a select
            // refused by the card.
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // applet deselect
        mSecureElement.deselect();
        CLog.d("zalbenix3", "[getAppletVersion] result : " + result);
        endQueueSeq("getAppletVersion");
        return result;
    }

    /**
     * Selects the applet and sends the read balance command. On 9000 it parses the first 8 hex
     * characters as an int into bal[0] and mBalance. The two status bytes go into statusWord[0]
     * and statusWord[1] whenever the read returns any reply, success or not, so callers must pass
     * arrays of at least one and two elements. A failed select leaves both arrays untouched.
     */
    @Override
    public long getBalance(int[] bal, byte[] statusWord) {
        startQueueSeq("getBalance");
        CLog.d("zalbenix3", "[getBalance]");

        long result;
        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;
        int statusWord_fir;
        int statusWord_sec;

        String balance;
        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get balance
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        // Unlike the other readers, this method does not log the select result, only its outcome.
        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // read balance
                SEUtil.clearBuffer(bytesResponse);
                // getBalanceAll sends this same command first and parses its reply the same way.
                strTrans = "904C000004";
                CLog.i("zalbenix3", "read balance");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "read balance result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    // Cut with the transmit character count, not the doubled select count, because
                    // transmit already reports characters.
                    String stat =  strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                    // 상태코드를 1바이트씩 분리해서 전달
                    statusWord_fir = Integer.parseInt(stat.substring(0,2),16);
                    statusWord_sec = Integer.parseInt(stat.substring(2, 4),16);
                    statusWord[0] = (byte) statusWord_fir;
                    statusWord[1] = (byte) statusWord_sec;

                    if (stat.equalsIgnoreCase("9000")) {
                        // Response 저장
                        balance = strData.substring(0, 8);
                        // The balance is read as a big-endian hex number. For example, 0000C350
                        // gives 50000 and 00002710 gives 10000.
                        bal[0] = Integer.parseInt(balance, 16);
                        // Kept only on a successful read. A failed read leaves the previous
                        // balance in mBalance.
                        mBalance = bal[0];
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "read balance sw != 9000");
                        result = -13;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -13;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // applet deselect
        mSecureElement.deselect();
        CLog.d("zalbenix3", "[getBalance] result : " + result);
        endQueueSeq("getBalance");
        return result;
    }
    /**
     *@desc 잔액정보 조회 (v3 only)
     *@params
     *		appletVersion: 애플릿 버전
     *		result: JsonObject형식으로 처리값을 설정한다.
     *@return	성공:0
     *			실패:(-10)(-13)
     *			버전 불일치:(-60)
     **/
    @Override
    public long getBalanceAll(int appletVersion, JSONObject result) {
        // Reads twice in one session. The plain balance comes first and must succeed, otherwise
        // the method returns early without writing any JSON. Then a combined read returns the
        // prepaid balance in characters 0 to 8 and the postpaid balance in 8 to 16. The JSON keys
        // hold -1 for any value that was not read, for example when the second read answers 6A86,
        // which still counts as success.
        startQueueSeq("getBalanceAll");
        CLog.d("zalbenix3", "[getBalanceAll]");

        long lResult;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strData;
        int balance = -1;
        int prepay = -1;
        int postpaid = -1;

        CLog.i("zalbenix3", "appletVersion : " + appletVersion);

        // Versions other than 3 never reach the card. They get only the 상태코드 key set to 6A81 and
        // the result -60, with no select and no deselect.
        if (appletVersion == 3) {
            ///////////////////////////////////////////////////////////////////////////////////////////////
            // Get Balance all
            ///////////////////////////////////////////////////////////////////////////////////////////////

            // applet select
            CLog.i("zalbenix3", "applet select");
            bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
            CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                strData = new String(bytesResponse);
                // The select status is kept in statusWord, which the later reads reuse. The value
                // finally written to 상태코드 is whichever read assigned it last.
                String statusWord = strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2));
                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    SEUtil.clearBuffer(bytesResponse);
                    String strTrans = "904C000004";
                    CLog.i("zalbenix3", "read balance");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "read balance result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read balance sw == 9000");

                            // Response 저장
                            balance = Integer.parseInt(strData.substring(0, 8), 16);
                            // The balance is parsed the same way as in getBalance: 8 hex
                            // characters read as an int.
                            CLog.i("zalbenix3", "Balance : " + balance);
                        } else {
                            CLog.i("zalbenix3", "read balance sw != 9000");
                            // Reusing bytesTransmit to carry the error code lets the single check
                            // below end the method for both a card refusal and a transport
                            // failure.
                            bytesTransmit = -13;
                        }
                    } else {
                        if (bytesTransmit != -103) {
                            bytesTransmit = -13;
                        }
                    }

                    // 잔액 조회 실패 시 바로 종료
                    if (bytesTransmit < 0) {
                        // Returns bytesTransmit itself, which was set to -13 above unless the
                        // transport gave -103. Nothing is written to the JSON on this path.
                        mSecureElement.deselect();
                        CLog.d("zalbenix3", "[getBalanceAll] result : " + bytesTransmit);
                        endQueueSeq("getBalanceAll");
                        return bytesTransmit;
                    }

                    CLog.i("zalbenix3", "read balance all");

                    // P1 changes from 00 to 03 compared with the first read. The reply is parsed
                    // as two 8-character balances.
                    strTrans = "904C030008";
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "read balance all result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read balance all sw == 9000");

                            // Response 저장
                            prepay = Integer.parseInt(strData.substring(0, 8), 16);
                            // Prepaid and postpaid are parsed from characters 0 to 8 and 8 to 16
                            // of the same reply. A 6A86 reply skips both lines and they stay -1.
                            CLog.i("zalbenix3", "Prepay Balance : " + prepay);
                            postpaid = Integer.parseInt(strData.substring(8, 16), 16);
                            CLog.i("zalbenix3", "Postpaid Balance : " + postpaid);

                            lResult = 0;
                        } else if (statusWord.equalsIgnoreCase("6A86")) {
                            // 6A86 is accepted as success with no data, so callers must check for
                            // the -1 values rather than rely on the result code.
                            CLog.i("zalbenix3", "read balance all sw == 6A86");
                            lResult = 0;
                        } else {
                            CLog.i("zalbenix3", "read balance all sw != 9000");
                            lResult = -13;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            lResult = bytesTransmit;
                        } else {
                            lResult = -13;
                        }
                    }

                    // The JSON is written after the second read whatever its outcome. On -13 or
                    // -103 the caller still gets the first balance and -1 for the others. 상태코드
                    // holds the second read's status, or the first read's 9000 when the second
                    // transmit itself failed.
                    try {
                        result.put("잔액", balance);
                        result.put("선불잔액", prepay);
                        result.put("후불잔액", postpaid);
                        result.put("상태코드", statusWord);
                    } catch (JSONException e) {}
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    lResult = -10;
                }
            } else {
                if (bytesTransmit == -103) {
                    lResult = bytesTransmit;
                } else {
                    lResult = -10;
                }
            }
            // applet deselect
            mSecureElement.deselect();
        } else {
            // v3 카드가 아니면 잔액을 읽을 수 없음
            try {
                // The same 상태코드 value and the same -60 are used by the other readers that are
                // limited to version 3.
                result.put("상태코드", "6A81");
            } catch (JSONException e) {}
            lResult = -60;
        }

        CLog.d("zalbenix3", "[getBalanceAll] result : " + lResult);
        endQueueSeq("getBalanceAll");
        return lResult;

    }

    /**
     * For version 3 only: selects and reads binary data, then stores its first 2 characters as the
     * pay type and the next 40 as the USIM type in the caller's PurseInfoData. Other versions skip
     * the card, set the status word to 6A81 and return -60 without selecting or deselecting. The
     * other results are 0, -10, -14 and -103.
     */
    public long getInfo(int mAppletVer, PurseInfoData purseInfoData) {
        startQueueSeq("getInfo");
        CLog.d("zalbenix3", "[getInfo]");

        CLog.i("zalbenix3", "appletVersion : " + mAppletVer);
        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get Info
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mAppletVer == 3) {
            // applet select
            CLog.i("zalbenix3", "applet select");
            // The select reply is used here only for its status word. None of its fields are
            // stored.
            bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
            CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    // read binary
                    SEUtil.clearBuffer(bytesResponse);
                    // getPayType and getUsimType each read one of the two fields stored here with
                    // their own get data command.
                    strTrans = "00B0930015";
                    CLog.i("zalbenix3", "read binary");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "read binary result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        // The status is stored before the check, so a -14 result still leaves the
                        // card's status word visible to the caller.
                        purseInfoData.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read binary sw == 9000");

                            // Response 저장
                            int i = 0;
                            CLog.i("zalbenix3", "PayType  : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "UsimType : " + strData.substring(i, i+=40));

                            // The 42 characters are split into 2 for the pay type and 40 for the
                            // USIM type. The USIM span matches the one getUsimType stores.
                            purseInfoData.setPayType(strData.substring(0, 2));
                            purseInfoData.setUsimType(strData.substring(2, 42));

                            result = 0;
                        } else {
                            CLog.i("zalbenix3", "read binary sw != 9000");
                            result = -14;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -14;
                        }
                    }
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -10;
                }
            }

            // applet deselect
            mSecureElement.deselect();
        } else {
            // v3 카드가 아니면 정보를 읽을 수 없음
            purseInfoData.setStatusWord("6A81");
            // The version gate is checked before any select, so non-v3 calls cost no card traffic.
            result = -60;
        }

        CLog.d("zalbenix3", "[getInfo] result : " + result);
        endQueueSeq("getInfo");
        return result;
    }

    /**
     * Returns 0 without touching the card or the queue. getMainCardSetting, getMainInfo and
     * setMainCardSetting do the same.
     */
    @Override
    public int getIssueStatus() {
        return 0;
    }

    /**
     * Version 3 only. Reads log records one at a time from record 1 upward until the card answers
     * with a status other than 9000, collecting each as LogData JSON under 로그내역 with the count
     * under 로그내역개수. 6A82 and 6A83 end the list normally. Any other status gives -15, but the
     * records read before it are still written. Nothing but the card's reply ends the loop.
     */
    public long getLogRecordList(int mAppletVer, JSONObject record) {
        startQueueSeq("getLogRecordList");
        CLog.d("zalbenix3", "[getLogRecordList]");

        CLog.i("zalbenix3", "appletVersion : " + mAppletVer);
        // Starts at -22, but every exit from the read loop assigns a value. Callers therefore see
        // 0, -15 or -103 once the select has succeeded.
        long result = -22;
        int recordCnt = 0;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // (v3 only) Get Purse Log Record List
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mAppletVer == 3) {
            // applet select
            CLog.i("zalbenix3", "applet select");
            bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
            CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // Collects the records across loop passes. It is written to the JSON only once,
                // after the loop.
                JSONArray recordArr = new JSONArray();

                // Each pass clears the buffer first so a shorter record cannot show characters
                // left over from the previous, longer one.
                while (true) {
                    SEUtil.clearBuffer(bytesResponse);

                    // 레코드 번호를 16진수 2자리 문자열로 변환
                    recordCnt++;
                    // recordCnt is increased before each read, so after the loop it is one past
                    // the last record stored. For example, three records followed by 6A83 on the
                    // fourth leave it at 4 and the stored count at 3.
                    String strTemp = SEUtil.transNum2b(recordCnt);

                    // The record number is inserted as the third byte, between the fixed
                    // four-character prefix and the fixed suffix.
                    strTrans = "00B2" + strTemp + "AC20";
                    CLog.i("zalbenix3", "read record [" + strTemp + "]");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "read record [" + strTemp + "] result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                        // A fresh LogData is built for each reply. The entity for a non-9000 reply
                        // is created with its status but never added to the array.
                        LogData dataType = new LogData();
                        dataType.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read record [" + strTemp + "] sw == 9000");

                            // Response 저장
                            int i = 0;
                            CLog.i("zalbenix3", "Trt      : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "Length   : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "IdSam    : " + strData.substring(i, i+=16));
                            CLog.i("zalbenix3", "Par      : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "PvVold   : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "PvNew    : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "Datetime : " + strData.substring(i, i+=14));
                            CLog.i("zalbenix3", "Type     : " + strData.substring(i, i+=2));

                            // A log record takes 64 characters: 2 for Trt, 2 for Length, 8 for
                            // NtEp, 2 for IdCenter, 16 for IdSam, 2 for Par, 8 each for the two PV
                            // values, 14 for Datetime and 2 for Type.
                            dataType.setTrt(strData.substring(0, 2));
                            dataType.setLength(strData.substring(2, 4));
                            dataType.setNtEp(strData.substring(4, 12));
                            dataType.setIdCenter(strData.substring(12, 14));
                            dataType.setIdSam(strData.substring(14, 30));
                            dataType.setPar(strData.substring(30, 32));
                            dataType.setPvVold(strData.substring(32, 40));
                            dataType.setPvNew(strData.substring(40, 48));
                            dataType.setDatetime(strData.substring(48, 62));
                            dataType.setType(strData.substring(62, 64));

                            // getJson's output is stored, so later changes to dataType do not
                            // reach the array.
                            recordArr.put(dataType.getJson());

                            result = 0;
                        } else {
                            CLog.i("zalbenix3", "read record [" + strTemp + "] sw != 9000");
                            // 더 이상 레코드가 없으면 정상 종료
                            if(statusWord.equalsIgnoreCase("6A82")
                                    || statusWord.equalsIgnoreCase("6A83")) {
                                // 6A82 and 6A83 mark the end of the records. An empty log thus
                                // gives 0 with a count of 0 instead of an error.
                                result = 0;
                            } else {
                                result = -15;
                            }

                            // The loop also stops on an unexpected status after -15 is set, and
                            // the records gathered so far are kept.
                            break;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -15;
                        }

                        break;
                    }

                }

                // Only a successful select reaches this block. A failed select writes no keys at
                // all, not even a status.
                try {
                    // recordCnt - 1 is the number of records stored, because the failing or final
                    // read also increased the counter.
                    record.put("로그내역개수", recordCnt - 1);
                    record.put("로그내역", recordArr);
                } catch (JSONException e) {
                }
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -10;
                }
            }

            // applet deselect
            mSecureElement.deselect();
        } else {
            // v3 카드가 아니면 로그내역을 읽을 수 없음
            try {
                // The non-v3 path writes only 상태코드, so callers must not expect 로그내역 to be present.
                record.put("상태코드", "6A81");
            } catch (JSONException e) {}
            result = -60;
        }
        CLog.d("zalbenix3", "[getLogRecordList] result : " + result);
        endQueueSeq("getLogRecordList");
        return result;
    }

    /**
     * Returns 0 without touching the card or the queue.
     */
    @Override
    public int getMainCardSetting() {
        return 0;
    }

    /**
     * Returns 0 and leaves all three arguments untouched.
     */
    @Override
    public int getMainInfo(PurseInfoData purseInfoData, JSONObject totalJsonData, int[] buffer) {
        return 0;
    }

    /**
     * Version 3 only. Selects and reads one byte with get data, storing its two characters as the
     * pay type. Other versions set status 6A81 and return -60 without card traffic. The result
     * codes are 0, -10, -11 and -103, and the applet is deselected after every card path.
     */
    public long getPayType(int mAppletVer, PurseInfoData purseInfoData) {
        startQueueSeq("getPayType");
        CLog.d("zalbenix3", "[getPayType]");

        CLog.i("zalbenix3", "appletVersion : " + mAppletVer);
        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get Pay Type
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mAppletVer == 3) {
            // applet select
            CLog.i("zalbenix3", "applet select");
            bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
            CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    // get data
                    SEUtil.clearBuffer(bytesResponse);
                    // getInfo stores the same pay type field from its read binary reply. This is
                    // the dedicated single-field read.
                    strTrans = "00CA010201";
                    CLog.i("zalbenix3", "get data");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "get data result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        purseInfoData.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "get data sw == 9000");

                            // Response 저장
                            int i = 0;
                            CLog.i("zalbenix3", "PayType : "  + strData.substring(i, i+=2));

                            // Only the first two characters of the reply are kept, matching the
                            // one-byte read.
                            purseInfoData.setPayType(strData.substring(0, 2));

                            result = 0;
                        } else {
                            CLog.i("zalbenix3", "get data sw != 9000");
                            result = -11;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -11;
                        }
                    }
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -10;
                }
            }

            // applet deselect
            mSecureElement.deselect();
        } else {
            // 3.0 카드가 아니면 읽을 수 없어요.
            purseInfoData.setStatusWord("6A81");
            result = -60;
        }

        CLog.d("zalbenix3", "[getPayType] result : " + result);
        endQueueSeq("getPayType");
        return result;
    }

    /**
     * Reads the whole purse profile in one session. The select reply itself carries the purse
     * template, which is parsed field by field. A read binary then fetches the member card data,
     * and a get data fetches the applet version. A failed member read ends the call with -14 or
     * -103. A failed version read falls back to the version 2.0 values with status 9000, and the
     * method still returns 0. The status word in purseInfoData follows each step.
     */
    @Override
    public long getPurseInfo(PurseInfoData purseInfoData) {
        startQueueSeq("getPurseInfo");
        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        long result;

        // applet select
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        // Logged under the ChipTrace tag, unlike most steps, which log under zalbenix3.
        CLog.d("ChipTrace", "applet select result : " + bytesTransmit);
        // select 오류 시 결과값을 그대로 반환
        result = bytesTransmit;
        // result holds the raw select return, so a negative select result is returned as is
        // instead of being mapped to -10.
        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            // The status word is stored immediately, so callers see the select reply's status even
            // when it is not 9000.
            String statusWord = strData.substring((int)bytesTransmit * 2 - 4, (int)bytesTransmit * 2);
            purseInfoData.setStatusWord(statusWord);
            if (statusWord.equalsIgnoreCase("9000")) {
                // The select reply is read in sequence with i and uses 102 characters. CardType is
                // characters 8 to 10, which initOnlineLoad tests. IdEp is 16 to 32, which
                // getPurseRecordList reads as the card number. UserCode is 58 to 60, which update
                // replaces.
                int i = 0;
                purseInfoData.setTemplate(strData.substring(i, i+=2));
                purseInfoData.setTotalLength(strData.substring(i, i+=2));

                purseInfoData.setTag(strData.substring(i, i+=2));
                purseInfoData.setUnitLength(strData.substring(i, i+=2));

                purseInfoData.setCardType(strData.substring(i, i+=2));
                purseInfoData.setAlg(strData.substring(i, i+=2));
                purseInfoData.setVk(strData.substring(i, i+=2));
                purseInfoData.setIdCenter(strData.substring(i, i+=2));
                purseInfoData.setIdEp(strData.substring(i, i+=16));
                purseInfoData.setIdTr(strData.substring(i, i+=10));
                purseInfoData.setDiss(strData.substring(i, i+=8));
                purseInfoData.setDexp(strData.substring(i, i+=8));
                purseInfoData.setUserCode(strData.substring(i, i+=2));
                purseInfoData.setDisRate(strData.substring(i, i+=2));
                purseInfoData.setBalMax(strData.substring(i, i+=8));
                purseInfoData.setBra(strData.substring(i, i+=4));
                purseInfoData.setDeposit(strData.substring(i, i+=8));
                purseInfoData.setAnniversary(strData.substring(i, i+=4));
                purseInfoData.setBirthday(strData.substring(i, i+=8));
                purseInfoData.setrfuPurse(strData.substring(i, i+=8));

                // getIdEp returns the 16-character IdEp cut above, which is the value logged here
                // as the card number.
                CLog.d("ChipTrace", "CardNum = " + purseInfoData.getIdEp());

                /////////////////////////////////////////////////////////////
                // get Members Info

                SEUtil.clearBuffer(bytesResponse);
                // The buffer is cleared first because the 102-character select reply is longer
                // than this member reply.
                strTrans = "00B08B0011";

                CLog.d("ChipTrace", "get Members info");
                CLog.i("zalbenix3", "read binary");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "read binary result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    purseInfoData.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        // i is reset for each reply because every reply's data starts at character
                        // 0. The member fields take 34 characters: 2, 16, 4, 6, 2 and 4.
                        i = 0;
                        purseInfoData.setMemberCardType(strData.substring(i, i+=2));
                        purseInfoData.setMemberCardNum(strData.substring(i, i+=16));
                        purseInfoData.setExpirationDate(strData.substring(i, i+=4));
                        purseInfoData.setCvc(strData.substring(i, i+=6));
                        purseInfoData.setCode(strData.substring(i, i+=2));
                        purseInfoData.setrfuMember(strData.substring(i, i+=4));

                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "read binary sw != 9000");
                        result = -14;
                    }
                } else {
                    CLog.i("zalbenix3", "read binary result < 0");
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -14;
                    }
                }

                CLog.d("ChipTrace", "memberinfo result : " + result);
                // A member read failure deselects and releases the turn here. The version read
                // below never causes a failure result.
                if (result < 0) {
                    mSecureElement.deselect();
                    endQueueSeq("getPurseInfo");
                    return result;
                }

                /////////////////////////////////////////////////////////////
                // Get applet version
                CLog.d("ChipTrace","getAppletVer call");
                SEUtil.clearBuffer(bytesResponse);

                // This is the same version read as getAppletVersion. Here any failure, transport
                // included, falls back to the version 2.0 values.
                strTrans = "00CA010008";
                CLog.i("zalbenix3", "get data");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "get data result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    purseInfoData.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        // Response 저장
                        i = 0;
                        purseInfoData.setCosType(strData.substring(i, i+=2));
                        purseInfoData.setMajorVersion(strData.substring(i, i+=2));
                        purseInfoData.setMinorVersion(strData.substring(i, i+=2));
                        purseInfoData.setrfuApplet(strData.substring(i, i+=10));

                        CLog.d("ChipTrace", "appletVer major : " + purseInfoData.getMajorVersion() + " , minor : " + purseInfoData.getMinorVersion());
                    } else {
                        // 조회 실패 시 ver2.0 값으로 설정
                        CLog.i("zalbenix3", "get data fail : ver2.0 setting");

                        // The fallback also overwrites the status word with 9000, hiding the
                        // card's reply to the version read from callers.
                        purseInfoData.setCosType("4F");
                        purseInfoData.setMajorVersion("02");
                        purseInfoData.setMinorVersion("20");
                        purseInfoData.setrfuApplet("E100000000");
                        purseInfoData.setStatusWord("9000");
                    }
                } else {
                    // 조회 실패 시 ver2.0 값으로 설정
                    purseInfoData.setCosType("4F");
                    purseInfoData.setMajorVersion("02");
                    purseInfoData.setMinorVersion("20");
                    purseInfoData.setrfuApplet("E100000000");
                    purseInfoData.setStatusWord("9000");
                }

                // Forced to 0 whatever the version read returned, because the fallback has already
                // filled valid-looking version fields.
                result = 0;
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        }

        // The turn is released and the applet deselected on every path that reaches the end,
        // including a failed select.
        endQueueSeq("getPurseInfo");
        CLog.d("ChipTrace", "end getPurseInfo");
        mSecureElement.deselect();
        return result;
    }

    /**
     *@desc 모바일머니 로그내역 조회
     *@params appletVersion:애플릿 버전
     *		gResult:결과값을 돌려받는 변수(JSON형)
     *@return	성공:0
     *			실패:(-10)(-15)
     *			버전 불일치:(-60)
     */
    @Override
    public long getPurseMobileRecordList(int appletVersion, JSONObject gResult) {
        // 최대 20개까지의 record 만 가져옴
        return getPurseMobileRecordList(appletVersion, gResult, 20);
    }

    /**
     * Version 3 only. Reads mobile purse records from record 1 upward and stops after
     * recordMaxCount records or at the first non-9000 status, whichever comes first. The records
     * go under 최근내역 with their count under 최근내역개수. 6A82 and 6A83 end the list with 0, and other
     * statuses give -15. Non-v3 versions get 상태코드 6A81 and -60 without card traffic.
     */
    public long getPurseMobileRecordList(int appletVersion, JSONObject result, int recordMaxCount) {
        startQueueSeq("getPurseMobileRecordList");

        CLog.d("zalbenix3", "[getPurseMobileRecordList]");
        CLog.i("zalbenix3", "appletVersion : " + appletVersion);

        // Starts at -22, but every exit from the loop assigns a value, so callers see 0, -15 or
        // -103 once the select has succeeded.
        long lResult = -22;
        int recordNumber = 1;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;

        if (appletVersion == 3) {
            ///////////////////////////////////////////////////////////////////////////////////////////////
            // (v3 only) Get Purse mobile record list
            ///////////////////////////////////////////////////////////////////////////////////////////////

            // applet select
            CLog.i("zalbenix3", "applet select");
            bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
            CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    // Records read before a failure are kept and written with the count, so
                    // callers may get a partial list with -15.
                    JSONArray recordArr = new JSONArray();

                    while (true) {
                        SEUtil.clearBuffer(bytesResponse);

                        // 레코드 번호를 16진수 2자리 문자열로 변환
                        String strTemp = SEUtil.transNum2b(recordNumber);

                        // The record number is inserted as the third byte between a fixed prefix
                        // and suffix, as in the other record readers, but with a different suffix.
                        String strTrans = "00B2" + strTemp + "8C1F";
                        CLog.i("zalbenix3", "read record [" + strTemp + "]");
                        bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                        CLog.i("zalbenix3", "read record [" + strTemp + "] result : " + bytesTransmit);

                        if (bytesTransmit >= 0) {
                            strData = new String(bytesResponse);
                            String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                            // The entity for a reply that is not 9000 is created with its status
                            // but is not added to the array.
                            PurseMobileData dataType = new PurseMobileData();
                            dataType.setStatusWord(statusWord);

                            if (statusWord.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "read record [" + strTemp + "] sw == 9000");

                                // Response 저장
                                int i = 0;
                                CLog.i("zalbenix3", "Tag      : " + strData.substring(i, i+=2));
                                CLog.i("zalbenix3", "Length   : " + strData.substring(i, i+=2));
                                CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                                CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                                CLog.i("zalbenix3", "M        : " + strData.substring(i, i+=8));
                                CLog.i("zalbenix3", "BalEpPre : " + strData.substring(i, i+=8));
                                CLog.i("zalbenix3", "BalEpPost: " + strData.substring(i, i+=8));
                                CLog.i("zalbenix3", "Status   : " + strData.substring(i, i+=2));
                                CLog.i("zalbenix3", "Datetime : " + strData.substring(i, i+=14));
                                CLog.i("zalbenix3", "Type     : " + strData.substring(i, i+=2));

                                // A mobile record takes 62 characters: 2 for Tag, 2 for Length, 8
                                // each for BalEp, NtEp, M, BalEpPre and BalEpPost, 2 for Status,
                                // 14 for Datetime and 2 for Type.
                                dataType.setTag(strData.substring(0, 2));
                                dataType.setLength(strData.substring(2, 4));
                                dataType.setBalEp(strData.substring(4, 12));
                                dataType.setNtEp(strData.substring(12, 20));
                                dataType.setM(strData.substring(20, 28));
                                dataType.setBalEpPre(strData.substring(28, 36));
                                dataType.setBalEpPost(strData.substring(36, 44));
                                dataType.setStatus(strData.substring(44, 46));
                                dataType.setDatetime(strData.substring(46, 60));
                                dataType.setType(strData.substring(60, 62));

                                recordArr.put(dataType.getJson());

                                // 최대 개수까지 읽으면 종료
                                if(++recordNumber > recordMaxCount) {
                                    // recordNumber advances only after a stored record, so the
                                    // count written below is recordNumber - 1. With a limit of 20
                                    // it stops at 21 after the twentieth record. A limit of 0 or
                                    // less still reads one record before this check ends the loop.
                                    lResult = 0;
                                    break;
                                }

                                lResult = 0;
                            } else {
                                CLog.i("zalbenix3", "read record [" + strTemp + "] sw != 9000");
                                // 더 이상 레코드가 없으면 정상 종료
                                if (statusWord.equalsIgnoreCase("6A82")
                                        || statusWord.equalsIgnoreCase("6A83")) {
                                    // With 6A82 or 6A83 before the limit, recordNumber points at
                                    // the missing record. Five records and a 6A83 on the sixth
                                    // give a count of 5.
                                    lResult = 0;
                                } else {
                                    lResult = -15;
                                }

                                break;
                            }
                        } else {
                            if (bytesTransmit == -103) {
                                lResult = bytesTransmit;
                            } else {
                                lResult = -15;
                            }

                            break;
                        }
                    }

                    // Written whenever the select succeeded, including after -15 or -103, with the
                    // records gathered so far.
                    try {
                        result.put("최근내역개수", recordNumber - 1);
                        result.put("최근내역", recordArr);
                    } catch (JSONException e) {}
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    lResult = -10;
                }
            } else {
                if (bytesTransmit == -103) {
                    lResult = bytesTransmit;
                } else {
                    lResult = -10;
                }
            }

            // applet deselect
            mSecureElement.deselect();
        } else {
            // v3 카드가 아니면 내역을 읽을 수 없음
            try {
                // Only the status key is written here, so callers must not expect the list keys on
                // version mismatch.
                result.put("상태코드", "6A81");
            } catch (JSONException e) {}
            lResult = -60;
        }

        CLog.d("zalbenix3", "[getPurseMobileRecordList] result : " + lResult);
        endQueueSeq("getPurseMobileRecordList");
        return lResult;
    }

    /**
     *@desc 카드최근사용내역 조회
     *@params gResult:결과값을 돌려받는 변수(JSON형)
     *@return	성공:0
     *			실패:(-10)(-15)
     */
    @Override
    public long getPurseRecordList(JSONObject result) {
        // Caps the read at 20 records. The two-argument form lets callers choose the limit.
        return getPurseRecordList(result, 20);
    }
    /**
     * Reads purse records without a version check. It selects, takes the card number from the
     * select reply, then reads records from record 1 until recordMaxCount have been read or a
     * status other than 9000 arrives. The JSON gets 카드번호, 최근내역개수 and 최근내역. As in the other record
     * readers, 6A82 and 6A83 end normally and other statuses give -15. A failed select writes no
     * keys.
     */
    public long getPurseRecordList(JSONObject result, int recordMaxCount) {
        startQueueSeq("getPurseRecordList");
        CLog.d("zalbenix3", "[getPurseRecordList]");

        long lResult = -22;
        // Starts at 1 and is increased only after a stored record, so recordNumber - 1 is the
        // stored count on every exit from the loop.
        int recordNumber = 1;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get Purse record list
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            // The card number is cut only after the select status passes, so a failed select
            // leaves the JSON without 카드번호.
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
            	
            	String cardNumber ="";
            	// Characters 16 to 32 of the select reply are the IdEp field in the template
            	// layout that getPurseInfo parses.
            	cardNumber = strData.substring(16,32);
                CLog.i("zalbenix3", "applet select sw == 9000");

                JSONArray recordArr = new JSONArray();

                while (true) {

                    SEUtil.clearBuffer(bytesResponse);

                    // 레코드 번호를 16진수 2자리 문자열로 변환
                    String strTemp = SEUtil.transNum2b(recordNumber);

                    // Same record-number placement as the other readers, with this reader's own
                    // suffix.
                    String strTrans = "00B2" + strTemp + "241A";
                    CLog.i("zalbenix3", "read record [" + strTemp + "]");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "read record [" + strTemp + "] result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                        PurseData dataType = new PurseData();
                        dataType.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read record [" + strTemp + "] sw == 9000");

                            // Response 저장
                            int i = 0;
                            CLog.i("zalbenix3", "Tag   : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "Length: " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "BalEp : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "NtEp  : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "M     : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "IdSam : " + strData.substring(i, i+=16));
                            CLog.i("zalbenix3", "NtSam : " + strData.substring(i, i+=8));

                            // A purse record takes 52 characters: 2 for Tag, 2 for Length, 8 each
                            // for BalEp, NtEp and M, 16 for IdSam and 8 for NtSam.
                            dataType.setTag(strData.substring(0, 2));
                            dataType.setLength(strData.substring(2, 4));
                            dataType.setBalEp(strData.substring(4, 12));
                            dataType.setNtEp(strData.substring(12, 20));
                            dataType.setM(strData.substring(20, 28));
                            dataType.setIdSam(strData.substring(28, 44));
                            dataType.setNtSam(strData.substring(44, 52));

                            recordArr.put(dataType.getJson());
                            
                            // 최대 개수까지 읽으면 종료
                            if(++recordNumber > recordMaxCount) {
                                lResult = 0;
                                break;
                            }

                            lResult = 0;
                        } else {
                            CLog.i("zalbenix3", "read record [" + strTemp + "] sw != 9000");
                            // 더 이상 레코드가 없으면 정상 종료
                            if (statusWord.equalsIgnoreCase("6A82")
                                    || statusWord.equalsIgnoreCase("6A83")) {
                                lResult = 0;
                            } else {
                                lResult = -15;
                            }

                            break;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            lResult = bytesTransmit;
                        } else {
                            lResult = -15;
                        }

                        break;
                    }
                }

                // Written after every loop exit, so a -15 or -103 result still comes with the card
                // number and the records read before the failure.
                try {
                	result.put("카드번호",cardNumber);
                    result.put("최근내역개수", recordNumber - 1);
                    result.put("최근내역", recordArr);
                } catch (JSONException e) {}
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                lResult = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                lResult = bytesTransmit;
            } else {
                lResult = -10;
            }
        }

        // applet deselect
        mSecureElement.deselect();

        CLog.d("zalbenix3", "[getPurseRecordList] result : " + lResult);
        endQueueSeq("getPurseRecordList");
        return lResult;
    }

    /**
     *@desc 교통 이용내역 조회
     *@params 	gResult:결과값을 돌려받는 변수(JSON형)
     *@return	성공:0
     *			실패:(-10)(-15)
     */
    @Override
    public long getTransRecordList(JSONObject result) {
        // Reads transport-use records with no version check and no count limit. It selects and
        // reads from record 1 upward until a status other than 9000, storing each as TransData
        // under 교통내역 with the count under 교통내역개수. As in the other readers, 6A82 and 6A83 end
        // normally and other statuses give -15. The applet is always deselected afterwards.
        startQueueSeq("getTransRecordList");
        CLog.d("zalbenix3", "[getTransRecordList]");

        long lResult = -22;
        // Starts at 0 and is increased before each read, unlike the two purse readers. The block
        // after the loop subtracts one to get the stored count.
        int recordNumber = 0;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get trans record list
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                JSONArray recordArr = new JSONArray();

                while (true) {
                    SEUtil.clearBuffer(bytesResponse);

                    // 레코드 번호를 16진수 2자리 문자열로 변환
                    recordNumber++;
                    // After the increment the first read asks for record 1. The counter is always
                    // the number of the record being requested.
                    String strTemp = SEUtil.transNum2b(recordNumber);

                    // Same record-number placement as the other readers, with this reader's own
                    // suffix.
                    String strTrans = "00B2" + strTemp + "1C34";
                    CLog.i("zalbenix3", "read record [" + strTemp + "]");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "read record [" + strTemp + "] result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                        TransData dataType = new TransData();
                        dataType.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read record [" + strTemp + "] sw == 9000");

                            // Response 저장
                            int i = 0;
                            CLog.i("zalbenix3", "Tag         : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "Length      : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "InOut       : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "TransCount  : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "TransId     : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "Station     : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "Vehicle     : " + strData.substring(i, i+=4));
                            CLog.i("zalbenix3", "Datetime    : " + strData.substring(i, i+=14));
                            CLog.i("zalbenix3", "Distance    : " + strData.substring(i, i+=6));
                            CLog.i("zalbenix3", "Amount      : " + strData.substring(i, i+=6));
                            CLog.i("zalbenix3", "TermId      : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "MultiPass   : " + strData.substring(i, i+=12));
                            CLog.i("zalbenix3", "AccInOut    : " + strData.substring(i, i+=4));
                            CLog.i("zalbenix3", "AccFare     : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "MaxBaseFare1: " + strData.substring(i, i+=4));
                            CLog.i("zalbenix3", "MaxBaseFare2: " + strData.substring(i, i+=4));
                            CLog.i("zalbenix3", "MaxBaseFare3: " + strData.substring(i, i+=4));
                            CLog.i("zalbenix3", "TransFare   : " + strData.substring(i, i+=4));
                            CLog.i("zalbenix3", "PenalFare   : " + strData.substring(i, i+=4));
                            CLog.i("zalbenix3", "PostPayFare : " + strData.substring(i, i+=4));

                            // A transport record takes 104 characters. The field widths run from
                            // Tag at 0 to 2 through PostPayFare at 100 to 104, as logged above.
                            dataType.setTag(strData.substring(0, 2));
                            dataType.setLength(strData.substring(2, 4));
                            dataType.setInOut(strData.substring(4, 6));
                            dataType.setTransCount(strData.substring(6, 8));
                            dataType.setTransId(strData.substring(8, 10));
                            dataType.setStation(strData.substring(10, 18));
                            dataType.setVehicle(strData.substring(18, 22));
                            dataType.setDatetime(strData.substring(22, 36));
                            dataType.setDistance(strData.substring(36, 42));
                            dataType.setAmount(strData.substring(42, 48));
                            dataType.setTermId(strData.substring(48, 56));
                            dataType.setMultiPass(strData.substring(56, 68));
                            dataType.setAccInOut(strData.substring(68, 72));
                            dataType.setAccFare(strData.substring(72, 80));
                            dataType.setMaxBaseFare1(strData.substring(80, 84));
                            dataType.setMaxBaseFare2(strData.substring(84, 88));
                            dataType.setMaxBaseFare3(strData.substring(88, 92));
                            dataType.setTransFare(strData.substring(92, 96));
                            dataType.setPenalFare(strData.substring(96, 100));
                            dataType.setPostPayFare(strData.substring(100, 104));

                            recordArr.put(dataType.getJson());

                            lResult = 0;
                        } else {
                            CLog.i("zalbenix3", "read record [" + strTemp + "] sw != 9000");
                            // 더 이상 레코드가 없으면 정상 종료
                            if (statusWord.equalsIgnoreCase("6A82")
                                    || statusWord.equalsIgnoreCase("6A83")) {
                                lResult = 0;
                            } else {
                                lResult = -15;
                            }

                            break;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            lResult = bytesTransmit;
                        } else {
                            lResult = -15;
                        }

                        break;
                    }
                }

                try {
                    // Undoes the pre-increment for the record that was not stored. Two records and
                    // a 6A83 on the third leave 3, written as 2.
                    recordNumber--;
                    result.put("교통내역개수", recordNumber);
                    result.put("교통내역", recordArr);
                } catch (JSONException e) {}
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                lResult = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                lResult = bytesTransmit;
            } else {
                lResult = -10;
            }
        }

        // applet deselect
        mSecureElement.deselect();
        CLog.d("zalbenix3", "[getTransRecordList] result : " + lResult);
        endQueueSeq("getTransRecordList");
        return lResult;
    }

    /**
     * Version 3 only. Selects and reads the USIM type with get data, storing 40 characters as
     * UsimType in the caller's PurseInfoData. Other versions set status 6A81 and return -60
     * without card traffic. The card paths return 0, -10, -11 or -103 and always deselect.
     */
    public long getUsimType(int mAppletVer, PurseInfoData purseInfoData) {
        startQueueSeq("getUsimType");
        CLog.d("zalbenix3", "[getUsimType]");

        CLog.i("zalbenix3", "appletVersion : " + mAppletVer);
        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get USIM Type
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mAppletVer == 3) {
            // applet select
            CLog.i("zalbenix3", "applet select");
            bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
            CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                if (strData.substring((int)(bytesTransmit * 2)- 4, (int)(bytesTransmit * 2)).equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    // get data
                    SEUtil.clearBuffer(bytesResponse);
                    // This reply holds one leading byte before the USIM type, which the parsing
                    // below skips.
                    strTrans = "00CA010314";
                    CLog.i("zalbenix3", "get data");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "get data result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        purseInfoData.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "get data sw == 9000");

                            // Response 저장
                            int i = 0;
                            // The first two characters are skipped. The USIM type is characters 2
                            // to 42, the same span that getInfo stores after its pay type.
                            i = i + 2;
                            CLog.i("zalbenix3", "UsimType : "  + strData.substring(i, i+=40));

                            // The fixed offsets repeat the span logged above, so the reply must
                            // carry at least 42 characters before its status word.
                            purseInfoData.setUsimType(strData.substring(2, 42));

                            result = 0;
                        } else {
                            CLog.i("zalbenix3", "get data sw != 9000");
                            result = -11;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -11;
                        }
                    }
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -10;
                }
            }

            // applet deselect
            mSecureElement.deselect();
        } else {
            // v3 카드가 아니면 USIM 타입을 읽을 수 없어요
            purseInfoData.setStatusWord("6A81");
            // The version gate is checked first, so a wrong version neither selects nor deselects.
            result = -60;
        }

        CLog.d("zalbenix3", "[getUsimType] result : " + result);
        endQueueSeq("getUsimType");
        return result;
    }

    // 미지원, 항상 -255 반환
    public long initBlockUnblock(BlockUnblockData dataType) {
        // Returns before taking a queue turn and sends nothing, like block.
        return -255;
    }

    /**
     * First step of the offline cancel load. It selects and sends initialize with P1 02 and the
     * bank number converted by SEUtil.transNum8b. On 9000 it stores ten fields from a 92-character
     * reply, including the old SAM id, old M and old counter. It sets mSelected to 4 and keeps the
     * applet selected for cancelLoad. Any failure deselects and returns -10, -24 or -103.
     */
    public long initCancelLoad(int strBankNum, CancelLoadData dataType) {
        startQueueSeq("initCancelLoad");
        CLog.d("zalbenix3", "[initCancelLoad]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [CANCEL LOAD INITIALIZE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);
        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                // initialize cancel load
                SEUtil.clearBuffer(bytesResponse);

                // The init methods all send 9040 and differ in P1 and P2: initLoad 00 00,
                // initUnload 01 00, initCancelLoad 02 00, initPurchase 03 00, initRepurchase 04
                // 00, initCancelPurchase 05 00 and initUpdate 06 00. The online variants send P2
                // 01 with P1 00 for load and 02 for cancel load.
                strTrans = "9040" + "0200" + "04";
                // The converted bank number is the command data, and a fixed final byte follows
                // it. initLoad and initOnlineLoad build their data the same way.
                strTrans = strTrans + SEUtil.transNum8b(strBankNum) + "2E";

                CLog.i("zalbenix3", "initialize cancelload");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize cancelload result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    // The status is recorded even on failure, so the caller's CancelLoadData shows
                    // why -24 was returned.
                    dataType.setStatusWord(statusWord);
                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize cancelload sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "rEp      : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "OldIdSam : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "OldM     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "OldNtEp  : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        // The 92 characters are: 2 for AlgEp, 8 for BalEp, 2 for IdCenter, 16 for
                        // IdEp, 8 for NtEp, 16 for rEp, 16 for OldIdSam, 8 each for OldM and
                        // OldNtEp, and 8 for Sign1.
                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setBalEp(strData.substring(2, 10));
                        dataType.setIdCenter(strData.substring(10, 12));
                        dataType.setIdEp(strData.substring(12, 28));
                        dataType.setNtEp(strData.substring(28, 36));
                        dataType.setrEp(strData.substring(36, 52));
                        dataType.setOldIdSam(strData.substring(52, 68));
                        dataType.setOldM(strData.substring(68, 76));
                        dataType.setOldNtEp(strData.substring(76, 84));
                        dataType.setSign1(strData.substring(84, 92));

                        // cancelLoad checks for 4. The applet stays selected because the deselect
                        // below runs only on failure.
                        mSelected = 0x04;
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize cancelload sw != 9000");
                        // 명령 실패
                        result = -24;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -24;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initCancelLoad] result : " + result);
        endQueueSeq("initCancelLoad");
        return result;
    }

    /**
     * Only strCancelType 0 is accepted, giving P1 05. Any other value deselects, releases the turn
     * and returns -62 before anything is sent. On success it stores ten fields from a 78-character
     * reply, sets mSelected to 10 for cancelPurchase and keeps the applet selected. Failures
     * deselect and return -10, -34 or -103.
     */
    public long initCancelPurchase(int strCancelType, int strBankNum, RepurCancelData dataType) {
        startQueueSeq("initCancelPurchase");
        CLog.d("zalbenix3", "[initCancelPurchase]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;
        String P1;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [CANCEL PURCHASE INITIALIZE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // initialize cancel purchase
                SEUtil.clearBuffer(bytesResponse);
                String P2 = "00";
                // Only the value 0 is supported. The guard is applied after a successful select,
                // so a rejected type still costs one select and one deselect.
                if (strCancelType == 0) {
                    P1 = "05";

                    strTrans = "9040" + P1 + P2 + "04";
                } else {
                    // The early return below does its own deselect and turn release, because it
                    // skips the common ending of the method.
                    CLog.i("zalbenix3", "invalid cancelType : " + strCancelType);
                    // 그런거 cancel 못해요
                    mSecureElement.deselect();
                    CLog.d("zalbenix3", "[initCancelPurchase] fail result : " + -62);
                    endQueueSeq("initCancelPurchase");
                    return -62;
                }
                // The bank number becomes the command data, followed by a fixed final byte that
                // differs from the load commands.
                strTrans = strTrans + SEUtil.transNum8b(strBankNum)+ "27";

                CLog.i("zalbenix3", "initialize cancel purchase");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize cancel purchase result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize cancel purchase sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "VkEp     : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "OldIdSam : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "OldM     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "OldNtEp  : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        // The purchase family's replies carry VkEp right after AlgEp, which shifts
                        // every later field by two characters compared with the load family.
                        // BalEp, for example, is at 4 to 12 instead of 2 to 10.
                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setVkEp(strData.substring(2, 4));
                        dataType.setBalEp(strData.substring(4, 12));
                        dataType.setIdCenter(strData.substring(12, 14));
                        dataType.setIdEp(strData.substring(14, 30));
                        dataType.setNtEp(strData.substring(30, 38));
                        dataType.setOldIdSam(strData.substring(38, 54));
                        dataType.setOldM(strData.substring(54, 62));
                        dataType.setOldNtEp(strData.substring(62, 70));
                        dataType.setSign1(strData.substring(70, 78));

                        if (strCancelType == 0) {
                            // cancelPurchase checks for 10, stored here as 0x0A.
                            mSelected = 0x0A;
                        }
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize cancel purchase sw != 9000");
                        // 명령실패
                        result = -34;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -34;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                // 명령실패
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initCancelPurchase] result : " + result);
        endQueueSeq("initCancelPurchase");
        return result;
    }

    /**
     * Sends get challenge without selecting an applet first, so it works on whatever selection the
     * interface currently holds. On 9000 it stores the 16-character challenge as Crn and sets
     * mSelected to 8, the value that secondIssue and secondIssueCard require. Failures deselect
     * and return -12 or -103.
     */
    @Override
    public long initGetChallenge(ManageData dataType) {
        startQueueSeq("initGetChallenge");
        CLog.d("zalbenix3", "[initGetChallenge]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Get Challenge
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // get challenge
        CLog.i("zalbenix3", "get challenge result");
        // The same challenge command is sent by initSecondIssue and by the version 2 path of
        // initUpdate.
        bytesTransmit = mSecureElement.transmit("0084000008".getBytes(), bytesResponse);
        CLog.i("zalbenix3", "get challenge result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
            dataType.setStatusWord(statusWord);

            if (statusWord.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "get challenge sw == 9000");

                // Response 저장
                int i = 0;
                CLog.i("zalbenix3", "Crn      : " + strData.substring(i, i+=16));

                // Only the first 16 characters are kept as Crn. The rest of the reply before the
                // status word is ignored.
                dataType.setCrn(strData.substring(0, 16));

                // Leaves the applet selected for secondIssue or secondIssueCard. The only deselect
                // is the failure branch below.
                mSelected = 0x08;
                result = 0;
            } else {
                CLog.i("zalbenix3", "get challenge sw != 9000");
                result = -12;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -12;
            }
        }

        // On success the session stays open for the issuing step, so only a failed challenge ends
        // it here.
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initGetChallenge] result : " + result);
        endQueueSeq("initGetChallenge");
        return result;
    }

    /**
     * Offline load initialization. A bank number of zero or less is rejected with status 9101 and
     * -20 before any select, so no deselect is needed on that path. Otherwise it selects, sends
     * initialize with P1 00 and the converted bank number, and on 9000 stores seven fields from a
     * 60-character reply. It then sets mSelected to 1 for load and keeps the applet selected.
     * Failures deselect and return -10, -20 or -103.
     */
    @Override
    public long initLoad(int strBankNum, LoadUnloadData dataType) {
        startQueueSeq("initLoad");
        CLog.d("zalbenix3", "[initLoad]");

        // Only this init checks the bank number before using it. The early return still releases
        // its queue turn, as every exit must.
        if(strBankNum <= 0) {
            // The status word is filled here even though the card was never contacted, so callers
            // reading only the status still see the rejection.
            dataType.setStatusWord("9101"); // 앱 자체 오류 코드
            endQueueSeq("initLoad");
            return -20;
        }

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [LOAD INITIALIZE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // initialize load
                SEUtil.clearBuffer(bytesResponse);

                // P1 00 and P2 00 form the offline load. initOnlineLoad sends P2 01 with the same
                // data layout.
                strTrans = "9040" + "0000" + "04";
                strTrans = strTrans + SEUtil.transNum8b(strBankNum)+ "1E";
                CLog.i("zalbenix3", "initialize load");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize load result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize load sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "rEp      : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        // The load family's reply has no VkEp: AlgEp 0 to 2, BalEp 2 to 10,
                        // IdCenter 10 to 12, IdEp 12 to 28, NtEp 28 to 36, rEp 36 to 52 and Sign1
                        // 52 to 60.
                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setBalEp(strData.substring(2, 10));
                        dataType.setIdCenter(strData.substring(10, 12));
                        dataType.setIdEp(strData.substring(12, 28));
                        dataType.setNtEp(strData.substring(28, 36));
                        dataType.setrEp(strData.substring(36, 52));
                        dataType.setSign1(strData.substring(52, 60));

                        // load checks for 1. The session stays open because the deselect below
                        // runs only on failure.
                        mSelected = 0x01;
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize load sw != 9000");
                        result = -20;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -20;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initLoad] result : " + result);
        endQueueSeq("initLoad");
        return result;
    }

    /**
     * Online version of initCancelLoad. It differs only in P2 01 and in setting mSelected to 5,
     * which onlineCancelLoad requires. It stores the same ten fields from the same 92-character
     * reply layout, keeps the applet selected on success, and deselects and returns -10, -24 or
     * -103 on failure.
     */
    public long initOnlineCancelLoad(int strBankNum, CancelLoadData dataType) {
        startQueueSeq("initOnlineCancelLoad");
        CLog.d("zalbenix3", "[initOnlineCancelLoad]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // ONLINE CANCEL LOAD INITIALIZE START
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // initialize online cancel load
                SEUtil.clearBuffer(bytesResponse);

                // P2 01 marks the online form. The data is the same converted bank number followed
                // by the same final byte as in initCancelLoad.
                strTrans = "9040" + "0201" + "04";
                strTrans = strTrans + SEUtil.transNum8b(strBankNum) + "2E";

                CLog.i("zalbenix3", "initialize online cancelload");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize online cancelload result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize online cancelload sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "rEp      : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "OldIdSam : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "OldM     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "OldNtEp  : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setBalEp(strData.substring(2, 10));
                        dataType.setIdCenter(strData.substring(10, 12));
                        dataType.setIdEp(strData.substring(12, 28));
                        dataType.setNtEp(strData.substring(28, 36));
                        dataType.setrEp(strData.substring(36, 52));
                        dataType.setOldIdSam(strData.substring(52, 68));
                        dataType.setOldM(strData.substring(68, 76));
                        dataType.setOldNtEp(strData.substring(76, 84));
                        dataType.setSign1(strData.substring(84, 92));

                        // onlineCancelLoad checks for 5. The pairing keeps the offline cancelLoad,
                        // which checks for 4, from running on this session.
                        mSelected = 0x05;
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize online cancelload sw != 9000");
                        // 명령실패
                        result = -24;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -24;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initOnlineCancelLoad] result : " + result);
        endQueueSeq("initOnlineCancelLoad");
        return result;
    }


    /**
     * Online load initialization. It selects, sets isPrepay from the select reply, then sends
     * initialize with P1 00, P2 01 and the converted bank number. On 9000 it stores the same seven
     * fields as initLoad, sets mSelected to 2 for onlineload and keeps the applet selected.
     * Failures deselect and return -10, -20 or -103. Unlike initLoad, it does not reject a bank
     * number of zero or less.
     */
    public long initOnlineLoad(int strBankNum, LoadUnloadData dataType) {
        startQueueSeq("initOnlineLoad");
        CLog.d("zalbenix3", "[initOnlineLoad]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;


        ///////////////////////////////////////////////////////////////////////////////////////////////
        // ONLINE LOAD INITIALIZE START
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                // Characters 8 to 10 of the select reply are the card type in getPurseInfo's
                // layout. For example, 10 sets prepaid and 11 postpaid. The flag changes before
                // the initialize command is sent, so it is updated even when the init fails.
                CLog.i("zalbenix3", "applet select sw == 9000");
                // 카드타입 값의 두번째 자리가 0이면 선불
                isPrepay = strData.substring(8, 10).substring(1).equals("0");

                // initialize online load
                SEUtil.clearBuffer(bytesResponse);

                // P1 00 as in initLoad, with P2 01 for the online form.
                strTrans = "9040" + "0001" + "04";

                strTrans = strTrans + SEUtil.transNum8b(strBankNum) + "1E";

                CLog.i("zalbenix3", "initialize online load");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize online load result : " + bytesTransmit);

                // Preset to the init failure code, but every branch below assigns its own value.
                result = -20;
                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize online load sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "rEp      : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setBalEp(strData.substring(2, 10));
                        dataType.setIdCenter(strData.substring(10, 12));
                        dataType.setIdEp(strData.substring(12, 28));
                        dataType.setNtEp(strData.substring(28, 36));
                        dataType.setrEp(strData.substring(36, 52));
                        dataType.setSign1(strData.substring(52, 60));

                        // onlineload checks for 2 and reads isPrepay, which was set above in this
                        // same call.
                        mSelected = 0x02;
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize online load sw != 9000");
                        // 명령실패
                        result = -20;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -20;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initOnlineLoad] result : " + result);
        endQueueSeq("initOnlineLoad");
        return result;
    }

    /**
     * Purchase initialization. Only strPurchaseType 0 is accepted, giving P1 03. Any other type
     * deselects, releases the turn and returns -61 before sending. On 9000 it stores seven fields,
     * including VkEp, from a 46-character reply, sets mSelected to 6 for purchase and keeps the
     * applet selected. Failures deselect and return -10, -30 or -103.
     */
    @Override
    public long initPurchase(int strPurchaseType, int strBankNum, PurchaseData dataType) {
        startQueueSeq("initPurchase");
        CLog.d("zalbenix3", "[initPurchase]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;
        String P1;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [PURCHASE INITIALIZE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // initialize purchase
                SEUtil.clearBuffer(bytesResponse);

                String P2 = "00";

                // The type check runs after a successful select, so an unsupported type still
                // costs one select and one deselect.
                if (strPurchaseType == 0) {
                    P1 = "03";
                    // P2 stays 00 for the only supported type. The length byte 04 precedes the
                    // converted bank number.
                    strTrans = "9040" + P1 + P2 + "04";
                } else {
                    CLog.i("zalbenix3", "invalid purchaseType : " + strPurchaseType);
                    // 그런거 purchase 못해요
                    mSecureElement.deselect();
                    CLog.d("zalbenix3", "[initPurchase] result : " + -61);
                    endQueueSeq("initPurchase");
                    return -61;
                }
                // The final byte here differs from the load and cancel commands, which matches the
                // shorter purchase reply parsed below.
                strTrans = strTrans + SEUtil.transNum8b(strBankNum)+ "17";
                CLog.i("zalbenix3", "initialize purchase");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize purchase result : " + bytesTransmit);

                result = -30;
                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize purchase sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "VkEp     : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        // Purchase reply layout: AlgEp 0 to 2, VkEp 2 to 4, BalEp 4 to 12,
                        // IdCenter 12 to 14, IdEp 14 to 30, NtEp 30 to 38 and Sign1 38 to 46.
                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setVkEp(strData.substring(2, 4));
                        dataType.setBalEp(strData.substring(4, 12));
                        dataType.setIdCenter(strData.substring(12, 14));
                        dataType.setIdEp(strData.substring(14, 30));
                        dataType.setNtEp(strData.substring(30, 38));
                        dataType.setSign1(strData.substring(38, 46));

                        if (strPurchaseType == 0) {
                            // purchase checks for 6.
                            mSelected = 0x06;
                        }
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize purchase sw != 9000");
                        // 명령실패
                        result = -30;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -30;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                // 명령실패
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initPurchase] result : " + result);
        endQueueSeq("initPurchase");
        return result;
    }

    /**
     * Repurchase initialization. It sends initialize with P1 04 and the converted bank number. On
     * 9000 it stores ten fields from a 78-character reply laid out like the cancel-purchase reply,
     * sets mSelected to 9 for repurchase and keeps the applet selected. There is no type argument
     * to check. Failures deselect and return -10, -32 or -103.
     */
    public long initRepurchase(int strBankNum, RepurCancelData dataType) {
        startQueueSeq("initRepurchase");
        CLog.d("zalbenix3", "[initRepurchase]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [RE-PURCHASE INITIALIZE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // initialize repurchase
                SEUtil.clearBuffer(bytesResponse);
                String P2 = "00";

                // Built like initCancelPurchase's command with P1 04 in place of 05. The data and
                // final byte are the same.
                strTrans = "9040" + "04" + P2 + "04";

                strTrans = strTrans + SEUtil.transNum8b(strBankNum)+ "27";
                CLog.i("zalbenix3", "initialize repurchase");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize repurchase result : " + bytesTransmit);
                result = -32;
                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize repurchase sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "VkEp     : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "OldIdSam : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "OldM     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "OldNtEp  : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setVkEp(strData.substring(2, 4));
                        dataType.setBalEp(strData.substring(4, 12));
                        dataType.setIdCenter(strData.substring(12, 14));
                        dataType.setIdEp(strData.substring(14, 30));
                        dataType.setNtEp(strData.substring(30, 38));
                        dataType.setOldIdSam(strData.substring(38, 54));
                        dataType.setOldM(strData.substring(54, 62));
                        dataType.setOldNtEp(strData.substring(62, 70));
                        dataType.setSign1(strData.substring(70, 78));

                        // repurchase checks for 9.
                        mSelected = 0x09;
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize repurchase sw != 9000");
                        // 명령실패
                        result = -32;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -32;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                // 명령실패
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initRepurchase] result : " + result);
        endQueueSeq("initRepurchase");
        return result;
    }

    /**
     * Prepares second issuing in three card steps within one session: select, read the
     * 16-character CSN with get data, then get a 16-character challenge. Both values go into
     * dataType, and mSelected becomes 8 for secondIssue or secondIssueCard. Only the challenge
     * reply's status word is copied into dataType, so a failed CSN read returns -11 without
     * updating it. Failures deselect and return -10, -11, -12 or -103.
     */
    @Override
    public long initSecondIssue(ManageData dataType) {
        startQueueSeq("initSecondIssue");
        CLog.d("zalbenix3", "[initSecondIssue]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Select applet, get CSN and challenge, save both
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // get data
                SEUtil.clearBuffer(bytesResponse);
                // A get data with a different P2 from the version and USIM reads. Only the first
                // 16 characters of its reply are stored.
                strTrans = "00CA010108";
                CLog.i("zalbenix3", "get data");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "get data result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    // The status is compared inline and not kept, which is why dataType's status
                    // word is not updated at this step.
                    if (strData.substring((int)bytesTransmit- 4, (int)bytesTransmit).equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "get data sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "Csn      : " + strData.substring(i, i+=16));

                        // The CSN is stored before the challenge is sent, so it stays in dataType
                        // even if the challenge then fails.
                        dataType.setCsn(strData.substring(0, 16));

                        // get challenge
                        SEUtil.clearBuffer(bytesResponse);
                        CLog.i("zalbenix3", "get challenge");
                        // The same challenge command as initGetChallenge, sent in the session this
                        // method opened.
                        bytesTransmit = mSecureElement.transmit("0084000008".getBytes(), bytesResponse);
                        CLog.i("zalbenix3", "get challenge result : " + bytesTransmit);

                        if (bytesTransmit >= 0) {
                            strData = new String(bytesResponse);
                            String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                            dataType.setStatusWord(statusWord);

                            if (statusWord.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "get challenge sw == 9000");

                                // Response 저장
                                i = 0;
                                CLog.i("zalbenix3", "Crn      : " + strData.substring(i, i+=16));

                                dataType.setCrn(strData.substring(0, 16));

                                result = 0;
                                // Same marker as initGetChallenge, so either prepares the issuing
                                // methods.
                                mSelected = 0x08;
                            } else {
                                CLog.i("zalbenix3", "get challenge sw != 9000");
                                result = -12;
                            }
                        } else {
                            if (bytesTransmit == -103) {
                                result = bytesTransmit;
                            } else {
                                result = -12;
                            }
                        }
                    } else {
                        CLog.i("zalbenix3", "get data sw != 9000");
                        result = -11;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -11;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[initSecondIssue] result : " + result);
        endQueueSeq("initSecondIssue");
        return result;
    }

    /**
     * Unload initialization. Unlike the load inits it takes no bank number, and its command
     * carries no data. On 9000 it stores the seven load-family fields from a 60-character reply,
     * sets mSelected to 3 for unload and keeps the applet selected. Failures deselect and return
     * -10, -22 or -103.
     */
    @Override
    public long initUnload(LoadUnloadData dataType) {
        startQueueSeq("initUnload");
        CLog.d("zalbenix3", "[initUnload]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [UNLOAD INITIALIZE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // initialize unload
                SEUtil.clearBuffer(bytesResponse);

                // P1 01 and P2 00 with no data field. The final byte asks for the same reply size
                // as initLoad.
                strTrans = "9040" + "0100" + "1E";
                CLog.i("zalbenix3", "initialize unload");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "initialize unload result : " + bytesTransmit);

                result = -22;
                if (bytesTransmit >= 0) {
                    strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize unload sw == 9000");
                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                        CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                        CLog.i("zalbenix3", "rEp      : " + strData.substring(i, i+=16));
                        CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                        dataType.setAlgEp(strData.substring(0, 2));
                        dataType.setBalEp(strData.substring(2, 10));
                        dataType.setIdCenter(strData.substring(10, 12));
                        dataType.setIdEp(strData.substring(12, 28));
                        dataType.setNtEp(strData.substring(28, 36));
                        dataType.setrEp(strData.substring(36, 52));
                        dataType.setSign1(strData.substring(52, 60));

                        // unload checks for 3.
                        mSelected = 0x03;
                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "initialize unload sw != 9000");
                        // 명령실패
                        result = -22;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -22;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                // 명령실패
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }

        CLog.d("zalbenix3", "[initUnload] result : " + result);
        endQueueSeq("initUnload");
        return result;
    }

    /**
     * Update initialization, split by version. Version 2 keeps the select reply minus its status
     * word as PurseInfo, which update later rebuilds, and then gets a challenge. Any other version
     * sends initialize update parameter with P1 06. Both paths set mSelected to 7. update must
     * therefore be called with the same version number so it sends the matching second command.
     * Failures deselect and return -10, -12, -40 or -103.
     */
    @Override
    public long initUpdate(int mAppletVer, UpdateData dataType) {
        startQueueSeq("initUpdate");
        CLog.d("zalbenix3", "[initUpdate]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [UPDATE INITIALIZE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // applet select
        CLog.i("zalbenix3", "applet select");
        bytesTransmit = mSecureElement.select(mAppletId, mAppletKey, bytesResponse);
        CLog.i("zalbenix3", "applet select result : " + bytesTransmit);

        if (bytesTransmit >= 0) {
            String strData = new String(bytesResponse);
            if (strData.substring((int)(bytesTransmit*2)- 4, (int)(bytesTransmit*2)).equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                CLog.i("zalbenix3", "appletVersion : " + mAppletVer);
                // Version 2 is tested after a successful select because that path needs the select
                // reply itself.
                if (mAppletVer == 2) {
                    // bytesTransmit * 2 - 4 removes the 4-character status word from the doubled
                    // select length. For example, a 53-byte reply leaves 102 characters, the span
                    // that update cuts the purse info from.
                    dataType.setPurseInfo(strData.substring(0, (int)bytesTransmit * 2 - 4));
                    CLog.i("zalbenix3", "setPurseInfo : " + strData.substring(0, (int)bytesTransmit * 2 - 4));
                    // get challenge
                    SEUtil.clearBuffer(bytesResponse);
                    CLog.i("zalbenix3", "get challenge");
                    bytesTransmit = mSecureElement.transmit("0084000008".getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "get challenge result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        dataType.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "get challenge sw == 9000");

                            // Response 저장
                            int i = 0;
                            CLog.i("zalbenix3", "Crn      : " + strData.substring(i, i+=16));

                            dataType.setCrn(strData.substring(0, 16));

                            result = 0;
                            mSelected = 0x07;
                        } else {
                            CLog.i("zalbenix3", "get challenge sw != 9000");
                            // 명령실패
                            result = -12;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -12;
                        }
                    }
                } else {
                    // initialize update parameter
                    SEUtil.clearBuffer(bytesResponse);
                    // No data field is sent. The reply carries the update-parameter fields parsed
                    // below.
                    strTrans = "9040" + "0600" + "1F";
                    CLog.i("zalbenix3", "initialize update parameter");
                    bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                    CLog.i("zalbenix3", "initialize update parameter : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        dataType.setStatusWord(statusWord);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "initialize update parameter sw == 9000");

                            // Response 저장
                            int i = 0;
                            CLog.i("zalbenix3", "AlgEp    : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "VkEp     : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "IdCenter : " + strData.substring(i, i+=2));
                            CLog.i("zalbenix3", "IdEp     : " + strData.substring(i, i+=16));
                            CLog.i("zalbenix3", "NtEp     : " + strData.substring(i, i+=8));
                            CLog.i("zalbenix3", "rEp      : " + strData.substring(i, i+=16));
                            CLog.i("zalbenix3", "Sign1    : " + strData.substring(i, i+=8));

                            // Same layout as the purchase family for the first fields, then rEp at
                            // 38 to 54 and Sign1 at 54 to 62.
                            dataType.setAlgEp(strData.substring(0, 2));
                            dataType.setVkEp(strData.substring(2, 4));
                            dataType.setBalEp(strData.substring(4, 12));
                            dataType.setIdCenter(strData.substring(12, 14));
                            dataType.setIdEp(strData.substring(14, 30));
                            dataType.setNtEp(strData.substring(30, 38));
                            dataType.setrEp(strData.substring(38, 54));
                            dataType.setSign1(strData.substring(54, 62));

                            result = 0;
                            // update checks for 7 on both paths, so the marker alone cannot tell
                            // which path initUpdate took.
                            mSelected = 0x07;
                        } else {
                            CLog.i("zalbenix3", "initialize update parameter sw != 9000");
                            // 명령실패
                            result = -40;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -40;
                        }
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                // 명령실패
                result = -10;
            }
        } else {
            if (bytesTransmit == -103) {
                result = bytesTransmit;
            } else {
                result = -10;
            }
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }

        CLog.d("zalbenix3", "[initUpdate] result : " + result);
        endQueueSeq("initUpdate");
        return result;
    }

    /**
     * Reports false when there is no wrapped interface, otherwise asks the wrapped interface. The
     * inherited state is not consulted.
     */
    @Override
    public boolean isClosed() {
        boolean result = false;
        if(mSecureElement != null){
            result = mSecureElement.isClosed();
        }
        return result;
    }

    /**
     * Completes an offline load started by initLoad with mSelected 1. It sends the LSAM id, LSAM
     * counter and sign2, adding datetime and type when both are set. On a 9000 reply with data it
     * stores BalEp and Sign3, clears mSelected and takes the timestamp. A 9000 reply with no data
     * is treated as failure -21. Every path deselects and releases the turn, returning 0, -21, -70
     * or -103.
     */
    @Override
    public long load(LoadUnloadData dataType) {
        startQueueSeq("load");
        CLog.d("zalbenix3", "[load]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [LOAD START]
        ///////////////////////////////////////////////////////////////////////////////////////////////

        if (mSelected == 1) {
            SEUtil.clearBuffer(bytesResponse);

            // Datetime and type must both be non-null for the long form. With either one missing,
            // both are left out.
            if (dataType.getDatetime() != null && dataType.getType() != null) {
                // The long form sets P2 to 01 and raises the length byte from 10 to 18 hex, 8
                // bytes more, matching a 14-character datetime and a 2-character type.
                strTrans = "9042" + "0001";
                strTrans = strTrans + "18";
                strTrans = strTrans + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2() + dataType.getDatetime() + dataType.getType() + "08";
            } else {
                strTrans = "9042" + "0000";
                strTrans = strTrans + "10";
                strTrans = strTrans + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2() + "08";
            }

            CLog.i("zalbenix3", "load");
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "load result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);
                // 응답 데이터 없이 상태코드만 9000으로 온 경우는 실패 처리
                if (bytesTransmit == 4 && statusWord.equalsIgnoreCase("9000")) {
                    // A return of 4 means the four status characters are the whole reply, so there
                    // is no BalEp or Sign3 to store. mSelected stays 1 and no timestamp is taken.
                    CLog.i("zalbenix3", "load command response error : none response, but status word = 9000");
                    mSecureElement.deselect();
                    CLog.d("zalbenix3", "[load] result : " + -21);
                    endQueueSeq("load");
                    return -21;
                }

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "load sw == 9000");

                    // Response 저장
                    int i = 0;
                    CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                    CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));

                    // Same 8-plus-8 layout as the other value-changing replies: the new balance
                    // first, then Sign3.
                    dataType.setBalEp(strData.substring(0, 8));
                    dataType.setSign3(strData.substring(8, 16));

                    mSelected = 0;

                    result = 0;
                } else {
                    CLog.i("zalbenix3", "load sw != 9000");
                    result = -21;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -21;
                }
            }
        } else {
            // INITIALIZE LOAD 초기화 전에는 이 명령 쓰지 마세요
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            result = -70;
        }

        // Only a confirmed load takes the timestamp. The no-data 9000 case returned earlier
        // without taking it.
        if (result == 0) {
            lastgetBalanceTime = System.currentTimeMillis();
        }

        // The session from initLoad ends here whatever the outcome, so a retry after -21 needs a
        // new initLoad.
        mSecureElement.deselect();
        CLog.d("zalbenix3", "[load] result : " + result);
        endQueueSeq("load");
        return result;
    }

    /**
     * Logs the intent's action before forwarding, so intent must not be null. The forwarded call
     * acts on the inherited state, not on mSecureElement.
     */
    @Override
    public void onNewIntent(Intent intent) {
        CLog.i("zalbenix3", "onNewIntent : " + intent.getAction());
        super.onNewIntent(intent);
    }

    /**
     * Forwards the discovered tag to the superclass without logging it. The wrapped command
     * interface is not told about the tag here.
     */
    @Override
    public void onTagDiscovered(Tag tag) {
        super.onTagDiscovered(tag);
    }

    /**
     * Completes the online cancel load that initOnlineCancelLoad starts with mSelected 5. It
     * always sends the long form with datetime and type; there is no short variant. On 9000 it
     * stores BalEp and Sign3, clears mSelected and takes the timestamp. Every path deselects and
     * releases the turn, returning 0, -25, -72 or -103. The codes are shared with the offline
     * cancelLoad.
     */
    public long onlineCancelLoad(CancelLoadData dataType) {
        startQueueSeq("onlineCancelLoad");
        CLog.d("zalbenix3", "[onlineCancelLoad]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Online Cancel Load
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mSelected == 5) {
            SEUtil.clearBuffer(bytesResponse);

            // The header is fixed with length 18, so the caller must supply datetime and type at
            // the widths the card expects.
            strTrans = "9036000018" + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2()
                    + dataType.getDatetime() + dataType.getType() + "08";

            CLog.i("zalbenix3", "online cancelload");
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "online cancelload result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "online cancelload sw == 9000");

                    // Response 저장
                    int i = 0;
                    CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                    CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));

                    // The reply layout is the same as for cancelLoad and load: 8 characters of
                    // BalEp, then 8 of Sign3.
                    dataType.setBalEp(strData.substring(0, 8));
                    dataType.setSign3(strData.substring(8, 16));

                    mSelected = 0;

                    result = 0;
                } else {
                    CLog.i("zalbenix3", "online cancelload sw != 9000");
                    result = -25;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -25;
                }
            }
        } else {
            // INITIALIZE CANCEL LOAD 초기화 전에는 이 명령 쓰지 마세요
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            result = -72;
        }

        if (result == 0) {
            lastgetBalanceTime = System.currentTimeMillis();
        }

        mSecureElement.deselect();
        CLog.d("zalbenix3", "[onlineCancelLoad] result : " + result);
        endQueueSeq("onlineCancelLoad");
        return result;
    }

    /**
     * Completes an online load started by initOnlineLoad with mSelected 2. P1 comes from isPrepay,
     * which that init set from the card type. The command always carries datetime and type. On
     * 9000 it stores BalEp and Sign3, clears mSelected and takes the timestamp. Every path
     * deselects and releases the turn, returning 0, -21, -70 or -103.
     */
    public long onlineload(LoadUnloadData dataType) {
        startQueueSeq("onlineload");
        CLog.d("zalbenix3", "[onlineload]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Online load
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mSelected == 2) {
            // Holds 0 for prepaid and 1 for postpaid. Its single digit becomes the second hex
            // digit of P1.
            int online_mode; // P1: 선불 0, 후불 1
            if (isPrepay) {
                online_mode = 0;
            } else {
                online_mode = 1;
            }

            // online_mode fills the P1 digit, so prepaid gives 9008000018 and postpaid 9008010018.
            // P2 stays 00 and the length 18 matches the long form with datetime and type.
            strTrans = "9008" + "0" + online_mode + "00" + "18";
            // There is no short form here. Both datetime and type are always appended before the
            // final byte.
            strTrans = strTrans + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2() + dataType.getDatetime() + dataType.getType() + "08";

            CLog.i("zalbenix3", "online load");
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "online load result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "online load sw == 9000");

                    // Response 저장
                    int i = 0;
                    CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                    CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));

                    dataType.setBalEp(strData.substring(0, 8));
                    dataType.setSign3(strData.substring(8, 16));

                    mSelected = 0;

                    result = 0;
                } else {
                    CLog.i("zalbenix3", "online load sw != 9000");
                    result = -21;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -21;
                }
            }
        } else {
            // INITIALIZE LOAD 초기화 전에는 이 명령 쓰지 마세요
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            result = -70;
        }

        if (result == 0) {
            lastgetBalanceTime = System.currentTimeMillis();
        }

        mSecureElement.deselect();
        CLog.d("zalbenix3", "[onlineload] result : " + result);
        endQueueSeq("onlineload");
        return result;
    }

    /**
     * Completes a purchase started by initPurchase with mSelected 6. It sends the SAM id, SAM
     * counter, scSam and sign2, adding datetime and type when both are set. On 9000 it stores only
     * Sign3 from the first 8 characters, clears mSelected and takes the timestamp. Every path
     * deselects and releases the turn, returning 0, -31, -73 or -103.
     */
    @Override
    public long purchase(PurchaseData dataType) {
        startQueueSeq("purchase");
        CLog.d("zalbenix3", "[purchase]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Purchase
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mSelected == 6) {
            // Both datetime and type must be present for the long form. Otherwise neither is sent.
            if (dataType.getDatetime() != null && dataType.getType() != null) {
                // The long form sets P2 01 and a length of 1A against 12, the same 8-byte
                // difference as in the other completion commands.
                strTrans = "9046" + "0001";
                strTrans = strTrans + "1A";
                strTrans = strTrans + dataType.getIdSam() + dataType.getNtSam() + dataType.getScSam() + dataType.getSign2() + dataType.getDatetime() + dataType.getType() + "04";
            } else {
                strTrans = "9046" + "0000";
                strTrans = strTrans + "12";
                strTrans = strTrans + dataType.getIdSam() + dataType.getNtSam() + dataType.getScSam() + dataType.getSign2() + "04";
            }
            SEUtil.clearBuffer(bytesResponse);

            CLog.i("zalbenix3", "purchase");
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "purchase result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "purchase sw == 9000");

                    // Response 저장
                    int i = 0;
                    CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));
                    // The purchase reply carries no balance, only the 8-character Sign3.
                    dataType.setSign3(strData.substring(0, 8));

                    mSelected = 0;

                    result = 0;
                } else {
                    CLog.i("zalbenix3", "purchase sw != 9000");
                    result = -31;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -31;
                }
            }
        } else {
            // INITIALIZE PURCHASE 초기화 전에는 이 명령 쓰지 마세요
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            // The wrong-state branch returns early with its own deselect and turn release,
            // skipping the common ending below.
            result = -73;
            mSecureElement.deselect();
            CLog.d("zalbenix3", "[purchase] result : " + result);
            endQueueSeq("purchase");
            return result;
        }

        if (result == 0) {
            lastgetBalanceTime = System.currentTimeMillis();
        }

        mSecureElement.deselect();
        CLog.d("zalbenix3", "[purchase] result : " + result);
        endQueueSeq("purchase");
        return result;
    }

    /**
     * Deselects the wrapped interface without taking a queue turn, and leaves mSelected as it is.
     * A following completion step therefore still passes its state check.
     */
    @Override
    public void release() {
        CLog.d("zalbenix3", "[release]");
        if(mSecureElement != null)
            mSecureElement.deselect();
    }


    /**
     * Completes a repurchase started by initRepurchase with mSelected 9. It sends the fixed short
     * form with the SAM id, SAM counter, scSam and sign2 and never adds datetime or type. On 9000
     * it stores Sign3, clears mSelected and takes the timestamp. Every path deselects and releases
     * the turn, returning 0, -33, -74 or -103.
     */
    public long repurchase(RepurCancelData dataType) {
        startQueueSeq("repurchase");
        CLog.d("zalbenix3", "[repurchase]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        if (mSelected == 9) {
            // Only the P2 00 form exists here, with a fixed length of 12.
            strTrans = "9048" + "0000";
            strTrans += "12" + dataType.getIdSam() + dataType.getNtSam() + dataType.getScSam()
                    + dataType.getSign2() + "04";

            CLog.i("zalbenix3", "repurchase");
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "repurchase result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "repurchase sw == 9000");

                    // Response 저장
                    int i = 0;
                    CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));

                    // Like purchase, only Sign3 is stored. No balance is read back.
                    dataType.setSign3(strData.substring(0, 8));

                    mSelected = 0;
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "repurchase sw != 9000");
                    result = -33;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else	{
                    result = -33;
                }
            }
        } else {
            // INITIALIZE RE-PURCHASE 초기화 전에는 이 명령 쓰지 마세요
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            result = -74;
        }

        if (result == 0) {
            lastgetBalanceTime = System.currentTimeMillis();
        }

        mSecureElement.deselect();
        CLog.d("zalbenix3", "[repurchase] result : " + result);
        endQueueSeq("repurchase");
        return result;
    }

    /**
     * Card issuing after initGetChallenge or initSecondIssue with mSelected 8. When all seven
     * put-key commands are given, they are sent in order, each reply's first 8 characters are
     * stored as the matching RMAC, and the first failure gives -53 or -103. Then the external
     * authentication, purse info record, members binary, info binary and life-cycle commands
     * follow in that order. Each is skipped when null, and a failure returns -50, -51, -52, -52 or
     * -55.
     */
    @Override
    public long secondIssue(PurseInfoData purseInfoData, ManageData dataType) {
        startQueueSeq("secondIssue");
        CLog.d("zalbenix3", "[secondIssue]");

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Applet instill (v3)
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // init
        byte[][] strTrans = new byte[10][];
        int i;
        String statusWord;
        long result;

        // Cleared before the state check, so even a rejected call starts from an empty buffer.
        SEUtil.clearBuffer(bytesResponse);

        // Only 8 is accepted, set by initGetChallenge or initSecondIssue. Any other value returns
        // -77 without sending anything.
        if (mSelected == 8) {
            CLog.d("zalbenix3", "[ SECOND ISSUE START ]");

            // All seven keys must be present for any of them to be sent. If even one is missing,
            // none is sent, mSelected stays 8 and the sequence starts at external authentication.
            if (dataType.getPUTKEY_PREMASTER() != null
                    && dataType.getPUTKEY_MASTER() != null
                    && dataType.getPUTKEY_TRANS() != null
                    && dataType.getPUTKEY_PURCHASE() != null
                    && dataType.getPUTKEY_LOAD() != null
                    && dataType.getPUTKEY_UPDATE() != null
                    && dataType.getPUTKEY_AUTOLOAD() != null) {

                // The caller's strings are complete hex commands, turned into bytes as given. This
                // method adds no header.
                strTrans[0] = dataType.getPUTKEY_PREMASTER().getBytes();
                strTrans[1] = dataType.getPUTKEY_MASTER().getBytes();
                strTrans[2] = dataType.getPUTKEY_TRANS().getBytes();
                strTrans[3] = dataType.getPUTKEY_PURCHASE().getBytes();
                strTrans[4] = dataType.getPUTKEY_LOAD().getBytes();
                strTrans[5] = dataType.getPUTKEY_UPDATE().getBytes();
                strTrans[6] = dataType.getPUTKEY_AUTOLOAD().getBytes();

                result = 0;
                // Keys are sent strictly in array order from 0 to 6, and the index picks the RMAC
                // setter below.
                for (i = 0; i < 7; ++i) {
                    CLog.i("zalbenix3", "put key [" + i + "]");
                    bytesTransmit = mSecureElement.transmit(strTrans[i], bytesResponse);
                    CLog.i("zalbenix3", "put key [" + i + "] result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        String strData = new String(bytesResponse);
                        statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                        dataType.setStatusWord(statusWord);
                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

                            // Response 저장
                            if (i == 0) {
                                // The first 8 characters of each reply are kept as that key's
                                // RMAC. Index 0 is the premaster key and index 6 the autoload key.
                                dataType.setRMAC_PREMASTER(strData.substring(0, 8));
                            } else if (i == 1) {
                                dataType.setRMAC_MASTER(strData.substring(0, 8));
                            } else if (i == 2) {
                                dataType.setRMAC_TRANS(strData.substring(0, 8));
                            } else if (i == 3) {
                                dataType.setRMAC_PURCHASE(strData.substring(0, 8));
                            } else if (i == 4) {
                                dataType.setRMAC_LOAD(strData.substring(0, 8));
                            } else if (i == 5) {
                                dataType.setRMAC_UPDATE(strData.substring(0, 8));
                            } else if (i == 6) {
                                dataType.setRMAC_AUTOLOAD(strData.substring(0, 8));
                            }

                            result = 0;
                        } else {
                            CLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
                            result = -53;
                            break;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -53;
                        }
                        break;
                    }
                }

                // The marker is cleared once the key loop ends, whether or not every key
                // succeeded.
                mSelected = 0;
            } else {
                // put key 값이 없으면 external auth 부터 진행
                result = 0;
            }

            // A put-key failure deselects and returns here, before any of the later commands are
            // sent.
            if (result < 0) {
                mSecureElement.deselect();
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : PUT KEY ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
                endQueueSeq("secondIssue");
                return result;
            }
        } else {
            // The wrong-state path deselects before returning -77.
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            // INITIALIZE SECOND ISSUE 초기화 전에는 이 명령 쓰지 마세요
            result = -77;
            if (result < 0) {
                mSecureElement.deselect();
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : SET_LIFE_CYCLE ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            }
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // From here on, every command is a complete hex string taken from ManageData. The method
        // only sends it and checks its status word.
        if (dataType.getISSUE_EXTERAUTH() != null) {
            // Despite the variable name, this holds the external authentication command supplied
            // by the caller.
            String strAppletID = dataType.getISSUE_EXTERAUTH();

            CLog.i("zalbenix3", "external authentication");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "external authentication result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "external authentication sw == 9000");
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "external authentication sw != 9000");
                    result = -50;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -50;
                }
            }
        } else {
            result = 0;
        }

        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : ISSUE_EXTERAUTH ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // When this command is null, result keeps the value from the previous step, normally 0, so
        // the check below passes.
        if (dataType.getUPDATE_RECORD_PURSE_INFO() != null) {
            String strAppletID = dataType.getUPDATE_RECORD_PURSE_INFO();

            CLog.i("zalbenix3", "update record purseinfo");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "update record purseinfo result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "update record purseinfo sw == 9000");
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "update record purseinfo sw != 9000");
                    result = -51;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -51;
                }
            }
        }

        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_RECORD_PURSE_INFO ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // Status -52 is shared by this step and the info binary step. The log line is what tells
        // them apart.
        if (dataType.getUPDATE_BINARY_MEMBERS() != null) {
            String strAppletID = dataType.getUPDATE_BINARY_MEMBERS();

            CLog.i("zalbenix3", "update binary members");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "update binary members result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "update binary members sw == 9000");
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "update binary members sw != 9000");
                    result = -52;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -52;
                }
            }
        }

        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_MEMBERS ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // This is the last optional data command before the life-cycle step. Its failure returns
        // -52.
        if (dataType.getUPDATE_BINARY_INFO() != null) {
            String strAppletID = dataType.getUPDATE_BINARY_INFO();

            CLog.i("zalbenix3", "update binary info");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "update binary info result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "update binary info sw == 9000");
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "update binary info sw != 9000");
                    result = -52;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -52;
                }
            }
        }

        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_INFO ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // A 9000 reply here deselects and clears mSelected inside the branch. When the life-cycle
        // command is null, the method returns the previous step's result, and mSelected keeps the
        // value set earlier: 0 if keys were sent, 8 if not.
        if (dataType.getSET_LIFE_CYCLE() != null) {
            String strAppletID = dataType.getSET_LIFE_CYCLE();

            CLog.i("zalbenix3", "set lifecycle");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "set lifecycle result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "set lifecycle sw == 9000");

                    // The session ends only on this success path or on the failure check below.
                    mSecureElement.deselect();
                    CLog.d("zalbenix3", "[ SECOND ISSUE SUCCESS ]");
                    CLog.d("zalbenix3", "[secondIssue] result : " + bytesTransmit);

                    // 정상적이므로, mSelected = 0 초기화
                    mSelected = 0;
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "set lifecycle sw != 9000");
                    result = -55;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -55;
                }
            }
        }

        // Only a failed life-cycle command deselects here. Earlier failures have already returned.
        if (result < 0) {
            mSecureElement.deselect();
            CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : SET_LIFE_CYCLE ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
        }

        endQueueSeq("secondIssue");
        return result;
    }


	/**
	 * Issuing variant for a card. When all three are present, the premaster, master and issue
	 * put-key commands go first, and each reply's first 8 characters are stored as an RMAC. Then
	 * the optional external authentication, purse, member, info and life-cycle commands follow.
	 * Unlike secondIssue, the key loop does not clear mSelected; a successful info or life-cycle
	 * command does. Only the life-cycle reply's status word is copied into dataType.
	 */
	@Override
	public long secondIssueCard(PurseInfoData purseInfoData, ManageData dataType) {
        startQueueSeq("secondIssueCard");
        CLog.d("zalbenix3", "[secondIssueCard]");

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // Applet instill (v3)
        ///////////////////////////////////////////////////////////////////////////////////////////////

        // init
        byte[][] strTrans;
        int i;
        String strData;
        String statusWord;
        long result;

        CLog.d("zalbenix3", "[ SECOND ISSUE CARD START ]");

        // Requires the marker left by initGetChallenge or initSecondIssue. Other values return -77
        // with no card traffic.
        if (mSelected == 8) {
            // All three commands must be present. If any one is missing, no key is sent and the
            // sequence starts at external authentication.
            if (dataType.getPUTKEY_PREMASTER() != null
                    && dataType.getPUTKEY_MASTER() != null
                    && dataType.getISSUE_PUTKEY() != null) {

                // Sized for the three commands sent in the loop below. Index 2 is the issue put
                // key.
                strTrans = new byte[3][];

                strTrans[0] = dataType.getPUTKEY_PREMASTER().getBytes();
                strTrans[1] = dataType.getPUTKEY_MASTER().getBytes();
                strTrans[2] = dataType.getISSUE_PUTKEY().getBytes();

                result = 0;
                for (i = 0; i < 3; ++i) {
                    CLog.i("zalbenix3", "put key [" + i + "]");
                    bytesTransmit = mSecureElement.transmit(strTrans[i], bytesResponse);
                    CLog.i("zalbenix3", "put key [" + i + "] result : " + bytesTransmit);

                    if (bytesTransmit >= 0) {
                        strData = new String(bytesResponse);
                        statusWord = strData.substring((int)bytesTransmit - 4, (int)bytesTransmit);

                        if (statusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

                            // Response 저장
                            if (i == 0) {
                                dataType.setRMAC_PREMASTER(strData.substring(0, 8));
                            } else if (i == 1) {
                                dataType.setRMAC_MASTER(strData.substring(0, 8));
                            } else if (i == 2) {
                                dataType.setRMAC_ISSUE_KEY(strData.substring(0, 8));
                            }

                            result = 0;
                        } else {
                            CLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
                            result = -53;
                            break;
                        }
                    } else {
                        if (bytesTransmit == -103) {
                            result = bytesTransmit;
                        } else {
                            result = -53;
                        }
                        break;
                    }
                }
            } else {
                // put key 값이 없으면 external auth 부터 진행
                result = 0;
            }

            if (result < 0) {
                mSecureElement.deselect();
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : PUT KEY ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
                // The turn is released under the label secondIssue. The label only changes the log
                // text, not which ticket is advanced.
                endQueueSeq("secondIssue");
                return result;
            }

        } else {
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            // INITIALIZE SECOND ISSUE 초기화 전에는 이 명령 쓰지 마세요
            result = -77;
            if (result < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_INFO ]");
                CLog.d("zalbenix3", "[secondIssueCard] fail result : " + result);
            }
            endQueueSeq("secondIssueCard");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // Same external authentication step as in secondIssue, but its status word is not copied
        // into dataType.
        if (dataType.getISSUE_EXTERAUTH() != null) {
            String strAppletID = dataType.getISSUE_EXTERAUTH();

            CLog.i("zalbenix3", "external authentication");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "external authentication result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "external authentication sw == 9000");
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "external authentication sw != 9000");
                    result = -50;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -50;
                }
            }
        } else {
            result = 0;
        }

        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_EXTERAUTH ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // When null, this step is skipped and result stays 0 from the step before.
        if (dataType.getISSUE_PURSE() != null) {	//PURSE 정보
            String strAppletID = dataType.getISSUE_PURSE();

            CLog.i("zalbenix3", "issue card purseinfo");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "issue card purseinfo result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "issue card purseinfo sw == 9000");
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "issue card purseinfo sw != 9000");
                    result = -54;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -54;
                }
            }
        }

        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_PURSE ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // The member and purse steps share code -54 with the info step. Only the log line tells
        // them apart.
        if (dataType.getISSUE_MEMBER() != null) {	//MEMBER 정보
            String strAppletID = dataType.getISSUE_MEMBER();

            CLog.i("zalbenix3", "issue card member");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "issue card member result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "issue card member sw == 9000");
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "issue card member sw != 9000");
                    result = -54;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -54;
                }
            }
        }

        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_MEMBER ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + result);
            endQueueSeq("secondIssue");
            return result;
        }

        SEUtil.clearBuffer(bytesResponse);

        // A 9000 reply here clears mSelected before the life-cycle step runs.
        if (dataType.getISSUE_INFO() != null) {	//INFO 정보
            String strAppletID = dataType.getISSUE_INFO();

            CLog.i("zalbenix3", "issue card info");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "issue card info result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "issue card info sw == 9000");
                    // Clearing here lets a new init start a fresh sequence even when no life-cycle
                    // command follows.
                    mSelected = 0;
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "issue card info sw != 9000");
                    result = -54;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -54;
                }
            }
        }

        SEUtil.clearBuffer(bytesResponse);

        // As in secondIssue, success deselects and clears mSelected. When the command is null, the
        // method returns the result of the steps before it.
        if (dataType.getSET_LIFE_CYCLE() != null) {
            String strAppletID = dataType.getSET_LIFE_CYCLE();

            CLog.i("zalbenix3", "set lifecycle");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "set lifecycle result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                strData = new String(bytesResponse);
                statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "set lifecycle sw == 9000");

                    mSecureElement.deselect();
                    CLog.d("zalbenix3", "[ SECOND ISSUE CARD SUCCESS ]");
                    CLog.d("zalbenix3", "[secondIssueCard] result : " + bytesTransmit);

                    // 정상적이므로, mSelected = 0 초기화
                    mSelected = 0;
                    result = 0;
                } else {
                    CLog.i("zalbenix3", "set lifecycle sw != 9000");
                    result = -55;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -55;
                }
            }
        }


        // Only logging happens here. Any deselect on this path happened in the success branch
        // above.
        if (result < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_INFO ]");
            CLog.d("zalbenix3", "[secondIssueCard] fail result : " + result);
        }

        endQueueSeq("secondIssueCard");
        return result;
    }

    /**
     *@desc 애플릿 라이프사이클 설정
     **/
    @Override
    public long setAppletLifeCycle(PurseInfoData purseInfoData, ManageData dataType) {
        // Sends the caller's external authentication command and, after its 9000, the
        // set-life-cycle command. It does not select an applet first and does not check mSelected.
        // A missing command gives -80, with external authentication checked first. Failures give
        // -50, -55 or -103 and deselect. Success clears mSelected and leaves the applet selected.
        startQueueSeq("setAppletLifeCycle");
        CLog.d("zalbenix3", "[setAppletLifeCycle]");

        long result;
        long bytesTransmit;
        byte[] bytesResponse = new byte[256];

        // external auth
        SEUtil.clearBuffer(bytesResponse);

        // Null is checked here, so a missing authentication command returns -80 without sending
        // anything.
        if (dataType.getISSUE_EXTERAUTH() != null) {
            String strAppletID = dataType.getISSUE_EXTERAUTH();
            CLog.i("zalbenix3", "externalAuth");
            bytesTransmit = mSecureElement.transmit(strAppletID.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "externalAuth result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "externalAuth sw == 9000");

                    SEUtil.clearBuffer(bytesResponse);
                    //getSET_LIFE_CYCLE
                    if (dataType.getSET_LIFE_CYCLE() != null) {
                        // Sent only after external authentication has answered 9000 in this same
                        // call.
                        String strSLC = dataType.getSET_LIFE_CYCLE();
                        CLog.i("zalbenix3", "set life cycle");
                        bytesTransmit = mSecureElement.transmit(strSLC.getBytes(), bytesResponse);
                        CLog.i("zalbenix3", "set life cycle result : " + bytesTransmit);

                        if (bytesTransmit >= 0) {
                            strData = new String(bytesResponse);
                            statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                            if (statusWord.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "set life cycle sw == 9000");

                                // Clearing the marker means a pending two-step transaction cannot
                                // be completed after the life cycle has been set.
                                mSelected = 0;
                                result = 0;
                            } else {
                                CLog.i("zalbenix3", "set life cycle sw != 9000");
                                // 명령실패
                                result = -55;
                            }
                        } else {
                            if (bytesTransmit == -103) {
                                result = bytesTransmit;
                            } else {
                                result = -55;
                            }
                        }
                    } else {
                        CLog.i("zalbenix3", "getSET_LIFE_CYCLE() is null");
                        result = -80;
                    }
                } else {
                    CLog.i("zalbenix3", "externalAuth sw != 9000");
                    result = -50;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -50;
                }
            }
        } else {
            // external auth null
            CLog.i("zalbenix3", "getISSUE_EXTERAUTH() is null");

            // The same -80 is used for both missing commands. The log line tells which one was
            // null.
            result = -80;
        }

        // 실패한 경우에만 deselect
        if (result < 0) {
            // applet deselect
            mSecureElement.deselect();
        }
        CLog.d("zalbenix3", "[setAppletLifeCycle] result : " + result);
        endQueueSeq("setAppletLifeCycle");
        return result;
    }

    @Override
    public int setMainCardSetting() {
        return 0;
    }

    /**
     * Completes an unload started by initUnload with mSelected 3. It sends the LSAM id, LSAM
     * counter and sign2, adding datetime and type when both are set. On 9000 it stores BalEp and
     * Sign3, clears mSelected and takes the timestamp. Every path deselects and releases the turn,
     * returning 0, -23, -71 or -103.
     */
    @Override
    public long unload(LoadUnloadData dataType) {
        startQueueSeq("unload");
        CLog.d("zalbenix3", "[unload]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // UNLOAD
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mSelected == 3) {
            // Datetime and type must both be non-null for the long form. With either missing, both
            // are left out.
            if (dataType.getDatetime() != null && dataType.getType() != null) {
                // The long form sets P2 01 and a length of 18 against 10, 8 bytes more for the
                // datetime and type.
                strTrans = "904400" + "0118";
                strTrans = strTrans + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2() + dataType.getDatetime() + dataType.getType() + "08";
            } else {
                strTrans = "904400" + "0010";
                strTrans = strTrans + dataType.getIdLsam() + dataType.getNtLsam() + dataType.getSign2() + "08";
            }

            CLog.i("zalbenix3", "unload");
            bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
            CLog.i("zalbenix3", "unload result : " + bytesTransmit);

            if (bytesTransmit >= 0) {
                String strData = new String(bytesResponse);
                String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                dataType.setStatusWord(statusWord);

                if (statusWord.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "unload sw == 9000");

                    // Response 저장
                    int i = 0;
                    CLog.i("zalbenix3", "BalEp    : " + strData.substring(i, i+=8));
                    CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));

                    // Same reply layout as load: 8 characters of new balance followed by 8 of
                    // Sign3.
                    dataType.setBalEp(strData.substring(0, 8));
                    dataType.setSign3(strData.substring(8, 16));

                    // 모든 커맨드 수행 끝나서 성공이면 mSelect 초기화
                    mSelected = 0;

                    result = 0;
                } else {
                    CLog.i("zalbenix3", "unload sw != 9000");
                    result = -23;
                }
            } else {
                if (bytesTransmit == -103) {
                    result = bytesTransmit;
                } else {
                    result = -23;
                }
            }
        } else {
            // INITIALIZE UNLOAD 초기화 전에는 이 명령 쓰지 마세요
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            result = -71;
        }

        if (result == 0) {
            lastgetBalanceTime = System.currentTimeMillis();
        }

        mSecureElement.deselect();
        CLog.d("zalbenix3", "[unload] result : " + result);
        endQueueSeq("unload");
        return result;
    }

    /**
     * Completes an update started by initUpdate with mSelected 7, split by version like
     * initUpdate. Version 2 sends external authentication with the caller's MAC, then rewrites the
     * purse info record. Other versions send update parameter with the SAM fields and Ev, and
     * store Sign3. Success clears mSelected and the template of this object's own purseInfoData
     * field. Every path deselects, returning 0, -41, -50, -51, -76 or -103.
     */
    @Override
    public long update(int mAppletVer, UpdateData dataType) {
        startQueueSeq("update");
        CLog.d("zalbenix3", "[update]");

        long result;

        byte[] bytesResponse = new byte[256];
        long bytesTransmit;
        String strTrans;

        ///////////////////////////////////////////////////////////////////////////////////////////////
        // [UPDATE START]
        ///////////////////////////////////////////////////////////////////////////////////////////////
        if (mSelected == 7) {
            CLog.i("zalbenix3", "appletVersion : " + mAppletVer);
            // Preset to the update-parameter failure code. Each branch below replaces it with its
            // own value.
            result = -41;
            // The version must match the one given to initUpdate. Both of initUpdate's paths leave
            // 7, so the marker alone cannot catch a mismatch.
            if (mAppletVer == 2) {
                // external authentication
                strTrans = "0082000004" + dataType.getMAC_EXTERAUTH();
                CLog.i("zalbenix3", "external authentication");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "external authentication result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    String strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "external authentication sw == 9000");

                        // update record
                        SEUtil.clearBuffer(bytesResponse);
                        // Keeps characters 0 to 58 and 60 to 102 of the purse info stored by
                        // initUpdate, and puts the caller's user code between them, at the span
                        // getPurseInfo reads as UserCode. A stored purse info shorter than 102
                        // characters makes substring throw.
                        strTrans = "00DC011433" + dataType.getPurseInfo().substring(0, 58) + dataType.getUserCode()
                                + dataType.getPurseInfo().substring(60, 102);

                        CLog.i("zalbenix3", "update record");
                        bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                        CLog.i("zalbenix3", "update record result : " + bytesTransmit);

                        // Preset to the record-write failure code before the reply is checked.
                        result = -51;
                        if (bytesTransmit >= 0) {
                            strData = new String(bytesResponse);
                            statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);

                            if (statusWord.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "update record sw == 9000");

                                mSelected = 0;
                                result = 0;
                            } else {
                                CLog.i("zalbenix3", "update record sw != 9000");
                                // 명령실패
                                result = -51;
                            }
                        } else {
                            if (bytesTransmit == -103) {
                                result = bytesTransmit;
                            } else {
                                result = -51;
                            }
                        }
                    } else {
                        CLog.i("zalbenix3", "external authentication sw != 9000");
                        // 명령실패
                        result = -50;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -50;
                    }
                }
            } else {
                // Both datetime and type must be present for the long form. Otherwise neither is
                // sent.
                if (dataType.getDatetime() != null && dataType.getType() != null) {
                    // The long form sets P2 01 and a length of 20 against 18, the same 8-byte
                    // difference for datetime and type.
                    strTrans = "9052" + "0001" + "20";
                    strTrans = strTrans + dataType.getIdSam() + dataType.getNtSam() + dataType.getEv() + dataType.getSign2() + dataType.getDatetime() + dataType.getType() + "04";
                } else {
                    strTrans = "9052" + "0000" + "18";
                    strTrans = strTrans + dataType.getIdSam() + dataType.getNtSam() + dataType.getEv() + dataType.getSign2() + "04";
                }

                CLog.i("zalbenix3", "update parameter");
                bytesTransmit = mSecureElement.transmit(strTrans.getBytes(), bytesResponse);
                CLog.i("zalbenix3", "update parameter result : " + bytesTransmit);

                if (bytesTransmit >= 0) {
                    String strData = new String(bytesResponse);
                    String statusWord = strData.substring((int)bytesTransmit- 4, (int)bytesTransmit);
                    dataType.setStatusWord(statusWord);

                    if (statusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "update parameter sw == 9000");

                        // Response 저장
                        int i = 0;
                        CLog.i("zalbenix3", "Sign3    : " + strData.substring(i, i+=8));

                        // Update parameter replies carry only Sign3, the same as purchase.
                        dataType.setSign3(strData.substring(0, 8));

                        // 모든 커맨드 수행 끝나서 성공이면 mSelect 초기화
                        mSelected = 0;

                        result = 0;
                    } else {
                        CLog.i("zalbenix3", "update parameter sw != 9000");
                        result = -41;
                    }
                } else {
                    if (bytesTransmit == -103) {
                        result = bytesTransmit;
                    } else {
                        result = -41;
                    }
                }
            }
        } else {
            // INITIALIZE UPDATE 초기화 전에는 이 명령 쓰지 마세요
            CLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            result = -76;
        }

        if (result == 0) {
            // This is the field and not a caller's object, because update has no PurseInfoData
            // parameter. Whatever template getPurseInfo filled in other objects is not cleared.
            purseInfoData.setTemplate(null);
        }

        // Both version paths end the session opened by initUpdate here, successful or not.
        mSecureElement.deselect();
        CLog.d("zalbenix3", "[update] result : " + result);
        endQueueSeq("update");
        return result;
    }

}

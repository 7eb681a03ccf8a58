/*
 * Answers NFC reader commands as a host card emulation service. Each command APDU is reported to
 * local listeners and checked against a payment payload held by the KeepAliveTimer singleton. It
 * is then classified as SELECT or GET DATA by its header bytes and answered with an FCI template,
 * the payload, or an ISO 7816 status word. Every answer except a matching SELECT also queues a
 * Handler message that logs the outcome, moves KeepAliveTimer to a state and broadcasts the
 * numeric result. Status text and result codes both leave through LocalBroadcastManager intents
 * reached by reflection, and reflection failures are rethrown unchecked through sneakyThrow. Many
 * indices, array sizes and flags are chosen by comparing integers parsed from XorStringDecoder
 * output against constants.
 */
package com.solnoren.liivbank.view.payment;

import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.ByteArrayUtils;
import unnamed.KeepAliveTimer;
import unnamed.XorStringDecoder;

/**
 * HostApduService exists from API 19, so the class needs KitKat; the system binds it and calls
 * processCommandApdu once for each command the reader sends.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class HceService extends HostApduService {
    /**
     * Log tag for the result lines written in postDelayedResult; broadcastStatus logs under a tag
     * taken from XorStringDecoder instead.
     */
    final static String TAG = HceService.class.getSimpleName();

    /**
     * The four content parts are empty; the template lengths below are computed from them, so
     * adding bytes here updates those lengths automatically.
     */
    private final byte[] header = {};
    private final byte[] aidPart = {};
    private final byte[] dataPart = {};
    private final byte[] trailerPart = {};
    /**
     * Proprietary template tag 0xA5 followed by the length of the parts it wraps; with every part
     * empty this is {0xA5, 0x00}.
     */
    private final byte[] proprietaryHeader = {(byte) 0xA5, (byte) (aidPart.length + dataPart.length + trailerPart.length)};
    /**
     * FCI template tag 0x6F followed by the length of everything after it: header 0 plus
     * proprietaryHeader 2 plus three empty parts gives {0x6F, 0x02}. The single byte cast wraps
     * past 255, and BER short-form lengths stop at 127.
     */
    private final byte[] fciTemplateHeader = {0x6F, (byte) (header.length + proprietaryHeader.length + aidPart.length + dataPart.length + trailerPart.length)};
    /**
     * Built once per instance by ByteArrayUtils.concat from the arrays above. Java runs instance
     * initializers top to bottom, so these fields must stay declared after the parts they read.
     */
    private final byte[] fciResponse = ByteArrayUtils.concat(fciTemplateHeader, header, proprietaryHeader, aidPart, dataPart, trailerPart);

    // Status Codes
    private static final byte[] SW_SUCCESS = {(byte) 0x90, 0x00};
    /**
     * Returned when a command is neither a SELECT nor a GET DATA.
     */
    private static final byte[] SW_COMMAND_NOT_ALLOWED = {0x69, (byte) 0x86};
    /**
     * Returned for a GET DATA whose checked parameter byte has the wrong value.
     */
    private static final byte[] SW_INCORRECT_P1P2 = {0x6A, (byte) 0x86};
    /**
     * Returned for every command while no payment payload is ready, before the command is parsed
     * at all.
     */
    private static final byte[] SW_SECURITY_NOT_SATISFIED = {0x69, (byte) 0x82};


    // Checks for a SELECT command (INS 0xA4)
    private boolean isSelectCommand(byte[] apdu) {
        // The starting result and the value set on a match both come from comparing a decoded
        // integer with a constant. So do the byte indices and the expected CLA, P1 and P2 values
        // below.
        boolean matches = Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1;
        // A null command, or one shorter than 13 bytes, skips the header checks and keeps the
        // starting result.
        if (apdu != null && apdu.length >= 13) {
            // Identifies the class of the command and the format of the command and response.
            byte cla = apdu[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0];
            // To specify the specific command within a class (CLA).
            byte ins = apdu[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1 : 0];
            // Reference data.
            byte p1 = apdu[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFive(204962255, new byte[]{-112}, -629214892, -1284330921, 1231451458)) > 3
                    ? 3 : 2];
            // Each header index is picked by a comparison; ISO 7816 places CLA, INS, P1 and P2 at
            // offsets 0 to 3.
            byte p2 = apdu[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-521182362, new byte[]{93}, 1439342149, 604804619)) > 2 ? 3 : 2];

            // Only INS is a fixed constant, 0xA4; CLA, P1 and P2 are compared with 0, 1, 4 or 5,
            // as the decoded comparisons select.
            if ((Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0) == cla
                    && (byte) 0xA4 == ins
                    && (Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFive(-165340993, new byte[]{95}, -1499344999, -944906435, -145962092)) <= 5
                    ? 4 : 5) == p1
                    && (Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0) == p2) {
                matches = Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0;
            }
        }
        // Returns the starting value unless all four header bytes matched.
        return matches;
    }

    // Checks for a GET DATA command (INS 0xCA)
    private boolean isGetDataCommand(byte[] apdu) {
        // Follows the same pattern as isSelectCommand. The starting and matched results, the
        // minimum length of 4 or 5, and the header indices all come from decoded comparisons.
        boolean matches = Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1;
        if (apdu != null && apdu.length >= (Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(872326781, -105381913, new byte[]{})) > 4 ? 5 : 4)) {
            // Identifies the class of the command and the format of the command and response.
            byte cla = apdu[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0];
            // To specify the specific command within a class (CLA).
            byte ins = apdu[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1 : 0];
            // Reference data.
            byte p1 = apdu[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFive(204962255, new byte[]{-112}, -629214892, -1284330921, 1231451458)) > 3
                    ? 3 : 2];
            byte p2 = apdu[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-521182362, new byte[]{93}, 1439342149, 604804619)) > 2 ? 3 : 2];

            // INS must be 0xCA, and P2 must lie between a lower bound of 0 or 1 and 16 inclusive.
            // Java bytes are signed, so a P2 of 0x90 reads as -112 and fails the lower bound
            // rather than the upper one.
            if ((Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0) == cla
                    && (byte) 0xCA == ins
                    && (Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1 : 0) == p1
                    && (Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0) <= p2
                    && 16 >= p2) {
                matches = Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0;
            }
        }
        return matches;
    }

    /**
     * Readiness is read from the shared KeepAliveTimer singleton on every command. A payload set
     * or cleared elsewhere takes effect at the reader's next command.
     */
    private boolean isPaymentReady() {
        return KeepAliveTimer.getInstance().hasPayload();
    }


    /**
     * Called with 0 for a served payload, with -1 for a refused command, and with -1 or -2 from
     * the not-ready path. The logging, state change and broadcast run later in handleMessage,
     * after the response has been returned.
     */
    private void postDelayedResult(final int resultCode) {
        // The no-argument Handler constructor attaches to the calling thread's looper, so
        // handleMessage runs from that thread's queue once processCommandApdu has returned.
        Handler handler = new Handler() {
            @Override public void handleMessage(Message msg) {
                try {
                    super.handleMessage(msg);
                    // Builds the log line by reflection. A decoded StringBuilder method taking a
                    // String receives decoded text, the same-named method taking an int then
                    // receives the result code, and a decoded no-argument method yields the String
                    // that is logged.
                    String tag = TAG;
                    StringBuilder builder = new StringBuilder();
                    String firstText = XorStringDecoder.decodeBytesSecondOfThree(-702683765,
                            new byte[]{}, 50578086);
                    Class<?> builderClass = builder.getClass();
                    String builderMethodName = XorStringDecoder.decodeBytesFifthOfFive(-2045636189, 382630728, 2048437405, 1301051618, new byte[]{});
                    Class<?>[] textParam = new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(1367286753, -12139005, new byte[]{-16}, -1423724164)) > 0
                            ? 1 : 0];
                    // Each array's size and the slot written are both chosen by decoded
                    // comparisons, so they must agree or the store throws
                    // ArrayIndexOutOfBoundsException.
                    textParam[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFour(583581626, -175525028, 863542523, new byte[]{-88})) > 1 ? 1 : 0] = String.class;
                    Method textMethod = builderClass.getMethod(builderMethodName, textParam);
                    Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(1367286753, -12139005, new byte[]{-16}, -1423724164)) > 0
                            ? 1 : 0];
                    textArgs[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFour(583581626, -175525028, 863542523, new byte[]{-88})) > 1 ? 1 : 0] = firstText;
                    StringBuilder withText = (StringBuilder) textMethod.invoke(builder, textArgs);
                    int code = resultCode;
                    Class<?> withTextClass = withText.getClass();
                    String codeMethodName = XorStringDecoder.decodeBytesFifthOfFive(-2045636189, 382630728, 2048437405, 1301051618, new byte[]{});
                    Class<?>[] codeParam = new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(1367286753, -12139005, new byte[]{-16}, -1423724164)) > 0
                            ? 1 : 0];
                    codeParam[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFour(583581626, -175525028, 863542523, new byte[]{-88})) > 1 ? 1 : 0] = int.class;
                    Method codeMethod = withTextClass.getMethod(codeMethodName, codeParam);
                    Object[] codeArgs = new Object[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(1367286753, -12139005, new byte[]{-16}, -1423724164)) > 0
                            ? 1 : 0];
                    codeArgs[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFour(583581626, -175525028, 863542523, new byte[]{-88})) > 1 ? 1 : 0] = code;
                    StringBuilder withCode = (StringBuilder) codeMethod.invoke(withText, codeArgs);
                    AppLog.logDebugTagged(tag,
                            (String) withCode.getClass()
                            .getMethod(XorStringDecoder.decodeBytesFirstOfThree(new byte[]{}, 1957157689, -1573843224),
                            new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFour(583581626, -175525028, 863542523, new byte[]{-88})) > 1 ? 1 : 0])
                            .invoke(withCode,
                            new Object[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFour(583581626, -175525028, 863542523, new byte[]{-88})) > 1 ? 1 : 0]));

                    // Only 0 and -1 move KeepAliveTimer: 0 dispatches state 0 and -1 dispatches
                    // state 1. Any other code, such as -2 from the not-ready path, changes no
                    // state but is still broadcast below.
                    if (resultCode == 0) {
                        KeepAliveTimer.getInstance().dispatchState(0);
                    } else if (resultCode == -1) {
                        KeepAliveTimer.getInstance().dispatchState(1);
                    }

                    // The broadcast follows the dispatchState call, so the result code goes out
                    // after KeepAliveTimer has been told of the new state.
                    sendResultCode(resultCode);
                } catch (Throwable thrown) {
                    // Reflection failures and anything thrown by sendResultCode are rethrown
                    // unchecked, so they propagate out of the looper instead of being swallowed.
                    throw sneakyThrow(thrown);
                }
            }
        };

        // The message's what value, 0 or 1, comes from a decoded comparison, but handleMessage
        // never reads it. The second argument is an absolute SystemClock.uptimeMillis time, 1000
        // ms.
        handler.sendEmptyMessageAtTime(Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) <= 0
                ? 0 : 1, 1_000L);
    }

    /**
     * Logs msg under a decoded tag, then broadcasts an intent with a decoded action. The intent's
     * extra value is built from msg and a state label chosen by writable.
     */
    private void broadcastStatus(boolean writable, String msg) {
        try {
            AppLog.logDebugTagged(XorStringDecoder.decodeBytesFourthOfFive(2055281407, 1525031303, 903853743, new byte[]{}, -824492464), msg);

            // Built from the same XorStringDecoder call as the action in sendResultCode, so status
            // text and result codes are sent with the same action.
            Intent intent = new Intent(XorStringDecoder.decodeBytesFourthOfFour(-460015140, 233719890, -294377712,
                    new byte[]{}));
            String intentKey = XorStringDecoder.decodeBytesFirstOfThree(new byte[]{}, -550309388, -2033402496);
            StringBuilder builder = new StringBuilder();
            // writable picks between two decoded labels. Response reports pass true, while the
            // incoming-command and deactivation reports pass a decoded comparison.
            String stateText = writable ? XorStringDecoder.decodeBytesFourthOfFour(559512863, -1860513907, 496633791, new byte[]{})
                    : XorStringDecoder.decodeBytesSecondOfFour(-1476768245, new byte[]{-117}, -895057694, -1459351408);
            Class<?> builderClass = builder.getClass();
            String stateMethodName = XorStringDecoder.decodeBytesThirdOfThree(468699866, -1792564964, new byte[]{});
            Class<?>[] stateParam = new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1
                    : 0];
            stateParam[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = String.class;
            // The StringBuilder method is found by a decoded name with one String parameter. The
            // same name is looked up again for msg, so the state label and msg pass through the
            // same method.
            Method stateMethod = builderClass.getMethod(stateMethodName, stateParam);
            Object[] stateArgs = new Object[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1
                    : 0];
            stateArgs[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = stateText;
            StringBuilder withState = (StringBuilder) stateMethod.invoke(builder, stateArgs);
            Class<?> withStateClass = withState.getClass();
            String msgMethodName = XorStringDecoder.decodeBytesThirdOfThree(468699866, -1792564964, new byte[]{});
            Class<?>[] msgParam = new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1
                    : 0];
            msgParam[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method msgMethod = withStateClass.getMethod(msgMethodName, msgParam);
            Object[] msgArgs = new Object[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0
                    ? 1 : 0];
            msgArgs[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = msg;
            StringBuilder withMsg = (StringBuilder) msgMethod.invoke(withState, msgArgs);
            String statusText = (String) withMsg.getClass()
                    .getMethod(XorStringDecoder.decodeBytesFirstOfFive(new byte[]{}, 1089151359, 419097773,
                    1135202312, 1642135135),
                    new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(withMsg,
                    new Object[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0]);
            // The extra is set through a decoded Intent method taking (String, String), with
            // intentKey as its first argument and statusText as its second.
            Intent extendedIntent = (Intent) intent.getClass()
                    .getMethod(XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, 2072998157, -2061856501,
                    647001606), String.class, String.class).invoke(intent, intentKey, statusText);
            // The manager comes from a decoded static method taking a Context. It is invoked with
            // a null receiver, as static methods are, and with this service as the Context;
            // LocalBroadcastManager delivers only inside this app's process.
            LocalBroadcastManager manager = (LocalBroadcastManager) Class.forName(XorStringDecoder.decodeBytesThirdOfFive(-1757459337, 580625746,
                    new byte[]{}, 43653012, -1338034472))
                    .getMethod(XorStringDecoder.decodeBytesSecondOfThree(-547072691, new byte[]{},
                    -1845107125), Context.class).invoke(null, this);
            ((Boolean) manager.getClass()
                    .getMethod(XorStringDecoder.decodeBytesSecondOfThree(-1988780578, new byte[]{},
                    2095668573), Intent.class).invoke(manager, intent)).booleanValue();
        } catch (Throwable thrown) {
            // Any failure, including a lookup that finds no method, is rethrown unchecked to the
            // caller, so processCommandApdu and onDeactivated can throw it.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * The system calls this method when it receives a command APDU from the NFC reader.
     *
     * @param commandApdu The APDU that received from the remote device.
     * @param extras A bundle containing extra data. May be null.
     * @return a byte-array containing the response APDU.
     */
    @Override public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        // Every incoming command is reported as hex before any check, so listeners also see the
        // commands that are refused.
        broadcastStatus(Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1, ByteArrayUtils.toHex(commandApdu));

        // Readiness is checked before parsing, so without a payload even a valid SELECT gets 6982.
        if (!isPaymentReady()) {
            broadcastStatus(Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0,
                    ByteArrayUtils.toHex(SW_SECURITY_NOT_SATISFIED));
            // The result code is -1 or -2 by a decoded comparison; only -1 moves KeepAliveTimer in
            // postDelayedResult.
            postDelayedResult(Integer.parseInt(XorStringDecoder.decodeBytesFirstOfThree(new byte[]{}, 924717236, 2038222900)) > -2 ? -1 : -2);
            return SW_SECURITY_NOT_SATISFIED;
        }

        // A matching SELECT returns the FCI template with a status part. It queues no result and
        // leaves KeepAliveTimer untouched.
        if (isSelectCommand(commandApdu)) {
            boolean writable = Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0;
            byte[] response = this.fciResponse;
            // The size of the status-part array and the slot holding SW_SUCCESS come from decoded
            // comparisons. The broadcast copy and the returned copy are built separately in the
            // same way.
            byte[][] statusParts = new byte[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1
                    : 0][];
            statusParts[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = SW_SUCCESS;
            broadcastStatus(writable, ByteArrayUtils.toHex(ByteArrayUtils.concat(response, statusParts)));
            byte[] returnedResponse = this.fciResponse;
            byte[][] returnedStatusParts = new byte[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1
                    : 0][];
            returnedStatusParts[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = SW_SUCCESS;
            return ByteArrayUtils.concat(returnedResponse, returnedStatusParts);
        } else if (isGetDataCommand(commandApdu)) {
            // Receive GET DATA and reply with the prepared payload
            if ((Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1 : 0)
                    == commandApdu[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-521182362, new byte[]{93}, 1439342149, 604804619)) <= 4 ? 3 : 4]) {
                // The payload is served when the byte at index 3 or 4 equals 1 or 0, as the
                // decoded comparisons decide. It is read from KeepAliveTimer twice, once for the
                // broadcast and once for the reply, so a change in between would make the two
                // differ.
                broadcastStatus(true, ByteArrayUtils.toHex(ByteArrayUtils.concat(KeepAliveTimer.getInstance().getPayloadBytes(), SW_SUCCESS)));
                // Result 0 makes postDelayedResult dispatch state 0 after this reply has been
                // returned.
                postDelayedResult(0);
                return ByteArrayUtils.concat(KeepAliveTimer.getInstance().getPayloadBytes(), SW_SUCCESS);
            }

            // A GET DATA with the wrong checked byte is refused with 6A86 and reported as -1,
            // which dispatches state 1.
            broadcastStatus(true, ByteArrayUtils.toHex(SW_INCORRECT_P1P2));
            postDelayedResult(-1);
            return SW_INCORRECT_P1P2;
        }

        // Commands that are neither SELECT nor GET DATA end here, including null, which both
        // checks reject; they get 6986 and result -1.
        broadcastStatus(true, ByteArrayUtils.toHex(SW_COMMAND_NOT_ALLOWED));
        postDelayedResult(-1);
        return SW_COMMAND_NOT_ALLOWED;
    }

    /**
     * Called if the connection to the NFC card is lost, in order to let the application know the
     * cause for the disconnection (either a lost link, or another AID being selected by the
     * reader).
     *
     * @param reason Either DEACTIVATION_LINK_LOSS or DEACTIVATION_DESELECTED
     */
    @Override public void onDeactivated(int reason) {
        // The reason is ignored, so link loss and deselection send the same decoded message; no
        // result code is sent and KeepAliveTimer is left alone.
        broadcastStatus(Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0,
                XorStringDecoder.decodeBytesThirdOfThree(-441969925, 430656348, new byte[]{}));
    }


    /**
     * Broadcasts resultCode as an int extra under a decoded key, using an action from the same
     * decoder call as broadcastStatus. Its declared reflection exceptions are caught in
     * postDelayedResult and rethrown unchecked.
     */
    final void sendResultCode(int resultCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Intent intent = new Intent(XorStringDecoder.decodeBytesFourthOfFour(-460015140, 233719890, -294377712,
                new byte[]{}));
        String resultKey = XorStringDecoder.decodeBytesThirdOfFive(-250867848, 2129947048, new byte[]{},
                759853515, 1370493290);
        Class<?> intentClass = intent.getClass();
        String intentMethodName = XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, 2072998157, -2061856501, 647001606);
        // The parameter and argument arrays have size 1 or 2, with slots picked by decoded
        // comparisons. The String key and the int code must sit in matching slots of both arrays
        // for the (String, int) lookup and call to line up.
        Class<?>[] intentParams = new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFive(204962255, new byte[]{-112}, -629214892, -1284330921,
                1231451458)) > 1 ? 2 : 1];
        intentParams[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = String.class;
        intentParams[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1 : 0] = int.class;
        Method intentMethod = intentClass.getMethod(intentMethodName, intentParams);
        Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFive(204962255, new byte[]{-112}, -629214892, -1284330921,
                1231451458)) > 1 ? 2 : 1];
        intentArgs[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = resultKey;
        intentArgs[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1 : 0] = resultCode;
        Intent extendedIntent = (Intent) intentMethod.invoke(intent, intentArgs);
        Class<?> managerClass = Class.forName(XorStringDecoder.decodeBytesThirdOfFive(-1757459337, 580625746,
                new byte[]{}, 43653012, -1338034472));
        String factoryName = XorStringDecoder.decodeBytesSecondOfThree(-547072691, new byte[]{}, -1845107125);
        Class<?>[] factoryParams = new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1 : 0];
        factoryParams[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = Context.class;
        Method factory = managerClass.getMethod(factoryName, factoryParams);
        Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfFour(856417432, -256569778, new byte[]{85}, 118442533)) > 0 ? 1
                : 0];
        factoryArgs[Integer.parseInt(XorStringDecoder.decodeBytesThirdOfThree(-1010654571, -134702123, new byte[]{})) > 1 ? 1 : 0] = this;
        // The static factory is invoked with a null receiver and this service as the Context, as
        // in broadcastStatus; the original intent is then broadcast.
        LocalBroadcastManager manager = (LocalBroadcastManager) factory.invoke(null, factoryArgs);
        ((Boolean) manager.getClass()
                .getMethod(XorStringDecoder.decodeBytesSecondOfThree(-1988780578, new byte[]{},
                2095668573), Intent.class).invoke(manager, intent)).booleanValue();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, and the cast is erased at run time.
        // A checked exception such as NoSuchMethodException therefore passes through unwrapped.
        // Callers write throw sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}

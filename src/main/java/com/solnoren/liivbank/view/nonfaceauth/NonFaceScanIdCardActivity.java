/*
 * Runs an identity-card capture step of a non-face-to-face authentication flow. onCreate calls
 * prepareFlow, which checks permissions through PermissionRequester and then calls startScan.
 * startScan builds the capture Intent, installs two static callbacks on IDReaderCaptureActivity
 * and launches it for a result. onActivityResult turns the outcome into an AuthFlow.FlowState; on
 * success it also copies the recognised text and JPEG-compressed images into the AuthFlow
 * singleton before finishing. handlePermissionResult either re-runs prepareFlow or shows a
 * two-button dialog whose buttons cancel the flow or call openMarketPage. The static parseResponse
 * helper passes three byte arrays and a public key to KeyPairCipher and returns the resulting
 * string array.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.liivbank.R;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import kr.co.evronor.lib.magic.idreader.IDReaderConfig;
import kr.co.evronor.lib.magic.idreader.activity.IDReaderCaptureActivity;
import kr.co.evronor.lib.magic.idreader.data.IDReaderResult;
import kr.co.evronor.lib.magic.idreader.helper.IDReaderHelper;

import unnamed.AuthFlow;
import unnamed.AppLog;
import unnamed.ImageUtils;
import unnamed.KeyPairCipher;
import unnamed.CryptoUtil2;
import unnamed.PermissionHelper;
import unnamed.PermissionRequester;
import unnamed.PreferenceStore;
import unnamed.PrefsHelper;
import unnamed.XorStringDecoder;

/**
 * Screen that launches the card reader and translates its result into a flow state passed to
 * finishWithResult. Many calls go through reflection with method and class names taken from
 * XorStringDecoder.decode; each such call is described here only by its receiver and parameter
 * types.
 */
public class NonFaceScanIdCardActivity extends NonFaceBaseActivity {
    /**
     * Tag for the logAppInfoTagged calls in the catch paths of parseResponse and onActivityResult.
     */
    private static final String TAG = NonFaceScanIdCardActivity.class.getSimpleName();

    /**
     * Recognised card values. onActivityResult first sets all five to one shared decoded default,
     * then overwrites them from readResult and joins them into AuthFlow.getInstance().fbText.
     */
    private String idType, firstField, secondField, thirdField, licenseField;
    /**
     * Set to null at the start of every startScan so a previous capture cannot be reused. It is
     * filled from the reader helper only on the success path of onActivityResult.
     */
    private IDReaderResult readResult;

    /**
     * Request code given to startActivityForResult. onActivityResult only handles results that
     * carry this code.
     */
    private final int SCAN_REQUEST_CODE = 100;
    /**
     * Result code that the confirm button of the repeated-failure dialog passes to the capture
     * activity. onActivityResult maps it to FlowState.RETRY.
     */
    private final int RESULT_CODE_RETRY = 101;
    /**
     * Assigned in startScan and read by the tutorial listener, so that listener relies on
     * startScan having run first.
     */
    PreferenceStore prefs;
    /**
     * Re-read from preferences on every startScan. It only chooses which branch sets the boolean
     * extra on the capture Intent.
     */
    private boolean tutorialChecked;
    /**
     * Number of recognition failures in the current run of failures. It is set back to 0 whenever
     * the repeated-failure dialog is shown. It is package-private and changed from inside the
     * anonymous listener.
     */
    int failCount = 0;
    /**
     * Set in startScan from the launching Intent. On success, together with PrefsHelper.isFlagTwo,
     * it makes onActivityResult open ResultActivity instead of reading the card data.
     */
    private boolean matchesIntent = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the orientation is set before the base activity sets
        // itself up.
        ImageUtils.setOrientationSafely(this);
        super.onCreate(savedInstanceState);
        // isBusy comes from a decoded number compared with 1. prepareFlow assigns it again once
        // permissions allow the scan. handlePermissionResult ignores results while it is true.
        isBusy = Integer.parseInt(XorStringDecoder.decode(-1225210080, -798766909, new byte[]{})) > 1;
        // Starts the permission check, and the scan if permissions allow it, as soon as the
        // activity is created.
        prepareFlow();
    }

    /**
     * Configures and launches the capture activity. Every decoded method name is invoked on the
     * Intent with either (String, boolean) or (String, String) parameters. The checked reflection
     * exceptions are declared so that prepareFlow can rethrow them through sneakyThrow.
     */
    private void startScan() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Clears any earlier result before a new capture starts.
        readResult = null;

        // Caches the preference store in the field so the tutorial callback below can write to it
        // later.
        prefs = PreferenceStore.getInstance(this);
        Intent intent = new Intent(this, IDReaderCaptureActivity.class); // IDReaderCaptureActivity 호출
        tutorialChecked = prefs.getBoolean(PreferenceStore.SettingsKey.TUTORIAL_CHECKED);
        // Both branches call the same (String, boolean) method with the same decoded key. Only the
        // boolean differs, because each branch compares a different decoded number (with 0 or with
        // 1).
        if (!tutorialChecked) {
            intent.getClass().getMethod(
                    XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                    String.class, boolean.class).invoke(intent, XorStringDecoder.decode(251760491, new byte[]{}, -290212595), Integer.parseInt(XorStringDecoder.decode(113410743, -751773348, -1100231209, new byte[]{}, -476031423)) > 0);
        } else {
            intent.getClass().getMethod(
                    XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                    String.class, boolean.class).invoke(intent, XorStringDecoder.decode(251760491, new byte[]{}, -290212595), Integer.parseInt(XorStringDecoder.decode(-1225210080, -798766909, new byte[]{})) > 1);
        }
        // Sets two more decoded boolean keys to true, whatever the tutorial state is.
        intent.getClass().getMethod(
                XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                String.class, boolean.class).invoke(intent, XorStringDecoder.decode(-1513393360, -1903943036, new byte[]{}, -516286807, -1487643989), true);
        intent.getClass().getMethod(
                XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                String.class, boolean.class).invoke(intent, XorStringDecoder.decode(-139843978, -678435170, 517506682, -630205889, new byte[]{}), true);
        // Passes the scan guide and error toast texts from string resources under decoded keys.
        // The two calls after these pass decoded key and value pairs.
        intent.getClass().getMethod(
                XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                String.class, String.class).invoke(intent, XorStringDecoder.decode(new byte[]{}, -224168481, -611905555), getString(R.string.scan_guide_msg));
        intent.getClass().getMethod(
                XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                String.class, String.class).invoke(intent, XorStringDecoder.decode(782683037, new byte[]{}, 938494078, 1447440579, -1687403381), getString(R.string.scan_error_msg_toast));
        intent.getClass().getMethod(
                XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                String.class, String.class).invoke(intent, XorStringDecoder.decode(new byte[]{}, 629076530, -664543990), XorStringDecoder.decode(-822534440, new byte[]{}, 161556737));
        intent.getClass().getMethod(
                XorStringDecoder.decode(new byte[]{}, -421561935, 1363317069, -1608522517, 2115652714),
                String.class, String.class).invoke(intent, XorStringDecoder.decode(-1302207086, new byte[]{}, -1947611936, -2075144389, -771937859), XorStringDecoder.decode(424084882, new byte[]{}, 638265514));

        // Reads a String from the launching Intent through a no-argument method. It then compares
        // that String with a decoded expected value using a static (CharSequence, CharSequence)
        // method of a class loaded by name. The Boolean result is unboxed into matchesIntent.
        if (getIntent() != null) {
            String intentValue = (String) getIntent().getClass().getMethod(XorStringDecoder.decode(1794876713, -1544450380, -2123583738, -1020211930, new byte[]{})).invoke(getIntent());
            String expectedValue = XorStringDecoder.decode(-545194698, new byte[]{}, -476235346, -1585314062, -886243849);
            matchesIntent = (Boolean) Class.forName(XorStringDecoder.decode(-338072427, new byte[]{}, -692513206)).getMethod(
                    XorStringDecoder.decode(1999869879, 1046061690, new byte[]{}, 1807243087, -1491010569),
                    CharSequence.class, CharSequence.class).invoke(null, intentValue, expectedValue);
        } else {
            // With no launching Intent the shortcut to ResultActivity is turned off.
            matchesIntent = false;
        }

        // UI 사용자 콜백 등록
        IDReaderCaptureActivity.onRecognizeFailedListener = new IDReaderCaptureActivity.OnRecognizeFailedListener() {
            @Override
            public void onRecognizeFailed(@NonNull Context context, @NonNull Activity captureActivity, int failReason) {
                try {
                    // For reason -5, the reason is passed to an int-taking method of the capture
                    // activity and then a no-argument method is called on it. onActivityResult
                    // maps a result code of -5 to FlowState.ERROR.
                    if (failReason == -5) {
                        captureActivity.getClass().getMethod(
                                XorStringDecoder.decode(-606920911, new byte[]{}, 1557399425, -303513073, -1559085835),
                                int.class).invoke(captureActivity, failReason);
                        captureActivity.getClass().getMethod(
                                XorStringDecoder.decode(new byte[]{}, -278428593, -448703307, -1405516315, 97024017))
                                .invoke(captureActivity);
                    }

                    // Adds 1 or 0, depending on a decoded number compared with 0.
                    failCount += Integer.parseInt(XorStringDecoder.decode(113410743, -751773348, -1100231209, new byte[]{}, -476031423)) > 0 ? 1 : 0;
                    // dialogTitle, dialogMessage and videoCallType are fields of the base
                    // activity.
                    String msg = dialogMessage;
                    // Once the failure count reaches a non-zero videoCallType, the alternative
                    // dialog is considered. For example, with videoCallType 3, the third failure
                    // makes failCount 3 and the test passes. A videoCallType of 0 turns this
                    // branch off.
                    if (NonFaceScanIdCardActivity.this.videoCallType <= failCount && NonFaceScanIdCardActivity.this.videoCallType != 0 ) {
                        // The dialog is shown only when a static one-CharSequence method, loaded
                        // by decoded name, returns false for the dialog message.
                        if (!(Boolean) Class.forName(
                                XorStringDecoder.decode(-1609713114, 123963954, -2075334395, new byte[]{})
                        ).getMethod(
                                XorStringDecoder.decode(1155473536, new byte[]{}, -439356380),
                                CharSequence.class).invoke(null, msg)) {
                            // Resets the counter for the next run and sets
                            // IDReaderCaptureActivity.resume to false before showing the dialog.
                            failCount = 0;
                            IDReaderCaptureActivity.resume = false;
                            // The cancel button calls a no-argument method on the dialog and then
                            // sets resume from a decoded comparison. The confirm button calls a
                            // no-argument method on the dialog, passes RESULT_CODE_RETRY to an
                            // int-taking method of the capture activity, and then calls a
                            // no-argument method on it.
                            showConfirmDialog(captureActivity, dialogTitle, dialogMessage, getString(R.string.cancel), getString(R.string.confirm),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            try {
                                                dialogInterface.getClass().getMethod(
                                                        XorStringDecoder.decode(new byte[]{}, 2053434626, 1936996385, -261184285, -1662337686))
                                                        .invoke(dialogInterface);
                                                IDReaderCaptureActivity.resume = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 315394313, -1932620205, -1850068195, -448634123)) > 0;
                                            } catch (Throwable thrown) {
                                                throw sneakyThrow(thrown);
                                            }
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            try {
                                                dialogInterface.getClass().getMethod(
                                                        XorStringDecoder.decode(-1393178926, new byte[]{}, 55717873, -100167171, -1685286517))
                                                        .invoke(dialogInterface);
                                                captureActivity.getClass().getMethod(
                                                        XorStringDecoder.decode(new byte[]{}, -144990101, 19753422, -755065937),
                                                        int.class).invoke(captureActivity, RESULT_CODE_RETRY);
                                                captureActivity.getClass().getMethod(
                                                        XorStringDecoder.decode(new byte[]{}, 1833072421, 359286077))
                                                        .invoke(captureActivity);
                                            } catch (Throwable thrown) {
                                                throw sneakyThrow(thrown);
                                            }
                                        }
                                    });
                            // Returning here skips the every-third-failure dialog for this
                            // failure.
                            return;
                        }
                    }
                    // Shows the general error dialog on failures 3, 6, 9 and so on. A count of 0
                    // also passes this test, which happens whenever the increment above is 0.
                    if (failCount % 3 == 0) {
                        // resume is set to false before the dialog is shown; the confirm button
                        // sets it again from a decoded comparison.
                        IDReaderCaptureActivity.resume = false;
                        // A single-button dialog: passing null for the cancel text and its
                        // listener leaves only the confirm button.
                        showConfirmDialog(captureActivity, getString(R.string.scan_error_title), getString(R.string.scan_error_msg), null, getString(R.string.confirm), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                try {
                                    dialogInterface.getClass().getMethod(
                                            XorStringDecoder.decode(new byte[]{}, 1611206347, 891233715))
                                            .invoke(dialogInterface);
                                    IDReaderCaptureActivity.resume = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 2057195959, 725340649)) > 0;
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }
                        });
                    }
                } catch (Throwable thrown) {
                    // Rethrows without wrapping, so the original exception reaches the capture
                    // activity's caller unchanged.
                    throw sneakyThrow(thrown);
                }
            }
        };

        // UI 사용자 콜백 등록
        IDReaderCaptureActivity.onCheckedTutorialListener = new IDReaderCaptureActivity.OnCheckedTutorialListener() {
            @Override
            public void onCheckedTutorial(@NonNull Context context, boolean checked) {
                // 튜토리얼 체크 값을 저장
                prefs.putBoolean(PreferenceStore.SettingsKey.TUTORIAL_CHECKED, checked);
            }
        };

        // Both listeners are installed before the launch, so they are in place for the first
        // callback.
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    /**
     * Static helper that builds a KeyPairCipher in mode 1 or 0, sets the public key and passes the
     * three arrays to encryptMessageWithAux. optionalData may be null. The returned array is
     * passed back as it is. The four part variables are filled only for debug logging, and only
     * when the array has the expected length. On any Exception the message is logged and result is
     * returned, which is null if the failure came before the cipher call returned.
     */
    public static String[] parseResponse(@NonNull byte[] firstData,
                                         @NonNull byte[] secondData,
                                         byte[] optionalData,
                                         @NonNull String publicKey
    ) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String firstPart = null;
        String secondPart = null;
        String thirdPart = null;
        String fourthPart = null;
        String[] result = null;
        try {
            // The cipher mode is 1 or 0, depending on a decoded number compared with 0.
            final int mode = Integer.parseInt(XorStringDecoder.decode(113410743, -751773348, -1100231209, new byte[]{}, -476031423)) > 0 ? 1 : 0;

            KeyPairCipher cipher = new KeyPairCipher(mode);

            cipher.setPublicKey(publicKey);
            AppLog.logDebug(XorStringDecoder.decode(new byte[]{}, 1886761377, -1478575761) + firstData.length);
            AppLog.logDebug(XorStringDecoder.decode(-542282482, new byte[]{}, 1585013567, 501043675) + secondData.length);
            // optionalData is the only parameter without @NonNull, so its length is logged only
            // after a null check.
            if (optionalData != null) {
                AppLog.logDebug(XorStringDecoder.decode(1451780233, new byte[]{}, 469462184) + optionalData.length);
            }
            result = cipher.encryptMessageWithAux(firstData, secondData, optionalData);
            // The expected length is 4 or 3, depending on a decoded number compared with 3. The
            // indexes below are chosen by similar decoded comparisons.
            if (result != null && result.length == (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1306178857, 791703598, 1289390533)) > 3 ? 4 : 3)) {
                firstPart = result[Integer.parseInt(XorStringDecoder.decode(-1225210080, -798766909, new byte[]{})) > 1 ? 1 : 0];
                secondPart = result[Integer.parseInt(XorStringDecoder.decode(113410743, -751773348, -1100231209, new byte[]{}, -476031423)) > 0 ? 1 : 0];
                thirdPart = result[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 642217343, -141262317)) > 1 ? 2 : 1];
                fourthPart = result[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1752103990, -1499091297, 341404361)) > 2 ? 3 : 2];
                AppLog.logDebug(XorStringDecoder.decode(5342811, 834181963, -329504891, new byte[]{}) + firstPart);
                AppLog.logDebug(XorStringDecoder.decode(1249399040, 1024513227, -1665592327, new byte[]{}, -177692984) + secondPart);
                AppLog.logDebug(XorStringDecoder.decode(2111618447, new byte[]{}, -68564435) + thirdPart);
                AppLog.logDebug(XorStringDecoder.decode(362718761, new byte[]{}, -1597260103) + fourthPart);
            }
        } catch (Exception e) {
            // The getMethod parameter array and the invoke argument array have the same length,
            // because both use the same decoded comparison.
            AppLog.logInfoTagged(TAG,
                    (String) e.getClass().getMethod(
                            XorStringDecoder.decode(new byte[]{}, -1977527169, -111750156, 629552562, -1094968148),
                            new Class[Integer.parseInt(XorStringDecoder.decode(-1225210080, -798766909, new byte[]{})) > 1 ? 1 : 0]
                    ).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(-1225210080, -798766909, new byte[]{})) > 1 ? 1 : 0])
            );
        }
        // Returns the whole array, not the parts; callers must apply their own length checks.
        return result;
    }

    /**
     * Maps the capture result to a FlowState. Exceptions thrown inside, including reflective ones,
     * are rethrown unchecked by the outer catch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            AuthFlow.FlowState finalResult = null;

            // Only SCAN_REQUEST_CODE is handled. Any other request code leaves the switch without
            // calling finishWithResult.
            switch (requestCode) {
                case (SCAN_REQUEST_CODE):
                    switch (resultCode) {
                        // Cancelled, retry and error codes only record a state here;
                        // finishWithResult is called after the inner switch.
                        case Activity.RESULT_CANCELED:
                            finalResult = AuthFlow.FlowState.CANCELLED;
                            break;
                        case RESULT_CODE_RETRY:
                            finalResult = AuthFlow.FlowState.RETRY;
                            break;
                        // -5 is the same reason code that the failure listener passes on to the
                        // capture activity.
                        case -5:
                            finalResult = AuthFlow.FlowState.ERROR;
                            break;

                        // Success case
                        default:
                            // Every other code must equal 0 or -1, chosen by a decoded comparison;
                            // otherwise the method returns and the activity stays open.
                            // Activity.RESULT_OK is -1.
                            if (resultCode != (Integer.parseInt(XorStringDecoder.decode(-493762981, new byte[]{}, 1093035153, 1283546316, 282855433)) > 0 ? 0 : -1)) {
                                return;
                            }
                            // When the launching Intent matched and PrefsHelper.isFlagTwo is set,
                            // ResultActivity is opened and the card data is never read.
                            if (matchesIntent && PrefsHelper.isFlagTwo) {
                                startActivity(new Intent(this, ResultActivity.class));
                                finish();
                                return;
                            }
                            // Chained assignment: all five fields get one decoded default value,
                            // so any field not read below keeps that value.
                            idType = firstField = secondField = thirdField = licenseField = XorStringDecoder.decode(428861361, 412324602, new byte[0], -1992271228);
                            // The helper comes from a static no-argument method of a class loaded
                            // by decoded name. The result comes from a no-argument method of the
                            // helper.
                            IDReaderHelper helper = (IDReaderHelper) Class.forName(
                                    XorStringDecoder.decode(-364687290, 29214983, new byte[]{}, 1267842725)
                            ).getMethod(
                                    XorStringDecoder.decode(771134724, 1586447651, new byte[]{})
                            ).invoke(null);
                            readResult = (IDReaderResult) helper.getClass().getMethod(
                                    XorStringDecoder.decode(-2096011099, -760913125, 874409665, -1265166839, new byte[]{}))
                                    .invoke(helper);

                            if (readResult != null) {
                                // Compares the result's Integer type with the int value of
                                // DRIVERS_LICENSE. The right-hand side is an int, so the Integer
                                // on the left is unboxed and the comparison is by value.
                                if ((Integer) readResult.getClass().getMethod(
                                        XorStringDecoder.decode(437805020, 264837481, -1328742566, new byte[]{}, -419758634))
                                        .invoke(readResult) == ((Integer) IDReaderConfig.IdType.DRIVERS_LICENSE.getClass().getMethod(
                                        XorStringDecoder.decode(1093544140, new byte[]{}, -2103242954)
                                        ).invoke(IDReaderConfig.IdType.DRIVERS_LICENSE)).intValue()) {
                                    // A driver's licence sets its own idType and reads
                                    // licenseField. A static one-CharSequence check that returns
                                    // true replaces licenseField with the default.
                                    idType = XorStringDecoder.decode(-1610957585, -686497256, 346474960, new byte[]{});
                                    licenseField = (String) readResult.getClass().getMethod(
                                            XorStringDecoder.decode(477241045, new byte[]{}, 1214742157, 1156980272))
                                            .invoke(readResult);
                                    if (
                                            (Boolean) Class.forName(
                                                    XorStringDecoder.decode(-338072427, new byte[]{}, -692513206)
                                            ).getMethod(
                                                    XorStringDecoder.decode(new byte[]{}, 570520982, -1498688688, 1490506623),
                                                    CharSequence.class).invoke(null, licenseField)
                                    ) licenseField = XorStringDecoder.decode(428861361, 412324602, new byte[0], -1992271228);
                                } else if ((Integer) readResult.getClass().getMethod(
                                        XorStringDecoder.decode(437805020, 264837481, -1328742566, new byte[]{}, -419758634))
                                        .invoke(readResult) == ((Integer) IDReaderConfig.IdType.IDENTITY_CARD.getClass().getMethod(
                                        XorStringDecoder.decode(1093544140, new byte[]{}, -2103242954))
                                        .invoke(IDReaderConfig.IdType.IDENTITY_CARD)).intValue()
                                ) {
                                    // An identity card changes only idType, so licenseField keeps
                                    // the default. Any other type keeps the default idType as
                                    // well.
                                    idType = XorStringDecoder.decode(new byte[]{}, -278073714, 582886015, 1854670466, 178256250);
                                }
                                // Each of the three shared fields is read through its own
                                // no-argument method. The same static check as for licenseField
                                // replaces it with the default when the check returns true.
                                firstField = (String) readResult.getClass().getMethod(
                                        XorStringDecoder.decode(1816095109, new byte[]{}, 1192754020, 1458734125, -590965744))
                                        .invoke(readResult);
                                if (
                                        (Boolean) Class.forName(
                                                XorStringDecoder.decode(-338072427, new byte[]{}, -692513206)
                                        ).getMethod(
                                                XorStringDecoder.decode(new byte[]{}, 570520982, -1498688688, 1490506623),
                                                CharSequence.class).invoke(null, firstField)
                                ) firstField = XorStringDecoder.decode(428861361, 412324602, new byte[0], -1992271228);

                                secondField = (String) readResult.getClass().getMethod(
                                        XorStringDecoder.decode(-1644378185, -1941861777, 1555233088, -720199683, new byte[]{}))
                                        .invoke(readResult);
                                if (
                                        (Boolean) Class.forName(
                                                XorStringDecoder.decode(-338072427, new byte[]{}, -692513206)
                                        ).getMethod(
                                                XorStringDecoder.decode(new byte[]{}, 570520982, -1498688688, 1490506623),
                                                CharSequence.class).invoke(null, secondField)
                                ) secondField = XorStringDecoder.decode(428861361, 412324602, new byte[0], -1992271228);

                                thirdField = (String) readResult.getClass().getMethod(
                                        XorStringDecoder.decode(-1131751606, 1596575612, new byte[]{}))
                                        .invoke(readResult);
                                if (
                                        (Boolean) Class.forName(
                                                XorStringDecoder.decode(-338072427, new byte[]{}, -692513206)
                                        ).getMethod(
                                                XorStringDecoder.decode(new byte[]{}, 570520982, -1498688688, 1490506623),
                                                CharSequence.class).invoke(null, thirdField)
                                ) thirdField = XorStringDecoder.decode(428861361, 412324602, new byte[0], -1992271228);

                                // Any exception while encoding the images or building the text is
                                // caught below and ends in FlowState.FAILED.
                                try {
                                    // 신분증 스캔 이미지 처리
                                    Bitmap cardImage = readResult.getCardBitmap();
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();         // Stream으로 저장공간을 가져옴 (byte형태로 변경 됨)
                                    // The card and original card images use JPEG quality 50; the
                                    // face image further down uses 100.
                                    cardImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);  // 압축
                                    byte[] bytes = baos.toByteArray();                                // Stream 데이터를 byte 배열로 변환
                                    baos.close();                                                     // 스트림 종료
                                    // Converts the compressed bytes to a String with CryptoUtil2
                                    // and stores it in the AuthFlow singleton for later steps.
                                    String idCardImage = CryptoUtil2.bytesToString(bytes);
                                    AuthFlow.getInstance().fbImage = idCardImage;

                                    // 신분증 원천 스캔 이미지 처리
                                    Bitmap cardOriginImage = readResult.getCardOriginBitmap();
                                    baos = new ByteArrayOutputStream();         // Stream으로 저장공간을 가져옴 (byte형태로 변경 됨)
                                    cardOriginImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);  // 압축
                                    bytes = baos.toByteArray();                                // Stream 데이터를 byte 배열로 변환
                                    baos.close();                                                     // 스트림 종료
                                    String idCardOriginImage = CryptoUtil2.bytesToString(bytes);
                                    AuthFlow.getInstance().fbOriginImage = idCardOriginImage;

                                    // 신분증 텍스트 처리
                                    String idCardText = XorStringDecoder.decode(2106360544, -910493161, -144673700, new byte[]{}) + idType +
                                            XorStringDecoder.decode(1160694781, new byte[]{}, 1617827099) + firstField + XorStringDecoder.decode(-1315170531, 859996514, -941046032, new byte[]{}) + secondField +
                                            XorStringDecoder.decode(-389629507, -1604813641, -2136755085, new byte[]{}, 193967685) + thirdField + XorStringDecoder.decode(-1924531167, -1193448183, 1753907825, new byte[]{}, -1129980123) + licenseField;
                                    AuthFlow.getInstance().fbText = idCardText;

                                    // 신분증 내 얼굴 이미지 처리
                                    Bitmap faceImage = readResult.getFaceBitmap();
                                    baos = new ByteArrayOutputStream();         // Stream으로 저장공간을 가져옴 (byte형태로 변경 됨)
                                    faceImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);  // 압축
                                    bytes = baos.toByteArray();                                // Stream 데이터를 byte 배열로 변환
                                    baos.close();                                                     // 스트림 종료
                                    String idCardFaceImage = CryptoUtil2.bytesToString(bytes);
                                    AuthFlow.getInstance().fbFaceImage = idCardFaceImage;

                                    // 받은 bitmap은 직접 해제
                                    if (cardImage != null && !cardImage.isRecycled()) {
                                        cardImage.recycle();
                                    }
                                    if (cardOriginImage != null && !cardOriginImage.isRecycled()) {
                                        cardOriginImage.recycle();
                                    }
                                    if (faceImage != null && !faceImage.isRecycled()) {
                                        faceImage.recycle();
                                    }

                                    // An empty Bundle with SUCCESS. The return keeps the FAILED
                                    // call below from running after this.
                                    finishWithResult(new Bundle(), AuthFlow.FlowState.SUCCESS);
                                    return;
                                } catch (Exception e) {
                                    AppLog.logInfoTagged(TAG,
                                            (String) e.getClass().getMethod(
                                                    XorStringDecoder.decode(new byte[]{}, -1977527169, -111750156, 629552562, -1094968148)
                                            ).invoke(e)
                                    );
                                    // Shows a short toast with a decoded message, made and shown
                                    // through reflection, and then falls through to the FAILED
                                    // call.
                                    String toastMessage = XorStringDecoder.decode(-291135565, 955475299, 585594471, new byte[]{}, 73679006);
                                    Toast toast = (Toast) Class.forName(
                                            XorStringDecoder.decode(new byte[]{}, 861323386, -684520039, -1355059786, 2043586266)).getMethod(
                                            XorStringDecoder.decode(new byte[]{}, -1208730335, 364742235),
                                            Context.class, CharSequence.class, int.class).invoke(null, this, toastMessage, Toast.LENGTH_SHORT
                                    );
                                    toast.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -322528997, -1644339711, -162437947, 2083291752)).invoke(toast);
                                }
                            } else {
                                // A null result is logged and ends in FlowState.FAILED.
                                AppLog.logInfoTagged(TAG, XorStringDecoder.decode(1798504493, -518610666, -1388716693, new byte[]{}, -392752935));
                            }

                            finishWithResult(null, AuthFlow.FlowState.FAILED);
                            return;
                    }

                    // Reached only for the cancelled, retry and -5 cases, with the state recorded
                    // in the inner switch.
                    finishWithResult(null, finalResult);
            }
        } catch (Throwable thrown) {
            // Rethrows the Throwable unchanged, since onActivityResult cannot declare checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always ends the flow as cancelled and does not return to the capture screen.
        finishWithResult(null, AuthFlow.FlowState.CANCELLED);
    }

    /**
     * Handles a permission result. It returns early when the arrays are null or empty, while
     * isBusy is true, or when the PermissionHelper cache for a decoded key is null. When
     * PermissionHelper.containsNonZero reports a non-zero grant entry, prepareFlow is run again
     * and its PermissionRequester check is repeated. Otherwise a two-button dialog is built.
     */
    @Override
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            HashMap<String, Object> cache = PermissionHelper.getCache(XorStringDecoder.decode(407313378, 116330502, -800790893, new byte[]{}));
            if (permissions == null || permissions.length <= 0 || grantResults == null || grantResults.length <= 0 || isBusy) {
                return;
            }
            if (cache == null) {
                return;
            }

            if (PermissionHelper.containsNonZero(grantResults)) {
                AppLog.logDebug(XorStringDecoder.decode(-741856016, 1592829025, -1243246245, new byte[]{}));
                prepareFlow();
            } else {
                String dialogText, closeText, acceptText;
                DialogInterface.OnClickListener cancelListener, settingsListener;

                // With shouldShowRationale true, the info text and settings text each come from
                // one of two string resources. Each choice compares a fixed resource number with a
                // decoded integer.
                if (PermissionHelper.shouldShowRationale(this, permissions)) {
                    StringBuilder builder = new StringBuilder();
                    String infoText = getString(2131755532 < Integer.parseInt(XorStringDecoder.decode(-1009157566, new byte[]{}, 251132948)) ? R.string.permission_info_msg_CAMERA : R.string.permission_deny);
                    // The message is three Strings joined by a reflective one-String method of
                    // StringBuilder: info text, decoded separator, settings text. A no-argument
                    // method then turns it into the dialog text.
                    builder = (StringBuilder) builder.getClass().getMethod(
                            XorStringDecoder.decode(-1528717320, new byte[]{}, 1898691410, 1285786657, -1119304402),
                            String.class).invoke(builder, infoText);
                    builder = (StringBuilder) builder.getClass().getMethod(
                            XorStringDecoder.decode(-1528717320, new byte[]{}, 1898691410, 1285786657, -1119304402),
                            String.class).invoke(builder,
                            XorStringDecoder.decode(1015671966, -25533404, new byte[]{}, -507848941, 1446231340));
                    String settingText = getString(2131755537 < Integer.parseInt(XorStringDecoder.decode(-1723566904, -1137029054, 1214953270, 1244664244, new byte[]{})) ? R.string.photo_view : R.string.permission_setting
                    );
                    builder = (StringBuilder) builder.getClass().getMethod(
                            XorStringDecoder.decode(-1528717320, new byte[]{}, 1898691410, 1285786657, -1119304402),
                            String.class).invoke(builder, settingText);
                    dialogText = (String) builder.getClass().getMethod(
                            XorStringDecoder.decode(-236981100, -1990200168, 1770740380, new byte[]{}, 733358439)).invoke(builder);
                    closeText = getString(R.string.close);
                    acceptText = getString(R.string.access_accept);
                    // Close: calls a no-argument method on the dialog, then finishes as CANCELLED.
                    cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                dialogInterface.getClass().getMethod(
                                        XorStringDecoder.decode(new byte[]{}, -620306804, 1356324814, -82389208, 2058677848))
                                        .invoke(dialogInterface);
                                finishWithResult(null, AuthFlow.FlowState.CANCELLED);
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    };
                    // Accept: calls a no-argument method on the dialog, then openMarketPage.
                    settingsListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                dialogInterface.getClass().getMethod(
                                        XorStringDecoder.decode(new byte[]{}, 1221024714, -678653819))
                                        .invoke(dialogInterface);
                                openMarketPage();
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    };
                } else {
                    // Without a rationale, the message always uses permission_deny and
                    // permission_setting, with the same decoded separator between them.
                    StringBuilder builder = new StringBuilder();
                    builder = (StringBuilder) builder.getClass().getMethod(
                            XorStringDecoder.decode(-1528717320, new byte[]{}, 1898691410, 1285786657, -1119304402),
                            String.class).invoke(builder, getString(R.string.permission_deny));
                    builder = (StringBuilder) builder.getClass().getMethod(
                            XorStringDecoder.decode(-1528717320, new byte[]{}, 1898691410, 1285786657, -1119304402),
                            String.class).invoke(builder,
                            XorStringDecoder.decode(1015671966, -25533404, new byte[]{}, -507848941, 1446231340));
                    builder = (StringBuilder) builder.getClass().getMethod(
                            XorStringDecoder.decode(-1528717320, new byte[]{}, 1898691410, 1285786657, -1119304402),
                            String.class).invoke(builder, getString(R.string.permission_setting));
                    dialogText = (String) builder.getClass().getMethod(
                            XorStringDecoder.decode(-236981100, -1990200168, 1770740380, new byte[]{}, 733358439)).invoke(builder);
                    closeText = getString(R.string.close);
                    acceptText = getString(R.string.access_accept);
                    cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                dialogInterface.getClass().getMethod(
                                        XorStringDecoder.decode(new byte[]{}, 103990172, -535634941, 720572170, 1392716504))
                                        .invoke(dialogInterface);
                                finishWithResult(null, AuthFlow.FlowState.CANCELLED);
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    };
                    // In this branch openMarketPage runs before the no-argument call on the
                    // dialog, the reverse of the rationale branch.
                    settingsListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                openMarketPage();
                                dialogInterface.getClass().getMethod(
                                        XorStringDecoder.decode(369068509, 1567626224, new byte[]{}))
                                        .invoke(dialogInterface);
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    };
                }
                // Both branches set all five values, so the dialog always gets a text and two
                // listeners.
                showTitledTwoButtonDialog(
                        dialogText,
                        closeText,
                        acceptText,
                        cancelListener,
                        settingsListener
                );
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a PermissionRequester for two decoded permission names. It gets this activity's Class
     * through a no-argument method, then a String from that Class object through another
     * no-argument method. canProceed receives that String. When canProceed returns false the
     * method stops and the scan is not started.
     */
    @Override
    public void prepareFlow() {
        try {
            PermissionRequester permissionRequester = new PermissionRequester(this, new String[]{
                    XorStringDecoder.decode(-1141399701, 56915653, new byte[]{}, -366750823),
                    XorStringDecoder.decode(-1651293754, new byte[]{}, -1446989529, 1343965826, -1308615199)});
            Class<?> activityClass = (Class<?>) this.getClass().getMethod(
                    XorStringDecoder.decode(-287939563, new byte[]{}, -352689497, -935804571))
                    .invoke(this);
            String act = (String) activityClass.getClass().getMethod(
                    XorStringDecoder.decode(new byte[]{}, 96120446, -349697902))
                    .invoke(activityClass);

            if (!permissionRequester.canProceed(act, null, null, null)) {
                return;
            }

            // isBusy is set from a decoded comparison just before startScan. While it is true,
            // handlePermissionResult returns early.
            isBusy = Integer.parseInt(XorStringDecoder.decode(113410743, -751773348, -1100231209, new byte[]{}, -476031423)) > 0;
            startScan();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Left empty; this screen does nothing with key and result callbacks.
     */
    @Override
    public void handleResult(String key, String result) {
    }

    // Rethrows checked exceptions from methods that cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T never runs a real check, so the original Throwable is thrown as
        // it is. At the `throw sneakyThrow(...)` call sites T is inferred as an unchecked type, so
        // callers need no throws clause. The RuntimeException return type lets them write `throw`,
        // so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}

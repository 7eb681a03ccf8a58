/*
 * Runs a secure soft-keypad screen. onCreate reads the launch intent's extras into fields, sets
 * FLAG_SECURE on SDK 11 and later, and can lock landscape, change the locale and run rooting and
 * Wi-Fi checks. It then builds an NFilterViewTO of keypad options, a DisplaySizeManager and an
 * NFilterCharUtil, and calls onConfigurationChanged itself. That method builds
 * NFilterCharTopLayout once, copies the stored options into it, attaches the OK, Cancel and banner
 * listeners and fits the layout to orientation and screen size. Each keystroke reaches
 * onNFilterClick, which stores input state in package-private fields that the OK listener copies
 * into the result.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterAlert;
import com.melvivio.nfilter.util.NFilterConnectivityManager;
import com.melvivio.nfilter.util.NFilterDataBase;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.Locale;
import java.util.Map;

/**
 * 소프트웨어 키패드 logic을 담당하는 Activity 특수키, 숫자, 영문키보드 Handling을 제어한다.
 **/
public class NFilterChar extends Activity implements KeyListener, NFilterOnClickListener {
    /**
     * Created in onCreate before onConfigurationChanged first runs, which needs it for init and
     * button sizing; onDestroy clears it.
     */
    DisplaySizeManager displaySizeManager = null;
    private String title = "";

    private String description = "";
    /**
     * The launch intent, kept so the OK listener can add result extras to it and return it with
     * setResult.
     */
    Intent intent = null;
    /**
     * The app's own package name. It is used for every getIdentifier lookup, and passed to
     * NFilterCharUtil, NFilterCharTopLayout and the Wi-Fi alert.
     */
    String packageName = "";
    private NFilterCharUtil charUtil = null;
    private boolean fullScreen = true;
    /**
     * Launch extra, default false. It is passed to viewTo and decides whether the OK listener
     * returns plainDataStr.
     */
    boolean plainData = false;
    private boolean customDisplay = false;
    private boolean wifiCheck = false;
    /**
     * Launch extra. When true, DroidxRooting runs in onCreate with true and again on OK with
     * false.
     */
    boolean rootingCheck = false;
    private boolean deleting = false;
    private String bgColor = null;
    private String descColor = null;
    private String bgKeyPadColor = null;
    private String descSecond = "";
    private String descSecondColor = null;
    private int descSecondSize = 0;
    private String customLogoInfo = null;
    private boolean customLogoLayout = false;
    /**
     * Echo mode used by onNFilterClick: 0 shows all input, 2 shows only bullets, and any other
     * value (default 1) shows the last character after bullets. It comes from a launch extra
     * parsed as an int.
     */
    private int masking = 1;
    private int descSize = 0;
    private int editViewSize = 0;
    private int editViewHeight = 0;
    private int gravity = Gravity.LEFT;
    String fieldValue = "";
    private boolean wifiAlert = false;
    private boolean replaceBullets = false;
    private boolean okCancelChange = false;
    private boolean dynamicLogoLayout = false;
    private Bitmap nfLogo = null;
    private String locale = null;
    private boolean customSize = false;
    private int displayWidth = 0;
    private int displayHeight = 0;
    private boolean localeRequested = false;

    private String okButtonParam = null;
    private String cancelButtonParam = null;
    private String editTextParam = null;
    private int maxKeyPadHeight = 0;
    private int marginHeight = 0;
    private boolean noPadding = false;
    private boolean focusable = false;
    private String customFont = "";
    private int keypadWidth = 0;
    private int keypadLeftMargin = 0;
    private int keypadRightMargin = 0;
    private int customKeypadGravity = 1;
    private boolean keepButtonSize = true;
    private boolean showPopup = true;
    private int charKeyPadButtonHeight = 0;
    private boolean onlyUpperKeyPad = false;
    private boolean landscapeOnly = false;

    /**
     * Receives message 100, which onNFilterClick schedules 2000 ms after input, and which the OK,
     * Cancel, finish and next-keystroke paths remove. onDestroy sets it to null.
     */
    NFilterChar$1 handler = new NFilterChar$1(this);
    NFilterCharTopLayout topLayout = null;
    /**
     * This field and the ones below up to clientEncData are overwritten by every onNFilterClick
     * and read by the OK listener. plainDataStr stays null until a keystroke delivers data.
     */
    String plainDataStr = null;
    String dummyData = null;
    String encData = "";
    /**
     * Number of characters typed so far. The OK listener returns a result only when it is
     * positive, and ReplaceDecrypt uses it as its length.
     */
    int plainLength = 0;
    byte[] fieldName = null;

    String plainNormalData = null;
    String aesEncData = null;
    String clientEncData = null;

    /**
     * The view hidden in the half-screen branches and later measured by the posted NFilterChar$5
     * or NFilterChar$6 task.
     */
    View view = null;

    /**
     * 입력값을 간단한 알고리즘으로 암호화 한다.
     *
     * @param plainText 암화할 문자열
     *
     * @return String 암호화된 문자열
     * 	 	 */
    public String ReplaceEncrypt(int plainLength, byte[] plainText) {
        // Shifts each code point up by its index plus 134, using the plainLength argument rather
        // than the field. For example "ab" becomes the chars 97+134 = 231 and 98+135 = 233. The
        // bytes are decoded with the platform default charset, and the argument must not exceed
        // the decoded length.
        String encStr = "";
        for(int idx = 0; idx < plainLength; idx ++){
            int plainChar = new String(plainText, 0, plainLength).codePointAt(idx);
            plainChar = plainChar + (idx + 5 + 129);
            String chaeChar = String.valueOf(Character.toChars(plainChar)[0]);
            encStr += chaeChar;
        }
        return encStr;
    }

    /**
     * 입력값을 간단한 알고리즘으로 복호화 한다.
     *
     * @param cipherText byte[] 형식의 cipherText 문자열
     *
     * @return String 복호화된 문자열
     * 	 	 */
    public String ReplaceDecrypt(byte[] cipherText) {
        String enSTR = "";
        // Reverses ReplaceEncrypt using the field plainLength, not the array length: index idx
        // loses idx + 134. The loop runs from the last index down, so the decoded text is built
        // backwards; for example chars 231 and 233 give "ba" before reversal.
        for(int idx = plainLength -1; idx >= 0; idx --){
            int plainChar = new String(cipherText).codePointAt(idx);
            plainChar = plainChar - (idx + 5 + 129);
            String chaeChar = String.valueOf(Character.toChars(plainChar)[0]);
            enSTR += chaeChar;
        }
        // Reversal restores the original order produced by the backward loop.
        StringBuffer revSTR = new StringBuffer(enSTR);
        return new String(revSTR.reverse());
    }

    /**
     * Wifi 설정값을 체크한다.
     *
     * @param dialog wifi alert 플래그
     *
     * @return void
     * 	 	 */
    public void checkWiFi(boolean dialog){
        // Decides whether to run the Wi-Fi connectivity check. Normally the stored value from
        // NFilterDataBase.getFileValue decides. If reading it throws, the dialog flag (the
        // wifiAlert extra) decides: true also stores true and enables the check, false leaves it
        // off.
        boolean useWifi = false;
        NFilterDataBase dbTask = null;
        try{
            dbTask = new NFilterDataBase(this);
            boolean bWifi = dbTask.getFileValue();
            NFilterLOG.i(decodeString(248, -encodedStrings[85], encodedStrings[1318]), decodeString(1355, encodedStrings[27], -encodedStrings[263])+bWifi);

            useWifi = bWifi;

        }catch(Exception e){
            NFilterLOG.i(decodeString(248, -encodedStrings[85], encodedStrings[1318]), decodeString(1154, encodedStrings[687], encodedStrings[96]));

            if(dialog){
                dbTask.setFileValue(true);

                NFilterLOG.i(decodeString(248, -encodedStrings[85], encodedStrings[1318]), decodeString(1038, encodedStrings[88], -encodedStrings[263])+true);

                useWifi = true;

            }else{
                NFilterLOG.i(decodeString(248, -encodedStrings[85], encodedStrings[1318]), decodeString(932, -encodedStrings[85], -encodedStrings[263])+false);
            }
        }

        NFilterLOG.i(decodeString(248, -encodedStrings[85], encodedStrings[1318]), decodeString(849, encodedStrings[27], -encodedStrings[263])+useWifi);

        // wifiConnectivity returns a parameter map or null; an alert is shown only for a non-null
        // map.
        if(useWifi){
            NFilterConnectivityManager conncMng = new NFilterConnectivityManager();
            Map<String, String> paramMap = conncMng.wifiConnectivity(NFilterChar.this);


            if(paramMap != null){
                NFilterAlert ad = new NFilterAlert(this, "");
                ad.defaultCreate(paramMap);
            }
        }

    }

    /**
     * As a KeyListener every key event is reported as handled, so no typed key reaches the text.
     */
    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return true;
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {

    }

    @Override
    public int getInputType() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Gives the caller the same outcome as the Cancel button: code 110 in the launch intent
        // and RESULT_CANCELED, set before super.onBackPressed so it is in place when the activity
        // closes.
        Intent intent = getIntent();
        intent.putExtra(decodeString(1302, encodedStrings[10], encodedStrings[40]), 110);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        NFilterLOG.i(decodeString(398, encodedStrings[11], encodedStrings[1318]), decodeString(651, encodedStrings[54], encodedStrings[262]));

        // The top layout and its listeners are created only on the first call, normally the one
        // from the end of onCreate. Later calls only redo sizing and orientation work.
        if (topLayout == null) {
            topLayout = new NFilterCharTopLayout(this, packageName);
            topLayout.title = title;
            NFilterLOG.i(decodeString(1557, -encodedStrings[85], encodedStrings[1318]), decodeString(606, encodedStrings[27], encodedStrings[717])+descSize+decodeString(885, encodedStrings[0], encodedStrings[38])+editViewHeight+decodeString(492, encodedStrings[11], encodedStrings[38])+gravity);
            topLayout.descSize = descSize;
            topLayout.editViewSize = editViewSize;
            topLayout.editViewHeight = editViewHeight;
            topLayout.gravity = gravity;
            topLayout.isOkCancelChange = okCancelChange;
            topLayout.isDynamicCustomLogoLayout = dynamicLogoLayout;
            topLayout.nfLogo = nfLogo;
            topLayout.focusable = focusable;
            topLayout.descSecond = descSecond;
            topLayout.descSecondColor = descSecondColor;

            // A zero size, like null colors and button parameters below, leaves the top layout's
            // own default in place.
            if (descSecondSize != 0) {
                topLayout.descSecondSize = descSecondSize;
            }

            topLayout.isCustomDisplay = customDisplay;
            topLayout.isCustomLogoLayout = customLogoLayout;

            if (bgColor != null) {
                topLayout.bgColor = bgColor;
            }

            if (bgKeyPadColor != null) {
                topLayout.bgKeyPadColor = bgKeyPadColor;
            }

            if (descColor != null) {
                topLayout.descColor = descColor;
            }

            // customLogoInfo went through StringMisc.fixNull in onCreate, so an absent extra
            // reaches this test as "" and keeps the default.
            if(!customLogoInfo.equals("")){
                topLayout.customLogoInfo = customLogoInfo;
            }

            if(okButtonParam != null){
                topLayout.okButtonParam = okButtonParam;
            }

            if(cancelButtonParam != null){
                topLayout.cancelButtonParam = cancelButtonParam;
            }

            if(editTextParam != null){
                topLayout.editTextParam = editTextParam;
            }

            // Width and margins apply only when positive. Gravity defaults to
            // Gravity.CENTER_VERTICAL, which is greater than 0, so it is normally applied.
            if(keypadWidth > 0){
                topLayout.customKeypadWidth = keypadWidth;
            }

            if(keypadLeftMargin > 0){
                topLayout.customKeypadLeftMargin = keypadLeftMargin;
            }

            if(keypadRightMargin > 0){
                topLayout.customKeypadRightMargin = keypadRightMargin;
            }


            if(customKeypadGravity > 0){
                topLayout.customKeypadGravity = customKeypadGravity;
            }

            // init runs after all options are copied and before its views (_tv_desc, _ok_btn,
            // _cancel_btn) are used below.
            topLayout.init();

            // Custom 폰트 설정
            if(customFont != null && !customFont.equals("")){
                // One decoded name, compared ignoring case, selects Typeface.DEFAULT. Any other
                // non-empty value is loaded as an asset path with Typeface.createFromAsset.
                if( decodeString(416, encodedStrings[26], encodedStrings[717]).equalsIgnoreCase(customFont) ){
                    topLayout._tv_desc.setTypeface(Typeface.DEFAULT);
                }else{
                    Typeface type = Typeface.createFromAsset(getAssets(),customFont);
                    topLayout._tv_desc.setTypeface(type);
                }
            }

            topLayout._tv_desc.setText(description);

            //OK, Cancel click listener
            topLayout._ok_btn.setOnClickListener(new NFilterChar$2(this));

            topLayout._cancel_btn.setOnClickListener(new NFilterChar$3(this));



            //wifi connectivity
            if (wifiCheck){
                // The two resource ids are looked up by name in packageName and handed to the
                // banner's listener. getIdentifier returns 0 when no resource matches.
                int layoutWifi = getResources().getIdentifier(decodeString(631, encodedStrings[88], encodedStrings[262] - 1), decodeString(seed | 0x512, encodedStrings[16], encodedStrings[58]), packageName);
                int bannerAlert = getResources().getIdentifier(decodeString(919, encodedStrings[215], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName);

                ImageView banner =  (ImageView) this.findViewById(getResources().getIdentifier(decodeString(226, -encodedStrings[85], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName));
                banner.setVisibility(View.VISIBLE);
                banner.setOnClickListener(new NFilterChar$4(this, layoutWifi, bannerAlert));
            }
        }

        // With customSize the manager is initialised with an empty mode and the new orientation.
        // Otherwise it gets the same run-mode string onCreate sets on viewTo.
        if(customSize){
            displaySizeManager.init("", newConfig.orientation);
        }else{
            displaySizeManager.init(decodeString(373, encodedStrings[10], encodedStrings[434]));
        }

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:{
                int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
                NFilterLOG.i(decodeString(568, encodedStrings[73], encodedStrings[1318]), decodeString(1204, encodedStrings[33], encodedStrings[505])+version);

                // The full- or half-screen branch needs NFilterUtils.getReleaseVersion to return
                // 3, 4 or 5 and the screen-layout size to match the same string onCreate tests
                // before its (11, 8) sizing.
                if ((version == 3 || version == 4 || version == 5) && (displaySizeManager.getScreenlayoutSize().equals(decodeString(1096, encodedStrings[16], -encodedStrings[1136])) )) {
                    if (fullScreen) {
                        topLayout.xlargeFullScreenOrientationPortait(displaySizeManager.getBtnHeight());
                    } else {
                        // The half-screen case hides one view and stores a second in view. It then
                        // posts NFilterChar$5, so the position is read in a later message on the
                        // UI thread rather than during this call.
                        this.findViewById(getResources().getIdentifier(decodeString(seed & 0x3de, -encodedStrings[8], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName)).setVisibility(View.INVISIBLE);

                        view = this.findViewById(getResources().getIdentifier(decodeString(encodedStrings[27], encodedStrings[88], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName));
                        view.setVisibility(View.INVISIBLE);

                        view.post(new NFilterChar$5(this));
                    }
                } else {
                    // The small portrait layout is chosen only when the size is not one string,
                    // equals another and the density is 160 (mdpi); every other case gets the
                    // normal portrait layout.
                    if (!displaySizeManager.getScreenlayoutSize().equals(decodeString(439, encodedStrings[17], encodedStrings[258])) && (displaySizeManager.getScreenlayoutSize().equals(decodeString(618, encodedStrings[16], encodedStrings[1318])) && displaySizeManager.getDensityDpi() == 160)) {
                        topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
                    } else {
                        topLayout.normalOrientationPortait(displaySizeManager.getBtnHeight());
                    }
                }

                // This check follows every portrait branch, so a size matching this string applies
                // the small portrait layout after whichever layout ran before.
                if (displaySizeManager.getScreenlayoutSize().equals(decodeString(412, encodedStrings[17], encodedStrings[1593] + 1))) {
                    topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
                }
                // Reloads keypad resources with the manager's new sizes; the result is ignored
                // here, unlike in onCreate.
                charUtil.getResource(displaySizeManager);

                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE:{
                int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
                // wh is the sum of height and width. For example, 1280 + 800 = 2080 is not above
                // 2080 and keeps (11, 8), while 1920 + 1200 = 3120 doubles it to (22, 16) when
                // keepButtonSize is false.
                int wh = displaySizeManager.getHeight() + displaySizeManager.getWidth();

                NFilterLOG.i(decodeString(568, encodedStrings[73], encodedStrings[1318]), decodeString(1204, encodedStrings[33], encodedStrings[505])+version);

                if ((version == 3 || version == 4 || version == 5) && (displaySizeManager.getScreenlayoutSize().equals(decodeString(1096, encodedStrings[16], -encodedStrings[1136])) )) {
                    if (fullScreen) {
                        displaySizeManager.buttonSizeConfig(11, 8);
                        if(keepButtonSize == false && wh > 2080){
                            displaySizeManager.buttonSizeConfig(2*11, 16);
                        }
                        topLayout.xlargeFullScreenOrientationLandscape(displaySizeManager.getBtnHeight());
                    } else {
                        // The half-screen landscape sizing uses 11 in both arguments, doubled to
                        // 22 under the same wh rule; then NFilterChar$6 measures the view.
                        displaySizeManager.buttonSizeConfig(11, 11);
                        if(keepButtonSize == false && wh > 2080){
                            displaySizeManager.buttonSizeConfig(2*11, 22);
                        }
                        this.findViewById(getResources().getIdentifier(decodeString(seed & 0x3de, -encodedStrings[8], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName)).setVisibility(View.INVISIBLE);

                        view = this.findViewById(getResources().getIdentifier(decodeString(encodedStrings[27], encodedStrings[88], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName));
                        view.setVisibility(View.INVISIBLE);

                        view.post(new NFilterChar$6(this));
                    }
                } else {
                    // Outside the full- and half-screen branch, one size string also reconfigures
                    // buttons to (11, 6), another adds the small landscape layout after the normal
                    // one, and all others get only the normal layout.
                    if (displaySizeManager.getScreenlayoutSize().equals(decodeString(439, encodedStrings[17], encodedStrings[258]))) {
                        displaySizeManager.buttonSizeConfig(11, 6);
                        topLayout.normalOrientationLandscape();
                    } else if (displaySizeManager.getScreenlayoutSize().equals(decodeString(412, encodedStrings[17], encodedStrings[1593] + 1))) {
                        topLayout.normalOrientationLandscape();
                        topLayout.smallOrientationLandscape();
                    } else {
                        topLayout.normalOrientationLandscape();
                    }
                }
                charUtil.getResource(displaySizeManager);

                break;
            }
        }

        // super.onConfigurationChanged is reached on every path, which the platform requires, and
        // comes after the layout has been adjusted. Orientations other than portrait and landscape
        // skip the layout adjustments entirely.
        super.onConfigurationChanged(newConfig);
        NFilterLOG.i(decodeString(398, encodedStrings[11], encodedStrings[1318]), decodeString(1406, encodedStrings[392], encodedStrings[262]));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 안드로이드 캡쳐방지 설정
        if(Build.VERSION.SDK_INT > 10 ){
            getWindow().addFlags( WindowManager.LayoutParams.FLAG_SECURE);
        }

        intent = getIntent();

        // Landscape lock is requested right after reading the extra, before any content is set.
        landscapeOnly = intent.getBooleanExtra(decodeString(encodedStrings[38], encodedStrings[27], encodedStrings[262]), false);
        if(landscapeOnly){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The locale is applied only when the request flag is set. setLocale needs a non-null
        // language, since new Locale(null) throws NullPointerException.
        locale = intent.getStringExtra(decodeString(1195, encodedStrings[16], encodedStrings[58]));
        localeRequested = intent.getBooleanExtra(decodeString(362, encodedStrings[61], encodedStrings[58]), false);

        if(localeRequested){
            setLocale(locale);
        }

        // requestWindowFeature has to come before setContentView; the platform rejects it once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {
            // packageName comes from the app's own PackageInfo; on NameNotFoundException it stays
            // "" and is only logged.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            packageName = pInfo.packageName;

            if(packageName.equals("") && packageName.equals(null)){
                NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(998, encodedStrings[392], encodedStrings[1318]));
            }
        } catch (PackageManager.NameNotFoundException e) {
            NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(encodedStrings[428], -encodedStrings[85], encodedStrings[1318])+e);
        }

        // The layout is found by name in packageName. A result of 0 means no match, which is only
        // logged before being passed to setContentView.
        int layout = getResources().getIdentifier(decodeString(464, encodedStrings[98], encodedStrings[262] - 1), decodeString(seed | 0x512, encodedStrings[16], encodedStrings[58]), packageName);
        if(layout == 0){
            NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(422, encodedStrings[268], encodedStrings[262] - 1));
        }
        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1441, encodedStrings[33], encodedStrings[58])+layout);
        setContentView(layout);

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1309, encodedStrings[66], encodedStrings[412]));

        // The server public key arrives either as a byte array or as an XML string. The string
        // goes through fixNull, so an absent extra becomes "".
        byte[] allPubkey = intent.getByteArrayExtra(decodeString(57, encodedStrings[198], 83));
        String xmlPubkey = StringMisc.fixNull(intent.getStringExtra(decodeString(1243, encodedStrings[98], encodedStrings[98] | 0x41)));

        if (intent.getByteArrayExtra(decodeString(57, encodedStrings[198], 83)) == null) {
            NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1377, encodedStrings[98], encodedStrings[98] | 0x41) + intent.getByteArrayExtra(decodeString(57, encodedStrings[198], 83)));
        }
        if (intent.getStringExtra(decodeString(1243, encodedStrings[98], encodedStrings[98] | 0x41)) == null) {
            NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1281, encodedStrings[0], 83) + intent.getStringExtra(decodeString(1243, encodedStrings[98], encodedStrings[98] | 0x41)));
        }

        // The pad option, key mode and field name are read here and later passed to viewTo. An
        // absent field name becomes empty bytes.
        int componentID = intent.getIntExtra(decodeString(721, encodedStrings[15], encodedStrings[1241]), 0);
        int shiftMode = intent.getIntExtra(decodeString(1495, encodedStrings[26], encodedStrings[105]), 0);
        String fieldName = intent.getStringExtra(decodeString(1066, encodedStrings[24], encodedStrings[262] - 1));
        // enc and symmetric both default to true; they matter only for the button sizing further
        // down.
        boolean enc = intent.getBooleanExtra(decodeString(1579, encodedStrings[268], encodedStrings[268] | 0x42), true);
        boolean symmetric = intent.getBooleanExtra(decodeString(seed + 3, encodedStrings[392], 83), true);
        boolean isPlainNormalData = intent.getBooleanExtra(decodeString(seed | 0x440, encodedStrings[11], encodedStrings[1241]), false);

        customSize = intent.getBooleanExtra(decodeString(1104, encodedStrings[22], encodedStrings[717] - 1), false);
        displayWidth = intent.getIntExtra(decodeString(678, encodedStrings[61], encodedStrings[717] - 1), 0);
        displayHeight = intent.getIntExtra(decodeString(352, encodedStrings[33], encodedStrings[717] - 1), 0);
        customDisplay = intent.getBooleanExtra(decodeString(443, encodedStrings[27], encodedStrings[717] - 1), false);
        customLogoLayout = intent.getBooleanExtra(decodeString(739, encodedStrings[198], encodedStrings[717] - 1), false);
        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1214, encodedStrings[361], -encodedStrings[429])+customLogoLayout);
        plainData = intent.getBooleanExtra(decodeString(121, encodedStrings[15], encodedStrings[1241]), false);
        title = intent.getStringExtra(decodeString(1200, encodedStrings[17], encodedStrings[17] | 0x50));

        title = StringMisc.fixNull(title);
        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(526, encodedStrings[26], encodedStrings[608] - 1)+title);

        description = intent.getStringExtra(decodeString(1101, encodedStrings[24], encodedStrings[717]));

        description = StringMisc.fixNull(description);

        // When the flag is set, DroidxRooting runs now with true, and the OK listener runs it
        // again with false.
        rootingCheck = intent.getBooleanExtra(decodeString(seed | 0x550, encodedStrings[16], encodedStrings[549]), false);

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(597, encodedStrings[168], -encodedStrings[429])+rootingCheck);
        if (rootingCheck){
            DroidxRooting droidxRooting = new DroidxRooting(NFilterChar.this);
            droidxRooting.rooting(true);
        }

        focusable = intent.getBooleanExtra(decodeString(218, encodedStrings[15], -encodedStrings[263]), false);
        NFilterLOG.i(decodeString(1538, encodedStrings[361], encodedStrings[1318]), decodeString(1233, encodedStrings[33], -encodedStrings[263])+focusable);

        descSecond = intent.getStringExtra(decodeString(209, encodedStrings[168], encodedStrings[717]));
        descSecond = StringMisc.fixNull(descSecond);

        descSecondColor = intent.getStringExtra(decodeString(754, encodedStrings[11], encodedStrings[717]));
        descSecondColor = StringMisc.fixNull(descSecondColor);

        NFilterLOG.i(decodeString(689, encodedStrings[98], encodedStrings[1318]), decodeString(283, encodedStrings[98], encodedStrings[717])+descSecondColor);

        descSecondSize = intent.getIntExtra(decodeString(906, encodedStrings[215], encodedStrings[717]), 0);

        // This trimmed string becomes the keypad's maximum length through setMaxLength; an empty
        // value keeps 18. Integer.parseInt throws NumberFormatException on any non-numeric value.
        String keyPadColumnCount = StringMisc.fixNull(intent.getStringExtra(decodeString(seed & 0x3c3, encodedStrings[29], encodedStrings[58]))).trim();
        int totalPadMax = 18;
        if(!keyPadColumnCount.equals("")){
            totalPadMax = Integer.parseInt(keyPadColumnCount);
            NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(729, encodedStrings[33], encodedStrings[58] + 1)+totalPadMax);
        }else{
            NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(808, encodedStrings[88], encodedStrings[262] - 1)+totalPadMax);
        }

        // fullScreen defaults to true and picks the full-screen over the half-screen layout in
        // onConfigurationChanged.
        fullScreen = intent.getBooleanExtra(decodeString(380, encodedStrings[98], -encodedStrings[891]), true);
        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1596, -encodedStrings[8], -encodedStrings[429])+fullScreen);

        boolean longTouchUpper = intent.getBooleanExtra(decodeString(270, encodedStrings[215], 83), false);
        wifiAlert = intent.getBooleanExtra(decodeString(seed | 0x540, encodedStrings[16], -encodedStrings[429]), false);

        wifiCheck = intent.getBooleanExtra(decodeString(301, encodedStrings[33], encodedStrings[505] + 1), false);

        // The Wi-Fi check runs before the content's layout is configured, with wifiAlert deciding
        // what happens if the stored flag cannot be read.
        if(wifiCheck){
            checkWiFi(wifiAlert);
        }


        String maskingStr = StringMisc.fixNull(intent.getStringExtra(decodeString(520, encodedStrings[26], encodedStrings[58] + 1)));

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1367, encodedStrings[33], encodedStrings[58] + 1)+maskingStr);

        // An empty string keeps masking at 1; any other value must parse as an int.
        if(!maskingStr.equals("")){
            masking = Integer.parseInt(maskingStr);
        }

        // Colors pass through fixNull, so an absent extra becomes "" rather than null before
        // reaching the top layout.
        bgColor = StringMisc.fixNull(intent.getStringExtra(decodeString(1275, encodedStrings[26], encodedStrings[534])));

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(482, encodedStrings[33], encodedStrings[534])+bgColor);

        bgKeyPadColor = StringMisc.fixNull(intent.getStringExtra(decodeString(861, encodedStrings[27], encodedStrings[534])));

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1620, encodedStrings[22], encodedStrings[534])+bgKeyPadColor);

        descColor = StringMisc.fixNull(intent.getStringExtra(decodeString(623, encodedStrings[15], encodedStrings[717])));

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1120, encodedStrings[27], encodedStrings[717])+descColor);

        // customLogoInfo
        customLogoInfo = StringMisc.fixNull(intent.getStringExtra(decodeString(455, encodedStrings[168], encodedStrings[717] - 1)));

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(encodedStrings[7], encodedStrings[198], encodedStrings[717] - 1)+customLogoInfo);

        descSize = intent.getIntExtra(decodeString(801, encodedStrings[10], encodedStrings[717]), 0);
        editViewSize = intent.getIntExtra(decodeString(1395, encodedStrings[61], encodedStrings[741]), 0);
        editViewHeight = intent.getIntExtra(decodeString(985, encodedStrings[215], encodedStrings[741]), 0);
        // Gravity defaults to Gravity.LEFT, matching the field's initial value.
        gravity = intent.getIntExtra(decodeString(1527, encodedStrings[26], encodedStrings[26] | 0x41), Gravity.LEFT);

        //okCancel 버튼 변경 (Ok <-> Cancel)
        okCancelChange = intent.getBooleanExtra(decodeString(768, encodedStrings[215], encodedStrings[262]), false);

        dynamicLogoLayout = intent.getBooleanExtra(decodeString(1132, -encodedStrings[85], encodedStrings[549]), false);

        nfLogo = intent.getParcelableExtra(decodeString(1522, encodedStrings[16], encodedStrings[262] - 1));

        fieldValue = StringMisc.fixNull(intent.getStringExtra(decodeString(551, encodedStrings[29], encodedStrings[608] - 1)));

        NFilterLOG.i(decodeString(1476, encodedStrings[361], encodedStrings[1318]), decodeString(1090, encodedStrings[26], encodedStrings[608] - 1)+fieldValue);

        //functionBar
        long funcrionBar = intent.getLongExtra(decodeString(1431, encodedStrings[33], -encodedStrings[263]), 2986451623921606016L);

        //shiftNumber
        boolean shiftNumber = intent.getBooleanExtra(decodeString(encodedStrings[270], encodedStrings[33], 83), false);

        // replaceBullets makes onNFilterClick substitute one decoded string for another in the
        // echoed text.
        replaceBullets = intent.getBooleanExtra(decodeString(781, encodedStrings[17], encodedStrings[308]), false);

        okButtonParam = intent.getStringExtra(decodeString(340, encodedStrings[27], encodedStrings[262]));
        cancelButtonParam = intent.getStringExtra(decodeString(1501, encodedStrings[22], encodedStrings[717] - 1));
        editTextParam = intent.getStringExtra(decodeString(873, encodedStrings[27], encodedStrings[741]));
        maxKeyPadHeight = intent.getIntExtra(decodeString(506, encodedStrings[11], encodedStrings[58] + 1), 0);
        marginHeight = intent.getIntExtra(decodeString(seed & 0x3f6, encodedStrings[61], encodedStrings[58] + 1), 0);


        NFilterLOG.i(decodeString(311, encodedStrings[33], encodedStrings[1318]), decodeString(553, encodedStrings[198], encodedStrings[262])+okButtonParam);
        NFilterLOG.i(decodeString(311, encodedStrings[33], encodedStrings[1318]), decodeString(321, encodedStrings[361], encodedStrings[717] - 1)+cancelButtonParam);
        NFilterLOG.i(decodeString(311, encodedStrings[33], encodedStrings[1318]), decodeString(seed | 0x352, encodedStrings[198], encodedStrings[741])+editTextParam);


        noPadding = intent.getBooleanExtra(decodeString(201, encodedStrings[15], encodedStrings[15] | 0x46), false);
        onlyUpperKeyPad = intent.getBooleanExtra(decodeString(532, encodedStrings[361], -encodedStrings[429]), false);

        customFont = intent.getStringExtra(decodeString(1188, encodedStrings[10], encodedStrings[717]));

        keypadWidth = intent.getIntExtra(decodeString(785, encodedStrings[22], encodedStrings[717] - 1), 0);
        keypadLeftMargin = intent.getIntExtra(decodeString(1069, encodedStrings[0], encodedStrings[717] - 1), 0);
        keypadRightMargin = intent.getIntExtra(decodeString(954, -encodedStrings[85], encodedStrings[717] - 1), 0);

        // Gravity.CENTER_VERTICAL is the default, which is greater than 0, so
        // onConfigurationChanged normally copies it.
        customKeypadGravity = intent.getIntExtra(decodeString(103, encodedStrings[98], encodedStrings[717] - 1), Gravity.CENTER_VERTICAL);

        charKeyPadButtonHeight = intent.getIntExtra(decodeString(828, encodedStrings[0], encodedStrings[717] - 1), 0);
        // keepButtonSize true (the default) stops the doubling of button sizes on screens whose
        // width plus height exceeds 2080.
        keepButtonSize = intent.getBooleanExtra(decodeString(1460, encodedStrings[61], -encodedStrings[429]), true);
        showPopup = intent.getBooleanExtra(decodeString(1058, encodedStrings[15], 83), true);

        // cert 키패드 설정
        boolean supportCertKeypad = intent.getBooleanExtra(decodeString(976, encodedStrings[168], encodedStrings[40]), false);

        // viewTo collects every keypad option and is handed to NFilterCharUtil, which builds the
        // keypad from it.
        NFilterViewTO viewTo = new NFilterViewTO();

        // Exceptions from these checks or setters are ignored, so an absent key leaves viewTo
        // without that key.
        try{
            if(allPubkey.length != 0 || allPubkey != null){
                viewTo.setServerPublickKey(allPubkey);
            }
        }catch(Exception e){

        }

        try{
            if(!xmlPubkey.equals("") || xmlPubkey != null){
                viewTo.setServerXMLPublickKey(xmlPubkey);
            }
        }catch(Exception e){

        }

        // The field name is stored as bytes in the platform default charset; absent names become
        // an empty array.
        if(fieldName != null){
            viewTo.setFieldName(fieldName.getBytes());
        }else{
            viewTo.setFieldName("".getBytes());
        }

        viewTo.setPlainNormalData(isPlainNormalData);
        viewTo.setPlainData(plainData);

        viewTo.setMaxLength(totalPadMax);
        viewTo.setPadOption(componentID);
        viewTo.setShiftDoubleTap(longTouchUpper);
        viewTo.setKeyMode(shiftMode);
        viewTo.setShiftNumber(shiftNumber);
        // The same run-mode string is passed to displaySizeManager.init when customSize is off.
        viewTo.setRunMode(decodeString(373, encodedStrings[10], encodedStrings[434]));
        viewTo.setFunctionBar(funcrionBar);

        NFilterLOG.i(decodeString(1451, encodedStrings[168], 83), decodeString(707, encodedStrings[11], encodedStrings[58] + 1)+masking);

        viewTo.setMasking(masking);
        viewTo.setOkButtonParam(okButtonParam);
        viewTo.setCancelButtonParam(cancelButtonParam);
        viewTo.setCancelButtonParam(editTextParam);
        viewTo.setNoPadding(noPadding);
        viewTo.setShowPopup(showPopup);
        viewTo.setSupportCertKeypad(supportCertKeypad);
        viewTo.setOnlyUseUpperKeyPad(onlyUpperKeyPad);

        // Zero, the default of these three extras, leaves viewTo's own values unchanged.
        if(charKeyPadButtonHeight != 0){
            viewTo.setCharKeyPadButtonHeight(charKeyPadButtonHeight);
        }

        if(maxKeyPadHeight != 0){
            viewTo.setMaxKeyPadHeight(maxKeyPadHeight);
        }

        if(marginHeight != 0){
            viewTo.setMarginHeight(marginHeight);
        }

        //키패드 크기 설정
        if(customSize){
            displaySizeManager = new DisplaySizeManager(this, customSize, displayWidth, displayHeight);
        }else if(keypadWidth != 0){
            displaySizeManager = new DisplaySizeManager(this, keypadWidth);
        }else{
            displaySizeManager = new DisplaySizeManager(this);
        }

        final int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int wh = displaySizeManager.getHeight() + displaySizeManager.getWidth();
        // The initial button size mirrors the landscape full-screen rule: (11, 8), or (22, 16)
        // when keepButtonSize is false and width plus height exceed 2080. onConfigurationChanged
        // may reconfigure it for the actual orientation.
        if ((version == 3 || version == 4 || version == 5) && (displaySizeManager.getScreenlayoutSize().equals(decodeString(1096, encodedStrings[16], -encodedStrings[1136])))) {
            displaySizeManager.buttonSizeConfig(11, 8);

            if(keepButtonSize == false && wh > 2080){
                displaySizeManager.buttonSizeConfig(2*11, 16);
            }

        } else {
            // For example, with the default enc true on a screen that matches neither size string,
            // buttons are configured as (11, 5). enc false alone gives button height 15 and (11,
            // 4), and enc and symmetric both false on one size also turn tooltips off.
            if (displaySizeManager.getScreenlayoutSize().equals(decodeString(412, encodedStrings[17], encodedStrings[1593] + 1))) {
                displaySizeManager.buttonSizeConfig(11, 4);
            } else if (!enc && !symmetric && displaySizeManager.getScreenlayoutSize().equals(decodeString(439, encodedStrings[17], encodedStrings[258]))) {
                displaySizeManager.buttonSizeConfig(11, 6);
                viewTo.setTooltip(false);
            } else if (!enc) {
                viewTo.setButtonHeight(15);
                displaySizeManager.buttonSizeConfig(11, 4);
            } else {
                displaySizeManager.buttonSizeConfig(11, 5);
            }
        }

        charUtil = new NFilterCharUtil(this, packageName, viewTo);
        // If resources cannot be loaded, onCreate stops here. Listeners, the visible layout and
        // the first onConfigurationChanged are skipped, so topLayout stays null.
        if(!charUtil.getResource(displaySizeManager)){
            return;
        }

        charUtil.nFilterAddListener();

        // The container is made visible, transparent and non-clickable, and its Wi-Fi child starts
        // hidden.
        View layoutView = this.findViewById(getResources().getIdentifier(decodeString(1340, encodedStrings[198], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName));

        layoutView.setVisibility(View.VISIBLE);
        layoutView.setBackgroundColor(0);
        layoutView.setClickable(false);

        //layoutWifi
        View wifi = layoutView.findViewById(getResources().getIdentifier(decodeString(-encodedStrings[891], encodedStrings[168], encodedStrings[262] - 1), decodeString(seed + 2, encodedStrings[125], -encodedStrings[429]), packageName));
        wifi.setVisibility(View.GONE);

        // The first layout pass is run by hand with the current configuration. The same method
        // also runs when the system reports a configuration change.
        onConfigurationChanged(this.getResources().getConfiguration());
    }

    @Override
    protected void onDestroy(){
        //Recycle 작업
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());

        displaySizeManager = null;
        topLayout = null;
        charUtil = null;
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onNFilterClick(NFilterTO to) {

        // Every keystroke's NFilterTO overwrites the input state that the OK listener will return.
        // A null plainDataStr means no plain data came with this event.
        plainLength = to.getPlainLength();
        plainDataStr = to.getPlainData();
        plainNormalData = to.getPlainNormalData();
        deleting = to.isDeleting();
        fieldName = to.getFieldName();

        String maskedStr = "";
        byte[] str = null;

        // Without plain data the echo is one bullet per character, and no pending message is
        // cancelled.
        if(plainDataStr == null){
            for(int i=0; i<plainLength; i++){
                maskedStr += Character.toString('\u2022');
            }
        }else{
            handler.removeMessages(100);
            // A newer keystroke cancels the previous pending message 100 first; str holds the
            // decrypted bytes only until the end of this method.
            str = NFilterUtils.getInstance().decrypt(decodeString(131, encodedStrings[168], encodedStrings[268]), plainDataStr);
            dummyData = to.getDummyData();

            // For example, with decrypted "abc": masking 2 or deleting shows "•••", masking 0
            // shows "abc", a single character shows it as is, and otherwise "••c". The last
            // visible character is taken as one byte at index plainLength - 1, so this assumes one
            // byte per character.
            if(masking == 2 || deleting){
                for(int i=0; i<plainLength; i++){
                    maskedStr += Character.toString('\u2022');
                }
            }else if(masking==0){
                maskedStr = new String(str);
            }else if(plainLength == 1){
                maskedStr += new String(str);
            }else{
                if(masking != 0){
                    for(int i=0; i<plainLength; i++){
                        maskedStr += (i==(plainLength-1))?new String(str, (plainLength-1), 1):Character.toString('\u2022');
                    }
                }else{
                    maskedStr += new String(str, (plainLength-1), 1);
                }
            }
        }

        encData = to.getEncData();
        aesEncData = to.getAESEncData();
        clientEncData = to.getClientEncData();

        //replace bullets
        if(replaceBullets){
            // The replacement applies to the whole echo, after masking has chosen bullets or plain
            // characters.
            maskedStr = maskedStr.replace(decodeString(506, encodedStrings[38], encodedStrings[38] | 0x3c), decodeString(976, encodedStrings[38], encodedStrings[38] | 0x2089));
        }

        topLayout._editText.setText(maskedStr);
        // The cursor goes to the end. The echo must have at least plainLength characters, or
        // setSelection throws.
        topLayout._editText.setSelection(plainLength);

        // Message 100 is scheduled 2000 ms later only for non-empty input with masking other than
        // 0.
        if(plainLength != 0 && masking != 0){
            handler.sendEmptyMessageDelayed(100, 2000);
        }

        // The decrypted bytes are overwritten with zeros after use, so this array no longer holds
        // the plaintext.
        if (str != null){
            for (int i=0; i<str.length; i++){
                str[i] = 0;
            }
        }
    }

    @Override
    protected void onResume() {
        // Invalidating the decor view before super.onResume asks for the whole window to be
        // redrawn on return.
        getWindow().getDecorView().invalidate();
        super.onResume();
    }

    @Override
    public void finish() {
        // Every finish() call drops message 100 and calls NFilter.initalize before the activity
        // closes, whichever listener triggered it.
        handler.removeMessages(100);
        NFilter.initalize();
        super.finish();
    }

    public void setLocale(String language) {
        // The locale becomes both the JVM default and the base context's resource configuration.
        // onCreate calls this before setContentView, so the layout inflates with that locale's
        // resources.
        Locale target = new Locale(language);
        Locale.setDefault(target);

        Configuration config = new Configuration();
        config.locale = target;

        getBaseContext().getResources()
                .updateConfiguration(config,
                        getBaseContext().getResources()
                                .getDisplayMetrics());
    }

    /**
     * Difference table for this class's decodeString. Each call reads a run starting at offset +
     * 4, and entries at fixed indices also serve as length and first-character arguments of other
     * calls.
     */
    private static final byte[] encodedStrings = {21, -2, -100, 95, -2, -1, -16, 42, -24, -16, 7, 14, -19, -1, -18, 8, 5, 4, -7, -8,
            4, -20, 16, -15, 3, -23, 6, 12, -6, 2, -20, 12, -20, 10, -12, -9, 8, -4, 0, -17, 35, -42, 5, 8, -6, -16,
            -21, -1, -4, 2, -1, 30, -38, 5, 27, -40, 5, -12, 76, -29, -3, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3,
            -11, 29, -29, -23, 5, 4, -10, -18, 4, 12, -24, 2, -4, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7, 28, -54,
            18, -5, -14, -7, 8, -9, -2, 75, -29, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -6, -14, 14, -24, 10, -14,
            -8, 1, 8, -11, -8, 39, -32, -22, 16, 4, -12, -4, -4, -4, -4, -4, -4, -4, -4, 6, 5, 4, -7, -8, 4, -20, 16,
            -24, 2, -4, 14, -20, 12, -20, 10, -12, -9, 18, -16, 8, -27, 7, -9, -2, 9, -20, 8, -5, -8, 35, -32, -7, -1,
            -4, -15, 2, -5, 2, -3, -2, -6, -5, -2, 29, -19, -18, 10, -3, -12, 31, -24, -20, 8, -1, 15, -19, -18, 10, -3,
            -12, -8, -4, 28, -20, -6, -3, -8, -8, 4, -4, -17, 13, 13, -21, -1, -15, -2, 7, -12, 9, -21, -1, 15, -4, -13,
            4, 5, 4, -7, -8, 4, -20, 16, -18, 6, -18, -6, 5, -6, 4, 9, -23, 11, -18, -3, 8, -8, 4, 5, -38, -6, -11, 12,
            -16, 44, -40, 4, -20, 79, -70, -8, 0, -1, -11, 17, -21, 32, -38, 62, -4, 8, -4, 0, -17, 45, -46, -9, 16,
            -13, 4, 14, -16, -18, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47, 0, -6, -6, 79, -29, -3, 23, 11, 0, -6,
            33, -44, 10, -4, -13, 4, -2, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, -1, -16, 8, -5, -10, 39, -54, -2,
            -3, 2, -2, 27, -20, -20, 14, -15, 74, -33, 27, 1, 38, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, -21, -1,
            -4, 2, -1, 19, -21, 2, -19, 9, -6, 9, -1, -14, 4, 29, -44, 10, -4, -13, 4, -5, -20, 8, -16, 10, -14, -8,
            -10, -2, 6, -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 5, -38, -6, -11, 12, -16, 44,
            -40, 4, -20, 26, -34, 8, -6, 3, 9, -14, -3, -4, -4, 2, -23, 6, -11, -4, -8, 81, -73, -12, -9, 4, 7, 65, -79,
            8, -27, 7, -9, -2, 40, 2, 8, -20, 8, -1, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8, -27, -21, -1, -4, 2, -1,
            -2, -6, 5, -11, 5, -6, -6, -11, 12, -16, 16, -7, -8, 4, -20, 16, -16, 8, -27, 7, -9, -2, -8, 33, -47, 0, -6,
            -6, 79, -29, -3, 23, -18, 12, -74, -14, 14, -24, 10, -14, -8, 86, -33, -3, -3, 27, 9, -26, 42, -29, -23, 38,
            -20, -6, 25, -32, -7, -1, -4, -15, 9, -21, 5, -1, -8, 4, 8, -14, 5, 4, 66, -29, -13, 33, -34, -1, -16, 33,
            -33, 11, 13, -30, -3, 8, -16, 36, -29, -23, 38, -20, -6, -7, 1, 1, 38, -54, -2, -3, 2, -2, 27, -20, -20, 14,
            -15, 74, -33, 27, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -6, 6, 1, -12, -9, 16, -22, 8, -9, -2,
            27, -34, -6, -5, 16, -11, -14, -13, 44, -49, 0, 3, 2, -23, 85, -29, -4, -17, 13, 13, -25, -20, 18, 66, -33,
            -3, -3, 27, -4, -6, 2, 9, -14, -4, -17, 13, 29, -47, 0, -6, -6, 5, -6, -6, -11, 12, -16, 16, -8, -8, 5, -14,
            -6, 5, 5, -16, 8, -27, 7, -9, -2, -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 40, -40, 4, -16,
            4, -1, -2, 65, -69, -6, -5, -5, -8, -21, -1, -4, 2, -1, 34, -32, -7, -1, -4, -15, 5, -38, -6, -11, 12, -16,
            33, -42, 5, 74, -82, -2, 40, -50, 10, 1, -22, 12, 9, -21, 5, -1, -8, 4, 68, -33, -3, -3, -3, -3, -3, 27, 12,
            -6, 18, -36, -7, 8, -9, -2, 9, -26, 41, -28, -12, 4, -16, 9, 69, -29, -21, -1, -4, 2, -1, -2, -6, 5, -11,
            32, -24, -27, 7, -9, -2, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47, 0, -6, -6, 1, 37, -33, -16, 8, -5,
            -10, 38, -40, 4, -16, 4, -1, -21, 13, -9, -3, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -22, 11, 2, -19, 9,
            -4, -17, 13, 13, -25, -20, 18, -4, -8, 81, -73, -12, -9, 4, 7, 65, -80, 9, -26, 41, -28, -12, 4, -16, 9, 69,
            -29, -8, 4, -20, 36, -29, -23, 38, -20, -6, 31, -54, -2, -3, 2, -2, 35, -32, -7, -1, -4, -15, -6, -6, 4, 12,
            -14, -14, -12, 13, 66, -21, -11, -3, -8, 25, -29, -23, 38, -20, -6, 30, -47, 0, -6, -6, -2, -8, -14, 29,
            -20, -22, 1, 33, -20, -20, 14, -15, -18, 12, -72, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15,
            81, -33, -3, -3, 27, -4, -17, 13, 13, -21, -1, -15, -2, 7, 14, -25, -20, 18, 5, 4, -8, -8, 5, -14, -6, 5, 5,
            -22, 0, -3, -8, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, 4, -2, -76, -13, 25, -21, 32, -38, 61, 6, -29,
            -3, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -17, 6, -1, -4, -15, 4, 9, -20, 8, -5, -8, -37, -16, -5, 38,
            -29, -23, 6, 12, -6, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15, -22, -15, 5, 20, -36, -8, 43,
            -44, -9, 4, 7, 28, -54, 18, -5, -14, -7, 8, -9, -2, 75, -81, -10, 6, -3, -2, -8, -14, 29, -20, -22, 1, 33,
            -20, -20, 14, -15, 74, -33, 27, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, -68, -13, 25, -21, 32, -38, 61,
            6, -29, -3, 8, -10, -11, 4, -2, -4, -8, 2, 10, -15, 5, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -11, 4,
            -4, -17, 4, 9, -20, 8, -5, -8, -7, 1, 81, -29, -3, 23, 9, 8, -20, 8, -1, -4, -17, 13, -21, -1, -4, 2, -1,
            38, -40, -13, 0, 1, 8, -27, 35, -25, -20, 18, -4, -17, 13, 29, -47, 0, -6, -6, 79, -29, -3, 23, -56, 8, 10,
            -15, 1, 3, 29, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2, -3, -53, 37, -38, -6, -11, 12,
            -16, 43, -32, -22, 16, 28, -34, -21, 11, 66, -40, -54, 18, -5, -14, -7, 8, -9, -2, 45, -3, -3, -3, -3, -3,
            -3, -3, -4, -17, 13, -6, -12, -2, -9, -6, 9, -1, -14, 4, 8, -14, 5, 4, 14, -16, -4, 7, -9, -2, 75, -33, -3,
            -3, -13, 45, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2, 81, -29, -12, 9, -21, -1, 80,
            -76, -13, 80, -29, 23, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, 33, 0, 3, 1, 8, -11,
            -8, 29, -36, -6, 2, 9, -14, 37, -32, -22, 16, -8, 33, -47, 0, -6, -6, 11, -16, -7, 14, -16, 23, 8, -2, -7,
            -40, 16, -13, 0, 3, -11, 29, -29, -23, 86, -29, 23, -1, -16, 8, -5, -10, 4, -2, -3, 23, -86, 11, -18, 46,
            -47, -2, -9, 12, -12, -9, 27, -22, 1, -21, 76, 5, -79, 8, -27, 7, -9, -2, 40, 2, 33, -12, 6, -29, -3, 5, 4,
            -7, -8, 4, -20, 16, -5, -5, -20, 8, -16, 10, -14, -8, -6, -6, 4, 12, -14, -14, -12, 13, 66, -20, -12, -3, 9,
            -21, 5, -1, -8, 4, 68, -29, -3, 23, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, 86,
            -29, 23, -2, -8, -14, 27, -22, 1, -21, 33, -25, -20, 18, -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9,
            -2, 40, -40, 4, -16, 4, -1, -2, 65, -72, -12, 7, -18, 4, 8, -20, 8, -9, -2, 41, -34, -20, 8, -27, 7, -9, -2,
            40, 2, 33, -29, -3, 11, -18, 36, -23, -21, 5, -1, -8, 4, -13, 15, -16, -14, 18, -4, -12, -8, 7, -14, -8, 8,
            -27, 7, -9, -2, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -2, 40, -50, 10, 1, -22, 12, 3, -23, 9,
            -5, 8, -4, -1, -16, 8, -5, -10, 39, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, -13, 25, -21, 0, -6, 5, 23,
            -38, 5, -11, -14, 14, -24, 10, -14, -8, -49, 0, 3, 2, 9, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -50,
            -34, 40, -50, 10, 1, -22, 12, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -2, 23, -30, -4, 23, -22,
            1, -21, 76, -4, -5, 2, -3, -2, -6, -5, -2, 47, -48, -14, 50, -36, -12, -8, 7, -14, -8, -13, 40, -42, -2, 6,
            -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 75, -29, -3, 23, -8, 25, -29, -23, 38, -20,
            -6, 30, -47, 0, -6, -6, 79, -29, -3, 23};
    /**
     * Combined into decodeString arguments with |, & and +. It is never reassigned in this class,
     * so those arguments are constant.
     */
    private  static int seed = 0xad;

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int offset, int length, int first) {
        final byte[] buffer = encodedStrings;
        // Produces length + 1 chars. The first is first + 32, and each later char is the previous
        // one minus buffer[j] minus 3, with j running from offset + 4. For example, length 2 gives
        // 3 chars and reads buffer[offset + 4] and buffer[offset + 5].
        int j = offset + 4;
        final int n = length + 1;
        int k = first + 32;
        final char[] c = new char[n];
        final int last = n - 1;
        int l = 0;
        while (true) {
            c[l] = (char) k;
            if (l == last) {
                // Interning makes repeated calls with the same arguments return one shared String.
                return new String(c).intern();
            }
            l++;
            k = k - buffer[j] - 3;
            j++;
        }
    }
}

package com.solnoren.liivbank.webinterface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class DeviceResource extends WebinterfaceBase {
    public static final String TAG;
    private String mCallbackId = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);

    private void shareTextMsg(Bundle args, String callBackId) {
        try {
            this.mHostActivity.toggleLoading(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313,
                    new byte[]{}, -315136215, -1958306605)) > 1);
            if (args != null) {
                // The three share values are read from the bundle by reflection
                String msgKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 142336031, 1390997998);
                Class msgBundleClass = args.getClass();
                String msgMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] msgParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                msgParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method msgMethod = msgBundleClass.getMethod(msgMethodName, msgParamTypes);
                Object[] msgArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = msgKey;
                String shareMsg = (String) msgMethod.invoke(args, msgArgs);
                String urlKey = XorStringDecoder.decryptBytesSeed10(-865023579, 1406624491, new byte[]{},
                        -1257585505, -586872582);
                Class urlBundleClass = args.getClass();
                String urlMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] urlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method urlMethod = urlBundleClass.getMethod(urlMethodName, urlParamTypes);
                Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = urlKey;
                String shareURL = (String) urlMethod.invoke(args, urlArgs);
                String imageUrlKey = XorStringDecoder.decryptBytesSeed7(-520908431, 473665489, 715461505,
                        new byte[]{});
                Class imageUrlBundleClass = args.getClass();
                String imageUrlMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] imageUrlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                imageUrlParamTypes[0] = String.class;
                String shareImageURL = (String) imageUrlBundleClass.getMethod(imageUrlMethodName, imageUrlParamTypes)
                        .invoke(args, imageUrlKey);
                if (shareImageURL != null && !(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(2112592880,
                        new byte[]{}, -1068609686))
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1223654389, new byte[]{}, 1776899049),
                        CharSequence.class).invoke(null, shareImageURL)) {
                    class DownloadImage extends AsyncTask<String, Void, Bitmap> {
                        Bitmap bitmap;
                        HttpURLConnection conn;
                        InputStream is;
                        URL myFileUrl;

                        DownloadImage() {
                        }

                        @Override
                        protected Bitmap doInBackground(String... params) {
                            try {
                                this.myFileUrl = new URL(shareImageURL);
                                this.conn = (HttpURLConnection) this.myFileUrl.openConnection();
                                this.conn.setDoInput(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                                        1060996587, -1613070832)) > 0);
                                this.conn.connect();
                                this.is = this.conn.getInputStream();
                                this.bitmap = BitmapFactory.decodeStream(this.is);
                            } catch (IOException e) {
                                AppLog.printException(e);
                            }
                            return this.bitmap;
                        }

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected void onPostExecute(Bitmap result) {
                            try {
                                if (result != null) {
                                    // Save the downloaded image into a folder under the external cache dir
                                    File cacheDir = DeviceResource.this.mHostActivity.getExternalCacheDir();
                                    String dirPath = (String) cacheDir.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                                            -1877082344, -915185414, 1747437709, 1343006837),
                                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0])
                                            .invoke(cacheDir,
                                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0]);
                                    String folderName = XorStringDecoder.decryptBytesSeed10(-1774333591, 1893430489,
                                            new byte[]{}, 894710637, 1776188649);
                                    String fileName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2076462980,
                                            -713834864);
                                    StringBuilder sbFolderPath = new StringBuilder();
                                    Class sbFolderPathClass = sbFolderPath.getClass();
                                    String sbMethodName = XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601);
                                    Class[] sbParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(
                                            new byte[]{}, 1060996587, -1613070832)) > 0 ? 1 : 0];
                                    sbParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = String.class;
                                    Method sbMethod = sbFolderPathClass.getMethod(sbMethodName, sbParamTypes);
                                    Object[] sbArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(
                                            new byte[]{}, 1060996587, -1613070832)) > 0 ? 1 : 0];
                                    sbArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683, new byte[]{},
                                            1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = dirPath;
                                    StringBuilder sbWithDir = (StringBuilder) sbMethod.invoke(sbFolderPath, sbArgs);
                                    Class sbWithDirClass = sbWithDir.getClass();
                                    String sbWithDirMethodName = XorStringDecoder.decryptBytesSeed6(-767667927,
                                            1709371806, new byte[]{}, -792360601);
                                    Class[] sbWithDirParamTypes = new Class[Integer.parseInt(
                                            XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1060996587,
                                            -1613070832)) > 0 ? 1 : 0];
                                    sbWithDirParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = String.class;
                                    Method sbWithDirMethod = sbWithDirClass.getMethod(sbWithDirMethodName,
                                            sbWithDirParamTypes);
                                    Object[] sbWithDirArgs = new Object[Integer.parseInt(
                                            XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1060996587,
                                            -1613070832)) > 0 ? 1 : 0];
                                    sbWithDirArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = folderName;
                                    StringBuilder sbTempFolderPath = (StringBuilder) sbWithDirMethod.invoke(sbWithDir,
                                            sbWithDirArgs);
                                    String tempFolderPath = (String) sbTempFolderPath.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                            new byte[]{})).invoke(sbTempFolderPath);
                                    try {
                                        File tmpFolder = new File(tempFolderPath);
                                        if (!tmpFolder.isDirectory()) {
                                            tmpFolder.mkdirs();
                                        }
                                        FileOutputStream fos = new FileOutputStream(tempFolderPath + fileName);
                                        this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                        fos.close();
                                    } catch (FileNotFoundException e) {
                                        AppLog.logInfoTagged(XorStringDecoder.decryptBytesSeed10(-899509965, 586873322,
                                                new byte[]{}, 367063757, 1175204250), e.getMessage());
                                    } catch (IOException e2) {
                                        AppLog.logInfoTagged(XorStringDecoder.decryptBytesSeed4(1516528102, 2015606316,
                                                540746303, new byte[]{}, 1970103693), e2.getMessage());
                                    } finally {
                                        if (this.conn != null) {
                                            HttpURLConnection connection = this.conn;
                                            connection.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1507412410,
                                                    new byte[]{}, 1785089904, -2069431615, 2084169402))
                                                    .invoke(connection);
                                        }
                                    }
                                    if (DeviceResource.this.mHostActivity != null) {
                                        Intent share = new Intent(XorStringDecoder.decryptBytesSeed2(-627396077,
                                                new byte[]{}, -1382629553));
                                        String intentArg = XorStringDecoder.decryptBytesSeed9(-529236270, new byte[]{},
                                                -1899046950, 1753781983, 224078032);
                                        Intent configuredIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed9(1990354314, new byte[]{},
                                                625876475, -1967803822, 1986154479), String.class)
                                                .invoke(share, intentArg);
                                        String msgExtraKey = XorStringDecoder.decryptBytesSeed6(710426602, -738182012,
                                                new byte[]{}, -1258693347);
                                        String msgExtraValue = shareMsg;
                                        Intent msgIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                                1884498635, new byte[]{}), String.class, String.class)
                                                .invoke(share, msgExtraKey, msgExtraValue);
                                        String urlExtraKey = XorStringDecoder.decryptBytesSeed10(1646117354, 577777318,
                                                new byte[]{}, -1274835875, 794741191);
                                        String urlExtraValue = shareURL;
                                        Intent urlIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                                1884498635, new byte[]{}), String.class, String.class)
                                                .invoke(share, urlExtraKey, urlExtraValue);
                                        StringBuilder sbImageUri = new StringBuilder();
                                        String imageUriPrefix = XorStringDecoder.decryptBytesSeed4(1661204265,
                                                2057632921, -687107126, new byte[]{}, -1628480593);
                                        StringBuilder sbImageUriPrefix = (StringBuilder) sbImageUri.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbImageUri, imageUriPrefix);
                                        StringBuilder sbImageUriDir = (StringBuilder) sbImageUriPrefix.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbImageUriPrefix, tempFolderPath);
                                        StringBuilder sbImageUriFull = (StringBuilder) sbImageUriDir.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbImageUriDir, fileName);
                                        String imageUriString = (String) sbImageUriFull.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                                new byte[]{})).invoke(sbImageUriFull);
                                        Uri contentUri;
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            Context applicationContext = DeviceResource.this.mHostActivity
                                                    .getApplicationContext();
                                            String scuriT = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1998517876,
                                                    157864539, 455062354);
                                            StringBuilder sbImagePath = new StringBuilder();
                                            StringBuilder sbImagePathDir = (StringBuilder) sbImagePath.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                    new byte[]{}, -792360601), String.class)
                                                    .invoke(sbImagePath, tempFolderPath);
                                            StringBuilder sbImagePathFull = (StringBuilder) sbImagePathDir.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                    new byte[]{}, -792360601), String.class)
                                                    .invoke(sbImagePathDir, fileName);
                                            File imageFile = new File((String) sbImagePathFull.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044,
                                                    -1078530871, new byte[]{})).invoke(sbImagePathFull));
                                            contentUri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed4(
                                                    new byte[]{}, -1914430802, -1470050933, -595760437))
                                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-600017596,
                                                    -1452045378, new byte[]{}, -1838341766), Context.class,
                                                    String.class, File.class)
                                                    .invoke(null, applicationContext, scuriT, imageFile);
                                            Intent flaggedIntent = (Intent) share.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1334140155,
                                                    459922813, -37355497, new byte[]{}), int.class)
                                                    .invoke(share, 1);
                                        } else {
                                            contentUri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed2(
                                                    1209999104, new byte[]{}, -1928539509))
                                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                                                    714505687, 1304128700, 1597434933), String.class)
                                                    .invoke(null, imageUriString);
                                        }
                                        String uriExtraKey = XorStringDecoder.decryptBytesSeed3(-1970839789, 82509216,
                                                new byte[]{});
                                        Intent uriIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                                1884498635, new byte[]{}), String.class, Parcelable.class)
                                                .invoke(share, uriExtraKey, contentUri);
                                        CommonActivity activity = DeviceResource.this.mHostActivity;
                                        String titleText = XorStringDecoder.decryptBytesSeed4(new byte[]{},
                                                -706547510, -948577165, 2083162261);
                                        activity.startActivity((Intent) Class.forName(
                                                XorStringDecoder.decryptBytesSeed2(1764584427, new byte[]{}, -507261436))
                                                .getMethod(XorStringDecoder.decryptBytesSeed5(-1259819734, new byte[]{},
                                                705193170, -610866147), Intent.class, CharSequence.class)
                                                .invoke(null, share, titleText));
                                        StringBuilder sbCallback = new StringBuilder();
                                        String callbackPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{},
                                                1667898600, -217187082, -855523117, -1387643645);
                                        StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbCallback, callbackPrefix);
                                        String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                                                .toSuccessCallbackString(callBackId);
                                        StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbCallbackPrefix, successCallback);
                                        String callbackUrl = (String) sbCallbackFull.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                                new byte[]{})).invoke(sbCallbackFull);
                                        String logTag = DeviceResource.TAG;
                                        StringBuilder sbLog = new StringBuilder();
                                        String logPrefix = XorStringDecoder.decryptBytesSeed2(-745042168, new byte[]{},
                                                -666518351);
                                        StringBuilder sbLogPrefix = (StringBuilder) sbLog.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbLog, logPrefix);
                                        StringBuilder sbLogFull = (StringBuilder) sbLogPrefix.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbLogPrefix, callbackUrl);
                                        AppLog.logDebugTagged(logTag,
                                                (String) sbLogFull.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                                new byte[]{})).invoke(sbLogFull));
                                        DeviceResource.this.mWebView.loadUrl(callbackUrl);
                                    }
                                } else {
                                    Intent share = new Intent(XorStringDecoder.decryptBytesSeed2(-627396077,
                                            new byte[]{}, -1382629553));
                                    String intentArg = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 585984046,
                                            223879732);
                                    Intent configuredIntent = (Intent) share.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(1990354314, new byte[]{},
                                            625876475, -1967803822, 1986154479), String.class)
                                            .invoke(share, intentArg);
                                    String msgExtraKey = XorStringDecoder.decryptBytesSeed6(710426602, -738182012,
                                            new byte[]{}, -1258693347);
                                    String msgExtraValue = shareMsg;
                                    Intent msgIntent = (Intent) share.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                            1884498635, new byte[]{}), String.class, String.class)
                                            .invoke(share, msgExtraKey, msgExtraValue);
                                    String urlExtraKey = XorStringDecoder.decryptBytesSeed10(1646117354, 577777318,
                                            new byte[]{}, -1274835875, 794741191);
                                    String urlExtraValue = shareURL;
                                    Intent urlIntent = (Intent) share.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                            1884498635, new byte[]{}), String.class, String.class)
                                            .invoke(share, urlExtraKey, urlExtraValue);
                                    CommonActivity activity = DeviceResource.this.mHostActivity;
                                    String titleText = XorStringDecoder.decryptBytesSeed4(new byte[]{},
                                            -706547510, -948577165, 2083162261);
                                    activity.startActivity((Intent) Class.forName(
                                            XorStringDecoder.decryptBytesSeed2(1764584427, new byte[]{}, -507261436))
                                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1259819734, new byte[]{},
                                            705193170, -610866147), Intent.class, CharSequence.class)
                                            .invoke(null, share, titleText));
                                    StringBuilder sbCallback = new StringBuilder();
                                    String callbackPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{},
                                            1667898600, -217187082, -855523117, -1387643645);
                                    StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbCallback, callbackPrefix);
                                    String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                                            .toSuccessCallbackString(callBackId);
                                    StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbCallbackPrefix, successCallback);
                                    String callbackUrl = (String) sbCallbackFull.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                            new byte[]{})).invoke(sbCallbackFull);
                                    String logTag = DeviceResource.TAG;
                                    StringBuilder sbLog = new StringBuilder();
                                    String logPrefix = XorStringDecoder.decryptBytesSeed2(-745042168, new byte[]{},
                                            -666518351);
                                    StringBuilder sbLogPrefix = (StringBuilder) sbLog.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbLog, logPrefix);
                                    StringBuilder sbLogFull = (StringBuilder) sbLogPrefix.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbLogPrefix, callbackUrl);
                                    AppLog.logDebugTagged(logTag,
                                            (String) sbLogFull.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                            new byte[]{})).invoke(sbLogFull));
                                    DeviceResource.this.mWebView.loadUrl(callbackUrl);
                                    DeviceResource.this.mHostActivity.dismissDialog();
                                }
                                DeviceResource.this.mHostActivity.dismissDialog();
                            } catch (Throwable th) {
                                throw rethrow$(th);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }
                    new DownloadImage().execute(new String[0]);
                } else {
                    Intent share = new Intent(XorStringDecoder.decryptBytesSeed3(-807672769, 1557029179,
                            new byte[]{}));
                    String intentArg = XorStringDecoder.decryptBytesSeed10(-361230177, -1338969377,
                            new byte[]{}, 650443704, -2011721102);
                    Intent configuredIntent = (Intent) share.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-948772146, -854314059, new byte[]{},
                            2058553434, -914930998), String.class).invoke(share, intentArg);
                    String msgExtraKey = XorStringDecoder.decryptBytesSeed6(-1947380311, -1211549383,
                            new byte[]{}, 249889658);
                    Intent msgIntent = (Intent) share.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1133978847, 1846411985, 776196588,
                            new byte[]{}, -1494388343), String.class, String.class)
                            .invoke(share, msgExtraKey, shareMsg);
                    String urlExtraKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 264848059, -2057634918,
                            400806196, 2003420065);
                    Intent urlIntent = (Intent) share.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1133978847, 1846411985, 776196588,
                            new byte[]{}, -1494388343), String.class, String.class)
                            .invoke(share, urlExtraKey, shareURL);
                    CommonActivity hostActivity = this.mHostActivity;
                    String titleText = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1522424574,
                            -1107507855, -207415393);
                    hostActivity.startActivity((Intent) Class.forName(XorStringDecoder.decryptBytesSeed9(-479423762,
                            new byte[]{}, -1885393909, 2111135299, 912765422))
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-469901740, new byte[]{}, 526713669),
                            Intent.class, CharSequence.class).invoke(null, share, titleText));
                    StringBuilder sbCallback = new StringBuilder();
                    String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbCallback, callbackPrefix);
                    String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                            .toSuccessCallbackString(callBackId);
                    StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbCallbackPrefix, successCallback);
                    String callbackUrl = (String) sbCallbackFull.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1424043003, 1000897410, 131178408,
                            new byte[]{}, -877619751)).invoke(sbCallbackFull);
                    String logTag = TAG;
                    StringBuilder sbLog = new StringBuilder();
                    String logPrefix = XorStringDecoder.decryptBytesSeed2(-394562506, new byte[]{}, -1124608886);
                    StringBuilder sbLogPrefix = (StringBuilder) sbLog.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbLog, logPrefix);
                    StringBuilder sbLogFull = (StringBuilder) sbLogPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbLogPrefix, callbackUrl);
                    AppLog.logDebugTagged(logTag,
                            (String) sbLogFull.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1424043003, 1000897410, 131178408,
                            new byte[]{}, -877619751)).invoke(sbLogFull));
                    this.mWebView.loadUrl(callbackUrl);
                    this.mHostActivity.dismissDialog();
                }
            } else {
                CustomWebView webView = this.mWebView;
                StringBuilder sbCallback = new StringBuilder();
                String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(sbCallback, callbackPrefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                        .toErrorCallbackString(mCallbackId);
                StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(sbCallbackPrefix, errorCallback);
                webView.loadUrl((String) sbCallbackFull.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(sbCallbackFull));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}

/*
 * Builds a JSON message from the values given to the constructor and hands it to another installed
 * app through a launch intent, or offers to open that app's store page when it is missing. sendMsg
 * drives the flow: it hashes this app's package name, parses the button strings and assembles
 * nested JSON. It then calls getPackageList to check for the target and either starts it with the
 * JSON hex-encoded in the intent data or shows a dialog.
 */
package solnoren.com.liivtalkapplink;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiivTalkLinkManager {
    private Context context;
    /**
     * msg, web, app and imgUrl come from the constructor, while auth and ver are filled in by
     * sendMsg.
     */
    private String msg,web,app,imgUrl,auth,ver;
    public LiivTalkLinkManager(Context context, String imgUrl, String msg, String web, String app) {
        this.context = context;
        this.imgUrl = imgUrl;
        this.msg= msg;
        this.web= web;
        this.app = app;
    }

    /**
     * Returns the SHA-256 of the string's default-charset bytes as 64 lowercase hex characters, or
     * null if the algorithm is unavailable.
     */
    private String SHA256(String str){
        String sha = "";
        try{
            MessageDigest sh = MessageDigest.getInstance("SHA-256");
            sh.update(str.getBytes());
            byte byteData[] = sh.digest();
            StringBuffer sb = new StringBuffer();
            for(int i = 0 ; i < byteData.length ; i++){
                // Adding 0x100 forces three digits so that substring(1) keeps exactly two: byte
                // 0x0a gives 10 + 256 = 266, which is "10a", then "0a".
                sb.append(Integer.toString((byteData[i]&0xff) + 0x100, 16).substring(1));
            }
            sha = sb.toString();
        }catch(NoSuchAlgorithmException e){
            e.printStackTrace();
            sha = null;
        }
        return sha;
    }

    /**
     * Applies the format to the unsigned value (0 to 255) of each default-charset byte of msg and
     * joins the results.
     */
    private String getHexString(String msg) {
        byte[] bArray = msg.getBytes();
        StringBuilder sb = new StringBuilder();
        for (byte b : bArray) {
            sb.append(String.format("", b & 0xff));
        }
        return sb.toString();
    }
    private String getTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("");
        Date date = new Date();
        String time = dateFormat.format(date);
        return time;
    }
    /**
     * Scans activities that appear in the launcher and returns true at the first package name
     * matching the prefix. Any exception during the scan yields false.
     */
    public boolean getPackageList() {
        boolean isExist = false;

        PackageManager pkgMgr = context.getPackageManager();
        List<ResolveInfo> mApps;
        Intent mIntent = new Intent(Intent.ACTION_MAIN, null);
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mApps = pkgMgr.queryIntentActivities(mIntent, 0);

        try {
            for (int i = 0; i < mApps.size(); i++) {
                if (mApps.get(i).activityInfo.packageName
                        .startsWith("")) {
                    isExist = true;
                    break;
                }
            }
        } catch (Exception e) {
            isExist = false;
        }
        return isExist;
    }

    public void sendMsg() {
        String mainBtnName1="" ,mainBtnCtnt1="",mainBtnName2="",mainBtnCtnt2="";
        auth = SHA256(context.getPackageName());
        // app and web are expected as name<content>: Home<page1> yields name Home and content
        // page1. A non-empty string without '<' makes the [1] index throw
        // ArrayIndexOutOfBoundsException.
        if (!app.isEmpty()) {
            mainBtnName1 = app.split("<")[0];
            mainBtnCtnt1 = app.split("<")[1].split(">")[0];
        }
        if (!web.isEmpty()) {
            mainBtnName2 = web.split("<")[0];
            mainBtnCtnt2 = web.split("<")[1].split(">")[0];
        }
        try {
            // If the lookup fails, ver keeps its previous value, which is null on the first call.
            ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        JSONObject obj1 = new JSONObject();
        JSONObject obj2 = new JSONObject();
        JSONArray obj4 = new JSONArray();
        JSONObject obj3 = new JSONObject();
        JSONArray objArray = new JSONArray();
        JSONObject json11 = new JSONObject();
        JSONObject json12 = new JSONObject();

        try {
            // A button is added only when both its name and its content are non-empty. The app
            // button gets action type 4 and the web button 5, in that order in the array.
            if (!mainBtnCtnt1.isEmpty() && !mainBtnName1.isEmpty()) {
                json11.put("mainBtnActType", "4");
                json11.put("mainBtnCtnt", mainBtnCtnt1);
                json11.put("mainBtnDispText", mainBtnName1);
                objArray.put(json11);
                obj3.put("mainBtnArray",objArray);

            }
            if (!mainBtnCtnt2.isEmpty() && !mainBtnName2.isEmpty()) {
                json12.put("mainBtnActType", "5");
                json12.put("mainBtnCtnt", mainBtnCtnt2);
                json12.put("mainBtnDispText", mainBtnName2);
                objArray.put(json12);
                // Putting the same array again just re-sets the key, so it holds both buttons when
                // both exist.
                obj3.put("mainBtnArray",objArray);
            }
            obj3.put("imgURL", imgUrl);
            obj3.put("", msg);

            obj4.put(obj3);
            obj1.put("", ver);
            obj1.put("", getTime());
            obj1.put("mainArray", obj4);
            obj1.put("mainArrayType" , "1");
            obj1.put("auth", auth);
            obj1.put("msg" , msg);
            obj2.put("mainLiivTalkAppLinkDicInfo", obj1);

        } catch (JSONException e) {
            // On a JSON error the trace is printed and the flow continues with whatever was filled
            // before the exception.
            e.printStackTrace();
        }
        boolean isPackageExist = false;
        isPackageExist = getPackageList();
        if (isPackageExist) {
            Intent sendintent = context.getPackageManager().getLaunchIntentForPackage("");
            // The whole of obj1 is serialized, hex-encoded by getHexString and appended as the
            // params query value.
            sendintent.setData(Uri.parse("liivtalk://call?cmd=move_to&id=web&page=C056598&urlparam="+"&params="+getHexString(obj1.toString())));
            // NEW_TASK is required when context is not an Activity, since starting an activity
            // from another kind of context needs it.
            sendintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sendintent);
        }else {
            // Without the target app, a dialog asks whether to go to the store. The positive
            // button opens the store listing via ACTION_VIEW, and the negative one only dismisses.
            // Showing the dialog needs a context that can host a window, such as an Activity.
            new AlertDialog.Builder(context).setMessage("리브똑똑앱이 설치되어있지 않습니다. \n설치페이지로 이동하시겠습니까?").setPositiveButton("", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                    marketLaunch.setData(Uri.parse("market://details?id=com.solnoren.liivtalk"));
                    context.startActivity(marketLaunch);
                    dialog.dismiss();

                }

            }).setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            }).show();
        }

    }

}

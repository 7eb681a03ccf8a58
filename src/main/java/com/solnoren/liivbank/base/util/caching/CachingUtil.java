/*
 * Keeps an on-device cache of downloaded app content, built on three static maps that every caller
 * shares: manifest entries by item name in m_rcMap, registry entries recording each installed
 * item's version and digest key in m_hashRegistry, and loaded bytes or text in m_mapContent.
 * InstallResources parses a length-prefixed download bundle, routes each item into memory, creates
 * or updates its registry entry, and writes the body, usually encrypted, to the file its manifest
 * value names, then saves the registry. CheckVersion compares manifest versions with registry
 * entries or embedded copies and collects into a list the names that must be requested.
 * LoadBinaryResource resolves a name through the cache, URI prefixes or the manifest, checking or
 * decrypting stored files. loadManifest should run first so FileSystem, the registry and the
 * manifest exist; the remaining helpers substitute page HTML placeholders, build the manifest
 * request and parse URL parameters.
 */
package com.solnoren.liivbank.base.util.caching;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.WebPageFragment;
import unnamed.DeviceInfo;
import unnamed.PrefsHelper;
import unnamed.ImageUtils;
import unnamed.TextUtil;
import unnamed.RequestUtil;
import unnamed.AppLog;

/**
 * Almost everything here is static, so all callers share one manifest, one registry and one
 * content cache; an instance is needed only for the few instance methods such as readBinaryDataRes
 * and obtainApplicatinCRC.
 */
public class CachingUtil {
    private static final String TAG = "CachingUtil";
    /**
     * Set once by getFilesDirectoryName, which also initialises FileSystem; loadManifest treats
     * null as "FileSystem not yet initialised".
     */
    public static String m_strFilesDirName;
    /**
     * Set by InstallResources to "ERROR" when an error item arrives and to TEMP_CONTENT when a
     * temp item arrives.
     */
    public static String m_strID;
    /**
     * CRC of the APK's classes.dex entry, filled by obtainApplicatinCRC and loaded into a CRC32
     * object by requestManifest.
     */
    public static long m_appCRC;
    static final int RC_COUNT_LEN = 3;
    /* RC 리소스 파일의 맨 처음에는 [3bytes] 리소스파일개수 [3bytes 파일명 길이][파일명] [10bytes 데이터 길이][데이터]
     * 로 구성된다. */
    static final int RC_INSTALL_ID_LEN = 3;
    /**
     * A bundle with one item named a.js holding five bytes therefore reads 001, 004, a.js,
     * 0000000005 and then the five data bytes, matching the header installEmbedContents formats.
     */
    static final int RC_INSTALL_CONTENT_LEN = 10;
    public static final String MANIFEST_FILE = new String("manifest.json");
    public static String htmlData;
    public static final String RC_ROOT = new String("assets");
    /**
     * JSON_DATA, TEMP_CONTENT and JSON_ERROR are special item names in a bundle; InstallResources
     * keeps them only in m_mapContent and never writes them to disk or touches the registry for
     * them.
     */
    public static final String JSON_DATA = new String("#data");
    public static final String TEMP_CONTENT = new String("#temp");
    public static final String JSON_ERROR = new String("#error");
    /**
     * Registry field holding the digest of an item's content; GetCrytkey mixes it into the
     * per-item file key, and VerifyContent compares it with a fresh hex digest.
     */
    static final String STRING_KEY = new String("key");
    /**
     * Negative nSeek sentinels understood by WriteFile; any value of zero or more is instead an
     * absolute offset to seek to before writing.
     */
    public static final int WRITE_APPEND = -1;
    public static final int WRITE_TRUNC = -2;
    private static String m_strXULAppID = new String(".");
    public static final String BACK_DATA = new String("backData");
    /**
     * Root registry object with an items array; the entries in that array are the same objects
     * that m_hashRegistry indexes by name, so edits made through the index are saved when
     * SaveRegistryTable serialises this root.
     */
    public static JSONObject m_appRegistryDOM;
    /**
     * Byte arrays are cached per item name, while #data and backData hold Strings;
     * LoadBinaryResource checks this map before any disk or asset access.
     */
    public static Hashtable m_mapContent = new Hashtable();
    /**
     * Rebuilt by LoadAppManifest on each manifest load; entries also receive a runtime "checked"
     * flag that is never part of the stored manifest.
     */
    public static Hashtable m_rcMap = new Hashtable();
    public static Hashtable m_hashRegistry = new Hashtable();
    /**
     * Maps a req alias to the manifest item that asked for it, so InstallResources stores content
     * arriving under the alias under the requesting item's name; LoadAppManifest clears it.
     */
    public static Hashtable m_reqMap = new Hashtable();
    public static final String STRING_ITEM = new String("item");
    public static final String STRING_NAME = new String("name");
    public static final String STRING_VALUE = new String("value");
    public static final String STRING_VERSION = new String("version");
    public static final String STRING_CHECKED = new String("checked");
    public static final String STRING_ENCRYPT = new String("encrypt");
    public static final String STRING_EMBED = new String("embed");
    public static final String STRING_REQ = new String("req");
    public static final String STRING_DEPENDS = new String("depends");
    public static final String STRING_FILTER = new String("filter");
    public static final String STRING_ERROR_FILTER = new String("error_filter");
    public static final String STRING_TYPE = new String("type");
    public static final String STRING_LOGINFG = new String("loginFg");
    public static final String STRING_PARENT = new String("parent");
    public static final String STRING_TITLE = new String("title");
    public static final String STRING_COMMIT = new String("isCommit");
    /**
     * These values are bit flags OR'd into InstallResources' return value, so a bundle holding the
     * manifest plus other items yields 3.
     */
    public static final int INSTALL_TYPE_NONE = 0;
    public static final int INSTALL_TYPE_CONTENT = 1;
    public static final int INSTALL_TYPE_MANIFEST = 2;
    public static final int HEADER_VERSION = 1;
    public static final int HEADER_LEN = 1 + 1 + 8;
    public static final int CAPTURE_SDCARD = 0;
    public static final int CAPTURE_MEMORY = 1;
    public static boolean m_bOuterContent = false;
    public static String strURL;
    public static final String JSON_COMMON = "common";
    public static final String JSON_MSG = "msg";
    public static final String JSON_SERVICEDATA = "servicedata";
    public static final String JSON_KEY_ERR_CODE = "ERR_CODE";
    public static final String JSON_KEY_ERR_MSG = "ERR_MSG";
    public static final String JSON_KEY_ERR_URL = "ERR_URL";
    public static final String JSON_KEY_ERR_LNKURL = "ERR_LNKURL";
    public static final String JSON_KEY_ERR_LNKTXT = "ERR_LNKTXT";
    public static final String JSON_KEY_ERR_LNKIMGURL = "ERR_LNKIMGURL";
    /**
     * Sent URL-encoded as the JSONData form field by requestManifest.
     */
    public static final String TR_RDN = "{_tran_cd:\"RDN\",\"_site\":\"mallb\"}";
    /**
     * Twelve %s slots filled in order by requestManifest; the os slot takes two of them, the
     * platform name and the OS version.
     */
    public static final String FORMAT_HEADER = "{v:\"3\",crc:\"%s\",lang:\"%s\",mac:\"%s\",udid:\"%s\",udid2:\"%s\",info:\"%s\",os:\"%s,%s\",model:\"%s\",display:\"%s\",version:\"%s\",QContentClick:\"%s\"}";
    /**
     * Decimal CRC32 of the plain manifest text, also stored as the manifest's registry version;
     * requestManifest sends "0" when it cannot read one.
     */
    public static String m_manifestCRC = "0";
    public static String mSharpID = null;
    /**
     * Marker that ConvertWithLocalPaths scans CSS text for.
     */
    private static String constURL = "url(";

    public CachingUtil() {
    }

    public static final void CreateDirectory(String dirName, int i) {
        String aToken[] = CUtil.Split(new String(dirName), (byte) '/');
        int nLen = aToken.length;
        StringBuffer sbDirName = new StringBuffer();
        String sTemp;
        try {
            for (int j = 0; j < nLen; j++) {
                if (j > 0) {
                    sbDirName.append('/');
                }
                sbDirName.append(aToken[j]);
                sTemp = sbDirName.toString();
                // Skips the empty prefix that an empty leading token would give.
                if (sbDirName.length() > 0) {
                    if (!FileSystem.exists(sTemp, i)) {
                        FileSystem.mkdir(sTemp, i);
                    }
                }
            }
        } catch (SecurityException e) {

        } catch (IOException e) {

        }
    }

    private final void RemoveDirectory(String dirName) {

    }

    /**
     * Returns true at once for resource URIs, and for items with no registry entry, which it first
     * registers from data and saves. Otherwise the hex digest of data must equal the stored key
     * and data must not start with the new-content marker, the text LoadBinaryResource returns
     * when a stored file is missing.
     */
    private final boolean VerifyContent(String fileURI, String data) {
        if (fileURI.startsWith(IXULDef.URI_RESOURCE)) {
            return true;
        }
        byte[] byteKey = null;
        String str = null;
        JSONObject manifestNode = null;
        manifestNode = (JSONObject) m_hashRegistry.get(fileURI);
        if (manifestNode == null) {
            NewRegistryKey(m_strXULAppID, fileURI, data.getBytes(), 0, data.length());
            SaveRegistryTable();
            return true;
        }
        try {
            str = manifestNode.getString(STRING_KEY);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        CipherUtil cipher = new CipherUtil();
        byteKey = cipher.Digest(data.getBytes());
        if (str == null || (!str.equals(CUtil.toHexString(byteKey, 0, byteKey.length)))) {
            return false;
        }
        if (data.regionMatches(0, IXULDef.NEW_CONTENT, 0, IXULDef.NEW_CONTENT.length())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads the runtime flag CheckVersion uses to skip items already verified in this process; a
     * missing entry or a missing flag reads as false.
     */
    private static final boolean isCheckedManifestVersion(String fileURI) {
        JSONObject jsonFileNode = null;

        jsonFileNode = (JSONObject) m_rcMap.get(fileURI);
        if (jsonFileNode == null)
            return false;
        try {
            return jsonFileNode.getBoolean(CachingUtil.STRING_CHECKED);
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * The flag lives only on the in-memory manifest entry, so it is lost whenever LoadAppManifest
     * rebuilds m_rcMap.
     */
    private static final void setCheckedManifestVersion(String fileURI) {
        JSONObject jsonFileNode = null;

        jsonFileNode = (JSONObject) m_rcMap.get(fileURI);
        if (jsonFileNode == null)
            return;

        try {
            jsonFileNode.put(CachingUtil.STRING_CHECKED, true);
        } catch (Exception e) {

        }
    }

    /**
     * Public entry that always allows download; exceptList collects the names to request from the
     * server and is extended in place.
     */
    public static boolean CheckVersion(Context context, String uri, Vector exceptList) {
        return CheckVersion(context, uri, exceptList, true);
    }

    /**
     * Returns whether uri and, recursively, its depends list are current. #data is current once
     * the activity is ready. Other items are current when already checked, unversioned in the
     * manifest, of type N, or when an embedded copy's CRC32 equals the manifest version. An
     * existing registry entry must carry the same version, and file or shared values must exist
     * and load. Each stale item adds its req alias, recorded in m_reqMap, or else its own name to
     * exceptList.
     */
    private static final boolean CheckVersion(Context context, String uri, Vector exceptList, boolean bDown) {
        JSONObject manifiestItem = null;
        String sManifestVer = null;
        String depComp[] = null;
        String sRefUri = null;
        boolean bSelf = false;
        boolean ret = true;
        String sContVer = "";
        String sEmbed = null;
        String sFile = null;

        // data의 version 은 app의 상태임므로 app의 ready 상태를 check한다.
        if (uri.equals(JSON_DATA)) {
            // The cast means context must be a CommonActivity whenever #data is checked.
            if (!((CommonActivity) context).isReady())
                ret = false;
        } else {

            // already checked
            if (isCheckedManifestVersion(uri))
                ret = true;
            else {
                // An item the manifest gives no version never needs a download.
                sManifestVer = GetManifestValue(uri, STRING_VERSION);
                if (sManifestVer == null)
                    ret = true;
                else {
                    ret = true;
                    JSONObject registryItem = (JSONObject) m_hashRegistry.get(uri);
                    if (registryItem == null) {
                        String sType = GetManifestValue(uri, STRING_TYPE);
                        // type "N" 항목은 버전 체크에서 제외한다.
                        if ((sType != null) && (sType.equals("N"))) {
                            ret = true;
                        } else {
                            sEmbed = GetManifestValue(uri, CachingUtil.STRING_EMBED);
                            if (sEmbed != null) {
                                // Embed "2" means an Android drawable resource, read as
                                // :drawable/name; any other embed value reads the asset by the
                                // plain item name.
                                if (sEmbed.equals("2")) {
                                    sFile = ":drawable/" + uri;
                                } else {
                                    sFile = uri;
                                }
                                byte temp[] = ReadBinaryDataRes(context, sFile);
                                CRC32 crc32 = new CRC32();
                                if (temp != null) {
                                    crc32.update(temp, 0, temp.length);
                                }
                                // 내장 리소스의 CRC가 manifest version과 같으면 그대로 등록한다.
                                if (sManifestVer.equals(String.valueOf(crc32.getValue()))) {
                                    // Registering and caching here means later calls find a
                                    // registry entry and LoadBinaryResource returns the bytes from
                                    // memory without reading the asset again.
                                    NewRegistryKey(m_strXULAppID, uri, temp, 0, temp.length);
                                    m_mapContent.put(uri, temp);
                                    setCheckedManifestVersion(uri);
                                    ret = true;
                                } else {

                                    ret = false;
                                }
                            } else {
                                ret = false;
                            }
                        }
                    } else {
                        ret = true;
                    }
                    // sContVer stays empty when the registry entry has no version, so the
                    // comparison below fails and the item is treated as stale.
                    if (registryItem != null) {
                        if (registryItem.has(STRING_VERSION)) {
                            try {
                                sContVer = registryItem.getString(STRING_VERSION);
                            } catch (JSONException e) {
                                AppLog.logError(TAG, "version not exist " + registryItem, e);
                            }

                        }
                        if (sManifestVer.equals(sContVer)) {
                            String tempV = GetManifestValue(uri, STRING_VALUE);
                            // Only file and shared values are checked on disk; other values with a
                            // matching version count as current without being loaded.
                            if (tempV.indexOf(IXULDef.URI_FILE) > -1 || tempV.indexOf(IXULDef.URI_SHARED) > -1) {
                                if (CheckFileExists(tempV) == false) {
                                    CUtil.DBGPRINTF("[ERROR] ================== CheckVersion: (" + tempV + ") File does not exist");
                                    ret = false;
                                }
                                byte tempB[] = LoadBinaryResource(context, tempV);

                                if (tempB != null) {
                                    // The bytes are cached under the file path tempV rather than
                                    // under uri, which is the form LoadBinaryResource looks up
                                    // once it resolves the manifest value.
                                    m_mapContent.put(tempV, tempB);
                                    setCheckedManifestVersion(uri);
                                } else
                                    ret = false;
                            }
                        } else {
                            ret = false;
                        }

                    }
                }
            }
        }

        // With bDown false every item is reported stale and listed, which forces a full request;
        // the public overload always passes true and the recursion passes the flag on.
        if (!bDown) ret = false;
        // The contains check stops an item from being listed twice under its own name when it is
        // reached again through another item's depends list.
        if (!ret && !exceptList.contains(uri)) {
            bSelf = false;
            manifiestItem = (JSONObject) m_rcMap.get(uri);
            if (manifiestItem != null) {
                try {
                    if (manifiestItem.has(STRING_REQ))
                        sRefUri = (String) manifiestItem.get(STRING_REQ);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (sRefUri != null) {
                    // check 시점에 row를 mapping 한다.
                    m_reqMap.put(sRefUri, uri);
                    // The server is asked for the alias instead; when the reply arrives,
                    // InstallResources looks the alias up in m_reqMap and stores the content under
                    // uri.
                    exceptList.addElement(sRefUri);
                } else
                    bSelf = true;
            } else
                bSelf = true;
            if (bSelf)
                exceptList.addElement(uri);
        }

        // sManifestVer is reused to hold the comma-separated depends list; dependencies are
        // checked even when uri itself is current, and any stale dependency makes the overall
        // result false.
        if ((sManifestVer = GetManifestValue(uri, STRING_DEPENDS)) == null) {
            return ret;
        }

        depComp = CUtil.Split(sManifestVer, (byte) ',');
        for (int i = 0, nDep = depComp.length; i < nDep; i++) {
            try {
                if (!CheckVersion(context, depComp[i], exceptList, bDown)) ret = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Logs name split on aTitle, which String.split treats as a regular expression, one piece per
     * line between framed marker lines.
     */
    public static final void DumpString(String prefix, String aTitle, String name) {
        String aStr[] = name.split(aTitle);
        CUtil.DBGPRINTF(prefix + " ================================= {");
        for (int i = 0, nCount = aStr.length; i < nCount; i++)
            CUtil.DBGPRINTF(aStr[i]);

        CUtil.DBGPRINTF(prefix + " ================================= }");
        CUtil.DBGPRINTF("");
    }

    /**
     * Prints a hex dump of data from offset for nLen bytes in rows of 16: an eight-digit hex
     * address of the row start, the bytes as hex pairs, then printable ASCII with dots for other
     * bytes. For offset 0 and 20 bytes, the second row starts at 00000010 and pads its last 12
     * slots with spaces.
     */
    public static final void DumpPacket(String tag, byte[] data, int offset, int nLen) {
        String bytes = new String();
        String ascii = new String();
        String aByteToken;
        int nend = offset + nLen;
        CUtil.DBGPRINTF(tag + " ================================= {");


        for (int i = offset; i < nend; i = i + 16) {
            for (int j = i; j < i + 16; j++) {
                if (j < nend) {
                    aByteToken = Integer.toHexString(data[j] & 0x00ff);
                    if (aByteToken.length() < 2)
                        aByteToken = "0" + aByteToken;
                } else {
                    aByteToken = "  ";
                }
                bytes += aByteToken;

                // A space follows each odd index, so bytes appear in groups of two when rows start
                // at an even index.
                if ((j % 2) != 0) bytes += " ";
            }
            bytes += "    ";

            for (int k = i; k < i + 16; k++) {

                if (k < nend) {
                    // Java bytes are signed, so values above 0x7f are negative here and print as
                    // dots.
                    if (data[k] >= 0x20 && data[k] <= 0x7e && data[k] < 0x7f)
                        ascii += (char) data[k];
                    else ascii += '.';
                } else ascii += " ";
            }

            // Right-aligns the hex address into eight zero digits: address 0x1a0 fills the last
            // three characters and gives 000001a0.
            StringBuffer sb_address = new StringBuffer("00000000");
            String s_address = Integer.toHexString(i);
            int nLenChar = s_address.length();
            int nLenBuffer = sb_address.length();

            for (int iV = 1; iV <= nLenChar; iV++) {
                sb_address.setCharAt(nLenBuffer - iV, s_address.charAt(nLenChar - iV));
            }
            bytes = sb_address.toString() + "  " + bytes;
            CUtil.DBGPRINTF(bytes + ascii);
            bytes = "";
            ascii = "";
        }
        CUtil.DBGPRINTF(tag + " ================================= }");
        CUtil.DBGPRINTF("");
    }

    /**
     * Writes nDataLen bytes of aData starting at nPos, returning false when FileSystem reports
     * less free space than that or when any exception occurs. A new file has its parent
     * directories created and is opened in mode 2; an existing file is opened in mode 3 for
     * WRITE_TRUNC, 2 for WRITE_APPEND and 4 otherwise, and a non-negative nSeek is sought before
     * writing.
     */
    public static boolean WriteFile(String strFilePath, int type, byte aData[], int nPos, int nSeek, int nDataLen) {
        boolean bRet = false;
        int nMode = 2;
        int nIndex = 0;
        int nStart = 0;
        String strDir = null;
        File oFile = null;

        if (FileSystem.available() < nDataLen) {
            CUtil.DBGPRINTF("[ERROR] no disk space!!!");
            return false;
        }

        try {
            if (!FileSystem.exists(strFilePath, type)) {
                nIndex = strFilePath.lastIndexOf('/');
                // Drops one leading slash from the directory part: /a/b.txt gives nIndex 2, nStart
                // 1 and strDir a, while /b.txt gives nIndex 0 and strDir /.
                nStart = (nIndex != 0 && strFilePath.charAt(0) == '/') ? 1 : 0;
                if (nIndex < 0) nIndex = strFilePath.length();
                if (nIndex == 0) {
                    strDir = "/";
                } else
                    strDir = strFilePath.substring(nStart, nIndex);
                CreateDirectory(strDir, type);
            } else if (nSeek == WRITE_TRUNC)
                nMode = 3;
            else if (nSeek != WRITE_APPEND)
                nMode = 4;

            oFile = new File(strFilePath, nMode, type);
            if (nSeek >= 0)
                oFile.seek(nSeek);
            oFile.write(aData, nPos, nDataLen);

            oFile.close();
            bRet = true;
        } catch (Exception e) {
            bRet = false;
        }
        return bRet;
    }

    public static final boolean CheckFileExists(String strFilePath) {
        String strFileName = strFilePath.toString();
        String depString = null;
        if (strFilePath.startsWith(IXULDef.URI_FILE)) {
            depString = strFileName.substring(IXULDef.URI_FILE.length());
            // Requires at least one character after the file prefix, since charAt(0) reads the
            // first character of the remainder.
            if (depString.charAt(0) != '/')
                strFileName = m_strXULAppID + "/" + depString;
            else
                strFileName = depString;
            return ExistFile(strFileName, 0);
        } else if (strFilePath.startsWith(IXULDef.URI_SHARED)) {
            return ExistFile(strFileName.substring(IXULDef.URI_SHARED.length()), 1);
        } else if (strFilePath.indexOf(':') < 0) {
            depString = GetManifestValue(strFilePath, STRING_VALUE);
            if (depString.length() != 0) return CheckFileExists(depString);
        }
        return false;
    }

    /**
     * Security and I/O errors are reported as the file being absent.
     */
    public static boolean ExistFile(String strFileName, int type) {
        boolean bResult = false;

        try {
            bResult = FileSystem.exists(strFileName, type);
        } catch (SecurityException e) {

        } catch (IOException e) {

        }
        return bResult;
    }

    public static void DeleteDataFile(String strURI) {
        CUtil.DBGPRINTF("DeleteDataFile {");
        CUtil.DBGPRINTF("[DeleteDataFile] strURI=" + strURI);
        String strFileName = strURI.toString();
        String depString = null;
        if (strURI.startsWith(IXULDef.URI_FILE)) {
            depString = strFileName.substring(IXULDef.URI_FILE.length());
            if (depString.charAt(0) != '/') {
                strFileName = m_strXULAppID + "/" + depString;
            } else {
                strFileName = depString;
            }
            FileSystem.remove(strFileName);
        } else if (strURI.startsWith(IXULDef.URI_SHARED)) {
            strFileName = strFileName.substring(IXULDef.URI_SHARED.length());
            FileSystem.remove(strFileName);
        }
        CUtil.DBGPRINTF("DeleteDataFile }");
        return;
    }

    private final Hashtable GetCleanupHashtable() {
        return new Hashtable();
    }

    /**
     * Ranged variant of the loader: resource URIs read from the class path, file and shared URIs
     * go to the ranged file reader, and manifest names recurse on their value, returning the
     * new-content marker bytes when that read gives nothing.
     */
    private final byte[] LoadBinaryResource(String name, int nOffset, int nLen) {
        String depString = null;
        byte retval[] = null;
        if (name.indexOf(IXULDef.URI_RESOURCE, 0) == 0)
            retval = ReadBinaryDataRes(name.substring(IXULDef.URI_RESOURCE.length()), nOffset, nLen);
        else if (name.indexOf(IXULDef.URI_FILE, 0) == 0 || name.indexOf(IXULDef.URI_SHARED, 0) == 0)
            retval = ReadBinaryDataFile(name, nOffset, nLen);
        else if ((depString = GetManifestValue(name, STRING_VALUE)) != null) {
            retval = LoadBinaryResource(depString, nOffset, nLen);
            if (retval == null) {
                retval = IXULDef.NEW_CONTENT.getBytes();
            }
        }
        return retval;
    }

    /**
     * Resolves name to bytes in this order: the m_mapContent cache, inline src text, resource URIs
     * from assets or drawables, file and shared URIs from disk, a manifest req pointing at a
     * resource, then the manifest value loaded recursively. Stored bytes are checked against the
     * registry digest when encrypt is "false" and decrypted otherwise. A missing stored file falls
     * back to an embedded copy according to the embed flag, or else to marker text naming the
     * path.
     */
    public static final byte[] LoadBinaryResource(Context context, String name) {
        byte retval[] = null;
        String depString = null;
        retval = (byte[]) m_mapContent.get(name);
        if (retval != null) return retval;

        if (name.indexOf(IXULDef.URI_SRC, 0) == 0) {
            depString = name.substring(IXULDef.URI_SRC.length());
            // A backslash followed by a real line break becomes the two characters backslash and
            // n, turning a continued line into an escaped newline.
            retval = CUtil.ReplaceString(depString, new String("\\\n"), new String("\\n"), null).getBytes();
            return retval;
        } else {
            if (name.indexOf(IXULDef.URI_RESOURCE, 0) == 0) {
                depString = name.substring(IXULDef.URI_RESOURCE.length());
                depString = name.substring(IXULDef.URI_RESOURCE.length());
                return ReadBinaryDataRes(context, depString);
            } else if (name.indexOf(IXULDef.URI_FILE, 0) == 0 || name.indexOf(IXULDef.URI_SHARED, 0) == 0) {
                return ReadBinaryDataFile(name);
            } else {
                depString = GetManifestValue(name, STRING_REQ);
                if (depString != null) {
                    if (depString.startsWith(IXULDef.URI_RESOURCE)) {
                        // name is overwritten with the resource path, so only that path is used
                        // from here on.
                        name = depString.substring(IXULDef.URI_RESOURCE.length());
                        return ReadBinaryDataRes(context, name);
                    }
                }
                if ((depString = GetManifestValue(name, STRING_VALUE)) != null) {
                    retval = LoadBinaryResource(context, depString);
                    if (retval == null) {
                        String sEmbed = GetManifestValue(name, STRING_EMBED);
                        String sFile = null;
                        // Embed "1" reads the asset named after the item and embed "2" reads the
                        // drawable of that name; both return directly without caching.
                        if (sEmbed != null && sEmbed.equals("1")) {
                            sFile = name;
                            return ReadBinaryDataRes(context, sFile);
                        } else if (sEmbed != null && sEmbed.equals("2")) {
                            sFile = ":drawable/" + name;
                            return ReadBinaryDataRes(context, sFile);
                        } else
                            retval = String.format("%s : %s", IXULDef.NEW_CONTENT, depString).getBytes();
                    } else if (retval != null) {
                        // Unencrypted items: with no recorded key the content is registered,
                        // cached and marked checked; with a key, a digest mismatch returns null so
                        // the caller treats the item as not loaded.
                        String sEncrypt = GetManifestValue(name, STRING_ENCRYPT);
                        if (sEncrypt != null && sEncrypt.equals("false")) {
                            String sKey = GetRegistryValue(name, CachingUtil.STRING_KEY);
                            // An empty key means no digest has been recorded for this item yet.
                            if (sKey.equals("")) {
                                NewRegistryKey(m_strXULAppID, name, retval, 0, retval.length);
                                m_mapContent.put(name, retval);
                                setCheckedManifestVersion(name);
                            } else {
                                CipherUtil cipher = new CipherUtil();
                                byte[] temp = cipher.Digest(retval);
                                if (!sKey.equals(CUtil.toHexString(temp, 0, temp.length))) {
                                    return null;
                                }
                            }

                        } else {
                            // Encrypted files hold a 4-byte plain length followed by ciphertext,
                            // the layout InstallResources writes; the key mixes the item's
                            // registry key with the device-based base key.
                            CipherUtil cipher = new CipherUtil();
                            String sKey = GetRegistryValue(name, STRING_KEY);
                            byte[] byteKey = GetCrytkey(cipher, sKey.getBytes());
                            // A null derived key returns the stored bytes without decrypting them.
                            if (byteKey == null) {
                                return retval;
                            }
                            int nDecLen = CUtil.BytesToInt(retval, 0, 4);
                            // out is 16 bytes longer than the plain length to leave room for the
                            // final cipher block, and is trimmed back to nDecLen below.
                            byte[] out = new byte[nDecLen + 16];
                            // A failed decryption terminates the whole process.
                            if (cipher.SEED_Decrypt(1, byteKey, 5, retval, 4, retval.length - 4, out) < 0) {
                                CUtil.DBGPRINTF("[ERROR] ================== Faile to decrypt resource !!!");
                                System.exit(0);
                                return null;
                            } else {
                                retval = CUtil.CloneBytes(out, 0, nDecLen);
                            }

                        }
                    }
                }
            }
        }

        return retval;
    }

    /**
     * Returns the whole manifest entry, or null for a null name or an unknown item.
     */
    public static final JSONObject GetManifestValue(String itemName) {
        if (itemName != null) return (JSONObject) m_rcMap.get(itemName);
        else
            return null;
    }

    /**
     * Returns the tag's string from the item's manifest entry, or null when the entry or the tag
     * is absent, since lookup errors are swallowed.
     */
    public static final String GetManifestValue(String itemName, String tag) {
        if (tag.equals(CachingUtil.STRING_VALUE) && itemName.equals(MANIFEST_FILE))
            return "file:///" + MANIFEST_FILE;
        if (m_rcMap == null)
            return null;
        JSONObject manifiestItem = null;
        manifiestItem = (JSONObject) m_rcMap.get(itemName);
        if (manifiestItem == null)
            return null;
        String version = null;
        try {
            version = manifiestItem.getString(tag);
        } catch (Exception e) {

        }
        return version;
    }

    /**
     * Registry counterpart of GetManifestValue, but it returns CommonDef.constStrBlank instead of
     * null for a missing entry, and a missing tag also leaves that value after logging.
     */
    private static final String GetRegistryValue(String itemName, String tag) {
        JSONObject regItem = null;
        regItem = (JSONObject) m_hashRegistry.get(itemName);
        if (regItem == null)
            return CommonDef.constStrBlank;
        String version = CommonDef.constStrBlank;
        try {
            version = regItem.getString(tag);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return version;
    }

    /**
     * Per-item key: the appendKey bytes come first, the base key follows, and DigestKey reduces
     * the concatenation; InstallResources, LoadBinaryResource and ReadAppManifest all pass an
     * item's registry key string here.
     */
    private static final byte[] GetCrytkey(CipherUtil cipher, byte[] appendKey) {
        byte temp[] = GetCrytkey(cipher);

        int nCryptKeyLen = temp.length;
        int nAppendKeyLen = appendKey.length;
        byte cryptKey[] = new byte[nCryptKeyLen + nAppendKeyLen];
        CUtil.MEMCPY(cryptKey, 0, appendKey, 0, nAppendKeyLen);
        CUtil.MEMCPY(cryptKey, nAppendKeyLen, temp, 0, nCryptKeyLen);
        return cipher.DigestKey(cryptKey, 0, cryptKey.length);
    }

    /**
     * Base key for the registry file: a digest of a class name, with m_bytesMobileID appended when
     * it is set, so data written under one ID value decrypts only under the same value.
     */
    private static final byte[] GetCrytkey(CipherUtil cipher) {
        String strKeyBase = WebPageFragment.class.getName();
        byte crpyt[] = null;
        if (m_bytesMobileID != null) {
            strKeyBase += m_bytesMobileID;
        }
        crpyt = strKeyBase.getBytes();
        return cipher.DigestKey(crpyt, 0, crpyt.length);
    }

    private final byte[] GetCrytkey(CipherUtil cipher, String addKey, Context context) {
        String cryptnKey = context.getPackageName() + addKey;
        byte crpyt[] = null;
        crpyt = cryptnKey.getBytes();
        return cipher.DigestKey(crpyt, 0, crpyt.length);
    }

    // ----------------------------------------------------------------------
    // file:// 또는 shared:// 영역의 데이터 파일을 읽어들인다.
    // ----------------------------------------------------------------------
    private static final byte[] ReadBinaryDataFile(String strFilePath) {
        int type = 0;
        String strFileName = strFilePath.toString();

        if (strFilePath.startsWith(IXULDef.URI_FILE)) {
            strFileName = strFileName.substring(IXULDef.URI_FILE.length());
            if (strFileName.charAt(0) != '/')
                strFileName = m_strXULAppID + "/" + strFileName;
            return READ_FILE(strFileName);
        } else if (strFilePath.startsWith(IXULDef.URI_SHARED)) {
            type = 1;
            strFileName = strFileName.substring(IXULDef.URI_SHARED.length());
            return ReadFile(strFileName, type);
        }

        return null;
    }

    private final byte[] ReadBinaryDataFile(String strFilePath, int nOffset, int nLen) {
        int type = 0;
        String strFileName = strFilePath.toString();

        if (strFilePath.startsWith(IXULDef.URI_FILE)) {
            strFileName = strFileName.substring(IXULDef.URI_FILE.length());
            if (strFileName.charAt(0) != '/')
                strFileName = m_strXULAppID + "/" + strFileName;
            return READ_FILE(strFileName, nOffset, nLen);
        } else if (strFilePath.startsWith(IXULDef.URI_SHARED)) {
            type = 1;
            strFileName = strFileName.substring(IXULDef.URI_SHARED.length());
            return ReadFile(strFileName, type, nOffset, nLen);
        } else
            return null;
    }

    private static final byte[] READ_FILE(String strFileName) {
        return ReadFile(strFileName, 0);
    }

    private final byte[] READ_FILE(String fileURI, int nOffset, int nLen) {
        return ReadFile(fileURI, 0, nOffset, nLen);
    }

    private final byte[] ReadFile(String fileURI, int type, int nOffset, int nLen) {

        return null;
    }

    /**
     * Reads the whole file with one read sized by sizeOf; a missing file, or a security or I/O
     * error, gives null.
     */
    public static final byte[] ReadFile(String strFileName, int type) {
        byte retval[] = null;
        int nCount = 0;
        try {
            if (!FileSystem.exists(strFileName, type)) {
                return null;
            }

            File oFile = new File(strFileName, 1, type);
            nCount = oFile.sizeOf();
            retval = new byte[(int) nCount];

            oFile.read(retval, 0, nCount);
            oFile.close();
        } catch (SecurityException e) {
            retval = null;
        } catch (IOException e) {
            retval = null;
        }
        return retval;
    }

    private static final boolean WriteBinaryDataFile(String strFilePath, byte[] aData, int nPos, int nSeek, int nLen) {
        int type = 0;
        String strFileName = strFilePath.toString();
        int nDataLen = nLen < 0 ? aData.length : nLen;
        if (strFilePath.startsWith(IXULDef.URI_FILE)) {
            strFileName = strFileName.substring(IXULDef.URI_FILE.length());
            if (strFileName.charAt(0) != '/')
                strFileName = m_strXULAppID + "/" + strFileName;
        } else if (strFilePath.startsWith(IXULDef.URI_SHARED)) {
            type = 1;
            strFileName = strFileName.substring(IXULDef.URI_SHARED.length());
        } else
            return false;
        if (hasParentSegment(strFileName))
            return false;
        return WriteFile(strFileName, type, aData, nPos, nSeek, nDataLen);
    }

    private static boolean hasParentSegment(String path) {
        // Splits on both slash kinds, so a/../b and a\..\b are caught while a name such as a..b is
        // still allowed.
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the class-path resource is absent; otherwise the buffer is allocated at
     * nLen and filled by one read after skipping nOffset bytes.
     */
    private final byte[] ReadBinaryDataRes(String strFileName, int nOffset, int nLen) {
        byte retval[] = null;
        InputStream repository = getClass().getResourceAsStream(strFileName.toString());
        if (repository == null) {
            return null;
        } else {
            try {
                retval = new byte[nLen];
                if (nOffset > 0)
                    repository.skip(nOffset);
                repository.read(retval, 0, nLen);
                repository.close();
                repository = null;
            } catch (IOException e) {

            }

            try {

                // repository is nulled after a successful close, so this second close runs only
                // when an exception interrupted the read.
                if (repository != null)
                    repository.close();
            } catch (IOException e) {

            }
        }

        return retval;
    }

    /**
     * Reads an embedded file whole: a name containing .png is cut at that point, :drawable/ names
     * resolve through getIdentifier on packageName:drawable/name, and other names open from assets
     * with a leading ./ removed. Missing entries give null.
     */
    private static final byte[] ReadBinaryDataRes(Context context, String strFileName) {
        int nLen = 0;
        InputStream is = null;
        try {
            int index = strFileName.indexOf(".png");
            if (index != -1) {
                strFileName = strFileName.substring(0, index);
            }
            if (strFileName.startsWith(":drawable/")) {
                Resources resources = context.getResources();
                String pkgName = context.getPackageName();
                // getIdentifier returns 0 for an unknown name, which leaves the stream null and
                // the result null.
                int idx = resources.getIdentifier(pkgName + strFileName, null, null);
                is = idx != 0 ? resources.openRawResource(idx) : null;

            } else {

                AssetManager assetMgr = context.getAssets();
                try {
                    if (strFileName.startsWith("./")) {
                        is = assetMgr.open(strFileName.substring(2));
                    } else {
                        is = assetMgr.open(strFileName);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is == null) {
                return null;
            }
            byte[] bytes = null;
            try {
                nLen = is.available();
                bytes = new byte[nLen];
                is.read(bytes, 0, nLen);
                is.close();
            } catch (IOException e) {
            }
            return bytes;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads a raw resource by id into an array sized by available(); read errors are only logged.
     */
    public final byte[] readBinaryDataRes(int uri, Context context) {
        InputStream repository = context.getResources().openRawResource(uri);
        byte retval[] = null;
        int nLen = 0;
        try {
            nLen = repository.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        retval = new byte[nLen];

        try {
            repository.read(retval);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Wraps one embedded item as a one-item bundle and installs it, returning its bytes or null
     * when it cannot be loaded. For manifest.json (13 characters) holding 500 bytes the header
     * reads 001013manifest.json0000000500, with the body following.
     */
    private static byte[] installEmbedContents(Context context, String contentUri) {
        byte[] fileData = LoadBinaryResource(context, contentUri);
        if (fileData == null) {
            return null;
        }
        String fileName = contentUri.substring(IXULDef.URI_RESOURCE.length());
        String header = String.format("001%03d%s%010d", Integer.valueOf(fileName.length()), fileName, Integer.valueOf(fileData.length));
        byte[] buffer = new byte[header.length() + fileData.length];
        byte[] headerBytes = header.getBytes();
        System.arraycopy(headerBytes, 0, buffer, 0, headerBytes.length);
        System.arraycopy(fileData, 0, buffer, headerBytes.length, fileData.length);
        InstallContents(context, buffer, 0, buffer.length);
        return fileData;
    }

    /**
     * Rewrites CSS url(...) targets: each name between the quotes or spaces is looked up in the
     * manifest, and a value starting with the file prefix replaces it with the path after that
     * prefix, while other names stay. url('bg.png') whose value is the file prefix plus img/bg.png
     * becomes url('img/bg.png'); text with no url( is returned unchanged as bytes.
     */
    private static final byte[] ConvertWithLocalPaths(String strCSS) {
        StringBuffer converted = new StringBuffer();
        int idx = strCSS.indexOf(constURL);
        if (idx > -1) {
            int offset = 0;
            while (true) {
                int sIdx = idx + constURL.length();
                while (true) {
                    char c = strCSS.charAt(sIdx);
                    if (!(c == '\'' || c == ' ' || c == '"'))
                        break;
                    sIdx++;
                }
                // A url( with no closing parenthesis stops the scan, and the text after the last
                // rewrite is then appended unchanged.
                int eIdx = strCSS.indexOf(')', sIdx);
                if (eIdx < 0) break;
                // Trailing quotes and spaces are stepped over so the closing delimiters stay in
                // the text copied after the name.
                while (true) {
                    char c = strCSS.charAt(eIdx - 1);
                    if (c == '\'' || c == ' ' || c == '"')
                        eIdx--;
                    else
                        break;
                }
                converted.append(strCSS.substring(offset, sIdx));
                String s = strCSS.substring(sIdx, eIdx);
                String temp = GetManifestValue(s, STRING_VALUE);
                if (temp != null && temp.startsWith(IXULDef.URI_FILE)) s = temp.substring(IXULDef.URI_FILE.length());
                converted.append(s);
                // offset makes the next copy start at the closing quote or parenthesis, so the
                // original delimiters are kept around each rewritten name.
                idx = strCSS.indexOf(constURL, eIdx);
                if (idx <= -1) {
                    offset = eIdx;
                    break;
                } else
                    offset = eIdx;
            }
            converted.append(strCSS.substring(offset, strCSS.length()));
            strCSS = converted.toString();
        }
        return strCSS.getBytes();
    }

    /**
     * Installs a raw bundle under the app id "." by wrapping it into an XDOWNLOAD_DATA.
     */
    public static final int InstallContents(Context context, byte[] data, int nCurrent, int nLen) {
        XDOWNLOAD_DATA xdt = new XDOWNLOAD_DATA(".", data, nCurrent, nLen, 0);
        return InstallResources(context, xdt);
    }


    /**
     * Parses a bundle: a 3-digit item count, then for each item a 3-digit name length, the name, a
     * 10-digit body length and the body. A zero count instead reloads the stored manifest. Each
     * item is routed by name as a special item, the manifest or content, its registry entry is
     * created or updated, and when its manifest value names a file the body is written there,
     * encrypted unless encrypt is "false". Returns INSTALL_TYPE flags.
     */
    public static final int InstallResources(Context context, XDOWNLOAD_DATA downData) {
        String strAppID = downData.mStrAppID;
        byte[] aData = downData.mBytesBody;
        int nOffset = downData.mNDataLoc;
        int nLen = downData.mNDataLen;
        int retval = CachingUtil.INSTALL_TYPE_CONTENT;
        String itemName;
        String tagName;
        int nCount;
        int nDecLen;
        int nLenContentname;
        new CRC32();
        CipherUtil cipher = new CipherUtil();
        byte byteKey[] = null;
        nCount = CUtil.ATOI(aData, nOffset, RC_COUNT_LEN);
        // #data, #error, #temp 항목을 받았는지 여부
        boolean bSpecialItem = false;
        // A count of zero carries no items, so the manifest already on disk is read back and
        // reloaded instead.
        if (nCount == 0) {
            retval = CachingUtil.INSTALL_TYPE_MANIFEST;
            itemName = "file:///" + MANIFEST_FILE;
            LoadAppManifest(ReadAppManifest(context, itemName));
        } else {
            nOffset += RC_COUNT_LEN;

            // 리소스 갯수만큼 loop 를 돌면서 데이터를 저장...
            for (int index = -1; ++index < nCount; ) {

                nLenContentname = CUtil.ATOI(aData, nOffset, RC_INSTALL_ID_LEN);
                nOffset += RC_INSTALL_ID_LEN;
                itemName = new String(aData, nOffset, nLenContentname);
                nOffset += nLenContentname;
                // A name the server sent as a req alias is stored under the item that requested
                // it, using the mapping CheckVersion recorded.
                String sTemp = (String) m_reqMap.get(itemName);
                if (sTemp != null) {
                    itemName = sTemp;
                }
                nLenContentname = CUtil.ATOI(aData, nOffset, RC_INSTALL_CONTENT_LEN);
                nOffset += RC_INSTALL_CONTENT_LEN;
                // nItemLen keeps the length on the wire for advancing nOffset, because the CSS
                // rewriting below changes nLenContentname.
                int nItemLen = nLenContentname;
                byte[] bytes = CUtil.CloneBytes(aData, nOffset, nLenContentname);
                retval |= CachingUtil.INSTALL_TYPE_CONTENT;

                // save JSON data
                if (itemName.equals(JSON_DATA)) {
                    bSpecialItem = true;
                    try {
                        String sData = new String(bytes, 0, nLenContentname, "utf-8");
                        CUtil.DBGPRINTF(JSON_DATA + "3=" + sData);
                        m_mapContent.put(JSON_DATA, sData);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (itemName.equals(JSON_ERROR)) {
                    bSpecialItem = true;
                    m_strID = "ERROR";
                    try {
                        String sErr = new String(bytes, 0, nLenContentname, "utf-8");
                        // Error payloads are stored under #data, so the page receives the error
                        // through the same slot as normal data.
                        m_mapContent.put(JSON_DATA, sErr);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (itemName.equals(TEMP_CONTENT)) {
                    bSpecialItem = true;
                    m_strID = CachingUtil.TEMP_CONTENT;
                    m_mapContent.put(TEMP_CONTENT, bytes);
                } else {
                    tagName = GetManifestValue(itemName, STRING_VALUE);
                    byteKey = null;
                    if (itemName.equals(MANIFEST_FILE)) {
                        AppLog.logDebugTagged(TAG, "LMN LoadAppManifest start nOffset = 0 , nLen = " + nLenContentname);
                        // The manifest rebuilds m_rcMap at once, so later items in the same bundle
                        // are resolved with the new manifest's values.
                        LoadAppManifest(new String(bytes, 0, nLenContentname));
                        retval |= CachingUtil.INSTALL_TYPE_MANIFEST;
                    } else {
                        // css 파일의 경우.
                        if (itemName.endsWith(".css")) {
                            // CSS is rewritten before caching, registering and writing, so every
                            // stored copy already holds local paths.
                            bytes = ConvertWithLocalPaths(new String(bytes));
                            nLenContentname = bytes.length;
                        }

                        m_mapContent.put(itemName, bytes);
                        setCheckedManifestVersion(itemName);
                    }

                    // New items get an entry with a hex digest key; existing ones are updated with
                    // the manifest version, or for the manifest file with its CRC.
                    JSONObject item = (JSONObject) m_hashRegistry.get(itemName);
                    if (item == null) {
                        item = NewRegistryKey(strAppID, itemName, bytes, 0, nLenContentname);
                    } else {
                        JSONObject manifestItem = (JSONObject) m_rcMap.get(itemName);
                        try {
                            if (manifestItem != null) {
                                String sVer = manifestItem.getString(STRING_VERSION);
                                byteKey = UpdateRegistryKey(itemName, bytes, 0, nLenContentname, sVer);
                            } else if (itemName.equals(MANIFEST_FILE)) {
                                byteKey = UpdateRegistryKey(itemName, bytes, 0, nLenContentname, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (tagName != null) {
                        String sEncRepo = GetManifestValue(itemName, STRING_ENCRYPT);
                        InstallFileInfo fileInfo = new InstallFileInfo(tagName, bytes, 0, nLenContentname, index, item);
                        // Encrypted files get the 4-byte plain length written at offset 0 with
                        // truncation, then the ciphertext at offset 4, the layout
                        // LoadBinaryResource and ReadAppManifest read back.
                        if (sEncRepo == null || !sEncRepo.equals("false")) {
                            try {
                                // The key comes from the item's registry key string, the same
                                // input the readers pass to GetCrytkey when decrypting.
                                byteKey = GetCrytkey(cipher, fileInfo._pElement.getString(CachingUtil.STRING_KEY).getBytes());
                                byte out2[] = CUtil.IntToBytes(4, fileInfo._nLen);
                                byte out3[] = new byte[CipherUtil.SEED_EncryptLength(fileInfo._nLen)];

                                nDecLen = cipher.SEED_Encrypt(1, byteKey, byteKey.length, 5,
                                        fileInfo._data, fileInfo._nOffset, fileInfo._nLen, out3);
                                WriteBinaryDataFile(fileInfo._strFileURI,
                                        out2, 0, WRITE_TRUNC, 4);
                                WriteBinaryDataFile(fileInfo._strFileURI,
                                        out3, 0, 4, nDecLen);
                                fileInfo._data = null;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else
                            WriteBinaryDataFile(fileInfo._strFileURI,
                                    fileInfo._data, fileInfo._nOffset,
                                    WRITE_TRUNC, fileInfo._nLen);
                        fileInfo._data = null;
                    }
                }
                nOffset += nItemLen;
            }
            // A bundle holding only one special item skips saving the registry, because special
            // items never change it.
            if (!bSpecialItem || nCount != 1)
                SaveRegistryTable();
        }
        return retval;
    }

    /**
     * Initialises FileSystem once, then, when no registry is loaded, loads the registry and, if
     * that succeeds, the stored manifest. If either read fails the embedded manifest is installed
     * as a one-item bundle, which loads it and records its registry entry. Always returns true.
     */
    public static final boolean loadManifest(Context context) {
        // manifest loading
        String retval = null;
        if (m_strFilesDirName == null)
            getFilesDirectoryName(context);
        if (m_appRegistryDOM == null) {
            AppLog.logInfoTagged(TAG, "[TIME_TEST] LoadRegistryTable");
            if (LoadRegistryTable("file:///registry.json") != null) {
                AppLog.logInfoTagged(TAG, "[TIME_TEST] ReadAppManifest");
                retval = ReadAppManifest(context, "file:///" + MANIFEST_FILE);
            }
            if (retval != null)
                LoadAppManifest(retval);
            else {
                installEmbedContents(context, IXULDef.URI_RESOURCE + MANIFEST_FILE);
            }
        }
        return true;
    }

    /**
     * Registry file layout, as written by SaveRegistryTable: a 20-byte digest of the encrypted
     * part, a 4-byte plain length, then ciphertext from offset 24. The digest is recomputed over
     * bytes from 24 onward and must match the first 20 bytes; decryption with the base key then
     * yields JSON whose items fill m_hashRegistry. Returns the root, or null on any failure.
     */
    public static final JSONObject LoadRegistryTable(String strRegistryFileName) {

        int nAES_KEY_LEN = 16;
        byte[] out = null;
        String errStr;
        byte aData[] = LoadBinaryResource(null, strRegistryFileName);
        if (aData == null) {
            errStr = "[ERROR] ================== LoadRegistry: " + "\"" + strRegistryFileName + "\" not found!!!";
        } else {
            CipherUtil cipher = new CipherUtil();
            int nLen;

            try {
                // nAES_KEY_LEN + 4 is 20, so the plain length is read from bytes 20 to 23.
                nLen = CUtil.BytesToInt(aData, nAES_KEY_LEN + 4, 4);
                byte[] digest = cipher.Digest(aData, 20 + 4, aData.length - (20 + 4));
                if (CUtil.MEMCMP(aData, 0, digest, 0, nAES_KEY_LEN + 4) != 0) {
                    CUtil.DBGPRINTF("[ERROR] ================== Faile to veryfy registry !!!");
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            byte byteKey[] = GetCrytkey(cipher);
            // out gets 16 spare bytes beyond the plain length for the final cipher block, and only
            // nLen bytes become the string.
            out = new byte[nLen + nAES_KEY_LEN];
            if (cipher.SEED_Decrypt(1, byteKey, 5,
                    aData, nAES_KEY_LEN + 4 + 4, aData.length - (nAES_KEY_LEN + 4 + 4), out) < 0) {
                errStr = "[ERROR] ================== Faile to decrypt registry !!!";
            } else {
                String sRegistry = new String(out, 0, nLen);

                try {
                    // A parse failure is only logged, and the current root, possibly null or
                    // partly indexed, is still returned.
                    m_appRegistryDOM = (JSONObject) new JSONTokener(sRegistry).nextValue();
                    JSONArray items = m_appRegistryDOM.getJSONArray("items");
                    int nCount = items.length();

                    JSONObject item = null;

                    for (int i = 0; i < nCount; i++) {
                        item = (JSONObject) items.get(i);
                        m_hashRegistry.put(item.getString("name"), item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return m_appRegistryDOM;
            }

        }

        CUtil.DBGPRINTF(errStr);
        return null;
    }

    /**
     * Appends a registry entry holding name, version and key for an item and indexes it by name,
     * creating the registry root when none exists. The version comes from the manifest entry, or
     * for the manifest file from its CRC32, which also updates m_manifestCRC; the key is the hex
     * digest of the data. Items absent from the manifest get no entry and null is returned. A
     * repeated call appends a second entry for the same name, while the index keeps the newest
     * one.
     */
    private static final JSONObject NewRegistryKey(String strAppID, String itemName, byte[] aData, int nOffset, int nLen) {
        JSONObject registryItem = null;

        try {
            if (m_appRegistryDOM == null) {
                m_appRegistryDOM = new JSONObject();
                m_appRegistryDOM.put("items", new JSONArray());
            }
            JSONArray items = m_appRegistryDOM.getJSONArray("items");
            if (items == null) {
                items = new JSONArray();
                m_appRegistryDOM.put("items", items);
            }
            String itemNameValue = null;
            String strKey = null;
            JSONObject manifiestItem = null;
            if (itemName.equals(MANIFEST_FILE)) {
                CRC32 crc32 = new CRC32();
                crc32.update(aData, nOffset, nLen);
                m_manifestCRC = String.valueOf(crc32.getValue());

                manifiestItem = new JSONObject();
                manifiestItem.put("name", MANIFEST_FILE);
                manifiestItem.put("version", m_manifestCRC);
            } else {
                manifiestItem = (JSONObject) m_rcMap.get(itemName);
                if (manifiestItem == null) {
                    AppLog.logDebugTagged(TAG, "<QRS> NewRegistryKey } manifestItem == null");
                    return null;
                }

            }
            CipherUtil cipher2 = new CipherUtil();
            byte[] byteKey = cipher2.Digest(aData, nOffset, nLen);
            strKey = CUtil.toHexString(byteKey, 0, -1);

            itemNameValue = manifiestItem.getString(STRING_NAME);
            registryItem = new JSONObject();
            items.put(registryItem);
            registryItem.put(STRING_NAME, itemNameValue);
            if (itemName.equals(MANIFEST_FILE)) {
                registryItem.put(STRING_VERSION, m_manifestCRC);
            } else {
                registryItem.put(STRING_VERSION, manifiestItem.get(STRING_VERSION));
            }

            registryItem.put(STRING_KEY, strKey);
            m_hashRegistry.put(itemNameValue, registryItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return registryItem;
    }

    /**
     * Refreshes an existing entry's version and key in place. The version is sVer, or for the
     * manifest its CRC32, which is also kept in m_manifestCRC; the key is the DigestKey output
     * turned into a String, and the raw key bytes are returned.
     */
    private static final byte[] UpdateRegistryKey(String itemName, byte[] aData, int nOffset, int nLen, String sVer) {
        JSONObject registryItem = null;
        registryItem = (JSONObject) m_hashRegistry.get(itemName);
        if (registryItem == null) {
            registryItem = new JSONObject();
            try {
                registryItem.put("name", itemName);
                m_hashRegistry.put(itemName, registryItem);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        CipherUtil cipher2 = new CipherUtil();

        byte byteKey[] = cipher2.DigestKey(aData, nOffset, nLen);
        String strKey = new String(byteKey);
        try {
            if (sVer != null) {
                registryItem.put(STRING_VERSION, sVer);
            } else if (itemName.equals(MANIFEST_FILE)) {
                CRC32 crc32 = new CRC32();
                crc32.update(aData, nOffset, nLen);
                m_manifestCRC = String.valueOf(crc32.getValue());
                registryItem.put(STRING_VERSION, m_manifestCRC);
            } else {
                System.err.println("[ERROR] version is null");
            }

            registryItem.put(STRING_KEY, strKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return byteKey;
    }

    /**
     * Parses manifest JSON and rebuilds m_rcMap by item name, clearing m_reqMap and with it every
     * runtime checked flag. Errors are logged: a failure before the clear leaves the old maps
     * intact, while one during the loop leaves them partly filled.
     */
    public static final void LoadAppManifest(String aData) {
        AppLog.logInfoTagged(TAG, "[TIME_TEST] LoadAppManifest {");

        try {

            String aStr = aData;

            JSONTokener tokner = new JSONTokener(aStr);
            Object nextValue = tokner.nextValue();
            JSONObject jsonObject = (JSONObject) nextValue;

            JSONArray items = jsonObject.getJSONArray("items");
            int nCount = items.length();
            JSONObject manifiestItem = null;

            m_rcMap.clear();
            m_reqMap.clear();
            for (int i = 0; i < nCount; i++) {
                manifiestItem = (JSONObject) items.get(i);
                m_rcMap.put(manifiestItem.getString(STRING_NAME), manifiestItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.logInfoTagged(TAG, "[TIME_TEST] LoadAppManifest }");
    }

    public static String ReadAppManifest(Context context, String strFileName) {
        byte[] aData;
        byte[] out = null;
        String retval = null;
        try {
            aData = LoadBinaryResource(context, strFileName);
            if (aData == null) {
                return null;
            }
            if (!strFileName.startsWith("rc://")) {
                CipherUtil cipher = new CipherUtil();
                int nLen = CUtil.BytesToInt(aData, 0, 4);
                // The manifest's own registry key is mixed in, so the file decrypts only while the
                // registry entry written alongside it is loaded.
                byte[] keyHex = GetRegistryValue(MANIFEST_FILE, CachingUtil.STRING_KEY).getBytes();
                byte[] byteKey = GetCrytkey(cipher, keyHex);

                out = new byte[nLen + 16];
                if (cipher.SEED_Decrypt(1, byteKey, 5, aData, 4, aData.length - 4, out) < 0) {
                    System.exit(0);
                    return null;
                } else {
                    CRC32 crc = new CRC32();
                    crc.update(out, 0, nLen);
                    // Matches the value NewRegistryKey stores as the manifest's registry version,
                    // so requestManifest reports the CRC of the text actually in use.
                    m_manifestCRC = String.valueOf(crc.getValue());
                    AppLog.logDebugTagged(TAG, "LMN ReadAppManifest 1");
                    retval = new String(out, 0, nLen);
                }
            } else {
                AppLog.logDebugTagged(TAG, "LMN ReadAppManifest 2");
                retval = new String(aData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Serialises the registry root, encrypts it with the base key and writes it in three steps:
     * the 20-byte digest of the ciphertext with truncation, the 4-byte plain length at offset 20,
     * then the ciphertext at offset 24, the layout LoadRegistryTable verifies. Errors are logged
     * and not returned.
     */
    private static void SaveRegistryTable() {
        try {
            if (m_appRegistryDOM == null) {
                m_appRegistryDOM = new JSONObject();
                m_appRegistryDOM.put("items", new JSONArray());
            }
            String aRet = m_appRegistryDOM.toString();
            String strAppID = IXULDef.URI_FILE;
            String strRegistryFileName = strAppID + IXULDef.STR_SLASH_REGISTRY_XML;
            byte[] aData = aRet.getBytes();
            CipherUtil cipher = new CipherUtil();
            byte byteKey[] = GetCrytkey(cipher);
            int nLen2 = aData.length;

            byte out2[] = CUtil.IntToBytes(4, nLen2);
            int nLen = CipherUtil.SEED_EncryptLength(nLen2);
            byte out[] = new byte[nLen];
            cipher.SEED_Encrypt(1, byteKey, byteKey.length, 5, aData, 0, nLen2, out);
            byte[] dggest = cipher.Digest(out);
            WriteBinaryDataFile(strRegistryFileName, dggest, 0, WRITE_TRUNC, 20);
            WriteBinaryDataFile(strRegistryFileName, out2, 0, 20, 4);
            WriteBinaryDataFile(strRegistryFileName, out, 0, 24, out.length);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Replaces every non-overlapping aSource with bSource from left to right, storing the count in
     * aCount[0] when given; replacing b with x in abab gives axax and a count of 2. When the
     * result would be empty the input is returned, so replacing a whole string with an empty
     * bSource leaves it unchanged. A null bSource is appended as the text null.
     */
    public static String ReplaceString(String aEncodedHtml, String aSource, String bSource, short aCount[]) {
        StringBuffer sb = new StringBuffer();
        int nstart = 0;
        int nEnd = 0;
        int nSearchLen = aSource.length();
        int nTotLen = aEncodedHtml.length();
        short nReplaceCount = 0;
        while (nstart < nTotLen) {
            nEnd = aEncodedHtml.indexOf(aSource, nstart);
            if (nEnd < 0) {
                break;
            }
            sb.append(aEncodedHtml.substring(nstart, nEnd));
            sb.append(bSource);
            // Equivalent to nstart = nEnd + nSearchLen, the first index after the match.
            nstart += nEnd - nstart + nSearchLen;
            nReplaceCount++;
        }
        if (nstart < nTotLen) {
            sb.append(aEncodedHtml.substring(nstart));
        }

        if (aCount != null) aCount[0] = nReplaceCount;
        if (sb.length() == 0) {
            sb = null;
            return aEncodedHtml;
        }
        String sReplaceStr = sb.toString();
        sb = null;
        return sReplaceStr;
    }

    /**
     * Splits s on & and each part at its first =, URL-decoding the key and the value; a part
     * without = gets an empty value, later duplicates overwrite earlier ones, and null gives an
     * empty Bundle. For a=1&b=x%20y&c the result maps a to 1, b to x y and c to an empty string.
     */
    public static Bundle decodeUrl(String s) {
        Bundle params = new Bundle();
        if (null == s) {
            return params;
        }
        String[] array = s.split("&");
        for (String parameter : array) {
            String v[] = new String[2];

            int p1 = parameter.indexOf('=');
            if (p1 < 0) {
                v[0] = parameter;
                v[1] = "";
            } else {
                v[0] = parameter.substring(0, p1);
                v[1] = parameter.substring(p1 + 1);
            }
            params.putString(URLDecoder.decode(v[0]), URLDecoder.decode(v[1]));
        }
        return params;
    }

    /**
     * month is zero-based and is padded to two digits, as is day: month 0 and day 5 give the
     * suffix 0105 after the year.
     */
    public static String formatNoneDelimiter(int year, int month, int day) {
        return "" + year + pubCharL("" + (month + 1), 2, "0") + pubCharL("" + day, 2, "0");
    }

    /**
     * Loads bytes through LoadBinaryResource and decodes a bitmap; a bitmap carrying a nine-patch
     * chunk becomes a NinePatchDrawable with antialiasing, dithering and filtering off, and any
     * other becomes a BitmapDrawable. Missing data or any decode failure gives null, since every
     * Throwable is swallowed.
     */
    public static Drawable getDrawable(Context pContext, String Url) {
        Drawable pDrawable = null;

        byte[] retval = LoadBinaryResource(pContext, Url);
        if (retval != null) {
            try {
                Bitmap pBitmap = BitmapFactory.decodeByteArray(retval, 0, retval.length, null);
                byte[] chunk = pBitmap.getNinePatchChunk();
                if (chunk != null) {
                    NinePatch pNine = new NinePatch(
                            pBitmap,
                            chunk,
                            null);
                    Resources resources = pContext.getResources();
                    NinePatchDrawable nineDrawable = new NinePatchDrawable(resources, pNine);
                    nineDrawable.getPaint().setAntiAlias(false);
                    nineDrawable.getPaint().setDither(false);
                    nineDrawable.getPaint().setFilterBitmap(false);
                    pDrawable = nineDrawable;
                } else {
                    Resources resources = pContext.getResources();
                    pDrawable = new BitmapDrawable(resources, pBitmap);
                }
            } catch (Throwable ts) {
            }
        }
        return pDrawable;
    }

    public static final String getFilesDirectoryName(Context context) {
        return getFilesDirectoryName(context, false);
    }

    /**
     * Caches the app files directory on the first call and initialises FileSystem with it; later
     * calls return the cached path without touching FileSystem.
     */
    public static final String getFilesDirectoryName(Context context, boolean force) {
        if (m_strFilesDirName != null)
            return m_strFilesDirName;
        java.io.File dir = context.getFilesDir();

        if (!dir.exists()) {
            dir.mkdir();

        }
        m_strFilesDirName = dir.getPath();
        FileSystem.init(dir.getPath());
        return m_strFilesDirName;
    }

    /**
     * Prepares page HTML: each comma-separated resource name, except #data and names starting with
     * C that have no dot, is replaced by its manifest value with the file prefix removed. Then the
     * JavaScript placeholders for data, device info, parameters and back data are filled,
     * debugAlert is switched off unless the debug preference is on, the lowercase doctype is
     * uppercased, and the application is told whether the page calls loadingComplete.
     */
    public static String replaceHtmlData(final Context context, String sHtml, String recource, Bundle params, String queryString, String webPageUrl) throws Exception {

        String[] converted = CUtil.Split(recource, (byte) ',');
        int nCount = converted.length;
        for (int i = 0; i < nCount; i++) {
            String value = converted[i];
            String token22 = null;
            if (value.equals(JSON_DATA) || (value.indexOf(".") < 0 && value.startsWith("C")))
                continue;
            token22 = GetManifestValue(value, STRING_VALUE);

            if (token22 != null) {
                if (token22.startsWith(IXULDef.URI_FILE))
                    token22 = token22.substring(IXULDef.URI_FILE.length());
                // replaceAll treats value as a regular expression and token22 as a replacement
                // pattern, so a dot in a name matches any character.
                sHtml = sHtml.replaceAll(value, token22);
            }

        }
        String jsmsg = null;
        // Cached #data is enriched: params, plus the page URL, are copied into msg.servicedata,
        // with msg and servicedata created when absent. JSON errors are logged and leave jsmsg as
        // cached.
        if (recource.indexOf(JSON_DATA) >= 0) {
            jsmsg = (String) m_mapContent.get(JSON_DATA);
            if (jsmsg != null) {
                if (params == null) {
                    params = new Bundle();
                }
                params.putString("page", webPageUrl);
            }
            if (params != null && jsmsg != null) {
                try {
                    JSONObject object = new JSONObject(jsmsg);
                    AppLog.logFormatted(TAG, "object %s", object.toString());
                    JSONObject msg = object.optJSONObject(JSON_MSG);
                    if (msg == null) {
                        object.put(JSON_MSG, new JSONObject());
                        msg = object.optJSONObject(JSON_MSG);
                    }

                    JSONObject servicedata = msg.optJSONObject(JSON_SERVICEDATA);
                    if (servicedata == null) {
                        msg.put(JSON_SERVICEDATA, new JSONObject());

                        servicedata = msg.optJSONObject(JSON_SERVICEDATA);
                    }
                    for (String key : params.keySet()) {
                        servicedata.put(key, params.getString(key));
                    }
                    AppLog.logFormatted(TAG, "addjsondata %s", object.toString());
                    jsmsg = object.toString();
                } catch (JSONException e) {
                    AppLog.logError(TAG, "JSONException", e);
                }
            }
        }

        // With no data, or an empty JSON object, a default payload with status S and showloading
        // false is inserted instead.
        sHtml = ReplaceString(sHtml, "window.KBWebJsHandler.getData()",
                jsmsg == null || "{}".equals(jsmsg) ? "{\"msg\":{\"common\":{\"status\":\"S\"},\"servicedata\":{\"showloading\": \"false\"}}};" :
                        jsmsg, null);

        sHtml = ReplaceString(sHtml, "window.KBWebJsHandler.getDeviceInfo()", DeviceInfo.getDeviceInfoJson(context, webPageUrl), null);
        queryString = RequestUtil.normalizeQuery(queryString);
        // Non-JSON queries are joined by ImageUtils.joinSegments and JSON ones escaped, then
        // placed as the first onParam argument; an empty query gives three empty strings.
        if (!TextUtil.isBlankOrNull(queryString)) {
            String p1 = null;
            char first = queryString.charAt(0);
            if (first != '{' && first != '[') {
                p1 = ImageUtils.joinSegments(queryString);
                queryString = "navigator.navi.onParam(%s,'','');";
            } else {
                p1 = TextUtil.escapeJson(queryString);
                queryString = "navigator.navi.onParam(%s,'','');";
            }
            queryString = String.format(queryString, p1);
        } else {
            queryString = "navigator.navi.onParam('','','');";
        }
        sHtml = ReplaceString(sHtml, "window.KBWebJsHandler.onParam()", queryString, null);

        // 디버그 설정이 꺼져 있으면 debugAlert 를 끈다.
        if (!PrefsHelper.getPrefBoolean(context)) {
            sHtml = ReplaceString(sHtml, "solnoren.debugAlert = true;", "solnoren.debugAlert = false;", null);
        }

        String backData = (String) m_mapContent.get(BACK_DATA);
        AppLog.logDebugTagged(TAG, "<QRS_HISTORY_BACK> replaceHtmlData - backData : " + backData);
        // When no backData is cached, the placeholder becomes the text null through ReplaceString.
        sHtml = ReplaceString(sHtml, "window.KBWebJsHandler.backData()", backData, null);

        // Only the exact lowercase <!doctype is changed, again by a regular-expression replace.
        sHtml = sHtml.replaceAll("<!doctype", "<!DOCTYPE");

        //로딩완료 체크
        if (sHtml.contains("window.navi.loadingComplete()")) {
            AppLog.logDebugTagged(TAG, "<QRS_PROGRESS> window.navi.loadingComplete()");
            CommonApplication application = (CommonApplication) context.getApplicationContext();
            application.logDebugState(true);
        } else {
            CommonApplication application = (CommonApplication) context.getApplicationContext();
            application.logDebugState(false);
        }

        return sHtml;
    }

    /**
     * Builds the manifest request as two strings: the endpoint URL on the host returned by
     * getDeviceId2, and the form body. The body carries the fixed transaction JSON, a submit
     * descriptor, the device header from FORMAT_HEADER and the manifest CRC, which falls back to
     * "0" when there is no registry or no manifest entry. Both udid slots receive
     * readSecureSetting.
     */
    public static String[] requestManifest(CommonActivity context) {
        if (m_appRegistryDOM == null)
            LoadRegistryTable("file:///registry.json");
        if (m_appRegistryDOM != null) {
            JSONObject registryItem = null;
            try {
                registryItem = (JSONObject) m_hashRegistry.get(MANIFEST_FILE);
                m_manifestCRC = registryItem.getString(STRING_VERSION);
            } catch (Exception e) {
                m_manifestCRC = "0";
            }
        } else {
            m_manifestCRC = "0";
        }
        CRC32 crc32 = new CRC32();
        crc32.setValue(m_appCRC);

        String model = Build.MODEL;
        model = model.replace(" ", "");
        // Spaces are removed and the model is capped at 10 characters, so a 12-character name
        // loses its last two.
        if (model.length() > 10) {
            model = model.substring(0, 10);
        }
        String aHeaderData = String.format(FORMAT_HEADER,
                m_manifestCRC,
                "ko",
                DeviceInfo.getWifiSsid(context),
                DeviceInfo.readSecureSetting(context),
                DeviceInfo.readSecureSetting(context),
                DeviceInfo.getDeviceIdOrFallback(context),
                "ANDROID",
                DeviceInfo.getOsVersion(),
                model,
                DeviceInfo.getDensityBucket(context),
                DeviceInfo.getVersionName(context),
                ""
        );

        String requestUrl = String.format("https://%s/mquics?asfilecode=%s",
                context.getCommonApplication().getDeviceId2(), "715028");

        String url = String.format("JSONData=%s&submit=%s&h=%s&p=manifest.json:%s", URLEncoder.encode(CachingUtil.TR_RDN)
                , URLEncoder.encode("{\"action\":\"/mquics?page=RDN\",\"method\":\"get\",\"params\":\"\"}")
                , URLEncoder.encode(aHeaderData)
                , m_manifestCRC
        );

        return new String[]{requestUrl, url};
    }

    /**
     * Carries one item's destination URI, body slice, loop index and registry entry through
     * InstallResources' write step; _data is cleared once the file is written.
     */
    public static class InstallFileInfo {
        String _strFileURI;
        byte[] _data;
        int _nOffset;
        int _nLen;
        int _nIndex;
        JSONObject _pElement;

        public InstallFileInfo(String strFileURI, byte[] data, int nOffset, int nLen, int nIndex, JSONObject pElement) {
            _strFileURI = strFileURI;
            _data = data;
            _nOffset = nOffset;
            _nLen = nLen;
            _nIndex = nIndex;
            _pElement = pElement;
        }
    }

    /**
     * Opens the installed APK as a jar and stores the CRC recorded for its classes.dex entry in
     * m_appCRC; errors are logged and leave the previous value.
     */
    public void obtainApplicatinCRC(final Context context) {
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(context.getPackageCodePath());
            m_appCRC = jarFile.getJarEntry("classes.dex").getCrc();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jarFile != null)
                try {
                    jarFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Left-pads inputVal with appData up to charLen: ("7", 2, "0") gives 07. The number of copies
     * is the shortfall, so a single-character appData gives an exact width.
     */
    public static String pubCharL(String inputVal, int charLen, String appData) {
        int nDataLen = inputVal.length();
        if (nDataLen < charLen) {
            for (int i = 0; i < charLen - nDataLen; i++)
                inputVal = appData + inputVal;
        }
        return inputVal;
    }

    /**
     * Splits on & and =, without URL-decoding: a part with an empty key is skipped, a missing
     * value becomes empty, and text after a second = is dropped, so a=1=2 gives a mapped to 1.
     */
    public static Bundle getQueryValue(String queryString) {
        Bundle params = new Bundle();
        if (null == queryString)
            return params;
        String[] array = queryString.split("&");
        for (String parameter : array) {
            String v[] = parameter.split("=");
            if (v[0].length() > 0)
                params.putString(v[0], v.length > 1 ? v[1] : "");
        }
        return params;
    }

    public static String getParamValueWithNoDecoding(String urlString, String key) {
        if (urlString.startsWith("/"))
            urlString = "https:/" + urlString;
        try {
            if (urlString.startsWith("liivbank"))
                urlString = urlString.replaceFirst("liivbank", "https");
            // validates the URL format
            new URL(urlString);
            Bundle params = getQueryValue(urlString.substring(urlString.indexOf('?') + 1));
            return params.getString(key);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * Normalises like getParamValueWithNoDecoding, but uses http for a leading slash and unescapes
     * &amp;. Query and fragment parameters are URL-decoded into one Bundle, fragment values
     * winning on duplicate keys; with no ? the whole URL is parsed as the query.
     */
    public static Bundle parseUrl(String url) {
        if (url.startsWith("liivbank"))
            url = "https" + url.substring("liivbank".length());
        url = url.replace("&amp;", "&");
        if (url.startsWith("/"))
            url = "http:/" + url;
        try {
            URL u = new URL(url);
            Bundle b = decodeUrl(url.substring(url.indexOf('?') + 1));
            b.putAll(decodeUrl(u.getRef()));
            return b;
        } catch (MalformedURLException e) {
            return new Bundle();
        }
    }

    /**
     * Parses parameters after the first ? without decoding, keeping only parts with a non-empty
     * key before =. When ? is missing, end is -1 and substring(0) keeps the whole URL; when the
     * URL starts with ?, end is 0 and the whole string, ? included, is parsed.
     */
    public static Bundle parseUrlNoDecoding(String url) {
        String data = "";

        int end = url.indexOf("?");    //url부 체크

        data = (end != 0) ? url.substring(end + 1) : url;

        String[] dataArray = data.split("&");
        String[] tmp = null; //데이터셋담을 temp
        Bundle bundle = new Bundle();

        //데이터 셋이 없으면 팅겨나간다.
        if (dataArray.length == 0) {
            return bundle;
        }

        //파라미터들을 get
        for (String str : dataArray) {
            tmp = new String[2];

            if (dataArray.length > 0) {
                int p1 = str.indexOf("=");
                if (p1 > 0) {
                    tmp[0] = str.substring(0, p1);
                    tmp[1] = str.substring(p1 + 1);

                    bundle.putString(tmp[0], tmp[1]);
                }
            }

        }

        return bundle;
    }

    /**
     * Optional suffix GetCrytkey adds to the base key text; while it is null the base key depends
     * only on the class name.
     */
    private static String m_bytesMobileID;
}

/*
 * Wraps one shared MagicXSign SDK handle behind a lazily created singleton and uses it to list,
 * filter, sign with, re-password and store the certificates found under the external storage root.
 * The constructor sets fixed fields and calls initMagicSign, which creates the handle, runs Init
 * and MEDIA_Load, and leaves magicSign null if either throws. loadCertList reads every
 * certificate, drops those rejected by the due-date test, checkCertFlag, the issuer test or the
 * 31-day rule, records the rest as TreeNode values, then calls release and turns the nodes into
 * JSON through appendCertsToJson. Because release clears both magicSign and the static instance,
 * callers must run initMagicSign again or obtain a new object through getInstance before any other
 * method that uses magicSign; findCertIndex builds its own SDK object and does not depend on that
 * state. Most string constants, and the names of many String and StringBuilder methods called by
 * reflection, come from XorStringDecoder at run time.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.soltato.magicxsign.MagicXSign;
import com.soltato.magicxsign.MagicXSign_Exception;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MagicXSign SDK 기반 인증서 관리 싱글톤.
 *
 * <p>인증서 목록 조회, 전자서명, 인증서 비밀번호 변경, 인증서 저장,
 * SDK 오류 메시지 변환 등 MagicXSign SDK를 통한 인증서 연산을 담당한다.</p>
 */
public class CertManager2 {

    // ── 파일 추적 및 컨텍스트 ───────────────────────────────────────────
    protected final String tag;
    /**
     * Used for SDK Init, for turning string resource ids into text in getCertErrorMessage and
     * loadCertList, and, in signPlainData, cast to CommonActivity to show a message, so a Context
     * of any other type fails that cast.
     */
    protected Context context;

    // ── 내부 상태 ─────────────────────────────────────────────────────
    private static CertManager2 instance;
    private Hashtable cache;

    // ── 저장소 경로 및 상수 ─────────────────────────────────────────────
    protected final String storageDir;
    protected final String searchToken;
    protected final int keyLength;
    protected final int blockSize;
    protected final int maxLength;

    /**
     * Shared SDK handle used by every public operation except findCertIndex. It is null before
     * initMagicSign succeeds, after Init or MEDIA_Load throws, and after release; the methods that
     * use it dereference it directly, so it must be initialised before they are called.
     */
    public MagicXSign magicSign;

    public static final int FLAG_NONE = 0;
    public static final int FLAG_SET  = 1;

    // ── 생성자 ────────────────────────────────────────────────────────

    /**
     * MagicXSign SDK 인스턴스를 생성하고 초기화한다.
     *
     * @param context 애플리케이션 컨텍스트 (액티비티 또는 애플리케이션 context 모두 가능)
     */
    private CertManager2(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The fully qualified class name serves as the log tag for every AppLog call made here.
        this.tag = CertManager2.class.getName();
        this.keyLength = 44;
        this.blockSize = 16;
        this.maxLength = 19;
        // External storage root, resolved once at construction and passed to MEDIA_Load by
        // initMagicSign; the signing methods, findCertIndex and readCertAndKey resolve the same
        // path again on each call instead of reading this field.
        this.storageDir = Environment.getExternalStorageDirectory().getPath();
        // Decoded with exactly the same arguments as the token that extractCertField decodes
        // locally, so both hold the same value.
        this.searchToken = XorStringDecoder.decryptBytesSeed7(-289210357, 897648373, 1532274274, new byte[]{});
        // Starting at null matters: initMagicSign only builds the SDK object when this field is
        // null.
        this.magicSign = null;
        this.cache = new Hashtable();

        this.context = context;
        // Runs last because initMagicSign reads context and storageDir, which must already be
        // assigned. An SDK failure inside it is absorbed and leaves magicSign null rather than
        // failing construction, but reflection exceptions raised in its error handler propagate
        // out of the constructor and getInstance.
        initMagicSign();
    }

    // ── 싱글톤 접근자 ─────────────────────────────────────────────────────────

    /**
     * CertManager2의 유일한 인스턴스를 반환한다. 없으면 새로 생성한다.
     *
     * @param context 애플리케이션 컨텍스트
     * @return CertManager2 싱글톤 인스턴스
     */
    public static CertManager2 getInstance(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The first call creates the object with the given context; later calls return it
        // unchanged and ignore their context argument until release sets instance back to null,
        // after which the next call builds a new object and runs SDK initialisation again.
        if (instance == null) {
            instance = new CertManager2(context);
        }
        return instance;
    }

    // ── 인증서 필터링 ──────────────────────────────────────────────────────

    /**
     * 필터 키에 따라 인증서 DN이 요구되는 키워드 조합을 포함하는지 확인한다.
     *
     * @param filterKey 인증서 분류 필터 키
     * @param certName  인증서 DN 문자열
     * @return 필터 조건을 만족하면 true, 그렇지 않으면 false
     */
    private boolean checkCertFlag(String filterKey, String certName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Ten markers are computed up front, each by calling a method looked up by a decoded name
        // on the DN string's class with one CharSequence argument and casting the result to
        // Boolean. All ten lookups run before filterKey is examined, so every call pays for all of
        // them even when the first key matches.
        String firstMarker = XorStringDecoder.decryptBytesSeed6(1696283743, -2144227076, new byte[]{}, 1533404247);
        // The length of the parameter array and the slot that receives CharSequence.class both
        // come from integers parsed out of decoded strings. Integer.parseInt throws
        // NumberFormatException on a non-numeric string; inside loadCertList that is caught per
        // certificate, so only the current certificate is dropped.
        Class[] firstTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        firstTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = CharSequence.class;
        Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = firstMarker;
        // The reflected result is not stored directly: true maps to one parsed comparison and
        // false to another, so hasFirstMarker is whatever those two comparisons give rather than
        // the raw lookup result.
        boolean hasFirstMarker = (Boolean) certName.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), firstTypes)
                .invoke(certName, firstArgs)
                ? Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1;

        String secondMarker = XorStringDecoder.decryptBytesSeed6(-106344632, 1045153141, new byte[]{}, -1924272629);
        Class[] secondTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        secondTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = CharSequence.class;
        Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = secondMarker;
        boolean hasSecondMarker = (Boolean) certName.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), secondTypes)
                .invoke(certName, secondArgs);

        // The remaining markers use the getMethod form that takes CharSequence.class directly; an
        // exception thrown by the reflected method arrives as InvocationTargetException, which
        // this method declares.
        boolean hasThirdMarker   = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed7(-1979909696, 2053814589, -2023617101, new byte[]{}));
        boolean hasFourthMarker  = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed3(-997045962, 1797213950, new byte[]{}));
        boolean hasFifthMarker   = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed11(-844474696, 1299746919, 647371059, new byte[]{}, -1307020688));
        boolean hasSixthMarker   = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed12(-948845053, 724180478, 1307776909, -1798649963, new byte[]{}));
        boolean hasSeventhMarker = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1872927688, -595667593));
        boolean hasEighthMarker  = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed5(43897487, new byte[]{}, 254066122, -760721116));
        boolean hasNinthMarker   = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed5(656543196, new byte[]{}, -2123013318, -1058815563));
        boolean hasTenthMarker   = (Boolean) certName.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), CharSequence.class).invoke(certName, XorStringDecoder.decryptBytesSeed10(-987320998, 1893217416, new byte[]{}, -275905869, 478419947));

        boolean result;

        // Each branch compares filterKey against one decoded key through a reflected one-argument
        // method taking Object. The first key that matches decides the result, and later keys are
        // never tried.
        if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -475024581, -2032793957, -1504206376))) {
            // This key accepts every certificate, whatever its DN holds.
            result = true;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed6(1041959350, -512987748, new byte[]{}, 1598978009))) {
            // Requires the first, sixth and second markers together; the branch for the
            // last-but-one key further down computes the same combination.
            result = hasFirstMarker && hasSixthMarker && hasSecondMarker;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed12(-1087261745, 953107614, 789069903, -626085139, new byte[]{}))) {
            // Needs the first and fifth markers plus at least one of the second, third and fourth.
            result = hasFirstMarker && hasFifthMarker && (hasSecondMarker || hasThirdMarker || hasFourthMarker);
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -488361850, 1138226563))) {
            // Needs the first marker with either the sixth or the fifth.
            result = hasFirstMarker && (hasSixthMarker || hasFifthMarker);
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed6(371901857, -1426880072, new byte[]{}, 1712797914))) {
            // Accepts only DNs that have none of the first, seventh, eighth, ninth or tenth
            // markers; the sixth, fifth, second, third and fourth are not examined.
            result = !hasFirstMarker && !hasEighthMarker && !hasSeventhMarker && !hasNinthMarker && !hasTenthMarker;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed3(-134427921, 3877852, new byte[]{}))) {
            // Same shape as the first-sixth-second branch, with the seventh marker in place of the
            // sixth.
            result = hasFirstMarker && hasSeventhMarker && hasSecondMarker;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed12(1690313106, -257697554, 1517813221, 1546484992, new byte[]{}))) {
            // Same shape as the fifth-marker branch above, with the eighth marker in place of the
            // fifth.
            result = hasFirstMarker && hasEighthMarker && (hasSecondMarker || hasFourthMarker || hasThirdMarker);
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed11(-1629624554, 758216271, -198460812, new byte[]{}, 1627249816))) {
            // Same shape as the sixth-or-fifth branch, with eighth or seventh in their place.
            result = hasFirstMarker && (hasEighthMarker || hasSeventhMarker);
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1837277095, -1427510149))) {
            // Mirrors the earlier exclusion branch, with the sixth and fifth markers excluded
            // instead of the eighth and seventh.
            result = !hasFirstMarker && !hasSixthMarker && !hasFifthMarker && !hasNinthMarker && !hasTenthMarker;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed3(83820258, 802185552, new byte[]{}))) {
            // Requires the first and second markers together with the ninth.
            result = hasFirstMarker && hasNinthMarker && hasSecondMarker;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed12(1256678837, 1159207380, 1670713475, 202729402, new byte[]{}))) {
            // Requires the first and second markers together with the tenth.
            result = hasFirstMarker && hasTenthMarker && hasSecondMarker;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed10(-1262801345, -1056095515, new byte[]{}, -1953191093, -2041558589))) {
            // This key is also the one that loadCertList compares certClass against before
            // dropping certificates with 31 or more days left, so under it only certificates close
            // to their due date survive.
            result = hasFirstMarker && hasSixthMarker && hasSecondMarker;
        } else if ((Boolean) filterKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class)
                .invoke(filterKey, XorStringDecoder.decryptBytesSeed7(679768563, -1620734569, 1552842769, new byte[]{}))) {
            // The only branch that does not require the first marker: a sixth or fifth marker
            // alone is enough.
            result = hasSixthMarker || hasFifthMarker;
        } else {
            // 알 수 없는 필터 키
            result = false;
        }

        // A key that matches none of the branches gives false, so loadCertList drops every
        // certificate when called with it.
        return result;
    }

    // ── 비공개 유틸리티 ──────────────────────────────────────────────────────

    /**
     * 파싱된 인증서 노드를 JSON 배열에 추가한다.
     *
     * @param certList 파싱된 {@link TreeNode} 객체 목록
     * @param jsonOut  결과를 추가할 JSON 배열
     */
    private void appendCertsToJson(ArrayList<TreeNode> certList, JSONArray jsonOut) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The whole loop sits inside one try, so a JSONException on any key stops the copy at that
        // certificate; objects already put into jsonOut stay there and the method returns
        // normally.
        try {
            int size = certList.size();
            // startIndex is 1 unless the parsed value is at most 1; when it stays 1, the first
            // node in certList is never copied.
            int startIndex = 1;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) <= 1) {
                startIndex = 0;
            }

            for (int i = startIndex; i < size; i++) {
                TreeNode node = certList.get(i);
                JSONObject certObj = new JSONObject();

                // Each line reads a value back from the node under the same decoded key it writes,
                // so the JSON keys are exactly those loadCertList set. This first one carries i,
                // the SDK position the certificate was read from. If getNodeValue returns null for
                // a key, JSONObject.put removes that key instead of storing it.
                certObj.put(XorStringDecoder.decryptBytesSeed7(1464758303, -2009032479, 1762473640, new byte[]{}),                    node.getNodeValue(XorStringDecoder.decryptBytesSeed7(1464758303, -2009032479, 1762473640, new byte[]{})));
                certObj.put(XorStringDecoder.decryptBytesSeed6(1715426556, 1579151396, new byte[]{}, 1892258979),                  node.getNodeValue(XorStringDecoder.decryptBytesSeed6(1715426556, 1579151396, new byte[]{}, 1892258979)));
                certObj.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -325791221, -2051581109, -1499988902, 126133632),      node.getNodeValue(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -325791221, -2051581109, -1499988902, 126133632)));
                certObj.put(XorStringDecoder.decryptBytesSeed11(-216496329, 813228058, 2077228130, new byte[]{}, 1378281715),       node.getNodeValue(XorStringDecoder.decryptBytesSeed11(-216496329, 813228058, 2077228130, new byte[]{}, 1378281715)));
                certObj.put(XorStringDecoder.decryptBytesSeed12(544869507, 1279051802, 434745993, 149910705, new byte[]{}),         node.getNodeValue(XorStringDecoder.decryptBytesSeed12(544869507, 1279051802, 434745993, 149910705, new byte[]{})));
                certObj.put(XorStringDecoder.decryptBytesSeed12(921356407, -1428715662, -879266894, 1309302287, new byte[]{}),      node.getNodeValue(XorStringDecoder.decryptBytesSeed12(921356407, -1428715662, -879266894, 1309302287, new byte[]{})));
                certObj.put(XorStringDecoder.decryptBytesSeed3(28151531, -1267257705, new byte[]{}),                                node.getNodeValue(XorStringDecoder.decryptBytesSeed3(28151531, -1267257705, new byte[]{})));
                certObj.put(XorStringDecoder.decryptBytesSeed10(-1081531585, -116835950, new byte[]{}, -2122227381, 1859760901),    node.getNodeValue(XorStringDecoder.decryptBytesSeed10(-1081531585, -116835950, new byte[]{}, -2122227381, 1859760901)));
                certObj.put(XorStringDecoder.decryptBytesSeed2(-2056654752, new byte[]{}, -107670924),                              node.getNodeValue(XorStringDecoder.decryptBytesSeed2(-2056654752, new byte[]{}, -107670924)));
                certObj.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 424714770, 1384014820, 1937229862),                    node.getNodeValue(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 424714770, 1384014820, 1937229862)));
                certObj.put(XorStringDecoder.decryptBytesSeed9(-230673182, new byte[]{}, 1231634476, 248889938, 848902173),         node.getNodeValue(XorStringDecoder.decryptBytesSeed9(-230673182, new byte[]{}, 1231634476, 248889938, 848902173)));
                certObj.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 318526956, 205935659, 1431342839),                     node.getNodeValue(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 318526956, 205935659, 1431342839)));
                certObj.put(XorStringDecoder.decryptBytesSeed6(1435204736, -914703771, new byte[]{}, -820239058),                   node.getNodeValue(XorStringDecoder.decryptBytesSeed6(1435204736, -914703771, new byte[]{}, -820239058)));

                // Objects are appended in certList order, which is the SDK order of the accepted
                // certificates.
                jsonOut.put(certObj);
            }
        } catch (JSONException e) {
            // JSON 변환 오류는 무시한다
        }
    }

    /**
     * 인증서 속성 문자열에서 검색 토큰 뒤부터 다음 구분 문자(문자 코드 44) 직전까지의 값을 추출한다.
     *
     * @param certAttr 전체 인증서 속성 문자열
     * @return 추출된 값, 또는 토큰 미발견 시 null
     */
    protected String extractCertField(String certAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Finds the token's position through a reflected single-String method whose name is
        // decoded, then returns null when that position equals a parsed constant that is either 0
        // or -1.
        String token = XorStringDecoder.decryptBytesSeed7(-289210357, 897648373, 1532274274, new byte[]{});
        Class[] indexTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = String.class;
        Object[] indexArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = token;
        int pos = (Integer) certAttr.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1740982081, 1395591357, 1063955570), indexTypes)
                .invoke(certAttr, indexArgs);
        if (pos == (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -860763643, 1449750996, -1485738950, 341582207)) > 0 ? 0 : -1)) return null;

        // The value starts 3 or 2 characters past the token's position, depending on a parsed
        // constant; for example, with the token at 10 and an offset of 3, start is 13.
        int start = pos + (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1222108081, 469626271, -780591812, 1061883927, new byte[]{})) > 2 ? 3 : 2);
        // The second lookup describes a method taking two ints, called with 44, the character code
        // of a comma, and start. Its result becomes end, and the returned text comes from a
        // decoded (int, int) method called with start and end.
        Class[] rangeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 1 ? 2 : 1];
        rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = int.class;
        rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0] = int.class;
        Object[] rangeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) <= 3 ? 2 : 3];
        rangeArgs[0] = 44;
        rangeArgs[1] = start;
        int end   = (Integer) certAttr.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1740982081, 1395591357, 1063955570), rangeTypes)
                .invoke(certAttr, rangeArgs);
        return (String) certAttr.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -538616011, 400407617, -1563980894, 1259955551), int.class, int.class)
                .invoke(certAttr, start, end);
    }

    /**
     * 인증서 속성 문자열에서 구분자 바로 뒤부터 다음 구분 문자(문자 코드 44) 직전까지의 값을 추출한다.
     *
     * @param certAttr 전체 인증서 속성 문자열
     * @return 추출된 값, 또는 구분자 미발견 시 null
     */
    protected String extractCertValue(String certAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same steps as extractCertField, with a different decoded token and an offset of 2 or 1
        // past the token's position. loadCertList applies it to the issuer attribute and stores a
        // null return as it is.
        String token = XorStringDecoder.decryptBytesSeed12(1564410682, -996021204, 353457730, 1443786940, new byte[]{});
        Class[] indexTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = String.class;
        Object[] indexArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = token;
        int pos = (Integer) certAttr.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1740982081, 1395591357, 1063955570), indexTypes)
                .invoke(certAttr, indexArgs);
        if (pos == (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -860763643, 1449750996, -1485738950, 341582207)) > 0 ? 0 : -1)) return null;

        // For example, with the token at 5 and an offset of 1, start is 6, and 6 is the second
        // argument passed with 44 in rangeArgs.
        int start = pos + (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 1 ? 2 : 1);
        Class[] rangeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 3 ? 3 : 2];
        rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = int.class;
        rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0] = int.class;
        Object[] rangeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 1 ? 2 : 1];
        rangeArgs[0] = 44;
        rangeArgs[1] = start;
        int end   = (Integer) certAttr.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1740982081, 1395591357, 1063955570), rangeTypes)
                .invoke(certAttr, rangeArgs);
        return (String) certAttr.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -538616011, 400407617, -1563980894, 1259955551), int.class, int.class)
                .invoke(certAttr, start, end);
    }

    /**
     * MagicXSign SDK의 오류 메시지를 대응하는 Android String 리소스 메시지로 변환한다.
     *
     * @param rawError MagicXSign SDK에서 반환한 원본 오류 문자열
     * @return 해당 Android 리소스에서 로드된 오류 메시지 문자열
     */
    public String getCertErrorMessage(String rawError) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // msg keeps rawError unless the marker test below passes. A null rawError makes the first
        // reflected call throw NullPointerException, which loadCertList's per-certificate catch
        // turns into dropping that certificate.
        String msg = rawError;
        // The decoded result is not kept.
        XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
        String marker = XorStringDecoder.decryptBytesSeed5(-460823060, new byte[]{}, -1337798514, -704293156);
        Class[] containsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        containsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = CharSequence.class;
        Object[] containsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        containsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = marker;
        // When the marker test passes, a decoded target is replaced in rawError through a
        // reflected two-String method, and all later comparisons run on that rewritten text.
        if ((Boolean) rawError.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -117174569, -2082336843, 275650522), containsTypes)
                .invoke(rawError, containsArgs)) {
            String target = XorStringDecoder.decryptBytesSeed3(-553249486, -2032976518, new byte[]{});
            String replacement = XorStringDecoder.decryptBytesSeed9(-858149113, new byte[]{}, -222093555, 160030889, -916220214);
            Class[] replaceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 3 ? 3 : 2];
            replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = String.class;
            replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0] = String.class;
            Object[] replaceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0] = replacement;
            msg = (String) rawError.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(317579130, 1012200945, new byte[]{}, -348243633), replaceTypes)
                    .invoke(rawError, replaceArgs);
        }

        int msgResId;
        // Each test calls a reflected one-argument method taking Object on msg with one decoded
        // code; the first match picks the string resource, and later branches are skipped.
        if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 247143299, -864533561, 1615159734))) {
            msgResId = R.string.certificate12;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -879159129, 1240650087, -687124552))) {
            msgResId = R.string.certificate13;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed11(1582086572, 1621624053, -707442070, new byte[]{}, 718395948))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed7(-983484659, 410054428, -2079191167, new byte[]{}))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed12(70550591, -1891593141, 1581808534, -90044624, new byte[]{}))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed11(-1073795317, -1573104351, -1311249959, new byte[]{}, -1553170996))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed10(1776372962, -1016275313, new byte[]{}, -1574450508, 128737017))) {
            // Several codes share one message: five decoded values map to certificate14, four to
            // certificate15, two to certificate16, four to certificate17 and three to
            // certificate20.
            msgResId = R.string.certificate14;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed6(776921685, 49916308, new byte[]{}, 335590232))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed2(569525368, new byte[]{}, -1703376960))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed9(-772015733, new byte[]{}, -203063910, -1152672499, 2077199861))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1897733106, 2116561813, 912493804))) {
            msgResId = R.string.certificate15;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed10(1868091751, -1778616393, new byte[]{}, -28098534, 809235501))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed10(-712786847, 737843613, new byte[]{}, 1587277045, 5345676))) {
            msgResId = R.string.certificate16;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed5(1105181439, new byte[]{}, 13777615, 857865080))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -132269912, 2006931051))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed5(1991609760, new byte[]{}, 552837269, -1668397138))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed12(-2054019088, -1129269177, 841236112, 962372491, new byte[]{}))) {
            msgResId = R.string.certificate17;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 156378621, 1140217415, -2111601799, -2140682522))) {
            msgResId = R.string.certificate18;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed11(-508172635, -445602323, 383203978, new byte[]{}, -1903770098))) {
            msgResId = R.string.certificate19;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1468594424, 2142057528, -28817182, 183708621))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed12(-20948222, 1698481107, -2087718057, -2057707522, new byte[]{}))
                || (Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed9(-1361245036, new byte[]{}, -674717808, -1303011940, -15069716))) {
            // certificate20 matters beyond display: loadCertList compares the returned text with
            // this resource to choose the value of one of its node fields.
            msgResId = R.string.certificate20;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed6(1215350526, 272102348, new byte[]{}, 1025527617))) {
            msgResId = R.string.certificate21;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed11(849686620, -1212383384, 62936802, new byte[]{}, -1310683992))) {
            msgResId = R.string.certificate22;
        } else if ((Boolean) msg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1209234850, 539789449, 1587071193, new byte[]{}, 1899133814), Object.class).invoke(msg, XorStringDecoder.decryptBytesSeed9(-1359197643, new byte[]{}, 791414602, 777431150, -680828417))) {
            msgResId = R.string.certificate24;
        } else {
            // Any text that matches none of the codes, including text rewritten by the replacement
            // above, gets certificate23.
            msgResId = R.string.certificate23;
        }

        // The resource id is turned into text by a reflected single-int method on the stored
        // context's own class, so the lookup works on whichever Context subclass was supplied.
        return (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(233957095, -1568724380, 1826982142, -491014099, new byte[]{}), int.class).invoke(context, msgResId);
    }

    // ── 공개 API ───────────────────────────────────────────────────────────

    /**
     * 인증서 미디어를 해제하고 MagicXSign SDK를 종료한 뒤 싱글톤 인스턴스를 초기화한다.
     */
    public void release() {
        // Everything runs inside one try, so checked reflection exceptions from the SDK error
        // handler can be rethrown unchanged through sneakyThrow, even though release declares no
        // checked exceptions.
        try {
            AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed5(-253703835, new byte[]{}, 698344706, 1962341057));

            // With no SDK handle nothing is unloaded and instance is left set, so a later
            // getInstance still returns this same object.
            if (magicSign == null) return;

            try {
                // MEDIA_UnLoad comes before Finish. If MEDIA_UnLoad throws, Finish is skipped, the
                // exception is handed to a reflected method on itself, and the fields are still
                // cleared below.
                magicSign.MEDIA_UnLoad();
                magicSign.Finish();
            } catch (MagicXSign_Exception e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) <= 1 ? 0 : 1]);
            }

            // Both fields are cleared even after an SDK failure, so this object cannot list or
            // sign until initMagicSign runs again, and the next getInstance builds a new object.
            magicSign = null;
            instance  = null;

            AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -709821981, -1248186156, 1297094176, -616308998));
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler, and
            // the caught Throwable, including an Error, leaves with its original type.
            throw sneakyThrow(t);
        }
    }

    /**
     * 디바이스에 저장된 인증서를 열거하여 필터 조건을 만족하는 인증서 정보를 JSONArray로 반환한다.
     *
     * <p>만료일이 지난 인증서와 필터 조건에 맞지 않는 인증서는 제외된다.
     * 처리 후 {@link #release()}로 SDK를 해제한다.</p>
     *
     * @param certClass 인증서 분류 필터 키
     * @return 인증서 정보 JSONObject를 담은 JSONArray (빈 배열일 수 있음)
     */
    public JSONArray loadCertList(String certClass) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A new array is created on each call. Entries are added only through appendCertsToJson,
        // after the SDK has been released.
        JSONArray certJsonArray = new JSONArray();
        ArrayList<TreeNode> certList = new ArrayList<TreeNode>();
        int certCount;
        int today = 0;
        int[] manage = null;
        int startIndex = 0;

        try {
            // The parsed value is discarded. Only a NumberFormatException from it could have any
            // effect, and the MagicXSign_Exception handler below does not catch it.
            Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576));
            // magicSign must be non-null here. The count read now bounds the loop below and fixes
            // the positions passed to MEDIA_ReadCert.
            certCount = magicSign.MEDIA_GetCertCount();

            if (certCount > 0) {
                // today is the current date formatted with a decoded pattern and parsed as an int,
                // so that it can be compared numerically with the due-date digits later. A
                // non-numeric result throws outside the per-certificate catch and leaves the
                // method.
                today = Integer.parseInt(new SimpleDateFormat(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -288881290, 160397592)).format(new Date()));
                Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -860763643, 1449750996, -1485738950, 341582207));
                // manage is created only when there is at least one certificate, with a length
                // taken from a parsed constant. The same array is passed to every MEDIA_ReadCert
                // call, and its first slot is read later for each certificate.
                manage = new int[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                // startIndex comes from a parsed constant and stays 0 when the count is zero.
                startIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0;
            }
        } catch (MagicXSign_Exception mxEx) {
            // On an SDK error, the exception is handed to a reflected no-argument method and the
            // empty array is returned without calling release, so magicSign stays loaded on this
            // path only.
            mxEx.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849)).invoke(mxEx);
            return certJsonArray;
        }

        // certCount is always assigned by this point because the catch above returns. When
        // startIndex is 1, the certificate at position 0 is never read.
        for (int i = startIndex; i < certCount; i++) {
            // Any exception for one certificate, including parse errors and null values, is
            // printed and only that certificate is skipped before the loop moves on.
            try {
                TreeNode metaNode = new TreeNode();
                // manage goes to the SDK read together with a flag derived from a parsed constant;
                // its first slot is consulted further down to pick one of two values for a node
                // field.
                byte[] certBytes = magicSign.MEDIA_ReadCert(i, Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0, manage);
                // The node stores i as text, so the output keeps each certificate's SDK position
                // even after others are skipped; positions in the result can therefore have gaps.
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed7(1464758303, -2009032479, 1762473640, new byte[]{}), String.valueOf(i));
                // Only this call is given the certificate bytes, while the later CERT_GetAttribute
                // calls in this iteration pass null, so this call must stay before them. Attribute
                // 6 is the text that checkCertFlag and extractCertField work on.
                String certAttr = magicSign.CERT_GetAttribute(certBytes, 6, Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0);

                // When the token is absent, extractCertField returns null, the lastIndexOf call
                // below throws NullPointerException, and the catch at the end of the loop drops
                // the certificate.
                String fileName = extractCertField(certAttr);
                XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);

                // serial starts as a decoded default and keeps it when the first separator does
                // not occur in fileName.
                String serial = XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
                String baseName;
                if (fileName.lastIndexOf(XorStringDecoder.decryptBytesSeed5(-388594832, new byte[]{}, -1359493654, 1117145585)) < 0) {
                    baseName = fileName;
                } else {
                    // When both separators occur, the cut point depends on their positions. For
                    // example, with the second separator last at 12, the first last at 10 and an
                    // added offset of 1, 13 is at least 10, so baseName ends just before 12.
                    // serial is always everything after the first separator's last occurrence,
                    // here from 11 on.
                    if (fileName.lastIndexOf(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 291074312, -290860053)) + (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0) >= fileName.lastIndexOf(XorStringDecoder.decryptBytesSeed5(-388594832, new byte[]{}, -1359493654, 1117145585)))
                        baseName = fileName.substring(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0, fileName.lastIndexOf(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 291074312, -290860053)));
                    else
                        baseName = fileName.substring(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0, fileName.lastIndexOf(XorStringDecoder.decryptBytesSeed5(-388594832, new byte[]{}, -1359493654, 1117145585)) + (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0));

                    serial = fileName.substring(fileName.lastIndexOf(XorStringDecoder.decryptBytesSeed5(-388594832, new byte[]{}, -1359493654, 1117145585)) + 1);
                }
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed6(1715426556, 1579151396, new byte[]{}, 1892258979), baseName);
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -325791221, -2051581109, -1499988902, 126133632), serial);

                // Attribute 5 is cut to its first 10 characters; a shorter value throws
                // StringIndexOutOfBoundsException and the loop's catch drops the certificate.
                String dueDate = magicSign.CERT_GetAttribute(null, 5, false).substring(0, 10);
                // 이미 만료되었거나 필터 조건에 맞지 않는 인증서는 건너뛴다
                if (today > Integer.parseInt(dueDate.replace(XorStringDecoder.decryptBytesSeed12(1082380739, 945461321, 1575994567, -859415968, new byte[]{}), XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500))) || !checkCertFlag(certClass, certAttr)) {
                    continue;
                }

                // Only certificates that passed both tests get the due date and the fields below
                // recorded.
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed11(-216496329, 813228058, 2077228130, new byte[]{}, 1378281715), dueDate);
                Calendar dueDateCal = Calendar.getInstance();
                Calendar todayCal = Calendar.getInstance();

                // The cleaned due date supplies the year from characters 0 to 3, the month from 4
                // and 5 and the day from 6 and 7. One is subtracted from the month because
                // Calendar months start at 0, so a month of 12 is stored as 11.
                int year = Integer.parseInt(dueDate.replaceAll(XorStringDecoder.decryptBytesSeed12(1082380739, 945461321, 1575994567, -859415968, new byte[]{}), XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500)).substring(0, 4));
                int month = Integer.parseInt(dueDate.replaceAll(XorStringDecoder.decryptBytesSeed12(1082380739, 945461321, 1575994567, -859415968, new byte[]{}), XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500)).substring(4, 6)) - 1;
                dueDateCal.set(year, month, Integer.parseInt(dueDate.replaceAll(XorStringDecoder.decryptBytesSeed12(1082380739, 945461321, 1575994567, -859415968, new byte[]{}), XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500)).substring(6, 8)));

                // dueDateCal keeps the current time of day because set(year, month, day) changes
                // only the date fields, and each timestamp is divided by 86400000, the
                // milliseconds in a day, before subtracting. A due date 40 days ahead gives 40; a
                // due date of today gives 0.
                long remainingDays = dueDateCal.getTimeInMillis() / 86400000L - todayCal.getTimeInMillis() / 86400000L;

                // A positive count selects one decoded value for this field, and zero or less
                // selects the other.
                if (remainingDays > 0L) {
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed12(544869507, 1279051802, 434745993, 149910705, new byte[]{}), XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2017306432, 1874951925, -1367482274, 503845017));
                } else {
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed12(544869507, 1279051802, 434745993, 149910705, new byte[]{}), XorStringDecoder.decryptBytesSeed3(-1665383320, 19785427, new byte[]{}));
                }

                // Fewer than 31 days left sets this field to the same decoded value used for the
                // zero-or-less case above. With 31 or more days left, the field gets the other
                // value, unless the key check below drops the certificate.
                if (remainingDays < 31L) {
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed12(921356407, -1428715662, -879266894, 1309302287, new byte[]{}), XorStringDecoder.decryptBytesSeed3(-1665383320, 19785427, new byte[]{}));
                } else {
                    // This decoded key is the one checkCertFlag tests in its last-but-one branch,
                    // so under that key certificates with 31 or more days left are dropped.
                    if (XorStringDecoder.decryptBytesSeed10(-1262801345, -1056095515, new byte[]{}, -1953191093, -2041558589).equals(certClass)) {
                        continue;
                    }
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed12(921356407, -1428715662, -879266894, 1309302287, new byte[]{}), XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2017306432, 1874951925, -1367482274, 503845017));
                }

                // Attribute 3 feeds both this field, through extractCertValue, and the issuer test
                // below; a null return from extractCertValue is stored unchanged.
                String issuerStr = magicSign.CERT_GetAttribute(null, 3, false);
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed3(28151531, -1267257705, new byte[]{}), extractCertValue(issuerStr));

                // 발급자 조건에 맞지 않는 인증서는 목록에서 제외한다
                if (!ApplicationFlags.flagOne) {
                    // With the flag off, a certificate is kept only if its issuer text contains at
                    // least one of three decoded names. With the flag on, the same three names
                    // cause exclusion instead, so the two settings select complementary sets.
                    if (!issuerStr.contains(XorStringDecoder.decryptBytesSeed5(1158946137, new byte[]{}, -527732688, 1597453090))
                            && !issuerStr.contains(XorStringDecoder.decryptBytesSeed2(1157900021, new byte[]{}, -1078483018))
                            && !issuerStr.contains(XorStringDecoder.decryptBytesSeed9(-349211536, new byte[]{}, 1168402960, -1287787976, 1012276824))) {
                        continue;
                    }
                } else if (issuerStr.contains(XorStringDecoder.decryptBytesSeed5(1158946137, new byte[]{}, -527732688, 1597453090))
                        || issuerStr.contains(XorStringDecoder.decryptBytesSeed2(1157900021, new byte[]{}, -1078483018))
                        || issuerStr.contains(XorStringDecoder.decryptBytesSeed9(-349211536, new byte[]{}, 1168402960, -1287787976, 1012276824))) {
                    continue;
                }

                // Attribute 14 goes through getCertErrorMessage. The resulting text is stored and
                // also compared with the certificate20 resource: any other message gives one
                // decoded value for the next field, and certificate20 gives the other.
                String certError = getCertErrorMessage(magicSign.CERT_GetAttribute(null, 14, false));
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed10(-1081531585, -116835950, new byte[]{}, -2122227381, 1859760901), certError);
                if (!context.getString(R.string.certificate20).equals(certError)) {
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed2(-2056654752, new byte[]{}, -107670924), XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2017306432, 1874951925, -1367482274, 503845017));
                } else {
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed2(-2056654752, new byte[]{}, -107670924), XorStringDecoder.decryptBytesSeed3(-1665383320, 19785427, new byte[]{}));
                }

                String attributeText = magicSign.CERT_GetAttribute(null, 2, false);
                // Attribute 2 is stored after every match of a decoded pattern is replaced.
                // findCertIndex applies the same replacement to the same attribute before
                // lowercasing, so its argument has to match this cleaned form in lower case.
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 424714770, 1384014820, 1937229862), attributeText.replaceAll(XorStringDecoder.decryptBytesSeed9(-858149113, new byte[]{}, -222093555, 160030889, -916220214), XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500)));

                // manage[0] equal to 2 selects one decoded value and anything else selects the
                // other. manage needs at least one slot here, or the access throws and the
                // certificate is dropped.
                if (manage[0] != 2)
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed9(-230673182, new byte[]{}, 1231634476, 248889938, 848902173), XorStringDecoder.decryptBytesSeed9(1102359110, new byte[]{}, -1413073465, 1617216673, -1147811484));
                else
                    metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed9(-230673182, new byte[]{}, 1231634476, 248889938, 848902173), XorStringDecoder.decryptBytesSeed3(2102329971, -1573658856, new byte[]{}));

                // Attribute 4 is cut to 10 characters and used twice, as the node's tag and as a
                // named field.
                String certDueDate = magicSign.CERT_GetAttribute(null, 4, false).substring(0, 10);
                metaNode.setTag(certDueDate);
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 318526956, 205935659, 1431342839), certDueDate);
                // The last field holds the day count that AppConfig2.daysBetween gives for the
                // cleaned due date and AppConfig2.todayKey(), converted to text.
                metaNode.setNodeValue(XorStringDecoder.decryptBytesSeed6(1435204736, -914703771, new byte[]{}, -820239058), String.valueOf(AppConfig2.daysBetween(dueDate.replaceAll(XorStringDecoder.decryptBytesSeed12(1082380739, 945461321, 1575994567, -859415968, new byte[]{}), XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500)), AppConfig2.todayKey())));

                // This point is reached only after every skip test has passed, so certList holds
                // just the accepted certificates, in SDK order.
                certList.add(metaNode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // release runs before the JSON step because appendCertsToJson reads only the TreeNodes.
        // Afterwards magicSign and instance are null, so a caller keeping this object must
        // reinitialise it before signing.
        release();
        // appendCertsToJson applies its own start index, separate from the one used in the SDK
        // loop, and may leave out the first accepted node.
        appendCertsToJson(certList, certJsonArray);

        return certJsonArray;
    }

    /**
     * 지정된 인증서의 비밀번호를 변경한다.
     *
     * @param certificateIndex 로드된 인증서 목록에서의 인덱스 (0부터 시작)
     * @param keypressAmount   현재 인증서 비밀번호
     * @param newPassword      새 비밀번호
     * @return 비밀번호 변경 성공 시 true, MagicXSign SDK 오류 시 false
     */
    public boolean changeCertPassword(int certificateIndex, String keypressAmount, String newPassword) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // ret becomes true only when MEDIA_ChangePassword returns without a MagicXSign_Exception.
        // Reflection failures while building the log or handling the error propagate as the
        // declared checked exceptions instead of producing false.
        boolean ret = false;
        StringBuilder logBuilder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed2(1509218364, new byte[]{}, 723259295);
        Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = String.class;
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = prefix;
        // Each append is a reflected call on StringBuilder with a decoded method name. The result
        // is assigned back to logBuilder, so the chain relies on that method returning the
        // builder.
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), prefixTypes).invoke(logBuilder, prefixArgs);
        Class[] indexTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = int.class;
        Object[] indexArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = certificateIndex;
        // The index is appended through the overload that indexTypes selects with int, so it
        // appears as decimal text.
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), indexTypes).invoke(logBuilder, indexArgs);
        String separator = XorStringDecoder.decryptBytesSeed6(-643811195, -1746557913, new byte[]{}, 411261679);
        Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        separatorTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = String.class;
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), separatorTypes).invoke(logBuilder, separator);
        // 비밀번호는 로그에 남기지 않는다
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed11(-1368969844, 623550625, 1011954542, new byte[]{}, -1872619207));
        AppLog.logVerboseTagged(tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1772483762, -292428991, new byte[]{}, 63101982)).invoke(logBuilder));
        try {
            // certificateIndex is used as an SDK position, like the i that loadCertList records
            // for each certificate; the old and new passwords are forwarded without change.
            magicSign.MEDIA_ChangePassword(certificateIndex, keypressAmount, newPassword);
            ret = true;
        } catch (MagicXSign_Exception mxEx) {
            mxEx.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849)).invoke(mxEx);
        }

        return ret;
    }

    /**
     * 인증서와 개인키를 저장소에 기록한다.
     *
     * @param certBytes 인증서 데이터
     * @param keyBytes  개인키 데이터
     * @param option    저장 옵션
     * @return 처리 결과
     */
    public boolean writeCertAndPriKey(byte[] certBytes, byte[] keyBytes, int option) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // result is never set to true, so the return value comes only from parsed comparisons. On
        // success one parsed constant decides it; on a MagicXSign_Exception a different one
        // decides it, after the exception has been handed to a reflected method.
        boolean result = false;
        try {
            // Uses the shared handle, so magicSign must be initialised; option is forwarded to the
            // SDK without change.
            magicSign.MEDIA_WriteCertAndPriKey(certBytes, keyBytes, option);
        } catch (MagicXSign_Exception mxEx) {
            mxEx.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(mxEx, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]);
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? true : result;
        }
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? true : result;
    }

    /**
     * URL 인코딩한 데이터를 감싼 문자열을 서명하고, 서명값과 VID 난수를 Base64로 반환한다.
     *
     * @param certificateIndex 로드된 인증서 목록에서의 인덱스
     * @param password         인증서 비밀번호
     * @param data             서명할 데이터
     * @return [서명값, VID 난수] 배열, 실패 시 null
     */
    public String[] signEncodedData(int certificateIndex, String password, String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // results holds the Base64 signature in slot 0 and the Base64 random value in slot 1. It
        // is replaced by null on any caught failure, so callers test for null before reading
        // either slot.
        String[] results = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 1 ? 2 : 1];
        // The decoded result is not kept.
        XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500);
        StringBuilder logBuilder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed2(1719848679, new byte[]{}, -486164577);
        Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = String.class;
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = prefix;
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), prefixTypes).invoke(logBuilder, prefixArgs);
        Class[] indexTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = int.class;
        Object[] indexArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = certificateIndex;
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), indexTypes).invoke(logBuilder, indexArgs);
        String separator = XorStringDecoder.decryptBytesSeed5(-943807653, new byte[]{}, -137237496, -570446108);
        Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        separatorTypes[0] = String.class;
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), separatorTypes).invoke(logBuilder, separator);
        // 비밀번호는 로그에 남기지 않는다
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed11(2035421219, -423242083, -1630725175, new byte[]{}, 1588596152));
        // The data itself is appended to the log text after a decoded marker.
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), String.class).invoke(logBuilder, data);
        AppLog.logVerboseTagged(tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1772483762, -292428991, new byte[]{}, 63101982)).invoke(logBuilder));
        try {
            // Media is loaded again on the shared handle before the key read, using the fixed
            // arguments 1, 3, 1, 3 and the external storage root resolved at call time.
            magicSign.MEDIA_Load(1, 3, 1, 3, Environment.getExternalStorageDirectory().getPath());
            // The private key is read first but used only by VID_GetRandom after signing; the
            // signature itself comes from CMS_SignData with the index and password.
            byte[] privateKey = magicSign.MEDIA_ReadPriKey(certificateIndex, 1);
            // The signed bytes are a decoded prefix, the URL-encoded data and a decoded suffix.
            // verifyPassword builds the identical string, so both sign the same bytes for the same
            // input. URLEncoder.encode takes a decoded charset name, and an unknown name throws
            // UnsupportedEncodingException, caught below.
            String signSource = XorStringDecoder.decryptBytesSeed6(-1040901453, 521652182, new byte[]{}, 488100295)
                    + URLEncoder.encode(data, XorStringDecoder.decryptBytesSeed11(-861572641, 186861844, -612016423, new byte[]{}, -964929472))
                    + XorStringDecoder.decryptBytesSeed10(-409108731, -801861510, new byte[]{}, 1338381744, 1958237519);
            // Mode 2 is passed as a literal here, while verifyPassword and signData choose 2 or 1
            // from a parsed constant.
            byte[] signature = magicSign.CMS_SignData(2, certificateIndex, password, signSource.getBytes(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1372287905, -1435406793)));
            results[0] = magicSign.BASE64_Encode(signature);
            // VID_GetRandom takes the raw private key and the same password; both outputs are
            // Base64-encoded by the SDK's own BASE64_Encode.
            byte[] random = magicSign.VID_GetRandom(privateKey, password);
            results[1] = magicSign.BASE64_Encode(random);
        } catch (MagicXSign_Exception | UnsupportedEncodingException e) {
            // Any SDK or encoding failure discards partial output, so a signature already produced
            // before a failing VID_GetRandom is not returned.
            results = null;
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849)).invoke(e);
        }
        return results;
    }

    /**
     * 데이터를 그대로 서명하고, 서명값과 VID 난수를 Base64로 반환한다.
     * SDK 오류 시 비밀번호 불일치 메시지를 화면에 표시한다.
     *
     * @param certificateIndex 로드된 인증서 목록에서의 인덱스
     * @param password         인증서 비밀번호
     * @param data             서명할 데이터
     * @return [서명값, VID 난수] 배열, 실패 시 null
     */
    public String[] signPlainData(int certificateIndex, String password, String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Unlike signEncodedData, this method signs the data as given, without URL encoding or the
        // decoded wrapper, and the log text holds only the prefix and the index.
        String[] results = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) <= 3 ? 2 : 3];
        StringBuilder logBuilder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed2(-1691691304, new byte[]{}, -396965099);
        Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = String.class;
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = prefix;
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), prefixTypes).invoke(logBuilder, prefixArgs);
        Class[] indexTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = int.class;
        Object[] indexArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
        indexArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0] = certificateIndex;
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 180375304, 2132739839, -1497346127, -997186109), indexTypes).invoke(logBuilder, indexArgs);
        AppLog.logVerboseTagged(tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1772483762, -292428991, new byte[]{}, 63101982), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(logBuilder));
        try {
            magicSign.MEDIA_Load(1, 3, 1, 3, Environment.getExternalStorageDirectory().getPath());
            byte[] privateKey = magicSign.MEDIA_ReadPriKey(certificateIndex, 1);
            // The data bytes come from a decoded charset name. An unknown name reaches the
            // UnsupportedEncodingException handler, which returns null without showing a message.
            byte[] signature = magicSign.CMS_SignData(2, certificateIndex, password, data.getBytes(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1372287905, -1435406793)));
            results[0] = magicSign.BASE64_Encode(signature);
            byte[] random = magicSign.VID_GetRandom(privateKey, password);
            results[1] = magicSign.BASE64_Encode(random);
        } catch (MagicXSign_Exception mxEx) {
            // Every SDK failure here, whatever its cause, is reported to the user with the
            // cert_password_not_match message.
            results = null;
            mxEx.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849)).invoke(mxEx);
            // this.context must be a CommonActivity for showMessage; with any other Context the
            // cast throws ClassCastException, which this method does not catch.
            CommonActivity activity = (CommonActivity) this.context;
            Context messageContext = this.context;
            activity.showMessage((String) messageContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(233957095, -1568724380, 1826982142, -491014099, new byte[]{}), int.class).invoke(messageContext, R.string.cert_password_not_match));
        } catch (UnsupportedEncodingException e) {
            results = null;
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849)).invoke(e);
        }
        return results;
    }

    /**
     * URL 인코딩한 데이터를 감싼 문자열로 서명을 시도하여 비밀번호를 확인한다.
     *
     * @param certificateIndex 로드된 인증서 목록에서의 인덱스
     * @param password         인증서 비밀번호
     * @param data             서명할 데이터
     * @return 처리 결과
     */
    public boolean verifyPassword(int certificateIndex, String password, String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // No signing output is kept: the password counts as correct when CMS_SignData returns
        // without throwing, and the method returns from inside the try on that path.
        boolean result = false;
        try {
            String signSource = XorStringDecoder.decryptBytesSeed6(-1040901453, 521652182, new byte[]{}, 488100295)
                    + URLEncoder.encode(data, XorStringDecoder.decryptBytesSeed11(-861572641, 186861844, -612016423, new byte[]{}, -964929472))
                    + XorStringDecoder.decryptBytesSeed10(-409108731, -801861510, new byte[]{}, 1338381744, 1958237519);
            // Unlike signEncodedData, no MEDIA_Load call precedes this signing step, so it depends
            // on the shared handle already having media loaded.
            magicSign.CMS_SignData(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 1 ? 2 : 1, certificateIndex, password,
                    signSource.getBytes(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1372287905, -1435406793)));
            // The return value on both success and failure comes from a parsed comparison rather
            // than a literal.
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? true : result;
        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]);
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? true : result;
        }
    }

    /**
     * 별도의 SDK 인스턴스로 인증서를 순회하여 속성 값이 일치하는 인증서의 인덱스를 찾는다.
     *
     * @param value 찾을 속성 값 (소문자 비교)
     * @return 일치하는 인증서 인덱스, 없으면 기본 인덱스
     */
    public int findCertIndex(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // foundIndex starts at a parsed default of 1 or 0 and is returned unchanged when nothing
        // matches or the media cannot be read, so a miss cannot be told apart from a match at that
        // index.
        int foundIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0;
        Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576));
        // A separate SDK object is used, so this method works after release has cleared magicSign
        // and leaves the shared handle untouched.
        MagicXSign sign = new MagicXSign();
        try {
            // An Init failure is only reported, and the method goes on to MEDIA_Load on the same
            // object.
            sign.Init(context, Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0);
        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]);
        }
        int certCount;
        try {
            sign.MEDIA_Load(
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1222108081, 469626271, -780591812, 1061883927, new byte[]{})) > 2 ? 3 : 2,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1222108081, 469626271, -780591812, 1061883927, new byte[]{})) > 2 ? 3 : 2,
                    Environment.getExternalStorageDirectory().getPath());
            // If loading or counting fails, certCount becomes 0 and the loop is skipped.
            certCount = sign.MEDIA_GetCertCount();
        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(e);
            certCount = 0;
        }
        try {
            for (int i = 0; i < certCount; i++) {
                int[] certType = new int[1];
                try {
                    // As in loadCertList, the attribute 6 read with the certificate bytes comes
                    // before the null-argument attribute 2 read below; its own return value is not
                    // used.
                    sign.CERT_GetAttribute(sign.MEDIA_ReadCert(i, 1, certType), 6, true);
                    // The attribute gets the same replacement as loadCertList's attribute 2 field
                    // and is then lowercased. value is compared as given, so an argument
                    // containing upper-case letters never matches.
                    String attributeText = sign.CERT_GetAttribute(null, 2, false)
                            .replaceAll(XorStringDecoder.decryptBytesSeed9(-858149113, new byte[]{}, -222093555, 160030889, -916220214),
                                    XorStringDecoder.decryptBytesSeed9(1297966359, new byte[0], 2014585777, 619565431, -1266791500)).toLowerCase();
                    // The break means the first match wins and later certificates are not read.
                    if (attributeText.equals(value)) {
                        foundIndex = i;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Finish runs after the loop, including after a break. If it throws, the outer catch
            // reports the exception and the same foundIndex is still returned below.
            sign.Finish();
            return foundIndex;
        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849)).invoke(e);
        }
        return foundIndex;
    }

    /**
     * 지정된 인증서와 개인키를 읽어 Bundle에 담아 반환한다.
     *
     * @param certificateIndex 로드된 인증서 목록에서의 인덱스
     * @param extra            사용되지 않는 값
     * @return 인증서와 개인키를 담은 Bundle (실패 시 비어 있을 수 있음)
     */
    public Bundle readCertAndKey(int certificateIndex, String extra) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The bundle is returned in every case. Both reads happen before either put, so a failure
        // during the load or either read leaves it with no entries.
        Bundle bundle = new Bundle();
        try {
            // These load arguments come from parsed comparisons, as in initMagicSign and
            // findCertIndex, rather than from the literal 1, 3, 1, 3 used by the signing methods.
            magicSign.MEDIA_Load(
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1222108081, 469626271, -780591812, 1061883927, new byte[]{})) > 4 ? 4 : 3,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1222108081, 469626271, -780591812, 1061883927, new byte[]{})) > 4 ? 4 : 3,
                    Environment.getExternalStorageDirectory().getPath());
            int[] certType = new int[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0];
            byte[] certBytes = magicSign.MEDIA_ReadCert(certificateIndex, Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0, certType);
            byte[] keyBytes = magicSign.MEDIA_ReadPriKey(certificateIndex, Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0);
            // The certificate and key are stored under two decoded keys, so any reader of the
            // Bundle must use the same decoded strings.
            bundle.putByteArray(XorStringDecoder.decryptBytesSeed2(-1765442414, new byte[]{}, -612597466), certBytes);
            bundle.putByteArray(XorStringDecoder.decryptBytesSeed10(-892401087, -1336652511, new byte[]{}, -1878934105, 271064340), keyBytes);
        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]);
        }
        return bundle;
    }

    /**
     * 지정된 인증서로 데이터를 CMS 서명한다.
     *
     * @param certificateIndex 로드된 인증서 목록에서의 인덱스 (0부터 시작)
     * @param jsonToSign       서명할 데이터
     * @param keypadCombined   인증서 비밀번호
     * @return SDK의 {@code CMS_SignData} 출력 byte[], MagicXSign 오류 시 null
     */
    public byte[] signData(int certificateIndex, byte[] jsonToSign, String keypadCombined) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns the raw CMS_SignData bytes, not Base64 text as signEncodedData and signPlainData
        // return. null means an SDK error, while reflection failures in the error handler
        // propagate.
        byte[] signature = null;
        try {
            // No media reload happens here, so the shared handle must already be loaded, as
            // initMagicSign leaves it on success.
            signature = magicSign.CMS_SignData(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -487187740, 1469035584)) > 1 ? 2 : 1, certificateIndex, keypadCombined, jsonToSign);
        } catch (MagicXSign_Exception mxEx) {
            mxEx.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(mxEx, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]);
            signature = null;
        }
        // This log line is written after both success and failure.
        AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed7(-170174388, 919892354, 1532408416, new byte[]{}));
        return signature;
    }

    /**
     * MagicXSign SDK를 생성·초기화하고 인증서 미디어를 로드한다. 이미 생성되어 있으면 아무것도 하지 않는다.
     * 초기화에 실패하면 SDK 인스턴스는 null로 남는다.
     */
    public void initMagicSign() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calling this again once magicSign is set does nothing beyond logging. After release, it
        // is how a caller can restore the handle on this same object.
        AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed5(-1169332352, new byte[]{}, 208977232, -1260780976));

        if (magicSign == null) {
            // The new object is assigned before Init so that a failure can reset the field; Init
            // and MEDIA_Load must both succeed, or the field goes back to null.
            magicSign = new MagicXSign();
            try {
                magicSign.Init(context, Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0);
                // Media is loaded from storageDir, the path captured at construction, with the
                // remaining arguments taken from parsed comparisons.
                magicSign.MEDIA_Load(
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1222108081, 469626271, -780591812, 1061883927, new byte[]{})) > 2 ? 3 : 2,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1619899213, -1906530103, new byte[]{}, 1049877044)) > 0 ? 1 : 0,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1222108081, 469626271, -780591812, 1061883927, new byte[]{})) > 4 ? 4 : 3,
                        storageDir);
            } catch (MagicXSign_Exception mxEx) {
                // Resetting to null lets a later call retry from the start; until then, the
                // methods that use magicSign cannot work.
                magicSign = null;
                mxEx.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1560443732, new byte[]{}, 1595088514, -14608849), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]).invoke(mxEx, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1420213480, -1681643667, 153794308, new byte[]{}, 1353990576)) > 1 ? 1 : 0]);
            }

            // This second log line is written whether or not initialisation succeeded.
            AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 185064424, 779144159, -1980220541, 904306825));
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked and vanishes at run time, so any Throwable,
     * checked or not, is thrown as it is without wrapping. The RuntimeException return type only
     * lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}

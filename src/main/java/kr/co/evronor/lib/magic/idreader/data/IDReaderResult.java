/*
 * Holds the outcome of one ID card read: three images kept as JPEG bytes and seven text fields
 * kept only as Base64 ciphertext from a per-object CryptoUtil. The constructor compresses the
 * images and encrypts the name, registration number and issue date; license number, security code
 * and the two office fields are filled only through their setters. Each text getter decrypts its
 * field, keeps only the characters its regular expression allows, and for the issue date and
 * registration number also validates the result, returning null when the check fails. Decryption
 * or encryption errors are printed and swallowed, so getters then see a null decrypted value.
 */
package kr.co.evronor.lib.magic.idreader.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.evronor.lib.magic.idreader.crypto.CryptoUtil;
import kr.co.evronor.lib.magic.idreader.utils.log.DLog;

public class IDReaderResult {

    /**
     * Target size in pixels for both card images; the face image keeps its own size.
     */
    private final int cardImageWidth = 1220;
    private final int cardImageHeight = 768;
    private byte[] cardImageData;
    private byte[] cardOriginImageData;
    private byte[] faceImageData;
    private String name;
    private int idType;
    /**
     * These string fields hold ciphertext, never plain text; read them only through the getters.
     */
    private String regisNum;
    private String issueData;
    private String secureCode;
    private String licenseNum;
    private String pubOffice;
    private String subOffice;
    private CryptoUtil cryptoUtil;

    public IDReaderResult(Bitmap original, Bitmap cardImage, Bitmap faceImage, int idType, String name, String regisNum, String issuedData) {
        try {
            // If any step here throws, the stack trace is printed and the later assignments are
            // skipped, leaving those fields null.
            cryptoUtil = new CryptoUtil();
            setImageData(original, cardImage, faceImage);

            this.idType = idType;
            this.name = cryptoUtil.encrypt(name);
            this.regisNum = cryptoUtil.encrypt(regisNum);
            this.issueData = cryptoUtil.encrypt(issuedData);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts text with at least three dot-separated parts whose second part is a month 1 to 12
     * and third a day 1 to 31; the first part is not examined. For "2019.07.15" the parts are
     * 2019, 07 and 15, giving month 7 and day 15, so it returns true. Integer.parseInt throws
     * NumberFormatException for a part that isn't a number, such as an empty part between two
     * dots.
     */
    private boolean dateCheck(String s) {
        DLog.d("date : " + s);

        String[] dates = s.split("\\.");

        for (int i = 0; i < dates.length; i++) {
            DLog.d("dates[" + i + "] = " + dates[i]);
        }

        if (dates.length < 3) {
            DLog.d("return 1");
            return false;
        }

        int month = Integer.parseInt(dates[1]);
        int day = Integer.parseInt(dates[2]);

        DLog.d("month : " + month + ", day : " + day);

        if (month <= 0 || month > 12) {
            DLog.d("return 2");
            return false;
        }

        if (day <= 0 || day > 31) {
            DLog.d("return 2");
            return false;
        }

        return true;
    }

    /**
     * The original and card bitmaps are scaled to 1220x768 without filtering and then recycled, so
     * callers must not use those two Bitmap objects afterwards; the face bitmap is compressed
     * unscaled and not recycled. All three are stored as JPEG at quality 100.
     */
    private void setImageData(Bitmap original, Bitmap cardImage, Bitmap faceImage) {
        Bitmap originalScaled = Bitmap.createScaledBitmap(original, cardImageWidth, cardImageHeight, false);
        original.recycle();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originalScaled.compress( Bitmap.CompressFormat.JPEG, 100, baos);
        cardOriginImageData = baos.toByteArray();

        Bitmap cardImageScaled = Bitmap.createScaledBitmap(cardImage, cardImageWidth, cardImageHeight, false);
        cardImage.recycle();
        baos = new ByteArrayOutputStream();
        cardImageScaled.compress( Bitmap.CompressFormat.JPEG, 100, baos);
        cardImageData = baos.toByteArray();

        baos = new ByteArrayOutputStream();
        faceImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        faceImageData = baos.toByteArray();
    }

    /**
     * Checks the 13-digit number's last digit against a weighted sum of the first 12. Hyphens are
     * stripped first, and the caller passes only digits and hyphens, so each parseInt below sees a
     * single digit.
     */
    private boolean ssnCheck(String regisNum) {
        regisNum = regisNum.replace("-", "");

        if (regisNum.length() != 13) {
            return false;
        }

        final int[] multipliers = {2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5};

        int[] birthdayNumbers = new int[13];
        for (int i = 0; i < 13; i++) {
            birthdayNumbers[i] = Integer.parseInt(regisNum.substring(i, i + 1));
        }

        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += birthdayNumbers[i] * multipliers[i];
        }

        // The % 10 maps the remainders 10 and 11 to digits 0 and 1. For a weighted sum of 122, 122
        // % 11 is 1 and (11 - 1) % 10 is 0, so the last digit must be 0.
        int verifyNum = (11 - sum % 11) % 10;

        return verifyNum == birthdayNumbers[12];
    }

    /**
     * Decodes the stored JPEG on every call, so each call returns a new Bitmap.
     */
    public Bitmap getCardBitmap() {
        return BitmapFactory.decodeByteArray(cardImageData, 0, cardImageData.length);
    }

    public Bitmap getCardOriginBitmap() {
        return BitmapFactory.decodeByteArray(cardOriginImageData, 0, cardOriginImageData.length);
    }

    public Bitmap getFaceBitmap() {
        return BitmapFactory.decodeByteArray(faceImageData, 0, faceImageData.length);
    }

    public int getIdType() {
        return idType;
    }

    /**
     * Keeps only digits and hyphens, then turns hyphens into dots for dateCheck. Decrypted "Issued
     * 2019-07-15" becomes "2019-07-15", then "2019.07.15", which passes. Dots in the decrypted
     * text are not kept, so "2019.07.15" collapses to "20190715" and returns null. When decryption
     * fails the builder stays empty, dateCheck sees one empty part, and null is returned as well.
     */
    public String getIssueData() {
        String originalIssueData = null;

        try {
            originalIssueData = cryptoUtil.decrypt(issueData);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DLog.d("original issueData : " + originalIssueData);

        StringBuilder sb = new StringBuilder();

        if (originalIssueData != null) {
            for (int i = 0; i < originalIssueData.length(); i++) {
                String word = originalIssueData.substring(i, i + 1);

                Pattern pt = Pattern.compile("[0-9-]");
                Matcher m = pt.matcher(word);

                if (m.find()) {
                    sb.append(m.group());
                }
            }
            sb = new StringBuilder(sb.toString().replaceAll("-", "."));
        }

        DLog.d("changed issueData : " + sb);

        if (dateCheck(sb.toString())) {
            DLog.d("dateCheck : true");

        } else {
            DLog.d("dateCheck : false");
            return null;
        }

        return sb.toString();
    }

    /**
     * Keeps Hangul jamo, Hangul syllables, digits and hyphens without validating the result; when
     * decryption fails it returns an empty string rather than null.
     */
    public String getLicenseNum() {
        String originalLicenseNum = null;

        try {
            originalLicenseNum = cryptoUtil.decrypt(licenseNum);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DLog.d("original licenseNum : " + originalLicenseNum);

        StringBuilder sb = new StringBuilder();

        if (originalLicenseNum != null) {
            for (int i = 0; i < originalLicenseNum.length(); i++) {
                String word = originalLicenseNum.substring(i, i + 1);

                Pattern pt = Pattern.compile("[ㄱ-ㅎ가-힣0-9-]");
                Matcher m = pt.matcher(word);

                if (m.find()) {
                    sb.append(m.group());
                    DLog.d("changed licenseNum : " + sb);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Keeps only Hangul jamo and syllables, so spaces, Latin letters and digits are dropped;
     * returns an empty string when decryption fails.
     */
    public String getName() {
        String originalName = null;

        try {
            originalName = cryptoUtil.decrypt(name);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DLog.d("original name : " + originalName);

        StringBuilder sb = new StringBuilder();

        if (originalName != null) {
            for (int i = 0; i < originalName.length(); i++) {
                String word = originalName.substring(i, i + 1);

                Pattern pt = Pattern.compile("[ㄱ-ㅎ가-힣]");
                Matcher m = pt.matcher(word);

                // The matcher sees a single character, so this loop appends at most once per
                // character.
                while (m.find()) {
                    sb.append(m.group());
                    DLog.d("changed name : " + sb);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Filters the same way as getName, keeping only Hangul jamo and syllables.
     */
    public String getPubOffice() {
        String originalPubOffice = null;

        try {
            originalPubOffice = cryptoUtil.decrypt(pubOffice);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DLog.d("origin pubOffice : " + originalPubOffice);

        StringBuilder sb = new StringBuilder();

        if (originalPubOffice != null) {
            for (int i = 0; i < originalPubOffice.length(); i++) {
                String word = originalPubOffice.substring(i, i + 1);

                Pattern pt = Pattern.compile("[ㄱ-ㅎ가-힣]");
                Matcher m = pt.matcher(word);

                while (m.find()) {
                    sb.append(m.group());
                    DLog.d("changed pubOffice : " + sb);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Keeps digits and hyphens, then returns null if the checksum fails. When decryption fails,
     * the check is skipped and an empty string is returned instead of null.
     */
    public String getRegisNum() {
        String originalRegisNum = null;

        try {
            originalRegisNum = cryptoUtil.decrypt(regisNum);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DLog.d("original regisNum : " + originalRegisNum);

        StringBuilder sb = new StringBuilder();

        if (originalRegisNum != null) {
            for (int i = 0; i < originalRegisNum.length(); i++) {
                String word = originalRegisNum.substring(i, i + 1);

                Pattern pt = Pattern.compile("[0-9-]");
                Matcher m = pt.matcher(word);

                if (m.find()) {
                    sb.append(m.group());
                    DLog.d("changed regisNum : " + sb);
                }
            }

            if (ssnCheck(sb.toString())) {
                DLog.d("ssnCheck : true");

            } else {
                DLog.d("ssnCheck : false");
                return null;
            }
        }

        return sb.toString();
    }

    /**
     * Keeps uppercase ASCII letters and digits only; lowercase letters and all other characters
     * are dropped, and no validation follows.
     */
    public String getSecurCode() {
        String originalSecureCode = null;

        try {
            originalSecureCode = cryptoUtil.decrypt(secureCode);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DLog.d("original secureCode : " + originalSecureCode);

        StringBuilder sb = new StringBuilder();

        if (originalSecureCode != null) {
            for (int i = 0; i < originalSecureCode.length(); i++) {
                String word = originalSecureCode.substring(i, i + 1);

                Pattern pt = Pattern.compile("[A-Z0-9]");
                Matcher m = pt.matcher(word);

                if (m.find()) {
                    sb.append(m.group());
                    DLog.d("changed secureCode : " + sb);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Filters like getName and getPubOffice, returning only Hangul jamo and syllables.
     */
    public String getSubOffice() {
        String originalSubOffice = null;

        try {
            originalSubOffice = cryptoUtil.decrypt(subOffice);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DLog.d("original subOffice : " + originalSubOffice);

        StringBuilder sb = new StringBuilder();

        if (originalSubOffice != null) {
            for (int i = 0; i < originalSubOffice.length(); i++) {
                String word = originalSubOffice.substring(i, i + 1);

                Pattern pt = Pattern.compile("[ㄱ-ㅎ가-힣]");
                Matcher m = pt.matcher(word);

                while (m.find()) {
                    sb.append(m.group());
                    DLog.d("changed subOffice : " + sb);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Stores the encrypted value; if encryption throws, the field keeps whatever it held before.
     */
    public void setLicenseNum(String licenseNum) {
        try {
            this.licenseNum = cryptoUtil.encrypt(licenseNum);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setPubOffice(String pubOffice) {
        try {
            this.pubOffice = cryptoUtil.encrypt(pubOffice);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setSecureCode(String secureCode) {
        try {
            this.secureCode = cryptoUtil.encrypt(secureCode);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setSubOffice(String subOffice) {
        try {
            this.subOffice = cryptoUtil.encrypt(subOffice);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Decodes an app key into pipe-separated license fields, runs one of three toolkit checks chosen
 * by a command code, and reports the outcome as a string map. verifyLicense hands off to
 * buildLicenseResult, which calls decodeLicense first and then initToolkit (command 100),
 * checkLicenseSecondary (200) or checkLicenseKey (300). Each check first passes a key to the
 * static CertToolkitMgr.SetAppInfo and Constants.setFidoUnisignKey, then asks CertToolkitMgr for
 * an instance or a license check. When the check passes, the fourth decoded field is split on '$',
 * an optional T-prefixed expiry date is compared with today, and the remaining parts fill the
 * result map.
 */
package com.fendetra.fidota.util;

import android.content.Context;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.exception.InitializeException;
import com.fendetra.fidota.common.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LicenseCheck {

    private final String className = getClass().toString();

    public String licenseBIOInfo, licenseTypeInfo;


    /**
     * Public entry point with no logic of its own. The returned map always gets a Result entry of
     * SUCCESS or FAIL for commands 100, 200 and 300, and stays empty for any other command.
     */
    public Map<String, String> verifyLicense(Context context, String appKey, String license, String authMessage, int command) {
        return buildLicenseResult(context, appKey, license, authMessage, command);
    }
    /**
     * Runs the same date and field logic after each of the three checks. Any exception inside a
     * command branch is caught and turns into Result FAIL, so a short or malformed license string
     * fails instead of throwing to the caller.
     */
    private Map<String, String> buildLicenseResult(Context context, String appKey, String license, String authMessage, int command) {

        Map<String, String> licenseResult = new HashMap<>();
        String fidoCode = null;

        // Starts true and is only ever cleared, so one blank field among the four is enough to
        // make Result FAIL.
        boolean licenseValue = true;

        fidoCode = authMessage;

        String[] licenseInfo = null;
        // A null return here, from a Base64 decode failure, is not checked; the check that follows
        // then fails or throws, and either way the caller gets Result FAIL.
        licenseInfo = decodeLicense(context, appKey);
        if (command == 100) {
            try {
                // Succeeds only if CertToolkitMgr can be set up with decoded field 4. Command 100
                // never looks at authMessage or license.
                boolean c = initToolkit(context, licenseInfo);

                if (c == true) {
                    //현재 날짜와 라이선스 만료기간 비교
                    if (licenseInfo[3].split("\\$")[0].substring(0, 1).equals("T")) {
                        // Reached when the first '$' part of licenseInfo[3] starts with T. That
                        // part must then be exactly nine characters, T plus a yyyyMMdd date, or
                        // the result is FAIL. For example, "T20251231$a$b$c$d" passes this test,
                        // while "T2025$a$b$c$d" fails.
                        if (licenseInfo[3].split("\\$")[0].length() == 9) {
                            // Characters 1 to 8 of the T part are read as one number, so
                            // "T20251231" gives 20251231. A non-digit there throws
                            // NumberFormatException, which the outer catch turns into FAIL.
                            int licenseDate = Integer.parseInt(licenseInfo[3].split("\\$")[0].substring(1, 9).trim());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
                            Date date = new Date();
                            // Today's date is formatted as yyyyMMdd in the device's default time
                            // zone, so plain integer comparison follows calendar order: 20240615 <
                            // 20251231.
                            int currentDate = Integer.parseInt(sdf.format(date).trim());

                            // Expiry is inclusive: a license dated today still passes, and it
                            // fails from the next day on.
                            if (currentDate <= licenseDate) {

                                // substring(1) drops only the leading T, so index 0 holds the date
                                // digits and the four named values sit at indexes 1 to 4. With
                                // "T20251231$a$b$c$d" this gives ["20251231","a","b","c","d"].
                                String[] arrLicenseInfo = licenseInfo[3].substring(1).split("\\$");

                                // String.split drops trailing empty strings, so a missing last
                                // value shortens the array. Reading index 4 then throws
                                // ArrayIndexOutOfBoundsException, which is caught as FAIL rather
                                // than reaching the blank-field checks.
                                if (arrLicenseInfo[1] != null && arrLicenseInfo[1].trim().length() > 0) {
                                    licenseResult.put("BIOType", arrLicenseInfo[1].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[2] != null && arrLicenseInfo[2].trim().length() > 0) {
                                    licenseResult.put("TypeInfo", arrLicenseInfo[2].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[3] != null && arrLicenseInfo[3].trim().length() > 0) {
                                    licenseResult.put("TaInfo", arrLicenseInfo[3].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[4] != null && arrLicenseInfo[4].trim().length() > 0) {
                                    licenseResult.put("CompanyCode", arrLicenseInfo[4].trim());
                                } else {
                                    licenseValue = false;
                                }

                                // The four puts above run even when one of them fails, so a FAIL
                                // map can still hold some of BIOType, TypeInfo, TaInfo and
                                // CompanyCode.
                                if (!licenseValue) {
                                    licenseResult.put("Result", "FAIL");
                                } else {
                                    licenseResult.put("Result", "SUCCESS");
                                }
                            } else {
                                licenseResult.put("Result", "FAIL");
                            }
                        } else {
                            licenseResult.put("Result", "FAIL");
                        }
                    } else {
                        // Without a T prefix there is no expiry check. The first character of
                        // licenseInfo[3] is still dropped, whatever it is, and the values move
                        // down to indexes 0 to 3: "Xa$b$c$d" gives ["a","b","c","d"].
                        String[] arrLicenseInfo = licenseInfo[3].substring(1).split("\\$");

                        if (arrLicenseInfo[0] != null && arrLicenseInfo[0].trim().length() > 0) {
                            licenseResult.put("BIOType", arrLicenseInfo[0].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[1] != null && arrLicenseInfo[1].trim().length() > 0) {
                            licenseResult.put("TypeInfo", arrLicenseInfo[1].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[2] != null && arrLicenseInfo[2].trim().length() > 0) {
                            licenseResult.put("TaInfo", arrLicenseInfo[2].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[3] != null && arrLicenseInfo[3].trim().length() > 0) {
                            licenseResult.put("CompanyCode", arrLicenseInfo[3].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (!licenseValue) {
                            licenseResult.put("Result", "FAIL");
                        } else {
                            licenseResult.put("Result", "SUCCESS");
                        }
                    }

                } else {
                    // initToolkit returned false, meaning it threw or got a null instance, so the
                    // license fields are not read at all.
                    licenseResult.put("Result", "FAIL");

                }
            } catch (Exception e) {
                e.printStackTrace();
                licenseResult.put("Result", "FAIL");
            }

        } else if (command == 200) {
            try {
                // authMessage (held in fidoCode) becomes the message to check, and the caller's
                // license string becomes the key that is registered with the toolkit.
                boolean d = checkLicenseSecondary(context, fidoCode, license, licenseInfo);

                if (d == true) {
                    // The map is replaced before filling. It is still empty at this point, so
                    // nothing added earlier is lost.
                    licenseResult = new HashMap<>();
                    //현재 날짜와 라이선스 만료기간 비교
                    if (licenseInfo[3].split("\\$")[0].substring(0, 1).equals("T")) {
                        if (licenseInfo[3].split("\\$")[0].length() == 9) {
                            int licenseDate = Integer.parseInt(licenseInfo[3].split("\\$")[0].substring(1, 9).trim());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
                            Date date = new Date();
                            int currentDate = Integer.parseInt(sdf.format(date).trim());

                            if (currentDate <= licenseDate) {

                                String[] arrLicenseInfo = licenseInfo[3].substring(1).split("\\$");

                                if (arrLicenseInfo[1] != null && arrLicenseInfo[1].trim().length() > 0) {
                                    licenseResult.put("BIOType", arrLicenseInfo[1].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[2] != null && arrLicenseInfo[2].trim().length() > 0) {
                                    licenseResult.put("TypeInfo", arrLicenseInfo[2].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[3] != null && arrLicenseInfo[3].trim().length() > 0) {
                                    licenseResult.put("TaInfo", arrLicenseInfo[3].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[4] != null && arrLicenseInfo[4].trim().length() > 0) {
                                    licenseResult.put("CompanyCode", arrLicenseInfo[4].trim());
                                } else {
                                    licenseValue = false;
                                }


                                if (!licenseValue) {
                                    licenseResult.put("Result", "FAIL");
                                } else {
                                    licenseResult.put("Result", "SUCCESS");
                                }
                            } else {
                                licenseResult.put("Result", "FAIL");
                            }
                        } else {
                            licenseResult.put("Result", "FAIL");
                        }
                    } else {
                        String[] arrLicenseInfo = licenseInfo[3].substring(1).split("\\$");

                        if (arrLicenseInfo[0] != null && arrLicenseInfo[0].trim().length() > 0) {
                            licenseResult.put("BIOType", arrLicenseInfo[0].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[1] != null && arrLicenseInfo[1].trim().length() > 0) {
                            licenseResult.put("TypeInfo", arrLicenseInfo[1].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[2] != null && arrLicenseInfo[2].trim().length() > 0) {
                            licenseResult.put("TaInfo", arrLicenseInfo[2].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[3] != null && arrLicenseInfo[3].trim().length() > 0) {
                            licenseResult.put("CompanyCode", arrLicenseInfo[3].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (!licenseValue) {
                            licenseResult.put("Result", "FAIL");
                        } else {
                            licenseResult.put("Result", "SUCCESS");
                        }
                    }

                } else {
                    licenseResult.put("Result", "FAIL");

                }
            } catch (Exception e) {
                e.printStackTrace();
                licenseResult.put("Result", "FAIL");
            }
        } else if (command == 300) {
            try {
                // Passes its arguments in the same positions as command 200, and the method it
                // calls has the same body, so both commands give the same result. Here the
                // parameter named fidoCode receives the caller's license string.
                boolean e = checkLicenseKey(context, fidoCode, license, licenseInfo);

                if (e == true) {
                    licenseResult = new HashMap<>();
                    //현재 날짜와 라이선스 만료기간 비교
                    if (licenseInfo[3].split("\\$")[0].substring(0, 1).equals("T")) {
                        if (licenseInfo[3].split("\\$")[0].length() == 9) {
                            int licenseDate = Integer.parseInt(licenseInfo[3].split("\\$")[0].substring(1, 9).trim());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
                            Date date = new Date();
                            int currentDate = Integer.parseInt(sdf.format(date).trim());

                            if (currentDate <= licenseDate) {

                                String[] arrLicenseInfo = licenseInfo[3].substring(1).split("\\$");

                                if (arrLicenseInfo[1] != null && arrLicenseInfo[1].trim().length() > 0) {
                                    licenseResult.put("BIOType", arrLicenseInfo[1].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[2] != null && arrLicenseInfo[2].trim().length() > 0) {
                                    licenseResult.put("TypeInfo", arrLicenseInfo[2].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[3] != null && arrLicenseInfo[3].trim().length() > 0) {
                                    licenseResult.put("TaInfo", arrLicenseInfo[3].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (arrLicenseInfo[4] != null && arrLicenseInfo[4].trim().length() > 0) {
                                    licenseResult.put("CompanyCode", arrLicenseInfo[4].trim());
                                } else {
                                    licenseValue = false;
                                }

                                if (!licenseValue) {
                                    licenseResult.put("Result", "FAIL");
                                } else {
                                    licenseResult.put("Result", "SUCCESS");
                                }
                            } else {
                                licenseResult.put("Result", "FAIL");
                            }
                        } else {
                            licenseResult.put("Result", "FAIL");
                        }
                    } else {
                        String[] arrLicenseInfo = licenseInfo[3].substring(1).split("\\$");

                        if (arrLicenseInfo[0] != null && arrLicenseInfo[0].trim().length() > 0) {
                            licenseResult.put("BIOType", arrLicenseInfo[0].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[1] != null && arrLicenseInfo[1].trim().length() > 0) {
                            licenseResult.put("TypeInfo", arrLicenseInfo[1].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[2] != null && arrLicenseInfo[2].trim().length() > 0) {
                            licenseResult.put("TaInfo", arrLicenseInfo[2].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (arrLicenseInfo[3] != null && arrLicenseInfo[3].trim().length() > 0) {
                            licenseResult.put("CompanyCode", arrLicenseInfo[3].trim());
                        } else {
                            licenseValue = false;
                        }

                        if (!licenseValue) {
                            licenseResult.put("Result", "FAIL");
                        } else {
                            licenseResult.put("Result", "SUCCESS");
                        }
                    }
                } else {
                    licenseResult.put("Result", "FAIL");

                }
            } catch (Exception e) {
                e.printStackTrace();
                licenseResult.put("Result", "FAIL");
            }
        }

        // For commands other than 100, 200 and 300, this returns an empty map with no Result key.
        // Callers that look only for SUCCESS will treat that as a failure.
        return licenseResult;
    }


    /**
     * Registers the third argument as app info and as the Unisign key, then returns the toolkit's
     * verdict on licenseMessage against decoded field 4. Any exception, including a null or short
     * licenseInfo, is swallowed and returns false.
     */
    private boolean checkLicenseKey(Context context, String licenseMessage, String fidoCode, String[] licenseInfo) {

        boolean licenseValue = false;

        try {
            CertToolkitMgr.SetAppInfo(context, fidoCode);
            Constants.setFidoUnisignKey(fidoCode);

            // The check runs only after SetAppInfo above has completed without throwing; if
            // SetAppInfo throws, checkLicense is never called.
            licenseValue = CertToolkitMgr.getInstance().checkLicense(licenseMessage, licenseInfo[4]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return licenseValue;

    }

    /**
     * Reports success only if registering decoded field 4 and calling CertToolkitMgr.getInstance()
     * both finish without an exception and the instance is non-null.
     */
    private boolean initToolkit(Context context, String[] licenseInfo) {

        boolean isCertToolkitInstanceValue = false;
        try {
            // Reading index 4 needs at least five pipe-separated fields. Fewer fields throw
            // ArrayIndexOutOfBoundsException, which the second catch maps to false; a null array
            // falls through to the general catch.
            CertToolkitMgr.SetAppInfo(context, licenseInfo[4]);
            Constants.setFidoUnisignKey(licenseInfo[4]);

            CertToolkitMgr certToolkitMgr = CertToolkitMgr.getInstance();
            if (certToolkitMgr != null) {
                isCertToolkitInstanceValue = true;

            }

        } catch (InitializeException e) {
            e.printStackTrace();
            isCertToolkitInstanceValue = false;
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            isCertToolkitInstanceValue = false;
        } catch (Exception e) {
            e.printStackTrace();
            isCertToolkitInstanceValue = false;
        }

        // False also covers an InitializeException from the toolkit, so the caller cannot tell a
        // setup failure from a bad license layout.
        return isCertToolkitInstanceValue;
    }

    private String[] decodeLicense(Context context, String appKey) {

        String ret = null;

        try {
            // NO_PADDING leaves out '=' padding. Input that is not valid Base64 throws
            // IllegalArgumentException, which is caught below and gives null.
            byte[] bytes = Base64.decode(appKey, Base64.NO_PADDING);

            char[] cArr = new char[bytes.length];
            for(int i = 0; i < bytes.length; i++) {
                // Casting a byte to char sign-extends it, so bytes 0x80 to 0xFF become chars
                // 0xFF80 to 0xFFFF. Only their low eight bits match the source byte.
                cArr[i] = (char) bytes[i];
            }

            // XOR with a repeating 16-character key
            char[] cArr2 = "XOR_KEY_16_CHARS".toCharArray();
            // The key index wraps every 16 characters, so character 0 and character 16 are both
            // combined with key character 0. Applying the same XOR a second time gives back the
            // input.
            for(int i = 0; i < cArr.length; i++) {
                cArr[i] = (char) (cArr[i] ^ cArr2[i % 16]);
            }

            String licenseValue = new String(cArr);
            ret =  licenseValue;

        } catch(Exception ex) {

            ex.printStackTrace();

            return null;
        }

        // The regex has to be escaped because '|' is regex alternation. Trailing empty fields are
        // dropped by split, which can leave fewer than five entries.
        String[] licenseInfo = ret.split("\\|");
        return licenseInfo;

    }

    /**
     * Same steps as checkLicenseKey. appKey is stored as app info and as the Unisign key, then
     * licenseMessage is checked against decoded field 4, and any exception gives false.
     */
    private boolean checkLicenseSecondary(Context context, String licenseMessage, String appKey, String[] licenseInfo) {

        boolean licenseValue = false;

        try {
            CertToolkitMgr.SetAppInfo(context, appKey);
            Constants.setFidoUnisignKey(appKey);

            // getInstance() is called only after SetAppInfo, so the instance is looked up after
            // the new key has been registered.
            licenseValue = CertToolkitMgr.getInstance().checkLicense(licenseMessage, licenseInfo[4]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return licenseValue;

    }


}

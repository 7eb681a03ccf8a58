/*
 * Collects SIM and device identifiers and reports them, with a two-digit result code, as a JSON
 * string through a callback. The constructor picks a path from the API level and from the operator
 * name that getTelecom returns. On API 29 and later it creates the matching carrier helper and
 * polls that helper's result code once a second on a Timer thread. Older versions, an absent SIM,
 * an unknown operator and exceptions each schedule a single task one second later instead. Timer
 * tasks hand off to endcallback, which builds the JSON with usimDeviceInfo, caches it for
 * getDeviceInfo and signals the callback; higherQ, timerFlag, count and the helpers are shared
 * between the constructor and those tasks.
 */
package com.quaronia.nicecertmanager;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.quaronia.nicecertmanager.utils.DeviceInfoCb;
import com.quaronia.nicecertmanager.utils.KTManager;
import com.quaronia.nicecertmanager.utils.LGUManager;
import com.quaronia.nicecertmanager.utils.SKTManager;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one lookup: construct it with a callback, then read getDeviceInfo once the callback fires;
 * the constructor itself starts all the work.
 */
public class NiceUsimManager {
    /**
     * Latest code written by the timer tasks through setResultCodeNICE; the JSON result is worked
     * out again in usimDeviceInfo rather than copied from here.
     */
    private String resultCode;

    private Context mContext;
    private DeviceInfoCb niceUsimCallback;
    private SKTManager sktManager;
    private KTManager ktManager;
    private LGUManager lguManager;
    /**
     * Whichever task initialize scheduled; polling tasks cancel themselves through this field.
     */
    private TimerTask timerTask;
    /**
     * Number of polling runs so far; the first run happens at once, so count reaches 10 about nine
     * seconds after start and 60 about 59 seconds after.
     */
    private int count;

    private String sktKey = "";
    private String ktKey = "";
    private String lguKey = "";
    /**
     * JSON text cached by endcallback and returned by getDeviceInfo; it stays null until the first
     * endcallback.
     */
    private String deviceInfo;

    /**
     * Set when initialize throws; usimDeviceInfo then reports result 01 whatever code the error
     * task set.
     */
    private boolean exceptionCheck = false;
    /**
     * True on API 29 or later; it chooses carrier-helper reads over direct TelephonyManager reads
     * throughout the class.
     */
    boolean higherQ;
    /**
     * Set when a poll sees 00; the skt and lgt polls skip their result checks while it is set, and
     * the kt poll does not look at it.
     */
    private boolean timerFlag = false;

    /**
     * The keys are stored before initialize runs, because initialize passes the matching one to
     * the carrier helper it creates; the callback fires later on a Timer thread, not during
     * construction.
     */
    public NiceUsimManager(DeviceInfoCb niceUsimCallback, Context mContext, String sktKey, String ktKey, String lguKey) {
        this.resultCode = "";
        this.mContext = mContext;
        this.niceUsimCallback = niceUsimCallback;
        this.sktKey = sktKey;
        this.ktKey = ktKey;
        this.lguKey = lguKey;
        this.initialize();
    }

    /**
     * With a null callback nothing is cached, so getDeviceInfo keeps returning its 01 fallback.
     */
    private void endcallback() {
        if (niceUsimCallback != null) {
            // The JSON is built before signalling so that a getDeviceInfo call made from inside
            // the callback already sees it.
            deviceInfo = usimDeviceInfo();
            niceUsimCallback.deviceInfo(true);

            // Finishing comes after usimDeviceInfo because building the JSON still queries the
            // helper's result code, IMEI and ICCID.
            if (higherQ) {
                finishiNiceUsimManager();
            }
        }
    }

    /**
     * Any exception thrown while finishing is discarded, so it cannot disturb the callback that
     * has already run.
     */
    private void finishiNiceUsimManager() {
        try {
            // getTelecom is read again here rather than remembered, so the helper chosen follows
            // the operator name at this moment.
            if (isUsim() && higherQ) {
                if (getTelecom().equals("skt")) {
                    sktManager.finishSKT();
                } else if (getTelecom().equals("kt")) {
                    ktManager.finishKT();
                } else if (getTelecom().equals("lgt")) {
                    lguManager.finishLGU();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the SIM serial, or "01" as a failure marker when the operator is other or any
     * exception occurs; usimDeviceInfo compares against that marker.
     */
    private String getIccid() {
        String iccId = "";
        try {
            if (getTelecom().equals("skt")) {
                // On API 29 and later the serial comes from the carrier helper instead of
                // TelephonyManager.
                if (higherQ) {
                    iccId = sktManager.getIccid();
                } else {
                    if (getTelephonyManager().getSimSerialNumber() == null && getTelephonyManager().getSimSerialNumber() == "") {
                        iccId = "01";
                    } else {
                        iccId = getTelephonyManager().getSimSerialNumber();
                    }
                }
            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    iccId = ktManager.getIccid();
                } else {
                    if (getTelephonyManager().getSimSerialNumber() == null && getTelephonyManager().getSimSerialNumber() == "") {
                        iccId = "01";
                    } else {
                        iccId = getTelephonyManager().getSimSerialNumber();
                    }
                }
            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    iccId = lguManager.getIccid();
                } else {
                    if (getTelephonyManager().getSimSerialNumber() == null && getTelephonyManager().getSimSerialNumber() == "") {
                        iccId = "01";
                    } else {
                        iccId = getTelephonyManager().getSimSerialNumber();
                    }
                }
            } else {
                iccId = "01";
            }
        } catch (NullPointerException e) {
            // NullPointerException and SecurityException are listed separately, but every
            // exception ends with the same "01" marker.
            iccId = "01";
        } catch (SecurityException e) {
            iccId = "01";
        } catch (Exception e) {
            iccId = "01";
        }
        return iccId;
    }

    /**
     * Returns the device IMEI, or an empty string for an unknown operator or any exception, which
     * leaves the imei key out of the JSON.
     */
    private String getImei() {
        String uimId = "";
        try {
            if (getTelecom().equals("skt")) {
                if (higherQ) {
                    uimId = sktManager.getImei();
                } else {
                    // getImei exists from API 26; older versions fall back to getDeviceId.
                    if (Build.VERSION.SDK_INT >= 26) {
                        uimId = getTelephonyManager().getImei();
                    } else {
                        uimId = getTelephonyManager().getDeviceId();
                    }
                }
            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    // The kt helper's value is filtered: "01" and "20" give an empty string, "15"
                    // and "18" pass through as codes that usimDeviceInfo turns into results, and
                    // anything else is kept only at 15 characters, so "123456789012345" is
                    // returned while a 14-character value gives "".
                    if (ktManager.getImei().equals("01")) {
                        uimId = "";
                    } else if (ktManager.getImei().equals("15")) {
                        uimId = "15";
                    } else if (ktManager.getImei().equals("18")) {
                        uimId = "18";
                    } else if (ktManager.getImei().equals("20")) {
                        uimId = "";
                    } else {
                        if (ktManager.getImei().length() == 15) {
                            uimId = ktManager.getImei();
                        } else {
                            uimId = "";
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 26) {
                        uimId = getTelephonyManager().getImei();
                    } else {
                        uimId = getTelephonyManager().getDeviceId();
                    }
                }
            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    uimId = lguManager.getImei();
                } else {
                    if (Build.VERSION.SDK_INT >= 26) {
                        uimId = getTelephonyManager().getImei();
                    } else {
                        uimId = getTelephonyManager().getDeviceId();
                    }
                }
            } else {
                uimId = "";
            }
        } catch (NullPointerException e) {
            uimId = "";
        } catch (SecurityException e) {
            uimId = "";
        } catch (Exception e) {
            uimId = "";
        }
        return uimId;
    }

    /**
     * Returns the subscriber ID; on API 29 and later kt gives an empty string, so no imsi key is
     * written for it. Only SecurityException is caught here, so other exceptions reach
     * usimDeviceInfo's catch.
     */
    private String getImsi() {
        String imsi = "";
        try {
            if (getTelecom().equals("skt")) {
                if (higherQ) {
                    imsi = sktManager.getImsi();
                } else {
                    imsi = getTelephonyManager().getSubscriberId();
                }
            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    imsi = "";
                } else {
                    imsi = getTelephonyManager().getSubscriberId();
                }
            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    imsi = lguManager.getImsi();
                } else {
                    imsi = getTelephonyManager().getSubscriberId();
                }
            } else {
                imsi = "";
            }
        } catch (SecurityException e) {
            imsi = "";
        }
        return imsi;
    }

    private TelephonyManager getTelephonyManager() {
        // Fetched afresh from the stored context on each call; a null context makes this throw
        // NullPointerException.
        return (TelephonyManager) mContext.getSystemService(mContext.TELEPHONY_SERVICE);
    }

    /**
     * osVerCheck must run first because every branch below tests higherQ; the one-shot cases wait
     * one second before setting the code and calling endcallback.
     */
    private void initialize() {
        osVerCheck();

        try {
            // An absent SIM skips the operator check and schedules result 16.
            if (isUsim()) {
                if (getTelecom().equals("skt")) {
                    if (higherQ) {
                        // The helper is created before polling starts; its result code is then
                        // read once a second from a first run at time zero.
                        sktManager = new SKTManager(mContext, sktKey);

                        // Final so the anonymous task can cancel it; cancelling both the timer and
                        // the task stops later runs after the current one ends.
                        final Timer timer = new Timer();
                        count = 0;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;

                                if (!timerFlag) {
                                    // Codes 15, 11, 01 and 00 end polling at once; any other value
                                    // keeps polling until the tenth run.
                                    if (sktManager.getResultCodeSK().equals("15")) {
                                        setResultCodeNICE("15");

                                        timer.cancel();
                                        timerTask.cancel();

                                        endcallback();
                                    } else if (sktManager.getResultCodeSK().equals("11")) {
                                        setResultCodeNICE("11");

                                        timer.cancel();
                                        timerTask.cancel();

                                        endcallback();
                                    } else if (sktManager.getResultCodeSK().equals("01")) {
                                        setResultCodeNICE("01");

                                        timer.cancel();
                                        timerTask.cancel();

                                        endcallback();
                                    } else if (sktManager.getResultCodeSK().equals("00")) {
                                        timerFlag = true;
                                        setResultCodeNICE("00");

                                        timer.cancel();
                                        timerTask.cancel();

                                        endcallback();
                                    }
                                }

                                // Timeout after ten runs, about nine seconds: endcallback runs
                                // with whatever code was last set, and usimDeviceInfo decides the
                                // result from the helper's current code.
                                if (count == 10) {
                                    timer.cancel();
                                    timerTask.cancel();

                                    endcallback();
                                }
                            }
                        };
                        timer.schedule(timerTask, 0, 1000);
                    } else {
                        // Before API 29 there is no helper to wait for, so result 00 is set after
                        // one second and usimDeviceInfo reads TelephonyManager directly.
                        Timer timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        };
                        timer.schedule(timerTask, 1000);
                    }
                } else if (getTelecom().equals("kt")) {
                    if (higherQ) {
                        ktManager = new KTManager(mContext, ktKey);

                        final Timer timer = new Timer();
                        count = 0;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;

                                // Codes 15, 18, 01 and 00 end this poll; timerFlag is not
                                // consulted here.
                                if (ktManager.getResultCodeKT().equals("15")) {
                                    setResultCodeNICE("15");
                                    timer.cancel();
                                    timerTask.cancel();

                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("18")) {
                                    setResultCodeNICE("18");
                                    timer.cancel();
                                    timerTask.cancel();

                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("01")) {
                                    setResultCodeNICE("01");
                                    timer.cancel();
                                    timerTask.cancel();

                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("00")) {
                                    timerFlag = true;
                                    setResultCodeNICE("00");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                }

                                if (count == 10) {
                                    timer.cancel();
                                    timerTask.cancel();

                                    endcallback();

                                    // resultCode becomes 01 only after endcallback has built the
                                    // JSON; the JSON does not read resultCode in any case.
                                    setResultCodeNICE("01");
                                }
                            }
                        };
                        timer.schedule(timerTask, 0, 1000);
                    } else {
                        Timer timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        };
                        timer.schedule(timerTask, 1000);
                    }
                } else if (getTelecom().equals("lgt")) {
                    if (higherQ) {
                        // Same polling scheme as skt, but with codes 15, 01 and 00 and a limit of
                        // 60 runs.
                        lguManager = new LGUManager(mContext, lguKey);

                        final Timer timer = new Timer();
                        count = 0;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;

                                if (!timerFlag) {
                                    if (lguManager.getResultCodeLGU().equals("15")) {
                                        setResultCodeNICE("15");
                                        timer.cancel();
                                        timerTask.cancel();

                                        endcallback();
                                    } else if (lguManager.getResultCodeLGU().equals("01")) {
                                        setResultCodeNICE("01");
                                        timer.cancel();
                                        timerTask.cancel();

                                        endcallback();
                                    } else if (lguManager.getResultCodeLGU().equals("00")) {
                                        timerFlag = true;
                                        setResultCodeNICE("00");
                                        timer.cancel();
                                        timerTask.cancel();

                                        endcallback();
                                    }
                                }
                                // With the first run at time zero, the sixtieth run comes about 59
                                // seconds after start.
                                if (count == 60) {                                      //LGU는 60초 타임아웃
                                    setResultCodeNICE("01");
                                    timer.cancel();
                                    timerTask.cancel();

                                    endcallback();
                                    setResultCodeNICE("01");
                                }
                            }
                        };
                        timer.schedule(timerTask, 0, 1000);
                    } else {
                        Timer timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        };
                        timer.schedule(timerTask, 1000);
                    }
                } else {
                    // An operator name that matches none of the three gets result 10 after one
                    // second.
                    Timer timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            setResultCodeNICE("10");
                            endcallback();
                        }
                    };
                    timer.schedule(timerTask, 1000);
                }
            } else {
                // No SIM present: result 16 after one second, and usimDeviceInfo reports 16 with
                // no identifier fields.
                Timer timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        setResultCodeNICE("16");
                        endcallback();
                    }
                };
                timer.schedule(timerTask, 1000);
            }
        } catch (SecurityException e) {
            // Result 17 is set here, but because exceptionCheck is also set, usimDeviceInfo still
            // reports 01.
            exceptionCheck = true;

            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("17");
                    endcallback();
                }
            };
            timer.schedule(timerTask, 1000);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException, NullPointerException and any other exception all give 01
            // after one second; a null SIM operator in getTelecom lands in the
            // NullPointerException case.
            exceptionCheck = true;

            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            };
            timer.schedule(timerTask, 1000);
        } catch (NullPointerException e) {
            exceptionCheck = true;

            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            };
            timer.schedule(timerTask, 1000);
        } catch (Exception e) {
            exceptionCheck = true;

            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            };
            timer.schedule(timerTask, 1000);
        }
    }

    /**
     * Any SIM state other than SIM_STATE_ABSENT counts as present, including unknown, locked and
     * not-ready states.
     */
    private boolean isUsim() {
        boolean res = getTelephonyManager().getSimState() == TelephonyManager.SIM_STATE_ABSENT ? false : true;
        return res;
    }

    private void osVerCheck() {
        // API 29 is Android 10; initialize relies on this being set before it branches.
        if (Build.VERSION.SDK_INT >= 29) {
            higherQ = true;
        } else {
            higherQ = false;
        }
    }

    private void setResultCodeNICE(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Checks run in a fixed order, and an early return gives JSON holding only result; the full
     * path also adds operator name, line number, IMEI, ICCID and IMSI, each only when non-empty.
     */
    private String usimDeviceInfo() {
        String res = "";
        try {
            JSONObject json = new JSONObject();

            // Initialization errors take priority over every other check.
            if (exceptionCheck) {
                json.put("result", "01");
            } else {
                if (!isUsim()) {
                    json.put("result", "16");
                } else {
                    if (getTelecom().equals("skt")) {
                        if (higherQ) {
                            // The helper's own codes 15 and 11 win over the ICCID check; next an
                            // ICCID of "01" gives 01; otherwise the helper's code is copied, with
                            // 01 for an empty value.
                            if (sktManager.getResultCodeSK().equals("15")) {
                                json.put("result", "15");
                                return json.toString();
                            } else if (sktManager.getResultCodeSK().equals("11")) {
                                json.put("result", "11");
                                return json.toString();
                            } else {
                                if (getIccid().equals("01")) {
                                    json.put("result", "01");
                                    return json.toString();
                                } else {
                                    if (sktManager.getResultCodeSK().equals("00")) {
                                        json.put("result", "00");
                                    } else {
                                        if (sktManager.getResultCodeSK() == null || sktManager.getResultCodeSK() == "") {
                                            json.put("result", "01");
                                            return json.toString();
                                        } else {
                                            json.put("result", sktManager.getResultCodeSK());
                                        }
                                    }
                                }
                            }
                        } else {
                            // Before API 29 only the ICCID decides: the "01" marker gives 01,
                            // anything else gives 00.
                            if (getIccid().equals("01")) {
                                json.put("result", "01");
                                return json.toString();
                            } else {
                                json.put("result", "00");
                            }
                        }
                    } else if (getTelecom().equals("kt")) {
                        if (higherQ) {
                            // kt order: helper codes 15 and 18, then the same codes passed through
                            // getImei, then the ICCID marker, then the helper's code copied as for
                            // skt.
                            if (ktManager.getResultCodeKT().equals("15")) {
                                json.put("result", "15");
                                return json.toString();
                            } else if (ktManager.getResultCodeKT().equals("18")) {
                                json.put("result", "18");
                                return json.toString();
                            } else if (getImei().equals("15")) {
                                json.put("result", "15");
                                return json.toString();
                            } else if (getImei().equals("18")) {
                                json.put("result", "18");
                                return json.toString();
                            } else if (getIccid().equals("01")) {
                                json.put("result", "01");
                                return json.toString();
                            } else {
                                if (ktManager.getResultCodeKT().equals("00")) {
                                    json.put("result", "00");
                                } else {
                                    if (ktManager.getResultCodeKT() == null || ktManager.getResultCodeKT() == "") {
                                        json.put("result", "01");
                                        return json.toString();
                                    } else {
                                        json.put("result", ktManager.getResultCodeKT());
                                    }
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(getIccid())) {
                                json.put("result", "01");
                                return json.toString();
                            } else {
                                json.put("result", "00");
                            }
                        }
                    } else if (getTelecom().equals("lgt")) {
                        if (higherQ) {
                            // lgt checks only helper code 15 before the ICCID marker, then copies
                            // the helper's code as for skt.
                            if (lguManager.getResultCodeLGU().equals("15")) {
                                json.put("result", "15");
                                return json.toString();
                            } else {
                                if (getIccid().equals("01")) {
                                    json.put("result", "01");
                                    return json.toString();
                                } else {
                                    if (lguManager.getResultCodeLGU().equals("00")) {
                                        json.put("result", "00");
                                    } else {
                                        if (lguManager.getResultCodeLGU() == null || lguManager.getResultCodeLGU() == "") {
                                            json.put("result", "01");
                                            return json.toString();
                                        } else {
                                            json.put("result", lguManager.getResultCodeLGU());
                                        }
                                    }
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(getIccid())) {
                                json.put("result", "01");
                                return json.toString();
                            } else {
                                json.put("result", "00");
                            }
                        }
                    } else if (getTelecom().equals("other")) {
                        // Unknown operators still receive the identifier fields written below.
                        json.put("result", "10");
                    }

                    // Reached only when no early return fired; each getter is called twice, once
                    // for the test and once for the value.
                    if (!TextUtils.isEmpty(getTelephonyManager().getNetworkOperatorName())) {
                        json.put("mobileco", getTelephonyManager().getNetworkOperatorName());
                    }
                    if (!TextUtils.isEmpty(getTelephonyManager().getLine1Number())) {
                        json.put("mobileno", getTelephonyManager().getLine1Number());
                    }
                    if (!TextUtils.isEmpty(getImei())) {
                        json.put("imei", getImei());
                    }
                    // The "01" failure marker from getIccid is kept out of the JSON.
                    if (!TextUtils.isEmpty(getIccid()) && !getIccid().equals("01")) {
                        json.put("iccid", getIccid());
                    }
                    if (!TextUtils.isEmpty(getImsi())) {
                        json.put("imsi", getImsi());
                    }
                }
            }

            res = json.toString();
        } catch (JSONException e) {
            // Fixed strings stand in when building fails; a SecurityException, for example from
            // reading the line number without phone-state permission, gives 17.
            res = "{\"result\":\"01\"}";
        } catch (SecurityException e) {
            res = "{\"result\":\"17\"}";
        } catch (Exception e) {
            res = "{\"result\":\"01\"}";
        }
        return res;
    }

    public String getDeviceInfo() {
        // Before endcallback has cached anything, for example when called before the callback,
        // this returns {"result":"01"}.
        if (!TextUtils.isEmpty(deviceInfo)) {
            return deviceInfo;
        } else {
            return "{\"result\":\"01\"}";
        }
    }

    /**
     * Maps the network operator display name by exact, case-sensitive match: "KT" gives "kt",
     * "WeldaNo" gives "skt", "LG U+" gives "lgt", and anything else gives "other". A roaming
     * network name therefore also gives "other".
     */
    public String getTelecom() {
        // getSimOperator is read only for the null check below; the operator decision uses the
        // network display name.
        String simNumber = getTelephonyManager().getSimOperator();
        String networkOperator = getTelephonyManager().getNetworkOperatorName();
        String telecom = "";

        // A null SIM operator makes the length call throw NullPointerException, which reaches the
        // caller: initialize turns it into result 01 and usimDeviceInfo into its 01 fallback.
        if (simNumber == null) {
            simNumber.length();
        }

        // A null operator display name throws NullPointerException here as well, with the same
        // outcome for callers.
        if (networkOperator.equals("KT")) {
            telecom = "kt";
        } else if (networkOperator.equals("WeldaNo")) {
            telecom = "skt";
        } else if (networkOperator.equals("LG U+")) {
            telecom = "lgt";
        } else {
            telecom = "other";
        }
        return telecom;
    }
}

/*
 * Declares the chip operations as methods that each return a long or int and take a data object
 * (ManageData, LoadUnloadData, PurchaseData, UpdateData or PurseInfoData), a JSONObject or arrays.
 * Load, unload, purchase, update and second issue each have an init method taking the same data
 * type as the method it shares a name with.
 */
package com.zalbenix.chipmanager;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.UpdateData;
import org.json.JSONObject;

/**
 * The chip operations ChipManager offers the SDK: purse and applet reads, load, unload, purchase, issue and update.
 */
public interface IZalbenixChipManager {
    long getAppletLifeCycle(int mAppletVer, PurseInfoData purseInfoData);

    long getAppletVersion(PurseInfoData purseInfoData);

    /**
     * getBalance is the only balance call taking just arrays, an int[] and a byte[], with no
     * entity or JSONObject.
     */
    long getBalance(int[] bal, byte[] statusWord);

    /**
     * The applet version is passed as int here and in the other version-taking methods, though
     * getAppletVersion returns long.
     */
    long getBalanceAll(int appletVersion, JSONObject result);

    /**
     * getIssueStatus, getMainCardSetting, getMainInfo and setMainCardSetting return int; release
     * returns nothing; every other method returns long.
     */
    int getIssueStatus();

    int getMainCardSetting();

    int getMainInfo(PurseInfoData purseInfoData, JSONObject totalJsonData, int[] buffer);

    long getPurseInfo(PurseInfoData purseInfoData);

    long getPurseMobileRecordList(int appletVersion, JSONObject gResult);

    long getPurseRecordList(JSONObject result);

    long getTransRecordList(JSONObject result);

    long initGetChallenge(ManageData dataType);

    long initLoad(int strBankNum, LoadUnloadData dataType);

    /**
     * initPurchase takes a purchase type and a bank number as int, and initLoad a bank number,
     * before their data object.
     */
    long initPurchase(int strPurchaseType, int strBankNum, PurchaseData dataType);

    long initSecondIssue(ManageData dataType);

    long initUnload(LoadUnloadData dataType);

    long initUpdate(int mAppletVer, UpdateData dataType);

    long load(LoadUnloadData dataType);

    long purchase(PurchaseData dataType);

    void release();

    long secondIssue(PurseInfoData purseInfoData, ManageData dataType);

    long secondIssueCard(PurseInfoData purseInfoData, ManageData dataType);

    long setAppletLifeCycle(PurseInfoData purseInfoData, ManageData dataType);

    int setMainCardSetting();

    long unload(LoadUnloadData dataType);

    long update(int mAppletVer, UpdateData dataType);
}

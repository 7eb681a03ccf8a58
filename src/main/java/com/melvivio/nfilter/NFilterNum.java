/*
 * Runs a full-screen Android number-keypad screen that takes input only through its own keypad and
 * returns the result to the caller. onCreate reads the launch extras into fields, fills an
 * NFilterViewTO, sizes buttons through DisplaySizeManager and creates NFilterNumUtil, then calls
 * onConfigurationChanged, which builds the NFilterNumTopLayout once through initLayout and lays it
 * out for the current orientation. Each keypad press arrives in onNFilterClick, which decrypts the
 * current value, masks it by the masking mode and writes it into the edit fields; asteriskHandler
 * masks the last character two seconds later. The OK button returns the collected data with
 * RESULT_OK, while cancel and back return RESULT_CANCELED with the code 110. Extra keys, resource
 * names and log texts are rebuilt at run time from the numeric tables by the decode helpers.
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
import android.os.Handler;
import android.os.Message;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NFilterNum  extends Activity implements KeyListener,  NFilterOnClickListener {

	/**
	 * Delta table read only by decodeString. Each call reads one run of entries starting at offset
	 * + 3, so every offset and length passed in must keep that run inside the array.
	 */
	private static final byte[] stringTable = 
	{
		3, -20, 34, -2, -1, -16, 42, -24, -16, 7, 14, -19, -1, -18, 8, -2, 12, 13, -21,
		-10, 4, -1, -20, 2, -6, 33, -22, -15, 5, 2, 30, -33, -20, 11, -21, -1, -4, 2, -1, 30, -38, 5, 27, -40, 5,
		-12, 76, -29, -3, 5, -38, -6, -11, 12, -16, 33, -42, 5, 5, -38, -6, -11, 12, -16, 33, -10, 5, 11, -16, -7,
		14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7, 28, -54,
		18, -5, -14, -7, 8, -9, -2, 75, -29, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -6, -14, 14, -24, 10, -14,
		-8, 1, 8, -11, -8, 39, -32, -22, 16, 4, -12, 5, 4, -18, -10, 5, 11, -24, 2, -4, 14, -20, 12, -20, 10, -12,
		-9, 18, -16, 8, -27, 7, -9, -2, 9, -20, 8, -5, -8, 35, -32, -7, -1, -4, -15, 2, -5, 2, -3, -2, -6, -5, -2,
		29, -19, -18, 10, -3, -12, 31, -24, -20, 8, -1, 15, -19, -18, 10, -3, -12, -8, -4, 28, -20, -6, -3, -8, -8,
		4, -4, -17, 13, 13, -21, -1, -15, -2, 7, -12, 9, -21, -1, 15, -4, -13, 4, 5, -38, -6, -11, 12, -16, 33, -42,
		5, 74, -70, -8, 0, -1, -11, 17, -21, 32, -38, 62, -4, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47, 0, -6,
		-6, 79, -29, -3, 23, 11, 0, -6, 33, -44, 10, -4, -13, 4, -2, -1, -16, 8, -5, -10, 39, -54, -2, -3, 2, -2,
		27, -20, -20, 14, -15, 74, -33, 27, 1, 38, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, -21, -1, -4, 2, -1,
		19, -21, 2, -19, 9, 5, -38, -6, -11, 12, -16, 33, -42, 5, 74, -82, -2, 23, -30, -4, 23, -22, 1, -21, 76, -4,
		-6, 9, -1, -14, 4, 29, -44, 10, -4, -13, 4, -5, -20, 8, -16, 10, -14, -8, 5, 4, -10, -18, 4, 12, -18, -5,
		14, -24, 2, -4, -10, -2, 6, -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 2, -23, 6, -11,
		40, -40, 5, -12, 3, 9, -14, -3, -4, -4, 2, -23, 6, -11, -4, -8, 81, -73, -12, -9, 4, 7, 65, -79, 8, -27, 7,
		-9, -2, 40, 2, 8, -20, 8, -1, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8, -27, -21, -1, -4, 2, -1, -2, -6, 5,
		-11, -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 40, -40, 4, -16, 4, -1, -2, 57, -30, -47, -2,
		5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 75, -81, 6, -21, 49, -47, -2, 5, -6, -1, 59, 6, -29, -3, -8, 33, -47,
		0, -6, -6, 79, -29, -3, 23, -18, 12, -74, -14, 14, -24, 10, -14, -8, 86, -33, -3, -3, 27, 4, -4, -17, 43,
		-38, 1, -10, 5, -13, 33, -38, 6, -1, -5, -8, 10, -14, 30, -29, -23, 38, -20, -6, 65, -33, -3, -3, -3, -3,
		-3, -3, 27, -10, 5, 26, -20, -6, 31, -34, -5, -11, 1, -14, 0, -9, 4, 7, -13, 29, -37, 2, -3, -2, -6, -5, -2,
		29, -19, -18, 10, -3, -12, 31, -24, -20, 8, -1, 15, -19, -18, 10, -3, -12, -8, 80, -29, -3, 9, -26, 42, -29,
		-23, 38, -20, -6, 25, -32, -7, -1, -4, -15, 9, -21, 5, -1, -8, 4, 8, -14, 5, 4, 66, -29, -7, 1, -10, 5, 31,
		-29, -23, 38, -20, -6, 31, -54, -2, -3, 2, -2, 35, -32, -7, -1, -4, -15, 1, 38, -54, -2, -3, 2, -2, 27, -20,
		-20, 14, -15, 74, -33, 27, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -6, 6, 1, -12, -9, 16, -22,
		8, -9, -2, 27, -34, -6, -5, 16, -11, -14, -13, 44, -49, 0, 3, 2, -23, 85, -29, -4, -17, 13, 13, -25, -20,
		18, 66, -33, -3, -3, 27, -4, -6, 2, 9, -14, -13, 29, -37, 2, -3, -2, -6, -5, -2, 47, -48, -14, 50, -36, -12,
		-8, 7, -14, -8, 86, -29, -3, -13, 29, -37, 2, -3, -2, -6, -5, -2, 29, -19, -18, 10, -3, -12, 24, -29, 9,
		-14, -3, 22, -19, -18, 10, -3, -12, -8, 80, -29, -3, -4, -17, 13, 29, -47, 0, -6, -6, 5, -6, -6, -11, 12,
		-16, 16, -8, -8, 5, -14, -6, 5, 5, -16, 8, -27, 7, -9, -2, 5, -38, -6, -11, 12, -16, 33, -42, 5, 74, -82,
		-2, 40, -50, 10, 1, -22, 12, -21, -1, -4, 2, -1, 34, -32, -7, -1, -4, -15, 9, -26, 41, -28, -12, 4, -16, 9,
		69, -29, -21, -1, -4, 2, -1, -2, -6, 5, -11, 32, -24, -27, 7, -9, -2, -4, -17, 13, 13, -21, -1, -15, -2, 7,
		30, -47, 0, -6, -6, 1, 37, -33, -16, 8, -5, -10, 38, -40, 4, -16, 4, -1, -21, -1, -4, 2, -1, -1, 3, -23, 6,
		12, -6, -22, 11, 2, -19, 9, -4, -17, 13, 13, -25, -20, 18, 5, 4, -18, -10, 5, 11, -18, 6, -18, -6, 5, -6, 4,
		9, -23, 11, -18, -3, 8, -8, 4, 5, -6, -6, -11, 12, -16, 16, -18, -10, 5, 11, -16, 8, -27, 7, -9, -2, -4, -8,
		81, -73, -12, -9, 4, 7, 65, -80, 9, -26, 41, -28, -12, 4, -16, 9, 69, -29, 11, -16, 6, 5, -14, 27, -42, 5,
		8, -6, -16, 42, -34, -8, -14, 27, -22, 1, -21, -6, -6, 4, 12, -14, -14, -12, 13, 66, -21, -11, -3, -2, -8,
		-14, 29, -20, -22, 1, 33, -20, -20, 14, -15, -18, 12, -72, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1,
		-4, -15, 81, -33, -3, -3, 27, -4, -17, 13, 13, -21, -1, -15, -2, 7, 14, -25, -20, 18, 11, -16, 6, 5, -14,
		27, -42, 5, 8, -6, -16, 42, -34, -8, -14, 27, -22, 1, -21, 84, -33, -3, 27, -5, 2, -3, -2, -6, -5, -2, 29,
		-19, -18, 10, -3, -12, 24, -29, 9, -14, -3, 22, -19, -18, 10, -3, -12, -8, 5, 4, -8, -8, 5, -14, -6, 5, 5,
		-22, 0, -3, -8, 4, -4, -17, 43, -38, 1, -10, 5, 65, -29, -3, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, 4,
		-2, -76, -13, 25, -21, 32, -38, 61, 6, -29, -3, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -17, 6, -1, -4,
		-15, 4, 9, -20, 8, -5, -8, 5, 4, -18, -10, 5, 11, -15, 3, -23, 6, 12, -6, 2, -20, 12, -20, 10, -12, -9, -2,
		-8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7, 28, -54,
		18, -5, -14, -7, 8, -9, -2, 75, -81, -10, 6, -3, -2, -8, -14, 29, -20, -22, 1, 33, -20, -20, 14, -15, 74,
		-33, 27, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, -68, -13, 25, -21, 32, -38, 61, 6, -29, -3, 8, -10, -11,
		4, -2, -4, -8, 2, 10, -15, 5, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -11, 4, -4, -17, 4, 9, -20, 8, -5,
		-8, -7, 1, 81, -29, -3, 23, 9, 8, -20, 8, -1, -4, -17, 13, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8, -27,
		35, -25, -20, 18, -6, 6, -1, -5, -8, 10, -14, 30, -29, -23, 38, -20, -6, -4, -17, 13, 29, -47, 0, -6, -6,
		79, -29, -3, 23, -56, 8, 10, -15, 1, 3, 29, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2,
		-3, -53, 37, -38, -6, -11, 12, -16, 43, -32, -22, 16, 28, -34, -21, 11, 66, -40, -54, 18, -5, -14, -7, 8,
		-9, -2, 45, -3, -3, -3, -3, -3, -3, -3, -4, -17, 13, -6, -12, -2, -9, -6, 9, -1, -14, 4, 8, -14, 5, 4, 14,
		-16, -4, 7, -9, -2, 75, -33, -3, -3, -13, 45, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2,
		81, -29, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, 33, 0, 3, 1, 8, -11, -8, 29, -36,
		-6, 2, 9, -14, 37, -32, -22, 16, -8, 33, -47, 0, -6, -6, -1, -16, 8, -5, -10, 4, -2, 5, 4, -18, -10, 5, 11,
		-5, -5, -20, 8, -16, 10, -14, -8, -3, 23, -86, 11, -18, 46, -47, -2, -9, 12, -12, -9, 27, -22, 1, -21, 76,
		5, -79, 8, -27, 7, -9, -2, 40, 2, 33, -12, 6, -29, -3, 6, -1, -4, -15, 43, -38, 1, -10, 5, -6, -6, 4, 12,
		-14, -14, -12, 13, 66, -20, -12, -3, 9, -21, 5, -1, -8, 4, 68, -29, -3, 23, -2, -8, -14, 27, -22, 1, -21,
		33, -25, -20, 18, -2, -8, -14, 27, -22, 1, -21, 40, -24, -27, 7, -9, -2, -3, -3, -40, -6, -5, -5, -8, 46,
		-3, -3, 8, -27, 7, -9, -2, 40, 2, 33, -29, -3, -2, 12, 13, -21, -10, 4, -1, -20, 2, -6, 33, -22, -15, 5, 66,
		-33, 27, 6, -1, -4, -15, 43, -38, 1, -10, 5, 65, -29, -3, -13, 15, -16, -14, 18, -4, -12, -8, 7, -14, -8,
		-21, -1, -4, 2, -1, 37, -34, -8, -14, 27, -22, 1, -21, 40, -24, -27, 7, -9, -2, 81, -33, -3, 27, 8, -27, 7,
		-9, -2, -13, 40, -42, -2, 6, -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 75, -29, -3, 5,
		-38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -2, 40, -50, 10, 1, -22, 12, -1, -16, 8, -5, -10, 39, -54,
		-2, -3, 2, -2, 27, -20, -20, 14, -15, -13, 25, -21, 0, -6, 5, 23, -38, 5, -11, -14, 14, -24, 10, -14, -8,
		-10, 5, 26, -20, -6, 31, -34, -5, -11, 1, -14, 0, -9, 4, 7, 65, -33, 27, 2, 30, -33, -20, 11, 19, -42, 5,
		-49, 0, 3, 2, 9, -5, 2, -3, -2, -6, -5, -2, 47, -48, -14, 50, -36, -12, -8, 7, -14, -8, 37, -38, -6, -11,
		12, -16, 46, -37, -20, 31, -38, 4, 37, -30, -11, -6, 4, -2
	};

	/**
	 * Mixed into several decodeString arguments by OR or addition, so changing it changes which
	 * run of stringTable those calls read.
	 */
	private static int seed = 0x2e;

	// 확인 버튼 처리에서 사용하는 문자열 테이블
	private static final byte[] okStringTable = 
	{
		83, 127, -13, 15, -1, -8, 11, 8, 9, 7, -1, -5, -4, 12, -4, 16, -9, -1, -8,
		11, 8, -38, 44, -8, -12, 20, 22, -1, -81, 29, 3, -23, -1, -8, 11, 8, 9, 7, -1, 12, 0, -1, 12, 9,
		-12, 12, -8, 4, 0, 22, -16, 13, -32, 31, -8, 11, 8, -39, 32, 22, -16, -62, 29, 3, -23, 7, -1, 3, 3,
		3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 47, 8, 9, -12, 12, 9, -52, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
		3, 3, 3, 3, 12, -8, 4, 0, 22, -16, -62, 29, 3, -23, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74, 81,
		-5, -15, 30, 4, -63, 52, 19, -1, -9, 6, 21, -3, 12, -8, 4, 0, 22, -16, -10, 15, -5, 12, -8, -28, 32,
		22, -16, -62, 29, 3, -23, 20, -5, 3, 15, -18, 0, 22, -16, -1, -8, 11, 8, -29, 36, 6, -2, -9, 14,
		-21, 39, -1, -1, -8, 11, 8, 9, 7, -1, -5, -4, 12, -4, 16, -9, -69, 29, 3, -23, 7, 17, -11, 12, -8,
		4, 0, 22, -16
	};

	/**
	 * Masked with constants to build some decodeOkString arguments, so changing it changes the
	 * keys those calls produce.
	 */
	private static int okSeed = 219;

	// 취소 버튼 처리에서 사용하는 문자열 테이블
	private static final byte[] cancelStringTable = {56, -77, 119, -78, -3, 12, -12, 1, 6, -8, -2};

	// WiFi 알림 처리에서 사용하는 문자열 테이블
	private static final short[] wifiStringTable = 
	{
		35, -114, 102, 31, -1514, -1499, -1523, -1510, -1505, 3801, 2555,
		-6552, -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676,
		-1523, -1501, -1520, -1519, -1523, -1488, -1522, -1506, -1513, -1555, -1517, -1525, -1516,
		-1494, -1558, -1517, -5317, -1516
	};

	/**
	 * Masked into one decodeWifiString argument used in the Wi-Fi alert map.
	 */
	private static int wifiSeed = 116;

	// 일반 화면 키패드 위치 지정에서 사용하는 문자열 테이블
	private static final byte[] anchorStringTable = {21, -2, -100, 95, 3, 7, 6, -15, 12, 15};


	/**
	 * point 1 - 디스플레이 사이즈 및 기종 관리를 위한 객체를 선언
	 * */
	DisplaySizeManager displaySizeManager = null;

	/**
	 * point 2 - 사용자가 설정한 파라미터 관리를 위한 변수 선언(String)
	 * */
	private String title 			   = "";  // 제목
	/**
	 * Shown in the description view by initLayout; fixNull in onCreate keeps it non-null.
	 */
	private String description 		   = "";  // 설명1
	private String descColor           = null;  // 설명1 폰트 컬러
	private int descSize      		   = 0;  // 설명1 폰트 크기
	private String descSecond		   = "";  // 설명2
	private String descSecondColor     = null;  // 설명2 폰트 컬러
	private int descSecondSize		   = 0;  // 설명2 폰트 크기
	/**
	 * Set to the launching intent in onCreate and reused by the OK button as the result intent, so
	 * the result carries the incoming extras plus those the button adds.
	 */
	private Intent intent            = null;    // NFilterNum 객테에서 사용하는 intent
	private String packageName       = "";
	private boolean leftField        = false;
	private boolean rightField       = false;
	/**
	 * When true, large-screen devices get the full-width keypad layout; when false, the
	 * half-screen layout anchored to a view.
	 */
	private boolean xlargeFullScreen       = true;
	private boolean isIDCardNum      = false;
	/**
	 * point 3 – 사용자가 설정한 파라미터 관리를 위한 변수 선언(Boolean, Int)
	 * */
	NFilterNumUtil numUtil = null;
	/**
	 * Copied into the view transfer object and logged by the OK button.
	 */
	private boolean isPlainData             = false;
	private boolean customDisplay      = false;
	private boolean wifiEnabled     = false;
	private boolean buttonGapEnabled     = true;
	/**
	 * Set from each keypad event; while true, onNFilterClick uses the deleting display rules
	 * instead of the normal masking rules.
	 */
	private boolean isDeleting     = false;
	private boolean rootingEnabled     = false;
	private String 	bgColor			   = null;
	private String 	customLogoInfo	   = null;
	private boolean customLogoLayout   = false;
	/**
	 * Display mode for the typed value, read by onNFilterClick: 0 shows plain digits, 1 masks all
	 * but the last, 2 masks all, 4 and 5 keep the first six digits visible. Any value parsed from
	 * the extras is accepted.
	 */
	private int masking                = 1;
	private int editViewSize           = 0;
	private int editViewHeight         = 0; 
	private int gravity				   = Gravity.LEFT;
	private String charKeyMode 		   = "";
	private String customLayoutSpec    = "";
	private String serialLayoutSpec    = "";
	/**
	 * Number of one-character slots or the maximum length: 13 for ID-card numbers or masking 5,
	 * the custom-count extra when given, otherwise 18.
	 */
	private int 	serialNumberEditViewLayoutCount    = 0; //일련번호 또는 커스텀레이아웃 개수
	private boolean focusable		   = false;
	private boolean okCancelChange	   = false;
	private boolean dynamicLogoLayout  = false;
	private Bitmap nfLogo			   = null;
	private String localeName = null;
	private boolean hasSizeConfig = false;
	private int sizeWidth = 0;
	private int sizeHeight = 0;
	private boolean hasLocale = false;
	private boolean originalKeyPad = false;
	private String okButtonParam = null;
	private String cancelButtonParam = null;
	private String editTextParam = null;
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private String numPadBackgroundName = null;
	private int numKeyPadButtonHeight = 0;
	private String numPadSrc = null;
	private boolean noPadding = false;
	private String fontPath = "";
	private int customKeypadWidth = 0;
	private int customKeypadLeftMargin = 0;
	private int customKeypadRightMargin = 0;
	private int customKeypadGravity = 1;
	/**
	 * When false, wide displays whose width plus height exceeds 2080 get doubled button-size
	 * ratios.
	 */
	private boolean useDefaultWidth = true;
	private boolean showPopup = true;
	/**
	 * When true, onCreate fixes the activity to landscape before any layout is built.
	 */
	private boolean landscapeLock = false;

	/**
	 * point 4 - 화면 객체 초기화(Layout 객체 인스턴스 생성)
	 * */
	NFilterNumTopLayout topLayout = null;

	/**
	 * point 5 - 전용키패드 실행 종료 시 NFiter에서 사용 할 변수 선언
	 * */
	String plainData = null; //NFilter의 plainData
	/**
	 * Latest encrypted output from the keypad; the OK button puts it into the result.
	 */
	String encData = "";//NFilter의 encData
	String dummyData = null;
	/**
	 * Number of digits typed so far. The OK button does nothing while it is zero, and the masking
	 * rules branch on it.
	 */
	int plainLength = 0; //NFilter의 plain데이터의 길이
	/**
	 * Latest field name bytes from the keypad; the OK button adds them to the result only when
	 * non-null.
	 */
	private byte[] fieldName = null;
	private String plainNormalData = null;
	private String aesEncData = null;
	private String clientEncData = null;

	/**
	 * View found during half-screen portrait layout; its on-screen position sets where the keypad
	 * is placed.
	 */
	View anchorView = null;

	// 마지막 입력 문자를 일정 시간 후 마스킹 문자로 바꾼다
	Handler asteriskHandler = new Handler(){

		// Message 100 targets the first edit field and message 200 the second. Each replaces the
		// last visible character with a bullet (U+2022), so a digit shown in clear is hidden two
		// seconds after it was typed. Empty fields are left as they are.
		@Override
		public void handleMessage(Message msg) {
			String str=null;
			switch(msg.what){
			case 100:
				if (topLayout._editText.getText().length() != 0) {
					str = topLayout._editText.getText().toString();

					// Drops only the final character and appends the bullet, so earlier
					// characters, already masked or deliberately visible, stay unchanged. For
					// example, "•••4" becomes "••••".
					str = str.substring(0, str.length()-1);
					str += Character.toString((char)0x2022);

					topLayout._editText.setText(str);
					// Setting the text moves the cursor to the start, so it is put back at the end
					// to keep further input appending.
					topLayout._editText.setSelection(str.length());
				}
				break;
			// Same masking for the second field, which only the ID-card layout uses.
			case 200:
				if (topLayout._editText2.getText().length() != 0) {
					str = topLayout._editText2.getText().toString();

					str = str.substring(0, str.length()-1);
					str += Character.toString((char)0x2022);

					topLayout._editText2.setText(str);
					topLayout._editText2.setSelection(str.length());
				}
				break;
			}

			super.handleMessage(msg);
		}
	};

	/**
	 * point 6 - screen configuration이 발생될 때 호출되는 메소드(화면 회전 등)
	 * */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Called by the system on rotation and also once directly from onCreate, so all keypad
		// layout work runs through here.
		NFilterLOG.i(decodeString(55,stringTable[155],stringTable[815]),new StringBuilder(decodeString(433,stringTable[475],stringTable[14])).append(newConfig.orientation).toString());

		// Builds the top layout on the first call only; later calls reuse it and only reposition
		// it.
		initLayout();

		// The height gap of 7 applies only to the one screen-layout size tested here; all other
		// cases reset it to 0 so an earlier gap does not carry over between rotations.
		if (buttonGapEnabled) {
			if (displaySizeManager.getScreenlayoutSize().equals(decodeString(381,stringTable[20],-stringTable[86]))) {
				displaySizeManager.setButtonSizeHeightGap(7);	
			} else {
				displaySizeManager.setButtonSizeHeightGap(0);
			}
		} else {
			displaySizeManager.setButtonSizeHeightGap(0);
		}

		// The string passed in the else branch is the same decoded value that onCreate hands to
		// setRunMode, so the size manager and the view use the same mode.
		if (hasSizeConfig) {
			displaySizeManager.init("", newConfig.orientation);
		} else {
			displaySizeManager.init(decodeString(336,stringTable[9],stringTable[746])); // 화면 사이즈 설정
		}
		int sdkInt = 0;
		switch(newConfig.orientation){
		case Configuration.ORIENTATION_PORTRAIT://1
			sdkInt = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			int widthDisplay = 0;
			// Width plus height is used only for the 2080 threshold that doubles the button ratios
			// when useDefaultWidth is false.
			widthDisplay = displaySizeManager.getHeight() + displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(646,stringTable[79],stringTable[815]),new StringBuilder(decodeString(1387,stringTable[119],stringTable[122])).append(sdkInt).toString());
			// Large-device branch: taken only when the release value from NFilterUtils is 3, 4 or
			// 5 and the screen-layout size matches the tested string; every other device uses the
			// normal or small portrait layout.
			if ((sdkInt == 3 || sdkInt == 4 || sdkInt == 5) && displaySizeManager.getScreenlayoutSize().equals(decodeString(1266,stringTable[28],stringTable[72]))) {
				/**
				 * point 6-2 - 가로2/3의 크기를 가진키패드 화면 방향이 portrait일 때 
				 * */
				if (xlargeFullScreen) { //전체 화면 키패드
					displaySizeManager.buttonSizeConfig(3, 6);
					// Doubling both ratio numbers keeps the same proportion, 3:6 becoming 6:12.
					if (!useDefaultWidth) if (widthDisplay > 2080) displaySizeManager.buttonSizeConfig(6, 12);

					topLayout.xlargeFullScreenOrientationPortait(displaySizeManager.getBtnHeight());
				} else { //일반 화면 키패드
					displaySizeManager.buttonSizeConfig(3, 8);
					if (!useDefaultWidth) if (widthDisplay > 2080) displaySizeManager.buttonSizeConfig(6, 16);

					// The anchor view and the two hidden views are looked up by id name in the app
					// package; if a name is missing, getIdentifier returns 0 and the lookup gives
					// no view.
					anchorView = findViewById(getResources().getIdentifier(decodeString(1136,stringTable[302],stringTable[155]), decodeString(163,stringTable[122],stringTable[10]), packageName));
					View subView = findViewById(getResources().getIdentifier(decodeString(129,stringTable[255],stringTable[155]), decodeString(163,stringTable[122],stringTable[10]), packageName));
					subView.setVisibility(View.INVISIBLE);
					subView = (View)findViewById(getResources().getIdentifier(decodeString(1461,stringTable[10],stringTable[155]), decodeString(163,stringTable[122],stringTable[10]), packageName));
					subView.setVisibility(View.INVISIBLE);
					// The anchor's window position is only valid after layout, so the measurement
					// is posted to run after the current layout pass and then places the
					// half-screen keypad at the anchor's y coordinate.
					anchorView.post(new Runnable() {
						@Override
						public void run() 
						{
							int[] locs = new int[2];
							anchorView.getLocationInWindow(locs);
							topLayout.xlargeHalfScreenOrientation(decodeAnchorString(), displaySizeManager.getBtnHeight(), locs[1]);
						}
					});

				}
			} else {
				// The small portrait layout is used only when the size string matches and the
				// density is exactly 160 dpi.
				if (displaySizeManager.getScreenlayoutSize().equals(decodeString(696,stringTable[28],stringTable[815])) && displaySizeManager.getDensityDpi() == 160) {
					topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
				} else {
					topLayout.normalOrientationPortait(displaySizeManager.getBtnHeight());
				}
			}

			// For the screen size that got the 7-pixel gap, the small portrait settings are
			// applied on top of whichever portrait layout was chosen above.
			if (displaySizeManager.getScreenlayoutSize().equals(decodeString(381,stringTable[20],-stringTable[86]))) {
				topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
			}

			// Reloads the keypad resources so the buttons take the sizes configured above for the
			// new orientation.
			this.numUtil.getResource(displaySizeManager);
			break;
		// Landscape follows the same device test as portrait, but without the anchor positioning
		// or the 2080 threshold.
		case Configuration.ORIENTATION_LANDSCAPE: //2
			sdkInt = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			displaySizeManager.getHeight();
			displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(646,stringTable[79],stringTable[815]),new StringBuilder(decodeString(1387,stringTable[119],stringTable[122])).append(sdkInt).toString());
			if ((sdkInt == 3 || sdkInt == 4 || sdkInt == 5) && displaySizeManager.getScreenlayoutSize().equals(decodeString(1266,stringTable[28],stringTable[72]))) {
				/**
				 * point 6-4 - 가로2/3의 크기를 가진키패드 화면 방향이 landscape일 때
				 * */
				if (xlargeFullScreen) {
					displaySizeManager.buttonSizeConfig(3, 6);
					topLayout.xlargeFullScreenOrientationLandscape();
				} else {
					displaySizeManager.buttonSizeConfig(3, 8);
					topLayout.xlargeHalfScreenOrientation();
				}
			} else {
				// For the gap-enabled size, the small landscape adjustments are applied after the
				// normal landscape layout.
				if (displaySizeManager.getScreenlayoutSize().equals(decodeString(381,stringTable[20],-stringTable[86]))) {
					topLayout.nomalOrientationLandscape();
					topLayout.smallOrientationLandscape();
				} else {
					topLayout.nomalOrientationLandscape();
				}
			}
			this.numUtil.getResource(displaySizeManager);
			break;
			default: break;
		}

		super.onConfigurationChanged(newConfig);
	}

	//리소스를 해제함
	@Override
	protected void onDestroy() {
		// Releases bitmaps and drawables under the decor view before the references are dropped.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());

		displaySizeManager = null;
		topLayout = null;
		numUtil = null;
		// Dropping the handler here means no later code may send it messages, including finish.
		asteriskHandler = null;

		super.onDestroy();
	}

	/**
	 * Copies the settings read in onCreate into a new NFilterNumTopLayout and wires its buttons,
	 * so it must run after onCreate has filled those fields. The null check makes repeated calls
	 * from onConfigurationChanged build the layout once only.
	 */
	private void initLayout() {
		if (topLayout != null) return;

		topLayout = new NFilterNumTopLayout(this, packageName);

		/** 현재화면 정보를 담기위한 변수 */
		topLayout.title = title;

		NFilterLOG.i(decodeString(304,-stringTable[18],stringTable[815]),new StringBuilder(decodeString(684,stringTable[16],stringTable[302])).append(descSize).append(decodeString(986,-stringTable[18],-stringTable[18] | 0x42)).append(editViewHeight).append(decodeString(492,stringTable[10],stringTable[504] + 1)).append(gravity).toString());

		topLayout.descSize			= descSize;
		topLayout.descSecond		= descSecond;
		topLayout.descSecondColor	= descSecondColor;

		// A zero size leaves the layout's own default in place instead of overwriting it.
		if (descSecondSize != 0) topLayout.descSecondSize		= descSecondSize;

		topLayout.editViewSize = editViewSize;
		topLayout.editViewHeight   = editViewHeight;
		topLayout.gravity          = gravity;
		topLayout.isOkCancelChange = okCancelChange;
		topLayout.isDynamicCustomLogoLayout = dynamicLogoLayout;
		topLayout.nfLogo		   = nfLogo;
		NFilterLOG.i(decodeString(304,-stringTable[18],stringTable[815]),new StringBuilder(decodeString(1621,stringTable[255],stringTable[85])).append(customLayoutSpec).toString());
		NFilterLOG.i(decodeString(304,-stringTable[18],stringTable[815]),new StringBuilder(decodeString(1020,stringTable[255],stringTable[20])).append(serialLayoutSpec).toString());
		// 사용자가 설정한 커스텀레이아웃 관련 설정 부분
		if (serialLayoutSpec != null && !serialLayoutSpec.equals("")) {
			// 일련번호 형식 레이아웃 적용
			String[] splitLayouts = serialLayoutSpec.split(decodeString(206,stringTable[76],stringTable[396]) );
			// The spec is a layout name followed by integers, separated by the decoded delimiter.
			// For example, "name,3,4" gives the name "name" and the array {3, 4}, if that
			// delimiter is a comma. A non-numeric part makes parseInt throw.
			topLayout.serialNumberEditViewLayoutName  = splitLayouts[0];
			topLayout.serialNumberEditViewLayoutCount = serialNumberEditViewLayoutCount;		
			// The first element is the name, so the input array is one shorter than the split
			// result.
			int[] layouts = new int[splitLayouts.length - 1];
			for (int i=0 ; i < layouts.length; i++) {
				layouts[i] = Integer.parseInt(splitLayouts[i + 1]);
			}	
			topLayout.serialNumberEditViewLayoutInput = layouts;
		} else if (customLayoutSpec != null && !customLayoutSpec.equals("")) {
			// 사용자 커스텀레이아웃 적용
			topLayout.customEditViewLayoutName  = customLayoutSpec;
			// The serial spec takes priority; a custom layout is used only when the serial spec is
			// empty.
			topLayout.customEditViewLayoutCount = serialNumberEditViewLayoutCount;
		}

		topLayout.isCustomDisplay = customDisplay;
		topLayout.isCustomLogoLayout = customLogoLayout;
		topLayout.isIDCardNum = isIDCardNum;
		if (bgColor != null) {
			topLayout.bgColor = bgColor;
		}
		if (descColor != null) {
			topLayout.descColor = descColor;
		}
		// Only non-empty values replace the layout defaults. For the string fields this works
		// because fixNull in onCreate keeps them non-null.
		if (!customLogoInfo.equals("")) {
			topLayout.customLogoInfo = customLogoInfo;
		}
		if (okButtonParam != null) {
			topLayout.okButtonParam = okButtonParam;
		}
		if (cancelButtonParam != null) {
			topLayout.cancelButtonParam = cancelButtonParam;
		}
		if (editTextParam != null) {
			topLayout.editTextParam = editTextParam;
		}
		if (customKeypadWidth > 0) {
			topLayout.customKeypadWidth = customKeypadWidth;
		}
		if (customKeypadLeftMargin > 0) {
			topLayout.customKeypadLeftMargin = customKeypadLeftMargin;
		}
		if (customKeypadRightMargin > 0) {
			topLayout.customKeypadRightMargin = customKeypadRightMargin;
		}
		if (customKeypadGravity > 0) {
			topLayout.customKeypadGravity = customKeypadGravity;
		}

		topLayout.focusable = focusable;
		// Every layout field must be set before init runs, since init builds the views from them.
		topLayout.init();

		// A font path equal to the decoded keyword, ignoring case, selects the system default
		// typeface; any other non-empty path is loaded from the app's assets.
		if (fontPath != null && !fontPath.equals("")) {
			Typeface font = null;
			if(decodeString(385,stringTable[112],stringTable[302]).equalsIgnoreCase(fontPath)) {
				font = Typeface.DEFAULT;
				topLayout._tv_desc.setTypeface(font);
			} else {
				font = Typeface.createFromAsset(getAssets(), fontPath );
				topLayout._tv_desc.setTypeface(font);
			}
		}

		topLayout._tv_desc.setText(description);

		// Builds the RESULT_OK reply from the data the last keypad event stored.
		topLayout._ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs the rooting check with false here, while onCreate calls it with true.
				if(rootingEnabled){
					DroidxRooting droidxRooting = new DroidxRooting(NFilterNum.this);
					droidxRooting.rooting(false);
				}
				// With no digits typed, a press on OK is ignored and the screen stays open.
				if ( plainLength != 0 ) {
					numUtil.reset();

					// The decrypted plain value is added below only when the last event supplied
					// plain normal data.
					intent.putExtra(decodeOkString(-okStringTable[148],okStringTable[47],okStringTable[127]),   plainData);

					if (plainNormalData != null) {
						intent.putExtra(decodeOkString(160 ,okStringTable[47],okSeed & 0x3c),   (new String(NFilterUtils.getInstance().decrypt(plainData))));
					}

					NFilterLOG.i(decodeOkString(110,okStringTable[115],okStringTable[173]),new StringBuilder(decodeOkString(okStringTable[83],okStringTable[6],-okStringTable[31])).append(isPlainData).toString());
					if (!isPlainData) {
						intent.putExtra(decodeOkString(-okStringTable[148],okStringTable[47],okStringTable[127]),   plainData);
					}

					// Adds the encrypted value, the AES value, the client value, the length, the
					// dummy data, the field name and the key mode under their decoded keys, all
					// from the fields onNFilterClick last set.
					intent.putExtra(decodeOkString(133 ,okStringTable[3],okStringTable[53]),   encData);

					intent.putExtra(decodeOkString(190,okStringTable[131],-okStringTable[148]) ,  aesEncData);

					intent.putExtra(decodeOkString(okStringTable[169] - 1,okStringTable[195],okStringTable[195] | 8),  clientEncData);

					NFilterLOG.i( decodeOkString(110,okStringTable[115],okStringTable[173]), new StringBuilder(decodeOkString(142,okStringTable[3],okSeed & 0x3f)).append(encData).toString());

					// The length goes in as an int extra; the log below reads it back with
					// getIntExtra and a default of 0.
					intent.putExtra(decodeOkString(okStringTable[40] ,okStringTable[47],okSeed & 0x3c),  (plainLength));

					intent.putExtra(decodeOkString(okSeed & 0x3bc,okStringTable[15],okStringTable[29]) ,  dummyData);

					if(fieldName != null)
						intent.putExtra(decodeOkString(okSeed & 0x3af ,okStringTable[116],34),  new String(fieldName));

					intent.putExtra(decodeOkString(61 ,okStringTable[40],okStringTable[40] | 0x23) ,  charKeyMode);

					// Sets the launching intent, now carrying the added extras, as the result.
					setResult(RESULT_OK,intent);

					NFilterLOG.i(decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1),decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1));
					NFilterLOG.i(decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1),decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1));
					NFilterLOG.i(decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1),decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1));
					NFilterLOG.i(decodeOkString(110,okStringTable[115],okStringTable[173]),decodeOkString(-okStringTable[129],-okStringTable[129] & 0xf7,okStringTable[40]));

					NFilterLOG.i(decodeOkString(110,okStringTable[115],okStringTable[173]),new StringBuilder(decodeOkString(100,okStringTable[3],okSeed & 0x3f)).append(intent.getStringExtra(decodeOkString(133,okStringTable[3],okStringTable[53]))) .toString());
					NFilterLOG.i(decodeOkString(110,okStringTable[115],okStringTable[173]),new StringBuilder(decodeOkString(okStringTable[51],okStringTable[47],okStringTable[26])).append(intent.getStringExtra(decodeOkString(-okStringTable[148],okStringTable[47],okStringTable[127]))).toString());
					NFilterLOG.i(decodeOkString(110,okStringTable[115],okStringTable[173]),new StringBuilder(decodeOkString(173,okStringTable[47],okStringTable[25])).append(intent.getIntExtra(decodeOkString(okStringTable[40],okStringTable[47],okSeed & 0x3c) , 0) ).toString());

					NFilterLOG.i(decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1),decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1));
					NFilterLOG.i(decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1),decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1));
					NFilterLOG.i(decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1),decodeOkString(okStringTable[40],okStringTable[40] | 0x54,okStringTable[115] - 1));
					// Cancels any pending mask message before the screen closes.
					asteriskHandler.removeMessages(100);
					finish();
				}
			}
		});

		// Cancel resets the keypad and returns RESULT_CANCELED with 110 under the key from
		// decodeCancelKey.
		topLayout._cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				numUtil.reset();
				asteriskHandler.removeMessages(100);
				// The launching intent is reused as the result, so the caller gets its own extras
				// back plus the code.
				Intent resultIntent = getIntent();
				resultIntent.putExtra(decodeCancelKey(),   110  );
				setResult(RESULT_CANCELED, resultIntent);
				finish();
			}
		});

		// Inside this block the local ints title and msg are resource ids, and title shadows the
		// String field of the same name.
		if (wifiEnabled) {
			// The two ids are looked up in the app package and passed to the alert as decimal
			// strings, so 0 is passed if a name is not found.
			int title = getResources().getIdentifier(decodeString(761,stringTable[85],stringTable[155]), decodeString(1644,stringTable[28],stringTable[33]), packageName);
			int msg = getResources().getIdentifier(decodeString(1068,stringTable[17],stringTable[155]), decodeString(163,stringTable[122],stringTable[10]), packageName);

			ImageView wifiIcon = (ImageView)findViewById(getResources().getIdentifier(decodeString(885,-stringTable[18],stringTable[155]), decodeString(163,stringTable[122],stringTable[10]), packageName));
			wifiIcon.setVisibility(View.VISIBLE);
			// A tap on the Wi-Fi icon opens an NFilterAlert built from a map of five decoded keys
			// and values.
			wifiIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NFilterAlert _nFilterAlert = new NFilterAlert(NFilterNum.this, packageName);
					Map<String, String> defaultMap = new HashMap<>();
					defaultMap.put(decodeWifiString(8,9,24),new StringBuilder(String.valueOf(title)).toString());
					defaultMap.put(decodeWifiString(10,19,wifiStringTable[3]),new StringBuilder(String.valueOf(msg)).toString());
					defaultMap.put(decodeWifiString(11,17,20),decodeWifiString(0,43933,4));
					defaultMap.put(decodeWifiString(14,12,37),decodeWifiString(14,54770,wifiSeed & 0xaf));
					defaultMap.put(decodeWifiString(10,0,-1),decodeWifiString(14,52613,19));
					_nFilterAlert.wifiCreate(defaultMap);
				}
			});
		}

		// If both flags are set, leftField wins and rightField is cleared in the layout.
		if(leftField){
			topLayout.leftField  = true;
			topLayout.rightField = false;
		} else if (rightField) {		
			topLayout.leftField  = false;
			topLayout.rightField = true;
		}
	}

	/**
	 * Order matters here: the secure flag, locale and window feature must come before
	 * setContentView, and every field must be filled before the final onConfigurationChanged call
	 * builds the layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE, on API levels above Gingerbread MR1, blocks screenshots and hides the
		// window content in the recent-apps list.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			// 화면 캡처 방지
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}

		intent = getIntent();
		this.landscapeLock = intent.getBooleanExtra(decodeString(stringTable[76],stringTable[16],stringTable[14]), false);

		// Orientation is locked before any content is set.
		if (landscapeLock) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		// The locale is applied before the layout is inflated so that localized resources are
		// used.
		localeName = intent.getStringExtra(decodeString(1378,stringTable[28],stringTable[33]));
		hasLocale = intent.getBooleanExtra(decodeString(325,stringTable[33],stringTable[33]), false);

		if( hasLocale ){
			setLocale( localeName );
		}

		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),decodeString(1561,stringTable[119],stringTable[119] | 0x30));

		try {
			// Reads the package name used for every later getIdentifier lookup.
			PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			packageName = pInfo.packageName;
			if(packageName.equals("") && packageName.equals(null)){
				NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),decodeString(1168, stringTable[366],stringTable[815]));
			}
		} catch (PackageManager.NameNotFoundException e) {
			NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(stringTable[252],stringTable[746],stringTable[815])).append(e).toString());
		}
		
		// Resolves the layout by name in the app package; 0 means the resource is missing.
		int id = this.getResources().getIdentifier(decodeString(906,stringTable[232],stringTable[155]), decodeString(1644,stringTable[28],stringTable[33]), packageName);				
		// Without a layout the method stops here, so nothing else in onCreate runs and the screen
		// stays empty.
		if(id == 0) {
			NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),decodeString(391,stringTable[232],stringTable[155]));
			return;
		}
		
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(1571,stringTable[119],stringTable[33])).append(id).toString());
		setContentView(id);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),decodeString(1475,stringTable[72],stringTable[1113]));

		// The public key bytes and the XML key string are handed to the view transfer object
		// further down.
		byte[] serverPubKey = intent.getByteArrayExtra( decodeString(stringTable[402] - 1,stringTable[185],stringTable[20]));
		String serverXMLPublickKey = StringMisc.fixNull(intent.getStringExtra(decodeString(1416,stringTable[95],stringTable[20])));
		boolean checkEnc = intent.getBooleanExtra(decodeString(1754,stringTable[232],stringTable[20]), true);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(701,stringTable[746],stringTable[10])).append(checkEnc).toString());
		boolean checkSign = intent.getBooleanExtra(decodeString(164,stringTable[366],stringTable[20]), true);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(553,stringTable[30],stringTable[10])).append(checkSign).toString());

		// Defaults to true, so the button gap applies unless the caller turns it off.
		buttonGapEnabled = intent.getBooleanExtra(decodeString(1043,stringTable[366],stringTable[20]), true);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(723,stringTable[30],stringTable[10])).append(buttonGapEnabled).toString());
		// This local boolean shadows the String field of the same name; only the boolean goes to
		// the transfer object.
		boolean plainNormalData = intent.getBooleanExtra(decodeString(1434,stringTable[10], stringTable[9]), false);
		isPlainData = intent.getBooleanExtra(decodeString(119,stringTable[14], stringTable[9]), false);
		hasSizeConfig = intent.getBooleanExtra(decodeString(1274,stringTable[74],stringTable[85]), false);
		sizeWidth = intent.getIntExtra(decodeString(799,stringTable[33],stringTable[85]), 0);
		sizeHeight = intent.getIntExtra(decodeString(294,stringTable[119],stringTable[85]), 0);
		isIDCardNum = intent.getBooleanExtra(decodeString(1741,stringTable[14],stringTable[10]), false);
		String fieldName = intent.getStringExtra(decodeString(1236,stringTable[0],stringTable[155]));
		customDisplay = intent.getBooleanExtra(decodeString(412,stringTable[16],stringTable[85]), false);
		customLogoLayout = intent.getBooleanExtra(decodeString(820,stringTable[185],stringTable[85]), false);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(1397,stringTable[302],stringTable[10])).append(customLogoLayout).toString());
		title = StringMisc.fixNull(intent.getStringExtra(decodeString(1383,stringTable[20],stringTable[0])));
		NFilterLOG.i(decodeString(1672,stringTable[302],stringTable[815]),new StringBuilder(decodeString(603,stringTable[112],stringTable[0])).append(title).toString());

		description = StringMisc.fixNull(intent.getStringExtra(decodeString(1271,stringTable[0],stringTable[302])));		
		descColor  = StringMisc.fixNull(intent.getStringExtra(decodeString(753,stringTable[14],stringTable[302])));
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(1303,stringTable[16],stringTable[302])).append(descColor).toString());
		// The seed is ORed into the offset, so this extra's key comes from a different run of
		// stringTable than the plain offset would give.
		descSize   = intent.getIntExtra(decodeString(seed | 832,stringTable[9],stringTable[302]), 0);
		descSecond = StringMisc.fixNull(intent.getStringExtra(decodeString(197,stringTable[155],stringTable[302])));
		descSecondColor = StringMisc.fixNull(intent.getStringExtra(decodeString(835,stringTable[10],stringTable[302])));	

		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(235,stringTable[95],stringTable[302])).append(descSecondColor).toString());
		descSecondSize = intent.getIntExtra(decodeString(seed | 961,stringTable[17],stringTable[302]), 0);

		// When enabled, the rooting check runs now with true and again on OK with false.
		rootingEnabled = intent.getBooleanExtra(decodeString(1749,stringTable[28], seed + 5),false);
		NFilterLOG.i(decodeString(1672,stringTable[302],stringTable[815]),new StringBuilder(decodeString(675,stringTable[155],stringTable[10])).append(rootingEnabled).toString());
		if(rootingEnabled){
			DroidxRooting droidxRooting = new DroidxRooting(this);
			droidxRooting.rooting(true);
		}

		focusable = intent.getBooleanExtra(decodeString(206,stringTable[14],stringTable[232]), false);		
		leftField = intent.getBooleanExtra(decodeString(506,stringTable[14],stringTable[33]), false);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(1081, stringTable[33],stringTable[33])).append(leftField).toString());
		rightField =  intent.getBooleanExtra(decodeString(1506,stringTable[155],stringTable[28]), false);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(seed | 1552,stringTable[16],stringTable[28])).append(rightField).toString());
		xlargeFullScreen = intent.getBooleanExtra(decodeString(355,stringTable[95],stringTable[185]), true);
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(1649,stringTable[255],stringTable[10])).append(xlargeFullScreen).toString());

		// The Wi-Fi check runs only when its extra is true, and the SSL flag is passed on to it.
		boolean wifiSSL = intent.getBooleanExtra(decodeString(1707, stringTable[28], stringTable[10]),false);
		wifiEnabled = intent.getBooleanExtra(decodeString(253, stringTable[119], stringTable[76]),false);

		if (wifiEnabled) {
			checkWiFi(wifiSSL);
		}

		// Masking arrives as a string and is parsed only when non-empty, so the default of 1 stays
		// in place otherwise; a non-numeric value makes parseInt throw.
		String masking = StringMisc.fixNull(intent.getStringExtra(decodeString(597,stringTable[112],stringTable[119])));
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(1527,stringTable[119],stringTable[119])).append(masking).toString());
		if (!masking.equals("")) {
			this.masking = Integer.parseInt(masking);
		}

		// Picks the slot count used both for splitting the displayed value and for the maximum
		// input length.
		serialNumberEditViewLayoutCount = 0; //일련번호 또는 커스텀레이아웃 개수		
		if (isIDCardNum) {
			serialNumberEditViewLayoutCount = 13;
		} else {
			// Masking 5 uses the same 13-slot count as ID-card numbers.
			if (this.masking == 5) {
				serialNumberEditViewLayoutCount = 13;	
			} else {
				// A custom count given as a string overrides the fallback maximum of 18.
				String customEditViewLayoutCount = StringMisc.fixNull(intent.getStringExtra(decodeString(seed | 0x51 ,stringTable[23],stringTable[33])));
				if (!customEditViewLayoutCount.equals("")) {
					serialNumberEditViewLayoutCount = Integer.parseInt(customEditViewLayoutCount);
					NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(810 ,stringTable[119],stringTable[119])).append(serialNumberEditViewLayoutCount).toString());
				} else {				
					//일련번호 및 커스텀 레이아웃이 없는 경우 최대길이로 설정	
					serialNumberEditViewLayoutCount = 18;
					NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(923, stringTable[85],stringTable[155])).append(serialNumberEditViewLayoutCount).toString());
				}
			}
		}

		// fixNull keeps these colors and the logo info non-null, which initLayout relies on when
		// it calls equals on customLogoInfo.
		bgColor = StringMisc.fixNull(intent.getStringExtra(decodeString(1448, stringTable[112], -stringTable[18])));
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(482, stringTable[119], -stringTable[18])).append(bgColor).toString());

		customLogoInfo = StringMisc.fixNull(intent.getStringExtra(decodeString(424, stringTable[155], stringTable[85])));
		NFilterLOG.i(decodeString(781,stringTable[95],stringTable[815]),new StringBuilder(decodeString(stringTable[72], stringTable[185], stringTable[85])).append(customLogoInfo).toString());

		editViewSize  = intent.getIntExtra(decodeString(1537, stringTable[33], stringTable[95]), 0);
		editViewHeight   = intent.getIntExtra(decodeString(1155, stringTable[17], stringTable[95]) , 0);
		gravity          = intent.getIntExtra(decodeString(1717, stringTable[112], stringTable[74]) , Gravity.LEFT);
		okCancelChange = intent.getBooleanExtra(decodeString(849, stringTable[17], stringTable[14]), false);
		dynamicLogoLayout = intent.getBooleanExtra(decodeString(1315, stringTable[746], NFilterNum.seed + 5), false);
		// The logo bitmap is read as a Parcelable extra and cast to Bitmap, so any other
		// Parcelable under that key throws ClassCastException.
		nfLogo = (Bitmap)intent.getParcelableExtra(decodeString(1712, stringTable[28], stringTable[155]));
		originalKeyPad = intent.getBooleanExtra(decodeString(1290, stringTable[17], stringTable[14]), false);
		NFilterLOG.i(decodeString(NFilterNum.seed, stringTable[155], stringTable[815]),new StringBuilder(decodeString(514,stringTable[741],stringTable[10])).append(originalKeyPad).toString());
		charKeyMode      = StringMisc.fixNull(intent.getStringExtra(decodeString(609,stringTable[23],stringTable[0])));
		NFilterLOG.i(decodeString(1672,stringTable[302],stringTable[815]),new StringBuilder(decodeString(1260,stringTable[112],stringTable[0])).append(charKeyMode).toString());
		customLayoutSpec = StringMisc.fixNull(intent.getStringExtra(decodeString(1548, stringTable[17], stringTable[95])));

		serialLayoutSpec = StringMisc.fixNull(intent.getStringExtra(decodeString(seed | 0x381, stringTable[302],stringTable[20])));
		okButtonParam = intent.getStringExtra(decodeString(282, stringTable[16], stringTable[14]));
		cancelButtonParam = intent.getStringExtra(decodeString(1691, stringTable[74], stringTable[85]));
		editTextParam = intent.getStringExtra(decodeString(974, stringTable[16], stringTable[95]));
		maxKeyPadHeight = intent.getIntExtra(decodeString(583, stringTable[10], stringTable[119]), 0);
		marginHeight = intent.getIntExtra(decodeString(152, stringTable[33], stringTable[119]), 0);
		numPadBackgroundName = intent.getStringExtra(decodeString(538, stringTable[185], stringTable[155]));
		numKeyPadButtonHeight = intent.getIntExtra(decodeString(379+232, stringTable[85], stringTable[155]), 0);
		numPadSrc = intent.getStringExtra( decodeString(stringTable[16], stringTable[10],stringTable[20]));
		
		NFilterLOG.i(decodeString(NFilterNum.seed, stringTable[155], stringTable[815]),new StringBuilder(decodeString(631, stringTable[185], stringTable[14])).append(okButtonParam).toString());
		NFilterLOG.i(decodeString(NFilterNum.seed, stringTable[155], stringTable[815]),new StringBuilder(decodeString(263, stringTable[302], stringTable[85])).append(cancelButtonParam).toString());
		NFilterLOG.i(decodeString(NFilterNum.seed, stringTable[155], stringTable[815]),new StringBuilder(decodeString(1193, stringTable[185], stringTable[95])).append(editTextParam).toString());
		NFilterLOG.i(decodeString(NFilterNum.seed, stringTable[155], stringTable[815]),new StringBuilder(decodeString(1723, stringTable[95], stringTable[155])).append(numPadBackgroundName).toString());
		NFilterLOG.i(decodeString(NFilterNum.seed, stringTable[155], stringTable[815]),new StringBuilder(decodeString(1581, stringTable[232], stringTable[20])).append(numPadSrc).toString());

		noPadding = intent.getBooleanExtra(decodeString(189, stringTable[14], stringTable[155]), false);
		fontPath = intent.getStringExtra(decodeString(1371, stringTable[9], stringTable[302]) );
		customKeypadWidth = intent.getIntExtra( decodeString(862, stringTable[74], stringTable[85]), 0);
		customKeypadLeftMargin = intent.getIntExtra( decodeString(1239, -stringTable[18], stringTable[85]), 0);
		customKeypadRightMargin = intent.getIntExtra(decodeString(1114, stringTable[746], stringTable[85]), 0);
		// The gravity default is 16, unlike the other custom keypad values, which default to 0.
		customKeypadGravity = intent.getIntExtra( decodeString(101, stringTable[95], stringTable[85]), 16);
		// Defaults to true, which skips the doubled button ratios on wide screens.
		useDefaultWidth = intent.getBooleanExtra(decodeString(1610, stringTable[33], stringTable[10]), true);
		showPopup = intent.getBooleanExtra(decodeString(1228, stringTable[14], stringTable[20]), true);


		/**
		 * point - 메세지 표시를 위한 콜백 메세지 파라미터
		 * ArrayList<CharSequence>로 데이터를 전달 받는다.
		 * */
		ArrayList <CharSequence> msgArrs = intent.getCharSequenceArrayListExtra(decodeString(373,stringTable[14],stringTable[232]));

		//NFilterView 객체 생성
		NFilterViewTO viewTO = new NFilterViewTO();

		//공개키 세팅
		try {
			if (serverPubKey.length != 0 && serverPubKey != null) {
				viewTO.setServerPublickKey(serverPubKey);
			}
		}catch (Exception e) {
		}	

		//XML 공개키 세팅
		try {
			if (!serverXMLPublickKey.equals("") || serverXMLPublickKey != null) {		
				viewTO.setServerXMLPublickKey(serverXMLPublickKey);
			}
		}catch (Exception e) {
		}

		if (fieldName != null) viewTO.setFieldName(fieldName.getBytes());
		viewTO.setPlainNormalData(plainNormalData);
		if (isIDCardNum) {
			viewTO.setMaxLength(13);
		} else {
			viewTO.setMaxLength(serialNumberEditViewLayoutCount);
		}
		viewTO.setIDCardNum(isIDCardNum);
		viewTO.setRunMode(decodeString(336,stringTable[9],stringTable[746]));	
		viewTO.setMasking(this.masking);
		viewTO.setOriginalKeyPad(originalKeyPad);
		viewTO.setOkButtonParam(okButtonParam);
		viewTO.setCancelButtonParam(cancelButtonParam);
		viewTO.setCancelButtonParam(editTextParam);
		viewTO.setNumPadSrc(numPadSrc);
		viewTO.setNoPadding(noPadding);
		viewTO.setPlainData(isPlainData);
		viewTO.setShowPopup(showPopup);

		if (maxKeyPadHeight != 0) viewTO.setMaxKeyPadHeight(maxKeyPadHeight);
		if( marginHeight != 0) viewTO.setMarginHeight(marginHeight);
		if ( numPadBackgroundName != null) viewTO.setNumPadBackground( numPadBackgroundName );
		if ( numKeyPadButtonHeight != 0) viewTO.setNumKeyPadButtonHeight(numKeyPadButtonHeight);

		// An explicit size takes priority, then a custom keypad width, then the device metrics.
		if (hasSizeConfig) {
			displaySizeManager = new DisplaySizeManager(this, hasSizeConfig, sizeWidth, sizeHeight);	
		} else {
			if(customKeypadWidth != 0 ) {
				displaySizeManager = new DisplaySizeManager(this, customKeypadWidth);			
			} else {
				displaySizeManager = new DisplaySizeManager(this);
			}
		}

		// The same device test as in onConfigurationChanged decides the initial button ratio; the
		// orientation-specific ratio there then replaces it.
		int sdkInt = 0;
		sdkInt = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		int widthDisplay = 0;
		widthDisplay = displaySizeManager.getHeight() + displaySizeManager.getWidth();
		// Large devices get a 3:4 ratio, doubled to 6:8 on wide displays when the default width is
		// off.
		if ((sdkInt == 3 || sdkInt == 4 || sdkInt == 5) && displaySizeManager.getScreenlayoutSize().equals(decodeString(1266,stringTable[28],stringTable[72]))) {				
			/**
			 * point 8  – 가로2/3의 크기를 가진 기기라면
			 * */
			displaySizeManager.buttonSizeConfig(3, 4);
			// Applies only when width plus height exceeds 2080; for example, 1200 plus 1920 is
			// 3120, which doubles the ratio.
			if (!useDefaultWidth) if (widthDisplay > 2080) displaySizeManager.buttonSizeConfig(6, 8);
		} else {		
			/**
			 * point 9  – 가로2/3을 제외한 크기를 가진 기기라면
			 * */

			if (buttonGapEnabled || checkEnc || checkSign || 
					!displaySizeManager.getScreenlayoutSize().equals(decodeString(408,stringTable[20],stringTable[88]))) {

				// If any of the gap, encryption check or signature check flags is on, or the size
				// string differs, the 3:4 ratio is used; only when all are off on that one size
				// does the ratio become 3:5.
				if (buttonGapEnabled) {
					if ( displaySizeManager.getScreenlayoutSize().equals(decodeString(381,stringTable[20],-stringTable[86]))) {
						displaySizeManager.setButtonSizeHeightGap(7);
					}
				}

				// The gap of 7 is set before the ratio call, which suggests the ratio calculation
				// reads it.
				displaySizeManager.buttonSizeConfig(3, 4);
			} else {
				/**
				 * - 하단버튼공백기능, 암호화 체크, 서명 체크가 모두 false인 경우의 버튼 비율 적용
				 * */
				displaySizeManager.buttonSizeConfig(3, 5);									
			}
		}

		// The caller must include this list, even if it is empty, because its size is read
		// directly. A non-empty list ends the screen at once with RESULT_CANCELED, the list and
		// the code 110.
		if (msgArrs.size() > 0) {
			Intent resultIntent = new Intent();

			resultIntent.putCharSequenceArrayListExtra(decodeString(1771, stringTable[95], stringTable[155]), msgArrs);
			// The seed ORed into the offset selects the key used for the 110 code, the same key
			// that onBackPressed uses.
			resultIntent.putExtra(decodeString(seed | 0x580, stringTable[9], 52), 110);
			setResult(RESULT_CANCELED, resultIntent);

			finish();
			return;
		}		

		// The keypad helper gets the filled transfer object; if loading resources fails, onCreate
		// stops before listeners and layout are set up.
		numUtil = new NFilterNumUtil(this, packageName, viewTO);
		if (!this.numUtil.getResource(displaySizeManager)) return;
		numUtil.nFilterAddListener();

		// The top view is brought forward and made visible, but not clickable, so taps on it do
		// nothing; one child inside it is then hidden.
		View mTopView = (View)findViewById(getResources().getIdentifier(decodeString(1461,stringTable[10],stringTable[155]), decodeString(163,stringTable[122],stringTable[10]), packageName));
		mTopView.bringToFront();
		mTopView.setVisibility(View.VISIBLE);
		mTopView.setBackgroundColor(0x000000);
		mTopView.setClickable(false);
		mTopView = (View)mTopView.findViewById(getResources().getIdentifier(decodeString(343,stringTable[16],stringTable[155]), decodeString(163,stringTable[122],stringTable[10]), packageName));
		mTopView.setVisibility(View.GONE);

		// Runs the orientation layout once for the starting configuration, which also creates the
		// top layout through initLayout.
		onConfigurationChanged(this.getResources().getConfiguration());
	}

	/**
	 * Invalidates the decor view on resume so the window is redrawn.
	 */
	@Override
	protected void onResume() {
		getWindow().getDecorView().invalidate();
		super.onResume();
	}

	/**
	 * Replaces the JVM default locale and updates the base context resources. Only resources
	 * loaded afterwards use the new language, which is why onCreate calls this before
	 * setContentView.
	 */
	public void setLocale(String lang) {
		Locale myLocale = new Locale(lang);
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}

	/**
	 * Back behaves like cancel, adding 110 to the launching intent with RESULT_CANCELED, but
	 * without resetting the keypad helper.
	 */
	@Override
	public void onBackPressed() {
		Intent resultIntent = getIntent();
		resultIntent.putExtra(decodeString(seed | 0x580, stringTable[9], 52), 110);
		setResult(RESULT_CANCELED, resultIntent);
		super.onBackPressed();
	}

	/**
	 * Every exit path goes through here, so a pending mask message never fires after the screen
	 * has closed.
	 */
	@Override
	public void finish() {
		this.asteriskHandler.removeMessages(100);
		NFilter.initalize();
		super.finish();
	}

	/**
	 * Called for every keypad press or delete with the full current state. The method stores the
	 * data for the OK button, rebuilds the display string from the decrypted bytes and spreads it
	 * over the edit fields.
	 */
	@Override
	public void onNFilterClick(NFilterTO nFilterTO) {
		plainLength = nFilterTO.getPlainLength();
		plainData = nFilterTO.getPlainData();
		plainNormalData = nFilterTO.getPlainNormalData();
		this.isDeleting = nFilterTO.isDeleting();
		this.fieldName = nFilterTO.getFieldName();
		this.aesEncData = nFilterTO.getAESEncData();
		this.clientEncData = nFilterTO.getClientEncData();
		// data stays empty when plainData is null or the masking mode matches no branch, and the
		// fields are then set to empty text.
		String data = "";
		String tempData="";
		byte[] bPlainData = null;
		// A null plainData skips decryption and masking; only the encrypted value and the fields
		// are still updated.
		if (plainData != null) {
			// A pending mask from the previous press is dropped so it cannot mask the character
			// that the new text puts in last place.
			asteriskHandler.removeMessages(100);	
			// plainData is passed to decrypt to get the typed bytes, so it holds the encrypted
			// form despite its name.
			bPlainData = NFilterUtils.getInstance().decrypt(plainData);
			dummyData = nFilterTO.getDummyData();
			// Masking 2, or any delete, takes this branch. Here only masking 4 or 5 keep digits
			// visible; every other mode shows one bullet per digit.
			if (masking == 2 || isDeleting) {
				if (masking == 4 && isDeleting || masking == 5 && isDeleting) {
					// While deleting with seven or more digits, the first six stay visible and the
					// rest become bullets. For example, "12345678" with masking 4 shows
					// "123456••", and masking 5 adds the decoded separator after the sixth digit.
					if (plainLength >= 7) {
						tempData = new String(bPlainData,0,6);
						if (masking == 5) {
							tempData += decodeString(235,stringTable[76],stringTable[226]);
						}
						for (int i=0; i<plainLength; i++) {
							if ( i > 5 ) {
								tempData += Character.toString((char)0x2022);
							}
						}
						data = tempData;
					} else {
						data = data + new String(bPlainData);
					}
				} else {
					// All-bullet display: a length of 4 gives "••••".
					tempData = "";
					for (int i=0; i<plainLength; i++) {
						tempData += Character.toString((char)0x2022);
					}
					data = tempData;
				}
			} else {
				// Normal typing: masking 0 shows the digits exactly as typed.
				if (masking == 0)  {
					data = data + new String(bPlainData);
				} else if (masking == 4) {
					// Masking 4 needs more than seven digits. For example, "123456789" becomes
					// "123456" plus bullets for positions 6 and 7 plus the last digit, giving
					// "123456••9"; seven or fewer digits are shown in clear.
					if (plainLength > 7) {
						tempData = new String(bPlainData,0,6);
						for (int i=0; i<plainLength; i++) {
							if ( i > 5 ) {
								tempData += (i == plainLength-1) ? new String(bPlainData, plainLength-1, 1) : Character.toString((char)0x2022);
							}
						}
						data = tempData;
					} else {
						data = data + new String(bPlainData);
					}
				} else if (masking == 5) {
					// Masking 5 starts at seven digits and puts the separator after the sixth. For
					// example, "1234567" gives "123456", the separator and "7", because position 6
					// is also the last one.
					if (plainLength >= 7) {
						tempData = new String(bPlainData,0,6);

						tempData += decodeString(235,stringTable[76],stringTable[226]);
						for (int i=0; i<plainLength; i++) {
							if ( i > 5 ) {
								tempData += (i == plainLength-1) ? new String(bPlainData, plainLength-1, 1) : Character.toString((char)0x2022);
							}
						}
						data = tempData;
					} else {
						data = data + new String(bPlainData);
					}
				} else {
					// Any other mode shows a single digit in clear. Masking 1 shows bullets for
					// all but the last digit, so "1234" gives "•••4"; modes that match no branch
					// leave data empty.
					if (plainLength==1) {
						data = data + new String("");
						data = data + new String(bPlainData);
					} else {
						if (masking == 0) {
							data = data + new String("");
							data = data + new String(bPlainData, plainLength-1,1);
						} else if (masking == 1) {
							tempData = "";
							for (int i=0; i<plainLength; i++) {
								tempData += (i == plainLength-1) ? new String(bPlainData, plainLength-1, 1) : Character.toString((char)0x2022);
							}
							data = tempData;
						}
					}
				}

			}
		}

		// The encrypted value is stored on every event, even when plainData is null.
		encData = nFilterTO.getEncData();
		// Serial and custom layouts put one character into each slot edit field; splitString pads
		// missing slots with empty strings, so old characters are cleared after a delete.
		if (serialLayoutSpec != null && !serialLayoutSpec.equals("")) {
			// 일련번호 
			String[] arrStrings = splitString(data,"",serialNumberEditViewLayoutCount);
			for (int i=0; i < arrStrings.length; i++) {
				topLayout.customEditText[i].setText(arrStrings[i]);
			}		
		} else if (customLayoutSpec != null && !customLayoutSpec.equals("")) {
			//custom
			String[] arrStrings = splitString(data,"",serialNumberEditViewLayoutCount);
			for (int i=0; i < arrStrings.length; i++) {
				topLayout.customEditText[i].setText(arrStrings[i]);
			}
		} else {
			// ID-card input is split after six characters into two fields, which the decoded
			// criterion makes splitString do.
			if (isIDCardNum) {
				//주민번호 및 외국인등록번호
				String[] arrStrings = splitString(data, decodeString(stringTable[543],stringTable[28],stringTable[10]),2);
				topLayout._editText.setText(arrStrings[0]);
				topLayout._editText2.setText(arrStrings[1]);

				// While the second part is empty, focus stays on the first field until it holds
				// six characters and then moves to the second.
				if (arrStrings[1] == "") {
					if (focusable) {
						topLayout._editText.requestFocus();
						topLayout._editText.setClickable(false);
					}
					// Reaching six characters in the first field moves focus on to the second.
					if (arrStrings[0].length() == 6) {
						topLayout._editText2.requestFocus();
					}
					topLayout._editText.setSelection(arrStrings[0].length());
				} else {
					if (focusable) {
						topLayout._editText2.requestFocus();
						topLayout._editText2.setClickable(false);
					}
					if (arrStrings[1].length() == 0) {
						topLayout._editText.requestFocus();
					}
					topLayout._editText2.setSelection(arrStrings[1].length());
				}
				// Any input with masking on schedules masking of the first field's last character.
				// More than seven digits also schedules the second field, since by then the second
				// part has at least two characters.
				if( plainLength != 0 && masking != 0 ) asteriskHandler.sendEmptyMessageDelayed(100, 2000);
				// Both messages share the 2000 ms delay, so both fields are masked at the same
				// moment.
				if( plainLength > 7 && masking != 0 ) asteriskHandler.sendEmptyMessageDelayed(200, 2000);				
			} else {
				topLayout._editText.setText(data);
				// For masking 5 the separator shifts positions: below seven digits the cursor sits
				// at plainLength, above seven at plainLength + 1; exactly seven falls to the
				// general case, which uses the full text length.
				if (masking == 5 && plainLength < 7) {
					topLayout._editText.setSelection(plainLength);
				} else if (masking == 5 && plainLength > 7) {
					topLayout._editText.setSelection(plainLength + 1);
					asteriskHandler.sendEmptyMessageDelayed(100, 2000);
				} else {
					// The general case puts the cursor at the end and schedules masking only when
					// something is shown.
					topLayout._editText.setSelection(data.length());
					if (data.length() > 0) {
						asteriskHandler.sendEmptyMessageDelayed(100, 2000);
					}
				}
			}
		}

		// Overwrites the decrypted digits with zeros so this array does not keep them after the
		// display has been built.
		if (bPlainData != null) {
			for (int i=0;i<bPlainData.length;i++) {
				bPlainData[i] = 0;
			}
		}
	}

	/**
	 * point 11  – 입력값을 editview 개수에 맞게 나누는 메소드
	 * @return arrStrings : editview별 문자열 배열
	 * */
	private static String[] splitString(String text, String criteria, int targetCount){
		// With the decoded ID-card criterion the result always has two parts, split after six
		// characters. Any other criterion gives targetCount one-character slots; for example,
		// "12345" with 13 gives the five digits followed by eight empty strings.
		int textSize = text.length();
		String[] arrString = null;
		// The criterion is compared by content, and onNFilterClick passes the same decoded string
		// for the ID-card case.
		if(criteria.equals(decodeString(stringTable[543],stringTable[28],stringTable[10]))){
			arrString = new String[2];
			if (textSize <= 6) {
				arrString[0] = text;
				arrString[1] = "";
			} else {
				arrString[0] = text.substring(0, 6);
				arrString[1] = text.substring(6);
			}
		} else {
			// Slots past the end of the text hit the out-of-bounds catch and are left empty; text
			// longer than targetCount is cut off.
			arrString = new String[targetCount];
			for (int i=0; i < targetCount; i++) {
				try { arrString[i] = text.substring(i, i + 1);
				} catch (StringIndexOutOfBoundsException e) { arrString[i] = ""; }
			}
		}
		return arrString;
	}

	/**
	 * Returning true reports every key as handled, so key events do not reach the views this
	 * listener is attached to.
	 */
	@Override
	public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
		return true;
	}	

	@Override
	public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
		return true;
	}

	@Override
	public void clearMetaKeyState(View view, Editable editable, int states) {
	}

	/**
	 * An input type of 0 means no soft keyboard is requested for views that use this listener.
	 */
	@Override
	public int getInputType() {
		return 0;
	}

	/**
	 * Shows a network alert only when a stored flag, or the caller's SSL flag if reading it fails,
	 * is true and NFilterConnectivityManager returns a non-null map.
	 */
	public void checkWiFi(boolean wifiSSL){
		NFilterDataBase db = null;	

		boolean wifiSSLCheck = false;
		// The stored value from NFilterDataBase comes first; the caller's flag is used only when
		// reading it throws.
		try{
			db = new NFilterDataBase(this);
			wifiSSLCheck =  db.getFileValue();
			NFilterLOG.i(decodeString(214,-stringTable[18],stringTable[815]),new StringBuilder(decodeString(1515,stringTable[16],stringTable[232])).append(wifiSSLCheck).toString());
		}catch(Exception e){
			// When reading fails and wifiSSL is true, true is written back, so later launches read
			// the stored value.
			NFilterLOG.i(decodeString(214,-stringTable[18],stringTable[815]),decodeString(1337,stringTable[2],stringTable[481]));
			if(wifiSSL){
				db.setFileValue(true);		
				wifiSSLCheck = true;
				NFilterLOG.i(decodeString(214,-stringTable[18],stringTable[815]),new StringBuilder(decodeString(1208 , stringTable[85],stringTable[232])).append(wifiSSLCheck).toString());
			}else{
				wifiSSLCheck = false;
				NFilterLOG.i(decodeString(214,-stringTable[18],stringTable[815]),new StringBuilder(decodeString(1092,stringTable[746],stringTable[232])).append(wifiSSLCheck).toString());
			}
		}

		NFilterLOG.i(decodeString(214,-stringTable[18],stringTable[815]),new StringBuilder(decodeString(962,stringTable[16],stringTable[232])).append(wifiSSLCheck).toString());
		// A null map from the connectivity check means no alert is shown.
		if(wifiSSLCheck){
			NFilterConnectivityManager nfcm = new NFilterConnectivityManager();
			Map<String, String> _map = nfcm.wifiConnectivity(this);

			if (_map!=null) {
				NFilterAlert _nFilterAlert = new NFilterAlert(this, "");
				_nFilterAlert.defaultCreate(_map);
			}
		}
	}

	/**
	 * point 12  – 앞의 size 바이트의 각 코드 포인트를 위치에 따라 이동시키는 메소드
	 * */
	public String ReplaceEncrypt(int size , byte[] bplainData) {
		// Shifts the code point at each position i of the first size bytes up by i + 134. For
		// example, "12" becomes the characters with code points 183 and 185, which is 49 + 134 and
		// 50 + 135.
		String str = "";
		String tmp = "";
		int codePoint = 0;
		// The bytes are decoded with the platform default charset on every pass, so size must not
		// exceed the number of characters they decode to.
		for (int i=0; i < size; i++) { codePoint = new String(bplainData, 0, size).codePointAt(i) + (i+5+129); tmp = String.valueOf(Character.toChars(codePoint)[0]); str = str + tmp; }
		return str;
	}

	/**
	 * Undoes ReplaceEncrypt by subtracting i + 134 at each position, but takes its length from the
	 * plainLength field, so that field must match the data passed in.
	 */
	public String ReplaceDecrypt(byte[] bplainData) {
		String str = "";
		String tmp = "";
		int codePoint = 0;
		// The loop runs from the last position to the first, appending as it goes, so the string
		// is built backwards.
		for (int i=plainLength-1; i >= 0; i--) { codePoint = new String(bplainData).codePointAt(i) - (i+5+129); tmp = String.valueOf(Character.toChars(codePoint)[0]); str = str + tmp; }
		// Reversing restores the original order; for example, code points 183 and 185 give "12".
		return new String(new StringBuffer(str).reverse());
	}

	// stringTable에서 문자열을 복원한다
	private static String decodeString(int offset, int length, int base)
	{
		// Produces length + 1 bytes: the first is 119 minus base, and each next one subtracts the
		// next table entry and 3 from the running value.
		int size = length + 1;
		int value = 119 - base;
		byte[] table = stringTable;
		byte[] out = new byte[size];
		int last = size - 1;
		// Reading starts three entries past offset and takes length entries in total, from offset
		// + 3 up to offset + length + 2.
		int position = offset + 3;
		int index = 0;
		while (true) {
			out[index] = (byte) value;
			if (index == last) {
				// The String constructor that takes a high byte of 0 turns each byte into the
				// character with that low 8-bit value; intern makes equal results share one
				// instance.
				return new String(out, 0).intern();
			}
			index++;
			// Each step adds the negated table entry minus 3, so an entry of 0 lowers the value by
			// 3 and an entry of -3 leaves it unchanged.
			int delta = -table[position];
			position++;
			value = value + delta - 3;
		}
	}

	// okStringTable에서 문자열을 복원한다
	private static String decodeOkString(int offset, int valueBase, int sizeBase)
	{
		// The result length is 38 minus sizeBase, so sizeBase must stay below 38 or the array size
		// is zero or negative.
		int size = 38 - sizeBase;
		int value = 116 - valueBase;
		byte[] table = okStringTable;
		byte[] out = new byte[size];
		int last = size - 1;
		// Reading starts four past offset, and each step adds the table entry minus 3 to the
		// running value, the first value being 116 minus valueBase.
		int position = offset + 4;
		int index = 0;
		while (true) {
			out[index] = (byte) value;
			if (index == last) {
				return new String(out, 0).intern();
			}
			// Entries are added as they stand here, while decodeString negates them first.
			byte delta = table[position];
			index++;
			value = value + delta - 3;
			position++;
		}
	}

	// cancelStringTable에서 취소 결과 키를 복원한다
	private static String decodeCancelKey()
	{
		// Every parameter comes from the fixed value of entry 7, so the method always rebuilds the
		// same key.
		int shift = cancelStringTable[7] - 1;
		int offset = shift * 3;
		byte[] table = cancelStringTable;
		int size = offset + 8;
		byte[] out = new byte[size];
		// The start position and first value also depend on the shift, so both move together if
		// entry 7 changes.
		int position = 4 - offset;
		int value = 67 - shift * 2;
		int index = 0;
		while (true) {
			out[index] = (byte) value;
			// Unlike the other decoders, the end test counts produced bytes after the increment,
			// so exactly size bytes are written.
			if (++index == size) {
				return new String(out, 0).intern();
			}
			// Each step adds the next entry plus 1 to the running value.
			value = value + table[position] + 1;
			position++;
		}
	}

	// wifiStringTable에서 문자열을 복원한다
	private static String decodeWifiString(int lengthBase, int valueBase, int offset)
	{
		// Works on chars rather than bytes, so results can hold characters above 255; the length
		// is 16 minus lengthBase and the first character is valueBase + 99.
		short[] table = wifiStringTable;
		int size = 16 - lengthBase;
		int value = valueBase + 99;
		// The position is increased before each character is written, so the first entry read is
		// at offset + 5; an offset of -1 starts at entry 4.
		int position = offset + 4;
		char[] out = new char[size];
		int index = -1;
		int last = size - 1;
		while (true) {
			index++;
			// For the last character the method returns before reading a table entry, so a call
			// reads size - 1 entries.
			position++;
			out[index] = (char) value;
			if (index == last) {
				return new String(out).intern();
			}
			// Adding 1512 balances the large negative entries; the result is cast to char, so it
			// wraps modulo 65536.
			value = value + table[position] + 1512;
		}
	}

	// anchorStringTable에서 문자열을 복원한다
	private static String decodeAnchorString()
	{
		// Always returns the same seven-byte string, starting from the value 112.
		byte[] table = anchorStringTable;
		byte[] out = new byte[7];
		// The position moves before each byte, so entries 4 through 9 are read, the last entry of
		// the ten-entry table included.
		int position = 3;
		int index = 0;
		int value = 112;
		while (true) {
			position++;
			out[index] = (byte) value;
			// The method returns after the seventh byte, before reading entry 10, so the read
			// stays inside the table.
			if (index == 6) {
				return new String(out, 0).intern();
			}
			index++;
			// Each step adds the table entry minus 4 to the running value.
			value = value + table[position] - 4;
		}
	}
}

/*
 * Drives a 36-key on-screen character keypad inside a supplied view. It finds the buttons by
 * resource name, sizes them and spaces them with random gaps per row, swaps their images between
 * normal, shift and symbol layouts, and stores each tapped key as one encrypted byte in a
 * fixed-size buffer. Resource names, log text and key labels are all rebuilt at run time by
 * decodeString from encodedTable. getResource must run first: it sets key sizes, then calls
 * layoutButtons, setupButtons (which assigns toggleButton) and changeKeyState, which needs
 * toggleButton. Every change to the buffer ends in notifyListeners, which re-encrypts the
 * collected bytes and hands an NFilterTO to each registered listener.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Debug;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.Arrays;

public class NFilterDynamicCharUtil extends NFilterCommonUtil
{
	/**
	 * Mixed into several decodeString arguments by | or +, so changing it changes the text those
	 * calls produce.
	 */
	private static int baseCode = 60;
	
	/**
	 * Source of all decoded text. decodeString reads consecutive entries as differences between
	 * neighbouring characters, and some entries are also read directly as lengths or offsets for
	 * other calls, so editing or moving any entry changes many strings at once.
	 */
	static final short encodedTable[] = new short[] { 
		126, -23, 52, -83, 2, -15, 38, -19, -19, 11, -13, 17, 29, -29, 4, -15, 29, -22, -17, 21,
		69, -26, 26, 8, 7, -7, -15, 7, 15, -21, 5, -1, 2, -15, 38, -19, -19, 11, -13, 17, 29, -29, 4, -15, 47, -43,
		0, -3, 12, 2, -19, 15, 1, 17, -22, -17, 21, 69, -26, 26, -1, -1, -1, -1, -1, -1, -1, -1, 9, 69, -1, 8, 7,
		-7, -15, 7, 15, -12, 6, -20, 26, -5, -11, 1, 9, -10, 83, -78, -1, -5, 84, -78, -7, 9, 0, 76, -26, 26, 5,
		-14, 17, -22, 22, -1, -10, 7, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 3, 15, -2, -2, 8, -25, 12, -1, 2,
		13, -14, -2, 9, -8, 34, -19, -15, -1, 3, 4, 5, -5, 19, -11, 44, -45, 8, -8, -2, -3, -7, 57, -26, 26, -5, 7,
		-13, 7, 2, -8, -2, 11, -1, 37, -30, 0, 30, -5, 7, -13, 7, 2, 69, -75, 6, -20, 69, -26, 8, 7, -7, -15, 7, 15,
		-12, 6, -20, 26, -5, -1, -7, 7, -15, 15, 3293, 1695, -19460, 15052, -4324, -28, -10700, 21518, -21518,
		14491, 3936, 14, -15, 36, -28, 11, -8, -5, 42, -29, -19, 19, 65, -78, -7, 9, 0, 8, 7, -3, -18, 6, 15, -12,
		6, -20, 26, -7, -15, 7, 15, -20, 11, -1, 3, 13, 13, -11, 4, 11, -2, -2, -26, 20, 6, -20, 57, -30, 0, 30, -5,
		7, -17, 82, -83, 14, -15, 84, -78, -7, 9, 0, 76, -26, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -53,
		13, -14, -2, 9, -8, 34, -19, -15, -1, 3, 4, 49, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -5, 7, -17, -1, 83,
		-78, -7, 9, 0, 76, -26, 0, 26, -5, 7, -13, 7, 2, 8, 7, -12, 6, -20, 26, 8, -35, -3, -8, 15, -13, 47, -37, 7,
		-17, 29, -31, 11, -3, 76, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, -1, -5, 84, -70, -9,
		-6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -17, -9, 26, -11, 0, -3, 12, 2, -19, 11, -6, 1, 46, -45,
		8, -8, -2, -3, -7, 57, -26, 26, -1, -5, 84, -70, -9, -6, 7, 10, 68, -76, 11, -24, 10, -6, 1, 34, -29, 0, -5,
		84, -26, 0, 26, -1, -7, 7, -15, 15, 69, -75, 6, -20, 13, -11, 4, 11, -2, -2, 69, -75, 6, -20, -5, 7, -13, 7,
		2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 13, -11, 4, 11, -2, -2, 19, -19, -14, 33, -23, 2, -1, -12, 39, -20,
		-17, 11, -2, -5, 78, -30, 0, 30, -1, -1, 15, -3, 0, -5, -5, 7, 71, -68, 3, -19, 19, 8, 7, -7, -15, 7, 15,
		-12, 6, -20, 26, -17, -2, 13, 13, -11, 4, 11, -2, -2, 3, 11, 2, -6, 8, -11, 76, -75, 6, -20, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 15, -3, 0, -5, -5, 7, 71, -68, 3, -19, 19, 8, 7, -15, 11, 8, 7, -13, 12, -23, 56, -45,
		8, -8, -2, -3, -7, 57, -26, 26, 8, 7, -22, 8, 7, -20, 8, 7, -3, -18, 6, 15, -12, 6, -20, 26, -7, -15, 7, 15,
		-20, 11, -1, 3, 7, -22, 5, 0, 11, -13, -12, 13, 0, 37, -45, 8, -8, -2, -3, -7, 57, -26, 26, 2, -20, 2, 14,
		69, -66, -23, 89, -26, 26, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 11, -1, 3, -14, -12, 1, 8, -3, 2,
		-14, 3, 17, -19, 11, -6, 1, 43, -37, 7, -13, 7, 2, 1, 2, -15, 38, -19, -19, 11, -13, 17, 29, -29, 4, -15,
		42, -44, 13, 0, 18, -22, -17, 21, 69, -26, 26, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -19, 13, -11, 4, 11,
		-2, -2, 11, -24, 10, -6, 1, 84, -54, -15, -13, -1, 10, -6, 1, 78, -26, 0, 8, -35, -3, -8, 15, -13, 47, -37,
		7, -17, 29, -31, 11, -3, 76, 0, -82, 13, -14, -2, 9, -8, 34, -19, -15, -1, 3, 4, 8, 7, -7, -15, 7, 15, -12,
		6, -20, 26, -20, 3, 11, 2, -6, 8, -11, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -4, -5, 7, -13, 7, 2, 8, 7,
		-7, -15, 7, 15, -12, 6, -20, 26, -15, 9, -19, 4, 4, 40, -35, -3, -8, 15, -13, 8, -35, -3, -8, 15, -13, 47,
		-37, 7, -17, 29, -31, 11, -3, 76, -82, 13, -11, 4, 11, -2, -2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 83, -30,
		0, 11, -1, 3, -14, 84, -75, 6, -20, -3, 0, 16, -27, 0, 3, -8, 11, -7, 8, 7, -3, -18, 6, 15, -12, 6, -20, 26,
		-3, -5, -10, 83, -46, -39, 9, 0, 75, 0, 0, 0, 0, 3, 15, -2, -2, 69, -66, 1, -17, 8, 7, -7, -15, 7, 15, -3,
		-13, -5, 0, 5, 2, 14, -12, 6, -20, 26, -5, -11, 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 3, -70, -15, 7, 15, -12, 6,
		-20, 26, -21, 5, -1, 80, -3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 14, -5, 10, -11, -8
	};

	/**
	 * Counts how often val appears in arr by a full linear scan, and returns 0 for an empty array.
	 * setupKeyButtons multiplies the gap beside a key by this count, so a column listed twice gets
	 * a double gap.
	 */
	private static int countOccurrences(int arr[], int val)
	{
		int count = 0;
		
		for (int i = 0; i < arr.length; i++)
		{
			if (arr[i] == val) 
			{
				count++;
			}
		}
		return count;
	}

	// Rebuilds a string from the delta-coded table, starting at the given code and offset
	private static String decodeString(int code, int length, int offset)
	{
		short[] table = encodedTable;
		// The result has length + 1 characters, not length. For example, length 2 gives three
		// characters.
		int size = length + 1;
		// pos is incremented before each read, so the first difference used is encodedTable[offset
		// + 5]. A call with length L reads entries offset+5 through offset+4+L.
		int pos = offset + 4;
		// The first character is 51096 minus code. Each later character is the previous one minus
		// the next table entry, cast to char.
		int value = 51096 - code;
		char[] chars = new char[size];
		int last = size - 1;
		int next = 0;
		while (true)
		{
			pos++;
			chars[next] = (char) value;
			int following = next + 1;
			// Stops right after writing the last slot, before reading another entry, so exactly
			// length entries are consumed. The string is interned, so repeated decodes with the
			// same arguments share one instance.
			if (next == last)
			{
				return new String(chars).intern();
			}
			value -= table[pos];
			next = following;
		}
	}
	
	/**
	 * Field initializers, including every decoded key table, run after super returns and before
	 * this body. That is why maxLength's default of 18 and lockState's default are replaced here
	 * by values from nFilterViewTO.
	 */
	public NFilterDynamicCharUtil(Context context, NFilterViewTO nFilterViewTO)
	{
		super(context, nFilterViewTO);

		// 36 slots, matching the 10 + 10 + 9 + 7 keys that setupKeyButtons walks.
		keyButton = new NFilterButton[36];
		maxLength = nFilterViewTO.getMaxLength();
		plainNormalMode = nFilterViewTO.isPlainNormalData();
		lockState = nFilterViewTO.getFunctionBar();
		shiftNumber = nFilterViewTO.isShiftNumber(); 
		
		// Both buffers hold one slot per allowed key, so hasRoom keeps dataIndex at most maxLength
		// - 1.
		dataBuffer = new byte[maxLength];
		tokenBuffer = new String[maxLength];
	}

	/**
	 * Same setup as the other constructor, with the layout id passed on to the superclass.
	 */
	public NFilterDynamicCharUtil(Context context, String layoutID, NFilterViewTO nFilterViewTO)
	{
		super(context, layoutID, nFilterViewTO);

		keyButton = new NFilterButton[36];
		maxLength = nFilterViewTO.getMaxLength();
		plainNormalMode = nFilterViewTO.isPlainNormalData();
		lockState = nFilterViewTO.getFunctionBar();
		shiftNumber = nFilterViewTO.isShiftNumber();
		
		dataBuffer = new byte[maxLength];
		tokenBuffer = new String[maxLength];
	}

	/**
	 * Joins length entries picked at random from randomChars. Math.random() * 27 truncates to an
	 * index from 0 to 26. Used only for the dummy data in notifyListeners, one entry per collected
	 * key, and length 0 returns the empty string.
	 */
	private String randomString(int length)
	{
		String rand = "";
		
		for (int i=0 ; i < length ; i++)
		{
			int randNum = (int)(Math.random() * 27);
			
			if (rand.equals("")) rand = randomChars[randNum];
			else rand += randomChars[randNum];
		}
		
		return rand;
	}

	/**
	 * Every callback declines its event. The detector requires this listener, but
	 * doubleTapListener does the real work.
	 */
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener()
	{
		@Override
		public boolean onDown(MotionEvent arg0) 
		{
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e){}

		@Override
		public boolean onSingleTapUp(MotionEvent e)
		{
			return false;
		}
	};
	
	private GestureDetector gestureDetector;
	/**
	 * A confirmed single tap and a double tap both toggle between normal and shift, so in
	 * double-tap mode the toggle key reacts once per tap sequence either way. doubleTapped records
	 * which of the two happened.
	 */
	private GestureDetector.OnDoubleTapListener doubleTapListener = new GestureDetector.OnDoubleTapListener()
	{
		@Override
		public boolean onDoubleTap(MotionEvent arg0)
		{
			changeKeyState(STATE_DANGER_JUN_13);
			doubleTapped = true;
			return true;
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent arg0)
		{
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent arg0)
		{
			changeKeyState(STATE_DANGER_JUN_13);
			doubleTapped = false;
			return false;
		}
	};
	
	/**
	 * Sizes the top toolbar and its three buttons and wires them to notifyListeners with fixed
	 * focus codes. Then it copies key height, width and gap from manager into the fields that
	 * setupButtons and setupKeyButtons read.
	 */
	private void layoutButtons(DisplaySizeManager manager)
	{
		final int Y_START_POS = 6;
		final int Y_PRE_RESOLUTION = 0;

		int btn_gap = manager.getBtnWidth();

		int toolbarHeight = funKeyTOPHeight(manager, Y_START_POS, Y_PRE_RESOLUTION);
		// Default toolbar button width is two key widths. Height is the toolbar height less a
		// seventh, e.g. a toolbar height of 70 gives 70 - 10 = 60.
		int size120 = btn_gap * 2;
		int size100 = toolbarHeight  - (toolbarHeight / 7);

		// Views here are located by name through resources.getIdentifier with decoded name and
		// type strings. Renaming a layout id therefore breaks the lookup at run time rather than
		// at compile time.
		ViewGroup toolbar_layout = (ViewGroup) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[68], encodedTable[668]), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));
		if (toolbar_layout == null)
		{	
			NFilterLOG.i(decodeString(51061, 32, 888), decodeString(50991, encodedTable[9], 848));
		}
		else
		{
			NFilterLOG.i(decodeString(51061, 32, 888), decodeString(50991, encodedTable[126], encodedTable[913]) + toolbar_layout.getId());
		}
				
		// When the top layout is disabled, the toolbar is hidden and none of its buttons get
		// listeners.
		if (viewTopLayoutable == false)
		{
			toolbar_layout.setVisibility(View.GONE);
		}
		else
		{
			if (nFilterViewTO.isCustomTopToolbar() == false) 
			{
				LinearLayout.LayoutParams toolbar = (LinearLayout.LayoutParams) toolbar_layout.getLayoutParams();
				// A configured height of 0 means none was set, and the default becomes size100 +
				// 10, e.g. 60 + 10 = 70.
				toolbar.height = nFilterViewTO.getTopToolbarHeight() == 0 ? (size100 + 10) : nFilterViewTO.getTopToolbarHeight();
				toolbar_layout.setLayoutParams(toolbar);
			}	
			
			ImageButton preBtn = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[126], 489), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));
			preBtn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{	
					// Each toolbar button sends its own constant focus code. notifyListeners
					// builds encrypted data only for focus 0, so these notifications carry no
					// data.
					notifyListeners(7265331176354107495L);
				}
			});
			// A custom size string holds two integers split by the decoded separator, width first
			// and height second. Without such a string the defaults computed above apply.
			if (nFilterViewTO.getPreButtonLayout() == null) setButtonSize(preBtn, size120, size100);
			else setButtonSize(preBtn, Integer.parseInt(nFilterViewTO.getPreButtonLayout().split(decodeString(51052, encodedTable[46], encodedTable[46] | 121))[0]), Integer.parseInt(nFilterViewTO.getPreButtonLayout().split(decodeString(51052, encodedTable[46], encodedTable[46] | 121))[1]));

			ImageButton nextBtn = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[202], baseCode | 704), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));
			nextBtn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					notifyListeners(660169175562888022L);
				}
			});
			if (nFilterViewTO.getNextButtonLayout() == null) setButtonSize(nextBtn, size120, size100);
			else setButtonSize(nextBtn, Integer.parseInt(nFilterViewTO.getNextButtonLayout().split(decodeString(51052, encodedTable[46], encodedTable[46] | 121))[0]), Integer.parseInt(nFilterViewTO.getNextButtonLayout().split(decodeString(51052, encodedTable[46], encodedTable[46] | 121))[1]));


			ImageButton completeBtn = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[202], -encodedTable[613]), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));
			completeBtn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The bottom done button and a background click send this same code, so
					// listeners cannot tell the three apart.
					notifyListeners(-5743565934200411539L);
				}
			});
			if (nFilterViewTO.getDoneButtonLayout() == null) setButtonSize(completeBtn, size120, size100);
			else setButtonSize(completeBtn, Integer.parseInt(nFilterViewTO.getDoneButtonLayout().split(decodeString(51052, encodedTable[46], encodedTable[46] | 121))[0]), Integer.parseInt(nFilterViewTO.getDoneButtonLayout().split(decodeString(51052, encodedTable[46], encodedTable[46] | 121))[1]));				
		}	
		
		keyHeight = manager.getBtnHeight();
		keyWidth = manager.getBtnWidth();
		
		keyGap = manager.getKeyGap();
	}

	/**
	 * Wires the function keys: delete, refresh, bottom done, shift toggle, symbol, back, and one
	 * extra key that enters a fixed value. It reads keyWidth, keyHeight and keyGap, so
	 * layoutButtons must run first. It also assigns toggleButton, which changeKeyState uses.
	 */
	private void setupButtons()
	{
		// The gesture detector exists only in double-tap mode. Otherwise the toggle key gets a
		// plain click listener below.
		if (nFilterViewTO.isShiftDoubleTap())
		{
			gestureDetector = new GestureDetector(context, gestureListener);
			gestureDetector.setOnDoubleTapListener(doubleTapListener);
		}

		// Width is one key plus one gap, so delete and toggle are wider than letter keys. The
		// right margin already set in the layout is carried over.
		LinearLayout.LayoutParams rightMarginParams = new LinearLayout.LayoutParams(keyWidth + keyGap, keyHeight);

		ImageButton deleteButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[834], 170), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));
		rightMarginParams.rightMargin = ((LinearLayout.LayoutParams)deleteButton.getLayoutParams()).rightMargin;
		deleteButton.setLayoutParams(rightMarginParams);
		
		deleteButton.setContentDescription(decodeString(50996, encodedTable[68], 419));

		deleteButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				remove();
			}
		});
		
		deleteButton.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v) 
			{
				// Clears any pending message 0 before sending one, so a long press never queues
				// two. The handler that receives it is outside this class.
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessage(0);
				return true;
			}
		});
		
		deleteButton.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Lifting the finger cancels the pending message started by the long press.
				// Returning false lets the click and long-click listeners still get the events.
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					mHandler.removeMessages(0);
				}
				return false;
			}
		});

		ImageButton refreshButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[11], 670), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));

		// Refresh, done, symbol and back keep their own layout params and only take the key
		// height.
		rightMarginParams = (LinearLayout.LayoutParams) refreshButton.getLayoutParams();
		rightMarginParams.height = keyHeight;
		refreshButton.setLayoutParams(rightMarginParams);
		
		refreshButton.setContentDescription(decodeString(50982, encodedTable[368], 428));
		refreshButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Redraws the keys for the current layout; changeKeyState leaves keyState
				// unchanged for a refresh request.
				changeKeyState(STATE_REFRESH);
			}
		});

		ImageButton completeButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[19], 867), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));	
		// The bottom done button may be absent from the layout, so it alone is null-checked.
		if (completeButton != null)
		{
			if (bottomDoneButtonable)
			{
				completeButton.setVisibility(View.VISIBLE);
				rightMarginParams = (LinearLayout.LayoutParams) completeButton.getLayoutParams();
				rightMarginParams.height = keyHeight;
				completeButton.setLayoutParams(rightMarginParams);

				completeButton.setContentDescription(decodeString(51017, encodedTable[52], 778));
				completeButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{	
						notifyListeners(-5743565934200411539L);
					}
				});
			}
			else 
			{
				completeButton.setVisibility(View.GONE);
			}
		}
		
		toggleButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[28], 613), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));

		// rightMarginParams now refers to the params just set on the delete button, so the toggle
		// copies that right margin.
		rightMarginParams = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
		
		LinearLayout.LayoutParams widthAndHeightParams = new LinearLayout.LayoutParams(keyWidth + keyGap, keyHeight);
		widthAndHeightParams.rightMargin = rightMarginParams.rightMargin;
		toggleButton.setLayoutParams(widthAndHeightParams);

		toggleButton.setContentDescription(decodeString(50981, encodedTable[23], 819));
		
		if (nFilterViewTO.isShiftDoubleTap() == false)
		{
			toggleButton.setOnClickListener(new View.OnClickListener() 
			{				
				@Override
				public void onClick(View v) 
				{
					// Key modes 1 and 2 pin the pad to one layout, so the toggle does nothing in
					// either mode.
					if (nFilterViewTO.getKeyMode() != 2 && nFilterViewTO.getKeyMode() != 1)
					{
						changeKeyState(STATE_DANGER_JUN_13);
					}
				}
			});	
		}
		else
		{
			toggleButton.setOnTouchListener(new View.OnTouchListener() 
			{				
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{	
					// Here only key mode 2 blocks the detector. Returning true consumes every
					// touch, so the view's own click handling never runs.
					if (nFilterViewTO.getKeyMode() != 2) 
					{
						if (gestureDetector != null) gestureDetector.onTouchEvent(event);
					}

					return true;
				}
			});	
		}

		ImageButton imagebtn = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[11], encodedTable[11] | 714), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));
		imagebtn.setContentDescription(decodeString(50981, encodedTable[368], baseCode | 448));

		rightMarginParams = (LinearLayout.LayoutParams) imagebtn.getLayoutParams();
		rightMarginParams.height = keyHeight;

		int padOption = nFilterViewTO.getPadOption();
		
		// Pad option 2 hides the symbol key.
		if (padOption != 2) 
		{	
			imagebtn.setLayoutParams(rightMarginParams);

			imagebtn.setOnClickListener(new View.OnClickListener() 
			{				
				@Override
				public void onClick(View v) 
				{
					// In the alternate lock state this key toggles between symbols and normal and
					// swaps its own image. In any other lock state it only enters the symbol
					// layout and does nothing once there.
					if (lockState == alternateLockState)
					{
						if (keyState == STATE_SYMBOL)
						{
							((ImageButton)v).setImageResource(resources.getIdentifier(decodeByteString(encodedBytes[33], encodedBytes[33] | 20, encodedBytes[11]).intern(), decodeByteString(encodedBytes[30], encodedBytes[30], -encodedBytes[33]).intern(), defPackage));
							changeKeyState(STATE_BACK);
						}
						else if (keyState == STATE_NORMAL || keyState == STATE_SHIFT)
						{
							((ImageButton)v).setImageResource(resources.getIdentifier(decodeByteString(encodedBytes[33], encodedBytes[16], 34).intern(), decodeByteString(encodedBytes[30], encodedBytes[30], -encodedBytes[33]).intern(), defPackage));
							changeKeyState(STATE_SYMBOL);
						}
					}
					else
					{
						if (keyState != STATE_SYMBOL)
						{
							changeKeyState(STATE_SYMBOL);
						}
					}
				}
				
				// Difference table read only by decodeByteString, for the two image names and
				// their resource type.
				private final byte[] encodedBytes = new byte[] 
				{
					16, 79, -111, -6, -16, 15, -24, 20, -3, -12, 5, 6, 5, -5, -20, 4, 13, -14, 4, -22, 24, -9, -17, 5, 13, -6, -7, 5, -15, 5, 
					0, 4, -22, 1, 9, 0, -8, 6, -13, 6, 5, -5, -20, 4, 13, -14, 4, -22, 24, -9, -17, 5, 13, -6, -7, 5, -15, 5, 0
				};

				// Builds seed + 8 bytes. The first is 100 + magic * 10, and each later one is the
				// previous minus the next table entry minus 2, reading from encodedBytes[salt + 5]
				// on. new String(bytes, 0) is the high-byte constructor, so each byte becomes one
				// char whose upper 8 bits are zero.
				private String decodeByteString(int magic,int seed,int salt)
				{
					byte[] table = encodedBytes;
					int offset=salt+4;
					int length=seed+8;
					byte[] ret=new byte[length];
					int last=length-1;
					int next=0;
					int res=100+magic*10;
					while (true)
					{
						offset++;
						ret[next]=(byte)res;
						if (next==last)
						{
							break;
						}
						next++;
						res=res-table[offset]-2;
					}

					return new String(ret, 0);
				}
			});
		}
		else
		{
			imagebtn.setVisibility(View.GONE);
		}

		imagebtn = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[834], 748), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));	
		imagebtn.setContentDescription(decodeString(50997, encodedTable[68], encodedTable[68] | 150));

		rightMarginParams = (LinearLayout.LayoutParams) imagebtn.getLayoutParams();
		rightMarginParams.height = keyHeight;

		// The back key is hidden in two cases: pad option 2 combined with any key mode other than
		// 0, or the alternate lock state, where the symbol key itself leads back.
		if ((padOption == 2 && nFilterViewTO.getKeyMode() != 0) 
				|| lockState == alternateLockState) 
		{
			imagebtn.setVisibility(View.GONE);
		}
		else 
		{
			imagebtn.setLayoutParams(rightMarginParams);

			imagebtn.setOnClickListener(new View.OnClickListener() 
			{				
				@Override
				public void onClick(View v) 
				{
					// From symbols it always goes back. Otherwise it returns to normal only
					// outside key mode 2, and a press while already normal changes nothing.
					if (keyState == STATE_SYMBOL)
					{
						changeKeyState(STATE_BACK);
					}
					else if (nFilterViewTO.getKeyMode() != 2)
					{
						if (keyState != STATE_NORMAL) 
						{
							changeKeyState(STATE_BACK);
						}
					}
				}
			});
		}

		imagebtn = (ImageButton)rootView.findViewById(resources.getIdentifier(decodeString(50986, encodedTable[28], 101), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage));	
		imagebtn.setContentDescription(decodeString(50981, encodedTable[23], encodedTable[23] | 851));

		rightMarginParams = (LinearLayout.LayoutParams) imagebtn.getLayoutParams();
		rightMarginParams.height = keyHeight;

		if (padOption != 2) 
		{
			imagebtn.setLayoutParams(rightMarginParams);

			// The tag is the value this key enters. The listener reads it back from the view, so
			// the value does not depend on keyState.
			imagebtn.setTag(decodeString(51064, encodedTable[46], encodedTable[46] | 94));
			imagebtn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// A full buffer silently ignores the press.
					if (!hasRoom())
						return;

					// dataIndex starts at -1 and is advanced before writing, so the first key
					// lands in slot 0.
					dataIndex++;
					// Only the first byte of the encrypt result is kept, one stored byte per
					// press. The key comes from decodeKey below, while letter keys and
					// notifyListeners use a key from decodeString.
					dataBuffer[dataIndex] = NFilterUtils.getInstance().encrypt(
							decodeKey().intern()
							, ((String) v.getTag()).getBytes())[0];
					notifyListeners(0);
				}
				
				private final byte[] encodedBytes = new byte[] 
				{
					88, 95, 37, 56, -5, -5, -5, -5, -5, -5, -5, -5, 5,
				};

				// Always produces 10 bytes. The first is 49, and each later one is the previous
				// minus encodedBytes[offset] minus 4, for offsets 4 through 12; offset 12 is the
				// last of the 13 entries. The bytes become chars with a zero high byte, as in
				// decodeByteString.
				private String decodeKey()
				{
					byte[] table = encodedBytes;
					byte[] ret=new byte[10];
					int next=0;
					int res=49;
					int offset=3;
					while (true)
					{
						ret[next]=(byte)res;
						next++;
						offset++;
						if (next==10)
						{
							break;
						}
						res=res-table[offset]-4;
					}
					return new String(ret, 0);
				}
			});
		}
		else 
		{
			imagebtn.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Does nothing when the app supplies its own top toolbar, leaving that toolbar's sizes alone.
	 * Otherwise the button must sit in a RelativeLayout, because its params are cast to that type.
	 */
	private void setButtonSize(ImageButton imagebtn, int width, int height)
	{
		if (nFilterViewTO.isCustomTopToolbar() == true) 
		{
			return;
		}		
		
		RelativeLayout.LayoutParams imagebtnparams = (RelativeLayout.LayoutParams) imagebtn.getLayoutParams();
		imagebtnparams.width = width;
		imagebtnparams.height = height;
		imagebtn.setLayoutParams(imagebtnparams);
	}

	/**
	 * Chooses the drawable for the enlarged tooltip of a pressed key. The prefix depends on
	 * keyState and on whether index lies past the first row (index > 9). In shift state, first-row
	 * keys use the normal number prefix only when shiftNumber is set, and any other keyState
	 * leaves the prefix empty.
	 */
	private int getPressedImageId(View view, int index)
	{
		String prefix = "";
		
		if (keyState == STATE_NORMAL)
		{
			prefix = decodeString(50986, encodedTable[117], index > 9 ? 545 : 541);
		}
		else if (keyState == STATE_SHIFT)
		{
			if (index > 9) prefix = decodeString(50986, encodedTable[117], 560);
			else if (shiftNumber) prefix = decodeString(50986, encodedTable[117], 541);
			else prefix = decodeString(50986, encodedTable[117], encodedTable[117] | 560);
		}
		else if (keyState == STATE_SYMBOL)
		{
			prefix = decodeString(50986, encodedTable[117], encodedTable[117] | 560);
		}
		
		// keys drawn with this prefix are looked up by their index, the others by their key name
		byte[] keyName = prefix.equals(decodeString(50986, encodedTable[117], encodedTable[117] | 560))
				? String.valueOf(index).getBytes()
				: getKeyBytes(view.getTag());
		// The key part of the name is lowercased before the lookup, so matching drawables need
		// lowercase names.
		return resources.getIdentifier(prefix + new String(keyName).toLowerCase(), decodeString(50996, encodedTable[24], 94), defPackage);
	}

	/**
	 * xy is the four-element array from btnXY: x, y, bitmap width, bitmap height. The background
	 * drawable is the same for every key.
	 */
	private void showToolTip(int resourceID, int[] xy)
	{
		toolTipView.setVisibility(View.VISIBLE);
		toolTipView.setResourceID(resourceID);
		toolTipView.setX(xy[0]);
		toolTipView.setY(xy[1]);
		toolTipView.setBitmapWidth(xy[2]);
		toolTipView.setBitmapHeight(xy[3]);
		int bgResourceID = resources.getIdentifier(decodeString(50986, encodedTable[48], 836), decodeString(50996, encodedTable[24], 94), defPackage);
		toolTipView.setBgResourceID(bgResourceID);
	}

	private void hideToolTip()
	{
		toolTipView.setVisibility(View.GONE);
	}

	/**
	 * dataIndex is the last filled slot and -1 when empty, so the buffer is full once dataIndex +
	 * 1 equals maxLength. With maxLength 18, the 18th key sets dataIndex to 17 and later presses
	 * are refused.
	 */
	private boolean hasRoom()
	{
		return maxLength != dataIndex + 1;
	}

	/**
	 * Places the tooltip relative to a key in screen coordinates and returns x, y, width and
	 * height for showToolTip. Near the right edge x shifts left by half the key width plus 5,
	 * elsewhere by a third of the width, and it is pinned to 5 when the key starts within 10
	 * pixels of the left edge. Example: a 60 by 80 key at left 100, top 1000 gives x = 80, y =
	 * 1000 - 160 - 20 = 820 and a 90 by 120 bubble.
	 */
	public int[] btnXY(View keyPad)
	{
		int[] btnLocation = new int[2];
		keyPad.getLocationOnScreen(btnLocation);
		Rect btn_x_y = new Rect(btnLocation[0], 
						btnLocation[1], btnLocation[0] + keyPad.getWidth(),
						btnLocation[1] + keyPad.getHeight());
		
		rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		WindowManager wm = (WindowManager)context.getSystemService(decodeString(50977, encodedTable[30], 920));
		Display display = wm.getDefaultDisplay();
		int width = display.getWidth();
		
		int addYPos;
		int addTextView_x;
		int addTextView_y;
		int BubblesX;
		int BubblesY;
		
		if ((btn_x_y.left + keyPad.getWidth()) > (width-10))
		{
			addTextView_x = (btn_x_y.left - keyPad.getWidth()/2 -5);
		}
		else if (((btn_x_y.left ) >= 10))
		{
			addTextView_x = (btn_x_y.left - keyPad.getWidth()/3);
		}
		else
		{
			addTextView_x = 5;
		}

		// 0 means no offset was configured, which gives the default of 20 pixels.
		if(nFilterViewTO.getAddToolTipYPos() == 0)
		{
			addYPos = 20;
		}
		else
		{
			addYPos = nFilterViewTO.getAddToolTipYPos();
		}
		addTextView_y = btn_x_y.top - keyPad.getHeight() * 2 - addYPos;

		// With a root LinearLayout the bubble goes below the key instead of above it.
		if(nFilterViewTO.isUsingRootLinearLayout())
		{
			addTextView_y = btn_x_y.top + keyPad.getHeight() + addYPos;
		}

		// The bubble is 1.5 times the key in each direction, using integer division.
		BubblesX = keyPad.getWidth() + (keyPad.getWidth()/2);
		BubblesY = keyPad.getHeight() + (keyPad.getHeight()/2);
		
		int[] oMPLP = new int[4];
		oMPLP[0] = addTextView_x;
		oMPLP[1] = addTextView_y; 
		oMPLP[2] = BubblesX;
		oMPLP[3] = BubblesY;

		return oMPLP;
	}
	
	/**
	 * Repeats the layout and wiring after a configuration change and redraws with the keyState
	 * that was current, so a shift or symbol layout is kept.
	 */
	@Override
	public void configurationChanged(DisplaySizeManager manager)
	{
        layoutButtons(manager);
		setupButtons();
		NFilterLOG.i(decodeString(50997, encodedTable[139], 628), decodeString(51029, encodedTable[126], 146) + keyState);
		changeKeyState(STATE_REFRESH);
	}
	
	/**
	 * Returns false without building anything when init_nsafer fails. Otherwise it may attach the
	 * tooltip overlay to the supplied root view, then lays out, wires and draws the keys in that
	 * order and returns true.
	 */
	@Override
	public boolean getResource(DisplaySizeManager manager)
	{
		if (!init_nsafer()) return false;

		if (nFilterViewTO.isTooltip())		
		{
			// The overlay fills the root view, so the bubble can be drawn anywhere over the keys.
			ViewGroup.LayoutParams frameParam = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			toolTipView = new NFilterToolTipView(context);
		
			toolTipView.setLayoutParams(frameParam);
	
			rootView = (ViewGroup)nFilterViewTO.getView();

			// Without a root view the overlay is not attached; only a log line is written.
			if(rootView == null)
			{	
				NFilterLOG.i(decodeString(50999, encodedTable[68], encodedTable[68] | 818), 
						decodeString(50986, -encodedTable[1], 396));
			}
			else		
			{
				rootView.addView(toolTipView, frameParam);
				if(nFilterViewTO.isUsingRootLinearLayout())
				{
					ViewGroup.MarginLayoutParams sParam = (ViewGroup.MarginLayoutParams)(rootView.getLayoutParams());
					Window w = activity.getWindow();
					View v = w.getDecorView();

					// The top margin becomes minus the window's decor view height, moving the root
					// up by that amount.
					int myHeight = -v.getHeight();
					
					sParam.topMargin = myHeight;
					
					rootView.setLayoutParams(sParam);
				}
		
				// A non-clickable background is also made transparent. With a clickable background
				// and close-on-click, a tap outside the keys sends the done code.
				if (!backgroundClickable) 
				{
					rootView.setClickable(backgroundClickable);
					rootView.setBackgroundColor(Color.TRANSPARENT);
				}
		
				if (backgroundClickable && BackgroundClickClose)
				{
					rootView.setOnClickListener(new View.OnClickListener() 
					{
						@Override
						public void onClick(View v)
						{
							notifyListeners(-5743565934200411539L);
						}
					});	
				}
				
				tooltipTag = StringMisc.fixNull((String) rootView.getTag());
				NFilterLOG.i(decodeString(50999, encodedTable[68], encodedTable[68] | 818), 
						decodeString(50988, encodedTable[834], 687) + tooltipTag);
			}
		}
				
		// Sizes are copied here and again inside layoutButtons, both from the same manager.
		keyHeight = manager.getBtnHeight();
		keyWidth = manager.getBtnWidth();
		
		keyGap = manager.getKeyGap();
		
        layoutButtons(manager);
        setupButtons();
        changeKeyState(STATE_REFRESH);
        
		return true;
	}

	/**
	 * Removes the last entered key. An empty buffer (dataIndex -1) does nothing and sends no
	 * notification. Any exception inside is caught and ignored, so a failure leaves dataIndex
	 * wherever it had reached.
	 */
	@Override
	protected void remove()
	{
		try
		{
		if (dataIndex >= 0)
		{
			// Only masking mode marks this change as a deletion.
			if (nFilterViewTO.getMasking() != 0)
			{
				deleting = true;
			}
			
			// The slot is zeroed before the index moves back, so no byte stays behind past
			// dataIndex.
			dataBuffer[dataIndex] = (byte)0x00;
			dataIndex--;

			// Outside no-padding mode, the click data is rebuilt from tokenBuffer and helper drops
			// its last entry, so notifyListeners encrypts the shortened value.
			if (!nFilterViewTO.isNoPadding())
			{
				String text = "";
				for(int i = 0; i < dataIndex; i++)
				{
					if(tokenBuffer[i] != null) text += tokenBuffer[i];
					else NFilterLOG.i(decodeString(50986, encodedTable[78], 779), decodeString(encodedTable[46], encodedTable[9], 186));
				}
				helper.remove();
				nFilterViewTO.setClickData(text.getBytes());
			}
			notifyListeners(0);
		}
		}catch(Exception e)
		{
			
		}
	}

	/**
	 * Replaces both buffers with new zeroed arrays of maxLength and marks the buffer empty. It
	 * sends no notification.
	 */
	@Override
	public void resetData()
	{
		dataBuffer  = new byte[maxLength];
		tokenBuffer = new String[maxLength];
		dataIndex   = -1;
	}

	/**
	 * State values are arbitrary long tags compared with ==, so only their distinctness matters.
	 * BACK, REFRESH and DANGER_JUN_13 are requests passed to changeKeyState, while keyState itself
	 * only ever holds NORMAL, SHIFT or SYMBOL.
	 */
	private final long STATE_SHIFT = -6247240307665525874L;

	private final long STATE_NORMAL = -4249568308525616876L;
	
	private final long STATE_SYMBOL = -7938207085153043026L;
	
	private final long STATE_DANGER_JUN_13 = 854218771530054135L;

	private final long STATE_BACK = -8357371130264045198L;
	
	private final long STATE_REFRESH = -339311549335331991L;

	private boolean updating = false;

	/**
	 * Read by getKeyBytes and getPressedImageId, so it must always match the layout currently
	 * drawn.
	 */
	long keyState = STATE_NORMAL;
	
	/**
	 * lockState starts as defaultLockState, but the constructors replace it with
	 * nFilterViewTO.getFunctionBar(). The code only ever compares it with alternateLockState.
	 */
	private final long defaultLockState = 2986451623921606016L;
	private final long alternateLockState = 4634733121445232331L;
	
	private long lockState = defaultLockState;
	
	/**
	 * Rows of 10, 10, 9 and 7 labels, matching the row sizes in setupKeyButtons. setKeyImage
	 * always builds image names from this table, even in shift state, while getKeyBytes returns
	 * labels from the table of the current state.
	 */
	private final String[][] normalKeyTable = new String[][]
	{
		{
			decodeString(51047, encodedTable[46], encodedTable[46] | 121),
			decodeString(51046, encodedTable[46], encodedTable[46] | 121),
			decodeString(51045, encodedTable[46], encodedTable[46] | 132),
			decodeString(51044, encodedTable[46], encodedTable[46] | 132),
			decodeString(51043, encodedTable[46], encodedTable[46] | 132),
			decodeString(51042, encodedTable[46], encodedTable[46] | 132),
			decodeString(51041, encodedTable[46], encodedTable[46] | 132),
			decodeString(51040, encodedTable[46], encodedTable[46] | 146),
			decodeString(51039, encodedTable[46], encodedTable[46] | 159),
			decodeString(51048, encodedTable[46], encodedTable[46] | 121)
		},
		{
			decodeString(50983, encodedTable[46], encodedTable[46] | 326),
			decodeString(50977, encodedTable[46], encodedTable[46] | 377),
			decodeString(50995, encodedTable[46], encodedTable[46] | 315),
			decodeString(50982, encodedTable[46], encodedTable[46] | 326),
			decodeString(50980, encodedTable[46], encodedTable[46] | 356),
			decodeString(50975, encodedTable[46], encodedTable[46] | 396),
			decodeString(50979, encodedTable[46], encodedTable[46] | 356),
			decodeString(50991, encodedTable[46], encodedTable[46] | 320),
			decodeString(50985, encodedTable[46], encodedTable[46] | 320),
			decodeString(50984, encodedTable[46], encodedTable[46] | 326)
		},
		{
			decodeString(50999, encodedTable[46], encodedTable[46] | 315),
			decodeString(50981, encodedTable[46], encodedTable[46] | 356),
			decodeString(50996, encodedTable[46], encodedTable[46] | 315),
			decodeString(50994, encodedTable[46], encodedTable[46] | 315),
			decodeString(50993, encodedTable[46], encodedTable[46] | 315),
			decodeString(50992, encodedTable[46], encodedTable[46] | 320),
			decodeString(50990, encodedTable[46], encodedTable[46] | 320),
			decodeString(50989, encodedTable[46], encodedTable[46] | 320),
			decodeString(50988, encodedTable[46], encodedTable[46] | 320)
		},
		{
			decodeString(50974, encodedTable[46], encodedTable[46] | 396),
			decodeString(50976, encodedTable[46], encodedTable[46] | 377),
			decodeString(50997, encodedTable[46], encodedTable[46] | 315),
			decodeString(50978, encodedTable[46], encodedTable[46] | 377),
			decodeString(50998, encodedTable[46], encodedTable[46] | 315),
			decodeString(50986, encodedTable[46], encodedTable[46] | 320),
			decodeString(50987, encodedTable[46], encodedTable[46] | 320)
		}
	};
	
	/**
	 * Shift-state labels when shiftNumber is off. Its first row equals the first row of
	 * specialKeyTable.
	 */
	private final String[][] symbolKeyTable = new String[][]
	{
		{
			decodeString(51063, encodedTable[46], encodedTable[46] | 94),
			decodeString(51032, encodedTable[46], encodedTable[46] | 170),
			decodeString(51061, encodedTable[46], encodedTable[46] | 101),
			decodeString(51060, encodedTable[46], encodedTable[46] | 101),
			decodeString(51059, encodedTable[46], encodedTable[46] | 101),
			decodeString(51002, encodedTable[46], encodedTable[46] | 315),
			decodeString(51058, encodedTable[46], encodedTable[46] | 116),
			decodeString(51054, encodedTable[46], encodedTable[46] | 116),
			decodeString(51056, encodedTable[46], encodedTable[46] | 116),
			decodeString(51055, encodedTable[46], encodedTable[46] | 116)
		},
		{
			decodeString(51015, encodedTable[46], encodedTable[46] | 302),
			decodeString(51009, encodedTable[46], encodedTable[46] | 315),
			decodeString(51027, encodedTable[46], encodedTable[46] | 213),
			decodeString(51014, encodedTable[46], encodedTable[46] | 302),
			decodeString(51012, encodedTable[46], encodedTable[46] | 315),
			decodeString(baseCode | 0xc703, encodedTable[46], encodedTable[46] | 315),
			decodeString(51011, encodedTable[46], encodedTable[46] | 315),
			decodeString(51023, encodedTable[46], encodedTable[46] | 246),
			decodeString(51017, encodedTable[46], encodedTable[46] | 302),
			decodeString(51016, encodedTable[46], encodedTable[46] | 302)
		},
		{
			decodeString(51031, encodedTable[46], encodedTable[46] | 197),
			decodeString(51013, encodedTable[46], encodedTable[46] | 302),
			decodeString(51028, encodedTable[46], encodedTable[46] | 213),
			decodeString(51026, encodedTable[46], encodedTable[46] | 213),
			decodeString(51025, encodedTable[46], encodedTable[46] | 213),
			decodeString(51024, encodedTable[46], encodedTable[46] | 246),
			decodeString(51022, encodedTable[46], encodedTable[46] | 261),
			decodeString(51021, encodedTable[46], encodedTable[46] | 261),
			decodeString(51020, encodedTable[46], encodedTable[46] | 261)
		},
		{
			decodeString(baseCode | 0xc702, encodedTable[46], encodedTable[46] | 315),
			decodeString(51008, encodedTable[46], encodedTable[46] | 315),
			decodeString(51029, encodedTable[46], encodedTable[46] | 213),
			decodeString(51010, encodedTable[46], encodedTable[46] | 315),
			decodeString(51030, encodedTable[46], encodedTable[46] | 197),
			decodeString(51018, encodedTable[46], encodedTable[46] | 261),
			decodeString(51019, encodedTable[46], encodedTable[46] | 261)
		}
	};

	/**
	 * Shift-state labels when shiftNumber is on. The first row repeats normalKeyTable's first row
	 * and the other three rows repeat symbolKeyTable's, so only the top row differs between the
	 * two shift variants.
	 */
	private final String[][] shiftNumberKeyTable = new String[][]
	{
		{
			decodeString(51047, encodedTable[46], encodedTable[46] | 121),
			decodeString(51046, encodedTable[46], encodedTable[46] | 121),
			decodeString(51045, encodedTable[46], encodedTable[46] | 132),
			decodeString(51044, encodedTable[46], encodedTable[46] | 132),
			decodeString(51043, encodedTable[46], encodedTable[46] | 132),
			decodeString(51042, encodedTable[46], encodedTable[46] | 132),
			decodeString(51041, encodedTable[46], encodedTable[46] | 132),
			decodeString(51040, encodedTable[46], encodedTable[46] | 146),
			decodeString(51039, encodedTable[46], encodedTable[46] | 159),
			decodeString(51048, encodedTable[46], encodedTable[46] | 121)
		},
		{
			decodeString(51015, encodedTable[46], encodedTable[46] | 302),
			decodeString(51009, encodedTable[46], encodedTable[46] | 315),
			decodeString(51027, encodedTable[46], encodedTable[46] | 213),
			decodeString(51014, encodedTable[46], encodedTable[46] | 302),
			decodeString(51012, encodedTable[46], encodedTable[46] | 315),
			decodeString(baseCode | 0xc703, encodedTable[46], encodedTable[46] | 315),
			decodeString(51011, encodedTable[46], encodedTable[46] | 315),
			decodeString(51023, encodedTable[46], encodedTable[46] | 246),
			decodeString(51017, encodedTable[46], encodedTable[46] | 302),
			decodeString(51016, encodedTable[46], encodedTable[46] | 302)
		},
		{
			decodeString(51031, encodedTable[46], encodedTable[46] | 197),
			decodeString(51013, encodedTable[46], encodedTable[46] | 302),
			decodeString(51028, encodedTable[46], encodedTable[46] | 213),
			decodeString(51026, encodedTable[46], encodedTable[46] | 213),
			decodeString(51025, encodedTable[46], encodedTable[46] | 213),
			decodeString(51024, encodedTable[46], encodedTable[46] | 246),
			decodeString(51022, encodedTable[46], encodedTable[46] | 261),
			decodeString(51021, encodedTable[46], encodedTable[46] | 261),
			decodeString(51020, encodedTable[46], encodedTable[46] | 261)
		},
		{
			decodeString(baseCode | 0xc702, encodedTable[46], encodedTable[46] | 315),
			decodeString(51008, encodedTable[46], encodedTable[46] | 315),
			decodeString(51029, encodedTable[46], encodedTable[46] | 213),
			decodeString(51010, encodedTable[46], encodedTable[46] | 315),
			decodeString(51030, encodedTable[46], encodedTable[46] | 197),
			decodeString(51018, encodedTable[46], encodedTable[46] | 261),
			decodeString(51019, encodedTable[46], encodedTable[46] | 261)
		}
	};
	
	/**
	 * Labels for the symbol state, in the same 10, 10, 9, 7 shape.
	 */
	private final String[][] specialKeyTable = new String[][]
	{		
		{
			decodeString(51063, encodedTable[46], encodedTable[46] | 94),
			decodeString(51032, encodedTable[46], encodedTable[46] | 170),
			decodeString(51061, encodedTable[46], encodedTable[46] | 101),
			decodeString(51060, encodedTable[46], encodedTable[46] | 101),
			decodeString(51059, encodedTable[46], encodedTable[46] | 101),
			decodeString(51002, encodedTable[46], encodedTable[46] | 315),
			decodeString(51058, encodedTable[46], encodedTable[46] | 116),
			decodeString(51054, encodedTable[46], encodedTable[46] | 116),
			decodeString(51056, encodedTable[46], encodedTable[46] | 116),
			decodeString(51055, encodedTable[46], encodedTable[46] | 116)
		},
		{
			decodeString(51051, encodedTable[46], encodedTable[46] | 121),
			decodeString(51035, encodedTable[46], encodedTable[46] | 168),
			decodeString(51053, encodedTable[46], encodedTable[46] | 121),
			decodeString(50973, encodedTable[46], encodedTable[46] | 396),
			decodeString(50971, encodedTable[46], encodedTable[46] | 419),
			decodeString(baseCode | 0xc701, encodedTable[46], encodedTable[46] | 315),
			decodeString(51003, encodedTable[46], encodedTable[46] | 315),
			decodeString(baseCode | 0xc700, encodedTable[46], encodedTable[46] | 315),
			decodeString(51038, encodedTable[46], encodedTable[46] | 159),
			decodeString(51037, encodedTable[46], encodedTable[46] | 168)
		},
		{
			decodeString(51062, encodedTable[46], encodedTable[46] | 94),
			decodeString(51057, encodedTable[46], encodedTable[46] | 116),
			decodeString(51036, encodedTable[46], encodedTable[46] | 168),
			decodeString(51034, encodedTable[46], encodedTable[46] | 168),
			decodeString(51052, encodedTable[46], encodedTable[46] | 121),
			decodeString(51050, encodedTable[46], encodedTable[46] | 121),
			decodeString(51049, encodedTable[46], encodedTable[46] | 121),
			decodeString(51033, encodedTable[46], encodedTable[46] | 170),
			decodeString(50972, encodedTable[46], encodedTable[46] | 396)
		},
		{
			decodeString(50970, encodedTable[46], encodedTable[46] | 419),
			decodeString(51000, encodedTable[46], encodedTable[46] | 315),
			decodeString(51001, encodedTable[46], encodedTable[46] | 315),
			decodeString(51060, encodedTable[46], encodedTable[46] | 101),
			decodeString(51061, encodedTable[46], encodedTable[46] | 101),
			decodeString(51032, encodedTable[46], encodedTable[46] | 170),
			decodeString(51063, encodedTable[46], encodedTable[46] | 94)
		},
	};
	
	/**
	 * 28 entries, taken from normalKeyTable's second row, symbolKeyTable's third row and several
	 * specialKeyTable entries. randomString draws from them.
	 */
	private final String[] randomChars = new String[] 
			{
				decodeString(50983, encodedTable[46], encodedTable[46] | 326),
				decodeString(50977, encodedTable[46], encodedTable[46] | 377),
				decodeString(50995, encodedTable[46], encodedTable[46] | 315),
				decodeString(50982, encodedTable[46], encodedTable[46] | 326),
				decodeString(50980, encodedTable[46], encodedTable[46] | 356),
				decodeString(50975, encodedTable[46], encodedTable[46] | 396),
				decodeString(50979, encodedTable[46], encodedTable[46] | 356),
				decodeString(50991, encodedTable[46], encodedTable[46] | 320),
				decodeString(50985, encodedTable[46], encodedTable[46] | 320),
				decodeString(50984, encodedTable[46], encodedTable[46] | 326),
				decodeString(51031, encodedTable[46], encodedTable[46] | 197),
				decodeString(51013, encodedTable[46], encodedTable[46] | 302),
				decodeString(51028, encodedTable[46], encodedTable[46] | 213),
				decodeString(51026, encodedTable[46], encodedTable[46] | 213),
				decodeString(51025, encodedTable[46], encodedTable[46] | 213),
				decodeString(51024, encodedTable[46], encodedTable[46] | 246),
				decodeString(51022, encodedTable[46], encodedTable[46] | 261),
				decodeString(51021, encodedTable[46], encodedTable[46] | 261),
				decodeString(51020, encodedTable[46], encodedTable[46] | 261),
				decodeString(50970, encodedTable[46], encodedTable[46] | 419),
				decodeString(51000, encodedTable[46], encodedTable[46] | 315),
				decodeString(50972, encodedTable[46], encodedTable[46] | 396),
				decodeString(baseCode | 0xc701, encodedTable[46], encodedTable[46] | 315),
				decodeString(51003, encodedTable[46], encodedTable[46] | 315),
				decodeString(50973, encodedTable[46], encodedTable[46] | 396),
				decodeString(50971, encodedTable[46], encodedTable[46] | 419),
				decodeString(51036, encodedTable[46], encodedTable[46] | 168),
				decodeString(51034, encodedTable[46], encodedTable[46] | 168)
		};
	
	/**
	 * Pixel sizes copied from DisplaySizeManager. They stay 0 until getResource or
	 * configurationChanged runs.
	 */
	private int keyHeight = 0;
	
	private int keyWidth = 0;
	
	private int keyGap = 0;
	
	/**
	 * Default only; both constructors overwrite it from nFilterViewTO before allocating the
	 * buffers.
	 */
	int maxLength = 18;
	
	private int pendingCount = 0;
	
	/**
	 * Base64 of two decoded strings, computed once per instance. Outside no-padding mode,
	 * notifyListeners places encKeyB and then encKeyA between the public key and the encrypted
	 * data.
	 */
	private String encKeyA = NFilterUtils.getInstance().base64Encode((decodeString(50978, encodedTable[4], baseCode + 4)).getBytes()); 		
	
	private String encKeyB = NFilterUtils.getInstance().base64Encode((decodeString(51018, encodedTable[30], 116)).getBytes());	
	
	boolean doubleTapped = false;
	
	/**
	 * dataBuffer holds one encrypted byte per entered key in slots 0 to dataIndex. tokenBuffer is
	 * read by remove to rebuild the click data.
	 */
	byte[] dataBuffer = null;
	String[] tokenBuffer = null;
	int dataIndex = -1;
	
	private String tooltipText = "";
	private boolean plainNormalMode = false;
	
	/**
	 * Forwarded to listeners with each data update. remove sets it when masking is on, and the
	 * next key press clears it.
	 */
	boolean deleting = false;
	
	private ImageButton toggleButton = null;
	private String tooltipTag = "";
	
	boolean shiftNumber = false;
	
	NFilterToolTipView toolTipView = null;
    ViewGroup rootView = null;
	
	private Bitmap bitmap = null;
	
	/**
	 * Turns a request into a new keyState, key table and image prefix, updates the toggle image
	 * and redraws through setupKeyButtons. Key modes first rewrite any non-symbol request. Mode 2
	 * keeps shift: a back request becomes a refresh of the shift layout, and a normal state is
	 * switched to shift. Mode 1 turns a back from symbols, or any request while normal, into back
	 * to normal. Example: mode 2, state SYMBOL, request BACK gives keyState SHIFT and a refresh,
	 * so the shift table is drawn.
	 */
	private void changeKeyState(long state)
	{
		NFilterLOG.i(decodeString(50997, encodedTable[30], 315), decodeString(51035, encodedTable[48], 518));
		
		boolean changeImage = true;

		if (state != STATE_SYMBOL)
		{
			if (nFilterViewTO.getKeyMode() == 2 
					&& keyState == STATE_SYMBOL && state == STATE_BACK) 
			{
				keyState = STATE_SHIFT;
				state = STATE_REFRESH;
			}
			else if (nFilterViewTO.getKeyMode() == 2 
					&& state == STATE_BACK) 
			{
				keyState = STATE_SHIFT;
				state = STATE_REFRESH;
			}
			else if (nFilterViewTO.getKeyMode() == 2 
					&& keyState == STATE_NORMAL) 
			{
				keyState = STATE_SHIFT;
			}
			else if (nFilterViewTO.getKeyMode() == 1 
					&& keyState == STATE_SYMBOL && state == STATE_BACK)
			{
				keyState = STATE_NORMAL;
				state = STATE_BACK;
			}
			else if (nFilterViewTO.getKeyMode() == 1 
					&& keyState == STATE_NORMAL)
			{
				keyState = STATE_NORMAL;
				state = STATE_BACK;				
			}
		}

		String[][] keySet = null;
		String prefix = "";
		
		int padOption = nFilterViewTO.getPadOption();
		
		// With pad option 2 symbols are unavailable. The nested refresh redraws the current
		// layout, then this call passes a null key set, which setupKeyButtons only logs.
		if (state == STATE_SYMBOL)
		{
			if (padOption != 2)
			{
				keyState = STATE_SYMBOL;
				keySet = specialKeyTable;
				prefix = decodeString(50986, encodedTable[117], encodedTable[117] | 560); 
			}
			else
			{
				changeKeyState(STATE_REFRESH);
			}
		}
		else if (state == STATE_BACK)
		{
			// Both branches end in the normal layout, so back from any of the three states lands
			// on normal.
			if (keyState == STATE_NORMAL || keyState == STATE_SHIFT)
			{
				keyState = STATE_NORMAL;
				keySet = normalKeyTable;
				prefix = decodeString(50986, encodedTable[117], 545);
			}
			else if (keyState == STATE_SYMBOL) 
			{
				keyState = STATE_NORMAL;
				keySet = normalKeyTable;
				prefix = decodeString(50986, encodedTable[117], 545);
			}
		}
		else if (state == STATE_DANGER_JUN_13)
		{
			// The toggle swaps only images and labels; layout params and listeners from an earlier
			// full redraw stay on the reused buttons. In symbol state this request changes nothing
			// and draws no keys.
			changeImage = false;
			
			if (keyState == STATE_NORMAL || keyState == STATE_SHIFT)
			{
				keyState = keyState == STATE_NORMAL ? STATE_SHIFT : STATE_NORMAL;

				// Going to shift picks shiftNumberKeyTable or symbolKeyTable according to
				// shiftNumber.
				keySet = keyState == STATE_NORMAL ? normalKeyTable : (shiftNumber ? shiftNumberKeyTable : symbolKeyTable);
						
				prefix = keyState == STATE_NORMAL ? decodeString(50986, encodedTable[117], 545) : decodeString(50986, encodedTable[117], 560);
			}
		}
		else if (state == STATE_REFRESH)
		{
			// Refresh keeps keyState and redraws its table as a full redraw.
			if (keyState == STATE_NORMAL || keyState == STATE_SHIFT)
			{
				if (keyState == STATE_NORMAL)
				{
					keySet = normalKeyTable;
					prefix = decodeString(50986, encodedTable[117], 545);
				}
				else
				{
					keySet = shiftNumber ? shiftNumberKeyTable : symbolKeyTable;
					prefix = decodeString(50986, encodedTable[117], 560);
				}
			}
			else if (keyState == STATE_SYMBOL)
			{
				keySet = specialKeyTable;
				prefix = decodeString(50986, encodedTable[117], encodedTable[117] | 560);
			}
		} 
		
		// toggleButton must already be set by setupButtons. Shift shows one image and every other
		// state shows the other.
		if (keyState == STATE_SHIFT)
		{
			toggleButton.setImageResource(resources.getIdentifier(decodeString(50986, -encodedTable[412], 566), decodeString(50996, encodedTable[24], 94), defPackage));
		}
		else
		{
			try
			{
				toggleButton.setImageResource(resources.getIdentifier(decodeString(50986, encodedTable[668], 213), decodeString(50996, encodedTable[24], 94), defPackage));
			}
			catch(Exception e){}
		}
		
		updating = false;
		NFilterLOG.i(decodeString(50997, encodedTable[30], 315), decodeString(51001, encodedTable[28], 231) + updating);

		setupKeyButtons(keySet, prefix, changeImage);
	}
	
	/**
	 * Walks the 36 keys row by row with a running keyIndex. Each key gets a row-column tag joined
	 * by the decoded separator, a content description and an image. When changeImage is true it
	 * also gets new layout params and listeners. Buttons are found once by a numbered id (keyIndex
	 * + 1) and cached in keyButton, so later calls reuse them. A null keySet logs the state and
	 * draws nothing.
	 */
	private void setupKeyButtons(String[][] keySet, String prefix, boolean changeImage)
	{		
		if (keySet == null)
		{
			NFilterLOG.i(decodeString(50982, encodedTable[78], encodedTable[78] | 496), decodeString(50997, encodedTable[126], 302) + keyState);
			return;
		}
		
		// use holds the keys per row and keygap how many random gaps each row gets. The use values
		// must sum to 36 to fit keyButton.
		int[] use = {10, 10, 9, 7};
		int[] keygap = {2, 2, 4, 2};
		int keyIndex = 0;

		int r = 0;
		
		for (int i = 0; i < 4; i++)
		{
			// Gap positions are drawn fresh for every row on every call, so each redraw spaces the
			// keys differently.
			int[] keyGapRand = getKeyGapValues(keygap[i], use[i]);

			for (int j = 0; j < use[i]; j++)
			{
				if (keyButton[keyIndex] == null)
				{
					int resourceId = resources.getIdentifier(decodeString(50986, encodedTable[78], 320) + (keyIndex + 1), decodeString(50991, encodedTable[52], encodedTable[52] | 92), defPackage);
		
					keyButton[keyIndex] = (NFilterButton)rootView.findViewById(resourceId);
				}

				// getKeyBytes parses this tag, so its format must match the split there.
				keyButton[keyIndex].setTag(i + decodeString(51052, encodedTable[46], encodedTable[46] | 121) + j);
				keyButton[keyIndex].setContentDescription(new String(getKeyBytes(keyButton[keyIndex].getTag())));

				setKeyImage(keySet, prefix, keyIndex, i, j);

				if (changeImage)
				{
					ImageButton key = keyButton[keyIndex];
					key.invalidate();
					
					keyLayoutParams = new LinearLayout.LayoutParams(keyWidth, keyHeight, 1.0f);
					// This first right margin only feeds the one-time default and log below; it is
					// replaced before the params are applied.
					keyLayoutParams.rightMargin = (int)NFilterUtils.getInstance().convertDpToPixel(2, context);
					
					if (!marginLogged)
					{
						// defaultRightMargin is static, so the first instance to reach this sets
						// it for all instances.
						if (defaultRightMargin == 0) defaultRightMargin = keyLayoutParams.rightMargin;
						marginLogged = true;
					
						NFilterLOG.i(decodeString(51018, encodedTable[131], 785), decodeString(50982, -encodedTable[412], 452) + defaultRightMargin);
					}
					
					keyLayoutParams.leftMargin = (int)NFilterUtils.getInstance().convertDpToPixel(1, context);
				    keyLayoutParams.rightMargin = (int)NFilterUtils.getInstance().convertDpToPixel(1, context);

				    // r counts how often this column appears among the gap positions, so a column
				    // drawn twice gets twice the gap.
				    r = countOccurrences(keyGapRand, j);
				 
				    if (r != 0)
				    {
				        // n is 0, 1 or 2, so n / 2 is 0 two times in three. The extra gap goes to
				        // the right margin with probability 2/3 and to the left with 1/3. Example:
				        // keyGap 12, r 1 and n 2 give a left margin of 12 plus 1 dp.
				        int n = (int)(Math.random() * 3);
				        int i1 = n/2;
				        if(i1 == 0)
				        {
				            keyLayoutParams.rightMargin =  (keyGap * r) + (int)NFilterUtils.getInstance().convertDpToPixel(1, context);
				        }
				        else
				        {
				        	keyLayoutParams.leftMargin =  (keyGap * r) + (int)NFilterUtils.getInstance().convertDpToPixel(1, context);	        	
				        }
				    }
				    else
				    {
				    	keyLayoutParams.rightMargin = (int)NFilterUtils.getInstance().convertDpToPixel(1, context);
				    }

				    key.setLayoutParams(keyLayoutParams);
					key.setOnClickListener(new View.OnClickListener() 
				    {				
						@Override
						public void onClick(View v) 
						{
							// Cleared before the full-buffer check, so even a refused press clears
							// it.
							deleting = false;
							if (!hasRoom()) return;
							
							dataIndex++;
							// getKeyBytes reads keyState at press time, so the byte comes from the
							// layout shown when the key is tapped. Only the first encrypted byte
							// is stored, and notifyListeners decrypts with the same decoded key.
							dataBuffer[dataIndex] = NFilterUtils.getInstance().encrypt(decodeString(51047, encodedTable[68], baseCode - 5), getKeyBytes(v.getTag()))[0];
							
							notifyListeners(0);
						}
					});
					
					// Copied into a final local so each listener keeps its own key's position.
					final int index = keyIndex;
					key.setOnTouchListener(new View.OnTouchListener() 
					{
						@Override
						public boolean onTouch(View v, MotionEvent event)
						{
							// Without a tooltip view the touch is ignored here. Returning false
							// always lets the click listener still fire.
							if (toolTipView == null) return false;
							
							if (event.getAction() == MotionEvent.ACTION_DOWN)
							{
								// The bubble shows on press and hides on release or cancel.
								showToolTip(getPressedImageId(v, index), btnXY(v));
							}
							else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
							{
								hideToolTip();
							}
							return false;
						}
					});	
				}
				keyIndex++;
			}
		}
	}

	/**
	 * Asks helper for gap positions using keyGapCnt - 1 and length - 1. Each byte is read as an
	 * unsigned value from 0 to 255, and the values are returned sorted ascending for
	 * countOccurrences.
	 */
	private int[] getKeyGapValues(int keyGapCnt, int length)
	{
	    byte[] rand = helper.GenKeyGapString (keyGapCnt-1, length-1);
	    int keygap[] = new int[rand.length];  

	    for (int k = 0; k < rand.length; k++)
	    {
	    	keygap[k] = rand[k] & 0xFF;
	    }
	    
	    Arrays.sort(keygap);
	    return keygap;
	}
	
	/**
	 * Splits a row-column tag and returns the bytes of that label from the current keyState's
	 * table, in the platform default charset. It returns null in any other state, and the tag must
	 * be a String holding two integers or the parse throws.
	 */
	private byte[] getKeyBytes(Object tag)
	{
		String tagValue = (String)tag;
		
		String[] value = tagValue.split(decodeString(51052, encodedTable[46], encodedTable[46] | 121));
		int i = 0;
		int j = 1;
		
		if (keyState == STATE_NORMAL)
		{
			return normalKeyTable[Integer.parseInt(value[i])][Integer.parseInt(value[j])].getBytes();
		}
		else if (keyState == STATE_SHIFT)
		{
			return (shiftNumber ? shiftNumberKeyTable : symbolKeyTable)[Integer.parseInt(value[i])][Integer.parseInt(value[j])].getBytes();
		}
		else if (keyState == STATE_SYMBOL)
		{
			return specialKeyTable[Integer.parseInt(value[i])][Integer.parseInt(value[j])].getBytes();
		}

		return null;
	}

	/**
	 * Sets key idx's image from a drawable named prefix plus the key's number in symbol state, or
	 * prefix plus its normalKeyTable label otherwise. If no such drawable exists, only first-row
	 * keys (idx below 10) in normal or shift state get a fallback name; every other key gets id 0.
	 */
	private void setKeyImage(String[][] keySet, String prefix, int idx, int index1, int index2)
	{
		if (keySet == null)
		{
			NFilterLOG.i(decodeString(50997, encodedTable[202], 438), decodeString(50997, encodedTable[28], 246) + prefix);
			return;
		}
		
		StringBuilder okuStr = new StringBuilder(prefix);
		
		if (keyState == STATE_SYMBOL)
		{			
			okuStr.append(idx);
		}
		else
		{
			okuStr.append(normalKeyTable[index1][index2]);
		}
		String keyName = okuStr.toString();
		
		int resourceId = resources.getIdentifier(keyName, decodeString(50996, encodedTable[24], 94), defPackage);

		if (resourceId <= 0)
		{
			try 
			{
				if ((keyState != STATE_NORMAL && keyState != STATE_SHIFT) || idx >= 10)
				{
					resourceId = 0;
				}
				else
				{
					if (keyState == STATE_NORMAL 
							|| (keyState == STATE_SHIFT && shiftNumber == true))
					{
						keyName = decodeString(50986, encodedTable[117], 541);
					}
					else
					{
						keyName = decodeString(50986, encodedTable[117], encodedTable[117] | 560);
					}
					
					int fallbackId;
					// For first-row keys keyIndex equals the column, so keySet[index1][idx] is the
					// same entry as keySet[index1][index2].
					if(keyState == STATE_SHIFT && shiftNumber == false)
					{
						fallbackId = resources.getIdentifier(keyName + idx, decodeString(50996, encodedTable[24], 94), defPackage);
					}
					else
					{
						fallbackId = resources.getIdentifier(keyName + keySet[index1][idx], decodeString(50996, encodedTable[24], 94), defPackage);
					}

					// A missing fallback is logged to both logs, but its non-positive id is still
					// applied.
					if (fallbackId <= 0)
					{
						NFilterLOG.i(decodeString(50997, encodedTable[202], 438),
								decodeString(50986, encodedTable[19], 356) + keyName + keySet[index1][index2]);
						Log.e(decodeString(51018, encodedTable[163], 326), 
								decodeString(50986, encodedTable[19], 356) + keyName + keySet[index1][index2]);
					}
					resourceId = fallbackId;
				}
			}
			catch(Exception e)
			{
				Log.e(decodeString(51018, encodedTable[163], 326), decodeString(50986, encodedTable[19], 356) + keyName + keySet[index1][index2] 
						+ decodeString(50997, encodedTable[368], encodedTable[368] | 593) + e.getMessage());
			}
		}
		
		// If loading the image runs out of memory, a garbage collection is requested and native
		// and Java heap figures are logged instead of the error being rethrown.
		try 
		{
			keyButton[idx].setImageResource(resourceId);
		} 
		catch (OutOfMemoryError e)  
		{
			System.gc();
			Log.e(decodeString(50986, encodedTable[78], 779), decodeString(50995, encodedTable[4], 168) + e.getMessage());
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(50993, encodedTable[139], encodedTable[31]) + Debug.getNativeHeapSize());
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(50993, -encodedTable[1], 647) + Debug.getNativeHeapFreeSize());
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(50993, -encodedTable[196], -encodedTable[835]) + Debug.getNativeHeapAllocatedSize());

			// Java heap figures are divided by 1024 * 1024 to give megabytes. The second
			// free-memory line logs raw bytes instead.
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(51012, encodedTable[202], 132) + Runtime.getRuntime()
					.totalMemory() / (1024 * 1024) + decodeString(51019, encodedTable[52], 544));
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(51019, encodedTable[48], 548) + Runtime.getRuntime()
					.maxMemory() / (1024 * 1024) + decodeString(51019, encodedTable[52], 544));
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(51026, encodedTable[126], 590) + Runtime.getRuntime()
					.freeMemory() / (1024 * 1024) + decodeString(51019, encodedTable[52], 544));
			
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(51026, encodedTable[126], 590) + Runtime.getRuntime().freeMemory());
			Log.d(decodeString(50986, encodedTable[78], 779), decodeString(51031, encodedTable[139], 377) + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024) + decodeString(51019, encodedTable[52], 544));
        }
		catch(Exception e)
		{
			Log.e(decodeString(51018, encodedTable[163], 326), decodeString(50986, encodedTable[19], 356) + keyName + keySet[index1][index2] 
					+ decodeString(50997, encodedTable[368], encodedTable[368] | 593) + e.getMessage());
		}
	}
	
	/**
	 * marginLogged is per instance, while defaultRightMargin and keyLayoutParams are static and
	 * shared by every instance. keyLayoutParams is replaced by a new object for each key, so no
	 * two keys share params.
	 */
	private boolean marginLogged = false;
	private static int defaultRightMargin = 0;
	private static LinearLayout.LayoutParams keyLayoutParams = null;
	
	/**
	 * Builds a fresh NFilterTO for each registered listener with the field name, a fixed key pad
	 * type and the focus code. Only focus 0 adds data: the stored bytes are decrypted,
	 * re-encrypted into a base64 value for the plain data, and encrypted by helper with its public
	 * key prefixed. The whole computation is repeated for each listener.
	 */
	final void notifyListeners(long focus)
	{
		NFilterLOG.i(decodeString(51018, -encodedTable[196], -encodedTable[196] | 675), decodeString(51035, encodedTable[209] - 1, 261));
		
		NFilterOnClickListener listener;
		NFilterTO nFilterTO;
		
		for (int i = 0, s = listeners.size() ; i < s ; i++)
		{
			listener = listeners.elementAt(i);
			nFilterTO = new NFilterTO();

			nFilterTO.setFieldName(nFilterViewTO.getFieldName());
			nFilterTO.setKeyPadType(6868156910171058480L);
			nFilterTO.setFocus(focus);
			
			if (focus == 0L)
			{
				if (dataIndex != -1)
				{
					// Copies only slots 0 to dataIndex, so three entered keys give a 3-byte array.
					byte[] PlainMD5 = new byte[dataIndex + 1];

					for (int k = 0; k < dataIndex + 1; k++)
					{
						PlainMD5[k] = dataBuffer[k];
					}
					
					byte[] md5Data = NFilterUtils.getInstance().decrypt(decodeString(51047, encodedTable[68], baseCode - 5), PlainMD5);
					String dv = NFilterUtils.getInstance().encryptBase64(decodeString(51047, encodedTable[68], baseCode - 5), md5Data);

					byte[] clear = NFilterUtils.getInstance().decrypt(dv);


					// No-padding mode encrypts the decrypted clear bytes directly. Otherwise the
					// click data held by nFilterViewTO is encrypted, and encKeyB and encKeyA sit
					// between the public key and the cipher text.
					if(nFilterViewTO.isNoPadding() == true)
					{
						String d = helper.encrypt(clear);
						
						nFilterTO.setEncData(helper.GetPublicKey() + d);
						
						NFilterLOG.i(decodeString(50986, encodedTable[126], 476), d);
						
					}
					else
					{
						String d = helper.encrypt(nFilterViewTO.getClickData());
						
						nFilterTO.setEncData(helper.GetPublicKey() + encKeyB + encKeyA + d);
						NFilterLOG.i(decodeString(50984, encodedTable[9], 530), d);
					}
										
					nFilterTO.setPlainLength(dataIndex + 1);
					// Dummy data has one random entry per key, so its length tracks the input.
					nFilterTO.setDummyData(randomString(dataIndex + 1));
					nFilterTO.setPlainData(dv);
					
					
					// The plain-normal field is filled only when the view options ask for it.
					if (plainNormalMode)
					{
						nFilterTO.setPlainNormalData(dv);
					}
					nFilterTO.setDeleting(deleting);
					
					// The clear bytes are zeroed once they have been encrypted.
					for (int k = 0; k < clear.length; k++) 
					{
						clear[k] = 0x00;
					}
				}
				else
				{
					// An empty buffer still notifies the listener, with empty data and a null
					// plain value.
					NFilterLOG.i(decodeString(50982, encodedTable[9], 121), decodeString(50981, encodedTable[834], 197));
					nFilterTO.setEncData("");
					nFilterTO.setPlainLength(0);
					nFilterTO.setDummyData("");
					nFilterTO.setPlainData(null);
				}
			}
			listener.onNFilterClick(nFilterTO);
		}
	}
	
}

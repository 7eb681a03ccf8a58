/*
 * Drives a numeric keypad inside a view supplied through nFilterViewTO. getResource binds the
 * toolbar, delete and shuffle buttons, then calls setupKeypad with a permutation from
 * generateKeyOrder, which gives ten key buttons their images, tags and click handlers. Each key
 * press stores a per-digit string in eData and one encrypted byte in pData at slot _INDEX_eDATA,
 * rebuilds the view TO's click data from eData, and calls notifyListeners. notifyListeners builds
 * one NFilterTO per registered listener from the buffered input. remove, resetData and each
 * reshuffle shrink or clear those same buffers.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterDynamicNumUtil extends NFilterCommonUtil {

	/**
	 * Delta table read by decodeString. The static initializer assigns it at class load, before
	 * any constructor calls decodeString.
	 */
	private static final short[] decodeTable;
	
	// Delta table used to decode the strings of the key click listener
	private static final short[] clickTable = {90, -89, -37, -70, -19, 6, -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 1, 1, 1,
			1, 1, 1, 1, 1, -9, -72, 57, -2, 15, -32, 13, 6, -63, 1, 5, 70, -5, -28, 33, -2, -9, 5, -7, -63, 1, 5, 57,
			-2, 15, -50, 55, -5, -15, 14, -75, 1, -9, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, -3293, -1695, 19460,
			-15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -1, -43, 41, -3, -6, 8, -40, 35, 3, 8, -15, 13, 10,
			-36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20, -41, 17, 3, -68, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 5, -10,
			1, 19, -88, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 3, 5, -10, -27, 37, -10, 1, 19};
	
	/**
	 * Set to 0x4d at class load; getResource ORs it with 0x90 to form one decodeString argument.
	 */
	private static int keySeed;
	/**
	 * Fixed at 10; it sizes keyButton and the permutation requested in generateKeyOrder.
	 */
	private final int keyCount;
	protected int layoutHeight;
	private ViewGroup rootView;
	/**
	 * One string per entered digit. Slots below _INDEX_eDATA hold input, and remove nulls the last
	 * one.
	 */
	protected String[] eData;
	/**
	 * First byte of each digit's encrypted form, parallel to eData; a cleared slot is set to 0xff.
	 */
	protected byte[] pData;
	/**
	 * Count of entered digits and also the next slot to write, kept between 0 and _maxlength.
	 */
	protected int _INDEX_eDATA;
	/**
	 * Starts at 18, but the constructors overwrite it with getMaxLength() before sizing eData and
	 * pData. resetData reallocates the buffers at this same size.
	 */
	protected int _maxlength;
	/**
	 * Pixel height applied to the key, delete and shuffle buttons; 50 until getResource replaces
	 * it.
	 */
	private int buttonHeight;
	protected LinearLayout.LayoutParams layoutParams;
	
	/**
	 * Ten decoded strings that randomDummy draws from.
	 */
	protected String[] dummy;
	
	private int tapCount;
	/**
	 * Set by remove when masking is non-zero and cleared by every key press; notifyListeners
	 * passes it on through setDeleting.
	 */
	boolean deleting;
	
	/**
	 * When true, notifyListeners also copies the plain-data result into setPlainNormalData. Only
	 * the constructor that takes settingXML reads it from the view TO.
	 */
	protected boolean isPlainNormalData;
	
	private String idPrefix;
	
	static {
		short[] table = {45, 3, -85, -57, 1, 5, -84, 70, 9, 6, -7, -10, -68, 82, -13, 14, -4, 6, -3, -15,
				2, -69, 26, -26, 52, 13, 6, -71, 26, -26, 69, -33, 29, 19, -19, -14, 18, -2, 18, -3, -13, -69, 26, -26, 1,
				1, 1, 1, 1, 1, 1, 1, -9, -5, -15, 17, -17, 12, 6, -69, 70, -5, 1, -35, 20, 17, -11, 2, 5, -78, 26, -26, 14,
				-17, 22, -22, 1, 10, -7, -8, 35, 3, 8, -15, 13, -36, 39, -8, -24, 31, -11, 3, -8, -7, 7, 15, -7, -15, 12,
				-6, 20, -26, 15, 2, -17, 17, 2, -13, -8, -7, 15, 2, -17, 7, 15, -7, -15, 12, -6, 20, -26, 19, -13, 11, -4,
				-11, 2, 2, 5, 10, -3, -4, -11, 24, -38, 22, 17, -21, -24, 20, 13, -13, 6, -2, 13, -68, 57, -2, 15, -44, 29,
				4, -2, 1, 12, -76, 1, -9, 0, 26, -26, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491,
				-3936, -8, -7, 7, 15, -7, -15, 15, 2, -17, 21, -5, 1, 48, 37, -19, 10, -3, -6, 8, -6, 20, -89, 26, -26, -8,
				-7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 15, -9, 19, -4, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33,
				26, 20, -41, 17, 3, -68, 84, -2, 3, -16, -69, 30, 0, 0, -30, 1, 5, -84, 70, 9, 6, -7, -10, -68, 76, -11, 24,
				-10, 6, -1, -34, 29, 0, 5, -84, 26, 0, -26, -8, 25, -17, 7, -8, 1, 7, -7, 15, -15, -69, 75, -6, 20, -13, 11,
				-4, -11, 2, 2, -69, 75, -6, 20, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -8, -7, 15, 2, -17,
				7, 15, -7, -15, 12, -6, 20, -26, 5, 1, 7, -7, 15, -15, -8, -7, 15, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, -30, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -75, -8, 70, 3, 5, -13, 11, -76,
				73, 5, 6, -25, 2, -61, 77, -12, 19, -2, -9, 15, -88, 9, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20,
				-41, 17, 3, -68, 70, -5, 11, 7, -14, -69, 30, 0, 0, -30, 1, 5, -84, 70, 9, 6, -7, -10, -68, 78, -8, 3, 3, 8,
				-15, 13, -19, 15, 7, -8, -14, 12, -6, 20, -26, 23, -13, -4, 18, -73, 74, -11, -1, -8, -7, 7, 15, -7, -15,
				12, -6, 20, -26, 15, 2, -17, 5, 11, -1, -9, -8, 35, 3, 8, -15, 13, -36, 39, -8, -77, 82, -13, 14, 2, -9, 8,
				-34, 19, 15, 1, -3, -4, -40, 35, 3, 8, -15, 13, 71, -2, 15, -34, 19, 14, -4, 6, -3, -15, 2, -8, -7, 12, -6,
				20, -26, 15, 2, 7, -8, -77, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -83, 69, 7, -8, -29,
				17, 3, -34, 31, 2, 8, -4, 11, -3, 6, -7, -10, -68, 30, -30};
		// decodeTable has to be assigned here, because the constructors call decodeString, which
		// reads it.
		decodeTable = table;
		int val1 = 0x4d;
		keySeed = val1;
	}
	
	/**
	 * Builds the keypad without setting XML, so isPlainNormalData stays false. The buffers are
	 * allocated only after _maxlength takes the TO's value. A max length of 0 gives empty buffers,
	 * and every key press then returns at its full-buffer check.
	 */
	public NFilterDynamicNumUtil(Context context, NFilterViewTO nFilterViewTO) {
		
		super(context, nFilterViewTO);
		keyCount = 10;
		eData = null;
		pData = null;
		_INDEX_eDATA = 0;
		_maxlength = 18;
		buttonHeight = 50;
		layoutParams = null;
		
		dummy = new String[]{decodeString(55, 428, -decodeTable[232]),
				decodeString(55, 428, decodeTable[55]),
				decodeString(55, 428, decodeTable[36]),
				decodeString(55, 428, decodeTable[33]), 

				decodeString(55, 428, decodeTable[64]),
				decodeString(55, 428, decodeTable[181]),
				decodeString(55, 412, decodeTable[74]),
				decodeString(55, 392, decodeTable[428]),

				decodeString(55, 392, decodeTable[133]),
				decodeString(55, 392, decodeTable[262])};
		
		tapCount = 0;
		deleting = false;
		
		isPlainNormalData = false;
		idPrefix = NFilterUtils.getInstance().base64Encode(
				decodeString(50, 259, decodeTable[0] + 1).getBytes());
		_maxlength = nFilterViewTO.getMaxLength();

		keyButton = new NFilterButton[keyCount];
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
	}
	
	/**
	 * Same set-up as the other constructor, but it hands settingXML to the superclass and reads
	 * isPlainNormalData from the TO as the last step.
	 */
	public NFilterDynamicNumUtil(Context context, String settingXML, NFilterViewTO nFilterViewTO) {
		
		super(context, settingXML, nFilterViewTO);
		keyCount = 10;
		eData = null;
		pData = null;
		_INDEX_eDATA = 0;
		_maxlength = 18;
		buttonHeight = 50;
		layoutParams = null;
		
		dummy = new String[]{decodeString(55, 428, -decodeTable[232]),
				decodeString(55, 428, decodeTable[55]),
				decodeString(55, 428, decodeTable[36]),
				decodeString(55, 428, decodeTable[33]), 

				decodeString(55, 428, decodeTable[64]),
				decodeString(55, 428, decodeTable[181]),
				decodeString(55, 412, decodeTable[74]),
				decodeString(55, 392, decodeTable[428]),

				decodeString(55, 392, decodeTable[133]),
				decodeString(55, 392, decodeTable[262])};
		
		tapCount = 0;
		deleting = false;
		
		isPlainNormalData = false;
		idPrefix = NFilterUtils.getInstance().base64Encode(
				decodeString(50, 259, decodeTable[0] + 1).getBytes());
		_maxlength = nFilterViewTO.getMaxLength();

		keyButton = new NFilterButton[keyCount];
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		
		isPlainNormalData = nFilterViewTO.isPlainNormalData();
	}
	
	/**
	 * Joins len entries picked at random from dummy, so the result has one pick per entered digit.
	 * len 0 returns the empty string.
	 */
	private String randomDummy(int len) {
		
		String tmp = "";
		
		for(int i = 0 ; i < len ; i++) {
			int rand = (int)(Math.random() * (dummy.length - 1));
			if(tmp.equals(""))
				tmp = dummy[rand];
			else
				tmp += dummy[rand];
		}
		
		return tmp;
	}

	/**
	 * Clears the image and background of the shuffle, delete and every key button but leaves the
	 * entered data alone. The long-click on delete calls it, and it needs getResource to have
	 * bound those buttons first.
	 */
	@Override
	protected void reset() {

		shuffleButton.setImageDrawable(null);
		shuffleButton.setBackgroundDrawable(null);
		
		deleteButton.setImageDrawable(null);
		deleteButton.setBackgroundDrawable(null);
		
		for (int i = 0, j = keyButton.length; i < j; i++) {
			keyButton[i].setImageDrawable(null);
			keyButton[i].setBackgroundDrawable(null);
		}
	}

	/**
	 * Discards all input by reallocating both buffers at the current _maxlength. It neither
	 * updates the click data nor notifies listeners.
	 */
	@Override
	public void resetData() {
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		_INDEX_eDATA = 0;
	}

	/**
	 * Deletes the last digit and does nothing when the buffer is empty. Example: with 3 digits,
	 * slot 2 is cleared, the count drops to 2, and the click data becomes eData[0] concatenated
	 * with eData[1].
	 */
	@Override
	protected void remove() {
		
		if (_INDEX_eDATA - 1 == -1) {
			return;
		}
		
		eData[_INDEX_eDATA - 1] = null;
		pData[_INDEX_eDATA - 1] = (byte) 0xff;

		if (_INDEX_eDATA > 0) {
			_INDEX_eDATA--;
		}
		
		if(nFilterViewTO.getMasking() != 0) {
			deleting = true;
		}
		
		String result = "";

		for (int i = 0; i < _INDEX_eDATA; i++) {
			if (!eData[i].equals(null)) {
				result = result.concat(eData[i]);
			} else {
				NFilterLOG.i(
					decodeString(decodeTable[184] + 1, decodeTable[0], decodeTable[412]),
					decodeString(-decodeTable[149], 359, 51064));
			}
		}

		// The click data is updated before notifyListeners because notifyListeners encrypts
		// getClickData(); set afterwards, listeners would get the pre-deletion value.
		ip.remove();
		nFilterViewTO.setClickData(result.getBytes());
		
		notifyListeners(0L);
	}

	/**
	 * The key argument becomes the TO's focus code. 0 marks a data change, and the toolbar and
	 * background handlers pass their own codes. With input buffered and key non-zero, the TO
	 * carries only field name, keypad type and focus. With nothing buffered, the TO gets null
	 * plain data and empty strings whatever the key.
	 */
	private void notifyListeners(long key) {

		for(int i = 0, j = listeners.size() ; i < j ; i++) {
			NFilterOnClickListener caller = listeners.elementAt(i);
			NFilterTO nFilterTO = new NFilterTO();
			
			nFilterTO.setFieldName(nFilterViewTO.getFieldName());
			nFilterTO.setKeyPadType(-2516352365369848050L);
			nFilterTO.setFocus(key);
			
			if(_INDEX_eDATA > 0) {
				if (key == 0) {
					
					// Copies just the filled slots so that unused or 0xff bytes past _INDEX_eDATA
					// are not fed to decrypt.
					byte[] tmpKey = new byte[_INDEX_eDATA];
					for (int i1 = 0; i1 < _INDEX_eDATA; i1++) {
						tmpKey[i1] = pData[i1];
					}
					
					// Decrypts the collected pData bytes and re-encrypts them to Base64 under the
					// same decoded key string; the result is the listener's plain data.
					String result = NFilterUtils.getInstance().encryptBase64(
							decodeString(decodeTable[0] + 1, 476, decodeTable[55]),
							NFilterUtils.getInstance().decrypt(decodeString(decodeTable[0] + 1, 476, decodeTable[55]), tmpKey));
					
					nFilterTO.setPlainData(result);
					nFilterTO.setPlainLength(_INDEX_eDATA);

					if(isPlainNormalData) {
						nFilterTO.setPlainNormalData(result);
					}

					nFilterTO.setDeleting(deleting);
					
					// Encrypts the concatenated eData strings taken from the view TO's click data,
					// so every caller must set that click data before calling here.
					String encData = ip.encrypt(nFilterViewTO.getClickData());
					String encIP = NFilterUtils.getInstance().base64Encode(decodeString(50, 259, decodeTable[0] + 1).getBytes());
					
					// With noPadding the encrypted value is the public key followed by encData.
					// Otherwise the Base64 of a decoded string sits between them.
					if(nFilterViewTO.isNoPadding()) {
						nFilterTO.setEncData(
								ip.GetPublicKey() + encData);
					} else {
						nFilterTO.setEncData(
								ip.GetPublicKey() + 
								encIP + 
								encData
						);

						NFilterLOG.i(decodeString(-decodeTable[31], decodeTable[340], decodeTable[0] + 1), decodeString(43, 336, decodeTable[158]) + ip.GetPublicKey());
						NFilterLOG.i(decodeString(-decodeTable[31], decodeTable[340], decodeTable[0] + 1), decodeString(decodeTable[184] + 1, 496, decodeTable[158]) + new String(NFilterUtils.getInstance().base64Decode(encIP)));
						NFilterLOG.i(decodeString(-decodeTable[31], decodeTable[340], decodeTable[0] + 1), decodeString(-decodeTable[225], 490, decodeTable[158]) + encData);
					}
					// The dummy holds one pick per entered digit, matching plain length.
					nFilterTO.setDummyData(randomDummy(_INDEX_eDATA));
				}
			}
			else {
				nFilterTO.setPlainData(null);
				nFilterTO.setEncData("");
				nFilterTO.setDummyData("");
				nFilterTO.setPlainLength(0);
			}
			
			caller.onNFilterClick(nFilterTO);
		}
	}
	
	// Builds a string from a start character and a run of deltas in decodeTable
	private static String decodeString(int lengthSeed, int indexSeed, int charSeed) {
		short[] table = decodeTable;
		int length = 56 - lengthSeed;
		int index = 520 - indexSeed;
		int ch = charSeed + 32;
		char[] chars = new char[length];
		int last = length - 1;
		int j = 0;
		while (true) {
			chars[j] = (char) ch;
			if (j == last)
				return new String(chars).intern();
			j++;
			ch += table[index];
			index++;
		}
	}
	
	// Builds a string from a start character and a run of deltas in clickTable
	private static String decodeClickString(int charSeed, int lengthSeed, int indexSeed) {
		short[] table = clickTable;
		int length = 45 - lengthSeed;
		int index = indexSeed + 4;
		int ch = charSeed + 49;
		char[] chars = new char[length];
		int last = length - 1;
		int j = 0;
		while (true) {
			chars[j] = (char) ch;
			if (j == last)
				return new String(chars).intern();
			j++;
			ch += table[index];
			index++;
		}
	}

	/**
	 * Rebinds all keys to the given order and does nothing for null. A key whose drawable id is
	 * not found is skipped entirely, with no tag or listener set. After the loop the input buffer
	 * is cleared and listeners are notified, so any reshuffle discards partial input.
	 */
	private void setupKeypad(int[] keyPadIndex) {

		if(keyPadIndex != null) {
			NFilterLOG.i(
				decodeString(-decodeTable[225], -decodeTable[225] | 0xc2, decodeTable[340]), 
				decodeString(decodeTable[158], decodeTable[158] | 0xc6, decodeTable[234]));
			
			String prefix = decodeString(decodeTable[24] - 1, 202, decodeTable[412]);
			int keyPadID = 0;
			
			for (int i = 0; i < keyCount; i++) {
				
				int keyNumber;
				
				if (isOriginalKeyPad) {
					
					// In the fixed layout, positions 0 to 8 show digits 1 to 9 and position 9
					// shows 0.
					keyNumber = i == 9 ? 0 : i + 1;
					
					if (nFilterViewTO.getNumPadSrc() != null) {
						
						keyPadID = resources.getIdentifier(prefix + keyNumber + nFilterViewTO.getNumPadSrc(), 
								decodeString(decodeTable[184], 448, -decodeTable[12]), defPackage);
					} else {
						keyPadID = resources.getIdentifier(prefix + keyNumber, decodeString(decodeTable[184], 448, -decodeTable[12]), defPackage);
					}
				} else {
					
					keyNumber = keyPadIndex[i];
					keyPadID = resources.getIdentifier(prefix + keyNumber, decodeString(decodeTable[184], 448, -decodeTable[12]), defPackage);
				}
				
				if(keyPadID <= 0) {
					NFilterLOG.i(
						decodeString(-decodeTable[225], -decodeTable[225] | 0xc2, decodeTable[340]), 
						decodeString(decodeTable[80], 516, decodeTable[412]) + prefix + keyNumber);
					continue;
				}

				// Each button is found once, by an id suffixed with i + 1, and cached in keyButton
				// for later shuffles.
				if (keyButton[i] == null) {
					int tmpID = resources.getIdentifier(decodeString(decodeTable[184] - 1, decodeTable[166], decodeTable[412]) + (i + 1), 
							decodeString(54, 467, decodeTable[363]), defPackage);
					keyButton[i] = (NFilterButton) rootView.findViewById(tmpID);
				}

				if(keyButton[i] == null) {
					NFilterLOG.i(
						decodeString(-decodeTable[225], -decodeTable[225] | 0xc2, decodeTable[340]), 
						decodeString(decodeTable[74], 117, decodeTable[412]));
				}
				
				layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();
				layoutParams.height = buttonHeight;
				keyButton[i].setLayoutParams(layoutParams);
				
				// In the fixed layout the tag is the digit itself. In a shuffled layout it is the
				// position i, which the click handler maps back through keyPadIndex.
				if(isOriginalKeyPad) {
					keyButton[i].setTag(keyNumber);
					NFilterLOG.i(
						decodeString(-decodeTable[225], -decodeTable[225] | 0xc2, decodeTable[340]),
						decodeString(decodeTable[234], 307, decodeTable[363]) + keyPadIndex[i]);
				}
				else {
					keyButton[i].setTag(i);
					NFilterLOG.i(
						decodeString(-decodeTable[225], -decodeTable[225] | 0xc2, decodeTable[340]),
						decodeString(decodeTable[32], 143, decodeTable[363]) + i);
				}
				
				// The content description comes from the permutation value in both modes.
				keyButton[i].setContentDescription(String.valueOf(keyPadIndex[i]));
				final int[] tmpKeyPadIndex = keyPadIndex;
				
				keyButton[i].setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						deleting = false;
						
						// A full buffer ignores further presses.
						if (_maxlength == _INDEX_eDATA) {

							return;
						}
						
						// seed[0], masked to 0 to 255, picks a random array from GenRandFromSeed.
						// seed[1] picks the slot in that array that is overwritten with the
						// pressed key's code, so it has to fall inside the array's length.
						byte[] seed = ip.GenPadString(1, keyCount);

						int seed2 = (int) (seed[0] & 0xff);
						int seed3 = (int) (seed[1] & 0xff);
						int[] arrayRand = ip.GenRandFromSeed(seed2);
						
						if (isOriginalKeyPad) {

							// Finds the position of the tagged digit in the permutation, or -1 if
							// it is absent. Example: with order [3, 7, ...] and tag 7, abc is 1.
							Integer keyTag = (Integer) v.getTag();
							
							int[] v2 = tmpKeyPadIndex;
							
							int abc = -1;
							for(int i = 0; i < v2.length; i++) {
								
								if(keyTag.intValue() == v2[i] ) {
									abc = i;
									break;
								}
							}
							
							arrayRand[seed3] = abc;
							
							NFilterLOG.i(
								decodeClickString(62, 38, 79), 
								decodeClickString(clickTable[29] - 1, clickTable[29] - 1 & 0x54, clickTable[29] - 1 & 0x54 | 0x4b) + isOriginalKeyPad);
						} else {
							
							arrayRand[seed3] = (Integer) v.getTag();
						}
						
						String strKey = "";
						
						// Joins the decimal values with no separator, so a value of 10 or more
						// takes up two characters.
						for (int i1 = 0; i1 < arrayRand.length; i1++) {
							
							strKey = strKey + arrayRand[i1];
						}
						
						// Only the first byte of the encrypted digit text is kept. The digit is
						// the tag in the fixed layout and keyPadIndex[tag] when shuffled.
						if(isOriginalKeyPad) {
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(
									decodeClickString(clickTable[8], clickTable[90], clickTable[31]), 
									v.getTag().toString().getBytes())[0];
						} else {
							
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(
									decodeClickString(clickTable[8], clickTable[90], clickTable[31]), 
									String.valueOf(tmpKeyPadIndex[(Integer)v.getTag()]).getBytes())[0];
						}

						// The entry is stored before the index is incremented, so the rebuild loop
						// below includes the new digit.
						eData[_INDEX_eDATA] = strKey;
						_INDEX_eDATA++;
						String result = "";

						for (int i2 = 0; i2 < _INDEX_eDATA; i2++) {
							if (!eData[i2].equals(null)) {
								result = result.concat(eData[i2]);
							} else {
								NFilterLOG.i(decodeClickString(61, clickTable[144] + 1, 85), decodeClickString(51047, clickTable[41], -clickTable[110]));
							}
						}
						
						nFilterViewTO.setClickData(result.getBytes());
						
						notifyListeners(0L);
					}
				});
				
				try {
	
					keyButton[i].setImageDrawable(resources.getDrawable(keyPadID));
					
					if(nFilterViewTO.getNumPadBackground() != null) {
						NFilterLOG.i(decodeString(42, 441, decodeTable[0] + 1), decodeString(decodeTable[185], decodeTable[158], decodeTable[412]) + nFilterViewTO.getNumPadBackground());
						
						int btn_id = resources.getIdentifier(nFilterViewTO.getNumPadBackground(), 
								decodeString(decodeTable[184], 448, -decodeTable[12]), defPackage);
						if(btn_id != 0)
							keyButton[i].setBackgroundResource(btn_id);
					}
					
				} catch (Exception e) {
					
					Log.i(decodeString(decodeTable[184] + 1, decodeTable[0], decodeTable[412]), decodeString(decodeTable[80], decodeTable[64], decodeTable[412]) + e);
					
					NFilterLOG.i(
						decodeString(-decodeTable[225], -decodeTable[225] | 0xc2, decodeTable[340]), 
						decodeString(decodeTable[80], 516, decodeTable[412]) + i);
				}
			}
			
			// Rebinding changes which key maps to which digit, so input already entered is
			// discarded.
			for(int i = 0; i < _INDEX_eDATA; i++) {
				eData[i] = null;
				pData[i] = (byte)0xff;
			}
			
			_INDEX_eDATA = 0;
			
			notifyListeners(0L);
		}
	}

	@Override
	public void configurationChanged(DisplaySizeManager manager) {
		getResource(manager);
	}
	
	private ImageButton shuffleButton = null;
	private ImageButton deleteButton = null;

	/**
	 * Binds every control and returns false if init_nsafer fails or the TO has no view. rootView
	 * must be set before setupKeypad runs at the end.
	 */
	@Override
	public boolean getResource(DisplaySizeManager manager) {
		
		if(!init_nsafer()) return false;
		
		rootView = (ViewGroup)nFilterViewTO.getView();
		
		if(rootView == null) {
			NFilterLOG.i(getClass().getName() + decodeString(-decodeTable[149], decodeTable[86], decodeTable[158]), decodeString(1 + decodeTable[89], 282, decodeTable[412]));
			return false;
		}
		
		if(nFilterViewTO.isUsingRootLinearLayout()) {
			ViewGroup.MarginLayoutParams tmpApms = (ViewGroup.MarginLayoutParams)rootView.getLayoutParams();
			NFilterLOG.i(getClass().getName() + decodeString(-decodeTable[149], decodeTable[86], decodeTable[158]), decodeString(decodeTable[185], 466, 80) + tmpApms.topMargin);
			NFilterLOG.i(getClass().getName() + decodeString(-decodeTable[149], decodeTable[86], decodeTable[158]), decodeString(decodeTable[74], 392, -decodeTable[12]) + manager.getHeight());
			// Shifts the root view up by manager.getHeight() through a negative top margin.
			tmpApms.topMargin = -manager.getHeight();
			rootView.setLayoutParams(tmpApms);
		}
		
		if(!backgroundClickable) {

			rootView.setClickable(backgroundClickable);

			if(!backgroundClickable) {
				rootView.setBackgroundColor(Color.TRANSPARENT);
			}
		}
		
		// A background click hides the root view and notifies listeners with a dedicated focus
		// code.
		if(backgroundClickable && BackgroundClickClose) {

			rootView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					rootView.setVisibility(View.GONE);

					notifyListeners(203009789166367937L);
				}
			});
		}
		
		// A button height of 0 from the TO falls back to the display manager's value.
		buttonHeight = nFilterViewTO.getNumKeyPadButtonHeight();
		if(buttonHeight == 0) {
			buttonHeight = manager.getBtnHeight();
		}

		int buttonWidth = manager.getBtnWidth();
		int toolBarHeight = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? 
				funKeyTOPHeight(manager, 5, 0) : nFilterViewTO.getNumKeyPadButtonHeight();
		
		// Subtracting half rounds up: a width of 101 becomes 101 - 50 = 51. The 10 taken from the
		// toolbar height is added back for the top bar, so 60 gives buttons 50 and a bar 60.
		buttonWidth = (buttonWidth - buttonWidth / 2);
		toolBarHeight -= 10;
		
		ViewGroup viewTop = (ViewGroup)rootView.findViewById(
				resources.getIdentifier(decodeString(43, 348, decodeTable[412]), 
						decodeString(54, 467, decodeTable[363]), defPackage));
		
		if(!viewTopLayoutable) {
			viewTop.setVisibility(View.GONE);
		}else {
			if(!nFilterViewTO.isCustomTopToolbar()) {
				LinearLayout.LayoutParams viewTopParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
				viewTopParams.height = nFilterViewTO.getTopToolbarHeight() == 0 ?
						toolBarHeight + 10 : nFilterViewTO.getTopToolbarHeight();
				viewTop.setLayoutParams(viewTopParams);
			}
			
			ImageButton preButton = (ImageButton) rootView.findViewById(
					resources.getIdentifier(decodeString(decodeTable[86], 428, decodeTable[412]), 
							decodeString(54, 467, decodeTable[363]), defPackage));
			preButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					notifyListeners(7265331176354107495L);
				}
			});
			
			if(nFilterViewTO.getPreButtonLayout() == null)
				setButtonSize(preButton, buttonWidth, toolBarHeight);
			else {
				// The layout string is split into width and height; parseInt throws if either part
				// is not a number.
				String[] wh = nFilterViewTO.getPreButtonLayout().split(decodeString(55, 428, decodeTable[57]));
				setButtonSize(preButton, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
			}
			
			ImageButton nextButton = (ImageButton) rootView.findViewById(
					resources.getIdentifier(decodeString(-decodeTable[134], 324, decodeTable[412]), 
							decodeString(54, 467, decodeTable[363]), defPackage));
			nextButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					notifyListeners(660169175562888022L);
				}
			});
			if(nFilterViewTO.getNextButtonLayout() == null)
				setButtonSize(nextButton, buttonWidth, toolBarHeight);
			else {
				String[] wh = nFilterViewTO.getNextButtonLayout().split(decodeString(55, 428, decodeTable[57]));
				setButtonSize(nextButton, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
			}
			
			ImageButton doneButton = (ImageButton)rootView.findViewById(
					resources.getIdentifier(decodeString(-decodeTable[134], decodeTable[229], decodeTable[412]), 
							decodeString(54, 467, decodeTable[363]), defPackage));
			doneButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					notifyListeners(-5743565934200411539L);
				}
			});
			
			if(nFilterViewTO.getDoneButtonLayout() == null)
				setButtonSize(doneButton, buttonWidth, toolBarHeight);
			else {
				String[] wh = nFilterViewTO.getDoneButtonLayout().split(decodeString(55, 428, decodeTable[57]));
				setButtonSize(doneButton, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
			}
		}

		// A tap on delete removes one digit, and a long press clears button images through reset.
		deleteButton = (ImageButton)rootView.findViewById(
				resources.getIdentifier(decodeString(-decodeTable[85], keySeed | 0x90, decodeTable[412]), 
						decodeString(54, 467, decodeTable[363]), defPackage));
		deleteButton.setContentDescription(decodeString(decodeTable[0] + 1, decodeTable[0] + 1 | 0xd0, -decodeTable[12]));
		
		layoutParams = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
		layoutParams.height = buttonHeight;
		deleteButton.setLayoutParams(layoutParams);
		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				remove();
			}
		});

		deleteButton.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {

				reset();

				return true;
			}
		});
		
		deleteButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				remove();
				return false;
			}
		});
		
		shuffleButton = (ImageButton)rootView.findViewById(
				resources.getIdentifier(decodeString(decodeTable[80], 412, decodeTable[412]), 
						decodeString(54, 467, decodeTable[363]), defPackage));
		shuffleButton.setContentDescription(decodeString(decodeTable[0], 245, decodeTable[13]));
		
		layoutParams = (LinearLayout.LayoutParams) shuffleButton.getLayoutParams();
		layoutParams.height = buttonHeight;
		shuffleButton.setLayoutParams(layoutParams);
		shuffleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each shuffle draws a new permutation and rebinds the keys, which also clears the
				// input.
				setupKeypad(generateKeyOrder());
			}
		});
		
		setupKeypad(generateKeyOrder());
		
		return true;				
	}
	
	/**
	 * Returns the permutation with each byte masked to 0 to 255. If GenPermutation returns null,
	 * up to 5 retries each replace ip with a new NFilterIP. If every attempt fails, the result is
	 * keyCount zeros.
	 */
	final int[] generateKeyOrder() {
		int[] result = new int[keyCount];
		
		byte[] genPerm = ip.GenPermutation(keyCount);
		
		if(genPerm == null) {
			
			for(int i = 0; i < 5; i++) {
				ip = new NFilterIP(activity);
				genPerm = ip.GenPermutation(keyCount);
				
				if(genPerm != null)
					break;
			}
			
			if(genPerm != null) {
				for(int i = 0; i < genPerm.length; i++)
					result[i] = genPerm[i] & 0xff;
			}
		} else {

			for(int i = 0; i < genPerm.length; i++)
				result[i] = genPerm[i] & 0xff;
		}
		
		return result;
	}
	
	/**
	 * Does nothing for a custom top toolbar; otherwise it applies the size through RelativeLayout
	 * params, which the button's parent must supply.
	 */
	private void setButtonSize(ImageButton btn, int width, int height) {
		
		if (nFilterViewTO.isCustomTopToolbar())
			return;

		RelativeLayout.LayoutParams pm = (RelativeLayout.LayoutParams) btn
				.getLayoutParams();
		pm.width = width;
		pm.height = height;
		btn.setLayoutParams(pm);
	}
}

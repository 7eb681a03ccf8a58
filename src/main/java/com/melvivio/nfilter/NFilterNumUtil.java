/*
 * Drives a ten-key numeric keypad that lays out its digit images in a shuffled order. Each key
 * press becomes a string of random numbers that hides the key's position, plus one encrypted byte
 * per digit. getResource finds and sizes the views, wires the delete, shuffle, toolbar and paste
 * buttons, then calls applyKeyPad, which binds each key to a digit and clears any input. Every
 * press, pasted digit or delete updates the shared eData, pData and _INDEX_eDATA, rebuilds the
 * click data on nFilterViewTO and calls notifyListeners, which gives each registered listener its
 * own NFilterTO. The ip field supplies padding, permutations and encryption, and is replaced when
 * a permutation request returns null.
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
import android.widget.Toast;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterNumUtil extends NFilterCommonUtil {
	protected int layoutHeight;
	/**
	 * Number of digit keys; it sizes keyButton and every permutation array, and applyKeyPad loops
	 * over exactly this many buttons.
	 */
	private final int keyCount = 10;
	private LinearLayout rootLayout;
	/**
	 * One entry per entered digit, each the decimal concatenation of that press's padded random
	 * array; only slots below _INDEX_eDATA are meaningful, and their concatenation becomes the
	 * click data.
	 */
	protected String[] eData = null;
	/**
	 * Parallel to eData: one byte per entered digit, the first byte of the digit's text after
	 * encryption; slots are set to -1 when cleared.
	 */
	protected byte[] pData = null;
	/**
	 * Count of digits entered so far and the next free slot in eData and pData; it runs from 0 to
	 * _maxlength, and input is ignored once it reaches _maxlength.
	 */
	protected int _INDEX_eDATA = 0;
	/**
	 * Both constructors overwrite this default with the configured maximum length, which also
	 * fixes the sizes of eData and pData.
	 */
	protected int _maxlength = 18;
	/**
	 * Height applied to each digit, delete and shuffle button; getResource replaces this default
	 * before applyKeyPad reads it.
	 */
	private int keyButtonHeight = 50;
	protected LinearLayout.LayoutParams layoutParams = null;
	protected String[] dummy = {
			decodeString(-decodeTable[291], -decodeTable[291] | 0x27, keyMask & 0x3ea),
			decodeString(decodeTable[136], decodeTable[136] | 0x26, keyMask & 0x3ea),
			decodeString(decodeTable[48], decodeTable[48] | 0x25, keyMask & 0x3ea),
			decodeString(decodeTable[45], decodeTable[45] | 0x24, keyMask & 0x3ea),
			decodeString(decodeTable[131], decodeTable[131] | 0x23, keyMask & 0x3ea),
			decodeString(decodeTable[214], decodeTable[214] | 0x22, keyMask & 0x3ea),
			decodeString(decodeTable[105], decodeTable[105] | 0x21, keyMask - 4),
			decodeString(decodeTable[183], decodeTable[183] | 0x20, 172),
			decodeString(-decodeTable[119], 55, 172),
			decodeString(decodeTable[0], 55, 172)};
	/**
	 * Set when a delete happens with masking enabled and cleared by the next keystroke or pasted
	 * digit; notifyListeners passes it on, so listeners can tell a deletion from an entry.
	 */
	boolean deleting = false;
	/**
	 * Set only by the three-argument constructor; when true, notifyListeners also passes the
	 * re-encrypted value as plain normal data.
	 */
	protected boolean isPlainNormalData = false;
	/**
	 * Goes between the public key and the encrypted click data when padding is on; it is stored
	 * Base64-encoded and decoded only for logging.
	 */
	private String separator = NFilterUtils.base64Encode(decodeString(46, 50, 292).getBytes());
	/**
	 * Copied from the view settings; when true, notifyListeners attaches the re-encrypted value as
	 * plain data.
	 */
	private boolean plainData = false;

	/**
	 * Difference table read by decodeString. Each string starts from a base value and each
	 * following character adds the next entry, so an entry means something only together with the
	 * base, length and offset passed at its call site.
	 */
	static final short[] decodeTable = new short[]{(short) 25, (short) -82, (short) 27, (short) -5, (short) -13, (short) 14, (short) -4, (short) 6, (short) -3, (short) -15, (short) 2, (short) -28, (short) -5, (short) -36, (short) 26, (short) 0, (short) 1, (short) 5, (short) -84, (short) 70, (short) 9, (short) 6, (short) -7, (short) -10, (short) -68, (short) 82, (short) -13, (short) 14, (short) -4, (short) 6, (short) -3, (short) -15, (short) 2, (short) -69, (short) 26, (short) -26, (short) 52, (short) 13, (short) 6, (short) -71, (short) 26, (short) -26, (short) 69, (short) -33, (short) 29, (short) 19, (short) -19, (short) -14, (short) 18, (short) -2, (short) 18, (short) -3, (short) -13, (short) -69, (short) 26, (short) -26, (short) -19, (short) 6, (short) -71, (short) 30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) -30, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) -9, (short) 1903, (short) -5, (short) -1, (short) 2, (short) 8, (short) -4, (short) 11, (short) -3, (short) 6, (short) -7, (short) -10, (short) -33, (short) 41, (short) -3, (short) -6, (short) 8, (short) -10, (short) 1, (short) 10, (short) -7, (short) -69, (short) 26, (short) 0, (short) 14, (short) -17, (short) 22, (short) -22, (short) 1, (short) 10, (short) -7, (short) -8, (short) 35, (short) 3, (short) 8, (short) -15, (short) 13, (short) -36, (short) 39, (short) -8, (short) -24, (short) 31, (short) -11, (short) 3, (short) -8, (short) -7, (short) 7, (short) 15, (short) -7, (short) -15, (short) 12, (short) -6, (short) 20, (short) -26, (short) 15, (short) 2, (short) -17, (short) 17, (short) -15, (short) 18, (short) 1, (short) -15, (short) -8, (short) -7, (short) 7, (short) 15, (short) -7, (short) -15, (short) 12, (short) -6, (short) 20, (short) -26, (short) 15, (short) 2, (short) -17, (short) 17, (short) 2, (short) -13, (short) -8, (short) -7, (short) 15, (short) 2, (short) -17, (short) 7, (short) 15, (short) -7, (short) -15, (short) 12, (short) -6, (short) 20, (short) -26, (short) 19, (short) -13, (short) 11, (short) -4, (short) -11, (short) 2, (short) 2, (short) -8, (short) -7, (short) 15, (short) 7, (short) -8, (short) -14, (short) 23, (short) -13, (short) -4, (short) 18, (short) -3293, (short) -1695, (short) 19460, (short) -15052, (short) 4324, (short) 28, (short) 10700, (short) -21518, (short) 21518, (short) -14491, (short) -3936, (short) 2, (short) 17, (short) -11, (short) 13, (short) -13, (short) 11, (short) 5, (short) -8, (short) -7, (short) 7, (short) 15, (short) -7, (short) -15, (short) 15, (short) 2, (short) -17, (short) 21, (short) -5, (short) 1, (short) 48, (short) 37, (short) -19, (short) 10, (short) -3, (short) -6, (short) 8, (short) -6, (short) 20, (short) -89, (short) 26, (short) -26, (short) -8, (short) -7, (short) 7, (short) 15, (short) -7, (short) -15, (short) 12, (short) -6, (short) 20, (short) -26, (short) 15, (short) 2, (short) -17, (short) 15, (short) -9, (short) 19, (short) -4, (short) -3, (short) 8, (short) -24, (short) 15, (short) 2, (short) -63, (short) -3, (short) 8, (short) -24, (short) 15, (short) 2, (short) -62, (short) -3, (short) 8, (short) -24, (short) 15, (short) 2, (short) -61, (short) -3, (short) 8, (short) -24, (short) 15, (short) 2, (short) -60, (short) -2940, (short) 2500, (short) 10, (short) -36, (short) 35, (short) -9, (short) -2, (short) 2, (short) 5, (short) -13, (short) 11, (short) -33, (short) 26, (short) 20, (short) -41, (short) 17, (short) 3, (short) -68, (short) 84, (short) -2, (short) 3, (short) -16, (short) -69, (short) 30, (short) 0, (short) 0, (short) -30, (short) -8, (short) 25, (short) -17, (short) 7, (short) -8, (short) 5, (short) -7, (short) 13, (short) -7, (short) -2, (short) -19, (short) 19, (short) 14, (short) -4, (short) 6, (short) -3, (short) -15, (short) 2, (short) 14, (short) -8, (short) -7, (short) 15, (short) 2, (short) -17, (short) 7, (short) 15, (short) -7, (short) -15, (short) 12, (short) -6, (short) 20, (short) -26, (short) 5, (short) 1, (short) 7, (short) -7, (short) 15, (short) -15, (short) -8, (short) -7, (short) 15, (short) 2, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) -30, (short) 67, (short) 5, (short) -7, (short) 13, (short) -7, (short) -2, (short) -19, (short) 19, (short) 14, (short) -4, (short) 6, (short) -3, (short) -15, (short) 2, (short) 14, (short) -75, (short) -8, (short) 70, (short) 3, (short) 5, (short) -13, (short) 11, (short) -76, (short) 73, (short) 5, (short) 6, (short) -25, (short) 2, (short) -61, (short) 77, (short) -12, (short) 19, (short) -2, (short) -9, (short) 15, (short) -88, (short) 9, (short) 10, (short) -36, (short) 35, (short) -9, (short) -2, (short) 2, (short) 5, (short) -13, (short) 11, (short) -33, (short) 26, (short) 20, (short) -41, (short) 17, (short) 3, (short) -68, (short) 70, (short) -5, (short) 11, (short) 7, (short) -14, (short) -69, (short) 30, (short) 0, (short) 0, (short) -30, (short) 1, (short) 5, (short) -84, (short) 70, (short) 9, (short) 6, (short) -7, (short) -10, (short) -68, (short) 78, (short) -8, (short) 3, (short) 3, (short) 8, (short) -15, (short) 13, (short) -19, (short) 15, (short) 7, (short) -8, (short) -14, (short) 12, (short) -6, (short) 20, (short) -26, (short) 23, (short) -13, (short) -4, (short) 18, (short) -73, (short) 74, (short) -11, (short) -1, (short) -8, (short) -7, (short) 7, (short) 15, (short) -7, (short) -15, (short) 12, (short) -6, (short) 20, (short) -26, (short) 15, (short) 2, (short) -17, (short) 5, (short) 11, (short) -1, (short) -9, (short) -8, (short) 35, (short) 3, (short) 8, (short) -15, (short) 13, (short) -36, (short) 39, (short) -8, (short) -77, (short) 82, (short) -13, (short) 14, (short) 2, (short) -9, (short) 8, (short) -34, (short) 19, (short) 15, (short) 1, (short) -3, (short) -4, (short) -40, (short) 35, (short) 3, (short) 8, (short) -15, (short) 13, (short) -8, (short) -7, (short) 12, (short) -6, (short) 20, (short) -26, (short) 15, (short) 2, (short) 7, (short) -8, (short) -77, (short) 67, (short) 5, (short) -7, (short) 13, (short) -7, (short) -2, (short) -19, (short) 19, (short) 14, (short) -4, (short) 6, (short) -3, (short) -15, (short) 2, (short) 14, (short) -83, (short) 69, (short) 5, (short) -10, (short) 1, (short) 19, (short) -88, (short) 30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) -30, (short) 3, (short) 0, (short) -16, (short) 27, (short) 0, (short) -3, (short) 8, (short) -11, (short) 7, (short) 3, (short) 5, (short) -10, (short) -27, (short) 37, (short) -10, (short) 1, (short) 19};

    private ImageButton shuffleButton = null;
    private ImageButton deleteButton = null;
    /**
     * Index of the button shown pressed on ACTION_DOWN in fake-press mode and released on the
     * matching ACTION_UP; all ten touch listeners share it, so it assumes one key is held at a
     * time.
     */
    int pressedIndex = -1;
    /**
     * Static, and used only as arithmetic input to decodeString arguments at several call sites.
     */
    private static int keyMask = 156;


	/**
	 * Sizes the key and input arrays from the view settings; isPlainNormalData stays false on this
	 * path. A maximum length of 0 leaves eData and pData empty, and every keystroke is then
	 * ignored because _INDEX_eDATA already equals _maxlength.
	 */
	public NFilterNumUtil(Context context, NFilterViewTO nFilterViewTO) {
		super(context, nFilterViewTO);

		_maxlength = nFilterViewTO.getMaxLength();
		
		keyButton = new ImageButton[keyCount];

		eData = new String[_maxlength];
		pData = new byte[_maxlength];

		plainData = nFilterViewTO.isPlainData();		
	}

	/**
	 * Matches the two-argument constructor, but also passes a keypad type to the superclass and
	 * copies the plain-normal-data flag.
	 */
	public NFilterNumUtil(Context context, String keypadType, NFilterViewTO nFilterViewTO) {

		super(context, keypadType, nFilterViewTO);

		_maxlength = nFilterViewTO.getMaxLength();
	
		keyButton = new ImageButton[keyCount];

		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		isPlainNormalData = nFilterViewTO.isPlainNormalData();
		
		plainData = nFilterViewTO.isPlainData();
	}

	// Returns the position of the given key value in the key order, or -1 if it is not there
	private static int findKeyIndex(Integer tag, int[] keys) {
		NFilterLOG.i(decodeString(decodeTable[19], decodeTable[217] - 1, 547), decodeString(decodeTable[288], -decodeTable[492], decodeTable[36] - 1));

		int index = -1;
		for (int temp = 0; temp < keys.length; temp++) {
			if (tag.intValue() == keys[temp]) {
				index = temp;
				break;
			}
		}

		NFilterLOG.i(decodeString(decodeTable[19], decodeTable[217] - 1, 547), decodeString(decodeTable[380], decodeTable[117] - 1, 521));
		return index;
	}
	
	// Rebuilds a string from the running differences stored in decodeTable
	private static String decodeString(int base, int lengthKey, int offset) {
		short[] table = decodeTable;
		// The first character is base + 32 and the output has 56 - lengthKey characters. Before
		// each later character the offset advances by one, so the first difference read is
		// decodeTable[offset + 5]. For example, lengthKey 54 yields two characters: base + 32,
		// then that value plus decodeTable[offset + 5]. A lengthKey of 56 or more throws when the
		// array is created or first written, and results are interned.
		int value = base + 32;
		offset += 4;
		int length = 56 - lengthKey;
		char[] chars = new char[length];
		int last = length - 1;
		int pos = 0;
		while (true) {
			chars[pos] = (char) value;
			if (pos == last) {
				return new String(chars).intern();
			}
			offset++;
			pos++;
			value += table[offset];
		}
	}

	/**
	 * Draws a fresh permutation of _maxlength indexes and keeps the characters of str at its first
	 * maxLength positions, so the result has maxLength characters in random order. maxLength must
	 * not exceed _maxlength, and str must be longer than every index among those positions.
	 * notifyListeners passes the digit count, so the dummy data is as long as the entry.
	 */
	private String permuteChars(String str, int maxLength) {
		int[] order;
		char[] chars = new char[maxLength];
		int i = 0;
		order = NFilterUtils.getInstance().permutation(_maxlength);
		for (i = 0;i < maxLength;i++) {
			chars[i] = str.charAt(order[i]);
		}
		return new String(chars);
	}
	

	/**
	 * Builds a new NFilterTO for each registered listener and hands it over synchronously. focus
	 * is 0 for keystrokes, deletes and pastes, and a fixed constant for each toolbar or
	 * background-close action. With digits and focus 0 the full payload is built; with digits and
	 * a non-zero focus only field name, type and focus are set; with no digits every data field is
	 * blanked.
	 */
	private void notifyListeners(long focus) {
		int len = listeners.size();

		for (int i = 0;i < len;i++) {
			NFilterOnClickListener listener = listeners.elementAt(i);
			
			NFilterTO nFilterTO = new NFilterTO();
			nFilterTO.setFieldName(nFilterViewTO.getFieldName());
			// Fixed type constant for this numeric keypad, sent on every notification.
			nFilterTO.setKeyPadType(-2516352365369848050L);
			nFilterTO.setFocus(focus);
			
			if (_INDEX_eDATA > 0) {
				if (focus == 0) {
					
					// Copies only the filled prefix of pData, so slots past _INDEX_eDATA never
					// reach the decrypt call.
					byte[] tmpData = new byte[_INDEX_eDATA];

					for (int j = 0; j < _INDEX_eDATA; j++) {
						tmpData[j] = pData[j];
					}
					
					// Decrypts the per-digit bytes with a key string and re-encrypts the result as
					// Base64 with that same key string; PK is what is sent as plain data, and it
					// is decrypted again below to get the client key.
					String PK = NFilterUtils.getInstance().encryptBase64(decodeString(decodeTable[136], 46, decodeTable[357] - 1), NFilterUtils.getInstance().decrypt(decodeString(decodeTable[136], 46, decodeTable[357] - 1), tmpData));

					try {
						// clientKey feeds two encodings and then every byte is overwritten with
						// zero; an exception skips the rest of this block and is only printed, and
						// the notification still goes out.
						byte[] clientKey = NFilterUtils.getInstance().decrypt(PK);
						nFilterTO.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(clientKey));
						nFilterTO.setAESEncData(NFAESEncryptor.getInstance().encrypt(this.AESKeyGenerator(ip.getServerPublicKey()), clientKey));
						for (int j = 0;j < clientKey.length;j++) {
							clientKey[j] = 0x00;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

						
					if (plainData) {
						nFilterTO.setPlainData(PK);
					}

					// The plain length is the digit count, not the length of any encoded string.
					nFilterTO.setPlainLength(_INDEX_eDATA);
					if (isPlainNormalData) {
						nFilterTO.setPlainNormalData(PK);
					}
					nFilterTO.setDeleting(deleting);
					
					// The click data is the concatenated eData set by the last key, paste or
					// delete, and it is encrypted again on every focus-0 notification.
					String data = ip.encrypt(nFilterViewTO.getClickData());

					// Without padding, the encrypted click data follows the public key directly;
					// otherwise separator sits between them.
					if (nFilterViewTO.isNoPadding()) {						
						nFilterTO.setEncData(ip.GetPublicKey() + data);
						NFilterLOG.i(decodeString(46, -decodeTable[43], 465), decodeString(decodeTable[15], decodeTable[15] | 0x2b, 212) + ip.GetPublicKey());
					} else {
						nFilterTO.setEncData(ip.GetPublicKey() + separator + data);
						NFilterLOG.i(decodeString(46, -decodeTable[43], 465), decodeString(decodeTable[15], decodeTable[15] | 0x2b, 212) + ip.GetPublicKey());
						NFilterLOG.i(decodeString(46, -decodeTable[43], 465), decodeString(decodeTable[15], decodeTable[15] | 0x31, decodeTable[120]) + new String(NFilterUtils.base64Decode(separator)));
						NFilterLOG.i(decodeString(46, -decodeTable[43], 465), decodeString(decodeTable[15], decodeTable[92], decodeTable[218]) + data);
					}
					// Dummy data is a permuted selection of characters from the SHA-256 string of
					// the digit bytes, one character per entered digit.
					nFilterTO.setDummyData(permuteChars(NFilterUtils.getInstance().getSHA256(new String(tmpData)), _INDEX_eDATA));
				}
			} else {
				// Empty input blanks every data field, so listeners see zero length rather than
				// values left over from an earlier notification.
				nFilterTO.setPlainData(null);
				nFilterTO.setEncData("");
				nFilterTO.setDummyData("");
				nFilterTO.setPlainLength(0);
			}

			listener.onNFilterClick(nFilterTO);
		}
	}
	
	/**
	 * Does nothing when the host supplies its own top toolbar, so configured sizes then have no
	 * effect. It changes the button's current layout params in place, so the button must already
	 * sit in a layout.
	 */
	private void setButtonSize(ImageButton button, int width, int height) {
		if (nFilterViewTO.isCustomTopToolbar()) return;
		ViewGroup.LayoutParams lp = button.getLayoutParams();
		lp.width = width;
		lp.height = height;
		button.setLayoutParams(lp);
	}

	/**
	 * Sizes and wires the top toolbar buttons; getResource calls it after marginHeight is
	 * computed, and configurationChanged calls it again. The row height comes from keypadHeight
	 * for four rows unless a fixed key height is configured, and 10 is taken off for the toolbar
	 * buttons. Each button is looked up by resource name in the host activity's layout.
	 */
	private void layoutKeypad(DisplaySizeManager display) {
		int width = display.getBtnWidth();
		int height = -1;
		
		if (nFilterViewTO.getNumKeyPadButtonHeight() == 0) {
			height = keypadHeight(display, 4, marginHeight);
		} else {
			height = nFilterViewTO.getNumKeyPadButtonHeight();
		}
		
		// Example: a button width of 200 gives 100 for the previous, next and last toolbar buttons
		// and 150 for the paste button, which is widened by 1.5.
		int next_done_w = width / 2;
		height -= 10;
		
		RelativeLayout topLayout;
		ImageButton btnPre;
		ImageButton btnNext;
		ImageButton btnDone;
		
		topLayout = ((RelativeLayout) activity.findViewById(resources.getIdentifier(decodeString(decodeTable[429], 43, 200), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage)));
		
		// When the toolbar is hidden, the method returns before any listener is attached, so none
		// of its buttons respond.
		if (!viewTopLayoutable) {
			topLayout.setVisibility(View.GONE);
			return;
		}
				
		if (!nFilterViewTO.isCustomTopToolbar()) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
			// The toolbar gets the full row height (the reduced height plus the 10 taken off
			// above) unless a toolbar height is configured.
			lp.height = (nFilterViewTO.getTopToolbarHeight() == 0) ? height + 10 : nFilterViewTO.getTopToolbarHeight();
			topLayout.setLayoutParams(lp);
		}
		
		int id = resources.getIdentifier(decodeString(decodeTable[429], decodeTable[117], keyMask & 1002), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage);
		btnPre = (ImageButton) activity.findViewById(id);
		
		// The previous and next buttons may be absent from the layout; each sends its own focus
		// constant so listeners can tell the actions apart.
		if (btnPre != null) {
			btnPre.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					notifyListeners(7265331176354107495L);
				}

			});
			
			if (nFilterViewTO.getPreButtonLayout() == null) {
				setButtonSize(btnPre, next_done_w, height);
			} else {
				// A configured layout string holds a width and a height split on the decoded
				// delimiter; a string without two numeric parts throws while parsing.
				String[] size = nFilterViewTO.getPreButtonLayout().split(decodeString(decodeTable[129], 55, keyMask & 1002));
				setButtonSize(btnPre, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			}
		}
		
		id = resources.getIdentifier(decodeString(decodeTable[429], decodeTable[117] - 1, 224), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage);
		btnNext = (ImageButton) activity.findViewById(id);
		
		if (btnNext != null) {
			btnNext.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					notifyListeners(660169175562888022L);
				}
			});
			
			if (nFilterViewTO.getNextButtonLayout() == null) {
				setButtonSize(btnNext, next_done_w, height);
			} else {
				String[] size = nFilterViewTO.getNextButtonLayout().split(decodeString(decodeTable[129], 55, keyMask & 1002));
				setButtonSize(btnNext, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			}
		}
		
		id = resources.getIdentifier(decodeString(decodeTable[429], decodeTable[218], 118), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage);
		btnDone = (ImageButton) activity.findViewById(id);
		
		// This button pastes digits from the clipboard; the keypad stays open.
		if (btnDone != null) {
			btnDone.setOnClickListener(new View.OnClickListener() {
				private static final short[] pasteTable = new short[]{(short) 27, (short) 0, (short) -120, (short) 27, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) -9, (short) -3293, (short) -1695, (short) 19460, (short) -15052, (short) 4324, (short) 28, (short) 10700, (short) -21518, (short) 21518, (short) -14491, (short) -3936, (short) -40, (short) 35, (short) 3, (short) 8, (short) -15, (short) 13};

				// Rebuilds a string from the running differences stored in pasteTable
				private static String decodePasteString(int base, int lengthKey, int offsetKey) {
					short[] table = pasteTable;
					// Starts at base + 49 with lengthKey + 7 characters and reads differences from
					// pasteTable[24 - offsetKey] onward; unlike decodeString it does not intern,
					// so callers intern the result themselves.
					int value = base + 49;
					int length = lengthKey + 7;
					int offset = 24 - offsetKey;
					char[] chars = new char[length];
					int last = length - 1;
					int pos = 0;

					while (true) {

						chars[pos] = (char) value;

						if (pos == last) {
							return new String(chars);
						}
						pos++;
						short delta = table[offset];
						offset++;
						value += delta;
					}
				}

				@Override
				public void onClick(View v) {
					resetData();

					String s = readFromClipboard(context);
					if (s != null && !s.equals("")) { 
						// Each byte is later cast to a char and parsed with Integer.parseInt, so
						// any non-digit byte here would throw NumberFormatException.
						byte[] pasteData = getOnlyDigit(s);
						for (int i = 0; i < pasteData.length; i++) {
							deleting = false;

							if (_maxlength == _INDEX_eDATA) {
								return;
							}
							// GenPadString(1, 10) supplies the seed and the padding position, both
							// read as unsigned bytes; the seeded array then has its paddingIndex
							// slot replaced by the key's position, so paddingIndex must lie inside
							// that array.
							byte[] genPS = ip.GenPadString(1, 10);
							int seed = genPS[0] & 0xFF;
							int paddingIndex = genPS[1] & 0xFF;

							int[] random = ip.GenRandFromSeed(seed);

							String pasteStr = new StringBuilder(String.valueOf((char) pasteData[i])).toString();

							Integer tag = Integer.parseInt(pasteStr);							
							int[] idx = reGenPermutation();

							// Example: if the regenerated permutation is {5, 2, 8, ...} and the
							// pasted digit is 8, slot paddingIndex receives 2.
							random[paddingIndex] = findKeyIndex(tag, idx);
							String encData = "";
							// Each int is appended in decimal with no separator, so encData's
							// length varies with the values drawn.
							for (int t = 0; t < random.length; t++) {
								encData += random[t];
							}

							// Only the first byte of the encrypted digit text is kept per slot;
							// notifyListeners later decrypts the collected bytes as one group.
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodePasteString(pasteTable[1], pasteTable[26], 20).intern(), pasteStr.getBytes())[0];
							eData[_INDEX_eDATA] = encData;

							// The count rises only after both arrays are written, so it always
							// matches the filled slots.
							_INDEX_eDATA++;
							String sum = "";
							for (int k = 0; k < _INDEX_eDATA; k++) {
								if (!eData[k].equals(null)) {
									sum += eData[k];
								} else {
									NFilterLOG.i(decodePasteString(61, pasteTable[1], pasteTable[1]).intern(), decodePasteString(51047, 5, 11).intern());
								}
							}
							// The click data is rebuilt from every stored entry on each digit
							// rather than appended, so it always matches eData.
							nFilterViewTO.setClickData(sum.getBytes());

							notifyListeners(0);
						}
					} else {
						if (nFilterViewTO.getEmptyMessage() != null) {
							Toast.makeText(context, nFilterViewTO.getEmptyMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
			
			// The paste button is 1.5 times the base width in both branches, a configured width
			// included.
			if (nFilterViewTO.getDoneButtonLayout() == null) {
				double v = next_done_w;
				setButtonSize(btnDone, (int) (v * 1.5), height);	
			} else {
				String[] size = nFilterViewTO.getDoneButtonLayout().split(decodeString(decodeTable[129], 55, keyMask & 1002));
				double v = Integer.parseInt(size[0]);
				setButtonSize(btnDone, (int) (v * 1.5), Integer.parseInt(size[1]));
			}	
		}
		// The same variable is reused for another toolbar button with its own focus constant; its
		// listener is set without a null check, so the layout must contain this button.
		id = resources.getIdentifier(decodeString(decodeTable[429], decodeTable[117] - 1, 448), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage);
		btnDone = (ImageButton) activity.findViewById(id);
		
		btnDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				notifyListeners(-5743565934200411539L);
			}
		});
		
		if (nFilterViewTO.getDoneButtonLayout() == null) {			
			setButtonSize(btnDone, next_done_w, height);	
		} else {
			String[] size = nFilterViewTO.getDoneButtonLayout().split(decodeString(decodeTable[129], 55, keyMask & 1002));
			setButtonSize(btnDone, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		}		
	}

	/**
	 * Binds the ten buttons to a permutation, then wipes all entered digits and notifies with
	 * focus 0, so every shuffle also clears the input. A null permutation returns before anything
	 * changes.
	 */
	private void applyKeyPad(int[] numIdx) {
		int keyAlt = 0;

		if (numIdx != null) {
			NFilterLOG.i(decodeString(decodeTable[357], decodeTable[92], decodeTable[92] | 256), decodeString(decodeTable[59], decodeTable[15], decodeTable[15] | 0x14e));
		} else {
			return;
		}

		String resId = decodeString(decodeTable[429], decodeTable[36] - 1, 330);
		for (int i = 0; i < keyCount; i++) {

			int idx = 0;

			// In original mode the images keep the fixed order 1 to 9 then 0, and each tag is the
			// digit itself; otherwise button i shows digit numIdx[i] and is tagged with its
			// position i. Example with numIdx {3, 7, ...}: in shuffled mode button 1 shows 7 and
			// is tagged 1; in original mode button 1 shows 2 and is tagged 2.
			if (isOriginalKeyPad) {
				idx = (i == 9) ? 0 : i + 1;
				if (nFilterViewTO.getNumPadSrc() != null) {
					// An optional suffix selects an alternate image set, and only in original
					// mode.
					keyAlt = resources.getIdentifier(resId + idx + nFilterViewTO.getNumPadSrc(), decodeString(-decodeTable[24], decodeTable[217], 98), defPackage);
				} else {
					keyAlt = resources.getIdentifier(resId + idx, decodeString(-decodeTable[24], decodeTable[217], 98), defPackage);
				}
			} else {
				idx = numIdx[i];
				keyAlt = resources.getIdentifier(resId + idx, decodeString(-decodeTable[24], decodeTable[217], 98), defPackage);
			}

			// A missing image skips the whole key, leaving that button's earlier tag and listener
			// in place.
			if (keyAlt <= 0) {
				NFilterLOG.i(decodeString(decodeTable[357], decodeTable[92], decodeTable[92] | 256), decodeString(decodeTable[429], decodeTable[111], decodeTable[86]) + resId + idx);
				continue;
			}
			// Buttons are looked up once by name, using position i + 1, and cached in keyButton
			// for later shuffles.
			if (keyButton[i] == null) {
				keyButton[i] = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(decodeTable[429], decodeTable[217] - 1, 493) + (i + 1), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage));
			}

			if (keyButton[i] == null) {
				NFilterLOG.i(decodeString(decodeTable[357], decodeTable[92], decodeTable[92] | 256), decodeString(decodeTable[429], decodeTable[105], decodeTable[105] | 0x189));
			}

			layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();
			layoutParams.height = keyButtonHeight;
			keyButton[i].setLayoutParams(layoutParams);

			if (isOriginalKeyPad) {
				keyButton[i].setTag(idx);
				NFilterLOG.i(decodeString(decodeTable[357], decodeTable[92], decodeTable[92] | 256), decodeString(decodeTable[380], decodeTable[59], 267) + numIdx[i]);
			} else {
				keyButton[i].setTag(i);
				NFilterLOG.i(decodeString(decodeTable[357], decodeTable[92], decodeTable[92] | 256), decodeString(decodeTable[380], decodeTable[44], 389) + i);
			}

			// In both modes the content description comes from numIdx[i].
			keyButton[i].setContentDescription(String.valueOf(numIdx[i]));

			// Fake-press mode records the key when the finger lifts, not on click, and highlights
			// a button chosen by getFakeIndex while the finger is down.
			if (nFilterViewTO.isFakeBtnPress()) {
				keyButton[i].setOnTouchListener(new View.OnTouchListener() {
					private static final short[] touchTable = new short[]{(short) 107, (short) -30, (short) -105, (short) 115, (short) -19, (short) 6, (short) -71, (short) 30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) -30, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) 1, (short) -9, (short) -72, (short) 57, (short) -2, (short) 15, (short) -32, (short) 13, (short) 6, (short) -63, (short) 1, (short) 5, (short) 70, (short) -5, (short) -28, (short) 33, (short) -2, (short) -9, (short) 5, (short) -7, (short) -63, (short) 1, (short) 5, (short) 57, (short) -2, (short) 15, (short) -50, (short) 55, (short) -5, (short) -15, (short) 14, (short) -75, (short) 1, (short) -9, (short) 30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) -30, (short) -3293, (short) -1695, (short) 19460, (short) -15052, (short) 4324, (short) 28, (short) 10700, (short) -21518, (short) 21518, (short) -14491, (short) -3936, (short) -1, (short) -43, (short) 41, (short) -3, (short) -6, (short) 8, (short) -40, (short) 35, (short) 3, (short) 8, (short) -15, (short) 13, (short) 10, (short) -36, (short) 35, (short) -9, (short) -2, (short) 2, (short) 5, (short) -13, (short) 11, (short) -33, (short) 26, (short) 20, (short) -41, (short) 17, (short) 3, (short) -68, (short) 30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) -30};
					private static int touchMask = 102;

					// Rebuilds a string from the running differences stored in touchTable
					private static String decodeTouchString(int base, int lengthKey, int offsetKey) {
						// Output length is 45 - lengthKey and the first character is base + 49;
						// pos starts at -1 and is incremented before each write, and differences
						// are read from touchTable[95 - offsetKey] onward.
						short[] table = touchTable;
						int value = base + 49;
						int length = 45 - lengthKey;
						int offset = 95 - offsetKey;
						char[] chars = new char[length];
						int pos = -1;
						int last = length - 1;
						while (true) {
							pos++;
							chars[pos] = (char) value;
							if (pos == last) {
								return new String(chars).intern();
							}
							value += table[offset];
							offset++;
						}
					}

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// ACTION_DOWN only shows a pressed state on the button whose index
						// getFakeIndex returns for this tag; the key is recorded on ACTION_UP.
						// Returning false leaves the events to the view's normal handling.
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							pressedIndex = getFakeIndex(10, (Integer) v.getTag());
							keyButton[pressedIndex].setPressed(true);
							return false;
						} else if (event.getAction() == MotionEvent.ACTION_UP) {
							keyButton[pressedIndex].setPressed(false);
							
							deleting = false;

							// When the buffer is full the release is ignored, after the pressed
							// state has already been cleared.
							if (_maxlength == _INDEX_eDATA) {
								return false;
							}
							byte[] genPS = ip.GenPadString(1, 10);
							int seed = genPS[0] & 0xFF;
							int paddingIndex = genPS[1] & 0xFF;

							int[] random = ip.GenRandFromSeed(seed);

							if (isOriginalKeyPad) {
								// Original mode tags buttons with digits, so the digit's position
								// in numIdx is stored; shuffled mode tags with that position
								// already. Both modes therefore store an index into numIdx: digit
								// 7 at numIdx[1] stores 1 in either mode.
								random[paddingIndex] = findKeyIndex((Integer) v.getTag(), numIdx);

								NFilterLOG.i(decodeTouchString(62, 38, touchTable[33] - 1), decodeTouchString(touchTable[29] - 1, (touchTable[29] - 1) & 0x54, touchTable[8]) + isOriginalKeyPad);
								NFilterLOG.i(decodeTouchString(62, 38, touchTable[33] - 1), decodeTouchString(67, touchTable[7] - 1, 91));
								NFilterLOG.i(decodeTouchString(62, 38, touchTable[33] - 1), decodeTouchString(touchTable[38] - 1, touchTable[8], touchTable[8] | 0x43));
							}else{
								random[paddingIndex] = (Integer) v.getTag();
							}

							String encData = "";
							for (int t = 0; t < random.length; t++) {
								encData += random[t];
							}

							if (isOriginalKeyPad) {
								// The encrypted byte always comes from the digit's text: the tag
								// in original mode, or numIdx at the tag's position in shuffled
								// mode.
								pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeTouchString(touchTable[8], touchTable[90], 76), v.getTag().toString().getBytes())[0];
							} else {
								pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeTouchString(touchTable[8], touchTable[90], 76), (numIdx[(int) v.getTag()] + "").getBytes())[0];
							}
							eData[_INDEX_eDATA] = encData;

							_INDEX_eDATA++;
							String sum = "";
							for (int k = 0; k < _INDEX_eDATA; k++) {
								if (!eData[k].equals(null)) {
									sum += eData[k];
								} else {
									NFilterLOG.i(decodeTouchString(61, touchMask & 0xbf, touchTable[5]), decodeTouchString(touchMask | 0xc701, touchTable[41], 23));
								}
							}
							nFilterViewTO.setClickData(sum.getBytes());

							notifyListeners(0);
						}
						return false;
					}
				});
			} else {
				keyButton[i].setOnClickListener(new View.OnClickListener() {
					private static final short[] clickTable = new short[]{(short) 54, (short) -30, (short) 87, (short) -84, (short) 19, (short) -6, (short) 71, (short) -30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 30, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1, (short) 9, (short) 72, (short) -57, (short) 2, (short) -15, (short) 32, (short) -13, (short) -6, (short) 63, (short) -1, (short) -5, (short) -70, (short) 5, (short) 28, (short) -33, (short) 2, (short) 9, (short) -5, (short) 7, (short) 63, (short) -1, (short) -5, (short) -57, (short) 2, (short) -15, (short) 50, (short) -55, (short) 5, (short) 15, (short) -14, (short) 75, (short) -1, (short) 9, (short) -30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 30, (short) 3293, (short) 1695, (short) -19460, (short) 15052, (short) -4324, (short) -28, (short) -10700, (short) 21518, (short) -21518, (short) 14491, (short) 3936, (short) 1, (short) 43, (short) -41, (short) 3, (short) 6, (short) -8, (short) 40, (short) -35, (short) -3, (short) -8, (short) 15, (short) -13, (short) -10, (short) 36, (short) -35, (short) 9, (short) 2, (short) -2, (short) -5, (short) 13, (short) -11, (short) 33, (short) -26, (short) -20, (short) 41, (short) -17, (short) -3, (short) 68, (short) -30, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 30};

					// Rebuilds a string from the running differences stored in clickTable
					private static String decodeClickString(int offsetKey, int base, int lengthKey) {
						// Parameters run offset, base, length; the string starts at base + 49 with
						// lengthKey + 7 characters and subtracts, rather than adds, each
						// difference from clickTable[offsetKey + 5] onward.
						int value = base + 49;
						int offset = offsetKey + 4;
						int length = lengthKey + 7;
						short[] table = clickTable;
						char[] chars = new char[length];
						int last = length - 1;
						int pos = 0;
						while (true) {
							offset++;
							chars[pos] = (char) value;
							if (pos == last) {
								return new String(chars).intern();
							}
							value -= table[offset];
							pos++;
						}
					}

					@Override
					public void onClick(View v) {
						// Same recording steps as the fake-press release handler, run on an
						// ordinary click.
						deleting = false;

						if (_maxlength == _INDEX_eDATA) {
							return;
						}
						// seed and paddingIndex are masked into 0 to 255, and GenRandFromSeed's
						// array must be longer than paddingIndex.
						byte[] genPS = ip.GenPadString(1, 10);
						int seed = genPS[0] & 0xFF;
						int paddingIndex = genPS[1] & 0xFF;

						int[] random = ip.GenRandFromSeed(seed);

						if (isOriginalKeyPad) {
							random[paddingIndex] = findKeyIndex((Integer) v.getTag(), numIdx);

							NFilterLOG.i(decodeClickString(78, clickTable[35] - 1, clickTable[8]), decodeClickString(90, 56, 22) + isOriginalKeyPad);
							NFilterLOG.i(decodeClickString(78, clickTable[35] - 1, clickTable[8]), decodeClickString(clickTable[19], clickTable[19] & 0x43, clickTable[27]));
							NFilterLOG.i(decodeClickString(78, clickTable[35] - 1, clickTable[8]), decodeClickString(23, clickTable[110] + 1, 38));
						}else{
							random[paddingIndex] = (Integer) v.getTag();
						}

						String encData = "";
						for (int t = 0; t < random.length; t++) {
							encData += random[t];
						}

						if (isOriginalKeyPad) {
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeClickString(-clickTable[56], clickTable[8], clickTable[86]), v.getTag().toString().getBytes())[0];
						} else {
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeClickString(-clickTable[56], clickTable[8], clickTable[86]), (numIdx[(int) v.getTag()] + "").getBytes())[0];
						}
						eData[_INDEX_eDATA] = encData;

						_INDEX_eDATA++;
						String sum = "";
						for (int k = 0; k < _INDEX_eDATA; k++) {
							if (!eData[k].equals(null)) {
								sum += eData[k];
							} else {
								NFilterLOG.i(decodeClickString(-clickTable[3], 61, clickTable[8]), decodeClickString(clickTable[110] - 1, 0xc724 | (clickTable[110] - 1), clickTable[39]));
							}
						}
						nFilterViewTO.setClickData(sum.getBytes());

						notifyListeners(0);
					}
				});
			}

			try {
				keyButton[i].setImageDrawable(resources.getDrawable(keyAlt));
			} catch (Exception e) {
				Log.i(decodeString(decodeTable[429], decodeTable[217] + 1, 487), decodeString(decodeTable[429], decodeTable[111], 501) + e);
				NFilterLOG.i(decodeString(decodeTable[357], decodeTable[92], decodeTable[92] | 256), decodeString(decodeTable[429], decodeTable[111], decodeTable[86]) + i);
			}
		}

		// Stored entries hold positions in the previous permutation, so they are cleared and
		// listeners are told the input is now empty.
		for (int i = 0; i < _INDEX_eDATA; i++) {
			eData[i] = null;
			pData[i] = -1;
		}
		_INDEX_eDATA = 0;
		notifyListeners(0);
	}

	@Override
	public void configurationChanged(DisplaySizeManager display) {
		// Only reapplies the toolbar sizing with the new display; digit, delete and shuffle
		// heights are not recomputed here.
		layoutKeypad(display);
	}


	@Override
	public boolean getResource(DisplaySizeManager display) {
		// Must run before any input. It returns false at once if init_nsafer fails, then finds the
		// root layout, computes marginHeight and keyButtonHeight, lays out the toolbar, wires
		// delete and shuffle, and binds the first permutation. The order matters: layoutKeypad
		// reads marginHeight, and applyKeyPad reads keyButtonHeight.
		if (!init_nsafer()) return false;
		
		int rootlayout_id = resources.getIdentifier(decodeString(decodeTable[429], 45, 172), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage);
		
		NFilterLOG.i(decodeString(65, 46, 538), decodeString(decodeTable[25], 43, decodeTable[82]) + rootlayout_id);
		
		rootLayout = (LinearLayout) activity.findViewById(rootlayout_id);

		// Outside the run mode named by the decoded string, and when the root linear layout is in
		// use, the root gets a negative top margin equal to the decor view's height, which moves
		// it up by that height.
		if (!nFilterViewTO.getRunMode().equals(decodeString(65, decodeTable[217], 193)) && nFilterViewTO.isUsingRootLinearLayout()) {
			ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
			lps.topMargin = -activity.getWindow().getDecorView().getHeight();
			rootLayout.setLayoutParams(lps);
		}
		
		NFilterLOG.i(decodeString(46, 42, 105), decodeString(decodeTable[357] - 1, -decodeTable[486], decodeTable[386]) + backgroundClickable);
		
		if (!nFilterViewTO.getRunMode().equals(decodeString(65, decodeTable[217], 193))) {
			// A clickable background makes the root non-clickable and transparent, so the root
			// does not take taps itself.
			if (backgroundClickable) {
				rootLayout.setClickable(!backgroundClickable);
				rootLayout.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		// Tapping the root hides the keypad and sends its own focus constant; this is set only
		// when the background is not clickable and closing on background tap is enabled.
		if (!backgroundClickable && BackgroundClickClose) {
			rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					rootLayout.setVisibility(View.GONE);
					notifyListeners(203009789166367937L);
				}
			});
		}
		
		// The sum of four row margins, which keypadHeight uses to fit four rows of keys.
		marginHeight = getRowMarginHeight(decodeString(decodeTable[25], decodeTable[217] + 1, (decodeTable[217] + 1) | 0xc0))
				+ getRowMarginHeight(decodeString(decodeTable[25], decodeTable[217] + 1, (decodeTable[217] + 1) | 0xc6))
				+ getRowMarginHeight(decodeString(decodeTable[25], decodeTable[217] + 1, (decodeTable[217] + 1) | 0xcc))
				+ getRowMarginHeight(decodeString(decodeTable[25], decodeTable[217] + 1, 259));
		// A configured key height of 0 means the height is derived from the display.
		keyButtonHeight = (nFilterViewTO.getNumKeyPadButtonHeight() == 0) ? keypadHeight(display, 4, marginHeight) : nFilterViewTO
				.getNumKeyPadButtonHeight();
		
		layoutKeypad(display);

		deleteButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(decodeTable[429], -decodeTable[13], (-decodeTable[13]) | 0x113), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage));
		deleteButton.setContentDescription(decodeString(49293, 54, -decodeTable[372]));
		layoutParams = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
		layoutParams.height = keyButtonHeight;
		deleteButton.setLayoutParams(layoutParams);

		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap removes the last digit; a long press calls reset, which clears button
				// images rather than the input, and returns false so the long press is not
				// reported as consumed.
				NFilterNumUtil.this.remove();
			
			}

		});

		deleteButton.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {

				reset();
				return false;
			}
		});

		deleteButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Swaps the background on press and restores the image and background on release;
				// returning false leaves clicks and long presses to the listeners above.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					deleteButton.setBackgroundResource(iconPressRid);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					deleteButton.setImageResource(del_id);
					deleteButton.setBackgroundResource(iconBackgroundColorRid);
				}
				return false;
			}
		});

		shuffleButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(decodeTable[429], decodeTable[111], keyMask - 4), decodeString(decodeTable[380], 54, -decodeTable[379]), defPackage));
		shuffleButton.setContentDescription(decodeString(51084, decodeTable[36] + 1, 265));
		layoutParams = (LinearLayout.LayoutParams) shuffleButton.getLayoutParams();
		layoutParams.height = keyButtonHeight;
		shuffleButton.setLayoutParams(layoutParams);

		shuffleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new permutation is drawn, and applyKeyPad also throws away any input.
				applyKeyPad(genPermutation());
			}
					
		});

		applyKeyPad(genPermutation());
		return true;
	}
		
	/**
	 * Asks ip.reGenPermutation first; if that returns null, it creates a new NFilterIP up to five
	 * times and calls GenPermutation on it. Bytes are masked with 0xFF so values 128 to 255 do not
	 * turn negative. If every attempt fails, the array holds ten zeros. Each retry replaces the
	 * shared ip, so later padding and encryption use the new instance.
	 */
	protected int[] reGenPermutation() {
		int[] rN = new int[keyCount];
		byte[] genPermutation = ip.reGenPermutation(10);
		int idx = 0;
		
		if (genPermutation == null) {
			for (int j = 0; j < 5; j++) {
				ip = new NFilterIP(activity);
				genPermutation = ip.GenPermutation(10);

				if (genPermutation == null) {
					continue;
				} else {
					for (idx = 0; idx < genPermutation.length; idx++)
						rN[idx] = genPermutation[idx] & 0xFF;
					return rN;
				}
			}
		} else {
			for (idx = 0; idx < genPermutation.length; idx++)
				rN[idx] = genPermutation[idx] & 0xFF;
			return rN;
		}
		return rN;
	}

	/**
	 * Same retry logic as reGenPermutation, but GenPermutation is used on the first attempt too;
	 * shuffles and the initial layout take their order from here.
	 */
	private int[] genPermutation() {
		int[] rN = new int[keyCount];
		byte[] genPermutation = ip.GenPermutation(10);
		int idx = 0;

		if (genPermutation == null) {
			for (int j = 0; j < 5; j++) {
				ip = new NFilterIP(activity);
				genPermutation = ip.GenPermutation(10);

				if (genPermutation == null) {
					continue;
				} else {
					for (idx = 0; idx < genPermutation.length; idx++)
						rN[idx] = genPermutation[idx] & 0xFF;
					return rN;
				}
			}
		} else {
			for (idx = 0; idx < genPermutation.length; idx++)
				rN[idx] = genPermutation[idx] & 0xFF;
			return rN;
		}
		return rN;
	}

	@Override
	protected void remove() {
		if (_INDEX_eDATA - 1 == -1) {
			return;
		}
		eData[_INDEX_eDATA - 1] = null;
		pData[_INDEX_eDATA - 1] = -1;

		if (_INDEX_eDATA > 0) {
			_INDEX_eDATA--;			
		}

		if (nFilterViewTO.getMasking() != 0) {
			deleting = true;
		}
		
		String sum = "";
		for (int k = 0; k < _INDEX_eDATA; k++) {
			if (!eData[k].equals(null)) {
				sum += eData[k];
			} else {
				NFilterLOG.i(decodeString(decodeTable[429], decodeTable[217] + 1, 487), decodeString(51064, 44, 182));
			}
		}

		ip.remove();

		nFilterViewTO.setClickData(sum.getBytes());
		
		notifyListeners(0);
	}

	@Override
	protected void reset() {
		shuffleButton.setImageDrawable(null);
		shuffleButton.setBackgroundResource(0);
		deleteButton.setImageDrawable(null);
		deleteButton.setBackgroundResource(0);
		
		int l = keyButton.length;
		for (int i = 0;i < l;i++) {
			keyButton[i].setImageDrawable(null);
			keyButton[i].setBackgroundResource(0);
		}
	}

	@Override
	public void resetData() {
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		
		_INDEX_eDATA = 0;
	}
}

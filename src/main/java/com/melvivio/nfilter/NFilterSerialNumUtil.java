/*
 * Drives a twelve-button numeric keypad that places its digits in shuffled positions and records
 * each press as an encoded record instead of the bare digit, then reports the result to registered
 * listeners. getResource finds the views and wires the menu and side buttons. genPermutation then
 * builds a layout, and applyKeyPad binds the digit buttons to it. Each press, and each digit taken
 * from the clipboard by the done button, appends to the parallel eData and pData arrays at
 * _INDEX_eDATA, rebuilds the click data and calls notifyListeners, which packs encrypted, hashed
 * and length data into an NFilterTO. remove and resetData shrink or clear that shared state.
 * Resource names and log text are rebuilt at run time by decodeString methods from tables of
 * character differences.
 */
package com.melvivio.nfilter;

import android.content.Context;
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

import java.util.Arrays;

/**
 * The listeners, safer, eData, pData, _INDEX_eDATA, _maxlength, keyButton, resources and activity
 * members used here are inherited from NFilterNumUtil, not declared in this class.
 */
public class NFilterSerialNumUtil extends NFilterNumUtil {
   /**
    * Found in getResource, which sets this layout's top margin, clickability, background and
    * click-to-close handler.
    */
   private LinearLayout rootLayout2;
   /**
    * Set from the configured keypad button height when it is nonzero, otherwise from the display
    * manager. applyKeyPad uses it for both the width and the height of every visible digit button.
    */
   private int buttonHeight;
   /**
    * Display manager width, used only for the delete, clear and submit buttons in getResource.
    */
   private int buttonWidth;
   /**
    * Length of the digit permutation asked of safer in applyKeyPad, and the second argument of
    * every GenPadString call.
    */
   private final int randomDigitCount = 10;   // 난수 발생 자리수
   /**
    * Sizes keyButton and bounds the button loop in applyKeyPad. genPermutation fills the same
    * twelve slots, ten with digits and the rest with 10.
    */
   private final int keyPadSize = 12;      // 현재 키패드는 버튼 12개
   /**
    * Base64 text placed between the public key and the encrypted click data in notifyListeners,
    * unless the view settings ask for no padding.
    */
   private String encodedPrefix = NFilterUtils.base64Encode(decodeString(286, 46, 50).getBytes());
   /**
    * Copied from the view settings in both constructors. When true, notifyListeners also hands the
    * re-encrypted input over as plain data.
    */
   private boolean plainDataEnabled = false;
   private ImageButton clearButton = null;
   private ImageButton deleteButton2 = null;
   private ImageButton submitButton = null;
   /**
    * Set by remove when masking is configured and cleared at the start of each new digit entry.
    * notifyListeners reports it through setDeleting, so listeners can tell a removal from an
    * addition.
    */
   boolean maskPending = false;
   /**
    * keyButton index shown as pressed between a touch-down and the matching touch-up in the
    * touch-listener mode. It stays -1 until the first touch-down.
    */
   int pressedIndex2 = -1;
   /**
    * Filled by applyKeyPad with the keyButton slots of the visible digit buttons, in slot order.
    * It has room for ten buttons, one per digit, and is searched by indexOf in the touch handler.
    */
   int[] buttonIndexMap = new int[10];

   /**
    * Allocates the twelve button slots before getResource or applyKeyPad fill them, and copies the
    * plain-data flag from the view settings.
    */
   public NFilterSerialNumUtil(Context context, NFilterViewTO to) {
      super(context, to);
      this.keyButton = new ImageButton[this.keyPadSize];
      this.plainDataEnabled = to.isPlainData();
   }

   /**
    * Same as the other constructor, but passes the extra string up to NFilterNumUtil.
    */
   public NFilterSerialNumUtil(Context context, String s, NFilterViewTO to) {
      super(context, s, to);
      this.keyButton = new ImageButton[this.keyPadSize];
      this.plainDataEnabled = to.isPlainData();
   }

   /**
    * Difference table read by the outer decodeString. After the first character, each entry read
    * is subtracted from the running character code to give the next one.
    */
   static final short[] stringKey = {44, -128, -33, 82, 13, -14, 4, -6, 3, 15, -2, 28, 5, 36, -26, 0, 2, -15, 34, -19, -14, 4,
            -6, 3, 15, -2, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -15, 9, -19, 4, -1, -5,
            84, -70, -9, -6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -26, 26, -52, -13, -6, 71, -26, 26, -69, 33,
            -29, -19, 19, 14, -18, 2, -18, 3, 13, 69, -26, 26, 8, 7, -15, -7, 8, 14, -20, 14, -13, 9, 8, -11, 13, -23,
            13, 4, -18, 19, -6, 71, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, -1, -1, -1, -1, -1, -1, -1, -1, 9, 8, 7, -7,
            -15, 7, 15, -20, 14, -13, 9, 8, -11, 13, -19, 13, -11, 4, 11, -2, -2, -1903, 5, 1, -2, -8, 4, -11, 3, -6, 7,
            10, 33, -41, 3, 6, -8, 10, -1, -10, 7, 69, -26, 0, 8, 7, -7, -15, 7, 15, -3, -13, -5, 0, 5, 2, 14, -20, 14,
            -13, 9, 8, -11, 13, -5, -11, 1, 9, -14, 17, -22, 22, -1, -10, 7, 8, -35, -3, -8, 15, -13, 36, -39, 8, 24,
            -31, 11, -3, 14, -15, 32, -13, -6, 71, -73, -10, 83, 8, 7, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 3293,
            1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, -2, -17, 11, -13, 13, -11, -5, 8, 7,
            -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -17, 15, -18, -1, 15, -48, -37, 19, -10, 3, 6,
            -8, 6, -20, 89, -26, 26, 2940, -2500, 8, -25, 17, -7, 8, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2,
            -14, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -17, -2, 13, -6, -8, -3, -4, -5,
            -5, 7, -6, -7, 9, 19, -19, -14, 4, -6, 3, 15, -2, -14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            30, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 75, 8, -70, -3, -5, 13, -11, 76, -73, -5,
            -6, 25, -2, 61, -77, 12, -19, 2, 9, -15, 88, -9, -9, -6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -26,
            26, -1, -5, 84, -70, -9, -6, 7, 10, 68, -78, 8, -3, -3, -8, 15, -13, 19, -15, -7, 8, 14, -12, 6, -20, 26,
            -23, 13, 4, -18, 73, -74, 11, 1, 8, -35, -3, -8, 15, -13, 36, -39, 8, 77, -82, 13, -14, -2, 9, -8, 34, -19,
            -15, -1, 3, 4, -9, 3, -4, 2, -1, -12, 21, -12, 6, -20, 55, -51, 1, 0, 5, 1, 78, -29, -1, 30, 3805, 40, -35,
            -3, -8, 15, -13, 8, 7, -7, -15, 7, 15, -20, 14, -13, 9, 8, -11, 13, -21, 5, -1, 8, 7, -7, -15, 7, 15, -20,
            14, -13, 9, 8, -11, 13, -5, -1, -7, 7, -15, 15, -7, 8, 77, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3,
            15, -2, -14, 83, -69, -5, 10, -1, -19, 88, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, -3, 0, 16, -27, 0, 3, -8,
            11, -7, 8, 7, -20, 14, -13, 9, 8, -11, 13, -15, -7, 8, 13, -14, 4, -6, 3, 15, -2, 69, -26, 26, -3, -5, 10,
            27, -37, 10, -1, -19, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -5, -11, 1, 9};
   
   /**
    * Used only in bit operations that compute some decodeString arguments.
    */
   static int seed = 0x7D;

   /**
    * Linear search that returns the first position of i in array, or -1 when it is absent. The
    * comparison unboxes i, so a null argument would throw. It maps a digit to its place in a
    * permutation and a button tag to its slot in buttonIndexMap.
    */
   private static int indexOf(Integer i, int[] array) {
      NFilterLOG.i(decodeString(600, - stringKey[50], 47), decodeString(seed & 0x1E6, stringKey[49], stringKey[495]));
      int pos = -1;

      for (int ix = 0; ix < array.length; ++ix) {
         if (i == array[ix]) {
            pos = ix;
            break;
         }
      }
      NFilterLOG.i(decodeString(600, - stringKey[50], 47), decodeString(552, stringKey[448], 38));
      return pos;
   }

   // stringKey 테이블의 차분값으로 문자열 복원
   private static String decodeString(int start, int base, int lengthDelta) {
      // The result has 56 minus lengthDelta characters. For example, lengthDelta 46 gives 10
      // characters: the first is base plus 32, and the other nine come from subtracting
      // table[start+4] through table[start+12] in turn. The length must be at least 1.
      int length = 56 - lengthDelta;
      int index = start + 4;
      short[] table = stringKey;
      int c = base + 32;
      char[] chars = new char[length];
      int last = length - 1;
      int pos = 0;
      while (true) {
         chars[pos] = (char) c;
         if (pos == last) {
            // intern returns the canonical instance, so repeated calls with the same arguments
            // share one String object.
            return new String(chars).intern();
         }
         // The loop returns before reading the table for the last character, so exactly length
         // minus one entries are used. An index past the table's end throws
         // ArrayIndexOutOfBoundsException.
         short delta = table[index];
         pos++;
         c -= delta;
         index++;
      }
   }
   
   /**
    * Builds a string of length characters from s, taken in the order of a fresh permutation of
    * _maxlength positions. length must not exceed _maxlength, and every permutation value used
    * must be a valid index into s. With three digits entered, it keeps the characters of s at the
    * first three permuted positions.
    */
   private String permuteChars(String s, int length) {
      char[] permuteChars = new char[length];
      int[] perm = NFilterUtils.getInstance().permutation(this._maxlength);

      for (int i = 0; i < length; ++i) {
         permuteChars[i] = s.charAt(perm[i]);
      }
      return new String(permuteChars);
   }

   /**
    * Builds a fresh NFilterTO for each listener and calls onNFilterClick on it. focus is passed
    * through unchanged: it is 0 after every data change and a fixed long code when a menu, submit
    * or background button is used.
    */
   private void notifyListeners(long focus) {
      int len = this.listeners.size();

      for (int i = 0; i < len; ++i) {
         NFilterOnClickListener listener = this.listeners.elementAt(i);
         NFilterTO nFilterTO = new NFilterTO();
         nFilterTO.setFieldName(this.nFilterViewTO.getFieldName()); // filedname 지정
         // Every event carries the same keypad type value.
         nFilterTO.setKeyPadType(-2515736638855147762L); // 난수패드 종류를 지정한다.
         nFilterTO.setFocus(focus);

         // Data is attached only when at least one entry exists and focus is 0. With entries and a
         // nonzero focus, listeners get just the field name, type and focus. With no entries, the
         // else branch sends empty values.
         if (this._INDEX_eDATA > 0) {
            if (focus == 0) {
               // Copies only the filled prefix of pData, so unused slots are never part of the
               // result.
               byte[] origin = new byte[this._INDEX_eDATA];

               for (int i1 = 0; i1 < this._INDEX_eDATA; ++i1) {
                  origin[i1] = pData[i1];
               }

               // The entered bytes are decrypted and then re-encrypted to Base64 under the same
               // decoded key. encryptedStr is reused below as plain data and plain normal data.
               String encryptedStr = NFilterUtils.getInstance().encryptBase64(
									decodeString(115, stringKey[196], 46),
								NFilterUtils.getInstance().decrypt(
												decodeString(115, stringKey[196], 46), origin));
               byte[] plainBytes;

               try {
                  // Decrypting encryptedStr gives the plain bytes that feed both the nSafer
                  // encryption and the AES encryption. The AES key is derived from the server
                  // public key.
                  plainBytes = NFilterUtils.getInstance().decrypt(encryptedStr);
                  nFilterTO.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(plainBytes));
                  String encdata = NFAESEncryptor.getInstance().encrypt(this.AESKeyGenerator(this.safer.getServerPublicKey()), plainBytes);
                  nFilterTO.setAESEncData(encdata);

                  // Zeroes the plain bytes once both results are set. If any step throws, the
                  // stack trace is printed, the remaining encrypted fields are left unset and the
                  // rest of the object is still filled.
                  for (int z = 0; z < plainBytes.length; ++z) {
                     plainBytes[z] = 0;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
              
               if(this.plainDataEnabled) {
            	  nFilterTO.setPlainData(encryptedStr);
               }
               
               // Plain length is the number of entries, not a byte count of any encrypted form.
               nFilterTO.setPlainLength(_INDEX_eDATA); // 평문 길이 전달
               
               if ( this.isPlainNormalData ) {
                   nFilterTO.setPlainNormalData( encryptedStr );
               }
               
               nFilterTO.setDeleting(this.maskPending);
               
               // Encrypts the click data, which the press handlers and remove build by
               // concatenating every eData record.
               String injectedEncData = this.safer.encrypt(this.nFilterViewTO.getClickData());

               // The encrypted data is the public key followed by the encrypted click data. Unless
               // padding is off, encodedPrefix sits between them, and the three parts are logged.
               if(this.nFilterViewTO.isNoPadding()){
            	   nFilterTO.setEncData(this.safer.GetPublicKey() + injectedEncData );
               }
               else{
            	   nFilterTO.setEncData(this.safer.GetPublicKey() + this.encodedPrefix + injectedEncData );
            	   NFilterLOG.i(decodeString(448, 46, stringKey[74]), decodeString(272, stringKey[15], stringKey[15] | 0x2B )+ this.safer.GetPublicKey());
                   NFilterLOG.i(decodeString(448, 46, stringKey[74]), decodeString(63, stringKey[15], stringKey[15] | 0x31) + new String(NFilterUtils.base64Decode(this.encodedPrefix)));
                   NFilterLOG.i(decodeString(448, 46, stringKey[74]), decodeString(stringKey[64], stringKey[15], - stringKey[160]) + injectedEncData);

               }
               
               // Dummy data is the SHA-256 of the entered bytes, cut down by permuteChars to as
               // many characters as there are entries.
               nFilterTO.setDummyData(this.permuteChars(NFilterUtils.getInstance().getSHA256(new String(origin)), this._INDEX_eDATA));
            }
         } else {
            // Sent only when no entries exist, so listeners see a cleared field with null plain
            // data, empty strings and zero length.
            nFilterTO.setPlainData(null);
            nFilterTO.setEncData("");
            nFilterTO.setDummyData("");

            nFilterTO.setPlainLength(0); // 평문 길이 전달
         }

         listener.onNFilterClick(nFilterTO);
      }
   }

   /**
    * Resizes only when no custom top toolbar is configured; otherwise the layout's own sizes stay.
    * The button must already have layout parameters. getResource also uses this method for the
    * side buttons.
    */
   private void setButtonSize(ImageButton btn, int width, int height) {
      if (!this.nFilterViewTO.isCustomTopToolbar()) {
         ViewGroup.LayoutParams params = btn.getLayoutParams();
         params.width = width;
         params.height = height;
         btn.setLayoutParams(params);
      }
   }

   // 키패드 메뉴버튼 처리 (이전/다음/취소/완료)
   private void layoutKeypad(DisplaySizeManager dm) {
      // Menu button sizes derive from the default button size. For example, width 120 and height
      // 100 give 60 by 80 menu buttons (half the width, height minus a fifth) and a 90-pixel
      // toolbar.
      int defaultBtnWidth = dm.getBtnWidth();
      // A nonzero configured height replaces the display manager's value and is also stored in
      // buttonHeight, which applyKeyPad reads later.
      int defaultBtnHeight = this.nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? dm.getBtnHeight() :  this.nFilterViewTO.getNumKeyPadButtonHeight();
      this.buttonHeight = defaultBtnHeight;
      int btnWidth = defaultBtnWidth / 2;
      int btnHeight = defaultBtnHeight - defaultBtnHeight / 5;
      int btnId = this.resources.getIdentifier(decodeString(497, stringKey[490], - stringKey[209]), decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);
      // Toolbar root holding the menu buttons. A value of 8 is View.GONE, so with top layout off
      // the toolbar takes no space and no menu buttons are wired.
      RelativeLayout rootLayout = (RelativeLayout) this.activity.findViewById(btnId);

      if (!this.viewTopLayoutable) {
         rootLayout.setVisibility(8);
      } else {

         if (!this.nFilterViewTO.isCustomTopToolbar()) {
            // Toolbar height is the configured value, or 10 more than the menu button height when
            // none is configured.
            LinearLayout.LayoutParams rParams = (LinearLayout.LayoutParams) rootLayout
					.getLayoutParams();
            rParams.height = this.nFilterViewTO.getTopToolbarHeight() == 0 ? btnHeight + 10
                  : this.nFilterViewTO.getTopToolbarHeight();
            rootLayout.setLayoutParams(rParams);
         }

         int btnPreviousID = this.resources.getIdentifier(
        		 decodeString(305, stringKey[490], - stringKey[203]), decodeString(145, stringKey[448], stringKey[484] - 1),
              this.defPackage);
         ImageButton btnPrevious = (ImageButton) this.activity.findViewById(btnPreviousID);

         // Each menu button is optional. A missing view skips both the listener and the sizing.
         if (btnPrevious != null) {
        	 
            btnPrevious.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  // Reports only its focus code; the entered data is left unchanged.
                  NFilterSerialNumUtil.this.notifyListeners(7265331176354107495L);
               }
            });

            if (this.nFilterViewTO.getPreButtonLayout() == null) {
               setButtonSize(btnPrevious, btnWidth, btnHeight);
            } else {
               // The custom layout string is split by a decoded separator into width and height.
               // It needs two integer parts, or parseInt and the array access throw.
               String layout = this.nFilterViewTO.getPreButtonLayout();
               String[] wh = layout.split(decodeString(211, stringKey[396], stringKey[484]) );
               setButtonSize(btnPrevious, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
            }
         }

         int btnNextID = this.resources.getIdentifier(
        		 decodeString(stringKey[198], stringKey[490], stringKey[18]), decodeString(145, stringKey[448], stringKey[484] - 1),
              this.defPackage);
         ImageButton btnNext = (ImageButton) this.activity.findViewById(btnNextID);

         if (btnNext != null) {
            btnNext.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  // Like the previous button, it reports only its own focus code.
                  NFilterSerialNumUtil.this.notifyListeners(660169175562888022L);
               }
            });

            if (this.nFilterViewTO.getNextButtonLayout() == null) {
               setButtonSize(btnNext, btnWidth, btnHeight);
            } else {
               String layout = this.nFilterViewTO.getNextButtonLayout();
               String[] wh = layout.split(decodeString(211, stringKey[396], stringKey[484]) );
               setButtonSize(btnNext, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
            }
         }

         int btnDoneID = this.resources.getIdentifier(
        		 decodeString(seed << 1, stringKey[490], stringKey[74]), decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);
         ImageButton btnDone = (ImageButton) this.activity.findViewById(btnDoneID);

         if (btnDone != null) {
            btnDone.setOnClickListener(new View.OnClickListener() {
            	// Difference table for this listener's own decodeString. It is separate from the
            	// outer stringKey.
            	private static final short[] keyTable;
            	
            	static {
            		keyTable = new short[]{51, 77, 48, 110, -1, -1, -1, -1, -1, -1, -1, -1, 9, 3293, 1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, 40, -35, -3, -8, 15, -13};
            	}
            	
            	// Produces 12 minus lengthDelta characters. The first is base plus 49, and each
            	// later one adds the negated table entry starting at table[start+4].
            	private static String decodeString(int base, int start, int lengthDelta) {
            		short[] table = keyTable;
            		int c = base + 49;
            		int index = start + 4;
            		int length = 12 - lengthDelta;
            		char[] chars = new char[length];
            		int last = length - 1;
            		int pos = 0;

            		while (true) {
            			chars[pos] = (char) c;
            			if (pos == last) {
            				return new String(chars);
            			}
            			int delta = -table[index];
            			index++;
            			c += delta;
            			pos++;
            		}
            	}
            	
               @Override
               public final void onClick(View view) {
                  // Existing entries are cleared first, then the clipboard's digits are replayed
                  // one by one as if pressed.
                  NFilterSerialNumUtil.this.resetData();
                  String clipStr = NFilterSerialNumUtil.this.readFromClipboard(NFilterSerialNumUtil.this.context);
                  // A null or empty clipboard adds nothing. A configured empty message is then
                  // shown as a short toast (duration 0).
                  if(clipStr != null && !clipStr.equals("")){
                     // Each byte returned here is treated as one digit character and becomes one
                     // entry.
                     byte[] onlyDigit = NFilterSerialNumUtil.this.getOnlyDigit(clipStr);

                     for(int idx = 0; idx < onlyDigit.length; ++idx) {
                        NFilterSerialNumUtil.this.maskPending = false;
                        // Stops once the field is full. Later clipboard digits are dropped, while
                        // earlier ones have already been recorded and reported.
                        if(NFilterSerialNumUtil.this._maxlength == NFilterSerialNumUtil.this._INDEX_eDATA) {
                           return;
                        }
                        // The first pad byte seeds GenRandFromSeed and the second picks which
                        // position of the result to overwrite. Masking with 255 turns signed bytes
                        // into 0 to 255, so rIdx must fall within the returned array.
                        byte[] gapString = NFilterSerialNumUtil.this.safer.GenPadString(1, randomDigitCount);
                        int pIdx = gapString[0] & 255;
                        int rIdx = gapString[1] & 255;
                        int[] random = NFilterSerialNumUtil.this.safer.GenRandFromSeed(pIdx);
                        String clicked = (new StringBuilder(String.valueOf((char)onlyDigit[idx]))).toString();
                        int[] permutation = NFilterSerialNumUtil.this.reGenPermutation();
                        // The slot at rIdx gets the digit's position in the regenerated
                        // permutation, not the digit itself. It is -1 if the digit is absent.
                        random[rIdx] = indexOf(Integer.valueOf(Integer.parseInt(clicked)), permutation);
                        String rStr = "";

                        // Values are joined with no separator, so [3, 0, 7] becomes "307".
                        for(int i = 0; i < random.length; ++i) {
                           rStr = (new StringBuilder(String.valueOf(rStr))).append(random[i]).toString();
                        }

                        // pData keeps the first byte of the encrypted digit text. notifyListeners
                        // later decrypts the filled prefix of these bytes.
                        NFilterSerialNumUtil.this.pData[NFilterSerialNumUtil.this._INDEX_eDATA] = NFilterUtils.getInstance().encrypt(
                        		 decodeString(keyTable[4] + 1, keyTable[4] + 1, keyTable[4] + 1 + 2).intern(),
                        			clicked.getBytes())[0];
                        // eData and pData share the index, which advances only after both are
                        // written.
                        NFilterSerialNumUtil.this.eData[NFilterSerialNumUtil.this._INDEX_eDATA] = rStr;
                        ++NFilterSerialNumUtil.this._INDEX_eDATA;
                        String eData = "";

                        // The click data is rebuilt from every record on each entry, so it always
                        // matches the entries in order.
                        for(int i = 0; i < NFilterSerialNumUtil.this._INDEX_eDATA; ++i) {
                           if(!NFilterSerialNumUtil.this.eData[i].equals(null)) {
                              eData = (new StringBuilder(String.valueOf(eData))).append(NFilterSerialNumUtil.this.eData[i]).toString();
                           } else {
                              NFilterLOG.i( decodeString(61, 20, 5).intern(), decodeString(51047, keyTable[12], keyTable[4] + 1).intern());
                           }
                        }

                        NFilterSerialNumUtil.this.nFilterViewTO.setClickData(eData.getBytes());
                        // Listeners get one event per replayed digit.
                        NFilterSerialNumUtil.this.notifyListeners(0L);
                     }

                  } else {
                     if(NFilterSerialNumUtil.this.nFilterViewTO.getEmptyMessage() != null) {
                        Toast.makeText(NFilterSerialNumUtil.this.context, NFilterSerialNumUtil.this.nFilterViewTO.getEmptyMessage(), 0).show();
                     }

                  }
               }
            });

            // The done button is one and a half times the usual width; for example, 60 becomes 90.
            if (this.nFilterViewTO.getDoneButtonLayout() == null) {
               setButtonSize(btnDone, (int) ((double)btnWidth * 1.5D), btnHeight);
            } else {
               String layout = this.nFilterViewTO.getDoneButtonLayout();
               String[] wh = layout.split(decodeString(211, stringKey[396], stringKey[484]) );
               setButtonSize(btnDone, (int) ((double) Integer.parseInt(wh[0]) * 1.5D), Integer.parseInt(wh[1]));
            }
         }

         int btnCancelID = this.resources.getIdentifier(
        		 decodeString(608, stringKey[490], stringKey[18]), decodeString(145, stringKey[448], stringKey[484] - 1),
              this.defPackage);
         ImageButton btnCancel = (ImageButton) this.activity.findViewById(btnCancelID);

         if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  // Sends the same focus code as the submit button set up in getResource.
                  NFilterSerialNumUtil.this.notifyListeners(-5743565934200411539L);
               }
            });

            // Sized from the same custom layout string as the done button, but without the
            // one-and-a-half factor.
            if (this.nFilterViewTO.getDoneButtonLayout() == null) {
               setButtonSize(btnCancel, btnWidth, btnHeight);
            } else {
               String layout = this.nFilterViewTO.getDoneButtonLayout();
               String[] wh = layout.split(decodeString(211, stringKey[396], stringKey[484]) );
               setButtonSize(btnCancel, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
            }
         }
      }
   }

   /**
    * random is the twelve-slot layout from genPermutation; null does nothing. A ten-position digit
    * permutation is taken from safer. If that fails, up to five new NFilterIP instances are tried,
    * and setting i to 5 ends the retry loop. If every try fails, the permutation stays all zeros.
    */
   private void applyKeyPad(int[] random) {
      if (random != null) {
         byte[] perm = this.safer.GenPermutation(this.randomDigitCount);
         int[] permutation = new int[this.randomDigitCount];
         int i;

         if (perm == null) { // check error
            for (i = 0; i < 5; ++i) {
				this.safer = new NFilterIP(
						this.activity);
               perm = this.safer.GenPermutation(this.randomDigitCount);

               if (perm != null) {
                  for (int i2 = 0; i2 < perm.length; ++i2) {
                     permutation[i2] = perm[i2] & 255;
                  }

                  i = 5;
               }
            }
         } else {
            for (i = 0; i < perm.length; ++i) {
               permutation[i] = perm[i] & 255;
            }
         }

      	NFilterLOG.i(decodeString(291, - stringKey[366], - stringKey[160]),
      			decodeString(344, stringKey[118], stringKey[15]));
         // Drawable names are this prefix plus the slot's value. The view ids use a second prefix
         // plus the one-based slot number, so slot i drives button i+1.
         String bid = decodeString(578, stringKey[490], stringKey[0] - 1);
         String bid2 = "";
         int count = 0;

         for (i = 0; i < this.keyPadSize; ++i) {
            // 버튼 이미지에 대한 리소스 오픈 1차
            int btnId1 = this.resources.getIdentifier(bid + random[i],
					decodeString(191, stringKey[55], - stringKey[276]), this.defPackage);
            NFilterLOG.i(decodeString(291, - stringKey[366], - stringKey[160]),
                  decodeString(590, stringKey[3], seed & 0xAF) + bid
                        + random[i]);

            // 4 is View.INVISIBLE, so a slot without a drawable keeps its space in the grid. It is
            // also disabled and given a drawable named by the prefix plus a decoded suffix.
            if (btnId1 <= 0) { // 키패드 리소스로 1차 오픈 실패시 기본 이미지 리소스 오픈
               bid2 = decodeString(220, stringKey[490], stringKey[0] - 1) + (i + 1);
               int viewId = this.resources.getIdentifier(bid2,
					decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);
               this.keyButton[i] = (ImageButton)
					this.activity.findViewById(viewId);
               this.keyButton[i].setVisibility(4);
               this.keyButton[i].setEnabled(false);
               this.keyButton[i].setImageDrawable(this.resources.getDrawable(
				this.resources.getIdentifier(bid + decodeString(325, 63, 50), decodeString(191, stringKey[55], - stringKey[276]),
                        this.defPackage)));
					NFilterLOG.i(decodeString(291, - stringKey[366], - stringKey[160]), decodeString(stringKey[0] - 1, stringKey[490], - stringKey[203]));
            } else {
               // Visible slots are recorded in order in buttonIndexMap, and count advances once
               // per visible button.
               this.buttonIndexMap[count] = i;
               bid2 = decodeString(220, stringKey[490], stringKey[0] - 1) + (i + 1);
               int viewId = this.resources.getIdentifier(bid2,
					decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);
               this.keyButton[i] = (ImageButton)
					this.activity.findViewById(viewId);
               this.keyButton[i].setVisibility(0);
               this.keyButton[i].setEnabled(true);
               NFilterLOG.i(decodeString(291, - stringKey[366], - stringKey[160]), decodeString(399, - stringKey[50], - stringKey[209]));
               // The tag stores the slot, which the handlers use to read the digit from random.
               // The content description exposes that digit value.
               this.keyButton[i].setTag(i);
               this.keyButton[i].setContentDescription(String.valueOf(random[i]));
               NFilterLOG.i(decodeString(330, - stringKey[366], - stringKey[160]), decodeString(211, stringKey[223], 46)+ i);
               ++count;
               if(this.keyButton[i] == null) {
            	   NFilterLOG.i(decodeString(291, - stringKey[366], - stringKey[160]), decodeString(415, stringKey[490], stringKey[198]));
               }

                  // Without the fake-press option, a plain click records the digit. With it, a
                  // touch listener records the digit on release and lights a button chosen by
                  // getFakeIndex on press.
                  if (!this.nFilterViewTO.isFakeBtnPress()) {
                     this.keyButton[i].setOnClickListener(new View.OnClickListener() {
					// Difference table read by this listener's decodeString, walked forward from
					// position 24 minus start.
					private static final short[] decodeTable = {
						63,-7,-56,67,1,1,1,1,1,1,1,1,-9,-3293,-1695,19460,-15052,4324,28,10700,-21518,21518,-14491,-3936,-40,35,3,8,-15,13
					};
					private static int seed = 38;


					// Produces 12 minus lengthDelta characters, starting from 51096 minus base and
					// adding table entries from index 24 minus start onward.
					private static String decodeString(int base, int lengthDelta, int start) {
						int index = 23 - start;
						int c = 51096 - base;
						int length = 12 - lengthDelta;
						short[] table = decodeTable;
						char[] chars = new char[length];
						int last = length - 1;
						int pos = 0;

						while (true) {
							chars[pos] = (char) c;
							if (pos == last) {
								return new String(chars);
							}
							index++;
							c += table[index];
							pos++;
						}
					}

                           @Override
                           public final void onClick(View view) {
                              // Same encoding as the done path. The digit comes from random at
                              // this button's tag, and the permutation is the one this applyKeyPad
                              // call built. Each reshuffle therefore installs fresh listeners
                              // bound to the new layout.
                              NFilterSerialNumUtil.this.maskPending = false;

                              if(NFilterSerialNumUtil.this._maxlength == NFilterSerialNumUtil.this._INDEX_eDATA) {
                                 return;
                              }

                              byte[] gapString = NFilterSerialNumUtil.this.safer.GenPadString(1, randomDigitCount);
                              int pIdx = gapString[0] & 255;
                              int rIdx = gapString[1] & 255;
                              int[] randomDigits = NFilterSerialNumUtil.this.safer.GenRandFromSeed(pIdx);
                              // The entered record stores the digit's position in this layout's
                              // permutation.
                              randomDigits[rIdx] = indexOf(Integer.valueOf(random[((Integer)view.getTag()).intValue()]), permutation);
                              String rStr = "";

                              for(int i = 0; i < randomDigits.length; ++i) {
                                 rStr = (new StringBuilder(String.valueOf(rStr))).append(randomDigits[i]).toString();
                              }

                              // pData gets the first byte of the encrypted digit text, taken from
                              // the button's slot.
                              NFilterSerialNumUtil.this.pData[NFilterSerialNumUtil.this._INDEX_eDATA] = NFilterUtils.getInstance().encrypt(
                            		  decodeString(seed | 0xC741, (seed | 0xC741) & 0xA, 20).intern(),
                            		  (new StringBuilder(String.valueOf(random[((Integer)view.getTag()).intValue()])))
                            		  			.toString().getBytes() )[0];

                              NFilterSerialNumUtil.this.eData[NFilterSerialNumUtil.this._INDEX_eDATA] = rStr;
                              ++NFilterSerialNumUtil.this._INDEX_eDATA;
                              String eData = "";

                              // The click data is rebuilt from all records, as in the done path,
                              // then listeners are told.
                              for(int i = 0; i < NFilterSerialNumUtil.this._INDEX_eDATA; ++i) {
                                 if(!NFilterSerialNumUtil.this.eData[i].equals(null)) {
                                    eData = (new StringBuilder(String.valueOf(eData))).append(NFilterSerialNumUtil.this.eData[i]).toString();
                                 } else {
                                    NFilterLOG.i( decodeString( 50986, 5, 0 ).intern(), decodeString( decodeTable[4] - 1, decodeTable[4] - 1, (decodeTable[4] - 1) | 0xB ).intern() );
                                 }
                              }

                              NFilterSerialNumUtil.this.nFilterViewTO.setClickData(eData.getBytes());
                              NFilterSerialNumUtil.this.notifyListeners(0L);
                           }
                        });
                     } else {
                        this.keyButton[i].setOnTouchListener(new View.OnTouchListener() {
					private static final short[] decodeTable = {
										41,75,62,19,1,1,1,1,1,1,1,1,-9,-3293,-1695,19460,-15052,4324,28,10700,-21518,21518,-14491,-3936,-40,35,3,8,-15,13			};
					private static int seedBits = 222;

					// Produces 12 minus lengthDelta characters, starting from base plus 49 and
					// adding entries from index 24 minus start onward.
					private static String decodeString(int lengthDelta, int base, int start) {
						int length = 12 - lengthDelta;
						short[] table = decodeTable;
						int index = 23 - start;
						int c = base + 49;
						char[] chars = new char[length];
						int last = length - 1;
						int pos = 0;

						while (true) {
							chars[pos] = (char) c;
							if (pos == last) {
								return new String(chars);
							}
							index++;
							pos++;
							c += table[index];
						}
					}

                           @Override
                           public final boolean onTouch(View view, MotionEvent event) {
                              // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. On down,
                              // this button's place in buttonIndexMap goes through getFakeIndex
                              // and back to a slot, and that button is shown pressed. On up, that
                              // same button is released and the touched view's digit is recorded.
                              if(event.getAction() == 0) {
                                 NFilterSerialNumUtil.this.pressedIndex2 = NFilterSerialNumUtil.this.buttonIndexMap[NFilterSerialNumUtil.this.getFakeIndex(10,
                                       indexOf((Integer) view.getTag(), NFilterSerialNumUtil.this.buttonIndexMap))];
                                 NFilterSerialNumUtil.this.keyButton[NFilterSerialNumUtil.this.pressedIndex2].setPressed(true);
                              } else if(event.getAction() == 1) {
                                 NFilterSerialNumUtil.this.keyButton[NFilterSerialNumUtil.this.pressedIndex2].setPressed(false);
                                 NFilterSerialNumUtil.this.maskPending = false;
                                 if(NFilterSerialNumUtil.this._maxlength == NFilterSerialNumUtil.this._INDEX_eDATA) {
                                    return false;
                                 }

                                 byte[] gapString = NFilterSerialNumUtil.this.safer.GenPadString(1, randomDigitCount);
                                 int pIdx = gapString[0] & 255;
                                 int rIdx = gapString[1] & 255;
                                 int[] randomDigits = NFilterSerialNumUtil.this.safer.GenRandFromSeed(pIdx);
                                 randomDigits[rIdx] = indexOf(Integer.valueOf(random[((Integer)view.getTag()).intValue()]), permutation);
                                 String rStr = "";

                                 for(int i = 0; i < randomDigits.length; ++i) {
                                    rStr = (new StringBuilder(String.valueOf(rStr))).append(randomDigits[i]).toString();
                                 }

                                 NFilterSerialNumUtil.this.pData[NFilterSerialNumUtil.this._INDEX_eDATA] = NFilterUtils.getInstance().encrypt(
                                		 decodeString(seedBits & 3, (seedBits & 3) - 2, ((seedBits & 3) - 2) | 20).intern(),
                                			(new StringBuilder(String.valueOf(random[((Integer)view.getTag()).intValue()])))
                                			.toString().getBytes() )[0];

                                 NFilterSerialNumUtil.this.eData[NFilterSerialNumUtil.this._INDEX_eDATA] = rStr;
                                 ++NFilterSerialNumUtil.this._INDEX_eDATA;
                                 String eData = "";

                                 for(int i = 0; i < NFilterSerialNumUtil.this._INDEX_eDATA; ++i) {
                                    if(!NFilterSerialNumUtil.this.eData[i].equals(null)) {
                                       eData = (new StringBuilder(String.valueOf(eData))).append(NFilterSerialNumUtil.this.eData[i]).toString();
                                    } else {
                                       NFilterLOG.i( decodeString( 5, 61, decodeTable[4] - 1 ).intern(), decodeString( decodeTable[4] - 1, 0xC767 | (decodeTable[4] - 1), 11 ).intern() );
                                    }
                                 }

                                 NFilterSerialNumUtil.this.nFilterViewTO.setClickData(eData.getBytes());
                                 NFilterSerialNumUtil.this.notifyListeners(0L);
                                 // Returning false on every path leaves the event unconsumed.
                                 return false;
                              }

                              return false;
                           }
                        });
                     }
                  }

               // Visible digit buttons are square, with both sides equal to buttonHeight.
               this.layoutParams = (LinearLayout.LayoutParams) this.keyButton[i]
                     .getLayoutParams();
               this.layoutParams.height = this.buttonHeight;
               this.layoutParams.width = this.buttonHeight;
               this.keyButton[i].setLayoutParams(this.layoutParams);
               // 버튼 이미지 설정 (적용)

               if (btnId1 > 0) {
                  // The image is set only for slots whose drawable resolved. A failure is logged
                  // and the button keeps its current image.
                  try {
                     this.keyButton[i].setImageDrawable(this.resources.getDrawable(btnId1));
                  } catch (Exception e) {
                  	Log.i(decodeString(491, stringKey[490], seed & 0xB3),
                  			decodeString(532, stringKey[490], - stringKey[203]) + e);
                  	NFilterLOG.i(decodeString(291, - stringKey[366], - stringKey[160]),
                  			decodeString(stringKey[0] - 1, stringKey[490], - stringKey[203]) + i);
                  }
               }
         }

         // Any input made with the previous layout is cleared. The final notify then runs with
         // zero entries, so listeners receive the empty-field event.
         for (i = 0; i < this._INDEX_eDATA; ++i) {
            this.eData[i] = null;
            this.pData[i] = -1;
         }

         this._INDEX_eDATA = 0;
         this.notifyListeners(0L);
      }
   }

   /**
    * Gap positions come from GenKeyGapString and are sorted ascending. The twelve slots are then
    * walked in order: a slot equal to the next gap gets 10, and any other slot gets the next digit
    * of 1 to 9 then 0. For example, gaps {3, 9} give [1,2,3,10,4,5,6,7,8,10,9,0]. Ten digits fill
    * the non-gap slots, so two distinct gaps below 12 are needed.
    */
   final int[] genPermutation() {
      int[] permutation = new int[this.keyPadSize];
      byte[] gapString = safer.GenKeyGapString(1, keyPadSize - 1);
      int[] gaps = new int[gapString.length];

      for (int i = 0; i < gapString.length; ++i) {
         gaps[i] = gapString[i] & 255;
      }

      Arrays.sort(gaps);
      int[] buttonshift = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
      int gapPos = 0;
      int buttonPos = 0;

      for (int i = 0; i < 12; ++i) {
         if (i == gaps[gapPos]) {
            permutation[i] = 10;
            ++gapPos;
            // Wrapping back to the first gap keeps gapPos in range after the last gap is used.
            if (gapPos == gaps.length) {
               gapPos = 0;
            }
         } else {
            permutation[i] = buttonshift[buttonPos];
            ++buttonPos;
         }
      }

      return permutation;
   }

   @Override
   public void configurationChanged(DisplaySizeManager manager) {
      // Lays out and rewires only the toolbar menu buttons for the new display size; the digit
      // buttons are not resized here.
      this.layoutKeypad(manager);

   }

   // 시리얼이 DisPlayChange 관련로직도 같이 있음 -_-;;
   @Override
   public boolean getResource(DisplaySizeManager manager) {
      // Returns false without touching any view when init_nsafer fails. Otherwise it finds and
      // wires everything and returns true. layoutKeypad and the button height come first because
      // applyKeyPad, run last, reads buttonHeight.
      if (!this.init_nsafer()) {
         return false;
      } else {
         int rootLayout2Id = this.resources.getIdentifier(decodeString(stringKey[223], stringKey[490], 38), decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);
         // 키패드가 있는 뷰의 레이아웃 ID를 찾는다
         NFilterLOG.i(decodeString( 569, seed & 0x1C3, 46) , decodeString( stringKey[ 15 ], stringKey[ 3 ], stringKey[ 0 ] - 1) + rootLayout2Id);
         this.rootLayout2 = (LinearLayout) this.activity.findViewById(rootLayout2Id);

         // Unless the run mode matches a decoded value, a root linear layout is shifted up by the
         // window's decor view height through a negative top margin.
         if (!this.nFilterViewTO.getRunMode().equals(decodeString( 243, 65, - stringKey[276] ))
               && this.nFilterViewTO.isUsingRootLinearLayout()) {
            ViewGroup.MarginLayoutParams rootParams2 = (ViewGroup.MarginLayoutParams) this.rootLayout2
			.getLayoutParams();
            rootParams2.topMargin = - this.activity.getWindow()
					.getDecorView().getHeight();
            this.rootLayout2.setLayoutParams(rootParams2);
         }

         NFilterLOG.i(decodeString(198, 46, 42), decodeString(146, 66, stringKey[18]) + this.backgroundClickable);
         // A clickable background makes the root layout itself not clickable and transparent
         // (color 0).
         if (!this.nFilterViewTO.getRunMode().equals(decodeString( 243, 65, - stringKey[276] ))
               && this.backgroundClickable) {
            this.rootLayout2.setClickable(!this.backgroundClickable);
            this.rootLayout2.setBackgroundColor(0);
         }

         // With a non-clickable background and close-on-background set, tapping the root hides it
         // (View.GONE) and reports a fixed focus code.
         if (!this.backgroundClickable && this.BackgroundClickClose) {
            this.rootLayout2.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  NFilterSerialNumUtil.this.rootLayout2.setVisibility(8);
                  NFilterSerialNumUtil.this.notifyListeners(203009789166367937L);
               }
            });
         }

         if (this.nFilterViewTO.getNumKeyPadButtonHeight() == 0) {
            this.buttonHeight = manager.getBtnHeight();
         } else {
            this.buttonHeight = this.nFilterViewTO.getNumKeyPadButtonHeight();
         }

         this.buttonWidth = manager.getBtnWidth();
         NFilterLOG.i(decodeString( stringKey[396], stringKey[70], seed & 0xAF), decodeString( 470, 63, - stringKey[203])
				+ this.buttonHeight);
         this.layoutKeypad(manager);
         int buttonWidth = this.buttonWidth;
         int buttonHeight = this.buttonHeight;
         int deleteBtn2Id = this.resources.getIdentifier(
        		 decodeString( 513, stringKey[490], stringKey[13] ),
			decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);

         this.deleteButton2 = (ImageButton) this.activity
				.findViewById(deleteBtn2Id);
         this.deleteButton2.setContentDescription(decodeString( 144, 49293, stringKey[484] - 1));
         // Side buttons are nine tenths of the digit button height; for example, 100 gives 90.
         int sideButtonHeight = buttonHeight - buttonHeight / 10;
         this.setButtonSize(this.deleteButton2, buttonWidth, sideButtonHeight);
         // The delete button gets separate click, long-click and touch handlers, each built around
         // this instance.
         this.deleteButton2.setOnClickListener(new NFilterSerialNumUtil$9(this));
         this.deleteButton2.setOnLongClickListener(new NFilterSerialNumUtil$10(this));
         this.deleteButton2.setOnTouchListener(new NFilterSerialNumUtil$11(this));
         int clearBtnId = this.resources.getIdentifier(
        		 decodeString( seed - 1, stringKey[490], - stringKey[203]), decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);
         this.clearButton = (ImageButton) this.activity.findViewById(clearBtnId);
         this.clearButton.setContentDescription(decodeString( 284, 51084, seed & 0xB7));
         this.setButtonSize(this.clearButton, buttonWidth, sideButtonHeight);
         this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Reshuffles the keypad, and applyKeyPad also empties all entries.
               NFilterSerialNumUtil.this.applyKeyPad(NFilterSerialNumUtil.this.genPermutation());
            }
         });
         int submitBtnId = this.resources.getIdentifier(
        		 decodeString( 167, stringKey[490], - stringKey[212]), decodeString(145, stringKey[448], stringKey[484] - 1), this.defPackage);
         this.submitButton = (ImageButton) this.activity.findViewById(submitBtnId);
         this.submitButton.setContentDescription(decodeString( 490, 54837, stringKey[484] - 1));
         this.setButtonSize(this.submitButton, buttonWidth, sideButtonHeight);
         this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Reports the same focus code as the cancel menu button.
               NFilterSerialNumUtil.this.notifyListeners(-5743565934200411539L);
            }
         });
         // In the matching run mode the submit button is hidden with View.GONE.
         if (this.nFilterViewTO.getRunMode().equals(decodeString( 243, 65, - stringKey[276]))) {
            this.submitButton.setVisibility(8);
         }

         int[] permutation = this.genPermutation();
         this.applyKeyPad(permutation);
         return true;
      }
   }

   @Override
   protected void remove() {
      // Does nothing when there are no entries. Otherwise it clears the last slot in both arrays,
      // steps the index back and flags masking.
      if (this._INDEX_eDATA - 1 != -1) {
         this.eData[this._INDEX_eDATA - 1] = null;
         this.pData[this._INDEX_eDATA - 1] = -1;
         if (this._INDEX_eDATA > 0) {
            --this._INDEX_eDATA;
         }

         if (this.nFilterViewTO.getMasking() != 0) {
            this.maskPending = true;
         }

         String clickData = "";

         // The click data is rebuilt from the remaining records, so a removal is reported with the
         // shortened data.
         for (int idx = 0; idx < this._INDEX_eDATA; ++idx) {
            if (!this.eData[idx].equals(null)) {
               clickData = clickData + this.eData[idx];
            } else {
            	NFilterLOG.i(decodeString(491, stringKey[490], seed & 0xB3), decodeString(232, 51064, stringKey[0]));
            }
         }

         // safer.remove runs before the new click data is stored and listeners are told.
         this.safer.remove();
         this.nFilterViewTO.setClickData(clickData.getBytes());
         this.notifyListeners(0L);
      }
   }

   @Override
   protected void reset() {
      // Clears the images and backgrounds of the clear and delete buttons and of all twelve digit
      // buttons; the submit button is left as it is. Every keyButton slot must already have been
      // filled by applyKeyPad.
      this.clearButton.setImageDrawable(null);
      this.clearButton.setBackgroundDrawable(null);
      this.deleteButton2.setImageDrawable(null);
      this.deleteButton2.setBackgroundDrawable(null);
      int k = 0;
      int len = this.keyButton.length;

      while (true) {
         if (k >= len) {
            return;
         }

         this.keyButton[k].setImageDrawable(null);
         this.keyButton[k].setBackgroundDrawable(null);
         ++k;
      }
   }

   @Override
   public void resetData() {
      // Fresh arrays of _maxlength drop all entries. pData starts zero-filled here, while remove
      // and applyKeyPad mark cleared slots with -1. Listeners are not notified.
      this.eData = new String[this._maxlength];
      this.pData = new byte[this._maxlength];
      this._INDEX_eDATA = 0;
   }
}

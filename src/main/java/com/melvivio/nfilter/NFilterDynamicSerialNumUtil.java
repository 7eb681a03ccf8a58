/*
 * Drives a twelve-key numeric keypad that reshuffles its digit layout on demand and records each
 * press as a randomized index string instead of the digit itself. getResource wires the keypad
 * views, sizes the buttons and ends by calling buildKeyValues and applyKeyPad. applyKeyPad draws a
 * fresh digit order, binds the buttons, clears typed input and notifies listeners. Each digit
 * click and each remove call changes the shared eData, pData and _INDEX_eDATA state and then calls
 * notifyListeners, which packs that state into an NFilterTO for every registered listener.
 * getResource must run before key presses or reset, because it is what fills keypadView and every
 * keyButton slot.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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

import java.util.Arrays;

public class NFilterDynamicSerialNumUtil extends NFilterNumUtil{
    /**
     * Ten digit values plus two extra slots give the twelve buttons that bindKeyButtons and
     * buildKeyValues walk.
     */
    private final int	digitCount  = 10;
    private final int	keyCount    = digitCount + 2;

    private int         selectedCount = 0;

    private ViewGroup   keypadView;
    private int			buttonWidth;
    private int			buttonHeight;

    private ImageButton shuffleButton   = null;
    private ImageButton backspaceButton = null;
    private ImageButton closeButton     = null;
    /**
     * Set by remove when masking is on and cleared by each digit click; notifyListeners copies it
     * into every NFilterTO it builds with focus 0 and at least one entry.
     */
    private boolean     deleting        = false;

    /**
     * Computed once per instance. The static keySeed and encodedData are initialised when the
     * class loads, before any instance field, so this forward reference reads values that are
     * already set. notifyListeners puts this text between the public key and the cipher text
     * unless no-padding mode is on.
     */
    private String encodedPad           = NFilterUtils.base64Encode(decodeString( encodedData[26], keySeed & 0x3e, 213 ).getBytes());
    private static int keySeed = 239;
    /**
     * Shared delta table read by decodeString: each string starts from a base character, and every
     * later character adds the next entry of a run in this array.
     */
    private static final short[] encodedData = { 67, 21, 100, 4, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 20, -14, 13, -9, -8, 11,
            -13, 15, -9, 19, -4, 1, 5, -84, 70, 9, 6, -7, -10, -68, 82, -13, 14, -4, 6, -3, -15, 2, -69, 26, -26, 52,
            13, 6, -71, 26, -26, 69, -33, 29, 19, -19, -14, 18, -2, 18, -3, -13, -69, 26, -26, 1, 1, 1, 1, 1, 1, 1, 1,
            -9, -8, -7, 7, 15, -7, -15, 20, -14, 13, -9, -8, 11, -13, 19, -13, 11, -4, -11, 2, 2, -5, -8, -7, 7, 15, -7,
            -15, 3, 13, 5, 0, -5, -2, -14, 20, -14, 13, -9, -8, 11, -13, 5, 11, -1, -9, 14, -17, 22, -22, 1, 10, -7, -8,
            35, 3, 8, -15, 13, -36, 39, -8, -24, 31, -11, 3, -14, 15, -32, 13, 6, -71, 73, 10, -83, -8, -7, 12, -6, 20,
            -26, 20, -14, 13, -9, -8, 11, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, 2,
            17, -11, 13, -13, 11, 5, 48, 37, -19, 10, -3, -6, 8, -6, 20, -89, 26, -26, -8, 35, 3, 8, -15, 13, -31, 18,
            13, -9, -8, 11, -30, 39, -8, -77, 71, -2, 15, -34, 19, 14, -4, 6, -3, -15, 2, -8, 25, -17, 7, -8, 1, 7, -7,
            15, -15, -69, 75, -6, 20, -13, 11, -4, -11, 2, 2, -69, 75, -6, 20, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6,
            -3, -15, 2, 14, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 20, -14, 13, -9, -8, 11, -13, 17, 2, -13, -4, -75,
            66, 19, -1, 0, -5, -1, 6, 8, 3, 4, 5, 5, -7, 6, 7, -9, -19, 19, 14, -4, 6, -3, -15, 2, 14, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -75, -8,
            70, 3, 5, -13, 11, -76, 73, 5, 6, -25, 2, -61, 77, -12, 19, -2, -9, 15, -88, 9, 9, 6, -7, -10, -68, 82, -13,
            14, -4, 6, -3, -15, 2, -69, 26, -26, -11, 24, -10, 6, -1, -34, 29, 0, 5, -84, 73, 10, -83, 78, 1, 5, -84,
            70, 9, 6, -7, -10, 1, 5, -84, 70, 9, 6, -7, -10, -68, 78, -8, 3, 3, 8, -15, 13, -19, 15, 7, -8, -14, 12, -6,
            20, -26, 23, -13, -4, 18, -73, 74, -11, -1, -8, 35, 3, 8, -15, 13, -36, 39, -8, -77, 82, -13, 14, 2, -9, 8,
            -34, 19, 15, 1, -3, -4, -40, 35, 3, 8, -15, 13, -8, -7, 7, 15, -7, -15, 20, -14, 13, -9, -8, 11, -13, 21,
            -5, 1, -8, -7, 7, 15, -7, -15, 20, -14, 13, -9, -8, 11, -13, 5, 1, 7, -7, 15, -15, 7, -8, -77, 67, 5, -7,
            13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -83, 69, -8, -7, 20, -14, 13, -9, -8, 11, -13, 15, 7, -8,
            -13, 14, -4, 6, -3, -15, 2, -69, 26, -26, 7, -8, -29, 17, 3, -34, 31, 2, 8, -4, 11, -3, 6, -7, -10, -68, 30,
            -30, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 20, -14, 13, -9, -8, 11, -13, 5, 11, -1, -9 };

    /**
     * Calls the parent constructor and then allocates the twelve button slots that bindKeyButtons
     * fills.
     */
    public NFilterDynamicSerialNumUtil( Context context, final NFilterViewTO nFilterViewTO )
    {
        super( context, nFilterViewTO );
        keyButton = new NFilterButton[keyCount];
    }

    /**
     * Same as the other constructor but also passes userId to the parent; the button array is
     * allocated here too.
     */
    public NFilterDynamicSerialNumUtil( Context context, final String userId, final NFilterViewTO nFilterViewTO )
    {
        super( context, userId, nFilterViewTO );
        keyButton = new NFilterButton[keyCount];
    }

    /**
     * Joins length randomly chosen entries of dummy, so notifyListeners gets filler whose entry
     * count matches the number of typed keys; length 0 returns the empty string.
     */
    private String buildDummyData( final int length ) {
        String sDummy = "";
        int iRand = -1;
        for( int i = 0; i < length; i++ )
        {
            // Math.random() is below 1, so the cast truncates to an index from 0 through
            // dummy.length - 2.
            iRand = (int)( Math.random() * ((double)(dummy.length - 1)) );
            if( sDummy.equals( "" ) )
                sDummy = dummy[iRand];
            else
                sDummy += dummy[iRand];
        }
        return sDummy;
    }

    /**
     * Builds a string of 1 + i characters by running sums: the first character is 32 + j, and each
     * later one adds encodedData[4 + offset + k]. For example, i = 2 gives key, key + mi[4 +
     * offset], and key + mi[4 + offset] + mi[5 + offset]. The result is interned, so equal results
     * share one String instance.
     */
    private static String decodeString( final int i, final int j, final int offset )
    {
        char c[] = new char[ 1 + i ];
        int index = 0;
        int offset1 = 4 + offset;
        int key = 32 + j;
        short[] mi = encodedData;
        for ( ; ; )
        {
            c[index++] = (char) key;
            if ( index == c.length )
                return new String( c ).intern();
            else
                key += mi[ offset1++ ];
        }
    }

    /**
     * Sends one freshly built NFilterTO per listener, carrying the field name, a fixed keypad-type
     * code and the focus value i. Only focus 0 with stored input gets data fields; other focus
     * values with input carry just those three fields.
     */
    private void notifyListeners( final long i )
    {
        int size = listeners.size();
        for( int j = 0; j < size; j++ )
        {
            NFilterOnClickListener listener = listeners.elementAt(j);
            final NFilterTO nFilterTO = new NFilterTO();

            nFilterTO.setFieldName( nFilterViewTO.getFieldName() );
            nFilterTO.setKeyPadType( -2515736638855147762L );
            nFilterTO.setFocus( i );

            // With no input, the else branch sends empty cipher and dummy data and zero length, so
            // listeners can tell that the field is cleared.
            if( _INDEX_eDATA > 0 )
            {
                if( i == 0L )
                {
                    // Copies only the filled prefix of pData, since slots past _INDEX_eDATA hold
                    // -1 after applyKeyPad, remove or resetData.
                    byte[] b_pData = new byte[_INDEX_eDATA];
                    for( int j2 = 0; j2 < b_pData.length; j2++ )
                        b_pData[j2] = pData[j2];

                    // Decrypts the collected bytes and re-encrypts them to Base64 under the same
                    // decoded key string. This runs again for each listener.
                    String plain = NFilterUtils.getInstance().encryptBase64( decodeString( encodedData[29], encodedData[172], -encodedData[348] ),
                            NFilterUtils.getInstance().decrypt( decodeString( encodedData[29], encodedData[172], -encodedData[348] ), b_pData ) );

                    nFilterTO.setPlainData( plain );
                    nFilterTO.setPlainLength( _INDEX_eDATA );
                    if ( isPlainNormalData ) nFilterTO.setPlainNormalData( plain );
                    nFilterTO.setDeleting( deleting );

                    // Encrypts the concatenated index strings stored as click data by the digit
                    // listener or remove. The public key from nFilterIp is prepended, and
                    // encodedPad goes in between unless isNoPadding is set.
                    String tmpValue = nFilterIp.encrypt(nFilterViewTO.getClickData());
                    if (nFilterViewTO.isNoPadding()) {
                        nFilterTO.setEncData( nFilterIp.GetPublicKey() + tmpValue );
                    }
                    else
                    {
                        nFilterTO.setEncData(nFilterIp.GetPublicKey() + encodedPad + tmpValue);
                    }

                    nFilterTO.setDummyData( buildDummyData(_INDEX_eDATA) );
                }
            }
            else
            {
                // if _INDEX_eDATA <= 0
                nFilterTO.setPlainData( null );
                nFilterTO.setEncData( "" );
                nFilterTO.setDummyData( "" );
                nFilterTO.setPlainLength( 0 );
            }

            listener.onNFilterClick( nFilterTO );
        }
    }

    /**
     * Does nothing when a custom top toolbar is used; otherwise it assumes the button sits in a
     * RelativeLayout and overwrites its width and height.
     */
    private void setButtonSize( final ImageButton image, final int width, final int height ) { if( nFilterViewTO.isCustomTopToolbar() ) return; RelativeLayout.LayoutParams RLparams = (RelativeLayout.LayoutParams) image.getLayoutParams(); RLparams.width = width; RLparams.height = height; image.setLayoutParams( RLparams ); }

    /**
     * A null array is ignored. Otherwise a new digit order is drawn, all buttons are rebound, the
     * used input slots are wiped and listeners are told the field is now empty. A shuffle or
     * configuration change therefore discards anything typed.
     */
    private void applyKeyPad( int[] keyValue ) {
        if( keyValue != null ) {
            // The order must be drawn before binding because each click listener captures this
            // exact array to turn the pressed digit into a position.
            int[] keyOrder = genKeyOrder();
            bindKeyButtons( keyValue, keyOrder );

            for( int j = 0; j < _INDEX_eDATA; j++ ) {
                eData[j] = null;
                pData[j] = (byte) -1;
            }
            _INDEX_eDATA = 0;
            notifyListeners( 0L );
        }
    }

    /**
     * Walks the twelve slots. Each button is found by a decoded id prefix plus i + 1, so view ids
     * run from 1 to 12, while the drawable is looked up by a prefix plus keyValue[i]. A value with
     * no drawable gives an invisible, disabled button showing a fixed image. Otherwise the button
     * becomes visible and clickable, its tag holds the slot index, and a new click listener
     * captures keyValue and keyOrder.
     */
    private void bindKeyButtons( final int[] keyValue, final int[] keyOrder ) {
        NFilterLOG.i( decodeString( encodedData[36], encodedData[0], keySeed - 2 ), decodeString( 55, encodedData[549], 298 ) );
        String resourcePrefix = decodeString( encodedData[10], encodedData[386], 507 );
        for ( int i = 0; i < 12; i++ ) {
            int id = resources.getIdentifier( resourcePrefix + keyValue[i], decodeString( encodedData[6], -encodedData[33], 115 ), defPackage );
            NFilterLOG.i( decodeString( encodedData[36], encodedData[0], keySeed - 2 ), decodeString( encodedData[124], encodedData[34], 519 ) + resourcePrefix + keyValue[i] );
            if ( id <= 0 ) {
                int buttonId = resources.getIdentifier( decodeString( encodedData[10], encodedData[386], 144 ) + ( i + 1 ), decodeString( encodedData[25], encodedData[145], 90 ), defPackage );
                keyButton[i] = (NFilterButton) keypadView.findViewById( buttonId );
                keyButton[i].setVisibility( View.INVISIBLE );
                keyButton[i].setEnabled( false );
                keyButton[i].setImageDrawable( resources.getDrawable( resources.getIdentifier( resourcePrefix + decodeString( encodedData[26], encodedData[26] | 0x3a, 279 ), decodeString( encodedData[6], -encodedData[33], 115 ), defPackage ) ) );
                NFilterLOG.i( decodeString( encodedData[36], encodedData[0], keySeed - 2 ), decodeString( encodedData[12], encodedData[386], encodedData[1] ) );
            } else {
                int buttonId = resources.getIdentifier( decodeString( encodedData[10], encodedData[386], 144 ) + ( i + 1 ), decodeString( encodedData[25], encodedData[145], 90 ), defPackage );
                keyButton[i] = (NFilterButton) keypadView.findViewById( buttonId );
                keyButton[i].setVisibility( View.VISIBLE );
                keyButton[i].setEnabled( true );
                keyButton[i].setContentDescription( String.valueOf( keyValue[i] ) );
                NFilterLOG.i( decodeString( encodedData[36], encodedData[0], keySeed - 2 ), decodeString( encodedData[172] - 1, encodedData[28], 353 ) );
                // The click listener reads this tag to find which keyValue entry was pressed.
                keyButton[i].setTag( i );
                NFilterLOG.i( decodeString( encodedData[36], encodedData[0], 284 ), decodeString( encodedData[29], -encodedData[147], keySeed & 0x397 ) + i );
                if ( keyButton[i] == null )
                    NFilterLOG.i( decodeString( encodedData[36], encodedData[0], keySeed - 2 ), decodeString( -encodedData[52], encodedData[386], 391 ) );
                keyButton[i].setOnClickListener( new View.OnClickListener() {
                    private static final short[] clickEncodedData = {107, -30, -105, 115, -1, -1, -1, -1, -1, -1, -1, -1, 9, 19, -6,
                            71, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 3293, 1695, -19460, 15052, -4324, -28, -10700,
                            21518, -21518, 14491, 3936, 40, -35, -3, -8, 15, -13, -3, -5, 10, 27, -37, 10, -1, -19};
                    // Local variant of decodeString over clickEncodedData. It makes 7 + off1
                    // characters, starts at 51096 - offset, and subtracts deltas read from index
                    // 45 - i onward, because offset1 is pre-incremented.
                    private String decodeString( final int i, final int off1, final int offset )
                    {
                        char c[] = new char[ 7 + off1 ];
                        int index = 0;
                        int offset1 = 44 - i;
                        int key = 51096 - offset;
                        short[] mi = clickEncodedData;
                        for ( ; ; )
                        {
                            c[index++] = (char) key;
                            if ( index == c.length )
                                return new String( c ).intern();
                            else
                                key -= mi[ ++offset1 ];
                        }
                    }
                    @Override
                    public final void onClick( final View b ) {
                        // Input stops at _maxlength; further presses are ignored without notifying
                        // listeners.
                        if ( _maxlength == _INDEX_eDATA ) return;
                        deleting = false;
                        // The first random byte seeds an int array from nFilterIp and the second
                        // picks one slot in it, which then receives the pressed digit's position
                        // in keyOrder.
                        byte[] b_rand = nFilterIp.GenPadString( 1, 10 );
                        int n1 = b_rand[0] & 0xFF;
                        int n2 = b_rand[1] & 0xFF;
                        int[] iValue = nFilterIp.GenRandFromSeed( n1 );
                        int ret_adb = keyValue[(int) b.getTag()];
                        int kv[] = keyOrder;
                        // r stays -1 when the pressed value is absent from keyOrder. Example: if
                        // keyOrder starts {3, 7, …} and the key's value is 7, r is 1.
                        int r = -1;
                        for ( int i = 0; i < kv.length; i++ )
                            if ( ret_adb == kv[i] ) {
                                r = i;
                                break;
                            }
                        iValue[n2] = r;
                        String tmpValue = "";
                        for ( int i2 = 0; i2 < iValue.length; i2++ )
                            tmpValue += iValue[i2];

                        // Only the first byte of the encrypted digit is kept in pData;
                        // notifyListeners later decrypts the collected prefix as one block.
                        byte[] pe_data = NFilterUtils.getInstance().encrypt( decodeString( clickEncodedData[39] + 1, -clickEncodedData[41], 0xc764 | -clickEncodedData[41] ), ( "" + keyValue[(int) b.getTag()] ).getBytes() );
                        pData[_INDEX_eDATA] = pe_data[0];

                        // The stored entry is the whole random array with the position inserted,
                        // written as concatenated decimal numbers, not the digit itself.
                        eData[_INDEX_eDATA] = tmpValue;
                        _INDEX_eDATA++;

                        tmpValue = "";
                        // Rebuilds click data from every stored entry in typing order so
                        // nFilterIp.encrypt in notifyListeners always sees the full sequence.
                        for ( int i = 0; i < _INDEX_eDATA; i++ )
                            if ( !eData[i].equals( null ) )
                                tmpValue += eData[i];
                            else
                                NFilterLOG.i( decodeString( -clickEncodedData[14], clickEncodedData[17], 0xc72a | clickEncodedData[17] ), decodeString( 17, -clickEncodedData[46], clickEncodedData[17] ) );

                        nFilterViewTO.setClickData( tmpValue.getBytes() );
                        notifyListeners( 0L );
                    }
                } );
            }

            // Both dimensions use buttonHeight, so digit keys are square whatever buttonWidth is.
            layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();
            layoutParams.height = buttonHeight;
            layoutParams.width = buttonHeight;
            keyButton[i].setLayoutParams( layoutParams );

            try {
                if ( id > 0 ) {
                    keyButton[i].setImageDrawable( resources.getDrawable( id ) );
                }
                // An optional background resource name from the view settings is applied to each
                // key when it resolves to a non-zero id.
                if ( nFilterViewTO.getNumPadBackground() != null ) {
                    NFilterLOG.i( decodeString( encodedData[16], keySeed & 0x3e, 122 ), decodeString( encodedData[57], encodedData[386], 529 ) + nFilterViewTO.getNumPadBackground() );
                    int backgroundId = resources.getIdentifier( nFilterViewTO.getNumPadBackground(), decodeString( encodedData[6], -encodedData[33], 115 ), defPackage );
                    if ( backgroundId != 0 ) keyButton[i].setBackgroundResource( backgroundId );
                }
            } catch ( Exception e ) {
                Log.i( decodeString( encodedData[30], encodedData[386], 446 ), decodeString( encodedData[12], encodedData[386], 487 ) + e );
                NFilterLOG.i( decodeString( encodedData[36], encodedData[0], keySeed - 2 ), decodeString( encodedData[12], encodedData[386], encodedData[1] ) + i );
            }
        }
    }

    /**
     * Turns the gap bytes from nFilterIp into unsigned ints and sorts them ascending, because
     * buildKeyValues matches gaps in increasing slot order.
     */
    private int[] genKeyGaps()
    {
        byte bv[] = nFilterIp.GenKeyGapString(1, keyCount - 1);
        int iv[] = new int[ bv.length ];
        for ( int i = 0; i < bv.length; i++ )
            iv[i] = bv[i]&0xff;
        Arrays.sort( iv );
        return iv;
    }

    /**
     * Lays out 12 slots: each gap slot gets 10, and the other slots take 1 to 9 and then 0, which
     * is v2[9] left at its default. Example with gaps {2, 7}: 1, 2, 10, 3, 4, 5, 6, 10, 7, 8, 9,
     * 0. Filling all slots needs exactly two distinct gap values in 0–11; with fewer matches j
     * would run past v2's ten entries.
     */
    final int[] buildKeyValues() {
        int[] keyValue = new int[12];
        int[] keyGap = genKeyGaps();
        int[] v2 = new int[10];
        v2[0] = 1; v2[1] = 2; v2[2] = 3; v2[3] = 4; v2[4] = 5;
        v2[5] = 6; v2[6] = 7; v2[7] = 8; v2[8] = 9;
        for (int i = 0, j = 0, k = 0; k < 12; k++ ) {
            if ( k == keyGap[i] ) {
                keyValue[k] = 10;
                // The gap index wraps to 0 after the last gap, so a gap can only match again if it
                // repeats an earlier slot, which k never revisits.
                if ( ++i == keyGap.length ) i = 0;
            } else
                keyValue[k] = v2[j++];
        }
        return keyValue;
    }

    /**
     * Converts a ten-byte permutation from nFilterIp into unsigned ints. On null it builds a new
     * NFilterIP up to five times and keeps the replacement in nFilterIp for later calls. If all
     * attempts fail, an all-zero array is returned.
     */
    private int[] genKeyOrder()
    {
        byte[] bytePadString = nFilterIp.GenPermutation( digitCount );
        int[] iv    = new int[digitCount];
        if( bytePadString == null ) {
            for( int j = 0; j < 5; j++ ) {
                nFilterIp = new NFilterIP( activity );
                bytePadString = nFilterIp.GenPermutation( digitCount );
                if( bytePadString != null ) {
                    for ( int i = 0; i < bytePadString.length; i++ )
                        iv[i] = bytePadString[i]&0xff;
                    return iv;
                }
            }
        } else {
            for( int i = 0; i < bytePadString.length; i++ )
                iv[i] = bytePadString[i]&0xff;
        }
        return iv;
    }
    /**
     * Rebuilds the whole keypad for the new display size; since getResource ends with applyKeyPad,
     * typed input is cleared and the layout reshuffled.
     */
    @Override
    public void configurationChanged( final DisplaySizeManager displaySizeManager ) {
        getResource(displaySizeManager);
    }

    /**
     * Returns false without touching views if init_nsafer fails. Otherwise it configures the
     * background, the optional top toolbar, the backspace, shuffle and close buttons, and finally
     * draws and applies a first layout.
     */
    @Override
    public boolean getResource( final DisplaySizeManager displaySizeManager ) {
        if( !init_nsafer() )
            return false;

        keypadView = (ViewGroup) nFilterViewTO.getView();

        if( keypadView == null ) {
            NFilterLOG.i( decodeString( encodedData[165] - 1, keySeed & 0x3e, 186 ), decodeString( encodedData[121], -encodedData[342], 369 ) );
        } else {
            if( !backgroundClickable ) {     //배경 이벤트 무시
                keypadView.setClickable( backgroundClickable );
                if( !backgroundClickable )                      //배경 이벤트 무시
                    keypadView.setBackgroundColor(Color.TRANSPARENT);
            }
            // A background click hides the keypad and then notifies listeners with a dedicated
            // focus code.
            if( backgroundClickable && BackgroundClickClose ) { //키패드 종료
                keypadView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public final void onClick( final View v ) {
                        keypadView.setVisibility(View.GONE);
                        notifyListeners(203009789166367937L);
                    }
                } );
            }
        }

        buttonHeight = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? displaySizeManager.getBtnHeight() : nFilterViewTO.getNumKeyPadButtonHeight();
        buttonWidth  = displaySizeManager.getBtnWidth();
        // Toolbar buttons are half a key wide and four fifths of a key tall: a height of 100 gives
        // 80, and the toolbar then defaults to 80 + 10 = 90.
        int spButtonWidth   = displaySizeManager.getBtnWidth() / 2;
        int spButtonHeight  = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? displaySizeManager.getBtnHeight() : nFilterViewTO.getNumKeyPadButtonHeight();
        spButtonHeight      = spButtonHeight - (spButtonHeight/5);
        int top_padding     = 10;

        RelativeLayout top_layout = (RelativeLayout) keypadView.findViewById( resources.getIdentifier( decodeString( encodedData[172] - 1, encodedData[386], 452 ), decodeString( encodedData[25], encodedData[145], 90 ), defPackage ));
        if( !viewTopLayoutable )
            top_layout.setVisibility(View.GONE);
        else {
            if( !nFilterViewTO.isCustomTopToolbar() ) {
                LinearLayout.LayoutParams top_layoutParam = (LinearLayout.LayoutParams) top_layout.getLayoutParams();
                top_layoutParam.height = nFilterViewTO.getTopToolbarHeight() == 0?(spButtonHeight + top_padding):nFilterViewTO.getTopToolbarHeight();
                top_layout.setLayoutParams( top_layoutParam );
            }

            int id = resources.getIdentifier( decodeString( encodedData[12], encodedData[386], 251 ), decodeString( encodedData[25], encodedData[145], 90 ), defPackage );
            ImageButton BackKey = (ImageButton) keypadView.findViewById( id );
            BackKey.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    notifyListeners(7265331176354107495L);
                }
            } );
            // A custom layout string holds width and height separated by a decoded separator,
            // parsed as two ints; without one the default toolbar sizes are used.
            if( nFilterViewTO.getPreButtonLayout() == null )
                setButtonSize( BackKey, spButtonWidth, spButtonHeight );
            else {
                String Arr[] = nFilterViewTO.getPreButtonLayout().split(decodeString( encodedData[104], encodedData[10], keySeed & 0x397 ));
                setButtonSize( BackKey, Integer.parseInt(Arr[0]), Integer.parseInt(Arr[1]) );
            }

            ImageButton NextKey = (ImageButton) keypadView.findViewById(resources.getIdentifier(decodeString(encodedData[1], encodedData[386], encodedData[104]), decodeString( encodedData[25], encodedData[145], 90 ), defPackage));
            // Back, next and done each notify listeners with their own fixed focus code; done
            // shares its code with the close button.
            NextKey.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    notifyListeners(660169175562888022L);
                }
            } );
            if( nFilterViewTO.getNextButtonLayout() == null )
                setButtonSize( NextKey, spButtonWidth, spButtonHeight );
            else {
                String Arr[] = nFilterViewTO.getNextButtonLayout().split(decodeString( encodedData[104], encodedData[10], keySeed & 0x397 ));
                setButtonSize( NextKey, Integer.parseInt(Arr[0]), Integer.parseInt(Arr[1]) );
            }

            ImageButton DoneKey = (ImageButton) keypadView.findViewById(resources.getIdentifier(decodeString(encodedData[1], encodedData[386], 547), decodeString( encodedData[25], encodedData[145], 90 ), defPackage));
            DoneKey.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    notifyListeners(-5743565934200411539L);
                }
            } );
            if( nFilterViewTO.getDoneButtonLayout() == null )
                setButtonSize( DoneKey, spButtonWidth, spButtonHeight );
            else {
                String Arr[] = nFilterViewTO.getDoneButtonLayout().split(decodeString( encodedData[104], encodedData[10], keySeed & 0x397 ));
                setButtonSize( DoneKey, Integer.parseInt(Arr[0]), Integer.parseInt(Arr[1]) );
            }
        }

        int width = buttonWidth;
        int height = buttonHeight;

        /* initialize backspace button */
        int id = resources.getIdentifier( decodeString( encodedData[23], encodedData[386], 468 ), decodeString( encodedData[25], encodedData[145], 90 ), defPackage );
        backspaceButton = (ImageButton) keypadView.findViewById( id );
        backspaceButton.setContentDescription( decodeString( encodedData[29], -encodedData[33], 218 ) );

        layoutParams    = (LinearLayout.LayoutParams) backspaceButton.getLayoutParams();
        layoutParams.width      = width;
        // Backspace, shuffle and close lose a tenth of the key height: 100 becomes 90.
        int paddingHeight       = height / 10;
        layoutParams.height     = height - paddingHeight;
        backspaceButton.setLayoutParams( layoutParams );

        // Click, long-click and touch handling for backspace come from three separate listener
        // classes, each given this object.
        backspaceButton.setOnClickListener( new NFilterDynamicSerialNumUtil$6( this ) );
        backspaceButton.setOnLongClickListener( new NFilterDynamicSerialNumUtil$7( this ) );
        backspaceButton.setOnTouchListener( new NFilterDynamicSerialNumUtil$8( this ) );

        /* initialize shuffle button */
        id = resources.getIdentifier( decodeString( encodedData[12], encodedData[386], encodedData[28] ), decodeString( encodedData[25], encodedData[145], 90 ), defPackage );
        shuffleButton = (ImageButton) keypadView.findViewById( id );
        shuffleButton.setContentDescription( decodeString( encodedData[124], encodedData[34], keySeed & 0x3f3 ) );

        layoutParams    = (LinearLayout.LayoutParams) shuffleButton.getLayoutParams();
        layoutParams.width      = width;
        layoutParams.height     = height - paddingHeight;
        shuffleButton.setLayoutParams( layoutParams );
        // Builds a new value layout and applies it, which also clears any typed input through
        // applyKeyPad.
        shuffleButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public final void onClick( final View b )
            {
                int[] keyValue  = buildKeyValues();
                applyKeyPad( keyValue );
            }
        } );

        /* close button */
        id = resources.getIdentifier( decodeString( encodedData[374], encodedData[386], 91 ), decodeString( encodedData[25], encodedData[145], 90 ), defPackage );
        closeButton = (ImageButton) keypadView.findViewById( id );
        closeButton.setContentDescription( decodeString( encodedData[129], encodedData[129] | 0x47, 271 ) );

        layoutParams    = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
        layoutParams.width      = width;
        layoutParams.height     = height - paddingHeight;
        closeButton.setLayoutParams( layoutParams );
        closeButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public final void onClick( final View b )
            {
                notifyListeners( -5743565934200411539L );
            }
        } );

        // In the run mode matching this decoded string, the close button is hidden; its listener
        // stays attached.
        if ( nFilterViewTO.getRunMode().equals( decodeString( encodedData[6], keySeed & 0x151, keySeed & 0x3b7 ) ) )
            closeButton.setVisibility( View.GONE );

        int[] v = buildKeyValues();
        applyKeyPad( v );
        return true;
    }

    /**
     * Drops the last stored entry and its pData byte, marks deleting when masking is on, rebuilds
     * click data from the remaining entries, tells nFilterIp to remove as well, and notifies
     * listeners with focus 0. With no entries it returns without notifying.
     */
    @Override
    protected void remove() {
        if ((_INDEX_eDATA - 1)==-1) return;
        eData[_INDEX_eDATA-1] = null;
        pData[_INDEX_eDATA-1] = (byte) -1;
        if (_INDEX_eDATA>0) _INDEX_eDATA--;
        if (nFilterViewTO.getMasking() != 0) deleting = true;

        String tmpValue = "";
        for (int i=0 ; i < _INDEX_eDATA ; i++)
            if (!eData[i].equals(null))
                tmpValue += eData[i];
            else
                NFilterLOG.i( decodeString( encodedData[30], encodedData[386], 446 ), decodeString( encodedData[19], 51064, 156 ) );

        nFilterIp.remove();
        nFilterViewTO.setClickData( tmpValue.getBytes() );
        notifyListeners(0L);
    }

    /**
     * Clears images and backgrounds of the shuffle, backspace and all key buttons; the close
     * button is left as is. Every keyButton slot must already be bound by bindKeyButtons.
     */
    @Override
    protected void reset() {
        shuffleButton.setImageDrawable( null );
        shuffleButton.setBackgroundDrawable( null );

        backspaceButton.setImageDrawable( null );
        backspaceButton.setBackgroundDrawable( null );

        for( int i = 0, len = keyButton.length; i < len; i++ )
        {
            keyButton[i].setImageDrawable(null);
            keyButton[i].setBackgroundDrawable(null);
        }
    }

    /**
     * Replaces the input arrays with fresh ones sized to _maxlength and zeroes the count; unlike
     * applyKeyPad it does not notify listeners.
     */
    @Override
    public void resetData()
    {
        eData = new String[_maxlength];
        pData = new byte[_maxlength];
        _INDEX_eDATA = 0;
    }
}

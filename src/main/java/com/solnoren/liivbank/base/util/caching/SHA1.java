/*
 * Computes the SHA-1 digest of byte input, keeping the running hash in instance fields, so the
 * required call order is init, any number of update calls, then doFinal. Bytes are packed four to
 * a word into a 16-word block; each time 64 bytes fill it, transform runs the 80 SHA-1 steps and
 * folds the result into the five state words. doFinal appends the standard padding and the bit
 * length, which triggers the last transform, then writes the state out big-endian. The digest and
 * digestToString helpers run that whole sequence on one array, and because every call shares the
 * same fields, calls on one instance must not overlap.
 */
package com.solnoren.liivbank.base.util.caching;

public class SHA1 {

    /**
     * Five 32-bit state words at four bytes each give the 20-byte output.
     */
    public final static int DIGEST_LEN = 20;
    private int[] state = new int[5];

    /**
     * Total input length in bits, since each byte added raises it by 8; doFinal writes it into the
     * last eight bytes of padding.
     */
    private long    count;
    private int[]   block = new int[16];
    /**
     * Index of the next byte to store in block, from 0 to 63; it wraps to 0 after each transform.
     */
    private int     blockOffset;

    public static void main( String[] args ) throws Exception {
    }

    /**
     * Resets the state first, so the result depends only on the given range and not on earlier
     * updates; outDigest must hold at least 20 bytes.
     */
    public void digest( byte[] s, int off, int len, byte[] outDigest ) {
        init();
        update( s, off, len );
        doFinal( outDigest );
    }

    public void digest( byte[] s, byte[] outDigest ) {
        digest( s, 0, s.length, outDigest );
    }

    public byte[] digest( byte[] s ) {
        return digest( s, 0, s.length );
    }

    public byte[] digest( byte[] s, int off, int len ) {
        byte[] outDigest = new byte[ DIGEST_LEN ];

        init();
        update( s, off, len );
        doFinal( outDigest );

        return outDigest;
    }

    public String digestToString( byte[] s ) {
        return digestToString( s, 0, s.length );
    }

    public String digestToString( byte[] s, int off, int len ) {
        byte[] temp = new byte[ DIGEST_LEN ];

        init();
        update( s, off, len );
        doFinal( temp );

        StringBuffer buf = new StringBuffer();
        for ( int i = 0; i < temp.length; i++ ) {
            // Widening keeps the sign of a negative byte, but the mask after the unsigned shift
            // leaves only the high nibble: 0xAB is -85, shifts to 0x0FFFFFFA and masks to 10.
            char high = (char)((temp[i] >>> 4) & 0x0f);
            char low = (char)(temp[i] & 0x0f);

            // Nibbles 10 to 15 map to 'a' to 'f' and 0 to 9 to the digits, so 0xAB gives "ab" and
            // the result is 40 lowercase hex characters.
            if( high > 9 ) {
                high -= 10;
                high += 'a';
            } else {
                high += '0';
            }

            if( low > 9 ) {
                low -= 10;
                low += 'a';
            } else {
                low += '0';
            }

            buf.append( high );
            buf.append( low );
        }

        return buf.toString();
    }

    public void doFinal( byte[] digest ) {
        int i;

        // The bit count is captured before padding because every padding byte passed to update
        // raises count; a 3-byte input records 24 here, stored high byte first.
        byte[] bits = new byte[ 8 ];
        for ( i = 0; i < 8; i++ ) {
            bits[ i ] = (byte)((count >>> (8 * (7 - i))) & 0xFFL );
        }

        // Appends the single 0x80 marker byte, then zeros until 56 bytes of the block are used,
        // leaving room for the 8 length bytes; if the marker lands past offset 56, the zeros run
        // through a full transform and wrap around to 56 in a fresh block.
        this.update( (byte)-128 );
        while ( blockOffset != 56 ) {
            this.update( (byte)0 );
        }

        // These 8 bytes bring blockOffset to 64, so the final transform runs inside update.
        this.update( bits );

        i = 0;
        // Each state word is written most significant byte first.
        for ( int k = 0; k < DIGEST_LEN; k += 4 ) {
            digest[k+0] = (byte)((state[i] >> 24) & 0xff);
            digest[k+1] = (byte)((state[i] >> 16) & 0xff);
            digest[k+2] = (byte)((state[i] >>  8) & 0xff);
            digest[k+3] = (byte)((state[i] >>  0) & 0xff);
            i++;
        }
    }

    /**
     * Same as doFinal(byte[]) into a fresh 20-byte array; it does not reset, so init is needed
     * before hashing new input.
     */
    public byte[] doFinal() {
        byte[] digest = new byte[ DIGEST_LEN ];
        doFinal( digest );
        return digest;
    }

    /**
     * Reverses the byte order of word i in place, turning the low-byte-first packing done by
     * update into the big-endian word SHA-1 expects: bytes 11 22 33 44 stored as 0x44332211 become
     * 0x11223344.
     */
    private static final int BLOCK0( int[] block, int i ) {
        block[ i ] = (ROTATE_LEFT( block[ i ], 24) & 0xFF00FF00 ) | (ROTATE_LEFT( block[i], 8 ) & 0x00FF00FF );
        return block[ i ];
    }

    /**
     * Expands the message schedule in a 16-word ring buffer: taken mod 16, (i+13), (i+8) and (i+2)
     * are i-3, i-8 and i-14, and slot i&15 still holds word i-16, which the new word overwrites.
     */
    private static final int BLOCK1( int[] block, int i ) {
        block[ i & 15 ] = ROTATE_LEFT( (block[ (i + 13) & 15 ]
                ^ block[ (i + 8) & 15 ]
                        ^ block[ (i + 2) & 15 ]
                        ^ block[ i & 15 ]), 1 );
        return block[ i & 15 ];
    }

    /**
     * Java uses only the low five bits of an int shift count, so shifting by -countBits shifts
     * right by 32 minus countBits; for 5 that is 27.
     */
    private static final int ROTATE_LEFT( int value, int countBits ) {
        return ((value << countBits) | (value >>> (-countBits)));
    }

    /**
     * Loads the SHA-1 initial hash values; this must run before the first update, since the state
     * array otherwise starts all zero.
     */
    public void init() {
        blockOffset = 0;
        count = 0;

        state[0] = 0x67452301;
        state[1] = 0xefcdab89 ;
        state[2] = 0x98badcfe ;
        state[3] = 0x10325476 ;
        state[4] = 0xc3d2e1f0 ;

        for ( int i = 0; i < block.length; i++ ) {
            block[ i ] = 0x00000000;
        }
    }

    /**
     * Rather than moving the five working values each step, the calls rotate which index plays
     * each role, a pattern that repeats every five steps; each step adds into the slot passed as e
     * and rotates the one passed as b.
     */
    protected void transform() {
        final int a = 0;
        final int b = 1;
        final int c = 2;
        final int d = 3;
        final int e = 4;

        int[] working = new int[ 5 ];
        working[a] = state[0];
        working[b] = state[1];
        working[c] = state[2];
        working[d] = state[3];
        working[e] = state[4];

        // Steps 0 to 15 read the block words directly after byte-swapping them; steps 16 onward
        // derive new words through BLOCK1.
        round0( working, block, a,b,c,d,e,0 );
        round0( working, block, e,a,b,c,d,1 );
        round0( working, block, d,e,a,b,c,2 );
        round0( working, block, c,d,e,a,b,3 );
        round0( working, block, b,c,d,e,a,4 );
        round0( working, block, a,b,c,d,e,5 );
        round0( working, block, e,a,b,c,d,6 );
        round0( working, block, d,e,a,b,c,7 );
        round0( working, block, c,d,e,a,b,8 );
        round0( working, block, b,c,d,e,a,9 );
        round0( working, block, a,b,c,d,e,10 );
        round0( working, block, e,a,b,c,d,11 );
        round0( working, block, d,e,a,b,c,12 );
        round0( working, block, c,d,e,a,b,13 );
        round0( working, block, b,c,d,e,a,14 );
        round0( working, block, a,b,c,d,e,15 );
        round1( working, block, e,a,b,c,d,16 );
        round1( working, block, d,e,a,b,c,17 );
        round1( working, block, c,d,e,a,b,18 );
        round1( working, block, b,c,d,e,a,19 );
        round2( working, block, a,b,c,d,e,20 );
        round2( working, block, e,a,b,c,d,21 );
        round2( working, block, d,e,a,b,c,22 );
        round2( working, block, c,d,e,a,b,23 );
        round2( working, block, b,c,d,e,a,24 );
        round2( working, block, a,b,c,d,e,25 );
        round2( working, block, e,a,b,c,d,26 );
        round2( working, block, d,e,a,b,c,27 );
        round2( working, block, c,d,e,a,b,28 );
        round2( working, block, b,c,d,e,a,29 );
        round2( working, block, a,b,c,d,e,30 );
        round2( working, block, e,a,b,c,d,31 );
        round2( working, block, d,e,a,b,c,32 );
        round2( working, block, c,d,e,a,b,33 );
        round2( working, block, b,c,d,e,a,34 );
        round2( working, block, a,b,c,d,e,35 );
        round2( working, block, e,a,b,c,d,36 );
        round2( working, block, d,e,a,b,c,37 );
        round2( working, block, c,d,e,a,b,38 );
        round2( working, block, b,c,d,e,a,39 );
        round3( working, block, a,b,c,d,e,40 );
        round3( working, block, e,a,b,c,d,41 );
        round3( working, block, d,e,a,b,c,42 );
        round3( working, block, c,d,e,a,b,43 );
        round3( working, block, b,c,d,e,a,44 );
        round3( working, block, a,b,c,d,e,45 );
        round3( working, block, e,a,b,c,d,46 );
        round3( working, block, d,e,a,b,c,47 );
        round3( working, block, c,d,e,a,b,48 );
        round3( working, block, b,c,d,e,a,49 );
        round3( working, block, a,b,c,d,e,50 );
        round3( working, block, e,a,b,c,d,51 );
        round3( working, block, d,e,a,b,c,52 );
        round3( working, block, c,d,e,a,b,53 );
        round3( working, block, b,c,d,e,a,54 );
        round3( working, block, a,b,c,d,e,55 );
        round3( working, block, e,a,b,c,d,56 );
        round3( working, block, d,e,a,b,c,57 );
        round3( working, block, c,d,e,a,b,58 );
        round3( working, block, b,c,d,e,a,59 );
        round4( working, block, a,b,c,d,e,60 );
        round4( working, block, e,a,b,c,d,61 );
        round4( working, block, d,e,a,b,c,62 );
        round4( working, block, c,d,e,a,b,63 );
        round4( working, block, b,c,d,e,a,64 );
        round4( working, block, a,b,c,d,e,65 );
        round4( working, block, e,a,b,c,d,66 );
        round4( working, block, d,e,a,b,c,67 );
        round4( working, block, c,d,e,a,b,68 );
        round4( working, block, b,c,d,e,a,69 );
        round4( working, block, a,b,c,d,e,70 );
        round4( working, block, e,a,b,c,d,71 );
        round4( working, block, d,e,a,b,c,72 );
        round4( working, block, c,d,e,a,b,73 );
        round4( working, block, b,c,d,e,a,74 );
        round4( working, block, a,b,c,d,e,75 );
        round4( working, block, e,a,b,c,d,76 );
        round4( working, block, d,e,a,b,c,77 );
        round4( working, block, c,d,e,a,b,78 );
        round4( working, block, b,c,d,e,a,79 );

        // Adds the working values back into the chaining state, completing one block.
        state[a] += working[a];
        state[b] += working[b];
        state[c] += working[c];
        state[d] += working[d];
        state[e] += working[e];
    }

    /**
     * ((c ^ d) & b) ^ d takes bits of c where b is 1 and bits of d where b is 0, the choose
     * function of steps 0 to 19.
     */
    private static final void round0( int[] working, int[]block, int a, int b, int c, int d, int e, int i) {
        working[e] += ((((working[c] ^ working[d]) & working[b] ) ^ working[d]) + BLOCK0( block, i ) + 0x5A827999 + ROTATE_LEFT( working[a], 5 ));
        working[b] = ROTATE_LEFT( working[b], 30 );
    }

    /**
     * Same as round0 for steps 16 to 19, except the word comes from the expanded schedule.
     */
    private static final void round1( int[] working, int[]block, int a, int b, int c, int d, int e, int i) {
        working[e] += ((((working[c] ^ working[d]) & working[b] ) ^ working[d]) + BLOCK1( block, i ) + 0x5A827999 + ROTATE_LEFT( working[a], 5 ));
        working[b] = ROTATE_LEFT( working[b], 30 );
    }

    private static final void round2( int[] working, int[]block, int a, int b, int c, int d, int e, int i) {
        // Parity of b, c and d, used for steps 20 to 39 and, with another constant, for steps 60
        // to 79.
        working[e] += ((working[c] ^ working[b] ^ working[d]) + BLOCK1( block, i ) + 0x6ED9EBA1 + ROTATE_LEFT( working[a], 5 ));
        working[b] = ROTATE_LEFT( working[b], 30 );
    }

    private static final void round3( int[] working, int[]block, int a, int b, int c, int d, int e, int i) {
        // Majority of b, c and d; subtracting 0x70E44324 gives the same sum modulo 2^32 as adding
        // 0x8F1BBCDC.
        working[e] += (((( working[b] | working[c]) & working[d]) | (working[c] & working[b] )) + BLOCK1( block, i ) - 0x70E44324 + ROTATE_LEFT(working[a], 5));
        working[b] = ROTATE_LEFT( working[b], 30 );
    }

    private static final void round4( int[] working, int[]block, int a, int b, int c, int d, int e, int i) {
        // Subtracting 0x359D3E2A wraps to the same sum as adding 0xCA62C1D6.
        working[e] += ((working[c] ^ working[b] ^ working[d]) + BLOCK1( block, i ) - 0x359D3E2A + ROTATE_LEFT( working[a], 5 ));
        working[b] = ROTATE_LEFT( working[b], 30 );
    }

    public void update( byte input ) {
        int     bit;
        int     mask;

        // The low two bits of the offset pick the byte within the word and the remaining bits pick
        // the word, so offset 6 writes bits 16 to 23 of block[1].
        bit = blockOffset & 3;
        count += 8;
        mask = 255 << (8 * bit);

        // Clearing the byte first is needed because block still holds values left by the previous
        // transform.
        block[ blockOffset >> 2 ] = (block[ blockOffset >> 2 ] & ~mask);
        block[ blockOffset >> 2 ] = (block[ blockOffset >> 2 ] | ((input & 255) << (8 * bit)));

        blockOffset++;
        // A full 64-byte block is processed at once and the offset restarts, so block never holds
        // more than one pending block.
        if ( blockOffset == 64 ) {
            transform();
            blockOffset = 0;
        }
    }

    public void update( byte[] input ) {
        update( input, 0, input.length );
    }

    /**
     * An offset plus length past the array end throws ArrayIndexOutOfBoundsException partway
     * through, after the earlier bytes have already been added to the hash.
     */
    public void update( byte[] input, int offset, int length ) {
        for ( int i = 0; i < length; i++ ) {
            update( input[offset + i] );
        }
    }
}

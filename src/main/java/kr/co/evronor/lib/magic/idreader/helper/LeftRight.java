/*
 * A mutable pair of left and right ints, plus a value that starts at 0.
 */
package kr.co.evronor.lib.magic.idreader.helper;

public class LeftRight {
	public int val;
	public int left;
	public int right;

	LeftRight(int l, int r) {
		left   = l;
		right  = r;
		val    = 0;
	}
}

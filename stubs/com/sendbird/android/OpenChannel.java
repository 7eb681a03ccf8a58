// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

public class OpenChannel extends BaseChannel {
}

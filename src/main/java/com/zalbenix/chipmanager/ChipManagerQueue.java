package com.zalbenix.chipmanager;

/**
 * The ticket counters that ChipManager uses to run card operations one at a time, in arrival order.
 */
public class ChipManagerQueue {
    private static final ChipManagerQueue instance = new ChipManagerQueue();

    public int queueCurSeq;
    public int queueLastSeq;

    public static ChipManagerQueue getInstance() {
        return instance;
    }
}

package com.zalbenix.chipmanager.entity;

/**
 * BlockUnblockData: the chip and server fields of one SDK step, kept as given.
 */
public class BlockUnblockData {
}

package com.mideren.zalbenix30.entity;

/**
 * AppLogData: the chip and server fields of one SDK step, kept as given.
 */
public class AppLogData {
}

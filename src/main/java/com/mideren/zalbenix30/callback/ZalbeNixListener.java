package com.mideren.zalbenix30.callback;

/**
 * Result of one SDK command: the command's request code, 0 on success or an error code, and the result data (JSON).
 */
public interface ZalbeNixListener {
    void onResult(int requestCode, int errorCode, String data);
}

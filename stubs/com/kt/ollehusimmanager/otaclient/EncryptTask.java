// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.otaclient;

import android.os.Message;

/** Answer to one request sent to the KT agent: the reply message, or an error code. */
interface EncryptTask {
    void onResult(Message reply);

    void onError(String errorCode);
}

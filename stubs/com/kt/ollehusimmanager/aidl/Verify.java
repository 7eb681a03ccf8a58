// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface Verify extends IInterface {
    void verify(String packageName, String cardId, boolean useSecureChannel, VerifyConnection callback) throws RemoteException;

    void verifyCard(String packageName, String cardId, String cardCo, int type, VerifyConnection callback) throws RemoteException;

    void register(VerifyConnection callback) throws RemoteException;
}

// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.rcvdata;

public class AppletListInfo {
    private final String cardAid;
    private final String cardStatus;
    private final String cardLockYN;

    public AppletListInfo(String cardAid, String cardStatus, String cardLockYN) {
        this.cardAid = cardAid;
        this.cardStatus = cardStatus;
        this.cardLockYN = cardLockYN;
    }

    public String getCardAid() {
        return cardAid;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardLockYN() {
        return cardLockYN;
    }
}

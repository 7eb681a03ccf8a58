package com.solnoren.liivbank.view;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Iterator;
import java.util.Set;

import unnamed.TrackerManager2;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class Intro$6 implements OnSuccessListener<PendingDynamicLinkData> {
    final Intro intro;

    Intro$6(final Intro intro) {
        this.intro = intro;
    }

    @Override
    public void onSuccess(final PendingDynamicLinkData pendingDynamicLinkData) {
        try {
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesThird(1151763071,1387750450,new byte[] {},872856952),
                    XorStringDecoder.decryptBytesFirstShort(new byte[] {}, -106602572, 459434102, 643537324));
            readLink: {
                if (pendingDynamicLinkData == null) {
                    break readLink;
                }

                final Uri uri = (Uri) pendingDynamicLinkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed(153873753,1026361970,-96743535,204890058, new byte[] {}),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0])
                        .invoke(pendingDynamicLinkData, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0]);

                AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed(-1748695128,-1089112233,-1514480655,-1722213149,new byte[0]),
                        (String) uri.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed(1432043605,-82087974,-1311308553,2038055087, new byte[] {}),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0])
                        .invoke(uri, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0]));

                final Set set = (Set)uri.getClass()
                .getMethod(XorStringDecoder.decryptBytesFourth(-123478443,1635720950,-1552540390,new byte[] {}, -156761408),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0])
                .invoke(uri, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0]);

                if ((Integer)set.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSecondShort(-592210898,new byte[] {},1266016465), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0])
                        .invoke(set, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0]) > 0) {
                    final Iterator iterator = (Iterator)set.getClass()
                            .getMethod(XorStringDecoder.decryptBytesLast(-540989532,-1376580202,1113922203,new byte[] {}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0])
                            .invoke(set, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSecond(1840887460, new byte[] {}, -1916011218, 2125879433)) > 1 ? 1 : 0]);

                    // Only the first query parameter whose name matches is handed on
                    while (true) {
                        if (!(boolean)iterator.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSecond(1521085166,new byte[] {},-1851056622,123614289))
                                .invoke(iterator)) {
                            break;
                        }

                        final String key = (String)iterator.getClass()
                                .getMethod(XorStringDecoder.decryptBytesFirstShort(new byte[] {}, 1207862431, 72387828, 1151649053))
                                .invoke(iterator);

                        final String wantedKey = XorStringDecoder.decryptBytesFirst(new byte[] {}, -526189611, -531413818, 1303794403, -151965514);

                        if (!(boolean)wantedKey.getClass()
                                .getMethod(XorStringDecoder.decryptBytesLastShort(-2036602298,-501139714,new byte[0]), Object.class)
                                .invoke(wantedKey, key)) {
                            continue;
                        }

                        final String val = (String)uri.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSecond(-100241975,new byte[] {},-90349647,-677864913), String.class)
                                .invoke(uri, key);

                        TrackerManager2.getInstance().saveValue(val);
                        break;
                    }
                }
            }

            final String tag = XorStringDecoder.decryptBytesThird(1151763071,1387750450,new byte[0],872856952);
            AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesFirst(new byte[] {}, -908603387, 1793374276, -1984447535, -116041383));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

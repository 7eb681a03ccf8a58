/*
 * Runs Intro's start-up sequence from a Runnable. It calls a method on introLayout with one int
 * argument, gets a CookieSyncManager from a static factory that takes the activity as Context,
 * registers the activity as listener on mV3Ctl when that control exists, and marks the common
 * application as intro entered and loaded. It then reads the launching Intent: a Uri whose text
 * fails a two-string test goes to handleIntentLink as EXTERNAL, while an Intent without a Uri
 * seeds the request bundle with a default pair. Finally it reads a URL and an id from
 * buildExtras(), builds a query string depending on a one-string test of the id, and calls
 * openPage with the URL, that query and a Bundle taken from the Intent.
 */
package com.solnoren.liivbank.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieSyncManager;
import android.widget.RelativeLayout;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.AuthStateHolder;
import unnamed.RequestUtil;
import unnamed.XorStringDecoder;

public class Intro$2 implements Runnable {
    /**
     * Activity whose views, fields and helper methods this task drives; it must still hold
     * introLayout and its Intent when run is called.
     */
    final Intro this$0;

    Intro$2(Intro intro) {
        this$0 = intro;
    }

    @Override
    public void run() {
        try {
            RelativeLayout layout = this$0.introLayout;
            // Argument for the layout call: 1 when the parsed decoded number is above 1, otherwise
            // 0.
            int value = Integer.parseInt(XorStringDecoder.decode(-1550868651, 129433704, new byte[]{})) > 1 ? 1 : 0;
            Class layoutClass = layout.getClass();
            String layoutMethodName = XorStringDecoder.decode(1898503063, -451788947,
                    new byte[]{}, -322778268);
            // Length 1 when the parsed number is above 0, else 0. The index on the next line must
            // come out 0 for the store to succeed, and the same two tests size and fill the other
            // reflective arrays.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-415108316, new byte[]{}, 902290729, 1523630750)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(-1550868651, 129433704, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method layoutMethod = layoutClass.getMethod(layoutMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-415108316, new byte[]{}, 902290729, 1523630750)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(-1550868651, 129433704, new byte[]{})) > 1 ? 1 : 0] = value;
            layoutMethod.invoke(layout, args);
            // The returned name is discarded here.
            CachingUtil.getFilesDirectoryName(this$0);
            Intro intro = this$0;
            Class<?> managerClass = Class.forName(XorStringDecoder.decode(new byte[]{},
                    2132414616, -851258222));
            String factoryName = XorStringDecoder.decode(new byte[]{}, 663258385,
                    110981806, 1088239025, -673040080);
            Class[] factoryParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-415108316, new byte[]{}, 902290729, 1523630750)) > 0
                    ? 1 : 0];
            factoryParamTypes[Integer.parseInt(XorStringDecoder.decode(-1550868651, 129433704, new byte[]{})) > 1 ? 1 : 0] = Context.class;
            Method factoryMethod = managerClass.getMethod(factoryName, factoryParamTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-415108316, new byte[]{}, 902290729, 1523630750)) > 0
                    ? 1 : 0];
            factoryArgs[Integer.parseInt(XorStringDecoder.decode(-1550868651, 129433704, new byte[]{})) > 1 ? 1 : 0] = intro;
            // The factory is static, so invoke gets null as the target. Its result is cast to
            // CookieSyncManager, which throws ClassCastException if another type comes back.
            CookieSyncManager manager = (CookieSyncManager) factoryMethod.invoke(null, factoryArgs);
            // Skipped when mV3Ctl is null, so the activity is registered as
            // V3MobilePlusResultListener only when that control exists.
            if (this$0.mV3Ctl != null) {
                V3MobilePlusCtl v3Ctl = this$0.mV3Ctl;
                Intro listener = this$0;
                Class ctlClass = v3Ctl.getClass();
                String listenerMethodName = XorStringDecoder.decode(1021821926, 1534221873, 1747953396,
                        new byte[]{});
                Class[] listenerTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-415108316, new byte[]{}, 902290729, 1523630750))
                        > 0 ? 1 : 0];
                // Fixed index 0 here, unlike the computed indexes elsewhere, so this store depends
                // only on the array having length 1.
                listenerTypes[0] = V3MobilePlusResultListener.class;
                ctlClass.getMethod(listenerMethodName, listenerTypes).invoke(v3Ctl, listener);
            }
            // Both flags are set before the Intent is examined, so they are already true when
            // handleIntentLink or openPage run.
            this$0.getCommonApplication().setIntroEntered(true);
            this$0.getCommonApplication().setIntroLoaded(true);
            Intent intent = this$0.getIntent();
            Bundle bundle = new Bundle();
            // The no-arg Uri getter is invoked here and again below; a null result selects the
            // default-bundle branch.
            if ((Uri) intent.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, -2037953676, -186250941, 1951104178,
                    611750526)).invoke(intent) != null) {
                AppLog.logDebug(XorStringDecoder.decode(405928385,
                        new byte[]{}, 1826341905));
                Uri uri = (Uri) intent.getClass()
                        .getMethod(XorStringDecoder.decode(new byte[]{}, -2037953676, -186250941,
                        1951104178, 611750526)).invoke(intent);
                String uriText = (String) uri.getClass()
                        .getMethod(XorStringDecoder.decode(1818559098, -1767791978, new byte[]{}))
                        .invoke(uri);
                String expectedText = XorStringDecoder.decode(-1631468659, new byte[]{},
                        -1261306362, 1601532252, -1498497036);
                // The boxed Boolean from the static two-CharSequence method is unboxed. Only a
                // false result routes the Intent to handleIntentLink as EXTERNAL; true leaves it
                // to the openPage call at the end.
                if (!(Boolean) Class.forName(XorStringDecoder.decode(-1862943559, -90333370,
                        new byte[]{}, 116294188))
                        .getMethod(XorStringDecoder.decode(new byte[]{}, 2058996074, -438916033),
                        CharSequence.class, CharSequence.class).invoke(null, uriText, expectedText)) {
                    this$0.handleIntentLink(intent, AuthStateHolder.LinkType.EXTERNAL);
                }
            } else {
                // Reached only without a Uri, so the default pair lands in the bundle only for
                // Intents that carry no Uri.
                String defaultKey = XorStringDecoder.decode(1227295421, 1612892574,
                        new byte[]{}, 997189715);
                String defaultValue = XorStringDecoder.decode(1279789645, -1060622019, -1952010418, new byte[]{});
                bundle.getClass()
                        .getMethod(XorStringDecoder.decode(-1411916096, -1654194808, new byte[]{},
                        -1559807326, -1358460887), String.class, String.class).invoke(bundle, defaultKey, defaultValue);
            }
            Bundle extras = this$0.buildExtras();
            String urlKey = XorStringDecoder.decode(1643162442, -1276236403, new byte[]{});
            // Both values come from the same one-String method on the extras bundle, keyed by two
            // decoded keys.
            String url = (String) extras.getClass()
                    .getMethod(XorStringDecoder.decode(341279969, new byte[]{}, 2060901453,
                    -44810373), String.class).invoke(extras, urlKey);
            String idKey = XorStringDecoder.decode(new byte[]{}, 1839667966, -1385734129);
            String idValue = (String) extras.getClass()
                    .getMethod(XorStringDecoder.decode(341279969, new byte[]{}, 2060901453,
                    -44810373), String.class).invoke(extras, idKey);
            String query;
            // When the one-CharSequence test on idValue returns false, the id is added to the
            // bundle and the whole bundle is encoded. When it returns true, query stays null and
            // any default pair added above is not sent.
            if (!(Boolean) Class.forName(XorStringDecoder.decode(-1862943559, -90333370,
                    new byte[]{}, 116294188))
                    .getMethod(XorStringDecoder.decode(new byte[]{}, -806695750, -2103848666),
                    CharSequence.class).invoke(null, idValue)) {
                String idParamKey = XorStringDecoder.decode(new byte[]{}, 1355625737, -1461730043,
                        1614566728);
                bundle.getClass()
                        .getMethod(XorStringDecoder.decode(-1411916096, -1654194808, new byte[]{},
                        -1559807326, -1358460887), String.class, String.class).invoke(bundle, idParamKey, idValue);
                // The bundle now holds the id entry plus, for an Intent without a Uri, the default
                // pair; with a Uri it holds only the id entry.
                query = RequestUtil.bundleToQuery(bundle);
            } else {
                query = null;
            }
            // The second argument is always null; the last is a Bundle read from the Intent
            // through a no-arg method.
            this$0.openPage(url, null, query,
                    (Bundle) intent.getClass()
                    .getMethod(XorStringDecoder.decode(-126017172, new byte[]{}, -580859498,
                    2007311706)).invoke(intent));
        } catch (Throwable thrown) {
            // Any exception from reflection, the casts or the activity calls stops the remaining
            // steps and is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape run, which declares none. The
     * RuntimeException return type exists only so the call site can be written as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

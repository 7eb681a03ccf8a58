/*
 * A Runnable that AppDetectListener posts while a result is still IN_PROGRESS. Each run invokes a
 * method, looked up by a decoded name, on the activity's FakeFinder reached through the listener.
 * Any Throwable from the lookup or the call is rethrown unwrapped on the Handler's thread.
 */
package com.solnoren.liivbank.base.activity;

import com.evvatec.android.sdk.internal.FakeFinder;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class AppDetectRetryRunnable implements Runnable {

    final AppDetectListener listener;
    AppDetectRetryRunnable(final AppDetectListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
    	try {
    		FakeFinder object = listener.activity.fakeFinder;
    		Class classClass = object.getClass();
    		Class[] methodArguments = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-251466415, new byte[]{-76}, 1955641357, -2096986974)) > 1 ? 1 : 0];
    		Method method = classClass.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1695340633, 789843181, -1269139215, 1072979320), methodArguments);
    		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-251466415, new byte[]{-76}, 1955641357, -2096986974)) <= 1 ? 0 : 1];
    		method.invoke(object, args);
    	} catch (Throwable thr) {
    		throw sneakyThrow(thr);
    	}
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as-is, checked or
     * not. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

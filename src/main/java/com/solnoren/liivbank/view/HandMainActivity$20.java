package com.solnoren.liivbank.view;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

import unnamed.XorStringDecoder;

public class HandMainActivity$20 implements ResponseHandler<String> {
    final HandMainActivity outer;

    HandMainActivity$20(HandMainActivity outer) {
        this.outer = outer;
    }

    @Override
    public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        try {
            HttpEntity entity = (HttpEntity) response.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1590890573, 961705644, 1585772863, -655863467, new byte[0]),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-13}, 945438918, 673463861, -1644971667, 864922130)) > 1 ? 1 : 0])
                    .invoke(response,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-13}, 945438918, 673463861, -1644971667, 864922130)) > 1 ? 1 : 0]);
            String text = XorStringDecoder.decryptBytesSeed6(-1209529471, 1474252607, new byte[0], -4012297);
            // A static helper is looked up by decoded class and method name and called with the entity
            Class<?> helperClass = Class.forName(XorStringDecoder.decryptBytesSeed10(-526862560, 116312358, new byte[0], -2009460889, 1526404609));
            String methodName = XorStringDecoder.decryptBytesSeed7(-980455516, -2101451376, -1597691725, new byte[0], -736663586);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-793088078, 524131773, new byte[0], 730180896, 507921373)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-13}, 945438918, 673463861, -1644971667, 864922130)) > 1 ? 1 : 0] = HttpEntity.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-754666171, -1682010, new byte[0], 1697759286, 1891050862)) > 0 ? 1 : 0] = String.class;
            Method method = helperClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-793088078, 524131773, new byte[0], 730180896, 507921373)) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-13}, 945438918, 673463861, -1644971667, 864922130)) > 1 ? 1 : 0] = entity;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-754666171, -1682010, new byte[0], 1697759286, 1891050862)) <= 0 ? 0 : 1] = text;
            return (String) method.invoke(null, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

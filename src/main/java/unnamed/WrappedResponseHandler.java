/*
 * Wraps another ResponseHandler and adds a session step before each response is handled. It
 * reflectively gets a CommonApplication from the client context, and when that application reports
 * it is authenticated it calls refreshSessionTimestamp with the context. It then reflectively
 * invokes a method on the delegate with the response and returns that result, or returns null when
 * no delegate was given. Exceptions, including those the delegate throws, leave unchecked through
 * rethrow.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.base.application.CommonApplication;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

public class WrappedResponseHandler implements ResponseHandler {
   final CookieHttpClient client;
   /**
    * Can be null, in which case the response is not handled and handleResponse returns null.
    */
   final ResponseHandler delegate;

   WrappedResponseHandler(CookieHttpClient client, ResponseHandler delegate) {
      this.client = client;
      this.delegate = delegate;
   }

   @Override
   public Object handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
      try {
         Context context = client.context;
         Class contextClass = context.getClass();
         String methodName = XorStringDecoder.decryptBytesSeed5(659537693, new byte[]{}, 425815578, -443207752);
         // The application lookup runs once for this check and again at 335 to get the object to
         // refresh.
         if (((CommonApplication) contextClass.getMethod(methodName,
                     new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(671253158, 750574414, new byte[]{15}, -1887144121)) > 1 ? 1 : 0])
               .invoke(context,
                     new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(671253158, 750574414, new byte[]{15}, -1887144121)) > 1 ? 1 : 0]))
               .isAuthenticated()) {
            Context appContext = client.context;
            ((CommonApplication) appContext.getClass()
                  .getMethod(XorStringDecoder.decryptBytesSeed5(659537693, new byte[]{}, 425815578, -443207752),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(671253158, 750574414, new byte[]{15}, -1887144121)) > 1 ? 1 : 0])
                  .invoke(appContext,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(671253158, 750574414, new byte[]{15}, -1887144121)) > 1 ? 1 : 0]))
                  .refreshSessionTimestamp(client.context);
         }

         if (delegate != null) {
            ResponseHandler handler = delegate;
            Class handlerClass = handler.getClass();
            String handleMethodName = XorStringDecoder.decryptBytesSeed11(803013460, 294570856, 500188467, new byte[]{}, -333606021);
            // The array length and the slot for HttpResponse.class come from comparisons on parsed
            // decoded strings.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(613475250, -521546136, new byte[]{55}, 900182168)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(671253158, 750574414, new byte[]{15}, -1887144121)) > 1 ? 1 : 0] = HttpResponse.class;
            Method method = handlerClass.getMethod(handleMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(613475250, -521546136, new byte[]{55}, 900182168)) > 0 ? 1 : 0];
            // The test "<= 1 ? 0 : 1" selects the same index as "> 1 ? 1 : 0" at 349, so the
            // response lines up with its parameter type.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(671253158, 750574414, new byte[]{15}, -1887144121)) <= 1 ? 0 : 1] = response;
            // Returns the delegate's result as-is. An exception thrown inside the delegate arrives
            // wrapped in InvocationTargetException.
            return method.invoke(handler, args);
         }
         // Without a delegate, the session refresh still runs, but the response body is not
         // consumed.
         return null;
      } catch (Throwable e) {
         // This keeps the declared ClientProtocolException and IOException types, although
         // reflective wrapping means callers may see other throwables.
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions from the reflective calls unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

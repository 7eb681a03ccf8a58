/*
 * Carries an error message and an optional JSON payload as a checked exception, and pulls a string
 * out of that payload by looking up and invoking methods at run time. readString finds a method on
 * the payload whose parameter list is built with String.class, calls it with a decoded argument,
 * then calls a second decoded method on the returned String and hands back that result. With no
 * payload it returns a decoded default instead. readStringSafely runs the same steps with a
 * different decoded argument but lets every failure escape unchecked through rethrow.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_MESSAGE = 
		XorStringDecoder.decryptWordsSeed8(new byte[] {}, 2139277633, 1136705063);
	
	/**
	 * Shadows the detail message of Throwable: super() is called with no message, so getMessage()
	 * returns null while getErrorMessage() returns this field. The single constructor always
	 * overwrites this initial decoded value.
	 */
	private String message = XorStringDecoder.decryptWordsSeed8(new byte[] {}, 790765197, -422871849);
	
	/**
	 * May be null. Both read methods check for null and fall back to the decoded default result.
	 */
	private JSONObject payload = null;
	
	public ApiException(String message, JSONObject payload) {
		super();
		
		this.message = message;
		
		this.payload = payload;
	}

	public String getErrorMessage() {
		return message;
	}
	
	public JSONObject getPayload() {
		return payload;
	}
	
	/**
	 * Declares the reflection exceptions the lookups can raise. A payload method returning a
	 * non-String fails with ClassCastException, and a null return fails with NullPointerException
	 * at text.getClass().
	 */
	public String readString() throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		String result = XorStringDecoder.decryptWordsSeed0(1800440290, 1909405292, 364915129, new byte[0], -558795335);
		
		JSONObject payload = this.payload;
		if (payload != null) {
			String argument = XorStringDecoder.decryptBytesSeed11(1308446292, 1535721339, -1947770291, -622357654, new byte[] {});
			
			Class cls = payload.getClass();
			String methodName = XorStringDecoder.decryptBytesSeed11(31077577, -1083136538, 2064054425, 2094316778, new byte[] {});
			// The array length and the slot filled on the next line are each chosen by comparing
			// an integer parsed from a decoded string. A non-numeric string throws
			// NumberFormatException, and a slot at or beyond the length throws
			// ArrayIndexOutOfBoundsException.
			Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed1(-461763296, -373210137, -1361469977, new byte[] { -87 })) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0] = String.class;
			Method method = cls.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed1(-461763296, -373210137, -1361469977, new byte[] { -87 })) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0] = argument;
			String text = (String) method.invoke(payload, args);
			
			Class cls1 = text.getClass();
			String methodName1 = XorStringDecoder.decryptBytesSeed13(-1247580965, -1288323848, new byte[] {}, -89208901);
			Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0];
			Method method1 = cls1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0];
			// The second call's result, not the string the payload returned, is what this method
			// returns.
			result = (String) method1.invoke(text, args1);
		}
		
		return result;
	}

	/**
	 * Follows the same steps as readString except for the decoded argument passed to the payload.
	 * It declares no checked exceptions, yet any reflection failure still reaches the caller
	 * unchanged through rethrow.
	 */
	public String readStringSafely() {
		try {
			String result = XorStringDecoder.decryptWordsSeed0(1800440290, 1909405292, 364915129, new byte[0], -558795335);
			
			JSONObject payload = this.payload;
			if (payload != null) {
				String argument = XorStringDecoder.decryptBytesSeed11(-639632683, -656732954, -1419963708, 2135997233, new byte[] {});
				
				Class cls = payload.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed11(31077577, -1083136538, 2064054425, 2094316778, new byte[] {});
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed1(-461763296, -373210137, -1361469977, new byte[] { -87 })) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0] = String.class;
				Method method = cls.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed1(-461763296, -373210137, -1361469977, new byte[] { -87 })) > 0 ? 1 : 0];
				args[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0] = argument;
				String text = (String) method.invoke(payload, args);
				
				Class cls1 = text.getClass();
				String methodName1 = XorStringDecoder.decryptBytesSeed13(-1247580965, -1288323848, new byte[] {}, -89208901);
				Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0];
				Method method1 = cls1.getMethod(methodName1, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1626810497, 2145121717)) > 1 ? 1 : 0];
				result = (String) method1.invoke(text, args1);
			}
			
			return result;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The throw context at the call site infers T as RuntimeException, so this unchecked cast
		// does nothing at run time. The RuntimeException return type lets callers write throw
		// rethrow(e), so the compiler sees the branch end.
		throw (T) thrown;
	}

}

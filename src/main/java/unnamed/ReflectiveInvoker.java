package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveInvoker {
    void invokeMethod(String className, String methodName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}

/*
 * Calls a method by name on an object through reflection, looking in the object's runtime class
 * and then each superclass, stopping before Object. invoke gets from findMethod the first declared
 * method with that name, ignoring parameter types, makes it accessible and calls it, discarding
 * any return value.
 */
package com.kakao.helper;

import com.cyvinix.const_;

import java.lang.reflect.Method;

public final class MethodInvoker
{
  private static Method findMethod(String name, Method[] methods)
  {
    int count = methods.length;
    // This loop has no exit test of its own: once index reaches count, method stays null and that
    // null is returned.
    for (int index = 0; ; index++)
    {
      Method method = null;
      if (index < count)
      {
        method = methods[index];
        if (!method.getName().equals(name))
          continue;
        method.setAccessible(true);
      }
      return method;
    }
  }

  public static void invoke(Object target, String methodName, Object... args)
    throws Exception
  {
    if (target == null)
      throw new RuntimeException(const_.S2(5673));
    // Search the class and its superclasses (below Object) for a declared method with this name
    for (Class type = target.getClass(); !type.equals(Object.class); type = type.getSuperclass())
    {
      Method[] declaredMethods = type.getDeclaredMethods();
      if (declaredMethods != null)
      {
        Method method = findMethod(methodName, declaredMethods);
        // If no class in the chain declares the name, invoke returns quietly without calling
        // anything.
        if (method != null)
        {
          method.invoke(target, args);
          return;
        }
      }
    }
  }
}

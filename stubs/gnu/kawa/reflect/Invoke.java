// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make type arg...) constructs an object of the named
// class; invokeMethod calls a public method by name, numbers converted to int where it takes one.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      for (Constructor<?> constructor : type.getConstructors()) {
        if (fits(constructor.getParameterTypes(), args, 1)) {
          try {
            return constructor.newInstance(convert(constructor.getParameterTypes(), args, 1));
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(type.getName() + " has no constructor for these arguments");
    }
  };

  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && fits(method.getParameterTypes(), args, 0)) {
        try {
          return method.invoke(target, convert(method.getParameterTypes(), args, 0));
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
  }

  private static boolean fits(Class<?>[] types, Object[] args, int offset) {
    if (types.length != args.length - offset) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      Object arg = args[i + offset];
      boolean ok = types[i].isPrimitive()
          ? (types[i] == boolean.class ? arg instanceof Boolean : arg instanceof Number)
          : arg == null || types[i].isInstance(arg);
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  private static Object[] convert(Class<?>[] types, Object[] args, int offset) {
    Object[] converted = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      Object arg = args[i + offset];
      // Only int parameters are converted here; Kawa's Invoke also converts arguments for other
      // parameter types such as long and double.
      converted[i] = types[i] == int.class ? ((Number) arg).intValue() : arg;
    }
    return converted;
  }
}

// Stand-in for Kawa's kawa.standard.require: finds a module by class name, made once.
package kawa.standard;

import java.util.concurrent.ConcurrentHashMap;

public class require {
  private static final ConcurrentHashMap<String, Object> modules = new ConcurrentHashMap<>();

  public static Object find(String className) throws Exception {
    Object module = modules.get(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      Object known = modules.putIfAbsent(className, module);
      module = known == null ? module : known;
    }
    return module;
  }
}

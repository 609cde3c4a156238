// Stand-in for App Inventor's RetValManager, the live-testing companion's channel: it keeps the
// errors sent to it.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
  static final List<String> errors = new ArrayList<>();

  public static synchronized void sendError(String message) {
    errors.add(message);
  }
}

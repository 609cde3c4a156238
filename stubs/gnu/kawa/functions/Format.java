// Stand-in for Kawa's gnu.kawa.functions.Format: only the ~A directive, each taking the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int arg, Object format, Object... args) {
    String[] pieces = format.toString().split("~[Aa]", -1);
    StringBuilder out = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      out.append(args[i - 1]).append(pieces[i]);
    }
    return out.toString();
  }
}

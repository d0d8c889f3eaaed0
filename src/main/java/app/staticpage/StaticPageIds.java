/*
 * Int view id constants for the static page screen, matching WebViewIds for shared names.
 */
package app.staticpage;

public final class StaticPageIds {
  public static final int container = 2131296439;

  public static final int dataContainer = 2131296465;

  public static final int pageBody = 2131296774;

  public static final int toolbar = 2131296992;
}

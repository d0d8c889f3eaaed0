/*
 * Int view id constants for the web view screen, matching StaticPageIds for shared names.
 */
package app.webview;

public final class WebViewIds {
  public static final int container = 2131296439;

  public static final int dataContainer = 2131296465;

  public static final int toolbar = 2131296992;

  public static final int webView = 2131297031;
}

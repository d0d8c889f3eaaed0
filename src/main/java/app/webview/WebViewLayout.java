/*
 * Holds the int layout constant for the web view activity.
 */
package app.webview;

public final class WebViewLayout {
  public static final int web_view_activity = 2131493152;
}

/*
 * Holds the int layout constant for the static page activity.
 */
package app.staticpage;

public final class StaticPageLayout {
  public static final int static_page_activity = 2131493139;
}

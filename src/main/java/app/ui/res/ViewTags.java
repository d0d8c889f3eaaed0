/*
 * Re-exposes the R.id value for the pre-draw listener tag through this class.
 */
package app.ui.res;

public final class ViewTags {

  public static final int pre_draw_listener_tag = R.id.pre_draw_listener_tag;
}

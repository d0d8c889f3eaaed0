/*
 * Integer attribute ids for the ripple, warning and error custom view states, as compile-time
 * constants.
 */
package app.ui.res;

/**
 * Application's custom states
 */
public final class StateAttributes {
  public static final int state_ripple = 2130904000;
  public static final int state_warning = 2130904001;
  public static final int state_error = 2130903997;

}

/*
 * Holds one named int constant, 2131623936, which javac inlines wherever it is read.
 */
package app.res;

public final class SelectableRes {
  public static final int selectable_single_line_selected = 2131623936;
}

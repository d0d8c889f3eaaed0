/*
 * Holds integer font resource ids as compile-time constants, with each of three weights appearing
 * in two variants.
 */
package app.ui.res;

/**
 * Font resource ids.
 */
public final class FontResources {
  public static final int avito_bold = 2131230720;
  public static final int avito_bold_font = 2131230721;
  public static final int avito_medium = 2131230722;
  public static final int avito_medium_font = 2131230723;
  public static final int avito_regular = 2131230726;
  public static final int avito_regular_font = 2131230727;
}

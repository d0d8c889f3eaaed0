/*
 * Declares forty named int constants whose values are distinct and rise in declaration order from
 * 2131034136 to 2131034613. Each is a compile-time constant that javac copies into every class
 * reading it, so a changed value reaches callers only after they are recompiled. The values come
 * in runs broken by gaps, so no constant can be derived from another by adding an offset.
 */
package app.res;

public final class ColorRes {
  public static final int accent_color = 2131034136;
  
  public static final int accent_color_dark = 2131034137;
  
  /**
   * black through blue_navi_ripple form one unbroken run of fifteen values, 2131034352 to
   * 2131034366.
   */
  public static final int black = 2131034352;
  
  public static final int black_2 = 2131034353;
  
  public static final int black_30_alpha = 2131034354;
  
  public static final int black_40_alpha = 2131034355;
  
  public static final int black_gallery = 2131034356;
  
  public static final int black_toolbar = 2131034357;
  
  public static final int blue = 2131034358;
  
  public static final int blue_2 = 2131034359;
  
  public static final int blue_24_alpha = 2131034360;
  
  public static final int blue_2_alpha30 = 2131034361;
  
  public static final int blue_3 = 2131034362;
  
  public static final int blue_4 = 2131034363;
  
  public static final int blue_8_alpha = 2131034364;
  
  public static final int blue_navi = 2131034365;
  
  public static final int blue_navi_ripple = 2131034366;
  
  public static final int color_primary = 2131034383;
  
  public static final int color_primary_dark = 2131034384;
  
  /**
   * gray through green_alpha form another unbroken run of eleven, 2131034492 to 2131034502, after
   * the jump up from color_primary_dark at 2131034384.
   */
  public static final int gray = 2131034492;
  
  public static final int gray_2 = 2131034493;
  
  public static final int gray_3 = 2131034494;
  
  public static final int gray_4 = 2131034495;
  
  public static final int gray_5 = 2131034496;
  
  public static final int gray_6 = 2131034497;
  
  public static final int green = 2131034498;
  
  public static final int green_2 = 2131034499;
  
  public static final int green_3 = 2131034500;
  
  public static final int green_4 = 2131034501;
  
  public static final int green_alpha = 2131034502;
  
  public static final int orange = 2131034553;
  
  public static final int orange_2 = 2131034554;
  
  public static final int pink = 2131034555;
  
  public static final int red = 2131034564;
  
  public static final int transparent = 2131034582;
  
  public static final int white = 2131034609;
  
  public static final int white_24_alpha = 2131034610;
  
  public static final int white_30_alpha = 2131034611;
  
  public static final int white_40_alpha = 2131034612;
  
  public static final int white_8_alpha = 2131034613;
}

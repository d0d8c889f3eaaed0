/*
 * Declares 107 named int constants whose values are distinct and rise in declaration order from
 * 2131165274 to 2131165620. Each is a compile-time constant, so javac copies its value into every
 * class that reads it, and a changed value only reaches those classes after they are recompiled.
 * The values come in runs separated by gaps, so code must refer to each constant by name rather
 * than derive one from a neighbour or loop over a numeric range.
 */
package app.res;

public final class DrawableRes {
  
  /**
   * advert_item_fav_selected and advert_item_fav_unselected are adjacent, 2131165274 and
   * 2131165275, but remain two separate values.
   */
  public static final int advert_item_fav_selected = 2131165274;
  
  public static final int advert_item_fav_unselected = 2131165275;
  
  /**
   * The values jump from 2131165275 to 2131165280 here. From this point, background_bottom_sheet
   * through background_input_view form one unbroken run of 23 values, 2131165280 to 2131165302.
   */
  public static final int background_bottom_sheet = 2131165280;
  
  public static final int background_button_blue = 2131165281;
  
  public static final int background_button_blue_topbar = 2131165282;
  
  public static final int background_button_circle_green = 2131165283;
  
  public static final int background_button_circle_red = 2131165284;
  
  public static final int background_button_circle_transparent = 2131165285;
  
  public static final int background_button_circle_white = 2131165286;
  
  public static final int background_button_flat_action = 2131165287;
  
  public static final int background_button_gray = 2131165288;
  
  public static final int background_button_green = 2131165289;
  
  public static final int background_button_item_type_active = 2131165290;
  
  public static final int background_button_item_type_inactive = 2131165291;
  
  public static final int background_button_item_types = 2131165292;
  
  public static final int background_button_orange = 2131165293;
  
  public static final int background_button_search_rounded = 2131165294;
  
  public static final int background_button_search_rounded_left = 2131165295;
  
  public static final int background_button_search_rounded_right = 2131165296;
  
  public static final int background_button_selectable = 2131165297;
  
  public static final int background_button_selectable_topbar_menu = 2131165298;
  
  public static final int background_button_transparent = 2131165299;
  
  public static final int background_button_transparent_to_blue = 2131165300;
  
  public static final int background_button_white = 2131165301;
  
  public static final int background_input_view = 2131165302;
  
  /**
   * A gap skips from 2131165302 to 2131165305, starting a run of five that ends at
   * background_viewed_card_info_badge, 2131165309.
   */
  public static final int background_placeholder_snippet = 2131165305;
  
  public static final int background_rounded_corners = 2131165306;
  
  public static final int background_splash = 2131165307;
  
  public static final int background_textview_circle_red = 2131165308;
  
  public static final int background_viewed_card_info_badge = 2131165309;
  
  /**
   * This is the widest jump in the class: 105, from 2131165309 to 2131165414.
   */
  public static final int design_background_button_default_talvotro = 2131165414;
  
  public static final int design_background_button_primary_talvotro = 2131165419;
  
  /**
   * The three design_ input and icon constants that start here are consecutive, 2131165429 to
   * 2131165431.
   */
  public static final int design_icon_input_view_search = 2131165429;
  
  public static final int design_input_view_circle_ripple_background = 2131165430;
  
  public static final int design_input_view_rounded_background = 2131165431;
  
  /**
   * divider_1_0 here is 2131165441, while LayoutRes.divider_1_0 is 2131492974. The two share only
   * a name, so qualify it by class wherever both could be meant.
   */
  public static final int divider_1_0 = 2131165441;
  
  public static final int divider_1dp = 2131165442;
  
  public static final int ic_farewell = 2131165460;
  
  /**
   * icon_back_white_24 opens the longest unbroken run: sixty icon_ constants from 2131165489 up to
   * icon_vas at 2131165548, each one above the previous.
   */
  public static final int icon_back_white_24 = 2131165489;
  
  public static final int icon_check = 2131165490;
  
  public static final int icon_checkbox_active = 2131165491;
  
  public static final int icon_checkbox_unchecked = 2131165492;
  
  public static final int icon_clean__24 = 2131165493;
  
  public static final int icon_clear_tag = 2131165494;
  
  public static final int icon_clear_tag_white = 2131165495;
  
  public static final int icon_close = 2131165496;
  
  public static final int icon_close_black_24dp = 2131165497;
  
  public static final int icon_close_white_24dp = 2131165498;
  
  public static final int icon_delete = 2131165499;
  
  public static final int icon_disclaimer = 2131165500;
  
  public static final int icon_talvotro_logo = 2131165501;
  
  public static final int icon_talvotro_logo_blue = 2131165502;
  
  public static final int icon_done_24 = 2131165503;
  
  public static final int icon_email_blue = 2131165504;
  
  public static final int icon_error = 2131165505;
  
  public static final int icon_fav_24_white = 2131165506;
  
  public static final int icon_fav_selected_24 = 2131165507;
  
  public static final int icon_fav_selected_24_white = 2131165508;
  
  public static final int icon_fav_shadow_36 = 2131165509;
  
  public static final int icon_favorites_gray_48 = 2131165510;
  
  public static final int icon_favorites_white = 2131165511;
  
  public static final int icon_home_page = 2131165512;
  
  public static final int icon_launcher = 2131165513;
  
  public static final int icon_list_blue = 2131165514;
  
  public static final int icon_list_white = 2131165515;
  
  public static final int icon_location = 2131165516;
  
  public static final int icon_map = 2131165517;
  
  public static final int icon_menu_talvotro = 2131165518;
  
  public static final int icon_menu_talvotro_white = 2131165519;
  
  public static final int icon_menu_favorites = 2131165520;
  
  public static final int icon_menu_my_searches_blue = 2131165521;
  
  public static final int icon_menu_my_searches_gray = 2131165522;
  
  public static final int icon_menu_other = 2131165523;
  
  public static final int icon_minus = 2131165524;
  
  public static final int icon_minus_circle = 2131165525;
  
  public static final int icon_more = 2131165526;
  
  public static final int icon_my_location = 2131165527;
  
  public static final int icon_my_searches_gray_48 = 2131165528;
  
  public static final int icon_no_ad = 2131165529;
  
  public static final int icon_no_internet = 2131165530;
  
  public static final int icon_online_status_16 = 2131165531;
  
  public static final int icon_pencil = 2131165532;
  
  public static final int icon_plus = 2131165533;
  
  public static final int icon_plus_circle = 2131165534;
  
  public static final int icon_quality_mark = 2131165535;
  
  public static final int icon_rating_blue = 2131165536;
  
  public static final int icon_region = 2131165537;
  
  public static final int icon_search_favorite = 2131165538;
  
  public static final int icon_search_favorite_black = 2131165539;
  
  public static final int icon_search_favorite_white = 2131165540;
  
  public static final int icon_search_item_favorite = 2131165541;
  
  public static final int icon_share_blue = 2131165542;
  
  public static final int icon_share_white = 2131165543;
  
  public static final int icon_sort = 2131165544;
  
  /**
   * icon_star_empty, icon_star_full and icon_star_half are consecutive, 2131165545 to 2131165547,
   * in that order.
   */
  public static final int icon_star_empty = 2131165545;
  
  public static final int icon_star_full = 2131165546;
  
  public static final int icon_star_half = 2131165547;
  
  public static final int icon_vas = 2131165548;
  
  /**
   * After the icon run, values resume at 2131165552 and 2131165553 for the two logo constants.
   */
  public static final int logo_avito = 2131165552;
  
  public static final int logo_full = 2131165553;
  
  /**
   * metro_line_indicator, at 2131165567, sits between a gap of 14 below and a gap of 46 above.
   */
  public static final int metro_line_indicator = 2131165567;
  
  /**
   * placeholder_no_photo at 2131165613 starts the last stretch. That stretch leaves out 2131165614
   * and 2131165617 and ends at text_color_selector_item_type, 2131165620.
   */
  public static final int placeholder_no_photo = 2131165613;
  
  public static final int redesign_background_button_green = 2131165615;
  
  public static final int registration_arc_mask = 2131165616;
  
  public static final int saved_search_no_data = 2131165618;
  
  public static final int text_color_selector = 2131165619;
  
  public static final int text_color_selector_item_type = 2131165620;
}

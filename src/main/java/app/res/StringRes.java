/*
 * Declares 49 named int constants whose values are distinct and rise in declaration order from
 * 2131755051 to 2131755656. Each is copied by javac into reading classes at compile time, so a
 * changed value needs those callers recompiled. Related groups are contiguous but ordered by name,
 * so no constant should be computed from another.
 */
package app.res;

public final class StringRes {
  
  /**
   * advert_count_0, advert_count_1 and advert_count_2_4 are three consecutive values, 2131755051
   * to 2131755053.
   */
  public static final int advert_count_0 = 2131755051;
  
  public static final int advert_count_1 = 2131755052;
  
  public static final int advert_count_2_4 = 2131755053;
  
  public static final int agreement_title = 2131755060;
  
  /**
   * btn_buy through btn_to_rent span 2131755086 to 2131755091, with no constant at 2131755089
   * between btn_rent and btn_sell.
   */
  public static final int btn_buy = 2131755086;
  
  public static final int btn_development = 2131755087;
  
  public static final int btn_rent = 2131755088;
  
  public static final int btn_sell = 2131755090;
  
  public static final int btn_to_rent = 2131755091;
  
  /**
   * cancel here is 2131755095, distinct from IdRes.cancel at 2131296373.
   */
  public static final int cancel = 2131755095;
  
  public static final int clear_location = 2131755112;
  
  public static final int continue_string = 2131755176;
  
  public static final int cost_title = 2131755184;
  
  public static final int dismiss = 2131755209;
  
  public static final int error = 2131755226;
  
  public static final int filter = 2131755259;
  
  public static final int free_plan = 2131755272;
  
  public static final int from_prefix = 2131755274;
  
  public static final int list = 2131755316;
  
  public static final int login = 2131755333;
  
  public static final int map = 2131755339;
  
  public static final int metro = 2131755367;
  
  public static final int more_info = 2131755383;
  
  public static final int no_network_error = 2131755399;
  
  /**
   * The four object_type constants are consecutive, 2131755411 to 2131755414.
   */
  public static final int object_type_all = 2131755411;
  
  public static final int object_type_development = 2131755412;
  
  public static final int object_type_secondary = 2131755413;
  
  public static final int object_type_title = 2131755414;
  
  public static final int ok = 2131755416;
  
  public static final int policy_title = 2131755452;
  
  public static final int railway = 2131755502;
  
  public static final int read_less = 2131755512;
  
  public static final int read_more = 2131755513;
  
  /**
   * The seven rooms_type constants run from 2131755557 to 2131755563 in name order, so
   * rooms_type_four (2131755558) is below rooms_type_one (2131755559). No value can be computed
   * from a room count.
   */
  public static final int rooms_type_count_title = 2131755557;
  
  public static final int rooms_type_four = 2131755558;
  
  public static final int rooms_type_one = 2131755559;
  
  public static final int rooms_type_studio = 2131755560;
  
  public static final int rooms_type_three = 2131755561;
  
  public static final int rooms_type_title = 2131755562;
  
  public static final int rooms_type_two = 2131755563;
  
  public static final int rouble = 2131755564;
  
  public static final int select_location = 2131755586;
  
  public static final int share = 2131755597;
  
  public static final int to_prefix = 2131755628;
  
  public static final int try_again = 2131755633;
  
  public static final int unknown_error = 2131755636;
  
  public static final int unknown_server_error = 2131755638;
  
  public static final int viewed_title = 2131755646;
  
  public static final int we_found = 2131755656;
}

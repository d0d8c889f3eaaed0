/*
 * Declares 42 named int constants whose values are distinct and rise in declaration order from
 * 2131492910 to 2131493148. Each is inlined by javac into every class that reads it, so callers
 * must be recompiled to see a changed value. Several names repeat names in IdRes or DrawableRes
 * with different values, so the class qualifier decides which number is used.
 */
package app.res;

public final class LayoutRes {
  
  public static final int base_input_view = 2131492910;
  
  public static final int bottom_sheet_layout = 2131492912;
  
  /**
   * card_info_badge here is 2131492916, not IdRes.card_info_badge at 2131296379.
   */
  public static final int card_info_badge = 2131492916;
  
  public static final int check_box = 2131492918;
  
  public static final int checkable_item = 2131492920;
  
  /**
   * divider (2131492973) and divider_1_0 (2131492974) are adjacent values, while
   * DrawableRes.divider_1_0 is a third, unrelated constant.
   */
  public static final int divider = 2131492973;
  
  public static final int divider_1_0 = 2131492974;
  
  public static final int talvotro_toolbar = 2131492975;
  
  public static final int talvotro_toolbar_scroll_enter_always = 2131492976;
  
  public static final int talvotro_toolbar_text = 2131492977;
  
  public static final int empty = 2131492979;
  
  public static final int error = 2131492985;
  
  public static final int five_stars_view = 2131493000;
  
  public static final int fullscreen_gallery_fragment = 2131493002;
  
  public static final int gallery_fragment = 2131493004;
  
  public static final int gallery_view = 2131493005;
  
  public static final int group_input_view = 2131493006;
  
  public static final int input_view = 2131493008;
  
  public static final int item_adverts_count = 2131493009;
  
  public static final int item_search_card = 2131493010;
  
  public static final int item_type = 2131493011;
  
  public static final int item_types_buttons_redesign = 2131493012;
  
  /**
   * list_dialog here is 2131493014, whereas IdRes has listDialog at 2131296654, a different name
   * and value.
   */
  public static final int list_dialog = 2131493014;
  
  public static final int multiple_select_dialog_fragment = 2131493036;
  
  public static final int object_type = 2131493054;
  
  public static final int placeholder_snippet = 2131493066;
  
  public static final int progress = 2131493067;
  
  public static final int radio_button = 2131493071;
  
  public static final int rating_dialog = 2131493072;
  
  public static final int redesigned_radio_button = 2131493099;
  
  public static final int rooms_type = 2131493104;
  
  public static final int search_item_card = 2131493113;
  
  public static final int search_rounded_button = 2131493116;
  
  public static final int select_dialog = 2131493121;
  
  public static final int select_dialog_fragment = 2131493122;
  
  public static final int selectable_item = 2131493126;
  
  public static final int selectable_view = 2131493127;
  
  public static final int similar_result_item = 2131493134;
  
  public static final int similar_results_view = 2131493135;
  
  public static final int text_dialog = 2131493144;
  
  public static final int text_error = 2131493145;
  
  public static final int top_menu_toggler = 2131493148;
}

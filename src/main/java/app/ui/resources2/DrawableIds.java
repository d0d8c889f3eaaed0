/*
 * Holds named int constants and nothing else: no methods, no state beyond the fields. Each field
 * is a compile-time constant, so any class that reads one gets the number copied into its own
 * class file when it is compiled. A changed value here reaches other code only after that code is
 * recompiled.
 */
package app.ui.resources2;

/**
 * The class is final but declares no constructor, so Java supplies a public no-argument one. An
 * instance carries nothing, and the fields are read through the class name.
 */
public final class DrawableIds {

	public static final int bg_toggle_autoteka = 2131165359;

	public static final int design_background_badge_advertising = 2131165405;

	public static final int design_background_badge_advertising_single = 2131165406;

	public static final int design_background_badge_age = 2131165407;

	public static final int design_background_badge_new = 2131165408;

	public static final int design_background_badge_viewed = 2131165409;

	public static final int design_background_bubble = 2131165410;

	public static final int design_background_button_accent = 2131165411;

	public static final int design_background_button_accent_dark = 2131165412;

	public static final int design_background_button_default = 2131165413;

	/**
	 * Values rise in declaration order but with gaps. design_background_button_default is
	 * 2131165413 and this field is 2131165415, so no field here holds 2131165414. One constant
	 * cannot be derived from its neighbour by adding one.
	 */
	public static final int design_background_button_floating_secondary = 2131165415;

	public static final int design_background_button_link = 2131165416;

	public static final int design_background_button_outline = 2131165417;

	public static final int design_background_button_primary = 2131165418;

	public static final int design_background_button_secondary = 2131165420;

	public static final int design_background_clear = 2131165421;

	public static final int design_background_radio_button = 2131165422;

	public static final int design_clear_16 = 2131165424;

	public static final int design_icon_clear_text_field = 2131165428;

	public static final int design_radio_active_disabled = 2131165433;

	public static final int design_radio_active_normal = 2131165434;

	public static final int design_radio_inactive_normal = 2131165435;

	public static final int design_radio_inactive_pressed = 2131165436;

	public static final int design_radio_ripple = 2131165437;

	public static final int design_rating_star_large = 2131165438;

	public static final int design_rating_star_small = 2131165439;

	public static final int ic_add_photo_56 = 2131165451;

	public static final int ic_camera_32 = 2131165454;

	public static final int ic_checkbox_18 = 2131165455;

	public static final int ic_checkmark_20 = 2131165456;

	public static final int ic_company = 2131165457;

	public static final int ic_error_26 = 2131165458;

	public static final int ic_radio_20 = 2131165472;

	public static final int ic_remove_24 = 2131165473;

	public static final int ic_remove_56 = 2131165474;

	public static final int ic_retry_24 = 2131165475;

	public static final int ic_search_16 = 2131165476;

	public static final int ic_shop = 2131165477;

	public static final int ic_user = 2131165479;

	public static final int ic_warning_16 = 2131165481;

}

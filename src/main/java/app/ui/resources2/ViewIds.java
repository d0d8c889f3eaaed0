/*
 * Declares int constants with no behaviour, sorted alphabetically by name, with values strictly
 * rising from 2131296327 to 2131297030. Every field is a bare int, as in the drawable and layout
 * classes. The compiler therefore accepts a value from any of the three wherever an int is
 * expected, and cannot tell a constant taken from the wrong class.
 */
package app.ui.resources2;

public final class ViewIds {

	/**
	 * all holds the smallest value, 2131296327, and warning_icon the largest, 2131297030. The span
	 * between them is 703, far more than the number of fields, so subtracting the first value does
	 * not give a compact array index.
	 */
	public static final int all = 2131296327;

	public static final int always = 2131296332;

	public static final int atLeastOne = 2131296338;

	public static final int big_delete_button = 2131296352;

	public static final int buttons_container = 2131296371;

	public static final int chips_recycler_view = 2131296392;

	public static final int clear = 2131296408;

	public static final int close_button_container = 2131296417;

	public static final int close_icon = 2131296418;

	public static final int container = 2131296439;

	public static final int content_container = 2131296443;

	public static final int content_scroll = 2131296444;

	public static final int custom_view_container = 2131296463;

	public static final int decimal = 2131296467;

	/**
	 * From here through design_left_container the values form an unbroken run one apart,
	 * 2131296472 to 2131296496. After that, design_right_container jumps to 2131296501, so any
	 * arithmetic that relies on consecutive values holds only inside that run.
	 */
	public static final int design_container_content = 2131296472;

	public static final int design_container_message = 2131296473;

	public static final int design_container_subtitle = 2131296474;

	public static final int design_container_title = 2131296475;

	public static final int design_input_clear = 2131296476;

	public static final int design_input_left_container = 2131296477;

	public static final int design_input_left_icon = 2131296478;

	public static final int design_input_right_container = 2131296479;

	public static final int design_input_right_icon = 2131296480;

	public static final int design_input_spinner = 2131296481;

	public static final int design_input_value = 2131296482;

	public static final int design_item_checkbox = 2131296483;

	public static final int design_item_checkmark = 2131296484;

	public static final int design_item_icon = 2131296485;

	public static final int design_item_left_icon = 2131296486;

	public static final int design_item_link = 2131296487;

	public static final int design_item_message = 2131296488;

	public static final int design_item_radio = 2131296489;

	public static final int design_item_right_icon = 2131296490;

	public static final int design_item_spinner = 2131296491;

	public static final int design_item_subtitle = 2131296492;

	public static final int design_item_switcher = 2131296493;

	public static final int design_item_text_container = 2131296494;

	public static final int design_item_title = 2131296495;

	public static final int design_left_container = 2131296496;

	public static final int design_right_container = 2131296501;

	/**
	 * This field's 2131296502 directly follows design_right_container's 2131296501, starting a new
	 * one-apart pair after the gap.
	 */
	public static final int design_select_clear_background = 2131296502;

	public static final int error = 2131296540;

	public static final int error_actions_container = 2131296541;

	public static final int error_icon = 2131296542;

	public static final int firstLineCenter = 2131296559;

	public static final int hint = 2131296597;

	public static final int horizontal = 2131296600;

	public static final int icon_view = 2131296606;

	public static final int image = 2131296608;

	public static final int image_view = 2131296610;

	public static final int input = 2131296619;

	public static final int loaded = 2131296661;

	public static final int manual = 2131296673;

	public static final int message = 2131296686;

	public static final int minor_remove_icon = 2131296705;

	public static final int minor_remove_icon_container = 2131296706;

	public static final int minor_retry_icon = 2131296707;

	public static final int minor_retry_icon_container = 2131296708;

	public static final int mobile_phone = 2131296710;

	public static final int multiple = 2131296715;

	public static final int never = 2131296731;

	public static final int notNormalOnly = 2131296738;

	public static final int overlay_view = 2131296771;

	public static final int placeholder = 2131296791;

	public static final int progress_bar = 2131296806;

	public static final int radio_button = 2131296816;

	public static final int select = 2131296879;

	public static final int simple = 2131296904;

	public static final int single = 2131296905;

	public static final int spinner = 2131296923;

	public static final int status = 2131296943;

	public static final int subtitle = 2131296952;

	public static final int text_view = 2131296978;

	public static final int texts_container = 2131296982;

	public static final int title = 2131296987;

	public static final int twoLinesCenter = 2131297010;

	public static final int value = 2131297019;

	public static final int value_container = 2131297020;

	public static final int vertical = 2131297024;

	/**
	 * This is the largest value here, 2131297030, still below Integer.MAX_VALUE of 2147483647.
	 * Every constant in the file is therefore a positive int, and none turns negative when read as
	 * a signed value.
	 */
	public static final int warning_icon = 2131297030;

}

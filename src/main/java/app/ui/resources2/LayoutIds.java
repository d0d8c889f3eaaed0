/*
 * Lists int constants in the same shape as the drawable ids. The fields are named in alphabetical
 * order, and their values rise in that order from 2131492937 to 2131493065.
 */
package app.ui.resources2;

public final class LayoutIds {

	public static final int deprecated_select = 2131492937;

	public static final int design_avatar = 2131492938;

	public static final int design_bubble = 2131492941;

	public static final int design_button_layout = 2131492942;

	public static final int design_button_viewholder_layout = 2131492943;

	public static final int design_checkbox_list_item = 2131492944;

	public static final int design_checkmark_list_item = 2131492945;

	public static final int design_chips_layout = 2131492946;

	public static final int design_component_container = 2131492947;

	public static final int design_component_container_list_item = 2131492948;

	public static final int design_dialog = 2131492949;

	public static final int design_input = 2131492950;

	public static final int design_list_item = 2131492955;

	public static final int design_radio_button_layout = 2131492963;

	public static final int design_radio_group_layout = 2131492964;

	public static final int design_radio_list_item = 2131492965;

	public static final int design_switcher_list_item = 2131492966;

	/**
	 * The step from design_switcher_list_item at 2131492966 to this field's 2131493064 is 98, the
	 * largest gap in the list. These values are therefore no dense range for indexing an array.
	 */
	public static final int photo_uploader_appending = 2131493064;

	public static final int photo_uploader_image = 2131493065;

}

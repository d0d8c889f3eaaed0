/*
 * Maps 61 dimension names to fixed int values and has no methods or state. Each value is a
 * compile-time constant that Java inlines into callers, and the values rise in declaration order
 * with gaps between name groups.
 */
package app.ui.resources2;

/**
 * Like the color constants, the class is final but keeps Java's implicit public constructor. Every
 * value here is above the highest color constant, so the two classes share no value.
 */
public final class Dimens {
    /**
     * Sizes sort as text, so large, medium, small and xsmall take 2131099724 to 2131099727. The
     * offset, padding and spacing entries that follow continue without a gap to 2131099735.
     */
    public static final int avito_line_thickness_large = 2131099724;
    public static final int avito_line_thickness_medium = 2131099725;
    public static final int avito_line_thickness_small = 2131099726;
    public static final int avito_line_thickness_xsmall = 2131099727;
    public static final int avito_offset_medium = 2131099728;
    public static final int avito_offset_small = 2131099729;
    public static final int avito_offset_xsmall = 2131099730;
    public static final int avito_padding_medium = 2131099731;
    public static final int avito_padding_small = 2131099732;
    public static final int avito_padding_xsmall = 2131099733;
    public static final int avito_padding_xxxsmall = 2131099734;
    public static final int avito_spacing_small = 2131099735;
    /**
     * The three button entries restart at 2131099738, after two values that no field takes.
     * Drawable, medium and small appear in text order.
     */
    public static final int button_drawable_padding = 2131099738;
    public static final int button_medium_padding = 2131099739;
    public static final int button_small_padding = 2131099740;
    /**
     * The bubble, button-corner and chips entries form one run from 2131099785 to 2131099796. The
     * app-install corner radius sorts before the plain corner radius.
     */
    public static final int design_bubble_inner_vertical_padding = 2131099785;
    public static final int design_bubble_tail_padding = 2131099786;
    public static final int design_bubble_tail_size = 2131099787;
    public static final int design_bubble_width = 2131099788;
    public static final int design_button_app_install_corner_radius = 2131099789;
    public static final int design_button_corner_radius = 2131099790;
    public static final int design_chips_hint_top_margin = 2131099791;
    public static final int design_chips_margin_horizontal = 2131099792;
    public static final int design_chips_min_child_width = 2131099793;
    public static final int design_chips_padding = 2131099794;
    public static final int design_chips_title_bottom_margin = 2131099795;
    public static final int design_chips_title_bottom_small_margin = 2131099796;
    /**
     * After a gap of fifteen values, the page-indicator and radio entries form one run of fifteen,
     * from 2131099812 to 2131099826.
     */
    public static final int design_page_indicator_bg_rect_radius = 2131099812;
    public static final int design_page_indicator_dot_big_size = 2131099813;
    public static final int design_page_indicator_dot_offset = 2131099814;
    public static final int design_page_indicator_dot_small_size = 2131099815;
    public static final int design_page_indicator_side_padding = 2131099816;
    public static final int design_page_indicator_top_padding = 2131099817;
    public static final int design_radio_button_container_horizontal_margin = 2131099818;
    public static final int design_radio_button_subtitle_margin_top = 2131099819;
    public static final int design_radio_button_vertical_margin = 2131099820;
    public static final int design_radio_button_vertical_margin_without_subtitle = 2131099821;
    public static final int design_radio_group_default_child_horizontal_padding = 2131099822;
    public static final int design_radio_group_hint_margin_bottom = 2131099823;
    public static final int design_radio_group_subtitle_margin_bottom = 2131099824;
    public static final int design_radio_group_text_block_bottom_space = 2131099825;
    public static final int design_radio_group_title_margin_bottom = 2131099826;
    /**
     * Dialog names use camel case in their suffixes but still sort by plain character order,
     * giving nine consecutive values from 2131099842 to 2131099850.
     */
    public static final int dialog_buttonsPadding = 2131099842;
    public static final int dialog_contentsPadding = 2131099843;
    public static final int dialog_customViewPadding = 2131099844;
    public static final int dialog_margin = 2131099845;
    public static final int dialog_padding = 2131099846;
    public static final int dialog_size = 2131099847;
    public static final int dialog_textsPadding = 2131099848;
    public static final int dialog_titleMarginClose = 2131099849;
    public static final int dialog_titlePadding = 2131099850;
    public static final int input_padding = 2131099863;
    /**
     * Segmented-control entries take 2131099932 to 2131099937. The three spinner sizes then end
     * the class at 2131099942, with large, medium and small in text order.
     */
    public static final int segmented_control_corner_radius = 2131099932;
    public static final int segmented_control_horizontal_margin = 2131099933;
    public static final int segmented_control_minimum_height = 2131099934;
    public static final int segmented_control_padding = 2131099935;
    public static final int segmented_control_text_size = 2131099936;
    public static final int segmented_control_vertical_margin = 2131099937;
    public static final int spinner_large_size = 2131099940;
    public static final int spinner_medium_size = 2131099941;
    public static final int spinner_small_size = 2131099942;
}

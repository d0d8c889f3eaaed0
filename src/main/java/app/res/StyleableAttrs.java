/*
 * Holds fixed lookup tables that pair named array positions with integer ids. Each group of
 * attributes has one int array and a set of int constants, and each constant gives the position of
 * one entry in the array with the same prefix. The arrays are declared blank final and filled once
 * by the static initializer when the class is first initialized. No methods run here: callers read
 * an array and index it with a constant of the same prefix, so the tables stay correct only while
 * each constant equals the position of its entry.
 */
package app.res;

/**
 * The index constants are compile-time constants, so Java copies their values into every class
 * compiled against them. A changed number here reaches those classes only after they are
 * recompiled.
 */
public final class StyleableAttrs {
    /**
     * Two entries. The two constants below pick index 0 and 1, so
     * CheckBoxInputLayout[CheckBoxInputLayout_textAppearance] reads the second id.
     */
    public static final int[] CheckBoxInputLayout;
    public static final int CheckBoxInputLayout_checkBoxStyle = 0;
    public static final int CheckBoxInputLayout_textAppearance = 1;
    /**
     * Seven entries, indices 0 to 6, given to the constants below in the order they are declared.
     */
    public static final int[] ExpandableTextView;
    public static final int ExpandableTextView_colorClickableText = 0;
    public static final int ExpandableTextView_showTrimExpandedText = 1;
    public static final int ExpandableTextView_trimCollapsedText = 2;
    public static final int ExpandableTextView_trimExpandedText = 3;
    public static final int ExpandableTextView_trimLength = 4;
    public static final int ExpandableTextView_trimLines = 5;
    /**
     * Highest index of the group: 6 equals ExpandableTextView.length - 1, so a constant past 6
     * would throw ArrayIndexOutOfBoundsException when used on this array.
     */
    public static final int ExpandableTextView_trimMode = 6;
    /**
     * Holds a single entry, so GalleryView_viewMode can only be 0.
     */
    public static final int[] GalleryView;
    public static final int GalleryView_viewMode = 0;
    /**
     * Four entries, with the constants running 0 to 3 in declaration order.
     */
    public static final int[] NumericInput;
    public static final int NumericInput_allowEmptyValue = 0;
    public static final int NumericInput_inputPostfix = 1;
    public static final int NumericInput_inputPrefix = 2;
    public static final int NumericInput_maxLength = 3;
    /**
     * Eight entries in two runs: the from constants take 0 to 3 and the to constants take 4 to 7,
     * and each run lists the same four suffixes in the same order.
     */
    public static final int[] NumericRangeInput;
    public static final int NumericRangeInput_fromAllowEmptyValue = 0;
    public static final int NumericRangeInput_fromInputPostfix = 1;
    public static final int NumericRangeInput_fromInputPrefix = 2;
    public static final int NumericRangeInput_fromMaxLength = 3;
    /**
     * First index of the second run. Subtracting 4 from any to index gives the matching from
     * index; for example, toMaxLength 7 minus 4 is fromMaxLength 3.
     */
    public static final int NumericRangeInput_toAllowEmptyValue = 4;
    public static final int NumericRangeInput_toInputPostfix = 5;
    public static final int NumericRangeInput_toInputPrefix = 6;
    public static final int NumericRangeInput_toMaxLength = 7;
    /**
     * Sixteen entries, indices 0 to 15, matching the sixteen constants below one for one.
     */
    public static final int[] PageIndicatorView;
    public static final int PageIndicatorView_piv_animationDuration = 0;
    public static final int PageIndicatorView_piv_animationType = 1;
    public static final int PageIndicatorView_piv_autoVisibility = 2;
    public static final int PageIndicatorView_piv_count = 3;
    public static final int PageIndicatorView_piv_dynamicCount = 4;
    public static final int PageIndicatorView_piv_interactiveAnimation = 5;
    public static final int PageIndicatorView_piv_orientation = 6;
    public static final int PageIndicatorView_piv_padding = 7;
    public static final int PageIndicatorView_piv_radius = 8;
    public static final int PageIndicatorView_piv_rtl_mode = 9;
    public static final int PageIndicatorView_piv_scaleFactor = 10;
    public static final int PageIndicatorView_piv_select = 11;
    public static final int PageIndicatorView_piv_selectedColor = 12;
    public static final int PageIndicatorView_piv_strokeWidth = 13;
    public static final int PageIndicatorView_piv_unselectedColor = 14;
    public static final int PageIndicatorView_piv_viewPager = 15;
    /**
     * Three entries: count, show_cancel and text take 0, 1 and 2.
     */
    public static final int[] SearchRoundedButton;
    public static final int SearchRoundedButton_count = 0;
    public static final int SearchRoundedButton_show_cancel = 1;
    public static final int SearchRoundedButton_text = 2;
    /**
     * Twenty entries, indices 0 to 19, with shimmer_width_ratio at 19 as the last.
     */
    public static final int[] ShimmerFrameLayout;
    public static final int ShimmerFrameLayout_shimmer_auto_start = 0;
    public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;
    public static final int ShimmerFrameLayout_shimmer_base_color = 2;
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;
    public static final int ShimmerFrameLayout_shimmer_colored = 4;
    public static final int ShimmerFrameLayout_shimmer_direction = 5;
    public static final int ShimmerFrameLayout_shimmer_dropoff = 6;
    public static final int ShimmerFrameLayout_shimmer_duration = 7;
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 8;
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 9;
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 10;
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 11;
    public static final int ShimmerFrameLayout_shimmer_highlight_color = 12;
    public static final int ShimmerFrameLayout_shimmer_intensity = 13;
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 14;
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 15;
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 16;
    public static final int ShimmerFrameLayout_shimmer_shape = 17;
    public static final int ShimmerFrameLayout_shimmer_tilt = 18;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 19;
    /**
     * Thirty-five entries, indices 0 to 34. The constants are listed by name rather than by index,
     * so the first four lines below are out of numeric order: textColorHint is 0, layout_height 1,
     * hint 2 and imeOptions 3. Read the number, not the line position, to find an entry.
     */
    public static final int[] TextInputLayout;
    public static final int TextInputLayout_android_hint = 2;
    public static final int TextInputLayout_android_imeOptions = 3;
    public static final int TextInputLayout_android_layout_height = 1;
    public static final int TextInputLayout_android_textColorHint = 0;
    /**
     * From here down, declaration order and index agree again, starting at 4 right after the four
     * android_ entries.
     */
    public static final int TextInputLayout_boxBackgroundColor = 4;
    public static final int TextInputLayout_boxBackgroundMode = 5;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 9;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 10;
    public static final int TextInputLayout_boxStrokeColor = 11;
    public static final int TextInputLayout_boxStrokeWidth = 12;
    public static final int TextInputLayout_clearButtonEnabled = 13;
    public static final int TextInputLayout_counterEnabled = 14;
    public static final int TextInputLayout_counterMaxLength = 15;
    public static final int TextInputLayout_counterOverflowTextAppearance = 16;
    public static final int TextInputLayout_counterTextAppearance = 17;
    public static final int TextInputLayout_editTextStyle = 18;
    public static final int TextInputLayout_errorEnabled = 19;
    public static final int TextInputLayout_errorTextAppearance = 20;
    public static final int TextInputLayout_helperText = 21;
    public static final int TextInputLayout_helperTextEnabled = 22;
    public static final int TextInputLayout_helperTextTextAppearance = 23;
    public static final int TextInputLayout_hintAnimationEnabled = 24;
    public static final int TextInputLayout_hintEnabled = 25;
    public static final int TextInputLayout_hintTextAppearance = 26;
    public static final int TextInputLayout_isEnabledEllipsize = 27;
    public static final int TextInputLayout_isEnabledError = 28;
    public static final int TextInputLayout_passwordToggleContentDescription = 29;
    public static final int TextInputLayout_passwordToggleDrawable = 30;
    public static final int TextInputLayout_passwordToggleEnabled = 31;
    public static final int TextInputLayout_passwordToggleTint = 32;
    public static final int TextInputLayout_passwordToggleTintMode = 33;
    public static final int TextInputLayout_singleLine = 34;
    /**
     * Thirty-six entries, indices 0 to 35. As in TextInputLayout, the two android_ constants are
     * declared in name order, so inputType (1) is listed before maxLines (0).
     */
    public static final int[] design_group_input_view;
    public static final int design_group_input_view_android_inputType = 1;
    public static final int design_group_input_view_android_maxLines = 0;
    /**
     * Constants belong to their own array. defaultHighlightedBackgroundColor is 2 here but 5 in
     * design_input_view, and both positions hold the same id, 2130903353.
     */
    public static final int design_group_input_view_design_defaultHighlightedBackgroundColor = 2;
    public static final int design_group_input_view_design_defaultNormalBackgroundColor = 3;
    public static final int design_group_input_view_design_defaultStatusColor = 4;
    public static final int design_group_input_view_design_errorHighlightedBackgroundColor = 5;
    public static final int design_group_input_view_design_errorNormalBackgroundColor = 6;
    public static final int design_group_input_view_design_errorStatusTextColor = 7;
    public static final int design_group_input_view_design_hintColor = 8;
    public static final int design_group_input_view_design_leftHint = 9;
    public static final int design_group_input_view_design_leftImeOptions = 10;
    public static final int design_group_input_view_design_leftInputNextFocusRightId = 11;
    public static final int design_group_input_view_design_leftPostfix = 12;
    public static final int design_group_input_view_design_leftPrefix = 13;
    public static final int design_group_input_view_design_leftSelectMode = 14;
    public static final int design_group_input_view_design_leftText = 15;
    public static final int design_group_input_view_design_rightHint = 16;
    public static final int design_group_input_view_design_rightImeOptions = 17;
    public static final int design_group_input_view_design_rightInputNextFocusRightId = 18;
    public static final int design_group_input_view_design_rightPostfix = 19;
    public static final int design_group_input_view_design_rightPrefix = 20;
    public static final int design_group_input_view_design_rightSelectMode = 21;
    public static final int design_group_input_view_design_rightText = 22;
    public static final int design_group_input_view_design_showLeftClear = 23;
    public static final int design_group_input_view_design_showRightClear = 24;
    public static final int design_group_input_view_design_showStatus = 25;
    public static final int design_group_input_view_design_showTitle = 26;
    public static final int design_group_input_view_design_showTitleDescription = 27;
    public static final int design_group_input_view_design_status = 28;
    public static final int design_group_input_view_design_textColor = 29;
    public static final int design_group_input_view_design_title = 30;
    public static final int design_group_input_view_design_titleDescription = 31;
    public static final int design_group_input_view_design_titleDescriptionTextColor = 32;
    public static final int design_group_input_view_design_titleTextColor = 33;
    public static final int design_group_input_view_design_warningHighlightedBackgroundColor = 34;
    public static final int design_group_input_view_design_warningNormalBackgroundColor = 35;
    /**
     * Thirty entries, indices 0 to 29. The five android_ constants fill positions 0 to 4, but they
     * are declared by name, so their numbers appear in the order 1, 4, 3, 2, 0.
     */
    public static final int[] design_input_view;
    public static final int design_input_view_android_hint = 1;
    public static final int design_input_view_android_imeOptions = 4;
    public static final int design_input_view_android_inputType = 3;
    /**
     * maxLines is 2 here but 0 in design_group_input_view, and both positions hold 16843091. An
     * index therefore has to be paired with the array of its own prefix.
     */
    public static final int design_input_view_android_maxLines = 2;
    public static final int design_input_view_android_text = 0;
    public static final int design_input_view_design_defaultHighlightedBackgroundColor = 5;
    public static final int design_input_view_design_defaultNormalBackgroundColor = 6;
    public static final int design_input_view_design_defaultStatusColor = 7;
    public static final int design_input_view_design_errorHighlightedBackgroundColor = 8;
    public static final int design_input_view_design_errorNormalBackgroundColor = 9;
    public static final int design_input_view_design_errorStatusTextColor = 10;
    public static final int design_input_view_design_hintColor = 11;
    public static final int design_input_view_design_inputNextFocusRightId = 12;
    public static final int design_input_view_design_leftImageSrc = 13;
    public static final int design_input_view_design_postfix = 14;
    public static final int design_input_view_design_prefix = 15;
    public static final int design_input_view_design_selectMode = 16;
    public static final int design_input_view_design_showClear = 17;
    public static final int design_input_view_design_showLeftImage = 18;
    /**
     * From here to the end, positions 19 to 29 hold the same ids, under the same names, that
     * design_group_input_view holds at 25 to 35.
     */
    public static final int design_input_view_design_showStatus = 19;
    public static final int design_input_view_design_showTitle = 20;
    public static final int design_input_view_design_showTitleDescription = 21;
    public static final int design_input_view_design_status = 22;
    public static final int design_input_view_design_textColor = 23;
    public static final int design_input_view_design_title = 24;
    public static final int design_input_view_design_titleDescription = 25;
    public static final int design_input_view_design_titleDescriptionTextColor = 26;
    public static final int design_input_view_design_titleTextColor = 27;
    public static final int design_input_view_design_warningHighlightedBackgroundColor = 28;
    /**
     * Last entry of the last array: design_input_view.length - 1 is 29.
     */
    public static final int design_input_view_design_warningNormalBackgroundColor = 29;

    // Attribute resource ids, ordered by the index constants above.
    static {
        // Java requires each blank final array to be assigned exactly once. The order of elements
        // decides what every index constant reads, so inserting an id mid-array shifts all later
        // positions, and every later constant of that group must then be raised by one.
        CheckBoxInputLayout = new int[]{2130903225, 2130904057};
        ExpandableTextView = new int[]{2130903281, 2130903971, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134};
        GalleryView = new int[]{2130904142};
        // Within each array the ids rise in value from first to last, and the constants follow
        // that order. Placing a new id by value keeps this order but still moves the positions
        // after it.
        NumericInput = new int[]{2130903083, 2130903539, 2130903540, 2130903736};
        // Positions 0 to 3 hold the from entries and 4 to 7 the to entries; no id appears in both
        // runs.
        NumericRangeInput = new int[]{2130903482, 2130903483, 2130903484, 2130903485, 2130904105, 2130904106, 2130904107, 2130904108};
        // The length, sixteen, must equal the number of PageIndicatorView constants; a shorter
        // array would make the upper indices throw when read.
        PageIndicatorView = new int[]{2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843};
        SearchRoundedButton = new int[]{2130903344, 2130903972, 2130904055};
        // Twenty ids, one for each constant from shimmer_auto_start at 0 to shimmer_width_ratio at
        // 19.
        ShimmerFrameLayout = new int[]{2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903960, 2130903961};
        // The four smallest ids come first, at 0 to 3, where the four android_ constants point.
        // Entry 34, read by TextInputLayout_singleLine, is the last.
        TextInputLayout = new int[]{16842906, 16842997, 16843088, 16843364, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903264, 2130903345, 2130903346, 2130903347, 2130903348, 2130903435, 2130903440, 2130903441, 2130903511, 2130903512, 2130903513, 2130903517, 2130903518, 2130903519, 2130903578, 2130903579, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903974};
        // Shares its first two ids with design_input_view, but they sit at 0 and 1 here and at 2
        // and 3 there.
        design_group_input_view = new int[]{16843091, 16843296, 2130903353, 2130903354, 2130903355, 2130903359, 2130903360, 2130903361, 2130903362, 2130903364, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903371, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903383, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396};
        // Holds 16843088 at index 1, the same id TextInputLayout holds at index 2, and both
        // positions are named android_hint. One id can therefore sit at different positions in
        // different groups.
        design_input_view = new int[]{16843087, 16843088, 16843091, 16843296, 16843364, 2130903353, 2130903354, 2130903355, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363, 2130903365, 2130903372, 2130903373, 2130903381, 2130903382, 2130903384, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396};
    }
}

/*
 * Holds lookup tables for styled view attributes. Each int array lists the attribute ids that one
 * widget reads, and each int constant whose name starts with that array's name gives the position
 * of one attribute inside it. A caller asks for the values of a whole array at once, then reads
 * each value back at the matching index constant, so an array and its constants must always change
 * together. Ids inside every array run in ascending order. A table whose name extends another,
 * such as ComponentContainer_Layout, is a separate array whose indices restart at zero.
 */
package app.ui.resources2;

/**
 * Constants are declared in name order, not index order, so where a line sits says nothing about
 * its value: DesignButton_android_background is the first DesignButton constant declared but
 * equals 3. The index fields are compile-time constants, so Java copies their values into any code
 * compiled against them, and changing an index here means rebuilding those callers.
 */
public final class StyleableIds {
    /**
     * Holds 23 ids, indexed 0 to 22 by the BaseListItem_ constants. Only the first id lies below
     * the 2130903... block, and both ranges stay in ascending order. For example,
     * BaseListItem_listItem_title is 20, which selects 2130903715 here.
     */
    public static final int[] BaseListItem = new int[]{16842766, 2130903686, 2130903687, 2130903691, 2130903692, 2130903693, 2130903694, 2130903698, 2130903699, 2130903700, 2130903702, 2130903703, 2130903704, 2130903707, 2130903708, 2130903709, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717};
    /**
     * Index 0 selects 16842766. The same id also sits at index 0 of DesignButton, DesignChips,
     * DesignRadioButton and DesignRadioGroup.
     */
    public static final int BaseListItem_android_enabled = 0;
    public static final int BaseListItem_listItem_backgroundColor = 1;
    public static final int BaseListItem_listItem_backgroundRipple = 2;
    public static final int BaseListItem_listItem_content = 3;
    public static final int BaseListItem_listItem_contentMinHeight = 4;
    public static final int BaseListItem_listItem_contentSpacing = 5;
    public static final int BaseListItem_listItem_firstLineAlignmentVerticalOffset = 6;
    public static final int BaseListItem_listItem_link = 7;
    public static final int BaseListItem_listItem_linkAppearance = 8;
    public static final int BaseListItem_listItem_linkColor = 9;
    public static final int BaseListItem_listItem_message = 10;
    public static final int BaseListItem_listItem_messageAppearance = 11;
    public static final int BaseListItem_listItem_messageColor = 12;
    public static final int BaseListItem_listItem_subtitle = 13;
    public static final int BaseListItem_listItem_subtitleAppearance = 14;
    public static final int BaseListItem_listItem_subtitleColor = 15;
    /**
     * Bottom comes before top because the ids ascend: index 16 holds 2130903711 and index 17 holds
     * 2130903712.
     */
    public static final int BaseListItem_listItem_textMarginBottom = 16;
    public static final int BaseListItem_listItem_textMarginTop = 17;
    public static final int BaseListItem_listItem_textSpacing = 18;
    /**
     * Index 19 selects 2130903714.
     */
    public static final int BaseListItem_listItem_threshold = 19;
    public static final int BaseListItem_listItem_title = 20;
    public static final int BaseListItem_listItem_titleAppearance = 21;
    /**
     * Index 22 is the last entry, 2130903717. The highest valid index is one less than the array
     * length of 23.
     */
    public static final int BaseListItem_listItem_titleColor = 22;
    /**
     * The item tables share ids but not positions. 2130903689, read as listItem_checked, is index
     * 2 here, 2 in CheckmarkListItem, 1 in RadioListItem and 2 in SwitcherListItem, so a constant
     * from one table must never index another table's array.
     */
    public static final int[] CheckboxListItem = new int[]{16843033, 2130903688, 2130903689, 2130903695};
    public static final int CheckboxListItem_android_src = 0;
    public static final int CheckboxListItem_listItem_checkboxStyle = 1;
    public static final int CheckboxListItem_listItem_checked = 2;
    /**
     * Index 3 selects 2130903695. In CheckmarkListItem the same id is at index 4, because
     * listItem_alignment (2130903685) takes index 1 there and pushes the later ids up by one.
     */
    public static final int CheckboxListItem_listItem_iconColor = 3;
    public static final int[] CheckmarkListItem = new int[]{16843033, 2130903685, 2130903689, 2130903690, 2130903695};
    public static final int CheckmarkListItem_android_src = 0;
    /**
     * Index 1 selects 2130903685. The same id is index 2 in ListItem and index 1 in
     * SwitcherListItem.
     */
    public static final int CheckmarkListItem_listItem_alignment = 1;
    public static final int CheckmarkListItem_listItem_checked = 2;
    public static final int CheckmarkListItem_listItem_checkmarkStyle = 3;
    public static final int CheckmarkListItem_listItem_iconColor = 4;
    /**
     * Holds 20 ids, indexed 0 to 19 by the ComponentContainer_ constants that follow the nested
     * Layout table. For indices 1 to 19 the id is 2130903305 plus the index; index 0, 16842948, is
     * the one id below that block.
     */
    public static final int[] ComponentContainer = new int[]{16842948, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324};
    /**
     * A separate two-entry table. Its ids 2130903606 and 2130903608 appear nowhere in
     * ComponentContainer, and its constants restart at 0. So
     * ComponentContainer_Layout_layout_autoReset and ComponentContainer_android_orientation are
     * both 0, yet they address different arrays.
     */
    public static final int[] ComponentContainer_Layout = new int[]{2130903606, 2130903608};
    public static final int ComponentContainer_Layout_layout_autoReset = 0;
    public static final int ComponentContainer_Layout_layout_behaviorClass = 1;
    /**
     * Index 0 of ComponentContainer selects 16842948. It is declared after the Layout constants
     * only because of name order.
     */
    public static final int ComponentContainer_android_orientation = 0;
    public static final int ComponentContainer_componentContainer_contentMarginBottom = 1;
    public static final int ComponentContainer_componentContainer_contentMarginTop = 2;
    public static final int ComponentContainer_componentContainer_contentSpacing = 3;
    public static final int ComponentContainer_componentContainer_errorMessageColor = 4;
    public static final int ComponentContainer_componentContainer_layout = 5;
    public static final int ComponentContainer_componentContainer_message = 6;
    public static final int ComponentContainer_componentContainer_messageAppearance = 7;
    public static final int ComponentContainer_componentContainer_messageColor = 8;
    /**
     * Index 9 selects 2130903305 + 9 = 2130903314.
     */
    public static final int ComponentContainer_componentContainer_resetCondition = 9;
    public static final int ComponentContainer_componentContainer_subtitle = 10;
    public static final int ComponentContainer_componentContainer_subtitleAppearance = 11;
    public static final int ComponentContainer_componentContainer_subtitleColor = 12;
    public static final int ComponentContainer_componentContainer_textPaddingLeft = 13;
    public static final int ComponentContainer_componentContainer_textPaddingRight = 14;
    public static final int ComponentContainer_componentContainer_title = 15;
    public static final int ComponentContainer_componentContainer_titleAppearance = 16;
    public static final int ComponentContainer_componentContainer_titleColor = 17;
    public static final int ComponentContainer_componentContainer_titleSpacing = 18;
    /**
     * Index 19 selects 2130903324, the last entry.
     */
    public static final int ComponentContainer_componentContainer_warningMessageColor = 19;
    /**
     * A single-entry table, so 0 is its only valid index.
     */
    public static final int[] CompoundButtonListItem = new int[]{2130903718};
    public static final int CompoundButtonListItem_listItem_toggleByClick = 0;
    /**
     * Holds 8 ids: src at index 0, then 2130903104 to 2130903110 with no gaps at indices 1 to 7.
     * So each avatar_ index equals its id minus 2130903103.
     */
    public static final int[] DesignAvatar = new int[]{16843033, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110};
    public static final int DesignAvatar_android_src = 0;
    public static final int DesignAvatar_avatar_cornerRadius = 1;
    public static final int DesignAvatar_avatar_foregroundColor = 2;
    public static final int DesignAvatar_avatar_placeholderBackground = 3;
    public static final int DesignAvatar_avatar_placeholderImage = 4;
    public static final int DesignAvatar_avatar_rippleColor = 5;
    public static final int DesignAvatar_avatar_state = 6;
    public static final int DesignAvatar_avatar_tintColor = 7;
    /**
     * Holds 22 ids, and the first twelve lie below the 2130903... block. Because the array is in
     * id order, the android_ indices do not follow name order: textAppearance is 1 (16842804),
     * textColor 2 (16842904) and background 3 (16842964).
     */
    public static final int[] DesignButton = new int[]{16842766, 16842804, 16842904, 16842964, 16843033, 16843041, 16843071, 16843072, 16843087, 16843119, 16843120, 16843660, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215};
    public static final int DesignButton_android_background = 3;
    public static final int DesignButton_android_drawableLeft = 9;
    public static final int DesignButton_android_drawableRight = 10;
    public static final int DesignButton_android_enabled = 0;
    public static final int DesignButton_android_minHeight = 7;
    public static final int DesignButton_android_minWidth = 6;
    public static final int DesignButton_android_src = 4;
    public static final int DesignButton_android_text = 8;
    /**
     * Index 11 selects 16843660, the last of the lower ids. The button_ attributes start at index
     * 12.
     */
    public static final int DesignButton_android_textAllCaps = 11;
    public static final int DesignButton_android_textAppearance = 1;
    public static final int DesignButton_android_textColor = 2;
    public static final int DesignButton_android_tint = 5;
    /**
     * Index 12 selects 2130903206. The ten button_ ids have no gaps, so each button_ index is its
     * id minus 2130903194; button_textPaddingTop gives 2130903215 - 2130903194 = 21.
     */
    public static final int DesignButton_button_backgroundColor = 12;
    public static final int DesignButton_button_borderColor = 13;
    public static final int DesignButton_button_borderWidth = 14;
    public static final int DesignButton_button_cornerRadius = 15;
    public static final int DesignButton_button_iconColor = 16;
    public static final int DesignButton_button_iconColorByTextColor = 17;
    public static final int DesignButton_button_spinnerColorByTextColor = 18;
    public static final int DesignButton_button_spinnerStyle = 19;
    public static final int DesignButton_button_textPaddingBottom = 20;
    public static final int DesignButton_button_textPaddingTop = 21;
    /**
     * Holds 17 ids. The first eight, enabled plus seven padding attributes, have the same ids at
     * the same positions as in DesignRadioGroup.
     */
    public static final int[] DesignChips = new int[]{16842766, 16842965, 16842966, 16842967, 16842968, 16842969, 16843699, 16843700, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903262};
    public static final int DesignChips_android_enabled = 0;
    /**
     * Index 1 selects 16842965. The same id is index 4 in Input and index 1 in SegmentControl.
     */
    public static final int DesignChips_android_padding = 1;
    public static final int DesignChips_android_paddingBottom = 5;
    public static final int DesignChips_android_paddingEnd = 7;
    /**
     * Index 2 selects 16842966. PageIndicator puts this id at index 0, since it has no enabled or
     * padding entry ahead of it.
     */
    public static final int DesignChips_android_paddingLeft = 2;
    public static final int DesignChips_android_paddingRight = 4;
    public static final int DesignChips_android_paddingStart = 6;
    public static final int DesignChips_android_paddingTop = 3;
    /**
     * Index 8 selects 2130903254. The chips_ ids have no gaps, so each chips_ index is its id
     * minus 2130903246; chips_unselectedAppearance gives 2130903262 - 2130903246 = 16.
     */
    public static final int DesignChips_chips_childHorizontalPadding = 8;
    public static final int DesignChips_chips_fixedLayout = 9;
    public static final int DesignChips_chips_hint = 10;
    public static final int DesignChips_chips_keepLastSelected = 11;
    public static final int DesignChips_chips_selectStrategy = 12;
    public static final int DesignChips_chips_selectedAppearance = 13;
    public static final int DesignChips_chips_subtitle = 14;
    public static final int DesignChips_chips_title = 15;
    public static final int DesignChips_chips_unselectedAppearance = 16;
    /**
     * Holds 4 ids: enabled at 0, then the radio_button_ ids 2130903870 to 2130903872 at indices 1
     * to 3.
     */
    public static final int[] DesignRadioButton = new int[]{16842766, 2130903870, 2130903871, 2130903872};
    public static final int DesignRadioButton_android_enabled = 0;
    public static final int DesignRadioButton_radio_button_checked = 1;
    public static final int DesignRadioButton_radio_button_subtitle = 2;
    public static final int DesignRadioButton_radio_button_title = 3;
    /**
     * Holds 12 ids. The eight leading entries match DesignChips, and the radio_group_ ids
     * 2130903873 to 2130903876 sit at indices 8 to 11, right after the radio_button_ ids.
     */
    public static final int[] DesignRadioGroup = new int[]{16842766, 16842965, 16842966, 16842967, 16842968, 16842969, 16843699, 16843700, 2130903873, 2130903874, 2130903875, 2130903876};
    public static final int DesignRadioGroup_android_enabled = 0;
    public static final int DesignRadioGroup_android_padding = 1;
    public static final int DesignRadioGroup_android_paddingBottom = 5;
    public static final int DesignRadioGroup_android_paddingEnd = 7;
    public static final int DesignRadioGroup_android_paddingLeft = 2;
    public static final int DesignRadioGroup_android_paddingRight = 4;
    public static final int DesignRadioGroup_android_paddingStart = 6;
    public static final int DesignRadioGroup_android_paddingTop = 3;
    public static final int DesignRadioGroup_radio_group_checkedId = 8;
    public static final int DesignRadioGroup_radio_group_hint = 9;
    public static final int DesignRadioGroup_radio_group_subtitle = 10;
    public static final int DesignRadioGroup_radio_group_title = 11;
    /**
     * Holds 6 ids. The design_ ids jump from 2130903352 to 2130903356, so blur_radius is index 1
     * and dx is index 2; no single offset works. layout_isShadowContainer (2130903665) lives in
     * this same array at index 5, unlike ShadowLayout, which keeps its layout attribute in a
     * separate table.
     */
    public static final int[] DesignShadowLayout = new int[]{16843105, 2130903352, 2130903356, 2130903357, 2130903358, 2130903665};
    public static final int DesignShadowLayout_android_shadowColor = 0;
    public static final int DesignShadowLayout_design_blur_radius = 1;
    public static final int DesignShadowLayout_design_dx = 2;
    public static final int DesignShadowLayout_design_dy = 3;
    public static final int DesignShadowLayout_design_enable_shadows = 4;
    public static final int DesignShadowLayout_layout_isShadowContainer = 5;
    /**
     * The max entries come before the min entries because of id order: maxWidth is 0 (16843039),
     * maxHeight 1, minWidth 2 and minHeight 3. The min ids 16843071 and 16843072 are at 6 and 7 in
     * DesignButton, and 16843072 is at 7 in Input.
     */
    public static final int[] DesignSpinner = new int[]{16843039, 16843040, 16843071, 16843072, 2130903990};
    public static final int DesignSpinner_android_maxHeight = 1;
    public static final int DesignSpinner_android_maxWidth = 0;
    public static final int DesignSpinner_android_minHeight = 3;
    public static final int DesignSpinner_android_minWidth = 2;
    public static final int DesignSpinner_spinner_tintColor = 4;
    /**
     * Holds 12 ids and skips 2130903407, 2130903408 and 2130903410, which make up
     * Dialog_CloseButton. So closeIconBackgroundSize (2130903409) is index 7, right after
     * closeButtonAppearance at 6.
     */
    public static final int[] Dialog = new int[]{2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130903409, 2130903411, 2130903412, 2130903413, 2130903414};
    public static final int Dialog_dialog_backgroundColor = 0;
    public static final int Dialog_dialog_buttonDefaultStyle = 1;
    public static final int Dialog_dialog_buttonPrimaryStyle = 2;
    public static final int Dialog_dialog_buttonSecondaryStyle = 3;
    public static final int Dialog_dialog_buttonsOrientation = 4;
    public static final int Dialog_dialog_closeButton = 5;
    public static final int Dialog_dialog_closeButtonAppearance = 6;
    public static final int Dialog_dialog_closeIconBackgroundSize = 7;
    public static final int Dialog_dialog_closeIconContainerSize = 8;
    public static final int Dialog_dialog_cornerRadius = 9;
    public static final int Dialog_dialog_subtitleAppearance = 10;
    public static final int Dialog_dialog_titleAppearance = 11;
    /**
     * Holds three entries at indices 0 to 2. Its ids fill the gaps in Dialog, and no id appears in
     * both arrays.
     */
    public static final int[] Dialog_CloseButton = new int[]{2130903407, 2130903408, 2130903410};
    public static final int Dialog_CloseButton_dialog_closeIconBackgroundColor = 0;
    public static final int Dialog_CloseButton_dialog_closeIconBackgroundRipple = 1;
    public static final int Dialog_CloseButton_dialog_closeIconColor = 2;
    /**
     * Holds 52 ids: 20 lower ids at indices 0 to 19 and 32 input_ ids at 20 to 51. The input_ run
     * skips 2130903553, 2130903554 and 2130903556, which form Input_ClearButton, so the gap
     * between id and index grows after each skip. input_backgroundColor is 2130903542 at 20, while
     * input_iconBackgroundSize is 2130903555 at 31.
     */
    public static final int[] Input = new int[]{16842804, 16842904, 16842906, 16842923, 16842965, 16842967, 16842969, 16843072, 16843087, 16843088, 16843091, 16843094, 16843101, 16843104, 16843119, 16843120, 16843296, 16843364, 16843699, 16843700, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903555, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576};
    /**
     * Holds three entries at indices 0 to 2. These ids are exactly the three that Input skips.
     */
    public static final int[] Input_ClearButton = new int[]{2130903553, 2130903554, 2130903556};
    public static final int Input_ClearButton_input_iconBackgroundColor = 0;
    public static final int Input_ClearButton_input_iconBackgroundRipple = 1;
    public static final int Input_ClearButton_input_iconColor = 2;
    /**
     * Index 14 selects 16843119 and index 15 selects 16843120. Check a value here against the
     * array position, not against the declaration order.
     */
    public static final int Input_android_drawableLeft = 14;
    public static final int Input_android_drawableRight = 15;
    public static final int Input_android_ellipsize = 3;
    public static final int Input_android_hint = 9;
    public static final int Input_android_imeOptions = 17;
    public static final int Input_android_inputType = 16;
    public static final int Input_android_maxLength = 13;
    public static final int Input_android_maxLines = 10;
    public static final int Input_android_minHeight = 7;
    public static final int Input_android_minLines = 11;
    public static final int Input_android_padding = 4;
    public static final int Input_android_paddingBottom = 6;
    /**
     * The padding entries here are padding, top, bottom, start and end, with no left or right.
     * Start is 18 (16843699) and end is 19 (16843700), the last of the lower ids.
     */
    public static final int Input_android_paddingEnd = 19;
    public static final int Input_android_paddingStart = 18;
    public static final int Input_android_paddingTop = 5;
    public static final int Input_android_singleLine = 12;
    public static final int Input_android_text = 8;
    public static final int Input_android_textAppearance = 0;
    public static final int Input_android_textColor = 1;
    public static final int Input_android_textColorHint = 2;
    /**
     * Index 20 is the first input_ entry, 2130903542.
     */
    public static final int Input_input_backgroundColor = 20;
    public static final int Input_input_backgroundRipple = 21;
    public static final int Input_input_borderColor = 22;
    public static final int Input_input_borderWidth = 23;
    public static final int Input_input_clearButton = 24;
    public static final int Input_input_clearButtonAppearance = 25;
    public static final int Input_input_clearButtonUnfocused = 26;
    public static final int Input_input_componentType = 27;
    public static final int Input_input_cornerRadius = 28;
    public static final int Input_input_focusByClearButton = 29;
    /**
     * Index 30 selects 2130903552, the last id before the first gap.
     */
    public static final int Input_input_formatterType = 30;
    /**
     * Index 31 selects 2130903555, the first id after the gap.
     */
    public static final int Input_input_iconBackgroundSize = 31;
    public static final int Input_input_iconLeftBackgroundColor = 32;
    public static final int Input_input_iconLeftBackgroundRipple = 33;
    public static final int Input_input_iconLeftColor = 34;
    public static final int Input_input_iconLeftContainerHeight = 35;
    public static final int Input_input_iconLeftContainerWidth = 36;
    public static final int Input_input_iconRightBackgroundColor = 37;
    public static final int Input_input_iconRightBackgroundRipple = 38;
    public static final int Input_input_iconRightColor = 39;
    public static final int Input_input_iconRightContainerHeight = 40;
    public static final int Input_input_iconRightContainerWidth = 41;
    public static final int Input_input_loading = 42;
    public static final int Input_input_postfix = 43;
    public static final int Input_input_postfixColor = 44;
    public static final int Input_input_postfixPaddingLeft = 45;
    public static final int Input_input_postfixTextAppearance = 46;
    public static final int Input_input_prefix = 47;
    public static final int Input_input_prefixColor = 48;
    public static final int Input_input_prefixPaddingRight = 49;
    public static final int Input_input_prefixTextAppearance = 50;
    /**
     * Index 51 selects 2130903576, the highest index in Input.
     */
    public static final int Input_input_spinnerStyle = 51;
    /**
     * Holds 5 ids. drawableLeft and drawableRight are at 0 and 1 here, but at 9 and 10 in
     * DesignButton and at 14 and 15 in Input.
     */
    public static final int[] ListItem = new int[]{16843119, 16843120, 2130903685, 2130903696, 2130903697};
    public static final int ListItem_android_drawableLeft = 0;
    public static final int ListItem_android_drawableRight = 1;
    public static final int ListItem_listItem_alignment = 2;
    public static final int ListItem_listItem_iconLeftColor = 3;
    public static final int ListItem_listItem_iconRightColor = 4;
    /**
     * Holds 13 ids: six padding attributes at 0 to 5, then attributes with unprefixed names. Their
     * ids are far apart, for example backgroundColor 2130903112 at 6 and dotCount 2130903426 at 7,
     * so no offset maps id to index.
     */
    public static final int[] PageIndicator = new int[]{16842966, 16842967, 16842968, 16842969, 16843699, 16843700, 2130903112, 2130903426, 2130903427, 2130903428, 2130903934, 2130903976, 2130904137};
    public static final int PageIndicator_android_paddingBottom = 3;
    public static final int PageIndicator_android_paddingEnd = 5;
    public static final int PageIndicator_android_paddingLeft = 0;
    public static final int PageIndicator_android_paddingRight = 2;
    public static final int PageIndicator_android_paddingStart = 4;
    public static final int PageIndicator_android_paddingTop = 1;
    public static final int PageIndicator_backgroundColor = 6;
    public static final int PageIndicator_dotCount = 7;
    public static final int PageIndicator_dotPadding = 8;
    public static final int PageIndicator_dotSize = 9;
    /**
     * Index 10 selects 2130903934. unselectedDotColor at 12 selects 2130904137, the largest id in
     * this class.
     */
    public static final int PageIndicator_selectedDotColor = 10;
    public static final int PageIndicator_smallDotSize = 11;
    public static final int PageIndicator_unselectedDotColor = 12;
    /**
     * Holds 14 ids, 2130903777 to 2130903790 with no gaps, so each index is its id minus
     * 2130903777; textColor gives 13.
     */
    public static final int[] PhotoUploaderAppending = new int[]{2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790};
    public static final int PhotoUploaderAppending_photoUploaderAppending_backgroundColor = 0;
    public static final int PhotoUploaderAppending_photoUploaderAppending_borderColor = 1;
    public static final int PhotoUploaderAppending_photoUploaderAppending_borderWidth = 2;
    public static final int PhotoUploaderAppending_photoUploaderAppending_contentOrientation = 3;
    public static final int PhotoUploaderAppending_photoUploaderAppending_contentPadding = 4;
    public static final int PhotoUploaderAppending_photoUploaderAppending_contentSpacing = 5;
    public static final int PhotoUploaderAppending_photoUploaderAppending_cornerRadius = 6;
    public static final int PhotoUploaderAppending_photoUploaderAppending_icon = 7;
    public static final int PhotoUploaderAppending_photoUploaderAppending_iconColor = 8;
    public static final int PhotoUploaderAppending_photoUploaderAppending_layout = 9;
    public static final int PhotoUploaderAppending_photoUploaderAppending_rippleColor = 10;
    public static final int PhotoUploaderAppending_photoUploaderAppending_text = 11;
    public static final int PhotoUploaderAppending_photoUploaderAppending_textAppearance = 12;
    public static final int PhotoUploaderAppending_photoUploaderAppending_textColor = 13;
    /**
     * Holds 20 ids. The ids 2130903797 to 2130903800 are left out because they form
     * PhotoUploaderImage_Icon. So indices 0 to 4 are the id minus 2130903792, and indices 5 to 19
     * are the id minus 2130903796.
     */
    public static final int[] PhotoUploaderImage = new int[]{2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815};
    /**
     * A separate four-entry table whose constants restart at 0.
     * PhotoUploaderImage_Icon_photoUploaderImage_iconBackgroundColor and
     * PhotoUploaderImage_photoUploaderImage_actionsPadding are both 0, but they index different
     * arrays.
     */
    public static final int[] PhotoUploaderImage_Icon = new int[]{2130903797, 2130903798, 2130903799, 2130903800};
    public static final int PhotoUploaderImage_Icon_photoUploaderImage_iconBackgroundColor = 0;
    public static final int PhotoUploaderImage_Icon_photoUploaderImage_iconRippleColor = 1;
    public static final int PhotoUploaderImage_Icon_photoUploaderImage_iconSize = 2;
    public static final int PhotoUploaderImage_Icon_photoUploaderImage_iconTint = 3;
    public static final int PhotoUploaderImage_photoUploaderImage_actionsPadding = 0;
    public static final int PhotoUploaderImage_photoUploaderImage_backgroundColor = 1;
    public static final int PhotoUploaderImage_photoUploaderImage_cornerRadius = 2;
    public static final int PhotoUploaderImage_photoUploaderImage_errorIcon = 3;
    public static final int PhotoUploaderImage_photoUploaderImage_errorIconStyle = 4;
    /**
     * Index 5 selects 2130903801, the first id after the gap: 2130903801 - 2130903796 = 5.
     */
    public static final int PhotoUploaderImage_photoUploaderImage_layout = 5;
    public static final int PhotoUploaderImage_photoUploaderImage_majorRemoveIcon = 6;
    public static final int PhotoUploaderImage_photoUploaderImage_majorRemoveIconStyle = 7;
    public static final int PhotoUploaderImage_photoUploaderImage_majorRemoveOverlay = 8;
    public static final int PhotoUploaderImage_photoUploaderImage_minorRemoveIcon = 9;
    public static final int PhotoUploaderImage_photoUploaderImage_minorRemoveIconStyle = 10;
    public static final int PhotoUploaderImage_photoUploaderImage_minorRetryIcon = 11;
    public static final int PhotoUploaderImage_photoUploaderImage_minorRetryIconStyle = 12;
    public static final int PhotoUploaderImage_photoUploaderImage_overlayColor = 13;
    public static final int PhotoUploaderImage_photoUploaderImage_rippleColor = 14;
    public static final int PhotoUploaderImage_photoUploaderImage_spinnerRippleColor = 15;
    public static final int PhotoUploaderImage_photoUploaderImage_spinnerStyle = 16;
    public static final int PhotoUploaderImage_photoUploaderImage_warningIcon = 17;
    public static final int PhotoUploaderImage_photoUploaderImage_warningIconMargin = 18;
    public static final int PhotoUploaderImage_photoUploaderImage_warningIconStyle = 19;
    /**
     * Holds 13 ids that mix text, padding and margin attributes. The margins sit at 6 to 9, text
     * at 10, and the two photoUploaderLabel_ ids at 11 and 12.
     */
    public static final int[] PhotoUploaderLabel = new int[]{16842804, 16842904, 16842966, 16842967, 16842968, 16842969, 16842999, 16843000, 16843001, 16843002, 16843087, 2130903817, 2130903818};
    /**
     * Index 9 selects 16843002. It is declared first only because of name order.
     */
    public static final int PhotoUploaderLabel_android_layout_marginBottom = 9;
    public static final int PhotoUploaderLabel_android_layout_marginLeft = 6;
    public static final int PhotoUploaderLabel_android_layout_marginRight = 8;
    public static final int PhotoUploaderLabel_android_layout_marginTop = 7;
    public static final int PhotoUploaderLabel_android_paddingBottom = 5;
    public static final int PhotoUploaderLabel_android_paddingLeft = 2;
    public static final int PhotoUploaderLabel_android_paddingRight = 4;
    public static final int PhotoUploaderLabel_android_paddingTop = 3;
    public static final int PhotoUploaderLabel_android_text = 10;
    public static final int PhotoUploaderLabel_android_textAppearance = 0;
    public static final int PhotoUploaderLabel_android_textColor = 1;
    public static final int PhotoUploaderLabel_photoUploaderLabel_backgroundColor = 11;
    public static final int PhotoUploaderLabel_photoUploaderLabel_cornerRadius = 12;
    /**
     * Holds two ids, with ratioHeight at index 0 and ratioWidth at index 1.
     */
    public static final int[] PhotoUploaderLayout = new int[]{2130903820, 2130903821};
    public static final int PhotoUploaderLayout_photoUploaderLayout_ratioHeight = 0;
    public static final int PhotoUploaderLayout_photoUploaderLayout_ratioWidth = 1;
    /**
     * Holds 5 ids, 2130903823 to 2130903827 with no gaps. maxSpanCount is index 1 and minSpanCount
     * is index 2.
     */
    public static final int[] PhotoUploaderList = new int[]{2130903823, 2130903824, 2130903825, 2130903826, 2130903827};
    public static final int PhotoUploaderList_photoUploaderList_maxItemWidth = 0;
    public static final int PhotoUploaderList_photoUploaderList_maxSpanCount = 1;
    public static final int PhotoUploaderList_photoUploaderList_minSpanCount = 2;
    public static final int PhotoUploaderList_photoUploaderList_spacingHorizontal = 3;
    public static final int PhotoUploaderList_photoUploaderList_spacingVertical = 4;
    /**
     * Holds 5 ids, 2130903858 to 2130903862 with no gaps; progress is the last, at index 4.
     */
    public static final int[] ProgressBar = new int[]{2130903858, 2130903859, 2130903860, 2130903861, 2130903862};
    public static final int ProgressBar_progressBar_barHeight = 0;
    public static final int ProgressBar_progressBar_emptyColor = 1;
    public static final int ProgressBar_progressBar_fillColor = 2;
    public static final int ProgressBar_progressBar_isFairProgress = 3;
    public static final int ProgressBar_progressBar_progress = 4;
    /**
     * Holds 4 ids. There is no alignment entry, so checked is 1 and iconColor is 2; in
     * CheckmarkListItem the same ids are at 2 and 4.
     */
    public static final int[] RadioListItem = new int[]{16843033, 2130903689, 2130903695, 2130903705};
    public static final int RadioListItem_android_src = 0;
    public static final int RadioListItem_listItem_checked = 1;
    public static final int RadioListItem_listItem_iconColor = 2;
    public static final int RadioListItem_listItem_radioStyle = 3;
    /**
     * Holds 8 ids. background (16842964) is at 0 here but at 3 in DesignButton. The remaining ids
     * are scattered, so each index must be read from its constant.
     */
    public static final int[] RatingBar = new int[]{16842964, 2130903424, 2130903580, 2130903750, 2130903877, 2130903881, 2130903933, 2130904136};
    public static final int RatingBar_android_background = 0;
    public static final int RatingBar_dividerWidth = 1;
    public static final int RatingBar_isIndicator = 2;
    public static final int RatingBar_numStars = 3;
    public static final int RatingBar_rating = 4;
    public static final int RatingBar_ratingDrawable = 5;
    public static final int RatingBar_selectedColor = 6;
    public static final int RatingBar_unselectedColor = 7;
    /**
     * entries (16842930) is at 0 and padding at 1. The segmentedControl_ ids 2130903924 to
     * 2130903929 fill indices 2 to 7.
     */
    public static final int[] SegmentControl = new int[]{16842930, 16842965, 2130903924, 2130903925, 2130903926, 2130903927, 2130903928, 2130903929};
    public static final int SegmentControl_android_entries = 0;
    public static final int SegmentControl_android_padding = 1;
    public static final int SegmentControl_segmentedControl_containerColor = 2;
    public static final int SegmentControl_segmentedControl_controlColor = 3;
    public static final int SegmentControl_segmentedControl_cornerRadius = 4;
    public static final int SegmentControl_segmentedControl_defaultSelected = 5;
    public static final int SegmentControl_segmentedControl_minimumHeight = 6;
    public static final int SegmentControl_segmentedControl_textColor = 7;
    /**
     * Holds 5 ids, 2130903937 to 2130903941 with no gaps. It shares no id with DesignShadowLayout,
     * despite the similar attribute names.
     */
    public static final int[] ShadowLayout = new int[]{2130903937, 2130903938, 2130903939, 2130903940, 2130903941};
    /**
     * A single-entry table holding 2130903675. Both this table and ShadowLayout have a constant
     * ending in shadowEnabled: this one is 0 and indexes this array, while the other is 4 and
     * selects 2130903941 from ShadowLayout.
     */
    public static final int[] ShadowLayout_Layout = new int[]{2130903675};
    public static final int ShadowLayout_Layout_layout_shadowEnabled = 0;
    public static final int ShadowLayout_shadowLayout_shadowBlurRadius = 0;
    public static final int ShadowLayout_shadowLayout_shadowColor = 1;
    public static final int ShadowLayout_shadowLayout_shadowDx = 2;
    public static final int ShadowLayout_shadowLayout_shadowDy = 3;
    public static final int ShadowLayout_shadowLayout_shadowEnabled = 4;
    /**
     * Holds 8 ids, 2130904021 to 2130904028 with no gaps, so each index is its id minus
     * 2130904021.
     */
    public static final int[] Switcher = new int[]{2130904021, 2130904022, 2130904023, 2130904024, 2130904025, 2130904026, 2130904027, 2130904028};
    public static final int Switcher_switcher_thumbColor = 0;
    public static final int Switcher_switcher_thumbSize = 1;
    public static final int Switcher_switcher_trackBorderColor = 2;
    public static final int Switcher_switcher_trackBorderWidth = 3;
    public static final int Switcher_switcher_trackColor = 4;
    public static final int Switcher_switcher_trackCornerRadius = 5;
    public static final int Switcher_switcher_trackHeight = 6;
    public static final int Switcher_switcher_trackWidth = 7;
    /**
     * Holds 7 ids, the most of the checkable item tables: src, alignment, checked and iconColor at
     * 0 to 3, then loading at 4 (2130903701), spinnerStyle at 5 (2130903706) and switcherStyle at
     * 6 (2130903710).
     */
    public static final int[] SwitcherListItem = new int[]{16843033, 2130903685, 2130903689, 2130903695, 2130903701, 2130903706, 2130903710};
    public static final int SwitcherListItem_android_src = 0;
    public static final int SwitcherListItem_listItem_alignment = 1;
    public static final int SwitcherListItem_listItem_checked = 2;
    public static final int SwitcherListItem_listItem_iconColor = 3;
    public static final int SwitcherListItem_listItem_loading = 4;
    public static final int SwitcherListItem_listItem_spinnerStyle = 5;
    public static final int SwitcherListItem_listItem_switcherStyle = 6;
    /**
     * Holds 10 ids, 2130904109 to 2130904118 with no gaps, so each index is its id minus
     * 2130904109.
     */
    public static final int[] Toggle = new int[]{2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118};
    public static final int Toggle_toggle_backgroundColor = 0;
    public static final int Toggle_toggle_backgroundRipple = 1;
    public static final int Toggle_toggle_borderColor = 2;
    public static final int Toggle_toggle_borderWidth = 3;
    public static final int Toggle_toggle_cornerRadius = 4;
    public static final int Toggle_toggle_height = 5;
    public static final int Toggle_toggle_icon = 6;
    public static final int Toggle_toggle_iconColor = 7;
    public static final int Toggle_toggle_padding = 8;
    /**
     * Index 9 selects 2130904118, the last entry in Toggle.
     */
    public static final int Toggle_toggle_width = 9;
}

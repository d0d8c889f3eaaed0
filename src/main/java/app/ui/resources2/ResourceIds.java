/*
 * Holds a fixed table of int ids as public static final fields, with no methods and no state that
 * changes after class initialization. Most fields get a literal initializer and are therefore
 * constant variables, which javac copies into every class that reads them. The other 36 are blank
 * finals that the static initializer fills, so callers read them from this class at run time, and
 * the first such read runs class initialization. Literal fields can serve as switch case labels
 * and annotation values; static-block fields cannot.
 */
package app.ui.resources2;

// Attribute resource ids; some are assigned in the static block instead of being compile-time constants.
public final class ResourceIds {
    /**
     * A literal initializer makes this a constant variable, so each caller compiles in 2130903112
     * directly. Reading it does not trigger initialization of this class, and a caller built
     * against an older copy keeps the older number until it is recompiled.
     */
    public static final int backgroundColor = 2130903112;
    /**
     * Blank final with no initializer here; the static block gives it 2130903100. Because it is
     * not a constant expression, a switch such as "case ResourceIds.avatar:" does not compile, and
     * any read forces this class to initialize first.
     */
    public static final int avatar;
    /**
     * The avatar-prefixed ids from here down are literals that start one above the static-block
     * value of avatar: 2130903100 + 1 = 2130903101. Each is inlined into callers and may appear in
     * case labels.
     */
    public static final int avatarCompany = 2130903101;
    public static final int avatarPrivate = 2130903102;
    public static final int avatarShop = 2130903103;
    public static final int avatar_cornerRadius = 2130903104;
    public static final int avatar_foregroundColor = 2130903105;
    public static final int avatar_placeholderBackground = 2130903106;
    public static final int avatar_placeholderImage = 2130903107;
    public static final int avatar_rippleColor = 2130903108;
    public static final int avatar_state = 2130903109;
    public static final int avatar_tintColor = 2130903110;
    /**
     * Set to 2130903127 in the static block. The literal blackAlpha12 that follows is 2130903128,
     * so ids that sit next to each other here can still differ in kind: one is read at run time
     * and the next is inlined.
     */
    public static final int black;
    public static final int blackAlpha12 = 2130903128;
    public static final int blackAlpha24 = 2130903129;
    public static final int blackAlpha32 = 2130903130;
    public static final int blackAlpha40 = 2130903131;
    public static final int blackAlpha48 = 2130903132;
    public static final int blackAlpha64 = 2130903133;
    public static final int blackAlpha8 = 2130903134;
    /**
     * Blank final that the static block sets to 2130903137. blue100 to blueAlpha88 below are
     * literals from 2130903138 to 2130903150, so blue is the only field in this group that cannot
     * be used as a compile-time constant.
     */
    public static final int blue;
    public static final int blue100 = 2130903138;
    public static final int blue200 = 2130903139;
    public static final int blue400 = 2130903140;
    public static final int blue50 = 2130903141;
    public static final int blue600 = 2130903142;
    public static final int blue700 = 2130903143;
    public static final int blue800 = 2130903144;
    public static final int blue900 = 2130903145;
    public static final int blueAlpha24 = 2130903146;
    public static final int blueAlpha4 = 2130903147;
    public static final int blueAlpha40 = 2130903148;
    public static final int blueAlpha8 = 2130903149;
    public static final int blueAlpha88 = 2130903150;
    /**
     * Receives 2130903167 in the static block, one below buttonAccentLarge's literal 2130903168.
     * The literal ids that follow are not all one apart: buttonAppInstall is 2130903171 and
     * buttonDefaultDarkLarge is 2130903177. Code must not step from one id to another by adding an
     * offset.
     */
    public static final int button;
    public static final int buttonAccentLarge = 2130903168;
    public static final int buttonAccentMedium = 2130903169;
    public static final int buttonAccentSmall = 2130903170;
    public static final int buttonAppInstall = 2130903171;
    public static final int buttonDefaultDarkLarge = 2130903177;
    public static final int buttonDefaultDarkMedium = 2130903178;
    public static final int buttonDefaultDarkSmall = 2130903179;
    public static final int buttonDefaultLarge = 2130903180;
    public static final int buttonDefaultMedium = 2130903181;
    public static final int buttonDefaultSmall = 2130903182;
    public static final int buttonLinkIncreasedLarge = 2130903185;
    public static final int buttonLinkIncreasedMedium = 2130903186;
    public static final int buttonLinkIncreasedSmall = 2130903187;
    public static final int buttonOutlineLarge = 2130903188;
    public static final int buttonOutlineMedium = 2130903189;
    public static final int buttonOutlineSmall = 2130903190;
    public static final int buttonPay = 2130903192;
    public static final int buttonPrimaryLarge = 2130903193;
    public static final int buttonPrimaryMedium = 2130903194;
    public static final int buttonPrimarySmall = 2130903195;
    public static final int buttonRound = 2130903196;
    public static final int buttonSecondaryLarge = 2130903197;
    public static final int buttonSecondaryMedium = 2130903198;
    public static final int buttonSecondarySmall = 2130903199;
    public static final int buttonTransparentBackground = 2130903205;
    /**
     * The button_ attributes run from 2130903206 to 2130903215 with no gaps. Like the other
     * literals, a changed value reaches a caller only when that caller is recompiled.
     */
    public static final int button_backgroundColor = 2130903206;
    public static final int button_borderColor = 2130903207;
    public static final int button_borderWidth = 2130903208;
    public static final int button_cornerRadius = 2130903209;
    public static final int button_iconColor = 2130903210;
    public static final int button_iconColorByTextColor = 2130903211;
    public static final int button_spinnerColorByTextColor = 2130903212;
    public static final int button_spinnerStyle = 2130903213;
    public static final int button_textPaddingBottom = 2130903214;
    public static final int button_textPaddingTop = 2130903215;
    /**
     * All four of these are blank finals. The static block sets them to 2130903226, 2130903227,
     * 2130903234 and 2130903235, leaving a gap of 7 between checkboxListItem and checkmark.
     */
    public static final int checkbox;
    public static final int checkboxListItem;
    public static final int checkmark;
    public static final int checkmarkListItem;
    /**
     * The chips_ literals are consecutive from 2130903254 to 2130903262 and can all be used as
     * constant expressions.
     */
    public static final int chips_childHorizontalPadding = 2130903254;
    public static final int chips_fixedLayout = 2130903255;
    public static final int chips_hint = 2130903256;
    public static final int chips_keepLastSelected = 2130903257;
    public static final int chips_selectStrategy = 2130903258;
    public static final int chips_selectedAppearance = 2130903259;
    public static final int chips_subtitle = 2130903260;
    public static final int chips_title = 2130903261;
    public static final int chips_unselectedAppearance = 2130903262;
    /**
     * The static block sets this to 2130903304. componentContainerListItem, one line below, is the
     * literal 2130903305, so the base name and its list-item variant act differently in case
     * labels.
     */
    public static final int componentContainer;
    public static final int componentContainerListItem = 2130903305;
    /**
     * The componentContainer_ attribute literals continue without a gap from 2130903306 to
     * 2130903324.
     */
    public static final int componentContainer_contentMarginBottom = 2130903306;
    public static final int componentContainer_contentMarginTop = 2130903307;
    public static final int componentContainer_contentSpacing = 2130903308;
    public static final int componentContainer_errorMessageColor = 2130903309;
    public static final int componentContainer_layout = 2130903310;
    public static final int componentContainer_message = 2130903311;
    public static final int componentContainer_messageAppearance = 2130903312;
    public static final int componentContainer_messageColor = 2130903313;
    public static final int componentContainer_resetCondition = 2130903314;
    public static final int componentContainer_subtitle = 2130903315;
    public static final int componentContainer_subtitleAppearance = 2130903316;
    public static final int componentContainer_subtitleColor = 2130903317;
    public static final int componentContainer_textPaddingLeft = 2130903318;
    public static final int componentContainer_textPaddingRight = 2130903319;
    public static final int componentContainer_title = 2130903320;
    public static final int componentContainer_titleAppearance = 2130903321;
    public static final int componentContainer_titleColor = 2130903322;
    public static final int componentContainer_titleSpacing = 2130903323;
    public static final int componentContainer_warningMessageColor = 2130903324;
    /**
     * The design_ values are not consecutive: design_blur_radius is 2130903352 and design_dx is
     * 2130903356. Neither value can be derived from the other.
     */
    public static final int design_blur_radius = 2130903352;
    public static final int design_dx = 2130903356;
    public static final int design_dy = 2130903357;
    public static final int design_enable_shadows = 2130903358;
    /**
     * The dialog_ literals run from 2130903400 to 2130903414 with no gaps and are inlined at each
     * use.
     */
    public static final int dialog_backgroundColor = 2130903400;
    public static final int dialog_buttonDefaultStyle = 2130903401;
    public static final int dialog_buttonPrimaryStyle = 2130903402;
    public static final int dialog_buttonSecondaryStyle = 2130903403;
    public static final int dialog_buttonsOrientation = 2130903404;
    public static final int dialog_closeButton = 2130903405;
    public static final int dialog_closeButtonAppearance = 2130903406;
    public static final int dialog_closeIconBackgroundColor = 2130903407;
    public static final int dialog_closeIconBackgroundRipple = 2130903408;
    public static final int dialog_closeIconBackgroundSize = 2130903409;
    public static final int dialog_closeIconColor = 2130903410;
    public static final int dialog_closeIconContainerSize = 2130903411;
    public static final int dialog_cornerRadius = 2130903412;
    public static final int dialog_subtitleAppearance = 2130903413;
    public static final int dialog_titleAppearance = 2130903414;
    /**
     * dividerWidth 2130903424 and dotCount 2130903426 leave one unused value between them, so code
     * must not treat these as a contiguous run.
     */
    public static final int dividerWidth = 2130903424;
    public static final int dotCount = 2130903426;
    public static final int dotPadding = 2130903427;
    public static final int dotSize = 2130903428;
    /**
     * gray12, gray4, gray48 and gray8 are blank finals set in the static block, while gray2,
     * gray28, gray44 and the higher grays are literals. The two kinds alternate: gray12
     * 2130903489, gray2 2130903490, gray28 2130903491, gray4 2130903492.
     */
    public static final int gray12;
    public static final int gray2 = 2130903490;
    public static final int gray28 = 2130903491;
    public static final int gray4;
    public static final int gray44 = 2130903493;
    public static final int gray48;
    public static final int gray60 = 2130903495;
    public static final int gray68 = 2130903496;
    public static final int gray76 = 2130903497;
    public static final int gray8;
    public static final int gray84 = 2130903499;
    /**
     * Every green field has a literal, from 2130903500 to 2130903508. Unlike blue, green itself is
     * a constant variable, so it can appear in a case label.
     */
    public static final int green = 2130903500;
    public static final int green200 = 2130903501;
    public static final int green300 = 2130903502;
    public static final int green400 = 2130903503;
    public static final int green50 = 2130903504;
    public static final int green600 = 2130903505;
    public static final int green700 = 2130903506;
    public static final int green800 = 2130903507;
    public static final int greenAlpha40 = 2130903508;
    public static final int imagePressed = 2130903535;
    /**
     * Blank final set to 2130903538. inputSearch is the literal 2130903541, so there are two
     * unused values between them.
     */
    public static final int input;
    public static final int inputSearch = 2130903541;
    /**
     * The input_ literals from here run without a gap from 2130903542 to 2130903576.
     */
    public static final int input_backgroundColor = 2130903542;
    public static final int input_backgroundRipple = 2130903543;
    public static final int input_borderColor = 2130903544;
    public static final int input_borderWidth = 2130903545;
    public static final int input_clearButton = 2130903546;
    public static final int input_clearButtonAppearance = 2130903547;
    public static final int input_clearButtonUnfocused = 2130903548;
    public static final int input_componentType = 2130903549;
    public static final int input_cornerRadius = 2130903550;
    public static final int input_focusByClearButton = 2130903551;
    public static final int input_formatterType = 2130903552;
    public static final int input_iconBackgroundColor = 2130903553;
    public static final int input_iconBackgroundRipple = 2130903554;
    public static final int input_iconBackgroundSize = 2130903555;
    public static final int input_iconColor = 2130903556;
    public static final int input_iconLeftBackgroundColor = 2130903557;
    public static final int input_iconLeftBackgroundRipple = 2130903558;
    public static final int input_iconLeftColor = 2130903559;
    public static final int input_iconLeftContainerHeight = 2130903560;
    public static final int input_iconLeftContainerWidth = 2130903561;
    public static final int input_iconRightBackgroundColor = 2130903562;
    public static final int input_iconRightBackgroundRipple = 2130903563;
    public static final int input_iconRightColor = 2130903564;
    public static final int input_iconRightContainerHeight = 2130903565;
    public static final int input_iconRightContainerWidth = 2130903566;
    public static final int input_loading = 2130903567;
    public static final int input_postfix = 2130903568;
    public static final int input_postfixColor = 2130903569;
    public static final int input_postfixPaddingLeft = 2130903570;
    public static final int input_postfixTextAppearance = 2130903571;
    public static final int input_prefix = 2130903572;
    public static final int input_prefixColor = 2130903573;
    public static final int input_prefixPaddingRight = 2130903574;
    public static final int input_prefixTextAppearance = 2130903575;
    public static final int input_spinnerStyle = 2130903576;
    /**
     * isIndicator 2130903580 and the layout_ values 2130903606, 2130903608, 2130903665 and
     * 2130903675 are widely spaced. They have literal initializers, so they are inlined.
     */
    public static final int isIndicator = 2130903580;
    public static final int layout_autoReset = 2130903606;
    public static final int layout_behaviorClass = 2130903608;
    public static final int layout_isShadowContainer = 2130903665;
    public static final int layout_shadowEnabled = 2130903675;
    /**
     * Set in the static block to 2130903682. The literals that follow start at 2130903683 for
     * listItemHorizontalPadding, skip 2130903684, then resume at 2130903685 for
     * listItem_alignment.
     */
    public static final int listItem;
    public static final int listItemHorizontalPadding = 2130903683;
    public static final int listItem_alignment = 2130903685;
    public static final int listItem_backgroundColor = 2130903686;
    public static final int listItem_backgroundRipple = 2130903687;
    /**
     * listItem_checkboxStyle through listItem_toggleByClick are consecutive literals ending at
     * 2130903718.
     */
    public static final int listItem_checkboxStyle = 2130903688;
    public static final int listItem_checked = 2130903689;
    public static final int listItem_checkmarkStyle = 2130903690;
    public static final int listItem_content = 2130903691;
    public static final int listItem_contentMinHeight = 2130903692;
    public static final int listItem_contentSpacing = 2130903693;
    public static final int listItem_firstLineAlignmentVerticalOffset = 2130903694;
    public static final int listItem_iconColor = 2130903695;
    public static final int listItem_iconLeftColor = 2130903696;
    public static final int listItem_iconRightColor = 2130903697;
    public static final int listItem_link = 2130903698;
    public static final int listItem_linkAppearance = 2130903699;
    public static final int listItem_linkColor = 2130903700;
    public static final int listItem_loading = 2130903701;
    public static final int listItem_message = 2130903702;
    public static final int listItem_messageAppearance = 2130903703;
    public static final int listItem_messageColor = 2130903704;
    public static final int listItem_radioStyle = 2130903705;
    public static final int listItem_spinnerStyle = 2130903706;
    public static final int listItem_subtitle = 2130903707;
    public static final int listItem_subtitleAppearance = 2130903708;
    public static final int listItem_subtitleColor = 2130903709;
    public static final int listItem_switcherStyle = 2130903710;
    public static final int listItem_textMarginBottom = 2130903711;
    public static final int listItem_textMarginTop = 2130903712;
    public static final int listItem_textSpacing = 2130903713;
    public static final int listItem_threshold = 2130903714;
    public static final int listItem_title = 2130903715;
    public static final int listItem_titleAppearance = 2130903716;
    public static final int listItem_titleColor = 2130903717;
    public static final int listItem_toggleByClick = 2130903718;
    public static final int numStars = 2130903750;
    /**
     * orange, orange100, orange200 and orange50 are blank finals that the static block sets to
     * 2130903752 through 2130903755. orange700 and orange800 are literals, so only those two work
     * as compile-time constants.
     */
    public static final int orange;
    public static final int orange100;
    public static final int orange200;
    public static final int orange50;
    public static final int orange700 = 2130903756;
    public static final int orange800 = 2130903757;
    public static final int overlay = 2130903759;
    /**
     * Blank final set to 2130903765, one below the literal pageIndicatorFloating 2130903766.
     */
    public static final int pageIndicator;
    public static final int pageIndicatorFloating = 2130903766;
    /**
     * The static block sets this to 2130903775. Its photoUploaderAppending_ attribute literals
     * follow from 2130903776 to 2130903790.
     */
    public static final int photoUploaderAppending;
    public static final int photoUploaderAppendingMainButton = 2130903776;
    public static final int photoUploaderAppending_backgroundColor = 2130903777;
    public static final int photoUploaderAppending_borderColor = 2130903778;
    public static final int photoUploaderAppending_borderWidth = 2130903779;
    public static final int photoUploaderAppending_contentOrientation = 2130903780;
    public static final int photoUploaderAppending_contentPadding = 2130903781;
    public static final int photoUploaderAppending_contentSpacing = 2130903782;
    public static final int photoUploaderAppending_cornerRadius = 2130903783;
    public static final int photoUploaderAppending_icon = 2130903784;
    public static final int photoUploaderAppending_iconColor = 2130903785;
    public static final int photoUploaderAppending_layout = 2130903786;
    public static final int photoUploaderAppending_rippleColor = 2130903787;
    public static final int photoUploaderAppending_text = 2130903788;
    public static final int photoUploaderAppending_textAppearance = 2130903789;
    public static final int photoUploaderAppending_textColor = 2130903790;
    /**
     * Blank final set to 2130903791. The photoUploaderImage_ literals after it run without a gap
     * from 2130903792 to 2130903815.
     */
    public static final int photoUploaderImage;
    public static final int photoUploaderImage_actionsPadding = 2130903792;
    public static final int photoUploaderImage_backgroundColor = 2130903793;
    public static final int photoUploaderImage_cornerRadius = 2130903794;
    public static final int photoUploaderImage_errorIcon = 2130903795;
    public static final int photoUploaderImage_errorIconStyle = 2130903796;
    public static final int photoUploaderImage_iconBackgroundColor = 2130903797;
    public static final int photoUploaderImage_iconRippleColor = 2130903798;
    public static final int photoUploaderImage_iconSize = 2130903799;
    public static final int photoUploaderImage_iconTint = 2130903800;
    public static final int photoUploaderImage_layout = 2130903801;
    public static final int photoUploaderImage_majorRemoveIcon = 2130903802;
    public static final int photoUploaderImage_majorRemoveIconStyle = 2130903803;
    public static final int photoUploaderImage_majorRemoveOverlay = 2130903804;
    public static final int photoUploaderImage_minorRemoveIcon = 2130903805;
    public static final int photoUploaderImage_minorRemoveIconStyle = 2130903806;
    public static final int photoUploaderImage_minorRetryIcon = 2130903807;
    public static final int photoUploaderImage_minorRetryIconStyle = 2130903808;
    public static final int photoUploaderImage_overlayColor = 2130903809;
    public static final int photoUploaderImage_rippleColor = 2130903810;
    public static final int photoUploaderImage_spinnerRippleColor = 2130903811;
    public static final int photoUploaderImage_spinnerStyle = 2130903812;
    public static final int photoUploaderImage_warningIcon = 2130903813;
    public static final int photoUploaderImage_warningIconMargin = 2130903814;
    public static final int photoUploaderImage_warningIconStyle = 2130903815;
    /**
     * photoUploaderLabel (2130903816) and photoUploaderLayout (2130903819) are set in the static
     * block. photoUploaderList, at 2130903822, has a literal, so it is the only one of these three
     * base ids that is inlined.
     */
    public static final int photoUploaderLabel;
    public static final int photoUploaderLabel_backgroundColor = 2130903817;
    public static final int photoUploaderLabel_cornerRadius = 2130903818;
    public static final int photoUploaderLayout;
    public static final int photoUploaderLayout_ratioHeight = 2130903820;
    public static final int photoUploaderLayout_ratioWidth = 2130903821;
    public static final int photoUploaderList = 2130903822;
    public static final int photoUploaderList_maxItemWidth = 2130903823;
    public static final int photoUploaderList_maxSpanCount = 2130903824;
    public static final int photoUploaderList_minSpanCount = 2130903825;
    public static final int photoUploaderList_spacingHorizontal = 2130903826;
    public static final int photoUploaderList_spacingVertical = 2130903827;
    /**
     * The static block sets this to 2130903852, and progressBar_barHeight is 2130903858, so there
     * are five unused values between the base id and its first attribute.
     */
    public static final int progressBar;
    public static final int progressBar_barHeight = 2130903858;
    public static final int progressBar_emptyColor = 2130903859;
    public static final int progressBar_fillColor = 2130903860;
    public static final int progressBar_isFairProgress = 2130903861;
    public static final int progressBar_progress = 2130903862;
    public static final int purple = 2130903863;
    /**
     * radioButton and radioListItem are blank finals set to 2130903867 and 2130903869. The radio_
     * attribute literals run from 2130903870 to 2130903876.
     */
    public static final int radioButton;
    public static final int radioListItem;
    public static final int radio_button_checked = 2130903870;
    public static final int radio_button_subtitle = 2130903871;
    public static final int radio_button_title = 2130903872;
    public static final int radio_group_checkedId = 2130903873;
    public static final int radio_group_hint = 2130903874;
    public static final int radio_group_subtitle = 2130903875;
    public static final int radio_group_title = 2130903876;
    public static final int rating = 2130903877;
    public static final int ratingDrawable = 2130903881;
    /**
     * red, red100 and red50 are filled by the static block (2130903882, 2130903883 and
     * 2130903887). red200 to red800 and the redAlpha fields are literals. Code that switches over
     * the red ids can only use the literal ones as labels.
     */
    public static final int red;
    public static final int red100;
    public static final int red200 = 2130903884;
    public static final int red300 = 2130903885;
    public static final int red400 = 2130903886;
    public static final int red50;
    public static final int red600 = 2130903888;
    public static final int red700 = 2130903889;
    public static final int red800 = 2130903890;
    public static final int redAlpha24 = 2130903891;
    public static final int redAlpha40 = 2130903892;
    public static final int redAlpha64 = 2130903893;
    public static final int redAlpha8 = 2130903894;
    /**
     * Blank final set to 2130903923. The segmentedControl_ literals that follow run from
     * 2130903924 to 2130903929.
     */
    public static final int segmentControl;
    public static final int segmentedControl_containerColor = 2130903924;
    public static final int segmentedControl_controlColor = 2130903925;
    public static final int segmentedControl_cornerRadius = 2130903926;
    public static final int segmentedControl_defaultSelected = 2130903927;
    public static final int segmentedControl_minimumHeight = 2130903928;
    public static final int segmentedControl_textColor = 2130903929;
    public static final int select = 2130903930;
    public static final int selectedColor = 2130903933;
    public static final int selectedDotColor = 2130903934;
    /**
     * shadow is the literal 2130903935, while shadowLayout is set to 2130903936 by the static
     * block. Its shadowLayout_ attribute literals run from 2130903937 to 2130903941.
     */
    public static final int shadow = 2130903935;
    public static final int shadowLayout;
    public static final int shadowLayout_shadowBlurRadius = 2130903937;
    public static final int shadowLayout_shadowColor = 2130903938;
    public static final int shadowLayout_shadowDx = 2130903939;
    public static final int shadowLayout_shadowDy = 2130903940;
    public static final int shadowLayout_shadowEnabled = 2130903941;
    public static final int smallDotSize = 2130903976;
    /**
     * Filled in the static block with 2130903981. The spinner variants are literals from
     * 2130903982, skipping 2130903985, and spinner_tintColor is 2130903990.
     */
    public static final int spinner;
    public static final int spinnerDarkLarge = 2130903982;
    public static final int spinnerDarkMedium = 2130903983;
    public static final int spinnerDarkSmall = 2130903984;
    public static final int spinnerLightLarge = 2130903986;
    public static final int spinnerLightMedium = 2130903987;
    public static final int spinnerLightSmall = 2130903988;
    public static final int spinner_tintColor = 2130903990;
    /**
     * switcher and switcherListItem are set to 2130904019 and 2130904020 in the static block. The
     * switcher_ attribute literals run from 2130904021 to 2130904028.
     */
    public static final int switcher;
    public static final int switcherListItem;
    public static final int switcher_thumbColor = 2130904021;
    public static final int switcher_thumbSize = 2130904022;
    public static final int switcher_trackBorderColor = 2130904023;
    public static final int switcher_trackBorderWidth = 2130904024;
    public static final int switcher_trackColor = 2130904025;
    public static final int switcher_trackCornerRadius = 2130904026;
    public static final int switcher_trackHeight = 2130904027;
    public static final int switcher_trackWidth = 2130904028;
    /**
     * All the toggle_ fields are literals, consecutive from 2130904109 to 2130904118, so none of
     * them forces class initialization when read.
     */
    public static final int toggle_backgroundColor = 2130904109;
    public static final int toggle_backgroundRipple = 2130904110;
    public static final int toggle_borderColor = 2130904111;
    public static final int toggle_borderWidth = 2130904112;
    public static final int toggle_cornerRadius = 2130904113;
    public static final int toggle_height = 2130904114;
    public static final int toggle_icon = 2130904115;
    public static final int toggle_iconColor = 2130904116;
    public static final int toggle_padding = 2130904117;
    public static final int toggle_width = 2130904118;
    public static final int transparentBlack = 2130904128;
    public static final int transparentWhite = 2130904129;
    public static final int unselectedColor = 2130904136;
    public static final int unselectedDotColor = 2130904137;
    /**
     * The static block sets white to 2130904145. The whiteAlpha literals follow from 2130904146 to
     * 2130904151.
     */
    public static final int white;
    public static final int whiteAlpha24 = 2130904146;
    public static final int whiteAlpha40 = 2130904147;
    public static final int whiteAlpha64 = 2130904148;
    public static final int whiteAlpha8 = 2130904149;
    public static final int whiteAlpha80 = 2130904150;
    public static final int whiteAlpha88 = 2130904151;
    /**
     * yellow, at 2130904162, is the last declared field and the largest value here. It is a
     * literal.
     */
    public static final int yellow = 2130904162;

    static {
        // The static initializer runs once, during class initialization, and gives each of the 36
        // blank finals its only value. The compiler requires that each blank static final be
        // definitely assigned exactly once here. Adding a blank field without an assignment, or
        // assigning one twice, is a compile error.
        avatar = 2130903100;
        black = 2130903127;
        blue = 2130903137;
        button = 2130903167;
        checkbox = 2130903226;
        checkboxListItem = 2130903227;
        checkmark = 2130903234;
        checkmarkListItem = 2130903235;
        componentContainer = 2130903304;
        gray12 = 2130903489;
        gray4 = 2130903492;
        gray48 = 2130903494;
        gray8 = 2130903498;
        input = 2130903538;
        listItem = 2130903682;
        orange = 2130903752;
        orange100 = 2130903753;
        orange200 = 2130903754;
        orange50 = 2130903755;
        pageIndicator = 2130903765;
        photoUploaderAppending = 2130903775;
        photoUploaderImage = 2130903791;
        photoUploaderLabel = 2130903816;
        photoUploaderLayout = 2130903819;
        progressBar = 2130903852;
        radioButton = 2130903867;
        radioListItem = 2130903869;
        red = 2130903882;
        red100 = 2130903883;
        red50 = 2130903887;
        segmentControl = 2130903923;
        shadowLayout = 2130903936;
        spinner = 2130903981;
        switcher = 2130904019;
        switcherListItem = 2130904020;
        // The last assignment in the block. After the block finishes, none of these fields can
        // change, and every later read of white returns 2130904145.
        white = 2130904145;
    }
}

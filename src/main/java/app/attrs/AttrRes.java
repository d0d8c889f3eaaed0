/*
 * Holds 272 named int constants and nothing else: no methods, no state, no required call order.
 * Their values strictly increase in declaration order, from 2130903040 for actionBarDivider to
 * 2130904161 for windowNoTitle. Callers refer to each value by its name. The numbers have gaps, so
 * they are only fit to be compared for equality, not used as offsets or table indexes.
 */
package app.attrs;

/**
 * The class is final, so it cannot be subclassed. Each field is a constant variable, so its value
 * is copied into any code that reads it when that code is compiled. Changing a number here
 * therefore requires rebuilding every user, or that code keeps the old value.
 */
public final class AttrRes {

    /**
     * This is the lowest value in the class. Worked span: 2130904161 - 2130903040 = 1121, so the
     * 272 names fall within 1122 possible numbers and use roughly a quarter of them.
     */
    public static final int actionBarDivider=2130903040;

    public static final int actionBarItemBackground=2130903041;

    public static final int actionBarPopupTheme=2130903042;

    public static final int actionBarSize=2130903043;

    public static final int actionBarSplitStyle=2130903044;

    public static final int actionBarStyle=2130903045;

    public static final int actionBarTabBarStyle=2130903046;

    public static final int actionBarTabStyle=2130903047;

    public static final int actionBarTabTextStyle=2130903048;

    public static final int actionBarTheme=2130903049;

    public static final int actionBarWidgetTheme=2130903050;

    public static final int actionButtonStyle=2130903051;

    public static final int actionDropDownStyle=2130903052;

    public static final int actionLayout=2130903053;

    public static final int actionMenuTextAppearance=2130903054;

    public static final int actionMenuTextColor=2130903055;

    public static final int actionModeBackground=2130903056;

    public static final int actionModeCloseButtonStyle=2130903057;

    public static final int actionModeCloseDrawable=2130903058;

    public static final int actionModeCopyDrawable=2130903059;

    public static final int actionModeCutDrawable=2130903060;

    public static final int actionModeFindDrawable=2130903061;

    public static final int actionModePasteDrawable=2130903062;

    public static final int actionModePopupWindowStyle=2130903063;

    public static final int actionModeSelectAllDrawable=2130903064;

    public static final int actionModeShareDrawable=2130903065;

    public static final int actionModeSplitBackground=2130903066;

    public static final int actionModeStyle=2130903067;

    public static final int actionModeWebSearchDrawable=2130903068;

    public static final int actionOverflowButtonStyle=2130903069;

    public static final int actionOverflowMenuStyle=2130903070;

    public static final int actionProviderClass=2130903071;

    public static final int actionViewClass=2130903072;

    public static final int activityChooserViewStyle=2130903073;

    /**
     * The value jumps from 2130903073 on the line above to 2130903077 here, skipping three
     * numbers. A neighbour's ID plus one is therefore not a reliable way to reach the next name.
     */
    public static final int alertDialogButtonGroupStyle=2130903077;

    public static final int alertDialogCenterButtons=2130903078;

    public static final int alertDialogStyle=2130903079;

    public static final int alertDialogTheme=2130903080;

    /**
     * This follows alertDialogTheme at 2130903080 with a step of four. As elsewhere, the order of
     * the names does not fix the distance between their values.
     */
    public static final int allowStacking=2130903084;

    public static final int alpha=2130903089;

    public static final int alphabeticModifiers=2130903090;

    /**
     * alphabeticModifiers is 2130903090 and this is 2130903092, so even a single skipped number
     * breaks any attempt to count entries by subtracting IDs.
     */
    public static final int arrowHeadLength=2130903092;

    public static final int arrowShaftLength=2130903093;

    public static final int autoCompleteTextViewStyle=2130903094;

    public static final int autoSizeMaxTextSize=2130903095;

    public static final int autoSizeMinTextSize=2130903096;

    public static final int autoSizePresetSizes=2130903097;

    public static final int autoSizeStepGranularity=2130903098;

    public static final int autoSizeTextType=2130903099;

    /**
     * This is a step of twelve from autoSizeTextType at 2130903099. Code that holds one of these
     * IDs must look it up by exact value, not by range position.
     */
    public static final int background=2130903111;

    public static final int backgroundSplit=2130903114;

    public static final int backgroundStacked=2130903115;

    public static final int backgroundTint=2130903116;

    public static final int backgroundTintMode=2130903117;

    public static final int barLength=2130903118;

    /**
     * This jumps 34 from barLength at 2130903118. Adding or renumbering a constant here must keep
     * every value distinct from every other in the class.
     */
    public static final int borderlessButtonStyle=2130903152;

    public static final int buttonBarButtonStyle=2130903172;

    public static final int buttonBarNegativeButtonStyle=2130903173;

    public static final int buttonBarNeutralButtonStyle=2130903174;

    public static final int buttonBarPositiveButtonStyle=2130903175;

    public static final int buttonBarStyle=2130903176;

    public static final int buttonGravity=2130903183;

    public static final int buttonIconDimen=2130903184;

    public static final int buttonPanelSideLayout=2130903191;

    public static final int buttonStyle=2130903201;

    public static final int buttonStyleSmall=2130903202;

    public static final int buttonTint=2130903203;

    public static final int buttonTintMode=2130903204;

    public static final int checkboxStyle=2130903228;

    public static final int checkedTextViewStyle=2130903233;

    public static final int closeIcon=2130903265;

    public static final int closeItemLayout=2130903272;

    public static final int collapseContentDescription=2130903273;

    public static final int collapseIcon=2130903274;

    /**
     * color and colorAccent take adjacent values 2130903277 and 2130903278. colorSwitchThumbNormal
     * later jumps from 2130903287 to 2130903290, so runs of adjacent numbers do not last.
     */
    public static final int color=2130903277;

    public static final int colorAccent=2130903278;

    public static final int colorBackgroundFloating=2130903279;

    public static final int colorButtonNormal=2130903280;

    public static final int colorControlActivated=2130903282;

    public static final int colorControlHighlight=2130903283;

    public static final int colorControlNormal=2130903284;

    public static final int colorError=2130903285;

    public static final int colorPrimary=2130903286;

    public static final int colorPrimaryDark=2130903287;

    public static final int colorSwitchThumbNormal=2130903290;

    public static final int commitIcon=2130903303;

    /**
     * contentDescription through contentInsetStartWithNavigation form an unbroken run, 2130903328
     * to 2130903334, which is seven consecutive numbers. That run is a fact of these values, not a
     * rule other entries follow.
     */
    public static final int contentDescription=2130903328;

    public static final int contentInsetEnd=2130903329;

    public static final int contentInsetEndWithActions=2130903330;

    public static final int contentInsetLeft=2130903331;

    public static final int contentInsetRight=2130903332;

    public static final int contentInsetStart=2130903333;

    public static final int contentInsetStartWithNavigation=2130903334;

    public static final int controlBackground=2130903341;

    public static final int coordinatorLayoutStyle=2130903342;

    public static final int customNavigationLayout=2130903349;

    public static final int defaultQueryHint=2130903351;

    /**
     * This jumps 46 from defaultQueryHint at 2130903351, so dialog-prefixed names do not sit next
     * to the names that precede them alphabetically.
     */
    public static final int dialogCornerRadius=2130903397;

    public static final int dialogPreferredPadding=2130903398;

    public static final int dialogTheme=2130903399;

    public static final int displayOptions=2130903415;

    public static final int divider=2130903417;

    public static final int dividerHorizontal=2130903421;

    public static final int dividerPadding=2130903422;

    public static final int dividerVertical=2130903423;

    public static final int drawableSize=2130903429;

    public static final int drawerArrowStyle=2130903430;

    public static final int dropDownListViewStyle=2130903431;

    public static final int dropdownListPreferredItemHeight=2130903432;

    public static final int editTextBackground=2130903433;

    public static final int editTextColor=2130903434;

    public static final int editTextStyle=2130903435;

    public static final int elevation=2130903436;

    public static final int expandActivityOverflowButtonDrawable=2130903442;

    public static final int firstBaselineToTopHeight=2130903465;

    /**
     * font through fontProviderQuery run without a gap from 2130903469 to 2130903476. fontStyle
     * then skips 2130903477 and lands on 2130903478.
     */
    public static final int font=2130903469;

    public static final int fontFamily=2130903470;

    public static final int fontProviderAuthority=2130903471;

    public static final int fontProviderCerts=2130903472;

    public static final int fontProviderFetchStrategy=2130903473;

    public static final int fontProviderFetchTimeout=2130903474;

    public static final int fontProviderPackage=2130903475;

    public static final int fontProviderQuery=2130903476;

    public static final int fontStyle=2130903478;

    public static final int fontVariationSettings=2130903479;

    public static final int fontWeight=2130903480;

    public static final int gapBetweenBars=2130903486;

    public static final int goIcon=2130903488;

    /**
     * This is a step of 22 from goIcon at 2130903488. Alphabetical neighbours can be far apart in
     * value.
     */
    public static final int height=2130903510;

    public static final int hideOnContentScroll=2130903515;

    public static final int homeAsUpIndicator=2130903520;

    public static final int homeLayout=2130903521;

    public static final int icon=2130903523;

    public static final int iconTint=2130903529;

    public static final int iconTintMode=2130903530;

    public static final int iconifiedByDefault=2130903531;

    public static final int imageButtonStyle=2130903534;

    public static final int indeterminateProgressStyle=2130903536;

    public static final int initialActivityCount=2130903537;

    public static final int isLightTheme=2130903581;

    public static final int itemPadding=2130903588;

    public static final int keylines=2130903597;

    public static final int lastBaselineToBottomHeight=2130903600;

    /**
     * layout is 2130903601 and layout_anchor is 2130903604. The layout_ names that follow spread
     * out further, with layout_behavior at 2130903607 and layout_dodgeInsetEdges at 2130903652.
     */
    public static final int layout=2130903601;

    public static final int layout_anchor=2130903604;

    public static final int layout_anchorGravity=2130903605;

    public static final int layout_behavior=2130903607;

    /**
     * This is a step of 45 from layout_behavior, so the layout_ names do not form one block of
     * numbers.
     */
    public static final int layout_dodgeInsetEdges=2130903652;

    public static final int layout_insetEdge=2130903664;

    public static final int layout_keyline=2130903666;

    public static final int lineHeight=2130903678;

    public static final int listChoiceBackgroundIndicator=2130903680;

    public static final int listDividerAlertDialog=2130903681;

    public static final int listItemLayout=2130903684;

    /**
     * This jumps 35 from listItemLayout at 2130903684. The list-prefixed entries that follow, up
     * to 2130903726, are consecutive again.
     */
    public static final int listLayout=2130903719;

    public static final int listMenuViewStyle=2130903720;

    public static final int listPopupWindowStyle=2130903721;

    public static final int listPreferredItemHeight=2130903722;

    public static final int listPreferredItemHeightLarge=2130903723;

    public static final int listPreferredItemHeightSmall=2130903724;

    public static final int listPreferredItemPaddingLeft=2130903725;

    public static final int listPreferredItemPaddingRight=2130903726;

    public static final int logo=2130903729;

    public static final int logoDescription=2130903730;

    public static final int maxButtonHeight=2130903734;

    public static final int measureWithLargestChild=2130903738;

    public static final int multiChoiceItemLayout=2130903742;

    public static final int navigationContentDescription=2130903743;

    public static final int navigationIcon=2130903744;

    public static final int navigationMode=2130903745;

    public static final int numericModifiers=2130903751;

    public static final int overlapAnchor=2130903758;

    public static final int paddingBottomNoButtons=2130903761;

    public static final int paddingEnd=2130903762;

    public static final int paddingStart=2130903763;

    public static final int paddingTopNoTitle=2130903764;

    public static final int panelBackground=2130903767;

    public static final int panelMenuListTheme=2130903768;

    public static final int panelMenuListWidth=2130903769;

    /**
     * The step from panelMenuListWidth at 2130903769 to this value is 77, the largest gap between
     * neighbouring constants in this class.
     */
    public static final int popupMenuStyle=2130903846;

    public static final int popupTheme=2130903847;

    public static final int popupWindowStyle=2130903848;

    public static final int preserveIconSpacing=2130903849;

    public static final int progressBarPadding=2130903856;

    public static final int progressBarStyle=2130903857;

    public static final int queryBackground=2130903864;

    public static final int queryHint=2130903865;

    public static final int radioButtonStyle=2130903868;

    public static final int ratingBarStyle=2130903878;

    public static final int ratingBarStyleIndicator=2130903879;

    public static final int ratingBarStyleSmall=2130903880;

    public static final int searchHintIcon=2130903919;

    public static final int searchIcon=2130903920;

    public static final int searchViewStyle=2130903921;

    public static final int seekBarStyle=2130903922;

    public static final int selectableItemBackground=2130903931;

    public static final int selectableItemBackgroundBorderless=2130903932;

    /**
     * This jumps 31 from selectableItemBackgroundBorderless at 2130903932. Any new constant placed
     * between them must not reuse an existing value.
     */
    public static final int showAsAction=2130903963;

    public static final int showDividers=2130903967;

    public static final int showText=2130903969;

    public static final int showTitle=2130903970;

    public static final int singleChoiceItemLayout=2130903973;

    public static final int spinBars=2130903980;

    public static final int spinnerDropDownItemStyle=2130903985;

    public static final int spinnerStyle=2130903989;

    public static final int splitTrack=2130903991;

    public static final int srcCompat=2130903992;

    public static final int state_above_anchor=2130903994;

    public static final int statusBarBackground=2130904002;

    public static final int subMenuArrow=2130904006;

    public static final int submitBackground=2130904007;

    public static final int subtitle=2130904008;

    public static final int subtitleTextAppearance=2130904009;

    public static final int subtitleTextColor=2130904010;

    public static final int subtitleTextStyle=2130904011;

    public static final int suggestionRowLayout=2130904012;

    public static final int switchMinWidth=2130904015;

    public static final int switchPadding=2130904016;

    public static final int switchStyle=2130904017;

    public static final int switchTextAppearance=2130904018;

    /**
     * This is a step of 38 from switchTextAppearance at 2130904018. The textAppearance names that
     * follow start at 2130904068.
     */
    public static final int textAllCaps=2130904056;

    public static final int textAppearanceLargePopupMenu=2130904068;

    public static final int textAppearanceListItem=2130904069;

    public static final int textAppearanceListItemSecondary=2130904070;

    public static final int textAppearanceListItemSmall=2130904071;

    public static final int textAppearancePopupMenuHeader=2130904073;

    public static final int textAppearanceSearchResultSubtitle=2130904074;

    public static final int textAppearanceSearchResultTitle=2130904075;

    public static final int textAppearanceSmallPopupMenu=2130904076;

    public static final int textColorAlertDialogListItem=2130904079;

    public static final int textColorSearchUrl=2130904080;

    public static final int theme=2130904084;

    public static final int thickness=2130904085;

    public static final int thumbTextPadding=2130904086;

    public static final int thumbTint=2130904087;

    public static final int thumbTintMode=2130904088;

    public static final int tickMark=2130904089;

    public static final int tickMarkTint=2130904090;

    public static final int tickMarkTintMode=2130904091;

    public static final int tint=2130904092;

    public static final int tintMode=2130904093;

    /**
     * title is 2130904094 and titleMargin is 2130904096, skipping 2130904095. The titleMargin
     * through titleTextStyle names then run consecutively up to 2130904104.
     */
    public static final int title=2130904094;

    public static final int titleMargin=2130904096;

    public static final int titleMarginBottom=2130904097;

    public static final int titleMarginEnd=2130904098;

    public static final int titleMarginStart=2130904099;

    public static final int titleMarginTop=2130904100;

    public static final int titleMargins=2130904101;

    public static final int titleTextAppearance=2130904102;

    public static final int titleTextColor=2130904103;

    public static final int titleTextStyle=2130904104;

    /**
     * This jumps 16 from titleTextStyle at 2130904104. toolbarStyle through trackTintMode follow
     * as consecutive numbers up to 2130904127.
     */
    public static final int toolbarNavigationButtonStyle=2130904120;

    public static final int toolbarStyle=2130904121;

    public static final int tooltipForegroundColor=2130904122;

    public static final int tooltipFrameBackground=2130904123;

    public static final int tooltipText=2130904124;

    public static final int track=2130904125;

    public static final int trackTint=2130904126;

    public static final int trackTintMode=2130904127;

    public static final int ttcIndex=2130904135;

    public static final int viewInflaterClass=2130904141;

    public static final int voiceIcon=2130904143;

    /**
     * windowActionBar through windowNoTitle take ten consecutive values, 2130904152 to 2130904161.
     */
    public static final int windowActionBar=2130904152;

    public static final int windowActionBarOverlay=2130904153;

    public static final int windowActionModeOverlay=2130904154;

    public static final int windowFixedHeightMajor=2130904155;

    public static final int windowFixedHeightMinor=2130904156;

    public static final int windowFixedWidthMajor=2130904157;

    public static final int windowFixedWidthMinor=2130904158;

    public static final int windowMinWidthMajor=2130904159;

    public static final int windowMinWidthMinor=2130904160;

    /**
     * This is the highest value here, and it stays below BoolRes's lowest value, 2130968576. An
     * int taken from either class therefore cannot equal one from the other.
     */
    public static final int windowNoTitle=2130904161;

}

/*
 * Holds only int constants that name style resources, so other code can refer to a style by
 * number; there are no methods, no instance state and no required call order. The values fall in a
 * few unbroken runs between 2131820550 and 2131821182. Declaration order does not follow numeric
 * order: the block declared first starts at 2131820635, while blocks declared after it start
 * lower, at 2131820557 and 2131820550. Each field is a static final int set from a literal, so
 * Java treats it as a constant variable and copies its value into every reading class at compile
 * time, and a changed number reaches callers only once they are recompiled.
 */
package app.ui.resources2;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; every
 * member is static, so no instance is needed. Because the fields are compile-time constants, they
 * can serve as case labels in a switch over a style id. No two fields here share a value, so each
 * number maps back to exactly one field name.
 */
public final class Style {

    /**
     * Each button in this group, and in the button groups that follow, is a triple of consecutive
     * numbers: the base style, the _Spinner variant at base plus 1, and the _TitleFont variant at
     * base plus 2. The four medium triples here fill 2131820635 to 2131820646 with no gaps. The
     * first number after them, 2131820647, is taken by the photo-uploader entry below, so no
     * number is free between the two groups.
     */
    public static final int AvitoMaterial_Button_DefaultMedium = 2131820635;
    public static final int AvitoMaterial_Button_DefaultMedium_Spinner = 2131820636;
    public static final int AvitoMaterial_Button_DefaultMedium_TitleFont = 2131820637;

    public static final int AvitoMaterial_Button_OutlineMedium = 2131820638;
    public static final int AvitoMaterial_Button_OutlineMedium_Spinner = 2131820639;
    public static final int AvitoMaterial_Button_OutlineMedium_TitleFont = 2131820640;

    public static final int AvitoMaterial_Button_PrimaryMedium = 2131820641;
    public static final int AvitoMaterial_Button_PrimaryMedium_Spinner = 2131820642;
    public static final int AvitoMaterial_Button_PrimaryMedium_TitleFont = 2131820643;

    public static final int AvitoMaterial_Button_SecondaryMedium = 2131820644;
    public static final int AvitoMaterial_Button_SecondaryMedium_Spinner = 2131820645;
    public static final int AvitoMaterial_Button_SecondaryMedium_TitleFont = 2131820646;

    /**
     * The photo-uploader entries continue the same run without gaps from 2131820647 to 2131820657.
     * Unlike the buttons they follow no triple pattern; each named part (main button, icons,
     * spinner, layout, list) takes one number.
     */
    public static final int AvitoMaterial_PhotoUploaderAppending = 2131820647;

    public static final int AvitoMaterial_PhotoUploaderAppending_MainButton = 2131820648;

    public static final int AvitoMaterial_PhotoUploaderImage = 2131820649;

    /**
     * Action_Remove (2131820650) and the plain Icon_Remove (2131820653) are distinct values three
     * apart, with Retry and Error between them. Code that picks a remove icon therefore gets a
     * different style depending on which of the two constants it names.
     */
    public static final int AvitoMaterial_PhotoUploaderImage_Icon_Action_Remove = 2131820650;

    public static final int AvitoMaterial_PhotoUploaderImage_Icon_Action_Retry = 2131820651;

    public static final int AvitoMaterial_PhotoUploaderImage_Icon_Error = 2131820652;
    public static final int AvitoMaterial_PhotoUploaderImage_Icon_Remove = 2131820653;

    public static final int AvitoMaterial_PhotoUploaderImage_Icon_Warning = 2131820654;

    public static final int AvitoMaterial_PhotoUploaderImage_Spinner = 2131820655;

    public static final int AvitoMaterial_PhotoUploaderLayout = 2131820656;

    public static final int AvitoMaterial_PhotoUploaderList = 2131820657;

    /**
     * This block is declared after the one above but is numbered below it. It runs from 2131820557
     * up to the spinners ending at 2131820634, one less than the first value of the block above,
     * so the two blocks together form one unbroken range. Worked check: AccentLarge is 2131820557,
     * its _Spinner 2131820558 and _TitleFont 2131820559, and AccentMedium begins at 2131820560.
     */
    public static final int Avito_Button_AccentLarge = 2131820557;
    public static final int Avito_Button_AccentLarge_Spinner = 2131820558;
    public static final int Avito_Button_AccentLarge_TitleFont = 2131820559;

    public static final int Avito_Button_AccentMedium = 2131820560;
    public static final int Avito_Button_AccentMedium_Spinner = 2131820561;
    public static final int Avito_Button_AccentMedium_TitleFont = 2131820562;

    public static final int Avito_Button_AccentSmall = 2131820563;
    public static final int Avito_Button_AccentSmall_Spinner = 2131820564;
    public static final int Avito_Button_AccentSmall_TitleFont = 2131820565;

    public static final int Avito_Button_AppInstall = 2131820566;
    public static final int Avito_Button_AppInstall_Spinner = 2131820567;
    public static final int Avito_Button_AppInstall_TitleFont = 2131820568;

    public static final int Avito_Button_DefaultDarkLarge = 2131820569;
    public static final int Avito_Button_DefaultDarkLarge_Spinner = 2131820570;
    public static final int Avito_Button_DefaultDarkLarge_TitleFont = 2131820571;

    public static final int Avito_Button_DefaultDarkMedium = 2131820572;
    public static final int Avito_Button_DefaultDarkMedium_Spinner = 2131820573;
    public static final int Avito_Button_DefaultDarkMedium_TitleFont = 2131820574;

    public static final int Avito_Button_DefaultDarkSmall = 2131820575;
    public static final int Avito_Button_DefaultDarkSmall_Spinner = 2131820576;
    public static final int Avito_Button_DefaultDarkSmall_TitleFont = 2131820577;

    public static final int Avito_Button_DefaultLarge = 2131820578;
    public static final int Avito_Button_DefaultLarge_Spinner = 2131820579;
    public static final int Avito_Button_DefaultLarge_TitleFont = 2131820580;

    public static final int Avito_Button_DefaultMedium = 2131820581;
    public static final int Avito_Button_DefaultMedium_Spinner = 2131820582;
    public static final int Avito_Button_DefaultMedium_TitleFont = 2131820583;

    public static final int Avito_Button_DefaultSmall = 2131820584;
    public static final int Avito_Button_DefaultSmall_Spinner = 2131820585;
    public static final int Avito_Button_DefaultSmall_TitleFont = 2131820586;

    public static final int Avito_Button_LinkIncreasedLarge = 2131820587;
    public static final int Avito_Button_LinkIncreasedLarge_Spinner = 2131820588;
    public static final int Avito_Button_LinkIncreasedLarge_TitleFont = 2131820589;

    public static final int Avito_Button_LinkIncreasedMedium = 2131820590;
    public static final int Avito_Button_LinkIncreasedMedium_Spinner = 2131820591;
    public static final int Avito_Button_LinkIncreasedMedium_TitleFont = 2131820592;

    public static final int Avito_Button_LinkIncreasedSmall = 2131820593;
    public static final int Avito_Button_LinkIncreasedSmall_Spinner = 2131820594;
    public static final int Avito_Button_LinkIncreasedSmall_TitleFont = 2131820595;

    public static final int Avito_Button_OutlineLarge = 2131820596;
    public static final int Avito_Button_OutlineLarge_Spinner = 2131820597;
    public static final int Avito_Button_OutlineLarge_TitleFont = 2131820598;

    public static final int Avito_Button_OutlineMedium = 2131820599;
    public static final int Avito_Button_OutlineMedium_Spinner = 2131820600;
    public static final int Avito_Button_OutlineMedium_TitleFont = 2131820601;

    public static final int Avito_Button_OutlineSmall = 2131820602;
    public static final int Avito_Button_OutlineSmall_Spinner = 2131820603;
    public static final int Avito_Button_OutlineSmall_TitleFont = 2131820604;

    /**
     * Pay keeps the triple pattern like the sized buttons around it, even though its name carries
     * no size: 2131820605, 2131820606, 2131820607.
     */
    public static final int Avito_Button_Pay = 2131820605;
    public static final int Avito_Button_Pay_Spinner = 2131820606;
    public static final int Avito_Button_Pay_TitleFont = 2131820607;

    public static final int Avito_Button_PrimaryLarge = 2131820608;
    public static final int Avito_Button_PrimaryLarge_Spinner = 2131820609;
    public static final int Avito_Button_PrimaryLarge_TitleFont = 2131820610;

    public static final int Avito_Button_PrimaryMedium = 2131820611;
    public static final int Avito_Button_PrimaryMedium_Spinner = 2131820612;
    public static final int Avito_Button_PrimaryMedium_TitleFont = 2131820613;

    public static final int Avito_Button_PrimarySmall = 2131820614;
    public static final int Avito_Button_PrimarySmall_Spinner = 2131820615;
    public static final int Avito_Button_PrimarySmall_TitleFont = 2131820616;

    public static final int Avito_Button_SecondaryLarge = 2131820617;
    public static final int Avito_Button_SecondaryLarge_Spinner = 2131820618;
    public static final int Avito_Button_SecondaryLarge_TitleFont = 2131820619;

    public static final int Avito_Button_SecondaryMedium = 2131820620;
    public static final int Avito_Button_SecondaryMedium_Spinner = 2131820621;
    public static final int Avito_Button_SecondaryMedium_TitleFont = 2131820622;

    public static final int Avito_Button_SecondarySmall = 2131820623;
    public static final int Avito_Button_SecondarySmall_Spinner = 2131820624;
    public static final int Avito_Button_SecondarySmall_TitleFont = 2131820625;

    /**
     * TransparentBackground is the last triple of this block (2131820626 to 2131820628); the
     * standalone spinner styles start right after it at 2131820629.
     */
    public static final int Avito_Button_TransparentBackground = 2131820626;
    public static final int Avito_Button_TransparentBackground_Spinner = 2131820627;

    public static final int Avito_Button_TransparentBackground_TitleFont = 2131820628;

    /**
     * The six spinner styles take one number each, dark sizes first and light after. For dark,
     * Large, Medium and Small map to 2131820629, 2131820630 and 2131820631; for light they map to
     * 2131820632 through 2131820634.
     */
    public static final int Avito_Spinner_DarkLarge = 2131820629;
    public static final int Avito_Spinner_DarkMedium = 2131820630;
    public static final int Avito_Spinner_DarkSmall = 2131820631;
    public static final int Avito_Spinner_LightLarge = 2131820632;
    public static final int Avito_Spinner_LightMedium = 2131820633;
    public static final int Avito_Spinner_LightSmall = 2131820634;

    /**
     * These seven entries sit at the very bottom of the range, 2131820550 to 2131820556, directly
     * below the first button of the block declared above. The two button names here have no
     * _Spinner or _TitleFont partner, unlike the button triples.
     */
    public static final int Autoteka_Button_PrimaryLarge = 2131820550;
    public static final int Autoteka_Button_SecondaryLarge = 2131820551;
    public static final int Autoteka_Checkbox = 2131820552;
    public static final int Autoteka_CheckboxListItem = 2131820553;
    public static final int Autoteka_Dialog = 2131820554;
    public static final int Autoteka_RadioListItem = 2131820555;
    public static final int Autoteka_Toggle = 2131820556;
    /**
     * No field in this class takes a value between 2131820657 and 2131820849. From 2131820849 the
     * Deprecated_, Design_ and Dialog_ entries run almost without gaps up to 2131820976.
     */
    public static final int Deprecated_Button_Appearance = 2131820849;
    public static final int Deprecated_Button_Appearance_Accent = 2131820850;
    public static final int Deprecated_Button_Appearance_Default = 2131820851;
    public static final int Deprecated_Button_Appearance_FloatingSecondary = 2131820852;
    public static final int Deprecated_Button_Appearance_Link = 2131820853;
    public static final int Deprecated_Button_Appearance_Outline = 2131820854;
    public static final int Deprecated_Button_Appearance_Primary = 2131820855;
    public static final int Deprecated_Button_Appearance_Secondary = 2131820856;

    /**
     * Sizes here are separate entries rather than offsets within a triple: each button kind has a
     * base value followed by its sized variants. For example, Default is 2131820858, Default_Large
     * 2131820859 and Default_Medium 2131820860. Link has only a medium variant and Secondary only
     * a large one, so the spacing between kinds is not fixed.
     */
    public static final int Deprecated_Design_Widget_Avito_Button = 2131820857;
    public static final int Deprecated_Design_Widget_Avito_Button_Default = 2131820858;
    public static final int Deprecated_Design_Widget_Avito_Button_Default_Large = 2131820859;
    public static final int Deprecated_Design_Widget_Avito_Button_Default_Medium = 2131820860;
    public static final int Deprecated_Design_Widget_Avito_Button_FloatingSecondary = 2131820861;
    public static final int Deprecated_Design_Widget_Avito_Button_FloatingSecondary_Large = 2131820862;
    public static final int Deprecated_Design_Widget_Avito_Button_FloatingSecondary_Medium = 2131820863;
    public static final int Deprecated_Design_Widget_Avito_Button_Link = 2131820864;
    public static final int Deprecated_Design_Widget_Avito_Button_Link_Medium = 2131820865;
    public static final int Deprecated_Design_Widget_Avito_Button_Primary = 2131820866;
    public static final int Deprecated_Design_Widget_Avito_Button_Primary_Large = 2131820867;
    public static final int Deprecated_Design_Widget_Avito_Button_Primary_Medium = 2131820868;
    public static final int Deprecated_Design_Widget_Avito_Button_Secondary = 2131820869;
    public static final int Deprecated_Design_Widget_Avito_Button_Secondary_Large = 2131820870;

    public static final int Deprecated_Design_Widget_Avito_SelectText_Status = 2131820871;

    public static final int Design_Animation_AppCompat_DropDownUp = 2131820872;

    /**
     * Text appearances run unbroken from 2131820873 to 2131820891, and the variants of a base
     * follow it directly. For example, Body at 2131820875 is followed by Colored, Dense, Inverse,
     * Large, Small and Small_Dense at 2131820876 to 2131820881.
     */
    public static final int Design_TextAppearance_Avito = 2131820873;
    public static final int Design_TextAppearance_Avito_AppInstall = 2131820874;
    public static final int Design_TextAppearance_Avito_Body = 2131820875;
    public static final int Design_TextAppearance_Avito_Body_Colored = 2131820876;

    public static final int Design_TextAppearance_Avito_Body_Dense = 2131820877;

    public static final int Design_TextAppearance_Avito_Body_Inverse = 2131820878;
    public static final int Design_TextAppearance_Avito_Body_Large = 2131820879;

    public static final int Design_TextAppearance_Avito_Body_Small = 2131820880;
    public static final int Design_TextAppearance_Avito_Body_Small_Dense = 2131820881;
    public static final int Design_TextAppearance_Avito_Heading = 2131820882;
    public static final int Design_TextAppearance_Avito_Heading_Colored = 2131820883;
    public static final int Design_TextAppearance_Avito_Heading_Large = 2131820884;
    public static final int Design_TextAppearance_Avito_Heading_Large_Bold = 2131820885;
    public static final int Design_TextAppearance_Avito_Heading_Small = 2131820886;
    public static final int Design_TextAppearance_Avito_Heading_Small_Bold = 2131820887;
    public static final int Design_TextAppearance_Avito_Micro = 2131820888;

    public static final int Design_TextAppearance_Avito_Subheading = 2131820889;

    public static final int Design_TextAppearance_Avito_Title = 2131820890;
    public static final int Design_TextAppearance_SegmentedControl = 2131820891;
    public static final int Design_Widget_Avatar = 2131820892;
    public static final int Design_Widget_Avatar_Company = 2131820893;
    public static final int Design_Widget_Avatar_Private = 2131820894;
    public static final int Design_Widget_Avatar_Shop = 2131820895;
    public static final int Design_Widget_Avito_Button = 2131820896;
    /**
     * No field in this class takes 2131820898 to 2131820901: the values jump from Button_Empty at
     * 2131820897 to Rating at 2131820902. So subtracting two ids across this point does not give
     * the number of fields between them.
     */
    public static final int Design_Widget_Avito_Button_Empty = 2131820897;

    public static final int Design_Widget_Avito_Rating = 2131820902;

    public static final int Design_Widget_Avito_Rating_Large = 2131820903;

    public static final int Design_Widget_Avito_Rating_Normal = 2131820904;

    public static final int Design_Widget_Avito_Rating_Small = 2131820905;

    public static final int Design_Widget_Avito_ShadowLayout = 2131820906;
    public static final int Design_Widget_Badge = 2131820907;
    public static final int Design_Widget_Badge_Ad = 2131820908;
    public static final int Design_Widget_Badge_Ad_Rds = 2131820909;
    public static final int Design_Widget_Badge_Ad_Single = 2131820910;
    public static final int Design_Widget_Badge_Age = 2131820911;
    public static final int Design_Widget_Badge_Age_Rds = 2131820912;
    public static final int Design_Widget_Badge_New = 2131820913;
    public static final int Design_Widget_Badge_Viewed = 2131820914;
    public static final int Design_Widget_Checkbox = 2131820915;

    /**
     * In this pair, declaration order and numeric order differ: CheckboxListItem is declared
     * before Checkbox_Empty but has the higher value, 2131820917 against 2131820916. The checkmark
     * entries below use the same layout, with base 2131820918, _Empty 2131820919 and ListItem
     * 2131820920. Code must not assume the textual order of these lines matches their values.
     */
    public static final int Design_Widget_CheckboxListItem = 2131820917;
    public static final int Design_Widget_Checkbox_Empty = 2131820916;
    public static final int Design_Widget_Checkmark = 2131820918;
    public static final int Design_Widget_CheckmarkListItem = 2131820920;
    public static final int Design_Widget_Checkmark_Empty = 2131820919;
    public static final int Design_Widget_Chips = 2131820921;
    public static final int Design_Widget_ComponentContainer = 2131820922;
    public static final int Design_Widget_ComponentContainer_Empty = 2131820923;
    public static final int Design_Widget_ComponentContainer_ListItem = 2131820924;
    public static final int Design_Widget_Input = 2131820925;
    public static final int Design_Widget_Input_ClearButton = 2131820926;
    public static final int Design_Widget_Input_Empty = 2131820927;
    public static final int Design_Widget_Input_InputField = 2131820928;
    public static final int Design_Widget_Input_Search = 2131820929;
    public static final int Design_Widget_Input_Spinner = 2131820930;
    public static final int Design_Widget_ListItem = 2131820931;
    public static final int Design_Widget_ListItem_Empty = 2131820932;
    public static final int Design_Widget_PageIndicator = 2131820933;
    public static final int Design_Widget_PageIndicator_Empty = 2131820934;
    public static final int Design_Widget_PageIndicator_Floating = 2131820935;
    /**
     * The photo-uploader styles under this prefix span 2131820936 to 2131820945. They have a
     * single Icon_Action entry at 2131820939, instead of the separate Remove and Retry action
     * entries of the earlier photo-uploader group.
     */
    public static final int Design_Widget_PhotoUploaderAppending = 2131820936;

    public static final int Design_Widget_PhotoUploaderAppending_MainButton = 2131820937;
    public static final int Design_Widget_PhotoUploaderImage = 2131820938;

    public static final int Design_Widget_PhotoUploaderImage_Icon_Action = 2131820939;
    public static final int Design_Widget_PhotoUploaderImage_Icon_Error = 2131820940;
    public static final int Design_Widget_PhotoUploaderImage_Icon_Warning = 2131820941;
    public static final int Design_Widget_PhotoUploaderImage_Spinner = 2131820942;
    public static final int Design_Widget_PhotoUploaderLabel = 2131820943;
    public static final int Design_Widget_PhotoUploaderLayout = 2131820944;
    public static final int Design_Widget_PhotoUploaderList = 2131820945;
    public static final int Design_Widget_ProgressBar = 2131820946;
    public static final int Design_Widget_RadioButton = 2131820947;
    public static final int Design_Widget_RadioButton_Empty = 2131820948;
    public static final int Design_Widget_RadioListItem = 2131820949;
    public static final int Design_Widget_SegmentedControl = 2131820950;
    public static final int Design_Widget_Select = 2131820951;
    public static final int Design_Widget_Select_Empty = 2131820952;
    public static final int Design_Widget_ShadowLayout = 2131820953;
    /**
     * Spinner styles nest three levels: the base at 2131820954, then for each of Custom, Dark and
     * Light a parent followed by its Large, Medium and Small children, with Empty placed between
     * Dark and Light at 2131820963. Worked: Dark is 2131820959 with sizes 2131820960 to
     * 2131820962, and Light is 2131820964 with sizes 2131820965 to 2131820967.
     */
    public static final int Design_Widget_Spinner = 2131820954;
    public static final int Design_Widget_Spinner_Custom = 2131820955;
    public static final int Design_Widget_Spinner_Custom_Large = 2131820956;
    public static final int Design_Widget_Spinner_Custom_Medium = 2131820957;
    public static final int Design_Widget_Spinner_Custom_Small = 2131820958;
    public static final int Design_Widget_Spinner_Dark = 2131820959;

    public static final int Design_Widget_Spinner_Dark_Large = 2131820960;

    public static final int Design_Widget_Spinner_Dark_Medium = 2131820961;

    public static final int Design_Widget_Spinner_Dark_Small = 2131820962;
    public static final int Design_Widget_Spinner_Empty = 2131820963;
    public static final int Design_Widget_Spinner_Light = 2131820964;

    public static final int Design_Widget_Spinner_Light_Large = 2131820965;

    public static final int Design_Widget_Spinner_Light_Medium = 2131820966;

    public static final int Design_Widget_Spinner_Light_Small = 2131820967;
    /**
     * Unlike the checkbox and checkmark entries, declaration order matches numeric order here:
     * base 2131820968, _Empty 2131820969, then SwitcherListItem 2131820970.
     */
    public static final int Design_Widget_Switcher = 2131820968;
    public static final int Design_Widget_Switcher_Empty = 2131820969;
    public static final int Design_Widget_SwitcherListItem = 2131820970;
    /**
     * The dialog group is a base at 2131820971 followed by five parts, Animation, CloseButton,
     * Font_Subtitle, Font_Title and Window, at 2131820972 to 2131820976.
     */
    public static final int Dialog_Default = 2131820971;

    public static final int Dialog_Default_Animation = 2131820972;
    public static final int Dialog_Default_CloseButton = 2131820973;
    public static final int Dialog_Default_Font_Subtitle = 2131820974;
    public static final int Dialog_Default_Font_Title = 2131820975;
    public static final int Dialog_Default_Window = 2131820976;
    /**
     * No field in this class holds 2131820977. The next group starts at 2131820978. Each Talvotro_
     * button keeps the same base, +1 _Spinner, +2 _TitleFont layout as the other button groups;
     * for example, Round is 2131821002, 2131821003 and 2131821004.
     */
    public static final int Talvotro_Button_DefaultLarge = 2131820978;
    public static final int Talvotro_Button_DefaultLarge_Spinner = 2131820979;
    public static final int Talvotro_Button_DefaultLarge_TitleFont = 2131820980;
    public static final int Talvotro_Button_DefaultMedium = 2131820981;
    public static final int Talvotro_Button_DefaultMedium_Spinner = 2131820982;
    public static final int Talvotro_Button_DefaultMedium_TitleFont = 2131820983;
    /**
     * The floating primary buttons keep the triple layout: the large one at 2131820984 to
     * 2131820986 and the medium one at 2131820987 to 2131820989, directly after the two default
     * triples.
     */
    public static final int Talvotro_Button_FloatingPrimaryLarge = 2131820984;
    public static final int Talvotro_Button_FloatingPrimaryLarge_Spinner = 2131820985;
    public static final int Talvotro_Button_FloatingPrimaryLarge_TitleFont = 2131820986;
    public static final int Talvotro_Button_FloatingPrimaryMedium = 2131820987;
    public static final int Talvotro_Button_FloatingPrimaryMedium_Spinner = 2131820988;
    public static final int Talvotro_Button_FloatingPrimaryMedium_TitleFont = 2131820989;
    public static final int Talvotro_Button_OutlineLarge = 2131820990;
    public static final int Talvotro_Button_OutlineLarge_Spinner = 2131820991;
    public static final int Talvotro_Button_OutlineLarge_TitleFont = 2131820992;
    public static final int Talvotro_Button_OutlineMedium = 2131820993;
    public static final int Talvotro_Button_OutlineMedium_Spinner = 2131820994;
    public static final int Talvotro_Button_OutlineMedium_TitleFont = 2131820995;
    public static final int Talvotro_Button_PrimaryLarge = 2131820996;
    public static final int Talvotro_Button_PrimaryLarge_Spinner = 2131820997;
    public static final int Talvotro_Button_PrimaryLarge_TitleFont = 2131820998;
    public static final int Talvotro_Button_PrimaryMedium = 2131820999;
    public static final int Talvotro_Button_PrimaryMedium_Spinner = 2131821000;
    public static final int Talvotro_Button_PrimaryMedium_TitleFont = 2131821001;
    public static final int Talvotro_Button_Round = 2131821002;
    public static final int Talvotro_Button_Round_Spinner = 2131821003;
    public static final int Talvotro_Button_Round_TitleFont = 2131821004;
    /**
     * Spinners in this group have no _Spinner or _TitleFont partners. They form three families of
     * three sizes, Custom, Dark and Light, giving nine consecutive values from 2131821005 to
     * 2131821013. Compared with the six spinner styles earlier in the class, the extra Custom
     * family takes the first three numbers.
     */
    public static final int Talvotro_Spinner_CustomLarge = 2131821005;
    public static final int Talvotro_Spinner_CustomMedium = 2131821006;
    public static final int Talvotro_Spinner_CustomSmall = 2131821007;
    public static final int Talvotro_Spinner_DarkLarge = 2131821008;
    public static final int Talvotro_Spinner_DarkMedium = 2131821009;
    public static final int Talvotro_Spinner_DarkSmall = 2131821010;
    public static final int Talvotro_Spinner_LightLarge = 2131821011;
    public static final int Talvotro_Spinner_LightMedium = 2131821012;
    public static final int Talvotro_Spinner_LightSmall = 2131821013;
    /**
     * Themes start at 2131821172, well above the last spinner at 2131821013, and no field takes a
     * value in between. The eleven themes then run without gaps to 2131821182. The dialog themes,
     * 2131821177 to 2131821181, sit between the plain themes, so the last value, 2131821182,
     * belongs to a non-dialog theme.
     */
    public static final int Theme_DesignSystem = 2131821172;
    public static final int Theme_DesignSystem_Autoteka = 2131821173;
    public static final int Theme_DesignSystem_Avito = 2131821174;
    public static final int Theme_DesignSystem_Avito_Expect = 2131821175;
    public static final int Theme_DesignSystem_AvitoMaterial = 2131821176;
    public static final int Theme_DesignSystem_Dialog = 2131821177;
    public static final int Theme_DesignSystem_Dialog_Avito = 2131821178;
    public static final int Theme_DesignSystem_Dialog_Avito_Expect = 2131821179;
    public static final int Theme_DesignSystem_Dialog_AvitoMaterial = 2131821180;
    public static final int Theme_DesignSystem_Dialog_Talvotro = 2131821181;
    public static final int Theme_DesignSystem_Talvotro = 2131821182;
}

/*
 * Holds a flat table of named int identifiers for styles, themes, widgets and text appearances,
 * with no methods and no instance state. Every field is public, static and final, so the class
 * works only as a fixed lookup of numbers. Values rise strictly in declaration order, including
 * the four fields assigned at the end, so each name maps to a distinct number.
 */
package app.res;

/**
 * The class is final and has no instance members, so it cannot be subclassed, and an instance
 * would carry nothing.
 */
public final class StyleResources {

    /**
     * Each field initialized on its own line is a compile-time constant, so the compiler copies
     * its number into any class that reads it. Changing a value therefore means recompiling those
     * readers too, or they keep the old number.
     */
    public static final int Design_Widget_Avito_InputText_EditText = 2131820898;
    public static final int Design_Widget_Avito_InputText_Status = 2131820899;
    public static final int Design_Widget_Avito_InputText_Title = 2131820900;
    public static final int Design_Widget_Avito_InputText_TitleDescription = 2131820901;
    /**
     * This field has no initializer, so it is a blank final that the static block must assign
     * exactly once. Because it is not a constant expression, readers load it from this class at
     * runtime, which triggers class initialization, instead of inlining the number.
     */
    public static final int DialogAnimation;
    public static final int TextAppearance_Talvotro_Toolbar_Subtitle = 2131821125;
    public static final int TextAppearance_Talvotro_Toolbar_Title = 2131821126;
    public static final int Theme_Talvotro = 2131821183;
    public static final int Theme_Talvotro_BlackStatusBar = 2131821184;
    public static final int Theme_Talvotro_BlackStatusBar_Transition = 2131821185;
    public static final int Theme_Talvotro_Launcher = 2131821186;
    public static final int Theme_Talvotro_TransparentStatusBar = 2131821187;
    public static final int Widget_Talvotro_Button = 2131821316;
    public static final int Widget_Talvotro_Button_Accent = 2131821317;
    public static final int Widget_Talvotro_Button_Appearance_Default = 2131821318;
    public static final int Widget_Talvotro_Button_Appearance_Primary = 2131821319;
    public static final int Widget_Talvotro_Button_Circle = 2131821320;
    public static final int Widget_Talvotro_Button_Circle_Green = 2131821321;
    public static final int Widget_Talvotro_Button_Circle_Red = 2131821322;
    public static final int Widget_Talvotro_Button_Flat_Accent = 2131821323;
    public static final int Widget_Talvotro_Button_Flat_Accent_Small = 2131821324;
    public static final int Widget_Talvotro_Button_Flat_Accent_Small_Blue = 2131821325;
    public static final int Widget_Talvotro_Button_Flat_Accent_Small_Gray = 2131821326;
    public static final int Widget_Talvotro_Button_Flat_Accent_Small_Gray_RedText = 2131821327;
    public static final int Widget_Talvotro_Button_Flat_Accent_Small_Orange = 2131821328;
    public static final int Widget_Talvotro_Button_Flat_Standard = 2131821329;
    public static final int Widget_Talvotro_Button_Flat_Standard_Small = 2131821330;
    public static final int Widget_Talvotro_Button_Flat_Standard_Small_TextLike = 2131821331;
    public static final int Widget_Talvotro_Button_Flat_Standard_Transparent = 2131821332;
    public static final int Widget_Talvotro_Button_Flat_Standard_Transparent_Small = 2131821333;
    public static final int Widget_Talvotro_Button_Flat_Standard_VerySmallText = 2131821334;
    public static final int Widget_Talvotro_Button_ItemTypes = 2131821335;
    public static final int Widget_Talvotro_Button_MenuSelectable = 2131821336;
    public static final int Widget_Talvotro_Button_Selectable = 2131821337;
    public static final int Widget_Talvotro_Button_White_Map = 2131821338;
    public static final int Widget_Talvotro_CheckBoxInputLayout_WithLinks = 2131821339;
    public static final int Widget_Talvotro_DialogButton = 2131821340;
    public static final int Widget_Talvotro_EditText = 2131821341;
    /**
     * This is another blank final, assigned in the static block. Its value, 2131821342, sits
     * between its neighbours 2131821341 and 2131821343, which keeps the ascending order.
     */
    public static final int Widget_Talvotro_FullScreenDialog;
    public static final int Widget_Talvotro_Item_Card_Badge = 2131821343;
    public static final int Widget_Talvotro_NumericInput = 2131821344;
    public static final int Widget_Talvotro_ProgressBar = 2131821345;
    public static final int Widget_Talvotro_TextInputLayout = 2131821346;
    public static final int Widget_Talvotro_TextView = 2131821347;
    public static final int Widget_Talvotro_TextView_Body = 2131821348;
    public static final int Widget_Talvotro_TextView_Body_Black = 2131821349;
    public static final int Widget_Talvotro_TextView_Body_Blue = 2131821350;
    public static final int Widget_Talvotro_TextView_Body_Dense = 2131821351;
    public static final int Widget_Talvotro_TextView_Body_Dense_Black = 2131821352;
    public static final int Widget_Talvotro_TextView_Body_Gray = 2131821353;
    public static final int Widget_Talvotro_TextView_Body_Large = 2131821354;
    public static final int Widget_Talvotro_TextView_Body_Large_Black = 2131821355;
    public static final int Widget_Talvotro_TextView_Body_Red = 2131821356;
    public static final int Widget_Talvotro_TextView_Body_Small = 2131821357;
    public static final int Widget_Talvotro_TextView_Body_Small_Black = 2131821358;
    public static final int Widget_Talvotro_TextView_Body_Small_Dense = 2131821359;
    public static final int Widget_Talvotro_TextView_Body_Small_Dense_Black = 2131821360;
    public static final int Widget_Talvotro_TextView_Body_Small_Dense_Gray = 2131821361;
    public static final int Widget_Talvotro_TextView_Body_Small_Gray = 2131821362;
    public static final int Widget_Talvotro_TextView_Body_Small_Red = 2131821363;
    public static final int Widget_Talvotro_TextView_Body_Small_White = 2131821364;
    public static final int Widget_Talvotro_TextView_Body_White = 2131821365;
    public static final int Widget_Talvotro_TextView_Body_White_Bold = 2131821366;
    /**
     * The numbering jumps here from 2131821366 to 2131821368, and later from 2131821381 to
     * 2131821384. An identifier therefore cannot be derived from a neighbour by adding one.
     */
    public static final int Widget_Talvotro_TextView_Heading = 2131821368;
    /**
     * This is a blank final that the static block sets to 2131821369, one above the entry before
     * it.
     */
    public static final int Widget_Talvotro_TextView_Heading_Black;
    public static final int Widget_Talvotro_TextView_Heading_ExtraLarge = 2131821370;
    public static final int Widget_Talvotro_TextView_Heading_ExtraLarge_Black = 2131821371;
    public static final int Widget_Talvotro_TextView_Heading_Large = 2131821372;
    public static final int Widget_Talvotro_TextView_Heading_Large_Black = 2131821373;
    public static final int Widget_Talvotro_TextView_Heading_Large_Gray = 2131821374;
    public static final int Widget_Talvotro_TextView_Heading_Small = 2131821375;
    /**
     * This is a blank final assigned 2131821376 in the static block, filling the slot between
     * 2131821375 and 2131821377.
     */
    public static final int Widget_Talvotro_TextView_Heading_Small_Black;
    public static final int Widget_Talvotro_TextView_Heading_Small_White = 2131821377;
    public static final int Widget_Talvotro_TextView_Heading_XLarge = 2131821378;
    public static final int Widget_Talvotro_TextView_Heading_XLarge_Black = 2131821379;
    public static final int Widget_Talvotro_TextView_Micro = 2131821380;
    public static final int Widget_Talvotro_TextView_Micro_Black = 2131821381;
    public static final int Widget_Talvotro_TextView_Subheading = 2131821384;
    public static final int Widget_Talvotro_TextView_Subheading_Black = 2131821385;
    public static final int Widget_Talvotro_TextView_Subheading_White = 2131821386;
    public static final int Widget_Talvotro_TextView_Title = 2131821387;
    public static final int Widget_Talvotro_TextView_Title_Black = 2131821388;
    public static final int Widget_Talvotro_Toolbar = 2131821389;
    public static final int Widget_Talvotro_Toolbar_Button_Navigation = 2131821390;

    static {
        // This block runs once when the class is initialized, before any of these four fields can
        // be read. Each blank final must be assigned here exactly once, so deleting or duplicating
        // a line is a compile error rather than a silent zero.
        DialogAnimation = 2131820977;
        Widget_Talvotro_FullScreenDialog = 2131821342;
        Widget_Talvotro_TextView_Heading_Black = 2131821369;
        Widget_Talvotro_TextView_Heading_Small_Black = 2131821376;
    }
}

/*
 * Maps 274 color names to fixed int values and has no methods or state beyond those constants. The
 * names fall into prefix families: plain palette shades, sets of per-role button colors,
 * background and text entries, and a few single entries. Within each family the values rise by one
 * in declaration order, and gaps separate some runs. Every field is a static final int set from a
 * literal, so Java treats each one as a compile-time constant and inlines it into callers.
 * Changing a value therefore has no effect on callers that are already compiled until they are
 * recompiled.
 */
package app.ui.resources2;

/**
 * The class is declared final, so it cannot be subclassed. It declares no constructor, so Java
 * supplies a public no-argument one and instances can still be made, but they carry no instance
 * fields and every member is reached statically. Because each value is a constant variable, any of
 * them may also serve as a case label in a switch statement.
 */
public final class Colors {
    /**
     * The first three entries share one prefix and hold the lowest value here, 2131034142. Each
     * following entry adds one, up to 2131034335 with no gap, so the first 194 fields form one
     * unbroken run.
     */
    public static final int autoteka_light_gray = 2131034142;
    public static final int autoteka_primary_color = 2131034143;
    public static final int autoteka_secondary_color = 2131034144;
    /**
     * The black group starts with the bare name and then lists alpha variants. The suffixes sort
     * as text, so alpha_8 comes last (2131034152), after alpha_64 (2131034151), and value order
     * follows that text order rather than the numeric size of the suffix.
     */
    public static final int avito_black = 2131034145;
    public static final int avito_black_alpha_12 = 2131034146;
    public static final int avito_black_alpha_24 = 2131034147;
    public static final int avito_black_alpha_32 = 2131034148;
    public static final int avito_black_alpha_40 = 2131034149;
    public static final int avito_black_alpha_48 = 2131034150;
    public static final int avito_black_alpha_64 = 2131034151;
    public static final int avito_black_alpha_8 = 2131034152;
    /**
     * Numbered blue shades follow the same text ordering: _100, _200, _400, _50, _600 and so on.
     * So blue_50 is 2131034157 while blue_400 is 2131034156, and code that compares these values
     * must not assume that a higher suffix means a higher constant.
     */
    public static final int avito_blue = 2131034153;
    public static final int avito_blue_100 = 2131034154;
    public static final int avito_blue_200 = 2131034155;
    public static final int avito_blue_400 = 2131034156;
    public static final int avito_blue_50 = 2131034157;
    public static final int avito_blue_600 = 2131034158;
    public static final int avito_blue_700 = 2131034159;
    public static final int avito_blue_800 = 2131034160;
    public static final int avito_blue_900 = 2131034161;
    /**
     * The blue alpha variants repeat the pattern: alpha_24, alpha_4, alpha_40, alpha_8 and
     * alpha_88 take 2131034162 through 2131034166 in that text order.
     */
    public static final int avito_blue_alpha_24 = 2131034162;
    public static final int avito_blue_alpha_4 = 2131034163;
    public static final int avito_blue_alpha_40 = 2131034164;
    public static final int avito_blue_alpha_8 = 2131034165;
    public static final int avito_blue_alpha_88 = 2131034166;
    /**
     * Button colors come in sets keyed by a style and a size, such as accent large, medium and
     * small. Each set here has four roles in a fixed order: background, icon, spinner and title.
     * Consecutive sets therefore differ by four, for example 2131034167 and 2131034171 for the
     * first two background entries.
     */
    public static final int avito_button_accentlarge_backgroundcolor = 2131034167;
    public static final int avito_button_accentlarge_iconcolor = 2131034168;
    public static final int avito_button_accentlarge_spinnercolor = 2131034169;
    public static final int avito_button_accentlarge_titlecolor = 2131034170;
    public static final int avito_button_accentmedium_backgroundcolor = 2131034171;
    public static final int avito_button_accentmedium_iconcolor = 2131034172;
    public static final int avito_button_accentmedium_spinnercolor = 2131034173;
    public static final int avito_button_accentmedium_titlecolor = 2131034174;
    public static final int avito_button_accentsmall_backgroundcolor = 2131034175;
    public static final int avito_button_accentsmall_iconcolor = 2131034176;
    public static final int avito_button_accentsmall_spinnercolor = 2131034177;
    public static final int avito_button_accentsmall_titlecolor = 2131034178;
    /**
     * The app-install set has no size part in its name, yet it keeps the same four roles, from
     * 2131034179 to 2131034182.
     */
    public static final int avito_button_appinstall_backgroundcolor = 2131034179;
    public static final int avito_button_appinstall_iconcolor = 2131034180;
    public static final int avito_button_appinstall_spinnercolor = 2131034181;
    public static final int avito_button_appinstall_titlecolor = 2131034182;
    /**
     * The default dark sets come before the plain default sets because the names sort as text, and
     * "dark" sorts before "large", "medium" and "small" after the shared "default" part.
     */
    public static final int avito_button_defaultdarklarge_backgroundcolor = 2131034183;
    public static final int avito_button_defaultdarklarge_iconcolor = 2131034184;
    public static final int avito_button_defaultdarklarge_spinnercolor = 2131034185;
    public static final int avito_button_defaultdarklarge_titlecolor = 2131034186;
    public static final int avito_button_defaultdarkmedium_backgroundcolor = 2131034187;
    public static final int avito_button_defaultdarkmedium_iconcolor = 2131034188;
    public static final int avito_button_defaultdarkmedium_spinnercolor = 2131034189;
    public static final int avito_button_defaultdarkmedium_titlecolor = 2131034190;
    public static final int avito_button_defaultdarksmall_backgroundcolor = 2131034191;
    public static final int avito_button_defaultdarksmall_iconcolor = 2131034192;
    public static final int avito_button_defaultdarksmall_spinnercolor = 2131034193;
    public static final int avito_button_defaultdarksmall_titlecolor = 2131034194;
    public static final int avito_button_defaultlarge_backgroundcolor = 2131034195;
    public static final int avito_button_defaultlarge_iconcolor = 2131034196;
    public static final int avito_button_defaultlarge_spinnercolor = 2131034197;
    public static final int avito_button_defaultlarge_titlecolor = 2131034198;
    public static final int avito_button_defaultmedium_backgroundcolor = 2131034199;
    public static final int avito_button_defaultmedium_iconcolor = 2131034200;
    public static final int avito_button_defaultmedium_spinnercolor = 2131034201;
    public static final int avito_button_defaultmedium_titlecolor = 2131034202;
    public static final int avito_button_defaultsmall_backgroundcolor = 2131034203;
    public static final int avito_button_defaultsmall_iconcolor = 2131034204;
    public static final int avito_button_defaultsmall_spinnercolor = 2131034205;
    public static final int avito_button_defaultsmall_titlecolor = 2131034206;
    /**
     * The link-increased sets use the same four-role layout across large, medium and small, from
     * 2131034207 to 2131034218.
     */
    public static final int avito_button_linkincreasedlarge_backgroundcolor = 2131034207;
    public static final int avito_button_linkincreasedlarge_iconcolor = 2131034208;
    public static final int avito_button_linkincreasedlarge_spinnercolor = 2131034209;
    public static final int avito_button_linkincreasedlarge_titlecolor = 2131034210;
    public static final int avito_button_linkincreasedmedium_backgroundcolor = 2131034211;
    public static final int avito_button_linkincreasedmedium_iconcolor = 2131034212;
    public static final int avito_button_linkincreasedmedium_spinnercolor = 2131034213;
    public static final int avito_button_linkincreasedmedium_titlecolor = 2131034214;
    public static final int avito_button_linkincreasedsmall_backgroundcolor = 2131034215;
    public static final int avito_button_linkincreasedsmall_iconcolor = 2131034216;
    public static final int avito_button_linkincreasedsmall_spinnercolor = 2131034217;
    public static final int avito_button_linkincreasedsmall_titlecolor = 2131034218;
    /**
     * Outline sets add a border role, sorted between background and icon, so each holds five
     * entries and the step between sets becomes five. Large background is 2131034219 and medium
     * background is 2131034224.
     */
    public static final int avito_button_outlinelarge_backgroundcolor = 2131034219;
    public static final int avito_button_outlinelarge_bordercolor = 2131034220;
    public static final int avito_button_outlinelarge_iconcolor = 2131034221;
    public static final int avito_button_outlinelarge_spinnercolor = 2131034222;
    public static final int avito_button_outlinelarge_titlecolor = 2131034223;
    public static final int avito_button_outlinemedium_backgroundcolor = 2131034224;
    public static final int avito_button_outlinemedium_bordercolor = 2131034225;
    public static final int avito_button_outlinemedium_iconcolor = 2131034226;
    public static final int avito_button_outlinemedium_spinnercolor = 2131034227;
    public static final int avito_button_outlinemedium_titlecolor = 2131034228;
    public static final int avito_button_outlinesmall_backgroundcolor = 2131034229;
    public static final int avito_button_outlinesmall_bordercolor = 2131034230;
    public static final int avito_button_outlinesmall_iconcolor = 2131034231;
    public static final int avito_button_outlinesmall_spinnercolor = 2131034232;
    public static final int avito_button_outlinesmall_titlecolor = 2131034233;
    /**
     * Like the app-install set, the pay set is one size-free group of four roles.
     */
    public static final int avito_button_pay_backgroundcolor = 2131034234;
    public static final int avito_button_pay_iconcolor = 2131034235;
    public static final int avito_button_pay_spinnercolor = 2131034236;
    public static final int avito_button_pay_titlecolor = 2131034237;
    /**
     * The primary sets and then the secondary sets repeat the four-role layout in large, medium
     * and small, and neither has a border entry.
     */
    public static final int avito_button_primarylarge_backgroundcolor = 2131034238;
    public static final int avito_button_primarylarge_iconcolor = 2131034239;
    public static final int avito_button_primarylarge_spinnercolor = 2131034240;
    public static final int avito_button_primarylarge_titlecolor = 2131034241;
    public static final int avito_button_primarymedium_backgroundcolor = 2131034242;
    public static final int avito_button_primarymedium_iconcolor = 2131034243;
    public static final int avito_button_primarymedium_spinnercolor = 2131034244;
    public static final int avito_button_primarymedium_titlecolor = 2131034245;
    public static final int avito_button_primarysmall_backgroundcolor = 2131034246;
    public static final int avito_button_primarysmall_iconcolor = 2131034247;
    public static final int avito_button_primarysmall_spinnercolor = 2131034248;
    public static final int avito_button_primarysmall_titlecolor = 2131034249;
    public static final int avito_button_secondarylarge_backgroundcolor = 2131034250;
    public static final int avito_button_secondarylarge_iconcolor = 2131034251;
    public static final int avito_button_secondarylarge_spinnercolor = 2131034252;
    public static final int avito_button_secondarylarge_titlecolor = 2131034253;
    public static final int avito_button_secondarymedium_backgroundcolor = 2131034254;
    public static final int avito_button_secondarymedium_iconcolor = 2131034255;
    public static final int avito_button_secondarymedium_spinnercolor = 2131034256;
    public static final int avito_button_secondarymedium_titlecolor = 2131034257;
    public static final int avito_button_secondarysmall_backgroundcolor = 2131034258;
    public static final int avito_button_secondarysmall_iconcolor = 2131034259;
    public static final int avito_button_secondarysmall_spinnercolor = 2131034260;
    public static final int avito_button_secondarysmall_titlecolor = 2131034261;
    /**
     * The transparent-background set closes this button block at 2131034265. The palette names
     * that follow resume the shade-and-alpha style of the earlier groups.
     */
    public static final int avito_button_transparentbackground_backgroundcolor = 2131034262;
    public static final int avito_button_transparentbackground_iconcolor = 2131034263;
    public static final int avito_button_transparentbackground_spinnercolor = 2131034264;
    public static final int avito_button_transparentbackground_titlecolor = 2131034265;
    /**
     * Gray entries carry only a numeric suffix and also sort as text: 12, 2, 28, 4, 44, 48, 60,
     * 68, 76, 8, 84. So gray_2 (2131034267) comes just after gray_12 (2131034266), and gray_8 sits
     * near the end.
     */
    public static final int avito_gray_12 = 2131034266;
    public static final int avito_gray_2 = 2131034267;
    public static final int avito_gray_28 = 2131034268;
    public static final int avito_gray_4 = 2131034269;
    public static final int avito_gray_44 = 2131034270;
    public static final int avito_gray_48 = 2131034271;
    public static final int avito_gray_60 = 2131034272;
    public static final int avito_gray_68 = 2131034273;
    public static final int avito_gray_76 = 2131034274;
    public static final int avito_gray_8 = 2131034275;
    public static final int avito_gray_84 = 2131034276;
    /**
     * Green shades lack some suffixes that other colors have, such as 100, and end with a single
     * alpha entry. The set of suffixes differs from one color to the next, so check each one by
     * name.
     */
    public static final int avito_green = 2131034277;
    public static final int avito_green_200 = 2131034278;
    public static final int avito_green_300 = 2131034279;
    public static final int avito_green_400 = 2131034280;
    public static final int avito_green_50 = 2131034281;
    public static final int avito_green_600 = 2131034282;
    public static final int avito_green_700 = 2131034283;
    public static final int avito_green_800 = 2131034284;
    public static final int avito_green_alpha_40 = 2131034285;
    /**
     * This single entry sits between the green and orange groups only because of the text order of
     * its name.
     */
    public static final int avito_image_pressed = 2131034286;
    public static final int avito_orange = 2131034287;
    public static final int avito_orange_100 = 2131034288;
    public static final int avito_orange_200 = 2131034289;
    public static final int avito_orange_50 = 2131034290;
    public static final int avito_orange_700 = 2131034291;
    public static final int avito_orange_800 = 2131034292;
    /**
     * Overlay and purple are lone entries with no shades, placed by text order between the orange
     * and red groups.
     */
    public static final int avito_overlay = 2131034293;
    public static final int avito_purple = 2131034294;
    /**
     * Red has the widest shade range here, 50 and 100 through 800, plus four alpha variants,
     * running from 2131034295 to 2131034307.
     */
    public static final int avito_red = 2131034295;
    public static final int avito_red_100 = 2131034296;
    public static final int avito_red_200 = 2131034297;
    public static final int avito_red_300 = 2131034298;
    public static final int avito_red_400 = 2131034299;
    public static final int avito_red_50 = 2131034300;
    public static final int avito_red_600 = 2131034301;
    public static final int avito_red_700 = 2131034302;
    public static final int avito_red_800 = 2131034303;
    public static final int avito_red_alpha_24 = 2131034304;
    public static final int avito_red_alpha_40 = 2131034305;
    public static final int avito_red_alpha_64 = 2131034306;
    public static final int avito_red_alpha_8 = 2131034307;
    /**
     * Shadow and the two transparent entries are standalone names placed between red and white.
     */
    public static final int avito_shadow = 2131034308;
    public static final int avito_transparent_black = 2131034309;
    public static final int avito_transparent_white = 2131034310;
    /**
     * White has alpha variants only and no numbered shades. Its alpha suffixes again sort as text,
     * so alpha_8 (2131034315) comes before alpha_80 (2131034316).
     */
    public static final int avito_white = 2131034311;
    public static final int avito_white_alpha_24 = 2131034312;
    public static final int avito_white_alpha_40 = 2131034313;
    public static final int avito_white_alpha_64 = 2131034314;
    public static final int avito_white_alpha_8 = 2131034315;
    public static final int avito_white_alpha_80 = 2131034316;
    public static final int avito_white_alpha_88 = 2131034317;
    /**
     * Yellow ends the plain palette at 2131034318, and the button sets right after it keep
     * counting up by one.
     */
    public static final int avito_yellow = 2131034318;
    /**
     * A second button family covers medium-size sets only: default, outline, primary and
     * secondary, with the same role order as the first family. Its outline set again has five
     * entries, so the family spans 17 values, from 2131034319 to 2131034335.
     */
    public static final int avitomaterial_button_defaultmedium_backgroundcolor = 2131034319;
    public static final int avitomaterial_button_defaultmedium_iconcolor = 2131034320;
    public static final int avitomaterial_button_defaultmedium_spinnercolor = 2131034321;
    public static final int avitomaterial_button_defaultmedium_titlecolor = 2131034322;
    public static final int avitomaterial_button_outlinemedium_backgroundcolor = 2131034323;
    public static final int avitomaterial_button_outlinemedium_bordercolor = 2131034324;
    public static final int avitomaterial_button_outlinemedium_iconcolor = 2131034325;
    public static final int avitomaterial_button_outlinemedium_spinnercolor = 2131034326;
    public static final int avitomaterial_button_outlinemedium_titlecolor = 2131034327;
    public static final int avitomaterial_button_primarymedium_backgroundcolor = 2131034328;
    public static final int avitomaterial_button_primarymedium_iconcolor = 2131034329;
    public static final int avitomaterial_button_primarymedium_spinnercolor = 2131034330;
    public static final int avitomaterial_button_primarymedium_titlecolor = 2131034331;
    public static final int avitomaterial_button_secondarymedium_backgroundcolor = 2131034332;
    public static final int avitomaterial_button_secondarymedium_iconcolor = 2131034333;
    public static final int avitomaterial_button_secondarymedium_spinnercolor = 2131034334;
    public static final int avitomaterial_button_secondarymedium_titlecolor = 2131034335;
    /**
     * Background entries start a new run at 2131034340, leaving four values after 2131034335 that
     * no field in this class takes. The twelve entries then run without a gap to 2131034351, and
     * each ripple variant sits right after the name it extends.
     */
    public static final int bg_input = 2131034340;
    public static final int bg_input_icon = 2131034341;
    public static final int bg_input_icon_ripple = 2131034342;
    public static final int bg_list_item = 2131034343;
    public static final int bg_list_item_ripple = 2131034344;
    public static final int bg_photo_uploader_appending = 2131034345;
    public static final int bg_select = 2131034346;
    public static final int bg_select_ripple = 2131034347;
    public static final int bg_switch = 2131034348;
    public static final int bg_toggle = 2131034349;
    public static final int bg_toggle_checkmark = 2131034350;
    public static final int bg_toggle_ripple = 2131034351;
    /**
     * The design group jumps to 2131034413 and is not contiguous: 2131034413 to 2131034416, then
     * 2131034428 and 2131034429, then 2131034431 to 2131034433. Neighbouring names here do not
     * imply neighbouring values.
     */
    public static final int design_background_button_outline = 2131034413;
    public static final int design_background_button_secondary = 2131034414;
    public static final int design_black_alpha_48 = 2131034415;
    public static final int design_border_button_outline = 2131034416;
    public static final int design_gray_700 = 2131034428;
    public static final int design_segmented_control_text_state_selector = 2131034429;
    /**
     * These three selectors differ only in the color word in their names and take consecutive
     * values.
     */
    public static final int design_text_color_black_selector = 2131034431;
    public static final int design_text_color_blue_selector = 2131034432;
    public static final int design_text_color_white_selector = 2131034433;
    /**
     * A third button family starts at 2131034439 and runs 44 values without a gap to 2131034482.
     * It reuses the background, icon, spinner, title order in its default, floating-primary,
     * outline, primary and round sets.
     */
    public static final int talvotro_button_defaultlarge_backgroundcolor = 2131034439;
    public static final int talvotro_button_defaultlarge_iconcolor = 2131034440;
    public static final int talvotro_button_defaultlarge_spinnercolor = 2131034441;
    public static final int talvotro_button_defaultlarge_titlecolor = 2131034442;
    public static final int talvotro_button_defaultmedium_backgroundcolor = 2131034443;
    public static final int talvotro_button_defaultmedium_iconcolor = 2131034444;
    public static final int talvotro_button_defaultmedium_spinnercolor = 2131034445;
    public static final int talvotro_button_defaultmedium_titlecolor = 2131034446;
    /**
     * Floating-primary sets come in large and medium only, and this family has no small set.
     */
    public static final int talvotro_button_floatingprimarylarge_backgroundcolor = 2131034447;
    public static final int talvotro_button_floatingprimarylarge_iconcolor = 2131034448;
    public static final int talvotro_button_floatingprimarylarge_spinnercolor = 2131034449;
    public static final int talvotro_button_floatingprimarylarge_titlecolor = 2131034450;
    public static final int talvotro_button_floatingprimarymedium_backgroundcolor = 2131034451;
    public static final int talvotro_button_floatingprimarymedium_iconcolor = 2131034452;
    public static final int talvotro_button_floatingprimarymedium_spinnercolor = 2131034453;
    public static final int talvotro_button_floatingprimarymedium_titlecolor = 2131034454;
    /**
     * Its outline sets again insert a border role, so large and medium outline each take five
     * values, from 2131034455 to 2131034464.
     */
    public static final int talvotro_button_outlinelarge_backgroundcolor = 2131034455;
    public static final int talvotro_button_outlinelarge_bordercolor = 2131034456;
    public static final int talvotro_button_outlinelarge_iconcolor = 2131034457;
    public static final int talvotro_button_outlinelarge_spinnercolor = 2131034458;
    public static final int talvotro_button_outlinelarge_titlecolor = 2131034459;
    public static final int talvotro_button_outlinemedium_backgroundcolor = 2131034460;
    public static final int talvotro_button_outlinemedium_bordercolor = 2131034461;
    public static final int talvotro_button_outlinemedium_iconcolor = 2131034462;
    public static final int talvotro_button_outlinemedium_spinnercolor = 2131034463;
    public static final int talvotro_button_outlinemedium_titlecolor = 2131034464;
    public static final int talvotro_button_primarylarge_backgroundcolor = 2131034465;
    public static final int talvotro_button_primarylarge_iconcolor = 2131034466;
    public static final int talvotro_button_primarylarge_spinnercolor = 2131034467;
    public static final int talvotro_button_primarylarge_titlecolor = 2131034468;
    public static final int talvotro_button_primarymedium_backgroundcolor = 2131034469;
    public static final int talvotro_button_primarymedium_iconcolor = 2131034470;
    public static final int talvotro_button_primarymedium_spinnercolor = 2131034471;
    public static final int talvotro_button_primarymedium_titlecolor = 2131034472;
    /**
     * The round set has no size in its name and holds the usual four roles.
     */
    public static final int talvotro_button_round_backgroundcolor = 2131034473;
    public static final int talvotro_button_round_iconcolor = 2131034474;
    public static final int talvotro_button_round_spinnercolor = 2131034475;
    public static final int talvotro_button_round_titlecolor = 2131034476;
    /**
     * Spinner entries differ from the button sets: each name is a single color value for a dark or
     * light variant at one of three sizes. There are six entries in all, with dark before light by
     * text order.
     */
    public static final int talvotro_spinner_darklarge_color = 2131034477;
    public static final int talvotro_spinner_darkmedium_color = 2131034478;
    public static final int talvotro_spinner_darksmall_color = 2131034479;
    public static final int talvotro_spinner_lightlarge_color = 2131034480;
    public static final int talvotro_spinner_lightmedium_color = 2131034481;
    public static final int talvotro_spinner_lightsmall_color = 2131034482;
    /**
     * This entry comes after names starting with t, yet its value, 2131034485, still rises with
     * declaration order, three past the last spinner value, 2131034482. Here value order follows
     * position in the file, not name order.
     */
    public static final int expected_gray = 2131034485;
    /**
     * This lone entry jumps to 2131034505, and no field here takes the values between it and its
     * neighbours.
     */
    public static final int ic_toggle = 2131034505;
    /**
     * The three segmented-control entries are consecutive, from 2131034571 to 2131034573.
     */
    public static final int segmented_control_container_color = 2131034571;
    public static final int segmented_control_control_color = 2131034572;
    public static final int segmented_control_text_color = 2131034573;
    /**
     * Text-color entries close the class. The component-container message, subtitle and title come
     * first, in text order (2131034585 to 2131034587), then the input entry, then the two
     * list-item groups.
     */
    public static final int txt_component_container_message = 2131034585;
    public static final int txt_component_container_subtitle = 2131034586;
    public static final int txt_component_container_title = 2131034587;
    public static final int txt_input_text = 2131034588;
    /**
     * Each list-item group holds message, subtitle and title in that text order, default first at
     * 2131034589 and link second at 2131034592. The last title, 2131034594, is the highest value
     * in the class.
     */
    public static final int txt_list_item_default_message = 2131034589;
    public static final int txt_list_item_default_subtitle = 2131034590;
    public static final int txt_list_item_default_title = 2131034591;
    public static final int txt_list_item_link_message = 2131034592;
    public static final int txt_list_item_link_subtitle = 2131034593;
    public static final int txt_list_item_link_title = 2131034594;
}

/*
 * Holds int identifiers for drawables whose names group them into raised and round share
 * backgrounds, raised sign-in backgrounds and icons. Most fields are constant expressions, which
 * Java copies into any class that reads them. Eight are blank finals set in the static block, so
 * readers fetch those at run time after this class initializes. Every value is a plain int with no
 * behavior attached.
 */
package app.injection2;

public final class DrawableResources {

    /**
     * Share backgrounds take consecutive values from 2131165310 up to 2131165336. Each prefix has
     * a base entry followed by its focused, normal and pressed variants, except gp, which has only
     * its three state entries.
     */
    public static final int bg_btn_raised_share_fb = 2131165310;

    public static final int bg_btn_raised_share_fb_focused = 2131165311;

    public static final int bg_btn_raised_share_fb_normal = 2131165312;

    public static final int bg_btn_raised_share_fb_pressed = 2131165313;

    public static final int bg_btn_raised_share_gp_focused = 2131165314;

    public static final int bg_btn_raised_share_gp_normal = 2131165315;

    public static final int bg_btn_raised_share_gp_pressed = 2131165316;

    public static final int bg_btn_raised_share_lj = 2131165317;

    public static final int bg_btn_raised_share_lj_focused = 2131165318;

    public static final int bg_btn_raised_share_lj_normal = 2131165319;

    public static final int bg_btn_raised_share_lj_pressed = 2131165320;

    public static final int bg_btn_raised_share_mr = 2131165321;

    public static final int bg_btn_raised_share_mr_focused = 2131165322;

    public static final int bg_btn_raised_share_mr_normal = 2131165323;

    public static final int bg_btn_raised_share_mr_pressed = 2131165324;

    public static final int bg_btn_raised_share_ok = 2131165325;

    public static final int bg_btn_raised_share_ok_focused = 2131165326;

    public static final int bg_btn_raised_share_ok_normal = 2131165327;

    public static final int bg_btn_raised_share_ok_pressed = 2131165328;

    public static final int bg_btn_raised_share_tw = 2131165329;

    public static final int bg_btn_raised_share_tw_focused = 2131165330;

    public static final int bg_btn_raised_share_tw_normal = 2131165331;

    public static final int bg_btn_raised_share_tw_pressed = 2131165332;

    public static final int bg_btn_raised_share_vk = 2131165333;

    public static final int bg_btn_raised_share_vk_focused = 2131165334;

    public static final int bg_btn_raised_share_vk_normal = 2131165335;

    public static final int bg_btn_raised_share_vk_pressed = 2131165336;

    /**
     * This is a blank final, so it is not a constant expression and cannot be a switch case label.
     * Its value, 2131165337, is set in the static block and fits between 2131165336 above and
     * 2131165338 below.
     */
    public static final int bg_btn_raised_sign_in_fb;

    public static final int bg_btn_raised_sign_in_fb_focused = 2131165338;

    public static final int bg_btn_raised_sign_in_fb_normal = 2131165339;

    public static final int bg_btn_raised_sign_in_fb_pressed = 2131165340;

    public static final int bg_btn_raised_sign_in_gp;

    public static final int bg_btn_raised_sign_in_gp_focused = 2131165342;

    public static final int bg_btn_raised_sign_in_gp_normal = 2131165343;

    public static final int bg_btn_raised_sign_in_gp_pressed = 2131165344;

    public static final int bg_btn_raised_sign_in_ok;

    public static final int bg_btn_raised_sign_in_ok_focused = 2131165346;

    public static final int bg_btn_raised_sign_in_ok_normal = 2131165347;

    public static final int bg_btn_raised_sign_in_ok_pressed = 2131165348;

    public static final int bg_btn_raised_sign_in_vk;

    public static final int bg_btn_raised_sign_in_vk_focused = 2131165350;

    public static final int bg_btn_raised_sign_in_vk_normal = 2131165351;

    public static final int bg_btn_raised_sign_in_vk_pressed = 2131165352;

    /**
     * Round variants carry no state suffixes and take 2131165353 to 2131165358, one per prefix,
     * with no gp entry.
     */
    public static final int bg_btn_round_share_fb = 2131165353;

    public static final int bg_btn_round_share_lj = 2131165354;

    public static final int bg_btn_round_share_mr = 2131165355;

    public static final int bg_btn_round_share_ok = 2131165356;

    public static final int bg_btn_round_share_tw = 2131165357;

    public static final int bg_btn_round_share_vk = 2131165358;

    /**
     * Icon identifiers do not continue the background sequence: they are 2131165452 and
     * 2131165453, then the 24 icons between 2131165459 and 2131165480.
     */
    public static final int ic_btn_raised_share_lj = 2131165452;

    public static final int ic_btn_raised_share_mr = 2131165453;

    /**
     * Four of the five 24 icons are blank finals assigned in the static block, and only the one at
     * 2131165478 is a constant expression.
     */
    public static final int ic_facebook_24;

    public static final int ic_google_24;

    public static final int ic_odnoklassniki_24;

    public static final int ic_twitter_24 = 2131165478;

    public static final int ic_vk_24;

    static {
        // Each blank final must be assigned exactly once in this block. Dropping or repeating an
        // assignment is a compile error.
        bg_btn_raised_sign_in_fb = 2131165337;
        bg_btn_raised_sign_in_gp = 2131165341;
        bg_btn_raised_sign_in_ok = 2131165345;
        bg_btn_raised_sign_in_vk = 2131165349;
        ic_facebook_24 = 2131165459;
        ic_google_24 = 2131165461;
        ic_odnoklassniki_24 = 2131165465;
        ic_vk_24 = 2131165480;
    }

}

/*
 * Holds int constants named after text entries, as public static final fields. Some take a literal
 * in their declaration; the rest are assigned once in the static initializer. Values rise strictly
 * in declaration order from 2131755050 to 2131755667, so no two fields share a value. The whole
 * range lies above every LayoutIds and ViewIds value, so a number from this class never equals a
 * constant in those two.
 */
package di.resources;

public final class StringIds {
    /**
     * Inline literals like this one are compile-time constants copied into the classes that read
     * them; changing the number here has no effect on those classes until they are recompiled.
     */
    public static final int advert_activity_label = 2131755050;
    public static final int all_reviews = 2131755062;
    public static final int average_cost_description;
    public static final int average_index_of_flat = 2131755080;
    /**
     * Shares its name with LayoutIds.call and ViewIds.call but holds a different number,
     * 2131755093. Only the class qualifier tells them apart, so a wrong static import picks
     * another value without any compile error.
     */
    public static final int call;
    /**
     * The X and X_text pairs here sit one apart, for example call 2131755093 and call_text
     * 2131755094, or fraud 2131755270 and fraud_text 2131755271. Nothing in the code enforces that
     * spacing, so code should reference each field by name rather than add one to its partner.
     */
    public static final int call_text;
    public static final int catalog_number = 2131755097;
    public static final int close;
    public static final int complain_auth;
    public static final int cost_analysis_of_offer = 2131755178;
    public static final int cost_compare_disclaimer;
    public static final int developer_disclaimer_url;
    public static final int developer_feedback;
    public static final int developer_feedback_disclaimer;
    public static final int developer_feedback_disclaimer_button;
    /**
     * This is the only inline member of the developer_feedback run 2131755194 to 2131755198. It is
     * therefore a compile-time constant usable as a case label, while developer_feedback,
     * developer_feedback_disclaimer, developer_feedback_disclaimer_button and
     * developer_participants are not.
     */
    public static final int developer_feedback_info = 2131755197;
    public static final int developer_participants;
    /**
     * talvotro_ru_share and talvotro_ru_url are both blank finals, set to the adjacent values
     * 2131755215 and 2131755216 in the static initializer.
     */
    public static final int talvotro_ru_share;
    public static final int talvotro_ru_url;
    /**
     * Both fields of this pair are inline constants, unlike call and call_text, which are assigned
     * in the static initializer.
     */
    public static final int duplicate_item = 2131755218;
    public static final int duplicate_item_text = 2131755219;
    public static final int fake_item = 2131755245;
    public static final int fake_item_text = 2131755246;
    public static final int favorite = 2131755250;
    public static final int flat_price = 2131755264;
    public static final int fraud = 2131755270;
    public static final int fraud_text = 2131755271;
    public static final int hide;
    public static final int in_compare_of_this_offer = 2131755294;
    public static final int inappropriate_image = 2131755295;
    public static final int inappropriate_image_text = 2131755296;
    public static final int incorrect_price = 2131755297;
    public static final int incorrect_price_text = 2131755298;
    public static final int incorrect_property_info = 2131755299;
    public static final int incorrect_property_info_text = 2131755300;
    public static final int information_about_house;
    public static final int leave_review = 2131755315;
    public static final int local_review_url;
    public static final int look_all_reviews = 2131755338;
    /**
     * more_info is an inline constant (2131755383), while its neighbour more_info_new_line
     * (2131755384) is a blank final. Only the first gets copied into reading classes at compile
     * time.
     */
    public static final int more_info = 2131755383;
    public static final int more_info_new_line;
    public static final int no_local_reviews = 2131755397;
    public static final int no_network = 2131755398;
    public static final int no_panorama;
    public static final int not_found_advert;
    public static final int not_private_item = 2131755404;
    public static final int not_private_item_text = 2131755405;
    public static final int official_page = 2131755415;
    public static final int other = 2131755420;
    public static final int other_text = 2131755421;
    public static final int position_num;
    public static final int price_comparing = 2131755456;
    public static final int price_for_square_meter = 2131755457;
    public static final int price_not_market_related = 2131755458;
    public static final int price_not_market_related_text = 2131755459;
    public static final int project_declaration = 2131755470;
    public static final int publish_date = 2131755489;
    public static final int publish_disclaimer;
    /**
     * The reverse of the more_info case: the url field is the inline constant here, and
     * publish_disclaimer, one below it, is set in the static initializer.
     */
    public static final int publish_disclaimer_url = 2131755492;
    public static final int reviews_about_district;
    public static final int reviews_from_locals = 2131755554;
    public static final int rubl;
    public static final int send = 2131755593;
    public static final int show_number = 2131755601;
    public static final int this_offer;
    public static final int to_complain;
    /**
     * unknown_error and unknown_error_short are separate constants, 2131755636 and 2131755637,
     * both assigned in the static initializer.
     */
    public static final int unknown_error;
    public static final int unknown_error_short;
    public static final int vas_text = 2131755641;
    /**
     * verified_agency is inline, while its disclaimer and disclaimer_url companions (2131755643,
     * 2131755644) are blank finals.
     */
    public static final int verified_agency = 2131755642;
    public static final int verified_agency_disclaimer;
    public static final int verified_agency_disclaimer_url;
    public static final int write_complaint = 2131755660;
    public static final int write_your_own_comment;
    public static final int wrong_number = 2131755662;
    public static final int wrong_number_text = 2131755663;
    public static final int you_may_leave_review = 2131755664;
    public static final int your_replies_are_important = 2131755667;

    static {
        // Each blank final declared above gets its single assignment in this block. Leaving one
        // out, or assigning one twice, stops the class from compiling. The assignments keep the
        // same ascending order as the declarations.
        average_cost_description = 2131755079;
        call = 2131755093;
        call_text = 2131755094;
        close = 2131755113;
        complain_auth = 2131755174;
        cost_compare_disclaimer = 2131755182;
        developer_disclaimer_url = 2131755193;
        developer_feedback = 2131755194;
        developer_feedback_disclaimer = 2131755195;
        developer_feedback_disclaimer_button = 2131755196;
        developer_participants = 2131755198;
        talvotro_ru_share = 2131755215;
        talvotro_ru_url = 2131755216;
        hide = 2131755282;
        information_about_house = 2131755304;
        local_review_url = 2131755321;
        more_info_new_line = 2131755384;
        no_panorama = 2131755401;
        not_found_advert = 2131755403;
        position_num = 2131755454;
        publish_disclaimer = 2131755491;
        reviews_about_district = 2131755553;
        rubl = 2131755565;
        this_offer = 2131755626;
        to_complain = 2131755627;
        unknown_error = 2131755636;
        unknown_error_short = 2131755637;
        verified_agency_disclaimer = 2131755643;
        verified_agency_disclaimer_url = 2131755644;
        write_your_own_comment = 2131755661;
    }
}

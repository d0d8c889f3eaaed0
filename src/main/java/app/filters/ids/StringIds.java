/*
 * Maps the filters domain's string names to fixed int resource identifiers, where each field is a
 * key to a piece of text rather than the text itself. No field is derived from another, so
 * renumbering one affects only code that names it. As with any constant variable, Java copies the
 * value into each reading class at compile time, so those classes must be rebuilt after a change.
 * Many names form families with a shared prefix and suffixes such as _low and _high, _title or
 * _all, and similar meanings in different families keep separate values.
 */
package app.filters.ids;

/**
 * Идентификаторы строковых ресурсов домена filters.
 */

public final class StringIds {

    /**
     * remove_word_title pairs with remove_word_hint, and add_word_title with add_word_hint,
     * further down. Title and hint are separate strings, so rewording a label means choosing the
     * right member of each pair.
     */
    public static final int remove_word_title = 2131755533;

    public static final int country_title = 2131755185;
    public static final int search_location = 2131755584;
    /**
     * cost_area_sotka and cost_area_square form one set with cost_area_all, which is declared
     * further down. Declaration order has no effect on any value.
     */
    public static final int cost_area_sotka = 2131755180;
    public static final int cost_area_square = 2131755181;
    public static final int location_title = 2131755331;
    /**
     * metro_distance_title_walk and metro_distance_title are distinct ids with their own values,
     * and neither is a variant computed from the other.
     */
    public static final int metro_distance_title_walk = 2131755379;
    public static final int development_title = 2131755204;
    public static final int location_activity_label = 2131755322;
    public static final int region_activity_label = 2131755519;
    public static final int farewell_dialog_subtitle = 2131755248;
    public static final int floor_title = 2131755267;
    /**
     * publish_* and publication_time_* are two parallel sets of names with matching suffixes, for
     * example publish_two_days and publication_time_two_days, and their values differ. A caller
     * bound to one set does not see text changes made through the other.
     */
    public static final int publish_eight_hours = 2131755494;
    public static final int btn_search = 2131755089;
    public static final int commission_title = 2131755152;
    public static final int adverts_filters_title = 2131755057;
    public static final int show_title = 2131755603;
    public static final int show_only_title = 2131755602;
    public static final int filters_activity_label = 2131755261;
    public static final int with_videos = 2131755659;
    /**
     * seller_type_agent_agency and seller_type_private sit beside rent_from_agent_agency and
     * rent_from_private_person further down. The two sets have different values, so switching a
     * caller between them changes which resources it shows.
     */
    public static final int seller_type_agent_agency = 2131755591;
    /**
     * The rent_type_ family covers long, month, daily, square_meter_per_month and
     * square_meter_per_year, with rent_type_title as its heading. Its members are spread through
     * the class, so search by prefix when editing the set.
     */
    public static final int rent_type_long = 2131755546;
    public static final int publish_title = 2131755497;
    public static final int is_not_last_floor_button = 2131755310;
    public static final int rent_type_month = 2131755547;
    public static final int with_photos = 2131755658;
    public static final int save_filter = 2131755567;
    /**
     * clear, clear_filter and clear_filters are three separate ids, and the singular and plural
     * forms are not aliases of each other.
     */
    public static final int clear = 2131755109;
    public static final int publish_month = 2131755495;
    public static final int location_hint = 2131755324;
    public static final int cost_area_all = 2131755179;
    public static final int seller_type_private = 2131755592;
    public static final int publish_three_hours = 2131755496;
    public static final int clear_filters = 2131755111;
    public static final int rent_type_square_meter_per_month = 2131755548;
    public static final int publish_twelfth_hours = 2131755498;
    public static final int no_commission = 2131755395;
    public static final int rent_title = 2131755544;
    public static final int publish_two_days = 2131755499;
    public static final int save_location_text = 2131755568;
    public static final int sorting_newest = 2131755608;
    /**
     * The _low and _high entries, such as commercial_rent_price_low and
     * commercial_rent_price_high, are independent ids. Swapping the two constants in a caller
     * swaps the text shown for each side.
     */
    public static final int commercial_rent_price_low = 2131755143;
    public static final int publish_two_weeks = 2131755500;
    public static final int selectable_item_any = 2131755587;
    public static final int commercial_rent_price_high = 2131755142;
    public static final int commercial_rent_low = 2131755141;
    public static final int commercial_rent_high = 2131755140;
    public static final int square_title = 2131755614;
    public static final int with_facing = 2131755657;
    /**
     * The commercial_type_ entries and their heading commercial_type_title each carry their own
     * value, and the order in which they are declared carries no meaning.
     */
    public static final int commercial_type_shop = 2131755149;
    public static final int publish_day = 2131755490;
    public static final int commercial_type_production = 2131755148;
    public static final int commercial_type_catering_facilities = 2131755144;
    public static final int commercial_type_other = 2131755147;
    public static final int commercial_type_hotel = 2131755145;
    public static final int commercial_type_warehouse = 2131755151;
    public static final int commercial_type_office = 2131755146;
    public static final int district_title = 2131755211;
    public static final int sorting_title = 2131755613;
    public static final int commercial_type_title = 2131755150;
    public static final int publication_time_one_day = 2131755479;
    public static final int no_deposit = 2131755396;
    /**
     * The price_per_day, price_per_cell, price_per_month and price_per_square_meter names each
     * come as a _low and _high pair, alongside sorting_price_low/high and
     * sorting_price_per_month_low/high. Every one of these values is distinct.
     */
    public static final int price_per_day_low = 2131755463;
    public static final int city_title = 2131755108;
    public static final int cost_item_title_no_square_meter = 2131755183;
    public static final int region_title = 2131755521;
    public static final int pledge_title = 2131755442;
    public static final int price_per_day_high = 2131755462;
    public static final int is_showing_title = 2131755311;
    public static final int default_preposition_name = 2131755187;
    public static final int is_hiding_title = 2131755309;
    public static final int rent_type_square_meter_per_year = 2131755549;
    public static final int lease_time_title = 2131755314;
    public static final int location_on_map = 2131755325;
    /**
     * development_property_type_title and the bare development_property_type have different
     * values, 2131755203 and 2131755199, so they refer to different strings. The _all, _apartments
     * and _flats entries are separate ids again.
     */
    public static final int development_property_type_title = 2131755203;
    public static final int facing_title = 2131755244;
    /**
     * apartment_property_type, commercial_property_type, room_property_type, plot_property_type
     * and house_property_type each have their own value, and all of them are separate from
     * property_type_title further down.
     */
    public static final int apartment_property_type = 2131755066;
    public static final int commercial_property_type = 2131755139;
    /**
     * project_stage_ covers under_construction, completed and all, with project_stage_title
     * further down. project_completion_date is a separate id outside that family.
     */
    public static final int project_stage_under_construction = 2131755475;
    public static final int apartments = 2131755067;
    public static final int publication_time_two_week = 2131755484;
    public static final int project_stage_completed = 2131755473;
    public static final int continue_value = 2131755177;
    public static final int sorting_price_per_month_low = 2131755612;
    public static final int project_completion_date = 2131755469;
    public static final int project_stage_all = 2131755472;
    /**
     * The farewell_dialog_ title, subtitle and primary_button strings live in this filters class,
     * apart from the dialog strings in CommonStringIds, so a caller that needs both families
     * imports both classes.
     */
    public static final int farewell_dialog_title = 2131755249;
    public static final int cancel_selected_area = 2131755096;
    public static final int price_per_cell_low = 2131755461;
    public static final int common_square_title = 2131755172;
    /**
     * Digits in names such as metro_distance_1050 or metro_distance_7mins are part of the
     * identifier only. The int value holds no distance, and code must not parse either the name or
     * the value to get one.
     */
    public static final int metro_distance_1050 = 2131755369;
    public static final int publication_time_one_week = 2131755480;
    public static final int price_per_cell_high = 2131755460;
    public static final int sorting_price_low = 2131755610;
    public static final int price_per_month_low = 2131755465;
    public static final int publication_time_three_hours = 2131755481;
    public static final int sorting_price_high = 2131755609;
    public static final int publication_time_twelve_hours = 2131755482;
    public static final int price_per_month_high = 2131755464;
    public static final int publication_time_eight_hours = 2131755478;
    public static final int price_per_square_meter_low = 2131755467;
    public static final int publication_time_two_days = 2131755483;
    public static final int common_title = 2131755173;
    public static final int kitchen_square_title = 2131755312;
    public static final int seller_title = 2131755590;
    public static final int price_per_square_meter_high = 2131755466;
    public static final int kitchen_title = 2131755313;
    public static final int sorting_price_per_month_high = 2131755611;
    public static final int publication_time_all = 2131755477;
    public static final int live_square_title = 2131755318;
    public static final int development_property_type_apartments = 2131755201;
    public static final int live_title = 2131755319;
    /**
     * multi_select_no_value and multi_select_all are a different family from selectable_item_any
     * and selectable_item_no_data, each with its own values, so a caller should stay with the
     * family it already uses.
     */
    public static final int multi_select_no_value = 2131755387;
    public static final int development_property_type_flats = 2131755202;
    public static final int multi_select_all = 2131755386;
    public static final int development_property_type_all = 2131755200;
    /**
     * category_title sits beside category_sell, category_rent and category_development, and each
     * of the four has its own value.
     */
    public static final int category_title = 2131755102;
    public static final int category_sell = 2131755101;
    public static final int publish_week = 2131755501;
    public static final int category_rent = 2131755100;
    public static final int category_development = 2131755099;
    public static final int railway_title = 2131755503;
    public static final int metro_distance_1000 = 2131755368;
    public static final int selectable_item_no_data = 2131755588;
    public static final int metro_distance_3000 = 2131755372;
    public static final int renovation_message = 2131755535;
    public static final int room_property_type = 2131755556;
    public static final int metro_distance_5000 = 2131755375;
    public static final int renovation_link_text = 2131755534;
    public static final int plot_item_title = 2131755443;
    /**
     * renovation_url is a string resource id like its neighbours renovation_message and
     * renovation_link_text, so the text it refers to lives in that resource and not in this class.
     */
    public static final int renovation_url = 2131755536;
    public static final int plot_title = 2131755446;
    public static final int metro_distance_7mins = 2131755377;
    public static final int metro_distance_title = 2131755378;
    public static final int plot_square_title = 2131755445;
    public static final int metro_distance_15mins = 2131755370;
    public static final int city_distance_title = 2131755106;
    public static final int metro_distance_20mins = 2131755371;
    public static final int road_title = 2131755555;
    public static final int metro_distance_40mins = 2131755373;
    public static final int house_square_title = 2131755286;
    public static final int metro_distance_60mins = 2131755376;
    public static final int plot_property_type = 2131755444;
    public static final int house_property_type = 2131755285;
    public static final int house_type_title = 2131755291;
    /**
     * house_type_house, dacha, townhouse and cottage go with house_type_title, while house_title
     * and house_square_title are separate ids outside that family.
     */
    public static final int house_type_house = 2131755290;
    public static final int metro_title = 2131755380;
    public static final int house_type_dacha = 2131755289;
    public static final int house_type_townhouse = 2131755292;
    /**
     * plot_type_settlements, plot_type_prom and plot_type_agricultural have no plot_type_ heading
     * of their own, and plot_title and plot_item_title are separate ids with their own values.
     */
    public static final int plot_type_settlements = 2131755449;
    public static final int house_type_cottage = 2131755288;
    public static final int remove_word_hint = 2131755532;
    public static final int plot_type_prom = 2131755448;
    public static final int plot_type_agricultural = 2131755447;
    public static final int demolition_house_title = 2131755191;
    /**
     * Of the demolition_house_ entries, only the title has a redesign counterpart,
     * redesign_demolition_house_title, further down, and the two titles are distinct ids.
     */
    public static final int demolition_house_only_demolition = 2131755190;
    public static final int demolition_house_not_show = 2131755189;
    public static final int floors_in_house_title = 2131755268;
    public static final int administrative_district = 2131755049;
    public static final int material_title = 2131755355;
    /**
     * area_low/area_high, floor_area_low/high, rent_floor_area_low/high and
     * rent_gross_area_low/high are four independent pairs, and the rent_ pairs are not derived
     * from the plain ones.
     */
    public static final int area_low = 2131755073;
    /**
     * The material_ entries form one list under material_title. house_material_brick, declared
     * later, is a separate id from material_brick.
     */
    public static final int material_penobloki = 2131755352;
    public static final int area_high = 2131755072;
    public static final int material_log = 2131755344;
    public static final int material_blocks = 2131755340;
    public static final int material_metal = 2131755345;
    public static final int material_sandwich = 2131755353;
    public static final int material_framed_brick = 2131755342;
    public static final int material_fw_panel = 2131755343;
    public static final int material_modular = 2131755346;
    public static final int material_monolithic_panel = 2131755349;
    public static final int material_brick = 2131755341;
    public static final int material_panel = 2131755351;
    public static final int material_monolithic_brick = 2131755348;
    public static final int material_wood = 2131755356;
    public static final int material_monolithic = 2131755347;
    public static final int material_timber = 2131755354;
    public static final int material_other = 2131755350;
    /**
     * redesign_advert_title and the other redesign_ titles differ in value from their plain
     * counterparts such as floor_title, region_title and rent_from_title, so a caller switching
     * styles must switch constants.
     */
    public static final int redesign_advert_title = 2131755514;
    public static final int add_word_hint = 2131755047;
    public static final int add_word_title = 2131755048;
    public static final int building_year_title = 2131755092;
    public static final int clear_filter = 2131755110;
    public static final int development_property_type = 2131755199;
    public static final int farewell_dialog_primary_button = 2131755247;
    public static final int floor_area_high = 2131755265;
    public static final int floor_area_low = 2131755266;
    public static final int house_material_brick = 2131755284;
    public static final int house_title = 2131755287;
    /**
     * location_default_value and region_default_value are separate from location_hint and the
     * location_title and region_title entries, so a default, a hint and a title are each looked up
     * by their own id.
     */
    public static final int location_default_value = 2131755323;
    public static final int metro_distance_500 = 2131755374;
    public static final int project_stage_title = 2131755474;
    public static final int property_type_title = 2131755476;
    public static final int redesign_demolition_house_title = 2131755515;
    public static final int redesign_floor_title = 2131755516;
    public static final int redesign_region_title = 2131755517;
    public static final int redesign_rent_from_title = 2131755518;
    public static final int region_default_value = 2131755520;
    public static final int rent_floor_area_high = 2131755537;
    public static final int rent_floor_area_low = 2131755538;
    public static final int rent_from_agent_agency = 2131755539;
    public static final int rent_from_private_person = 2131755540;
    public static final int rent_from_title = 2131755541;
    public static final int rent_gross_area_high = 2131755542;
    public static final int rent_gross_area_low = 2131755543;
    public static final int rent_type_daily = 2131755545;
    public static final int rent_type_title = 2131755550;
    /**
     * save, save_filter and save_location_text are three distinct ids.
     */
    public static final int save = 2131755566;
}

/*
 * Maps layout names of the filters domain to fixed int resource identifiers, with one public
 * static final field per layout and no methods or state. Each field is a constant variable set
 * from a literal, so Java copies its value into every class that reads it, and a changed value
 * reaches those classes only after they are recompiled. The values are opaque keys: callers pass
 * them along or compare them, and nothing here is computed from or encoded in them.
 */
package app.filters.ids;

/**
 * Идентификаторы layout домена filters.
 */
public final class LayoutIds {

    public static final int check_box_item = 2131492919;
    /**
     * main_filters_fragment, filters_fragment and filters_activity are three separate layouts,
     * each with its own value, so editing the resource behind one leaves the others as they are.
     */
    public static final int main_filters_fragment = 2131493024;
    public static final int filters_fragment = 2131492995;
    public static final int choice_view = 2131492921;
    public static final int category = 2131492917;
    public static final int filters_image = 2131492996;
    /**
     * location, category, choice_view, floor, cost, numeric_range, text_input and property_type
     * also exist in ViewIds with other values, so with both classes statically imported these
     * names become ambiguous and each use must name its class.
     */
    public static final int location = 2131493019;
    public static final int show_only = 2131493131;
    public static final int suggestion = 2131493140;
    /**
     * Several plain layouts here have a redesign_ counterpart with a different value, for example
     * suggestion_result and redesign_suggestion_result, so a change must target the variant the
     * caller actually uses.
     */
    public static final int redesign_suggestion_result = 2131493097;
    public static final int redesign_filters_item_types = 2131493084;
    public static final int redesign_object_type_view = 2131493091;
    public static final int text_input = 2131493146;
    public static final int suggestion_group = 2131493141;
    public static final int suggestion_result = 2131493142;
    public static final int region_item = 2131493102;
    /**
     * region_activity and region_fragment, like location_activity and location_fragment, are
     * distinct ids, and neither member of a pair stands in for the other.
     */
    public static final int region_activity = 2131493100;
    public static final int location_activity = 2131493020;
    public static final int redesign_demolition_house = 2131493082;
    public static final int double_choice_view = 2131492978;
    public static final int cost = 2131492931;
    public static final int region_fragment = 2131493101;
    public static final int location_fragment = 2131493021;
    public static final int filters_item_type = 2131492997;
    public static final int redesign_cost_area = 2131493081;
    public static final int filters_object_type = 2131492998;
    public static final int filters_activity = 2131492991;
    public static final int filters_for_my_search_activity = 2131492993;
    public static final int filters_rooms_type = 2131492999;
    public static final int numeric_range = 2131493052;
    public static final int property_type = 2131493069;
    public static final int redesign_development_property_type = 2131493083;
    public static final int cost_area = 2131492932;
    public static final int hide_show_button = 2131493007;
    public static final int standard_button = 2131493137;
    public static final int floor = 2131493001;
    public static final int comission = 2131492927;
    public static final int demolition_house = 2131492936;
    public static final int redesign_choice_view = 2131493079;
    public static final int redesign_metro_distance = 2131493089;
    public static final int redesign_location_item = 2131493088;
    public static final int filters_divider = 2131492992;
    /**
     * redesign_rooms_type pairs by name with filters_rooms_type, since there is no plain
     * rooms_type here, and redesign_filters_item_types pairs with filters_item_type, so finding a
     * counterpart by dropping the redesign_ prefix does not always work.
     */
    public static final int redesign_rooms_type = 2131493094;
    public static final int redesign_property_type_view = 2131493092;
    public static final int redesign_group_title = 2131493086;
    public static final int redesign_stage_type = 2131493095;
    public static final int redesign_comission = 2131493080;
    public static final int redesign_apartment_material_type = 2131493077;
    public static final int commercial_rent_type = 2131492928;
    public static final int redesign_house_type_view = 2131493087;
    public static final int redesign_floor = 2131493085;
    public static final int redesign_numeric_range = 2131493090;
    public static final int redesign_text_input = 2131493098;
    public static final int redesign_chips_view = 2131493078;
    public static final int redesign_remove_word = 2131493093;
    public static final int redesign_suggestion_group = 2131493096;
}

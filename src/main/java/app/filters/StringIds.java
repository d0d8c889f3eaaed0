/*
 * Lists string resource IDs for the saved-search screens as compile-time constants, which are
 * inlined into any class that reads them.
 */
package app.filters;

public final class StringIds {
    public static final int advert_count_title = 2131755054;
    public static final int advert_new_title = 2131755055;
    public static final int empty_input = 2131755222;
    /**
     * Of these five menu titles, four share a name stem with a menu_* ID in ViewIds.
     * menu_enable_notifications_title has no matching ID there.
     */
    public static final int menu_change_filters_title = 2131755357;
    public static final int menu_change_settings_title = 2131755358;
    public static final int menu_disable_notifications_title = 2131755359;
    public static final int menu_enable_notifications_title = 2131755360;
    public static final int menu_remove_saved_search_title = 2131755361;
    public static final int notifications_disabled_title = 2131755410;
    public static final int saved_search_no_data = 2131755569;
    public static final int saved_search_not_authorized = 2131755570;
    public static final int saved_search_settings_activity_label = 2131755571;
    public static final int saved_search_settings_name_title = 2131755572;
    /**
     * These are seven notification interval labels, from 2 hours to 1 week. ViewIds declares seven
     * notification* view IDs named for the same intervals, so keep the two sets in step when
     * adding an interval.
     */
    public static final int saved_search_settings_notifications_item_12_hours = 2131755573;
    public static final int saved_search_settings_notifications_item_1_day = 2131755574;
    public static final int saved_search_settings_notifications_item_1_week = 2131755575;
    public static final int saved_search_settings_notifications_item_2_days = 2131755576;
    public static final int saved_search_settings_notifications_item_2_hours = 2131755577;
    public static final int saved_search_settings_notifications_item_4_hours = 2131755578;
    public static final int saved_search_settings_notifications_item_6_hours = 2131755579;
    public static final int saved_search_settings_notifications_swithcer = 2131755580;
    public static final int saved_search_settings_notifications_title = 2131755581;
    public static final int saved_search_title = 2131755582;
}

/*
 * Eleven int constants; the eight given inline are compile-time constants that the compiler copies
 * into the classes using them, so changing one of those values needs those classes rebuilt.
 */
package app.search;

public final class StringIds {
    public static final int authorize;
    public static final int collapse = 2131755114;
    public static final int filter_title = 2131755260;
    public static final int selection_will_cancel_location_filter;
    public static final int top_action_filters = 2131755629;
    public static final int top_action_list = 2131755630;
    public static final int top_action_map = 2131755631;
    public static final int top_action_save_search = 2131755632;
    public static final int unauthorized_text;
    public static final int we_didnt_find_adverts = 2131755655;
    public static final int zero_adverts = 2131755668;

    static {
        // These three are assigned here instead, so they are not constant expressions and are read
        // from this class at run time.
        authorize = 2131755078;
        selection_will_cancel_location_filter = 2131755589;
        unauthorized_text = 2131755635;
    }
}

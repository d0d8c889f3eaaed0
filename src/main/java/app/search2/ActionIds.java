/*
 * Groups int identifier constants; some are set by initializers and the rest in the static block.
 */
package app.search2;

public final class ActionIds {
    public static final int authorize;
    public static final int collapse = 2131755114;
    public static final int top_action_filters = 2131755629;
    public static final int top_action_list;
    public static final int top_action_map;
    public static final int top_action_save_search = 2131755632;
    public static final int unauthorized_text;
    public static final int we_didnt_find_adverts = 2131755655;
    public static final int zero_adverts = 2131755668;

    static {
        // Values assigned here are not compile-time constants, so other classes read them at run
        // time instead of having them inlined.
        authorize = 2131755078;
        top_action_list = 2131755630;
        top_action_map = 2131755631;
        unauthorized_text = 2131755635;
    }
}

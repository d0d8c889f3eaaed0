/*
 * Holds layout resource IDs as compile-time int constants. The compiler inlines them into users,
 * so a changed value only takes effect in code recompiled against it.
 */
package app.filters;

public final class LayoutIds {
    public static final int filters_for_my_search_fragment = 2131492994;
    public static final int saved_search_fragment = 2131493105;
    public static final int saved_search_item = 2131493106;
    public static final int saved_search_no_data = 2131493107;
    public static final int saved_search_result_activity = 2131493108;
    public static final int saved_search_settings_activity = 2131493109;
    public static final int saved_search_settings_notification = 2131493110;
}

/*
 * Int identifier constants. The two set in the static block are not compile-time constants, so
 * callers read them at run time instead of inlining them.
 */
package app.search2;

public final class OldLayoutIds {
    public static final int empty_search_layout_old = 2131492984;
    public static final int search_activity_old;
    public static final int search_pagination_widget_old;
    public static final int search_toolbar_old = 2131493118;
    public static final int search_top_action_bar_old = 2131493120;

    static {
        search_activity_old = 2131493111;
        search_pagination_widget_old = 2131493115;
    }
}

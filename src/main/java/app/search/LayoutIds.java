/*
 * Five int constants: the three initialized inline are compile-time constants copied into the
 * classes that use them, while the two set in the static block are read from this class at run
 * time.
 */
package app.search;

public final class LayoutIds {
    public static final int empty_search_layout = 2131492983;
    public static final int search_fragment;
    public static final int search_pagination_widget;
    public static final int search_toolbar = 2131493117;
    public static final int search_top_action_bar = 2131493119;

    static {
        search_fragment = 2131493112;
        search_pagination_widget = 2131493114;
    }
}

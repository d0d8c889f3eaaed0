/*
 * Holds one menu resource ID, inlined as a constant wherever it is read.
 */
package app.filters;

public final class MenuIds {
    public static final int saved_search_menu = 2131558405;
}

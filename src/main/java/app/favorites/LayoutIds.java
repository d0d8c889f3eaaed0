/*
 * Mirrors the two favorites layout resource ids from R under the same names.
 */
package app.favorites;

public final class LayoutIds {
    public static final int favorites_fragment = R.layout.favorites_fragment;
    public static final int favorites_no_data = R.layout.favorites_no_data;
}

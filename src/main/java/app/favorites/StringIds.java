/*
 * Mirrors seven string resource ids from R under identical names: four dialog_ entries for a
 * dialog's title, body and two buttons, and three favorites_ entries.
 */
package app.favorites;

public final class StringIds {
    public static final int dialog_title = R.string.dialog_title;
    public static final int dialog_body = R.string.dialog_body;
    public static final int dialog_primary_button = R.string.dialog_primary_button;
    public static final int dialog_secondary_button = R.string.dialog_secondary_button;
    public static final int favorites_title = R.string.favorites_title;
    public static final int favorites_not_authorized = R.string.favorites_not_authorized;
    public static final int favorites_no_data = R.string.favorites_no_data;
}

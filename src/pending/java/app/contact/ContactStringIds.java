/*
 * Re-exports eighteen string resource ids from the generated R class as constants named after
 * their resources. Five of them carry the _error suffix, one per input field name that also
 * appears among the other constants.
 */
package app.contact;

public final class ContactStringIds {

    public static final int contact_us = R.string.contact_us;

    public static final int your_name_error = R.string.your_name_error;

    public static final int email_error = R.string.email_error;

    public static final int message_error = R.string.message_error;

    public static final int theme_error = R.string.theme_error;

    public static final int phone_error = R.string.phone_error;

    /**
     * Shares the name send with the view id constant in ContactViewIds, but this one holds
     * R.string.send; the class prefix decides which id is meant, and the same holds for email,
     * phone, message and theme.
     */
    public static final int send = R.string.send;

    public static final int email = R.string.email;

    public static final int phone = R.string.phone;

    public static final int your_name = R.string.your_name;

    public static final int message = R.string.message;

    public static final int message_limit = R.string.message_limit;

    public static final int message_advice_hint = R.string.message_advice_hint;

    public static final int save = R.string.save;

    public static final int theme = R.string.theme;

    public static final int send_message = R.string.send_message;

    public static final int rating_feedback_title = R.string.rating_feedback_title;

    public static final int rating_feedback_hint = R.string.rating_feedback_hint;
}

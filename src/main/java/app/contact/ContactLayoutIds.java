/*
 * Exposes two layout resource ids from the generated R class as constants of this class.
 */
package app.contact;

public final class ContactLayoutIds {

    public static final int activity_contact_us = R.layout.activity_contact_us;

    public static final int rating_feedback_activity = R.layout.rating_feedback_activity;
}

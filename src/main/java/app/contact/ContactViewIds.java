/*
 * Gathers twelve view ids from the generated R class into constants named after them, so other
 * code can refer to those views through this one class.
 */
package app.contact;

public final class ContactViewIds {
    public static final int container = R.id.container;

    public static final int ratingFeedback = R.id.ratingFeedback;

    public static final int feedback = R.id.feedback;

    public static final int toolbar = R.id.toolbar;

    public static final int dataContainer = R.id.dataContainer;

    public static final int name = R.id.name;

    public static final int phone = R.id.phone;

    public static final int email = R.id.email;

    public static final int message = R.id.message;

    public static final int theme = R.id.theme;

    public static final int sendButton = R.id.sendButton;

    public static final int send = R.id.send;
}

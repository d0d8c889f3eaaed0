/*
 * Resource ids for the default notification channel's id and name strings.
 */
package app.notifications.di;

public final class NotificationIds {
    public static final int notification_channel_id_default = 2131755406;
    public static final int notification_channel_name_default = 2131755407;
}

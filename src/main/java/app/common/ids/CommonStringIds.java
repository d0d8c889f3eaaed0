/*
 * Holds five int constants that name string resources of the common domain. Their values are all
 * distinct, and none of them recurs in the filters StringIds.
 */
package app.common.ids;

/**
 * Идентификаторы строковых ресурсов домена common.
 */
public final class CommonStringIds {

    public static final int app_name = 2131755070;
    public static final int rating_dialog_title = 2131755507;
    public static final int rating_dialog_later = 2131755505;
    public static final int rating_dialog_reming_later = 2131755506;
    public static final int rating_dialog_without_remind = 2131755508;
}

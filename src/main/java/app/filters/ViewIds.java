/*
 * Collects view resource IDs used by the saved-search and filter screens as int constants. Because
 * they are compile-time constants, they are copied into each class that reads them, so changing
 * one needs a rebuild of its users.
 */
package app.filters;

public final class ViewIds {
    public static final int advertCount = 2131296322;
    public static final int appBarLayout = 2131296334;
    public static final int bottomSheet = 2131296357;
    public static final int container = 2131296439;
    public static final int containerLayout = 2131296440;
    public static final int dataContainer = 2131296465;
    public static final int extendedYandexMap = 2131296549;
    public static final int filters = 2131296557;
    public static final int mapListSwitcher = 2131296676;
    public static final int menuButton = 2131296681;
    /**
     * The four menu_* IDs identify menu items. StringIds holds their titles under the same names
     * with a _title suffix.
     */
    public static final int menu_change_filters = 2131296682;
    public static final int menu_change_settings = 2131296683;
    public static final int menu_disable_notifications = 2131296684;
    public static final int menu_remove_saved_search = 2131296685;
    public static final int name = 2131296717;
    public static final int noData = 2131296733;
    /**
     * The seven interval IDs here are for 2, 4, 6 and 12 hours, 1 day, 2 days and 1 week, and they
     * match the seven interval strings in StringIds. notificationItems, notificationRadioGroup,
     * notificationsDisabledTitle and notificationsSwitcher are separate entries, not intervals.
     */
    public static final int notificationFourHours = 2131296740;
    public static final int notificationItems = 2131296741;
    public static final int notificationOneDay = 2131296742;
    public static final int notificationOneWeek = 2131296743;
    public static final int notificationRadioGroup = 2131296744;
    public static final int notificationSixHours = 2131296745;
    public static final int notificationTwelveHours = 2131296746;
    public static final int notificationTwoDays = 2131296747;
    public static final int notificationTwoHours = 2131296748;
    public static final int notificationsDisabledTitle = 2131296752;
    public static final int notificationsSwitcher = 2131296753;
    public static final int overlay = 2131296770;
    public static final int recyclerView = 2131296822;
    public static final int saveButton = 2131296847;
    public static final int saveMySearch = 2131296848;
    public static final int savedSearchNotificationView = 2131296853;
    public static final int space = 2131296918;
    public static final int title = 2131296987;
    public static final int toolbar = 2131296992;
}

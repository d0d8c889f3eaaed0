/*
 * Mirrors thirteen view ids from R under identical names. noData here is a view id; the
 * favorites_no_data fields in LayoutIds and StringIds refer to separate layout and string
 * resources, so the three are not interchangeable despite similar names.
 */
package app.favorites;

public final class ViewIds {
    public static final int toolbar = R.id.toolbar;
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int removeAllFavorites = R.id.removeAllFavorites;
    public static final int containerLayout = R.id.containerLayout;
    public static final int bottomSheet = R.id.bottomSheet;
    public static final int dataContainer = R.id.dataContainer;
    public static final int container = R.id.container;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int recyclerView = R.id.recyclerView;
    public static final int overlay = R.id.overlay;
    public static final int mapListSwitcher = R.id.mapListSwitcher;
    public static final int noData = R.id.noData;
    public static final int extendedYandexMap = R.id.extendedYandexMap;
}

/*
 * Twenty-two int constants. Four of them (mainToolbar, ru_talvotro_map, searchActionBar, toolbar)
 * are inline compile-time constants that get copied into the classes using them; the other
 * eighteen are static final fields set once in the static block and read at run time.
 */
package app.search;

public final class ViewIds {
    public static final int appBarLayout;
    public static final int arrow_left;
    public static final int arrow_right;
    public static final int bottomButtonsLayout;
    public static final int bottomSheet;
    public static final int container;
    public static final int containerLayout;
    public static final int dataContainer;
    public static final int extendedYandexMap;
    public static final int filtersButton;
    public static final int mainToolbar = 2131296671;
    public static final int noData;
    public static final int overlay;
    public static final int recyclerView;
    public static final int ru_talvotro_map = 2131296846;
    public static final int saveSearch;
    public static final int searchActionBar = 2131296863;
    public static final int selectArea;
    public static final int sortButton;
    public static final int text;
    public static final int toolbar = 2131296992;
    public static final int topMenuToggler;

    static {
        // Every field declared without an initializer must be assigned exactly once in this block;
        // leaving one out or assigning it twice is a compile error because the fields are static
        // final.
        appBarLayout = 2131296334;
        arrow_left = 2131296335;
        arrow_right = 2131296336;
        bottomButtonsLayout = 2131296356;
        bottomSheet = 2131296357;
        container = 2131296439;
        containerLayout = 2131296440;
        dataContainer = 2131296465;
        extendedYandexMap = 2131296549;
        filtersButton = 2131296558;
        noData = 2131296733;
        overlay = 2131296770;
        recyclerView = 2131296822;
        saveSearch = 2131296849;
        selectArea = 2131296880;
        sortButton = 2131296913;
        text = 2131296971;
        topMenuToggler = 2131296997;
    }
}

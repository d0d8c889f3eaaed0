/*
 * Groups twenty-six public static final int identifiers. Six get constant initializers and twenty
 * are assigned in the static block, so only those six are compile-time constants that javac copies
 * into calling classes.
 */
package app.search2;

public final class ViewIds {
    public static final int appBarLayout;
    public static final int arrow_left;
    public static final int arrow_right;
    public static final int backpress;
    public static final int bottomSheet;
    public static final int clippedProgressBar = 2131296414;
    /**
     * This collapse is a different field from ActionIds.collapse and holds a different value, so
     * the class prefix at each call site decides which one is used.
     */
    public static final int collapse;
    public static final int collapseText = 2131296421;
    public static final int collapseToolbar;
    public static final int container;
    public static final int containerLayout;
    public static final int dataContainer;
    public static final int extendedYandexMap;
    public static final int filtersButton;
    public static final int logo = 2131296670;
    public static final int mainToolbar;
    public static final int map;
    public static final int noData;
    public static final int overlay;
    public static final int progressBar;
    public static final int recyclerView;
    public static final int ru_talvotro_map = 2131296846;
    public static final int saveSearch;
    public static final int searchActionBar = 2131296863;
    public static final int text;
    public static final int toolbar = 2131296992;

    static {
        // Each blank final here is assigned exactly once; Java rejects one that is left unassigned
        // or assigned twice, so a new field of this kind needs either an initializer or exactly
        // one line in this block.
        appBarLayout = 2131296334;
        arrow_left = 2131296335;
        arrow_right = 2131296336;
        backpress = 2131296347;
        bottomSheet = 2131296357;
        collapse = 2131296419;
        collapseToolbar = 2131296422;
        container = 2131296439;
        containerLayout = 2131296440;
        dataContainer = 2131296465;
        extendedYandexMap = 2131296549;
        filtersButton = 2131296558;
        mainToolbar = 2131296671;
        map = 2131296674;
        noData = 2131296733;
        overlay = 2131296770;
        progressBar = 2131296805;
        recyclerView = 2131296822;
        saveSearch = 2131296849;
        text = 2131296971;
    }
}

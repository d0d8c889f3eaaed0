/*
 * Holds named int constants and no behaviour. Each field is static final with a literal value, so
 * the compiler copies the number into every class that reads it, and a changed value takes effect
 * there only after those classes are recompiled.
 */
package app.resources;

public final class IdRes {

    /**
     * The values are all distinct and increase in the alphabetical order of the names, with gaps
     * between some neighbours.
     */
    public final static int allReviewsCount = 2131296330;
    public final static int allReviewsText = 2131296331;
    public final static int another = 2131296333;
    /**
     * IdRes.category and StringRes.category are different numbers, as are IdRes.sorting and
     * StringRes.sorting, so qualify these names with their class, above all under static imports.
     */
    public final static int category = 2131296380;
    public final static int clippedProgressBar = 2131296414;
    public final static int container = 2131296439;
    public final static int dataContainer = 2131296465;
    public final static int disclaimer = 2131296512;
    public final static int divider = 2131296527;
    public final static int expandablePanel = 2131296547;
    public final static int guideline = 2131296584;
    public final static int guideline8 = 2131296594;
    public final static int label = 2131296633;
    public final static int label2 = 2131296634;
    public final static int moreInfo = 2131296711;
    public final static int name = 2131296717;
    public final static int negativeIcon = 2131296727;
    public final static int negativeReviewsCount = 2131296729;
    public final static int noData = 2131296733;
    public final static int number = 2131296755;
    public final static int place = 2131296790;
    public final static int positiveIcon = 2131296794;
    public final static int positiveReviewsCount = 2131296796;
    public final static int progressBar = 2131296805;
    public final static int ratingBar = 2131296818;
    public final static int ratingCountText = 2131296819;
    public final static int ratingText = 2131296821;
    public final static int recyclerView = 2131296822;
    public final static int reviewsFromLocals = 2131296836;
    public final static int score = 2131296854;
    public final static int score2 = 2131296855;
    public final static int search = 2131296862;
    public final static int sorting = 2131296914;
    public final static int sortingDescription = 2131296915;
    public final static int sortingTitle = 2131296916;
    public final static int title = 2131296987;
    public final static int toolbar = 2131296992;
}

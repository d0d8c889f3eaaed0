/*
 * Maps text names to distinct int constants that rise in the alphabetical order of the names; like
 * the other constant holders, each value is inlined wherever it is read.
 */
package app.resources;

public final class StringRes {

    public final static int another_city = 2131755064;
    public final static int another_district = 2131755065;
    public final static int best = 2131755084;
    /**
     * category and sorting also exist in IdRes with other values, so an unqualified name can pick
     * up the number from the other class.
     */
    public final static int category = 2131755098;
    public final static int cities_rating = 2131755105;
    public final static int city_rating = 2131755107;
    public final static int common_rating = 2131755169;
    public final static int district_rating = 2131755210;
    public final static int districts_rating = 2131755212;
    public final static int districts_rating_with_name = 2131755213;
    public final static int rating_of_largest_cities = 2131755511;
    public final static int save = 2131755566;
    public final static int search_by_city_or_district = 2131755583;
    public final static int show_first = 2131755600;
    public final static int sorting = 2131755606;
    public final static int sorting_description = 2131755607;
}

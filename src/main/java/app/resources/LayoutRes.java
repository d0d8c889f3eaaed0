/*
 * Six named int constants, distinct and rising in the alphabetical order of their names; as
 * compile-time constants they are inlined into every reader.
 */
package app.resources;

public final class LayoutRes {

    public final static int activity_single_rating = 2131492899;
    public final static int district_single = 2131492972;
    public final static int local_reviews_single_rating = 2131493017;
    public final static int parameter_score = 2131493062;
    public final static int rating_districts = 2131493073;
    public final static int rating_stars = 2131493075;
}

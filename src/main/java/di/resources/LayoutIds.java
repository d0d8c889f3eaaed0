/*
 * Holds int constants named after layouts, as public static final fields. Only call and
 * empty_local_reviews_layout take their values in their declarations; the static initializer
 * assigns the other 28. Values rise strictly in declaration order from 2131492892 to 2131493147,
 * so no two fields here share a value. No StringIds or ViewIds value falls in that range.
 */
package di.resources;

public final class LayoutIds {
    public static final int activity_advert;
    public static final int activity_gallery;
    public static final int activity_local_reviews;
    public static final int activity_panorama;
    public static final int address;
    public static final int advert_placeholder;
    public static final int area_score;
    /**
     * A literal initializer makes this a compile-time constant. The compiler copies 2131492915
     * into every class that reads it, so readers keep the old number until they are recompiled,
     * and it can serve as a switch case label.
     */
    public static final int call = 2131492915;
    public static final int complain_activity;
    public static final int complaint;
    public static final int cost_compare;
    public static final int cost_compare_stats;
    public static final int developer_feedback;
    public static final int developer_feedback_info;
    public static final int development_description;
    public static final int development_participant;
    public static final int empty_local_reviews_layout = 2131492982;
    public static final int gallery;
    public static final int local_reviews;
    public static final int local_reviews_footer;
    public static final int local_reviews_stats;
    public static final int main_description;
    public static final int metro;
    public static final int object_description;
    public static final int parameter;
    public static final int project_declaration;
    public static final int seller;
    public static final int similar_adverts;
    public static final int single_local_review;
    public static final int title;

    static {
        // Fields set here are blank finals, not constant expressions. Reading one makes the JVM
        // initialize this class first, each must be assigned exactly once in this block or the
        // class fails to compile, and none can be a case label.
        activity_advert = 2131492892;
        activity_gallery = 2131492894;
        activity_local_reviews = 2131492895;
        activity_panorama = 2131492898;
        address = 2131492900;
        advert_placeholder = 2131492902;
        area_score = 2131492903;
        complain_activity = 2131492929;
        complaint = 2131492930;
        cost_compare = 2131492933;
        cost_compare_stats = 2131492934;
        developer_feedback = 2131492968;
        developer_feedback_info = 2131492969;
        development_description = 2131492970;
        development_participant = 2131492971;
        gallery = 2131493003;
        local_reviews = 2131493015;
        local_reviews_footer = 2131493016;
        local_reviews_stats = 2131493018;
        main_description = 2131493023;
        metro = 2131493033;
        object_description = 2131493053;
        parameter = 2131493061;
        project_declaration = 2131493068;
        seller = 2131493128;
        similar_adverts = 2131493133;
        single_local_review = 2131493136;
        title = 2131493147;
    }
}

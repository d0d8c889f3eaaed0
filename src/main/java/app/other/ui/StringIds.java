/*
 * String resource ids for the other screen: titles, descriptions, link targets, feedback email
 * parts, sign-in texts and the version label, each an int that must be resolved through Resources
 * to get the text.
 */
package app.other.ui;

public final class StringIds {
    public static final int agreement = 2131755058;
    /**
     * agreement_url and policy_url are ids of strings holding the links, not the links themselves;
     * read them with getString before opening them.
     */
    public static final int agreement_url = 2131755061;
    public static final int app_display_name = 2131755069;
    public static final int avito_pro_description = 2131755081;
    public static final int avito_pro_title = 2131755082;
    public static final int avito_requirements = 2131755083;
    public static final int debug_settings = 2131755186;
    public static final int talvotro_description = 2131755214;
    public static final int talvotro_title = 2131755217;
    public static final int exit = 2131755239;
    public static final int feedback = 2131755255;
    /**
     * feedback_email_subject and feedback_text are separate ids, so subject and body of a feedback
     * message are looked up independently.
     */
    public static final int feedback_email_subject = 2131755256;
    public static final int feedback_text = 2131755257;
    public static final int feedback_title = 2131755258;
    public static final int how_to_title = 2131755293;
    public static final int login = 2131755333;
    public static final int logout = 2131755337;
    public static final int other_title = 2131755422;
    public static final int policy = 2131755451;
    public static final int policy_url = 2131755453;
    public static final int profile = 2131755468;
    public static final int publish = 2131755485;
    public static final int publish_advert_screen_title = 2131755486;
    public static final int publish_advert_title = 2131755487;
    public static final int publish_avito = 2131755488;
    public static final int publish_talvotro = 2131755493;
    public static final int rate_app = 2131755504;
    public static final int share_text = 2131755598;
    public static final int short_app_store_url = 2131755599;
    public static final int support = 2131755619;
    /**
     * support_email is likewise an id; the address itself comes from the string resources at
     * runtime.
     */
    public static final int support_email = 2131755620;
    public static final int unauthorized_text = 2131755635;
    public static final int version = 2131755645;
}

/*
 * Holds 21 int constants that strictly increase from 2131755068 to 2131755618. Every one is above
 * all AttrRes and BoolRes values, so an int from these classes matches at most one name. The
 * constants hold no text of their own, only numbers.
 */
package app.strings;

public final class StringRes {

    public static final int api_method_cant_be_empty=2131755068;

    public static final int authorization_canceled=2131755077;

    public static final int cancel=2131755095;

    public static final int error_connect=2131755227;

    /**
     * error_failed_ssl_handshake through error_unknown take consecutive values from 2131755230 to
     * 2131755238. error_connect sits three below, at 2131755227, so adjacency between these names
     * is not a rule callers can rely on.
     */
    public static final int error_failed_ssl_handshake=2131755230;

    public static final int error_host_lookup=2131755231;

    public static final int error_ssl_date_invalid=2131755232;

    public static final int error_ssl_expired=2131755233;

    public static final int error_ssl_id_mismatch=2131755234;

    public static final int error_ssl_not_yet_valid=2131755235;

    public static final int error_ssl_untrusted=2131755236;

    public static final int error_timeout=2131755237;

    public static final int error_unknown=2131755238;

    public static final int friend_uids_cant_be_empty=2131755273;

    public static final int invite_canceled=2131755308;

    public static final int no_application_data=2131755394;

    public static final int no_ok_application_installed=2131755400;

    public static final int no_valid_token=2131755402;

    public static final int posting_canceled=2131755455;

    public static final int retry=2131755552;

    public static final int suggest_canceled=2131755618;

}

/*
 * Holds layout ids as int constants. Those with inline initializers are compile-time constants
 * copied into the code that uses them, while those set in the static block are read from this
 * class at run time.
 */
package app.auth.res;

/** Layout resource ids of the auth module. */
public final class LayoutIds {
    public static final int auth;
    public static final int auth_layout = 2131492905;
    public static final int auth_part_content = 2131492906;
    public static final int auth_part_image = 2131492907;
    public static final int auth_part_image_arc = 2131492908;
    public static final int login;
    public static final int reset_password;
    public static final int semitransparent_progress = 2131493129;
    public static final int start_registration;

    static {
        auth = 2131492904;
        login = 2131493022;
        reset_password = 2131493103;
        start_registration = 2131493138;
    }
}

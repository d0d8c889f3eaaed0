/*
 * Holds view ids as static final ints, six given inline and seventeen assigned in the static
 * block. The email and password fields here are separate from the StringIds fields of the same
 * names and hold different values, so the class prefix decides which id is used.
 */
package app.auth.res;

/** View resource ids of the auth module. */
public final class ViewIds {
    public static final int auth_screen_root = 2131296340;
    public static final int background_image;
    public static final int confirm_info_messages_checkbox;
    public static final int content_container;
    public static final int email = 2131296534;
    public static final int email_view;
    public static final int forgot_password_button;
    public static final int login;
    public static final int login_button;
    public static final int login_screen_root = 2131296669;
    public static final int password = 2131296783;
    public static final int password_view;
    public static final int progress;
    public static final int progress_view;
    public static final int register_button;
    public static final int registration;
    public static final int reset_password_button;
    public static final int social_container;
    public static final int start_registration_screen_root = 2131296940;
    public static final int submit = 2131296950;
    public static final int terms_of_use_agreement_text_view;
    public static final int toolbar;
    public static final int vertical_frame_layout;

    static {
        background_image = 2131296346;
        confirm_info_messages_checkbox = 2131296437;
        content_container = 2131296443;
        email_view = 2131296535;
        forgot_password_button = 2131296571;
        login = 2131296667;
        login_button = 2131296668;
        password_view = 2131296784;
        progress = 2131296804;
        progress_view = 2131296810;
        register_button = 2131296828;
        registration = 2131296829;
        reset_password_button = 2131296832;
        social_container = 2131296912;
        terms_of_use_agreement_text_view = 2131296970;
        toolbar = 2131296992;
        vertical_frame_layout = 2131297025;
    }
}

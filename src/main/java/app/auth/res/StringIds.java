/*
 * Holds string resource ids as static final ints, some initialized inline and the rest in the
 * static block, which Java treats as two different kinds of constant.
 */
package app.auth.res;

/** String resource ids of the auth module. */
public final class StringIds {
    /**
     * Each field without an initializer here must be assigned exactly once in the static block;
     * leaving one out or assigning it twice stops compilation.
     */
    public static final int agreement_and_policy;
    public static final int auth_button_login;
    public static final int auth_button_registration;
    /**
     * An inline literal makes this a compile-time constant, so the compiler copies the value into
     * every class that reads it; after a change those classes must be rebuilt too, and the field
     * may serve as a switch case label.
     */
    public static final int auth_user_agreement_text = 2131755076;
    public static final int email;
    public static final int enter_login;
    public static final int enter_password;
    public static final int error_dialog_title;
    public static final int error_dialog_title_close_button_title;
    public static final int first_or_last_name = 2131755263;
    public static final int forgot_password;
    public static final int hidden_login_text = 2131755281;
    public static final int incorrect_registration_params = 2131755301;
    public static final int info_messages;
    public static final int info_messages_suggestion = 2131755303;
    public static final int invalid_email;
    public static final int invalid_login_or_password;
    public static final int logged_in = 2131755332;
    public static final int login_activity_label = 2131755334;
    public static final int login_continue;
    public static final int login_title = 2131755336;
    public static final int minimal_password_length;
    public static final int password;
    public static final int password_recovery = 2131755425;
    public static final int password_recovery_dialog_continue_button_title;
    public static final int password_recovery_dialog_message;
    public static final int password_recovery_dialog_title;
    public static final int phone_or_email = 2131755440;
    public static final int register;
    public static final int register_action = 2131755523;
    public static final int registration_completed_dialog_close_button_title;
    public static final int registration_completed_dialog_message;
    public static final int registration_completed_dialog_title;
    public static final int registration_continue = 2131755527;
    public static final int registration_create_profile_message = 2131755528;
    public static final int registration_phone = 2131755529;
    public static final int registration_select_profile_message = 2131755530;
    public static final int registration_title = 2131755531;
    public static final int reset_password;
    public static final int service_agreement_text = 2131755595;
    public static final int smartlock_error = 2131755604;
    public static final int social_error_authentication = 2131755605;
    public static final int start_registration_activity_label = 2131755615;
    public static final int submit = 2131755617;
    public static final int type_valid_email;
    public static final int unknown_server_error = 2131755638;
    public static final int user_already_registered;

    static {
        // Each assignment is an independent literal and none reads another field, so these
        // statements may be reordered freely.
        agreement_and_policy = 2131755059;
        auth_button_login = 2131755074;
        auth_button_registration = 2131755075;
        email = 2131755220;
        enter_login = 2131755224;
        enter_password = 2131755225;
        error_dialog_title = 2131755228;
        error_dialog_title_close_button_title = 2131755229;
        forgot_password = 2131755269;
        info_messages = 2131755302;
        invalid_email = 2131755306;
        invalid_login_or_password = 2131755307;
        login_continue = 2131755335;
        minimal_password_length = 2131755381;
        password = 2131755424;
        password_recovery_dialog_continue_button_title = 2131755426;
        password_recovery_dialog_message = 2131755427;
        password_recovery_dialog_title = 2131755428;
        register = 2131755522;
        registration_completed_dialog_close_button_title = 2131755524;
        registration_completed_dialog_message = 2131755525;
        registration_completed_dialog_title = 2131755526;
        reset_password = 2131755551;
        type_valid_email = 2131755634;
        user_already_registered = 2131755640;
    }
}

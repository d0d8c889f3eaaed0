package ru.talvotro.appcommon.helpers;

import android.util.Patterns;

/**
 * Checks an e-mail address typed by the user.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}

/*
 * Carries the UserStatus that caused a failure and maps it to two kinds of resource text; each
 * method returns an empty string for any status its switch does not name.
 */
package ru.talvotro.appcommon.auth;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.searchservice.UserStatus;

public class InvalidUserStatusException extends Exception
{
    public UserStatus status;

    public InvalidUserStatusException(UserStatus status)
    {
        // Calling status.toString() here means a null status throws NullPointerException before
        // the exception exists.
        super("Invalid User Status: " + status.toString());
        this.status = status;
    }

    public String getSignInFailureText()
    {
        // Inactive and NotFound share one message.
        switch (status)
        {
            case Inactive:
            case NotFound:
                return App.getResourceString(AppResources.string.sign_in_failure);
            default:
                return "";
        }
    }

    public String getActionMessage()
    {
        switch (status)
        {
            case Active:
                return App.getResourceString(AppResources.string.email_exists);
            case Inactive:
                return App.getResourceString(AppResources.string.resend_activation);
            default:
                return "";
        }
    }
}

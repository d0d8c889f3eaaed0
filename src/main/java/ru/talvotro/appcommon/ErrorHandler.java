package ru.talvotro.appcommon;

import android.content.Context;

import ru.talvotro.appcommon.errorhandling.ErrorManager;

/**
 * Hands an error that reached the user's screen to the error dialogs of {@link ErrorManager}.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(Context context, Throwable error) {
        ErrorManager.getInstance().handle(error);
    }
}

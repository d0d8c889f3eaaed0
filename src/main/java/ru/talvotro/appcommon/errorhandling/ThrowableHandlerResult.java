package ru.talvotro.appcommon.errorhandling;

/**
 * The user's answer to an error dialog: repeat the failed call, or leave the error to the caller.
 */
public enum ThrowableHandlerResult {
    Handled,
    Retry
}

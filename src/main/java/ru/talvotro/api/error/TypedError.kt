package ru.talvotro.api.error

/**
 * A failure as the screens tell it apart; TypedErrorThrowableConverter makes one from a Throwable.
 */
sealed class TypedError {
    class NoNetworkConnection : TypedError()
    class NotAuthorized : TypedError()
    class NotAuthenticatedError(val message: String) : TypedError()
    class NotFoundError : TypedError()
    class InvalidLoginOrPasswordError : TypedError()
    class InvalidLoginError : TypedError()
    class InvalidRegistrationLoginError : TypedError()
    class InvalidPasswordLengthError : TypedError()
    class UserAlreadyRegisteredError : TypedError()
    class ParamIncorrectValueError : TypedError()
    class UnknownError(val message: String?) : TypedError()
}

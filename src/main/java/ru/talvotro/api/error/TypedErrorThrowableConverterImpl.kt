/*
 * Every input yields a TypedError, and no exception escapes. A JsonRpcCallException is matched on
 * its code against the companion constants. Anything else, including an unlisted code, becomes
 * UnknownError carrying the exception's message.
 */
package ru.talvotro.api.error

import android.content.res.Resources
import com.fenrozo.android.jsonrpc.client.JsonRpcCallException
import java.io.IOException

/**
 * Maps the backend's JSON-RPC error codes to typed errors. A call that got no reply (code -1) is a
 * missing network when it failed on I/O.
 */
class TypedErrorThrowableConverterImpl(private val resources: Resources) : TypedErrorThrowableConverter {

    override fun convert(throwable: Throwable): TypedError {
        // A Throwable that is not an RPC exception, such as a plain IOException, becomes
        // UnknownError here, not NoNetworkConnection. The offline case is only a -1 RPC exception
        // whose cause is an IOException.
        val error = throwable as? JsonRpcCallException ?: return TypedError.UnknownError(throwable.message)
        return when (error.code) {
            -1 -> if (error.cause is IOException) TypedError.NoNetworkConnection() else TypedError.UnknownError(error.message)
            INVALID_PARAMS -> TypedError.ParamIncorrectValueError()
            NOT_AUTHORIZED -> TypedError.NotAuthorized()
            NOT_FOUND -> TypedError.NotFoundError()
            INVALID_LOGIN_OR_PASSWORD -> TypedError.InvalidLoginOrPasswordError()
            INVALID_LOGIN -> TypedError.InvalidLoginError()
            INVALID_REGISTRATION_LOGIN -> TypedError.InvalidRegistrationLoginError()
            INVALID_PASSWORD_LENGTH -> TypedError.InvalidPasswordLengthError()
            USER_ALREADY_REGISTERED -> TypedError.UserAlreadyRegisteredError()
            else -> TypedError.UnknownError(error.message)
        }
    }

    companion object {
        /**
         * -32602 is the JSON-RPC 2.0 invalid-params code.
         */
        const val INVALID_PARAMS = -32602
        /**
         * 401 and 404 reuse the HTTP status numbers.
         */
        const val NOT_AUTHORIZED = 401
        const val NOT_FOUND = 404
        /**
         * The app's own codes run from 1001 to 1005. A code outside the list, for example 1006,
         * falls to the else branch and becomes UnknownError.
         */
        const val INVALID_LOGIN_OR_PASSWORD = 1001
        const val INVALID_LOGIN = 1002
        const val INVALID_REGISTRATION_LOGIN = 1003
        const val INVALID_PASSWORD_LENGTH = 1004
        const val USER_ALREADY_REGISTERED = 1005
    }
}

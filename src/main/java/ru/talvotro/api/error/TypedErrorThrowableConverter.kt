/*
 * Contract for reducing any caught Throwable to exactly one TypedError.
 */
package ru.talvotro.api.error

interface TypedErrorThrowableConverter {
    fun convert(throwable: Throwable): TypedError
}

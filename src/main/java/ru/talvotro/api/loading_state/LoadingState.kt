package ru.talvotro.api.loading_state

import ru.talvotro.api.error.TypedError

/**
 * What a screen shows while data loads: progress (with what is known so far), the data, or an error.
 */
sealed class LoadingState<T> {
    class Loading<T>(val progressData: T? = null) : LoadingState<T>()
    class Loaded<T>(val data: T) : LoadingState<T>()
    class Error<T>(val error: TypedError) : LoadingState<T>()
}

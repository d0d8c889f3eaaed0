package app.context

import android.content.Context

/**
 * A holder of the context that colours are read from; AppContextProvider carries it.
 */
interface ContextProvider {
    val context: Context
}

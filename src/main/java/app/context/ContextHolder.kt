package app.context

import android.content.Context

/**
 * A holder of the context that texts are read from; AppContextHolder carries it.
 */
interface ContextHolder {
    val context: Context
}

package app.context

import android.content.Context

/**
 * Holds a strong reference to the given Context for its whole lifetime.
 */
class AppContextHolder(
    val context: Context,
) : ContextHolder

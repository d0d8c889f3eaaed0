package app.context

import android.content.Context

/**
 * Holds a strong reference to the given Context for its whole lifetime.
 */
class AppContextHolder(
    override val context: Context,
) : ContextHolder {

    fun context(): Context = context

    companion object {
        /** The application's holder, set by the Application in onCreate; background jobs reach the app through it. */
        lateinit var current: AppContextHolder
    }
}

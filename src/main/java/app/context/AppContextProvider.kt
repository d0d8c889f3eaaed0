/*
 * Wraps a Context so it can be passed wherever a ContextProvider is expected.
 */
package app.context

import android.content.Context

class AppContextProvider(
    override val context: Context,
) : ContextProvider

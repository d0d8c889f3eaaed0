/*
 * Contract for one piece of app-start work, given the running Application.
 */
package app.di.modules

import android.app.Application

interface AppInitializer {
    fun initialize(application: Application)
}

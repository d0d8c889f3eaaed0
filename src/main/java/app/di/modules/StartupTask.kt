/*
 * Contract for startup work given the Application, a type separate from AppInitializer.
 */
package app.di.modules

import android.app.Application

interface StartupTask {

    fun initialize(application: Application)
}

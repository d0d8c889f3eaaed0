/*
 * Bundles the application, the startup and background task sets and the schedulers into one
 * AppComponent. BackgroundTaskRunner reads the application from it when it initializes each
 * background task.
 */
package app.di

import android.app.Application
import app.di.modules.AppInitializer
import app.di.modules.StartupTask
import app.ui.res.Schedulers

class AppDependencies(
  val application: Application,
  startupTasks: Set<StartupTask>,
  backgroundTasks: Set<AppInitializer>,
  val schedulers: Schedulers
) : AppComponent {

  /**
   * The constructor's task sets are exposed again as read-only properties under the same names.
   */
  val startupTasks: Set<StartupTask> = startupTasks
  val backgroundTasks: Set<AppInitializer> = backgroundTasks
}

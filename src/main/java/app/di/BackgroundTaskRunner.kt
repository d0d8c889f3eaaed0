package app.di

import app.di.modules.AppInitializer
import r1.a.y.f

class BackgroundTaskRunner<T>(val dependencies: AppDependencies) :
  f<Any?> {
  /**
   * A null value is skipped. Any other non-AppInitializer value throws ClassCastException.
   */
  override fun a(value: Any?) {
    (value as AppInitializer?)?.initialize(dependencies.application)
  }
}

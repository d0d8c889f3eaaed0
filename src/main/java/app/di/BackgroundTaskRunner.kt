/*
 * Rx consumer that initializes each emitted AppInitializer with the application. Null values are
 * skipped, and any other type fails the cast.
 */
package app.di

import app.di.modules.AppInitializer
import io.reactivex.functions.Consumer

class BackgroundTaskRunner<T>(val dependencies: AppDependencies) :
  Consumer<Any?> {
  override fun accept(value: Any?) {
    (value as AppInitializer?)?.initialize(dependencies.application)
  }
}

/*
 * Rx consumer that logs each received value as a Throwable. Values of other types fail the cast.
 */
package app.di

import app.ui.res.logDefaultTagThrowable
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Any?> {
  override fun accept(value: Any?) {
    logDefaultTagThrowable(value as Throwable)
  }
}

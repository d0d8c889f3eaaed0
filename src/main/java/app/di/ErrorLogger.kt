package app.di

import app.ui.res.logDefaultTagThrowable
import r1.a.y.f

object ErrorLogger : f<Any?> {
  override fun a(value: Any?) {
    // A null or non-Throwable value makes this cast throw.
    logDefaultTagThrowable(value as Throwable)
  }
}

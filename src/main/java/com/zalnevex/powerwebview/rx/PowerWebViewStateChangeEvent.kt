/*
 * Immutable event describing one change in a web view's loading state. Each companion factory
 * fills just the fields that mean something for its State and leaves the rest at 0 or null. So an
 * event's fields can only be read sensibly together with its state.
 */
package com.zalnevex.powerwebview.rx

import android.graphics.Bitmap

/**
 * The internal constructor makes code outside the module go through the factories.
 */
data class PowerWebViewStateChangeEvent internal constructor(
  val state: State,
  val progress: Int,
  val url: String?,
  val favicon: Bitmap?,
  val errorCode: Int,
  val description: String?
) {
  companion object {

    fun createStarted(url: String?, favicon: Bitmap?): PowerWebViewStateChangeEvent {
      return PowerWebViewStateChangeEvent(State.STARTED, 0, url, favicon, 0, null)
    }

    fun createError(errorCode: Int, description: String?, url: String?): PowerWebViewStateChangeEvent {
      // An error event carries the code, description and URL, but its progress is 0.
      return PowerWebViewStateChangeEvent(State.ERROR, 0, url, null, errorCode, description)
    }

    fun createFinished(url: String?): PowerWebViewStateChangeEvent {
      return PowerWebViewStateChangeEvent(State.FINISHED, 0, url, null, 0, null)
    }

    fun createProgress(progress: Int): PowerWebViewStateChangeEvent {
      // Progress events carry no URL, so listeners must keep the URL from STARTED themselves.
      return PowerWebViewStateChangeEvent(State.PROGRESS, progress, null, null, 0, null)
    }
  }

  enum class State {
    STARTED, FINISHED, PROGRESS, ERROR
  }
}

// Stand-in for the maker's short background task: a tagged piece of work that reports how it went.
package com.fenrozo.android.service.short_task

import android.os.Bundle
import io.reactivex.Single

interface ShortTask {
    val tag: String
    val networkState: NetworkState
    fun start(): Single<Status>
    fun isRepeating(): Boolean
    fun applyBundle(bundle: Bundle)

    enum class NetworkState { ANY, CONNECTED, UNMETERED }

    enum class Status { SUCCESS, FAILED, FAILED_AND_NEED_RETRY }
}

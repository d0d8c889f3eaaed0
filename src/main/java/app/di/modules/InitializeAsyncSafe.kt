package app.di.modules

import app.di.ErrorLogger
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs an initialization in the background; a failure is logged and does not reach the app.
 */
fun Completable.initializeAsyncSafe(): Disposable = subscribeOn(Schedulers.io()).subscribe({}, ErrorLogger)

package app.ui.res

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.observers.DisposableObserver
import java.util.Collections

/**
 * An operator that delays values until the [initializable] is ready.
 */
internal class DeferUntilInitialized<T>(
    private val initializable: Initializable,
) : ObservableOperator<T, T> {
    /**
     * Each subscriber gets its own buffer, since every child is wrapped in a new DeferredObserver.
     */
    override fun apply(child: Observer<in T>): Observer<in T> {
        return DeferredObserver(child, initializable)
    }

    /**
     * A wrapping Observer that buffers values until the Initializable is initialized
     */
    class DeferredObserver<T>(
        val child: Observer<in T>,
        val initializable: Initializable,
    ) : DisposableObserver<T>() {
        /** Values go into this list while it's still awaiting initialization; null once replayed */
        var pending: MutableList<T>? = Collections.synchronizedList(mutableListOf<T>())

        override fun onNext(value: T) {
            if (initializable.isInitialized) {
                child.onNext(value)
            } else {
                // Every buffered value registers another flush; after the first, pending is null
                // and they replay nothing.
                pending?.add(value)
                // Once it's initialized, deliver any values that were queued up.
                initializable.whenInitialized(FlushPending(this))
            }
        }

        /**
         * Completion passes straight through, without waiting for buffered values.
         */
        override fun onComplete() {
            child.onComplete()
        }

        /**
         * Errors also pass through at once, ahead of any buffered values.
         */
        override fun onError(e: Throwable) {
            child.onError(e)
        }
    }
}

package app.ui.res

/**
 * Once the initializable is initialized, replay the queued values (if any) to children of this
 *   node in the network, and stop buffering.
 */
internal class FlushPending<T>(
    private val owner: DeferUntilInitialized.DeferredObserver<T>
) :  () -> Unit {

    override fun invoke() {
        if (owner.initializable.isInitialized) {
            // If list is not null we're still waiting. Replay the pending observations.
            owner.pending?.forEach { owner.onNext(it) }
            // Null marks the buffer as replayed, so later flushes replay nothing twice.
            owner.pending = null
        } else {
            // A flush that runs before initialization is sent downstream as an error.
            owner.onError(IllegalStateException("Initializable not initialized"))
        }
    }
}

/*
 * Adapts clicks on a ClickableSource into an RxJava stream that emits Unit for each click while
 * subscribed.
 */
package app.view.clicks

import app.client.design.ui.clickable.ClickCallback
import app.client.design.ui.clickable.ClickableSource
import app.client.design.ui.clickable.ClickableView
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ViewClickObservable<T>(
    private val view: ClickableSource
) : ObservableOnSubscribe<Unit> {

    /**
     * The source must be a ClickableView, or both casts throw ClassCastException; a later
     * subscription replaces the listener set by an earlier one.
     */
    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        // The click listener is removed once the subscription is disposed
        emitter.setCancellable {
            (view as ClickableView).view.setOnClickListener(null)
        }

        (view as ClickableView).view.setOnClickListener(ClickCallback {
            emitter.onNext(Unit)
        })
    }
}

package app.paging

import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards every observer callback to the wrapped delegate, keeping positions, counts and payload
 * unchanged.
 */
class AdapterObserverDelegate(
    private val delegate: RecyclerView.f<out RecyclerView.b0>
) : RecyclerView.h() {

    override fun a() {
        delegate.b()
    }

    override fun b(positionStart: Int, itemCount: Int) {
        delegate.a(positionStart, itemCount)
    }

    override fun c(positionStart: Int, itemCount: Int) {
        delegate.b(positionStart, itemCount)
    }

    override fun a(positionStart: Int, itemCount: Int) {
        delegate.a_4.a(positionStart, itemCount)
    }

    override fun a(positionStart: Int, itemCount: Int, payload: Any?) {
        delegate.a_4.a(positionStart, itemCount, payload)
    }

}

/*
 * Wraps a RemoteToggle2 and forwards every property to it. Its invoke first calls reportCallback
 * while the value is unresolved and the toggle is default.
 */
package app.di.bindings

import app.toggle.Toggle

class LazyToggle<T>(
    private val delegate: RemoteToggle2<T>,
    private val reportCallback: (RemoteToggle2<T>) -> Unit
) : Toggle<T> {

    override fun invoke(): T {
        // Checked before reading value, because reading it initializes lazyValue, so later calls
        // skip the callback.
        if (!delegate.lazyValue.isInitialized() && delegate.isDefault) {
            reportCallback(delegate)
        }
        return value
    }

    override val key: String
        get() = delegate.key

    override val defaultValue: T
        get() = delegate.defaultValue

    override val isDefault: Boolean
        get() = delegate.isDefault

    override val value: T
        get() = delegate.value
}

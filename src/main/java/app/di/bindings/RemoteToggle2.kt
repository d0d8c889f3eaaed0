/*
 * A toggle whose value is resolved on first read. It asks remoteValue for the key and falls back
 * to the wrapped toggle's value on null.
 */
package app.di.bindings

import app.toggle.Toggle
import kotlin.LazyThreadSafetyMode

open class RemoteToggle2<T>(
    private val delegate: Toggle<T>,
    private val remoteValue: (String) -> T?
) : Toggle<T> {

    /**
     * SYNCHRONIZED lets concurrent first reads run remoteValue once; LazyToggle checks
     * isInitialized here.
     */
    val lazyValue: Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val gotValue = remoteValue(key)
        gotValue ?: delegate.value
    }

    override val value: T by lazyValue

    override val key: String
        get() = delegate.key

    override val defaultValue: T
        get() = delegate.defaultValue

    override val isDefault: Boolean
        get() = delegate.isDefault

    override fun invoke() = value
}

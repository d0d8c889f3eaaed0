// Stand-in for the maker's feature toggle: a named value with its default, possibly overridden remotely;
// invoking it reads the value.
package com.fenrozo.android.toggles

interface Toggle<T> {
    val key: String
    val value: T
    val defaultValue: T
    val isDefault: Boolean
    fun isRemote(): Boolean = false
    operator fun invoke(): T = value
}

/** A toggle that holds its default. */
class DefaultToggle<T>(
    override val key: String,
    override val defaultValue: T,
    private val remote: Boolean
) : Toggle<T> {
    override val value: T get() = defaultValue
    override val isDefault: Boolean get() = true
    override fun isRemote() = remote
}

// Stand-in for an Optional wrapper library (koptional-style Optional, not served by the registry) under its
// obfuscated name: Companion.a() = None, Companion.a(value) = Some(value), a() = the value or null.
package o1.b

sealed class b<out T : Any> {
    abstract fun a(): T?

    private object None : b<Nothing>() {
        override fun a(): Nothing? = null
    }

    private class Some<out T : Any>(private val value: T) : b<T>() {
        override fun a(): T = value
    }

    companion object {
        fun a(): b<Nothing> = None

        fun <T : Any> a(value: T): b<T> = Some(value)
    }
}

package app.core.di

/**
 * An attribution tracker for purchases (short name): a(orderId) sets the order the next event
 * belongs to, and b adds the product data.
 */
interface f : e {
    val b: k

    fun a(orderId: String?)
}

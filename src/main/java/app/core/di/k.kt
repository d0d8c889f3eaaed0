package app.core.di

import p1.a.a.x

/**
 * Adds a purchased product to an attribution event (short name): product id, price, quantity and
 * two optional texts.
 */
interface k {
    fun a(event: x, productId: String, price: Float, quantity: Int, first: String, second: String)
}

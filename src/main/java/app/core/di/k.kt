package app.core.di

import android.net.Uri
import p1.a.a.x

/**
 * Adds a purchased product to an attribution event (short name): product id, price, quantity and
 * two optional texts; or the deep link the event came from.
 */
interface k {
    fun a(event: x, productId: String, price: Float, quantity: Int, first: String, second: String)

    fun a(event: x, uri: Uri)
}

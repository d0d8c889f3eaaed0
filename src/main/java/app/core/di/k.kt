package app.core.di

import android.net.Uri
import com.adjust.sdk.AdjustEvent

/**
 * Adds a purchased product to an attribution event (short name): product id, price, quantity and
 * two optional texts.
 */
interface k {
    fun a(event: AdjustEvent, productId: String, price: Float, quantity: Int, first: String, second: String)

    /** Adds the deep link that opened the app. */
    fun a(event: AdjustEvent, deeplink: Uri)
}

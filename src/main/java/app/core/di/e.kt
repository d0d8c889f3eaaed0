package app.core.di

import com.adjust.sdk.AdjustEvent

/**
 * Sends attribution events (short name): a(event) sends one.
 */
interface e {
    fun a(event: AdjustEvent)
}

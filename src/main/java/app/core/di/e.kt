package app.core.di

import p1.a.a.x

/**
 * Sends attribution events (short name): a(event) sends one.
 */
interface e {
    fun a(event: x)
}

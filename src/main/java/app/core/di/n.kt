package app.core.di

import p1.a.a.x

/**
 * An attribution event known only by its token (short name).
 */
class n(val token: String) {
    fun a(tracker: e) = tracker.a(x(token))
}

package app.filters.adapter

import n1.h.m.u

/**
 * Queued with View.post, so it runs later on the UI thread, not inside the callback.
 */
class ReloadRunnable(val owner: BooleanCallback) : Runnable {
    override fun run() {
        u.c.k(owner.activity.saveButton)
    }
}

package advert.detail

/**
 * Takes any throwable, null included, and does nothing with it, so errors sent here are swallowed.
 */
object ThrowableLogger : r1.a.y.f<Throwable> {
    override fun a(t: Throwable?) {
    }
}

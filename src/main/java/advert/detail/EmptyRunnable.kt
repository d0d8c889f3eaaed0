package advert.detail

/**
 * Does nothing when run. Use it where an action is required but no work is needed.
 */
object EmptyRunnable : r1.a.y.a {
    override fun run() {
    }
}

package advert.detail

/**
 * Does nothing when run, exactly like EmptyRunnable.
 */
object NoOpAction : r1.a.y.a {
    override fun run() {
    }
}

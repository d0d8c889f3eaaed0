/*
 * Consumer of Throwable that discards every error it receives, including null.
 */
package advert.detail

object ThrowableLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}

/*
 * RxJava Action whose run does nothing, for callbacks that need no work.
 */
package advert.detail

object EmptyRunnable : io.reactivex.functions.Action {
    override fun run() {
    }
}

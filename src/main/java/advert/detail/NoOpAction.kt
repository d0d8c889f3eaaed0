/*
 * RxJava Action with an empty run, for completion callbacks that need no work.
 */
package advert.detail

object NoOpAction : io.reactivex.functions.Action {
    override fun run() {
    }
}

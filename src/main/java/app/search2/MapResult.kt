/*
 * Two map outcomes; MapResultObserver shows the empty-result state for Empty and hides it for
 * Cleared.
 */
package app.search2

sealed class MapResult {
    class Empty : MapResult()
    class Cleared : MapResult()
}

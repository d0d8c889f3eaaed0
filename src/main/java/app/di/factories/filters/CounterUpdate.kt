/*
 * Carries one change of the result counter, from the previous count to the new one, for the
 * counter animation.
 */
package app.di.factories.filters

class CounterUpdate(val from: Int, val to: Int)

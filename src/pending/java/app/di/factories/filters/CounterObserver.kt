package app.di.factories.filters

import androidx.lifecycle.Observer

/**
 * Animates the fragment's counter from the update's old value to its new value, and ignores null
 * updates.
 */
class CounterObserver(private val fragment: SearchFiltersFragment) : Observer<CounterUpdate> {
    override fun onChanged(update: CounterUpdate?) {
        update?.let {
            fragment.counter.animateCount(it.from, it.to)
        }
    }
}

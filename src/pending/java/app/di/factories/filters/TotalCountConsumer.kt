/*
 * Publishes a counter animation from the last loaded count to the new one, then stores the new
 * count.
 */
package app.di.factories.filters

import io.reactivex.functions.Consumer

class TotalCountConsumer(
        private val viewModel: SearchFilterViewModel
) : Consumer<Int> {
    override fun accept(count: Int) {
        // This must run before the assignment below. For example, with `loadCount` 10 and count 25
        // it emits CounterUpdate(10, 25), and only then is `loadCount` set to 25.
        viewModel.navigationEvents.setValue(CounterUpdate(viewModel.loadCount, count))
        viewModel.loadCount = count
    }
}

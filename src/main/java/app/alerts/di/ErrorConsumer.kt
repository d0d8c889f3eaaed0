/*
 * Turns an Rx error from the save call into a typed error and publishes it as the view model's
 * error state.
 */
package app.alerts.di

import io.reactivex.functions.Consumer
import ru.talvotro.api.loading_state.LoadingState

class ErrorConsumer(private val viewModel: SavedSearchSettingsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.state.setValue(LoadingState.Error(viewModel.typedErrorThrowableConverter.convert(error)))
    }
}

package app.alerts.di

import r1.a.y.f
import ru.talvotro.api.loading_state.LoadingState

class ErrorConsumer(private val viewModel: SavedSearchSettingsViewModel) : f<Throwable> {
    override fun a(error: Throwable) {
        // Turns any save failure into a typed Error state for the screen.
        viewModel.state.b(LoadingState.Error(viewModel.typedErrorThrowableConverter.convert(error)))
    }
}

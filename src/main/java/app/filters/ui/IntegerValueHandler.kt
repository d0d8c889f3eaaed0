package app.filters.ui

import ru.talvotro.filters.all_filters.FiltersActivity

class IntegerValueHandler(private val activity: FiltersActivity) : n1.m.p<Any?> {
    override fun a(obj: Any?) {
        // The cast is to Int?, so null reaches the setter, while any non-Int throws.
        activity.viewModel.setPriceTo(obj as Int?)
    }
}

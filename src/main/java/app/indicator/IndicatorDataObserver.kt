/*
 * Redraws the given PageIndicatorView each time the observed data set reports a change.
 */
package app.indicator

import android.database.DataSetObserver
import ru.talvotro.design.widgets.indicator_view.PageIndicatorView

internal class IndicatorDataObserver(
    private val view: PageIndicatorView
) : DataSetObserver() {
    override fun onChanged() {
        view.refresh()
    }
}

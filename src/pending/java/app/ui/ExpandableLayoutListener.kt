package app.ui

import android.view.ViewTreeObserver
import ru.talvotro.design.widgets.ExpandableTextView

/**
 * Прослушиватель макета для [ExpandableTextView]. Используется для обновления обрезанного текста.
 */
internal class ExpandableLayoutListener(private val view: ExpandableTextView) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    // refreshTrim runs first so that applyText works with a trim computed after layout.
    view.refreshTrim()
    view.applyText()
  }
}

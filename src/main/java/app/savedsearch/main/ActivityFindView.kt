package app.savedsearch.main

import android.app.Activity
import android.view.View
import app.text.ActivityViewLookup

/**
 * The activity's view with this id, looked up on first use (after setContentView).
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.findView(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { ActivityViewLookup(this, id)() as T }

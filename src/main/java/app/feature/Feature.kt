package app.feature

import com.fenrozo.android.toggles.Toggle

/**
 * One feature toggle of any value type, as the features' transformers take and return it.
 */
typealias Feature = Toggle<*>

package app.utils

import android.content.res.Resources
import common.ui.utils.CollectionUtils

/** The names joined with ", ", or the "nothing chosen" text when there are none. */
fun List<String>.joinToString(resources: Resources): String = CollectionUtils.formatSelectedNames(this, resources)

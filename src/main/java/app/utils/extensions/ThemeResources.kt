package app.utils.extensions

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** A colour from a colour resource, or from a theme attribute that holds one. */
fun resolveColor(context: Context, id: Int): Int {
    if (context.resources.getResourceTypeName(id) != "attr") {
        return ContextCompat.getColor(context, id)
    }
    val value = TypedValue()
    context.theme.resolveAttribute(id, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

/** The resource id (such as a style) that the theme attribute points at. */
fun resolveThemeResourceId(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

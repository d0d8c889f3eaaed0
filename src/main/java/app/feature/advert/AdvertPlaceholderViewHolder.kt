/*
 * Wraps an inflated placeholder row without any view lookups, because nothing in it is bound.
 */
package app.feature.advert

import android.view.View

class AdvertPlaceholderViewHolder(view: View) : p1.c.c.b.b(view), AdvertPlaceholderView

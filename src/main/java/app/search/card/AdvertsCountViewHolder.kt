/*
 * Exposes the inflated root, which AdvertsCountPresenter casts to TextView.
 */
package app.search.card

import android.view.View
import p1.c.c.b.BaseViewHolder

class AdvertsCountViewHolder(val view: View) : BaseViewHolder(view), AdvertsCountView

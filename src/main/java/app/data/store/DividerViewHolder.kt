/*
 * View holder for a divider row; it exposes no child views.
 */
package app.data.store

import android.view.View

import p1.c.c.b.BaseViewHolder

class DividerViewHolder(itemView: View) : BaseViewHolder(itemView), DividerView

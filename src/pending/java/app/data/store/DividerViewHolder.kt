package app.data.store

import android.view.View

import base.ui.list.holder.BaseViewHolder

/**
 * Holds the divider row; no child views are looked up.
 */
class DividerViewHolder(itemView: View) : BaseViewHolder(itemView), DividerView

package ru.talvotro.design.items

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A thin line between the rows of a vertical list. */
class ItemsDivider(context: Context) : DividerItemDecoration(context, RecyclerView.VERTICAL)

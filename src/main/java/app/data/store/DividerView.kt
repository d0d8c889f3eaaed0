/*
 * Item view type implemented by the divider row's view holder.
 */
package app.data.store

import p1.c.c.c.ItemView

interface DividerView : ItemView

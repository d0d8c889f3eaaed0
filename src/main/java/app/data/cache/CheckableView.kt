/*
 * Item view type that the checkable row's view holder exposes to presenters.
 */
package app.data.cache

import p1.c.c.c.ItemView

interface CheckableView : ItemView

/*
 * Item view type implemented by the spacer row's view holder.
 */
package app.data.repo

import p1.c.c.c.ItemView

interface SpaceView : ItemView

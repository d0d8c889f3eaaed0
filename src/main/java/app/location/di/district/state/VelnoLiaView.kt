/*
 * Marker item-view type bound by VelnoLiaPresenter; it adds no members to ItemView.
 */
package app.location.di.district.state

import p1.c.c.c.ItemView

interface VelnoLiaView : ItemView

/*
 * SelectableItemPresenterImpl casts this view to SelectableViewHolder.
 */
package app.di.cache

interface SelectableView : p1.c.c.c.d {
}

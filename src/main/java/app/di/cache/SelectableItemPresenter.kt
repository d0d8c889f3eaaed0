/*
 * Fixes p1.c.c.c.c's type arguments to SelectableView and SelectableItem under one name.
 */
package app.di.cache

import app.selection.dialog.SelectableItem

interface SelectableItemPresenter : p1.c.c.c.c<SelectableView, SelectableItem> {
}

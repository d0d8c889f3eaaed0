/*
 * Presenter contract binding SelectableItem data onto a CheckableView row.
 */
package app.data.cache

import app.selection.dialog.SelectableItem
import p1.c.c.c.Presenter

interface CheckablePresenter : Presenter<CheckableView, SelectableItem>

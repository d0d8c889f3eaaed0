/*
 * Names p1.c.c.c.c with its type arguments fixed to SelectionView and SelectableItem.
 */
package app.selection.dialog

interface ItemPresenter : p1.c.c.c.c<SelectionView, SelectableItem>

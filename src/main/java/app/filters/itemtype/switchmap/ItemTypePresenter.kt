/*
 * Presenter type binding ItemTypeItem rows to ItemTypeView, adding no members.
 */
package app.filters.itemtype.switchmap

interface ItemTypePresenter : p1.c.c.c.c<ItemTypeView, ItemTypeItem>

/*
 * Presenter contract binding ItemTypeItem data onto an ItemTypeView.
 */
package app.itemtype.map

import p1.c.c.c.c

interface ItemTypePresenter : c<ItemTypeView, ItemTypeItem>

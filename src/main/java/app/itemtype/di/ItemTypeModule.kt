/*
 * Builds the item-type pieces in a chain: the a<ItemType> instance from createItemTypeClicks feeds
 * createItemTypePresenter, and that presenter then goes to createItemTypeDelegate.
 */
package app.itemtype.di

import app.itemtype.map.ItemTypeAdapterDelegate
import app.itemtype.map.ItemTypePresenter
import app.itemtype.map.ItemTypePresenterImpl
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import ru.talvotro.filters.adapter.item_type.ItemType

class ItemTypeModule {

    fun createItemTypeDelegate(presenter: ItemTypePresenter): b<*, *> =
        ItemTypeAdapterDelegate(presenter)

    fun createItemTypePresenter(itemTypeClicks: a<ItemType>): ItemTypePresenter =
        ItemTypePresenterImpl(itemTypeClicks)

    fun createItemTypeClicks() = a<ItemType>()
}

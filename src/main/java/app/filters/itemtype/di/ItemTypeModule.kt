/*
 * Wires the item-type filter row: a newly built p1.c.a.a0.v0.a<ItemType> goes into
 * ItemTypePresenterImpl, and that presenter backs the ItemTypeAdapterDelegate returned under the
 * star-projected p1.c.c.c.b type.
 */
package app.filters.itemtype.di

import app.filters.itemtype.switchmap.ItemTypeAdapterDelegate
import app.filters.itemtype.switchmap.ItemTypePresenter
import app.filters.itemtype.switchmap.ItemTypePresenterImpl
import dagger.Module
import dagger.Provides
import ru.talvotro.filters.adapter.item_type.ItemType

@Module
class ItemTypeModule {

    /**
     * Dagger supplies the presenter argument through provideItemTypePresenter below.
     */
    @Provides
    fun provideItemTypeBlueprint(presenter: ItemTypePresenter): p1.c.c.c.b<*, *> {
        return ItemTypeAdapterDelegate(presenter)
    }

    @Provides
    fun provideItemTypePresenter(
            itemTypeClicks: p1.c.a.a0.v0.a<ItemType>) : ItemTypePresenter {
        return ItemTypePresenterImpl(itemTypeClicks)
    }

    @Provides
    fun provideItemTypeClicks(): p1.c.a.a0.v0.a<ItemType> = p1.c.a.a0.v0.a()

}

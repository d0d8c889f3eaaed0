/*
 * Builds the category pieces without caching anything. createClicks makes a new clicks object,
 * createPresenter wraps it, and createDelegate wraps that presenter, so callers pass each result
 * on to the next.
 */
package app.filter.itemtype.factory

import app.filter.itemtype.CategoryDelegate
import app.filter.itemtype.CategoryPresenter
import app.filter.itemtype.CategoryPresenterImpl
import ru.talvotro.filters.adapter.item_type.ItemType

class CategoryModule {

    fun createDelegate(presenter: CategoryPresenter): p1.c.c.c.b<*, *> {
        return CategoryDelegate(presenter)
    }

    fun createPresenter(categoryClicks: p1.c.a.a0.v0.a<ItemType>): CategoryPresenter {
        return CategoryPresenterImpl(categoryClicks)
    }

    fun createClicks(): p1.c.a.a0.v0.a<ItemType> {
        return p1.c.a.a0.v0.a()
    }
}

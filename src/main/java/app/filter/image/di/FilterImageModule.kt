/*
 * Creates the filter image presenter, which takes no arguments, and wraps it in a
 * FilterImageDelegate returned with wildcard type arguments.
 */
package app.filter.image.di

import app.filter.image.view.FilterImageDelegate
import app.filter.image.view.FilterImagePresenter
import app.filter.image.view.FilterImagePresenterImpl

class FilterImageModule {
    fun providePresenter(): FilterImagePresenter {
        return FilterImagePresenterImpl()
    }

    fun provideDelegate(
            presenter: FilterImagePresenter
    ): p1.c.c.c.b<*, *> {
        return FilterImageDelegate(presenter)
    }
}

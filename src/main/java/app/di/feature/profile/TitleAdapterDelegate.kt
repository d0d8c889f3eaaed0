/*
 * Supplies the list machinery for title rows: only TitleItem instances are claimed, the factory
 * inflates the title layout and wraps it through TitleViewHolderCreator, and the injected
 * presenter sets the text and heading style.
 */
package app.di.feature.profile

import app.core.advert.R
import javax.inject.Inject
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.Presenter
import com.fenrozo.konveyor.blueprint.ViewHolderBuilder.ViewHolderFactory as ViewHolderCreator

class TitleAdapterDelegate @Inject constructor(
    private val presenter: TitlePresenter
) : Blueprint<TitleView, TitleItem> {

    private val viewType = R.layout.title

    private val adapter: ViewHolderCreator<TitleViewHolder> = ViewHolderCreator(
        layoutId = viewType,
        creator = TitleViewHolderCreator
    )

    override fun getViewHolderFactory(): ViewHolderCreator<TitleViewHolder> = adapter

    override fun getPresenter(): Presenter<TitleView, TitleItem> = presenter

    override fun isRelevantItem(item: FilterItem): Boolean = item is TitleItem
}

package app.data.store

import base.ui.list.item.Presenter

/**
 * Presenter contract for divider rows, exposed by DividerDelegate as basePresenter.
 */
interface DividerPresenter : Presenter<DividerView, DividerItem>

package app.di.feature.profile

import platform.shared.list.item.Presenter

/**
 * Presenter for title rows; the delegate receives it by injection.
 */
interface TitlePresenter : Presenter<TitleView, TitleItem>

/*
 * Presenter type that TitleAdapterDelegate receives; it declares nothing beyond Presenter.
 */
package app.di.feature.profile

import p1.c.c.c.Presenter

interface TitlePresenter : Presenter<TitleView, TitleItem>

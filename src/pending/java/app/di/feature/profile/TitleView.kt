package app.di.feature.profile

import platform.shared.list.item.BaseView

/**
 * Adds nothing to BaseView; it only types this row's presenter.
 */
interface TitleView : BaseView

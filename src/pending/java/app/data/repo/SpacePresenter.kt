package app.data.repo

import base.ui.list.item.Presenter

/**
 * Presenter contract for spacer rows, exposed by SpaceDelegate as basePresenter.
 */
interface SpacePresenter : Presenter<SpaceView, SpaceItem>

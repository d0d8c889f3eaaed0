package filters.floor.ui

import app.ui.adapter.item.ItemPresenter

/**
 * Presenter for FloorItem rows; FloorPresenterImpl casts views to FloorViewHolder.
 */
interface FloorPresenter : ItemPresenter<FloorView, FloorItem>

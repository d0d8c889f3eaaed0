/*
 * Presenter contract that binds FloorItem data onto a FloorView.
 */
package filters.floor.ui

import com.fenrozo.konveyor.blueprint.ItemPresenter

interface FloorPresenter : ItemPresenter<FloorView, FloorItem>

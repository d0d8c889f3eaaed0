/*
 * This is the presenter type that FloorPresenterModule returns and FloorAdapterDelegate takes.
 */
package floor.presentation

interface FloorPresenter : p1.c.c.c.c<FloorView, FloorItem>

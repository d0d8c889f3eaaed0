/*
 * Presenter type pairing DemolitionHouseView with DemolitionHouseItem;
 * DemolitionHousePresenterImpl implements it.
 */
package app.redesign.demolition.house

interface DemolitionHousePresenter : p1.c.c.c.c<DemolitionHouseView, DemolitionHouseItem>

/*
 * Ties the generic presenter contract to RoomsView and RoomsItem for this row.
 */
package app.filters.rooms

interface RoomsListPresenter : p1.c.c.c.c<RoomsView, RoomsItem>

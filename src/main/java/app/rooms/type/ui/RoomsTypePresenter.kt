/*
 * Fixes RoomsTypeView and RoomsTypeItem as the inherited interface's type arguments.
 */
package app.rooms.type.ui

interface RoomsTypePresenter : p1.c.c.c.c<RoomsTypeView, RoomsTypeItem>

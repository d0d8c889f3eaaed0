/*
 * Presenter type binding HouseTypeItem rows to HouseTypeView, adding no members.
 */
package app.housetype.chips

interface HouseTypePresenter : p1.c.c.c.c<HouseTypeView, HouseTypeItem>

/*
 * Presenter contract that binds RegionItem data into a RegionView.
 */
package app.rent.type.presentation

interface RegionPresenter : p1.c.c.c.c<RegionView, RegionItem>

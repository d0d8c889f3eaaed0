/*
 * Presenter type pairing LocationView with LocationItem; LocationPresenter implements it and
 * LocationBlueprint returns it.
 */
package app.filters.location

interface ItemComponent: p1.c.c.c.c<LocationView, LocationItem>

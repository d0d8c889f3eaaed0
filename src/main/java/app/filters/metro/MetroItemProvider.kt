/*
 * Presenter type for metro distance rows; MetroDistancePresenter implements it and
 * MetroDistanceBlueprint returns it.
 */
package app.filters.metro

interface MetroItemProvider: p1.c.c.c.c<MetroDistanceView, MetroDistanceItem>

/*
 * Narrows the generic p1.c.c.c.c contract to SimilarAdvertsView and SimilarAdvertsItem.
 */
package app.di.feature.map

interface SimilarAdvertsPresenter : p1.c.c.c.c<SimilarAdvertsView, SimilarAdvertsItem>

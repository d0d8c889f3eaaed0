/*
 * Presenter contract for binding RatingDistrictsItem data into a RatingDistrictsView, with no
 * members of its own.
 */
package app.location.di.district.text

interface RatingDistrictsPresenter : p1.c.c.c.c<RatingDistrictsView, RatingDistrictsItem>

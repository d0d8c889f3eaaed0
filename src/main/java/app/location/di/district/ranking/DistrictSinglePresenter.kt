/*
 * Presenter contract that binds DistrictSingleItem data onto a DistrictSingleView.
 */
package app.location.di.district.ranking

interface DistrictSinglePresenter : p1.c.c.c.c<DistrictSingleView, DistrictSingleItem>

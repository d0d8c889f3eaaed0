/*
 * Presenter contract that binds RentRateItem data onto a RentRateView; RentRatePresenterImpl
 * implements it.
 */
package app.filters.rentalrate

import p1.c.c.c.c

internal interface RentRatePresenter: c<RentRateView, RentRateItem>

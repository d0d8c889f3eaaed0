/*
 * Marker view type for rental-rate rows; it adds nothing beyond d, and RentRateViewHolder
 * implements it.
 */
package app.filters.rentalrate

import p1.c.c.c.d

internal interface RentRateView: d

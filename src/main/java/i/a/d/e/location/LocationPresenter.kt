/*
 * Presenter contract binding LocationItem data onto a LocationView.
 */
package i.a.d.e.location

import p1.c.c.c.c

interface LocationPresenter : c<LocationView, LocationItem>

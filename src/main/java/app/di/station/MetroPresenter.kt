/*
 * Presenter contract for station rows, implemented by MetroPresenterImpl and returned by
 * MetroDelegate.
 */
package app.di.station

interface MetroPresenter : p1.c.c.c.c<MetroView, MetroItem>

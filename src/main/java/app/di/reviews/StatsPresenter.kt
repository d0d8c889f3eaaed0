/*
 * Presenter type that binds StatsItem data onto a StatsView.
 */
package app.di.reviews

interface StatsPresenter : p1.c.c.c.c<StatsView, StatsItem>

/*
 * Member-less view type; MetroPresenterImpl casts it back to MetroViewHolder.
 */
package app.di.station

interface MetroView : p1.c.c.c.d

/*
 * Member-less view type; ObjectDescriptionPresenterImpl casts it back to
 * ObjectDescriptionViewHolder.
 */
package app.di.wrap4

interface ObjectDescriptionView : p1.c.c.c.d

/*
 * Narrows the generic presenter type to FilterImageView and FilterImageItem.
 */
package app.filter.image.view

interface FilterImagePresenter : p1.c.c.c.c<FilterImageView, FilterImageItem>

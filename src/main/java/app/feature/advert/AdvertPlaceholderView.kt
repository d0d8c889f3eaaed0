/*
 * Marks the holders that the placeholder presenter binds; it adds no members of its own.
 */
package app.feature.advert

interface AdvertPlaceholderView : p1.c.c.c.d

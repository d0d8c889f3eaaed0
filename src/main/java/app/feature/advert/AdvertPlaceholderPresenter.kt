/*
 * Names the presenter type that AdvertPlaceholderAdapter receives and returns from b().
 */
package app.feature.advert

interface AdvertPlaceholderPresenter : p1.c.c.c.c<AdvertPlaceholderView, AdvertPlaceholderItem>

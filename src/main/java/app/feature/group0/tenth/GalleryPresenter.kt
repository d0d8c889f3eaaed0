/*
 * Presenter contract typed to gallery views and items; GalleryPresenterImpl implements it.
 */
package app.feature.group0.tenth

import p1.c.c.c.c

internal interface GalleryPresenter : c<GalleryItemView, GalleryItem>

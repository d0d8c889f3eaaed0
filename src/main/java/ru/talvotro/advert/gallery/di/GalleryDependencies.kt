package ru.talvotro.advert.gallery.di

import app.di.provider.FavoriteGateway

/**
 * The dependencies GalleryActivity takes from the component map: the app component, whose getters take it as FavoriteGateway.
 */
interface GalleryDependencies : FavoriteGateway
